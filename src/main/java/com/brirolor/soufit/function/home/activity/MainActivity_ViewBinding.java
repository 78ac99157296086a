/*
 * Binds MainActivity's pager and tab group, and sends clicks on the four tab buttons to the one
 * method target.onClick. Each button view is kept in its own field so that unbind can detach its
 * listener. ButterKnife's DebouncingOnClickListener drops a click that comes in while an earlier
 * click on any bound view is still being handled in the same main-thread pass.
 */
package com.brirolor.soufit.function.home.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Holds the health tab button until unbind; the next three fields do the same for the data,
   * sport and my tabs.
   */
  private View view7f120062;

  private View view7f120065;

  private View view7f120067;

  private View view7f120069;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each button lookup; only the per-button fields keep the references.
    View view;
    target.containerVp = Utils.findRequiredViewAsType(source, R.id.main_container_vp, "field 'containerVp'", ViewPager.class);
    target.tabRg = Utils.findRequiredViewAsType(source, R.id.main_tab_rg, "field 'tabRg'", RadioGroup.class);
    // The "method 'onClick'" text appears in the exception if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.main_tab_health_rbtn, "method 'onClick'");
    view7f120062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons call the same target.onClick, so MainActivity has to tell them apart by
        // the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_data_rbtn, "method 'onClick'");
    view7f120065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_sport_rbtn, "method 'onClick'");
    view7f120067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_my_rbtn, "method 'onClick'");
    view7f120069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.containerVp = null;
    target.tabRg = null;

    // Detaching the listeners drops the anonymous listeners, which still hold the target activity.
    view7f120062.setOnClickListener(null);
    view7f120062 = null;
    view7f120065.setOnClickListener(null);
    view7f120065 = null;
    view7f120067.setOnClickListener(null);
    view7f120067 = null;
    view7f120069.setOnClickListener(null);
    view7f120069 = null;
  }
}
