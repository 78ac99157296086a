package com.brirolor.soufit;

/**
 * Holds int constants grouped by nested class. Each field is a static final int set from a
 * literal, so it is a compile-time constant. Other classes compile the number itself into their
 * own bytecode, and a changed value only reaches them once they are recompiled. Being constants is
 * also what lets these names appear in annotation arguments and switch case labels. The two nested
 * classes use ranges that do not overlap (11806–12103 and 16052–16212), so no shown value appears
 * in both.
 */
public final class R2 {
    /**
     * Every value in this class lies in one unbroken run from 16052 to 16212, with no repeats.
     * Names are grouped by the text before their first underscore, and the groups are numbered in
     * case-sensitive character order. That is why the lowercase groups (flowlayout, include,
     * pickerview, ucrop) hold the highest numbers. Source order does not follow the numbers, so
     * find an entry's neighbours by value, not by position.
     */
    public final static class styleable{

        /**
         * Toolbar holds 16056–16085 as one block. Its first two entries sit here, and the rest
         * start at Toolbar_buttonGravity further down. Inside the block the android_ attributes
         * come first.
         */
        public static final int Toolbar_android_gravity = 16056;
        public static final int Toolbar_android_minHeight = 16057;

        /**
         * TitlePageIndicator holds 16052–16055, the lowest values in this class.
         */
        public static final int TitlePageIndicator_selectedBold = 16052;
        public static final int TitlePageIndicator_selectedColor = 16053;
        public static final int TitlePageIndicator_titlePadding = 16054;
        public static final int TitlePageIndicator_topPadding = 16055;




        /**
         * YearPicker_endYear (16186) and YearPicker_startYear (16187, listed after the flowlayout
         * entries) are adjacent values even though they are far apart in the source.
         */
        public static final int YearPicker_endYear = 16186;
        /**
         * Within a group the values do not follow alphabetical order of the attribute names:
         * android_layout is 16147 and android_inflatedId is 16148. A value cannot be worked out
         * from where its name would sort.
         */
        public static final int ViewStubCompat_android_layout = 16147;
        public static final int ViewStubCompat_android_id = 16146;
        public static final int ViewStubCompat_android_inflatedId = 16148;
        /**
         * ViewPagerIndicator (16140–16145) and ViewpagerIndicator (16164–16166) differ only in the
         * case of one letter. Java names are case-sensitive, so they are separate groups with
         * separate values, and a reference that gets the case wrong points at the other group or
         * fails to compile.
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle=16140;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle=16141;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle=16142;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle=16143;

        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle=16144;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle=16145;
        public static final int UnderlinePageIndicator_android_background=16118;
        public static final int UnderlinePageIndicator_fadeDelay=16119;
        public static final int UnderlinePageIndicator_fadeLength=16120;
        public static final int UnderlinePageIndicator_fades=16121;
        public static final int UnderlinePageIndicator_selectedColor=16122;
        /**
         * Variant holds 16123–16127, directly after the UnderlinePageIndicator block (16118–16122)
         * that is listed just above.
         */
        public static final int Variant_constraints = 16123;
        public static final int Variant_region_heightLessThan = 16124;
        public static final int Variant_region_heightMoreThan = 16125;
        public static final int Variant_region_widthLessThan = 16126;
        public static final int Variant_region_widthMoreThan = 16127;
        public static final int VerticalRangeSeekBar_rsb_indicator_text_orientation=16128;
        public static final int VerticalRangeSeekBar_rsb_orientation=16129;
        public static final int VerticalRangeSeekBar_rsb_tick_mark_orientation=16130;
        /**
         * View_android_theme (16131) and View_theme (16135) are separate constants; the android_
         * part of the name is what tells them apart.
         */
        public static final int View_android_theme = 16131;
        public static final int View_android_focusable = 16132;
        public static final int View_paddingEnd = 16133;
        public static final int View_paddingStart = 16134;
        public static final int View_theme = 16135;
        public static final int ViewBackgroundHelper_android_background = 16136;
        public static final int ViewBackgroundHelper_backgroundTint = 16137;
        public static final int ViewBackgroundHelper_backgroundTintMode = 16138;
        public static final int ViewPager2_android_orientation = 16139;
        public static final int Toolbar_buttonGravity = 16058;

