/*
 * Gives the app one shared access point to its data managers, one per record type, and to bulk
 * deletions across them. getInstance returns a single lazily created factory. Each synchronized
 * getter builds its manager on first use from the matching DAO of DaoManager's DaoSession, then
 * returns that same object afterwards. The clear methods go through those getters, so calling one
 * also creates any manager not yet built. Each clear method then asks the selected managers to
 * delete all rows, or rows within a start–end range. Two getters wrap the same day-sleep
 * statistics DAO in different manager types.
 */
package com.brirolor.database.manager;

import com.brirolor.database.manager.benmanager.AllHistoryStepManager;
import com.brirolor.database.manager.benmanager.BloodFatDataBeanManager;
import com.brirolor.database.manager.benmanager.BloodGlucoseDataBeanManager;
import com.brirolor.database.manager.benmanager.BloodOxygenDataBeanManager;
import com.brirolor.database.manager.benmanager.BloodPressureDataBeanManager;
import com.brirolor.database.manager.benmanager.DaySleepStatisticsBeanManager;
import com.brirolor.database.manager.benmanager.HeartRateDataBeanManager;
import com.brirolor.database.manager.benmanager.MenstrualCycleBeanManager;
import com.brirolor.database.manager.benmanager.MenstrualDayBeanManager;
import com.brirolor.database.manager.benmanager.RecordContactManager;
import com.brirolor.database.manager.benmanager.SleepDataBeanManager;
import com.brirolor.database.manager.benmanager.SleepDayDataBeanManager;
import com.brirolor.database.manager.benmanager.SleepResultDataBeanManager;
import com.brirolor.database.manager.benmanager.SportDataManager;
import com.brirolor.database.manager.benmanager.SportLinkageEntityManager;
import com.brirolor.database.manager.benmanager.SportModeDataBeanManager;
import com.brirolor.database.manager.benmanager.SportStatisticsManager;
import com.brirolor.database.manager.benmanager.StepDataBeanManager;
import com.brirolor.database.manager.benmanager.UricAcidDataBeanManager;

public class DataManagerFactory {
    /**
     * Marked volatile so that a thread which sees a non-null value in the unlocked first check of
     * getInstance also sees the factory fully constructed.
     */
    private static volatile DataManagerFactory mInstance;
    /**
     * Each manager field is null until its getter first runs and is written only inside that
     * synchronized getter, which guards it with the factory's own lock.
     */
    private SportDataManager sportDataManager;
    private StepDataBeanManager stepManager;
    private SleepDataBeanManager sleepManager;
    /**
     * Built over the day-sleep statistics DAO, the same DAO that daySleepStatisticsBeanManager
     * uses, but as a SleepDayDataBeanManager.
     */
    private SleepDayDataBeanManager sleepDayManager;
    private SportModeDataBeanManager sportModeDataBeanManager;
    private HeartRateDataBeanManager heartRateDataBeanManager;
    private BloodPressureDataBeanManager bloodPressureBeanManager;
    private BloodOxygenDataBeanManager bloodOxygenBeanManager;
    private SleepResultDataBeanManager sleepResultDataBeanManager;
    private MenstrualDayBeanManager menstrualDayBeanManager;
    private AllHistoryStepManager allHistoryStepManager;
    private RecordContactManager recordContactManager;
    private BloodGlucoseDataBeanManager bloodGlucoseDataBeanManager;
    private BloodFatDataBeanManager bloodFatDataBeanManager;
    private UricAcidDataBeanManager uricAcidDataBeanManager;
    private DaySleepStatisticsBeanManager daySleepStatisticsBeanManager;
    private SportStatisticsManager sportStatisticsManager;
    private SportLinkageEntityManager sportLinkageEntityManager;
    private MenstrualCycleBeanManager menstrualCycleBeanManager;

    /**
     * Double-checked locking: the outer check skips the lock once the factory exists, and the
     * inner check under the class lock stops two threads that both saw null from creating two
     * factories.
     */
    public static DataManagerFactory getInstance() {
        if (mInstance == null) {
            synchronized (DataManagerFactory.class) {
                if (mInstance == null) {
                    mInstance = new DataManagerFactory();
                }
            }
        }
        return mInstance;
    }

    /**
     * Synchronized on the factory so two threads calling at once still get one manager; DaoManager
     * is asked for the session and DAO only on this first call, and later calls return the stored
     * manager without consulting DaoManager again.
     */
    public synchronized SportDataManager getSportDataManager() {
        if (sportDataManager == null) {
            sportDataManager = new SportDataManager(DaoManager.getInstance().getDaoSession().getSportDataBeanDao());
        }
        return sportDataManager;
    }

