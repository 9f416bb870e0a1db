/*
 * Robolectric tests of saved-state and lifecycle plumbing. They cover a fragment's saved-state
 * registry that restores old values and merges them with new ones on save, and the call-order
 * checks of that registry's controller. They also cover a component state with a re-entrant
 * callback queue, cancellation and release, and jobs run through DeferredActionRunnable on
 * activities, the process lifecycle owner and pending-task holders. The shared run helper executes
 * a job and then idles the main looper, so any work that job posts finishes before the assertions.
 */
package lifecycle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.*;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import androidx.lifecycle.*;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import app.lifecycle.*;
import app.listeners.DeferredActionRunnable;
import base.*;
import fragments.HostedFragment.ViewOwner;

@RunWith(RobolectricTestRunner.class)
public class StateAndQueuesTest {
    public static class Page extends androidx.fragment.app.Fragment {
        /**
         * A minimal fragment whose view is a blank View, so it can be added to the activity's
         * content.
         */
        public View onCreateView(LayoutInflater i, ViewGroup g) { return new View(i.getContext()); }
    }

    public static class Screen extends BaseActivity {
        int menus;
        /**
         * Counts menu creations, and the prefix increment makes the return value true every time.
         */
        public boolean onCreateOptionsMenu(Menu m) { return ++menus > 0; }
    }

    /**
     * Builds a saved-state provider that stores the given string under key v.
     */
    static SavedStateValue value(String v) {
        return () -> { Bundle b = new Bundle(); b.putString("v", v); return b; };
    }

    /**
     * Passes only when the call throws a RuntimeException whose message contains the given text.
     */
    static void fails(String message, ThrowingRunnable r) {
        assertTrue(assertThrows(RuntimeException.class, r).getMessage().contains(message));
    }

    static void run(Object target, int action) {
        new DeferredActionRunnable(target, action).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fragmentStateIsRestoredOnceAndSavedAgain() {
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        c.get().getFragmentManager().beginTransaction().add(android.R.id.content, new Page(), "p").commitNow();
        Map<String, SavedStateValue> values = ((Page) c.get().getFragmentManager().findFragmentByTag("p")).stateOwner.getSavedStateRegistry().components;
        // Both keys are registered before recreation, so their bundles are saved along with the
        // activity.
        values.put("a", value("old"));
        values.put("b", value("old"));
        c.recreate();
        Page p = (Page) c.get().getFragmentManager().findFragmentByTag("p");
        // After recreation the fragment's own savedState is null, and the old values live on only
        // inside its registry.
        assertNull(p.savedState);
        // Only b gets a new provider, so a comes back from the restored bundle and b from the
        // provider, giving "old" then "new".
        p.stateOwner.getSavedStateRegistry().components.put("b", value("new"));
        Bundle out = new Bundle();
        p.stateOwner.registryController.saveState(out);
        // Saved values are nested under the registry's own key inside the out bundle.
        Bundle saved = out.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        assertEquals("oldnew", saved.getBundle("a").getString("v") + saved.getBundle("b").getString("v"));
    }

    @Test
    public void registryRefusesOutOfTurn() {
        ViewOwner o = new ViewOwner(), created = new ViewOwner();
        ComponentState s = o.registryController;
        // Attaching twice fails. Attaching after the owner has reached CREATED also fails, as the
        // second owner shows.
        s.attachRestarter();
        fails("already attached", s::attachRestarter);
        o.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // restoreState accepts null, but only once and only before the owner is STARTED.
        s.restoreState(null);
        fails("already restored", () -> s.restoreState(new Bundle()));
        o.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        fails("when owner is STARTED", () -> s.restoreState(null));
        created.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        fails("initialization stage", created.registryController::attachRestarter);
        Bundle none = new Bundle();
        // With nothing registered, saving leaves the bundle empty. A null bundle is refused.
        s.saveState(none);
        assertTrue(none.isEmpty());
        fails("outBundle", () -> s.saveState(null));
    }

    @Test
    public void queuesDrainCancelReleaseAndLoad() throws Exception {
        ComponentState s = new ComponentState(5);
        List<Object> got = new ArrayList<>();
        tasks.CallbackEvent ev = new tasks.CallbackEvent() {};
        // The callback queues another callback and re-enters drainPending. The nested call returns
        // at once, and the newly queued callback runs on the next drain.
        s.addPendingCallback(e -> {
            got.add(e);
            s.addPendingCallback(got::add);
            s.drainPending(ev); // already draining: returns at once
            got.add("after");
        });
        s.drainPending(ev);
        s.drainPending(ev);
        s.registry = new ArrayList<>(List.<work.Cancellable>of(() -> got.add("cancel")));
        // cancelAll cancels each registered item once. The second call, and a fresh state with
        // nothing registered, do nothing.
        s.cancelAll();
        s.cancelAll();
        new ComponentState(10).cancelAll();
        s.owner = new com.google.android.gms.internal.ads.u6() {
            public void disconnect() { got.add("disconnect"); }
        };
        // release disconnects the owner once, and a second call adds nothing.
        ComponentState.release(s);
        ComponentState.release(s);
        assertEquals(List.of(ev, "after", ev, "cancel", "disconnect"), got);

        ComponentState loaded = new ComponentState(RuntimeEnvironment.getApplication(), 7);
        CountDownLatch done = new CountDownLatch(1);
        // The test waits for a task it queued on util.Threads.pool before checking that the state
        // is ready and holds text with a "data" key.
        util.Threads.pool.execute(done::countDown);
        done.await();
        assertTrue(loaded.ready && ((String) loaded.owner).contains("\"data\""));
    }

    @Test
    public void activityProcessAndPendingJobs() {
        ActivityController<Screen> c = Robolectric.buildActivity(Screen.class).setup();
        Screen first = c.get();
        int menus = first.menus;
        // Action 5 makes the activity build its options menu again, seen as one extra count.
        run(first, 5);
        EditText field = new EditText(first);
        first.setContentView(field);
        // Action 3 on the field shows the soft keyboard, which is checked below.
        run(field, 3);
        // Action 1 recreates the activity, so the controller then holds a new instance. On a
        // finishing activity the same action leaves it in place.
        run(first, 1);
        Screen next = c.get();
        next.finish();
        run(next, 1);
        assertTrue(first != next && next == c.get() && first.menus == menus + 1);
        assertTrue(shadowOf(first.getSystemService(InputMethodManager.class)).isSoftInputVisible());

        ProcessLifecycleOwner process = new ProcessLifecycleOwner();
        // One start, resume and pause leave the started count above zero, so action 4 only moves
        // down to STARTED. With the counter forced to zero, it drops to CREATED.
        process.activityStarted();
        process.activityResumed();
        process.activityPaused();
        run(process, 4);
        assertEquals(Lifecycle.State.STARTED, process.registry.getCurrentState());
        process.startedCounter = 0;
        run(process, 4);
        assertEquals(Lifecycle.State.CREATED, process.registry.getCurrentState());

        List<String> ran = new ArrayList<>();
        RunnableSlot slot = new RunnableSlot();
        // Action 6 runs the slot's pending runnable once, so the second run adds nothing.
        slot.pending = () -> ran.add("slot");
        run(slot, 6);
        run(slot, 6);
        TaskOwner owner = new TaskOwner();
        // The outer task queues another while it runs. Action 7 drains until the queue is empty,
        // so the inner task runs in the same pass.
        owner.pending.add(() -> owner.pending.add(() -> ran.add("queued")));
        run(owner, 7);
        assertEquals(List.of("slot", "queued"), ran);
    }
}
