/*
 * A full-width popup built from one inflated layout, whose single text view is filled through
 * setContent at any time after construction.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brirolor.soufit.R;

/**
 * Banner shown at the top while a permission is asked, telling what it is used for.
 */
public class CusPermissionPop extends PopupWindow {

    private final TextView contentTv;

    public CusPermissionPop(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_permission_tip, null, false);
        contentTv = view.findViewById(R.id.tv_permission_content);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches don't dismiss it and it takes no focus, so it stays up until it is
        // dismissed in code.
        setOutsideTouchable(false);
        setFocusable(false);
    }

    public void setContent(String content) {
        contentTv.setText(content);
    }
}
