package fragments;

import android.content.Context;

/**
 * What a fragment is attached to: the host's context.
 */
public final class FragmentHost {
    public final Context context;

    public FragmentHost(Context context) {
        this.context = context;
    }
}
