// Stand-in for AndroidX Lifecycle's CreationExtras: values handed to a view-model factory.
package k0;

import java.util.HashMap;

public class c_2 {
    public final HashMap<String, Object> values = new HashMap<>();
}
