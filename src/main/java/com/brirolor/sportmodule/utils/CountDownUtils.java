/*
 * Runs a three-number countdown on the main looper: the first number appears at once and start()
 * fires, then a runnable re-posted each second lowers the count, calling repeat() for each later
 * number and end() when it reaches zero. The callbacks object may be null; the numbers still
 * animate.
 */
package com.brirolor.sportmodule.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

/**
 * The count-down before a sport: the view shows 3, 2, 1, one number a second, each with a zoom-in,
 * then end() is called.
 */
public class CountDownUtils {

    private static final int COUNT = 3;

    public interface AnimationState {
        void start();

        void end();

        void repeat();
    }

    public static void startAnimation(final TextView textView, final AnimationState state) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // A one-element array lets the anonymous runnable change the count.
        final int[] number = {COUNT};
        showNumber(textView, number[0]);
        if (state != null) {
            state.start();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                number[0]--;
                // Trace: 3 at 0 s, 2 at 1 s, 1 at 2 s, end() at 3 s; 0 is never shown.
                if (number[0] > 0) {
                    showNumber(textView, number[0]);
                    if (state != null) {
                        state.repeat();
                    }
                    handler.postDelayed(this, 1000);
                } else if (state != null) {
                    state.end();
                }
            }
        }, 1000);
    }

    private static void showNumber(TextView textView, int number) {
        textView.setText(String.valueOf(number));
        AnimationSet set = new AnimationSet(true);
        // Shrinks from double size to normal about the centre while fading in, over 600 ms, within
        // each 1 s slot.
        set.addAnimation(new ScaleAnimation(2f, 1f, 2f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(0.2f, 1f));
        set.setDuration(600);
        textView.startAnimation(set);
    }
}
