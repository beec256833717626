/*
 * Declares the Room database type that hands out the history and trash data access objects.
 */
package com.norralin.speedometer.car.speedlimit.compass.roomDB.database;

import dao.TrashDao;
import dao.HistoryDao;
import androidx.room.RoomDatabase;

public abstract class AppDataBase extends RoomDatabase {
    public abstract HistoryDao historyDao();
    public abstract TrashDao trashDao();
}
