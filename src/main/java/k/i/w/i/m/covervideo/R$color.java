package k.i.w.i.m.covervideo;

/**
 * Every field here is a color resource ID, not a color value. Passing one straight to a call that
 * expects a packed ARGB int, such as TextView.setTextColor(int), paints whatever those bits happen
 * to encode. First resolve the ID through ContextCompat.getColor or Resources.getColor. Those look
 * the ID up in the app's packaged resource table at runtime and throw Resources.NotFoundException
 * when no entry matches.
 */
public final class R$color {
  /**
   * This field holds the lowest ID in the class, entry index 0. It is a real resource entry like
   * any other. Zero is not reserved or treated as "no color" here.
   */
  public static final int F6 = 0x7f050000;

  public static final int a_tag_color = 0x7f050001;

  public static final int abc_background_cache_hint_selector_material_dark = 0x7f050002;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f050003;

  public static final int abc_btn_colored_borderless_text_material = 0x7f050004;

  public static final int abc_btn_colored_text_material = 0x7f050005;

  public static final int abc_color_highlight_material = 0x7f050006;

  public static final int abc_decor_view_status_guard = 0x7f050007;

  public static final int abc_decor_view_status_guard_light = 0x7f050008;

  public static final int abc_hint_foreground_material_dark = 0x7f050009;

  public static final int abc_hint_foreground_material_light = 0x7f05000a;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f05000b;

  public static final int abc_primary_text_disable_only_material_light = 0x7f05000c;

  public static final int abc_primary_text_material_dark = 0x7f05000d;

  public static final int abc_primary_text_material_light = 0x7f05000e;

  public static final int abc_search_url_text = 0x7f05000f;

  public static final int abc_search_url_text_normal = 0x7f050010;

  public static final int abc_search_url_text_pressed = 0x7f050011;

  public static final int abc_search_url_text_selected = 0x7f050012;

  public static final int abc_secondary_text_material_dark = 0x7f050013;

  public static final int abc_secondary_text_material_light = 0x7f050014;

  public static final int abc_tint_btn_checkable = 0x7f050015;

  public static final int abc_tint_default = 0x7f050016;

  public static final int abc_tint_edittext = 0x7f050017;

  public static final int abc_tint_seek_thumb = 0x7f050018;

  public static final int abc_tint_spinner = 0x7f050019;

  public static final int abc_tint_switch_track = 0x7f05001a;

  public static final int accent_material_dark = 0x7f05001b;

  public static final int accent_material_light = 0x7f05001c;

  public static final int androidx_core_ripple_material_light = 0x7f05001d;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f05001e;

  /**
   * The numbering is not contiguous. The previous field ends at 0x7f05001e and this one starts at
   * 0x7f050021. Never compute one ID from another by adding an offset. Always refer to the named
   * field.
   */
  public static final int background_floating_material_dark = 0x7f050021;

  public static final int background_floating_material_light = 0x7f050022;

  public static final int background_material_dark = 0x7f050023;

  public static final int background_material_light = 0x7f050024;

  public static final int bg_color = 0x7f050025;

  public static final int black_color = 0x7f050026;

  public static final int body_color = 0x7f050027;

  public static final int bright_foreground_disabled_material_dark = 0x7f050028;

  public static final int bright_foreground_disabled_material_light = 0x7f050029;

  public static final int bright_foreground_inverse_material_dark = 0x7f05002a;

  public static final int bright_foreground_inverse_material_light = 0x7f05002b;

  public static final int bright_foreground_material_dark = 0x7f05002c;

  public static final int bright_foreground_material_light = 0x7f05002d;

  public static final int btn_color = 0x7f05002e;

  public static final int btn_commonTxt_color = 0x7f05002f;

  public static final int btn_shadow_color = 0x7f050030;

  public static final int button_material_dark = 0x7f050031;

  public static final int button_material_light = 0x7f050032;

  public static final int camera_pop_normal = 0x7f050033;

  public static final int cancel_button_color = 0x7f050034;

  public static final int cardview_dark_background = 0x7f050035;

  public static final int cardview_light_background = 0x7f050036;

  public static final int cardview_shadow_end_color = 0x7f050037;

  public static final int cardview_shadow_start_color = 0x7f050038;

  public static final int chat_bg = 0x7f050039;

  public static final int chat_content_color = 0x7f05003a;

