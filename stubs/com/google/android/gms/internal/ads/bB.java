// Stand-in for the Ads SDK's direct executor: b runs each task at once on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class bB {
    public static final Executor b = Runnable::run;
}
