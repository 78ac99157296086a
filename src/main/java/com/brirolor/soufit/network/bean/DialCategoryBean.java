/*
 * One element of the list from getCategoryDial in Request: a category id, its name in two forms
 * and the DialDetailBean faces it holds, all read-only.
 */
package com.brirolor.soufit.network.bean;

import java.util.List;

/**
 * A catalogue category with its watch faces.
 */
public class DialCategoryBean {

    private int cid;
    private String cName;
    private String cNameEn;
    private List<DialDetailBean> dialList;

    public int getCid() {
        return cid;
    }

    public String getcName() {
        return cName;
    }

    public String getcNameEn() {
        return cNameEn;
    }

    public List<DialDetailBean> getDialList() {
        return dialList;
    }
}
