/*
 * Binds the recyclerView and tb_title fields of DistanceDetailListActivity to views found by id,
 * and clears both fields again on unbind. The one-argument constructor searches the activity's
 * window decor view, so the layout must already be in the window. A second call to unbind throws
 * IllegalStateException.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.distance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class DistanceDetailListActivity_ViewBinding implements Unbinder {
  private DistanceDetailListActivity target;

  public DistanceDetailListActivity_ViewBinding(DistanceDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistanceDetailListActivity_ViewBinding(DistanceDetailListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This throws if tb_title is missing or is not a TitleBar.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
  }

  @Override
  public void unbind() {
    DistanceDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated call hits the guard above.
    this.target = null;

    target.recyclerView = null;
    target.tb_title = null;
  }
}
