/*
 * Draws a blood-pressure style range chart: five horizontal grid lines with value labels on the
 * right, x labels under chosen slots, and one rounded bar per record spanning its min to max
 * value. setXAxisLabel picks the mode, slot count and bar width, then computes spacing and one
 * touch rectangle per slot. setValue stores the records and a rounded scale top, and onLayout
 * recomputes the vertical geometry and spacing from the view size. onDraw paints the axis and then
 * the bars, and a touch maps to a slot, stores it as the selection, notifies the listener and
 * repaints with a marker box.
 */
package com.brirolor.soufit.view.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brirolor.soufit.R;
import com.brirolor.soufit.view.chart.bean.BpChartBean;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 范围图表View
 */
public class RangeChartView extends View {

    private int viewWidth, viewHeight;
    private Paint paint, barPaint, textPaint, markerPaint;
    private String markerText;
    private int paddingTop;
    private int paddingBottom;
    private int xPadding;
    private final List<String> xAxisLabelList = new ArrayList<>();
    private int xAxisTextSize;
    private int yAxisTextSize;
    private int axisLineWidth;
    private int axisLineColor;
    private int yAxisTextColor;
    private final List<BpChartBean> valueList = new ArrayList<>();
    private int normalColor;
    private int selectColor;
    private final List<RectF> touchAreaList = new ArrayList<>();
    private int barSpacing;
    private int barWidth;
    private int barAreaHeight;
    private int barAreaBottom;
    /**
     * Maps each record's slot number (getIndex) to its position in valueList, so a touched slot
     * can find its record; slots without data have no key.
     */
    private final Map<Integer, Integer> valueIndexMap = new HashMap<>();
    // 柱状图类型 天、周、月、年
    public static final int LABEL_MODE_DAY = 0;
    public static final int LABEL_MODE_WEEK = 1;
    public static final int LABEL_MODE_MONTH = 2;
    public static final int LABEL_MODE_YEAR = 3;
    private int xAxisLabelMode = LABEL_MODE_DAY;
    /**
     * Top of the value scale used to convert values to pixels; setValue rounds it upward before
     * storing.
     */
    private int maxValue = 100;
    /**
     * Number of slots across the width; month mode keeps whatever setBarCount last stored.
     */
    private int barCount = 47;
    private String firstDate = "";
    /**
     * Corner radii as x/y pairs in Path.addRoundRect order (top-left, top-right, bottom-right,
     * bottom-left), so only the upper corners are rounded; bottomRound does the opposite.
     */
    private final float[] topRound = {15f, 15f, 15f, 15f, 0f, 0f, 0f, 0f};
    private final float[] bottomRound = {0f, 0f, 0f, 0f, 15f, 15f, 15f, 15f};
    /**
     * Slot of the selected bar, or -1 when nothing is selected.
     */
    private int selectIndex = -1;
    private int cornerRadius;


    public RangeChartView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RangeChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RangeChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.cornerRadius=30;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setStrokeWidth(2f);
        xAxisTextSize = QMUIDisplayHelper.sp2px(getContext(), 12);
        yAxisTextSize = QMUIDisplayHelper.sp2px(getContext(), 10);
        axisLineWidth = QMUIDisplayHelper.dp2px(getContext(), 1);
        axisLineColor = ContextCompat.getColor(getContext(), R.color.color_gray_13);
        yAxisTextColor = ContextCompat.getColor(getContext(), R.color.normal_textColor_light);
        xPadding = QMUIDisplayHelper.dp2px(getContext(), 20);
        // Top and bottom margins scale with the text sizes, leaving room for the marker row above
        // the chart and the x labels below it.
        paddingTop = yAxisTextSize * 2;
        paddingBottom = xAxisTextSize * 3;
        // Colors are read by position from the BpChartView styleable, falling back to resource
        // colors when the layout does not set them.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BpChartView);
        normalColor = array.getColor(0,
                ContextCompat.getColor(context, R.color.color_green_9));
        selectColor = array.getColor(1,
                ContextCompat.getColor(context, R.color.color_cyan_7));
        array.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = right - left;
        viewHeight = bottom - top;
        // Example: with viewWidth 1080, xPadding 60, barWidth 30 and barCount 7, barSpacing =
        // (1080 - 210 - 120) / 6 = 125. barWidth stays 0 until setXAxisLabel sets it.
        barAreaBottom = viewHeight - paddingBottom - axisLineWidth;
        barAreaHeight = barAreaBottom - paddingTop;
        barSpacing = (viewWidth - barWidth * barCount -
                xPadding * 2) / (barCount - 1);
        // calculateTouchArea resets the selection to -1, so the selected slot is saved and
        // restored to survive a size change.
        if (changed && !touchAreaList.isEmpty()) {
            int keptIndex = selectIndex;
            calculateTouchArea();
            selectIndex = keptIndex;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawAxis(canvas);
        drawBar(canvas);
    }

