package com.brirolor.soufit.ble.ota;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brirolor.soufit.ble.bean.OtaBean;

import java.util.List;

/**
 * Updates several firmware parts one after the other through OTAUtils, with one progress from 0
 * to 100 over all of them.
 */
public class MultipleOTAUtils {

    /** Pause between two parts, so the watch can switch its channels back and forth. */
    private static final long NEXT_PART_DELAY = 3000;

    private final Context context;
    private final List<OtaBean> parts;
    private final OTAUtils.Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int index = 0;

    public MultipleOTAUtils(Context context, List<OtaBean> parts, OTAUtils.Callback callback) {
        this.context = context;
        this.parts = parts;
        this.callback = callback;
        startPart();
    }

    private void startPart() {
        if (parts == null || index >= parts.size()) {
            callback.OTAFinish();
            return;
        }
        OtaBean part = parts.get(index);
        OTAUtils otaUtils = new OTAUtils(context, part.getMainCommandId(), part.getSecondCommandId(), part.getPath(), "", false);
        otaUtils.setCallback(new OTAUtils.Callback() {
            @Override
            public void progress(int progress) {
                callback.progress((index * 100 + progress) / parts.size());
            }

            @Override
            public void OTAFinish() {
                index++;
                if (index >= parts.size()) {
                    callback.progress(100);
                    callback.OTAFinish();
                } else {
                    handler.postDelayed(MultipleOTAUtils.this::startPart, NEXT_PART_DELAY);
                }
            }

            @Override
            public void OTAError() {
                callback.OTAError();
            }
        });
    }
}
