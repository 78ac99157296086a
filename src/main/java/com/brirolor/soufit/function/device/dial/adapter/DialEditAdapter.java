/*
 * Binds each dial of the user's list into an editable row with a localized name, a thumbnail and a
 * selection checkbox, and tracks which dials are selected. Selection is kept in two places: each
 * item's selected flag and dialList. Tapping the checkbox or the whole row toggles both together.
 * After every toggle the listener learns whether the selection now covers the whole data list, so
 * a screen can keep a select-all control in step.
 */
package com.brirolor.soufit.function.device.dial.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.network.bean.MyDialListBean;
import com.brirolor.soufit.utils.PhoneDeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class DialEditAdapter extends BaseQuickAdapter<MyDialListBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    private boolean isAll = false;
    private OnItemEditClickListener onItemEditClickListener;

    public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener) {
        this.onItemEditClickListener = onItemEditClickListener;
    }

    public DialEditAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Dials currently selected, in the order they were picked. getDialList returns this same list
     * rather than a copy. setDialList swaps in the caller's list, which later toggles then modify,
     * and it leaves the items' selected flags untouched.
     */
    private List<MyDialListBean.DataBean> dialList = new ArrayList<>();
    /**
     * Placeholder image shown while a thumbnail loads.
     */
    private RequestOptions requestOptions = RequestOptions.placeholderOf(R.mipmap.default_dial_loading);

    @Override
    protected void convert(BaseViewHolder helper, MyDialListBean.DataBean item) {
        TextView textView = helper.getView(R.id.tv_dial_name);
        // The Chinese alias is used only when the language is exactly "zh". Any other value, even
        // one that merely contains "zh", shows the English alias.
        if (PhoneDeviceUtil.getSystemLanguage().equals("zh")) {
            textView.setText(item.getAlias());
        } else
            textView.setText(item.getAlias_en());
        ImageView imageView = helper.getView(R.id.iv_dial_edit);
        Glide.with(imageView).setDefaultRequestOptions(requestOptions).load(item.getThumb()).into(imageView);
        CheckBox checkBox = helper.getView(R.id.cb_dial_edit);
        RelativeLayout relativeLayout = helper.getView(R.id.rl_dial_edit);
        // The box is reset from the item on every bind, because a recycled row still carries the
        // previous item's checked state.
        if (item.isSelected()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox has already toggled itself before onClick runs. The flag is therefore
                // flipped on the item and the box is set back from it, so the two stay equal.
                item.setSelected(!item.isSelected());
                checkBox.setChecked(item.isSelected());
                if (item.isSelected()) {
                    dialList.add(item);
                } else {
                    // remove uses equals and drops only the first matching element.
                    dialList.remove(item);
                }
                if (onItemEditClickListener != null) {
                    // Reports true only when the selected count equals the row count. For example,
                    // 3 of 3 selected gives true and 2 of 3 gives false.
                    if (getDialList().size() == getData().size()) {
                        onItemEditClickListener.onCheckChange(true);
                    } else {
                        onItemEditClickListener.onCheckChange(false);
                    }
                }
            }
        });
        // Tapping anywhere on the row does the same as tapping the checkbox.
        relativeLayout.setOnClickListener(v -> {
            item.setSelected(!item.isSelected());
            checkBox.setChecked(item.isSelected());
            if (item.isSelected()) {
                dialList.add(item);
            } else {
                dialList.remove(item);
            }
            if (onItemEditClickListener != null) {
                if (getDialList().size() == getData().size()) {
                    onItemEditClickListener.onCheckChange(true);
                } else {
                    onItemEditClickListener.onCheckChange(false);
                }
            }
        });
    }

    public List<MyDialListBean.DataBean> getDialList() {
        return dialList;
    }

    public void setDialList(List<MyDialListBean.DataBean> dialList) {
        this.dialList = dialList;
    }

    public interface OnItemEditClickListener {
        void onCheckChange(boolean isALl);
    }
}
