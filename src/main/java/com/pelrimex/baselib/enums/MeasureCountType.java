/*
 * Names the kinds of counting request, each with a URL name, a threshold and an int requestType
 * from 0 to 3; only livestock_number uses 0.45.
 */
package com.pelrimex.baselib.enums;

public enum MeasureCountType {

    hard_number("hard_number", 0.3, 0),
    total_carton("total_carton", 0.3, 1),
    pill("pill", 0.3, 2),
    livestock_number("livestock_number", 0.45, 3);


    public String url_name;
    public double threshold;
    public int requestType;

    MeasureCountType(String url_name, double threshold, int requestType) {
        this.url_name = url_name;
        this.threshold = threshold;
        this.requestType = requestType;
    }

    public static MeasureCountType getMeasureCountType(int requestType) {
        // Scans values() in order. requestType 1 returns total_carton, and any code without a
        // match, such as 4 or -1, returns hard_number.
        for (MeasureCountType type : values()) {
            if (type.requestType == requestType) {
                return type;
            }
        }
        return hard_number;
    }
}
