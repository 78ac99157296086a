package com.brirolor.soufit;

/**
 * Every field below is a static final int set from a literal, so each one is a compile-time
 * constant. javac copies the value into every class that reads it, and the field can serve as a
 * switch case label or an annotation argument. If a value changes here, already compiled users
 * keep the old number until they are recompiled too. The annotation silences every compiler
 * warning in this file, including warnings on any member added by hand.
 */
@SuppressWarnings("all")
public final class R2 {

    /**
     * Color entries hold 200 values, 0xe0c through 0xed3, each one above the previous, in
     * ascending name order. The order follows character codes, not meaning. "titleColor" (0xe23)
     * comes before "title_bg_color" (0xe24) because 'C' (0x43) sorts below '_' (0x5f). Adding a
     * name in the middle while keeping the run consecutive shifts every later value by one.
     */
    public static final class color {

        public static final int sport_title_checked = 0xe0c;

        public static final int statistics_date_text_color = 0xe0d;

        public static final int step_history_title_color = 0xe0e;

        public static final int step_rank_bg_light = 0xe0f;

        public static final int switch_thumb_disabled_material_dark = 0xe10;

        public static final int switch_thumb_disabled_material_light = 0xe11;

        public static final int switch_thumb_material_dark = 0xe12;

        public static final int switch_thumb_material_light = 0xe13;

        public static final int switch_thumb_normal_material_dark = 0xe14;

        public static final int switch_thumb_normal_material_light = 0xe15;

        /**
         * A "_night" name comes right after its day name only when no other name shares the
         * prefix. For example, tencent_car_navi_bg_color is 0xe16 and its night form is 0xe17. But
         * tencent_car_navi_text is 0xe1e and tencent_car_navi_text_night is 0xe21, with the two
         * "_text_black" entries in between.
         */
        public static final int tencent_car_navi_bg_color = 0xe16;

        public static final int tencent_car_navi_bg_color_night = 0xe17;

        public static final int tencent_car_navi_setting_text_color_main = 0xe18;

        public static final int tencent_car_navi_setting_text_color_main_night = 0xe19;

        public static final int tencent_car_navi_setting_text_color_ratio_checked = 0xe1a;

        public static final int tencent_car_navi_setting_text_color_ratio_checked_night = 0xe1b;

        public static final int tencent_car_navi_setting_text_color_ratio_unchecked = 0xe1c;

        public static final int tencent_car_navi_setting_text_color_ratio_unchecked_night = 0xe1d;

        public static final int tencent_car_navi_text = 0xe1e;

        public static final int tencent_car_navi_text_black = 0xe1f;

        public static final int tencent_car_navi_text_black_night = 0xe20;

        public static final int tencent_car_navi_text_night = 0xe21;

        public static final int text_light = 0xe22;

        public static final int titleColor = 0xe23;

        public static final int title_bg_color = 0xe24;

        public static final int title_textColor = 0xe25;

        public static final int title_textColor_card_dark = 0xe26;

        public static final int title_textColor_card_light = 0xe27;

        public static final int title_textColor_light = 0xe28;

        public static final int title_text_color = 0xe29;

        public static final int tooltip_background_dark = 0xe2a;

        public static final int tooltip_background_light = 0xe2b;

        public static final int trans = 0xe2c;

        public static final int transparent = 0xe2d;

        /**
         * The "_20" and "_80" entries come before "_active_aspect_ratio" because digits sort below
         * lowercase letters.
         */
        public static final int ucrop_color_20 = 0xe2e;

        public static final int ucrop_color_80 = 0xe2f;

        public static final int ucrop_color_active_aspect_ratio = 0xe30;

        public static final int ucrop_color_active_controls_color = 0xe31;

        public static final int ucrop_color_black = 0xe32;

        public static final int ucrop_color_blaze_orange = 0xe33;

        public static final int ucrop_color_crop_background = 0xe34;

        public static final int ucrop_color_default_crop_frame = 0xe35;

        public static final int ucrop_color_default_crop_grid = 0xe36;

        public static final int ucrop_color_default_dimmed = 0xe37;

        public static final int ucrop_color_default_logo = 0xe38;

        public static final int ucrop_color_divider_line = 0xe39;

