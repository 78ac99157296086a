/*
 * ListView adapter that shows one blood-lipid reading per row from an internal list filled by
 * updateData. getView reuses rows through a ButterKnife-bound ViewHolder kept in the view tag. It
 * formats the time by the current 24-hour setting, shows the meal status and the four lipid
 * values, and wires the edit icon to an optional listener.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Bf.bean.BfDayDataBean;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BfHistoryAdapter extends BaseAdapter {

	/**
	 * Owned by the adapter: updateData copies entries in rather than keeping the caller's list.
	 */
	private List<BfDayDataBean> mList = new ArrayList<>();
	private Context mContext;
	/**
	 * Re-read on every getView, unlike BfDayAdapter, so a changed setting shows up on the next
	 * redraw.
	 */
	private boolean isHour24;
	private OnClickEditListener onClickEditListener;

	public BfHistoryAdapter(Context mContext) {
		super();
		this.mContext = mContext;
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
		// The id is just the position, so ids shift whenever updateData changes the list.
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		// A null view means no recycled row is available, so one is inflated and its holder stored
		// as the tag; otherwise the tag holds the holder built earlier.
		if (view == null) {
			view = View.inflate(mContext, R.layout.item_bf_history_data, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		isHour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1;

		holder.tvDayDate.setText(mList.get(position).getDate());
		holder.tvDayStatus.setText(getStatus(mList.get(position)));
		if (isHour24) {
			// Seconds are split into zero-padded hours and minutes: 30660 gives "08:31" and 29100
			// gives "08:05".
			holder.tvDayTime.setText(String.format("%02d:%02d", mList.get(position).getDayTime() / 3600, mList.get(position).getDayTime() % 3600 / 60));
		} else {
			int hour = (int) (mList.get(position).getDayTime() / 3600);
			holder.tvDayTime.setText(DateUtil.HourMinTo12(mContext, hour, (int) ((mList.get(position).getDayTime()) % 3600 / 60)));
		}

		// Null or empty values skip setText entirely. Non-empty text must parse as a double, or
		// parseDouble throws NumberFormatException; the number is then formatted with the pattern
		// 0.00.
		if (!TextUtils.isEmpty(mList.get(position).getTcValue()))
			holder.tvBfTcData.setText(Utils.getDecimalFormat("0.00").format(Double.parseDouble(mList.get(position).getTcValue())));

		if (!TextUtils.isEmpty(mList.get(position).getTgValue()))
			holder.tvBfTgData.setText(Utils.getDecimalFormat("0.00").format(Double.parseDouble(mList.get(position).getTgValue())));

		if (!TextUtils.isEmpty(mList.get(position).getHdlValue()))
			holder.tvBfHdlData.setText(Utils.getDecimalFormat("0.00").format(Double.parseDouble(mList.get(position).getHdlValue())));

		if (!TextUtils.isEmpty(mList.get(position).getLdlValue()))
			holder.tvBfLdlData.setText(Utils.getDecimalFormat("0.00").format(Double.parseDouble(mList.get(position).getLdlValue())));

		// A new listener is attached on each bind and captures this position, so a recycled icon
		// reports the row it now shows.
		holder.ivDayEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onClickEditListener != null)
					onClickEditListener.onClickEdit(mList.get(position));
			}
		});

		return view;
	}

	/**
	 * Same mapping as in BfDayAdapter: codes 0 to 2 pick a status string, and any other code gives
	 * an empty string.
	 */
	private String getStatus(BfDayDataBean itemData) {
		String status = "";
		switch (itemData.getStatus()) {
			case 0:
				status = mContext.getString(R.string.text_fasting);
				break;
			case 1:
				status = mContext.getString(R.string.text_before_meals);
				break;
			case 2:
				status = mContext.getString(R.string.text_after_meal);
				break;

		}
		return status;
	}

	/**
	 * Its annotated fields are filled when ButterKnife.bind runs in the constructor, which uses
	 * the generated ViewHolder_ViewBinding class.
	 */
	class ViewHolder {
		@BindView(R.id.tv_bf_day_date)
		TextView tvDayDate;
		@BindView(R.id.tv_bf_day_status)
		TextView tvDayStatus;
		@BindView(R.id.tv_bf_day_time)
		TextView tvDayTime;
		@BindView(R.id.tv_bf_tc_data)
		TextView tvBfTcData;
		@BindView(R.id.tv_bf_tg_data)
		TextView tvBfTgData;
		@BindView(R.id.tv_bf_hdl_data)
		TextView tvBfHdlData;
		@BindView(R.id.tv_bf_ldl_data)
		TextView tvBfLdlData;
		@BindView(R.id.iv_bf_day_edit)
		ImageView ivDayEdit;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Clears the list, then copies every entry of datas, and redraws; passing null throws from
	 * addAll after the old entries are already gone.
	 */
	public void updateData(List<BfDayDataBean> datas) {
		mList.clear();
		mList.addAll(datas);
		notifyDataSetChanged();
	}

	public void setOnClickEditListener(OnClickEditListener onClickEditListener) {
		this.onClickEditListener = onClickEditListener;
	}

	/**
	 * Callback that receives the bean of the row whose edit icon was tapped.
	 */
	public interface OnClickEditListener {
		void onClickEdit(BfDayDataBean bfDayDataBean);
	}
}
