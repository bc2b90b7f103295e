/*
 * Carries one checkable entry for the scan home dialog. It has a slot for a counting material type
 * and a slot for a recognition category, and each slot is a small nested wrapper whose constructor
 * takes the enum value.
 */
package com.pelrimex.baselib.entities;

import com.pelrimex.baselib.enums.IdentifyType;
import com.pelrimex.baselib.enums.MaterialNumbersType;

/**
 * 扫描主页的弹框数据类
 */

public class ScanMeasureTypeEntity {

    /**
     * With the no-arg constructor this starts false and both type slots start null.
     */
    public boolean isChecked;
    public CountSmType countSmType;
    public IdentifySmType identifySmType;

    public ScanMeasureTypeEntity() {
    }

    public static class CountSmType {
        public MaterialNumbersType materialNumbersType;

        public CountSmType(MaterialNumbersType materialNumbersType) {
            this.materialNumbersType = materialNumbersType;
        }
    }

    public static class IdentifySmType {
        public IdentifyType identifyType;

        public IdentifySmType(IdentifyType identifyType) {
            this.identifyType = identifyType;
        }
    }

}
