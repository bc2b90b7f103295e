/*
 * Limits annotated method or constructor parameters to three font size ints; lint does the check,
 * since SOURCE retention drops the annotation after compilation.
 */
package com.pelrimex.libtranslate.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.SOURCE)
@IntDef({FontSizeType.FONT_TYPE_MIDDLE, FontSizeType.FONT_TYPE_SMALL, FontSizeType.FONT_TYPE_BIG})
public @interface FontSizeType {

    int FONT_TYPE_MIDDLE = 0;
    int FONT_TYPE_SMALL = 1;
    int FONT_TYPE_BIG = 2;

}
