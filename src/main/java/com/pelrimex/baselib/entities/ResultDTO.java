/*
 * Flat result holder combining currency, wine and landmark fields; probability is kept as a
 * string, while score is a double.
 */
package com.pelrimex.baselib.entities;

public class ResultDTO {
    //货币的结构
    public String name;
    public String probability;
    public String identifyType;
    public String keyword;
    public String currencyName;
    public String currencyDenomination;
    public String currencyCode;
    public double score;

    //红酒的结构
    public String wineNameCn;
    public int hasdetail;

    public String root;
    public String description;

    //地标
    public String landmark;
    public String year;
}
