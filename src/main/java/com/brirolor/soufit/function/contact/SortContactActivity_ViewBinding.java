/*
 * Binds SortContactActivity's views by id from a source view, which defaults to the window's decor
 * view, and routes clicks on the back and sync views through debouncing listeners to onClick.
 * unbind clears the fields and listeners, and a second call throws IllegalStateException.
 */
package com.brirolor.soufit.function.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SortContactActivity_ViewBinding implements Unbinder {
    private SortContactActivity target;
    /**
     * Kept only so unbind can remove its click listener.
     */
    private View view7f0900d1;
    private View view7f090980;

    @UiThread
    public SortContactActivity_ViewBinding(SortContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SortContactActivity_ViewBinding(final SortContactActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is missing or the view has another type, so
        // changing these ids in the layout breaks binding.
        target.sortRl = Utils.findRequiredViewAsType(source, R.id.sort_rl, "field 'sortRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        this.view7f0900d1 = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not call
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.contact_recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sync_btn, "field 'syncBtn' and method 'onClick'");
        target.syncBtn = Utils.castView(view, R.id.sync_btn, "field 'syncBtn'", TextView.class);
        this.view7f090980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        SortContactActivity target = this.target;
        // A null target marks bindings already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so that a repeat call reaches the exception above.
            this.target = null;
            target.sortRl = null;
            target.backIv = null;
            target.mRecyclerView = null;
            target.syncBtn = null;
            this.view7f0900d1.setOnClickListener(null);
            this.view7f0900d1 = null;
            this.view7f090980.setOnClickListener(null);
            this.view7f090980 = null;

        }
    }
}
