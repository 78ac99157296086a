/*
 * Shows the hourly calorie entries of a single day, taken from the CalorieDetailNode currently
 * held by SingletonHolder. The node's date parts form the title, and its calorie list fills the
 * adapter; with no node, the list stays empty and no title is set.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.heat;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.CalorieDetailAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.CalorieDetailNode;
import com.brirolor.soufit.utils.SingletonHolder;

/**
 *  热量的详情列表
 */
public class CalorieDetailListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tb_title)
    TitleBar tb_title;

    private CalorieDetailAdapter   calorieDetailAdapter;
    private CalorieDetailNode calorieDetailNode;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_distance_detail;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);

        // The cast throws if SingletonHolder holds a different type; a held null simply stays
        // null.
        calorieDetailNode = (CalorieDetailNode)SingletonHolder.getInstance().getObject();
        // The title is set only when the date has year, month and day parts, in that index order,
        // followed by the the_data string.
        if(calorieDetailNode!=null&&calorieDetailNode.getDate().length>=3){
             tb_title.setTitle(calorieDetailNode.getDate()[0]+"/"+calorieDetailNode.getDate()[1]+"/"+calorieDetailNode.getDate()[2]+getString(R.string.the_data), ContextCompat.getColor(this, R.color.title_textColor_light));
        }

        calorieDetailAdapter = new CalorieDetailAdapter();
        recyclerView.setAdapter(calorieDetailAdapter);

        if (calorieDetailNode != null) {
            calorieDetailAdapter.setList(calorieDetailNode.getCalorieList());
        }
    }
}
