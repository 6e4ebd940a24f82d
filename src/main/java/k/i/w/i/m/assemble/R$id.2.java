package k.i.w.i.m.assemble;

/**
 * Holds one int constant per view id declared in this module's resources. The values are
 * consecutive and one apart, in the same ASCII order as the names. Inserting or removing a name
 * therefore shifts every value after it. Each value has to match the id stored in the compiled
 * layouts, or a lookup by that constant finds no view.
 */
public final class R$id {

  /**
   * Example of the standard Android resource id layout 0xPPTTEEEE. 2131362719 is 0x7F0A039F:
   * package byte 0x7F, type byte 0x0A, entry 0x039F = 927. Every constant in this class shares the
   * 0x7F0A prefix.
   */
  public static final int iv_change_play = 2131362719;

  public static final int iv_chat = 2131362720;

  public static final int iv_chat_album = 2131362721;

  public static final int iv_chat_avatar = 2131362722;

  public static final int iv_chat_avatar_bg = 2131362723;

  public static final int iv_chat_bg = 2131362724;

  public static final int iv_chat_card = 2131362725;

  public static final int iv_chat_info_auth = 2131362726;

  public static final int iv_chat_info_avatar = 2131362727;

  public static final int iv_chat_info_id_card_auth = 2131362728;

  public static final int iv_chat_info_noble = 2131362729;

  public static final int iv_chat_info_switch_audio = 2131362730;

  public static final int iv_chat_price_right = 2131362731;

  public static final int iv_chat_select = 2131362732;

  public static final int iv_chat_topic = 2131362733;

  public static final int iv_check = 2131362734;

  public static final int iv_check_tag = 2131362735;

  public static final int iv_choose_punishment_close = 2131362736;

  public static final int iv_clear = 2131362737;

  public static final int iv_clear_msg = 2131362738;

  public static final int iv_clear_text = 2131362739;

  /**
   * A single id like this can be declared by several layouts. A lookup only resolves it within the
   * view hierarchy being searched, and returns null when that hierarchy has no view with this id.
   */
  public static final int iv_close = 2131362740;

  public static final int iv_close_board = 2131362741;

  public static final int iv_close_chat_user_dialog = 2131362742;

  public static final int iv_close_family_task_guide = 2131362743;

  public static final int iv_close_follow = 2131362744;

  public static final int iv_close_guide = 2131362745;

  public static final int iv_close_guide_profile = 2131362746;

  public static final int iv_close_makeup_option = 2131362747;

  public static final int iv_close_no_open = 2131362748;

  public static final int iv_close_op = 2131362749;

  public static final int iv_close_opened = 2131362750;

  public static final int iv_close_root_bottom = 2131362751;

  public static final int iv_close_task_guide = 2131362752;

  public static final int iv_close_tip = 2131362753;

  public static final int iv_close_top = 2131362754;

  public static final int iv_collapsing_back = 2131362755;

  public static final int iv_collapsing_more = 2131362756;

  public static final int iv_coming_bg_svga = 2131362757;

  public static final int iv_comment_colse = 2131362758;

  public static final int iv_complete = 2131362759;

  public static final int iv_confirm = 2131362760;

  public static final int iv_connect_mic = 2131362761;

  public static final int iv_contact_person = 2131362762;

  public static final int iv_content = 2131362763;

  public static final int iv_contribution_one = 2131362764;

  public static final int iv_contribution_tag = 2131362765;

  public static final int iv_contribution_three = 2131362766;

  public static final int iv_contribution_two = 2131362767;

  public static final int iv_copy_family_id = 2131362768;

  public static final int iv_copy_uid = 2131362769;

  public static final int iv_countdown_tag = 2131362770;

  public static final int iv_cover_small = 2131362771;

  public static final int iv_cover_video = 2131362772;

  public static final int iv_cover_video_play = 2131362773;

  public static final int iv_cover_video_right = 2131362774;

  public static final int iv_create_chat_roo = 2131362775;

  public static final int iv_create_dynamic = 2131362776;

