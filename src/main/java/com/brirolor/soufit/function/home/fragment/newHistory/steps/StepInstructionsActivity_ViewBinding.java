/*
 * Binds the single TitleBar of StepInstructionsActivity from a root view, which defaults to the
 * window's decor view. unbind nulls that field and throws if called twice.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.steps;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class StepInstructionsActivity_ViewBinding implements Unbinder {
    private StepInstructionsActivity target;

    public StepInstructionsActivity_ViewBinding(StepInstructionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StepInstructionsActivity_ViewBinding(StepInstructionsActivity target, View source) {
        this.target = target;

        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    }

    public void unbind() {
        StepInstructionsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the guard above.
        this.target = null;

        target.tb_title = null;
    }
}
