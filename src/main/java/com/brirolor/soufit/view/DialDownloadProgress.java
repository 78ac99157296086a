package com.brirolor.soufit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress over the dial preview while a dial is sent to the watch: the part still to send is
 * dimmed from the top down, so the preview clears as the progress (0..100) grows.
 */
public class DialDownloadProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public DialDownloadProgress(Context context) {
        this(context, null);
    }

    public DialDownloadProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(0x99, 0, 0, 0));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dimmed = getHeight() * (100 - progress) / 100f;
        canvas.drawRect(0, 0, getWidth(), dimmed, paint);
    }
}
