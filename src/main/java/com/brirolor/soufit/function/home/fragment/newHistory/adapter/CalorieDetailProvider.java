/*
 * Renders one day's calorie total as view type 4 inside the calorie group. The total is divided by
 * 1000 and formatted to two decimals, then followed by a smaller gray "kcal" unit. The date joins
 * elements 1 and 2 of the node's date array with a slash. A tap hands the node to the detail list
 * screen through SingletonHolder.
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
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.CalorieDetailNode;
import com.brirolor.soufit.function.home.fragment.newHistory.heat.CalorieDetailListActivity;
import com.brirolor.soufit.utils.SingletonHolder;
import com.brirolor.soufit.utils.StringUtils;

import org.jetbrains.annotations.NotNull;

public class CalorieDetailProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_calorie_detail;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        CalorieDetailNode entity = (CalorieDetailNode) data;
        // For example, a stored total of 12340 becomes 12.34 and shows as "12.34kcal".
        float totalCalorie = entity.getTotalCalorie() / 1000.0f;
        helper.setText(R.id.tv_content, setStringStyle(StringUtils.formatStr("%.2f", (totalCalorie)), "kcal"));
        helper.setText(R.id.iv_date, entity.getDate()[1] + "/" + entity.getDate()[2]);
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position, true, true, 110);
        CalorieDetailNode entity = (CalorieDetailNode) data;
        SingletonHolder singleton = SingletonHolder.getInstance();
        // The node is stored before startActivity, so the shared holder already holds it when
        // CalorieDetailListActivity starts.
        singleton.setObject(entity);
        Intent intent = new Intent(getContext(), CalorieDetailListActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * Styles only the unit part at 15 dip in color_gray_12; the span runs from the end of the
     * number to the end of the text, for example 5 to 9 for "12.34kcal".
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