  public static final int iv_create_family = 2131362777;

  public static final int iv_create_live = 2131362778;

  public static final int iv_create_voice_room = 2131362779;

  public static final int iv_create_voice_room_left = 2131362780;

  public static final int iv_current_level_gift = 2131362781;

  public static final int iv_data_card_album_four = 2131362782;

  public static final int iv_data_card_album_one = 2131362783;

  public static final int iv_data_card_album_three = 2131362784;

  public static final int iv_data_card_album_two = 2131362785;

  public static final int iv_data_card_avatar = 2131362786;

  public static final int iv_delete = 2131362787;

  public static final int iv_designation_bg = 2131362788;

  public static final int iv_detail_setting = 2131362789;

  public static final int iv_dialog_close = 2131362790;

  public static final int iv_dialog_narrow = 2131362791;

  public static final int iv_diamond = 2131362792;

  public static final int iv_diamond_ring = 2131362793;

  public static final int iv_diamond_tag = 2131362794;

  public static final int iv_diamond_top = 2131362795;

  public static final int iv_dismiss = 2131362796;

  public static final int iv_dont_disturb = 2131362797;

  public static final int iv_dynaimc_img = 2131362798;

  public static final int iv_dynamic = 2131362799;

  public static final int iv_dynamic_comment_tip = 2131362800;

  public static final int iv_dynamic_guide = 2131362801;

  public static final int iv_dynamic_image = 2131362802;

  public static final int iv_dynamic_more = 2131362803;

  public static final int iv_dynamic_right = 2131362804;

  public static final int iv_dynamic_select = 2131362805;

  public static final int iv_dynamic_video_like = 2131362806;

  public static final int iv_easter_egg_gift_bg = 2131362807;

  public static final int iv_edit_video = 2131362808;

  public static final int iv_emcee = 2131362809;

  public static final int iv_emoticon = 2131362810;

  public static final int iv_emoticon_delete = 2131362811;

  public static final int iv_emoticon_image = 2131362812;

  public static final int iv_empty = 2131362813;

  public static final int iv_encounter = 2131362814;

  public static final int iv_encounter_bg = 2131362815;

  public static final int iv_end = 2131362816;

  public static final int iv_enter_friend = 2131362817;

  public static final int iv_enter_marriage = 2131362818;

  public static final int iv_error_front = 2131362819;

  public static final int iv_error_head = 2131362820;

  public static final int iv_error_post = 2131362821;

  public static final int iv_example = 2131362822;

  public static final int iv_exit_immersion = 2131362823;

  public static final int iv_expired = 2131362824;

  public static final int iv_face_options = 2131362825;

  public static final int iv_fail_tip = 2131362826;

  public static final int iv_family_avatar = 2131362827;

  public static final int iv_family_avatar_main = 2131362828;

  public static final int iv_family_avatar_tag = 2131362829;

  public static final int iv_family_big_dragon = 2131362830;

  public static final int iv_family_chat_avatar = 2131362831;

  public static final int iv_family_doubt = 2131362832;

  public static final int iv_family_frame = 2131362833;

  public static final int iv_family_interactive_state = 2131362834;

  public static final int iv_family_level = 2131362835;

  public static final int iv_family_level_bg = 2131362836;

  public static final int iv_family_me = 2131362837;

  public static final int iv_family_more = 2131362838;

  public static final int iv_family_share = 2131362839;

  public static final int iv_family_task_close = 2131362840;

  public static final int iv_family_task_guide = 2131362841;

  public static final int iv_family_task_icon = 2131362842;

  public static final int iv_family_treasure_guide = 2131362843;

  public static final int iv_feed = 2131362844;

  public static final int iv_filtrate = 2131362845;

  public static final int iv_first_bg = 2131362846;

  public static final int iv_first_left_avatar = 2131362847;

  public static final int iv_first_left_box = 2131362848;

  public static final int iv_first_left_wing = 2131362849;

  public static final int iv_first_love_level = 2131362850;

  public static final int iv_first_recharge = 2131362851;

