// Stand-in for AndroidX Preference's PreferenceManager: C() is getDefaultSharedPreferences.
package O1;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class h {
    public static SharedPreferences C(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
