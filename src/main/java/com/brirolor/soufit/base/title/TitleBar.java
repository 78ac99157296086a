/*
 * Builds the screen title bar in code, with no layout file, from five child views: a back image
 * and optional text on the left, a centred title, and an image and a text button that share the
 * right end. Only the back image is visible at first; the setters fill in and show the others.
 * Clicks go through three callback fields read when the click happens, so callbacks can be set or
 * replaced in any order after construction. When no left callback is set, a left click finishes
 * the hosting Activity.
 */
package com.brirolor.soufit.base.title;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar of the screens: a back image (with an optional text) on the left, the title in the
 * middle, and an image or a text button on the right.
 */
public class TitleBar extends RelativeLayout {

    /** Click on the right image or text. */
    public interface RightCallback {
        void rightClick(View v);
    }

    /** Click on the left (back) image or text; without one the hosting activity finishes. */
    public interface LeftCallback {
        void leftClick(View v);
    }

    private final ImageView leftImg;
    private final TextView leftText;
    private final TextView titleText;
    private final ImageView rightImg;
    private final TextView rightText;
    /**
     * Used by the right image, and by the right text when rightBtnCallback is null.
     */
    private RightCallback rightCallback;
    private RightCallback rightBtnCallback;
    private LeftCallback leftCallback;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = dp(12);
        setMinimumHeight(dp(48));

        // leftImg gets a generated id because leftText is placed END_OF it; without an id that
        // rule would have nothing to anchor to.
        leftImg = new ImageView(context);
        leftImg.setId(View.generateViewId());
        leftImg.setPadding(pad, pad, pad, pad);
        // A 48 dp square with 12 dp padding on each side leaves 24 dp for the icon itself.
        LayoutParams lp = new LayoutParams(dp(48), dp(48));
        lp.addRule(ALIGN_PARENT_START);
        lp.addRule(CENTER_VERTICAL);
        addView(leftImg, lp);

        leftText = new TextView(context);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        leftText.setVisibility(GONE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(END_OF, leftImg.getId());
        lp.addRule(CENTER_VERTICAL);
        addView(leftText, lp);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setGravity(Gravity.CENTER);
        titleText.setSingleLine(true);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(titleText, lp);

        // rightImg and rightText are both pinned to the parent end and would overlap, so both
        // start hidden. setRightBtnText hides the image when it shows the text, but setRightImage
        // does not hide the text.
        rightImg = new ImageView(context);
        rightImg.setPadding(pad, pad, pad, pad);
        rightImg.setVisibility(GONE);
        lp = new LayoutParams(dp(48), dp(48));
        lp.addRule(ALIGN_PARENT_END);
        lp.addRule(CENTER_VERTICAL);
        addView(rightImg, lp);

        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rightText.setPadding(pad, 0, pad, 0);
        rightText.setVisibility(GONE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_END);
        lp.addRule(CENTER_VERTICAL);
        addView(rightText, lp);

        // leftImg and leftText share one handler, so both give the same back action. Finishing
        // only happens when the view's context is an Activity itself.
        OnClickListener left = v -> {
            if (leftCallback != null) {
                leftCallback.leftClick(v);
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        };
        leftImg.setOnClickListener(left);
        leftText.setOnClickListener(left);
        rightImg.setOnClickListener(v -> {
            if (rightCallback != null) rightCallback.rightClick(v);
        });
        // The text button prefers its own callback and falls back to the image's, while the image
        // uses only rightCallback.
        rightText.setOnClickListener(v -> {
            if (rightBtnCallback != null) {
                rightBtnCallback.rightClick(v);
            } else if (rightCallback != null) {
                rightCallback.rightClick(v);
            }
        });
    }

    private int dp(int value) {
        // Adding 0.5 before the int cast rounds half up. For example, at density 2.625, 12 dp
        // gives 31.5 + 0.5 = 32 px, and 48 dp gives 126 + 0.5 = 126 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(int resId, int color) {
        setTitle(getContext().getString(resId), color);
    }

    /** Changes the text only, keeping the colour. */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitle(String title, int color) {
        titleText.setText(title);
        titleText.setTextColor(color);
    }

    public void setTitleBold(int resId, int color) {
        setTitleBold(getContext().getString(resId), color);
    }

    /**
     * The bold typeface stays after later setTitle calls, which change only the text and colour.
     */
    public void setTitleBold(String title, int color) {
        setTitle(title, color);
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /** Background of the whole bar, a colour or drawable resource. */
    public void setTitleBg(int resId) {
        setBackgroundResource(resId);
    }

    public void setLeftImage(int resId) {
        leftImg.setImageResource(resId);
        leftImg.setVisibility(VISIBLE);
    }

    /** Text beside the back image; 0 leaves it hidden. */
    public void setLeftBtnText(int resId, int color) {
        // The colour is applied even when resId is 0, so it is in place for a text set later. A 0
        // also leaves any earlier text and visibility as they were.
        leftText.setTextColor(color);
        if (resId != 0) {
            leftText.setText(resId);
            leftText.setVisibility(VISIBLE);
        }
    }

    public void setRightImage(int resId) {
        rightImg.setImageResource(resId);
        rightImg.setVisibility(VISIBLE);
    }

    /** Text button on the right; 0 keeps only the colour for a later text. */
    public void setRightBtnText(int resId, int color) {
        rightText.setTextColor(color);
        if (resId != 0) {
            rightText.setText(resId);
            rightText.setVisibility(VISIBLE);
            // Hiding the image here keeps it from drawing under the text at the same parent end.
            rightImg.setVisibility(GONE);
        }
    }

    public ImageView getRightImg() {
        return rightImg;
    }

    public void setRightCallback(RightCallback callback) {
        this.rightCallback = callback;
    }

    /** Click on the right text button only. */
    public void setRightBtnCallback(RightCallback callback) {
        this.rightBtnCallback = callback;
    }

    /** Replaces the default back action (finish) of the left image. */
    public void setCallback(LeftCallback callback) {
        this.leftCallback = callback;
    }

    /** Shows or hides the back image, e.g. while an upgrade runs. */
    public void setVis(boolean visible) {
        // INVISIBLE keeps the 48 dp slot, so leftText, which is placed after the image, does not
        // jump left. Disabling the image matches its hidden state, but leftText keeps its
        // visibility and click handler.
        leftImg.setVisibility(visible ? VISIBLE : INVISIBLE);
        leftImg.setEnabled(visible);
    }

    public void gone() {
        setVisibility(GONE);
    }

    public void visible() {
        setVisibility(VISIBLE);
    }
}
