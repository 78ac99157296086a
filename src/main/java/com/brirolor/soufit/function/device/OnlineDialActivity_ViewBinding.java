/*
 * ButterKnife view binding for OnlineDialActivity. The constructor finds the title row, title bar,
 * recycler view, refresh layout and empty view by id under a root and assigns them to the
 * activity's fields before init uses them. unbind nulls all five fields and the stored activity; a
 * second call throws.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class OnlineDialActivity_ViewBinding implements Unbinder {
  private OnlineDialActivity target;

  @UiThread
  public OnlineDialActivity_ViewBinding(OnlineDialActivity target) {
    // Without an explicit root, views are looked up from the decor view, so setContentView must
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineDialActivity_ViewBinding(OnlineDialActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail and name the field in its
    // error.
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.online_dial_title, "field 'titleLl'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.online_dial_recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.online_dial_refresh_view, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.online_dial_empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineDialActivity target = this.target;
    // Guards against double unbinding, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
