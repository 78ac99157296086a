/*
 * Sets the one bound field of SleepInstructionsActivity, the title bar, from a view tree and
 * clears it on unbind. The layout must be set before binding.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

/**
 * Binds the title bar of SleepInstructionsActivity.
 */
public class SleepInstructionsActivity_ViewBinding implements Unbinder {
  private SleepInstructionsActivity target;

  /**
   * Looks in the decor view, so the title bar must already be part of the window's content.
   */
  public SleepInstructionsActivity_ViewBinding(SleepInstructionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SleepInstructionsActivity_ViewBinding(final SleepInstructionsActivity target, View source) {
    this.target = target;

    // findRequired* throws if an id is missing from the layout or has another type.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
  }

  @Override
  public void unbind() {
    SleepInstructionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's tb_title is null, so code that runs after unbind must not use it.
    target.tb_title = null;
  }
}
