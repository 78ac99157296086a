package com.brirolor.soufit;

/**
 * Every field below is a static final int set from a literal, so each one is a compile-time
 * constant. Java copies the number into any class that reads it, and that class keeps the old
 * number until it is recompiled. Changing a value here therefore means rebuilding every class that
 * uses it, not only this file.
 */
public final class R2 {

	/**
	 * array covers 100 to 117, which is 18 entries, one value per name in alphabetical order. No
	 * class here uses 118 through 2113, so attr starts well above this range.
	 */
	public static final class array {
	    /**
	     * branch_integer_array (100) and branch_string_array (101) are adjacent only because their
	     * names sort together. trunk_integer_array (113) and trunk_string_array (114) sit 13
	     * values later for the same reason. Nothing in these numbers ties the two members of a
	     * pair to each other.
	     */
	    public static final int branch_integer_array = 100;
	    public static final int branch_string_array = 101;
	    public static final int hry_language_arr = 102;
	    public static final int language_arr = 103;
	    public static final int lunar_first_of_month = 104;
	    public static final int lunar_str = 105;
	    public static final int month_string_array = 106;
	    public static final int permission_des_arr = 107;
	    public static final int permission_title_arr = 108;
	    public static final int solar_festival = 109;
	    public static final int solar_term = 110;
	    public static final int special_festivals = 111;
	    public static final int tradition_festival = 112;
	    public static final int trunk_integer_array = 113;
	    public static final int trunk_string_array = 114;
	    public static final int watch_face_time_swatches_arr = 115;
	    public static final int week_string_array = 116;
	    public static final int year_view_week_string_array = 117;
	}
	/**
	 * Within attr the values run without gaps from 2114 to 2442, which is 329 names. They follow
	 * ASCII order of the name, where capital letters sort before the underscore and the underscore
	 * sorts before lowercase letters. Inserting a new name into that order would shift every later
	 * value up by one. Because the numbers are copied into the classes that read them, those
	 * classes would then silently point at a neighbouring name until they are recompiled.
	 */
	public static final class attr {
	    /**
	     * Since these are compile-time constants, they can serve as case labels in a switch and as
	     * annotation values. A value read at run time could not be used in either place.
	     */
	    public static final int textInputFilledExposedDropdownMenuStyle = 2114;
	    public static final int textInputFilledStyle = 2115;
	    public static final int textInputLayoutFocusedRectEnabled = 2116;
	    public static final int textInputOutlinedDenseStyle = 2117;
	    public static final int textInputOutlinedExposedDropdownMenuStyle = 2118;
	    public static final int textInputOutlinedStyle = 2119;
	    public static final int textInputStyle = 2120;
	    public static final int textLocale = 2121;
	    public static final int textOutlineColor = 2122;
	    public static final int textOutlineThickness = 2123;
	    public static final int textPanX = 2124;
	    public static final int textPanY = 2125;
	    public static final int textSize = 2126;
	    public static final int textStartPadding = 2127;
	    /**
	     * text_Size (2128) and textSize (2126) are separate IDs despite the similar names. The
	     * underscore form sorts after textStartPadding because '_' comes after 'S' in ASCII.
	     */
	    public static final int text_Size = 2128;
	    public static final int text_checked_color = 2129;
	    public static final int text_color = 2130;
	    public static final int text_nomalColor = 2131;
	    public static final int textureBlurFactor = 2132;
	    public static final int textureEffect = 2133;
	    public static final int textureHeight = 2134;
	    public static final int textureWidth = 2135;
	    /**
	     * theme (2136) comes just before theme_bg_login_register (2137) because a name that is a
	     * prefix of another name sorts first.
	     */
	    public static final int theme = 2136;
	    public static final int theme_bg_login_register = 2137;
	    public static final int theme_bg_main_tab = 2138;
	    public static final int theme_bg_page_main = 2139;
	    public static final int theme_bg_status_bar = 2140;
	    public static final int theme_bottom_navigation_divider = 2141;
	    public static final int theme_connect_guide_img = 2142;
	    public static final int theme_contact_search_icon = 2143;
	    public static final int theme_contact_select_cb_color = 2144;
	    public static final int theme_device_setting_hour_icon = 2145;
	    public static final int theme_device_setting_hr_auto_icon = 2146;
	    public static final int theme_device_setting_language_icon = 2147;
	    public static final int theme_device_setting_msg_icon = 2148;
	    public static final int theme_device_setting_power_saving_icon = 2149;
	    public static final int theme_device_setting_raise_wake_icon = 2150;
	    public static final int theme_device_setting_remote_photo_icon = 2151;
	    public static final int theme_device_setting_restore_factory_icon = 2152;
	    public static final int theme_device_setting_sedentary_icon = 2153;
	    public static final int theme_device_setting_sleep_monitoring_icon = 2154;
	    public static final int theme_device_setting_system_time_icon = 2155;
	    public static final int theme_device_setting_temperature_icon = 2156;
	    public static final int theme_device_setting_unbind_device_icon = 2157;
	    public static final int theme_device_setting_unit_icon = 2158;
	    public static final int theme_device_setting_vibration_icon = 2159;
	    public static final int theme_device_setting_wearing_icon = 2160;
	    public static final int theme_divider = 2161;
	    public static final int theme_editText_bg = 2162;
	    public static final int theme_edit_card_drag_icon = 2163;
	    public static final int theme_head_default_img = 2164;
	    public static final int theme_history_all_chart_burned_icon = 2165;
	    public static final int theme_history_all_chart_distance_icon = 2166;
	    public static final int theme_history_all_chart_textColor = 2167;
	    public static final int theme_history_all_data_card_bg = 2168;
	    public static final int theme_history_all_date_bg = 2169;
	    public static final int theme_history_all_page_bg = 2170;
	    public static final int theme_history_all_top_data_bg = 2171;
	    public static final int theme_history_all_top_data_bottom_bg = 2172;
	    public static final int theme_history_data_list_bg = 2173;
	    public static final int theme_history_last_date_icon_color = 2174;
	    public static final int theme_home_bind_icon = 2175;
	    public static final int theme_home_bo_card = 2176;
	    public static final int theme_home_bp_card = 2177;
	    public static final int theme_home_hr_card = 2178;
	    public static final int theme_home_level_margin = 2179;
	    public static final int theme_home_level_progress_lineColor = 2180;
	    public static final int theme_home_rank_bg = 2181;
	    public static final int theme_home_rank_icon = 2182;
	    public static final int theme_home_rank_textColor = 2183;
	    public static final int theme_home_sleep_card = 2184;
	    public static final int theme_home_sort_bg = 2185;
	    public static final int theme_home_sport_card = 2186;
	    public static final int theme_home_step_target_icon = 2187;
	    public static final int theme_home_temperature_card = 2188;
	    public static final int theme_home_today_data_card_bg = 2189;
	    public static final int theme_home_today_data_card_bottom_bg = 2190;
	    public static final int theme_home_today_data_divider = 2191;
	    public static final int theme_home_today_step_set_target_icon = 2192;
	    public static final int theme_home_today_step_textColor = 2193;
	    public static final int theme_home_today_step_title_textColor = 2194;
	    public static final int theme_home_today_step_unit_textColor = 2195;
	    public static final int theme_home_user_card_bg = 2196;
	    public static final int theme_home_weather_bg = 2197;
	    public static final int theme_light_textColor = 2198;
	    public static final int theme_login_register_btn_bg = 2199;
	    public static final int theme_main_tab_data = 2200;
	    public static final int theme_main_tab_health = 2201;
	    public static final int theme_main_tab_my = 2202;
	    public static final int theme_main_tab_shadow = 2203;
	    public static final int theme_main_tab_sports = 2204;
	    public static final int theme_main_tab_text = 2205;
	    public static final int theme_measure_gradient = 2206;
	    public static final int theme_measure_temp_bg = 2207;
	    public static final int theme_measure_temp_icon = 2208;
	    public static final int theme_measure_textColor = 2209;
	    public static final int theme_mode_record_select_bg = 2210;
	    public static final int theme_my_about_us_icon = 2211;
	    public static final int theme_my_alarm_icon = 2212;
	    public static final int theme_my_contact_icon = 2213;
	    public static final int theme_my_dnd_icon = 2214;
	    public static final int theme_my_face_mall_icon = 2215;
	    public static final int theme_my_find_device_icon = 2216;
	    public static final int theme_my_func_list_bg = 2217;
	    public static final int theme_my_keep_alive_icon = 2218;
	    public static final int theme_my_more_icon = 2219;
	    public static final int theme_my_nfc_icon = 2220;
	    public static final int theme_my_raise_to_wake_icon = 2221;
	    public static final int theme_my_scan_device_bg = 2222;
	    public static final int theme_my_skin_switch_icon = 2223;
	    public static final int theme_my_watch_face_icon = 2224;
	    public static final int theme_next_icon = 2225;
	    public static final int theme_normal_textColor = 2226;
	    public static final int theme_page_bg_color = 2227;
	    public static final int theme_permission_detail_go_setting_text_color = 2228;
	    public static final int theme_prompt_unit_textColor = 2229;
	    public static final int theme_register_profile_back_btn = 2230;
	    public static final int theme_register_profile_bg = 2231;
	    public static final int theme_register_profile_radio_btn = 2232;
	    public static final int theme_search_bluetooth_bg = 2233;
	    public static final int theme_search_bluetooth_icon = 2234;
	    public static final int theme_search_device_bg = 2235;
	    public static final int theme_search_device_icon = 2236;
	    public static final int theme_search_device_icon_result = 2237;
	    public static final int theme_sport_back_icon = 2238;
	    public static final int theme_sport_color_title_bg = 2239;
	    public static final int theme_sport_distance_textColor = 2240;
	    public static final int theme_sport_go_map_icon = 2241;
	    public static final int theme_sport_light_textColor = 2242;
	    public static final int theme_sport_lock_icon = 2243;
	    public static final int theme_sport_page_bg = 2244;
	    public static final int theme_sport_statistics_date_bg = 2245;
	    public static final int theme_sport_statistics_date_text = 2246;
	    public static final int theme_sport_summary_divider_color = 2247;
	    public static final int theme_sport_summary_unit_textColor = 2248;
	    public static final int theme_sport_title_color = 2249;
	    public static final int theme_sport_unit_textColor = 2250;
	    public static final int theme_sport_unlock_icon = 2251;
	    public static final int theme_step_rank_bg = 2252;
	    public static final int theme_step_rank_like_icon = 2253;
	    public static final int theme_step_rank_my_bottom_bg = 2254;
	    public static final int theme_tab_next_icon = 2255;
	    public static final int theme_title_textColor = 2256;
	    public static final int thickness = 2257;
	    public static final int thumbColor = 2258;
	    public static final int thumbElevation = 2259;
	    public static final int thumbHeight = 2260;
	    public static final int thumbIcon = 2261;
	    public static final int thumbIconSize = 2262;
	    public static final int thumbIconTint = 2263;
	    public static final int thumbIconTintMode = 2264;
	    public static final int thumbRadius = 2265;
	    public static final int thumbStrokeColor = 2266;
	    public static final int thumbStrokeWidth = 2267;
	    public static final int thumbTextPadding = 2268;
	    public static final int thumbTint = 2269;
	    public static final int thumbTintMode = 2270;
	    public static final int thumbTrackGapSize = 2271;
	    public static final int thumbWidth = 2272;
	    public static final int tickColor = 2273;
	    public static final int tickColorActive = 2274;
	    public static final int tickColorInactive = 2275;
	    public static final int tickMark = 2276;
	    public static final int tickMarkTint = 2277;
	    public static final int tickMarkTintMode = 2278;
	    public static final int tickRadiusActive = 2279;
	    public static final int tickRadiusInactive = 2280;
	    public static final int tickVisible = 2281;
	    public static final int tileBackgroundColor = 2282;
	    public static final int tint = 2283;
	    public static final int tintMode = 2284;
	    public static final int tintNavigationIcon = 2285;
	    public static final int title = 2286;
	    public static final int titleCentered = 2287;
	    public static final int titleCollapseMode = 2288;
	    public static final int titleEnabled = 2289;
	    public static final int titleMargin = 2290;
	    public static final int titleMarginBottom = 2291;
	    public static final int titleMarginEnd = 2292;
	    public static final int titleMarginStart = 2293;
	    public static final int titleMarginTop = 2294;
	    public static final int titleMargins = 2295;
	    public static final int titlePadding = 2296;
	    public static final int titlePositionInterpolator = 2297;
	    public static final int titleTextAppearance = 2298;
	    public static final int titleTextColor = 2299;
	    public static final int titleTextEllipsize = 2300;
	    public static final int titleTextStyle = 2301;
	    public static final int toggleCheckedStateOnClick = 2302;
	    public static final int toolbarId = 2303;
	    public static final int toolbarNavigationButtonStyle = 2304;
	    public static final int toolbarStyle = 2305;
	    public static final int toolbarSurfaceStyle = 2306;
	    public static final int tooltipForegroundColor = 2307;
	    public static final int tooltipFrameBackground = 2308;
	    public static final int tooltipStyle = 2309;
	    public static final int tooltipText = 2310;
	    public static final int topInsetScrimEnabled = 2311;
	    public static final int topPadding = 2312;
	    public static final int touchAnchorId = 2313;
	    public static final int touchAnchorSide = 2314;
	    public static final int touchRegionId = 2315;
	    public static final int track = 2316;
	    public static final int trackColor = 2317;
	    public static final int trackColorActive = 2318;
	    public static final int trackColorInactive = 2319;
	    public static final int trackCornerRadius = 2320;
	    public static final int trackDecoration = 2321;
	    public static final int trackDecorationTint = 2322;
	    public static final int trackDecorationTintMode = 2323;
	    public static final int trackHeight = 2324;
	    public static final int trackInsideCornerSize = 2325;
	    public static final int trackStopIndicatorSize = 2326;
	    public static final int trackThickness = 2327;
	    public static final int trackTint = 2328;
	    public static final int trackTintMode = 2329;
	    public static final int transformPivotTarget = 2330;
	    public static final int transitionDisable = 2331;
	    public static final int transitionEasing = 2332;
	    public static final int transitionFlags = 2333;
	    public static final int transitionPathRotate = 2334;
	    public static final int transitionShapeAppearance = 2335;
	    public static final int triggerId = 2336;
	    public static final int triggerReceiver = 2337;
	    public static final int triggerSlack = 2338;
	    public static final int ttcIndex = 2339;
	    public static final int ucrop_artv_ratio_title = 2340;
	    public static final int ucrop_artv_ratio_x = 2341;
	    public static final int ucrop_artv_ratio_y = 2342;
	    public static final int ucrop_aspect_ratio_x = 2343;
	    public static final int ucrop_aspect_ratio_y = 2344;
	    public static final int ucrop_circle_dimmed_layer = 2345;
	    public static final int ucrop_dimmed_color = 2346;
	    public static final int ucrop_frame_color = 2347;
	    public static final int ucrop_frame_stroke_size = 2348;
	    public static final int ucrop_grid_color = 2349;
	    public static final int ucrop_grid_column_count = 2350;
	    public static final int ucrop_grid_row_count = 2351;
	    public static final int ucrop_grid_stroke_size = 2352;
	    public static final int ucrop_show_frame = 2353;
	    public static final int ucrop_show_grid = 2354;
	    public static final int ucrop_show_oval_crop_frame = 2355;
	    public static final int unLockState = 2356;
	    public static final int unitTextColor = 2357;
	    public static final int unselectedColor = 2358;
	    public static final int upDuration = 2359;
	    public static final int updatesContinuously = 2360;
	    public static final int useCompatPadding = 2361;
	    public static final int useDrawerArrowDrawable = 2362;
	    public static final int useMaterialThemeColors = 2363;
	    public static final int useSimpleSummaryProvider = 2364;
	    public static final int values = 2365;
	    public static final int verticalOffset = 2366;
	    public static final int verticalOffsetWithText = 2367;
	    public static final int viewBackgroundResId = 2368;
	    public static final int viewInflaterClass = 2369;
	    public static final int viewTransitionMode = 2370;
	    public static final int viewTransitionOnCross = 2371;
	    public static final int viewTransitionOnNegativeCross = 2372;
	    public static final int viewTransitionOnPositiveCross = 2373;
	    public static final int visibilityMode = 2374;
	    public static final int voiceIcon = 2375;
	    public static final int vpiCirclePageIndicatorStyle = 2376;
	    public static final int vpiIconPageIndicatorStyle = 2377;
	    public static final int vpiLinePageIndicatorStyle = 2378;
	    public static final int vpiTabPageIndicatorStyle = 2379;
	    public static final int vpiTitlePageIndicatorStyle = 2380;
	    public static final int vpiUnderlinePageIndicatorStyle = 2381;
	    public static final int warmth = 2382;
	    public static final int waveDecay = 2383;
	    public static final int waveOffset = 2384;
	    public static final int wavePeriod = 2385;
	    public static final int wavePhase = 2386;
	    public static final int waveShape = 2387;
	    public static final int waveVariesBy = 2388;
	    public static final int week_background = 2389;
	    public static final int week_bar_height = 2390;
	    public static final int week_bar_view = 2391;
	    public static final int week_line_background = 2392;
	    public static final int week_line_margin = 2393;
	    public static final int week_start_with = 2394;
	    public static final int week_text_color = 2395;
	    public static final int week_text_size = 2396;
	    public static final int week_view = 2397;
	    public static final int week_view_scrollable = 2398;
	    public static final int wheelCurtain = 2399;
	    public static final int wheelCurtainBorder = 2400;
	    public static final int wheelCurtainBorderColor = 2401;
	    public static final int wheelCurtainColor = 2402;
	    public static final int wheelCyclic = 2403;
	    public static final int widgetLayout = 2404;
	    public static final int windowActionBar = 2405;
	    public static final int windowActionBarOverlay = 2406;
	    public static final int windowActionModeOverlay = 2407;
	    public static final int windowFixedHeightMajor = 2408;
	    public static final int windowFixedHeightMinor = 2409;
	    public static final int windowFixedWidthMajor = 2410;
	    public static final int windowFixedWidthMinor = 2411;
	    public static final int windowMinWidthMajor = 2412;
	    public static final int windowMinWidthMinor = 2413;
	    public static final int windowNoTitle = 2414;
	    public static final int xOffset = 2415;
	    public static final int yOffset = 2416;
	    public static final int yearSelectedStyle = 2417;
	    public static final int yearStyle = 2418;
	    public static final int yearTodayStyle = 2419;
	    public static final int year_view = 2420;
	    public static final int year_view_background = 2421;
	    public static final int year_view_current_day_text_color = 2422;
	    public static final int year_view_day_text_color = 2423;
	    public static final int year_view_day_text_size = 2424;
	    public static final int year_view_month_height = 2425;
	    public static final int year_view_month_padding_bottom = 2426;
	    public static final int year_view_month_padding_left = 2427;
	    public static final int year_view_month_padding_right = 2428;
	    public static final int year_view_month_padding_top = 2429;
	    public static final int year_view_month_text_color = 2430;
	    public static final int year_view_month_text_size = 2431;
	    public static final int year_view_padding = 2432;
	    public static final int year_view_padding_left = 2433;
	    public static final int year_view_padding_right = 2434;
	    public static final int year_view_scheme_color = 2435;
	    public static final int year_view_scrollable = 2436;
	    public static final int year_view_select_text_color = 2437;
	    public static final int year_view_week_height = 2438;
	    public static final int year_view_week_text_color = 2439;
	    public static final int year_view_week_text_size = 2440;
	    public static final int zoomEnabled = 2441;
	    /**
	     * zoomInSelectedItem, at 2442, is the highest value in this file.
	     */
	    public static final int zoomInSelectedItem = 2442;
	}
	/**
	 * anim starts at 1, not 0, and runs with no gaps to 99 in alphabetical order of the names. The
	 * lowest value in this file is therefore 1, and 0 names no entry here. Code that uses 0 to
	 * mean "no resource" cannot collide with any of these names.
	 */
	public static final class anim {
	    public static final int abc_fade_in = 1;
	    public static final int abc_fade_out = 2;
	    public static final int abc_grow_fade_in_from_bottom = 3;
	    public static final int abc_popup_enter = 4;
	    public static final int abc_popup_exit = 5;
	    public static final int abc_shrink_fade_out_from_bottom = 6;
	    public static final int abc_slide_in_bottom = 7;
	    public static final int abc_slide_in_top = 8;
	    public static final int abc_slide_out_bottom = 9;
	    public static final int abc_slide_out_top = 10;
	    public static final int abc_tooltip_enter = 11;
	    public static final int abc_tooltip_exit = 12;
	    public static final int anim_measure = 13;
	    public static final int ble_scan_search = 14;
	    public static final int ble_search = 15;
	    public static final int ble_search_end = 16;
	    public static final int ble_search_translate = 17;
	    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 18;
	    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 19;
	    public static final int btn_checkbox_to_checked_icon_null_animation = 20;
	    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 21;
	    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 22;
	    public static final int btn_checkbox_to_unchecked_icon_null_animation = 23;
	    public static final int btn_radio_to_off_mtrl_dot_group_animation = 24;
	    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 25;
	    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 26;
	    public static final int btn_radio_to_on_mtrl_dot_group_animation = 27;
	    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 28;
	    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 29;
	    public static final int com_ycuwq_datepicker_dialog_in = 30;
	    public static final int com_ycuwq_datepicker_dialog_out = 31;
	    public static final int decelerate_factor_interpolator = 32;
	    public static final int decelerate_low_factor_interpolator = 33;
	    public static final int design_bottom_sheet_slide_in = 34;
	    public static final int design_bottom_sheet_slide_out = 35;
	    public static final int design_snackbar_in = 36;
	    public static final int design_snackbar_out = 37;
	    public static final int focusview_show = 38;
	    public static final int fragment_fast_out_extra_slow_in = 39;
	    public static final int grow_from_bottom = 40;
	    public static final int grow_from_bottomleft_to_topright = 41;
	    public static final int grow_from_bottomright_to_topleft = 42;
	    public static final int grow_from_top = 43;
	    public static final int grow_from_topleft_to_bottomright = 44;
	    public static final int grow_from_topright_to_bottomleft = 45;
	    public static final int home_watch_face_dismiss = 46;
	    public static final int in_from_top = 47;
	    public static final int linear_indeterminate_line1_head_interpolator = 48;
	    public static final int linear_indeterminate_line1_tail_interpolator = 49;
	    public static final int linear_indeterminate_line2_head_interpolator = 50;
	    public static final int linear_indeterminate_line2_tail_interpolator = 51;
	    public static final int m3_bottom_sheet_slide_in = 52;
	    public static final int m3_bottom_sheet_slide_out = 53;
	    public static final int m3_motion_fade_enter = 54;
	    public static final int m3_motion_fade_exit = 55;
	    public static final int m3_side_sheet_enter_from_left = 56;
	    public static final int m3_side_sheet_enter_from_right = 57;
	    public static final int m3_side_sheet_exit_to_left = 58;
	    public static final int m3_side_sheet_exit_to_right = 59;
	    public static final int mtrl_bottom_sheet_slide_in = 60;
	    public static final int mtrl_bottom_sheet_slide_out = 61;
	    public static final int mtrl_card_lowers_interpolator = 62;
	    public static final int navi_report_pop_window_enter_anim = 63;
	    public static final int navi_report_pop_window_out_anim = 64;
	    public static final int no_slide = 65;
	    public static final int pickerview_dialog_scale_in = 66;
	    public static final int pickerview_dialog_scale_out = 67;
	    public static final int pickerview_slide_in_bottom = 68;
	    public static final int pickerview_slide_out_bottom = 69;
	    public static final int ps_anim_album_dismiss = 70;
	    public static final int ps_anim_album_show = 71;
	    public static final int ps_anim_alpha_enter = 72;
	    public static final int ps_anim_alpha_exit = 73;
	    public static final int ps_anim_anticipate_interpolator = 74;
	    public static final int ps_anim_down_out = 75;
	    public static final int ps_anim_enter = 76;
	    public static final int ps_anim_exit = 77;
	    public static final int ps_anim_fade_in = 78;
	    public static final int ps_anim_fade_out = 79;
	    public static final int ps_anim_fall_enter = 80;
	    public static final int ps_anim_layout_fall_enter = 81;
	    public static final int ps_anim_modal_in = 82;
	    public static final int ps_anim_modal_out = 83;
	    public static final int ps_anim_overshoot_interpolator = 84;
	    public static final int ps_anim_up_in = 85;
	    public static final int push_bottom_in = 86;
	    public static final int push_bottom_out = 87;
	    public static final int scale_in_center = 88;
	    public static final int scale_out_center = 89;
	    public static final int shrink_from_bottom = 90;
	    public static final int shrink_from_bottomleft_to_topright = 91;
	    public static final int shrink_from_bottomright_to_topleft = 92;
	    public static final int shrink_from_top = 93;
	    public static final int shrink_from_topleft_to_bottomright = 94;
	    public static final int shrink_from_topright_to_bottomleft = 95;
	    public static final int ucrop_item_animation_fall_down = 96;
	    public static final int ucrop_layout_animation_fall_down = 97;
	    public static final int ucrop_loader_circle_path = 98;
	    /**
	     * ucrop_loader_circle_scale is the last anim entry, at 99. array begins at 100, so an anim
	     * value added after this one would take 100 and collide with branch_integer_array.
	     */
	    public static final int ucrop_loader_circle_scale = 99;
	}
}
