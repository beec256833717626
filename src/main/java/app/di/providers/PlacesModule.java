package app.di.providers;

import dao.CrashDao;

import com.norralin.speedometer.car.speedlimit.compass.roomDB.database.AppDataBase;

public final class PlacesModule {
    public static CrashDao provide(AppDataBase dataBase) {
        return dataBase.crashDao();
    }
}
