package t.c.y.h.b.main;

public final class R$mipmap {
  /**
   * Worked split of the layout: 0x7f0f0000 is package 0x7f, type 0x0f, entry 0x0000. Likewise
   * 0x7f0f0003 below is entry 3 of the same package and type.
   */
  public static final int anim_bulingbuling = 0x7f0f0000;
  public static final int anim_bulingbuling_star = 0x7f0f0001;
  public static final int anim_bulingbuling_wa_wa = 0x7f0f0002;
  public static final int audio_play_placeholder = 0x7f0f0003;
  public static final int bg_active_status_blue = 0x7f0f0004;
  public static final int bg_active_status_orange = 0x7f0f0005;
  public static final int bg_active_status_red = 0x7f0f0006;
  /**
   * Entry indexes are not dense: 0x7f0f0006 above is followed here by 0x7f0f0008. Nothing in this
   * class relies on them being dense. A new constant takes its number from the resource table, not
   * from the next free value in this list.
   */
  public static final int bg_add_common_word_dialog = 0x7f0f0008;
  public static final int bg_aduio_speed_dating_tcyhb = 0x7f0f000a;
  public static final int bg_air_drop = 0x7f0f000b;
  public static final int bg_airdrop_gift = 0x7f0f000c;
  /**
   * The three ranks alternate empty and normal, so each state steps by 2 per rank. empty is
   * 0x7f0f000b + 2n and normal is one above it. For example, no3_empty is 0x7f0f000b + 6 =
   * 0x7f0f0011, and no3_normal is 0x7f0f0012.
   */
  public static final int bg_auction_pay_no1_empty = 0x7f0f000d;
  public static final int bg_auction_pay_no1_normal = 0x7f0f000e;
  public static final int bg_auction_pay_no2_empty = 0x7f0f000f;
  public static final int bg_auction_pay_no2_normal = 0x7f0f0010;
  public static final int bg_auction_pay_no3_empty = 0x7f0f0011;
  public static final int bg_auction_pay_no3_normal = 0x7f0f0012;
  public static final int bg_auction_price_gift = 0x7f0f0013;
  public static final int bg_beauty_tip = 0x7f0f0014;
  public static final int bg_blacklist_empty_kiwi = 0x7f0f0015;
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
  public static final int bg_chatlist_encounter = 0x7f0f0049;
  public static final int bg_chatlist_online_matching = 0x7f0f004a;
  public static final int bg_chatlist_top_tips = 0x7f0f004b;
  public static final int bg_conversation_goto_beauty = 0x7f0f004c;
  public static final int bg_create_lantaren_auction = 0x7f0f004d;
  public static final int bg_create_lantaren_birthday = 0x7f0f004e;
  public static final int bg_create_lantaren_normal = 0x7f0f004f;
  public static final int bg_dialog_wedding = 0x7f0f0050;
  public static final int bg_dynamic_tab = 0x7f0f0051;
  public static final int bg_easter_egg_gift_banner = 0x7f0f0052;
  public static final int bg_exit = 0x7f0f0055;
  public static final int bg_exit_dialog_avatar = 0x7f0f0056;
  public static final int bg_exit_no_msg = 0x7f0f0057;
  public static final int bg_exit_prompt = 0x7f0f0058;
  public static final int bg_family_black_confirm = 0x7f0f0059;
  public static final int bg_family_description = 0x7f0f005a;
  public static final int bg_family_detail = 0x7f0f005b;
  public static final int bg_family_honour = 0x7f0f005c;
  public static final int bg_family_level = 0x7f0f005d;
  public static final int bg_family_list_001 = 0x7f0f005e;
  public static final int bg_family_list_recommend = 0x7f0f005f;
  public static final int bg_family_order_type = 0x7f0f0060;
  public static final int bg_family_share_left = 0x7f0f0063;
  public static final int bg_family_share_right = 0x7f0f0064;
  public static final int bg_family_tourist_task = 0x7f0f0065;
  public static final int bg_family_lantaren_view = 0x7f0f0066;
  public static final int bg_fans_empty_kiwi = 0x7f0f0068;
  public static final int bg_fans_empty_tcyhb = 0x7f0f0069;
  public static final int bg_feed_voice_room_bg = 0x7f0f006a;
  public static final int bg_feed_wedding_list_select = 0x7f0f006b;
  public static final int bg_finish_unread = 0x7f0f006c;
  public static final int bg_first_buy_button = 0x7f0f006d;
  /**
   * Indexes 1 to 5 are contiguous, so bg_gift_combox_n is 0x7f0f006f + n. For example, 3 gives
   * 0x7f0f0072. The spacing holds only while the list stays as shown.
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
  public static final int bg_goto_auction = 0x7f0f007c;
  public static final int bg_grab_ball = 0x7f0f007d;
  public static final int bg_group_chat_patty_tcyhb = 0x7f0f007e;
  public static final int bg_group_mask_kiwi = 0x7f0f007f;
  public static final int bg_guard_setting = 0x7f0f0080;
  public static final int bg_headline = 0x7f0f0082;
  public static final int bg_home_tab_top = 0x7f0f0083;
  public static final int bg_homepage_top = 0x7f0f0084;
  public static final int bg_icon_create_lantaren_auction = 0x7f0f0085;
  public static final int bg_icon_create_lantaren_birthday = 0x7f0f0086;
  public static final int bg_icon_create_lantaren_normal = 0x7f0f0087;
  public static final int bg_improve_information = 0x7f0f0088;
  public static final int bg_item_first_product = 0x7f0f0089;
  public static final int bg_join_family_limit = 0x7f0f008a;
  public static final int bg_key_word_gift_content_game = 0x7f0f008b;
  public static final int bg_keyword_gift_content = 0x7f0f008c;
  public static final int bg_launcher = 0x7f0f008d;
  public static final int bg_level_up_dialog = 0x7f0f008e;
  public static final int bg_live = 0x7f0f008f;
  public static final int bg_live_upgrade_dialog = 0x7f0f0091;
  public static final int bg_login = 0x7f0f0092;
  public static final int bg_love_certificate = 0x7f0f0095;
  public static final int bg_lucky_bag_king_select = 0x7f0f0096;
  public static final int bg_lucky_bag_popup = 0x7f0f0097;
  public static final int bg_main_homepage_top = 0x7f0f0098;
  public static final int bg_mantle_system_all = 0x7f0f0099;
  public static final int bg_medal_upgrade_dialog = 0x7f0f009a;
  public static final int bg_mini_game_fast = 0x7f0f009b;
  public static final int bg_mini_game_fast_option = 0x7f0f009c;
  public static final int bg_mini_game_gift = 0x7f0f009d;
  public static final int bg_mini_game_item_gift = 0x7f0f009e;
  public static final int bg_mini_game_result_vs_num = 0x7f0f009f;
  public static final int bg_model_full_screen = 0x7f0f00a0;
  public static final int bg_money_making_tips_guide = 0x7f0f00a1;
  public static final int bg_mywedding = 0x7f0f00a6;
  public static final int bg_mywedding_apply = 0x7f0f00a7;
  public static final int bg_new_first_recharge = 0x7f0f00a8;
  public static final int bg_new_recharge_confirm_top = 0x7f0f00a9;
  /**
   * The suffixes are number words sorted as text: default, eight, five, four, seven, six. IDs rise
   * in that order, not numeric order, so "five" (0x7f0f00ac) sits below "four" (0x7f0f00ad). Map a
   * level to its field by name, not by an offset from a base.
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
  public static final int bg_p2p_video_tcyhb = 0x7f0f00b8;
  public static final int bg_passion_boom = 0x7f0f00b9;
  public static final int bg_passion_tip = 0x7f0f00ba;
  public static final int bg_passion_tip_women = 0x7f0f00bb;
  public static final int bg_perfect_info = 0x7f0f00bc;
  public static final int bg_pk_rank = 0x7f0f00bf;
  public static final int bg_preview_top = 0x7f0f00c0;
  public static final int bg_punishment_time = 0x7f0f00c2;
  public static final int bg_rab_ball = 0x7f0f00c3;
  public static final int bg_real_person_auth_benifit = 0x7f0f00c8;
  public static final int bg_real_person_auth_popup = 0x7f0f00c9;
  public static final int bg_recreation_top = 0x7f0f00cb;
  /**
   * The number-word suffixes sort as text: eight 0x7f0f00cc, five 0x7f0f00cd, four 0x7f0f00ce,
   * seven 0x7f0f00cf, six 0x7f0f00d0. An offset computed from "four" therefore lands on the wrong
   * image.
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
  public static final int bg_sliding_activity = 0x7f0f00d6;
  public static final int bg_sliding_activity_tag = 0x7f0f00d7;
  public static final int bg_speed_dating_guide = 0x7f0f00d9;
  public static final int bg_station_cover_kiwi = 0x7f0f00dd;
  public static final int bg_station_gift = 0x7f0f00de;
  public static final int bg_station_recommend_hot = 0x7f0f00df;
  public static final int bg_station_recommend_hot_eight = 0x7f0f00e0;
  public static final int bg_task_reward = 0x7f0f00e3;
  public static final int bg_throw_ball = 0x7f0f00e4;
  public static final int bg_tip_top = 0x7f0f00e5;
  public static final int bg_today_fate = 0x7f0f00e6;
  public static final int bg_top_title = 0x7f0f00e7;
  public static final int bg_top_users = 0x7f0f00e8;
  public static final int bg_topic_group_top = 0x7f0f00ea;
  public static final int bg_topic_square = 0x7f0f00eb;
  public static final int bg_update_version_head = 0x7f0f00ed;
  /**
   * Eight number-word suffixes in text order run from eight 0x7f0f00ee to two 0x7f0f00f5. As a
   * result, "one" is 0x7f0f00f1 and "two" is 0x7f0f00f5, four apart. Category n cannot be reached
   * as one + (n - 1).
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
  public static final int bg_video_goddess_top_kiwi = 0x7f0f00fe;
  public static final int bg_video_speed_dating_tcyhb = 0x7f0f00ff;
  public static final int bg_vip_online_notice_eight = 0x7f0f0100;
  public static final int bg_vip_online_notice_seven = 0x7f0f0101;
  public static final int bg_voice_close_top = 0x7f0f0102;
  public static final int bg_voice_rank_charm = 0x7f0f0103;
  public static final int bg_voice_rank_fortune = 0x7f0f0104;
  public static final int bg_voice_rank_online = 0x7f0f0105;
  public static final int bg_voice_record_container_purple = 0x7f0f0106;
  public static final int bg_voice_record_container_red = 0x7f0f0107;
  public static final int bg_voice_record_horn_select = 0x7f0f0108;
  public static final int bg_voice_record_horn_unselect = 0x7f0f0109;
  public static final int bg_lantaren = 0x7f0f010a;
  public static final int bg_lantaren_fold = 0x7f0f010b;
  public static final int bg_lantaren_unfold = 0x7f0f010c;
  public static final int bg_lantaren_view = 0x7f0f010d;
  public static final int bg_wedding_apply_empty = 0x7f0f010e;
  public static final int bg_wedding_change = 0x7f0f010f;
  public static final int bg_wedding_delete = 0x7f0f0110;
  public static final int bg_wedding_gift = 0x7f0f0111;
  public static final int bg_wedding_invite = 0x7f0f0112;
  public static final int bg_wedding_list_select = 0x7f0f0115;
  public static final int bg_wedding_list_top = 0x7f0f0116;
  public static final int bg_wedding_list_unselect = 0x7f0f0117;
  public static final int bg_wedding_progress_container = 0x7f0f0118;
  public static final int bg_wedding_rebook_select = 0x7f0f0119;
  public static final int bg_wedding_reservation_success = 0x7f0f011a;
  public static final int bg_wedding_room = 0x7f0f011b;
  public static final int bg_wedding_room_default_progress = 0x7f0f011c;
  public static final int bg_wedding_room_mask = 0x7f0f011d;
  public static final int bg_wedding_room_solid = 0x7f0f011e;
  public static final int bg_wedding_tab_select = 0x7f0f011f;
  public static final int bg_wedding_tab_unselect = 0x7f0f0120;
  public static final int bg_welcome_to_wedding = 0x7f0f0121;
  public static final int bg_wish = 0x7f0f0122;
  public static final int bg_wish_banner = 0x7f0f0123;
  public static final int bg_yuanfen_night_chat_tcwl = 0x7f0f0124;
  public static final int clear = 0x7f0f012d;
  public static final int clear_no_border = 0x7f0f012e;
  public static final int close_icon_white = 0x7f0f012f;
  public static final int dynamic_play_audio = 0x7f0f0130;
  public static final int dynamic_stop_audio = 0x7f0f0132;
  public static final int emperor_2 = 0x7f0f0133;
  public static final int finish_video_guide_avatar_bg = 0x7f0f0134;
  public static final int finish_video_guide_bg = 0x7f0f0135;
  public static final int guide_dynamic_video_scroll = 0x7f0f0138;
  /**
   * heart0 to heart5 are contiguous, so heartN is 0x7f0f013b + N. For example, heart5 is
   * 0x7f0f0140.
   */
  public static final int heart0 = 0x7f0f013b;
  public static final int heart1 = 0x7f0f013c;
  public static final int heart2 = 0x7f0f013d;
  public static final int heart3 = 0x7f0f013e;
  public static final int heart4 = 0x7f0f013f;
  public static final int heart5 = 0x7f0f0140;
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
  public static final int icon_add_album_big = 0x7f0f016a;
  public static final int icon_add_audio = 0x7f0f016b;
  public static final int icon_add_remark_close = 0x7f0f016c;
  public static final int icon_add_topic = 0x7f0f016d;
  public static final int icon_aduio_speed_dating_tcwl = 0x7f0f016f;
  public static final int icon_agreement_select = 0x7f0f0170;
  public static final int icon_agreement_unselect = 0x7f0f0172;
  public static final int icon_air_drop = 0x7f0f0173;
  public static final int icon_air_drop_help = 0x7f0f0174;
  public static final int icon_airdop_top_to_center = 0x7f0f0175;
  public static final int icon_airdrop_boom = 0x7f0f0176;
  public static final int icon_airdrop_gift_bg = 0x7f0f0177;
  public static final int icon_airdrop_gift_close = 0x7f0f0178;
  public static final int icon_airdrop_gift_go_left = 0x7f0f0179;
  public static final int icon_airdrop_gift_go_right = 0x7f0f017a;
  public static final int icon_airdrop_guide = 0x7f0f017b;
  public static final int icon_airdrop_pb = 0x7f0f017c;
  public static final int icon_airdrop_pb_bg = 0x7f0f017d;
  public static final int icon_airdrop_unboom = 0x7f0f017e;
  public static final int icon_airdrop_user_empty = 0x7f0f017f;
  public static final int icon_airdrop_view_pb_bg = 0x7f0f0180;
  public static final int icon_ali_pay_new = 0x7f0f0181;
  public static final int icon_alipay = 0x7f0f0182;
  public static final int icon_announcement_vdc = 0x7f0f0183;
  public static final int icon_apply = 0x7f0f0185;
  public static final int icon_auction_apply_normal = 0x7f0f0187;
  public static final int icon_auction_apply_select = 0x7f0f0188;
  public static final int icon_auction_current_pay = 0x7f0f0189;
  public static final int icon_auction_pay_title = 0x7f0f018a;
  public static final int icon_auction_price_gift = 0x7f0f018b;
  public static final int icon_auction_question = 0x7f0f018c;
  public static final int icon_auction_result_success = 0x7f0f018d;
  public static final int icon_audio_choose_list_delete = 0x7f0f0194;
  public static final int icon_audio_choose_list_select = 0x7f0f0195;
  public static final int icon_audio_choose_list_unselect = 0x7f0f0196;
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
  public static final int icon_audio_speed_dating_tcwl = 0x7f0f01a8;
  public static final int icon_audio_type = 0x7f0f01a9;
  public static final int icon_aution_history_empy = 0x7f0f01b1;
  /**
   * Each position has a plain and a _man entry next to each other, and the positions sort as one,
   * three, two. one is 0x7f0f01b2 and its _man twin 0x7f0f01b3, while "two" (0x7f0f01b6) comes
   * after "three" (0x7f0f01b4).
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
  public static final int icon_beauty_live_prepare_kiwi = 0x7f0f01c1;
  public static final int icon_birthday_cake = 0x7f0f01c3;
  public static final int icon_birthday_dialog_close = 0x7f0f01c4;
  public static final int icon_birthday_happy = 0x7f0f01c5;
  public static final int icon_bottom_pk_inviting = 0x7f0f01c7;
  public static final int icon_bottom_pk_nomal = 0x7f0f01c8;
  public static final int icon_bottom_pk_select = 0x7f0f01c9;
  public static final int icon_bouquet_frame = 0x7f0f01ca;
  public static final int icon_boy = 0x7f0f01cb;
  public static final int icon_boy_blue = 0x7f0f01cc;
  public static final int icon_brightness = 0x7f0f01cd;
  public static final int icon_bronze_medal_bg = 0x7f0f01ce;
  public static final int icon_bulingbuling = 0x7f0f01cf;
  /**
   * icon_cake_1 to icon_cake_5 are contiguous, so icon_cake_n is 0x7f0f01cf + n. For example, 5
   * gives 0x7f0f01d4.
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
  public static final int icon_change_batch_kiwi = 0x7f0f01e5;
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
  public static final int icon_chat_list_auth = 0x7f0f020e;
  public static final int icon_chat_list_right = 0x7f0f0210;
  public static final int icon_chat_location_back = 0x7f0f0211;
  public static final int icon_chat_open_location_cancel = 0x7f0f0213;
  public static final int icon_chat_red_packet_received = 0x7f0f0214;
  public static final int icon_chat_red_packet_unreceived = 0x7f0f0215;
  public static final int icon_chat_ring = 0x7f0f0216;
  public static final int icon_chat_room_num = 0x7f0f0217;
  public static final int icon_chat_topic = 0x7f0f0220;
  public static final int icon_chat_white_back = 0x7f0f0228;
  public static final int icon_chatinput_send_redpacket = 0x7f0f0229;
  public static final int icon_chatlist_heart = 0x7f0f022a;
  public static final int icon_chatlist_wholook_heart = 0x7f0f022b;
  public static final int icon_chatroom_empty = 0x7f0f022c;
  public static final int icon_circle_avatar_default = 0x7f0f022e;
  public static final int icon_close_add_remark_clear = 0x7f0f0231;
  public static final int icon_close_add_remark_dialog_bottom = 0x7f0f0232;
  public static final int icon_close_add_remark_dialog_top = 0x7f0f0233;
  public static final int icon_close_circle = 0x7f0f0235;
  public static final int icon_close_family_task_guide = 0x7f0f0236;
  public static final int icon_close_gray = 0x7f0f0237;
  public static final int icon_close_guide = 0x7f0f0238;
  public static final int icon_close_newbie_task = 0x7f0f023a;
  public static final int icon_close_redpacket = 0x7f0f023b;
  public static final int icon_close_telrinex = 0x7f0f023c;
  public static final int icon_close_voice_room = 0x7f0f023d;
  public static final int icon_close_wedding_room = 0x7f0f023e;
  public static final int icon_close_white_kiwi = 0x7f0f023f;
  public static final int icon_connect_off_mic = 0x7f0f0247;
  public static final int icon_contact_person = 0x7f0f0248;
  public static final int icon_content_play_cover = 0x7f0f024a;
  public static final int icon_content_play_cover_kiwi = 0x7f0f024b;
  public static final int icon_contrast = 0x7f0f024c;
  public static final int icon_contribution_tag = 0x7f0f024d;
  public static final int icon_copy_family_id = 0x7f0f024e;
  public static final int icon_cps_ad_banner_close = 0x7f0f0251;
  public static final int icon_cps_ad_popu_adtag = 0x7f0f0252;
  public static final int icon_cps_ad_popu_angle = 0x7f0f0253;
  public static final int icon_create_chat_room = 0x7f0f0254;
  public static final int icon_create_family = 0x7f0f0256;
  public static final int icon_create_voice_room_bg = 0x7f0f0257;
  public static final int icon_create_voice_room_normal = 0x7f0f0258;
  public static final int icon_create_voice_room_select = 0x7f0f0259;
  public static final int icon_cwei = 0x7f0f025a;
  public static final int icon_dear_friend_intimacy_cyt = 0x7f0f0264;
  public static final int icon_default_avatar = 0x7f0f0266;
  public static final int icon_default_avatar_woman = 0x7f0f0267;
  public static final int icon_default_gift = 0x7f0f0268;
  public static final int icon_default_gift_airdrop = 0x7f0f0269;
  public static final int icon_default_top_user_avatar = 0x7f0f026a;
  public static final int icon_default_video_red_packet = 0x7f0f026b;
  public static final int icon_delete_dynamic = 0x7f0f026d;
  public static final int icon_delete_image = 0x7f0f026f;
  public static final int icon_designation_normal = 0x7f0f0270;
  public static final int icon_designation_select = 0x7f0f0271;
  public static final int icon_dialog_blance_close = 0x7f0f0273;
  public static final int icon_dialog_bottom_close = 0x7f0f0274;
  public static final int icon_dialog_bottom_close_permission = 0x7f0f0275;
  public static final int icon_dialog_close = 0x7f0f0276;
  public static final int icon_dialog_close_x = 0x7f0f0277;
  public static final int icon_dialog_diamond = 0x7f0f0278;
  public static final int icon_dialog_exit_live_kiwi = 0x7f0f0279;
  public static final int icon_dialog_loading_img = 0x7f0f027a;
  public static final int icon_dialog_narrow = 0x7f0f027b;
  public static final int icon_dialog_status_lock = 0x7f0f027c;
  public static final int icon_dialog_throwball = 0x7f0f027d;
  public static final int icon_dialog_today_fate_close = 0x7f0f027e;
  public static final int icon_dialog_upload_avatar = 0x7f0f027f;
  public static final int icon_dialog_upload_avatar_man = 0x7f0f0280;
  public static final int icon_dialog_video_chat_tips = 0x7f0f0281;
  public static final int icon_dialog_video_fuzzy = 0x7f0f0282;
  public static final int icon_dialog_wedding_close = 0x7f0f0283;
  public static final int icon_diamond_give_bg = 0x7f0f0284;
  public static final int icon_diamond_single_gift_send = 0x7f0f0285;
  public static final int icon_diamonds = 0x7f0f0286;
  public static final int icon_diamonds_alpha = 0x7f0f0287;
  public static final int icon_diamonds_alpha_white = 0x7f0f0288;
  public static final int icon_diamonds_p = 0x7f0f0289;
  public static final int icon_dice = 0x7f0f028a;
  /**
   * Declared blank and assigned in the static block at the end of the class, so this field is not
   * a compile-time constant. It cannot be a switch case label or an annotation element value.
   * Callers read it at run time, and that first read triggers class initialization. The Java
   * language requires it to be assigned exactly once there: dropping the assignment or adding a
   * second one is a compile error.
   */
  public static final int icon_discovery_normal;
  /**
   * Blank like its partner above, with the same limits on switch labels and annotation values. Its
   * ID, 0x7f0f028d, is two above the partner's 0x7f0f028b, so "select = normal + 1" does not hold
   * for this pair.
   */
  public static final int icon_discovery_select;
  public static final int icon_dkplayer_pause_hy = 0x7f0f028f;
  public static final int icon_do_not_have_person = 0x7f0f0291;
  public static final int icon_dont_disturb = 0x7f0f0292;
  public static final int icon_dynamic_ablum_delete_tcyhb = 0x7f0f0297;
  public static final int icon_dynamic_audio_tcwl = 0x7f0f0299;
  public static final int icon_dynamic_auth = 0x7f0f029a;
  public static final int icon_dynamic_back = 0x7f0f029c;
  public static final int icon_dynamic_birthday = 0x7f0f029d;
  public static final int icon_dynamic_boy = 0x7f0f029e;
  public static final int icon_dynamic_camera_tcyhb = 0x7f0f02a1;
  public static final int icon_dynamic_comment = 0x7f0f02a2;
  public static final int icon_dynamic_comment_tip_close = 0x7f0f02a4;
  public static final int icon_dynamic_delete_tcyhb = 0x7f0f02a7;
  public static final int icon_dynamic_detail_more = 0x7f0f02a9;
  public static final int icon_dynamic_ding_tcyhb = 0x7f0f02ab;
  public static final int icon_dynamic_empty_kiwi = 0x7f0f02ad;
  public static final int icon_dynamic_empty_tcyhb = 0x7f0f02af;
  public static final int icon_dynamic_girl = 0x7f0f02b0;
  public static final int icon_dynamic_issue_tcwl = 0x7f0f02b3;
  public static final int icon_dynamic_like = 0x7f0f02b4;
  public static final int icon_dynamic_location_close = 0x7f0f02b6;
  public static final int icon_dynamic_more = 0x7f0f02b7;
  public static final int icon_dynamic_notice_empty_tcyhb = 0x7f0f02b9;
  public static final int icon_dynamic_official = 0x7f0f02ba;
  public static final int icon_dynamic_private_chat = 0x7f0f02bc;
  public static final int icon_dynamic_problem = 0x7f0f02bd;
  public static final int icon_dynamic_topmenu_select_heart = 0x7f0f02be;
  public static final int icon_dynamic_topmenu_unselect_heart = 0x7f0f02bf;
  public static final int icon_dynamic_unlike = 0x7f0f02c0;
  public static final int icon_dynamic_unlike_preview = 0x7f0f02c2;
  public static final int icon_dynamic_video_add = 0x7f0f02c3;
  public static final int icon_dynamic_video_auth_share = 0x7f0f02c4;
  public static final int icon_dynamic_video_chat_up = 0x7f0f02c5;
  public static final int icon_dynamic_video_comment_colse = 0x7f0f02c6;
  public static final int icon_dynamic_video_comments = 0x7f0f02c7;
  public static final int icon_dynamic_video_follow = 0x7f0f02c8;
  public static final int icon_dynamic_video_like = 0x7f0f02ca;
  public static final int icon_dynamic_video_liveing = 0x7f0f02cb;
  public static final int icon_dynamic_video_more = 0x7f0f02cc;
  public static final int icon_dynamic_video_play_tcyhb = 0x7f0f02d1;
  public static final int icon_dynamic_video_praise = 0x7f0f02d2;
  public static final int icon_dynamic_video_privater_chat = 0x7f0f02d3;
  public static final int icon_dynamic_video_red_packet = 0x7f0f02d4;
  public static final int icon_dynamic_video_repo = 0x7f0f02d5;
  public static final int icon_dynamic_video_share = 0x7f0f02d6;
  public static final int icon_dynamic_watch_diamond = 0x7f0f02d7;
  public static final int icon_dynamic_watch_tcyhb = 0x7f0f02d9;
  public static final int icon_edit = 0x7f0f02da;
  public static final int icon_effects = 0x7f0f02e6;
  public static final int icon_effects_vdc = 0x7f0f02e7;
  public static final int icon_effects_weeding_room = 0x7f0f02e8;
  public static final int icon_em_dynamic = 0x7f0f02e9;
  public static final int icon_emoticon_delete = 0x7f0f02ea;
  public static final int icon_empty_dynamic_comment_kiwi = 0x7f0f02eb;
  public static final int icon_empty_dynamic_comment_tcyhb = 0x7f0f02ed;
  public static final int icon_empty_dynamic_like_tcyhb = 0x7f0f02ee;
  public static final int icon_empty_host = 0x7f0f02ef;
  public static final int icon_energy_empty_kiwi = 0x7f0f02f3;
  public static final int icon_enter_immersion_guide_arrow = 0x7f0f02f4;
  public static final int icon_enter_immersion_guide_finger = 0x7f0f02f5;
  public static final int icon_enter_immersion_guide_text = 0x7f0f02f6;
  public static final int icon_examine_count_right = 0x7f0f0300;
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
  public static final int icon_fail_contribution_avatar = 0x7f0f0312;
  public static final int icon_fail_tip_voice_low = 0x7f0f0313;
  public static final int icon_fail_tip_warning = 0x7f0f0314;
  public static final int icon_family_active = 0x7f0f0315;
  public static final int icon_family_apply_add = 0x7f0f0316;
  public static final int icon_family_apply_new = 0x7f0f0317;
  public static final int icon_family_card_auth = 0x7f0f0318;
  public static final int icon_family_card_location = 0x7f0f0319;
  public static final int icon_family_card_right = 0x7f0f031a;
  public static final int icon_family_chat_default = 0x7f0f031b;
  public static final int icon_family_chat_home = 0x7f0f031c;
  public static final int icon_family_checked = 0x7f0f031d;
  public static final int icon_family_create_voice = 0x7f0f031e;
  public static final int icon_family_daily_bonus_false = 0x7f0f031f;
  public static final int icon_family_daily_bonus_true = 0x7f0f0320;
  public static final int icon_family_detail_back = 0x7f0f0321;
  public static final int icon_family_detail_description = 0x7f0f0322;
  public static final int icon_family_detail_more = 0x7f0f0323;
  public static final int icon_family_details_voice_room_status = 0x7f0f0324;
  public static final int icon_family_doubt = 0x7f0f0325;
  public static final int icon_family_enter = 0x7f0f0326;
  public static final int icon_family_enter_chat = 0x7f0f0327;
  public static final int icon_family_group_sign = 0x7f0f0328;
  public static final int icon_family_honour_tag = 0x7f0f0329;
  public static final int icon_family_ignore = 0x7f0f032a;
  public static final int icon_family_invitation_bg = 0x7f0f032b;
  public static final int icon_family_invite = 0x7f0f032c;
  public static final int icon_family_invite_new = 0x7f0f032d;
  public static final int icon_family_item_right = 0x7f0f032e;
  public static final int icon_family_level_guide = 0x7f0f032f;
  public static final int icon_family_list_empty = 0x7f0f0330;
  public static final int icon_family_man_tag = 0x7f0f0331;
  public static final int icon_family_memer_num = 0x7f0f0332;
  public static final int icon_family_pk = 0x7f0f0333;
  public static final int icon_family_pk_guide = 0x7f0f0334;
  public static final int icon_family_reward_diamond = 0x7f0f033a;
  public static final int icon_family_sign = 0x7f0f033b;
  public static final int icon_family_tab_tag_hot = 0x7f0f033c;
  public static final int icon_family_task_des = 0x7f0f033d;
  public static final int icon_family_task_guide = 0x7f0f033e;
  public static final int icon_family_task_guide_close = 0x7f0f033f;
  public static final int icon_family_treasure_guide = 0x7f0f0340;
  public static final int icon_family_unchecked = 0x7f0f0341;
  public static final int icon_family_update_edit = 0x7f0f0342;
  public static final int icon_family_update_window_bg = 0x7f0f0343;
  public static final int icon_family_upgrade_title = 0x7f0f0344;
  public static final int icon_family_voice_room = 0x7f0f0345;
  public static final int icon_family_lantaren_mic_close = 0x7f0f0346;
  public static final int icon_family_lantaren_mic_open = 0x7f0f0347;
  public static final int icon_family_lantaren_seat = 0x7f0f0348;
  public static final int icon_family_lantaren_seat_heart = 0x7f0f0349;
  public static final int icon_family_lantaren_setting = 0x7f0f034a;
  public static final int icon_family_lantaren_speaker_close = 0x7f0f034b;
  public static final int icon_family_lantaren_speaker_open = 0x7f0f034c;
  public static final int icon_family_woman_tag = 0x7f0f034d;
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
  public static final int icon_feed_sync_quotation = 0x7f0f035e;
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
  public static final int icon_filtrate = 0x7f0f037b;
  public static final int icon_filtrate_close = 0x7f0f037c;
  public static final int icon_finish_ask_bg = 0x7f0f037d;
  public static final int icon_finish_avatar_bg = 0x7f0f037e;
  public static final int icon_finish_title = 0x7f0f037f;
  public static final int icon_finish_unread = 0x7f0f0380;
  public static final int icon_finish_voice_room_empty = 0x7f0f0381;
  public static final int icon_first_recharge = 0x7f0f0382;
  public static final int icon_first_recharge_close = 0x7f0f0383;
  public static final int icon_first_recharge_guide_kiwi = 0x7f0f0384;
  public static final int icon_first_recharge_top = 0x7f0f0385;
  public static final int icon_firstrecharge_alipay = 0x7f0f0386;
  public static final int icon_firstrecharge_btn_center = 0x7f0f0387;
  public static final int icon_firstrecharge_btn_left = 0x7f0f0388;
  public static final int icon_firstrecharge_btn_right = 0x7f0f0389;
  public static final int icon_firstrecharge_btn_select = 0x7f0f038a;
  public static final int icon_firstrecharge_wechatpay = 0x7f0f038b;
  public static final int icon_float_audio = 0x7f0f0390;
  public static final int icon_follow = 0x7f0f0391;
  public static final int icon_follow_live_empty = 0x7f0f0392;
  public static final int icon_fortune_default_content = 0x7f0f0394;
  public static final int icon_fortune_group_box = 0x7f0f0395;
  /**
   * Levels 01 to 10 are contiguous, so icon_fortune_lv_bg_NN is 0x7f0f0395 + NN. For example, 10
   * gives 0x7f0f039f. The zero padding keeps text order equal to numeric order here.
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
   * The foreground series starts one above the background series, so icon_fortune_lv_fg_NN is
   * 0x7f0f039f + NN. For example, 01 gives 0x7f0f03a0 and 10 gives 0x7f0f03a9. Each fg is exactly
   * 10 above the bg of the same level.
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
  public static final int icon_full_play_back_tcyhb = 0x7f0f03aa;
  /**
   * Faces 1 to 6 are contiguous, so icon_game_msg_dice_n is 0x7f0f03aa + n. For example, a roll of
   * 6 gives 0x7f0f03b0. A value outside 1 to 6 computed this way names a different image, not an
   * error.
   */
  public static final int icon_game_msg_dice_1 = 0x7f0f03ab;
  public static final int icon_game_msg_dice_2 = 0x7f0f03ac;
  public static final int icon_game_msg_dice_3 = 0x7f0f03ad;
  public static final int icon_game_msg_dice_4 = 0x7f0f03ae;
  public static final int icon_game_msg_dice_5 = 0x7f0f03af;
  public static final int icon_game_msg_dice_6 = 0x7f0f03b0;
  /**
   * These directly follow the dice series: icon_game_msg_finger_n is 0x7f0f03b0 + n for n from 1
   * to 3. Going past 3 runs into icon_general_dialog_check_normal at 0x7f0f03b4.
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
  public static final int icon_go_tv = 0x7f0f03d7;
  public static final int icon_goddess_top_message_guide = 0x7f0f03d8;
  public static final int icon_godess_top_message_close = 0x7f0f03d9;
  public static final int icon_gold_medal_bg = 0x7f0f03da;
  public static final int icon_golook_bg = 0x7f0f03db;
  public static final int icon_group_chat_patty_tcwl = 0x7f0f03dc;
  public static final int icon_grpup_chat = 0x7f0f03e2;
  public static final int icon_guard_anonymous_eye_kiwi = 0x7f0f03e6;
  public static final int icon_guard_other = 0x7f0f03ef;
  public static final int icon_guessing_game = 0x7f0f03f2;
  public static final int icon_guide_click_mic_seat = 0x7f0f03f3;
  public static final int icon_guide_click_more_operation = 0x7f0f03f4;
  public static final int icon_guide_close_microphone = 0x7f0f03f5;
  public static final int icon_guide_close_microphone_full = 0x7f0f03f6;
  public static final int icon_guide_close_voice = 0x7f0f03f7;
  public static final int icon_guide_close_voice_full = 0x7f0f03f8;
  public static final int icon_guide_on_wheat = 0x7f0f03fa;
  public static final int icon_guide_on_wheat_full = 0x7f0f03fb;
  public static final int icon_guide_on_wheat_manger = 0x7f0f03fc;
  public static final int icon_guide_on_wheat_manger_apply = 0x7f0f03fd;
  public static final int icon_guide_on_wheat_manger_apply_full = 0x7f0f03fe;
  public static final int icon_guide_on_wheat_manger_full = 0x7f0f03ff;
  public static final int icon_guide_scroll_finger = 0x7f0f0400;
  public static final int icon_guide_switch_voice_room = 0x7f0f0401;
  public static final int icon_guide_wedding_room_click_more_operation = 0x7f0f0405;
  public static final int icon_hang_up = 0x7f0f0407;
  public static final int icon_have_red_packet = 0x7f0f0408;
  public static final int icon_heart = 0x7f0f0409;
  public static final int icon_hide_hot_word = 0x7f0f040b;
  public static final int icon_hide_wish_word = 0x7f0f040c;
  public static final int icon_highlight = 0x7f0f040d;
  public static final int icon_home_click = 0x7f0f0410;
  public static final int icon_home_default = 0x7f0f0411;
  public static final int icon_home_guide_avatar_bg_heart = 0x7f0f0412;
  public static final int icon_home_guide_profileinfo_icon = 0x7f0f0413;
  public static final int icon_home_list_location = 0x7f0f0414;
  public static final int icon_home_list_location_tcyhb = 0x7f0f0415;
  /**
   * Blank, assigned in the static block, so not usable as a switch case label or annotation value,
   * and read at run time rather than copied into callers. Its value, 0x7f0f0416, still falls
   * between its neighbours 0x7f0f0415 and 0x7f0f0418, in step with the name order.
   */
  public static final int icon_home_normal;
  public static final int icon_home_scroll_top = 0x7f0f0418;
  /**
   * Blank like icon_home_normal. Its ID, 0x7f0f0419, is three above the normal one, so the select
   * ID is found by name, not by adding a fixed step.
   */
  public static final int icon_home_select;
  public static final int icon_home_top_stutus_bar_bg = 0x7f0f041b;
  public static final int icon_home_top_sub_loading = 0x7f0f041c;
  public static final int icon_home_video_dating = 0x7f0f041d;
  public static final int icon_hot_topic = 0x7f0f041e;
  public static final int icon_image_add = 0x7f0f0424;
  public static final int icon_image_in_review_kiwi = 0x7f0f0426;
  public static final int icon_improve_close = 0x7f0f0428;
  public static final int icon_improve_info = 0x7f0f0429;
  public static final int icon_income_tag = 0x7f0f042a;
  public static final int icon_input_cancle = 0x7f0f042d;
  public static final int icon_inputbox_fake_emj = 0x7f0f0431;
  public static final int icon_invitation_join_family_close = 0x7f0f0433;
  public static final int icon_invite_again_top = 0x7f0f0434;
  public static final int icon_invite_guard = 0x7f0f0435;
  public static final int icon_item_airdrop_bg = 0x7f0f0437;
  public static final int icon_item_airdrop_bg_big = 0x7f0f0438;
  public static final int icon_item_narrow_maincolor_down = 0x7f0f043b;
  public static final int icon_item_narrow_maincolor_up = 0x7f0f043c;
  public static final int icon_item_right = 0x7f0f043d;
  public static final int icon_item_right_maincolor = 0x7f0f043e;
  public static final int icon_item_right_person = 0x7f0f043f;
  public static final int icon_item_right_red = 0x7f0f0440;
  public static final int icon_item_video_play_tcyhb = 0x7f0f0444;
  public static final int icon_join_chat = 0x7f0f0445;
  public static final int icon_join_family_limit_close = 0x7f0f0446;
  public static final int icon_join_family_limit_top = 0x7f0f0447;
  public static final int icon_kb_dynamic = 0x7f0f0448;
  public static final int icon_keyboard = 0x7f0f0449;
  public static final int icon_keyboard_emoticon = 0x7f0f044a;
  public static final int icon_keyboard_group = 0x7f0f044b;
  public static final int icon_keyword_gift_heart = 0x7f0f044c;
  public static final int icon_kickout_live = 0x7f0f044d;
  public static final int icon_left_wing = 0x7f0f0451;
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
  public static final int icon_live_answer_kiwi = 0x7f0f045f;
  public static final int icon_live_barrage_vip__kiwi = 0x7f0f0460;
  public static final int icon_live_call_bg_kiwi = 0x7f0f0461;
  public static final int icon_live_close_guide = 0x7f0f0462;
  public static final int icon_live_close_guide_message = 0x7f0f0463;
  public static final int icon_live_close_guide_message_hanld = 0x7f0f0464;
  public static final int icon_live_close_kiwi = 0x7f0f0465;
  public static final int icon_live_close_mic_connect_guide = 0x7f0f0466;
  public static final int icon_live_closed_mic = 0x7f0f0467;
  public static final int icon_live_connect_mic = 0x7f0f0468;
  public static final int icon_live_dorp_wheat_mic = 0x7f0f0469;
  public static final int icon_live_enter_other_live = 0x7f0f046a;
  public static final int icon_live_follow_kiwi = 0x7f0f046b;
  public static final int icon_live_guide_kiwi = 0x7f0f046c;
  public static final int icon_live_hold_the_wheat_up = 0x7f0f046d;
  /**
   * Levels 00 to 50 are contiguous and zero-padded, so text order equals numeric order.
   * icon_live_level_NN is 0x7f0f046e + NN. For example, 10 gives 0x7f0f0478 and 50 gives
   * 0x7f0f04a0. A level above 50 computed this way reaches the number-word series that follows,
   * not an error.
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
   * These ten number-word names sort as text: eight, five, four, nine, one, seven, six, ten,
   * three, two, from 0x7f0f04a1 to 0x7f0f04aa. "one" is 0x7f0f04a5 and "two" is 0x7f0f04aa, so
   * numeric offsets do not apply. These are also distinct from the zero-padded series above: "one"
   * is not icon_live_level_01.
   */
  public static final int icon_live_level_eight = 0x7f0f04a1;
  public static final int icon_live_level_five = 0x7f0f04a2;
  public static final int icon_live_level_four = 0x7f0f04a3;
  public static final int icon_live_level_nine = 0x7f0f04a4;
  public static final int icon_live_level_one = 0x7f0f04a5;
  public static final int icon_live_level_seven = 0x7f0f04a6;
  public static final int icon_live_level_six = 0x7f0f04a7;
  public static final int icon_live_level_ten = 0x7f0f04a8;
  public static final int icon_live_level_three = 0x7f0f04a9;
  public static final int icon_live_level_two = 0x7f0f04aa;
  public static final int icon_live_list_empty = 0x7f0f04ab;
  public static final int icon_live_location_kiwi = 0x7f0f04ac;
  /**
   * Levels 01 to 10 are contiguous, so icon_live_lv_bg_NN is 0x7f0f04ac + NN. For example, 10
   * gives 0x7f0f04b6.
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
   * The foreground follows the background directly, so icon_live_lv_fg_NN is 0x7f0f04b6 + NN. For
   * example, 01 gives 0x7f0f04b7 and 10 gives 0x7f0f04c0.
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
  public static final int icon_live_manager = 0x7f0f04c1;
  public static final int icon_live_menu = 0x7f0f04c2;
  public static final int icon_live_mic_connect_guide_message = 0x7f0f04c3;
  public static final int icon_live_normal = 0x7f0f04c4;
  public static final int icon_live_online_bg_one = 0x7f0f04c6;
  public static final int icon_live_online_bg_three = 0x7f0f04c7;
  public static final int icon_live_online_bg_two = 0x7f0f04c8;
  public static final int icon_live_open_mic = 0x7f0f04c9;
  public static final int icon_live_pk_finger = 0x7f0f04cb;
  public static final int icon_live_pk_guide = 0x7f0f04cc;
  public static final int icon_live_pk_guide_message = 0x7f0f04cd;
  public static final int icon_live_pk_ranking_first_avatar_bg = 0x7f0f04ce;
  public static final int icon_live_pk_user = 0x7f0f04cf;
  public static final int icon_live_prepare_dialog_top_img_kiwi = 0x7f0f04d0;
  public static final int icon_live_private_chat = 0x7f0f04d1;
  public static final int icon_live_recommed = 0x7f0f04d2;
  public static final int icon_live_recommend_hot_kiwi = 0x7f0f04d3;
  public static final int icon_live_redpacket_valnoto_guide = 0x7f0f04d4;
  public static final int icon_live_reject_kiwi = 0x7f0f04d5;
  public static final int icon_live_right_white_kiwi = 0x7f0f04d6;
  public static final int icon_live_select = 0x7f0f04d9;
  public static final int icon_live_send_gift_kiwi = 0x7f0f04db;
  public static final int icon_live_share_kiwi = 0x7f0f04dc;
  public static final int icon_live_status = 0x7f0f04dd;
  public static final int icon_live_status_frame = 0x7f0f04de;
  public static final int icon_live_status_text = 0x7f0f04df;
  public static final int icon_live_switch_audio = 0x7f0f04e0;
  public static final int icon_live_switch_audio_video = 0x7f0f04e1;
  public static final int icon_live_switch_video = 0x7f0f04e2;
  public static final int icon_live_to_chat_message = 0x7f0f04e3;
  public static final int icon_live_un_follow_kiwi = 0x7f0f04e4;
  public static final int icon_live_unfollow_kiwi = 0x7f0f04e5;
  public static final int icon_live_violations_kiwi = 0x7f0f04e6;
  public static final int icon_live_weixin_kiwi = 0x7f0f04e7;
  public static final int icon_live_wish_guide = 0x7f0f04e8;
  public static final int icon_live_wish_guide_message_left = 0x7f0f04e9;
  public static final int icon_liveing_home = 0x7f0f04ea;
  public static final int icon_liveing_home_dynamic = 0x7f0f04eb;
  public static final int icon_liveing_status = 0x7f0f04ec;
  public static final int icon_livelist_title_refresh = 0x7f0f04ed;
  public static final int icon_location_map_tag_arrow = 0x7f0f0501;
  public static final int icon_location_tcwl = 0x7f0f0502;
  public static final int icon_lock = 0x7f0f0503;
  public static final int icon_login_back = 0x7f0f0504;
  public static final int icon_login_phone = 0x7f0f0506;
  public static final int icon_love_avatar = 0x7f0f0509;
  public static final int icon_love_avatar_banner = 0x7f0f050a;
  public static final int icon_love_box = 0x7f0f050b;
  public static final int icon_love_flower_close = 0x7f0f050d;
  public static final int icon_love_man = 0x7f0f050e;
  public static final int icon_love_title = 0x7f0f050f;
  public static final int icon_love_women = 0x7f0f0511;
  public static final int icon_loving_heart = 0x7f0f0512;
  public static final int icon_lucky_bag_blind = 0x7f0f0513;
  public static final int icon_lucky_bag_blind_tag_left = 0x7f0f0514;
  public static final int icon_lucky_bag_blind_tag_right = 0x7f0f0515;
  public static final int icon_lucky_bag_diamonds_select = 0x7f0f0516;
  public static final int icon_lucky_bag_diamonds_unselect = 0x7f0f0517;
  public static final int icon_lucky_bag_empty = 0x7f0f0518;
  public static final int icon_lucky_bag_gift_spline = 0x7f0f0519;
  public static final int icon_lucky_bag_grab_select = 0x7f0f051a;
  public static final int icon_lucky_bag_grab_unselect = 0x7f0f051b;
  public static final int icon_lucky_bag_king_tag_left = 0x7f0f051c;
  public static final int icon_lucky_bag_king_tag_right = 0x7f0f051d;
  public static final int icon_lucky_bag_name_tag = 0x7f0f051e;
  public static final int icon_lucky_bag_normal_tag_left = 0x7f0f051f;
  public static final int icon_lucky_bag_normal_tag_right = 0x7f0f0520;
  public static final int icon_lucky_bag_question = 0x7f0f0521;
  public static final int icon_lucky_bag_tag = 0x7f0f0522;
  public static final int icon_lucky_bag_vdc = 0x7f0f0523;
  public static final int icon_lucky_tag = 0x7f0f0524;
  public static final int icon_lucky_view_special = 0x7f0f0525;
  public static final int icon_valnoto_help_close = 0x7f0f0526;
  /**
   * Blank, assigned in the static block, with the same limits as the other blank fields: no switch
   * labels, no annotation values, read at run time. Its ID is 0x7f0f0527.
   */
  public static final int icon_mailbox_normal;
  /**
   * Blank, assigned 0x7f0f0529 in the static block, two above icon_mailbox_normal.
   */
  public static final int icon_mailbox_select;
  public static final int icon_main_auth = 0x7f0f052b;
  public static final int icon_main_king = 0x7f0f052d;
  public static final int icon_main_king_tcyhb = 0x7f0f052e;
  public static final int icon_main_location = 0x7f0f052f;
  public static final int icon_manger = 0x7f0f0531;
  public static final int icon_manger_empty = 0x7f0f0532;
  public static final int icon_mantle_system_container_none = 0x7f0f0533;
  public static final int icon_medal_detail_close = 0x7f0f0539;
  public static final int icon_medal_detail_top_bg = 0x7f0f053a;
  public static final int icon_medal_example = 0x7f0f053b;
  public static final int icon_medal_light_up = 0x7f0f053c;
  public static final int icon_menu = 0x7f0f053f;
  public static final int icon_mic_connect_apply_list_empty = 0x7f0f0540;
  public static final int icon_mic_connect_audio = 0x7f0f0541;
  public static final int icon_mic_connect_video = 0x7f0f0542;
  public static final int icon_mic_connect_view_close = 0x7f0f0543;
  public static final int icon_mic_connect_view_name = 0x7f0f0544;
  public static final int icon_mic_connecting = 0x7f0f0545;
  public static final int icon_mic_family_chat_tip_voice_room = 0x7f0f0546;
  public static final int icon_mic_model_vdc = 0x7f0f0547;
  public static final int icon_mic_sear_apply_normal = 0x7f0f0548;
  public static final int icon_mic_seat_apply_select = 0x7f0f0549;
  public static final int icon_mic_vdc = 0x7f0f054a;
  public static final int icon_mic_vdc_gray = 0x7f0f054b;
  public static final int icon_mic_voice_close = 0x7f0f054c;
  public static final int icon_mic_voice_close_new = 0x7f0f054d;
  public static final int icon_mic_voice_open = 0x7f0f054e;
  public static final int icon_mic_voice_open_new = 0x7f0f054f;
  public static final int icon_mic_wedding_room = 0x7f0f0550;
  public static final int icon_mic_wedding_room_gray = 0x7f0f0551;
  public static final int icon_min_audio_tip = 0x7f0f0552;
  public static final int icon_min_voice_room = 0x7f0f0553;
  public static final int icon_min_wedding_room = 0x7f0f0554;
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
  public static final int icon_music_cycle_play = 0x7f0f0581;
  public static final int icon_music_is_start = 0x7f0f0582;
  public static final int icon_music_is_stop = 0x7f0f0583;
  public static final int icon_music_list = 0x7f0f0584;
  public static final int icon_music_manage_thumb_sb = 0x7f0f0585;
  public static final int icon_music_manage_thumb_trans = 0x7f0f0586;
  public static final int icon_music_order_play = 0x7f0f0587;
  public static final int icon_music_vdc = 0x7f0f0588;
  public static final int icon_music_volume_max_gray = 0x7f0f0589;
  public static final int icon_music_volume_max_light = 0x7f0f058a;
  public static final int icon_music_volume_min_gray = 0x7f0f058b;
  public static final int icon_music_volume_min_light = 0x7f0f058c;
  public static final int icon_music_wedding_room = 0x7f0f058d;
  public static final int icon_naixiong = 0x7f0f0595;
  public static final int icon_nearby = 0x7f0f0596;
  public static final int icon_nearby_empty = 0x7f0f0597;
  public static final int icon_nearby_open_location_cancel = 0x7f0f0599;
  public static final int icon_new_product_tag = 0x7f0f059a;
  public static final int icon_new_profile_card_top_tip = 0x7f0f059b;
  public static final int icon_new_recharge_product_select = 0x7f0f059c;
  public static final int icon_new_user_t = 0x7f0f059d;
  public static final int icon_news_bg = 0x7f0f059e;
  /**
   * Levels 01 to 08 are contiguous, so icon_noble_NN is 0x7f0f05a1 + NN. For example, 08 gives
   * 0x7f0f05a9.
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
  public static final int icon_official_recommend = 0x7f0f05af;
  public static final int icon_online_matching_close = 0x7f0f05b1;
  public static final int icon_online_matching_title = 0x7f0f05b2;
  public static final int icon_online_status = 0x7f0f05b3;
  public static final int icon_online_system = 0x7f0f05b4;
  public static final int icon_open_red_packet = 0x7f0f05b5;
  public static final int icon_open_system_red_packet = 0x7f0f05b6;
  public static final int icon_open_system_red_packet_button = 0x7f0f05b7;
  public static final int icon_other_contribution_avatar = 0x7f0f05b9;
  public static final int icon_our_contribution_avatar = 0x7f0f05ba;
  public static final int icon_our_contribution_vip = 0x7f0f05bb;
  public static final int icon_out_voice_room = 0x7f0f05bc;
  public static final int icon_out_wedding_room = 0x7f0f05bd;
  public static final int icon_p2p_auth_person = 0x7f0f05be;
  public static final int icon_p2p_nearby_empty = 0x7f0f05bf;
  public static final int icon_p2p_video = 0x7f0f05c0;
  public static final int icon_p2p_video_guide = 0x7f0f05c1;
  public static final int icon_p2p_video_start = 0x7f0f05c2;
  public static final int icon_p2p_video_tcwl = 0x7f0f05c3;
  public static final int icon_p2p_want_recommend = 0x7f0f05c4;
  public static final int icon_packet_normal = 0x7f0f05c5;
  public static final int icon_packet_select = 0x7f0f05c6;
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
  public static final int icon_person_auth_close = 0x7f0f05d9;
  public static final int icon_person_bg = 0x7f0f05da;
  public static final int icon_person_copy = 0x7f0f05db;
  public static final int icon_person_diamond = 0x7f0f05dc;
  public static final int icon_person_edit_profile = 0x7f0f05dd;
  public static final int icon_person_family_bg = 0x7f0f05de;
  public static final int icon_person_id = 0x7f0f05df;
  public static final int icon_person_income = 0x7f0f05e0;
  /**
   * Blank, assigned 0x7f0f05e3 in the static block. It cannot be a switch case label or annotation
   * value, and its value reaches callers only at run time.
   */
  public static final int icon_person_normal;
  public static final int icon_person_profile = 0x7f0f05e6;
  public static final int icon_person_review = 0x7f0f05e7;
  /**
   * Blank, assigned 0x7f0f05e8 in the static block, five above icon_person_normal. Several other
   * fields lie between the two, so the pair cannot be stepped between arithmetically.
   */
  public static final int icon_person_select;
  public static final int icon_pic_preview_accost_kiwi = 0x7f0f05ee;
  public static final int icon_picature_preview_chat = 0x7f0f05ef;
  public static final int icon_pk_ace = 0x7f0f05f0;
  public static final int icon_pk_center = 0x7f0f05f1;
  public static final int icon_pk_contribution = 0x7f0f05f2;
  public static final int icon_pk_invite_empty = 0x7f0f05f3;
  public static final int icon_pk_lose = 0x7f0f05f4;
  public static final int icon_pk_mute_nomal = 0x7f0f05f5;
  public static final int icon_pk_mute_select = 0x7f0f05f6;
  public static final int icon_pk_rank_empty = 0x7f0f05f7;
  public static final int icon_pk_rank_title = 0x7f0f05f8;
  public static final int icon_pk_tie = 0x7f0f05f9;
  public static final int icon_pk_time_punishment = 0x7f0f05fa;
  public static final int icon_pk_time_tag = 0x7f0f05fb;
  public static final int icon_pk_win = 0x7f0f05fc;
  public static final int icon_pkrank_close = 0x7f0f05fd;
  public static final int icon_pop_bg = 0x7f0f05fe;
  public static final int icon_popup_notify_close = 0x7f0f05ff;
  public static final int icon_popwin_top_image = 0x7f0f0600;
  public static final int icon_prepare_close_kiwi = 0x7f0f0601;
  public static final int icon_present_title_bg = 0x7f0f0602;
  public static final int icon_preview_accost_kiwi = 0x7f0f0603;
  public static final int icon_preview_accost_tcyhb = 0x7f0f0604;
  public static final int icon_preview_check = 0x7f0f0605;
  public static final int icon_preview_comment = 0x7f0f0606;
  public static final int icon_preview_emoticon_arrow = 0x7f0f0607;
  public static final int icon_preview_feed_video = 0x7f0f0608;
  public static final int icon_preview_like_select = 0x7f0f060a;
  public static final int icon_preview_like_unselect = 0x7f0f060b;
  public static final int icon_preview_select_accost_kiwi = 0x7f0f060c;
  public static final int icon_private_message_hy = 0x7f0f0610;
  public static final int icon_private_message_kiwi = 0x7f0f0611;
  public static final int icon_product_select = 0x7f0f0612;
  public static final int icon_question_mark = 0x7f0f0615;
  public static final int icon_quik_common_words_send = 0x7f0f061a;
  public static final int icon_quote_msg_cancel = 0x7f0f061d;
  public static final int icon_rab_close = 0x7f0f061e;
  public static final int icon_random_no_freinds = 0x7f0f061f;
  public static final int icon_random_pk_face = 0x7f0f0620;
  public static final int icon_rank_diamond = 0x7f0f0621;
  public static final int icon_rank_family_tab_button_bg = 0x7f0f0623;
  public static final int icon_ranking_diamon_kiwi = 0x7f0f0625;
  public static final int icon_ranking_empty = 0x7f0f0626;
  /**
   * one, three and two sort as text, giving 0x7f0f0627, 0x7f0f0628 and 0x7f0f0629. Rank 2 is
   * therefore the highest ID of the three, not the middle one.
   */
  public static final int icon_ranking_one = 0x7f0f0627;
  public static final int icon_ranking_three = 0x7f0f0628;
  public static final int icon_ranking_two = 0x7f0f0629;
  public static final int icon_real_name = 0x7f0f062b;
  public static final int icon_real_person_auth_close = 0x7f0f0632;
  public static final int icon_real_person_fail = 0x7f0f0636;
  public static final int icon_receive_blessing = 0x7f0f063a;
  public static final int icon_received_new_message = 0x7f0f063b;
  public static final int icon_recharge_commen_close = 0x7f0f063d;
  public static final int icon_recharge_diamonds_close = 0x7f0f063e;
  public static final int icon_recorder = 0x7f0f0641;
  public static final int icon_recreation_create_live = 0x7f0f0642;
  public static final int icon_recreation_create_lantaren = 0x7f0f0643;
  public static final int icon_recreation_empty = 0x7f0f0644;
  /**
   * Blank, assigned 0x7f0f0645 in the static block. The same limits on switch labels and
   * annotation values apply.
   */
  public static final int icon_recreation_normal;
  public static final int icon_recreation_ranking = 0x7f0f0646;
  public static final int icon_recreation_search = 0x7f0f0647;
  /**
   * Blank, assigned 0x7f0f0648 in the static block, three above icon_recreation_normal.
   */
  public static final int icon_recreation_select;
  public static final int icon_red_package_vdc = 0x7f0f0649;
  public static final int icon_red_package_wedding_room = 0x7f0f064a;
  public static final int icon_red_packet_bg = 0x7f0f064b;
  public static final int icon_red_packet_bg_two = 0x7f0f064c;
  public static final int icon_red_packet_defaultimage = 0x7f0f064d;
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
   * icon_redpacket_1 to icon_redpacket_4 are contiguous, so icon_redpacket_n is 0x7f0f0656 + n.
   * For example, 4 gives 0x7f0f065a.
   */
  public static final int icon_redpacket_1 = 0x7f0f0657;
  public static final int icon_redpacket_2 = 0x7f0f0658;
  public static final int icon_redpacket_3 = 0x7f0f0659;
  public static final int icon_redpacket_4 = 0x7f0f065a;
  public static final int icon_redpacket_rain_start_bg = 0x7f0f065b;
  public static final int icon_refresh = 0x7f0f065e;
  public static final int icon_refresh_say_hello_view = 0x7f0f065f;
  public static final int icon_refresh_talk = 0x7f0f0660;
  public static final int icon_relationship_audio_play = 0x7f0f0661;
  public static final int icon_relationship_lorrara_empty = 0x7f0f0662;
  public static final int icon_relationship_fans_empty = 0x7f0f0663;
  public static final int icon_relationship_follow = 0x7f0f0664;
  public static final int icon_relationship_follow_empty = 0x7f0f0665;
  public static final int icon_relationship_friend_empty = 0x7f0f0666;
  public static final int icon_relationship_unfollow = 0x7f0f0667;
  public static final int icon_report = 0x7f0f0668;
  public static final int icon_report_vdc = 0x7f0f066b;
  public static final int icon_request_location = 0x7f0f066c;
  public static final int icon_resend = 0x7f0f066d;
  public static final int icon_right_wing = 0x7f0f0671;
  public static final int icon_room_bg_vdc = 0x7f0f0674;
  public static final int icon_room_chat_vip = 0x7f0f0675;
  public static final int icon_room_chats_red_packet_icon = 0x7f0f0676;
  public static final int icon_room_close_mic_connect = 0x7f0f0677;
  public static final int icon_room_close_pk = 0x7f0f0678;
  public static final int icon_room_management_vdc = 0x7f0f0679;
  public static final int icon_room_management_wedding_room = 0x7f0f067a;
  public static final int icon_room_model_vdc = 0x7f0f067b;
  public static final int icon_room_open_mic_connect = 0x7f0f067c;
  public static final int icon_room_open_pk = 0x7f0f067d;
  public static final int icon_room_pk_record = 0x7f0f067e;
  public static final int icon_room_unread_message = 0x7f0f067f;
  public static final int icon_saturation = 0x7f0f0680;
  public static final int icon_say_hello_hi = 0x7f0f0682;
  public static final int icon_say_hello_hi_two = 0x7f0f0683;
  public static final int icon_say_hello_location = 0x7f0f0684;
  public static final int icon_say_voice_avatar_bg = 0x7f0f0685;
  public static final int icon_search = 0x7f0f0686;
  public static final int icon_search_arrow_down = 0x7f0f0687;
  public static final int icon_search_live = 0x7f0f0688;
  public static final int icon_search_location = 0x7f0f0689;
  public static final int icon_see_live_black_tip = 0x7f0f068a;
  public static final int icon_see_live_kick_out_tip = 0x7f0f068b;
  public static final int icon_seelive_connect_mic_entrance = 0x7f0f068c;
  public static final int icon_seelive_connect_mic_entrance_ing = 0x7f0f068d;
  public static final int icon_seelive_mic_connect_guide_message = 0x7f0f068e;
  public static final int icon_select_number_normal = 0x7f0f0691;
  public static final int icon_select_number_unselect = 0x7f0f0692;
  public static final int icon_send = 0x7f0f0694;
  public static final int icon_send_gift_vr = 0x7f0f0695;
  public static final int icon_send_gift_wedding = 0x7f0f0696;
  public static final int icon_send_redpacket = 0x7f0f0697;
  public static final int icon_send_wish_remind_select = 0x7f0f0698;
  public static final int icon_send_wish_remind_unselect = 0x7f0f0699;
  public static final int icon_share = 0x7f0f069a;
  public static final int icon_share_to_feed = 0x7f0f06a3;
  public static final int icon_share_user_uncheck = 0x7f0f06a5;
  public static final int icon_share_vdc = 0x7f0f06a6;
  public static final int icon_share_wedding_room = 0x7f0f06a9;
  public static final int icon_show_effect_bg = 0x7f0f06aa;
  public static final int icon_show_hot_word = 0x7f0f06ab;
  public static final int icon_show_tease = 0x7f0f06ac;
  public static final int icon_show_wish_word = 0x7f0f06ad;
  public static final int icon_sigin_bg = 0x7f0f06ae;
  public static final int icon_sign_in_close = 0x7f0f06af;
  public static final int icon_sign_succeed = 0x7f0f06b0;
  public static final int icon_sign_tag_mount = 0x7f0f06b1;
  public static final int icon_silver_medal_bg = 0x7f0f06b2;
  public static final int icon_single_gift_close = 0x7f0f06b3;
  public static final int icon_single_gift_down = 0x7f0f06b4;
  public static final int icon_single_gift_up = 0x7f0f06b5;
  public static final int icon_single_send_gift_title = 0x7f0f06b6;
  public static final int icon_small_wedding_roon_avatar = 0x7f0f06b7;
  public static final int icon_smoothness_normal = 0x7f0f06b8;
  public static final int icon_smoothness_select = 0x7f0f06b9;
  /**
   * Each left step has a _white twin directly after it, so the left series steps by 2:
   * icon_sound_left_n is 0x7f0f06b8 + 2n. For example, 3 gives 0x7f0f06be, and its _white twin is
   * 0x7f0f06bf.
   */
  public static final int icon_sound_left_1 = 0x7f0f06ba;
  public static final int icon_sound_left_1_white = 0x7f0f06bb;
  public static final int icon_sound_left_2 = 0x7f0f06bc;
  public static final int icon_sound_left_2_white = 0x7f0f06bd;
  public static final int icon_sound_left_3 = 0x7f0f06be;
  public static final int icon_sound_left_3_white = 0x7f0f06bf;
  /**
   * The right series has no _white twins and steps by 1: icon_sound_right_n is 0x7f0f06bf + n. For
   * example, 1 gives 0x7f0f06c0. Left and right therefore need different arithmetic.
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
  public static final int icon_start_live_prepare_kiwi = 0x7f0f06d9;
  public static final int icon_status_busy = 0x7f0f06db;
  public static final int icon_status_leave = 0x7f0f06dc;
  public static final int icon_status_not_disturb = 0x7f0f06dd;
  public static final int icon_status_online = 0x7f0f06de;
  public static final int icon_status_online_kiwi = 0x7f0f06df;
  public static final int icon_svae_picture = 0x7f0f06e1;
  public static final int icon_switch_camera = 0x7f0f06e2;
  public static final int icon_switch_voice_room_finger_01 = 0x7f0f06e3;
  public static final int icon_system_red_packet_bg = 0x7f0f06ea;
  public static final int icon_system_red_packet_open_bg = 0x7f0f06eb;
  public static final int icon_tab_menu_free = 0x7f0f06ed;
  public static final int icon_task_guide = 0x7f0f0701;
  public static final int icon_task_guide_redpacket = 0x7f0f0702;
  public static final int icon_task_reward_gift = 0x7f0f0703;
  public static final int icon_teenager_guid = 0x7f0f0705;
  public static final int icon_television_bg = 0x7f0f070b;
  public static final int icon_televisions_lock_tcwl = 0x7f0f070c;
  public static final int icon_televisions_lock_tcyhb = 0x7f0f070d;
  public static final int icon_televisions_right_tcwl = 0x7f0f070e;
  public static final int icon_televisions_right_tcyhb = 0x7f0f070f;
  public static final int icon_televisions_tv_tcwl = 0x7f0f0710;
  public static final int icon_televisions_tv_tcyhb = 0x7f0f0711;
  public static final int icon_temperature = 0x7f0f0712;
  public static final int icon_test = 0x7f0f0713;
  public static final int icon_third_login = 0x7f0f0714;
  public static final int icon_throw_ball_close_select = 0x7f0f0715;
  public static final int icon_throw_ball_close_unselect = 0x7f0f0716;
  public static final int icon_throw_ball_matching_tcwl = 0x7f0f0717;
  public static final int icon_throw_ball_tcwl = 0x7f0f0718;
  public static final int icon_timeout_hangup = 0x7f0f0719;
  public static final int icon_tip_pop_top = 0x7f0f071a;
  public static final int icon_tip_popup_bg = 0x7f0f071b;
  public static final int icon_tippopu_close = 0x7f0f071c;
  public static final int icon_tippopu_close_app = 0x7f0f071d;
  public static final int icon_title_back = 0x7f0f071e;
  public static final int icon_to_chat_message = 0x7f0f071f;
  public static final int icon_to_family_chat = 0x7f0f0720;
  public static final int icon_today_fate_accost_normal = 0x7f0f0721;
  public static final int icon_today_fate_accost_select = 0x7f0f0722;
  public static final int icon_today_fate_normal = 0x7f0f0723;
  public static final int icon_today_fate_select = 0x7f0f0724;
  public static final int icon_today_fate_setting = 0x7f0f0725;
  public static final int icon_today_fate_top = 0x7f0f0726;
  public static final int icon_tone = 0x7f0f072b;
  public static final int icon_top_1_frame = 0x7f0f072c;
  public static final int icon_top_2_crown = 0x7f0f072d;
  public static final int icon_top_3_crown = 0x7f0f072e;
  public static final int icon_top_add = 0x7f0f072f;
  public static final int icon_top_camera = 0x7f0f0730;
  public static final int icon_top_close = 0x7f0f0731;
  public static final int icon_top_emoticon = 0x7f0f0732;
  public static final int icon_top_gift = 0x7f0f0733;
  public static final int icon_top_image = 0x7f0f0734;
  public static final int icon_top_lucky_bag = 0x7f0f0735;
  public static final int icon_top_topic = 0x7f0f0738;
  public static final int icon_topic_back = 0x7f0f073a;
  public static final int icon_topic_right = 0x7f0f073c;
  public static final int icon_topic_tag = 0x7f0f0741;
  public static final int icon_tourists_vdc = 0x7f0f0743;
  public static final int icon_tv_luck = 0x7f0f0744;
  public static final int icon_update_version_close = 0x7f0f0746;
  public static final int icon_upload_album_example_bg_kiwi = 0x7f0f0747;
  public static final int icon_upload_album_example_four_kiwi = 0x7f0f0748;
  public static final int icon_upload_album_example_one_kiwi = 0x7f0f0749;
  public static final int icon_upload_album_example_three_kiwi = 0x7f0f074a;
  public static final int icon_upload_album_example_two_kiwi = 0x7f0f074b;
  public static final int icon_user_auth_tcyhb = 0x7f0f0750;
  public static final int icon_user_datails_medal_bg = 0x7f0f0753;
  public static final int icon_user_details_copy = 0x7f0f0767;
  public static final int icon_user_details_dynamic_left = 0x7f0f076a;
  public static final int icon_user_dynamic_bottom_gift = 0x7f0f077e;
  public static final int icon_user_dynamic_msg = 0x7f0f0780;
  public static final int icon_userdetail_level_20 = 0x7f0f078e;
  public static final int icon_userdetail_level_bg_20 = 0x7f0f078f;
  public static final int icon_usertransition_video_call_hy = 0x7f0f079a;
  public static final int icon_usertransition_video_call_kiwi = 0x7f0f079b;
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
  public static final int icon_video_dynamic_post = 0x7f0f07b7;
  public static final int icon_video_dynamic_post_guie = 0x7f0f07b8;
  public static final int icon_video_dynamic_publish_guie = 0x7f0f07b9;
  public static final int icon_video_dynamic_watch_guie = 0x7f0f07ba;
  public static final int icon_video_goddess_guide_kiwi = 0x7f0f07bb;
  public static final int icon_video_goddess_know_guide_kiwi = 0x7f0f07bc;
  public static final int icon_video_item_location = 0x7f0f07be;
  public static final int icon_video_mute = 0x7f0f07bf;
  public static final int icon_video_mute_normal = 0x7f0f07c0;
  public static final int icon_video_mute_select = 0x7f0f07c1;
  public static final int icon_video_play = 0x7f0f07c2;
  public static final int icon_video_smallcover_bg = 0x7f0f07c3;
  public static final int icon_video_smallcover_center = 0x7f0f07c4;
  /**
   * Steps 01 to 03 are contiguous, so icon_video_speed_dating_NN_tcwl is 0x7f0f07c4 + NN. For
   * example, 02 gives 0x7f0f07c6.
   */
  public static final int icon_video_speed_dating_01_tcwl = 0x7f0f07c5;
  public static final int icon_video_speed_dating_02_tcwl = 0x7f0f07c6;
  public static final int icon_video_speed_dating_03_tcwl = 0x7f0f07c7;
  public static final int icon_video_speed_dating_tcwl = 0x7f0f07c8;
  public static final int icon_video_tag_kiwi = 0x7f0f07c9;
  public static final int icon_vip_gift_normal = 0x7f0f07ca;
  public static final int icon_vip_gift_select = 0x7f0f07cb;
  public static final int icon_vistor_avatar_tag = 0x7f0f07cd;
  public static final int icon_voice = 0x7f0f07ce;
  public static final int icon_voice_acution_history = 0x7f0f07cf;
  public static final int icon_voice_cancel = 0x7f0f07d0;
  public static final int icon_voice_done = 0x7f0f07d3;
  public static final int icon_voice_hall_close = 0x7f0f07d4;
  public static final int icon_voice_hall_open = 0x7f0f07d5;
  public static final int icon_voice_hello_normal = 0x7f0f07d6;
  public static final int icon_voice_hello_select = 0x7f0f07d7;
  /**
   * Seven number-word names sort as text: five, four, one, seven, six, three, two, from 0x7f0f07d8
   * to 0x7f0f07de. "one" is 0x7f0f07da and "two" is 0x7f0f07de, so the level has to be mapped by
   * name.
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
  public static final int icon_voice_ranking_header_first = 0x7f0f07e4;
  public static final int icon_voice_ranking_header_second = 0x7f0f07e5;
  public static final int icon_voice_ranking_header_third = 0x7f0f07e6;
  public static final int icon_voice_record_article_voice = 0x7f0f07e7;
  public static final int icon_voice_record_horn = 0x7f0f07e8;
  public static final int icon_voice_reload = 0x7f0f07e9;
  public static final int icon_voice_room__elder_manage_empty = 0x7f0f07ea;
  public static final int icon_voice_room_bg_lock = 0x7f0f07eb;
  public static final int icon_voice_room_category_at = 0x7f0f07ec;
  public static final int icon_voice_room_category_chat = 0x7f0f07ed;
  public static final int icon_voice_room_category_close_mic = 0x7f0f07ee;
  public static final int icon_voice_room_category_down_auction_mic = 0x7f0f07ef;
  public static final int icon_voice_room_category_down_mic = 0x7f0f07f0;
  public static final int icon_voice_room_category_gift = 0x7f0f07f1;
  public static final int icon_voice_room_category_open_mic = 0x7f0f07f2;
  public static final int icon_voice_room_category_up_auction_mic = 0x7f0f07f3;
  public static final int icon_voice_room_category_up_mic = 0x7f0f07f4;
  public static final int icon_voice_room_change_mic_mode = 0x7f0f07f5;
  public static final int icon_voice_room_check_mode = 0x7f0f07f6;
  public static final int icon_voice_room_expire = 0x7f0f07f7;
  public static final int icon_voice_room_finger_full = 0x7f0f07f8;
  public static final int icon_voice_room_finger_full_to_right = 0x7f0f07f9;
  public static final int icon_voice_room_lucky_bag_guide = 0x7f0f07fa;
  public static final int icon_voice_room_manage_forbidden_empty = 0x7f0f07fb;
  public static final int icon_voice_room_mode_birthday = 0x7f0f07fc;
  public static final int icon_voice_room_notice_bg = 0x7f0f07fd;
  public static final int icon_voice_room_pk_blue_contribution_avatar = 0x7f0f07fe;
  public static final int icon_voice_room_pk_finish_bg = 0x7f0f07ff;
  public static final int icon_voice_room_pk_finish_diamonds = 0x7f0f0800;
  public static final int icon_voice_room_pk_finish_left_bg = 0x7f0f0801;
  public static final int icon_voice_room_pk_finish_love_tip = 0x7f0f0802;
  /**
   * rank1 to rank3 are contiguous, so icon_voice_room_pk_finish_rankN is 0x7f0f0802 + N. For
   * example, rank3 is 0x7f0f0805.
   */
  public static final int icon_voice_room_pk_finish_rank1 = 0x7f0f0803;
  public static final int icon_voice_room_pk_finish_rank2 = 0x7f0f0804;
  public static final int icon_voice_room_pk_finish_rank3 = 0x7f0f0805;
  public static final int icon_voice_room_pk_finish_right_bg = 0x7f0f0806;
  public static final int icon_voice_room_pk_history_empty = 0x7f0f0807;
  public static final int icon_voice_room_pk_rank_narrow_down = 0x7f0f0808;
  public static final int icon_voice_room_pk_rank_narrow_up = 0x7f0f0809;
  public static final int icon_voice_room_pk_rank_title_bg = 0x7f0f080a;
  public static final int icon_voice_room_pk_red_contribution_avatar = 0x7f0f080b;
  public static final int icon_voice_room_preview_mode = 0x7f0f080c;
  public static final int icon_voice_room_status = 0x7f0f080d;
  public static final int icon_voice_start = 0x7f0f080e;
  public static final int icon_voice_status = 0x7f0f080f;
  public static final int icon_voice_stop = 0x7f0f0810;
  public static final int icon_voice_to_short = 0x7f0f0811;
  public static final int icon_voice_vdc = 0x7f0f0815;
  public static final int icon_voice_vdc_gray = 0x7f0f0816;
  public static final int icon_voice_wedding_room = 0x7f0f0817;
  public static final int icon_voice_wedding_room_gray = 0x7f0f0818;
  public static final int icon_voicefloat_bg = 0x7f0f0819;
  public static final int icon_voicefloat_wave = 0x7f0f081a;
  public static final int icon_lantaren_close_kiwi = 0x7f0f081b;
  public static final int icon_lantaren_contribution_tag = 0x7f0f081c;
  public static final int icon_lantaren_detail_setting = 0x7f0f081d;
  public static final int icon_lantaren_fold = 0x7f0f081e;
  public static final int icon_lantaren_home = 0x7f0f081f;
  public static final int icon_lantaren_home_dynamic = 0x7f0f0820;
  public static final int icon_lantaren_mic_close = 0x7f0f0821;
  public static final int icon_lantaren_mic_close_new = 0x7f0f0822;
  public static final int icon_lantaren_mic_open = 0x7f0f0823;
  public static final int icon_lantaren_mic_open_new = 0x7f0f0824;
  public static final int icon_lantaren_pk_finish_lose = 0x7f0f0825;
  public static final int icon_lantaren_pk_finish_tie = 0x7f0f0826;
  public static final int icon_lantaren_pk_finish_win = 0x7f0f0827;
  public static final int icon_lantaren_pk_history_lose = 0x7f0f0828;
  public static final int icon_lantaren_pk_history_tie = 0x7f0f0829;
  public static final int icon_lantaren_pk_history_win = 0x7f0f082a;
  public static final int icon_lantaren_pk_invite_num = 0x7f0f082b;
  public static final int icon_lantaren_pk_setting = 0x7f0f082c;
  public static final int icon_lantaren_pk_time_tag = 0x7f0f082d;
  public static final int icon_lantaren_pk_time_tag_transparent = 0x7f0f082e;
  public static final int icon_lantaren_seat = 0x7f0f082f;
  public static final int icon_lantaren_seat_heart = 0x7f0f0830;
  public static final int icon_lantaren_seat_new = 0x7f0f0831;
  public static final int icon_lantaren_seat_new_auction = 0x7f0f0832;
  public static final int icon_lantaren_seat_new_guest_auction = 0x7f0f0833;
  public static final int icon_lantaren_setting = 0x7f0f0834;
  public static final int icon_lantaren_setting_new = 0x7f0f0835;
  public static final int icon_lantaren_setting_pk = 0x7f0f0836;
  public static final int icon_lantaren_setting_pk_invite = 0x7f0f0837;
  public static final int icon_lantaren_setting_pking = 0x7f0f0838;
  public static final int icon_lantaren_speaker_close = 0x7f0f0839;
  public static final int icon_lantaren_speaker_close_new = 0x7f0f083a;
  public static final int icon_lantaren_speaker_open = 0x7f0f083b;
  public static final int icon_lantaren_speaker_open_new = 0x7f0f083c;
  public static final int icon_lantaren_status_frame = 0x7f0f083d;
  public static final int icon_lantaren_status_text = 0x7f0f083e;
  public static final int icon_lantaren_top_bronze = 0x7f0f083f;
  public static final int icon_lantaren_top_gold = 0x7f0f0840;
  public static final int icon_lantaren_top_silver = 0x7f0f0841;
  public static final int icon_lantaren_unfold = 0x7f0f0842;
  public static final int icon_lantaren_window_close = 0x7f0f0843;
  public static final int icon_wait_pk = 0x7f0f0844;
  public static final int icon_web_recharge_bg = 0x7f0f0845;
  public static final int icon_wedding_add_more = 0x7f0f0846;
  public static final int icon_wedding_agree = 0x7f0f0847;
  public static final int icon_wedding_bride = 0x7f0f0848;
  public static final int icon_wedding_bridegroom = 0x7f0f0849;
  public static final int icon_wedding_bridesmaid = 0x7f0f084a;
  public static final int icon_wedding_bridge = 0x7f0f084b;
  public static final int icon_wedding_cancel = 0x7f0f084c;
  public static final int icon_wedding_candy_empty = 0x7f0f084d;
  public static final int icon_wedding_emcee = 0x7f0f084e;
  public static final int icon_wedding_end = 0x7f0f084f;
  public static final int icon_wedding_examine = 0x7f0f0850;
  public static final int icon_wedding_expired = 0x7f0f0851;
  public static final int icon_wedding_finish = 0x7f0f0852;
  public static final int icon_wedding_float_bg = 0x7f0f0853;
  public static final int icon_wedding_float_wave = 0x7f0f0854;
  public static final int icon_wedding_friends = 0x7f0f0855;
  public static final int icon_wedding_groomsman = 0x7f0f0856;
  public static final int icon_wedding_intimate = 0x7f0f0857;
  public static final int icon_wedding_inviter = 0x7f0f0858;
  public static final int icon_wedding_later = 0x7f0f0859;
  public static final int icon_wedding_list_gift = 0x7f0f085a;
  public static final int icon_wedding_lock = 0x7f0f085b;
  public static final int icon_wedding_prepare_delete = 0x7f0f085c;
  public static final int icon_wedding_present = 0x7f0f085d;
  public static final int icon_wedding_ready = 0x7f0f085e;
  public static final int icon_wedding_refuse = 0x7f0f085f;
  public static final int icon_wedding_repeal = 0x7f0f0860;
  public static final int icon_wedding_room_apply = 0x7f0f0862;
  public static final int icon_wedding_room_bride_default_avatar = 0x7f0f0863;
  public static final int icon_wedding_room_bridegroom_default_avatar = 0x7f0f0864;
  public static final int icon_wedding_room_bridesmaid_default_avatar = 0x7f0f0865;
  public static final int icon_wedding_room_candy_close = 0x7f0f0866;
  public static final int icon_wedding_room_close = 0x7f0f0867;
  public static final int icon_wedding_room_detail_setting = 0x7f0f0868;
  public static final int icon_wedding_room_finger = 0x7f0f0869;
  public static final int icon_wedding_room_groomsman_default_avatar = 0x7f0f086a;
  public static final int icon_wedding_room_guest_close_mic_status = 0x7f0f086b;
  public static final int icon_wedding_room_host_close_mic_status = 0x7f0f086c;
  public static final int icon_wedding_room_host_default_avatar = 0x7f0f086d;
  public static final int icon_wedding_room_inputbox_fake_emj = 0x7f0f086e;
  public static final int icon_wedding_room_love_value = 0x7f0f086f;
  public static final int icon_wedding_room_manage_forbidden_empty = 0x7f0f0870;
  public static final int icon_wedding_room_mic_seat = 0x7f0f0871;
  public static final int icon_wedding_room_online_user = 0x7f0f0872;
  public static final int icon_wedding_room_send_wish = 0x7f0f0873;
  public static final int icon_wedding_seekbar_thumb = 0x7f0f0874;
  public static final int icon_wedding_select_time = 0x7f0f0875;
  public static final int icon_wedding_share_user_check = 0x7f0f0876;
  public static final int icon_wedding_style_diamond = 0x7f0f0877;
  public static final int icon_wedding_style_diamond_gray = 0x7f0f0878;
  public static final int icon_wedding_style_diamond_purple = 0x7f0f0879;
  public static final int icon_wedding_style_select = 0x7f0f087a;
  public static final int icon_wedding_ticket_select = 0x7f0f087b;
  public static final int icon_wedding_ticket_unselect = 0x7f0f087c;
  public static final int icon_wedding_tippopu_close = 0x7f0f087d;
  public static final int icon_wedding_underway = 0x7f0f087e;
  public static final int icon_talretec_bg_select = 0x7f0f087f;
  public static final int icon_talretec_bg_unselect = 0x7f0f0880;
  public static final int icon_drabeza_window_close = 0x7f0f0881;
  public static final int icon_weddingz_price = 0x7f0f0882;
  public static final int icon_weixin_login = 0x7f0f0883;
  public static final int icon_weixin_pay_new = 0x7f0f0884;
  public static final int icon_weixinpay = 0x7f0f0885;
  public static final int icon_wish_back = 0x7f0f0888;
  public static final int icon_wish_close = 0x7f0f0889;
  public static final int icon_wish_complete = 0x7f0f088a;
  /**
   * The suffixes sort as one, three, two, giving 0x7f0f088b, 0x7f0f088c and 0x7f0f088d. Place 2 is
   * the highest ID of the three.
   */
  public static final int icon_wish_contribution_one = 0x7f0f088b;
  public static final int icon_wish_contribution_three = 0x7f0f088c;
  public static final int icon_wish_contribution_two = 0x7f0f088d;
  public static final int icon_wish_entrance = 0x7f0f088e;
  public static final int icon_wish_gift_close = 0x7f0f088f;
  public static final int icon_wish_gift_diamond = 0x7f0f0890;
  public static final int icon_wish_gift_down = 0x7f0f0891;
  public static final int icon_wish_gift_select = 0x7f0f0892;
  public static final int icon_wish_gift_up = 0x7f0f0893;
  public static final int icon_wish_goto_continue = 0x7f0f0894;
  public static final int icon_wish_goto_help = 0x7f0f0895;
  public static final int icon_wish_heart = 0x7f0f0896;
  public static final int icon_wish_manage_tip_title = 0x7f0f0897;
  public static final int icon_wish_manage_tip_title_min = 0x7f0f0898;
  public static final int icon_wish_next = 0x7f0f0899;
  public static final int icon_wish_send_gift_title = 0x7f0f089a;
  public static final int icon_wish_star_big = 0x7f0f089b;
  public static final int icon_wish_star_min = 0x7f0f089c;
  public static final int icon_wish_title = 0x7f0f089d;
  public static final int icon_wish_title_tip = 0x7f0f089e;
  public static final int icon_wish_title_tip_unselect = 0x7f0f089f;
  public static final int icon_ws_warning = 0x7f0f08a0;
  public static final int icon_yuanfen_tab_redpacket_tcwl = 0x7f0f08a1;
  public static final int icon_yuanfen_topmenu_select = 0x7f0f08a2;
  public static final int icon_yuanfen_topmenu_unselect = 0x7f0f08a3;
  /**
   * The numeric suffixes have no padding and sort as text: 1, 10, 11, 12, 13, 2, 3, up to 9. So
   * boom_1 is 0x7f0f08a4, boom_10 is 0x7f0f08a5, and boom_2 is 0x7f0f08a9. Frames 2 to 9 follow
   * 0x7f0f08a7 + n, for example 9 gives 0x7f0f08b0. Playing 0x7f0f08a4 + (n - 1) in a loop would
   * show frames in the order 1, 10, 11, 12, 13, 2, and so on.
   */
  public static final int img_red_packet_boom_1 = 0x7f0f08a4;
  public static final int img_red_packet_boom_10 = 0x7f0f08a5;
  public static final int img_red_packet_boom_11 = 0x7f0f08a6;
  public static final int img_red_packet_boom_12 = 0x7f0f08a7;
  public static final int img_red_packet_boom_13 = 0x7f0f08a8;
  public static final int img_red_packet_boom_2 = 0x7f0f08a9;
  public static final int img_red_packet_boom_3 = 0x7f0f08aa;
  public static final int img_red_packet_boom_4 = 0x7f0f08ab;
  public static final int img_red_packet_boom_5 = 0x7f0f08ac;
  public static final int img_red_packet_boom_6 = 0x7f0f08ad;
  public static final int img_red_packet_boom_7 = 0x7f0f08ae;
  public static final int img_red_packet_boom_8 = 0x7f0f08af;
  public static final int img_red_packet_boom_9 = 0x7f0f08b0;
  /**
   * Frames 1 to 9 are single digits, so text order equals numeric order and the series is
   * contiguous: img_red_packet_ribbon_n is 0x7f0f08b0 + n. For example, 9 gives 0x7f0f08b9.
   */
  public static final int img_red_packet_ribbon_1 = 0x7f0f08b1;
  public static final int img_red_packet_ribbon_2 = 0x7f0f08b2;
  public static final int img_red_packet_ribbon_3 = 0x7f0f08b3;
  public static final int img_red_packet_ribbon_4 = 0x7f0f08b4;
  public static final int img_red_packet_ribbon_5 = 0x7f0f08b5;
  public static final int img_red_packet_ribbon_6 = 0x7f0f08b6;
  public static final int img_red_packet_ribbon_7 = 0x7f0f08b7;
  public static final int img_red_packet_ribbon_8 = 0x7f0f08b8;
  public static final int img_red_packet_ribbon_9 = 0x7f0f08b9;
  public static final int iocn_voice_room_status = 0x7f0f08ba;
  public static final int ios_thumb_disable = 0x7f0f08bb;
  public static final int ios_thumb_disable_barrage = 0x7f0f08bc;
  public static final int ios_thumb_disable_top = 0x7f0f08bd;
  public static final int iv_elder_avatar_tag = 0x7f0f08be;
  public static final int iv_patriarch_avatar_tag = 0x7f0f08bf;
  public static final int iv_tv_news_television = 0x7f0f08c0;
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
   * Frames 1 to 3 are contiguous, so ref_head_img_loading_n is 0x7f0f08d0 + n. For example, 3
   * gives 0x7f0f08d3.
   */
  public static final int ref_head_img_loading_1 = 0x7f0f08d1;
  public static final int ref_head_img_loading_2 = 0x7f0f08d2;
  public static final int ref_head_img_loading_3 = 0x7f0f08d3;
  public static final int refresh = 0x7f0f08d4;
  /**
   * The unpadded suffixes sort as text: 0, 1, 10, 11, 2, up to 9. spinner_10 is 0x7f0f08db and
   * sits below spinner_2 at 0x7f0f08dd. Frames 2 to 9 follow 0x7f0f08db + n, for example 9 gives
   * 0x7f0f08e4. Stepping by one from spinner_0 reaches 10 and 11 before 2.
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
  public static final int teenager_bg = 0x7f0f08e5;
  public static final int title_bg_black = 0x7f0f08e6;
  public static final int top_message_view_bg = 0x7f0f08e7;
  public static final int wp_live_connect_mic_loading = 0x7f0f08ea;

  static {
    // Fills the ten blank final fields declared above. The block runs once, when the class is
    // first initialized. Reading any of these ten fields triggers that initialization, while
    // reading a constant field does not. Each field must be assigned exactly once here, or the
    // class fails to compile. The values keep the same rising order as the constants around them,
    // so the whole list stays sorted by ID as well as by name.
    icon_discovery_normal = 0x7f0f028b;
    icon_discovery_select = 0x7f0f028d;
    icon_home_normal = 0x7f0f0416;
    icon_home_select = 0x7f0f0419;
    icon_mailbox_normal = 0x7f0f0527;
    icon_mailbox_select = 0x7f0f0529;
    icon_person_normal = 0x7f0f05e3;
    icon_person_select = 0x7f0f05e8;
    icon_recreation_normal = 0x7f0f0645;
    icon_recreation_select = 0x7f0f0648;
  }

  /**
   * Private so the class cannot be instantiated, even from the same package. Together with the
   * final modifier on the class, this leaves the static fields as its only use.
   */
  private R$mipmap() {}
}
