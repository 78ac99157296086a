/*
 * Shows one day's step details. init takes a StepDetailNode from SingletonHolder, titles the bar
 * with its date and fills a StepDetailAdapter on the RecyclerView with its step list. Without a
 * node, the title keeps its default and the list stays empty.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.steps;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.StepDetailAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.StepDetailNode;
import com.brirolor.soufit.utils.SingletonHolder;

public class StepDetailListActivity extends BaseActivity {
@BindView(R.id.recyclerView)
RecyclerView recyclerView;
private StepDetailAdapter stepDetailAdapter;
@BindView(R.id.tb_title)
TitleBar tb_title;
private StepDetailNode stepDetailNode;
    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older versions keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);
        // The cast yields null when the holder has no object, and both later steps check for that.
        stepDetailNode= (StepDetailNode) SingletonHolder.getInstance().getObject();
        // The title needs three date parts. For parts {a, b, c} it reads "a/b/c" followed by the
        // the_data string.
        if (stepDetailNode!=null  &&stepDetailNode.getDate().length>=3){
            tb_title.setTitle(stepDetailNode.getDate()[0]+"/"+stepDetailNode.getDate()[1]+
                    "/"+stepDetailNode.getDate()[2]+getString(R.string.the_data),ContextCompat.getColor(this,R.color.title_textColor_light));
        }
        // The adapter is attached even without a node, so the RecyclerView always has an adapter.
        stepDetailAdapter = new StepDetailAdapter();
        recyclerView.setAdapter(stepDetailAdapter);
        if (stepDetailNode != null) {
            stepDetailAdapter.setList(stepDetailNode.getStepList());
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_distance_detail;
    }
}
