/*
 * Binds EditCardActivity2's title bar, its shown-card and hidden-card recycler views and its
 * add-section label into the activity's fields, failing if an id is missing or has the wrong type.
 * unbind nulls those fields and may run only once, since it clears its own target reference first.
 */
package com.brirolor.soufit.function.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class EditCardActivity2_ViewBinding implements Unbinder {
  private EditCardActivity2 target;

  public EditCardActivity2_ViewBinding(EditCardActivity2 target) {
    // Activity form binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditCardActivity2_ViewBinding(EditCardActivity2 target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.edit_card_recycler, "field 'recyclerView'", RecyclerView.class);
    target.tv_add_info = Utils.findRequiredViewAsType(source, R.id.tv_add_info, "field 'tv_add_info'", TextView.class);
    target.addRecyclerView = Utils.findRequiredViewAsType(source, R.id.edit_add_card_recycler, "field 'addRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditCardActivity2 target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.tv_add_info = null;
    target.addRecyclerView = null;
  }
}
