package com.lornemex.android.qyhjs;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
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
    public static final class id extends com.bravatro.assemble.R.id {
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

    /**
     * Holds one int per view id name and nothing else. Every field is a static final compile-time
     * constant, so Java copies the number into each class that reads it. A class compiled against
     * older values keeps the old numbers until it is recompiled as well.
     */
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

    // View identifier constants, from tv_live_id through tv_teenagers_status_switch.
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE. The top byte 0x7f marks the
     * application's own package, the next byte (0x0a) is the resource type shared by every entry
     * in this class, and the low 16 bits are the entry index. Here 0x7f0a0da4 is entry 0x0da4,
     * which is 3492. Views are looked up by the whole int, for example with findViewById, so every
     * constant here must stay distinct from every other.
     */
    public static final int tv_live_id = 0x7f0a0da4;
    public static final int tv_live_look_num = 0x7f0a0da5;
    public static final int tv_live_num = 0x7f0a0da6;
    public static final int tv_live_text = 0x7f0a0da7;
    public static final int tv_live_time = 0x7f0a0da8;
    public static final int tv_live_time_hint = 0x7f0a0da9;
    public static final int tv_live_tip = 0x7f0a0daa;
    public static final int tv_live_title = 0x7f0a0dab;
    public static final int tv_live_user_name = 0x7f0a0dac;
    public static final int tv_load_more_message = 0x7f0a0dad;
    public static final int tv_loading = 0x7f0a0dae;
    public static final int tv_loading_title = 0x7f0a0daf;
    public static final int tv_location = 0x7f0a0db0;
    public static final int tv_location_failed = 0x7f0a0db1;
    public static final int tv_location_setting = 0x7f0a0db2;
    public static final int tv_location_title = 0x7f0a0db3;
    public static final int tv_lock = 0x7f0a0db4;
    public static final int tv_lock_screen = 0x7f0a0db5;
    public static final int tv_log_title = 0x7f0a0db6;
    public static final int tv_logout = 0x7f0a0db7;
    public static final int tv_logout_teenagers = 0x7f0a0db8;
    public static final int tv_long_click_tips = 0x7f0a0db9;
    public static final int tv_look_details = 0x7f0a0dba;
    public static final int tv_love = 0x7f0a0dbb;
    public static final int tv_love_title = 0x7f0a0dbc;
    public static final int tv_lucky_bag_status = 0x7f0a0dbd;
    public static final int tv_lucky_description = 0x7f0a0dbe;
    public static final int tv_lucky_num = 0x7f0a0dbf;
    public static final int tv_lucky_tag = 0x7f0a0dc0;
    public static final int tv_make_friend = 0x7f0a0dc1;
    public static final int tv_makeup_progress_title = 0x7f0a0dc2;
    public static final int tv_man = 0x7f0a0dc3;
    public static final int tv_man_proportion = 0x7f0a0dc4;
    public static final int tv_manage = 0x7f0a0dc5;
    /**
     * tv_manage and tv_manager are separate IDs (0x0dc5 and 0x0dc6). A view tagged with one is not
     * found under the other.
     */
    public static final int tv_manager = 0x7f0a0dc6;
    public static final int tv_marriage = 0x7f0a0dc7;
    public static final int tv_marriage_answer = 0x7f0a0dc8;
    public static final int tv_marriage_num = 0x7f0a0dc9;
    public static final int tv_marriage_question = 0x7f0a0dca;
    public static final int tv_marriage_title = 0x7f0a0dcb;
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
    public static final int tv_next_progress_button = 0x7f0a0dff;
    /**
     * The entry index simply carries across the byte boundary here: 0x0dff is followed by 0x0e00,
     * with no gap and no reserved slot.
     */
    public static final int tv_next_wedding_progress = 0x7f0a0e00;
    /**
     * tv_nick_name (0x0e01) and tv_nickname (0x0e02) are two distinct IDs despite the
     * near-identical names. Looking a view up under the other spelling does not find it.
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
    public static final int tv_num = 0x7f0a0e17;
    /**
     * tv_num (0x0e17) and tv_number (0x0e18) are different IDs, and tv_number_name through
     * tv_number_title are separate again. Each must match the ID on the view it targets.
     */
    public static final int tv_number = 0x7f0a0e18;
    public static final int tv_number_name = 0x7f0a0e19;
    public static final int tv_number_placeholder = 0x7f0a0e1a;
    public static final int tv_number_title = 0x7f0a0e1b;
    public static final int tv_occupation = 0x7f0a0e1c;
    public static final int tv_ok = 0x7f0a0e1d;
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
    /**
     * tv_save_pic (0x0ed2) and tv_save_picture (0x0ed3) are distinct entries. Code that finds one
     * does not reach a view declared with the other.
     */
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
    public static final int tv_share_to_friend = 0x7f0a0f00;
    /**
     * tv_share_to_friend (0x0f00) and tv_share_to_friends (0x0f01) differ by one letter but are
     * different IDs. tv_share_to_wechat and tv_share_to_wechat_friend likewise differ (0x0f06 and
     * 0x0f07).
     */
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
    /**
     * This is the last entry shown, at index 0x0f4d (3917). From 0x0da4 (3492) to here the indices
     * run without a gap: 3917 − 3492 + 1 = 426 constants, each exactly one above the previous one
     * in name order.
     */
    public static final int tv_teenagers_status_switch = 0x7f0a0f4d;
    }

    /**
     * Holds the mipmap resource IDs for this package, one int constant per image. Each value follows
     * the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte 0x0f for this mipmap
     * table, and a 16-bit entry index. Entries are listed in name order and their indices run from
     * 0x0000 to 0x08ea with no gaps. So the index of a name depends on every name before it, and
     * adding, removing or renaming a mipmap shifts the value of every later constant. Because the
     * fields are static final ints set from constants, Java inlines them into referencing classes, and
     * a caller only sees a new value after it is recompiled. Do not store these numbers anywhere that
     * outlives a build, such as saved state, preferences or server data. Persist the resource name
     * instead.
     */
    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
  /**
   * Entry index 0, the first name in sort order. Worked example: 0x7f0f0000 splits into package
   * 0x7f, type 0x0f and entry 0x0000.
   */
  public static final int anim_bulingbuling = 0x7f0f0000;
  
  public static final int anim_bulingbuling_star = 0x7f0f0001;
  
  public static final int anim_bulingbuling_wa_wa = 0x7f0f0002;
  
  public static final int audio_play_placeholder = 0x7f0f0003;
  
  public static final int bg_active_status_blue = 0x7f0f0004;
  
  public static final int bg_active_status_orange = 0x7f0f0005;
  
  public static final int bg_active_status_red = 0x7f0f0006;
  
  public static final int bg_activity_notify = 0x7f0f0007;
  
  public static final int bg_add_common_word_dialog = 0x7f0f0008;
  
  public static final int bg_add_full_auth_t = 0x7f0f0009;
  
  public static final int bg_aduio_speed_dating_tcyhb = 0x7f0f000a;
  
  public static final int bg_air_drop = 0x7f0f000b;
  
  public static final int bg_airdrop_gift = 0x7f0f000c;
  
  public static final int bg_auction_pay_no1_empty = 0x7f0f000d;
  
  /**
   * The no1, no2 and no3 images alternate empty and normal, so the next index after a no1 empty
   * image is its no1 normal image, not the no2 one.
   */
  public static final int bg_auction_pay_no1_normal = 0x7f0f000e;
  
  public static final int bg_auction_pay_no2_empty = 0x7f0f000f;
  
  public static final int bg_auction_pay_no2_normal = 0x7f0f0010;
  
  public static final int bg_auction_pay_no3_empty = 0x7f0f0011;
  
  public static final int bg_auction_pay_no3_normal = 0x7f0f0012;
  
  public static final int bg_auction_price_gift = 0x7f0f0013;
  
  public static final int bg_beauty_tip = 0x7f0f0014;
  
  public static final int bg_blacklist_empty_kiwi = 0x7f0f0015;
  
  public static final int bg_blacklist_empty_tcwl = 0x7f0f0016;
  
  public static final int bg_call_dialog = 0x7f0f0017;
  
  public static final int bg_camera_setting = 0x7f0f0018;
  
  public static final int bg_chat_activity_invite = 0x7f0f0019;
  
  public static final int bg_chat_activity_invite_bottom = 0x7f0f001a;
  
  public static final int bg_chat_activity_invite_main = 0x7f0f001b;
  
  public static final int bg_chat_audio_left_banner_kiwi = 0x7f0f001c;
  
  public static final int bg_chat_data_card = 0x7f0f001d;
  
  public static final int bg_chat_default = 0x7f0f001e;
  
  public static final int bg_chat_free_card = 0x7f0f001f;
  
  public static final int bg_chat_free_card_male = 0x7f0f0020;
  
  public static final int bg_chat_get = 0x7f0f0021;
  
  public static final int bg_chat_guide_profile = 0x7f0f0022;
  
  /**
   * The intimacy levels are spelled as words and sort alphabetically: five, four, one, six, three,
   * two. Each level is also split into auth_t and kiwi variants that interleave. Stepping by index
   * therefore does not walk the levels in numeric order, so pick each one by name.
   */
  public static final int bg_chat_intimacy_five_auth_t = 0x7f0f0023;
  
  public static final int bg_chat_intimacy_five_kiwi = 0x7f0f0024;
  
  public static final int bg_chat_intimacy_four_auth_t = 0x7f0f0025;
  
  public static final int bg_chat_intimacy_four_kiwi = 0x7f0f0026;
  
  public static final int bg_chat_intimacy_one_auth_t = 0x7f0f0027;
  
  public static final int bg_chat_intimacy_one_kiwi = 0x7f0f0028;
  
  public static final int bg_chat_intimacy_six_auth_t = 0x7f0f0029;
  
  public static final int bg_chat_intimacy_six_kiwi = 0x7f0f002a;
  
  public static final int bg_chat_intimacy_three_auth_t = 0x7f0f002b;
  
  public static final int bg_chat_intimacy_three_kiwi = 0x7f0f002c;
  
  public static final int bg_chat_intimacy_two_auth_t = 0x7f0f002d;
  
  public static final int bg_chat_intimacy_two_kiwi = 0x7f0f002e;
  
  public static final int bg_chat_invite_love_tree = 0x7f0f002f;
  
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
  
  public static final int bg_chat_summon_invite_dialog = 0x7f0f003f;
  
  public static final int bg_chat_tab_top = 0x7f0f0040;
  
  public static final int bg_chat_title_datacard = 0x7f0f0041;
  
  public static final int bg_chat_user_guard = 0x7f0f0042;
  
  public static final int bg_chat_video_left_banner_kiwi = 0x7f0f0043;
  
  public static final int bg_chat_voice_reply_guide = 0x7f0f0044;
  
  public static final int bg_chat_wedding_invite = 0x7f0f0045;
  
  public static final int bg_chat_wedding_share_left = 0x7f0f0046;
  
  public static final int bg_chat_wedding_share_right = 0x7f0f0047;
  
  public static final int bg_chatcard_info = 0x7f0f0048;
  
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
  
  public static final int bg_edit_family_frame = 0x7f0f0053;
  
  public static final int bg_encounter_auth_t = 0x7f0f0054;
  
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
  
  public static final int bg_family_rank_top = 0x7f0f0061;
  
  public static final int bg_family_recruit_card_right = 0x7f0f0062;
  
  public static final int bg_family_share_left = 0x7f0f0063;
  
  public static final int bg_family_share_right = 0x7f0f0064;
  
  public static final int bg_family_tourist_task = 0x7f0f0065;
  
  public static final int bg_family_lantaren_view = 0x7f0f0066;
  
  public static final int bg_fans_empty_auth_t = 0x7f0f0067;
  
  public static final int bg_fans_empty_kiwi = 0x7f0f0068;
  
  public static final int bg_fans_empty_tcyhb = 0x7f0f0069;
  
  public static final int bg_feed_voice_room_bg = 0x7f0f006a;
  
  public static final int bg_feed_wedding_list_select = 0x7f0f006b;
  
  public static final int bg_finish_unread = 0x7f0f006c;
  
  public static final int bg_first_buy_button = 0x7f0f006d;
  
  public static final int bg_flash_image_normal = 0x7f0f006e;
  
  public static final int bg_flash_image_select = 0x7f0f006f;
  
  /**
   * combox_1 to combox_5 take consecutive indices 0x0070 to 0x0074. Here combox_1 + (n - 1) is
   * combox n for n from 1 to 5. Any n outside that range lands on an unrelated entry, starting
   * with bg_gift_customtag.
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
  
  public static final int bg_guide_video_call_view = 0x7f0f0081;
  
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
  
  public static final int bg_live_room_empty = 0x7f0f0090;
  
  public static final int bg_live_upgrade_dialog = 0x7f0f0091;
  
  public static final int bg_login = 0x7f0f0092;
  
  public static final int bg_login_common = 0x7f0f0093;
  
  public static final int bg_login_top = 0x7f0f0094;
  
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
  
  public static final int bg_msg_propose = 0x7f0f00a2;
  
  public static final int bg_msg_propose_accept = 0x7f0f00a3;
  
  public static final int bg_msg_propose_refuse = 0x7f0f00a4;
  
  public static final int bg_my_certification_tcwl = 0x7f0f00a5;
  
  public static final int bg_mywedding = 0x7f0f00a6;
  
  public static final int bg_mywedding_apply = 0x7f0f00a7;
  
  public static final int bg_new_first_recharge = 0x7f0f00a8;
  
  public static final int bg_new_recharge_confirm_top = 0x7f0f00a9;
  
  /**
   * The barrage backgrounds are named with words and sort as default, eight, five, four, seven,
   * six. Their index order therefore does not follow the numeric level.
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
  
  public static final int bg_perfectinformation_common = 0x7f0f00bd;
  
  public static final int bg_person_top_auth_t = 0x7f0f00be;
  
  public static final int bg_pk_rank = 0x7f0f00bf;
  
  public static final int bg_preview_top = 0x7f0f00c0;
  
  public static final int bg_private_chat_auth_t = 0x7f0f00c1;
  
  public static final int bg_punishment_time = 0x7f0f00c2;
  
  public static final int bg_rab_ball = 0x7f0f00c3;
  
  public static final int bg_rank_for_family = 0x7f0f00c4;
  
  public static final int bg_rank_for_family_one = 0x7f0f00c5;
  
  public static final int bg_rank_for_family_three = 0x7f0f00c6;
  
  public static final int bg_rank_for_family_two = 0x7f0f00c7;
  
  public static final int bg_real_person_auth_benifit = 0x7f0f00c8;
  
  public static final int bg_real_person_auth_popup = 0x7f0f00c9;
  
  public static final int bg_realname_authentication = 0x7f0f00ca;
  
  public static final int bg_recreation_top = 0x7f0f00cb;
  
  /**
   * The room chat backgrounds sort as eight, five, four, seven, six, which is alphabetical rather
   * than numeric, so map a level to its image by name.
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
  
  public static final int bg_speed_dating_audio_t = 0x7f0f00d8;
  
  public static final int bg_speed_dating_guide = 0x7f0f00d9;
  
  public static final int bg_speed_dating_kiwi_audio = 0x7f0f00da;
  
  public static final int bg_speed_dating_kiwi_video = 0x7f0f00db;
  
  public static final int bg_speed_dating_video_t = 0x7f0f00dc;
  
  public static final int bg_station_cover_kiwi = 0x7f0f00dd;
  
  public static final int bg_station_gift = 0x7f0f00de;
  
  public static final int bg_station_recommend_hot = 0x7f0f00df;
  
  public static final int bg_station_recommend_hot_eight = 0x7f0f00e0;
  
  public static final int bg_summon_invite_left = 0x7f0f00e1;
  
  public static final int bg_summon_invite_right = 0x7f0f00e2;
  
  public static final int bg_task_reward = 0x7f0f00e3;
  
  public static final int bg_throw_ball = 0x7f0f00e4;
  
  public static final int bg_tip_top = 0x7f0f00e5;
  
  public static final int bg_today_fate = 0x7f0f00e6;
  
  public static final int bg_top_title = 0x7f0f00e7;
  
  public static final int bg_top_users = 0x7f0f00e8;
  
  public static final int bg_topic_detail = 0x7f0f00e9;
  
  public static final int bg_topic_group_top = 0x7f0f00ea;
  
  public static final int bg_topic_square = 0x7f0f00eb;
  
  public static final int bg_topic_square_top = 0x7f0f00ec;
  
  public static final int bg_update_version_head = 0x7f0f00ed;
  
  /**
   * The user category backgrounds sort as eight, five, four, one, seven, six, three, two. For
   * example, bg_user_category_one is 0x00f1 and bg_user_category_two is 0x00f5, so the two are not
   * adjacent.
   */
  public static final int bg_user_category_eight = 0x7f0f00ee;
  
  public static final int bg_user_category_five = 0x7f0f00ef;
  
  public static final int bg_user_category_four = 0x7f0f00f0;
  
  public static final int bg_user_category_one = 0x7f0f00f1;
  
  public static final int bg_user_category_seven = 0x7f0f00f2;
  
  public static final int bg_user_category_six = 0x7f0f00f3;
  
  public static final int bg_user_category_three = 0x7f0f00f4;
  
  public static final int bg_user_category_two = 0x7f0f00f5;
  
  public static final int bg_user_detail_auth_t = 0x7f0f00f6;
  
  public static final int bg_user_detail_hy = 0x7f0f00f7;
  
  public static final int bg_user_detail_kiwi = 0x7f0f00f8;
  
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
  
  public static final int bg_wedding_invite_accept = 0x7f0f0113;
  
  public static final int bg_wedding_invite_refuse = 0x7f0f0114;
  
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
  
  public static final int camera_close = 0x7f0f0125;
  
  public static final int camera_flash_off = 0x7f0f0126;
  
  public static final int camera_flash_on = 0x7f0f0127;
  
  public static final int camera_idcard_back = 0x7f0f0128;
  
  public static final int camera_idcard_front = 0x7f0f0129;
  
  public static final int camera_result_cancel = 0x7f0f012a;
  
  public static final int camera_result_ok = 0x7f0f012b;
  
  public static final int camera_take = 0x7f0f012c;
  
  public static final int clear = 0x7f0f012d;
  
  public static final int clear_no_border = 0x7f0f012e;
  
  public static final int close_icon_white = 0x7f0f012f;
  
  public static final int dynamic_play_audio = 0x7f0f0130;
  
  public static final int dynamic_play_audio_kiwi = 0x7f0f0131;
  
  public static final int dynamic_stop_audio = 0x7f0f0132;
  
  public static final int emperor_2 = 0x7f0f0133;
  
  public static final int finish_video_guide_avatar_bg = 0x7f0f0134;
  
  public static final int finish_video_guide_bg = 0x7f0f0135;
  
  public static final int gift_wall_bg_kiwi = 0x7f0f0136;
  
  public static final int guard_header_bg_kiwi = 0x7f0f0137;
  
  public static final int guide_dynamic_video_scroll = 0x7f0f0138;
  
  public static final int guide_immediate_invitation = 0x7f0f0139;
  
  public static final int guide_usertransation_scroll = 0x7f0f013a;
  
  /**
   * heart0 to heart5 are consecutive, from 0x013b to 0x0140, so heart0 + n gives heart n for n
   * from 0 to 5. At n = 6 the result is home_audio_play_placeholder, not another heart.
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
  
  public static final int ic_launcher_round = 0x7f0f0157;
  
  public static final int ic_normal = 0x7f0f0158;
  
  public static final int ic_reshape_eye_brighten = 0x7f0f0159;
  
  public static final int ic_reshape_eye_size = 0x7f0f015a;
  
  public static final int ic_reshape_mouth_white_teeth = 0x7f0f015b;
  
  public static final int ic_reshape_mouth_zoom = 0x7f0f015c;
  
  public static final int ic_reshape_nose_swing = 0x7f0f015d;
  
  public static final int ic_show = 0x7f0f015e;
  
  public static final int ic_splash_launcher = 0x7f0f015f;
  
  public static final int icon_accost_guide = 0x7f0f0160;
  
  public static final int icon_accost_select = 0x7f0f0161;
  
  public static final int icon_accost_unselect = 0x7f0f0162;
  
  public static final int icon_active_status_anim = 0x7f0f0163;
  
  public static final int icon_activity_invite_button = 0x7f0f0164;
  
  public static final int icon_activitynotify_avatar = 0x7f0f0165;
  
  public static final int icon_activitynotify_avatar_auth_t = 0x7f0f0166;
  
  public static final int icon_ad_href = 0x7f0f0167;
  
  public static final int icon_add = 0x7f0f0168;
  
  public static final int icon_add_album = 0x7f0f0169;
  
  public static final int icon_add_album_big = 0x7f0f016a;
  
  public static final int icon_add_audio = 0x7f0f016b;
  
  public static final int icon_add_remark_close = 0x7f0f016c;
  
  public static final int icon_add_topic = 0x7f0f016d;
  
  public static final int icon_add_topic_t = 0x7f0f016e;
  
  public static final int icon_aduio_speed_dating_tcwl = 0x7f0f016f;
  
  public static final int icon_agreement_select = 0x7f0f0170;
  
  public static final int icon_agreement_tip = 0x7f0f0171;
  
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
  
  public static final int icon_appeal_image_add = 0x7f0f0184;
  
  public static final int icon_apply = 0x7f0f0185;
  
  public static final int icon_assistant_tag_auth_t = 0x7f0f0186;
  
  public static final int icon_auction_apply_normal = 0x7f0f0187;
  
  public static final int icon_auction_apply_select = 0x7f0f0188;
  
  public static final int icon_auction_current_pay = 0x7f0f0189;
  
  public static final int icon_auction_pay_title = 0x7f0f018a;
  
  public static final int icon_auction_price_gift = 0x7f0f018b;
  
  public static final int icon_auction_question = 0x7f0f018c;
  
  public static final int icon_auction_result_success = 0x7f0f018d;
  
  public static final int icon_audio_auth_tcwl = 0x7f0f018e;
  
  public static final int icon_audio_bg = 0x7f0f018f;
  
  public static final int icon_audio_call_kiwi = 0x7f0f0190;
  
  public static final int icon_audio_call_now_t = 0x7f0f0191;
  
  public static final int icon_audio_change_auth_t = 0x7f0f0192;
  
  public static final int icon_audio_change_tcwl = 0x7f0f0193;
  
  public static final int icon_audio_choose_list_delete = 0x7f0f0194;
  
  public static final int icon_audio_choose_list_select = 0x7f0f0195;
  
  public static final int icon_audio_choose_list_unselect = 0x7f0f0196;
  
  public static final int icon_audio_delete_kiwi = 0x7f0f0197;
  
  public static final int icon_audio_duke = 0x7f0f0198;
  
  public static final int icon_audio_heart = 0x7f0f0199;
  
  public static final int icon_audio_king = 0x7f0f019a;
  
  public static final int icon_audio_left = 0x7f0f019b;
  
  public static final int icon_audio_list_empty_kiwi = 0x7f0f019c;
  
  public static final int icon_audio_marquis = 0x7f0f019d;
  
  public static final int icon_audio_monarch = 0x7f0f019e;
  
  public static final int icon_audio_mute_momal = 0x7f0f019f;
  
  public static final int icon_audio_mute_select = 0x7f0f01a0;
  
  public static final int icon_audio_picture_arrow = 0x7f0f01a1;
  
  public static final int icon_audio_play = 0x7f0f01a2;
  
  public static final int icon_audio_play_placeholder = 0x7f0f01a3;
  
  public static final int icon_audio_play_placeholder_edit_info = 0x7f0f01a4;
  
  public static final int icon_audio_review = 0x7f0f01a5;
  
  public static final int icon_audio_right = 0x7f0f01a6;
  
  public static final int icon_audio_service_auth_t = 0x7f0f01a7;
  
  public static final int icon_audio_speed_dating_tcwl = 0x7f0f01a8;
  
  public static final int icon_audio_type = 0x7f0f01a9;
  
  public static final int icon_audiotag_refresh_auth_t = 0x7f0f01aa;
  
  public static final int icon_audiotag_start_auth_t = 0x7f0f01ab;
  
  public static final int icon_audiotag_start_tcwl = 0x7f0f01ac;
  
  public static final int icon_authinfo_back_default = 0x7f0f01ad;
  
  public static final int icon_authinfo_back_default_auth_t = 0x7f0f01ae;
  
  public static final int icon_authinfo_front_default = 0x7f0f01af;
  
  public static final int icon_authinfo_upload_kiwi = 0x7f0f01b0;
  
  public static final int icon_aution_history_empy = 0x7f0f01b1;
  
  public static final int icon_avatar_error_one = 0x7f0f01b2;
  
  public static final int icon_avatar_error_one_man = 0x7f0f01b3;
  
  public static final int icon_avatar_error_three = 0x7f0f01b4;
  
  public static final int icon_avatar_error_three_man = 0x7f0f01b5;
  
  public static final int icon_avatar_error_two = 0x7f0f01b6;
  
  public static final int icon_avatar_error_two_man = 0x7f0f01b7;
  
  public static final int icon_back = 0x7f0f01b8;
  
  public static final int icon_back_black = 0x7f0f01b9;
  
  public static final int icon_back_chat = 0x7f0f01ba;
  
  public static final int icon_back_white = 0x7f0f01bb;
  
  public static final int icon_baicha = 0x7f0f01bc;
  
  public static final int icon_banded = 0x7f0f01bd;
  
  public static final int icon_bannner_close_auth_t = 0x7f0f01be;
  
  public static final int icon_bannner_close_kiwi = 0x7f0f01bf;
  
  public static final int icon_beauty = 0x7f0f01c0;
  
  public static final int icon_beauty_live_prepare_kiwi = 0x7f0f01c1;
  
  public static final int icon_bind_mobile_tip_tcwl = 0x7f0f01c2;
  
  public static final int icon_birthday_cake = 0x7f0f01c3;
  
  public static final int icon_birthday_dialog_close = 0x7f0f01c4;
  
  public static final int icon_birthday_happy = 0x7f0f01c5;
  
  public static final int icon_bock_forbidden_v1 = 0x7f0f01c6;
  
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
   * icon_cake_1 to icon_cake_5 take consecutive indices 0x01d0 to 0x01d4. One past cake_5 is
   * icon_call_answer_audio.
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
  
  public static final int icon_camera_avatar_auth_t = 0x7f0f01dd;
  
  public static final int icon_camera_avatar_tcwl = 0x7f0f01de;
  
  public static final int icon_camera_buttom_auth_t = 0x7f0f01df;
  
  public static final int icon_camera_buttom_kiwi = 0x7f0f01e0;
  
  public static final int icon_camera_open = 0x7f0f01e1;
  
  public static final int icon_camera_setting = 0x7f0f01e2;
  
  public static final int icon_change_another_one = 0x7f0f01e3;
  
  public static final int icon_change_batch = 0x7f0f01e4;
  
  public static final int icon_change_batch_kiwi = 0x7f0f01e5;
  
  public static final int icon_chat_audio_left_banner_white_kiwi = 0x7f0f01e6;
  
  public static final int icon_chat_audio_left_kiwi = 0x7f0f01e7;
  
  public static final int icon_chat_audio_right_kiwi = 0x7f0f01e8;
  
  public static final int icon_chat_avtar_assitant_t = 0x7f0f01e9;
  
  public static final int icon_chat_avtar_service_t = 0x7f0f01ea;
  
  public static final int icon_chat_baidu_loaction = 0x7f0f01eb;
  
  public static final int icon_chat_bubble_end = 0x7f0f01ec;
  
  public static final int icon_chat_bubble_main = 0x7f0f01ed;
  
  public static final int icon_chat_bubble_noble = 0x7f0f01ee;
  
  public static final int icon_chat_bubble_start = 0x7f0f01ef;
  
  public static final int icon_chat_bubble_style01 = 0x7f0f01f0;
  
  public static final int icon_chat_bubble_style02 = 0x7f0f01f1;
  
  public static final int icon_chat_bubble_top = 0x7f0f01f2;
  
  public static final int icon_chat_call_auth = 0x7f0f01f3;
  
  public static final int icon_chat_call_now_kiwi = 0x7f0f01f4;
  
  public static final int icon_chat_dice = 0x7f0f01f5;
  
  public static final int icon_chat_emoticon_delete = 0x7f0f01f6;
  
  public static final int icon_chat_emotion = 0x7f0f01f7;
  
  public static final int icon_chat_emotion_dice = 0x7f0f01f8;
  
  public static final int icon_chat_emotion_favorite = 0x7f0f01f9;
  
  public static final int icon_chat_emotion_gif = 0x7f0f01fa;
  
  public static final int icon_chat_follow_close_auth_t = 0x7f0f01fb;
  
  public static final int icon_chat_follow_close_kiwi = 0x7f0f01fc;
  
  public static final int icon_chat_free_card_close = 0x7f0f01fd;
  
  public static final int icon_chat_gift_kiwi = 0x7f0f01fe;
  
  public static final int icon_chat_guessing_game = 0x7f0f01ff;
  
  public static final int icon_chat_guide_profile_close = 0x7f0f0200;
  
  public static final int icon_chat_image = 0x7f0f0201;
  
  public static final int icon_chat_info_album = 0x7f0f0202;
  
  public static final int icon_chat_info_card_age_boy = 0x7f0f0203;
  
  public static final int icon_chat_info_card_age_girl = 0x7f0f0204;
  
  public static final int icon_chat_info_card_age_height = 0x7f0f0205;
  
  public static final int icon_chat_info_card_location = 0x7f0f0206;
  
  public static final int icon_chat_info_card_occ = 0x7f0f0207;
  
  public static final int icon_chat_info_card_recevoir = 0x7f0f0208;
  
  public static final int icon_chat_info_start_audio = 0x7f0f0209;
  
  public static final int icon_chat_info_stop_audio = 0x7f0f020a;
  
  public static final int icon_chat_info_topic = 0x7f0f020b;
  
  public static final int icon_chat_item_right = 0x7f0f020c;
  
  public static final int icon_chat_king = 0x7f0f020d;
  
  public static final int icon_chat_list_auth = 0x7f0f020e;
  
  public static final int icon_chat_list_auth_t = 0x7f0f020f;
  
  public static final int icon_chat_list_right = 0x7f0f0210;
  
  public static final int icon_chat_location_back = 0x7f0f0211;
  
  public static final int icon_chat_msg_wedding_share = 0x7f0f0212;
  
  public static final int icon_chat_open_location_cancel = 0x7f0f0213;
  
  public static final int icon_chat_red_packet_received = 0x7f0f0214;
  
  public static final int icon_chat_red_packet_unreceived = 0x7f0f0215;
  
  public static final int icon_chat_ring = 0x7f0f0216;
  
  public static final int icon_chat_room_num = 0x7f0f0217;
  
  public static final int icon_chat_share_dynamic_video = 0x7f0f0218;
  
  public static final int icon_chat_summon_invite_checked = 0x7f0f0219;
  
  public static final int icon_chat_summon_invite_confirm = 0x7f0f021a;
  
  public static final int icon_chat_summon_invite_title = 0x7f0f021b;
  
  public static final int icon_chat_summon_invite_unchecked = 0x7f0f021c;
  
  public static final int icon_chat_throw_ball_kiwi = 0x7f0f021d;
  
  public static final int icon_chat_tip_close_auth_t = 0x7f0f021e;
  
  public static final int icon_chat_tip_close_kiwi = 0x7f0f021f;
  
  public static final int icon_chat_topic = 0x7f0f0220;
  
  public static final int icon_chat_user_guard_heart = 0x7f0f0221;
  
  public static final int icon_chat_video_kiwi = 0x7f0f0222;
  
  public static final int icon_chat_video_left_banner_white_kiwi = 0x7f0f0223;
  
  public static final int icon_chat_video_left_kiwi = 0x7f0f0224;
  
  public static final int icon_chat_video_right_kiwi = 0x7f0f0225;
  
  public static final int icon_chat_visitor_bg_auth_t = 0x7f0f0226;
  
  public static final int icon_chat_wedding_share_bg = 0x7f0f0227;
  
  public static final int icon_chat_white_back = 0x7f0f0228;
  
  public static final int icon_chatinput_send_redpacket = 0x7f0f0229;
  
  public static final int icon_chatlist_heart = 0x7f0f022a;
  
  public static final int icon_chatlist_wholook_heart = 0x7f0f022b;
  
  public static final int icon_chatroom_empty = 0x7f0f022c;
  
  public static final int icon_cht_intimacy_kiwi = 0x7f0f022d;
  
  public static final int icon_circle_avatar_default = 0x7f0f022e;
  
  public static final int icon_clear_msg_auth_t = 0x7f0f022f;
  
  public static final int icon_close = 0x7f0f0230;
  
  public static final int icon_close_add_remark_clear = 0x7f0f0231;
  
  public static final int icon_close_add_remark_dialog_bottom = 0x7f0f0232;
  
  public static final int icon_close_add_remark_dialog_top = 0x7f0f0233;
  
  public static final int icon_close_chat_guard_dialog = 0x7f0f0234;
  
  public static final int icon_close_circle = 0x7f0f0235;
  
  public static final int icon_close_family_task_guide = 0x7f0f0236;
  
  public static final int icon_close_gray = 0x7f0f0237;
  
  public static final int icon_close_guide = 0x7f0f0238;
  
  public static final int icon_close_miss_call_tips = 0x7f0f0239;
  
  public static final int icon_close_newbie_task = 0x7f0f023a;
  
  public static final int icon_close_redpacket = 0x7f0f023b;
  
  public static final int icon_close_telrinex = 0x7f0f023c;
  
  public static final int icon_close_voice_room = 0x7f0f023d;
  
  public static final int icon_close_wedding_room = 0x7f0f023e;
  
  public static final int icon_close_white_kiwi = 0x7f0f023f;
  
  public static final int icon_common_word_bg = 0x7f0f0240;
  
  public static final int icon_common_word_delete = 0x7f0f0241;
  
  public static final int icon_common_word_in_review = 0x7f0f0242;
  
  public static final int icon_common_words_empty_kiwi = 0x7f0f0243;
  
  public static final int icon_common_words_top_kiwi = 0x7f0f0244;
  
  public static final int icon_condition_normal = 0x7f0f0245;
  
  public static final int icon_condition_select = 0x7f0f0246;
  
  public static final int icon_connect_off_mic = 0x7f0f0247;
  
  public static final int icon_contact_person = 0x7f0f0248;
  
  public static final int icon_contact_person_auth_t = 0x7f0f0249;
  
  public static final int icon_content_play_cover = 0x7f0f024a;
  
  public static final int icon_content_play_cover_kiwi = 0x7f0f024b;
  
  public static final int icon_contrast = 0x7f0f024c;
  
  public static final int icon_contribution_tag = 0x7f0f024d;
  
  public static final int icon_copy_family_id = 0x7f0f024e;
  
  public static final int icon_cover_video = 0x7f0f024f;
  
  public static final int icon_cover_video_add_kiwi = 0x7f0f0250;
  
  public static final int icon_cps_ad_banner_close = 0x7f0f0251;
  
  public static final int icon_cps_ad_popu_adtag = 0x7f0f0252;
  
  public static final int icon_cps_ad_popu_angle = 0x7f0f0253;
  
  public static final int icon_create_chat_room = 0x7f0f0254;
  
  public static final int icon_create_dynamic_guide_t = 0x7f0f0255;
  
  public static final int icon_create_family = 0x7f0f0256;
  
  public static final int icon_create_voice_room_bg = 0x7f0f0257;
  
  public static final int icon_create_voice_room_normal = 0x7f0f0258;
  
  public static final int icon_create_voice_room_select = 0x7f0f0259;
  
  public static final int icon_cwei = 0x7f0f025a;
  
  public static final int icon_data_card_album = 0x7f0f025b;
  
  public static final int icon_data_card_info = 0x7f0f025c;
  
  public static final int icon_data_card_info_status = 0x7f0f025d;
  
  public static final int icon_data_card_location = 0x7f0f025e;
  
  public static final int icon_data_card_no_auth = 0x7f0f025f;
  
  public static final int icon_data_card_realname_no_auth = 0x7f0f0260;
  
  public static final int icon_data_card_topic = 0x7f0f0261;
  
  public static final int icon_data_card_upload_album = 0x7f0f0262;
  
  public static final int icon_data_card_voice = 0x7f0f0263;
  
  public static final int icon_dear_friend_intimacy_cyt = 0x7f0f0264;
  
  public static final int icon_decorate_empty = 0x7f0f0265;
  
  public static final int icon_default_avatar = 0x7f0f0266;
  
  public static final int icon_default_avatar_woman = 0x7f0f0267;
  
  public static final int icon_default_gift = 0x7f0f0268;
  
  public static final int icon_default_gift_airdrop = 0x7f0f0269;
  
  public static final int icon_default_top_user_avatar = 0x7f0f026a;
  
  public static final int icon_default_video_red_packet = 0x7f0f026b;
  
  public static final int icon_delete_appeal = 0x7f0f026c;
  
  public static final int icon_delete_dynamic = 0x7f0f026d;
  
  public static final int icon_delete_dynamic_auth_t = 0x7f0f026e;
  
  public static final int icon_delete_image = 0x7f0f026f;
  
  public static final int icon_designation_normal = 0x7f0f0270;
  
  public static final int icon_designation_select = 0x7f0f0271;
  
  public static final int icon_detail_anonymous_eye_kiwi = 0x7f0f0272;
  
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
  
  public static final int icon_discovery_normal = 0x7f0f028b;
  
  public static final int icon_discovery_normal_t = 0x7f0f028c;
  
  public static final int icon_discovery_select = 0x7f0f028d;
  
  public static final int icon_discovery_select_t = 0x7f0f028e;
  
  public static final int icon_dkplayer_pause_hy = 0x7f0f028f;
  
  public static final int icon_dkplayer_pause_kiwi = 0x7f0f0290;
  
  public static final int icon_do_not_have_person = 0x7f0f0291;
  
  public static final int icon_dont_disturb = 0x7f0f0292;
  
  public static final int icon_dont_disturb_auth_t = 0x7f0f0293;
  
  public static final int icon_download_kiwi = 0x7f0f0294;
  
  public static final int icon_dynamic_ablum_delete_kiwi = 0x7f0f0295;
  
  public static final int icon_dynamic_ablum_delete_t = 0x7f0f0296;
  
  public static final int icon_dynamic_ablum_delete_tcyhb = 0x7f0f0297;
  
  public static final int icon_dynamic_audio_kiwi = 0x7f0f0298;
  
  public static final int icon_dynamic_audio_tcwl = 0x7f0f0299;
  
  public static final int icon_dynamic_auth = 0x7f0f029a;
  
  public static final int icon_dynamic_auth_kiwi = 0x7f0f029b;
  
  public static final int icon_dynamic_back = 0x7f0f029c;
  
  public static final int icon_dynamic_birthday = 0x7f0f029d;
  
  public static final int icon_dynamic_boy = 0x7f0f029e;
  
  public static final int icon_dynamic_camera_kiwi = 0x7f0f029f;
  
  public static final int icon_dynamic_camera_t = 0x7f0f02a0;
  
  public static final int icon_dynamic_camera_tcyhb = 0x7f0f02a1;
  
  public static final int icon_dynamic_comment = 0x7f0f02a2;
  
  public static final int icon_dynamic_comment_t = 0x7f0f02a3;
  
  public static final int icon_dynamic_comment_tip_close = 0x7f0f02a4;
  
  public static final int icon_dynamic_comment_tip_close_t = 0x7f0f02a5;
  
  public static final int icon_dynamic_delete_kiwi = 0x7f0f02a6;
  
  public static final int icon_dynamic_delete_tcyhb = 0x7f0f02a7;
  
  public static final int icon_dynamic_detail_auth = 0x7f0f02a8;
  
  public static final int icon_dynamic_detail_more = 0x7f0f02a9;
  
  public static final int icon_dynamic_ding_auth_t = 0x7f0f02aa;
  
  public static final int icon_dynamic_ding_tcyhb = 0x7f0f02ab;
  
  public static final int icon_dynamic_edit_auth_t = 0x7f0f02ac;
  
  public static final int icon_dynamic_empty_kiwi = 0x7f0f02ad;
  
  public static final int icon_dynamic_empty_t = 0x7f0f02ae;
  
  public static final int icon_dynamic_empty_tcyhb = 0x7f0f02af;
  
  public static final int icon_dynamic_girl = 0x7f0f02b0;
  
  public static final int icon_dynamic_issue_auth_t = 0x7f0f02b1;
  
  public static final int icon_dynamic_issue_kiwi = 0x7f0f02b2;
  
  public static final int icon_dynamic_issue_tcwl = 0x7f0f02b3;
  
  public static final int icon_dynamic_like = 0x7f0f02b4;
  
  public static final int icon_dynamic_like_auth_t = 0x7f0f02b5;
  
  public static final int icon_dynamic_location_close = 0x7f0f02b6;
  
  public static final int icon_dynamic_more = 0x7f0f02b7;
  
  public static final int icon_dynamic_notice_empty_t = 0x7f0f02b8;
  
  public static final int icon_dynamic_notice_empty_tcyhb = 0x7f0f02b9;
  
  public static final int icon_dynamic_official = 0x7f0f02ba;
  
  public static final int icon_dynamic_preview_empty = 0x7f0f02bb;
  
  public static final int icon_dynamic_private_chat = 0x7f0f02bc;
  
  public static final int icon_dynamic_problem = 0x7f0f02bd;
  
  public static final int icon_dynamic_topmenu_select_heart = 0x7f0f02be;
  
  public static final int icon_dynamic_topmenu_unselect_heart = 0x7f0f02bf;
  
  public static final int icon_dynamic_unlike = 0x7f0f02c0;
  
  public static final int icon_dynamic_unlike_auth_t = 0x7f0f02c1;
  
  public static final int icon_dynamic_unlike_preview = 0x7f0f02c2;
  
  public static final int icon_dynamic_video_add = 0x7f0f02c3;
  
  public static final int icon_dynamic_video_auth_share = 0x7f0f02c4;
  
  public static final int icon_dynamic_video_chat_up = 0x7f0f02c5;
  
  public static final int icon_dynamic_video_comment_colse = 0x7f0f02c6;
  
  public static final int icon_dynamic_video_comments = 0x7f0f02c7;
  
  public static final int icon_dynamic_video_follow = 0x7f0f02c8;
  
  public static final int icon_dynamic_video_kiwi = 0x7f0f02c9;
  
  public static final int icon_dynamic_video_like = 0x7f0f02ca;
  
  public static final int icon_dynamic_video_liveing = 0x7f0f02cb;
  
  public static final int icon_dynamic_video_more = 0x7f0f02cc;
  
  public static final int icon_dynamic_video_play_hy = 0x7f0f02cd;
  
  public static final int icon_dynamic_video_play_kiwi = 0x7f0f02ce;
  
  public static final int icon_dynamic_video_play_t = 0x7f0f02cf;
  
  public static final int icon_dynamic_video_play_tcwl = 0x7f0f02d0;
  
  public static final int icon_dynamic_video_play_tcyhb = 0x7f0f02d1;
  
  public static final int icon_dynamic_video_praise = 0x7f0f02d2;
  
  public static final int icon_dynamic_video_privater_chat = 0x7f0f02d3;
  
  public static final int icon_dynamic_video_red_packet = 0x7f0f02d4;
  
  public static final int icon_dynamic_video_repo = 0x7f0f02d5;
  
  public static final int icon_dynamic_video_share = 0x7f0f02d6;
  
  public static final int icon_dynamic_watch_diamond = 0x7f0f02d7;
  
  public static final int icon_dynamic_watch_kiwi = 0x7f0f02d8;
  
  public static final int icon_dynamic_watch_tcyhb = 0x7f0f02d9;
  
  public static final int icon_edit = 0x7f0f02da;
  
  public static final int icon_edit_audio_remark_kiwi = 0x7f0f02db;
  
  public static final int icon_edit_avatar_warning_auth_t = 0x7f0f02dc;
  
  public static final int icon_edit_cover_video_play_auth_t = 0x7f0f02dd;
  
  public static final int icon_edit_cover_video_play_tcwl = 0x7f0f02de;
  
  public static final int icon_edit_profile_auth_t = 0x7f0f02df;
  
  public static final int icon_edit_profile_tcyhb = 0x7f0f02e0;
  
  public static final int icon_edit_video = 0x7f0f02e1;
  
  public static final int icon_editinfo_add_album = 0x7f0f02e2;
  
  public static final int icon_editinfo_noaudio_auth_t = 0x7f0f02e3;
  
  public static final int icon_editinfo_noaudio_tcwl = 0x7f0f02e4;
  
  public static final int icon_editinfo_noaudio_tcyhb = 0x7f0f02e5;
  
  public static final int icon_effects = 0x7f0f02e6;
  
  public static final int icon_effects_vdc = 0x7f0f02e7;
  
  public static final int icon_effects_weeding_room = 0x7f0f02e8;
  
  public static final int icon_em_dynamic = 0x7f0f02e9;
  
  public static final int icon_emoticon_delete = 0x7f0f02ea;
  
  public static final int icon_empty_dynamic_comment_kiwi = 0x7f0f02eb;
  
  public static final int icon_empty_dynamic_comment_t = 0x7f0f02ec;
  
  public static final int icon_empty_dynamic_comment_tcyhb = 0x7f0f02ed;
  
  public static final int icon_empty_dynamic_like_tcyhb = 0x7f0f02ee;
  
  public static final int icon_empty_host = 0x7f0f02ef;
  
  public static final int icon_empty_quick_voice = 0x7f0f02f0;
  
  public static final int icon_empty_topic_square_kiwi = 0x7f0f02f1;
  
  public static final int icon_encounter_auth_t = 0x7f0f02f2;
  
  public static final int icon_energy_empty_kiwi = 0x7f0f02f3;
  
  public static final int icon_enter_immersion_guide_arrow = 0x7f0f02f4;
  
  public static final int icon_enter_immersion_guide_finger = 0x7f0f02f5;
  
  public static final int icon_enter_immersion_guide_text = 0x7f0f02f6;
  
  public static final int icon_error_front_auth_t = 0x7f0f02f7;
  
  public static final int icon_error_front_kiwi = 0x7f0f02f8;
  
  public static final int icon_error_front_man = 0x7f0f02f9;
  
  public static final int icon_error_head_auth_t = 0x7f0f02fa;
  
  public static final int icon_error_head_kiwi = 0x7f0f02fb;
  
  public static final int icon_error_head_man = 0x7f0f02fc;
  
  public static final int icon_error_post_auth_t = 0x7f0f02fd;
  
  public static final int icon_error_post_kiwi = 0x7f0f02fe;
  
  public static final int icon_error_post_man = 0x7f0f02ff;
  
  public static final int icon_examine_count_right = 0x7f0f0300;
  
  public static final int icon_examples_play_kiwi = 0x7f0f0301;
  
  public static final int icon_exit_auth_t = 0x7f0f0302;
  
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
  
  public static final int icon_family_rank_active_whirte = 0x7f0f0335;
  
  public static final int icon_family_rank_empty = 0x7f0f0336;
  
  public static final int icon_family_rank_empty_avatar = 0x7f0f0337;
  
  public static final int icon_family_rank_empty_avatar_first = 0x7f0f0338;
  
  public static final int icon_family_rank_rule = 0x7f0f0339;
  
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
  
  public static final int icon_feed_sync_checked = 0x7f0f035d;
  
  public static final int icon_feed_sync_quotation = 0x7f0f035e;
  
  public static final int icon_feed_sync_quotation_auth_t = 0x7f0f035f;
  
  public static final int icon_feed_sync_unchecked = 0x7f0f0360;
  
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
  
  public static final int icon_flash_image_def = 0x7f0f038c;
  
  public static final int icon_flash_image_empty = 0x7f0f038d;
  
  public static final int icon_flash_image_select = 0x7f0f038e;
  
  public static final int icon_flash_image_unselect = 0x7f0f038f;
  
  public static final int icon_float_audio = 0x7f0f0390;
  
  public static final int icon_follow = 0x7f0f0391;
  
  public static final int icon_follow_live_empty = 0x7f0f0392;
  
  public static final int icon_follow_user_transition_tcwl = 0x7f0f0393;
  
  public static final int icon_fortune_default_content = 0x7f0f0394;
  
  public static final int icon_fortune_group_box = 0x7f0f0395;
  
  /**
   * Two-digit suffixes keep name order the same as numeric order. As a result, bg_01 to bg_10
   * occupy 0x0396 to 0x039f in sequence. The fg series starts right after, so bg_01 + 10 is
   * icon_fortune_lv_fg_01 (0x03a0), not an eleventh background.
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
   * fg_01 to fg_10 are consecutive at 0x03a0 to 0x03a9, matching the bg series one-for-one at a
   * fixed offset of 10.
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
   * The six dice faces are consecutive, from 0x03ab to 0x03b0, so dice_1 + (face - 1) gives the
   * face image for face 1 to 6. The finger images follow straight after dice_6.
   */
  public static final int icon_game_msg_dice_1 = 0x7f0f03ab;
  
  public static final int icon_game_msg_dice_2 = 0x7f0f03ac;
  
  public static final int icon_game_msg_dice_3 = 0x7f0f03ad;
  
  public static final int icon_game_msg_dice_4 = 0x7f0f03ae;
  
  public static final int icon_game_msg_dice_5 = 0x7f0f03af;
  
  public static final int icon_game_msg_dice_6 = 0x7f0f03b0;
  
  /**
   * finger_1 to finger_3 are consecutive, from 0x03b1 to 0x03b3.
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
  
  public static final int icon_gift_more = 0x7f0f03c0;
  
  public static final int icon_gift_num_bg = 0x7f0f03c1;
  
  public static final int icon_gift_rain_title_bg = 0x7f0f03c2;
  
  public static final int icon_gift_revice_bg = 0x7f0f03c3;
  
  public static final int icon_gift_send = 0x7f0f03c4;
  
  public static final int icon_gift_single_select = 0x7f0f03c5;
  
  public static final int icon_gift_type_normal = 0x7f0f03c6;
  
  public static final int icon_gift_type_select = 0x7f0f03c7;
  
  public static final int icon_gift_view_all_users = 0x7f0f03c8;
  
  public static final int icon_gift_vip_tag = 0x7f0f03c9;
  
  public static final int icon_gift_wall_count_left_kiwi = 0x7f0f03ca;
  
  public static final int icon_gift_wall_count_right_kiwi = 0x7f0f03cb;
  
  public static final int icon_gift_wall_gift = 0x7f0f03cc;
  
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
  
  public static final int icon_group_member = 0x7f0f03dd;
  
  public static final int icon_group_rank_default = 0x7f0f03de;
  
  public static final int icon_groupmember_gift = 0x7f0f03df;
  
  public static final int icon_groupmember_normal = 0x7f0f03e0;
  
  public static final int icon_groupmember_select = 0x7f0f03e1;
  
  public static final int icon_grpup_chat = 0x7f0f03e2;
  
  public static final int icon_grpup_chat_auth_t = 0x7f0f03e3;
  
  public static final int icon_grpup_chat_list_user_num = 0x7f0f03e4;
  
  public static final int icon_guard = 0x7f0f03e5;
  
  public static final int icon_guard_anonymous_eye_kiwi = 0x7f0f03e6;
  
  public static final int icon_guard_anonymous_kiwi = 0x7f0f03e7;
  
  public static final int icon_guard_avatar_empty = 0x7f0f03e8;
  
  public static final int icon_guard_empty = 0x7f0f03e9;
  
  public static final int icon_guard_intimacy_heart = 0x7f0f03ea;
  
  public static final int icon_guard_intimacy_heart_small = 0x7f0f03eb;
  
  public static final int icon_guard_knight_kiwi = 0x7f0f03ec;
  
  public static final int icon_guard_me_avatar_bg_kiwi = 0x7f0f03ed;
  
  public static final int icon_guard_me_empty_bg_kiwi = 0x7f0f03ee;
  
  public static final int icon_guard_other = 0x7f0f03ef;
  
  public static final int icon_guard_question_empty_kiwi = 0x7f0f03f0;
  
  public static final int icon_guard_question_kiwi = 0x7f0f03f1;
  
  public static final int icon_guessing_game = 0x7f0f03f2;
  
  public static final int icon_guide_click_mic_seat = 0x7f0f03f3;
  
  public static final int icon_guide_click_more_operation = 0x7f0f03f4;
  
  public static final int icon_guide_close_microphone = 0x7f0f03f5;
  
  public static final int icon_guide_close_microphone_full = 0x7f0f03f6;
  
  public static final int icon_guide_close_voice = 0x7f0f03f7;
  
  public static final int icon_guide_close_voice_full = 0x7f0f03f8;
  
  public static final int icon_guide_login_check = 0x7f0f03f9;
  
  public static final int icon_guide_on_wheat = 0x7f0f03fa;
  
  public static final int icon_guide_on_wheat_full = 0x7f0f03fb;
  
  public static final int icon_guide_on_wheat_manger = 0x7f0f03fc;
  
  public static final int icon_guide_on_wheat_manger_apply = 0x7f0f03fd;
  
  public static final int icon_guide_on_wheat_manger_apply_full = 0x7f0f03fe;
  
  public static final int icon_guide_on_wheat_manger_full = 0x7f0f03ff;
  
  public static final int icon_guide_scroll_finger = 0x7f0f0400;
  
  public static final int icon_guide_switch_voice_room = 0x7f0f0401;
  
  public static final int icon_guide_video_call = 0x7f0f0402;
  
  public static final int icon_guide_voice_quick_reply1 = 0x7f0f0403;
  
  public static final int icon_guide_voice_quick_reply2 = 0x7f0f0404;
  
  public static final int icon_guide_wedding_room_click_more_operation = 0x7f0f0405;
  
  public static final int icon_gurad_progress_thumb = 0x7f0f0406;
  
  public static final int icon_hang_up = 0x7f0f0407;
  
  public static final int icon_have_red_packet = 0x7f0f0408;
  
  public static final int icon_heart = 0x7f0f0409;
  
  public static final int icon_heart_lookme_auth_t = 0x7f0f040a;
  
  public static final int icon_hide_hot_word = 0x7f0f040b;
  
  public static final int icon_hide_wish_word = 0x7f0f040c;
  
  public static final int icon_highlight = 0x7f0f040d;
  
  public static final int icon_hold_identity_authentication_auth_t = 0x7f0f040e;
  
  public static final int icon_hold_identity_authentication_kiwi = 0x7f0f040f;
  
  public static final int icon_home_click = 0x7f0f0410;
  
  public static final int icon_home_default = 0x7f0f0411;
  
  public static final int icon_home_guide_avatar_bg_heart = 0x7f0f0412;
  
  public static final int icon_home_guide_profileinfo_icon = 0x7f0f0413;
  
  public static final int icon_home_list_location = 0x7f0f0414;
  
  public static final int icon_home_list_location_tcyhb = 0x7f0f0415;
  
  public static final int icon_home_normal = 0x7f0f0416;
  
  public static final int icon_home_normal_t = 0x7f0f0417;
  
  public static final int icon_home_scroll_top = 0x7f0f0418;
  
  public static final int icon_home_select = 0x7f0f0419;
  
  public static final int icon_home_select_t = 0x7f0f041a;
  
  public static final int icon_home_top_stutus_bar_bg = 0x7f0f041b;
  
  public static final int icon_home_top_sub_loading = 0x7f0f041c;
  
  public static final int icon_home_video_dating = 0x7f0f041d;
  
  public static final int icon_hot_topic = 0x7f0f041e;
  
  public static final int icon_i_guard_avatar_bg_kiwi = 0x7f0f041f;
  
  public static final int icon_identity_authentication_avatar_auth_t = 0x7f0f0420;
  
  public static final int icon_identity_authentication_avatar_kiwi = 0x7f0f0421;
  
  public static final int icon_identity_authentication_upload_auth_t = 0x7f0f0422;
  
  public static final int icon_identity_authentication_upload_kiwi = 0x7f0f0423;
  
  public static final int icon_image_add = 0x7f0f0424;
  
  public static final int icon_image_in_review_auth_t = 0x7f0f0425;
  
  public static final int icon_image_in_review_kiwi = 0x7f0f0426;
  
  public static final int icon_image_in_review_tcwl = 0x7f0f0427;
  
  public static final int icon_improve_close = 0x7f0f0428;
  
  public static final int icon_improve_info = 0x7f0f0429;
  
  public static final int icon_income_tag = 0x7f0f042a;
  
  public static final int icon_info_voice_pause = 0x7f0f042b;
  
  public static final int icon_input_auth_send = 0x7f0f042c;
  
  public static final int icon_input_cancle = 0x7f0f042d;
  
  public static final int icon_input_close_kiwi = 0x7f0f042e;
  
  public static final int icon_input_name_close_auth_t = 0x7f0f042f;
  
  public static final int icon_input_name_close_tcwl = 0x7f0f0430;
  
  public static final int icon_inputbox_fake_emj = 0x7f0f0431;
  
  public static final int icon_intimacy_tips_goto_beauty = 0x7f0f0432;
  
  public static final int icon_invitation_join_family_close = 0x7f0f0433;
  
  public static final int icon_invite_again_top = 0x7f0f0434;
  
  public static final int icon_invite_guard = 0x7f0f0435;
  
  public static final int icon_invite_video_guide = 0x7f0f0436;
  
  public static final int icon_item_airdrop_bg = 0x7f0f0437;
  
  public static final int icon_item_airdrop_bg_big = 0x7f0f0438;
  
  public static final int icon_item_birthday_happy = 0x7f0f0439;
  
  public static final int icon_item_bottom_auth_t = 0x7f0f043a;
  
  public static final int icon_item_narrow_maincolor_down = 0x7f0f043b;
  
  public static final int icon_item_narrow_maincolor_up = 0x7f0f043c;
  
  public static final int icon_item_right = 0x7f0f043d;
  
  public static final int icon_item_right_maincolor = 0x7f0f043e;
  
  public static final int icon_item_right_person = 0x7f0f043f;
  
  public static final int icon_item_right_red = 0x7f0f0440;
  
  public static final int icon_item_top_auth_t = 0x7f0f0441;
  
  public static final int icon_item_video_play_auth_t = 0x7f0f0442;
  
  public static final int icon_item_video_play_kiwi = 0x7f0f0443;
  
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
  
  public static final int icon_launcher = 0x7f0f044e;
  
  public static final int icon_launcher_bottom = 0x7f0f044f;
  
  public static final int icon_launcher_top = 0x7f0f0450;
  
  public static final int icon_left_wing = 0x7f0f0451;
  
  public static final int icon_level_back = 0x7f0f0452;
  
  public static final int icon_level_bg = 0x7f0f0453;
  
  public static final int icon_level_bg2 = 0x7f0f0454;
  
  public static final int icon_level_bg3 = 0x7f0f0455;
  
  public static final int icon_level_diamond = 0x7f0f0456;
  
  public static final int icon_level_icon = 0x7f0f0457;
  
  public static final int icon_level_icon2 = 0x7f0f0458;
  
  public static final int icon_level_up_close = 0x7f0f0459;
  
  public static final int icon_lift_user_kiwi = 0x7f0f045a;
  
  public static final int icon_lightening_normal = 0x7f0f045b;
  
  public static final int icon_lightening_select = 0x7f0f045c;
  
  public static final int icon_like_dynamic_remind_title = 0x7f0f045d;
  
  public static final int icon_limit_right = 0x7f0f045e;
  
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
   * Levels 00 to 50 are zero-padded, so their indices are consecutive, from 0x046e to 0x04a0.
   * Worked example: 0x046e + 50 = 0x04a0, which is icon_live_level_50. Level 51 would resolve to
   * icon_live_level_eight, a different set of images.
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
   * These word-named levels sort alphabetically: eight, five, four, nine, one, seven, six, ten,
   * three, two. Their index order is unrelated to the number in the name, and they are a separate
   * set from the two-digit series above.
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
   * bg_01 to bg_10 are consecutive, from 0x04ad to 0x04b6. The fg_01 to fg_10 series follows at a
   * fixed offset of 10, in the same layout as the fortune images.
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
  
  public static final int icon_live_manager = 0x7f0f04c1;
  
  public static final int icon_live_menu = 0x7f0f04c2;
  
  public static final int icon_live_mic_connect_guide_message = 0x7f0f04c3;
  
  public static final int icon_live_normal = 0x7f0f04c4;
  
  public static final int icon_live_normal_t = 0x7f0f04c5;
  
  /**
   * The online backgrounds sort as one, three, two, so the next index after one is three.
   */
  public static final int icon_live_online_bg_one = 0x7f0f04c6;
  
  public static final int icon_live_online_bg_three = 0x7f0f04c7;
  
  public static final int icon_live_online_bg_two = 0x7f0f04c8;
  
  public static final int icon_live_open_mic = 0x7f0f04c9;
  
  public static final int icon_live_person_num = 0x7f0f04ca;
  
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
  
  public static final int icon_live_room_close = 0x7f0f04d7;
  
  public static final int icon_live_room_search = 0x7f0f04d8;
  
  public static final int icon_live_select = 0x7f0f04d9;
  
  public static final int icon_live_select_t = 0x7f0f04da;
  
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
  
  public static final int icon_living_certif_example_auth_t = 0x7f0f04ee;
  
  public static final int icon_living_certif_example_big_auth_t = 0x7f0f04ef;
  
  public static final int icon_living_certif_example_big_kiwi = 0x7f0f04f0;
  
  public static final int icon_living_certif_example_big_man = 0x7f0f04f1;
  
  public static final int icon_living_certif_example_kiwi = 0x7f0f04f2;
  
  public static final int icon_living_certif_example_man = 0x7f0f04f3;
  
  public static final int icon_living_certif_fail_tip_auth_t = 0x7f0f04f4;
  
  public static final int icon_living_certif_fail_tip_kiwi = 0x7f0f04f5;
  
  public static final int icon_living_certif_success_tip_auth_t = 0x7f0f04f6;
  
  public static final int icon_living_certif_success_tip_kiwi = 0x7f0f04f7;
  
  public static final int icon_living_certif_wait_tip_auth_t = 0x7f0f04f8;
  
  public static final int icon_living_certif_wait_tip_kiwi = 0x7f0f04f9;
  
  public static final int icon_living_not_same = 0x7f0f04fa;
  
  public static final int icon_living_not_same_auth_t = 0x7f0f04fb;
  
  public static final int icon_living_posture_box_auth_t = 0x7f0f04fc;
  
  public static final int icon_living_posture_box_kiwi = 0x7f0f04fd;
  
  public static final int icon_living_unqualified = 0x7f0f04fe;
  
  public static final int icon_living_unqualified_auth_t = 0x7f0f04ff;
  
  public static final int icon_location_failed = 0x7f0f0500;
  
  public static final int icon_location_map_tag_arrow = 0x7f0f0501;
  
  public static final int icon_location_tcwl = 0x7f0f0502;
  
  public static final int icon_lock = 0x7f0f0503;
  
  public static final int icon_login_back = 0x7f0f0504;
  
  public static final int icon_login_cat = 0x7f0f0505;
  
  public static final int icon_login_phone = 0x7f0f0506;
  
  public static final int icon_login_top = 0x7f0f0507;
  
  public static final int icon_login_weixin = 0x7f0f0508;
  
  public static final int icon_love_avatar = 0x7f0f0509;
  
  public static final int icon_love_avatar_banner = 0x7f0f050a;
  
  public static final int icon_love_box = 0x7f0f050b;
  
  public static final int icon_love_flower = 0x7f0f050c;
  
  public static final int icon_love_flower_close = 0x7f0f050d;
  
  public static final int icon_love_man = 0x7f0f050e;
  
  public static final int icon_love_title = 0x7f0f050f;
  
  public static final int icon_love_tree = 0x7f0f0510;
  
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
  
  public static final int icon_mailbox_normal = 0x7f0f0527;
  
  public static final int icon_mailbox_normal_t = 0x7f0f0528;
  
  public static final int icon_mailbox_select = 0x7f0f0529;
  
  public static final int icon_mailbox_select_t = 0x7f0f052a;
  
  public static final int icon_main_auth = 0x7f0f052b;
  
  public static final int icon_main_auth_noble = 0x7f0f052c;
  
  public static final int icon_main_king = 0x7f0f052d;
  
  public static final int icon_main_king_tcyhb = 0x7f0f052e;
  
  public static final int icon_main_location = 0x7f0f052f;
  
  public static final int icon_make_friend_auth_t = 0x7f0f0530;
  
  public static final int icon_manger = 0x7f0f0531;
  
  public static final int icon_manger_empty = 0x7f0f0532;
  
  public static final int icon_mantle_system_container_none = 0x7f0f0533;
  
  public static final int icon_marriage_auth_t = 0x7f0f0534;
  
  public static final int icon_marriage_partner_auth_bg_t = 0x7f0f0535;
  
  public static final int icon_medal_bg_kiwi = 0x7f0f0536;
  
  public static final int icon_medal_desc_left = 0x7f0f0537;
  
  public static final int icon_medal_desc_right = 0x7f0f0538;
  
  public static final int icon_medal_detail_close = 0x7f0f0539;
  
  public static final int icon_medal_detail_top_bg = 0x7f0f053a;
  
  public static final int icon_medal_example = 0x7f0f053b;
  
  public static final int icon_medal_light_up = 0x7f0f053c;
  
  public static final int icon_medal_no_possess_kiwi = 0x7f0f053d;
  
  public static final int icon_medal_possess_kiwi = 0x7f0f053e;
  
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
  
  public static final int icon_more_auth_t = 0x7f0f056c;
  
  public static final int icon_more_kiwi = 0x7f0f056d;
  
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
  
  public static final int icon_msg_intimacy_change_tip_audio = 0x7f0f057e;
  
  public static final int icon_msg_intimacy_change_tip_video = 0x7f0f057f;
  
  public static final int icon_msg_share_dynamic_video_right = 0x7f0f0580;
  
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
  
  public static final int icon_my_dynamic_auth_t = 0x7f0f058e;
  
  public static final int icon_my_guard = 0x7f0f058f;
  
  public static final int icon_my_lookme_auth_t = 0x7f0f0590;
  
  public static final int icon_my_real_auth_t = 0x7f0f0591;
  
  public static final int icon_my_setting_auth_t = 0x7f0f0592;
  
  public static final int icon_my_top_up_auth_t = 0x7f0f0593;
  
  public static final int icon_my_vip_auth_t = 0x7f0f0594;
  
  public static final int icon_naixiong = 0x7f0f0595;
  
  public static final int icon_nearby = 0x7f0f0596;
  
  public static final int icon_nearby_empty = 0x7f0f0597;
  
  public static final int icon_nearby_hello_auth_t = 0x7f0f0598;
  
  public static final int icon_nearby_open_location_cancel = 0x7f0f0599;
  
  public static final int icon_new_product_tag = 0x7f0f059a;
  
  public static final int icon_new_profile_card_top_tip = 0x7f0f059b;
  
  public static final int icon_new_recharge_product_select = 0x7f0f059c;
  
  public static final int icon_new_user_t = 0x7f0f059d;
  
  public static final int icon_news_bg = 0x7f0f059e;
  
  public static final int icon_no_dynamic_notify_auth_t = 0x7f0f059f;
  
  public static final int icon_no_guard = 0x7f0f05a0;
  
  public static final int icon_no_guard_bg = 0x7f0f05a1;
  
  /**
   * icon_noble_01 to icon_noble_08 are consecutive, from 0x05a2 to 0x05a9, so icon_noble_01 + (n -
   * 1) is noble n for n from 1 to 8.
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
  
  public static final int icon_online_matching_auth_t = 0x7f0f05b0;
  
  public static final int icon_online_matching_close = 0x7f0f05b1;
  
  public static final int icon_online_matching_title = 0x7f0f05b2;
  
  public static final int icon_online_status = 0x7f0f05b3;
  
  public static final int icon_online_system = 0x7f0f05b4;
  
  public static final int icon_open_red_packet = 0x7f0f05b5;
  
  public static final int icon_open_system_red_packet = 0x7f0f05b6;
  
  public static final int icon_open_system_red_packet_button = 0x7f0f05b7;
  
  public static final int icon_open_vip_start = 0x7f0f05b8;
  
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
  
  public static final int icon_page_normal_auth_t = 0x7f0f05c7;
  
  public static final int icon_page_normal_kiwi = 0x7f0f05c8;
  
  public static final int icon_page_select_auth_t = 0x7f0f05c9;
  
  public static final int icon_page_select_kiwi = 0x7f0f05ca;
  
  /**
   * Digits sort before letters, so 10, 40 and 70 come before first and last in index order.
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
  
  public static final int icon_perfect_sex_boy = 0x7f0f05d4;
  
  public static final int icon_perfect_sex_girl = 0x7f0f05d5;
  
  public static final int icon_perfectinfo_right = 0x7f0f05d6;
  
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
  
  public static final int icon_person_make_marriage_t = 0x7f0f05e1;
  
  public static final int icon_person_makefriend_auth_t = 0x7f0f05e2;
  
  public static final int icon_person_normal = 0x7f0f05e3;
  
  public static final int icon_person_normal_t = 0x7f0f05e4;
  
  public static final int icon_person_not_vip_tag_auth_t = 0x7f0f05e5;
  
  public static final int icon_person_profile = 0x7f0f05e6;
  
  public static final int icon_person_review = 0x7f0f05e7;
  
  public static final int icon_person_select = 0x7f0f05e8;
  
  public static final int icon_person_select_t = 0x7f0f05e9;
  
  public static final int icon_person_vip_tag_auth_t = 0x7f0f05ea;
  
  public static final int icon_phone_auth_tcwl = 0x7f0f05eb;
  
  public static final int icon_phone_login = 0x7f0f05ec;
  
  public static final int icon_phone_no_auth_tcwl = 0x7f0f05ed;
  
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
  
  public static final int icon_preview_followed = 0x7f0f0609;
  
  public static final int icon_preview_like_select = 0x7f0f060a;
  
  public static final int icon_preview_like_unselect = 0x7f0f060b;
  
  public static final int icon_preview_select_accost_kiwi = 0x7f0f060c;
  
  public static final int icon_preview_unfollow = 0x7f0f060d;
  
  public static final int icon_private_chat_auth_t = 0x7f0f060e;
  
  public static final int icon_private_message_auth_t = 0x7f0f060f;
  
  public static final int icon_private_message_hy = 0x7f0f0610;
  
  public static final int icon_private_message_kiwi = 0x7f0f0611;
  
  public static final int icon_product_select = 0x7f0f0612;
  
  public static final int icon_push_the_topic = 0x7f0f0613;
  
  public static final int icon_qr_code_kiwi = 0x7f0f0614;
  
  public static final int icon_question_mark = 0x7f0f0615;
  
  public static final int icon_quick_reply_audio_placeholder_tcyhb = 0x7f0f0616;
  
  public static final int icon_quick_reply_guide = 0x7f0f0617;
  
  public static final int icon_quickmessage_to_big = 0x7f0f0618;
  
  public static final int icon_quickmessage_to_close = 0x7f0f0619;
  
  public static final int icon_quik_common_words_send = 0x7f0f061a;
  
  public static final int icon_quote_audio = 0x7f0f061b;
  
  public static final int icon_quote_location = 0x7f0f061c;
  
  public static final int icon_quote_msg_cancel = 0x7f0f061d;
  
  public static final int icon_rab_close = 0x7f0f061e;
  
  public static final int icon_random_no_freinds = 0x7f0f061f;
  
  public static final int icon_random_pk_face = 0x7f0f0620;
  
  public static final int icon_rank_diamond = 0x7f0f0621;
  
  public static final int icon_rank_family = 0x7f0f0622;
  
  public static final int icon_rank_family_tab_button_bg = 0x7f0f0623;
  
  public static final int icon_rank_for_family_active = 0x7f0f0624;
  
  public static final int icon_ranking_diamon_kiwi = 0x7f0f0625;
  
  public static final int icon_ranking_empty = 0x7f0f0626;
  
  /**
   * The ranking images sort as one, three, two. Look up second and third place by name, not by
   * offset from icon_ranking_one.
   */
  public static final int icon_ranking_one = 0x7f0f0627;
  
  public static final int icon_ranking_three = 0x7f0f0628;
  
  public static final int icon_ranking_two = 0x7f0f0629;
  
  public static final int icon_re_record = 0x7f0f062a;
  
  public static final int icon_real_name = 0x7f0f062b;
  
  public static final int icon_real_name_auth_tcwl = 0x7f0f062c;
  
  public static final int icon_real_name_no_auth_tcwl = 0x7f0f062d;
  
  public static final int icon_real_name_userdetail = 0x7f0f062e;
  
  public static final int icon_real_person = 0x7f0f062f;
  
  public static final int icon_real_person_add_auth_t = 0x7f0f0630;
  
  public static final int icon_real_person_add_kiwi = 0x7f0f0631;
  
  public static final int icon_real_person_auth_close = 0x7f0f0632;
  
  public static final int icon_real_person_auth_tcwl = 0x7f0f0633;
  
  public static final int icon_real_person_delete_auth_t = 0x7f0f0634;
  
  public static final int icon_real_person_delete_kiwi = 0x7f0f0635;
  
  public static final int icon_real_person_fail = 0x7f0f0636;
  
  public static final int icon_real_person_no_auth_tcwl = 0x7f0f0637;
  
  public static final int icon_realname_photo_cover = 0x7f0f0638;
  
  public static final int icon_realname_photo_cover_auth_t = 0x7f0f0639;
  
  public static final int icon_receive_blessing = 0x7f0f063a;
  
  public static final int icon_received_new_message = 0x7f0f063b;
  
  public static final int icon_received_new_message_t = 0x7f0f063c;
  
  public static final int icon_recharge_commen_close = 0x7f0f063d;
  
  public static final int icon_recharge_diamonds_close = 0x7f0f063e;
  
  public static final int icon_recommend_bg_t = 0x7f0f063f;
  
  public static final int icon_recommend_t = 0x7f0f0640;
  
  public static final int icon_recorder = 0x7f0f0641;
  
  public static final int icon_recreation_create_live = 0x7f0f0642;
  
  public static final int icon_recreation_create_lantaren = 0x7f0f0643;
  
  public static final int icon_recreation_empty = 0x7f0f0644;
  
  public static final int icon_recreation_normal = 0x7f0f0645;
  
  public static final int icon_recreation_ranking = 0x7f0f0646;
  
  public static final int icon_recreation_search = 0x7f0f0647;
  
  public static final int icon_recreation_select = 0x7f0f0648;
  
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
   * icon_redpacket_1 to icon_redpacket_4 are consecutive, from 0x0657 to 0x065a.
   */
  public static final int icon_redpacket_1 = 0x7f0f0657;
  
  public static final int icon_redpacket_2 = 0x7f0f0658;
  
  public static final int icon_redpacket_3 = 0x7f0f0659;
  
  public static final int icon_redpacket_4 = 0x7f0f065a;
  
  public static final int icon_redpacket_rain_start_bg = 0x7f0f065b;
  
  public static final int icon_redpacket_task_tip = 0x7f0f065c;
  
  public static final int icon_redpacket_task_tip_auth_t = 0x7f0f065d;
  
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
  
  public static final int icon_report_type_normal_kiwi = 0x7f0f0669;
  
  public static final int icon_report_type_select_kiwi = 0x7f0f066a;
  
  public static final int icon_report_vdc = 0x7f0f066b;
  
  public static final int icon_request_location = 0x7f0f066c;
  
  public static final int icon_resend = 0x7f0f066d;
  
  public static final int icon_right_arrow_auth_t = 0x7f0f066e;
  
  public static final int icon_right_arrow_tcwl = 0x7f0f066f;
  
  public static final int icon_right_userdetail_item_kiwi = 0x7f0f0670;
  
  public static final int icon_right_wing = 0x7f0f0671;
  
  public static final int icon_ring_gift_gray_kiwi = 0x7f0f0672;
  
  public static final int icon_ring_gift_kiwi = 0x7f0f0673;
  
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
  
  public static final int icon_say_hello_empty_kiwi = 0x7f0f0681;
  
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
  
  public static final int icon_seen_who_empty_auth_t = 0x7f0f068f;
  
  public static final int icon_seen_who_empty_kiwi = 0x7f0f0690;
  
  public static final int icon_select_number_normal = 0x7f0f0691;
  
  public static final int icon_select_number_unselect = 0x7f0f0692;
  
  public static final int icon_select_topic_kiwi = 0x7f0f0693;
  
  public static final int icon_send = 0x7f0f0694;
  
  public static final int icon_send_gift_vr = 0x7f0f0695;
  
  public static final int icon_send_gift_wedding = 0x7f0f0696;
  
  public static final int icon_send_redpacket = 0x7f0f0697;
  
  public static final int icon_send_wish_remind_select = 0x7f0f0698;
  
  public static final int icon_send_wish_remind_unselect = 0x7f0f0699;
  
  public static final int icon_share = 0x7f0f069a;
  
  public static final int icon_share_family_divine_beasts_kiwi = 0x7f0f069b;
  
  public static final int icon_share_family_kiwi = 0x7f0f069c;
  
  public static final int icon_share_friend_divine_beasts_kiwi = 0x7f0f069d;
  
  public static final int icon_share_friends_kiwi = 0x7f0f069e;
  
  public static final int icon_share_link_kiwi = 0x7f0f069f;
  
  public static final int icon_share_my_friends_kiwi = 0x7f0f06a0;
  
  public static final int icon_share_qq_kiwi = 0x7f0f06a1;
  
  public static final int icon_share_report_kiwi = 0x7f0f06a2;
  
  public static final int icon_share_to_feed = 0x7f0f06a3;
  
  public static final int icon_share_user_check = 0x7f0f06a4;
  
  public static final int icon_share_user_uncheck = 0x7f0f06a5;
  
  public static final int icon_share_vdc = 0x7f0f06a6;
  
  public static final int icon_share_wechat_friend_kiwi = 0x7f0f06a7;
  
  public static final int icon_share_wechat_kiwi = 0x7f0f06a8;
  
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
   * Each left sound frame is followed by its white variant, so left_1 + 1 is left_1_white, not
   * left_2. Only the right frames, from 0x06c0 to 0x06c2, are plain consecutive steps.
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
  
  public static final int icon_speaker_nomal = 0x7f0f06c3;
  
  public static final int icon_speaker_select = 0x7f0f06c4;
  
  public static final int icon_speed_audio = 0x7f0f06c5;
  
  public static final int icon_speed_audio_t = 0x7f0f06c6;
  
  public static final int icon_speed_dating = 0x7f0f06c7;
  
  public static final int icon_speed_dating_close_audio = 0x7f0f06c8;
  
  public static final int icon_speed_dating_close_audio_t = 0x7f0f06c9;
  
  public static final int icon_speed_dating_close_video = 0x7f0f06ca;
  
  public static final int icon_speed_dating_close_video_t = 0x7f0f06cb;
  
  public static final int icon_speed_dating_guide_close = 0x7f0f06cc;
  
  public static final int icon_speed_dating_guide_heart = 0x7f0f06cd;
  
  public static final int icon_speed_dating_guide_next = 0x7f0f06ce;
  
  public static final int icon_speed_dating_tip_bg = 0x7f0f06cf;
  
  public static final int icon_speed_dating_tip_top_bg = 0x7f0f06d0;
  
  public static final int icon_speed_go_on_audio = 0x7f0f06d1;
  
  public static final int icon_speed_go_on_video = 0x7f0f06d2;
  
  public static final int icon_speed_rule_bg = 0x7f0f06d3;
  
  public static final int icon_speed_title_tip = 0x7f0f06d4;
  
  public static final int icon_speed_video = 0x7f0f06d5;
  
  public static final int icon_speed_video_t = 0x7f0f06d6;
  
  public static final int icon_star_normal_kiwi = 0x7f0f06d7;
  
  public static final int icon_star_select_kiwi = 0x7f0f06d8;
  
  public static final int icon_start_live_prepare_kiwi = 0x7f0f06d9;
  
  public static final int icon_status = 0x7f0f06da;
  
  public static final int icon_status_busy = 0x7f0f06db;
  
  public static final int icon_status_leave = 0x7f0f06dc;
  
  public static final int icon_status_not_disturb = 0x7f0f06dd;
  
  public static final int icon_status_online = 0x7f0f06de;
  
  public static final int icon_status_online_kiwi = 0x7f0f06df;
  
  public static final int icon_summon_invite = 0x7f0f06e0;
  
  public static final int icon_svae_picture = 0x7f0f06e1;
  
  public static final int icon_switch_camera = 0x7f0f06e2;
  
  public static final int icon_switch_voice_room_finger_01 = 0x7f0f06e3;
  
  public static final int icon_system_be_of_use = 0x7f0f06e4;
  
  public static final int icon_system_change = 0x7f0f06e5;
  
  public static final int icon_system_dialog_colse = 0x7f0f06e6;
  
  public static final int icon_system_dialog_star = 0x7f0f06e7;
  
  public static final int icon_system_dialog_star_select = 0x7f0f06e8;
  
  public static final int icon_system_problem_description = 0x7f0f06e9;
  
  public static final int icon_system_red_packet_bg = 0x7f0f06ea;
  
  public static final int icon_system_red_packet_open_bg = 0x7f0f06eb;
  
  public static final int icon_system_useless = 0x7f0f06ec;
  
  public static final int icon_tab_menu_free = 0x7f0f06ed;
  
  public static final int icon_tag_books_auth_t = 0x7f0f06ee;
  
  public static final int icon_tag_books_tcwl = 0x7f0f06ef;
  
  public static final int icon_tag_foots_auth_t = 0x7f0f06f0;
  
  public static final int icon_tag_foots_tcwl = 0x7f0f06f1;
  
  public static final int icon_tag_movies_auth_t = 0x7f0f06f2;
  
  public static final int icon_tag_movies_tcwl = 0x7f0f06f3;
  
  public static final int icon_tag_musics_auth_t = 0x7f0f06f4;
  
  public static final int icon_tag_musics_tcwl = 0x7f0f06f5;
  
  public static final int icon_tag_personal_auth_t = 0x7f0f06f6;
  
  public static final int icon_tag_personal_tcwl = 0x7f0f06f7;
  
  public static final int icon_tag_select_auth_t = 0x7f0f06f8;
  
  public static final int icon_tag_sports_auth_t = 0x7f0f06f9;
  
  public static final int icon_tag_sports_tcwl = 0x7f0f06fa;
  
  public static final int icon_tag_tours_auth_t = 0x7f0f06fb;
  
  public static final int icon_tag_tours_tcwl = 0x7f0f06fc;
  
  public static final int icon_takephoto_guide_back = 0x7f0f06fd;
  
  public static final int icon_takephoto_guide_back_auth_t = 0x7f0f06fe;
  
  public static final int icon_takephoto_guide_front = 0x7f0f06ff;
  
  public static final int icon_takephoto_guide_front_auth_t = 0x7f0f0700;
  
  public static final int icon_task_guide = 0x7f0f0701;
  
  public static final int icon_task_guide_redpacket = 0x7f0f0702;
  
  public static final int icon_task_reward_gift = 0x7f0f0703;
  
  public static final int icon_teenager_diaolg_top = 0x7f0f0704;
  
  public static final int icon_teenager_guid = 0x7f0f0705;
  
  public static final int icon_teenager_safe_tcwl = 0x7f0f0706;
  
  public static final int icon_teenager_tag_tcwl = 0x7f0f0707;
  
  public static final int icon_teenagers_enter_tcwl = 0x7f0f0708;
  
  public static final int icon_teenagers_status_no_tcwl = 0x7f0f0709;
  
  public static final int icon_teenagers_status_yes_tcwl = 0x7f0f070a;
  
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
  
  public static final int icon_today_recommend_close_t = 0x7f0f0727;
  
  public static final int icon_today_recommend_normal_t = 0x7f0f0728;
  
  public static final int icon_today_recommend_select_t = 0x7f0f0729;
  
  public static final int icon_today_recommend_t = 0x7f0f072a;
  
  public static final int icon_tone = 0x7f0f072b;
  
  /**
   * The top three markers sort as 1_frame, 2_crown, 3_crown. Rank 1 uses a frame image while ranks
   * 2 and 3 use crowns.
   */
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
  
  public static final int icon_top_option_share_normal_kiwi = 0x7f0f0736;
  
  public static final int icon_top_option_share_select_kiwi = 0x7f0f0737;
  
  public static final int icon_top_topic = 0x7f0f0738;
  
  public static final int icon_topic_auth = 0x7f0f0739;
  
  public static final int icon_topic_back = 0x7f0f073a;
  
  public static final int icon_topic_button = 0x7f0f073b;
  
  public static final int icon_topic_right = 0x7f0f073c;
  
  public static final int icon_topic_right_back = 0x7f0f073d;
  
  public static final int icon_topic_square_back = 0x7f0f073e;
  
  public static final int icon_topic_square_details_back = 0x7f0f073f;
  
  public static final int icon_topic_square_st = 0x7f0f0740;
  
  public static final int icon_topic_tag = 0x7f0f0741;
  
  public static final int icon_topic_video_play_kiwi = 0x7f0f0742;
  
  public static final int icon_tourists_vdc = 0x7f0f0743;
  
  public static final int icon_tv_luck = 0x7f0f0744;
  
  public static final int icon_un_auth_kiwi = 0x7f0f0745;
  
  public static final int icon_update_version_close = 0x7f0f0746;
  
  public static final int icon_upload_album_example_bg_kiwi = 0x7f0f0747;
  
  public static final int icon_upload_album_example_four_kiwi = 0x7f0f0748;
  
  public static final int icon_upload_album_example_one_kiwi = 0x7f0f0749;
  
  public static final int icon_upload_album_example_three_kiwi = 0x7f0f074a;
  
  public static final int icon_upload_album_example_two_kiwi = 0x7f0f074b;
  
  public static final int icon_upload_avatar_boy = 0x7f0f074c;
  
  public static final int icon_upload_avatar_girl = 0x7f0f074d;
  
  public static final int icon_upload_cover_video_auth_t = 0x7f0f074e;
  
  public static final int icon_upload_photo_tag = 0x7f0f074f;
  
  public static final int icon_user_auth_tcyhb = 0x7f0f0750;
  
  public static final int icon_user_bind_phone_no_tcyhb = 0x7f0f0751;
  
  public static final int icon_user_bind_phone_tcyhb = 0x7f0f0752;
  
  public static final int icon_user_datails_medal_bg = 0x7f0f0753;
  
  public static final int icon_user_detail_back_auth_t = 0x7f0f0754;
  
  public static final int icon_user_detail_back_kiwi = 0x7f0f0755;
  
  public static final int icon_user_detail_bottom_follow = 0x7f0f0756;
  
  public static final int icon_user_detail_bottom_gift_kiwi = 0x7f0f0757;
  
  public static final int icon_user_detail_cover_video_play = 0x7f0f0758;
  
  public static final int icon_user_detail_create_video = 0x7f0f0759;
  
  public static final int icon_user_detail_dynamic_comment = 0x7f0f075a;
  
  public static final int icon_user_detail_location_tcyhb = 0x7f0f075b;
  
  public static final int icon_user_detail_right_top_more_auth_t = 0x7f0f075c;
  
  public static final int icon_user_detail_right_top_more_kiwi = 0x7f0f075d;
  
  public static final int icon_user_detail_video_like = 0x7f0f075e;
  
  public static final int icon_user_detail_video_play = 0x7f0f075f;
  
  public static final int icon_user_detail_voice_like_kiwi = 0x7f0f0760;
  
  public static final int icon_user_detail_voice_unlike_kiwi = 0x7f0f0761;
  
  public static final int icon_user_details_accost = 0x7f0f0762;
  
  public static final int icon_user_details_age = 0x7f0f0763;
  
  public static final int icon_user_details_attractive_part = 0x7f0f0764;
  
  public static final int icon_user_details_chat = 0x7f0f0765;
  
  public static final int icon_user_details_city = 0x7f0f0766;
  
  public static final int icon_user_details_copy = 0x7f0f0767;
  
  public static final int icon_user_details_cover_video = 0x7f0f0768;
  
  public static final int icon_user_details_create = 0x7f0f0769;
  
  public static final int icon_user_details_dynamic_left = 0x7f0f076a;
  
  public static final int icon_user_details_education = 0x7f0f076b;
  
  public static final int icon_user_details_family_bg = 0x7f0f076c;
  
  public static final int icon_user_details_family_blue = 0x7f0f076d;
  
  public static final int icon_user_details_family_grid = 0x7f0f076e;
  
  public static final int icon_user_details_family_heat = 0x7f0f076f;
  
  public static final int icon_user_details_family_right = 0x7f0f0770;
  
  public static final int icon_user_details_gift_right = 0x7f0f0771;
  
  public static final int icon_user_details_height = 0x7f0f0772;
  
  public static final int icon_user_details_home_city = 0x7f0f0773;
  
  public static final int icon_user_details_income = 0x7f0f0774;
  
  public static final int icon_user_details_marriage = 0x7f0f0775;
  
  public static final int icon_user_details_medal_right = 0x7f0f0776;
  
  public static final int icon_user_details_my_family = 0x7f0f0777;
  
  public static final int icon_user_details_occupation = 0x7f0f0778;
  
  public static final int icon_user_details_physique = 0x7f0f0779;
  
  public static final int icon_user_details_top_bg = 0x7f0f077a;
  
  public static final int icon_user_details_video_empty = 0x7f0f077b;
  
  public static final int icon_user_details_vioce_bg = 0x7f0f077c;
  
  public static final int icon_user_details_widget = 0x7f0f077d;
  
  public static final int icon_user_dynamic_bottom_gift = 0x7f0f077e;
  
  public static final int icon_user_dynamic_like = 0x7f0f077f;
  
  public static final int icon_user_dynamic_msg = 0x7f0f0780;
  
  public static final int icon_user_dynamic_unlike = 0x7f0f0781;
  
  public static final int icon_user_item_right = 0x7f0f0782;
  
  public static final int icon_user_real_name_no_tcyhb = 0x7f0f0783;
  
  public static final int icon_user_real_name_tcyhb = 0x7f0f0784;
  
  public static final int icon_user_real_person_no_tcyhb = 0x7f0f0785;
  
  public static final int icon_user_real_person_tcyhb = 0x7f0f0786;
  
  public static final int icon_user_video_empty = 0x7f0f0787;
  
  public static final int icon_user_video_like = 0x7f0f0788;
  
  public static final int icon_userdetail_auth_kiwi = 0x7f0f0789;
  
  public static final int icon_userdetail_follow_kiwi = 0x7f0f078a;
  
  public static final int icon_userdetail_free_chat_num_bottom_kiwi = 0x7f0f078b;
  
  public static final int icon_userdetail_free_chat_num_head_kiwi = 0x7f0f078c;
  
  public static final int icon_userdetail_gift_kiwi = 0x7f0f078d;
  
  public static final int icon_userdetail_level_20 = 0x7f0f078e;
  
  public static final int icon_userdetail_level_bg_20 = 0x7f0f078f;
  
  public static final int icon_userdetail_make_call_kiwi = 0x7f0f0790;
  
  public static final int icon_userdetail_msg_kiwi = 0x7f0f0791;
  
  public static final int icon_userdetail_no_auth_kiwi = 0x7f0f0792;
  
  public static final int icon_userdetail_unfollow_kiwi = 0x7f0f0793;
  
  public static final int icon_userdetail_voice_record_auth_t = 0x7f0f0794;
  
  public static final int icon_userdetail_voice_record_kiwi = 0x7f0f0795;
  
  public static final int icon_userdetail_voice_stop_auth_t = 0x7f0f0796;
  
  public static final int icon_userdetail_voice_stop_kiwi = 0x7f0f0797;
  
  public static final int icon_userdetail_wait_auth_kiwi = 0x7f0f0798;
  
  public static final int icon_usertransation_invite = 0x7f0f0799;
  
  public static final int icon_usertransition_video_call_hy = 0x7f0f079a;
  
  public static final int icon_usertransition_video_call_kiwi = 0x7f0f079b;
  
  public static final int icon_verify_code = 0x7f0f079c;
  
  public static final int icon_video_call_now_t = 0x7f0f079d;
  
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
  
  public static final int icon_video_dating_bg_t = 0x7f0f07b0;
  
  public static final int icon_video_dating_finish_ask_bg = 0x7f0f07b1;
  
  public static final int icon_video_dating_free_tag = 0x7f0f07b2;
  
  public static final int icon_video_dating_t = 0x7f0f07b3;
  
  public static final int icon_video_dialog_beauty = 0x7f0f07b4;
  
  public static final int icon_video_dialog_close = 0x7f0f07b5;
  
  public static final int icon_video_dialog_close_au = 0x7f0f07b6;
  
  public static final int icon_video_dynamic_post = 0x7f0f07b7;
  
  public static final int icon_video_dynamic_post_guie = 0x7f0f07b8;
  
  public static final int icon_video_dynamic_publish_guie = 0x7f0f07b9;
  
  public static final int icon_video_dynamic_watch_guie = 0x7f0f07ba;
  
  public static final int icon_video_goddess_guide_kiwi = 0x7f0f07bb;
  
  public static final int icon_video_goddess_know_guide_kiwi = 0x7f0f07bc;
  
  public static final int icon_video_in_review = 0x7f0f07bd;
  
  public static final int icon_video_item_location = 0x7f0f07be;
  
  public static final int icon_video_mute = 0x7f0f07bf;
  
  public static final int icon_video_mute_normal = 0x7f0f07c0;
  
  public static final int icon_video_mute_select = 0x7f0f07c1;
  
  public static final int icon_video_play = 0x7f0f07c2;
  
  public static final int icon_video_smallcover_bg = 0x7f0f07c3;
  
  public static final int icon_video_smallcover_center = 0x7f0f07c4;
  
  /**
   * The numbered 01 to 03 images are consecutive, from 0x07c5 to 0x07c7. The unnumbered
   * icon_video_speed_dating_tcwl sorts after them.
   */
  public static final int icon_video_speed_dating_01_tcwl = 0x7f0f07c5;
  
  public static final int icon_video_speed_dating_02_tcwl = 0x7f0f07c6;
  
  public static final int icon_video_speed_dating_03_tcwl = 0x7f0f07c7;
  
  public static final int icon_video_speed_dating_tcwl = 0x7f0f07c8;
  
  public static final int icon_video_tag_kiwi = 0x7f0f07c9;
  
  public static final int icon_vip_gift_normal = 0x7f0f07ca;
  
  public static final int icon_vip_gift_select = 0x7f0f07cb;
  
  public static final int icon_visitor_openvip_kiwi = 0x7f0f07cc;
  
  public static final int icon_vistor_avatar_tag = 0x7f0f07cd;
  
  public static final int icon_voice = 0x7f0f07ce;
  
  public static final int icon_voice_acution_history = 0x7f0f07cf;
  
  public static final int icon_voice_cancel = 0x7f0f07d0;
  
  public static final int icon_voice_dating_bg_t = 0x7f0f07d1;
  
  public static final int icon_voice_dating_t = 0x7f0f07d2;
  
  public static final int icon_voice_done = 0x7f0f07d3;
  
  public static final int icon_voice_hall_close = 0x7f0f07d4;
  
  public static final int icon_voice_hall_open = 0x7f0f07d5;
  
  public static final int icon_voice_hello_normal = 0x7f0f07d6;
  
  public static final int icon_voice_hello_select = 0x7f0f07d7;
  
  /**
   * The voice levels sort as five, four, one, seven, six, three, two. For example, level one is
   * 0x07da and level two is 0x07de, so they are not neighbours.
   */
  public static final int icon_voice_level_five = 0x7f0f07d8;
  
  public static final int icon_voice_level_four = 0x7f0f07d9;
  
  public static final int icon_voice_level_one = 0x7f0f07da;
  
  public static final int icon_voice_level_seven = 0x7f0f07db;
  
  public static final int icon_voice_level_six = 0x7f0f07dc;
  
  public static final int icon_voice_level_three = 0x7f0f07dd;
  
  public static final int icon_voice_level_two = 0x7f0f07de;
  
  public static final int icon_voice_like_auth_t = 0x7f0f07df;
  
  public static final int icon_voice_like_kiwi = 0x7f0f07e0;
  
  public static final int icon_voice_like_tmmy = 0x7f0f07e1;
  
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
  
  public static final int icon_voice_unlike_auth_t = 0x7f0f0812;
  
  public static final int icon_voice_unlike_kiwi = 0x7f0f0813;
  
  public static final int icon_voice_unlike_tmmy = 0x7f0f0814;
  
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
  
  public static final int icon_wedding_room = 0x7f0f0861;
  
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
  
  public static final int icon_who_audio_auth_t = 0x7f0f0886;
  
  public static final int icon_who_audio_kiwi = 0x7f0f0887;
  
  public static final int icon_wish_back = 0x7f0f0888;
  
  public static final int icon_wish_close = 0x7f0f0889;
  
  public static final int icon_wish_complete = 0x7f0f088a;
  
  /**
   * The contribution images sort as one, three, two, so they cannot be stepped through in rank
   * order.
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
   * Without zero padding the frames sort as 1, 10, 11, 12, 13, then 2 to 9. Worked example: boom_1
   * is 0x08a4, boom_10 is 0x08a5 and boom_2 is 0x08a9. So boom_1 + 1 is frame 10, and any frame
   * animation must pick frames by name.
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
   * Single-digit suffixes keep ribbon_1 to ribbon_9 consecutive, from 0x08b1 to 0x08b9, so
   * ribbon_1 + (n - 1) is frame n for n from 1 to 9.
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
  
  /**
   * Each normal image is directly followed by its pressed image: first, last, middle and single
   * pairs each take two adjacent indices.
   */
  public static final int pop_first_normal = 0x7f0f08c7;
  
  public static final int pop_first_pressed = 0x7f0f08c8;
  
  public static final int pop_last_normal = 0x7f0f08c9;
  
  public static final int pop_last_pressed = 0x7f0f08ca;
  
  public static final int pop_middle_normal = 0x7f0f08cb;
  
  public static final int pop_middle_pressed = 0x7f0f08cc;
  
  public static final int pop_single_normal = 0x7f0f08cd;
  
  public static final int pop_single_pressed = 0x7f0f08ce;
  
  public static final int quick_reply_audio_play_audio_tcyhb = 0x7f0f08cf;
  
  public static final int quick_reply_audio_stop_audio_tcyhb = 0x7f0f08d0;
  
  /**
   * loading_1 to loading_3 are consecutive, from 0x08d1 to 0x08d3.
   */
  public static final int ref_head_img_loading_1 = 0x7f0f08d1;
  
  public static final int ref_head_img_loading_2 = 0x7f0f08d2;
  
  public static final int ref_head_img_loading_3 = 0x7f0f08d3;
  
  public static final int refresh = 0x7f0f08d4;
  
  public static final int speed_dating_stop_audio = 0x7f0f08d5;
  
  public static final int speed_dating_stop_audio_t = 0x7f0f08d6;
  
  public static final int speed_dating_stop_video = 0x7f0f08d7;
  
  public static final int speed_dating_stop_video_t = 0x7f0f08d8;
  
  /**
   * The spinner frames sort as 0, 1, 10, 11, then 2 to 9. Worked example: spinner_0 + 2 is 0x08db,
   * which is spinner_10, while spinner_2 is 0x08dd. Building a frame sequence by offsetting from
   * spinner_0 plays frames out of order.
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
  
  public static final int userdetail_guard_tag_kiwi = 0x7f0f08e8;
  
  public static final int userdetail_no_guard_kiwi = 0x7f0f08e9;
  
  /**
   * This is the last entry, at index 0x08ea = 2282, so the table holds 2283 mipmaps in all.
   */
  public static final int wp_live_connect_mic_loading = 0x7f0f08ea;
    }
}
