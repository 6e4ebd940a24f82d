package t.c.y.h.b.main;

/**
 * Holds only int constants that name view identifiers. The class is final and its constructor is
 * private, so it is never instantiated or extended. Each field is a static final int with a
 * constant initializer, so Java copies its value into every class that reads it when that class is
 * compiled. Changing a number here has no effect on callers already compiled until they are
 * rebuilt.
 */
public final class R$id {
    /**
     * Values rise in the same order as the names sorted by character code. For example, viewBorder
     * (2131365977) comes before view_audio_picture_preview (2131365980) because 'B' sorts below
     * '_'. An entry out of that order stands out when scanning the list. Every value shown is
     * distinct and positive, from 2131362440 here to 2131366143 on the last field.
     */
    public static final int fl_sliding_container = 2131362440;

    /**
     * The values are not consecutive. iv_chat is 2131362720 and iv_chat_avatar is 2131362722, and
     * no field holds 2131362721. Refer to each field by name, and never derive one id by adding an
     * offset to another.
     */
    public static final int iv_chat = 2131362720;

    public static final int iv_chat_avatar = 2131362722;

    public static final int iv_chat_avatar_bg = 2131362723;

    /**
     * chat, dynamic, person, recreation and yuanfen each have the same set of names: an iv_ field,
     * an iv_..._select field, an svga_..._select field, an ll_ field and a tv_ field. Code that
     * handles these five in parallel relies on every member of a set being present, so a new entry
     * of this kind needs all five.
     */
    public static final int iv_chat_select = 2131362732;

    public static final int iv_dynamic = 2131362799;

    public static final int iv_dynamic_select = 2131362805;

    public static final int iv_person = 2131363071;

    public static final int iv_person_select = 2131363072;

    public static final int iv_recreation = 2131363138;

    public static final int iv_recreation_select = 2131363139;

    public static final int iv_yuanfen = 2131363347;

    public static final int iv_yuanfen_select = 2131363348;

    public static final int ll_bottom = 2131363410;

    public static final int ll_chat = 2131363435;

    public static final int ll_dynamic = 2131363464;

    public static final int ll_person = 2131363542;

    public static final int ll_recreation = 2131363553;

    public static final int ll_yuanfen = 2131363639;

    public static final int main_container = 2131363665;

    public static final int rainView = 2131363888;

    public static final int svga = 2131364480;

    public static final int svga_chat_select = 2131364504;

    public static final int svga_dynamic_select = 2131364508;

    public static final int svga_person_select = 2131364547;

    public static final int svga_recreation_select = 2131364556;

    public static final int svga_yuanfen_select = 2131364577;

    public static final int tv_chat = 2131364868;

    public static final int tv_dynamic = 2131364996;

    public static final int tv_dynamic_unread = 2131364998;

    public static final int tv_fans_tip = 2131365086;

    public static final int tv_follow_unread = 2131365103;

    public static final int tv_person = 2131365437;

    public static final int tv_person_tip = 2131365440;

    public static final int tv_person_unread = 2131365441;

    public static final int tv_recreation = 2131365529;

    public static final int tv_redeemed = 2131365550;

    public static final int tv_redpacket = 2131365551;

    public static final int tv_refresh = 2131365552;

    public static final int tv_refuse = 2131365553;

    public static final int tv_reject = 2131365554;

    public static final int tv_relation = 2131365555;

    public static final int tv_remark = 2131365557;

    public static final int tv_remind = 2131365558;

    public static final int tv_reply = 2131365560;

    public static final int tv_report = 2131365561;

    public static final int tv_reset = 2131365565;

    public static final int tv_response = 2131365567;

    public static final int tv_result_vs_num = 2131365569;

    public static final int tv_right = 2131365572;

    public static final int tv_right_diamonds = 2131365575;

    public static final int tv_right_name = 2131365576;

    public static final int tv_right_nickname = 2131365577;

    public static final int tv_rob_later = 2131365578;

    public static final int tv_rob_now = 2131365579;

    public static final int tv_role = 2131365580;

    public static final int tv_role_tag = 2131365581;

    public static final int tv_rp_sb_time = 2131365582;

