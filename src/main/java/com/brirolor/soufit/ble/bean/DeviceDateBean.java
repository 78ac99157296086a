/*
 * Holds a year, month and day as separate ints, together with a text form supplied to the
 * constructor.
 */
package com.brirolor.soufit.ble.bean;

/**
 * A date packed in the protocol's two bytes, with its text form.
 */
public class DeviceDateBean {
    private int year;
    private int month;
    private int day;
    /**
     * Fixed at construction; the setters change only the three ints, so after setYear, for
     * example, getFormatDate and getFormatDate2 can disagree.
     */
    private String formatDate;

    public DeviceDateBean(int year, int month, int day, String formatDate) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.formatDate = formatDate;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * The date as "yyyy/MM/dd".
     */
    public String getFormatDate2() {
        // The zero padding gives fixed widths, so a year of 987, month 3 and day 5 give
        // "0987/03/05". Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        return String.format(java.util.Locale.ENGLISH, "%04d/%02d/%02d", year, month, day);
    }

    public String getFormatDate() {
        return formatDate;
    }
}
