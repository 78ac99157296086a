package com.brirolor.soufit;

/**
 * Every member is a static final int set from a literal, so Java treats each one as a compile-time
 * constant and copies the number into every class that reads it. If a value is changed here,
 * callers that were already compiled keep the old number until they are rebuilt as well. The
 * nested classes use value ranges that do not overlap, so no value appears in two of them. The
 * annotation silences every compiler warning in this file, including warnings on any member added
 * by hand.
 */
@SuppressWarnings("all")
public final class R2 {

	/**
	 * Every value in this class is distinct, 1480 constants in all. Code that looks up a number
	 * against these finds at most one match. A new or renumbered entry that reuses an existing
	 * value breaks that rule. Because these are constant expressions, they may appear as switch
	 * case labels, and a switch naming two entries with equal values would no longer compile. Every
	 * name is the group name, an underscore, then the attribute name.
	 */
	public static final class styleable {
		// Together the values from here to
		// BottomSheetBehavior_Layout_behavior_significantVelocityThreshold fill 13122 through 13449
		// with no gap, 328 constants in all.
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
		 * every later value shifted up, or an unused number outside 13122 to 13449, to keep all
		 * values distinct.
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
		 * From here to BottomSheetBehavior_Layout_behavior_significantVelocityThreshold, each value
		 * is one more than the entry before it, 13213 here to 13449 at that entry, 237 entries.
		 * Removing or inserting an entry anywhere in this stretch moves all later values if the run
		 * is to stay unbroken.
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
		 * This is the highest value from ActionBarLayout_android_layout_gravity to here. The run
		 * continues at 13450 with BottomSheetBehavior_Layout_behavior_skipCollapsed.
		 */
		public static final int BottomSheetBehavior_Layout_behavior_significantVelocityThreshold = 13449;

		// From here to ConstraintLayout_Layout_layout_constraintTag, fields are listed in name
		// order, not value order. Within one name prefix, the values do not always rise down the
		// list, so reordering or renumbering by position would change meanings.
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
		 * ConstraintLayout_Layout_layout_constraintTag, so value order and name order agree for the
		 * rest of this group.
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
		 * This is the highest value from BottomSheetBehavior_Layout_behavior_skipCollapsed to here
		 * (0x364d). A field added after it by name would take the next value up only if no existing
		 * field is renumbered.
		 */
		public static final int ConstraintLayout_Layout_layout_constraintTag = 0x364d;

		// From here to ShimmerFrameLayout_shimmer_direction the values form one unbroken sequence
		// from 15389 to 15700, each one more than the field before, with no repeats.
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
		 * this one holds 15475, and the same is true at every blank line from here to
		 * ShimmerFrameLayout_shimmer_direction.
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
		 * moves every field from RangeSlider_minSeparation to ShimmerFrameLayout_shimmer_direction,
		 * which is 122 fields ending at 15700.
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
		 * This field holds the highest value from QMUIRelativeLayout_qmui_outlineInsetRight to
		 * here, 15700. The sequence continues at 15701 with ShimmerFrameLayout_shimmer_dropoff.
		 */
		public static final int ShimmerFrameLayout_shimmer_direction = 15700;

