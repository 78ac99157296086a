package com.brirolor.soufit;

/**
 * Holds only int constants grouped under one nested class, and has no methods or instance state.
 * Every field is a compile-time constant, so other classes copy the value into their own compiled
 * code instead of reading this field at run time. If a value changes, every class that uses it
 * must be recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * Fields are listed in name order, not value order. Within one name prefix, the values do not
     * always rise down the list, so reordering or renumbering by position would change meanings.
     * Every value in this class is used exactly once, which lets any two of these constants share
     * a switch as separate case labels. A repeated value would make that a duplicate-label compile
     * error.
     */
    public static final class styleable {
        /**
         * The values form an unbroken run from 0x348a up to 0x3575, one per field in this part of
         * the list, so a new field cannot take the next number without shifting all later ones.
         */
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x348a;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0x348b;
        public static final int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 0x348c;
        public static final int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 0x348d;
        public static final int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 0x348e;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 0x348f;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 0x3490;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 0x3491;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 0x3492;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x3493;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x3494;
        public static final int BottomSheetBehavior_Layout_shouldRemoveExpandedCorners = 0x3495;

        public static final int BpChartView_normalColor = 0x3496;
        public static final int BpChartView_selectColor = 0x3497;


        public static final int ButtonBarLayout_allowStacking = 0x3498;

        /**
         * The CalendarLayout group runs 0x3499 to 0x349c and the CalendarView group follows
         * straight on from 0x349d. The two prefixes share no values even though the names overlap.
         */
        public static final int CalendarLayout_calendar_content_view_id = 0x3499;

        public static final int CalendarLayout_calendar_show_mode = 0x349a;

        public static final int CalendarLayout_default_status = 0x349b;

        public static final int CalendarLayout_gesture_mode = 0x349c;


        public static final int CalendarView_calendar_height = 0x349d;

        public static final int CalendarView_calendar_match_parent = 0x349e;

        public static final int CalendarView_calendar_padding = 0x349f;

        public static final int CalendarView_calendar_padding_left = 0x34a0;

        public static final int CalendarView_calendar_padding_right = 0x34a1;

        public static final int CalendarView_current_day_lunar_text_color = 0x34a2;

        public static final int CalendarView_current_day_text_color = 0x34a3;

        public static final int CalendarView_current_month_lunar_text_color = 0x34a4;

        public static final int CalendarView_current_month_text_color = 0x34a5;

        public static final int CalendarView_day_text_size = 0x34a6;

        public static final int CalendarView_lunar_text_size = 0x34a7;

        public static final int CalendarView_max_multi_select_size = 0x34a8;

        public static final int CalendarView_max_select_range = 0x34a9;

        public static final int CalendarView_max_year = 0x34aa;

        public static final int CalendarView_max_year_day = 0x34ab;

        public static final int CalendarView_max_year_month = 0x34ac;

        public static final int CalendarView_min_select_range = 0x34ad;

        public static final int CalendarView_min_year = 0x34ae;

        public static final int CalendarView_min_year_day = 0x34af;

        public static final int CalendarView_min_year_month = 0x34b0;

        public static final int CalendarView_month_view = 0x34b1;

        public static final int CalendarView_month_view_auto_select_day = 0x34b2;

        public static final int CalendarView_month_view_scrollable = 0x34b3;

        public static final int CalendarView_month_view_show_mode = 0x34b4;

        public static final int CalendarView_other_month_lunar_text_color = 0x34b5;

        public static final int CalendarView_other_month_text_color = 0x34b6;

        public static final int CalendarView_scheme_lunar_text_color = 0x34b7;

        public static final int CalendarView_scheme_month_text_color = 0x34b8;

        public static final int CalendarView_scheme_text = 0x34b9;

        public static final int CalendarView_scheme_text_color = 0x34ba;

        public static final int CalendarView_scheme_theme_color = 0x34bb;

        public static final int CalendarView_select_mode = 0x34bc;

        public static final int CalendarView_selected_lunar_text_color = 0x34bd;

        public static final int CalendarView_selected_text_color = 0x34be;

        public static final int CalendarView_selected_theme_color = 0x34bf;

        public static final int CalendarView_week_background = 0x34c0;

        public static final int CalendarView_week_bar_height = 0x34c1;

        public static final int CalendarView_week_bar_view = 0x34c2;

        public static final int CalendarView_week_line_background = 0x34c3;

        public static final int CalendarView_week_line_margin = 0x34c4;

        public static final int CalendarView_week_start_with = 0x34c5;

        public static final int CalendarView_week_text_color = 0x34c6;

        public static final int CalendarView_week_text_size = 0x34c7;

        public static final int CalendarView_week_view = 0x34c8;

        public static final int CalendarView_week_view_scrollable = 0x34c9;

        public static final int CalendarView_year_view = 0x34ca;

        public static final int CalendarView_year_view_background = 0x34cb;

        public static final int CalendarView_year_view_current_day_text_color = 0x34cc;

        public static final int CalendarView_year_view_day_text_color = 0x34cd;

        public static final int CalendarView_year_view_day_text_size = 0x34ce;

        public static final int CalendarView_year_view_month_height = 0x34cf;

        public static final int CalendarView_year_view_month_padding_bottom = 0x34d0;

        public static final int CalendarView_year_view_month_padding_left = 0x34d1;

        public static final int CalendarView_year_view_month_padding_right = 0x34d2;

        public static final int CalendarView_year_view_month_padding_top = 0x34d3;

        public static final int CalendarView_year_view_month_text_color = 0x34d4;

        public static final int CalendarView_year_view_month_text_size = 0x34d5;

        public static final int CalendarView_year_view_padding = 0x34d6;

        public static final int CalendarView_year_view_padding_left = 0x34d7;

        public static final int CalendarView_year_view_padding_right = 0x34d8;

        public static final int CalendarView_year_view_scheme_color = 0x34d9;

        public static final int CalendarView_year_view_scrollable = 0x34da;

        public static final int CalendarView_year_view_select_text_color = 0x34db;

        public static final int CalendarView_year_view_week_height = 0x34dc;

        public static final int CalendarView_year_view_week_text_color = 0x34dd;

        public static final int CalendarView_year_view_week_text_size = 0x34de;

        /**
         * The android_-prefixed entry has the lowest value in its group (0x34df), ahead of the
         * other CameraView attributes.
         */
        public static final int CameraView_android_adjustViewBounds = 0x34df;

        public static final int CameraView_aspectRatio = 0x34e0;

        public static final int CameraView_autoFocus = 0x34e1;

        public static final int CameraView_facing = 0x34e2;

        public static final int CameraView_flash = 0x34e3;

        public static final int Capability_queryPatterns = 0x34e4;

        public static final int Capability_shortcutMatchRequired = 0x34e5;

        /**
         * Listed before minWidth by name, yet numbered one higher: minHeight is 0x34e7 and
         * minWidth is 0x34e6. Code must refer to these by field name, not by their position in the
         * list.
         */
        public static final int CardView_android_minHeight = 0x34e7;

        public static final int CardView_android_minWidth = 0x34e6;

        public static final int CardView_cardBackgroundColor = 0x34e8;

        public static final int CardView_cardCornerRadius = 0x34e9;

        public static final int CardView_cardElevation = 0x34ea;

        public static final int CardView_cardMaxElevation = 0x34eb;

        public static final int CardView_cardPreventCornerOverlap = 0x34ec;

        public static final int CardView_cardUseCompatPadding = 0x34ed;

        public static final int CardView_contentPadding = 0x34ee;

        public static final int CardView_contentPaddingBottom = 0x34ef;

        public static final int CardView_contentPaddingLeft = 0x34f0;

        public static final int CardView_contentPaddingRight = 0x34f1;

        public static final int CardView_contentPaddingTop = 0x34f2;

        public static final int Carousel_carousel_alignment = 0x34f3;

        public static final int Carousel_carousel_backwardTransition = 0x34f4;

        public static final int Carousel_carousel_emptyViewsBehavior = 0x34f5;

        public static final int Carousel_carousel_firstView = 0x34f6;

        public static final int Carousel_carousel_forwardTransition = 0x34f7;

        public static final int Carousel_carousel_infinite = 0x34f8;

        public static final int Carousel_carousel_nextState = 0x34f9;

        public static final int Carousel_carousel_previousState = 0x34fa;

        public static final int Carousel_carousel_touchUpMode = 0x34fb;

        public static final int Carousel_carousel_touchUp_dampeningFactor = 0x34fc;

        public static final int Carousel_carousel_touchUp_velocityThreshold = 0x34fd;

        /**
         * The three android_ entries run in reverse of the listed order: summaryOn 0x34fe,
         * summaryOff 0x34ff, disableDependentsState 0x3500. The unprefixed fields below with the
         * same suffixes are separate constants with different values (0x3501 to 0x3503), so they
         * are not interchangeable.
         */
        public static final int CheckBoxPreference_android_disableDependentsState = 0x3500;

        public static final int CheckBoxPreference_android_summaryOff = 0x34ff;

        public static final int CheckBoxPreference_android_summaryOn = 0x34fe;

        public static final int CheckBoxPreference_disableDependentsState = 0x3501;

        public static final int CheckBoxPreference_summaryOff = 0x3502;

        public static final int CheckBoxPreference_summaryOn = 0x3503;

        public static final int CheckedTextView_android_checkMark = 0x3504;

        public static final int CheckedTextView_checkMarkCompat = 0x3505;

        public static final int CheckedTextView_checkMarkTint = 0x3506;

        public static final int CheckedTextView_checkMarkTintMode = 0x3507;

        /**
         * ChipGroup sorts ahead of Chip_ by name because 'G' (0x47) comes before '_' (0x5F). By
         * value it comes after: Chip_ covers 0x3508 to 0x3531 and ChipGroup starts at 0x3532.
         */
        public static final int ChipGroup_checkedChip = 0x3532;

        public static final int ChipGroup_chipSpacing = 0x3533;

        public static final int ChipGroup_chipSpacingHorizontal = 0x3534;

        public static final int ChipGroup_chipSpacingVertical = 0x3535;

        public static final int ChipGroup_selectionRequired = 0x3536;

        public static final int ChipGroup_singleLine = 0x3537;

        public static final int ChipGroup_singleSelection = 0x3538;

        /**
         * The seven android_ entries take 0x3508 to 0x350e, but not in name order. textAppearance
         * is 0x3508, textSize 0x3509, textColor 0x350a, ellipsize 0x350b, maxWidth 0x350c, text
         * 0x350d and checkable 0x350e. The unprefixed Chip_ fields then continue in name order
         * from 0x350f.
         */
        public static final int Chip_android_checkable = 0x350e;

        public static final int Chip_android_ellipsize = 0x350b;

        public static final int Chip_android_maxWidth = 0x350c;

        public static final int Chip_android_text = 0x350d;

        public static final int Chip_android_textAppearance = 0x3508;

        public static final int Chip_android_textColor = 0x350a;

        public static final int Chip_android_textSize = 0x3509;

        public static final int Chip_checkedIcon = 0x350f;

        public static final int Chip_checkedIconEnabled = 0x3510;

        public static final int Chip_checkedIconTint = 0x3511;

        public static final int Chip_checkedIconVisible = 0x3512;

        public static final int Chip_chipBackgroundColor = 0x3513;

        public static final int Chip_chipCornerRadius = 0x3514;

        public static final int Chip_chipEndPadding = 0x3515;

        public static final int Chip_chipIcon = 0x3516;

        public static final int Chip_chipIconEnabled = 0x3517;

        public static final int Chip_chipIconSize = 0x3518;

        public static final int Chip_chipIconTint = 0x3519;

        public static final int Chip_chipIconVisible = 0x351a;

        public static final int Chip_chipMinHeight = 0x351b;

        public static final int Chip_chipMinTouchTargetSize = 0x351c;

        public static final int Chip_chipStartPadding = 0x351d;

        public static final int Chip_chipStrokeColor = 0x351e;

        public static final int Chip_chipStrokeWidth = 0x351f;

        public static final int Chip_chipSurfaceColor = 0x3520;

        public static final int Chip_closeIcon = 0x3521;

        public static final int Chip_closeIconEnabled = 0x3522;

        public static final int Chip_closeIconEndPadding = 0x3523;

        public static final int Chip_closeIconSize = 0x3524;

        public static final int Chip_closeIconStartPadding = 0x3525;

        public static final int Chip_closeIconTint = 0x3526;

        public static final int Chip_closeIconVisible = 0x3527;

        public static final int Chip_ensureMinTouchTargetSize = 0x3528;

        public static final int Chip_hideMotionSpec = 0x3529;

        public static final int Chip_iconEndPadding = 0x352a;

        public static final int Chip_iconStartPadding = 0x352b;

        public static final int Chip_rippleColor = 0x352c;

        public static final int Chip_shapeAppearance = 0x352d;

        public static final int Chip_shapeAppearanceOverlay = 0x352e;

        public static final int Chip_showMotionSpec = 0x352f;

        public static final int Chip_textEndPadding = 0x3530;

        public static final int Chip_textStartPadding = 0x3531;

        public static final int CircleIndicator_ci_gravity = 0x3539;

        public static final int CircleIndicator_ci_height = 0x353a;

        public static final int CircleIndicator_ci_margin = 0x353b;

        public static final int CircleIndicator_ci_orientation = 0x353c;

        public static final int CircleIndicator_ci_width = 0x353d;

        /**
         * Listed first but numbered second: background is 0x353f and orientation is 0x353e. The
         * unprefixed fields resume in name order at 0x3540.
         */
        public static final int CirclePageIndicator_android_background = 0x353f;

        public static final int CirclePageIndicator_android_orientation = 0x353e;

        public static final int CirclePageIndicator_centered = 0x3540;

        public static final int CirclePageIndicator_fillColor = 0x3541;

        public static final int CirclePageIndicator_pageColor = 0x3542;

        public static final int CirclePageIndicator_radius = 0x3543;

        public static final int CirclePageIndicator_snap = 0x3544;

        public static final int CirclePageIndicator_strokeColors = 0x3545;

        public static final int CirclePageIndicator_strokeWidth = 0x3546;

        public static final int CircleProgressView_insideColor = 0x3547;

        public static final int CircleProgressView_insideStrokeWidth = 0x3548;

        public static final int CircleProgressView_outColor = 0x3549;

        public static final int CircleProgressView_outStrokeWidth = 0x354a;

        public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x354b;

        public static final int CircularProgressIndicator_indicatorInset = 0x354c;

        public static final int CircularProgressIndicator_indicatorSize = 0x354d;

        public static final int ClockFaceView_clockFaceBackgroundColor = 0x354e;

        public static final int ClockFaceView_clockNumberTextColor = 0x354f;

        public static final int ClockHandView_clockHandColor = 0x3550;

        public static final int ClockHandView_materialCircleRadius = 0x3551;

        public static final int ClockHandView_selectorSize = 0x3552;

        /**
         * These two Layout_ entries sort first by name because 'L' sorts before lowercase letters.
         * They carry the highest values of the CollapsingToolbarLayout prefix (0x356b and 0x356c),
         * after the plain entries that run from 0x3553 to 0x356a.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x356b;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x356c;

        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x3553;

        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x3554;

        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 0x3555;

        public static final int CollapsingToolbarLayout_contentScrim = 0x3556;

        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x3557;

        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x3558;

        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x3559;

        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x355a;

        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x355b;

        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x355c;

        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x355d;

        public static final int CollapsingToolbarLayout_expandedTitleTextColor = 0x355e;

        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 0x355f;

        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 0x3560;

        public static final int CollapsingToolbarLayout_maxLines = 0x3561;

        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x3562;

        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x3563;

        public static final int CollapsingToolbarLayout_statusBarScrim = 0x3564;

        public static final int CollapsingToolbarLayout_title = 0x3565;

        public static final int CollapsingToolbarLayout_titleCollapseMode = 0x3566;

        public static final int CollapsingToolbarLayout_titleEnabled = 0x3567;

        public static final int CollapsingToolbarLayout_titlePositionInterpolator = 0x3568;

        public static final int CollapsingToolbarLayout_titleTextEllipsize = 0x3569;

        public static final int CollapsingToolbarLayout_toolbarId = 0x356a;

        /**
         * alpha sorts ahead of android_alpha by name ('l' before 'n'), but by value the android_
         * fields come first. color is 0x356d, android_alpha 0x356e and android_lStar 0x356f, then
         * alpha 0x3570 and lStar 0x3571. The prefixed and unprefixed alpha and lStar pairs are
         * distinct constants.
         */
        public static final int ColorStateListItem_alpha = 0x3570;

        public static final int ColorStateListItem_android_alpha = 0x356e;

        public static final int ColorStateListItem_android_color = 0x356d;

        public static final int ColorStateListItem_android_lStar = 0x356f;

        public static final int ColorStateListItem_lStar = 0x3571;

        public static final int CompoundButton_android_button = 0x3572;

        public static final int CompoundButton_buttonCompat = 0x3573;

        public static final int CompoundButton_buttonTint = 0x3574;

        public static final int CompoundButton_buttonTintMode = 0x3575;

        /**
         * The android_-prefixed block holds 0x35f2 to 0x360a, but its value order does not follow
         * the names. orientation is lowest (0x35f2), then padding, paddingLeft, paddingTop,
         * paddingRight and paddingBottom (0x35f3 to 0x35f7). Next come visibility, layout_width,
         * layout_height and the margins; the start, end, horizontal and vertical variants and
         * elevation come last. elevation is listed first here yet is 0x3608.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 0x3608;

        public static final int ConstraintLayout_Layout_android_layout_height = 0x35fa;

        public static final int ConstraintLayout_Layout_android_layout_margin = 0x35fb;

        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 0x35ff;

        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 0x3607;

        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 0x3609;

        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 0x35fc;

        public static final int ConstraintLayout_Layout_android_layout_marginRight = 0x35fe;

        public static final int ConstraintLayout_Layout_android_layout_marginStart = 0x3606;

        public static final int ConstraintLayout_Layout_android_layout_marginTop = 0x35fd;

        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 0x360a;

        public static final int ConstraintLayout_Layout_android_layout_width = 0x35f9;

        public static final int ConstraintLayout_Layout_android_maxHeight = 0x3601;

        public static final int ConstraintLayout_Layout_android_maxWidth = 0x3600;

        public static final int ConstraintLayout_Layout_android_minHeight = 0x3603;

        public static final int ConstraintLayout_Layout_android_minWidth = 0x3602;

        public static final int ConstraintLayout_Layout_android_orientation = 0x35f2;

        public static final int ConstraintLayout_Layout_android_padding = 0x35f3;

        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x35f7;

        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x3605;

        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x35f4;

        public static final int ConstraintLayout_Layout_android_paddingRight = 0x35f6;

        public static final int ConstraintLayout_Layout_android_paddingStart = 0x3604;

        public static final int ConstraintLayout_Layout_android_paddingTop = 0x35f5;

        public static final int ConstraintLayout_Layout_android_visibility = 0x35f8;

        /**
         * From here the values rise by one per field in listed order, from 0x360b up to 0x364d at
         * the end of the class, so value order and name order agree for the rest of this group.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x360b;

        public static final int ConstraintLayout_Layout_barrierDirection = 0x360c;

        public static final int ConstraintLayout_Layout_barrierMargin = 0x360d;

        public static final int ConstraintLayout_Layout_chainUseRtl = 0x360e;

        public static final int ConstraintLayout_Layout_circularflow_angles = 0x360f;

        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 0x3610;

        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 0x3611;

        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 0x3612;

        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 0x3613;

        public static final int ConstraintLayout_Layout_constraintSet = 0x3614;

        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x3615;

        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x3616;

        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x3617;

        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x3618;

        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x3619;

        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x361a;

        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x361b;

        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x361c;

        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x361d;

        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x361e;

        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x361f;

        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x3620;

        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x3621;

        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x3622;

        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x3623;

        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x3624;

        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x3625;

        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x3626;

        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x3627;

        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x3628;

        public static final int ConstraintLayout_Layout_guidelineUseRtl = 0x3629;

        public static final int ConstraintLayout_Layout_layoutDescription = 0x362a;

        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x362b;

        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x362c;

        /**
         * The creator and toXOf fields for each edge take neighbouring values, such as
         * Baseline_creator 0x362d and Baseline_toBaselineOf 0x362e. These are separate attributes,
         * and one does not stand in for another.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x362d;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x362e;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 0x362f;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 0x3630;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x3631;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x3632;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x3633;

        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x3634;

        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x3635;

        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x3636;

        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x3637;

        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x3638;

        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x3639;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x363a;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x363b;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x363c;

        public static final int ConstraintLayout_Layout_layout_constraintHeight = 0x363d;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x363e;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x363f;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x3640;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x3641;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x3642;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x3643;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x3644;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x3645;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x3646;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x3647;

        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x3648;

        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x3649;

        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x364a;

        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x364b;

        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x364c;

        /**
         * This is the highest value in the class (0x364d). A field added after it by name would
         * take the next value up only if no existing field is renumbered.
         */
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x364d;


    }
}
