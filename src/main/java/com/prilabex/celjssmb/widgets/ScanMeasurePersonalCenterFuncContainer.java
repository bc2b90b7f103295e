/*
 * Builds the personal-center menu as a vertical list of tappable rows inside a FrameLayout. The
 * constructor inflates a LinearLayoutCompat and adds five rows in a fixed order: feedback, user
 * agreement, privacy policy, renewal/unsubscribe and delete account. Only then does it attach that
 * list to this view. A logout row is added later through addLogoutItem, which a flag keeps to one
 * copy, and removeItem drops a row by its tag. The logout and delete-account rows only forward to
 * listeners that the host sets, so with no listener set a tap on them does nothing.
 */
package com.prilabex.celjssmb.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.ui.ProtocolWebActivity;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.LaunchUtils;
import com.pelrimex.baselib.utils.SPUtils;
import com.pelrimex.baselib.widgets.LoadingViewV2;
import com.prilabex.celjssmb.databinding.ItemUserCenterFunctionBinding;
import com.prilabex.celjssmb.databinding.ItemUserCenterTestFunctionLayoutBinding;
import com.prilabex.celjssmb.databinding.WidgetPersonalCenterContainerBinding;
import com.prilabex.celjssmb.pop.PopLogOutRemind;
import com.prilabex.celjssmb.ui.RenewalUnsubscribeActivity;

public class ScanMeasurePersonalCenterFuncContainer extends FrameLayout {

    /**
     * Tag on the logout row; when removeItem matches it, the row is removed and isAddLogout is
     * cleared.
     */
    public static final String LOGOUT_ITEM = "logout";

    /**
     * Tag on the renewal/unsubscribe row so removeItem can find it.
     */
    public static final String UNSUBSCRIBE_ITEM = "unsubscribe";//退订自动续费

    /**
     * Constructor context, used to inflate rows, show toasts and start activities.
     */
    private final Context context;

    /**
     * Holds every row; rows appear top to bottom in the order they are added.
     */
    private LinearLayoutCompat rootView;

    private String umChannel;

    /**
     * True while a logout row is in rootView, so addLogoutItem cannot add a second one.
     */
    private boolean isAddLogout;

    /**
     * Called only from the logout popup's callback, not on the row tap itself.
     */
    public OnLogoutClickListener onLogoutClickListener;

    /**
     * Called directly when the delete-account row is tapped.
     */
    public OnDeleteAccountClickListener onDeleteAccountClickListener;

    private LoadingViewV2 loadingView;

    public interface OnLogoutClickListener {
        void onLogoutRequest();
    }

    public void setOnLogoutClickListener(OnLogoutClickListener onLogoutClickListener) {
        this.onLogoutClickListener = onLogoutClickListener;
    }

    public interface OnDeleteAccountClickListener {
        void onDeleteAccount();
    }

    public void setOnDeleteAccountClickListener(OnDeleteAccountClickListener onDeleteAccountClickListener) {
        this.onDeleteAccountClickListener = onDeleteAccountClickListener;
    }

    public ScanMeasurePersonalCenterFuncContainer(Context context) {
        this(context, null);
    }

    public ScanMeasurePersonalCenterFuncContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so every instance runs initConfig exactly once.
     */
    public ScanMeasurePersonalCenterFuncContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initConfig();
    }

    private void initConfig() {
        // Inflated with attachToRoot false so the rows can be filled in before the single addView
        // at the end.
        rootView = WidgetPersonalCenterContainerBinding.inflate(LayoutInflater.from(context), this, false).getRoot();
        umChannel = CommonUtils.getUmChannel();

        // Full width and wrapped height, so the container grows with the number of rows.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        rootView.setOrientation(LinearLayoutCompat.VERTICAL);
        addUserServerFeedbackItem();    // 用户服务反馈
        addUserProtocolItem();          // 服务协议
        addPrivacyProtocolItem();   // 隐私协议
        addUnsubscribe();              //续费/退订
        addUnregisterAccountItem();     // 注销账号
        addView(rootView);
    }

    @SuppressLint("SetTextI18n")
    private void addTestLayout() {
        ItemUserCenterTestFunctionLayoutBinding viewBinding = ItemUserCenterTestFunctionLayoutBinding.inflate(LayoutInflater.from(context), this, false);
        viewBinding.testAuditSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the opposite stored audit state to the current preview state and changes
                // the label to match the branch taken.
                if (UserManage.getIsAuditPreviewState()) {
                    SPUtils.putAuditPermState(1);
                    viewBinding.tvFuncName.setText("开启审核模式");
                } else {
                    SPUtils.putAuditPermState(0);
                    viewBinding.tvFuncName.setText("关闭审核模式");
                }
                // Saves the user bean so the change outlasts the session.
                UserManage.saveUserBean();
            }
        });

        viewBinding.testFastSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the count on the in-memory user bean, then saves it.
                UserManage.getUserBean().testSmUseCountPlus = 250;
                UserManage.saveUserBean();
                Toast.makeText(context, "已开启一次识别增加 250 次使用记录", Toast.LENGTH_SHORT).show();
            }
        });

        rootView.addView(viewBinding.getRoot());
    }

    private void addUserServerFeedbackItem() {
        // Created lazily once and reused by every tap on the feedback row.
        if (loadingView == null) {
            loadingView = new LoadingViewV2(context);
        }
        ItemUserCenterFunctionBinding binding = ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(context), this, false);
        binding.tvFuncName.setText("客服反馈");
        // The loading view is shown before goWxKf runs and dismissed right after that call
        // returns.
        binding.getRoot().setOnClickListener(view -> {

            Toast.makeText(context, "正在尝试打开微信，请稍候……", Toast.LENGTH_SHORT).show();
            loadingView.showLoading();
            LaunchUtils.getInstance().goWxKf();
            loadingView.dismissLoad();
        });
        rootView.addView(binding.getRoot());
    }

    private void addUserProtocolItem() {
        ItemUserCenterFunctionBinding binding = ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(context), this, false);
        binding.tvFuncName.setText("用户协议");

        // Opens ProtocolWebActivity with a title and a URL that carries the query parameter
        // a=celjssmb.
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), ProtocolWebActivity.class);
            intent.putExtra("PROTOCOL_TITLE", "用户协议");
            intent.putExtra("PROTOCOL_URL", "https://agreements.example/userAgreement"+"?a=celjssmb");
            getContext().startActivity(intent);
        });
        rootView.addView(binding.getRoot());
    }

    private void addPrivacyProtocolItem() {
        ItemUserCenterFunctionBinding binding = ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(context), this, false);
        binding.tvFuncName.setText("隐私政策");

        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), ProtocolWebActivity.class);
            intent.putExtra("PROTOCOL_TITLE", "隐私政策");
            intent.putExtra("PROTOCOL_URL", "https://agreements.example/privacyAgreement"+"?a=celjssmb");
            getContext().startActivity(intent);
        });
        rootView.addView(binding.getRoot());
    }


    private void addUnregisterAccountItem() {
        ItemUserCenterFunctionBinding binding = ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(context), this, false);
        binding.tvFuncName.setText("注销账号");
        binding.getRoot().setOnClickListener(view -> {
            // With no listener the tap is ignored.
            if (onDeleteAccountClickListener == null) {
                return;
            }
            onDeleteAccountClickListener.onDeleteAccount();
        });
        rootView.addView(binding.getRoot());
    }

    /**
     * Can be called repeatedly: only the first call adds a row, until removeItem(LOGOUT_ITEM)
     * resets the flag. The row goes below any rows already present, so after construction it lands
     * under delete account.
     */
    public void addLogoutItem() {
        if (isAddLogout) {
            return;
        }
        ItemUserCenterFunctionBinding binding = ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(context), this, false);
        binding.tvFuncName.setText("退出登录");
        binding.getRoot().setTag(LOGOUT_ITEM);
        binding.getRoot().setOnClickListener(view -> {
            // A new popup is built on each tap, and the host listener is reached only through the
            // popup's logout callback.
            PopLogOutRemind remind = new PopLogOutRemind(context);
            remind.setOnLogOutListener(() -> {
                if (onLogoutClickListener == null) {
                    return;
                }
                onLogoutClickListener.onLogoutRequest();
            });
            remind.showPopupWindow();
        });
        // The flag is set before the row is attached, so any later call returns early.
        isAddLogout = true;
        rootView.addView(binding.getRoot());
    }

    /**
     * initConfig already calls this once. Another call adds a second row with the same tag, and
     * removeItem would remove only the upper one.
     */
    public void addUnsubscribe() {
        ItemUserCenterFunctionBinding binding = ItemUserCenterFunctionBinding.inflate(LayoutInflater.from(context), this, false);
        binding.tvFuncName.setText("续费/退订");
        binding.getRoot().setTag(UNSUBSCRIBE_ITEM);
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, RenewalUnsubscribeActivity.class);
            context.startActivity(intent);
        });
        rootView.addView(binding.getRoot());
    }

    /**
     * 根据标签移除 View
     *
     * @param itemTag tag
     */
    public void removeItem(String itemTag) {
        // Searches from the top and stops at the first matching row. The break also stops the loop
        // from going on over a list that has just shrunk. Untagged rows have a null tag and are
        // passed over.
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View childAt = rootView.getChildAt(i);
            if (childAt != null) {
                String tag = (String) childAt.getTag();
                if (tag != null && tag.equals(itemTag)) {
                    // Only removing the logout row resets isAddLogout; other tags only remove the
                    // view.
                    if (LOGOUT_ITEM.equals(itemTag)) {
                        isAddLogout = false;
                    }
                    rootView.removeView(childAt);
                    break;
                }
            }
        }
    }
}
