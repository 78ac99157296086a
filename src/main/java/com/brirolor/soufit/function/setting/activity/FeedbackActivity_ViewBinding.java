/*
 * Butter Knife binding for FeedbackActivity. The constructor resolves the title bar, text field,
 * submit button and counter by ID into the activity's fields, and routes debounced clicks on the
 * submit button to onClick. unbind nulls those fields and removes the listener, and may run only
 * once.
 */
package com.brirolor.soufit.function.setting.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    /**
     * Keeps the submit button so unbind can remove its click listener.
     */
    private View view7f09037f;

    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Without an explicit source view, views are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.etFeedBack = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'etFeedBack'", EditText.class);
        // The submit button is looked up once and used twice: it is cast into the field and also
        // given the click listener. The description names both uses, so a failed lookup reports
        // which.
        view = Utils.findRequiredView(source, R.id.feedback_submit_btn, "field 'feedback_submit_btn' and method 'onClick'");
        target.feedback_submit_btn = Utils.castView(view, R.id.feedback_submit_btn, "field 'feedback_submit_btn'", Button.class);
        view7f09037f = view;
        // DebouncingOnClickListener drops clicks that come right after one it just handled, which
        // limits duplicate submits from rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tv_word_limit = Utils.findRequiredViewAsType(source, R.id.tv_word_limit, "field 'tv_word_limit'", TextView.class);
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // target is cleared first, so a repeated unbind fails fast with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
        target.etFeedBack = null;
        target.feedback_submit_btn = null;
        target.tv_word_limit = null;

        view7f09037f.setOnClickListener(null);
        view7f09037f = null;
    }
}
