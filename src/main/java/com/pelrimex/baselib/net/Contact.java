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
 * View callbacks that presenters call once a request finishes. Most pass errorCode and requestTime
 * through unchanged.
 */
public interface Contact {

    /**
     * Extends UserInfoDataView, so a login screen must also implement onUserInfoResult.
     */
    interface LoginDataView extends UserInfoDataView {
        void onVerifyCodeResult(String phone, int errorCode);

        void onLoginResult(String userCode, int errorCode);

    }

    interface UserInfoDataView extends BaseView {
        void onUserInfoResult(UserInfoEntity userBeanHttpResult, String requestTime, int errorCode);

    }

    /**
     * Extends VipExchangeDataView, so a pay screen must also handle onVipExchangeResult.
     */
    interface PayDataView extends VipExchangeDataView {
        void onGoodResult(List<GoodsEntity> goodsEntityList, String requestTime, int errorCode);

        void onAddOrderResult(String url, int errorCode);
    }

    interface MainInterpreterDataView extends UserInfoDataView {

        void onRegisterResult(String data, int requestCode);
    }

    interface VipExchangeDataView extends BaseView {
        void onVipExchangeResult(HttpResult<VipExchangeEntity> vipExchange, String requestTime, int errorCode);
    }

    /**
     * Declares the same onGoodResult signature as PayDataView, so a class implementing both
     * satisfies them with one method.
     */
    interface RegularVipDataView extends BaseView {
        void onGoodResult(List<GoodsEntity> product, String requestTime, int errorCode);
    }

    interface LogoutDataView extends BaseView {
        void onAccountDelete(String requestTime, int errorCode);
    }

    interface RenewalUnSubscribeDataView extends BaseView {
        void onOffRefund(String requestTime, int errorCode);

        void onUnSubscribeResult(String requestTime, int errorCode);

        /**
         * Has no errorCode argument. The status is in the code field of tvipInfo.
         */
        void onTVIPInfoResult(HttpResult<TVipResultEntity> tvipInfo, String requestTime);

    }

    interface RenewalResultDataView extends BaseView {
        void onRenewalResult(String requestTime, int errorCode);
    }

    interface TranslateRecordDataView extends BaseView {
        void onTranslateRecordResult(String translateRecord, int requestCode);

    }

    interface PicConvertResultDataView extends BaseView {
        void onConvertProgress(int taskStatus, ConvertProgressEntity convertProgressEntity);

        void onDownLoadFile(String fileUrl);

        void onUploadResult(int requestCode, ConvertUploadEntity convertUploadEntity);
    }

}
