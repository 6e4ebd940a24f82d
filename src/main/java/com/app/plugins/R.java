package com.app.plugins;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Holds the resource IDs of drawables as compile-time int constants, one per drawable name. The
     * values must match the entries in the packaged resource table, so they come from the resource
     * build and are not chosen by hand. A value edited here alone would make a lookup resolve to
     * another drawable, or fail with Resources.NotFoundException if no entry has that ID.
     */
    public static final class drawable extends com.bravatro.assemble.R.drawable {
    /**
     * Each ID packs three fields as 0xPPTTEEEE: package byte, type byte, entry index. For
     * 0x7f08001c that is package 0x7f, type 0x08 and entry 0x001c, which is 28. 0x7f is the
     * package byte the platform uses for an app's own resources. Every constant in this class
     * shares type 0x08.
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
     * Names are in alphabetical order and the values rise with them, but not one by one. For
     * example, 0x7f08006a is followed by 0x7f080079, so an ID cannot be worked out from a name's
     * position in this list. Code should use the named constant rather than offsets from a
     * neighbour.
     */
    public static final int avd_hide_password = 0x7f080079;
    public static final int avd_show_password = 0x7f08007a;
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
    public static final int design_fab_background = 0x7f080093;
    public static final int design_ic_visibility = 0x7f080094;
    public static final int design_ic_visibility_off = 0x7f080095;
    public static final int design_password_eye = 0x7f080096;
    public static final int design_snackbar_background = 0x7f080097;
    public static final int dialog_background = 0x7f080098;
    /**
     * The jump here runs from 0x7f080098 to 0x7f0800b6, a gap of 30 entries. Comparing or
     * range-checking IDs by arithmetic across these constants would therefore cover values that
     * none of them hold.
     */
    public static final int ic_clock_black_24dp = 0x7f0800b6;
    public static final int ic_keyboard_black_24dp = 0x7f0800bc;
    public static final int ic_mtrl_checked_circle = 0x7f0800be;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800bf;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800c0;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800c1;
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
    public static final int pop_first_selector = 0x7f08013b;
    public static final int pop_last_selector = 0x7f08013c;
    public static final int pop_middle_selector = 0x7f08013d;
    public static final int pop_single_selector = 0x7f08013e;
    public static final int progress = 0x7f08013f;
    public static final int progress_custom_bg = 0x7f080141;
    public static final int selector_register_next_step = 0x7f08018e;
    public static final int shape_apk_update = 0x7f080195;
    public static final int shape_feedback_select = 0x7f0801a8;
    public static final int shape_register_bg = 0x7f0801b6;
    public static final int shape_register_next_step_normal = 0x7f0801b7;
    public static final int shape_register_next_step_pressed = 0x7f0801b8;
    public static final int shape_round_white = 0x7f0801b9;
    public static final int shape_shadow = 0x7f0801bb;
    public static final int spinner = 0x7f0801c5;
    public static final int test_custom_background = 0x7f0801d1;
    public static final int toast_bg_red = 0x7f0801d2;
    public static final int tooltip_frame_dark = 0x7f0801d3;
    public static final int tooltip_frame_light = 0x7f0801d4;
    }

    public static final class string extends com.bravatro.assemble.R.string {
    }
}
