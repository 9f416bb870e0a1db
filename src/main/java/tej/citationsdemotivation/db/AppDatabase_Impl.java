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

import C0.b_2;
import C0.h;
import C0.l_2;
import C0.t_2;
import H0.c_2;
import dao.CategoryDao;
import dao.OpenHelperDelegate;
import dao.TextItemDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile TextItemDao _textItemDao;

  public volatile CategoryDao _categoryDao;

  @Override
  public G0.c_2 f(final b_2 config) {
    final t_2 _openCallback = new t_2(config, new OpenHelperDelegate(this),
        "ee76b376b1eac23ec679dde4d529b9a9", "9ca5015ab6c58b1784d8c99ad046be29");
    final Context context = config.a;
    final h openHelperConfiguration = new h(context, config.b, _openCallback, false);
    return config.c.b(openHelperConfiguration);
  }

  @Override
  public l_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new l_2(this, _shadowTablesMap, _viewTables, "TextItem","CategoryItem");
  }

  @Override
  public void d() {
    // Both deletes share one transaction, so either both tables are emptied or neither is; the
    // finally block ends the transaction even when a delete throws.
    a();
    final c_2 _db = i().k();
    try {
      c();
      _db.j("DELETE FROM `TextItem`");
      _db.j("DELETE FROM `CategoryItem`");
      o();
    } finally {
      l();
      // Only the checkpoint's side effect matters, so its cursor is closed at once.
      _db.r("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, which is why it runs only after the
      // transaction has ended and behind this check.
      if (!_db.m()) {
        _db.j("VACUUM");
      }
    }
  }

  @Override
  public Map k() {
    // Neither DAO uses type converters, so both map to empty lists.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TextItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set j() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List h(final LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public TextItemDao textItemDao() {
    // The field is volatile, so this unlocked read sees only a fully built DAO; the locked second
    // check creates at most one.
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