		// From here to TitlePageIndicator_linePosition values run from 15701 to 16051 with no value
		// used twice. Each group takes one unbroken block of that range.
		/**
		 * ShimmerFrameLayout holds 14 constants, 15701 through 15714, in the same order as the names.
		 */
		public static final int ShimmerFrameLayout_shimmer_dropoff = 15701;
		public static final int ShimmerFrameLayout_shimmer_duration = 15702;
		public static final int ShimmerFrameLayout_shimmer_fixed_height = 15703;
		public static final int ShimmerFrameLayout_shimmer_fixed_width = 15704;
		public static final int ShimmerFrameLayout_shimmer_height_ratio = 15705;
		public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 15706;
		public static final int ShimmerFrameLayout_shimmer_highlight_color = 15707;
		public static final int ShimmerFrameLayout_shimmer_intensity = 15708;
		public static final int ShimmerFrameLayout_shimmer_repeat_count = 15709;
		public static final int ShimmerFrameLayout_shimmer_repeat_delay = 15710;
		public static final int ShimmerFrameLayout_shimmer_repeat_mode = 15711;
		public static final int ShimmerFrameLayout_shimmer_shape = 15712;
		public static final int ShimmerFrameLayout_shimmer_tilt = 15713;
		public static final int ShimmerFrameLayout_shimmer_width_ratio = 15714;
		/**
		 * ShimmerTextView reuses all 14 ShimmerFrameLayout attribute names and adds six more, in the
		 * block 15715 through 15734. A shared name never shares a value. For example, shimmer_duration
		 * is 15702 here but 15722 under ShimmerTextView, 20 apart. Read a value by its full constant
		 * name, never by the attribute name alone.
		 */
		public static final int ShimmerTextView_shimmer_auto_start = 15715;
		public static final int ShimmerTextView_shimmer_base_alpha = 15716;
		public static final int ShimmerTextView_shimmer_base_color = 15717;
		public static final int ShimmerTextView_shimmer_clip_to_children = 15718;
		public static final int ShimmerTextView_shimmer_colored = 15719;
		public static final int ShimmerTextView_shimmer_direction = 15720;
		public static final int ShimmerTextView_shimmer_dropoff = 15721;
		public static final int ShimmerTextView_shimmer_duration = 15722;
		public static final int ShimmerTextView_shimmer_fixed_height = 15723;
		public static final int ShimmerTextView_shimmer_fixed_width = 15724;
		public static final int ShimmerTextView_shimmer_height_ratio = 15725;
		public static final int ShimmerTextView_shimmer_highlight_alpha = 15726;
		public static final int ShimmerTextView_shimmer_highlight_color = 15727;
		public static final int ShimmerTextView_shimmer_intensity = 15728;
		public static final int ShimmerTextView_shimmer_repeat_count = 15729;
		public static final int ShimmerTextView_shimmer_repeat_delay = 15730;
		public static final int ShimmerTextView_shimmer_repeat_mode = 15731;
		public static final int ShimmerTextView_shimmer_shape = 15732;
		public static final int ShimmerTextView_shimmer_tilt = 15733;
		public static final int ShimmerTextView_shimmer_width_ratio = 15734;
		/**
		 * Values in this group do not follow the order of declaration. android_maxWidth is 15735,
		 * android_maxHeight 15736 and android_elevation 15737, the reverse of how they are listed.
		 * Code that assumes source order matches numeric order gets the wrong attribute.
		 */
		public static final int SideSheetBehavior_Layout_android_elevation = 15737;
		public static final int SideSheetBehavior_Layout_android_maxHeight = 15736;
		public static final int SideSheetBehavior_Layout_android_maxWidth = 15735;
		/**
		 * backgroundTint is 15738 here but 15813 under SnackbarLayout. The same attribute name has a
		 * different value in each group.
		 */
		public static final int SideSheetBehavior_Layout_backgroundTint = 15738;
		public static final int SideSheetBehavior_Layout_behavior_draggable = 15739;
		public static final int SideSheetBehavior_Layout_coplanarSiblingViewId = 15740;
		public static final int SideSheetBehavior_Layout_shapeAppearance = 15741;
		public static final int SideSheetBehavior_Layout_shapeAppearanceOverlay = 15742;
		/**
		 * SlideData spans 15743 through 15755, 13 constants. It starts right after the last
		 * SideSheetBehavior_Layout value, 15742.
		 */
		public static final int SlideData_duration = 15743;
		public static final int SlideData_slideAutocomplete = 15744;
		public static final int SlideData_slideBackground = 15745;
		public static final int SlideData_slideSrc = 15746;
		public static final int SlideData_slideSrcMargin = 15747;
		public static final int SlideData_slideSrcMarginBottom = 15748;
		public static final int SlideData_slideSrcMarginLeft = 15749;
		public static final int SlideData_slideSrcMarginRight = 15750;
		public static final int SlideData_slideSrcMarginTop = 15751;
		public static final int SlideData_slideSuccessPercent = 15752;
		public static final int SlideData_slideText = 15753;
		public static final int SlideData_slideTextColor = 15754;
		public static final int SlideData_slideTextSize = 15755;
		public static final int SlideToUnlockView_slideImageViewResId = 15756;
		public static final int SlideToUnlockView_slideImageViewResIdAfter = 15757;
		public static final int SlideToUnlockView_slideImageViewWidth = 15758;
		public static final int SlideToUnlockView_slideThreshold = 15759;
		public static final int SlideToUnlockView_textColorResId = 15760;
		public static final int SlideToUnlockView_textHint = 15761;
		public static final int SlideToUnlockView_textSize = 15762;
		public static final int SlideToUnlockView_viewBackgroundResId = 15763;
		public static final int SlideToggleView_stv_blockBottomMargin = 15764;
		public static final int SlideToggleView_stv_blockLeftMargin = 15765;
		public static final int SlideToggleView_stv_blockRightMargin = 15766;
		public static final int SlideToggleView_stv_blockTopMargin = 15767;
		public static final int SlideToggleView_stv_remain = 15768;
		public static final int SlideToggleView_stv_slideBlock = 15769;
		public static final int SlideToggleView_stv_text = 15770;
		public static final int SlideToggleView_stv_textColor = 15771;
		public static final int SlideToggleView_stv_textSize = 15772;
		public static final int SlideUnlockButton_slideUnlockBackgroundResource = 15773;
		public static final int SlideUnlockButton_slideUnlockBlockResource = 15774;
		public static final int SlideUnlockButton_unLockState = 15775;
		/**
		 * android_value is 15777 and android_stepSize is 15778, so numeric order differs from
		 * declaration order here too. The whole Slider group spans 15776 through 15805, 30 constants.
		 */
		public static final int Slider_android_enabled = 15776;
		public static final int Slider_android_stepSize = 15778;
		public static final int Slider_android_value = 15777;
		public static final int Slider_android_valueFrom = 15779;
		public static final int Slider_android_valueTo = 15780;
		public static final int Slider_haloColor = 15781;
		public static final int Slider_haloRadius = 15782;
		public static final int Slider_labelBehavior = 15783;
		public static final int Slider_labelStyle = 15784;
		public static final int Slider_minTouchTargetSize = 15785;
		public static final int Slider_thumbColor = 15786;
		public static final int Slider_thumbElevation = 15787;
		public static final int Slider_thumbHeight = 15788;
		public static final int Slider_thumbRadius = 15789;
		public static final int Slider_thumbStrokeColor = 15790;
		public static final int Slider_thumbStrokeWidth = 15791;
		public static final int Slider_thumbTrackGapSize = 15792;
		public static final int Slider_thumbWidth = 15793;
		public static final int Slider_tickColor = 15794;
		public static final int Slider_tickColorActive = 15795;
		public static final int Slider_tickColorInactive = 15796;
		public static final int Slider_tickRadiusActive = 15797;
		public static final int Slider_tickRadiusInactive = 15798;
		public static final int Slider_tickVisible = 15799;
		public static final int Slider_trackColor = 15800;
		public static final int Slider_trackColorActive = 15801;
		public static final int Slider_trackColorInactive = 15802;
		public static final int Slider_trackHeight = 15803;
		public static final int Slider_trackInsideCornerSize = 15804;
		public static final int Slider_trackStopIndicatorSize = 15805;
		/**
		 * The SnackbarLayout constants, 15809 through 15818, come after the Snackbar block, 15806
		 * through 15808, even though they are declared first. android_maxWidth is the lowest
		 * SnackbarLayout value.
		 */
		public static final int SnackbarLayout_actionTextColorAlpha = 15810;
		public static final int SnackbarLayout_android_maxWidth = 15809;
		public static final int SnackbarLayout_animationMode = 15811;
		public static final int SnackbarLayout_backgroundOverlayColorAlpha = 15812;
		public static final int SnackbarLayout_backgroundTint = 15813;
		public static final int SnackbarLayout_backgroundTintMode = 15814;
		public static final int SnackbarLayout_elevation = 15815;
		public static final int SnackbarLayout_maxActionInlineWidth = 15816;
		public static final int SnackbarLayout_shapeAppearance = 15817;
		public static final int SnackbarLayout_shapeAppearanceOverlay = 15818;
		public static final int Snackbar_snackbarButtonStyle = 15806;
		public static final int Snackbar_snackbarStyle = 15807;
		public static final int Snackbar_snackbarTextViewStyle = 15808;
		/**
		 * android_entries is the lowest Spinner value, 15819, and android_dropDownWidth is 15822.
		 * Sorting by value gives entries, popupBackground, prompt, dropDownWidth, popupTheme.
		 */
		public static final int Spinner_android_dropDownWidth = 15822;
		public static final int Spinner_android_entries = 15819;
		public static final int Spinner_android_popupBackground = 15820;
		public static final int Spinner_android_prompt = 15821;
		public static final int Spinner_popupTheme = 15823;
		public static final int SplitEditText_setBorderColor = 15824;
		public static final int SplitEditText_setBorderCornerRadius = 15825;
		public static final int SplitEditText_setBorderSpacing = 15826;
		public static final int SplitEditText_setBorderStyle = 15827;
		public static final int SplitEditText_setBoxBackgroundColor = 15828;
		public static final int SplitEditText_setCipherMask = 15829;
		public static final int SplitEditText_setFakeBoldText = 15830;
		public static final int SplitEditText_setFocusBorderColor = 15831;
		public static final int SplitEditText_setInputBorderColor = 15832;
		public static final int SplitEditText_setMaxLength = 15833;
		public static final int SplitEditText_setStrokeWidth = 15834;
		public static final int SplitEditText_setTextStyle = 15835;
		public static final int SplitPairFilter_primaryActivityName = 15836;
		public static final int SplitPairFilter_secondaryActivityAction = 15837;
		public static final int SplitPairFilter_secondaryActivityName = 15838;
		public static final int SplitPairRule_clearTop = 15839;
		public static final int SplitPairRule_finishPrimaryWithSecondary = 15840;
		public static final int SplitPairRule_finishSecondaryWithPrimary = 15841;
		public static final int SplitPairRule_splitLayoutDirection = 15842;
		public static final int SplitPairRule_splitMinSmallestWidth = 15843;
		public static final int SplitPairRule_splitMinWidth = 15844;
		public static final int SplitPairRule_splitRatio = 15845;
		public static final int SplitPlaceholderRule_placeholderActivityName = 15846;
		public static final int SplitPlaceholderRule_splitLayoutDirection = 15847;
		public static final int SplitPlaceholderRule_splitMinSmallestWidth = 15848;
		public static final int SplitPlaceholderRule_splitMinWidth = 15849;
		public static final int SplitPlaceholderRule_splitRatio = 15850;
		public static final int State_android_id = 15851;
		public static final int State_constraints = 15852;
		/**
		 * StateListDrawableItem has one constant, 15859. It directly follows the StateListDrawable
		 * block, 15853 through 15858, though it is declared above it.
		 */
		public static final int StateListDrawableItem_android_drawable = 15859;
		/**
		 * Within StateListDrawable the values run dither 15853, visible 15854, variablePadding 15855,
		 * constantSize 15856, then the two fade durations. This is not the order the fields appear in.
		 */
		public static final int StateListDrawable_android_constantSize = 15856;
		public static final int StateListDrawable_android_dither = 15853;
		public static final int StateListDrawable_android_enterFadeDuration = 15857;
		public static final int StateListDrawable_android_exitFadeDuration = 15858;
		public static final int StateListDrawable_android_variablePadding = 15855;
		public static final int StateListDrawable_android_visible = 15854;
		public static final int StateSet_defaultState = 15860;
		public static final int StepTargetProgressView_progressColor = 15861;
		public static final int StepTargetProgressView_progressMode = 15862;
		public static final int SwipeMenuLayout_contentViewId = 15863;
		public static final int SwipeMenuLayout_leftViewId = 15864;
		public static final int SwipeMenuLayout_rightViewId = 15865;
		public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 15866;
		public static final int SwipyRefreshLayout_direction = 15867;
		/**
		 * android_textOn is 15868 and android_textOff is 15869. Only the three android_ entries start
		 * this group, and the rest follow at 15871 through 15881.
		 */
		public static final int SwitchCompat_android_textOff = 15869;
		public static final int SwitchCompat_android_textOn = 15868;
		public static final int SwitchCompat_android_thumb = 15870;
		public static final int SwitchCompat_showText = 15871;
		public static final int SwitchCompat_splitTrack = 15872;
		public static final int SwitchCompat_switchMinWidth = 15873;
		public static final int SwitchCompat_switchPadding = 15874;
		public static final int SwitchCompat_switchTextAppearance = 15875;
		public static final int SwitchCompat_thumbTextPadding = 15876;
		public static final int SwitchCompat_thumbTint = 15877;
		public static final int SwitchCompat_thumbTintMode = 15878;
		public static final int SwitchCompat_track = 15879;
		public static final int SwitchCompat_trackTint = 15880;
		public static final int SwitchCompat_trackTintMode = 15881;
		public static final int SwitchMaterial_useMaterialThemeColors = 15882;
		/**
		 * SwitchPreferenceCompat, 15893 through 15902, follows SwitchPreference, 15883 through 15892.
		 * Both groups declare every attribute twice, once with an android_ prefix and once without.
		 * Each form has its own value, e.g. summaryOn is 15883 and 15890 under SwitchPreference.
		 * Neither form stands in for the other.
		 */
		public static final int SwitchPreferenceCompat_android_disableDependentsState = 15895;
		public static final int SwitchPreferenceCompat_android_summaryOff = 15894;
		public static final int SwitchPreferenceCompat_android_summaryOn = 15893;
		public static final int SwitchPreferenceCompat_android_switchTextOff = 15897;
		public static final int SwitchPreferenceCompat_android_switchTextOn = 15896;
		public static final int SwitchPreferenceCompat_disableDependentsState = 15898;
		public static final int SwitchPreferenceCompat_summaryOff = 15899;
		public static final int SwitchPreferenceCompat_summaryOn = 15900;
		public static final int SwitchPreferenceCompat_switchTextOff = 15901;
		public static final int SwitchPreferenceCompat_switchTextOn = 15902;
		/**
		 * The android_ constants take the lower five values of this group, 15883 through 15887,
		 * ordered summaryOn, summaryOff, disableDependentsState, switchTextOn, switchTextOff.
		 */
		public static final int SwitchPreference_android_disableDependentsState = 15885;
		public static final int SwitchPreference_android_summaryOff = 15884;
		public static final int SwitchPreference_android_summaryOn = 15883;
		public static final int SwitchPreference_android_switchTextOff = 15887;
		public static final int SwitchPreference_android_switchTextOn = 15886;
		public static final int SwitchPreference_disableDependentsState = 15888;
		public static final int SwitchPreference_summaryOff = 15889;
		public static final int SwitchPreference_summaryOn = 15890;
		public static final int SwitchPreference_switchTextOff = 15891;
		public static final int SwitchPreference_switchTextOn = 15892;
		public static final int TabItem_android_icon = 15903;
		public static final int TabItem_android_layout = 15904;
		public static final int TabItem_android_text = 15905;
		public static final int TabLayout_tabBackground = 15906;
		public static final int TabLayout_tabContentStart = 15907;
		public static final int TabLayout_tabGravity = 15908;
		public static final int TabLayout_tabIconTint = 15909;
		public static final int TabLayout_tabIconTintMode = 15910;
		public static final int TabLayout_tabIndicator = 15911;
		public static final int TabLayout_tabIndicatorAnimationDuration = 15912;
		public static final int TabLayout_tabIndicatorAnimationMode = 15913;
		public static final int TabLayout_tabIndicatorColor = 15914;
		public static final int TabLayout_tabIndicatorFullWidth = 15915;
		public static final int TabLayout_tabIndicatorGravity = 15916;
		public static final int TabLayout_tabIndicatorHeight = 15917;
		public static final int TabLayout_tabInlineLabel = 15918;
		public static final int TabLayout_tabMaxWidth = 15919;
		public static final int TabLayout_tabMinWidth = 15920;
		public static final int TabLayout_tabMode = 15921;
		public static final int TabLayout_tabPadding = 15922;
		public static final int TabLayout_tabPaddingBottom = 15923;
		public static final int TabLayout_tabPaddingEnd = 15924;
		public static final int TabLayout_tabPaddingStart = 15925;
		public static final int TabLayout_tabPaddingTop = 15926;
		public static final int TabLayout_tabRippleColor = 15927;
		public static final int TabLayout_tabSelectedTextAppearance = 15928;
		public static final int TabLayout_tabSelectedTextColor = 15929;
		public static final int TabLayout_tabTextAppearance = 15930;
		public static final int TabLayout_tabTextColor = 15931;
		public static final int TabLayout_tabUnboundedRipple = 15932;
		/**
		 * TextAppearance gives its android_ constants 15933 through 15944 and its plain ones 15945
		 * through 15948. fontFamily appears in both forms, as 15943 and 15945, two separate values.
		 */
		public static final int TextAppearance_android_fontFamily = 15943;
		public static final int TextAppearance_android_shadowColor = 15939;
		public static final int TextAppearance_android_shadowDx = 15940;
		public static final int TextAppearance_android_shadowDy = 15941;
		public static final int TextAppearance_android_shadowRadius = 15942;
		public static final int TextAppearance_android_textColor = 15936;
		public static final int TextAppearance_android_textColorHint = 15937;
		public static final int TextAppearance_android_textColorLink = 15938;
		public static final int TextAppearance_android_textFontWeight = 15944;
		public static final int TextAppearance_android_textSize = 15933;
		public static final int TextAppearance_android_textStyle = 15935;
		public static final int TextAppearance_android_typeface = 15934;
		public static final int TextAppearance_fontFamily = 15945;
		public static final int TextAppearance_fontVariationSettings = 15946;
		public static final int TextAppearance_textAllCaps = 15947;
		public static final int TextAppearance_textLocale = 15948;
		/**
		 * TextEffects spans 15949 through 15962. android_textSize is the lowest at 15949, and
		 * android_fontFamily is 15957, after the shadow entries.
		 */
		public static final int TextEffects_android_fontFamily = 15957;
		public static final int TextEffects_android_shadowColor = 15953;
		public static final int TextEffects_android_shadowDx = 15954;
		public static final int TextEffects_android_shadowDy = 15955;
		public static final int TextEffects_android_shadowRadius = 15956;
		public static final int TextEffects_android_text = 15952;
		public static final int TextEffects_android_textSize = 15949;
		public static final int TextEffects_android_textStyle = 15951;
		public static final int TextEffects_android_typeface = 15950;
		public static final int TextEffects_borderRound = 15958;
		public static final int TextEffects_borderRoundPercent = 15959;
		public static final int TextEffects_textFillColor = 15960;
		public static final int TextEffects_textOutlineColor = 15961;
		public static final int TextEffects_textOutlineThickness = 15962;
		public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 15963;
		/**
		 * TextInputLayout is the largest group: 74 constants from 15964 through 16037. Its seven
		 * android_ entries take 15964 through 15970 in an order unlike their listing. For example,
		 * android_textColorHint is 15965 and android_hint is 15968.
		 */
		public static final int TextInputLayout_android_enabled = 15964;
		public static final int TextInputLayout_android_hint = 15968;
		public static final int TextInputLayout_android_maxEms = 15969;
		public static final int TextInputLayout_android_maxWidth = 15966;
		public static final int TextInputLayout_android_minEms = 15970;
		public static final int TextInputLayout_android_minWidth = 15967;
		public static final int TextInputLayout_android_textColorHint = 15965;
		public static final int TextInputLayout_boxBackgroundColor = 15971;
		public static final int TextInputLayout_boxBackgroundMode = 15972;
		public static final int TextInputLayout_boxCollapsedPaddingTop = 15973;
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 15974;
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 15975;
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 15976;
		public static final int TextInputLayout_boxCornerRadiusTopStart = 15977;
		public static final int TextInputLayout_boxStrokeColor = 15978;
		public static final int TextInputLayout_boxStrokeErrorColor = 15979;
		public static final int TextInputLayout_boxStrokeWidth = 15980;
		public static final int TextInputLayout_boxStrokeWidthFocused = 15981;
		public static final int TextInputLayout_counterEnabled = 15982;
		public static final int TextInputLayout_counterMaxLength = 15983;
		public static final int TextInputLayout_counterOverflowTextAppearance = 15984;
		public static final int TextInputLayout_counterOverflowTextColor = 15985;
		public static final int TextInputLayout_counterTextAppearance = 15986;
		public static final int TextInputLayout_counterTextColor = 15987;
		public static final int TextInputLayout_cursorColor = 15988;
		public static final int TextInputLayout_cursorErrorColor = 15989;
		public static final int TextInputLayout_endIconCheckable = 15990;
		public static final int TextInputLayout_endIconContentDescription = 15991;
		public static final int TextInputLayout_endIconDrawable = 15992;
		public static final int TextInputLayout_endIconMinSize = 15993;
		public static final int TextInputLayout_endIconMode = 15994;
		public static final int TextInputLayout_endIconScaleType = 15995;
		public static final int TextInputLayout_endIconTint = 15996;
		public static final int TextInputLayout_endIconTintMode = 15997;
		public static final int TextInputLayout_errorAccessibilityLiveRegion = 15998;
		public static final int TextInputLayout_errorContentDescription = 15999;
		public static final int TextInputLayout_errorEnabled = 16000;
		public static final int TextInputLayout_errorIconDrawable = 16001;
		public static final int TextInputLayout_errorIconTint = 16002;
		public static final int TextInputLayout_errorIconTintMode = 16003;
		public static final int TextInputLayout_errorTextAppearance = 16004;
		public static final int TextInputLayout_errorTextColor = 16005;
		public static final int TextInputLayout_expandedHintEnabled = 16006;
		public static final int TextInputLayout_helperText = 16007;
		public static final int TextInputLayout_helperTextEnabled = 16008;
		public static final int TextInputLayout_helperTextTextAppearance = 16009;
		public static final int TextInputLayout_helperTextTextColor = 16010;
		public static final int TextInputLayout_hintAnimationEnabled = 16011;
		public static final int TextInputLayout_hintEnabled = 16012;
		public static final int TextInputLayout_hintTextAppearance = 16013;
		public static final int TextInputLayout_hintTextColor = 16014;
		public static final int TextInputLayout_passwordToggleContentDescription = 16015;
		public static final int TextInputLayout_passwordToggleDrawable = 16016;
		public static final int TextInputLayout_passwordToggleEnabled = 16017;
		public static final int TextInputLayout_passwordToggleTint = 16018;
		public static final int TextInputLayout_passwordToggleTintMode = 16019;
		public static final int TextInputLayout_placeholderText = 16020;
		public static final int TextInputLayout_placeholderTextAppearance = 16021;
		public static final int TextInputLayout_placeholderTextColor = 16022;
		public static final int TextInputLayout_prefixText = 16023;
		public static final int TextInputLayout_prefixTextAppearance = 16024;
		public static final int TextInputLayout_prefixTextColor = 16025;
		public static final int TextInputLayout_shapeAppearance = 16026;
		public static final int TextInputLayout_shapeAppearanceOverlay = 16027;
		public static final int TextInputLayout_startIconCheckable = 16028;
		public static final int TextInputLayout_startIconContentDescription = 16029;
		public static final int TextInputLayout_startIconDrawable = 16030;
		public static final int TextInputLayout_startIconMinSize = 16031;
		public static final int TextInputLayout_startIconScaleType = 16032;
		public static final int TextInputLayout_startIconTint = 16033;
		public static final int TextInputLayout_startIconTintMode = 16034;
		public static final int TextInputLayout_suffixText = 16035;
		public static final int TextInputLayout_suffixTextAppearance = 16036;
		public static final int TextInputLayout_suffixTextColor = 16037;
		public static final int ThemeEnforcement_android_textAppearance = 16038;
		public static final int ThemeEnforcement_enforceMaterialTheme = 16039;
		public static final int ThemeEnforcement_enforceTextAppearance = 16040;
		/**
		 * The three android_ entries run in reverse of their listing: textSize 16041, textColor 16042,
		 * background 16043. The remaining constants follow from 16044.
		 */
		public static final int TitlePageIndicator_android_background = 16043;
		public static final int TitlePageIndicator_android_textColor = 16042;
		public static final int TitlePageIndicator_android_textSize = 16041;
		public static final int TitlePageIndicator_clipPadding = 16044;
		public static final int TitlePageIndicator_footerColor = 16045;
		public static final int TitlePageIndicator_footerIndicatorHeight = 16046;
		public static final int TitlePageIndicator_footerIndicatorStyle = 16047;
		public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 16048;
		public static final int TitlePageIndicator_footerLineHeight = 16049;
		public static final int TitlePageIndicator_footerPadding = 16050;
		/**
		 * 16051 is the highest value from ShimmerFrameLayout_shimmer_dropoff to here.
		 */
		public static final int TitlePageIndicator_linePosition = 16051;

