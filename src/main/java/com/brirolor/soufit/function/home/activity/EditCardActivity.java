/*
 * Lets the user reorder home-screen cards by dragging them, storing the order as integer codes 0
 * to 7. init reads the saved codes and turns each into a title string, dropping any card the
 * connected device does not support. When nothing usable is saved it builds a default set instead,
 * and in both cases it then appends any supported card that is still missing. Drags reach onMove
 * through the item touch helper, which rearranges the adapter's data in place. onPause maps the
 * titles back to codes, so the string resources are the link between both directions.
 */
package com.brirolor.soufit.function.home.activity;

import android.app.Service;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.brirolor.soufit.function.home.activity.adapter.EditCardRecyclerAdapter2;
import com.brirolor.soufit.function.home.activity.adapter.MyItemTouchHelper;
import com.brirolor.soufit.function.home.activity.listener.OnItemTouchListener;
import com.brirolor.soufit.sharedpreferences.SpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首页卡片管理界面
 */
public class EditCardActivity extends BaseActivity implements OnItemTouchListener {


    @BindView(R.id.tb_title)
    TitleBar titleBar;

    @BindView(R.id.edit_card_recycler)
    RecyclerView recyclerView;
    private EditCardRecyclerAdapter2 adapter;
    /**
     * Used only for a 50 ms buzz when an item is clicked.
     */
    Vibrator vibrator;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_card;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // The light status bar flag exists only from API 23, hence the version gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        titleBar.setTitle(R.string.text_edit_card, ContextCompat.getColor(this,R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);
        view.setBackgroundResource(R.color.bg_page_main_light);
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        adapter = new EditCardRecyclerAdapter2();
        adapter.setOnItemClickListener((adapter1, view, position) -> vibrator.vibrate(50));
        recyclerView.setAdapter(adapter);
        // Drag and swipe callbacks from the touch helper come back to this activity's onMove and
        // onSwiped.
        MyItemTouchHelper myItemTouchHelper = new MyItemTouchHelper(this);
        ItemTouchHelper touchHelper = new ItemTouchHelper(myItemTouchHelper);
        touchHelper.attachToRecyclerView(recyclerView);
        // Codes saved by the last onPause; when the call returns null the default card list is
        // built instead.
        List<Integer> homeCardOrder = SpUtils.getShareData("home_card_order", new TypeToken<List<Integer>>() {
        }.getType());
        List<String> lists = new ArrayList<>();
        // Device type 1 checks feature flags on HryDeviceInfo; any other type checks the hrFun
        // value of the app's DeviceFunEvent.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            if (homeCardOrder != null) {
                // Each code becomes a title in saved order. A code whose card the device does not
                // support, or one outside 0 to 7, matches no branch and is dropped. Codes 1 and 2
                // are kept with no feature check.
                for (int i = 0; i < homeCardOrder.size(); i++) {
                    if (HryDeviceInfo.getInstance().isShowHeartRate() && homeCardOrder.get(i) == 0) {
                        lists.add(getString(R.string.home_tab_hr));
                    } else if (homeCardOrder.get(i) == 1) {
                        lists.add(getString(R.string.home_tab_sleep));
                    } else if (homeCardOrder.get(i) == 2) {
                        lists.add(getString(R.string.home_tab_two_text));
                    } else if (HryDeviceInfo.getInstance().isShowBloodPressure() && homeCardOrder.get(i) == 3) {
                        lists.add(getString(R.string.home_tab_blood));
                    } else if (HryDeviceInfo.getInstance().isSupportBloodOxygen() && homeCardOrder.get(i) == 4) {
                        lists.add(getString(R.string.ox_text));
                    } else if (HryDeviceInfo.getInstance().isShowGlu() && homeCardOrder.get(i) == 5) {
                        lists.add(getString(R.string.glu_text));
                    } else if (HryDeviceInfo.getInstance().isSupportUricAcid() && homeCardOrder.get(i) == 6) {
                        lists.add(getString(R.string.uric_acid_text));
                    } else if (HryDeviceInfo.getInstance().isSupportBloodFat() && homeCardOrder.get(i) == 7) {
                        lists.add(getString(R.string.blood_fat_text));
                    }
                }
            } else {
                // Default list used when nothing is saved; glucose, uric acid and blood fat cards
                // are not part of it.
                if (HryDeviceInfo.getInstance().isShowHeartRate())
                    lists.add(getString(R.string.home_tab_hr));
                lists.add(getString(R.string.home_tab_sleep));
                lists.add(getString(R.string.home_tab_two_text));
                if (HryDeviceInfo.getInstance().isShowBloodPressure())
                    lists.add(getString(R.string.home_tab_blood));
                if (HryDeviceInfo.getInstance().isSupportBloodOxygen()) {
                    lists.add(getString(R.string.ox_text));
                }
            }
            // Appends supported cards that the saved order lacked, and the contains checks keep
            // any title from appearing twice. Example: saved codes [1, 2] on a device showing
            // heart rate give the sleep card, the code-2 card, then heart rate appended last.
            if (HryDeviceInfo.getInstance().isShowHeartRate() && !lists.contains(getString(R.string.home_tab_hr))) {
                lists.add(getString(R.string.home_tab_hr));
            }
            if (HryDeviceInfo.getInstance().isShowBloodPressure() && !lists.contains(getString(R.string.home_tab_blood))) {
                lists.add(getString(R.string.home_tab_blood));
            }
            if (HryDeviceInfo.getInstance().isSupportBloodOxygen() && !lists.contains(getString(R.string.ox_text))) {
                lists.add(getString(R.string.ox_text));
            }
        } else {
            DeviceFunEvent deviceFun = AppConfig.getInstance().getDeviceFun();
            // A saved order with fewer than four codes is ignored and the defaults are rebuilt;
            // for example, [2, 0, 1] yields the default list rather than that order.
            if (homeCardOrder != null && homeCardOrder.size() >= 4) {
                for (int i = 0; i < homeCardOrder.size(); i++) {
                    if (homeCardOrder.get(i) == 0) {
                        lists.add(getString(R.string.home_tab_hr));
                    } else if (homeCardOrder.get(i) == 1) {
                        lists.add(getString(R.string.home_tab_sleep));
                    } else if (homeCardOrder.get(i) == 2) {
                        lists.add(getString(R.string.home_tab_two_text));
                    } else if (deviceFun != null && (deviceFun.getHrFun() == 2 || deviceFun.getHrFun() == 4) && homeCardOrder.get(i) == 3) {
                        lists.add(getString(R.string.home_tab_blood));
                    } else if (deviceFun != null && (deviceFun.getHrFun() == 3 || deviceFun.getHrFun() == 4) && homeCardOrder.get(i) == 4) {
                        lists.add(getString(R.string.ox_text));
                    } else if (homeCardOrder.get(i) == 5) {
                        lists.add(getString(R.string.glu_text));
                    } else if (homeCardOrder.get(i) == 6) {
                        lists.add(getString(R.string.uric_acid_text));
                    } else if (homeCardOrder.get(i) == 7) {
                        lists.add(getString(R.string.blood_fat_text));
                    }
                }
            } else {
                lists.add(getString(R.string.home_tab_hr));
                // The sleep card joins the default list only when deviceFun reports
                // isIs5610AlgSleep.
                if (deviceFun != null && deviceFun.isIs5610AlgSleep()) {
                    lists.add(getString(R.string.home_tab_sleep));
                }
                lists.add(getString(R.string.home_tab_two_text));
                if (deviceFun != null && (deviceFun.getHrFun() == 2 || deviceFun.getHrFun() == 4)) {
                    lists.add(getString(R.string.home_tab_blood));
                }

                if (deviceFun != null && (deviceFun.getHrFun() == 3 || deviceFun.getHrFun() == 4)) {
                    lists.add(getString(R.string.ox_text));
                }
            }
            // Appends the blood pressure and oxygen cards the device supports but the saved order
            // omitted, without duplicating ones already listed.
            if (deviceFun != null && (deviceFun.getHrFun() == 2 || deviceFun.getHrFun() == 4) && !lists.contains(getString(R.string.home_tab_blood))) {
                lists.add(getString(R.string.home_tab_blood));
            }
            if (deviceFun != null && (deviceFun.getHrFun() == 3 || deviceFun.getHrFun() == 4) && !lists.contains(getString(R.string.ox_text))) {
                lists.add(getString(R.string.ox_text));
            }
        }
        // Hands the built titles to the adapter, whose data onMove then reorders in place.
        adapter.setList(lists);
    }


    @Override
    protected void onPause() {
        super.onPause();
        adapter.notifyDataSetChanged();
        // Rebuilds the codes from the titles in their current order. This mapping must mirror the
        // one in init, since a title with no match here is left out of the saved order.
        List<Integer> homeCardOrder1 = new ArrayList<>();
        List<String> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(getString(R.string.home_tab_hr))) {
                homeCardOrder1.add(0);
            } else if (list.get(i).equals(getString(R.string.home_tab_sleep))) {
                homeCardOrder1.add(1);
            } else if (list.get(i).equals(getString(R.string.home_tab_two_text))) {
                homeCardOrder1.add(2);
            } else if (list.get(i).equals(getString(R.string.home_tab_blood))) {
                homeCardOrder1.add(3);
            } else if (list.get(i).equals(getString(R.string.ox_text))) {
                homeCardOrder1.add(4);
            } else if (list.get(i).equals(getString(R.string.glu_text))) {
                homeCardOrder1.add(5);
            } else if (list.get(i).equals(getString(R.string.uric_acid_text))) {
                homeCardOrder1.add(6);
            } else if (list.get(i).equals(getString(R.string.blood_fat_text))) {
                homeCardOrder1.add(7);
            }
        }
        // Saved on every pause, so the user's order is kept however the screen is left.
        SpUtils.saveJsonData("home_card_order", homeCardOrder1);
    }

    @Override
    public boolean onMove(int srcPosition, int targetPosition) {
        if (srcPosition < targetPosition) {
            for (int i = srcPosition; i < targetPosition; i++) {
                Collections.swap(adapter.getData(), i, i + 1);
            }
        } else {
            for (int i = srcPosition; i > targetPosition; i--) {
                Collections.swap(adapter.getData(), i, i - 1);
            }
        }
        // Reports one move that matches the shifted data; returning true accepts the drag step.
        adapter.notifyItemMoved(srcPosition, targetPosition);
        return true;
    }

    @Override
    public void onSwiped(int position) {

    }

}
