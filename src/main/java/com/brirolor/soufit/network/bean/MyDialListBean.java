package com.brirolor.soufit.network.bean;

import java.util.List;

/**
 * One page of the user's own watch faces.
 */
public class MyDialListBean {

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
     * An owned watch face: id is the ownership record, dial_id the catalogue entry.
     */
    public static class DataBean {

        private long id;
        private long dial_id;
        private String title;
        private String alias;
        private String alias_en;
        private String thumb;
        // marked for deletion on the edit screen; local only
        private transient boolean selected;

        public long getId() {
            return id;
        }

        public long getDial_id() {
            return dial_id;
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

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
