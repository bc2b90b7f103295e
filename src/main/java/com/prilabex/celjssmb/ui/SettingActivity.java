/*
 * Inflates the settings layout through view binding behind a plain BasePresenter, while the
 * configure, data and release hooks do nothing, so the screen shows only what the layout itself
 * defines.
 */
package com.prilabex.celjssmb.ui;

import android.view.View;

import com.pelrimex.baselib.base.BaseBindActivity;
import com.pelrimex.baselib.base.BasePresenter;
import com.prilabex.celjssmb.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseBindActivity<BasePresenter> {
    private ActivitySettingBinding viewBinding;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected View initContentViewBinding() {
        viewBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void setConfigure() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void release() {

    }
}
