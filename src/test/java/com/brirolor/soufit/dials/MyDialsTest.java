/*
 * Runs one end-to-end scenario in which two dials are bought on the API server by order-then-pay
 * calls, the watch reports its installed dials, and the same ownership is checked on the dial
 * screen's "my" tab, in the my-dials list and its jump to the full online list. One owned dial is
 * then pushed to the watch again and deleted from the edit screen. Each check waits with waitFor
 * because network replies arrive off the main looper.
 */
package com.brirolor.soufit.dials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.function.device.MyDialActivity;
import com.brirolor.soufit.function.device.OnlineDialActivity;
import com.brirolor.soufit.function.device.OwnerDialDetailActivity;
import com.brirolor.soufit.function.device.dial.DialActivity;
import com.brirolor.soufit.function.device.dial.DialEditActivity;
import com.brirolor.soufit.network.NetWorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** J23: my dials from the stand-in and the watch, the full list, an owned dial pushed again, delete. */
@RunWith(RobolectricTestRunner.class)
public class MyDialsTest extends DialTestBase {

    @Test
    public void ownedDialsAreListedPushedAgainAndDeleted() throws Exception {
        start(null);
        // Each purchase is a created order followed by its payment, and blockingFirst finishes
        // both calls before the watch frame goes out, so every later list already has two owned
        // dials.
        for (String dial : new String[]{"101", "102"}) {
            String order = NetWorkManager.getRequest().postCreateOrder(Collections.singletonMap("dial_id", dial)).blockingFirst().getOrder_id();
            NetWorkManager.getRequest().postPayOrder(Collections.singletonMap("order_id", order)).blockingFirst();
        }
        // the watch reports its dials: 2 of them, D101 current; background and dial sizes
        watch.sendFrame(0x0B, 0x09, new byte[]{2, (byte) 0xD1, 1, (byte) 0x80, 0, (byte) 0xD1, 1, 0, 0, (byte) 0xF0, 0, 0, 1, 0, 0});
        // Idling here lets the app handle the watch's report before any dial screen is built.
        ShadowLooper.idleMainLooper();

        DialActivity dials = openDials();
        dials.findViewById(R.id.tab_my).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView mine = dials.findViewById(R.id.recycler_view);
        TextView current = dials.findViewById(R.id.tv_dial_name);
        // Both conditions must hold at once: the current-dial name appears only after the watch's
        // report is handled, while the row count depends on the network reply.
        waitFor(() -> count(mine) == 2 && current.getText().toString().equals("Simple"));

        // The dial screen stays open here and is used again for the edit step further down.
        MyDialActivity my = open(MyDialActivity.class, null);
        RecyclerView list = my.findViewById(R.id.my_dial_recycler);
        waitFor(() -> count(list) == 2);
        my.findViewById(R.id.my_dial_to_mall).performClick();
        RecyclerView all = next(my, OnlineDialActivity.class).findViewById(R.id.online_dial_recycler);
        // Four rows, more than the two owned, shows this screen lists the whole online set and not
        // only the user's dials.
        waitFor(() -> count(all) == 4);

        // Row 1 is clicked before the title bar's child at index 3; next then fails unless that
        // pair of clicks started OwnerDialDetailActivity.
        row(list, 1).performClick();
        ((ViewGroup) my.findViewById(R.id.tb_title)).getChildAt(3).performClick();
        OwnerDialDetailActivity owner = next(my, OwnerDialDetailActivity.class);
        TextView title = owner.findViewById(R.id.dial_detail_title);
        waitFor(() -> title.getText().toString().equals("Hands"));
        owner.findViewById(R.id.dial_detail_sync_rl).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(owner.getString(R.string.contact_synchronize_success), ShadowToast.getTextOfLatestToast());
        // The watch must hold exactly 30720 transferred bytes once the success toast has shown.
        assertEquals(30720, watch.getOtaBytes().length);

        // The edit screen is started from the earlier dial screen, so next reads that screen's
        // started intent and not the one from my.
        dials.findViewById(R.id.tv_edit).performClick();
        DialEditActivity edit = next(dials, DialEditActivity.class);
        RecyclerView editList = edit.findViewById(R.id.dial_edit_list);
        waitFor(() -> count(editList) == 2);
        edit.findViewById(R.id.dial_edit_check_box).performClick();
        edit.findViewById(R.id.dial_edit_delete_image).performClick();
        waitFor(() -> count(editList) == 0);
        // Asking the server directly shows the delete reached it, not only the on-screen list.
        assertTrue(ownedDials().isEmpty());
    }
}
