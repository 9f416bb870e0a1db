/*
 * Handles taps on the drawer menu of the main activity. Three items open the store page, a share
 * sheet or a feedback email chooser, and every other item is passed to the navigation helper
 * together with the router. Whatever the branch, the drawer is closed afterward and the selection
 * is reported as handled.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import core.NavigationHelper;

import nav.Router;

import navview.ItemSelectedListener;

import tej.citationsdemotivation.MainActivity;
import tej.citationsdemotivation.R;

import util.ContextHelper;

public final class NavigationMenuListener implements ItemSelectedListener {
    public final MainActivity activity;
    public final Router navController;
    public final DrawerLayout drawerLayout;

    public NavigationMenuListener(MainActivity activity, Router navController, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.navController = navController;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // The store link is built from this app's own package name at runtime.
        if (item.getItemId() == R.id.action_more_apps) {
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            // Without a store app the failure is only logged, and the drawer still closes below.
            try {
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Log.d("App", "PlayStore not found.");
            }
        } else if (item.getItemId() == R.id.action_share_this_app) {
            // Shares the same store link that the more-apps item opens.
            ContextHelper.shareText(activity, String.format("http://play.google.com/store/apps/details?id=%s", activity.getPackageName()));

        } else if (item.getItemId() == R.id.action_feedback) {

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

            // Set the data URI for the email intent to ensure only email apps handle it
            emailIntent.setData(Uri.parse("mailto:support@appmaker.example"));

            // Set the subject
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback about " + activity.getString(R.string.app_name));

            // Any exception from starting the chooser, not only a missing mail app, ends in the
            // toast.
            try {
                // Start the email activity chooser
                activity.startActivity(Intent.createChooser(emailIntent, "Send feedback"));
            } catch (Exception ex) {
                // Handle the case where no email app is installed
                Log.e("App", "No app found to handle email intent");
                Toast.makeText(activity, "No application found to send mail", Toast.LENGTH_LONG).show();
            }
        } else {
            Router controller = navController;
            // Every menu id not matched above is routed through the navigation helper.
            NavigationHelper.navigate(item, controller);
        }
        // Runs after every branch, including when starting an activity failed.
        drawerLayout.closeDrawers();
        // Returning true reports the item as handled for every id.
        return true;
    }
}