  /**
   * The sequence skips again here, from 0x7f05003a to 0x7f05003c. Adjacent names do not guarantee
   * adjacent IDs.
   */
  public static final int checkbox_themeable_attribute_color = 0x7f05003c;

  public static final int choose_gift_number_bg = 0x7f05003d;

  public static final int choose_gift_number_bg_selected = 0x7f05003e;

  public static final int choose_gift_number_content_color = 0x7f05003f;

  public static final int choose_gift_number_split = 0x7f050040;

  public static final int choose_gift_number_title_color = 0x7f050041;

  public static final int choose_gift_number_title_end_color = 0x7f050042;

  public static final int choose_gift_number_title_start_color = 0x7f050043;

  public static final int colorAccent = 0x7f050044;

  public static final int colorChecked = 0x7f050045;

  public static final int colorGrey = 0x7f050046;

  public static final int colorPrimary = 0x7f050047;

  public static final int colorPrimaryDark = 0x7f050048;

  public static final int colorWhite = 0x7f050049;

  /**
   * This field jumps from 0x7f050049 to 0x7f05004c. Code that loops over a numeric range of IDs
   * would hit values that belong to no field in this class.
   */
  public static final int color_balance_insufficient_recharge = 0x7f05004c;

  public static final int color_calldialog_level = 0x7f05004d;

  public static final int color_ffdb02 = 0x7f05004e;

  public static final int color_red = 0x7f050050;

  public static final int color_tab_text_select = 0x7f050052;

  public static final int color_tab_text_unselect = 0x7f050053;

  public static final int color_video_chat_game_tip_dialog_cancel = 0x7f050054;

  public static final int combo_center_circle_bg_end = 0x7f050055;

  public static final int combo_center_circle_bg_start = 0x7f050056;

  public static final int confirm_button_color = 0x7f050057;

  public static final int default_circle_indicator_fill_color = 0x7f050058;

  public static final int default_circle_indicator_page_color = 0x7f050059;

  public static final int default_circle_indicator_stroke_color = 0x7f05005a;

  public static final int default_pressed_solid_color = 0x7f05005b;

  public static final int default_shadow_color = 0x7f05005c;

  public static final int default_shadowback_color = 0x7f05005d;

  public static final int design_bottom_navigation_shadow_color = 0x7f05005e;

  public static final int design_box_stroke_color = 0x7f05005f;

  public static final int design_dark_default_color_background = 0x7f050060;

  public static final int design_dark_default_color_error = 0x7f050061;

  public static final int design_dark_default_color_on_background = 0x7f050062;

  public static final int design_dark_default_color_on_error = 0x7f050063;

  public static final int design_dark_default_color_on_primary = 0x7f050064;

  public static final int design_dark_default_color_on_secondary = 0x7f050065;

  public static final int design_dark_default_color_on_surface = 0x7f050066;

  public static final int design_dark_default_color_primary = 0x7f050067;

  public static final int design_dark_default_color_primary_dark = 0x7f050068;

  public static final int design_dark_default_color_primary_variant = 0x7f050069;

  public static final int design_dark_default_color_secondary = 0x7f05006a;

  public static final int design_dark_default_color_secondary_variant = 0x7f05006b;

  public static final int design_dark_default_color_surface = 0x7f05006c;

  public static final int design_default_color_background = 0x7f05006d;

  public static final int design_default_color_error = 0x7f05006e;

  public static final int design_default_color_on_background = 0x7f05006f;

  public static final int design_default_color_on_error = 0x7f050070;

  public static final int design_default_color_on_primary = 0x7f050071;

  public static final int design_default_color_on_secondary = 0x7f050072;

  public static final int design_default_color_on_surface = 0x7f050073;

  public static final int design_default_color_primary = 0x7f050074;

  public static final int design_default_color_primary_dark = 0x7f050075;

  public static final int design_default_color_primary_variant = 0x7f050076;

  public static final int design_default_color_secondary = 0x7f050077;

  public static final int design_default_color_secondary_variant = 0x7f050078;

  public static final int design_default_color_surface = 0x7f050079;

  public static final int design_error = 0x7f05007a;

  public static final int design_fab_shadow_end_color = 0x7f05007b;

  public static final int design_fab_shadow_mid_color = 0x7f05007c;

  public static final int design_fab_shadow_start_color = 0x7f05007d;

