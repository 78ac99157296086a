package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;

/**
 * Explains occasional naps and shows the nap that was tapped on the sleep day page (handed over
 * as the "value" extra): its start and end time and its length.
 */
public class OccasionalNapsDesActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.tv_time_slot)
    TextView tv_time_slot;

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        tb_title.setTitle(R.string.occasional_naps, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);

        // Without a nap in the extra only the explanation is shown.
        if (getValue() instanceof SleepPartData) {
            SleepPartData partData = (SleepPartData) getValue();
            int startTime = partData.getStartTime();
            int endTime = partData.getEndTime();
            tv_time_slot.setText(getString(R.string.occasional_start_end_minutes, startTime / 60, startTime % 60,
                    endTime / 60, endTime % 60, partData.getSleepTime()));
        } else {
            tv_time_slot.setVisibility(View.GONE);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_occasional_naps_des;
    }
}
