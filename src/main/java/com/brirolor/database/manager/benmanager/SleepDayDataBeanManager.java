/*
 * Binds the inherited base manager to the daily sleep statistics bean with Long keys and adds no
 * queries of its own.
 */
package com.brirolor.database.manager.benmanager;

import com.brirolor.database.bean.health.DaySleepStatisticsBean;

import org.greenrobot.greendao.AbstractDao;

public class SleepDayDataBeanManager extends BaseBeanManager<DaySleepStatisticsBean, Long>{

    public SleepDayDataBeanManager(AbstractDao dao) {
        super(dao);
    }
}
