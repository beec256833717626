package com.norralin.speedometer.car.speedlimit.compass.roomDB.database;

import dao.CrashDao;
import dao.HistoryDao;
import u1.q_2;

/**
 * Declares one abstract DAO accessor per table; the subclass supplies the instances.
 */
public abstract class AppDataBase extends q_2 {
    public abstract HistoryDao historyDao();
    public abstract CrashDao crashDao();
}
