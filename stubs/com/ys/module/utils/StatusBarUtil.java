// Stand-in for com.ys.module.utils.StatusBarUtil (the maker's shared library, not served):
// the system status bar height.
package com.ys.module.utils;

import android.content.Context;

public class StatusBarUtil {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
