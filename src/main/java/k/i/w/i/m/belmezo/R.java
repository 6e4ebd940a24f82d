package k.i.w.i.m.belmezo;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Maps each mipmap name to the int identifier that Android resource calls such as getDrawable or
     * setImageResource take. Each number has to match the entry of the same name in the app's packaged
     * resource table. Changing a number here alone points the name at a different image, or at none,
     * and Resources lookups throw Resources.NotFoundException for a missing one. In this file the
     * fields run in ASCII name order and their values rise in that same order. The 920 fields spread
     * over 2280 ids, from 2131689472 to 2131691751, so there are gaps: bg_active_status_red is
     * 2131689478 and the next field is 2131689480. A value minus 2131689472 is therefore not a field
     * index.
     */
    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
  /**
   * Every field is a constant variable in the Java sense, a static final int set from a literal.
   * javac copies the number into each class that refers to it, which is also why these can serve
   * as switch case labels. A class compiled against an older copy keeps the old number until it is
   * rebuilt as well.
   */
  public static final int anim_bulingbuling = 2131689472;
  
  public static final int anim_bulingbuling_star = 2131689473;
  
  public static final int anim_bulingbuling_wa_wa = 2131689474;
  
  public static final int audio_play_placeholder = 2131689475;
  
  public static final int bg_active_status_blue = 2131689476;
  
  public static final int bg_active_status_orange = 2131689477;
  
  public static final int bg_active_status_red = 2131689478;
  
  public static final int bg_add_common_word_dialog = 2131689480;
  
  public static final int bg_beauty_tip = 2131689492;
  
  public static final int bg_call_dialog = 2131689495;
  
  public static final int bg_camera_setting = 2131689496;
  
  public static final int bg_chat_default = 2131689502;
  
  public static final int bg_chat_free_card = 2131689503;
  
  public static final int bg_chat_free_card_male = 2131689504;
  
  public static final int bg_chat_get = 2131689505;
  
  public static final int bg_chat_list_empty = 2131689520;
  
  /**
   * Left and right sets list the same five suffixes in the same order. Right therefore equals left
   * plus 5 for a matching suffix: left_blind_normal is 2131689521 and right_blind_normal is
   * 2131689526, left_select is 2131689525 and right_select is 2131689530.
   */
  public static final int bg_chat_normal_lucky_bag_left_blind_normal = 2131689521;
  
  public static final int bg_chat_normal_lucky_bag_left_king_bottom_normal = 2131689522;
  
  public static final int bg_chat_normal_lucky_bag_left_king_normal = 2131689523;
  
  public static final int bg_chat_normal_lucky_bag_left_normal = 2131689524;
  
  public static final int bg_chat_normal_lucky_bag_left_select = 2131689525;
  
  public static final int bg_chat_normal_lucky_bag_right_blind_normal = 2131689526;
  
  public static final int bg_chat_normal_lucky_bag_right_king_bottom_normal = 2131689527;
  
  public static final int bg_chat_normal_lucky_bag_right_king_normal = 2131689528;
  
  public static final int bg_chat_normal_lucky_bag_right_normal = 2131689529;
  
  public static final int bg_chat_normal_lucky_bag_right_select = 2131689530;
  
  /**
   * The normal/select pairs sit next to each other: left_normal 2131689531, left_select
   * 2131689532, right_normal 2131689533, right_select 2131689534.
   */
  public static final int bg_chat_red_packet_left_normal = 2131689531;
  
  public static final int bg_chat_red_packet_left_select = 2131689532;
  
  public static final int bg_chat_red_packet_right_normal = 2131689533;
  
  public static final int bg_chat_red_packet_right_select = 2131689534;
  
  public static final int bg_chat_tab_top = 2131689536;
  
  public static final int bg_conversation_goto_beauty = 2131689548;
  
  public static final int bg_easter_egg_gift_banner = 2131689554;
  
  public static final int bg_exit = 2131689557;
  
  public static final int bg_exit_dialog_avatar = 2131689558;
  
  public static final int bg_exit_no_msg = 2131689559;
  
  public static final int bg_exit_prompt = 2131689560;
  
  public static final int bg_family_share_left = 2131689571;
  
  public static final int bg_family_share_right = 2131689572;
  
  public static final int bg_fans_empty_kiwi = 2131689576;
  
  public static final int bg_feed_voice_room_bg = 2131689578;
  
  public static final int bg_feed_wedding_list_select = 2131689579;
  
  public static final int bg_finish_unread = 2131689580;
  
  public static final int bg_first_buy_button = 2131689581;
  
  /**
   * The single-digit suffixes keep this run contiguous and in numeric order, 2131689584 for _1 up
   * to 2131689588 for _5. The next value, 2131689589, is bg_gift_customtag, so stepping past 5
   * lands on an unrelated image.
   */
  public static final int bg_gift_combox_1 = 2131689584;
  
  public static final int bg_gift_combox_2 = 2131689585;
  
  public static final int bg_gift_combox_3 = 2131689586;
  
  public static final int bg_gift_combox_4 = 2131689587;
  
  public static final int bg_gift_combox_5 = 2131689588;
  
  public static final int bg_gift_customtag = 2131689589;
  
  public static final int bg_gift_level_view = 2131689590;
  
  public static final int bg_gift_naming = 2131689591;
  
  public static final int bg_giftview_banner_noble = 2131689592;
  
  public static final int bg_giftview_fortune = 2131689593;
  
  public static final int bg_giftview_fortune_seconed_finish = 2131689594;
  
  public static final int bg_giftview_title = 2131689595;
  
  public static final int bg_grab_ball = 2131689597;
  
  public static final int bg_home_tab_top = 2131689603;
  
  public static final int bg_item_first_product = 2131689609;
  
  public static final int bg_join_family_limit = 2131689610;
  
  public static final int bg_key_word_gift_content_game = 2131689611;
  
  public static final int bg_keyword_gift_content = 2131689612;
  
  public static final int bg_launcher = 2131689613;
  
  public static final int bg_level_up_dialog = 2131689614;
  
  public static final int bg_live_upgrade_dialog = 2131689617;
  
  public static final int bg_main_homepage_top = 2131689624;
  
  public static final int bg_mantle_system_all = 2131689625;
  
  public static final int bg_medal_upgrade_dialog = 2131689626;
  
  public static final int bg_mini_game_fast = 2131689627;
  
  public static final int bg_mini_game_fast_option = 2131689628;
  
  public static final int bg_mini_game_gift = 2131689629;
  
  public static final int bg_mini_game_item_gift = 2131689630;
  
  public static final int bg_mini_game_result_vs_num = 2131689631;
  
  public static final int bg_money_making_tips_guide = 2131689633;
  
  public static final int bg_new_first_recharge = 2131689640;
  
  public static final int bg_new_recharge_confirm_top = 2131689641;
  
  /**
   * Spelled-out numbers sort as text, so values follow default, eight, five, four, seven, six,
   * from 2131689642 to 2131689647. This set has no one, two or three entry, and a numeric level
   * cannot be turned into an id by addition.
   */
  public static final int bg_noble_barrage_bg_default = 2131689642;
  
  public static final int bg_noble_barrage_bg_eight = 2131689643;
  
  public static final int bg_noble_barrage_bg_five = 2131689644;
  
  public static final int bg_noble_barrage_bg_four = 2131689645;
  
  public static final int bg_noble_barrage_bg_seven = 2131689646;
  
  public static final int bg_noble_barrage_bg_six = 2131689647;
  
  public static final int bg_noble_family_member_coming_default = 2131689648;
  
  public static final int bg_noble_id_l = 2131689649;
  
  public static final int bg_noble_id_video_chat = 2131689650;
  
  public static final int bg_noble_medal = 2131689651;
  
  public static final int bg_noble_medal_name = 2131689652;
  
  public static final int bg_noble_member_coming_default = 2131689653;
  
  public static final int bg_online_matching = 2131689654;
  
  public static final int bg_open_camera_guide = 2131689655;
  
  public static final int bg_passion_boom = 2131689657;
  
  public static final int bg_passion_tip = 2131689658;
  
  public static final int bg_passion_tip_women = 2131689659;
  
  public static final int bg_preview_top = 2131689664;
  
  public static final int bg_rab_ball = 2131689667;
  
  public static final int bg_real_person_auth_benifit = 2131689672;
  
  public static final int bg_real_person_auth_popup = 2131689673;
  
  public static final int bg_recreation_top = 2131689675;
  
  /**
   * Text ordering again: eight 2131689676, five 2131689677, four 2131689678, seven 2131689679, six
   * 2131689680.
   */
  public static final int bg_room_chat_eight = 2131689676;
  
  public static final int bg_room_chat_five = 2131689677;
  
  public static final int bg_room_chat_four = 2131689678;
  
  public static final int bg_room_chat_seven = 2131689679;
  
  public static final int bg_room_chat_six = 2131689680;
  
  public static final int bg_sign_in = 2131689681;
  
  public static final int bg_sign_in_success = 2131689682;
  
  public static final int bg_sign_in_success_btn = 2131689683;
  
  public static final int bg_sign_succeed_btn = 2131689684;
  
  public static final int bg_sign_succeed_cancel = 2131689685;
  
  public static final int bg_speed_dating_guide = 2131689689;
  
  /**
   * The plain entry is 2131689695 and the _eight variant follows at 2131689696.
   */
  public static final int bg_station_recommend_hot = 2131689695;
  
  public static final int bg_station_recommend_hot_eight = 2131689696;
  
  public static final int bg_throw_ball = 2131689700;
  
  public static final int bg_tip_top = 2131689701;
  
  public static final int bg_today_fate = 2131689702;
  
  public static final int bg_top_title = 2131689703;
  
  public static final int bg_topic_group_top = 2131689706;
  
  public static final int bg_update_version_head = 2131689709;
  
  /**
   * Text ordering puts one at 2131689713 and two at 2131689717, the highest of the set. Values run
   * eight, five, four, one, seven, six, three, two. A lookup by category number needs an explicit
   * table in numeric order.
   */
  public static final int bg_user_category_eight = 2131689710;
  
  public static final int bg_user_category_five = 2131689711;
  
  public static final int bg_user_category_four = 2131689712;
  
  public static final int bg_user_category_one = 2131689713;
  
  public static final int bg_user_category_seven = 2131689714;
  
  public static final int bg_user_category_six = 2131689715;
  
  public static final int bg_user_category_three = 2131689716;
  
  public static final int bg_user_category_two = 2131689717;
  
  public static final int bg_video_chat_game_btn_bottom = 2131689721;
  
  public static final int bg_video_chat_game_btn_orange = 2131689722;
  
  public static final int bg_video_chat_game_btn_red = 2131689723;
  
  public static final int bg_video_chat_game_confirm_dialog = 2131689724;
  
  public static final int bg_video_dialog_bottom_shadow = 2131689725;
  
  /**
   * Here eight (2131689728) is lower than seven (2131689729), because of text ordering.
   */
  public static final int bg_vip_online_notice_eight = 2131689728;
  
  public static final int bg_vip_online_notice_seven = 2131689729;
  
  public static final int bg_voice_rank_charm = 2131689731;
  
  public static final int bg_voice_rank_fortune = 2131689732;
  
  public static final int bg_voice_rank_online = 2131689733;
  
  public static final int bg_voice_record_container_purple = 2131689734;
  
  public static final int bg_voice_record_container_red = 2131689735;
  
  public static final int bg_voice_record_horn_select = 2131689736;
  
  public static final int bg_voice_record_horn_unselect = 2131689737;
  
  public static final int clear = 2131689773;
  
  public static final int clear_no_border = 2131689774;
  
  public static final int close_icon_white = 2131689775;
  
  public static final int dynamic_play_audio = 2131689776;
  
  public static final int dynamic_stop_audio = 2131689778;
  
  public static final int emperor_2 = 2131689779;
  
  public static final int finish_video_guide_avatar_bg = 2131689780;
  
  public static final int finish_video_guide_bg = 2131689781;
  
  public static final int home_audio_play_placeholder = 2131689793;
  
  public static final int home_play_audio = 2131689794;
  
  public static final int home_stop_audio = 2131689795;
  
  public static final int ic_arrow_left = 2131689796;
  
  public static final int ic_arrow_left_no_bg = 2131689797;
  
  public static final int ic_beauty_cheek_reshape = 2131689798;
  
  public static final int ic_beauty_cheek_reshape_nanshen = 2131689799;
  
  public static final int ic_beauty_cheek_reshape_nvshen = 2131689800;
  
  public static final int ic_beauty_cheek_reshape_ziranlian = 2131689801;
  
  public static final int ic_beauty_clarity = 2131689802;
  
  public static final int ic_beauty_reshape_face_cut = 2131689803;
  
  public static final int ic_beauty_reshape_face_small = 2131689804;
  
  public static final int ic_beauty_reshape_forehead = 2131689805;
  
  public static final int ic_beauty_reshape_jaw = 2131689806;
  
  public static final int ic_beauty_sharpen = 2131689807;
  
  public static final int ic_beauty_smooth = 2131689808;
  
  public static final int ic_beauty_whiten = 2131689809;
  
  public static final int ic_contrast = 2131689810;
  
  public static final int ic_hide = 2131689811;
  
  public static final int ic_image_default = 2131689812;
  
  public static final int ic_image_default_select = 2131689813;
  
  public static final int ic_launcher = 2131689814;
  
  public static final int ic_normal = 2131689816;
  
  public static final int ic_reshape_eye_brighten = 2131689817;
  
  public static final int ic_reshape_eye_size = 2131689818;
  
  public static final int ic_reshape_mouth_white_teeth = 2131689819;
  
  public static final int ic_reshape_mouth_zoom = 2131689820;
  
  public static final int ic_reshape_nose_swing = 2131689821;
  
  public static final int ic_show = 2131689822;
  
  public static final int ic_splash_launcher = 2131689823;
  
  public static final int icon_accost_select = 2131689825;
  
  public static final int icon_accost_unselect = 2131689826;
  
  public static final int icon_active_status_anim = 2131689827;
  
  public static final int icon_ad_href = 2131689831;
  
  public static final int icon_add = 2131689832;
  
  public static final int icon_add_album = 2131689833;
  
  public static final int icon_add_audio = 2131689835;
  
  public static final int icon_add_remark_close = 2131689836;
  
  public static final int icon_agreement_select = 2131689840;
  
  public static final int icon_agreement_unselect = 2131689842;
  
  public static final int icon_ali_pay_new = 2131689857;
  
  public static final int icon_alipay = 2131689858;
  
  public static final int icon_audio_duke = 2131689880;
  
  public static final int icon_audio_king = 2131689882;
  
  public static final int icon_audio_left = 2131689883;
  
  public static final int icon_audio_marquis = 2131689885;
  
  public static final int icon_audio_monarch = 2131689886;
  
  public static final int icon_audio_mute_momal = 2131689887;
  
  public static final int icon_audio_mute_select = 2131689888;
  
  public static final int icon_audio_picture_arrow = 2131689889;
  
  public static final int icon_audio_play = 2131689890;
  
  public static final int icon_audio_right = 2131689894;
  
  public static final int icon_audio_type = 2131689897;
  
  /**
   * Each _man variant is its base plus 1, for example one 2131689906 and one_man 2131689907.
   * Because of text ordering, three (2131689908) comes before two (2131689910).
   */
  public static final int icon_avatar_error_one = 2131689906;
  
  public static final int icon_avatar_error_one_man = 2131689907;
  
  public static final int icon_avatar_error_three = 2131689908;
  
  public static final int icon_avatar_error_three_man = 2131689909;
  
  public static final int icon_avatar_error_two = 2131689910;
  
  public static final int icon_avatar_error_two_man = 2131689911;
  
  public static final int icon_back_black = 2131689913;
  
  public static final int icon_back_chat = 2131689914;
  
  public static final int icon_back_white = 2131689915;
  
  public static final int icon_baicha = 2131689916;
  
  public static final int icon_banded = 2131689917;
  
  public static final int icon_beauty = 2131689920;
  
  public static final int icon_birthday_dialog_close = 2131689924;
  
  public static final int icon_birthday_happy = 2131689925;
  
  public static final int icon_boy = 2131689931;
  
  public static final int icon_boy_blue = 2131689932;
  
  public static final int icon_brightness = 2131689933;
  
  public static final int icon_bronze_medal_bg = 2131689934;
  
  public static final int icon_bulingbuling = 2131689935;
  
  /**
   * Contiguous run: icon_cake_n is 2131689935 + n for n in 1..5. n = 6 gives 2131689941, which is
   * icon_call_answer_audio.
   */
  public static final int icon_cake_1 = 2131689936;
  
  public static final int icon_cake_2 = 2131689937;
  
  public static final int icon_cake_3 = 2131689938;
  
  public static final int icon_cake_4 = 2131689939;
  
  public static final int icon_cake_5 = 2131689940;
  
  public static final int icon_call_answer_audio = 2131689941;
  
  public static final int icon_call_answer_video = 2131689942;
  
  public static final int icon_call_follow = 2131689943;
  
  public static final int icon_call_record_audio = 2131689944;
  
  public static final int icon_call_record_in = 2131689945;
  
  public static final int icon_call_record_out = 2131689946;
  
  public static final int icon_call_record_video = 2131689947;
  
  public static final int icon_call_vip = 2131689948;
  
  public static final int icon_camera_open = 2131689953;
  
  public static final int icon_camera_setting = 2131689954;
  
  public static final int icon_change_batch = 2131689956;
  
  public static final int icon_chat_bubble_end = 2131689964;
  
  public static final int icon_chat_bubble_main = 2131689965;
  
  public static final int icon_chat_bubble_noble = 2131689966;
  
  public static final int icon_chat_bubble_start = 2131689967;
  
  public static final int icon_chat_bubble_style01 = 2131689968;
  
  public static final int icon_chat_bubble_style02 = 2131689969;
  
  public static final int icon_chat_bubble_top = 2131689970;
  
  public static final int icon_chat_dice = 2131689973;
  
  public static final int icon_chat_emoticon_delete = 2131689974;
  
  public static final int icon_chat_emotion = 2131689975;
  
  public static final int icon_chat_emotion_dice = 2131689976;
  
  public static final int icon_chat_emotion_favorite = 2131689977;
  
  public static final int icon_chat_emotion_gif = 2131689978;
  
  public static final int icon_chat_free_card_close = 2131689981;
  
  public static final int icon_chat_guessing_game = 2131689983;
  
  public static final int icon_chat_image = 2131689985;
  
  public static final int icon_chat_king = 2131689997;
  
  public static final int icon_chat_location_back = 2131690001;
  
  public static final int icon_chat_red_packet_received = 2131690004;
  
  public static final int icon_chat_red_packet_unreceived = 2131690005;
  
  public static final int icon_chat_ring = 2131690006;
  
  public static final int icon_chat_topic = 2131690016;
  
  public static final int icon_chat_white_back = 2131690024;
  
  public static final int icon_chatinput_send_redpacket = 2131690025;
  
  public static final int icon_circle_avatar_default = 2131690030;
  
  public static final int icon_close_add_remark_clear = 2131690033;
  
  public static final int icon_close_add_remark_dialog_bottom = 2131690034;
  
  public static final int icon_close_add_remark_dialog_top = 2131690035;
  
  public static final int icon_close_redpacket = 2131690043;
  
  public static final int icon_close_telrinex = 2131690044;
  
  public static final int icon_content_play_cover = 2131690058;
  
  public static final int icon_contrast = 2131690060;
  
  public static final int icon_cps_ad_banner_close = 2131690065;
  
  public static final int icon_cps_ad_popu_adtag = 2131690066;
  
  public static final int icon_cps_ad_popu_angle = 2131690067;
  
  public static final int icon_cwei = 2131690074;
  
  public static final int icon_default_avatar = 2131690086;
  
  public static final int icon_default_avatar_woman = 2131690087;
  
  public static final int icon_default_gift = 2131690088;
  
  public static final int icon_default_video_red_packet = 2131690091;
  
  public static final int icon_delete_image = 2131690095;
  
  public static final int icon_designation_normal = 2131690096;
  
  public static final int icon_designation_select = 2131690097;
  
  public static final int icon_dialog_blance_close = 2131690099;
  
  public static final int icon_dialog_bottom_close = 2131690100;
  
  public static final int icon_dialog_bottom_close_permission = 2131690101;
  
  public static final int icon_dialog_close = 2131690102;
  
  public static final int icon_dialog_close_x = 2131690103;
  
  public static final int icon_dialog_diamond = 2131690104;
  
  public static final int icon_dialog_loading_img = 2131690106;
  
  public static final int icon_dialog_narrow = 2131690107;
  
  public static final int icon_dialog_status_lock = 2131690108;
  
  public static final int icon_dialog_throwball = 2131690109;
  
  public static final int icon_dialog_today_fate_close = 2131690110;
  
  public static final int icon_dialog_upload_avatar = 2131690111;
  
  public static final int icon_dialog_upload_avatar_man = 2131690112;
  
  public static final int icon_dialog_video_chat_tips = 2131690113;
  
  public static final int icon_dialog_video_fuzzy = 2131690114;
  
  public static final int icon_diamond_give_bg = 2131690116;
  
  public static final int icon_diamond_single_gift_send = 2131690117;
  
  public static final int icon_diamonds = 2131690118;
  
  public static final int icon_diamonds_alpha = 2131690119;
  
  public static final int icon_diamonds_alpha_white = 2131690120;
  
  public static final int icon_diamonds_p = 2131690121;
  
  public static final int icon_dice = 2131690122;
  
  public static final int icon_dkplayer_pause_hy = 2131690127;
  
  public static final int icon_do_not_have_person = 2131690129;
  
  public static final int icon_dynamic_auth = 2131690138;
  
  public static final int icon_dynamic_boy = 2131690142;
  
  public static final int icon_dynamic_comment = 2131690146;
  
  public static final int icon_dynamic_empty_kiwi = 2131690157;
  
  public static final int icon_dynamic_girl = 2131690160;
  
  public static final int icon_dynamic_issue_tcwl = 2131690163;
  
  public static final int icon_dynamic_like = 2131690164;
  
  public static final int icon_dynamic_more = 2131690167;
  
  public static final int icon_dynamic_private_chat = 2131690172;
  
  public static final int icon_dynamic_unlike = 2131690176;
  
  public static final int icon_dynamic_unlike_preview = 2131690178;
  
  public static final int icon_dynamic_video_chat_up = 2131690181;
  
  public static final int icon_dynamic_video_comments = 2131690183;
  
  public static final int icon_dynamic_video_like = 2131690186;
  
  public static final int icon_dynamic_video_praise = 2131690194;
  
  public static final int icon_dynamic_video_privater_chat = 2131690195;
  
  public static final int icon_dynamic_video_share = 2131690198;
  
  public static final int icon_edit = 2131690202;
  
  public static final int icon_em_dynamic = 2131690217;
  
  public static final int icon_emoticon_delete = 2131690218;
  
  public static final int icon_empty_dynamic_comment_tcyhb = 2131690221;
  
  public static final int icon_enter_immersion_guide_arrow = 2131690228;
  
  public static final int icon_enter_immersion_guide_finger = 2131690229;
  
  public static final int icon_enter_immersion_guide_text = 2131690230;
  
  public static final int icon_exit_icon = 2131690243;
  
  public static final int icon_exit_immersion = 2131690244;
  
  public static final int icon_exit_immersion_guide_arrow = 2131690245;
  
  public static final int icon_exit_immersion_guide_finger = 2131690246;
  
  public static final int icon_exit_immersion_guide_text = 2131690247;
  
  public static final int icon_exit_prompt_chat = 2131690248;
  
  public static final int icon_exit_prompt_dynamic = 2131690249;
  
  public static final int icon_exit_prompt_video = 2131690250;
  
  public static final int icon_expression = 2131690251;
  
  public static final int icon_extension_audio = 2131690252;
  
  public static final int icon_extension_camera = 2131690253;
  
  public static final int icon_extension_gift = 2131690254;
  
  public static final int icon_extension_image = 2131690255;
  
  public static final int icon_extension_redpacket = 2131690256;
  
  public static final int icon_extension_video = 2131690257;
  
  public static final int icon_fail_tip_voice_low = 2131690259;
  
  public static final int icon_fail_tip_warning = 2131690260;
  
  public static final int icon_family_invitation_bg = 2131690283;
  
  public static final int icon_family_upgrade_title = 2131690308;
  
  public static final int icon_fast_dialog_talk = 2131690318;
  
  public static final int icon_fast_dialog_talk_text = 2131690319;
  
  public static final int icon_fast_reply_gift = 2131690320;
  
  public static final int icon_fast_reply_more = 2131690321;
  
  public static final int icon_fast_reply_red = 2131690322;
  
  public static final int icon_fast_reply_tip = 2131690323;
  
  public static final int icon_fate_location = 2131690324;
  
  public static final int icon_favorite_emoticon_add = 2131690325;
  
  public static final int icon_feed_dynamic_auth = 2131690326;
  
  public static final int icon_feed_family_title = 2131690327;
  
  public static final int icon_feed_family_top_bg = 2131690328;
  
  public static final int icon_feed_live_status = 2131690329;
  
  public static final int icon_feed_main_auth_person = 2131690330;
  
  public static final int icon_feed_status_busy = 2131690331;
  
  public static final int icon_feed_status_leave = 2131690332;
  
  public static final int icon_feed_video_dating_more_right = 2131690337;
  
  public static final int icon_feed_video_dating_status_not_disturb = 2131690338;
  
  public static final int icon_feed_video_dating_status_online = 2131690339;
  
  public static final int icon_feed_video_dating_title = 2131690340;
  
  public static final int icon_feed_video_start = 2131690341;
  
  public static final int icon_feed_video_tag = 2131690342;
  
  public static final int icon_feed_voice_room_hot = 2131690343;
  
  public static final int icon_feed_voice_room_type = 2131690344;
  
  public static final int icon_feed_wedding_agree = 2131690345;
  
  public static final int icon_feed_wedding_cancel = 2131690346;
  
  public static final int icon_feed_wedding_end = 2131690347;
  
  public static final int icon_feed_wedding_expired = 2131690348;
  
  public static final int icon_feed_wedding_finish = 2131690349;
  
  public static final int icon_feed_wedding_list_gift = 2131690350;
  
  public static final int icon_feed_wedding_ready = 2131690351;
  
  public static final int icon_feed_wedding_underway = 2131690352;
  
  public static final int icon_filter_beihaidao = 2131690353;
  
  public static final int icon_filter_chujian = 2131690354;
  
  public static final int icon_filter_lengyang = 2131690355;
  
  public static final int icon_filter_lianaichaotian = 2131690356;
  
  public static final int icon_filter_qingtou = 2131690357;
  
  public static final int icon_filter_roubai = 2131690358;
  
  public static final int icon_filter_soft = 2131690359;
  
  public static final int icon_filter_touliang = 2131690360;
  
  public static final int icon_filter_wenrou = 2131690361;
  
  public static final int icon_filter_ziran = 2131690362;
  
  public static final int icon_finish_ask_bg = 2131690365;
  
  public static final int icon_finish_avatar_bg = 2131690366;
  
  public static final int icon_finish_title = 2131690367;
  
  public static final int icon_finish_unread = 2131690368;
  
  public static final int icon_first_recharge_close = 2131690371;
  
  public static final int icon_first_recharge_top = 2131690373;
  
  public static final int icon_firstrecharge_alipay = 2131690374;
  
  public static final int icon_firstrecharge_btn_center = 2131690375;
  
  public static final int icon_firstrecharge_btn_left = 2131690376;
  
  public static final int icon_firstrecharge_btn_right = 2131690377;
  
  public static final int icon_firstrecharge_btn_select = 2131690378;
  
  public static final int icon_firstrecharge_wechatpay = 2131690379;
  
  public static final int icon_float_audio = 2131690384;
  
  public static final int icon_follow = 2131690385;
  
  public static final int icon_fortune_group_box = 2131690389;
  
  /**
   * bg_01..bg_10 take 2131690390..2131690399 and fg_01..fg_10 follow at 2131690400..2131690409. So
   * fg_n is bg_n + 10 as listed, and the zero padding keeps _10 after _09.
   */
  public static final int icon_fortune_lv_bg_01 = 2131690390;
  
  public static final int icon_fortune_lv_bg_02 = 2131690391;
  
  public static final int icon_fortune_lv_bg_03 = 2131690392;
  
  public static final int icon_fortune_lv_bg_04 = 2131690393;
  
  public static final int icon_fortune_lv_bg_05 = 2131690394;
  
  public static final int icon_fortune_lv_bg_06 = 2131690395;
  
  public static final int icon_fortune_lv_bg_07 = 2131690396;
  
  public static final int icon_fortune_lv_bg_08 = 2131690397;
  
  public static final int icon_fortune_lv_bg_09 = 2131690398;
  
  public static final int icon_fortune_lv_bg_10 = 2131690399;
  
  public static final int icon_fortune_lv_fg_01 = 2131690400;
  
  public static final int icon_fortune_lv_fg_02 = 2131690401;
  
  public static final int icon_fortune_lv_fg_03 = 2131690402;
  
  public static final int icon_fortune_lv_fg_04 = 2131690403;
  
  public static final int icon_fortune_lv_fg_05 = 2131690404;
  
  public static final int icon_fortune_lv_fg_06 = 2131690405;
  
  public static final int icon_fortune_lv_fg_07 = 2131690406;
  
  public static final int icon_fortune_lv_fg_08 = 2131690407;
  
  public static final int icon_fortune_lv_fg_09 = 2131690408;
  
  public static final int icon_fortune_lv_fg_10 = 2131690409;
  
  /**
   * dice_n is 2131690410 + n for n in 1..6. The finger entries follow directly at
   * 2131690417..2131690419, so n = 7 gives a finger image, not a dice face.
   */
  public static final int icon_game_msg_dice_1 = 2131690411;
  
  public static final int icon_game_msg_dice_2 = 2131690412;
  
  public static final int icon_game_msg_dice_3 = 2131690413;
  
  public static final int icon_game_msg_dice_4 = 2131690414;
  
  public static final int icon_game_msg_dice_5 = 2131690415;
  
  public static final int icon_game_msg_dice_6 = 2131690416;
  
  public static final int icon_game_msg_finger_1 = 2131690417;
  
  public static final int icon_game_msg_finger_2 = 2131690418;
  
  public static final int icon_game_msg_finger_3 = 2131690419;
  
  public static final int icon_general_dialog_check_normal = 2131690420;
  
  public static final int icon_general_dialog_check_select = 2131690421;
  
  public static final int icon_general_dialog_close = 2131690422;
  
  public static final int icon_general_gift_normal = 2131690423;
  
  public static final int icon_general_gift_select = 2131690424;
  
  public static final int icon_gift_all_select = 2131690425;
  
  public static final int icon_gift_all_select_cancle = 2131690426;
  
  public static final int icon_gift_all_select_mic = 2131690427;
  
  public static final int icon_gift_container_none = 2131690428;
  
  public static final int icon_gift_default = 2131690429;
  
  public static final int icon_gift_entrance = 2131690430;
  
  public static final int icon_gift_item_select_bg = 2131690431;
  
  public static final int icon_gift_send = 2131690436;
  
  public static final int icon_gift_single_select = 2131690437;
  
  public static final int icon_gift_type_normal = 2131690438;
  
  public static final int icon_gift_type_select = 2131690439;
  
  public static final int icon_gift_view_all_users = 2131690440;
  
  public static final int icon_gift_vip_tag = 2131690441;
  
  public static final int icon_giftstreamerview_bg = 2131690445;
  
  public static final int icon_giftview_bag_empty = 2131690446;
  
  public static final int icon_giftview_more = 2131690447;
  
  public static final int icon_giftview_noble_open = 2131690448;
  
  public static final int icon_giftview_noble_right = 2131690449;
  
  public static final int icon_giftview_redeemed = 2131690450;
  
  public static final int icon_girl = 2131690451;
  
  public static final int icon_girl_pink = 2131690452;
  
  public static final int icon_give_diamonds = 2131690453;
  
  public static final int icon_give_phone_bill = 2131690454;
  
  public static final int icon_goddess_top_message_guide = 2131690456;
  
  public static final int icon_godess_top_message_close = 2131690457;
  
  public static final int icon_gold_medal_bg = 2131690458;
  
  public static final int icon_guard_other = 2131690479;
  
  public static final int icon_guessing_game = 2131690482;
  
  public static final int icon_guide_scroll_finger = 2131690496;
  
  public static final int icon_hang_up = 2131690503;
  
  public static final int icon_highlight = 2131690509;
  
  public static final int icon_home_default = 2131690513;
  
  public static final int icon_home_scroll_top = 2131690520;
  
  public static final int icon_home_video_dating = 2131690525;
  
  public static final int icon_image_add = 2131690532;
  
  public static final int icon_input_cancle = 2131690541;
  
  public static final int icon_invitation_join_family_close = 2131690547;
  
  public static final int icon_invite_guard = 2131690549;
  
  public static final int icon_item_narrow_maincolor_down = 2131690555;
  
  public static final int icon_item_narrow_maincolor_up = 2131690556;
  
  public static final int icon_item_right = 2131690557;
  
  public static final int icon_item_right_maincolor = 2131690558;
  
  public static final int icon_join_family_limit_close = 2131690566;
  
  public static final int icon_join_family_limit_top = 2131690567;
  
  public static final int icon_kb_dynamic = 2131690568;
  
  public static final int icon_keyboard = 2131690569;
  
  public static final int icon_keyboard_emoticon = 2131690570;
  
  public static final int icon_keyboard_group = 2131690571;
  
  public static final int icon_keyword_gift_heart = 2131690572;
  
  public static final int icon_level_back = 2131690578;
  
  /**
   * icon_level_bg, bg2 and bg3 are consecutive at 2131690579..2131690581. icon_level_icon and
   * icon2 are at 2131690583 and 2131690584, with icon_level_diamond between the two groups.
   */
  public static final int icon_level_bg = 2131690579;
  
  public static final int icon_level_bg2 = 2131690580;
  
  public static final int icon_level_bg3 = 2131690581;
  
  public static final int icon_level_diamond = 2131690582;
  
  public static final int icon_level_icon = 2131690583;
  
  public static final int icon_level_icon2 = 2131690584;
  
  public static final int icon_level_up_close = 2131690585;
  
  public static final int icon_lightening_normal = 2131690587;
  
  public static final int icon_lightening_select = 2131690588;
  
  public static final int icon_like_dynamic_remind_title = 2131690589;
  
  /**
   * The two-digit padding keeps this run contiguous and in numeric order. Level n is 2131690606 +
   * n for n in 0..50, with icon_live_level_50 at 2131690656. Code that computes ids this way
   * depends on no entry being added to or removed from the run. Level 51 would give 2131690657,
   * which no field here holds.
   */
  public static final int icon_live_level_00 = 2131690606;
  
  public static final int icon_live_level_01 = 2131690607;
  
  public static final int icon_live_level_02 = 2131690608;
  
  public static final int icon_live_level_03 = 2131690609;
  
  public static final int icon_live_level_04 = 2131690610;
  
  public static final int icon_live_level_05 = 2131690611;
  
  public static final int icon_live_level_06 = 2131690612;
  
  public static final int icon_live_level_07 = 2131690613;
  
  public static final int icon_live_level_08 = 2131690614;
  
  public static final int icon_live_level_09 = 2131690615;
  
  public static final int icon_live_level_10 = 2131690616;
  
  public static final int icon_live_level_11 = 2131690617;
  
  public static final int icon_live_level_12 = 2131690618;
  
  public static final int icon_live_level_13 = 2131690619;
  
  public static final int icon_live_level_14 = 2131690620;
  
  public static final int icon_live_level_15 = 2131690621;
  
  public static final int icon_live_level_16 = 2131690622;
  
  public static final int icon_live_level_17 = 2131690623;
  
  public static final int icon_live_level_18 = 2131690624;
  
  public static final int icon_live_level_19 = 2131690625;
  
  public static final int icon_live_level_20 = 2131690626;
  
  public static final int icon_live_level_21 = 2131690627;
  
  public static final int icon_live_level_22 = 2131690628;
  
  public static final int icon_live_level_23 = 2131690629;
  
  public static final int icon_live_level_24 = 2131690630;
  
  public static final int icon_live_level_25 = 2131690631;
  
  public static final int icon_live_level_26 = 2131690632;
  
  public static final int icon_live_level_27 = 2131690633;
  
  public static final int icon_live_level_28 = 2131690634;
  
  public static final int icon_live_level_29 = 2131690635;
  
  public static final int icon_live_level_30 = 2131690636;
  
  public static final int icon_live_level_31 = 2131690637;
  
  public static final int icon_live_level_32 = 2131690638;
  
  public static final int icon_live_level_33 = 2131690639;
  
  public static final int icon_live_level_34 = 2131690640;
  
  public static final int icon_live_level_35 = 2131690641;
  
  public static final int icon_live_level_36 = 2131690642;
  
  public static final int icon_live_level_37 = 2131690643;
  
  public static final int icon_live_level_38 = 2131690644;
  
  public static final int icon_live_level_39 = 2131690645;
  
  public static final int icon_live_level_40 = 2131690646;
  
  public static final int icon_live_level_41 = 2131690647;
  
  public static final int icon_live_level_42 = 2131690648;
  
  public static final int icon_live_level_43 = 2131690649;
  
  public static final int icon_live_level_44 = 2131690650;
  
  public static final int icon_live_level_45 = 2131690651;
  
  public static final int icon_live_level_46 = 2131690652;
  
  public static final int icon_live_level_47 = 2131690653;
  
  public static final int icon_live_level_48 = 2131690654;
  
  public static final int icon_live_level_49 = 2131690655;
  
  public static final int icon_live_level_50 = 2131690656;
  
  /**
   * bg_01..bg_10 are 2131690669..2131690678 and fg_01..fg_10 are 2131690679..2131690688. So fg_n
   * equals bg_n + 10 as listed, the same layout as the fortune set.
   */
  public static final int icon_live_lv_bg_01 = 2131690669;
  
  public static final int icon_live_lv_bg_02 = 2131690670;
  
  public static final int icon_live_lv_bg_03 = 2131690671;
  
  public static final int icon_live_lv_bg_04 = 2131690672;
  
  public static final int icon_live_lv_bg_05 = 2131690673;
  
  public static final int icon_live_lv_bg_06 = 2131690674;
  
  public static final int icon_live_lv_bg_07 = 2131690675;
  
  public static final int icon_live_lv_bg_08 = 2131690676;
  
  public static final int icon_live_lv_bg_09 = 2131690677;
  
  public static final int icon_live_lv_bg_10 = 2131690678;
  
  public static final int icon_live_lv_fg_01 = 2131690679;
  
  public static final int icon_live_lv_fg_02 = 2131690680;
  
  public static final int icon_live_lv_fg_03 = 2131690681;
  
  public static final int icon_live_lv_fg_04 = 2131690682;
  
  public static final int icon_live_lv_fg_05 = 2131690683;
  
  public static final int icon_live_lv_fg_06 = 2131690684;
  
  public static final int icon_live_lv_fg_07 = 2131690685;
  
  public static final int icon_live_lv_fg_08 = 2131690686;
  
  public static final int icon_live_lv_fg_09 = 2131690687;
  
  public static final int icon_live_lv_fg_10 = 2131690688;
  
  public static final int icon_live_status = 2131690717;
  
  public static final int icon_live_status_frame = 2131690718;
  
  public static final int icon_live_status_text = 2131690719;
  
  public static final int icon_liveing_home = 2131690730;
  
  public static final int icon_liveing_status = 2131690732;
  
  public static final int icon_location_map_tag_arrow = 2131690753;
  
  public static final int icon_login_phone = 2131690758;
  
  public static final int icon_love_avatar = 2131690761;
  
  public static final int icon_love_avatar_banner = 2131690762;
  
  public static final int icon_love_flower_close = 2131690765;
  
  public static final int icon_lucky_bag_blind_tag_left = 2131690772;
  
  public static final int icon_lucky_bag_blind_tag_right = 2131690773;
  
  public static final int icon_lucky_bag_king_tag_left = 2131690780;
  
  public static final int icon_lucky_bag_king_tag_right = 2131690781;
  
  public static final int icon_lucky_bag_normal_tag_left = 2131690783;
  
  public static final int icon_lucky_bag_normal_tag_right = 2131690784;
  
  public static final int icon_lucky_tag = 2131690788;
  
  public static final int icon_main_auth = 2131690795;
  
  public static final int icon_main_location = 2131690799;
  
  public static final int icon_manger = 2131690801;
  
  public static final int icon_manger_empty = 2131690802;
  
  public static final int icon_mantle_system_container_none = 2131690803;
  
  public static final int icon_medal_detail_close = 2131690809;
  
  public static final int icon_medal_detail_top_bg = 2131690810;
  
  public static final int icon_medal_example = 2131690811;
  
  public static final int icon_medal_light_up = 2131690812;
  
  public static final int icon_menu = 2131690815;
  
  public static final int icon_min_audio_tip = 2131690834;
  
  public static final int icon_mini_game = 2131690837;
  
  /**
   * Where both colours exist, purple is orange plus 1: audio close 2131690838/2131690839, close
   * 2131690842/2131690843, guide_mic 2131690845/2131690846. The help entry has only a purple form,
   * and gift_op (2131690844) sits between two pairs.
   */
  public static final int icon_mini_game_audio_close_op_orange = 2131690838;
  
  public static final int icon_mini_game_audio_close_op_purple = 2131690839;
  
  public static final int icon_mini_game_audio_open_op_orange = 2131690840;
  
  public static final int icon_mini_game_audio_open_op_purple = 2131690841;
  
  public static final int icon_mini_game_close_op_orange = 2131690842;
  
  public static final int icon_mini_game_close_op_purple = 2131690843;
  
  public static final int icon_mini_game_gift_op = 2131690844;
  
  public static final int icon_mini_game_guide_mic_op_orange = 2131690845;
  
  public static final int icon_mini_game_guide_mic_op_purple = 2131690846;
  
  public static final int icon_mini_game_help_op_purple = 2131690847;
  
  public static final int icon_mini_game_msg_win = 2131690848;
  
  public static final int icon_mini_game_next_page = 2131690849;
  
  public static final int icon_mini_game_result_tip_bubble = 2131690850;
  
  public static final int icon_mini_game_result_vs = 2131690851;
  
  public static final int icon_mini_game_result_vs_again = 2131690852;
  
  public static final int icon_mini_game_title = 2131690853;
  
  public static final int icon_mini_game_voice_close_op_orange = 2131690854;
  
  public static final int icon_mini_game_voice_close_op_purple = 2131690855;
  
  public static final int icon_mini_game_voice_open_op_orange = 2131690856;
  
  public static final int icon_mini_game_voice_open_op_purple = 2131690857;
  
  public static final int icon_money_making_close = 2131690858;
  
  public static final int icon_money_right = 2131690859;
  
  public static final int icon_more_payset = 2131690862;
  
  public static final int icon_msg_active_invite_bubble_left = 2131690863;
  
  public static final int icon_msg_active_invite_bubble_right = 2131690864;
  
  /**
   * Named bubble styles pair up with right equal to left plus 1, for example duke
   * 2131690865/2131690866. The plain icon_msg_bubble_left (2131690871) and icon_msg_bubble_right
   * (2131690876) are not adjacent, because the marquis and monarch pairs sort between them.
   */
  public static final int icon_msg_bubble_duke_left = 2131690865;
  
  public static final int icon_msg_bubble_duke_right = 2131690866;
  
  public static final int icon_msg_bubble_eight_left = 2131690867;
  
  public static final int icon_msg_bubble_eight_right = 2131690868;
  
  public static final int icon_msg_bubble_king_left = 2131690869;
  
  public static final int icon_msg_bubble_king_right = 2131690870;
  
  public static final int icon_msg_bubble_left = 2131690871;
  
  public static final int icon_msg_bubble_marquis_left = 2131690872;
  
  public static final int icon_msg_bubble_marquis_right = 2131690873;
  
  public static final int icon_msg_bubble_monarch_left = 2131690874;
  
  public static final int icon_msg_bubble_monarch_right = 2131690875;
  
  public static final int icon_msg_bubble_right = 2131690876;
  
  public static final int icon_msg_bubble_right_white = 2131690877;
  
  public static final int icon_naixiong = 2131690901;
  
  public static final int icon_nearby_open_location_cancel = 2131690905;
  
  public static final int icon_new_product_tag = 2131690906;
  
  public static final int icon_new_profile_card_top_tip = 2131690907;
  
  public static final int icon_new_recharge_product_select = 2131690908;
  
  public static final int icon_new_user_t = 2131690909;
  
  /**
   * icon_noble_01..08 are 2131690914..2131690921, so icon_noble_n is 2131690913 + n for n in 1..8.
   * n = 9 gives icon_noble_level.
   */
  public static final int icon_noble_01 = 2131690914;
  
  public static final int icon_noble_02 = 2131690915;
  
  public static final int icon_noble_03 = 2131690916;
  
  public static final int icon_noble_04 = 2131690917;
  
  public static final int icon_noble_05 = 2131690918;
  
  public static final int icon_noble_06 = 2131690919;
  
  public static final int icon_noble_07 = 2131690920;
  
  public static final int icon_noble_08 = 2131690921;
  
  public static final int icon_noble_level = 2131690922;
  
  public static final int icon_noble_medal_go_to_live = 2131690923;
  
  public static final int icon_noble_medal_up_to = 2131690924;
  
  public static final int icon_noble_small = 2131690925;
  
  public static final int icon_nyushen = 2131690926;
  
  public static final int icon_online_matching_close = 2131690929;
  
  public static final int icon_online_matching_title = 2131690930;
  
  public static final int icon_online_status = 2131690931;
  
  public static final int icon_online_system = 2131690932;
  
  public static final int icon_open_red_packet = 2131690933;
  
  public static final int icon_open_system_red_packet = 2131690934;
  
  public static final int icon_open_system_red_packet_button = 2131690935;
  
  public static final int icon_packet_normal = 2131690949;
  
  public static final int icon_packet_select = 2131690950;
  
  /**
   * The numbers in these names are not offsets: _10, _40 and _70 are 2131690955, 2131690956 and
   * 2131690957, and _first and _last follow at 2131690958 and 2131690959.
   */
  public static final int icon_passion_main_10 = 2131690955;
  
  public static final int icon_passion_main_40 = 2131690956;
  
  public static final int icon_passion_main_70 = 2131690957;
  
  public static final int icon_passion_main_first = 2131690958;
  
  public static final int icon_passion_main_last = 2131690959;
  
  public static final int icon_passion_tip_close = 2131690960;
  
  public static final int icon_passion_tip_close_women = 2131690961;
  
  public static final int icon_passion_tip_heart = 2131690962;
  
  public static final int icon_passion_tip_redpackage = 2131690963;
  
  public static final int icon_permission_bg = 2131690967;
  
  public static final int icon_permission_title_bg = 2131690968;
  
  public static final int icon_person_copy = 2131690971;
  
  public static final int icon_pic_preview_accost_kiwi = 2131690990;
  
  public static final int icon_picature_preview_chat = 2131690991;
  
  public static final int icon_pop_bg = 2131691006;
  
  public static final int icon_popup_notify_close = 2131691007;
  
  public static final int icon_popwin_top_image = 2131691008;
  
  public static final int icon_present_title_bg = 2131691010;
  
  public static final int icon_preview_accost_kiwi = 2131691011;
  
  public static final int icon_preview_check = 2131691013;
  
  public static final int icon_preview_comment = 2131691014;
  
  public static final int icon_preview_emoticon_arrow = 2131691015;
  
  public static final int icon_preview_feed_video = 2131691016;
  
  public static final int icon_preview_like_select = 2131691018;
  
  public static final int icon_preview_like_unselect = 2131691019;
  
  public static final int icon_preview_select_accost_kiwi = 2131691020;
  
  public static final int icon_product_select = 2131691026;
  
  public static final int icon_question_mark = 2131691029;
  
  public static final int icon_quik_common_words_send = 2131691034;
  
  public static final int icon_quote_msg_cancel = 2131691037;
  
  public static final int icon_rab_close = 2131691038;
  
  public static final int icon_ranking_empty = 2131691046;
  
  /**
   * Text ordering puts two (2131691049) after three (2131691048); one is 2131691047.
   */
  public static final int icon_ranking_one = 2131691047;
  
  public static final int icon_ranking_three = 2131691048;
  
  public static final int icon_ranking_two = 2131691049;
  
  public static final int icon_real_name = 2131691051;
  
  public static final int icon_real_person_auth_close = 2131691058;
  
  public static final int icon_received_new_message = 2131691067;
  
  public static final int icon_recharge_commen_close = 2131691069;
  
  public static final int icon_recharge_diamonds_close = 2131691070;
  
  public static final int icon_recorder = 2131691073;
  
  public static final int icon_recreation_create_live = 2131691074;
  
  public static final int icon_recreation_create_lantaren = 2131691075;
  
  public static final int icon_recreation_empty = 2131691076;
  
  public static final int icon_recreation_search = 2131691079;
  
  public static final int icon_red_packet_bg = 2131691083;
  
  public static final int icon_red_packet_bg_two = 2131691084;
  
  public static final int icon_red_packet_expired = 2131691086;
  
  public static final int icon_red_packet_open_bg = 2131691087;
  
  public static final int icon_red_packet_sb = 2131691090;
  
  public static final int icon_red_packet_sb_gary = 2131691091;
  
  public static final int icon_red_packet_timeout_bg = 2131691092;
  
  public static final int icon_redness_normal = 2131691093;
  
  public static final int icon_redness_select = 2131691094;
  
  public static final int icon_redpacket_rain_start_bg = 2131691099;
  
  public static final int icon_refresh = 2131691102;
  
  public static final int icon_refresh_say_hello_view = 2131691103;
  
  public static final int icon_refresh_talk = 2131691104;
  
  public static final int icon_relationship_lorrara_empty = 2131691106;
  
  public static final int icon_relationship_fans_empty = 2131691107;
  
  public static final int icon_relationship_follow_empty = 2131691109;
  
  public static final int icon_relationship_friend_empty = 2131691110;
  
  public static final int icon_report = 2131691112;
  
  public static final int icon_request_location = 2131691116;
  
  public static final int icon_resend = 2131691117;
  
  public static final int icon_room_close_pk = 2131691128;
  
  public static final int icon_room_open_pk = 2131691133;
  
  public static final int icon_room_pk_record = 2131691134;
  
  public static final int icon_saturation = 2131691136;
  
  public static final int icon_say_hello_hi = 2131691138;
  
  public static final int icon_say_hello_hi_two = 2131691139;
  
  public static final int icon_say_hello_location = 2131691140;
  
  public static final int icon_say_voice_avatar_bg = 2131691141;
  
  public static final int icon_search = 2131691142;
  
  public static final int icon_search_arrow_down = 2131691143;
  
  public static final int icon_search_location = 2131691145;
  
  public static final int icon_select_number_normal = 2131691153;
  
  public static final int icon_select_number_unselect = 2131691154;
  
  public static final int icon_send = 2131691156;
  
  public static final int icon_send_redpacket = 2131691159;
  
  public static final int icon_show_effect_bg = 2131691178;
  
  public static final int icon_show_tease = 2131691180;
  
  public static final int icon_sigin_bg = 2131691182;
  
  public static final int icon_sign_in_close = 2131691183;
  
  public static final int icon_sign_succeed = 2131691184;
  
  public static final int icon_sign_tag_mount = 2131691185;
  
  public static final int icon_silver_medal_bg = 2131691186;
  
  public static final int icon_single_gift_close = 2131691187;
  
  public static final int icon_single_gift_down = 2131691188;
  
  public static final int icon_single_gift_up = 2131691189;
  
  public static final int icon_single_send_gift_title = 2131691190;
  
  public static final int icon_smoothness_normal = 2131691192;
  
  public static final int icon_smoothness_select = 2131691193;
  
  /**
   * White variants interleave with the left set, so left_n is 2131691192 + 2n and left_n_white is
   * one more. For n = 2 that gives 2131691196 and 2131691197. The right set has no white variants
   * and runs 2131691200..2131691202, so right_n is 2131691199 + n.
   */
  public static final int icon_sound_left_1 = 2131691194;
  
  public static final int icon_sound_left_1_white = 2131691195;
  
  public static final int icon_sound_left_2 = 2131691196;
  
  public static final int icon_sound_left_2_white = 2131691197;
  
  public static final int icon_sound_left_3 = 2131691198;
  
  public static final int icon_sound_left_3_white = 2131691199;
  
  public static final int icon_sound_right_1 = 2131691200;
  
  public static final int icon_sound_right_2 = 2131691201;
  
  public static final int icon_sound_right_3 = 2131691202;
  
  public static final int icon_speaker_nomal = 2131691203;
  
  public static final int icon_speaker_select = 2131691204;
  
  public static final int icon_speed_dating = 2131691207;
  
  public static final int icon_speed_dating_guide_close = 2131691212;
  
  public static final int icon_speed_dating_guide_heart = 2131691213;
  
  public static final int icon_speed_dating_guide_next = 2131691214;
  
  public static final int icon_speed_dating_tip_top_bg = 2131691216;
  
  public static final int icon_status_busy = 2131691227;
  
  public static final int icon_status_leave = 2131691228;
  
  public static final int icon_status_not_disturb = 2131691229;
  
  public static final int icon_status_online = 2131691230;
  
  public static final int icon_switch_camera = 2131691234;
  
  public static final int icon_system_red_packet_bg = 2131691242;
  
  public static final int icon_system_red_packet_open_bg = 2131691243;
  
  public static final int icon_temperature = 2131691282;
  
  public static final int icon_test = 2131691283;
  
  public static final int icon_third_login = 2131691284;
  
  public static final int icon_throw_ball_close_select = 2131691285;
  
  public static final int icon_throw_ball_close_unselect = 2131691286;
  
  public static final int icon_timeout_hangup = 2131691289;
  
  public static final int icon_tip_pop_top = 2131691290;
  
  public static final int icon_tip_popup_bg = 2131691291;
  
  public static final int icon_tippopu_close = 2131691292;
  
  public static final int icon_tippopu_close_app = 2131691293;
  
  public static final int icon_title_back = 2131691294;
  
  public static final int icon_to_chat_message = 2131691295;
  
  public static final int icon_today_fate_accost_normal = 2131691297;
  
  public static final int icon_today_fate_accost_select = 2131691298;
  
  public static final int icon_today_fate_normal = 2131691299;
  
  public static final int icon_today_fate_select = 2131691300;
  
  public static final int icon_today_fate_setting = 2131691301;
  
  public static final int icon_today_fate_top = 2131691302;
  
  public static final int icon_tone = 2131691307;
  
  public static final int icon_top_add = 2131691311;
  
  public static final int icon_top_camera = 2131691312;
  
  public static final int icon_top_close = 2131691313;
  
  public static final int icon_top_emoticon = 2131691314;
  
  public static final int icon_top_gift = 2131691315;
  
  public static final int icon_top_image = 2131691316;
  
  public static final int icon_top_lucky_bag = 2131691317;
  
  public static final int icon_top_topic = 2131691320;
  
  public static final int icon_topic_right = 2131691324;
  
  public static final int icon_tv_luck = 2131691332;
  
  public static final int icon_update_version_close = 2131691334;
  
  public static final int icon_user_auth_tcyhb = 2131691344;
  
  public static final int icon_user_datails_medal_bg = 2131691347;
  
  public static final int icon_user_details_copy = 2131691367;
  
  public static final int icon_userdetail_level_20 = 2131691406;
  
  public static final int icon_userdetail_level_bg_20 = 2131691407;
  
  public static final int icon_verify_code = 2131691420;
  
  public static final int icon_video_call_tag = 2131691422;
  
  public static final int icon_video_chat = 2131691423;
  
  public static final int icon_video_chat_game = 2131691424;
  
  public static final int icon_video_chat_game_adventure = 2131691425;
  
  public static final int icon_video_chat_game_close = 2131691426;
  
  public static final int icon_video_chat_game_one_more_game_normal = 2131691427;
  
  public static final int icon_video_chat_game_one_more_game_select = 2131691428;
  
  public static final int icon_video_chat_game_paper = 2131691429;
  
  public static final int icon_video_chat_game_pk = 2131691430;
  
  public static final int icon_video_chat_game_punishment_wheel_checked = 2131691431;
  
  public static final int icon_video_chat_game_punishment_wheel_uncheck = 2131691432;
  
  public static final int icon_video_chat_game_rock = 2131691433;
  
  public static final int icon_video_chat_game_scissors = 2131691434;
  
  public static final int icon_video_chat_game_send_gift = 2131691435;
  
  public static final int icon_video_chat_game_title = 2131691436;
  
  public static final int icon_video_chat_game_true_words = 2131691437;
  
  public static final int icon_video_chat_unread_message = 2131691438;
  
  public static final int icon_video_cover_black_screen = 2131691439;
  
  public static final int icon_video_dating_finish_ask_bg = 2131691441;
  
  public static final int icon_video_dating_free_tag = 2131691442;
  
  public static final int icon_video_dialog_beauty = 2131691444;
  
  public static final int icon_video_dialog_close = 2131691445;
  
  public static final int icon_video_dialog_close_au = 2131691446;
  
  public static final int icon_video_mute = 2131691455;
  
  public static final int icon_video_mute_normal = 2131691456;
  
  public static final int icon_video_mute_select = 2131691457;
  
  public static final int icon_video_play = 2131691458;
  
  public static final int icon_video_smallcover_bg = 2131691459;
  
  public static final int icon_video_smallcover_center = 2131691460;
  
  public static final int icon_vip_gift_normal = 2131691466;
  
  public static final int icon_vip_gift_select = 2131691467;
  
  public static final int icon_voice = 2131691470;
  
  public static final int icon_voice_cancel = 2131691472;
  
  public static final int icon_voice_done = 2131691475;
  
  public static final int icon_voice_hello_normal = 2131691478;
  
  public static final int icon_voice_hello_select = 2131691479;
  
  /**
   * Spelled-out numbers sort as text, so values follow five, four, one, seven, six, three, two.
   * icon_voice_level_one is 2131691482 and icon_voice_level_two is 2131691486. Turning a level
   * number into an id needs an explicit table in numeric order.
   */
  public static final int icon_voice_level_five = 2131691480;
  
  public static final int icon_voice_level_four = 2131691481;
  
  public static final int icon_voice_level_one = 2131691482;
  
  public static final int icon_voice_level_seven = 2131691483;
  
  public static final int icon_voice_level_six = 2131691484;
  
  public static final int icon_voice_level_three = 2131691485;
  
  public static final int icon_voice_level_two = 2131691486;
  
  public static final int icon_voice_pause = 2131691490;
  
  public static final int icon_voice_play = 2131691491;
  
  public static final int icon_voice_record_article_voice = 2131691495;
  
  public static final int icon_voice_record_horn = 2131691496;
  
  public static final int icon_voice_reload = 2131691497;
  
  public static final int icon_voice_room_category_at = 2131691500;
  
  public static final int icon_voice_room_category_chat = 2131691501;
  
  public static final int icon_voice_room_category_close_mic = 2131691502;
  
  public static final int icon_voice_room_category_down_auction_mic = 2131691503;
  
  public static final int icon_voice_room_category_down_mic = 2131691504;
  
  public static final int icon_voice_room_category_gift = 2131691505;
  
  public static final int icon_voice_room_category_open_mic = 2131691506;
  
  public static final int icon_voice_room_category_up_auction_mic = 2131691507;
  
  public static final int icon_voice_room_category_up_mic = 2131691508;
  
  public static final int icon_voice_room_lucky_bag_guide = 2131691514;
  
  public static final int icon_voice_start = 2131691534;
  
  public static final int icon_voice_status = 2131691535;
  
  public static final int icon_voice_stop = 2131691536;
  
  public static final int icon_voice_to_short = 2131691537;
  
  public static final int icon_lantaren_home = 2131691551;
  
  public static final int icon_lantaren_status_frame = 2131691581;
  
  public static final int icon_lantaren_status_text = 2131691582;
  
  public static final int icon_web_recharge_bg = 2131691589;
  
  public static final int icon_wedding_tippopu_close = 2131691645;
  
  public static final int icon_weixin_login = 2131691651;
  
  public static final int icon_weixin_pay_new = 2131691652;
  
  public static final int icon_weixinpay = 2131691653;
  
  public static final int icon_ws_warning = 2131691680;
  
  public static final int iocn_voice_room_status = 2131691706;
  
  public static final int ios_thumb_disable = 2131691707;
  
  public static final int ios_thumb_disable_barrage = 2131691708;
  
  public static final int ios_thumb_disable_top = 2131691709;
  
  public static final int login_checkbox_checked_bg = 2131691713;
  
  public static final int login_checkbox_uncheck_bg = 2131691714;
  
  public static final int main_second_tab_shape_select_bg = 2131691715;
  
  public static final int main_second_tab_shape_unselect_bg = 2131691716;
  
  public static final int net_error = 2131691717;
  
  public static final int percent_wave = 2131691718;
  
  /**
   * Each pressed entry is its normal entry plus 1: first 2131691719/2131691720, last
   * 2131691721/2131691722, middle 2131691723/2131691724, single 2131691725/2131691726.
   */
  public static final int pop_first_normal = 2131691719;
  
  public static final int pop_first_pressed = 2131691720;
  
  public static final int pop_last_normal = 2131691721;
  
  public static final int pop_last_pressed = 2131691722;
  
  public static final int pop_middle_normal = 2131691723;
  
  public static final int pop_middle_pressed = 2131691724;
  
  public static final int pop_single_normal = 2131691725;
  
  public static final int pop_single_pressed = 2131691726;
  
  /**
   * Frames 1..3 are contiguous at 2131691729..2131691731. The next value, 2131691732, is refresh,
   * not a fourth frame.
   */
  public static final int ref_head_img_loading_1 = 2131691729;
  
  public static final int ref_head_img_loading_2 = 2131691730;
  
  public static final int ref_head_img_loading_3 = 2131691731;
  
  public static final int refresh = 2131691732;
  
  /**
   * Names sort as text, not as numbers, so spinner_10 (2131691739) and spinner_11 (2131691740) sit
   * between spinner_1 (2131691738) and spinner_2 (2131691741). Stepping frames as spinner_0 + n
   * gives spinner_10 for n = 2. Frames in 0..11 order have to be picked by field name.
   */
  public static final int spinner_0 = 2131691737;
  
  public static final int spinner_1 = 2131691738;
  
  public static final int spinner_10 = 2131691739;
  
  public static final int spinner_11 = 2131691740;
  
  public static final int spinner_2 = 2131691741;
  
  public static final int spinner_3 = 2131691742;
  
  public static final int spinner_4 = 2131691743;
  
  public static final int spinner_5 = 2131691744;
  
  public static final int spinner_6 = 2131691745;
  
  public static final int spinner_7 = 2131691746;
  
  public static final int spinner_8 = 2131691747;
  
  public static final int spinner_9 = 2131691748;
  
  public static final int title_bg_black = 2131691750;
  
  public static final int top_message_view_bg = 2131691751;
    }

    public static final class id extends com.bravatro.assemble.R.id {
    }

    public static final class layout extends com.bravatro.assemble.R.layout {
    }
}
