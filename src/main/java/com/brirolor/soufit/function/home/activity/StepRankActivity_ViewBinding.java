/*
 * Assigns StepRankActivity's view fields from its layout and clears them again on unbind. The
 * one-argument constructor looks the views up under the activity window's decor view, and the
 * two-argument one accepts any root view. Each lookup fails at once if an id is missing or its
 * view has another type, so the layout must contain all eight ids.
 */
package com.brirolor.soufit.function.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

import me.panpf.sketch.SketchImageView;

public class StepRankActivity_ViewBinding implements Unbinder {
  private StepRankActivity target;

  public StepRankActivity_ViewBinding(StepRankActivity target) {
    // Uses the decor view as root, so it must run after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public StepRankActivity_ViewBinding(StepRankActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.step_rank_avatar_img, "field 'avatarImg'", SketchImageView.class);
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.step_rank_username_tv, "field 'usernameTv'", TextView.class);
    target.rankingTv = Utils.findRequiredViewAsType(source, R.id.step_rank_ranking_tv, "field 'rankingTv'", TextView.class);
    target.stepNumTv = Utils.findRequiredViewAsType(source, R.id.step_rank_step_num_tv, "field 'stepNumTv'", TextView.class);
    target.likeNumTv = Utils.findRequiredViewAsType(source, R.id.step_rank_like_num_tv, "field 'likeNumTv'", TextView.class);
    target.rankRecycler = Utils.findRequiredViewAsType(source, R.id.step_rank_recycler, "field 'rankRecycler'", RecyclerView.class);
    target.likeImg = Utils.findRequiredViewAsType(source, R.id.step_rank_like_img, "field 'likeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    StepRankActivity target = this.target;
    // Unbinding works only once: the first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.avatarImg = null;
    target.usernameTv = null;
    target.rankingTv = null;
    target.stepNumTv = null;
    target.likeNumTv = null;
    target.rankRecycler = null;
    target.likeImg = null;
  }
}
