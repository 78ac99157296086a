/*
 * Binds the title bar, the two unit radio groups and their four buttons into SetUnitActivity's
 * fields, and clears all seven on unbind. Every lookup is required, so a layout without one of
 * these ids, or with a view of another type, fails at bind time instead of leaving a null field.
 */
package com.brirolor.soufit.function.home.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class SetUnitActivity_ViewBinding implements Unbinder {
  private SetUnitActivity target;

  public SetUnitActivity_ViewBinding(SetUnitActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetUnitActivity_ViewBinding(SetUnitActivity target, View source) {
    this.target = target;

    // The field description is included in the error thrown when the id is missing or the view
    // cannot be cast.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.unitSystemRg = Utils.findRequiredViewAsType(source, R.id.unit_system_rg, "field 'unitSystemRg'", RadioGroup.class);
    target.temperatureUnitRg = Utils.findRequiredViewAsType(source, R.id.temperature_unit_rg, "field 'temperatureUnitRg'", RadioGroup.class);
    target.metricRb = Utils.findRequiredViewAsType(source, R.id.unit_metric_rb, "field 'metricRb'", RadioButton.class);
    target.imperialRb = Utils.findRequiredViewAsType(source, R.id.unit_imperial_rb, "field 'imperialRb'", RadioButton.class);
    target.celsiusRb = Utils.findRequiredViewAsType(source, R.id.unit_celsius_rb, "field 'celsiusRb'", RadioButton.class);
    target.fahrenheitRb = Utils.findRequiredViewAsType(source, R.id.unit_fahrenheit_rb, "field 'fahrenheitRb'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SetUnitActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.unitSystemRg = null;
    target.temperatureUnitRg = null;
    target.metricRb = null;
    target.imperialRb = null;
    target.celsiusRb = null;
    target.fahrenheitRb = null;
  }
}
