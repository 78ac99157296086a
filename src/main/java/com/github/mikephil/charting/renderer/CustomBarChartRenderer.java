/*
 * Bar renderer that sets the chart's round flag before each draw pass and replaces the default
 * highlight drawing. For each highlight whose data set index is in range and whose entry is found,
 * it draws a vertical line the full height of the content area at the entry's pixel x. It then
 * passes the entry to drawHighlightedBar, which fills a rounded rectangle over that bar. The line
 * and the rectangle share one paint, so one colour setting changes both.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomBarChartRenderer extends BarChartRenderer {

    /**
     * Used as both the x and y radius of the highlight rectangle's corners, in pixels.
     */
    private float cornerRadius = 10f; // 圆角半径
    private Paint highlightPaint;

    public CustomBarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        // Red with a 5 px stroke until setHighlightLineColor is called. drawLine uses the stroke
        // width, and the FILL style makes the bar path solid.
        highlightPaint = new Paint();
        highlightPaint.setColor(0xffff0000);
        highlightPaint.setStrokeWidth(5f);
        highlightPaint.setStyle(Paint.Style.FILL);
    }

    public void setHighlightLineColor(int color) {
        highlightPaint.setColor(color);
    }

    /**
     * 重写绘制方法，添加圆角功能
     */
    @Override
    public void drawData(android.graphics.Canvas c) {
        BarChart barChart = (BarChart) mChart;
        // Set on every draw pass, before the base class draws the bars.
        barChart.setIsRound(true);
        super.drawData(c);
    }

    /**
     * 自定义绘制高亮方法
     */
    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] indices) {
        BarData barData = ((BarChart) mChart).getBarData();
        for (Highlight highlight : indices) {
            int dataSetIndex = highlight.getDataSetIndex();
            float x = highlight.getX();


            // An out-of-range index is skipped rather than thrown, which also guards the unchecked
            // getDataSetByIndex call in drawHighlightedBar.
            if (dataSetIndex < 0 || dataSetIndex >= barData.getDataSetCount()) {
                continue;
            }

            IBarDataSet dataSet = (IBarDataSet) barData.getDataSetByIndex(dataSetIndex);
            // NaN as the y argument means only x is used to find the entry. A null result, for
            // example when the set has no entries, skips this highlight.
            BarEntry entry = (BarEntry) dataSet.getEntryForXValue(x, Float.NaN);
            if (entry == null) {
                continue;
            }

            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            // Only the pixel x is used. The line always spans contentTop to contentBottom,
            // whatever the bar's height.
            MPPointD pos = trans.getPixelForValues(entry.getX(), entry.getY());

            float posX = (float) pos.x;
            float top = mViewPortHandler.contentTop();
            float bottom = mViewPortHandler.contentBottom();

            canvas.drawLine(posX, top, posX, bottom, highlightPaint);

            // Runs after the line, so the filled bar is drawn on top of it.
            drawHighlightedBar(canvas, highlight, entry);

        }
    }

    private void drawHighlightedBar(Canvas canvas, Highlight highlight, BarEntry entry) {
        BarData barData = ((BarChart) mChart).getBarData();
        int index = highlight.getDataSetIndex();

        // 2. 计算柱子在Canvas上的位置坐标
        Transformer trans = mChart.getTransformer(barData.getDataSetByIndex(index).getAxisDependency());

        // 获取柱子的宽度
        float barWidth = barData.getBarWidth();
        // Bar bounds in value units around the entry's x. For example, x = 3 with a bar width of
        // 0.8 gives 2.6 to 3.4.
        float barLeft = entry.getX() - barWidth / 2f;
        float barRight = entry.getX() + barWidth / 2f;

        // 将值坐标转换为Canvas坐标
        MPPointD leftTop = trans.getPixelForValues(barLeft, entry.getY());
        // The bottom edge is mapped from y = 0, so the rectangle spans from the baseline to the
        // entry's value.
        MPPointD rightBottom = trans.getPixelForValues(barRight, 0);

        // 计算出矩形的位置坐标
        float left = (float) leftTop.x;
        float top = (float) leftTop.y;
        float right = (float) rightBottom.x;
        float bottom = (float) rightBottom.y;

        // 3. 使用Path绘制圆角矩形
        Path path = new Path();
        RectF rect = new RectF(left, top, right, bottom);
        // All four corners get the same radius. Because the path is filled with highlightPaint,
        // the highlight colour covers the whole bar.
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

        canvas.drawPath(path, highlightPaint);
    }


}
