// Stand-in for the Ads SDK's result report: o() settles it as a success or not, n() keeps the
// error, k() tells whether it is still unsettled.
package com.google.android.gms.internal.ads;

public class tu {
    public Boolean success;
    public Throwable error;

    public synchronized void o(boolean success) {
        this.success = success;
    }

    public synchronized boolean k() {
        return success == null;
    }

    public synchronized void n(Throwable error) {
        this.error = error;
    }
}
