/*
 * Connects the fields of a SportActivity to views in its layout, looked up by resource id, and
 * sends taps on twelve of those views to the activity's single onClick method. The constructor
 * runs every lookup in turn and fails at the first id that is missing or has the wrong type. For
 * each clickable view it keeps the View in a private field and attaches a debounced listener that
 * calls back into the target. unbind() reverses this: it clears the activity's view fields,
 * detaches the twelve listeners and drops the stored views. unbind must be called only once after
 * construction; a second call throws.
 */
package com.brirolor.sportmodule;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.sportmodule.view.LongPressedEndView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Implements Butter Knife's Unbinder, so whoever holds the binding can release every view
 * reference through one unbind() call.
 */
public class SportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind sets it to null and uses that null to detect
   * a second call.
   */
  private SportActivity target;

  /**
   * The twelve View fields hold exactly the views that get click listeners, so unbind() can detach
   * them. For the five bound only to a method (end, continue, map continue, lock, map lock) these
   * fields are the only reference the binding keeps.
   */
  private View countDownFlView;

  private View pauseImgView;

  private View pauseMapImgView;

  private View showMapImgView;

  private View hideMapImgView;

  private View continueImgView;

  private View unlockImgView;

  private View mapContinueImgView;

  private View mapLockImgView;

  private View mapExpandIvView;

  private View endImgView;

  private View lockImgView;

  /**
   * Searches from the window's decor view, so ids anywhere in the activity's window can be found.
   * The layout must already be inflated, or the first required lookup fails.
   */
  public SportActivity_ViewBinding(SportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source is the root of every lookup below. Passing a narrower root limits the search to
   * that subtree.
   */
  public SportActivity_ViewBinding(final SportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and checks its class. The quoted text names the
    // field and is used in the error if the id is absent or the class does not match.
    target.keepScreenOnRl = Utils.findRequiredViewAsType(source, R.id.sport_keep_on_rl, "field 'keepScreenOnRl'", RelativeLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.sport_mapView, "field 'mMapView'", MapView.class);
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.sport_count_down_tv, "field 'countDownTv'", TextView.class);
    // For clickable views with a field, lookup and cast are split into findRequiredView and
    // castView, because the uncast View is needed both for the listener and for the stored field.
    view = Utils.findRequiredView(source, R.id.sport_count_down_fl, "field 'countDownFl' and method 'onClick'");
    target.countDownFl = Utils.castView(view, R.id.sport_count_down_fl, "field 'countDownFl'", FrameLayout.class);
    countDownFlView = view;
    // Every listener forwards to the same target.onClick. The activity must tell the buttons apart
    // by the passed view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the tapped view itself, here the countdown frame, so onClick receives the view that
        // was actually touched.
        target.onClick(v);
      }
    });
    // Bound as a plain View with no type check, so any widget class in the layout is accepted for
    // this id.
    target.statusView = Utils.findRequiredView(source, R.id.sport_status_view, "field 'statusView'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.sport_title_tv, "field 'titleTv'", TextView.class);
    target.gpsStatusImg = Utils.findRequiredViewAsType(source, R.id.sport_gps_img, "field 'gpsStatusImg'", ImageView.class);
    target.gpsTv = Utils.findRequiredViewAsType(source, R.id.sport_gps_tv, "field 'gpsTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.sport_distance_tv, "field 'distanceTv'", TextView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.sport_duration_tv, "field 'durationTv'", TextView.class);
    target.burnedTv = Utils.findRequiredViewAsType(source, R.id.sport_burned_tv, "field 'burnedTv'", TextView.class);
    target.dataRightDesTv = Utils.findRequiredViewAsType(source, R.id.sport_data_right_description_tv, "field 'dataRightDesTv'", TextView.class);
    target.sportMapCycpUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_map_unit_tv, "field 'sportMapCycpUnitTv'", TextView.class);
    target.dataRightTv = Utils.findRequiredViewAsType(source, R.id.sport_data_right_tv, "field 'dataRightTv'", TextView.class);
    // The pause controls come in two variants: this one on the data screen, and the sport_map_ one
    // at 85. Both are wired to the same onClick, so the handler must handle either id.
    view = Utils.findRequiredView(source, R.id.sport_pause_img, "field 'pauseImg' and method 'onClick'");
    target.pauseImg = Utils.castView(view, R.id.sport_pause_img, "field 'pauseImg'", ImageView.class);
    pauseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_map_pause_img, "field 'pauseMapImg' and method 'onClick'");
    target.pauseMapImg = Utils.castView(view, R.id.sport_map_pause_img, "field 'pauseMapImg'", ImageView.class);
    pauseMapImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The pause containers are bound as LinearLayout; the layout must declare that class or a
    // subclass, or the constructor fails here.
    target.pauseViewLl = Utils.findRequiredViewAsType(source, R.id.sport_pause_view_ll, "field 'pauseViewLl'", LinearLayout.class);
    target.pauseMapViewLl = Utils.findRequiredViewAsType(source, R.id.sport_map_pause_view_ll, "field 'pauseMapViewLl'", LinearLayout.class);
    // The type check is against ImageView whatever the field name suggests, so the layout element
    // for this id must be an ImageView or subclass.
    view = Utils.findRequiredView(source, R.id.sport_show_map_img, "field 'showMapTv' and method 'onClick'");
    target.showMapTv = Utils.castView(view, R.id.sport_show_map_img, "field 'showMapTv'", ImageView.class);
    showMapImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_hide_map_img, "field 'sportHideMapImg' and method 'onClick'");
    target.sportHideMapImg = Utils.castView(view, R.id.sport_hide_map_img, "field 'sportHideMapImg'", ImageView.class);
    hideMapImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The sport_map_ text fields below are a second set of readouts. Each has a counterpart bound
    // to a separate id for the non-map screen.
    target.sportMapDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_map_distance_tv, "field 'sportMapDistanceTv'", TextView.class);
    target.sportMapBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_map_burned_tv, "field 'sportMapBurnedTv'", TextView.class);
    target.sportMapBurnedExpTv = Utils.findRequiredViewAsType(source, R.id.sport_map_burned_expand_tv, "field 'sportMapBurnedExpTv'", TextView.class);
    target.sportMapDurationTv = Utils.findRequiredViewAsType(source, R.id.sport_map_duration_tv, "field 'sportMapDurationTv'", TextView.class);
    target.sportMapDurationExpTv = Utils.findRequiredViewAsType(source, R.id.sport_map_duration_expand_tv, "field 'sportMapDurationExpTv'", TextView.class);
    target.sportMapDataRl = Utils.findRequiredViewAsType(source, R.id.sport_map_data_rl, "field 'sportMapDataRl'", RelativeLayout.class);
    target.sportDataRl = Utils.findRequiredViewAsType(source, R.id.sport_data_rl, "field 'sportDataRl'", RelativeLayout.class);
    target.sportMapSpeedTv = Utils.findRequiredViewAsType(source, R.id.sport_map_speed_tv, "field 'sportMapSpeedTv'", TextView.class);
    target.sportMapAverageTv = Utils.findRequiredViewAsType(source, R.id.sport_map_average_tv, "field 'sportMapAverageTv'", TextView.class);
    target.sportAverageSpeedTv = Utils.findRequiredViewAsType(source, R.id.sport_average_speed_tv, "field 'sportAverageSpeedTv'", TextView.class);
    target.aboutToStart = Utils.findRequiredViewAsType(source, R.id.sport_about_to_start, "field 'aboutToStart'", TextView.class);
    target.gpsLl = Utils.findRequiredViewAsType(source, R.id.sport_gps_ll, "field 'gpsLl'", LinearLayout.class);
    // The end controls on both screens must be LongPressedEndView instances in the layout. A plain
    // View with these ids would fail the type check.
    target.endView = Utils.findRequiredViewAsType(source, R.id.sport_end_view, "field 'endView'", LongPressedEndView.class);
    target.endMapView = Utils.findRequiredViewAsType(source, R.id.sport_map_end_view, "field 'endMapView'", LongPressedEndView.class);
    target.controlLl = Utils.findRequiredViewAsType(source, R.id.sport_control_ll, "field 'controlLl'", LinearLayout.class);
    target.controlMapLl = Utils.findRequiredViewAsType(source, R.id.sport_map_control_ll, "field 'controlMapLl'", LinearLayout.class);
    // Only the non-map unlock view gets a click listener. Its map counterpart at 139 is bound as a
    // field without one.
    view = Utils.findRequiredView(source, R.id.sport_unlock_img, "field 'unlockImg' and method 'onClick'");
    target.unlockImg = Utils.castView(view, R.id.sport_unlock_img, "field 'unlockImg'", ImageView.class);
    unlockImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.unlockMapImg = Utils.findRequiredViewAsType(source, R.id.sport_map_unlock_img, "field 'unlockMapImg'", ImageView.class);
    target.sportTitleRl = Utils.findRequiredViewAsType(source, R.id.sport_title_rl, "field 'sportTitleRl'", RelativeLayout.class);
    target.targetSetMapTv = Utils.findRequiredViewAsType(source, R.id.target_set_map_tv, "field 'targetSetMapTv'", TextView.class);
    target.targetSetTv = Utils.findRequiredViewAsType(source, R.id.target_set_tv, "field 'targetSetTv'", TextView.class);
    target.targetSetNumMapTv = Utils.findRequiredViewAsType(source, R.id.target_set_num_map_tv, "field 'targetSetNumMapTv'", TextView.class);
    target.targetSetNumTv = Utils.findRequiredViewAsType(source, R.id.target_set_num_tv, "field 'targetSetNumTv'", TextView.class);
    target.targetSetUnitMapTv = Utils.findRequiredViewAsType(source, R.id.target_set_unit_map_tv, "field 'targetSetUnitMapTv'", TextView.class);
    target.targetSetUnitTv = Utils.findRequiredViewAsType(source, R.id.target_set_unit_tv, "field 'targetSetUnitTv'", TextView.class);
    target.sportSpeedOrStep = Utils.findRequiredViewAsType(source, R.id.sport_speed_or_step, "field 'sportSpeedOrStep'", ImageView.class);
    target.distanceUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_distance_unit_tv, "field 'distanceUnitTv'", TextView.class);
    target.mapDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.sport_map_distance_unit_tv, "field 'mapDistanceUnitTv'", TextView.class);
    target.sportTargetLl = Utils.findRequiredViewAsType(source, R.id.sport_target_ll, "field 'sportTargetLl'", LinearLayout.class);
    target.sportMapTargetLl = Utils.findRequiredViewAsType(source, R.id.sport_map_target_ll, "field 'sportMapTargetLl'", LinearLayout.class);
    target.sportDataRightLl = Utils.findRequiredViewAsType(source, R.id.sport_data_right_ll, "field 'sportDataRightLl'", LinearLayout.class);
    target.sportMapUnexpandLl = Utils.findRequiredViewAsType(source, R.id.sport_map_unexpand_ll, "field 'sportMapUnexpandLl'", LinearLayout.class);
    target.sportMapExpLl = Utils.findRequiredViewAsType(source, R.id.sport_map_expand_ll, "field 'sportMapExpLl'", LinearLayout.class);
    // The expand toggle is the only sport_map_ expand view wired to onClick. The expanded and
    // unexpanded containers at 153–154 are fields only.
    view = Utils.findRequiredView(source, R.id.sport_map_expand_iv, "field 'sportMapExpandIv' and method 'onClick'");
    target.sportMapExpandIv = Utils.castView(view, R.id.sport_map_expand_iv, "field 'sportMapExpandIv'", ImageView.class);
    mapExpandIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sportMapStepLl = Utils.findRequiredViewAsType(source, R.id.sport_map_step_ll, "field 'sportMapStepLl'", LinearLayout.class);
    // Both progress views are typed as ProgressBar, so subclasses such as SeekBar would also pass
    // the check.
    target.sportMapProgress = Utils.findRequiredViewAsType(source, R.id.sport_map_progress, "field 'sportMapProgress'", ProgressBar.class);
    target.sportProgress = Utils.findRequiredViewAsType(source, R.id.sport_progress, "field 'sportProgress'", ProgressBar.class);
    // Only the onClick method is bound to these views; the activity has no field for them. The
    // error text therefore names the method alone.
    view = Utils.findRequiredView(source, R.id.sport_end_img, "method 'onClick'");
    endImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_continue_img, "method 'onClick'");
    continueImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_map_continue_img, "method 'onClick'");
    mapContinueImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The lock buttons on both screens are bound only through onClick, so the handler is the only
    // place their taps arrive.
    view = Utils.findRequiredView(source, R.id.sport_lock_img, "method 'onClick'");
    lockImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_map_lock_img, "method 'onClick'");
    mapLockImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local first, so the null check and the clearing below work on the
    // same reference.
    SportActivity target = this.target;
    // A second unbind() finds target already null and throws here, before any listener is touched
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so that any later call to unbind hits the check above.
    this.target = null;

    // Setting each bound field on the activity to null releases its hold on the view hierarchy. A
    // new field added to the constructor needs a matching line here.
    target.keepScreenOnRl = null;
    target.mMapView = null;
    target.countDownTv = null;
    target.countDownFl = null;
    target.statusView = null;
    target.titleTv = null;
    target.gpsStatusImg = null;
    target.gpsTv = null;
    target.distanceTv = null;
    target.durationTv = null;
    target.burnedTv = null;
    target.dataRightDesTv = null;
    target.sportMapCycpUnitTv = null;
    target.dataRightTv = null;
    target.pauseImg = null;
    target.pauseMapImg = null;
    target.pauseViewLl = null;
    target.pauseMapViewLl = null;
    target.showMapTv = null;
    target.sportHideMapImg = null;
    target.sportMapDistanceTv = null;
    target.sportMapBurnedTv = null;
    target.sportMapBurnedExpTv = null;
    target.sportMapDurationTv = null;
    target.sportMapDurationExpTv = null;
    target.sportMapDataRl = null;
    target.sportDataRl = null;
    target.sportMapSpeedTv = null;
    target.sportMapAverageTv = null;
    target.sportAverageSpeedTv = null;
    target.aboutToStart = null;
    target.gpsLl = null;
    target.endView = null;
    target.endMapView = null;
    target.controlLl = null;
    target.controlMapLl = null;
    target.unlockImg = null;
    target.unlockMapImg = null;
    target.sportTitleRl = null;
    target.targetSetMapTv = null;
    target.targetSetTv = null;
    target.targetSetNumMapTv = null;
    target.targetSetNumTv = null;
    target.targetSetUnitMapTv = null;
    target.targetSetUnitTv = null;
    target.sportSpeedOrStep = null;
    target.distanceUnitTv = null;
    target.mapDistanceUnitTv = null;
    target.sportTargetLl = null;
    target.sportMapTargetLl = null;
    target.sportDataRightLl = null;
    target.sportMapUnexpandLl = null;
    target.sportMapExpLl = null;
    target.sportMapExpandIv = null;
    target.sportMapStepLl = null;
    target.sportMapProgress = null;
    target.sportProgress = null;

    // Each anonymous listener captures the final target parameter, so detaching it breaks the link
    // from the view back to the activity. After this, taps no longer reach onClick.
    countDownFlView.setOnClickListener(null);
    countDownFlView = null;
    pauseImgView.setOnClickListener(null);
    pauseImgView = null;
    pauseMapImgView.setOnClickListener(null);
    pauseMapImgView = null;
    showMapImgView.setOnClickListener(null);
    showMapImgView = null;
    hideMapImgView.setOnClickListener(null);
    hideMapImgView = null;
    unlockImgView.setOnClickListener(null);
    unlockImgView = null;
    mapExpandIvView.setOnClickListener(null);
    mapExpandIvView = null;
    endImgView.setOnClickListener(null);
    endImgView = null;
    continueImgView.setOnClickListener(null);
    continueImgView = null;
    mapContinueImgView.setOnClickListener(null);
    mapContinueImgView = null;
    lockImgView.setOnClickListener(null);
    lockImgView = null;
    mapLockImgView.setOnClickListener(null);
    mapLockImgView = null;
  }
}
