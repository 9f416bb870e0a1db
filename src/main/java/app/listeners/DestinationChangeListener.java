/*
 * Refreshes the main activity's support action bar after each navigation destination change,
 * ignoring the router, destination and arguments.
 */
package app.listeners;

import android.os.Bundle;

import nav.Destination;
import nav.DestinationListener;
import nav.Router;

import tej.citationsdemotivation.MainActivity;

public final class DestinationChangeListener implements DestinationListener {
    public final MainActivity activity;

    public DestinationChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(
            Router controller,
            Destination destination,
            Bundle arguments) {

        // When there is no action bar, nothing is refreshed; the getter is called once for the
        // check and once for the refresh.
        if (activity.getSupportActionBar() != null)
            activity.getSupportActionBar().refresh();
    }
}
