// Stand-in for AndroidX Lifecycle's Observer, the callback that LiveData takes.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
