/*
 * Connects CalorieAllDataActivity's title bar and recycler view fields to the views in its layout,
 * and clears them again in unbind.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.heat;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class CalorieAllDataActivity_ViewBinding implements Unbinder {
  private CalorieAllDataActivity target;

  @UiThread
  public CalorieAllDataActivity_ViewBinding(CalorieAllDataActivity target) {
    // The one-argument form searches the window's decor view, which covers the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalorieAllDataActivity_ViewBinding(CalorieAllDataActivity target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the id is missing or holds a different
    // view type.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalorieAllDataActivity target = this.target;
    // Calling unbind a second time throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.recyclerView = null;
  }
}
