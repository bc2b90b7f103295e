/*
 * Lists the four scan modes, each tying a title, a prompt, a button label and a tutorial video
 * resource to an id. Each id equals the declaration index, 0 to 3. nameList copies values() when
 * the class loads, so getScanTypeByPosition maps a list position straight to its mode.
 */
package com.pelrimex.baselib.enums;

import com.pelrimex.baselib.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 测量类型
 */
public enum ScanType {

    /**
     * DISTANCE and COUNT share one button label resource; CONVERT and IDENTIFY each have their
     * own.
     */
    DISTANCE(R.string.string_measure_distance, R.string.string_select_measure_material, R.string.string_measure_analysis, R.raw.video_teach_measure_distance, 0),
    COUNT(R.string.string_measure_count, R.string.string_select_count_material, R.string.string_measure_analysis, R.raw.video_teach_measure_count, 1),
    CONVERT(R.string.string_measure_pic_trans_word_file, R.string.string_pic_convert_word, R.string.string_convert, R.raw.video_teach_pic_convert_word, 2),
    IDENTIFY(R.string.string_measure_know_everything, R.string.string_select_identify_category, R.string.string_identify, R.raw.video_teach_identify_everything, 3);

    public static final List<ScanType> nameList = new ArrayList<>();

    static {
        nameList.addAll(Arrays.asList(ScanType.values()));
    }

    public final int name;
    public final int content;
    public final int btnContent;
    public final int videoRes;
    public final int id;//对应扫描的类型

    ScanType(int name, int content, int btnContent, int videoRes, int id) {
        this.name = name;
        this.content = content;
        this.btnContent = btnContent;
        this.videoRes = videoRes;
        this.id = id;
    }

    /**
     * Indexes nameList, so position 2 returns CONVERT; positions outside 0 to 3 throw
     * IndexOutOfBoundsException.
     */
    public static ScanType getScanTypeByPosition(int position) {
        return nameList.get(position);
    }
}
