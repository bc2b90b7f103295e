/*
 * Drives the renewal and unsubscribe page: fetching the subscription info, cancelling
 * auto-renewal, switching to offline refund and reporting the refund reason. The first three hand
 * their request and a BaseObserver to addDisposable and pass the outcome to the matching callback
 * of RenewalUnSubscribeDataView. They differ in what they send: getTVIPInfo sends the app code and
 * encoded common info, unSubscribe adds a signed timestamp, and offRefund sends the user code
 * alone. recordRenewalReason is subscribed directly and only logs the answer.
 */
package com.pelrimex.baselib.presenters;

import com.pelrimex.baselib.base.BaseObserver;
import com.pelrimex.baselib.base.BasePresenter;
import com.pelrimex.baselib.entities.TVipResultEntity;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.net.DataService;
import com.pelrimex.baselib.net.HttpResult;
import com.pelrimex.baselib.utils.AcsAppAES;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.SecurityUtils;

import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;

/**
 * 续费/退订展示类
 */
public class RenewalUnSubscribePresenter extends BasePresenter {

    /**
     * Typed as RenewalUnSubscribeDataView, which declares onTVIPInfoResult, onUnSubscribeResult
     * and onOffRefund; its context also feeds the encoded common info.
     */
    private final Contact.RenewalUnSubscribeDataView view;

    public RenewalUnSubscribePresenter(Contact.RenewalUnSubscribeDataView view) {
        super(view);
        this.view = view;
    }

    /**
     * 获取订阅信息
     */
    public void getTVIPInfo() {
        String commonInfoEncode = AcsAppAES.getCommonInfoEncode(view.getViewContext());
        addDisposable(DataService.getInstance().getTVipInfo("YOUR_APP_CODE", commonInfoEncode), new BaseObserver<HttpResult<TVipResultEntity>>(view) {
            @Override
            public void onSuccess(HttpResult<TVipResultEntity> httpResult) {
                // The whole HttpResult goes to the view, so the view reads result and code itself;
                // msg is also passed on its own.
                RenewalUnSubscribePresenter.this.view.onTVIPInfoResult(httpResult, httpResult.msg);
            }

            @Override
            public void onError(String msg) {
                // On error the result is null.
                RenewalUnSubscribePresenter.this.view.onTVIPInfoResult(null, msg);
            }
        });
    }

    /**
     * 取消自动续费
     */
    public void unSubscribe() {
        // The same timestamp must feed both the signature and the request, so it is read once into
        // a local.
        String userCode = UserManage.getMoyingUserCode();
        long currentTimeMillis = System.currentTimeMillis();
        // Signed like logout: user code and this exact timestamp, which is sent as timespan.
        String signString = SecurityUtils.getInstance().getSignString(userCode, String.valueOf(currentTimeMillis), "YOUR_SIGN_SALT_0");
        String commonInfoEncode = AcsAppAES.getCommonInfoEncode(view.getViewContext());
        // Unlike renewal in RenewalResultPresenter, this call takes the timestamp before the
        // signature.
        addDisposable(DataService.getInstance().unSignAgreement("YOUR_APP_CODE", commonInfoEncode, currentTimeMillis, signString), new BaseObserver<HttpResult<JSONObject>>(view) {
            @Override
            public void onSuccess(HttpResult<JSONObject> httpResult) {
                RenewalUnSubscribePresenter.this.view.onUnSubscribeResult(httpResult.msg, httpResult.code);
            }

            @Override
            public void onError(String msg) {
                // Errors always report code 0.
                RenewalUnSubscribePresenter.this.view.onUnSubscribeResult(msg, 0);
            }
        });
    }

    /**
     * 转为永久会员（线下退款）
     */
    public void offRefund() {
        // Only the user code is sent: no app code, encoded common info or signature, and no view
        // context is needed.
        addDisposable(DataService.getInstance().offRefund(UserManage.getMoyingUserCode()), new BaseObserver<HttpResult<JSONObject>>(view) {
            @Override
            public void onSuccess(HttpResult<JSONObject> httpResult) {
                RenewalUnSubscribePresenter.this.view.onOffRefund(httpResult.msg, httpResult.code);
            }

            @Override
            public void onError(String msg) {
                // Errors always report code 0.
                RenewalUnSubscribePresenter.this.view.onOffRefund(msg, 0);
            }
        });
    }

    /**
     * 上报退费原因
     *
     * @param reason 退费理由
     */
    public void recordRenewalReason(String reason) {
        // subscribeOn moves the request to the io scheduler, and with no observeOn both logging
        // lambdas run there too, off the main thread; a failure is logged by its message only.
        String commonInfoEncode = AcsAppAES.getCommonInfoEncode(view.getViewContext());
        // Not added to the disposables: the page finishes right after this call, and detachView
        // must not cancel the report. The answer is only logged.
        DataService.getInstance().renewalReason("YOUR_APP_CODE", commonInfoEncode, reason)
                .subscribeOn(Schedulers.io())
                .subscribe(httpResult -> Log.d("recordRenewalReason code -> " + httpResult.code),
                        throwable -> Log.e("recordRenewalReason onError -> " + throwable.getMessage()));
    }
}