		// From here to the end of the class every value lies in one unbroken run from 16052 to
		// 16212, with no repeats. Names are grouped by the text before their first underscore, and
		// the groups are numbered in case-sensitive character order. That is why the lowercase
		// groups (flowlayout, include, pickerview, ucrop) hold the highest numbers. Source order
		// does not follow the numbers, so find an entry's neighbours by value, not by position.
		/**
		 * Toolbar holds 16056–16085 as one block. Its first two entries sit here, and the rest
		 * start at Toolbar_buttonGravity further down. Inside the block the android_ attributes
		 * come first.
		 */
		public static final int Toolbar_android_gravity = 16056;
		public static final int Toolbar_android_minHeight = 16057;

		/**
		 * These TitlePageIndicator entries hold 16052–16055, the lowest values from
		 * Toolbar_android_gravity to the end of the class. Its other entries hold 16041–16051
		 * above.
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
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 16140;
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 16141;
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 16142;
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 16143;

		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 16144;
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 16145;
		public static final int UnderlinePageIndicator_android_background = 16118;
		public static final int UnderlinePageIndicator_fadeDelay = 16119;
		public static final int UnderlinePageIndicator_fadeLength = 16120;
		public static final int UnderlinePageIndicator_fades = 16121;
		public static final int UnderlinePageIndicator_selectedColor = 16122;
		/**
		 * Variant holds 16123–16127, directly after the UnderlinePageIndicator block (16118–16122)
		 * that is listed just above.
		 */
		public static final int Variant_constraints = 16123;
		public static final int Variant_region_heightLessThan = 16124;
		public static final int Variant_region_heightMoreThan = 16125;
		public static final int Variant_region_widthLessThan = 16126;
		public static final int Variant_region_widthMoreThan = 16127;
		public static final int VerticalRangeSeekBar_rsb_indicator_text_orientation = 16128;
		public static final int VerticalRangeSeekBar_rsb_orientation = 16129;
		public static final int VerticalRangeSeekBar_rsb_tick_mark_orientation = 16130;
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
		public static final int ViewpagerIndicator__line_color = 16164;

		public static final int ViewpagerIndicator__text_checked_color = 16165;
		public static final int ViewpagerIndicator__text_nomalColor = 16166;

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
		public static final int ucrop_UCropView_ucrop_frame_stroke_size = 16205;
		public static final int ucrop_UCropView_ucrop_grid_color = 16206;
		public static final int ucrop_UCropView_ucrop_grid_column_count = 16207;
		public static final int ucrop_UCropView_ucrop_grid_row_count = 16208;
		public static final int ucrop_UCropView_ucrop_grid_stroke_size = 16209;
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
	public static final class style {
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

	/**
	 * No value in this class repeats. The entries come in two runs.
	 */
	public static final class drawable {
		// From here to ic_call_decline the values cover 5173 to 5408: 236 names, one value each,
		// with no gaps or repeats, in ascending name order. Adding a name while keeping that order
		// shifts every later value up by one, so a user still holding an old number would then
		// point at the neighbouring name.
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

