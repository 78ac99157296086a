package com.brirolor.soufit;

/**
 * This class holds only static final int fields set from literals, so each one is a compile-time
 * constant. Users get the number copied into their own class files and can use it in switch case
 * labels and annotation arguments. Changing a value here does not reach an already compiled user
 * until that user is recompiled as well.
 */
public final class R2 {
    /**
     * This class covers 5173 to 5408: 236 names, one value each, with no gaps or repeats, in
     * ascending name order. Adding a name while keeping that order shifts every later value up by
     * one, so a user still holding an old number would then point at the neighbouring name.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 5173;
        public static final int abc_action_bar_item_background_material = 5174;
        public static final int abc_btn_borderless_material = 5175;
        public static final int abc_btn_check_material = 5176;
        public static final int abc_btn_check_material_anim = 5177;
        public static final int abc_btn_check_to_on_mtrl_000 = 5178;
        public static final int abc_btn_check_to_on_mtrl_015 = 5179;
        public static final int abc_btn_colored_material = 5180;
        public static final int abc_btn_default_mtrl_shape = 5181;
        public static final int abc_btn_radio_material = 5182;
        public static final int abc_btn_radio_material_anim = 5183;
        public static final int abc_btn_radio_to_on_mtrl_000 = 5184;
        public static final int abc_btn_radio_to_on_mtrl_015 = 5185;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 5186;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 5187;
        public static final int abc_cab_background_internal_bg = 5188;
        public static final int abc_cab_background_top_material = 5189;
        public static final int abc_cab_background_top_mtrl_alpha = 5190;
        public static final int abc_control_background_material = 5191;
        public static final int abc_dialog_material_background = 5192;
        public static final int abc_edit_text_material = 5193;
        public static final int abc_ic_ab_back_material = 5194;
        public static final int abc_ic_arrow_drop_right_black_24dp = 5195;
        public static final int abc_ic_clear_material = 5196;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 5197;
        public static final int abc_ic_go_search_api_material = 5198;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 5199;
        public static final int abc_ic_menu_cut_mtrl_alpha = 5200;
        public static final int abc_ic_menu_overflow_material = 5201;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 5202;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 5203;
        public static final int abc_ic_menu_share_mtrl_alpha = 5204;
        public static final int abc_ic_search_api_material = 5205;
        public static final int abc_ic_voice_search_api_material = 5206;
        public static final int abc_item_background_holo_dark = 5207;
        public static final int abc_item_background_holo_light = 5208;
        public static final int abc_list_divider_material = 5209;
        public static final int abc_list_divider_mtrl_alpha = 5210;
        public static final int abc_list_focused_holo = 5211;
        public static final int abc_list_longpressed_holo = 5212;
        public static final int abc_list_pressed_holo_dark = 5213;
        public static final int abc_list_pressed_holo_light = 5214;
        public static final int abc_list_selector_background_transition_holo_dark = 5215;
        public static final int abc_list_selector_background_transition_holo_light = 5216;
        public static final int abc_list_selector_disabled_holo_dark = 5217;
        public static final int abc_list_selector_disabled_holo_light = 5218;
        public static final int abc_list_selector_holo_dark = 5219;
        public static final int abc_list_selector_holo_light = 5220;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 5221;
        public static final int abc_popup_background_mtrl_mult = 5222;
        public static final int abc_ratingbar_indicator_material = 5223;
        public static final int abc_ratingbar_material = 5224;
        public static final int abc_ratingbar_small_material = 5225;
        public static final int abc_scrubber_control_off_mtrl_alpha = 5226;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 5227;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 5228;
        public static final int abc_scrubber_primary_mtrl_alpha = 5229;
        public static final int abc_scrubber_track_mtrl_alpha = 5230;
        public static final int abc_seekbar_thumb_material = 5231;
        public static final int abc_seekbar_tick_mark_material = 5232;
        public static final int abc_seekbar_track_material = 5233;
        public static final int abc_spinner_mtrl_am_alpha = 5234;
        public static final int abc_spinner_textfield_background_material = 5235;
        public static final int abc_star_black_48dp = 5236;
        public static final int abc_star_half_black_48dp = 5237;
        public static final int abc_switch_thumb_material = 5238;
        public static final int abc_switch_track_mtrl_alpha = 5239;
        public static final int abc_tab_indicator_material = 5240;
        public static final int abc_tab_indicator_mtrl_alpha = 5241;
        public static final int abc_text_cursor_material = 5242;
        public static final int abc_text_select_handle_left_mtrl = 5243;
        public static final int abc_text_select_handle_middle_mtrl = 5244;
        public static final int abc_text_select_handle_right_mtrl = 5245;
        public static final int abc_textfield_activated_mtrl_alpha = 5246;
        public static final int abc_textfield_default_mtrl_alpha = 5247;
        public static final int abc_textfield_search_activated_mtrl_alpha = 5248;
        public static final int abc_textfield_search_default_mtrl_alpha = 5249;
        public static final int abc_textfield_search_material = 5250;
        public static final int abc_vector_test = 5251;
        public static final int alert_btn_left_pressed = 5252;
        public static final int alert_btn_right_pressed = 5253;
        public static final int alertdialog_left_selector = 5254;
        public static final int alertdialog_right_selector = 5255;
        public static final int anim_smart_lo = 5256;
        public static final int avd_hide_password = 5257;
        public static final int avd_show_password = 5258;
        public static final int bac = 5259;
        public static final int background_tab = 5260;
        public static final int bg_card_black = 5261;
        public static final int bg_data_top = 5262;
        public static final int bg_dial_cancel = 5263;
        public static final int bg_dial_sure = 5264;
        public static final int bg_health_history_chart = 5265;
        public static final int bg_history_all_top_data_light = 5266;
        public static final int bg_home_fragment_iv = 5267;
        public static final int bg_radius_awake = 5268;
        public static final int bg_radius_deep = 5269;
        public static final int bg_radius_light = 5270;
        public static final int bg_radius_rem = 5271;
        public static final int bg_summary_pace_item = 5272;
        public static final int bg_summary_pace_item_fastest = 5273;
        public static final int bg_summary_pace_item_normal = 5274;
        public static final int bg_summary_pace_item_slowest = 5275;
        public static final int brvah_sample_footer_loading = 5276;
        public static final int brvah_sample_footer_loading_progress = 5277;
        public static final int btn_border_radius_green = 5278;
        public static final int btn_border_round_blue = 5279;
        public static final int btn_border_round_disable = 5280;
        public static final int btn_border_round_green = 5281;
        public static final int btn_checkbox_checked_mtrl = 5282;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 5283;
        public static final int btn_checkbox_unchecked_mtrl = 5284;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 5285;
        public static final int btn_radio_off_mtrl = 5286;
        public static final int btn_radio_off_to_on_mtrl_animation = 5287;
        public static final int btn_radio_on_mtrl = 5288;
        public static final int btn_radio_on_to_off_mtrl_animation = 5289;
        public static final int car_avoid_jam_type = 5290;
        public static final int car_avoid_limit_road = 5291;
        public static final int car_avoid_mountain_road = 5292;
        public static final int car_avoid_narrow_road_type = 5293;
        public static final int car_avoid_new_closing_road = 5294;
        public static final int car_avoid_no_left_turning = 5295;
        public static final int car_avoid_no_left_turning_bigger = 5296;
        public static final int car_avoid_no_right_turning = 5297;
        public static final int car_avoid_no_right_turning_bigger = 5298;
        public static final int car_avoid_no_straight_ahead = 5299;
        public static final int car_avoid_no_straight_ahead_bigger = 5300;
        public static final int car_avoid_no_turning = 5301;
        public static final int car_avoid_no_turning_bigger = 5302;
        public static final int car_avoid_prohibited_enter = 5303;
        public static final int car_congestion_bubble_border = 5304;
        public static final int car_congestion_bubble_layer_list = 5305;
        public static final int car_congestion_bubble_layer_list2 = 5306;
        public static final int car_congestion_bubble_red_bg = 5307;
        public static final int car_congestion_bubble_traffic = 5308;
        public static final int car_congestion_bubble_white_bg = 5309;
        public static final int car_congestion_reminder_bg = 5310;
        public static final int car_congestion_reminder_close = 5311;
        public static final int car_congestion_reminder_detail_bg = 5312;
        public static final int car_congestion_reminder_icon = 5313;
        /**
         * This group spans eight values, 5314 to 5321. The exit forms sit in the middle because
         * "_exit" sorts before "_night" and "_press".
         */
        public static final int car_info_preview = 5314;
        public static final int car_info_preview_exit = 5315;
        public static final int car_info_preview_exit_night = 5316;
        public static final int car_info_preview_exit_press = 5317;
        public static final int car_info_preview_exit_press_night = 5318;
        public static final int car_info_preview_night = 5319;
        public static final int car_info_preview_press = 5320;
        public static final int car_info_preview_press_night = 5321;
        public static final int car_navi_current_speed_bg = 5322;
        public static final int car_navi_info_bottom = 5323;
        public static final int car_navi_info_bottom_night = 5324;
        public static final int car_navi_info_continue = 5325;
        public static final int car_navi_info_continue_night = 5326;
        public static final int car_navi_info_current_road_name = 5327;
        public static final int car_navi_info_current_road_name_night = 5328;
        public static final int car_navi_setting_close = 5329;
        public static final int car_navi_setting_close_night = 5330;
        /**
         * Each base name sits next to its _night, _press and _press_night forms because those
         * suffixes sort right after it. Here they run from 5331 to 5334, followed by the _on group
         * from 5335 to 5338.
         */
        public static final int car_navi_traffic_n = 5331;
        public static final int car_navi_traffic_n_night = 5332;
        public static final int car_navi_traffic_n_press = 5333;
        public static final int car_navi_traffic_n_press_night = 5334;
        public static final int car_navi_traffic_on = 5335;
        public static final int car_navi_traffic_on_night = 5336;
        public static final int car_navi_traffic_on_press = 5337;
        public static final int car_navi_traffic_on_press_night = 5338;
        public static final int car_navi_zoom = 5339;
        public static final int car_navi_zoom_night = 5340;
        public static final int car_navi_zoom_press = 5341;
        public static final int car_navi_zoom_press_night = 5342;
        public static final int car_rest_area_behind_bg = 5343;
        public static final int car_rest_area_front_bg = 5344;
        public static final int cb_switch_drawable = 5345;
        public static final int cb_switch_drawable_period = 5346;
        public static final int cb_switch_drawable_red = 5347;
        public static final int change_bridge_down = 5348;
        public static final int change_bridge_down_night = 5349;
        public static final int change_bridge_down_press = 5350;
        public static final int change_bridge_down_press_night = 5351;
        public static final int change_main_road = 5352;
        public static final int change_main_road_night = 5353;
        public static final int change_main_road_press = 5354;
        public static final int change_main_road_press_night = 5355;
        public static final int change_on_bridge = 5356;
        public static final int change_on_bridge_night = 5357;
        public static final int change_on_bridge_press = 5358;
        public static final int change_on_bridge_press_night = 5359;
        public static final int change_opposite = 5360;
        public static final int change_opposite_night = 5361;
        public static final int change_opposite_press = 5362;
        public static final int change_opposite_press_night = 5363;
        public static final int change_road_slied = 5364;
        public static final int change_road_slied_night = 5365;
        public static final int change_road_slied_press = 5366;
        public static final int change_road_slied_press_night = 5367;
        public static final int checkbox_start = 5368;
        public static final int checkbox_stop = 5369;
        public static final int config_content_bg = 5370;
        public static final int config_title_border = 5371;
        public static final int cv_bg_material = 5372;
        public static final int date_item_day = 5373;
        public static final int date_type1_select_bg = 5374;
        public static final int date_type2_select_bg = 5375;
        public static final int date_type3_select_bg = 5376;
        public static final int date_type4_select_bg = 5377;
        public static final int date_type_corners_1 = 5378;
        public static final int date_type_corners_2 = 5379;
        public static final int date_type_select_bg = 5380;
        /**
         * The same ordering places defaultShadowBg, with its capital letters, among the lowercase
         * names. It comes before delete because f sorts before l.
         */
        public static final int defaultShadowBg = 5381;
        public static final int delete = 5382;
        public static final int design_fab_background = 5383;
        public static final int design_ic_visibility = 5384;
        public static final int design_ic_visibility_off = 5385;
        public static final int design_password_eye = 5386;
        public static final int design_snackbar_background = 5387;
        public static final int dial_progress_bar = 5388;
        public static final int dial_select_cb = 5389;
        public static final int distance_goals_progressbar = 5390;
        public static final int distance_progress_bar_ct = 5391;
        public static final int divider_shape_one = 5392;
        public static final int duration_goals_progressbar = 5393;
        public static final int duration_progress_bar_ct = 5394;
        public static final int focus_failed = 5395;
        public static final int focus_focused = 5396;
        public static final int focus_focusing = 5397;
        public static final int frame_background = 5398;
        public static final int frame_foreground = 5399;
        public static final int heat_goals_progressbar = 5400;
        public static final int heat_progress_bar_ct = 5401;
        public static final int ic_arrow_back_black_24 = 5402;
        public static final int ic_arrow_down_24dp = 5403;
        public static final int ic_call_answer = 5404;
        public static final int ic_call_answer_low = 5405;
        public static final int ic_call_answer_video = 5406;
        public static final int ic_call_answer_video_low = 5407;
        public static final int ic_call_decline = 5408;
    }

    /**
     * This class covers 9333 to 9487: 155 names, consecutive and unique, in ascending name order.
     * The range does not overlap the drawable one, so among the values here an int alone tells
     * which nested class it belongs to.
     */
    public static final class id {
        public static final int watch_face_swatches_rb_1_4 = 9333;
        public static final int watch_face_swatches_rb_1_5 = 9334;
        public static final int watch_face_swatches_rb_1_6 = 9335;
        public static final int watch_face_swatches_rb_1_7 = 9336;
        public static final int watch_face_swatches_rb_1_8 = 9337;
        public static final int watch_face_swatches_rb_1_9 = 9338;
        /**
         * From row 2 on, each row takes a block of 13 consecutive values. Column 1 of row r is
         * therefore 9339 + 13 * (r - 2), and row 9 gives 9339 + 91 = 9430.
         */
        public static final int watch_face_swatches_rb_2_1 = 9339;
        /**
         * Names sort as strings, so the two-digit columns 10 to 13 fall between column 1 and
         * column 2 in value order. Within one row, column c sits at offset 0 when c is 1, at c - 9
         * when c is 10 to 13, and at c + 3 when c is 2 to 9. In row 2, for example, column 10 is
         * 9340 and column 2 is 9344.
         */
        public static final int watch_face_swatches_rb_2_10 = 9340;
        public static final int watch_face_swatches_rb_2_11 = 9341;
        public static final int watch_face_swatches_rb_2_12 = 9342;
        public static final int watch_face_swatches_rb_2_13 = 9343;
        public static final int watch_face_swatches_rb_2_2 = 9344;
        public static final int watch_face_swatches_rb_2_3 = 9345;
        public static final int watch_face_swatches_rb_2_4 = 9346;
        public static final int watch_face_swatches_rb_2_5 = 9347;
        public static final int watch_face_swatches_rb_2_6 = 9348;
        public static final int watch_face_swatches_rb_2_7 = 9349;
        public static final int watch_face_swatches_rb_2_8 = 9350;
        public static final int watch_face_swatches_rb_2_9 = 9351;
        public static final int watch_face_swatches_rb_3_1 = 9352;
        public static final int watch_face_swatches_rb_3_10 = 9353;
        public static final int watch_face_swatches_rb_3_11 = 9354;
        public static final int watch_face_swatches_rb_3_12 = 9355;
        public static final int watch_face_swatches_rb_3_13 = 9356;
        public static final int watch_face_swatches_rb_3_2 = 9357;
        public static final int watch_face_swatches_rb_3_3 = 9358;
        public static final int watch_face_swatches_rb_3_4 = 9359;
        public static final int watch_face_swatches_rb_3_5 = 9360;
        public static final int watch_face_swatches_rb_3_6 = 9361;
        public static final int watch_face_swatches_rb_3_7 = 9362;
        public static final int watch_face_swatches_rb_3_8 = 9363;
        public static final int watch_face_swatches_rb_3_9 = 9364;
        public static final int watch_face_swatches_rb_4_1 = 9365;
        public static final int watch_face_swatches_rb_4_10 = 9366;
        public static final int watch_face_swatches_rb_4_11 = 9367;
        public static final int watch_face_swatches_rb_4_12 = 9368;
        public static final int watch_face_swatches_rb_4_13 = 9369;
        public static final int watch_face_swatches_rb_4_2 = 9370;
        public static final int watch_face_swatches_rb_4_3 = 9371;
        public static final int watch_face_swatches_rb_4_4 = 9372;
        public static final int watch_face_swatches_rb_4_5 = 9373;
        public static final int watch_face_swatches_rb_4_6 = 9374;
        public static final int watch_face_swatches_rb_4_7 = 9375;
        public static final int watch_face_swatches_rb_4_8 = 9376;
        public static final int watch_face_swatches_rb_4_9 = 9377;
        public static final int watch_face_swatches_rb_5_1 = 9378;
        public static final int watch_face_swatches_rb_5_10 = 9379;
        public static final int watch_face_swatches_rb_5_11 = 9380;
        public static final int watch_face_swatches_rb_5_12 = 9381;
        public static final int watch_face_swatches_rb_5_13 = 9382;
        public static final int watch_face_swatches_rb_5_2 = 9383;
        public static final int watch_face_swatches_rb_5_3 = 9384;
        public static final int watch_face_swatches_rb_5_4 = 9385;
        public static final int watch_face_swatches_rb_5_5 = 9386;
        public static final int watch_face_swatches_rb_5_6 = 9387;
        public static final int watch_face_swatches_rb_5_7 = 9388;
        public static final int watch_face_swatches_rb_5_8 = 9389;
        public static final int watch_face_swatches_rb_5_9 = 9390;
        public static final int watch_face_swatches_rb_6_1 = 9391;
        public static final int watch_face_swatches_rb_6_10 = 9392;
        public static final int watch_face_swatches_rb_6_11 = 9393;
        public static final int watch_face_swatches_rb_6_12 = 9394;
        public static final int watch_face_swatches_rb_6_13 = 9395;
        public static final int watch_face_swatches_rb_6_2 = 9396;
        public static final int watch_face_swatches_rb_6_3 = 9397;
        public static final int watch_face_swatches_rb_6_4 = 9398;
        public static final int watch_face_swatches_rb_6_5 = 9399;
        public static final int watch_face_swatches_rb_6_6 = 9400;
        public static final int watch_face_swatches_rb_6_7 = 9401;
        public static final int watch_face_swatches_rb_6_8 = 9402;
        public static final int watch_face_swatches_rb_6_9 = 9403;
        public static final int watch_face_swatches_rb_7_1 = 9404;
        public static final int watch_face_swatches_rb_7_10 = 9405;
        public static final int watch_face_swatches_rb_7_11 = 9406;
        public static final int watch_face_swatches_rb_7_12 = 9407;
        public static final int watch_face_swatches_rb_7_13 = 9408;
        public static final int watch_face_swatches_rb_7_2 = 9409;
        public static final int watch_face_swatches_rb_7_3 = 9410;
        public static final int watch_face_swatches_rb_7_4 = 9411;
        public static final int watch_face_swatches_rb_7_5 = 9412;
        public static final int watch_face_swatches_rb_7_6 = 9413;
        public static final int watch_face_swatches_rb_7_7 = 9414;
        public static final int watch_face_swatches_rb_7_8 = 9415;
        public static final int watch_face_swatches_rb_7_9 = 9416;
        public static final int watch_face_swatches_rb_8_1 = 9417;
        public static final int watch_face_swatches_rb_8_10 = 9418;
        public static final int watch_face_swatches_rb_8_11 = 9419;
        public static final int watch_face_swatches_rb_8_12 = 9420;
        public static final int watch_face_swatches_rb_8_13 = 9421;
        public static final int watch_face_swatches_rb_8_2 = 9422;
        public static final int watch_face_swatches_rb_8_3 = 9423;
        public static final int watch_face_swatches_rb_8_4 = 9424;
        public static final int watch_face_swatches_rb_8_5 = 9425;
        public static final int watch_face_swatches_rb_8_6 = 9426;
        public static final int watch_face_swatches_rb_8_7 = 9427;
        public static final int watch_face_swatches_rb_8_8 = 9428;
        public static final int watch_face_swatches_rb_8_9 = 9429;
        public static final int watch_face_swatches_rb_9_1 = 9430;
        public static final int watch_face_swatches_rb_9_10 = 9431;
        public static final int watch_face_swatches_rb_9_11 = 9432;
        public static final int watch_face_swatches_rb_9_12 = 9433;
        public static final int watch_face_swatches_rb_9_13 = 9434;
        public static final int watch_face_swatches_rb_9_2 = 9435;
        public static final int watch_face_swatches_rb_9_3 = 9436;
        public static final int watch_face_swatches_rb_9_4 = 9437;
        public static final int watch_face_swatches_rb_9_5 = 9438;
        public static final int watch_face_swatches_rb_9_6 = 9439;
        public static final int watch_face_swatches_rb_9_7 = 9440;
        public static final int watch_face_swatches_rb_9_8 = 9441;
        public static final int watch_face_swatches_rb_9_9 = 9442;
        /**
         * These nine follow the last row-9 entry with no gap, so rg_n equals 9442 + n, running
         * from 9443 for 1 to 9451 for 9.
         */
        public static final int watch_face_swatches_rg_1 = 9443;
        public static final int watch_face_swatches_rg_2 = 9444;
        public static final int watch_face_swatches_rg_3 = 9445;
        public static final int watch_face_swatches_rg_4 = 9446;
        public static final int watch_face_swatches_rg_5 = 9447;
        public static final int watch_face_swatches_rg_6 = 9448;
        public static final int watch_face_swatches_rg_7 = 9449;
        public static final int watch_face_swatches_rg_8 = 9450;
        public static final int watch_face_swatches_rg_9 = 9451;
        public static final int watch_face_time_edit_back_img = 9452;
        public static final int watch_face_time_edit_color_img = 9453;
        public static final int watch_face_time_edit_id_img = 9454;
        public static final int watch_face_time_edit_preview_container_rl = 9455;
        public static final int watch_face_time_edit_preview_img = 9456;
        public static final int watch_face_time_edit_progress = 9457;
        public static final int watch_face_time_edit_progress_tv = 9458;
        public static final int watch_face_time_edit_save_img = 9459;
        public static final int watch_face_time_edit_time_above_img = 9460;
        public static final int watch_face_time_edit_time_area_view = 9461;
        public static final int watch_face_time_edit_time_below_img = 9462;
        public static final int watch_face_time_edit_time_img = 9463;
        public static final int wb_content = 9464;
        public static final int week_distance_unit_tv = 9465;
        public static final int week_ll = 9466;
        public static final int welcome_agreement_tv = 9467;
        public static final int welcome_logo_img = 9468;
        public static final int welcome_privacy_tv = 9469;
        public static final int west = 9470;
        /**
         * Names are ordered by character code, where capital letters come before the underscore
         * and the underscore comes before lowercase letters. That is why withText precedes
         * with_icon, which in turn precedes withinBounds.
         */
        public static final int withText = 9471;
        public static final int with_icon = 9472;
        public static final int withinBounds = 9473;
        /**
         * A name that is a prefix of another sorts first, so wrap, wrap_content and
         * wrap_content_constrained take 9474, 9475 and 9476.
         */
        public static final int wrap = 9474;
        public static final int wrap_content = 9475;
        public static final int wrap_content_constrained = 9476;
        public static final int wrapper_controls = 9477;
        public static final int wrapper_reset_rotate = 9478;
        public static final int wrapper_rotate_by_angle = 9479;
        public static final int wrapper_states = 9480;
        public static final int x_left = 9481;
        public static final int x_right = 9482;
        public static final int year = 9483;
        public static final int yearPicker_layout_date = 9484;
        public static final int zoom_button = 9485;
        public static final int zoom_controller = 9486;
        public static final int zoom_controllor_line = 9487;
    }
}
