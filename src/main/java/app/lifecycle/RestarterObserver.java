package app.lifecycle;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;

/** Watches an owner's first event, which must be its creation, and then stops watching. */
public final class RestarterObserver implements LifecycleEventObserver {
    public final SavedStateOwner owner;

    public RestarterObserver(SavedStateOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(s_2 source, m_2 event) {
        if (event != m_2.ON_CREATE) {
            throw new IllegalStateException("Next event must be ON_CREATE, was " + event);
        }
        source.e().b(this);
    }
}