        public static final int Toolbar_collapseContentDescription = 16059;
        public static final int Toolbar_collapseIcon = 16060;
        public static final int Toolbar_contentInsetEnd = 16061;
        public static final int Toolbar_contentInsetEndWithActions = 16062;
        public static final int Toolbar_contentInsetLeft = 16063;
        public static final int Toolbar_contentInsetRight = 16064;
        public static final int Toolbar_contentInsetStart = 16065;
        public static final int Toolbar_contentInsetStartWithNavigation = 16066;
        public static final int Toolbar_logo = 16067;
        public static final int Toolbar_logoDescription = 16068;
        public static final int Toolbar_maxButtonHeight = 16069;
        public static final int Toolbar_menu = 16070;
        public static final int Toolbar_navigationContentDescription = 16071;
        public static final int Toolbar_navigationIcon = 16072;
        public static final int Toolbar_popupTheme = 16073;
        public static final int Toolbar_subtitle = 16074;
        public static final int Toolbar_subtitleTextAppearance = 16075;
        public static final int Toolbar_subtitleTextColor = 16076;
        public static final int Toolbar_title = 16077;
        public static final int Toolbar_titleMargin = 16078;
        public static final int Toolbar_titleMarginBottom = 16079;
        public static final int Toolbar_titleMarginEnd = 16080;
        public static final int Toolbar_titleMarginStart = 16081;
        public static final int Toolbar_titleMarginTop = 16082;
        public static final int Toolbar_titleMargins = 16083;
        public static final int Toolbar_titleTextAppearance = 16084;
        public static final int Toolbar_titleTextColor = 16085;
        public static final int Tooltip_android_textAppearance = 16086;
        public static final int Tooltip_android_textColor = 16087;
        public static final int Tooltip_android_padding = 16088;
        public static final int Tooltip_android_layout_margin = 16089;
        public static final int Tooltip_android_minWidth = 16090;
        public static final int Tooltip_android_minHeight = 16091;
        public static final int Tooltip_android_text = 16092;
        public static final int Tooltip_backgroundTint = 16093;
        public static final int Tooltip_showMarker = 16094;
        public static final int Transform_android_transformPivotX = 16095;
        public static final int Transform_android_transformPivotY = 16096;
        public static final int Transform_android_translationX = 16097;
        public static final int Transform_android_translationY = 16098;
        public static final int Transform_android_scaleX = 16099;
        public static final int Transform_android_scaleY = 16100;
        public static final int Transform_android_rotation = 16101;
        public static final int Transform_android_rotationX = 16102;
        public static final int Transform_android_rotationY = 16103;
        public static final int Transform_android_translationZ = 16104;
        public static final int Transform_android_elevation = 16105;
        public static final int Transform_transformPivotTarget = 16106;
        public static final int Transition_android_id = 16107;
        public static final int Transition_autoTransition = 16108;
        public static final int Transition_constraintSetEnd = 16109;
        public static final int Transition_constraintSetStart = 16110;
        public static final int Transition_duration = 16111;
        public static final int Transition_layoutDuringTransition = 16112;
        public static final int Transition_motionInterpolator = 16113;
        public static final int Transition_pathMotionArc = 16114;
        public static final int Transition_staggered = 16115;
        public static final int Transition_transitionDisable = 16116;
        public static final int Transition_transitionFlags = 16117;
        /**
         * These names contain a double underscore after the group name, and references must spell
         * it exactly as written. The block holds 16164–16166, after the ViewTransition block.
         */
        public static final int ViewpagerIndicator__line_color=16164;

        public static final int ViewpagerIndicator__text_checked_color=16165;
        public static final int ViewpagerIndicator__text_nomalColor=16166;


        /**
         * ViewTransition_android_id is listed third but holds 16149, the first value of the
         * ViewTransition block (16149–16163).
         */
        public static final int ViewTransition_SharedValue = 16150;
        public static final int ViewTransition_SharedValueId = 16151;
        public static final int ViewTransition_android_id = 16149;
        public static final int ViewTransition_clearsTag = 16152;
        public static final int ViewTransition_duration = 16153;
        public static final int ViewTransition_ifTagNotSet = 16154;
        public static final int ViewTransition_ifTagSet = 16155;
        public static final int ViewTransition_motionInterpolator = 16156;
        public static final int ViewTransition_motionTarget = 16157;
        public static final int ViewTransition_onStateTransition = 16158;
        public static final int ViewTransition_pathMotionArc = 16159;
        public static final int ViewTransition_setsTag = 16160;
        public static final int ViewTransition_transitionDisable = 16161;

        public static final int ViewTransition_upDuration = 16162;
        public static final int ViewTransition_viewTransitionMode = 16163;

