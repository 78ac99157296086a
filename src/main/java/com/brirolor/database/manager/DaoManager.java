package com.brirolor.database.manager;

import android.content.Context;

import com.brirolor.database.bean.DaoMaster;
import com.brirolor.database.bean.DaoSession;
import com.brirolor.database.dao.MyOpenHelper;

/**
 * Opens the app's database once (MyApp.onCreate calls init) and hands out its session, from which
 * DataManagerFactory builds the managers.
 */
public class DaoManager {
    private static final String DB_NAME = "brirolor.db";
    private static DaoManager mInstance;
    private DaoSession daoSession;

    public static synchronized DaoManager getInstance() {
        if (mInstance == null) {
            mInstance = new DaoManager();
        }
        return mInstance;
    }

    /**
     * Opens (creating or upgrading through MyOpenHelper) the database and starts the session.
     */
    public static void init(Context context) {
        MyOpenHelper helper = new MyOpenHelper(context.getApplicationContext(), DB_NAME);
        getInstance().daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
