/*
 * ButterKnife binding for BpRecordActivity. The constructors look up the title bar and recycler
 * view in the given view, or in the window's decor view, and assign them to the activity's fields.
 * unbind clears those fields again.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class BpRecordActivity_ViewBinding implements Unbinder {
  private BpRecordActivity target;

  public BpRecordActivity_ViewBinding(BpRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BpRecordActivity_ViewBinding(BpRecordActivity target, View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.bp_recycler = Utils.findRequiredViewAsType(source, R.id.bp_recycler, "field 'bp_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BpRecordActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.bp_recycler = null;
  }
}
