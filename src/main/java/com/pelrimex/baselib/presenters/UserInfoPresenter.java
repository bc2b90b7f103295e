/*
 * Loads the user's account state from the server and keeps a local copy of part of it in
 * UserManage, and separately asks for the real-name switch. getUserInfo reports to the
 * UserInfoDataView passed to it, while realNameShow uses the view given to the constructor and
 * only logs. Both send the app code with the encoded device and user info and register their
 * observer through addDisposable.
 */
package com.pelrimex.baselib.presenters;

import com.cyvenor.baselib.base.BaseView;
import com.pelrimex.baselib.base.BaseObserver;
import com.pelrimex.baselib.base.BasePresenter;
import com.pelrimex.baselib.entities.UserInfoEntity;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.net.DataService;
import com.pelrimex.baselib.net.HttpResult;
import com.pelrimex.baselib.utils.AcsAppAES;
import com.pelrimex.baselib.utils.Log;

import org.json.JSONObject;

/**
 * 用户信息展示类
 */
public class UserInfoPresenter extends BasePresenter {

    /**
     * Used only by realNameShow; getUserInfo's parameter of the same name hides it inside that
     * method.
     */
    private final BaseView view;

    /**
     * Takes any view, so subclasses whose view is not a UserInfoDataView (PayPresenter) can pass
     * theirs. getUserInfo reports to the view it is given.
     */
    public UserInfoPresenter(BaseView view) {
        super(view);
        this.view = view;
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(Contact.UserInfoDataView view) {
        // Every use of view in this method, including the observer and its callbacks, is the
        // parameter, not the field.
        String commonInfoEncode = AcsAppAES.getCommonInfoEncode(view.getViewContext());
        addDisposable(DataService.getInstance().getUserInfo("YOUR_APP_CODE", commonInfoEncode), new BaseObserver<HttpResult<UserInfoEntity>>(view) {
            @Override
            public void onSuccess(HttpResult<UserInfoEntity> httpResult) {
                // Only here does the server's vip state, Baidu token and use count reach UserManage.
                if (httpResult.code != 0 && httpResult.result != null) {
                    // Nothing is saved when code is 0 or result is null, so UserManage keeps its
                    // old values; the view is still called below either way.
                    UserManage.saveVipState(httpResult.result.isVip);
                    UserManage.saveBDUse(httpResult.result.celjssmbBaiDuToken);
                    UserManage.saveSmUseCount(httpResult.result.celjssmbUseCount);
                }
                view.onUserInfoResult(httpResult.result, httpResult.msg, httpResult.code);
            }

            @Override
            public void onError(String msg) {
                // Errors always report a null entity and code 0.
                view.onUserInfoResult(null, msg, 0);
            }
        });
    }

    /**
     * 实名接口开关：审核状态为0时请求，结果只打日志
     */
    public void realNameShow() {
        String commonInfoEncode = AcsAppAES.getCommonInfoEncode(view.getViewContext());
        addDisposable(DataService.getInstance().realNameShow("YOUR_APP_CODE", commonInfoEncode), new BaseObserver<HttpResult<JSONObject>>(view) {
            @Override
            public void onSuccess(HttpResult<JSONObject> httpResult) {
                Log.d("realNameShow code -> " + httpResult.code + " msg -> " + httpResult.msg);
            }

            @Override
            public void onError(String msg) {
                Log.e("realNameShow onError -> " + msg);
            }
        });
    }
}
