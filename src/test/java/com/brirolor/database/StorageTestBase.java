package com.brirolor.database;

import com.brirolor.database.manager.DaoManager;
import com.brirolor.database.manager.DataManagerFactory;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Opens the app database the way MyApp does, in the fresh data folder Robolectric gives each test.
 */
public abstract class StorageTestBase {

    protected DataManagerFactory factory;

    @Before
    public void openDatabase() throws Exception {
        // the factory keeps managers of the previous test's (closed) database
        Field instance = DataManagerFactory.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        DaoManager.init(RuntimeEnvironment.getApplication());
        factory = DataManagerFactory.getInstance();
    }

    /** Drops the session's cached entities, so reads come from the rows. */
    protected void reload() {
        DaoManager.getInstance().getDaoSession().clear();
    }
}
