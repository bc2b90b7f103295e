/*
 * Sends the payment requests for a PayDataView: goods list, order creation and a one-time
 * activation report. Each goes through addDisposable, so results arrive on the main thread and
 * stop once the presenter is detached. On failure, getGoodsList reports a null list with code 0
 * and addOrder a null body with code 0. activeUserReport never calls the view; it only records
 * success in SPUtils.
 */
package com.pelrimex.baselib.presenters;

import android.content.Context;

import com.pelrimex.baselib.base.BaseObserver;
import com.pelrimex.baselib.entities.Entity;
import com.pelrimex.baselib.entities.GoodsEntity;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.net.DataService;
import com.pelrimex.baselib.net.HttpResult;
import com.pelrimex.baselib.utils.AcsAppAES;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.SPUtils;
import com.prilabex.celjssmb.utils.GoodsUtils;

import org.json.JSONObject;

import java.util.List;

/**
 * 支付展示类
 */
public class PayPresenter extends UserInfoPresenter {

    /**
     * Unlike the inherited baseView, detachView does not clear this field; callbacks still stop
     * because detachView disposes the requests.
     */
    private final Contact.PayDataView view;

    public PayPresenter(Contact.PayDataView view) {
        super(view);
        this.view = view;
    }

    /**
     * 获取商品列表
     */
    public void getGoodsList() {
        // The stored audit state is sent as isPassAudit.
        addDisposable(DataService.getInstance().getGoodsList(SPUtils.getAuditPermState(), UserManage.getMoyingUserCode()), new BaseObserver<HttpResult<List<GoodsEntity>>>(view) {
            @Override
            public void onSuccess(HttpResult<List<GoodsEntity>> httpResult) {
                // The first goods is kept for the popups that fall back on GoodsUtils.
                if (httpResult.code != 0 && httpResult.result != null && !httpResult.result.isEmpty())
                    GoodsUtils.getInstance(PayPresenter.this.view.getViewContext()).setGoodsEntity(httpResult.result.get(0));
                // Reached for every successful response, whatever its code. The goods cache
                // changes only for a non-zero code with at least one goods, so code 0 with three
                // goods updates nothing but still reports them.
                PayPresenter.this.view.onGoodResult(httpResult.result, httpResult.msg, httpResult.code);
            }

            @Override
            public void onError(String msg) {
                // Errors always report a null list and code 0.
                PayPresenter.this.view.onGoodResult(null, msg, 0);
            }
        });
    }

    /**
     * 下单
     *
     * @param goodsgroupId 商品Id
     * @param isAgreement  是否签约协议
     * @param payType      支付类型
     * @param price        价格
     */
    public void addOrder(int goodsgroupId, int isAgreement, String payType, String price) {
        // Computed from the view's context when this method is called, before the request is sent.
        String commonInfoEncode = AcsAppAES.getCommonInfoEncode(view.getViewContext());
        // isAgreement is sent as its decimal string, for example 1 becomes "1".
        addDisposable(DataService.getInstance().addOrder("YOUR_APP_CODE", UserManage.getChannel(), goodsgroupId, String.valueOf(isAgreement), commonInfoEncode, payType, price), new BaseObserver<HttpResult<Entity>>(view) {
            @Override
            public void onSuccess(HttpResult<Entity> httpResult) {
                // The order body is the order info handed to the payment SDK.
                PayPresenter.this.view.onAddOrderResult(httpResult.result == null ? null : httpResult.result.body, httpResult.code);
            }

            @Override
            public void onError(String msg) {
                Log.e("addOrder onError -> " + msg);
                // The same failure shape as getGoodsList: no payload and code 0.
                PayPresenter.this.view.onAddOrderResult(null, 0);
            }
        });
    }

    /**
     * 激活上报，成功后不再上报
     */
    public void activeUserReport(Context context) {
        // Returns at once when the success flag is stored, so only a report that never succeeded
        // is sent again.
        if (SPUtils.getInstance(context).getActiveUserReport()) return;
        String commonInfoEncode = AcsAppAES.getCommonInfoEncode(context);
        addDisposable(DataService.getInstance().activeUserReport("YOUR_APP_CODE", commonInfoEncode), new BaseObserver<HttpResult<JSONObject>>(view) {
            @Override
            public void onSuccess(HttpResult<JSONObject> httpResult) {
                // Only code 1 sets the flag; any other code or an error leaves it unset, so the
                // next call reports again.
                if (httpResult.code == 1) SPUtils.putActiveUserReport(true);
            }

            @Override
            public void onError(String msg) {
                Log.e("activeUserReport onError -> " + msg);
            }
        });
    }
}
