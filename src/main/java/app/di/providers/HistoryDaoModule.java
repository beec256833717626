/*
 * Provides the history DAO, taken from the given Room database instance.
 */
package app.di.providers;

import dao.HistoryDao;

import com.norralin.speedometer.car.speedlimit.compass.roomDB.database.AppDataBase;

public final class HistoryDaoModule {
    public static HistoryDao provide(AppDataBase dataBase) {
        return dataBase.historyDao();
    }
}
