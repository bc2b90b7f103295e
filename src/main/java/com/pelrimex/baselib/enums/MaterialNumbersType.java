/*
 * Lists the materials that can be counted, each with a list position, a preview image, a display
 * string, a lowercase type key and an int requestType. typeList is filled from values() when the
 * class loads, so the list index and position agree for all 25 constants, 0 to 24. requestType is
 * 0 for the first 22 constants, 3 for Zhu and YaZi, and 2 for JiaoNang. Passed to
 * MeasureCountType.getMeasureCountType, these values give hard_number, livestock_number and pill.
 */
package com.pelrimex.baselib.enums;

import com.pelrimex.baselib.R;
import com.pelrimex.baselib.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数字种类枚举
 */

public enum MaterialNumbersType {

    FangGuan(0, R.mipmap.fangguan, R.string.string_fangguan, "fangguan", 0),
    FangMu(1, R.mipmap.fangmu, R.string.string_fangmu, "fangmu", 0),
    GangGuan(2, R.mipmap.gangguan, R.string.string_gangguan, "gangguan", 0),
    GangJin(3, R.mipmap.gangjin, R.string.string_gangjin, "gangjin", 0),
    HanTiao(4, R.mipmap.hantiao, R.string.string_hantiao, "hantiao", 0),
    KuaiChaiJia(5, R.mipmap.kuaichaijia, R.string.string_kuaichaijia, "kuaichaijia", 0),
    TuoYuanGuan(6, R.mipmap.tuoyuanguan, R.string.string_tuoyuanguan, "tuoyuanguan", 0),
    YuanMu(7, R.mipmap.yuanmu, R.string.string_yuanmu, "yuanmu", 0),
    PVCGuan(8, R.mipmap.pvcguan, R.string.string_pvcguan, "pvcguan", 0),
    BuLiaoJuan(9, R.mipmap.buliaojuan, R.string.string_buliaojuan, "buliaojuan", 0),
    DingZi(10, R.mipmap.dingzi, R.string.string_dingzi, "dingzi", 0),
    DouZi(11, R.mipmap.douzi, R.string.string_douzi, "douzi", 0),
    FangXingCiTie(12, R.mipmap.fangxingcitie, R.string.string_fangxingcitie, "fangxingcitie", 0),
    JiDan(13, R.mipmap.jidan, R.string.string_jidan, "jidan", 0),
    NuiKou(14, R.mipmap.nuikou, R.string.string_nuikou, "nuikou", 0),
    SuiYuShi(15, R.mipmap.suiyushi, R.string.string_suiyushi, "suiyushi", 0),
    XiangYanHe(16, R.mipmap.xiangyanhe, R.string.string_xiangyanhe, "xiangyanhe", 0),
    YaoPian(17, R.mipmap.yaopian, R.string.string_yaopian, "yaopian", 0),
    YuanXingCiTie(18, R.mipmap.yuanxingcitie, R.string.string_yuanxingcitie, "yuanxingcitie", 0),
    YueBing(19, R.mipmap.yuebing, R.string.string_yuebing, "yuebing", 0),
    ZhenZhu(20, R.mipmap.zhenzhu, R.string.string_zhenzhu, "zhenzhu", 0),
    ZhuQian(21, R.mipmap.zhuqian, R.string.string_zhuqian, "zhuqian", 0),

    Zhu(22, R.mipmap.zhu, R.string.string_zhu, "zhu", 3),
    YaZi(23, R.mipmap.yazi, R.string.string_yazi, "yazi", 3),

    JiaoNang(24, R.mipmap.jiaonang, R.string.string_jiaonang, "jiaonang", 2),;


    public static final List<MaterialNumbersType> typeList = new ArrayList<>();
    static {
        typeList.addAll(Arrays.asList(MaterialNumbersType.values()));
    }

    public int position;
    public int imgPreviewRes;
    public int name;
    public String type;
    public int requestType;

    MaterialNumbersType(int position, int imgPreviewRes, int name, String type, int requestType) {
        this.position = position;
        this.imgPreviewRes = imgPreviewRes;
        this.name = name;
        this.type = type;
        this.requestType = requestType;
    }

    /**
     * 根据position获取到type
     */
    public static MaterialNumbersType getTypeFromPosition(int position){
        // Indexes typeList, so 20 gives ZhenZhu, and a value outside 0 to 24 throws
        // IndexOutOfBoundsException.
        return typeList.get(position);
    }

    /**
     * Matches keys ignoring case and logs each hit through the project Log utility. "GangJin"
     * returns GangJin, while null or an unknown key returns FangGuan without logging.
     */
    public static MaterialNumbersType getTypeFromType(String type){
        for (MaterialNumbersType materialType : typeList) {
            if (materialType.type.equalsIgnoreCase(type)){
                Log.d("wdc_getTypeFromType="+materialType.type);
                return materialType;
            }
        }
        return FangGuan;
    }

}
