/*
 * Walks a new guest through the profile form. Each missing or invalid field draws its message,
 * wheel picks fill sex, birthday, height and weight, and an avatar goes through the system photo
 * picker and the crop screen. Saving must store the profile both locally and on the server, and
 * both copies are read back and compared. Switching to imperial units is then checked on the home
 * screen and in the profile, where weight is shown, picked and sent in pounds. The helpers drive
 * the dialogs and popup wheels the form opens, and serverProfile turns the asynchronous profile
 * request into a plain string.
 */
package com.brirolor.soufit.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.home.activity.SetUnitActivity;
import com.brirolor.soufit.function.login.activity.AccountInfoActivity;
import com.brirolor.soufit.function.login.activity.LoginActivity;
import com.brirolor.soufit.function.userinfo.activity.UserInfoActivity;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.network.request.RequestUtils;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.weigan.loopview.LoopView;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J5: a new user's profile (nickname, sex, birthday, height, weight, avatar), saved and posted; units switch. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AccountTestBase {

    @Test
    public void profileIsSavedAndPostedAndUnitsSwitch() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.privacy_user_cb);
        click(login, R.id.login_skip_tv);
        AccountInfoActivity accountInfo = next(login, AccountInfoActivity.class);
        click(accountInfo, R.id.account_info_next_btn);
        UserInfoActivity info = next(accountInfo, UserInfoActivity.class);

        // Saving the empty form must stop at the nickname, the first field it checks.
        click(info, R.id.login_btn);
        awaitToast(info.getString(R.string.nick_name_input_hint)); // the first missing field
        click(info, R.id.user_info_nick_rl);
        // "Abc" must be refused as too short before "Runner" is accepted.
        nickname("Abc");
        awaitToast(info.getString(R.string.text_nickname_too_short));
        nickname("Runner");
        pick(info, R.id.user_info_sex_rl, R.id.loop_view, 1);          // woman
        pick(info, R.id.user_info_birthday_rl, R.id.date_year_loop, 90); // 1990
        pick(info, R.id.user_info_height_rl, R.id.loop_view, 130);     // 180 cm
        pick(info, R.id.user_info_weight_rl, R.id.loop_view, 40);      // 70 kg

        // avatar: gallery, the system picker's image, cropped
        click(info, R.id.user_info_avatar_rl);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The camera permission is granted in the shadow application and then passed to the
        // activity's own callback, after which it must open the photo picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        info.onRequestPermissionsResult(1003, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(info).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        // A 40 x 30 PNG written to the cache is returned as the picker's result.
        File photo = new File(info.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picked image must be handed to the crop screen, and the crop screen's result is
        // forwarded back to the profile with its own code and data.
        Intent cropRequest = nextIntent(info, UCropActivity.class);
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropRequest).setup().get();
        clickText(crop.getWindow().getDecorView(), crop.getString(android.R.string.ok));
        shadowOf(info).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // The avatar path saved in preferences must lie in the crop screen's cache folder.
        assertEquals(crop.getCacheDir(), new File((String) SpUtils.getData("key_user_head_path", "")).getParentFile());

        click(info, R.id.login_btn);
        MainActivity main = next(info, MainActivity.class);
        UserInfoBean saved = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        // Wheel index 1 for sex is saved as 2, and the birthday is compared by its first four
        // characters only.
        assertEquals("Runner 2 1990 180 70", saved.getNickname() + " " + saved.getSex() + " "
                + saved.getBirthday().substring(0, 4) + " " + saved.getStature() + " " + saved.getWeight());
        // The server copy is read back and concatenated, so Runner with 180 and 70 must give
        // "Runner18070".
        assertEquals(saved.getNickname() + 180 + 70, serverProfile(p -> p.getNickname() + p.getStature() + p.getWeight()));

        // imperial units: the home screen shows miles, the profile shows and takes pounds
        click(main, R.id.main_tab_my_rbtn);
        click(main, R.id.fragment_my_unit_rl);
        SetUnitActivity units = next(main, SetUnitActivity.class);
        // Choosing imperial must switch the distance unit on the main screen that is still open to
        // miles.
        click(units, R.id.unit_imperial_rb);
        assertEquals(main.getString(R.string.unit_miles), ((TextView) main.findViewById(R.id.home_today_distance_unit_tv)).getText());
        click(main, R.id.my_user_info_rl);
        info = next(main, UserInfoActivity.class);
        TextView weight = info.findViewById(R.id.user_info_weight_tv);
        // 70 kg must show as 154 lb (70 × 2.2046 ≈ 154.3), and 180 cm as 71 inches (180 / 2.54 ≈
        // 70.9), both rounded to whole numbers.
        await(() -> ("154" + main.getString(R.string.unit_lb)).contentEquals(weight.getText()));
        assertEquals("71" + main.getString(R.string.unit_inch), ((TextView) info.findViewById(R.id.user_info_height_tv)).getText().toString());
        pick(info, R.id.user_info_weight_rl, R.id.loop_view, 94);      // 160 lb
        click(info, R.id.login_btn);
        // Saving an existing profile ends with the success message rather than opening the main
        // screen.
        awaitToast(info.getString(R.string.setting_success_text));
        // The server must then hold institution 2 and weight 160, the pounds exactly as picked.
        assertEquals("2 160", serverProfile(p -> p.getInstitution() + " " + p.getWeight()));
    }

    /**
     * Types into the text field of the latest dialog and presses its right button, so it only
     * works while the nickname dialog is the most recent one.
     */
    private static void nickname(String name) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(name);
        dialog.findViewById(R.id.tv_dialog_right).performClick();
    }

    /** Opens a row's wheel, turns it to index and confirms. */
    private static void pick(Activity activity, int row, int wheel, int index) {
        click(activity, row);
        // The wheel lives in the application's latest popup window, which opens only after the row
        // click above.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((LoopView) popup.getContentView().findViewById(wheel)).setCurrentPosition(index);
        popup.getContentView().findViewById(R.id.confirm_tv).performClick();
    }

    /**
     * The one-element array carries the answer out of the callbacks. A failure stores "error", so
     * the wait ends and the caller's comparison fails instead of the wait running on.
     */
    private String serverProfile(java.util.function.Function<UserInfoBean, String> fields) {
        String[] result = new String[1];
        RequestUtils.getUserInfo(bean -> result[0] = fields.apply(bean.getDecodeInfo()), e -> result[0] = "error");
        await(() -> result[0] != null);
        return result[0];
    }
}
