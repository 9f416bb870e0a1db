/*
 * Handles clicks on a text card, with the behaviour chosen by the action code given at
 * construction. Action 0 recolours the card's text and swatch from a randomly chosen palette
 * swatch. Any other action captures the root layout as a bitmap with the inner card view hidden,
 * inserts a PNG entry into the shared Pictures collection through MediaStore, and writes the
 * bitmap into it.
 */
package textcard;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;


import actions.TextCardActionHandler;
import tej.citationsdemotivation.R;
import model.ColorSwatch;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

public final class CardActionListener implements View.OnClickListener {

    /**
     * 0 selects recolouring; every other value selects saving the card as an image.
     */
    public final int action;

    public final TextCardAdapter adapter;

    public final TextCardViewHolder holder;

    public CardActionListener(TextCardAdapter adapter, TextCardViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // The palette list is shared through the adapter, so a fallback swatch added here
                // stays for later clicks. The cast requires the list to be an ArrayList.
                ArrayList palette = (ArrayList) adapter.palette.swatches;

                if (palette.isEmpty()) {
                    ColorSwatch swatch = new ColorSwatch();
                    swatch.drawable = new ColorDrawable(Color.parseColor("#000000"));
                    swatch.textColor = Color.parseColor("#FFFFFF");
                    palette.add(swatch);
                }

                // The fallback guarantees the positive bound that nextInt needs; with three
                // swatches, idx is 0, 1 or 2.
                int idx = new Random().nextInt(palette.size());
                ColorSwatch swatch = (ColorSwatch) palette.get(idx);

                holder.headerView.setTextColor(swatch.textColor);
                holder.bodyView.setTextColor(swatch.textColor);
                // The body background is always a fixed translucent black, whatever the swatch,
                // whereas bindHolder sets it fully transparent.
                holder.bodyView.setBackgroundColor(Color.parseColor("#22000000"));
                holder.footerView.setTextColor(swatch.textColor);
                holder.colorSwatch.setImageDrawable(swatch.drawable);
                break;
            default:
                View root = holder.rootLayout;
                TextCardActionHandler handler = adapter.actionHandler;

                // The card view is hidden while the layout is captured as a bitmap
                View card = root.findViewById(R.id.card_view);
                card.setVisibility(View.GONE);
                root.setDrawingCacheEnabled(true);
                root.buildDrawingCache();
                // createBitmap copies the cached image, so the bitmap stays usable after the cache
                // is disabled on the next line.
                Bitmap bitmap = Bitmap.createBitmap(root.getDrawingCache());
                root.setDrawingCacheEnabled(false);
                Log.d("TextCardActionHandler", "Bitmap created: " + bitmap);

                Context ctx = handler.activity;
                ContentResolver resolver = ctx.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, ctx.getString(R.string.saved_image_prefix) + "_" + System.currentTimeMillis() + ".png");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                // When insert returns null, nothing is written and no toast appears, but the card
                // view is still restored below.
                if (uri != null) {
                    try (OutputStream stream = resolver.openOutputStream(uri)) {
                        // A null stream and a false return from compress both lead to the same
                        // failure toast.
                        if (stream != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                            Log.d("TextCardActionHandler", "Image saved successfully!");
                            Toast.makeText(ctx, "Image saved successfully!", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ctx, "Failed to save image", Toast.LENGTH_SHORT).show();
                            Log.e("TextCardActionHandler", "Failed to save image");
                        }
                    } catch (IOException e) {
                        // An IOException is only logged; no toast is shown.
                        Log.e("TextCardActionHandler", "Error saving image", e);
                    }
                }
                card.setVisibility(View.VISIBLE);
                break;
        }
    }

}
