/*
 * Wires the home screen's layout into HomeFragment. The constructor looks up each required view in
 * source and stores it in the matching fragment field. It also attaches debouncing click
 * listeners, all of which forward to the fragment's single click(View) handler. Each view given a
 * listener is also kept in one of this binding's view7f… fields so unbind can reach it later.
 * unbind must run once, after the constructor: it nulls the 27 fragment fields it set, removes the
 * 12 listeners, then hands off to the base binding.
 */
package com.brirolor.soufit.function.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;
import com.brirolor.soufit.view.CloverProgress;
import com.brirolor.soufit.view.LevelProgressView;
import com.ys.module.view.MarqueeTextView;

import me.panpf.sketch.SketchImageView;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Held so unbind can reach the fragment; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private HomeFragment target;

    /**
     * Keeps the device-status image so its click listener can be removed in unbind; each view
     * field below plays the same role for its own clickable view.
     */
    private View view7f090447;

    private View view7f09050d;

    private View view7f0905c0;

    private View view7f0905aa;

    private View view7f0905c5;

    private View view7f0905b4;

    private View view7f090449;

    private View view7f090455;

    private View view7f090452;

    private View view7f090448;

    private View view7f090446;

    private View view7f0907d7;

    /**
     * super runs first so the base binding handles its own part before the home fields are filled;
     * source is the inflated root that every lookup searches.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws an exception naming the description string when the id is absent
        // from source, so a layout missing any of these ids stops binding here rather than leaving
        // a null field; rootLayout stays a plain View since no type is requested.
        target.rootLayout = Utils.findRequiredView(source, R.id.home_root_layout, "field 'rootLayout'");
        // The AsType variant also checks that the found view is of the given class, so changing a
        // widget type in the layout must be matched here and in the fragment's field declaration.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.todayStepTv = Utils.findRequiredViewAsType(source, R.id.home_today_step_tv, "field 'todayStepTv'", TextView.class);
        target.todayDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.home_today_distance_unit_tv, "field 'todayDistanceUnitTv'", TextView.class);
        target.todayDistanceTv = Utils.findRequiredViewAsType(source, R.id.home_today_distance_tv, "field 'todayDistanceTv'", TextView.class);
        target.todayBurnedTv = Utils.findRequiredViewAsType(source, R.id.home_today_burned_tv, "field 'todayBurnedTv'", TextView.class);
        target.levelProgressView = Utils.findRequiredViewAsType(source, R.id.home_level_progress, "field 'levelProgressView'", LevelProgressView.class);
        target.stepProgress = Utils.findRequiredViewAsType(source, R.id.home_target_progress, "field 'stepProgress'", CloverProgress.class);
        // One local is reused for every clickable view: looked up once, optionally cast into a
        // fragment field, saved in a binding field for unbind, then given a listener.
        View view;
        // This view is both a fragment field and a click source, so it is found untyped first and
        // then cast, keeping one instance for both the field and the listener.
        view = Utils.findRequiredView(source, R.id.home_device_status_img, "field 'deviceStatusImg' and method 'click'");
        target.deviceStatusImg = Utils.castView(view, R.id.home_device_status_img, "field 'deviceStatusImg'", ImageView.class);
        view7f090447 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap reaches click once; the fragment tells the sources apart
        // by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Views bound without a listener are only assigned; they get no view field here and there
        // is nothing to detach for them in unbind.
        target.weatherIconImg = Utils.findRequiredViewAsType(source, R.id.home_weather_icon_img, "field 'weatherIconImg'", ImageView.class);
        target.weatherCityTempTv = Utils.findRequiredViewAsType(source, R.id.home_weather_city_temp_tv, "field 'weatherCityTempTv'", TextView.class);
        target.avatarImg = Utils.findRequiredViewAsType(source, R.id.home_avatar_img, "field 'avatarImg'", SketchImageView.class);
        target.usernameTv = Utils.findRequiredViewAsType(source, R.id.home_username_tv, "field 'usernameTv'", TextView.class);
        target.levelTv = Utils.findRequiredViewAsType(source, R.id.home_level_tv, "field 'levelTv'", TextView.class);
        target.levelExperienceTv = Utils.findRequiredViewAsType(source, R.id.home_level_experience_tv, "field 'levelExperienceTv'", MarqueeTextView.class);
        target.bottomTabRecycler = Utils.findRequiredViewAsType(source, R.id.home_bottom_tab_recycler, "field 'bottomTabRecycler'", RecyclerView.class);
        target.stepTargetTv = Utils.findRequiredViewAsType(source, R.id.home_today_step_target_tv, "field 'stepTargetTv'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.home_nested_scroll, "field 'scrollView'", NestedScrollView.class);
        target.tv_calorie_target = Utils.findRequiredViewAsType(source, R.id.tv_calorie_target, "field 'tv_calorie_target'", TextView.class);
        target.home_today_distance_target_tv = Utils.findRequiredViewAsType(source, R.id.home_today_distance_target_tv, "field 'home_today_distance_target_tv'", TextView.class);
        target.home_title_update_time = Utils.findRequiredViewAsType(source, R.id.home_title_update_time, "field 'home_title_update_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add_dev, "field 'iv_add_dev' and method 'click'");
        target.iv_add_dev = Utils.castView(view, R.id.iv_add_dev, "field 'iv_add_dev'", ImageView.class);
        view7f09050d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.iv_step = Utils.findRequiredViewAsType(source, R.id.iv_step, "field 'iv_step'", ImageView.class);
        target.iv_calorie = Utils.findRequiredViewAsType(source, R.id.iv_calorie, "field 'iv_calorie'", ImageView.class);
        target.iv_distance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'iv_distance'", ImageView.class);
        target.iv_calorie_bg = Utils.findRequiredViewAsType(source, R.id.iv_calorie_bg, "field 'iv_calorie_bg'", ImageView.class);
        target.iv_distance_bg = Utils.findRequiredViewAsType(source, R.id.iv_distance_bg, "field 'iv_distance_bg'", ImageView.class);
        // From here on the clickable containers are not stored in the fragment at all; the binding
        // field is the only reference kept, and it exists purely for unbind.
        view = Utils.findRequiredView(source, R.id.ll_stepTarget, "method 'click'");
        view7f0905c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_calorieTarget, "method 'click'");
        view7f0905aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_timeTarget, "method 'click'");
        view7f0905c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_distanceTarget, "method 'click'");
        view7f0905b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_edit_card_tv, "method 'click'");
        view7f090449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_title_rl, "method 'click'");
        view7f090455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_step_ll, "method 'click'");
        view7f090452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_distance_ll, "method 'click'");
        view7f090448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_burned_ll, "method 'click'");
        view7f090446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_active_record, "method 'click'");
        view7f0907d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Must be called once, after construction; it clears fragment fields first, then listeners,
     * then the base binding.
     */
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second call finds target already null and throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the fragment's references to the view tree so the views can be
        // collected while the fragment object lives on; fragment code that touches these fields
        // after unbind sees null.
        target.rootLayout = null;
        target.refreshLayout = null;
        target.todayStepTv = null;
        target.todayDistanceUnitTv = null;
        target.todayDistanceTv = null;
        target.todayBurnedTv = null;
        target.levelProgressView = null;
        target.stepProgress = null;
        target.deviceStatusImg = null;
        target.weatherIconImg = null;
        target.weatherCityTempTv = null;
        target.avatarImg = null;
        target.usernameTv = null;
        target.levelTv = null;
        target.levelExperienceTv = null;
        target.bottomTabRecycler = null;
        target.stepTargetTv = null;
        target.scrollView = null;
        target.tv_calorie_target = null;
        target.home_today_distance_target_tv = null;
        target.home_title_update_time = null;
        target.iv_add_dev = null;
        target.iv_step = null;
        target.iv_calorie = null;
        target.iv_distance = null;
        target.iv_calorie_bg = null;
        target.iv_distance_bg = null;

        // Each anonymous listener captured target in the constructor, so removing the listeners is
        // what stops the views from keeping the fragment reachable.
        view7f090447.setOnClickListener(null);
        view7f090447 = null;
        view7f09050d.setOnClickListener(null);
        view7f09050d = null;
        view7f0905c0.setOnClickListener(null);
        view7f0905c0 = null;
        view7f0905aa.setOnClickListener(null);
        view7f0905aa = null;
        view7f0905c5.setOnClickListener(null);
        view7f0905c5 = null;
        view7f0905b4.setOnClickListener(null);
        view7f0905b4 = null;
        view7f090449.setOnClickListener(null);
        view7f090449 = null;
        view7f090455.setOnClickListener(null);
        view7f090455 = null;
        view7f090452.setOnClickListener(null);
        view7f090452 = null;
        view7f090448.setOnClickListener(null);
        view7f090448 = null;
        view7f090446.setOnClickListener(null);
        view7f090446 = null;
        view7f0907d7.setOnClickListener(null);
        view7f0907d7 = null;

        // The base binding clears its own bindings last, after this class has released everything
        // it set.
        super.unbind();
    }
}
