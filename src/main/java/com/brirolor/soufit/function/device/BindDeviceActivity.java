/*
 * Shows the activity_bind_device layout and can receive Bluetooth LE connection and notification
 * events through BleStateListener; as shown, init and each callback do no work.
 */
package com.brirolor.soufit.function.device;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.ble.listener.BleStateListener;

/**
 * 绑定设备
 */
public class BindDeviceActivity extends BaseActivity implements BleStateListener {

    /**
     * 初始化
     */
    @Override
    protected void init() {

    }

    /**
     * 加载布局
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_bind_device;
    }


    /**
     * The four connection callbacks take no arguments, so they cannot tell one device from
     * another; only the notify callbacks receive an address.
     */
    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onDisConnected() {

    }

    @Override
    public void onNotifySuccess(String address) {

    }

    @Override
    public void onNotifyFail(String address) {

    }
}