    private void drawBar(Canvas canvas) {
        int barStep = barWidth + barSpacing;

        for (int i = 0; i < valueList.size(); i++) {
            BpChartBean data = valueList.get(i);
            // Values become heights above barAreaBottom; e.g. maxValue 150, barAreaHeight 600 and
            // a record max of 120 give 480 px.
            float maxValueY = (float) data.getMaxValue() / (maxValue) *
                    (barAreaHeight);
            float minValueY = (float) data.getMinValue() / (maxValue) *
                    (barAreaHeight);
            // Forces at least 30 px between the ends by moving the lower end down, so records with
            // close or equal values still show a visible bar.
            if (maxValueY - minValueY < 30) {
                minValueY = maxValueY - 30;
            }
            // Position comes from the record's slot number, not its list position, so slots
            // without records stay empty.
            int barX = xPadding + data.getIndex() * barStep;
            float top, bottom;

            top = barAreaBottom - maxValueY;
            bottom = barAreaBottom - minValueY;
            // midY is half the bar height, not a coordinate: the top path covers top to middle and
            // the bottom path middle to bottom, and with their outer corners rounded they join
            // into one capsule shifted 20 px left of the slot.
            float midY = (bottom - top) / 2;

            Path pathTop = new Path();
            pathTop.addRoundRect(new RectF(barX - 20, top, barX + barWidth - 20, top + midY), topRound,
                    Path.Direction.CCW);

            Path pathBottom = new Path();
            pathBottom.addRoundRect(new RectF(barX - 20, bottom - midY, barX + barWidth - 20, bottom), bottomRound,
                    Path.Direction.CCW);

            // The selected bar gets a vertical guide line from the marker row down to the bar area
            // bottom, then the marker; the bar halves are painted after, so they cover the guide
            // line.
            if (data.getIndex() == selectIndex) {
                paint.setColor(selectColor);
                barPaint.setColor(selectColor);
                float barCenterX = barX + barWidth / 2f;
                canvas.drawLine(barCenterX - 20f, 2 * yAxisTextSize, barCenterX - 20f,
                        barAreaBottom - 1f, barPaint);
                markerText = data.getMaxValue() + "/" + data.getMinValue() + "mmHg" + "  " + data.getDate();

                drawMarker(canvas, barCenterX, 2 * yAxisTextSize);
            } else {
                paint.setColor(normalColor);
                barPaint.setColor(normalColor);
            }

            canvas.drawPath(pathTop, paint);
            canvas.drawPath(pathBottom, barPaint);
        }
    }

