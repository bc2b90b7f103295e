/*
 * Shows yes/no reminder popups built on PopReminder. The three pop methods only pick message and
 * button strings from resources and pass them to popReminder. popReminder wires both buttons to
 * dismiss the popup and then report the choice through OnPopCallback. Only the auto-pay reminder
 * asks for the spanned message form.
 */
package com.pelrimex.baselib.utils;

import android.content.Context;

import com.pelrimex.baselib.R;
import com.pelrimex.baselib.pop.PopReminder;

import java.lang.ref.WeakReference;

public class PopUtils {

    public static void popAutoPayReminder(Context context, OnPopCallback onPopCallback) {
        WeakReference<Context> softReference = new WeakReference<>(context);
        Context tmpContext = softReference.get();
        popReminder(tmpContext, tmpContext.getString(R.string.string_join_vip_need_read_and_agree_protocol), tmpContext.getString(R.string.string_agree), tmpContext.getString(R.string.string_disagree),  true, onPopCallback);
    }

    /**
     * 权限弹窗提示
     */
    public static void popPermissionReminder(Context context, String msg, OnPopCallback onPopCallback) {
        popReminder(context, msg, context.getString(R.string.string_start_give_permission), context.getString(R.string.string_cancel), false, onPopCallback);
    }

    /**
     * 删除文件弹窗提示
     */
    public static void popDeleteFileReminder(Context context, OnPopCallback onPopCallback) {
        popReminder(context, context.getString(R.string.string_whether_delete_current_result), context.getString(R.string.string_yes), context.getString(R.string.string_no), false, onPopCallback);
    }

    /**
     * 统一弹窗样式
     * @param onPopCallback  回调
     */
    public static void popReminder(Context context, String msg, String okText, String noText, boolean whole, OnPopCallback onPopCallback) {
        PopReminder popReminder = new PopReminder(context);
        popReminder.setBtnText(okText, noText);
        // Dismisses before calling back, so the callback can safely open another popup.
        // onPopCallback must be non-null, or the click throws.
        popReminder.initMsg(msg, v -> {
            popReminder.dismiss();
            onPopCallback.onClick(true);
        }, v -> {
            popReminder.dismiss();
            onPopCallback.onClick(false);
        });
        // Applied after initMsg has set the message; among this class's callers only
        // popAutoPayReminder passes true.
        if (whole)
            popReminder.setSpannedMsg();
        popReminder.showPopupWindow();
    }

    /**
     * 回调
     */
    public interface OnPopCallback {
        void onClick(boolean yes);
    }

}
