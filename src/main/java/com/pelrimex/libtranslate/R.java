package com.pelrimex.libtranslate;

public final class R {
    private R() {}

    public static final class attr {
        public static final int audioType        = 0x7f04003e;
        public static final int barBackIconRes   = 0x7f040069;
        public static final int barBackType      = 0x7f04006a;
        public static final int barBgColor       = 0x7f04006b;
        public static final int barTheme         = 0x7f04006d;
        public static final int colorStyle       = 0x7f040130;
        public static final int colorTheme       = 0x7f040140;

        private attr() {}
    }

    public static final class color {
        public static final int color_black_333                  = 0x7f060032;
        public static final int color_gray_8E8E8E                = 0x7f060044;
        public static final int color_gray_999999                = 0x7f060046;
        public static final int color_gray_D8D8D8                = 0x7f060049;
        public static final int color_gray_EAEAEA                = 0x7f06004b;
        public static final int color_gray_F0F0F0                = 0x7f06004e;
        public static final int color_green_00B977               = 0x7f060050;
        public static final int color_green_02A96E               = 0x7f060051;
        public static final int color_trans_0                    = 0x7f060056;
        public static final int color_trans_black_50             = 0x7f060057;
        public static final int color_white_FFF                  = 0x7f06005c;
        public static final int selector_correct_select_enabled  = 0x7f06032a;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_round_close_pop_show_all_30dp = 0x7f080098;
        public static final int selector_picture_select_checked  = 0x7f0800e9;
        public static final int shape_solid_gray_corner_6dp      = 0x7f0800f9;

        private drawable() {}
    }

    public static final class id {
        public static final int csl_close                = 0x7f0900a4;
        public static final int dark                     = 0x7f0900aa;
        public static final int et_all_input_content     = 0x7f0900db;
        public static final int icon                     = 0x7f09010c;
        public static final int img_local_picture        = 0x7f090129;
        public static final int img_page_close           = 0x7f09012c;
        public static final int img_vip_logo             = 0x7f090144;
        public static final int light                    = 0x7f09015c;
        public static final int normal                   = 0x7f0901be;
        public static final int rb_select_picture        = 0x7f0901f0;
        public static final int scroll_content_view      = 0x7f090216;
        public static final int textView                 = 0x7f09026a;
        public static final int textView2                = 0x7f09026b;
        public static final int title                    = 0x7f090276;
        public static final int tv_active_vip            = 0x7f09028a;
        public static final int tv_after_moment          = 0x7f09028c;
        public static final int tv_all_char_count        = 0x7f09028d;
        public static final int tv_close_title           = 0x7f090294;
        public static final int tv_go_comment            = 0x7f0902ad;
        public static final int tv_tk_photo_count        = 0x7f0902e1;
        public static final int tv_tk_photo_left_count   = 0x7f0902e2;
        public static final int tv_tool_bar_title        = 0x7f0902e4;
        public static final int translate                = 0x7f090288;
        public static final int view_mid_bg              = 0x7f090301;
        public static final int view_pop_bg              = 0x7f090304;

        private id() {}
    }

    public static final class layout {
        public static final int item_select_picture                = 0x7f0c004b;
        public static final int pop_comment_reminder               = 0x7f0c008e;
        public static final int pop_comment_star_reminder          = 0x7f0c008f;
        public static final int pop_free_count_over                = 0x7f0c0092;
        public static final int pop_regular_vip_pic_count_over     = 0x7f0c0098;
        public static final int pop_show_all_input_content         = 0x7f0c009c;
        public static final int pop_try_vip_count_over             = 0x7f0c009e;
        public static final int pop_try_vip_pic_count_over         = 0x7f0c009f;
        public static final int widget_layout_inter_base_tool_bar  = 0x7f0c00a8;

        private layout() {}
    }

    public static final class mipmap {
        public static final int fivestar_request_comment = 0x7f0e0013;
        public static final int guide_img_card           = 0x7f0e0017;
        public static final int lau_sel_s                = 0x7f0e0037;
        public static final int photos_runout_bg         = 0x7f0e0041;
        public static final int picture_n                = 0x7f0e0043;
        public static final int picture_s                = 0x7f0e0044;
        public static final int request_comment          = 0x7f0e0048;
        public static final int tips_img                 = 0x7f0e0061;
        public static final int vip_img                  = 0x7f0e0069;

        private mipmap() {}
    }

    public static final class string {
        public static final int format_tjyc_char_count         = 0x7f11004a;
        public static final int string_tjyc_correct            = 0x7f11012a;
        public static final int string_tjyc_correct_select     = 0x7f11012b;
        public static final int string_tjyc_pls_select_picture = 0x7f110135;

        private string() {}
    }

    public static final class style {
        public static final int ThemePictureActivity = 0x7f1202e7;

        private style() {}
    }

    public static final class styleable {
        public static final int[]            InterpreterItemPlayAudioWidget = { attr.audioType, attr.colorTheme };
        public static final int[]            InterpreterTopToolBar          = { attr.colorStyle };
        public static final int[]            ScanMeasureBaseToolBar         = { 0x01010095, 0x01010097,
                0x0101014f, 0x7f040069, 0x7f04006a, 0x7f04006b,
                0x7f04006d };
        public static final int              ScanMeasureBaseToolBar_android_text = 2;
        public static final int              ScanMeasureBaseToolBar_android_textSize = 0;
        public static final int              ScanMeasureBaseToolBar_android_textStyle = 1;
        public static final int              ScanMeasureBaseToolBar_barBackIconRes = 3;
        public static final int              ScanMeasureBaseToolBar_barBackType = 4;
        public static final int              ScanMeasureBaseToolBar_barBgColor = 5;
        public static final int              ScanMeasureBaseToolBar_barTheme = 6;

        public static final int InterpreterItemPlayAudioWidget_audioType = 0;
        public static final int InterpreterItemPlayAudioWidget_colorTheme = 1;

        public static final int InterpreterTopToolBar_colorStyle = 0;
        private styleable() {}
    }
}
