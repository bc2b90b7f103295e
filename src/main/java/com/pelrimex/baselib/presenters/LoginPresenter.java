/*
 * Handles phone-number binding in two steps, building on UserInfoPresenter. getVerifyCode asks the
 * server to send a code to the phone. bindPhoneNum then submits that code with the number. Each
 * request is signed with the user code, its own fields and a timestamp, and the result goes to the
 * LoginDataView's callback, with code 0 on error.
 */
package com.pelrimex.baselib.presenters;

import com.pelrimex.baselib.base.BaseObserver;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.net.DataService;
import com.pelrimex.baselib.net.HttpResult;
import com.pelrimex.baselib.utils.AcsAppAES;
import com.pelrimex.baselib.utils.SPUtils;
import com.pelrimex.baselib.utils.SecurityUtils;

import org.json.JSONObject;

public class LoginPresenter extends UserInfoPresenter{

    private final Contact.LoginDataView view;
    private final SPUtils spUtils;

    public LoginPresenter(Contact.LoginDataView view) {
        super(view);
        this.view = view;
        spUtils = SPUtils.getInstance(view.getViewContext());
    }

    /**
     * 绑定手机号
     *
     * @param phoneNum   手机号
     * @param verifyCode 验证码
     */
    public void bindPhoneNum(String phoneNum, String verifyCode) {
        // Loading is shown before the request, and both callbacks hide it before reporting, so it
        // never stays up after either outcome.
        view.showLoading("");
        String userCode = UserManage.getMoyingUserCode();
        long currentTimeMillis = System.currentTimeMillis();
        // The signature covers user code, phone, verify code and timestamp, in that order. The
        // request carries the same values, so the order has to match what the server recomputes.
        String signString = SecurityUtils.getInstance().getSignString(userCode, phoneNum, verifyCode, String.valueOf(currentTimeMillis), "YOUR_SIGN_SALT_1");
        String commonInfoEncode = AcsAppAES.getCommonInfoEncode(view.getViewContext());
        addDisposable(DataService.getInstance().checkVerifyCode("YOUR_APP_CODE", verifyCode, phoneNum, commonInfoEncode, signString, currentTimeMillis), new BaseObserver<HttpResult<JSONObject>>(view) {
            @Override
            public void onSuccess(HttpResult<JSONObject> httpResult) {
                LoginPresenter.this.view.hideLoading();
                LoginPresenter.this.view.onLoginResult(httpResult.msg, httpResult.code);
            }

            @Override
            public void onError(String msg) {
                LoginPresenter.this.view.hideLoading();
                LoginPresenter.this.view.onLoginResult(msg, 0);
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param phoneNum
     */
    public void getVerifyCode(String phoneNum) {
        // No loading indicator here, unlike bindPhoneNum.
        String userCode = UserManage.getMoyingUserCode();
        long currentTimeMillis = System.currentTimeMillis();
        String commonInfoEncode = AcsAppAES.getCommonInfoEncode(view.getViewContext());
        // This signature leaves out the verify code, since none exists yet at this step.
        String signString = SecurityUtils.getInstance().getSignString(userCode, phoneNum, String.valueOf(currentTimeMillis), "YOUR_SIGN_SALT_1");
        addDisposable(DataService.getInstance().getVerifyCode("YOUR_APP_CODE", phoneNum, commonInfoEncode, signString, currentTimeMillis), new BaseObserver<HttpResult<Object>>(view) {
            @Override
            public void onSuccess(HttpResult<Object> objectHttpResult) {
                LoginPresenter.this.view.onVerifyCodeResult(objectHttpResult.msg, objectHttpResult.code);
            }

            @Override
            public void onError(String msg) {
                // Code 0 marks a failed request to the view.
                LoginPresenter.this.view.onVerifyCodeResult(msg, 0);
            }
        });
    }
}