  public static final int design_fab_stroke_end_inner_color = 0x7f05007e;

  public static final int design_fab_stroke_end_outer_color = 0x7f05007f;

  public static final int design_fab_stroke_top_inner_color = 0x7f050080;

  public static final int design_fab_stroke_top_outer_color = 0x7f050081;

  public static final int design_icon_tint = 0x7f050082;

  public static final int design_snackbar_background_color = 0x7f050083;

  public static final int dialog_bg_select_category = 0x7f050084;

  public static final int dialog_select_category_item_split = 0x7f050085;

  public static final int dialog_select_category_item_split_auth = 0x7f050086;

  public static final int dialog_select_category_item_split_d8d8d8 = 0x7f050087;

  public static final int dialog_select_category_item_split_pop = 0x7f050088;

  public static final int dim_foreground_disabled_material_dark = 0x7f050089;

  public static final int dim_foreground_disabled_material_light = 0x7f05008a;

  public static final int dim_foreground_material_dark = 0x7f05008b;

  public static final int dim_foreground_material_light = 0x7f05008c;

  public static final int dkplayer_theme_color_translucent = 0x7f05008d;

  public static final int dot_point_on = 0x7f05008e;

  public static final int emui_color_gray_1 = 0x7f050090;

  public static final int emui_color_gray_10 = 0x7f050091;

  public static final int emui_color_gray_7 = 0x7f050092;

  public static final int end_color = 0x7f050093;

  public static final int error_color_material_dark = 0x7f050094;

  public static final int error_color_material_light = 0x7f050095;

  public static final int family_search_button = 0x7f050098;

  public static final int family_search_button_end = 0x7f050099;

  public static final int family_search_button_select_end = 0x7f05009a;

  public static final int family_search_button_select_start = 0x7f05009b;

  public static final int family_search_button_start = 0x7f05009c;

  public static final int foreground_material_dark = 0x7f05009d;

  public static final int foreground_material_light = 0x7f05009e;

  public static final int global_color = 0x7f05009f;

  public static final int got_it_color = 0x7f0500a0;

  public static final int gray = 0x7f0500a1;

  public static final int highlight_color = 0x7f0500a2;

  public static final int highlighted_text_material_dark = 0x7f0500a3;

  public static final int highlighted_text_material_light = 0x7f0500a4;

  public static final int isb_selector_tick_marks_color = 0x7f0500a5;

  public static final int isb_selector_tick_texts_color = 0x7f0500a6;

  /**
   * Some level entries have a center color as well as start and end colors, and others have only
   * start and end. Code that picks colors per level cannot assume a center field exists for every
   * level.
   */
  public static final int level_eight_center_color = 0x7f0500a7;

  public static final int level_eight_end_color = 0x7f0500a8;

  public static final int level_eight_start_color = 0x7f0500a9;

  public static final int level_five_end_color = 0x7f0500aa;

  public static final int level_five_start_color = 0x7f0500ab;

  public static final int level_four_end_color = 0x7f0500ac;

  public static final int level_four_start_color = 0x7f0500ad;

  /**
   * This is the widest jump in the run of level colors. level_four_start_color is 0x7f0500ad and
   * this field is 0x7f0500c5, 24 apart. Grouping by name, such as the level_*_start_color family,
   * does not give evenly spaced IDs. A lookup that derives a level's color from an index must map
   * each level to its field explicitly.
   */
  public static final int level_nine_center_color = 0x7f0500c5;

  public static final int level_nine_end_color = 0x7f0500c6;

  public static final int level_nine_start_color = 0x7f0500c7;

  public static final int level_one_end_color = 0x7f0500c8;

  public static final int level_one_start_color = 0x7f0500c9;

  public static final int level_seven_end_color = 0x7f0500ca;

  public static final int level_seven_start_color = 0x7f0500cb;

  public static final int level_six_end_color = 0x7f0500cc;

  public static final int level_six_start_color = 0x7f0500cd;

  public static final int level_ten_center_color = 0x7f0500ce;

  public static final int level_ten_end_color = 0x7f0500cf;

  public static final int level_ten_start_color = 0x7f0500d0;

  public static final int level_three_end_color = 0x7f0500d1;

  public static final int level_three_start_color = 0x7f0500d2;

  public static final int level_two_end_color = 0x7f0500d3;

