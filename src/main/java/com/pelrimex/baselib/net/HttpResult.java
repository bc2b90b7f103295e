package com.pelrimex.baselib.net;

/**
 * 请求结果
 */
public class HttpResult<T> {
    /**
     * 错误码
     */
    public int code;
    /**
     * 返回信息
     */
    public String msg;
    /**
     * 实际结果
     */
    public T result;
}
