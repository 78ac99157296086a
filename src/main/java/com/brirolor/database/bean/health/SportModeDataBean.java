/*
 * Persisted greenDAO entity holding just a key, a userId and a date. SportModeDataBeanDao stores
 * each as a column of SPORT_MODE_DATA_BEAN and rebuilds the entity through the three-argument
 * constructor.
 */
package com.brirolor.database.bean.health;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A sport mode record of a user on a date.
 */
@Entity
public class SportModeDataBean {
    /**
     * Null before insert; the DAO then sets it to the SQLite row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String date;

    public SportModeDataBean() {
    }

    public SportModeDataBean(Long id, String userId, String date) {
        this.id = id;
        this.userId = userId;
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
