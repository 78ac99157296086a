// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

/**
 * A pie chart: one slice per entry from the top clockwise, an optional hole, values inside the
 * slices or outside at the end of a two-part line. Slices are not selected by touch and the pie
 * does not turn.
 */
public class PieChart extends Chart<PieData> {
    /** Share of the radius that each part of an outside value line takes, per unit of its length. */
    private static final float LINE_PART_SCALE = 0.2f;

    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private boolean mDrawEntryLabels = true;
    private boolean mUsePercentValues;
    private final RectF mOval = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The hole in the middle, in percent of the radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    /** The half transparent ring around the hole, in percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    /** The pie is never turned by touch. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Values are shown as percent of the sum of all slices. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        return null;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float sum = set.getYValueSum();
        if (sum <= 0f) {
            return;
        }
        setContentOffsets(0f, 0f, 0f, 0f);
        RectF content = mViewPortHandler.getContentRect();
        boolean outside = set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        mTextPaint.setTextSize(Utils.dp(set.getValueTextSize()));
        float radius = Math.min(content.width(), content.height()) / 2f;
        if (outside) {
            // leave room for the value lines and the widest value text
            float textWidth = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                textWidth = Math.max(textWidth, mTextPaint.measureText(valueText(set, set.getEntryForIndex(i), sum)));
            }
            float lines = LINE_PART_SCALE * (set.getValueLinePart1Length() + set.getValueLinePart2Length());
            radius = Math.max(radius / 3f, (Math.min(content.width() / 2f - textWidth, content.height() / 2f)) / (1f + lines));
        }
        float cx = content.centerX();
        float cy = content.centerY();
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float gap = set.getEntryCount() > 1 ? (float) Math.toDegrees(Utils.dp(set.getSliceSpace()) / radius) : 0f;
        float angle = 270f;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(mOval, angle + gap / 2f, Math.max(0f, sweep - gap), true, mPaint);
            angle += sweep;
        }
        if (mTransparentCircleRadius > mHoleRadius) {
            mPaint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
        }
        if (mHoleRadius > 0f) {
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
        }
        drawTexts(canvas, set, sum, cx, cy, radius, outside);
    }

    private String valueText(PieDataSet set, PieEntry e, float sum) {
        float value = mUsePercentValues ? Math.abs(e.getY()) / sum * 100f : e.getY();
        return set.getValueFormatter().getFormattedValue(value);
    }

    private void drawTexts(Canvas canvas, PieDataSet set, float sum, float cx, float cy, float radius, boolean outside) {
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            angle += sweep;
            mTextPaint.setTextSize(Utils.dp(set.getValueTextSize()));
            if (mDrawEntryLabels && e.getLabel() != null) {
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(e.getLabel(), cx + cos * radius * 0.5f, cy + sin * radius * 0.5f, mTextPaint);
            }
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            String text = valueText(set, e, sum);
            mTextPaint.setColor(set.getValueTextColor());
            if (!outside) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, cx + cos * radius * 0.7f, cy + sin * radius * 0.7f, mTextPaint);
                continue;
            }
            // first part: from inside the slice outwards; second part: sideways; then the text
            float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
            float end = radius * (1f + LINE_PART_SCALE * set.getValueLinePart1Length());
            float x1 = cx + cos * end;
            float y1 = cy + sin * end;
            float side = cos >= 0 ? 1f : -1f;
            float x2 = x1 + side * radius * LINE_PART_SCALE * set.getValueLinePart2Length();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(Utils.dp(1f));
            mPaint.setColor(set.getValueLineColor());
            canvas.drawLine(cx + cos * start, cy + sin * start, x1, y1, mPaint);
            canvas.drawLine(x1, y1, x2, y1, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mTextPaint.setTextAlign(side > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(text, x2 + side * Utils.dp(2f), y1 + Utils.textHeight(mTextPaint) / 3f, mTextPaint);
        }
    }
}
