// Stand-in for AppCompat's AppCompatActivity: its support action bar wraps the framework's bar.
package androidx.appcompat.app;

import base.BaseActivity;

public class AppCompatActivity extends BaseActivity {
    private ActionBar bar;

    public ActionBar getSupportActionBar() {
        if (bar == null && getActionBar() != null) {
            bar = new ActionBar(this);
        }
        return bar;
    }
}
