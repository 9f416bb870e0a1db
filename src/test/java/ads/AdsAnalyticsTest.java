/*
 * Robolectric tests of the ad and analytics code. They check that list screens log events, that
 * the analytics bridge answers from what it was given, and that an interstitial loads and shows.
 * They also check how ComponentState tracks activities and callbacks and reports failures and
 * results, and that deferred action 0 reloads a banner. All tests share the Robolectric
 * application and the AdsConfig.instance flags, so a test that changes a flag restores it.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import analytics.AnalyticsBridge;
import app.lifecycle.ComponentState;
import app.listeners.DeferredActionRunnable;
import callbacks.HostCallback;
import com.google.android.gms.ads.*;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import handlers.ItemHandler;
import home.AdLoadCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import tej.citationsdemotivation.R;
import tej.citationsdemotivation.TextItemsViewActivity;
import tej.citationsdemotivation.ui.home.HomeFragment;

/**
 * The Robolectric runner simulates the Android framework, so activities, loopers and dialogs work
 * on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsAnalyticsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the list screen for one category and drives it through setup(), returning the resumed
     * activity.
     */
    private TextItemsViewActivity open(String category) {
        Intent intent = new Intent(app, TextItemsViewActivity.class).putExtra("category", category);
        return Robolectric.buildActivity(TextItemsViewActivity.class, intent).setup().get();
    }

    @Test
    public void listScreensAndInstallButtonLogEvents() {
        open("Life");
        open("Wisdom").findViewById(R.id.btn_back).performClick();
        List<String> seen = new ArrayList<>();
        // Every recorded event must carry a params bundle; a missing Category reads as null, so
        // the click shows as "clicked_install_ad:null".
        for (Bundle e : FirebaseAnalytics.getInstance(app).a.events) {
            seen.add(e.getString("name") + ":" + e.getBundle("params").getString("Category"));
        }
        assertEquals(List.of("text_items_view:Life", "text_items_view:Wisdom",
                "clicked_install_ad:null"), seen);
    }

    @Test
    public void bridgeAnswersFromWhatWasSubmitted() {
        m0_2 service = FirebaseAnalytics.getInstance(app).a;
        AnalyticsBridge api = new AnalyticsBridge(service);
        // Two events and three entries go in; p1 and p3 sit under origin o, and p2 sits under x.
        api.submitEvent("o", "e1", new Bundle());
        api.submitEvent("o", "e2", new Bundle());
        api.submitEntry("o", "p1", new Bundle());
        api.submitEntry("x", "p2", new Bundle());
        Bundle whole = new Bundle();
        whole.putString("origin", "o");
        whole.putString("name", "p3");
        // The whole-bundle form names origin and name itself; the expected key sets show p3
        // counted with p1 as an entry of o.
        api.submitBundle(whole);
        api.submitString0("screen");
        api.submitString1("user");
        assertEquals(2, api.getEntries("o", "p").size());
        // With true the property keys include the events e1 and e2; with false they hold only the
        // entries p1 and p3.
        assertEquals(Set.of("p1", "p3", "e1", "e2"), api.getProperties("o", null, true).keySet());
        assertEquals(Set.of("p1", "p3"), api.getProperties("o", null, false).keySet());
        assertEquals(2, api.fetchInt("o"));
        assertEquals(List.of("screen", "user", "e2", "p3"), List.of(api.fetchString0(),
                api.fetchString1(), api.fetchString2(), api.fetchString4()));
        // Each fetchLong call must return more than the call before it.
        assertTrue(api.fetchLong() < api.fetchLong());
    }

    @Test
    public void interstitialLoadsIntoHomeAndShows() {
        HomeFragment home = new HomeFragment();
        // The load's result is delivered to AdLoadCallback, which is expected to store the ad on
        // the home fragment.
        InterstitialAd.load(app, "unit", new AdRequest(new ItemHandler(23)), new AdLoadCallback(home));
        // Runs everything posted to the main looper, so the load has completed before
        // home.interstitialAd is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Showing on a fresh resumed activity must leave a dialog on screen.
        home.interstitialAd.show(Robolectric.buildActivity(Activity.class).setup().get());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void registerLifecycleTracksActivitiesAndListeners() {
        ComponentState state = new ComponentState(5);
        assertNull(state.getActivity());
        assertNull(state.getApplication());
        // getApplicationContext returns the wrapper itself, a Context that is not an Application,
        // so no application is recorded.
        state.registerLifecycle(new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        });
        assertNull(state.getApplication());
        List<Boolean> told = new ArrayList<>();
        V5 kept = told::add;
        // Fails the test if ever called, so removeCallback must drop it before any event.
        V5 removed = f -> fail();
        state.addCallback(kept);
        state.addCallback(removed);
        state.removeCallback(removed);
        // The first activity is only created and is passed in explicitly; the second is set up and
        // never passed in, yet must become the tracked activity.
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        state.registerLifecycle(first);
        assertSame(first, state.getActivity());
        assertSame(app, state.getApplication());
        assertEquals(AdsConfig.instance.flags.get(I7.N0), ((U5) state.registry).D);
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(second, state.getActivity());
        // kept must be told exactly once, with true.
        assertEquals(List.of(true), told);
    }

    /**
     * Gives each failure test a fresh state, so deliveries from one run can't show up in another;
     * "Adapter" reappears in the expected error message.
     */
    private static ComponentState failing() {
        ComponentState state = new ComponentState();
        state.registry = new Zd();
        state.owner = new Yo("Adapter");
        return state;
    }

    @Test
    public void failuresDeliverOneErrorCodedByFlag() {
        ComponentState state = failing();
        state.failWithMessage(null, 2);
        state.failWithCode(4);
        state.fail(new AdError(5, "m", "d", null, null));
        state.requestLoad();
        Zd sink = (Zd) state.registry;
        assertEquals(1, sink.requests.size());
        assertEquals(1, sink.results.size());
        Zo first = (Zo) sink.results.get(0);
        assertEquals(1, first.a);
        assertEquals("Error from: Adapter, code: 2", first.b.message);
        // With flag a5 on, a fresh state failing with code 4 must report a of 3 and keep code 4.
        AdsConfig.instance.flags.put(I7.a5, true);
        try {
            state = failing();
            state.failWithCode(4);
            Zo flagged = (Zo) ((Zd) state.registry).results.get(0);
            assertEquals(3, flagged.a);
            assertEquals(4, flagged.b.code);
        } finally {
            AdsConfig.instance.flags.put(I7.a5, false);
        }
    }

    @Test
    public void resultsReportThroughBroker() {
        xu sent = new xu();
        ComponentState state = new ComponentState(sent, true);
        state.j("ok");
        state.p(new Exception());
        assertEquals(1, sent.sent.size());
        assertTrue(sent.sent.get(0).success);
        assertNull(sent.sent.get(0).error);
        xu held = new xu();
        Exception error = new Exception();
        new ComponentState(held, false).p(error);
        assertTrue(held.sent.isEmpty());
        assertFalse(held.queued.get(0).success);
        assertSame(error, held.queued.get(0).error);
    }

    @Test
    public void deferredActionZeroReloadsListBanner() {
        TextItemsViewActivity screen = open("Life");
        AdView banner = screen.findViewById(R.id.adView);
        View before = banner.getChildAt(0);
        new DeferredActionRunnable(new HostCallback(screen, 0), 0).run();
        assertEquals(1, banner.getChildCount());
        assertNotSame(before, banner.getChildAt(0));
    }
}
