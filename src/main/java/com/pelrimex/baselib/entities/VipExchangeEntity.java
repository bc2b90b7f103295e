/*
 * Plain holder for an exchange order: its details, numeric id and payment method.
 */
package com.pelrimex.baselib.entities;

public class VipExchangeEntity {
    public String body;//订单的详请
    public int order_id;//订单
    public String pay_type;//支付方式
}
