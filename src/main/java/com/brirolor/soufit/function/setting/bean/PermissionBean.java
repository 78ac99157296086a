package com.brirolor.soufit.function.setting.bean;

/**
 * One row of the permission list: its title, what it is for, the permission and whether it is
 * granted.
 */
public class PermissionBean {

    private String title;
    private String des;
    private String permission;
    private boolean granted;

    public PermissionBean(String title, String des, String permission, boolean granted) {
        this.title = title;
        this.des = des;
        this.permission = permission;
        this.granted = granted;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getPermission() {
        return permission;
    }

    public boolean isGranted() {
        return granted;
    }
}
