package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.bean.health.SleepResultDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * Sleeps of a day as the watch summed them, several per user, date and device mac.
 */
public class SleepResultDataBeanManager extends BaseBeanManager<SleepResultDataBean, Long> {

    public SleepResultDataBeanManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * The stored sleep with these start and end times, or null.
     */
    public SleepResultDataBean queryDataExist(String userId, String date, String mac, int startTime, int endTime) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac)) {
            return null;
        }
        return queryBuilder().where(SleepResultDataBeanDao.Properties.UserId.eq(userId),
                SleepResultDataBeanDao.Properties.Date.eq(date),
                SleepResultDataBeanDao.Properties.Mac.eq(mac),
                SleepResultDataBeanDao.Properties.StartTime.eq(startTime),
                SleepResultDataBeanDao.Properties.EndTime.eq(endTime)).unique();
    }

    /**
     * The sleeps of one day of one device, in start order.
     */
    public List<SleepResultDataBean> queryByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac)) {
            return null;
        }
        return queryBuilder().where(SleepResultDataBeanDao.Properties.UserId.eq(userId),
                SleepResultDataBeanDao.Properties.Date.eq(date),
                SleepResultDataBeanDao.Properties.Mac.eq(mac)).orderAsc(SleepResultDataBeanDao.Properties.StartTime).list();
    }

    /**
     * Deletes the user's rows for that date from every device.
     */
    public void deleteByDate(String userId, String date) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return;
        }
        List<SleepResultDataBean> result = queryBuilder().where(SleepResultDataBeanDao.Properties.UserId.eq(userId),
                SleepResultDataBeanDao.Properties.Date.eq(date)).list();
        delete(result);
    }
}
