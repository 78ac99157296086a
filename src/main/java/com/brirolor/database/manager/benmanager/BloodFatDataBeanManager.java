/*
 * Reads blood-fat records for one user from the greenDAO table. Records can be narrowed by year,
 * Date, period, TimeSeconds, row Id or an inclusive Date range. Every method builds a fresh query
 * through the inherited queryBuilder and ANDs its conditions. It then either lists the matches or
 * fetches a single row with unique(). Every method returns null without querying when a required
 * string is null or empty, so callers must null-check the result.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.BloodFatDataBean;
import com.brirolor.database.bean.health.BloodFatDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class BloodFatDataBeanManager extends BaseBeanManager<BloodFatDataBean, Long> {

    public BloodFatDataBeanManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * Lists the user's records for that Year, newest Date first; within one Date, the largest
     * TimeSeconds comes first.
     */
    public List<BloodFatDataBean> queryByYear(String userId, String year) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(year)) {
            return null;
        }
        return queryBuilder().where(BloodFatDataBeanDao.Properties.UserId.eq(userId), BloodFatDataBeanDao.Properties.Year.eq(year)).orderDesc(BloodFatDataBeanDao.Properties.Date).orderDesc(BloodFatDataBeanDao.Properties.TimeSeconds).list();
    }

    /**
     * The period int is always applied as an exact match, so no value stands for "any period"; the
     * two-argument overload below drops that filter.
     */
    public List<BloodFatDataBean> queryByData(String userId, String date, int period) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return null;
        }
        return queryBuilder().where(BloodFatDataBeanDao.Properties.UserId.eq(userId), BloodFatDataBeanDao.Properties.Date.eq(date), BloodFatDataBeanDao.Properties.Period.eq(period)).list();
    }

    public List<BloodFatDataBean> queryByData(String userId, String date) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return null;
        }
        return queryBuilder().where(BloodFatDataBeanDao.Properties.UserId.eq(userId), BloodFatDataBeanDao.Properties.Date.eq(date)).list();
    }

    /**
     * Single-row lookup by user, Date and TimeSeconds. greenDAO's unique() returns null when
     * nothing matches and throws when several rows match. Unlike queryUnique, a negative
     * timeSeconds still reaches the database here.
     */
    public BloodFatDataBean queryByData(String userId, String date, long timeSeconds) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return null;
        }
        return queryBuilder().where(BloodFatDataBeanDao.Properties.UserId.eq(userId), BloodFatDataBeanDao.Properties.Date.eq(date), BloodFatDataBeanDao.Properties.TimeSeconds.eq(timeSeconds)).unique();
    }

    /**
     * BETWEEN is inclusive, so rows whose Date equals startDate or endDate are kept. Sorting is by
     * Date only, so rows sharing a Date come back in no defined order.
     */
    public List<BloodFatDataBean> queryBetweenDate(String userId, String startDate, String endDate) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return null;
        }
        return queryBuilder().where(BloodFatDataBeanDao.Properties.UserId.eq(userId), BloodFatDataBeanDao.Properties.Date.between(startDate, endDate)).orderAsc(BloodFatDataBeanDao.Properties.Date).list();
    }

    /**
     * Same inclusive range as above but limited to one period value; the conditions are ANDed, so
     * their order in where() does not change the result.
     */
    public List<BloodFatDataBean> queryBetweenDate(String userId, String startDate, String endDate, int period) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return null;
        }
        return queryBuilder().where(BloodFatDataBeanDao.Properties.UserId.eq(userId),
                BloodFatDataBeanDao.Properties.Period.eq(period),
                BloodFatDataBeanDao.Properties.Date.between(startDate, endDate)).orderAsc(BloodFatDataBeanDao.Properties.Date).list();
    }

    /**
     * Adds period to the Date and TimeSeconds key, so it can pick one row where the three-key
     * lookup would find several rows that differ only in period.
     */
    public BloodFatDataBean queryByData(String userId, String date, long timeSeconds, int period) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return null;
        }
        return queryBuilder().where(BloodFatDataBeanDao.Properties.UserId.eq(userId), BloodFatDataBeanDao.Properties.Date.eq(date), BloodFatDataBeanDao.Properties.Period.eq(period), BloodFatDataBeanDao.Properties.TimeSeconds.eq(timeSeconds)).unique();
    }

    /**
     * Requires UserId to match as well as Id, so an Id that belongs to another user yields null
     * rather than that row.
     */
    public BloodFatDataBean queryByData(String userId, long id) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return queryBuilder().where(BloodFatDataBeanDao.Properties.UserId.eq(userId), BloodFatDataBeanDao.Properties.Id.eq(id)).unique();
    }

    /**
     * Negative timeSeconds returns null before any query is built, so -1 never reaches the
     * database; 0 is still looked up.
     */
    public BloodFatDataBean queryUnique(String userId, String date, long timeSeconds) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return null;
        }
        if (timeSeconds < 0) {
            return null;
        }
        return queryBuilder().where(BloodFatDataBeanDao.Properties.UserId.eq(userId),
                BloodFatDataBeanDao.Properties.Date.eq(date),
                BloodFatDataBeanDao.Properties.TimeSeconds.eq(timeSeconds)).unique();


    }

    /**
     * Four-key form of queryUnique with the same two guards, both checked before the query is
     * built; unique() throws if the four keys still match more than one row.
     */
    public BloodFatDataBean queryUnique(String userId, String date, long timeSeconds, int period) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return null;
        }
        if (timeSeconds < 0) {
            return null;
        }
        return queryBuilder().where(BloodFatDataBeanDao.Properties.UserId.eq(userId),
                BloodFatDataBeanDao.Properties.Date.eq(date),
                BloodFatDataBeanDao.Properties.Period.eq(period),
                BloodFatDataBeanDao.Properties.TimeSeconds.eq(timeSeconds)).unique();


    }
}
