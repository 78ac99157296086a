/*
 * Binds MyDialActivity's views by id into its fields, and routes clicks on my_dial_to_mall to its
 * onClick through a debouncing listener. The single-argument constructor looks views up from the
 * window's decor view. unbind may run only once: it nulls every bound field and detaches the click
 * listener, and a second call throws IllegalStateException.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class MyDialActivity_ViewBinding implements Unbinder {
    private MyDialActivity target;
    /**
     * Kept so unbind can remove the click listener from the store button.
     */
    private View view7f090680;

    public MyDialActivity_ViewBinding(MyDialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyDialActivity_ViewBinding(final MyDialActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing or wrongly typed view fails binding here, with the
        // field name in the message.
        target.titleLl = Utils.findRequiredViewAsType(source, R.id.my_dial_title, "field 'titleLl'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.idImg = Utils.findRequiredViewAsType(source, R.id.my_dial_id_img, "field 'idImg'", ImageView.class);
        target.previewImg = Utils.findRequiredViewAsType(source, R.id.my_dial_preview_img, "field 'previewImg'", QMUIRadiusImageView2.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_dial_empty_view, "field 'emptyView'", QMUIEmptyView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_dial_recycler, "field 'recyclerView'", RecyclerView.class);

        view7f090680 = Utils.findRequiredView(source, R.id.my_dial_to_mall, "method 'onClick'");
        view7f090680.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyDialActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated unbind hits the check above.
        this.target = null;

        target.titleLl = null;
        target.titleBar = null;
        target.idImg = null;
        target.previewImg = null;
        target.emptyView = null;
        target.recyclerView = null;

        view7f090680.setOnClickListener(null);
        view7f090680 = null;
    }
}
