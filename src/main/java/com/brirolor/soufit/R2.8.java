package com.brirolor.soufit;

/**
 * Holds int constants grouped by resource kind in static nested classes, read as R2.dimen.name or
 * R2.color.name. Every field is static final with a literal initializer, so each one is a
 * compile-time constant. The class is final, so it cannot be subclassed.
 */
public final class R2 {
  /**
   * Sixteen values run without gaps from 0x1425 to 0x1434: 0x1434 - 0x1425 = 15, plus the first
   * gives 16. This range lies well above the color range below. A switch that mixes dimen and
   * color constants therefore never gets two equal case labels, which javac would reject.
   */
  public static final class dimen {
    /**
     * Within each nested class, each value is exactly one more than the value on the line above.
     * Adding, removing or renaming an entry in the middle would shift every later number by one.
     * That only stays consistent if every reader is recompiled against the new numbers.
     */
    public static final int ucrop_height_crop_aspect_ratio_text=0x1425;
    public static final int ucrop_height_divider_shadow=0x1426;
    public static final int ucrop_height_horizontal_wheel_progress_line=0x1427;
    public static final int ucrop_height_wrapper_controls=0x1428;
    public static final int ucrop_height_wrapper_states=0x1429;
    public static final int ucrop_margin_horizontal_wheel_progress_line=0x142a;
    public static final int ucrop_margin_top_controls_text=0x142b;
    public static final int ucrop_margin_top_widget_text=0x142c;
    public static final int ucrop_padding_crop_frame=0x142d;
    public static final int ucrop_progress_size=0x142e;
    public static final int ucrop_size_dot_scale_text_view=0x142f;
    public static final int ucrop_size_wrapper_rotate_button=0x1430;
    public static final int ucrop_text_size_controls_text=0x1431;
    public static final int ucrop_text_size_widget_text=0x1432;
    public static final int ucrop_width_horizontal_wheel_progress_line=0x1433;
    /**
     * Last dimen entry, 0x1434. Any entry appended after it takes 0x1435.
     */
    public static final int ucrop_width_middle_wheel_progress_line=0x1434;
  }
  /**
   * 417 values run without gaps from 0x0991 to 0x0b31: 0x0b31 - 0x0991 = 0x1a0 = 416, plus the
   * first gives 417. No value repeats, so any two of them can sit as separate case labels in one
   * switch.
   */
  public static final class color {
    /**
     * Names run in plain character-code order, not alphabetical or numeric order. Values rise with
     * that order, so an entry's number follows from its position in the sorted list.
     */
    public static final int abc_background_cache_hint_selector_material_dark=0x0991;
    public static final int abc_background_cache_hint_selector_material_light=0x0992;
    public static final int abc_btn_colored_borderless_text_material=0x0993;
    public static final int abc_btn_colored_text_material=0x0994;
    public static final int abc_color_highlight_material=0x0995;
    public static final int abc_decor_view_status_guard=0x0996;
    public static final int abc_decor_view_status_guard_light=0x0997;
    public static final int abc_hint_foreground_material_dark=0x0998;
    public static final int abc_hint_foreground_material_light=0x0999;
    public static final int abc_primary_text_disable_only_material_dark=0x099a;
    public static final int abc_primary_text_disable_only_material_light=0x099b;
    public static final int abc_primary_text_material_dark=0x099c;
    public static final int abc_primary_text_material_light=0x099d;
    public static final int abc_search_url_text=0x099e;
    public static final int abc_search_url_text_normal=0x099f;
    public static final int abc_search_url_text_pressed=0x09a0;
    public static final int abc_search_url_text_selected=0x09a1;
    public static final int abc_secondary_text_material_dark=0x09a2;
    public static final int abc_secondary_text_material_light=0x09a3;
    public static final int abc_tint_btn_checkable=0x09a4;
    public static final int abc_tint_default=0x09a5;
    public static final int abc_tint_edittext=0x09a6;
    public static final int abc_tint_seek_thumb=0x09a7;
    public static final int abc_tint_spinner=0x09a8;
    public static final int abc_tint_switch_track=0x09a9;
    public static final int accent_material_dark=0x09aa;
    public static final int accent_material_light=0x09ab;
    public static final int actionsheet_blue=0x09ac;
    public static final int actionsheet_gray=0x09ad;
    public static final int actionsheet_red=0x09ae;
    public static final int alertdialog_line=0x09af;
    public static final int androidx_core_ripple_material_light=0x09b0;
    public static final int androidx_core_secondary_text_default_material_light=0x09b1;
    public static final int background_floating_material_dark=0x09b2;
    public static final int background_floating_material_light=0x09b3;
    public static final int background_material_dark=0x09b4;
    public static final int background_material_light=0x09b5;
    public static final int background_tab_pressed=0x09b6;
    public static final int bg_color_light=0x09b7;
    public static final int bg_history_all=0x09b8;
    public static final int bg_history_all_light=0x09b9;
    public static final int bg_history_all_top_data=0x09ba;
    public static final int bg_home_weather=0x09bb;
    public static final int bg_home_weather_light=0x09bc;
    public static final int bg_login_register=0x09bd;
    public static final int bg_login_register_light=0x09be;
    public static final int bg_main_tab=0x09bf;
    public static final int bg_main_tab_card_dark=0x09c0;
    public static final int bg_main_tab_card_light=0x09c1;
    public static final int bg_main_tab_light=0x09c2;
    public static final int bg_my=0x09c3;
    public static final int bg_my_func_list=0x09c4;
    public static final int bg_my_func_list_card_dark=0x09c5;
    public static final int bg_my_func_list_card_light=0x09c6;
    public static final int bg_my_func_list_light=0x09c7;
    public static final int bg_my_light=0x09c8;
    public static final int bg_page=0x09c9;
    public static final int bg_page_light=0x09ca;
    public static final int bg_page_main=0x09cb;
    public static final int bg_page_main_card_dark=0x09cc;
    public static final int bg_page_main_card_light=0x09cd;
    public static final int bg_page_main_light=0x09ce;
    public static final int bg_title_color_gray=0x09cf;
    public static final int bg_title_color_green=0x09d0;
    /**
     * 'black' sorts before 'black1', which sorts before 'black_three_color'. A string that is a
     * prefix of another sorts first, and the digit '1' has a lower character code than '_'.
     */
    public static final int black=0x09d1;
    public static final int black1=0x09d2;
    public static final int black_three_color=0x09d3;
    public static final int black_two_color=0x09d4;
    public static final int blue=0x09d5;
    public static final int box_border_color=0x09d6;
    public static final int bp_history_line=0x09d7;
    public static final int bp_history_line_deep=0x09d8;
    public static final int bp_history_line_light=0x09d9;
    public static final int bp_history_line_shader=0x09da;
    public static final int bp_history_title_color=0x09db;
    public static final int bright_foreground_disabled_material_dark=0x09dc;
    public static final int bright_foreground_disabled_material_light=0x09dd;
    public static final int bright_foreground_inverse_material_dark=0x09de;
    public static final int bright_foreground_inverse_material_light=0x09df;
    public static final int bright_foreground_material_dark=0x09e0;
    public static final int bright_foreground_material_light=0x09e1;
    public static final int btn_filled_blue_bg_disabled=0x09e2;
    public static final int btn_filled_blue_bg_normal=0x09e3;
    public static final int btn_filled_blue_bg_pressed=0x09e4;
    public static final int btn_ghost_blue_border_disabled=0x09e5;
    public static final int btn_ghost_blue_border_normal=0x09e6;
    public static final int btn_ghost_blue_border_pressed=0x09e7;
    public static final int btn_ghost_blue_text_disabled=0x09e8;
    public static final int btn_ghost_blue_text_normal=0x09e9;
    public static final int btn_ghost_blue_text_pressed=0x09ea;
    public static final int btn_sel_left_color=0x09eb;
    public static final int btn_sel_right_color=0x09ec;
    public static final int btn_text_color=0x09ed;
    public static final int button_material_dark=0x09ee;
    public static final int button_material_light=0x09ef;
    public static final int call_notification_answer_color=0x09f0;
    public static final int call_notification_decline_color=0x09f1;
    public static final int cardview_dark_background=0x09f2;
    public static final int cardview_light_background=0x09f3;
    public static final int cardview_shadow_end_color=0x09f4;
    public static final int cardview_shadow_start_color=0x09f5;
    public static final int colorAccent=0x09f6;
    public static final int colorPrimary=0x09f7;
    public static final int colorPrimaryDark=0x09f8;
    public static final int colorTheme=0x09f9;
    public static final int color_03265E=0x09fa;
    public static final int color_23CCC2=0x09fb;
    public static final int color_black_1=0x09fc;
    public static final int color_black_2=0x09fd;
    public static final int color_black_4=0x09fe;
    /**
     * Here the hex value wraps past a byte boundary: 0x09ff + 1 = 0x0a00 on the next line. The
     * step is still exactly one.
     */
    public static final int color_black_5=0x09ff;
    /**
     * 'color_blue1' sorts before 'color_blue_1' because the digit '1' has a lower character code
     * than '_'.
     */
    public static final int color_blue1=0x0a00;
    public static final int color_blue_1=0x0a01;
    public static final int color_blue_10=0x0a02;
    public static final int color_blue_11=0x0a03;
    public static final int color_blue_12=0x0a04;
    public static final int color_blue_13=0x0a05;
    public static final int color_blue_14=0x0a06;
    public static final int color_blue_15=0x0a07;
    public static final int color_blue_16=0x0a08;
    public static final int color_blue_17=0x0a09;
    public static final int color_blue_18=0x0a0a;
    public static final int color_blue_2=0x0a0b;
    public static final int color_blue_3=0x0a0c;
    public static final int color_blue_4=0x0a0d;
    public static final int color_blue_5=0x0a0e;
    public static final int color_blue_6=0x0a0f;
    public static final int color_blue_7=0x0a10;
    public static final int color_blue_8=0x0a11;
    public static final int color_blue_9=0x0a12;
    public static final int color_bo_measure_text=0x0a13;
    public static final int color_bp_measure_text=0x0a14;
    public static final int color_count_down_bg=0x0a15;
    public static final int color_cyan_1=0x0a16;
    public static final int color_cyan_2=0x0a17;
    public static final int color_cyan_3=0x0a18;
    /**
     * Suffixes 4 to 6 do not occur between cyan_3 and cyan_7, yet the values stay contiguous:
     * cyan_3 is 0x0a18 and cyan_7 is 0x0a19. The number reflects position in the list, not the
     * suffix.
     */
    public static final int color_cyan_7=0x0a19;
    public static final int color_distance_light=0x0a1a;
    public static final int color_divider=0x0a1b;
    public static final int color_divider_light=0x0a1c;
    public static final int color_divider_transparency20=0x0a1d;
    public static final int color_e51515=0x0a1e;
    public static final int color_e9573f=0x0a1f;
    public static final int color_end_progress=0x0a20;
    public static final int color_fd5102=0x0a21;
    public static final int color_fe3f72=0x0a22;
    public static final int color_fe4532=0x0a23;
    public static final int color_ff5100=0x0a24;
    public static final int color_gray_1=0x0a25;
    public static final int color_gray_10=0x0a26;
    public static final int color_gray_11=0x0a27;
    public static final int color_gray_12=0x0a28;
    public static final int color_gray_13=0x0a29;
    public static final int color_gray_14=0x0a2a;
    /**
     * After gray_14 (0x0a2a) the next name is gray_17, yet its value is just one more, 0x0a2b. A
     * skipped suffix leaves no hole in the numbering.
     */
    public static final int color_gray_17=0x0a2b;
    public static final int color_gray_18=0x0a2c;
    public static final int color_gray_19=0x0a2d;
    public static final int color_gray_2=0x0a2e;
    public static final int color_gray_20=0x0a2f;
    public static final int color_gray_21=0x0a30;
    public static final int color_gray_22=0x0a31;
    public static final int color_gray_23=0x0a32;
    public static final int color_gray_3=0x0a33;
    public static final int color_gray_4=0x0a34;
    public static final int color_gray_5=0x0a35;
    public static final int color_gray_6=0x0a36;
    public static final int color_gray_7=0x0a37;
    public static final int color_gray_8=0x0a38;
    public static final int color_gray_9=0x0a39;
    public static final int color_green_1=0x0a3a;
    public static final int color_green_10=0x0a3b;
    public static final int color_green_11=0x0a3c;
    public static final int color_green_12=0x0a3d;
    public static final int color_green_13=0x0a3e;
    public static final int color_green_14=0x0a3f;
    public static final int color_green_15=0x0a40;
    public static final int color_green_2=0x0a41;
    public static final int color_green_3=0x0a42;
    public static final int color_green_4=0x0a43;
    public static final int color_green_5=0x0a44;
    public static final int color_green_6=0x0a45;
    public static final int color_green_7=0x0a46;
    public static final int color_green_8=0x0a47;
    public static final int color_green_9=0x0a48;
    public static final int color_hr_measure_text=0x0a49;
    public static final int color_page_bg=0x0a4a;
    public static final int color_page_bg_light=0x0a4b;
    public static final int color_permission_detail_go_setting_text=0x0a4c;
    public static final int color_permission_detail_go_setting_text_dark=0x0a4d;
    public static final int color_pink_1=0x0a4e;
    public static final int color_pink_2=0x0a4f;
    public static final int color_purple_1=0x0a50;
    public static final int color_purple_2=0x0a51;
    public static final int color_purple_3=0x0a52;
    public static final int color_purple_4=0x0a53;
    public static final int color_purple_5=0x0a54;
    public static final int color_purple_6=0x0a55;
    public static final int color_purple_7=0x0a56;
    public static final int color_purple_8=0x0a57;
    public static final int color_purple_9=0x0a58;
    public static final int color_red_1=0x0a59;
    public static final int color_red_2=0x0a5a;
    public static final int color_red_3=0x0a5b;
    public static final int color_red_7=0x0a5c;
    public static final int color_red_8=0x0a5d;
    public static final int color_title=0x0a5e;
    public static final int color_title_light=0x0a5f;
    public static final int color_unit_light=0x0a60;
    public static final int color_white_1=0x0a61;
    public static final int color_white_2=0x0a62;
    public static final int color_white_3=0x0a63;
    public static final int color_white_trans75=0x0a64;
    public static final int color_yellow_1=0x0a65;
    public static final int color_yellow_10=0x0a66;
    public static final int color_yellow_11=0x0a67;
    public static final int color_yellow_12=0x0a68;
    public static final int color_yellow_13=0x0a69;
    public static final int color_yellow_14=0x0a6a;
    public static final int color_yellow_15=0x0a6b;
    public static final int color_yellow_2=0x0a6c;
    public static final int color_yellow_3=0x0a6d;
    public static final int color_yellow_4=0x0a6e;
    public static final int color_yellow_5=0x0a6f;
    public static final int color_yellow_6=0x0a70;
    public static final int color_yellow_7=0x0a71;
    public static final int color_yellow_8=0x0a72;
    public static final int color_yellow_9=0x0a73;
    public static final int com_ycuwq_datepicker_divider=0x0a74;
    public static final int com_ycuwq_datepicker_selectedTextColor=0x0a75;
    public static final int config_content_text_color=0x0a76;
    public static final int config_left_text_color=0x0a77;
    public static final int config_right_text_color=0x0a78;
    public static final int config_title_bg_color=0x0a79;
    public static final int config_title_text_color=0x0a7a;
    public static final int data_fragment_text_color=0x0a7b;
    public static final int date_un_select_bg_color=0x0a7c;
    public static final int deep_color=0x0a7d;
    /**
     * 'defaultShadowColor' precedes 'default_background_color' because uppercase 'S' has a lower
     * character code than '_'. The same rule places 'home_rank_textColor' before its '_light'
     * variant, since a prefix sorts first.
     */
    public static final int defaultShadowColor=0x0a7e;
    public static final int default_background_color=0x0a7f;
    public static final int default_progress_color=0x0a80;
    public static final int default_stroke_color=0x0a81;
    public static final int default_text_color=0x0a82;
    public static final int design_bottom_navigation_shadow_color=0x0a83;
    public static final int design_box_stroke_color=0x0a84;
    public static final int design_dark_default_color_background=0x0a85;
    public static final int design_dark_default_color_error=0x0a86;
    public static final int design_dark_default_color_on_background=0x0a87;
    public static final int design_dark_default_color_on_error=0x0a88;
    public static final int design_dark_default_color_on_primary=0x0a89;
    public static final int design_dark_default_color_on_secondary=0x0a8a;
    public static final int design_dark_default_color_on_surface=0x0a8b;
    public static final int design_dark_default_color_primary=0x0a8c;
    public static final int design_dark_default_color_primary_dark=0x0a8d;
    public static final int design_dark_default_color_primary_variant=0x0a8e;
    public static final int design_dark_default_color_secondary=0x0a8f;
    public static final int design_dark_default_color_secondary_variant=0x0a90;
    public static final int design_dark_default_color_surface=0x0a91;
    public static final int design_default_color_background=0x0a92;
    public static final int design_default_color_error=0x0a93;
    public static final int design_default_color_on_background=0x0a94;
    public static final int design_default_color_on_error=0x0a95;
    public static final int design_default_color_on_primary=0x0a96;
    public static final int design_default_color_on_secondary=0x0a97;
    public static final int design_default_color_on_surface=0x0a98;
    public static final int design_default_color_primary=0x0a99;
    public static final int design_default_color_primary_dark=0x0a9a;
    public static final int design_default_color_primary_variant=0x0a9b;
    public static final int design_default_color_secondary=0x0a9c;
    public static final int design_default_color_secondary_variant=0x0a9d;
    public static final int design_default_color_surface=0x0a9e;
    public static final int design_error=0x0a9f;
    public static final int design_fab_shadow_end_color=0x0aa0;
    public static final int design_fab_shadow_mid_color=0x0aa1;
    public static final int design_fab_shadow_start_color=0x0aa2;
    public static final int design_fab_stroke_end_inner_color=0x0aa3;
    public static final int design_fab_stroke_end_outer_color=0x0aa4;
    public static final int design_fab_stroke_top_inner_color=0x0aa5;
    public static final int design_fab_stroke_top_outer_color=0x0aa6;
    public static final int design_icon_tint=0x0aa7;
    public static final int design_snackbar_background_color=0x0aa8;
    public static final int dial_detail_progress=0x0aa9;
    public static final int dialog_text_color_blue=0x0aaa;
    public static final int dim_foreground_disabled_material_dark=0x0aab;
    public static final int dim_foreground_disabled_material_light=0x0aac;
    public static final int dim_foreground_material_dark=0x0aad;
    public static final int dim_foreground_material_light=0x0aae;
    public static final int divider_color=0x0aaf;
    public static final int divider_color_night=0x0ab0;
    public static final int error_color_material_dark=0x0ab1;
    public static final int error_color_material_light=0x0ab2;
    public static final int foreground_material_dark=0x0ab3;
    public static final int foreground_material_light=0x0ab4;
    public static final int gray=0x0ab5;
    public static final int heart_history_title_color=0x0ab6;
    public static final int highlighted_text_material_dark=0x0ab7;
    public static final int highlighted_text_material_light=0x0ab8;
    public static final int home_circle_bg_color_gray=0x0ab9;
    public static final int home_circle_bg_color_green=0x0aba;
    public static final int home_circle_progress_color_green=0x0abb;
    public static final int home_function_hr_view_color=0x0abc;
    public static final int home_function_name_color=0x0abd;
    public static final int home_function_step_view_color=0x0abe;
    public static final int home_function_temp_view_color=0x0abf;
    /**
     * The same rule puts 'home_rank_textColor' directly before 'home_rank_textColor_light': the
     * shorter name is a prefix of the longer one, so it sorts first and takes the lower value.
     */
    public static final int home_rank_textColor=0x0ac0;
    public static final int home_rank_textColor_light=0x0ac1;
    public static final int home_title_bg_color=0x0ac2;
    public static final int home_title_bg_color1=0x0ac3;
    public static final int home_today_data_divider=0x0ac4;
    public static final int home_today_data_divider_card_dark=0x0ac5;
    public static final int home_today_data_divider_card_light=0x0ac6;
    public static final int home_today_data_divider_light=0x0ac7;
    public static final int home_today_step_textColor=0x0ac8;
    public static final int home_today_step_textColor_card_dark=0x0ac9;
    public static final int home_today_step_textColor_card_light=0x0aca;
    public static final int home_today_step_textColor_light=0x0acb;
    public static final int home_today_step_title_textColor=0x0acc;
    public static final int home_today_step_title_textColor_card_dark=0x0acd;
    public static final int home_today_step_title_textColor_card_light=0x0ace;
    public static final int home_today_step_title_textColor_light=0x0acf;
    public static final int home_today_step_unit_textColor=0x0ad0;
    public static final int home_today_step_unit_textColor_card_dark=0x0ad1;
    public static final int home_today_step_unit_textColor_card_light=0x0ad2;
    public static final int home_today_step_unit_textColor_light=0x0ad3;
    public static final int input_content_color=0x0ad4;
    public static final int input_hint_color=0x0ad5;
    public static final int item_left_color=0x0ad6;
    public static final int item_right_color=0x0ad7;
    public static final int keep_alive_red=0x0ad8;
    public static final int light_blue=0x0ad9;
    public static final int light_blue_dark=0x0ada;
    public static final int line_color=0x0adb;
    public static final int m3_appbar_overlay_color=0x0adc;
    public static final int m3_assist_chip_icon_tint_color=0x0add;
    public static final int m3_assist_chip_stroke_color=0x0ade;
    public static final int m3_bottom_sheet_drag_handle_color=0x0adf;
    public static final int m3_button_background_color_selector=0x0ae0;
    public static final int m3_button_foreground_color_selector=0x0ae1;
    public static final int m3_button_outline_color_selector=0x0ae2;
    public static final int m3_button_ripple_color=0x0ae3;
    public static final int m3_button_ripple_color_selector=0x0ae4;
    public static final int m3_calendar_item_disabled_text=0x0ae5;
    public static final int m3_calendar_item_stroke_color=0x0ae6;
    public static final int m3_card_foreground_color=0x0ae7;
    public static final int m3_card_ripple_color=0x0ae8;
    public static final int m3_card_stroke_color=0x0ae9;
    public static final int m3_checkbox_button_icon_tint=0x0aea;
    public static final int m3_checkbox_button_tint=0x0aeb;
    public static final int m3_chip_assist_text_color=0x0aec;
    public static final int m3_chip_background_color=0x0aed;
    public static final int m3_chip_ripple_color=0x0aee;
    public static final int m3_chip_stroke_color=0x0aef;
    public static final int m3_chip_text_color=0x0af0;
    public static final int m3_dark_default_color_primary_text=0x0af1;
    public static final int m3_dark_default_color_secondary_text=0x0af2;
    public static final int m3_dark_highlighted_text=0x0af3;
    public static final int m3_dark_hint_foreground=0x0af4;
    public static final int m3_dark_primary_text_disable_only=0x0af5;
    public static final int m3_default_color_primary_text=0x0af6;
    public static final int m3_default_color_secondary_text=0x0af7;
    public static final int m3_dynamic_dark_default_color_primary_text=0x0af8;
    public static final int m3_dynamic_dark_default_color_secondary_text=0x0af9;
    public static final int m3_dynamic_dark_highlighted_text=0x0afa;
    public static final int m3_dynamic_dark_hint_foreground=0x0afb;
    public static final int m3_dynamic_dark_primary_text_disable_only=0x0afc;
    public static final int m3_dynamic_default_color_primary_text=0x0afd;
    public static final int m3_dynamic_default_color_secondary_text=0x0afe;
    /**
     * Another wrap past a byte boundary: m3_dynamic_highlighted_text is 0x0aff and the next entry
     * is 0x0b00.
     */
    public static final int m3_dynamic_highlighted_text=0x0aff;
    public static final int m3_dynamic_hint_foreground=0x0b00;
    public static final int m3_dynamic_primary_text_disable_only=0x0b01;
    public static final int m3_efab_ripple_color_selector=0x0b02;
    public static final int m3_elevated_chip_background_color=0x0b03;
    public static final int m3_fab_efab_background_color_selector=0x0b04;
    public static final int m3_fab_efab_foreground_color_selector=0x0b05;
    public static final int m3_fab_ripple_color_selector=0x0b06;
    public static final int m3_filled_icon_button_container_color_selector=0x0b07;
    public static final int m3_highlighted_text=0x0b08;
    public static final int m3_hint_foreground=0x0b09;
    public static final int m3_icon_button_icon_color_selector=0x0b0a;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint=0x0b0b;
    public static final int m3_navigation_bar_item_with_indicator_label_tint=0x0b0c;
    public static final int m3_navigation_bar_ripple_color_selector=0x0b0d;
    public static final int m3_navigation_item_background_color=0x0b0e;
    public static final int m3_navigation_item_icon_tint=0x0b0f;
    public static final int m3_navigation_item_ripple_color=0x0b10;
    public static final int m3_navigation_item_text_color=0x0b11;
    public static final int m3_navigation_rail_item_with_indicator_icon_tint=0x0b12;
    public static final int m3_navigation_rail_item_with_indicator_label_tint=0x0b13;
    public static final int m3_navigation_rail_ripple_color_selector=0x0b14;
    public static final int m3_popupmenu_overlay_color=0x0b15;
    public static final int m3_primary_text_disable_only=0x0b16;
    public static final int m3_radiobutton_button_tint=0x0b17;
    public static final int m3_radiobutton_ripple_tint=0x0b18;
    public static final int m3_ref_palette_black=0x0b19;
    /**
     * Palette suffixes also sort as text: neutral0, neutral10, neutral100, neutral12 and so on,
     * with neutral4 after neutral30. Values rise in that text order, not by the numeric size of
     * the suffix.
     */
    public static final int m3_ref_palette_dynamic_neutral0=0x0b1a;
    public static final int m3_ref_palette_dynamic_neutral10=0x0b1b;
    public static final int m3_ref_palette_dynamic_neutral100=0x0b1c;
    public static final int m3_ref_palette_dynamic_neutral12=0x0b1d;
    public static final int m3_ref_palette_dynamic_neutral17=0x0b1e;
    public static final int m3_ref_palette_dynamic_neutral20=0x0b1f;
    public static final int m3_ref_palette_dynamic_neutral22=0x0b20;
    public static final int m3_ref_palette_dynamic_neutral24=0x0b21;
    public static final int m3_ref_palette_dynamic_neutral30=0x0b22;
    public static final int m3_ref_palette_dynamic_neutral4=0x0b23;
    public static final int m3_ref_palette_dynamic_neutral40=0x0b24;
    public static final int m3_ref_palette_dynamic_neutral50=0x0b25;
    public static final int m3_ref_palette_dynamic_neutral6=0x0b26;
    public static final int m3_ref_palette_dynamic_neutral60=0x0b27;
    public static final int m3_ref_palette_dynamic_neutral70=0x0b28;
    public static final int m3_ref_palette_dynamic_neutral80=0x0b29;
    public static final int m3_ref_palette_dynamic_neutral87=0x0b2a;
    public static final int m3_ref_palette_dynamic_neutral90=0x0b2b;
    public static final int m3_ref_palette_dynamic_neutral92=0x0b2c;
    public static final int m3_ref_palette_dynamic_neutral94=0x0b2d;
    public static final int m3_ref_palette_dynamic_neutral95=0x0b2e;
    public static final int m3_ref_palette_dynamic_neutral96=0x0b2f;
    public static final int m3_ref_palette_dynamic_neutral98=0x0b30;
    /**
     * Last color entry, 0x0b31, which is still below the first dimen value 0x1425. The two ranges
     * stay disjoint only while that gap holds.
     */
    public static final int m3_ref_palette_dynamic_neutral99=0x0b31;
  }
}
