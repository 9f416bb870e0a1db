package app.lifecycle;

import android.os.Bundle;

/** A saved-state provider: the bundle it gives is saved under its key. */
public interface SavedStateValue {
    Bundle saveState();
}