        public static final int ucrop_color_ebony_clay = 0xe3a;

        public static final int ucrop_color_heather = 0xe3b;

        public static final int ucrop_color_inactive_aspect_ratio = 0xe3c;

        public static final int ucrop_color_inactive_controls_color = 0xe3d;

        public static final int ucrop_color_progress_wheel_line = 0xe3e;

        public static final int ucrop_color_statusbar = 0xe3f;

        public static final int ucrop_color_toolbar = 0xe40;

        public static final int ucrop_color_toolbar_widget = 0xe41;

        public static final int ucrop_color_white = 0xe42;

        public static final int ucrop_color_widget = 0xe43;

        public static final int ucrop_color_widget_active = 0xe44;

        public static final int ucrop_color_widget_background = 0xe45;

        public static final int ucrop_color_widget_rotate_angle = 0xe46;

        public static final int ucrop_color_widget_rotate_mid_line = 0xe47;

        public static final int ucrop_color_widget_text = 0xe48;

        public static final int ucrop_scale_text_view_selector = 0xe49;

        public static final int unwhite_bg_color = 0xe4a;

        public static final int viewfinder_laser = 0xe4b;

        public static final int viewfinder_mask = 0xe4c;

        public static final int watch_face_text_black = 0xe4d;

        public static final int watch_face_text_blue = 0xe4e;

        public static final int watch_face_text_green = 0xe4f;

        public static final int watch_face_text_indigo = 0xe50;

        public static final int watch_face_text_orange = 0xe51;

        public static final int watch_face_text_purple = 0xe52;

        public static final int watch_face_text_red = 0xe53;

        /**
         * The swatch grid has 9 rows of 13, giving 117 values from 0xe54 through 0xec8. Row r
         * starts at 0xe54 + 13 * (r - 1). For example, row 2 starts at 0xe61 and row 9 at 0xebc.
         * Within a row the columns are in text order, not numeric order: 1, 10, 11, 12, 13, 2,
         * ..., 9. So column c is not at offset c - 1. Column 2 sits at offset 5, which makes
         * swatches_3_2 equal 0xe6e + 5 = 0xe73.
         */
        public static final int watch_face_text_swatches_1_1 = 0xe54;

        public static final int watch_face_text_swatches_1_10 = 0xe55;

        public static final int watch_face_text_swatches_1_11 = 0xe56;

        public static final int watch_face_text_swatches_1_12 = 0xe57;

        public static final int watch_face_text_swatches_1_13 = 0xe58;

        public static final int watch_face_text_swatches_1_2 = 0xe59;

        public static final int watch_face_text_swatches_1_3 = 0xe5a;

        public static final int watch_face_text_swatches_1_4 = 0xe5b;

        public static final int watch_face_text_swatches_1_5 = 0xe5c;

        public static final int watch_face_text_swatches_1_6 = 0xe5d;

        public static final int watch_face_text_swatches_1_7 = 0xe5e;

        public static final int watch_face_text_swatches_1_8 = 0xe5f;

        public static final int watch_face_text_swatches_1_9 = 0xe60;

        public static final int watch_face_text_swatches_2_1 = 0xe61;

        public static final int watch_face_text_swatches_2_10 = 0xe62;

        public static final int watch_face_text_swatches_2_11 = 0xe63;

        public static final int watch_face_text_swatches_2_12 = 0xe64;

        public static final int watch_face_text_swatches_2_13 = 0xe65;

        public static final int watch_face_text_swatches_2_2 = 0xe66;

        public static final int watch_face_text_swatches_2_3 = 0xe67;

        public static final int watch_face_text_swatches_2_4 = 0xe68;

        public static final int watch_face_text_swatches_2_5 = 0xe69;

        public static final int watch_face_text_swatches_2_6 = 0xe6a;

        public static final int watch_face_text_swatches_2_7 = 0xe6b;

        public static final int watch_face_text_swatches_2_8 = 0xe6c;

        public static final int watch_face_text_swatches_2_9 = 0xe6d;

        public static final int watch_face_text_swatches_3_1 = 0xe6e;

        public static final int watch_face_text_swatches_3_10 = 0xe6f;

        public static final int watch_face_text_swatches_3_11 = 0xe70;

