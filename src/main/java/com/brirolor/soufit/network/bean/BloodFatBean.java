package com.brirolor.soufit.network.bean;

import java.util.List;

/**
 * Blood fat records of a time range (insert_time in seconds).
 */
public class BloodFatBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One blood fat record.
     */
    public static class DataBean {

        private long id;
        private float tchol;
        private float trig;
        private float hdl;
        private float ldl;
        private int period;
        private long insert_time;

        public long getId() {
            return id;
        }

        public float getTchol() {
            return tchol;
        }

        public float getTrig() {
            return trig;
        }

        public float getHdl() {
            return hdl;
        }

        public float getLdl() {
            return ldl;
        }

        public int getPeriod() {
            return period;
        }

        public long getInsert_time() {
            return insert_time;
        }
    }
}
