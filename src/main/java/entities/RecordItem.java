package entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved trip, a row of history_table. The constructor takes the columns in table order; id is
 * 0 until the row is inserted, and Room then assigns it.
 */
@Entity(tableName = "history_table")
public class RecordItem {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String startTime;
    public String stopTime;
    public String startLocation;
    public String endLocation;
    public String distance;
    public String duration;
    public String maxSpeed;
    public String avgSpeed;

    public RecordItem(String startTime, String stopTime, String startLocation, String endLocation, String distance, String duration, String maxSpeed, String avgSpeed) {
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.startLocation = startLocation;
        this.endLocation = endLocation;
        this.distance = distance;
        this.duration = duration;
        this.maxSpeed = maxSpeed;
        this.avgSpeed = avgSpeed;
    }
}
