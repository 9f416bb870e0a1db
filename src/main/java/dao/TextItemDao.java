package dao;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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

    public TextItemDao(RoomDatabase db, int kind) {
        database = first = db;
        third = new UpdateAdapter(db);
    }

    public TextItemDao(Object root, Object titleView, Object recyclerView, int kind) {
        database = root;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    public TextItemDao(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        first = store;
        second = factory;
        third = extras;
    }

    /** The store's model under key if it is of modelClass, else a new one from the factory, kept there. */
    public ViewModel getViewModel(KClass<?> modelClass, String key) {
        ViewModelStore store = (ViewModelStore) first;
        ViewModel model = store.models.get(key);
        if (!JvmClassMappingKt.getJavaClass(modelClass).isInstance(model)) {
            model = ((ViewModelProvider.Factory) second).create(modelClass, (CreationExtras) third);
            store.models.put(key, model);
        }
        return model;
    }

    public ArrayList getByCategory(String category) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM textitem WHERE category = ?", 1);
        query.bindString(1, category);
        return new QueryCallable(this, 1, query).call();
    }

    /** The items whose text contains text, in any case; none for an empty text. */
    public ArrayList search(String text) {
        if (text == null || text.isEmpty()) return new ArrayList();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM textitem WHERE text LIKE ? ESCAPE '\\'", 1);
        query.bindString(1, "%" + text.replaceAll("[\\\\%_]", "\\\\$0") + "%");
        return new QueryCallable(this, 1, query).call();
    }
}