  public static final int level_two_start_color = 0x7f0500d4;

  public static final int line_color = 0x7f0500d5;

  public static final int login_confirm_agreement_text_color = 0x7f0500d6;

  public static final int login_confirm_privacy_text_color = 0x7f0500d8;

  /**
   * This field jumps from 0x7f0500d8 to 0x7f0500e0, another gap inside one name prefix. The
   * login_* fields are not a contiguous block.
   */
  public static final int login_registration_black_default = 0x7f0500e0;

  public static final int mainColor = 0x7f0500e1;

  public static final int main_block_color = 0x7f0500e2;

  public static final int main_button_bg_center = 0x7f0500e3;

  public static final int main_button_bg_center_select = 0x7f0500e4;

  public static final int main_button_bg_end = 0x7f0500e5;

  public static final int main_button_bg_end_press = 0x7f0500e6;

  public static final int main_button_bg_end_select = 0x7f0500e7;

  public static final int main_button_bg_start = 0x7f0500e8;

  public static final int main_button_bg_start_press = 0x7f0500e9;

  public static final int main_button_bg_start_select = 0x7f0500ea;

  public static final int material_blue_grey_800 = 0x7f0500eb;

  public static final int material_blue_grey_900 = 0x7f0500ec;

  public static final int material_blue_grey_950 = 0x7f0500ed;

  public static final int material_cursor_color = 0x7f0500ee;

  public static final int material_deep_teal_200 = 0x7f0500ef;

  public static final int material_deep_teal_500 = 0x7f0500f0;

  public static final int material_grey_100 = 0x7f0500f1;

  public static final int material_grey_300 = 0x7f0500f2;

  public static final int material_grey_50 = 0x7f0500f3;

  public static final int material_grey_600 = 0x7f0500f4;

  public static final int material_grey_800 = 0x7f0500f5;

  public static final int material_grey_850 = 0x7f0500f6;

  public static final int material_grey_900 = 0x7f0500f7;

  public static final int material_on_background_disabled = 0x7f0500f8;

  public static final int material_on_background_emphasis_high_type = 0x7f0500f9;

  public static final int material_on_background_emphasis_medium = 0x7f0500fa;

  public static final int material_on_primary_disabled = 0x7f0500fb;

  public static final int material_on_primary_emphasis_high_type = 0x7f0500fc;

  public static final int material_on_primary_emphasis_medium = 0x7f0500fd;

  public static final int material_on_surface_disabled = 0x7f0500fe;

  public static final int material_on_surface_emphasis_high_type = 0x7f0500ff;

  public static final int material_on_surface_emphasis_medium = 0x7f050100;

  public static final int material_on_surface_stroke = 0x7f050101;

  public static final int material_slider_active_tick_marks_color = 0x7f050102;

  public static final int material_slider_active_track_color = 0x7f050103;

  public static final int material_slider_halo_color = 0x7f050104;

  public static final int material_slider_inactive_tick_marks_color = 0x7f050105;

  public static final int material_slider_inactive_track_color = 0x7f050106;

  public static final int material_slider_thumb_color = 0x7f050107;

  public static final int material_timepicker_button_background = 0x7f050108;

  public static final int material_timepicker_button_stroke = 0x7f050109;

  public static final int material_timepicker_clock_text_color = 0x7f05010a;

  public static final int material_timepicker_clockface = 0x7f05010b;

  public static final int material_timepicker_modebutton_tint = 0x7f05010c;

  public static final int mn_colorDialogProgressBarBgColor = 0x7f05010d;

  public static final int mn_colorDialogProgressBarColor = 0x7f05010e;

  public static final int mn_colorDialogProgressBarProgressColor = 0x7f05010f;

  public static final int mn_colorDialogTextColor = 0x7f050110;

  public static final int mn_colorDialogTrans = 0x7f050111;

  public static final int mn_colorDialogViewBg = 0x7f050112;

  public static final int mn_colorDialogWindowBg = 0x7f050113;

  public static final int msg_dot_bg = 0x7f050114;

  public static final int msg_tip_bg_color = 0x7f050115;

  public static final int msg_tip_content_color = 0x7f050116;

  public static final int mtrl_btn_bg_color_selector = 0x7f050117;

  public static final int mtrl_btn_ripple_color = 0x7f050118;

