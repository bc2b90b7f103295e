/*
 * Holds one menu entry: a type code meant to match one of the FUNC_ constants, a display name, and
 * an optional numeric id set only by the three-argument constructor.
 */
package com.pelrimex.libtranslate.entities;

import androidx.annotation.NonNull;

public class UserCenterFuncEntity {
    public static final int FUNC_SETTING_TYPE = 0;
    public static final int FUNC_SERVER_TYPE = 1;
    public static final int FUNC_USER_PROTOCOL_TYPE = 2;
    public static final int FUNC_PRIVACY_POLICY_TYPE = 3;
    public static final int FUNC_LOG_OUT_TYPE = 4;
    public static final int FUNC_PAY_PERCENT = 5;

    public int funcType;
    @NonNull
    public String funcName;

    public UserCenterFuncEntity(int type, @NonNull String name) {
        funcType = type;
        funcName = name;
    }

    /**
     * Left at 0 when the two-argument constructor is used.
     */
    public int id;

    public UserCenterFuncEntity(int id, int type, @NonNull String name) {
        this.id = id;
        funcType = type;
        funcName = name;
    }
}
