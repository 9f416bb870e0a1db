// Stand-in for AppCompat's ActionBar, over the framework action bar of the activity: refresh() shows the activity's title again.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public class ActionBar {
    public final Activity activity;

    public ActionBar(Activity activity) {
        this.activity = activity;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        activity.getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setBackgroundDrawable(Drawable background) {
        activity.getActionBar().setBackgroundDrawable(background);
    }

    public void refresh() {
        activity.getActionBar().setTitle(activity.getTitle());
    }
}
