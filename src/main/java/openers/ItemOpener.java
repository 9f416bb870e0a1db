/*
 * Opens items through TextCardActionHandler for the given activity; kind is accepted but not
 * passed on.
 */
package openers;

import android.app.Activity;

import actions.TextCardActionHandler;

public final class ItemOpener extends TextCardActionHandler {
    public ItemOpener(Activity activity, int kind) {
        super(activity);
    }
}
