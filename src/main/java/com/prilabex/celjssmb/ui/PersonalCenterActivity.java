/*
 * Shows the user's account page and keeps it in step with the stored login flags. On resume (when
 * a network is available) and on each new intent it asks UserInfoPresenter for the user info.
 * onUserInfoResult then sets the avatar, the VIP badge, the VIP container and the header from that
 * info. UserManage's isLogin and isLogout flags pick between initLoginState and initLogoutState,
 * which switch the header and the logout item. Logout and account deletion reach the page through
 * the function container's listeners. Deletion goes through a confirmation popup to
 * AccountDeletePresenter, and onAccountDelete handles the answer.
 */
package com.prilabex.celjssmb.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrimex.baselib.base.BaseBindActivity;
import com.pelrimex.baselib.entities.UserInfoEntity;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.presenters.AccountDeletePresenter;
import com.pelrimex.baselib.presenters.UserInfoPresenter;
import com.pelrimex.baselib.utils.ClickUtils;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.FunnelEventUtils;
import com.pelrimex.baselib.utils.GlideUtils;
import com.pelrimex.baselib.utils.Log;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.databinding.ActivityPersonalCenterBinding;
import com.prilabex.celjssmb.pop.PopDeleteAccountRemind;
import com.prilabex.celjssmb.widgets.ScanMeasureActiveVipStateWidget;
import com.prilabex.celjssmb.widgets.ScanMeasurePersonalCenterFuncContainer;

/**
 * Acts as the view for two presenters: user-info answers arrive in onUserInfoResult and delete
 * answers in onAccountDelete.
 */
