/*
 * Defines three font size choices, each with a label, a type code and a size, and maps a stored
 * type code back to its constant.
 */
package com.pelrimex.libtranslate.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum FontSize {

    /**
     * Type codes do not follow declaration order: MIDDLE is 0, SMALL 1, BIG 2.
     */
    BIG("大", 2, 18),
    MIDDLE("中", 0, 14),
    SMALL("小", 1, 10);

    public final String content;
    public final int fontSizeType;
    public final int fontSize;

    FontSize(String name, int type, int size) {
        content = name;
        fontSizeType = type;
        fontSize = size;
    }

    /**
     * The list reference is final, but its contents can still be changed, and lookups see any
     * change.
     */
    public static final List<FontSize> fontSizeList = new ArrayList<>();

    static {
        fontSizeList.addAll(Arrays.asList(FontSize.values()));
    }

    /**
     * Linear scan; an unknown code such as 7 returns MIDDLE rather than null.
     */
    public static FontSize getFontSizeByType(int fontSizeType){
        for (int i = 0; i < fontSizeList.size(); i++){
            if (fontSizeList.get(i).fontSizeType==fontSizeType){
                return fontSizeList.get(i);
            }
        }
        return MIDDLE;
    }
}
