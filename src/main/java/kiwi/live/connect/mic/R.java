package kiwi.live.connect.mic;

public final class R {
    private R() {}

    public static final class anim extends com.bravatro.assemble.R.anim {
        public static final int abc_fade_in = 2130771968;
        public static final int abc_fade_out = 2130771969;
        public static final int abc_grow_fade_in_from_bottom = 2130771970;
        public static final int abc_popup_enter = 2130771971;
        public static final int abc_popup_exit = 2130771972;
        public static final int abc_shrink_fade_out_from_bottom = 2130771973;
        public static final int abc_slide_in_bottom = 2130771974;
        public static final int abc_slide_in_top = 2130771975;
        public static final int abc_slide_out_bottom = 2130771976;
        public static final int abc_slide_out_top = 2130771977;
        public static final int abc_tooltip_enter = 2130771978;
        public static final int abc_tooltip_exit = 2130771979;
        public static final int activity_back = 2130771980;
        public static final int activity_finish = 2130771981;
        public static final int activity_in = 2130771982;
        public static final int activity_out = 2130771983;
        public static final int anim_always_roate = 2130771985;
        public static final int anim_gift_in = 2130771988;
        public static final int anim_gift_out = 2130771989;
        public static final int anim_immersion_hide_view = 2130771990;
        public static final int anim_immersion_show_view = 2130771991;
        public static final int anim_keyword_gift = 2130771992;
        public static final int anim_lucky_bag_guide = 2130771993;
        public static final int anim_scroll_in = 2130771995;
        public static final int anim_scroll_out = 2130771996;
        public static final int base_bottom_dialog_enter = 2130771998;
        public static final int base_bottom_dialog_exit = 2130771999;
        public static final int board_enter = 2130772000;
        public static final int board_exit = 2130772001;
        public static final int bottom_dialog_enter = 2130772002;
        public static final int bottom_dialog_exit = 2130772003;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772004;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772005;
        public static final int btn_checkbox_to_checked_icon_null_animation = 2130772006;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772007;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772008;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772009;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772010;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772011;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772012;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772013;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772014;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772015;
        public static final int camera_pop_in = 2130772016;
        public static final int camera_pop_out = 2130772017;
        public static final int chatinput_bottom_enter = 2130772018;
        public static final int close_bottom_left = 2130772019;
        public static final int close_bottom_right = 2130772020;
        public static final int close_top_left = 2130772021;
        public static final int close_top_right = 2130772022;
        public static final int collapse_animation = 2130772023;
        public static final int design_bottom_sheet_slide_in = 2130772024;
        public static final int design_bottom_sheet_slide_out = 2130772025;
        public static final int design_snackbar_in = 2130772026;
        public static final int design_snackbar_out = 2130772027;
        public static final int expand_animation = 2130772028;
        public static final int focusview_show = 2130772029;
        public static final int fragment_enter = 2130772030;
        public static final int fragment_exit = 2130772031;
        public static final int fragment_fast_out_extra_slow_in = 2130772032;
        public static final int mtrl_bottom_sheet_slide_in = 2130772038;
        public static final int mtrl_bottom_sheet_slide_out = 2130772039;
        public static final int mtrl_card_lowers_interpolator = 2130772040;
        public static final int open_bottom_left = 2130772041;
        public static final int open_bottom_right = 2130772042;
        public static final int open_top_in = 2130772043;
        public static final int open_top_left = 2130772044;
        public static final int open_top_out = 2130772045;
        public static final int open_top_right = 2130772046;
        public static final int ps_anim_album_dismiss = 2130772048;
        public static final int ps_anim_album_show = 2130772049;
        public static final int ps_anim_alpha_enter = 2130772050;
        public static final int ps_anim_alpha_exit = 2130772051;
        public static final int ps_anim_anticipate_interpolator = 2130772052;
        public static final int ps_anim_down_out = 2130772053;
        public static final int ps_anim_enter = 2130772054;
        public static final int ps_anim_exit = 2130772055;
        public static final int ps_anim_fade_in = 2130772056;
        public static final int ps_anim_fade_out = 2130772057;
        public static final int ps_anim_fall_enter = 2130772058;
        public static final int ps_anim_layout_fall_enter = 2130772059;
        public static final int ps_anim_modal_in = 2130772060;
        public static final int ps_anim_modal_out = 2130772061;
        public static final int ps_anim_overshoot_interpolator = 2130772062;
        public static final int ps_anim_up_in = 2130772063;
        public static final int push_up_in = 2130772064;
        public static final int push_up_out = 2130772065;
        public static final int refresh_roate = 2130772066;
        public static final int right_dialog_enter = 2130772067;
        public static final int right_dialog_exit = 2130772068;
        public static final int ring_anim_end = 2130772069;
        public static final int ring_anim_start = 2130772070;
        public static final int ring_receiver_anim_end = 2130772071;
        public static final int ring_receiver_anim_start = 2130772072;
        public static final int sb_accelerate_cubic = 2130772073;
        public static final int sb_decelerate_cubic = 2130772074;
        public static final int sb_top_in = 2130772075;
        public static final int sb_top_out = 2130772076;
        public static final int scrolltextview_bottom_enter = 2130772077;
        public static final int scrolltextview_bottom_exit = 2130772078;
        public static final int svga_gift_streamer_enter_anim = 2130772081;
        public static final int svga_gift_streamer_exit_anim = 2130772082;
        public static final int televisions_anim_enter = 2130772083;
        public static final int televisions_anim_out = 2130772084;
        public static final int toast_alpha_in = 2130772085;
        public static final int toast_alpha_out = 2130772086;
        public static final int toast_anim_in = 2130772087;
        public static final int toast_anim_out = 2130772088;
        public static final int toast_enter = 2130772089;
        public static final int toast_out = 2130772090;
        public static final int top_dialog_enter = 2130772091;
        public static final int top_dialog_exit = 2130772092;
        public static final int ucrop_item_animation_fall_down = 2130772093;
        public static final int ucrop_layout_animation_fall_down = 2130772094;
        public static final int ucrop_loader_circle_path = 2130772095;
        public static final int ucrop_loader_circle_scale = 2130772096;
        public static final int video_chatinput_bottom_enter = 2130772097;
        public static final int vip_message_anim = 2130772098;
        public static final int vip_message_anim_with_mount = 2130772099;

