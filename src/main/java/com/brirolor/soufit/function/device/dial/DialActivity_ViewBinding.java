/*
 * ButterKnife binding for DialActivity. The constructor finds each view in the source view, casts
 * it, stores it in the activity's field and wires the three clickable views to target.onClick.
 * unbind reverses this by nulling the fields and detaching the listeners. Binding must happen
 * before the activity uses its view fields, and unbind can succeed only once.
 */
package com.brirolor.soufit.function.device.dial;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class DialActivity_ViewBinding implements Unbinder {
  private DialActivity target;

  /**
   * These copies of the clickable views are kept separately so unbind can still remove their
   * listeners after nulling the activity's fields.
   */
  private View backIvView;

  private View tabWatchFaceView;

  private View tabMyView;

  public DialActivity_ViewBinding(DialActivity target) {
    // Searches the whole window's decor view, so the content view must already be set; otherwise
    // findRequiredView cannot find the ids.
    this(target, target.getWindow().getDecorView());
  }

  public DialActivity_ViewBinding(final DialActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_watch_face, "field 'tabWatchFace' and method 'onClick'");
    target.tabWatchFace = Utils.castView(view, R.id.tab_watch_face, "field 'tabWatchFace'", TextView.class);
    tabWatchFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_my, "field 'tabMy' and method 'onClick'");
    target.tabMy = Utils.castView(view, R.id.tab_my, "field 'tabMy'", TextView.class);
    tabMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container gets no listener, so it is found and cast in one step and needs no saved
    // reference.
    target.dialContainerFl = Utils.findRequiredViewAsType(source, R.id.dial_container_fl, "field 'dialContainerFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DialActivity target = this.target;
    // target is nulled on the first call, so a second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.tabWatchFace = null;
    target.tabMy = null;
    target.dialContainerFl = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    tabWatchFaceView.setOnClickListener(null);
    tabWatchFaceView = null;
    tabMyView.setOnClickListener(null);
    tabMyView = null;
  }
}
