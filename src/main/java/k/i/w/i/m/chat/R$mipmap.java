package k.i.w.i.m.chat;

/**
 * Resource IDs for mipmap entries, one static int per name. Every value has 0x7f0e in its upper 16
 * bits. In the platform's 0xPPTTEEEE layout, that is package 0x7f and type 0x0e, and the low 16
 * bits are the entry index. For example, top_message_view_bg is 0x7f0e08e7, entry 0x08e7 = 2279.
 * Values rise in the same order as the names sorted as strings, with gaps between some neighbours.
 * The build assigns these numbers, so keep the name, not the number, if an ID has to outlive the
 * process.
 */
public final class R$mipmap {
    /**
     * Entry index 0 still gives the non-zero ID 0x7f0e0000. No field here equals 0, the value the
     * platform treats as "no resource".
     */
    public static final int anim_bulingbuling = 0x7f0e0000;
    public static final int anim_bulingbuling_star = 0x7f0e0001;
    public static final int anim_bulingbuling_wa_wa = 0x7f0e0002;
    public static final int audio_play_placeholder = 0x7f0e0003;
    public static final int bg_active_status_blue = 0x7f0e0004;
    public static final int bg_active_status_orange = 0x7f0e0005;
    public static final int bg_active_status_red = 0x7f0e0006;
    public static final int bg_activity_notify = 0x7f0e0007;
    public static final int bg_add_common_word_dialog = 0x7f0e0008;
    public static final int bg_beauty_tip = 0x7f0e0014;
    public static final int bg_call_dialog = 0x7f0e0017;
    public static final int bg_camera_setting = 0x7f0e0018;
    public static final int bg_chat_activity_invite = 0x7f0e0019;
    public static final int bg_chat_activity_invite_bottom = 0x7f0e001a;
    public static final int bg_chat_activity_invite_main = 0x7f0e001b;
    /**
     * This is set in the static block to 0x7f0e001c, between bg_chat_activity_invite_main 0x001b
     * and bg_chat_data_card 0x001d. Because it is not a compile-time constant, callers always read
     * the field at run time.
     */
    public static final int bg_chat_audio_left_banner_kiwi;
    public static final int bg_chat_data_card = 0x7f0e001d;
    public static final int bg_chat_default = 0x7f0e001e;
    public static final int bg_chat_free_card = 0x7f0e001f;
    public static final int bg_chat_free_card_male = 0x7f0e0020;
    public static final int bg_chat_get = 0x7f0e0021;
    public static final int bg_chat_guide_profile = 0x7f0e0022;
    /**
     * The six intimacy entries are assigned in the static block. They run 0x7f0e0024, 0x0026,
     * 0x0028, 0x002a, 0x002c, 0x002e in the alphabetical order five, four, one, six, three, two.
     * They are two apart, and their order is not the order of the spelled numbers. Map each level
     * to its field by name; adding 1, or sorting by the word, picks the wrong image.
     */
    public static final int bg_chat_intimacy_five_kiwi;
    public static final int bg_chat_intimacy_four_kiwi;
    public static final int bg_chat_intimacy_one_kiwi;
    public static final int bg_chat_intimacy_six_kiwi;
    public static final int bg_chat_intimacy_three_kiwi;
    public static final int bg_chat_intimacy_two_kiwi;
    public static final int bg_chat_invite_love_tree = 0x7f0e002f;
    public static final int bg_chat_list_empty = 0x7f0e0030;
    public static final int bg_chat_normal_lucky_bag_left_blind_normal = 0x7f0e0031;
    public static final int bg_chat_normal_lucky_bag_left_king_bottom_normal = 0x7f0e0032;
    public static final int bg_chat_normal_lucky_bag_left_king_normal = 0x7f0e0033;
    public static final int bg_chat_normal_lucky_bag_left_normal = 0x7f0e0034;
    public static final int bg_chat_normal_lucky_bag_left_select = 0x7f0e0035;
    public static final int bg_chat_normal_lucky_bag_right_blind_normal = 0x7f0e0036;
    public static final int bg_chat_normal_lucky_bag_right_king_bottom_normal = 0x7f0e0037;
    public static final int bg_chat_normal_lucky_bag_right_king_normal = 0x7f0e0038;
    public static final int bg_chat_normal_lucky_bag_right_normal = 0x7f0e0039;
    public static final int bg_chat_normal_lucky_bag_right_select = 0x7f0e003a;
    /**
     * These four are set in the static block and run 0x7f0e003b to 0x003e in the order
     * left_normal, left_select, right_normal, right_select. Normal and select for one side are
     * adjacent; the two sides are two apart.
     */
    public static final int bg_chat_red_packet_left_normal;
    public static final int bg_chat_red_packet_left_select;
    public static final int bg_chat_red_packet_right_normal;
    public static final int bg_chat_red_packet_right_select;
    public static final int bg_chat_summon_invite_dialog = 0x7f0e003f;
    public static final int bg_chat_tab_top = 0x7f0e0040;
    public static final int bg_chat_title_datacard = 0x7f0e0041;
    public static final int bg_chat_user_guard = 0x7f0e0042;
    /**
     * This is set in the static block to 0x7f0e0043, which falls between bg_chat_user_guard 0x0042
     * and bg_chat_voice_reply_guide 0x0044.
     */
    public static final int bg_chat_video_left_banner_kiwi;
    public static final int bg_chat_voice_reply_guide = 0x7f0e0044;
    public static final int bg_chat_wedding_invite = 0x7f0e0045;
    public static final int bg_chat_wedding_share_left = 0x7f0e0046;
    public static final int bg_chat_wedding_share_right = 0x7f0e0047;
    public static final int bg_chatcard_info = 0x7f0e0048;
    public static final int bg_conversation_goto_beauty = 0x7f0e004c;
    public static final int bg_easter_egg_gift_banner = 0x7f0e0052;
    public static final int bg_exit = 0x7f0e0055;
    public static final int bg_exit_dialog_avatar = 0x7f0e0056;
    public static final int bg_exit_no_msg = 0x7f0e0057;
    public static final int bg_exit_prompt = 0x7f0e0058;
    public static final int bg_family_share_left = 0x7f0e0063;
    public static final int bg_family_share_right = 0x7f0e0064;
    public static final int bg_feed_voice_room_bg = 0x7f0e006a;
    public static final int bg_feed_wedding_list_select = 0x7f0e006b;
    public static final int bg_finish_unread = 0x7f0e006c;
    public static final int bg_first_buy_button = 0x7f0e006d;
    /**
     * normal 0x006e and select 0x006f are set in the static block. They are adjacent, and select
     * is normal + 1.
     */
    public static final int bg_flash_image_normal;
    public static final int bg_flash_image_select;
    /**
     * combox_1 to combox_5 are consecutive, 0x7f0e0070 to 0x0074. Entry n is 0x006f + n for n in
     * 1..5; n = 6 would reach bg_gift_customtag at 0x0075.
     */
    public static final int bg_gift_combox_1 = 0x7f0e0070;
    public static final int bg_gift_combox_2 = 0x7f0e0071;
    public static final int bg_gift_combox_3 = 0x7f0e0072;
    public static final int bg_gift_combox_4 = 0x7f0e0073;
    public static final int bg_gift_combox_5 = 0x7f0e0074;
    public static final int bg_gift_customtag = 0x7f0e0075;
    public static final int bg_gift_level_view = 0x7f0e0076;
    public static final int bg_gift_naming = 0x7f0e0077;
    public static final int bg_giftview_banner_noble = 0x7f0e0078;
    public static final int bg_giftview_fortune = 0x7f0e0079;
    public static final int bg_giftview_fortune_seconed_finish = 0x7f0e007a;
    public static final int bg_giftview_title = 0x7f0e007b;
    public static final int bg_grab_ball = 0x7f0e007d;
    public static final int bg_guide_video_call_view = 0x7f0e0081;
    public static final int bg_home_tab_top = 0x7f0e0083;
    public static final int bg_item_first_product = 0x7f0e0089;
    public static final int bg_join_family_limit = 0x7f0e008a;
    public static final int bg_key_word_gift_content_game = 0x7f0e008b;
    public static final int bg_keyword_gift_content = 0x7f0e008c;
    public static final int bg_launcher = 0x7f0e008d;
    public static final int bg_level_up_dialog = 0x7f0e008e;
    public static final int bg_live_upgrade_dialog = 0x7f0e0091;
    public static final int bg_main_homepage_top = 0x7f0e0098;
    public static final int bg_mantle_system_all = 0x7f0e0099;
    public static final int bg_medal_upgrade_dialog = 0x7f0e009a;
    public static final int bg_mini_game_fast = 0x7f0e009b;
    public static final int bg_mini_game_fast_option = 0x7f0e009c;
    public static final int bg_mini_game_gift = 0x7f0e009d;
    public static final int bg_mini_game_item_gift = 0x7f0e009e;
    public static final int bg_mini_game_result_vs_num = 0x7f0e009f;
    public static final int bg_money_making_tips_guide = 0x7f0e00a1;
    /**
     * This is set in the static block to 0x7f0e00a2, directly before bg_msg_propose_accept 0x00a3
     * and bg_msg_propose_refuse 0x00a4.
     */
    public static final int bg_msg_propose;
    public static final int bg_msg_propose_accept = 0x7f0e00a3;
    public static final int bg_msg_propose_refuse = 0x7f0e00a4;
    public static final int bg_new_first_recharge = 0x7f0e00a8;
    public static final int bg_new_recharge_confirm_top = 0x7f0e00a9;
    /**
     * The suffixes sort alphabetically after default: default 0x00aa, eight 0x00ab, five 0x00ac,
     * four 0x00ad, seven 0x00ae, six 0x00af. The entries for levels four to eight are listed, but
     * not in numeric order.
     */
    public static final int bg_noble_barrage_bg_default = 0x7f0e00aa;
    public static final int bg_noble_barrage_bg_eight = 0x7f0e00ab;
    public static final int bg_noble_barrage_bg_five = 0x7f0e00ac;
    public static final int bg_noble_barrage_bg_four = 0x7f0e00ad;
    public static final int bg_noble_barrage_bg_seven = 0x7f0e00ae;
    public static final int bg_noble_barrage_bg_six = 0x7f0e00af;
    public static final int bg_noble_family_member_coming_default = 0x7f0e00b0;
    public static final int bg_noble_id_l = 0x7f0e00b1;
    public static final int bg_noble_id_video_chat = 0x7f0e00b2;
    public static final int bg_noble_medal = 0x7f0e00b3;
    public static final int bg_noble_medal_name = 0x7f0e00b4;
    public static final int bg_noble_member_coming_default = 0x7f0e00b5;
    public static final int bg_online_matching = 0x7f0e00b6;
    public static final int bg_open_camera_guide = 0x7f0e00b7;
    public static final int bg_passion_boom = 0x7f0e00b9;
    public static final int bg_passion_tip = 0x7f0e00ba;
    public static final int bg_passion_tip_women = 0x7f0e00bb;
    public static final int bg_preview_top = 0x7f0e00c0;
    public static final int bg_rab_ball = 0x7f0e00c3;
    public static final int bg_real_person_auth_benifit = 0x7f0e00c8;
    public static final int bg_real_person_auth_popup = 0x7f0e00c9;
    public static final int bg_recreation_top = 0x7f0e00cb;
    /**
     * These are ordered as eight 0x00cc, five 0x00cd, four 0x00ce, seven 0x00cf, six 0x00d0,
     * alphabetical rather than numeric. Pick each one by name.
     */
    public static final int bg_room_chat_eight = 0x7f0e00cc;
    public static final int bg_room_chat_five = 0x7f0e00cd;
    public static final int bg_room_chat_four = 0x7f0e00ce;
    public static final int bg_room_chat_seven = 0x7f0e00cf;
    public static final int bg_room_chat_six = 0x7f0e00d0;
    public static final int bg_sign_in = 0x7f0e00d1;
    public static final int bg_sign_in_success = 0x7f0e00d2;
    public static final int bg_sign_in_success_btn = 0x7f0e00d3;
    public static final int bg_sign_succeed_btn = 0x7f0e00d4;
    public static final int bg_sign_succeed_cancel = 0x7f0e00d5;
    public static final int bg_speed_dating_guide = 0x7f0e00d9;
    public static final int bg_station_recommend_hot = 0x7f0e00df;
    public static final int bg_station_recommend_hot_eight = 0x7f0e00e0;
    public static final int bg_summon_invite_left = 0x7f0e00e1;
    public static final int bg_summon_invite_right = 0x7f0e00e2;
    public static final int bg_throw_ball = 0x7f0e00e4;
    public static final int bg_tip_top = 0x7f0e00e5;
    public static final int bg_today_fate = 0x7f0e00e6;
    public static final int bg_top_title = 0x7f0e00e7;
    public static final int bg_topic_group_top = 0x7f0e00ea;
    public static final int bg_update_version_head = 0x7f0e00ed;
    /**
     * The eight category backgrounds are ordered by the spelled word: eight 0x00ee, five 0x00ef,
     * four 0x00f0, one 0x00f1, seven 0x00f2, six 0x00f3, three 0x00f4, two 0x00f5. "one" is
     * fourth, so a category number is not an offset from the first field.
     */
    public static final int bg_user_category_eight = 0x7f0e00ee;
    public static final int bg_user_category_five = 0x7f0e00ef;
    public static final int bg_user_category_four = 0x7f0e00f0;
    public static final int bg_user_category_one = 0x7f0e00f1;
    public static final int bg_user_category_seven = 0x7f0e00f2;
    public static final int bg_user_category_six = 0x7f0e00f3;
    public static final int bg_user_category_three = 0x7f0e00f4;
    public static final int bg_user_category_two = 0x7f0e00f5;
    public static final int bg_video_chat_game_btn_bottom = 0x7f0e00f9;
    public static final int bg_video_chat_game_btn_orange = 0x7f0e00fa;
    public static final int bg_video_chat_game_btn_red = 0x7f0e00fb;
    public static final int bg_video_chat_game_confirm_dialog = 0x7f0e00fc;
    public static final int bg_video_dialog_bottom_shadow = 0x7f0e00fd;
    public static final int bg_vip_online_notice_eight = 0x7f0e0100;
    public static final int bg_vip_online_notice_seven = 0x7f0e0101;
    public static final int bg_voice_rank_charm = 0x7f0e0103;
    public static final int bg_voice_rank_fortune = 0x7f0e0104;
    public static final int bg_voice_rank_online = 0x7f0e0105;
    public static final int bg_voice_record_container_purple = 0x7f0e0106;
    public static final int bg_voice_record_container_red = 0x7f0e0107;
    public static final int bg_voice_record_horn_select = 0x7f0e0108;
    public static final int bg_voice_record_horn_unselect = 0x7f0e0109;
    public static final int bg_wedding_invite_accept = 0x7f0e0113;
    public static final int bg_wedding_invite_refuse = 0x7f0e0114;
    public static final int clear = 0x7f0e012d;
    public static final int clear_no_border = 0x7f0e012e;
    public static final int close_icon_white = 0x7f0e012f;
    public static final int dynamic_play_audio = 0x7f0e0130;
    public static final int dynamic_stop_audio = 0x7f0e0132;
    public static final int emperor_2 = 0x7f0e0133;
    public static final int finish_video_guide_avatar_bg = 0x7f0e0134;
    public static final int finish_video_guide_bg = 0x7f0e0135;
    public static final int home_audio_play_placeholder = 0x7f0e0141;
    public static final int home_play_audio = 0x7f0e0142;
    public static final int home_stop_audio = 0x7f0e0143;
    public static final int ic_arrow_left = 0x7f0e0144;
    public static final int ic_arrow_left_no_bg = 0x7f0e0145;
    public static final int ic_beauty_cheek_reshape = 0x7f0e0146;
    public static final int ic_beauty_cheek_reshape_nanshen = 0x7f0e0147;
    public static final int ic_beauty_cheek_reshape_nvshen = 0x7f0e0148;
    public static final int ic_beauty_cheek_reshape_ziranlian = 0x7f0e0149;
    public static final int ic_beauty_clarity = 0x7f0e014a;
    public static final int ic_beauty_reshape_face_cut = 0x7f0e014b;
    public static final int ic_beauty_reshape_face_small = 0x7f0e014c;
    public static final int ic_beauty_reshape_forehead = 0x7f0e014d;
    public static final int ic_beauty_reshape_jaw = 0x7f0e014e;
    public static final int ic_beauty_sharpen = 0x7f0e014f;
    public static final int ic_beauty_smooth = 0x7f0e0150;
    public static final int ic_beauty_whiten = 0x7f0e0151;
    public static final int ic_contrast = 0x7f0e0152;
    public static final int ic_hide = 0x7f0e0153;
    public static final int ic_image_default = 0x7f0e0154;
    public static final int ic_image_default_select = 0x7f0e0155;
    public static final int ic_launcher = 0x7f0e0156;
    public static final int ic_normal = 0x7f0e0158;
    public static final int ic_reshape_eye_brighten = 0x7f0e0159;
    public static final int ic_reshape_eye_size = 0x7f0e015a;
    public static final int ic_reshape_mouth_white_teeth = 0x7f0e015b;
    public static final int ic_reshape_mouth_zoom = 0x7f0e015c;
    public static final int ic_reshape_nose_swing = 0x7f0e015d;
    public static final int ic_show = 0x7f0e015e;
    public static final int ic_splash_launcher = 0x7f0e015f;
    public static final int icon_accost_select = 0x7f0e0161;
    public static final int icon_accost_unselect = 0x7f0e0162;
    public static final int icon_active_status_anim = 0x7f0e0163;
    public static final int icon_activity_invite_button = 0x7f0e0164;
    /**
     * This is set in the static block to 0x7f0e0165. Its neighbours, icon_activity_invite_button
     * 0x0164 and icon_ad_href 0x0167, are plain constants, so only this one needs class
     * initialization before use.
     */
    public static final int icon_activitynotify_avatar;
    public static final int icon_ad_href = 0x7f0e0167;
    public static final int icon_add = 0x7f0e0168;
    public static final int icon_add_album = 0x7f0e0169;
    public static final int icon_add_audio = 0x7f0e016b;
    public static final int icon_add_remark_close = 0x7f0e016c;
    public static final int icon_agreement_select = 0x7f0e0170;
    public static final int icon_agreement_unselect = 0x7f0e0172;
    public static final int icon_ali_pay_new = 0x7f0e0181;
    public static final int icon_alipay = 0x7f0e0182;
    public static final int icon_audio_duke = 0x7f0e0198;
    public static final int icon_audio_king = 0x7f0e019a;
    public static final int icon_audio_left = 0x7f0e019b;
    public static final int icon_audio_marquis = 0x7f0e019d;
    public static final int icon_audio_monarch = 0x7f0e019e;
    public static final int icon_audio_mute_momal = 0x7f0e019f;
    public static final int icon_audio_mute_select = 0x7f0e01a0;
    public static final int icon_audio_picture_arrow = 0x7f0e01a1;
    public static final int icon_audio_play = 0x7f0e01a2;
    public static final int icon_audio_right = 0x7f0e01a6;
    public static final int icon_audio_type = 0x7f0e01a9;
    public static final int icon_avatar_error_one = 0x7f0e01b2;
    public static final int icon_avatar_error_one_man = 0x7f0e01b3;
    public static final int icon_avatar_error_three = 0x7f0e01b4;
    public static final int icon_avatar_error_three_man = 0x7f0e01b5;
    public static final int icon_avatar_error_two = 0x7f0e01b6;
    public static final int icon_avatar_error_two_man = 0x7f0e01b7;
    /**
     * This is set in the static block to 0x7f0e01b9, one below icon_back_chat 0x01ba. It cannot
     * share a switch with its neighbours as a case label.
     */
    public static final int icon_back_black;
    public static final int icon_back_chat = 0x7f0e01ba;
    public static final int icon_back_white = 0x7f0e01bb;
    public static final int icon_baicha = 0x7f0e01bc;
    public static final int icon_banded = 0x7f0e01bd;
    public static final int icon_bannner_close_kiwi = 0x7f0e01bf;
    public static final int icon_beauty = 0x7f0e01c0;
    public static final int icon_birthday_dialog_close = 0x7f0e01c4;
    public static final int icon_birthday_happy = 0x7f0e01c5;
    public static final int icon_boy = 0x7f0e01cb;
    public static final int icon_boy_blue = 0x7f0e01cc;
    public static final int icon_brightness = 0x7f0e01cd;
    public static final int icon_bronze_medal_bg = 0x7f0e01ce;
    public static final int icon_bulingbuling = 0x7f0e01cf;
    /**
     * cake_1 to cake_5 are consecutive, 0x7f0e01d0 to 0x01d4. The next value, 0x01d5, is
     * icon_call_answer_audio, so keep any index within 1..5.
     */
    public static final int icon_cake_1 = 0x7f0e01d0;
    public static final int icon_cake_2 = 0x7f0e01d1;
    public static final int icon_cake_3 = 0x7f0e01d2;
    public static final int icon_cake_4 = 0x7f0e01d3;
    public static final int icon_cake_5 = 0x7f0e01d4;
    public static final int icon_call_answer_audio = 0x7f0e01d5;
    public static final int icon_call_answer_video = 0x7f0e01d6;
    public static final int icon_call_follow = 0x7f0e01d7;
    public static final int icon_call_record_audio = 0x7f0e01d8;
    public static final int icon_call_record_in = 0x7f0e01d9;
    public static final int icon_call_record_out = 0x7f0e01da;
    public static final int icon_call_record_video = 0x7f0e01db;
    public static final int icon_call_vip = 0x7f0e01dc;
    public static final int icon_camera_open = 0x7f0e01e1;
    public static final int icon_camera_setting = 0x7f0e01e2;
    public static final int icon_change_batch = 0x7f0e01e4;
    public static final int icon_chat_audio_left_banner_white_kiwi = 0x7f0e01e6;
    public static final int icon_chat_audio_left_kiwi = 0x7f0e01e7;
    public static final int icon_chat_audio_right_kiwi = 0x7f0e01e8;
    /**
     * This is set in the static block to 0x7f0e01eb. The name is used as it stands.
     */
    public static final int icon_chat_baidu_loaction;
    public static final int icon_chat_bubble_end = 0x7f0e01ec;
    public static final int icon_chat_bubble_main = 0x7f0e01ed;
    public static final int icon_chat_bubble_noble = 0x7f0e01ee;
    public static final int icon_chat_bubble_start = 0x7f0e01ef;
    public static final int icon_chat_bubble_style01 = 0x7f0e01f0;
    public static final int icon_chat_bubble_style02 = 0x7f0e01f1;
    public static final int icon_chat_bubble_top = 0x7f0e01f2;
    public static final int icon_chat_call_now_kiwi = 0x7f0e01f4;
    public static final int icon_chat_dice = 0x7f0e01f5;
    public static final int icon_chat_emoticon_delete = 0x7f0e01f6;
    public static final int icon_chat_emotion = 0x7f0e01f7;
    public static final int icon_chat_emotion_dice = 0x7f0e01f8;
    public static final int icon_chat_emotion_favorite = 0x7f0e01f9;
    public static final int icon_chat_emotion_gif = 0x7f0e01fa;
    public static final int icon_chat_follow_close_kiwi = 0x7f0e01fc;
    public static final int icon_chat_free_card_close = 0x7f0e01fd;
    public static final int icon_chat_gift_kiwi = 0x7f0e01fe;
    public static final int icon_chat_guessing_game = 0x7f0e01ff;
    public static final int icon_chat_guide_profile_close = 0x7f0e0200;
    public static final int icon_chat_image = 0x7f0e0201;
    public static final int icon_chat_info_album = 0x7f0e0202;
    public static final int icon_chat_info_card_age_boy = 0x7f0e0203;
    public static final int icon_chat_info_card_age_girl = 0x7f0e0204;
    public static final int icon_chat_info_card_age_height = 0x7f0e0205;
    public static final int icon_chat_info_card_location = 0x7f0e0206;
    public static final int icon_chat_info_card_occ = 0x7f0e0207;
    public static final int icon_chat_info_card_recevoir = 0x7f0e0208;
    public static final int icon_chat_info_start_audio = 0x7f0e0209;
    public static final int icon_chat_info_stop_audio = 0x7f0e020a;
    public static final int icon_chat_info_topic = 0x7f0e020b;
    public static final int icon_chat_king = 0x7f0e020d;
    public static final int icon_chat_location_back = 0x7f0e0211;
    /**
     * This is set in the static block to 0x7f0e0212, between icon_chat_location_back 0x0211 and
     * icon_chat_red_packet_received 0x0214.
     */
    public static final int icon_chat_msg_wedding_share;
    public static final int icon_chat_red_packet_received = 0x7f0e0214;
    public static final int icon_chat_red_packet_unreceived = 0x7f0e0215;
    public static final int icon_chat_ring = 0x7f0e0216;
    public static final int icon_chat_share_dynamic_video = 0x7f0e0218;
    public static final int icon_chat_summon_invite_checked = 0x7f0e0219;
    public static final int icon_chat_summon_invite_confirm = 0x7f0e021a;
    public static final int icon_chat_summon_invite_title = 0x7f0e021b;
    public static final int icon_chat_summon_invite_unchecked = 0x7f0e021c;
    public static final int icon_chat_throw_ball_kiwi = 0x7f0e021d;
    public static final int icon_chat_tip_close_kiwi = 0x7f0e021f;
    public static final int icon_chat_topic = 0x7f0e0220;
    public static final int icon_chat_user_guard_heart = 0x7f0e0221;
    public static final int icon_chat_video_kiwi = 0x7f0e0222;
    public static final int icon_chat_video_left_banner_white_kiwi = 0x7f0e0223;
    public static final int icon_chat_video_left_kiwi = 0x7f0e0224;
    public static final int icon_chat_video_right_kiwi = 0x7f0e0225;
    /**
     * This is set in the static block to 0x7f0e0227, between icon_chat_video_right_kiwi 0x0225 and
     * icon_chat_white_back 0x0228.
     */
    public static final int icon_chat_wedding_share_bg;
    public static final int icon_chat_white_back = 0x7f0e0228;
    public static final int icon_chatinput_send_redpacket = 0x7f0e0229;
    public static final int icon_cht_intimacy_kiwi = 0x7f0e022d;
    public static final int icon_circle_avatar_default = 0x7f0e022e;
    public static final int icon_close_add_remark_clear = 0x7f0e0231;
    public static final int icon_close_add_remark_dialog_bottom = 0x7f0e0232;
    public static final int icon_close_add_remark_dialog_top = 0x7f0e0233;
    public static final int icon_close_chat_guard_dialog = 0x7f0e0234;
    public static final int icon_close_miss_call_tips = 0x7f0e0239;
    public static final int icon_close_redpacket = 0x7f0e023b;
    public static final int icon_close_telrinex = 0x7f0e023c;
    public static final int icon_common_word_in_review = 0x7f0e0242;
    public static final int icon_content_play_cover = 0x7f0e024a;
    public static final int icon_contrast = 0x7f0e024c;
    public static final int icon_cps_ad_banner_close = 0x7f0e0251;
    public static final int icon_cps_ad_popu_adtag = 0x7f0e0252;
    public static final int icon_cps_ad_popu_angle = 0x7f0e0253;
    public static final int icon_cwei = 0x7f0e025a;
    /**
     * These three are set in the static block: upload_album 0x0262, voice 0x0263 and
     * icon_default_avatar 0x0266. icon_default_avatar_woman, at 0x0267, is a plain constant, so
     * only it of the two avatar defaults can be a switch case label.
     */
    public static final int icon_data_card_upload_album;
    public static final int icon_data_card_voice;
    public static final int icon_default_avatar;
    public static final int icon_default_avatar_woman = 0x7f0e0267;
    public static final int icon_default_gift = 0x7f0e0268;
    public static final int icon_default_video_red_packet = 0x7f0e026b;
    public static final int icon_delete_image = 0x7f0e026f;
    public static final int icon_designation_normal = 0x7f0e0270;
    public static final int icon_designation_select = 0x7f0e0271;
    public static final int icon_dialog_blance_close = 0x7f0e0273;
    public static final int icon_dialog_bottom_close = 0x7f0e0274;
    public static final int icon_dialog_bottom_close_permission = 0x7f0e0275;
    public static final int icon_dialog_close = 0x7f0e0276;
    public static final int icon_dialog_close_x = 0x7f0e0277;
    public static final int icon_dialog_diamond = 0x7f0e0278;
    public static final int icon_dialog_loading_img = 0x7f0e027a;
    public static final int icon_dialog_narrow = 0x7f0e027b;
    /**
     * This is set in the static block to 0x7f0e027c, between icon_dialog_narrow 0x027b and
     * icon_dialog_throwball 0x027d.
     */
    public static final int icon_dialog_status_lock;
    public static final int icon_dialog_throwball = 0x7f0e027d;
    public static final int icon_dialog_today_fate_close = 0x7f0e027e;
    public static final int icon_dialog_upload_avatar = 0x7f0e027f;
    public static final int icon_dialog_upload_avatar_man = 0x7f0e0280;
    public static final int icon_dialog_video_chat_tips = 0x7f0e0281;
    public static final int icon_dialog_video_fuzzy = 0x7f0e0282;
    public static final int icon_diamond_give_bg = 0x7f0e0284;
    public static final int icon_diamond_single_gift_send = 0x7f0e0285;
    public static final int icon_diamonds = 0x7f0e0286;
    public static final int icon_diamonds_alpha = 0x7f0e0287;
    public static final int icon_diamonds_alpha_white = 0x7f0e0288;
    public static final int icon_diamonds_p = 0x7f0e0289;
    public static final int icon_dice = 0x7f0e028a;
    public static final int icon_dkplayer_pause_hy = 0x7f0e028f;
    public static final int icon_do_not_have_person = 0x7f0e0291;
    public static final int icon_dynamic_auth = 0x7f0e029a;
    public static final int icon_dynamic_boy = 0x7f0e029e;
    public static final int icon_dynamic_comment = 0x7f0e02a2;
    public static final int icon_dynamic_empty_kiwi = 0x7f0e02ad;
    public static final int icon_dynamic_girl = 0x7f0e02b0;
    public static final int icon_dynamic_issue_tcwl = 0x7f0e02b3;
    public static final int icon_dynamic_like = 0x7f0e02b4;
    public static final int icon_dynamic_more = 0x7f0e02b7;
    public static final int icon_dynamic_private_chat = 0x7f0e02bc;
    public static final int icon_dynamic_unlike = 0x7f0e02c0;
    public static final int icon_dynamic_unlike_preview = 0x7f0e02c2;
    public static final int icon_dynamic_video_chat_up = 0x7f0e02c5;
    public static final int icon_dynamic_video_comments = 0x7f0e02c7;
    public static final int icon_dynamic_video_kiwi = 0x7f0e02c9;
    public static final int icon_dynamic_video_like = 0x7f0e02ca;
    public static final int icon_dynamic_video_praise = 0x7f0e02d2;
    public static final int icon_dynamic_video_privater_chat = 0x7f0e02d3;
    public static final int icon_dynamic_video_share = 0x7f0e02d6;
    public static final int icon_edit = 0x7f0e02da;
    public static final int icon_em_dynamic = 0x7f0e02e9;
    public static final int icon_emoticon_delete = 0x7f0e02ea;
    public static final int icon_empty_dynamic_comment_tcyhb = 0x7f0e02ed;
    public static final int icon_empty_quick_voice = 0x7f0e02f0;
    public static final int icon_enter_immersion_guide_arrow = 0x7f0e02f4;
    public static final int icon_enter_immersion_guide_finger = 0x7f0e02f5;
    public static final int icon_enter_immersion_guide_text = 0x7f0e02f6;
    public static final int icon_exit_icon = 0x7f0e0303;
    public static final int icon_exit_immersion = 0x7f0e0304;
    public static final int icon_exit_immersion_guide_arrow = 0x7f0e0305;
    public static final int icon_exit_immersion_guide_finger = 0x7f0e0306;
    public static final int icon_exit_immersion_guide_text = 0x7f0e0307;
    public static final int icon_exit_prompt_chat = 0x7f0e0308;
    public static final int icon_exit_prompt_dynamic = 0x7f0e0309;
    public static final int icon_exit_prompt_video = 0x7f0e030a;
    public static final int icon_expression = 0x7f0e030b;
    public static final int icon_extension_audio = 0x7f0e030c;
    public static final int icon_extension_camera = 0x7f0e030d;
    public static final int icon_extension_gift = 0x7f0e030e;
    public static final int icon_extension_image = 0x7f0e030f;
    /**
     * This is set in the static block to 0x7f0e0310. The other icon_extension_* entries around it,
     * 0x030c to 0x030f and 0x0311, are plain constants.
     */
    public static final int icon_extension_redpacket;
    public static final int icon_extension_video = 0x7f0e0311;
    public static final int icon_fail_tip_voice_low = 0x7f0e0313;
    public static final int icon_fail_tip_warning = 0x7f0e0314;
    public static final int icon_family_invitation_bg = 0x7f0e032b;
    public static final int icon_family_upgrade_title = 0x7f0e0344;
    public static final int icon_fast_dialog_talk = 0x7f0e034e;
    public static final int icon_fast_dialog_talk_text = 0x7f0e034f;
    public static final int icon_fast_reply_gift = 0x7f0e0350;
    public static final int icon_fast_reply_more = 0x7f0e0351;
    public static final int icon_fast_reply_red = 0x7f0e0352;
    public static final int icon_fast_reply_tip = 0x7f0e0353;
    public static final int icon_fate_location = 0x7f0e0354;
    public static final int icon_favorite_emoticon_add = 0x7f0e0355;
    public static final int icon_feed_dynamic_auth = 0x7f0e0356;
    public static final int icon_feed_family_title = 0x7f0e0357;
    public static final int icon_feed_family_top_bg = 0x7f0e0358;
    /**
     * This is set in the static block to 0x7f0e0359, between icon_feed_family_top_bg 0x0358 and
     * icon_feed_main_auth_person 0x035a.
     */
    public static final int icon_feed_live_status;
    public static final int icon_feed_main_auth_person = 0x7f0e035a;
    public static final int icon_feed_status_busy = 0x7f0e035b;
    public static final int icon_feed_status_leave = 0x7f0e035c;
    public static final int icon_feed_video_dating_more_right = 0x7f0e0361;
    public static final int icon_feed_video_dating_status_not_disturb = 0x7f0e0362;
    public static final int icon_feed_video_dating_status_online = 0x7f0e0363;
    public static final int icon_feed_video_dating_title = 0x7f0e0364;
    public static final int icon_feed_video_start = 0x7f0e0365;
    public static final int icon_feed_video_tag = 0x7f0e0366;
    public static final int icon_feed_voice_room_hot = 0x7f0e0367;
    public static final int icon_feed_voice_room_type = 0x7f0e0368;
    public static final int icon_feed_wedding_agree = 0x7f0e0369;
    public static final int icon_feed_wedding_cancel = 0x7f0e036a;
    public static final int icon_feed_wedding_end = 0x7f0e036b;
    public static final int icon_feed_wedding_expired = 0x7f0e036c;
    public static final int icon_feed_wedding_finish = 0x7f0e036d;
    public static final int icon_feed_wedding_list_gift = 0x7f0e036e;
    public static final int icon_feed_wedding_ready = 0x7f0e036f;
    public static final int icon_feed_wedding_underway = 0x7f0e0370;
    public static final int icon_filter_beihaidao = 0x7f0e0371;
    public static final int icon_filter_chujian = 0x7f0e0372;
    public static final int icon_filter_lengyang = 0x7f0e0373;
    public static final int icon_filter_lianaichaotian = 0x7f0e0374;
    public static final int icon_filter_qingtou = 0x7f0e0375;
    public static final int icon_filter_roubai = 0x7f0e0376;
    public static final int icon_filter_soft = 0x7f0e0377;
    public static final int icon_filter_touliang = 0x7f0e0378;
    public static final int icon_filter_wenrou = 0x7f0e0379;
    public static final int icon_filter_ziran = 0x7f0e037a;
    public static final int icon_finish_ask_bg = 0x7f0e037d;
    public static final int icon_finish_avatar_bg = 0x7f0e037e;
    public static final int icon_finish_title = 0x7f0e037f;
    public static final int icon_finish_unread = 0x7f0e0380;
    public static final int icon_first_recharge_close = 0x7f0e0383;
    public static final int icon_first_recharge_top = 0x7f0e0385;
    public static final int icon_firstrecharge_alipay = 0x7f0e0386;
    public static final int icon_firstrecharge_btn_center = 0x7f0e0387;
    public static final int icon_firstrecharge_btn_left = 0x7f0e0388;
    public static final int icon_firstrecharge_btn_right = 0x7f0e0389;
    public static final int icon_firstrecharge_btn_select = 0x7f0e038a;
    public static final int icon_firstrecharge_wechatpay = 0x7f0e038b;
    /**
     * icon_flash_image_def 0x038c is a plain constant. The three entries below it, empty 0x038d,
     * select 0x038e and unselect 0x038f, are set in the static block. All four are consecutive.
     */
    public static final int icon_flash_image_def = 0x7f0e038c;
    public static final int icon_flash_image_empty;
    public static final int icon_flash_image_select;
    public static final int icon_flash_image_unselect;
    public static final int icon_float_audio = 0x7f0e0390;
    public static final int icon_follow = 0x7f0e0391;
    public static final int icon_fortune_group_box = 0x7f0e0395;
    /**
     * fortune bg_01 to bg_10 run 0x7f0e0396 to 0x039f, and fg_01 follows at 0x03a0. bg_01 + 10 is
     * therefore the first foreground, not an eleventh background. Keep any index within 0..9 of
     * its own run.
     */
    public static final int icon_fortune_lv_bg_01 = 0x7f0e0396;
    public static final int icon_fortune_lv_bg_02 = 0x7f0e0397;
    public static final int icon_fortune_lv_bg_03 = 0x7f0e0398;
    public static final int icon_fortune_lv_bg_04 = 0x7f0e0399;
    public static final int icon_fortune_lv_bg_05 = 0x7f0e039a;
    public static final int icon_fortune_lv_bg_06 = 0x7f0e039b;
    public static final int icon_fortune_lv_bg_07 = 0x7f0e039c;
    public static final int icon_fortune_lv_bg_08 = 0x7f0e039d;
    public static final int icon_fortune_lv_bg_09 = 0x7f0e039e;
    public static final int icon_fortune_lv_bg_10 = 0x7f0e039f;
    public static final int icon_fortune_lv_fg_01 = 0x7f0e03a0;
    public static final int icon_fortune_lv_fg_02 = 0x7f0e03a1;
    public static final int icon_fortune_lv_fg_03 = 0x7f0e03a2;
    public static final int icon_fortune_lv_fg_04 = 0x7f0e03a3;
    public static final int icon_fortune_lv_fg_05 = 0x7f0e03a4;
    public static final int icon_fortune_lv_fg_06 = 0x7f0e03a5;
    public static final int icon_fortune_lv_fg_07 = 0x7f0e03a6;
    public static final int icon_fortune_lv_fg_08 = 0x7f0e03a7;
    public static final int icon_fortune_lv_fg_09 = 0x7f0e03a8;
    public static final int icon_fortune_lv_fg_10 = 0x7f0e03a9;
    /**
     * The dice faces run 0x7f0e03ab to 0x7f0e03b0 without a gap, so face n is 0x7f0e03ab + n - 1,
     * e.g. face 6 gives 0x7f0e03b0. finger_1 follows directly at 0x03b1, so dice_1 + 6 lands on a
     * finger image, not on an error. Clamp the face to 1..6 before any such arithmetic. All nine
     * fields are set in the static block, so none can be a switch case label.
     */
    public static final int icon_game_msg_dice_1;
    public static final int icon_game_msg_dice_2;
    public static final int icon_game_msg_dice_3;
    public static final int icon_game_msg_dice_4;
    public static final int icon_game_msg_dice_5;
    public static final int icon_game_msg_dice_6;
    public static final int icon_game_msg_finger_1;
    public static final int icon_game_msg_finger_2;
    public static final int icon_game_msg_finger_3;
    public static final int icon_general_dialog_check_normal = 0x7f0e03b4;
    public static final int icon_general_dialog_check_select = 0x7f0e03b5;
    public static final int icon_general_dialog_close = 0x7f0e03b6;
    public static final int icon_general_gift_normal = 0x7f0e03b7;
    public static final int icon_general_gift_select = 0x7f0e03b8;
    public static final int icon_gift_all_select = 0x7f0e03b9;
    public static final int icon_gift_all_select_cancle = 0x7f0e03ba;
    public static final int icon_gift_all_select_mic = 0x7f0e03bb;
    public static final int icon_gift_container_none = 0x7f0e03bc;
    /**
     * This is set in the static block to 0x7f0e03bd, between icon_gift_container_none 0x03bc and
     * icon_gift_entrance 0x03be.
     */
    public static final int icon_gift_default;
    public static final int icon_gift_entrance = 0x7f0e03be;
    public static final int icon_gift_item_select_bg = 0x7f0e03bf;
    public static final int icon_gift_send = 0x7f0e03c4;
    public static final int icon_gift_single_select = 0x7f0e03c5;
    public static final int icon_gift_type_normal = 0x7f0e03c6;
    public static final int icon_gift_type_select = 0x7f0e03c7;
    public static final int icon_gift_view_all_users = 0x7f0e03c8;
    public static final int icon_gift_vip_tag = 0x7f0e03c9;
    public static final int icon_giftstreamerview_bg = 0x7f0e03cd;
    public static final int icon_giftview_bag_empty = 0x7f0e03ce;
    public static final int icon_giftview_more = 0x7f0e03cf;
    public static final int icon_giftview_noble_open = 0x7f0e03d0;
    public static final int icon_giftview_noble_right = 0x7f0e03d1;
    public static final int icon_giftview_redeemed = 0x7f0e03d2;
    public static final int icon_girl = 0x7f0e03d3;
    public static final int icon_girl_pink = 0x7f0e03d4;
    public static final int icon_give_diamonds = 0x7f0e03d5;
    public static final int icon_give_phone_bill = 0x7f0e03d6;
    public static final int icon_goddess_top_message_guide = 0x7f0e03d8;
    public static final int icon_godess_top_message_close = 0x7f0e03d9;
    public static final int icon_gold_medal_bg = 0x7f0e03da;
    /**
     * icon_guard 0x03e5 and icon_guard_other 0x03ef are both set in the static block. They are ten
     * apart and not adjacent, so neither can be reached from the other by adding 1.
     */
    public static final int icon_guard;
    public static final int icon_guard_other;
    public static final int icon_guessing_game = 0x7f0e03f2;
    public static final int icon_guide_scroll_finger = 0x7f0e0400;
    /**
     * This is set in the static block to 0x7f0e0402, directly before icon_guide_voice_quick_reply1
     * at 0x0403.
     */
    public static final int icon_guide_video_call;
    public static final int icon_guide_voice_quick_reply1 = 0x7f0e0403;
    public static final int icon_hang_up = 0x7f0e0407;
    public static final int icon_highlight = 0x7f0e040d;
    public static final int icon_home_default = 0x7f0e0411;
    public static final int icon_home_scroll_top = 0x7f0e0418;
    public static final int icon_image_add = 0x7f0e0424;
    public static final int icon_input_cancle = 0x7f0e042d;
    public static final int icon_intimacy_tips_goto_beauty = 0x7f0e0432;
    public static final int icon_invitation_join_family_close = 0x7f0e0433;
    /**
     * This is set in the static block to 0x7f0e0435, between icon_invitation_join_family_close
     * 0x0433 and icon_item_birthday_happy 0x0439.
     */
    public static final int icon_invite_guard;
    public static final int icon_item_birthday_happy = 0x7f0e0439;
    public static final int icon_item_narrow_maincolor_down = 0x7f0e043b;
    public static final int icon_item_narrow_maincolor_up = 0x7f0e043c;
    public static final int icon_item_right = 0x7f0e043d;
    public static final int icon_item_right_maincolor = 0x7f0e043e;
    public static final int icon_join_family_limit_close = 0x7f0e0446;
    public static final int icon_join_family_limit_top = 0x7f0e0447;
    public static final int icon_kb_dynamic = 0x7f0e0448;
    public static final int icon_keyboard = 0x7f0e0449;
    public static final int icon_keyboard_emoticon = 0x7f0e044a;
    public static final int icon_keyboard_group = 0x7f0e044b;
    public static final int icon_keyword_gift_heart = 0x7f0e044c;
    public static final int icon_level_back = 0x7f0e0452;
    public static final int icon_level_bg = 0x7f0e0453;
    public static final int icon_level_bg2 = 0x7f0e0454;
    public static final int icon_level_bg3 = 0x7f0e0455;
    public static final int icon_level_diamond = 0x7f0e0456;
    public static final int icon_level_icon = 0x7f0e0457;
    public static final int icon_level_icon2 = 0x7f0e0458;
    public static final int icon_level_up_close = 0x7f0e0459;
    public static final int icon_lift_user_kiwi = 0x7f0e045a;
    public static final int icon_lightening_normal = 0x7f0e045b;
    public static final int icon_lightening_select = 0x7f0e045c;
    public static final int icon_like_dynamic_remind_title = 0x7f0e045d;
    /**
     * The 51 levels 00 to 50 are consecutive, so level n is 0x7f0e046e + n. For example, level 50
     * gives 0x046e + 0x32 = 0x04a0. The two-digit zero padding keeps string order equal to numeric
     * order here, unlike spinner_*. A level above 50 by the same sum gives a number no field of
     * this class holds, since the next entry, icon_live_lv_bg_01, is 0x04ad.
     */
    public static final int icon_live_level_00 = 0x7f0e046e;
    public static final int icon_live_level_01 = 0x7f0e046f;
    public static final int icon_live_level_02 = 0x7f0e0470;
    public static final int icon_live_level_03 = 0x7f0e0471;
    public static final int icon_live_level_04 = 0x7f0e0472;
    public static final int icon_live_level_05 = 0x7f0e0473;
    public static final int icon_live_level_06 = 0x7f0e0474;
    public static final int icon_live_level_07 = 0x7f0e0475;
    public static final int icon_live_level_08 = 0x7f0e0476;
    public static final int icon_live_level_09 = 0x7f0e0477;
    public static final int icon_live_level_10 = 0x7f0e0478;
    public static final int icon_live_level_11 = 0x7f0e0479;
    public static final int icon_live_level_12 = 0x7f0e047a;
    public static final int icon_live_level_13 = 0x7f0e047b;
    public static final int icon_live_level_14 = 0x7f0e047c;
    public static final int icon_live_level_15 = 0x7f0e047d;
    public static final int icon_live_level_16 = 0x7f0e047e;
    public static final int icon_live_level_17 = 0x7f0e047f;
    public static final int icon_live_level_18 = 0x7f0e0480;
    public static final int icon_live_level_19 = 0x7f0e0481;
    public static final int icon_live_level_20 = 0x7f0e0482;
    public static final int icon_live_level_21 = 0x7f0e0483;
    public static final int icon_live_level_22 = 0x7f0e0484;
    public static final int icon_live_level_23 = 0x7f0e0485;
    public static final int icon_live_level_24 = 0x7f0e0486;
    public static final int icon_live_level_25 = 0x7f0e0487;
    public static final int icon_live_level_26 = 0x7f0e0488;
    public static final int icon_live_level_27 = 0x7f0e0489;
    public static final int icon_live_level_28 = 0x7f0e048a;
    public static final int icon_live_level_29 = 0x7f0e048b;
    public static final int icon_live_level_30 = 0x7f0e048c;
    public static final int icon_live_level_31 = 0x7f0e048d;
    public static final int icon_live_level_32 = 0x7f0e048e;
    public static final int icon_live_level_33 = 0x7f0e048f;
    public static final int icon_live_level_34 = 0x7f0e0490;
    public static final int icon_live_level_35 = 0x7f0e0491;
    public static final int icon_live_level_36 = 0x7f0e0492;
    public static final int icon_live_level_37 = 0x7f0e0493;
    public static final int icon_live_level_38 = 0x7f0e0494;
    public static final int icon_live_level_39 = 0x7f0e0495;
    public static final int icon_live_level_40 = 0x7f0e0496;
    public static final int icon_live_level_41 = 0x7f0e0497;
    public static final int icon_live_level_42 = 0x7f0e0498;
    public static final int icon_live_level_43 = 0x7f0e0499;
    public static final int icon_live_level_44 = 0x7f0e049a;
    public static final int icon_live_level_45 = 0x7f0e049b;
    public static final int icon_live_level_46 = 0x7f0e049c;
    public static final int icon_live_level_47 = 0x7f0e049d;
    public static final int icon_live_level_48 = 0x7f0e049e;
    public static final int icon_live_level_49 = 0x7f0e049f;
    public static final int icon_live_level_50 = 0x7f0e04a0;
    /**
     * live bg_01 to bg_10 run 0x7f0e04ad to 0x04b6, and fg_01 to fg_10 continue from 0x04b7 to
     * 0x04c0. This is the same layout as the fortune entries: stepping past bg_10 by one lands on
     * fg_01.
     */
    public static final int icon_live_lv_bg_01 = 0x7f0e04ad;
    public static final int icon_live_lv_bg_02 = 0x7f0e04ae;
    public static final int icon_live_lv_bg_03 = 0x7f0e04af;
    public static final int icon_live_lv_bg_04 = 0x7f0e04b0;
    public static final int icon_live_lv_bg_05 = 0x7f0e04b1;
    public static final int icon_live_lv_bg_06 = 0x7f0e04b2;
    public static final int icon_live_lv_bg_07 = 0x7f0e04b3;
    public static final int icon_live_lv_bg_08 = 0x7f0e04b4;
    public static final int icon_live_lv_bg_09 = 0x7f0e04b5;
    public static final int icon_live_lv_bg_10 = 0x7f0e04b6;
    public static final int icon_live_lv_fg_01 = 0x7f0e04b7;
    public static final int icon_live_lv_fg_02 = 0x7f0e04b8;
    public static final int icon_live_lv_fg_03 = 0x7f0e04b9;
    public static final int icon_live_lv_fg_04 = 0x7f0e04ba;
    public static final int icon_live_lv_fg_05 = 0x7f0e04bb;
    public static final int icon_live_lv_fg_06 = 0x7f0e04bc;
    public static final int icon_live_lv_fg_07 = 0x7f0e04bd;
    public static final int icon_live_lv_fg_08 = 0x7f0e04be;
    public static final int icon_live_lv_fg_09 = 0x7f0e04bf;
    public static final int icon_live_lv_fg_10 = 0x7f0e04c0;
    public static final int icon_live_status = 0x7f0e04dd;
    public static final int icon_live_status_frame = 0x7f0e04de;
    public static final int icon_live_status_text = 0x7f0e04df;
    public static final int icon_liveing_home = 0x7f0e04ea;
    public static final int icon_liveing_status = 0x7f0e04ec;
    public static final int icon_location_failed = 0x7f0e0500;
    public static final int icon_location_map_tag_arrow = 0x7f0e0501;
    public static final int icon_login_phone = 0x7f0e0506;
    public static final int icon_love_avatar = 0x7f0e0509;
    public static final int icon_love_avatar_banner = 0x7f0e050a;
    /**
     * This is set in the static block to 0x7f0e050c. icon_love_flower_close, at 0x050d, is a plain
     * constant one above it.
     */
    public static final int icon_love_flower;
    public static final int icon_love_flower_close = 0x7f0e050d;
    public static final int icon_love_tree = 0x7f0e0510;
    public static final int icon_lucky_bag_blind_tag_left = 0x7f0e0514;
    public static final int icon_lucky_bag_blind_tag_right = 0x7f0e0515;
    public static final int icon_lucky_bag_king_tag_left = 0x7f0e051c;
    public static final int icon_lucky_bag_king_tag_right = 0x7f0e051d;
    public static final int icon_lucky_bag_normal_tag_left = 0x7f0e051f;
    public static final int icon_lucky_bag_normal_tag_right = 0x7f0e0520;
    public static final int icon_lucky_tag = 0x7f0e0524;
    public static final int icon_main_auth = 0x7f0e052b;
    public static final int icon_main_location = 0x7f0e052f;
    public static final int icon_manger = 0x7f0e0531;
    public static final int icon_manger_empty = 0x7f0e0532;
    public static final int icon_mantle_system_container_none = 0x7f0e0533;
    public static final int icon_medal_detail_close = 0x7f0e0539;
    public static final int icon_medal_detail_top_bg = 0x7f0e053a;
    public static final int icon_medal_example = 0x7f0e053b;
    public static final int icon_medal_light_up = 0x7f0e053c;
    public static final int icon_menu = 0x7f0e053f;
    public static final int icon_min_audio_tip = 0x7f0e0552;
    /**
     * This is set in the static block to 0x7f0e0555. The icon_mini_game_* entries after it,
     * starting at 0x0556, are plain constants.
     */
    public static final int icon_mini_game;
    public static final int icon_mini_game_audio_close_op_orange = 0x7f0e0556;
    public static final int icon_mini_game_audio_close_op_purple = 0x7f0e0557;
    public static final int icon_mini_game_audio_open_op_orange = 0x7f0e0558;
    public static final int icon_mini_game_audio_open_op_purple = 0x7f0e0559;
    public static final int icon_mini_game_close_op_orange = 0x7f0e055a;
    public static final int icon_mini_game_close_op_purple = 0x7f0e055b;
    public static final int icon_mini_game_gift_op = 0x7f0e055c;
    public static final int icon_mini_game_guide_mic_op_orange = 0x7f0e055d;
    public static final int icon_mini_game_guide_mic_op_purple = 0x7f0e055e;
    public static final int icon_mini_game_help_op_purple = 0x7f0e055f;
    public static final int icon_mini_game_msg_win = 0x7f0e0560;
    public static final int icon_mini_game_next_page = 0x7f0e0561;
    public static final int icon_mini_game_result_tip_bubble = 0x7f0e0562;
    public static final int icon_mini_game_result_vs = 0x7f0e0563;
    public static final int icon_mini_game_result_vs_again = 0x7f0e0564;
    public static final int icon_mini_game_title = 0x7f0e0565;
    public static final int icon_mini_game_voice_close_op_orange = 0x7f0e0566;
    public static final int icon_mini_game_voice_close_op_purple = 0x7f0e0567;
    public static final int icon_mini_game_voice_open_op_orange = 0x7f0e0568;
    public static final int icon_mini_game_voice_open_op_purple = 0x7f0e0569;
    public static final int icon_money_making_close = 0x7f0e056a;
    public static final int icon_money_right = 0x7f0e056b;
    public static final int icon_more_payset = 0x7f0e056e;
    public static final int icon_msg_active_invite_bubble_left = 0x7f0e056f;
    public static final int icon_msg_active_invite_bubble_right = 0x7f0e0570;
    public static final int icon_msg_bubble_duke_left = 0x7f0e0571;
    public static final int icon_msg_bubble_duke_right = 0x7f0e0572;
    public static final int icon_msg_bubble_eight_left = 0x7f0e0573;
    public static final int icon_msg_bubble_eight_right = 0x7f0e0574;
    public static final int icon_msg_bubble_king_left = 0x7f0e0575;
    public static final int icon_msg_bubble_king_right = 0x7f0e0576;
    public static final int icon_msg_bubble_left = 0x7f0e0577;
    public static final int icon_msg_bubble_marquis_left = 0x7f0e0578;
    public static final int icon_msg_bubble_marquis_right = 0x7f0e0579;
    public static final int icon_msg_bubble_monarch_left = 0x7f0e057a;
    public static final int icon_msg_bubble_monarch_right = 0x7f0e057b;
    public static final int icon_msg_bubble_right = 0x7f0e057c;
    public static final int icon_msg_bubble_right_white = 0x7f0e057d;
    public static final int icon_msg_intimacy_change_tip_audio = 0x7f0e057e;
    public static final int icon_msg_intimacy_change_tip_video = 0x7f0e057f;
    public static final int icon_msg_share_dynamic_video_right = 0x7f0e0580;
    public static final int icon_naixiong = 0x7f0e0595;
    public static final int icon_nearby_open_location_cancel = 0x7f0e0599;
    public static final int icon_new_product_tag = 0x7f0e059a;
    public static final int icon_new_profile_card_top_tip = 0x7f0e059b;
    public static final int icon_new_recharge_product_select = 0x7f0e059c;
    public static final int icon_new_user_t = 0x7f0e059d;
    /**
     * noble_01 to noble_08 run 0x7f0e05a2 to 0x05a9 without a gap, so noble n is 0x05a1 + n for n
     * in 1..8. n = 9 by the same sum gives 0x05aa, which is icon_noble_level.
     */
    public static final int icon_noble_01 = 0x7f0e05a2;
    public static final int icon_noble_02 = 0x7f0e05a3;
    public static final int icon_noble_03 = 0x7f0e05a4;
    public static final int icon_noble_04 = 0x7f0e05a5;
    public static final int icon_noble_05 = 0x7f0e05a6;
    public static final int icon_noble_06 = 0x7f0e05a7;
    public static final int icon_noble_07 = 0x7f0e05a8;
    public static final int icon_noble_08 = 0x7f0e05a9;
    public static final int icon_noble_level = 0x7f0e05aa;
    public static final int icon_noble_medal_go_to_live = 0x7f0e05ab;
    public static final int icon_noble_medal_up_to = 0x7f0e05ac;
    public static final int icon_noble_small = 0x7f0e05ad;
    public static final int icon_nyushen = 0x7f0e05ae;
    public static final int icon_online_matching_close = 0x7f0e05b1;
    public static final int icon_online_matching_title = 0x7f0e05b2;
    public static final int icon_online_system = 0x7f0e05b4;
    public static final int icon_open_red_packet = 0x7f0e05b5;
    public static final int icon_open_system_red_packet = 0x7f0e05b6;
    public static final int icon_open_system_red_packet_button = 0x7f0e05b7;
    public static final int icon_packet_normal = 0x7f0e05c5;
    public static final int icon_packet_select = 0x7f0e05c6;
    /**
     * The digits in these names sort before the letters, giving 10, 40, 70, first, last as 0x05cb
     * to 0x05cf. The numbers are part of the names, not steps between entries.
     */
    public static final int icon_passion_main_10 = 0x7f0e05cb;
    public static final int icon_passion_main_40 = 0x7f0e05cc;
    public static final int icon_passion_main_70 = 0x7f0e05cd;
    public static final int icon_passion_main_first = 0x7f0e05ce;
    public static final int icon_passion_main_last = 0x7f0e05cf;
    public static final int icon_passion_tip_close = 0x7f0e05d0;
    public static final int icon_passion_tip_close_women = 0x7f0e05d1;
    public static final int icon_passion_tip_heart = 0x7f0e05d2;
    public static final int icon_passion_tip_redpackage = 0x7f0e05d3;
    public static final int icon_permission_bg = 0x7f0e05d7;
    public static final int icon_permission_title_bg = 0x7f0e05d8;
    public static final int icon_person_copy = 0x7f0e05db;
    public static final int icon_pic_preview_accost_kiwi = 0x7f0e05ee;
    public static final int icon_picature_preview_chat = 0x7f0e05ef;
    public static final int icon_pop_bg = 0x7f0e05fe;
    public static final int icon_popup_notify_close = 0x7f0e05ff;
    public static final int icon_popwin_top_image = 0x7f0e0600;
    public static final int icon_present_title_bg = 0x7f0e0602;
    public static final int icon_preview_accost_kiwi = 0x7f0e0603;
    public static final int icon_preview_check = 0x7f0e0605;
    public static final int icon_preview_comment = 0x7f0e0606;
    public static final int icon_preview_emoticon_arrow = 0x7f0e0607;
    public static final int icon_preview_feed_video = 0x7f0e0608;
    public static final int icon_preview_like_select = 0x7f0e060a;
    public static final int icon_preview_like_unselect = 0x7f0e060b;
    public static final int icon_preview_select_accost_kiwi = 0x7f0e060c;
    public static final int icon_product_select = 0x7f0e0612;
    public static final int icon_question_mark = 0x7f0e0615;
    public static final int icon_quick_reply_audio_placeholder_tcyhb = 0x7f0e0616;
    public static final int icon_quick_reply_guide = 0x7f0e0617;
    public static final int icon_quik_common_words_send = 0x7f0e061a;
    /**
     * audio 0x061b and location 0x061c are set in the static block. icon_quote_msg_cancel, at
     * 0x061d, directly after them, is a plain constant.
     */
    public static final int icon_quote_audio;
    public static final int icon_quote_location;
    public static final int icon_quote_msg_cancel = 0x7f0e061d;
    public static final int icon_rab_close = 0x7f0e061e;
    public static final int icon_ranking_empty = 0x7f0e0626;
    public static final int icon_ranking_one = 0x7f0e0627;
    public static final int icon_ranking_three = 0x7f0e0628;
    public static final int icon_ranking_two = 0x7f0e0629;
    public static final int icon_real_name = 0x7f0e062b;
    public static final int icon_real_person = 0x7f0e062f;
    public static final int icon_real_person_auth_close = 0x7f0e0632;
    public static final int icon_received_new_message = 0x7f0e063b;
    public static final int icon_recharge_commen_close = 0x7f0e063d;
    public static final int icon_recharge_diamonds_close = 0x7f0e063e;
    public static final int icon_recorder = 0x7f0e0641;
    public static final int icon_recreation_create_live = 0x7f0e0642;
    public static final int icon_recreation_create_lantaren = 0x7f0e0643;
    public static final int icon_recreation_empty = 0x7f0e0644;
    public static final int icon_recreation_search = 0x7f0e0647;
    public static final int icon_red_packet_bg = 0x7f0e064b;
    public static final int icon_red_packet_bg_two = 0x7f0e064c;
    public static final int icon_red_packet_expired = 0x7f0e064e;
    public static final int icon_red_packet_open_bg = 0x7f0e064f;
    public static final int icon_red_packet_sb = 0x7f0e0652;
    public static final int icon_red_packet_sb_gary = 0x7f0e0653;
    public static final int icon_red_packet_timeout_bg = 0x7f0e0654;
    public static final int icon_redness_normal = 0x7f0e0655;
    public static final int icon_redness_select = 0x7f0e0656;
    public static final int icon_redpacket_rain_start_bg = 0x7f0e065b;
    public static final int icon_refresh = 0x7f0e065e;
    public static final int icon_refresh_say_hello_view = 0x7f0e065f;
    public static final int icon_refresh_talk = 0x7f0e0660;
    public static final int icon_relationship_lorrara_empty = 0x7f0e0662;
    public static final int icon_relationship_fans_empty = 0x7f0e0663;
    public static final int icon_relationship_follow_empty = 0x7f0e0665;
    public static final int icon_relationship_friend_empty = 0x7f0e0666;
    public static final int icon_report = 0x7f0e0668;
    public static final int icon_request_location = 0x7f0e066c;
    public static final int icon_resend = 0x7f0e066d;
    public static final int icon_ring_gift_gray_kiwi = 0x7f0e0672;
    public static final int icon_ring_gift_kiwi = 0x7f0e0673;
    public static final int icon_room_close_pk = 0x7f0e0678;
    public static final int icon_room_open_pk = 0x7f0e067d;
    public static final int icon_room_pk_record = 0x7f0e067e;
    public static final int icon_saturation = 0x7f0e0680;
    public static final int icon_say_hello_hi = 0x7f0e0682;
    public static final int icon_say_hello_hi_two = 0x7f0e0683;
    public static final int icon_say_hello_location = 0x7f0e0684;
    public static final int icon_say_voice_avatar_bg = 0x7f0e0685;
    public static final int icon_search = 0x7f0e0686;
    public static final int icon_search_arrow_down = 0x7f0e0687;
    public static final int icon_search_location = 0x7f0e0689;
    public static final int icon_select_number_normal = 0x7f0e0691;
    public static final int icon_select_number_unselect = 0x7f0e0692;
    public static final int icon_select_topic_kiwi = 0x7f0e0693;
    public static final int icon_send = 0x7f0e0694;
    public static final int icon_send_redpacket = 0x7f0e0697;
    public static final int icon_show_effect_bg = 0x7f0e06aa;
    public static final int icon_show_tease = 0x7f0e06ac;
    public static final int icon_sigin_bg = 0x7f0e06ae;
    public static final int icon_sign_in_close = 0x7f0e06af;
    public static final int icon_sign_succeed = 0x7f0e06b0;
    public static final int icon_sign_tag_mount = 0x7f0e06b1;
    public static final int icon_silver_medal_bg = 0x7f0e06b2;
    public static final int icon_single_gift_close = 0x7f0e06b3;
    public static final int icon_single_gift_down = 0x7f0e06b4;
    public static final int icon_single_gift_up = 0x7f0e06b5;
    public static final int icon_single_send_gift_title = 0x7f0e06b6;
    public static final int icon_smoothness_normal = 0x7f0e06b8;
    public static final int icon_smoothness_select = 0x7f0e06b9;
    /**
     * The left frames interleave with their _white variants: left_1 0x06ba, left_1_white 0x06bb,
     * left_2 0x06bc, and so on. Plain left frames are therefore 2 apart, while right_1 to right_3
     * (0x06c0 to 0x06c2) are 1 apart. The same step does not work for both sides.
     */
    public static final int icon_sound_left_1 = 0x7f0e06ba;
    public static final int icon_sound_left_1_white = 0x7f0e06bb;
    public static final int icon_sound_left_2 = 0x7f0e06bc;
    public static final int icon_sound_left_2_white = 0x7f0e06bd;
    public static final int icon_sound_left_3 = 0x7f0e06be;
    public static final int icon_sound_left_3_white = 0x7f0e06bf;
    public static final int icon_sound_right_1 = 0x7f0e06c0;
    public static final int icon_sound_right_2 = 0x7f0e06c1;
    public static final int icon_sound_right_3 = 0x7f0e06c2;
    public static final int icon_speaker_nomal = 0x7f0e06c3;
    public static final int icon_speaker_select = 0x7f0e06c4;
    public static final int icon_speed_dating = 0x7f0e06c7;
    public static final int icon_speed_dating_guide_close = 0x7f0e06cc;
    public static final int icon_speed_dating_guide_heart = 0x7f0e06cd;
    public static final int icon_speed_dating_guide_next = 0x7f0e06ce;
    public static final int icon_speed_dating_tip_top_bg = 0x7f0e06d0;
    public static final int icon_status_busy = 0x7f0e06db;
    public static final int icon_status_leave = 0x7f0e06dc;
    public static final int icon_status_not_disturb = 0x7f0e06dd;
    public static final int icon_status_online = 0x7f0e06de;
    /**
     * This is set in the static block to 0x7f0e06e0, between icon_status_online 0x06de and
     * icon_switch_camera 0x06e2.
     */
    public static final int icon_summon_invite;
    public static final int icon_switch_camera = 0x7f0e06e2;
    public static final int icon_system_be_of_use = 0x7f0e06e4;
    public static final int icon_system_change = 0x7f0e06e5;
    public static final int icon_system_dialog_colse = 0x7f0e06e6;
    public static final int icon_system_dialog_star = 0x7f0e06e7;
    public static final int icon_system_dialog_star_select = 0x7f0e06e8;
    public static final int icon_system_problem_description = 0x7f0e06e9;
    public static final int icon_system_red_packet_bg = 0x7f0e06ea;
    public static final int icon_system_red_packet_open_bg = 0x7f0e06eb;
    public static final int icon_system_useless = 0x7f0e06ec;
    public static final int icon_temperature = 0x7f0e0712;
    public static final int icon_test = 0x7f0e0713;
    public static final int icon_third_login = 0x7f0e0714;
    public static final int icon_throw_ball_close_select = 0x7f0e0715;
    public static final int icon_throw_ball_close_unselect = 0x7f0e0716;
    public static final int icon_timeout_hangup = 0x7f0e0719;
    public static final int icon_tip_pop_top = 0x7f0e071a;
    public static final int icon_tip_popup_bg = 0x7f0e071b;
    public static final int icon_tippopu_close = 0x7f0e071c;
    public static final int icon_tippopu_close_app = 0x7f0e071d;
    public static final int icon_title_back = 0x7f0e071e;
    public static final int icon_to_chat_message = 0x7f0e071f;
    public static final int icon_today_fate_accost_normal = 0x7f0e0721;
    public static final int icon_today_fate_accost_select = 0x7f0e0722;
    public static final int icon_today_fate_normal = 0x7f0e0723;
    public static final int icon_today_fate_select = 0x7f0e0724;
    public static final int icon_today_fate_setting = 0x7f0e0725;
    public static final int icon_today_fate_top = 0x7f0e0726;
    public static final int icon_tone = 0x7f0e072b;
    public static final int icon_top_add = 0x7f0e072f;
    public static final int icon_top_camera = 0x7f0e0730;
    public static final int icon_top_close = 0x7f0e0731;
    public static final int icon_top_emoticon = 0x7f0e0732;
    public static final int icon_top_gift = 0x7f0e0733;
    public static final int icon_top_image = 0x7f0e0734;
    public static final int icon_top_lucky_bag = 0x7f0e0735;
    public static final int icon_top_topic = 0x7f0e0738;
    public static final int icon_topic_right = 0x7f0e073c;
    public static final int icon_tv_luck = 0x7f0e0744;
    public static final int icon_update_version_close = 0x7f0e0746;
    public static final int icon_user_auth_tcyhb = 0x7f0e0750;
    public static final int icon_user_datails_medal_bg = 0x7f0e0753;
    public static final int icon_user_details_copy = 0x7f0e0767;
    public static final int icon_userdetail_level_20 = 0x7f0e078e;
    public static final int icon_userdetail_level_bg_20 = 0x7f0e078f;
    public static final int icon_verify_code = 0x7f0e079c;
    public static final int icon_video_call_tag = 0x7f0e079e;
    public static final int icon_video_chat = 0x7f0e079f;
    public static final int icon_video_chat_game = 0x7f0e07a0;
    public static final int icon_video_chat_game_adventure = 0x7f0e07a1;
    public static final int icon_video_chat_game_close = 0x7f0e07a2;
    public static final int icon_video_chat_game_one_more_game_normal = 0x7f0e07a3;
    public static final int icon_video_chat_game_one_more_game_select = 0x7f0e07a4;
    public static final int icon_video_chat_game_paper = 0x7f0e07a5;
    public static final int icon_video_chat_game_pk = 0x7f0e07a6;
    public static final int icon_video_chat_game_punishment_wheel_checked = 0x7f0e07a7;
    public static final int icon_video_chat_game_punishment_wheel_uncheck = 0x7f0e07a8;
    public static final int icon_video_chat_game_rock = 0x7f0e07a9;
    public static final int icon_video_chat_game_scissors = 0x7f0e07aa;
    public static final int icon_video_chat_game_send_gift = 0x7f0e07ab;
    public static final int icon_video_chat_game_title = 0x7f0e07ac;
    public static final int icon_video_chat_game_true_words = 0x7f0e07ad;
    public static final int icon_video_chat_unread_message = 0x7f0e07ae;
    public static final int icon_video_cover_black_screen = 0x7f0e07af;
    public static final int icon_video_dating_finish_ask_bg = 0x7f0e07b1;
    public static final int icon_video_dating_free_tag = 0x7f0e07b2;
    public static final int icon_video_dialog_beauty = 0x7f0e07b4;
    public static final int icon_video_dialog_close = 0x7f0e07b5;
    public static final int icon_video_dialog_close_au = 0x7f0e07b6;
    public static final int icon_video_mute = 0x7f0e07bf;
    public static final int icon_video_mute_normal = 0x7f0e07c0;
    public static final int icon_video_mute_select = 0x7f0e07c1;
    public static final int icon_video_play = 0x7f0e07c2;
    public static final int icon_video_smallcover_bg = 0x7f0e07c3;
    public static final int icon_video_smallcover_center = 0x7f0e07c4;
    public static final int icon_vip_gift_normal = 0x7f0e07ca;
    public static final int icon_vip_gift_select = 0x7f0e07cb;
    public static final int icon_voice = 0x7f0e07ce;
    public static final int icon_voice_cancel = 0x7f0e07d0;
    public static final int icon_voice_done = 0x7f0e07d3;
    public static final int icon_voice_hello_normal = 0x7f0e07d6;
    public static final int icon_voice_hello_select = 0x7f0e07d7;
    /**
     * These are ordered alphabetically: five 0x07d8, four 0x07d9, one 0x07da, seven 0x07db, six
     * 0x07dc, three 0x07dd, two 0x07de. Level one sits in the middle, so level n is not
     * icon_voice_level_one + n - 1.
     */
    public static final int icon_voice_level_five = 0x7f0e07d8;
    public static final int icon_voice_level_four = 0x7f0e07d9;
    public static final int icon_voice_level_one = 0x7f0e07da;
    public static final int icon_voice_level_seven = 0x7f0e07db;
    public static final int icon_voice_level_six = 0x7f0e07dc;
    public static final int icon_voice_level_three = 0x7f0e07dd;
    public static final int icon_voice_level_two = 0x7f0e07de;
    public static final int icon_voice_pause = 0x7f0e07e2;
    public static final int icon_voice_play = 0x7f0e07e3;
    public static final int icon_voice_record_article_voice = 0x7f0e07e7;
    public static final int icon_voice_record_horn = 0x7f0e07e8;
    public static final int icon_voice_reload = 0x7f0e07e9;
    public static final int icon_voice_room_category_at = 0x7f0e07ec;
    public static final int icon_voice_room_category_chat = 0x7f0e07ed;
    public static final int icon_voice_room_category_close_mic = 0x7f0e07ee;
    public static final int icon_voice_room_category_down_auction_mic = 0x7f0e07ef;
    public static final int icon_voice_room_category_down_mic = 0x7f0e07f0;
    public static final int icon_voice_room_category_gift = 0x7f0e07f1;
    public static final int icon_voice_room_category_open_mic = 0x7f0e07f2;
    public static final int icon_voice_room_category_up_auction_mic = 0x7f0e07f3;
    public static final int icon_voice_room_category_up_mic = 0x7f0e07f4;
    public static final int icon_voice_room_lucky_bag_guide = 0x7f0e07fa;
    public static final int icon_voice_start = 0x7f0e080e;
    public static final int icon_voice_status = 0x7f0e080f;
    public static final int icon_voice_stop = 0x7f0e0810;
    public static final int icon_voice_to_short = 0x7f0e0811;
    public static final int icon_lantaren_home = 0x7f0e081f;
    public static final int icon_lantaren_status_frame = 0x7f0e083d;
    public static final int icon_lantaren_status_text = 0x7f0e083e;
    public static final int icon_web_recharge_bg = 0x7f0e0845;
    /**
     * This is set in the static block to 0x7f0e0861, between icon_web_recharge_bg 0x0845 and
     * icon_wedding_tippopu_close 0x087d.
     */
    public static final int icon_wedding_room;
    public static final int icon_wedding_tippopu_close = 0x7f0e087d;
    public static final int icon_weixin_login = 0x7f0e0883;
    public static final int icon_weixin_pay_new = 0x7f0e0884;
    public static final int icon_weixinpay = 0x7f0e0885;
    public static final int icon_ws_warning = 0x7f0e08a0;
    /**
     * "iocn" sorts after every "icon" name, so this entry follows icon_ws_warning at 0x08ba. A
     * search for the icon_ prefix does not find it.
     */
    public static final int iocn_voice_room_status = 0x7f0e08ba;
    public static final int ios_thumb_disable = 0x7f0e08bb;
    public static final int ios_thumb_disable_barrage = 0x7f0e08bc;
    public static final int ios_thumb_disable_top = 0x7f0e08bd;
    public static final int login_checkbox_checked_bg = 0x7f0e08c1;
    public static final int login_checkbox_uncheck_bg = 0x7f0e08c2;
    public static final int main_second_tab_shape_select_bg = 0x7f0e08c3;
    public static final int main_second_tab_shape_unselect_bg = 0x7f0e08c4;
    public static final int net_error = 0x7f0e08c5;
    public static final int percent_wave = 0x7f0e08c6;
    public static final int pop_first_normal = 0x7f0e08c7;
    public static final int pop_first_pressed = 0x7f0e08c8;
    public static final int pop_last_normal = 0x7f0e08c9;
    public static final int pop_last_pressed = 0x7f0e08ca;
    public static final int pop_middle_normal = 0x7f0e08cb;
    public static final int pop_middle_pressed = 0x7f0e08cc;
    public static final int pop_single_normal = 0x7f0e08cd;
    public static final int pop_single_pressed = 0x7f0e08ce;
    public static final int quick_reply_audio_play_audio_tcyhb = 0x7f0e08cf;
    public static final int quick_reply_audio_stop_audio_tcyhb = 0x7f0e08d0;
    /**
     * loading_1 to loading_3 are consecutive, 0x7f0e08d1 to 0x08d3. The next value, 0x08d4, is
     * refresh.
     */
    public static final int ref_head_img_loading_1 = 0x7f0e08d1;
    public static final int ref_head_img_loading_2 = 0x7f0e08d2;
    public static final int ref_head_img_loading_3 = 0x7f0e08d3;
    public static final int refresh = 0x7f0e08d4;
    /**
     * Numeric suffixes sort as strings, so the order runs spinner_0 0x7f0e08d9, spinner_1 0x08da,
     * spinner_10 0x08db, spinner_11 0x08dc, spinner_2 0x08dd, up to spinner_9 0x08e4. spinner_0 +
     * n gives spinner_n only for n = 0 and 1; spinner_0 + 2 is spinner_10. Build any frame
     * sequence from the fields by name.
     */
    public static final int spinner_0 = 0x7f0e08d9;
    public static final int spinner_1 = 0x7f0e08da;
    public static final int spinner_10 = 0x7f0e08db;
    public static final int spinner_11 = 0x7f0e08dc;
    public static final int spinner_2 = 0x7f0e08dd;
    public static final int spinner_3 = 0x7f0e08de;
    public static final int spinner_4 = 0x7f0e08df;
    public static final int spinner_5 = 0x7f0e08e0;
    public static final int spinner_6 = 0x7f0e08e1;
    public static final int spinner_7 = 0x7f0e08e2;
    public static final int spinner_8 = 0x7f0e08e3;
    public static final int spinner_9 = 0x7f0e08e4;
    public static final int title_bg_black = 0x7f0e08e6;
    public static final int top_message_view_bg = 0x7f0e08e7;

