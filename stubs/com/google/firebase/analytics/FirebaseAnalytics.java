// Stand-in for Firebase's FirebaseAnalytics: one per app; a is its measurement service.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.m0_2;

/**
 * Unlike Firebase, which keeps its first instance, a call with another application context
 * replaces it here.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final Context app;
    public final m0_2 a = new m0_2();

    private FirebaseAnalytics(Context app) {
        this.app = app;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAnalytics(app);
        }
        return instance;
    }
}
