/*
 * Carries one page of getDailyRanking in Request: paging counters plus a list of ranked users. The
 * counters and the list are read-only, but each user's like count and like flag have setters, so a
 * screen can show a new like without asking for the page again.
 */
package com.brirolor.soufit.network.bean;

import java.util.List;

/**
 * One page of the daily step ranking.
 */
public class DailyRankingBean {

    /**
     * Comparing current_page with last_page tells whether a further page can be asked for: page 3
     * of 3 leaves none.
     */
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
     * One ranked user of the day; give_good is 1 when the current user liked it.
     */
    public static class DataBean {

        private long id;
        private String nickname;
        private String level_name;
        private int step_total;
        private int get_good;
        private int give_good;

        public long getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getLevel_name() {
            return level_name;
        }

        public int getStep_total() {
            return step_total;
        }

        public int getGet_good() {
            return get_good;
        }

        /**
         * These setters only change the local copy; nothing here sends the change to the server.
         */
        public void setGet_good(int get_good) {
            this.get_good = get_good;
        }

        public int getGive_good() {
            return give_good;
        }

        public void setGive_good(int give_good) {
            this.give_good = give_good;
        }
    }
}
