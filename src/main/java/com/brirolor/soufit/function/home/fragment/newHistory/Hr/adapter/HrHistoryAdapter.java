/*
 * Feeds an AdapterView such as a ListView with one row per heart-rate reading of a day, using the
 * item_bp_day_data layout with time, value and BPM unit. Rows are recycled through the view's tag,
 * which keeps the ButterKnife-bound ViewHolder. updateData replaces the held list and asks the
 * view to redraw.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Hr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.bean.HrDayDataBean;
import com.brirolor.soufit.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class HrHistoryAdapter extends BaseAdapter {
    private List<HrDayDataBean> mList = new ArrayList<>();
    private Context mContext;
    private boolean isHour24;



    public HrHistoryAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new row is inflated and bound only when no recycled view is offered; otherwise the
        // holder stored in its tag is reused.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_bp_day_data, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The clock setting is read again for every row, so a change shows at the next redraw.
        isHour24 = (AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1);
        if(isHour24){
            holder.tvDayTime.setText(
                    String.format("%02d:%02d" ,  mList.get(i).getDayTime()/3600, mList.get(i).getDayTime()%3600/60));
        }else {
            int hour = (int) (mList.get(i).getDayTime()/3600);
            holder.tvDayTime.setText(DateUtil.HourMinTo12(mContext, hour,
                    (int) (mList.get(i).getDayTime()%3600/60)));
        }

        holder.tvDayData.setText(mList.get(i).getDayValue());

        holder.tvDayUnit.setText("BPM");
        return view;
    }

    public void updateData(List<HrDayDataBean> list){
        // A null list is ignored and the previous rows stay.
        if(list!=null) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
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
