// Stand-in for AppCompat's AppCompatActivity: t() is getSupportActionBar().
package g;

import androidx.appcompat.app.ActionBar;

import base.BaseActivity;

public class h extends BaseActivity {
    private ActionBar bar;

    public ActionBar t() {
        if (bar == null && getActionBar() != null) {
            bar = new ActionBar(this);
        }
        return bar;
    }
}
