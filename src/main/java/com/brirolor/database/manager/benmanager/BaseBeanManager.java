package com.brirolor.database.manager.benmanager;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Storage calls shared by every table's manager, over that table's DAO.
 */
public class BaseBeanManager<T, K> {
    private final AbstractDao<T, K> mDao;

    @SuppressWarnings("unchecked")
    public BaseBeanManager(AbstractDao dao) {
        mDao = dao;
    }

    /** Inserts a new row. */
    public void save(T item) {
        mDao.insert(item);
    }

    /** Inserts the row, or replaces the row with the same key (or unique value); returns its row id. */
    public long saveOrUpdate(T item) {
        return mDao.insertOrReplace(item);
    }

    public void update(T item) {
        mDao.update(item);
    }

    public void delete(T item) {
        mDao.delete(item);
    }

    public void delete(List<T> items) {
        mDao.deleteInTx(items);
    }

    public void deleteByKey(K key) {
        mDao.deleteByKey(key);
    }

    public void deleteAll() {
        mDao.deleteAll();
    }

    public List<T> queryAll() {
        return mDao.loadAll();
    }

    public QueryBuilder<T> queryBuilder() {
        return mDao.queryBuilder();
    }
}
