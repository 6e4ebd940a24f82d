package t.c.y.h.b.main;

/**
 * Each constant is an Android resource id for a view. Java code passes it to lookups such as
 * findViewById, and layouts refer to the same view by name. Every value must equal the entry the
 * resource table assigns to that name. Editing a number by hand makes the lookup return a
 * different view or none at all.
 */
public final class R$id {
    /**
     * Worked example: 0x7F0A071E splits into package 0x7F, type 0x0A and entry 0x071E.
     * ll_user_info_container on the next line is entry 0x071F, one higher.
     */
    public static final int ll_user_info = 0x7F0A071E;
    public static final int ll_user_info_container = 0x7F0A071F;
    public static final int ll_user_voice_room_status = 0x7F0A0720;
    /**
     * The order of fields here does not follow the numbers. ll_uid (0x071C) comes after entries up
     * to 0x0720. Lookups go by value, so moving a line has no effect. Sort by value, not by
     * position, when checking for clashes.
     */
    public static final int ll_uid = 0x7F0A071C;
    public static final int ll_video_chat = 0x7F0A0721;
    public static final int ll_video_chat_game = 0x7F0A0722;
    public static final int ll_video_chat_game_play_acceptor = 0x7F0A0723;
    public static final int ll_video_chat_game_play_initiator = 0x7F0A0724;
    public static final int ll_video_chat_game_punishment_result_acceptor = 0x7F0A0725;
    public static final int ll_video_chat_game_punishment_result_initiator = 0x7F0A0726;
    public static final int main_container;
    /**
     * ll_visitor_mode (0x0729) sits above ll_vip_message (0x0728). This is another place where
     * file order and id order differ.
     */
    public static final int ll_visitor_mode = 0x7F0A0729;
    public static final int ll_vip_message = 0x7F0A0728;
    public static final int ll_voice = 0x7F0A072A;
    public static final int ll_voice_list = 0x7F0A072B;
    public static final int ll_voice_msg = 0x7F0A072C;
    public static final int ll_voice_room_status = 0x7F0A072D;
    public static final int ll_voice_room_users = 0x7F0A072E;
    public static final int ll_voice_root = 0x7F0A072F;
    public static final int ll_volume_container = 0x7F0A0730;
    public static final int ll_wait_auction = 0x7F0A0731;
    public static final int ll_wait_seat = 0x7F0A0732;
    /**
     * Entry 0x0733 falls between ll_wait_seat and ll_wedding_progress_container and has no
     * constant here. Entry numbers are not contiguous in this class, so a gap does not mean a
     * value is free to reuse.
     */
    public static final int ll_wedding_progress_container = 0x7F0A0734;
    public static final int ll_week_rank = 0x7F0A0735;
    public static final int ll_yuanfen;
    public static final int loading = 0x7F0A0738;
    public static final int loading_bar = 0x7F0A0739;
    public static final int loading_view = 0x7F0A073A;
    public static final int lock = 0x7F0A073B;
    public static final int love_family_recyclerview = 0x7F0A073C;
    public static final int love_ranking_header_view = 0x7F0A073E;
    public static final int valnoToAnimView = 0x7F0A0740;
    public static final int valnoToTagView = 0x7F0A0741;
    public static final int lv_bronze_medal = 0x7F0A0742;
    public static final int lv_charm = 0x7F0A0743;
    public static final int lv_container = 0x7F0A0744;
    public static final int lv_family = 0x7F0A0745;
    public static final int lv_fortune = 0x7F0A0746;
    public static final int lv_fortune_charm = 0x7F0A0747;
    public static final int lv_fortune_level = 0x7F0A0748;
    public static final int lv_fortune_progress = 0x7F0A0749;
    public static final int lv_gold_medal = 0x7F0A074A;
    public static final int lv_level = 0x7F0A074B;
    public static final int lv_live_level = 0x7F0A074C;
    public static final int lv_noble = 0x7F0A074D;
    public static final int lv_silver_medal = 0x7F0A074E;
    public static final int lv_user_level = 0x7F0A074F;
    public static final int magical = 0x7F0A0750;
    public static final int map_view = 0x7F0A0752;
    public static final int masked = 0x7F0A0753;
    /**
     * Ids are also declared for bare names like match_constraint, match_parent, none, normal and
     * parent. Each is an ordinary id with its own value, and it still has to stay unique among all
     * ids in this class.
     */
    public static final int match_constraint = 0x7F0A0754;
    public static final int match_parent = 0x7F0A0755;
    public static final int material_clock_display = 0x7F0A0756;
    public static final int material_clock_face = 0x7F0A0757;
    public static final int material_clock_hand = 0x7F0A0758;
    public static final int material_clock_period_am_button = 0x7F0A0759;
    public static final int material_clock_period_pm_button = 0x7F0A075A;
    public static final int material_clock_period_toggle = 0x7F0A075B;
    public static final int material_hour_text_input = 0x7F0A075C;
    public static final int material_hour_tv = 0x7F0A075D;
    public static final int material_label = 0x7F0A075E;
    public static final int material_minute_text_input = 0x7F0A075F;
    public static final int material_minute_tv = 0x7F0A0760;
    public static final int material_textinput_timepicker = 0x7F0A0761;
    public static final int material_timepicker_cancel_button = 0x7F0A0762;
    public static final int material_timepicker_container = 0x7F0A0763;
    public static final int material_timepicker_edit_text = 0x7F0A0764;
    public static final int material_timepicker_mode_button = 0x7F0A0765;
    public static final int material_timepicker_ok_button = 0x7F0A0766;
    public static final int material_timepicker_view = 0x7F0A0767;
    public static final int material_value_index = 0x7F0A0768;
    public static final int mcv_coming = 0x7F0A0769;
    public static final int media_actions = 0x7F0A076A;
    public static final int menu_crop = 0x7F0A076B;
    public static final int menu_icon = 0x7F0A076C;
    public static final int menu_loader = 0x7F0A076D;
    public static final int menu_title = 0x7F0A076E;
    public static final int menu_viewpager = 0x7F0A076F;
    public static final int message = 0x7F0A0770;
    public static final int mha_head = 0x7F0A0771;
    public static final int middle = 0x7F0A0772;
    public static final int mini = 0x7F0A0774;
    public static final int mini_content_protection = 0x7F0A0775;
    public static final int mirror = 0x7F0A0776;
    public static final int miter = 0x7F0A0777;
    public static final int ml_keyword_gift = 0x7F0A0778;
    public static final int monospace = 0x7F0A0779;
    public static final int month_grid = 0x7F0A077A;
    public static final int month_navigation_bar = 0x7F0A077B;
    public static final int month_navigation_fragment_toggle = 0x7F0A077C;
    public static final int month_navigation_next = 0x7F0A077D;
    public static final int month_navigation_previous = 0x7F0A077E;
    public static final int month_title = 0x7F0A077F;
    public static final int more_view_container = 0x7F0A0780;
    public static final int motion_base = 0x7F0A0781;
    public static final int mount_svga_status = 0x7F0A0782;
    public static final int mtrl_anchor_parent = 0x7F0A0783;
    public static final int mtrl_calendar_day_selector_frame = 0x7F0A0784;
    public static final int mtrl_calendar_days_of_week = 0x7F0A0785;
    public static final int mtrl_calendar_frame = 0x7F0A0786;
    public static final int mtrl_calendar_main_pane = 0x7F0A0787;
    public static final int mtrl_calendar_months = 0x7F0A0788;
    public static final int mtrl_calendar_selection_frame = 0x7F0A0789;
    public static final int mtrl_calendar_text_input_frame = 0x7F0A078A;
    public static final int mtrl_calendar_year_selector_frame = 0x7F0A078B;
    public static final int mtrl_card_checked_layer_id = 0x7F0A078C;
    public static final int mtrl_child_content_container = 0x7F0A078D;
    public static final int mtrl_internal_children_alpha_tag = 0x7F0A078E;
    public static final int mtrl_motion_snapshot_view = 0x7F0A078F;
    public static final int mtrl_picker_fullscreen = 0x7F0A0790;
    public static final int mtrl_picker_header = 0x7F0A0791;
    public static final int mtrl_picker_header_selection_text = 0x7F0A0792;
    public static final int mtrl_picker_header_title_and_selection = 0x7F0A0793;
    public static final int mtrl_picker_header_toggle = 0x7F0A0794;
    public static final int mtrl_picker_text_input_date = 0x7F0A0795;
    public static final int mtrl_picker_text_input_range_end = 0x7F0A0796;
    public static final int mtrl_picker_text_input_range_start = 0x7F0A0797;
    public static final int mtrl_picker_title_text = 0x7F0A0798;
    public static final int mtrl_view_tag_bottom_padding = 0x7F0A0799;
    public static final int mtv_gift_num = 0x7F0A079A;
    public static final int multiply = 0x7F0A079B;
    public static final int music_seek_bar = 0x7F0A079C;
    public static final int navigation_bar_item_icon_view = 0x7F0A079D;
    public static final int navigation_bar_item_labels_group = 0x7F0A079E;
    public static final int navigation_bar_item_large_label_view = 0x7F0A079F;
    public static final int navigation_bar_item_small_label_view = 0x7F0A07A0;
    public static final int navigation_header_container = 0x7F0A07A1;
    public static final int net_warning_layout = 0x7F0A07A2;
    public static final int network_error = 0x7F0A07A3;
    public static final int never = 0x7F0A07A4;
    public static final int neverCompleteToEnd = 0x7F0A07A5;
    public static final int neverCompleteToStart = 0x7F0A07A6;
    public static final int new_charm_fortune = 0x7F0A07A7;
    public static final int night_chat_bg = 0x7F0A07A8;
    public static final int noState = 0x7F0A07AA;
    public static final int none = 0x7F0A07AB;
    public static final int normal = 0x7F0A07AC;
    public static final int normal_icon = 0x7F0A07AD;
    public static final int normal_noble = 0x7F0A07AE;
    public static final int normal_text = 0x7F0A07AF;
    public static final int north = 0x7F0A07B0;
    public static final int notification_background = 0x7F0A07B1;
    public static final int notification_main_column = 0x7F0A07B2;
    public static final int notification_main_column_container = 0x7F0A07B3;
    public static final int nscv_select_title = 0x7F0A07B4;
    public static final int nsv_reward_root = 0x7F0A07B5;
    public static final int number = 0x7F0A07B6;
    public static final int numberPassword = 0x7F0A07B7;
    public static final int off = 0x7F0A07B9;
    public static final int on = 0x7F0A07BA;
    public static final int ordinary = 0x7F0A07BE;
    public static final int other = 0x7F0A07BF;
    public static final int outer_bg = 0x7F0A07C0;
    public static final int outline = 0x7F0A07C1;
    public static final int outward = 0x7F0A07C2;
    public static final int oval = 0x7F0A07C3;
    public static final int overshoot = 0x7F0A07C5;
    public static final int packed = 0x7F0A07C6;
    public static final int pag_gift_view = 0x7F0A07C7;
    public static final int pag_queue_gift = 0x7F0A07C8;
    public static final int pag_view = 0x7F0A07C9;
    public static final int pagerIndicator = 0x7F0A07CA;
    public static final int parallax = 0x7F0A07CB;
    public static final int parent = 0x7F0A07CC;
    public static final int parentPanel = 0x7F0A07CD;
    public static final int parentRelative = 0x7F0A07CE;
    public static final int parent_matrix = 0x7F0A07CF;
    public static final int password_toggle = 0x7F0A07D0;
    public static final int path = 0x7F0A07D1;
    public static final int pathRelative = 0x7F0A07D2;
    public static final int pb1 = 0x7F0A07D3;
    public static final int pb_fortune_progress = 0x7F0A07D4;
    public static final int pb_gift = 0x7F0A07D5;
    public static final int pb_image_load_state = 0x7F0A07D6;
    public static final int pb_level = 0x7F0A07D7;
    public static final int pb_loading = 0x7F0A07D8;
    public static final int pb_play_progress = 0x7F0A07DB;
    public static final int pb_play_volume = 0x7F0A07DC;
    public static final int pb_red_package = 0x7F0A07DD;
    public static final int pb_red_packet = 0x7F0A07DE;
    public static final int pb_sending = 0x7F0A07E0;
    public static final int pb_style_filter = 0x7F0A07E1;
    public static final int pb_style_makeup = 0x7F0A07E2;
    public static final int percent = 0x7F0A07E4;
    public static final int performance = 0x7F0A07E5;
    public static final int pgb_update_down = 0x7F0A07E8;
    public static final int pgb_update_notification = 0x7F0A07E9;
    public static final int pgb_web_widget_load = 0x7F0A07EA;
    public static final int pi_content = 0x7F0A07EB;
    public static final int pin = 0x7F0A07EC;
    public static final int placeholder = 0x7F0A07ED;
    public static final int placeholder_center = 0x7F0A07EE;
    public static final int placeholder_follow = 0x7F0A07EF;
    public static final int player_container = 0x7F0A07F0;
    public static final int point_more_function = 0x7F0A07F6;
    public static final int popupw_webview = 0x7F0A07F7;
    public static final int position = 0x7F0A07F8;
    public static final int postLayout = 0x7F0A07F9;
    public static final int prepare_view = 0x7F0A07FA;
    public static final int pressed = 0x7F0A07FB;
    public static final int preview_image = 0x7F0A07FC;
    public static final int preview_pager = 0x7F0A07FD;
    /**
     * Views with similar roles get separate ids: progress (0x0800), progress_bar (0x0801) and
     * progressbar (0x080B). A layout that uses one name is not found through the others, so these
     * cannot be merged by renaming.
     */
    public static final int progress = 0x7F0A0800;
    public static final int progress_bar = 0x7F0A0801;
    public static final int progress_bar_family_active_level = 0x7F0A0802;
    public static final int progress_bar_gift_combo = 0x7F0A0803;
    public static final int progress_bar_voice_button = 0x7F0A0805;
    public static final int progress_bar_wish = 0x7F0A0806;
    public static final int progress_circular = 0x7F0A0807;
    public static final int progress_horizontal = 0x7F0A0808;
    public static final int progress_status = 0x7F0A0809;
    public static final int progress_wheel = 0x7F0A080A;
    public static final int progressbar = 0x7F0A080B;
    public static final int ps_complete_select = 0x7F0A080D;
    public static final int ps_iv_arrow = 0x7F0A080E;
    public static final int ps_iv_delete = 0x7F0A080F;
    public static final int ps_iv_left_back = 0x7F0A0810;
    public static final int ps_rl_album_bg = 0x7F0A0811;
    public static final int ps_rl_album_click = 0x7F0A0812;
    public static final int ps_tv_cancel = 0x7F0A0813;
    public static final int ps_tv_complete = 0x7F0A0814;
    public static final int ps_tv_editor = 0x7F0A0815;
    public static final int ps_tv_photo = 0x7F0A0816;
    public static final int ps_tv_preview = 0x7F0A0817;
    public static final int ps_tv_select_num = 0x7F0A0818;
    public static final int ps_tv_selected = 0x7F0A0819;
    public static final int ps_tv_selected_word = 0x7F0A081A;
    public static final int ps_tv_title = 0x7F0A081B;
    public static final int ps_tv_video = 0x7F0A081C;
    public static final int push_big_bigtext_defaultView = 0x7F0A081D;
    public static final int push_big_bigview_defaultView = 0x7F0A081E;
    public static final int push_big_defaultView = 0x7F0A081F;
    public static final int push_big_notification = 0x7F0A0820;
    public static final int push_big_notification_content = 0x7F0A0821;
    public static final int push_big_notification_date = 0x7F0A0822;
    public static final int push_big_notification_icon = 0x7F0A0823;
    public static final int push_big_notification_icon2 = 0x7F0A0824;
    public static final int push_big_notification_title = 0x7F0A0825;
    public static final int push_big_pic_default_Content = 0x7F0A0826;
    public static final int push_big_text_notification_area = 0x7F0A0827;
    public static final int push_pure_bigview_banner = 0x7F0A0828;
    public static final int push_pure_bigview_expanded = 0x7F0A0829;
    public static final int push_pure_close = 0x7F0A082A;
    public static final int pv_main = 0x7F0A082C;
    public static final int quick_replies_recyclerview = 0x7F0A082E;
    public static final int radio = 0x7F0A082F;
    public static final int rainView;
    public static final int rect = 0x7F0A0835;
    public static final int rectangle = 0x7F0A0836;
    public static final int rectangles = 0x7F0A0837;
    /**
     * recycler (0x0838), recyclerView (0x0839) and recyclerview (0x083E) differ only in spelling,
     * yet each has a distinct value. The Java names are case-sensitive, and the resource names
     * behind them are too.
     */
    public static final int recycler = 0x7F0A0838;
    public static final int recyclerView = 0x7F0A0839;
    public static final int recyclerView_online_list = 0x7F0A083A;
    public static final int recycler_gallery = 0x7F0A083B;
    public static final int recyclerview = 0x7F0A083E;
    public static final int recyclerview_auction_deadline = 0x7F0A083F;
    public static final int recyclerview_auction_relation = 0x7F0A0840;
    public static final int recyclerview_bridesmaid = 0x7F0A0841;
    public static final int recyclerview_chatlist = 0x7F0A0843;
    public static final int recyclerview_friends = 0x7F0A0844;
    public static final int recyclerview_gift = 0x7F0A0845;
    public static final int recyclerview_grab = 0x7F0A0846;
    public static final int recyclerview_groomsman = 0x7F0A0847;
    public static final int recyclerview_love = 0x7F0A0849;
    public static final int recyclerview_lucky_bags = 0x7F0A084A;
    public static final int recyclerview_lucky_bags_gift = 0x7F0A084B;
    public static final int recyclerview_members = 0x7F0A084D;
    public static final int recyclerview_my_contribution = 0x7F0A084E;
    public static final int recyclerview_other_contribution = 0x7F0A084F;
    public static final int recyclerview_users = 0x7F0A0853;
    public static final int recycleview_tab = 0x7F0A0854;
    public static final int redPacketTagView = 0x7F0A0855;
    public static final int redpacket_view = 0x7F0A0856;
    public static final int ref_head_img = 0x7F0A0857;
    public static final int ref_head_txt = 0x7F0A0858;
    public static final int reference_line = 0x7F0A0859;
    /**
     * refreshLayout (0x085A) and refresh_layout (0x085B) are two different ids. Code must use the
     * same spelling as the layout that declares the view.
     */
    public static final int refreshLayout = 0x7F0A085A;
    public static final int refresh_layout = 0x7F0A085B;
    public static final int relat_time = 0x7F0A085C;
    public static final int relativeLayout = 0x7F0A085D;
    public static final int repeat = 0x7F0A085E;
    /**
     * The repet_ prefix on these three ids is spelled as it stands. Renaming the field would not
     * match the resource name behind it.
     */
    public static final int repet_continuous = 0x7F0A085F;
    public static final int repet_interval = 0x7F0A0860;
    public static final int repet_oncetime = 0x7F0A0861;
    public static final int reverseSawtooth = 0x7F0A0862;
    public static final int right = 0x7F0A0863;
    public static final int rightToLeft = 0x7F0A0864;
    public static final int right_icon = 0x7F0A0865;
    public static final int right_left = 0x7F0A0866;
    public static final int right_side = 0x7F0A0867;
    public static final int ring = 0x7F0A0869;
    public static final int ripple_bg = 0x7F0A086A;
    /**
     * The rl_ entries run with many gaps, for example 0x086B and 0x086C before rl_accost. Ids from
     * this block are handed out across the whole table, not per prefix.
     */
    public static final int rl_accost = 0x7F0A086D;
    public static final int rl_accost_child_container = 0x7F0A086E;
    public static final int rl_alipay = 0x7F0A0871;
    public static final int rl_anchor_info = 0x7F0A0872;
    public static final int rl_announcement = 0x7F0A0873;
    public static final int rl_apply = 0x7F0A0876;
    public static final int rl_apply_button = 0x7F0A0877;
    public static final int rl_apply_join = 0x7F0A0878;
    public static final int rl_auction_result = 0x7F0A087A;
    public static final int rl_audio_float = 0x7F0A087B;
    public static final int rl_avatar = 0x7F0A087D;
    public static final int rl_avatar_container = 0x7F0A087E;
    public static final int rl_avatar_upload = 0x7F0A087F;
    public static final int rl_beauty_control_view = 0x7F0A0884;
    public static final int rl_bg_content = 0x7F0A0887;
    public static final int rl_bg_f = 0x7F0A0888;
    public static final int rl_body = 0x7F0A088D;
    public static final int rl_bottom = 0x7F0A088E;
    public static final int rl_bottom_container = 0x7F0A088F;
    public static final int rl_bottom_root = 0x7F0A0890;
    public static final int rl_bride = 0x7F0A0892;
    public static final int rl_bridegroom = 0x7F0A0893;
    public static final int rl_category_container = 0x7F0A0896;
    public static final int rl_chat_img = 0x7F0A0897;
    public static final int rl_chatview = 0x7F0A089A;
    public static final int rl_child_container = 0x7F0A089B;
    public static final int rl_collapsing_top = 0x7F0A089E;
    public static final int rl_comment = 0x7F0A089F;
    /**
     * rl_comment_colse is spelled as the resource is named. Code looking up the view has to use
     * this exact name.
     */
    public static final int rl_comment_colse = 0x7F0A08A0;
    public static final int rl_complete = 0x7F0A08A1;
    public static final int rl_contact_container = 0x7F0A08A2;
    public static final int rl_container = 0x7F0A08A3;
    public static final int rl_content = 0x7F0A08A5;
    public static final int rl_contribution_progress = 0x7F0A08A6;
    public static final int rl_detail_setting = 0x7F0A08A8;
    public static final int rl_diamond = 0x7F0A08A9;
    public static final int rl_dynamic_comment_tip = 0x7F0A08AC;
    public static final int rl_dynamic_img = 0x7F0A08AE;
    public static final int rl_dynamic_right = 0x7F0A08AF;
    public static final int rl_dynamic_unread = 0x7F0A08B0;
    public static final int rl_edittext_container = 0x7F0A08B4;
    public static final int rl_empty = 0x7F0A08B7;
    public static final int rl_encounter = 0x7F0A08B8;
    public static final int rl_fail_tip = 0x7F0A08BA;
    public static final int rl_feed_monologue = 0x7F0A08BD;
    public static final int rl_floatvideo_container = 0x7F0A08C0;
    public static final int rl_fold = 0x7F0A08C1;
    public static final int rl_freedom_mode = 0x7F0A08C5;
    public static final int rl_function = 0x7F0A08C6;
    public static final int rl_gift = 0x7F0A08C8;
    public static final int rl_gift_banner = 0x7F0A08C9;
    public static final int rl_gift_container = 0x7F0A08CA;
    public static final int rl_golook = 0x7F0A08CD;
    public static final int rl_goto_beauty = 0x7F0A08CE;
    public static final int rl_guard = 0x7F0A08CF;
    public static final int rl_guest = 0x7F0A08D0;
    public static final int rl_guide_bottom = 0x7F0A08D1;
    public static final int rl_head = 0x7F0A08D4;
    public static final int rl_host = 0x7F0A08E5;
    public static final int rl_img = 0x7F0A08E8;
    public static final int rl_immediate_invitation = 0x7F0A08E9;
    public static final int rl_income = 0x7F0A08EA;
    public static final int rl_info = 0x7F0A08EB;
    public static final int rl_invite = 0x7F0A08ED;
    public static final int rl_keyword_gift_container = 0x7F0A08EE;
    public static final int rl_like = 0x7F0A08F1;
    public static final int rl_location_setting = 0x7F0A08F6;
    public static final int rl_love_title = 0x7F0A08F9;
    public static final int rl_lucky_bag = 0x7F0A08FB;
    public static final int rl_lucky_bga = 0x7F0A08FC;
    public static final int rl_mail_top = 0x7F0A08FD;
    public static final int rl_members_container = 0x7F0A0902;
    public static final int rl_mic = 0x7F0A0905;
    public static final int rl_mic_connect_apply_list = 0x7F0A0906;
    public static final int rl_mic_root = 0x7F0A0907;
    public static final int rl_mics = 0x7F0A0908;
    public static final int rl_more_view_container = 0x7F0A090A;
    public static final int rl_msg = 0x7F0A090B;
    public static final int rl_my_rectify = 0x7F0A090C;
    public static final int rl_name = 0x7F0A090D;
    public static final int rl_new_profile_card = 0x7F0A090E;
    public static final int rl_news = 0x7F0A090F;
    public static final int rl_nickname = 0x7F0A0910;
    public static final int rl_no_open = 0x7F0A0913;
    public static final int rl_noble_banner = 0x7F0A0915;
    public static final int rl_noble_id = 0x7F0A0916;
    public static final int rl_number_mode = 0x7F0A0918;
    public static final int rl_one_type = 0x7F0A0919;
    public static final int rl_open = 0x7F0A091A;
    public static final int rl_open_chat = 0x7F0A091B;
    public static final int rl_original_price = 0x7F0A091C;
    public static final int rl_other_menus = 0x7F0A091D;
    public static final int rl_other_rectify = 0x7F0A091E;
    public static final int rl_parent = 0x7F0A091F;
    public static final int rl_pay = 0x7F0A0920;
    public static final int rl_pb_schedule = 0x7F0A0921;
    public static final int rl_perfect = 0x7F0A0922;
    public static final int rl_person_img = 0x7F0A092B;
    public static final int rl_picture_container = 0x7F0A092E;
    public static final int rl_pk_begin = 0x7F0A092F;
    public static final int rl_pk_container = 0x7F0A0930;
    public static final int rl_pk_me = 0x7F0A0931;
    public static final int rl_pk_other = 0x7F0A0932;
    public static final int rl_pk_time = 0x7F0A0933;
    public static final int rl_pk_timer = 0x7F0A0934;
    public static final int rl_pk_timer1 = 0x7F0A0935;
    public static final int rl_preview_container = 0x7F0A0937;
    public static final int rl_preview_like = 0x7F0A0938;
    public static final int rl_product = 0x7F0A093B;
    public static final int rl_random = 0x7F0A093E;
    public static final int rl_random_pk = 0x7F0A093F;
    public static final int rl_rank_container = 0x7F0A0940;
    public static final int rl_recreation_img = 0x7F0A0946;
    public static final int rl_rectify = 0x7F0A0947;
    public static final int rl_red_package_container = 0x7F0A0948;
    public static final int rl_red_packet = 0x7F0A0949;
    public static final int rl_redpacket_num = 0x7F0A094A;
    public static final int rl_right = 0x7F0A094E;
    public static final int rl_root = 0x7F0A094F;
    public static final int rl_root_bottom = 0x7F0A0950;
    public static final int rl_root_container = 0x7F0A0951;
    public static final int rl_send_redpacket = 0x7F0A0954;
    public static final int rl_shadow = 0x7F0A0956;
    public static final int rl_sliding_tab = 0x7F0A0958;
    public static final int rl_speaker = 0x7F0A0959;
    public static final int rl_svga = 0x7F0A095B;
    public static final int rl_switch = 0x7F0A095C;
    public static final int rl_tab_container = 0x7F0A095D;
    public static final int rl_talk = 0x7F0A095E;
    public static final int rl_text_layout = 0x7F0A0962;
    public static final int rl_time_out = 0x7F0A0964;
    public static final int rl_tip_guide = 0x7F0A0965;
    public static final int rl_title = 0x7F0A0966;
    public static final int rl_title_bar = 0x7F0A0967;
    public static final int rl_title_container = 0x7F0A0968;
    public static final int rl_title_fold = 0x7F0A0969;
    public static final int rl_title_name = 0x7F0A096A;
    public static final int rl_title_top = 0x7F0A096B;
    public static final int rl_top_avatars_container = 0x7F0A0970;
    public static final int rl_top_like = 0x7F0A0971;
    public static final int rl_top_menus = 0x7F0A0972;
    public static final int rl_top_view = 0x7F0A0973;
    public static final int rl_topic = 0x7F0A0974;
    public static final int rl_topic_ad = 0x7F0A0975;
    public static final int rl_tv = 0x7F0A0979;
    public static final int rl_two_type = 0x7F0A097A;
    public static final int rl_types = 0x7F0A097B;
    public static final int rl_useful_expressions_container = 0x7F0A097E;
    public static final int rl_user = 0x7F0A097F;
    public static final int rl_user_info = 0x7F0A0981;
    public static final int rl_users = 0x7F0A0982;
    public static final int rl_value = 0x7F0A0983;
    public static final int rl_video_call_guide = 0x7F0A0985;
    public static final int rl_video_dynamic_watch = 0x7F0A0987;
    public static final int rl_video_goddess_guide = 0x7F0A0988;
    public static final int rl_visitor_mode = 0x7F0A098A;
    public static final int rl_voice_layout = 0x7F0A098D;
    public static final int rl_wechat = 0x7F0A0990;
    public static final int rlat_manager_report = 0x7F0A0992;
    public static final int rlv_chat = 0x7F0A0993;
    public static final int roomChatView = 0x7F0A0994;
    /**
     * root, rootView, root_view and rootview resolve to 0x0995, 0x0996, 0x099C and 0x099D. Each
     * layout's top view is found only through the exact name that layout uses.
     */
    public static final int root = 0x7F0A0995;
    public static final int rootView = 0x7F0A0996;
    public static final int rootViewBg = 0x7F0A0997;
    public static final int root_container = 0x7F0A0998;
    public static final int root_giftstreamer = 0x7F0A0999;
    public static final int root_item = 0x7F0A099A;
    public static final int root_top_view = 0x7F0A099B;
    public static final int root_view = 0x7F0A099C;
    public static final int rootview = 0x7F0A099D;
    public static final int rotate_scroll_wheel = 0x7F0A099E;
    public static final int round = 0x7F0A099F;
    public static final int round_group = 0x7F0A09A0;
    public static final int rounded = 0x7F0A09A1;
    public static final int rounded_rectangle = 0x7F0A09A2;
    public static final int row_index_key = 0x7F0A09A3;
    public static final int rtv_msg_tip = 0x7F0A09A4;
    /**
     * rv (0x09A5) is its own id, apart from the recyclerview ids above. Finding a view through rv
     * does not reach one declared under another name.
     */
    public static final int rv = 0x7F0A09A5;
    public static final int rv_address = 0x7F0A09A6;
    public static final int rv_association = 0x7F0A09A7;
}
