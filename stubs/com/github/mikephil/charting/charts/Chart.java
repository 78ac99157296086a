// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Base of all charts: holds the data, draws a text while there is none, turns touches into a
 * highlight that goes to the value-selected listener, and keeps the marker and offsets.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator(this);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Highlight[] mIndicesToHighlight;
    protected MarkerView mMarker;
    protected boolean mDragEnabled = true;
    /** Extra offsets and the least offset around the content, in dp. */
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    protected float mMinOffset = 15f;

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private OnChartValueSelectedListener mSelectionListener;
    private float mDownX, mDownY;
    private boolean mDragging;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    /** Drops the data; the no-data text shows. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    /** Removes the data sets but keeps the data object. */
    public void clearValues() {
        if (mData != null) {
            mData.clearValues();
        }
        mIndicesToHighlight = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    /** Extra room around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    /** The least room around the content, in dp. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public void animateX(int durationMillis) {
        mAnimator.animate(durationMillis);
    }

    public void animateY(int durationMillis) {
        mAnimator.animate(durationMillis);
    }

    /** Selects the entry of the highlight (null: none) and tells the listener if asked. */
    private void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null || mData == null ? null : mData.getEntryForHighlight(h);
        mIndicesToHighlight = e == null ? null : new Highlight[]{h};
        if (callListener && mSelectionListener != null) {
            if (e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    protected boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** The highlight for a touch at the pixel, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Draws the chart when there is data. */
    protected abstract void drawChart(Canvas canvas);

    /** Sets the content area from the needed offsets (pixels) plus the extra and least offsets. */
    protected void setContentOffsets(float left, float top, float right, float bottom) {
        float min = Utils.dp(mMinOffset);
        mViewPortHandler.restrainViewPort(
                Math.max(min, left + Utils.dp(mExtraLeft)), Math.max(min, top + Utils.dp(mExtraTop)),
                Math.max(min, right + Utils.dp(mExtraRight)), Math.max(min, bottom + Utils.dp(mExtraBottom)),
                getWidth(), getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mTextPaint.setColor(mNoDataTextColor);
                mTextPaint.setTextSize(Utils.dp(12f));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        drawChart(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > slop) {
                    mDragging = true;
                }
                if (mDragging && mDragEnabled) {
                    // dragging moves the selection along the data
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h != null && !(valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) {
                        highlightValue(h, true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragging && mHighlightPerTapEnabled) {
                    // a tap selects the entry under it; a tap on the selected one clears it
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h != null && valuesToHighlight() && h.equalTo(mIndicesToHighlight[0])) {
                        h = null;
                    }
                    highlightValue(h, true);
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
