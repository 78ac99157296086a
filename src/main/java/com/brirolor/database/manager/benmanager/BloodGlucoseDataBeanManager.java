/*
 * Queries and deletes blood-glucose records in the greenDAO table, filtered by user, Date, status,
 * an inclusive Date range or upload state. Each method builds a fresh query through the inherited
 * queryBuilder and returns its list or unique() result. deleteByDate reuses the user-and-Date
 * filter and passes the matches to the inherited delete. Guarded methods return null, or do
 * nothing, when a required string is null or empty. queryDescAll has no guard and spans every
 * user.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.BloodGlucoseDataBean;
import com.brirolor.database.bean.health.BloodGlucoseDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class BloodGlucoseDataBeanManager extends BaseBeanManager<BloodGlucoseDataBean, Long> {


    public BloodGlucoseDataBeanManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * Exact match on user, Date and the status int; the two-argument overload below ignores
     * status.
     */
    public List<BloodGlucoseDataBean> queryByDate(String userId, String date, int status) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return null;
        }
        return queryBuilder().where(BloodGlucoseDataBeanDao.Properties.UserId.eq(userId), BloodGlucoseDataBeanDao.Properties.Date.eq(date), BloodGlucoseDataBeanDao.Properties.Status.eq(status)).list();
    }

    public List<BloodGlucoseDataBean> queryByDate(String userId, String date) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return null;
        }
        return queryBuilder().where(BloodGlucoseDataBeanDao.Properties.UserId.eq(userId), BloodGlucoseDataBeanDao.Properties.Date.eq(date)).list();
    }

    /**
     * Inclusive Date range for one status, ascending by Date; rows dated exactly start or end are
     * included.
     */
    public List<BloodGlucoseDataBean> queryBetweenDate(String userId, String start, String end, int status) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return null;
        }
        return queryBuilder().where(BloodGlucoseDataBeanDao.Properties.UserId.eq(userId), BloodGlucoseDataBeanDao.Properties.Status.eq(status), BloodGlucoseDataBeanDao.Properties.Date.between(start, end)).orderAsc(BloodGlucoseDataBeanDao.Properties.Date).list();
    }

    public List<BloodGlucoseDataBean> queryBetweenDate(String userId, String start, String end) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return null;
        }
        return queryBuilder().where(BloodGlucoseDataBeanDao.Properties.UserId.eq(userId), BloodGlucoseDataBeanDao.Properties.Date.between(start, end)).orderAsc(BloodGlucoseDataBeanDao.Properties.Date).list();
    }

    /**
     * Takes no range: it lists every record of the user, newest Date first, and an empty userId
     * gives null rather than all rows.
     */
    public List<BloodGlucoseDataBean> queryBetweenDate(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return queryBuilder().where(BloodGlucoseDataBeanDao.Properties.UserId.eq(userId)).orderDesc(BloodGlucoseDataBeanDao.Properties.Date).list();
    }

    /**
     * Works in two steps: it lists the user's rows for that Date, then hands the whole list to the
     * inherited delete. Empty input returns before any query runs.
     */
    public void deleteByDate(String userId, String date) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return;
        }
        List<BloodGlucoseDataBean> result = queryBuilder().where(BloodGlucoseDataBeanDao.Properties.UserId.eq(userId), BloodGlucoseDataBeanDao.Properties.Date.eq(date)).list();
        delete(result);
    }

    /**
     * Rows still waiting for upload: IsUpdate must be false and StorageType must be 2, both ANDed
     * with the user.
     */
    public List<BloodGlucoseDataBean> queryNotUpload(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }

        return queryBuilder().where(BloodGlucoseDataBeanDao.Properties.UserId.eq(userId),
                BloodGlucoseDataBeanDao.Properties.IsUpdate.eq(false),
                BloodGlucoseDataBeanDao.Properties.StorageType.eq(2)).list();
    }

    /**
     * Besides Date and TimeSeconds, this also requires IsUpdate false and StorageType 2, so a row
     * matching on time but with IsUpdate true yields null. Negative timeSeconds returns null
     * without querying, and unique() throws if several rows match.
     */
    public BloodGlucoseDataBean queryUnique(String userId, String date, long timeSeconds) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return null;
        }
        if (timeSeconds < 0){
            return null;
        }

        return queryBuilder().where(BloodGlucoseDataBeanDao.Properties.UserId.eq(userId),
                BloodGlucoseDataBeanDao.Properties.IsUpdate.eq(false),
                BloodGlucoseDataBeanDao.Properties.Date.eq(date),
                BloodGlucoseDataBeanDao.Properties.TimeSeconds.eq(timeSeconds),
                BloodGlucoseDataBeanDao.Properties.StorageType.eq(2)).unique();
    }

    /**
     * No user filter: returns every stored glucose row, newest Date first.
     */
    public List<BloodGlucoseDataBean> queryDescAll(){
        return queryBuilder().orderDesc(BloodGlucoseDataBeanDao.Properties.Date).list();
    }

}
