/*
 * Implements AppDataBase by supplying the SQLite open helper, schema creation and checking, change
 * tracking, table clearing and lazily built DAOs. createOpenHelper wraps a version-1
 * RoomOpenHelper delegate: createAllTables builds history_table and crash_table plus the hash
 * table, and onValidateSchema compares each table's layout on disk with the expected one. onOpen
 * stores the handle and starts invalidation tracking before registered callbacks run. historyDao
 * and trashDao build each DAO at most once per instance, using double-checked locking on volatile
 * fields.
 */
package com.norralin.speedometer.car.speedlimit.compass.roomDB.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.TrashDao;
import dao.TrashDaoImpl;
import dao.HistoryDao;
import dao.HistoryDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The raw HashSet, Set, List and Map uses below depend on this suppression to build without
 * unchecked warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so the unlocked first read in historyDao sees a fully constructed instance published
  // by another thread.
  public volatile HistoryDao _historyDao;

  // Cached for trashDao under the same rules as _historyDao.
  public volatile TrashDao _trashDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1; the first hash passed after the delegate must equal the
    // string stored in room_master_table by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column lists here must match the expected columns built in onValidateSchema exactly.
        // Otherwise validation reports a mismatch. Both tables have identical columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTime` TEXT, `stopTime` TEXT, `startLocation` TEXT, `endLocation` TEXT, `distance` TEXT, `duration` TEXT, `maxSpeed` TEXT, `avgSpeed` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crash_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTime` TEXT, `stopTime` TEXT, `startLocation` TEXT, `endLocation` TEXT, `distance` TEXT, `duration` TEXT, `maxSpeed` TEXT, `avgSpeed` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one row, so rerunning this
        // overwrites the stored hash instead of adding rows.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f38c07907bb6b18ad91d4472c855684')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped; room_master_table stays and is rewritten when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `crash_table`");
        // The list is null when no callbacks were registered; the index loop reads the size once
        // before iterating.
        List<RoomDatabase.Callback> _callbacks = AppDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks hear onCreate only after the tables exist.
        List<RoomDatabase.Callback> _callbacks = AppDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before internalInitInvalidationTracker runs and before the callbacks
        // are notified.
        AppDataBase_Impl.this.mDatabase = _db;
        AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> _callbacks = AppDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs to run after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // This schema declares no FTS tables, so the call only clears any such triggers already
        // present in the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, not-null flag, primary key position and default; for
        // example id is INTEGER, NOT NULL, first key column, no default, while every other column
        // is nullable TEXT outside the key.
        final HashMap<String, TableInfo.Column> _columnsHistoryTable = new HashMap<String, TableInfo.Column>(9);
        _columnsHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHistoryTable.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        _columnsHistoryTable.put("stopTime", new TableInfo.Column("stopTime", "TEXT", false, 0, null, 1));
        _columnsHistoryTable.put("startLocation", new TableInfo.Column("startLocation", "TEXT", false, 0, null, 1));
        _columnsHistoryTable.put("endLocation", new TableInfo.Column("endLocation", "TEXT", false, 0, null, 1));
        _columnsHistoryTable.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, 1));
        _columnsHistoryTable.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
        _columnsHistoryTable.put("maxSpeed", new TableInfo.Column("maxSpeed", "TEXT", false, 0, null, 1));
        _columnsHistoryTable.put("avgSpeed", new TableInfo.Column("avgSpeed", "TEXT", false, 0, null, 1));
        // Empty foreign key and index sets mean the table on disk must also have none for the
        // comparison to pass.
        final HashSet _foreignKeysHistoryTable = new HashSet<>(0);
        final HashSet _indicesHistoryTable = new HashSet<>(0);
        final TableInfo _infoHistoryTable = new TableInfo("history_table", _columnsHistoryTable, _foreignKeysHistoryTable, _indicesHistoryTable);
        // Reads the table's actual columns, keys and indices from the open database.
        final TableInfo _existingHistoryTable = TableInfo.read(_db, "history_table");
        // Any difference, such as a missing avgSpeed column or id lacking NOT NULL, returns a
        // failed result carrying both layouts, and crash_table is then not checked at all.
        if (!_infoHistoryTable.equals(_existingHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "history_table(com.norralin.speedometer.car.speedlimit.compass.roomDB.entity.HistoryTable).\n"
                  + " Expected:\n" + _infoHistoryTable + "\n"
                  + " Found:\n" + _existingHistoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCrashTable = new HashMap<String, TableInfo.Column>(9);
        _columnsCrashTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCrashTable.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        _columnsCrashTable.put("stopTime", new TableInfo.Column("stopTime", "TEXT", false, 0, null, 1));
        _columnsCrashTable.put("startLocation", new TableInfo.Column("startLocation", "TEXT", false, 0, null, 1));
        _columnsCrashTable.put("endLocation", new TableInfo.Column("endLocation", "TEXT", false, 0, null, 1));
        _columnsCrashTable.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, 1));
        _columnsCrashTable.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
        _columnsCrashTable.put("maxSpeed", new TableInfo.Column("maxSpeed", "TEXT", false, 0, null, 1));
        _columnsCrashTable.put("avgSpeed", new TableInfo.Column("avgSpeed", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCrashTable = new HashSet<>(0);
        final HashSet _indicesCrashTable = new HashSet<>(0);
        final TableInfo _infoCrashTable = new TableInfo("crash_table", _columnsCrashTable, _foreignKeysCrashTable, _indicesCrashTable);
        final TableInfo _existingCrashTable = TableInfo.read(_db, "crash_table");
        // Same comparison for crash_table; the message names a separate entity from
        // history_table's.
        if (!_infoCrashTable.equals(_existingCrashTable)) {
          return new RoomOpenHelper.ValidationResult(false, "crash_table(com.norralin.speedometer.car.speedlimit.compass.roomDB.entity.HistoryTableCrash).\n"
                  + " Expected:\n" + _infoCrashTable + "\n"
                  + " Found:\n" + _existingCrashTable);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7f38c07907bb6b18ad91d4472c855684", "8655efc957ca6cb1db54468f6c6e3662");
    // The configuration's context and name are combined with the open callback. The helper itself
    // comes from the configuration's sqliteOpenHelperFactory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps stay empty and the tracker watches only
    // the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history_table","crash_table");
  }

  @Override
  public void clearAllTables() {
    // Guards against main-thread use, since the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so they commit together or, if either throws, neither
      // does.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `history_table`");
      _db.execSQL("DELETE FROM `crash_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves write-ahead log pages into the main file before any vacuum; the
      // cursor is closed at once because no rows are read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open; the rows remain deleted either way.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TrashDao.class, TrashDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // A new empty set is returned on each call, and getAutoMigrations likewise returns an empty list.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    // No automatic migrations are declared, so an empty list is returned whatever specs are
    // passed.
    return new ArrayList<>();
  }

  @Override
  public HistoryDao historyDao() {
    // Fast path: once built, the DAO is returned without taking the lock.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and acquiring it.
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public TrashDao trashDao() {
    // Same double-checked pattern as historyDao, sharing the same lock on this instance.
    if (_trashDao != null) {
      return _trashDao;
    } else {
      synchronized(this) {
        if(_trashDao == null) {
          _trashDao = new TrashDaoImpl(this);
        }
        return _trashDao;
      }
    }
  }
}
