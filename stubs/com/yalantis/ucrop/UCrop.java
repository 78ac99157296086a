// Replacement for uCrop's (lucksiege fork) com.yalantis.ucrop.UCrop (not served): builds the
// request for UCropActivity (source, destination, options) and reads the cropped image's Uri
// from the result. The result extras use uCrop's keys, which PictureSelector reads as well.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    // The engine can't travel in an Intent; the crop screen takes it from here.
    static UCropImageEngine imageEngine;

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** dataSource lists the picked images; the crop is made of source. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.getOptionBundle());
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    private Intent getIntent(Context context) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(getIntent(activity), requestCode);
    }

    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(context), requestCode);
    }

    /** The cropped image, or null when there is none. */
    public static Uri getOutput(Intent intent) {
        return intent == null ? null : intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Crop settings, carried to the crop screen as Intent extras. */
    public static class Options {
        static final String ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
        static final String ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
        static final String FREE_STYLE_CROP = "com.yalantis.ucrop.FreeStyleCrop";
        static final String SHOW_CROP_FRAME = "com.yalantis.ucrop.ShowCropFrame";
        static final String SHOW_CROP_GRID = "com.yalantis.ucrop.ShowCropGrid";
        static final String CIRCLE_DIMMED_LAYER = "com.yalantis.ucrop.CircleDimmedLayer";
        static final String HIDE_BOTTOM_CONTROLS = "com.yalantis.ucrop.HideBottomControls";
        static final String DRAG_SMOOTH_TO_CENTER = "com.yalantis.ucrop.DragSmoothToCenter";
        static final String FORBID_CROP_GIF_WEBP = "com.yalantis.ucrop.ForbidCropGifWebp";
        static final String FORBID_SKIP_CROP = "com.yalantis.ucrop.ForbidSkipCrop";
        static final String MAX_SCALE_MULTIPLIER = "com.yalantis.ucrop.MaxScaleMultiplier";
        static final String DARK_STATUS_BAR_BLACK = "com.yalantis.ucrop.DarkStatusBarBlack";
        static final String STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor";
        static final String TOOLBAR_COLOR = "com.yalantis.ucrop.ToolbarColor";
        static final String TOOLBAR_WIDGET_COLOR = "com.yalantis.ucrop.UcropToolbarWidgetColor";

        private final Bundle bundle = new Bundle();

        Bundle getOptionBundle() {
            return bundle;
        }

        /** Fixed crop ratio x:y. */
        public void withAspectRatio(float x, float y) {
            bundle.putFloat(ASPECT_RATIO_X, x);
            bundle.putFloat(ASPECT_RATIO_Y, y);
        }

        /** A free crop uses the whole image instead of a fixed ratio. */
        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean(FREE_STYLE_CROP, enabled);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean(SHOW_CROP_FRAME, show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean(SHOW_CROP_GRID, show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            bundle.putBoolean(CIRCLE_DIMMED_LAYER, circle);
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean(HIDE_BOTTOM_CONTROLS, hide);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            bundle.putBoolean(DRAG_SMOOTH_TO_CENTER, smooth);
        }

        public void isForbidCropGifWebp(boolean forbid) {
            bundle.putBoolean(FORBID_CROP_GIF_WEBP, forbid);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            bundle.putBoolean(FORBID_SKIP_CROP, forbid);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            bundle.putFloat(MAX_SCALE_MULTIPLIER, multiplier);
        }

        public void isDarkStatusBarBlack(boolean black) {
            bundle.putBoolean(DARK_STATUS_BAR_BLACK, black);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt(STATUS_BAR_COLOR, color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt(TOOLBAR_COLOR, color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt(TOOLBAR_WIDGET_COLOR, color);
        }
    }
}
