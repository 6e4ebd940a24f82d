package kiwi.live.connect.mic;

public final class R {
    private R() {}

    public static final class anim {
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

    public static final class animator {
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

    public static final class array {
        public static final int array_takepic = 2130903041;

        private array() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
        public static final int abc_config_actionMenuItemAllCaps = 2131034113;
        public static final int mtrl_btn_textappearance_all_caps = 2131034114;
        public static final int tbrest_test = 2131034115;

        private bool() {}
    }
}
