/*
 * Links GluDayDataActivity's two view fields to views found by id under a root view, which is the
 * window's decor view by default. unbind clears both fields again. findRequiredViewAsType fails
 * when a view is absent or has the wrong type, so the layout must contain tb_title and
 * glu_recycler.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class GluDayDataActivity_ViewBinding implements Unbinder {
  private GluDayDataActivity target;

  public GluDayDataActivity_ViewBinding(GluDayDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GluDayDataActivity_ViewBinding(GluDayDataActivity target, View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.glu_recycler = Utils.findRequiredViewAsType(source, R.id.glu_recycler, "field 'glu_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GluDayDataActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.glu_recycler = null;
  }
}
