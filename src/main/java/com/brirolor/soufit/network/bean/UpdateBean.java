package com.brirolor.soufit.network.bean;

/**
 * App update info: newest version code, lowest version that must update, download address.
 */
public class UpdateBean {

    private int base_version;
    private int compel_version;
    private int is_compel;
    private int upgrade_type;
    private String base_url;

    public int getBase_version() {
        return base_version;
    }

    public int getCompel_version() {
        return compel_version;
    }

    public int getIs_compel() {
        return is_compel;
    }

    public int getUpgrade_type() {
        return upgrade_type;
    }

    public String getBase_url() {
        return base_url;
    }
}
