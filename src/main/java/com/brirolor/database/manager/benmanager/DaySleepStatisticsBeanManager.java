package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.DaySleepStatisticsBean;
import com.brirolor.database.bean.health.DaySleepStatisticsBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * Nightly sleep totals per user and device.
 */
public class DaySleepStatisticsBeanManager extends BaseBeanManager<DaySleepStatisticsBean, Long> {

    public DaySleepStatisticsBeanManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * The nights of one month of one device, in night order.
     */
    public List<DaySleepStatisticsBean> queryByMonth(int year, int month, String userId, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(mac)) {
            return null;
        }
        return queryBuilder().where(DaySleepStatisticsBeanDao.Properties.UserId.eq(userId),
                DaySleepStatisticsBeanDao.Properties.Mac.eq(mac),
                DaySleepStatisticsBeanDao.Properties.SleepYear.eq(year),
                DaySleepStatisticsBeanDao.Properties.SleepMonth.eq(month)).orderAsc(DaySleepStatisticsBeanDao.Properties.SleepDayTime).list();
    }
}
