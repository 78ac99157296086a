/*
 * Inflates a centred dialog in R.style.CustomDialogStyle and keeps the title, the content
 * container, the button row and both buttons as fields. Callers set the title, the content and the
 * button texts after construction. Both buttons dismiss by default until a listener setter
 * replaces that click action.
 */
package com.brirolor.soufit.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brirolor.soufit.R;

/**
 * Centred dialog: a title, a custom layout and a left and a right button (the buttons can be
 * hidden).
 */
public class CustomDialog extends Dialog {

    private final TextView titleTv;
    private final FrameLayout customContainer;
    private final View buttonsLayout;
    private final TextView leftBtn;
    private final TextView rightBtn;
    private View customView;

    public CustomDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null, false);
        titleTv = root.findViewById(R.id.tv_dialog_title);
        customContainer = root.findViewById(R.id.fl_dialog_custom);
        buttonsLayout = root.findViewById(R.id.ll_dialog_buttons);
        leftBtn = root.findViewById(R.id.tv_dialog_left);
        rightBtn = root.findViewById(R.id.tv_dialog_right);
        // A listener passed to setOnLeftBtnListener or setOnRightBtnListener drops this dismiss,
        // so the new listener decides whether the dialog closes.
        leftBtn.setOnClickListener(v -> dismiss());
        rightBtn.setOnClickListener(v -> dismiss());
        setContentView(root);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
        // A null or empty title hides the title view instead of leaving a blank line above the
        // content.
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setCustomView(int layoutId) {
        // Only one custom view is kept: the earlier content is removed before the new layout is
        // inflated into the container.
        customContainer.removeAllViews();
        customView = LayoutInflater.from(getContext()).inflate(layoutId, customContainer, false);
        customContainer.addView(customView);
    }

    public View getCustomView() {
        return customView;
    }

    public void setButtonText(String left, String right) {
        leftBtn.setText(left);
        rightBtn.setText(right);
    }

    public void setButtonsVisible(boolean visible) {
        // Hides the row that holds both buttons, so the dialog then closes only when the caller
        // calls dismiss() or the user cancels it.
        buttonsLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnLeftBtnListener(View.OnClickListener listener) {
        leftBtn.setOnClickListener(listener);
    }

    public void setOnRightBtnListener(View.OnClickListener listener) {
        rightBtn.setOnClickListener(listener);
    }
}
