package com.prilabex.celjssmb;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 2131099681;

    public static final int color_black_2B2A29 = 2131099697;

    public static final int color_blue_0D53FE = 2131099699;

    public static final int color_blue_253765 = 2131099700;

    public static final int color_blue_DBECF6 = 2131099702;

    public static final int color_blue_E1EEF7 = 2131099703;

    public static final int color_brown_AF9670 = 2131099708;

    public static final int color_brown_B18A51 = 2131099709;

    public static final int color_gray_666666 = 2131099712;

    public static final int color_gray_777 = 2131099714;

    public static final int color_gray_888888 = 2131099715;

    public static final int color_gray_999999 = 2131099718;

    public static final int color_gray_CDCDCD = 2131099720;

    public static final int color_gray_E9E9E9 = 2131099722;

    public static final int color_gray_EEEEEE = 2131099725;

    public static final int color_gray_F3F3F3 = 2131099727;

    public static final int color_purple_DDE7FF = 2131099730;

    public static final int color_red_9C4230 = 2131099731;

    public static final int color_yellow_FFE5CD = 2131099741;

    public static final int purple_200 = 2131100451;

    public static final int selector_get_verify_enabled = 2131100459;

    public static final int white = 2131100469;
  }

  public static final class drawable {
    private drawable() {}

    public static final int count_result_bg = 2131230849;

    public static final int layer_rb_reason_list = 2131230875;

    public static final int selector_application_reason_button = 2131230950;

    public static final int selector_cb_sm_type_checked = 2131230951;

    public static final int selector_login_protocol_checked = 2131230952;

    public static final int shape_bottom_corner_bg_white = 2131230954;

    public static final int shape_distance_result_bg = 2131230957;

    public static final int shape_main_page_background = 2131230958;

    public static final int shape_main_page_scroll_view_background = 2131230959;

    public static final int shape_rect_whtie_18 = 2131230962;

    public static final int shape_solid_corner_2dp = 2131230963;

    public static final int shape_solid_corner_stroke_8dp = 2131230966;

    public static final int shape_solid_corner_stroke_item_8dp = 2131230967;

    public static final int shape_solid_corner_stroke_tk_pic_8dp = 2131230968;

    public static final int shape_stroke_corner_solid_white_gray_4dp = 2131230970;

    public static final int shape_tlr_corner_solid_16dp = 2131230973;
  }

  public static final class id {
    private id() {}

    public static final int UI_ArSceneView = 2131296275;

    public static final int app_bar_layout = 2131296345;

    public static final int bottom_correct = 2131296363;

    public static final int card_view_img = 2131296373;

    public static final int cb_protocol = 2131296375;

    public static final int cb_sm_type = 2131296376;

    public static final int collapse_toolbar_layout = 2131296395;

    public static final int container_already_forever_vip = 2131296401;

    public static final int container_complete = 2131296402;

    public static final int container_convert_success = 2131296403;

    public static final int container_empty = 2131296404;

    public static final int container_grid_tools = 2131296405;

    public static final int container_identify_bg = 2131296406;

    public static final int container_line_tool = 2131296407;

    public static final int container_loading = 2131296408;

    public static final int container_renewal = 2131296409;

    public static final int coordinator_layout = 2131296415;

    public static final int count_result = 2131296417;

    public static final int customArIcon = 2131296423;

    public static final int distance_result = 2131296448;

    public static final int distance_view_manage = 2131296449;

    public static final int distinct_hint = 2131296450;

    public static final int et_login_account = 2131296476;

    public static final int et_login_psw = 2131296477;

    public static final int et_other_reason = 2131296478;

    public static final int et_rename = 2131296479;

    public static final int frame_teach_container = 2131296501;

    public static final int guideline5 = 2131296513;

    public static final int guideline_210dp = 2131296514;

    public static final int h1 = 2131296515;

    public static final int identify = 2131296526;

    public static final int imageView = 2131296531;

    public static final int imageView10 = 2131296532;

    public static final int imageView2 = 2131296533;

    public static final int imageView7 = 2131296534;

    public static final int imageView8 = 2131296535;

    public static final int imageView9 = 2131296536;

    public static final int img_ads_bg = 2131296537;

    public static final int img_avatar = 2131296538;

    public static final int img_be_regular_vip = 2131296539;

    public static final int img_bg = 2131296540;

    public static final int img_cheap_bg = 2131296541;

    public static final int img_complete_tag = 2131296542;

    public static final int img_convert_preview = 2131296543;

    public static final int img_copy = 2131296544;

    public static final int img_count_down_bg = 2131296545;

    public static final int img_count_tag = 2131296546;

    public static final int img_delete = 2131296547;

    public static final int img_distance_tag = 2131296548;

    public static final int img_failed_tag = 2131296549;

    public static final int img_know_everything_tag = 2131296550;

    public static final int img_left = 2131296551;

    public static final int img_login_close = 2131296554;

    public static final int img_login_logo = 2131296555;

    public static final int img_page_close = 2131296556;

    public static final int img_page_share = 2131296557;

    public static final int img_per_desc = 2131296558;

    public static final int img_pic_detail = 2131296559;

    public static final int img_pic_preview = 2131296560;

    public static final int img_pop_close = 2131296561;

    public static final int img_preview_pic = 2131296562;

    public static final int img_right = 2131296563;

    public static final int img_save = 2131296564;

    public static final int img_share = 2131296565;

    public static final int img_sm_type_preview = 2131296566;

    public static final int img_tag = 2131296567;

    public static final int img_tag_br_bg = 2131296568;

    public static final int img_take_photo = 2131296569;

    public static final int img_teach_anim = 2131296570;

    public static final int img_tk_album_tag = 2131296571;

    public static final int img_top_ads = 2131296572;

    public static final int img_top_bg = 2131296573;

    public static final int img_top_tag = 2131296574;

    public static final int img_top_vip_bg = 2131296575;

    public static final int img_trans_tag = 2131296576;

    public static final int img_user_avatar = 2131296577;

    public static final int img_vip = 2131296578;

    public static final int img_vip_desc = 2131296579;

    public static final int img_vip_logo = 2131296580;

    public static final int img_vip_power = 2131296581;

    public static final int img_vip_type = 2131296582;

    public static final int include_item_tools = 2131296584;

    public static final int inter_base_tool_bar = 2131296588;

    public static final int inter_pay_type_pop_item = 2131296589;

    public static final int inter_top_tool_bar = 2131296590;

    public static final int linear_ali_pay = 2131296608;

    public static final int linear_change_result = 2131296609;

    public static final int linear_check_area = 2131296610;

    public static final int linear_delete_result = 2131296611;

    public static final int linear_empty_view = 2131296612;

    public static final int linear_protocol = 2131296613;

    public static final int linear_retake = 2131296614;

    public static final int linear_second_title = 2131296615;

    public static final int linear_share_to_qq = 2131296616;

    public static final int linear_share_to_wechat = 2131296617;

    public static final int linear_tag_container = 2131296618;

    public static final int linear_unsubscribe = 2131296619;

    public static final int linear_wechat_pay = 2131296620;

    public static final int login_container = 2131296623;

    public static final int lottie_load = 2131296625;

    public static final int make_sure_location = 2131296628;

    public static final int nested_scroll_view = 2131296695;

    public static final int preview_view = 2131296744;

    public static final int rb_not_use = 2131296749;

    public static final int rb_other = 2131296750;

    public static final int rb_result_wrong = 2131296751;

    public static final int recycler_identify_view = 2131296754;

    public static final int recycler_sm_type = 2131296755;

    public static final int recycler_view_comment = 2131296756;

    public static final int recycler_view_history = 2131296757;

    public static final int recycler_view_picture = 2131296758;

    public static final int recycler_view_review = 2131296759;

    public static final int resultScrollView = 2131296762;

    public static final int result_img = 2131296763;

    public static final int rg_reason = 2131296766;

    public static final int scan_base_tool_bar = 2131296778;

    public static final int scan_measure_grid_setting = 2131296779;

    public static final int scan_measure_line_setting = 2131296780;

    public static final int scrollViewManage = 2131296789;

    public static final int sm_active_vip_container = 2131296815;

    public static final int sm_count = 2131296816;

    public static final int sm_covert = 2131296817;

    public static final int sm_personal_center_func_container = 2131296818;

    public static final int tab_layout = 2131296850;

    public static final int teach_video = 2131296864;

    public static final int test_audit_switch = 2131296865;

    public static final int test_fast_switch = 2131296866;

    public static final int textView = 2131296874;

    public static final int textView2 = 2131296875;

    public static final int tv_active_vip = 2131296906;

    public static final int tv_ads_title = 2131296907;

    public static final int tv_after_moment = 2131296908;

    public static final int tv_be_vip_ads = 2131296910;

    public static final int tv_buy_later = 2131296911;

    public static final int tv_cancel = 2131296912;

    public static final int tv_chat_info = 2131296913;

    public static final int tv_cheap_type = 2131296914;

    public static final int tv_cheap_type_tag = 2131296915;

    public static final int tv_comment_content = 2131296917;

    public static final int tv_comment_user_name = 2131296918;

    public static final int tv_content = 2131296919;

    public static final int tv_copy = 2131296920;

    public static final int tv_correct = 2131296921;

    public static final int tv_correct_delete_account = 2131296922;

    public static final int tv_correct_log_out = 2131296923;

    public static final int tv_correct_select = 2131296924;

    public static final int tv_count = 2131296925;

    public static final int tv_count_down_millis = 2131296926;

    public static final int tv_count_down_min = 2131296927;

    public static final int tv_count_down_sec = 2131296928;

    public static final int tv_cycle_type = 2131296929;

    public static final int tv_debug_tag = 2131296930;

    public static final int tv_delete = 2131296931;

    public static final int tv_desc = 2131296932;

    public static final int tv_distance = 2131296934;

    public static final int tv_failed_cancel = 2131296935;

    public static final int tv_failed_retry = 2131296936;

    public static final int tv_func_fast_name = 2131296937;

    public static final int tv_func_get_verify = 2131296938;

    public static final int tv_func_login = 2131296939;

    public static final int tv_func_name = 2131296940;

    public static final int tv_go_next_step = 2131296942;

    public static final int tv_go_wx = 2131296943;

    public static final int tv_identify_result_tag = 2131296944;

    public static final int tv_identify_type = 2131296945;

    public static final int tv_img_desc = 2131296946;

    public static final int tv_know_everything = 2131296947;

    public static final int tv_know_func = 2131296948;

    public static final int tv_left_price = 2131296949;

    public static final int tv_line_tool_title = 2131296950;

    public static final int tv_login_remind = 2131296952;

    public static final int tv_main_sub_title = 2131296953;

    public static final int tv_main_title = 2131296954;

    public static final int tv_msg = 2131296955;

    public static final int tv_ok_know = 2131296956;

    public static final int tv_pay_correct = 2131296957;

    public static final int tv_pay_desc = 2131296958;

    public static final int tv_pay_func = 2131296959;

    public static final int tv_pay_left_price = 2131296960;

    public static final int tv_pay_now = 2131296961;

    public static final int tv_pay_price = 2131296962;

    public static final int tv_pic_time = 2131296963;

    public static final int tv_pop_price = 2131296964;

    public static final int tv_pop_title = 2131296965;

    public static final int tv_price = 2131296966;

    public static final int tv_price_tag = 2131296967;

    public static final int tv_protocol = 2131296968;

    public static final int tv_rename_tag = 2131296972;

    public static final int tv_renewal_desc = 2131296973;

    public static final int tv_renewal_func = 2131296974;

    public static final int tv_result_name = 2131296975;

    public static final int tv_result_save = 2131296976;

    public static final int tv_result_similarity = 2131296977;

    public static final int tv_save = 2131296978;

    public static final int tv_scan_measure_date_time = 2131296979;

    public static final int tv_scan_measure_title = 2131296980;

    public static final int tv_scan_measure_type = 2131296981;

    public static final int tv_share = 2131296982;

    public static final int tv_sm_type = 2131296983;

    public static final int tv_sm_type_correct = 2131296984;

    public static final int tv_sm_type_name = 2131296985;

    public static final int tv_sm_type_title = 2131296986;

    public static final int tv_state = 2131296987;

    public static final int tv_tag = 2131296988;

    public static final int tv_teach_title = 2131296989;

    public static final int tv_title = 2131296990;

    public static final int tv_tk_album = 2131296991;

    public static final int tv_tk_default = 2131296992;

    public static final int tv_tk_pic_time = 2131296995;

    public static final int tv_trans = 2131296997;

    public static final int tv_try_correct = 2131296998;

    public static final int tv_try_count_down = 2131296999;

    public static final int tv_try_vip_correct = 2131297000;

    public static final int tv_unsubscribe = 2131297001;

    public static final int tv_user_login = 2131297002;

    public static final int tv_user_phone = 2131297003;

    public static final int tv_verify_login_tag = 2131297004;

    public static final int tv_vip_card_price = 2131297005;

    public static final int tv_vip_card_type = 2131297006;

    public static final int view = 2131297015;

    public static final int view_album_bg = 2131297016;

    public static final int view_bg = 2131297017;

    public static final int view_bottom_bg = 2131297018;

    public static final int view_copy_bg = 2131297019;

    public static final int view_delete_bg = 2131297020;

    public static final int view_know_everything = 2131297021;

    public static final int view_line = 2131297022;

    public static final int view_line_hor = 2131297023;

    public static final int view_pic_trans_file = 2131297027;

    public static final int view_pop_bg = 2131297028;

    public static final int view_rename_bg = 2131297029;

    public static final int view_save_bg = 2131297030;

    public static final int view_share_bg = 2131297031;

    public static final int view_sm_pager = 2131297032;

    public static final int view_teach_bg = 2131297033;

    public static final int view_test_count = 2131297034;

    public static final int view_test_distance = 2131297035;

    public static final int view_test_distance_group = 2131297036;

    public static final int view_top_bg = 2131297037;

    public static final int wait_focus_hint = 2131297045;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_armeasure_distance = 2131492893;

    public static final int activity_login = 2131492894;

    public static final int activity_main = 2131492895;

    public static final int activity_personal_center = 2131492896;

    public static final int activity_pic_convert_result = 2131492897;

    public static final int activity_picture_detail = 2131492898;

    public static final int activity_picture_identify_result = 2131492899;

    public static final int activity_renewal_result = 2131492901;

    public static final int activity_renewal_unsubscribe = 2131492902;

    public static final int activity_scan_measure_result = 2131492903;

    public static final int activity_select_picture = 2131492904;

    public static final int activity_setting = 2131492905;

    public static final int activity_splash = 2131492906;

    public static final int activity_take_photo = 2131492907;

    public static final int activity_vip_normal_user = 2131492908;

    public static final int activity_vip_regular_vip = 2131492909;

    public static final int fragment_convert = 2131492926;

    public static final int fragment_identify = 2131492927;

    public static final int fragment_measure_count = 2131492928;

    public static final int fragment_measure_distance = 2131492929;

    public static final int fragment_tab_percent_cheap = 2131492930;

    public static final int fragment_tab_time_limit_cheap = 2131492931;

    public static final int item_bottom_review_pay_goods = 2131492934;

    public static final int item_comment = 2131492935;

    public static final int item_identify_result_layout = 2131492936;

    public static final int item_scan_measure_choice_type_layout = 2131492937;

    public static final int item_scan_measure_history_record = 2131492938;

    public static final int item_user_center_function = 2131492940;

    public static final int item_user_center_test_function_layout = 2131492941;

    public static final int layout_item_tools_widget = 2131492942;

    public static final int layout_scan_grid_tools = 2131492944;

    public static final int layout_scan_line_tools = 2131492945;

    public static final int layout_top_level_vip_perm = 2131492946;

    public static final int pop_already_forever_vip = 2131493004;

    public static final int pop_application_reason = 2131493005;

    public static final int pop_convert_failed = 2131493008;

    public static final int pop_delete_account_remind = 2131493009;

    public static final int pop_free_update_vip = 2131493011;

    public static final int pop_log_out_remind = 2131493013;

    public static final int pop_regular_vip_count_down = 2131493015;

    public static final int pop_scan_measure_choice_type = 2131493017;

    public static final int pop_scan_measure_teach_video = 2131493018;

    public static final int pop_share_selector = 2131493019;

    public static final int pop_try_vip_count_down_v2 = 2131493021;

    public static final int renderable_text = 2131493024;

    public static final int widget_layout_active_vip_state = 2131493031;

    public static final int widget_layout_inter_user_comment = 2131493033;

    public static final int widget_layout_pay_type_pop_item = 2131493034;

    public static final int widget_layout_regular_vip = 2131493035;

    public static final int widget_layout_try_vip = 2131493036;

    public static final int widget_personal_center_container = 2131493037;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int banner0 = 2131623936;

    public static final int banner00 = 2131623937;

    public static final int btn_close_h_light = 2131623938;

    public static final int collimation_img = 2131623940;

    public static final int dialog_close = 2131623941;

    public static final int dialog_close_big = 2131623942;

    public static final int dialog_close_btn = 2131623943;

    public static final int discount_001_gjqy = 2131623945;

    public static final int discount_099_card = 2131623946;

    public static final int discount_099_djs = 2131623947;

    public static final int discount_evaluation = 2131623948;

    public static final int emptypage_img = 2131623950;

    public static final int fault_img = 2131623954;

    public static final int goon_0_99 = 2131623958;

    public static final int home_blowup = 2131623961;

    public static final int home_copy = 2131623962;

    public static final int home_del = 2131623963;

    public static final int home_item = 2131623964;

    public static final int home_measure = 2131623965;

    public static final int home_number = 2131623966;

    public static final int home_save = 2131623968;

    public static final int home_set = 2131623969;

    public static final int home_share = 2131623970;

    public static final int home_word = 2131623971;

    public static final int ic_celjssmb_launcher = 2131623972;

    public static final int individual_enter = 2131623983;

    public static final int individual_ic_vip = 2131623973;

    public static final int individual_kthy_bg = 2131623984;

    public static final int individual_kthy_btn = 2131623985;

    public static final int individual_kthy_font = 2131623986;

    public static final int individual_regulator = 2131623987;

    public static final int login_close = 2131623992;

    public static final int login_n = 2131623993;

    public static final int photo_icon = 2131623999;

    public static final int photos_runout_bg = 2131624001;

    public static final int photos_runout_bg_1 = 2131624002;

    public static final int qq_icon = 2131624006;

    public static final int reason_application_n = 2131624007;

    public static final int result_del_icon = 2131624009;

    public static final int result_result_icon = 2131624010;

    public static final int retake_icon = 2131624011;

    public static final int returnpremium_succuess = 2131624012;

    public static final int selted_sel = 2131624013;

    public static final int selted_sel_n = 2131624014;

    public static final int sh_img_xg = 2131624015;

    public static final int specialprice_banner = 2131624017;

    public static final int specialprice_banner_djs = 2131624018;

    public static final int specialprice_banner_font = 2131624019;

    public static final int specialprice_bnian = 2131624020;

    public static final int specialprice_member_qy = 2131624021;

    public static final int specialprice_member_qy1 = 2131624022;

    public static final int specialprice_member_qy2 = 2131624023;

    public static final int specialprice_member_qy3 = 2131624024;

    public static final int specialprice_member_qy4 = 2131624025;

    public static final int specialprice_member_zf_btn = 2131624026;

    public static final int specialprice_member_zf_tit = 2131624027;

    public static final int specialprice_nka = 2131624028;

    public static final int specialprice_zka = 2131624029;

    public static final int vip_banner_rightcorner_bg = 2131624035;

    public static final int vip_banner_rightcorner_bg_1 = 2131624036;

    public static final int vip_goldframe_btn_1 = 2131624038;

    public static final int vip_goldframe_btn_n = 2131624039;

    public static final int vip_major_font_img = 2131624042;

    public static final int vip_major_font_img_1 = 2131624043;

    public static final int vip_pay_n = 2131624044;

    public static final int vip_pay_s = 2131624045;

    public static final int vip_platinum_s = 2131624046;

    public static final int vip_tit_img = 2131624047;

    public static final int vip_tit_img_right = 2131624048;

    public static final int wx_icon = 2131624049;

    public static final int zfb_icon = 2131624056;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131820578;

    public static final int format_identify_failed_retry_pls = 2131820613;

    public static final int format_renewal_auto_state = 2131820617;

    public static final int format_tjyc_count_down_s = 2131820621;

    public static final int scan_type_convert = 2131820742;

    public static final int scan_type_count = 2131820743;

    public static final int scan_type_distance = 2131820744;

    public static final int scan_type_identify = 2131820745;

    public static final int string_already_forever_vip = 2131820749;

    public static final int string_be_vip = 2131820751;

    public static final int string_free_update_forever_vip = 2131820777;

    public static final int string_i_wannar_cancel_auto_pay = 2131820782;

    public static final int string_input_down_50_content = 2131820787;

    public static final int string_money_tag = 2131820800;

    public static final int string_ok_i_know = 2131820804;

    public static final int string_other = 2131820805;

    public static final int string_request_renewal = 2131820817;

    public static final int string_sm_result_wrong = 2131820831;

    public static final int string_stop_using_long_time = 2131820833;

    public static final int string_tjyc_active_vip_now = 2131820837;

    public static final int string_tjyc_get_verify = 2131820845;

    public static final int string_tjyc_input_phone_num = 2131820846;

    public static final int string_tjyc_input_verify = 2131820847;

    public static final int string_tjyc_login = 2131820849;

    public static final int string_tjyc_login_now = 2131820850;

    public static final int string_tjyc_login_remind = 2131820851;

    public static final int string_tjyc_new_user_vip = 2131820852;

    public static final int string_tjyc_renewal_desc = 2131820855;

    public static final int string_tjyc_setting = 2131820856;

    public static final int string_tjyc_speak_speed_change = 2131820857;

    public static final int string_tjyc_verify_login = 2131820859;

    public static final int string_vip_page_protocol_huawei_content = 2131820862;

    public static final int string_vip_page_protocol_normal_content = 2131820863;

    public static final int string_wechat = 2131820865;
  }

  public static final class style {
    private style() {}

    public static final int Theme_CeLiangJiShuSaoMiaoBao = 2131886625;
  }

  public static final class xml {
    private xml() {}

    public static final int file_paths = 2132017152;
  }
}
