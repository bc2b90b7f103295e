/*
 * Builds the encrypted param sent with the presenters' requests: a JSON object of app code, user
 * code, channel, version, device identifiers, OS details and the current time, encrypted with
 * AesUtils.
 */
package com.pelrimex.baselib.utils;

import android.content.Context;
import android.os.Build;

import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.ApiConstant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求里的 param：设备和用户信息的JSON，经AesUtils加密
 */
public class AcsAppAES {

    public static String getCommonInfoEncode(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put(ApiConstant.Params.appCode, "celjssmb");
            // org.json drops a key whose value is null, so a missing user code or channel leaves
            // that field out rather than sending null.
            info.put(ApiConstant.Params.userCode, UserManage.getMoyingUserCode());
            info.put(ApiConstant.Params.channel, UserManage.getChannel());
            info.put(ApiConstant.Params.v, CommonUtils.getCurrentVersionCode(context));
            info.put("deviceId", DeviceUtil.getDeviceID(context));
            info.put("androidId", DeviceUtil.getAndroidId(context));
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("osVersion", Build.VERSION.RELEASE);
            // A fresh timestamp is taken on each call, so the encoded string changes from call to
            // call.
            info.put(ApiConstant.Params.timeSpan, System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return AesUtils.encrypt(info.toString(), "celjssmb");
    }
}
