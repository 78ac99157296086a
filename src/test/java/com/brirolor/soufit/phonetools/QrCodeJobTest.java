/*
 * Two Robolectric tests of the watch's QR code screens, each connecting a simulated watch through
 * WatchLink and walking from the main screen through device settings. The first test answers the
 * gallery picker with a generated QR image and passes it through the crop screen. It then checks
 * that the decoded text arrives in the next watch frame. The second test sets the device's
 * string-QR flags and has the watch report its supported payment and social types as bit masks. It
 * then checks, row by row with assertVisible, which rows the two DeviceStrQrCodeActivity screens
 * show. closeAll undoes the shared link and AppConfig state after each test.
 */
package com.brirolor.soufit.phonetools;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.device.DeviceSettingActivity;
import com.brirolor.soufit.function.qrcode.activity.CodeGenerateActivity;
import com.brirolor.soufit.function.qrcode.activity.DeviceQrCodeActivity;
import com.brirolor.soufit.function.qrcode.strqr.CodeStrGenerateActivity;
import com.brirolor.soufit.function.qrcode.strqr.DeviceStrQrCodeActivity;
import com.brirolor.watchsim.WatchSimulator;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J19: a payment QR image is picked, cropped, decoded and its text pushed to the watch; the watch's QR types pick the rows. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeJobTest {

    /**
     * The text encoded in the picked image; the first test compares the frame payload with it byte
     * for byte.
     */
    private static final String CODE = "https://qr.alipay.com/fkx12345";

    @After
    public void closeAll() {
        WatchLink.reset();
        // Clears the QR types the watch reported, so the next test starts with none, as its first
        // visibility check needs.
        AppConfig.getInstance().setSupportQrTypeBean(null);
    }

    @Test
    public void pickedQrImageIsDecodedAndItsTextSentToTheWatch() throws Exception {
        WatchSimulator watch = WatchLink.connect();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        WatchLink.main.findViewById(R.id.tv_moreSetting).performClick();
        DeviceSettingActivity settings = WatchLink.open(DeviceSettingActivity.class, shadowOf(WatchLink.main).getNextStartedActivity());
        settings.findViewById(R.id.rl_hand_wallet).performClick();
        DeviceQrCodeActivity types = WatchLink.open(DeviceQrCodeActivity.class, shadowOf(settings).getNextStartedActivity());
        // Without the string-QR flags, the wallet row leads to DeviceQrCodeActivity, whose Alipay
        // row opens the image-based generator.
        types.findViewById(R.id.device_qr_code_zfb_rl).performClick();
        CodeGenerateActivity generate = WatchLink.open(CodeGenerateActivity.class, shadowOf(types).getNextStartedActivity());

        generate.findViewById(R.id.code_generate_select_btn).performClick();
        // The select button starts a picker for a result; the test answers it with a file URI
        // instead of showing a gallery.
        ShadowActivity.IntentForResult picker = shadowOf(generate).getNextStartedActivityForResult();
        shadowOf(generate).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrImage())));
        // Receiving the picked image makes the generator start the crop screen for a result, which
        // the test opens and drives by hand.
        ShadowActivity.IntentForResult cropIntent = shadowOf(generate).getNextStartedActivityForResult();
        UCropActivity crop = WatchLink.open(UCropActivity.class, cropIntent.intent);
        WatchLink.idle(1);
        // The crop screen's OK has no id, so clickText finds it by its text.
        WatchLink.clickText(crop.getWindow().getDecorView(), crop.getString(android.R.string.ok));
        // The crop screen's own result code and intent are handed back to the generator, as the
        // platform would do when the crop screen finishes.
        shadowOf(generate).receiveResult(cropIntent.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        int from = watch.getFrames().size();
        // Lets the generator process the cropped image before sync is pressed.
        WatchLink.idle(1);
        generate.findViewById(R.id.code_generate_sync_btn).performClick();
        byte[] sent = WatchLink.awaitFrame(watch, from);
        // The payload from byte 12 on must be exactly CODE, so the text survived the pick, the
        // crop and the decode.
        String text = new String(sent, 12, sent.length - 12, StandardCharsets.UTF_8);
        assertEquals(CODE, text);
        // Byte 9 of the frame is expected to be 0 for this Alipay row.
        assertEquals(0, sent[9]);
    }

    @Test
    public void walletShowsOnlyTheQrTypesTheWatchSupports() {
        WatchSimulator watch = WatchLink.connect();
        // With these device flags set, the wallet row is expected to open DeviceStrQrCodeActivity
        // instead of the screen the first test gets.
        AppConfig.getInstance().getDeviceFun().setSupportStrPayQR(true);
        AppConfig.getInstance().getDeviceFun().setSupportPayalType(true);
        AppConfig.getInstance().getDeviceFun().setSupportSocialType(true);
        WatchLink.main.findViewById(R.id.tv_moreSetting).performClick();
        DeviceSettingActivity settings = WatchLink.open(DeviceSettingActivity.class, shadowOf(WatchLink.main).getNextStartedActivity());
        settings.findViewById(R.id.rl_hand_wallet).performClick();
        DeviceStrQrCodeActivity wallet = WatchLink.open(DeviceStrQrCodeActivity.class, shadowOf(settings).getNextStartedActivity());
        // nothing reported yet: no payment row
        assertEquals(View.GONE, wallet.findViewById(R.id.device_qr_code_zfb_rl).getVisibility());

        // payment types: Alipay (bit 0) and WeChat (bit 2)
        watch.sendFrame(0x02, 49, (byte) 0, (byte) 0, (byte) 0, (byte) 0x05);
        WatchLink.idle(1);
        // The last data byte 0x05 is binary 101, bits 0 and 2, so exactly the Alipay and WeChat
        // rows turn visible while PayPal, QQ and other stay gone.
        assertVisible(wallet, true, R.id.device_qr_code_zfb_rl, R.id.device_qr_code_wechat_rl);
        assertVisible(wallet, false, R.id.device_qr_code_paypal_rl, R.id.device_qr_code_qq_rl, R.id.device_qr_code_other_rl);
        wallet.findViewById(R.id.device_qr_code_wechat_rl).performClick();
        Intent code = shadowOf(wallet).getNextStartedActivity();
        // The WeChat row passes its bit number, 2, as the value extra to the generator.
        assertEquals(2, code.getIntExtra("value", -1));
        // Opening the string generator with that intent checks that it starts without error.
        WatchLink.open(CodeStrGenerateActivity.class, code);

        // social types: Facebook (bit 2 of the last byte) and Line (bit 0 of the byte before)
        settings.findViewById(R.id.rl_hand_business_card).performClick();
        // The settings screen is still open, so its business-card row opens a second
        // DeviceStrQrCodeActivity, this one for social types.
        DeviceStrQrCodeActivity cards = WatchLink.open(DeviceStrQrCodeActivity.class, shadowOf(settings).getNextStartedActivity());
        watch.sendFrame(0x02, 47, (byte) 0, (byte) 0, (byte) 0x01, (byte) 0x04);
        WatchLink.idle(1);
        // 0x01 in the byte before last sets bit 0 (Line), and 0x04 in the last byte sets bit 2
        // (Facebook); the WeChat, QQ and WhatsApp rows stay gone.
        assertVisible(cards, true, R.id.social_qr_code_facebook_rl, R.id.social_qr_code_line_rl);
        assertVisible(cards, false, R.id.social_qr_code_wechat_rl, R.id.social_qr_code_qq_rl, R.id.social_qr_code_whatapp_rl);
        // the payment flags stay as they were
        assertTrue(AppConfig.getInstance().getSupportQrTypeBean().isSupportPayWechat());
    }

    private static void assertVisible(Activity screen, boolean visible, int... rows) {
        for (int row : rows) {
            // The row's resource name is the failure message; not visible means GONE, so an
            // INVISIBLE row fails too.
            assertEquals(screen.getResources().getResourceEntryName(row), visible ? View.VISIBLE : View.GONE, screen.findViewById(row).getVisibility());
        }
    }

    /** A photo of a payment QR code, as the phone's gallery holds it. */
    private static File qrImage() throws Exception {
        // A 300 by 300 matrix; below, each true cell becomes a black pixel and every other cell a
        // white one.
        BitMatrix matrix = new QRCodeWriter().encode(CODE, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        // The file name is fixed in the cache directory, so each call overwrites the previous
        // image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pay.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect and the black and white pixels
            // are kept exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