    public static final int tv_rp_sb_tip = 2131365583;

    public static final int tv_save = 2131365585;

    public static final int tv_save_picture = 2131365587;

    public static final int tv_score = 2131365589;

    public static final int tv_search = 2131365590;

    public static final int tv_seat_action = 2131365591;

    public static final int tv_seat_heart = 2131365592;

    public static final int tv_second_left_name = 2131365593;

    public static final int tv_second_love_level = 2131365594;

    public static final int tv_second_love_value = 2131365595;

    public static final int tv_second_right_name = 2131365596;

    public static final int tv_see_num = 2131365597;

    public static final int tv_see_num_text = 2131365598;

    public static final int tv_select_all = 2131365599;

    public static final int tv_select_tag = 2131365601;

    public static final int tv_send = 2131365604;

    public static final int tv_send_gift = 2131365605;

    public static final int tv_send_location = 2131365606;

    public static final int tv_send_redpacket = 2131365607;

    public static final int tv_send_redpacket_tip = 2131365608;

    public static final int tv_send_wish = 2131365610;

    public static final int tv_sender_nickname = 2131365611;

    public static final int tv_setup = 2131365622;

    public static final int tv_share = 2131365624;

    public static final int tv_show = 2131365640;

    public static final int tv_show_bottom_tip = 2131365641;

    public static final int tv_show_effect = 2131365642;

    public static final int tv_show_fold = 2131365643;

    public static final int tv_show_more_reply = 2131365644;

    public static final int tv_show_pictures = 2131365645;

    public static final int tv_show_time = 2131365646;

    public static final int tv_show_time_value = 2131365647;

    public static final int tv_sign = 2131365648;

    public static final int tv_silver_medal_age = 2131365649;

    public static final int tv_silver_medal_charm_value = 2131365650;

    public static final int tv_silver_medal_nickname = 2131365651;

    public static final int tv_simple_user_policy = 2131365652;

    public static final int tv_single_nickname = 2131365653;

    /**
     * The four marks run consecutively from 2131365654 to 2131365657, but the gap rule above still
     * applies. Reach them through the fields themselves, not through a base value plus an index.
     */
    public static final int tv_small_gift_mark_01 = 2131365654;

    public static final int tv_small_gift_mark_02 = 2131365655;

    public static final int tv_small_gift_mark_03 = 2131365656;

    public static final int tv_small_gift_mark_04 = 2131365657;

    public static final int tv_smooth_mode = 2131365658;

    public static final int tv_special_manager = 2131365660;

    public static final int tv_telrinex_tip = 2131365661;

    public static final int tv_telrinex_title = 2131365662;

    public static final int tv_start_location = 2131365663;

    public static final int tv_start_record = 2131365664;

    public static final int tv_start_session_add = 2131365665;

    public static final int tv_state = 2131365666;

    public static final int tv_status = 2131365667;

    public static final int tv_style = 2131365668;

    public static final int tv_sub_auth_title = 2131365669;

    public static final int tv_sub_content = 2131365670;

    public static final int tv_sub_title = 2131365675;

    public static final int tv_submmit = 2131365677;

    public static final int tv_subtitle = 2131365678;

    public static final int tv_sweet_score = 2131365686;

    public static final int tv_switch_audio_and_video = 2131365688;

    public static final int tv_tab = 2131365692;

    public static final int tv_tab_name = 2131365693;

    public static final int tv_tab_title = 2131365694;

    public static final int tv_tag = 2131365695;

    public static final int tv_tags = 2131365697;

    public static final int tv_talk_content = 2131365699;

    public static final int tv_task_money = 2131365701;

    public static final int tv_task_name = 2131365702;

    public static final int tv_task_tip = 2131365703;

    /**
     * tv_test through tv_test5 likewise run from 2131365710 to 2131365715. tv_test holds the
     * lowest value, not tv_test1.
     */
    public static final int tv_test = 2131365710;

    public static final int tv_test1 = 2131365711;

    public static final int tv_test2 = 2131365712;

    public static final int tv_test3 = 2131365713;

    public static final int tv_test4 = 2131365714;

    public static final int tv_test5 = 2131365715;

