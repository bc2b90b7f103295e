/*
 * Ties a presenter and a host activity to the fragment's lifecycle. All setup happens inside
 * onCreateView, before the view is returned to the framework. Teardown is split: release runs in
 * onDestroyView, while the presenter's requests are disposed only in onDestroy. The back-stack and
 * animation methods only return defaults (false and 0) for subclasses to override.
 */
package com.pelrimex.baselib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvenor.baselib.base.BaseView;

/**
 * Fragment counterpart of BaseBindActivity: inflate, create the presenter, setConfigure, then
 * initData. The presenter may be null.
 */
public abstract class BaseBindFragment<P extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Runs before createPresenter, so presenter must not be used here.
     */
    protected abstract View initContentViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract P createPresenter();

    /**
     * Runs inside onCreateView, so views and presenter exist, but getView() still returns null
     * until onCreateView returns.
     */
    protected abstract void setConfigure();

    protected abstract void initData();

    /**
     * Called after super.onDestroyView, once for each view that is destroyed.
     */
    protected abstract void release();

    protected P presenter;

    /**
     * The host activity, set in onAttach, so it is there before setConfigure runs.
     */
    protected FragmentActivity fragmentActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireActivity throws when there is no host, but in onAttach the host is present.
        fragmentActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initContentViewBinding(inflater, container);
        presenter = createPresenter();
        setConfigure();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check is needed because createPresenter may return null, and because onDestroy can
        // run without onCreateView ever having run.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Loading goes through the host, when the host is a BaseView such as BaseBindActivity.
     */
    @Override
    public void showLoading(String loadingContent) {
        // When the host is not a BaseView, the call does nothing.
        if (fragmentActivity instanceof BaseView) {
            ((BaseView) fragmentActivity).showLoading(loadingContent);
        }
    }

    @Override
    public void hideLoading() {
        if (fragmentActivity instanceof BaseView) {
            ((BaseView) fragmentActivity).hideLoading();
        }
    }

    @Override
    public Context getViewContext() {
        // The host activity captured in onAttach; it is null before the first attachment.
        return fragmentActivity;
    }

    public boolean isNeed2Add2BackStack() {
        return false;
    }

    public boolean isNeedAddAnimation() {
        return false;
    }

    public int fragmentEnterAnim() {
        return 0;
    }

    public int fragmentExitAnim() {
        return 0;
    }

    public int fragmentPopEnterAnim() {
        return 0;
    }

    public int fragmentPopExitAnim() {
        return 0;
    }
}
