/*
 * Robolectric tests of numbered action dispatch, where DeferredActionRunnable and
 * RoutingClickListener take a target object and an action number and run the job on that target.
 * The cases cover an installation that fetches its id once and then reports registration, and an
 * emoji font loader that drops its callback after either outcome. They also cover focus, layout
 * and visibility jobs for pickers, carousels, text fields and panels, plus a side sheet that keeps
 * settling while its scroller moves. Text-field end icons are each pressed twice. Results are
 * collected in a shared list and checked after each step.
 */
package handlers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.*;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import app.listeners.*;
import emoji.FontLoader;
import endicon.*;
import metadata.EmojiMetadata;
import registration.InstallationService;
import store.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryHandlersTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final List<Object> got = new ArrayList<>();

    /**
     * Calls run directly, so the job happens synchronously inside the test.
     */
    private static void run(Object target, int action) {
        new DeferredActionRunnable(target, action).run();
    }

    /**
     * Calls onClick with a null view, so each handler must act through its target alone.
     */
    private static void click(Object target, int action) {
        new RoutingClickListener(target, action).onClick(null);
    }

    @Test
    public void installationGetsItsIdOnceThenRegisters() {
        core.AppInstance app = new core.AppInstance(activity);
        EntryStore store = new EntryStore(activity);
        List<Runnable> later = new ArrayList<>();
        // later::add collects deferred work instead of running it, which lets the test decide when
        // the follow-up step runs.
        InstallationService service = new InstallationService(app, store, later::add);
        service.listeners.add(e -> got.add(e.id + e.status));
        run(service, 2);
        // Running the deferred step stores a new entry, and its id is then reported with status 3
        // and then status 4.
        later.get(0).run();
        InstallationEntry stored = new EntryStore(activity).read();
        assertEquals(List.of(stored.id + 3, stored.id + 4), got);
        // When an entry with status 2 is already stored, its id is kept and reported with status
        // 3. An entry already at status 3 is reported as it is.
        store.write(new InstallationEntry("kept", 2));
        run(service, 2);
        store.write(new InstallationEntry("x", 3));
        run(service, 2);
        assertEquals(List.of("kept3", "x3"), got.subList(2, 4));
        // Once the app is marked deleted, the action throws IllegalStateException.
        app.deleted = true;
        assertThrows(IllegalStateException.class, () -> run(service, 2));
    }

    @Test
    public void emojiFontLoadsOrFailsAndLetsGoOfItsCallback() {
        // One path is a system font file expected on the test machine and the other does not
        // exist, giving one success and one failure.
        for (String path : new String[] {"/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf", "/no/such.ttf"}) {
            FontLoader loader = new FontLoader(activity, Uri.fromFile(new File(path)), new loading.LoadCallback() {
                public void onLoaded(EmojiMetadata metadata) { got.add(metadata); }
                public void onFailed(Throwable error) { got.add(error.getMessage()); }
            });
            run(loader, 8);
            // The loader clears its callback after reporting, whatever the outcome.
            assertNull(loader.callback);
        }
        // A null callback must not throw, and this run adds nothing to the list.
        run(new FontLoader(activity, Uri.parse("file:///no/such.ttf"), null), 8);
        EmojiMetadata font = (EmojiMetadata) got.get(0);
        // A loaded font carries a typeface and its table names, glyf among them.
        assertTrue(font.typeface != null && font.tables.contains("glyf"));
        assertEquals(List.of(font, "fetchFonts result is not OK. (1)"), got);
    }

    @Test
    public void pickerCarouselFieldPanelAndSheetJobs() {
        EditText hour = new EditText(activity);
        activity.setContentView(hour);
        hour.setText("12");
        // Action 9 focuses the field and selects all of its text, here both characters.
        run(new com.google.android.material.timepicker.e_2(hour), 9);
        assertTrue(hour.hasFocus() && hour.getSelectionEnd() - hour.getSelectionStart() == 2);
        View carousel = new View(activity), field = new View(activity);
        // Laying the views out clears their layout-requested flag, so the later check only sees
        // requests made by the jobs.
        carousel.layout(0, 0, 1, 1);
        field.layout(0, 0, 1, 1);
        run(new com.google.android.material.carousel.CarouselLayoutManager(carousel), 11);
        TextInputLayout layout = new TextInputLayout();
        layout.editText = field;
        // Action 99 on the layout requests a new layout of its edit text.
        run(layout, 99);
        assertTrue(carousel.isLayoutRequested() && field.isLayoutRequested());

        shared.Holder holder = new shared.Holder();
        // The panel state holds GONE. Without a delegate the third view keeps its visibility, and
        // with one it takes GONE.
        holder.second = new panels.PanelState(View.GONE);
        holder.third = field;
        run(holder, 12); // no delegate
        assertEquals(View.VISIBLE, field.getVisibility());
        holder.first = new panels.PanelDelegate();
        run(holder, 12);
        assertEquals(View.GONE, field.getVisibility());

        SideSheetBehavior sheet = new SideSheetBehavior();
        sheet.viewDragHelper = new drag.DragHelper(field);
        sheet.state = 2;
        // Starts a 100-pixel horizontal scroll over 100 ms, so the scroller is still moving when
        // the settle task first runs.
        sheet.viewDragHelper.scroller.startScroll(0, 0, 100, 0, 100);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        // settle(3) posts a task to the main looper, and while the scroller runs that task reposts
        // itself.
        new sheets.SettleTask(sheet).settle(3);
        main.runOneTask();
        assertEquals(2, sheet.state); // still moving: settles again
        sheet.viewDragHelper.scroller.abortAnimation();
        main.runOneTask();
        // After the scroll is aborted the task finishes. A sum of 103 expects state 3 and a left
        // edge of 100, the scroll's end.
        assertEquals(103, sheet.state + field.getLeft());
    }

    @Test
    public void endIconsPressedTwice() {
        EditText text = new EditText(activity), password = new EditText(activity);
        AutoCompleteTextView menu = new AutoCompleteTextView(activity);
        View icon = new View(activity), days = new View(activity), years = new View(activity);
        CheckBox arrow = new CheckBox(activity), eye = new CheckBox(activity);
        activity.setContentView(menu);
        shadowOf(Looper.getMainLooper()).idle();

        ClearTextDelegate clear = new ClearTextDelegate(text, icon);
        text.setText("abc");
        // Action 14 shows the clear icon because the field has text.
        run(clear, 14);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The first click clears the text and hides the icon. The second click, on an empty field,
        // changes nothing.
        click(clear, 2);
        click(clear, 2);
        assertEquals("" + View.GONE, text.getText() + "" + icon.getVisibility());

        menu.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a"}));
        DropdownDelegate dropdown = new DropdownDelegate(menu, arrow);
        // Each click toggles the popup, the arrow's check state and the delegate's flag together.
        click(dropdown, 3);
        assertTrue(menu.isPopupShowing() && arrow.isChecked() && dropdown.popupShowing);
        click(dropdown, 3);
        assertFalse(menu.isPopupShowing() || arrow.isChecked() || dropdown.popupShowing);
        // When the popup is opened directly, action 15 brings the arrow and the flag into line
        // with it.
        menu.showDropDown();
        run(dropdown, 15);
        assertTrue(arrow.isChecked() && dropdown.popupShowing);

        years.setVisibility(View.GONE);
        // years starts GONE. Since VISIBLE is zero, a sum equal to GONE expects one view shown and
        // the other gone after the click.
        click(new com.google.android.material.datepicker.MaterialCalendar(days, years), 1);
        assertEquals(View.GONE, days.getVisibility() + years.getVisibility());

        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        password.setText("secret");
        // The cursor is placed at 3 so the second toggle can be checked to keep the selection.
        password.setSelection(3);
        PasswordToggleDelegate toggle = new PasswordToggleDelegate(password, eye);
        // The first click reveals the text and checks the eye. The second masks it again without
        // moving the cursor.
        click(toggle, 4);
        assertTrue(eye.isChecked() && password.getTransformationMethod() == null);
        click(toggle, 4);
        assertTrue(!eye.isChecked() && password.getTransformationMethod() != null && password.getSelectionEnd() == 3);
    }
}
