/*
 * Shows the identify screen by inflating its view-binding layout. It uses no presenter and has
 * empty lifecycle hooks.
 */
package com.prilabex.celjssmb.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrimex.baselib.base.BaseBindFragment;
import com.pelrimex.baselib.base.BasePresenter;
import com.prilabex.celjssmb.databinding.FragmentIdentifyBinding;

public class IdentifyFragment extends BaseBindFragment<BasePresenter>{

    FragmentIdentifyBinding viewBinding;

    @Override
    protected View initContentViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own getLayoutInflater(), not the supplied inflater, and
        // does not attach to container. The binding's root becomes the fragment's content view.
        viewBinding = FragmentIdentifyBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so nothing here may rely on one.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void release() {

    }

    @Override
    protected void setConfigure() {

    }
}
