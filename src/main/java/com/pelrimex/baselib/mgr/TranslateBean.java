package com.pelrimex.baselib.mgr;

/**
 * The translate settings UserManage keeps as Gson JSON under "translateBean". No settings are
 * stored yet.
 */
public class TranslateBean {
}
