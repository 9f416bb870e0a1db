// Stand-in for Google Analytics' measurement service: f() runs the tasks given, which keep what the
// app sends (events, entries, strings); the answers are worked out from that. No network.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class m0_2 {
    // Each kept event or entry is a Bundle of origin, name and params.
    public final List<Bundle> events = new ArrayList<>();
    public final List<Bundle> entries = new ArrayList<>();
    // Strings submitted through s0_2, by selector.
    public final String[] strings = new String[2];
    private long lastId;

    public synchronized void f(Runnable task) {
        task.run();
    }

    static Bundle item(String origin, String name, Bundle params) {
        Bundle item = new Bundle();
        item.putString("origin", origin);
        item.putString("name", name);
        item.putBundle("params", params == null ? new Bundle() : new Bundle(params));
        return item;
    }

    // A null origin matches any; name is a prefix of the item's name (null matches any).
    static boolean matches(Bundle item, String origin, String name) {
        return (origin == null || origin.equals(item.getString("origin")))
                && (name == null || String.valueOf(item.getString("name")).startsWith(name));
    }

    // The kept entries of origin whose names start with name.
    public synchronized List<Bundle> d(String origin, String name) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle entry : entries) {
            if (matches(entry, origin, name)) found.add(entry);
        }
        return found;
    }

    // Name to params of the matching entries, and of the matching events too when withEvents.
    public synchronized Map<String, Object> e(String origin, String name, boolean withEvents) {
        Map<String, Object> found = new HashMap<>();
        for (List<Bundle> kept : withEvents ? List.of(entries, events) : List.of(entries)) {
            for (Bundle item : kept) {
                if (matches(item, origin, name)) found.put(item.getString("name"), item.getBundle("params"));
            }
        }
        return found;
    }

    // A new id, one higher than the last one given.
    public synchronized long b() {
        return ++lastId;
    }

    // How many entries origin has kept.
    public synchronized int a(String origin) {
        return d(origin, null).size();
    }
}
