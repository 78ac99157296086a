/*
 * Binds the detail row under a step date header. It shows the day's total steps followed by a
 * smaller gray unit, and a label joined from date parts 1 and 2. A tap toggles the row with the
 * same 110 payload the header uses. It then stores the node in SingletonHolder and opens
 * StepDetailListActivity.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.StepDetailNode;
import com.brirolor.soufit.function.home.fragment.newHistory.steps.StepDetailListActivity;
import com.brirolor.soufit.utils.SingletonHolder;

public class StepDetailProvider extends BaseNodeProvider {


    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
        StepDetailNode entity = (StepDetailNode) data;
        helper.setText(R.id.tv_content,setStringStyle(entity.getTotalStep()+"", getContext().getString(R.string.text_step)));
        // Needs a date array of at least three elements. Elements 1 and 2 are joined with a slash,
        // and element 0 is not shown.
        helper.setText(R.id.iv_stepDate,entity.getDate()[1]+"/"+entity.getDate()[2]);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position, true, true,110);

        StepDetailNode entity = (StepDetailNode) data;
        // The node reaches the next screen through the shared holder rather than the Intent, so
        // this line must run before startActivity.
        SingletonHolder.getInstance().setObject(entity);
        Intent intent = new Intent(getContext(), StepDetailListActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * Returns str1 followed by str2, with only the str2 part set to 15 dip and gray. For "8000"
     * and a five-letter unit, both spans cover characters 4 to 9 and leave the number untouched.
     */
    private SpannableString setStringStyle(String str1, String str2) {
        String value = str1 + str2;
        SpannableString spannableString = new SpannableString(value);
        int first = str1.length();
        int last = first+str2.length();
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(15,true);
        spannableString.setSpan(absoluteSizeSpan,first,last, 0);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_gray_12));
        spannableString.setSpan(foregroundColorSpan,first,last,0);
        return spannableString;
    }


    @Override
    public int getItemViewType() {
        // Kept apart from StepDateProvider's 1, so detail rows and header rows get their own
        // layouts.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_step_detail;
    }


}
