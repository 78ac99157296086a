/*
 * ButterKnife binder that looks up the title bar and recycler view in the activity's view tree,
 * assigns them to its fields, and clears them again on unbind.
 */
package com.brirolor.soufit.function.home.fragment.femaleHealth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MenstrualHistoryActivity_ViewBinding implements Unbinder {
    private MenstrualHistoryActivity target;

    public MenstrualHistoryActivity_ViewBinding(MenstrualHistoryActivity target) {
        // The window's decor view is the search root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MenstrualHistoryActivity_ViewBinding(MenstrualHistoryActivity target, View source) {
        this.target = target;

        // A view that is missing or of another type makes the lookup fail, naming the field in the
        // message.
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.history_mc_recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    }

    @Override
    public void unbind() {
        MenstrualHistoryActivity target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
        target.recyclerView = null;
    }
}
