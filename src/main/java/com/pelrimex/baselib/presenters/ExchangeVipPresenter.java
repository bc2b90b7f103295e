/*
 * Converts a trial membership into a full one through the vipExchange request and passes the
 * result to a VipExchangeDataView. On failure it passes no entity.
 */
package com.pelrimex.baselib.presenters;

import android.widget.Toast;

import com.pelrimex.baselib.base.BaseObserver;
import com.pelrimex.baselib.base.BasePresenter;
import com.pelrimex.baselib.entities.VipExchangeEntity;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.net.DataService;
import com.pelrimex.baselib.net.HttpResult;
import com.pelrimex.baselib.utils.AcsAppAES;
import com.pelrimex.baselib.utils.CommonUtils;

public class ExchangeVipPresenter extends BasePresenter {

    private final Contact.VipExchangeDataView view;

    public ExchangeVipPresenter(Contact.VipExchangeDataView view) {
        super(view);
        this.view = view;
    }

    /**
     * 兑换会员
     *
     * @param trailCode
     */
    public void exchangeUserVipState(String trailCode) {
        // The behavior report is made before the connectivity check, so an attempt is reported
        // even when offline.
        UserManage.behaviorReport("提前转为正式会员");
        if (!CommonUtils.isNetConnection(view.getViewContext())) {
            Toast.makeText(view.getViewContext(), "无法连接到网络", Toast.LENGTH_SHORT).show();
            return;
        }
        String commonInfoEncode = AcsAppAES.getCommonInfoEncode(view.getViewContext());
        // Unlike the other requests in these presenters, this one carries no signature or
        // timestamp, only the app code, the encoded common info and the trial code.
        addDisposable(DataService.getInstance().vipExchange("YOUR_APP_CODE", commonInfoEncode, trailCode), new BaseObserver<HttpResult<VipExchangeEntity>>(view) {
            @Override
            public void onSuccess(HttpResult<VipExchangeEntity> httpResult) {
                ExchangeVipPresenter.this.view.onVipExchangeResult(httpResult, httpResult.msg, httpResult.code);
            }

            @Override
            public void onError(String msg) {
                // On error the entity is null and the code is 0, so the view must handle a null
                // result.
                ExchangeVipPresenter.this.view.onVipExchangeResult(null, msg, 0);
            }
        });
    }

}
