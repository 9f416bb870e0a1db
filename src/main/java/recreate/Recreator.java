/*
 * Looks up hidden Activity fields and ActivityThread methods by reflection once, when the class
 * loads, and keeps them in static fields. LifecycleCheckCallbacks and the relaunch code read those
 * fields. A lookup that fails leaves its field null instead of throwing, so readers must check for
 * null.
 */
package recreate;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/** Hidden framework members that relaunch an activity below API 28; each null when absent. */
public final class Recreator {
    /**
     * Posts to the main looper, so tasks run on the UI thread whichever thread posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field tokenField = field("mToken");
    public static final Field mainThreadField = field("mMainThread");
    /**
     * Both overloads are looked up; LifecycleCheckCallbacks calls the two-argument one when it
     * exists and otherwise this three-argument one.
     */
    public static final Method performStopActivityMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method performStopActivityCompatMethod = method("performStopActivity", IBinder.class, boolean.class);
    /**
     * Looked up only on API 26 and 27; on any other level it is null without a lookup.
     */
    public static final Method requestRelaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class) : null;

    /**
     * Sees only fields declared by Activity itself; any failure, a missing field included, gives
     * null.
     */
    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            // ActivityThread is not in the public SDK, so it is loaded by name.
            Method m = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}