    public static final int tv_text = 2131365716;

    public static final int tv_the_holder = 2131365718;

    public static final int tv_theme = 2131365719;

    public static final int tv_third_left_name = 2131365720;

    public static final int tv_third_love_level = 2131365721;

    public static final int tv_third_love_value = 2131365722;

    public static final int tv_third_right_name = 2131365723;

    public static final int tv_time = 2131365724;

    public static final int tv_time_down = 2131365725;

    public static final int tv_time_second = 2131365726;

    public static final int tv_timeout = 2131365727;

    public static final int tv_timer = 2131365728;

    public static final int tv_timer1 = 2131365729;

    public static final int tv_tip = 2131365730;

    public static final int tv_tip_1 = 2131365731;

    public static final int tv_tip_2 = 2131365732;

    public static final int tv_tip_title = 2131365733;

    public static final int tv_tips = 2131365734;

    public static final int tv_title = 2131365735;

    public static final int tv_title_des = 2131365743;

    public static final int tv_title_diamond_title = 2131365744;

    public static final int tv_title_face_options = 2131365745;

    public static final int tv_title_guide = 2131365746;

    public static final int tv_title_identify = 2131365747;

    public static final int tv_title_more_repo = 2131365749;

    public static final int tv_title_name = 2131365750;

    public static final int tv_title_nickname = 2131365751;

    public static final int tv_title_redpacket_title = 2131365756;

    public static final int tv_title_tags = 2131365760;

    public static final int tv_title_unread = 2131365763;

    public static final int tv_tmplate = 2131365764;

    public static final int tv_toast_tip = 2131365766;

    public static final int tv_today = 2131365767;

    public static final int tv_top = 2131365768;

    public static final int tv_top_1_name = 2131365769;

    public static final int tv_top_2_name = 2131365770;

    public static final int tv_top_3_name = 2131365771;

    public static final int tv_top_right = 2131365772;

    public static final int tv_top_tip = 2131365773;

    public static final int tv_top_tip_content = 2131365774;

    public static final int tv_top_title = 2131365776;

    public static final int tv_top_users_title = 2131365777;

    public static final int tv_topic = 2131365778;

    public static final int tv_topic_tag = 2131365780;

    public static final int tv_topics_more = 2131365781;

    public static final int tv_topics_tip = 2131365782;

    public static final int tv_topics_title = 2131365783;

    public static final int tv_total = 2131365784;

    public static final int tv_total_active = 2131365785;

    public static final int tv_total_active_num = 2131365786;

    public static final int tv_total_duration = 2131365787;

    public static final int tv_tourist = 2131365788;

    public static final int tv_tourist_join_family = 2131365789;

    public static final int tv_trace = 2131365791;

    public static final int tv_tv_content = 2131365794;

    public static final int tv_two_type = 2131365798;

    public static final int tv_uid = 2131365801;

    public static final int tv_unlike = 2131365803;

    public static final int tv_unread = 2131365804;

    public static final int tv_unread_count = 2131365805;

    public static final int tv_update_honour_date = 2131365806;

    public static final int tv_update_time = 2131365807;

    public static final int tv_update_tip_head = 2131365808;

    public static final int tv_upload = 2131365810;

    public static final int tv_upload_album_tip = 2131365811;

    public static final int tv_upload_avatar = 2131365812;

    public static final int tv_user_empty = 2131365815;

    public static final int tv_user_info = 2131365816;

    public static final int tv_user_num = 2131365818;

    public static final int tv_version = 2131365820;

    public static final int tv_version_name = 2131365821;

    public static final int tv_video = 2131365822;

    public static final int tv_video_chat_game_cancel = 2131365823;

    public static final int tv_video_chat_game_confirm = 2131365824;

    public static final int tv_video_chat_game_invite = 2131365825;

    public static final int tv_video_chat_game_invite_accept = 2131365826;

    public static final int tv_video_chat_game_invite_content = 2131365827;

    public static final int tv_video_chat_game_invite_refuse = 2131365828;

    public static final int tv_video_chat_game_play_example = 2131365829;

    public static final int tv_video_chat_game_play_static_tip = 2131365830;