    private void drawMarker(Canvas canvas, float xPoint, int yPoint) {
        markerPaint.setColor(getResources().getColor(R.color.color_gray_18));
        markerPaint.setStyle(Paint.Style.FILL);
        Rect bounds = new Rect();
        markerPaint.setTextSize(QMUIDisplayHelper.sp2px(getContext(), 12));
        markerPaint.getTextBounds(markerText, 0, markerText.length(), bounds);
        int width = bounds.width();
        int height = bounds.height();
        float left, right;
        RectF rectF;
        // Each branch places the box relative to the slot center: for week slots 0, 5 and 6 and
        // month slots up to 3 or from 27 the box is pushed toward the chart's interior, otherwise
        // it is centered with 40 px extra on each side of the text width.
        if (selectIndex == 6 && (xAxisLabelMode == LABEL_MODE_WEEK)) {
            left = xPoint - width - 10;
            right = xPoint + 10;
            rectF = new RectF(left, yPoint + 10, right, yPoint - height);
        } else if (selectIndex == 5 && (xAxisLabelMode == LABEL_MODE_WEEK)) {
            left = (float) (xPoint - (width / 1.9) - 40);
            right = (float) (xPoint + (width / 1.9) - 40);
            rectF = new RectF(left, yPoint + 10, right, yPoint - height);
        } else if (selectIndex == 0 && (xAxisLabelMode == LABEL_MODE_WEEK)) {
            left = xPoint - 20;
            right = xPoint + width + 20;
            rectF = new RectF(left, yPoint + 10, right, yPoint - height);
        } else if (selectIndex >= 27 && (xAxisLabelMode == LABEL_MODE_MONTH)) {
            left = xPoint - width - 10;
            right = xPoint + 10;
            rectF = new RectF(left, yPoint + 10, right, yPoint - height);
        } else if (selectIndex <= 3 && (xAxisLabelMode == LABEL_MODE_MONTH)) {
            left = xPoint - 20;
            right = xPoint + width + 20;
            rectF = new RectF(left, yPoint + 10, right, yPoint - height);
        } else {
            left = xPoint - width / 2 - 40;
            right = xPoint + width / 2 + 40;
            rectF = new RectF(left, yPoint + 10, right, yPoint - height);
        }
        // The same paint draws the box twice, first filled, then as an outline after its color and
        // style are switched.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, markerPaint);


        markerPaint.setColor(getResources().getColor(R.color.color_gray_20));
        markerPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, markerPaint);

        // With center alignment, each text x below matches the center of the box chosen above,
        // e.g. week slot 6 spans xPoint - width - 10 to xPoint + 10, centered near xPoint - width
        // / 2.
        markerPaint.setTextAlign(Paint.Align.CENTER);
        markerPaint.setColor(getResources().getColor(R.color.black));
        markerPaint.setStyle(Paint.Style.FILL);

