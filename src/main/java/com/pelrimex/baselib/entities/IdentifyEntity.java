/*
 * Holds a response with token and session strings, expiry, error code and message, result count,
 * and a nested MainResultEntity created non-null.
 */
package com.pelrimex.baselib.entities;

//识别到的实体
public class IdentifyEntity {
    public String refresh_token;
    public String access_token;
    public String scope;
    public String session_key;
    public String session_secret;
    public long log_id;

    public int expires_in;
    public int error_code;
    public String error_msg;
    public int result_num;
    public MainResultEntity result = new MainResultEntity();
}
