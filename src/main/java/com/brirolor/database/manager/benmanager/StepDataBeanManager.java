/*
 * Queries and deletes daily step records stored through greenDAO, scoped to a user and usually to
 * a device MAC. Each method first checks its string arguments with TextUtils.isEmpty. If any is
 * empty, it returns null or does nothing, so callers must handle null rather than expect an empty
 * list. Otherwise it ANDs its conditions on one fresh query builder per call and runs it
 * immediately.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class StepDataBeanManager extends BaseBeanManager<StepDataBean, Long> {
    public StepDataBeanManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * Exact match on user, date and MAC; greenDAO's unique() yields null when nothing matches and
     * throws when more than one row matches, so at most one record per user, date and device is
     * expected.
     */
    public StepDataBean queryByDate(String userId, String date,String mac) {
        StepDataBean stepDataBean = null;
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(date)&& !TextUtils.isEmpty(mac)) {
            QueryBuilder qb = queryBuilder();

            qb.where(StepDataBeanDao.Properties.UserId.eq(userId),
                    StepDataBeanDao.Properties.Date.eq(date),
                    StepDataBeanDao.Properties.Mac.eq(mac));
            stepDataBean =  (StepDataBean) qb.unique();
        }
        return stepDataBean;
    }

    /**
     * LIKE with wildcards on both sides matches every Date that contains the given text, so a
     * partial date returns all of this device's records sharing that fragment.
     */
    public List<StepDataBean> fuzzyByDate(String userId, String date,String mac) {
        List<StepDataBean> stepDataBeans = null;
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(date)&& !TextUtils.isEmpty(mac)) {
            QueryBuilder qb = queryBuilder();
            qb.where(StepDataBeanDao.Properties.UserId.eq(userId),
                    StepDataBeanDao.Properties.Date.like("%" + date + "%"),
                    StepDataBeanDao.Properties.Mac.eq(mac));
            stepDataBeans = qb.list();
        }
        return stepDataBeans;
    }

    /**
     * Returns this user's rows for the given device whose IsUpdate flag is false.
     */
    public List<StepDataBean> queryNotUpload(String userId,String mac) {
        List<StepDataBean> stepDataBeans = null;
        if (!TextUtils.isEmpty(userId)&&!TextUtils.isEmpty(mac)) {
            QueryBuilder qb = queryBuilder();
            qb.where(StepDataBeanDao.Properties.UserId.eq(userId),
                    StepDataBeanDao.Properties.IsUpdate.eq(false),
                    StepDataBeanDao.Properties.Mac.eq(mac));
            stepDataBeans = qb.list();
        }
        return stepDataBeans;
    }
    /**
     * There is no MAC condition here, so records for that user and date from every device are
     * loaded and then removed through the inherited delete(list); empty arguments make the call do
     * nothing.
     */
    public void deleteByDate(String userId,String date){
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(date)) {
            QueryBuilder qb = queryBuilder();

            qb.where(StepDataBeanDao.Properties.UserId.eq(userId),
                    StepDataBeanDao.Properties.Date.eq(date));
            delete(qb.list());
        }
    }
    /**
     * 查询本地数据库 mac 指定的设备的在 startDate endDate 之间的数据
     *
     * @param mac       当前手环的mac地址
     * @param startDate 开始日期 (包括)
     * @param endDate   结束日期 (包括)
     */
    public List<StepDataBean> queryBetweenDate(String userId, String mac, String startDate, String endDate) {
        List<StepDataBean> stepDataBeans = null;
        // BETWEEN compares the Date strings as text and includes both ends, so the range follows
        // calendar order only when dates are stored in a format whose text order matches it;
        // results are sorted ascending by Date.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(mac) && !TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            QueryBuilder qb = queryBuilder();
            qb.where(StepDataBeanDao.Properties.UserId.eq(userId),
                    StepDataBeanDao.Properties.Mac.eq(mac),
                    StepDataBeanDao.Properties.Date.between(startDate, endDate))
                    .orderAsc(StepDataBeanDao.Properties.Date);
            stepDataBeans = qb.list();
        }
        return stepDataBeans;
    }

}