public class PersonalCenterActivity extends BaseBindActivity<UserInfoPresenter> implements
        Contact.UserInfoDataView, Contact.LogoutDataView,
        ScanMeasurePersonalCenterFuncContainer.OnLogoutClickListener, ScanMeasurePersonalCenterFuncContainer.OnDeleteAccountClickListener {

    private View viewTopBg;
    private TextView tvUserLogin;
    private TextView tvUserPhone;
    private ImageView imgVipType;
    private ImageView imgUserAvatar;
    private ActivityPersonalCenterBinding viewBinding;
    private ScanMeasureActiveVipStateWidget smActiveVipContainer;
    private ScanMeasurePersonalCenterFuncContainer smPCFuncContainer;

    private int vipState;
    private  FunnelEventUtils eventUtils;
    /**
     * Created next to the main presenter in createPresenter, with this activity passed as its
     * view.
     */
    private AccountDeletePresenter accountDeletePresenter;

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, PersonalCenterActivity.class));
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        // Built before the base class receives the main presenter, so the delete listener in
        // onDeleteAccount always has a presenter to call.
        accountDeletePresenter = new AccountDeletePresenter(this);
        return new UserInfoPresenter(this);
    }

    @Override
    protected View initContentViewBinding() {
        viewBinding = ActivityPersonalCenterBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void setConfigure() {
        //修改状态栏颜色
        getWindow().setStatusBarColor(getColor(R.color.color_blue_E1EEF7));
        spUtils.putPayActiveState( 0);
        eventUtils = FunnelEventUtils.getInstance(this);
        viewTopBg = viewBinding.viewTopBg;
        imgUserAvatar = viewBinding.imgUserAvatar;
        tvUserLogin = viewBinding.tvUserLogin;
        tvUserPhone = viewBinding.tvUserPhone;
        imgVipType = viewBinding.imgVipType;
        smActiveVipContainer = viewBinding.smActiveVipContainer;
        smPCFuncContainer = viewBinding.smPersonalCenterFuncContainer;
        viewBinding.imgUserAvatar.setOnClickListener(this);
        viewBinding.imgPageClose.setOnClickListener(this);
        imgUserAvatar.setOnClickListener(this);
        smPCFuncContainer.setOnLogoutClickListener(this);
        smPCFuncContainer.setOnDeleteAccountClickListener(this);

        // Only VIP states 0 and 2 show the container on first setup; onUserInfoResult sets its
        // visibility again once the user info arrives.
        int vip = UserManage.getVipState();
        if (vip == 2 || vip == 0) {
            smActiveVipContainer.setVisibility(View.VISIBLE);
        }else{
            smActiveVipContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the header to the logged-in look. Disabling the top background keeps a tap on it
     * from reaching onClick, so it no longer opens LoginActivity.
     */
    private void initLoginState(UserInfoEntity userInfoEntity) {
        viewTopBg.setEnabled(false);
        tvUserPhone.setVisibility(View.VISIBLE);
        String phoneNum = userInfoEntity.phoneNum;
        // Keeps the first three characters and everything from the eighth on, e.g. 13812345678
        // becomes 138****5678.
        phoneNum = phoneNum.substring(0, 3) + "****" + phoneNum.substring(7);
        tvUserLogin.setText("已登录");
        tvUserPhone.setText(phoneNum);
        smPCFuncContainer.addLogoutItem();
        smActiveVipContainer.userInfoEntity = userInfoEntity;
        smActiveVipContainer.update();
    }

    /**
     * Shows the logged-out header and stores isLogin as false. The logout item is removed only
     * when the caller asks: logout and account deletion pass true, while a user-info answer passes
     * false.
     */
    private void initLogoutState(boolean removeLogoutItem) {
        viewTopBg.setEnabled(true);
        tvUserPhone.setVisibility(View.GONE);
        tvUserLogin.setText(getString(R.string.string_tjyc_login_now));
        // Re-registers the header so that onClick can open LoginActivity from it.
        viewTopBg.setOnClickListener(this);
        UserManage.saveIsLogin(false);
        if (removeLogoutItem) {
            smPCFuncContainer.removeItem("logout");
        }
        smActiveVipContainer.setLogoutState();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Runs after super.onClick, so the base class sees every click even when
        // ClickUtils.clickInterceptor drops it here.
        if (ClickUtils.clickInterceptor()) {
            return;
        }
        if (view == viewBinding.imgPageClose) {
            finish();
        } else if (view == viewTopBg) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (view == imgUserAvatar) {
            // Tapping the avatar copies the stored user code to the clipboard as plain text.
            String user = UserManage.getMoyingUserCode();
            ClipboardManager cm = (ClipboardManager) (getSystemService(Context.CLIPBOARD_SERVICE));
            ClipData cd = ClipData.newPlainText("translate", user);

            cm.setPrimaryClip(cd);
            Log.d("cyvenor user = " + user);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) return;
        // Stores the VIP_STATE extra, which defaults to 0, and then fetches the user info again so
        // the page reflects the new intent.
        vipState = intent.getIntExtra("VIP_STATE", 0);
        getPresenter().getUserInfo(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When offline, the page only shows a toast and keeps whatever setConfigure or the last
        // answer put on screen.
        if (!CommonUtils.isNetConnection(this)) {
            Toast.makeText(this, "无法连接到网络", Toast.LENGTH_SHORT).show();
            return;
        }

        getPresenter().getUserInfo(this);
    }

    @Override
    public void onUserInfoResult(UserInfoEntity userInfoEntity, String msg, int code) {
        // A code of 0 is handled as "no user": the header goes to the logged-out look, while the
        // logout item, avatar and badge are left as they were.
        if (code == 0) {
            initLogoutState(false);
            return;
        }

        // Posted to the UI thread. The container is shown first and then hidden when isVip is 1 or
        // the audit preview flag is set; the off-refund flag hides the badge whatever the VIP
        // state.
        runOnUiThread(() -> {
            boolean isOffRefund = UserManage.getIsOffRefund();
            smActiveVipContainer.setVisibility(View.VISIBLE);
            if (userInfoEntity.isVip == 0) {
                imgVipType.setVisibility(View.GONE);
                GlideUtils.loadImage(this, imgUserAvatar, com.pelrimex.baselib.R.mipmap.individual_av_headpicture);
            } else {
                boolean isPreView = UserManage.getIsAuditPreviewState();
                imgVipType.setVisibility(View.VISIBLE);
                GlideUtils.loadCircleImage(this, imgUserAvatar, R.mipmap.ic_celjssmb_launcher);

                if (userInfoEntity.isVip == 1 || isPreView) {
                    smActiveVipContainer.setVisibility(View.GONE);
                }
            }

            if (isOffRefund) {
                imgVipType.setVisibility(View.GONE);
            }
        });

        // The header follows the stored flags, not the answer: it shows logged-in only when
        // isLogin is true and isLogout is false.
        boolean isLogin = UserManage.getIsLogin();
        boolean isLogout = UserManage.getIsLogout();
        if (isLogin && !isLogout) {
            initLoginState(userInfoEntity);
        } else {
            initLogoutState(false);
        }

        //只有在Vip状态才会展示图标
        int vipDrawableId = 0;
        // Any isVip above 0 gets the VIP badge image; 0 or less hides the badge.
        if (userInfoEntity.isVip > 0) {
            vipDrawableId = R.mipmap.individual_ic_vip;
        } else {
            imgVipType.setVisibility(View.GONE);
        }
        imgVipType.setImageResource(vipDrawableId);

        smActiveVipContainer.userInfoEntity = userInfoEntity;
        smActiveVipContainer.update();
    }

    @Override
    public void onLogoutRequest() {
        // Posted to the view's queue so the logout-state change runs on the UI thread.
        tvUserLogin.post(() -> initLogoutState(true));
        Toast.makeText(this, "您已退出登录", Toast.LENGTH_SHORT).show();
        viewTopBg.setOnClickListener(this);
    }

    @Override
    public void onDeleteAccount() {
        // Refuses in this order: first when the user was never logged in, then when the account is
        // already marked as deleted.
        boolean isLogin = UserManage.getIsLogin();
        boolean isLogout = UserManage.getIsLogout();

        if (!isLogin) {
            Toast.makeText(this, "您还没有登录呢", Toast.LENGTH_SHORT).show();
            return;
        } else if (isLogout) {
            Toast.makeText(this, "您的账号已经注销", Toast.LENGTH_SHORT).show();
            return;
        }

        PopDeleteAccountRemind deleteAccount = new PopDeleteAccountRemind(this);
        // The server deletes the account; onAccountDelete marks it locally once it answers.
        deleteAccount.setOnAccountDeleteListener(accountDeletePresenter::deleteAccount);
        deleteAccount.showPopupWindow();
    }

    @Override
    public void onAccountDelete(String msg, int code) {
        // A code of 0 leaves the local state untouched; any other code marks the account as logged
        // out and removes the logout item.
        if (code == 0) {
            return;
        }

        UserManage.saveIsLogout(true);
        initLogoutState(true);
    }

    @Override
    protected void release() {

    }
}