  public static final int iv_first_right_avatar = 2131362852;

  public static final int iv_first_right_box = 2131362853;

  public static final int iv_first_right_wing = 2131362854;

  public static final int iv_flash_bg = 2131362855;

  public static final int iv_flash_image = 2131362856;

  public static final int iv_float_cover_small = 2131362857;

  public static final int iv_follow = 2131362858;

  public static final int iv_follow_unread = 2131362859;

  public static final int iv_frame = 2131362860;

  public static final int iv_frame_bg = 2131362861;

  public static final int iv_free_chat_num_head = 2131362862;

  public static final int iv_free_tag = 2131362863;

  public static final int iv_freedom_mode = 2131362864;

  public static final int iv_friend_contact = 2131362865;

  public static final int iv_friends = 2131362866;

  public static final int iv_front_avatar = 2131362867;

  public static final int iv_game = 2131362868;

  public static final int iv_game_avatar_win = 2131362869;

  public static final int iv_game_guide_avatar = 2131362870;

  public static final int iv_game_result = 2131362871;

  public static final int iv_gif = 2131362872;

  public static final int iv_gift = 2131362873;

  /**
   * The order is plain ASCII. iv_gift_1 (2131362874) sorts before iv_gift_banner_bg (2131362876)
   * because '1' (0x31) is below 'b' (0x62).
   */
  public static final int iv_gift_1 = 2131362874;

  public static final int iv_gift_2 = 2131362875;

  public static final int iv_gift_banner_bg = 2131362876;

  public static final int iv_gift_banner_icon = 2131362877;

  public static final int iv_gift_bg = 2131362878;

  public static final int iv_gift_image = 2131362879;

  public static final int iv_gift_op = 2131362880;

  public static final int iv_gift_right = 2131362881;

  public static final int iv_giftstreamer_svga = 2131362882;

  public static final int iv_girl = 2131362883;

  public static final int iv_goddess_top_message_guide = 2131362884;

  public static final int iv_gold_medal = 2131362885;

  public static final int iv_gold_medal_container = 2131362886;

  public static final int iv_gold_medal_number = 2131362887;

  public static final int iv_gold_noble = 2131362888;

  public static final int iv_goto = 2131362889;

  public static final int iv_goto_create_dynamic = 2131362890;

  public static final int iv_goto_edit = 2131362891;

  public static final int iv_groomsman = 2131362892;

  public static final int iv_guard = 2131362893;

  public static final int iv_guard_anonymous = 2131362894;

  public static final int iv_guard_anonymous_eye = 2131362895;

  public static final int iv_guard_avatar = 2131362896;

  public static final int iv_guard_bg = 2131362897;

  public static final int iv_guard_default_avatar = 2131362898;

  public static final int iv_guard_no1 = 2131362899;

  public static final int iv_guard_tag = 2131362900;

  public static final int iv_guest_avatar = 2131362901;

  public static final int iv_guest_mic_status = 2131362902;

  public static final int iv_guide_avatar_bg = 2131362903;

  public static final int iv_guide_bg = 2131362904;

  public static final int iv_guide_finger = 2131362905;

  public static final int iv_guide_icon = 2131362906;

  public static final int iv_guide_login_check = 2131362907;

  public static final int iv_guide_scroll_finger = 2131362908;

  public static final int iv_guide_speed = 2131362909;

  public static final int iv_guide_video_call_close = 2131362910;

  public static final int iv_guide_voice_quick_reply = 2131362911;

  public static final int iv_hand = 2131362912;

  /**
   * iv_hang_up and iv_hangup are different ids, 2131362913 and 2131362914. iv_hang_up comes first
   * because '_' (0x5F) sorts below 'u' (0x75).
   */
  public static final int iv_hang_up = 2131362913;

  public static final int iv_hangup = 2131362914;

  public static final int iv_head = 2131362915;

  public static final int iv_head_bg = 2131362916;

  public static final int iv_heart = 2131362917;

  public static final int iv_help = 2131362918;

  public static final int iv_hold_cover = 2131362919;

