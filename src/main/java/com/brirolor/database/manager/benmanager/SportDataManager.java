/*
 * Read-only greenDAO queries over one user's stored sport sessions. Each method takes a fresh
 * builder from the inherited queryBuilder() and ANDs the userId match with conditions on date,
 * sport mode or flags. It then runs the query at once, so no query state carries over between
 * calls. Every method except queryByMonth also requires IsEnd to be true, so only finished
 * sessions are returned.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Entities are keyed by Long; the DAO passed to the constructor goes to the base manager, which
 * supplies queryBuilder().
 */
public class SportDataManager extends BaseBeanManager<SportDataBean, Long> {
    public SportDataManager(AbstractDao dao) {
        super(dao);
    }
   public List<SportDataBean> queryAllEnd(String userId) {
        QueryBuilder qb = queryBuilder();
        qb.where(SportDataBeanDao.Properties.UserId.eq(userId),
                SportDataBeanDao.Properties.IsEnd.eq(true));
        return qb.list();
    }

    /**
     * Date is matched as a substring through LIKE with wildcards on both sides, so a date of "05"
     * also matches any stored Date text containing "05" anywhere; queryByDateAndMode below uses
     * exact equality instead.
     */
    public List<SportDataBean> queryByDate(String userId, String date) {
        QueryBuilder qb = queryBuilder();
        qb.where(SportDataBeanDao.Properties.UserId.eq(userId),
                SportDataBeanDao.Properties.Date.like("%"+date+"%"),
                SportDataBeanDao.Properties.IsEnd.eq(true));
        return qb.list();
    }

    public List<SportDataBean> queryByDateAndMode(String userId, String date, int sportMode) {
        QueryBuilder qb = queryBuilder();
        qb.where(SportDataBeanDao.Properties.UserId.eq(userId),
                SportDataBeanDao.Properties.Date.eq(date),
                SportDataBeanDao.Properties.SportMode.eq(sportMode),
                SportDataBeanDao.Properties.IsEnd.eq(true));
        return qb.list();
    }

    public List<SportDataBean> queryAllByMode(String userId, int sportMode) {
        QueryBuilder qb = queryBuilder();
        qb.where(SportDataBeanDao.Properties.UserId.eq(userId),
                SportDataBeanDao.Properties.SportMode.eq(sportMode),
                SportDataBeanDao.Properties.IsEnd.eq(true));
        return qb.list();
    }

    //查询一天的所有数据
    public List<SportDataBean> queryAllByDay(String userId, String date) {
        QueryBuilder qb = queryBuilder();
        // Same filter as queryByDate, but sorted by StartTime descending so the latest finished
        // session of the matched day comes first.
        qb.where(SportDataBeanDao.Properties.UserId.eq(userId),
                SportDataBeanDao.Properties.Date.like("%"+date+"%"),
                SportDataBeanDao.Properties.IsEnd.eq(true))
                .orderDesc(SportDataBeanDao.Properties.StartTime);
        return qb.list();
    }

    /**
     * Substring counterpart of queryByDateAndMode: Date is matched with LIKE around the given
     * text, while the sport mode must match exactly.
     */
    public List<SportDataBean> fuzzyByDateAndMode(String userId, String date, int sportMode) {
        QueryBuilder qb = queryBuilder();
        qb.where(SportDataBeanDao.Properties.UserId.eq(userId),
                SportDataBeanDao.Properties.Date.like("%"+date+"%"),
                SportDataBeanDao.Properties.SportMode.eq(sportMode),
                SportDataBeanDao.Properties.IsEnd.eq(true));
        return qb.list();
    }

    /**
     * Returns the finished sessions whose IsAdd flag is still false for this user.
     */
    public List<SportDataBean> queryNotAdd(String userId) {
        QueryBuilder qb = queryBuilder();
        qb.where(SportDataBeanDao.Properties.UserId.eq(userId),
                SportDataBeanDao.Properties.IsEnd.eq(true),
                SportDataBeanDao.Properties.IsAdd.eq(false));
        return qb.list();
    }

    //查询消耗最大的一次结束数据
    public SportDataBean queryLargestBurned(String userId, int sportMode) {
        QueryBuilder qb = queryBuilder();
        qb.where(SportDataBeanDao.Properties.UserId.eq(userId),
                SportDataBeanDao.Properties.SportMode.eq(sportMode),
                SportDataBeanDao.Properties.IsEnd.eq(true));

        // Sorting by Calorie descending and keeping one row lets unique() return the
        // highest-calorie finished session, or null when the user has none in that mode; when
        // Calorie values tie, any one of the equal rows may be returned.
        qb.orderDesc(SportDataBeanDao.Properties.Calorie).limit(1);

        return (SportDataBean) qb.unique();
    }

    public List<SportDataBean> queryByMonth(String userId, int year, int month) {
        // A null or empty userId returns null rather than an empty list, so callers must
        // null-check; this query matches on Year and Month only and does not filter on IsEnd.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        QueryBuilder qb = queryBuilder();
        qb.where(SportDataBeanDao.Properties.UserId.eq(userId),
                SportDataBeanDao.Properties.Year.eq(year),
                SportDataBeanDao.Properties.Month.eq(month))
                .orderDesc(SportDataBeanDao.Properties.StartTime);
        return qb.list();
    }
}
