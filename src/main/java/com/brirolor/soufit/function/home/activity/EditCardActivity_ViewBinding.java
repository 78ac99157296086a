/*
 * Binds EditCardActivity's title bar and card recycler view into the activity's fields, throwing
 * if either is missing or has the wrong type; unbind clears them and throws on a second call.
 */
package com.brirolor.soufit.function.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class EditCardActivity_ViewBinding implements Unbinder {
  private EditCardActivity target;

  public EditCardActivity_ViewBinding(EditCardActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public EditCardActivity_ViewBinding(EditCardActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.edit_card_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
