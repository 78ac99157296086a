/*
 * Builds a database by hand in the shape of one schema version earlier, then opens it through the
 * app's open helper so the upgrade runs on existing rows. Managers are then built straight on the
 * new session's DAOs. The test checks that old columns read back unchanged, that columns added by
 * the upgrade read as false, and that a table the old file lacked can take rows.
 */
package com.brirolor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brirolor.database.bean.DaoMaster;
import com.brirolor.database.bean.DaoSession;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.dao.MyOpenHelper;
import com.brirolor.database.manager.benmanager.HeartRateDataBeanManager;
import com.brirolor.database.manager.benmanager.SportDataManager;
import com.brirolor.database.manager.benmanager.StepDataBeanManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    @Test
    public void upgradeKeepsStoredRows() {
        Context context = RuntimeEnvironment.getApplication();
        // an older schema: no IS_UPDATE on steps, no IS_ADD on sports, no heart rate table yet
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db"), null);
        // Hour data is stored as JSON text. Reading it back below must turn it into a list whose
        // first entry has step 321.
        old.execSQL("CREATE TABLE \"STEP_DATA_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"USER_ID\" TEXT, \"DATE\" TEXT, \"MAC\" TEXT, \"HOUR_DATA\" TEXT)");
        old.execSQL("INSERT INTO \"STEP_DATA_BEAN\" (\"USER_ID\", \"DATE\", \"MAC\", \"HOUR_DATA\") VALUES (?, ?, ?, ?)",
                new Object[]{"u1", "2026-12-01", "AA", "[{\"time\":3,\"step\":321}]"});
        old.execSQL("CREATE TABLE \"SPORT_DATA_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"USER_ID\" TEXT, \"DATE\" TEXT, \"IS_END\" INTEGER NOT NULL, \"CALORIE\" INTEGER NOT NULL, \"START_TIME\" INTEGER NOT NULL)");
        old.execSQL("INSERT INTO \"SPORT_DATA_BEAN\" (\"USER_ID\", \"DATE\", \"IS_END\", \"CALORIE\", \"START_TIME\") VALUES (?, ?, 1, 250, 1000)",
                new Object[]{"u1", "2026-12-01 08:00"});
        // Setting the version one below DaoMaster.SCHEMA_VERSION makes opening the file with the
        // helper an upgrade, not a fresh create.
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        old.close();

        // Opening here runs the upgrade on "old.db", which was closed above so the helper gets the
        // file to itself.
        MyOpenHelper helper = new MyOpenHelper(context, "old.db");
        DaoSession session = new DaoMaster(helper.getWritableDb()).newSession();

        StepDataBean steps = new StepDataBeanManager(session.getStepDataBeanDao()).queryByDate("u1", "2026-12-01", "AA");
        assertEquals(321, steps.getHourData().get(0).getStep());
        // IS_UPDATE did not exist in the old table, so the upgraded step row reads false.
        assertFalse(steps.getIsUpdate());
        SportDataManager sports = new SportDataManager(session.getSportDataBeanDao());
        // The old sport row had no IS_ADD column, yet it is found by queryNotAdd, with its calorie
        // and start time intact.
        SportDataBean sport = sports.queryNotAdd("u1").get(0);
        assertEquals(250, sport.getCalorie());
        assertEquals(1000, sport.getStartTime());
        HeartRateDataBean heartRate = new HeartRateDataBean();
        heartRate.setUserId("u1");
        heartRate.setDate("2026-12-01");
        heartRate.setMac("AA");
        // Saving a heart rate row and counting one shows the upgrade created that table.
        new HeartRateDataBeanManager(session.getHeartRateDataBeanDao()).saveOrUpdate(heartRate);
        assertEquals(1, session.getHeartRateDataBeanDao().count());
        helper.close();
    }
}
