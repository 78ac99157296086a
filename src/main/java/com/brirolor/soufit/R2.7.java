package com.brirolor.soufit;

// Drawable resource ID constants for the selector and shape resources, grouped inside the
// nested drawable class.
public final class R2 {

	/**
	 * Every field here is a static final int set to a constant, so each one is a compile-time
	 * constant. Classes that reference it copy the number in when they compile, and it can be used
	 * in switch case labels and annotation values. If a value here changes, every class that uses
	 * it must be recompiled, or it keeps the old number.
	 */
	public static final class drawable {
		/**
		 * Each value is one more than the one above it, in declaration order. For example, 0x16ab
		 * is followed by 0x16ac. No two fields in this class share a value, so a drawable can be
		 * found again from its number.
		 */
		public static final int selector_watch_face_text_swatches_6_5=0x16ab;
		public static final int selector_watch_face_text_swatches_6_6=0x16ac;
		public static final int selector_watch_face_text_swatches_6_7=0x16ad;
		public static final int selector_watch_face_text_swatches_6_8=0x16ae;
		public static final int selector_watch_face_text_swatches_6_9=0x16af;
		/**
		 * Names sort as text, not as numbers, so the two-digit suffixes come between _1 and _2.
		 * Here _7_1 is 0x16b0, then _7_10 through _7_13 take 0x16b1 to 0x16b4, and _7_2 is 0x16b5.
		 * Adding 1 to _7_1's value therefore gives _7_10, not _7_2.
		 */
		public static final int selector_watch_face_text_swatches_7_1=0x16b0;
		/**
		 * Look up a swatch selector by its field name. Do not build its ID from the row and column
		 * numbers, because the column order inside each row is 1, 10, 11, 12, 13, 2, 3, and so on
		 * up to 9.
		 */
		public static final int selector_watch_face_text_swatches_7_10=0x16b1;
		public static final int selector_watch_face_text_swatches_7_11=0x16b2;
		public static final int selector_watch_face_text_swatches_7_12=0x16b3;
		public static final int selector_watch_face_text_swatches_7_13=0x16b4;
		public static final int selector_watch_face_text_swatches_7_2=0x16b5;
		public static final int selector_watch_face_text_swatches_7_3=0x16b6;
		public static final int selector_watch_face_text_swatches_7_4=0x16b7;
		public static final int selector_watch_face_text_swatches_7_5=0x16b8;
		public static final int selector_watch_face_text_swatches_7_6=0x16b9;
		public static final int selector_watch_face_text_swatches_7_7=0x16ba;
		public static final int selector_watch_face_text_swatches_7_8=0x16bb;
		public static final int selector_watch_face_text_swatches_7_9=0x16bc;
		public static final int selector_watch_face_text_swatches_8_1=0x16bd;
		public static final int selector_watch_face_text_swatches_8_10=0x16be;
		public static final int selector_watch_face_text_swatches_8_11=0x16bf;
		public static final int selector_watch_face_text_swatches_8_12=0x16c0;
		public static final int selector_watch_face_text_swatches_8_13=0x16c1;
		public static final int selector_watch_face_text_swatches_8_2=0x16c2;
		public static final int selector_watch_face_text_swatches_8_3=0x16c3;
		public static final int selector_watch_face_text_swatches_8_4=0x16c4;
		public static final int selector_watch_face_text_swatches_8_5=0x16c5;
		public static final int selector_watch_face_text_swatches_8_6=0x16c6;
		public static final int selector_watch_face_text_swatches_8_7=0x16c7;
		public static final int selector_watch_face_text_swatches_8_8=0x16c8;
		public static final int selector_watch_face_text_swatches_8_9=0x16c9;
		public static final int selector_watch_face_text_swatches_9_1=0x16ca;
		public static final int selector_watch_face_text_swatches_9_10=0x16cb;
		public static final int selector_watch_face_text_swatches_9_11=0x16cc;
		public static final int selector_watch_face_text_swatches_9_12=0x16cd;
		public static final int selector_watch_face_text_swatches_9_13=0x16ce;
		public static final int selector_watch_face_text_swatches_9_2=0x16cf;
		public static final int selector_watch_face_text_swatches_9_3=0x16d0;
		public static final int selector_watch_face_text_swatches_9_4=0x16d1;
		public static final int selector_watch_face_text_swatches_9_5=0x16d2;
		public static final int selector_watch_face_text_swatches_9_6=0x16d3;
		public static final int selector_watch_face_text_swatches_9_7=0x16d4;
		public static final int selector_watch_face_text_swatches_9_8=0x16d5;
		public static final int selector_watch_face_text_swatches_9_9=0x16d6;
		/**
		 * The shape_ block continues the same count directly from the last selector entry: _9_9 is
		 * 0x16d6, and shape_00aee4 is 0x16d7. Fields whose names start with a hex colour code sort
		 * among the letter names by their characters. That is why shape_00aee4 and shape_a9004e
		 * come before shape_alarm_add_bg.
		 */
		public static final int shape_00aee4=0x16d7;
		public static final int shape_a9004e=0x16d8;
		public static final int shape_alarm_add_bg=0x16d9;
		public static final int shape_bf_history_tab_line=0x16da;
		public static final int shape_black5_corner8=0x16db;
		public static final int shape_black_line=0x16dc;
		public static final int shape_ble_search_device_1=0x16dd;
		public static final int shape_ble_search_device_2=0x16de;
		public static final int shape_ble_search_device_bg=0x16df;
		public static final int shape_ble_search_device_bg_light=0x16e0;
		public static final int shape_ble_search_device_bg_light2=0x16e1;
		public static final int shape_ble_search_device_name=0x16e2;
		public static final int shape_blue13_gradient=0x16e3;
		public static final int shape_blue13_oval=0x16e4;
		public static final int shape_blue16_corner6=0x16e5;
		public static final int shape_blue5_corner45=0x16e6;
		public static final int shape_blue9_corner10=0x16e7;
		public static final int shape_blue9_corner16=0x16e8;
		public static final int shape_blue9_corner28=0x16e9;
		public static final int shape_blue9_corner45=0x16ea;
		public static final int shape_blue9_corner8=0x16eb;
		public static final int shape_blue_corner10=0x16ec;
		public static final int shape_blue_corner15=0x16ed;
		public static final int shape_blue_corner15_card_dark=0x16ee;
		public static final int shape_blue_corner15_card_light=0x16ef;
		public static final int shape_blue_corner15_light=0x16f0;
		public static final int shape_blue_corner45_light=0x16f1;
		public static final int shape_blue_ota_corner10=0x16f2;
		public static final int shape_bo_history_tab_line=0x16f3;
		public static final int shape_bottom_white_corners16=0x16f4;
		public static final int shape_bp_history_tab_line=0x16f5;
		public static final int shape_color_cursor=0x16f6;
		public static final int shape_commit_gray_bg=0x16f7;
		public static final int shape_cyan2_corner45=0x16f8;
		public static final int shape_cyan7_corner37=0x16f9;
		public static final int shape_cyan7_corners15=0x16fa;
		public static final int shape_d6f4f1_corners10=0x16fb;
		public static final int shape_data_active_bottom=0x16fc;
		public static final int shape_data_active_bottom_light=0x16fd;
		public static final int shape_data_date_checked=0x16fe;
		public static final int shape_data_date_unchecked=0x16ff;
		public static final int shape_data_date_unchecked_light=0x1700;
		public static final int shape_de8500=0x1701;
		public static final int shape_detail_get_btn=0x1702;
		public static final int shape_device_unbind_bg=0x1703;
		public static final int shape_dial_mall_more_bg=0x1704;
		public static final int shape_e51515_corner15=0x1705;
		public static final int shape_e51515_corners15=0x1706;
		public static final int shape_e51515_corners8=0x1707;
		public static final int shape_e51515_gradient=0x1708;
		public static final int shape_ebebeb_corner12=0x1709;
		public static final int shape_ebebeb_corner37=0x170a;
		public static final int shape_ebebeb_corner45=0x170b;
		public static final int shape_ebebeb_corner8=0x170c;
		public static final int shape_ebebeb_oval=0x170d;
		public static final int shape_fda939_circle=0x170e;
		public static final int shape_fe3f72_circle=0x170f;
		public static final int shape_fe3f72_gradient=0x1710;
		public static final int shape_fe4532=0x1711;
		public static final int shape_fe4532_corners15=0x1712;
		public static final int shape_fe4532_corners37=0x1713;
		public static final int shape_fe4532_gradient=0x1714;
		public static final int shape_feedback_btn_bg=0x1715;
		public static final int shape_ff5100_corners15=0x1716;
		public static final int shape_ff5100_corners8=0x1717;
		public static final int shape_ffe3d6_corners15=0x1718;
		public static final int shape_ffede5_corners16=0x1719;
		public static final int shape_follow_map_gps_bg=0x171a;
		public static final int shape_glu_click_bg=0x171b;
		public static final int shape_glu_history_tab_line=0x171c;
		public static final int shape_glu_unclick_bg=0x171d;
		public static final int shape_gradient=0x171e;
		public static final int shape_gradient_blue7_blue8=0x171f;
		public static final int shape_gray10_corner16=0x1720;
		public static final int shape_gray12_corner8=0x1721;
		public static final int shape_gray17_corner10=0x1722;
		public static final int shape_gray18_corner20=0x1723;
		public static final int shape_gray19_corner16=0x1724;
		public static final int shape_gray19_corner20=0x1725;
		public static final int shape_gray19_corner22=0x1726;
		public static final int shape_gray_corner10=0x1727;
		public static final int shape_gray_corner20=0x1728;
		public static final int shape_gray_corner45=0x1729;
		public static final int shape_gray_oval=0x172a;
		public static final int shape_green12_corner6=0x172b;
		public static final int shape_green14_corner37=0x172c;
		public static final int shape_green2_corner45=0x172d;
		public static final int shape_green2_corner45_light=0x172e;
		public static final int shape_green6_corner10=0x172f;
		public static final int shape_green6_corner22=0x1730;
		public static final int shape_green6_corner45=0x1731;
		public static final int shape_green7_gradient=0x1732;
		public static final int shape_green8_corner12=0x1733;
		public static final int shape_green8_corner16=0x1734;
		public static final int shape_green8_corner37=0x1735;
		public static final int shape_green_storke_corner8=0x1736;
		public static final int shape_history_data_list_bg=0x1737;
		public static final int shape_home_rank_bg=0x1738;
		public static final int shape_home_rank_bg_light=0x1739;
		public static final int shape_home_set_target=0x173a;
		public static final int shape_home_sort_bg=0x173b;
		public static final int shape_home_sort_bg_card_dark=0x173c;
		public static final int shape_home_sort_bg_card_light=0x173d;
		public static final int shape_home_sort_bg_light=0x173e;
		public static final int shape_home_today_data_card_bg=0x173f;
		public static final int shape_home_today_data_card_bg_light=0x1740;
		public static final int shape_home_today_step_bg=0x1741;
		public static final int shape_home_today_step_bg_card_dark=0x1742;
		public static final int shape_home_today_step_bg_card_light=0x1743;
		public static final int shape_home_today_step_bg_light=0x1744;
		public static final int shape_hr_history_tab_line=0x1745;
		public static final int shape_login_btn_bg=0x1746;
		public static final int shape_main_tab_shadow=0x1747;
		public static final int shape_main_tab_shadow_light=0x1748;
		public static final int shape_measure_bo_start_btn=0x1749;
		public static final int shape_measure_bp_start_btn=0x174a;
		public static final int shape_measure_finish_btn=0x174b;
		public static final int shape_measure_hr_start_btn=0x174c;
		public static final int shape_measure_start_btn=0x174d;
		public static final int shape_measure_unavailable_btn=0x174e;
		public static final int shape_my_bg_device=0x174f;
		public static final int shape_my_bg_device_light=0x1750;
		public static final int shape_my_bg_gradient=0x1751;
		public static final int shape_navi_search_end=0x1752;
		public static final int shape_navi_search_start=0x1753;
		public static final int shape_purple1_bottom_corner15=0x1754;
		public static final int shape_purple1_bottom_corner15_light=0x1755;
		public static final int shape_purple9_gradient=0x1756;
		public static final int shape_radio_btn_checked=0x1757;
		public static final int shape_radio_btn_unchecked=0x1758;
		public static final int shape_red_circle=0x1759;
		public static final int shape_red_corner10=0x175a;
		public static final int shape_red_corner16=0x175b;
		public static final int shape_report_circle=0x175c;
		public static final int shape_report_text_bg_gradient=0x175d;
		public static final int shape_round_normal_green=0x175e;
		public static final int shape_sport_corners_white=0x175f;
		public static final int shape_sport_cycling_start_btn_light=0x1760;
		public static final int shape_sport_gps=0x1761;
		public static final int shape_sport_green_btn=0x1762;
		public static final int shape_sport_indoor_start_btn=0x1763;
		public static final int shape_sport_indoor_start_btn_light=0x1764;
		public static final int shape_sport_outdoor_start_btn_light=0x1765;
		public static final int shape_sport_red_btn=0x1766;
		public static final int shape_sport_start_btn=0x1767;
		public static final int shape_sport_title_checked=0x1768;
		public static final int shape_sport_walking_start_btn_light=0x1769;
		public static final int shape_status_blood_level_bg=0x176a;
		public static final int shape_status_mood_level_bg=0x176b;
		public static final int shape_status_pain_level_bg=0x176c;
		public static final int shape_status_type_1=0x176d;
		public static final int shape_status_type_2=0x176e;
		public static final int shape_status_type_3=0x176f;
		public static final int shape_status_type_4=0x1770;
		public static final int shape_stroke_corner22=0x1771;
		public static final int shape_summary_btn=0x1772;
		public static final int shape_summary_fastest_green=0x1773;
		public static final int shape_summary_slowest_red=0x1774;
		public static final int shape_summary_speed=0x1775;
		public static final int shape_summary_stride=0x1776;
		public static final int shape_ua_history_tab_line=0x1777;
		public static final int shape_ua_input_edit_bg=0x1778;
		public static final int shape_watch_face_btn_bg=0x1779;
		/**
		 * Each colour has three entries: the plain shape, _checked and _inner_checked. The colours
		 * run black, blue, green, indigo, orange, purple, red, white and yellow. Within each
		 * colour the three entries sit next to each other, for example 0x177a, 0x177b and 0x177c
		 * for black.
		 */
		public static final int shape_watch_face_text_color_black=0x177a;
		public static final int shape_watch_face_text_color_black_checked=0x177b;
		public static final int shape_watch_face_text_color_black_inner_checked=0x177c;
		public static final int shape_watch_face_text_color_blue=0x177d;
		public static final int shape_watch_face_text_color_blue_checked=0x177e;
		public static final int shape_watch_face_text_color_blue_inner_checked=0x177f;
		/**
		 * The plain _checked entry sorts after every _blue_ entry and before _green, because
		 * "checked" falls between "blue" and "green" in text order. It is not grouped with any one
		 * colour.
		 */
		public static final int shape_watch_face_text_color_checked=0x1780;
		public static final int shape_watch_face_text_color_green=0x1781;
		public static final int shape_watch_face_text_color_green_checked=0x1782;
		public static final int shape_watch_face_text_color_green_inner_checked=0x1783;
		public static final int shape_watch_face_text_color_indigo=0x1784;
		public static final int shape_watch_face_text_color_indigo_checked=0x1785;
		public static final int shape_watch_face_text_color_indigo_inner_checked=0x1786;
		public static final int shape_watch_face_text_color_orange=0x1787;
		public static final int shape_watch_face_text_color_orange_checked=0x1788;
		public static final int shape_watch_face_text_color_orange_inner_checked=0x1789;
		public static final int shape_watch_face_text_color_purple=0x178a;
		public static final int shape_watch_face_text_color_purple_checked=0x178b;
		public static final int shape_watch_face_text_color_purple_inner_checked=0x178c;
		public static final int shape_watch_face_text_color_red=0x178d;
		public static final int shape_watch_face_text_color_red_checked=0x178e;
		public static final int shape_watch_face_text_color_red_inner_checked=0x178f;
		/**
		 * Swatches sorts between red and white, so its two entries interrupt the run of colours.
		 * The swatch set has only a plain and a _checked entry, with no _inner_checked. Code that
		 * steps through the colours by adding a fixed offset to an ID would reach these entries
		 * instead of white.
		 */
		public static final int shape_watch_face_text_color_swatches=0x1790;
		public static final int shape_watch_face_text_color_swatches_checked=0x1791;
		public static final int shape_watch_face_text_color_white=0x1792;
		public static final int shape_watch_face_text_color_white_checked=0x1793;
		public static final int shape_watch_face_text_color_white_inner_checked=0x1794;
		public static final int shape_watch_face_text_color_yellow=0x1795;
		public static final int shape_watch_face_text_color_yellow_checked=0x1796;
		public static final int shape_watch_face_text_color_yellow_inner_checked=0x1797;
		/**
		 * This block has 9 rows of 13 entries, 117 values in total, running from 0x1798 for _1_1
		 * to 0x180c for _9_9. Each row starts 13 past the one before. For example, row 2 starts at
		 * 0x1798 + 13 = 0x17a5 (_2_1), and row 9 starts at 0x1798 + 104 = 0x1800 (_9_1).
		 */
		public static final int shape_watch_face_text_swatches_1_1=0x1798;
		/**
		 * Inside a row the suffixes follow the same text order as the selectors. Column 1 is at
		 * offset 0, columns 10 to 13 are at offsets 1 to 4, and columns 2 to 9 are at offsets 5 to
		 * 12. So _1_2 is 0x1798 + 5 = 0x179d, and _1_9 is 0x1798 + 12 = 0x17a4. This layout
		 * describes only the values as declared here. It is not a rule that keeps holding if
		 * entries are added.
		 */
		public static final int shape_watch_face_text_swatches_1_10=0x1799;
		public static final int shape_watch_face_text_swatches_1_11=0x179a;
		public static final int shape_watch_face_text_swatches_1_12=0x179b;
		public static final int shape_watch_face_text_swatches_1_13=0x179c;
		public static final int shape_watch_face_text_swatches_1_2=0x179d;
		public static final int shape_watch_face_text_swatches_1_3=0x179e;
		public static final int shape_watch_face_text_swatches_1_4=0x179f;
		public static final int shape_watch_face_text_swatches_1_5=0x17a0;
		public static final int shape_watch_face_text_swatches_1_6=0x17a1;
		public static final int shape_watch_face_text_swatches_1_7=0x17a2;
		public static final int shape_watch_face_text_swatches_1_8=0x17a3;
		public static final int shape_watch_face_text_swatches_1_9=0x17a4;
		public static final int shape_watch_face_text_swatches_2_1=0x17a5;
		public static final int shape_watch_face_text_swatches_2_10=0x17a6;
		public static final int shape_watch_face_text_swatches_2_11=0x17a7;
		public static final int shape_watch_face_text_swatches_2_12=0x17a8;
		public static final int shape_watch_face_text_swatches_2_13=0x17a9;
		public static final int shape_watch_face_text_swatches_2_2=0x17aa;
		public static final int shape_watch_face_text_swatches_2_3=0x17ab;
		public static final int shape_watch_face_text_swatches_2_4=0x17ac;
		public static final int shape_watch_face_text_swatches_2_5=0x17ad;
		public static final int shape_watch_face_text_swatches_2_6=0x17ae;
		public static final int shape_watch_face_text_swatches_2_7=0x17af;
		public static final int shape_watch_face_text_swatches_2_8=0x17b0;
		public static final int shape_watch_face_text_swatches_2_9=0x17b1;
		public static final int shape_watch_face_text_swatches_3_1=0x17b2;
		public static final int shape_watch_face_text_swatches_3_10=0x17b3;
		public static final int shape_watch_face_text_swatches_3_11=0x17b4;
		public static final int shape_watch_face_text_swatches_3_12=0x17b5;
		public static final int shape_watch_face_text_swatches_3_13=0x17b6;
		public static final int shape_watch_face_text_swatches_3_2=0x17b7;
		public static final int shape_watch_face_text_swatches_3_3=0x17b8;
		public static final int shape_watch_face_text_swatches_3_4=0x17b9;
		public static final int shape_watch_face_text_swatches_3_5=0x17ba;
		public static final int shape_watch_face_text_swatches_3_6=0x17bb;
		public static final int shape_watch_face_text_swatches_3_7=0x17bc;
		public static final int shape_watch_face_text_swatches_3_8=0x17bd;
		public static final int shape_watch_face_text_swatches_3_9=0x17be;
		public static final int shape_watch_face_text_swatches_4_1=0x17bf;
		public static final int shape_watch_face_text_swatches_4_10=0x17c0;
		public static final int shape_watch_face_text_swatches_4_11=0x17c1;
		public static final int shape_watch_face_text_swatches_4_12=0x17c2;
		public static final int shape_watch_face_text_swatches_4_13=0x17c3;
		public static final int shape_watch_face_text_swatches_4_2=0x17c4;
		public static final int shape_watch_face_text_swatches_4_3=0x17c5;
		public static final int shape_watch_face_text_swatches_4_4=0x17c6;
		public static final int shape_watch_face_text_swatches_4_5=0x17c7;
		public static final int shape_watch_face_text_swatches_4_6=0x17c8;
		public static final int shape_watch_face_text_swatches_4_7=0x17c9;
		public static final int shape_watch_face_text_swatches_4_8=0x17ca;
		public static final int shape_watch_face_text_swatches_4_9=0x17cb;
		public static final int shape_watch_face_text_swatches_5_1=0x17cc;
		public static final int shape_watch_face_text_swatches_5_10=0x17cd;
		public static final int shape_watch_face_text_swatches_5_11=0x17ce;
		public static final int shape_watch_face_text_swatches_5_12=0x17cf;
		public static final int shape_watch_face_text_swatches_5_13=0x17d0;
		public static final int shape_watch_face_text_swatches_5_2=0x17d1;
		public static final int shape_watch_face_text_swatches_5_3=0x17d2;
		public static final int shape_watch_face_text_swatches_5_4=0x17d3;
		public static final int shape_watch_face_text_swatches_5_5=0x17d4;
		public static final int shape_watch_face_text_swatches_5_6=0x17d5;
		public static final int shape_watch_face_text_swatches_5_7=0x17d6;
		public static final int shape_watch_face_text_swatches_5_8=0x17d7;
		public static final int shape_watch_face_text_swatches_5_9=0x17d8;
		/**
		 * Row 6 here runs from 0x17d9 to 0x17e5. Its selector counterparts with the same suffixes
		 * have different values: selector _6_5 is 0x16ab, while shape _6_5 is 0x17e1. The selector
		 * and shape IDs for the same swatch cannot be turned into each other by a fixed offset.
		 */
		public static final int shape_watch_face_text_swatches_6_1=0x17d9;
		public static final int shape_watch_face_text_swatches_6_10=0x17da;
		public static final int shape_watch_face_text_swatches_6_11=0x17db;
		public static final int shape_watch_face_text_swatches_6_12=0x17dc;
		public static final int shape_watch_face_text_swatches_6_13=0x17dd;
		public static final int shape_watch_face_text_swatches_6_2=0x17de;
		public static final int shape_watch_face_text_swatches_6_3=0x17df;
		public static final int shape_watch_face_text_swatches_6_4=0x17e0;
		public static final int shape_watch_face_text_swatches_6_5=0x17e1;
		public static final int shape_watch_face_text_swatches_6_6=0x17e2;
		public static final int shape_watch_face_text_swatches_6_7=0x17e3;
		public static final int shape_watch_face_text_swatches_6_8=0x17e4;
		public static final int shape_watch_face_text_swatches_6_9=0x17e5;
		public static final int shape_watch_face_text_swatches_7_1=0x17e6;
		public static final int shape_watch_face_text_swatches_7_10=0x17e7;
		public static final int shape_watch_face_text_swatches_7_11=0x17e8;
		public static final int shape_watch_face_text_swatches_7_12=0x17e9;
		public static final int shape_watch_face_text_swatches_7_13=0x17ea;
		public static final int shape_watch_face_text_swatches_7_2=0x17eb;
		public static final int shape_watch_face_text_swatches_7_3=0x17ec;
		public static final int shape_watch_face_text_swatches_7_4=0x17ed;
		public static final int shape_watch_face_text_swatches_7_5=0x17ee;
		public static final int shape_watch_face_text_swatches_7_6=0x17ef;
		public static final int shape_watch_face_text_swatches_7_7=0x17f0;
		public static final int shape_watch_face_text_swatches_7_8=0x17f1;
		public static final int shape_watch_face_text_swatches_7_9=0x17f2;
		public static final int shape_watch_face_text_swatches_8_1=0x17f3;
		public static final int shape_watch_face_text_swatches_8_10=0x17f4;
		public static final int shape_watch_face_text_swatches_8_11=0x17f5;
		public static final int shape_watch_face_text_swatches_8_12=0x17f6;
		public static final int shape_watch_face_text_swatches_8_13=0x17f7;
		public static final int shape_watch_face_text_swatches_8_2=0x17f8;
		public static final int shape_watch_face_text_swatches_8_3=0x17f9;
		public static final int shape_watch_face_text_swatches_8_4=0x17fa;
		public static final int shape_watch_face_text_swatches_8_5=0x17fb;
		public static final int shape_watch_face_text_swatches_8_6=0x17fc;
		public static final int shape_watch_face_text_swatches_8_7=0x17fd;
		public static final int shape_watch_face_text_swatches_8_8=0x17fe;
		public static final int shape_watch_face_text_swatches_8_9=0x17ff;
		public static final int shape_watch_face_text_swatches_9_1=0x1800;
		public static final int shape_watch_face_text_swatches_9_10=0x1801;
		public static final int shape_watch_face_text_swatches_9_11=0x1802;
		public static final int shape_watch_face_text_swatches_9_12=0x1803;
		public static final int shape_watch_face_text_swatches_9_13=0x1804;
		public static final int shape_watch_face_text_swatches_9_2=0x1805;
		public static final int shape_watch_face_text_swatches_9_3=0x1806;
		public static final int shape_watch_face_text_swatches_9_4=0x1807;
		public static final int shape_watch_face_text_swatches_9_5=0x1808;
		public static final int shape_watch_face_text_swatches_9_6=0x1809;
		public static final int shape_watch_face_text_swatches_9_7=0x180a;
		public static final int shape_watch_face_text_swatches_9_8=0x180b;
		public static final int shape_watch_face_text_swatches_9_9=0x180c;
		/**
		 * The _checked_ swatch names sort after every plain _swatches_ row, because "checked"
		 * sorts after the digits. They therefore start a new run at 0x180d, right after _9_9 at
		 * 0x180c, and keep the same text order inside each row: _1_1, _1_10, _1_11, and so on.
		 */
		public static final int shape_watch_face_text_swatches_checked_1_1=0x180d;
		public static final int shape_watch_face_text_swatches_checked_1_10=0x180e;
		public static final int shape_watch_face_text_swatches_checked_1_11=0x180f;
		public static final int shape_watch_face_text_swatches_checked_1_12=0x1810;
		public static final int shape_watch_face_text_swatches_checked_1_13=0x1811;
	}
}
