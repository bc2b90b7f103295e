/*
 * Lists recognition categories, each pairing a list position with a preview image, a display
 * string resource and a string type key. typeList copies values() once when the class loads, so
 * index i holds the constant whose position is i (0 to 7). The two lookups map a position or a key
 * back to its constant.
 */
package com.pelrimex.baselib.enums;

import com.pelrimex.baselib.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 识别类型
 */

public enum IdentifyType {

    REGULAR(0, R.mipmap.img_identify_advance, R.string.string_regular_identify, "advanced_general"),
    ANIMAL(1, R.mipmap.img_identify_animal, R.string.string_animal_identify, "animal"),
    PLANT(2, R.mipmap.img_identify_plant, R.string.string_plant_identify, "plant"),
    FRUIT(3, R.mipmap.img_identify_ingredient, R.string.string_ingredient_identify, "ingredient"),
    DISHES(4, R.mipmap.img_identify_dishes, R.string.string_dishes_identify, "dishs"),
    RED_WINE(5, R.mipmap.img_identify_red_wine, R.string.string_red_wine_identify, "red_wine"),
    CURRENCY(6, R.mipmap.img_identify_currency, R.string.string_currency_identify, "currency"),
    LAND(7, R.mipmap.img_identify_landmark, R.string.string_land_mark_identify, "landmark");

    public static final List<IdentifyType> typeList = new ArrayList<>();
    static {
        typeList.addAll(Arrays.asList(IdentifyType.values()));
    }

    public final int position;
    public final int imgPreviewRes;
    public final int name;
    public final String type;

    IdentifyType(int position, int imgPreviewRes, int name, String type) {
        this.position = position;
        this.imgPreviewRes = imgPreviewRes;
        this.name = name;
        this.type = type;
    }


    /**
     * 根据position获取到type
     */
    public static IdentifyType getTypeFromPosition(int position){
        // Indexes typeList directly, so position 3 gives FRUIT, and any value outside 0 to 7
        // throws IndexOutOfBoundsException.
        return typeList.get(position);
    }

    public static IdentifyType getTypeFromType(String type){
        // Compares keys ignoring case, so "Plant" returns PLANT; a null or unmatched key falls
        // through to REGULAR instead of failing.
        for (IdentifyType identifyType : typeList) {
            if (identifyType.type.equalsIgnoreCase(type)){
                return identifyType;
            }
        }
        return REGULAR;
    }


}