  public static final int mtrl_btn_stroke_color_selector = 0x7f050119;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f05011a;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f05011b;

  public static final int mtrl_btn_text_color_disabled = 0x7f05011c;

  public static final int mtrl_btn_text_color_selector = 0x7f05011d;

  public static final int mtrl_btn_transparent_bg_color = 0x7f05011e;

  public static final int mtrl_calendar_item_stroke_color = 0x7f05011f;

  public static final int mtrl_calendar_selected_range = 0x7f050120;

  public static final int mtrl_card_view_foreground = 0x7f050121;

  public static final int mtrl_card_view_ripple = 0x7f050122;

  public static final int mtrl_chip_background_color = 0x7f050123;

  public static final int mtrl_chip_close_icon_tint = 0x7f050124;

  public static final int mtrl_chip_surface_color = 0x7f050125;

  public static final int mtrl_chip_text_color = 0x7f050126;

  public static final int mtrl_choice_chip_background_color = 0x7f050127;

  public static final int mtrl_choice_chip_ripple_color = 0x7f050128;

  public static final int mtrl_choice_chip_text_color = 0x7f050129;

  public static final int mtrl_error = 0x7f05012a;

  public static final int mtrl_fab_bg_color_selector = 0x7f05012b;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f05012c;

  public static final int mtrl_fab_ripple_color = 0x7f05012d;

  public static final int mtrl_filled_background_color = 0x7f05012e;

  public static final int mtrl_filled_icon_tint = 0x7f05012f;

  public static final int mtrl_filled_stroke_color = 0x7f050130;

  public static final int mtrl_indicator_text_color = 0x7f050131;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f050132;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f050133;

  public static final int mtrl_navigation_bar_item_tint = 0x7f050134;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f050135;

  public static final int mtrl_navigation_item_background_color = 0x7f050136;

  public static final int mtrl_navigation_item_icon_tint = 0x7f050137;

  public static final int mtrl_navigation_item_text_color = 0x7f050138;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f050139;

  public static final int mtrl_on_surface_ripple_color = 0x7f05013a;

  public static final int mtrl_outlined_icon_tint = 0x7f05013b;

  public static final int mtrl_outlined_stroke_color = 0x7f05013c;

  public static final int mtrl_popupmenu_overlay_color = 0x7f05013d;

  public static final int mtrl_scrim_color = 0x7f05013e;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f05013f;

  public static final int mtrl_tabs_icon_color_selector = 0x7f050140;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f050141;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f050142;

  public static final int mtrl_tabs_ripple_color = 0x7f050143;

  public static final int mtrl_text_btn_text_color_selector = 0x7f050144;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f050145;

  public static final int mtrl_textinput_disabled_color = 0x7f050146;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f050147;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f050148;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f050149;

  public static final int notification_action_color_filter = 0x7f05014a;

  public static final int notification_icon_bg_color = 0x7f05014b;

  public static final int notification_material_background_media_default_color = 0x7f05014c;

  public static final int other_color = 0x7f05014d;

  /**
   * The sequence leaps from 0x7f05014d to 0x7f050157 between other_color and this field.
   */
  public static final int picture_color_black = 0x7f050157;

  public static final int picture_color_transparent = 0x7f050158;

  public static final int primary_dark_material_dark = 0x7f05015b;

  public static final int primary_dark_material_light = 0x7f05015c;

  public static final int primary_material_dark = 0x7f05015d;

  public static final int primary_material_light = 0x7f05015e;

  public static final int primary_text_default_material_dark = 0x7f05015f;

  public static final int primary_text_default_material_light = 0x7f050160;

  public static final int primary_text_disabled_material_dark = 0x7f050161;

  public static final int primary_text_disabled_material_light = 0x7f050162;

  public static final int privacy_text_color = 0x7f050163;

  public static final int prl_text_color = 0x7f050164;

  public static final int process_bar_active_color = 0x7f050165;

  public static final int process_bar_circle_color = 0x7f050166;

  public static final int progress_end = 0x7f050167;

  public static final int progress_gray = 0x7f050168;

  public static final int progress_start = 0x7f050169;

  /**
   * The ps_color_* names are identifiers only. Whatever digits or letters appear in a name, the
   * color actually returned comes from the packaged resource that the ID resolves to. The name
   * alone does not fix it.
   */
  public static final int ps_color_0077F6 = 0x7f05016a;

