package dao;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.X_2;
import androidx.lifecycle.Y_2;

import java.util.ArrayList;

import C0.q_2;
import C0.u_2;
import shared.Holder;
import shared.UpdateAdapter;

/**
 * Three uses. new TextItemDao(db, 0) is the TextItem table's access: first = database = db, third
 * its UpdateAdapter. new TextItemDao(root, title, list, 3) is the favourites screen's binding
 * (database = root). new TextItemDao(store, factory, extras) provides view models.
 */
public final class TextItemDao extends Holder {
    public Object database;
    public Object titleView;
    public Object recyclerView;

    public TextItemDao(q_2 db, int kind) {
        database = first = db;
        third = new UpdateAdapter(db);
    }

    public TextItemDao(Object root, Object titleView, Object recyclerView, int kind) {
        database = root;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    public TextItemDao(Y_2 store, X_2 factory, k0.c_2 extras) {
        first = store;
        second = factory;
        third = extras;
    }

    /** The store's model under key if it is of modelClass, else a new one from the factory, kept there. */
    public ViewModel getViewModel(j3.c_2 modelClass, String key) {
        Y_2 store = (Y_2) first;
        ViewModel model = store.models.get(key);
        if (!modelClass.a.isInstance(model)) {
            model = ((X_2) second).create(modelClass, (k0.c_2) third);
            store.models.put(key, model);
        }
        return model;
    }

    public ArrayList getByCategory(String category) {
        u_2 query = u_2.c("SELECT * FROM textitem WHERE category = ?", 1);
        query.bindString(1, category);
        return new QueryCallable(this, 1, query).call();
    }

    /** The items whose text contains text, in any case; none for an empty text. */
    public ArrayList search(String text) {
        if (text == null || text.isEmpty()) return new ArrayList();
        u_2 query = u_2.c("SELECT * FROM textitem WHERE text LIKE ? ESCAPE '\\'", 1);
        query.bindString(1, "%" + text.replaceAll("[\\\\%_]", "\\\\$0") + "%");
        return new QueryCallable(this, 1, query).call();
    }
}
