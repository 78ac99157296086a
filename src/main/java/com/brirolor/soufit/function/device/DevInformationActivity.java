/*
 * Shows device details: it sets up a black title on a transparent title bar and copies the device
 * name and address from the MBleManager singleton into two pairs of text views.
 */
package com.brirolor.soufit.function.device;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;

public class DevInformationActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.tv_publishTime)
    TextView tv_publishTime;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_info_devMac)
    TextView tv_info_devMac;
    @BindView(R.id.tv_info_devName)
    TextView tv_info_devName;
    @BindView(R.id.tv_devMac)
    TextView tv_devMac;
    @BindView(R.id.tv_devName)
    TextView tv_devName;

    /**
     * Returns the layout whose ids the annotated view fields are bound against.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_dev_information;
    }

    /**
     * Every call here dereferences a bound field, so the views must be bound before this runs;
     * name and address are read once from the manager and not refreshed afterwards.
     */
    @Override
    protected void init() {
        tb_title.setTitle(R.string.equipment_information, Color.BLACK);
        tb_title.setLeftImage(R.mipmap.icon_ui_back);
        tb_title.setTitleBg(R.color.trans);

        tv_devName.setText(MBleManager.getInstance().getDeviceName());
        tv_devMac.setText(MBleManager.getInstance().getDeviceAddress());
        tv_info_devName.setText(MBleManager.getInstance().getDeviceName());
        tv_info_devMac.setText(MBleManager.getInstance().getDeviceAddress());
    }
}
