/*
 * Robolectric test that boots MainActivity and reports what a first-time user sees. launch() drops
 * the shared AppDatabase instance and builds the activity through setup(). It then alternates
 * sleeping and draining the main looper until the HomeFragment holds as many categories as the
 * asset JSON's "data" object has keys. start() prints the visible texts gathered by the recursive
 * texts() from the window, and from the rating dialog when it is showing. It then draws the decor
 * view into a bitmap and saves it as a PNG.
 */
package tej.citationsdemotivation;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.lifecycle.ComponentState;
import tej.citationsdemotivation.db.AppDatabase;
import tej.citationsdemotivation.ui.home.HomeFragment;

/**
 * Starts the app as a new user: `mvn -q test -Dtest=StartApp` launches MainActivity, lets the
 * first start's loading finish, prints the texts on the screen and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** Launches MainActivity and waits until the categories of data.json are on the home screen. */
    public static MainActivity launch() throws Exception {
        // Drops the static instance so this launch does not begin with one kept from an earlier
        // launch in the same JVM.
        AppDatabase.instance = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int expected = new JSONObject(ComponentState.readAssetJson(activity).toString()).getJSONObject("data").length();
        HomeFragment home = (HomeFragment) activity.getFragmentManager().findFragmentById(R.id.nav_host);
        // Sleeping gives background work time to finish, and idling the main looper runs whatever
        // it has posted. The wait is capped at 200 rounds of 50 ms, about 10 s; after that the
        // activity is returned even if fewer categories arrived.
        for (int i = 0; i < 200 && home.categories.size() < expected; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The texts of the visible TextViews under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Returning here skips the whole subtree, so TextViews under a hidden or gone parent are
        // left out even when their own visibility is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen: " + texts(screen));
        if (activity.ratingDialog != null && activity.ratingDialog.isShowing()) {
            System.out.println("Dialog: " + texts(activity.ratingDialog.getWindow().getDecorView()));
        }
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode lets draw()
        // paint real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
