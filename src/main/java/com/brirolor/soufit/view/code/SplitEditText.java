/*
 * The EditText still handles typing and holds the text, but its own text is invisible. onDraw,
 * which does not call super, paints a row of square boxes with the typed characters centred in
 * them. onTextChanged reports every change and, each time the length reaches the limit, the full
 * code.
 */
package com.brirolor.soufit.view.code;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code input drawn as one box per character (6 by default); reports each change and the
 * completed code.
 */
public class SplitEditText extends AppCompatEditText {

    public interface OnTextInputListener {
        void onTextInputChanged(String text, int length);

        void onTextInputCompleted(String text);
    }

    /**
     * Sets both the input cap and the number of boxes drawn; the completion callback fires at this
     * length.
     */
    private final int maxLength = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextInputListener listener;

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFilters replaces any filters set from XML, so this is the only length cap.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackground(null);
        // The real text is transparent and the background removed because onDraw paints its own
        // boxes and characters instead.
        setTextColor(Color.TRANSPARENT);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Copied once from the view's text size, so a later setTextSize does not change the drawn
        // characters.
        textPaint.setTextSize(getTextSize());
        setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    public void setOnTextInputListener(OnTextInputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener == null) return;
        String s = text == null ? "" : text.toString();
        listener.onTextInputChanged(s, s.length());
        // Fires every time the text reaches the cap, including after deleting and retyping or
        // after a programmatic setText.
        if (s.length() == maxLength) {
            listener.onTextInputCompleted(s);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        // For example, a width of 600 px at density 2 gives gap 16 and box = (600 − 5 × 16) / 6 ≈
        // 86.7; each square is then capped by the height minus the stroke so it fits vertically.
        float box = (getWidth() - gap * (maxLength - 1)) / maxLength;
        float size = Math.min(box, getHeight() - boxPaint.getStrokeWidth());
        float top = (getHeight() - size) / 2;
        String s = getText() == null ? "" : getText().toString();
        for (int i = 0; i < maxLength; i++) {
            // Each square is centred horizontally within its slot of width box.
            float left = i * (box + gap) + (box - size) / 2;
            // The box at the index equal to the text length, the next one to fill, is drawn
            // darker; when all six are filled, none is.
            boxPaint.setColor(i == s.length() ? Color.DKGRAY : Color.GRAY);
            canvas.drawRect(left, top, left + size, top + size, boxPaint);
            if (i < s.length()) {
                // The baseline is placed so the glyph's ascent-to-descent range is centred in the
                // square.
                float y = top + size / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(String.valueOf(s.charAt(i)), left + size / 2, y, textPaint);
            }
        }
    }
}