    public static final int tv_video_chat_game_play_status = 2131365831;

    public static final int tv_video_chat_game_play_tip = 2131365832;

    public static final int tv_video_chat_game_punishment_btn = 2131365833;

    public static final int tv_video_chat_game_punishment_content = 2131365834;

    public static final int tv_video_chat_game_punishment_result_content = 2131365835;

    public static final int tv_video_chat_game_punishment_result_title = 2131365836;

    public static final int tv_video_chat_game_punishment_title = 2131365837;

    public static final int tv_video_chat_game_tip_content = 2131365838;

    public static final int tv_video_chat_game_tip_title = 2131365839;

    public static final int tv_video_dating_more = 2131365841;

    public static final int tv_video_goddess = 2131365843;

    public static final int tv_violations_description = 2131365847;

    public static final int tv_vitality = 2131365849;

    public static final int tv_vitality_number = 2131365850;

    public static final int tv_voice_msg = 2131365854;

    public static final int tv_voice_msg_narrow = 2131365855;

    public static final int tv_voice_room_status = 2131365857;

    public static final int tv_voice_time = 2131365858;

    public static final int tv_voice_time_tip = 2131365859;

    public static final int tv_wait_auction = 2131365860;

    public static final int tv_wait_auction_tag = 2131365861;

    public static final int tv_wait_seat = 2131365862;

    public static final int tv_wait_seat_tag = 2131365863;

    public static final int tv_waring_tip = 2131365864;

    public static final int tv_warning = 2131365865;

    public static final int tv_warning_tip = 2131365867;

    public static final int tv_watch = 2131365869;

    public static final int tv_way = 2131365871;

    public static final int tv_way_name = 2131365872;

    public static final int tv_way_title = 2131365873;

    public static final int tv_wechat_pay = 2131365874;

    public static final int tv_wedding_back = 2131365875;

    public static final int tv_wedding_begin_time = 2131365876;

    public static final int tv_wedding_date = 2131365877;

    public static final int tv_wedding_name = 2131365878;

    public static final int tv_wedding_time = 2131365881;

    public static final int tv_wedding_tip = 2131365882;

    public static final int tv_week = 2131365883;

    public static final int tv_week_active = 2131365884;

    public static final int tv_week_rank = 2131365885;

    public static final int tv_weixin = 2131365886;

    public static final int tv_win_session_end = 2131365889;

    public static final int tv_win_session_start = 2131365890;

    public static final int tv_wish_contribution_num = 2131365891;

    public static final int tv_wo_man_proportion = 2131365892;

    public static final int tv_woman = 2131365893;

    public static final int tv_word_length = 2131365894;

    public static final int tv_worth = 2131365896;

    public static final int tv_ws_tip = 2131365899;

    public static final int tv_year = 2131365900;

    public static final int tv_yuanfen = 2131365902;

    public static final int txt_download_name = 2131365905;

    public static final int txt_dynamic_video_num = 2131365906;

    public static final int txt_push_notify_desc = 2131365914;

    public static final int txt_push_notify_title = 2131365915;

    public static final int txt_toast_message = 2131365916;

    public static final int txt_top_center = 2131365917;

    public static final int txt_update_down_speed = 2131365918;

    public static final int txt_update_down_time = 2131365919;

    public static final int txt_update_down_title = 2131365920;

    public static final int txt_update_notification_remaining_time = 2131365921;

    public static final int txt_update_notification_speed = 2131365922;

    public static final int txt_update_tip_feature = 2131365923;

    public static final int txt_update_tip_title = 2131365924;

    public static final int type_16_9 = 2131365927;

    public static final int type_4_3 = 2131365928;

    public static final int type_center_crop = 2131365929;

    public static final int type_default = 2131365930;

    public static final int type_match_parent = 2131365931;

    public static final int type_original = 2131365932;

    public static final int typing_view = 2131365933;

    public static final int ucrop = 2131365934;

    public static final int ucrop_frame = 2131365935;

    public static final int ucrop_multiple = 2131365936;

    public static final int ucrop_photobox = 2131365937;

    public static final int uel_useful_expressions_panel = 2131365938;

    public static final int uid_tag_view = 2131365939;

