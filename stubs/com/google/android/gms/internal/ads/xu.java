// Stand-in for the Ads SDK's report broker: a() queues a report, h() sends the queued ones (kept
// in sent). No network.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class xu {
    public final ArrayList<tu> queued = new ArrayList<>();
    public final ArrayList<tu> sent = new ArrayList<>();

    public synchronized void a(tu report) {
        queued.add(report);
    }

    public synchronized void h() {
        sent.addAll(queued);
        queued.clear();
    }
}
