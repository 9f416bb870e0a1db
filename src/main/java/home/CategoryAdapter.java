/*
 * Backs a RecyclerView of categories: createHolder inflates item_category, and bindHolder fills
 * that cell from the Category at the position with its colour, name, asset icon and a click
 * listener carrying that category. The list is the caller's own, so its changes show once the
 * adapter is notified.
 */
package home;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.listeners.ActionClickListener;
import listeners.ItemListener;
import model.Category;
import recycler.ItemAdapter;
import recycler.ItemHolder;
import tej.citationsdemotivation.R;

/**
 * One cell a category: its name on its background colour, with its icon from the assets. A tap
 * opens its quotes.
 */
public final class CategoryAdapter extends ItemAdapter {
    public final Context context;
    public final ArrayList categories;
    public final ItemListener clickHandler;

    public CategoryAdapter(Context context, ArrayList categories, ItemListener clickHandler) {
        this.context = context;
        this.categories = categories;
        this.clickHandler = clickHandler;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void bindHolder(ItemHolder holder, int position) {
        Category category = (Category) categories.get(position);
        View cell = holder.itemView;
        // parseColor needs a string such as "#FF8800"; a value it cannot parse throws and fails
        // the bind.
        cell.setBackgroundColor(Color.parseColor(category.backgroundColor));
        ((TextView) cell.findViewById(R.id.category_name)).setText(category.name);
        // iconPath is read from the app's assets, and the stream is closed by try-with-resources.
        try (InputStream icon = context.getAssets().open(category.iconPath)) {
            ((ImageView) cell.findViewById(R.id.category_icon)).setImageBitmap(BitmapFactory.decodeStream(icon));
        } catch (IOException e) {
            // A missing icon is only logged; the cell's name, colour and click listener are still
            // bound.
            Log.e("CategoryAdapter", "No icon at " + category.iconPath);
        }
        // A new listener is set on every bind, so a recycled cell opens the category now at its
        // position.
        cell.setOnClickListener(new ActionClickListener(this, 1, category));
    }

    @Override
    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself; parent still
        // supplies the layout params.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }
}
