/*
 * Attaches a DeviceSettingActivity to its layout in two passes. First it looks up twenty-four
 * views by id and stores them in the activity's fields. Then it sets a debounced click listener on
 * twenty rows, each of which calls the activity's single click method with the tapped view. Most
 * rows get both a field and a listener, three rows get only a listener, and the three check boxes
 * get only a field. The listened views are also kept here so that unbind can remove the listeners;
 * unbind nulls every field it set and may be called only once.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class DeviceSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it first and nulls it, which is how a
   * second call is detected.
   */
  private DeviceSettingActivity target;

  /**
   * These twenty fields hold the rows that got a listener, only so unbind can reach them. Where
   * the activity also has a field for the same row, both point at one view.
   */
  private View view_rl_setting_alarm;

  private View view_setting_unbind_device_rl;

  private View view_rl_setting_wearing_way;

  private View view_rl_setting_hid;

  private View view_rl_setting_hour_unit;

  private View view_rl_setting_language;

  private View view_rl_setting_system_time;

  private View view_rl_setting_restore_factory;

  private View view_rl_remote_control;

  private View view_rl_heart_rate_switch;

  private View view_rl_message_remind;

  private View view_rl_sleep_monitoring_switch;

  private View view_rl_sedentary_remind;

  private View view_rl_drink_water;

  private View view_rl_dnd_switch;

  private View view_rl_health_monitoring;

  private View view_setting_ota_update_rl;

  private View view_rl_hand_bright;

  private View view_rl_hand_wallet;

  private View view_rl_hand_business_card;

  @UiThread
  public DeviceSettingActivity_ViewBinding(DeviceSettingActivity target) {
    // Searches from the window's decor view, so all the ids below must be present in the
    // activity's content by the time this runs; otherwise the first missing one throws and binding
    // stops there.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and forwards taps to it.
   * The views therefore hold the activity through those listeners until unbind clears them.
   */
  @UiThread
  public DeviceSettingActivity_ViewBinding(final DeviceSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has a different class, so any layout change must keep both the id and the
    // type.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.tv_setting_hour = Utils.findRequiredViewAsType(source, R.id.tv_setting_hour, "field 'tv_setting_hour'", TextView.class);
    target.tv_setting_wearing_way2 = Utils.findRequiredViewAsType(source, R.id.tv_setting_wearing_way2, "field 'tv_setting_wearing_way2'", TextView.class);
    target.tv_setting_language2 = Utils.findRequiredViewAsType(source, R.id.tv_setting_language2, "field 'tv_setting_language2'", TextView.class);
    // The id setting_unbind_device_rl is bound as a RelativeLayout to unbindDeviceSkinTv; changing
    // that view's class in the layout breaks this cast.
    target.unbindDeviceSkinTv = Utils.findRequiredViewAsType(source, R.id.setting_unbind_device_rl, "field 'unbindDeviceSkinTv'", RelativeLayout.class);
    target.alarmRl = Utils.findRequiredViewAsType(source, R.id.rl_setting_alarm, "field 'alarmRl'", RelativeLayout.class);
    target.remoteCameraRl = Utils.findRequiredViewAsType(source, R.id.rl_remote_control, "field 'remoteCameraRl'", RelativeLayout.class);
    target.settingHidRl = Utils.findRequiredViewAsType(source, R.id.rl_setting_hid, "field 'settingHidRl'", RelativeLayout.class);
    target.otaUpdateRl = Utils.findRequiredViewAsType(source, R.id.setting_ota_update_rl, "field 'otaUpdateRl'", RelativeLayout.class);
    target.syncTimeRl = Utils.findRequiredViewAsType(source, R.id.rl_setting_system_time, "field 'syncTimeRl'", RelativeLayout.class);
    target.restoreFactoryRl = Utils.findRequiredViewAsType(source, R.id.rl_setting_restore_factory, "field 'restoreFactoryRl'", RelativeLayout.class);
    target.wearingRl = Utils.findRequiredViewAsType(source, R.id.rl_setting_wearing_way, "field 'wearingRl'", RelativeLayout.class);
    target.hrAutoTest = Utils.findRequiredViewAsType(source, R.id.rl_heart_rate_switch, "field 'hrAutoTest'", RelativeLayout.class);
    target.sleepSettingRl = Utils.findRequiredViewAsType(source, R.id.rl_sleep_monitoring_switch, "field 'sleepSettingRl'", RelativeLayout.class);
    // The three check boxes (hourUnitCb, cb_vibrate, powerSavingCb) get no listener in this
    // binding. Any reaction to their state has to come from code outside it, while the hour row
    // gets the click listener further down.
    target.hourUnitCb = Utils.findRequiredViewAsType(source, R.id.cb_setting_hour_unit, "field 'hourUnitCb'", CheckBox.class);
    target.hourUnitRl = Utils.findRequiredViewAsType(source, R.id.rl_setting_hour_unit, "field 'hourUnitRl'", RelativeLayout.class);
    target.sedentaryRemindRl = Utils.findRequiredViewAsType(source, R.id.rl_sedentary_remind, "field 'sedentaryRemindRl'", RelativeLayout.class);
    target.drinkWaterRl = Utils.findRequiredViewAsType(source, R.id.rl_drink_water, "field 'drinkWaterRl'", RelativeLayout.class);
    target.cb_vibrate = Utils.findRequiredViewAsType(source, R.id.cb_vibrate, "field 'cb_vibrate'", CheckBox.class);
    target.powerSavingCb = Utils.findRequiredViewAsType(source, R.id.device_setting_power_saving_cb, "field 'powerSavingCb'", CheckBox.class);
    target.rl_dnd_switch = Utils.findRequiredViewAsType(source, R.id.rl_dnd_switch, "field 'rl_dnd_switch'", RelativeLayout.class);
    target.rlHandBright = Utils.findRequiredViewAsType(source, R.id.rl_hand_bright, "field 'rlHandBright'", RelativeLayout.class);
    target.rlHandWallet = Utils.findRequiredViewAsType(source, R.id.rl_hand_wallet, "field 'rlHandWallet'", RelativeLayout.class);
    target.rlHandBusCard = Utils.findRequiredViewAsType(source, R.id.rl_hand_business_card, "field 'rlHandBusCard'", RelativeLayout.class);
    // This second lookup of rl_setting_alarm returns the same view already stored in alarmRl; the
    // description string differs so that an error names both uses.
    view = Utils.findRequiredView(source, R.id.rl_setting_alarm, "field 'alarmRl' and method 'click'");
    view_rl_setting_alarm = view;
    // DebouncingOnClickListener ignores a tap while an earlier debounced tap, on this or any other
    // row, has not yet been re-enabled by the main thread, so two quick taps reach click only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // click receives the tapped view and is the one entry point for all twenty rows, so it has
        // to tell them apart by that view, for example by its id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_unbind_device_rl, "field 'unbindDeviceSkinTv' and method 'click'");
    view_setting_unbind_device_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_wearing_way, "field 'wearingRl' and method 'click'");
    view_rl_setting_wearing_way = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_hid, "field 'settingHidRl' and method 'click'");
    view_rl_setting_hid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_hour_unit, "field 'hourUnitRl' and method 'click'");
    view_rl_setting_hour_unit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The language row has no field in the activity; its view is held only by this binding, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_setting_language, "method 'click'");
    view_rl_setting_language = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_system_time, "field 'syncTimeRl' and method 'click'");
    view_rl_setting_system_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_restore_factory, "field 'restoreFactoryRl' and method 'click'");
    view_rl_setting_restore_factory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remote_control, "field 'remoteCameraRl' and method 'click'");
    view_rl_remote_control = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_heart_rate_switch, "field 'hrAutoTest' and method 'click'");
    view_rl_heart_rate_switch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Like the language row, the message reminder row is bound for its click only.
    view = Utils.findRequiredView(source, R.id.rl_message_remind, "method 'click'");
    view_rl_message_remind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sleep_monitoring_switch, "field 'sleepSettingRl' and method 'click'");
    view_rl_sleep_monitoring_switch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sedentary_remind, "field 'sedentaryRemindRl' and method 'click'");
    view_rl_sedentary_remind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_drink_water, "field 'drinkWaterRl' and method 'click'");
    view_rl_drink_water = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dnd_switch, "field 'rl_dnd_switch' and method 'click'");
    view_rl_dnd_switch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The health monitoring row is the third row with a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.rl_health_monitoring, "method 'click'");
    view_rl_health_monitoring = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // otaUpdateRl and this listener share the setting_ota_update_rl view, so the activity can
    // change the row through its field and still receive its taps.
    view = Utils.findRequiredView(source, R.id.setting_ota_update_rl, "field 'otaUpdateRl' and method 'click'");
    view_setting_ota_update_rl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hand_bright, "field 'rlHandBright' and method 'click'");
    view_rl_hand_bright = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hand_wallet, "field 'rlHandWallet' and method 'click'");
    view_rl_hand_wallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The last required lookup. All field lookups run before any listener is set, so a failure
    // among them leaves every row without a listener.
    view = Utils.findRequiredView(source, R.id.rl_hand_business_card, "field 'rlHandBusCard' and method 'click'");
    view_rl_hand_business_card = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingActivity target = this.target;
    // Checked before anything is cleared, so a repeated unbind reports the misuse instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity drop its view references, but any code in it that reads
    // these fields afterwards gets a NullPointerException.
    target.tb_title = null;
    target.tv_setting_hour = null;
    target.tv_setting_wearing_way2 = null;
    target.tv_setting_language2 = null;
    target.unbindDeviceSkinTv = null;
    target.alarmRl = null;
    target.remoteCameraRl = null;
    target.settingHidRl = null;
    target.otaUpdateRl = null;
    target.syncTimeRl = null;
    target.restoreFactoryRl = null;
    target.wearingRl = null;
    target.hrAutoTest = null;
    target.sleepSettingRl = null;
    target.hourUnitCb = null;
    target.hourUnitRl = null;
    target.sedentaryRemindRl = null;
    target.drinkWaterRl = null;
    target.cb_vibrate = null;
    target.powerSavingCb = null;
    target.rl_dnd_switch = null;
    target.rlHandBright = null;
    target.rlHandWallet = null;
    target.rlHandBusCard = null;

    // Removing each listener breaks the view-to-activity reference that the anonymous listener
    // holds; the field is then nulled so this binding keeps no views either.
    view_rl_setting_alarm.setOnClickListener(null);
    view_rl_setting_alarm = null;

    view_setting_unbind_device_rl.setOnClickListener(null);
    view_setting_unbind_device_rl = null;

    view_rl_setting_wearing_way.setOnClickListener(null);
    view_rl_setting_wearing_way = null;

    view_rl_setting_hid.setOnClickListener(null);
    view_rl_setting_hid = null;

    view_rl_setting_hour_unit.setOnClickListener(null);
    view_rl_setting_hour_unit = null;

    view_rl_setting_language.setOnClickListener(null);
    view_rl_setting_language = null;

    view_rl_setting_system_time.setOnClickListener(null);
    view_rl_setting_system_time = null;

    view_rl_setting_restore_factory.setOnClickListener(null);
    view_rl_setting_restore_factory = null;

    view_rl_remote_control.setOnClickListener(null);
    view_rl_remote_control = null;

    view_rl_heart_rate_switch.setOnClickListener(null);
    view_rl_heart_rate_switch = null;

    view_rl_message_remind.setOnClickListener(null);
    view_rl_message_remind = null;

    view_rl_sleep_monitoring_switch.setOnClickListener(null);
    view_rl_sleep_monitoring_switch = null;

    view_rl_sedentary_remind.setOnClickListener(null);
    view_rl_sedentary_remind = null;

    view_rl_drink_water.setOnClickListener(null);
    view_rl_drink_water = null;

    view_rl_dnd_switch.setOnClickListener(null);
    view_rl_dnd_switch = null;

    view_rl_health_monitoring.setOnClickListener(null);
    view_rl_health_monitoring = null;

    view_setting_ota_update_rl.setOnClickListener(null);
    view_setting_ota_update_rl = null;

    view_rl_hand_bright.setOnClickListener(null);
    view_rl_hand_bright = null;

    view_rl_hand_wallet.setOnClickListener(null);
    view_rl_hand_wallet = null;

    // Every listener set in the constructor is removed here. A row added there needs a matching
    // pair in this list, or its listener keeps the activity reachable from the view.
    view_rl_hand_business_card.setOnClickListener(null);
    view_rl_hand_business_card = null;
  }
}
