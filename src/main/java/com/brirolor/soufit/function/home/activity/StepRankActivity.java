/*
 * Shows today's step ranking: a paged list of users' daily step totals, plus a header with the
 * current user's own rank, step total and like count, and it sends a like for a list entry when
 * the user taps it. init builds the adapter and its load-more hook, shows a loading dialog, fills
 * the header name and avatar from stored preferences, then starts the first list request and the
 * own-ranking request one after the other without waiting for either. The load-more listener and
 * the list response share page and lastPage, and the like fields hold the tapped entry only while
 * its request is pending.
 */
package com.brirolor.soufit.function.home.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.activity.adapter.StepRankAdapter;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.DailyRankingBean;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.view.LoadMoreView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import me.panpf.sketch.SketchImageView;

public class StepRankActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.step_rank_avatar_img)
    SketchImageView avatarImg;
    @BindView(R.id.step_rank_username_tv)
    TextView usernameTv;
    @BindView(R.id.step_rank_ranking_tv)
    TextView rankingTv;
    @BindView(R.id.step_rank_step_num_tv)
    TextView stepNumTv;
    @BindView(R.id.step_rank_like_num_tv)
    TextView likeNumTv;
    @BindView(R.id.step_rank_recycler)
    RecyclerView rankRecycler;
    @BindView(R.id.step_rank_like_img)
    ImageView likeImg;
    /**
     * Bound to the main looper so the delayed load-more state change runs on the UI thread after a
     * list response.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private StepRankAdapter adapter;
    private QMUITipDialog qmuiTipDialog;
    /**
     * Set on each tap and read in giveGood's success callback; resetGiveGood clears it on both
     * success and failure.
     */
    private DailyRankingBean.DataBean giveGoodDataBean;//点赞
    private int giveGoodPosition = -1;//点赞
    /**
     * One-based and sent as the "page" query value; lastPage also starts at 1, so no further page
     * is requested until a response sets the real last page.
     */
    private int page = 1;//再加一个 lastPage，两个值不同时才给加载更多
    private int lastPage = 1;
    /**
     * 0 selects the dark look and any other value the light one; it is read in beforeContent so
     * init can use it.
     */
    private int skinType = 0;

    /**
     * The theme has to be set before the layout is inflated, which is why the skin is picked here
     * and not in init.
     */
    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_step_rank;
    }

    @Override
    protected void init() {
        setbg(skinType == 0 ? R.color.bg_main_tab : R.color.step_rank_bg_light);
        titleBar.setTitle(R.string.step_rank_title, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(skinType == 0 ? R.color.bg_main_tab : R.color.step_rank_bg_light);
        titleBar.setRightCallback(v -> {
        });

        adapter = new StepRankAdapter(R.layout.item_step_rank, new ArrayList<>());
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView(1));
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Only asks for the next page while one remains, e.g. page 2 with lastPage 3 requests
            // page 3, and page 3 with lastPage 3 does nothing.
            if (page < lastPage) {
                page++;
                getDailyRank();
            }
        });
        // Each tap stores the row and its item and sends a like; a second tap before the first
        // returns overwrites both fields.
        adapter.setOnItemClickListener((position, item) -> {
            LogUtils.e("position: " + position + "   dataBean: " + JsonUtils.toJson(item));
            giveGoodPosition = position;
            giveGoodDataBean = item;
            giveGood();
        });
        rankRecycler.setLayoutManager(new LinearLayoutManager(this));
        rankRecycler.setAdapter(adapter);

        qmuiTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        // Only getMyRanking's callbacks dismiss this dialog; the list response does not.
        qmuiTipDialog.show();

        // If no avatar path or nickname is stored, the layout's default avatar and name stay in
        // place.
        String headPath = (String) SpUtils.getData("key_user_head_path", "");
        if (!TextUtils.isEmpty(headPath)) {
            ImageUtils.loadHead(headPath, avatarImg, R.mipmap.ico_head_def);
        }
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getNickname())) {
            usernameTv.setText(userInfoBean.getNickname());
        }

        getDailyRank();

        getMyRanking();
    }

    /**
     * Needs giveGoodDataBean to be set. The query carries the entry's id as step_id, and on
     * success the entry is marked as liked and the adapter updates that row.
     */
    private void giveGood() {
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("step_id", String.valueOf(giveGoodDataBean.getId()));
        // The sign is computed over the map as it stands, so it must be added after every other
        // parameter.
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postGiveGood(queryMap),
                result -> {
                    giveGoodDataBean.setGive_good(1);

                    adapter.setGiveGood(giveGoodPosition);

                    resetGiveGood();
                },
                throwable -> {
                    resetGiveGood();
                });
    }

    private void resetGiveGood() {
        giveGoodPosition = -1;
        giveGoodDataBean = null;
        adapter.resetRequesting();
    }

    private void getMyRanking() {
        String oftenDate = DateUtil.yyyy_MM_dd.format(new Date());
        // Whole-hour offset from UTC: UTC+8 gives 28,800,000 / 3,600,000 = 8, and integer division
        // turns +5:30 into 5.
        int timeZone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000);

        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("day_date", oftenDate);
        queryMap.put("time_zone", timeZone + "");
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerRanking(queryMap),
                responseBean -> {
                    qmuiTipDialog.dismiss();
                    // A rownum of 3 fills the pattern to "第3名".
                    rankingTv.setText(StringUtils.formatStr("第%d名", responseBean.getRownum()));
                    stepNumTv.setText(String.valueOf(responseBean.getStep_total()));
                    likeNumTv.setText(String.valueOf(responseBean.getGet_good()));
                    int likeCount = responseBean.getGet_good();
                    // With zero likes the icon is left as the layout sets it; only a positive
                    // count swaps in the filled icon for the current skin.
                    if (likeCount > 0) {
                        likeImg.setImageResource(skinType == 0 ? R.mipmap.icon_rank_like : R.mipmap.icon_rank_like_light);
                    }
                },
                throwable -> {
                    qmuiTipDialog.dismiss();
                });
    }

    /**
     * Requests 15 entries for the current page of today's ranking in the device's local date and
     * whole-hour offset, and appends them to the list.
     */
    private void getDailyRank() {
        String oftenDate = DateUtil.yyyy_MM_dd.format(new Date());
        int timeZone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000);
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("day_date", oftenDate);
        queryMap.put("limit", "15");
        queryMap.put("page", String.valueOf(page));
        queryMap.put("time_zone", timeZone + "");
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDailyRanking(queryMap),
                responseBean -> {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    // Taken from every response, so later pages can change the limit that the
                    // load-more listener checks.
                    lastPage = responseBean.getLast_page();
                    // After 200 ms the footer becomes "end" or "loading": page 1 with last_page 1
                    // ends the list, and page 1 with last_page 4 goes back to loading.
                    mHandler.postDelayed(() -> {
                        if (page == lastPage) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreToLoading();
                        }
                    }, 200);
                    // Appends and does not replace, so entries build up across pages in request
                    // order.
                    adapter.addData(responseBean.getData());
                },
                throwable -> {
                    // Steps back so the next load-more asks for the same page again, e.g. a failed
                    // page 3 sets page to 2 and the next trigger requests 3.
                    page--;
                    adapter.getLoadMoreModule().loadMoreFail();
                });
    }
}
