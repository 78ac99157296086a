/*
 * Finds BfRecordActivity's title bar and recycler view in a source view and stores them on the
 * activity. unbind nulls both fields and throws if it is called a second time.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class BfRecordActivity_ViewBinding implements Unbinder {
  private BfRecordActivity target;

  @UiThread
  public BfRecordActivity_ViewBinding(BfRecordActivity target) {
    // The decor view is the search root, so the layout must be set first. A missing id or a wrong
    // view type throws, naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BfRecordActivity_ViewBinding(BfRecordActivity target, View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.bfRecycler = Utils.findRequiredViewAsType(source, R.id.bf_recycler, "field 'bfRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BfRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.bfRecycler = null;
  }
}
