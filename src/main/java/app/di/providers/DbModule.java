package app.di.providers;

import android.content.Context;

import androidx.room.Room;

import com.norralin.speedometer.car.speedlimit.compass.roomDB.database.AppDataBase;

public final class DbModule {
    public static AppDataBase provide(Context context) {
        // The history screen reads and writes the tables on the main thread.
        return Room.databaseBuilder(context, AppDataBase.class, "app_database")
                .allowMainThreadQueries()
                .build();
    }
}
