/*
 * Sends the refund request for the current user and reports the server's message and code to a
 * RenewalResultDataView. renewal reads the user code and signs it with one timestamp. It then
 * encodes the device and user info from the view's context and hands the request and its observer
 * to addDisposable.
 */
package com.pelrimex.baselib.presenters;

import com.pelrimex.baselib.base.BaseObserver;
import com.pelrimex.baselib.base.BasePresenter;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.net.DataService;
import com.pelrimex.baselib.net.HttpResult;
import com.pelrimex.baselib.utils.AcsAppAES;
import com.pelrimex.baselib.utils.SecurityUtils;

import org.json.JSONObject;

/**
 * 退费结果展示类
 */
public class RenewalResultPresenter extends BasePresenter {

    /**
     * Typed as RenewalResultDataView so the observer can call onRenewalResult on it.
     */
    private final Contact.RenewalResultDataView view;

    public RenewalResultPresenter(Contact.RenewalResultDataView view) {
        super(view);
        this.view = view;
    }

    /**
     * 申请退费
     */
    public void renewal() {
        String userCode = UserManage.getMoyingUserCode();
        long currentTimeMillis = System.currentTimeMillis();
        // Signed like logout: user code and this exact timestamp, which is sent as timespan.
        String signString = SecurityUtils.getInstance().getSignString(userCode, String.valueOf(currentTimeMillis), "YOUR_SIGN_SALT_0");
        String commonInfoEncode = AcsAppAES.getCommonInfoEncode(view.getViewContext());
        // Here the timestamp follows the signature; unSignAgreement in RenewalUnSubscribePresenter
        // takes them the other way round, so keep each call's argument order.
        addDisposable(DataService.getInstance().renewal("YOUR_APP_CODE", commonInfoEncode, signString, currentTimeMillis), new BaseObserver<HttpResult<JSONObject>>(view) {
            @Override
            public void onSuccess(HttpResult<JSONObject> httpResult) {
                RenewalResultPresenter.this.view.onRenewalResult(httpResult.msg, httpResult.code);
            }

            @Override
            public void onError(String msg) {
                // Errors always report code 0.
                RenewalResultPresenter.this.view.onRenewalResult(msg, 0);
            }
        });
    }
}