        public static final int watch_face_text_swatches_3_12 = 0xe71;

        public static final int watch_face_text_swatches_3_13 = 0xe72;

        public static final int watch_face_text_swatches_3_2 = 0xe73;

        public static final int watch_face_text_swatches_3_3 = 0xe74;

        public static final int watch_face_text_swatches_3_4 = 0xe75;

        public static final int watch_face_text_swatches_3_5 = 0xe76;

        public static final int watch_face_text_swatches_3_6 = 0xe77;

        public static final int watch_face_text_swatches_3_7 = 0xe78;

        public static final int watch_face_text_swatches_3_8 = 0xe79;

        public static final int watch_face_text_swatches_3_9 = 0xe7a;

        public static final int watch_face_text_swatches_4_1 = 0xe7b;

        public static final int watch_face_text_swatches_4_10 = 0xe7c;

        public static final int watch_face_text_swatches_4_11 = 0xe7d;

        public static final int watch_face_text_swatches_4_12 = 0xe7e;

        public static final int watch_face_text_swatches_4_13 = 0xe7f;

        public static final int watch_face_text_swatches_4_2 = 0xe80;

        public static final int watch_face_text_swatches_4_3 = 0xe81;

        public static final int watch_face_text_swatches_4_4 = 0xe82;

        public static final int watch_face_text_swatches_4_5 = 0xe83;

        public static final int watch_face_text_swatches_4_6 = 0xe84;

        public static final int watch_face_text_swatches_4_7 = 0xe85;

        public static final int watch_face_text_swatches_4_8 = 0xe86;

        public static final int watch_face_text_swatches_4_9 = 0xe87;

        public static final int watch_face_text_swatches_5_1 = 0xe88;

        public static final int watch_face_text_swatches_5_10 = 0xe89;

        public static final int watch_face_text_swatches_5_11 = 0xe8a;

        public static final int watch_face_text_swatches_5_12 = 0xe8b;

        public static final int watch_face_text_swatches_5_13 = 0xe8c;

        public static final int watch_face_text_swatches_5_2 = 0xe8d;

        public static final int watch_face_text_swatches_5_3 = 0xe8e;

        public static final int watch_face_text_swatches_5_4 = 0xe8f;

        public static final int watch_face_text_swatches_5_5 = 0xe90;

        public static final int watch_face_text_swatches_5_6 = 0xe91;

        public static final int watch_face_text_swatches_5_7 = 0xe92;

        public static final int watch_face_text_swatches_5_8 = 0xe93;

        public static final int watch_face_text_swatches_5_9 = 0xe94;

        public static final int watch_face_text_swatches_6_1 = 0xe95;

        public static final int watch_face_text_swatches_6_10 = 0xe96;

        public static final int watch_face_text_swatches_6_11 = 0xe97;

        public static final int watch_face_text_swatches_6_12 = 0xe98;

        public static final int watch_face_text_swatches_6_13 = 0xe99;

        public static final int watch_face_text_swatches_6_2 = 0xe9a;

        public static final int watch_face_text_swatches_6_3 = 0xe9b;

        public static final int watch_face_text_swatches_6_4 = 0xe9c;

        public static final int watch_face_text_swatches_6_5 = 0xe9d;

        public static final int watch_face_text_swatches_6_6 = 0xe9e;

        public static final int watch_face_text_swatches_6_7 = 0xe9f;

        public static final int watch_face_text_swatches_6_8 = 0xea0;

        public static final int watch_face_text_swatches_6_9 = 0xea1;

        public static final int watch_face_text_swatches_7_1 = 0xea2;

        public static final int watch_face_text_swatches_7_10 = 0xea3;

        public static final int watch_face_text_swatches_7_11 = 0xea4;

        public static final int watch_face_text_swatches_7_12 = 0xea5;

        public static final int watch_face_text_swatches_7_13 = 0xea6;

        public static final int watch_face_text_swatches_7_2 = 0xea7;

        public static final int watch_face_text_swatches_7_3 = 0xea8;

        public static final int watch_face_text_swatches_7_4 = 0xea9;

        public static final int watch_face_text_swatches_7_5 = 0xeaa;

