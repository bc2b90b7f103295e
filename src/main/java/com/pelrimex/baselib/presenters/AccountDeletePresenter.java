/*
 * Sends the account-deletion request and reports the result to a LogoutDataView. deleteAccount
 * first checks connectivity, then signs the user code with a timestamp and subscribes through
 * addDisposable. On success it shows a toast, notifies the view, and ends the process after a
 * short delay.
 */
package com.pelrimex.baselib.presenters;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pelrimex.baselib.base.BaseObserver;
import com.pelrimex.baselib.base.BasePresenter;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.net.DataService;
import com.pelrimex.baselib.net.HttpResult;
import com.pelrimex.baselib.utils.AcsAppAES;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.SecurityUtils;

import org.json.JSONObject;

/**
 * 注销展示类
 */
public class AccountDeletePresenter extends BasePresenter {

    private final Contact.LogoutDataView view;
    /**
     * Bound to the main looper, so the delayed exit runs on the UI thread whatever thread the
     * callback arrives on.
     */
    private final Handler handler;

    public AccountDeletePresenter(Contact.LogoutDataView view) {
        super(view);
        this.view = view;
        handler = new Handler(Looper.getMainLooper());
    }

    public void deleteAccount() {
        if (!CommonUtils.isNetConnection(view.getViewContext())) {
            Toast.makeText(view.getViewContext(), "无法连接到网络", Toast.LENGTH_SHORT).show();
            return;
        }
        String userCode = UserManage.getMoyingUserCode();
        long currentTimeMillis = System.currentTimeMillis();
        // The same timestamp is both signed and sent as a request parameter, so the server can
        // check the signature against it.
        String signString = SecurityUtils.getInstance().getSignString(userCode, String.valueOf(currentTimeMillis), "YOUR_SIGN_SALT_0");
        String commonInfoEncode = AcsAppAES.getCommonInfoEncode(view.getViewContext());
        addDisposable(DataService.getInstance().logOut("YOUR_APP_CODE", commonInfoEncode, signString, currentTimeMillis), new BaseObserver<HttpResult<JSONObject>>(view) {
            @Override
            public void onSuccess(HttpResult<JSONObject> httpResult) {
                Toast.makeText(AccountDeletePresenter.this.view.getViewContext(), "账户注销成功！", Toast.LENGTH_SHORT).show();
                AccountDeletePresenter.this.view.onAccountDelete(httpResult.msg, httpResult.code);
                // The 2000 ms delay leaves time for the toast and the view's reaction before
                // System.exit ends the whole process.
                AccountDeletePresenter.this.handler.postDelayed(() -> System.exit(0), 2000);
            }

            @Override
            public void onError(String msg) {
                // Errors are reported with code 0, so the view tells failure apart by code rather
                // than by message.
                AccountDeletePresenter.this.view.onAccountDelete(msg, 0);
            }
        });

    }
}
