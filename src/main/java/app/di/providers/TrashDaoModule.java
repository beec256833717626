/*
 * Provides the trash DAO, taken from the given Room database instance.
 */
package app.di.providers;

import dao.TrashDao;

import com.norralin.speedometer.car.speedlimit.compass.roomDB.database.AppDataBase;

public final class TrashDaoModule {
    public static TrashDao provide(AppDataBase dataBase) {
        return dataBase.trashDao();
    }
}
