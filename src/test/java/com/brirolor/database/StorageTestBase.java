package com.brirolor.database;

import com.brirolor.database.manager.DaoManager;
import com.brirolor.database.manager.DataManagerFactory;

import org.junit.Before;


/**
 * The app database MyApp opened for this test (TestMyApp gives each test a fresh storage factory).
 */
public abstract class StorageTestBase {

    protected DataManagerFactory factory;

    @Before
    public void openDatabase() {
        factory = DataManagerFactory.getInstance();
    }

    /** Drops the session's cached entities, so reads come from the rows. */
    protected void reload() {
        DaoManager.getInstance().getDaoSession().clear();
    }
}