    static {
        // These fields get their values in this static initializer, not in their declarations, so
        // they are not compile-time constants. A caller reads each one at run time, which first
        // runs this block, instead of having the number copied into its own code. They also cannot
        // be case labels in a switch or annotation values, because both of those need constant
        // expressions. Every number assigned here still lies between the numbers of its
        // alphabetical neighbours above.
        bg_chat_audio_left_banner_kiwi = 0x7f0e001c;
        bg_chat_intimacy_five_kiwi = 0x7f0e0024;
        bg_chat_intimacy_four_kiwi = 0x7f0e0026;
        bg_chat_intimacy_one_kiwi = 0x7f0e0028;
        bg_chat_intimacy_six_kiwi = 0x7f0e002a;
        bg_chat_intimacy_three_kiwi = 0x7f0e002c;
        bg_chat_intimacy_two_kiwi = 0x7f0e002e;
        bg_chat_red_packet_left_normal = 0x7f0e003b;
        bg_chat_red_packet_left_select = 0x7f0e003c;
        bg_chat_red_packet_right_normal = 0x7f0e003d;
        bg_chat_red_packet_right_select = 0x7f0e003e;
        bg_chat_video_left_banner_kiwi = 0x7f0e0043;
        bg_flash_image_normal = 0x7f0e006e;
        bg_flash_image_select = 0x7f0e006f;
        bg_msg_propose = 0x7f0e00a2;
        icon_activitynotify_avatar = 0x7f0e0165;
        icon_back_black = 0x7f0e01b9;
        icon_chat_baidu_loaction = 0x7f0e01eb;
        icon_chat_msg_wedding_share = 0x7f0e0212;
        icon_chat_wedding_share_bg = 0x7f0e0227;
        icon_data_card_upload_album = 0x7f0e0262;
        icon_data_card_voice = 0x7f0e0263;
        icon_default_avatar = 0x7f0e0266;
        icon_dialog_status_lock = 0x7f0e027c;
        icon_extension_redpacket = 0x7f0e0310;
        icon_feed_live_status = 0x7f0e0359;
        icon_flash_image_empty = 0x7f0e038d;
        icon_flash_image_select = 0x7f0e038e;
        icon_flash_image_unselect = 0x7f0e038f;
        icon_game_msg_dice_1 = 0x7f0e03ab;
        icon_game_msg_dice_2 = 0x7f0e03ac;
        icon_game_msg_dice_3 = 0x7f0e03ad;
        icon_game_msg_dice_4 = 0x7f0e03ae;
        icon_game_msg_dice_5 = 0x7f0e03af;
        icon_game_msg_dice_6 = 0x7f0e03b0;
        icon_game_msg_finger_1 = 0x7f0e03b1;
        icon_game_msg_finger_2 = 0x7f0e03b2;
        icon_game_msg_finger_3 = 0x7f0e03b3;
        icon_gift_default = 0x7f0e03bd;
        icon_guard = 0x7f0e03e5;
        icon_guard_other = 0x7f0e03ef;
        icon_guide_video_call = 0x7f0e0402;
        icon_invite_guard = 0x7f0e0435;
        icon_love_flower = 0x7f0e050c;
        icon_mini_game = 0x7f0e0555;
        icon_quote_audio = 0x7f0e061b;
        icon_quote_location = 0x7f0e061c;
        icon_summon_invite = 0x7f0e06e0;
        icon_wedding_room = 0x7f0e0861;
    }

    /**
     * The private constructor, together with final, means no instance or subclass of this class
     * can exist. Fields are read only through the class name.
     */
    private R$mipmap() {
    }
}
