/*
 * Runs one deferred task chosen by the action code given at construction: codes 0 to 15 each have
 * their own branch, and any other code relayouts a TextInputLayout's edit text. The untyped target
 * is cast to whatever the chosen branch needs, for example an activity to recreate, an
 * installation service, a view, a process lifecycle owner, a Material component delegate or an
 * emoji font loader. The branches share no state beyond the target object itself. Code 8 hands off
 * to a helper that loads the emoji font on the calling thread and reports the outcome to the
 * loader's callback.
 */
package app.listeners;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import base.BaseActivity;
import base.RunnableSlot;
import base.TaskOwner;

import callbacks.HostCallback;

import com.google.android.gms.internal.ads.hz;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.e_2;

import core.AppInstance;

import drag.DragHelper;

import emoji.FontLoader;

import endicon.ClearTextDelegate;
import endicon.DropdownDelegate;

import fonts.FontInfo;

import fragments.HostedFragment;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

import loading.LoadCallback;

import metadata.EmojiMetadata;

import panels.PanelDelegate;
import panels.PanelState;

import recreate.LifecycleCheckCallbacks;
import recreate.Recreator;

import registration.InstallationService;
import registration.ServiceTask;

import sheets.SettleTask;

import shared.Holder;
import shared.ProcessLock;

import store.EntryBuilder;
import store.EntryStore;
import store.InstallationEntry;

import tasks.IndexedTask;

import tej.citationsdemotivation.TextItemsViewActivity;

import typeface.TypefaceFactory;

import util.Utils;

public final class DeferredActionRunnable implements Runnable {
    /**
     * Its type depends on the action code; each case casts it on use.
     */
    public final Object target;
    public final int action;

