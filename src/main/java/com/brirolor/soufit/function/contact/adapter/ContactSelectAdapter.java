/*
 * Binds contacts into selectable rows, each with a checkbox and either a fixed number or, for
 * contacts with several numbers, a Spinner to pick one. Checked contacts are tracked in two ways:
 * mSelectMap keyed by name plus chosen number, and mRecordDatas in the order they were checked.
 * The spinner listener writes the picked number back into the bean's selectNum and re-keys a
 * checked contact's map entry. The checkbox listener reads that same selectNum to build its key.
 * Callers read the results through getSelectContacts and getmRecordDatas, both of which return the
 * adapter's live collections.
 */
package com.brirolor.soufit.function.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.contact.bean.ContactBean;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactSelectAdapter extends BaseAdapter {
    private List<ContactBean> mDatas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * The key is the name joined directly to the number, for example "Ann" + "111" gives "Ann111";
     * two beans with the same name and number share one key, and the later put replaces the
     * earlier one.
     */
    private Map<String, ContactBean> mSelectMap = new HashMap<>();
    /**
     * Appended on check and removed on uncheck; List.remove(Object) drops the first element equal
     * to the bean.
     */
    private List<ContactBean> mRecordDatas=new ArrayList<>();

    public ContactSelectAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_select_contact, null);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The views are looked up on each bind, so the holder always matches the row being bound.
        viewHolder.nameTv = convertView.findViewById(R.id.item_select_contact_name_tv);
        viewHolder.numTv = convertView.findViewById(R.id.item_select_contact_num_tv);
        viewHolder. numSp = convertView.findViewById(R.id.item_select_contact_num_sp);
        viewHolder. cb = convertView.findViewById(R.id.item_select_contact_cb);
        if (AppConfig.getInstance().getSkinType() == 0) {
            viewHolder.nameTv.setTextColor(context.getResources().getColor(R.color.title_textColor));
            viewHolder.numTv.setTextColor(context.getResources().getColor(R.color.title_textColor));
        } else {
            viewHolder.nameTv.setTextColor(context.getResources().getColor(R.color.title_textColor_light));
            viewHolder.numTv.setTextColor(context.getResources().getColor(R.color.title_textColor_light));
        }
        viewHolder.nameTv.setText(mDatas.get(position).getName());
        // Exactly one number shows as plain text; every other count, zero included, shows the
        // spinner.
        if (mDatas.get(position).getNumList().size() == 1) {
            viewHolder.numTv.setVisibility(View.VISIBLE);
            viewHolder.numSp.setVisibility(View.GONE);
            viewHolder.numTv.setText(mDatas.get(position).getNumList().get(0));
        } else {
            viewHolder.numTv.setVisibility(View.GONE);
            viewHolder. numSp.setVisibility(View.VISIBLE);

            // A new ArrayAdapter over the bean's own numList is built on each bind. Inside
            // getDropDownView, position is the dropdown index, not the row index, and each
            // dropdown entry is coloured by skin type.
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, R.layout.select_contact_spinner_item, mDatas.get(position).getNumList()) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    if (convertView == null) {
                        convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
                    }
                    convertView.setBackgroundColor(AppConfig.getInstance().getSkinType() == 0 ? context.getResources().getColor(R.color.bg_main_tab) : context.getResources().getColor(R.color.bg_main_tab_light));
                    TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
                    textView.setText((String) getItem(position));
                    textView.setTextColor(AppConfig.getInstance().getSkinType() == 0 ? context.getResources().getColor(R.color.title_textColor) : context.getResources().getColor(R.color.title_textColor_light));
                    return convertView;
                }
            };
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            viewHolder.numSp.setAdapter(spinnerArrayAdapter);
            // Restores the number the user picked earlier, so a recycled row does not fall back to
            // the first entry.
            if (!TextUtils.isEmpty(mDatas.get(position).getSelectNum())) {
                viewHolder.numSp.setSelection(mDatas.get(position).getNumList().indexOf(mDatas.get(position).getSelectNum()));

            }
            viewHolder.numSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int selectPosition, long id) {
                    // selectPosition indexes the bean's numList, which is the spinner adapter's
                    // data.
                    String selectNum=(String) mDatas.get(position).getNumList().get(selectPosition);
                    LogUtils.e("new selectNum: "+selectNum);
                    LogUtils.e("getSelectNum: "+ mDatas.get(position).getSelectNum());
                    // Picking the number already stored changes nothing. For example, a checked
                    // contact with numbers "111" and "222", stored "111", switched to "222":
                    // "Ann111" is removed, "Ann222" is put, and selectNum becomes "222".
                    if (!selectNum.equals(mDatas.get(position).getSelectNum())) {
                        // Only checked contacts are in the map, so an unchecked contact only has
                        // its selectNum updated.
                        if(mDatas.get(position).isSelect()) {
                            String key = mDatas.get(position).getName() + mDatas.get(position).getSelectNum();
                            LogUtils.e("numSp key: " + key);
                            mSelectMap.remove(key);
                            String key2 = mDatas.get(position).getName() + selectNum;
                            LogUtils.e("numSp new key: " + key2);
                            mSelectMap.put(key2, mDatas.get(position));
                        }
                        mDatas.get(position).setSelectNum((String) mDatas.get(position).getNumList().get(selectPosition));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        ViewHolder finalViewHolder = viewHolder;
        // By the time onClick runs, the CheckBox has already toggled itself, so isChecked is the
        // new state. The key uses the chosen number, or the first number when none is chosen, so
        // that it matches the key form the spinner listener removes.
        viewHolder.cb.setOnClickListener(v -> {
            String key=mDatas.get(position).getName()+(TextUtils.isEmpty(mDatas.get(position).getSelectNum()) ? mDatas.get(position).getNumList().get(0) : mDatas.get(position).getSelectNum());
            mDatas.get(position).setSelect(finalViewHolder.cb.isChecked());
            LogUtils.e("select key: "+key);
            if (finalViewHolder.cb.isChecked()) {
                mSelectMap.put(key, mDatas.get(position));
                mRecordDatas.add(mDatas.get(position));
            } else {
                mSelectMap.remove(key);
                mRecordDatas.remove(mDatas.get(position));
            }
        });
        // This is set after the listener, and setChecked does not fire an OnClickListener, so
        // rebinding does not touch the map or the record list.
        viewHolder. cb.setChecked(mDatas.get(position).isSelect());
        return convertView;
    }

    /**
     * 获取选中的联系人，键为姓名加号码
     */
    public Map<String,ContactBean> getSelectContacts(){
        // Returns the adapter's own map, so changes made by the caller affect the selection state.
        return mSelectMap;
    }


    /**
     * The list must be non-null. mSelectMap and mRecordDatas are not cleared here, so selections
     * survive a refresh.
     */
    public void updateData(List<ContactBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView nameTv;
        TextView numTv;
        Spinner numSp;
        CheckBox cb;
    }

    /**
     * Returns the adapter's own list, in the order contacts were checked.
     */
    public List<ContactBean> getmRecordDatas() {
        return mRecordDatas;
    }
}
