/*
 * Connects UaDayDataActivity's title bar and recycler fields to views in its layout, and nulls
 * them again on unbind.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class UaDayDataActivity_ViewBinding implements Unbinder {
  private UaDayDataActivity target;

  public UaDayDataActivity_ViewBinding(UaDayDataActivity target) {
    // Without a given view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UaDayDataActivity_ViewBinding(UaDayDataActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes this throw, with the field name in the message.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.ua_recycler = Utils.findRequiredViewAsType(source, R.id.ua_recycler, "field 'ua_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UaDayDataActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.ua_recycler = null;
  }
}
