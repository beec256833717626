/*
 * Declares the Room operations on history_table: insert one trip, read every row, and delete all
 * rows or one by id.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import entities.RecordItem;

import java.util.List;

@Dao
public interface HistoryDao {
    @Insert
    void insert(RecordItem item);

    @Query("SELECT * FROM history_table")
    List<RecordItem> getAll();

    @Query("DELETE FROM history_table")
    void deleteAll();

    @Query("DELETE FROM history_table WHERE id = :id")
    void delete(int id);
}
