/*
 * Minimal activity that shows the app_start_bg layout and does nothing in init.
 */
package com.brirolor.soufit.base.activity;

import com.brirolor.soufit.R;

public class TestActivity extends BaseActivity {


    @Override
    protected int setLayoutId() {
        return R.layout.app_start_bg;
    }

    @Override
    protected void init() {
    }
}
