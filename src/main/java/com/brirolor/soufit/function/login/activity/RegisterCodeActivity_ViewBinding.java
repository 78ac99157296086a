/*
 * Connects RegisterCodeActivity's views to its fields by ID. Taps on the resend link and the
 * confirm button are routed to its onClick through ButterKnife's debouncing listeners, which drop
 * rapid repeat clicks. unbind reverses this by clearing fields and listeners, and it may be called
 * only once.
 */
package com.brirolor.soufit.function.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.code.SplitEditText;

public class RegisterCodeActivity_ViewBinding implements Unbinder {
  private RegisterCodeActivity target;

  private View againCodeView;
  private View registerConfirmBtnView;

  public RegisterCodeActivity_ViewBinding(RegisterCodeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterCodeActivity_ViewBinding(final RegisterCodeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.code_sp_et = Utils.findRequiredViewAsType(source, R.id.code_sp_et, "field 'code_sp_et'", SplitEditText.class);
    // again_code_tv is both a field and a click target, so its view is found once, cast for the
    // field and kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.again_code_tv, "field 'again_code_tv' and method 'onClick'");
    target.again_code_tv = Utils.castView(view, R.id.again_code_tv, "field 'again_code_tv'", TextView.class);
    againCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.message_tv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'message_tv'", TextView.class);
    // The confirm button has no field; its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.register_confirm_btn, "method 'onClick'");
    registerConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterCodeActivity target = this.target;
    // A second unbind throws because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.code_sp_et = null;
    target.again_code_tv = null;
    target.message_tv = null;

    againCodeView.setOnClickListener(null);
    againCodeView = null;
    registerConfirmBtnView.setOnClickListener(null);
    registerConfirmBtnView = null;
  }
}
