/*
 * Screen that lists the alarm clocks cached in HryDeviceInfo and lets the user add, edit or delete
 * them through the Hry BLE commands. init sets a transparent title bar with an add button, builds
 * the list, asks the device for its alarms when connected, and shows the cached list. Rows open
 * AlarmClockTimeSettingActivity, and a delete removes the row, stores the shorter list back in
 * HryDeviceInfo and sends it whole. A key -17 setting event closes the dialog and asks the device
 * again, and an "event_hry_alarm_data_update" string event shows the cache again.
 */
package com.brirolor.soufit.function.device;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.adapter.BaseRecyclerAdapter;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.hry.bean.AlarmClockBean;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.function.device.adapter.AlarmClockRemindAdapter;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmClockRemindActivity extends BaseActivity {
    @BindView(R.id.rv_alarm_remind_list)
    RecyclerView rv_alarm_remind_list;
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    private AlarmClockRemindAdapter mAdapter;
    private int listSize = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_alarm_clock_remind;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above the content goes under the status bar with dark status-bar
            // icons, which fits the transparent title background set below.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        EventBus.getDefault().register(this);
        tb_title.setTitle(R.string.tv_alarm_remind,ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        tb_title.setRightBtnText(R.string.add_alarm_clock_text,ContextCompat.getColor(this,R.color.title_textColor_light));
        tb_title.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View v) {
                Log.e("闹钟数量","======3==="+mAdapter.getList().size());
                // The list is capped at five alarms: with 4 the settings screen opens and gets 4
                // as "size", and with 5 the limit toast appears.
                if (mAdapter.getList().size()<5) {
                    Intent intent = new Intent(AlarmClockRemindActivity.this,AlarmClockTimeSettingActivity.class);
                    intent.putExtra("size",mAdapter.getList().size());
                    Log.e("闹钟数量","======0==="+listSize);
                    startActivity(intent);
                }else {
                    ToastTool.showNormalShort(AlarmClockRemindActivity.this,R.string.max_alarm_clock_text);
                }
            }
        });

        initRecycler();
        // The request goes out only when isConnectForNull() is true; initShow runs either way, so
        // the screen first shows whatever HryDeviceInfo already holds.
        if (isConnectForNull()){
            HryWriteCommandToBle.requestAlarmClock();
        }
        initShow();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initShow(){
        // Called again when the data-update event arrives, so the list shows the cache as it is at
        // that moment.
        mAdapter.setList(HryDeviceInfo.getInstance().getAlarmClockBeanList());
        listSize = mAdapter.getList().size();
        Log.e("闹钟数量","======2==="+listSize);
    }

    private void initRecycler(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_alarm_remind_list.setLayoutManager(manager);
        mAdapter = new AlarmClockRemindAdapter(this);
        rv_alarm_remind_list.setAdapter(mAdapter);
        mAdapter.setList(HryDeviceInfo.getInstance().getAlarmClockBeanList());

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object item, int position) {
                Intent intent = new Intent(AlarmClockRemindActivity.this,AlarmClockTimeSettingActivity.class);
                // Hands the clicked AlarmClockBean itself, together with its row position, to the
                // settings screen.
                intent.putExtra("value",(AlarmClockBean)item);
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });

        mAdapter.setCallback(new AlarmClockRemindAdapter.DeleteCallback() {
            @Override
            public void delete(int position) {
                // The row is removed locally before the device answers, and the shorter list is
                // both saved to HryDeviceInfo and sent in full; when isConnect() is false nothing
                // changes.
                if (isConnect()) {
                    dialog.show("");
                    mAdapter.getList().remove(position);
                    mAdapter.notifyDataSetChanged();
                    HryDeviceInfo.getInstance().setAlarmClockBeanList(mAdapter.getList());
                    HryWriteCommandToBle.setAlarmClock(mAdapter.getList());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event){
        // Key -17 closes the dialog, shows the success toast and, when connected, asks the device
        // for its alarms again.
        if (event.getKey() == -17){
            dialog.cancel();
            ToastTool.showNormalShort(this,R.string.setting_success_text);
            if (isConnectForNull()){
                HryWriteCommandToBle.requestAlarmClock();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void alarmDataUpdate(String action) {
        // Only this action string refreshes the list; other String events posted on the bus are
        // ignored.
        if ("event_hry_alarm_data_update".equals(action)) {
            initShow();
        }
    }
}
