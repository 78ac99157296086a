/*
 * Shows contacts in a BaseQuickAdapter list, one name and one number per item; updateData refills
 * the adapter's backing list in place, and getDataList exposes that same list.
 */
package com.brirolor.soufit.function.contact.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.contact.bean.ContactBean;

import java.util.List;

public class SortContactAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder> {

    public SortContactAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ContactBean item) {
        helper.<TextView>getView(R.id.item_contact_name_tv).setText(item.getName());
        // Uses the chosen number when one is set, otherwise the first number, which must then
        // exist.
        if (TextUtils.isEmpty(item.getSelectNum())) {
            helper.<TextView>getView(R.id.item_contact_num_tv).setText(item.getNumList().get(0));
        } else {
            helper.<TextView>getView(R.id.item_contact_num_tv).setText(item.getSelectNum());
        }

    }

    public void updateData(List<ContactBean> list) {
        // The backing list is cleared and refilled rather than replaced, and then the whole list
        // is redrawn.
        getData().clear();
        getData().addAll(list);
        notifyDataSetChanged();
    }
    public List<ContactBean> getDataList(){
        return getData();
    }
}
