// Stand-in for AndroidX Lifecycle's LifecycleOwner: e() is getLifecycle().
package androidx.lifecycle;

public interface s_2 {
    u_2 e();
}
