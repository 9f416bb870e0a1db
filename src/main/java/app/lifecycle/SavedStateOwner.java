package app.lifecycle;

import androidx.lifecycle.s_2;

/**
 * Owner whose lifecycle is checked when its saved state is attached and restored.
 */
public interface SavedStateOwner extends s_2 {
   SavedStateRegistry getSavedStateRegistry();
}
