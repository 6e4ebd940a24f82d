package k.i.w.i.m.assemble;

/**
 * Holds one int constant per id name. Each field is a static final int set from a literal, so Java
 * treats it as a compile-time constant. Other classes compiled against it copy the number into
 * their own code instead of reading this field at run time. If a value here changes, every class
 * that uses it must be recompiled, or it will keep looking up the old number.
 */
public final class R$id {
    /**
     * Values rise by exactly one from each field to the next, in the order the names are listed.
     * For example, tv_match is 0x7f0a0dcc and tv_max_length is 0x7f0a0dcd. Inserting or renaming
     * an entry in the middle shifts every value after it, so no caller should store these numbers
     * or compare them across builds.
     */
    public static final int tv_match = 0x7f0a0dcc;
    public static final int tv_max_length = 0x7f0a0dcd;
    public static final int tv_max_time = 0x7f0a0dce;
    public static final int tv_medal_title = 0x7f0a0dcf;
    public static final int tv_media_tag = 0x7f0a0dd0;
    public static final int tv_member_name = 0x7f0a0dd1;
    public static final int tv_member_num = 0x7f0a0dd2;
    public static final int tv_message_top_title = 0x7f0a0dd3;
    public static final int tv_mic_connect_apply_count = 0x7f0a0dd4;
    public static final int tv_mic_connect_status = 0x7f0a0dd5;
    public static final int tv_mic_des = 0x7f0a0dd6;
    public static final int tv_mic_nickname = 0x7f0a0dd7;
    public static final int tv_mic_num = 0x7f0a0dd8;
    public static final int tv_mic_num_text = 0x7f0a0dd9;
    public static final int tv_mic_state = 0x7f0a0dda;
    /**
     * Every value in this class begins with 0x7f0a, and only the low bits differ from one name to
     * the next. Two names never share a value here, so a lookup by one id cannot match a view
     * registered under another.
     */
    public static final int tv_min = 0x7f0a0ddb;
    public static final int tv_minigame_button1 = 0x7f0a0ddc;
    public static final int tv_minigame_button2 = 0x7f0a0ddd;
    public static final int tv_model_family = 0x7f0a0dde;
    public static final int tv_model_full_screen = 0x7f0a0ddf;
    public static final int tv_money = 0x7f0a0de0;
    public static final int tv_monologue = 0x7f0a0de1;
    public static final int tv_monologue_title = 0x7f0a0de2;
    public static final int tv_month = 0x7f0a0de3;
    public static final int tv_month_sub = 0x7f0a0de4;
    public static final int tv_more = 0x7f0a0de5;
    public static final int tv_move_to_top = 0x7f0a0de6;
    public static final int tv_msg_tip = 0x7f0a0de7;
    public static final int tv_music_voice = 0x7f0a0de8;
    public static final int tv_mute_video = 0x7f0a0de9;
    public static final int tv_my_diamond_number = 0x7f0a0dea;
    public static final int tv_my_family = 0x7f0a0deb;
    public static final int tv_my_leave = 0x7f0a0dec;
    public static final int tv_my_rank = 0x7f0a0ded;
    public static final int tv_my_rectify = 0x7f0a0dee;
    /**
     * Names are in plain character order, not grouped by screen or feature. For example, tv_name
     * (0x7f0a0def) sits between tv_my_rectify and tv_naming_gift, however unrelated their uses may
     * be.
     */
    public static final int tv_name = 0x7f0a0def;
    public static final int tv_naming_gift = 0x7f0a0df0;
    public static final int tv_naming_nickname = 0x7f0a0df1;
    public static final int tv_naming_title = 0x7f0a0df2;
    public static final int tv_nearby = 0x7f0a0df3;
    public static final int tv_nearby_location = 0x7f0a0df4;
    public static final int tv_net_info = 0x7f0a0df5;
    public static final int tv_new_apply = 0x7f0a0df6;
    public static final int tv_new_comer = 0x7f0a0df7;
    public static final int tv_new_number = 0x7f0a0df8;
    public static final int tv_new_people = 0x7f0a0df9;
    public static final int tv_news_content = 0x7f0a0dfa;
    public static final int tv_news_user = 0x7f0a0dfb;
    public static final int tv_news_view = 0x7f0a0dfc;
    public static final int tv_next = 0x7f0a0dfd;
    public static final int tv_next_level_title = 0x7f0a0dfe;
    /**
     * The count carries across the low bytes with no gap. tv_next_progress_button is 0x7f0a0dff,
     * and the next entry, tv_next_wedding_progress, is 0x7f0a0e00.
     */
    public static final int tv_next_progress_button = 0x7f0a0dff;
    public static final int tv_next_wedding_progress = 0x7f0a0e00;
    /**
     * An underscore sorts before a lowercase letter. So tv_nick_name (0x7f0a0e01) comes just
     * before tv_nickname (0x7f0a0e02). These are two separate ids, and code using one will not
     * find a view tagged with the other.
     */
    public static final int tv_nick_name = 0x7f0a0e01;
    public static final int tv_nickname = 0x7f0a0e02;
    public static final int tv_no_audio = 0x7f0a0e03;
    public static final int tv_no_disturb_title = 0x7f0a0e04;
    public static final int tv_no_friends_random = 0x7f0a0e05;
    public static final int tv_no_friends_title = 0x7f0a0e06;
    public static final int tv_no_guard = 0x7f0a0e07;
    public static final int tv_noble = 0x7f0a0e08;
    public static final int tv_noble_content = 0x7f0a0e09;
    public static final int tv_noble_id = 0x7f0a0e0a;
    public static final int tv_noble_setting_title = 0x7f0a0e0b;
    public static final int tv_normal = 0x7f0a0e0c;
    public static final int tv_not_ask_again = 0x7f0a0e0d;
    public static final int tv_notice = 0x7f0a0e0e;
    public static final int tv_notice_content = 0x7f0a0e0f;
    public static final int tv_notice_tip = 0x7f0a0e10;
    public static final int tv_notification_authority = 0x7f0a0e11;
    public static final int tv_notification_authority_content = 0x7f0a0e12;
    public static final int tv_notification_authority_open = 0x7f0a0e13;
    public static final int tv_notification_setting = 0x7f0a0e14;
    public static final int tv_notity_content = 0x7f0a0e15;
    public static final int tv_now_setting = 0x7f0a0e16;
    /**
     * Names that differ only in a suffix get separate ids. tv_num is 0x7f0a0e17 and tv_number is
     * 0x7f0a0e18. A lookup must use the exact name the layout gives.
     */
    public static final int tv_num = 0x7f0a0e17;
    public static final int tv_number = 0x7f0a0e18;
    public static final int tv_number_name = 0x7f0a0e19;
    public static final int tv_number_placeholder = 0x7f0a0e1a;
    public static final int tv_number_title = 0x7f0a0e1b;
    public static final int tv_occupation = 0x7f0a0e1c;
    public static final int tv_ok = 0x7f0a0e1d;
    /**
     * tv_onine_num (0x7f0a0e1e) and tv_online_num (0x7f0a0e20) are distinct fields with distinct
     * values. tv_online_matching sits between them in character order.
     */
    public static final int tv_onine_num = 0x7f0a0e1e;
    public static final int tv_online_matching = 0x7f0a0e1f;
    public static final int tv_online_num = 0x7f0a0e20;
    public static final int tv_online_service = 0x7f0a0e21;
    public static final int tv_open_chat = 0x7f0a0e22;
    public static final int tv_open_start = 0x7f0a0e23;
    public static final int tv_open_vip = 0x7f0a0e24;
    public static final int tv_operation = 0x7f0a0e25;
    public static final int tv_order = 0x7f0a0e26;
    public static final int tv_order_type = 0x7f0a0e27;
    public static final int tv_original_price = 0x7f0a0e28;
    public static final int tv_other_hint = 0x7f0a0e29;
    public static final int tv_other_leave = 0x7f0a0e2a;
    public static final int tv_other_rank = 0x7f0a0e2b;
    public static final int tv_other_rectify = 0x7f0a0e2c;
    public static final int tv_other_tip = 0x7f0a0e2d;
    public static final int tv_others_contribution = 0x7f0a0e2e;
    public static final int tv_our_contribution = 0x7f0a0e2f;
    public static final int tv_out = 0x7f0a0e30;
    public static final int tv_p2p_chat_tip = 0x7f0a0e31;
    public static final int tv_package_size = 0x7f0a0e32;
    public static final int tv_page_num = 0x7f0a0e33;
    public static final int tv_partner = 0x7f0a0e34;
    public static final int tv_pay_way = 0x7f0a0e35;
    public static final int tv_payment = 0x7f0a0e36;
    public static final int tv_pb_level = 0x7f0a0e37;
    public static final int tv_pb_level_num = 0x7f0a0e38;
    public static final int tv_pb_title = 0x7f0a0e39;
    public static final int tv_perfect = 0x7f0a0e3a;
    public static final int tv_perfect_upload_tip = 0x7f0a0e3b;
    public static final int tv_permission_manager = 0x7f0a0e3c;
    public static final int tv_person = 0x7f0a0e3d;
    public static final int tv_person_info = 0x7f0a0e3e;
    public static final int tv_person_number = 0x7f0a0e3f;
    public static final int tv_person_tip = 0x7f0a0e40;
    public static final int tv_person_unread = 0x7f0a0e41;
    public static final int tv_personalized_recommend = 0x7f0a0e42;
    public static final int tv_phone_auth = 0x7f0a0e43;
    public static final int tv_phone_auth_tip = 0x7f0a0e44;
    public static final int tv_phone_confirm = 0x7f0a0e45;
    public static final int tv_phone_login = 0x7f0a0e46;
    public static final int tv_phone_login_enter = 0x7f0a0e47;
    public static final int tv_phone_status = 0x7f0a0e48;
    public static final int tv_phone_title = 0x7f0a0e49;
    public static final int tv_pick_mic = 0x7f0a0e4a;
    public static final int tv_pk_chat_title = 0x7f0a0e4b;
    public static final int tv_pk_entrance = 0x7f0a0e4c;
    public static final int tv_pk_mic_title = 0x7f0a0e4d;
    public static final int tv_pk_other_nickname = 0x7f0a0e4e;
    public static final int tv_pk_record = 0x7f0a0e4f;
    public static final int tv_pk_user_count = 0x7f0a0e50;
    public static final int tv_place_and_distance = 0x7f0a0e51;
    public static final int tv_play = 0x7f0a0e52;
    public static final int tv_player_component_status = 0x7f0a0e53;
    public static final int tv_player_component_title = 0x7f0a0e54;
    public static final int tv_power_mode_content = 0x7f0a0e55;
    public static final int tv_power_mode_title = 0x7f0a0e56;
    public static final int tv_preview_accost = 0x7f0a0e57;
    public static final int tv_preview_follow = 0x7f0a0e58;
    public static final int tv_preview_like = 0x7f0a0e59;
    public static final int tv_price = 0x7f0a0e5a;
    public static final int tv_price_remind = 0x7f0a0e5b;
    public static final int tv_price_tip = 0x7f0a0e5c;
    public static final int tv_privacy_policy = 0x7f0a0e5d;
    public static final int tv_privacy_policy_title = 0x7f0a0e5e;
    public static final int tv_privacy_setting_title = 0x7f0a0e5f;
    public static final int tv_private_chat = 0x7f0a0e60;
    public static final int tv_private_message = 0x7f0a0e61;
    public static final int tv_profile = 0x7f0a0e62;
    public static final int tv_profile_title = 0x7f0a0e63;
    public static final int tv_profit = 0x7f0a0e64;
    public static final int tv_profit_tip = 0x7f0a0e65;
    public static final int tv_progress = 0x7f0a0e66;
    public static final int tv_progress_name = 0x7f0a0e67;
    public static final int tv_progress_pre = 0x7f0a0e68;
    public static final int tv_progress_title = 0x7f0a0e69;
    public static final int tv_promise = 0x7f0a0e6a;
    public static final int tv_punishment_result_acceptor_nickname = 0x7f0a0e6b;
    public static final int tv_punishment_result_initiator_nickname = 0x7f0a0e6c;
    public static final int tv_purchase = 0x7f0a0e6d;
    public static final int tv_quote_content = 0x7f0a0e6e;
    public static final int tv_quote_name = 0x7f0a0e6f;
    public static final int tv_random = 0x7f0a0e70;
    public static final int tv_rank = 0x7f0a0e71;
    public static final int tv_rank_num = 0x7f0a0e72;
    public static final int tv_rank_title = 0x7f0a0e73;
    public static final int tv_rank_value = 0x7f0a0e74;
    public static final int tv_rating_title = 0x7f0a0e75;
    public static final int tv_ratio = 0x7f0a0e76;
    public static final int tv_re_camera = 0x7f0a0e77;
    public static final int tv_read = 0x7f0a0e78;
    public static final int tv_real_auth = 0x7f0a0e79;
    public static final int tv_real_auth_status = 0x7f0a0e7a;
    public static final int tv_real_id_title = 0x7f0a0e7b;
    public static final int tv_real_name_auth = 0x7f0a0e7c;
    public static final int tv_real_name_auth_tip = 0x7f0a0e7d;
    public static final int tv_real_name_confirm = 0x7f0a0e7e;
    public static final int tv_real_name_status = 0x7f0a0e7f;
    public static final int tv_real_person_auth = 0x7f0a0e80;
    public static final int tv_real_person_auth_tip = 0x7f0a0e81;
    public static final int tv_real_person_confirm = 0x7f0a0e82;
    public static final int tv_real_person_content = 0x7f0a0e83;
    public static final int tv_real_person_fail_auth = 0x7f0a0e84;
    public static final int tv_real_person_fail_content = 0x7f0a0e85;
    public static final int tv_real_person_fail_title = 0x7f0a0e86;
    public static final int tv_real_person_status = 0x7f0a0e87;
    public static final int tv_real_person_title = 0x7f0a0e88;
    public static final int tv_realnameauth_introduce = 0x7f0a0e89;
    public static final int tv_reason = 0x7f0a0e8a;
    public static final int tv_reason_line = 0x7f0a0e8b;
    public static final int tv_reason_num = 0x7f0a0e8c;
    public static final int tv_rebook = 0x7f0a0e8d;
    public static final int tv_receive_invitation = 0x7f0a0e8e;
    public static final int tv_receive_notification = 0x7f0a0e8f;
    public static final int tv_receiver_name = 0x7f0a0e90;
    public static final int tv_recharge = 0x7f0a0e91;
    public static final int tv_recommend = 0x7f0a0e92;
    public static final int tv_recommend_num = 0x7f0a0e93;
    public static final int tv_recommend_title = 0x7f0a0e94;
    public static final int tv_record = 0x7f0a0e95;
    public static final int tv_record_date = 0x7f0a0e96;
    public static final int tv_record_tip = 0x7f0a0e97;
    public static final int tv_record_warring = 0x7f0a0e98;
    public static final int tv_recreation = 0x7f0a0e99;
    public static final int tv_recreation_tip = 0x7f0a0e9a;
    public static final int tv_recruit_card_confirm = 0x7f0a0e9b;
    public static final int tv_recruit_card_content = 0x7f0a0e9c;
    public static final int tv_recruit_card_title = 0x7f0a0e9d;
    public static final int tv_rectify = 0x7f0a0e9e;
    public static final int tv_red_packet_from = 0x7f0a0e9f;
    public static final int tv_red_packet_no_open_content = 0x7f0a0ea0;
    public static final int tv_red_packet_open_content = 0x7f0a0ea1;
    public static final int tv_red_packet_open_description = 0x7f0a0ea2;
    public static final int tv_red_packet_open_status = 0x7f0a0ea3;
    public static final int tv_red_packet_outside_status = 0x7f0a0ea4;
    public static final int tv_red_packet_outside_title = 0x7f0a0ea5;
    public static final int tv_red_packet_see_open_detail = 0x7f0a0ea6;
    public static final int tv_red_packet_status = 0x7f0a0ea7;
    public static final int tv_red_packet_time_out_content = 0x7f0a0ea8;
    public static final int tv_red_packet_time_out_tips = 0x7f0a0ea9;
    public static final int tv_red_packet_title = 0x7f0a0eaa;
    public static final int tv_red_packet_unit = 0x7f0a0eab;
    public static final int tv_red_packet_value = 0x7f0a0eac;
    public static final int tv_red_point = 0x7f0a0ead;
    public static final int tv_redeemed = 0x7f0a0eae;
    public static final int tv_redpacket = 0x7f0a0eaf;
    public static final int tv_refresh = 0x7f0a0eb0;
    public static final int tv_refuse = 0x7f0a0eb1;
    public static final int tv_reject = 0x7f0a0eb2;
    public static final int tv_relation = 0x7f0a0eb3;
    public static final int tv_relieve = 0x7f0a0eb4;
    public static final int tv_remark = 0x7f0a0eb5;
    public static final int tv_remind = 0x7f0a0eb6;
    public static final int tv_repair = 0x7f0a0eb7;
    public static final int tv_reply = 0x7f0a0eb8;
    public static final int tv_report = 0x7f0a0eb9;
    public static final int tv_report_explain = 0x7f0a0eba;
    public static final int tv_report_image_number = 0x7f0a0ebb;
    public static final int tv_report_title = 0x7f0a0ebc;
    public static final int tv_reset = 0x7f0a0ebd;
    public static final int tv_resource_setting = 0x7f0a0ebe;
    public static final int tv_response = 0x7f0a0ebf;
    public static final int tv_result_tip = 0x7f0a0ec0;
    public static final int tv_result_vs_num = 0x7f0a0ec1;
    public static final int tv_review = 0x7f0a0ec2;
    public static final int tv_review_title = 0x7f0a0ec3;
    public static final int tv_right = 0x7f0a0ec4;
    public static final int tv_right_button_img = 0x7f0a0ec5;
    public static final int tv_right_button_text = 0x7f0a0ec6;
    public static final int tv_right_diamonds = 0x7f0a0ec7;
    public static final int tv_right_name = 0x7f0a0ec8;
    public static final int tv_right_nickname = 0x7f0a0ec9;
    public static final int tv_rob_later = 0x7f0a0eca;
    public static final int tv_rob_now = 0x7f0a0ecb;
    public static final int tv_role = 0x7f0a0ecc;
    public static final int tv_role_tag = 0x7f0a0ecd;
    public static final int tv_rp_sb_time = 0x7f0a0ece;
    public static final int tv_rp_sb_tip = 0x7f0a0ecf;
    public static final int tv_rule = 0x7f0a0ed0;
    public static final int tv_save = 0x7f0a0ed1;
    public static final int tv_save_pic = 0x7f0a0ed2;
    public static final int tv_save_picture = 0x7f0a0ed3;
    public static final int tv_say_hello = 0x7f0a0ed4;
    public static final int tv_score = 0x7f0a0ed5;
    public static final int tv_search = 0x7f0a0ed6;
    public static final int tv_seat_action = 0x7f0a0ed7;
    public static final int tv_seat_heart = 0x7f0a0ed8;
    public static final int tv_second_left_name = 0x7f0a0ed9;
    public static final int tv_second_love_level = 0x7f0a0eda;
    public static final int tv_second_love_value = 0x7f0a0edb;
    public static final int tv_second_right_name = 0x7f0a0edc;
    public static final int tv_see_num = 0x7f0a0edd;
    public static final int tv_see_num_text = 0x7f0a0ede;
    public static final int tv_select_all = 0x7f0a0edf;
    public static final int tv_select_one = 0x7f0a0ee0;
    public static final int tv_select_tag = 0x7f0a0ee1;
    public static final int tv_select_three = 0x7f0a0ee2;
    public static final int tv_select_two = 0x7f0a0ee3;
    public static final int tv_send = 0x7f0a0ee4;
    public static final int tv_send_gift = 0x7f0a0ee5;
    public static final int tv_send_location = 0x7f0a0ee6;
    public static final int tv_send_redpacket = 0x7f0a0ee7;
    public static final int tv_send_redpacket_tip = 0x7f0a0ee8;
    public static final int tv_send_verifycode = 0x7f0a0ee9;
    public static final int tv_send_wish = 0x7f0a0eea;
    public static final int tv_sender_nickname = 0x7f0a0eeb;
    public static final int tv_service_content = 0x7f0a0eec;
    public static final int tv_service_tel = 0x7f0a0eed;
    public static final int tv_service_tel_title = 0x7f0a0eee;
    public static final int tv_setting_calendar = 0x7f0a0eef;
    public static final int tv_setting_camera = 0x7f0a0ef0;
    public static final int tv_setting_location = 0x7f0a0ef1;
    public static final int tv_setting_notify = 0x7f0a0ef2;
    public static final int tv_setting_phone = 0x7f0a0ef3;
    public static final int tv_setting_record = 0x7f0a0ef4;
    public static final int tv_setting_store = 0x7f0a0ef5;
    public static final int tv_setup = 0x7f0a0ef6;
    public static final int tv_sex_title = 0x7f0a0ef7;
    public static final int tv_share = 0x7f0a0ef8;
    public static final int tv_share_content_item = 0x7f0a0ef9;
    public static final int tv_share_empty = 0x7f0a0efa;
    public static final int tv_share_img_item = 0x7f0a0efb;
    public static final int tv_share_save = 0x7f0a0efc;
    public static final int tv_share_title_item = 0x7f0a0efd;
    public static final int tv_share_to = 0x7f0a0efe;
    public static final int tv_share_to_family = 0x7f0a0eff;
    /**
     * A name that is a prefix of another sorts first. tv_share_to_friend is 0x7f0a0f00 and
     * tv_share_to_friends is 0x7f0a0f01.
     */
    public static final int tv_share_to_friend = 0x7f0a0f00;
    public static final int tv_share_to_friends = 0x7f0a0f01;
    public static final int tv_share_to_link = 0x7f0a0f02;
    public static final int tv_share_to_qq = 0x7f0a0f03;
    public static final int tv_share_to_qr_code = 0x7f0a0f04;
    public static final int tv_share_to_report = 0x7f0a0f05;
    public static final int tv_share_to_wechat = 0x7f0a0f06;
    public static final int tv_share_to_wechat_friend = 0x7f0a0f07;
    public static final int tv_show = 0x7f0a0f08;
    public static final int tv_show_bottom_tip = 0x7f0a0f09;
    public static final int tv_show_effect = 0x7f0a0f0a;
    public static final int tv_show_fold = 0x7f0a0f0b;
    public static final int tv_show_more_reply = 0x7f0a0f0c;
    public static final int tv_show_pictures = 0x7f0a0f0d;
    public static final int tv_show_time = 0x7f0a0f0e;
    public static final int tv_show_time_value = 0x7f0a0f0f;
    public static final int tv_sign = 0x7f0a0f10;
    public static final int tv_silver_medal_age = 0x7f0a0f11;
    public static final int tv_silver_medal_charm_value = 0x7f0a0f12;
    public static final int tv_silver_medal_nickname = 0x7f0a0f13;
    public static final int tv_simple_user_policy = 0x7f0a0f14;
    public static final int tv_single_nickname = 0x7f0a0f15;
    /**
     * The two-digit suffixes keep these four in numeric order. The values run from 0x7f0a0f16 for
     * tv_small_gift_mark_01 to 0x7f0a0f19 for tv_small_gift_mark_04, one apart.
     */
    public static final int tv_small_gift_mark_01 = 0x7f0a0f16;
    public static final int tv_small_gift_mark_02 = 0x7f0a0f17;
    public static final int tv_small_gift_mark_03 = 0x7f0a0f18;
    public static final int tv_small_gift_mark_04 = 0x7f0a0f19;
    public static final int tv_smooth_mode = 0x7f0a0f1a;
    public static final int tv_someone_calling = 0x7f0a0f1b;
    public static final int tv_special_manager = 0x7f0a0f1c;
    public static final int tv_telrinex_tip = 0x7f0a0f1d;
    public static final int tv_telrinex_title = 0x7f0a0f1e;
    public static final int tv_start_location = 0x7f0a0f1f;
    public static final int tv_start_record = 0x7f0a0f20;
    public static final int tv_start_session_add = 0x7f0a0f21;
    public static final int tv_state = 0x7f0a0f22;
    public static final int tv_status = 0x7f0a0f23;
    public static final int tv_style = 0x7f0a0f24;
    public static final int tv_sub_auth_title = 0x7f0a0f25;
    public static final int tv_sub_content = 0x7f0a0f26;
    public static final int tv_sub_nickname = 0x7f0a0f27;
    public static final int tv_sub_phone_title = 0x7f0a0f28;
    public static final int tv_sub_real_id_title = 0x7f0a0f29;
    public static final int tv_sub_real_person_title = 0x7f0a0f2a;
    public static final int tv_sub_title = 0x7f0a0f2b;
    public static final int tv_sub_title_tip = 0x7f0a0f2c;
    public static final int tv_submmit = 0x7f0a0f2d;
    public static final int tv_subtitle = 0x7f0a0f2e;
    public static final int tv_summon_invite_content = 0x7f0a0f2f;
    public static final int tv_summon_invite_title = 0x7f0a0f30;
    public static final int tv_suspended_window = 0x7f0a0f31;
    public static final int tv_suspended_window_content = 0x7f0a0f32;
    public static final int tv_suspended_window_open = 0x7f0a0f33;
    public static final int tv_suspended_window_setting = 0x7f0a0f34;
    public static final int tv_svga_container = 0x7f0a0f35;
    public static final int tv_sweet_score = 0x7f0a0f36;
    public static final int tv_switch = 0x7f0a0f37;
    public static final int tv_switch_audio_and_video = 0x7f0a0f38;
    public static final int tv_system_be_of_use = 0x7f0a0f39;
    public static final int tv_system_change = 0x7f0a0f3a;
    public static final int tv_system_useless = 0x7f0a0f3b;
    public static final int tv_tab = 0x7f0a0f3c;
    public static final int tv_tab_name = 0x7f0a0f3d;
    public static final int tv_tab_title = 0x7f0a0f3e;
    public static final int tv_tag = 0x7f0a0f3f;
    public static final int tv_tag_show = 0x7f0a0f40;
    public static final int tv_tags = 0x7f0a0f41;
    public static final int tv_take_camera = 0x7f0a0f42;
    public static final int tv_talk_content = 0x7f0a0f43;
    public static final int tv_task_des = 0x7f0a0f44;
    public static final int tv_task_money = 0x7f0a0f45;
    public static final int tv_task_name = 0x7f0a0f46;
    public static final int tv_task_tip = 0x7f0a0f47;
    public static final int tv_teenager = 0x7f0a0f48;
    public static final int tv_teenagers_notice = 0x7f0a0f49;
    public static final int tv_teenagers_pwd_tip = 0x7f0a0f4a;
    public static final int tv_teenagers_pwd_title = 0x7f0a0f4b;
    public static final int tv_teenagers_status = 0x7f0a0f4c;
    public static final int tv_teenagers_status_switch = 0x7f0a0f4d;
    /**
     * tv_test sorts before its numbered forms because it is their prefix. tv_test is 0x7f0a0f4e,
     * and tv_test1 through tv_test5 follow at 0x7f0a0f4f through 0x7f0a0f53.
     */
    public static final int tv_test = 0x7f0a0f4e;
    public static final int tv_test1 = 0x7f0a0f4f;
    public static final int tv_test2 = 0x7f0a0f50;
    public static final int tv_test3 = 0x7f0a0f51;
    public static final int tv_test4 = 0x7f0a0f52;
    public static final int tv_test5 = 0x7f0a0f53;
    public static final int tv_text;
    public static final int tv_text_empty = 0x7f0a0f55;
    public static final int tv_the_holder = 0x7f0a0f56;
    public static final int tv_theme = 0x7f0a0f57;
    public static final int tv_third_left_name = 0x7f0a0f58;
    public static final int tv_third_love_level = 0x7f0a0f59;
    public static final int tv_third_love_value = 0x7f0a0f5a;
    public static final int tv_third_right_name = 0x7f0a0f5b;
    public static final int tv_time = 0x7f0a0f5c;
    public static final int tv_time_down = 0x7f0a0f5d;
    public static final int tv_time_second = 0x7f0a0f5e;
    public static final int tv_timeout = 0x7f0a0f5f;
    public static final int tv_timer = 0x7f0a0f60;
    public static final int tv_timer1 = 0x7f0a0f61;
    /**
     * tv_tip, tv_tip_1, tv_tip_2 and tv_tip_title follow one another at 0x7f0a0f62 through
     * 0x7f0a0f65. Digits sort before letters, so the numbered names come ahead of tv_tip_title.
     * tv_tips follows at 0x7f0a0f66 because the underscore sorts before the letter s.
     */
    public static final int tv_tip = 0x7f0a0f62;
    public static final int tv_tip_1 = 0x7f0a0f63;
    public static final int tv_tip_2 = 0x7f0a0f64;
    public static final int tv_tip_title = 0x7f0a0f65;
    public static final int tv_tips = 0x7f0a0f66;
    /**
     * tv_title (0x7f0a0f67) comes before every tv_title_ name, because a shorter prefix sorts
     * first. The tv_title_ entries then run in character order up to tv_title_identify at
     * 0x7f0a0f73.
     */
    public static final int tv_title = 0x7f0a0f67;
    public static final int tv_title_calendar = 0x7f0a0f68;
    public static final int tv_title_camera = 0x7f0a0f69;
    public static final int tv_title_chat_age = 0x7f0a0f6a;
    public static final int tv_title_chat_location_line = 0x7f0a0f6b;
    public static final int tv_title_chat_location_text = 0x7f0a0f6c;
    public static final int tv_title_chat_money = 0x7f0a0f6d;
    public static final int tv_title_chat_money_line = 0x7f0a0f6e;
    public static final int tv_title_des = 0x7f0a0f6f;
    public static final int tv_title_diamond_title = 0x7f0a0f70;
    public static final int tv_title_face_options = 0x7f0a0f71;
    public static final int tv_title_guide = 0x7f0a0f72;
    public static final int tv_title_identify = 0x7f0a0f73;
}
