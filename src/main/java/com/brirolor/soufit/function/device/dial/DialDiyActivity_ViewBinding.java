/*
 * Connects the dial customization screen's views to fields of DialDiyActivity and sends taps on
 * six controls to the activity's single onClick method, then undoes both on unbind. The
 * two-argument constructor looks up each required view by id under the given root and casts it to
 * the field's type. It keeps every clickable view in its own field so unbind can detach that
 * view's listener later. unbind works once per binding: it clears target, and a second call
 * throws.
 */
package com.brirolor.soufit.function.device.dial;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.CoverView;
import com.brirolor.soufit.view.DialDownloadProgress;
import com.brirolor.soufit.view.DragView;

public class DialDiyActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private DialDiyActivity target;

    /**
     * Each of these view fields holds one clickable view only so that unbind can remove the
     * listener installed on it.
     */
    private View view2131296484;

    private View view2131296503;

    private View view2131296497;

    private View view2131296492;

    private View view2131296365;

    private View view2131296771;

    public DialDiyActivity_ViewBinding(DialDiyActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's layout
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public DialDiyActivity_ViewBinding(final DialDiyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error naming the quoted field if the id is absent
        // from the layout or the view is of another type, so a layout change surfaces here at bind
        // time.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.dialBackgroundLl = Utils.findRequiredViewAsType(source, R.id.ll_dial_background, "field 'dialBackgroundLl'", LinearLayout.class);
        target.dialStyleRg = Utils.findRequiredViewAsType(source, R.id.rg_dial_style, "field 'dialStyleRg'", RadioGroup.class);
        target.dialLocationLl = Utils.findRequiredViewAsType(source, R.id.ll_dial_location, "field 'dialLocationLl'", LinearLayout.class);
        target.dialFunctionLl = Utils.findRequiredViewAsType(source, R.id.ll_dial_function, "field 'dialFunctionLl'", LinearLayout.class);
        target.tabBackgroundIv = Utils.findRequiredViewAsType(source, R.id.tab_background_iv, "field 'tabBackgroundIv'", ImageView.class);
        target.tabStyleIv = Utils.findRequiredViewAsType(source, R.id.tab_style_iv, "field 'tabStyleIv'", ImageView.class);
        target.tabLocationIv = Utils.findRequiredViewAsType(source, R.id.tab_location_iv, "field 'tabLocationIv'", ImageView.class);
        target.tabFunIv = Utils.findRequiredViewAsType(source, R.id.tab_fun_iv, "field 'tabFunIv'", ImageView.class);
        target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", DragView.class);
        target.previewIv = Utils.findRequiredViewAsType(source, R.id.iv_dial_preview, "field 'previewIv'", ImageView.class);
        target.coverView = Utils.findRequiredViewAsType(source, R.id.coverView, "field 'coverView'", CoverView.class);
        target.tvSync = Utils.findRequiredViewAsType(source, R.id.tv_sync, "field 'tvSync'", TextView.class);
        target.downloadProgress = Utils.findRequiredViewAsType(source, R.id.dial_detail_download_progress, "field 'downloadProgress'", DialDownloadProgress.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.dial_detail_progress_tv, "field 'tvProgress'", TextView.class);
        target.timeImg = Utils.findRequiredViewAsType(source, R.id.fragment_diy_dial_time_img, "field 'timeImg'", ImageView.class);
        target.timeAboveImg = Utils.findRequiredViewAsType(source, R.id.fragment_diy_dial_time_above_img, "field 'timeAboveImg'", ImageView.class);
        target.timeBelowImg = Utils.findRequiredViewAsType(source, R.id.fragment_diy_dial_time_below_img, "field 'timeBelowImg'", ImageView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llBottomTopSet = Utils.findRequiredViewAsType(source, R.id.ll_bottom_top_set, "field 'llBottomTopSet'", LinearLayout.class);
        target.lvTopSet = Utils.findRequiredViewAsType(source, R.id.lv_dial_top_set, "field 'lvTopSet'", RecyclerView.class);
        target.lvBottomSet = Utils.findRequiredViewAsType(source, R.id.lv_dial_bottom_set, "field 'lvBottomSet'", RecyclerView.class);
        // Four tab containers, the add button and the swatches button get debouncing listeners,
        // which drop rapid repeated taps instead of dispatching each one.
        view = Utils.findRequiredView(source, R.id.tab_background_ll, "method 'onClick'");
        view2131296484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners forward the tapped view unchanged, so the activity's onClick
                // must tell the controls apart by the view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_style_ll, "method 'onClick'");
        view2131296503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_location_ll, "method 'onClick'");
        view2131296497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_fun_ll, "method 'onClick'");
        view2131296492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_dial, "method 'onClick'");
        view2131296365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Unlike the other clickable views, this one has no field on the activity; it is reachable
        // only through the view passed to onClick.
        view = Utils.findRequiredView(source, R.id.watch_face_edit_text_swatches_rb, "method 'onClick'");
        view2131296771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is
        // nulled.
        DialDiyActivity target = this.target;
        // Guards against a double unbind, which would otherwise try to clear listeners on views
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the activity stop holding the destroyed view hierarchy.
        target.titleBar = null;
        target.dialBackgroundLl = null;
        target.dialStyleRg = null;
        target.dialLocationLl = null;
        target.dialFunctionLl = null;
        target.tabBackgroundIv = null;
        target.tabStyleIv = null;
        target.tabLocationIv = null;
        target.tabFunIv = null;
        target.dragView = null;
        target.previewIv = null;
        target.coverView = null;
        target.tvSync = null;
        target.downloadProgress = null;
        target.tvProgress = null;
        target.timeImg = null;
        target.timeAboveImg = null;
        target.timeBelowImg = null;
        target.llBottom = null;
        target.llBottomTopSet = null;
        target.lvTopSet = null;
        target.lvBottomSet = null;

        // Removing each listener drops the anonymous object that captured target, so the views no
        // longer reach the activity.
        view2131296484.setOnClickListener(null);
        view2131296484 = null;
        view2131296503.setOnClickListener(null);
        view2131296503 = null;
        view2131296497.setOnClickListener(null);
        view2131296497 = null;
        view2131296492.setOnClickListener(null);
        view2131296492 = null;
        view2131296365.setOnClickListener(null);
        view2131296365 = null;
        view2131296771.setOnClickListener(null);
        view2131296771 = null;
    }
}
