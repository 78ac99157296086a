/*
 * Shows glucose history with day, week and month tabs, using one of three fragments. The fragment
 * is picked once from the intent's "value" extra: 1 for detailed, 2 for average, 3 for range. A
 * tab click stores mode, recolours the tabs and passes mode to the fragment that type selects; the
 * other two fragments are created but never attached. The title bar's right button opens a popup
 * menu leading to the full record list, a describe page and calibration input.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu;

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
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.fragment.GluOfAvgFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.fragment.GluOfDetailedFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.fragment.GluOfRangeFragment;
import com.brirolor.soufit.utils.Utils;

public class GluHistoryActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.glu_history_tab_day_text)
    TextView tabDayTv;
    @BindView(R.id.glu_history_tab_week_text)
    TextView tabWeekTv;
    @BindView(R.id.glu_history_tab_month_text)
    TextView tabMonthTv;
    @BindView(R.id.glu_history_tab_line)
    View tabDayLine;
    @BindView(R.id.glu_history_tab_line_week)
    View tabWeekLine;
    @BindView(R.id.glu_history_tab_line_month)
    View tabMonthLine;

    private GluOfDetailedFragment gluOfDetailedFragment;
    private GluOfAvgFragment gluOfAvgFragment;
    private GluOfRangeFragment gluOfRangeFragment;

    /**
     * type is set only in init. A value outside 1 to 3 leaves the container empty, and tab clicks
     * then forward mode to no fragment.
     */
    private int type = 0;//1:血糖详细数据 2:血糖平均值 3:血糖范围值
    /**
     * mode starts at 0 (day), but init does not call clickPosition, so no tab is highlighted by
     * this code until the first click.
     */
    private int mode = 0;//0:天 1:周 2:月

    // 点击项显示详细数据
    public static final int FRAGMENT_GLU_HISTORY_DETAILED = 1;
    // 点击项显示平均值
    public static final int FRAGMENT_GLU_HISTORY_AVG = 2;
    // 点击项显示范围值
    public static final int FRAGMENT_GLU_HISTORY_RANGE = 3;

    @Override
    protected void init() {
        titleBar.setTitle(getString(R.string.glu_text), ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.transparent);
        titleBar.setRightImage(R.mipmap.icon_more_controls);
        titleBar.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View v) {
                setMoreDialog();
            }
        });

        // Falls back to FRAGMENT_GLU_HISTORY_DETAILED when the extra is missing.
        type = getIntent().getIntExtra("value", 1);

        //实例化所有的Fragment
        gluOfDetailedFragment = new GluOfDetailedFragment();
        gluOfAvgFragment = new GluOfAvgFragment();
        gluOfRangeFragment = new GluOfRangeFragment();

        // This call must follow the three constructions above, since it hands one of those
        // fragments to the fragment manager.
        setTitleAndFragment();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_glu_history;
    }

    @OnClick({R.id.glu_history_tab_day,
            R.id.glu_history_tab_week,
            R.id.glu_history_tab_month})
    public void onClick(View view) {
        // An id outside the three tabs leaves mode at its previous value, which is still reapplied
        // below.
        switch (view.getId()) {
            case R.id.glu_history_tab_day:
                mode = 0;//天
                break;
            case R.id.glu_history_tab_week:
                mode = 1;//周
                break;
            case R.id.glu_history_tab_month:
                mode = 2;//月
                break;
        }
        // The highlight is set first, then mode is forwarded; both run on every click, even when
        // the already selected tab is tapped again.
        clickPosition(mode);
        setFragmentMode(mode);
    }

    private void setFragmentMode(int mode) {
        // Only the fragment chosen in init gets the mode; e.g. type 2 with the week tab calls
        // gluOfAvgFragment.setMode(1).
        switch (type) {
            case FRAGMENT_GLU_HISTORY_DETAILED:
                gluOfDetailedFragment.setMode(mode);
                break;
            case FRAGMENT_GLU_HISTORY_AVG:
                gluOfAvgFragment.setMode(mode);
                break;
            case FRAGMENT_GLU_HISTORY_RANGE:
                gluOfRangeFragment.setMode(mode);
                break;
        }

    }

    //显示当前点击位置状态
    private void clickPosition(int position) {
        // All three tabs are reset to black with hidden underlines first, so exactly one tab is
        // highlighted after the switch; a position outside 0 to 2 leaves none highlighted.
        tabDayTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabWeekTv.setTextColor(ContextCompat.getColor(this, R.color.black));
        tabMonthTv.setTextColor(ContextCompat.getColor(this, R.color.black));

        tabDayLine.setVisibility(View.INVISIBLE);
        tabWeekLine.setVisibility(View.INVISIBLE);
        tabMonthLine.setVisibility(View.INVISIBLE);

        switch (position) {
            case 0://天
                tabDayTv.setTextColor(ContextCompat.getColor(this, R.color.color_fe4532));
                tabDayLine.setVisibility(View.VISIBLE);
                break;
            case 1://周
                tabWeekTv.setTextColor(ContextCompat.getColor(this, R.color.color_fe4532));
                tabWeekLine.setVisibility(View.VISIBLE);
                break;
            case 2://月
                tabMonthTv.setTextColor(ContextCompat.getColor(this, R.color.color_fe4532));
                tabMonthLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setTitleAndFragment() {
        // replace swaps out whatever fl_glu_history_container holds; commit is asynchronous, so
        // the fragment is attached after init returns.
        switch (type) {
            case FRAGMENT_GLU_HISTORY_DETAILED:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_glu_history_container, gluOfDetailedFragment).commit();
                break;
            case FRAGMENT_GLU_HISTORY_AVG:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_glu_history_container, gluOfAvgFragment).commit();
                break;
            case FRAGMENT_GLU_HISTORY_RANGE:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_glu_history_container, gluOfRangeFragment).commit();
                break;
        }
    }

    /***
     * 添加选项框
     */
    private void setMoreDialog() {
        //获取LayoutInflater实例
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        //这个布局就是自定义PopupWindow的View
        View popView = layoutInflater.inflate(R.layout.dialog_more_controls, null);
        //创建PopupWindow对象，其中：
        //第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，第三个参数是PopupWindow的高度
        PopupWindow popupWindowMain = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //弹出时背景变暗
        Utils.backgroundAlpha(0.5f, GluHistoryActivity.this);

        //点击外部可以消失
        popupWindowMain.setFocusable(true);
        // With the popup focusable and outside touches enabled, a tap outside the popup dismisses
        // it.
        popupWindowMain.setOutsideTouchable(true);
        // Every way of dismissing the popup, whether a menu item or a tap outside, restores full
        // window alpha, undoing the 0.5 dimming applied when it opened.
        popupWindowMain.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, GluHistoryActivity.this);
            }
        });

        // 添加按键事件监听
        TextView mTextAllData = (TextView) popView.findViewById(R.id.tv_all_data);
        TextView mTextTwo = (TextView) popView.findViewById(R.id.tv_two);
        TextView mTextThree = (TextView) popView.findViewById(R.id.tv_three);
        // The shared popup layout is relabelled here: tv_two becomes the describe entry and
        // tv_three the calibration entry.
        mTextTwo.setText(getString(R.string.describe));
        mTextThree.setText(getString(R.string.data_calibration));

        // Each item dismisses the popup before starting its activity, so the dismiss listener
        // restores brightness first.
        mTextAllData.setOnClickListener(v -> {
            popupWindowMain.dismiss();
            showActivity(GluRecordActivity.class);
        });

        mTextThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowMain.dismiss();
                // Calibration opens GluInputActivity without a bean, unlike the edit path in
                // GluDayDataActivity, which passes the row's bean.
                showActivity(GluInputActivity.class);
            }
        });

        mTextTwo.setOnClickListener(v -> {
            popupWindowMain.dismiss();
            // Picks the Chinese or the English bundled asset page from the current language; both
            // pages open under the same title string.
            if (Utils.isChineseLanguage()) {
                showActivityForWebView(getString(R.string.describe_glu_title), "file:///android_asset/describe/sugar-sugar-info.html");
            } else {
                showActivityForWebView(getString(R.string.describe_glu_title), "file:///android_asset/describe/sugar-sugar-info_en.html");
            }
        });

        //显示PopupWindow
        popupWindowMain.showAsDropDown(titleBar, 0, 0, Gravity.END);
    }

}
