// Stand-in for Tencent navigation SDK's com.tencent.map.navi.ui.car.CarNaviInfoPanel (not served):
// the guidance strip over the navigation map: distance left and an exit button.
package com.tencent.map.navi.ui.car;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CarNaviInfoPanel extends LinearLayout {
    public interface OnNaviInfoListener {
        void onBackClick();
    }

    /** Panel options; this panel has no reroute area, so the switch is only kept. */
    public static class NaviInfoPanelConfig {
        boolean rerouteViewEnable = true;

        public void setRerouteViewEnable(boolean enable) {
            rerouteViewEnable = enable;
        }
    }

    private final TextView infoText;
    private NaviInfoPanelConfig config = new NaviInfoPanelConfig();
    private OnNaviInfoListener listener;

    public CarNaviInfoPanel(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.argb(0xDD, 0x20, 0x30, 0x40));
        infoText = new TextView(context);
        infoText.setTextColor(Color.WHITE);
        Button exit = new Button(context);
        exit.setText("Exit");
        exit.setOnClickListener(v -> {
            if (listener != null) listener.onBackClick();
        });
        addView(infoText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(exit);
    }

    public void setNaviInfoPanelConfig(NaviInfoPanelConfig config) {
        this.config = config;
    }

    public void setOnNaviInfoListener(OnNaviInfoListener listener) {
        this.listener = listener;
    }

    /** Text of the strip, set by the navigation view. */
    public void setInfo(CharSequence text) {
        infoText.setText(text);
    }
}
