/*
 * Assigns DevInformationActivity's seven view fields from the layout by id and clears them again
 * on unbind. No listeners are attached, so binding and unbinding only set and reset references.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class DevInformationActivity_ViewBinding implements Unbinder {
    private DevInformationActivity target;


    /**
     * Binds against the window's decor view, so each id is searched across the whole activity
     * window.
     */
    public DevInformationActivity_ViewBinding(DevInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DevInformationActivity_ViewBinding(DevInformationActivity target, View source) {
        this.target = target;

        // A missing id or a view of a different type makes the lookup throw, with the field name
        // in the message.
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.tv_publishTime = Utils.findRequiredViewAsType(source, R.id.tv_publishTime, "field 'tv_publishTime'", TextView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.tv_info_devMac=Utils.findRequiredViewAsType(source, R.id.tv_info_devMac, "field 'tv_info_devMac'", TextView.class);
        target.tv_info_devName=Utils.findRequiredViewAsType(source, R.id.tv_info_devName, "field 'tv_info_devName'", TextView.class);
        target.tv_devMac = Utils.findRequiredViewAsType(source, R.id.tv_devMac, "field 'tv_devMac'", TextView.class);
        target.tv_devName = Utils.findRequiredViewAsType(source, R.id.tv_devName, "field 'tv_devName'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind may run only once: it nulls target first, so a second call finds null and throws
        // IllegalStateException.
        DevInformationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity's view fields are null, so any later code that touches them,
        // such as init, would fail with a NullPointerException.
        target.tb_title = null;
        target.tv_publishTime = null;
        target.tv_version = null;

        target.tv_info_devMac=null;
        target.tv_info_devName=null;
        target.tv_devMac = null;
        target.tv_devName = null;
    }
}