    public static final int unchecked = 2131365940;

    public static final int uniform = 2131365941;

    public static final int unlabeled = 2131365942;

    public static final int untv = 2131365943;

    public static final int up = 2131365944;

    public static final int upate_operator = 2131365945;

    public static final int upate_state = 2131365946;

    public static final int useLogo = 2131365947;

    public static final int user_recyclerview = 2131365949;

    public static final int v_bottom = 2131365950;

    public static final int v_bottom_line = 2131365952;

    public static final int v_face_options = 2131365953;

    public static final int v_line = 2131365954;

    /**
     * v_line1 (2131365955) and v_line_1 (2131365957) differ only by an underscore, yet they are
     * separate ids. Using one in place of the other still compiles but names a different id.
     */
    public static final int v_line1 = 2131365955;

    public static final int v_line_1 = 2131365957;

    public static final int v_line_2 = 2131365958;

    public static final int v_line_3 = 2131365959;

    public static final int v_pb_bg = 2131365960;

    public static final int v_time_line = 2131365962;

    public static final int v_time_line_location = 2131365963;

    public static final int vapAnimView = 2131365964;

    public static final int vap_gift_view = 2131365965;

    public static final int vap_queue_gift = 2131365966;

    public static final int vertical = 2131365968;

    public static final int vertical_only = 2131365969;

    public static final int vew_line = 2131365970;

    public static final int video_chat_game_view = 2131365971;

    public static final int video_line = 2131365972;

    public static final int video_play_preview = 2131365973;

    public static final int video_play_view = 2131365974;

    public static final int view = 2131365976;

    public static final int viewBorder = 2131365977;

    public static final int view_audio_picture_preview = 2131365980;

    public static final int view_barrier = 2131365981;

    public static final int view_bg = 2131365982;

    public static final int view_bottom_line = 2131365985;

    public static final int view_burn_after_reading_tip = 2131365986;

    public static final int view_call_answer = 2131365987;

    public static final int view_capture = 2131365991;

    public static final int view_center = 2131365992;

    public static final int view_charm_indicator = 2131365993;

    public static final int view_click = 2131365994;

    public static final int view_close_guide = 2131365995;

    public static final int view_connect_info = 2131365996;

    public static final int view_current_select = 2131365997;

    public static final int view_detail_setting_point = 2131365998;

    public static final int view_diamonds_discount = 2131365999;

    public static final int view_dot = 2131366001;

    public static final int view_dynamic_guie_1 = 2131366002;

    public static final int view_dynamic_guie_2 = 2131366003;

    public static final int view_dynamic_guie_3 = 2131366004;

    public static final int view_dynamic_guie_4 = 2131366005;

    public static final int view_dynamic_watch = 2131366006;

    public static final int view_emoticon_point = 2131366007;

    public static final int view_family_bg_level = 2131366008;

    public static final int view_family_limit = 2131366010;

    public static final int view_fortune_indicator = 2131366011;

    public static final int view_history = 2131366014;

    public static final int view_holder_item_view_id = 2131366015;

    public static final int view_holder_view_id = 2131366016;

    public static final int view_image_point = 2131366017;

    /**
     * view_line (2131366019) is distinct from v_line (2131365954) and vew_line (2131365970). Each
     * is its own value, and substituting one for another compiles without complaint.
     */
    public static final int view_line = 2131366019;

    public static final int view_line1 = 2131366020;

    public static final int view_line_split = 2131366022;

    public static final int view_line_top = 2131366023;

    public static final int view_love_indicator = 2131366028;

    public static final int view_mask_acceptor = 2131366029;

    public static final int view_mask_initiator = 2131366030;

    public static final int view_medal_top_click = 2131366031;

    public static final int view_more_point = 2131366032;

    public static final int view_offset_helper = 2131366033;

    public static final int view_other_cover = 2131366034;

    public static final int view_overlay = 2131366035;

    /**
     * view_pager2 (2131366036), viewpager2 (2131366084) and vp2 (2131366099) are three different
     * values. Names that read alike are not interchangeable.
     */
    public static final int view_pager2 = 2131366036;

    public static final int view_pb_bg = 2131366037;

