/*
 * Looks up the title bar and the seven weekday checkboxes of BasicRepetitionPeriodActivity in the
 * given view tree, assigns them to its fields, and clears those fields again on unbind. No click
 * listeners are attached here, so unbind has nothing to detach beyond the field references.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class BasicRepetitionPeriodActivity_ViewBinding implements Unbinder {
    private BasicRepetitionPeriodActivity target;

    public BasicRepetitionPeriodActivity_ViewBinding(BasicRepetitionPeriodActivity target) {
        // Binding against the decor view searches the whole window layout.
        this(target, target.getWindow().getDecorView());
    }

    public BasicRepetitionPeriodActivity_ViewBinding(BasicRepetitionPeriodActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name in its error if the layout lacks the id.
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.cb_one = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cb_one'", CheckBox.class);
        target.cb_two = Utils.findRequiredViewAsType(source, R.id.cb_two, "field 'cb_two'", CheckBox.class);
        target.cb_three = Utils.findRequiredViewAsType(source, R.id.cb_three, "field 'cb_three'", CheckBox.class);
        target.cb_four = Utils.findRequiredViewAsType(source, R.id.cb_four, "field 'cb_four'", CheckBox.class);
        target.cb_five = Utils.findRequiredViewAsType(source, R.id.cb_five, "field 'cb_five'", CheckBox.class);
        target.cb_six = Utils.findRequiredViewAsType(source, R.id.cb_six, "field 'cb_six'", CheckBox.class);
        target.cb_seven = Utils.findRequiredViewAsType(source, R.id.cb_seven, "field 'cb_seven'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes any second unbind call throw at the check below rather than
        // repeat the work.
        BasicRepetitionPeriodActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
        target.cb_one = null;
        target.cb_two = null;
        target.cb_three = null;
        target.cb_four = null;
        target.cb_five = null;
        target.cb_six = null;
        target.cb_seven = null;
    }
}
