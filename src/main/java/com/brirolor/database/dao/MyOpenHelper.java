/*
 * Handles schema upgrades for the greenDAO database. Both constructors pass straight through to
 * DaoMaster.OpenHelper. When Android finds the stored database version older than the current
 * schema version, it calls onUpgrade, which hands the database and a fixed list of DAO classes to
 * MigrationHelper.migrate.
 */
package com.brirolor.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brirolor.database.bean.DaoMaster;
import com.brirolor.database.bean.RecordContactBeanDao;
import com.brirolor.database.bean.SportDataBeanDao;
import com.brirolor.database.bean.SportLinkageEntityDao;
import com.brirolor.database.bean.SportStatisticsBeanDao;
import com.brirolor.database.bean.health.BloodFatDataBeanDao;
import com.brirolor.database.bean.health.BloodGlucoseDataBeanDao;
import com.brirolor.database.bean.health.BloodOxygenDataBeanDao;
import com.brirolor.database.bean.health.BloodPressureDataBeanDao;
import com.brirolor.database.bean.health.DaySleepStatisticsBeanDao;
import com.brirolor.database.bean.health.HeartRateDataBeanDao;
import com.brirolor.database.bean.health.MenstrualCycleBeanDao;
import com.brirolor.database.bean.health.MenstrualDayBeanDao;
import com.brirolor.database.bean.health.SleepDataBeanDao;
import com.brirolor.database.bean.health.SleepResultDataBeanDao;
import com.brirolor.database.bean.health.SportModeDataBeanDao;
import com.brirolor.database.bean.health.StepDataBeanDao;
import com.brirolor.database.bean.health.UricAcidDataBeanDao;

import org.greenrobot.greendao.database.Database;

/**
 * 用于数据升级
 */
public class MyOpenHelper extends DaoMaster.OpenHelper {
    public MyOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * Lets a caller supply its own cursor factory for queries; the two-argument constructor leaves
     * that choice to the parent.
     */
    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Android calls this when the database on disk has a lower version than the schema; oldVersion
     * and newVersion are not checked, so every upgrade path runs the same single migration call.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only the DAO classes listed here are passed to MigrationHelper, so a table added to the
        // schema needs its DAO added here too; the trailing numbers just count the entries.
        MigrationHelper.migrate(db,
                SportDataBeanDao.class, // 1
                SportStatisticsBeanDao.class, // 2
                BloodOxygenDataBeanDao.class, // 3
                BloodPressureDataBeanDao.class, // 4
                HeartRateDataBeanDao.class, // 5
                SleepResultDataBeanDao.class, // 6
                SportModeDataBeanDao.class, // 7
                StepDataBeanDao.class, // 8
                RecordContactBeanDao.class, // 9
                BloodGlucoseDataBeanDao.class, // 10
                BloodFatDataBeanDao.class, // 11
                UricAcidDataBeanDao.class, // 12
                SportLinkageEntityDao.class, // 13
                SleepDataBeanDao.class, // 14
                DaySleepStatisticsBeanDao.class, // 15
                MenstrualCycleBeanDao.class, // 16
                MenstrualDayBeanDao.class //17
        );
    }
}
