package com.app.calldialog;

/**
 * Holds the integer IDs of the animation resources. The Android build assigns these values, and
 * they must match the compiled resource table, so they are not edited by hand. Because they are
 * static final ints, the compiler copies them into every caller. A changed value only reaches code
 * that is recompiled against this class.
 */
public final class R$anim {
  /**
   * Android resource IDs follow the layout 0xPPTTEEEE. For example, 2130771968 is 0x7F010000:
   * package byte 0x7F, type byte 0x01 (shared by every entry in this class) and entry index
   * 0x0000. Entries are ordered by name, and the IDs rise with that order while keeping the same
   * upper 16 bits.
   */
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
  public static final int anim_gift_in = 2130771988;
  public static final int anim_gift_out = 2130771989;
  public static final int anim_immersion_hide_view = 2130771990;
  public static final int anim_immersion_show_view = 2130771991;
  public static final int anim_keyword_gift = 2130771992;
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
  public static final int close_bottom_left = 2130772019;
  public static final int close_bottom_right = 2130772020;
  public static final int close_top_left = 2130772021;
  public static final int close_top_right = 2130772022;
  public static final int design_bottom_sheet_slide_in = 2130772024;
  public static final int design_bottom_sheet_slide_out = 2130772025;
  public static final int design_snackbar_in = 2130772026;
  public static final int design_snackbar_out = 2130772027;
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
  public static final int svga_gift_streamer_enter_anim = 2130772081;
  public static final int svga_gift_streamer_exit_anim = 2130772082;
  public static final int toast_alpha_in = 2130772085;
  public static final int toast_alpha_out = 2130772086;
  public static final int toast_anim_in = 2130772087;
  public static final int toast_anim_out = 2130772088;
  public static final int toast_enter = 2130772089;
  public static final int toast_out = 2130772090;
  public static final int ucrop_item_animation_fall_down = 2130772093;
  public static final int ucrop_layout_animation_fall_down = 2130772094;
  public static final int ucrop_loader_circle_path = 2130772095;
  public static final int ucrop_loader_circle_scale = 2130772096;
  public static final int video_chatinput_bottom_enter = 2130772097;

  /**
   * Private so the class is never instantiated. It exists only to carry these constants.
   */
  private R$anim() {}
}
