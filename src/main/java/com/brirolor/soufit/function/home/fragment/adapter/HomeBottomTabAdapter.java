/*
 * Renders the home screen's bottom tiles, one per integer item, each showing the latest reading of
 * a health or sport metric with its date. refreshData loads the latest heart rate, sleep, sport,
 * blood pressure, oxygen, glucose, uric acid and blood fat records from shared preferences into
 * fields, then redraws the list. convert picks each tile's background, title and value text by the
 * item number. Times come from getStringTime, which joins a record's date with a seconds offset
 * from midnight and formats the result by the device's 12/24-hour setting. Until refreshData has
 * run, every tile shows dash placeholders.
 */
package com.brirolor.soufit.function.home.fragment.adapter;

import android.os.Build;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.bean.BloodFatLastBean;
import com.brirolor.soufit.ble.bean.BloodGluLastBean;
import com.brirolor.soufit.ble.bean.BoLastBean;
import com.brirolor.soufit.ble.bean.BpLastBean;
import com.brirolor.soufit.ble.bean.HeartRateLastBean;
import com.brirolor.soufit.ble.bean.SleepLastBean;
import com.brirolor.soufit.ble.bean.UricAcidLastBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.sportmodule.utils.SportSpUtils;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

public class HomeBottomTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Overwritten from the device setting every time a time is formatted, so the starting value of
     * true holds only until the first dated record is shown.
     */
    public boolean isHour24 = true;
    /**
     * The cached latest records stay null until queryData runs, and a null field makes its tile
     * show dashes.
     */
    private HeartRateLastBean heartRateBean;
    private SleepLastBean sleepLastBean;
    private BpLastBean lastBpBean;
    private BoLastBean lastBoBean;
    private BloodGluLastBean lastBgBean;
    private BloodFatLastBean lastBfBean;
    private UricAcidLastBean lastUaBean;
    private SportDataBean sportDataBean;

    public HomeBottomTabAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        LinearLayout tabLl = holder.getView(R.id.item_home_tab_ll);
        ImageView icoImg = holder.getView(R.id.item_home_tab_icon_img);
        TextView desTv = holder.getView(R.id.item_home_tab_description_tv);
        TextView lastDateTv = holder.getView(R.id.item_home_tab_last_date_tv);
        TextView valueTv = holder.getView(R.id.item_home_tab_value_tv);
        // Item values 0 to 7 each map to one tile. Any other value matches no case and changes
        // nothing, so a recycled row would keep the previous tile's content.
        switch (item) {
            case 0:
                //心率
                tabLl.setBackgroundResource(R.mipmap.icon_home_bottom_hr_light);
                desTv.setText(R.string.home_tab_hr);
                if (heartRateBean != null) {
                    lastDateTv.setText(getStringTime(heartRateBean.getDate(), heartRateBean.getTimeSeconds()));
                    valueTv.setText(heartRateBean.getHr() + "BPM");
                } else {
                    lastDateTv.setText("--");
                    valueTv.setText("--" + "BPM");
                }
                break;
            case 1:
                //睡眠
                tabLl.setBackgroundResource(R.mipmap.icon_home_bottom_sleep_light);
                desTv.setText(R.string.home_tab_sleep);
                // A sleep time of zero is treated like no record: the date shows dashes and the
                // value shows 0h0m.
                if (null != sleepLastBean && sleepLastBean.getSleepTime() != 0) {
                    // Drops the year: a yyyy-MM-dd date becomes MM/dd after cutting at the first
                    // dash and swapping the remaining dashes for slashes.
                    lastDateTv.setText(sleepLastBean.getDate().substring(sleepLastBean.getDate().indexOf("-") + 1).replace("-", "/"));
                    // Sleep time is split as minutes, e.g. 450 gives 7h30m.
                    valueTv.setText(sleepLastBean.getSleepTime() / 60 + "h" + sleepLastBean.getSleepTime() % 60 + "m");
                } else {
                    lastDateTv.setText("--");
                    valueTv.setText("0h" + "0m");
                }
                break;
            case 2:
                tabLl.setBackgroundResource(R.mipmap.icon_home_bottom_sport_light);
                desTv.setText(R.string.sport_record_title);
                // The unit is resolved before the null check so the placeholder text still carries
                // the right unit.
                String unit = "";
                if (AppConfig.getInstance().isMetric()) {
                    unit = getContext().getString(R.string.unit_distance);
                } else {
                    unit = getContext().getString(R.string.unit_miles);
                }
                if (sportDataBean != null) {
                    String date = sportDataBean.getDate().substring(sportDataBean.getDate().indexOf("-") + 1)
                            .replace("-", "/");

                    int sportMode = sportDataBean.getSportMode();
                    String str = "";
                    // Modes outside 0 to 3 leave the label empty, so the date line ends in a bare
                    // space.
                    switch (sportMode) {
                        //步行
                        case 0:
                            str = getContext().getString(R.string.text_walking);
                            break;
                        //跑步
                        case 1:
                            str = getContext().getString(R.string.text_run);
                            break;
                        //骑行
                        case 2:
                            str = getContext().getString(R.string.text_cycling);
                            break;
                        //室内跑
                        case 3:
                            str = getContext().getString(R.string.text_indoor_running);
                            break;
                        default:
                            break;
                    }
                    // The sport entry uses the record's end time as the seconds offset into its
                    // date.
                    lastDateTv.setText(getStringTime(sportDataBean.getDate(), sportDataBean.getEndTime()) + " " + str);
                    if (AppConfig.getInstance().isMetric()) {
                        // Distance is divided by 1000 and formatted to two places, e.g. 5230 gives
                        // 5.23 before the unit.
                        valueTv.setText(Utils.getDecimalFormat("0.00").format(((double) sportDataBean.getDistance()) / 1000) + unit);
                    } else {
                        // Imperial mode converts the kilometre figure to miles with 0.621, e.g.
                        // 5230 gives 3.24783 before formatting to two places.
                        valueTv.setText(Utils.getDecimalFormat("0.00").format((((double) sportDataBean.getDistance()) / 1000) * 0.621) + unit);
                    }
                } else {
                    lastDateTv.setText("--");
                    valueTv.setText("--" + unit);
                }
                break;
            case 3:
                tabLl.setBackgroundResource(R.mipmap.icon_home_bottom_bp_light);
                desTv.setText(R.string.home_tab_blood);
                if (null != lastBpBean) {
                    lastDateTv.setText(getStringTime(lastBpBean.getDate(), lastBpBean.getTimeSeconds()));
                    // Shows the high reading over the low reading, e.g. 120/80, followed by the
                    // mmHg unit string.
                    valueTv.setText(lastBpBean.getBpH() + "/" + lastBpBean.getBpL() + getContext().getString(R.string.unit_mmhg));
                } else {
                    lastDateTv.setText("--");
                    valueTv.setText("--/--" + getContext().getString(R.string.unit_mmhg));
                }
                break;
            case 4:
                tabLl.setBackgroundResource(R.mipmap.icon_home_bottom_bo_light);
                desTv.setText(R.string.ox_text);
                if (null != lastBoBean) {
                    lastDateTv.setText(getStringTime(lastBoBean.getDate(), lastBoBean.getTimeSeconds()));
                    valueTv.setText(lastBoBean.getBo() + "%");
                } else {
                    lastDateTv.setText("--");
                    valueTv.setText("--%");
                }
                break;
            case 5:
                tabLl.setBackgroundResource(R.mipmap.icon_home_bottom_glu_light);
                desTv.setText(R.string.glu_text);
                if (null != lastBgBean) {
                    lastDateTv.setText(getStringTime(lastBgBean.getDate(), lastBgBean.getTimeSeconds()));
                    // The same %s template takes either the reading or dashes, so both cases share
                    // the unit suffix.
                    valueTv.setText(String.format("%smmol/L", String.valueOf(lastBgBean.getBloodGlu())));
                } else {
                    lastDateTv.setText("--");
                    valueTv.setText(String.format("%smmol/L", "--"));
                }
                break;
            case 6:
                tabLl.setBackgroundResource(R.mipmap.icon_home_bottom_ua_light);
                desTv.setText(R.string.uric_acid_text);
                if (null != lastUaBean) {
                    lastDateTv.setText(getStringTime(lastUaBean.getDate(), lastUaBean.getTimeSeconds()));
                    valueTv.setText(String.format("%sμmol/L", String.valueOf(lastUaBean.getUricAcid())));
                } else {
                    lastDateTv.setText("--");
                    valueTv.setText(String.format("%sμmol/L", "--"));
                }
                break;
            case 7:
                tabLl.setBackgroundResource(R.mipmap.icon_home_bottom_bf_light);
                desTv.setText(R.string.blood_fat_text);
                if (null != lastBfBean) {
                    lastDateTv.setText(getStringTime(lastBfBean.getDate(), lastBfBean.getTimeSeconds()));
                    valueTv.setText(String.format("%smmol/L", String.valueOf(lastBfBean.getBloodFat())));
                } else {
                    lastDateTv.setText("--");
                    valueTv.setText(String.format("%smmol/L", "--"));
                }
                break;
        }
    }


    /**
     * The fields must be reloaded before notifyDataSetChanged, because rebinding reads them
     * through convert; the call redraws every tile, not only the ones that changed.
     */
    public void refreshData() {
        queryData();
        notifyDataSetChanged();
    }

    private void queryData() {
        // Each key names a stored latest record, and convert handles a null result from any of
        // these reads by showing placeholders.
        heartRateBean = SpUtils.getShareData("last_heart_rate", HeartRateLastBean.class);
        sleepLastBean = SpUtils.getShareData("last_sleep_data", SleepLastBean.class);
        // Sport data comes from the sport module's own preference store rather than from SpUtils.
        sportDataBean = SportSpUtils.getShareData("share_name_last_sport_data", SportDataBean.class);
        lastBpBean = SpUtils.getShareData("last_blood_pressure", BpLastBean.class);
        lastBoBean = SpUtils.getShareData("last_blood_oxygen", BoLastBean.class);
        lastBfBean = SpUtils.getShareData("last_blood_fat", BloodFatLastBean.class);
        lastBgBean = SpUtils.getShareData("last_glucose_data", BloodGluLastBean.class);
        lastUaBean = SpUtils.getShareData("last_uric_acid", UricAcidLastBean.class);
    }

    private String getStringTime(String localDate, long timeSeconds) {
        // Only a setting of exactly 1 selects 24-hour formatting; any other value uses the 12-hour
        // pattern.
        isHour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1;
        // java.time needs API 26, so older devices get the raw date string with no time at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Slashes are turned into dashes so either date style parses as ISO yyyy-MM-dd; a date
            // in any other shape throws here.
            LocalDate date = LocalDate.parse(localDate.replace("/", "-"));
            // Midnight of that date in the device's time zone, as epoch milliseconds.
            long dateLong = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            // The seconds offset is scaled to milliseconds and added, e.g. 3600 seconds lands one
            // hour after midnight of that date.
            return DateUtil.formatLongTime(dateLong + (timeSeconds * 1000), isHour24 ? DateUtil.MMddHHmmSmp : DateUtil.MMddhhmmSmp);
        }
        return localDate;
    }
}
