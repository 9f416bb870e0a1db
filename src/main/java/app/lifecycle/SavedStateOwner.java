/*
 * A lifecycle owner that also exposes its SavedStateRegistry.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateOwner extends LifecycleOwner {
   SavedStateRegistry getSavedStateRegistry();
}
