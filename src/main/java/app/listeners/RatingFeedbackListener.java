/*
 * Shows a message beside the rating bar that matches the rating whenever it changes.
 */
package app.listeners;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

public final class RatingFeedbackListener implements RatingBar.OnRatingBarChangeListener {
    public final TextView feedbackText;
    public final RatingBar ratingBar;
    public RatingFeedbackListener(TextView feedbackText, RatingBar ratingBar) {
        this.feedbackText = feedbackText;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A null text view makes the listener do nothing.
        if (feedbackText != null) {
            feedbackText.setVisibility(View.VISIBLE);
            // Reads the stored bar rather than the callback arguments: below 3 and below 4 get two
            // different complaints, and 4 or more gets thanks; for example, 3.5 shows the second
            // message.
            String message = (this.ratingBar.getRating() < 3)
                    ? "Not liking our app? \ud83e\udd72"
                    : (this.ratingBar.getRating() < 4)
                    ? "Not satisfied with our app? \ud83e\udd72"
                    : "We are happy you liked our app \ud83d\ude03";

            feedbackText.setText(message);
        }
    }
}
