/*
 * Looks up the single all-time step row for a user through the shared manager's query builder.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.bean.health.AllHistoryStepBeanDao;

import org.greenrobot.greendao.AbstractDao;

/**
 * The user's all-time step total, one row per user.
 */
public class AllHistoryStepManager extends BaseBeanManager<AllHistoryStepBean, Long> {

    public AllHistoryStepManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * Returns null without querying for a null or empty user id; unique() also returns null when
     * there is no row and throws if more than one row matches.
     */
    public AllHistoryStepBean query(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        return queryBuilder().where(AllHistoryStepBeanDao.Properties.UserId.eq(userId)).unique();
    }
}
