/*
 * Logs in with a phone number and a 4-digit verification code. Text watchers on both fields gate
 * the two buttons. The get-code button turns on only for a valid 11-digit number while no request
 * or countdown is running, and login turns on for a valid number plus a 4-character code. The
 * get-code result either restores the button or starts a 60-second countdown on a main-thread
 * Handler, with getVerifyIng shared between the watcher and the countdown. Login also needs the
 * agreement box ticked, and a successful result stores login flags and opens the personal centre.
 */
package com.prilabex.celjssmb.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrimex.baselib.ITextWatchListener;
import com.pelrimex.baselib.base.BaseBindActivity;
import com.pelrimex.baselib.entities.UserInfoEntity;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.presenters.LoginPresenter;
import com.pelrimex.baselib.utils.ClickUtils;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.GlideUtils;
import com.pelrimex.baselib.utils.InputFilterBuilder;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.SpanContentTool;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.databinding.ActivityLoginBinding;

import java.util.Objects;
import java.util.regex.Pattern;

public class LoginActivity extends BaseBindActivity<LoginPresenter> implements Contact.LoginDataView {

    /**
     * Eleven digits, starting with 1, with a second digit from 3 to 9. "13812345678" matches, and
     * "12812345678" fails on the second digit.
     */
    public static final String PHONE_PATTERN = "^1[3-9]\\d{9}$";

