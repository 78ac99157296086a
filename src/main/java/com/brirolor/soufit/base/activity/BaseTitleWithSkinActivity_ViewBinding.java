/*
 * Butter Knife binding for BaseTitleWithSkinActivity. Its constructors find the required TitleBar
 * with id tb_title in the given view, or in the window's decor view by default, and store it on
 * the activity.
 */
package com.brirolor.soufit.base.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class BaseTitleWithSkinActivity_ViewBinding implements Unbinder {

    private BaseTitleWithSkinActivity target;

    @UiThread
    public BaseTitleWithSkinActivity_ViewBinding(BaseTitleWithSkinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseTitleWithSkinActivity_ViewBinding(BaseTitleWithSkinActivity target, View source) {
        this.target = target;
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseTitleWithSkinActivity target = this.target;
        // unbind may run only once: a second call throws, because the target is cleared before the
        // view field is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
    }
}