        public static final int WheelPicker_currentItemPosition = 16167;
        public static final int WheelPicker_halfVisibleItemCount = 16168;
        public static final int WheelPicker_indicatorText = 16169;
        public static final int WheelPicker_indicatorTextColor = 16170;
        public static final int WheelPicker_indicatorTextSize = 16171;
        public static final int WheelPicker_itemHeightSpace = 16172;
        public static final int WheelPicker_itemMaximumWidthText = 16173;
        public static final int WheelPicker_itemTextColor = 16174;
        public static final int WheelPicker_itemTextSize = 16175;
        public static final int WheelPicker_itemWidthSpace = 16176;
        public static final int WheelPicker_selectedTextColor = 16177;
        public static final int WheelPicker_selectedTextSize = 16178;
        public static final int WheelPicker_textGradual = 16179;
        public static final int WheelPicker_wheelCurtain = 16180;
        public static final int WheelPicker_wheelCurtainBorder = 16181;
        public static final int WheelPicker_wheelCurtainBorderColor = 16182;
        public static final int WheelPicker_wheelCurtainColor = 16183;
        public static final int WheelPicker_wheelCyclic = 16184;
        public static final int WheelPicker_zoomInSelectedItem = 16185;
        /**
         * include_constraintSet (16190) falls numerically between flowlayout (16188–16189) and
         * pickerview (16191–16196), even though it is listed before both.
         */
        public static final int include_constraintSet = 16190;

        public static final int pickerview_pickerview_dividerColor = 16191;
        public static final int pickerview_pickerview_gravity = 16192;
        public static final int pickerview_pickerview_lineSpacingMultiplier = 16193;
        public static final int pickerview_pickerview_textColorCenter = 16194;
        public static final int pickerview_pickerview_textColorOut = 16195;
        public static final int pickerview_pickerview_textSize = 16196;

        public static final int flowlayout_auto_select_effect = 16188;
        public static final int flowlayout_max_select = 16189;
        public static final int YearPicker_startYear = 16187;

        /**
         * The ucrop entries run from 16197 to 16212 and close this class's range.
         * AspectRatioTextView takes the first three values and UCropView the remaining thirteen.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 16197;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 16198;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 16199;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 16200;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 16201;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 16202;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 16203;
        public static final int ucrop_UCropView_ucrop_frame_color = 16204;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size= 16205;
        public static final int ucrop_UCropView_ucrop_grid_color = 16206;
        public static final int ucrop_UCropView_ucrop_grid_column_count= 16207;
        public static final int ucrop_UCropView_ucrop_grid_row_count= 16208;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size= 16209;
        public static final int ucrop_UCropView_ucrop_show_frame = 16210;
        public static final int ucrop_UCropView_ucrop_show_grid = 16211;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 16212;



    }
    /**
     * Style values rise strictly in the listed order, from 11806 to 11955. After that the numbers
     * jump: no name in this class holds 11956–11969 or 11976–12102. Treat each value only as the
     * constant it names, not as a position in a dense range, because stepping from one value to
     * the next by adding one lands in those holes.
     */
    public final static class style {

        public static final int ActionSheetStyleiOS6 = 11806;
        public static final int ActionSheetStyleiOS7 = 11807;

        public static final int AlertDialog_AppCompat = 11808;
        public static final int AlertDialog_AppCompat_Light = 11809;

        public static final int AlertDialogStyle = 11810;

        public static final int Animation_AppCompat_Dialog = 11811;
        public static final int Animation_AppCompat_DropDownUp = 11812;

        public static final int Animation_AppCompat_Tooltip = 11813;
        public static final int Animation_Design_BottomSheetDialog = 11814;
        public static final int Animation_Material3_BottomSheetDialog = 11815;
        public static final int Animation_Material3_SideSheetDialog = 11816;
        public static final int Animation_Material3_SideSheetDialog_Left = 11817;
        public static final int Animation_Material3_SideSheetDialog_Right = 11818;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 11819;

        public static final int AppBaseTheme = 11820;

        public static final int AppConfigTheme = 11821;

        public static final int AppRootTheme = 11822;

        public static final int AppTheme = 11823;
        public static final int AutoCompleteTextView_Compat = 11824;
        public static final int AutoCompleteTextViewBase_Compat = 11825;
        public static final int Base_AlertDialog_AppCompat = 11826;

        public static final int Base_AlertDialog_AppCompat_Light = 11827;

        public static final int Base_Animation_AppCompat_Dialog = 11828;
        public static final int Base_Animation_AppCompat_DropDownUp = 11829;
        public static final int Base_Animation_AppCompat_Tooltip = 11830;
        public static final int Base_CardView = 11831;

        public static final int Base_DialogWindowTitle_AppCompat = 11832;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 11833;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 11834;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 11835;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 11836;

