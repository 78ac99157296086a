package com.brirolor.soufit.dials;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.apiserver.ApiServer;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.function.device.dial.DialActivity;
import com.brirolor.soufit.function.device.dial.DialDetailActivity;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.watchsim.WatchSimulator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialMallTest {
    private ApiServer api;
    private WatchSimulator watch;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0);
        NetWorkManager.getInstance().init(api.getBaseUrl());
        AppConfig.getInstance().setLoginInfo(NetWorkManager.getRequest()
                .postUuidLogin(Collections.singletonMap("uuid", "dials-test")).blockingFirst());
    }

    @After
    public void tearDown() {
        MBleManager.getInstance().disconnect();
        ShadowLooper.idleMainLooper();
        NotifyWriteUtils.getInstance().restAll();
        AppConfig.getInstance().setLoginInfo(null);
        api.stop();
    }

    @Test
    public void freeDialIsBoughtDownloadedAndPushed() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        watch = new WatchSimulator("W1", "C1:22:33:44:55:66", WatchSimulator.Protocol.M2);
        MBleManager.getInstance().connect(watch.getAddress());
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        System.out.println("status " + NotifyWriteUtils.getInstance().getDataStatus() + " " + MBleManager.getInstance().isConnect());
        main.findViewById(R.id.main_tab_data_rbtn).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_view_dial).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        System.out.println("next " + next);
        Activity dial = Robolectric.buildActivity(DialActivity.class, next).setup().get();
        RecyclerView list = dial.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        layout(list);
        System.out.println("cats " + list.getAdapter().getItemCount());
        RecyclerView dials = list.getChildAt(0).findViewById(R.id.item_dial_category_img_recycler);
        layout(dials);
        System.out.println("dials " + dials.getChildCount() + " " + ((TextView) dials.getChildAt(0).findViewById(R.id.dial_mall_preview_name_tv)).getText());
        dials.getChildAt(0).performClick();
        next = shadowOf(dial).getNextStartedActivity();
        System.out.println("next " + next + " " + next.getStringExtra("value"));
        Activity detail = Robolectric.buildActivity(DialDetailActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.dial_detail_title);
        waitFor(() -> title.getText().length() > 0);
        System.out.println("title " + title.getText() + " " + ((TextView) detail.findViewById(R.id.dial_detail_size)).getText());
        detail.findViewById(R.id.dial_detail_sync_rl).performClick();
        TextView progress = detail.findViewById(R.id.dial_detail_progress_text);
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            sleep();
            if (i % 10 == 0) System.out.println("progress " + progress.getText() + " ota " + watch.getOtaBytes().length);
        }
        System.out.println("toast " + ShadowToast.getTextOfLatestToast() + " ota " + watch.getOtaBytes().length);
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            sleep();
            ShadowLooper.idleMainLooper();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
