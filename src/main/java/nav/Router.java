package nav;

import android.app.Activity;
import android.app.Fragment;

import java.util.ArrayList;

/**
 * Shows one destination's fragment at a time in the activity's container, titles the activity
 * after it and tells the listeners.
 */
public final class Router {
    public final Activity activity;
    public final int containerId;
    public final ArrayList<Destination> destinations = new ArrayList<>();
    public final ArrayList<DestinationListener> listeners = new ArrayList<>();
    public Destination current;

    public Router(Activity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    /** False when no destination has the id. */
    public boolean navigate(int id) {
        for (Destination destination : destinations) {
            if (destination.id == id) {
                Fragment fragment = Fragment.instantiate(activity, destination.fragmentClass.getName());
                activity.getFragmentManager().beginTransaction().replace(containerId, fragment).commitNow();
                current = destination;
                activity.setTitle(destination.label);
                for (DestinationListener listener : listeners) {
                    listener.onDestinationChanged(this, destination, null);
                }
                return true;
            }
        }
        return false;
    }
}
