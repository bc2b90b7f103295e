/*
 * Builds a request signature by joining values with "|" and hashing the result through
 * DeviceUtil.md5. It is served from a lazily created singleton.
 */
package com.pelrimex.baselib.utils;

/**
 * 安全关联类
 */
public class SecurityUtils {
    //单例
    private volatile static SecurityUtils INSTANCE;

    private SecurityUtils() {}

    /**
     * 单例
     */
    public static SecurityUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (SecurityUtils.class) {
                if (INSTANCE == null)
                    INSTANCE = new SecurityUtils();
            }
        }
        return INSTANCE;
    }

    /**
     * 拼接字符串
     */
    public String getSignString(String... params) {
        String signString = "";
        // The separator goes between values only: ("a","b","c") becomes "a|b|c". No arguments give
        // an empty string, and a null value makes concat throw NullPointerException.
        for (int i = 0; i < params.length; i++) {
            String string = params[i];
            if (i != params.length - 1) {
                signString = signString.concat(string).concat("|");
            } else
                signString = signString.concat(string);
        }
        //md5加密
        return DeviceUtil.md5(signString);
    }
}