		// Drawable resource ID constants for the selector and shape resources, from here to the end
		// of the class.
		/**
		 * Each value is one more than the one above it, in declaration order. For example, 0x16ab
		 * is followed by 0x16ac. No two fields in this class share a value, so a drawable can be
		 * found again from its number.
		 */
		public static final int selector_watch_face_text_swatches_6_5 = 0x16ab;
		public static final int selector_watch_face_text_swatches_6_6 = 0x16ac;
		public static final int selector_watch_face_text_swatches_6_7 = 0x16ad;
		public static final int selector_watch_face_text_swatches_6_8 = 0x16ae;
		public static final int selector_watch_face_text_swatches_6_9 = 0x16af;
		/**
		 * Names sort as text, not as numbers, so the two-digit suffixes come between _1 and _2.
		 * Here _7_1 is 0x16b0, then _7_10 through _7_13 take 0x16b1 to 0x16b4, and _7_2 is 0x16b5.
		 * Adding 1 to _7_1's value therefore gives _7_10, not _7_2.
		 */
		public static final int selector_watch_face_text_swatches_7_1 = 0x16b0;
		/**
		 * Look up a swatch selector by its field name. Do not build its ID from the row and column
		 * numbers, because the column order inside each row is 1, 10, 11, 12, 13, 2, 3, and so on
		 * up to 9.
		 */
		public static final int selector_watch_face_text_swatches_7_10 = 0x16b1;
		public static final int selector_watch_face_text_swatches_7_11 = 0x16b2;
		public static final int selector_watch_face_text_swatches_7_12 = 0x16b3;
		public static final int selector_watch_face_text_swatches_7_13 = 0x16b4;
		public static final int selector_watch_face_text_swatches_7_2 = 0x16b5;
		public static final int selector_watch_face_text_swatches_7_3 = 0x16b6;
		public static final int selector_watch_face_text_swatches_7_4 = 0x16b7;
		public static final int selector_watch_face_text_swatches_7_5 = 0x16b8;
		public static final int selector_watch_face_text_swatches_7_6 = 0x16b9;
		public static final int selector_watch_face_text_swatches_7_7 = 0x16ba;
		public static final int selector_watch_face_text_swatches_7_8 = 0x16bb;
		public static final int selector_watch_face_text_swatches_7_9 = 0x16bc;
		public static final int selector_watch_face_text_swatches_8_1 = 0x16bd;
		public static final int selector_watch_face_text_swatches_8_10 = 0x16be;
		public static final int selector_watch_face_text_swatches_8_11 = 0x16bf;
		public static final int selector_watch_face_text_swatches_8_12 = 0x16c0;
		public static final int selector_watch_face_text_swatches_8_13 = 0x16c1;
		public static final int selector_watch_face_text_swatches_8_2 = 0x16c2;
		public static final int selector_watch_face_text_swatches_8_3 = 0x16c3;
		public static final int selector_watch_face_text_swatches_8_4 = 0x16c4;
		public static final int selector_watch_face_text_swatches_8_5 = 0x16c5;
		public static final int selector_watch_face_text_swatches_8_6 = 0x16c6;
		public static final int selector_watch_face_text_swatches_8_7 = 0x16c7;
		public static final int selector_watch_face_text_swatches_8_8 = 0x16c8;
		public static final int selector_watch_face_text_swatches_8_9 = 0x16c9;
		public static final int selector_watch_face_text_swatches_9_1 = 0x16ca;
		public static final int selector_watch_face_text_swatches_9_10 = 0x16cb;
		public static final int selector_watch_face_text_swatches_9_11 = 0x16cc;
		public static final int selector_watch_face_text_swatches_9_12 = 0x16cd;
		public static final int selector_watch_face_text_swatches_9_13 = 0x16ce;
		public static final int selector_watch_face_text_swatches_9_2 = 0x16cf;
		public static final int selector_watch_face_text_swatches_9_3 = 0x16d0;
		public static final int selector_watch_face_text_swatches_9_4 = 0x16d1;
		public static final int selector_watch_face_text_swatches_9_5 = 0x16d2;
		public static final int selector_watch_face_text_swatches_9_6 = 0x16d3;
		public static final int selector_watch_face_text_swatches_9_7 = 0x16d4;
		public static final int selector_watch_face_text_swatches_9_8 = 0x16d5;
		public static final int selector_watch_face_text_swatches_9_9 = 0x16d6;
		/**
		 * The shape_ block continues the same count directly from the last selector entry: _9_9 is
		 * 0x16d6, and shape_00aee4 is 0x16d7. Fields whose names start with a hex colour code sort
		 * among the letter names by their characters. That is why shape_00aee4 and shape_a9004e
		 * come before shape_alarm_add_bg.
		 */
		public static final int shape_00aee4 = 0x16d7;
		public static final int shape_a9004e = 0x16d8;
		public static final int shape_alarm_add_bg = 0x16d9;
		public static final int shape_bf_history_tab_line = 0x16da;
		public static final int shape_black5_corner8 = 0x16db;
		public static final int shape_black_line = 0x16dc;
		public static final int shape_ble_search_device_1 = 0x16dd;
		public static final int shape_ble_search_device_2 = 0x16de;
		public static final int shape_ble_search_device_bg = 0x16df;
		public static final int shape_ble_search_device_bg_light = 0x16e0;
		public static final int shape_ble_search_device_bg_light2 = 0x16e1;
		public static final int shape_ble_search_device_name = 0x16e2;
		public static final int shape_blue13_gradient = 0x16e3;
		public static final int shape_blue13_oval = 0x16e4;
		public static final int shape_blue16_corner6 = 0x16e5;
		public static final int shape_blue5_corner45 = 0x16e6;
		public static final int shape_blue9_corner10 = 0x16e7;
		public static final int shape_blue9_corner16 = 0x16e8;
		public static final int shape_blue9_corner28 = 0x16e9;
		public static final int shape_blue9_corner45 = 0x16ea;
		public static final int shape_blue9_corner8 = 0x16eb;
		public static final int shape_blue_corner10 = 0x16ec;
		public static final int shape_blue_corner15 = 0x16ed;
		public static final int shape_blue_corner15_card_dark = 0x16ee;
		public static final int shape_blue_corner15_card_light = 0x16ef;
		public static final int shape_blue_corner15_light = 0x16f0;
		public static final int shape_blue_corner45_light = 0x16f1;
		public static final int shape_blue_ota_corner10 = 0x16f2;
		public static final int shape_bo_history_tab_line = 0x16f3;
		public static final int shape_bottom_white_corners16 = 0x16f4;
		public static final int shape_bp_history_tab_line = 0x16f5;
		public static final int shape_color_cursor = 0x16f6;
		public static final int shape_commit_gray_bg = 0x16f7;
		public static final int shape_cyan2_corner45 = 0x16f8;
		public static final int shape_cyan7_corner37 = 0x16f9;
		public static final int shape_cyan7_corners15 = 0x16fa;
		public static final int shape_d6f4f1_corners10 = 0x16fb;
		public static final int shape_data_active_bottom = 0x16fc;
		public static final int shape_data_active_bottom_light = 0x16fd;
		public static final int shape_data_date_checked = 0x16fe;
		public static final int shape_data_date_unchecked = 0x16ff;
		public static final int shape_data_date_unchecked_light = 0x1700;
		public static final int shape_de8500 = 0x1701;
		public static final int shape_detail_get_btn = 0x1702;
		public static final int shape_device_unbind_bg = 0x1703;
		public static final int shape_dial_mall_more_bg = 0x1704;
		public static final int shape_e51515_corner15 = 0x1705;
		public static final int shape_e51515_corners15 = 0x1706;
		public static final int shape_e51515_corners8 = 0x1707;
		public static final int shape_e51515_gradient = 0x1708;
		public static final int shape_ebebeb_corner12 = 0x1709;
		public static final int shape_ebebeb_corner37 = 0x170a;
		public static final int shape_ebebeb_corner45 = 0x170b;
		public static final int shape_ebebeb_corner8 = 0x170c;
		public static final int shape_ebebeb_oval = 0x170d;
		public static final int shape_fda939_circle = 0x170e;
		public static final int shape_fe3f72_circle = 0x170f;
		public static final int shape_fe3f72_gradient = 0x1710;
		public static final int shape_fe4532 = 0x1711;
		public static final int shape_fe4532_corners15 = 0x1712;
		public static final int shape_fe4532_corners37 = 0x1713;
		public static final int shape_fe4532_gradient = 0x1714;
		public static final int shape_feedback_btn_bg = 0x1715;
		public static final int shape_ff5100_corners15 = 0x1716;
		public static final int shape_ff5100_corners8 = 0x1717;
		public static final int shape_ffe3d6_corners15 = 0x1718;
		public static final int shape_ffede5_corners16 = 0x1719;
		public static final int shape_follow_map_gps_bg = 0x171a;
		public static final int shape_glu_click_bg = 0x171b;
		public static final int shape_glu_history_tab_line = 0x171c;
		public static final int shape_glu_unclick_bg = 0x171d;
		public static final int shape_gradient = 0x171e;
		public static final int shape_gradient_blue7_blue8 = 0x171f;
		public static final int shape_gray10_corner16 = 0x1720;
		public static final int shape_gray12_corner8 = 0x1721;
		public static final int shape_gray17_corner10 = 0x1722;
		public static final int shape_gray18_corner20 = 0x1723;
		public static final int shape_gray19_corner16 = 0x1724;
		public static final int shape_gray19_corner20 = 0x1725;
		public static final int shape_gray19_corner22 = 0x1726;
		public static final int shape_gray_corner10 = 0x1727;
		public static final int shape_gray_corner20 = 0x1728;
		public static final int shape_gray_corner45 = 0x1729;
		public static final int shape_gray_oval = 0x172a;
		public static final int shape_green12_corner6 = 0x172b;
		public static final int shape_green14_corner37 = 0x172c;
		public static final int shape_green2_corner45 = 0x172d;
		public static final int shape_green2_corner45_light = 0x172e;
		public static final int shape_green6_corner10 = 0x172f;
		public static final int shape_green6_corner22 = 0x1730;
		public static final int shape_green6_corner45 = 0x1731;
		public static final int shape_green7_gradient = 0x1732;
		public static final int shape_green8_corner12 = 0x1733;
		public static final int shape_green8_corner16 = 0x1734;
		public static final int shape_green8_corner37 = 0x1735;
		public static final int shape_green_storke_corner8 = 0x1736;
		public static final int shape_history_data_list_bg = 0x1737;
		public static final int shape_home_rank_bg = 0x1738;
		public static final int shape_home_rank_bg_light = 0x1739;
		public static final int shape_home_set_target = 0x173a;
		public static final int shape_home_sort_bg = 0x173b;
		public static final int shape_home_sort_bg_card_dark = 0x173c;
		public static final int shape_home_sort_bg_card_light = 0x173d;
		public static final int shape_home_sort_bg_light = 0x173e;
		public static final int shape_home_today_data_card_bg = 0x173f;
		public static final int shape_home_today_data_card_bg_light = 0x1740;
		public static final int shape_home_today_step_bg = 0x1741;
		public static final int shape_home_today_step_bg_card_dark = 0x1742;
		public static final int shape_home_today_step_bg_card_light = 0x1743;
		public static final int shape_home_today_step_bg_light = 0x1744;
		public static final int shape_hr_history_tab_line = 0x1745;
		public static final int shape_login_btn_bg = 0x1746;
		public static final int shape_main_tab_shadow = 0x1747;
		public static final int shape_main_tab_shadow_light = 0x1748;
		public static final int shape_measure_bo_start_btn = 0x1749;
		public static final int shape_measure_bp_start_btn = 0x174a;
		public static final int shape_measure_finish_btn = 0x174b;
		public static final int shape_measure_hr_start_btn = 0x174c;
		public static final int shape_measure_start_btn = 0x174d;
		public static final int shape_measure_unavailable_btn = 0x174e;
		public static final int shape_my_bg_device = 0x174f;
		public static final int shape_my_bg_device_light = 0x1750;
		public static final int shape_my_bg_gradient = 0x1751;
		public static final int shape_navi_search_end = 0x1752;
		public static final int shape_navi_search_start = 0x1753;
		public static final int shape_purple1_bottom_corner15 = 0x1754;
		public static final int shape_purple1_bottom_corner15_light = 0x1755;
		public static final int shape_purple9_gradient = 0x1756;
		public static final int shape_radio_btn_checked = 0x1757;
		public static final int shape_radio_btn_unchecked = 0x1758;
		public static final int shape_red_circle = 0x1759;
		public static final int shape_red_corner10 = 0x175a;
		public static final int shape_red_corner16 = 0x175b;
		public static final int shape_report_circle = 0x175c;
		public static final int shape_report_text_bg_gradient = 0x175d;
		public static final int shape_round_normal_green = 0x175e;
		public static final int shape_sport_corners_white = 0x175f;
		public static final int shape_sport_cycling_start_btn_light = 0x1760;
		public static final int shape_sport_gps = 0x1761;
		public static final int shape_sport_green_btn = 0x1762;
		public static final int shape_sport_indoor_start_btn = 0x1763;
		public static final int shape_sport_indoor_start_btn_light = 0x1764;
		public static final int shape_sport_outdoor_start_btn_light = 0x1765;
		public static final int shape_sport_red_btn = 0x1766;
		public static final int shape_sport_start_btn = 0x1767;
		public static final int shape_sport_title_checked = 0x1768;
		public static final int shape_sport_walking_start_btn_light = 0x1769;
		public static final int shape_status_blood_level_bg = 0x176a;
		public static final int shape_status_mood_level_bg = 0x176b;
		public static final int shape_status_pain_level_bg = 0x176c;
		public static final int shape_status_type_1 = 0x176d;
		public static final int shape_status_type_2 = 0x176e;
		public static final int shape_status_type_3 = 0x176f;
		public static final int shape_status_type_4 = 0x1770;
		public static final int shape_stroke_corner22 = 0x1771;
		public static final int shape_summary_btn = 0x1772;
		public static final int shape_summary_fastest_green = 0x1773;
		public static final int shape_summary_slowest_red = 0x1774;
		public static final int shape_summary_speed = 0x1775;
		public static final int shape_summary_stride = 0x1776;
		public static final int shape_ua_history_tab_line = 0x1777;
		public static final int shape_ua_input_edit_bg = 0x1778;
		public static final int shape_watch_face_btn_bg = 0x1779;
		/**
		 * Each colour has three entries: the plain shape, _checked and _inner_checked. The colours
		 * run black, blue, green, indigo, orange, purple, red, white and yellow. Within each
		 * colour the three entries sit next to each other, for example 0x177a, 0x177b and 0x177c
		 * for black.
		 */
		public static final int shape_watch_face_text_color_black = 0x177a;
		public static final int shape_watch_face_text_color_black_checked = 0x177b;
		public static final int shape_watch_face_text_color_black_inner_checked = 0x177c;
		public static final int shape_watch_face_text_color_blue = 0x177d;
		public static final int shape_watch_face_text_color_blue_checked = 0x177e;
		public static final int shape_watch_face_text_color_blue_inner_checked = 0x177f;
		/**
		 * The plain _checked entry sorts after every _blue_ entry and before _green, because
		 * "checked" falls between "blue" and "green" in text order. It is not grouped with any one
		 * colour.
		 */
		public static final int shape_watch_face_text_color_checked = 0x1780;
		public static final int shape_watch_face_text_color_green = 0x1781;
		public static final int shape_watch_face_text_color_green_checked = 0x1782;
		public static final int shape_watch_face_text_color_green_inner_checked = 0x1783;
		public static final int shape_watch_face_text_color_indigo = 0x1784;
		public static final int shape_watch_face_text_color_indigo_checked = 0x1785;
		public static final int shape_watch_face_text_color_indigo_inner_checked = 0x1786;
		public static final int shape_watch_face_text_color_orange = 0x1787;
		public static final int shape_watch_face_text_color_orange_checked = 0x1788;
		public static final int shape_watch_face_text_color_orange_inner_checked = 0x1789;
		public static final int shape_watch_face_text_color_purple = 0x178a;
		public static final int shape_watch_face_text_color_purple_checked = 0x178b;
		public static final int shape_watch_face_text_color_purple_inner_checked = 0x178c;
		public static final int shape_watch_face_text_color_red = 0x178d;
		public static final int shape_watch_face_text_color_red_checked = 0x178e;
		public static final int shape_watch_face_text_color_red_inner_checked = 0x178f;
		/**
		 * Swatches sorts between red and white, so its two entries interrupt the run of colours.
		 * The swatch set has only a plain and a _checked entry, with no _inner_checked. Code that
		 * steps through the colours by adding a fixed offset to an ID would reach these entries
		 * instead of white.
		 */
		public static final int shape_watch_face_text_color_swatches = 0x1790;
		public static final int shape_watch_face_text_color_swatches_checked = 0x1791;
		public static final int shape_watch_face_text_color_white = 0x1792;
		public static final int shape_watch_face_text_color_white_checked = 0x1793;
		public static final int shape_watch_face_text_color_white_inner_checked = 0x1794;
		public static final int shape_watch_face_text_color_yellow = 0x1795;
		public static final int shape_watch_face_text_color_yellow_checked = 0x1796;
		public static final int shape_watch_face_text_color_yellow_inner_checked = 0x1797;
		/**
		 * This block has 9 rows of 13 entries, 117 values in total, running from 0x1798 for _1_1
		 * to 0x180c for _9_9. Each row starts 13 past the one before. For example, row 2 starts at
		 * 0x1798 + 13 = 0x17a5 (_2_1), and row 9 starts at 0x1798 + 104 = 0x1800 (_9_1).
		 */
		public static final int shape_watch_face_text_swatches_1_1 = 0x1798;
		/**
		 * Inside a row the suffixes follow the same text order as the selectors. Column 1 is at
		 * offset 0, columns 10 to 13 are at offsets 1 to 4, and columns 2 to 9 are at offsets 5 to
		 * 12. So _1_2 is 0x1798 + 5 = 0x179d, and _1_9 is 0x1798 + 12 = 0x17a4. This layout
		 * describes only the values as declared here. It is not a rule that keeps holding if
		 * entries are added.
		 */
		public static final int shape_watch_face_text_swatches_1_10 = 0x1799;
		public static final int shape_watch_face_text_swatches_1_11 = 0x179a;
		public static final int shape_watch_face_text_swatches_1_12 = 0x179b;
		public static final int shape_watch_face_text_swatches_1_13 = 0x179c;
		public static final int shape_watch_face_text_swatches_1_2 = 0x179d;
		public static final int shape_watch_face_text_swatches_1_3 = 0x179e;
		public static final int shape_watch_face_text_swatches_1_4 = 0x179f;
		public static final int shape_watch_face_text_swatches_1_5 = 0x17a0;
		public static final int shape_watch_face_text_swatches_1_6 = 0x17a1;
		public static final int shape_watch_face_text_swatches_1_7 = 0x17a2;
		public static final int shape_watch_face_text_swatches_1_8 = 0x17a3;
		public static final int shape_watch_face_text_swatches_1_9 = 0x17a4;
		public static final int shape_watch_face_text_swatches_2_1 = 0x17a5;
		public static final int shape_watch_face_text_swatches_2_10 = 0x17a6;
		public static final int shape_watch_face_text_swatches_2_11 = 0x17a7;
		public static final int shape_watch_face_text_swatches_2_12 = 0x17a8;
		public static final int shape_watch_face_text_swatches_2_13 = 0x17a9;
		public static final int shape_watch_face_text_swatches_2_2 = 0x17aa;
		public static final int shape_watch_face_text_swatches_2_3 = 0x17ab;
		public static final int shape_watch_face_text_swatches_2_4 = 0x17ac;
		public static final int shape_watch_face_text_swatches_2_5 = 0x17ad;
		public static final int shape_watch_face_text_swatches_2_6 = 0x17ae;
		public static final int shape_watch_face_text_swatches_2_7 = 0x17af;
		public static final int shape_watch_face_text_swatches_2_8 = 0x17b0;
		public static final int shape_watch_face_text_swatches_2_9 = 0x17b1;
		public static final int shape_watch_face_text_swatches_3_1 = 0x17b2;
		public static final int shape_watch_face_text_swatches_3_10 = 0x17b3;
		public static final int shape_watch_face_text_swatches_3_11 = 0x17b4;
		public static final int shape_watch_face_text_swatches_3_12 = 0x17b5;
		public static final int shape_watch_face_text_swatches_3_13 = 0x17b6;
		public static final int shape_watch_face_text_swatches_3_2 = 0x17b7;
		public static final int shape_watch_face_text_swatches_3_3 = 0x17b8;
		public static final int shape_watch_face_text_swatches_3_4 = 0x17b9;
		public static final int shape_watch_face_text_swatches_3_5 = 0x17ba;
		public static final int shape_watch_face_text_swatches_3_6 = 0x17bb;
		public static final int shape_watch_face_text_swatches_3_7 = 0x17bc;
		public static final int shape_watch_face_text_swatches_3_8 = 0x17bd;
		public static final int shape_watch_face_text_swatches_3_9 = 0x17be;
		public static final int shape_watch_face_text_swatches_4_1 = 0x17bf;
		public static final int shape_watch_face_text_swatches_4_10 = 0x17c0;
		public static final int shape_watch_face_text_swatches_4_11 = 0x17c1;
		public static final int shape_watch_face_text_swatches_4_12 = 0x17c2;
		public static final int shape_watch_face_text_swatches_4_13 = 0x17c3;
		public static final int shape_watch_face_text_swatches_4_2 = 0x17c4;
		public static final int shape_watch_face_text_swatches_4_3 = 0x17c5;
		public static final int shape_watch_face_text_swatches_4_4 = 0x17c6;
		public static final int shape_watch_face_text_swatches_4_5 = 0x17c7;
		public static final int shape_watch_face_text_swatches_4_6 = 0x17c8;
		public static final int shape_watch_face_text_swatches_4_7 = 0x17c9;
		public static final int shape_watch_face_text_swatches_4_8 = 0x17ca;
		public static final int shape_watch_face_text_swatches_4_9 = 0x17cb;
		public static final int shape_watch_face_text_swatches_5_1 = 0x17cc;
		public static final int shape_watch_face_text_swatches_5_10 = 0x17cd;
		public static final int shape_watch_face_text_swatches_5_11 = 0x17ce;
		public static final int shape_watch_face_text_swatches_5_12 = 0x17cf;
		public static final int shape_watch_face_text_swatches_5_13 = 0x17d0;
		public static final int shape_watch_face_text_swatches_5_2 = 0x17d1;
		public static final int shape_watch_face_text_swatches_5_3 = 0x17d2;
		public static final int shape_watch_face_text_swatches_5_4 = 0x17d3;
		public static final int shape_watch_face_text_swatches_5_5 = 0x17d4;
		public static final int shape_watch_face_text_swatches_5_6 = 0x17d5;
		public static final int shape_watch_face_text_swatches_5_7 = 0x17d6;
		public static final int shape_watch_face_text_swatches_5_8 = 0x17d7;
		public static final int shape_watch_face_text_swatches_5_9 = 0x17d8;
		/**
		 * Row 6 here runs from 0x17d9 to 0x17e5. Its selector counterparts with the same suffixes
		 * have different values: selector _6_5 is 0x16ab, while shape _6_5 is 0x17e1. The selector
		 * and shape IDs for the same swatch cannot be turned into each other by a fixed offset.
		 */
		public static final int shape_watch_face_text_swatches_6_1 = 0x17d9;
		public static final int shape_watch_face_text_swatches_6_10 = 0x17da;
		public static final int shape_watch_face_text_swatches_6_11 = 0x17db;
		public static final int shape_watch_face_text_swatches_6_12 = 0x17dc;
		public static final int shape_watch_face_text_swatches_6_13 = 0x17dd;
		public static final int shape_watch_face_text_swatches_6_2 = 0x17de;
		public static final int shape_watch_face_text_swatches_6_3 = 0x17df;
		public static final int shape_watch_face_text_swatches_6_4 = 0x17e0;
		public static final int shape_watch_face_text_swatches_6_5 = 0x17e1;
		public static final int shape_watch_face_text_swatches_6_6 = 0x17e2;
		public static final int shape_watch_face_text_swatches_6_7 = 0x17e3;
		public static final int shape_watch_face_text_swatches_6_8 = 0x17e4;
		public static final int shape_watch_face_text_swatches_6_9 = 0x17e5;
		public static final int shape_watch_face_text_swatches_7_1 = 0x17e6;
		public static final int shape_watch_face_text_swatches_7_10 = 0x17e7;
		public static final int shape_watch_face_text_swatches_7_11 = 0x17e8;
		public static final int shape_watch_face_text_swatches_7_12 = 0x17e9;
		public static final int shape_watch_face_text_swatches_7_13 = 0x17ea;
		public static final int shape_watch_face_text_swatches_7_2 = 0x17eb;
		public static final int shape_watch_face_text_swatches_7_3 = 0x17ec;
		public static final int shape_watch_face_text_swatches_7_4 = 0x17ed;
		public static final int shape_watch_face_text_swatches_7_5 = 0x17ee;
		public static final int shape_watch_face_text_swatches_7_6 = 0x17ef;
		public static final int shape_watch_face_text_swatches_7_7 = 0x17f0;
		public static final int shape_watch_face_text_swatches_7_8 = 0x17f1;
		public static final int shape_watch_face_text_swatches_7_9 = 0x17f2;
		public static final int shape_watch_face_text_swatches_8_1 = 0x17f3;
		public static final int shape_watch_face_text_swatches_8_10 = 0x17f4;
		public static final int shape_watch_face_text_swatches_8_11 = 0x17f5;
		public static final int shape_watch_face_text_swatches_8_12 = 0x17f6;
		public static final int shape_watch_face_text_swatches_8_13 = 0x17f7;
		public static final int shape_watch_face_text_swatches_8_2 = 0x17f8;
		public static final int shape_watch_face_text_swatches_8_3 = 0x17f9;
		public static final int shape_watch_face_text_swatches_8_4 = 0x17fa;
		public static final int shape_watch_face_text_swatches_8_5 = 0x17fb;
		public static final int shape_watch_face_text_swatches_8_6 = 0x17fc;
		public static final int shape_watch_face_text_swatches_8_7 = 0x17fd;
		public static final int shape_watch_face_text_swatches_8_8 = 0x17fe;
		public static final int shape_watch_face_text_swatches_8_9 = 0x17ff;
		public static final int shape_watch_face_text_swatches_9_1 = 0x1800;
		public static final int shape_watch_face_text_swatches_9_10 = 0x1801;
		public static final int shape_watch_face_text_swatches_9_11 = 0x1802;
		public static final int shape_watch_face_text_swatches_9_12 = 0x1803;
		public static final int shape_watch_face_text_swatches_9_13 = 0x1804;
		public static final int shape_watch_face_text_swatches_9_2 = 0x1805;
		public static final int shape_watch_face_text_swatches_9_3 = 0x1806;
		public static final int shape_watch_face_text_swatches_9_4 = 0x1807;
		public static final int shape_watch_face_text_swatches_9_5 = 0x1808;
		public static final int shape_watch_face_text_swatches_9_6 = 0x1809;
		public static final int shape_watch_face_text_swatches_9_7 = 0x180a;
		public static final int shape_watch_face_text_swatches_9_8 = 0x180b;
		public static final int shape_watch_face_text_swatches_9_9 = 0x180c;
		/**
		 * The _checked_ swatch names sort after every plain _swatches_ row, because "checked"
		 * sorts after the digits. They therefore start a new run at 0x180d, right after _9_9 at
		 * 0x180c, and keep the same text order inside each row: _1_1, _1_10, _1_11, and so on.
		 */
		public static final int shape_watch_face_text_swatches_checked_1_1 = 0x180d;
		public static final int shape_watch_face_text_swatches_checked_1_10 = 0x180e;
		public static final int shape_watch_face_text_swatches_checked_1_11 = 0x180f;
		public static final int shape_watch_face_text_swatches_checked_1_12 = 0x1810;
		public static final int shape_watch_face_text_swatches_checked_1_13 = 0x1811;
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