    public DeferredActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            // Starts an ad request on the adView found in the activity that owns the callback
            // target.
            case 0 -> ((com.google.android.gms.ads.AdView) ((TextItemsViewActivity) ((HostCallback) target).owner).findViewById(tej.citationsdemotivation.R.id.adView)).loadAd(new com.google.android.gms.ads.AdRequest(new handlers.ItemHandler(23)));
            case 1 -> {
                Activity activity = (Activity) target;
                // A finishing activity is left alone, so nothing is recreated while it is being
                // torn down.
                if (!activity.isFinishing()) {
                    int currentApiVersion = Build.VERSION.SDK_INT;
                    // API 28 and newer recreate through the platform call directly; older releases
                    // first try the reflective path below.
                    if (currentApiVersion >= 28) {
                        activity.recreate();
                    } else {
                        // Only releases 26 and 27 need the hidden relaunch method; other older
                        // releases still install the tracking callbacks but then call a plain
                        // recreate.
                        boolean needsRelaunch = currentApiVersion == 26 || currentApiVersion == 27;
                        Method requestRelaunch = Recreator.requestRelaunchMethod;
                        // relaunch through the activity thread when its hidden members were found
                        if ((!needsRelaunch || requestRelaunch != null)
                                && (Recreator.performStopActivityCompatMethod != null
                                || Recreator.performStopActivityMethod != null)) {
                            try {
                                // A null token or activity thread abandons the reflective path and
                                // falls through to the plain recreate at the end.
                                Object token = Recreator.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = Recreator.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // The callbacks are registered before recreating, and the
                                        // finally block posts a task with the application and
                                        // these callbacks whether or not the relaunch throws.
                                        LifecycleCheckCallbacks callbacks = new LifecycleCheckCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = Recreator.mainHandler;
                                        // This posted task is queued before the recreate or
                                        // relaunch call is made.
                                        handler.post(new hz(callbacks, 2, token));
                                        try {
                                            if (!needsRelaunch) {
                                                activity.recreate();
                                            } else {
                                                // Invokes the hidden relaunch method with the token,
                                                // and null, zero or false for every other argument.
                                                requestRelaunch.invoke(activityThread, token, null, null, 0,
                                                        Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            }
                                        } finally {
                                            handler.post(new IndexedTask(application, 1, callbacks));
                                        }
                                        // Returning here skips the plain recreate below, so the
                                        // activity is not recreated twice.
                                        return;
                                    }
                                }
                            } catch (Throwable t) {
                                // falls back to a plain recreate below
                            }
                        }
                        // Reached when the stop hooks are missing, on 26 or 27 without the
                        // relaunch method, when the token or thread is null, or when any
                        // reflective step threw.
                        activity.recreate();
                    }
                }
            }
            case 2 -> {
                // Moves a stored installation entry to status 3, then notifies listeners and
                // queues a follow-up service task.
                InstallationService account = (InstallationService) target;
                InstallationEntry unregisteredCopy;
                // The in-process lock and the inter-process file lock together serialize the read
                // and the write of the stored entry.
                synchronized (InstallationService.sharedLock) {
                    AppInstance firebaseApp = account.app;
                    firebaseApp.checkNotDeleted();
                    ProcessLock lock = ProcessLock.acquire(firebaseApp.context);
                    try {
                        unregisteredCopy = account.entryStore.read();
                        int status = unregisteredCopy.status;
                        // Only entries in status 1 or 2 get a resolved id and status 3; for
                        // example an entry in status 2 is rebuilt with its id and status 3 and
                        // written back before the lock is released, while any other status is
                        // passed on unchanged.
                        if (status == 2 || status == 1) {
                            String id = account.resolveId(unregisteredCopy);
                            EntryStore entryStore = account.entryStore;
                            EntryBuilder builder = unregisteredCopy.toBuilder();
                            builder.id = id;
                            builder.status = 3;
                            unregisteredCopy = builder.build();
                            entryStore.write(unregisteredCopy);
                        }
                    } finally {
                        // release the inter-process lock even if the above fails
                        if (lock != null) {
                            // The lock can be null, and the release is skipped in that case.
                            lock.release();
                        }
                    }
                }
                // Listeners and the follow-up task run outside both locks, with the entry as it
                // was last read or written.
                account.notifyListeners(unregisteredCopy);
                account.executor.execute(new ServiceTask(account, 0));
            }

            case 3 -> {
                View v = (View) target;
                InputMethodManager imm = (InputMethodManager) v.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 asks for the keyboard without any extra show flags.
                imm.showSoftInput(v, 0);
            }

            case 4 -> {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                int count = owner.resumedCounter;
                LifecycleRegistry mRegistry = owner.registry;
                // ON_PAUSE is dispatched only when no activity is resumed, and pauseSent records
                // that it went out.
                if (count == 0) {
                    owner.pauseSent = true;
                    mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // This reads pauseSent after it may have been set just above, so a single run can
                // dispatch ON_PAUSE and then ON_STOP.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    // Set only after the stop event has been dispatched.
                    mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
            }

            case 5 -> ((BaseActivity) target).invalidateOptionsMenu();

            case 6 -> {
                RunnableSlot activityResult = (RunnableSlot) target;
                // A null slot does nothing; otherwise the task runs and the slot is cleared, so
                // the same task is not run again by a later call.
                if (activityResult.pending != null) {
                    activityResult.pending.run();
                    activityResult.pending = null;
                }
            }

            case 7 -> TaskOwner.runPending((TaskOwner) target);

            case 8 -> loadEmojiTypeface();

            case 9 -> ((e_2) target).m();

            case 10 -> {
                HostedFragment fragment = (HostedFragment) target;
                // The saved state is handed to the registry and then dropped so the fragment no
                // longer holds it.
                fragment.stateOwner.registryController.restoreState(fragment.savedState);
                fragment.savedState = null;
            }

            case 11 -> ((CarouselLayoutManager) target).refreshKeylineState();

            case 12 -> {
                Holder holder = (Holder) target;
                // The holder's slots are the delegate, the panel state and the view; a null
                // delegate skips the update.
                PanelDelegate delegate = (PanelDelegate) holder.first;
                if (delegate != null) {
                    delegate.apply((PanelState) holder.second, (View) holder.third, true);
                }
            }

            case 13 -> {
                SettleTask sheet = (SettleTask) target;
                // The pending flag is cleared before deciding whether settling continues.
                sheet.pending = false;
                SideSheetBehavior behavior = (SideSheetBehavior) sheet.behavior;
                DragHelper viewDragHelper = behavior.viewDragHelper;
                // While the drag helper is still settling, settling continues toward the target
                // state; once it stops, a sheet still in state 2 is set to the target state
                // directly, and any other state is left unchanged.
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    sheet.settle(sheet.targetState);
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(sheet.targetState);
                }
            }

            case 14 -> ((ClearTextDelegate) target).showIcon(true);

            case 15 -> {
                DropdownDelegate dropdown = (DropdownDelegate) target;
                // Both the icon's checked state and the stored flag mirror whether the popup is
                // showing at this moment.
                boolean vis = dropdown.autoCompleteView.isPopupShowing();
                dropdown.setIconChecked(vis);
                dropdown.popupShowing = vis;
            }

            // Any code above 15, or a negative one, lands here.
            default -> ((TextInputLayout) target).editText.requestLayout();
        }
    }

    /**
     * Returns at once when the loader's callback has already been cleared, so no font is fetched
     * for nobody. Both success and failure go to the callback and then to cleanUp, but the early
     * return calls neither.
     */
    private void loadEmojiTypeface() {
        FontLoader loader = (FontLoader) target;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            // The fetch happens outside the lock, so the callback may be cleared while it runs.
            FontInfo result = loader.fetchFont();
            int resultCode = result.resultCode;
            if (resultCode == 2) {
                // only waits for the lock
                synchronized (loader.lock) {
                }
            }
            // Any result code other than 0 becomes an exception that the outer catch reports
            // through onFailed; code 2 first waits on the lock.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            EmojiMetadata metadata;
            try {
                // The trace sections nest, and each is closed in its own finally, innermost first,
                // so the trace stays balanced even when building fails.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                // The single font result is wrapped in a one-element array for the factory.
                FontInfo[] results = {result};
                Typeface typeface = TypefaceFactory.instance.createFromFontInfo(context, results, 0);
                MappedByteBuffer buffer
                    = Utils.mapFile(loader.context, result.uri);
                // Failing to build either the typeface or the mapped buffer aborts with an
                // exception that reaches onFailed.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, Utils.readMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock, as it may have been cleared while the
            // font was loading.
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.cleanUp();
        } catch (Throwable t) {
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(t);
                }
            }
            loader.cleanUp();
        }
    }
}
