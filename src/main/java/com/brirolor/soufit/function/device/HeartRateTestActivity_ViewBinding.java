/*
 * Binds HeartRateTestActivity's views and click handling from a view tree. The constructor looks
 * up the title bar, the checkbox and three text views and stores them in the activity's fields. It
 * then attaches a debounced listener to four row views, and each listener forwards the tap to the
 * activity's click method. The row views are kept in this object's own fields so that unbind can
 * detach their listeners later. unbind nulls the activity fields and the row references, and a
 * second call throws.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class HeartRateTestActivity_ViewBinding implements Unbinder {
    private HeartRateTestActivity target;

    private View rlHeartTestView;
    private View rlHeartTestStartTimeView;
    private View rlHeartTestEndTimeView;
    private View rlHeartTestRepeatCycView;

    public HeartRateTestActivity_ViewBinding(HeartRateTestActivity activity){
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs, or the required lookups fail.
        this(activity,activity.getWindow().getDecorView());
    }

    public HeartRateTestActivity_ViewBinding(HeartRateTestActivity target, View source){
        this.target=target;
        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted string names the field in that error.
        target.tb_title=Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.cb_heart_test= Utils.findRequiredViewAsType(source,R.id.cb_heart_test,"field 'cb_heart_test'",CheckBox.class);
        target.tv_hearttest_start_time= Utils.findRequiredViewAsType(source,R.id.tv_hearttest_start_time,"field 'tv_hearttest_start_time'",TextView.class);
        target.tv_hearttest_end_time= Utils.findRequiredViewAsType(source,R.id.tv_hearttest_end_time,"field 'tv_hearttest_end_time'",TextView.class);
        target.tv_hearttest_repeat_cyc= Utils.findRequiredViewAsType(source,R.id.tv_hearttest_repeat_cyc,"field 'tv_hearttest_repeat_cyc'",TextView.class);

        View view;
        // One local variable is reused for every row, so each view is first saved to its own
        // field; unbind needs those fields to remove the listeners.
        view=Utils.findRequiredView(source,R.id.rl_heart_test,"method 'click'");
        rlHeartTestView=view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
        // double tap reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                // All four rows call the same click method with the tapped view, so the activity
                // must tell them apart from that view.
                target.click(p);
            }
        });
        view=Utils.findRequiredView(source,R.id.rl_hearttest_start_time,"method 'click'");
        rlHeartTestStartTimeView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.click(p);
            }
        });
        view=Utils.findRequiredView(source,R.id.rl_hearttest_end_time,"method 'click'");
        rlHeartTestEndTimeView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.click(p);
            }
        });
        view=Utils.findRequiredView(source,R.id.rl_hearttest_repeat_cyc,"method 'click'");
        rlHeartTestRepeatCycView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.click(p);
            }
        });

    }
    @Override
    public void unbind(){
        // Copies the target to a local first so the field can be cleared before the activity's
        // fields are reset.
        HeartRateTestActivity target=this.target;
        if(target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target here is what makes a repeated unbind throw above.
        this.target=null;
        target.tb_title=null;
        target.cb_heart_test=null;
        target.tv_hearttest_start_time=null;
        target.tv_hearttest_end_time=null;
        target.tv_hearttest_repeat_cyc=null;

        // The listeners capture the activity, so they are detached before the row references are
        // dropped.
        rlHeartTestView.setOnClickListener(null);
        rlHeartTestView=null;
        rlHeartTestStartTimeView.setOnClickListener(null);
        rlHeartTestStartTimeView=null;
        rlHeartTestEndTimeView.setOnClickListener(null);
        rlHeartTestEndTimeView=null;
        rlHeartTestRepeatCycView.setOnClickListener(null);
        rlHeartTestRepeatCycView=null;
    }
}