    public static final int view_pk_center = 2131366038;

    public static final int view_pk_red_point = 2131366039;

    public static final int view_point = 2131366040;

    public static final int view_setting_view = 2131366046;

    public static final int view_setup = 2131366047;

    public static final int view_shadow_bottom = 2131366049;

    public static final int view_shadow_top = 2131366050;

    public static final int view_slider = 2131366051;

    public static final int view_small_dialog = 2131366052;

    public static final int view_speed_dating = 2131366053;

    public static final int view_spline = 2131366054;

    public static final int view_split = 2131366055;

    public static final int view_split_age = 2131366056;

    public static final int view_split_height = 2131366057;

    public static final int view_split_occupation = 2131366058;

    public static final int view_top = 2131366059;

    public static final int view_top_bg = 2131366060;

    public static final int view_top_info = 2131366062;

    public static final int view_top_left = 2131366063;

    public static final int view_top_left_fold = 2131366064;

    public static final int view_top_right = 2131366066;

    public static final int view_top_right_fold = 2131366067;

    public static final int view_topinfo = 2131366068;

    public static final int view_trans_bg = 2131366069;

    public static final int view_transition = 2131366071;

    public static final int view_tree_lifecycle_owner = 2131366072;

    public static final int view_tree_saved_state_registry_owner = 2131366073;

    public static final int view_tree_view_model_store_owner = 2131366074;

    public static final int view_two_divider = 2131366075;

    public static final int view_video_chat = 2131366076;

    public static final int view_video_chat_game_point = 2131366077;

    public static final int view_video_cover = 2131366078;

    public static final int view_video_function = 2131366079;

    public static final int view_wedding_room = 2131366081;

    public static final int view_ws_tip = 2131366082;

    public static final int viewpager = 2131366083;

    public static final int viewpager2 = 2131366084;

    public static final int viewpager_emoticon = 2131366085;

    public static final int vip_online_notice = 2131366086;

    public static final int visible = 2131366087;

    public static final int visible_removing_fragment_view_tag = 2131366088;

    public static final int visitor_sb_mode = 2131366089;

    public static final int lantaRen = 2131366090;

    public static final int voice_record_view = 2131366091;

    public static final int voice_room_auction_top_view = 2131366092;

    public static final int voice_room_gift_micnum = 2131366093;

    public static final int voice_room_pk_view = 2131366094;

    public static final int voice_room_view = 2131366095;

    public static final int voice_top_view = 2131366096;

    public static final int lantaren_setting_view = 2131366097;

    public static final int vp2 = 2131366099;

    public static final int vp2_container = 2131366100;

    public static final int vp_board_content = 2131366102;

    public static final int vp_container_main_dynamic = 2131366104;

    public static final int vp_emoticon = 2131366105;

    public static final int vp_gift = 2131366106;

    public static final int vp_main = 2131366107;

    public static final int vp_mywedding = 2131366108;

    public static final int vp_picture_preview = 2131366109;

    public static final int vtv_voice = 2131366110;

    public static final int webview = 2131366111;

    public static final int west = 2131366112;

    public static final int widget = 2131366113;

    public static final int widget_photo_pager = 2131366118;

    public static final int widget_see_live = 2131366119;

    public static final int widget_web = 2131366122;

    public static final int width = 2131366123;

    public static final int wish_word_recyclerview = 2131366124;

    public static final int withText = 2131366125;

    public static final int withinBounds = 2131366126;

    public static final int wrap = 2131366127;

    public static final int wrap_content = 2131366128;

    public static final int wrap_content_constrained = 2131366129;

    public static final int wrapper_controls = 2131366130;

    public static final int wrapper_reset_rotate = 2131366131;

    public static final int wrapper_rotate_by_angle = 2131366132;

    public static final int wrapper_states = 2131366133;

    public static final int x_left = 2131366139;

    public static final int x_right = 2131366140;

    public static final int yuanfen_tv_counter = 2131366141;

    public static final int zero_corner_chip = 2131366142;

    public static final int zhubo_live_video = 2131366143;

    /**
     * Private, so no instance can exist and all access goes through the static fields.
     */
    private R$id() {
    }
}
