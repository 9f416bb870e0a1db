package app.lifecycle;

import android.os.Bundle;

import collection.SavedStateMap;

/**
 * The saved state of one owner: the bundle it was restored from and the providers that write
 * its next one, each under its key.
 */
public final class SavedStateRegistry {
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;
    public final SavedStateMap components = new SavedStateMap();
}
