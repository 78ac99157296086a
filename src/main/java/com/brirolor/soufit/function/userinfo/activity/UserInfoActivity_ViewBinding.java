/*
 * Looks up the activity's views by resource id, stores them in the activity's fields, and routes
 * clicks on eight rows and buttons to the activity's single onClick. unbind later reverses this by
 * clearing those fields and detaching the listeners. The activity-only constructor searches the
 * window's decor view, so it can only succeed once the layout has been set. Each lookup is
 * required: a missing id, or a view of the wrong class, raises an error whose text names the field
 * or method in the description string.
 */
package com.brirolor.soufit.function.userinfo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

import me.panpf.sketch.SketchImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses that null to reject a second call.
   */
  private UserInfoActivity target;

  /**
   * These eight views are kept only so unbind can remove the click listeners set on them; the
   * activity never sees them.
   */
  private View userInfoSexRl;
  private View userInfoHeightRl;
  private View userInfoWeightRl;
  private View userInfoBirthdayRl;
  private View userInfoNickRl;
  private View userInfoAvatarRl;
  private View userInfoTargetRl;
  private View loginBtn;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the decor view so the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each click-bound view before it is copied into its own field.
    View view;
    // findRequiredViewAsType also checks the view's class, so changing a widget type in the layout
    // means changing the field type here too.
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.user_info_title, "field 'titleLl'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.user_info_nick_Tv, "field 'nickTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.user_info_sex_tv, "field 'sexTv'", TextView.class);
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.user_info_birthday_tv, "field 'birthdayTv'", TextView.class);
    target.heightTv = Utils.findRequiredViewAsType(source, R.id.user_info_height_tv, "field 'heightTv'", TextView.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.user_info_weight_tv, "field 'weightTv'", TextView.class);
    target.targetTv = Utils.findRequiredViewAsType(source, R.id.user_info_target_tv, "field 'targetTv'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.user_info_avatar_img, "field 'headImg'", SketchImageView.class);
    target.user_info_rl = Utils.findRequiredViewAsType(source, R.id.user_info_rl, "field 'user_info_rl'", RelativeLayout.class);
    target.bodyFatLayout = Utils.findRequiredViewAsType(source, R.id.body_fat_ly, "field 'bodyFatLayout'", LinearLayout.class);
    target.bmiTextTv = Utils.findRequiredViewAsType(source, R.id.bmi_text_tv, "field 'bmiTextTv'", TextView.class);
    target.fatTextTv = Utils.findRequiredViewAsType(source, R.id.fat_text_tv, "field 'fatTextTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_info_sex_rl, "method 'onClick'");
    userInfoSexRl = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it by posting to the main thread, so a rapid double tap triggers only one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound row passes the clicked view itself, so the activity's onClick has to tell
        // them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_height_rl, "method 'onClick'");
    userInfoHeightRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_weight_rl, "method 'onClick'");
    userInfoWeightRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_birthday_rl, "method 'onClick'");
    userInfoBirthdayRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_nick_rl, "method 'onClick'");
    userInfoNickRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_avatar_rl, "method 'onClick'");
    userInfoAvatarRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_target_rl, "method 'onClick'");
    userInfoTargetRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login button goes to the same onClick as the info rows.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    loginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind throws instead of running the nulling
    // again.
    this.target = null;

    target.titleLl = null;
    target.titleBar = null;
    target.nickTv = null;
    target.sexTv = null;
    target.birthdayTv = null;
    target.heightTv = null;
    target.weightTv = null;
    target.targetTv = null;
    target.headImg = null;
    target.user_info_rl = null;
    target.bodyFatLayout = null;
    target.bmiTextTv = null;
    target.fatTextTv = null;

    // Each anonymous listener captures the activity, so removing it stops these views from keeping
    // the activity reachable after unbind.
    userInfoSexRl.setOnClickListener(null);
    userInfoSexRl = null;
    userInfoHeightRl.setOnClickListener(null);
    userInfoHeightRl = null;
    userInfoWeightRl.setOnClickListener(null);
    userInfoWeightRl = null;
    userInfoBirthdayRl.setOnClickListener(null);
    userInfoBirthdayRl = null;
    userInfoNickRl.setOnClickListener(null);
    userInfoNickRl = null;
    userInfoAvatarRl.setOnClickListener(null);
    userInfoAvatarRl = null;
    userInfoTargetRl.setOnClickListener(null);
    userInfoTargetRl = null;
    loginBtn.setOnClickListener(null);
    loginBtn = null;
  }
}
