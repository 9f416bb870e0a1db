/*
 * Serves two click actions chosen by a code. Code 0 saves the rating prompt opt-out checkbox to
 * preferences and cancels its dialog. Any other code toggles a text item's star, swaps its button
 * icon, writes the item back to the database in a transaction and shows a toast. The three untyped
 * fields change meaning with the code, and each branch casts them to its own types.
 */
package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import compat.CompatDialog;

import database.Database;

import model.TextItem;

import shared.Holder;
import shared.UpdateAdapter;

import sql.Statement;

import tej.citationsdemotivation.R;
import tej.citationsdemotivation.db.AppDatabase;

import textcard.TextCardAdapter;
import textcard.TextCardViewHolder;

public final class PreferenceClickListener implements View.OnClickListener {
    /**
     * Code 0: a SharedPreferences.Editor; any other code: the TextCardAdapter.
     */
    public final Object editorOrFragment;
    /**
     * Code 0: the CheckBox; any other code: the TextItem being toggled.
     */
    public final Object checkBoxOrItem;
    /**
     * Code 0: the CompatDialog to cancel; any other code: the item's view holder.
     */
    public final Object dialogOrView;
    public final int action;

    public PreferenceClickListener(Object editorOrFragment,
                                   Object checkBoxOrItem, Object dialogOrView, int action) {
        this.action = action;
        this.editorOrFragment = editorOrFragment;
        this.checkBoxOrItem = checkBoxOrItem;
        this.dialogOrView = dialogOrView;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> {
                CheckBox checkBox = (CheckBox) checkBoxOrItem;
                boolean isChecked = checkBox.isChecked();

                SharedPreferences.Editor editor = (SharedPreferences.Editor) editorOrFragment;
                // Uses the same key that the rating dialog's submit button writes.
                editor.putBoolean("disable_request_ratings", isChecked);
                // apply() writes asynchronously, so the dialog closes without waiting for the disk
                // write.
                editor.apply();
                ((CompatDialog) dialogOrView).cancel();
            }

            default -> {
                TextCardAdapter adapter = (TextCardAdapter) editorOrFragment;
                TextItem item = (TextItem) checkBoxOrItem;
                TextCardViewHolder viewHolder = (TextCardViewHolder) dialogOrView;
                // Handle star toggle action
                boolean newStarStatus = !item.starred;
                // The item is flipped in memory first, and this same object is then bound to the
                // update statement.
                item.starred = newStarStatus;
                viewHolder.starButton.setCompoundDrawablesWithIntrinsicBounds(
                        newStarStatus ? R.drawable.ic_star_filled
                                      : R.drawable.ic_star_outline,
                        0, 0, 0);

                Activity context = adapter.actionHandler.activity;

                AppDatabase db = AppDatabase.getDatabase(context);
                // The DAO holder's first slot is the database and its third is the update adapter.
                Holder dao = db.textItemDao();

                // Update the entry in the database within a transaction
                Database roomDatabase = (Database) dao.first;
                roomDatabase.assertNotMainThread();
                // The statement is released and the transaction ended in finally blocks, and a
                // failed update skips setTransactionSuccessful, so endTransaction rolls it back.
                roomDatabase.beginTransaction();
                try {
                    UpdateAdapter updateAdapter = (UpdateAdapter) dao.third;
                    Statement statement = updateAdapter.acquire();
                    try {
                        updateAdapter.bind(statement, item);
                        statement.executeUpdate();
                    } finally {
                        updateAdapter.release(statement);
                    }
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }

                // The message follows the new star state, not the old one.
                Toast.makeText(context,
                        context.getString(newStarStatus
                                ? R.string.item_starred
                                : R.string.item_unstarred),
                        Toast.LENGTH_LONG).show();
            }
        }
    }
}