  public static final int ps_color_20 = 0x7f05016b;

  public static final int ps_color_20c064 = 0x7f05016c;

  public static final int ps_color_33 = 0x7f05016d;

  public static final int ps_color_394a3e = 0x7f05016e;

  public static final int ps_color_4d = 0x7f05016f;

  public static final int ps_color_4e4d4e = 0x7f050170;

  public static final int ps_color_529BeA = 0x7f050171;

  public static final int ps_color_53575e = 0x7f050172;

  public static final int ps_color_66 = 0x7f050173;

  public static final int ps_color_70 = 0x7f050174;

  public static final int ps_color_80 = 0x7f050175;

  public static final int ps_color_8D57FC = 0x7f050176;

  public static final int ps_color_99_black = 0x7f050177;

  public static final int ps_color_9b = 0x7f050178;

  public static final int ps_color_E4E4E4 = 0x7f050179;

  public static final int ps_color_a83 = 0x7f05017a;

  public static final int ps_color_aab2bd = 0x7f05017b;

  public static final int ps_color_ba3 = 0x7f05017c;

  public static final int ps_color_bd = 0x7f05017d;

  public static final int ps_color_bfe85d = 0x7f05017e;

  public static final int ps_color_black = 0x7f05017f;

  public static final int ps_color_blue = 0x7f050180;

  public static final int ps_color_e = 0x7f050181;

  public static final int ps_color_e0ff6100 = 0x7f050182;

  public static final int ps_color_eb = 0x7f050183;

  public static final int ps_color_ec = 0x7f050184;

  public static final int ps_color_f0 = 0x7f050185;

  public static final int ps_color_f2 = 0x7f050186;

  public static final int ps_color_fa = 0x7f050187;

  public static final int ps_color_fa632d = 0x7f050188;

  public static final int ps_color_ff572e = 0x7f050189;

  public static final int ps_color_ffd042 = 0x7f05018a;

  public static final int ps_color_ffe85d = 0x7f05018b;

  public static final int ps_color_grey = 0x7f05018c;

  public static final int ps_color_grey_3e = 0x7f05018d;

  public static final int ps_color_half_grey = 0x7f05018e;

  public static final int ps_color_half_white = 0x7f05018f;

  public static final int ps_color_light_grey = 0x7f050190;

  public static final int ps_color_transparent = 0x7f050191;

  public static final int ps_color_transparent_e0db = 0x7f050192;

  public static final int ps_color_transparent_white = 0x7f050193;

  public static final int ps_color_white = 0x7f050194;

  public static final int radar_scanner_avatar_border_color = 0x7f050195;

  public static final int radiobutton_themeable_attribute_color = 0x7f050196;

  public static final int recharge_item_product_nomal = 0x7f050197;

  public static final int recharge_item_product_slected = 0x7f050198;

  public static final int red_color = 0x7f050199;

  public static final int ripple_color = 0x7f05019a;

  public static final int ripple_material_dark = 0x7f05019b;

  public static final int ripple_material_light = 0x7f05019c;

  /**
   * The field name is kept exactly as declared. Callers must spell it the same way, since nothing
   * else links it to its ID.
   */
  public static final int s_c_d_a = 0x7f05019d;

  public static final int secondary_text_default_material_dark = 0x7f05019e;

  public static final int secondary_text_default_material_light = 0x7f05019f;

  public static final int secondary_text_disabled_material_dark = 0x7f0501a0;

  public static final int secondary_text_disabled_material_light = 0x7f0501a1;

  public static final int select_stroke_color = 0x7f0501a2;

  public static final int selected_color = 0x7f0501a3;

  public static final int signed_in_bottom_bg_color = 0x7f0501a4;

  public static final int signed_in_top_bg_color = 0x7f0501a5;

  public static final int splite_color = 0x7f0501a6;

  public static final int start_color = 0x7f0501a7;

  public static final int switch_thumb_disabled_material_dark = 0x7f0501a8;

  public static final int switch_thumb_disabled_material_light = 0x7f0501a9;

  public static final int switch_thumb_material_dark = 0x7f0501aa;

  public static final int switch_thumb_material_light = 0x7f0501ab;

  public static final int switch_thumb_normal_material_dark = 0x7f0501ac;

  public static final int switch_thumb_normal_material_light = 0x7f0501ad;

