/*
 * Finishes itself as soon as init runs; setLayoutId only names its layout resource.
 */
package com.brirolor.soufit.function.home.activity;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;

public class GlobalDialogActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_global_dialog;
    }

    @Override
    protected void init() {
        finish();
    }
}
