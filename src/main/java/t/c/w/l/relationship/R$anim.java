package t.c.w.l.relationship;

/**
 * Holds the integer IDs of the animation resources, one constant per name, listed in name order.
 * Each value follows the 0xPPTTEEEE layout of Android resource IDs: 0x7f is the application
 * package, 0x01 is the type shared by every entry here, and the last four hex digits are the entry
 * index. These fields are static final ints with constant initializers, so Java copies their
 * values into any class that reads them when that class is compiled. Changing a number here does
 * not reach callers already compiled against the old value.
 */
public final class R$anim {
    /**
     * Worked example: 0x7f010000 splits into package 0x7f, type 0x01 and entry 0x0000, so this is
     * the first entry of the type. The next name gets entry 0x0001.
     */
    public static final int abc_fade_in            = 0x7f010000;
    public static final int abc_fade_out           = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter        = 0x7f010003;
    public static final int abc_popup_exit         = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom    = 0x7f010006;
    public static final int abc_slide_in_top       = 0x7f010007;
    public static final int abc_slide_out_bottom   = 0x7f010008;
    public static final int abc_slide_out_top      = 0x7f010009;
    public static final int abc_tooltip_enter      = 0x7f01000a;
    public static final int abc_tooltip_exit       = 0x7f01000b;
    public static final int activity_back          = 0x7f01000c;
    public static final int activity_finish        = 0x7f01000d;
    public static final int activity_in            = 0x7f01000e;
    public static final int activity_out           = 0x7f01000f;
    /**
     * The indexes are not contiguous: this one jumps from 0x000f to 0x0011. Never derive one ID
     * from another by adding an offset, and never index an array directly by these values.
     */
    public static final int anim_always_roate      = 0x7f010011;
    public static final int anim_gift_in           = 0x7f010014;
    public static final int anim_gift_out          = 0x7f010015;
    public static final int anim_immersion_hide_view = 0x7f010016;
    public static final int anim_immersion_show_view = 0x7f010017;
    public static final int anim_keyword_gift      = 0x7f010018;
    public static final int anim_lucky_bag_guide   = 0x7f010019;
    public static final int anim_scroll_in         = 0x7f01001b;
    public static final int anim_scroll_out        = 0x7f01001c;
    public static final int base_bottom_dialog_enter = 0x7f01001e;
    public static final int base_bottom_dialog_exit = 0x7f01001f;
    public static final int board_enter            = 0x7f010020;
    public static final int board_exit             = 0x7f010021;
    public static final int bottom_dialog_enter    = 0x7f010022;
    public static final int bottom_dialog_exit     = 0x7f010023;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010024;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010025;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010026;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010027;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010028;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010029;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01002a;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01002b;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01002c;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01002d;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01002e;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01002f;
    public static final int camera_pop_in          = 0x7f010030;
    public static final int camera_pop_out         = 0x7f010031;
    public static final int chatinput_bottom_enter = 0x7f010032;
    public static final int close_bottom_left      = 0x7f010033;
    public static final int close_bottom_right     = 0x7f010034;
    public static final int close_top_left         = 0x7f010035;
    public static final int close_top_right        = 0x7f010036;
    public static final int collapse_animation     = 0x7f010037;
    public static final int design_bottom_sheet_slide_in = 0x7f010038;
    public static final int design_bottom_sheet_slide_out = 0x7f010039;
    public static final int design_snackbar_in     = 0x7f01003a;
    public static final int design_snackbar_out    = 0x7f01003b;
    public static final int expand_animation       = 0x7f01003c;
    public static final int focusview_show         = 0x7f01003d;
    public static final int fragment_enter         = 0x7f01003e;
    public static final int fragment_exit          = 0x7f01003f;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010040;
    /**
     * This is another jump, from 0x0040 to 0x0046. Entries follow name order, so a new name placed
     * earlier in that order shifts every later index. Store resource names, not these ints, in
     * anything that has to outlive one build.
     */
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010046;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010047;
    public static final int mtrl_card_lowers_interpolator = 0x7f010048;
    public static final int open_bottom_left       = 0x7f010049;
    public static final int open_bottom_right      = 0x7f01004a;
    public static final int open_top_in            = 0x7f01004b;
    public static final int open_top_left          = 0x7f01004c;
    public static final int open_top_out           = 0x7f01004d;
    public static final int open_top_right         = 0x7f01004e;
    public static final int ps_anim_album_dismiss  = 0x7f010050;
    public static final int ps_anim_album_show     = 0x7f010051;
    public static final int ps_anim_alpha_enter    = 0x7f010052;
    public static final int ps_anim_alpha_exit     = 0x7f010053;
    public static final int ps_anim_anticipate_interpolator = 0x7f010054;
    public static final int ps_anim_down_out       = 0x7f010055;
    public static final int ps_anim_enter          = 0x7f010056;
    public static final int ps_anim_exit           = 0x7f010057;
    public static final int ps_anim_fade_in        = 0x7f010058;
    public static final int ps_anim_fade_out       = 0x7f010059;
    public static final int ps_anim_fall_enter     = 0x7f01005a;
    public static final int ps_anim_layout_fall_enter = 0x7f01005b;
    public static final int ps_anim_modal_in       = 0x7f01005c;
    public static final int ps_anim_modal_out      = 0x7f01005d;
    public static final int ps_anim_overshoot_interpolator = 0x7f01005e;
    public static final int ps_anim_up_in          = 0x7f01005f;
    public static final int push_up_in             = 0x7f010060;
    public static final int push_up_out            = 0x7f010061;
    public static final int refresh_roate          = 0x7f010062;
    public static final int right_dialog_enter     = 0x7f010063;
    public static final int right_dialog_exit      = 0x7f010064;
    public static final int ring_anim_end          = 0x7f010065;
    public static final int ring_anim_start        = 0x7f010066;
    public static final int ring_receiver_anim_end = 0x7f010067;
    public static final int ring_receiver_anim_start = 0x7f010068;
    public static final int sb_accelerate_cubic    = 0x7f010069;
    public static final int sb_decelerate_cubic    = 0x7f01006a;
    public static final int sb_top_in              = 0x7f01006b;
    public static final int sb_top_out             = 0x7f01006c;
    public static final int scrolltextview_bottom_enter = 0x7f01006d;
    public static final int scrolltextview_bottom_exit = 0x7f01006e;
    public static final int svga_gift_streamer_enter_anim = 0x7f010071;
    public static final int svga_gift_streamer_exit_anim = 0x7f010072;
    public static final int televisions_anim_enter = 0x7f010073;
    public static final int televisions_anim_out   = 0x7f010074;
    public static final int toast_alpha_in         = 0x7f010075;
    public static final int toast_alpha_out        = 0x7f010076;
    public static final int toast_anim_in          = 0x7f010077;
    public static final int toast_anim_out         = 0x7f010078;
    public static final int toast_enter            = 0x7f010079;
    public static final int toast_out              = 0x7f01007a;
    public static final int top_dialog_enter       = 0x7f01007b;
    public static final int top_dialog_exit        = 0x7f01007c;
    public static final int ucrop_item_animation_fall_down = 0x7f01007d;
    public static final int ucrop_layout_animation_fall_down = 0x7f01007e;
    public static final int ucrop_loader_circle_path = 0x7f01007f;
    public static final int ucrop_loader_circle_scale = 0x7f010080;
    public static final int video_chatinput_bottom_enter = 0x7f010081;
    public static final int vip_message_anim       = 0x7f010082;
    public static final int vip_message_anim_with_mount = 0x7f010083;

    /**
     * The constructor is private so the class is never instantiated; it only carries constants.
     */
    private R$anim() {}
}
