/*
 * Binds NavigationActivity's views by id into its fields: the title bar, the address inputs, three
 * clickable transport-mode rows with their icons and labels, the address list, the ride and walk
 * navigation views with their frames, and the distance and duration labels. Seven views send
 * clicks through debouncing listeners to the single target.onClick, which has to tell them apart
 * by view id. Each clickable view is also kept in a field here for unbind. unbind may run only
 * once: it nulls every bound field and detaches all seven listeners, and a second call throws
 * IllegalStateException.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.tencent.map.navi.ride.RideNaviView;
import com.tencent.map.navi.walk.WalkNaviView;

public class NavigationActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private NavigationActivity target;

    /**
     * The views given click listeners, kept so unbind can remove them. This includes the swap and
     * start views, which have no field in the activity.
     */
    private View view7f09006e;
    private View view7f09006c;
    private View view7f09069c;
    private View view7f090697;
    private View view7f0906a7;
    private View view7f0906a9;
    private View view7f0906a5;

    /**
     * Single-argument form that searches the whole window through its decor view.
     */
    public NavigationActivity_ViewBinding(NavigationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        // A view that is both a field and a click target is looked up once as a plain View and
        // then cast to the field type. The cast fails if, e.g., address_start_ed is not an
        // EditText.
        view7f09006e = Utils.findRequiredView(source, R.id.address_start_ed, "field 'startEt' and method 'onClick'");
        target.startEt = Utils.castView(view7f09006e, R.id.address_start_ed, "field 'startEt'", EditText.class);
        // The debouncing listener suppresses rapid repeat clicks before forwarding to
        // target.onClick.
        view7f09006e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f09006c = Utils.findRequiredView(source, R.id.address_end_ed, "field 'endEt' and method 'onClick'");
        target.endEt = Utils.castView(view7f09006c, R.id.address_end_ed, "field 'endEt'", EditText.class);
        view7f09006c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Fields without click handling use a single required lookup; a missing id fails binding
        // with the field name in the message.
        target.search_ll = Utils.findRequiredViewAsType(source, R.id.navi_search_ll, "field 'search_ll'", LinearLayout.class);
        // Each transport-mode row binds a clickable container plus an icon and a label that are
        // not clickable. onClick therefore receives the row container, not the icon or the text.
        view7f09069c = Utils.findRequiredView(source, R.id.navi_electric_ll, "field 'navi_electric_ll' and method 'onClick'");
        target.navi_electric_ll = Utils.castView(view7f09069c, R.id.navi_electric_ll, "field 'navi_electric_ll'", LinearLayout.class);
        view7f09069c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.navi_electric_img = Utils.findRequiredViewAsType(source, R.id.navi_electric_img, "field 'navi_electric_img'", ImageView.class);
        target.navi_electric_tv = Utils.findRequiredViewAsType(source, R.id.navi_electric_tv, "field 'navi_electric_tv'", TextView.class);
        view7f090697 = Utils.findRequiredView(source, R.id.navi_cycle_ll, "field 'navi_cycle_ll' and method 'onClick'");
        target.navi_cycle_ll = Utils.castView(view7f090697, R.id.navi_cycle_ll, "field 'navi_cycle_ll'", LinearLayout.class);
        view7f090697.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.navi_cycle_img = Utils.findRequiredViewAsType(source, R.id.navi_cycle_img, "field 'navi_cycle_img'", ImageView.class);
        target.navi_cycle_tv = Utils.findRequiredViewAsType(source, R.id.navi_cycle_tv, "field 'navi_cycle_tv'", TextView.class);
        view7f0906a7 = Utils.findRequiredView(source, R.id.navi_step_ll, "field 'navi_step_ll' and method 'onClick'");
        target.navi_step_ll = Utils.castView(view7f0906a7, R.id.navi_step_ll, "field 'navi_step_ll'", LinearLayout.class);
        view7f0906a7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.navi_step_img = Utils.findRequiredViewAsType(source, R.id.navi_step_img, "field 'navi_step_img'", ImageView.class);
        target.navi_step_tv = Utils.findRequiredViewAsType(source, R.id.navi_step_tv, "field 'navi_step_tv'", TextView.class);
        target.recycler_ll = Utils.findRequiredViewAsType(source, R.id.recycler_ll, "field 'recycler_ll'", LinearLayout.class);
        target.naviInfoLl = Utils.findRequiredViewAsType(source, R.id.navi_info_ll, "field 'naviInfoLl'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.navi_address_rv, "field 'recyclerView'", RecyclerView.class);
        target.ride_navi_fl = Utils.findRequiredViewAsType(source, R.id.ride_navi_fl, "field 'ride_navi_fl'", FrameLayout.class);
        target.walk_navi_fl = Utils.findRequiredViewAsType(source, R.id.walk_navi_fl, "field 'walk_navi_fl'", FrameLayout.class);
        // The navigation views are bound like any other view; their enclosing frames are separate
        // fields bound just above.
        target.mRideNaviView = Utils.findRequiredViewAsType(source, R.id.ride_navi_view, "field 'mRideNaviView'", RideNaviView.class);
        target.mWalkNaviView = Utils.findRequiredViewAsType(source, R.id.walk_navi_view, "field 'mWalkNaviView'", WalkNaviView.class);
        target.navigationRl = Utils.findRequiredViewAsType(source, R.id.activity_navigation_rl, "field 'navigationRl'", RelativeLayout.class);
        target.distanceTv = Utils.findRequiredViewAsType(source, R.id.navi_distance_tv, "field 'distanceTv'", TextView.class);
        target.durationTv = Utils.findRequiredViewAsType(source, R.id.navi_duration_tv, "field 'durationTv'", TextView.class);
        // Swap and start are bound only for clicks; the activity holds no field for them.
        view7f0906a9 = Utils.findRequiredView(source, R.id.navi_swap_img, "method 'onClick'");
        view7f0906a9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f0906a5 = Utils.findRequiredView(source, R.id.navi_start_tv, "method 'onClick'");
        view7f0906a5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NavigationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind throws instead of touching the views
        // again.
        this.target = null;

        // Nulling the fields drops the activity's references to the views after unbind.
        target.titleBar = null;
        target.startEt = null;
        target.endEt = null;
        target.search_ll = null;
        target.navi_electric_ll = null;
        target.navi_electric_img = null;
        target.navi_electric_tv = null;
        target.navi_cycle_ll = null;
        target.navi_cycle_img = null;
        target.navi_cycle_tv = null;
        target.navi_step_ll = null;
        target.navi_step_img = null;
        target.navi_step_tv = null;
        target.recycler_ll = null;
        target.naviInfoLl = null;
        target.recyclerView = null;
        target.ride_navi_fl = null;
        target.walk_navi_fl = null;
        target.mRideNaviView = null;
        target.mWalkNaviView = null;
        target.navigationRl = null;
        target.distanceTv = null;
        target.durationTv = null;

        // Each anonymous listener captures target, so removing them releases the activity from
        // these views.
        view7f09006e.setOnClickListener(null);
        view7f09006e = null;
        view7f09006c.setOnClickListener(null);
        view7f09006c = null;
        view7f09069c.setOnClickListener(null);
        view7f09069c = null;
        view7f090697.setOnClickListener(null);
        view7f090697 = null;
        view7f0906a7.setOnClickListener(null);
        view7f0906a7 = null;
        view7f0906a9.setOnClickListener(null);
        view7f0906a9 = null;
        view7f0906a5.setOnClickListener(null);
        view7f0906a5 = null;
    }
}
