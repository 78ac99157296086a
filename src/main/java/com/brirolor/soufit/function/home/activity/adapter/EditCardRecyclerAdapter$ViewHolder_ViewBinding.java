/*
 * Assigns the drag image and name text fields of an EditCardRecyclerAdapter row holder from its
 * item view, and nulls them on unbind. Both lookups fail at once if an id is missing or its view
 * has another type.
 */
package com.brirolor.soufit.function.home.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class EditCardRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditCardRecyclerAdapter.ViewHolder target;

  public EditCardRecyclerAdapter$ViewHolder_ViewBinding(EditCardRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dragImg = Utils.findRequiredViewAsType(source, R.id.item_edit_card_drag_img, "field 'dragImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_edit_card_name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditCardRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dragImg = null;
    target.nameTv = null;
  }
}
