/*
 * Lookups and deletion for stored uric acid readings through greenDAO, each filtered by user id.
 * Conditions on date, reading time, period or year are ANDed onto the user match. Most methods
 * guard their string arguments with TextUtils.isEmpty and return null instead of querying when one
 * is empty. Overloads that take an extra int period narrow the same query to that Period value.
 * The range and year queries sort on date fields, so results arrive in chronological or reverse
 * order.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.UricAcidDataBean;
import com.brirolor.database.bean.health.UricAcidDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class UricAcidDataBeanManager extends BaseBeanManager<UricAcidDataBean, Long> {
    public UricAcidDataBeanManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * A single reading is identified by user, date and TimeSeconds; a timeSeconds of zero or less
     * returns null without querying, and unique() throws if two rows share all three values.
     */
    public UricAcidDataBean queryUnique(String userId, String date, long timeSeconds) {
        UricAcidDataBean entity = null;
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(date) && timeSeconds > 0) {
            QueryBuilder queryBuilder = queryBuilder();
            queryBuilder.where(UricAcidDataBeanDao.Properties.UserId.eq(userId),
                    UricAcidDataBeanDao.Properties.Date.eq(date),
                    UricAcidDataBeanDao.Properties.TimeSeconds.eq(timeSeconds));
            entity = (UricAcidDataBean) queryBuilder.unique();
        }
        return entity;
    }

    /**
     * Returns all readings for one exact date, in whatever order the database returns them, since
     * no sort is set.
     */
    public List<UricAcidDataBean> queryDate(String userId, String date) {
        List<UricAcidDataBean> list = null;
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(date) ) {
            QueryBuilder queryBuilder = queryBuilder();
            queryBuilder.where(UricAcidDataBeanDao.Properties.UserId.eq(userId),
                    UricAcidDataBeanDao.Properties.Date.eq(date));
            list = queryBuilder.list();
        }
        return list;
    }
    /**
     * Same as queryDate(userId, date), but also requires Period to equal the given period; the
     * period value itself is not range-checked.
     */
    public List<UricAcidDataBean> queryDate(String userId, String date,int period) {
        List<UricAcidDataBean> list = null;
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(date) ) {
            QueryBuilder queryBuilder = queryBuilder();
            queryBuilder.where(UricAcidDataBeanDao.Properties.UserId.eq(userId),
                    UricAcidDataBeanDao.Properties.Date.eq(date),
                    UricAcidDataBeanDao.Properties.Period.eq(period));
            list = queryBuilder.list();
        }
        return list;
    }

    /**
     * Adding Period to the unique lookup means two readings with the same date and time, but
     * different periods, each match separately instead of making unique() throw.
     */
    public UricAcidDataBean queryUnique(String userId, String date, long timeSeconds,int period) {
        UricAcidDataBean entity = null;
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(date) && timeSeconds > 0) {
            QueryBuilder queryBuilder = queryBuilder();
            queryBuilder.where(UricAcidDataBeanDao.Properties.UserId.eq(userId),
                    UricAcidDataBeanDao.Properties.Date.eq(date),
                    UricAcidDataBeanDao.Properties.Period.eq(period),
                    UricAcidDataBeanDao.Properties.TimeSeconds.eq(timeSeconds));
            entity = (UricAcidDataBean) queryBuilder.unique();
        }
        return entity;
    }

    /**
     * Inclusive range on the Date text, ordered ascending; the comparison is lexical, so it
     * follows calendar order only for consistently formatted date strings.
     */
    public List<UricAcidDataBean> queryBetweenDate(String userId, String startDate, String endDate) {
        List<UricAcidDataBean> list = null;
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            QueryBuilder qb = queryBuilder();
            qb.where(UricAcidDataBeanDao.Properties.UserId.eq(userId),
                    UricAcidDataBeanDao.Properties.Date.between(startDate, endDate))
                    .orderAsc(UricAcidDataBeanDao.Properties.Date);
            list = qb.list();
        }
        return list;
    }
    /**
     * Period-filtered version of the range query above, with the same null return when any string
     * argument is empty.
     */
    public List<UricAcidDataBean> queryBetweenDate(String userId, String startDate, String endDate,int period) {
        List<UricAcidDataBean> list = null;
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            QueryBuilder qb = queryBuilder();
            qb.where(UricAcidDataBeanDao.Properties.UserId.eq(userId),
                    UricAcidDataBeanDao.Properties.Period.eq(period),
                    UricAcidDataBeanDao.Properties.Date.between(startDate, endDate))
                    .orderAsc(UricAcidDataBeanDao.Properties.Date);
            list = qb.list();
        }
        return list;
    }

    /**
     * 按  月-日 反序排列
     */
    public List<UricAcidDataBean> queryByYear(String userId, String year) {
        List<UricAcidDataBean> list = null;
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(year)) {
            // Year is compared as a string; sorting by Month, then Date, then TimeSeconds, all
            // descending, puts the latest reading of that year first.
            QueryBuilder qb = queryBuilder();
            qb.where(UricAcidDataBeanDao.Properties.UserId.eq(userId),
                    UricAcidDataBeanDao.Properties.Year.eq(year))
                    .orderDesc(UricAcidDataBeanDao.Properties.Month)
            .orderDesc(UricAcidDataBeanDao.Properties.Date)
            .orderDesc(UricAcidDataBeanDao.Properties.TimeSeconds);
            list = qb.list();
        }
        return list;
    }
    /**
     * 按  年-月-日 反序排列
     */
    public List<UricAcidDataBean> queryDescAll(String userId) {
        List<UricAcidDataBean> list = null;
        // An empty userId returns null early; otherwise every reading of the user is returned,
        // with Year as the leading descending sort key ahead of Month, Date and TimeSeconds.
        if (TextUtils.isEmpty(userId)  ) {
            return null;
        }
            QueryBuilder qb = queryBuilder();
            qb.where(UricAcidDataBeanDao.Properties.UserId.eq(userId))
                    .orderDesc(UricAcidDataBeanDao.Properties.Year)
                    .orderDesc(UricAcidDataBeanDao.Properties.Month)
                    .orderDesc(UricAcidDataBeanDao.Properties.Date)
                    .orderDesc(UricAcidDataBeanDao.Properties.TimeSeconds);
            list = qb.list();
        
        return list;
    }

    public void deleteId(long id) {
        // Looks up the row by its Id column with unique() and passes the result to the inherited
        // delete.
        UricAcidDataBean bean = (UricAcidDataBean) queryBuilder().where(UricAcidDataBeanDao.Properties.Id.eq(id)).unique();
        delete(bean);
    }

}
