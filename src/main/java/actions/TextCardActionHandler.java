package actions;

import android.app.Activity;

/**
 * The card adapters' handler: the Activity the cards' actions run in.
 */
public class TextCardActionHandler {
    public final Activity activity;

    public TextCardActionHandler(Activity activity) {
        this.activity = activity;
    }
}