	/**
	 * Sixteen values run without gaps from 0x1425 to 0x1434: 0x1434 - 0x1425 = 15, plus the first
	 * gives 16. This range lies well above the color range below. A switch that mixes dimen and
	 * color constants therefore never gets two equal case labels, which javac would reject.
	 */
	public static final class dimen {
		/**
		 * Within dimen, and within each of the two color runs, is exactly one more than the value
		 * on the line above. Adding, removing or renaming an entry in the middle would shift every
		 * later number by one. That only stays consistent if every reader is recompiled against the
		 * new numbers.
		 */
		public static final int ucrop_height_crop_aspect_ratio_text = 0x1425;
		public static final int ucrop_height_divider_shadow = 0x1426;
		public static final int ucrop_height_horizontal_wheel_progress_line = 0x1427;
		public static final int ucrop_height_wrapper_controls = 0x1428;
		public static final int ucrop_height_wrapper_states = 0x1429;
		public static final int ucrop_margin_horizontal_wheel_progress_line = 0x142a;
		public static final int ucrop_margin_top_controls_text = 0x142b;
		public static final int ucrop_margin_top_widget_text = 0x142c;
		public static final int ucrop_padding_crop_frame = 0x142d;
		public static final int ucrop_progress_size = 0x142e;
		public static final int ucrop_size_dot_scale_text_view = 0x142f;
		public static final int ucrop_size_wrapper_rotate_button = 0x1430;
		public static final int ucrop_text_size_controls_text = 0x1431;
		public static final int ucrop_text_size_widget_text = 0x1432;
		public static final int ucrop_width_horizontal_wheel_progress_line = 0x1433;
		/**
		 * Last dimen entry, 0x1434. Any entry appended after it takes 0x1435.
		 */
		public static final int ucrop_width_middle_wheel_progress_line = 0x1434;
	}

