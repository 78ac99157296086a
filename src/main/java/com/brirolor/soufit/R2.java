package com.brirolor.soufit;

/**
 * Every member is a static final int set from a literal, so Java treats each one as a compile-time
 * constant and copies the number into every class that reads it. If a value is changed here,
 * callers that were already compiled keep the old number until they are rebuilt as well.
 */
public final class R2 {

	/**
	 * Every value in this class is distinct, and together the values fill 13122 through 13449 with
	 * no gap, 328 constants in all. Code that looks up a number against these finds at most one
	 * match. A new or renumbered entry that reuses an existing value breaks that rule. Because
	 * these are constant expressions, they may appear as switch case labels, and a switch naming
	 * two entries with equal values would no longer compile.
	 */
	public static final class styleable {
		/**
		 * This entry is declared first but holds 13151, one above ActionBar_titleTextStyle. The
		 * numbering follows its own order rather than declaration order, so a new entry's value
		 * cannot be read off from whichever entry sits next to it in the source.
		 */
		public static final int ActionBarLayout_android_layout_gravity = 13151;
		/**
		 * The ActionBar_ entries rise by one per entry, 13122 here to 13150 at
		 * ActionBar_titleTextStyle, 29 values. 13122 is the lowest value in the class.
		 */
		public static final int ActionBar_background = 13122;
		public static final int ActionBar_backgroundSplit = 13123;
		public static final int ActionBar_backgroundStacked = 13124;
		public static final int ActionBar_contentInsetEnd = 13125;
		public static final int ActionBar_contentInsetEndWithActions = 13126;
		public static final int ActionBar_contentInsetLeft = 13127;
		public static final int ActionBar_contentInsetRight = 13128;
		public static final int ActionBar_contentInsetStart = 13129;
		public static final int ActionBar_contentInsetStartWithNavigation = 13130;
		public static final int ActionBar_customNavigationLayout = 13131;
		public static final int ActionBar_displayOptions = 13132;
		public static final int ActionBar_divider = 13133;
		public static final int ActionBar_elevation = 13134;
		public static final int ActionBar_height = 13135;
		public static final int ActionBar_hideOnContentScroll = 13136;
		public static final int ActionBar_homeAsUpIndicator = 13137;
		public static final int ActionBar_homeLayout = 13138;
		public static final int ActionBar_icon = 13139;
		public static final int ActionBar_indeterminateProgressStyle = 13140;
		public static final int ActionBar_itemPadding = 13141;
		public static final int ActionBar_logo = 13142;
		public static final int ActionBar_navigationMode = 13143;
		public static final int ActionBar_popupTheme = 13144;
		public static final int ActionBar_progressBarPadding = 13145;
		public static final int ActionBar_progressBarStyle = 13146;
		public static final int ActionBar_subtitle = 13147;
		public static final int ActionBar_subtitleTextStyle = 13148;
		public static final int ActionBar_title = 13149;
		public static final int ActionBar_titleTextStyle = 13150;
		/**
		 * From here to AnimatedStateListDrawableTransition_android_reversible, each value is one
		 * more than the last, 13152 to 13196, 45 entries. An entry added in the middle would need
		 * every later value shifted up, or a number outside 13122 to 13449, to keep all values
		 * distinct.
		 */
		public static final int ActionMenuItemView_android_minWidth = 13152;
		public static final int ActionMode_background = 13153;
		public static final int ActionMode_backgroundSplit = 13154;
		public static final int ActionMode_closeItemLayout = 13155;
		public static final int ActionMode_height = 13156;
		public static final int ActionMode_subtitleTextStyle = 13157;
		public static final int ActionMode_titleTextStyle = 13158;
		public static final int ActionSheet_actionSheetBackground = 13159;
		public static final int ActionSheet_actionSheetPadding = 13160;
		public static final int ActionSheet_actionSheetTextSize = 13161;
		public static final int ActionSheet_cancelButtonBackground = 13162;
		public static final int ActionSheet_cancelButtonMarginTop = 13163;
		public static final int ActionSheet_cancelButtonTextColor = 13164;
		public static final int ActionSheet_otherButtonBottomBackground = 13165;
		public static final int ActionSheet_otherButtonMiddleBackground = 13166;
		public static final int ActionSheet_otherButtonSingleBackground = 13167;
		public static final int ActionSheet_otherButtonSpacing = 13168;
		public static final int ActionSheet_otherButtonTextColor = 13169;
		public static final int ActionSheet_otherButtonTopBackground = 13170;
		public static final int ActionSheets_actionSheetStyle = 13171;
		public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 13172;
		public static final int ActivityChooserView_initialActivityCount = 13173;
		public static final int ActivityFilter_activityAction = 13174;
		public static final int ActivityFilter_activityName = 13175;
		public static final int ActivityRule_alwaysExpand = 13176;
		public static final int AlertDialog_android_layout = 13177;
		public static final int AlertDialog_buttonIconDimen = 13178;
		public static final int AlertDialog_buttonPanelSideLayout = 13179;
		public static final int AlertDialog_listItemLayout = 13180;
		public static final int AlertDialog_listLayout = 13181;
		public static final int AlertDialog_multiChoiceItemLayout = 13182;
		public static final int AlertDialog_showTitle = 13183;
		public static final int AlertDialog_singleChoiceItemLayout = 13184;
		public static final int AnimatedStateListDrawableCompat_android_dither = 13185;
		public static final int AnimatedStateListDrawableCompat_android_visible = 13186;
		public static final int AnimatedStateListDrawableCompat_android_variablePadding = 13187;
		public static final int AnimatedStateListDrawableCompat_android_constantSize = 13188;
		public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 13189;
		public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 13190;
		public static final int AnimatedStateListDrawableItem_android_id = 13191;
		public static final int AnimatedStateListDrawableItem_android_drawable = 13192;
		public static final int AnimatedStateListDrawableTransition_android_drawable = 13193;
		public static final int AnimatedStateListDrawableTransition_android_toId = 13194;
		public static final int AnimatedStateListDrawableTransition_android_fromId = 13195;
		public static final int AnimatedStateListDrawableTransition_android_reversible = 13196;
		/**
		 * These four states take 13206 to 13209 even though they are declared ahead of the
		 * AppBarLayout entries. AppBarLayout's nine entries use 13197 to 13205, the states come
		 * next, and AppBarLayout_Layout continues at 13210. Anyone renumbering this group has to
		 * follow the values, not the alphabetical order of the names.
		 */
		public static final int AppBarLayoutStates_state_collapsed = 13206;
		public static final int AppBarLayoutStates_state_collapsible = 13207;
		public static final int AppBarLayoutStates_state_liftable = 13208;
		public static final int AppBarLayoutStates_state_lifted = 13209;
		/**
		 * The run starts at 13197, right after
		 * AnimatedStateListDrawableTransition_android_reversible at 13196. It ends at
		 * AppBarLayout_statusBarForeground with 13205, which leaves 13206 for the states declared
		 * above.
		 */
		public static final int AppBarLayout_android_background = 13197;
		public static final int AppBarLayout_android_touchscreenBlocksFocus = 13198;
		public static final int AppBarLayout_android_keyboardNavigationCluster = 13199;
		public static final int AppBarLayout_elevation = 13200;
		public static final int AppBarLayout_expanded = 13201;
		public static final int AppBarLayout_liftOnScroll = 13202;
		public static final int AppBarLayout_liftOnScrollColor = 13203;
		public static final int AppBarLayout_liftOnScrollTargetViewId = 13204;
		public static final int AppBarLayout_statusBarForeground = 13205;
		/**
		 * Starts at 13210, one past AppBarLayoutStates_state_lifted. The three entries here end at
		 * 13212, and AppCompatImageView_android_src picks up at 13213.
		 */
		public static final int AppBarLayout_Layout_layout_scrollEffect = 13210;
		public static final int AppBarLayout_Layout_layout_scrollFlags = 13211;
		public static final int AppBarLayout_Layout_layout_scrollInterpolator = 13212;
		/**
		 * From here to the end of the class, each value is one more than the entry before it,
		 * 13213 here to 13449 at the last entry, 237 entries. Removing or inserting an entry
		 * anywhere in this stretch moves all later values if the run is to stay unbroken.
		 */
		public static final int AppCompatImageView_android_src = 13213;
		public static final int AppCompatImageView_srcCompat = 13214;
		public static final int AppCompatImageView_tint = 13215;
		public static final int AppCompatImageView_tintMode = 13216;
		public static final int AppCompatSeekBar_android_thumb = 13217;
		public static final int AppCompatSeekBar_tickMark = 13218;
		public static final int AppCompatSeekBar_tickMarkTint = 13219;
		public static final int AppCompatSeekBar_tickMarkTintMode = 13220;
		public static final int AppCompatTextHelper_android_textAppearance = 13221;
		public static final int AppCompatTextHelper_android_drawableTop = 13222;
		public static final int AppCompatTextHelper_android_drawableBottom = 13223;
		public static final int AppCompatTextHelper_android_drawableLeft = 13224;
		public static final int AppCompatTextHelper_android_drawableRight = 13225;
		public static final int AppCompatTextHelper_android_drawableStart = 13226;
		public static final int AppCompatTextHelper_android_drawableEnd = 13227;
		public static final int AppCompatTextView_android_textAppearance = 13228;
		public static final int AppCompatTextView_autoSizeMaxTextSize = 13229;
		public static final int AppCompatTextView_autoSizeMinTextSize = 13230;
		public static final int AppCompatTextView_autoSizePresetSizes = 13231;
		public static final int AppCompatTextView_autoSizeStepGranularity = 13232;
		public static final int AppCompatTextView_autoSizeTextType = 13233;
		public static final int AppCompatTextView_drawableBottomCompat = 13234;
		public static final int AppCompatTextView_drawableEndCompat = 13235;
		public static final int AppCompatTextView_drawableLeftCompat = 13236;
		public static final int AppCompatTextView_drawableRightCompat = 13237;
		public static final int AppCompatTextView_drawableStartCompat = 13238;
		public static final int AppCompatTextView_drawableTint = 13239;
		public static final int AppCompatTextView_drawableTintMode = 13240;
		public static final int AppCompatTextView_drawableTopCompat = 13241;
		public static final int AppCompatTextView_emojiCompatEnabled = 13242;
		public static final int AppCompatTextView_firstBaselineToTopHeight = 13243;
		public static final int AppCompatTextView_fontFamily = 13244;
		public static final int AppCompatTextView_fontVariationSettings = 13245;
		public static final int AppCompatTextView_lastBaselineToBottomHeight = 13246;
		public static final int AppCompatTextView_lineHeight = 13247;
		public static final int AppCompatTextView_textAllCaps = 13248;
		public static final int AppCompatTextView_textLocale = 13249;
		public static final int AppCompatTheme_android_windowIsFloating = 13250;
		public static final int AppCompatTheme_android_windowAnimationStyle = 13251;
		public static final int AppCompatTheme_actionBarDivider = 13252;
		public static final int AppCompatTheme_actionBarItemBackground = 13253;
		public static final int AppCompatTheme_actionBarPopupTheme = 13254;
		public static final int AppCompatTheme_actionBarSize = 13255;
		public static final int AppCompatTheme_actionBarSplitStyle = 13256;
		public static final int AppCompatTheme_actionBarStyle = 13257;
		public static final int AppCompatTheme_actionBarTabBarStyle = 13258;
		public static final int AppCompatTheme_actionBarTabStyle = 13259;
		public static final int AppCompatTheme_actionBarTabTextStyle = 13260;
		public static final int AppCompatTheme_actionBarTheme = 13261;
		public static final int AppCompatTheme_actionBarWidgetTheme = 13262;
		public static final int AppCompatTheme_actionButtonStyle = 13263;
		public static final int AppCompatTheme_actionDropDownStyle = 13264;
		public static final int AppCompatTheme_actionMenuTextAppearance = 13265;
		public static final int AppCompatTheme_actionMenuTextColor = 13266;
		public static final int AppCompatTheme_actionModeBackground = 13267;
		public static final int AppCompatTheme_actionModeCloseButtonStyle = 13268;
		public static final int AppCompatTheme_actionModeCloseContentDescription = 13269;
		public static final int AppCompatTheme_actionModeCloseDrawable = 13270;
		public static final int AppCompatTheme_actionModeCopyDrawable = 13271;
		public static final int AppCompatTheme_actionModeCutDrawable = 13272;
		public static final int AppCompatTheme_actionModeFindDrawable = 13273;
		public static final int AppCompatTheme_actionModePasteDrawable = 13274;
		public static final int AppCompatTheme_actionModePopupWindowStyle = 13275;
		public static final int AppCompatTheme_actionModeSelectAllDrawable = 13276;
		public static final int AppCompatTheme_actionModeShareDrawable = 13277;
		public static final int AppCompatTheme_actionModeSplitBackground = 13278;
		public static final int AppCompatTheme_actionModeStyle = 13279;
		public static final int AppCompatTheme_actionModeTheme = 13280;
		public static final int AppCompatTheme_actionModeWebSearchDrawable = 13281;
		public static final int AppCompatTheme_actionOverflowButtonStyle = 13282;
		public static final int AppCompatTheme_actionOverflowMenuStyle = 13283;
		public static final int AppCompatTheme_activityChooserViewStyle = 13284;
		public static final int AppCompatTheme_alertDialogButtonGroupStyle = 13285;
		public static final int AppCompatTheme_alertDialogCenterButtons = 13286;
		public static final int AppCompatTheme_alertDialogStyle = 13287;
		public static final int AppCompatTheme_alertDialogTheme = 13288;
		public static final int AppCompatTheme_autoCompleteTextViewStyle = 13289;
		public static final int AppCompatTheme_borderlessButtonStyle = 13290;
		public static final int AppCompatTheme_buttonBarButtonStyle = 13291;
		public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 13292;
		public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 13293;
		public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 13294;
		public static final int AppCompatTheme_buttonBarStyle = 13295;
		public static final int AppCompatTheme_buttonStyle = 13296;
		public static final int AppCompatTheme_buttonStyleSmall = 13297;
		public static final int AppCompatTheme_checkboxStyle = 13298;
		public static final int AppCompatTheme_checkedTextViewStyle = 13299;
		public static final int AppCompatTheme_colorAccent = 13300;
		public static final int AppCompatTheme_colorBackgroundFloating = 13301;
		public static final int AppCompatTheme_colorButtonNormal = 13302;
		public static final int AppCompatTheme_colorControlActivated = 13303;
		public static final int AppCompatTheme_colorControlHighlight = 13304;
		public static final int AppCompatTheme_colorControlNormal = 13305;
		public static final int AppCompatTheme_colorError = 13306;
		public static final int AppCompatTheme_colorPrimary = 13307;
		public static final int AppCompatTheme_colorPrimaryDark = 13308;
		public static final int AppCompatTheme_colorSwitchThumbNormal = 13309;
		public static final int AppCompatTheme_controlBackground = 13310;
		public static final int AppCompatTheme_dialogCornerRadius = 13311;
		public static final int AppCompatTheme_dialogPreferredPadding = 13312;
		public static final int AppCompatTheme_dialogTheme = 13313;
		public static final int AppCompatTheme_dividerHorizontal = 13314;
		public static final int AppCompatTheme_dividerVertical = 13315;
		public static final int AppCompatTheme_dropDownListViewStyle = 13316;
		public static final int AppCompatTheme_dropdownListPreferredItemHeight = 13317;
		public static final int AppCompatTheme_editTextBackground = 13318;
		public static final int AppCompatTheme_editTextColor = 13319;
		public static final int AppCompatTheme_editTextStyle = 13320;
		public static final int AppCompatTheme_homeAsUpIndicator = 13321;
		public static final int AppCompatTheme_imageButtonStyle = 13322;
		public static final int AppCompatTheme_listChoiceBackgroundIndicator = 13323;
		public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 13324;
		public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 13325;
		public static final int AppCompatTheme_listDividerAlertDialog = 13326;
		public static final int AppCompatTheme_listMenuViewStyle = 13327;
		public static final int AppCompatTheme_listPopupWindowStyle = 13328;
		public static final int AppCompatTheme_listPreferredItemHeight = 13329;
		public static final int AppCompatTheme_listPreferredItemHeightLarge = 13330;
		public static final int AppCompatTheme_listPreferredItemHeightSmall = 13331;
		public static final int AppCompatTheme_listPreferredItemPaddingEnd = 13332;
		public static final int AppCompatTheme_listPreferredItemPaddingLeft = 13333;
		public static final int AppCompatTheme_listPreferredItemPaddingRight = 13334;
		public static final int AppCompatTheme_listPreferredItemPaddingStart = 13335;
		public static final int AppCompatTheme_panelBackground = 13336;
		public static final int AppCompatTheme_panelMenuListTheme = 13337;
		public static final int AppCompatTheme_panelMenuListWidth = 13338;
		public static final int AppCompatTheme_popupMenuStyle = 13339;
		public static final int AppCompatTheme_popupWindowStyle = 13340;
		public static final int AppCompatTheme_radioButtonStyle = 13341;
		public static final int AppCompatTheme_ratingBarStyle = 13342;
		public static final int AppCompatTheme_ratingBarStyleIndicator = 13343;
		public static final int AppCompatTheme_ratingBarStyleSmall = 13344;
		public static final int AppCompatTheme_searchViewStyle = 13345;
		public static final int AppCompatTheme_seekBarStyle = 13346;
		public static final int AppCompatTheme_selectableItemBackground = 13347;
		public static final int AppCompatTheme_selectableItemBackgroundBorderless = 13348;
		public static final int AppCompatTheme_spinnerDropDownItemStyle = 13349;
		public static final int AppCompatTheme_spinnerStyle = 13350;
		public static final int AppCompatTheme_switchStyle = 13351;
		public static final int AppCompatTheme_textAppearanceLargePopupMenu = 13352;
		public static final int AppCompatTheme_textAppearanceListItem = 13353;
		public static final int AppCompatTheme_textAppearanceListItemSecondary = 13354;
		public static final int AppCompatTheme_textAppearanceListItemSmall = 13355;
		public static final int AppCompatTheme_textAppearancePopupMenuHeader = 13356;
		public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 13357;
		public static final int AppCompatTheme_textAppearanceSearchResultTitle = 13358;
		public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 13359;
		public static final int AppCompatTheme_textColorAlertDialogListItem = 13360;
		public static final int AppCompatTheme_textColorSearchUrl = 13361;
		public static final int AppCompatTheme_toolbarNavigationButtonStyle = 13362;
		public static final int AppCompatTheme_toolbarStyle = 13363;
		public static final int AppCompatTheme_tooltipForegroundColor = 13364;
		public static final int AppCompatTheme_tooltipFrameBackground = 13365;
		public static final int AppCompatTheme_viewInflaterClass = 13366;
		public static final int AppCompatTheme_windowActionBar = 13367;
		public static final int AppCompatTheme_windowActionBarOverlay = 13368;
		public static final int AppCompatTheme_windowActionModeOverlay = 13369;
		public static final int AppCompatTheme_windowFixedHeightMajor = 13370;
		public static final int AppCompatTheme_windowFixedHeightMinor = 13371;
		public static final int AppCompatTheme_windowFixedWidthMajor = 13372;
		public static final int AppCompatTheme_windowFixedWidthMinor = 13373;
		public static final int AppCompatTheme_windowMinWidthMajor = 13374;
		public static final int AppCompatTheme_windowMinWidthMinor = 13375;
		public static final int AppCompatTheme_windowNoTitle = 13376;
		public static final int BackgroundStyle_android_selectableItemBackground = 13377;
		public static final int BackgroundStyle_selectableItemBackground = 13378;
		public static final int Badge_autoAdjustToWithinGrandparentBounds = 13379;
		public static final int Badge_backgroundColor = 13380;
		public static final int Badge_badgeGravity = 13381;
		public static final int Badge_badgeHeight = 13382;
		public static final int Badge_badgeRadius = 13383;
		public static final int Badge_badgeShapeAppearance = 13384;
		public static final int Badge_badgeShapeAppearanceOverlay = 13385;
		public static final int Badge_badgeText = 13386;
		public static final int Badge_badgeTextAppearance = 13387;
		public static final int Badge_badgeTextColor = 13388;
		public static final int Badge_badgeVerticalPadding = 13389;
		public static final int Badge_badgeWidePadding = 13390;
		public static final int Badge_badgeWidth = 13391;
		public static final int Badge_badgeWithTextHeight = 13392;
		public static final int Badge_badgeWithTextRadius = 13393;
		public static final int Badge_badgeWithTextShapeAppearance = 13394;
		public static final int Badge_badgeWithTextShapeAppearanceOverlay = 13395;
		public static final int Badge_badgeWithTextWidth = 13396;
		public static final int Badge_horizontalOffset = 13397;
		public static final int Badge_horizontalOffsetWithText = 13398;
		public static final int Badge_largeFontVerticalOffsetAdjustment = 13399;
		public static final int Badge_maxCharacterCount = 13400;
		public static final int Badge_maxNumber = 13401;
		public static final int Badge_number = 13402;
		public static final int Badge_offsetAlignmentMode = 13403;
		public static final int Badge_verticalOffset = 13404;
		public static final int Badge_verticalOffsetWithText = 13405;
		public static final int BaseProgressIndicator_android_indeterminate = 13406;
		public static final int BaseProgressIndicator_hideAnimationBehavior = 13407;
		public static final int BaseProgressIndicator_indicatorColor = 13408;
		public static final int BaseProgressIndicator_indicatorTrackGapSize = 13409;
		public static final int BaseProgressIndicator_minHideDelay = 13410;
		public static final int BaseProgressIndicator_showAnimationBehavior = 13411;
		public static final int BaseProgressIndicator_showDelay = 13412;
		public static final int BaseProgressIndicator_trackColor = 13413;
		public static final int BaseProgressIndicator_trackCornerRadius = 13414;
		public static final int BaseProgressIndicator_trackThickness = 13415;
		public static final int BottomAppBar_addElevationShadow = 13416;
		public static final int BottomAppBar_backgroundTint = 13417;
		public static final int BottomAppBar_elevation = 13418;
		public static final int BottomAppBar_fabAlignmentMode = 13419;
		public static final int BottomAppBar_fabAlignmentModeEndMargin = 13420;
		public static final int BottomAppBar_fabAnchorMode = 13421;
		public static final int BottomAppBar_fabAnimationMode = 13422;
		public static final int BottomAppBar_fabCradleMargin = 13423;
		public static final int BottomAppBar_fabCradleRoundedCornerRadius = 13424;
		public static final int BottomAppBar_fabCradleVerticalOffset = 13425;
		public static final int BottomAppBar_hideOnScroll = 13426;
		public static final int BottomAppBar_menuAlignmentMode = 13427;
		public static final int BottomAppBar_navigationIconTint = 13428;
		public static final int BottomAppBar_paddingBottomSystemWindowInsets = 13429;
		public static final int BottomAppBar_paddingLeftSystemWindowInsets = 13430;
		public static final int BottomAppBar_paddingRightSystemWindowInsets = 13431;
		public static final int BottomAppBar_removeEmbeddedFabElevation = 13432;
		public static final int BottomNavigationView_android_minHeight = 13433;
		public static final int BottomNavigationView_compatShadowEnabled = 13434;
		public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 13435;
		public static final int BottomNavigationView_shapeAppearance = 13436;
		public static final int BottomNavigationView_shapeAppearanceOverlay = 13437;
		public static final int BottomSheetBehavior_Layout_android_maxWidth = 13438;
		public static final int BottomSheetBehavior_Layout_android_maxHeight = 13439;
		public static final int BottomSheetBehavior_Layout_android_elevation = 13440;
		public static final int BottomSheetBehavior_Layout_backgroundTint = 13441;
		public static final int BottomSheetBehavior_Layout_behavior_draggable = 13442;
		public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 13443;
		public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 13444;
		public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 13445;
		public static final int BottomSheetBehavior_Layout_behavior_hideable = 13446;
		public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 13447;
		public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 13448;
		/**
		 * This is the highest value in the class. A new entry that continues the run without
		 * reusing a number would take 13450.
		 */
		public static final int BottomSheetBehavior_Layout_behavior_significantVelocityThreshold = 13449;
	}
}
