/*
 * A single shared instance holds a map of flag keys to values; the private constructor seeds it
 * with two fixed keys and their defaults.
 */
package ads;

import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.I7;

import java.util.HashMap;
import java.util.Map;

/** The ads flags, each starting at its default. */
public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Map<F7, Object> flags = new HashMap<>();

    private AdsConfig() {
        for (F7 flag : new F7[] {I7.N0, I7.a5}) flags.put(flag, flag.a);
    }
}
