/*
 * Reads and deletes heart-rate records for a user, narrowed by Date, device mac, an inclusive Date
 * range or a substring of Date. Each method builds a fresh query through the inherited
 * queryBuilder and returns a list or a single row from unique(). deleteByDate lists the matches
 * and passes them to the inherited delete. A null or empty required argument makes a method return
 * null or skip the delete.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.bean.health.HeartRateDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class HeartRateDataBeanManager extends BaseBeanManager<HeartRateDataBean, Long> {

    public HeartRateDataBeanManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * unique() returns null when nothing matches and throws when more than one row has this user,
     * Date and mac.
     */
    public HeartRateDataBean queryByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac)) {
            return null;
        }
        return queryBuilder().where(HeartRateDataBeanDao.Properties.UserId.eq(userId), HeartRateDataBeanDao.Properties.Date.eq(date), HeartRateDataBeanDao.Properties.Mac.eq(mac)).unique();
    }

    /**
     * Without the mac filter, unique() needs the user to have at most one row on that Date across
     * all devices; with two or more rows it throws.
     */
    public HeartRateDataBean queryByDate(String userId, String date) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return null;
        }
        return queryBuilder().where(HeartRateDataBeanDao.Properties.UserId.eq(userId), HeartRateDataBeanDao.Properties.Date.eq(date)).unique();
    }

    /**
     * Inclusive Date range for one device, ascending by Date.
     */
    public List<HeartRateDataBean> queryBetweenDate(String userId, String start, String end, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(start) || TextUtils.isEmpty(end) || TextUtils.isEmpty(mac)) {
            return null;
        }
        return queryBuilder().where(HeartRateDataBeanDao.Properties.UserId.eq(userId),
                HeartRateDataBeanDao.Properties.Date.between(start, end),
                HeartRateDataBeanDao.Properties.Mac.eq(mac)).orderAsc(HeartRateDataBeanDao.Properties.Date).list();
    }

    /**
     * Wraps date as %date%, so any Date containing the fragment matches, and % or _ in the
     * argument act as wildcards. The results are unordered.
     */
    public List<HeartRateDataBean> fuzzyByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac)) {
            return null;
        }
        return queryBuilder().where(HeartRateDataBeanDao.Properties.UserId.eq(userId),
                HeartRateDataBeanDao.Properties.Date.like("%" + date + "%"),
                HeartRateDataBeanDao.Properties.Mac.eq(mac)).list();
    }

    /**
     * Filters only on user and Date, so rows from every mac for that day are deleted.
     */
    public void deleteByDate(String userId, String date) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return;
        }
        //查找当天本地的数据，如果有，则删除。
        List<HeartRateDataBean> result = queryBuilder().where(HeartRateDataBeanDao.Properties.UserId.eq(userId), HeartRateDataBeanDao.Properties.Date.eq(date)).list();
        delete(result);
    }
}
