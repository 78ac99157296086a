/*
 * Connects CalorieInstructionsActivity's title bar field to its view, and clears it in unbind.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.heat;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class CalorieInstructionsActivity_ViewBinding implements Unbinder {
  private CalorieInstructionsActivity target;

  @UiThread
  public CalorieInstructionsActivity_ViewBinding(CalorieInstructionsActivity target) {
    // The one-argument form searches from the window's decor view across the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalorieInstructionsActivity_ViewBinding(CalorieInstructionsActivity target, View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
  }

  @Override
  public void unbind() {
    CalorieInstructionsActivity target = this.target;
    // Throws if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
  }
}
