package com.pelrimex.baselib.entities;

/**
 * 包装实体
 */
public class TVipResultEntity {

    /**
     * Plain data holder; unset counts stay at 0.
     */
    public int allowRefund;//可退款次数
    public int isAgreement;//是否连续包月  0 线下  1线上  2自动续费
    public int offRefund;//线下已退款次数
}