        public static final int watch_face_text_swatches_7_6 = 0xeab;

        public static final int watch_face_text_swatches_7_7 = 0xeac;

        public static final int watch_face_text_swatches_7_8 = 0xead;

        public static final int watch_face_text_swatches_7_9 = 0xeae;

        public static final int watch_face_text_swatches_8_1 = 0xeaf;

        public static final int watch_face_text_swatches_8_10 = 0xeb0;

        public static final int watch_face_text_swatches_8_11 = 0xeb1;

        public static final int watch_face_text_swatches_8_12 = 0xeb2;

        public static final int watch_face_text_swatches_8_13 = 0xeb3;

        public static final int watch_face_text_swatches_8_2 = 0xeb4;

        public static final int watch_face_text_swatches_8_3 = 0xeb5;

        public static final int watch_face_text_swatches_8_4 = 0xeb6;

        public static final int watch_face_text_swatches_8_5 = 0xeb7;

        public static final int watch_face_text_swatches_8_6 = 0xeb8;

        public static final int watch_face_text_swatches_8_7 = 0xeb9;

        public static final int watch_face_text_swatches_8_8 = 0xeba;

        public static final int watch_face_text_swatches_8_9 = 0xebb;

        public static final int watch_face_text_swatches_9_1 = 0xebc;

        public static final int watch_face_text_swatches_9_10 = 0xebd;

        public static final int watch_face_text_swatches_9_11 = 0xebe;

        public static final int watch_face_text_swatches_9_12 = 0xebf;

        public static final int watch_face_text_swatches_9_13 = 0xec0;

        public static final int watch_face_text_swatches_9_2 = 0xec1;

        public static final int watch_face_text_swatches_9_3 = 0xec2;

        public static final int watch_face_text_swatches_9_4 = 0xec3;

        public static final int watch_face_text_swatches_9_5 = 0xec4;

        public static final int watch_face_text_swatches_9_6 = 0xec5;

        public static final int watch_face_text_swatches_9_7 = 0xec6;

        public static final int watch_face_text_swatches_9_8 = 0xec7;

        public static final int watch_face_text_swatches_9_9 = 0xec8;

        /**
         * This name sorts after swatches_9_9 because 'c' is above '9'. It is not a tenth row: the
         * grid ends at 0xec8, and 0xec9 is this entry.
         */
        public static final int watch_face_text_swatches_checked = 0xec9;

        public static final int watch_face_text_white = 0xeca;

        public static final int watch_face_text_yellow = 0xecb;

        public static final int white = 0xecc;

        public static final int white_30 = 0xecd;

        public static final int white_bg_color = 0xece;

        public static final int white_transparency_38 = 0xecf;

        /**
         * The three loading colors are numbered 1 to 3 in their names and hold consecutive values
         * 0xed0 to 0xed2. This holds only because no other name falls between them in sort order.
         */
        public static final int x_recycler_color_loading_color1 = 0xed0;

        public static final int x_recycler_color_loading_color2 = 0xed1;

        public static final int x_recycler_color_loading_color3 = 0xed2;

        public static final int x_recycler_color_text_gray = 0xed3;
    }

    /**
     * Bool entries hold six values, 0x98b through 0x990, in ascending name order. This range does
     * not overlap the color or attr ranges, so within R2 each value names exactly one field.
     */
    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 0x98b;

        public static final int abc_config_actionMenuItemAllCaps = 0x98c;

        public static final int config_materialPreferenceIconSpaceReserved = 0x98d;

        public static final int default_circle_indicator_centered = 0x98e;

        public static final int default_circle_indicator_snap = 0x98f;

