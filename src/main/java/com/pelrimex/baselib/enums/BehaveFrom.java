/*
 * Codes where a behaviour started, from 1 to 8, and tells which codes are feature trial entries.
 */
package com.pelrimex.baselib.enums;

/**
 * 行为来源角标
 */
public enum BehaveFrom {

    //首次登陆 非首次登陆  距离试用 数量试用 图转文试用 场景识别试用 续费模块  个人中心会员模块
    FIRST_LOGIN_ENTER(1), NOT_FIRST_LOGIN_ENTER(2), SM_DISTANCE_ENTER(3), SM_COUNT_ENTER(4), PIC_CONVERT_WORD_ENTER(5),
    IDENTIFY_ENTER(6), RENEWAL_ENTER(7), PERSONAL_ENTER(8);

    public final int fromType;

    BehaveFrom(int fromType) {
        this.fromType = fromType;
    }

    /**
     * 功能类型
     */
    public static boolean getFuncFromType(int fromType) {
        // Returns true only for codes 3 to 6. For example, 4 gives true, while 7 or an unknown
        // code such as 0 gives false.
        return fromType == SM_DISTANCE_ENTER.fromType || fromType == SM_COUNT_ENTER.fromType || fromType == PIC_CONVERT_WORD_ENTER.fromType || fromType == IDENTIFY_ENTER.fromType;
    }
}
