package com.brirolor.database.manager.benmanager;

import com.brirolor.database.bean.health.MenstrualCycleBean;
import com.brirolor.database.bean.health.MenstrualCycleBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * Menstrual periods, keyed by id; their days are in MenstrualDayBeanManager.
 */
public class MenstrualCycleBeanManager extends BaseBeanManager<MenstrualCycleBean, Long> {

    public MenstrualCycleBeanManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * Periods starting between the two yyyy-MM-dd dates (inclusive), earliest first.
     */
    public List<MenstrualCycleBean> queryBetweenDate(String startDate, String endDate) {
        return queryBuilder().where(MenstrualCycleBeanDao.Properties.StartDate.between(startDate, endDate))
                .orderAsc(MenstrualCycleBeanDao.Properties.StartDate).list();
    }

    /**
     * The period that started last, or null.
     */
    public MenstrualCycleBean queryLastData() {
        return queryBuilder().orderDesc(MenstrualCycleBeanDao.Properties.StartDate).limit(1).unique();
    }

    /**
     * Deletes the period whose id its days carry as dateId.
     */
    public void deleteById(long dateId) {
        deleteByKey(dateId);
    }
}
