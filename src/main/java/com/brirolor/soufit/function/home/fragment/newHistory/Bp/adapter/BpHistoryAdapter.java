/*
 * ListView adapter for a day's readings. It keeps its own copy of the list, reuses row views
 * through a tagged ViewHolder, and writes the time, the reading and the mmHg unit into each row.
 * The time style follows the device's 24-hour setting, which is read on every getView call.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Bp.bean.BpDayDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BpHistoryAdapter extends BaseAdapter {

    private Context mContext;

    private List<BpDayDataBean> mList = new ArrayList<>();
    private boolean isHour24; //是否是24小时

    public BpHistoryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // New rows are inflated once and carry their ViewHolder as a tag; recycled rows fetch it,
        // so the views are not looked up again.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_bp_day_data, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        isHour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1;
        if (isHour24) {
            viewHolder.tvDayTime.setText(String.format(Locale.ENGLISH, "%02d:%02d", mList.get(position).getDayTime() / 3600, mList.get(position).getDayTime() % 3600 / 60));
        } else {
            // hour is the whole hours in getDayTime seconds. The 12-hour form maps 0 to 12 AM, 12
            // to 12 PM and 13–23 to 1–11 PM, so 49500 seconds gives hour 13 and "1:45 PM".
            int hour = (int) (mList.get(position).getDayTime() / 3600);
            viewHolder.tvDayTime.setText((hour >= 12 ? ((hour == 12 ? 12 : hour - 12) + ":" + String.format(Locale.ENGLISH, "%02d", mList.get(position).getDayTime() % 3600 / 60)
            ) : (hour == 0 ? "12" : hour) + ":" + String.format(Locale.ENGLISH, "%02d", mList.get(position).getDayTime() % 3600 / 60)) + " " + (hour >= 12 ? "PM" : "AM"));
        }
        viewHolder.tvDayData.setText(mList.get(position).getDayValue());
        viewHolder.tvDayUnit.setText("mmHg");
        return convertView;
    }

    public void updateData(List<BpDayDataBean> mList) {
        // Copies the items, so later changes to the caller's list do not reach this adapter until
        // the next updateData.
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R.id.tv_bp_day_time)
        TextView tvDayTime;
        @BindView(R.id.tv_Bp_day_data)
        TextView tvDayData;
        @BindView(R.id.tv_Bp_day_unit)
        TextView tvDayUnit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