	/**
	 * No value in this class repeats, so any two of them can sit as separate case labels in one
	 * switch.
	 */
	public static final class color {
		// From here to m3_ref_palette_dynamic_neutral99, 417 values run without gaps from 0x0991 to
		// 0x0b31: 0x0b31 - 0x0991 = 0x1a0 = 416, plus the first gives 417.
		/**
		 * Names run in plain character-code order, not alphabetical or numeric order. Values rise with
		 * that order, so an entry's number follows from its position in the sorted list.
		 */
		public static final int abc_background_cache_hint_selector_material_dark = 0x0991;
		public static final int abc_background_cache_hint_selector_material_light = 0x0992;
		public static final int abc_btn_colored_borderless_text_material = 0x0993;
		public static final int abc_btn_colored_text_material = 0x0994;
		public static final int abc_color_highlight_material = 0x0995;
		public static final int abc_decor_view_status_guard = 0x0996;
		public static final int abc_decor_view_status_guard_light = 0x0997;
		public static final int abc_hint_foreground_material_dark = 0x0998;
		public static final int abc_hint_foreground_material_light = 0x0999;
		public static final int abc_primary_text_disable_only_material_dark = 0x099a;
		public static final int abc_primary_text_disable_only_material_light = 0x099b;
		public static final int abc_primary_text_material_dark = 0x099c;
		public static final int abc_primary_text_material_light = 0x099d;
		public static final int abc_search_url_text = 0x099e;
		public static final int abc_search_url_text_normal = 0x099f;
		public static final int abc_search_url_text_pressed = 0x09a0;
		public static final int abc_search_url_text_selected = 0x09a1;
		public static final int abc_secondary_text_material_dark = 0x09a2;
		public static final int abc_secondary_text_material_light = 0x09a3;
		public static final int abc_tint_btn_checkable = 0x09a4;
		public static final int abc_tint_default = 0x09a5;
		public static final int abc_tint_edittext = 0x09a6;
		public static final int abc_tint_seek_thumb = 0x09a7;
		public static final int abc_tint_spinner = 0x09a8;
		public static final int abc_tint_switch_track = 0x09a9;
		public static final int accent_material_dark = 0x09aa;
		public static final int accent_material_light = 0x09ab;
		public static final int actionsheet_blue = 0x09ac;
		public static final int actionsheet_gray = 0x09ad;
		public static final int actionsheet_red = 0x09ae;
		public static final int alertdialog_line = 0x09af;
		public static final int androidx_core_ripple_material_light = 0x09b0;
		public static final int androidx_core_secondary_text_default_material_light = 0x09b1;
		public static final int background_floating_material_dark = 0x09b2;
		public static final int background_floating_material_light = 0x09b3;
		public static final int background_material_dark = 0x09b4;
		public static final int background_material_light = 0x09b5;
		public static final int background_tab_pressed = 0x09b6;
		public static final int bg_color_light = 0x09b7;
		public static final int bg_history_all = 0x09b8;
		public static final int bg_history_all_light = 0x09b9;
		public static final int bg_history_all_top_data = 0x09ba;
		public static final int bg_home_weather = 0x09bb;
		public static final int bg_home_weather_light = 0x09bc;
		public static final int bg_login_register = 0x09bd;
		public static final int bg_login_register_light = 0x09be;
		public static final int bg_main_tab = 0x09bf;
		public static final int bg_main_tab_card_dark = 0x09c0;
		public static final int bg_main_tab_card_light = 0x09c1;
		public static final int bg_main_tab_light = 0x09c2;
		public static final int bg_my = 0x09c3;
		public static final int bg_my_func_list = 0x09c4;
		public static final int bg_my_func_list_card_dark = 0x09c5;
		public static final int bg_my_func_list_card_light = 0x09c6;
		public static final int bg_my_func_list_light = 0x09c7;
		public static final int bg_my_light = 0x09c8;
		public static final int bg_page = 0x09c9;
		public static final int bg_page_light = 0x09ca;
		public static final int bg_page_main = 0x09cb;
		public static final int bg_page_main_card_dark = 0x09cc;
		public static final int bg_page_main_card_light = 0x09cd;
		public static final int bg_page_main_light = 0x09ce;
		public static final int bg_title_color_gray = 0x09cf;
		public static final int bg_title_color_green = 0x09d0;
		/**
		 * 'black' sorts before 'black1', which sorts before 'black_three_color'. A string that is a
		 * prefix of another sorts first, and the digit '1' has a lower character code than '_'.
		 */
		public static final int black = 0x09d1;
		public static final int black1 = 0x09d2;
		public static final int black_three_color = 0x09d3;
		public static final int black_two_color = 0x09d4;
		public static final int blue = 0x09d5;
		public static final int box_border_color = 0x09d6;
		public static final int bp_history_line = 0x09d7;
		public static final int bp_history_line_deep = 0x09d8;
		public static final int bp_history_line_light = 0x09d9;
		public static final int bp_history_line_shader = 0x09da;
		public static final int bp_history_title_color = 0x09db;
		public static final int bright_foreground_disabled_material_dark = 0x09dc;
		public static final int bright_foreground_disabled_material_light = 0x09dd;
		public static final int bright_foreground_inverse_material_dark = 0x09de;
		public static final int bright_foreground_inverse_material_light = 0x09df;
		public static final int bright_foreground_material_dark = 0x09e0;
		public static final int bright_foreground_material_light = 0x09e1;
		public static final int btn_filled_blue_bg_disabled = 0x09e2;
		public static final int btn_filled_blue_bg_normal = 0x09e3;
		public static final int btn_filled_blue_bg_pressed = 0x09e4;
		public static final int btn_ghost_blue_border_disabled = 0x09e5;
		public static final int btn_ghost_blue_border_normal = 0x09e6;
		public static final int btn_ghost_blue_border_pressed = 0x09e7;
		public static final int btn_ghost_blue_text_disabled = 0x09e8;
		public static final int btn_ghost_blue_text_normal = 0x09e9;
		public static final int btn_ghost_blue_text_pressed = 0x09ea;
		public static final int btn_sel_left_color = 0x09eb;
		public static final int btn_sel_right_color = 0x09ec;
		public static final int btn_text_color = 0x09ed;
		public static final int button_material_dark = 0x09ee;
		public static final int button_material_light = 0x09ef;
		public static final int call_notification_answer_color = 0x09f0;
		public static final int call_notification_decline_color = 0x09f1;
		public static final int cardview_dark_background = 0x09f2;
		public static final int cardview_light_background = 0x09f3;
		public static final int cardview_shadow_end_color = 0x09f4;
		public static final int cardview_shadow_start_color = 0x09f5;
		public static final int colorAccent = 0x09f6;
		public static final int colorPrimary = 0x09f7;
		public static final int colorPrimaryDark = 0x09f8;
		public static final int colorTheme = 0x09f9;
		public static final int color_03265E = 0x09fa;
		public static final int color_23CCC2 = 0x09fb;
		public static final int color_black_1 = 0x09fc;
		public static final int color_black_2 = 0x09fd;
		public static final int color_black_4 = 0x09fe;
		/**
		 * Here the hex value wraps past a byte boundary: 0x09ff + 1 = 0x0a00 on the next line. The
		 * step is still exactly one.
		 */
		public static final int color_black_5 = 0x09ff;
		/**
		 * 'color_blue1' sorts before 'color_blue_1' because the digit '1' has a lower character code
		 * than '_'.
		 */
		public static final int color_blue1 = 0x0a00;
		public static final int color_blue_1 = 0x0a01;
		public static final int color_blue_10 = 0x0a02;
		public static final int color_blue_11 = 0x0a03;
		public static final int color_blue_12 = 0x0a04;
		public static final int color_blue_13 = 0x0a05;
		public static final int color_blue_14 = 0x0a06;
		public static final int color_blue_15 = 0x0a07;
		public static final int color_blue_16 = 0x0a08;
		public static final int color_blue_17 = 0x0a09;
		public static final int color_blue_18 = 0x0a0a;
		public static final int color_blue_2 = 0x0a0b;
		public static final int color_blue_3 = 0x0a0c;
		public static final int color_blue_4 = 0x0a0d;
		public static final int color_blue_5 = 0x0a0e;
		public static final int color_blue_6 = 0x0a0f;
		public static final int color_blue_7 = 0x0a10;
		public static final int color_blue_8 = 0x0a11;
		public static final int color_blue_9 = 0x0a12;
		public static final int color_bo_measure_text = 0x0a13;
		public static final int color_bp_measure_text = 0x0a14;
		public static final int color_count_down_bg = 0x0a15;
		public static final int color_cyan_1 = 0x0a16;
		public static final int color_cyan_2 = 0x0a17;
		public static final int color_cyan_3 = 0x0a18;
		/**
		 * Suffixes 4 to 6 do not occur between cyan_3 and cyan_7, yet the values stay contiguous:
		 * cyan_3 is 0x0a18 and cyan_7 is 0x0a19. The number reflects position in the list, not the
		 * suffix.
		 */
		public static final int color_cyan_7 = 0x0a19;
		public static final int color_distance_light = 0x0a1a;
		public static final int color_divider = 0x0a1b;
		public static final int color_divider_light = 0x0a1c;
		public static final int color_divider_transparency20 = 0x0a1d;
		public static final int color_e51515 = 0x0a1e;
		public static final int color_e9573f = 0x0a1f;
		public static final int color_end_progress = 0x0a20;
		public static final int color_fd5102 = 0x0a21;
		public static final int color_fe3f72 = 0x0a22;
		public static final int color_fe4532 = 0x0a23;
		public static final int color_ff5100 = 0x0a24;
		public static final int color_gray_1 = 0x0a25;
		public static final int color_gray_10 = 0x0a26;
		public static final int color_gray_11 = 0x0a27;
		public static final int color_gray_12 = 0x0a28;
		public static final int color_gray_13 = 0x0a29;
		public static final int color_gray_14 = 0x0a2a;
		/**
		 * After gray_14 (0x0a2a) the next name is gray_17, yet its value is just one more, 0x0a2b. A
		 * skipped suffix leaves no hole in the numbering.
		 */
		public static final int color_gray_17 = 0x0a2b;
		public static final int color_gray_18 = 0x0a2c;
		public static final int color_gray_19 = 0x0a2d;
		public static final int color_gray_2 = 0x0a2e;
		public static final int color_gray_20 = 0x0a2f;
		public static final int color_gray_21 = 0x0a30;
		public static final int color_gray_22 = 0x0a31;
		public static final int color_gray_23 = 0x0a32;
		public static final int color_gray_3 = 0x0a33;
		public static final int color_gray_4 = 0x0a34;
		public static final int color_gray_5 = 0x0a35;
		public static final int color_gray_6 = 0x0a36;
		public static final int color_gray_7 = 0x0a37;
		public static final int color_gray_8 = 0x0a38;
		public static final int color_gray_9 = 0x0a39;
		public static final int color_green_1 = 0x0a3a;
		public static final int color_green_10 = 0x0a3b;
		public static final int color_green_11 = 0x0a3c;
		public static final int color_green_12 = 0x0a3d;
		public static final int color_green_13 = 0x0a3e;
		public static final int color_green_14 = 0x0a3f;
		public static final int color_green_15 = 0x0a40;
		public static final int color_green_2 = 0x0a41;
		public static final int color_green_3 = 0x0a42;
		public static final int color_green_4 = 0x0a43;
		public static final int color_green_5 = 0x0a44;
		public static final int color_green_6 = 0x0a45;
		public static final int color_green_7 = 0x0a46;
		public static final int color_green_8 = 0x0a47;
		public static final int color_green_9 = 0x0a48;
		public static final int color_hr_measure_text = 0x0a49;
		public static final int color_page_bg = 0x0a4a;
		public static final int color_page_bg_light = 0x0a4b;
		public static final int color_permission_detail_go_setting_text = 0x0a4c;
		public static final int color_permission_detail_go_setting_text_dark = 0x0a4d;
		public static final int color_pink_1 = 0x0a4e;
		public static final int color_pink_2 = 0x0a4f;
		public static final int color_purple_1 = 0x0a50;
		public static final int color_purple_2 = 0x0a51;
		public static final int color_purple_3 = 0x0a52;
		public static final int color_purple_4 = 0x0a53;
		public static final int color_purple_5 = 0x0a54;
		public static final int color_purple_6 = 0x0a55;
		public static final int color_purple_7 = 0x0a56;
		public static final int color_purple_8 = 0x0a57;
		public static final int color_purple_9 = 0x0a58;
		public static final int color_red_1 = 0x0a59;
		public static final int color_red_2 = 0x0a5a;
		public static final int color_red_3 = 0x0a5b;
		public static final int color_red_7 = 0x0a5c;
		public static final int color_red_8 = 0x0a5d;
		public static final int color_title = 0x0a5e;
		public static final int color_title_light = 0x0a5f;
		public static final int color_unit_light = 0x0a60;
		public static final int color_white_1 = 0x0a61;
		public static final int color_white_2 = 0x0a62;
		public static final int color_white_3 = 0x0a63;
		public static final int color_white_trans75 = 0x0a64;
		public static final int color_yellow_1 = 0x0a65;
		public static final int color_yellow_10 = 0x0a66;
		public static final int color_yellow_11 = 0x0a67;
		public static final int color_yellow_12 = 0x0a68;
		public static final int color_yellow_13 = 0x0a69;
		public static final int color_yellow_14 = 0x0a6a;
		public static final int color_yellow_15 = 0x0a6b;
		public static final int color_yellow_2 = 0x0a6c;
		public static final int color_yellow_3 = 0x0a6d;
		public static final int color_yellow_4 = 0x0a6e;
		public static final int color_yellow_5 = 0x0a6f;
		public static final int color_yellow_6 = 0x0a70;
		public static final int color_yellow_7 = 0x0a71;
		public static final int color_yellow_8 = 0x0a72;
		public static final int color_yellow_9 = 0x0a73;
		public static final int com_ycuwq_datepicker_divider = 0x0a74;
		public static final int com_ycuwq_datepicker_selectedTextColor = 0x0a75;
		public static final int config_content_text_color = 0x0a76;
		public static final int config_left_text_color = 0x0a77;
		public static final int config_right_text_color = 0x0a78;
		public static final int config_title_bg_color = 0x0a79;
		public static final int config_title_text_color = 0x0a7a;
		public static final int data_fragment_text_color = 0x0a7b;
		public static final int date_un_select_bg_color = 0x0a7c;
		public static final int deep_color = 0x0a7d;
		/**
		 * 'defaultShadowColor' precedes 'default_background_color' because uppercase 'S' has a lower
		 * character code than '_'. The same rule places 'home_rank_textColor' before its '_light'
		 * variant, since a prefix sorts first.
		 */
		public static final int defaultShadowColor = 0x0a7e;
		public static final int default_background_color = 0x0a7f;
		public static final int default_progress_color = 0x0a80;
		public static final int default_stroke_color = 0x0a81;
		public static final int default_text_color = 0x0a82;
		public static final int design_bottom_navigation_shadow_color = 0x0a83;
		public static final int design_box_stroke_color = 0x0a84;
		public static final int design_dark_default_color_background = 0x0a85;
		public static final int design_dark_default_color_error = 0x0a86;
		public static final int design_dark_default_color_on_background = 0x0a87;
		public static final int design_dark_default_color_on_error = 0x0a88;
		public static final int design_dark_default_color_on_primary = 0x0a89;
		public static final int design_dark_default_color_on_secondary = 0x0a8a;
		public static final int design_dark_default_color_on_surface = 0x0a8b;
		public static final int design_dark_default_color_primary = 0x0a8c;
		public static final int design_dark_default_color_primary_dark = 0x0a8d;
		public static final int design_dark_default_color_primary_variant = 0x0a8e;
		public static final int design_dark_default_color_secondary = 0x0a8f;
		public static final int design_dark_default_color_secondary_variant = 0x0a90;
		public static final int design_dark_default_color_surface = 0x0a91;
		public static final int design_default_color_background = 0x0a92;
		public static final int design_default_color_error = 0x0a93;
		public static final int design_default_color_on_background = 0x0a94;
		public static final int design_default_color_on_error = 0x0a95;
		public static final int design_default_color_on_primary = 0x0a96;
		public static final int design_default_color_on_secondary = 0x0a97;
		public static final int design_default_color_on_surface = 0x0a98;
		public static final int design_default_color_primary = 0x0a99;
		public static final int design_default_color_primary_dark = 0x0a9a;
		public static final int design_default_color_primary_variant = 0x0a9b;
		public static final int design_default_color_secondary = 0x0a9c;
		public static final int design_default_color_secondary_variant = 0x0a9d;
		public static final int design_default_color_surface = 0x0a9e;
		public static final int design_error = 0x0a9f;
		public static final int design_fab_shadow_end_color = 0x0aa0;
		public static final int design_fab_shadow_mid_color = 0x0aa1;
		public static final int design_fab_shadow_start_color = 0x0aa2;
		public static final int design_fab_stroke_end_inner_color = 0x0aa3;
		public static final int design_fab_stroke_end_outer_color = 0x0aa4;
		public static final int design_fab_stroke_top_inner_color = 0x0aa5;
		public static final int design_fab_stroke_top_outer_color = 0x0aa6;
		public static final int design_icon_tint = 0x0aa7;
		public static final int design_snackbar_background_color = 0x0aa8;
		public static final int dial_detail_progress = 0x0aa9;
		public static final int dialog_text_color_blue = 0x0aaa;
		public static final int dim_foreground_disabled_material_dark = 0x0aab;
		public static final int dim_foreground_disabled_material_light = 0x0aac;
		public static final int dim_foreground_material_dark = 0x0aad;
		public static final int dim_foreground_material_light = 0x0aae;
		public static final int divider_color = 0x0aaf;
		public static final int divider_color_night = 0x0ab0;
		public static final int error_color_material_dark = 0x0ab1;
		public static final int error_color_material_light = 0x0ab2;
		public static final int foreground_material_dark = 0x0ab3;
		public static final int foreground_material_light = 0x0ab4;
		public static final int gray = 0x0ab5;
		public static final int heart_history_title_color = 0x0ab6;
		public static final int highlighted_text_material_dark = 0x0ab7;
		public static final int highlighted_text_material_light = 0x0ab8;
		public static final int home_circle_bg_color_gray = 0x0ab9;
		public static final int home_circle_bg_color_green = 0x0aba;
		public static final int home_circle_progress_color_green = 0x0abb;
		public static final int home_function_hr_view_color = 0x0abc;
		public static final int home_function_name_color = 0x0abd;
		public static final int home_function_step_view_color = 0x0abe;
		public static final int home_function_temp_view_color = 0x0abf;
		/**
		 * The same rule puts 'home_rank_textColor' directly before 'home_rank_textColor_light': the
		 * shorter name is a prefix of the longer one, so it sorts first and takes the lower value.
		 */
		public static final int home_rank_textColor = 0x0ac0;
		public static final int home_rank_textColor_light = 0x0ac1;
		public static final int home_title_bg_color = 0x0ac2;
		public static final int home_title_bg_color1 = 0x0ac3;
		public static final int home_today_data_divider = 0x0ac4;
		public static final int home_today_data_divider_card_dark = 0x0ac5;
		public static final int home_today_data_divider_card_light = 0x0ac6;
		public static final int home_today_data_divider_light = 0x0ac7;
		public static final int home_today_step_textColor = 0x0ac8;
		public static final int home_today_step_textColor_card_dark = 0x0ac9;
		public static final int home_today_step_textColor_card_light = 0x0aca;
		public static final int home_today_step_textColor_light = 0x0acb;
		public static final int home_today_step_title_textColor = 0x0acc;
		public static final int home_today_step_title_textColor_card_dark = 0x0acd;
		public static final int home_today_step_title_textColor_card_light = 0x0ace;
		public static final int home_today_step_title_textColor_light = 0x0acf;
		public static final int home_today_step_unit_textColor = 0x0ad0;
		public static final int home_today_step_unit_textColor_card_dark = 0x0ad1;
		public static final int home_today_step_unit_textColor_card_light = 0x0ad2;
		public static final int home_today_step_unit_textColor_light = 0x0ad3;
		public static final int input_content_color = 0x0ad4;
		public static final int input_hint_color = 0x0ad5;
		public static final int item_left_color = 0x0ad6;
		public static final int item_right_color = 0x0ad7;
		public static final int keep_alive_red = 0x0ad8;
		public static final int light_blue = 0x0ad9;
		public static final int light_blue_dark = 0x0ada;
		public static final int line_color = 0x0adb;
		public static final int m3_appbar_overlay_color = 0x0adc;
		public static final int m3_assist_chip_icon_tint_color = 0x0add;
		public static final int m3_assist_chip_stroke_color = 0x0ade;
		public static final int m3_bottom_sheet_drag_handle_color = 0x0adf;
		public static final int m3_button_background_color_selector = 0x0ae0;
		public static final int m3_button_foreground_color_selector = 0x0ae1;
		public static final int m3_button_outline_color_selector = 0x0ae2;
		public static final int m3_button_ripple_color = 0x0ae3;
		public static final int m3_button_ripple_color_selector = 0x0ae4;
		public static final int m3_calendar_item_disabled_text = 0x0ae5;
		public static final int m3_calendar_item_stroke_color = 0x0ae6;
		public static final int m3_card_foreground_color = 0x0ae7;
		public static final int m3_card_ripple_color = 0x0ae8;
		public static final int m3_card_stroke_color = 0x0ae9;
		public static final int m3_checkbox_button_icon_tint = 0x0aea;
		public static final int m3_checkbox_button_tint = 0x0aeb;
		public static final int m3_chip_assist_text_color = 0x0aec;
		public static final int m3_chip_background_color = 0x0aed;
		public static final int m3_chip_ripple_color = 0x0aee;
		public static final int m3_chip_stroke_color = 0x0aef;
		public static final int m3_chip_text_color = 0x0af0;
		public static final int m3_dark_default_color_primary_text = 0x0af1;
		public static final int m3_dark_default_color_secondary_text = 0x0af2;
		public static final int m3_dark_highlighted_text = 0x0af3;
		public static final int m3_dark_hint_foreground = 0x0af4;
		public static final int m3_dark_primary_text_disable_only = 0x0af5;
		public static final int m3_default_color_primary_text = 0x0af6;
		public static final int m3_default_color_secondary_text = 0x0af7;
		public static final int m3_dynamic_dark_default_color_primary_text = 0x0af8;
		public static final int m3_dynamic_dark_default_color_secondary_text = 0x0af9;
		public static final int m3_dynamic_dark_highlighted_text = 0x0afa;
		public static final int m3_dynamic_dark_hint_foreground = 0x0afb;
		public static final int m3_dynamic_dark_primary_text_disable_only = 0x0afc;
		public static final int m3_dynamic_default_color_primary_text = 0x0afd;
		public static final int m3_dynamic_default_color_secondary_text = 0x0afe;
		/**
		 * Another wrap past a byte boundary: m3_dynamic_highlighted_text is 0x0aff and the next entry
		 * is 0x0b00.
		 */
		public static final int m3_dynamic_highlighted_text = 0x0aff;
		public static final int m3_dynamic_hint_foreground = 0x0b00;
		public static final int m3_dynamic_primary_text_disable_only = 0x0b01;
		public static final int m3_efab_ripple_color_selector = 0x0b02;
		public static final int m3_elevated_chip_background_color = 0x0b03;
		public static final int m3_fab_efab_background_color_selector = 0x0b04;
		public static final int m3_fab_efab_foreground_color_selector = 0x0b05;
		public static final int m3_fab_ripple_color_selector = 0x0b06;
		public static final int m3_filled_icon_button_container_color_selector = 0x0b07;
		public static final int m3_highlighted_text = 0x0b08;
		public static final int m3_hint_foreground = 0x0b09;
		public static final int m3_icon_button_icon_color_selector = 0x0b0a;
		public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x0b0b;
		public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x0b0c;
		public static final int m3_navigation_bar_ripple_color_selector = 0x0b0d;
		public static final int m3_navigation_item_background_color = 0x0b0e;
		public static final int m3_navigation_item_icon_tint = 0x0b0f;
		public static final int m3_navigation_item_ripple_color = 0x0b10;
		public static final int m3_navigation_item_text_color = 0x0b11;
		public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x0b12;
		public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x0b13;
		public static final int m3_navigation_rail_ripple_color_selector = 0x0b14;
		public static final int m3_popupmenu_overlay_color = 0x0b15;
		public static final int m3_primary_text_disable_only = 0x0b16;
		public static final int m3_radiobutton_button_tint = 0x0b17;
		public static final int m3_radiobutton_ripple_tint = 0x0b18;
		public static final int m3_ref_palette_black = 0x0b19;
		/**
		 * Palette suffixes also sort as text: neutral0, neutral10, neutral100, neutral12 and so on,
		 * with neutral4 after neutral30. Values rise in that text order, not by the numeric size of
		 * the suffix.
		 */
		public static final int m3_ref_palette_dynamic_neutral0 = 0x0b1a;
		public static final int m3_ref_palette_dynamic_neutral10 = 0x0b1b;
		public static final int m3_ref_palette_dynamic_neutral100 = 0x0b1c;
		public static final int m3_ref_palette_dynamic_neutral12 = 0x0b1d;
		public static final int m3_ref_palette_dynamic_neutral17 = 0x0b1e;
		public static final int m3_ref_palette_dynamic_neutral20 = 0x0b1f;
		public static final int m3_ref_palette_dynamic_neutral22 = 0x0b20;
		public static final int m3_ref_palette_dynamic_neutral24 = 0x0b21;
		public static final int m3_ref_palette_dynamic_neutral30 = 0x0b22;
		public static final int m3_ref_palette_dynamic_neutral4 = 0x0b23;
		public static final int m3_ref_palette_dynamic_neutral40 = 0x0b24;
		public static final int m3_ref_palette_dynamic_neutral50 = 0x0b25;
		public static final int m3_ref_palette_dynamic_neutral6 = 0x0b26;
		public static final int m3_ref_palette_dynamic_neutral60 = 0x0b27;
		public static final int m3_ref_palette_dynamic_neutral70 = 0x0b28;
		public static final int m3_ref_palette_dynamic_neutral80 = 0x0b29;
		public static final int m3_ref_palette_dynamic_neutral87 = 0x0b2a;
		public static final int m3_ref_palette_dynamic_neutral90 = 0x0b2b;
		public static final int m3_ref_palette_dynamic_neutral92 = 0x0b2c;
		public static final int m3_ref_palette_dynamic_neutral94 = 0x0b2d;
		public static final int m3_ref_palette_dynamic_neutral95 = 0x0b2e;
		public static final int m3_ref_palette_dynamic_neutral96 = 0x0b2f;
		public static final int m3_ref_palette_dynamic_neutral98 = 0x0b30;
		/**
		 * Last entry of the first color run, 0x0b31, which is still below the first dimen value
		 * 0x1425. The two ranges stay disjoint only while that gap holds.
		 */
		public static final int m3_ref_palette_dynamic_neutral99 = 0x0b31;

