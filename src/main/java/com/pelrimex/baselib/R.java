package com.pelrimex.baselib;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int color_black_000 = 2131099696;
        public static final int color_black_333 = 2131099698;
        public static final int color_blue_0D53FE = 2131099699;
        public static final int color_blue_5F8CFF = 2131099701;
        public static final int color_brown_7D5314 = 2131099704;
        public static final int color_brown_926156 = 2131099705;
        public static final int color_brown_976A2F = 2131099706;
        public static final int color_brown_AF867B = 2131099707;
        public static final int color_brown_B48D58 = 2131099710;
        public static final int color_gray_666 = 2131099711;
        public static final int color_gray_757575 = 2131099713;
        public static final int color_gray_999 = 2131099717;
        public static final int color_gray_C8C8C8 = 2131099719;
        public static final int color_gray_D8D8D8 = 2131099721;
        public static final int color_gray_ECECEC = 2131099724;
        public static final int color_green_00B977 = 2131099728;
        public static final int color_red_9C4230 = 2131099731;
        public static final int color_red_BF5054 = 2131099732;
        public static final int color_red_FF2424 = 2131099733;
        public static final int color_trans_0 = 2131099734;
        public static final int color_trans_black_50 = 2131099735;
        public static final int color_white_FFF = 2131099740;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dp_0_5 = 2131165330;
        public static final int dp_1 = 2131165331;
        public static final int dp_10 = 2131165332;
        public static final int dp_100 = 2131165333;
        public static final int dp_103 = 2131165334;
        public static final int dp_104 = 2131165335;
        public static final int dp_105 = 2131165336;
        public static final int dp_107 = 2131165337;
        public static final int dp_109 = 2131165338;
        public static final int dp_11 = 2131165339;
        public static final int dp_110 = 2131165340;
        public static final int dp_114 = 2131165341;
        public static final int dp_117 = 2131165342;
        public static final int dp_12 = 2131165343;
        public static final int dp_120 = 2131165344;
        public static final int dp_122 = 2131165345;
        public static final int dp_125 = 2131165346;
        public static final int dp_126 = 2131165347;
        public static final int dp_13 = 2131165348;
        public static final int dp_130 = 2131165349;
        public static final int dp_134 = 2131165350;
        public static final int dp_136 = 2131165351;
        public static final int dp_138 = 2131165352;
        public static final int dp_14 = 2131165353;
        public static final int dp_140 = 2131165354;
        public static final int dp_141 = 2131165355;
        public static final int dp_142 = 2131165356;
        public static final int dp_145 = 2131165357;
        public static final int dp_15 = 2131165358;
        public static final int dp_152 = 2131165359;
        public static final int dp_16 = 2131165360;
        public static final int dp_161 = 2131165361;
        public static final int dp_162 = 2131165362;
        public static final int dp_17 = 2131165363;
        public static final int dp_176 = 2131165364;
        public static final int dp_177 = 2131165365;
        public static final int dp_18 = 2131165366;
        public static final int dp_182 = 2131165367;
        public static final int dp_188 = 2131165368;
        public static final int dp_19 = 2131165369;
        public static final int dp_190 = 2131165370;
        public static final int dp_193 = 2131165371;
        public static final int dp_198 = 2131165372;
        public static final int dp_2 = 2131165373;
        public static final int dp_20 = 2131165374;
        public static final int dp_207 = 2131165375;
        public static final int dp_209 = 2131165376;
        public static final int dp_21 = 2131165377;
        public static final int dp_210 = 2131165378;
        public static final int dp_218 = 2131165379;
        public static final int dp_22 = 2131165380;
        public static final int dp_227 = 2131165381;
        public static final int dp_23 = 2131165382;
        public static final int dp_231 = 2131165383;
        public static final int dp_233 = 2131165384;
        public static final int dp_234 = 2131165385;
        public static final int dp_24 = 2131165386;
        public static final int dp_240 = 2131165387;
        public static final int dp_25 = 2131165388;
        public static final int dp_257 = 2131165389;
        public static final int dp_26 = 2131165390;
        public static final int dp_270 = 2131165391;
        public static final int dp_28 = 2131165392;
        public static final int dp_288 = 2131165393;
        public static final int dp_3 = 2131165394;
        public static final int dp_30 = 2131165395;
        public static final int dp_306 = 2131165396;
        public static final int dp_311 = 2131165397;
        public static final int dp_315 = 2131165398;
        public static final int dp_32 = 2131165399;
        public static final int dp_320 = 2131165400;
        public static final int dp_328 = 2131165401;
        public static final int dp_329 = 2131165402;
        public static final int dp_33 = 2131165403;
        public static final int dp_34 = 2131165404;
        public static final int dp_35 = 2131165405;
        public static final int dp_351 = 2131165406;
        public static final int dp_36 = 2131165407;
        public static final int dp_38 = 2131165408;
        public static final int dp_396 = 2131165409;
        public static final int dp_4 = 2131165410;
        public static final int dp_40 = 2131165411;
        public static final int dp_41 = 2131165412;
        public static final int dp_42 = 2131165413;
        public static final int dp_43 = 2131165414;
        public static final int dp_44 = 2131165415;
        public static final int dp_46 = 2131165416;
        public static final int dp_462 = 2131165417;
        public static final int dp_47 = 2131165418;
        public static final int dp_48 = 2131165419;
        public static final int dp_480 = 2131165420;
        public static final int dp_490 = 2131165421;
        public static final int dp_5 = 2131165422;
        public static final int dp_50 = 2131165423;
        public static final int dp_52 = 2131165424;
        public static final int dp_56 = 2131165425;
        public static final int dp_57 = 2131165426;
        public static final int dp_58 = 2131165427;
        public static final int dp_6 = 2131165428;
        public static final int dp_60 = 2131165429;
        public static final int dp_62 = 2131165430;
        public static final int dp_64 = 2131165431;
        public static final int dp_65 = 2131165432;
        public static final int dp_66 = 2131165433;
        public static final int dp_68 = 2131165434;
        public static final int dp_7 = 2131165435;
        public static final int dp_72 = 2131165436;
        public static final int dp_74 = 2131165437;
        public static final int dp_76 = 2131165438;
        public static final int dp_77 = 2131165439;
        public static final int dp_8 = 2131165440;
        public static final int dp_80 = 2131165441;
        public static final int dp_82 = 2131165442;
        public static final int dp_85 = 2131165443;
        public static final int dp_86 = 2131165444;
        public static final int dp_9 = 2131165445;
        public static final int dp_92 = 2131165446;
        public static final int dp_94 = 2131165447;
        public static final int dp_96 = 2131165448;
        public static final int dp_98 = 2131165449;
        public static final int dp_m_46 = 2131165450;
        public static final int dp_m_60 = 2131165451;
        public static final int sp_16 = 2131166099;
        public static final int sp_24 = 2131166100;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int shape_comment_tag_corner_10dp = 2131230955;
        public static final int shape_corner_solid_white_8dp = 2131230956;
        public static final int shape_solid_corner_4dp = 2131230964;
        public static final int shape_solid_corner_6dp = 2131230965;
        public static final int shape_stroke_solid_corner_6dp = 2131230971;
        public static final int shape_tab_indicator = 2131230972;

        private drawable() {
        }
    }

    public static final class id {
        public static final int img_loading_close = 2131296552;
        public static final int img_page_close = 2131296556;
        public static final int lottie_loading = 2131296626;
        public static final int pop_title = 2131296740;
        public static final int tv_cancel = 2131296912;
        public static final int tv_correct = 2131296921;
        public static final int tv_dialog_msg = 2131296933;
        public static final int tv_loading_content = 2131296951;
        public static final int tv_protocol_agree = 2131296969;
        public static final int tv_protocol_desc = 2131296970;
        public static final int tv_protocol_disagree = 2131296971;
        public static final int tv_web_title = 2131297007;
        public static final int view_loading_bg = 2131297024;
        public static final int web_protocol = 2131297046;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_protocol_web = 2131492900;
        public static final int layout_loading_view = 2131492943;
        public static final int pop_layout_reminder = 2131493012;
        public static final int pop_protocol = 2131493014;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int buliaojuan = 2131623939;
        public static final int dingzi = 2131623944;
        public static final int douzi = 2131623949;
        public static final int fangguan = 2131623951;
        public static final int fangmu = 2131623952;
        public static final int fangxingcitie = 2131623953;
        public static final int gangguan = 2131623956;
        public static final int gangjin = 2131623957;
        public static final int hantiao = 2131623960;
        public static final int home_picture = 2131623967;
        public static final int img_identify_advance = 2131623974;
        public static final int img_identify_animal = 2131623975;
        public static final int img_identify_currency = 2131623976;
        public static final int img_identify_dishes = 2131623977;
        public static final int img_identify_ingredient = 2131623978;
        public static final int img_identify_landmark = 2131623979;
        public static final int img_identify_plant = 2131623980;
        public static final int img_identify_red_wine = 2131623981;
        public static final int individual_av_headpicture = 2131623982;
        public static final int jiaonang = 2131623988;
        public static final int jidan = 2131623989;
        public static final int kuaichaijia = 2131623990;
        public static final int membershipcard_card_month = 2131623994;
        public static final int membershipcard_card_season = 2131623995;
        public static final int membershipcard_card_week = 2131623996;
        public static final int membershipcard_card_year = 2131623997;
        public static final int nuikou = 2131623998;
        public static final int photo_shutter = 2131624000;
        public static final int pvcguan = 2131624005;
        public static final int share_img = 2131624016;
        public static final int suiyushi = 2131624030;
        public static final int tab_close = 2131624031;
        public static final int takepictures_retreat = 2131624032;
        public static final int tuoyuanguan = 2131624034;
        public static final int vip_goldframe_btn = 2131624037;
        public static final int vip_goldframe_short_btn = 2131624040;
        public static final int xiangyanhe = 2131624050;
        public static final int yaopian = 2131624051;
        public static final int yazi = 2131624052;
        public static final int yuanmu = 2131624053;
        public static final int yuanxingcitie = 2131624054;
        public static final int yuebing = 2131624055;
        public static final int zhenzhu = 2131624057;
        public static final int zhu = 2131624058;
        public static final int zhuqian = 2131624059;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int video_teach_identify_everything = 2131755021;
        public static final int video_teach_measure_count = 2131755022;
        public static final int video_teach_measure_distance = 2131755023;
        public static final int video_teach_pic_convert_word = 2131755024;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820578;
        public static final int format_identify_currency = 2131820611;
        public static final int format_identify_currency_type = 2131820612;
        public static final int format_lottie_name_anim_json = 2131820614;
        public static final int format_lottie_name_images_assets_folder = 2131820615;
        public static final int format_pic_not_analysis_whether_close = 2131820616;
        public static final int format_tjyc_cheap_num_price = 2131820619;
        public static final int format_tjyc_count_down_h_m_s = 2131820620;
        public static final int format_tjyc_left_count = 2131820622;
        public static final int format_tjyc_left_price = 2131820623;
        public static final int format_tjyc_pop_correct_num_pay = 2131820624;
        public static final int format_tjyc_price_tag_left_price = 2131820625;
        public static final int format_tjyc_tk_photo_count = 2131820626;
        public static final int string_001_b_7_days_vip = 2131820746;
        public static final int string_agree = 2131820747;
        public static final int string_album = 2131820748;
        public static final int string_animal_identify = 2131820750;
        public static final int string_buliaojuan = 2131820752;
        public static final int string_cancel = 2131820753;
        public static final int string_change_result = 2131820754;
        public static final int string_char_colon = 2131820755;
        public static final int string_clear = 2131820756;
        public static final int string_convert = 2131820757;
        public static final int string_convert_new_text = 2131820758;
        public static final int string_converting = 2131820759;
        public static final int string_copy = 2131820760;
        public static final int string_copy_success = 2131820761;
        public static final int string_count_material_hint = 2131820762;
        public static final int string_count_new_text = 2131820763;
        public static final int string_count_result = 2131820764;
        public static final int string_currency_identify = 2131820765;
        public static final int string_current_record_is_empty = 2131820766;
        public static final int string_default = 2131820767;
        public static final int string_delete = 2131820768;
        public static final int string_delete_success = 2131820769;
        public static final int string_dingzi = 2131820770;
        public static final int string_disagree = 2131820771;
        public static final int string_dishes_identify = 2131820772;
        public static final int string_douzi = 2131820773;
        public static final int string_fangguan = 2131820774;
        public static final int string_fangmu = 2131820775;
        public static final int string_fangxingcitie = 2131820776;
        public static final int string_gangguan = 2131820778;
        public static final int string_gangjin = 2131820779;
        public static final int string_hantiao = 2131820780;
        public static final int string_history_record = 2131820781;
        public static final int string_identify = 2131820783;
        public static final int string_identify_new_text = 2131820784;
        public static final int string_identify_result = 2131820785;
        public static final int string_ingredient_identify = 2131820786;
        public static final int string_jiaonang = 2131820788;
        public static final int string_jidan = 2131820789;
        public static final int string_join_vip_need_read_and_agree_protocol = 2131820790;
        public static final int string_kuaichaijia = 2131820791;
        public static final int string_land_mark_identify = 2131820792;
        public static final int string_m_distance = 2131820793;
        public static final int string_m_distance_hint = 2131820794;
        public static final int string_measure_analysis = 2131820795;
        public static final int string_measure_count = 2131820796;
        public static final int string_measure_distance = 2131820797;
        public static final int string_measure_know_everything = 2131820798;
        public static final int string_measure_pic_trans_word_file = 2131820799;
        public static final int string_net_error_convert_failed = 2131820801;
        public static final int string_no = 2131820802;
        public static final int string_nuikou = 2131820803;
        public static final int string_pic_convert_word = 2131820806;
        public static final int string_plant_identify = 2131820807;
        public static final int string_pvcguan = 2131820808;
        public static final int string_red_wine_identify = 2131820809;
        public static final int string_regular_identify = 2131820810;
        public static final int string_rename = 2131820811;
        public static final int string_request_album_use_permission = 2131820812;
        public static final int string_request_album_use_permission_useful = 2131820813;
        public static final int string_request_album_write_permission = 2131820814;
        public static final int string_request_album_write_permission_useful = 2131820815;
        public static final int string_request_open_camera_permission = 2131820816;
        public static final int string_result = 2131820818;
        public static final int string_retake_photo = 2131820819;
        public static final int string_retry = 2131820820;
        public static final int string_save = 2131820821;
        public static final int string_save_succeed = 2131820822;
        public static final int string_save_success = 2131820823;
        public static final int string_select_correct = 2131820824;
        public static final int string_select_count_material = 2131820825;
        public static final int string_select_identify_category = 2131820826;
        public static final int string_select_measure_material = 2131820827;
        public static final int string_seven_day_try = 2131820828;
        public static final int string_share = 2131820829;
        public static final int string_similarity = 2131820830;
        public static final int string_start_give_permission = 2131820832;
        public static final int string_suiyushi = 2131820834;
        public static final int string_tjyc_active_regular_vip = 2131820835;
        public static final int string_tjyc_active_vip = 2131820836;
        public static final int string_tjyc_after_moment = 2131820838;
        public static final int string_tjyc_agree = 2131820839;
        public static final int string_tjyc_ali_pay = 2131820840;
        public static final int string_tjyc_continue = 2131820841;
        public static final int string_tjyc_disagree = 2131820844;
        public static final int string_tjyc_know_that = 2131820848;
        public static final int string_tjyc_regular_vip_num_45_weekly = 2131820854;
        public static final int string_tjyc_try_vip_num_35_weekly = 2131820858;
        public static final int string_tjyc_wechat_pay = 2131820860;
        public static final int string_tuoyuanguan = 2131820861;
        public static final int string_vip_try_card = 2131820864;
        public static final int string_welcome_celjssmb = 2131820866;
        public static final int string_welcome_for_using = 2131820867;
        public static final int string_whether_delete_current_result = 2131820868;
        public static final int string_word_file_save_success = 2131820869;
        public static final int string_xiangyanhe = 2131820870;
        public static final int string_yaopian = 2131820871;
        public static final int string_yazi = 2131820872;
        public static final int string_yes = 2131820873;
        public static final int string_yuanmu = 2131820874;
        public static final int string_yuanxingcitie = 2131820875;
        public static final int string_yuebing = 2131820876;
        public static final int string_zhenzhu = 2131820877;
        public static final int string_zhu = 2131820878;
        public static final int string_zhuqian = 2131820879;

        private string() {
        }
    }
}
