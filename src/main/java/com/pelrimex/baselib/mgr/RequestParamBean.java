package com.pelrimex.baselib.mgr;

/**
 * An entry of UserManage.waitRequestList. Nothing fills it yet.
 */
public class RequestParamBean {
}
