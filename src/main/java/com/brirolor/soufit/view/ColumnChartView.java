/*
 * Draws a horizontally draggable bar chart into an offscreen bitmap that onDraw copies to the
 * screen. setData gives each entry a fixed-width slot: the first is centred in the view and each
 * later one sits a slot further left. Bars are scaled by the largest total of any entry's values.
 * drawData repaints the bars, the bottom label strip and the labels at the current drag offset.
 * Touch moves update that offset within limits; releasing snaps the nearest column to the centre
 * and reports its entry through OnSelectCallback.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brirolor.soufit.ColumnData;
import com.brirolor.soufit.R;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ColumnChartView extends View {

    /**
     * Offscreen buffer and its canvas, created in onMeasure and painted by drawData.
     */
    private Bitmap bitmap = null;
    private Canvas canvas = null;

    /**
     * Number of slots across the width; setData changes it by data type.
     */
    private int visibleItemCount = 11;

    private List<FlagData> flagDataList = new ArrayList<>();
    private int centerIndex = 0;
    private int totalW;
    /**
     * Largest column total; each bar's height is its total divided by this.
     */
    private float maxValue = 1;
    private int totalH;

    private Paint datePaint = null;
    private float dateHeight = 0;
    private int lastSelectIndex = 0;

    private float rectWidth;

    /**
     * Copy of the last list given to setData, used to redraw after re-measuring and to look up the
     * selected entry.
     */
    private List<ColumnData> columnDataList = new ArrayList<>();

    private int dataType = 0;
    private OnSelectCallback onSelectCallback;

    public ColumnChartView(Context context) {
        super(context);
        init(context);
    }

    public ColumnChartView(Context context, AttributeSet
            attrs) {
        super(context, attrs);
        init(context);
    }

    public ColumnChartView(Context context, AttributeSet
            attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ColumnChartView(Context context, AttributeSet
            attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        dateHeight = context.getResources().getDimension(R.dimen.DIMEN_40PX);

        datePaint = new Paint();
        datePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setAntiAlias(true);
        datePaint.setColor(0xFF999999);
        datePaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size20));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        totalW = getMeasuredWidth();
        totalH = getMeasuredHeight();
        // The bitmap is recreated only when the measured size changes. Any data already set is
        // drawn again below.
        if (bitmap == null || bitmap.getWidth() != totalW || bitmap.getHeight() != totalH) {
            bitmap = Bitmap.createBitmap(totalW, totalH, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }

        // Float division here; setData recomputes this with integer division.
        rectWidth = (totalW / (visibleItemCount * 1.0f));

        clearCanvas();
        drawCenterLine();
        invalidate();
        if (!columnDataList.isEmpty()) {
            // A copy is passed because setData clears columnDataList before adding the new items,
            // which would leave it empty if the field itself were passed.
            setData(dataType, new ArrayList<>(columnDataList));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }

        // The bitmap already holds the whole chart, so drawing it with an identity matrix is the
        // full frame.
        canvas.drawBitmap(bitmap, new Matrix(), null);
    }

    private final void clearCanvas() {
        if (canvas == null) return;
        // CLEAR replaces pixels with full transparency instead of blending over them.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    }

    private final void drawCenterLine() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFF000000);
    }

    public void setData(int dataType, List<ColumnData> dataList) {
        // Before the first measure there is no canvas, so data passed here is dropped, not kept.
        if (canvas == null) return;

        this.dataType = dataType;

        columnDataList.clear();
        columnDataList.addAll(dataList);

        clearCanvas();

        // Types 1, 2 and 3 select 11, 5 and 7 slots; any other value keeps the current count.
        switch (dataType) {
            case 1: {
                visibleItemCount = 11;
                break;
            }

            case 2: {
                visibleItemCount = 5;
                break;
            }

            case 3: {
                visibleItemCount = 7;
                break;
            }
        }

        // Integer division: a width of 1080 with 11 slots gives 98 px.
        rectWidth = (totalW / visibleItemCount);

        List<List<Float>> floats = new ArrayList<>();
        int size = dataList.size();
        flagDataList.clear();
        for (int i = 0; i < size; i++) {
            floats.add(dataList.get(i).getDataList());

            RectF rectF = new RectF();
            rectF.top = 0;
            rectF.bottom = totalH;
            // Entry 0 is centred and entry i sits i slots to the left: width 1080 and slot 98 put
            // entry 1's centre at 442, spanning 393 to 491.
            float v = totalW / 2 - i * rectWidth;
            rectF.left = v - rectWidth / 2;
            rectF.right = v + rectWidth / 2;
            FlagData data = new FlagData(rectF, dataList.get(i), dataList.get(i).getLabel());
            flagDataList.add(data);
        }

        // An empty list keeps the previous maximum.
        if (!floats.isEmpty()) {
            // getMax needs a non-empty list, since Collections.max throws on an empty one.
            maxValue = getMax(floats);
        }

        LogUtils.e("debug ==maxValue==>" + maxValue);
        drawData();
    }

    private void drawData() {
        if (canvas == null) return;
        clearCanvas();

        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);

        LogUtils.e("debug==tranlateX===>" + tranlateX);

        paint.setColor(0xFFF38340);
        // The strip at the bottom, dateHeight tall, holds the labels; bars end at its top edge.
        RectF rectF = new RectF(0, totalH - dateHeight, totalW, totalH);
        paint.setColor(0xFFFFFFFF);
        canvas.drawRect(rectF, paint);

        canvas.drawLine(0, totalH - dateHeight, totalW, totalH - dateHeight, paint);


        // Only the columns are shifted by the drag offset; restore returns later drawing to view
        // coordinates.
        canvas.save();
        canvas.translate(tranlateX, 0);
        for (FlagData item : flagDataList) {
            RectF tempRectF = new RectF(item.rectF);
            // Taking 20 px off each side of the slot leaves gaps between neighbouring bars.
            tempRectF.left = tempRectF.left + 20;
            tempRectF.right = tempRectF.right - 20;
            tempRectF.bottom = totalH - dateHeight;
            int tempSize = item.columnData.getDataList().size();

            // Fraction of the full bar height: a total of 30 against a maximum of 60 fills half
            // the space above the strip.
            float maxH = getSum(item.columnData.getDataList()) / maxValue;
            tempRectF.top = tempRectF.bottom - (tempRectF.height() * maxH);
            // One value draws a single bar. Two values draw the total bar and then overlay the
            // first value's share from the bottom, so 10 and 20 darken the lower third. Other
            // counts draw no bar, only the label.
            if (tempSize == 1) {
                paint.setColor(0xFFF5F5F5);
                canvas.drawRect(tempRectF, paint);
            } else if (tempSize == 2) {
                paint.setColor(0xFF8F83CF);
                canvas.drawRect(tempRectF, paint);

                float maxH2 = getSum(item.columnData.getDataList());
                float maxH3 = item.columnData.getDataList().get(0) / maxH2;
                tempRectF.top = tempRectF.bottom - (tempRectF.height() * maxH3);
                paint.setColor(0xFF6559A5);

                canvas.drawRect(tempRectF, paint);
            }

            //draw date
            paint.setColor(0xFFEEEEEE);
            // The label is centred under the bar, with its baseline two thirds of the way down the
            // strip.
            canvas.drawText(item.date, tempRectF.centerX(), totalH - dateHeight/3f, datePaint);
        }
        canvas.restore();

        drawCenterLine();
        invalidate();
    }

    private float downX = 0;
    private float moveX = 0;
    private float tranlateX = 0;
    private float moveDistance;
    private float lastX = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                moveX = event.getX();

                moveDistance = moveX - downX;

                // The offset continues from where the last drag ended (lastX) instead of
                // restarting at zero.
                tranlateX = lastX + moveDistance;

                // The offset stays at or above 0, so the first column cannot be dragged left of
                // the centre.
                if (tranlateX <= 0) {
                    tranlateX = 0;
                }


                // The upper limit stops the last column's centre at the view centre: with slot 98
                // and width 1080, a fifth entry centred at 148 allows at most 392. With fewer than
                // two columns the offset changes but nothing is redrawn.
                if (flagDataList.size() > 1) {
                    if ((tranlateX + flagDataList.get(flagDataList.size() - 1).rectF.centerX()) >= (totalW / 2)) {
                        tranlateX = -flagDataList.get(flagDataList.size() - 1).rectF.centerX() + (totalW / 2);
                    }

                    drawData();
                }

                break;
            }

            case MotionEvent.ACTION_UP: {
                LogUtils.e("debug==tranlateX===>" + tranlateX);
                // Snapping may change tranlateX, so lastX is saved afterwards and the next drag
                // starts from the snapped position.
                calculationCenterPosition(tranlateX);


                lastX = tranlateX;

                drawData();
                break;
            }
        }

        // Consuming every event keeps the later MOVE and UP events of the gesture coming to this
        // view.
        return true;
    }

    /**
     * An empty list sums to 0.
     */
    private float getSum(List<Float> floats) {

        float result = 0;
        for (Float item : floats) {
            result += item;
        }

        return result;
    }

    private float getMax(List<List<Float>> listList) {
        List<Float> floatList = new ArrayList<>();
        for (List<Float> item : listList) {
            floatList.add(getSum(item));
        }
        return Collections.max(floatList);
    }

    /**
     * Walks from the last entry to the first and picks the first one whose shifted centre lies
     * within half a slot of the view centre, then sets the offset to centre it exactly. If none
     * qualifies, the offset stays as dragged and no callback runs.
     */
    private void calculationCenterPosition(float currentTranslateX) {
        int size = flagDataList.size();
        float itemWidth = rectWidth;

        for (int i = size - 1; i > -1; i--) {
            RectF currentFlagRec = flagDataList.get(i).rectF;
            float tempseRtckF = currentFlagRec.centerX() + currentTranslateX;

            if ((tempseRtckF >= (getWidth() / 2 - itemWidth / 2)) && (tempseRtckF <= (getWidth() / 2 + itemWidth / 2))) {
                tranlateX = getWidth() / 2 - currentFlagRec.centerX();
                lastSelectIndex = i;
                if (null != onSelectCallback) {
                    // Index i matches columnDataList because setData builds both lists from the
                    // same input.
                    onSelectCallback.onSelect(dataType, columnDataList.get(i));
                }
                LogUtils.e("debug===i=====>" + i);
                break;
            }
        }

    }


    public void setOnSelectCallback(OnSelectCallback onSelectCallback) {
        this.onSelectCallback = onSelectCallback;
    }

    public interface OnSelectCallback {
        void onSelect(int dataType, ColumnData columnData);
    }

    /**
     * One column slot in unshifted chart coordinates, with its entry and label.
     */
    private static class FlagData {
        RectF rectF = null;
        ColumnData columnData;
        String date;

        public FlagData(RectF rectF, ColumnData columnData) {
            this.rectF = rectF;
            this.columnData = columnData;
        }

        public FlagData(RectF rectF, ColumnData columnData, String date) {
            this.rectF = rectF;
            this.columnData = columnData;
            this.date = date;
        }

        public FlagData(RectF rectF, String date) {
            this.rectF = rectF;
            this.date = date;
        }
    }
}
