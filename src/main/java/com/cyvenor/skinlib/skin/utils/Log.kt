package com.cyvenor.skinlib.skin.utils

import com.cyvenor.skinlib.skin.Constants

object Log {
    /**
     * Mutable, so reassigning it changes the tag for all later calls.
     */
    var TAG: String = "SKIN"

    @JvmStatic
    fun d(msg: String) {
        // Output happens only when Constants.DEBUG is true; otherwise the message is silently
        // dropped, as in every method here.
        if (Constants.DEBUG) {
            android.util.Log.d(TAG, "msg -> $msg")
        }
    }

    @JvmStatic
    fun w(warnMsg: String) {
        if (Constants.DEBUG) {
            android.util.Log.w(TAG, "<!![$warnMsg]!!>")
        }
    }

    @JvmStatic
    fun e(errorMsg: String) {
        if (Constants.DEBUG) {
            android.util.Log.e(TAG, "errorMsg -> $errorMsg")
        }
    }

    @JvmStatic
    fun i(info: String) {
        if (Constants.DEBUG) {
            android.util.Log.i(TAG, "<[$info]>")
        }
    }
}
