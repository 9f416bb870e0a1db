/*
 * Click listener for a card's copy and share buttons. Both act on the text of the TextItem it was
 * built with and use the activity held by the adapter's action handler. Action 0 puts the text on
 * the clipboard as plain text and shows a long toast; any other action passes the text to
 * ContextHelper.shareText.
 */
package textcard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import actions.TextCardActionHandler;
import model.TextItem;
import util.ContextHelper;

public final class CardCopyListener implements View.OnClickListener {

    /**
     * 0 copies to the clipboard; every other value shares.
     */
    public final int action;

    public final TextCardAdapter adapter;

    public final TextItem item;

    public CardCopyListener(TextCardAdapter adapter, TextItem item, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                TextCardActionHandler handler = adapter.actionHandler;
                String text = item.text;
                Context ctx = handler.activity;
                ((ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("Copy Text", text));
                Toast.makeText(ctx, "Text copied to clipboard.", Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                TextCardActionHandler handler = adapter.actionHandler;
                String text = item.text;
                ContextHelper.shareText(handler.activity, text);
                return;
            }
        }
    }

}
