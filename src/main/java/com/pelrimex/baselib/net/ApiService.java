package com.pelrimex.baselib.net;

import com.pelrimex.baselib.entities.Entity;
import com.pelrimex.baselib.entities.GoodsEntity;
import com.pelrimex.baselib.entities.TVipResultEntity;
import com.pelrimex.baselib.entities.UserInfoEntity;
import com.pelrimex.baselib.entities.VipExchangeEntity;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * 获取验证码
     *
     * @param appCode
     * @param num
     * @param param
     * @param sign
     * @param timespan
     * @return
     */
    @FormUrlEncoded
    @POST("/papp/getauthcode")
    Observable<HttpResult<Object>> getVerifyCode(@Field("appCode") String appCode,
                                                 @Field("num") String num,
                                                 @Field("param") String param,
                                                 @Field("sign") String sign,
                                                 @Field("timespan") long timespan);

    /**
     * 验证验证码
     *
     * @param appCode
     * @param code
     * @param num
     * @param param
     * @param sign
     * @param timespan
     * @return
     */
    @FormUrlEncoded
    @POST("/papp/checkcode")
    Observable<HttpResult<JSONObject>> checkVerifyCode(@Field("appCode") String appCode,
                                                       @Field("code") String code,
                                                       @Field("num") String num,
                                                       @Field("param") String param,
                                                       @Field("sign") String sign,
                                                       @Field("timespan") long timespan);

    /**
     * 获取用户信息
     *
     * @param appCode 项目appCode
     * @param param   加密的必要参数
     * @return
     */
    @FormUrlEncoded
    @POST("/papp/getuserinfo")
    Observable<HttpResult<UserInfoEntity>> getUserInfo(@Field("appCode") String appCode, @Field("param") String param);

    /**
     * 上报使用次数
     *
     * @param appCode 项目appCode
     * @param param   加密的必要参数
     * @return
     */
    @FormUrlEncoded
    @POST("/papp/reportusecount")
    Observable<HttpResult<JSONObject>> recordUseCount(@Field("appCode") String appCode, @Field("param") String param);

    /**
     * 添加订单
     *
     * @param appCode    项目appCode
     * @param channel
     * @param goodsGroup
     * @param payType
     * @param param      加密的必要参数
     * @return
     */
    @FormUrlEncoded
    @POST("/papp/addorder")
    Observable<HttpResult<Entity>> addOrder(@Field("appCode") String appCode,
                                            @Field("channel") String channel,
                                            @Field("goodsgroupId") int goodsGroup,
                                            @Field("isAgreement") String isAgreement,
                                            @Field("param") String param,
                                            @Field("payType") String payType,
                                            @Field("price") String price);

    /**
     * 提交延期购买
     *
     * @param appCode
     * @param param   加密的必要参数
     * @param payType
     * @return
     */
    @FormUrlEncoded
    @POST("/papp/dealyorder")
    Observable<HttpResult<VipExchangeEntity>> vipExchange(@Field("appCode") String appCode, @Field("param") String param, @Field("payType") String payType);

    /**
     * 退订前上报原因
     *
     * @param appCode 项目appCode
     * @param param   加密的必要参数
     * @param reason  退订/续费原因
     * @return
     */
    @FormUrlEncoded
    @POST("/papp/logrefundreason")
    Observable<HttpResult<JSONObject>> renewalReason(@Field("appCode") String appCode, @Field("param") String param, @Field("reason") String reason);

    /**
     * 暂停服务订阅
     *
     * @param appCode  项目appCode
     * @param param    加密的必要参数
     * @return
     */
    @FormUrlEncoded
    @POST("/papp/unsignagreement")
    Observable<HttpResult<JSONObject>> unSignAgreement(@Field("appCode") String appCode,
                                                       @Field("param") String param,
                                                       @Field("timespan") long timespan,
                                                       @Field("sign") String sign);

    /**
     * 上报续费状态
     *
     * @param appCode  项目appCode
     * @param param    加密的必要参数
     * @return
     */
    @FormUrlEncoded
    @POST("/papp/orderrefund")
    Observable<HttpResult<JSONObject>> renewal(@Field("appCode") String appCode,
                                               @Field("param") String param,
                                               @Field("sign") String sign,
                                               @Field("timespan") long timespan);

    /**
     * 暂停服务订阅
     *
     * @param userCode 用户代码
     * @return
     */
    @FormUrlEncoded
    @POST("/papp/offrefund")
    Observable<HttpResult<JSONObject>> offRefund(@Field("userCode") String userCode);

    /**
     * 退出登录
     *
     * @param appCode  项目appCode
     * @param param    加密的必要参数
     * @return
     */
    @FormUrlEncoded
    @POST("/papp/logout")
    Observable<HttpResult<JSONObject>> logOut(@Field("appCode") String appCode,
                                              @Field("param") String param,
                                              @Field("sign") String sign,
                                              @Field("timespan") long timespan);

    /**
     * 获取订阅信息服务
     *
     * @param appCode  项目appCode
     * @param param    加密的必要参数
     * @return
     */
    @FormUrlEncoded
    @POST("/papp/gettvipinfo")
    Observable<HttpResult<TVipResultEntity>> getTVipInfo(@Field("appCode") String appCode, @Field("param") String param);

    /**
     * 获取商品列表
     *
     * @param isPassAudit 是否过审
     * @return
     */
    @FormUrlEncoded
    @POST("/papp/listgoods")
    Observable<HttpResult<List<GoodsEntity>>> getGoodsList(@Field("isPassAudit") int isPassAudit, @Field("userCode") String userCode);

    /**
     * 激活上报
     *
     * @param appCode 项目appCode
     * @param param   加密的必要参数
     * @return
     */
    @FormUrlEncoded
    @POST("https://callback.gamehub.example/service/activate")
    Observable<HttpResult<JSONObject>> activeUserReport(@Field("appCode") String appCode, @Field("param") String param);

    /**
     * 实名接口开关
     *
     * @param appCode 项目appCode
     * @param param   加密的必要参数
     * @return
     */
    @FormUrlEncoded
    @POST("https://callback.gamehub.example/service/realnameshow")
    Observable<HttpResult<JSONObject>> realNameShow(@Field("appCode") String appCode, @Field("param") String param);

}
