/*
 * A plain mutable bean for an offered update: the download url, base_version and a download
 * counter. Until set they are null, 0 and 0.
 */
package com.brirolor.soufit.utils;

/**
 * The app update on offer and how often it was fetched.
 */
public class AppUpdateBean {
    private String url;
    private int base_version;
    private int downloadTimes;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getBase_version() {
        return base_version;
    }

    public void setBase_version(int base_version) {
        this.base_version = base_version;
    }

    public int getDownloadTimes() {
        return downloadTimes;
    }

    public void setDownloadTimes(int downloadTimes) {
        this.downloadTimes = downloadTimes;
    }
}
