// Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory.
package androidx.lifecycle;

public interface X_2 {
    ViewModel create(j3.c_2 modelClass, k0.c_2 extras);
}
