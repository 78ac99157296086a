/*
 * Reads and deletes stored sleep rows through greenDAO query builders from BaseBeanManager. A
 * single row is looked up by user id, date and device mac together. Deletion matches only user id
 * and date, so it removes the rows of every mac for that day.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * Sleep parts of a day, one row per user, date and device mac.
 */
public class SleepDataBeanManager extends BaseBeanManager<SleepDataBean, Long> {

    public SleepDataBeanManager(AbstractDao dao) {
        super(dao);
    }

    public SleepDataBean queryByDate(String userId, String date, String mac) {
        // Any empty key returns null without querying; TextUtils.isEmpty counts null as empty.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac)) {
            return null;
        }
        // unique() gives null when no row matches, and greenDAO throws if more than one row
        // matches all three keys.
        return queryBuilder().where(SleepDataBeanDao.Properties.UserId.eq(userId),
                SleepDataBeanDao.Properties.Date.eq(date),
                SleepDataBeanDao.Properties.Mac.eq(mac)).unique();
    }

    /**
     * Deletes the user's rows for that date from every device.
     */
    public void deleteByDate(String userId, String date) {
        // An empty user id or date deletes nothing.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return;
        }
        // The rows are loaded first, then the list is handed to the inherited delete.
        List<SleepDataBean> result = queryBuilder().where(SleepDataBeanDao.Properties.UserId.eq(userId),
                SleepDataBeanDao.Properties.Date.eq(date)).list();
        delete(result);
    }
}
