/*
 * A single compile-time switch that the skin library's logging reads.
 */
package com.cyvenor.skinlib.skin;

public class Constants {
    /**
     * true 为debug构建，skin.utils.Log 只在此时输出
     */
    public static final boolean DEBUG = true;
}
