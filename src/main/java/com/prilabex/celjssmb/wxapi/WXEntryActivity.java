/*
 * Receives WeChat OpenSDK callbacks for this app. onCreate creates an IWXAPI, registers it with
 * the app ID and passes it the launching intent. onNewIntent passes later intents to the same
 * object. The SDK then calls onResp, which builds a short result text, logs it and closes the
 * activity.
 */
package com.prilabex.celjssmb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Static, so it is replaced on every onCreate, and onNewIntent relies on it having been set.
     */
    public static IWXAPI iwxapi;//微信第三方openSDK对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        iwxapi.registerApp(WX_APP_ID);

        try {
            // An exception from handleIntent is only printed, and the activity stays open with no
            // response handled.
            iwxapi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The default "1" stays for ERR_OK and any unlisted code. A cancel changes it only when
        // the response type is a send-message command.
        String result="1";
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    result = "分享取消";//分享取消
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "被拒绝";//分享拒绝
                break;
            default:
                break;
        }

        Log.e("share:", "wxEntry:" + result);
        finish();
    }
}
