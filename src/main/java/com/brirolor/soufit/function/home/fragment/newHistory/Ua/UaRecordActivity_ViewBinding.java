/*
 * Binds the title bar and the record list view of a UaRecordActivity to its fields. The binding
 * has no click handlers. unbind nulls both fields and throws if it is called a second time.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class UaRecordActivity_ViewBinding implements Unbinder {
  private UaRecordActivity target;

  public UaRecordActivity_ViewBinding(UaRecordActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UaRecordActivity_ViewBinding(UaRecordActivity target, View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.uaRecycler = Utils.findRequiredViewAsType(source, R.id.ua_recycler, "field 'uaRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UaRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.uaRecycler = null;
  }
}