        public static final int mtrl_btn_textappearance_all_caps = 0x990;
    }

    /**
     * Attr entries hold 223 values, 0x76 through 0x154, in ascending name order by character code.
     * Capitalized names sort below every lowercase one, so MaxBarSize through SharedValueId take
     * 0x76 to 0x8a. The lowercase run then starts with actionBarDivider at 0x8b.
     */
    public static final class attr {

        /**
         * Max, Mid and Min are in alphabetical order, not size order. Their values say nothing
         * about which bar size is larger.
         */
        public static final int MaxBarSize = 0x76;

        public static final int MidBarSize = 0x77;

        public static final int MinBarSize = 0x78;

        public static final int QMUIButtonStyle = 0x79;

        public static final int QMUICommonListItemViewStyle = 0x7a;

        public static final int QMUIGroupListSectionViewStyle = 0x7b;

        public static final int QMUILoadingStyle = 0x7c;

        public static final int QMUIPullLayoutStyle = 0x7d;

        public static final int QMUIPullLoadMoreStyle = 0x7e;

        public static final int QMUIPullRefreshLayoutStyle = 0x7f;

        public static final int QMUIQQFaceStyle = 0x80;

        public static final int QMUIRadiusImageViewStyle = 0x81;

        public static final int QMUISeekBarStyle = 0x82;

        public static final int QMUISliderStyle = 0x83;

        public static final int QMUISliderThumbStyle = 0x84;

        public static final int QMUITabSegmentStyle = 0x85;

        public static final int QMUITipNewStyle = 0x86;

        public static final int QMUITipPointStyle = 0x87;

        public static final int QMUITopBarStyle = 0x88;

        public static final int SharedValue = 0x89;

        public static final int SharedValueId = 0x8a;

        public static final int actionBarDivider = 0x8b;

        public static final int actionBarItemBackground = 0x8c;

        public static final int actionBarPopupTheme = 0x8d;

        public static final int actionBarSize = 0x8e;

        public static final int actionBarSplitStyle = 0x8f;

        public static final int actionBarStyle = 0x90;

        public static final int actionBarTabBarStyle = 0x91;

        public static final int actionBarTabStyle = 0x92;

        public static final int actionBarTabTextStyle = 0x93;

        public static final int actionBarTheme = 0x94;

        public static final int actionBarWidgetTheme = 0x95;

        public static final int actionButtonStyle = 0x96;

        public static final int actionDropDownStyle = 0x97;

        public static final int actionLayout = 0x98;

        public static final int actionMenuTextAppearance = 0x99;

        public static final int actionMenuTextColor = 0x9a;

        public static final int actionModeBackground = 0x9b;

        public static final int actionModeCloseButtonStyle = 0x9c;

        public static final int actionModeCloseContentDescription = 0x9d;

        public static final int actionModeCloseDrawable = 0x9e;

        public static final int actionModeCopyDrawable = 0x9f;

        public static final int actionModeCutDrawable = 0xa0;

        public static final int actionModeFindDrawable = 0xa1;

        public static final int actionModePasteDrawable = 0xa2;

        public static final int actionModePopupWindowStyle = 0xa3;

        public static final int actionModeSelectAllDrawable = 0xa4;

        public static final int actionModeShareDrawable = 0xa5;

        public static final int actionModeSplitBackground = 0xa6;

        public static final int actionModeStyle = 0xa7;

        public static final int actionModeTheme = 0xa8;

        public static final int actionModeWebSearchDrawable = 0xa9;

        public static final int actionOverflowButtonStyle = 0xaa;

        public static final int actionOverflowMenuStyle = 0xab;

        public static final int actionProviderClass = 0xac;

        public static final int actionSheetBackground = 0xad;

        public static final int actionSheetPadding = 0xae;

        public static final int actionSheetStyle = 0xaf;

        public static final int actionSheetTextSize = 0xb0;

        public static final int actionTextColorAlpha = 0xb1;

        public static final int actionViewClass = 0xb2;

        public static final int activeIndicatorLabelPadding = 0xb3;

        public static final int activityAction = 0xb4;

        public static final int activityChooserViewStyle = 0xb5;

        public static final int activityName = 0xb6;

        public static final int addElevationShadow = 0xb7;

        public static final int adjustable = 0xb8;

        public static final int alertDialogButtonGroupStyle = 0xb9;

        public static final int alertDialogCenterButtons = 0xba;

        public static final int alertDialogStyle = 0xbb;

        public static final int alertDialogTheme = 0xbc;

        public static final int alignMode = 0xbd;

        public static final int allowDividerAbove = 0xbe;

        public static final int allowDividerAfterLastItem = 0xbf;

        public static final int allowDividerBelow = 0xc0;

        public static final int allowStacking = 0xc1;

        public static final int alpha = 0xc2;

        public static final int alphabeticModifiers = 0xc3;

        public static final int altSrc = 0xc4;

        public static final int alwaysExpand = 0xc5;

        public static final int animateCircleAngleTo = 0xc6;

        public static final int animateMenuItems = 0xc7;

        public static final int animateNavigationIcon = 0xc8;

        public static final int animateRelativeTo = 0xc9;

        public static final int animationMode = 0xca;

        public static final int appBarLayoutStyle = 0xcb;

        /**
         * This name falls between appBarLayoutStyle (0xcb) and applyMotionScene (0xcd). At the
         * fourth character, 'B' (0x42) sorts below '_' (0x5f), and '_' sorts below 'l' (0x6c).
         */
        public static final int app_skin_common_title_text_color = 0xcc;

        public static final int applyMotionScene = 0xcd;

        public static final int arcMode = 0xce;

        public static final int arrowHeadLength = 0xcf;

        public static final int arrowShaftLength = 0xd0;

        public static final int aspectRatio = 0xd1;

        public static final int assetName = 0xd2;

        public static final int attributeName = 0xd3;

        public static final int autoAdjustToWithinGrandparentBounds = 0xd4;

        public static final int autoCompleteMode = 0xd5;

        public static final int autoCompleteTextViewStyle = 0xd6;

        public static final int autoFocus = 0xd7;

        public static final int autoShowKeyboard = 0xd8;

        public static final int autoSizeMaxTextSize = 0xd9;

        public static final int autoSizeMinTextSize = 0xda;

        public static final int autoSizePresetSizes = 0xdb;

        public static final int autoSizeStepGranularity = 0xdc;

        public static final int autoSizeTextType = 0xdd;

        public static final int autoTransition = 0xde;

        /**
         * auto_select_effect follows autoTransition because '_' sorts above every capital letter,
         * and comes before the awv_ names because 'u' is below 'w'.
         */
        public static final int auto_select_effect = 0xdf;

        public static final int awv_centerTextColor = 0xe0;

        public static final int awv_dividerTextColor = 0xe1;

        public static final int awv_initialPosition = 0xe2;

        public static final int awv_isCurve = 0xe3;

        public static final int awv_isLoop = 0xe4;

        public static final int awv_itemsVisibleCount = 0xe5;

        public static final int awv_lineSpace = 0xe6;

        public static final int awv_outerTextColor = 0xe7;

        public static final int awv_scaleX = 0xe8;

        public static final int awv_textsize = 0xe9;

        public static final int backHandlingEnabled = 0xea;

        public static final int background = 0xeb;

        public static final int backgroundColor = 0xec;

        public static final int backgroundInsetBottom = 0xed;

        public static final int backgroundInsetEnd = 0xee;

        public static final int backgroundInsetStart = 0xef;

        public static final int backgroundInsetTop = 0xf0;

        public static final int backgroundOverlayColorAlpha = 0xf1;

        public static final int backgroundSplit = 0xf2;

        public static final int backgroundStacked = 0xf3;

        public static final int backgroundTint = 0xf4;

        public static final int backgroundTintMode = 0xf5;

        public static final int badgeGravity = 0xf6;

        public static final int badgeHeight = 0xf7;

        public static final int badgeRadius = 0xf8;

        public static final int badgeShapeAppearance = 0xf9;

        public static final int badgeShapeAppearanceOverlay = 0xfa;

        public static final int badgeStyle = 0xfb;

        public static final int badgeText = 0xfc;

        public static final int badgeTextAppearance = 0xfd;

        public static final int badgeTextColor = 0xfe;

        public static final int badgeVerticalPadding = 0xff;

        /**
         * The values pass from 0xff to 0x100 here with no break in the count. They are plain ints,
         * so nothing depends on how many hex digits they have.
         */
        public static final int badgeWidePadding = 0x100;

        public static final int badgeWidth = 0x101;

        public static final int badgeWithTextHeight = 0x102;

        public static final int badgeWithTextRadius = 0x103;

        public static final int badgeWithTextShapeAppearance = 0x104;

        public static final int badgeWithTextShapeAppearanceOverlay = 0x105;

        public static final int badgeWithTextWidth = 0x106;

        public static final int barLength = 0x107;

        public static final int barrierAllowsGoneWidgets = 0x108;

        public static final int barrierDirection = 0x109;

        public static final int barrierMargin = 0x10a;

        public static final int behavior_autoHide = 0x10b;

        public static final int behavior_autoShrink = 0x10c;

        public static final int behavior_draggable = 0x10d;

        public static final int behavior_expandedOffset = 0x10e;

        public static final int behavior_fitToContents = 0x10f;

        public static final int behavior_halfExpandedRatio = 0x110;

        public static final int behavior_hideable = 0x111;

        public static final int behavior_overlapTop = 0x112;

        public static final int behavior_peekHeight = 0x113;

        public static final int behavior_saveFlags = 0x114;

        public static final int behavior_significantVelocityThreshold = 0x115;

        public static final int behavior_skipCollapsed = 0x116;

        public static final int bgColor = 0x117;

        public static final int blendSrc = 0x118;

        public static final int blurRadius = 0x119;

        public static final int borderRound = 0x11a;

        public static final int borderRoundPercent = 0x11b;

        public static final int borderWidth = 0x11c;

        public static final int borderlessButtonStyle = 0x11d;

        public static final int bottomAppBarStyle = 0x11e;

        public static final int bottomInsetScrimEnabled = 0x11f;

        public static final int bottomNavigationStyle = 0x120;

        public static final int bottomSheetDialogTheme = 0x121;

        public static final int bottomSheetDragHandleStyle = 0x122;

        public static final int bottomSheetStyle = 0x123;

        public static final int boxBackgroundColor = 0x124;

        public static final int boxBackgroundMode = 0x125;

        public static final int boxCollapsedPaddingTop = 0x126;

        public static final int boxCornerRadiusBottomEnd = 0x127;

        public static final int boxCornerRadiusBottomStart = 0x128;

        public static final int boxCornerRadiusTopEnd = 0x129;

        public static final int boxCornerRadiusTopStart = 0x12a;

        public static final int boxStrokeColor = 0x12b;

        public static final int boxStrokeErrorColor = 0x12c;

        public static final int boxStrokeWidth = 0x12d;

        public static final int boxStrokeWidthFocused = 0x12e;

        public static final int bpChartTextColor = 0x12f;

        public static final int brightness = 0x130;

        public static final int buttonBarButtonStyle = 0x131;

        public static final int buttonBarNegativeButtonStyle = 0x132;

        public static final int buttonBarNeutralButtonStyle = 0x133;

        public static final int buttonBarPositiveButtonStyle = 0x134;

        public static final int buttonBarStyle = 0x135;

        public static final int buttonCompat = 0x136;

        public static final int buttonGravity = 0x137;

        public static final int buttonIcon = 0x138;

        public static final int buttonIconDimen = 0x139;

        public static final int buttonIconTint = 0x13a;

        public static final int buttonIconTintMode = 0x13b;

        public static final int buttonPanelSideLayout = 0x13c;

        public static final int buttonStyle = 0x13d;

        public static final int buttonStyleSmall = 0x13e;

        public static final int buttonTint = 0x13f;

        public static final int buttonTintMode = 0x140;

        public static final int calendar_content_view_id = 0x141;

        public static final int calendar_height = 0x142;

        public static final int calendar_match_parent = 0x143;

        public static final int calendar_padding = 0x144;

        public static final int calendar_padding_left = 0x145;

        public static final int calendar_padding_right = 0x146;

        public static final int calendar_show_mode = 0x147;

        public static final int camera_clearById = 0x148;

        public static final int camera_clear_margin_bottom = 0x149;

        public static final int camera_clear_margin_left = 0x14a;

        public static final int camera_clear_margin_right = 0x14b;

        public static final int camera_clear_margin_top = 0x14c;

        public static final int camera_maskBgColor = 0x14d;

        public static final int cancelButtonBackground = 0x14e;

        public static final int cancelButtonMarginTop = 0x14f;

        public static final int cancelButtonTextColor = 0x150;

        public static final int cardBackgroundColor = 0x151;

        public static final int cardCornerRadius = 0x152;

        public static final int cardElevation = 0x153;

        public static final int cardForegroundColor = 0x154;
    }
}
