/*
 * Shows one sleep stage's segments in a vertical list. The stage code in the title extra picks the
 * screen title, and the SleepItemBean in the value extra supplies the rows; both are read once in
 * init.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.SleepDetailItemAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.SleepItemBean;

import java.util.ArrayList;

/**
 * Lists the segments of one sleep type. The "title" extra is the type code (5 awake, 3 REM,
 * 1 light, 2 deep, 6 occasional naps) and "value" the SleepItemBean with its segments.
 */
public class SleepDetailItemActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // A missing extra reads as 0, which titleOf treats like any unknown code.
        int type = getIntent().getIntExtra(START_ACTIVITY_EXTRA_TITLE_NAME, 0);
        tb_title.setTitle(titleOf(type), ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);

        // The adapter is created for this screen and given this activity as its context.
        SleepDetailItemAdapter adapter = new SleepDetailItemAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // getValue must hold a SleepItemBean or null; any other type fails this cast.
        SleepItemBean itemBean = (SleepItemBean) getValue();
        // Without a bean or its list, the adapter gets an empty list, so the screen shows no rows
        // instead of failing.
        adapter.setList(itemBean == null || itemBean.getEntityList() == null ? new ArrayList<>() : itemBean.getEntityList());
    }

    private static int titleOf(int type) {
        switch (type) {
            case 5:
                return R.string.sleep_awake;
            case 3:
                return R.string.sleep_rem;
            case 1:
                return R.string.sleep_light;
            case 2:
                return R.string.sleep_deep;
            // Code 6, code 0 and every code not listed above fall through to the occasional naps
            // title.
            default:
                return R.string.occasional_naps;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sleep_detail_item;
    }
}
