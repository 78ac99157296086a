/*
 * Static factories that create a CustomBottomSheetDialog or a CustomDialog, fill it and return it
 * without showing it, so the caller still attaches listeners and calls show(). The two sheet
 * variants differ only in which setter fills the sheet.
 */
package com.brirolor.soufit.view.dialog;

import android.content.Context;

import com.brirolor.soufit.R;

/**
 * Builds the app's bottom sheets and custom-layout dialogs.
 */
public class DialogHelper {

    /** A confirm sheet showing a message. */
    public static CustomBottomSheetDialog getBottomSheetDialog(Context context, String message) {
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context);
        dialog.setMessage(message);
        return dialog;
    }

    /** A confirm sheet holding a layout (pickers etc.). */
    public static CustomBottomSheetDialog getBottomSheetDialog(Context context, int layoutId) {
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(context);
        dialog.setCustomLayout(layoutId);
        return dialog;
    }

    public static CustomDialog getCustomLayoutDialog(Context context, String title, int layoutId) {
        // The left and right button texts default to the string resources cancenl and
        // text_confirm, then the full overload does the work.
        return getCustomLayoutDialog(context, title, context.getString(R.string.cancenl),
                context.getString(R.string.text_confirm), layoutId);
    }

    public static CustomDialog getCustomLayoutDialog(Context context, String title, String left,
                                                     String right, int layoutId) {
        CustomDialog dialog = new CustomDialog(context);
        dialog.setTitle(title);
        dialog.setCustomView(layoutId);
        dialog.setButtonText(left, right);
        return dialog;
    }

    /** A dialog without buttons, e.g. a progress shown while syncing. */
    public static CustomDialog getCustomLayoutNoButtonDialog(Context context, String title, int layoutId) {
        CustomDialog dialog = new CustomDialog(context);
        dialog.setTitle(title);
        dialog.setCustomView(layoutId);
        // With no buttons left, the returned dialog stays open until the caller dismisses it or
        // the user cancels it.
        dialog.setButtonsVisible(false);
        return dialog;
    }
}
