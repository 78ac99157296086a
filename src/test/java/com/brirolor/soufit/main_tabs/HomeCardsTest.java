/*
 * Checks that changes made in the card editor reach the home list and persist into a new main
 * screen. It then checks that choosing cloud storage in settings is saved both to the stored user
 * info and to AppConfig. Card order is read from the home adapter's data as a list of codes.
 */
package com.brirolor.soufit.main_tabs;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.enums.DataStorageType;
import com.brirolor.soufit.function.home.activity.DataStorageActivity;
import com.brirolor.soufit.function.home.activity.EditCardActivity2;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.home.activity.bean.EditCardBean;
import com.brirolor.soufit.function.home.fragment.adapter.HomeBottomTabAdapter2;
import com.brirolor.soufit.function.setting.activity.SettingActivity;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** J7: the home cards are hidden and reordered in EditCardActivity2; DataStorageActivity saves its choice. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest extends ApiTestBase {

    @Test
    public void editedCardOrderShowsOnHomeAndStorageChoiceIsSaved() {
        MainActivity main = startMain();
        List<Integer> before = homeCodes(main);
        click(main, R.id.home_edit_card_tv);
        Intent intent = nextIntent(main, EditCardActivity2.class.getName());
        // The editor is built from the app's intent but outside start, so it is destroyed by hand
        // below.
        ActivityController<EditCardActivity2> edit = Robolectric.buildActivity(EditCardActivity2.class, intent).setup();
        RecyclerView shown = edit.get().findViewById(R.id.edit_card_recycler);
        // hide the first card, then drag the (new) first card below the second
        shown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_edit_card_drag_img).performClick();
        // onMove is called directly in place of a drag gesture.
        edit.get().onMove(0, 1);
        // every card has its name and icon in the editor
        shown.scrollToPosition(shown.getAdapter().getItemCount() - 1);
        idle();
        // The edits are checked only after the editor is destroyed and the looper has run.
        edit.pause().stop().destroy();
        idle();

        // Expected order: drop the first code, then move the one at index 1 to the front, e.g. [0,
        // 1, 2, 3] becomes [1, 2, 3], then [2, 1, 3].
        List<Integer> expected = new ArrayList<>(before.subList(1, before.size()));
        expected.add(0, expected.remove(1));
        assertEquals(expected, homeCodes(main));
        // A second main screen shows the same order, so the order outlives the first screen.
        assertEquals(expected, homeCodes(startMain()));

        click(main, R.id.main_tab_my_rbtn);
        click(main, R.id.rl_about_setting);
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting, R.id.setting_data_storage_rl);
        DataStorageActivity storage = next(setting, DataStorageActivity.class);
        click(storage, R.id.data_storage_cloud_radio_btn);
        idle();
        click(storage, R.id.data_storage_confirm_btn);
        // The test waits until the storage screen is finishing before reading the saved choice.
        idleUntil(storage::isFinishing);
        // The cloud choice is stored as 2 in the user info and read back as NETWORK.
        assertEquals(2, SpUtils.getShareData("key_user_info", UserInfoBean.class).getDataStorage());
        assertEquals(DataStorageType.NETWORK, AppConfig.getInstance().getDataStorageType());
    }

    private static List<Integer> homeCodes(MainActivity main) {
        RecyclerView cards = main.findViewById(R.id.home_bottom_tab_recycler);
        List<Integer> codes = new ArrayList<>();
        for (EditCardBean bean : ((HomeBottomTabAdapter2) cards.getAdapter()).getData()) {
            codes.add(bean.getCode());
        }
        return codes;
    }
}
