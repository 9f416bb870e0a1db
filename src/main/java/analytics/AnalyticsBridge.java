/*
 * Implements MeasurementApi by forwarding every call to the m0_2 instance held in service. The
 * submit methods wrap their arguments, plus a fixed 0, 1 or true, in an n0_2, q0_2, v0_2 or s0_2
 * object and pass it to service.f, returning nothing. getEntries, getProperties, fetchLong and
 * fetchInt return service's results unchanged. All four fetchString methods follow one pattern: a
 * new Y_2 goes to service.f inside a t0_2 with a selector number, and the value read back through
 * R is converted to a String by Y_2.k0.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.internal.measurement.v0_2;

import measurement.MeasurementApi;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements MeasurementApi {
    public final m0_2 service;

    public AnalyticsBridge(m0_2 service) {
        this.service = service;
    }

    @Override
    public void submitBundle(Bundle params) {
        service.f(new n0_2(service, params, 0));
    }

    @Override
    public void submitEntry(String origin, String name, Bundle params) {
        service.f(new q0_2(service, origin, name, params, 1));
    }

    @Override
    public List getEntries(String origin, String name) {
        return service.d(origin, name);
    }

    @Override
    public Map getProperties(String minPrio, String name, boolean property) {
        return service.e(minPrio, name, property);
    }

    @Override
    public void submitEvent(String origin, String name, Bundle params) {
        service.f(new v0_2(service, origin, name, params, true));
    }

    @Override
    public long fetchLong() {
        return service.b();
    }

    @Override
    public String fetchString2() {
        // A fresh Y_2 on each call keeps each fetch's result separate. The t0_2 selector (2 here,
        // and 0, 4 and 1 in the siblings) is the main difference between the fetchString methods.
        Y_2 result = new Y_2();

        service.f(new t0_2(service, result, 2));
        return (String) Y_2.k0(result.R(500L), String.class);
    }

    @Override
    public String fetchString0() {
        Y_2 result = new Y_2();

        service.f(new t0_2(service, result, 0));
        // The other three fetchString methods pass 500L to R, but this one passes 50L.
        return (String) Y_2.k0(result.R(50L), String.class);
    }

    @Override
    public String fetchString4() {
        Y_2 result = new Y_2();

        service.f(new t0_2(service, result, 4));
        return (String) Y_2.k0(result.R(500L), String.class);
    }

    @Override
    public String fetchString1() {
        Y_2 result = new Y_2();

        service.f(new t0_2(service, result, 1));
        return (String) Y_2.k0(result.R(500L), String.class);
    }

    @Override
    public int fetchInt(String userId) {
        return service.a(userId);
    }

    @Override
    public void submitString0(String name) {
        service.f(new s0_2(service, name, 0));
    }

    @Override
    public void submitString1(String userId) {
        service.f(new s0_2(service, userId, 1));
    }
}
