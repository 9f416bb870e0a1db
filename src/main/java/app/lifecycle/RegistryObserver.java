package app.lifecycle;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;

/** Kind 0 (the only one): binds the registry to its owner's lifecycle until the owner is destroyed. */
public final class RegistryObserver implements LifecycleEventObserver {
    public final SavedStateRegistry registry;

    public RegistryObserver(SavedStateRegistry registry, int kind) {
        this.registry = registry;
    }

    @Override
    public void onStateChanged(s_2 source, m_2 event) {
        if (event == m_2.ON_DESTROY) {
            source.e().b(this);
        }
    }
}
