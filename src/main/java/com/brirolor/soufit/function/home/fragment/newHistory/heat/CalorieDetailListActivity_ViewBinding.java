/*
 * Connects CalorieDetailListActivity's recycler view and title bar fields to the views in its
 * layout, and clears them again in unbind.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.heat;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class CalorieDetailListActivity_ViewBinding implements Unbinder {
  private CalorieDetailListActivity target;

  @UiThread
  public CalorieDetailListActivity_ViewBinding(CalorieDetailListActivity target) {
    // The one-argument form searches the window's decor view, which covers the whole activity view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalorieDetailListActivity_ViewBinding(CalorieDetailListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type raises an IllegalStateException naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
  }

  @Override
  public void unbind() {
    CalorieDetailListActivity target = this.target;
    // A repeated unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tb_title = null;
  }
}
