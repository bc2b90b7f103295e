/*
 * Reports one use of the feature to the server and passes the server's message and code to a
 * TranslateRecordDataView. recordUseCount sends only the app code and the encoded device and user
 * info. That info carries its own timestamp, so two calls in a row send different payloads.
 */
package com.pelrimex.baselib.presenters;

import com.pelrimex.baselib.base.BaseObserver;
import com.pelrimex.baselib.base.BasePresenter;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.net.DataService;
import com.pelrimex.baselib.net.HttpResult;
import com.pelrimex.baselib.utils.AcsAppAES;

import org.json.JSONObject;

/**
 * 使用次数上报
 */
public class ScanMeasureRecordPresenter extends BasePresenter {

    private final Contact.TranslateRecordDataView view;

    public ScanMeasureRecordPresenter(Contact.TranslateRecordDataView view) {
        super(view);
        this.view = view;
    }

    /**
     * 上报一次使用
     */
    public void recordUseCount() {
        String commonInfoEncode = AcsAppAES.getCommonInfoEncode(view.getViewContext());
        addDisposable(DataService.getInstance().recordUseCount("YOUR_APP_CODE", commonInfoEncode), new BaseObserver<HttpResult<JSONObject>>(view) {
            @Override
            public void onSuccess(HttpResult<JSONObject> httpResult) {
                // The JSONObject result is not read; only msg and code reach the view.
                ScanMeasureRecordPresenter.this.view.onTranslateRecordResult(httpResult.msg, httpResult.code);
            }

            @Override
            public void onError(String msg) {
                // Errors always report code 0.
                ScanMeasureRecordPresenter.this.view.onTranslateRecordResult(msg, 0);
            }
        });
    }
}