  public static final int test_mtrl_calendar_day = 0x7f0501ae;

  public static final int test_mtrl_calendar_day_selected = 0x7f0501af;

  public static final int tinge_text_color = 0x7f0501b0;

  public static final int title_background_color = 0x7f0501b1;

  public static final int title_color = 0x7f0501b2;

  public static final int title_right_text_color = 0x7f0501b3;

  public static final int title_text_color = 0x7f0501b4;

  /**
   * This is a separate field with its own ID, 0x7f0501b5. It is referenced only by this exact
   * name.
   */
  public static final int tm = 0x7f0501b5;

  public static final int toast_text_color = 0x7f0501b6;

  public static final int today_sign_bottom_bg_color = 0x7f0501b7;

  public static final int today_sign_top_bg_color = 0x7f0501b8;

  public static final int tooltip_background_dark = 0x7f0501b9;

  public static final int tooltip_background_light = 0x7f0501ba;

  public static final int transparent = 0x7f0501bb;

  public static final int transparent_01 = 0x7f0501bc;

  public static final int transparent_white = 0x7f0501bd;

  /**
   * The ucrop_color_* fields run without gaps from 0x7f0501be to 0x7f0501d8. Even so, code should
   * use the names rather than rely on that run.
   */
  public static final int ucrop_color_20 = 0x7f0501be;

  public static final int ucrop_color_80 = 0x7f0501bf;

  public static final int ucrop_color_active_aspect_ratio = 0x7f0501c0;

  public static final int ucrop_color_active_controls_color = 0x7f0501c1;

  public static final int ucrop_color_black = 0x7f0501c2;

  public static final int ucrop_color_blaze_orange = 0x7f0501c3;

  public static final int ucrop_color_crop_background = 0x7f0501c4;

  public static final int ucrop_color_default_crop_frame = 0x7f0501c5;

  public static final int ucrop_color_default_crop_grid = 0x7f0501c6;

  public static final int ucrop_color_default_dimmed = 0x7f0501c7;

  public static final int ucrop_color_default_logo = 0x7f0501c8;

  public static final int ucrop_color_divider_line = 0x7f0501c9;

  public static final int ucrop_color_ebony_clay = 0x7f0501ca;

  public static final int ucrop_color_heather = 0x7f0501cb;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f0501cc;

  public static final int ucrop_color_inactive_controls_color = 0x7f0501cd;

  public static final int ucrop_color_progress_wheel_line = 0x7f0501ce;

  public static final int ucrop_color_statusbar = 0x7f0501cf;

  public static final int ucrop_color_toolbar = 0x7f0501d0;

  public static final int ucrop_color_toolbar_widget = 0x7f0501d1;

  public static final int ucrop_color_white = 0x7f0501d2;

  public static final int ucrop_color_widget = 0x7f0501d3;

  public static final int ucrop_color_widget_active = 0x7f0501d4;

  public static final int ucrop_color_widget_background = 0x7f0501d5;

  public static final int ucrop_color_widget_rotate_angle = 0x7f0501d6;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f0501d7;

  public static final int ucrop_color_widget_text = 0x7f0501d8;

  public static final int ucrop_scale_text_view_selector = 0x7f0501d9;

  public static final int unhighlight_color = 0x7f0501da;

  public static final int wait_sign_bottom_bg_color = 0x7f0501db;

  public static final int wait_sign_top_bg_color = 0x7f0501dc;

  public static final int white_normal = 0x7f0501dd;

  /**
   * These three loading colors have consecutive IDs, 0x7f0501de to 0x7f0501e0. That adjacency
   * follows only from ASCII name order, not from any grouping rule. A new name sorting between
   * them would not fit that pattern.
   */
  public static final int x_recycler_color_loading_color1 = 0x7f0501de;

  public static final int x_recycler_color_loading_color2 = 0x7f0501df;

  public static final int x_recycler_color_loading_color3 = 0x7f0501e0;

  /**
   * This is the highest ID in the class, entry index 0x01e1, or 481. With gaps in between, the
   * number of fields is smaller than 482.
   */
  public static final int x_recycler_color_text_gray = 0x7f0501e1;

  /**
   * The private constructor means the class cannot be instantiated from outside, and nothing
   * inside creates an instance. All access goes through the static fields.
   */
  private R$color() {
  }
}
