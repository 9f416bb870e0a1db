package handlers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.widget.SearchView;

import dao.TextItemDao;
import model.ColorSwatch;
import model.TextItem;
import tej.citationsdemotivation.R;
import tej.citationsdemotivation.TextItemsViewActivity;
import tej.citationsdemotivation.db.AppDatabase;
import theme.Palette;

/**
 * Three uses: new ItemHandler(context) is the cards' palette, from the palette arrays;
 * new ItemHandler(23) builds ad requests; new ItemHandler(activity, 4) lists the quotes whose
 * text holds what is typed in the list screen's search field.
 */
public final class ItemHandler extends Palette implements SearchView.OnQueryTextListener {
    public final TextItemsViewActivity activity;

    public ItemHandler(Context context) {
        activity = null;
        TypedArray backgrounds = context.getResources().obtainTypedArray(R.array.palette_backgrounds);
        TypedArray textColors = context.getResources().obtainTypedArray(R.array.palette_text_colors);
        for (int i = 0; i < backgrounds.length(); i++) {
            ColorSwatch swatch = new ColorSwatch();
            swatch.drawable = new ColorDrawable(backgrounds.getColor(i, Color.BLACK));
            swatch.textColor = textColors.getColor(i, Color.WHITE);
            swatches.add(swatch);
        }
        backgrounds.recycle();
        textColors.recycle();
    }

    public ItemHandler(int kind) {
        activity = null;
    }

    public ItemHandler(TextItemsViewActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    /** On a category's screen only its quotes are searched, and an empty query shows them all. */
    @Override
    public boolean onQueryTextChange(String query) {
        TextItemDao dao = AppDatabase.getDatabase(activity).textItemDao();
        String category = activity.category;
        activity.items.clear();
        for (Object item : query.isEmpty() && category != null ? dao.getByCategory(category) : dao.search(query)) {
            if (category == null || category.equals(((TextItem) item).category)) {
                activity.items.add(item);
            }
        }
        activity.adapter.notifyDataSetChanged();
        return true;
    }
}
