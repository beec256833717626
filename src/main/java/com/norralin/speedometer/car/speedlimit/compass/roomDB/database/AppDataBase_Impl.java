package com.norralin.speedometer.car.speedlimit.compass.roomDB.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.CrashDao;
import dao.CrashDaoImpl;
import dao.HistoryDao;
import dao.HistoryDaoImpl;

import u1.q_2;
import u1.s_2;

import y1.g_2;
import y1.h_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile lets the double-checked lazy creation in historyDao hand other threads a fully built
  // instance.
  public volatile HistoryDao _historyDao;

  public volatile CrashDao _crashDao;

  @Override
  public h_2 h(u1.f_2 configuration) {
    final s_2 _openCallback = new s_2(configuration, new s_2.b_2(1) {
      @Override
      public void a(g_2 _db) {
        // The column lists here must match the expected columns built in g exactly. Otherwise
        // validation reports a mismatch. Both tables have identical columns.
        _db.u("CREATE TABLE IF NOT EXISTS `history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTime` TEXT, `stopTime` TEXT, `startLocation` TEXT, `endLocation` TEXT, `distance` TEXT, `duration` TEXT, `maxSpeed` TEXT, `avgSpeed` TEXT)");
        _db.u("CREATE TABLE IF NOT EXISTS `crash_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTime` TEXT, `stopTime` TEXT, `startLocation` TEXT, `endLocation` TEXT, `distance` TEXT, `duration` TEXT, `maxSpeed` TEXT, `avgSpeed` TEXT)");
        _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash must stay equal to the first hash passed to the callback constructor
        // below. INSERT OR REPLACE keeps a single row with id 42.
        _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f38c07907bb6b18ad91d4472c855684')");
      }

      @Override
      public void b(g_2 _db) {
        // Both tables are dropped before each registered callback is notified. A null callback
        // list skips notification.
        _db.u("DROP TABLE IF EXISTS `history_table`");
        _db.u("DROP TABLE IF EXISTS `crash_table`");
        List<q_2.b_2> _callbacks = AppDataBase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        List<q_2.b_2> _callbacks = AppDataBase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // The handle is stored before u runs and before the callbacks are notified.
        AppDataBase_Impl.this.a = _db;
        AppDataBase_Impl.this.u(_db);
        List<q_2.b_2> _callbacks = AppDataBase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        w1.b_2.a(_db);
      }

      @Override
      public s_2.c_2 g(g_2 _db) {
        final HashMap<String, w1.e_2.a_2> _columnsHistoryTable = new HashMap<String, w1.e_2.a_2>(9);
        // Only id is INTEGER, not null and primary-key position 1. Every other column is nullable
        // TEXT with position 0.
        _columnsHistoryTable.put("id", new w1.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsHistoryTable.put("startTime", new w1.e_2.a_2("startTime", "TEXT", false, 0, null, 1));
        _columnsHistoryTable.put("stopTime", new w1.e_2.a_2("stopTime", "TEXT", false, 0, null, 1));
        _columnsHistoryTable.put("startLocation", new w1.e_2.a_2("startLocation", "TEXT", false, 0, null, 1));
        _columnsHistoryTable.put("endLocation", new w1.e_2.a_2("endLocation", "TEXT", false, 0, null, 1));
        _columnsHistoryTable.put("distance", new w1.e_2.a_2("distance", "TEXT", false, 0, null, 1));
        _columnsHistoryTable.put("duration", new w1.e_2.a_2("duration", "TEXT", false, 0, null, 1));
        _columnsHistoryTable.put("maxSpeed", new w1.e_2.a_2("maxSpeed", "TEXT", false, 0, null, 1));
        _columnsHistoryTable.put("avgSpeed", new w1.e_2.a_2("avgSpeed", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected. An index added to the CREATE statement must
        // also be added here, or the equals check fails.
        final HashSet _foreignKeysHistoryTable = new HashSet<>(0);
        final HashSet _indicesHistoryTable = new HashSet<>(0);
        final w1.e_2 _infoHistoryTable = new w1.e_2("history_table", _columnsHistoryTable, _foreignKeysHistoryTable, _indicesHistoryTable);
        final w1.e_2 _existingHistoryTable = w1.e_2.a(_db, "history_table");
        if (!_infoHistoryTable.equals(_existingHistoryTable)) {
          // Validation stops at the first mismatch, so crash_table is not checked when
          // history_table fails. The message lists expected and found schemas.
          return new s_2.c_2(false, "history_table(com.norralin.speedometer.car.speedlimit.compass.roomDB.entity.HistoryTable).\n"
                  + " Expected:\n" + _infoHistoryTable + "\n"
                  + " Found:\n" + _existingHistoryTable);
        }
        // These entries mirror the history_table ones because the two tables share one column
        // layout.
        final HashMap<String, w1.e_2.a_2> _columnsCrashTable = new HashMap<String, w1.e_2.a_2>(9);
        _columnsCrashTable.put("id", new w1.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCrashTable.put("startTime", new w1.e_2.a_2("startTime", "TEXT", false, 0, null, 1));
        _columnsCrashTable.put("stopTime", new w1.e_2.a_2("stopTime", "TEXT", false, 0, null, 1));
        _columnsCrashTable.put("startLocation", new w1.e_2.a_2("startLocation", "TEXT", false, 0, null, 1));
        _columnsCrashTable.put("endLocation", new w1.e_2.a_2("endLocation", "TEXT", false, 0, null, 1));
        _columnsCrashTable.put("distance", new w1.e_2.a_2("distance", "TEXT", false, 0, null, 1));
        _columnsCrashTable.put("duration", new w1.e_2.a_2("duration", "TEXT", false, 0, null, 1));
        _columnsCrashTable.put("maxSpeed", new w1.e_2.a_2("maxSpeed", "TEXT", false, 0, null, 1));
        _columnsCrashTable.put("avgSpeed", new w1.e_2.a_2("avgSpeed", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCrashTable = new HashSet<>(0);
        final HashSet _indicesCrashTable = new HashSet<>(0);
        final w1.e_2 _infoCrashTable = new w1.e_2("crash_table", _columnsCrashTable, _foreignKeysCrashTable, _indicesCrashTable);
        final w1.e_2 _existingCrashTable = w1.e_2.a(_db, "crash_table");
        if (!_infoCrashTable.equals(_existingCrashTable)) {
          return new s_2.c_2(false, "crash_table(com.norralin.speedometer.car.speedlimit.compass.roomDB.entity.HistoryTableCrash).\n"
                  + " Expected:\n" + _infoCrashTable + "\n"
                  + " Found:\n" + _existingCrashTable);
        }
        // Reached only when both tables match, so no message is needed.
        return new s_2.c_2(true, null);
      }
    }, "7f38c07907bb6b18ad91d4472c855684", "8655efc957ca6cb1db54468f6c6e3662");
    // The configuration's a and b values are combined with the open callback. The helper itself
    // comes from the configuration's c factory.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a).c(configuration.b).b(_openCallback).a();
    final h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public androidx.room.c_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both table names are listed, and the empty maps mean there are no shadow tables or views.
    return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "history_table","crash_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO is registered with the converters its implementation reports.
    _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CrashDao.class, CrashDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set o() {
    // A new empty set is returned on each call, and j likewise returns an empty list.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List j(final Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public HistoryDao historyDao() {
    // The fast path reads without locking. The second null check inside the lock stops two threads
    // from creating two instances.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public CrashDao crashDao() {
    // Same double-checked creation as historyDao, guarded by the same lock.
    if (_crashDao != null) {
      return _crashDao;
    } else {
      synchronized(this) {
        if(_crashDao == null) {
          _crashDao = new CrashDaoImpl(this);
        }
        return _crashDao;
      }
    }
  }
}
