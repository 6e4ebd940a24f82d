package com.bravatro.kiwi;

/**
 * Resource IDs for the anim type, kept in step with the resource table the build tool generates
 * alongside this class. Because these are static final int constants, the Java compiler inlines
 * each value into every class that reads it, so a changed value only takes effect where the
 * referencing code is recompiled too.
 */
public final class R$anim {
  /**
   * Each ID packs the package byte 0x7F (the app's own package), the type byte 0x01 (this anim
   * type) and a 16-bit entry index, so abc_fade_in is entry 0 of the type.
   */
  public static final int abc_fade_in = 0x7F010000;
  public static final int abc_fade_out = 0x7F010001;
  public static final int abc_grow_fade_in_from_bottom = 0x7F010002;
  public static final int abc_popup_enter = 0x7F010003;
  public static final int abc_popup_exit = 0x7F010004;
  public static final int abc_shrink_fade_out_from_bottom = 0x7F010005;
  public static final int abc_slide_in_bottom = 0x7F010006;
  public static final int abc_slide_in_top = 0x7F010007;
  public static final int abc_slide_out_bottom = 0x7F010008;
  public static final int abc_slide_out_top = 0x7F010009;
  public static final int abc_tooltip_enter = 0x7F01000A;
  public static final int abc_tooltip_exit = 0x7F01000B;
  public static final int activity_back = 0x7F01000C;
  public static final int activity_finish = 0x7F01000D;
  public static final int activity_in = 0x7F01000E;
  public static final int activity_out = 0x7F01000F;
  /**
   * IDs are not contiguous: 0x7F010010 and 0x7F010012-13 have no constant here, so code must never
   * derive one animation ID by adding an offset to another.
   */
  public static final int anim_always_roate = 0x7F010011;
  public static final int anim_gift_in = 0x7F010014;
  public static final int anim_gift_out = 0x7F010015;
  public static final int anim_immersion_hide_view = 0x7F010016;
  public static final int anim_immersion_show_view = 0x7F010017;
  public static final int anim_keyword_gift = 0x7F010018;
  public static final int anim_lucky_bag_guide = 0x7F010019;
  public static final int anim_scroll_in = 0x7F01001B;
  public static final int anim_scroll_out = 0x7F01001C;
  public static final int base_bottom_dialog_enter = 0x7F01001E;
  public static final int base_bottom_dialog_exit = 0x7F01001F;
  public static final int board_enter = 0x7F010020;
  public static final int board_exit = 0x7F010021;
  public static final int bottom_dialog_enter = 0x7F010022;
  public static final int bottom_dialog_exit = 0x7F010023;
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7F010024;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7F010025;
  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7F010026;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7F010027;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7F010028;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7F010029;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7F01002A;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7F01002B;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7F01002C;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7F01002D;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7F01002E;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7F01002F;
  public static final int camera_pop_in = 0x7F010030;
  public static final int camera_pop_out = 0x7F010031;
  public static final int chatinput_bottom_enter = 0x7F010032;
  public static final int close_bottom_left = 0x7F010033;
  public static final int close_bottom_right = 0x7F010034;
  public static final int close_top_left = 0x7F010035;
  public static final int close_top_right = 0x7F010036;
  public static final int collapse_animation = 0x7F010037;
  public static final int design_bottom_sheet_slide_in = 0x7F010038;
  public static final int design_bottom_sheet_slide_out = 0x7F010039;
  public static final int design_snackbar_in = 0x7F01003A;
  public static final int design_snackbar_out = 0x7F01003B;
  public static final int expand_animation = 0x7F01003C;
  public static final int focusview_show = 0x7F01003D;
  public static final int fragment_enter = 0x7F01003E;
  public static final int fragment_exit = 0x7F01003F;
  public static final int fragment_fast_out_extra_slow_in = 0x7F010040;
  /**
   * The numbering jumps from 0x7F010040 to 0x7F010046, another reason to look IDs up by name
   * instead of computing or iterating over them.
   */
  public static final int mtrl_bottom_sheet_slide_in = 0x7F010046;
  public static final int mtrl_bottom_sheet_slide_out = 0x7F010047;
  /**
   * Interpolator resources share this anim type with animations, so these entries go to
   * AnimationUtils.loadInterpolator rather than loadAnimation.
   */
  public static final int mtrl_card_lowers_interpolator = 0x7F010048;
  public static final int open_bottom_left = 0x7F010049;
  public static final int open_bottom_right = 0x7F01004A;
  public static final int open_top_in = 0x7F01004B;
  public static final int open_top_left = 0x7F01004C;
  public static final int open_top_out = 0x7F01004D;
  public static final int open_top_right = 0x7F01004E;
  public static final int ps_anim_album_dismiss = 0x7F010050;
  public static final int ps_anim_album_show = 0x7F010051;
  public static final int ps_anim_alpha_enter = 0x7F010052;
  public static final int ps_anim_alpha_exit = 0x7F010053;
  public static final int ps_anim_anticipate_interpolator = 0x7F010054;
  public static final int ps_anim_down_out = 0x7F010055;
  public static final int ps_anim_enter = 0x7F010056;
  public static final int ps_anim_exit = 0x7F010057;
  public static final int ps_anim_fade_in = 0x7F010058;
  public static final int ps_anim_fade_out = 0x7F010059;
  public static final int ps_anim_fall_enter = 0x7F01005A;
  public static final int ps_anim_layout_fall_enter = 0x7F01005B;
  public static final int ps_anim_modal_in = 0x7F01005C;
  public static final int ps_anim_modal_out = 0x7F01005D;
  public static final int ps_anim_overshoot_interpolator = 0x7F01005E;
  public static final int ps_anim_up_in = 0x7F01005F;
  public static final int push_up_in = 0x7F010060;
  public static final int push_up_out = 0x7F010061;
  public static final int refresh_roate = 0x7F010062;
  public static final int right_dialog_enter = 0x7F010063;
  public static final int right_dialog_exit = 0x7F010064;
  public static final int ring_anim_end = 0x7F010065;
  public static final int ring_anim_start = 0x7F010066;
  public static final int ring_receiver_anim_end = 0x7F010067;
  public static final int ring_receiver_anim_start = 0x7F010068;
  public static final int sb_accelerate_cubic = 0x7F010069;
  public static final int sb_decelerate_cubic = 0x7F01006A;
  public static final int sb_top_in = 0x7F01006B;
  public static final int sb_top_out = 0x7F01006C;
  public static final int scrolltextview_bottom_enter = 0x7F01006D;
  public static final int scrolltextview_bottom_exit = 0x7F01006E;
  public static final int svga_gift_streamer_enter_anim = 0x7F010071;
  public static final int svga_gift_streamer_exit_anim = 0x7F010072;
  public static final int televisions_anim_enter = 0x7F010073;
  public static final int televisions_anim_out = 0x7F010074;
  public static final int toast_alpha_in = 0x7F010075;
  public static final int toast_alpha_out = 0x7F010076;
  public static final int toast_anim_in = 0x7F010077;
  public static final int toast_anim_out = 0x7F010078;
  public static final int toast_enter = 0x7F010079;
  public static final int toast_out = 0x7F01007A;
  public static final int top_dialog_enter = 0x7F01007B;
  public static final int top_dialog_exit = 0x7F01007C;
  public static final int ucrop_item_animation_fall_down = 0x7F01007D;
  public static final int ucrop_layout_animation_fall_down = 0x7F01007E;
  public static final int ucrop_loader_circle_path = 0x7F01007F;
  public static final int ucrop_loader_circle_scale = 0x7F010080;
  public static final int video_chatinput_bottom_enter = 0x7F010081;
  public static final int vip_message_anim = 0x7F010082;
  public static final int vip_message_anim_with_mount = 0x7F010083;

  /**
   * The private constructor keeps this holder of constants from being instantiated.
   */
  private R$anim() {}
}