  public static final int iv_hold_identity_authentication = 2131362920;

  public static final int iv_honour_bg = 2131362921;

  public static final int iv_horn = 2131362922;

  public static final int iv_host_avatar = 2131362923;

  public static final int iv_host_empty = 2131362924;

  public static final int iv_host_mic_status = 2131362925;

  public static final int iv_href = 2131362926;

  public static final int iv_ic_launcher = 2131362927;

  public static final int iv_icon = 2131362928;

  public static final int iv_icon_basic = 2131362929;

  public static final int iv_icon_data_card_album = 2131362930;

  public static final int iv_icon_distance = 2131362931;

  public static final int iv_icon_face = 2131362932;

  public static final int iv_icon_topic = 2131362933;

  public static final int iv_id_card_auth = 2131362934;

  public static final int iv_idcard_close = 2131362935;

  public static final int iv_identity_authentication_avatar = 2131362936;

  public static final int iv_identity_authentication_back = 2131362937;

  public static final int iv_image = 2131362938;

  public static final int iv_image_in_review = 2131362939;

  public static final int iv_image_res = 2131362940;

  public static final int iv_img = 2131362941;

  public static final int iv_img_default = 2131362942;

  public static final int iv_immersion_guide_arrow = 2131362943;

  public static final int iv_immersion_guide_finger = 2131362944;

  public static final int iv_immersion_guide_text = 2131362945;

  public static final int iv_income_money_img = 2131362946;

  public static final int iv_income_tag = 2131362947;

  public static final int iv_initiator_avatar = 2131362948;

  public static final int iv_initiator_choose = 2131362949;

  public static final int iv_inputbox_fake = 2131362950;

  public static final int iv_inside_bottom = 2131362951;

  public static final int iv_inside_top = 2131362952;

  public static final int iv_intimacy = 2131362953;

  public static final int iv_intimacy_icon = 2131362954;

  public static final int iv_invite_bg = 2131362955;

  public static final int iv_item_icon = 2131362956;

  public static final int iv_item_right = 2131362957;

  public static final int iv_item_top_icon = 2131362958;

  public static final int iv_know = 2131362959;

  public static final int iv_label = 2131362960;

  public static final int iv_left = 2131362961;

  public static final int iv_left_avatar = 2131362962;

  public static final int iv_left_back = 2131362963;

  public static final int iv_left_cover = 2131362964;

  public static final int iv_left_pk_rank_avatar = 2131362965;

  public static final int iv_left_upload = 2131362966;

  public static final int iv_level = 2131362967;

  /**
   * iv_level_01 to iv_level_03 sort ahead of iv_level_background because the digit '0' is below
   * 'b'. The zero-padded suffix is part of the name, so iv_level_1 would be a different,
   * undeclared id.
   */
  public static final int iv_level_01 = 2131362968;

  public static final int iv_level_02 = 2131362969;

  public static final int iv_level_03 = 2131362970;

  public static final int iv_level_background = 2131362971;

  public static final int iv_level_icon = 2131362972;

  public static final int iv_lift_user = 2131362973;

  public static final int iv_like = 2131362974;

  public static final int iv_list = 2131362975;

  public static final int iv_live = 2131362976;

  public static final int iv_live_avatar = 2131362977;

  public static final int iv_live_bg = 2131362978;

  public static final int iv_live_photo = 2131362979;

  public static final int iv_live_right = 2131362980;

  public static final int iv_live_select = 2131362981;

  public static final int iv_live_status = 2131362982;

  public static final int iv_living = 2131362983;

  public static final int iv_loading = 2131362984;

  public static final int iv_location = 2131362985;

  public static final int iv_location_close = 2131362986;

  public static final int iv_lock = 2131362987;

  public static final int iv_log_right = 2131362988;

  public static final int iv_login_top = 2131362989;

  public static final int iv_logo = 2131362990;

  public static final int iv_love_heart = 2131362991;

  public static final int iv_love_tip = 2131362992;

  public static final int iv_love_tree = 2131362993;

