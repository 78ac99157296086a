package com.brirolor.database.manager.benmanager;

import com.brirolor.database.bean.SportLinkageEntity;

import org.greenrobot.greendao.AbstractDao;

/**
 * Sport sessions the watch reported; only the operations inherited from BaseBeanManager.
 */
public class SportLinkageEntityManager extends BaseBeanManager<SportLinkageEntity, Long> {

    public SportLinkageEntityManager(AbstractDao dao) {
        super(dao);
    }
}
