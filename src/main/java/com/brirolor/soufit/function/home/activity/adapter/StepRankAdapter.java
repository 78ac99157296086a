/*
 * Renders one row per daily step-ranking entry and reports taps on its like area to an outside
 * listener. The rank is taken from the item's position in the adapter, so the list must already be
 * in rank order. A like goes through three steps: convert lets a tap reach the listener, the
 * caller calls setGiveGood with the position when it succeeds, and the caller calls
 * resetRequesting to re-arm clicks. The single isRequesting flag is shared by every row.
 */
package com.brirolor.soufit.function.home.activity.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.network.bean.DailyRankingBean;

import java.util.List;

public class StepRankAdapter extends BaseQuickAdapter<DailyRankingBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    private OnItemClickListener onItemClickListener;

    public StepRankAdapter(int layoutResId, @Nullable List<DailyRankingBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Set on the first accepted tap and cleared only by resetRequesting, so while it is true every
     * like tap in the list is ignored. A caller that never resets it disables liking.
     */
    private boolean isRequesting = false;//防止重复点赞请求

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, DailyRankingBean.DataBean item) {
        // getItemPosition is zero-based, so the first item gets rank 1.
        int ranking = getItemPosition(item) + 1;
        ImageView mRankImg = helper.findView(R.id.item_step_rank_ranking_img);
        TextView mRankTv = helper.findView(R.id.item_step_rank_ranking_tv);
        // Both rank views are hidden first because row views are recycled; each case then shows
        // only the one it needs. Ranks 1 to 3 get a medal image, and any other rank, such as 4,
        // gets its number as text.
        mRankImg.setVisibility(View.GONE);
        mRankTv.setVisibility(View.GONE);
        switch (ranking) {
            case 1: {
                mRankImg.setVisibility(View.VISIBLE);
                mRankImg.setImageResource(R.mipmap.icon_step_rank_first);
                break;
            }
            case 2: {
                mRankImg.setVisibility(View.VISIBLE);
                mRankImg.setImageResource(R.mipmap.icon_step_rank_second);
                break;
            }
            case 3: {
                mRankImg.setVisibility(View.VISIBLE);
                mRankImg.setImageResource(R.mipmap.icon_step_rank_third);
                break;
            }
            default: {
                mRankTv.setText(String.valueOf(ranking));
                mRankTv.setVisibility(View.VISIBLE);
                break;
            }
        }

        helper.setText(R.id.item_step_rank_username_tv, item.getNickname());
        // The level name is set as text on the view with this id.
        helper.setText(R.id.item_step_rank_avatar_img, item.getLevel_name());
        helper.setText(R.id.item_step_rank_step_num_tv, String.valueOf(item.getStep_total()));
        helper.setText(R.id.item_step_rank_like_num_tv, String.valueOf(item.getGet_good()));

        // Skin type 0 uses the default like icons and any other value uses the light ones. The
        // filled icon marks a row whose give_good is above zero.
        int skinType = AppConfig.getInstance().getSkinType();
        if (item.getGive_good() > 0) {
            helper.setImageResource(R.id.item_step_rank_like_img, skinType == 0 ? R.mipmap.icon_rank_like : R.mipmap.icon_rank_like_light);
        } else {
            helper.setImageResource(R.id.item_step_rank_like_img, skinType == 0 ? R.mipmap.icon_rank_like_none : R.mipmap.icon_rank_like_none_light);
        }


        LinearLayout mLikeLl = helper.findView(R.id.item_step_rank_like_ll);
        mLikeLl.setOnClickListener(v -> {
            // These checks run at tap time, not at bind time. A row already liked, a missing
            // listener or a request in flight makes the tap do nothing. The position is looked up
            // again here, so it stays correct if items have moved since binding.
            if (item.getGive_good() == 0) {
                if (onItemClickListener != null) {
                    if (!isRequesting) {
                        isRequesting = true;
                        onItemClickListener.onItemClick(getItemPosition(item), item);
                    }
                }
            }

        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Marks the row liked and raises its received count by one, so a count of 7 becomes 8.
     * notifyDataSetChanged rebinds every row, which swaps the icon and blocks further taps on this
     * row because give_good is now 1. This does not clear isRequesting.
     */
    public void setGiveGood(int position) {
        DailyRankingBean.DataBean item = getItem(position);
        item.setGive_good(1);
        item.setGet_good(item.getGet_good()+1);
        notifyDataSetChanged();
    }

    public void resetRequesting(){
        isRequesting=false;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, DailyRankingBean.DataBean item);//点赞
    }
}