        private anim() {}
    }

    public static final class animator extends com.bravatro.assemble.R.animator {
        public static final int design_appbar_state_list_animator = 2130837504;
        public static final int design_fab_hide_motion_spec = 2130837505;
        public static final int design_fab_show_motion_spec = 2130837506;
        public static final int fragment_close_enter = 2130837507;
        public static final int fragment_close_exit = 2130837508;
        public static final int fragment_fade_enter = 2130837509;
        public static final int fragment_fade_exit = 2130837510;
        public static final int fragment_open_enter = 2130837511;
        public static final int fragment_open_exit = 2130837512;
        public static final int linear_indeterminate_line1_head_interpolator = 2130837513;
        public static final int linear_indeterminate_line1_tail_interpolator = 2130837514;
        public static final int linear_indeterminate_line2_head_interpolator = 2130837515;
        public static final int linear_indeterminate_line2_tail_interpolator = 2130837516;
        public static final int mtrl_btn_state_list_anim = 2130837517;
        public static final int mtrl_btn_unelevated_state_list_anim = 2130837518;
        public static final int mtrl_card_state_list_anim = 2130837519;
        public static final int mtrl_chip_state_list_anim = 2130837520;
        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837521;
        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837522;
        public static final int mtrl_extended_fab_hide_motion_spec = 2130837523;
        public static final int mtrl_extended_fab_show_motion_spec = 2130837524;
        public static final int mtrl_extended_fab_state_list_animator = 2130837525;
        public static final int mtrl_fab_hide_motion_spec = 2130837526;
        public static final int mtrl_fab_show_motion_spec = 2130837527;
        public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837528;
        public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837529;

        private animator() {}
    }

    public static final class array extends com.bravatro.assemble.R.array {
        public static final int array_takepic = 2130903041;

        private array() {}
    }

