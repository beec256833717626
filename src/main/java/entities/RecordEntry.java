package entities;

import androidx.room.Entity;

/**
 * A trip in the trash, a row of crash_table. It has the same columns as history_table, with its
 * own ids.
 */
@Entity(tableName = "crash_table")
public class RecordEntry extends RecordItem {
    public RecordEntry(String startTime, String stopTime, String startLocation, String endLocation, String distance, String duration, String maxSpeed, String avgSpeed) {
        super(startTime, stopTime, startLocation, endLocation, distance, duration, maxSpeed, avgSpeed);
    }
}
