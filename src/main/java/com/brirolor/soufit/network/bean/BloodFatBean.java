/*
 * Carries the answer of getBloodFatHistory in Request as a list of DataBean records, each holding
 * an id, four measured values as doubles, a period and an insert time; nothing in these classes
 * can change them once read.
 */
package com.brirolor.soufit.network.bean;

import java.util.List;

/**
 * Blood fat records of a time range (insert_time in seconds).
 */
public class BloodFatBean {

    /**
     * Nothing in this class sets the list, so only the converter that reads the answer fills it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One blood fat record.
     */
    public static class DataBean {

        private long id;
        private double tchol;
        private double trig;
        private double hdl;
        private double ldl;
        private int period;
        private long insert_time;

        public long getId() {
            return id;
        }

        public double getTchol() {
            return tchol;
        }

        public double getTrig() {
            return trig;
        }

        public double getHdl() {
            return hdl;
        }

        public double getLdl() {
            return ldl;
        }

        public int getPeriod() {
            return period;
        }

        /**
         * Seconds, so multiply by 1000 for a Java millisecond time: 1,700,000,000 becomes
         * 1,700,000,000,000.
         */
        public long getInsert_time() {
            return insert_time;
        }
    }
}
