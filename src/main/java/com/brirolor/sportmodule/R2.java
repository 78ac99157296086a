/*
 * Holds 62 static final int ids in one nested class, numbered from 0x7f0b0000 to 0x7f0b003d
 * without gaps, so each name has its own value. Because every field is a compile-time constant, it
 * can be used as an annotation argument, which @BindView requires. The class keeps no state and
 * has no methods; it exists only to supply these constants.
 */
package com.brirolor.sportmodule;

/**
 * ButterKnife's constant copies of the sport module's view ids, for SportActivity's @BindView.
 * Each value is distinct; the views themselves are found through R.id by SportActivity_ViewBinding.
 */
public final class R2 {
    /**
     * Names follow ASCII sort order, underscore before letters, and values rise by one along that
     * order. A new entry needs a value that no other entry uses.
     */
    public static final class id {
        /**
         * The first value is 0x7f0b0000 and each following name adds one, so the list position
         * gives the offset: burned_tv, the second entry, is 0x7f0b0001.
         */
        public static final int about_to_start = 0x7f0b0000;
        public static final int burned_tv = 0x7f0b0001;
        public static final int control_ll = 0x7f0b0002;
        public static final int control_map_ll = 0x7f0b0003;
        public static final int count_down_fl = 0x7f0b0004;
        public static final int count_down_tv = 0x7f0b0005;
        public static final int data_right_des_tv = 0x7f0b0006;
        public static final int data_right_tv = 0x7f0b0007;
        public static final int distance_tv = 0x7f0b0008;
        public static final int distance_unit_tv = 0x7f0b0009;
        public static final int duration_tv = 0x7f0b000a;
        public static final int end_map_view = 0x7f0b000b;
        public static final int end_view = 0x7f0b000c;
        public static final int gps_ll = 0x7f0b000d;
        public static final int gps_status_img = 0x7f0b000e;
        public static final int gps_tv = 0x7f0b000f;
        public static final int keep_screen_on_rl = 0x7f0b0010;
        public static final int map_distance_unit_tv = 0x7f0b0011;
        public static final int pause_map_view_ll = 0x7f0b0012;
        public static final int pause_view_ll = 0x7f0b0013;
        public static final int sport_average_speed_tv = 0x7f0b0014;
        public static final int sport_continue_img = 0x7f0b0015;
        public static final int sport_data_right_ll = 0x7f0b0016;
        public static final int sport_data_rl = 0x7f0b0017;
        public static final int sport_hide_map_img = 0x7f0b0018;
        public static final int sport_lock_img = 0x7f0b0019;
        public static final int sport_map = 0x7f0b001a;
        public static final int sport_map_average_tv = 0x7f0b001b;
        public static final int sport_map_burned_exp_tv = 0x7f0b001c;
        public static final int sport_map_burned_tv = 0x7f0b001d;
        public static final int sport_map_continue_img = 0x7f0b001e;
        public static final int sport_map_cycp_tv = 0x7f0b001f;
        public static final int sport_map_cycp_unit_tv = 0x7f0b0020;
        public static final int sport_map_data_rl = 0x7f0b0021;
        public static final int sport_map_distance_tv = 0x7f0b0022;
        public static final int sport_map_duration_exp_tv = 0x7f0b0023;
        public static final int sport_map_duration_tv = 0x7f0b0024;
        public static final int sport_map_exp_ll = 0x7f0b0025;
        public static final int sport_map_expand_iv = 0x7f0b0026;
        public static final int sport_map_lock_img = 0x7f0b0027;
        public static final int sport_map_pause_img = 0x7f0b0028;
        public static final int sport_map_progress = 0x7f0b0029;
        public static final int sport_map_step_ll = 0x7f0b002a;
        public static final int sport_map_target_ll = 0x7f0b002b;
        public static final int sport_map_unexpand_ll = 0x7f0b002c;
        public static final int sport_map_unlock_img = 0x7f0b002d;
        public static final int sport_pause_img = 0x7f0b002e;
        public static final int sport_progress = 0x7f0b002f;
        public static final int sport_show_map_img = 0x7f0b0030;
        public static final int sport_speed_or_step = 0x7f0b0031;
        public static final int sport_target_ll = 0x7f0b0032;
        public static final int sport_title_rl = 0x7f0b0033;
        public static final int sport_unlock_img = 0x7f0b0034;
        public static final int statusView = 0x7f0b0035;
        public static final int target_set_map_tv = 0x7f0b0036;
        public static final int target_set_num_map_tv = 0x7f0b0037;
        public static final int target_set_num_tv = 0x7f0b0038;
        public static final int target_set_tv = 0x7f0b0039;
        public static final int target_set_unit_map_tv = 0x7f0b003a;
        public static final int target_set_unit_tv = 0x7f0b003b;
        public static final int title_tv = 0x7f0b003c;
        /**
         * The last entry, 0x7f0b003d, is offset 61, which matches the 62 constants counted from
         * about_to_start.
         */
        public static final int unlock_map_img = 0x7f0b003d;
    }
}
