/*
 * Names the start and end steps of an AR distance measurement, with statuses 1 and 2.
 */
package com.pelrimex.baselib.enums;

public enum ARDistanceEnum {

    SureStart(1), SureEnd(2);

    public int status;

    ARDistanceEnum(int status) {
        this.status = status;
    }
}
