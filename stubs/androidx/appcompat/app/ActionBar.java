// Stand-in for AppCompat's ActionBar, over the framework action bar of the activity: i0 is
// setDisplayHomeAsUpEnabled, g0 setBackgroundDrawable, refresh() shows the activity's title again.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public class ActionBar {
    public final Activity activity;

    public ActionBar(Activity activity) {
        this.activity = activity;
    }

    public void i0(boolean showHomeAsUp) {
        activity.getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void g0(Drawable background) {
        activity.getActionBar().setBackgroundDrawable(background);
    }

    public void refresh() {
        activity.getActionBar().setTitle(activity.getTitle());
    }
}
