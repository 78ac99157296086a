/*
 * Binds the home screen's bottom health cards: each EditCardBean's code picks the background,
 * title, time of the latest reading and the value for one card. refreshData loads the latest
 * stored reading of each kind from shared preferences into fields and then asks the list to
 * rebind, so convert only reads those fields and never touches storage. Until refreshData runs,
 * every field is null and each card shows its placeholder. Times are shown in 12- or 24-hour
 * style, and the device setting is read again on every formatting call.
 */
package com.brirolor.soufit.function.home.fragment.adapter;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.health.TemperatureData;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.bean.BloodFatLastBean;
import com.brirolor.soufit.ble.bean.BloodGluLastBean;
import com.brirolor.soufit.ble.bean.BoLastBean;
import com.brirolor.soufit.ble.bean.BpLastBean;
import com.brirolor.soufit.ble.bean.HeartRateLastBean;
import com.brirolor.soufit.ble.bean.SleepLastBean;
import com.brirolor.soufit.ble.bean.UricAcidLastBean;
import com.brirolor.soufit.function.home.activity.bean.EditCardBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.sportmodule.utils.SportSpUtils;

import java.time.LocalDate;
import java.time.ZoneId;

public class HomeBottomTabAdapter2 extends BaseQuickAdapter<EditCardBean, BaseViewHolder> {

    /**
     * Latest stored readings, one per card kind, filled only by queryData; convert treats null as
     * no reading and shows placeholders instead.
     */
    private HeartRateLastBean heartRateBean;
    private SleepLastBean sleepLastBean;
    private SportDataBean sportDataBean;
    private BpLastBean lastBpBean;
    private BoLastBean lastBoBean;
    private BloodFatLastBean lastBfBean;
    private BloodGluLastBean lastBgBean;
    private UricAcidLastBean lastUaBean;
    private TemperatureData temperatureData;

    /**
     * Rewritten from the device setting by every getStringTime and formatSportTime call, so a
     * value set from outside only lasts until the next time is formatted.
     */
    public boolean isHour24 = true;