    public synchronized SportStatisticsManager getSportStatisticsManager() {
        if (sportStatisticsManager == null) {
            sportStatisticsManager = new SportStatisticsManager(DaoManager.getInstance().getDaoSession().getSportStatisticsBeanDao());
        }
        return sportStatisticsManager;
    }



    public synchronized StepDataBeanManager getStepManager() {
        if (stepManager == null) {
            stepManager = new StepDataBeanManager(DaoManager.getInstance().getDaoSession().getStepDataBeanDao());
        }
        return stepManager;
    }

    public synchronized SleepDataBeanManager getSleepManager() {
        if (sleepManager == null) {
            sleepManager = new SleepDataBeanManager(DaoManager.getInstance().getDaoSession().getSleepDataBeanDao());
        }
        return sleepManager;
    }

    /**
     * The DAO here is getDaySleepStatisticsBeanDao, so this manager and
     * getDaySleepStatisticsBeanManager act on the same table.
     */
    public synchronized SleepDayDataBeanManager getSleepDayManager() {
        if (sleepDayManager == null) {
            sleepDayManager = new SleepDayDataBeanManager(DaoManager.getInstance().getDaoSession().getDaySleepStatisticsBeanDao());
        }
        return sleepDayManager;
    }

    public synchronized SportModeDataBeanManager getSportModeManager() {
        if (sportModeDataBeanManager == null) {
            sportModeDataBeanManager = new SportModeDataBeanManager(DaoManager.getInstance().getDaoSession().getSportModeDataBeanDao());
        }
        return sportModeDataBeanManager;
    }

    public synchronized HeartRateDataBeanManager getHeartRateManager() {
        if (heartRateDataBeanManager == null) {
            heartRateDataBeanManager = new HeartRateDataBeanManager(DaoManager.getInstance().getDaoSession().getHeartRateDataBeanDao());
        }
        return heartRateDataBeanManager;
    }

    public synchronized BloodPressureDataBeanManager getBloodPressureManager() {
        if (bloodPressureBeanManager == null) {
            bloodPressureBeanManager = new BloodPressureDataBeanManager(DaoManager.getInstance().getDaoSession().getBloodPressureDataBeanDao());
        }
        return bloodPressureBeanManager;
    }

    public synchronized BloodOxygenDataBeanManager getBloodOxygenManager() {
        if (bloodOxygenBeanManager == null) {
            bloodOxygenBeanManager = new BloodOxygenDataBeanManager(DaoManager.getInstance().getDaoSession().getBloodOxygenDataBeanDao());
        }
        return bloodOxygenBeanManager;
    }

    public synchronized SleepResultDataBeanManager getSleepResultManager() {
        if (sleepResultDataBeanManager == null) {
            sleepResultDataBeanManager = new SleepResultDataBeanManager(DaoManager.getInstance().getDaoSession().getSleepResultDataBeanDao());
        }
        return sleepResultDataBeanManager;
    }

    /**
     * The all-history step manager is emptied by clearAllData but not by clearDeviceData or
     * clearTodayDeviceData.
     */
    public synchronized AllHistoryStepManager getAllHistoryStepManager() {
        if (allHistoryStepManager == null) {
            allHistoryStepManager = new AllHistoryStepManager(DaoManager.getInstance().getDaoSession().getAllHistoryStepBeanDao());
        }
        return allHistoryStepManager;
    }

    public synchronized RecordContactManager getRecordContactManager() {
        if (recordContactManager == null) {
            recordContactManager = new RecordContactManager(DaoManager.getInstance().getDaoSession().getRecordContactBeanDao());
        }
        return recordContactManager;
    }

    public synchronized BloodGlucoseDataBeanManager getBloodGlucoseDataBeanManager() {
        if (bloodGlucoseDataBeanManager == null) {
            bloodGlucoseDataBeanManager = new BloodGlucoseDataBeanManager(DaoManager.getInstance().getDaoSession().getBloodGlucoseDataBeanDao());
        }
        return bloodGlucoseDataBeanManager;
    }

    public synchronized BloodFatDataBeanManager getBloodFatDataBeanManager() {
        if (bloodFatDataBeanManager == null) {
            bloodFatDataBeanManager = new BloodFatDataBeanManager(DaoManager.getInstance().getDaoSession().getBloodFatDataBeanDao());
        }
        return bloodFatDataBeanManager;
    }

    public synchronized UricAcidDataBeanManager getUricAcidDataBeanManager() {
        if (uricAcidDataBeanManager == null) {
            uricAcidDataBeanManager = new UricAcidDataBeanManager(DaoManager.getInstance().getDaoSession().getUricAcidDataBeanDao());
        }
        return uricAcidDataBeanManager;
    }

