/*
 * Handles WeChat payment results. onCreate creates an IWXAPI, without registering it, and passes
 * it the launching intent, while onNewIntent sends later intents into the same instance. onResp
 * acts only on pay-type responses. A success calls the PayUtils result callback, clears the stored
 * renewal flag and shows a toast. A cancel shows a toast, and the other codes only set the logged
 * text. Every pay response closes the page, but other response types leave it open.
 */
package com.prilabex.celjssmb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.SPUtils;
import com.pelrimex.baselib.utils.pay.PayUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI wxapi;
    private SPUtils spUtils;
    private PayUtils payUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payUtils = PayUtils.getInstance();
        spUtils = SPUtils.getInstance(this);

        wxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("微信请求回调!");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The local payUtils, fetched again from getInstance, is the one used below.
        PayUtils payUtils = PayUtils.getInstance();
        Log.d("微信响应回调!");
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String result;
            // The result codes are matched as raw numbers, and any code not listed is logged as
            // unknown.
            switch (baseResp.errCode) {
                case 0:
                    result = "微信支付成功";
                    // Only wechatPay in this process sets the callback; without it the page still ends.
                    if (payUtils.onPayResultCallback != null) payUtils.onPayResultCallback.onPaySuccess("wechat", false);
                    // The renewal flag is stored as false after each successful WeChat payment.
                    SPUtils.getInstance(this).putIsRenewal(false);
                    Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    result = "您已取消支付";
                    Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case -4:
                    result = "可能是签名错误";
                    break;
                case -5:
                    result = "不支持";
                    break;
                default:
                    result = "未知错误";
                    break;
            }
            // The result is logged after finish(), which only requests that the activity close.
            finish();
            Log.d("微信支付: " + result);
        }
    }
}
