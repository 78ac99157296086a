/*
 * Shows the distance entries for one day, which it takes from a shared holder object. init sets
 * dark status-bar icons and configures the title bar. It then reads a DistanceDetailNode from
 * SingletonHolder, builds the title from the node's first three date parts, and gives the node's
 * distance list to a DistanceDetailAdapter on the recycler view. The node must be placed in
 * SingletonHolder before this activity starts; if the node is absent, no title text is set and the
 * list stays empty.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.distance;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.DistanceDetailAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.DistanceDetailNode;
import com.brirolor.soufit.utils.SingletonHolder;

public class DistanceDetailListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    private DistanceDetailAdapter distanceDetailAdapter;
    private DistanceDetailNode distanceDetailNode;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_distance_detail;
    }

    @Override
    protected void init() {
        //设置状态栏字体颜色为深色（黑色）
        View decorView = getWindow().getDecorView();
        // The light status bar flag exists only from API 23, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);

        // This cast throws ClassCastException if the holder contains an object of another type.
        distanceDetailNode = (DistanceDetailNode) SingletonHolder.getInstance().getObject();
        // With date parts X, Y and Z, the title reads "X/Y/Z" followed by the the_data string; a
        // date array shorter than three parts leaves the title unset.
        if (distanceDetailNode != null && distanceDetailNode.getDate().length >= 3) {
            tb_title.setTitle(distanceDetailNode.getDate()[0] + "/" + distanceDetailNode.getDate()[1] + "/" + distanceDetailNode.getDate()[2] + getString(R.string.the_data), ContextCompat.getColor(this, R.color.title_textColor_light));
        }

        distanceDetailAdapter = new DistanceDetailAdapter();
        recyclerView.setAdapter(distanceDetailAdapter);
        // The adapter is created and attached even without a node, so the screen shows an empty
        // list instead of crashing.
        if (distanceDetailNode != null) {
            distanceDetailAdapter.setList(distanceDetailNode.getDistanceList());
        }
    }
}
