/*
 * Groups the view-side callback interfaces that each screen implements to receive request results.
 * Each interface extends BaseView directly or through a parent, so a LoginDataView also receives
 * user info, and a PayDataView also receives VIP exchange results. The presenter calls the
 * matching method when a request finishes.
 */
package com.pelrimex.baselib.net;

import com.cyvenor.baselib.base.BaseView;
import com.pelrimex.baselib.entities.ConvertProgressEntity;
import com.pelrimex.baselib.entities.ConvertUploadEntity;
import com.pelrimex.baselib.entities.GoodsEntity;
import com.pelrimex.baselib.entities.TVipResultEntity;
import com.pelrimex.baselib.entities.UserInfoEntity;
import com.pelrimex.baselib.entities.VipExchangeEntity;

import java.util.List;

/**
 * View callbacks that presenters call once a request finishes. Most pass the result's msg and code
 * through unchanged.
 */
public interface Contact {

    interface LoginDataView extends UserInfoDataView {
        void onVerifyCodeResult(String msg, int errorCode);

        void onLoginResult(String msg, int errorCode);

    }

    interface UserInfoDataView extends BaseView {
        void onUserInfoResult(UserInfoEntity userInfoEntity, String msg, int errorCode);

    }

    interface PayDataView extends VipExchangeDataView {
        void onGoodResult(List<GoodsEntity> goodsEntityList, String msg, int errorCode);

        /**
         * Receives a url instead of a message when an order is added.
         */
        void onAddOrderResult(String url, int errorCode);
    }

    interface MainInterpreterDataView extends UserInfoDataView {

        void onRegisterResult(String data, int requestCode);
    }

    interface VipExchangeDataView extends BaseView {
        /**
         * Gets the whole response wrapper, so the view can read result as well as code.
         */
        void onVipExchangeResult(HttpResult<VipExchangeEntity> vipExchange, String msg, int errorCode);
    }

    interface RegularVipDataView extends BaseView {
        void onGoodResult(List<GoodsEntity> product, String msg, int errorCode);
    }

    interface LogoutDataView extends BaseView {
        void onAccountDelete(String msg, int errorCode);
    }

    interface RenewalUnSubscribeDataView extends BaseView {
        void onOffRefund(String msg, int errorCode);

        void onUnSubscribeResult(String msg, int errorCode);

        /**
         * Passes the full HttpResult and msg but no separate code; read the code from the wrapper.
         */
        void onTVIPInfoResult(HttpResult<TVipResultEntity> tvipInfo, String msg);

    }

    interface RenewalResultDataView extends BaseView {
        void onRenewalResult(String msg, int errorCode);
    }

    interface TranslateRecordDataView extends BaseView {
        void onTranslateRecordResult(String msg, int errorCode);

    }

    interface PicConvertResultDataView extends BaseView {
        /**
         * Reports a conversion task's status together with its progress data while it runs.
         */
        void onConvertProgress(int taskStatus, ConvertProgressEntity convertProgressEntity);

        void onDownLoadFile(String fileUrl);

        /**
         * requestCode tells the view which upload the result belongs to.
         */
        void onUploadResult(int requestCode, ConvertUploadEntity convertUploadEntity);
    }

}
