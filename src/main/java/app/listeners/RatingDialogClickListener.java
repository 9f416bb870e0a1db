/*
 * Handles the submit button of the rating dialog. It saves the "don't show again" checkbox, closes
 * the dialog and then routes by the star rating: a rating above 4.0 opens the app's store page,
 * and any other rating opens a feedback email chooser. The context must be an Activity, since both
 * routes cast it.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.Toast;

import compat.CompatDialog;

import tej.citationsdemotivation.R;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final SharedPreferences.Editor editor;
    public final CheckBox dontShowCheckBox;
    public final CompatDialog dialog;
    public final RatingBar ratingBar;
    public final Context context;


    public RatingDialogClickListener(SharedPreferences.Editor editor,
                                     CheckBox dontShowCheckBox, CompatDialog dialog,
                                     RatingBar ratingBar, Context context) {
        this.editor = editor;
        this.dontShowCheckBox = dontShowCheckBox;
        this.dialog = dialog;
        this.ratingBar = ratingBar;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The preference is stored before branching, so it persists whichever route follows, even
        // if no app can handle it.
        boolean isChecked = dontShowCheckBox.isChecked();
        editor.putBoolean("disable_request_ratings", isChecked);
        editor.apply();
        dialog.cancel(); // Close the dialog after saving the preference

        // Redirect to the market page
        if (ratingBar.getRating() > 4.0) {
            // Only a rating strictly above 4.0 reaches the store; a rating of exactly 4.0 takes
            // the feedback branch.
            Activity activity = ((Activity) context);
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // A missing store app is only logged, with no toast, unlike the email branch.
                Log.d("Ratings", "PlayStore not found.");
            }
        } else {
            // Ratings of 4.0 or less land here; for example, 3.5 stars opens the email chooser.
            Activity activity = ((Activity) context);
            // Launch the feedback email activity
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:support@appmaker.example"));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback about " + activity.getString(R.string.app_name));

            try {
                // Any exception from starting the chooser ends in the toast below.
                activity.startActivity(Intent.createChooser(emailIntent, "Send feedback"));
            } catch (Exception ex) {
                Log.e("Ratings", "No app found to handle email intent");
                Toast.makeText(activity, "No application found to send mail", Toast.LENGTH_LONG).show();
            }
        }
    }
}
