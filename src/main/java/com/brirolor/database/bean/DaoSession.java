/*
 * Builds and holds one data-access object per stored entity type for a single greenDAO session
 * over one Database. The constructor takes per-DAO configuration templates from the caller's map
 * and clones each one. It gives each clone an identity scope of the requested type, then
 * constructs each DAO from its clone and this session. Finally it registers each DAO under its
 * entity class so the inherited generic session methods can find it. The configs and DAOs are
 * final, so the set is fixed for the session's lifetime; clear() empties every identity scope the
 * constructor set up, and the getters hand out the single instances.
 */
package com.brirolor.database.bean;

import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.bean.health.AllHistoryStepBeanDao;
import com.brirolor.database.bean.health.BloodFatDataBean;
import com.brirolor.database.bean.health.BloodFatDataBeanDao;
import com.brirolor.database.bean.health.BloodGlucoseDataBean;
import com.brirolor.database.bean.health.BloodGlucoseDataBeanDao;
import com.brirolor.database.bean.health.BloodOxygenDataBean;
import com.brirolor.database.bean.health.BloodOxygenDataBeanDao;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.bean.health.BloodPressureDataBeanDao;
import com.brirolor.database.bean.health.DaySleepStatisticsBean;
import com.brirolor.database.bean.health.DaySleepStatisticsBeanDao;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.HeartRateDataBeanDao;
import com.brirolor.database.bean.health.MenstrualCycleBean;
import com.brirolor.database.bean.health.MenstrualCycleBeanDao;
import com.brirolor.database.bean.health.MenstrualDayBean;
import com.brirolor.database.bean.health.MenstrualDayBeanDao;
import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepDataBeanDao;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.bean.health.SleepResultDataBeanDao;
import com.brirolor.database.bean.health.SportModeDataBean;
import com.brirolor.database.bean.health.SportModeDataBeanDao;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepDataBeanDao;
import com.brirolor.database.bean.health.UricAcidDataBean;
import com.brirolor.database.bean.health.UricAcidDataBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned configuration per DAO, owned by this session; each carries the table metadata and
     * the identity scope its DAO works with, which is why clear() goes through these fields rather
     * than through the DAOs.
     */
    private final DaoConfig recordContactBeanDaoConfig;
    private final DaoConfig sportDataBeanDaoConfig;
    private final DaoConfig sportLinkageEntityDaoConfig;
    private final DaoConfig sportStatisticsBeanDaoConfig;
    private final DaoConfig allHistoryStepBeanDaoConfig;
    private final DaoConfig bloodFatDataBeanDaoConfig;
    private final DaoConfig bloodGlucoseDataBeanDaoConfig;
    private final DaoConfig bloodOxygenDataBeanDaoConfig;
    private final DaoConfig bloodPressureDataBeanDaoConfig;
    private final DaoConfig daySleepStatisticsBeanDaoConfig;
    private final DaoConfig heartRateDataBeanDaoConfig;
    private final DaoConfig menstrualCycleBeanDaoConfig;
    private final DaoConfig menstrualDayBeanDaoConfig;
    private final DaoConfig sleepDataBeanDaoConfig;
    private final DaoConfig sleepResultDataBeanDaoConfig;
    private final DaoConfig sportModeDataBeanDaoConfig;
    private final DaoConfig stepDataBeanDaoConfig;
    private final DaoConfig uricAcidDataBeanDaoConfig;

    /**
     * DAO instances built once in the constructor from the matching config above; every field is
     * final, so a session never swaps a DAO, and callers reach each one through its getter.
     */
    private final RecordContactBeanDao recordContactBeanDao;
    private final SportDataBeanDao sportDataBeanDao;
    private final SportLinkageEntityDao sportLinkageEntityDao;
    private final SportStatisticsBeanDao sportStatisticsBeanDao;
    private final AllHistoryStepBeanDao allHistoryStepBeanDao;
    private final BloodFatDataBeanDao bloodFatDataBeanDao;
    private final BloodGlucoseDataBeanDao bloodGlucoseDataBeanDao;
    private final BloodOxygenDataBeanDao bloodOxygenDataBeanDao;
    private final BloodPressureDataBeanDao bloodPressureDataBeanDao;
    private final DaySleepStatisticsBeanDao daySleepStatisticsBeanDao;
    private final HeartRateDataBeanDao heartRateDataBeanDao;
    private final MenstrualCycleBeanDao menstrualCycleBeanDao;
    private final MenstrualDayBeanDao menstrualDayBeanDao;
    private final SleepDataBeanDao sleepDataBeanDao;
    private final SleepResultDataBeanDao sleepResultDataBeanDao;
    private final SportModeDataBeanDao sportModeDataBeanDao;
    private final StepDataBeanDao stepDataBeanDao;
    private final UricAcidDataBeanDao uricAcidDataBeanDao;

    /**
     * Precondition: daoConfigMap must hold an entry for every DAO class read below, because a
     * missing key makes get return null and the following clone call throw NullPointerException,
     * so no session is built. The single type argument chooses the identity scope for all eighteen
     * DAOs alike, so every entity type in one session follows the same caching policy.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db for the session's own helpers, such as running work inside a
        // transaction.
        super(db);

        // Cloning leaves the map's template untouched, so another session built from the same map
        // gets its own copy and does not share entities cached in this session's identity scope.
        recordContactBeanDaoConfig = daoConfigMap.get(RecordContactBeanDao.class).clone();
        // The scope has to be set on the clone before the DAO is constructed further down, since
        // the DAO takes its identity scope from the config it is given; every pair in this block
        // follows the same clone-then-scope order.
        recordContactBeanDaoConfig.initIdentityScope(type);

        sportDataBeanDaoConfig = daoConfigMap.get(SportDataBeanDao.class).clone();
        sportDataBeanDaoConfig.initIdentityScope(type);

        sportLinkageEntityDaoConfig = daoConfigMap.get(SportLinkageEntityDao.class).clone();
        sportLinkageEntityDaoConfig.initIdentityScope(type);

        sportStatisticsBeanDaoConfig = daoConfigMap.get(SportStatisticsBeanDao.class).clone();
        sportStatisticsBeanDaoConfig.initIdentityScope(type);

        allHistoryStepBeanDaoConfig = daoConfigMap.get(AllHistoryStepBeanDao.class).clone();
        allHistoryStepBeanDaoConfig.initIdentityScope(type);

        bloodFatDataBeanDaoConfig = daoConfigMap.get(BloodFatDataBeanDao.class).clone();
        bloodFatDataBeanDaoConfig.initIdentityScope(type);

        bloodGlucoseDataBeanDaoConfig = daoConfigMap.get(BloodGlucoseDataBeanDao.class).clone();
        bloodGlucoseDataBeanDaoConfig.initIdentityScope(type);

        bloodOxygenDataBeanDaoConfig = daoConfigMap.get(BloodOxygenDataBeanDao.class).clone();
        bloodOxygenDataBeanDaoConfig.initIdentityScope(type);

        bloodPressureDataBeanDaoConfig = daoConfigMap.get(BloodPressureDataBeanDao.class).clone();
        bloodPressureDataBeanDaoConfig.initIdentityScope(type);

        daySleepStatisticsBeanDaoConfig = daoConfigMap.get(DaySleepStatisticsBeanDao.class).clone();
        daySleepStatisticsBeanDaoConfig.initIdentityScope(type);

        heartRateDataBeanDaoConfig = daoConfigMap.get(HeartRateDataBeanDao.class).clone();
        heartRateDataBeanDaoConfig.initIdentityScope(type);

        menstrualCycleBeanDaoConfig = daoConfigMap.get(MenstrualCycleBeanDao.class).clone();
        menstrualCycleBeanDaoConfig.initIdentityScope(type);

        menstrualDayBeanDaoConfig = daoConfigMap.get(MenstrualDayBeanDao.class).clone();
        menstrualDayBeanDaoConfig.initIdentityScope(type);

        sleepDataBeanDaoConfig = daoConfigMap.get(SleepDataBeanDao.class).clone();
        sleepDataBeanDaoConfig.initIdentityScope(type);

        sleepResultDataBeanDaoConfig = daoConfigMap.get(SleepResultDataBeanDao.class).clone();
        sleepResultDataBeanDaoConfig.initIdentityScope(type);

        sportModeDataBeanDaoConfig = daoConfigMap.get(SportModeDataBeanDao.class).clone();
        sportModeDataBeanDaoConfig.initIdentityScope(type);

        stepDataBeanDaoConfig = daoConfigMap.get(StepDataBeanDao.class).clone();
        stepDataBeanDaoConfig.initIdentityScope(type);

        uricAcidDataBeanDaoConfig = daoConfigMap.get(UricAcidDataBeanDao.class).clone();
        uricAcidDataBeanDaoConfig.initIdentityScope(type);

        // DAOs are created only after all configs are scoped; each receives its own config clone
        // and this session.
        recordContactBeanDao = new RecordContactBeanDao(recordContactBeanDaoConfig, this);
        sportDataBeanDao = new SportDataBeanDao(sportDataBeanDaoConfig, this);
        sportLinkageEntityDao = new SportLinkageEntityDao(sportLinkageEntityDaoConfig, this);
        sportStatisticsBeanDao = new SportStatisticsBeanDao(sportStatisticsBeanDaoConfig, this);
        allHistoryStepBeanDao = new AllHistoryStepBeanDao(allHistoryStepBeanDaoConfig, this);
        bloodFatDataBeanDao = new BloodFatDataBeanDao(bloodFatDataBeanDaoConfig, this);
        bloodGlucoseDataBeanDao = new BloodGlucoseDataBeanDao(bloodGlucoseDataBeanDaoConfig, this);
        bloodOxygenDataBeanDao = new BloodOxygenDataBeanDao(bloodOxygenDataBeanDaoConfig, this);
        bloodPressureDataBeanDao = new BloodPressureDataBeanDao(bloodPressureDataBeanDaoConfig, this);
        daySleepStatisticsBeanDao = new DaySleepStatisticsBeanDao(daySleepStatisticsBeanDaoConfig, this);
        heartRateDataBeanDao = new HeartRateDataBeanDao(heartRateDataBeanDaoConfig, this);
        menstrualCycleBeanDao = new MenstrualCycleBeanDao(menstrualCycleBeanDaoConfig, this);
        menstrualDayBeanDao = new MenstrualDayBeanDao(menstrualDayBeanDaoConfig, this);
        sleepDataBeanDao = new SleepDataBeanDao(sleepDataBeanDaoConfig, this);
        sleepResultDataBeanDao = new SleepResultDataBeanDao(sleepResultDataBeanDaoConfig, this);
        sportModeDataBeanDao = new SportModeDataBeanDao(sportModeDataBeanDaoConfig, this);
        stepDataBeanDao = new StepDataBeanDao(stepDataBeanDaoConfig, this);
        uricAcidDataBeanDao = new UricAcidDataBeanDao(uricAcidDataBeanDaoConfig, this);

        // Registration maps each entity class to its DAO so the inherited generic methods that
        // take only an entity or its class can pick the right DAO. An entity class left out here
        // could not be served by those methods, even though its typed getter would still return a
        // working DAO.
        registerDao(RecordContactBean.class, recordContactBeanDao);
        registerDao(SportDataBean.class, sportDataBeanDao);
        registerDao(SportLinkageEntity.class, sportLinkageEntityDao);
        registerDao(SportStatisticsBean.class, sportStatisticsBeanDao);
        registerDao(AllHistoryStepBean.class, allHistoryStepBeanDao);
        registerDao(BloodFatDataBean.class, bloodFatDataBeanDao);
        registerDao(BloodGlucoseDataBean.class, bloodGlucoseDataBeanDao);
        registerDao(BloodOxygenDataBean.class, bloodOxygenDataBeanDao);
        registerDao(BloodPressureDataBean.class, bloodPressureDataBeanDao);
        registerDao(DaySleepStatisticsBean.class, daySleepStatisticsBeanDao);
        registerDao(HeartRateDataBean.class, heartRateDataBeanDao);
        registerDao(MenstrualCycleBean.class, menstrualCycleBeanDao);
        registerDao(MenstrualDayBean.class, menstrualDayBeanDao);
        registerDao(SleepDataBean.class, sleepDataBeanDao);
        registerDao(SleepResultDataBean.class, sleepResultDataBeanDao);
        registerDao(SportModeDataBean.class, sportModeDataBeanDao);
        registerDao(StepDataBean.class, stepDataBeanDao);
        registerDao(UricAcidDataBean.class, uricAcidDataBeanDao);
    }
    
    /**
     * Empties the cached entity instances in every identity scope, so later loads build fresh
     * objects from the database instead of returning earlier instances; no table rows are deleted.
     * It covers the same eighteen configs the constructor scoped, so a DAO added to the
     * constructor needs a matching line here.
     */
    public void clear() {
        recordContactBeanDaoConfig.clearIdentityScope();
        sportDataBeanDaoConfig.clearIdentityScope();
        sportLinkageEntityDaoConfig.clearIdentityScope();
        sportStatisticsBeanDaoConfig.clearIdentityScope();
        allHistoryStepBeanDaoConfig.clearIdentityScope();
        bloodFatDataBeanDaoConfig.clearIdentityScope();
        bloodGlucoseDataBeanDaoConfig.clearIdentityScope();
        bloodOxygenDataBeanDaoConfig.clearIdentityScope();
        bloodPressureDataBeanDaoConfig.clearIdentityScope();
        daySleepStatisticsBeanDaoConfig.clearIdentityScope();
        heartRateDataBeanDaoConfig.clearIdentityScope();
        menstrualCycleBeanDaoConfig.clearIdentityScope();
        menstrualDayBeanDaoConfig.clearIdentityScope();
        sleepDataBeanDaoConfig.clearIdentityScope();
        sleepResultDataBeanDaoConfig.clearIdentityScope();
        sportModeDataBeanDaoConfig.clearIdentityScope();
        stepDataBeanDaoConfig.clearIdentityScope();
        uricAcidDataBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the one instance built in the constructor on every call, so all callers
     * of this session share that DAO and its identity scope.
     */
    public RecordContactBeanDao getRecordContactBeanDao() {
        return recordContactBeanDao;
    }

    public SportDataBeanDao getSportDataBeanDao() {
        return sportDataBeanDao;
    }

    public SportLinkageEntityDao getSportLinkageEntityDao() {
        return sportLinkageEntityDao;
    }

    public SportStatisticsBeanDao getSportStatisticsBeanDao() {
        return sportStatisticsBeanDao;
    }

    public AllHistoryStepBeanDao getAllHistoryStepBeanDao() {
        return allHistoryStepBeanDao;
    }

    public BloodFatDataBeanDao getBloodFatDataBeanDao() {
        return bloodFatDataBeanDao;
    }

    public BloodGlucoseDataBeanDao getBloodGlucoseDataBeanDao() {
        return bloodGlucoseDataBeanDao;
    }

    public BloodOxygenDataBeanDao getBloodOxygenDataBeanDao() {
        return bloodOxygenDataBeanDao;
    }

    public BloodPressureDataBeanDao getBloodPressureDataBeanDao() {
        return bloodPressureDataBeanDao;
    }

    public DaySleepStatisticsBeanDao getDaySleepStatisticsBeanDao() {
        return daySleepStatisticsBeanDao;
    }

    public HeartRateDataBeanDao getHeartRateDataBeanDao() {
        return heartRateDataBeanDao;
    }

    public MenstrualCycleBeanDao getMenstrualCycleBeanDao() {
        return menstrualCycleBeanDao;
    }

    public MenstrualDayBeanDao getMenstrualDayBeanDao() {
        return menstrualDayBeanDao;
    }

    public SleepDataBeanDao getSleepDataBeanDao() {
        return sleepDataBeanDao;
    }

    public SleepResultDataBeanDao getSleepResultDataBeanDao() {
        return sleepResultDataBeanDao;
    }

    public SportModeDataBeanDao getSportModeDataBeanDao() {
        return sportModeDataBeanDao;
    }

    public StepDataBeanDao getStepDataBeanDao() {
        return stepDataBeanDao;
    }

    public UricAcidDataBeanDao getUricAcidDataBeanDao() {
        return uricAcidDataBeanDao;
    }

}
