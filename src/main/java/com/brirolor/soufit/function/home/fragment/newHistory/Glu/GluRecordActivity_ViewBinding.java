/*
 * Binds GluRecordActivity's title bar and RecyclerView from its layout with ButterKnife, and
 * unbind nulls both fields; no listener is attached here.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class GluRecordActivity_ViewBinding implements Unbinder {
  private GluRecordActivity target;

  public GluRecordActivity_ViewBinding(GluRecordActivity target) {
    // The decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public GluRecordActivity_ViewBinding(GluRecordActivity target, View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.glu_recycler = Utils.findRequiredViewAsType(source, R.id.glu_recycler, "field 'glu_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GluRecordActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.glu_recycler = null;
  }
}
