/*
 * Lists purchasable goods by card length. Each length appears twice: once as a one-off card tagged
 * VIP and once with isAgreement 1 and the other tag. NONE sets every field to an empty string or
 * zero.
 */
package com.pelrimex.baselib.enums;

/**
 * 商品的类型
 */

public enum GoodType {

    NONE("", "", 0, 0, 0), WEEK("周卡", "VIP", 1, 7, 0),
    WEEKLY("周卡", "连续", 1, 7, 1),
    MONTH("月卡", "VIP", 2, 1, 0),
    MONTHLY("月卡", "连续", 2, 1, 1),
    QUARTER("季卡", "VIP", 2, 3, 0),
    QUARTERLY("季卡", "连续", 2, 3, 1),
    YEAR("年卡", "VIP", 3, 1, 0),
    YEARLY("年卡", "连续", 3, 1, 1);

    public String type;//周卡 月卡 季卡 年卡
    public String firstTag;//商品的Tag

    private final int period;//时间类型  1:天  2:月 3:年
    private final int periodType;//周期   周期类型：7天、1月、3月 1年
    private final int isAgreement;//是否是连续包月


    /**
     * For example, QUARTERLY passes period 2 and periodType 3, meaning three months by the
     * comments above, and differs from QUARTER only in firstTag and isAgreement.
     */
    GoodType(String type, String firstTag, int period, int periodType, int isAgreement) {
        this.type = type;
        this.firstTag = firstTag;
        this.period = period;
        this.periodType = periodType;
        this.isAgreement = isAgreement;
    }
}
