package com.brirolor.database.manager.benmanager;

import com.brirolor.database.bean.health.MenstrualDayBean;
import com.brirolor.database.bean.health.MenstrualDayBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * Days of the menstrual periods; dateId is the period's id.
 */
public class MenstrualDayBeanManager extends BaseBeanManager<MenstrualDayBean, Long> {

    public MenstrualDayBeanManager(AbstractDao dao) {
        super(dao);
    }

    /** The stored day of a yyyy-MM-dd date, or null. */
    public MenstrualDayBean queryByDate(String date) {
        return queryBuilder().where(MenstrualDayBeanDao.Properties.Date.eq(date)).unique();
    }

    /** The days of one period, in date order. */
    public List<MenstrualDayBean> queryById(long dateId) {
        return queryBuilder().where(MenstrualDayBeanDao.Properties.DateId.eq(dateId))
                .orderAsc(MenstrualDayBeanDao.Properties.Date).list();
    }
}
