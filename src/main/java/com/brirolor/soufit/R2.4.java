package com.brirolor.soufit;

/**
 * Every field in this class is a public static final int set from a literal, which makes it a
 * compile-time constant. Java copies such constants into each class that reads them. A changed
 * value therefore only reaches code that is compiled again against it.
 */
public final class R2 {
  /**
   * Every name here is the group name, an underscore, then the attribute name. Values run from
   * 15701 to 16051 with no value used twice. Each group takes one unbroken block of that range.
   */
  public static final class styleable {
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
     * 16051 is the highest value in the class.
     */
    public static final int TitlePageIndicator_linePosition = 16051;
  }
}
