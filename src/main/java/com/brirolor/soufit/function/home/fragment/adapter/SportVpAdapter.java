/*
 * Drives the sport record pager: each item is a page index, and each page shows one activity's
 * total distance along with a unit label and four tappable views. updateData sums the given
 * records' distances per sport mode into fields and rebinds, while convert and setViews only read
 * those totals. Taps are forwarded to an optional OnPagerViewClickListener. Pages 0 to 3 show
 * walking, outdoor running, indoor running and cycling, while sport modes 0 to 3 are walking,
 * running, cycling and indoor running, so setViews maps page 2 to the indoor total and page 3 to
 * cycling.
 */
package com.brirolor.soufit.function.home.fragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.utils.Utils;

import java.util.List;

public class SportVpAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Optional; each click handler checks it at tap time, so setting it after binding still takes
     * effect.
     */
    private OnPagerViewClickListener onPagerViewClickListener;

    /**
     * Totals are in km or miles according to isMetric at the last updateData. They keep that unit
     * until the next updateData even if the setting changes, while the labels follow the current
     * setting.
     */
    private double walkingDistance;
    private double runDistance;
    private double cyclingDistance;
    private double indoorDistance;
    private boolean isMetric = true;

    /**
     * data holds the page indices; their values, not their order, decide what each page shows.
     */
    public SportVpAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        setViews(helper, item);

        // Listeners are reassigned on every bind, replacing the ones left from the view's previous
        // page.
        helper.getView(R.id.fragment_sport_record_ll_light_click).setOnClickListener(v -> {
            if (onPagerViewClickListener != null){
                onPagerViewClickListener.onModeRecordClick();
            }
        });
        isMetric = AppConfig.getInstance().isMetric();
        helper.setText(R.id.fragment_sport_record_unit_tv, isMetric ? R.string.unit_distance : R.string.unit_miles);
        helper.getView(R.id.fragment_sport_mode_tv).setOnClickListener(v -> {
            if (onPagerViewClickListener != null){
                onPagerViewClickListener.onStartSportClick();
            }
        });

        helper.getView(R.id.fragment_sport_target_img).setOnClickListener(v -> {
            if (onPagerViewClickListener != null){
                onPagerViewClickListener.onSportTargetClick();
            }
        });

        helper.getView(R.id.fragment_sport_setting_img).setOnClickListener(v -> {
            if (onPagerViewClickListener != null){
                onPagerViewClickListener.onSportSetClick();
            }
        });
    }

    /**
     * data must not be null; an empty list leaves every total at zero.
     */
    public void updateData(List<SportDataBean> data){
        walkingDistance = 0;
        runDistance = 0;
        cyclingDistance = 0;
        indoorDistance = 0;
        isMetric = AppConfig.getInstance().isMetric();

        for (SportDataBean sportDataBean: data){
            switch (sportDataBean.getSportMode()) {
                case 0:
                    // Each record is rounded to two decimals through format and parse before it is
                    // added. So two walks of 1234 m give 1.23 + 1.23 = 2.46 km, not the 2.47 that
                    // rounding the 2.468 total once would give.
                    walkingDistance += Double.parseDouble(Utils.getDecimalFormat("0.00").format(isMetric ? sportDataBean.getDistance() / 1000.00
                            : (sportDataBean.getDistance()*0.621) / 1000.00));
                    break;
                case 1:
                    runDistance += Double.parseDouble(Utils.getDecimalFormat("0.00").format(isMetric ? sportDataBean.getDistance() / 1000.00
                            : (sportDataBean.getDistance()*0.621) / 1000.00));
                    break;
                case 2:
                    cyclingDistance +=Double.parseDouble(Utils.getDecimalFormat("0.00").format(isMetric ? sportDataBean.getDistance() / 1000.00
                            : (sportDataBean.getDistance()*0.621) / 1000.00));
                    break;
                case 3:
                    indoorDistance += Double.parseDouble(Utils.getDecimalFormat("0.00").format(isMetric ? sportDataBean.getDistance() / 1000.00
                            : (sportDataBean.getDistance()*0.621) / 1000.00));
                    break;
                // Records with any other mode are left out of every total.
                default:
                    break;

            }
        }


        notifyDataSetChanged();
    }

    public void setOnPagerViewClick(OnPagerViewClickListener onPagerViewClickListener){
        this.onPagerViewClickListener = onPagerViewClickListener;
    }

    /**
     * position is the page index taken from convert's item, not the adapter position.
     */
    private void setViews(BaseViewHolder helper, int position) {
        TextView text1 = helper.getView(R.id.fragment_sport_record_distance_tv_light);
        TextView text2 = helper.getView(R.id.fragment_sport_record_title_tv_light);
        ImageView img = helper.getView(R.id.fragment_sport_record_bg_img);

        isMetric = AppConfig.getInstance().isMetric();
        if (position == 0) {
            text2.setText(getContext().getString(R.string.text_walking) + " (" +
                    (isMetric ? getContext().getString(R.string.unit_distance) : getContext().getString(R.string.unit_miles)) + ") >");
        } else if (position == 1) {
            text2.setText(getContext().getString(R.string.text_outdoor_running) + " (" +
                    (isMetric ? getContext().getString(R.string.unit_distance) : getContext().getString(R.string.unit_miles)) + ") >");
        } else if (position == 2) {
            text2.setText(getContext().getString(R.string.text_indoor_running) + " (" +
                    (isMetric ? getContext().getString(R.string.unit_distance) : getContext().getString(R.string.unit_miles)) + ") >");
        }else {
            text2.setText(getContext().getString(R.string.text_cycling) + " (" +
                    (isMetric ? getContext().getString(R.string.unit_distance) : getContext().getString(R.string.unit_miles)) + ") >");
        }
        // Only the indoor running page uses its own background image.
        img.setImageResource(position == 2 ? R.mipmap.bg_fragment_sport_record_indoor : R.mipmap.bg_fragment_sport_record);
        switch (position) {
            case 0:
                text1.setText(Utils.getDecimalFormat("0.00").format(walkingDistance));
                break;
            case 1:
                text1.setText(Utils.getDecimalFormat("0.00").format(runDistance));
                break;
            case 2:
                text1.setText(Utils.getDecimalFormat("0.00").format(indoorDistance));
                break;
            case 3:
                text1.setText(Utils.getDecimalFormat("0.00").format(cyclingDistance));
                break;
            default:
                break;
        }
    }


    /**
     * Each callback fires from one view: onModeRecordClick from the record area, onStartSportClick
     * from the mode text, onSportTargetClick from the target icon, and onSportSetClick from the
     * settings icon.
     */
    public interface OnPagerViewClickListener{
        /**
         * 点击模式和记录布局
         */
        void onModeRecordClick();

        /**
         * 开始/继续运动
         */
        void onStartSportClick();

        /**
         * 目标设置
         */
        void onSportTargetClick();

        /**
         * 模式设置
         */
        void onSportSetClick();
    }
}
