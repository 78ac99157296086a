/*
 * Reads and deletes saved contact records through the inherited queryBuilder, filtering by user,
 * the IsSelect flag or Name. None of the methods checks its arguments before querying.
 */
package com.brirolor.database.manager.benmanager;

import com.brirolor.database.bean.RecordContactBean;
import com.brirolor.database.bean.RecordContactBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class RecordContactManager extends BaseBeanManager<RecordContactBean, Long> {

    public RecordContactManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * Every contact row of the user, whatever its IsSelect value.
     */
    public List<RecordContactBean> queryAllEnd(String userId) {
        return queryBuilder().where(RecordContactBeanDao.Properties.UserId.eq(userId)).list();
    }

    /**
     * Only the user's contacts whose IsSelect flag is true.
     */
    public List<RecordContactBean> queryAllData(String userId) {
        return queryBuilder().where(RecordContactBeanDao.Properties.UserId.eq(userId), RecordContactBeanDao.Properties.IsSelect.eq(true)).list();
    }

    /**
     * Matches Name across all users; unique() throws if more than one row shares that name and
     * returns null if none does.
     */
    public RecordContactBean queryData(String name) {
        return queryBuilder().where(RecordContactBeanDao.Properties.Name.eq(name)).unique();
    }


    /**
     * Fetches the single row for that user and name with unique() and passes it straight to the
     * inherited delete; unique() yields null when nothing matches.
     */
    public void deleteData(String userId, String name) {
        delete(queryBuilder().where(RecordContactBeanDao.Properties.UserId.eq(userId), RecordContactBeanDao.Properties.Name.eq(name)).unique());
    }


}