    public HomeBottomTabAdapter2(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, EditCardBean item) {
        LinearLayout llyout = helper.getView(R.id.item_home_tab_ll);
        ImageView itemhome_tab_icon_img = helper.getView(R.id.item_home_tab_icon_img);
        TextView itemhome_tab_description_tv = helper.getView(R.id.item_home_tab_description_tv);
        TextView itemhome_tab_last_date_tv = helper.getView(R.id.item_home_tab_last_date_tv);
        TextView itemhome_tab_value_tv = helper.getView(R.id.item_home_tab_value_tv);
        // The icon the layout first inflated is cached in a one-element Drawable array, tagged on
        // the view itself, and put back on every bind. Without this, a holder reused after the
        // female-health card (code 9) would keep that card's icon.
        Object defaultIcon = itemhome_tab_icon_img.getTag(R.id.item_home_tab_icon_img);
        if (defaultIcon == null) {
            defaultIcon = new Drawable[]{itemhome_tab_icon_img.getDrawable()};
            itemhome_tab_icon_img.setTag(R.id.item_home_tab_icon_img, defaultIcon);
        }
        itemhome_tab_icon_img.setImageDrawable(((Drawable[]) defaultIcon)[0]);

        // Codes are 0 heart rate, 1 sleep, 2 sport, 3 blood pressure, 4 oxygen, 5 glucose, 6 uric
        // acid, 7 blood fat, 8 temperature and 9 female health. Any other code leaves the reused
        // texts and background as they were last bound.
        switch (item.getCode()) {
            case 8:
                String tempDwt;
                // isTemp true picks Celsius and false picks Fahrenheit; only the unit symbol
                // changes here, and the stored value is shown as it is.
                if (AppConfig.getInstance().isTemp()) {
                    tempDwt = "℃";
                } else {
                    tempDwt = "℉";
                }
                llyout.setBackgroundResource(R.mipmap.icon_home_bottom_temp_light);
                itemhome_tab_description_tv.setText(R.string.text_temperature);
                if (temperatureData != null) {
                    itemhome_tab_last_date_tv.setText(getStringTime(temperatureData.getDate(),
                            temperatureData.getTimeSeconds()));
                    // The unit is appended to the pattern itself, so the format keeps a single %s
                    // for the value.
                    itemhome_tab_value_tv.setText(String.format("%s" + tempDwt, String.valueOf(temperatureData.getTemp())));
                } else {
                    itemhome_tab_last_date_tv.setText("--");
                    itemhome_tab_value_tv.setText(String.format("%s" + tempDwt, "--"));
                }
                break;
            case 0:
                llyout.setBackgroundResource(R.mipmap.icon_home_bottom_hr_light);
                itemhome_tab_description_tv.setText(R.string.home_tab_hr);
                if (heartRateBean == null) {
                    itemhome_tab_last_date_tv.setText("--");
                    itemhome_tab_value_tv.setText("--BPM");
                } else {
                    itemhome_tab_last_date_tv.setText(getStringTime(heartRateBean.getDate(),
                            heartRateBean.getTimeSeconds()));
                    itemhome_tab_value_tv.setText(heartRateBean.getHr() + "BPM");
                }
                break;
            case 1:
                llyout.setBackgroundResource(R.mipmap.icon_home_bottom_sleep_light);
                itemhome_tab_description_tv.setText(R.string.home_tab_sleep);
                // A stored sleep of zero minutes counts as no sleep and shows 0h0m with no date.
                if (sleepLastBean == null || sleepLastBean.getSleepTime() == 0) {
                    itemhome_tab_last_date_tv.setText("--");
                    itemhome_tab_value_tv.setText("0h0m");
                } else {
                    // Drops everything up to the first dash and turns the remaining dashes into
                    // slashes, so a yyyy-MM-dd date shows as MM/dd.
                    itemhome_tab_last_date_tv.setText(sleepLastBean.getDate()
                            .substring(sleepLastBean.getDate().indexOf("-") + 1).replace("-", "/"));
                    // Sleep time is split into hours and minutes by integer division and
                    // remainder: 450 gives 7h30m.
                    itemhome_tab_value_tv.setText((sleepLastBean.getSleepTime() / 60 + "h" + sleepLastBean.getSleepTime() % 60 + "m"));
                }
                break;

            case 2:
                llyout.setBackgroundResource(R.mipmap.icon_home_bottom_sport_light);
                itemhome_tab_description_tv.setText(R.string.sport_record_title);
                String distanceName = "";
                if (AppConfig.getInstance().isMetric()) {
                    distanceName = getContext().getString(R.string.unit_distance);
                } else {
                    distanceName = getContext().getString(R.string.unit_miles);
                }
                if (sportDataBean == null) {
                    itemhome_tab_last_date_tv.setText("--");
                    itemhome_tab_value_tv.setText("--" + distanceName);
                } else {
                    String date = sportDataBean.getDate()
                            .substring(sportDataBean.getDate().indexOf("-") + 1).replace("-", "/");
                    String model = "";
                    // Only modes 0 to 3 have a name; any other mode leaves model empty and the
                    // date line ends with a bare space.
                    switch (sportDataBean.getSportMode()) {
                        case 0:
                            model = getContext().getString(R.string.text_walking);
                            break;
                        case 1:
                            model = getContext().getString(R.string.text_run);
                            break;
                        case 2:
                            model = getContext().getString(R.string.text_cycling);
                            break;
                        case 3:
                            model = getContext().getString(R.string.text_indoor_running);
                            break;
                        default:
                            break;
                    }
                    // Unlike the health cards, the sport line's time comes from the record's end
                    // time alone, through formatSportTime.
                    itemhome_tab_last_date_tv.setText(formatSportTime(sportDataBean.getDate(), sportDataBean.getEndTime()) + " " + model);
                    String distance = "";
                    if (AppConfig.getInstance().isMetric()) {
                        // Distance is divided by 1000, and for imperial units it is also scaled by
                        // 0.621, before two-decimal formatting: 5230 gives 5.23 in metric and 3.25
                        // in imperial (5.23 × 0.621 = 3.24783).
                        distance = Utils.getDecimalFormat("0.00").format(sportDataBean.getDistance() / 1000.00)
                                + distanceName;
                    } else {
                        distance = Utils.getDecimalFormat("0.00").format((sportDataBean.getDistance() / 1000.00) * 0.621)
                                + distanceName;
                    }
                    itemhome_tab_value_tv.setText(distance);
                }
                break;
            case 3:
                llyout.setBackgroundResource(R.mipmap.icon_home_bottom_bp_light);
                itemhome_tab_description_tv.setText(R.string.home_tab_blood);
                if (lastBpBean == null) {
                    itemhome_tab_last_date_tv.setText("--");
                    itemhome_tab_value_tv.setText("--/--" + getContext().getString(R.string.unit_mmhg));
                } else {
                    itemhome_tab_last_date_tv.setText(getStringTime(lastBpBean.getDate(), lastBpBean.getTimeSeconds()));
                    // Shown as high over low, followed by the localized mmHg unit string.
                    itemhome_tab_value_tv.setText(lastBpBean.getBpH() + "/" + lastBpBean.getBpL()
                            + getContext().getString(R.string.unit_mmhg));
                }
                break;
            case 4:
                llyout.setBackgroundResource(R.mipmap.icon_home_bottom_bo_light);
                itemhome_tab_description_tv.setText(R.string.ox_text);
                if (lastBoBean != null) {
                    itemhome_tab_last_date_tv.setText(getStringTime(lastBoBean.getDate(), lastBoBean.getTimeSeconds()));
                    itemhome_tab_value_tv.setText(lastBoBean.getBo() + "%");
                } else {
                    itemhome_tab_last_date_tv.setText("--");
                    itemhome_tab_value_tv.setText("--%");
                }

                break;
            case 5:
                llyout.setBackgroundResource(R.mipmap.icon_home_bottom_glu_light);
                itemhome_tab_description_tv.setText(R.string.glu_text);
                if (lastBgBean != null) {
                    itemhome_tab_last_date_tv.setText(getStringTime(lastBgBean.getDate(),
                            lastBgBean.getTimeSeconds()));
                    // Glucose and blood fat both use the mmol/L unit, and the stored value is
                    // printed through String.valueOf with no rounding.
                    itemhome_tab_value_tv.setText(String.format("%smmol/L", String.valueOf(lastBgBean.getBloodGlu())));
                } else {
                    itemhome_tab_last_date_tv.setText("--");
                    itemhome_tab_value_tv.setText(String.format("%smmol/L", "--"));
                }
                break;
            case 6:
                llyout.setBackgroundResource(R.mipmap.icon_home_bottom_ua_light);
                itemhome_tab_description_tv.setText(R.string.uric_acid_text);
                if (lastUaBean != null) {
                    itemhome_tab_last_date_tv.setText(getStringTime(lastUaBean.getDate(), lastUaBean.getTimeSeconds()));
                    itemhome_tab_value_tv.setText(String.format("%s\u03bcmol/L", String.valueOf(lastUaBean.getUricAcid())));
                } else {
                    itemhome_tab_last_date_tv.setText("--");
                    itemhome_tab_value_tv.setText(String.format("%s\u03bcmol/L", "--"));
                }

                break;
            case 7:
                llyout.setBackgroundResource(R.mipmap.icon_home_bottom_bf_light);
                itemhome_tab_description_tv.setText(R.string.blood_fat_text);
                if (lastBfBean != null) {
                    itemhome_tab_last_date_tv.setText(getStringTime(lastBfBean.getDate(), lastBfBean.getTimeSeconds()));
                    itemhome_tab_value_tv.setText(String.format("%smmol/L", String.valueOf(lastBfBean.getBloodFat())));
                } else {
                    itemhome_tab_last_date_tv.setText("--");
                    itemhome_tab_value_tv.setText(String.format("%smmol/L", "--"));
                }
                break;
            case 9:
                // No reading is kept for this card, so it always shows placeholders, with the
                // period-day string used as a format pattern filled with --. The icon set here is
                // undone on the next bind by the cached default.
                llyout.setBackgroundResource(R.mipmap.bg_menstrual_record_light);
                itemhome_tab_icon_img.setImageResource(R.mipmap.icon_new_home_bottom_girl);
                itemhome_tab_description_tv.setText(R.string.female_health_title_text);
                String day = getContext().getString(R.string.period_count_day_text);
                itemhome_tab_last_date_tv.setText("--");
                itemhome_tab_value_tv.setText(String.format(day, "--"));
                break;
            default:
                break;
        }
    }

