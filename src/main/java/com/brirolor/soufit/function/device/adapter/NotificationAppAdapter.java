/*
 * Feeds a list of apps from its own list, which updateData fills. getView reuses rows through a
 * ViewHolder kept in the row's tag. When a switch is tapped, getView's handler writes the new
 * state into the bean and reports the position and state to the listener.
 */
package com.brirolor.soufit.function.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.function.device.bean.NotificationAppBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the notification app list: icon, name and a switch. A tap on the switch reports the
 * row's position and new state.
 */
public class NotificationAppAdapter extends BaseAdapter {

    public interface OnButtonClickListener {
        void onClick(int position, boolean select);
    }

    private final Context context;
    /**
     * Holds the caller's bean objects themselves, so a switch tap changes them too.
     */
    private final List<NotificationAppBean> data = new ArrayList<>();
    private OnButtonClickListener onButtonClickListener;

    public NotificationAppAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<NotificationAppBean> list) {
        // A null list just empties the rows.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.onButtonClickListener = listener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public NotificationAppBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated and cached only for a new row; a recycled row brings its holder in
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_notification_app, parent, false);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.item_notification_app_icon);
            holder.name = convertView.findViewById(R.id.item_notification_app_name);
            holder.select = convertView.findViewById(R.id.item_notification_app_cb);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NotificationAppBean bean = data.get(position);
        holder.icon.setImageDrawable(bean.getIcon());
        holder.name.setText(bean.getAppName());
        // Uses a click listener, not a checked-change listener, so setting the state on a recycled
        // row reports nothing.
        holder.select.setChecked(bean.isSelect());
        holder.select.setOnClickListener(v -> {
            // The CheckBox has already toggled when the click arrives, so this is the new state.
            boolean checked = ((CheckBox) v).isChecked();
            bean.setSelect(checked);
            if (onButtonClickListener != null) {
                // The position captured at bind time, matching the bean above.
                onButtonClickListener.onClick(position, checked);
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        ImageView icon;
        TextView name;
        CheckBox select;
    }
}
