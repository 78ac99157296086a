/*
 * Lists saved devices with their name and connection status. Connected devices also show a battery
 * icon; disconnected ones show a reconnect button and, in delete mode, a delete icon. Both buttons
 * keep their row position in the view tag and pass it with the item to the matching listener.
 * setCurrConnectDevice merges the latest state of one device by MAC, while setShowDelMode and
 * setSkyType change the display, and all three call notifyDataSetChanged so every row is bound
 * again.
 */
package com.brirolor.soufit.function.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.device.bean.DeviceMgBean;
import com.brirolor.soufit.view.SaturationView;

public class DeviceMgAdapter extends BaseQuickAdapter<DeviceMgBean, BaseViewHolder> {
    private onItemConnectListener onItemConnectListener;
    /**
     * 0 selects the normal battery icons and any other value selects the _light variants.
     */
    private int skyType;
    /**
     * When true, disconnected rows show the delete icon.
     */
    private boolean showDelMode;
    private OnDelectListener onDelectListener;

    public DeviceMgAdapter() {
        super(R.layout.device_item_view);
    }

    public interface OnDelectListener {
        void onDelectItem(DeviceMgAdapter adapter, int position, DeviceMgBean item);
    }

    public interface onItemConnectListener {
        void onReconnectItem(DeviceMgAdapter adapter, int position, DeviceMgBean item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceMgBean bean) {
        helper.getView(R.id.item_mg_view);
        TextView mDevName = (TextView) helper.getView(R.id.tv_dev_name);
        TextView mDevStatus = helper.getView(R.id.tv_dev_status);
        TextView mDevIcon = helper.getView(R.id.tv_dev_reconnect);
        ImageView mBattery = helper.getView(R.id.battery_iv);
        ImageView devDeleteIcon = helper.getView(R.id.img_dev_del);

        // The index is found from the item and stored as a view tag, so the click handlers use the
        // position the row had when it was bound.
        int position = getItemPosition(bean);
        devDeleteIcon.setTag(position);
        mDevIcon.setTag(position);

        mDevName.setText(bean.getDevName());

        // Visibility has to be set before setDeviceBattery, because that method changes the image
        // only when the icon is visible.
        mBattery.setVisibility(bean.isConnect() ? View.VISIBLE : View.GONE);
        //检测设备电量，执行相应的业务
        setDeviceBattery(mBattery, bean);
        mDevIcon.setVisibility(bean.isConnect() ? View.GONE : View.VISIBLE);
        mDevStatus.setText(bean.isConnect() ? R.string.connected : R.string.not_connected);
        // The delete icon appears only for a disconnected device while delete mode is on.
        devDeleteIcon.setVisibility(bean.isConnect() || !showDelMode ? View.GONE : View.VISIBLE);

        // Alpha is 1 for a connected device and 0 otherwise; SaturationView applies it to the
        // name, battery and status views.
        float alpha = bean.isConnect() ? 1.0f : 0.0f;
        SaturationView.getInstance().saturationView(alpha, mDevName, mBattery, mDevStatus);

        devDeleteIcon.setOnClickListener(view -> {
            if (null != onDelectListener) {
                // Reads back the position stored at bind time and fetches the item at that index.
                int position1 = (int) view.getTag();
                onDelectListener.onDelectItem(DeviceMgAdapter.this, position1, getItem(position1));
            }
        });

        mDevIcon.setOnClickListener(view -> {
            if (null != onItemConnectListener) {
                int position12 = (int) view.getTag();
                onItemConnectListener.onReconnectItem(DeviceMgAdapter.this, position12, getItem(position12));
            }
        });
    }

    public void setSkyType(int skyType) {
        this.skyType = skyType;
        notifyDataSetChanged();
    }

    public void setShowDelMode(boolean showDelMode) {
        this.showDelMode = showDelMode;
        notifyDataSetChanged();
    }

    public boolean isShowDelMode() {
        return showDelMode;
    }

