/*
 * ButterKnife binding for BpDayDataActivity. It finds the title bar and the readings RecyclerView
 * in the activity's view tree and assigns them to the activity's fields; unbind nulls them.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class BpDayDataActivity_ViewBinding implements Unbinder {
  private BpDayDataActivity target;

  public BpDayDataActivity_ViewBinding(BpDayDataActivity target) {
    // The single-argument form searches the window's decor view, covering the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BpDayDataActivity_ViewBinding(BpDayDataActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong type, so a layout without these views fails
    // at bind time rather than later.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.bp_recycler = Utils.findRequiredViewAsType(source, R.id.bp_recycler, "field 'bp_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BpDayDataActivity target = this.target;
    // Calling unbind twice throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.bp_recycler = null;
  }
}
