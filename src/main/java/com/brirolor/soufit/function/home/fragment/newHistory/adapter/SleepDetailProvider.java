/*
 * Renders detail rows (view type 2) of the node-based sleep list, showing a SleepDetailNode's
 * content and its number of SleepItemBean segments with a 段 suffix. A click toggles the node
 * through the adapter with payload 110 and stores the clicked node in the SingletonHolder. It then
 * starts SleepDetailActivity with an Intent that carries no extras, so the node reaches it only
 * through that holder. Two helpers format minute values as hour and minute text.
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
import com.brirolor.soufit.function.home.fragment.newHistory.bean.SleepDetailNode;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.SleepItemBean;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepDetailActivity;
import com.brirolor.soufit.utils.SingletonHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SleepDetailProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sleep_detail;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, BaseNode data) {
        SleepDetailNode sleepDetailNode= (SleepDetailNode) data;
        baseViewHolder.setText(R.id.tv_content,sleepDetailNode.getContent());

        List<SleepItemBean> sleepItemBeans = sleepDetailNode.getSleepItemBeanList();
        // A null segment list counts as zero segments.
        int nums = sleepItemBeans == null ? 0 : sleepItemBeans.size();
        baseViewHolder.setText(R.id.tv_nums, nums + "段");
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position, true, true, 110);
        SleepDetailNode sleepDetailNode= (SleepDetailNode) data;
        // The node is stored before startActivity, so it is already in place when the new activity
        // starts.
        SingletonHolder.getInstance().setObject(sleepDetailNode);

        Intent it = new Intent(getContext(), SleepDetailActivity.class);
        getContext().startActivity(it);
    }
    /**
     * The value 65535 is read as no data and shown as zero. Otherwise minutes become two-digit
     * hours and minutes, so 135 gives "02H15M".
     */
    String getStringByHm(int value) {
        String s = "";
        if(value==65535) value=0;
        s = String.format("%02dH%02dM", (value / 60), (value % 60));
        return s;
    }
    /**
     * Expects hours at characters 0-1 and minutes at 3-4, as in getStringByHm output. For example,
     * "02H15M" becomes "02" plus the hour label plus "15" plus the minute label.
     */
    private SpannableString setStringStyle(String time) {
        String first = time.substring(0, 2);
        String last = time.substring(3, 5);
        String strH= getContext().getString(R.string.hour);
        String strM= getContext().getString(R.string.minute);
        String str = first + strH + last + strM;
        SpannableString style = new SpannableString(str);
        int startIndex = first.length();
        int endIndex = first.length() + strH.length();
        // The hour label spans from index 2 up to 2 plus its length, and it is drawn at 13 dip in
        // gray.
        style.setSpan(new AbsoluteSizeSpan(13, true), startIndex, endIndex, 0);
        style.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_gray_12)), startIndex, endIndex, 0);

        // The minute label starts after the two hour digits, the hour label and the two minute
        // digits, and gets the same size and color.
        int startIndex1 = startIndex + strH.length() + last.length();
        int endIndex1 = startIndex1 + strM.length();
        style.setSpan(new AbsoluteSizeSpan(13, true), startIndex1, endIndex1, 0);
        style.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_gray_12)), startIndex1, endIndex1, 0);

        return style;
    }
}
