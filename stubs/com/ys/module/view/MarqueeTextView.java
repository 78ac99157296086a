// Stand-in for com.ys.module.view.MarqueeTextView (the maker's shared library, not served):
// a single-line text view that always scrolls text too long to fit.
package com.ys.module.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    // The marquee runs only on a focused view.
    @Override
    public boolean isFocused() {
        return true;
    }
}
