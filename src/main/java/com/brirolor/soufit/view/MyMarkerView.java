/*
 * MPAndroidChart marker popup that shows the selected entry as text in the layout's tvContent
 * view. For candle entries it shows the high value. For other entries it shows the entry's data
 * object, with the y value as a percentage in front when the marker was built with type 1.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.brirolor.soufit.R;

public class MyMarkerView extends MarkerView {
    private final TextView tvContent;

    /**
     * The value of type that turns on the "percentage plus data" text.
     */
    private int TYPE_BO = 1;
    private int type;

    /**
     * 构造方法
     *
     * @param layoutResource 传入的布局文件
     */
    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);//显示文本
    }

    /**
     * The two-argument constructor leaves type at 0, so markers made that way show only the data
     * text for non-candle entries.
     */
    public MyMarkerView(Context context, int layoutResource,int type) {
        super(context, layoutResource);
        this.type = type;
        tvContent = findViewById(R.id.tvContent);//显示文本
    }


    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        //设置当数值选中时,显示的数据
        if (e instanceof CandleEntry) {//K线图点击时显示的值
            // Shows the high value with no decimal places, with digit separators turned on.
            CandleEntry ce = (CandleEntry) e;
            // 设置选中时显示的文本
            tvContent.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            if (type == TYPE_BO) {//波图
                // The y value is cut to an int and not rounded, so 42.9 shows as "42% " followed
                // by getData().toString(). Each non-candle entry needs a non-null data object.
                tvContent.setText((int)e.getY() + "% " +e.getData().toString());
            }else {
                tvContent.setText(e.getData().toString());
            }
        }
        // The superclass call comes after setText so that MarkerView can measure and lay out the
        // new text.
        super.refreshContent(e, highlight);
    }

    /**
     * 设置弹出view中心显示的位置
     */
    @Override
    public MPPointF getOffset() {
        // Moves the popup left by half its width and up by its full height, so it sits centered
        // just above the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
