/*
 * Finds the four views that WeatherPushActivity declares with @BindView and assigns them to its
 * fields; unbind sets those fields back to null.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class WeatherPushActivity_ViewBinding implements Unbinder {
  private WeatherPushActivity target;

  public WeatherPushActivity_ViewBinding(WeatherPushActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WeatherPushActivity_ViewBinding(WeatherPushActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.tempValue = Utils.findRequiredViewAsType(source, R.id.text_temp_value, "field 'tempValue'", TextView.class);
    target.cbPushWeather = Utils.findRequiredViewAsType(source, R.id.cb_push_weather, "field 'cbPushWeather'", CheckBox.class);
    target.layout_temp = Utils.findRequiredViewAsType(source, R.id.layout_temp, "field 'layout_temp'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WeatherPushActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tempValue = null;
    target.cbPushWeather = null;
    target.layout_temp = null;
  }
}
