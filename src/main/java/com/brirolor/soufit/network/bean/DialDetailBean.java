/*
 * Shape of a single watch face, used by getDialDetail and getOwnerDetail in Request, as the faces
 * of a DialCategoryBean and as the faces a PayOrderBean gives. It holds every field of
 * DialListBean.DataBean and adds bin_file and is_onwer.
 */
package com.brirolor.soufit.network.bean;

/**
 * A watch face of the catalogue; price 0 is free, is_onwer 1 when the user owns it.
 */
public class DialDetailBean {

    private long id;
    private String title;
    private String alias;
    private String alias_en;
    private String thumb;
    private String bin_file;
    private long bin_size;
    private double price;
    private int is_onwer;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAlias() {
        return alias;
    }

    public String getAlias_en() {
        return alias_en;
    }

    public String getThumb() {
        return thumb;
    }

    public String getBin_file() {
        return bin_file;
    }

    public long getBin_size() {
        return bin_size;
    }

    public double getPrice() {
        return price;
    }

    public int getIs_onwer() {
        return is_onwer;
    }
}
