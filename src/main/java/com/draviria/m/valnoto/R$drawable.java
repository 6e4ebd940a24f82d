package com.draviria.m.valnoto;

/**
 * Holds one int identifier per drawable resource. An identifier is a handle, not image data. It is
 * passed to platform lookups such as Context.getDrawable or ImageView.setImageResource, which
 * resolve it against the resource table packaged with the app. A value with no entry in that table
 * makes Resources throw NotFoundException when the lookup runs, not when the code is compiled.
 */
public final class R$drawable {
    /**
     * Every field except the two set in the static block is a compile-time constant, so the Java
     * compiler copies its value into each class that reads it. Changing a number here does not
     * reach those classes until they are compiled again. Until then they keep the old identifier
     * and resolve whatever the resource table holds under it. Each value in this class is
     * distinct, so no two names resolve to the same drawable.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230748;
    public static final int abc_action_bar_item_background_material = 2131230749;
    public static final int abc_btn_borderless_material = 2131230750;
    public static final int abc_btn_check_material = 2131230751;
    public static final int abc_btn_check_material_anim = 2131230752;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230753;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230754;
    public static final int abc_btn_colored_material = 2131230755;
    public static final int abc_btn_default_mtrl_shape = 2131230756;
    public static final int abc_btn_radio_material = 2131230757;
    public static final int abc_btn_radio_material_anim = 2131230758;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230759;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230760;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230761;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230762;
    public static final int abc_cab_background_internal_bg = 2131230763;
    public static final int abc_cab_background_top_material = 2131230764;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230765;
    public static final int abc_control_background_material = 2131230766;
    public static final int abc_dialog_material_background = 2131230767;
    public static final int abc_edit_text_material = 2131230768;
    public static final int abc_ic_ab_back_material = 2131230769;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230770;
    public static final int abc_ic_clear_material = 2131230771;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230772;
    public static final int abc_ic_go_search_api_material = 2131230773;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230774;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230775;
    public static final int abc_ic_menu_overflow_material = 2131230776;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230777;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230778;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230779;
    public static final int abc_ic_search_api_material = 2131230780;
    public static final int abc_ic_voice_search_api_material = 2131230781;
    public static final int abc_item_background_holo_dark = 2131230782;
    public static final int abc_item_background_holo_light = 2131230783;
    public static final int abc_list_divider_material = 2131230784;
    public static final int abc_list_divider_mtrl_alpha = 2131230785;
    public static final int abc_list_focused_holo = 2131230786;
    public static final int abc_list_longpressed_holo = 2131230787;
    public static final int abc_list_pressed_holo_dark = 2131230788;
    public static final int abc_list_pressed_holo_light = 2131230789;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230790;
    public static final int abc_list_selector_background_transition_holo_light = 2131230791;
    public static final int abc_list_selector_disabled_holo_dark = 2131230792;
    public static final int abc_list_selector_disabled_holo_light = 2131230793;
    public static final int abc_list_selector_holo_dark = 2131230794;
    public static final int abc_list_selector_holo_light = 2131230795;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230796;
    public static final int abc_popup_background_mtrl_mult = 2131230797;
    public static final int abc_ratingbar_indicator_material = 2131230798;
    public static final int abc_ratingbar_material = 2131230799;
    public static final int abc_ratingbar_small_material = 2131230800;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230801;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230802;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230803;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230804;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230805;
    public static final int abc_seekbar_thumb_material = 2131230806;
    public static final int abc_seekbar_tick_mark_material = 2131230807;
    public static final int abc_seekbar_track_material = 2131230808;
    public static final int abc_spinner_mtrl_am_alpha = 2131230809;
    public static final int abc_spinner_textfield_background_material = 2131230810;
    public static final int abc_star_black_48dp = 2131230811;
    public static final int abc_star_half_black_48dp = 2131230812;
    public static final int abc_switch_thumb_material = 2131230813;
    public static final int abc_switch_track_mtrl_alpha = 2131230814;
    public static final int abc_tab_indicator_material = 2131230815;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230816;
    public static final int abc_text_cursor_material = 2131230817;
    public static final int abc_text_select_handle_left_mtrl = 2131230818;
    public static final int abc_text_select_handle_middle_mtrl = 2131230819;
    public static final int abc_text_select_handle_right_mtrl = 2131230820;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230821;
    public static final int abc_textfield_default_mtrl_alpha = 2131230822;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230823;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230824;
    public static final int abc_textfield_search_material = 2131230825;
    public static final int abc_vector_test = 2131230826;
    /**
     * Values rise in the same order as the names, but not by a fixed step. abc_vector_test is
     * 2131230826 and avd_hide_password is 2131230841, a difference of 15 rather than 1. No
     * identifier can be worked out by adding an offset to another field; each must be read by its
     * name.
     */
    public static final int avd_hide_password = 2131230841;
    public static final int avd_show_password = 2131230842;
    public static final int bg_chat_menu = 2131230843;
    public static final int bg_gift_anim = 2131230846;
    public static final int btn_checkbox_checked_mtrl = 2131230849;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230850;
    public static final int btn_checkbox_unchecked_mtrl = 2131230851;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230852;
    public static final int btn_radio_off_mtrl = 2131230853;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230854;
    public static final int btn_radio_on_mtrl = 2131230855;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230856;
    public static final int btn_selector_orange_light = 2131230857;
    public static final int btn_selector_orange_light_default = 2131230858;
    public static final int btn_selector_orange_light_pressed = 2131230859;
    public static final int btn_selector_white_gray_default = 2131230860;
    public static final int btn_selector_white_gray_pressed = 2131230861;
    public static final int btn_white_gray = 2131230862;
    public static final int chat_location_bg = 2131230863;
    public static final int chat_red_package_pr = 2131230864;
    public static final int design_fab_background = 2131230867;
    public static final int design_ic_visibility = 2131230868;
    public static final int design_ic_visibility_off = 2131230869;
    public static final int design_password_eye = 2131230870;
    public static final int design_snackbar_background = 2131230871;
    public static final int dialog_background = 2131230872;
    public static final int dialog_loading = 2131230873;
    public static final int dkplayer_ic_action_lock_close = 2131230875;
    public static final int dkplayer_ic_action_lock_open = 2131230876;
    public static final int dkplayer_ic_action_pause = 2131230877;
    public static final int dkplayer_ic_action_play_arrow = 2131230878;
    public static final int dkplayer_progress_loading = 2131230879;
    public static final int dkplayer_selector_lock_button = 2131230880;
    public static final int dkplayer_selector_play_button = 2131230881;
    public static final int dot_point = 2131230883;
    public static final int dot_point_blue = 2131230884;
    public static final int draw_launch = 2131230887;
    public static final int edit_cursor_color = 2131230889;
    public static final int focus_failed = 2131230893;
    public static final int focus_focused = 2131230894;
    public static final int focus_focusing = 2131230895;
    public static final int gift_fortune_progress_bar_finish = 2131230896;
    public static final int gift_leve_progress_bar = 2131230897;
    public static final int gift_leve_progress_thumb = 2131230898;
    public static final int ic_clock_black_24dp = 2131230902;
    public static final int ic_icon_dynamic_private_chat_svg = 2131230903;
    public static final int ic_keyboard_black_24dp = 2131230908;
    public static final int ic_launcher_background = 2131230909;
    public static final int ic_mtrl_checked_circle = 2131230910;
    public static final int ic_mtrl_chip_checked_black = 2131230911;
    public static final int ic_mtrl_chip_checked_circle = 2131230912;
    public static final int ic_mtrl_chip_close_circle = 2131230913;
    public static final int icon_agreement_select = 2131230914;
    public static final int icon_agreement_unselect = 2131230915;
    public static final int icon_chatlist_audio_left = 2131230923;
    public static final int icon_chatlist_audio_right = 2131230924;
    public static final int icon_custom_ad_like = 2131230929;
    public static final int icon_custom_ad_more = 2131230930;
    public static final int icon_custom_ad_tag = 2131230931;
    public static final int icon_custom_ad_unlike = 2131230932;
    public static final int icon_diamonds_alpha = 2131230934;
    public static final int icon_discovery_banner_default = 2131230935;
    public static final int icon_fucking_bar = 2131230941;
    public static final int icon_fucking_bar2 = 2131230942;
    public static final int icon_fucking_bar3 = 2131230943;
    public static final int icon_fucking_bar4 = 2131230944;
    public static final int icon_gif_tab_close = 2131230945;
    public static final int icon_gift_item_select_bg = 2131230946;
    public static final int icon_gift_view_recharge_arrow = 2131230947;
    public static final int icon_main_auth = 2131230951;
    public static final int icon_main_auth_person = 2131230952;
    public static final int icon_main_id_card_auth = 2131230953;
    public static final int icon_search_locatio_check = 2131230961;
    public static final int icon_send_redpacket_select = 2131230962;
    public static final int icon_send_redpacket_unselect = 2131230963;
    public static final int icon_sign_in_close = 2131230964;
    public static final int icon_signed_tag = 2131230965;
    public static final int icon_splash_center = 2131230966;
    public static final int icon_top_call = 2131230969;
    public static final int indicator = 2131230972;
    public static final int ios_back_drawable = 2131230974;
    public static final int ios_back_drawable_chatinput = 2131230975;
    public static final int ios_thumb_selector = 2131230977;
    public static final int ios_thumb_selector_barrage = 2131230978;
    public static final int ios_thumb_selector_top = 2131230979;
    public static final int isb_indicator_rounded_corners = 2131230980;
    public static final int isb_indicator_square_corners = 2131230981;
    public static final int item_chat_menu_radius = 2131230982;
    public static final int material_cursor_drawable = 2131230985;
    public static final int material_ic_calendar_black_24dp = 2131230986;
    public static final int material_ic_clear_black_24dp = 2131230987;
    public static final int material_ic_edit_black_24dp = 2131230988;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230989;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230990;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230991;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230992;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131230993;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131230994;
    public static final int mn_dialog_view_bg = 2131230995;
    public static final int mtrl_dialog_background = 2131230996;
    public static final int mtrl_dropdown_arrow = 2131230997;
    public static final int mtrl_ic_arrow_drop_down = 2131230998;
    public static final int mtrl_ic_arrow_drop_up = 2131230999;
    public static final int mtrl_ic_cancel = 2131231000;
    public static final int mtrl_ic_error = 2131231001;
    public static final int mtrl_navigation_bar_item_background = 2131231002;
    public static final int mtrl_popupmenu_background = 2131231003;
    public static final int mtrl_popupmenu_background_dark = 2131231004;
    public static final int mtrl_tabs_default_indicator = 2131231005;
    public static final int navigation_empty_icon = 2131231008;
    public static final int normal_shape_black = 2131231009;
    public static final int normal_shape_gray = 2131231010;
    public static final int normal_shape_white = 2131231011;
    public static final int notification_action_background = 2131231012;
    public static final int notification_bg = 2131231013;
    public static final int notification_bg_low = 2131231014;
    public static final int notification_bg_low_normal = 2131231015;
    public static final int notification_bg_low_pressed = 2131231016;
    public static final int notification_bg_normal = 2131231017;
    public static final int notification_bg_normal_pressed = 2131231018;
    public static final int notification_icon_background = 2131231019;
    public static final int notification_template_icon_bg = 2131231020;
    public static final int notification_template_icon_low_bg = 2131231021;
    public static final int notification_tile_bg = 2131231022;
    public static final int notify_panel_notification_icon_bg = 2131231023;
    public static final int picture_ic_camera = 2131231031;
    public static final int picture_ic_flash_auto = 2131231032;
    public static final int picture_ic_flash_off = 2131231033;
    public static final int picture_ic_flash_on = 2131231034;
    public static final int pop_first_selector = 2131231035;
    public static final int pop_last_selector = 2131231036;
    public static final int pop_middle_selector = 2131231037;
    public static final int pop_single_selector = 2131231038;
    public static final int progress = 2131231039;
    public static final int progress_custom_bg = 2131231041;
    public static final int ps_album_bg = 2131231043;
    public static final int ps_anim_progress = 2131231044;
    public static final int ps_audio_placeholder = 2131231045;
    public static final int ps_btn_left_bottom_selector = 2131231046;
    public static final int ps_btn_left_normal = 2131231047;
    public static final int ps_btn_left_select = 2131231048;
    public static final int ps_btn_right_bottom_selector = 2131231049;
    public static final int ps_btn_right_normal = 2131231050;
    public static final int ps_btn_right_select = 2131231051;
    public static final int ps_btn_selector = 2131231052;
    public static final int ps_cancel_default_bg = 2131231053;
    public static final int ps_checkbox_selector = 2131231054;
    public static final int ps_default_num_oval_normal = 2131231055;
    public static final int ps_default_num_oval_selected = 2131231056;
    public static final int ps_default_num_selector = 2131231057;
    public static final int ps_dialog_loading_bg = 2131231058;
    public static final int ps_dialog_shadow = 2131231059;
    public static final int ps_gif_tag = 2131231060;
    public static final int ps_ic_audio = 2131231061;
    public static final int ps_ic_audio_placeholder = 2131231062;
    public static final int ps_ic_audio_play = 2131231063;
    public static final int ps_ic_audio_play_cover = 2131231064;
    public static final int ps_ic_audio_stop = 2131231065;
    public static final int ps_ic_back = 2131231066;
    public static final int ps_ic_black_back = 2131231067;
    public static final int ps_ic_camera = 2131231068;
    public static final int ps_ic_default_arrow = 2131231069;
    public static final int ps_ic_delete = 2131231070;
    public static final int ps_ic_editor = 2131231071;
    public static final int ps_ic_fast_play = 2131231072;
    public static final int ps_ic_grey_arrow = 2131231073;
    public static final int ps_ic_no_data = 2131231074;
    public static final int ps_ic_normal = 2131231075;
    public static final int ps_ic_normal_back = 2131231076;
    public static final int ps_ic_placeholder = 2131231077;
    public static final int ps_ic_preview_selected = 2131231078;
    public static final int ps_ic_progress = 2131231079;
    public static final int ps_ic_seek_bar_thumb = 2131231080;
    public static final int ps_ic_selected = 2131231081;
    public static final int ps_ic_shadow_bg = 2131231082;
    public static final int ps_ic_slow_audio = 2131231083;
    public static final int ps_ic_trans_1px = 2131231084;
    public static final int ps_ic_video = 2131231085;
    public static final int ps_ic_video_play = 2131231086;
    public static final int ps_image_placeholder = 2131231087;
    public static final int ps_item_select_bg = 2131231088;
    public static final int ps_layer_progress = 2131231089;
    public static final int ps_num_oval = 2131231090;
    public static final int ps_orange_oval = 2131231091;
    public static final int ps_original_checkbox = 2131231092;
    public static final int ps_original_wechat_normal = 2131231093;
    public static final int ps_original_wechat_selected = 2131231094;
    public static final int ps_preview_checkbox_selector = 2131231095;
    public static final int ps_preview_gallery_bg = 2131231096;
    public static final int ps_preview_gallery_frame = 2131231097;
    public static final int ps_seek_bar_thumb_normal = 2131231098;
    public static final int ps_seek_bar_thumb_pressed = 2131231099;
    public static final int ps_select_complete_bg = 2131231100;
    public static final int ps_select_complete_normal_bg = 2131231101;
    public static final int ps_transparent_space = 2131231102;
    public static final int ps_view_normal = 2131231103;
    public static final int ps_view_press = 2131231104;
    public static final int push_pure_close = 2131231105;
    public static final int select_product_bg = 2131231106;
    public static final int selector_btn_shatsend_tc = 2131231108;
    public static final int selector_check_today_fate = 2131231110;
    public static final int selector_emotion = 2131231111;
    public static final int selector_emotion_dynamic = 2131231112;
    public static final int selector_emotion_group = 2131231113;
    public static final int selector_gift_button_type_bg = 2131231114;
    public static final int selector_item = 2131231115;
    public static final int selector_more = 2131231117;
    public static final int selector_register_next_step = 2131231118;
    public static final int selector_voice = 2131231121;
    public static final int send_single_gift_bg = 2131231122;
    public static final int shape_apk_update = 2131231125;
    public static final int shape_avatar_violet_bg = 2131231126;
    public static final int shape_beauty_options = 2131231127;
    /**
     * This field and the next have no initializer, so they are blank finals. Java requires each to
     * be assigned exactly once in the static block below, and dropping either assignment is a
     * compile error. Because they are not constant expressions, they cannot serve as switch case
     * labels or annotation values, unlike every other field in this class.
     */
    public static final int shape_bg_lucky_bag_blind;
    public static final int shape_bg_lucky_bag_king;
    /**
     * The sequence carries on past the two static-block values. 2131231129 plus 2 gives
     * 2131231131, so the blank finals sit inside the same ascending run as their neighbours even
     * though their numbers are not written here.
     */
    public static final int shape_bg_shadow_bottom = 2131231131;
    public static final int shape_bg_shadow_bottom_for_preview = 2131231132;
    public static final int shape_bg_shadow_bottom_no_corners = 2131231133;
    public static final int shape_bg_shadow_top = 2131231134;
    public static final int shape_bg_shadow_top_no_corners = 2131231135;
    public static final int shape_burn_after_reading_guide = 2131231136;
    public static final int shape_call_bg = 2131231137;
    public static final int shape_circle_busy = 2131231138;
    public static final int shape_circle_red_packet = 2131231139;
    public static final int shape_corners_20_bg_000000 = 2131231140;
    public static final int shape_corners_9_bg_000000 = 2131231141;
    public static final int shape_day_rank = 2131231142;
    public static final int shape_feedback_select = 2131231144;
    public static final int shape_home_message = 2131231145;
    public static final int shape_level_bg = 2131231146;
    public static final int shape_main_button_unable_bg = 2131231148;
    public static final int shape_main_color_bg = 2131231149;
    public static final int shape_main_color_bg_30 = 2131231150;
    public static final int shape_move_up_cancel = 2131231152;
    public static final int shape_person_unread_count = 2131231154;
    public static final int shape_redpackrt_edittext_cursor = 2131231157;
    public static final int shape_register_bg = 2131231158;
    public static final int shape_register_next_step_normal = 2131231159;
    public static final int shape_register_next_step_pressed = 2131231160;
    public static final int shape_round_white = 2131231161;
    public static final int shape_select_option = 2131231162;
    public static final int shape_shadow = 2131231163;
    public static final int shape_sitchat_anchorvideo_cover = 2131231164;
    public static final int shape_voice_button_bg = 2131231169;
    public static final int shape_voice_button_select = 2131231170;
    public static final int shape_voice_tip = 2131231171;
    public static final int spinner = 2131231173;
    public static final int splash_icon = 2131231174;
    public static final int stat_sys_third_app_notify = 2131231175;
    public static final int tab_beauty_options_color = 2131231176;
    public static final int tab_bottom_line_select = 2131231177;
    public static final int tab_bottom_line_unselect = 2131231178;
    public static final int tab_item_bg = 2131231179;
    public static final int tab_lightening = 2131231181;
    public static final int tab_redness = 2131231182;
    public static final int tab_smoothness = 2131231183;
    public static final int tab_text_color = 2131231184;
    public static final int test_custom_background = 2131231185;
    public static final int toast_bg_red = 2131231186;
    public static final int tooltip_frame_dark = 2131231187;
    public static final int tooltip_frame_light = 2131231188;
    public static final int ucrop_crop = 2131231189;
    public static final int ucrop_gallery_bg = 2131231190;
    public static final int ucrop_gallery_current = 2131231191;
    public static final int ucrop_ic_angle = 2131231192;
    public static final int ucrop_ic_crop = 2131231193;
    public static final int ucrop_ic_crop_unselected = 2131231194;
    public static final int ucrop_ic_cross = 2131231195;
    public static final int ucrop_ic_done = 2131231196;
    public static final int ucrop_ic_next = 2131231197;
    public static final int ucrop_ic_reset = 2131231198;
    public static final int ucrop_ic_rotate = 2131231199;
    public static final int ucrop_ic_rotate_unselected = 2131231200;
    public static final int ucrop_ic_scale = 2131231201;
    public static final int ucrop_ic_scale_unselected = 2131231202;
    public static final int ucrop_rotate = 2131231203;
    public static final int ucrop_scale = 2131231204;
    public static final int ucrop_shadow_upside = 2131231205;
    public static final int ucrop_vector_ic_crop = 2131231206;
    public static final int ucrop_vector_loader = 2131231207;
    public static final int ucrop_vector_loader_animated = 2131231208;
    public static final int ucrop_wrapper_controls_shape = 2131231209;
    public static final int video_play_process = 2131231210;
    public static final int web_widget_progressbar = 2131231211;
    /**
     * This is the highest value in the class. The span from the first field is 2131231213 minus
     * 2131230748, which is 465, while the class declares 364 fields. The numbers are therefore not
     * a dense index and cannot be used directly to size or index an array of drawables.
     */
    public static final int wish_progress_bar = 2131231213;

    static {
        // These two are assigned when the class is initialized rather than at declaration. Code in
        // other classes therefore reads them at run time instead of having the numbers copied in
        // at compile time. Java finishes this block before any outside access to the fields
        // completes, so callers never see the default 0. The values 2131231128 and 2131231129 are
        // one apart, following the order of the two names.
        shape_bg_lucky_bag_blind = 2131231128;
        shape_bg_lucky_bag_king = 2131231129;
    }

    /**
     * The private constructor stops the class from being instantiated; it only holds static
     * constants. None of the values is 0, which platform calls such as setImageResource treat as
     * "no resource." Passing any field here always requests a specific drawable rather than
     * clearing the view.
     */
    private R$drawable() {}
}
