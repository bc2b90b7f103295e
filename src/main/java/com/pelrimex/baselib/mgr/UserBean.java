package com.pelrimex.baselib.mgr;

import com.pelrimex.baselib.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's saved state, kept by UserManage as Gson JSON under "userBean". Gson builds it through
 * the no-arg constructor, so funcUseCountMap is never null.
 */
public class UserBean {
    public String userCode;
    public String selectIdentifyType;
    public String selectCountType;
    public String bdUse;
    public String umChannel;
    public int collapseHeight;
    public int tkPhotoTabPosition;
    public int offRefund;
    public int reportState;
    public int vipState;
    public int smUseCount;
    public int smTotalCount;
    public int frontTag;
    public int choiceTypePosition;
    public int choiceCountTypePosition;
    public int testSmUseCountPlus;
    public boolean cameraLand;
    public boolean userLogin;
    public boolean userLogout;
    public boolean is_register;
    public boolean getOaidIsSupported;
    public float cameraAngle;
    public Map<String, Integer> funcUseCountMap = new HashMap<>();

    /**
     * The channel is the manifest's UMENG_CHANNEL; a missing one counts as huawei.
     */
    public boolean isHuawei() {
        return CommonUtils.isHuaweiChannel(ApplicationManager.getInstance().getApplication());
    }
}
