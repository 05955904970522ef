/*
 * Implements EffectsDatabase on top of Room with a single table, ArEffect. createOpenHelper wires
 * Room's open helper, with an EditorFragment delegate and two schema hash strings, into the
 * configured SQLite helper factory. onDatabaseOpened then stores the open database and starts the
 * invalidation tracker that createInvalidationTracker set up. The DAO is created lazily, once per
 * database instance, and shared by all callers.
 */
package com.fenriro.sdk.arcloud.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import app.effects.store.BasicMessageChannel;

import app.database.EditorFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EffectsDatabase_Impl extends EffectsDatabase {
  // Volatile so that the unlocked first read in getEffectDao sees a fully constructed DAO that
  // another thread published.
  public volatile BasicMessageChannel _effectDao;

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so change tracking covers only the ArEffect table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ArEffect");
  }

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper compares these identity hashes with the one stored in the file to decide
    // whether to migrate or fail.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new EditorFragment(this), "bfa566d25c1eaf184dcbfe6aeb66e966", "f405241214c96c13243f0d01b245baa6");
    final Context _context = config.context;
    final String _name = config.name;
    // A null config.name gives an in-memory database; both false flags keep the default storage
    // directory and disallow data loss on recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so schema changes rely on migrations supplied through the
    // configuration.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO type needs no type converters, which is why its list is empty.
    _typeConvertersMap.put(BasicMessageChannel.class, Collections.EMPTY_LIST);
    return _typeConvertersMap;
  }

  /** Empties the ArEffect table (what RoomDatabase.clearAllTables asks of each database). */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      _db.execSQL("DELETE FROM `ArEffect`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // This runs in finally so the WAL is checkpointed even if the delete failed; VACUUM is
      // skipped while an outer transaction is still open because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Called by the open helper's delegate once the database is open: keeps it and starts change
   * tracking on it.
   */
  public final void onDatabaseOpened(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public final BasicMessageChannel getEffectDao() {
    // Double-checked locking: the fast path has no lock, and the second null check under the lock
    // stops two threads from each creating a DAO.
    if (_effectDao != null) {
      return _effectDao;
    } else {
      synchronized(this) {
        if(_effectDao == null) {
          _effectDao = new BasicMessageChannel(this);
        }
        return _effectDao;
      }
    }
  }
}
