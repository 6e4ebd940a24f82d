package com.bytedance.labcv.core;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Holds animation resource IDs as int constants. Each ID packs package, type and entry: 0x7f010020
     * splits into package 0x7f, type 0x01 and entry 0x0020, so every value in this class shares the
     * 0x7f01 prefix.
     */
    public static final class anim extends com.bravatro.assemble.R.anim {
  /**
   * Fields with literal initializers are compile-time constants that javac copies into every class
   * using them, so a changed value here takes effect only once those classes are recompiled.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  public static final int activity_back = 0x7f01000c;

  public static final int activity_finish = 0x7f01000d;

  public static final int activity_in = 0x7f01000e;

  public static final int activity_out = 0x7f01000f;

  public static final int anim_keyword_gift = 0x7f010018;

  public static final int base_bottom_dialog_enter = 0x7f01001e;

  public static final int base_bottom_dialog_exit = 0x7f01001f;

  public static final int bottom_dialog_enter = 0x7f010022;

  public static final int bottom_dialog_exit = 0x7f010023;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010024;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010025;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010026;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010027;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010028;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010029;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01002a;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01002b;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01002c;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01002d;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01002e;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01002f;

  public static final int camera_pop_in = 0x7f010030;

  public static final int camera_pop_out = 0x7f010031;

  public static final int close_bottom_left = 0x7f010033;

  public static final int close_bottom_right = 0x7f010034;

  public static final int close_top_left = 0x7f010035;

  public static final int close_top_right = 0x7f010036;

  public static final int design_bottom_sheet_slide_in = 0x7f010038;

  public static final int design_bottom_sheet_slide_out = 0x7f010039;

  public static final int design_snackbar_in = 0x7f01003a;

  public static final int design_snackbar_out = 0x7f01003b;

  public static final int focusview_show = 0x7f01003d;

  public static final int fragment_fast_out_extra_slow_in = 0x7f010040;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f010046;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f010047;

  public static final int mtrl_card_lowers_interpolator = 0x7f010048;

  public static final int open_bottom_left = 0x7f010049;

  public static final int open_bottom_right = 0x7f01004a;

  public static final int open_top_in = 0x7f01004b;

  public static final int open_top_left = 0x7f01004c;

  public static final int open_top_out = 0x7f01004d;

  public static final int open_top_right = 0x7f01004e;

  public static final int ps_anim_album_dismiss = 0x7f010050;

  public static final int ps_anim_album_show = 0x7f010051;

  public static final int ps_anim_alpha_enter = 0x7f010052;

  public static final int ps_anim_alpha_exit = 0x7f010053;

  public static final int ps_anim_anticipate_interpolator = 0x7f010054;

  public static final int ps_anim_down_out = 0x7f010055;

  public static final int ps_anim_enter = 0x7f010056;

  public static final int ps_anim_exit = 0x7f010057;

  public static final int ps_anim_fade_in = 0x7f010058;

  public static final int ps_anim_fade_out = 0x7f010059;

  public static final int ps_anim_fall_enter = 0x7f01005a;

  public static final int ps_anim_layout_fall_enter = 0x7f01005b;

  public static final int ps_anim_modal_in = 0x7f01005c;

  public static final int ps_anim_modal_out = 0x7f01005d;

  public static final int ps_anim_overshoot_interpolator = 0x7f01005e;

  public static final int ps_anim_up_in = 0x7f01005f;

  public static final int toast_alpha_in = 0x7f010075;

  public static final int toast_alpha_out = 0x7f010076;

  public static final int toast_anim_in = 0x7f010077;

  public static final int toast_anim_out = 0x7f010078;

  public static final int toast_enter = 0x7f010079;

  public static final int toast_out = 0x7f01007a;

  public static final int ucrop_item_animation_fall_down = 0x7f01007d;

  public static final int ucrop_layout_animation_fall_down = 0x7f01007e;

  public static final int ucrop_loader_circle_path = 0x7f01007f;

  public static final int ucrop_loader_circle_scale = 0x7f010080;
    }

    /**
     * Animator resource IDs use type byte 0x02, so 0x7f020019 is entry 0x19 in package 0x7f. All
     * values are compile-time constants copied into callers, so changing one needs those callers
     * recompiled.
     */
    public static final class animator extends com.bravatro.assemble.R.animator {
  public static final int design_appbar_state_list_animator = 0x7f020000;

  public static final int design_fab_hide_motion_spec = 0x7f020001;

  public static final int design_fab_show_motion_spec = 0x7f020002;

  public static final int fragment_close_enter = 0x7f020003;

  public static final int fragment_close_exit = 0x7f020004;

  public static final int fragment_fade_enter = 0x7f020005;

  public static final int fragment_fade_exit = 0x7f020006;

  public static final int fragment_open_enter = 0x7f020007;

  public static final int fragment_open_exit = 0x7f020008;

  public static final int linear_indeterminate_line1_head_interpolator = 0x7f020009;

  public static final int linear_indeterminate_line1_tail_interpolator = 0x7f02000a;

  public static final int linear_indeterminate_line2_head_interpolator = 0x7f02000b;

  public static final int linear_indeterminate_line2_tail_interpolator = 0x7f02000c;

  public static final int mtrl_btn_state_list_anim = 0x7f02000d;

  public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02000e;

  public static final int mtrl_card_state_list_anim = 0x7f02000f;

  public static final int mtrl_chip_state_list_anim = 0x7f020010;

  public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020011;

  public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020012;

  public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020013;

  public static final int mtrl_extended_fab_show_motion_spec = 0x7f020014;

  public static final int mtrl_extended_fab_state_list_animator = 0x7f020015;

  public static final int mtrl_fab_hide_motion_spec = 0x7f020016;

  public static final int mtrl_fab_show_motion_spec = 0x7f020017;

  public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020018;

  public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020019;
    }

    /**
     * Array resource IDs use type byte 0x03; array_takepic is entry 0x0001.
     */
    public static final class array extends com.bravatro.assemble.R.array {
  public static final int array_takepic = 0x7f030001;
    }

    /**
     * Boolean resource IDs all carry type byte 0x05 after package 0x7f.
     */
    public static final class bool extends com.bravatro.assemble.R.bool {
  public static final int abc_action_bar_embed_tabs = 0x7f050000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f050002;

  public static final int tbrest_test = 0x7f050003;
    }

    /**
     * Holds one int identifier per mipmap resource. Each is a compile-time constant, so javac copies
     * the value into every class that reads it. A changed value therefore only takes effect in classes
     * that are recompiled against this one.
     */
    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
    /**
     * Identifiers use the Android packed form 0xPPTTEEEE. PP 0x7f is the app package, TT 0x0f is
     * the type shared by every field in this class, and EEEE is the entry index, here 0x0003.
     */
    public static final int audio_play_placeholder = 0x7f0f0003;

    public static final int bg_beauty_tip = 0x7f0f0014;

    public static final int bg_chat_free_card = 0x7f0f001f;

    public static final int bg_chat_free_card_male = 0x7f0f0020;

    public static final int bg_chat_get = 0x7f0f0021;

    /**
     * Entry indices are not contiguous across the class. bg_chat_get is 0x0021 and this is 0x0031,
     * so an id must not be derived from a neighbour by adding an offset unless that run is shown
     * to be consecutive.
     */
    public static final int bg_chat_normal_lucky_bag_left_blind_normal = 0x7f0f0031;

    public static final int bg_chat_normal_lucky_bag_left_king_bottom_normal = 0x7f0f0032;

    public static final int bg_chat_normal_lucky_bag_left_king_normal = 0x7f0f0033;

    public static final int bg_chat_normal_lucky_bag_left_normal = 0x7f0f0034;

    public static final int bg_chat_normal_lucky_bag_left_select = 0x7f0f0035;

    public static final int bg_chat_normal_lucky_bag_right_blind_normal = 0x7f0f0036;

    public static final int bg_chat_normal_lucky_bag_right_king_bottom_normal = 0x7f0f0037;

    public static final int bg_chat_normal_lucky_bag_right_king_normal = 0x7f0f0038;

    public static final int bg_chat_normal_lucky_bag_right_normal = 0x7f0f0039;

    public static final int bg_chat_normal_lucky_bag_right_select = 0x7f0f003a;

    public static final int bg_chat_red_packet_left_normal = 0x7f0f003b;

    public static final int bg_chat_red_packet_left_select = 0x7f0f003c;

    public static final int bg_chat_red_packet_right_normal = 0x7f0f003d;

    public static final int bg_chat_red_packet_right_select = 0x7f0f003e;

    public static final int bg_conversation_goto_beauty = 0x7f0f004c;

    public static final int bg_exit = 0x7f0f0055;

    public static final int bg_exit_dialog_avatar = 0x7f0f0056;

    public static final int bg_exit_no_msg = 0x7f0f0057;

    public static final int bg_feed_voice_room_bg = 0x7f0f006a;

    public static final int bg_feed_wedding_list_select = 0x7f0f006b;

    public static final int bg_gift_customtag = 0x7f0f0075;

    public static final int bg_gift_naming = 0x7f0f0077;

    public static final int bg_grab_ball = 0x7f0f007d;

    public static final int bg_key_word_gift_content_game = 0x7f0f008b;

    public static final int bg_keyword_gift_content = 0x7f0f008c;

    public static final int bg_launcher = 0x7f0f008d;

    public static final int bg_money_making_tips_guide = 0x7f0f00a1;

    public static final int bg_rab_ball = 0x7f0f00c3;

    public static final int bg_throw_ball = 0x7f0f00e4;

    public static final int bg_update_version_head = 0x7f0f00ed;

    /**
     * Fields are ordered by name, not by meaning, so these ids do not rise with the number word.
     * one is 0x00f1, two is 0x00f5 and eight is 0x00ee, so map a category number to an id with an
     * explicit table.
     */
    public static final int bg_user_category_eight = 0x7f0f00ee;

    public static final int bg_user_category_five = 0x7f0f00ef;

    public static final int bg_user_category_four = 0x7f0f00f0;

    public static final int bg_user_category_one = 0x7f0f00f1;

    public static final int bg_user_category_seven = 0x7f0f00f2;

    public static final int bg_user_category_six = 0x7f0f00f3;

    public static final int bg_user_category_three = 0x7f0f00f4;

    public static final int bg_user_category_two = 0x7f0f00f5;

    public static final int clear = 0x7f0f012d;

    public static final int clear_no_border = 0x7f0f012e;

    public static final int close_icon_white = 0x7f0f012f;

    public static final int emperor_2 = 0x7f0f0133;

    public static final int ic_arrow_left = 0x7f0f0144;

    public static final int ic_arrow_left_no_bg = 0x7f0f0145;

    public static final int ic_beauty_cheek_reshape = 0x7f0f0146;

    public static final int ic_beauty_cheek_reshape_nanshen = 0x7f0f0147;

    public static final int ic_beauty_cheek_reshape_nvshen = 0x7f0f0148;

    public static final int ic_beauty_cheek_reshape_ziranlian = 0x7f0f0149;

    public static final int ic_beauty_clarity = 0x7f0f014a;

    public static final int ic_beauty_reshape_face_cut = 0x7f0f014b;

    public static final int ic_beauty_reshape_face_small = 0x7f0f014c;

    public static final int ic_beauty_reshape_forehead = 0x7f0f014d;

    public static final int ic_beauty_reshape_jaw = 0x7f0f014e;

    public static final int ic_beauty_sharpen = 0x7f0f014f;

    public static final int ic_beauty_smooth = 0x7f0f0150;

    public static final int ic_beauty_whiten = 0x7f0f0151;

    public static final int ic_contrast = 0x7f0f0152;

    public static final int ic_hide = 0x7f0f0153;

    public static final int ic_image_default = 0x7f0f0154;

    public static final int ic_image_default_select = 0x7f0f0155;

    public static final int ic_launcher = 0x7f0f0156;

    public static final int ic_normal = 0x7f0f0158;

    public static final int ic_reshape_eye_brighten = 0x7f0f0159;

    public static final int ic_reshape_eye_size = 0x7f0f015a;

    public static final int ic_reshape_mouth_white_teeth = 0x7f0f015b;

    public static final int ic_reshape_mouth_zoom = 0x7f0f015c;

    public static final int ic_reshape_nose_swing = 0x7f0f015d;

    public static final int ic_show = 0x7f0f015e;

    public static final int ic_splash_launcher = 0x7f0f015f;

    public static final int icon_ad_href = 0x7f0f0167;

    /**
     * The same name ordering applies here. one, three and two sit at 0x01b2, 0x01b4 and 0x01b6,
     * with gaps between them.
     */
    public static final int icon_avatar_error_one = 0x7f0f01b2;

    public static final int icon_avatar_error_three = 0x7f0f01b4;

    public static final int icon_avatar_error_two = 0x7f0f01b6;

    public static final int icon_back_black = 0x7f0f01b9;

    public static final int icon_back_white = 0x7f0f01bb;

    public static final int icon_baicha = 0x7f0f01bc;

    public static final int icon_brightness = 0x7f0f01cd;

    public static final int icon_camera_open = 0x7f0f01e1;

    public static final int icon_chat_free_card_close = 0x7f0f01fd;

    public static final int icon_chat_red_packet_received = 0x7f0f0214;

    public static final int icon_chat_red_packet_unreceived = 0x7f0f0215;

    public static final int icon_chat_topic = 0x7f0f0220;

    public static final int icon_circle_avatar_default = 0x7f0f022e;

    public static final int icon_content_play_cover = 0x7f0f024a;

    public static final int icon_cps_ad_banner_close = 0x7f0f0251;

    public static final int icon_cps_ad_popu_adtag = 0x7f0f0252;

    public static final int icon_cps_ad_popu_angle = 0x7f0f0253;

    public static final int icon_cwei = 0x7f0f025a;

    public static final int icon_default_avatar = 0x7f0f0266;

    public static final int icon_default_avatar_woman = 0x7f0f0267;

    public static final int icon_dialog_bottom_close = 0x7f0f0274;

    public static final int icon_dialog_close = 0x7f0f0276;

    public static final int icon_dialog_throwball = 0x7f0f027d;

    public static final int icon_dialog_upload_avatar = 0x7f0f027f;

    public static final int icon_diamonds = 0x7f0f0286;

    public static final int icon_diamonds_alpha = 0x7f0f0287;

    public static final int icon_diamonds_p = 0x7f0f0289;

    public static final int icon_dkplayer_pause_hy = 0x7f0f028f;

    public static final int icon_dynamic_video_chat_up = 0x7f0f02c5;

    public static final int icon_dynamic_video_comments = 0x7f0f02c7;

    public static final int icon_dynamic_video_like = 0x7f0f02ca;

    public static final int icon_dynamic_video_praise = 0x7f0f02d2;

    public static final int icon_dynamic_video_privater_chat = 0x7f0f02d3;

    public static final int icon_dynamic_video_share = 0x7f0f02d6;

    public static final int icon_exit_icon = 0x7f0f0303;

    public static final int icon_feed_dynamic_auth = 0x7f0f0356;

    public static final int icon_feed_family_title = 0x7f0f0357;

    public static final int icon_feed_family_top_bg = 0x7f0f0358;

    public static final int icon_feed_live_status = 0x7f0f0359;

    public static final int icon_feed_main_auth_person = 0x7f0f035a;

    public static final int icon_feed_status_busy = 0x7f0f035b;

    public static final int icon_feed_status_leave = 0x7f0f035c;

    public static final int icon_feed_video_dating_more_right = 0x7f0f0361;

    public static final int icon_feed_video_dating_status_not_disturb = 0x7f0f0362;

    public static final int icon_feed_video_dating_status_online = 0x7f0f0363;

    public static final int icon_feed_video_dating_title = 0x7f0f0364;

    public static final int icon_feed_video_start = 0x7f0f0365;

    public static final int icon_feed_video_tag = 0x7f0f0366;

    public static final int icon_feed_voice_room_hot = 0x7f0f0367;

    public static final int icon_feed_voice_room_type = 0x7f0f0368;

    public static final int icon_feed_wedding_agree = 0x7f0f0369;

    public static final int icon_feed_wedding_cancel = 0x7f0f036a;

    public static final int icon_feed_wedding_end = 0x7f0f036b;

    public static final int icon_feed_wedding_expired = 0x7f0f036c;

    public static final int icon_feed_wedding_finish = 0x7f0f036d;

    public static final int icon_feed_wedding_list_gift = 0x7f0f036e;

    public static final int icon_feed_wedding_ready = 0x7f0f036f;

    public static final int icon_feed_wedding_underway = 0x7f0f0370;

    public static final int icon_filter_beihaidao = 0x7f0f0371;

    public static final int icon_filter_chujian = 0x7f0f0372;

    public static final int icon_filter_lengyang = 0x7f0f0373;

    public static final int icon_filter_lianaichaotian = 0x7f0f0374;

    public static final int icon_filter_qingtou = 0x7f0f0375;

    public static final int icon_filter_roubai = 0x7f0f0376;

    public static final int icon_filter_soft = 0x7f0f0377;

    public static final int icon_filter_touliang = 0x7f0f0378;

    public static final int icon_filter_wenrou = 0x7f0f0379;

    public static final int icon_filter_ziran = 0x7f0f037a;

    /**
     * The ten backgrounds run 0x0396 to 0x039f without a gap, so bg_01 + (n - 1) gives level n for
     * n from 1 to 10. For n = 4, 0x0396 + 3 = 0x0399, which is icon_fortune_lv_bg_04. For n = 11
     * the sum lands on icon_fortune_lv_fg_01 instead of failing.
     */
    public static final int icon_fortune_lv_bg_01 = 0x7f0f0396;

    public static final int icon_fortune_lv_bg_02 = 0x7f0f0397;

    public static final int icon_fortune_lv_bg_03 = 0x7f0f0398;

    public static final int icon_fortune_lv_bg_04 = 0x7f0f0399;

    public static final int icon_fortune_lv_bg_05 = 0x7f0f039a;

    public static final int icon_fortune_lv_bg_06 = 0x7f0f039b;

    public static final int icon_fortune_lv_bg_07 = 0x7f0f039c;

    public static final int icon_fortune_lv_bg_08 = 0x7f0f039d;

    public static final int icon_fortune_lv_bg_09 = 0x7f0f039e;

    public static final int icon_fortune_lv_bg_10 = 0x7f0f039f;

    /**
     * The foregrounds follow the backgrounds directly in the same 01 to 10 order, so a background
     * id plus 10 is its matching foreground. For example, 0x0399 + 10 = 0x03a3, which is
     * icon_fortune_lv_fg_04.
     */
    public static final int icon_fortune_lv_fg_01 = 0x7f0f03a0;

    public static final int icon_fortune_lv_fg_02 = 0x7f0f03a1;

    public static final int icon_fortune_lv_fg_03 = 0x7f0f03a2;

    public static final int icon_fortune_lv_fg_04 = 0x7f0f03a3;

    public static final int icon_fortune_lv_fg_05 = 0x7f0f03a4;

    public static final int icon_fortune_lv_fg_06 = 0x7f0f03a5;

    public static final int icon_fortune_lv_fg_07 = 0x7f0f03a6;

    public static final int icon_fortune_lv_fg_08 = 0x7f0f03a7;

    public static final int icon_fortune_lv_fg_09 = 0x7f0f03a8;

    public static final int icon_fortune_lv_fg_10 = 0x7f0f03a9;

    public static final int icon_general_dialog_check_normal = 0x7f0f03b4;

    public static final int icon_general_dialog_check_select = 0x7f0f03b5;

    public static final int icon_general_dialog_close = 0x7f0f03b6;

    public static final int icon_general_gift_normal = 0x7f0f03b7;

    public static final int icon_general_gift_select = 0x7f0f03b8;

    public static final int icon_gift_default = 0x7f0f03bd;

    public static final int icon_gift_item_select_bg = 0x7f0f03bf;

    public static final int icon_gift_type_normal = 0x7f0f03c6;

    public static final int icon_gift_type_select = 0x7f0f03c7;

    public static final int icon_gift_view_all_users = 0x7f0f03c8;

    public static final int icon_gift_vip_tag = 0x7f0f03c9;

    public static final int icon_giftview_more = 0x7f0f03cf;

    public static final int icon_highlight = 0x7f0f040d;

    public static final int icon_home_default = 0x7f0f0411;

    public static final int icon_home_scroll_top = 0x7f0f0418;

    public static final int icon_keyword_gift_heart = 0x7f0f044c;

    public static final int icon_level_bg = 0x7f0f0453;

    public static final int icon_level_bg2 = 0x7f0f0454;

    public static final int icon_level_bg3 = 0x7f0f0455;

    public static final int icon_level_icon = 0x7f0f0457;

    public static final int icon_level_icon2 = 0x7f0f0458;

    /**
     * Levels 00 to 50 take 51 consecutive entries, 0x046e to 0x04a0, so icon_live_level_00 + n
     * holds for n from 0 to 50. For n = 23 that gives 0x0485. Two-digit padding keeps name order
     * equal to numeric order, unlike the spinner frames.
     */
    public static final int icon_live_level_00 = 0x7f0f046e;

    public static final int icon_live_level_01 = 0x7f0f046f;

    public static final int icon_live_level_02 = 0x7f0f0470;

    public static final int icon_live_level_03 = 0x7f0f0471;

    public static final int icon_live_level_04 = 0x7f0f0472;

    public static final int icon_live_level_05 = 0x7f0f0473;

    public static final int icon_live_level_06 = 0x7f0f0474;

    public static final int icon_live_level_07 = 0x7f0f0475;

    public static final int icon_live_level_08 = 0x7f0f0476;

    public static final int icon_live_level_09 = 0x7f0f0477;

    public static final int icon_live_level_10 = 0x7f0f0478;

    public static final int icon_live_level_11 = 0x7f0f0479;

    public static final int icon_live_level_12 = 0x7f0f047a;

    public static final int icon_live_level_13 = 0x7f0f047b;

    public static final int icon_live_level_14 = 0x7f0f047c;

    public static final int icon_live_level_15 = 0x7f0f047d;

    public static final int icon_live_level_16 = 0x7f0f047e;

    public static final int icon_live_level_17 = 0x7f0f047f;

    public static final int icon_live_level_18 = 0x7f0f0480;

    public static final int icon_live_level_19 = 0x7f0f0481;

    public static final int icon_live_level_20 = 0x7f0f0482;

    public static final int icon_live_level_21 = 0x7f0f0483;

    public static final int icon_live_level_22 = 0x7f0f0484;

    public static final int icon_live_level_23 = 0x7f0f0485;

    public static final int icon_live_level_24 = 0x7f0f0486;

    public static final int icon_live_level_25 = 0x7f0f0487;

    public static final int icon_live_level_26 = 0x7f0f0488;

    public static final int icon_live_level_27 = 0x7f0f0489;

    public static final int icon_live_level_28 = 0x7f0f048a;

    public static final int icon_live_level_29 = 0x7f0f048b;

    public static final int icon_live_level_30 = 0x7f0f048c;

    public static final int icon_live_level_31 = 0x7f0f048d;

    public static final int icon_live_level_32 = 0x7f0f048e;

    public static final int icon_live_level_33 = 0x7f0f048f;

    public static final int icon_live_level_34 = 0x7f0f0490;

    public static final int icon_live_level_35 = 0x7f0f0491;

    public static final int icon_live_level_36 = 0x7f0f0492;

    public static final int icon_live_level_37 = 0x7f0f0493;

    public static final int icon_live_level_38 = 0x7f0f0494;

    public static final int icon_live_level_39 = 0x7f0f0495;

    public static final int icon_live_level_40 = 0x7f0f0496;

    public static final int icon_live_level_41 = 0x7f0f0497;

    public static final int icon_live_level_42 = 0x7f0f0498;

    public static final int icon_live_level_43 = 0x7f0f0499;

    public static final int icon_live_level_44 = 0x7f0f049a;

    public static final int icon_live_level_45 = 0x7f0f049b;

    public static final int icon_live_level_46 = 0x7f0f049c;

    public static final int icon_live_level_47 = 0x7f0f049d;

    public static final int icon_live_level_48 = 0x7f0f049e;

    public static final int icon_live_level_49 = 0x7f0f049f;

    public static final int icon_live_level_50 = 0x7f0f04a0;

    /**
     * Same layout as the fortune levels: bg 01 to 10 at 0x04ad to 0x04b6, with fg 01 to 10
     * directly after. The +10 background-to-foreground pairing therefore holds here too.
     */
    public static final int icon_live_lv_bg_01 = 0x7f0f04ad;

    public static final int icon_live_lv_bg_02 = 0x7f0f04ae;

    public static final int icon_live_lv_bg_03 = 0x7f0f04af;

    public static final int icon_live_lv_bg_04 = 0x7f0f04b0;

    public static final int icon_live_lv_bg_05 = 0x7f0f04b1;

    public static final int icon_live_lv_bg_06 = 0x7f0f04b2;

    public static final int icon_live_lv_bg_07 = 0x7f0f04b3;

    public static final int icon_live_lv_bg_08 = 0x7f0f04b4;

    public static final int icon_live_lv_bg_09 = 0x7f0f04b5;

    public static final int icon_live_lv_bg_10 = 0x7f0f04b6;

    public static final int icon_live_lv_fg_01 = 0x7f0f04b7;

    public static final int icon_live_lv_fg_02 = 0x7f0f04b8;

    public static final int icon_live_lv_fg_03 = 0x7f0f04b9;

    public static final int icon_live_lv_fg_04 = 0x7f0f04ba;

    public static final int icon_live_lv_fg_05 = 0x7f0f04bb;

    public static final int icon_live_lv_fg_06 = 0x7f0f04bc;

    public static final int icon_live_lv_fg_07 = 0x7f0f04bd;

    public static final int icon_live_lv_fg_08 = 0x7f0f04be;

    public static final int icon_live_lv_fg_09 = 0x7f0f04bf;

    public static final int icon_live_lv_fg_10 = 0x7f0f04c0;

    public static final int icon_love_avatar = 0x7f0f0509;

    public static final int icon_love_avatar_banner = 0x7f0f050a;

    public static final int icon_lucky_bag_blind_tag_left = 0x7f0f0514;

    public static final int icon_lucky_bag_blind_tag_right = 0x7f0f0515;

    public static final int icon_lucky_bag_king_tag_left = 0x7f0f051c;

    public static final int icon_lucky_bag_king_tag_right = 0x7f0f051d;

    public static final int icon_lucky_bag_normal_tag_left = 0x7f0f051f;

    public static final int icon_lucky_bag_normal_tag_right = 0x7f0f0520;

    public static final int icon_main_auth = 0x7f0f052b;

    public static final int icon_min_audio_tip = 0x7f0f0552;

    public static final int icon_money_making_close = 0x7f0f056a;

    public static final int icon_naixiong = 0x7f0f0595;

    public static final int icon_new_profile_card_top_tip = 0x7f0f059b;

    /**
     * Badges 01 to 08 are consecutive at 0x05a2 to 0x05a9. icon_noble_01 + 8 is 0x05aa, which is
     * icon_noble_level rather than a ninth badge.
     */
    public static final int icon_noble_01 = 0x7f0f05a2;

    public static final int icon_noble_02 = 0x7f0f05a3;

    public static final int icon_noble_03 = 0x7f0f05a4;

    public static final int icon_noble_04 = 0x7f0f05a5;

    public static final int icon_noble_05 = 0x7f0f05a6;

    public static final int icon_noble_06 = 0x7f0f05a7;

    public static final int icon_noble_07 = 0x7f0f05a8;

    public static final int icon_noble_08 = 0x7f0f05a9;

    public static final int icon_noble_level = 0x7f0f05aa;

    public static final int icon_noble_small = 0x7f0f05ad;

    public static final int icon_nyushen = 0x7f0f05ae;

    public static final int icon_permission_title_bg = 0x7f0f05d8;

    public static final int icon_popup_notify_close = 0x7f0f05ff;

    public static final int icon_rab_close = 0x7f0f061e;

    public static final int icon_saturation = 0x7f0f0680;

    public static final int icon_search = 0x7f0f0686;

    public static final int icon_select_number_normal = 0x7f0f0691;

    public static final int icon_select_number_unselect = 0x7f0f0692;

    public static final int icon_show_effect_bg = 0x7f0f06aa;

    /**
     * Each left frame is followed by its _white variant, so left frame k is icon_sound_left_1 +
     * 2(k - 1). For k = 3, 0x06ba + 4 = 0x06be. Stepping left by one lands on a white copy, while
     * the right frames 1 to 3 are plainly consecutive at 0x06c0 to 0x06c2.
     */
    public static final int icon_sound_left_1 = 0x7f0f06ba;

    public static final int icon_sound_left_1_white = 0x7f0f06bb;

    public static final int icon_sound_left_2 = 0x7f0f06bc;

    public static final int icon_sound_left_2_white = 0x7f0f06bd;

    public static final int icon_sound_left_3 = 0x7f0f06be;

    public static final int icon_sound_left_3_white = 0x7f0f06bf;

    public static final int icon_sound_right_1 = 0x7f0f06c0;

    public static final int icon_sound_right_2 = 0x7f0f06c1;

    public static final int icon_sound_right_3 = 0x7f0f06c2;

    public static final int icon_temperature = 0x7f0f0712;

    public static final int icon_test = 0x7f0f0713;

    public static final int icon_third_login = 0x7f0f0714;

    public static final int icon_throw_ball_close_select = 0x7f0f0715;

    public static final int icon_throw_ball_close_unselect = 0x7f0f0716;

    public static final int icon_tippopu_close = 0x7f0f071c;

    public static final int icon_title_back = 0x7f0f071e;

    public static final int icon_tone = 0x7f0f072b;

    /**
     * Level 20 is the only userdetail level in this class. Its background is the next entry.
     */
    public static final int icon_userdetail_level_20 = 0x7f0f078e;

    public static final int icon_userdetail_level_bg_20 = 0x7f0f078f;

    public static final int icon_video_play = 0x7f0f07c2;

    public static final int icon_vip_gift_normal = 0x7f0f07ca;

    public static final int icon_vip_gift_select = 0x7f0f07cb;

    public static final int icon_weixin_login = 0x7f0f0883;

    public static final int main_second_tab_shape_select_bg = 0x7f0f08c3;

    public static final int main_second_tab_shape_unselect_bg = 0x7f0f08c4;

    public static final int net_error = 0x7f0f08c5;

    public static final int percent_wave = 0x7f0f08c6;

    /**
     * Each pop state pair is adjacent, so pressed is always normal + 1 for first, last, middle and
     * single.
     */
    public static final int pop_first_normal = 0x7f0f08c7;

    public static final int pop_first_pressed = 0x7f0f08c8;

    public static final int pop_last_normal = 0x7f0f08c9;

    public static final int pop_last_pressed = 0x7f0f08ca;

    public static final int pop_middle_normal = 0x7f0f08cb;

    public static final int pop_middle_pressed = 0x7f0f08cc;

    public static final int pop_single_normal = 0x7f0f08cd;

    public static final int pop_single_pressed = 0x7f0f08ce;

    public static final int refresh = 0x7f0f08d4;

    /**
     * Frames sort as strings, so spinner_10 and spinner_11 sit between spinner_1 and spinner_2.
     * spinner_0 + 2 is 0x08db, which is spinner_10, not spinner_2. Build the frame list from the
     * named fields in numeric order.
     */
    public static final int spinner_0 = 0x7f0f08d9;

    public static final int spinner_1 = 0x7f0f08da;

    public static final int spinner_10 = 0x7f0f08db;

    public static final int spinner_11 = 0x7f0f08dc;

    public static final int spinner_2 = 0x7f0f08dd;

    public static final int spinner_3 = 0x7f0f08de;

    public static final int spinner_4 = 0x7f0f08df;

    public static final int spinner_5 = 0x7f0f08e0;

    public static final int spinner_6 = 0x7f0f08e1;

    public static final int spinner_7 = 0x7f0f08e2;

    public static final int spinner_8 = 0x7f0f08e3;

    public static final int spinner_9 = 0x7f0f08e4;

    public static final int title_bg_black = 0x7f0f08e6;
    }

    /**
     * Plural identifiers under type byte 0x10; the only entry is index 0.
     */
    public static final class plurals extends com.bravatro.assemble.R.plurals {
    public static final int mtrl_badge_content_description = 0x7f100000;
    }

    /**
     * Raw resource identifiers under type byte 0x11; entries 0, 3 and 4 are not adjacent.
     */
    public static final class raw extends com.bravatro.assemble.R.raw {
    public static final int anchor_chat_tip = 0x7f110000;

    public static final int notify_sound = 0x7f110003;

    public static final int ps_click_music = 0x7f110004;
    }

    /**
     * XML identifiers under type byte 0x15. standalone_badge and its gravity and offset variants
     * occupy consecutive entries, 0x0004 to 0x0008.
     */
    public static final class xml extends com.bravatro.assemble.R.xml {
    public static final int file_paths = 0x7f150000;

    public static final int network_security_config = 0x7f150002;

    public static final int ps_file_paths = 0x7f150003;

    public static final int standalone_badge = 0x7f150004;

    public static final int standalone_badge_gravity_bottom_end = 0x7f150005;

    public static final int standalone_badge_gravity_bottom_start = 0x7f150006;

    public static final int standalone_badge_gravity_top_start = 0x7f150007;

    public static final int standalone_badge_offset = 0x7f150008;
    }

    public static final class color extends com.bravatro.assemble.R.color {
    }

    public static final class drawable extends com.bravatro.assemble.R.drawable {
    }

    public static final class id extends com.bravatro.assemble.R.id {
    }

    public static final class layout extends com.bravatro.assemble.R.layout {
    }

    public static final class string extends com.bravatro.assemble.R.string {
    }
}
