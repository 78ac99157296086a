/*
 * Connects the title bar and the RecyclerView fields of the activity to the views found under a
 * root view, and sets them back to null on unbind. The one-argument constructor uses the window
 * decor view as that root.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.distance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class DistanceAllDataActivity_ViewBinding implements Unbinder {
  private DistanceAllDataActivity target;

  public DistanceAllDataActivity_ViewBinding(DistanceAllDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistanceAllDataActivity_ViewBinding(DistanceAllDataActivity target, View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DistanceAllDataActivity target = this.target;
    // unbind works once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.recyclerView = null;
  }
}
