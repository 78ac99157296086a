/*
 * Posts a step total of 12000 straight through NetWorkManager before any screen opens, so the home
 * level and the ranking start from a value the server already holds rather than one counted on the
 * device. The test then opens the ranking from the home title, likes the first row, and opens a
 * second ranking screen to read the like count back. Each check polls the views through idleUntil,
 * because the screens fill in after their requests return.
 */
package com.brirolor.soufit.main_tabs;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.home.activity.StepRankActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.utils.SignUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** J8: the member level on the home and the daily step ranking with its like, from the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RankLevelTest extends ApiTestBase {

    @Test
    public void homeShowsServerLevelAndRankingCountsALike() {
        // the account already reported 12000 steps (e.g. from another phone)
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("step_total", "12000");
        // getSign is called only after step_total is added, so the map it receives already holds
        // that key.
        map.put("sign", SignUtils.getSign(map, true));
        // blockingFirst makes the post complete before MainActivity starts, so the home screen's
        // first load already sees the 12000 steps.
        NetWorkManager.getRequest().postAddMemberLife(map).blockingFirst();

        MainActivity main = startMain();
        TextView level = main.findViewById(R.id.home_level_tv);
        // The test expects a total of 12000 steps to come back as level Lv2.
        idleUntil(() -> "Lv2".equals(level.getText().toString()));
        assertEquals("12000 steps in total", text(main, R.id.home_level_experience_tv));

        click(main, R.id.home_title_rl);
        StepRankActivity rank = next(main, StepRankActivity.class);
        // contains("1") only needs the rank text to include a 1, so "1st" or "No. 1" would also
        // pass.
        idleUntil(() -> text(rank, R.id.step_rank_ranking_tv).contains("1"));
        assertEquals("12000", text(rank, R.id.step_rank_step_num_tv));
        assertEquals("0", text(rank, R.id.step_rank_like_num_tv));
        RecyclerView rows = rank.findViewById(R.id.step_rank_recycler);
        idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // The first row is the account's own entry, since it is the one that reached 12000 steps.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_step_rank_like_ll).performClick();
        // The row's holder is looked up again after the click, and its like count must reach 1.
        TextView rowLikes = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_step_rank_like_num_tv);
        idleUntil(() -> "1".equals(rowLikes.getText().toString()));

        // the like is counted by the server: a new ranking screen shows it
        StepRankActivity again = start(StepRankActivity.class, null);
        idleUntil(() -> "1".equals(text(again, R.id.step_rank_like_num_tv)));
    }

    /**
     * Casts whatever view has the id to TextView, so an id that is missing or not a text view
     * fails the test with an exception rather than an assertion.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
