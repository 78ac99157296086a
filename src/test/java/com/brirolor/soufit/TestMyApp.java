package com.brirolor.soufit;

import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.sportmodule.SportConfigure;

import java.lang.reflect.Field;

/**
 * Robolectric runs each test in a new application; it picks this class (Test + the manifest's
 * application name) instead of MyApp. The process-wide storage factory would otherwise keep the
 * managers of the previous test's database, and the sport module the previous test's user, so both
 * are dropped before MyApp sets them up again. The Bluetooth manager would also keep the previous
 * test's screens as connection listeners (each one would answer the next test's notifications), so
 * they are dropped too.
 */
public class TestMyApp extends MyApp {

    @Override
    public void onCreate() {
        try {
            Field instance = DataManagerFactory.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            Field sport = SportConfigure.class.getDeclaredField("configure");
            sport.setAccessible(true);
            sport.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        MBleManager.getInstance().removeAllConnectGattCallback();
    }
}
