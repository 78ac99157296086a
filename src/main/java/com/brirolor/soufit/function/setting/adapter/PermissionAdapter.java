/*
 * Binds each permission entry to a list row, filling title and description and showing a state
 * label whose text and color depend on whether the permission is granted. The two colors are
 * picked once in the constructor from the current skin type, so this adapter keeps that choice
 * even if the skin changes later.
 */
package com.brirolor.soufit.function.setting.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.setting.bean.PermissionBean;

import java.util.List;

public class PermissionAdapter extends BaseQuickAdapter<PermissionBean, BaseViewHolder> {
    /**
     * ARGB ints passed straight to setTextColor; 0xFFFFFFFF is opaque white.
     */
    private int grantedColor, deniedColor;

    public PermissionAdapter(int layoutResId, List<PermissionBean> data) {
        super(layoutResId, data);
        if (AppConfig.getInstance().getSkinType() == 0) {
            grantedColor = 0xFFFFFFFF;
            deniedColor = Color.parseColor("#00FFC2");
        } else {
            grantedColor = Color.parseColor("#888888");
            deniedColor = Color.parseColor("#0066FF");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionBean item) {
        ((TextView) helper.getView(R.id.item_permission_title_tv)).setText(item.getTitle());
        ((TextView) helper.getView(R.id.item_permission_des_tv)).setText(item.getDes());
        TextView permissionStateTv = helper.getView(R.id.item_permission_state_tv);
        // Granted rows show a fixed granted label; other rows show a settings prompt in the
        // contrasting color.
        if (item.isGranted()) {
            permissionStateTv.setText(R.string.text_granted);
            permissionStateTv.setTextColor(grantedColor);
        } else {
            permissionStateTv.setText(R.string.text_permission_setting);
            permissionStateTv.setTextColor(deniedColor);
        }
    }
}
