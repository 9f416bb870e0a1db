/*
 * One interface for the measurement calls: submit methods pass bundles, entries, events or strings
 * in and return nothing, while fetch and get methods return a long, strings, an int, a list of
 * entries or a property map.
 */
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** The measurement calls the app makes: submissions, and answers worked out from them. */
public interface MeasurementApi {
    void submitBundle(Bundle params);

    void submitEntry(String origin, String name, Bundle params);

    List getEntries(String origin, String name);

    Map getProperties(String minPrio, String name, boolean property);

    void submitEvent(String origin, String name, Bundle params);

    long fetchLong();

    String fetchString0();

    String fetchString1();

    String fetchString2();

    String fetchString4();

    int fetchInt(String userId);

    void submitString0(String name);

    void submitString1(String userId);
}