    /**
     * Loads before notifying so the rebind reads the new values; nothing else updates the fields,
     * so this must be called whenever stored readings change.
     */
    public void refreshData() {
        queryData();
        notifyDataSetChanged();
    }

    /**
     * Each field is replaced by whatever its key holds, so keys and bean types must match what the
     * writers store. The sport record is read through SportSpUtils and the rest through SpUtils.
     */
    private void queryData() {
        heartRateBean = SpUtils.getShareData("last_heart_rate", HeartRateLastBean.class);
        sleepLastBean = SpUtils.getShareData("last_sleep_data", SleepLastBean.class);
        sportDataBean = SportSpUtils.getShareData("share_name_last_sport_data", SportDataBean.class);
        lastBpBean = SpUtils.getShareData("last_blood_pressure", BpLastBean.class);
        lastBoBean = SpUtils.getShareData("last_blood_oxygen", BoLastBean.class);
        lastBfBean = SpUtils.getShareData("last_blood_fat", BloodFatLastBean.class);
        lastBgBean = SpUtils.getShareData("last_glucose_data", BloodGluLastBean.class);
        lastUaBean = SpUtils.getShareData("last_uric_acid", UricAcidLastBean.class);
        temperatureData = SpUtils.getShareData("last_body_temp", TemperatureData.class);
    }

    /**
     * Parses the date (slashes turned into dashes) as an ISO yyyy-MM-dd day, takes its midnight in
     * the system time zone as epoch milliseconds, adds timeSeconds as an offset into that day and
     * formats the sum: timeSeconds 3600 gives that day at 01:00. java.time needs API 26, so older
     * devices get the raw date string back.
     */
    private String getStringTime(String date, long timeSeconds) {
        // Also stores the setting in isHour24 as a side effect; a setting value of 1 means 24-hour
        // style.
        isHour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1;
        if (Build.VERSION.SDK_INT >= 26) {
            return DateUtil.formatLongTime(LocalDate
                            .parse(date.replace("/", "-"))
                            .atStartOfDay(ZoneId.systemDefault()).toInstant()
                            .toEpochMilli() + timeSeconds * 1000L,
                    isHour24 ? DateUtil.MMddHHmmSmp : DateUtil.MMddhhmmSmp);
        }
        return date;
    }

    /**
     * Hands timeSeconds straight to DateUtil.formatLongTime, with the same 12/24-hour choice as
     * getStringTime.
     */
    private String formatSportTime(String date, long timeSeconds) {
        isHour24  = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1;

        return DateUtil.formatLongTime(timeSeconds, isHour24 ? DateUtil.MMddHHmmSmp : DateUtil.MMddhhmmSmp);

    }
}
