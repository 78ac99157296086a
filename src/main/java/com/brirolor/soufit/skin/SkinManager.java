package com.brirolor.soufit.skin;

import android.graphics.Color;
import android.view.View;

import com.brirolor.soufit.AppConfig;

/**
 * Paints a screen's root in the current skin: skin 0 dark, the others light.
 */
public class SkinManager {

    private static final SkinManager INSTANCE = new SkinManager();

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public void changeSkin(View root) {
        if (root != null) {
            root.setBackgroundColor(AppConfig.getInstance().getSkinType() == 0 ? Color.BLACK : Color.WHITE);
        }
    }
}
