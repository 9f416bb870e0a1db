/*
 * Called with the router, the destination now shown and its arguments.
 */
package nav;

import android.os.Bundle;

public interface DestinationListener {
    void onDestinationChanged(Router controller, Destination destination, Bundle arguments);
}
