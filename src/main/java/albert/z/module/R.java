package albert.z.module;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Holds one int ID per drawable resource. The class is final and has only static fields, so it is
     * used purely as a table of names. Code that needs a drawable passes one of these fields to the
     * Android resource APIs rather than a literal number.
     */
    public static final class drawable extends com.bravatro.assemble.R.drawable {
   /**
    * Every value in this class has the same upper sixteen bits. For example, 2131230748 is
    * 0x7F08001C, and the last field, 2131231188, is 0x7F0801D4. Only the low bits differ between
    * entries, and they rise in the same order as the field names.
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
    * The values skip here, from 2131230826 to 2131230841, and they skip again further down. Never
    * work out one drawable's ID by adding an offset to another's; always refer to the named field.
    */
   public static final int avd_hide_password = 2131230841;
   public static final int avd_show_password = 2131230842;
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
   public static final int design_fab_background = 2131230867;
   public static final int design_ic_visibility = 2131230868;
   public static final int design_ic_visibility_off = 2131230869;
   public static final int design_password_eye = 2131230870;
   public static final int design_snackbar_background = 2131230871;
   public static final int dialog_background = 2131230872;
   public static final int ic_clock_black_24dp = 2131230902;
   public static final int ic_keyboard_black_24dp = 2131230908;
   public static final int ic_mtrl_checked_circle = 2131230910;
   public static final int ic_mtrl_chip_checked_black = 2131230911;
   public static final int ic_mtrl_chip_checked_circle = 2131230912;
   public static final int ic_mtrl_chip_close_circle = 2131230913;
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
   /**
    * These three fields are blank finals that get their values in the static block below. Because
    * of that, Java does not treat them as constant variables. Other classes read them at run time
    * instead of copying the number in when they compile. They also cannot be used as switch case
    * labels, which the initialized fields in this class can be.
    */
   public static final int normal_shape_black;
   public static final int normal_shape_gray;
   public static final int normal_shape_white;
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
   public static final int pop_first_selector = 2131231035;
   public static final int pop_last_selector = 2131231036;
   public static final int pop_middle_selector = 2131231037;
   public static final int pop_single_selector = 2131231038;
   public static final int progress = 2131231039;
   public static final int progress_custom_bg = 2131231041;
   public static final int selector_register_next_step = 2131231118;
   public static final int shape_apk_update = 2131231125;
   public static final int shape_feedback_select = 2131231144;
   public static final int shape_register_bg = 2131231158;
   public static final int shape_register_next_step_normal = 2131231159;
   public static final int shape_register_next_step_pressed = 2131231160;
   public static final int shape_round_white = 2131231161;
   public static final int shape_shadow = 2131231163;
   public static final int spinner = 2131231173;
   public static final int test_custom_background = 2131231185;
   public static final int toast_bg_red = 2131231186;
   public static final int tooltip_frame_dark = 2131231187;
   public static final int tooltip_frame_light = 2131231188;

   static {
      // A static final field must be assigned exactly once, here and nowhere else. If it is left
      // out, the class fails to compile. The order of these statements does not change any value.
      // Sorted by name, the three fields still line up with their numbers: black is 2131231009,
      // gray is 2131231010 and white is 2131231011. Those sit next to each other and just before
      // notification_action_background at 2131231012.
      normal_shape_gray = 2131231010;
      normal_shape_black = 2131231009;
      normal_shape_white = 2131231011;
   }
    }

    public static final class id extends com.bravatro.assemble.R.id {
    }

    public static final class style extends com.bravatro.assemble.R.style {
    }
}