        public static final int Base_TextAppearance_AppCompat = 11837;
        public static final int Base_TextAppearance_AppCompat_Body1 = 11838;
        public static final int Base_TextAppearance_AppCompat_Body2 = 11839;
        public static final int Base_TextAppearance_AppCompat_Button = 11840;
        public static final int Base_TextAppearance_AppCompat_Caption = 11841;
        public static final int Base_TextAppearance_AppCompat_Display1 = 11842;
        public static final int Base_TextAppearance_AppCompat_Display2 = 11843;
        public static final int Base_TextAppearance_AppCompat_Display3 = 11844;
        public static final int Base_TextAppearance_AppCompat_Display4 = 11845;
        public static final int Base_TextAppearance_AppCompat_Headline = 11846;
        public static final int Base_TextAppearance_AppCompat_Inverse = 11847;
        public static final int Base_TextAppearance_AppCompat_Large = 11848;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 11849;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 11850;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 11851;
        public static final int Base_TextAppearance_AppCompat_Medium = 11852;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 11853;
        public static final int Base_TextAppearance_AppCompat_Menu = 11854;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 11855;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 11856;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 11857;
        public static final int Base_TextAppearance_AppCompat_Small = 11858;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 11859;
        public static final int Base_TextAppearance_AppCompat_Subhead = 11860;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 11861;
        public static final int Base_TextAppearance_AppCompat_Title = 11862;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 11863;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 11864;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 11865;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 11866;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 11867;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 11868;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 11869;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 11870;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 11871;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 11872;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 11873;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 11874;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 11875;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 11876;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 11877;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 11878;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 11879;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 11880;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 11881;
        public static final int Base_TextAppearance_Material3_Search = 11882;

        public static final int Base_TextAppearance_MaterialComponents_Badge = 11883;
        public static final int Base_TextAppearance_MaterialComponents_Button = 11884;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 11885;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 11886;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 11887;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 11888;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 11889;
        public static final int Base_Theme_AppCompat = 11890;
        public static final int Base_Theme_AppCompat_CompactMenu = 11891;


        public static final int Base_Theme_AppCompat_Dialog = 11892;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 11893;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 11894;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 11895;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 11896;
        public static final int Base_Theme_AppCompat_Light = 11897;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 11898;
        public static final int Base_Theme_AppCompat_Light_Dialog = 11899;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 11900;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 11901;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 11902;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 11903;
        public static final int Base_Theme_Material3_Dark = 11904;
        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 11905;
        public static final int Base_Theme_Material3_Dark_Dialog = 11906;
        public static final int Base_Theme_Material3_Dark_Dialog_FixedSize = 11907;
        public static final int Base_Theme_Material3_Dark_DialogWhenLarge = 11908;
        public static final int Base_Theme_Material3_Dark_SideSheetDialog = 11909;
        public static final int Base_Theme_Material3_Light = 11910;
        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 11911;
        public static final int Base_Theme_Material3_Light_Dialog = 11912;
        public static final int Base_Theme_Material3_Light_Dialog_FixedSize = 11913;
        public static final int Base_Theme_Material3_Light_DialogWhenLarge = 11914;
        public static final int Base_Theme_Material3_Light_SideSheetDialog = 11915;

        public static final int Base_Theme_MaterialComponents = 11916;
        public static final int Base_Theme_MaterialComponents_Bridge = 11917;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 11918;
        public static final int Base_Theme_MaterialComponents_Dialog = 11919;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 11920;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 11921;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 11922;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 11923;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 11924;
        public static final int Base_Theme_MaterialComponents_Light = 11925;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 11926;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 11927;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 11928;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 11929;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 11930;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 11931;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 11932;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 11933;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 11934;
        public static final int Base_Theme_NoActionBar = 11935;

        public static final int Base_ThemeOverlay_AppCompat = 11936;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 11937;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 11938;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 11939;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 11940;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 11941;
        public static final int Base_ThemeOverlay_AppCompat_Light = 11942;
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 11943;
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 11944;
        public static final int Base_ThemeOverlay_Material3_Dialog = 11945;
        public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 11946;
        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 11947;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 11948;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 11949;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 11950;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 11951;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 11952;
        public static final int Base_V14_Theme_Material3_Dark = 11953;
        public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 11954;
        public static final int Base_V14_Theme_Material3_Dark_Dialog = 11955;
        /**
         * The values jump here from 11955 to 11970. The six Base_V14_ThemeOverlay entries take
         * 11970–11975 in listed order.
         */
        public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 11970;
        public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 11971;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 11972;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 11973;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 11974;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 11975;

        /**
         * A second jump, from 11975 to 12103. This is the highest value in the class.
         */
        public static final int BasePreferenceThemeOverlay = 12103;




    }
}
