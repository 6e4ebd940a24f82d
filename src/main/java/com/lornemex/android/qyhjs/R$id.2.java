package com.lornemex.android.qyhjs;

/**
 * Holds one int per view id name and nothing else. Every field is a static final compile-time
 * constant, so Java copies the number into each class that reads it. A class compiled against
 * older values keeps the old numbers until it is recompiled as well.
 */
public final class R$id {
   /**
    * Values run in name order, one apart, with no gaps. There are 449 names from 0x7f0a088b to
    * 0x7f0a0a4b, and 0x0a4b - 0x088b = 0x1c0 = 448 steps. Because a number follows from its
    * position, adding or removing one name moves every later value. Refer to the field name, and
    * never store or compare the raw number across builds.
    */
   public static final int rl_blacklist = 0x7f0a088b;
   public static final int rl_bluetooth = 0x7f0a088c;
   public static final int rl_body = 0x7f0a088d;
   public static final int rl_bottom = 0x7f0a088e;
   public static final int rl_bottom_container = 0x7f0a088f;
   public static final int rl_bottom_root = 0x7f0a0890;
   public static final int rl_boy = 0x7f0a0891;
   public static final int rl_bride = 0x7f0a0892;
   public static final int rl_bridegroom = 0x7f0a0893;
   public static final int rl_call_component = 0x7f0a0894;
   public static final int rl_card = 0x7f0a0895;
   public static final int rl_category_container = 0x7f0a0896;
   public static final int rl_chat_img = 0x7f0a0897;
   public static final int rl_chat_info = 0x7f0a0898;
   public static final int rl_chat_price = 0x7f0a0899;
   public static final int rl_chatview = 0x7f0a089a;
   public static final int rl_child_container = 0x7f0a089b;
   public static final int rl_clear_cache = 0x7f0a089c;
   public static final int rl_close_recommend = 0x7f0a089d;
   public static final int rl_collapsing_top = 0x7f0a089e;
   /**
    * rl_comment_colse is a separate id from rl_comment. The spelling has to stay exactly as
    * written here, because only a view declared with this same name will match it.
    */
   public static final int rl_comment = 0x7f0a089f;
   public static final int rl_comment_colse = 0x7f0a08a0;
   public static final int rl_complete = 0x7f0a08a1;
   public static final int rl_contact_container = 0x7f0a08a2;
   public static final int rl_container = 0x7f0a08a3;
   public static final int rl_container_box = 0x7f0a08a4;
   public static final int rl_content = 0x7f0a08a5;
   public static final int rl_contribution_progress = 0x7f0a08a6;
   public static final int rl_cover_video = 0x7f0a08a7;
   public static final int rl_detail_setting = 0x7f0a08a8;
   public static final int rl_diamond = 0x7f0a08a9;
   public static final int rl_dissolution_family = 0x7f0a08aa;
   public static final int rl_dynamic = 0x7f0a08ab;
   public static final int rl_dynamic_comment_tip = 0x7f0a08ac;
   public static final int rl_dynamic_content = 0x7f0a08ad;
   public static final int rl_dynamic_img = 0x7f0a08ae;
   public static final int rl_dynamic_right = 0x7f0a08af;
   public static final int rl_dynamic_unread = 0x7f0a08b0;
   public static final int rl_edit_avatar = 0x7f0a08b1;
   public static final int rl_edit_frame_avatar = 0x7f0a08b2;
   public static final int rl_edit_nickname = 0x7f0a08b3;
   public static final int rl_edittext_container = 0x7f0a08b4;
   public static final int rl_education = 0x7f0a08b5;
   public static final int rl_emoticon = 0x7f0a08b6;
   public static final int rl_empty = 0x7f0a08b7;
   public static final int rl_encounter = 0x7f0a08b8;
   public static final int rl_exit = 0x7f0a08b9;
   public static final int rl_fail_tip = 0x7f0a08ba;
   public static final int rl_family = 0x7f0a08bb;
   public static final int rl_family_join_condition = 0x7f0a08bc;
   public static final int rl_feed_monologue = 0x7f0a08bd;
   public static final int rl_feedback = 0x7f0a08be;
   public static final int rl_fill_dragon = 0x7f0a08bf;
   public static final int rl_floatvideo_container = 0x7f0a08c0;
   public static final int rl_fold = 0x7f0a08c1;
   public static final int rl_follow = 0x7f0a08c2;
   public static final int rl_follow_child_container = 0x7f0a08c3;
   public static final int rl_free_chat_num = 0x7f0a08c4;
   public static final int rl_freedom_mode = 0x7f0a08c5;
   public static final int rl_function = 0x7f0a08c6;
   public static final int rl_general = 0x7f0a08c7;
   public static final int rl_gift = 0x7f0a08c8;
   public static final int rl_gift_banner = 0x7f0a08c9;
   public static final int rl_gift_container = 0x7f0a08ca;
   public static final int rl_gift_set = 0x7f0a08cb;
   public static final int rl_girl = 0x7f0a08cc;
   public static final int rl_golook = 0x7f0a08cd;
   public static final int rl_goto_beauty = 0x7f0a08ce;
   public static final int rl_guard = 0x7f0a08cf;
   public static final int rl_guest = 0x7f0a08d0;
   public static final int rl_guide_bottom = 0x7f0a08d1;
   public static final int rl_guide_profile = 0x7f0a08d2;
   public static final int rl_has_audio = 0x7f0a08d3;
   public static final int rl_head = 0x7f0a08d4;
   public static final int rl_height = 0x7f0a08d5;
   public static final int rl_help_center = 0x7f0a08d6;
   public static final int rl_help_notification = 0x7f0a08d7;
   public static final int rl_hide_access_record = 0x7f0a08d8;
   public static final int rl_hide_charm = 0x7f0a08d9;
   public static final int rl_hide_cupid = 0x7f0a08da;
   public static final int rl_hide_cupid_top = 0x7f0a08db;
   public static final int rl_hide_distance = 0x7f0a08dc;
   public static final int rl_hide_gift = 0x7f0a08dd;
   public static final int rl_hide_guardian = 0x7f0a08de;
   public static final int rl_hide_living_enter = 0x7f0a08df;
   public static final int rl_hide_medal = 0x7f0a08e0;
   public static final int rl_hide_my_guard = 0x7f0a08e1;
   public static final int rl_hide_room_mic = 0x7f0a08e2;
   public static final int rl_hobbies = 0x7f0a08e3;
   public static final int rl_hold_identity_authentication = 0x7f0a08e4;
   public static final int rl_host = 0x7f0a08e5;
   public static final int rl_identity_authentication_avatar = 0x7f0a08e6;
   public static final int rl_identity_authentication_back = 0x7f0a08e7;
   public static final int rl_img = 0x7f0a08e8;
   public static final int rl_immediate_invitation = 0x7f0a08e9;
   public static final int rl_income = 0x7f0a08ea;
   public static final int rl_info = 0x7f0a08eb;
   public static final int rl_intimacy = 0x7f0a08ec;
   public static final int rl_invite = 0x7f0a08ed;
   public static final int rl_keyword_gift_container = 0x7f0a08ee;
   public static final int rl_left = 0x7f0a08ef;
   public static final int rl_level = 0x7f0a08f0;
   public static final int rl_like = 0x7f0a08f1;
   public static final int rl_like_container = 0x7f0a08f2;
   public static final int rl_limit = 0x7f0a08f3;
   public static final int rl_live = 0x7f0a08f4;
   public static final int rl_live_img = 0x7f0a08f5;
   public static final int rl_location_setting = 0x7f0a08f6;
   public static final int rl_lock_screen = 0x7f0a08f7;
   public static final int rl_log = 0x7f0a08f8;
   public static final int rl_love_title = 0x7f0a08f9;
   public static final int rl_love_tree_card = 0x7f0a08fa;
   /**
    * rl_lucky_bag and rl_lucky_bga are two distinct ids that differ only by swapped letters.
    * findViewById returns null when no view in the tree carries the id asked for, so the wrong one
    * yields null rather than a compile error.
    */
   public static final int rl_lucky_bag = 0x7f0a08fb;
   public static final int rl_lucky_bga = 0x7f0a08fc;
   public static final int rl_mail_top = 0x7f0a08fd;
   public static final int rl_make_friend = 0x7f0a08fe;
   /**
    * 0x7f0a08ff is followed by 0x7f0a0900. This is an ordinary carry (0x08ff + 1 = 0x0900), not a
    * gap or a new range.
    */
   public static final int rl_marriage = 0x7f0a08ff;
   public static final int rl_marriage_view = 0x7f0a0900;
   public static final int rl_medal = 0x7f0a0901;
   public static final int rl_members_container = 0x7f0a0902;
   public static final int rl_menus = 0x7f0a0903;
   public static final int rl_message_top = 0x7f0a0904;
   public static final int rl_mic = 0x7f0a0905;
   public static final int rl_mic_connect_apply_list = 0x7f0a0906;
   public static final int rl_mic_root = 0x7f0a0907;
   public static final int rl_mics = 0x7f0a0908;
   public static final int rl_monologue = 0x7f0a0909;
   public static final int rl_more_view_container = 0x7f0a090a;
   public static final int rl_msg = 0x7f0a090b;
   public static final int rl_my_rectify = 0x7f0a090c;
   public static final int rl_name = 0x7f0a090d;
   public static final int rl_new_profile_card = 0x7f0a090e;
   public static final int rl_news = 0x7f0a090f;
   public static final int rl_nickname = 0x7f0a0910;
   public static final int rl_no_audio = 0x7f0a0911;
   public static final int rl_no_disturb = 0x7f0a0912;
   public static final int rl_no_open = 0x7f0a0913;
   public static final int rl_noble = 0x7f0a0914;
   public static final int rl_noble_banner = 0x7f0a0915;
   public static final int rl_noble_id = 0x7f0a0916;
   public static final int rl_noble_setting = 0x7f0a0917;
   public static final int rl_number_mode = 0x7f0a0918;
   public static final int rl_one_type = 0x7f0a0919;
   public static final int rl_open = 0x7f0a091a;
   public static final int rl_open_chat = 0x7f0a091b;
   public static final int rl_original_price = 0x7f0a091c;
   public static final int rl_other_menus = 0x7f0a091d;
   public static final int rl_other_rectify = 0x7f0a091e;
   public static final int rl_parent = 0x7f0a091f;
   public static final int rl_pay = 0x7f0a0920;
   public static final int rl_pb_schedule = 0x7f0a0921;
   public static final int rl_perfect = 0x7f0a0922;
   /**
    * The rl_permission_ ids sit together, 0x0923 through 0x092a, only because their names sort
    * next to each other. Code that walks them by value would break as soon as a name sorting
    * between them is added.
    */
   public static final int rl_permission_calendar = 0x7f0a0923;
   public static final int rl_permission_camera = 0x7f0a0924;
   public static final int rl_permission_location = 0x7f0a0925;
   public static final int rl_permission_manager = 0x7f0a0926;
   public static final int rl_permission_notify = 0x7f0a0927;
   public static final int rl_permission_phone = 0x7f0a0928;
   public static final int rl_permission_record = 0x7f0a0929;
   public static final int rl_permission_store = 0x7f0a092a;
   public static final int rl_person_img = 0x7f0a092b;
   public static final int rl_personal_info = 0x7f0a092c;
   public static final int rl_personal_tag = 0x7f0a092d;
   public static final int rl_picture_container = 0x7f0a092e;
   public static final int rl_pk_begin = 0x7f0a092f;
   public static final int rl_pk_container = 0x7f0a0930;
   public static final int rl_pk_me = 0x7f0a0931;
   public static final int rl_pk_other = 0x7f0a0932;
   public static final int rl_pk_time = 0x7f0a0933;
   /**
    * rl_pk_timer and rl_pk_timer1 are unrelated ids. The trailing 1 does not make one derivable
    * from the other; they simply differ by one here because of sort order.
    */
   public static final int rl_pk_timer = 0x7f0a0934;
   public static final int rl_pk_timer1 = 0x7f0a0935;
   public static final int rl_player_component = 0x7f0a0936;
   public static final int rl_preview_container = 0x7f0a0937;
   public static final int rl_preview_like = 0x7f0a0938;
   public static final int rl_privacy_policy = 0x7f0a0939;
   public static final int rl_privacy_setting = 0x7f0a093a;
   public static final int rl_product = 0x7f0a093b;
   public static final int rl_progress_bar = 0x7f0a093c;
   public static final int rl_quick_message = 0x7f0a093d;
   public static final int rl_random = 0x7f0a093e;
   public static final int rl_random_pk = 0x7f0a093f;
   public static final int rl_rank_container = 0x7f0a0940;
   public static final int rl_ranking = 0x7f0a0941;
   public static final int rl_real_name_auth = 0x7f0a0942;
   public static final int rl_real_person = 0x7f0a0943;
   public static final int rl_real_person_auth = 0x7f0a0944;
   public static final int rl_receive_notification = 0x7f0a0945;
   public static final int rl_recreation_img = 0x7f0a0946;
   public static final int rl_rectify = 0x7f0a0947;
   public static final int rl_red_package_container = 0x7f0a0948;
   public static final int rl_red_packet = 0x7f0a0949;
   public static final int rl_redpacket_num = 0x7f0a094a;
   public static final int rl_report = 0x7f0a094b;
   public static final int rl_resource_setting = 0x7f0a094c;
   public static final int rl_review = 0x7f0a094d;
   public static final int rl_right = 0x7f0a094e;
   public static final int rl_root = 0x7f0a094f;
   public static final int rl_root_bottom = 0x7f0a0950;
   public static final int rl_root_container = 0x7f0a0951;
   public static final int rl_select_age = 0x7f0a0952;
   public static final int rl_send_gift = 0x7f0a0953;
   public static final int rl_send_redpacket = 0x7f0a0954;
   public static final int rl_service_tel = 0x7f0a0955;
   public static final int rl_shadow = 0x7f0a0956;
   public static final int rl_shake_notification = 0x7f0a0957;
   public static final int rl_sliding_tab = 0x7f0a0958;
   public static final int rl_speaker = 0x7f0a0959;
   public static final int rl_speed_status = 0x7f0a095a;
   public static final int rl_svga = 0x7f0a095b;
   public static final int rl_switch = 0x7f0a095c;
   public static final int rl_tab_container = 0x7f0a095d;
   public static final int rl_talk = 0x7f0a095e;
   public static final int rl_teenager = 0x7f0a095f;
   public static final int rl_test_audio = 0x7f0a0960;
   public static final int rl_testsvga = 0x7f0a0961;
   public static final int rl_text_layout = 0x7f0a0962;
   public static final int rl_throw_ball = 0x7f0a0963;
   public static final int rl_time_out = 0x7f0a0964;
   public static final int rl_tip_guide = 0x7f0a0965;
   public static final int rl_title = 0x7f0a0966;
   public static final int rl_title_bar = 0x7f0a0967;
   public static final int rl_title_container = 0x7f0a0968;
   public static final int rl_title_fold = 0x7f0a0969;
   public static final int rl_title_name = 0x7f0a096a;
   public static final int rl_title_top = 0x7f0a096b;
   public static final int rl_today_fate = 0x7f0a096c;
   public static final int rl_today_fate_top = 0x7f0a096d;
   public static final int rl_today_recommend = 0x7f0a096e;
   public static final int rl_top = 0x7f0a096f;
   public static final int rl_top_avatars_container = 0x7f0a0970;
   public static final int rl_top_like = 0x7f0a0971;
   public static final int rl_top_menus = 0x7f0a0972;
   public static final int rl_top_view = 0x7f0a0973;
   public static final int rl_topic = 0x7f0a0974;
   public static final int rl_topic_ad = 0x7f0a0975;
   public static final int rl_topic_view = 0x7f0a0976;
   public static final int rl_tourist = 0x7f0a0977;
   public static final int rl_transfer_family = 0x7f0a0978;
   public static final int rl_tv = 0x7f0a0979;
   public static final int rl_two_type = 0x7f0a097a;
   public static final int rl_types = 0x7f0a097b;
   public static final int rl_uid = 0x7f0a097c;
   public static final int rl_upload = 0x7f0a097d;
   public static final int rl_useful_expressions_container = 0x7f0a097e;
   public static final int rl_user = 0x7f0a097f;
   public static final int rl_user_agreement = 0x7f0a0980;
   public static final int rl_user_info = 0x7f0a0981;
   public static final int rl_users = 0x7f0a0982;
   public static final int rl_value = 0x7f0a0983;
   public static final int rl_version = 0x7f0a0984;
   public static final int rl_video_call_guide = 0x7f0a0985;
   public static final int rl_video_dating = 0x7f0a0986;
   public static final int rl_video_dynamic_watch = 0x7f0a0987;
   public static final int rl_video_goddess_guide = 0x7f0a0988;
   public static final int rl_video_price = 0x7f0a0989;
   public static final int rl_visitor_mode = 0x7f0a098a;
   public static final int rl_voice = 0x7f0a098b;
   public static final int rl_voice_dating = 0x7f0a098c;
   public static final int rl_voice_layout = 0x7f0a098d;
   public static final int rl_voice_like = 0x7f0a098e;
   public static final int rl_voice_notification = 0x7f0a098f;
   public static final int rl_wechat = 0x7f0a0990;
   public static final int rl_write_off = 0x7f0a0991;
   public static final int rlat_manager_report = 0x7f0a0992;
   public static final int rlv_chat = 0x7f0a0993;
   /**
    * root, rootView, root_view and rootview are four separate ids, and rootViewBg and
    * root_container are others again. Each one matches only views declared with that exact name.
    * Looking up a view by the wrong variant gives null, even when the layout visibly has a "root".
    */
   public static final int roomChatView = 0x7f0a0994;
   public static final int root = 0x7f0a0995;
   public static final int rootView = 0x7f0a0996;
   public static final int rootViewBg = 0x7f0a0997;
   public static final int root_container = 0x7f0a0998;
   public static final int root_giftstreamer = 0x7f0a0999;
   public static final int root_item = 0x7f0a099a;
   public static final int root_top_view = 0x7f0a099b;
   public static final int root_view = 0x7f0a099c;
   public static final int rootview = 0x7f0a099d;
   public static final int rotate_scroll_wheel = 0x7f0a099e;
   public static final int round = 0x7f0a099f;
   public static final int round_group = 0x7f0a09a0;
   public static final int rounded = 0x7f0a09a1;
   public static final int rounded_rectangle = 0x7f0a09a2;
   public static final int row_index_key = 0x7f0a09a3;
   public static final int rtv_msg_tip = 0x7f0a09a4;
   public static final int rv = 0x7f0a09a5;
   public static final int rv_address = 0x7f0a09a6;
   public static final int rv_association = 0x7f0a09a7;
   public static final int rv_auth_benefits = 0x7f0a09a8;
   public static final int rv_avatar = 0x7f0a09a9;
   public static final int rv_banners = 0x7f0a09aa;
   public static final int rv_big_tags = 0x7f0a09ab;
   public static final int rv_bottom_container = 0x7f0a09ac;
   public static final int rv_choose_punishment = 0x7f0a09ad;
   public static final int rv_container = 0x7f0a09ae;
   public static final int rv_family = 0x7f0a09af;
   public static final int rv_family_avatar = 0x7f0a09b0;
   public static final int rv_fast_reply = 0x7f0a09b1;
   public static final int rv_game = 0x7f0a09b2;
   public static final int rv_game_tips = 0x7f0a09b3;
   public static final int rv_gift = 0x7f0a09b4;
   public static final int rv_gift_group = 0x7f0a09b5;
   public static final int rv_gift_in_group = 0x7f0a09b6;
   public static final int rv_head = 0x7f0a09b7;
   public static final int rv_header = 0x7f0a09b8;
   public static final int rv_image = 0x7f0a09b9;
   public static final int rv_img = 0x7f0a09ba;
   public static final int rv_info = 0x7f0a09bb;
   public static final int rv_item_view_page = 0x7f0a09bc;
   public static final int rv_main = 0x7f0a09bd;
   public static final int rv_medal = 0x7f0a09be;
   public static final int rv_member = 0x7f0a09bf;
   public static final int rv_menu = 0x7f0a09c0;
   public static final int rv_menus = 0x7f0a09c1;
   public static final int rv_money = 0x7f0a09c2;
   public static final int rv_musics = 0x7f0a09c3;
   public static final int rv_number = 0x7f0a09c4;
   public static final int rv_other_menus = 0x7f0a09c5;
   public static final int rv_payment_channel = 0x7f0a09c6;
   public static final int rv_pk_finish = 0x7f0a09c7;
   public static final int rv_products = 0x7f0a09c8;
   public static final int rv_rank = 0x7f0a09c9;
   public static final int rv_rebook_time_list = 0x7f0a09ca;
   public static final int rv_recommend = 0x7f0a09cb;
   public static final int rv_recyclerview = 0x7f0a09cc;
   public static final int rv_reply = 0x7f0a09cd;
   public static final int rv_report_type = 0x7f0a09ce;
   public static final int rv_reward = 0x7f0a09cf;
   public static final int rv_search = 0x7f0a09d0;
   public static final int rv_select = 0x7f0a09d1;
   public static final int rv_tab_menu = 0x7f0a09d2;
   public static final int rv_tags = 0x7f0a09d3;
   public static final int rv_task = 0x7f0a09d4;
   public static final int rv_task_list = 0x7f0a09d5;
   public static final int rv_title = 0x7f0a09d6;
   public static final int rv_top_container = 0x7f0a09d7;
   public static final int rv_top_menus = 0x7f0a09d8;
   public static final int rv_topic = 0x7f0a09d9;
   public static final int rv_useful_expressions = 0x7f0a09da;
   public static final int rv_user_list = 0x7f0a09db;
   public static final int rv_users = 0x7f0a09dc;
   public static final int rv_video_dating = 0x7f0a09dd;
   public static final int rv_way = 0x7f0a09de;
   public static final int rv_wedding_progress = 0x7f0a09df;
   public static final int sans = 0x7f0a09e0;
   public static final int save_non_transition_alpha = 0x7f0a09e1;
   public static final int save_overlay_view = 0x7f0a09e2;
   public static final int sawtooth = 0x7f0a09e3;
   public static final int sb_app_pop_notification = 0x7f0a09e4;
   public static final int sb_audio_status = 0x7f0a09e5;
   public static final int sb_barrage_switch = 0x7f0a09e6;
   public static final int sb_call_voice = 0x7f0a09e7;
   public static final int sb_close_recommend = 0x7f0a09e8;
   public static final int sb_game_voice = 0x7f0a09e9;
   /**
    * The sb_hide_ names mostly mirror rl_hide_ names, but the numbers have no fixed offset. For
    * example, sb_hide_charm minus rl_hide_charm is 0x09eb - 0x08d9 = 0x112, while sb_hide_distance
    * minus rl_hide_distance is 0x09ed - 0x08dc = 0x111. Always name both fields rather than
    * computing one from the other.
    */
   public static final int sb_hide_access_record = 0x7f0a09ea;
   public static final int sb_hide_charm = 0x7f0a09eb;
   public static final int sb_hide_cupid = 0x7f0a09ec;
   public static final int sb_hide_distance = 0x7f0a09ed;
   public static final int sb_hide_gift = 0x7f0a09ee;
   public static final int sb_hide_guardian = 0x7f0a09ef;
   public static final int sb_hide_living_enter = 0x7f0a09f0;
   public static final int sb_hide_medal = 0x7f0a09f1;
   public static final int sb_hide_my_guard = 0x7f0a09f2;
   /**
    * sb_hide_ranking has no rl_hide_ranking partner, and rl_hide_cupid_top has no
    * sb_hide_cupid_top. Code that builds pairs by swapping the prefix in a name will find nothing
    * for these.
    */
   public static final int sb_hide_ranking = 0x7f0a09f3;
   public static final int sb_hide_room_mic = 0x7f0a09f4;
   /**
    * sb_hide_throw_ball has no rl_hide_throw_ball counterpart; rl_throw_ball is a different name.
    */
   public static final int sb_hide_throw_ball = 0x7f0a09f5;
   public static final int sb_meanwhile_pull_black = 0x7f0a09f6;
   public static final int sb_message_top = 0x7f0a09f7;
   public static final int sb_music_voice = 0x7f0a09f8;
   public static final int sb_no_disturb = 0x7f0a09f9;
   public static final int sb_pk_chat = 0x7f0a09fa;
   public static final int sb_pk_mics = 0x7f0a09fb;
   public static final int sb_pk_status = 0x7f0a09fc;
   public static final int sb_play_progress = 0x7f0a09fd;
   public static final int sb_progress = 0x7f0a09fe;
   public static final int sb_receive_notification = 0x7f0a09ff;
   /**
    * 0x7f0a09ff is followed by 0x7f0a0a00. This is again a plain carry (0x09ff + 1 = 0x0a00), so
    * the sequence stays gap-free here.
    */
   public static final int sb_shake_notification = 0x7f0a0a00;
   public static final int sb_status = 0x7f0a0a01;
   public static final int sb_switch = 0x7f0a0a02;
   public static final int sb_tourist = 0x7f0a0a03;
   public static final int sb_video_status = 0x7f0a0a04;
   public static final int sb_voice_notification = 0x7f0a0a05;
   public static final int sb_wedding_progress = 0x7f0a0a06;
   public static final int scale = 0x7f0a0a07;
   public static final int scale_scroll_wheel = 0x7f0a0a08;
   public static final int screen = 0x7f0a0a09;
   public static final int scroll = 0x7f0a0a0a;
   /**
    * scrollView and scroll_view are different ids, and scroll and scroll_layout are others still.
    * A view declared under one name is not found under the other.
    */
   public static final int scrollIndicatorDown = 0x7f0a0a0b;
   public static final int scrollIndicatorUp = 0x7f0a0a0c;
   public static final int scrollView = 0x7f0a0a0d;
   public static final int scroll_layout = 0x7f0a0a0e;
   public static final int scroll_view = 0x7f0a0a0f;
   public static final int scrollable = 0x7f0a0a10;
   public static final int search_badge = 0x7f0a0a11;
   public static final int search_bar = 0x7f0a0a12;
   public static final int search_button = 0x7f0a0a13;
   public static final int search_close_btn = 0x7f0a0a14;
   public static final int search_edit_frame = 0x7f0a0a15;
   public static final int search_go_btn = 0x7f0a0a16;
   public static final int search_mag_icon = 0x7f0a0a17;
   public static final int search_plate = 0x7f0a0a18;
   public static final int search_src_text = 0x7f0a0a19;
   public static final int search_voice_btn = 0x7f0a0a1a;
   public static final int see_live_pk_view = 0x7f0a0a1b;
   /**
    * seek_bar and seekbar are distinct ids. The same applies to sb_progress and sb_play_progress,
    * which are not aliases of either.
    */
   public static final int seek_bar = 0x7f0a0a1c;
   public static final int seekbar = 0x7f0a0a1d;
   public static final int select_click_area = 0x7f0a0a1e;
   public static final int select_dialog_listview = 0x7f0a0a1f;
   public static final int select_title = 0x7f0a0a20;
   public static final int selected = 0x7f0a0a21;
   public static final int selection_type = 0x7f0a0a22;
   public static final int serif = 0x7f0a0a23;
   public static final int service = 0x7f0a0a24;
   public static final int shadowLayout = 0x7f0a0a25;
   public static final int share_fum_container = 0x7f0a0a26;
   public static final int share_item_root = 0x7f0a0a27;
   public static final int share_main_img = 0x7f0a0a28;
   public static final int share_qr_code = 0x7f0a0a29;
   public static final int sharedValueSet = 0x7f0a0a2a;
   public static final int sharedValueUnset = 0x7f0a0a2b;
   public static final int shortcut = 0x7f0a0a2c;
   public static final int showCustom = 0x7f0a0a2d;
   public static final int showHome = 0x7f0a0a2e;
   public static final int showTitle = 0x7f0a0a2f;
   public static final int simple_fortune = 0x7f0a0a30;
   public static final int sin = 0x7f0a0a31;
   public static final int skipCollapsed = 0x7f0a0a32;
   public static final int skipped = 0x7f0a0a33;
   public static final int slide = 0x7f0a0a34;
   public static final int gardeLioContainer = 0x7f0a0a35;
   public static final int slider = 0x7f0a0a36;
   public static final int slider_activity = 0x7f0a0a37;
   public static final int slider_banner = 0x7f0a0a38;
   /**
    * slidingTabLayout and sliding_tab_layout are separate ids, differing only in case style.
    * rl_sliding_tab is a third.
    */
   public static final int slidingTabLayout = 0x7f0a0a39;
   public static final int sliding_bottom_line = 0x7f0a0a3a;
   public static final int sliding_tab_layout = 0x7f0a0a3b;
   public static final int slow = 0x7f0a0a3c;
   public static final int sm_captcha_webview = 0x7f0a0a3d;
   public static final int small_video_view_container = 0x7f0a0a3e;
   /**
    * smart_refreshLayout, smart_refresh_layout and smart_refresh_horizontal are three separate
    * ids. Matching a layout's view needs the exact spelling it was declared with.
    */
   public static final int smart_refreshLayout = 0x7f0a0a3f;
   public static final int smart_refresh_horizontal = 0x7f0a0a40;
   public static final int smart_refresh_layout = 0x7f0a0a41;
   public static final int snackbar_action = 0x7f0a0a42;
   public static final int snackbar_text = 0x7f0a0a43;
   public static final int snap = 0x7f0a0a44;
   public static final int snapMargins = 0x7f0a0a45;
   public static final int south = 0x7f0a0a46;
   public static final int space = 0x7f0a0a47;
   public static final int space_line = 0x7f0a0a48;
   public static final int space_ll_play_acceptor = 0x7f0a0a49;
   public static final int space_ll_play_initiator = 0x7f0a0a4a;
   /**
    * spacer is the last and highest value in this run, 0x7f0a0a4b. A name that sorts after it
    * would take the next number, and one that sorts before it would push it up by one.
    */
   public static final int spacer = 0x7f0a0a4b;
}