    public void setCurrConnectDevice(DeviceMgBean info) {
        for (int index = 0; index < getData().size(); index++) {
            // Matches on MAC with equals, so every stored item needs a non-null MAC. Only the
            // first match has its battery, platform, type and connection state replaced; with no
            // match, nothing changes except the refresh.
            if (getData().get(index).getMac().equals(info.getMac())) {
                getData().get(index).setDevBatty(info.getDevBatty());
                getData().get(index).setPlatform(info.getPlatform());
                getData().get(index).setDevtype(info.getDevtype());
                getData().get(index).setConnect(info.isConnect());
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 根据设备类型、平台和电量显示对应的电量图标；
     * 仅在电量图标可见时更新。
     *
     * @param mBattery 电量图标
     * @param bean     设备信息
     */
    private void setDeviceBattery(ImageView mBattery, DeviceMgBean bean) {
        // A hidden icon (a disconnected device) keeps whatever image it had before.
        if (mBattery.getVisibility() == View.VISIBLE) {
            int mDevBatty = bean.getDevBatty();
            // Devtype 2 on platforms 0 to 2 uses a four-level icon set; other platforms and other
            // device types use the six-level set.
            if (bean.getDevtype() == 2) {
                switch (bean.getPlatform()) {
                    case 0:
                    case 1:
                    case 2: {
                        // Four levels: 100 is full, 66 to 99 is level 3, 33 to 65 is level 2 and
                        // anything below is level 1; for example, 70 gives level 3.
                        if (mDevBatty == 100) {
                            mBattery.setImageResource(skyType == 0 ? R.mipmap.icon_2502_device_battery_4 : R.mipmap.icon_2502_device_battery_4_light);
                        } else if (mDevBatty >= 66) {
                            mBattery.setImageResource(skyType == 0 ? R.mipmap.icon_2502_device_battery_3 : R.mipmap.icon_2502_device_battery_3_light);
                        } else if (mDevBatty >= 33) {
                            mBattery.setImageResource(skyType == 0 ? R.mipmap.icon_2502_device_battery_2 : R.mipmap.icon_2502_device_battery_2_light);
                        } else {
                            mBattery.setImageResource(skyType == 0 ? R.mipmap.icon_2502_device_battery_1 : R.mipmap.icon_2502_device_battery_1_light);
                        }
                        break;
                    }
                    default: {
                        // Six levels: above 84 is 6, 70 to 84 is 5, 50 to 69 is 4, 30 to 49 is 3,
                        // 10 to 29 is 2, and the rest is 1; for example, 45 gives level 3.
                        if (mDevBatty > 84) {
                            mBattery.setImageResource(skyType == 0 ? R.mipmap.icon_device_battery_6 : R.mipmap.icon_device_battery_6_light);
                        } else if (mDevBatty > 69) {
                            mBattery.setImageResource(skyType == 0 ? R.mipmap.icon_device_battery_5 : R.mipmap.icon_device_battery_5_light);
                        } else if (mDevBatty > 49) {
                            mBattery.setImageResource(skyType == 0 ? R.mipmap.icon_device_battery_4 : R.mipmap.icon_device_battery_4_light);
                        } else if (mDevBatty > 29) {
                            mBattery.setImageResource(skyType == 0 ? R.mipmap.icon_device_battery_3 : R.mipmap.icon_device_battery_3_light);
                        } else if (mDevBatty > 9) {
                            mBattery.setImageResource(skyType == 0 ? R.mipmap.icon_device_battery_2 : R.mipmap.icon_device_battery_2_light);
                        } else {
                            // The lowest level uses the same icon whatever skyType is.
                            mBattery.setImageResource(R.mipmap.icon_device_battery_1);
                        }
                    }
                }
            } else {
                // Same six thresholds as the default platform branch above.
                if (mDevBatty > 84) {
                    mBattery.setImageResource(skyType == 0 ? R.mipmap.icon_device_battery_6 : R.mipmap.icon_device_battery_6_light);
                } else if (mDevBatty > 69) {
                    mBattery.setImageResource(skyType == 0 ? R.mipmap.icon_device_battery_5 : R.mipmap.icon_device_battery_5_light);
                } else if (mDevBatty > 49) {
                    mBattery.setImageResource(skyType == 0 ? R.mipmap.icon_device_battery_4 : R.mipmap.icon_device_battery_4_light);
                } else if (mDevBatty > 29) {
                    mBattery.setImageResource(skyType == 0 ? R.mipmap.icon_device_battery_3 : R.mipmap.icon_device_battery_3_light);
                } else if (mDevBatty > 9) {
                    mBattery.setImageResource(skyType == 0 ? R.mipmap.icon_device_battery_2 : R.mipmap.icon_device_battery_2_light);
                } else {
                    mBattery.setImageResource(R.mipmap.icon_device_battery_1);
                }
            }
        }
    }

    public void setOnDelectListener(OnDelectListener listener) {
        this.onDelectListener = listener;
    }

    public void setOnItemConnectListener(onItemConnectListener listener) {
        this.onItemConnectListener = listener;
    }
}
