/*
 * Shows a dialog pinned to the bottom centre of the screen with a title, an optional
 * caller-supplied view, and cancel and confirm buttons. The setters only store the title, view and
 * listeners, and onCreate applies them, so they must be set before the dialog is first shown. The
 * nested Builder gathers the same values and hands them to a new dialog through those setters.
 * Either button runs its listener, if there is one, with the dialog and then dismisses it. Colours
 * follow the skin type read from AppConfig when the dialog is created.
 */
package com.brirolor.soufit.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class BottomDialog extends Dialog implements View.OnClickListener {

    private String title = "";

    private FrameLayout frameLayout;
    private TextView titleTv;

    private View contentView;

    private OnButtonClickListener cancelClickListener;
    private OnButtonClickListener confirmClickListener;
    /**
     * 0 selects colours from resources; any other value selects fixed opaque black and white
     * colours.
     */
    private int skinType = 0;

    /**
     * Used for resources and screen metrics in onCreate.
     */
    private Activity activity;

    public BottomDialog(Activity activity) {
        super(activity, R.style.MyDialogTheme);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skinType = AppConfig.getInstance().getSkinType();
        // Zeroing the window's decor padding lets the width set below be the dialog's real width.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        int screenWidth = QMUIDisplayHelper.getScreenWidth(activity);
        int screenHeight = QMUIDisplayHelper.getScreenHeight(activity);
        // The smaller screen side is used, so the dialog spans the width in portrait and keeps
        // that size in landscape: 1080 x 2340 and 2340 x 1080 both give 1080.
        lp.width = Math.min(screenWidth, screenHeight);
        getWindow().setAttributes(lp);

        // This calls the inherited layout-resource overload; the View overload is overridden below
        // and would only store the view.
        setContentView(R.layout.dialog_bottom);

        frameLayout = findViewById(R.id.dialog_bottom_content_view);
        titleTv = findViewById(R.id.dialog_bottom_title_tv);
        View dialogBottomContainerLl = findViewById(R.id.dialog_bottom_container_ll);
        dialogBottomContainerLl.setBackgroundColor(skinType == 0 ? activity.getResources().getColor(R.color.bg_main_tab) : 0xFFFFFFFF);

        Button cancelBtn = this.findViewById(R.id.dialog_bottom_cancel_btn);
        Button confirmBtn = this.findViewById(R.id.dialog_bottom_confirm_btn);

        cancelBtn.setTextColor(skinType == 0 ? activity.getResources().getColor(R.color.prompt_unit_textColor_light) : 0xFF000000);

        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);

        titleTv.setTextColor(skinType == 0 ? 0xFFFFFFFF : 0xFF000000);
        titleTv.setText(title);

        // The stored view is added once, when the dialog is created; a view set after creation is
        // kept in the field but not attached.
        if (contentView != null) {
            frameLayout.addView(contentView);
        }

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, so it can still use the dialog; with no listener the
        // button just dismisses.
        switch (v.getId()) {
            case R.id.dialog_bottom_confirm_btn:
                if (confirmClickListener != null) {
                    confirmClickListener.onClick(this);
                }
                dismiss();
                break;
            case R.id.dialog_bottom_cancel_btn:
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(this);
                }
                dismiss();
                break;
        }
    }

    /**
     * Stored only; it takes effect when onCreate runs.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Overridden to keep the view for the content frame instead of replacing the whole dialog
     * layout.
     */
    @Override
    public void setContentView(View view) {
        this.contentView = view;
    }

    public void setCancelClickListener(OnButtonClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setConfirmClickListener(OnButtonClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }
    /**
     * Collects values and passes them to a new dialog in build; each build call creates a separate
     * dialog.
     */
    public static class Builder {
        private String title;

        private View contentView;

        private OnButtonClickListener cancelClickListener;
        private OnButtonClickListener confirmClickListener;

        private Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setOnConfirmClickListener(OnButtonClickListener o) {
            this.confirmClickListener = o;
            return this;
        }

        public Builder setOnCancelClickListener(OnButtonClickListener o) {
            this.cancelClickListener = o;
            return this;
        }

        public BottomDialog build() {
            BottomDialog dialog = new BottomDialog(activity);
            dialog.setTitle(title);
            if (contentView != null) {
                dialog.setContentView(contentView);
            }

            dialog.setConfirmClickListener(confirmClickListener);
            dialog.setCancelClickListener(cancelClickListener);

            return dialog;
        }
    }

    /**
     * Receives the dialog whose button was pressed; the dialog dismisses itself after this call
     * returns.
     */
    public interface OnButtonClickListener {
        void onClick(Dialog dialog);
    }
}
