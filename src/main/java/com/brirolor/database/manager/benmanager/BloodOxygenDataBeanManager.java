/*
 * Looks up, ranges over and deletes blood-oxygen records keyed by user; reads also filter on the
 * device mac. Reads go through the inherited queryBuilder and either fetch one row with unique()
 * or list an inclusive Date range. deleteByDate lists the matching rows and hands them to the
 * inherited delete. A null or empty required argument returns null or skips the work.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.BloodOxygenDataBean;
import com.brirolor.database.bean.health.BloodOxygenDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class BloodOxygenDataBeanManager extends BaseBeanManager<BloodOxygenDataBean, Long> {

    public BloodOxygenDataBeanManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * Expects at most one row per user, Date and mac, because greenDAO's unique() throws when more
     * than one matches and returns null when none does.
     */
    public BloodOxygenDataBean queryByDate(String userId, String date, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date) || TextUtils.isEmpty(mac)) {
            return null;
        }
        return queryBuilder().where(BloodOxygenDataBeanDao.Properties.UserId.eq(userId), BloodOxygenDataBeanDao.Properties.Date.eq(date), BloodOxygenDataBeanDao.Properties.Mac.eq(mac)).unique();
    }

    /**
     * A timeStamp of 0 counts as missing and returns null, the same as an empty userId or mac.
     */
    public BloodOxygenDataBean queryByDate(String userId, long timeStamp, String mac) {
        if (TextUtils.isEmpty(userId) || timeStamp == 0 || TextUtils.isEmpty(mac)) {
            return null;
        }
        return queryBuilder().where(BloodOxygenDataBeanDao.Properties.UserId.eq(userId), BloodOxygenDataBeanDao.Properties.TimeStamp.eq(timeStamp), BloodOxygenDataBeanDao.Properties.Mac.eq(mac)).unique();
    }

    /**
     * Inclusive range on Date for one device, ascending by Date.
     */
    public List<BloodOxygenDataBean> queryBetweenDate(String userId, String start, String end, String mac) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(start) || TextUtils.isEmpty(end) || TextUtils.isEmpty(mac)) {
            return null;
        }
        return queryBuilder().where(BloodOxygenDataBeanDao.Properties.UserId.eq(userId),
                BloodOxygenDataBeanDao.Properties.Date.between(start, end),
                BloodOxygenDataBeanDao.Properties.Mac.eq(mac)).orderAsc(BloodOxygenDataBeanDao.Properties.Date).list();
    }

    /**
     * Unlike the reads, deletion ignores mac, so the user's rows for that Date are removed for
     * every device.
     */
    public void deleteByDate(String userId, String date) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return;
        }
        //查找当天本地的数据，如果有，则删除。
        List<BloodOxygenDataBean> result = queryBuilder().where(BloodOxygenDataBeanDao.Properties.UserId.eq(userId), BloodOxygenDataBeanDao.Properties.Date.eq(date)).list();
        delete(result);
    }
}
