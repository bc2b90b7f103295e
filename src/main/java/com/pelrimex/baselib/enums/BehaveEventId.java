/*
 * Numbers behaviour events 1 to 8; constants 5 to 8 repeat the order of 1 to 4 with a POP_ prefix.
 */
package com.pelrimex.baselib.enums;

/**
 * 事件id
 */
public enum BehaveEventId {
    //出现 点击 支付 退出
    SHOW(1), CLICK_PAY(2), PAY_SUCCESS(3), CLICK_BACK(4), POP_SHOW(5), POP_CLICK_PAY(6), POP_PAY_SUCCESS(7), POP_BACK(8);

    public final int eventId;

    BehaveEventId(int eventId) {
        this.eventId = eventId;
    }
}
