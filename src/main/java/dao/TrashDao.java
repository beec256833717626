/*
 * Declares the Room operations on crash_table: insert one entry or a list, read every row, and
 * delete all rows.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import entities.RecordEntry;

import java.util.List;

@Dao
public interface TrashDao {
    @Insert
    void insert(RecordEntry entry);

    @Insert
    void insertAll(List<RecordEntry> entries);

    @Query("SELECT * FROM crash_table")
    List<RecordEntry> getAll();

    @Query("DELETE FROM crash_table")
    void deleteAll();
}
