package com.lornemex.android.qyhjs;

/**
 * Holds the view ID constants for this package as a single table. Each value follows the Android
 * resource ID layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Every entry
 * here shares the prefix 0x7f0a, so only the low 16 bits tell them apart. Because the fields are
 * static final int initialised with literals, they are compile-time constants. Java copies them
 * into every class that reads them, so a class compiled against an older value keeps that value
 * until it is recompiled. The same property lets them serve as switch case labels. Entries are
 * listed in ASCII order of their names, and each one is exactly one more than the previous.
 * Renaming, adding or removing a name therefore shifts every later value.
 */
public final class R$id {
    /**
     * The first entry index here is 0x06d5, which is 1749 in decimal. The last, rl_black_list at
     * 0x088a, is 2186. That gives 2186 - 1749 + 1 = 438 consecutive entries with no gaps.
     */
    public static final int ll_payment = 0x7f0a06d5;
    public static final int ll_person = 0x7f0a06d6;
    public static final int ll_phone_login = 0x7f0a06d7;
    public static final int ll_phone_permission = 0x7f0a06d8;
    public static final int ll_pk_contribution = 0x7f0a06d9;
    public static final int ll_play_menu = 0x7f0a06da;
    public static final int ll_prepare_live = 0x7f0a06db;
    public static final int ll_private_chat = 0x7f0a06dc;
    public static final int ll_private_message = 0x7f0a06dd;
    public static final int ll_progress = 0x7f0a06de;
    public static final int ll_quote_audio_container = 0x7f0a06df;
    public static final int ll_quote_container = 0x7f0a06e0;
    public static final int ll_recreation = 0x7f0a06e1;
    public static final int ll_recyclerview = 0x7f0a06e2;
    public static final int ll_report_bottom = 0x7f0a06e3;
    public static final int ll_report_type = 0x7f0a06e4;
    public static final int ll_response = 0x7f0a06e5;
    public static final int ll_reward_guide = 0x7f0a06e6;
    public static final int ll_reward_text = 0x7f0a06e7;
    public static final int ll_rich_value = 0x7f0a06e8;
    public static final int ll_right = 0x7f0a06e9;
    public static final int ll_right_bottom_container = 0x7f0a06ea;
    public static final int ll_right_button_container = 0x7f0a06eb;
    public static final int ll_right_container = 0x7f0a06ec;
    public static final int ll_right_top_container = 0x7f0a06ed;
    public static final int ll_root = 0x7f0a06ee;
    public static final int ll_root_container = 0x7f0a06ef;
    public static final int ll_rv_container = 0x7f0a06f0;
    public static final int ll_search_container = 0x7f0a06f1;
    public static final int ll_select_all = 0x7f0a06f2;
    public static final int ll_select_background = 0x7f0a06f3;
    public static final int ll_settings = 0x7f0a06f4;
    public static final int ll_setup = 0x7f0a06f5;
    public static final int ll_side_advertising_info = 0x7f0a06f6;
    public static final int ll_silver_medal_lv_container = 0x7f0a06f7;
    public static final int ll_single = 0x7f0a06f8;
    public static final int ll_speaker = 0x7f0a06f9;
    public static final int ll_start_auction = 0x7f0a06fa;
    public static final int ll_status = 0x7f0a06fb;
    public static final int ll_sweet_score_container = 0x7f0a06fc;
    public static final int ll_switch_camera = 0x7f0a06fd;
    public static final int ll_system_evaluate = 0x7f0a06fe;
    public static final int ll_tab_container = 0x7f0a06ff;
    /**
     * The low half rolls from 0x06ff to 0x0700 with no jump, so entry indices are plain sequential
     * numbers, not grouped by prefix.
     */
    public static final int ll_tag_container = 0x7f0a0700;
    public static final int ll_tag_show = 0x7f0a0701;
    public static final int ll_tags = 0x7f0a0702;
    public static final int ll_tap = 0x7f0a0703;
    public static final int ll_time = 0x7f0a0704;
    public static final int ll_time_container = 0x7f0a0705;
    public static final int ll_tip = 0x7f0a0706;
    public static final int ll_title = 0x7f0a0707;
    public static final int ll_top = 0x7f0a0708;
    public static final int ll_top_advertising_info = 0x7f0a0709;
    public static final int ll_top_center = 0x7f0a070a;
    public static final int ll_top_choose_container = 0x7f0a070b;
    public static final int ll_top_container = 0x7f0a070c;
    public static final int ll_top_content = 0x7f0a070d;
    public static final int ll_top_end_container = 0x7f0a070e;
    public static final int ll_top_info = 0x7f0a070f;
    public static final int ll_top_left = 0x7f0a0710;
    public static final int ll_top_menus = 0x7f0a0711;
    public static final int ll_top_message_container = 0x7f0a0712;
    public static final int ll_top_right_container = 0x7f0a0713;
    public static final int ll_top_tag = 0x7f0a0714;
    public static final int ll_topics_title = 0x7f0a0715;
    public static final int ll_total_rank = 0x7f0a0716;
    public static final int ll_tourist = 0x7f0a0717;
    public static final int ll_tourist_member = 0x7f0a0718;
    public static final int ll_tourist_task = 0x7f0a0719;
    public static final int ll_type = 0x7f0a071a;
    public static final int ll_type_tab_container = 0x7f0a071b;
    public static final int ll_uid = 0x7f0a071c;
    public static final int ll_user_data_container = 0x7f0a071d;
    public static final int ll_user_info = 0x7f0a071e;
    public static final int ll_user_info_container = 0x7f0a071f;
    public static final int ll_user_voice_room_status = 0x7f0a0720;
    public static final int ll_video_chat = 0x7f0a0721;
    public static final int ll_video_chat_game = 0x7f0a0722;
    public static final int ll_video_chat_game_play_acceptor = 0x7f0a0723;
    public static final int ll_video_chat_game_play_initiator = 0x7f0a0724;
    public static final int ll_video_chat_game_punishment_result_acceptor = 0x7f0a0725;
    public static final int ll_video_chat_game_punishment_result_initiator = 0x7f0a0726;
    public static final int ll_video_info = 0x7f0a0727;
    public static final int ll_vip_message = 0x7f0a0728;
    public static final int ll_visitor_mode = 0x7f0a0729;
    public static final int ll_voice = 0x7f0a072a;
    public static final int ll_voice_list = 0x7f0a072b;
    public static final int ll_voice_msg = 0x7f0a072c;
    public static final int ll_voice_room_status = 0x7f0a072d;
    public static final int ll_voice_room_users = 0x7f0a072e;
    public static final int ll_voice_root = 0x7f0a072f;
    public static final int ll_volume_container = 0x7f0a0730;
    public static final int ll_wait_auction = 0x7f0a0731;
    public static final int ll_wait_seat = 0x7f0a0732;
    public static final int ll_webp = 0x7f0a0733;
    public static final int ll_wedding_progress_container = 0x7f0a0734;
    public static final int ll_week_rank = 0x7f0a0735;
    public static final int ll_weixin_tip = 0x7f0a0736;
    public static final int ll_yuanfen = 0x7f0a0737;
    /**
     * The ll_ run ends and plain names start without any break in numbering: ll_yuanfen is 0x0737
     * and loading is 0x0738. A name prefix carries no meaning in the value.
     */
    public static final int loading = 0x7f0a0738;
    public static final int loading_bar = 0x7f0a0739;
    public static final int loading_view = 0x7f0a073a;
    public static final int lock = 0x7f0a073b;
    public static final int love_family_recyclerview = 0x7f0a073c;
    public static final int love_group_recyclerview = 0x7f0a073d;
    public static final int love_ranking_header_view = 0x7f0a073e;
    /**
     * lprv comes before valnoToAnimView because 'p' sorts before 'u'; mixed-case names are
     * ordered by raw character codes, not by word.
     */
    public static final int lprv = 0x7f0a073f;
    public static final int valnoToAnimView = 0x7f0a0740;
    public static final int valnoToTagView = 0x7f0a0741;
    public static final int lv_bronze_medal = 0x7f0a0742;
    public static final int lv_charm = 0x7f0a0743;
    public static final int lv_container = 0x7f0a0744;
    public static final int lv_family = 0x7f0a0745;
    public static final int lv_fortune = 0x7f0a0746;
    public static final int lv_fortune_charm = 0x7f0a0747;
    public static final int lv_fortune_level = 0x7f0a0748;
    public static final int lv_fortune_progress = 0x7f0a0749;
    public static final int lv_gold_medal = 0x7f0a074a;
    public static final int lv_level = 0x7f0a074b;
    public static final int lv_live_level = 0x7f0a074c;
    public static final int lv_noble = 0x7f0a074d;
    public static final int lv_silver_medal = 0x7f0a074e;
    public static final int lv_user_level = 0x7f0a074f;
    public static final int magical = 0x7f0a0750;
    public static final int main_container = 0x7f0a0751;
    public static final int map_view = 0x7f0a0752;
    public static final int masked = 0x7f0a0753;
    public static final int match_constraint = 0x7f0a0754;
    public static final int match_parent = 0x7f0a0755;
    public static final int material_clock_display = 0x7f0a0756;
    public static final int material_clock_face = 0x7f0a0757;
    public static final int material_clock_hand = 0x7f0a0758;
    public static final int material_clock_period_am_button = 0x7f0a0759;
    public static final int material_clock_period_pm_button = 0x7f0a075a;
    public static final int material_clock_period_toggle = 0x7f0a075b;
    public static final int material_hour_text_input = 0x7f0a075c;
    public static final int material_hour_tv = 0x7f0a075d;
    public static final int material_label = 0x7f0a075e;
    public static final int material_minute_text_input = 0x7f0a075f;
    public static final int material_minute_tv = 0x7f0a0760;
    public static final int material_textinput_timepicker = 0x7f0a0761;
    public static final int material_timepicker_cancel_button = 0x7f0a0762;
    public static final int material_timepicker_container = 0x7f0a0763;
    public static final int material_timepicker_edit_text = 0x7f0a0764;
    public static final int material_timepicker_mode_button = 0x7f0a0765;
    public static final int material_timepicker_ok_button = 0x7f0a0766;
    public static final int material_timepicker_view = 0x7f0a0767;
    public static final int material_value_index = 0x7f0a0768;
    public static final int mcv_coming = 0x7f0a0769;
    public static final int media_actions = 0x7f0a076a;
    public static final int menu_crop = 0x7f0a076b;
    public static final int menu_icon = 0x7f0a076c;
    public static final int menu_loader = 0x7f0a076d;
    public static final int menu_title = 0x7f0a076e;
    public static final int menu_viewpager = 0x7f0a076f;
    public static final int message = 0x7f0a0770;
    public static final int mha_head = 0x7f0a0771;
    public static final int middle = 0x7f0a0772;
    public static final int mine_widget = 0x7f0a0773;
    public static final int mini = 0x7f0a0774;
    public static final int mini_content_protection = 0x7f0a0775;
    public static final int mirror = 0x7f0a0776;
    public static final int miter = 0x7f0a0777;
    public static final int ml_keyword_gift = 0x7f0a0778;
    public static final int monospace = 0x7f0a0779;
    public static final int month_grid = 0x7f0a077a;
    public static final int month_navigation_bar = 0x7f0a077b;
    public static final int month_navigation_fragment_toggle = 0x7f0a077c;
    public static final int month_navigation_next = 0x7f0a077d;
    public static final int month_navigation_previous = 0x7f0a077e;
    public static final int month_title = 0x7f0a077f;
    public static final int more_view_container = 0x7f0a0780;
    public static final int motion_base = 0x7f0a0781;
    public static final int mount_svga_status = 0x7f0a0782;
    public static final int mtrl_anchor_parent = 0x7f0a0783;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0784;
    public static final int mtrl_calendar_days_of_week = 0x7f0a0785;
    public static final int mtrl_calendar_frame = 0x7f0a0786;
    public static final int mtrl_calendar_main_pane = 0x7f0a0787;
    public static final int mtrl_calendar_months = 0x7f0a0788;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0789;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a078a;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a078b;
    public static final int mtrl_card_checked_layer_id = 0x7f0a078c;
    public static final int mtrl_child_content_container = 0x7f0a078d;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a078e;
    public static final int mtrl_motion_snapshot_view = 0x7f0a078f;
    public static final int mtrl_picker_fullscreen = 0x7f0a0790;
    public static final int mtrl_picker_header = 0x7f0a0791;
    public static final int mtrl_picker_header_selection_text = 0x7f0a0792;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0793;
    public static final int mtrl_picker_header_toggle = 0x7f0a0794;
    public static final int mtrl_picker_text_input_date = 0x7f0a0795;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a0796;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a0797;
    public static final int mtrl_picker_title_text = 0x7f0a0798;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a0799;
    public static final int mtv_gift_num = 0x7f0a079a;
    public static final int multiply = 0x7f0a079b;
    public static final int music_seek_bar = 0x7f0a079c;
    public static final int navigation_bar_item_icon_view = 0x7f0a079d;
    public static final int navigation_bar_item_labels_group = 0x7f0a079e;
    public static final int navigation_bar_item_large_label_view = 0x7f0a079f;
    public static final int navigation_bar_item_small_label_view = 0x7f0a07a0;
    public static final int navigation_header_container = 0x7f0a07a1;
    public static final int net_warning_layout = 0x7f0a07a2;
    public static final int network_error = 0x7f0a07a3;
    public static final int never = 0x7f0a07a4;
    /**
     * neverCompleteToEnd follows never directly because a name sorts before any longer name that
     * begins with it.
     */
    public static final int neverCompleteToEnd = 0x7f0a07a5;
    public static final int neverCompleteToStart = 0x7f0a07a6;
    public static final int new_charm_fortune = 0x7f0a07a7;
    public static final int night_chat_bg = 0x7f0a07a8;
    /**
     * noScroll and noState come before none because uppercase 'S' (0x53) has a lower code than
     * lowercase 'n' (0x6e). Capital letters therefore pull camelCase names ahead of lowercase ones
     * with the same start.
     */
    public static final int noScroll = 0x7f0a07a9;
    public static final int noState = 0x7f0a07aa;
    public static final int none = 0x7f0a07ab;
    public static final int normal = 0x7f0a07ac;
    public static final int normal_icon = 0x7f0a07ad;
    public static final int normal_noble = 0x7f0a07ae;
    public static final int normal_text = 0x7f0a07af;
    public static final int north = 0x7f0a07b0;
    public static final int notification_background = 0x7f0a07b1;
    public static final int notification_main_column = 0x7f0a07b2;
    public static final int notification_main_column_container = 0x7f0a07b3;
    public static final int nscv_select_title = 0x7f0a07b4;
    public static final int nsv_reward_root = 0x7f0a07b5;
    public static final int number = 0x7f0a07b6;
    public static final int numberPassword = 0x7f0a07b7;
    public static final int nv_list_container = 0x7f0a07b8;
    public static final int off = 0x7f0a07b9;
    public static final int on = 0x7f0a07ba;
    public static final int onAttachStateChangeListener = 0x7f0a07bb;
    public static final int onDateChanged = 0x7f0a07bc;
    public static final int onInterceptTouchReturnSwipe = 0x7f0a07bd;
    public static final int ordinary = 0x7f0a07be;
    public static final int other = 0x7f0a07bf;
    public static final int outer_bg = 0x7f0a07c0;
    public static final int outline = 0x7f0a07c1;
    public static final int outward = 0x7f0a07c2;
    public static final int oval = 0x7f0a07c3;
    public static final int overlay_crop = 0x7f0a07c4;
    public static final int overshoot = 0x7f0a07c5;
    public static final int packed = 0x7f0a07c6;
    public static final int pag_gift_view = 0x7f0a07c7;
    public static final int pag_queue_gift = 0x7f0a07c8;
    public static final int pag_view = 0x7f0a07c9;
    public static final int pagerIndicator = 0x7f0a07ca;
    public static final int parallax = 0x7f0a07cb;
    public static final int parent = 0x7f0a07cc;
    public static final int parentPanel = 0x7f0a07cd;
    public static final int parentRelative = 0x7f0a07ce;
    public static final int parent_matrix = 0x7f0a07cf;
    public static final int password_toggle = 0x7f0a07d0;
    public static final int path = 0x7f0a07d1;
    public static final int pathRelative = 0x7f0a07d2;
    public static final int pb1 = 0x7f0a07d3;
    public static final int pb_fortune_progress = 0x7f0a07d4;
    public static final int pb_gift = 0x7f0a07d5;
    public static final int pb_image_load_state = 0x7f0a07d6;
    public static final int pb_level = 0x7f0a07d7;
    public static final int pb_loading = 0x7f0a07d8;
    public static final int pb_ping_progress = 0x7f0a07d9;
    public static final int pb_ping_wait = 0x7f0a07da;
    public static final int pb_play_progress = 0x7f0a07db;
    public static final int pb_play_volume = 0x7f0a07dc;
    /**
     * pb_red_package and pb_red_packet are separate IDs, 0x07dd and 0x07de. A lookup by one never
     * finds a view tagged with the other.
     */
    public static final int pb_red_package = 0x7f0a07dd;
    public static final int pb_red_packet = 0x7f0a07de;
    public static final int pb_reward_guide = 0x7f0a07df;
    public static final int pb_sending = 0x7f0a07e0;
    public static final int pb_style_filter = 0x7f0a07e1;
    public static final int pb_style_makeup = 0x7f0a07e2;
    public static final int peekHeight = 0x7f0a07e3;
    public static final int percent = 0x7f0a07e4;
    public static final int performance = 0x7f0a07e5;
    public static final int person_tag_layout = 0x7f0a07e6;
    public static final int personal_tags = 0x7f0a07e7;
    public static final int pgb_update_down = 0x7f0a07e8;
    public static final int pgb_update_notification = 0x7f0a07e9;
    public static final int pgb_web_widget_load = 0x7f0a07ea;
    public static final int pi_content = 0x7f0a07eb;
    public static final int pin = 0x7f0a07ec;
    public static final int placeholder = 0x7f0a07ed;
    public static final int placeholder_center = 0x7f0a07ee;
    public static final int placeholder_follow = 0x7f0a07ef;
    public static final int player_container = 0x7f0a07f0;
    public static final int pns_nav_return = 0x7f0a07f1;
    public static final int pns_nav_title = 0x7f0a07f2;
    public static final int pns_optional_layer_container = 0x7f0a07f3;
    public static final int pns_protocol_checkbox = 0x7f0a07f4;
    public static final int pns_protocol_textview = 0x7f0a07f5;
    public static final int point_more_function = 0x7f0a07f6;
    public static final int popupw_webview = 0x7f0a07f7;
    public static final int position = 0x7f0a07f8;
    public static final int postLayout = 0x7f0a07f9;
    public static final int prepare_view = 0x7f0a07fa;
    public static final int pressed = 0x7f0a07fb;
    public static final int preview_image = 0x7f0a07fc;
    public static final int preview_pager = 0x7f0a07fd;
    public static final int preview_view = 0x7f0a07fe;
    public static final int preview_widget = 0x7f0a07ff;
    /**
     * progress sits at 0x0800, the second crossing of a 0x100 boundary in this table. As at
     * 0x0700, the numbering just continues by one.
     */
    public static final int progress = 0x7f0a0800;
    public static final int progress_bar = 0x7f0a0801;
    public static final int progress_bar_family_active_level = 0x7f0a0802;
    public static final int progress_bar_gift_combo = 0x7f0a0803;
    public static final int progress_bar_guard = 0x7f0a0804;
    public static final int progress_bar_voice_button = 0x7f0a0805;
    public static final int progress_bar_wish = 0x7f0a0806;
    public static final int progress_circular = 0x7f0a0807;
    public static final int progress_horizontal = 0x7f0a0808;
    public static final int progress_status = 0x7f0a0809;
    public static final int progress_wheel = 0x7f0a080a;
    /**
     * progressbar and progress_bar are distinct IDs, 0x080b and 0x0801. Looking up a view with the
     * wrong spelling finds nothing, even though both names read alike.
     */
    public static final int progressbar = 0x7f0a080b;
    public static final int progressbar_image = 0x7f0a080c;
    public static final int ps_complete_select = 0x7f0a080d;
    public static final int ps_iv_arrow = 0x7f0a080e;
    public static final int ps_iv_delete = 0x7f0a080f;
    public static final int ps_iv_left_back = 0x7f0a0810;
    public static final int ps_rl_album_bg = 0x7f0a0811;
    public static final int ps_rl_album_click = 0x7f0a0812;
    public static final int ps_tv_cancel = 0x7f0a0813;
    public static final int ps_tv_complete = 0x7f0a0814;
    public static final int ps_tv_editor = 0x7f0a0815;
    public static final int ps_tv_photo = 0x7f0a0816;
    public static final int ps_tv_preview = 0x7f0a0817;
    public static final int ps_tv_select_num = 0x7f0a0818;
    public static final int ps_tv_selected = 0x7f0a0819;
    public static final int ps_tv_selected_word = 0x7f0a081a;
    public static final int ps_tv_title = 0x7f0a081b;
    public static final int ps_tv_video = 0x7f0a081c;
    public static final int push_big_bigtext_defaultView = 0x7f0a081d;
    public static final int push_big_bigview_defaultView = 0x7f0a081e;
    public static final int push_big_defaultView = 0x7f0a081f;
    public static final int push_big_notification = 0x7f0a0820;
    public static final int push_big_notification_content = 0x7f0a0821;
    public static final int push_big_notification_date = 0x7f0a0822;
    public static final int push_big_notification_icon = 0x7f0a0823;
    public static final int push_big_notification_icon2 = 0x7f0a0824;
    public static final int push_big_notification_title = 0x7f0a0825;
    public static final int push_big_pic_default_Content = 0x7f0a0826;
    public static final int push_big_text_notification_area = 0x7f0a0827;
    public static final int push_pure_bigview_banner = 0x7f0a0828;
    public static final int push_pure_bigview_expanded = 0x7f0a0829;
    public static final int push_pure_close = 0x7f0a082a;
    public static final int push_the_topic = 0x7f0a082b;
    public static final int pv_main = 0x7f0a082c;
    public static final int pwd = 0x7f0a082d;
    public static final int quick_replies_recyclerview = 0x7f0a082e;
    public static final int radio = 0x7f0a082f;
    public static final int rainView = 0x7f0a0830;
    /**
     * ratingBar (0x0831) and rating_bar (0x0832) differ only in case and underscore, yet they are
     * separate IDs. Code must use exactly the name given in the layout it inflates.
     */
    public static final int ratingBar = 0x7f0a0831;
    public static final int rating_bar = 0x7f0a0832;
    public static final int rating_title = 0x7f0a0833;
    public static final int ratio = 0x7f0a0834;
    public static final int rect = 0x7f0a0835;
    public static final int rectangle = 0x7f0a0836;
    public static final int rectangles = 0x7f0a0837;
    public static final int recycler = 0x7f0a0838;
    /**
     * Four near-identical names map to four different values: recyclerView 0x0839,
     * recycler_gallery 0x083b, recycler_view 0x083d and recyclerview 0x083e. recyclerView sorts
     * first because 'V' (0x56) is below '_' (0x5f), and '_' is below 'v' (0x76). Swapping one
     * spelling for another in code silently targets a different ID.
     */
    public static final int recyclerView = 0x7f0a0839;
    public static final int recyclerView_online_list = 0x7f0a083a;
    public static final int recycler_gallery = 0x7f0a083b;
    public static final int recycler_system_issue = 0x7f0a083c;
    public static final int recycler_view = 0x7f0a083d;
    public static final int recyclerview = 0x7f0a083e;
    public static final int recyclerview_auction_deadline = 0x7f0a083f;
    public static final int recyclerview_auction_relation = 0x7f0a0840;
    public static final int recyclerview_bridesmaid = 0x7f0a0841;
    public static final int recyclerview_chat_album = 0x7f0a0842;
    public static final int recyclerview_chatlist = 0x7f0a0843;
    public static final int recyclerview_friends = 0x7f0a0844;
    public static final int recyclerview_gift = 0x7f0a0845;
    public static final int recyclerview_grab = 0x7f0a0846;
    public static final int recyclerview_groomsman = 0x7f0a0847;
    public static final int recyclerview_image = 0x7f0a0848;
    public static final int recyclerview_love = 0x7f0a0849;
    public static final int recyclerview_lucky_bags = 0x7f0a084a;
    public static final int recyclerview_lucky_bags_gift = 0x7f0a084b;
    public static final int recyclerview_mainjob = 0x7f0a084c;
    public static final int recyclerview_members = 0x7f0a084d;
    public static final int recyclerview_my_contribution = 0x7f0a084e;
    public static final int recyclerview_other_contribution = 0x7f0a084f;
    public static final int recyclerview_quick_message = 0x7f0a0850;
    public static final int recyclerview_subjob = 0x7f0a0851;
    public static final int recyclerview_type = 0x7f0a0852;
    public static final int recyclerview_users = 0x7f0a0853;
    public static final int recycleview_tab = 0x7f0a0854;
    public static final int redPacketTagView = 0x7f0a0855;
    public static final int redpacket_view = 0x7f0a0856;
    public static final int ref_head_img = 0x7f0a0857;
    public static final int ref_head_txt = 0x7f0a0858;
    public static final int reference_line = 0x7f0a0859;
    /**
     * refreshLayout (0x085a) and refresh_layout (0x085b) are two IDs. A view found under one is
     * not reachable under the other.
     */
    public static final int refreshLayout = 0x7f0a085a;
    public static final int refresh_layout = 0x7f0a085b;
    public static final int relat_time = 0x7f0a085c;
    public static final int relativeLayout = 0x7f0a085d;
    public static final int repeat = 0x7f0a085e;
    public static final int repet_continuous = 0x7f0a085f;
    public static final int repet_interval = 0x7f0a0860;
    public static final int repet_oncetime = 0x7f0a0861;
    /**
     * reverseSawtooth sits between repet_oncetime and right: after the shared "re", 'v' follows
     * 'p' and comes before 'i' in "right". Placement depends on each character in turn, not on
     * words.
     */
    public static final int reverseSawtooth = 0x7f0a0862;
    public static final int right = 0x7f0a0863;
    public static final int rightToLeft = 0x7f0a0864;
    public static final int right_icon = 0x7f0a0865;
    public static final int right_left = 0x7f0a0866;
    public static final int right_side = 0x7f0a0867;
    public static final int right_to_left = 0x7f0a0868;
    public static final int ring = 0x7f0a0869;
    public static final int ripple_bg = 0x7f0a086a;
    public static final int rl_about_me = 0x7f0a086b;
    public static final int rl_about_me_container = 0x7f0a086c;
    public static final int rl_accost = 0x7f0a086d;
    public static final int rl_accost_child_container = 0x7f0a086e;
    public static final int rl_account_setting = 0x7f0a086f;
    public static final int rl_age = 0x7f0a0870;
    public static final int rl_alipay = 0x7f0a0871;
    public static final int rl_anchor_info = 0x7f0a0872;
    public static final int rl_announcement = 0x7f0a0873;
    public static final int rl_app_pop_notification = 0x7f0a0874;
    public static final int rl_app_resource = 0x7f0a0875;
    public static final int rl_apply = 0x7f0a0876;
    public static final int rl_apply_button = 0x7f0a0877;
    public static final int rl_apply_join = 0x7f0a0878;
    public static final int rl_apply_setting = 0x7f0a0879;
    public static final int rl_auction_result = 0x7f0a087a;
    public static final int rl_audio_float = 0x7f0a087b;
    public static final int rl_audio_price = 0x7f0a087c;
    public static final int rl_avatar = 0x7f0a087d;
    public static final int rl_avatar_container = 0x7f0a087e;
    public static final int rl_avatar_upload = 0x7f0a087f;
    public static final int rl_back_up_window = 0x7f0a0880;
    public static final int rl_banner_dialog = 0x7f0a0881;
    public static final int rl_beaty = 0x7f0a0882;
    public static final int rl_beauty_component = 0x7f0a0883;
    public static final int rl_beauty_control_view = 0x7f0a0884;
    public static final int rl_beauty_resource = 0x7f0a0885;
    public static final int rl_beauty_setting = 0x7f0a0886;
    public static final int rl_bg_content = 0x7f0a0887;
    public static final int rl_bg_f = 0x7f0a0888;
    public static final int rl_black = 0x7f0a0889;
    /**
     * This is the highest value in the table, 0x7f0a088a. Any name that sorts after rl_black_list
     * would take 0x7f0a088b, and an added name that sorts earlier would raise this one by one.
     */
    public static final int rl_black_list = 0x7f0a088a;
}
