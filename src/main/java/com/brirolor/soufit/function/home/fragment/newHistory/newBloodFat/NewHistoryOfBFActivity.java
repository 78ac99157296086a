/*
 * Shows one calendar year of blood-fat records at a time, read either from the local database or
 * from the server, depending on the storage type fetched in init. index is a year offset from the
 * current year: the left arrow lowers it, the right arrow raises it only while an earlier year is
 * shown, and each change or onResume reloads the list through getData or getCouldDate. The server
 * path converts each response item into the local record bean, so one adapter shows both sources.
 * Deleting asks for confirmation, removes the matching local row, also requests a server delete in
 * cloud mode, and drops the item from the list.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.newBloodFat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.bean.health.BloodFatDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.fragment.newHistory.newBloodFat.adapter.BfDataAdapter;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.BloodFatBean;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.SignUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Description: 血脂历史<p>
 */
public class NewHistoryOfBFActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.tv_year)
    TextView tv_year;
    private QMUITipDialog mTipDialog;

    @BindView(R.id.rv_history)
    RecyclerView rv_history;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;

    private BfDataAdapter adapter;
    /**
     * Years added to today to pick the shown year; 0 is this year and -1 last year, and the value
     * survives onResume reloads.
     */
    private int index;
    /**
     * Captured once in init; the year of this date is the upper limit the right arrow may reach.
     */
    private Date date;
    /**
     * Storage mode read from AppConfig in init; 2 takes the server path, and any other value takes
     * the local database.
     */
    private int localOrCloud = 0;
    /**
     * Set by each reload; true only when the shown year differs from the year of date, so the
     * right arrow cannot move past the current year.
     */
    private boolean canNext = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_of_bf;
    }

    @Override
    protected void init() {
        titleBar.setTitle(getString(R.string.blood_fat_text), ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_back_arrow);
        titleBar.setTitleBg(R.color.trans);
        date = new Date();
        // Shows the current year before any load; onResume then sets the same label again from
        // index.
        tv_year.setText(DateUtil.yyyySmp.format(date));
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        // The loading dialog cannot be dismissed by the user, only by the request callbacks.
        mTipDialog.setCancelable(false);
        localOrCloud = AppConfig.getInstance().getDataStorageType().getType();
        adapter = new BfDataAdapter(R.layout.item_bf_data);
        rv_history.setAdapter(adapter);
        rv_history.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        adapter.setOnItemDeleteListener(new BfDataAdapter.OnItemDeleteListener() {
            @Override
            public void onDelete(BloodFatDataBean bloodFatDataBean) {
                new QMUIDialog.MessageDialogBuilder(NewHistoryOfBFActivity.this)
                        .setTitle(R.string.hint_text)
                        .setMessage(R.string.sure_delete_this_data)
                        .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                        .addAction(R.string.text_confirm, (dialog, index) -> {
                            String loginUid = AppConfig.getInstance().getLoginInfo().getUid();
                            // In local mode the record is looked up again by its id and deleted
                            // only if it is still present.
                            if (localOrCloud != 2) {
                                BloodFatDataBean localData = DataManagerFactory.getInstance().getBloodFatDataBeanManager()
                                        .queryByData(loginUid, bloodFatDataBean.getId().longValue());
                                if (localData != null) {
                                    DataManagerFactory.getInstance().getBloodFatDataBeanManager().delete(localData);
                                }
                            } else {
                                // Cloud storage: delete remotely and remove the local copy too
                                getBloodFatDel(String.valueOf(bloodFatDataBean.getId()));
                                // The local copy is matched by date, time of day and period
                                // instead of id, the same fields the server list is built from.
                                BloodFatDataBean data = DataManagerFactory.getInstance().getBloodFatDataBeanManager()
                                        .queryByData(loginUid, bloodFatDataBean.getDate(),
                                                bloodFatDataBean.getTimeSeconds(), bloodFatDataBean.getPeriod());
                                if (data != null) {
                                    DataManagerFactory.getInstance().getBloodFatDataBeanManager().delete(data);
                                }
                            }
                            // The item leaves the list at once; in cloud mode the server request
                            // is still running, and its outcome only shows a toast.
                            adapter.getData().remove(bloodFatDataBean);
                            adapter.notifyDataSetChanged();
                            ToastTool.showNormalShort(NewHistoryOfBFActivity.this, R.string.dial_delete_success);
                            dialog.dismiss();
                        })
                        .create().show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so the list is refreshed after BFInputActivity,
        // opened by tv_manual_input, closes.
        if (localOrCloud != 2) {
            getData();
        } else {
            getCouldDate();
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_manual_input})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // There is no lower bound, so the left arrow can keep stepping back one year per
                // tap.
                index--;
                if (localOrCloud != 2) {
                    getData();
                } else {
                    getCouldDate();
                }
                break;
            case R.id.iv_right:
                // canNext comes from the last reload, so the tap is ignored while the current year
                // is shown.
                if (canNext) {
                    index++;
                    if (localOrCloud != 2) {
                        getData();
                    } else {
                        getCouldDate();
                    }
                }
                break;
            case R.id.tv_manual_input:
                showActivity(BFInputActivity.class);
                break;
        }
    }

    private void getData() {
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // The offset is applied to today: with index -2 the calendar moves back two years, and
        // only its year is used afterwards.
        c.add(Calendar.YEAR, index);

        Date checkDate = c.getTime();
        tv_year.setText(DateUtil.yyyySmp.format(checkDate));
        // Only the formatted years are compared, so index 0 sets canNext false and hides the right
        // arrow.
        if (DateUtil.yyyySmp.format(checkDate).equals(DateUtil.yyyySmp.format(this.date))) {
            canNext = false;
            iv_right.setVisibility(View.INVISIBLE);
        } else {
            canNext = true;
            iv_right.setVisibility(View.VISIBLE);
        }

        // queryByYear receives the year string from the same formatter as the label, so the list
        // and the label always agree.
        List<BloodFatDataBean> bloodFatDataList
                = DataManagerFactory.getInstance().getBloodFatDataBeanManager()
                .queryByYear(AppConfig.getInstance().getLoginInfo().getUid(),
                        DateUtil.yyyySmp.format(checkDate));

        if (bloodFatDataList != null && bloodFatDataList.size() > 0) {
            noDataLl.setVisibility(View.GONE);
            adapter.setList(bloodFatDataList);
            adapter.notifyDataSetChanged();
        } else {
            noDataLl.setVisibility(View.VISIBLE);
            // Clears the adapter's own list instead of setting a new empty one, so the empty-state
            // layout shows over an empty list.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void getCouldDate() {
        mTipDialog.show();
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.YEAR, index);

        Date checkDate = c.getTime();

        if (DateUtil.yyyySmp.format(checkDate).equals(DateUtil.yyyySmp.format(this.date))) {
            canNext = false;
            iv_right.setVisibility(View.INVISIBLE);
        } else {
            canNext = true;
            iv_right.setVisibility(View.VISIBLE);
        }

        tv_year.setText(DateUtil.yyyySmp.format(checkDate));
        // Appending 0101000000 and 1231235959 to the year and parsing with yyyyMMddHHmmss gives
        // January 1 00:00:00 and December 31 23:59:59 of that year in the default time zone.
        String start = DateUtil.yyyySmp.format(checkDate.getTime()) + "0101000000";
        String end = DateUtil.yyyySmp.format(checkDate.getTime()) + "1231235959";
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = getDateTime(start);
            endDate = getDateTime(end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Millisecond times are divided by 1000 to give the whole seconds that the server query
        // takes.
        getBloodFatHistory(Integer.parseInt(String.valueOf(startDate.getTime() / 1000)),
                Integer.parseInt(String.valueOf(endDate.getTime() / 1000)));
    }

    /**
     * 血脂历史
     */
    private void getBloodFatHistory(int start_time, int end_time) {
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("start_time", String.valueOf(start_time));
        queryMap.put("end_time", String.valueOf(end_time));
        // The sign is computed over the map after start_time and end_time are added, so any new
        // parameter must be put before this line.
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getBloodFatHistory(queryMap), response -> {
            mTipDialog.dismiss();
            if (response != null) {
                List<BloodFatBean.DataBean> bloodFatList = response.getData();
                List<BloodFatDataBean> dataBeanList = new ArrayList<>();
                if (bloodFatList != null && bloodFatList.size() > 0) {
                    for (BloodFatBean.DataBean dataBean : bloodFatList) {
                        BloodFatDataBean bloodFatData = new BloodFatDataBean();
                        // insert_time is in seconds and is multiplied by 1000 for the formatter;
                        // the result is split on a space into a date part and a time part.
                        String insert_time = DateUtil.yyyyMMddHHmmSmp.format(dataBean.getInsert_time() * 1000L);
                        String date = insert_time.split(" ")[0];
                        String time = insert_time.split(" ")[1];
                        bloodFatData.setId(dataBean.getId());
                        bloodFatData.setTchol(dataBean.getTchol());
                        bloodFatData.setTrig(dataBean.getTrig());
                        bloodFatData.setHdl(dataBean.getHdl());
                        bloodFatData.setLdl(dataBean.getLdl());
                        bloodFatData.setPeriod(dataBean.getPeriod());
                        bloodFatData.setDate(date);
                        // The year is the text before the first slash in the date part.
                        bloodFatData.setYear(date.split("/")[0]);
                        // Time of day becomes seconds from midnight using only hours and minutes;
                        // for 14:30 that is 14*3600 + 30*60 = 52200.
                        bloodFatData.setTimeSeconds(Integer.parseInt(time.split(":")[0]) * 60 * 60L +
                                Integer.parseInt(time.split(":")[1]) * 60L);
                        dataBeanList.add(bloodFatData);
                    }
                }

                if (dataBeanList.size() > 0) {
                    noDataLl.setVisibility(View.GONE);
                    adapter.setList(dataBeanList);
                    adapter.notifyDataSetChanged();
                } else {
                    noDataLl.setVisibility(View.VISIBLE);
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }, error -> {
            mTipDialog.dismiss();
            ApiException ex = ((ApiException) error);
            // Code 1002 shows the generic network-error string; any other code shows the
            // exception's own display message.
            if (ex.getCode().equals("1002")) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, ex.getDisplayMessage());
            }
        });
    }

    /**
     * 血脂删除
     */
    private void getBloodFatDel(String id) {
        mTipDialog.show();
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("id", String.valueOf(id));
        // The sign is added last, over the id and the shared public parameters.
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getBloodFatDel(queryMap), response -> {
            mTipDialog.dismiss();
            ToastTool.showNormalShort(this, R.string.dial_delete_success);
        }, error -> {
            mTipDialog.dismiss();
            ApiException ex = ((ApiException) error);
            if (ex.getCode().equals("1002")) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, ex.getDisplayMessage());
            }
        });
    }

    /**
     * Parses a 14-digit yyyyMMddHHmmss string; a new formatter is built for each call, so no
     * instance is shared between callers.
     */
    public static Date getDateTime(String time_str) throws ParseException {
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = formatter.parse(time_str);
        return date;
    }
}
