// Stand-in for the Ads SDK's activity tracker: keeps the current activity (u) and tells its V5
// listeners when the app comes to the foreground, or D ms after a pause with no resume, leaves it.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class U5 implements Application.ActivityLifecycleCallbacks {
    public Activity u;
    public Application v;
    public boolean C;
    public Long D;
    private final ArrayList<V5> listeners = new ArrayList<>();
    private boolean foreground;
    private boolean paused;

    public synchronized void a(V5 listener) {
        listeners.add(listener);
    }

    public synchronized void b(V5 listener) {
        listeners.remove(listener);
    }

    public synchronized void c(Activity activity) {
        u = activity;
    }

    private void tell(boolean now) {
        ArrayList<V5> told;
        synchronized (this) {
            if (foreground == now) return;
            foreground = now;
            told = new ArrayList<>(listeners);
        }
        for (V5 listener : told) listener.a(now);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
        c(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        c(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        c(activity);
        paused = false;
        tell(true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        c(activity);
        paused = true;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (paused) tell(false);
        }, D == null ? 0 : D);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        if (u == activity) u = null;
    }
}
