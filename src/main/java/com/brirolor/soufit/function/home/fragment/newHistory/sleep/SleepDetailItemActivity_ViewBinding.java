/*
 * Sets the title bar and segment list fields of SleepDetailItemActivity from a view tree, and sets
 * them back to null on unbind, which may run once per binding. The lookups need the layout to be
 * in place already.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

/**
 * Binds the title bar and segment list of SleepDetailItemActivity.
 */
public class SleepDetailItemActivity_ViewBinding implements Unbinder {
  private SleepDetailItemActivity target;

  public SleepDetailItemActivity_ViewBinding(SleepDetailItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that holds both ids, not only the decor view.
   */
  public SleepDetailItemActivity_ViewBinding(final SleepDetailItemActivity target, View source) {
    this.target = target;

    // findRequired* throws if an id is missing from the layout or has another type.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SleepDetailItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of touching the
    // activity again.
    this.target = null;

    target.tb_title = null;
    target.recyclerView = null;
  }
}
