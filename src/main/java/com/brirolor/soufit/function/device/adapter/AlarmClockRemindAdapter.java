/*
 * Lists AlarmClockBean items from mList in item_alarm_remind rows, each showing the time as HH:mm,
 * the repeat days from RepeatUtils and a delete button. The delete button only hands the row's
 * position to DeleteCallback; removing the item and refreshing the list are left to whoever sets
 * the callback.
 */
package com.brirolor.soufit.function.device.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.adapter.BaseRecyclerAdapter;
import com.brirolor.soufit.ble.hry.bean.AlarmClockBean;
import com.brirolor.soufit.ble.utils.RepeatUtils;
import com.brirolor.soufit.utils.StringUtils;

public class AlarmClockRemindAdapter extends BaseRecyclerAdapter<AlarmClockBean> {

    DeleteCallback callback;

    public AlarmClockRemindAdapter(BaseActivity mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(createView(parent, R.layout.item_alarm_remind));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class binds first, and then this method fills in the alarm-specific views.
        super.onBindViewHolder(holder, position);
        ViewHolder proHolder = (ViewHolder) holder;
        AlarmClockBean clockBean = mList.get(position);
        // Hours and minutes are zero-padded to two digits; for example, 9 and 30 give "09:30".
        proHolder.tv_set_alarm_clock_time1.setText(StringUtils.formatStr("%02d:%02d", clockBean.getHour(), clockBean.getMinute()));
        proHolder.tv_set_alarm_clock_time2.setText(RepeatUtils.getHryRepeat(mContext, clockBean.getRepeat()));
        // The listener keeps the position as it was when bound, so it matches mList only until the
        // list changes and the rows are bound again.
        proHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, delete clicks do nothing.
                if (callback != null) {
                    callback.delete(position);
                }
            }
        });
    }

    public DeleteCallback getCallback() {
        return callback;
    }

    public void setCallback(DeleteCallback callback) {
        this.callback = callback;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_set_alarm_clock_time1)
        TextView tv_set_alarm_clock_time1;
        @BindView(R.id.tv_set_alarm_clock_time2)
        TextView tv_set_alarm_clock_time2;
        @BindView(R.id.tv_delete)
        TextView tv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface DeleteCallback {
        void delete(int position);
    }

}
