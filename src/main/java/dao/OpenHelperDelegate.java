/*
 * Creates the TextItem and CategoryItem tables with IF NOT EXISTS, so running it on a database
 * that already has them changes nothing.
 */
package dao;

import androidx.sqlite.db.SupportSQLiteDatabase;

import tej.citationsdemotivation.db.AppDatabase_Impl;

/** Creates the app database's tables when its file is new. */
public final class OpenHelperDelegate {
    public final AppDatabase_Impl database;

    public OpenHelperDelegate(AppDatabase_Impl database) {
        this.database = database;
    }

    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `TextItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT,"
                + " `author` TEXT, `translation` TEXT, `category` TEXT, `is_favourite` INTEGER NOT NULL DEFAULT 0)");
        // name is the primary key, which makes CategoryInserter's INSERT OR REPLACE overwrite a
        // category of the same name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryItem` (`name` TEXT NOT NULL PRIMARY KEY, `background_color` TEXT,"
                + " `icon_path` TEXT)");
    }
}
