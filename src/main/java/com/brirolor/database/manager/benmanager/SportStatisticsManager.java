package com.brirolor.database.manager.benmanager;

import com.brirolor.database.bean.SportStatisticsBean;

import org.greenrobot.greendao.AbstractDao;

/**
 * The sport statistics; only the operations inherited from BaseBeanManager.
 */
public class SportStatisticsManager extends BaseBeanManager<SportStatisticsBean, Long> {

    public SportStatisticsManager(AbstractDao dao) {
        super(dao);
    }
}
