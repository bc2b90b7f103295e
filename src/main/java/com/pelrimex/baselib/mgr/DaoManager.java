package com.pelrimex.baselib.mgr;

import android.content.Context;

import com.pelrimex.baselib.db.greendao.DaoMaster;
import com.pelrimex.baselib.db.greendao.DaoSession;

/**
 * Opens the history database once and hands out its one session.
 */
public class DaoManager {

    private static final String DB_NAME = "celjssmb.db";

    private static volatile DaoManager instance;

    private DaoSession daoSession;

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null)
                    instance = new DaoManager();
            }
        }
        return instance;
    }

    /**
     * The application context opens the database, so the caller's context is not kept.
     */
    public synchronized DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
