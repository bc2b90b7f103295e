/*
 * Maps a card type string to a VIP card and its image resource; NONE has resource 0 and is the
 * fallback.
 */
package com.pelrimex.baselib.enums;

import com.pelrimex.baselib.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vip类型
 */
public enum VipType {

    NONE("", 0), WEEK_VIP("周卡", R.mipmap.membershipcard_card_week), QUARTER_VIP("季卡", R.mipmap.membershipcard_card_season), MONTH_VIP("月卡", R.mipmap.membershipcard_card_month), YEAR_VIP("年卡", R.mipmap.membershipcard_card_year);

    public static List<VipType> vipTypeList = new ArrayList<>();
    static {
        // Holds all five constants, including NONE, in declaration order.
        vipTypeList.addAll(Arrays.asList(VipType.values()));
    }
    public final String cardType;
    public final int cardRes;

    VipType(String cardType, int cardRes) {
        this.cardType = cardType;
        this.cardRes = cardRes;
    }

    /**
     * Uses equals, so matching is case-sensitive, unlike the lookups in the other enums. The first
     * match in list order wins, and null or any text that is not a card name returns NONE.
     */
    public static VipType getVipType(String type) {
        for (int i = 0; i < vipTypeList.size(); i++) {
            if (vipTypeList.get(i).cardType.equals(type)) {
                return vipTypeList.get(i);
            }
        }
        return NONE;
    }
}
