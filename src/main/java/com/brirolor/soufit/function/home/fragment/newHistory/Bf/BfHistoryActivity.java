/*
 * Shows one of three blood-fat history fragments with a day/week/month tab row above it. The
 * fragment is picked once in init from the integer "value" extra (1 detailed, 2 average, 3 range).
 * A tab click stores the mode, repaints the tabs, and passes the mode to the fragment that matches
 * type. The title bar's right button opens a popup menu that dims the window. The menu opens the
 * record list or a description page in the user's language, and full opacity comes back on
 * dismissal.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Bf.fragment.BfOfAvgFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.Bf.fragment.BfOfDetailedFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.Bf.fragment.BfOfRangeFragment;
import com.brirolor.soufit.utils.Utils;

public class BfHistoryActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.bf_history_tab_day_text)
    TextView tabDayTv;
    @BindView(R.id.bf_history_tab_week_text)
    TextView tabWeekTv;
    @BindView(R.id.bf_history_tab_month_text)
    TextView tabMonthTv;
    @BindView(R.id.bf_history_tab_line)
    View tabDayLine;
    @BindView(R.id.bf_history_tab_line_week)
    View tabWeekLine;
    @BindView(R.id.bf_history_tab_line_month)
    View tabMonthLine;

    /**
     * These codes are compared with type. Any value outside 1 to 3 attaches no fragment, and tab
     * clicks then reach none.
     */
    private static final int FRAGMENT_BF_HISTORY_DETAILED = 1;
    private static final int FRAGMENT_BF_HISTORY_AVG = 2;
    private static final int FRAGMENT_BF_HISTORY_RANGE = 3;

    private int type = 0;
    private BfOfDetailedFragment bfOfDetailedFragment;
    private BfOfAvgFragment bfOfAvgFragment;
    private BfOfRangeFragment bfOfRangeFragment;
    private int mode = 0;  //0日 1周 2月


    @Override
    protected int setLayoutId() {
        return R.layout.activity_bf_history;
    }

    @Override
    protected void init() {
        titleBar.setTitle(getString(R.string.blood_fat_text),
                ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.white);
        titleBar.setRightImage(R.mipmap.icon_more_controls);
        titleBar.setRightCallback(view -> setMoreDialog());
        // A missing extra falls back to 1, so the detailed fragment is shown.
        type = getIntent().getIntExtra("value", 1);
        // All three fragments are created up front, so setFragmentMode can call any of them
        // without null checks even though only one is attached.
        bfOfDetailedFragment = new BfOfDetailedFragment();
        bfOfAvgFragment = new BfOfAvgFragment();
        bfOfRangeFragment = new BfOfRangeFragment();
        setTitleAndFragment();
    }

    /**
     * An id outside the three cases leaves mode as it was, so the tabs are simply repainted for
     * the current mode.
     */
    @OnClick({R.id.bf_history_tab_day, R.id.bf_history_tab_week, R.id.bf_history_tab_month})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bf_history_tab_day:
                mode = 0;
                break;
            case R.id.bf_history_tab_week:
                mode = 1;
                break;
            case R.id.bf_history_tab_month:
                mode = 2;
                break;
            default:
                break;
        }
        // The tab highlight is updated first, and then the same mode value is forwarded to the
        // active fragment.
        clickPosition(mode);
        setFragmentMode(mode);
    }

    /**
     * Routes by the type fixed in init, which is the same rule setTitleAndFragment used to choose
     * the attached fragment.
     */
    private void setFragmentMode(int mode) {
        switch (this.type) {
            case FRAGMENT_BF_HISTORY_DETAILED:
                bfOfDetailedFragment.setMode(mode);
                break;
            case FRAGMENT_BF_HISTORY_AVG:
                bfOfAvgFragment.setMode(mode);
                break;
            case FRAGMENT_BF_HISTORY_RANGE:
                bfOfRangeFragment.setMode(mode);
                break;
            default:
                break;
        }
    }

    /**
     * Resets all three tabs to black with their underlines hidden, then highlights just one. A
     * position outside 0 to 2 leaves every tab unhighlighted.
     */
    private void clickPosition(int position) {
        tabDayTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabWeekTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabMonthTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabDayLine.setVisibility(View.INVISIBLE);
        tabWeekLine.setVisibility(View.INVISIBLE);
        tabMonthLine.setVisibility(View.INVISIBLE);
        switch (position) {
            case 0:
                tabDayTv.setTextColor(ContextCompat.getColor(this, R.color.color_e51515));
                tabDayLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                tabWeekTv.setTextColor(ContextCompat.getColor(this, R.color.color_e51515));
                tabWeekLine.setVisibility(View.VISIBLE);
                break;
            case 2:
                tabMonthTv.setTextColor(ContextCompat.getColor(this, R.color.color_e51515));
                tabMonthLine.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Fragment切换
     */
    private void setTitleAndFragment() {

        // replace swaps out whatever is in the container. There is no default branch, so other
        // type values leave the container as the layout built it.
        switch (type) {
            case FRAGMENT_BF_HISTORY_DETAILED:
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fl_bf_history_container, bfOfDetailedFragment)
                        .commit();
                break;
            case FRAGMENT_BF_HISTORY_AVG:
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fl_bf_history_container, bfOfAvgFragment)
                        .commit();
                break;
            case FRAGMENT_BF_HISTORY_RANGE:
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fl_bf_history_container, bfOfRangeFragment)
                        .commit();
                break;
        }

    }

    private void setMoreDialog() {
        // Inflated without a parent and sized to wrap its content, so the popup is exactly as
        // large as the menu.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_more_controls, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window is dimmed before the popup appears. The dismiss listener below restores alpha
        // 1, so every way of closing it undims the screen.
        Utils.backgroundAlpha(0.5f, BfHistoryActivity.this);
        // Focusable and outside-touchable, so the back key or a tap outside closes the popup and
        // triggers the same opacity reset.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, BfHistoryActivity.this);
            }
        });
        TextView historyRecord = contentView.findViewById(R.id.tv_all_data);
        TextView describe = contentView.findViewById(R.id.tv_two);
        // The second menu entry is relabelled as the description link.
        describe.setText(getString(R.string.describe));
        historyRecord.setOnClickListener(v -> {
            showActivity(BfRecordActivity.class);
            popupWindow.dismiss();
        });
        describe.setOnClickListener(v -> {
            // Picks the Chinese or English page from the app's assets, based on the current
            // language check.
            if (Utils.isChineseLanguage()) {
                showActivityForWebView(getString(R.string.describe_bf_title), "file:///android_asset/describe/blood-lipids-info.html");
            } else {
                showActivityForWebView(getString(R.string.describe_bf_title), "file:///android_asset/describe/blood-lipids-info_en.html");
            }
            popupWindow.dismiss();
        });
        // Anchored below the title bar and aligned to its end edge, with no extra offset.
        popupWindow.showAsDropDown(titleBar, 0, 0, Gravity.END);
    }

}
