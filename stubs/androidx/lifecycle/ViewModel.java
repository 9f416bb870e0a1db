// Stand-in for AndroidX Lifecycle's ViewModel base.
package androidx.lifecycle;

public abstract class ViewModel {
}
