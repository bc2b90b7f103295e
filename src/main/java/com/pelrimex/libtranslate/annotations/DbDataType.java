/*
 * Lists the five int values the DbDataType annotation accepts; IntDef lets lint reject any other
 * int, and SOURCE retention drops the annotation after compilation.
 */
package com.pelrimex.libtranslate.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({DbDataType.DATA_OTHER_TYPE, DbDataType.DATA_COMMENT_TYPE, DbDataType.DATA_SELF_TYPE,
        DbDataType.DATA_IMAGE_TYPE, DbDataType.DATA_FONT_SIZE_TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface DbDataType {

    int DATA_OTHER_TYPE = 10;
    int DATA_COMMENT_TYPE = 11;
    int DATA_SELF_TYPE = 20;
    int DATA_IMAGE_TYPE = 21;
    int DATA_FONT_SIZE_TYPE = 30;
}
