package t.c.y.h.b.main;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Holds only the drawable resource IDs of this package as int constants. Each value must equal the
     * ID the packaged resource table assigns to that name. Changing a number here does not move the
     * drawable, so a mismatch shows up at run time. There a lookup such as Resources.getDrawable
     * throws Resources.NotFoundException or returns a different drawable. The class is used only
     * through its static fields.
     */
    public static final class drawable extends com.bravatro.assemble.R.drawable {
  /**
   * Every ID packs three fields into one int: package byte, type byte, then a 16-bit entry index.
   * For example 0x7f08001c splits into package 0x7f, type 0x08 and entry 0x001c, which is 28. All
   * fields here share the 0x7f08 prefix, so only the low 16 bits differ between drawables.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001c;

  public static final int abc_action_bar_item_background_material = 0x7f08001d;

  public static final int abc_btn_borderless_material = 0x7f08001e;

  public static final int abc_btn_check_material = 0x7f08001f;

  public static final int abc_btn_check_material_anim = 0x7f080020;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080021;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080022;

  public static final int abc_btn_colored_material = 0x7f080023;

  public static final int abc_btn_default_mtrl_shape = 0x7f080024;

  public static final int abc_btn_radio_material = 0x7f080025;

  public static final int abc_btn_radio_material_anim = 0x7f080026;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080027;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080028;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080029;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08002a;

  public static final int abc_cab_background_internal_bg = 0x7f08002b;

  public static final int abc_cab_background_top_material = 0x7f08002c;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08002d;

  public static final int abc_control_background_material = 0x7f08002e;

  public static final int abc_dialog_material_background = 0x7f08002f;

  public static final int abc_edit_text_material = 0x7f080030;

  public static final int abc_ic_ab_back_material = 0x7f080031;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080032;

  public static final int abc_ic_clear_material = 0x7f080033;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080034;

  public static final int abc_ic_go_search_api_material = 0x7f080035;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080036;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080037;

  public static final int abc_ic_menu_overflow_material = 0x7f080038;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080039;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08003a;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08003b;

  public static final int abc_ic_search_api_material = 0x7f08003c;

  public static final int abc_ic_voice_search_api_material = 0x7f08003d;

  public static final int abc_item_background_holo_dark = 0x7f08003e;

  public static final int abc_item_background_holo_light = 0x7f08003f;

  public static final int abc_list_divider_material = 0x7f080040;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080041;

  public static final int abc_list_focused_holo = 0x7f080042;

  public static final int abc_list_longpressed_holo = 0x7f080043;

  public static final int abc_list_pressed_holo_dark = 0x7f080044;

  public static final int abc_list_pressed_holo_light = 0x7f080045;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080046;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080047;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080048;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080049;

  public static final int abc_list_selector_holo_dark = 0x7f08004a;

  public static final int abc_list_selector_holo_light = 0x7f08004b;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08004c;

  public static final int abc_popup_background_mtrl_mult = 0x7f08004d;

  public static final int abc_ratingbar_indicator_material = 0x7f08004e;

  public static final int abc_ratingbar_material = 0x7f08004f;

  public static final int abc_ratingbar_small_material = 0x7f080050;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080051;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080052;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080053;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080054;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080055;

  public static final int abc_seekbar_thumb_material = 0x7f080056;

  public static final int abc_seekbar_tick_mark_material = 0x7f080057;

  public static final int abc_seekbar_track_material = 0x7f080058;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080059;

  public static final int abc_spinner_textfield_background_material = 0x7f08005a;

  public static final int abc_star_black_48dp = 0x7f08005b;

  public static final int abc_star_half_black_48dp = 0x7f08005c;

  public static final int abc_switch_thumb_material = 0x7f08005d;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08005e;

  public static final int abc_tab_indicator_material = 0x7f08005f;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080060;

  public static final int abc_text_cursor_material = 0x7f080061;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080062;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080063;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080064;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080065;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080066;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080067;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080068;

  public static final int abc_textfield_search_material = 0x7f080069;

  public static final int abc_vector_test = 0x7f08006a;

  public static final int airdrop_progress = 0x7f08006b;

  /**
   * Entry indices are not contiguous: appbar_elevation is entry 0x6c and the next one is 0x79.
   * Code must not derive one drawable's ID by adding an offset to a neighbour's. Other jumps of
   * the same kind follow, such as 0x90 to 0x92 and 0x13f to 0x141.
   */
  public static final int appbar_elevation = 0x7f08006c;

  /**
   * Throughout this class the IDs rise in the same order as the names sort. A value that breaks
   * that order when an entry is added points to a number that does not match the resource table.
   */
  public static final int avd_hide_password = 0x7f080079;

  public static final int avd_show_password = 0x7f08007a;

  public static final int bg_chat_menu = 0x7f08007b;

  public static final int bg_family_detail_voice_room = 0x7f08007d;

  public static final int bg_gift_anim = 0x7f08007e;

  public static final int btn_checkbox_checked_mtrl = 0x7f080081;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080082;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080083;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080084;

  public static final int btn_radio_off_mtrl = 0x7f080085;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080086;

  public static final int btn_radio_on_mtrl = 0x7f080087;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080088;

  public static final int btn_selector_orange_light = 0x7f080089;

  public static final int btn_selector_orange_light_default = 0x7f08008a;

  public static final int btn_selector_orange_light_pressed = 0x7f08008b;

  public static final int btn_selector_white_gray_default = 0x7f08008c;

  public static final int btn_selector_white_gray_pressed = 0x7f08008d;

  public static final int btn_white_gray = 0x7f08008e;

  public static final int chat_location_bg = 0x7f08008f;

  public static final int chat_red_package_pr = 0x7f080090;

  public static final int default_favor = 0x7f080092;

  public static final int design_fab_background = 0x7f080093;

  public static final int design_ic_visibility = 0x7f080094;

  public static final int design_ic_visibility_off = 0x7f080095;

  public static final int design_password_eye = 0x7f080096;

  public static final int design_snackbar_background = 0x7f080097;

  public static final int dialog_background = 0x7f080098;

  public static final int dialog_loading = 0x7f080099;

  public static final int dkplayer_ic_action_lock_close = 0x7f08009b;

  public static final int dkplayer_ic_action_lock_open = 0x7f08009c;

  public static final int dkplayer_ic_action_pause = 0x7f08009d;

  public static final int dkplayer_ic_action_play_arrow = 0x7f08009e;

  public static final int dkplayer_progress_loading = 0x7f08009f;

  public static final int dkplayer_selector_lock_button = 0x7f0800a0;

  public static final int dkplayer_selector_play_button = 0x7f0800a1;

  public static final int dot_point = 0x7f0800a3;

  public static final int dot_point_blue = 0x7f0800a4;

  public static final int double_seek_bar_click_icon = 0x7f0800a5;

  public static final int double_seek_bar_icon = 0x7f0800a6;

  public static final int draw_launch = 0x7f0800a7;

  public static final int drawable_person_item = 0x7f0800a8;

  public static final int edit_cursor_color = 0x7f0800a9;

  public static final int et_cursor = 0x7f0800ab;

  public static final int et_login_code = 0x7f0800ac;

  public static final int focus_failed = 0x7f0800ad;

  public static final int focus_focused = 0x7f0800ae;

  public static final int focus_focusing = 0x7f0800af;

  public static final int gift_fortune_progress_bar_finish = 0x7f0800b0;

  public static final int gift_leve_progress_bar = 0x7f0800b1;

  public static final int gift_leve_progress_thumb = 0x7f0800b2;

  public static final int guide_barstyle_man = 0x7f0800b4;

  public static final int guide_barstyle_woman = 0x7f0800b5;

  public static final int ic_clock_black_24dp = 0x7f0800b6;

  public static final int ic_icon_dynamic_private_chat_svg = 0x7f0800b7;

  public static final int ic_icon_family_filter_select = 0x7f0800b8;

  public static final int ic_icon_family_filter_unselect = 0x7f0800b9;

  public static final int ic_icon_family_filter_unselect_first = 0x7f0800ba;

  public static final int ic_icon_family_item_show = 0x7f0800bb;

  public static final int ic_keyboard_black_24dp = 0x7f0800bc;

  public static final int ic_launcher_background = 0x7f0800bd;

  public static final int ic_mtrl_checked_circle = 0x7f0800be;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800bf;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800c0;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800c1;

  public static final int icon_agreement_select = 0x7f0800c2;

  public static final int icon_agreement_unselect = 0x7f0800c3;

  public static final int icon_chat_list_right = 0x7f0800c7;

  public static final int icon_chatlist_assistant_tag = 0x7f0800ca;

  public static final int icon_chatlist_audio_left = 0x7f0800cb;

  public static final int icon_chatlist_audio_right = 0x7f0800cc;

  public static final int icon_clear_msg = 0x7f0800cd;

  public static final int icon_create_dynamic_guide_tcyhb = 0x7f0800cf;

  public static final int icon_create_dynamic_video_play_tcyhb = 0x7f0800d0;

  public static final int icon_custom_ad_like = 0x7f0800d1;

  public static final int icon_custom_ad_more = 0x7f0800d2;

  public static final int icon_custom_ad_tag = 0x7f0800d3;

  public static final int icon_custom_ad_unlike = 0x7f0800d4;

  public static final int icon_diamonds_alpha = 0x7f0800d6;

  public static final int icon_discovery_banner_default = 0x7f0800d7;

  public static final int icon_family_apply_new = 0x7f0800d8;

  public static final int icon_family_goto_chat = 0x7f0800d9;

  public static final int icon_family_has_signed_in = 0x7f0800da;

  public static final int icon_family_invite_new = 0x7f0800db;

  public static final int icon_family_sign_in = 0x7f0800dc;

  public static final int icon_fucking_bar = 0x7f0800dd;

  public static final int icon_fucking_bar2 = 0x7f0800de;

  public static final int icon_fucking_bar3 = 0x7f0800df;

  public static final int icon_fucking_bar4 = 0x7f0800e0;

  public static final int icon_gif_tab_close = 0x7f0800e1;

  public static final int icon_gift_item_select_bg = 0x7f0800e2;

  public static final int icon_gift_view_recharge_arrow = 0x7f0800e3;

  public static final int icon_live_list_pk_status = 0x7f0800e5;

  public static final int icon_main_auth = 0x7f0800e7;

  public static final int icon_main_auth_person = 0x7f0800e8;

  public static final int icon_main_id_card_auth = 0x7f0800e9;

  public static final int icon_mic_connect_status = 0x7f0800ea;

  public static final int icon_person_menu_red_packet = 0x7f0800eb;

  public static final int icon_real_info_auth_right = 0x7f0800ed;

  public static final int icon_recreation_ranking_family = 0x7f0800ee;

  public static final int icon_reply_arrow_down = 0x7f0800ef;

  public static final int icon_reply_arrow_top = 0x7f0800f0;

  public static final int icon_search_locatio_check = 0x7f0800f1;

  public static final int icon_send_redpacket_select = 0x7f0800f2;

  public static final int icon_send_redpacket_unselect = 0x7f0800f3;

  public static final int icon_sign_in_close = 0x7f0800f4;

  public static final int icon_signed_tag = 0x7f0800f5;

  public static final int icon_splash_center = 0x7f0800f6;

  public static final int icon_top_call = 0x7f0800f9;

  public static final int icon_user_details_create = 0x7f0800fa;

  public static final int indicator = 0x7f0800fc;

  public static final int ios_back_drawable = 0x7f0800fe;

  public static final int ios_back_drawable_chatinput = 0x7f0800ff;

  public static final int ios_back_drawable_inputbox = 0x7f080100;

  public static final int ios_thumb_selector = 0x7f080101;

  public static final int ios_thumb_selector_barrage = 0x7f080102;

  public static final int ios_thumb_selector_top = 0x7f080103;

  public static final int isb_indicator_rounded_corners = 0x7f080104;

  public static final int isb_indicator_square_corners = 0x7f080105;

  public static final int item_chat_menu_radius = 0x7f080106;

  public static final int material_cursor_drawable = 0x7f080109;

  public static final int material_ic_calendar_black_24dp = 0x7f08010a;

  public static final int material_ic_clear_black_24dp = 0x7f08010b;

  public static final int material_ic_edit_black_24dp = 0x7f08010c;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08010d;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08010e;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08010f;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080110;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080111;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080112;

  public static final int mn_dialog_view_bg = 0x7f080113;

  public static final int mtrl_dialog_background = 0x7f080114;

  public static final int mtrl_dropdown_arrow = 0x7f080115;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080116;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080117;

  public static final int mtrl_ic_cancel = 0x7f080118;

  public static final int mtrl_ic_error = 0x7f080119;

  public static final int mtrl_navigation_bar_item_background = 0x7f08011a;

  public static final int mtrl_popupmenu_background = 0x7f08011b;

  public static final int mtrl_popupmenu_background_dark = 0x7f08011c;

  public static final int mtrl_tabs_default_indicator = 0x7f08011d;

  public static final int music_manage_progress = 0x7f08011e;

  public static final int music_play_progress = 0x7f08011f;

  public static final int navigation_empty_icon = 0x7f080120;

  public static final int normal_shape_black = 0x7f080121;

  public static final int normal_shape_gray = 0x7f080122;

  public static final int normal_shape_white = 0x7f080123;

  public static final int notification_action_background = 0x7f080124;

  public static final int notification_bg = 0x7f080125;

  public static final int notification_bg_low = 0x7f080126;

  public static final int notification_bg_low_normal = 0x7f080127;

  public static final int notification_bg_low_pressed = 0x7f080128;

  public static final int notification_bg_normal = 0x7f080129;

  public static final int notification_bg_normal_pressed = 0x7f08012a;

  public static final int notification_icon_background = 0x7f08012b;

  public static final int notification_template_icon_bg = 0x7f08012c;

  public static final int notification_template_icon_low_bg = 0x7f08012d;

  public static final int notification_tile_bg = 0x7f08012e;

  public static final int notify_panel_notification_icon_bg = 0x7f08012f;

  public static final int picture_ic_camera = 0x7f080137;

  public static final int picture_ic_flash_auto = 0x7f080138;

  public static final int picture_ic_flash_off = 0x7f080139;

  public static final int picture_ic_flash_on = 0x7f08013a;

  public static final int pop_first_selector = 0x7f08013b;

  public static final int pop_last_selector = 0x7f08013c;

  public static final int pop_middle_selector = 0x7f08013d;

  public static final int pop_single_selector = 0x7f08013e;

  public static final int progress = 0x7f08013f;

  public static final int progress_custom_bg = 0x7f080141;

  public static final int ps_album_bg = 0x7f080143;

  public static final int ps_anim_progress = 0x7f080144;

  public static final int ps_audio_placeholder = 0x7f080145;

  public static final int ps_btn_left_bottom_selector = 0x7f080146;

  public static final int ps_btn_left_normal = 0x7f080147;

  public static final int ps_btn_left_select = 0x7f080148;

  public static final int ps_btn_right_bottom_selector = 0x7f080149;

  public static final int ps_btn_right_normal = 0x7f08014a;

  public static final int ps_btn_right_select = 0x7f08014b;

  public static final int ps_btn_selector = 0x7f08014c;

  public static final int ps_cancel_default_bg = 0x7f08014d;

  public static final int ps_checkbox_selector = 0x7f08014e;

  public static final int ps_default_num_oval_normal = 0x7f08014f;

  public static final int ps_default_num_oval_selected = 0x7f080150;

  public static final int ps_default_num_selector = 0x7f080151;

  public static final int ps_dialog_loading_bg = 0x7f080152;

  public static final int ps_dialog_shadow = 0x7f080153;

  public static final int ps_gif_tag = 0x7f080154;

  public static final int ps_ic_audio = 0x7f080155;

  public static final int ps_ic_audio_placeholder = 0x7f080156;

  public static final int ps_ic_audio_play = 0x7f080157;

  public static final int ps_ic_audio_play_cover = 0x7f080158;

  public static final int ps_ic_audio_stop = 0x7f080159;

  public static final int ps_ic_back = 0x7f08015a;

  public static final int ps_ic_black_back = 0x7f08015b;

  public static final int ps_ic_camera = 0x7f08015c;

  public static final int ps_ic_default_arrow = 0x7f08015d;

  public static final int ps_ic_delete = 0x7f08015e;

  public static final int ps_ic_editor = 0x7f08015f;

  public static final int ps_ic_fast_play = 0x7f080160;

  public static final int ps_ic_grey_arrow = 0x7f080161;

  public static final int ps_ic_no_data = 0x7f080162;

  public static final int ps_ic_normal = 0x7f080163;

  public static final int ps_ic_normal_back = 0x7f080164;

  public static final int ps_ic_placeholder = 0x7f080165;

  public static final int ps_ic_preview_selected = 0x7f080166;

  public static final int ps_ic_progress = 0x7f080167;

  public static final int ps_ic_seek_bar_thumb = 0x7f080168;

  public static final int ps_ic_selected = 0x7f080169;

  public static final int ps_ic_shadow_bg = 0x7f08016a;

  public static final int ps_ic_slow_audio = 0x7f08016b;

  public static final int ps_ic_trans_1px = 0x7f08016c;

  public static final int ps_ic_video = 0x7f08016d;

  public static final int ps_ic_video_play = 0x7f08016e;

  public static final int ps_image_placeholder = 0x7f08016f;

  public static final int ps_item_select_bg = 0x7f080170;

  public static final int ps_layer_progress = 0x7f080171;

  public static final int ps_num_oval = 0x7f080172;

  public static final int ps_orange_oval = 0x7f080173;

  public static final int ps_original_checkbox = 0x7f080174;

  public static final int ps_original_wechat_normal = 0x7f080175;

  public static final int ps_original_wechat_selected = 0x7f080176;

  public static final int ps_preview_checkbox_selector = 0x7f080177;

  public static final int ps_preview_gallery_bg = 0x7f080178;

  public static final int ps_preview_gallery_frame = 0x7f080179;

  public static final int ps_seek_bar_thumb_normal = 0x7f08017a;

  public static final int ps_seek_bar_thumb_pressed = 0x7f08017b;

  public static final int ps_select_complete_bg = 0x7f08017c;

  public static final int ps_select_complete_normal_bg = 0x7f08017d;

  public static final int ps_transparent_space = 0x7f08017e;

  public static final int ps_view_normal = 0x7f08017f;

  public static final int ps_view_press = 0x7f080180;

  public static final int push_pure_close = 0x7f080181;

  public static final int select_product_bg = 0x7f080182;

  public static final int selector_btn_shatsend_inputbox = 0x7f080183;

  public static final int selector_btn_shatsend_tc = 0x7f080184;

  public static final int selector_check_notify = 0x7f080185;

  public static final int selector_check_today_fate = 0x7f080186;

  public static final int selector_emotion = 0x7f080187;

  public static final int selector_emotion_dynamic = 0x7f080188;

  public static final int selector_emotion_group = 0x7f080189;

  public static final int selector_gift_button_type_bg = 0x7f08018a;

  public static final int selector_item = 0x7f08018b;

  public static final int selector_love_sex = 0x7f08018c;

  public static final int selector_more = 0x7f08018d;

  public static final int selector_register_next_step = 0x7f08018e;

  public static final int selector_voice = 0x7f080191;

  public static final int send_single_gift_bg = 0x7f080192;

  public static final int shape_apk_update = 0x7f080195;

  public static final int shape_avatar_violet_bg = 0x7f080196;

  public static final int shape_beauty_options = 0x7f080197;

  public static final int shape_bg_lucky_bag_blind = 0x7f080198;

  public static final int shape_bg_lucky_bag_king = 0x7f080199;

  public static final int shape_bg_one_column_top = 0x7f08019a;

  public static final int shape_bg_shadow_bottom = 0x7f08019b;

  public static final int shape_bg_shadow_bottom_for_preview = 0x7f08019c;

  public static final int shape_bg_shadow_bottom_no_corners = 0x7f08019d;

  public static final int shape_bg_shadow_top = 0x7f08019e;

  public static final int shape_bg_shadow_top_no_corners = 0x7f08019f;

  public static final int shape_burn_after_reading_guide = 0x7f0801a0;

  public static final int shape_call_bg = 0x7f0801a1;

  public static final int shape_circle_busy = 0x7f0801a2;

  public static final int shape_circle_red_packet = 0x7f0801a3;

  public static final int shape_corners_20_bg_000000 = 0x7f0801a4;

  public static final int shape_corners_9_bg_000000 = 0x7f0801a5;

  public static final int shape_day_rank = 0x7f0801a6;

  public static final int shape_feedback_select = 0x7f0801a8;

  public static final int shape_home_message = 0x7f0801a9;

  public static final int shape_level_bg = 0x7f0801aa;

  public static final int shape_main_button_unable_bg = 0x7f0801ac;

  public static final int shape_main_color_bg = 0x7f0801ad;

  public static final int shape_main_color_bg_30 = 0x7f0801ae;

  public static final int shape_move_up_cancel = 0x7f0801b0;

  public static final int shape_pb_level_color = 0x7f0801b1;

  public static final int shape_person_unread_count = 0x7f0801b2;

  public static final int shape_progressbar = 0x7f0801b3;

  public static final int shape_redpackrt_edittext_cursor = 0x7f0801b5;

  public static final int shape_register_bg = 0x7f0801b6;

  public static final int shape_register_next_step_normal = 0x7f0801b7;

  public static final int shape_register_next_step_pressed = 0x7f0801b8;

  public static final int shape_round_white = 0x7f0801b9;

  public static final int shape_select_option = 0x7f0801ba;

  public static final int shape_shadow = 0x7f0801bb;

  public static final int shape_sitchat_anchorvideo_cover = 0x7f0801bc;

  public static final int shape_unread_count = 0x7f0801be;

  public static final int shape_unread_count_person = 0x7f0801bf;

  public static final int shape_voice_button_bg = 0x7f0801c1;

  public static final int shape_voice_button_select = 0x7f0801c2;

  public static final int shape_voice_tip = 0x7f0801c3;

  public static final int shape_wedding_bg = 0x7f0801c4;

  public static final int spinner = 0x7f0801c5;

  public static final int splash_icon = 0x7f0801c6;

  public static final int stat_sys_third_app_notify = 0x7f0801c7;

  public static final int tab_beauty_options_color = 0x7f0801c8;

  public static final int tab_bottom_line_select = 0x7f0801c9;

  public static final int tab_bottom_line_unselect = 0x7f0801ca;

  public static final int tab_item_bg = 0x7f0801cb;

  public static final int tab_layout_indicator = 0x7f0801cc;

  public static final int tab_lightening = 0x7f0801cd;

  public static final int tab_redness = 0x7f0801ce;

  public static final int tab_smoothness = 0x7f0801cf;

  public static final int tab_text_color = 0x7f0801d0;

  public static final int test_custom_background = 0x7f0801d1;

  public static final int toast_bg_red = 0x7f0801d2;

  public static final int tooltip_frame_dark = 0x7f0801d3;

  public static final int tooltip_frame_light = 0x7f0801d4;

  public static final int ucrop_crop = 0x7f0801d5;

  public static final int ucrop_gallery_bg = 0x7f0801d6;

  public static final int ucrop_gallery_current = 0x7f0801d7;

  public static final int ucrop_ic_angle = 0x7f0801d8;

  public static final int ucrop_ic_crop = 0x7f0801d9;

  public static final int ucrop_ic_crop_unselected = 0x7f0801da;

  public static final int ucrop_ic_cross = 0x7f0801db;

  public static final int ucrop_ic_done = 0x7f0801dc;

  public static final int ucrop_ic_next = 0x7f0801dd;

  public static final int ucrop_ic_reset = 0x7f0801de;

  public static final int ucrop_ic_rotate = 0x7f0801df;

  public static final int ucrop_ic_rotate_unselected = 0x7f0801e0;

  public static final int ucrop_ic_scale = 0x7f0801e1;

  public static final int ucrop_ic_scale_unselected = 0x7f0801e2;

  public static final int ucrop_rotate = 0x7f0801e3;

  public static final int ucrop_scale = 0x7f0801e4;

  public static final int ucrop_shadow_upside = 0x7f0801e5;

  public static final int ucrop_vector_ic_crop = 0x7f0801e6;

  public static final int ucrop_vector_loader = 0x7f0801e7;

  public static final int ucrop_vector_loader_animated = 0x7f0801e8;

  public static final int ucrop_wrapper_controls_shape = 0x7f0801e9;

  public static final int video_play_process = 0x7f0801ea;

  public static final int web_widget_progressbar = 0x7f0801eb;

  public static final int wish_contribution_progress = 0x7f0801ec;

  public static final int wish_progress_bar = 0x7f0801ed;
    }

    /**
     * Holds one int constant per view id name. Every value here shares the upper half 0x7f0a, so a
     * single id can be range-checked against 0x7f0a0000 through 0x7f0affff. Each field is a static
     * final int set from a literal, which makes it a compile-time constant that Java copies into every
     * class that reads it. If a value changes here, any class compiled against the old value keeps the
     * old number until it is compiled again.
     */
    public static final class id extends com.bravatro.assemble.R.id {
    /**
     * Android packs an app resource id as 0xPPTTEEEE: package byte 0x7f, type byte, then a 16-bit
     * entry index. For this constant that is package 0x7f, type 0x0a, entry 0x0001. In decimal, as
     * it shows up in logs and debuggers, that is 2131361793.
     */
    public static final int Accordion=0x7f0a0001;
    public static final int BLOCK=0x7f0a0002;
    public static final int BOTH=0x7f0a0003;
    public static final int BOTTOM=0x7f0a0004;
    public static final int BOTTOM_END=0x7f0a0005;
    public static final int BOTTOM_START=0x7f0a0006;
    /**
     * Names are sorted in plain character order, so all upper-case-led names come before any
     * lower-case-led name. Ids rise in the same order as the names.
     */
    public static final int Background2Foreground=0x7f0a0007;
    public static final int Backward=0x7f0a0008;
    /**
     * Ids are not contiguous. This one jumps from 0x7f0a0008 to 0x7f0a000a, and later gaps appear
     * too, for example after 0x7f0a0032 on the way to 0x7f0a0034 and around 0x7f0a0074. Never
     * compute a neighbouring id by adding an offset; always refer to the named field.
     */
    public static final int CubeIn=0x7f0a000a;
    public static final int Default=0x7f0a000b;
    public static final int DepthPage=0x7f0a000c;
    /**
     * This is a separate constant from the lower-case fade further down (0x7f0a0242). Names differ
     * only by case, and each has its own value, so a lookup that folds case would merge two
     * different ids.
     */
    public static final int Fade=0x7f0a000e;
    public static final int FixedBehind=0x7f0a000f;
    public static final int FixedFront=0x7f0a0010;
    public static final int FlipHorizontal=0x7f0a0011;
    public static final int FlipPage=0x7f0a0012;
    public static final int Foreground2Background=0x7f0a0013;
    public static final int Forward=0x7f0a0014;
    public static final int Full=0x7f0a0015;
    public static final int Half=0x7f0a0016;
    /**
     * LEFT, RIGHT, TOP and BOTTOM each have a lower-case or mixed-case near-twin elsewhere, for
     * example bottom at 0x7f0a00e9. Treat each spelling as its own id.
     */
    public static final int LEFT=0x7f0a0017;
    public static final int LEFT_RIGHT=0x7f0a0018;
    public static final int MatchLayout=0x7f0a001a;
    public static final int NONE=0x7f0a001b;
    public static final int NORMAL=0x7f0a001c;
    public static final int NO_DEBUG=0x7f0a001d;
    public static final int RIGHT=0x7f0a001e;
    public static final int RotateDown=0x7f0a001f;
    public static final int RotateUp=0x7f0a0020;
    public static final int SELECT=0x7f0a0021;
    public static final int SHOW_ALL=0x7f0a0023;
    public static final int SHOW_PATH=0x7f0a0024;
    public static final int SHOW_PROGRESS=0x7f0a0025;
    public static final int Scale=0x7f0a0027;
    public static final int Stack=0x7f0a0028;
    /**
     * TOP_BOTTOM and bottom_top (0x7f0a00ed) are distinct names with distinct values, even though
     * the words are the same.
     */
    public static final int TOP=0x7f0a0029;
    public static final int TOP_BOTTOM=0x7f0a002a;
    public static final int TOP_END=0x7f0a002b;
    public static final int TOP_START=0x7f0a002c;
    public static final int TRIANGLE=0x7f0a002d;
    public static final int Tablet=0x7f0a002e;
    public static final int Translate=0x7f0a002f;
    public static final int ZoomIn=0x7f0a0030;
    public static final int ZoomOut=0x7f0a0031;
    public static final int ZoomOutSlide=0x7f0a0032;
    public static final int accelerate=0x7f0a0033;
    public static final int accessibility_action_clickable_span=0x7f0a0034;
    /**
     * The numbered actions run 0 to 31 and are sorted as text, not as numbers. That is why _10
     * through _19 sit between _1 and _2, and their ids follow that text order. Mapping an index n
     * to its id therefore cannot use base + n; for example, index 2 is 0x7f0a0041, not 0x7f0a0037.
     */
    public static final int accessibility_custom_action_0=0x7f0a0035;
    public static final int accessibility_custom_action_1=0x7f0a0036;
    /**
     * With text ordering, custom action 10 gets 0x7f0a0037, which is two entries after action 0
     * (0x7f0a0035) rather than ten.
     */
    public static final int accessibility_custom_action_10=0x7f0a0037;
    public static final int accessibility_custom_action_11=0x7f0a0038;
    public static final int accessibility_custom_action_12=0x7f0a0039;
    public static final int accessibility_custom_action_13=0x7f0a003a;
    public static final int accessibility_custom_action_14=0x7f0a003b;
    public static final int accessibility_custom_action_15=0x7f0a003c;
    public static final int accessibility_custom_action_16=0x7f0a003d;
    public static final int accessibility_custom_action_17=0x7f0a003e;
    public static final int accessibility_custom_action_18=0x7f0a003f;
    public static final int accessibility_custom_action_19=0x7f0a0040;
    public static final int accessibility_custom_action_2=0x7f0a0041;
    public static final int accessibility_custom_action_20=0x7f0a0042;
    public static final int accessibility_custom_action_21=0x7f0a0043;
    public static final int accessibility_custom_action_22=0x7f0a0044;
    public static final int accessibility_custom_action_23=0x7f0a0045;
    public static final int accessibility_custom_action_24=0x7f0a0046;
    public static final int accessibility_custom_action_25=0x7f0a0047;
    public static final int accessibility_custom_action_26=0x7f0a0048;
    public static final int accessibility_custom_action_27=0x7f0a0049;
    public static final int accessibility_custom_action_28=0x7f0a004a;
    public static final int accessibility_custom_action_29=0x7f0a004b;
    public static final int accessibility_custom_action_3=0x7f0a004c;
    public static final int accessibility_custom_action_30=0x7f0a004d;
    public static final int accessibility_custom_action_31=0x7f0a004e;
    public static final int accessibility_custom_action_4=0x7f0a004f;
    public static final int accessibility_custom_action_5=0x7f0a0050;
    public static final int accessibility_custom_action_6=0x7f0a0051;
    public static final int accessibility_custom_action_7=0x7f0a0052;
    public static final int accessibility_custom_action_8=0x7f0a0053;
    public static final int accessibility_custom_action_9=0x7f0a0054;
    public static final int acl_container=0x7f0a0055;
    /**
     * The spelling of this name is part of the identifier. Code that looks the id up by its string
     * name must use exactly this spelling.
     */
    public static final int acl_content_contaienr=0x7f0a0056;
    public static final int acl_info_container=0x7f0a0057;
    public static final int acl_root=0x7f0a0058;
    public static final int acl_root_container=0x7f0a0059;
    public static final int acl_task_container=0x7f0a005a;
    public static final int acl_treasure_box_container=0x7f0a005b;
    public static final int action0=0x7f0a005c;
    public static final int actionDown=0x7f0a005d;
    public static final int actionDownUp=0x7f0a005e;
    public static final int actionUp=0x7f0a005f;
    public static final int action_bar=0x7f0a0060;
    public static final int action_bar_activity_content=0x7f0a0061;
    public static final int action_bar_container=0x7f0a0062;
    public static final int action_bar_root=0x7f0a0063;
    public static final int action_bar_spinner=0x7f0a0064;
    public static final int action_bar_subtitle=0x7f0a0065;
    public static final int action_bar_title=0x7f0a0066;
    public static final int action_container=0x7f0a0067;
    public static final int action_context_bar=0x7f0a0068;
    public static final int action_divider=0x7f0a0069;
    public static final int action_image=0x7f0a006a;
    public static final int action_menu_divider=0x7f0a006b;
    public static final int action_menu_presenter=0x7f0a006c;
    public static final int action_mode_bar=0x7f0a006d;
    public static final int action_mode_bar_stub=0x7f0a006e;
    public static final int action_mode_close_button=0x7f0a006f;
    public static final int action_text=0x7f0a0070;
    public static final int actions=0x7f0a0071;
    public static final int activity_chooser_view_content=0x7f0a0072;
    public static final int add=0x7f0a0073;
    public static final int air_drop_view=0x7f0a0075;
    public static final int aiv_avatar=0x7f0a0076;
    public static final int al_audio_container=0x7f0a0077;
    public static final int alertTitle=0x7f0a0078;
    public static final int aligned=0x7f0a0079;
    public static final int all=0x7f0a007a;
    public static final int allStates=0x7f0a007b;
    public static final int all_container=0x7f0a007d;
    public static final int all_et_content_container=0x7f0a007e;
    public static final int all_rank_container=0x7f0a007f;
    public static final int all_recyclerview=0x7f0a0080;
    public static final int all_root=0x7f0a0081;
    public static final int all_tourist=0x7f0a0082;
    public static final int always=0x7f0a0083;
    public static final int animateToEnd=0x7f0a0084;
    public static final int animateToStart=0x7f0a0085;
    public static final int ansenConstraintLayout=0x7f0a0086;
    public static final int antiClockwise=0x7f0a0088;
    public static final int anticipate=0x7f0a0089;
    public static final int app_bar=0x7f0a008a;
    public static final int arc=0x7f0a008b;
    public static final int arl_medal=0x7f0a008d;
    public static final int arl_svga_container=0x7f0a008e;
    public static final int asConfigured=0x7f0a008f;
    public static final int async=0x7f0a0090;
    public static final int atv_ad_tag=0x7f0a0091;
    public static final int atv_age=0x7f0a0092;
    public static final int atv_airdrop=0x7f0a0093;
    public static final int atv_airdrop_bg=0x7f0a0094;
    public static final int atv_apply_join=0x7f0a0095;
    public static final int atv_call_duration=0x7f0a0097;
    public static final int atv_center=0x7f0a0098;
    public static final int atv_common_words=0x7f0a0099;
    public static final int atv_count_down=0x7f0a009a;
    public static final int atv_day=0x7f0a009b;
    public static final int atv_follow=0x7f0a009c;
    public static final int atv_left=0x7f0a009d;
    public static final int atv_look_family=0x7f0a009e;
    public static final int atv_manger=0x7f0a009f;
    public static final int atv_month=0x7f0a00a0;
    public static final int atv_more=0x7f0a00a1;
    public static final int atv_name=0x7f0a00a2;
    public static final int atv_new_message=0x7f0a00a3;
    public static final int atv_operation=0x7f0a00a4;
    public static final int atv_price=0x7f0a00a5;
    public static final int atv_right=0x7f0a00a6;
    public static final int atv_role=0x7f0a00a7;
    public static final int atv_time=0x7f0a00a8;
    public static final int atv_title=0x7f0a00a9;
    public static final int atv_useful_expressions=0x7f0a00aa;
    public static final int atv_useful_expressions_more=0x7f0a00ab;
    public static final int atv_week=0x7f0a00ac;
    public static final int auction_rank_item_view_no1=0x7f0a00ad;
    public static final int auction_rank_item_view_no2=0x7f0a00ae;
    public static final int auction_rank_item_view_no3=0x7f0a00af;
    public static final int authsdk_checkbox_view=0x7f0a00b1;
    public static final int authsdk_login_view=0x7f0a00b4;
    public static final int authsdk_protocol_view=0x7f0a00bc;
    public static final int auto=0x7f0a00c2;
    public static final int autoComplete=0x7f0a00c3;
    public static final int autoCompleteToEnd=0x7f0a00c4;
    public static final int autoCompleteToStart=0x7f0a00c5;
    public static final int av_blur=0x7f0a00c6;
    public static final int av_container_bg=0x7f0a00c7;
    public static final int av_head_bg=0x7f0a00c9;
    public static final int av_point=0x7f0a00ca;
    public static final int b_active=0x7f0a00cb;
    public static final int b_content=0x7f0a00cc;
    public static final int b_info=0x7f0a00cd;
    public static final int b_info_top=0x7f0a00ce;
    public static final int b_right=0x7f0a00cf;
    public static final int b_start=0x7f0a00d0;
    public static final int b_top=0x7f0a00d1;
    public static final int banner=0x7f0a00d2;
    /**
     * banner_data_key and banner_pos_key share the same int space as the view ids around them. Any
     * use of them as map or tag keys must not collide with the other constants here. Each value in
     * this class is distinct, so keys taken only from this class cannot clash with each other.
     */
    public static final int banner_data_key=0x7f0a00d3;
    public static final int banner_home_top=0x7f0a00d4;
    public static final int banner_pos_key=0x7f0a00d5;
    public static final int banner_root=0x7f0a00d6;
    public static final int barrage_view=0x7f0a00d7;
    public static final int barrage_view_holder=0x7f0a00d8;
    public static final int barrier=0x7f0a00d9;
    /**
     * barrier and barrier2 are independent ids (0x7f0a00d9 and 0x7f0a00da). The trailing digit
     * does not link them.
     */
    public static final int barrier2=0x7f0a00da;
    public static final int baseline=0x7f0a00db;
    public static final int beauty_control_view=0x7f0a00dc;
    public static final int beginning=0x7f0a00de;
    public static final int bestChoice=0x7f0a00df;
    public static final int bevel=0x7f0a00e0;
    public static final int bg_definitive=0x7f0a00e2;
    public static final int bg_nickname=0x7f0a00e3;
    public static final int bg_root=0x7f0a00e4;
    public static final int big_video_view_container=0x7f0a00e5;
    public static final int bl_tr=0x7f0a00e6;
    public static final int blocking=0x7f0a00e7;
    public static final int booking_wedding=0x7f0a00e8;
    public static final int bottom=0x7f0a00e9;
    public static final int bottom_line=0x7f0a00ea;
    public static final int bottom_nar_bar=0x7f0a00eb;
    public static final int bottom_top=0x7f0a00ed;
    public static final int bounce=0x7f0a00ee;
    public static final int br_tl=0x7f0a00f2;
    public static final int btnCheck=0x7f0a00f4;
    public static final int btnOk=0x7f0a00f5;
    public static final int btn_camera_pop_album=0x7f0a00f6;
    public static final int btn_camera_pop_camera=0x7f0a00f7;
    public static final int btn_camera_pop_cancel=0x7f0a00f8;
    public static final int btn_camera_pop_normal=0x7f0a00f9;
    public static final int btn_cancel=0x7f0a00fa;
    public static final int btn_commit=0x7f0a00fc;
    public static final int btn_network_error=0x7f0a00fd;
    public static final int btn_rob_candy=0x7f0a00ff;
    public static final int btn_top_left=0x7f0a0101;
    public static final int btn_top_right=0x7f0a0102;
    public static final int btn_update_down_install=0x7f0a0103;
    public static final int btn_update_tip_ignore=0x7f0a0104;
    public static final int btn_update_tip_update=0x7f0a0105;
    public static final int btn_voice=0x7f0a0106;
    public static final int btn_wx_voice=0x7f0a0107;
    public static final int buttonPanel=0x7f0a0108;
    public static final int bv=0x7f0a0109;
    public static final int callMeasure=0x7f0a010b;
    public static final int cameraPreviewView=0x7f0a010e;
    public static final int cancel_action=0x7f0a0114;
    public static final int cancel_button=0x7f0a0115;
    public static final int capture_layout=0x7f0a0116;
    public static final int carryVelocity=0x7f0a0117;
    public static final int category_header=0x7f0a0118;
    public static final int category_main_container=0x7f0a0119;
    public static final int cb_burn_after_reading=0x7f0a011a;
    public static final int cb_notification=0x7f0a011b;
    public static final int cb_open_accost=0x7f0a011c;
    public static final int cb_original=0x7f0a011d;
    public static final int cb_tourists=0x7f0a011e;
    public static final int ccv_content=0x7f0a011f;
    public static final int cdl_family_detail_container=0x7f0a0120;
    public static final int center=0x7f0a0121;
    public static final int centerCrop=0x7f0a0122;
    public static final int centerInside=0x7f0a0123;
    public static final int center_follow=0x7f0a0124;
    public static final int chain=0x7f0a0127;
    public static final int chain2=0x7f0a0128;
    public static final int charm=0x7f0a012a;
    public static final int chat=0x7f0a012c;
    public static final int chat_dialog=0x7f0a012d;
    public static final int chat_input=0x7f0a012e;
    /**
     * chatlist_adapter_key has the 0x7f0a type byte like every other field here. It can be told
     * apart from the view ids only by name, not by its number.
     */
    public static final int chatlist_adapter_key=0x7f0a0130;
    public static final int checkbox=0x7f0a0131;
    public static final int checked=0x7f0a0132;
    public static final int chip=0x7f0a0133;
    public static final int chip1=0x7f0a0134;
    public static final int chip2=0x7f0a0135;
    public static final int chip3=0x7f0a0136;
    public static final int chip_group=0x7f0a0137;
    public static final int chronometer=0x7f0a0138;
    public static final int circle_center=0x7f0a0139;
    public static final int circularProgressBar=0x7f0a013a;
    public static final int circular_bubble=0x7f0a013b;
    public static final int cl_accost=0x7f0a013c;
    public static final int cl_audio_container=0x7f0a013e;
    public static final int cl_avatar_container=0x7f0a013f;
    public static final int cl_box=0x7f0a0142;
    public static final int cl_bridesmaid=0x7f0a0143;
    public static final int cl_call=0x7f0a0144;
    public static final int cl_candy_container=0x7f0a0145;
    public static final int cl_children_container=0x7f0a0147;
    public static final int cl_choose_punishment_container=0x7f0a0148;
    public static final int cl_city_dynamic_top_container=0x7f0a0149;
    public static final int cl_comming_no_mount=0x7f0a014a;
    public static final int cl_container=0x7f0a014b;
    public static final int cl_container_avatar=0x7f0a014c;
    public static final int cl_content_container=0x7f0a014d;
    public static final int cl_content_live=0x7f0a014e;
    public static final int cl_delete_container=0x7f0a0150;
    public static final int cl_emcee=0x7f0a0151;
    public static final int cl_emcee_avatar=0x7f0a0152;
    public static final int cl_family_level_card_root=0x7f0a0153;
    public static final int cl_family_root=0x7f0a0154;
    public static final int cl_family_top_container=0x7f0a0155;
    public static final int cl_first_container=0x7f0a0156;
    public static final int cl_fortune_progress_container=0x7f0a0157;
    public static final int cl_friends=0x7f0a0158;
    public static final int cl_function_container=0x7f0a0159;
    public static final int cl_game_call_guide=0x7f0a015a;
    public static final int cl_game_container=0x7f0a015b;
    public static final int cl_gift_container=0x7f0a015c;
    public static final int cl_gift_guide_content=0x7f0a015d;
    public static final int cl_gift_root=0x7f0a015e;
    public static final int cl_gift_special=0x7f0a0160;
    public static final int cl_groomsman=0x7f0a0161;
    public static final int cl_guide_container=0x7f0a0162;
    public static final int cl_guide_lines=0x7f0a0163;
    public static final int cl_honour_active_picker=0x7f0a0165;
    public static final int cl_info=0x7f0a0166;
    public static final int cl_info_live_share_container=0x7f0a0168;
    public static final int cl_layout=0x7f0a0169;
    /**
     * This name is distinct from cl_layout just above (0x7f0a0169 and 0x7f0a016a). Renaming one
     * onto the other would put two fields on the same name and fail to compile.
     */
    public static final int cl_layouut=0x7f0a016a;
    public static final int cl_left=0x7f0a016b;
    public static final int cl_location=0x7f0a016e;
    public static final int cl_love=0x7f0a016f;
    public static final int cl_member_comming=0x7f0a0172;
    public static final int cl_member_comming_effect=0x7f0a0173;
    public static final int cl_member_comming_effect_no_mount=0x7f0a0174;
    public static final int cl_member_info=0x7f0a0175;
    public static final int cl_member_root=0x7f0a0176;
    public static final int cl_mount_special=0x7f0a0177;
    public static final int cl_name_container=0x7f0a0178;
    public static final int cl_newlywed=0x7f0a0179;
    public static final int cl_noble_member_comming=0x7f0a017a;
    public static final int cl_normal_item=0x7f0a017b;
    public static final int cl_payment=0x7f0a017d;
    public static final int cl_picture_container=0x7f0a017f;
    public static final int cl_product=0x7f0a0180;
    public static final int cl_product_container=0x7f0a0181;
    public static final int cl_punishment_result_container=0x7f0a0183;
    public static final int cl_rank=0x7f0a0185;
    public static final int cl_rank_result=0x7f0a0186;
    public static final int cl_real_person=0x7f0a0189;
    public static final int cl_real_person_fail=0x7f0a018b;
    public static final int cl_real_person_info=0x7f0a018c;
    public static final int cl_record_container=0x7f0a018d;
    public static final int cl_redpacket=0x7f0a018e;
    public static final int cl_right=0x7f0a018f;
    public static final int cl_root=0x7f0a0190;
    public static final int cl_root_container=0x7f0a0191;
    public static final int cl_rootview=0x7f0a0192;
    public static final int cl_search=0x7f0a0194;
    public static final int cl_second_container=0x7f0a0195;
    public static final int cl_sign_container=0x7f0a0198;
    public static final int cl_special_effects_rootview=0x7f0a0199;
    public static final int cl_style=0x7f0a019a;
    public static final int cl_tag_container=0x7f0a019b;
    public static final int cl_task_container=0x7f0a019d;
    public static final int cl_task_guide=0x7f0a019e;
    public static final int cl_third_container=0x7f0a019f;
    public static final int cl_top_container=0x7f0a01a0;
    public static final int cl_top_menu=0x7f0a01a1;
    public static final int cl_top_users_container=0x7f0a01a3;
    public static final int cl_treasure_box_root=0x7f0a01a4;
    public static final int cl_uses_container=0x7f0a01a6;
    public static final int cl_video_chat_game_invite_container=0x7f0a01a7;
    public static final int cl_video_chat_game_play_example_container=0x7f0a01a8;
    public static final int cl_video_chat_game_playing_container=0x7f0a01a9;
    public static final int cl_video_chat_game_punishment_container=0x7f0a01aa;
    public static final int cl_voice_container=0x7f0a01ab;
    public static final int cl_voice_room_tip_container=0x7f0a01ac;
    public static final int cl_wedding_container=0x7f0a01ad;
    public static final int clamp=0x7f0a01ae;
    public static final int classicsfooter=0x7f0a01af;
    public static final int clear_text=0x7f0a01b0;
    public static final int clipview=0x7f0a01b3;
    public static final int clockwise=0x7f0a01b4;
    public static final int closest=0x7f0a01b5;
    public static final int collapseActionView=0x7f0a01b6;
    public static final int commonTabLayout=0x7f0a01b7;
    public static final int compatible=0x7f0a01b8;
    public static final int confirm_button=0x7f0a01b9;
    public static final int constraint=0x7f0a01bb;
    public static final int constraintLayout=0x7f0a01bc;
    public static final int constraintLayout2=0x7f0a01bd;
    public static final int container=0x7f0a01be;
    public static final int content=0x7f0a01bf;
    public static final int contentPanel=0x7f0a01c0;
    public static final int content_container=0x7f0a01c1;
    public static final int contiguous=0x7f0a01c2;
    public static final int continuousVelocity=0x7f0a01c3;
    public static final int controls_shadow=0x7f0a01c4;
    public static final int controls_wrapper=0x7f0a01c5;
    public static final int coordinator=0x7f0a01c6;
    public static final int cos=0x7f0a01c8;
    public static final int counterclockwise=0x7f0a01c9;
    public static final int cover_preview=0x7f0a01ca;
    public static final int cover_preview_bg=0x7f0a01cb;
    public static final int cpb_recommend_hot_progress=0x7f0a01cc;
    /**
     * Short names such as cpi, bv and fbvc are used as they stand. The only fact this class gives
     * about them is their number.
     */
    public static final int cpi=0x7f0a01cd;
    public static final int cs_root_view=0x7f0a01d0;
    public static final int csl_like=0x7f0a01d1;
    public static final int ctl_nickname=0x7f0a01d2;
    public static final int currentState=0x7f0a01d3;
    public static final int custom=0x7f0a01d4;
    public static final int customPanel=0x7f0a01d5;
    public static final int cut=0x7f0a01d6;
    public static final int cwebview_main=0x7f0a01d7;
    public static final int daimajia_slider_image=0x7f0a01d8;
    public static final int daimajia_slider_viewpager=0x7f0a01d9;
    public static final int dataBinding=0x7f0a01da;
    public static final int date_picker_actions=0x7f0a01dc;
    public static final int decelerate=0x7f0a01dd;
    public static final int decelerateAndComplete=0x7f0a01de;
    public static final int decor_content_parent=0x7f0a01df;
    public static final int default_activity_button=0x7f0a01e0;
    public static final int default_bottom_left_indicator=0x7f0a01e1;
    public static final int default_bottom_right_indicator=0x7f0a01e2;
    public static final int default_center_bottom_indicator=0x7f0a01e3;
    public static final int default_center_top_indicator=0x7f0a01e4;
    public static final int default_center_top_left_indicator=0x7f0a01e5;
    public static final int default_center_top_right_indicator=0x7f0a01e6;
    public static final int default_fortune=0x7f0a01e7;
    public static final int deltaRelative=0x7f0a01e8;
    public static final int description=0x7f0a01ea;
    public static final int description_layout=0x7f0a01eb;
    public static final int design_bottom_sheet=0x7f0a01ec;
    public static final int design_menu_item_action_area=0x7f0a01ed;
    public static final int design_menu_item_action_area_stub=0x7f0a01ee;
    public static final int design_menu_item_text=0x7f0a01ef;
    public static final int design_navigation_view=0x7f0a01f0;
    public static final int dialog_button=0x7f0a01f1;
    public static final int dialog_ly=0x7f0a01f2;
    public static final int dialog_title=0x7f0a01f3;
    public static final int dialog_view_bg=0x7f0a01f4;
    public static final int dialog_window_background=0x7f0a01f5;
    public static final int disableHome=0x7f0a01f8;
    public static final int disjoint=0x7f0a01fc;
    public static final int disposable=0x7f0a01fd;
    public static final int divider=0x7f0a01fe;
    public static final int down=0x7f0a01ff;
    public static final int dragAnticlockwise=0x7f0a0200;
    public static final int dragClockwise=0x7f0a0201;
    public static final int dragDown=0x7f0a0202;
    public static final int dragEnd=0x7f0a0203;
    public static final int dragLeft=0x7f0a0204;
    public static final int dragRight=0x7f0a0205;
    public static final int dragStart=0x7f0a0206;
    public static final int dragUp=0x7f0a0207;
    public static final int dropdown_menu=0x7f0a0208;
    public static final int dynamic=0x7f0a0209;
    public static final int dynamic_video_chat=0x7f0a020c;
    public static final int easeIn=0x7f0a020d;
    public static final int easeInOut=0x7f0a020e;
    public static final int easeOut=0x7f0a020f;
    public static final int east=0x7f0a0210;
    public static final int ed_title_name_value=0x7f0a0211;
    public static final int edit=0x7f0a0212;
    public static final int edit_query=0x7f0a0214;
    public static final int edittext=0x7f0a0216;
    public static final int edt_content=0x7f0a0217;
    public static final int edt_name=0x7f0a0218;
    public static final int edt_search=0x7f0a021a;
    public static final int el_emoticon_panel=0x7f0a021b;
    public static final int elastic=0x7f0a021c;
    public static final int enable_service_text=0x7f0a021d;
    public static final int end=0x7f0a021e;
    public static final int endToStart=0x7f0a021f;
    public static final int end_padder=0x7f0a0220;
    public static final int et_common_word=0x7f0a0225;
    public static final int et_content=0x7f0a0227;
    public static final int et_content_container=0x7f0a0228;
    public static final int et_diamond_num=0x7f0a0229;
    public static final int et_redpacket_content=0x7f0a0233;
    public static final int et_redpacket_num=0x7f0a0234;
    public static final int et_remark=0x7f0a0235;
    public static final int et_voice_room_theme=0x7f0a023a;
    public static final int exit_room_view=0x7f0a023c;
    public static final int expand_activities_button=0x7f0a023d;
    public static final int expanded_menu=0x7f0a023e;
    public static final int f_container=0x7f0a023f;
    public static final int f_tag=0x7f0a0240;
    public static final int face_beauty_control_view=0x7f0a0241;
    public static final int fade=0x7f0a0242;
    public static final int family=0x7f0a0243;
    public static final int family_border=0x7f0a0244;
    public static final int family_designation=0x7f0a0245;
    public static final int family_detail_child_member_rv=0x7f0a0246;
    public static final int family_level_banner=0x7f0a0247;
    public static final int fast=0x7f0a0248;
    public static final int fastreplyview=0x7f0a024a;
    public static final int fbvc=0x7f0a024b;
    public static final int fill=0x7f0a024c;
    public static final int fillCenter=0x7f0a024d;
    public static final int fillEnd=0x7f0a024e;
    public static final int fillRipple=0x7f0a024f;
    public static final int fillStart=0x7f0a0250;
    public static final int filled=0x7f0a0253;
    public static final int first_image=0x7f0a0254;
    public static final int fitBottomStart=0x7f0a0255;
    public static final int fitCenter=0x7f0a0256;
    public static final int fitEnd=0x7f0a0257;
    public static final int fitStart=0x7f0a0258;
    /**
     * This is the last and highest value in the class: entry 0x025a, or 602, under 0x7f0a, which
     * is 2131362394 in decimal. No field here exceeds it, so an id greater than 0x7f0a025a does
     * not match any constant in this class.
     */
    public static final int fitXY=0x7f0a025a;

    /**
     * Each constant is an Android resource id for a view. Java code passes it to lookups such as
     * findViewById, and layouts refer to the same view by name. Every value must equal the entry the
     * resource table assigns to that name. Editing a number by hand makes the lookup return a
     * different view or none at all.
     */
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

    /**
     * Holds only int constants that name view identifiers. The class is final and its constructor is
     * private, so it is never instantiated or extended. Each field is a static final int with a
     * constant initializer, so Java copies its value into every class that reads it when that class is
     * compiled. Changing a number here has no effect on callers already compiled until they are
     * rebuilt.
     */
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
    }

    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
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
    }

    public static final class layout extends com.bravatro.assemble.R.layout {
    }

    public static final class string extends com.bravatro.assemble.R.string {
    }
}
