/*
 * Plain holder pairing a status string and a numeric status with an error code.
 */
package com.pelrimex.baselib.entities;

public class ConvertProgressEntity {
    public String statusString;
    public int status;
    public String errorCode;

}
