// Stand-in for com.ys.module.utils.MyCountTimer (the maker's shared library, not served):
// 60 s countdown on a "get code" button: shows the seconds left, disabled, then restores it.
package com.ys.module.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCountTimer extends CountDownTimer {
    private final TextView textView;
    private final CharSequence originalText;

    public MyCountTimer(TextView textView) {
        super(60_000, 1_000);
        this.textView = textView;
        this.originalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText(originalText);
        textView.setEnabled(true);
    }
}