    public synchronized SportLinkageEntityManager getSportLinkageEntityManager() {
        if (sportLinkageEntityManager == null) {
            sportLinkageEntityManager = new SportLinkageEntityManager(DaoManager.getInstance().getDaoSession().getSportLinkageEntityDao());
        }
        return sportLinkageEntityManager;
    }

    /**
     * Returns a separate manager object from getSleepDayManager even though both wrap the same
     * DAO, so deleting through either acts on that one DAO.
     */
    public synchronized DaySleepStatisticsBeanManager getDaySleepStatisticsBeanManager() {
        if (daySleepStatisticsBeanManager == null) {
            daySleepStatisticsBeanManager = new DaySleepStatisticsBeanManager(DaoManager.getInstance().getDaoSession().getDaySleepStatisticsBeanDao());
        }
        return daySleepStatisticsBeanManager;
    }

    /**
     * 清除所有的数据
     */
    public void clearAllData() {
        // Runs the deletions one after another with no shared transaction here; if one throws, the
        // calls after it are skipped while those before have already run. The menstrual day and
        // cycle managers are not called, so those records stay.
        getSportDataManager().deleteAll();
        getSportStatisticsManager().deleteAll();
        getStepManager().deleteAll();//步数数据
        getSleepManager().deleteAll();//睡眠数据
        getSportModeManager().deleteAll();//运动模式
        getHeartRateManager().deleteAll();//心率
        getBloodPressureManager().deleteAll();//血压
        getBloodOxygenManager().deleteAll();//血液氧气
        getSleepResultManager().deleteAll();//睡眠结果数据
        getAllHistoryStepManager().deleteAll();
        getRecordContactManager().deleteAll();
        getBloodGlucoseDataBeanManager().deleteAll();
        getBloodFatDataBeanManager().deleteAll();
        getUricAcidDataBeanManager().deleteAll();
        getSportLinkageEntityManager().deleteAll();
        getDaySleepStatisticsBeanManager().deleteAll();
    }


    /**
     * Clears the tables of nine managers (steps, sleep, heart rate, blood pressure, blood oxygen,
     * sleep results, sport modes, sport linkage, day-sleep statistics). It keeps sport records,
     * sport statistics, contacts, glucose, fat, uric acid, all-history steps and menstrual data.
     */
    public void clearDeviceData(){
        getStepManager().deleteAll();//步数数据
        getSleepManager().deleteAll();//睡眠数据
        getHeartRateManager().deleteAll();//心率
        getBloodPressureManager().deleteAll();//血压
        getBloodOxygenManager().deleteAll();//血液氧气
        getSleepResultManager().deleteAll();//睡眠结果数据
        getSportModeManager().deleteAll();
        getSportLinkageEntityManager().deleteAll();
        getDaySleepStatisticsBeanManager().deleteAll();
    }

    /**
     * Passes the same start and end strings unchanged to seven managers' deleteByDate; their
     * format, and whether the ends are inclusive, is decided by those managers. Sport linkage and
     * day-sleep statistics, which clearDeviceData empties, are not touched by this ranged delete.
     */
    public void clearTodayDeviceData(String start, String end){
        getStepManager().deleteByDate(start, end);
        getBloodOxygenManager().deleteByDate(start, end);
        getBloodPressureManager().deleteByDate(start, end);
        getHeartRateManager().deleteByDate(start, end);
        getSleepManager().deleteByDate(start, end);
        getSleepResultManager().deleteByDate(start, end);
        getSportModeManager().deleteByDate(start, end);
    }

    /**
     * Removes only the three sport tables: sport records, sport statistics and sport linkage; the
     * last is also cleared by clearDeviceData.
     */
    public void clearSportData(){
        getSportDataManager().deleteAll();
        getSportStatisticsManager().deleteAll();
        getSportLinkageEntityManager().deleteAll();
    }

    /**
     * Created lazily like the others, but no clear method in this class calls this or
     * getMenstrualCycleBeanManager, so menstrual data survives every clear here.
     */
    public synchronized MenstrualDayBeanManager getMenstrualDayBeanManager() {
        if (menstrualDayBeanManager == null) {
            menstrualDayBeanManager = new MenstrualDayBeanManager(DaoManager.getInstance().getDaoSession().getMenstrualDayBeanDao());
        }
        return menstrualDayBeanManager;
    }

    public synchronized MenstrualCycleBeanManager getMenstrualCycleBeanManager() {
        if (menstrualCycleBeanManager == null) {
            menstrualCycleBeanManager = new MenstrualCycleBeanManager(DaoManager.getInstance().getDaoSession().getMenstrualCycleBeanDao());
        }
        return menstrualCycleBeanManager;
    }
}
