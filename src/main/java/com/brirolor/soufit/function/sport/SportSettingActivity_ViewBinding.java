/*
 * Binds SportSettingActivity's title bar and keep-screen-on checkbox from the layout, and clears
 * both in unbind. No click handlers are wired here, so unbind only has to null the two fields.
 */
package com.brirolor.soufit.function.sport;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class SportSettingActivity_ViewBinding implements Unbinder {
  private SportSettingActivity target;

  public SportSettingActivity_ViewBinding(SportSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if the id is missing under source or holds a different
   * view type.
   */
  public SportSettingActivity_ViewBinding(SportSettingActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.keepScreenOnCb = Utils.findRequiredViewAsType(source, R.id.sport_setting_screen_on_cb, "field 'keepScreenOnCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SportSettingActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.keepScreenOnCb = null;
  }
}
