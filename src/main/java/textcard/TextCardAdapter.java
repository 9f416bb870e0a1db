/*
 * Adapts a list of TextItem objects to palette_text_card views. createHolder inflates the layout
 * and looks up each child view once, storing them in a TextCardViewHolder. bindHolder then resets
 * that holder to the default white-on-transparent look and attaches new listeners for the item at
 * the given position. The listeners reach the palette and action handler back through this
 * adapter.
 */
package textcard;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import actions.TextCardActionHandler;
import app.listeners.PreferenceClickListener;
import model.TextItem;
import recycler.ItemAdapter;
import recycler.ItemHolder;
import tej.citationsdemotivation.R;
import theme.Palette;

import java.util.List;

public final class TextCardAdapter extends ItemAdapter {

    public final Context context;

    /**
     * Positions passed to bindHolder index directly into this list, and each element is cast to
     * TextItem.
     */
    public final List items;

    public final Palette palette;

    public final TextCardActionHandler actionHandler;

    public TextCardAdapter(Context ctx, List items, Palette palette, TextCardActionHandler actionHandler) {
        this.context = ctx;
        this.items = items;
        this.palette = palette;
        this.actionHandler = actionHandler;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void bindHolder(ItemHolder vh, int position) {
        TextCardViewHolder holder = (TextCardViewHolder) vh;
        TextItem item = (TextItem) items.get(position);

        // Colours are reset on every bind, so text and background colours set by a recolouring
        // click do not carry over when a holder is bound again.
        holder.headerView.setTextColor(Color.parseColor("#FFFFFF"));
        holder.bodyView.setText(item.text);
        holder.footerView.setTextColor(Color.parseColor("#FFFFFF"));
        holder.bodyView.setTextColor(Color.parseColor("#FFFFFF"));
        holder.bodyView.setBackgroundColor(Color.parseColor("#00000000"));

        // Clearing the image removes any swatch drawable set by an earlier recolouring.
        holder.colorSwatch.setImageDrawable(null);
        // Each bind installs new listeners tied to this item and holder, replacing any listeners
        // from an earlier bind.
        holder.colorSwatch.setOnClickListener(new CardActionListener(this, holder, 0));

        holder.starButton.setCompoundDrawablesWithIntrinsicBounds(
                item.starred ? R.drawable.ic_star_filled : R.drawable.ic_star_outline, 0, 0, 0);
        holder.starButton.setOnClickListener(new PreferenceClickListener(this, item, holder, 1));

        View.OnClickListener copyListener = new CardCopyListener(this, item, 0);
        holder.copyButton.setOnClickListener(copyListener);

        View.OnClickListener shareListener = new CardCopyListener(this, item, 1);
        holder.shareButton.setOnClickListener(shareListener);

        View.OnClickListener captureListener = new CardActionListener(this, holder, 1);
        holder.captureLayout.setOnClickListener(captureListener);
    }

    @Override
    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot returns the inflated view without attaching it, while
        // still using parent's layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.palette_text_card, parent, false);
        TextCardViewHolder holder = new TextCardViewHolder(view);

        holder.headerView = view.findViewById(R.id.block_title);
        holder.bodyView = view.findViewById(R.id.block_content);
        holder.footerView = view.findViewById(R.id.block_footer);
        holder.colorSwatch = view.findViewById(R.id.block_color_swatch);
        holder.starButton = view.findViewById(R.id.block_star_button);
        holder.copyButton = view.findViewById(R.id.block_copy_button);
        holder.shareButton = view.findViewById(R.id.block_share_button);
        holder.rootLayout = view.findViewById(R.id.block_convert_view_root);
        holder.captureLayout = view.findViewById(R.id.block_capture_view_group);

        return holder;
    }

}
