/*
 * Decides how the app leaves the splash screen. If the stored protocol flag is not set, it shows
 * PopProtocol and waits for onProtocolResult. Otherwise it fires the review-permission request and
 * opens MainActivity at once. After the user agrees, it initialises the application object, fires
 * the same request, and then waits for XStoneApplication.oaid_get_finish. The wait polls every 100
 * ms through mhandler and proceeds once the flag is set or about 3000 ms have passed.
 */
package com.prilabex.celjssmb.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;

import com.pelrimex.baselib.base.BaseBindActivity;
import com.pelrimex.baselib.entities.UserInfoEntity;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.pop.PopProtocol;
import com.pelrimex.baselib.presenters.MainPresenter;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.SPUtils;
import com.prilabex.celjssmb.XStoneApplication;
import com.prilabex.celjssmb.databinding.ActivitySplashBinding;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Response;

public class SplashActivity extends BaseBindActivity<MainPresenter> implements PopProtocol.OnProtocolAgreeListener, Contact.MainInterpreterDataView {
    private ActivitySplashBinding viewBinding;
    /**
     * Total milliseconds spent waiting across all polls, measured from each message's send time.
     * It is reset to 0 whenever the wait ends.
     */
    private long wait_time;
    /**
     * Message code that marks a poll message, so handleMessage ignores any other codes.
     */
    private final int oaid_check_callback = 12271429;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View initContentViewBinding() {
        viewBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void setConfigure() {
        if (!SPUtils.getProtocolAgree()) {
            PopProtocol popProtocol = new PopProtocol(this);
            popProtocol.setOnProtocolAgreeListener(this);
            popProtocol.showPopupWindow();
        } else {
            // Both overrides only call super, so the response handling is IApplyCallBack's own.
            // The request is not awaited, and intoMain runs straight after it is sent.
            Objects.requireNonNull(getPresenter()).applyReviewPermission(new MainPresenter.IApplyCallBack(getPresenter()) {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    super.onResponse(call, response);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    super.onFailure(call, e);
                }
            });
            intoMain();
        }
    }

    public void intoMain() {
        // Resets the stored skip-out flag before moving on. spUtils comes from the base activity.
        spUtils.putIsSkipOut(false);
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        // Finishing removes the splash screen, so Back from MainActivity does not return to it.
        finish();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void release() {
        // Passing null removes every pending message and callback, so a queued poll cannot call
        // intoMain after release.
        mhandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void onProtocolResult(boolean protocolAgree) {
        // A refusal does nothing here, and the screen stays open.
        if (protocolAgree) {
            // The application's own init runs only after the user agrees.
            XStoneApplication.mXsBusiApp.init();
            Objects.requireNonNull(getPresenter()).applyReviewPermission(new MainPresenter.IApplyCallBack(getPresenter()) {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    super.onResponse(call, response);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    super.onFailure(call, e);
                }
            });
            if (XStoneApplication.oaid_get_finish) {
                Log.d("wdc oaid获取结束");
                intoMain();
            } else {
                Log.d("wdc oaid获取中_" + SystemClock.elapsedRealtime());
                Message message = new Message();
                message.what = oaid_check_callback;
                // The send time travels in obj so the handler can add the real delay, not the
                // nominal 100 ms.
                message.obj = System.currentTimeMillis();
                mhandler.sendMessageDelayed(message, 100);
            }
        }
    }

    public Handler mhandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == oaid_check_callback) {
                oaidCheckCallBack(msg.obj);
            }
        }
    };

    private void oaidCheckCallBack(Object sendTime) {
        // Example: a poll posted at T and handled at T+104 adds 104 ms. Since each delay is at
        // least about 100 ms, the 3000 ms limit is reached after roughly thirty polls.
        wait_time += (System.currentTimeMillis() - CommonUtils.toLong(sendTime));
        if (XStoneApplication.oaid_get_finish) {
            Log.d("wdc oaid获取成功用时=" + wait_time);
            wait_time = 0;
            intoMain();
        } else {
            // On timeout the app proceeds to MainActivity even without the flag.
            if (wait_time >= 3000) {//3s
                Log.d("wdc oaid获取超时用时=" + wait_time);
                wait_time = 0;
                intoMain();
            } else {
                Log.d("wdc oaid等待获取用时=" + wait_time);
                Message message = new Message();
                message.what = oaid_check_callback;
                message.obj = System.currentTimeMillis();
                mhandler.sendMessageDelayed(message, 100);
            }
        }
    }

    /**
     * Required by MainInterpreterDataView. Registration results are not used on this screen.
     */
    @Override
    public void onRegisterResult(String data, int requestCode) {

    }

    /**
     * Required by the same view interface. User-info results are ignored here.
     */
    @Override
    public void onUserInfoResult(UserInfoEntity userInfoEntity, String msg, int code) {

    }
}
