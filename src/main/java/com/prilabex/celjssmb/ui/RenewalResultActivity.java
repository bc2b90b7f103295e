/*
 * Shows the outcome of a refund request on one screen that has two states. The waiting state
 * starts the request through the presenter and offers a button that calls goWxKf. The completed
 * state offers a button that closes the screen. initData picks the state from the spUtils renewal
 * flag, and onRenewalResult sets that flag and moves to the completed state once the presenter
 * reports success.
 */
package com.prilabex.celjssmb.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pelrimex.baselib.base.BaseBindActivity;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.presenters.RenewalResultPresenter;
import com.pelrimex.baselib.utils.LaunchUtils;
import com.pelrimex.baselib.utils.Log;
import com.prilabex.celjssmb.databinding.ActivityRenewalResultBinding;

public class RenewalResultActivity extends BaseBindActivity<RenewalResultPresenter> implements Contact.RenewalResultDataView {
    private ActivityRenewalResultBinding viewBinding;

    /**
     * No extras are passed, because the screen picks its state from the stored flag rather than
     * from the intent.
     */
    public static void intentTo(Activity activity) {
        Intent intent = new Intent(activity, RenewalResultActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected RenewalResultPresenter createPresenter() {
        return new RenewalResultPresenter(this);
    }

    @Override
    protected View initContentViewBinding() {
        viewBinding = ActivityRenewalResultBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void setConfigure() {
        UserManage.behaviorReport("进入退费结果页面");
    }

    @Override
    protected void initData() {
        // The flag is true only after onRenewalResult has recorded a success, so a later visit
        // skips the request and goes straight to the completed state.
        boolean isRenewal = spUtils.getIsRenewal();
        if (isRenewal) {
            initPage(1);
        } else {
            initPage(0);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each button gets this listener only in its own state (see initPage), so only the button
        // that is showing can reach these branches.
        if (v == viewBinding.tvGoWx) {
            goWxUserServer();
        } else if (v == viewBinding.tvKnowFunc) {
            finish();
        }
    }

    private void goWxUserServer() {
        // goWxKf runs on this thread and returns before hideLoading, so the indicator covers only
        // that call. Its boolean result is only logged, and a false result shows the user nothing.
        showLoading();
        Toast.makeText(RenewalResultActivity.this, "正在尝试打开微信，请稍候...", Toast.LENGTH_SHORT).show();
        boolean isGo = LaunchUtils.getInstance().goWxKf();
        hideLoading();
        Log.d("cyvenor is goWxKf => " + isGo);
    }

    // 单页面区分
    // 0 => 等待退费
    // 1 => 退费结果
    public void initPage(int type) {
        // Type 0 calls renewal() every time it runs, so calling initPage(0) twice sends the
        // request twice. Any value other than 0 shows the completed state.
        if (type == 0) {
            getPresenter().renewal();
            viewBinding.containerLoading.setVisibility(View.VISIBLE);
            viewBinding.containerComplete.setVisibility(View.GONE);
            viewBinding.tvGoWx.setOnClickListener(this);
        } else {
            viewBinding.containerLoading.setVisibility(View.GONE);
            viewBinding.containerComplete.setVisibility(View.VISIBLE);
            viewBinding.tvKnowFunc.setOnClickListener(this);
        }

        pageType = type;
    }

    private int pageType;

    @Override
    protected void release() {
        UserManage.behaviorReport("关闭退费结果页面");
    }

    @Override
    public void onRenewalResult(String msg, int result) {
        // 1 => 退费成功
        if (result == 1) {
            // Only result 1 counts. Any other value leaves the waiting state on screen, and msg is
            // ignored. Storing the flag before initPage(1) makes the next visit open directly in
            // the completed state.
            UserManage.behaviorReport("退费结果页面_退费成功");
            spUtils.putIsRenewal(true);
            initPage(1);
        }
    }
}
