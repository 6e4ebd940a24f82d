package com.ixveto.giftrain;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Integer ids for the mipmap resources of package com.ixveto.giftrain, one public field per image,
     * read through Resources or any API that takes an id. Each id only means something to the resource
     * table it was issued with, so a value here must match that table exactly. If one is edited by
     * hand, the lookup resolves to another image or throws Resources.NotFoundException.
     */
    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
      /**
       * Each id packs three parts as 0xPPTTEEEE: package byte 0x7f, type byte 0x0f shared by every
       * field in this class, and a 16-bit entry index. This first field decodes to package 0x7f,
       * type 0x0f, entry 0x0000. Because the field is a compile-time constant, javac copies
       * 0x7f0f0000 into every class that reads it, so changing the value here has no effect on
       * callers until they are recompiled.
       */
      public static final int anim_bulingbuling = 0x7f0f0000;
      public static final int anim_bulingbuling_star = 0x7f0f0001;
      public static final int anim_bulingbuling_wa_wa = 0x7f0f0002;
      public static final int audio_play_placeholder = 0x7f0f0003;
      public static final int bg_active_status_blue = 0x7f0f0004;
      public static final int bg_active_status_orange = 0x7f0f0005;
      public static final int bg_active_status_red = 0x7f0f0006;
      /**
       * Entry indices jump from 0x0006 to 0x0008 here, and jumps like this recur throughout the
       * class. Adding one to an id therefore gives the next resource only inside the contiguous
       * runs noted further down.
       */
      public static final int bg_add_common_word_dialog = 0x7f0f0008;
      public static final int bg_beauty_tip = 0x7f0f0014;
      public static final int bg_call_dialog = 0x7f0f0017;
      public static final int bg_camera_setting = 0x7f0f0018;
      public static final int bg_chat_default = 0x7f0f001e;
      public static final int bg_chat_free_card = 0x7f0f001f;
      public static final int bg_chat_free_card_male = 0x7f0f0020;
      public static final int bg_chat_get = 0x7f0f0021;
      public static final int bg_chat_list_empty = 0x7f0f0030;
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
      public static final int bg_chat_tab_top = 0x7f0f0040;
      public static final int bg_conversation_goto_beauty = 0x7f0f004c;
      public static final int bg_easter_egg_gift_banner = 0x7f0f0052;
      public static final int bg_exit = 0x7f0f0055;
      public static final int bg_exit_dialog_avatar = 0x7f0f0056;
      public static final int bg_exit_no_msg = 0x7f0f0057;
      public static final int bg_exit_prompt = 0x7f0f0058;
      public static final int bg_family_share_left = 0x7f0f0063;
      public static final int bg_family_share_right = 0x7f0f0064;
      public static final int bg_feed_voice_room_bg = 0x7f0f006a;
      public static final int bg_feed_wedding_list_select = 0x7f0f006b;
      public static final int bg_finish_unread = 0x7f0f006c;
      public static final int bg_first_buy_button = 0x7f0f006d;
      /**
       * The five combox backgrounds are contiguous: bg_gift_combox_n equals 0x7f0f006f + n for n
       * from 1 to 5. For example, n = 3 gives 0x7f0f0072. Any n outside 1 to 5 leaves this run.
       */
      public static final int bg_gift_combox_1 = 0x7f0f0070;
      public static final int bg_gift_combox_2 = 0x7f0f0071;
      public static final int bg_gift_combox_3 = 0x7f0f0072;
      public static final int bg_gift_combox_4 = 0x7f0f0073;
      public static final int bg_gift_combox_5 = 0x7f0f0074;
      public static final int bg_gift_customtag = 0x7f0f0075;
      public static final int bg_gift_level_view = 0x7f0f0076;
      public static final int bg_gift_naming = 0x7f0f0077;
      public static final int bg_giftview_banner_noble = 0x7f0f0078;
      public static final int bg_giftview_fortune = 0x7f0f0079;
      public static final int bg_giftview_fortune_seconed_finish = 0x7f0f007a;
      public static final int bg_giftview_title = 0x7f0f007b;
      public static final int bg_grab_ball = 0x7f0f007d;
      public static final int bg_home_tab_top = 0x7f0f0083;
      public static final int bg_item_first_product = 0x7f0f0089;
      public static final int bg_join_family_limit = 0x7f0f008a;
      public static final int bg_key_word_gift_content_game = 0x7f0f008b;
      public static final int bg_keyword_gift_content = 0x7f0f008c;
      public static final int bg_launcher = 0x7f0f008d;
      public static final int bg_level_up_dialog = 0x7f0f008e;
      public static final int bg_live_upgrade_dialog = 0x7f0f0091;
      public static final int bg_main_homepage_top = 0x7f0f0098;
      public static final int bg_mantle_system_all = 0x7f0f0099;
      public static final int bg_medal_upgrade_dialog = 0x7f0f009a;
      public static final int bg_mini_game_fast = 0x7f0f009b;
      public static final int bg_mini_game_fast_option = 0x7f0f009c;
      public static final int bg_mini_game_gift = 0x7f0f009d;
      public static final int bg_mini_game_item_gift = 0x7f0f009e;
      public static final int bg_mini_game_result_vs_num = 0x7f0f009f;
      public static final int bg_money_making_tips_guide = 0x7f0f00a1;
      public static final int bg_new_first_recharge = 0x7f0f00a8;
      public static final int bg_new_recharge_confirm_top = 0x7f0f00a9;
      /**
       * Spelled-out numbers sort alphabetically, not by value, so ids in this group run default,
       * eight, five, four, seven, six. An index-to-id table must name each field; counting up from
       * one entry gives the wrong image.
       */
      public static final int bg_noble_barrage_bg_default = 0x7f0f00aa;
      public static final int bg_noble_barrage_bg_eight = 0x7f0f00ab;
      public static final int bg_noble_barrage_bg_five = 0x7f0f00ac;
      public static final int bg_noble_barrage_bg_four = 0x7f0f00ad;
      public static final int bg_noble_barrage_bg_seven = 0x7f0f00ae;
      public static final int bg_noble_barrage_bg_six = 0x7f0f00af;
      public static final int bg_noble_family_member_coming_default = 0x7f0f00b0;
      public static final int bg_noble_id_l = 0x7f0f00b1;
      public static final int bg_noble_id_video_chat = 0x7f0f00b2;
      public static final int bg_noble_medal = 0x7f0f00b3;
      public static final int bg_noble_medal_name = 0x7f0f00b4;
      public static final int bg_noble_member_coming_default = 0x7f0f00b5;
      public static final int bg_online_matching = 0x7f0f00b6;
      public static final int bg_open_camera_guide = 0x7f0f00b7;
      public static final int bg_passion_boom = 0x7f0f00b9;
      public static final int bg_passion_tip = 0x7f0f00ba;
      public static final int bg_passion_tip_women = 0x7f0f00bb;
      public static final int bg_preview_top = 0x7f0f00c0;
      public static final int bg_rab_ball = 0x7f0f00c3;
      public static final int bg_real_person_auth_benifit = 0x7f0f00c8;
      public static final int bg_real_person_auth_popup = 0x7f0f00c9;
      public static final int bg_recreation_top = 0x7f0f00cb;
      /**
       * Same alphabetical ordering as the barrage group above: eight is 0x7f0f00cc and six is
       * 0x7f0f00d0. There is no arithmetic path from a level number to one of these ids.
       */
      public static final int bg_room_chat_eight = 0x7f0f00cc;
      public static final int bg_room_chat_five = 0x7f0f00cd;
      public static final int bg_room_chat_four = 0x7f0f00ce;
      public static final int bg_room_chat_seven = 0x7f0f00cf;
      public static final int bg_room_chat_six = 0x7f0f00d0;
      public static final int bg_sign_in = 0x7f0f00d1;
      public static final int bg_sign_in_success = 0x7f0f00d2;
      public static final int bg_sign_in_success_btn = 0x7f0f00d3;
      public static final int bg_sign_succeed_btn = 0x7f0f00d4;
      public static final int bg_sign_succeed_cancel = 0x7f0f00d5;
      public static final int bg_speed_dating_guide = 0x7f0f00d9;
      public static final int bg_station_recommend_hot = 0x7f0f00df;
      public static final int bg_station_recommend_hot_eight = 0x7f0f00e0;
      public static final int bg_throw_ball = 0x7f0f00e4;
      public static final int bg_tip_top = 0x7f0f00e5;
      public static final int bg_today_fate = 0x7f0f00e6;
      public static final int bg_top_title = 0x7f0f00e7;
      public static final int bg_topic_group_top = 0x7f0f00ea;
      public static final int bg_update_version_head = 0x7f0f00ed;
      /**
       * The eight user-category backgrounds run in name order eight, five, four, one, seven, six,
       * three, two. So one is 0x7f0f00f1 and two is 0x7f0f00f5, four apart, and eight has the
       * lowest id. Map a category number to its field explicitly.
       */
      public static final int bg_user_category_eight = 0x7f0f00ee;
      public static final int bg_user_category_five = 0x7f0f00ef;
      public static final int bg_user_category_four = 0x7f0f00f0;
      public static final int bg_user_category_one = 0x7f0f00f1;
      public static final int bg_user_category_seven = 0x7f0f00f2;
      public static final int bg_user_category_six = 0x7f0f00f3;
      public static final int bg_user_category_three = 0x7f0f00f4;
      public static final int bg_user_category_two = 0x7f0f00f5;
      public static final int bg_video_chat_game_btn_bottom = 0x7f0f00f9;
      public static final int bg_video_chat_game_btn_orange = 0x7f0f00fa;
      public static final int bg_video_chat_game_btn_red = 0x7f0f00fb;
      public static final int bg_video_chat_game_confirm_dialog = 0x7f0f00fc;
      public static final int bg_video_dialog_bottom_shadow = 0x7f0f00fd;
      /**
       * Only eight and seven exist in this pair, and eight sorts first (0x7f0f0100 before
       * 0x7f0f0101). Code that picks one by level needs its own fallback for any other level.
       */
      public static final int bg_vip_online_notice_eight = 0x7f0f0100;
      public static final int bg_vip_online_notice_seven = 0x7f0f0101;
      public static final int bg_voice_rank_charm = 0x7f0f0103;
      public static final int bg_voice_rank_fortune = 0x7f0f0104;
      public static final int bg_voice_rank_online = 0x7f0f0105;
      public static final int bg_voice_record_container_purple = 0x7f0f0106;
      public static final int bg_voice_record_container_red = 0x7f0f0107;
      public static final int bg_voice_record_horn_select = 0x7f0f0108;
      public static final int bg_voice_record_horn_unselect = 0x7f0f0109;
      public static final int clear = 0x7f0f012d;
      public static final int clear_no_border = 0x7f0f012e;
      public static final int close_icon_white = 0x7f0f012f;
      public static final int dynamic_play_audio = 0x7f0f0130;
      public static final int dynamic_stop_audio = 0x7f0f0132;
      public static final int emperor_2 = 0x7f0f0133;
      public static final int finish_video_guide_avatar_bg = 0x7f0f0134;
      public static final int finish_video_guide_bg = 0x7f0f0135;
      public static final int home_audio_play_placeholder = 0x7f0f0141;
      public static final int home_play_audio = 0x7f0f0142;
      public static final int home_stop_audio = 0x7f0f0143;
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
      public static final int icon_accost_select = 0x7f0f0161;
      public static final int icon_accost_unselect = 0x7f0f0162;
      public static final int icon_active_status_anim = 0x7f0f0163;
      public static final int icon_ad_href = 0x7f0f0167;
      public static final int icon_add = 0x7f0f0168;
      public static final int icon_add_album = 0x7f0f0169;
      public static final int icon_add_audio = 0x7f0f016b;
      public static final int icon_add_remark_close = 0x7f0f016c;
      public static final int icon_agreement_select = 0x7f0f0170;
      public static final int icon_agreement_unselect = 0x7f0f0172;
      public static final int icon_ali_pay_new = 0x7f0f0181;
      public static final int icon_alipay = 0x7f0f0182;
      public static final int icon_audio_duke = 0x7f0f0198;
      public static final int icon_audio_king = 0x7f0f019a;
      public static final int icon_audio_left = 0x7f0f019b;
      public static final int icon_audio_marquis = 0x7f0f019d;
      public static final int icon_audio_monarch = 0x7f0f019e;
      public static final int icon_audio_mute_momal = 0x7f0f019f;
      public static final int icon_audio_mute_select = 0x7f0f01a0;
      public static final int icon_audio_picture_arrow = 0x7f0f01a1;
      public static final int icon_audio_play = 0x7f0f01a2;
      public static final int icon_audio_right = 0x7f0f01a6;
      public static final int icon_audio_type = 0x7f0f01a9;
      /**
       * The avatar error images interleave each plain variant with its _man variant: one
       * 0x7f0f01b2, one_man 0x7f0f01b3, three 0x7f0f01b4, three_man 0x7f0f01b5, two 0x7f0f01b6,
       * two_man 0x7f0f01b7. Both the word order and the pairing rule out simple arithmetic.
       */
      public static final int icon_avatar_error_one = 0x7f0f01b2;
      public static final int icon_avatar_error_one_man = 0x7f0f01b3;
      public static final int icon_avatar_error_three = 0x7f0f01b4;
      public static final int icon_avatar_error_three_man = 0x7f0f01b5;
      public static final int icon_avatar_error_two = 0x7f0f01b6;
      public static final int icon_avatar_error_two_man = 0x7f0f01b7;
      public static final int icon_back_black = 0x7f0f01b9;
      public static final int icon_back_chat = 0x7f0f01ba;
      public static final int icon_back_white = 0x7f0f01bb;
      public static final int icon_baicha = 0x7f0f01bc;
      public static final int icon_banded = 0x7f0f01bd;
      public static final int icon_beauty = 0x7f0f01c0;
      public static final int icon_birthday_dialog_close = 0x7f0f01c4;
      public static final int icon_birthday_happy = 0x7f0f01c5;
      public static final int icon_boy = 0x7f0f01cb;
      public static final int icon_boy_blue = 0x7f0f01cc;
      public static final int icon_brightness = 0x7f0f01cd;
      public static final int icon_bronze_medal_bg = 0x7f0f01ce;
      public static final int icon_bulingbuling = 0x7f0f01cf;
      /**
       * The cake frames are contiguous: icon_cake_n equals 0x7f0f01cf + n for n from 1 to 5. For
       * example, icon_cake_5 is 0x7f0f01d4.
       */
      public static final int icon_cake_1 = 0x7f0f01d0;
      public static final int icon_cake_2 = 0x7f0f01d1;
      public static final int icon_cake_3 = 0x7f0f01d2;
      public static final int icon_cake_4 = 0x7f0f01d3;
      public static final int icon_cake_5 = 0x7f0f01d4;
      public static final int icon_call_answer_audio = 0x7f0f01d5;
      public static final int icon_call_answer_video = 0x7f0f01d6;
      public static final int icon_call_follow = 0x7f0f01d7;
      public static final int icon_call_record_audio = 0x7f0f01d8;
      public static final int icon_call_record_in = 0x7f0f01d9;
      public static final int icon_call_record_out = 0x7f0f01da;
      public static final int icon_call_record_video = 0x7f0f01db;
      public static final int icon_call_vip = 0x7f0f01dc;
      public static final int icon_camera_open = 0x7f0f01e1;
      public static final int icon_camera_setting = 0x7f0f01e2;
      public static final int icon_change_batch = 0x7f0f01e4;
      public static final int icon_chat_bubble_end = 0x7f0f01ec;
      public static final int icon_chat_bubble_main = 0x7f0f01ed;
      public static final int icon_chat_bubble_noble = 0x7f0f01ee;
      public static final int icon_chat_bubble_start = 0x7f0f01ef;
      public static final int icon_chat_bubble_style01 = 0x7f0f01f0;
      public static final int icon_chat_bubble_style02 = 0x7f0f01f1;
      public static final int icon_chat_bubble_top = 0x7f0f01f2;
      public static final int icon_chat_dice = 0x7f0f01f5;
      public static final int icon_chat_emoticon_delete = 0x7f0f01f6;
      public static final int icon_chat_emotion = 0x7f0f01f7;
      public static final int icon_chat_emotion_dice = 0x7f0f01f8;
      public static final int icon_chat_emotion_favorite = 0x7f0f01f9;
      public static final int icon_chat_emotion_gif = 0x7f0f01fa;
      public static final int icon_chat_free_card_close = 0x7f0f01fd;
      public static final int icon_chat_guessing_game = 0x7f0f01ff;
      public static final int icon_chat_image = 0x7f0f0201;
      public static final int icon_chat_king = 0x7f0f020d;
      public static final int icon_chat_location_back = 0x7f0f0211;
      public static final int icon_chat_red_packet_received = 0x7f0f0214;
      public static final int icon_chat_red_packet_unreceived = 0x7f0f0215;
      public static final int icon_chat_ring = 0x7f0f0216;
      public static final int icon_chat_topic = 0x7f0f0220;
      public static final int icon_chat_white_back = 0x7f0f0228;
      public static final int icon_chatinput_send_redpacket = 0x7f0f0229;
      public static final int icon_circle_avatar_default = 0x7f0f022e;
      public static final int icon_close_add_remark_clear = 0x7f0f0231;
      public static final int icon_close_add_remark_dialog_bottom = 0x7f0f0232;
      public static final int icon_close_add_remark_dialog_top = 0x7f0f0233;
      public static final int icon_close_redpacket = 0x7f0f023b;
      public static final int icon_close_telrinex = 0x7f0f023c;
      public static final int icon_content_play_cover = 0x7f0f024a;
      public static final int icon_contrast = 0x7f0f024c;
      public static final int icon_cps_ad_banner_close = 0x7f0f0251;
      public static final int icon_cps_ad_popu_adtag = 0x7f0f0252;
      public static final int icon_cps_ad_popu_angle = 0x7f0f0253;
      public static final int icon_cwei = 0x7f0f025a;
      public static final int icon_default_avatar = 0x7f0f0266;
      public static final int icon_default_avatar_woman = 0x7f0f0267;
      public static final int icon_default_gift = 0x7f0f0268;
      public static final int icon_default_video_red_packet = 0x7f0f026b;
      public static final int icon_delete_image = 0x7f0f026f;
      public static final int icon_designation_normal = 0x7f0f0270;
      public static final int icon_designation_select = 0x7f0f0271;
      public static final int icon_dialog_blance_close = 0x7f0f0273;
      public static final int icon_dialog_bottom_close = 0x7f0f0274;
      public static final int icon_dialog_bottom_close_permission = 0x7f0f0275;
      public static final int icon_dialog_close = 0x7f0f0276;
      public static final int icon_dialog_close_x = 0x7f0f0277;
      public static final int icon_dialog_diamond = 0x7f0f0278;
      public static final int icon_dialog_loading_img = 0x7f0f027a;
      public static final int icon_dialog_narrow = 0x7f0f027b;
      public static final int icon_dialog_status_lock = 0x7f0f027c;
      public static final int icon_dialog_throwball = 0x7f0f027d;
      public static final int icon_dialog_today_fate_close = 0x7f0f027e;
      public static final int icon_dialog_upload_avatar = 0x7f0f027f;
      public static final int icon_dialog_upload_avatar_man = 0x7f0f0280;
      public static final int icon_dialog_video_chat_tips = 0x7f0f0281;
      public static final int icon_dialog_video_fuzzy = 0x7f0f0282;
      public static final int icon_diamond_give_bg = 0x7f0f0284;
      public static final int icon_diamond_single_gift_send = 0x7f0f0285;
      public static final int icon_diamonds = 0x7f0f0286;
      public static final int icon_diamonds_alpha = 0x7f0f0287;
      public static final int icon_diamonds_alpha_white = 0x7f0f0288;
      public static final int icon_diamonds_p = 0x7f0f0289;
      public static final int icon_dice = 0x7f0f028a;
      public static final int icon_dkplayer_pause_hy = 0x7f0f028f;
      public static final int icon_do_not_have_person = 0x7f0f0291;
      public static final int icon_dynamic_auth = 0x7f0f029a;
      public static final int icon_dynamic_boy = 0x7f0f029e;
      public static final int icon_dynamic_comment = 0x7f0f02a2;
      public static final int icon_dynamic_empty_kiwi = 0x7f0f02ad;
      public static final int icon_dynamic_girl = 0x7f0f02b0;
      public static final int icon_dynamic_issue_tcwl = 0x7f0f02b3;
      public static final int icon_dynamic_like = 0x7f0f02b4;
      public static final int icon_dynamic_more = 0x7f0f02b7;
      public static final int icon_dynamic_private_chat = 0x7f0f02bc;
      public static final int icon_dynamic_unlike = 0x7f0f02c0;
      public static final int icon_dynamic_unlike_preview = 0x7f0f02c2;
      public static final int icon_dynamic_video_chat_up = 0x7f0f02c5;
      public static final int icon_dynamic_video_comments = 0x7f0f02c7;
      public static final int icon_dynamic_video_like = 0x7f0f02ca;
      public static final int icon_dynamic_video_praise = 0x7f0f02d2;
      public static final int icon_dynamic_video_privater_chat = 0x7f0f02d3;
      public static final int icon_dynamic_video_share = 0x7f0f02d6;
      public static final int icon_edit = 0x7f0f02da;
      public static final int icon_em_dynamic = 0x7f0f02e9;
      public static final int icon_emoticon_delete = 0x7f0f02ea;
      public static final int icon_empty_dynamic_comment_tcyhb = 0x7f0f02ed;
      public static final int icon_enter_immersion_guide_arrow = 0x7f0f02f4;
      public static final int icon_enter_immersion_guide_finger = 0x7f0f02f5;
      public static final int icon_enter_immersion_guide_text = 0x7f0f02f6;
      public static final int icon_exit_icon = 0x7f0f0303;
      public static final int icon_exit_immersion = 0x7f0f0304;
      public static final int icon_exit_immersion_guide_arrow = 0x7f0f0305;
      public static final int icon_exit_immersion_guide_finger = 0x7f0f0306;
      public static final int icon_exit_immersion_guide_text = 0x7f0f0307;
      public static final int icon_exit_prompt_chat = 0x7f0f0308;
      public static final int icon_exit_prompt_dynamic = 0x7f0f0309;
      public static final int icon_exit_prompt_video = 0x7f0f030a;
      public static final int icon_expression = 0x7f0f030b;
      public static final int icon_extension_audio = 0x7f0f030c;
      public static final int icon_extension_camera = 0x7f0f030d;
      public static final int icon_extension_gift = 0x7f0f030e;
      public static final int icon_extension_image = 0x7f0f030f;
      public static final int icon_extension_redpacket = 0x7f0f0310;
      public static final int icon_extension_video = 0x7f0f0311;
      public static final int icon_fail_tip_voice_low = 0x7f0f0313;
      public static final int icon_fail_tip_warning = 0x7f0f0314;
      public static final int icon_family_invitation_bg = 0x7f0f032b;
      public static final int icon_family_upgrade_title = 0x7f0f0344;
      public static final int icon_fast_dialog_talk = 0x7f0f034e;
      public static final int icon_fast_dialog_talk_text = 0x7f0f034f;
      public static final int icon_fast_reply_gift = 0x7f0f0350;
      public static final int icon_fast_reply_more = 0x7f0f0351;
      public static final int icon_fast_reply_red = 0x7f0f0352;
      public static final int icon_fast_reply_tip = 0x7f0f0353;
      public static final int icon_fate_location = 0x7f0f0354;
      public static final int icon_favorite_emoticon_add = 0x7f0f0355;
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
      public static final int icon_finish_ask_bg = 0x7f0f037d;
      public static final int icon_finish_avatar_bg = 0x7f0f037e;
      public static final int icon_finish_title = 0x7f0f037f;
      public static final int icon_finish_unread = 0x7f0f0380;
      public static final int icon_first_recharge_close = 0x7f0f0383;
      public static final int icon_first_recharge_top = 0x7f0f0385;
      public static final int icon_firstrecharge_alipay = 0x7f0f0386;
      public static final int icon_firstrecharge_btn_center = 0x7f0f0387;
      public static final int icon_firstrecharge_btn_left = 0x7f0f0388;
      public static final int icon_firstrecharge_btn_right = 0x7f0f0389;
      public static final int icon_firstrecharge_btn_select = 0x7f0f038a;
      public static final int icon_firstrecharge_wechatpay = 0x7f0f038b;
      public static final int icon_float_audio = 0x7f0f0390;
      public static final int icon_follow = 0x7f0f0391;
      public static final int icon_fortune_group_box = 0x7f0f0395;
      /**
       * The fortune level backgrounds are zero-padded, so name order and numeric order agree.
       * icon_fortune_lv_bg_n equals 0x7f0f0395 + n for n from 1 to 10, so n = 10 gives 0x7f0f039f.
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
       * The foreground run starts right after the background run: icon_fortune_lv_fg_n equals
       * 0x7f0f039f + n for n from 1 to 10. Level 1 gives 0x7f0f03a0 and level 10 gives 0x7f0f03a9.
       * The fg and bg ids of the same level always differ by 10.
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
      /**
       * The dice faces are contiguous: icon_game_msg_dice_n equals 0x7f0f03aa + n for n from 1 to
       * 6. A roll of 6 gives 0x7f0f03b0, which is directly followed by the finger run.
       */
      public static final int icon_game_msg_dice_1 = 0x7f0f03ab;
      public static final int icon_game_msg_dice_2 = 0x7f0f03ac;
      public static final int icon_game_msg_dice_3 = 0x7f0f03ad;
      public static final int icon_game_msg_dice_4 = 0x7f0f03ae;
      public static final int icon_game_msg_dice_5 = 0x7f0f03af;
      public static final int icon_game_msg_dice_6 = 0x7f0f03b0;
      /**
       * icon_game_msg_finger_n equals 0x7f0f03b0 + n for n from 1 to 3, for example finger_3 is
       * 0x7f0f03b3. Here n = 0 would return dice_6, so callers must keep n within 1 to 3.
       */
      public static final int icon_game_msg_finger_1 = 0x7f0f03b1;
      public static final int icon_game_msg_finger_2 = 0x7f0f03b2;
      public static final int icon_game_msg_finger_3 = 0x7f0f03b3;
      public static final int icon_general_dialog_check_normal = 0x7f0f03b4;
      public static final int icon_general_dialog_check_select = 0x7f0f03b5;
      public static final int icon_general_dialog_close = 0x7f0f03b6;
      public static final int icon_general_gift_normal = 0x7f0f03b7;
      public static final int icon_general_gift_select = 0x7f0f03b8;
      public static final int icon_gift_all_select = 0x7f0f03b9;
      public static final int icon_gift_all_select_cancle = 0x7f0f03ba;
      public static final int icon_gift_all_select_mic = 0x7f0f03bb;
      public static final int icon_gift_container_none = 0x7f0f03bc;
      public static final int icon_gift_default = 0x7f0f03bd;
      public static final int icon_gift_entrance = 0x7f0f03be;
      public static final int icon_gift_item_select_bg = 0x7f0f03bf;
      public static final int icon_gift_rain_title_bg = 0x7f0f03c2;
      public static final int icon_gift_send = 0x7f0f03c4;
      public static final int icon_gift_single_select = 0x7f0f03c5;
      public static final int icon_gift_type_normal = 0x7f0f03c6;
      public static final int icon_gift_type_select = 0x7f0f03c7;
      public static final int icon_gift_view_all_users = 0x7f0f03c8;
      public static final int icon_gift_vip_tag = 0x7f0f03c9;
      public static final int icon_giftstreamerview_bg = 0x7f0f03cd;
      public static final int icon_giftview_bag_empty = 0x7f0f03ce;
      public static final int icon_giftview_more = 0x7f0f03cf;
      public static final int icon_giftview_noble_open = 0x7f0f03d0;
      public static final int icon_giftview_noble_right = 0x7f0f03d1;
      public static final int icon_giftview_redeemed = 0x7f0f03d2;
      public static final int icon_girl = 0x7f0f03d3;
      public static final int icon_girl_pink = 0x7f0f03d4;
      public static final int icon_give_diamonds = 0x7f0f03d5;
      public static final int icon_give_phone_bill = 0x7f0f03d6;
      public static final int icon_goddess_top_message_guide = 0x7f0f03d8;
      public static final int icon_godess_top_message_close = 0x7f0f03d9;
      public static final int icon_gold_medal_bg = 0x7f0f03da;
      public static final int icon_guard_other = 0x7f0f03ef;
      public static final int icon_guessing_game = 0x7f0f03f2;
      public static final int icon_guide_scroll_finger = 0x7f0f0400;
      public static final int icon_hang_up = 0x7f0f0407;
      public static final int icon_highlight = 0x7f0f040d;
      public static final int icon_home_default = 0x7f0f0411;
      public static final int icon_home_scroll_top = 0x7f0f0418;
      public static final int icon_image_add = 0x7f0f0424;
      public static final int icon_input_cancle = 0x7f0f042d;
      public static final int icon_invitation_join_family_close = 0x7f0f0433;
      public static final int icon_invite_guard = 0x7f0f0435;
      public static final int icon_item_narrow_maincolor_down = 0x7f0f043b;
      public static final int icon_item_narrow_maincolor_up = 0x7f0f043c;
      public static final int icon_item_right = 0x7f0f043d;
      public static final int icon_item_right_maincolor = 0x7f0f043e;
      public static final int icon_join_family_limit_close = 0x7f0f0446;
      public static final int icon_join_family_limit_top = 0x7f0f0447;
      public static final int icon_kb_dynamic = 0x7f0f0448;
      public static final int icon_keyboard = 0x7f0f0449;
      public static final int icon_keyboard_emoticon = 0x7f0f044a;
      public static final int icon_keyboard_group = 0x7f0f044b;
      public static final int icon_keyword_gift_heart = 0x7f0f044c;
      public static final int icon_level_back = 0x7f0f0452;
      public static final int icon_level_bg = 0x7f0f0453;
      public static final int icon_level_bg2 = 0x7f0f0454;
      public static final int icon_level_bg3 = 0x7f0f0455;
      public static final int icon_level_diamond = 0x7f0f0456;
      public static final int icon_level_icon = 0x7f0f0457;
      public static final int icon_level_icon2 = 0x7f0f0458;
      public static final int icon_level_up_close = 0x7f0f0459;
      public static final int icon_lightening_normal = 0x7f0f045b;
      public static final int icon_lightening_select = 0x7f0f045c;
      public static final int icon_like_dynamic_remind_title = 0x7f0f045d;
      /**
       * The 51 live level badges are zero-padded and contiguous, so icon_live_level_nn equals
       * 0x7f0f046e + nn for nn from 0 to 50. Level 20 gives 0x7f0f046e + 0x14 = 0x7f0f0482, and
       * level 50 gives 0x7f0f04a0. A level above 50 maps to an id that no field in this class
       * holds, so clamp before computing.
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
       * The live level backgrounds follow the same pattern as the fortune set: icon_live_lv_bg_n
       * equals 0x7f0f04ac + n for n from 1 to 10. For example, n = 1 gives 0x7f0f04ad.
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
      /**
       * icon_live_lv_fg_n equals 0x7f0f04b6 + n for n from 1 to 10, so n = 10 gives 0x7f0f04c0. As
       * with the fortune set, fg is always bg + 10 for the same level.
       */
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
      public static final int icon_live_status = 0x7f0f04dd;
      public static final int icon_live_status_frame = 0x7f0f04de;
      public static final int icon_live_status_text = 0x7f0f04df;
      public static final int icon_liveing_home = 0x7f0f04ea;
      public static final int icon_liveing_status = 0x7f0f04ec;
      public static final int icon_location_map_tag_arrow = 0x7f0f0501;
      public static final int icon_login_phone = 0x7f0f0506;
      public static final int icon_love_avatar = 0x7f0f0509;
      public static final int icon_love_avatar_banner = 0x7f0f050a;
      public static final int icon_love_flower_close = 0x7f0f050d;
      public static final int icon_lucky_bag_blind_tag_left = 0x7f0f0514;
      public static final int icon_lucky_bag_blind_tag_right = 0x7f0f0515;
      public static final int icon_lucky_bag_king_tag_left = 0x7f0f051c;
      public static final int icon_lucky_bag_king_tag_right = 0x7f0f051d;
      public static final int icon_lucky_bag_normal_tag_left = 0x7f0f051f;
      public static final int icon_lucky_bag_normal_tag_right = 0x7f0f0520;
      public static final int icon_lucky_tag = 0x7f0f0524;
      public static final int icon_main_auth = 0x7f0f052b;
      public static final int icon_main_location = 0x7f0f052f;
      public static final int icon_manger = 0x7f0f0531;
      public static final int icon_manger_empty = 0x7f0f0532;
      public static final int icon_mantle_system_container_none = 0x7f0f0533;
      public static final int icon_medal_detail_close = 0x7f0f0539;
      public static final int icon_medal_detail_top_bg = 0x7f0f053a;
      public static final int icon_medal_example = 0x7f0f053b;
      public static final int icon_medal_light_up = 0x7f0f053c;
      public static final int icon_menu = 0x7f0f053f;
      public static final int icon_min_audio_tip = 0x7f0f0552;
      public static final int icon_mini_game = 0x7f0f0555;
      public static final int icon_mini_game_audio_close_op_orange = 0x7f0f0556;
      public static final int icon_mini_game_audio_close_op_purple = 0x7f0f0557;
      public static final int icon_mini_game_audio_open_op_orange = 0x7f0f0558;
      public static final int icon_mini_game_audio_open_op_purple = 0x7f0f0559;
      public static final int icon_mini_game_close_op_orange = 0x7f0f055a;
      public static final int icon_mini_game_close_op_purple = 0x7f0f055b;
      public static final int icon_mini_game_gift_op = 0x7f0f055c;
      public static final int icon_mini_game_guide_mic_op_orange = 0x7f0f055d;
      public static final int icon_mini_game_guide_mic_op_purple = 0x7f0f055e;
      public static final int icon_mini_game_help_op_purple = 0x7f0f055f;
      public static final int icon_mini_game_msg_win = 0x7f0f0560;
      public static final int icon_mini_game_next_page = 0x7f0f0561;
      public static final int icon_mini_game_result_tip_bubble = 0x7f0f0562;
      public static final int icon_mini_game_result_vs = 0x7f0f0563;
      public static final int icon_mini_game_result_vs_again = 0x7f0f0564;
      public static final int icon_mini_game_title = 0x7f0f0565;
      public static final int icon_mini_game_voice_close_op_orange = 0x7f0f0566;
      public static final int icon_mini_game_voice_close_op_purple = 0x7f0f0567;
      public static final int icon_mini_game_voice_open_op_orange = 0x7f0f0568;
      public static final int icon_mini_game_voice_open_op_purple = 0x7f0f0569;
      public static final int icon_money_making_close = 0x7f0f056a;
      public static final int icon_money_right = 0x7f0f056b;
      public static final int icon_more_payset = 0x7f0f056e;
      public static final int icon_msg_active_invite_bubble_left = 0x7f0f056f;
      public static final int icon_msg_active_invite_bubble_right = 0x7f0f0570;
      public static final int icon_msg_bubble_duke_left = 0x7f0f0571;
      public static final int icon_msg_bubble_duke_right = 0x7f0f0572;
      public static final int icon_msg_bubble_eight_left = 0x7f0f0573;
      public static final int icon_msg_bubble_eight_right = 0x7f0f0574;
      public static final int icon_msg_bubble_king_left = 0x7f0f0575;
      public static final int icon_msg_bubble_king_right = 0x7f0f0576;
      public static final int icon_msg_bubble_left = 0x7f0f0577;
      public static final int icon_msg_bubble_marquis_left = 0x7f0f0578;
      public static final int icon_msg_bubble_marquis_right = 0x7f0f0579;
      public static final int icon_msg_bubble_monarch_left = 0x7f0f057a;
      public static final int icon_msg_bubble_monarch_right = 0x7f0f057b;
      public static final int icon_msg_bubble_right = 0x7f0f057c;
      public static final int icon_msg_bubble_right_white = 0x7f0f057d;
      public static final int icon_naixiong = 0x7f0f0595;
      public static final int icon_nearby_open_location_cancel = 0x7f0f0599;
      public static final int icon_new_product_tag = 0x7f0f059a;
      public static final int icon_new_profile_card_top_tip = 0x7f0f059b;
      public static final int icon_new_recharge_product_select = 0x7f0f059c;
      public static final int icon_new_user_t = 0x7f0f059d;
      /**
       * The noble badges are contiguous: icon_noble_n equals 0x7f0f05a1 + n for n from 1 to 8, so
       * icon_noble_08 is 0x7f0f05a9. The next id, 0x7f0f05aa, belongs to icon_noble_level and is
       * not a ninth badge.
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
      public static final int icon_noble_medal_go_to_live = 0x7f0f05ab;
      public static final int icon_noble_medal_up_to = 0x7f0f05ac;
      public static final int icon_noble_small = 0x7f0f05ad;
      public static final int icon_nyushen = 0x7f0f05ae;
      public static final int icon_online_matching_close = 0x7f0f05b1;
      public static final int icon_online_matching_title = 0x7f0f05b2;
      public static final int icon_online_system = 0x7f0f05b4;
      public static final int icon_open_red_packet = 0x7f0f05b5;
      public static final int icon_open_system_red_packet = 0x7f0f05b6;
      public static final int icon_open_system_red_packet_button = 0x7f0f05b7;
      public static final int icon_packet_normal = 0x7f0f05c5;
      public static final int icon_packet_select = 0x7f0f05c6;
      /**
       * These sort as 10, 40, 70, first, last (0x7f0f05cb to 0x7f0f05cf) because digits sort
       * before letters. The numeric suffixes are not evenly spaced ids, so choose among them by
       * explicit comparison.
       */
      public static final int icon_passion_main_10 = 0x7f0f05cb;
      public static final int icon_passion_main_40 = 0x7f0f05cc;
      public static final int icon_passion_main_70 = 0x7f0f05cd;
      public static final int icon_passion_main_first = 0x7f0f05ce;
      public static final int icon_passion_main_last = 0x7f0f05cf;
      public static final int icon_passion_tip_close = 0x7f0f05d0;
      public static final int icon_passion_tip_close_women = 0x7f0f05d1;
      public static final int icon_passion_tip_heart = 0x7f0f05d2;
      public static final int icon_passion_tip_redpackage = 0x7f0f05d3;
      public static final int icon_permission_bg = 0x7f0f05d7;
      public static final int icon_permission_title_bg = 0x7f0f05d8;
      public static final int icon_person_copy = 0x7f0f05db;
      public static final int icon_pic_preview_accost_kiwi = 0x7f0f05ee;
      public static final int icon_picature_preview_chat = 0x7f0f05ef;
      public static final int icon_pop_bg = 0x7f0f05fe;
      public static final int icon_popup_notify_close = 0x7f0f05ff;
      public static final int icon_popwin_top_image = 0x7f0f0600;
      public static final int icon_present_title_bg = 0x7f0f0602;
      public static final int icon_preview_accost_kiwi = 0x7f0f0603;
      public static final int icon_preview_check = 0x7f0f0605;
      public static final int icon_preview_comment = 0x7f0f0606;
      public static final int icon_preview_emoticon_arrow = 0x7f0f0607;
      public static final int icon_preview_feed_video = 0x7f0f0608;
      public static final int icon_preview_like_select = 0x7f0f060a;
      public static final int icon_preview_like_unselect = 0x7f0f060b;
      public static final int icon_preview_select_accost_kiwi = 0x7f0f060c;
      public static final int icon_product_select = 0x7f0f0612;
      public static final int icon_question_mark = 0x7f0f0615;
      public static final int icon_quik_common_words_send = 0x7f0f061a;
      public static final int icon_quote_msg_cancel = 0x7f0f061d;
      public static final int icon_rab_close = 0x7f0f061e;
      public static final int icon_ranking_empty = 0x7f0f0626;
      /**
       * The ranking names sort as one, three, two, so second place (0x7f0f0629) has a higher id
       * than third place (0x7f0f0628).
       */
      public static final int icon_ranking_one = 0x7f0f0627;
      public static final int icon_ranking_three = 0x7f0f0628;
      public static final int icon_ranking_two = 0x7f0f0629;
      public static final int icon_real_name = 0x7f0f062b;
      public static final int icon_real_person_auth_close = 0x7f0f0632;
      public static final int icon_received_new_message = 0x7f0f063b;
      public static final int icon_recharge_commen_close = 0x7f0f063d;
      public static final int icon_recharge_diamonds_close = 0x7f0f063e;
      public static final int icon_recorder = 0x7f0f0641;
      public static final int icon_recreation_create_live = 0x7f0f0642;
      public static final int icon_recreation_create_lantaren = 0x7f0f0643;
      public static final int icon_recreation_empty = 0x7f0f0644;
      public static final int icon_recreation_search = 0x7f0f0647;
      public static final int icon_red_packet_bg = 0x7f0f064b;
      public static final int icon_red_packet_bg_two = 0x7f0f064c;
      public static final int icon_red_packet_expired = 0x7f0f064e;
      public static final int icon_red_packet_open_bg = 0x7f0f064f;
      public static final int icon_red_packet_rain_bg = 0x7f0f0650;
      public static final int icon_red_packet_rain_diamond = 0x7f0f0651;
      public static final int icon_red_packet_sb = 0x7f0f0652;
      public static final int icon_red_packet_sb_gary = 0x7f0f0653;
      public static final int icon_red_packet_timeout_bg = 0x7f0f0654;
      public static final int icon_redness_normal = 0x7f0f0655;
      public static final int icon_redness_select = 0x7f0f0656;
      /**
       * Blank finals with no initializer. Each must be assigned exactly once in the static block
       * below, or the class does not compile. Because they are not constant expressions, they
       * cannot be used as switch case labels.
       */
      public static final int icon_redpacket_1;
      public static final int icon_redpacket_2;
      public static final int icon_redpacket_3;
      public static final int icon_redpacket_4;
      public static final int icon_redpacket_rain_start_bg = 0x7f0f065b;
      public static final int icon_refresh = 0x7f0f065e;
      public static final int icon_refresh_say_hello_view = 0x7f0f065f;
      public static final int icon_refresh_talk = 0x7f0f0660;
      public static final int icon_relationship_lorrara_empty = 0x7f0f0662;
      public static final int icon_relationship_fans_empty = 0x7f0f0663;
      public static final int icon_relationship_follow_empty = 0x7f0f0665;
      public static final int icon_relationship_friend_empty = 0x7f0f0666;
      public static final int icon_report = 0x7f0f0668;
      public static final int icon_request_location = 0x7f0f066c;
      public static final int icon_resend = 0x7f0f066d;
      public static final int icon_room_close_pk = 0x7f0f0678;
      public static final int icon_room_open_pk = 0x7f0f067d;
      public static final int icon_room_pk_record = 0x7f0f067e;
      public static final int icon_saturation = 0x7f0f0680;
      public static final int icon_say_hello_hi = 0x7f0f0682;
      public static final int icon_say_hello_hi_two = 0x7f0f0683;
      public static final int icon_say_hello_location = 0x7f0f0684;
      public static final int icon_say_voice_avatar_bg = 0x7f0f0685;
      public static final int icon_search = 0x7f0f0686;
      public static final int icon_search_arrow_down = 0x7f0f0687;
      public static final int icon_search_location = 0x7f0f0689;
      public static final int icon_select_number_normal = 0x7f0f0691;
      public static final int icon_select_number_unselect = 0x7f0f0692;
      public static final int icon_send = 0x7f0f0694;
      public static final int icon_send_redpacket = 0x7f0f0697;
      public static final int icon_show_effect_bg = 0x7f0f06aa;
      public static final int icon_show_tease = 0x7f0f06ac;
      public static final int icon_sigin_bg = 0x7f0f06ae;
      public static final int icon_sign_in_close = 0x7f0f06af;
      public static final int icon_sign_succeed = 0x7f0f06b0;
      public static final int icon_sign_tag_mount = 0x7f0f06b1;
      public static final int icon_silver_medal_bg = 0x7f0f06b2;
      public static final int icon_single_gift_close = 0x7f0f06b3;
      public static final int icon_single_gift_down = 0x7f0f06b4;
      public static final int icon_single_gift_up = 0x7f0f06b5;
      public static final int icon_single_send_gift_title = 0x7f0f06b6;
      public static final int icon_smoothness_normal = 0x7f0f06b8;
      public static final int icon_smoothness_select = 0x7f0f06b9;
      /**
       * The left sound frames alternate with their _white variants, so the stride is 2:
       * icon_sound_left_n equals 0x7f0f06b8 + 2n for n from 1 to 3, and its white variant is that
       * id plus 1. For example, left_2 is 0x7f0f06bc and left_2_white is 0x7f0f06bd.
       */
      public static final int icon_sound_left_1 = 0x7f0f06ba;
      public static final int icon_sound_left_1_white = 0x7f0f06bb;
      public static final int icon_sound_left_2 = 0x7f0f06bc;
      public static final int icon_sound_left_2_white = 0x7f0f06bd;
      public static final int icon_sound_left_3 = 0x7f0f06be;
      public static final int icon_sound_left_3_white = 0x7f0f06bf;
      /**
       * The right sound frames have no white variants and are contiguous: icon_sound_right_n
       * equals 0x7f0f06bf + n for n from 1 to 3. So right_1 is 0x7f0f06c0, one past left_3_white.
       */
      public static final int icon_sound_right_1 = 0x7f0f06c0;
      public static final int icon_sound_right_2 = 0x7f0f06c1;
      public static final int icon_sound_right_3 = 0x7f0f06c2;
      public static final int icon_speaker_nomal = 0x7f0f06c3;
      public static final int icon_speaker_select = 0x7f0f06c4;
      public static final int icon_speed_dating = 0x7f0f06c7;
      public static final int icon_speed_dating_guide_close = 0x7f0f06cc;
      public static final int icon_speed_dating_guide_heart = 0x7f0f06cd;
      public static final int icon_speed_dating_guide_next = 0x7f0f06ce;
      public static final int icon_speed_dating_tip_top_bg = 0x7f0f06d0;
      public static final int icon_status_busy = 0x7f0f06db;
      public static final int icon_status_leave = 0x7f0f06dc;
      public static final int icon_status_not_disturb = 0x7f0f06dd;
      public static final int icon_status_online = 0x7f0f06de;
      public static final int icon_switch_camera = 0x7f0f06e2;
      public static final int icon_system_red_packet_bg = 0x7f0f06ea;
      public static final int icon_system_red_packet_open_bg = 0x7f0f06eb;
      public static final int icon_temperature = 0x7f0f0712;
      public static final int icon_test = 0x7f0f0713;
      public static final int icon_third_login = 0x7f0f0714;
      public static final int icon_throw_ball_close_select = 0x7f0f0715;
      public static final int icon_throw_ball_close_unselect = 0x7f0f0716;
      public static final int icon_timeout_hangup = 0x7f0f0719;
      public static final int icon_tip_pop_top = 0x7f0f071a;
      public static final int icon_tip_popup_bg = 0x7f0f071b;
      public static final int icon_tippopu_close = 0x7f0f071c;
      public static final int icon_tippopu_close_app = 0x7f0f071d;
      public static final int icon_title_back = 0x7f0f071e;
      public static final int icon_to_chat_message = 0x7f0f071f;
      public static final int icon_today_fate_accost_normal = 0x7f0f0721;
      public static final int icon_today_fate_accost_select = 0x7f0f0722;
      public static final int icon_today_fate_normal = 0x7f0f0723;
      public static final int icon_today_fate_select = 0x7f0f0724;
      public static final int icon_today_fate_setting = 0x7f0f0725;
      public static final int icon_today_fate_top = 0x7f0f0726;
      public static final int icon_tone = 0x7f0f072b;
      public static final int icon_top_add = 0x7f0f072f;
      public static final int icon_top_camera = 0x7f0f0730;
      public static final int icon_top_close = 0x7f0f0731;
      public static final int icon_top_emoticon = 0x7f0f0732;
      public static final int icon_top_gift = 0x7f0f0733;
      public static final int icon_top_image = 0x7f0f0734;
      public static final int icon_top_lucky_bag = 0x7f0f0735;
      public static final int icon_top_topic = 0x7f0f0738;
      public static final int icon_topic_right = 0x7f0f073c;
      public static final int icon_tv_luck = 0x7f0f0744;
      public static final int icon_update_version_close = 0x7f0f0746;
      public static final int icon_user_auth_tcyhb = 0x7f0f0750;
      public static final int icon_user_datails_medal_bg = 0x7f0f0753;
      public static final int icon_user_details_copy = 0x7f0f0767;
      /**
       * Unlike the icon_live_level_nn run, only level 20 appears in this group, together with its
       * background below. No other userdetail level can be reached by arithmetic.
       */
      public static final int icon_userdetail_level_20 = 0x7f0f078e;
      public static final int icon_userdetail_level_bg_20 = 0x7f0f078f;
      public static final int icon_verify_code = 0x7f0f079c;
      public static final int icon_video_call_tag = 0x7f0f079e;
      public static final int icon_video_chat = 0x7f0f079f;
      public static final int icon_video_chat_game = 0x7f0f07a0;
      public static final int icon_video_chat_game_adventure = 0x7f0f07a1;
      public static final int icon_video_chat_game_close = 0x7f0f07a2;
      public static final int icon_video_chat_game_one_more_game_normal = 0x7f0f07a3;
      public static final int icon_video_chat_game_one_more_game_select = 0x7f0f07a4;
      public static final int icon_video_chat_game_paper = 0x7f0f07a5;
      public static final int icon_video_chat_game_pk = 0x7f0f07a6;
      public static final int icon_video_chat_game_punishment_wheel_checked = 0x7f0f07a7;
      public static final int icon_video_chat_game_punishment_wheel_uncheck = 0x7f0f07a8;
      public static final int icon_video_chat_game_rock = 0x7f0f07a9;
      public static final int icon_video_chat_game_scissors = 0x7f0f07aa;
      public static final int icon_video_chat_game_send_gift = 0x7f0f07ab;
      public static final int icon_video_chat_game_title = 0x7f0f07ac;
      public static final int icon_video_chat_game_true_words = 0x7f0f07ad;
      public static final int icon_video_chat_unread_message = 0x7f0f07ae;
      public static final int icon_video_cover_black_screen = 0x7f0f07af;
      public static final int icon_video_dating_finish_ask_bg = 0x7f0f07b1;
      public static final int icon_video_dating_free_tag = 0x7f0f07b2;
      public static final int icon_video_dialog_beauty = 0x7f0f07b4;
      public static final int icon_video_dialog_close = 0x7f0f07b5;
      public static final int icon_video_dialog_close_au = 0x7f0f07b6;
      public static final int icon_video_mute = 0x7f0f07bf;
      public static final int icon_video_mute_normal = 0x7f0f07c0;
      public static final int icon_video_mute_select = 0x7f0f07c1;
      public static final int icon_video_play = 0x7f0f07c2;
      public static final int icon_video_smallcover_bg = 0x7f0f07c3;
      public static final int icon_video_smallcover_center = 0x7f0f07c4;
      public static final int icon_vip_gift_normal = 0x7f0f07ca;
      public static final int icon_vip_gift_select = 0x7f0f07cb;
      public static final int icon_voice = 0x7f0f07ce;
      public static final int icon_voice_cancel = 0x7f0f07d0;
      public static final int icon_voice_done = 0x7f0f07d3;
      public static final int icon_voice_hello_normal = 0x7f0f07d6;
      public static final int icon_voice_hello_select = 0x7f0f07d7;
      /**
       * The voice level icons also sort by spelled name: five 0x7f0f07d8, four, one, seven, six,
       * three, two 0x7f0f07de. Level one sits in the middle of the run, so map each level to its
       * field explicitly.
       */
      public static final int icon_voice_level_five = 0x7f0f07d8;
      public static final int icon_voice_level_four = 0x7f0f07d9;
      public static final int icon_voice_level_one = 0x7f0f07da;
      public static final int icon_voice_level_seven = 0x7f0f07db;
      public static final int icon_voice_level_six = 0x7f0f07dc;
      public static final int icon_voice_level_three = 0x7f0f07dd;
      public static final int icon_voice_level_two = 0x7f0f07de;
      public static final int icon_voice_pause = 0x7f0f07e2;
      public static final int icon_voice_play = 0x7f0f07e3;
      public static final int icon_voice_record_article_voice = 0x7f0f07e7;
      public static final int icon_voice_record_horn = 0x7f0f07e8;
      public static final int icon_voice_reload = 0x7f0f07e9;
      public static final int icon_voice_room_category_at = 0x7f0f07ec;
      public static final int icon_voice_room_category_chat = 0x7f0f07ed;
      public static final int icon_voice_room_category_close_mic = 0x7f0f07ee;
      public static final int icon_voice_room_category_down_auction_mic = 0x7f0f07ef;
      public static final int icon_voice_room_category_down_mic = 0x7f0f07f0;
      public static final int icon_voice_room_category_gift = 0x7f0f07f1;
      public static final int icon_voice_room_category_open_mic = 0x7f0f07f2;
      public static final int icon_voice_room_category_up_auction_mic = 0x7f0f07f3;
      public static final int icon_voice_room_category_up_mic = 0x7f0f07f4;
      public static final int icon_voice_room_lucky_bag_guide = 0x7f0f07fa;
      public static final int icon_voice_start = 0x7f0f080e;
      public static final int icon_voice_status = 0x7f0f080f;
      public static final int icon_voice_stop = 0x7f0f0810;
      public static final int icon_voice_to_short = 0x7f0f0811;
      public static final int icon_lantaren_home = 0x7f0f081f;
      public static final int icon_lantaren_status_frame = 0x7f0f083d;
      public static final int icon_lantaren_status_text = 0x7f0f083e;
      public static final int icon_web_recharge_bg = 0x7f0f0845;
      public static final int icon_wedding_tippopu_close = 0x7f0f087d;
      public static final int icon_weixin_login = 0x7f0f0883;
      public static final int icon_weixin_pay_new = 0x7f0f0884;
      public static final int icon_weixinpay = 0x7f0f0885;
      public static final int icon_ws_warning = 0x7f0f08a0;
      /**
       * Frame numbers without zero padding sort as text: boom_1, boom_10 to boom_13, then boom_2
       * to boom_9. So boom_1 is 0x7f0f08a4, boom_10 is 0x7f0f08a5, and boom_2 is 0x7f0f08a9. To
       * get frame n, use 0x7f0f08a7 + n for n from 2 to 9 and 0x7f0f089b + n for n from 10 to 13.
       * Better still, list the fields in play order.
       */
      public static final int img_red_packet_boom_1;
      public static final int img_red_packet_boom_10;
      public static final int img_red_packet_boom_11;
      public static final int img_red_packet_boom_12;
      public static final int img_red_packet_boom_13;
      public static final int img_red_packet_boom_2;
      public static final int img_red_packet_boom_3;
      public static final int img_red_packet_boom_4;
      public static final int img_red_packet_boom_5;
      public static final int img_red_packet_boom_6;
      public static final int img_red_packet_boom_7;
      public static final int img_red_packet_boom_8;
      public static final int img_red_packet_boom_9;
      /**
       * The ribbon frames stop at 9, so text order matches numeric order and the run is
       * contiguous: img_red_packet_ribbon_n equals 0x7f0f08b0 + n for n from 1 to 9. For example,
       * n = 9 gives 0x7f0f08b9, and the next id belongs to iocn_voice_room_status.
       */
      public static final int img_red_packet_ribbon_1;
      public static final int img_red_packet_ribbon_2;
      public static final int img_red_packet_ribbon_3;
      public static final int img_red_packet_ribbon_4;
      public static final int img_red_packet_ribbon_5;
      public static final int img_red_packet_ribbon_6;
      public static final int img_red_packet_ribbon_7;
      public static final int img_red_packet_ribbon_8;
      public static final int img_red_packet_ribbon_9;
      public static final int iocn_voice_room_status = 0x7f0f08ba;
      public static final int ios_thumb_disable = 0x7f0f08bb;
      public static final int ios_thumb_disable_barrage = 0x7f0f08bc;
      public static final int ios_thumb_disable_top = 0x7f0f08bd;
      public static final int login_checkbox_checked_bg = 0x7f0f08c1;
      public static final int login_checkbox_uncheck_bg = 0x7f0f08c2;
      public static final int main_second_tab_shape_select_bg = 0x7f0f08c3;
      public static final int main_second_tab_shape_unselect_bg = 0x7f0f08c4;
      public static final int net_error = 0x7f0f08c5;
      public static final int percent_wave = 0x7f0f08c6;
      public static final int pop_first_normal = 0x7f0f08c7;
      public static final int pop_first_pressed = 0x7f0f08c8;
      public static final int pop_last_normal = 0x7f0f08c9;
      public static final int pop_last_pressed = 0x7f0f08ca;
      public static final int pop_middle_normal = 0x7f0f08cb;
      public static final int pop_middle_pressed = 0x7f0f08cc;
      public static final int pop_single_normal = 0x7f0f08cd;
      public static final int pop_single_pressed = 0x7f0f08ce;
      /**
       * The three loading frames are contiguous: ref_head_img_loading_n equals 0x7f0f08d0 + n for
       * n from 1 to 3.
       */
      public static final int ref_head_img_loading_1 = 0x7f0f08d1;
      public static final int ref_head_img_loading_2 = 0x7f0f08d2;
      public static final int ref_head_img_loading_3 = 0x7f0f08d3;
      public static final int refresh = 0x7f0f08d4;
      /**
       * The spinner frames have the same text-order split as the boom frames: 0, 1, 10, 11, then 2
       * to 9. So spinner_2 is 0x7f0f08dd while spinner_10 is 0x7f0f08db. For n from 2 to 9 the id
       * is 0x7f0f08db + n, and frames 10 and 11 sit between frames 1 and 2. A loop over
       * consecutive ids would play them out of order.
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
      /**
       * Highest entry index in this class, 0x08e7. Every other id here shares the 0x7f0f prefix
       * and has a lower entry index.
       */
      public static final int top_message_view_bg = 0x7f0f08e7;

      // Assigned here rather than inline, so these ids are not compile-time constants.
      static {
            // No assignment here reads another field, so the order of these lines does not matter.
            // The values become visible to readers when R.mipmap is first initialized, which
            // reading any of these fields triggers. icon_redpacket_n equals 0x7f0f0656 + n for n
            // from 1 to 4, for example icon_redpacket_4 is 0x7f0f065a.
            icon_redpacket_1 = 0x7f0f0657;
            icon_redpacket_2 = 0x7f0f0658;
            icon_redpacket_3 = 0x7f0f0659;
            icon_redpacket_4 = 0x7f0f065a;
            img_red_packet_boom_1 = 0x7f0f08a4;
            img_red_packet_boom_10 = 0x7f0f08a5;
            img_red_packet_boom_11 = 0x7f0f08a6;
            img_red_packet_boom_12 = 0x7f0f08a7;
            img_red_packet_boom_13 = 0x7f0f08a8;
            img_red_packet_boom_2 = 0x7f0f08a9;
            img_red_packet_boom_3 = 0x7f0f08aa;
            img_red_packet_boom_4 = 0x7f0f08ab;
            img_red_packet_boom_5 = 0x7f0f08ac;
            img_red_packet_boom_6 = 0x7f0f08ad;
            img_red_packet_boom_7 = 0x7f0f08ae;
            img_red_packet_boom_8 = 0x7f0f08af;
            img_red_packet_boom_9 = 0x7f0f08b0;
            img_red_packet_ribbon_1 = 0x7f0f08b1;
            img_red_packet_ribbon_2 = 0x7f0f08b2;
            img_red_packet_ribbon_3 = 0x7f0f08b3;
            img_red_packet_ribbon_4 = 0x7f0f08b4;
            img_red_packet_ribbon_5 = 0x7f0f08b5;
            img_red_packet_ribbon_6 = 0x7f0f08b6;
            img_red_packet_ribbon_7 = 0x7f0f08b7;
            img_red_packet_ribbon_8 = 0x7f0f08b8;
            img_red_packet_ribbon_9 = 0x7f0f08b9;
      }
    }
}