  public static final int iv_love_tree_tag = 2131362994;

  public static final int iv_luck_tag = 2131362995;

  public static final int iv_lucky_bag = 2131362996;

  public static final int iv_lucky_bag_bg = 2131362997;

  public static final int iv_lucky_bag_guide = 2131362998;

  public static final int iv_lucky_bag_question = 2131362999;

  /**
   * The round decimal value has no special meaning. It is entry 0x04B8 (1208) in the same run,
   * right after 0x04B7 (1207) above.
   */
  public static final int iv_lucky_tag = 2131363000;

  public static final int iv_main = 2131363001;

  public static final int iv_make_friend = 2131363002;

  public static final int iv_marriage = 2131363003;

  public static final int iv_medal = 2131363004;

  public static final int iv_medal_bg = 2131363005;

  public static final int iv_member_avatar = 2131363006;

  public static final int iv_members_right = 2131363007;

  public static final int iv_menu = 2131363008;

  public static final int iv_mic = 2131363009;

  public static final int iv_mic_avatar = 2131363010;

  public static final int iv_mic_connect_status = 2131363011;

  public static final int iv_mic_family_chat_tip_voice_room = 2131363012;

  public static final int iv_mic_status = 2131363013;

  public static final int iv_mode = 2131363014;

  public static final int iv_mode_bg = 2131363015;

  public static final int iv_more = 2131363016;

  public static final int iv_mount = 2131363017;

  public static final int iv_mount_svga = 2131363018;

  public static final int iv_mute_audio = 2131363019;

  public static final int iv_mute_video = 2131363020;

  public static final int iv_mvp = 2131363021;

  public static final int iv_nameplate_tag = 2131363022;

  public static final int iv_naming_icon = 2131363023;

  public static final int iv_naming_tag = 2131363024;

  public static final int iv_new_profile_card = 2131363025;

  public static final int iv_new_version_red = 2131363026;

  public static final int iv_news_avatar = 2131363027;

  public static final int iv_news_receiver_avatar = 2131363028;

  public static final int iv_news_sends_avatar = 2131363029;

  public static final int iv_news_svga = 2131363030;

  public static final int iv_news_type = 2131363031;

  public static final int iv_news_user = 2131363032;

  public static final int iv_next_level_gift = 2131363033;

  public static final int iv_next_page = 2131363034;

  public static final int iv_no_audio = 2131363035;

  public static final int iv_no_freinds_random = 2131363036;

  public static final int iv_no_guard = 2131363037;

  public static final int iv_no_id_card_auth = 2131363038;

  public static final int iv_no_person = 2131363039;

  public static final int iv_noble = 2131363040;

  public static final int iv_noble_bg = 2131363041;

  public static final int iv_noble_id = 2131363042;

  public static final int iv_noble_two = 2131363043;

  public static final int iv_notice_cancel = 2131363044;

  public static final int iv_number_mode = 2131363045;

  public static final int iv_official = 2131363046;

  public static final int iv_one_more_game = 2131363047;

  public static final int iv_onekey_login = 2131363048;

  public static final int iv_online_avatar = 2131363049;

  public static final int iv_online_bg = 2131363050;

  public static final int iv_online_status = 2131363051;

  public static final int iv_online_system = 2131363052;

  public static final int iv_open = 2131363053;

  public static final int iv_open_bg = 2131363054;

  public static final int iv_open_button = 2131363055;

  public static final int iv_open_chat = 2131363056;

  public static final int iv_open_video_guide = 2131363057;

  public static final int iv_original_diamond = 2131363058;

  public static final int iv_other_ace = 2131363059;

  public static final int iv_other_avatar = 2131363060;

  public static final int iv_other_mute = 2131363061;

  public static final int iv_our_ace = 2131363062;

  public static final int iv_partner = 2131363063;

  public static final int iv_passion_boom = 2131363064;

  public static final int iv_passion_main = 2131363065;

  public static final int iv_payment = 2131363066;

  public static final int iv_payment_select = 2131363067;

  public static final int iv_pb = 2131363068;

