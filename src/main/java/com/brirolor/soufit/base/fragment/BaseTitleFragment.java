/*
 * Fragment base that binds the status bar view a second time and gives init an empty default.
 */
package com.brirolor.soufit.base.fragment;

import android.view.View;

import butterknife.BindView;

import com.brirolor.soufit.R;

/**
 * 带标题栏的fragment
 */
public abstract class BaseTitleFragment extends BaseFragment {

    @BindView(R.id.view_status_bar)
    View view_status_bar;


    @Override
    protected void init() {

    }

}
