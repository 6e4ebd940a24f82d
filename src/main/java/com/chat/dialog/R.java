package com.chat.dialog;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    public static final class drawable extends com.bravatro.assemble.R.drawable {
  /**
   * An ID packs three parts as 0xPPTTEEEE: package byte 0x7f, type byte 0x08 and a 16-bit entry
   * index. Here the entry is 0x001c, which is 28. Every value in this class shares the 0x7f08
   * prefix. A value with another type byte would name a resource of a different kind, not a
   * drawable.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001c;

  /**
   * These are compile-time constants, so Java copies the number into each caller when the caller
   * is compiled. A value changed here does not reach callers already compiled against the old one.
   * A value that disagrees with the packaged table makes lookups fail with
   * Resources.NotFoundException or load some other drawable.
   */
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

  /**
   * Values rise in the same order as the names but are not contiguous. abc_vector_test is
   * 0x7f08006a, yet this entry is 0x7f080079 rather than 0x7f08006b. Never derive one ID from
   * another by adding or subtracting.
   */
  public static final int avd_hide_password = 0x7f080079;

  public static final int avd_show_password = 0x7f08007a;

  public static final int bg_chat_menu = 0x7f08007b;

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

  public static final int chat_reward_progress = 0x7f080091;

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

  /**
   * Same gap rule: dkplayer_selector_play_button is 0x7f0800a1 and dot_point is 0x7f0800a3. Code
   * that loops over a numeric range of IDs would reach an entry with no field here.
   */
  public static final int dot_point = 0x7f0800a3;

  public static final int dot_point_blue = 0x7f0800a4;

  public static final int draw_launch = 0x7f0800a7;

  public static final int edit_cursor_color = 0x7f0800a9;

  public static final int focus_failed = 0x7f0800ad;

  public static final int focus_focused = 0x7f0800ae;

  public static final int focus_focusing = 0x7f0800af;

  public static final int gift_fortune_progress_bar_finish = 0x7f0800b0;

  public static final int gift_leve_progress_bar = 0x7f0800b1;

  public static final int gift_leve_progress_thumb = 0x7f0800b2;

  public static final int ic_clock_black_24dp = 0x7f0800b6;

  public static final int ic_icon_dynamic_private_chat_svg = 0x7f0800b7;

  public static final int ic_keyboard_black_24dp = 0x7f0800bc;

  public static final int ic_launcher_background = 0x7f0800bd;

  public static final int ic_mtrl_checked_circle = 0x7f0800be;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800bf;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800c0;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800c1;

  public static final int icon_agreement_select = 0x7f0800c2;

  public static final int icon_agreement_unselect = 0x7f0800c3;

  public static final int icon_back_chat = 0x7f0800c5;

  public static final int icon_chat_more = 0x7f0800c8;

  public static final int icon_chat_switch_info_card_show = 0x7f0800c9;

  public static final int icon_chatlist_audio_left = 0x7f0800cb;

  public static final int icon_chatlist_audio_right = 0x7f0800cc;

  public static final int icon_custom_ad_like = 0x7f0800d1;

  public static final int icon_custom_ad_more = 0x7f0800d2;

  public static final int icon_custom_ad_tag = 0x7f0800d3;

  public static final int icon_custom_ad_unlike = 0x7f0800d4;

  public static final int icon_data_card_upload_album = 0x7f0800d5;

  public static final int icon_diamonds_alpha = 0x7f0800d6;

  public static final int icon_discovery_banner_default = 0x7f0800d7;

  public static final int icon_fucking_bar = 0x7f0800dd;

  public static final int icon_fucking_bar2 = 0x7f0800de;

  public static final int icon_fucking_bar3 = 0x7f0800df;

  public static final int icon_fucking_bar4 = 0x7f0800e0;

  public static final int icon_gif_tab_close = 0x7f0800e1;

  public static final int icon_gift_item_select_bg = 0x7f0800e2;

  public static final int icon_gift_view_recharge_arrow = 0x7f0800e3;

  public static final int icon_guide_video_call_view_close = 0x7f0800e4;

  public static final int icon_main_auth = 0x7f0800e7;

  public static final int icon_main_auth_person = 0x7f0800e8;

  public static final int icon_main_id_card_auth = 0x7f0800e9;

  public static final int icon_propose_diamond = 0x7f0800ec;

  public static final int icon_search_locatio_check = 0x7f0800f1;

  public static final int icon_send_redpacket_select = 0x7f0800f2;

  public static final int icon_send_redpacket_unselect = 0x7f0800f3;

  public static final int icon_sign_in_close = 0x7f0800f4;

  public static final int icon_signed_tag = 0x7f0800f5;

  public static final int icon_splash_center = 0x7f0800f6;

  public static final int icon_top_call = 0x7f0800f9;

  public static final int indicator = 0x7f0800fc;

  public static final int ios_back_drawable = 0x7f0800fe;

  public static final int ios_back_drawable_chatinput = 0x7f0800ff;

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

  public static final int selector_btn_shatsend_tc = 0x7f080184;

  public static final int selector_check_today_fate = 0x7f080186;

  public static final int selector_emotion = 0x7f080187;

  public static final int selector_emotion_dynamic = 0x7f080188;

  public static final int selector_emotion_group = 0x7f080189;

  public static final int selector_gift_button_type_bg = 0x7f08018a;

  public static final int selector_item = 0x7f08018b;

  public static final int selector_more = 0x7f08018d;

  public static final int selector_register_next_step = 0x7f08018e;

  public static final int selector_voice = 0x7f080191;

  public static final int send_single_gift_bg = 0x7f080192;

  public static final int shap_triangle_left = 0x7f080193;

  public static final int shap_triangle_right = 0x7f080194;

  public static final int shape_apk_update = 0x7f080195;

  public static final int shape_avatar_violet_bg = 0x7f080196;

  public static final int shape_beauty_options = 0x7f080197;

  public static final int shape_bg_shadow_bottom = 0x7f08019b;

  public static final int shape_bg_shadow_bottom_for_preview = 0x7f08019c;

  public static final int shape_bg_shadow_bottom_no_corners = 0x7f08019d;

  public static final int shape_bg_shadow_top = 0x7f08019e;

  public static final int shape_bg_shadow_top_no_corners = 0x7f08019f;

  public static final int shape_burn_after_reading_guide = 0x7f0801a0;

  public static final int shape_call_bg = 0x7f0801a1;

  public static final int shape_circle_busy = 0x7f0801a2;

  public static final int shape_circle_red_packet = 0x7f0801a3;

  /**
   * Digits in this name belong to the resource name only. The ID 0x7f0801a4 encodes nothing about
   * how the drawable looks.
   */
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

  public static final int shape_person_unread_count = 0x7f0801b2;

  public static final int shape_redpackrt_edittext_cursor = 0x7f0801b5;

  public static final int shape_register_bg = 0x7f0801b6;

  public static final int shape_register_next_step_normal = 0x7f0801b7;

  public static final int shape_register_next_step_pressed = 0x7f0801b8;

  public static final int shape_round_white = 0x7f0801b9;

  public static final int shape_select_option = 0x7f0801ba;

  public static final int shape_shadow = 0x7f0801bb;

  public static final int shape_sitchat_anchorvideo_cover = 0x7f0801bc;

  public static final int shape_voice_button_bg = 0x7f0801c1;

  public static final int shape_voice_button_select = 0x7f0801c2;

  public static final int shape_voice_tip = 0x7f0801c3;

  public static final int spinner = 0x7f0801c5;

  public static final int splash_icon = 0x7f0801c6;

  public static final int stat_sys_third_app_notify = 0x7f0801c7;

  public static final int tab_beauty_options_color = 0x7f0801c8;

  public static final int tab_bottom_line_select = 0x7f0801c9;

  public static final int tab_bottom_line_unselect = 0x7f0801ca;

  public static final int tab_item_bg = 0x7f0801cb;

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

  public static final int wish_progress_bar = 0x7f0801ed;
    }

    /**
     * One int view ID per name for com.chat.dialog, and nothing else. Each field is static final with
     * a literal initializer, so it is a compile-time constant. javac copies the number into every
     * class that reads it, so a changed value here reaches those classes only when they are recompiled
     * as well. Being constants, these may also serve as switch case labels, and javac rejects a switch
     * that lists two names carrying the same value.
     */
    public static final class id extends com.bravatro.assemble.R.id {
    /**
     * Entries run in Java string order of their names, and the values rise in that same order,
     * from 2131361793 here to 2131366142 at the end. A new entry keeps the listing consistent only
     * if it goes into its sorted slot with a value between its two neighbours.
     */
    public static final int Accordion = 2131361793;
    /**
     * Sums of two IDs overflow int. Accordion + BLOCK = 2131361793 + 2131361794 = 4262723587,
     * which is past Integer.MAX_VALUE (2147483647), and in int arithmetic it wraps to -32243709.
     * Any key built by adding or packing two of these values needs a long.
     */
    public static final int BLOCK = 2131361794;
    public static final int BOTH = 2131361795;
    /**
     * BOTTOM and the lowercase bottom (2131362025) are separate IDs. Java names are
     * case-sensitive, so writing one where the other was meant still compiles but refers to a
     * different view.
     */
    public static final int BOTTOM = 2131361796;
    public static final int BOTTOM_END = 2131361797;
    public static final int BOTTOM_START = 2131361798;
    /**
     * This entry sits after BOTTOM_START rather than beside BLOCK. In this ordering an uppercase
     * 'O' (0x4F) sorts below a lowercase 'a' (0x61), so every all-caps name with the same first
     * letter comes first.
     */
    public static final int Background2Foreground = 2131361799;
    public static final int Backward = 2131361800;
    /**
     * Neighbouring names do not get neighbouring values: Backward is 2131361800 and CubeIn is
     * 2131361802. Never reach one ID by adding an offset to another; name each field directly.
     */
    public static final int CubeIn = 2131361802;
    public static final int Default = 2131361803;
    public static final int DepthPage = 2131361804;
    /**
     * Fade and fade (2131362370) differ only in case and are different IDs.
     */
    public static final int Fade = 2131361806;
    public static final int FixedBehind = 2131361807;
    public static final int FixedFront = 2131361808;
    public static final int FlipHorizontal = 2131361809;
    public static final int FlipPage = 2131361810;
    public static final int Foreground2Background = 2131361811;
    public static final int Forward = 2131361812;
    public static final int Full = 2131361813;
    public static final int Half = 2131361814;
    /**
     * LEFT and left (2131363370) are different IDs; only the case separates the names.
     */
    public static final int LEFT = 2131361815;
    /**
     * LEFT_RIGHT, left_right (2131363372) and leftToRight (2131363371) are three distinct values
     * despite the similar names.
     */
    public static final int LEFT_RIGHT = 2131361816;
    public static final int MatchLayout = 2131361818;
    /**
     * NONE and none (2131363755) are different IDs.
     */
    public static final int NONE = 2131361819;
    /**
     * NORMAL and normal (2131363756) are different IDs.
     */
    public static final int NORMAL = 2131361820;
    public static final int NO_DEBUG = 2131361821;
    /**
     * RIGHT and right (2131363939) are different IDs.
     */
    public static final int RIGHT = 2131361822;
    public static final int RotateDown = 2131361823;
    public static final int RotateUp = 2131361824;
    public static final int SELECT = 2131361825;
    public static final int SHOW_ALL = 2131361827;
    public static final int SHOW_PATH = 2131361828;
    public static final int SHOW_PROGRESS = 2131361829;
    /**
     * Scale and scale (2131364359) are different IDs.
     */
    public static final int Scale = 2131361831;
    public static final int Stack = 2131361832;
    /**
     * TOP and top (2131364660) are different IDs.
     */
    public static final int TOP = 2131361833;
    /**
     * TOP_BOTTOM and top_bottom (2131364662) are different IDs.
     */
    public static final int TOP_BOTTOM = 2131361834;
    public static final int TOP_END = 2131361835;
    public static final int TOP_START = 2131361836;
    /**
     * TRIANGLE and triangle (2131364681) are different IDs.
     */
    public static final int TRIANGLE = 2131361837;
    public static final int Tablet = 2131361838;
    public static final int Translate = 2131361839;
    public static final int ZoomIn = 2131361840;
    public static final int ZoomOut = 2131361841;
    public static final int ZoomOutSlide = 2131361842;
    public static final int accelerate = 2131361843;
    public static final int accessibility_action_clickable_span = 2131361844;
    /**
     * The 32 entries _0 to _31 follow string order, not numeric order, so _10 through _19 sit
     * between _1 and _2. accessibility_custom_action_0 + 2 = 2131361847, which is _10, not _2. Map
     * an index to its ID through an explicit list of these fields, never by arithmetic on _0.
     */
    public static final int accessibility_custom_action_0 = 2131361845;
    public static final int accessibility_custom_action_1 = 2131361846;
    public static final int accessibility_custom_action_10 = 2131361847;
    public static final int accessibility_custom_action_11 = 2131361848;
    public static final int accessibility_custom_action_12 = 2131361849;
    public static final int accessibility_custom_action_13 = 2131361850;
    public static final int accessibility_custom_action_14 = 2131361851;
    public static final int accessibility_custom_action_15 = 2131361852;
    public static final int accessibility_custom_action_16 = 2131361853;
    public static final int accessibility_custom_action_17 = 2131361854;
    public static final int accessibility_custom_action_18 = 2131361855;
    public static final int accessibility_custom_action_19 = 2131361856;
    /**
     * The value 2131361857 is 12 above _0, not 2, because the ten entries _10 to _19 sort ahead of
     * _2.
     */
    public static final int accessibility_custom_action_2 = 2131361857;
    public static final int accessibility_custom_action_20 = 2131361858;
    public static final int accessibility_custom_action_21 = 2131361859;
    public static final int accessibility_custom_action_22 = 2131361860;
    public static final int accessibility_custom_action_23 = 2131361861;
    public static final int accessibility_custom_action_24 = 2131361862;
    public static final int accessibility_custom_action_25 = 2131361863;
    public static final int accessibility_custom_action_26 = 2131361864;
    public static final int accessibility_custom_action_27 = 2131361865;
    public static final int accessibility_custom_action_28 = 2131361866;
    public static final int accessibility_custom_action_29 = 2131361867;
    public static final int accessibility_custom_action_3 = 2131361868;
    public static final int accessibility_custom_action_30 = 2131361869;
    /**
     * _31 (2131361869) is not the largest of the group, because _4 through _9 (2131361871 to
     * 2131361876) come after it. A range test of "id >= _0 && id <= _31" would therefore miss _4
     * to _9.
     */
    public static final int accessibility_custom_action_31 = 2131361870;
    public static final int accessibility_custom_action_4 = 2131361871;
    public static final int accessibility_custom_action_5 = 2131361872;
    public static final int accessibility_custom_action_6 = 2131361873;
    public static final int accessibility_custom_action_7 = 2131361874;
    public static final int accessibility_custom_action_8 = 2131361875;
    public static final int accessibility_custom_action_9 = 2131361876;
    public static final int acl_container = 2131361877;
    public static final int acl_content_contaienr = 2131361878;
    public static final int action0 = 2131361884;
    public static final int actionDown = 2131361885;
    public static final int actionDownUp = 2131361886;
    public static final int actionUp = 2131361887;
    public static final int action_bar = 2131361888;
    public static final int action_bar_activity_content = 2131361889;
    public static final int action_bar_container = 2131361890;
    public static final int action_bar_root = 2131361891;
    public static final int action_bar_spinner = 2131361892;
    public static final int action_bar_subtitle = 2131361893;
    public static final int action_bar_title = 2131361894;
    public static final int action_container = 2131361895;
    public static final int action_context_bar = 2131361896;
    public static final int action_divider = 2131361897;
    public static final int action_image = 2131361898;
    public static final int action_menu_divider = 2131361899;
    public static final int action_menu_presenter = 2131361900;
    public static final int action_mode_bar = 2131361901;
    public static final int action_mode_bar_stub = 2131361902;
    public static final int action_mode_close_button = 2131361903;
    public static final int action_text = 2131361904;
    public static final int actions = 2131361905;
    public static final int activity_chooser_view_content = 2131361906;
    public static final int add = 2131361907;
    public static final int aiv_avatar = 2131361910;
    public static final int alertTitle = 2131361912;
    public static final int aligned = 2131361913;
    public static final int all = 2131361914;
    public static final int allStates = 2131361915;
    public static final int all_audio_container = 2131361916;
    public static final int all_et_content_container = 2131361918;
    public static final int all_rank_container = 2131361919;
    public static final int all_recyclerview = 2131361920;
    public static final int all_root = 2131361921;
    public static final int always = 2131361923;
    public static final int animateToEnd = 2131361924;
    public static final int animateToStart = 2131361925;
    public static final int antiClockwise = 2131361928;
    public static final int anticipate = 2131361929;
    public static final int arc = 2131361931;
    public static final int arl_follow = 2131361932;
    public static final int arl_medal = 2131361933;
    public static final int arl_svga_container = 2131361934;
    public static final int asConfigured = 2131361935;
    public static final int async = 2131361936;
    public static final int atv_ad_tag = 2131361937;
    public static final int atv_age = 2131361938;
    public static final int atv_apply_join = 2131361941;
    public static final int atv_audio = 2131361942;
    public static final int atv_call_duration = 2131361943;
    public static final int atv_center = 2131361944;
    public static final int atv_common_words = 2131361945;
    public static final int atv_count_down = 2131361946;
    public static final int atv_left = 2131361949;
    public static final int atv_more = 2131361953;
    public static final int atv_name = 2131361954;
    public static final int atv_new_message = 2131361955;
    public static final int atv_price = 2131361957;
    public static final int atv_right = 2131361958;
    public static final int atv_time = 2131361960;
    public static final int atv_useful_expressions = 2131361962;
    public static final int atv_useful_expressions_more = 2131361963;
    public static final int authsdk_checkbox_view = 2131361969;
    public static final int authsdk_login_view = 2131361972;
    public static final int authsdk_protocol_view = 2131361980;
    public static final int auto = 2131361986;
    public static final int autoComplete = 2131361987;
    public static final int autoCompleteToEnd = 2131361988;
    public static final int autoCompleteToStart = 2131361989;
    public static final int av_point = 2131361994;
    public static final int b_content = 2131361996;
    public static final int b_right = 2131361999;
    public static final int b_top = 2131362001;
    public static final int banner_data_key = 2131362003;
    public static final int banner_home_top = 2131362004;
    public static final int banner_pos_key = 2131362005;
    public static final int banner_root = 2131362006;
    public static final int barrage_view_holder = 2131362008;
    public static final int barrier = 2131362009;
    public static final int baseline = 2131362011;
    public static final int beginning = 2131362014;
    public static final int bestChoice = 2131362015;
    public static final int bevel = 2131362016;
    public static final int bg_bottom = 2131362017;
    public static final int bg_nickname = 2131362019;
    public static final int bg_root = 2131362020;
    public static final int big_video_view_container = 2131362021;
    public static final int bl_tr = 2131362022;
    public static final int blocking = 2131362023;
    /**
     * This is the lowercase counterpart of BOTTOM (2131361796) and does not share its value.
     */
    public static final int bottom = 2131362025;
    public static final int bottom_line = 2131362026;
    public static final int bottom_nar_bar = 2131362027;
    public static final int bottom_top = 2131362029;
    public static final int bounce = 2131362030;
    public static final int br_tl = 2131362034;
    public static final int btnCheck = 2131362036;
    public static final int btnOk = 2131362037;
    public static final int btn_camera_pop_album = 2131362038;
    public static final int btn_camera_pop_camera = 2131362039;
    public static final int btn_camera_pop_cancel = 2131362040;
    public static final int btn_camera_pop_normal = 2131362041;
    public static final int btn_cancel = 2131362042;
    public static final int btn_commit = 2131362044;
    public static final int btn_network_error = 2131362045;
    public static final int btn_top_left = 2131362049;
    public static final int btn_top_right = 2131362050;
    public static final int btn_update_down_install = 2131362051;
    public static final int btn_update_tip_ignore = 2131362052;
    public static final int btn_update_tip_update = 2131362053;
    public static final int btn_voice = 2131362054;
    public static final int btn_wx_voice = 2131362055;
    public static final int buttonPanel = 2131362056;
    public static final int callMeasure = 2131362059;
    public static final int cameraPreviewView = 2131362062;
    public static final int cancel_action = 2131362068;
    public static final int cancel_button = 2131362069;
    public static final int capture_layout = 2131362070;
    public static final int carryVelocity = 2131362071;
    public static final int category_header = 2131362072;
    public static final int category_main_container = 2131362073;
    public static final int cb_burn_after_reading = 2131362074;
    public static final int cb_open_accost = 2131362076;
    public static final int cb_original = 2131362077;
    public static final int ccv_content = 2131362079;
    public static final int center = 2131362081;
    public static final int centerCrop = 2131362082;
    public static final int centerInside = 2131362083;
    public static final int center_follow = 2131362084;
    public static final int chain = 2131362087;
    public static final int chain2 = 2131362088;
    public static final int charm = 2131362090;
    public static final int chat = 2131362092;
    public static final int chat_dialog = 2131362093;
    public static final int chat_input = 2131362094;
    public static final int chat_input_quick_message = 2131362095;
    public static final int checkbox = 2131362097;
    public static final int checked = 2131362098;
    public static final int chip = 2131362099;
    /**
     * chip1 happens to equal chip + 1 (2131362100 against 2131362099), but the digit in a name is
     * no offset. line3, for example, is only one above line1.
     */
    public static final int chip1 = 2131362100;
    public static final int chip2 = 2131362101;
    public static final int chip3 = 2131362102;
    public static final int chip_group = 2131362103;
    public static final int chronometer = 2131362104;
    public static final int circle_center = 2131362105;
    public static final int circularProgressBar = 2131362106;
    public static final int circular_bubble = 2131362107;
    public static final int cl_accost = 2131362108;
    public static final int cl_active_enter = 2131362109;
    public static final int cl_audio_container = 2131362110;
    public static final int cl_box = 2131362114;
    public static final int cl_call = 2131362116;
    public static final int cl_card_container = 2131362118;
    public static final int cl_children_container = 2131362119;
    public static final int cl_choose_punishment_container = 2131362120;
    public static final int cl_comming_no_mount = 2131362122;
    public static final int cl_container = 2131362123;
    public static final int cl_content_container = 2131362125;
    public static final int cl_content_live = 2131362126;
    public static final int cl_fortune_progress_container = 2131362135;
    public static final int cl_function_container = 2131362137;
    public static final int cl_game_call_guide = 2131362138;
    public static final int cl_game_container = 2131362139;
    public static final int cl_gift_container = 2131362140;
    public static final int cl_gift_guide_content = 2131362141;
    public static final int cl_gift_root = 2131362142;
    public static final int cl_gift_special = 2131362144;
    public static final int cl_guide_video_call_container = 2131362148;
    public static final int cl_info_container = 2131362151;
    public static final int cl_info_live_share_container = 2131362152;
    /**
     * cl_layout (2131362153) and cl_layouut (2131362154) are two separate IDs one letter apart. A
     * lookup with one name does not find a view declared under the other.
     */
    public static final int cl_layout = 2131362153;
    public static final int cl_layouut = 2131362154;
    public static final int cl_location = 2131362158;
    public static final int cl_member_comming = 2131362162;
    public static final int cl_member_comming_effect = 2131362163;
    public static final int cl_member_comming_effect_no_mount = 2131362164;
    public static final int cl_mount_special = 2131362167;
    public static final int cl_noble_member_comming = 2131362170;
    public static final int cl_normal_item = 2131362171;
    public static final int cl_payment = 2131362173;
    public static final int cl_picture_container = 2131362175;
    public static final int cl_product = 2131362176;
    public static final int cl_product_container = 2131362177;
    public static final int cl_punishment_result_container = 2131362179;
    public static final int cl_quote_container = 2131362180;
    /**
     * cl_root (2131362192), cl_root_container (2131362193) and cl_rootview (2131362194) are three
     * distinct IDs with adjacent values. Each matches only views declared with its exact name.
     */
    public static final int cl_root = 2131362192;
    public static final int cl_root_container = 2131362193;
    public static final int cl_rootview = 2131362194;
    public static final int cl_search = 2131362196;
    public static final int cl_sign_container = 2131362200;
    public static final int cl_special_effects_rootview = 2131362201;
    public static final int cl_top_container = 2131362208;
    public static final int cl_video_chat_game_invite_container = 2131362215;
    public static final int cl_video_chat_game_play_example_container = 2131362216;
    public static final int cl_video_chat_game_playing_container = 2131362217;
    public static final int cl_video_chat_game_punishment_container = 2131362218;
    public static final int cl_voice_container = 2131362219;
    public static final int cl_wedding_container = 2131362221;
    public static final int clamp = 2131362222;
    public static final int classicsfooter = 2131362223;
    public static final int clear_text = 2131362224;
    public static final int clipview = 2131362227;
    public static final int clockwise = 2131362228;
    public static final int closest = 2131362229;
    public static final int collapseActionView = 2131362230;
    public static final int commonTabLayout = 2131362231;
    public static final int compatible = 2131362232;
    public static final int confirm_button = 2131362233;
    public static final int const_system_evaluate = 2131362234;
    public static final int constraint = 2131362235;
    public static final int constraintLayout = 2131362236;
    public static final int constraintLayout2 = 2131362237;
    public static final int container = 2131362238;
    public static final int content = 2131362239;
    public static final int contentPanel = 2131362240;
    public static final int contiguous = 2131362242;
    public static final int continuousVelocity = 2131362243;
    public static final int controls_shadow = 2131362244;
    public static final int controls_wrapper = 2131362245;
    public static final int coordinator = 2131362246;
    public static final int cos = 2131362248;
    public static final int counterclockwise = 2131362249;
    public static final int cover_preview = 2131362250;
    public static final int cover_preview_bg = 2131362251;
    public static final int cpi = 2131362253;
    public static final int currentState = 2131362259;
    public static final int custom = 2131362260;
    public static final int customPanel = 2131362261;
    public static final int cut = 2131362262;
    public static final int cwebview_main = 2131362263;
    public static final int daimajia_slider_image = 2131362264;
    public static final int daimajia_slider_viewpager = 2131362265;
    public static final int dataBinding = 2131362266;
    public static final int date_picker_actions = 2131362268;
    public static final int decelerate = 2131362269;
    public static final int decelerateAndComplete = 2131362270;
    public static final int decor_content_parent = 2131362271;
    public static final int default_activity_button = 2131362272;
    public static final int default_bottom_left_indicator = 2131362273;
    public static final int default_bottom_right_indicator = 2131362274;
    public static final int default_center_bottom_indicator = 2131362275;
    public static final int default_center_top_indicator = 2131362276;
    public static final int default_center_top_left_indicator = 2131362277;
    public static final int default_center_top_right_indicator = 2131362278;
    public static final int default_fortune = 2131362279;
    public static final int deltaRelative = 2131362280;
    public static final int description = 2131362282;
    public static final int description_layout = 2131362283;
    public static final int design_bottom_sheet = 2131362284;
    public static final int design_menu_item_action_area = 2131362285;
    public static final int design_menu_item_action_area_stub = 2131362286;
    public static final int design_menu_item_text = 2131362287;
    public static final int design_navigation_view = 2131362288;
    public static final int dialog_button = 2131362289;
    public static final int dialog_title = 2131362291;
    public static final int dialog_view_bg = 2131362292;
    public static final int dialog_window_background = 2131362293;
    public static final int disableHome = 2131362296;
    public static final int disjoint = 2131362300;
    public static final int disposable = 2131362301;
    public static final int divider = 2131362302;
    public static final int down = 2131362303;
    public static final int dragAnticlockwise = 2131362304;
    public static final int dragClockwise = 2131362305;
    public static final int dragDown = 2131362306;
    public static final int dragEnd = 2131362307;
    public static final int dragLeft = 2131362308;
    public static final int dragRight = 2131362309;
    public static final int dragStart = 2131362310;
    public static final int dragUp = 2131362311;
    public static final int dropdown_menu = 2131362312;
    public static final int dynamic = 2131362313;
    public static final int easeIn = 2131362317;
    public static final int easeInOut = 2131362318;
    public static final int easeOut = 2131362319;
    public static final int east = 2131362320;
    public static final int ed_title_name_value = 2131362321;
    public static final int edit = 2131362322;
    public static final int edit_query = 2131362324;
    public static final int edit_text_content = 2131362325;
    public static final int edittext = 2131362326;
    public static final int edt_search = 2131362330;
    public static final int el_emoticon_panel = 2131362331;
    public static final int elastic = 2131362332;
    public static final int enable_service_text = 2131362333;
    public static final int end = 2131362334;
    public static final int endToStart = 2131362335;
    public static final int end_padder = 2131362336;
    public static final int et_common_word = 2131362341;
    public static final int et_content = 2131362343;
    public static final int et_content_container = 2131362344;
    public static final int et_diamond_num = 2131362345;
    public static final int et_redpacket_content = 2131362355;
    public static final int et_redpacket_num = 2131362356;
    public static final int et_remark = 2131362357;
    public static final int expand_activities_button = 2131362365;
    public static final int expanded_menu = 2131362366;
    public static final int face_beauty_control_view = 2131362369;
    /**
     * fade and Fade (2131361806) are different IDs.
     */
    public static final int fade = 2131362370;
    public static final int family = 2131362371;
    public static final int family_border = 2131362372;
    public static final int family_designation = 2131362373;
    public static final int fast = 2131362376;
    public static final int fast_reply_list_view = 2131362377;
    public static final int fastreplyview = 2131362378;
    public static final int fill = 2131362380;
    public static final int fillCenter = 2131362381;
    public static final int fillEnd = 2131362382;
    public static final int fillRipple = 2131362383;
    public static final int fillStart = 2131362384;
    public static final int filled = 2131362387;
    public static final int first_image = 2131362388;
    public static final int fitBottomStart = 2131362389;
    public static final int fitCenter = 2131362390;
    public static final int fitEnd = 2131362391;
    public static final int fitStart = 2131362392;
    public static final int fitXY = 2131362394;
    public static final int fixed = 2131362395;
    public static final int fl_ad = 2131362396;
    public static final int fl_ad_banner = 2131362397;
    public static final int fl_avatar = 2131362398;
    public static final int fl_avatar_container = 2131362399;
    public static final int fl_avatar_end_container = 2131362400;
    public static final int fl_avatar_start_container = 2131362401;
    public static final int fl_bannner = 2131362402;
    public static final int fl_bg = 2131362403;
    public static final int fl_board_content = 2131362404;
    public static final int fl_board_head = 2131362405;
    public static final int fl_captcha_container = 2131362408;
    public static final int fl_choose_type = 2131362409;
    public static final int fl_content = 2131362410;
    public static final int fl_family_share = 2131362413;
    public static final int fl_game = 2131362416;
    public static final int fl_gif_container = 2131362417;
    public static final int fl_gold_text = 2131362420;
    public static final int fl_image = 2131362422;
    public static final int fl_info = 2131362423;
    public static final int fl_key_word_emoticon_container = 2131362425;
    public static final int fl_main_container = 2131362430;
    public static final int fl_preview = 2131362433;
    public static final int fl_progress = 2131362434;
    public static final int fl_ring_gift = 2131362436;
    public static final int fl_root = 2131362437;
    public static final int fl_share_dynamic = 2131362439;
    public static final int fl_style_progress_filter = 2131362446;
    public static final int fl_style_progress_makeup = 2131362447;
    public static final int fl_tab_item = 2131362448;
    public static final int fl_top_info = 2131362449;
    public static final int fl_video_chat_game_container = 2131362450;
    public static final int fl_video_chat_game_invite_content = 2131362451;
    public static final int fl_video_chat_game_play_status = 2131362452;
    public static final int fl_video_chat_game_tip_content = 2131362453;
    public static final int fl_win_avatar_container = 2131362454;
    public static final int flip = 2131362456;
    public static final int floating = 2131362457;
    public static final int focusCrop = 2131362459;
    public static final int focus_view = 2131362460;
    public static final int folder_list = 2131362461;
    public static final int follow = 2131362462;
    public static final int follow_center = 2131362463;
    public static final int follow_placeholder = 2131362464;
    public static final int forever = 2131362465;
    public static final int fragment_container = 2131362468;
    public static final int fragment_container_view_tag = 2131362469;
    public static final int from_text = 2131362471;
    public static final int frost = 2131362472;
    public static final int geev_container = 2131362481;
    public static final int ghost_view = 2131362482;
    public static final int ghost_view_holder = 2131362483;
    public static final int gift_combo_view = 2131362484;
    public static final int gift_keyword_view = 2131362486;
    public static final int gift_streamer_view = 2131362488;
    public static final int gift_svg = 2131362489;
    public static final int gift_svga_status = 2131362490;
    public static final int gift_video_view = 2131362491;
    public static final int giftview = 2131362492;
    public static final int glide_custom_view_target_tag = 2131362493;
    public static final int glv_container = 2131362494;
    public static final int gone = 2131362495;
    public static final int group = 2131362498;
    public static final int group_divider = 2131362499;
    public static final int group_game_play_choose = 2131362500;
    public static final int group_game_play_example = 2131362501;
    public static final int group_gift = 2131362502;
    public static final int group_tip = 2131362503;
    public static final int guess_dice_recyclerview = 2131362507;
    public static final int guide_video_avatar_banner = 2131362508;
    public static final int guide_video_call_view = 2131362509;
    public static final int guideline = 2131362511;
    public static final int gv_more_panel = 2131362512;
    public static final int header_title = 2131362513;
    public static final int height = 2131362515;
    public static final int hollow = 2131362517;
    public static final int home = 2131362518;
    public static final int homeAsUp = 2131362519;
    public static final int honorRequest = 2131362521;
    public static final int horizontal = 2131362522;
    public static final int horizontalProgressBar = 2131362523;
    public static final int horizontal_only = 2131362524;
    public static final int hsv_content = 2131362526;
    public static final int htv_content = 2131362527;
    /**
     * ib_buling_buling (2131362529) and iv_bulingbuling (2131362697) are separate IDs with similar
     * stems.
     */
    public static final int ib_buling_buling = 2131362529;
    public static final int icon = 2131362530;
    public static final int icon_group = 2131362532;
    public static final int icon_guide_voice_quick_reply1 = 2131362533;
    public static final int ifRoom = 2131362537;
    public static final int ignore = 2131362538;
    public static final int ignoreRequest = 2131362539;
    public static final int image = 2131362540;
    public static final int imageStatus = 2131362541;
    public static final int image_avatar = 2131362543;
    public static final int image_flash = 2131362544;
    public static final int image_switch = 2131362545;
    public static final int image_view_crop = 2131362546;
    public static final int image_view_logo = 2131362547;
    public static final int image_view_state_aspect_ratio = 2131362548;
    public static final int image_view_state_rotate = 2131362549;
    public static final int image_view_state_scale = 2131362550;
    public static final int imageview = 2131362552;
    public static final int img_compare = 2131362553;
    public static final int img_container = 2131362555;
    public static final int img_default = 2131362557;
    public static final int img_dot = 2131362558;
    public static final int img_icon = 2131362561;
    public static final int img_push_notify_avatar = 2131362562;
    public static final int immediateStop = 2131362567;
    public static final int include_container = 2131362569;
    public static final int included = 2131362570;
    public static final int incompressible = 2131362571;
    public static final int indicator_arrow = 2131362572;
    public static final int indicator_container = 2131362573;
    public static final int info = 2131362574;
    public static final int invisible = 2131362575;
    public static final int inward = 2131362576;
    public static final int isb_progress = 2131362577;
    public static final int italic = 2131362578;
    public static final int item_id_default = 2131362579;
    public static final int item_touch_helper_previous_elevation = 2131362582;
    public static final int ivEditor = 2131362583;
    public static final int ivImage = 2131362584;
    public static final int ivLeftShow = 2131362585;
    public static final int ivPicture = 2131362586;
    public static final int ivPlay = 2131362587;
    public static final int iv_acceptor_avatar = 2131362588;
    public static final int iv_acceptor_choose = 2131362589;
    public static final int iv_accost = 2131362590;
    public static final int iv_accost_fk = 2131362592;
    public static final int iv_active_avatar = 2131362593;
    public static final int iv_ad_close = 2131362594;
    public static final int iv_ad_img = 2131362595;
    public static final int iv_agreement = 2131362600;
    public static final int iv_anchor_narrow = 2131362606;
    public static final int iv_arrow = 2131362611;
    public static final int iv_audio = 2131362615;
    public static final int iv_audio_dialog_picture = 2131362616;
    public static final int iv_audio_guide = 2131362617;
    public static final int iv_audio_op = 2131362619;
    public static final int iv_auth = 2131362623;
    public static final int iv_avatar = 2131362625;
    public static final int iv_avatar_bg = 2131362626;
    public static final int iv_avatar_bride = 2131362630;
    public static final int iv_avatar_bridegroom = 2131362631;
    public static final int iv_avatar_decoration = 2131362634;
    public static final int iv_avatar_end = 2131362636;
    /**
     * The three names sort as one, three, two, so the values run one 2131362637, three 2131362638,
     * two 2131362639. Value order is not the order the names count in.
     */
    public static final int iv_avatar_error_one = 2131362637;
    public static final int iv_avatar_error_three = 2131362638;
    public static final int iv_avatar_error_two = 2131362639;
    /**
     * iv_avatar_one (2131362644) and iv_avatar_two (2131362651) are seven apart, with other names
     * sorting between them. They form no pair by value.
     */
    public static final int iv_avatar_one = 2131362644;
    public static final int iv_avatar_receiver = 2131362645;
    public static final int iv_avatar_sender = 2131362648;
    public static final int iv_avatar_start = 2131362649;
    public static final int iv_avatar_title = 2131362650;
    public static final int iv_avatar_two = 2131362651;
    public static final int iv_avatar_user = 2131362653;
    public static final int iv_back = 2131362654;
    public static final int iv_balance_close = 2131362657;
    public static final int iv_ball = 2131362658;
    public static final int iv_banner_close = 2131362660;
    public static final int iv_benefit = 2131362663;
    public static final int iv_bg = 2131362664;
    public static final int iv_bg_preview = 2131362670;
    public static final int iv_bg_red_packet = 2131362671;
    public static final int iv_big = 2131362674;
    public static final int iv_big_avatar = 2131362675;
    public static final int iv_big_avatar_black_screen = 2131362676;
    public static final int iv_big_img = 2131362678;
    public static final int iv_bubble_noble = 2131362696;
    public static final int iv_bulingbuling = 2131362697;
    public static final int iv_button = 2131362698;
    public static final int iv_call = 2131362700;
    public static final int iv_call_answer = 2131362701;
    public static final int iv_camera = 2131362702;
    public static final int iv_camera_localsetting = 2131362706;
    public static final int iv_camera_setting = 2131362709;
    public static final int iv_cancel = 2131362711;
    public static final int iv_cancel_quote_msg = 2131362713;
    public static final int iv_card_content = 2131362716;
    public static final int iv_chat = 2131362720;
    public static final int iv_chat_album = 2131362721;
    public static final int iv_chat_bg = 2131362724;
    public static final int iv_chat_card = 2131362725;
    public static final int iv_chat_info_auth = 2131362726;
    public static final int iv_chat_info_avatar = 2131362727;
    public static final int iv_chat_info_id_card_auth = 2131362728;
    public static final int iv_chat_info_noble = 2131362729;
    public static final int iv_chat_info_switch_audio = 2131362730;
    public static final int iv_chat_topic = 2131362733;
    public static final int iv_check = 2131362734;
    public static final int iv_choose_punishment_close = 2131362736;
    public static final int iv_clear_text = 2131362739;
    public static final int iv_close = 2131362740;
    public static final int iv_close_board = 2131362741;
    public static final int iv_close_chat_user_dialog = 2131362742;
    public static final int iv_close_follow = 2131362744;
    public static final int iv_close_guide_profile = 2131362746;
    public static final int iv_close_makeup_option = 2131362747;
    public static final int iv_close_no_open = 2131362748;
    public static final int iv_close_op = 2131362749;
    public static final int iv_close_opened = 2131362750;
    public static final int iv_close_tip = 2131362753;
    public static final int iv_coming_bg_svga = 2131362757;
    public static final int iv_confirm = 2131362760;
    public static final int iv_content = 2131362763;
    public static final int iv_copy_uid = 2131362769;
    public static final int iv_cover_small = 2131362771;
    public static final int iv_current_level_gift = 2131362781;
    /**
     * The four album IDs follow string order: four 2131362782, one 2131362783, three 2131362784,
     * two 2131362785. "four" holds the lowest value. Walk the fields in the order they are
     * displayed, not by a value range.
     */
    public static final int iv_data_card_album_four = 2131362782;
    public static final int iv_data_card_album_one = 2131362783;
    public static final int iv_data_card_album_three = 2131362784;
    public static final int iv_data_card_album_two = 2131362785;
    public static final int iv_data_card_avatar = 2131362786;
    public static final int iv_designation_bg = 2131362788;
    public static final int iv_dialog_close = 2131362790;
    public static final int iv_dialog_narrow = 2131362791;
    public static final int iv_diamond_ring = 2131362793;
    public static final int iv_diamond_tag = 2131362794;
    public static final int iv_diamond_top = 2131362795;
    public static final int iv_dismiss = 2131362796;
    public static final int iv_dynamic_image = 2131362802;
    public static final int iv_dynamic_video_like = 2131362806;
    public static final int iv_easter_egg_gift_bg = 2131362807;
    public static final int iv_emoticon = 2131362810;
    public static final int iv_emoticon_delete = 2131362811;
    public static final int iv_emoticon_image = 2131362812;
    public static final int iv_end = 2131362816;
    public static final int iv_exit_immersion = 2131362823;
    public static final int iv_expired = 2131362824;
    public static final int iv_face_options = 2131362825;
    public static final int iv_fail_tip = 2131362826;
    public static final int iv_family_avatar = 2131362827;
    public static final int iv_family_level = 2131362835;
    public static final int iv_family_more = 2131362838;
    public static final int iv_family_share = 2131362839;
    public static final int iv_flash_bg = 2131362855;
    public static final int iv_flash_image = 2131362856;
    public static final int iv_float_cover_small = 2131362857;
    public static final int iv_frame_bg = 2131362861;
    public static final int iv_game = 2131362868;
    public static final int iv_game_avatar_win = 2131362869;
    public static final int iv_game_guide_avatar = 2131362870;
    public static final int iv_game_result = 2131362871;
    public static final int iv_gif = 2131362872;
    public static final int iv_gift = 2131362873;
    public static final int iv_gift_banner_bg = 2131362876;
    public static final int iv_gift_banner_icon = 2131362877;
    public static final int iv_gift_bg = 2131362878;
    public static final int iv_gift_image = 2131362879;
    public static final int iv_gift_op = 2131362880;
    public static final int iv_giftstreamer_svga = 2131362882;
    public static final int iv_goddess_top_message_guide = 2131362884;
    public static final int iv_guide_avatar_bg = 2131362903;
    public static final int iv_guide_bg = 2131362904;
    public static final int iv_guide_login_check = 2131362907;
    public static final int iv_guide_video_call_close = 2131362910;
    public static final int iv_guide_voice_quick_reply = 2131362911;
    /**
     * iv_hang_up (2131362913) and iv_hangup (2131362914) are two distinct IDs differing only by an
     * underscore.
     */
    public static final int iv_hang_up = 2131362913;
    public static final int iv_hangup = 2131362914;
    public static final int iv_head = 2131362915;
    public static final int iv_horn = 2131362922;
    public static final int iv_href = 2131362926;
    public static final int iv_ic_launcher = 2131362927;
    public static final int iv_icon = 2131362928;
    public static final int iv_image = 2131362938;
    public static final int iv_img = 2131362941;
    public static final int iv_img_default = 2131362942;
    public static final int iv_immersion_guide_arrow = 2131362943;
    public static final int iv_immersion_guide_finger = 2131362944;
    public static final int iv_immersion_guide_text = 2131362945;
    public static final int iv_initiator_avatar = 2131362948;
    public static final int iv_initiator_choose = 2131362949;
    public static final int iv_inside_bottom = 2131362951;
    public static final int iv_inside_top = 2131362952;
    public static final int iv_intimacy_icon = 2131362954;
    public static final int iv_invite_bg = 2131362955;
    public static final int iv_left = 2131362961;
    public static final int iv_left_avatar = 2131362962;
    public static final int iv_level = 2131362967;
    public static final int iv_level_background = 2131362971;
    public static final int iv_level_icon = 2131362972;
    public static final int iv_lift_user = 2131362973;
    public static final int iv_like = 2131362974;
    public static final int iv_live_avatar = 2131362977;
    public static final int iv_live_photo = 2131362979;
    public static final int iv_live_status = 2131362982;
    public static final int iv_location = 2131362985;
    public static final int iv_logo = 2131362990;
    public static final int iv_love_tree = 2131362993;
    public static final int iv_love_tree_tag = 2131362994;
    public static final int iv_luck_tag = 2131362995;
    public static final int iv_lucky_bag = 2131362996;
    public static final int iv_lucky_tag = 2131363000;
    public static final int iv_main = 2131363001;
    public static final int iv_medal = 2131363004;
    public static final int iv_member_avatar = 2131363006;
    public static final int iv_more = 2131363016;
    public static final int iv_mount = 2131363017;
    public static final int iv_mount_svga = 2131363018;
    public static final int iv_mute_audio = 2131363019;
    public static final int iv_mute_video = 2131363020;
    public static final int iv_naming_icon = 2131363023;
    public static final int iv_naming_tag = 2131363024;
    public static final int iv_news_svga = 2131363030;
    public static final int iv_next_level_gift = 2131363033;
    public static final int iv_next_page = 2131363034;
    public static final int iv_noble = 2131363040;
    public static final int iv_noble_bg = 2131363041;
    public static final int iv_noble_id = 2131363042;
    public static final int iv_noble_two = 2131363043;
    public static final int iv_one_more_game = 2131363047;
    public static final int iv_online_system = 2131363052;
    public static final int iv_open = 2131363053;
    public static final int iv_open_bg = 2131363054;
    public static final int iv_open_button = 2131363055;
    public static final int iv_open_video_guide = 2131363057;
    public static final int iv_original_diamond = 2131363058;
    public static final int iv_other_avatar = 2131363060;
    public static final int iv_passion_boom = 2131363064;
    public static final int iv_passion_main = 2131363065;
    public static final int iv_payment = 2131363066;
    public static final int iv_payment_select = 2131363067;
    public static final int iv_phone_login = 2131363076;
    public static final int iv_photo = 2131363077;
    public static final int iv_play = 2131363089;
    public static final int iv_play_back = 2131363090;
    public static final int iv_play_fast = 2131363091;
    public static final int iv_play_video = 2131363093;
    public static final int iv_point = 2131363094;
    public static final int iv_problem_description = 2131363097;
    public static final int iv_product = 2131363099;
    public static final int iv_product_select = 2131363100;
    public static final int iv_product_tag = 2131363101;
    public static final int iv_propose_bg = 2131363104;
    public static final int iv_punish_type = 2131363105;
    public static final int iv_punishment_result_acceptor_avatar = 2131363106;
    public static final int iv_punishment_result_initiator_avatar = 2131363107;
    public static final int iv_quick_message_photo = 2131363111;
    public static final int iv_quote_audio = 2131363112;
    public static final int iv_quote_audio_time = 2131363113;
    public static final int iv_quote_img = 2131363114;
    public static final int iv_real_person = 2131363125;
    public static final int iv_recharge_tag = 2131363133;
    public static final int iv_record = 2131363136;
    public static final int iv_record_board = 2131363137;
    public static final int iv_red = 2131363140;
    public static final int iv_red_packet = 2131363142;
    public static final int iv_refresh = 2131363144;
    public static final int iv_resend = 2131363145;
    public static final int iv_result_vs_again = 2131363148;
    public static final int iv_reward_guide = 2131363150;
    public static final int iv_right = 2131363151;
    public static final int iv_right_arrow = 2131363152;
    public static final int iv_right_avatar = 2131363153;
    public static final int iv_right_medal = 2131363156;
    public static final int iv_ring = 2131363160;
    public static final int iv_ring_gift = 2131363161;
    public static final int iv_select = 2131363171;
    public static final int iv_select_all = 2131363172;
    public static final int iv_select_options = 2131363175;
    public static final int iv_select_topic = 2131363176;
    public static final int iv_send = 2131363177;
    public static final int iv_send_redpacket = 2131363179;
    public static final int iv_setting = 2131363182;
    public static final int iv_shape = 2131363184;
    public static final int iv_show_board = 2131363186;
    public static final int iv_show_bottom = 2131363187;
    public static final int iv_sign = 2131363190;
    public static final int iv_signed_tag = 2131363191;
    public static final int iv_single_avatar = 2131363196;
    public static final int iv_single_select = 2131363197;
    public static final int iv_small_avatar = 2131363198;
    public static final int iv_small_avatar_black_screen = 2131363199;
    public static final int iv_small_close = 2131363200;
    public static final int iv_speaker = 2131363205;
    public static final int iv_start = 2131363210;
    public static final int iv_state = 2131363211;
    public static final int iv_status = 2131363212;
    public static final int iv_summon_invite_tag = 2131363216;
    public static final int iv_svga_container = 2131363217;
    public static final int iv_tab_bottom_icon = 2131363220;
    public static final int iv_tab_icon = 2131363221;
    public static final int iv_tag = 2131363222;
    public static final int iv_tags = 2131363227;
    public static final int iv_talk = 2131363228;
    public static final int iv_talk_text = 2131363229;
    public static final int iv_thumb = 2131363241;
    public static final int iv_tip_close = 2131363245;
    public static final int iv_tip_heart = 2131363246;
    public static final int iv_tip_pop_bg = 2131363247;
    public static final int iv_tippopu_close = 2131363248;
    public static final int iv_title = 2131363249;
    public static final int iv_title_auth = 2131363250;
    public static final int iv_title_back = 2131363251;
    public static final int iv_title_bg = 2131363252;
    public static final int iv_title_icon = 2131363253;
    public static final int iv_title_noble = 2131363256;
    public static final int iv_title_row = 2131363258;
    public static final int iv_today_fate_bg = 2131363260;
    public static final int iv_top = 2131363261;
    public static final int iv_top_back = 2131363266;
    public static final int iv_top_bg = 2131363267;
    public static final int iv_top_center = 2131363268;
    public static final int iv_top_container = 2131363269;
    public static final int iv_top_left = 2131363270;
    public static final int iv_top_right = 2131363272;
    public static final int iv_topic = 2131363276;
    public static final int iv_topics = 2131363278;
    public static final int iv_two_tip = 2131363281;
    public static final int iv_up_to = 2131363282;
    public static final int iv_upload_album = 2131363283;
    public static final int iv_upload_avatar_example = 2131363284;
    public static final int iv_video = 2131363293;
    public static final int iv_video_call_tag = 2131363295;
    public static final int iv_video_chat_game = 2131363296;
    public static final int iv_video_chat_game_entry = 2131363297;
    public static final int iv_video_chat_game_invite_close = 2131363298;
    public static final int iv_video_chat_game_invite_content_bg = 2131363299;
    public static final int iv_video_chat_game_invite_title = 2131363300;
    public static final int iv_video_chat_game_play_example = 2131363301;
    public static final int iv_video_chat_game_play_paper = 2131363302;
    public static final int iv_video_chat_game_play_rock = 2131363303;
    public static final int iv_video_chat_game_play_scissors = 2131363304;
    public static final int iv_video_chat_game_play_status = 2131363305;
    public static final int iv_video_chat_game_playing_close = 2131363306;
    public static final int iv_video_chat_game_punishment_close = 2131363307;
    public static final int iv_video_chat_game_punishment_result_close = 2131363308;
    public static final int iv_video_chat_game_punishment_wheel = 2131363309;
    public static final int iv_video_chat_game_send_gift = 2131363310;
    public static final int iv_video_chat_game_tip_bg = 2131363311;
    public static final int iv_video_dating_free_tag = 2131363314;
    public static final int iv_vip = 2131363318;
    public static final int iv_voice = 2131363320;
    public static final int iv_voice_bg = 2131363321;
    public static final int iv_voice_emoticon = 2131363324;
    public static final int iv_voice_level = 2131363325;
    public static final int iv_voice_op = 2131363327;
    public static final int iv_voice_room_avatar = 2131363328;
    public static final int iv_voice_room_type = 2131363331;
    public static final int iv_vs = 2131363335;
    public static final int iv_warn = 2131363336;
    public static final int iv_wedding_share_bg = 2131363337;
    public static final int iv_wedding_share_icon = 2131363338;
    public static final int iv_wedding_status = 2131363340;
    public static final int iv_weixin = 2131363341;
    public static final int iv_weixin_login = 2131363342;
    public static final int jumpToEnd = 2131363349;
    public static final int jumpToStart = 2131363350;
    public static final int keyboard_layout = 2131363351;
    public static final int keyword_animation_view = 2131363352;
    public static final int labeled = 2131363353;
    public static final int layout = 2131363354;
    public static final int layout_aspect_ratio = 2131363355;
    public static final int layout_audio_msg = 2131363356;
    public static final int layout_custom_toast = 2131363359;
    public static final int layout_rotate_wheel = 2131363363;
    public static final int layout_scale_wheel = 2131363364;
    public static final int layout_title = 2131363365;
    public static final int layout_title_m = 2131363366;
    /**
     * left and LEFT (2131361815) are different IDs.
     */
    public static final int left = 2131363370;
    public static final int leftToRight = 2131363371;
    public static final int left_right = 2131363372;
    public static final int levelView = 2131363375;
    public static final int level_designation = 2131363376;
    public static final int line = 2131363381;
    /**
     * line1 is 2131363382 and line3 is 2131363383, only one apart. The number at the end of a name
     * does not predict the value.
     */
    public static final int line1 = 2131363382;
    public static final int line3 = 2131363383;
    public static final int linear = 2131363385;
    public static final int listMode = 2131363386;
    public static final int list_item = 2131363387;
    public static final int live = 2131363388;
    public static final int ll_albuns = 2131363400;
    public static final int ll_avatar = 2131363406;
    public static final int ll_avatar_container = 2131363407;
    public static final int ll_bottom = 2131363410;
    public static final int ll_bottom_container = 2131363411;
    public static final int ll_buttons_container = 2131363425;
    public static final int ll_camera_setting = 2131363430;
    public static final int ll_card_root = 2131363431;
    public static final int ll_chat_info_details = 2131363436;
    public static final int ll_chat_input = 2131363437;
    public static final int ll_chat_tip = 2131363438;
    public static final int ll_container = 2131363445;
    public static final int ll_content = 2131363446;
    public static final int ll_control_panel = 2131363449;
    public static final int ll_data_card = 2131363450;
    public static final int ll_data_card_topic = 2131363455;
    public static final int ll_debug = 2131363457;
    public static final int ll_dialog_narrow = 2131363460;
    public static final int ll_dialog_quick_message = 2131363461;
    public static final int ll_diamonds = 2131363462;
    public static final int ll_download_failed = 2131363463;
    public static final int ll_ec_container = 2131363465;
    public static final int ll_empty = 2131363466;
    public static final int ll_end_container = 2131363467;
    public static final int ll_family_limit_container = 2131363474;
    public static final int ll_family_tag = 2131363478;
    public static final int ll_get_condition = 2131363484;
    public static final int ll_gift_parent = 2131363486;
    public static final int ll_gold_text = 2131363489;
    public static final int ll_goto_record = 2131363490;
    public static final int ll_incaditor = 2131363500;
    public static final int ll_info = 2131363502;
    public static final int ll_input = 2131363504;
    public static final int ll_intimacy = 2131363505;
    public static final int ll_item = 2131363506;
    public static final int ll_left_button_container = 2131363507;
    public static final int ll_menu = 2131363519;
    public static final int ll_money = 2131363522;
    public static final int ll_more_user = 2131363523;
    public static final int ll_mute_audio = 2131363524;
    public static final int ll_mute_video = 2131363525;
    public static final int ll_name = 2131363526;
    public static final int ll_naming = 2131363529;
    public static final int ll_naming_tilte = 2131363530;
    public static final int ll_nickname = 2131363533;
    public static final int ll_options = 2131363537;
    public static final int ll_payment = 2131363541;
    public static final int ll_phone_login = 2131363543;
    public static final int ll_phone_permission = 2131363544;
    public static final int ll_play_menu = 2131363546;
    public static final int ll_quote_audio_container = 2131363551;
    public static final int ll_quote_container = 2131363552;
    public static final int ll_response = 2131363557;
    public static final int ll_reward_guide = 2131363558;
    public static final int ll_right = 2131363561;
    public static final int ll_right_button_container = 2131363563;
    public static final int ll_root = 2131363566;
    public static final int ll_root_container = 2131363567;
    public static final int ll_search_container = 2131363569;
    public static final int ll_select_background = 2131363571;
    public static final int ll_single = 2131363576;
    public static final int ll_speaker = 2131363577;
    public static final int ll_status = 2131363579;
    public static final int ll_switch_camera = 2131363581;
    public static final int ll_system_evaluate = 2131363582;
    public static final int ll_tag_container = 2131363584;
    public static final int ll_tags = 2131363586;
    public static final int ll_tap = 2131363587;
    public static final int ll_top = 2131363592;
    public static final int ll_type = 2131363610;
    public static final int ll_uid = 2131363612;
    public static final int ll_user_info = 2131363614;
    public static final int ll_user_info_container = 2131363615;
    public static final int ll_video_chat = 2131363617;
    public static final int ll_video_chat_game = 2131363618;
    public static final int ll_video_chat_game_play_acceptor = 2131363619;
    public static final int ll_video_chat_game_play_initiator = 2131363620;
    public static final int ll_video_chat_game_punishment_result_acceptor = 2131363621;
    public static final int ll_video_chat_game_punishment_result_initiator = 2131363622;
    public static final int ll_voice = 2131363626;
    public static final int ll_voice_list = 2131363627;
    public static final int ll_voice_msg = 2131363628;
    public static final int loading = 2131363640;
    public static final int loading_bar = 2131363641;
    public static final int loading_view = 2131363642;
    public static final int lock = 2131363643;
    public static final int lv_family = 2131363653;
    public static final int lv_fortune = 2131363654;
    public static final int lv_fortune_charm = 2131363655;
    public static final int lv_fortune_level = 2131363656;
    public static final int lv_fortune_progress = 2131363657;
    public static final int lv_level = 2131363659;
    public static final int lv_silver_medal = 2131363662;
    public static final int lv_user_level = 2131363663;
    public static final int magical = 2131363664;
    public static final int map_view = 2131363666;
    public static final int masked = 2131363667;
    public static final int match_constraint = 2131363668;
    public static final int match_parent = 2131363669;
    public static final int material_clock_display = 2131363670;
    public static final int material_clock_face = 2131363671;
    public static final int material_clock_hand = 2131363672;
    public static final int material_clock_period_am_button = 2131363673;
    public static final int material_clock_period_pm_button = 2131363674;
    public static final int material_clock_period_toggle = 2131363675;
    public static final int material_hour_text_input = 2131363676;
    public static final int material_hour_tv = 2131363677;
    public static final int material_label = 2131363678;
    public static final int material_minute_text_input = 2131363679;
    public static final int material_minute_tv = 2131363680;
    public static final int material_textinput_timepicker = 2131363681;
    public static final int material_timepicker_cancel_button = 2131363682;
    public static final int material_timepicker_container = 2131363683;
    public static final int material_timepicker_edit_text = 2131363684;
    public static final int material_timepicker_mode_button = 2131363685;
    public static final int material_timepicker_ok_button = 2131363686;
    public static final int material_timepicker_view = 2131363687;
    public static final int material_value_index = 2131363688;
    public static final int media_actions = 2131363690;
    public static final int menu_crop = 2131363691;
    public static final int menu_loader = 2131363693;
    public static final int menu_viewpager = 2131363695;
    public static final int message = 2131363696;
    public static final int middle = 2131363698;
    public static final int mini = 2131363700;
    public static final int mini_content_protection = 2131363701;
    public static final int mirror = 2131363702;
    public static final int miter = 2131363703;
    public static final int ml_keyword_gift = 2131363704;
    public static final int monospace = 2131363705;
    public static final int month_grid = 2131363706;
    public static final int month_navigation_bar = 2131363707;
    public static final int month_navigation_fragment_toggle = 2131363708;
    public static final int month_navigation_next = 2131363709;
    public static final int month_navigation_previous = 2131363710;
    public static final int month_title = 2131363711;
    public static final int motion_base = 2131363713;
    public static final int mount_svga_status = 2131363714;
    public static final int mtrl_anchor_parent = 2131363715;
    public static final int mtrl_calendar_day_selector_frame = 2131363716;
    public static final int mtrl_calendar_days_of_week = 2131363717;
    public static final int mtrl_calendar_frame = 2131363718;
    public static final int mtrl_calendar_main_pane = 2131363719;
    public static final int mtrl_calendar_months = 2131363720;
    public static final int mtrl_calendar_selection_frame = 2131363721;
    public static final int mtrl_calendar_text_input_frame = 2131363722;
    public static final int mtrl_calendar_year_selector_frame = 2131363723;
    public static final int mtrl_card_checked_layer_id = 2131363724;
    public static final int mtrl_child_content_container = 2131363725;
    public static final int mtrl_internal_children_alpha_tag = 2131363726;
    public static final int mtrl_motion_snapshot_view = 2131363727;
    public static final int mtrl_picker_fullscreen = 2131363728;
    public static final int mtrl_picker_header = 2131363729;
    public static final int mtrl_picker_header_selection_text = 2131363730;
    public static final int mtrl_picker_header_title_and_selection = 2131363731;
    public static final int mtrl_picker_header_toggle = 2131363732;
    public static final int mtrl_picker_text_input_date = 2131363733;
    public static final int mtrl_picker_text_input_range_end = 2131363734;
    public static final int mtrl_picker_text_input_range_start = 2131363735;
    public static final int mtrl_picker_title_text = 2131363736;
    public static final int mtrl_view_tag_bottom_padding = 2131363737;
    public static final int mtv_gift_num = 2131363738;
    public static final int multiply = 2131363739;
    public static final int music_seek_bar = 2131363740;
    public static final int navigation_bar_item_icon_view = 2131363741;
    public static final int navigation_bar_item_labels_group = 2131363742;
    public static final int navigation_bar_item_large_label_view = 2131363743;
    public static final int navigation_bar_item_small_label_view = 2131363744;
    public static final int navigation_header_container = 2131363745;
    public static final int net_warning_layout = 2131363746;
    public static final int network_error = 2131363747;
    public static final int never = 2131363748;
    public static final int neverCompleteToEnd = 2131363749;
    public static final int neverCompleteToStart = 2131363750;
    public static final int new_charm_fortune = 2131363751;
    public static final int noState = 2131363754;
    /**
     * none and NONE (2131361819) are different IDs.
     */
    public static final int none = 2131363755;
    /**
     * normal and NORMAL (2131361820) are different IDs.
     */
    public static final int normal = 2131363756;
    public static final int normal_icon = 2131363757;
    public static final int normal_noble = 2131363758;
    public static final int normal_text = 2131363759;
    public static final int north = 2131363760;
    public static final int notification_background = 2131363761;
    public static final int notification_main_column = 2131363762;
    public static final int notification_main_column_container = 2131363763;
    public static final int off = 2131363769;
    public static final int on = 2131363770;
    public static final int ordinary = 2131363774;
    public static final int outline = 2131363777;
    public static final int outward = 2131363778;
    public static final int oval = 2131363779;
    public static final int overshoot = 2131363781;
    public static final int packed = 2131363782;
    public static final int pag_gift_view = 2131363783;
    public static final int pag_queue_gift = 2131363784;
    public static final int pag_view = 2131363785;
    public static final int pagerIndicator = 2131363786;
    public static final int parallax = 2131363787;
    public static final int parent = 2131363788;
    public static final int parentPanel = 2131363789;
    public static final int parentRelative = 2131363790;
    public static final int parent_matrix = 2131363791;
    public static final int password_toggle = 2131363792;
    public static final int path = 2131363793;
    public static final int pathRelative = 2131363794;
    public static final int pb1 = 2131363795;
    public static final int pb_fortune_progress = 2131363796;
    public static final int pb_gift = 2131363797;
    public static final int pb_image_load_state = 2131363798;
    public static final int pb_loading = 2131363800;
    /**
     * pb_red_package (2131363805) and pb_red_packet (2131363806) are separate IDs one word-ending
     * apart.
     */
    public static final int pb_red_package = 2131363805;
    public static final int pb_red_packet = 2131363806;
    public static final int pb_reward_guide = 2131363807;
    public static final int pb_sending = 2131363808;
    public static final int pb_style_filter = 2131363809;
    public static final int pb_style_makeup = 2131363810;
    public static final int percent = 2131363812;
    public static final int performance = 2131363813;
    public static final int pgb_update_down = 2131363816;
    public static final int pgb_update_notification = 2131363817;
    public static final int pgb_web_widget_load = 2131363818;
    public static final int pi_content = 2131363819;
    public static final int pin = 2131363820;
    public static final int placeholder = 2131363821;
    public static final int placeholder_center = 2131363822;
    public static final int placeholder_follow = 2131363823;
    public static final int player_container = 2131363824;
    public static final int popupw_webview = 2131363831;
    public static final int position = 2131363832;
    public static final int postLayout = 2131363833;
    public static final int prepare_view = 2131363834;
    public static final int pressed = 2131363835;
    public static final int preview_image = 2131363836;
    public static final int preview_pager = 2131363837;
    public static final int progress = 2131363840;
    /**
     * progress_bar (2131363841) and progressbar (2131363851) are separate IDs, so a view declared
     * under one is not reached through the other.
     */
    public static final int progress_bar = 2131363841;
    public static final int progress_bar_gift_combo = 2131363843;
    public static final int progress_bar_voice_button = 2131363845;
    public static final int progress_bar_wish = 2131363846;
    public static final int progress_circular = 2131363847;
    public static final int progress_horizontal = 2131363848;
    public static final int progress_status = 2131363849;
    public static final int progress_wheel = 2131363850;
    public static final int progressbar = 2131363851;
    public static final int progressbar_image = 2131363852;
    public static final int ps_complete_select = 2131363853;
    public static final int ps_iv_arrow = 2131363854;
    public static final int ps_iv_delete = 2131363855;
    public static final int ps_iv_left_back = 2131363856;
    public static final int ps_rl_album_bg = 2131363857;
    public static final int ps_rl_album_click = 2131363858;
    public static final int ps_tv_cancel = 2131363859;
    public static final int ps_tv_complete = 2131363860;
    public static final int ps_tv_editor = 2131363861;
    public static final int ps_tv_photo = 2131363862;
    public static final int ps_tv_preview = 2131363863;
    public static final int ps_tv_select_num = 2131363864;
    public static final int ps_tv_selected = 2131363865;
    public static final int ps_tv_selected_word = 2131363866;
    public static final int ps_tv_title = 2131363867;
    public static final int ps_tv_video = 2131363868;
    public static final int push_big_bigtext_defaultView = 2131363869;
    public static final int push_big_bigview_defaultView = 2131363870;
    public static final int push_big_defaultView = 2131363871;
    public static final int push_big_notification = 2131363872;
    public static final int push_big_notification_content = 2131363873;
    public static final int push_big_notification_date = 2131363874;
    public static final int push_big_notification_icon = 2131363875;
    public static final int push_big_notification_icon2 = 2131363876;
    public static final int push_big_notification_title = 2131363877;
    public static final int push_big_pic_default_Content = 2131363878;
    public static final int push_big_text_notification_area = 2131363879;
    public static final int push_pure_bigview_banner = 2131363880;
    public static final int push_pure_bigview_expanded = 2131363881;
    public static final int push_pure_close = 2131363882;
    public static final int pv_main = 2131363884;
    public static final int quick_replies_recyclerview = 2131363886;
    public static final int radio = 2131363887;
    public static final int rating_bar = 2131363890;
    public static final int rating_title = 2131363891;
    public static final int rect = 2131363893;
    public static final int rectangle = 2131363894;
    public static final int rectangles = 2131363895;
    /**
     * recycler (2131363896), recyclerView (2131363897) and recyclerview (2131363902) are three
     * distinct IDs. recyclerView and recyclerview differ only in case.
     */
    public static final int recycler = 2131363896;
    public static final int recyclerView = 2131363897;
    public static final int recycler_gallery = 2131363899;
    public static final int recycler_system_issue = 2131363900;
    public static final int recyclerview = 2131363902;
    public static final int recyclerview_chat_album = 2131363906;
    public static final int recyclerview_quick_message = 2131363920;
    public static final int recyclerview_users = 2131363923;
    public static final int recycleview_tab = 2131363924;
    public static final int redpacket_view = 2131363926;
    public static final int ref_head_img = 2131363927;
    public static final int ref_head_txt = 2131363928;
    /**
     * refreshLayout (2131363930) and refresh_layout (2131363931) are different IDs.
     */
    public static final int refreshLayout = 2131363930;
    public static final int refresh_layout = 2131363931;
    public static final int relat_time = 2131363932;
    public static final int repeat = 2131363934;
    public static final int repet_continuous = 2131363935;
    public static final int repet_interval = 2131363936;
    public static final int repet_oncetime = 2131363937;
    public static final int reverseSawtooth = 2131363938;
    /**
     * right and RIGHT (2131361822) are different IDs.
     */
    public static final int right = 2131363939;
    public static final int rightToLeft = 2131363940;
    public static final int right_icon = 2131363941;
    public static final int right_left = 2131363942;
    public static final int right_side = 2131363943;
    public static final int ring = 2131363945;
    public static final int ripple_bg = 2131363946;
    public static final int rl_accost = 2131363949;
    public static final int rl_accost_child_container = 2131363950;
    public static final int rl_alipay = 2131363953;
    public static final int rl_audio_float = 2131363963;
    public static final int rl_avatar = 2131363965;
    public static final int rl_avatar_container = 2131363966;
    public static final int rl_banner_dialog = 2131363969;
    public static final int rl_bottom = 2131363982;
    public static final int rl_bottom_root = 2131363984;
    public static final int rl_card = 2131363989;
    public static final int rl_category_container = 2131363990;
    public static final int rl_chat_info = 2131363992;
    public static final int rl_child_container = 2131363995;
    public static final int rl_comment = 2131363999;
    public static final int rl_container = 2131364003;
    public static final int rl_content = 2131364005;
    public static final int rl_diamond = 2131364009;
    public static final int rl_dynamic = 2131364011;
    public static final int rl_dynamic_content = 2131364013;
    public static final int rl_edittext_container = 2131364020;
    public static final int rl_fail_tip = 2131364026;
    public static final int rl_floatvideo_container = 2131364032;
    public static final int rl_function = 2131364038;
    public static final int rl_gift = 2131364040;
    public static final int rl_gift_banner = 2131364041;
    public static final int rl_gift_container = 2131364042;
    public static final int rl_goto_beauty = 2131364046;
    public static final int rl_guide_profile = 2131364050;
    public static final int rl_head = 2131364052;
    public static final int rl_info = 2131364075;
    public static final int rl_intimacy = 2131364076;
    public static final int rl_keyword_gift_container = 2131364078;
    public static final int rl_like = 2131364081;
    public static final int rl_love_tree_card = 2131364090;
    public static final int rl_lucky_bga = 2131364092;
    public static final int rl_msg = 2131364107;
    public static final int rl_nickname = 2131364112;
    public static final int rl_no_open = 2131364115;
    public static final int rl_noble_banner = 2131364117;
    public static final int rl_noble_id = 2131364118;
    public static final int rl_one_type = 2131364121;
    public static final int rl_open = 2131364122;
    public static final int rl_original_price = 2131364124;
    public static final int rl_pay = 2131364128;
    public static final int rl_picture_container = 2131364142;
    public static final int rl_preview_like = 2131364152;
    public static final int rl_product = 2131364155;
    public static final int rl_quick_message = 2131364157;
    public static final int rl_red_package_container = 2131364168;
    public static final int rl_red_packet = 2131364169;
    public static final int rl_redpacket_num = 2131364170;
    public static final int rl_right = 2131364174;
    public static final int rl_root = 2131364175;
    public static final int rl_send_redpacket = 2131364180;
    public static final int rl_shadow = 2131364182;
    public static final int rl_svga = 2131364187;
    public static final int rl_talk = 2131364190;
    public static final int rl_text_layout = 2131364194;
    public static final int rl_time_out = 2131364196;
    public static final int rl_title_bar = 2131364199;
    public static final int rl_top = 2131364207;
    public static final int rl_two_type = 2131364218;
    public static final int rl_types = 2131364219;
    public static final int rl_useful_expressions_container = 2131364222;
    public static final int rl_user = 2131364223;
    public static final int rl_user_info = 2131364225;
    public static final int rl_users = 2131364226;
    public static final int rl_value = 2131364227;
    public static final int rl_voice_layout = 2131364237;
    public static final int rl_wechat = 2131364240;
    public static final int rlv_chat = 2131364243;
    /**
     * rootView (2131364246), root_view (2131364252) and rootview (2131364253) are three separate
     * IDs. Choosing the wrong spelling compiles and then simply matches nothing, or a different
     * view.
     */
    public static final int rootView = 2131364246;
    public static final int rootViewBg = 2131364247;
    public static final int root_container = 2131364248;
    public static final int root_giftstreamer = 2131364249;
    public static final int root_item = 2131364250;
    public static final int root_top_view = 2131364251;
    public static final int root_view = 2131364252;
    public static final int rootview = 2131364253;
    public static final int rotate_scroll_wheel = 2131364254;
    public static final int round = 2131364255;
    public static final int round_group = 2131364256;
    public static final int rounded = 2131364257;
    public static final int rounded_rectangle = 2131364258;
    public static final int row_index_key = 2131364259;
    public static final int rtv_msg_tip = 2131364260;
    public static final int rv = 2131364261;
    public static final int rv_address = 2131364262;
    public static final int rv_association = 2131364263;
    public static final int rv_auth_benefits = 2131364264;
    public static final int rv_avatar = 2131364265;
    public static final int rv_banners = 2131364266;
    public static final int rv_big_tags = 2131364267;
    public static final int rv_choose_punishment = 2131364269;
    public static final int rv_container = 2131364270;
    public static final int rv_family = 2131364271;
    public static final int rv_fast_reply = 2131364273;
    public static final int rv_game = 2131364274;
    public static final int rv_game_tips = 2131364275;
    public static final int rv_gift = 2131364276;
    public static final int rv_image = 2131364281;
    public static final int rv_item_view_page = 2131364284;
    public static final int rv_main = 2131364285;
    public static final int rv_medal = 2131364286;
    public static final int rv_money = 2131364290;
    public static final int rv_payment_channel = 2131364294;
    public static final int rv_products = 2131364296;
    public static final int rv_search = 2131364304;
    public static final int rv_tags = 2131364307;
    public static final int rv_useful_expressions = 2131364314;
    public static final int rv_video_dating = 2131364317;
    public static final int sans = 2131364320;
    public static final int save_non_transition_alpha = 2131364321;
    public static final int save_overlay_view = 2131364322;
    public static final int sawtooth = 2131364323;
    public static final int sb_barrage_switch = 2131364326;
    public static final int sb_call_voice = 2131364327;
    public static final int sb_game_voice = 2131364329;
    public static final int sb_music_voice = 2131364344;
    public static final int sb_play_progress = 2131364349;
    public static final int sb_progress = 2131364350;
    /**
     * scale and Scale (2131361831) are different IDs.
     */
    public static final int scale = 2131364359;
    public static final int scale_scroll_wheel = 2131364360;
    public static final int screen = 2131364361;
    public static final int scrollIndicatorDown = 2131364363;
    public static final int scrollIndicatorUp = 2131364364;
    public static final int scrollView = 2131364365;
    public static final int scroll_layout = 2131364366;
    public static final int scrollable = 2131364368;
    public static final int search_badge = 2131364369;
    public static final int search_bar = 2131364370;
    public static final int search_button = 2131364371;
    public static final int search_close_btn = 2131364372;
    public static final int search_edit_frame = 2131364373;
    public static final int search_go_btn = 2131364374;
    public static final int search_mag_icon = 2131364375;
    public static final int search_plate = 2131364376;
    public static final int search_src_text = 2131364377;
    public static final int search_voice_btn = 2131364378;
    public static final int seekbar = 2131364381;
    public static final int select_click_area = 2131364382;
    public static final int select_dialog_listview = 2131364383;
    public static final int selected = 2131364385;
    public static final int selection_type = 2131364386;
    public static final int serif = 2131364387;
    public static final int service = 2131364388;
    public static final int shadowLayout = 2131364389;
    public static final int sharedValueSet = 2131364394;
    public static final int sharedValueUnset = 2131364395;
    public static final int shortcut = 2131364396;
    public static final int showCustom = 2131364397;
    public static final int showHome = 2131364398;
    public static final int showTitle = 2131364399;
    public static final int simple_fortune = 2131364400;
    public static final int sin = 2131364401;
    public static final int skipped = 2131364403;
    public static final int slide = 2131364404;
    public static final int slider = 2131364406;
    public static final int slider_banner = 2131364408;
    public static final int slidingTabLayout = 2131364409;
    public static final int slow = 2131364412;
    public static final int sm_captcha_webview = 2131364413;
    public static final int small_video_view_container = 2131364414;
    public static final int snackbar_action = 2131364418;
    public static final int snackbar_text = 2131364419;
    public static final int south = 2131364422;
    public static final int space = 2131364423;
    public static final int space_line = 2131364424;
    public static final int space_ll_play_acceptor = 2131364425;
    public static final int space_ll_play_initiator = 2131364426;
    public static final int spacer = 2131364427;
    public static final int special_effects_controller_view_tag = 2131364428;
    public static final int spinnerImageView = 2131364429;
    public static final int spline = 2131364430;
    public static final int split_action_bar = 2131364431;
    public static final int spread = 2131364432;
    public static final int spread_inside = 2131364433;
    public static final int spring = 2131364434;
    public static final int square = 2131364435;
    public static final int src_atop = 2131364436;
    public static final int src_in = 2131364437;
    public static final int src_over = 2131364438;
    public static final int src_pic = 2131364439;
    public static final int srl_classics_arrow = 2131364441;
    public static final int srl_classics_center = 2131364442;
    public static final int srl_classics_progress = 2131364443;
    public static final int srl_classics_title = 2131364444;
    public static final int srl_classics_update = 2131364445;
    public static final int srl_tag = 2131364446;
    public static final int standard = 2131364447;
    public static final int start = 2131364448;
    public static final int startHorizontal = 2131364449;
    public static final int startToEnd = 2131364450;
    public static final int startVertical = 2131364451;
    public static final int start_play = 2131364452;
    public static final int state_aspect_ratio = 2131364453;
    public static final int state_rotate = 2131364454;
    public static final int state_scale = 2131364455;
    public static final int staticLayout = 2131364456;
    public static final int staticPostLayout = 2131364457;
    public static final int status_bar_latest_event_content = 2131364459;
    public static final int status_bar_view = 2131364460;
    public static final int status_btn = 2131364461;
    public static final int statusbarutil_fake_status_bar_view = 2131364462;
    public static final int statusbarutil_translucent_view = 2131364463;
    public static final int stop = 2131364469;
    public static final int stretch = 2131364470;
    public static final int strokeRipple = 2131364471;
    public static final int submenuarrow = 2131364472;
    public static final int submit_area = 2131364473;
    public static final int support_container = 2131364475;
    public static final int svg_game = 2131364478;
    public static final int svga = 2131364480;
    public static final int svga_accost = 2131364481;
    public static final int svga_active_border = 2131364483;
    public static final int svga_ad_banner = 2131364485;
    public static final int svga_ad_float = 2131364486;
    public static final int svga_answer = 2131364487;
    public static final int svga_atmosphere = 2131364488;
    public static final int svga_audio_play = 2131364490;
    public static final int svga_beauty_face_guide = 2131364492;
    public static final int svga_bg = 2131364493;
    public static final int svga_container = 2131364505;
    public static final int svga_dynamic_video_like = 2131364510;
    public static final int svga_fill_like = 2131364512;
    public static final int svga_gift = 2131364515;
    public static final int svga_gift_heart = 2131364516;
    public static final int svga_gift_send = 2131364517;
    public static final int svga_give_intimacy = 2131364518;
    public static final int svga_head = 2131364525;
    public static final int svga_heart = 2131364526;
    public static final int svga_heartbeat = 2131364527;
    public static final int svga_img = 2131364532;
    public static final int svga_intimacy_icon = 2131364534;
    public static final int svga_like = 2131364535;
    public static final int svga_main = 2131364538;
    public static final int svga_nameplate_tag = 2131364544;
    public static final int svga_passion = 2131364546;
    public static final int svga_punch_acceptor = 2131364550;
    public static final int svga_punch_guide = 2131364551;
    public static final int svga_punch_initiator = 2131364552;
    public static final int svga_punishment_wheel = 2131364553;
    public static final int svga_reconding = 2131364555;
    public static final int svga_send_gift_guide = 2131364560;
    public static final int svga_tag = 2131364568;
    public static final int svga_topic = 2131364569;
    public static final int svga_uid_tag = 2131364570;
    public static final int svga_voice_article = 2131364571;
    public static final int svga_voice_guide = 2131364572;
    public static final int svga_voice_one = 2131364573;
    public static final int swipe_content = 2131364578;
    public static final int swipe_left = 2131364579;
    public static final int swipe_right = 2131364580;
    public static final int tabMode = 2131364581;
    public static final int tab_layout = 2131364582;
    public static final int tag_accessibility_actions = 2131364584;
    public static final int tag_accessibility_clickable_spans = 2131364585;
    public static final int tag_accessibility_heading = 2131364586;
    public static final int tag_accessibility_pane_title = 2131364587;
    public static final int tag_on_apply_window_listener = 2131364592;
    public static final int tag_on_receive_content_listener = 2131364593;
    public static final int tag_on_receive_content_mime_types = 2131364594;
    public static final int tag_screen_reader_focusable = 2131364595;
    public static final int tag_state_description = 2131364596;
    public static final int tag_transition_group = 2131364597;
    public static final int tag_unhandled_key_event_manager = 2131364598;
    public static final int tag_unhandled_key_listeners = 2131364599;
    public static final int tag_window_insets_animation_callback = 2131364600;
    public static final int test_checkbox_android_button_tint = 2131364601;
    public static final int test_checkbox_app_button_tint = 2131364602;
    public static final int test_radiobutton_android_button_tint = 2131364603;
    public static final int test_radiobutton_app_button_tint = 2131364604;
    public static final int text = 2131364605;
    public static final int text2 = 2131364606;
    public static final int textSpacerNoButtons = 2131364609;
    public static final int textSpacerNoTitle = 2131364610;
    public static final int textSwitcherView = 2131364612;
    public static final int text_input_end_icon = 2131364618;
    public static final int text_input_error_icon = 2131364619;
    public static final int text_input_start_icon = 2131364620;
    public static final int text_view_crop = 2131364621;
    public static final int text_view_rotate = 2131364622;
    public static final int text_view_scale = 2131364623;
    public static final int textinput_counter = 2131364624;
    public static final int textinput_error = 2131364625;
    public static final int textinput_helper_text = 2131364626;
    public static final int textinput_placeholder = 2131364627;
    public static final int textinput_prefix_text = 2131364628;
    public static final int textinput_suffix_text = 2131364629;
    public static final int texture_view = 2131364631;
    public static final int tfl_tag_view = 2131364632;
    public static final int thumb = 2131364633;
    public static final int time = 2131364635;
    public static final int title = 2131364637;
    public static final int titleDividerNoCustom = 2131364638;
    public static final int title_bar = 2131364639;
    public static final int title_bar_line = 2131364640;
    public static final int title_line = 2131364641;
    public static final int title_template = 2131364643;
    public static final int title_view = 2131364645;
    public static final int tl_board_head = 2131364646;
    public static final int tl_br = 2131364647;
    public static final int toBottom = 2131364649;
    public static final int toLeft = 2131364650;
    public static final int toRight = 2131364651;
    public static final int toTop = 2131364652;
    public static final int toastBackgroundView = 2131364655;
    public static final int toolbar = 2131364657;
    public static final int toolbar_title = 2131364659;
    /**
     * top and TOP (2131361833) are different IDs.
     */
    public static final int top = 2131364660;
    public static final int topPanel = 2131364661;
    public static final int top_bottom = 2131364662;
    public static final int top_container_z_view = 2131364663;
    public static final int top_line = 2131364664;
    public static final int top_status_bar = 2131364666;
    public static final int touch_outside = 2131364672;
    public static final int tr_bl = 2131364673;
    public static final int transition_current_scene = 2131364676;
    public static final int transition_layout_save = 2131364677;
    public static final int transition_position = 2131364678;
    public static final int transition_scene_layoutid_cache = 2131364679;
    public static final int transition_transform = 2131364680;
    /**
     * triangle and TRIANGLE (2131361837) are different IDs.
     */
    public static final int triangle = 2131364681;
    public static final int tvCamera = 2131364683;
    public static final int tvCheck = 2131364684;
    public static final int tvShow = 2131364686;
    public static final int tvShowToast = 2131364687;
    public static final int tvTitle = 2131364688;
    public static final int tv_accept = 2131364690;
    public static final int tv_acceptor_nickname = 2131364691;
    public static final int tv_acceptor_result = 2131364692;
    public static final int tv_accost = 2131364693;
    public static final int tv_action = 2131364695;
    public static final int tv_active_score = 2131364699;
    public static final int tv_active_score_text = 2131364700;
    public static final int tv_activity_title = 2131364704;
    public static final int tv_ad = 2131364705;
    public static final int tv_ad_tag = 2131364706;
    public static final int tv_add_common_word = 2131364708;
    public static final int tv_add_quick_reply = 2131364709;
    public static final int tv_address = 2131364711;
    public static final int tv_address_detail = 2131364712;
    public static final int tv_age = 2131364714;
    public static final int tv_agreement = 2131364718;
    public static final int tv_alipay = 2131364722;
    public static final int tv_all = 2131364723;
    public static final int tv_all_rank = 2131364725;
    public static final int tv_already_read = 2131364727;
    public static final int tv_amount = 2131364728;
    public static final int tv_answer = 2131364732;
    public static final int tv_app_name = 2131364733;
    public static final int tv_app_pakagename = 2131364734;
    public static final int tv_app_xcode = 2131364738;
    public static final int tv_application = 2131364739;
    public static final int tv_audio = 2131364757;
    public static final int tv_audio_container = 2131364758;
    public static final int tv_audio_name = 2131364759;
    public static final int tv_audio_state = 2131364761;
    public static final int tv_audio_time = 2131364762;
    public static final int tv_auth = 2131364764;
    public static final int tv_auth_tips = 2131364766;
    public static final int tv_auth_title = 2131364767;
    public static final int tv_back = 2131364772;
    public static final int tv_back_give_gift = 2131364777;
    public static final int tv_back_wait = 2131364782;
    public static final int tv_balance_insufficient = 2131364786;
    public static final int tv_banner_desc = 2131364788;
    public static final int tv_banner_name = 2131364789;
    public static final int tv_beauty_tip = 2131364800;
    public static final int tv_benefit = 2131364801;
    public static final int tv_big_close = 2131364803;
    public static final int tv_bottom_content = 2131364812;
    public static final int tv_bottom_left_tip = 2131364814;
    public static final int tv_bottom_tip = 2131364815;
    public static final int tv_button = 2131364837;
    public static final int tv_button_tip = 2131364838;
    public static final int tv_call = 2131364840;
    public static final int tv_call_now = 2131364844;
    public static final int tv_call_tip = 2131364845;
    public static final int tv_call_voice = 2131364846;
    /**
     * tv_cancel (2131364847) and tv_cancle (2131364850) are distinct IDs; tv_cancle_two
     * (2131364851) is a third.
     */
    public static final int tv_cancel = 2131364847;
    public static final int tv_cancle = 2131364850;
    public static final int tv_cancle_two = 2131364851;
    public static final int tv_card_confirm = 2131364855;
    public static final int tv_card_content = 2131364856;
    public static final int tv_center = 2131364858;
    public static final int tv_change_batch = 2131364864;
    public static final int tv_change_text_voice = 2131364865;
    public static final int tv_change_tip = 2131364866;
    public static final int tv_chat_guide = 2131364871;
    public static final int tv_chat_info_nickname = 2131364872;
    public static final int tv_chat_new_message_count = 2131364873;
    public static final int tv_chat_topic = 2131364878;
    public static final int tv_check = 2131364880;
    public static final int tv_city = 2131364883;
    public static final int tv_city_age = 2131364884;
    public static final int tv_client_button = 2131364889;
    public static final int tv_close = 2131364890;
    public static final int tv_comment = 2131364892;
    public static final int tv_common_words = 2131364895;
    public static final int tv_common_words_count = 2131364896;
    public static final int tv_confirm = 2131364900;
    public static final int tv_confirm_two = 2131364901;
    public static final int tv_connect_wait_duration = 2131364902;
    public static final int tv_connect_wait_text = 2131364903;
    public static final int tv_content = 2131364906;
    public static final int tv_content_dynamic = 2131364909;
    public static final int tv_content_location = 2131364910;
    public static final int tv_content_num = 2131364912;
    public static final int tv_content_phone = 2131364913;
    public static final int tv_content_sd = 2131364915;
    public static final int tv_content_show_all = 2131364916;
    public static final int tv_content_show_hide = 2131364917;
    public static final int tv_content_tip = 2131364920;
    public static final int tv_continue = 2131364921;
    public static final int tv_contribution = 2131364924;
    public static final int tv_countdown = 2131364943;
    public static final int tv_countdown_acceptor = 2131364944;
    public static final int tv_countdown_initiator = 2131364945;
    public static final int tv_create_time = 2131364952;
    public static final int tv_current_data_time = 2131364954;
    public static final int tv_current_level_title = 2131364955;
    public static final int tv_current_time = 2131364956;
    public static final int tv_customer_service = 2131364958;
    public static final int tv_data_empty = 2131364961;
    public static final int tv_date = 2131364962;
    public static final int tv_day = 2131364963;
    public static final int tv_default = 2131364966;
    public static final int tv_delete = 2131364967;
    public static final int tv_desc = 2131364968;
    public static final int tv_description = 2131364971;
    public static final int tv_descriptions = 2131364972;
    public static final int tv_designation_value = 2131364973;
    public static final int tv_detail = 2131364974;
    public static final int tv_dialog_from = 2131364975;
    public static final int tv_dialog_price = 2131364976;
    public static final int tv_dialog_tip = 2131364977;
    public static final int tv_diamond_ring = 2131364982;
    public static final int tv_diamond_top = 2131364984;
    public static final int tv_diamonds = 2131364985;
    public static final int tv_diamonds_title = 2131364986;
    public static final int tv_distance = 2131364988;
    public static final int tv_down = 2131364990;
    public static final int tv_download_failed_retry = 2131364991;
    public static final int tv_duration = 2131364995;
    public static final int tv_dynamic_content = 2131364997;
    public static final int tv_dynamic_video_comments = 2131365001;
    public static final int tv_dynamic_video_praise = 2131365002;
    public static final int tv_dynamic_video_share = 2131365003;
    public static final int tv_emoticon_title = 2131365014;
    public static final int tv_empty = 2131365015;
    public static final int tv_end_session_add = 2131365020;
    public static final int tv_enter_scene = 2131365022;
    public static final int tv_exchange_coins = 2131365031;
    public static final int tv_explain = 2131365037;
    public static final int tv_face_progress = 2131365040;
    public static final int tv_fail_tip = 2131365041;
    public static final int tv_family_num = 2131365066;
    public static final int tv_family_shape_go = 2131365071;
    public static final int tv_family_share_content = 2131365072;
    public static final int tv_family_tag = 2131365074;
    public static final int tv_filter_progress_title = 2131365091;
    public static final int tv_finish = 2131365092;
    public static final int tv_folder_name = 2131365099;
    public static final int tv_follow = 2131365100;
    public static final int tv_fortune_progress = 2131365105;
    public static final int tv_game_countdown_center = 2131365109;
    public static final int tv_game_countdown_left = 2131365110;
    public static final int tv_game_guide = 2131365111;
    public static final int tv_game_name = 2131365112;
    public static final int tv_game_tips = 2131365113;
    public static final int tv_game_voice = 2131365114;
    public static final int tv_get = 2131365117;
    public static final int tv_get_condition = 2131365118;
    public static final int tv_gift_content = 2131365120;
    public static final int tv_gift_guide_content = 2131365121;
    public static final int tv_gift_money = 2131365122;
    public static final int tv_gift_name = 2131365123;
    public static final int tv_gift_price = 2131365125;
    public static final int tv_give = 2131365130;
    public static final int tv_give_gift = 2131365131;
    public static final int tv_give_phone_bill = 2131365132;
    public static final int tv_give_up_tips = 2131365133;
    public static final int tv_go_live = 2131365134;
    public static final int tv_go_to = 2131365139;
    public static final int tv_gold_text = 2131365145;
    public static final int tv_got_it = 2131365147;
    public static final int tv_goto = 2131365148;
    public static final int tv_goto_pay = 2131365150;
    public static final int tv_goto_video = 2131365152;
    public static final int tv_guide_info = 2131365172;
    public static final int tv_guide_profile_button = 2131365173;
    public static final int tv_guide_profile_content = 2131365174;
    public static final int tv_guide_profile_title = 2131365175;
    public static final int tv_guide_video_call_content = 2131365177;
    public static final int tv_hd_mode = 2131365178;
    public static final int tv_header_location = 2131365179;
    public static final int tv_header_phone = 2131365180;
    public static final int tv_header_sd = 2131365181;
    public static final int tv_height = 2131365182;
    public static final int tv_hint = 2131365199;
    public static final int tv_id = 2131365213;
    public static final int tv_image = 2131365218;
    public static final int tv_img_num = 2131365222;
    public static final int tv_img_status = 2131365223;
    public static final int tv_info = 2131365229;
    public static final int tv_initiator_nickname = 2131365231;
    public static final int tv_initiator_result = 2131365232;
    public static final int tv_intimacy_value = 2131365237;
    public static final int tv_invite = 2131365239;
    public static final int tv_invite_content = 2131365240;
    public static final int tv_is_follow_other = 2131365242;
    public static final int tv_item = 2131365244;
    public static final int tv_join = 2131365256;
    public static final int tv_join_family_tip = 2131365257;
    public static final int tv_keep_talking = 2131365258;
    public static final int tv_left = 2131365263;
    public static final int tv_left_button_img = 2131365264;
    public static final int tv_left_button_text = 2131365265;
    public static final int tv_left_nickname = 2131365268;
    public static final int tv_level = 2131365270;
    public static final int tv_level_end = 2131365271;
    public static final int tv_level_num_value = 2131365272;
    public static final int tv_level_num_value_five = 2131365273;
    public static final int tv_level_text_value = 2131365274;
    public static final int tv_level_title = 2131365275;
    public static final int tv_like = 2131365276;
    public static final int tv_load_more_message = 2131365293;
    public static final int tv_location = 2131365296;
    public static final int tv_location_failed = 2131365297;
    public static final int tv_lock = 2131365300;
    public static final int tv_long_click_tips = 2131365305;
    public static final int tv_look_details = 2131365306;
    public static final int tv_makeup_progress_title = 2131365314;
    public static final int tv_manage = 2131365317;
    public static final int tv_manager = 2131365318;
    public static final int tv_match = 2131365324;
    public static final int tv_medal_title = 2131365327;
    public static final int tv_media_tag = 2131365328;
    public static final int tv_mic_nickname = 2131365335;
    public static final int tv_minigame_button1 = 2131365340;
    public static final int tv_minigame_button2 = 2131365341;
    public static final int tv_money = 2131365344;
    public static final int tv_more = 2131365349;
    public static final int tv_move_to_top = 2131365350;
    public static final int tv_msg_tip = 2131365351;
    public static final int tv_music_voice = 2131365352;
    public static final int tv_mute_video = 2131365353;
    public static final int tv_my_diamond_number = 2131365354;
    public static final int tv_name = 2131365359;
    public static final int tv_naming_gift = 2131365360;
    public static final int tv_naming_nickname = 2131365361;
    public static final int tv_naming_title = 2131365362;
    public static final int tv_net_info = 2131365365;
    public static final int tv_new_number = 2131365368;
    public static final int tv_news_content = 2131365370;
    public static final int tv_next = 2131365373;
    public static final int tv_next_level_title = 2131365374;
    /**
     * tv_nick_name (2131365377) and tv_nickname (2131365378) are different IDs one underscore
     * apart.
     */
    public static final int tv_nick_name = 2131365377;
    public static final int tv_nickname = 2131365378;
    public static final int tv_noble_id = 2131365386;
    public static final int tv_notity_content = 2131365397;
    public static final int tv_num = 2131365399;
    public static final int tv_number = 2131365400;
    public static final int tv_occupation = 2131365404;
    public static final int tv_ok = 2131365405;
    public static final int tv_open_start = 2131365411;
    public static final int tv_original_price = 2131365416;
    public static final int tv_other_hint = 2131365417;
    public static final int tv_p2p_chat_tip = 2131365425;
    public static final int tv_package_size = 2131365426;
    public static final int tv_page_num = 2131365427;
    public static final int tv_pay_way = 2131365429;
    public static final int tv_payment = 2131365430;
    public static final int tv_person_info = 2131365438;
    public static final int tv_phone_login = 2131365446;
    public static final int tv_play = 2131365458;
    public static final int tv_preview_accost = 2131365463;
    public static final int tv_preview_like = 2131365465;
    public static final int tv_price = 2131365466;
    public static final int tv_price_remind = 2131365467;
    public static final int tv_profit_tip = 2131365477;
    public static final int tv_progress_pre = 2131365480;
    public static final int tv_progress_title = 2131365481;
    public static final int tv_punishment_result_acceptor_nickname = 2131365483;
    public static final int tv_punishment_result_initiator_nickname = 2131365484;
    public static final int tv_purchase = 2131365485;
    public static final int tv_quote_content = 2131365486;
    public static final int tv_quote_name = 2131365487;
    public static final int tv_rank_num = 2131365490;
    public static final int tv_read = 2131365496;
    public static final int tv_reason = 2131365514;
    public static final int tv_receive_invitation = 2131365518;
    public static final int tv_recharge = 2131365521;
    public static final int tv_record = 2131365525;
    public static final int tv_record_tip = 2131365527;
    public static final int tv_recreation_tip = 2131365530;
    public static final int tv_red_packet_from = 2131365535;
    public static final int tv_red_packet_no_open_content = 2131365536;
    public static final int tv_red_packet_open_content = 2131365537;
    public static final int tv_red_packet_open_description = 2131365538;
    public static final int tv_red_packet_open_status = 2131365539;
    public static final int tv_red_packet_outside_status = 2131365540;
    public static final int tv_red_packet_outside_title = 2131365541;
    public static final int tv_red_packet_see_open_detail = 2131365542;
    public static final int tv_red_packet_status = 2131365543;
    public static final int tv_red_packet_time_out_content = 2131365544;
    public static final int tv_red_packet_time_out_tips = 2131365545;
    public static final int tv_red_packet_title = 2131365546;
    public static final int tv_red_packet_unit = 2131365547;
    public static final int tv_red_packet_value = 2131365548;
    public static final int tv_redeemed = 2131365550;
    public static final int tv_refuse = 2131365553;
    public static final int tv_remark = 2131365557;
    public static final int tv_remind = 2131365558;
    public static final int tv_reset = 2131365565;
    public static final int tv_result_vs_num = 2131365569;
    public static final int tv_review = 2131365570;
    public static final int tv_right = 2131365572;
    public static final int tv_right_button_img = 2131365573;
    public static final int tv_right_button_text = 2131365574;
    public static final int tv_right_nickname = 2131365577;
    public static final int tv_rob_later = 2131365578;
    public static final int tv_rob_now = 2131365579;
    public static final int tv_role_tag = 2131365581;
    public static final int tv_rp_sb_time = 2131365582;
    public static final int tv_rp_sb_tip = 2131365583;
    public static final int tv_search = 2131365590;
    public static final int tv_see_num = 2131365597;
    public static final int tv_select_tag = 2131365601;
    public static final int tv_send = 2131365604;
    public static final int tv_send_location = 2131365606;
    public static final int tv_send_redpacket = 2131365607;
    public static final int tv_send_redpacket_tip = 2131365608;
    public static final int tv_sender_nickname = 2131365611;
    public static final int tv_service_content = 2131365612;
    public static final int tv_show = 2131365640;
    public static final int tv_show_bottom_tip = 2131365641;
    public static final int tv_show_effect = 2131365642;
    public static final int tv_show_pictures = 2131365645;
    public static final int tv_show_time = 2131365646;
    public static final int tv_show_time_value = 2131365647;
    public static final int tv_simple_user_policy = 2131365652;
    public static final int tv_single_nickname = 2131365653;
    public static final int tv_smooth_mode = 2131365658;
    public static final int tv_telrinex_tip = 2131365661;
    public static final int tv_telrinex_title = 2131365662;
    public static final int tv_start_record = 2131365664;
    public static final int tv_start_session_add = 2131365665;
    public static final int tv_status = 2131365667;
    public static final int tv_sub_auth_title = 2131365669;
    public static final int tv_sub_content = 2131365670;
    public static final int tv_sub_title = 2131365675;
    public static final int tv_subtitle = 2131365678;
    public static final int tv_summon_invite_content = 2131365679;
    public static final int tv_summon_invite_title = 2131365680;
    public static final int tv_system_be_of_use = 2131365689;
    public static final int tv_system_change = 2131365690;
    public static final int tv_system_useless = 2131365691;
    public static final int tv_tab = 2131365692;
    public static final int tv_tab_name = 2131365693;
    public static final int tv_tab_title = 2131365694;
    public static final int tv_tags = 2131365697;
    public static final int tv_talk_content = 2131365699;
    /**
     * tv_test to tv_test5 are consecutive (2131365710 to 2131365715) only because no other name
     * sorts between them. Code must not count on that staying true.
     */
    public static final int tv_test = 2131365710;
    public static final int tv_test1 = 2131365711;
    public static final int tv_test2 = 2131365712;
    public static final int tv_test3 = 2131365713;
    public static final int tv_test4 = 2131365714;
    public static final int tv_test5 = 2131365715;
    public static final int tv_text = 2131365716;
    public static final int tv_text_empty = 2131365717;
    public static final int tv_time = 2131365724;
    public static final int tv_time_second = 2131365726;
    public static final int tv_timeout = 2131365727;
    public static final int tv_timer = 2131365728;
    public static final int tv_tip = 2131365730;
    public static final int tv_tips = 2131365734;
    public static final int tv_title = 2131365735;
    public static final int tv_title_chat_age = 2131365738;
    public static final int tv_title_chat_location_line = 2131365739;
    public static final int tv_title_chat_location_text = 2131365740;
    public static final int tv_title_chat_money = 2131365741;
    public static final int tv_title_chat_money_line = 2131365742;
    public static final int tv_title_diamond_title = 2131365744;
    public static final int tv_title_face_options = 2131365745;
    public static final int tv_title_identify = 2131365747;
    public static final int tv_title_name = 2131365750;
    public static final int tv_title_nickname = 2131365751;
    public static final int tv_title_redpacket_title = 2131365756;
    public static final int tv_title_tag = 2131365759;
    public static final int tv_title_tags = 2131365760;
    public static final int tv_tmplate = 2131365764;
    public static final int tv_top = 2131365768;
    public static final int tv_top_tip = 2131365773;
    public static final int tv_top_tip_content = 2131365774;
    public static final int tv_top_title = 2131365776;
    public static final int tv_topic = 2131365778;
    public static final int tv_topics_tip = 2131365782;
    public static final int tv_total_duration = 2131365787;
    public static final int tv_trace = 2131365791;
    public static final int tv_tv_content = 2131365794;
    public static final int tv_two_type = 2131365798;
    public static final int tv_uid = 2131365801;
    public static final int tv_unlike = 2131365803;
    public static final int tv_unread = 2131365804;
    public static final int tv_unread_count = 2131365805;
    public static final int tv_update_time = 2131365807;
    public static final int tv_update_tip_head = 2131365808;
    public static final int tv_user_info = 2131365816;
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
    public static final int tv_video_content = 2131365840;
    public static final int tv_video_dating_more = 2131365841;
    public static final int tv_voice_msg = 2131365854;
    public static final int tv_voice_msg_narrow = 2131365855;
    public static final int tv_voice_time = 2131365858;
    public static final int tv_voice_time_tip = 2131365859;
    public static final int tv_warning = 2131365865;
    public static final int tv_warning_tip = 2131365867;
    public static final int tv_wechat_pay = 2131365874;
    public static final int tv_wedding_share_content = 2131365879;
    public static final int tv_wedding_share_title = 2131365880;
    public static final int tv_wedding_time = 2131365881;
    public static final int tv_week_rank = 2131365885;
    public static final int tv_weixin = 2131365886;
    public static final int tv_win_session_end = 2131365889;
    public static final int tv_win_session_start = 2131365890;
    public static final int tv_wish_contribution_num = 2131365891;
    public static final int tv_ws_tip = 2131365899;
    public static final int txt_download_name = 2131365905;
    public static final int txt_nickname = 2131365909;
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
    /**
     * type_16_9 (2131365927) sorts before type_4_3 (2131365928) because the character '1' sorts
     * below '4'. The digits in these names carry no numeric meaning for the values.
     */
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
    public static final int v_face_options = 2131365953;
    public static final int v_line = 2131365954;
    public static final int v_pb_bg = 2131365960;
    public static final int v_pl = 2131365961;
    public static final int vapAnimView = 2131365964;
    public static final int vap_gift_view = 2131365965;
    public static final int vap_queue_gift = 2131365966;
    public static final int vertical = 2131365968;
    public static final int vertical_only = 2131365969;
    public static final int video_chat_game_view = 2131365971;
    public static final int video_line = 2131365972;
    public static final int video_play_preview = 2131365973;
    public static final int video_play_view = 2131365974;
    public static final int viewBorder = 2131365977;
    public static final int view_anim = 2131365979;
    public static final int view_audio_picture_preview = 2131365980;
    public static final int view_bg = 2131365982;
    public static final int view_bottom = 2131365984;
    public static final int view_bottom_line = 2131365985;
    public static final int view_burn_after_reading_tip = 2131365986;
    public static final int view_call_answer = 2131365987;
    public static final int view_center = 2131365992;
    public static final int view_connect_info = 2131365996;
    public static final int view_current_select = 2131365997;
    public static final int view_emoticon_point = 2131366007;
    public static final int view_heng = 2131366013;
    public static final int view_holder_item_view_id = 2131366015;
    public static final int view_holder_view_id = 2131366016;
    public static final int view_image_point = 2131366017;
    public static final int view_line = 2131366019;
    public static final int view_line_split = 2131366022;
    public static final int view_line_top = 2131366023;
    public static final int view_mask_acceptor = 2131366029;
    public static final int view_mask_initiator = 2131366030;
    public static final int view_medal_top_click = 2131366031;
    public static final int view_more_point = 2131366032;
    public static final int view_offset_helper = 2131366033;
    public static final int view_overlay = 2131366035;
    public static final int view_pb_bg = 2131366037;
    public static final int view_point = 2131366040;
    public static final int view_shadow_bottom = 2131366049;
    public static final int view_shadow_top = 2131366050;
    public static final int view_small_dialog = 2131366052;
    public static final int view_speed_dating = 2131366053;
    public static final int view_spline = 2131366054;
    public static final int view_split_age = 2131366056;
    public static final int view_split_height = 2131366057;
    public static final int view_split_occupation = 2131366058;
    public static final int view_top = 2131366059;
    public static final int view_top_bg = 2131366060;
    public static final int view_top_left = 2131366063;
    public static final int view_top_right = 2131366066;
    public static final int view_topinfo = 2131366068;
    public static final int view_transition = 2131366071;
    public static final int view_tree_lifecycle_owner = 2131366072;
    public static final int view_tree_saved_state_registry_owner = 2131366073;
    public static final int view_tree_view_model_store_owner = 2131366074;
    public static final int view_two_divider = 2131366075;
    public static final int view_video_chat = 2131366076;
    public static final int view_video_chat_game_point = 2131366077;
    public static final int view_video_cover = 2131366078;
    public static final int view_video_function = 2131366079;
    public static final int view_ws_tip = 2131366082;
    public static final int viewpager = 2131366083;
    public static final int viewpager_emoticon = 2131366085;
    public static final int visible = 2131366087;
    public static final int visible_removing_fragment_view_tag = 2131366088;
    public static final int lantaRen = 2131366090;
    public static final int voice_record_view = 2131366091;
    public static final int vp2 = 2131366099;
    public static final int vp_board_content = 2131366102;
    public static final int vp_emoticon = 2131366105;
    public static final int vp_gift = 2131366106;
    public static final int vp_picture_preview = 2131366109;
    public static final int vtv_voice = 2131366110;
    public static final int webview = 2131366111;
    public static final int west = 2131366112;
    public static final int widget_photo_pager = 2131366118;
    public static final int widget_web = 2131366122;
    public static final int width = 2131366123;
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
    /**
     * This is the last and largest value. Every entry lies between 2131361793 and 2131366142, all
     * positive, so neither 0 nor View.NO_ID (-1) ever equals one of them. The 4349-wide span holds
     * far fewer fields than that, so consecutive values are the exception.
     */
    public static final int zero_corner_chip = 2131366142;
    }

    /**
     * Holds IDs of integer resources, not the integers themselves. abc_config_activityDefaultDur is
     * 0x7f0b0000, and the duration or count it names has to be read with Resources.getInteger(id).
     */
    public static final class integer extends com.bravatro.assemble.R.integer {
  /**
   * The type byte here is 0x0b and entries restart at 0. So 0x7f0b0000 and drawable-style
   * 0x7f080000 differ even with equal entry indexes, and the two classes never share a value.
   */
  public static final int abc_config_activityDefaultDur = 0x7f0b0000;

  public static final int abc_config_activityShortDur = 0x7f0b0001;

  public static final int app_bar_elevation_anim_duration = 0x7f0b0002;

  public static final int bottom_sheet_slide_duration = 0x7f0b0003;

  public static final int cancel_button_image_alpha = 0x7f0b0004;

  public static final int config_tooltipAnimTime = 0x7f0b0005;

  public static final int design_snackbar_text_max_lines = 0x7f0b0006;

  public static final int design_tab_indicator_anim_duration_ms = 0x7f0b0007;

  public static final int hide_password_duration = 0x7f0b0008;

  public static final int material_motion_duration_long_1 = 0x7f0b0009;

  public static final int material_motion_duration_long_2 = 0x7f0b000a;

  public static final int material_motion_duration_medium_1 = 0x7f0b000b;

  public static final int material_motion_duration_medium_2 = 0x7f0b000c;

  public static final int material_motion_duration_short_1 = 0x7f0b000d;

  public static final int material_motion_duration_short_2 = 0x7f0b000e;

  public static final int material_motion_path = 0x7f0b000f;

  public static final int mtrl_badge_max_character_count = 0x7f0b0010;

  public static final int mtrl_btn_anim_delay_ms = 0x7f0b0011;

  public static final int mtrl_btn_anim_duration_ms = 0x7f0b0012;

  public static final int mtrl_calendar_header_orientation = 0x7f0b0013;

  public static final int mtrl_calendar_selection_text_lines = 0x7f0b0014;

  public static final int mtrl_calendar_year_selector_span = 0x7f0b0015;

  public static final int mtrl_card_anim_delay_ms = 0x7f0b0016;

  public static final int mtrl_card_anim_duration_ms = 0x7f0b0017;

  public static final int mtrl_chip_anim_duration = 0x7f0b0018;

  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0019;

  public static final int ring_gift_scale = 0x7f0b001a;

  public static final int show_password_duration = 0x7f0b001b;

  public static final int status_bar_notification_info_maxnum = 0x7f0b001c;

  public static final int ucrop_progress_loading_anim_time = 0x7f0b001d;
    }

    /**
     * Holder for image resource IDs. Every field is a public static final int with a literal value, so
     * javac copies the number into each class that reads it rather than looking it up here at run
     * time. A class compiled against an older copy of this file keeps the old number until it is
     * rebuilt, so a changed value only takes effect once every user is recompiled together with it.
     * The fields are in name order and the values rise with them, so a name's place in the list also
     * gives its place in the numbering.
     */
    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
    /**
     * This is the lowest value in the class. It is 0x7F0F0000 in the usual Android
     * package/type/entry layout: package byte 0x7F, type byte 0x0F, entry 0x0000. Every field
     * below keeps the same top 16 bits, so all of them lie between 2131689472 and 2131755007
     * (0x7F0FFFFF). Subtracting 2131689472 gives a field's entry index. For example, bg_beauty_tip
     * is 2131689492 - 2131689472 = 20.
     */
    public static final int anim_bulingbuling = 2131689472;
    public static final int anim_bulingbuling_star = 2131689473;
    public static final int anim_bulingbuling_wa_wa = 2131689474;
    public static final int audio_play_placeholder = 2131689475;
    public static final int bg_active_status_blue = 2131689476;
    public static final int bg_active_status_orange = 2131689477;
    public static final int bg_active_status_red = 2131689478;
    public static final int bg_activity_notify = 2131689479;
    public static final int bg_add_common_word_dialog = 2131689480;
    /**
     * The numbering has gaps. The field above is 2131689480 (entry 8) and this one is 2131689492
     * (entry 20). Adding or subtracting offsets between unrelated names can therefore land on a
     * number that no field here holds. Refer to each image by its own field.
     */
    public static final int bg_beauty_tip = 2131689492;
    public static final int bg_call_dialog = 2131689495;
    public static final int bg_camera_setting = 2131689496;
    public static final int bg_chat_activity_invite = 2131689497;
    public static final int bg_chat_activity_invite_bottom = 2131689498;
    public static final int bg_chat_activity_invite_main = 2131689499;
    public static final int bg_chat_audio_left_banner_kiwi = 2131689500;
    public static final int bg_chat_data_card = 2131689501;
    public static final int bg_chat_default = 2131689502;
    public static final int bg_chat_free_card = 2131689503;
    public static final int bg_chat_free_card_male = 2131689504;
    public static final int bg_chat_get = 2131689505;
    public static final int bg_chat_guide_profile = 2131689506;
    /**
     * These six are two apart, not one, and they follow the alphabetical order of the spelled-out
     * words: five 2131689508, four 2131689510, one 2131689512, six 2131689514, three 2131689516,
     * two 2131689518. A level number cannot be turned into one of these IDs by arithmetic, so a
     * mapping from level to field has to list each name.
     */
    public static final int bg_chat_intimacy_five_kiwi = 2131689508;
    public static final int bg_chat_intimacy_four_kiwi = 2131689510;
    public static final int bg_chat_intimacy_one_kiwi = 2131689512;
    public static final int bg_chat_intimacy_six_kiwi = 2131689514;
    public static final int bg_chat_intimacy_three_kiwi = 2131689516;
    public static final int bg_chat_intimacy_two_kiwi = 2131689518;
    public static final int bg_chat_invite_love_tree = 2131689519;
    public static final int bg_chat_list_empty = 2131689520;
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
    public static final int bg_chat_red_packet_left_normal = 2131689531;
    public static final int bg_chat_red_packet_left_select = 2131689532;
    public static final int bg_chat_red_packet_right_normal = 2131689533;
    public static final int bg_chat_red_packet_right_select = 2131689534;
    public static final int bg_chat_summon_invite_dialog = 2131689535;
    public static final int bg_chat_tab_top = 2131689536;
    public static final int bg_chat_title_datacard = 2131689537;
    public static final int bg_chat_user_guard = 2131689538;
    public static final int bg_chat_video_left_banner_kiwi = 2131689539;
    public static final int bg_chat_voice_reply_guide = 2131689540;
    public static final int bg_chat_wedding_invite = 2131689541;
    public static final int bg_chat_wedding_share_left = 2131689542;
    public static final int bg_chat_wedding_share_right = 2131689543;
    public static final int bg_chatcard_info = 2131689544;
    public static final int bg_conversation_goto_beauty = 2131689548;
    public static final int bg_easter_egg_gift_banner = 2131689554;
    public static final int bg_exit = 2131689557;
    public static final int bg_exit_dialog_avatar = 2131689558;
    public static final int bg_exit_no_msg = 2131689559;
    public static final int bg_exit_prompt = 2131689560;
    public static final int bg_family_share_left = 2131689571;
    public static final int bg_family_share_right = 2131689572;
    public static final int bg_feed_voice_room_bg = 2131689578;
    public static final int bg_feed_wedding_list_select = 2131689579;
    public static final int bg_finish_unread = 2131689580;
    public static final int bg_first_buy_button = 2131689581;
    public static final int bg_flash_image_normal = 2131689582;
    public static final int bg_flash_image_select = 2131689583;
    /**
     * combox_1 to combox_5 are consecutive, 2131689584 to 2131689588, so here combox_n equals
     * 2131689583 + n. Index 3 gives 2131689586. This holds only for n from 1 to 5; 2131689589
     * already belongs to bg_gift_customtag.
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
    public static final int bg_guide_video_call_view = 2131689601;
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
    public static final int bg_msg_propose = 2131689634;
    public static final int bg_msg_propose_accept = 2131689635;
    public static final int bg_msg_propose_refuse = 2131689636;
    public static final int bg_new_first_recharge = 2131689640;
    public static final int bg_new_recharge_confirm_top = 2131689641;
    /**
     * The numbered words sort alphabetically, not by value: default 2131689642, eight 643, five
     * 644, four 645, seven 646, six 647. "eight" sits directly after "default", so the IDs cannot
     * be used as a numeric scale between these backgrounds.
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
     * The same alphabetical ordering applies here: eight 2131689676, five 677, four 678, seven
     * 679, six 680. A lower ID does not mean a lower number in the name.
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
    public static final int bg_station_recommend_hot = 2131689695;
    /**
     * The "_eight" variant is one above the plain name (2131689695 and 2131689696), only because
     * "hot_eight" sorts directly after "hot".
     */
    public static final int bg_station_recommend_hot_eight = 2131689696;
    public static final int bg_summon_invite_left = 2131689697;
    public static final int bg_summon_invite_right = 2131689698;
    public static final int bg_throw_ball = 2131689700;
    public static final int bg_tip_top = 2131689701;
    public static final int bg_today_fate = 2131689702;
    public static final int bg_top_title = 2131689703;
    public static final int bg_topic_group_top = 2131689706;
    public static final int bg_update_version_head = 2131689709;
    /**
     * Eight entries in alphabetical order of the words, eight 2131689710 through two 2131689717.
     * "one" is 2131689713 and "two" is 2131689717, so stepping from one category to the next is
     * not + 1.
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
    public static final int bg_vip_online_notice_eight = 2131689728;
    public static final int bg_vip_online_notice_seven = 2131689729;
    public static final int bg_voice_rank_charm = 2131689731;
    public static final int bg_voice_rank_fortune = 2131689732;
    public static final int bg_voice_rank_online = 2131689733;
    public static final int bg_voice_record_container_purple = 2131689734;
    public static final int bg_voice_record_container_red = 2131689735;
    public static final int bg_voice_record_horn_select = 2131689736;
    public static final int bg_voice_record_horn_unselect = 2131689737;
    public static final int bg_wedding_invite_accept = 2131689747;
    public static final int bg_wedding_invite_refuse = 2131689748;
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
    public static final int icon_activity_invite_button = 2131689828;
    public static final int icon_activitynotify_avatar = 2131689829;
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
     * Each "_man" variant is one above its base name in this run. For example, one 2131689906 /
     * one_man 2131689907 and two 2131689910 / two_man 2131689911. The order is one, three, two,
     * because the spelled-out numbers sort alphabetically.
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
    public static final int icon_bannner_close_kiwi = 2131689919;
    public static final int icon_beauty = 2131689920;
    public static final int icon_birthday_dialog_close = 2131689924;
    public static final int icon_birthday_happy = 2131689925;
    public static final int icon_boy = 2131689931;
    public static final int icon_boy_blue = 2131689932;
    public static final int icon_brightness = 2131689933;
    public static final int icon_bronze_medal_bg = 2131689934;
    public static final int icon_bulingbuling = 2131689935;
    /**
     * cake_1 to cake_5 are consecutive, 2131689936 to 2131689940, so cake_n equals 2131689935 + n
     * for n from 1 to 5. The base value 2131689935 is icon_bulingbuling, not a cake, so n = 0 does
     * not give a cake image.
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
    public static final int icon_chat_audio_left_banner_white_kiwi = 2131689958;
    public static final int icon_chat_audio_left_kiwi = 2131689959;
    public static final int icon_chat_audio_right_kiwi = 2131689960;
    public static final int icon_chat_baidu_loaction = 2131689963;
    public static final int icon_chat_bubble_end = 2131689964;
    public static final int icon_chat_bubble_main = 2131689965;
    public static final int icon_chat_bubble_noble = 2131689966;
    public static final int icon_chat_bubble_start = 2131689967;
    public static final int icon_chat_bubble_style01 = 2131689968;
    public static final int icon_chat_bubble_style02 = 2131689969;
    public static final int icon_chat_bubble_top = 2131689970;
    public static final int icon_chat_call_now_kiwi = 2131689972;
    public static final int icon_chat_dice = 2131689973;
    public static final int icon_chat_emoticon_delete = 2131689974;
    public static final int icon_chat_emotion = 2131689975;
    public static final int icon_chat_emotion_dice = 2131689976;
    public static final int icon_chat_emotion_favorite = 2131689977;
    public static final int icon_chat_emotion_gif = 2131689978;
    public static final int icon_chat_follow_close_kiwi = 2131689980;
    public static final int icon_chat_free_card_close = 2131689981;
    public static final int icon_chat_gift_kiwi = 2131689982;
    public static final int icon_chat_guessing_game = 2131689983;
    public static final int icon_chat_guide_profile_close = 2131689984;
    public static final int icon_chat_image = 2131689985;
    public static final int icon_chat_info_album = 2131689986;
    public static final int icon_chat_info_card_age_boy = 2131689987;
    public static final int icon_chat_info_card_age_girl = 2131689988;
    public static final int icon_chat_info_card_age_height = 2131689989;
    public static final int icon_chat_info_card_location = 2131689990;
    public static final int icon_chat_info_card_occ = 2131689991;
    public static final int icon_chat_info_card_recevoir = 2131689992;
    public static final int icon_chat_info_start_audio = 2131689993;
    public static final int icon_chat_info_stop_audio = 2131689994;
    public static final int icon_chat_info_topic = 2131689995;
    public static final int icon_chat_king = 2131689997;
    public static final int icon_chat_location_back = 2131690001;
    public static final int icon_chat_msg_wedding_share = 2131690002;
    public static final int icon_chat_red_packet_received = 2131690004;
    public static final int icon_chat_red_packet_unreceived = 2131690005;
    public static final int icon_chat_ring = 2131690006;
    public static final int icon_chat_share_dynamic_video = 2131690008;
    public static final int icon_chat_summon_invite_checked = 2131690009;
    public static final int icon_chat_summon_invite_confirm = 2131690010;
    public static final int icon_chat_summon_invite_title = 2131690011;
    public static final int icon_chat_summon_invite_unchecked = 2131690012;
    public static final int icon_chat_throw_ball_kiwi = 2131690013;
    public static final int icon_chat_tip_close_kiwi = 2131690015;
    public static final int icon_chat_topic = 2131690016;
    public static final int icon_chat_user_guard_heart = 2131690017;
    public static final int icon_chat_video_kiwi = 2131690018;
    public static final int icon_chat_video_left_banner_white_kiwi = 2131690019;
    public static final int icon_chat_video_left_kiwi = 2131690020;
    public static final int icon_chat_video_right_kiwi = 2131690021;
    public static final int icon_chat_wedding_share_bg = 2131690023;
    public static final int icon_chat_white_back = 2131690024;
    public static final int icon_chatinput_send_redpacket = 2131690025;
    public static final int icon_cht_intimacy_kiwi = 2131690029;
    public static final int icon_circle_avatar_default = 2131690030;
    public static final int icon_close_add_remark_clear = 2131690033;
    public static final int icon_close_add_remark_dialog_bottom = 2131690034;
    public static final int icon_close_add_remark_dialog_top = 2131690035;
    public static final int icon_close_chat_guard_dialog = 2131690036;
    public static final int icon_close_miss_call_tips = 2131690041;
    public static final int icon_close_redpacket = 2131690043;
    public static final int icon_close_telrinex = 2131690044;
    public static final int icon_common_word_in_review = 2131690050;
    public static final int icon_content_play_cover = 2131690058;
    public static final int icon_contrast = 2131690060;
    public static final int icon_cps_ad_banner_close = 2131690065;
    public static final int icon_cps_ad_popu_adtag = 2131690066;
    public static final int icon_cps_ad_popu_angle = 2131690067;
    public static final int icon_cwei = 2131690074;
    public static final int icon_data_card_upload_album = 2131690082;
    public static final int icon_data_card_voice = 2131690083;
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
    public static final int icon_dynamic_video_kiwi = 2131690185;
    public static final int icon_dynamic_video_like = 2131690186;
    public static final int icon_dynamic_video_praise = 2131690194;
    public static final int icon_dynamic_video_privater_chat = 2131690195;
    public static final int icon_dynamic_video_share = 2131690198;
    public static final int icon_edit = 2131690202;
    public static final int icon_em_dynamic = 2131690217;
    public static final int icon_emoticon_delete = 2131690218;
    public static final int icon_empty_dynamic_comment_tcyhb = 2131690221;
    public static final int icon_empty_quick_voice = 2131690224;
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
    public static final int icon_flash_image_def = 2131690380;
    public static final int icon_flash_image_empty = 2131690381;
    public static final int icon_flash_image_select = 2131690382;
    public static final int icon_flash_image_unselect = 2131690383;
    public static final int icon_float_audio = 2131690384;
    public static final int icon_follow = 2131690385;
    public static final int icon_fortune_group_box = 2131690389;
    /**
     * The two-digit suffix keeps alphabetical order equal to numeric order. bg_01 to bg_10 run
     * 2131690390 to 2131690399, and each fg_n is bg_n + 10. For example, bg_04 is 2131690393 and
     * fg_04 is 2131690403. Without the leading zero, "10" would sort between "1" and "2" and break
     * this.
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
    /**
     * fg_01 to fg_10 run 2131690400 to 2131690409, continuing straight after bg_10.
     */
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
     * Faces 1 to 6 are consecutive, 2131690411 to 2131690416, so dice_n equals 2131690410 + n. A
     * value of 7 or more would reach finger_1 (2131690417).
     */
    public static final int icon_game_msg_dice_1 = 2131690411;
    public static final int icon_game_msg_dice_2 = 2131690412;
    public static final int icon_game_msg_dice_3 = 2131690413;
    public static final int icon_game_msg_dice_4 = 2131690414;
    public static final int icon_game_msg_dice_5 = 2131690415;
    public static final int icon_game_msg_dice_6 = 2131690416;
    /**
     * finger_1 to finger_3 are 2131690417 to 2131690419, directly after dice_6.
     */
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
    public static final int icon_guard = 2131690469;
    public static final int icon_guard_other = 2131690479;
    public static final int icon_guessing_game = 2131690482;
    public static final int icon_guide_scroll_finger = 2131690496;
    public static final int icon_guide_video_call = 2131690498;
    public static final int icon_guide_voice_quick_reply1 = 2131690499;
    public static final int icon_hang_up = 2131690503;
    public static final int icon_highlight = 2131690509;
    public static final int icon_home_default = 2131690513;
    public static final int icon_home_scroll_top = 2131690520;
    public static final int icon_image_add = 2131690532;
    public static final int icon_input_cancle = 2131690541;
    public static final int icon_intimacy_tips_goto_beauty = 2131690546;
    public static final int icon_invitation_join_family_close = 2131690547;
    public static final int icon_invite_guard = 2131690549;
    public static final int icon_item_birthday_happy = 2131690553;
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
     * There is no "bg1". The plain name (2131690579) comes first, then bg2 (2131690580) and bg3
     * (2131690581), because "bg" sorts before "bg2".
     */
    public static final int icon_level_bg = 2131690579;
    public static final int icon_level_bg2 = 2131690580;
    public static final int icon_level_bg3 = 2131690581;
    public static final int icon_level_diamond = 2131690582;
    public static final int icon_level_icon = 2131690583;
    public static final int icon_level_icon2 = 2131690584;
    public static final int icon_level_up_close = 2131690585;
    public static final int icon_lift_user_kiwi = 2131690586;
    public static final int icon_lightening_normal = 2131690587;
    public static final int icon_lightening_select = 2131690588;
    public static final int icon_like_dynamic_remind_title = 2131690589;
    /**
     * Levels 00 to 50 are 51 consecutive values, 2131690606 to 2131690656, so live_level_n equals
     * 2131690606 + n for n from 0 to 50. For example, level 23 gives 2131690629. The next field is
     * 2131690669, so 51 or any negative n gives a number that no field here holds.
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
     * bg_01 to bg_10 are 2131690669 to 2131690678, and each fg_n is bg_n + 10. For example, bg_07
     * is 2131690675 and fg_07 is 2131690685. This run is separate from live_level_*, with a gap of
     * 13 between 2131690656 and 2131690669.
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
    /**
     * fg_01 to fg_10 are 2131690679 to 2131690688, following directly after bg_10.
     */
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
    public static final int icon_location_failed = 2131690752;
    public static final int icon_location_map_tag_arrow = 2131690753;
    public static final int icon_login_phone = 2131690758;
    public static final int icon_love_avatar = 2131690761;
    public static final int icon_love_avatar_banner = 2131690762;
    public static final int icon_love_flower = 2131690764;
    public static final int icon_love_flower_close = 2131690765;
    public static final int icon_love_tree = 2131690768;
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
    public static final int icon_msg_intimacy_change_tip_audio = 2131690878;
    public static final int icon_msg_intimacy_change_tip_video = 2131690879;
    public static final int icon_msg_share_dynamic_video_right = 2131690880;
    public static final int icon_naixiong = 2131690901;
    public static final int icon_nearby_open_location_cancel = 2131690905;
    public static final int icon_new_product_tag = 2131690906;
    public static final int icon_new_profile_card_top_tip = 2131690907;
    public static final int icon_new_recharge_product_select = 2131690908;
    public static final int icon_new_user_t = 2131690909;
    /**
     * noble_01 to noble_08 are consecutive, 2131690914 to 2131690921, so noble_n equals 2131690913
     * + n for n from 1 to 8. 2131690922 is icon_noble_level, not a ninth entry.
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
    public static final int icon_online_system = 2131690932;
    public static final int icon_open_red_packet = 2131690933;
    public static final int icon_open_system_red_packet = 2131690934;
    public static final int icon_open_system_red_packet_button = 2131690935;
    public static final int icon_packet_normal = 2131690949;
    public static final int icon_packet_select = 2131690950;
    /**
     * Digit suffixes sort before letters, which gives the order 10 (2131690955), 40 (956), 70
     * (957), first (958), last (959). "first" and "last" come after the numbers in ID order,
     * whatever they mean on screen.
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
    public static final int icon_quick_reply_audio_placeholder_tcyhb = 2131691030;
    public static final int icon_quick_reply_guide = 2131691031;
    public static final int icon_quickmessage_to_big = 2131691032;
    public static final int icon_quickmessage_to_close = 2131691033;
    public static final int icon_quik_common_words_send = 2131691034;
    public static final int icon_quote_audio = 2131691035;
    public static final int icon_quote_location = 2131691036;
    public static final int icon_quote_msg_cancel = 2131691037;
    public static final int icon_rab_close = 2131691038;
    public static final int icon_ranking_empty = 2131691046;
    /**
     * Alphabetical order puts three before two: one 2131691047, three 2131691048, two 2131691049.
     * Rank 2 is therefore not icon_ranking_one + 1.
     */
    public static final int icon_ranking_one = 2131691047;
    public static final int icon_ranking_three = 2131691048;
    public static final int icon_ranking_two = 2131691049;
    public static final int icon_real_name = 2131691051;
    public static final int icon_real_person = 2131691055;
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
    public static final int icon_ring_gift_gray_kiwi = 2131691122;
    public static final int icon_ring_gift_kiwi = 2131691123;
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
    public static final int icon_select_topic_kiwi = 2131691155;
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
     * Each left frame is followed by its white variant, so left_n equals 2131691192 + 2n for n
     * from 1 to 3. For example, left_2 is 2131691196. The right frames have no white variant and
     * are consecutive, right_n equals 2131691199 + n.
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
    public static final int icon_summon_invite = 2131691232;
    public static final int icon_switch_camera = 2131691234;
    public static final int icon_system_be_of_use = 2131691236;
    public static final int icon_system_change = 2131691237;
    public static final int icon_system_dialog_colse = 2131691238;
    public static final int icon_system_dialog_star = 2131691239;
    public static final int icon_system_dialog_star_select = 2131691240;
    public static final int icon_system_problem_description = 2131691241;
    public static final int icon_system_red_packet_bg = 2131691242;
    public static final int icon_system_red_packet_open_bg = 2131691243;
    public static final int icon_system_useless = 2131691244;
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
     * Seven levels in alphabetical order of the words, five 2131691480 through two 2131691486.
     * "one" is 2131691482, so a level number cannot be used as an offset.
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
    public static final int icon_wedding_room = 2131691617;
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
     * Each pressed image is its normal image + 1 (first 2131691719/720, last 721/722, middle
     * 723/724, single 725/726). The groups follow the names first, last, middle, single, not their
     * position on screen.
     */
    public static final int pop_first_normal = 2131691719;
    public static final int pop_first_pressed = 2131691720;
    public static final int pop_last_normal = 2131691721;
    public static final int pop_last_pressed = 2131691722;
    public static final int pop_middle_normal = 2131691723;
    public static final int pop_middle_pressed = 2131691724;
    public static final int pop_single_normal = 2131691725;
    public static final int pop_single_pressed = 2131691726;
    public static final int quick_reply_audio_play_audio_tcyhb = 2131691727;
    public static final int quick_reply_audio_stop_audio_tcyhb = 2131691728;
    /**
     * Frames 1 to 3 are consecutive, 2131691729 to 2131691731, so frame n equals 2131691728 + n.
     */
    public static final int ref_head_img_loading_1 = 2131691729;
    public static final int ref_head_img_loading_2 = 2131691730;
    public static final int ref_head_img_loading_3 = 2131691731;
    public static final int refresh = 2131691732;
    /**
     * Twelve frames sorted as strings, not as numbers: 0, 1, 10, 11, 2, ... 9. spinner_0 and
     * spinner_1 are 2131691737 and 2131691738, spinner_10 and spinner_11 are 2131691739 and
     * 2131691740, and spinner_2 to spinner_9 are 2131691741 to 2131691748. Frame n is spinner_0 +
     * n only for n of 0 or 1. For example, spinner_2 is spinner_0 + 4, so an animation has to list
     * the fields by name to get the frames in order.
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
    /**
     * This is the highest value here, 2131691751 (entry 2279, 0x8E7). It is below
     * Integer.MAX_VALUE (2147483647), and because the top byte is 0x7F, every value in the class
     * is positive and none is 0.
     */
    public static final int top_message_view_bg = 2131691751;
    }

    public static final class anim extends com.bravatro.assemble.R.anim {
    }

    public static final class color extends com.bravatro.assemble.R.color {
    }

    public static final class layout extends com.bravatro.assemble.R.layout {
    }

    public static final class string extends com.bravatro.assemble.R.string {
    }

    public static final class style extends com.bravatro.assemble.R.style {
    }
}