    private ActivityLoginBinding viewBinding;
    /**
     * Seconds left in the resend countdown, counted down by the runnable in onVerifyCodeResult.
     */
    private int countNum;
    /**
     * Bound to the main looper so the countdown can touch views. It is emptied in release.
     */
    private Handler handler;
    private TextView tvProtocol;
    /**
     * True from a code request until it fails or the countdown ends. While true, the phone watcher
     * does not re-enable the get-code button.
     */
    private boolean getVerifyIng;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected View initContentViewBinding() {
        viewBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void setConfigure() {
        handler = new Handler(Looper.getMainLooper());
        tvProtocol = viewBinding.tvProtocol;

        viewBinding.imgLoginClose.setOnClickListener(this);
        viewBinding.loginContainer.setOnClickListener(this);
        viewBinding.tvFuncGetVerify.setOnClickListener(this);
        viewBinding.tvFuncLogin.setOnClickListener(this);
        // Both buttons start disabled; only the text watchers turn them on.
        viewBinding.tvFuncGetVerify.setEnabled(false);
        viewBinding.tvFuncLogin.setEnabled(false);

        InputFilterBuilder.Builder builder = new InputFilterBuilder.Builder();
        // Emoji are filtered out and input is capped at 11 characters, so a length of 11 is also
        // the maximum.
        builder.addEmojiFilter().addLengthFilter(11).into(viewBinding.etLoginAccount);
        viewBinding.etLoginAccount.addTextChangedListener(new ITextWatchListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String phone = s.toString();
                // Disabled on every edit, then re-enabled only for a full, valid number with no
                // request in progress.
                viewBinding.tvFuncGetVerify.setEnabled(false);
                viewBinding.tvFuncLogin.setEnabled(Pattern.matches(PHONE_PATTERN, phone) && viewBinding.etLoginPsw.length() == 4);

                // The invalid-number toast appears only at full length; shorter input just leaves
                // the button off.
                if (phone.length() == 11) {
                    if (!Pattern.matches(PHONE_PATTERN, phone)) {
                        Toast.makeText(LoginActivity.this, "手机号不正确", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!getVerifyIng) {
                        viewBinding.tvFuncGetVerify.setEnabled(true);
                    }
                }
            }
        });
        // The dp_6 dimension in pixels, used as the logo's corner radius.
        float dimension = getResources().getDimension(com.pelrimex.baselib.R.dimen.dp_6);
        GlideUtils.loadCornerImage(this, viewBinding.imgLoginLogo, R.mipmap.ic_celjssmb_launcher, dimension);
        viewBinding.etLoginPsw.addTextChangedListener(new ITextWatchListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String psw = s.toString();
                String phone = viewBinding.etLoginAccount.getText().toString();
                viewBinding.tvFuncLogin.setEnabled(false);
                // The phone field's watcher makes the same check when the number changes.
                if (phone.length() == 11 && Pattern.matches(PHONE_PATTERN, phone) && psw.length() == 4) {
                    viewBinding.tvFuncLogin.setEnabled(true);
                }
            }
        });
        // Styles and links the two agreement titles inside the protocol text's existing content.
        String whole = tvProtocol.getText().toString();
        //变色或者变可点击的都写这里
        new SpanContentTool.Builder()
                .with(this)
                .wholeContent(whole)//整个文本内容
                .targetView(tvProtocol)//控件TextView
                .doubleSpannedContent("《用户协议》", "《隐私政策》")
                .doubleClickableSpanUrl("https://agreement.example/userAgreement?a=celjssmb", "https://agreement.example/privacyAgreement?a=celjssmb")
                .doubleColorSpan(getColor(R.color.color_blue_0D53FE))
                .display();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A true result drops the click before any branch runs.
        if (ClickUtils.clickInterceptor()) return;
        if (v == viewBinding.imgLoginClose) {
            finish();
        } else if (v == viewBinding.loginContainer) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Tapping the background hides the keyboard.
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        } else if (v == viewBinding.tvFuncGetVerify) {
            boolean netConnection = CommonUtils.isNetConnection(this);
            if (!netConnection) {
                Toast.makeText(this, "无法连接到网络", Toast.LENGTH_SHORT).show();
                return;
            }
            // Disabled before the request. If the number fails the pattern, it stays off until the
            // phone text changes again.
            viewBinding.tvFuncGetVerify.setEnabled(false);
            String strMobilePhone = viewBinding.etLoginAccount.getText().toString();
            if (Pattern.matches(PHONE_PATTERN, strMobilePhone)) {
                // Set before the request so the phone watcher cannot re-enable the button while
                // the request is pending.
                getVerifyIng = true;
                Objects.requireNonNull(getPresenter()).getVerifyCode(strMobilePhone);
            } else {
                Toast.makeText(this, "手机号输入不正确", Toast.LENGTH_SHORT).show();
            }
        } else if (v == viewBinding.tvFuncLogin) {
            boolean netConnection = CommonUtils.isNetConnection(this);
            if (!netConnection) {
                Toast.makeText(this, "无法连接到网络", Toast.LENGTH_SHORT).show();
                return;
            }
            //关闭键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(viewBinding.tvFuncLogin.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            String StrVerifyCode = viewBinding.etLoginPsw.getText().toString();
            // An unticked agreement shakes the protocol row instead of logging in. The row moves
            // from -10 to 10 px and back to 0 over 100 ms and repeats 3 times, about 400 ms in total.
            if (!viewBinding.cbProtocol.isChecked()) {
                ObjectAnimator valueAnim = ObjectAnimator.ofFloat(viewBinding.linearProtocol, "translationX", -10, 10, 0);
                valueAnim.setDuration(100);
                valueAnim.setRepeatCount(3);
                valueAnim.start();
                return;
            }
            // A code that is not 4 characters is ignored silently. The login button is normally
            // enabled only at 4.
            if (StrVerifyCode.length() == 4) {
                String strMobilePhone = viewBinding.etLoginAccount.getText().toString();
                // Sends the phone number and code; the outcome arrives in onLoginResult.
                Objects.requireNonNull(getPresenter()).bindPhoneNum(strMobilePhone, StrVerifyCode);
            }
        }
    }

    @Override
    public void onVerifyCodeResult(String msg, int code) {
        // Code 0 is a failure. It shows the message, restores the button label and allows another
        // request.
        if (code == 0) {
            Log.e("获取失败 code -> " + code);
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            viewBinding.tvFuncGetVerify.setEnabled(true);
            viewBinding.tvFuncGetVerify.setText(R.string.string_tjyc_get_verify);
            getVerifyIng = false;
        } else {
            // The first run is immediate and shows 60. Each later run shows a value one lower, a
            // second apart. The run that shows 1 drops countNum to 0 and restores the button at
            // once, about 59 s after the start.
            this.countNum = 60;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    viewBinding.tvFuncGetVerify.setText(getString(R.string.format_tjyc_count_down_s, countNum));
                    countNum--;
                    // The next tick is posted before the zero check, and removeCallbacks then
                    // cancels that tick on the final run.
                    handler.postDelayed(this, 1000);
                    if (countNum == 0) {
                        handler.removeCallbacks(this);
                        viewBinding.tvFuncGetVerify.setEnabled(true);
                        viewBinding.tvFuncGetVerify.setText(R.string.string_tjyc_get_verify);
                        getVerifyIng = false;
                    }
                }
            };
            handler.post(runnable);
        }
    }

    @Override
    public void onLoginResult(String msg, int code) {
        // A code of 0 means failure. On success the login flag is saved (a login after a deleted
        // account is a new account, so the deleted flag is cleared) and this screen finishes, so
        // Back does not return to it.
        if (code == 0) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            Log.e("绑定失败 msg -> " + msg);
        } else {
            // Saves the login flag and clears the deleted-account flag before leaving the screen.
            UserManage.saveIsLogin(true);
            UserManage.saveIsLogout(false);
            startActivity(new Intent(this, PersonalCenterActivity.class));
            finish();
        }
    }

    @Override
    public void onUserInfoResult(UserInfoEntity userInfo, String msg, int code) {

    }

    @Override
    protected void release() {
        // Removes any pending countdown tick so it cannot update views after the screen is
        // released.
        handler.removeCallbacksAndMessages(null);
    }

}
