/*
 * Reads and deletes blood-pressure records keyed by user, with reads also filtered on the device
 * mac. Each method builds its query through the inherited queryBuilder. Reads return a single row
 * via unique(), an inclusive ascending Date range, or a substring match on Date. deleteByDate
 * lists the user's rows for a Date and passes them to the inherited delete. A null or empty
 * required argument returns null or skips the delete.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.bean.health.BloodPressureDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class BloodPressureDataBeanManager extends BaseBeanManager<BloodPressureDataBean, Long> {

    public BloodPressureDataBeanManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * unique() returns null when no row matches and throws if the user has several rows for that
     * Date and mac.
     */
    public BloodPressureDataBean queryByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac)) {
            return null;
        }
        return queryBuilder().where(BloodPressureDataBeanDao.Properties.UserId.eq(userId),
                BloodPressureDataBeanDao.Properties.Date.eq(date),
                BloodPressureDataBeanDao.Properties.Mac.eq(mac)).unique();
    }

    /**
     * BETWEEN keeps both end Dates, and the results are sorted ascending by Date.
     */
    public List<BloodPressureDataBean> queryBetweenDate(String userId, String start, String end, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(start) || TextUtils.isEmpty(end) || TextUtils.isEmpty(mac)) {
            return null;
        }
        return queryBuilder().where(BloodPressureDataBeanDao.Properties.UserId.eq(userId),
                BloodPressureDataBeanDao.Properties.Date.between(start, end),
                BloodPressureDataBeanDao.Properties.Mac.eq(mac)).orderAsc(BloodPressureDataBeanDao.Properties.Date).list();
    }

    /**
     * Substring match: the Date is wrapped as %date%, so a fragment matches every Date containing
     * it anywhere, and any % or _ inside date also acts as a wildcard. The results are unordered.
     */
    public List<BloodPressureDataBean> fuzzyByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac)) {
            return null;
        }
        return queryBuilder().where(BloodPressureDataBeanDao.Properties.UserId.eq(userId),
                BloodPressureDataBeanDao.Properties.Date.like("%" + date + "%"),
                BloodPressureDataBeanDao.Properties.Mac.eq(mac)).list();
    }

    /**
     * Deletion filters only on user and Date, so rows from every mac on that Date are removed.
     */
    public void deleteByDate(String userId, String date) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return;
        }
        //查找当天本地的数据，如果有，则删除。
        List<BloodPressureDataBean> result = queryBuilder().where(BloodPressureDataBeanDao.Properties.UserId.eq(userId),
                BloodPressureDataBeanDao.Properties.Date.eq(date)).list();
        delete(result);
    }
}
