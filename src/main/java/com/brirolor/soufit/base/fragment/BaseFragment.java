/*
 * Base for the app's fragments. It inflates the subclass layout, binds its views, and sizes a
 * status bar placeholder. It also loads the metric and 24-hour flags before calling the subclass
 * init hook. The inflated view is cached so that this setup runs only once per fragment instance.
 * It forwards navigation and a Bluetooth connection check to the host BaseActivity and the BLE
 * manager.
 */
package com.brirolor.soufit.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.StatusBarUtil;

import java.io.Serializable;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {
    protected BaseActivity mActivity;
    @BindView(R.id.view_status_bar)
    protected View statusBarView;

    private View mView;
    public boolean isMetric = true;  //是否是公制
    public boolean isHour24 = true;  //是否是24小时制

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        this.mActivity = (BaseActivity) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view already exists, for example after returning from the back stack, it is
        // detached from its old parent and returned. Without the detach, adding it to the new
        // container would throw.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            int id = setLayoutId();
            mView = inflater.inflate(id, container, false);
            //绑定ButterKnife
            ButterKnife.bind(this,mView);

            ViewGroup.LayoutParams lp;
            // Every subclass layout must contain view_status_bar, or the bind above throws. Its
            // height becomes the status bar height so the content starts below it.
            lp = statusBarView.getLayoutParams();
            lp.height = StatusBarUtil.getStatusBarHeight(mActivity);
            statusBarView.setLayoutParams(lp);
            isMetric = AppConfig.getInstance().isMetric();
            // Device type 1 takes its 24-hour flag from HryDeviceInfo. Other types read the stored
            // setting, where 1 means 24-hour.
            if(MBleManager.getInstance().getDeviceType() ==1){
                isHour24 = HryDeviceInfo.getInstance().isHour24();
            }else {
                isHour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour()==1?true:false;
            }
            // init runs after binding and after the unit flags are set, so subclasses can use
            // both. setStatusBar then runs as an empty hook for overriding.
            init();
            setStatusBar();
        }
        return mView;
    }

    //隐藏状态栏占位view
    protected void statusBarGone(){
        statusBarView.setVisibility(View.GONE);
    }

    protected void setStatusBar(){

    }

    /**
     * 初始化
     */
    protected abstract void init();

    /**
     * 设置公共的页面布局id
     */
    protected abstract int setLayoutId();

    protected boolean isBleConnect() {
        // Shows a "device not connected" toast and returns false when the BLE manager reports no
        // connection.
        if (!MBleManager.getInstance().isConnect()) {
            ToastTool.showNormalShort(MyApp.getApplication(), R.string.device_unconnect_text);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 跳转一个Activity
     *
     * @param cls    所跳转的目的Activity类
     */
    public void showActivity(Class<?> cls) {
        mActivity.showActivity(cls);
    }
    /**
     * 跳转一个Activity
     *
     * @param cls    所跳转的目的Activity类
     * @param requestCode   请求码
     */
    public void showActivity(Class<?> cls, int requestCode) {
        mActivity.showActivity(cls, requestCode);
    }
    public void showActivity(Class<?> cls, Serializable serializableData) {
        mActivity.showActivity(cls, serializableData);
    }
}
