/*
 * Plain holder of an order id, a pay type string and a body string.
 */
package com.pelrimex.baselib.entities;

public class Entity {
    public int order_id;
    public String pay_type;
    public String body;
}
