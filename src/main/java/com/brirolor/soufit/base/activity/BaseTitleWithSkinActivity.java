/*
 * Base activity for screens with a TitleBar bound to tb_title; its getter reports true for
 * skin-following title backgrounds, and init does nothing.
 */
package com.brirolor.soufit.base.activity;

import butterknife.BindView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public abstract class BaseTitleWithSkinActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;

    private boolean isTitleBarBgWithSkinChange = true;


    public boolean isTitleBarBgWithSkinChange() {
        return isTitleBarBgWithSkinChange;
    }


    @Override
    protected void init() {
    }

}
