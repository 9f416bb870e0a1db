// Stand-in for AndroidX Lifecycle's CreationExtras: values handed to a view-model factory.
package androidx.lifecycle.viewmodel;

import java.util.HashMap;

public class CreationExtras {
    public final HashMap<String, Object> values = new HashMap<>();
}
