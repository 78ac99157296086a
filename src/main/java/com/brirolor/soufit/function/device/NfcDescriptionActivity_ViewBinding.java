/*
 * ButterKnife view binding for NfcDescriptionActivity. The constructor looks up the title bar and
 * three image views by id under a root view and writes them into the activity's fields. unbind
 * nulls those fields and drops the activity reference, so the binding can be cleared only once.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class NfcDescriptionActivity_ViewBinding implements Unbinder {
    private NfcDescriptionActivity target;

    @UiThread
    public NfcDescriptionActivity_ViewBinding(NfcDescriptionActivity target) {
        // With no root given, lookups run from the window's decor view, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NfcDescriptionActivity_ViewBinding(NfcDescriptionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not of the given class;
        // the quoted field name is used in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.nfc_description_img1, "field 'img1'", ImageView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.nfc_description_img2, "field 'img2'", ImageView.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.nfc_description_img3, "field 'img3'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NfcDescriptionActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
    }
}
