/*
 * Plain holder pairing a flownumber string with an error code; it has no logic.
 */
package com.pelrimex.baselib.entities;

public class ConvertUploadEntity {
    public String flownumber;
    public String errorCode;
}
