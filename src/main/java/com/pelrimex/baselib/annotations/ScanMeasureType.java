package com.pelrimex.baselib.annotations;


import com.pelrimex.baselib.enums.ScanType;
import com.pelrimex.baselib.mgr.ApplicationManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 拍照识别功能的类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ScanMeasureType {
    //扫描测量-距离
    String SCAN_MEASURE_DISTANCE = ApplicationManager.getInstance().getApplication().getString(ScanType.DISTANCE.name);
    //扫描测量-计数
    String SCAN_MEASURE_COUNT = ApplicationManager.getInstance().getApplication().getString(ScanType.COUNT.name);
    //拍照转文字
    String PIC_CONVERT_WORD = ApplicationManager.getInstance().getApplication().getString(ScanType.CONVERT.name);
    //识别万物
    String IDENTIFY_EVERYTHING = ApplicationManager.getInstance().getApplication().getString(ScanType.IDENTIFY.name);
}
