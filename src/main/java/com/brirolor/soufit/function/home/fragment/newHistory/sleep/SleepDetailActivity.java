/*
 * For one sleep record, shows the total minutes and number of segments for the awake, REM, light,
 * deep and nap stages, using a SleepDetailNode read from SingletonHolder. init fills each row
 * through setItemValue, which merges matching items through filterSleepItemBean, and a row whose
 * total is zero is hidden. Tapping a row runs the same filter again and sends the merged result,
 * with its type code, to SleepDetailItemActivity.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.SleepDetailNode;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.SleepItemBean;
import com.brirolor.soufit.utils.SingletonHolder;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SleepDetailActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;//title

    @BindView(R.id.tv_wake_value)
    TextView tv_wake_value;//清醒时长
    @BindView(R.id.tv_wake_nums)
    TextView tv_wake_nums;//清醒片段
    @BindView(R.id.tv_rem_value)
    TextView tv_rem;//眼动时长
    @BindView(R.id.tv_rem_nums)
    TextView tv_rem_nums;//眼动片段
    @BindView(R.id.tv_light_value)
    TextView tv_light_value;//浅睡时长
    @BindView(R.id.tv_light_nums)
    TextView tv_light_nums;//浅睡片段
    @BindView(R.id.tv_deep_value)
    TextView tv_deep_value;//深睡时长
    @BindView(R.id.tv_deep_nums)
    TextView tv_deep_nums;//深睡片段

    @BindView(R.id.tv_wake_occasional_naps)
    TextView tv_wake_occasional_naps;//零星补眠时长
    @BindView(R.id.tv_occasional_nums)
    TextView tv_occasional_nums;//零星补眠片段

    @BindView(R.id.rl_occasional_naps)
    RelativeLayout rl_occasional_naps;
    @BindView(R.id.rl_awake)
    RelativeLayout rl_awake;
    @BindView(R.id.rl_rem)
    RelativeLayout rl_rem;
    @BindView(R.id.rl_light)
    RelativeLayout rl_light;
    @BindView(R.id.rl_deep)
    RelativeLayout rl_deep;


    /**
     * Read once in init and possibly null; filterSleepItemBean treats null as having no data.
     */
    private SleepDetailNode sleepDetailNode;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sleep_detail;
    }


    @Override
    protected void init() {

        View decor = getWindow().getDecorView();
        // From API 23, the layout extends under the status bar, and the status bar icons are drawn
        // dark to suit the white title bar.
        if (Build.VERSION.SDK_INT >= 23) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        tb_title.setTitle(R.string.history_data
                , ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);

        // A SleepDetailNode should be placed in SingletonHolder before this activity starts; without
        // one, every row is hidden.
        sleepDetailNode = (SleepDetailNode) SingletonHolder.getInstance().getObject();
        if (sleepDetailNode != null) LogUtils.i(sleepDetailNode.getContent());

        // 类型：5 清醒，3 眼动，1 浅睡，2 深睡，6 零星补眠
        setItemValue(rl_awake, tv_wake_value, tv_wake_nums, 5);
        setItemValue(rl_rem, tv_rem, tv_rem_nums, 3);
        setItemValue(rl_light, tv_light_value, tv_light_nums, 1);
        setItemValue(rl_deep, tv_deep_value, tv_deep_nums, 2);
        setItemValue(rl_occasional_naps, tv_wake_occasional_naps, tv_occasional_nums, 6);

    }

    /**
     * 设置数值
     */
    private void setItemValue(RelativeLayout relativeLayout, TextView tv_value, TextView tv_nums, int type) {
        // The merged bean is never null, so the sum and the count still run without data; e.g.
        // segments of 40 and 25 minutes show 65分钟 and 2段.
        SleepItemBean sleepItemBean = filterSleepItemBean(type);
        int duration = 0;
        for (SleepPartData sleepPartData : sleepItemBean.getEntityList()) {
            duration += sleepPartData.getSleepTime();
        }
        tv_value.setText(duration + "分钟");
        tv_nums.setText(sleepItemBean.getEntityList().size() + "段");
        // Hiding a zero row also removes its click target, so only stages that have minutes can
        // open the item screen.
        if (duration == 0) relativeLayout.setVisibility(View.GONE);
    }

    /**
     * 过滤出指定类型的总数据。
     */
    private SleepItemBean filterSleepItemBean(int type) {
        List<SleepPartData> sleepItemBeanList = new ArrayList<>();
        // Every item with the matching type is merged into one list, so a stage split across
        // several items is counted together; a null node or list gives an empty bean.
        if (sleepDetailNode != null && sleepDetailNode.getSleepItemBeanList() != null){
            for (SleepItemBean sleepItemBean : sleepDetailNode.getSleepItemBeanList()) {
                if (type == sleepItemBean.getType()) sleepItemBeanList.addAll(sleepItemBean.getEntityList());
            }
        }
        SleepItemBean itemBean = new SleepItemBean(type,sleepItemBeanList);
        return itemBean;
    }

    /**
     * 跳转到详情页
     */
    @OnClick({R.id.rl_awake, R.id.rl_rem, R.id.rl_light, R.id.rl_deep, R.id.rl_occasional_naps})
    public void onClick(View view) {
        // Row IDs map to the same type codes used in init, so each row opens the details of the
        // stage it shows.
        switch (view.getId()) {
            case R.id.rl_awake:
                showSleepDetailItemActivity(5);
                break;
            case R.id.rl_rem:
                showSleepDetailItemActivity(3);
                break;
            case R.id.rl_light:
                showSleepDetailItemActivity(1);
                break;
            case R.id.rl_deep:
                showSleepDetailItemActivity(2);
                break;
            case R.id.rl_occasional_naps:
                showSleepDetailItemActivity(6);
                break;
        }
    }

    /**
     * The extra named title carries the numeric type code, and value carries a newly filtered
     * bean; putExtra can only take it because SleepItemBean is Serializable or Parcelable.
     */
    private void showSleepDetailItemActivity(int type) {
        Intent intent = new Intent(this, SleepDetailItemActivity.class);
        intent.putExtra("title", type);
        intent.putExtra("value",filterSleepItemBean(type));
        startActivity(intent);
    }
}
