/*
 * ListView adapter for one day's readings. It keeps its own list, which updateData replaces
 * wholesale before asking the list to redraw. getView reuses recycled rows through a ButterKnife
 * ViewHolder stored in the row's tag. It turns each reading's seconds-of-day into 24-hour "HH:mm"
 * text or hands hour and minute to DateUtil.HourMinTo12, depending on the device's 24-hour
 * setting. The value text is shown beside a fixed "%" unit.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Bo.bean.BoDayDataBean;
import com.brirolor.soufit.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class BoHistoryAdapter extends BaseAdapter {
    /**
     * The adapter owns this list; callers never hold it, since updateData copies entries in.
     */
    private List<BoDayDataBean> mList = new ArrayList<>();
    private Context mContext;
    private boolean isHour24;

    public BoHistoryAdapter(Context context) {
        mContext = context;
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
        // The position doubles as the id, so ids are stable only until the list is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row is inflated and given a ViewHolder. A recycled row already carries its
        // holder in the tag set here, so the cast on the other branch relies on every row coming
        // from this method.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_bp_day_data, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Read on every getView call, so a changed setting applies to rows drawn after it.
        isHour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1;
        if (isHour24) {
            // dayTime 3725 gives 3725/3600 = 1 and (3725%3600)/60 = 2, so the text is "01:02".
            viewHolder.tvDayTime.setText(String.format("%02d:%02d", (mList.get(position).getDayTime() / 3600),
                    ((mList.get(position).getDayTime() % 3600) / 60)));
        } else {
            // Hour and minute are narrowed to int after splitting the long seconds value.
            viewHolder.tvDayTime.setText(DateUtil.HourMinTo12(mContext, (int) (mList.get(position).getDayTime() / 3600),
                    (int) ((mList.get(position).getDayTime() % 3600) / 60)));
        }
        viewHolder.tvDayData.setText(mList.get(position).getDayValue());
        viewHolder.tvDayUnit.setText("%");
        return convertView;
    }

    /**
     * Clears then copies, so the caller's list can change afterwards without affecting the
     * adapter. A null list makes addAll throw after the clear, leaving the adapter empty.
     */
    public void updateData(List<BoDayDataBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Fields are filled by the generated ViewBinding class when ButterKnife.bind runs in the
     * constructor.
     */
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
