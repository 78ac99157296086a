/*
 * Shows uric-acid history as one of three fragments, picked by the int "value" extra: 1 detailed,
 * 2 average, 3 range, with 1 when the extra is absent. Day, week and month tabs set mode 0, 1 or
 * 2, recolor the tabs and pass the mode to the one fragment that type selects. The title bar's
 * right icon opens a popup menu leading to the full record list or a describe page. init must
 * build all three fragments before setTitleAndFragment runs and before any tab tap, since both
 * read those fields.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.fragment.UaOfAvgFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.fragment.UaOfDetailedFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.fragment.UaOfRangeFragment;
import com.brirolor.soufit.utils.Utils;

public class UaHistoryActivity extends BaseActivity {

    @BindView(R.id.ua_history_tab_day_text)
    TextView tabDayTv;
    @BindView(R.id.ua_history_tab_week_text)
    TextView tabWeekTv;
    @BindView(R.id.ua_history_tab_month_text)
    TextView tabMonthTv;
    @BindView(R.id.ua_history_tab_line)
    View tabDayLine;
    @BindView(R.id.ua_history_tab_line_week)
    View tabWeekLine;
    @BindView(R.id.ua_history_tab_line_month)
    View tabMonthLine;

    @BindView(R.id.fl_ua_history_container)
    FrameLayout uaContainer;
    @BindView(R.id.tb_title)
    TitleBar titleBar;

    /**
     * Values of the "value" extra; type is compared against these to choose and address a
     * fragment.
     */
    private static final int FRAGMENT_UA_HISTORY_DETAILED = 1;
    private static final int FRAGMENT_UA_HISTORY_AVG = 2;
    private static final int FRAGMENT_UA_HISTORY_RANGE = 3;

    /**
     * type is the selected fragment kind; mode is the tab, 0 day, 1 week, 2 month, and stays at
     * day until a tab is tapped.
     */
    private int type = 0;
    private int mode = 0;

    /**
     * All three are created in init, though only the one matching type is attached and receives
     * modes.
     */
    private UaOfDetailedFragment uaOfDetailedFragment;
    private UaOfAvgFragment uaOfAvgFragment;
    private UaOfRangeFragment uaOfRangeFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ua_history;
    }

    @Override
    protected void init() {
        titleBar.setTitle(getString(R.string.uric_acid_text),
                ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.white);
        titleBar.setRightImage(R.mipmap.icon_more_controls);
        titleBar.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View v) {
                setMoreDialog();
            }
        });


        // A missing extra falls back to the detailed fragment; a value outside 1 to 3 attaches
        // none, and tab taps then change only the tabs.
        type = getIntent().getIntExtra("value", 1);
        uaOfDetailedFragment = new UaOfDetailedFragment();
        uaOfAvgFragment = new UaOfAvgFragment();
        uaOfRangeFragment = new UaOfRangeFragment();
        setTitleAndFragment();

    }

    @OnClick({R.id.ua_history_tab_day, R.id.ua_history_tab_month, R.id.ua_history_tab_week})
    public void onClick(View view) {
        // Only the three bound tab ids reach here, each mapping to one mode.
        switch (view.getId()) {
            case R.id.ua_history_tab_day:
                mode = 0;
                break;
            case R.id.ua_history_tab_week:
                mode = 1;
                break;
            case R.id.ua_history_tab_month:
                mode = 2;
                break;
        }
        clickPosition(mode);
        setFragmentMode(mode);
    }

    private void setFragmentMode(int mode) {
        // Only the fragment for the current type gets the mode; the other two never see it.
        switch (type) {
            case FRAGMENT_UA_HISTORY_DETAILED:
                uaOfDetailedFragment.setMode(mode);
                break;
            case FRAGMENT_UA_HISTORY_AVG:
                uaOfAvgFragment.setMode(mode);
                break;
            case FRAGMENT_UA_HISTORY_RANGE:
                uaOfRangeFragment.setMode(mode);
                break;
            default:
                break;
        }
    }

    /**
     * 设置选中的tab
     *
     * @param mode 计算模式[日 | 周 | 月]
     */
    private void clickPosition(int mode) {
        // All tabs are reset to black with hidden underlines first, so exactly one stays
        // highlighted for modes 0 to 2 and none for other values.
        tabDayTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabWeekTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabMonthTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabDayLine.setVisibility(View.INVISIBLE);
        tabWeekLine.setVisibility(View.INVISIBLE);
        tabMonthLine.setVisibility(View.INVISIBLE);
        switch (mode) {
            case 0:
                tabDayTv.setTextColor(ContextCompat.getColor(this, R.color.color_cyan_7));
                tabDayLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                tabWeekTv.setTextColor(ContextCompat.getColor(this, R.color.color_cyan_7));
                tabWeekLine.setVisibility(View.VISIBLE);
                break;
            case 2:
                tabMonthTv.setTextColor(ContextCompat.getColor(this, R.color.color_cyan_7));
                tabMonthLine.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void setTitleAndFragment() {
        switch (type) {
            case FRAGMENT_UA_HISTORY_DETAILED:
                // replace swaps out whatever sits in the container, so only one fragment is shown.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_ua_history_container, uaOfDetailedFragment).commit();
                break;
            case FRAGMENT_UA_HISTORY_AVG:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_ua_history_container, uaOfAvgFragment).commit();
                break;
            case FRAGMENT_UA_HISTORY_RANGE:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_ua_history_container, uaOfRangeFragment).commit();
                break;
            default:
                break;
        }
    }
    private void setMoreDialog() {
        // Each tap on the right icon builds a fresh popup from dialog_more_controls; earlier
        // popups are not kept.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_more_controls, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景暗
        Utils.backgroundAlpha(0.5f,this);
        // 设置可以获取集点
        popupWindow.setFocusable(true);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // Dismissing by any path, an item tap or an outside touch, brings the window back to full
        // brightness, undoing the 0.5 dimming.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f,UaHistoryActivity.this);
            }
        });
        TextView allDataTv = view.findViewById(R.id.tv_all_data);
        TextView describeTv = view.findViewById(R.id.tv_two);
        TextView calibrationTv = view.findViewById(R.id.tv_three);
        // The third item is hidden, so its label and listener below take effect only if it is
        // shown again.
        calibrationTv.setVisibility(View.GONE);
        describeTv.setText(getString(R.string.describe));
        calibrationTv.setText(getString(R.string.data_calibration));
        // Each item dismisses the popup before starting its activity, so the dismiss listener
        // restores brightness.
        allDataTv.setOnClickListener(v -> {
            popupWindow.dismiss();
            showActivity(UaRecordActivity.class);
        });
        describeTv.setOnClickListener(v -> {
            popupWindow.dismiss();
            // The describe page is a bundled asset, Chinese when the app language is Chinese and
            // English otherwise.
            if(Utils.isChineseLanguage()) {
                showActivityForWebView(getString(R.string.describe_ua_title),
                        "file:///android_asset/describe/uric-acid-info.html");
            }else {
                showActivityForWebView(getString(R.string.describe_ua_title),
                        "file:///android_asset/describe/uric-acid-info_en.html");
            }
        });
        calibrationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showActivity(UaInputActivity.class);
            }
        });
        // Anchored under the title bar with no offset, aligned to its end edge.
        popupWindow.showAsDropDown(titleBar, 0, 0, Gravity.END);

    }

}
