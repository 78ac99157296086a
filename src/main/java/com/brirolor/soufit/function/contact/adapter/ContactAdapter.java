/*
 * Binds a list of ContactBean entries into list rows that show a name, a number, an SOS badge and
 * a delete checkbox, with row colours picked from the skin type in AppConfig. updateData replaces
 * the rows, while setDelete and setSosEdit switch display modes; getView reads those mode flags on
 * every bind, so they must be changed through the setters to trigger a redraw. Taps on the badge
 * and the checkbox are passed to the registered OnSosClickListener together with that row's bean.
 * getPositionForSection turns a sort key into the first matching row index, so a caller can scroll
 * to a section.
 */
package com.brirolor.soufit.function.contact.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.contact.bean.ContactBean;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends BaseAdapter {
    /**
     * Owned by the adapter: updateData copies the caller's elements in, so later changes to the
     * caller's list do not show until the next updateData.
     */
    private List<ContactBean> mDataList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * isDelete shows the checkbox on every row; isSosEdit shows the SOS badge on every row, not
     * only on SOS contacts.
     */
    private boolean isDelete = false;
    private boolean isSosEdit = false;
    private boolean isAll=false;
    private OnSosClickListener onSosClickListener;

    public ContactAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow a contact when updateData reorders the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its ViewHolder in its tag, so only a new row is inflated and given
        // a fresh holder.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_contact, null);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The views are looked up again on each bind, so the holder fields always point at the
        // children of the row being bound.
        viewHolder.nameTv = convertView.findViewById(R.id.item_contact_name_tv);
        viewHolder.numTv = convertView.findViewById(R.id.item_contact_num_tv);
        viewHolder.sosTv = convertView.findViewById(R.id.item_contact_sos_tv);
        viewHolder.deleteCb = convertView.findViewById(R.id.item_contact_delete_cb);
        viewHolder.dividerView = convertView.findViewById(R.id.item_contact_divider_view);
        viewHolder.contactInfoRl = convertView.findViewById(R.id.item_contact_info_rl);
        viewHolder.deleteCb.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        viewHolder.sosTv.setVisibility(isSosEdit?View.VISIBLE:View.GONE);
        // Skin type 0 uses the bg_main_tab and title_textColor resources; any other value gives a
        // white row, the light text colour and a separate divider colour.
        if (AppConfig.getInstance().getSkinType() == 0) {
            viewHolder.contactInfoRl.setBackgroundColor(context.getResources().getColor(R.color.bg_main_tab));
            viewHolder.nameTv.setTextColor(context.getResources().getColor(R.color.title_textColor));
            viewHolder.numTv.setTextColor(context.getResources().getColor(R.color.title_textColor));
            viewHolder.dividerView.setBackgroundColor(context.getResources().getColor(R.color.bg_main_tab));
        } else {
            viewHolder.contactInfoRl.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.nameTv.setTextColor(context.getResources().getColor(R.color.title_textColor_light));
            viewHolder.numTv.setTextColor(context.getResources().getColor(R.color.title_textColor_light));
            viewHolder.dividerView.setBackgroundColor(Color.parseColor("#F1F3F7"));
        }
        // The badge background tells SOS contacts apart from the rest, in both modes.
        if (mDataList.get(position).isSos()) {
            viewHolder.sosTv.setBackgroundResource(R.drawable.shape_green8_corner16);
        } else {
            viewHolder.sosTv.setBackgroundResource(R.drawable.shape_gray10_corner16);
        }
        // Outside SOS edit mode this overrides the visibility set above, so the badge appears only
        // on contacts whose isSos is true.
        if (!isSosEdit) {
            if (mDataList.get(position).isSos()) {
                viewHolder.sosTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.sosTv.setVisibility(View.GONE);
            }

        }

        viewHolder.nameTv.setText(mDataList.get(position).getName());

        // Shows the chosen number when one is set, otherwise the first number; with no chosen
        // number the bean needs at least one entry in numList, or get(0) throws.
        viewHolder.numTv.setText(TextUtils.isEmpty(mDataList.get(position).getSelectNum()) ? mDataList.get(position).getNumList().get(0) : mDataList.get(position).getSelectNum());
        // The listeners capture this bind's position and are replaced on every bind, so a recycled
        // row reports its current contact. A tap only asks to make a non-SOS contact SOS.
        viewHolder.sosTv.setOnClickListener(v -> {
            if (onSosClickListener != null && !mDataList.get(position).isSos()) {
                onSosClickListener.onSosClick(mDataList.get(position));
            }
        });
        // A long press only asks to cancel an existing SOS contact; returning false leaves the
        // long press unconsumed.
        viewHolder.sosTv.setOnLongClickListener(v -> {
            if (onSosClickListener != null && mDataList.get(position).isSos()) {
                onSosClickListener.onSosCancel(mDataList.get(position));
            }
            return false;
        });

        // The initial check state comes from the bean's delete flag, while a click below toggles
        // from the bean's select flag and writes the new state back with setSelect.
        viewHolder.deleteCb.setChecked(mDataList.get(position).isDelete());
        ViewHolder finalViewHolder = viewHolder;
        viewHolder.deleteCb.setOnClickListener(v -> {
            // The click replaces the checkbox's own toggle with the inverse of isSelect; for
            // example, isSelect false gives checked true and then setSelect(true).
            finalViewHolder.deleteCb.setChecked(!mDataList.get(position).isSelect());
            LogUtils.i("viewHolder.deleteCb.isChecked()=" + finalViewHolder.deleteCb.isChecked());
            mDataList.get(position).setSelect(finalViewHolder.deleteCb.isChecked());
            if (onSosClickListener != null) {
                onSosClickListener.onSelectDelete(mDataList.get(position));
            }
        });
        return convertView;
    }

    public void updateData(List<ContactBean> list) {
        // A null list is ignored and the current rows stay.
        if (list != null) {
            mDataList.clear();
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Linear scan that compares case-insensitively and returns the first match, or -1 when no row
     * has the key; each bean's sort key must be non-null.
     */
    public int getPositionForSection(String sortKey) {
        for (int i = 0; i < getCount(); i++) {
            if (mDataList.get(i).getSortKey().equalsIgnoreCase(sortKey)) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder {
        TextView nameTv;
        TextView numTv;
        TextView sosTv;
        CheckBox deleteCb;
        View dividerView;
        RelativeLayout contactInfoRl;
    }

    public ContactAdapter.OnSosClickListener getOnSosClickListener() {
        return onSosClickListener;
    }

    public void setOnSosClickListener(ContactAdapter.OnSosClickListener onSosClickListener) {
        this.onSosClickListener = onSosClickListener;
    }

    public boolean isDelete() {
        return isDelete;
    }

    /**
     * Both mode setters call notifyDataSetChanged so the visible rows rebind with the new flag.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }

    public boolean isSosEdit() {
        return isSosEdit;
    }

    public void setSosEdit(boolean sosEdit) {
        isSosEdit = sosEdit;
        notifyDataSetChanged();
    }

    /**
     * Receives the SOS request, the SOS cancel and the delete-selection toggle, each with the
     * affected contact.
     */
    public interface OnSosClickListener {
        void onSosClick(ContactBean contactBean);

        void onSosCancel(ContactBean contactBean);

        void onSelectDelete(ContactBean contactBean);
    }
}
