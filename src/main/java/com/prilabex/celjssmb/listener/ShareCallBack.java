/*
 * Callback contract of three no-argument outcome methods with no result.
 */
package com.prilabex.celjssmb.listener;

public interface ShareCallBack {
    void success();

    void failer();

    void cancel();
}
