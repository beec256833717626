/*
 * Carries out TrashDao against crash_table with the same nine columns as the history DAO, but for
 * RecordEntry and with no single-row delete. One insertion adapter serves both insert and
 * insertAll, and one shared statement serves deleteAll. Each write runs in its own transaction,
 * which commits only when nothing throws. getAll maps every cursor row into a RecordEntry and then
 * sets its id.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entities.RecordEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrashDaoImpl implements TrashDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecordEntry> __insertionAdapterOfRecordEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrashDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordEntry = new EntityInsertionAdapter<RecordEntry>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns the next id.
        return "INSERT OR ABORT INTO `crash_table` (`id`,`startTime`,`stopTime`,`startLocation`,`endLocation`,`distance`,`duration`,`maxSpeed`,`avgSpeed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordEntry value) {
        // Entries built by TrashRepository never set id, so they carry 0 here. nullif then makes
        // SQLite pick a fresh id, which keeps trash ids independent of history ids.
        stmt.bindLong(1, value.id);
        // A null field binds as SQL NULL. Indexes 2 to 9 track the column order in createQuery.
        if (value.startTime == null) stmt.bindNull(2); else stmt.bindString(2, value.startTime);
        if (value.stopTime == null) stmt.bindNull(3); else stmt.bindString(3, value.stopTime);
        if (value.startLocation == null) stmt.bindNull(4); else stmt.bindString(4, value.startLocation);
        if (value.endLocation == null) stmt.bindNull(5); else stmt.bindString(5, value.endLocation);
        if (value.distance == null) stmt.bindNull(6); else stmt.bindString(6, value.distance);
        if (value.duration == null) stmt.bindNull(7); else stmt.bindString(7, value.duration);
        if (value.maxSpeed == null) stmt.bindNull(8); else stmt.bindString(8, value.maxSpeed);
        if (value.avgSpeed == null) stmt.bindNull(9); else stmt.bindString(9, value.avgSpeed);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM crash_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RecordEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<RecordEntry> entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so if any entry fails, all of them roll
      // back. An empty list inserts nothing and still commits.
      __insertionAdapterOfRecordEntry.insert(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, so it
    // returns to its pool even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<RecordEntry> getAll() {
    final String _sql = "SELECT * FROM crash_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, and a missing one throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _cursorIndexOfStartLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "startLocation");
      final int _cursorIndexOfEndLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "endLocation");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
      // An empty crash_table yields an empty list.
      final List<RecordEntry> _result = new ArrayList<RecordEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordEntry _item = new RecordEntry(
            _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime),
            _cursor.isNull(_cursorIndexOfStopTime) ? null : _cursor.getString(_cursorIndexOfStopTime),
            _cursor.isNull(_cursorIndexOfStartLocation) ? null : _cursor.getString(_cursorIndexOfStartLocation),
            _cursor.isNull(_cursorIndexOfEndLocation) ? null : _cursor.getString(_cursorIndexOfEndLocation),
            _cursor.isNull(_cursorIndexOfDistance) ? null : _cursor.getString(_cursorIndexOfDistance),
            _cursor.isNull(_cursorIndexOfDuration) ? null : _cursor.getString(_cursorIndexOfDuration),
            _cursor.isNull(_cursorIndexOfMaxSpeed) ? null : _cursor.getString(_cursorIndexOfMaxSpeed),
            _cursor.isNull(_cursorIndexOfAvgSpeed) ? null : _cursor.getString(_cursorIndexOfAvgSpeed));
        // id is restored after construction because RecordEntry's constructor takes only the eight
        // text fields.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on both the normal and the failing path.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
