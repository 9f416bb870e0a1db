package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Watches an owner's first event, which must be its creation, and then stops watching. */
public final class RestarterObserver implements LifecycleEventObserver {
    public final SavedStateOwner owner;

    public RestarterObserver(SavedStateOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            throw new IllegalStateException("Next event must be ON_CREATE, was " + event);
        }
        source.getLifecycle().removeObserver(this);
    }
}
