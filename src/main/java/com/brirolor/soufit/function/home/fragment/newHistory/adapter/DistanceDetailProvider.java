/*
 * Renders one day's distance total as view type 6 inside the distance group. The value is the
 * total divided by 1000 and passed through Utils.getDistanceUnit, then followed by a smaller gray
 * unit label chosen by the metric setting. The date shows elements 1 and 2 of the node's date
 * array. A tap toggles the node, leaves it in SingletonHolder and opens
 * DistanceDetailListActivity.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.DistanceDetailNode;
import com.brirolor.soufit.function.home.fragment.newHistory.distance.DistanceDetailListActivity;
import com.brirolor.soufit.utils.SingletonHolder;
import com.brirolor.soufit.utils.Utils;

import org.jetbrains.annotations.NotNull;

public class DistanceDetailProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_distance_detail;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        DistanceDetailNode entity = (DistanceDetailNode) data;
        boolean isMetric = AppConfig.getInstance().isMetric();
        // Here AppConfig.isMetric picks only the label, and the number itself comes from
        // Utils.getDistanceUnit.
        String distanceUnit = isMetric ? getContext().getString(R.string.text_km) : getContext().getString(R.string.unit_miles);
        helper.setText(R.id.tv_content, setStringStyle(Utils.getDistanceUnit(entity.getTotalDistance()/1000.0f) + "", distanceUnit));
        helper.setText(R.id.iv_date, entity.getDate()[1]+"/"+entity.getDate()[2]);
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position, true, true, 110);
        DistanceDetailNode entity = (DistanceDetailNode) data;
        // Set before the activity starts, so the holder already has this node when
        // DistanceDetailListActivity opens.
        SingletonHolder singleton = SingletonHolder.getInstance();
        singleton.setObject(entity);
        Intent intent = new Intent(getContext(),DistanceDetailListActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * The span covers just the appended unit, at 15 dip in color_gray_12; with "3.5" and a
     * four-character label it runs from 3 to 7.
     */
    private SpannableString setStringStyle(String totalTime, String str) {
        String resString = totalTime + str;
        SpannableString spStr = new SpannableString(resString);
        int proportion = totalTime.length();
        int end = proportion + str.length();
        spStr.setSpan(new AbsoluteSizeSpan(15, true), proportion, end, 0);
        spStr.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_gray_12)), proportion, end, 0);
        return spStr;
    }
}
