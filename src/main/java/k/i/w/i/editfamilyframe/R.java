package k.i.w.i.editfamilyframe;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Each field is the id of a drawable resource, not the image itself. Pass it to calls such as
     * Resources.getDrawable or ImageView.setImageResource. The ids come from the packaged resource
     * table, so editing a value here by hand does not move the resource. A value the table does not
     * hold makes a lookup throw Resources.NotFoundException, and a value that belongs to another entry
     * quietly loads the wrong drawable.
     */
    public static final class drawable extends com.bravatro.assemble.R.drawable {
  /**
   * An id splits into a package byte, a type byte and a 16-bit entry index. For example,
   * 0x7f08001c gives package 0x7f, type 0x08 and entry 0x001c, which is 28. Every field in this
   * class starts with 0x7f08, so all of them share one package and the drawable type.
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
  
  /**
   * The entry index jumps from 0x006a here to 0x0079 on the next field, so the ids are not
   * consecutive. Never get one drawable's id by adding an offset to another's; read each by its
   * own field.
   */
  public static final int abc_vector_test = 0x7f08006a;
  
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
  
  /**
   * This is another jump, from 0x0090 to 0x0093. Any loop or range check over these ids cannot
   * assume a step of 1.
   */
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
  
  public static final int icon_chatlist_audio_left = 0x7f0800cb;
  
  public static final int icon_chatlist_audio_right = 0x7f0800cc;
  
  public static final int icon_custom_ad_like = 0x7f0800d1;
  
  public static final int icon_custom_ad_more = 0x7f0800d2;
  
  public static final int icon_custom_ad_tag = 0x7f0800d3;
  
  public static final int icon_custom_ad_unlike = 0x7f0800d4;
  
  public static final int icon_diamonds_alpha = 0x7f0800d6;
  
  public static final int icon_discovery_banner_default = 0x7f0800d7;
  
  public static final int icon_fucking_bar = 0x7f0800dd;
  
  public static final int icon_fucking_bar2 = 0x7f0800de;
  
  public static final int icon_fucking_bar3 = 0x7f0800df;
  
  public static final int icon_fucking_bar4 = 0x7f0800e0;
  
  public static final int icon_gif_tab_close = 0x7f0800e1;
  
  public static final int icon_gift_item_select_bg = 0x7f0800e2;
  
  public static final int icon_gift_view_recharge_arrow = 0x7f0800e3;
  
  public static final int icon_main_auth = 0x7f0800e7;
  
  public static final int icon_main_auth_person = 0x7f0800e8;
  
  public static final int icon_main_id_card_auth = 0x7f0800e9;
  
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
  
  /**
   * The entry index jumps again here, from 0x012f to 0x0137. The rule stays the same: each id is
   * valid only as the exact value of its own field.
   */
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
     * Each field is the id of an integer resource, with type byte 0x0b, and not the integer itself.
     * Read the number with Resources.getInteger(id). For example, 0x7f0b0000 is package 0x7f, type
     * 0x0b, entry 0.
     */
    public static final class integer extends com.bravatro.assemble.R.integer {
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

    public static final class id extends com.bravatro.assemble.R.id {
    }

    public static final class layout extends com.bravatro.assemble.R.layout {
    }

    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
    }
}
