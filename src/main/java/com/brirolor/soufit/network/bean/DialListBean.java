/*
 * Carries one page of getDialList in Request: paging counters in the same form as the ranking
 * pages and a list of catalogue faces. Each face here lacks bin_file and is_onwer, so the file
 * address and ownership come only from a DialDetailBean for that id.
 */
package com.brirolor.soufit.network.bean;

import java.util.List;

/**
 * One page of the watch face catalogue.
 */
public class DialListBean {

    private int current_page;
    private int last_page;
    private int total;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A watch face of the page.
     */
    public static class DataBean {

        private long id;
        private String title;
        private String alias;
        private String alias_en;
        private String thumb;
        private long bin_size;
        /**
         * A double, where 0 means free, as in DialDetailBean.
         */
        private double price;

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

        public long getBin_size() {
            return bin_size;
        }

        public double getPrice() {
            return price;
        }
    }
}
