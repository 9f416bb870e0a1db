// Stand-in for the Ads SDK's load listener: b() asks for a load, c() delivers a result; both kept.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class Zd {
    public final ArrayList<Object> requests = new ArrayList<>();
    public final ArrayList<Object> results = new ArrayList<>();

    public synchronized void b(Object request) {
        requests.add(request);
    }

    public synchronized void c(Object result) {
        results.add(result);
    }
}