    public static final class bool extends com.bravatro.assemble.R.bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
        public static final int abc_config_actionMenuItemAllCaps = 2131034113;
        public static final int mtrl_btn_textappearance_all_caps = 2131034114;
        public static final int tbrest_test = 2131034115;

        private bool() {}
    }

    /**
     * Holds one int constant per drawable resource. Each constant is an ID to pass to Resources or to
     * a view setter, not the image itself. Every field is a compile-time constant, so javac copies its
     * value into each class that uses it. If a value here changes and those classes are not
     * recompiled, they keep the old ID, which may now name another drawable or none at all. Because
     * these are constants they can also be used as switch case labels. Making any of them non-final
     * would break such switches at compile time.
     */
    public static final class drawable extends com.bravatro.assemble.R.drawable {
    /**
     * Each ID follows the platform's 0xPPTTEEEE layout: a package byte, a type byte, then a 16-bit
     * entry index. For 0x7f08001c that gives package 0x7f, type 0x08 and entry 0x001c, which is
     * 28. Every value here starts with 0x7f08, so all belong to one package and one resource type.
     * None is 0, which the platform uses to mean no resource. Since the fields are plain ints, the
     * compiler accepts a drawable ID anywhere an int is expected, and the 0x08 type byte is the
     * only mark that sets it apart.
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
    /**
     * IDs rise in the same order as the names, but they are not contiguous. Here the entry jumps
     * from 0x006a to 0x0079, skipping 14 indices, and smaller jumps recur further down. An ID
     * therefore cannot be worked out from a field's position or from the value of its neighbours.
     * Each value has to stay exactly as paired with its name.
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
    public static final int picture_ic_camera = 0x7f080137;
    public static final int picture_ic_flash_auto = 0x7f080138;
    public static final int picture_ic_flash_off = 0x7f080139;
    public static final int picture_ic_flash_on = 0x7f08013a;
    public static final int pop_first_selector = 0x7f08013b;
    public static final int pop_last_selector = 0x7f08013c;
    public static final int pop_middle_selector = 0x7f08013d;
    public static final int pop_single_selector = 0x7f08013e;
    /**
     * Another gap of one index comes next, from 0x013f to 0x0141. This shows again that adjacent
     * names need not hold adjacent IDs.
     */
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
    /**
     * This is the highest entry in the class, 0x01ed, which is 493. Each value appears only once,
     * so no two names here resolve to the same drawable.
     */
    public static final int wish_progress_bar = 0x7f0801ed;
    }

    /**
     * Holds the IDs of integer resources, not the integers themselves. For example,
     * abc_config_activityDefaultDur is 0x7f0b0000, and the duration it names has to be read with
     * Resources.getInteger. Like the drawable IDs, these are compile-time int constants inlined into
     * every caller, so changing one requires recompiling its users.
     */
    public static final class integer extends com.bravatro.assemble.R.integer {
    /**
     * Type byte 0x0b sets these apart from the 0x08 drawable IDs. The compiler sees both as int,
     * so passing one where the other is expected still compiles. Entries here run without gaps
     * from 0 to 0x001d, 30 in all, in name order.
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
     * Holds the int ids for the mipmap resources, one public static final field per resource name.
     * Each field is a compile-time constant, so javac copies the value into every class that reads it.
     * A class compiled against an older value keeps using that value until it is recompiled too. The
     * same property lets these fields serve as switch case labels.
     */
    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
	/**
	 * Each value follows the Android resource id layout 0xPPTTEEEE: package byte, type byte, then
	 * a 16-bit entry index. This first field is 2131689472 = 0x7F0F0000, which is package 0x7F,
	 * type 0x0F, entry 0. Every field in this class shares the 0x7F0F prefix.
	 */
	public static final int anim_bulingbuling = 2131689472;
	public static final int anim_bulingbuling_star = 2131689473;
	public static final int anim_bulingbuling_wa_wa = 2131689474;
	public static final int audio_play_placeholder = 2131689475;
	public static final int bg_active_status_blue = 2131689476;
	public static final int bg_active_status_orange = 2131689477;
	public static final int bg_active_status_red = 2131689478;
	/**
	 * Ids are not contiguous across the whole class. bg_active_status_red is 2131689478 and this
	 * field is 2131689480, with no field for 2131689479. Code must not derive one resource id from
	 * another by arithmetic, except within the runs of consecutive ids noted elsewhere in this
	 * class.
	 */
	public static final int bg_add_common_word_dialog = 2131689480;
	public static final int bg_beauty_tip = 2131689492;
	public static final int bg_call_dialog = 2131689495;
	public static final int bg_camera_setting = 2131689496;
	public static final int bg_chat_default = 2131689502;
	public static final int bg_chat_free_card = 2131689503;
	public static final int bg_chat_free_card_male = 2131689504;
	public static final int bg_chat_get = 2131689505;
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
	public static final int bg_chat_tab_top = 2131689536;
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
	/**
	 * The five combox backgrounds are consecutive, 2131689584 to 2131689588. bg_gift_customtag
	 * follows at 2131689589, so only indices 1 to 5 are valid for offset use.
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
	public static final int bg_home_tab_top = 2131689603;
	public static final int bg_item_first_product = 2131689609;
	public static final int bg_join_family_limit = 2131689610;
	public static final int bg_key_word_gift_content_game = 2131689611;
	public static final int bg_keyword_gift_content = 2131689612;
	/**
	 * bg_launcher, ic_launcher (2131689814) and ic_splash_launcher (2131689823) are three
	 * different ids. Choosing one for another changes which image is shown.
	 */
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
	public static final int bg_new_first_recharge = 2131689640;
	public static final int bg_new_recharge_confirm_top = 2131689641;
	/**
	 * The word-numbered variants sort alphabetically: default, eight, five, four, seven, six, at
	 * 2131689642 through 2131689647. Id order here says nothing about numeric rank. A level-to-id
	 * mapping has to be spelled out case by case; it cannot be computed from an offset.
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
	/**
	 * bg_rab_ball (2131689667) and bg_grab_ball (2131689597) are distinct ids. Each name resolves
	 * only to its own resource.
	 */
	public static final int bg_rab_ball = 2131689667;
	public static final int bg_real_person_auth_benifit = 2131689672;
	public static final int bg_real_person_auth_popup = 2131689673;
	public static final int bg_recreation_top = 2131689675;
	/**
	 * Same alphabetical word order as the other numbered-by-word sets: eight, five, four, seven,
	 * six, at 2131689676 through 2131689680. There is no "one" to "three" here. A level outside
	 * four to eight has no field in this set, so callers need their own fallback.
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
	public static final int bg_station_recommend_hot_eight = 2131689696;
	public static final int bg_throw_ball = 2131689700;
	public static final int bg_tip_top = 2131689701;
	public static final int bg_today_fate = 2131689702;
	public static final int bg_top_title = 2131689703;
	public static final int bg_topic_group_top = 2131689706;
	public static final int bg_update_version_head = 2131689709;
	/**
	 * The word-numbered categories run eight, five, four, one, seven, six, three, two, at
	 * 2131689710 through 2131689717. So "one" is 2131689713 and "two" is 2131689717. Any lookup by
	 * category number needs an explicit table.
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
	/**
	 * clear (2131689773) and clear_no_border (2131689774) are adjacent but separate resources.
	 * Adjacency implies no relation between the two images.
	 */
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
	/**
	 * The two left-arrow variants are consecutive ids, 2131689796 and 2131689797. Callers still
	 * have to pick the one matching the background they draw on.
	 */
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
	/**
	 * ic_contrast (2131689810) and icon_contrast (2131690060) are separate resources with
	 * different ids. The ic_ and icon_ prefixes do not alias each other, so swapping one for the
	 * other shows a different image.
	 */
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
	/**
	 * Selected sorts before unselected here, so the selected id is the lower one: 2131689825
	 * against 2131689826.
	 */
	public static final int icon_accost_select = 2131689825;
	public static final int icon_accost_unselect = 2131689826;
	public static final int icon_active_status_anim = 2131689827;
	public static final int icon_ad_href = 2131689831;
	public static final int icon_add = 2131689832;
	public static final int icon_add_album = 2131689833;
	public static final int icon_add_audio = 2131689835;
	public static final int icon_add_remark_close = 2131689836;
	/**
	 * The agreement select and unselect icons are not adjacent: 2131689840 and 2131689842.
	 * Select-to-unselect is not a fixed offset across the class.
	 */
	public static final int icon_agreement_select = 2131689840;
	public static final int icon_agreement_unselect = 2131689842;
	public static final int icon_ali_pay_new = 2131689857;
	public static final int icon_alipay = 2131689858;
	public static final int icon_audio_duke = 2131689880;
	public static final int icon_audio_king = 2131689882;
	public static final int icon_audio_left = 2131689883;
	public static final int icon_audio_marquis = 2131689885;
	public static final int icon_audio_monarch = 2131689886;
	/**
	 * Normal and selected mute icons are consecutive, 2131689887 and 2131689888. The names are
	 * used as they stand.
	 */
	public static final int icon_audio_mute_momal = 2131689887;
	public static final int icon_audio_mute_select = 2131689888;
	public static final int icon_audio_picture_arrow = 2131689889;
	public static final int icon_audio_play = 2131689890;
	public static final int icon_audio_right = 2131689894;
	public static final int icon_audio_type = 2131689897;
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
	public static final int icon_beauty = 2131689920;
	public static final int icon_birthday_dialog_close = 2131689924;
	public static final int icon_birthday_happy = 2131689925;
	public static final int icon_boy = 2131689931;
	public static final int icon_boy_blue = 2131689932;
	public static final int icon_brightness = 2131689933;
	public static final int icon_bronze_medal_bg = 2131689934;
	public static final int icon_bulingbuling = 2131689935;
	/**
	 * The cake icons 1 to 5 are consecutive, 2131689936 to 2131689940. icon_call_answer_audio
	 * follows at 2131689941, so index 6 by offset leaves the set.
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
	public static final int icon_chat_bubble_end = 2131689964;
	public static final int icon_chat_bubble_main = 2131689965;
	public static final int icon_chat_bubble_noble = 2131689966;
	public static final int icon_chat_bubble_start = 2131689967;
	public static final int icon_chat_bubble_style01 = 2131689968;
	public static final int icon_chat_bubble_style02 = 2131689969;
	public static final int icon_chat_bubble_top = 2131689970;
	public static final int icon_chat_dice = 2131689973;
	public static final int icon_chat_emoticon_delete = 2131689974;
	public static final int icon_chat_emotion = 2131689975;
	public static final int icon_chat_emotion_dice = 2131689976;
	public static final int icon_chat_emotion_favorite = 2131689977;
	public static final int icon_chat_emotion_gif = 2131689978;
	public static final int icon_chat_free_card_close = 2131689981;
	public static final int icon_chat_guessing_game = 2131689983;
	public static final int icon_chat_image = 2131689985;
	public static final int icon_chat_king = 2131689997;
	public static final int icon_chat_location_back = 2131690001;
	public static final int icon_chat_red_packet_received = 2131690004;
	public static final int icon_chat_red_packet_unreceived = 2131690005;
	public static final int icon_chat_ring = 2131690006;
	public static final int icon_chat_topic = 2131690016;
	public static final int icon_chat_white_back = 2131690024;
	public static final int icon_chatinput_send_redpacket = 2131690025;
	public static final int icon_circle_avatar_default = 2131690030;
	public static final int icon_close_add_remark_clear = 2131690033;
	public static final int icon_close_add_remark_dialog_bottom = 2131690034;
	public static final int icon_close_add_remark_dialog_top = 2131690035;
	public static final int icon_close_redpacket = 2131690043;
	public static final int icon_close_telrinex = 2131690044;
	public static final int icon_connect_off_mic = 2131690055;
	public static final int icon_content_play_cover = 2131690058;
	public static final int icon_contrast = 2131690060;
	public static final int icon_cps_ad_banner_close = 2131690065;
	public static final int icon_cps_ad_popu_adtag = 2131690066;
	public static final int icon_cps_ad_popu_angle = 2131690067;
	public static final int icon_cwei = 2131690074;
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
	/**
	 * Several dynamic icons share prefixes but their ids are spread out, for example 2131690138,
	 * 2131690142 and 2131690146. No stride holds between them.
	 */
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
	public static final int icon_dynamic_video_like = 2131690186;
	public static final int icon_dynamic_video_praise = 2131690194;
	public static final int icon_dynamic_video_privater_chat = 2131690195;
	public static final int icon_dynamic_video_share = 2131690198;
	public static final int icon_edit = 2131690202;
	public static final int icon_em_dynamic = 2131690217;
	public static final int icon_emoticon_delete = 2131690218;
	public static final int icon_empty_dynamic_comment_tcyhb = 2131690221;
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
	public static final int icon_first_recharge = 2131690370;
	public static final int icon_first_recharge_close = 2131690371;
	public static final int icon_first_recharge_top = 2131690373;
	public static final int icon_firstrecharge_alipay = 2131690374;
	public static final int icon_firstrecharge_btn_center = 2131690375;
	public static final int icon_firstrecharge_btn_left = 2131690376;
	public static final int icon_firstrecharge_btn_right = 2131690377;
	public static final int icon_firstrecharge_btn_select = 2131690378;
	public static final int icon_firstrecharge_wechatpay = 2131690379;
	public static final int icon_float_audio = 2131690384;
	public static final int icon_follow = 2131690385;
	public static final int icon_fortune_group_box = 2131690389;
	/**
	 * The zero-padded 01 to 10 suffixes keep the ids consecutive: bg_01 is 2131690390 and bg_10 is
	 * 2131690399. The foreground set follows directly, with fg_01 at 2131690400. An offset of 10
	 * from bg_01 therefore yields the first foreground frame, not an eleventh background.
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
	 * The dice faces 1 to 6 are 2131690411 to 2131690416, and icon_game_msg_finger_1 follows at
	 * 2131690417. A face value of 7 by offset would reach the finger set. Values outside 1 to 6
	 * need their own handling before any id is chosen.
	 */
	public static final int icon_game_msg_dice_1 = 2131690411;
	public static final int icon_game_msg_dice_2 = 2131690412;
	public static final int icon_game_msg_dice_3 = 2131690413;
	public static final int icon_game_msg_dice_4 = 2131690414;
	public static final int icon_game_msg_dice_5 = 2131690415;
	public static final int icon_game_msg_dice_6 = 2131690416;
	/**
	 * The finger set has three consecutive ids, 2131690417 to 2131690419. The following id,
	 * 2131690420, belongs to icon_general_dialog_check_normal.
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
	public static final int icon_guard_other = 2131690479;
	public static final int icon_guessing_game = 2131690482;
	/**
	 * Fields in the icon_ group sort in plain character order, so ic_ entries (ending at
	 * 2131689823) come before all icon_ entries (starting at 2131689825). This is because '_'
	 * sorts before 'o'.
	 */
	public static final int icon_guide_scroll_finger = 2131690496;
	public static final int icon_hang_up = 2131690503;
	public static final int icon_highlight = 2131690509;
	public static final int icon_home_default = 2131690513;
	public static final int icon_home_scroll_top = 2131690520;
	public static final int icon_image_add = 2131690532;
	public static final int icon_input_cancle = 2131690541;
	public static final int icon_invitation_join_family_close = 2131690547;
	public static final int icon_invite_guard = 2131690549;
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
	public static final int icon_level_bg = 2131690579;
	public static final int icon_level_bg2 = 2131690580;
	public static final int icon_level_bg3 = 2131690581;
	public static final int icon_level_diamond = 2131690582;
	public static final int icon_level_icon = 2131690583;
	public static final int icon_level_icon2 = 2131690584;
	public static final int icon_level_up_close = 2131690585;
	public static final int icon_lightening_normal = 2131690587;
	public static final int icon_lightening_select = 2131690588;
	public static final int icon_like_dynamic_remind_title = 2131690589;
	/**
	 * icon_live_connect_mic (2131690600) and icon_connect_off_mic (2131690055) are unrelated ids
	 * far apart. Pairing them by name suffix does not give paired numbers.
	 */
	public static final int icon_live_connect_mic = 2131690600;
	/**
	 * Levels 00 to 50 use two-digit zero-padded suffixes, so text order equals number order. The
	 * ids run without gaps from 2131690606 to 2131690656, which means level 50 is 2131690606 + 50
	 * in this class. The next field starts at 2131690669, so offsets past 50 land outside this
	 * set.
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
	 * The background set runs 2131690669 to 2131690678 and the foreground set runs 2131690679 to
	 * 2131690688, back to back. bg_NN plus 10 equals fg_NN for NN from 01 to 10. Offsets above 9
	 * from bg_01 cross into the foreground set.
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
	public static final int icon_live_mic_connect_guide_message = 2131690691;
	public static final int icon_live_status = 2131690717;
	public static final int icon_live_status_frame = 2131690718;
	public static final int icon_live_status_text = 2131690719;
	public static final int icon_liveing_home = 2131690730;
	public static final int icon_liveing_status = 2131690732;
	public static final int icon_location_map_tag_arrow = 2131690753;
	public static final int icon_login_phone = 2131690758;
	public static final int icon_love_avatar = 2131690761;
	public static final int icon_love_avatar_banner = 2131690762;
	public static final int icon_love_flower_close = 2131690765;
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
	/**
	 * The mic-connect icons from apply_list_empty to connecting are consecutive, 2131690816 to
	 * 2131690821. They stay grouped only because their names share the icon_mic_connect prefix.
	 */
	public static final int icon_mic_connect_apply_list_empty = 2131690816;
	public static final int icon_mic_connect_audio = 2131690817;
	public static final int icon_mic_connect_video = 2131690818;
	public static final int icon_mic_connect_view_close = 2131690819;
	public static final int icon_mic_connect_view_name = 2131690820;
	public static final int icon_mic_connecting = 2131690821;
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
	public static final int icon_naixiong = 2131690901;
	public static final int icon_nearby_open_location_cancel = 2131690905;
	public static final int icon_new_product_tag = 2131690906;
	public static final int icon_new_profile_card_top_tip = 2131690907;
	public static final int icon_new_recharge_product_select = 2131690908;
	public static final int icon_new_user_t = 2131690909;
	/**
	 * Eight consecutive ids, 2131690914 to 2131690921. The very next id, 2131690922, is
	 * icon_noble_level, not a ninth noble icon. An index of 9 or more must not be turned into an
	 * id by offset.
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
	 * Digits sort before letters. So the numbered passion icons 10, 40 and 70 (2131690955 to
	 * 2131690957) come before first and last (2131690958 and 2131690959). Id order does not follow
	 * the progression first, 10, 40, 70, last.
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
	public static final int icon_quik_common_words_send = 2131691034;
	public static final int icon_quote_msg_cancel = 2131691037;
	public static final int icon_rab_close = 2131691038;
	public static final int icon_ranking_empty = 2131691046;
	public static final int icon_ranking_one = 2131691047;
	public static final int icon_ranking_three = 2131691048;
	public static final int icon_ranking_two = 2131691049;
	public static final int icon_real_name = 2131691051;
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
	/**
	 * The close and open mic-connect room icons are not adjacent: close is 2131691127 and open is
	 * 2131691132. The close and open pk icons sit at 2131691128 and 2131691133. An open id is a
	 * close id plus 5 in both pairs shown, but nothing in the layout requires it.
	 */
	public static final int icon_room_close_mic_connect = 2131691127;
	public static final int icon_room_close_pk = 2131691128;
	public static final int icon_room_open_mic_connect = 2131691132;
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
	/**
	 * The entrance and entrance_ing icons are consecutive, 2131691148 and 2131691149. The guide
	 * message icon follows at 2131691150.
	 */
	public static final int icon_seelive_connect_mic_entrance = 2131691148;
	public static final int icon_seelive_connect_mic_entrance_ing = 2131691149;
	public static final int icon_seelive_mic_connect_guide_message = 2131691150;
	public static final int icon_select_number_normal = 2131691153;
	public static final int icon_select_number_unselect = 2131691154;
	public static final int icon_send = 2131691156;
	public static final int icon_send_redpacket = 2131691159;
	public static final int icon_share = 2131691162;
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
	 * The left sound frames alternate with their _white variants: left_1 is 2131691194,
	 * left_1_white is 2131691195, and left_2 is 2131691196. So the plain left frames step by 2.
	 * The right frames, 2131691200 through 2131691202, step by 1. Frame code that adds one to the
	 * previous id would mix plain and white frames on the left side.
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
	/**
	 * The speaker icons pair normal and selected at 2131691203 and 2131691204. The name
	 * icon_speaker_nomal is used as it stands.
	 */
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
	public static final int icon_switch_camera = 2131691234;
	public static final int icon_system_red_packet_bg = 2131691242;
	public static final int icon_system_red_packet_open_bg = 2131691243;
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
	/**
	 * Level 20 has both a foreground and a background here: 2131691406 and 2131691407. No other
	 * user-detail level appears in this class, so other levels cannot be reached by changing the
	 * suffix.
	 */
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
	 * The voice levels sort as five, four, one, seven, six, three, two, at 2131691480 through
	 * 2131691486. "one" (2131691482) is not the lowest id. Code choosing a level icon must use
	 * each field by name.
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
	public static final int icon_wedding_tippopu_close = 2131691645;
	public static final int icon_weixin_login = 2131691651;
	public static final int icon_weixin_pay_new = 2131691652;
	public static final int icon_weixinpay = 2131691653;
	public static final int icon_ws_warning = 2131691680;
	/**
	 * This name sorts after every icon_ field because "io" follows "ic" in character order. That
	 * puts it at 2131691706, after icon_ws_warning at 2131691680, and not among the voice room
	 * icons it resembles by name.
	 */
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
	 * The popup pieces sort first, last, middle, single, not by position. Each normal id is
	 * directly followed by its pressed id: first is 2131691719 and 2131691720, and single is
	 * 2131691725 and 2131691726. Only "normal + 1 = pressed" holds across these pairs.
	 */
	public static final int pop_first_normal = 2131691719;
	public static final int pop_first_pressed = 2131691720;
	public static final int pop_last_normal = 2131691721;
	public static final int pop_last_pressed = 2131691722;
	public static final int pop_middle_normal = 2131691723;
	public static final int pop_middle_pressed = 2131691724;
	public static final int pop_single_normal = 2131691725;
	public static final int pop_single_pressed = 2131691726;
	/**
	 * The three loading frames are consecutive, 2131691729 to 2131691731. The following id,
	 * 2131691732, is refresh, not a fourth frame.
	 */
	public static final int ref_head_img_loading_1 = 2131691729;
	public static final int ref_head_img_loading_2 = 2131691730;
	public static final int ref_head_img_loading_3 = 2131691731;
	public static final int refresh = 2131691732;
	/**
	 * The spinner frames are ordered as text, not as numbers. So spinner_0 is 2131691737,
	 * spinner_1 is 2131691738, and spinner_10 is 2131691739, ahead of spinner_2 at 2131691741.
	 * Stepping from spinner_0 by offset 2 gives spinner_10, not spinner_2. A frame sequence must
	 * name each field in the order wanted, or map index to field through an explicit array.
	 */
	public static final int spinner_0 = 2131691737;
	public static final int spinner_1 = 2131691738;
	/**
	 * This field sits between spinner_1 and spinner_2 because "10" sorts before "2" as text. Frame
	 * 10 is 2131691739 and frame 9 is 2131691748, so ids do not rise with the frame number past 9.
	 */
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
	/**
	 * title_bg_black (2131691750) and top_message_view_bg (2131691751) are adjacent only by sort
	 * order of their names.
	 */
	public static final int title_bg_black = 2131691750;
	public static final int top_message_view_bg = 2131691751;
	/**
	 * The last entry is 2131691754 = 0x7F0F08EA, entry index 2282. All values lie between
	 * 2131689472 and 2131691754, positive and well below Integer.MAX_VALUE. A plain int comparison
	 * against either bound can test whether an id falls in this type's range.
	 */
	public static final int wp_live_connect_mic_loading = 2131691754;
    }

    public static final class id extends com.bravatro.assemble.R.id {
    }

    public static final class layout extends com.bravatro.assemble.R.layout {
    }

    public static final class string extends com.bravatro.assemble.R.string {
    }
}
