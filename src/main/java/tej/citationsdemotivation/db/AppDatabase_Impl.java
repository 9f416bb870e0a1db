/*
 * Implements the Room database over two tables, TextItem and CategoryItem. It builds the SQLite
 * open helper from the given configuration and registers both tables with the invalidation
 * tracker, so observed queries rerun when the data changes. It also clears the tables on demand
 * and hands out one lazily created instance of each DAO. It declares no type converters and no
 * auto-migrations.
 */
package tej.citationsdemotivation.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dao.CategoryDao;
import dao.OpenHelperDelegate;
import dao.TextItemDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the unlocked first read in textItemDao sees a fully published instance created on
  // another thread.
  public volatile TextItemDao _textItemDao;

  public volatile CategoryDao _categoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The two strings are passed as the identity and legacy hashes that Room's open helper checks
    // against the schema stored in the database file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this),
        "ee76b376b1eac23ec679dde4d529b9a9", "9ca5015ab6c58b1784d8c99ad046be29");
    final Context context = config.context;
    final SupportSQLiteOpenHelper.Configuration openHelperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false);
    return config.sqliteOpenHelperFactory.create(openHelperConfiguration);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observed queries that read either table are rerun after writes to it, which is what keeps
    // the fragments' LiveData lists current.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TextItem","CategoryItem");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      beginTransaction();
      _db.execSQL("DELETE FROM `TextItem`");
      _db.execSQL("DELETE FROM `CategoryItem`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // After the transaction ends, the write-ahead log is checkpointed, and VACUUM reclaims file
      // space only when no outer transaction is still open, because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TextItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public TextItemDao textItemDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (_textItemDao != null) {
      return _textItemDao;
    } else {
      synchronized(this) {
        if(_textItemDao == null) {
          _textItemDao = new TextItemDao(this, 0);
        }
        return _textItemDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao(this);
        }
        return _categoryDao;
      }
    }
  }
}
