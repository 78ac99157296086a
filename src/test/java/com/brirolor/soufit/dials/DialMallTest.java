/*
 * Opens the dial list and checks the first category and first dial of the catalogue, then syncs
 * that free dial from its detail screen. Success is judged by the toast, the bytes the watch
 * received, the owned-dial list and the sync label coming back.
 */
package com.brirolor.soufit.dials;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.function.device.dial.DialActivity;
import com.brirolor.soufit.function.device.dial.DialDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** J22: the dial mall lists the stand-in's catalogue; a free dial is bought, downloaded and pushed. */
@RunWith(RobolectricTestRunner.class)
public class DialMallTest extends DialTestBase {

    @Test
    public void freeDialIsBoughtDownloadedAndPushedToTheWatch() throws Exception {
        start(null);
        DialActivity dials = openDials();
        RecyclerView categories = dials.findViewById(R.id.recycler_view);
        // The categories load asynchronously, so the test waits for both of them.
        waitFor(() -> categories.getAdapter().getItemCount() == 2);
        TextView name = row(categories, 0).findViewById(R.id.item_dial_category_name_tv);
        assertEquals("Classic", name.getText().toString());
        RecyclerView classic = row(categories, 0).findViewById(R.id.item_dial_category_img_recycler);
        TextView first = row(classic, 0).findViewById(R.id.dial_mall_preview_name_tv);
        assertEquals("Simple", first.getText().toString());

        row(classic, 0).performClick();
        DialDetailActivity detail = next(dials, DialDetailActivity.class);
        TextView size = detail.findViewById(R.id.dial_detail_size);
        // The size text appears once the detail has loaded, and must read exactly 20KB.
        waitFor(() -> size.getText().toString().equals("20KB"));
        detail.findViewById(R.id.dial_detail_sync_rl).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(detail.getString(R.string.contact_synchronize_success), ShadowToast.getTextOfLatestToast());
        byte[] pushed = watch.getOtaBytes();
        // 20KB is 20 × 1024 = 20,480 bytes.
        assertEquals(20480, pushed.length);
        // The pushed file begins with the ASCII bytes of D101.
        assertArrayEquals("D101".getBytes(), Arrays.copyOf(pushed, 4));
        // After buying, dial 101 must be the only owned dial.
        assertEquals(Collections.singletonList(101L), ownedDials());
        // When the push is done, the progress label returns to the sync text.
        assertEquals(detail.getString(R.string.text_sync), ((TextView) detail.findViewById(R.id.dial_detail_progress_text)).getText().toString());
    }
}
