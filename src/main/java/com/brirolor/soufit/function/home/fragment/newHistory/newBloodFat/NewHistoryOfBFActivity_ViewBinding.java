/*
 * Binds the blood-fat history screen: finds the title bar, year arrows, year label, list and
 * empty-state layout by id, assigns them to the activity's fields, and forwards clicks on the two
 * arrows and the manual-input button to the activity's onClick. unbind clears the fields and
 * listeners, and a second call throws because target is already null.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.newBloodFat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class NewHistoryOfBFActivity_ViewBinding implements Unbinder {
  private NewHistoryOfBFActivity target;

  /**
   * Kept only so unbind can detach the listener; tv_manual_input has no activity field and is
   * reachable only through view7f090a86.
   */
  private View view7f09053a;

  private View view7f09054a;

  private View view7f090a86;

  /**
   * Searches the whole window through its decor view, so it must run after the layout is set.
   */
  public NewHistoryOfBFActivity_ViewBinding(NewHistoryOfBFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewHistoryOfBFActivity_ViewBinding(final NewHistoryOfBFActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    // Found once and reused for both the iv_left field and its click listener; a missing id fails
    // here rather than later in onClick.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view7f09053a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view7f09054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_manual_input, "method 'onClick'");
    view7f090a86 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewHistoryOfBFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iv_left = null;
    target.iv_right = null;
    target.tv_year = null;
    target.rv_history = null;
    target.noDataLl = null;

    // Detaching the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    view7f09053a.setOnClickListener(null);
    view7f09053a = null;
    view7f09054a.setOnClickListener(null);
    view7f09054a = null;
    view7f090a86.setOnClickListener(null);
    view7f090a86 = null;
  }
}
