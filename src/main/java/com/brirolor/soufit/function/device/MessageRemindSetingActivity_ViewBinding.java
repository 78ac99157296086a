/*
 * Binds MessageRemindSetingActivity's title bar and its ten checkboxes from a view tree into the
 * activity's fields, then clears them again in unbind. No listeners are attached here, so unbind
 * only has to null the fields. A second unbind throws, because target is cleared on the first
 * call.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class MessageRemindSetingActivity_ViewBinding implements Unbinder {
    private MessageRemindSetingActivity target;

    public MessageRemindSetingActivity_ViewBinding(MessageRemindSetingActivity activity){
        // Searches from the window's decor view, so the layout must already be set on the
        // activity, or the required lookups throw.
        this(activity,activity.getWindow().getDecorView());
    }

    public MessageRemindSetingActivity_ViewBinding(MessageRemindSetingActivity target, View source){
        this.target=target;
        // Each lookup throws if the id is missing or the view is not of that class, and the quoted
        // string names the field in that error.
        target.tb_title=Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);

        target.cb_sms=Utils.findRequiredViewAsType(source,R.id.cb_sms,"field 'cb_sms'",CheckBox.class);
        target.cb_wechat=Utils.findRequiredViewAsType(source,R.id.cb_wechat,"field 'cb_wechat'",CheckBox.class);
        target.cb_qq=Utils.findRequiredViewAsType(source,R.id.cb_qq,"field 'cb_qq'",CheckBox.class);
        target.cb_facebook=Utils.findRequiredViewAsType(source,R.id.cb_facebook,"field 'cb_facebook'",CheckBox.class);
        target.cb_twitter=Utils.findRequiredViewAsType(source,R.id.cb_twitter,"field 'cb_twitter'",CheckBox.class);
        target.cb_skype=Utils.findRequiredViewAsType(source,R.id.cb_skype,"field 'cb_skype'",CheckBox.class);
        // The view id cb_whatspp differs from the field name cb_whatsapp, so renaming either one
        // needs this line and the layout checked.
        target.cb_whatsapp=Utils.findRequiredViewAsType(source,R.id.cb_whatspp,"field 'cb_whatsapp'",CheckBox.class);
        target.cb_line=Utils.findRequiredViewAsType(source,R.id.cb_line,"field 'cb_line'",CheckBox.class);
        target.cb_kakao_talk=Utils.findRequiredViewAsType(source,R.id.cb_kakao_talk,"field 'cb_kakao_talk'",CheckBox.class);
        target.cb_instagram=Utils.findRequiredViewAsType(source,R.id.cb_instagram,"field 'cb_instagram'",CheckBox.class);


    }

    @Override
    public void unbind(){
        MessageRemindSetingActivity target=this.target;
        if(target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields, which is what makes a later unbind call fail at the
        // check above.
        this.target=null;
        target.tb_title=null;
        target.cb_sms=null;
        target.cb_wechat=null;
        target.cb_qq=null;
        target.cb_facebook=null;
        target.cb_twitter=null;
        target.cb_skype=null;
        target.cb_whatsapp=null;
        target.cb_line=null;
        target.cb_kakao_talk=null;
        target.cb_instagram=null;
    }
}
