/*
 * Checks whether the soft keyboard is showing, and hides it, for an activity's window.
 */
package com.brirolor.soufit.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtils {

    /**
     * The keyboard counts as visible when it covers more than a fifth of the window height.
     */
    public static boolean isSoftInputVisible(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        // Example: root height 2000 and visible bottom 1400 give 600 covered, which is more than
        // 400, so the keyboard counts as visible.
        int covered = decor.getRootView().getHeight() - visible.bottom;
        return covered > decor.getRootView().getHeight() / 5;
    }

    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // With no focused view, the decor view's window token is used, so the hide request still
        // names this window.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
