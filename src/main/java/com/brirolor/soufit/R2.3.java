package com.brirolor.soufit;

/**
 * Every field here is a static final int set from an int literal, so each one is a compile-time
 * constant. Java copies such values into every class that reads them. That is what lets them
 * appear in annotation arguments and in switch case labels. It also means that after a value
 * changes, every class that uses it must be recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * The values form one unbroken sequence from 15389 to 15700, each one more than the field
     * before, with no repeats. Keep them unique. Two fields sharing a value would clash as case
     * labels in the same switch, and code that goes from a value back to a field could no longer
     * tell them apart.
     */
    public static final class styleable {

        /**
         * Inserting or removing a field in the middle shifts every later value by one if the
         * sequence is to stay unbroken. That changes the numbers of fields that were never
         * touched, and every class holding an inlined copy of those numbers then needs
         * recompiling.
         */
        public static final int QMUIRelativeLayout_qmui_outlineInsetRight = 15389;
        public static final int QMUIRelativeLayout_qmui_outlineInsetTop = 15390;
        public static final int QMUIRelativeLayout_qmui_radius = 15391;
        public static final int QMUIRelativeLayout_qmui_rightDividerColor = 15392;
        public static final int QMUIRelativeLayout_qmui_rightDividerInsetBottom = 15393;
        public static final int QMUIRelativeLayout_qmui_rightDividerInsetTop = 15394;
        public static final int QMUIRelativeLayout_qmui_rightDividerWidth = 15395;
        public static final int QMUIRelativeLayout_qmui_shadowAlpha = 15396;
        public static final int QMUIRelativeLayout_qmui_shadowElevation = 15397;
        public static final int QMUIRelativeLayout_qmui_showBorderOnlyBeforeL = 15398;
        public static final int QMUIRelativeLayout_qmui_topDividerColor = 15399;
        public static final int QMUIRelativeLayout_qmui_topDividerHeight = 15400;
        public static final int QMUIRelativeLayout_qmui_topDividerInsetLeft = 15401;
        public static final int QMUIRelativeLayout_qmui_topDividerInsetRight = 15402;
        public static final int QMUIRelativeLayout_qmui_useThemeGeneralShadowElevation = 15403;
        /**
         * The QMUIRoundButton, QMUIRoundFrameLayout, QMUIRoundLinearLayout and
         * QMUIRoundRelativeLayout groups carry the same nine attribute names in the same order.
         * Each group therefore spans nine values, for example 15404 to 15412 here and 15413 to
         * 15421 for the next group. The same attribute name still gets a different value in each
         * group: qmui_radius is 15408 here and 15417 under QMUIRoundFrameLayout. So one group's
         * constant can never stand in for another's.
         */
        public static final int QMUIRoundButton_qmui_backgroundColor = 15404;
        public static final int QMUIRoundButton_qmui_borderColor = 15405;
        public static final int QMUIRoundButton_qmui_borderWidth = 15406;
        public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 15407;
        public static final int QMUIRoundButton_qmui_radius = 15408;
        public static final int QMUIRoundButton_qmui_radiusBottomLeft = 15409;
        public static final int QMUIRoundButton_qmui_radiusBottomRight = 15410;
        public static final int QMUIRoundButton_qmui_radiusTopLeft = 15411;
        public static final int QMUIRoundButton_qmui_radiusTopRight = 15412;
        public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 15413;
        public static final int QMUIRoundFrameLayout_qmui_borderColor = 15414;
        public static final int QMUIRoundFrameLayout_qmui_borderWidth = 15415;
        public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 15416;
        public static final int QMUIRoundFrameLayout_qmui_radius = 15417;
        public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 15418;
        public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 15419;
        public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 15420;
        public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 15421;
        public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 15422;
        public static final int QMUIRoundLinearLayout_qmui_borderColor = 15423;
        public static final int QMUIRoundLinearLayout_qmui_borderWidth = 15424;
        public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 15425;
        public static final int QMUIRoundLinearLayout_qmui_radius = 15426;
        public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 15427;
        public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 15428;
        public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 15429;
        public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 15430;
        public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 15431;
        public static final int QMUIRoundRelativeLayout_qmui_borderColor = 15432;
        public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 15433;
        public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 15434;
        public static final int QMUIRoundRelativeLayout_qmui_radius = 15435;
        public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 15436;
        public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 15437;
        public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 15438;
        public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 15439;
        public static final int QMUISeekBar_qmui_seek_bar_tick_height = 15440;
        public static final int QMUISeekBar_qmui_seek_bar_tick_width = 15441;
        /**
         * This group covers 22 values, from 15442 to 15463. Its names all begin with qmui_skin_,
         * and they stay in alphabetical order only because no android_ attribute sits in this
         * group.
         */
        public static final int QMUISkinDef_qmui_skin_alpha = 15442;
        public static final int QMUISkinDef_qmui_skin_background = 15443;
        public static final int QMUISkinDef_qmui_skin_bg_tint_color = 15444;
        public static final int QMUISkinDef_qmui_skin_border = 15445;
        public static final int QMUISkinDef_qmui_skin_hint_color = 15446;
        public static final int QMUISkinDef_qmui_skin_more_bg_color = 15447;
        public static final int QMUISkinDef_qmui_skin_more_text_color = 15448;
        public static final int QMUISkinDef_qmui_skin_progress_color = 15449;
        public static final int QMUISkinDef_qmui_skin_second_text_color = 15450;
        public static final int QMUISkinDef_qmui_skin_separator_bottom = 15451;
        public static final int QMUISkinDef_qmui_skin_separator_left = 15452;
        public static final int QMUISkinDef_qmui_skin_separator_right = 15453;
        public static final int QMUISkinDef_qmui_skin_separator_top = 15454;
        public static final int QMUISkinDef_qmui_skin_src = 15455;
        public static final int QMUISkinDef_qmui_skin_text_color = 15456;
        public static final int QMUISkinDef_qmui_skin_text_compound_src_bottom = 15457;
        public static final int QMUISkinDef_qmui_skin_text_compound_src_left = 15458;
        public static final int QMUISkinDef_qmui_skin_text_compound_src_right = 15459;
        public static final int QMUISkinDef_qmui_skin_text_compound_src_top = 15460;
        public static final int QMUISkinDef_qmui_skin_text_compound_tint_color = 15461;
        public static final int QMUISkinDef_qmui_skin_tint_color = 15462;
        public static final int QMUISkinDef_qmui_skin_underline = 15463;
        public static final int QMUISlider_qmui_slider_bar_constraint_thumb_in_moving = 15464;
        public static final int QMUISlider_qmui_slider_bar_height = 15465;
        public static final int QMUISlider_qmui_slider_bar_normal_color = 15466;
        public static final int QMUISlider_qmui_slider_bar_padding_hor_for_thumb_shadow = 15467;
        public static final int QMUISlider_qmui_slider_bar_padding_ver_for_thumb_shadow = 15468;
        public static final int QMUISlider_qmui_slider_bar_progress_color = 15469;
        public static final int QMUISlider_qmui_slider_bar_record_progress_color = 15470;
        public static final int QMUISlider_qmui_slider_bar_thumb_size = 15471;
        public static final int QMUISlider_qmui_slider_bar_thumb_style_attr = 15472;
        public static final int QMUISlider_qmui_slider_bar_tick_count = 15473;
        public static final int QMUISlider_qmui_slider_bar_use_clip_children_by_developer = 15474;

        /**
         * The blank line above does not break the numbering. The previous field holds 15474 and
         * this one holds 15475, and the same is true at every blank line in this class.
         */
        public static final int QMUITabSegment_android_textSize = 15475;
        public static final int QMUITabSegment_qmui_tab_has_indicator = 15476;
        public static final int QMUITabSegment_qmui_tab_icon_position = 15477;
        public static final int QMUITabSegment_qmui_tab_indicator_height = 15478;
        public static final int QMUITabSegment_qmui_tab_indicator_top = 15479;
        public static final int QMUITabSegment_qmui_tab_indicator_with_follow_content = 15480;
        public static final int QMUITabSegment_qmui_tab_mode = 15481;
        public static final int QMUITabSegment_qmui_tab_normal_text_size = 15482;
        public static final int QMUITabSegment_qmui_tab_select_no_animation = 15483;
        public static final int QMUITabSegment_qmui_tab_selected_text_size = 15484;
        public static final int QMUITabSegment_qmui_tab_space = 15485;
        /**
         * Within a group, the android_ names come before the rest and are not alphabetical among
         * themselves: textSize, typeface, textStyle, textColor. The numbering follows the order as
         * written, so re-sorting these fields by name and renumbering them would change their
         * values.
         */
        public static final int QMUITextAppearance_android_textSize = 15486;
        public static final int QMUITextAppearance_android_typeface = 15487;
        public static final int QMUITextAppearance_android_textStyle = 15488;
        public static final int QMUITextAppearance_android_textColor = 15489;
        public static final int QMUITextAppearance_android_textColorHint = 15490;
        public static final int QMUITextAppearance_android_shadowColor = 15491;
        public static final int QMUITextAppearance_android_shadowDx = 15492;
        public static final int QMUITextAppearance_android_shadowDy = 15493;
        public static final int QMUITextAppearance_android_shadowRadius = 15494;
        public static final int QMUITextAppearance_textAllCaps = 15495;
        public static final int QMUITextCommonStyleDef_android_textSize = 15496;
        public static final int QMUITextCommonStyleDef_android_textStyle = 15497;
        public static final int QMUITextCommonStyleDef_android_textColor = 15498;
        public static final int QMUITextCommonStyleDef_android_textColorHint = 15499;
        public static final int QMUITextCommonStyleDef_android_ellipsize = 15500;
        public static final int QMUITextCommonStyleDef_android_gravity = 15501;
        public static final int QMUITextCommonStyleDef_android_background = 15502;
        public static final int QMUITextCommonStyleDef_android_paddingLeft = 15503;
        public static final int QMUITextCommonStyleDef_android_paddingTop = 15504;
        public static final int QMUITextCommonStyleDef_android_paddingRight = 15505;
        public static final int QMUITextCommonStyleDef_android_paddingBottom = 15506;
        public static final int QMUITextCommonStyleDef_android_maxLines = 15507;
        public static final int QMUITextCommonStyleDef_android_singleLine = 15508;
        public static final int QMUITextCommonStyleDef_android_drawablePadding = 15509;
        public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 15510;
        public static final int QMUITopBar_android_ellipsize = 15511;
        public static final int QMUITopBar_qmui_topbar_clear_left_padding_when_add_left_back_view = 15512;
        public static final int QMUITopBar_qmui_topbar_image_btn_height = 15513;
        public static final int QMUITopBar_qmui_topbar_image_btn_width = 15514;
        public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 15515;
        public static final int QMUITopBar_qmui_topbar_left_back_width = 15516;
        public static final int QMUITopBar_qmui_topbar_subtitle_bold = 15517;
        public static final int QMUITopBar_qmui_topbar_subtitle_color = 15518;
        public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 15519;
        public static final int QMUITopBar_qmui_topbar_text_btn_bold = 15520;
        public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 15521;
        public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 15522;
        public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 15523;
        public static final int QMUITopBar_qmui_topbar_title_bold = 15524;
        public static final int QMUITopBar_qmui_topbar_title_color = 15525;
        public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 15526;
        public static final int QMUITopBar_qmui_topbar_title_gravity = 15527;
        public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 15528;
        public static final int QMUITopBar_qmui_topbar_title_text_size = 15529;
        public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 15530;
        public static final int RadialViewGroup_materialCircleRadius = 15531;
        /**
         * This is the largest group here, with 47 values from 15532 to 15578. An entry added to it
         * moves every field from RangeSlider_minSeparation onward, which is 122 fields ending at
         * 15700.
         */
        public static final int RangeSeekBar_rsb_gravity = 15532;
        public static final int RangeSeekBar_rsb_indicator_arrow_size = 15533;
        public static final int RangeSeekBar_rsb_indicator_background_color = 15534;
        public static final int RangeSeekBar_rsb_indicator_drawable = 15535;
        public static final int RangeSeekBar_rsb_indicator_height = 15536;
        public static final int RangeSeekBar_rsb_indicator_margin = 15537;
        public static final int RangeSeekBar_rsb_indicator_padding_bottom = 15538;
        public static final int RangeSeekBar_rsb_indicator_padding_left = 15539;
        public static final int RangeSeekBar_rsb_indicator_padding_right = 15540;
        public static final int RangeSeekBar_rsb_indicator_padding_top = 15541;
        public static final int RangeSeekBar_rsb_indicator_radius = 15542;
        public static final int RangeSeekBar_rsb_indicator_show_mode = 15543;
        public static final int RangeSeekBar_rsb_indicator_text_color = 15544;
        public static final int RangeSeekBar_rsb_indicator_text_size = 15545;
        public static final int RangeSeekBar_rsb_indicator_width = 15546;
        public static final int RangeSeekBar_rsb_max = 15547;
        public static final int RangeSeekBar_rsb_min = 15548;
        public static final int RangeSeekBar_rsb_min_interval = 15549;
        public static final int RangeSeekBar_rsb_mode = 15550;
        public static final int RangeSeekBar_rsb_progress_color = 15551;
        public static final int RangeSeekBar_rsb_progress_default_color = 15552;
        public static final int RangeSeekBar_rsb_progress_drawable = 15553;
        public static final int RangeSeekBar_rsb_progress_drawable_default = 15554;
        public static final int RangeSeekBar_rsb_progress_height = 15555;
        public static final int RangeSeekBar_rsb_progress_radius = 15556;
        public static final int RangeSeekBar_rsb_step_auto_bonding = 15557;
        public static final int RangeSeekBar_rsb_step_color = 15558;
        public static final int RangeSeekBar_rsb_step_drawable = 15559;
        public static final int RangeSeekBar_rsb_step_enable = 15560;
        public static final int RangeSeekBar_rsb_step_height = 15561;
        public static final int RangeSeekBar_rsb_step_radius = 15562;
        public static final int RangeSeekBar_rsb_step_width = 15563;
        public static final int RangeSeekBar_rsb_steps = 15564;
        public static final int RangeSeekBar_rsb_thumb_drawable = 15565;
        public static final int RangeSeekBar_rsb_thumb_height = 15566;
        public static final int RangeSeekBar_rsb_thumb_inactivated_drawable = 15567;
        public static final int RangeSeekBar_rsb_thumb_scale_ratio = 15568;
        public static final int RangeSeekBar_rsb_thumb_width = 15569;
        public static final int RangeSeekBar_rsb_tick_mark_gravity = 15570;
        public static final int RangeSeekBar_rsb_tick_mark_in_range_text_color = 15571;
        public static final int RangeSeekBar_rsb_tick_mark_layout_gravity = 15572;
        public static final int RangeSeekBar_rsb_tick_mark_mode = 15573;
        public static final int RangeSeekBar_rsb_tick_mark_number = 15574;
        public static final int RangeSeekBar_rsb_tick_mark_text_array = 15575;
        public static final int RangeSeekBar_rsb_tick_mark_text_color = 15576;
        public static final int RangeSeekBar_rsb_tick_mark_text_margin = 15577;
        public static final int RangeSeekBar_rsb_tick_mark_text_size = 15578;

        public static final int RangeSlider_minSeparation = 15579;
        public static final int RangeSlider_values = 15580;

        public static final int RecycleListView_paddingBottomNoButtons = 15581;
        public static final int RecycleListView_paddingTopNoTitle = 15582;
        public static final int RecyclerView_android_orientation = 15583;
        public static final int RecyclerView_android_clipToPadding = 15584;
        public static final int RecyclerView_android_descendantFocusability = 15585;
        public static final int RecyclerView_fastScrollEnabled = 15586;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 15587;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 15588;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 15589;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 15590;
        public static final int RecyclerView_layoutManager = 15591;
        public static final int RecyclerView_reverseLayout = 15592;
        public static final int RecyclerView_spanCount = 15593;
        public static final int RecyclerView_stackFromEnd = 15594;
        /**
         * These names keep their case and spelling exactly as they stand, for example MaxBarSize
         * and text_Size. References resolve by exact name, so renaming a field breaks every use of
         * it even though its value stays the same.
         */
        public static final int RulerWheel_MaxBarSize = 15595;
        public static final int RulerWheel_MidBarSize = 15596;
        public static final int RulerWheel_MinBarSize = 15597;
        public static final int RulerWheel_alignMode = 15598;
        public static final int RulerWheel_dataMode = 15599;
        public static final int RulerWheel_dataSource = 15600;
        public static final int RulerWheel_def_value = 15601;
        public static final int RulerWheel_lineColorMax = 15602;
        public static final int RulerWheel_lineColorMid = 15603;
        public static final int RulerWheel_lineColorMin = 15604;
        public static final int RulerWheel_line_divider = 15605;
        public static final int RulerWheel_mask_bg = 15606;
        public static final int RulerWheel_max_value = 15607;
        public static final int RulerWheel_min_value = 15608;
        public static final int RulerWheel_mode = 15609;
        public static final int RulerWheel_scaleValueGradient = 15610;
        public static final int RulerWheel_scaleWidth = 15611;
        public static final int RulerWheel_showGradient = 15612;
        public static final int RulerWheel_showScaleValue = 15613;
        public static final int RulerWheel_text_Size = 15614;
        public static final int RulerWheel_text_color = 15615;
        public static final int ScrimInsetsFrameLayout_insetForeground = 15616;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 15617;

        /**
         * SearchBar shares several attribute names with later groups, each under its own value.
         * backgroundTint is 15621 here and 15642 under SearchView, and strokeColor is 15628 here
         * and 15693 under ShapeableImageView.
         */
        public static final int SearchBar_android_textAppearance = 15618;
        public static final int SearchBar_android_text = 15619;
        public static final int SearchBar_android_hint = 15620;
        public static final int SearchBar_backgroundTint = 15621;
        public static final int SearchBar_defaultMarginsEnabled = 15622;
        public static final int SearchBar_defaultScrollFlagsEnabled = 15623;
        public static final int SearchBar_elevation = 15624;
        public static final int SearchBar_forceDefaultNavigationOnClickListener = 15625;
        public static final int SearchBar_hideNavigationIcon = 15626;
        public static final int SearchBar_navigationIconTint = 15627;
        public static final int SearchBar_strokeColor = 15628;
        public static final int SearchBar_strokeWidth = 15629;
        public static final int SearchBar_tintNavigationIcon = 15630;

        public static final int SearchView_android_textAppearance = 15631;
        public static final int SearchView_android_focusable = 15632;
        public static final int SearchView_android_maxWidth = 15633;
        public static final int SearchView_android_text = 15634;
        public static final int SearchView_android_hint = 15635;
        public static final int SearchView_android_inputType = 15636;
        public static final int SearchView_android_imeOptions = 15637;
        public static final int SearchView_animateMenuItems = 15638;
        public static final int SearchView_animateNavigationIcon = 15639;
        public static final int SearchView_autoShowKeyboard = 15640;
        public static final int SearchView_backHandlingEnabled = 15641;
        public static final int SearchView_backgroundTint = 15642;
        public static final int SearchView_closeIcon = 15643;
        public static final int SearchView_commitIcon = 15644;
        public static final int SearchView_defaultQueryHint = 15645;
        public static final int SearchView_goIcon = 15646;
        public static final int SearchView_headerLayout = 15647;
        public static final int SearchView_hideNavigationIcon = 15648;
        public static final int SearchView_iconifiedByDefault = 15649;
        public static final int SearchView_layout = 15650;
        public static final int SearchView_queryBackground = 15651;
        public static final int SearchView_queryHint = 15652;
        public static final int SearchView_searchHintIcon = 15653;
        public static final int SearchView_searchIcon = 15654;
        public static final int SearchView_searchPrefixText = 15655;
        public static final int SearchView_submitBackground = 15656;
        public static final int SearchView_suggestionRowLayout = 15657;
        public static final int SearchView_useDrawerArrowDrawable = 15658;
        public static final int SearchView_voiceIcon = 15659;

        public static final int SeekBarPreference_android_layout = 15660;
        public static final int SeekBarPreference_android_max = 15661;
        public static final int SeekBarPreference_adjustable = 15662;
        public static final int SeekBarPreference_min = 15663;
        public static final int SeekBarPreference_seekBarIncrement = 15664;
        public static final int SeekBarPreference_showSeekBarValue = 15665;
        public static final int SeekBarPreference_updatesContinuously = 15666;
        public static final int ShadowLayout_bgColor = 15667;
        public static final int ShadowLayout_blurRadius = 15668;
        public static final int ShadowLayout_hasEffect = 15669;
        public static final int ShadowLayout_shadowColor = 15670;
        public static final int ShadowLayout_shadowRadius = 15671;
        public static final int ShadowLayout_xOffset = 15672;
        public static final int ShadowLayout_yOffset = 15673;
        /**
         * The corner families and corner sizes come as two runs of five: a general entry followed
         * by BottomLeft, BottomRight, TopLeft and TopRight. For example, cornerSize is 15679 and
         * cornerSizeTopRight is 15683, so the general entry of each run is always the lowest value
         * in that run.
         */
        public static final int ShapeAppearance_cornerFamily = 15674;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 15675;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 15676;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 15677;
        public static final int ShapeAppearance_cornerFamilyTopRight = 15678;
        public static final int ShapeAppearance_cornerSize = 15679;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 15680;
        public static final int ShapeAppearance_cornerSizeBottomRight = 15681;
        public static final int ShapeAppearance_cornerSizeTopLeft = 15682;
        public static final int ShapeAppearance_cornerSizeTopRight = 15683;
        /**
         * The padding names here are not in left-to-right or start-to-end order. contentPaddingEnd
         * (15686) sits between Bottom and Left, and contentPaddingStart (15689) sits between Right
         * and Top. Do not assume that neighbouring values are neighbouring sides.
         */
        public static final int ShapeableImageView_contentPadding = 15684;
        public static final int ShapeableImageView_contentPaddingBottom = 15685;
        public static final int ShapeableImageView_contentPaddingEnd = 15686;
        public static final int ShapeableImageView_contentPaddingLeft = 15687;
        public static final int ShapeableImageView_contentPaddingRight = 15688;
        public static final int ShapeableImageView_contentPaddingStart = 15689;
        public static final int ShapeableImageView_contentPaddingTop = 15690;
        public static final int ShapeableImageView_shapeAppearance = 15691;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 15692;
        public static final int ShapeableImageView_strokeColor = 15693;
        public static final int ShapeableImageView_strokeWidth = 15694;
        public static final int ShimmerFrameLayout_shimmer_auto_start = 15695;
        public static final int ShimmerFrameLayout_shimmer_base_alpha = 15696;
        public static final int ShimmerFrameLayout_shimmer_base_color = 15697;
        public static final int ShimmerFrameLayout_shimmer_clip_to_children = 15698;
        public static final int ShimmerFrameLayout_shimmer_colored = 15699;
        /**
         * This field holds the highest value in the class, 15700. A field added after it should
         * take 15701 to keep the sequence unbroken and free of repeats.
         */
        public static final int ShimmerFrameLayout_shimmer_direction = 15700;
    }
}
