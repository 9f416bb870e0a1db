package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Kind 0 (the only one): binds the registry to its owner's lifecycle until the owner is destroyed. */
public final class RegistryObserver implements LifecycleEventObserver {
    public final SavedStateRegistry registry;

    public RegistryObserver(SavedStateRegistry registry, int kind) {
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
