/*
 * Builds the whole sheet once in the constructor and keeps references to the message text, the
 * custom container and both buttons, so callers fill it afterwards through setMessage or
 * setCustomLayout. Both buttons start out doing nothing but dismissing the sheet.
 */
package com.brirolor.soufit.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brirolor.soufit.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet with a message or a custom layout above a cancel and a confirm button.
 */
public class CustomBottomSheetDialog extends BottomSheetDialog {

    private final TextView messageTv;
    private final FrameLayout customContainer;
    private final TextView cancelTv;
    private final TextView sureTv;
    private View customLayout;

    public CustomBottomSheetDialog(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_custom_bottom_sheet, null, false);
        messageTv = root.findViewById(R.id.tv_sheet_message);
        customContainer = root.findViewById(R.id.fl_sheet_custom);
        cancelTv = root.findViewById(R.id.tv_sheet_cancel);
        sureTv = root.findViewById(R.id.tv_sheet_sure);
        // Each button only dismisses by default; a listener passed to setOnCancelClickListener or
        // setOnSureClickListener replaces this one, so that listener must call dismiss() itself if
        // the sheet is to close.
        cancelTv.setOnClickListener(v -> dismiss());
        sureTv.setOnClickListener(v -> dismiss());
        setContentView(root);
    }

    public void setMessage(String message) {
        messageTv.setText(message);
        messageTv.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /** Puts a layout in place of the message; its views are then found through findViewById. */
    public void setCustomLayout(int layoutId) {
        // Removing the old content first means a second call swaps the layout instead of stacking
        // two, and getCustomLayout returns only the newest.
        customContainer.removeAllViews();
        customLayout = LayoutInflater.from(getContext()).inflate(layoutId, customContainer, false);
        customContainer.addView(customLayout);
        customContainer.setVisibility(View.VISIBLE);
        // A later setMessage with non-empty text makes the message visible again, next to the
        // custom layout.
        messageTv.setVisibility(View.GONE);
    }

    public View getCustomLayout() {
        return customLayout;
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        cancelTv.setOnClickListener(listener);
    }

    public void setOnSureClickListener(View.OnClickListener listener) {
        sureTv.setOnClickListener(listener);
    }
}
