/*
 * Binds PeriodHealthCloudActivity's fields (title bar, month text, calendar list, period switch
 * and the pain, blood and mood radio groups with three buttons each) to views found by id under a
 * root view. It also wires four clickable views to the activity's onClick: the previous and next
 * date arrows, the history row and the cycle setting row. Each click goes through a debouncing
 * listener. The clickable views are kept in fields so that unbind can remove their listeners after
 * nulling every bound field; a missing or wrongly typed view makes the constructor throw.
 */
package com.brirolor.soufit.function.home.fragment.femaleHealth;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class PeriodHealthCloudActivity_ViewBinding implements Unbinder {
  private PeriodHealthCloudActivity target;

  /**
   * The four view fields hold the clickable views only so that unbind can detach their listeners.
   */
  private View view4d0;

  private View view4d7;

  private View view4b7;

  private View view104;

  @UiThread
  public PeriodHealthCloudActivity_ViewBinding(PeriodHealthCloudActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeriodHealthCloudActivity_ViewBinding(final PeriodHealthCloudActivity target,
      View source) {
    this.target = target;

    // One local variable is reused for each of the four click targets in turn.
    View view;
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_month_text, "field 'dateText'", TextView.class);
    target.periodIsStartTv = Utils.findRequiredViewAsType(source, R.id.period_is_start_tv, "field 'periodIsStartTv'", TextView.class);
    target.periodCb = Utils.findRequiredViewAsType(source, R.id.period_cb, "field 'periodCb'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_recycler, "field 'recyclerView'", RecyclerView.class);
    target.periodOpenRl = Utils.findRequiredViewAsType(source, R.id.period_open_rl, "field 'periodOpenRl'", RelativeLayout.class);
    target.selectStatusLl = Utils.findRequiredViewAsType(source, R.id.select_status_ll, "field 'selectStatusLl'", LinearLayout.class);
    target.pain_rg = Utils.findRequiredViewAsType(source, R.id.pain_rg, "field 'pain_rg'", RadioGroup.class);
    target.pain_level_1 = Utils.findRequiredViewAsType(source, R.id.pain_level_1, "field 'pain_level_1'", RadioButton.class);
    target.pain_level_2 = Utils.findRequiredViewAsType(source, R.id.pain_level_2, "field 'pain_level_2'", RadioButton.class);
    target.pain_level_3 = Utils.findRequiredViewAsType(source, R.id.pain_level_3, "field 'pain_level_3'", RadioButton.class);
    target.blood_rg = Utils.findRequiredViewAsType(source, R.id.blood_rg, "field 'blood_rg'", RadioGroup.class);
    target.blood_level_1 = Utils.findRequiredViewAsType(source, R.id.blood_level_1, "field 'blood_level_1'", RadioButton.class);
    target.blood_level_2 = Utils.findRequiredViewAsType(source, R.id.blood_level_2, "field 'blood_level_2'", RadioButton.class);
    target.blood_level_3 = Utils.findRequiredViewAsType(source, R.id.blood_level_3, "field 'blood_level_3'", RadioButton.class);
    target.mood_rg = Utils.findRequiredViewAsType(source, R.id.mood_rg, "field 'mood_rg'", RadioGroup.class);
    target.mood_level_1 = Utils.findRequiredViewAsType(source, R.id.mood_level_1, "field 'mood_level_1'", RadioButton.class);
    target.mood_level_2 = Utils.findRequiredViewAsType(source, R.id.mood_level_2, "field 'mood_level_2'", RadioButton.class);
    target.mood_level_3 = Utils.findRequiredViewAsType(source, R.id.mood_level_3, "field 'mood_level_3'", RadioButton.class);
    target.menstrual_days_tv = Utils.findRequiredViewAsType(source, R.id.menstrual_days_tv, "field 'menstrual_days_tv'", TextView.class);
    target.period_type_tv = Utils.findRequiredViewAsType(source, R.id.period_type_tv, "field 'period_type_tv'", TextView.class);
    target.menstrual_img = Utils.findRequiredViewAsType(source, R.id.menstrual_img, "field 'menstrual_img'", ImageView.class);
    // Looked up without a type because only a click listener is attached.
    view = Utils.findRequiredView(source, R.id.last_date_iv, "method 'onClick'");
    view4d0 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick with the tapped view, which the activity uses
        // to tell them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_date_iv, "method 'onClick'");
    view4d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.period_history_ll, "method 'onClick'");
    view4b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cycle_set_ll, "method 'onClick'");
    view104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeriodHealthCloudActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.dateText = null;
    target.periodIsStartTv = null;
    target.periodCb = null;
    target.recyclerView = null;
    target.periodOpenRl = null;
    target.selectStatusLl = null;
    target.pain_rg = null;
    target.pain_level_1 = null;
    target.pain_level_2 = null;
    target.pain_level_3 = null;
    target.blood_rg = null;
    target.blood_level_1 = null;
    target.blood_level_2 = null;
    target.blood_level_3 = null;
    target.mood_rg = null;
    target.mood_level_1 = null;
    target.mood_level_2 = null;
    target.mood_level_3 = null;
    target.menstrual_days_tv = null;
    target.period_type_tv = null;
    target.menstrual_img = null;

    // Removing the listeners stops these views from keeping the activity reachable after unbind;
    // the fields are then nulled.
    view4d0.setOnClickListener(null);
    view4d0 = null;
    view4d7.setOnClickListener(null);
    view4d7 = null;
    view4b7.setOnClickListener(null);
    view4b7 = null;
    view104.setOnClickListener(null);
    view104 = null;
  }
}
