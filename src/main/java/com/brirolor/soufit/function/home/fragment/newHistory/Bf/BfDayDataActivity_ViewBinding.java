/*
 * Fills the day-data screen's title bar and list fields from the view tree, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any given root.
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

public class BfDayDataActivity_ViewBinding implements Unbinder {
  private BfDayDataActivity target;

  @UiThread
  public BfDayDataActivity_ViewBinding(BfDayDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BfDayDataActivity_ViewBinding(BfDayDataActivity target, View source) {
    this.target = target;

    // A required lookup: if the id is absent or the view has another type, it fails with a message
    // naming the field.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.bf_recycler = Utils.findRequiredViewAsType(source, R.id.bf_recycler, "field 'bf_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BfDayDataActivity target = this.target;
    // Bindings can be cleared only once, because target is set to null before the fields are
    // reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.bf_recycler = null;
  }
}
