/*
 * Shows a two-tab dial screen that swaps one of two fragments into a FrameLayout. init creates
 * both fragments once and shows the first one. Each tab click calls setTextStyle, which resets
 * both labels to gray at 14sp, highlights the chosen label in black at 18sp and replaces the
 * container's content with that tab's fragment. The back icon finishes the activity.
 */
package com.brirolor.soufit.function.device.dial;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.function.device.dial.fragment.NewDialMallFragment;
import com.brirolor.soufit.function.device.dial.fragment.NewMyDialFragment;

/**
 * 表盘
 */
public class DialActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tab_watch_face)
    TextView tabWatchFace;
    @BindView(R.id.tab_my)
    TextView tabMy;
    @BindView(R.id.dial_container_fl)
    FrameLayout dialContainerFl;
    /**
     * Both fragments are built once in init and reused, so switching tabs puts back the same
     * instances instead of creating new ones.
     */
    private NewDialMallFragment dialMallFragment;
    private NewMyDialFragment myDialFragment;
    @Override
    protected void init() {
        dialMallFragment = new NewDialMallFragment();
        myDialFragment = new NewMyDialFragment();
        // Selects tab 0 at start-up. This needs tabWatchFace and tabMy to be bound already,
        // because setTextStyle dereferences them.
        setTextStyle(0);
    }

    @OnClick({R.id.back_iv, R.id.tab_watch_face, R.id.tab_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tab_watch_face:
                setTextStyle(0);
                break;
            case R.id.tab_my:
                setTextStyle(1);
                break;
        }
    }

    /**
     * setTextSize with a bare number uses sp units. Any position other than 0 or 1 only resets
     * both tabs to the unselected style and leaves the container unchanged.
     */
    private void setTextStyle(int position) {
        tabWatchFace.setTextColor(getResources().getColor(R.color.color_gray_12));
        tabMy.setTextColor(getResources().getColor(R.color.color_gray_12));
        tabWatchFace.setTextSize(14);
        tabMy.setTextSize(14);
        switch (position) {
            case 0:
                tabWatchFace.setTextColor(getResources().getColor(R.color.black));
                tabWatchFace.setTextSize(18);
                // replace removes whatever fragment the container holds before adding this one.
                // commit is asynchronous, so the swap runs on a later main-thread pass.
                getSupportFragmentManager().beginTransaction().replace(R.id.dial_container_fl, dialMallFragment).commit();
                break;
            case 1:
                tabMy.setTextColor(getResources().getColor(R.color.black));
                tabMy.setTextSize(18);
                getSupportFragmentManager().beginTransaction().replace(R.id.dial_container_fl, myDialFragment).commit();
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dial;
    }
}
