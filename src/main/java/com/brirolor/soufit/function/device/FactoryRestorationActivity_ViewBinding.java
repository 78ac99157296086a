/*
 * Binds the title bar field and the restore button of FactoryRestorationActivity, passing button
 * clicks to target.onClick. unbind clears both and throws if called a second time.
 */
package com.brirolor.soufit.function.device;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class FactoryRestorationActivity_ViewBinding implements Unbinder {
  private FactoryRestorationActivity target;

  /**
   * Held so that unbind can remove the click listener from the restore button.
   */
  private View view7f090aa3;

  @UiThread
  public FactoryRestorationActivity_ViewBinding(FactoryRestorationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactoryRestorationActivity_ViewBinding(final FactoryRestorationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    // findRequiredView throws if the layout has no view with this id; the quoted string names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_restoration, "method 'onClick'");
    view7f090aa3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryRestorationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;

    view7f090aa3.setOnClickListener(null);
    view7f090aa3 = null;
  }
}
