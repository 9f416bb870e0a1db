package dao;

import androidx.room.RoomDatabase;

/** The CategoryItem table's access; its live query is built on database's tracker. */
public final class CategoryDao {
    public final RoomDatabase database;

    public CategoryDao(RoomDatabase database) {
        this.database = database;
    }
}
