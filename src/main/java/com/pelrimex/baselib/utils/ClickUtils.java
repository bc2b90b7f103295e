/*
 * Debounces clicks process-wide: clickInterceptor returns true within 200 ms of the last accepted
 * call, otherwise records now and returns false.
 */
package com.pelrimex.baselib.utils;

public class ClickUtils {
    private static long clickMillis;

    public static boolean clickInterceptor() {
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - clickMillis) > 200L) {
            clickMillis = currentTimeMillis;
            return false;
        } else {
    
            return true;
        }
    }
}
