package com.pelrimex.baselib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 按格式格式化时间
     *
     * @param pattern 格式，如 yyyyMMdd
     * @param millis  毫秒时间戳
     */
    public String formatDate(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