  public static final int iv_pb_bg = 2131363069;

  public static final int iv_persaon_bg = 2131363070;

  public static final int iv_person = 2131363071;

  public static final int iv_person_select = 2131363072;

  public static final int iv_phone = 2131363073;

  public static final int iv_phone_auth = 2131363074;

  public static final int iv_phone_expand = 2131363075;

  public static final int iv_phone_login = 2131363076;

  public static final int iv_photo = 2131363077;

  public static final int iv_pk = 2131363078;

  public static final int iv_pk_contribution = 2131363079;

  public static final int iv_pk_contribution_avatar = 2131363080;

  public static final int iv_pk_my_result = 2131363081;

  public static final int iv_pk_other_avatar = 2131363082;

  public static final int iv_pk_other_result = 2131363083;

  public static final int iv_pk_result = 2131363084;

  public static final int iv_pk_setting = 2131363085;

  public static final int iv_pk_status = 2131363086;

  /**
   * iv_pk_status sorts before iv_pktime_tag because '_' (0x5F) is below 't' (0x74).
   */
  public static final int iv_pktime_tag = 2131363087;

  /**
   * iv_pktime_tag1 is separate from iv_pktime_tag, one value apart.
   */
  public static final int iv_pktime_tag1 = 2131363088;

  public static final int iv_play = 2131363089;

  public static final int iv_play_back = 2131363090;

  public static final int iv_play_fast = 2131363091;

  public static final int iv_play_model = 2131363092;

  public static final int iv_play_video = 2131363093;

  public static final int iv_point = 2131363094;

  public static final int iv_preview = 2131363095;

  public static final int iv_private_message = 2131363096;

  public static final int iv_problem_description = 2131363097;

  public static final int iv_proceed = 2131363098;

  public static final int iv_product = 2131363099;

  public static final int iv_product_select = 2131363100;

  public static final int iv_product_tag = 2131363101;

  public static final int iv_profile = 2131363102;

  public static final int iv_promise = 2131363103;

  public static final int iv_propose_bg = 2131363104;

  public static final int iv_punish_type = 2131363105;

  public static final int iv_punishment_result_acceptor_avatar = 2131363106;

  public static final int iv_punishment_result_initiator_avatar = 2131363107;

  public static final int iv_qr = 2131363108;

  public static final int iv_question = 2131363109;

  public static final int iv_question_mark = 2131363110;

  public static final int iv_quick_message_photo = 2131363111;

  public static final int iv_quote_audio = 2131363112;

  public static final int iv_quote_audio_time = 2131363113;

  public static final int iv_quote_img = 2131363114;

  public static final int iv_radius_avatar = 2131363115;

  public static final int iv_rank_diamond = 2131363116;

  public static final int iv_rank_frame = 2131363117;

  public static final int iv_ranking = 2131363118;

  public static final int iv_ranking_main = 2131363119;

  public static final int iv_re_record = 2131363120;

  public static final int iv_real_id_expand = 2131363121;

  public static final int iv_real_name = 2131363122;

  public static final int iv_real_name_auth = 2131363123;

  public static final int iv_real_name_tag = 2131363124;

  public static final int iv_real_person = 2131363125;

  public static final int iv_real_person_auth = 2131363126;

  public static final int iv_real_person_expand = 2131363127;

  public static final int iv_real_person_fail_close = 2131363128;

  public static final int iv_real_person_no_auth = 2131363129;

  public static final int iv_real_person_red_packet = 2131363130;

  public static final int iv_real_person_tag = 2131363131;

  public static final int iv_receiver_avatar = 2131363132;

  public static final int iv_recharge_tag = 2131363133;

  public static final int iv_recommend = 2131363134;

  public static final int iv_recommend_bg = 2131363135;

  public static final int iv_record = 2131363136;

  /**
   * This is the last entry. 2131363137 is 0x7F0A0541, entry 1345, so this class covers entries 927
   * through 1345: 419 ids with no gaps.
   */
  public static final int iv_record_board = 2131363137;

}
