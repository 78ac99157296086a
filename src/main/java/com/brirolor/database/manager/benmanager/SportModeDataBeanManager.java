/*
 * Deletes a user's sport mode rows for one date. It loads the rows that match both user id and
 * date with a greenDAO query, then passes that list to the inherited delete.
 */
package com.brirolor.database.manager.benmanager;

import android.text.TextUtils;

import com.brirolor.database.bean.health.SportModeDataBean;
import com.brirolor.database.bean.health.SportModeDataBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * Sport mode records per user and date.
 */
public class SportModeDataBeanManager extends BaseBeanManager<SportModeDataBean, Long> {

    public SportModeDataBeanManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * Deletes the user's rows for that date.
     */
    public void deleteByDate(String userId, String date) {
        // An empty user id or date, null included, returns without touching the table.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(date)) {
            return;
        }
        List<SportModeDataBean> result = queryBuilder().where(SportModeDataBeanDao.Properties.UserId.eq(userId),
                SportModeDataBeanDao.Properties.Date.eq(date)).list();
        delete(result);
    }
}