        if (selectIndex == 6 && (xAxisLabelMode == LABEL_MODE_WEEK)) {
            canvas.drawText(markerText, xPoint - width / 2, 2 * yAxisTextSize, markerPaint);
        } else if (selectIndex == 5 && (xAxisLabelMode == LABEL_MODE_WEEK)) {
            canvas.drawText(markerText, xPoint - 40, 2 * yAxisTextSize, markerPaint);
        } else if (selectIndex == 0 && (xAxisLabelMode == LABEL_MODE_WEEK)) {
            canvas.drawText(markerText, xPoint + width / 2, 2 * yAxisTextSize, markerPaint);
        } else if (selectIndex >= 27 && (xAxisLabelMode == LABEL_MODE_MONTH)) {
            canvas.drawText(markerText, xPoint - width / 2, 2 * yAxisTextSize, markerPaint);
        } else if (selectIndex <= 3 && (xAxisLabelMode == LABEL_MODE_MONTH)) {
            canvas.drawText(markerText, xPoint + width / 2, 2 * yAxisTextSize, markerPaint);
        } else {
            canvas.drawText(markerText, xPoint, 2 * yAxisTextSize, markerPaint);
        }
    }

    private void drawAxis(Canvas canvas) {
        paint.setColor(axisLineColor);
        paint.setStrokeWidth(axisLineWidth);
        textPaint.setColor(yAxisTextColor);
        textPaint.setTextSize(yAxisTextSize);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // Five lines at quarter steps from paddingTop down to the bar area bottom; labels are
        // truncated to int, so maxValue 150 gives 150, 112, 75, 37 and 0, right-aligned at the
        // view's right edge while the lines stop 50 px short of it.
        int yAxisStep = barAreaHeight / 4;
        float yAxisValueStep = maxValue / 4f;
        float currentY;
        for (int i = 0; i < 5; i++) {
            currentY = paddingTop + yAxisStep * i;
            canvas.drawLine(0, currentY, viewWidth - 50, currentY, paint);
            canvas.drawText(String.valueOf((int) (maxValue - i *
                    yAxisValueStep)), viewWidth, currentY - yAxisTextSize / 2f, textPaint);
        }
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(xAxisTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        int xAxisLabelSize = xAxisLabelList.size();
        int xAxisTextY = viewHeight - xAxisTextSize * 2 + 4;

        if (!TextUtils.isEmpty(firstDate)) {

        }
        if ((xAxisLabelMode == LABEL_MODE_WEEK ||
                xAxisLabelMode == LABEL_MODE_MONTH) &&
                selectIndex != -1) {
            for (BpChartBean bpChartBean : valueList) {
                if (bpChartBean.getIndex() == selectIndex) {
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    break;
                }
            }
        }
        // Day and month modes spread the labels evenly over the slots: 47 slots and 5 labels give
        // a step of 11.5, so labels sit at slots 0, 11, 23, 34 and 46; week and year place one
        // label per slot.
        float xLabelSpace = 1;
        if (xAxisLabelMode == LABEL_MODE_DAY || xAxisLabelMode == LABEL_MODE_MONTH) {
            xLabelSpace = (float) (barCount - 1) / (xAxisLabelSize - 1);
        }
        for (int i = 0; i < xAxisLabelSize; i++) {
            int index = (int) (i * xLabelSpace);
            // Labels need touch areas, so none are drawn before setXAxisLabel has built them.
            if (index >= touchAreaList.size()) continue;
            RectF barArea = touchAreaList.get(index);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // The label is shifted 15 px left to sit roughly under the bars, which are drawn 20 px
            // left of their slot.
            canvas.drawText(xAxisLabelList.get(i), barArea.centerX() - 15f, xAxisTextY
                    , textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = -1, y = -1;
        // Only down and move supply coordinates; any other action leaves x at -1 and returns at
        // once, consuming the event without touching the selection.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float parentX = event.getX();
                float parentY = event.getY();
                x = event.getX();
                y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                x = event.getX();
                y = event.getY();
                break;
        }
        if (x < 0) {
            return true;
        }


        // A touch inside a slot selects it; a touch past the last slot's left edge selects the
        // last slot; a touch between bars leaves the selection as it was.
        for (int i = 0; i < touchAreaList.size(); i++) {
            RectF area = touchAreaList.get(i);
            if (area.contains(x, y)) {
                if (xAxisLabelMode == LABEL_MODE_MONTH) {
                    // In month mode the stored selection is slot position plus one, and that value
                    // is what drawBar compares with getIndex and what valueIndexMap is looked up
                    // with.
                    selectIndex = touchAreaList.indexOf(touchAreaList.get(i)) + 1;
                } else {
                    selectIndex = touchAreaList.indexOf(touchAreaList.get(i));
                }
                break;
            } else if (i == touchAreaList.size() - 1 && x >
                    touchAreaList.get(touchAreaList.size() - 1).left) {
                if (xAxisLabelMode == LABEL_MODE_MONTH) {
                    selectIndex = touchAreaList.indexOf(touchAreaList.get(i)) + 1;
                } else {
                    selectIndex = touchAreaList.indexOf(touchAreaList.get(i));
                }
                break;
            }
        }


        // Only a selection that has a record notifies the listener and repaints; the listener gets
        // the slot number together with that record's max and min.
        if (selectIndex != -1 && valueIndexMap.containsKey(selectIndex)) {
            if (onValueSelectedListener != null) {
                Integer index = valueIndexMap.get(selectIndex);
                if (index != null) {
                    onValueSelectedListener.onValueSelected(
                            selectIndex,
                            valueList.get(index).getMaxValue(),
                            valueList.get(index).getMinValue());
                }
            }
            invalidate();
        }
        return true;
    }

    /**
     * Month mode takes its slot count from here, so call this before setXAxisLabel for spacing and
     * touch areas to use it; onLayout also reads it.
     */
    public void setBarCount(int barCount) {
        this.barCount = barCount;
    }

    public void setFirstDate(String firstDate) {
        this.firstDate = firstDate;
    }

    public void setXAxisLabel(int mode, List<String> labels) {

        xAxisLabelMode = mode;
        xAxisLabelList.clear();
        xAxisLabelList.addAll(labels);
        // Unknown modes fall through to the day settings of 47 narrow slots.
        switch (mode) {
            case LABEL_MODE_DAY:
            default:
                barCount = 47;
                barWidth = QMUIDisplayHelper.dp2px(getContext(), 4);
                break;
            case LABEL_MODE_YEAR:
                barCount = 12;
                barWidth = QMUIDisplayHelper.dp2px(getContext(), 10);
                break;
            case LABEL_MODE_MONTH:
                barWidth = QMUIDisplayHelper.dp2px(getContext(), 4);
                break;
            case LABEL_MODE_WEEK:
                barCount = 7;
                barWidth = QMUIDisplayHelper.dp2px(getContext(), 10);
                break;
        }
        // Uses whatever viewWidth the last layout set, which is 0 before the first layout. The
        // touch areas below are built from this spacing and are rebuilt by onLayout on size changes.
        barSpacing = (viewWidth - xPadding * 2 - barWidth * barCount) /
                (barCount - 1);


        // Rebuilding the touch areas also clears the selection, so switching modes never keeps an
        // old slot selected.
        calculateTouchArea();
        invalidate();
    }

    /**
     * The slot map is rebuilt from scratch; if two records share a slot, the later one wins in the
     * map while both are still drawn.
     */
    public void setValue(List<BpChartBean> list, int maxValue) {
        valueList.clear();
        valueList.addAll(list);
        valueIndexMap.clear();
        for (int i = 0; i < list.size(); i++) {
            valueIndexMap.put(list.get(i).getIndex(), i);
        }
        // Rounds up to a multiple of 5 with 6 to 10 units of headroom for non-negative input: 123
        // becomes 130, 125 becomes 135 and 150 becomes 160.
        this.maxValue = maxValue + 10 - maxValue % 5;

        invalidate();
    }

    /**
     * Keeps the labels, touch areas and scale, so the empty chart still shows its axis after a
     * repaint.
     */
    public void clear() {
        valueList.clear();
        valueIndexMap.clear();
        firstDate = "";
        selectIndex = -1;
        invalidate();
    }

    /**
     * One rectangle per slot from the marker row down to the bar area bottom, built with the
     * current barSpacing and barAreaBottom, so results depend on the last layout; the rectangles
     * are not shifted the 20 px the bars are.
     */
    private void calculateTouchArea() {
        touchAreaList.clear();
        selectIndex = -1;
        int barStep = barWidth + barSpacing;
        float rectTop = 2 * yAxisTextSize;
        float rectBottom = barAreaBottom;
        for (int i = 0; i < barCount; i++) {
            int rectLeft = xPadding + barStep * i;
            int rectRight = rectLeft + barWidth;
            touchAreaList.add(new RectF(rectLeft, rectTop, rectRight, rectBottom));
        }
    }

    private OnValueSelectedListener onValueSelectedListener;

    /**
     * Receives the selected slot number and the max and min of the record in that slot.
     */
    public interface OnValueSelectedListener {
        void onValueSelected(int index, int maxValue, int minValue);
    }

    public void setOnValueSelectedListener(OnValueSelectedListener
                                                   onValueSelectedListener) {
        this.onValueSelectedListener = onValueSelectedListener;
    }

}
