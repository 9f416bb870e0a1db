// Stand-in for AndroidX Lifecycle's LifecycleRegistry: c is the current state, a() adds an
// observer, b() removes one and d() handles an event.
package androidx.lifecycle;

import java.util.ArrayList;

public class u_2 {
    public n_2 c = n_2.INITIALIZED;
    public final s_2 owner;
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public u_2(s_2 owner) {
        this.owner = owner;
    }

    public void a(LifecycleEventObserver observer) {
        observers.add(observer);
    }

    public void b(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public void d(m_2 event) {
        c = event.a();
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }
}
