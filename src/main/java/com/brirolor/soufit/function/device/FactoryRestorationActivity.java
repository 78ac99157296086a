/*
 * Shows a restore-factory-settings screen whose single button asks for confirmation in a bottom
 * sheet and then sends the reset command to the connected band. The command path depends on the
 * device type: type 1 goes through HryWriteCommandToBle, and any other type writes CommandUtils
 * bytes through NotifyWriteUtils.
 */
package com.brirolor.soufit.function.device;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.view.dialog.CustomBottomSheetDialog;
import com.brirolor.soufit.view.dialog.DialogHelper;

public class FactoryRestorationActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;


    @Override
    protected void init() {
        tb_title.setTitle(R.string.restore_factory_settings, Color.BLACK);
        tb_title.setLeftImage(R.mipmap.icon_ui_back);
        tb_title.setTitleBg(R.color.trans);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_restora;
    }

    @OnClick({R.id.tv_restoration
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_restoration:
                // Nothing happens unless BleUtils reports the device idle, and no message is shown
                // in that case.
                if (BleUtils.isDeviceIdle()) {
                    CustomBottomSheetDialog sheetDialog =
                            DialogHelper.getBottomSheetDialog(this, getString(R.string.confirm_restore_factory_settings));
                    sheetDialog.setOnCancelClickListener(v -> sheetDialog.dismiss());
                    sheetDialog.setOnSureClickListener(v -> {
                        // Confirming while disconnected sends nothing, but the sheet still closes.
                        if (isConnect()) {
                            if (MBleManager.getInstance().getDeviceType() == 1) {
                                HryWriteCommandToBle.restoreFactory();
                            } else {
                                NotifyWriteUtils.getInstance().write(CommandUtils.sendRestoreFactory());
                            }
                        }
                        sheetDialog.dismiss();
                    });
                    sheetDialog.show();
                }
                break;
        }
    }

}