		// From here to the end of the class, color entries hold 200 values, 0xe0c through 0xed3,
		// each one above the previous, in ascending name order. The order follows character codes,
		// not meaning. "titleColor" (0xe23) comes before "title_bg_color" (0xe24) because 'C'
		// (0x43) sorts below '_' (0x5f). Adding a name in the middle while keeping the run
		// consecutive shifts every later value by one.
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
	 * Attr entries are in ascending name order by character code, in two runs.
	 */
	public static final class attr {
		// From here to cardForegroundColor the entries hold 223 values, 0x76 through 0x154, in
		// ascending name order by character code. Capitalized names sort below every lowercase one,
		// so MaxBarSize through SharedValueId take 0x76 to 0x8a. The lowercase run then starts with
		// actionBarDivider at 0x8b.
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

		// From here to the end of the class the values run without gaps from 2114 to 2442, which is
		// 329 names. They follow ASCII order of the name, where capital letters sort before the
		// underscore and the underscore sorts before lowercase letters. Inserting a new name into
		// that order would shift every later value up by one. Because the numbers are copied into
		// the classes that read them, those classes would then silently point at a neighbouring
		// name until they are recompiled.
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
		 * zoomInSelectedItem, at 2442, is the highest attr value.
		 */
		public static final int zoomInSelectedItem = 2442;
	}

	/**
	 * array covers 100 to 117, which is 18 entries, one value per name in alphabetical order.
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
