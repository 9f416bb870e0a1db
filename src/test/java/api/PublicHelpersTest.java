/*
 * Robolectric tests of small helper classes: the messages of the status and missing-feature
 * exceptions, a main-thread executor, window-inset helpers, a compat receiver registration that
 * demands a per-app permission, and a URL query that also writes itself as JSON. Each test builds
 * its inputs by hand and calls the helper. It then checks the result through Robolectric shadows
 * or the platform objects the helper changed. Work posted to the main looper only runs once the
 * test idles that looper.
 */
package api;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.graphics.Insets;
import android.os.Looper;
import android.util.JsonWriter;
import android.view.*;
import com.google.android.gms.common.api.Status;
import java.io.StringWriter;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import compat.ServiceReceiverCompat;
import params.UrlQuery;

@RunWith(RobolectricTestRunner.class)
public class PublicHelpersTest {
    @Test
    public void errorsExecutorAndInsets() {
        // The message joins the status code and its message with a colon and a space. A null
        // status message leaves an empty tail, giving "13: ".
        assertEquals("8: Timed out", new StatusException(new Status(8, "Timed out")).getMessage());
        assertEquals("13: ", new StatusException(new Status(13, null)).getMessage());
        assertEquals("Missing consent", new MissingFeatureException(new features.Feature("consent")).getMessage());
        List<Thread> ran = new ArrayList<>();
        // The task is only queued here. It runs when the main looper is idled, so the list records
        // the main looper's thread.
        MainExecutor.main.executor.execute(() -> ran.add(Thread.currentThread()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper().getThread()), ran);

        Insets low = Insets.of(1, 2, 3, 4);
        int status = WindowInsets.Type.statusBars();
        // createBounds takes the lower insets and then the upper ones, and the upper bound comes
        // back as given.
        assertEquals(low, WindowInsetsHelper.createBounds(Insets.NONE, low).getUpperBound());
        assertEquals(300, WindowInsetsHelper.createAnimation(status, null, 300).getDurationMillis());
        WindowInsets.Builder builder = new WindowInsets.Builder();
        WindowInsetsHelper.setInsets(builder, status, low);
        assertEquals(low, builder.build().getInsets(status));
        // A real activity window supplies an insets controller whose appearance flags can be read
        // back.
        WindowInsetsController bars = Robolectric.setupActivity(android.app.Activity.class).getWindow().getInsetsController();
        WindowInsetsHelper.setLightStatusBars(bars);
        WindowInsetsHelper.setLightNavigationBars(bars);
        WindowInsetsHelper.clearLightStatusBars(bars);
        // Both light flags are set and then the status one is cleared. Only the light-navigation
        // flag may remain, so each helper touches only its own bit.
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, bars.getSystemBarsAppearance());
    }

    @Test
    public void receiverNotExportedNeedsTheAppsPermission() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric names the permission that guards non-exported dynamic receivers as the
        // package name plus this suffix.
        String permission = app.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        List<Intent> got = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) { got.add(intent); }
        };
        IntentFilter filter = new IntentFilter("ping");
        // Registering with flag value 4 before the app holds that permission throws with exactly
        // this message.
        assertEquals("Permission " + permission + " is required by your application to receive broadcasts, please add it to your manifest",
                assertThrows(RuntimeException.class, () -> ServiceReceiverCompat.registerReceiver20(app, receiver, filter, null, null, 4)).getMessage());
        shadowOf(app).grantPermissions(permission);
        ServiceReceiverCompat.registerReceiver20(app, receiver, filter, null, null, 4);
        // The second registration passes its own permission "p" and flag 6. The check below
        // expects the first registration's broadcastPermission to be the app permission and the
        // second's recorded flags to be 0.
        ServiceReceiverCompat.registerReceiver20(app, receiver, filter, "p", null, 6);
        assertEquals(permission + 0, shadowOf(app).getRegisteredReceivers().get(0).broadcastPermission
                + shadowOf(app).getRegisteredReceivers().get(1).flags);
        // Both registrations use the same receiver, but only the one without a sender permission
        // delivers.
        app.sendBroadcast(new Intent("ping"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size()); // the sender doesn't hold "p"
        Intent service = new Intent("work").setPackage(app.getPackageName());
        ServiceReceiverCompat.startForegroundService(app, service);
        // The shadow records the started service intent as the very object that was passed in.
        assertSame(service, shadowOf(app).getNextStartedService());
    }

    @Test
    public void urlQueryBuildsUrlAndJson() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("q", "a b&c");
        params.put("page", "2");
        UrlQuery query = new UrlQuery("https://example.com/find");
        // The parameters keep insertion order, the space becomes %20 rather than +, and & becomes
        // %26.
        assertEquals("https://example.com/find?q=a%20b%26c&page=2", query.buildUrl(params));
        // A query built with a base URL writes that URL under params as error_description. The
        // no-argument query writes an empty params object.
        assertEquals("{\"params\":{\"error_description\":\"https://example.com/find\"}}{\"params\":{}}",
                json(query) + json(new UrlQuery()));
    }

    /**
     * writeJson emits a name and value into an object the caller has already begun, so this helper
     * opens and closes the outer braces around it.
     */
    private static String json(UrlQuery query) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        query.writeJson(writer.beginObject());
        writer.endObject().close();
        return out.toString();
    }
}
