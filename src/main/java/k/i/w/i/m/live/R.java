package k.i.w.i.m.live;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Holds the color resource ids. Each value follows the 0xPPTTEEEE layout of Android resource ids:
     * package byte 0x7f, type byte 0x06, then a 16-bit entry index. For example, 0x7f0601e1 splits
     * into package 0x7f, type 0x06 and entry 0x01e1 (481). Fields are listed in ASCII name order, so
     * uppercase letters sort before lowercase and '_' sorts after them. Values rise with that order,
     * and any new entry has to keep both in step.
     */
    public static final class color extends com.bravatro.assemble.R.color {
  /**
   * Lowest entry index, 0x0000. Every other field here counts up from it within type 0x06.
   */
  public static final int F6 = 0x7f060000;

  public static final int a_tag_color = 0x7f060001;

  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060004;

  public static final int abc_btn_colored_text_material = 0x7f060005;

  public static final int abc_color_highlight_material = 0x7f060006;

  public static final int abc_decor_view_status_guard = 0x7f060007;

  public static final int abc_decor_view_status_guard_light = 0x7f060008;

  public static final int abc_hint_foreground_material_dark = 0x7f060009;

  public static final int abc_hint_foreground_material_light = 0x7f06000a;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;

  public static final int abc_primary_text_material_dark = 0x7f06000d;

  public static final int abc_primary_text_material_light = 0x7f06000e;

  public static final int abc_search_url_text = 0x7f06000f;

  public static final int abc_search_url_text_normal = 0x7f060010;

  public static final int abc_search_url_text_pressed = 0x7f060011;

  public static final int abc_search_url_text_selected = 0x7f060012;

  public static final int abc_secondary_text_material_dark = 0x7f060013;

  public static final int abc_secondary_text_material_light = 0x7f060014;

  public static final int abc_tint_btn_checkable = 0x7f060015;

  public static final int abc_tint_default = 0x7f060016;

  public static final int abc_tint_edittext = 0x7f060017;

  public static final int abc_tint_seek_thumb = 0x7f060018;

  public static final int abc_tint_spinner = 0x7f060019;

  public static final int abc_tint_switch_track = 0x7f06001a;

  public static final int accent_material_dark = 0x7f06001b;

  public static final int accent_material_light = 0x7f06001c;

  public static final int androidx_core_ripple_material_light = 0x7f06001d;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f06001e;

  /**
   * The entry index jumps from 0x001e to 0x0021 here. No field in this class holds 0x7f06001f or
   * 0x7f060020, so those values cannot be looked up through this class.
   */
  public static final int background_floating_material_dark = 0x7f060021;

  public static final int background_floating_material_light = 0x7f060022;

  public static final int background_material_dark = 0x7f060023;

  public static final int background_material_light = 0x7f060024;

  public static final int bg_color = 0x7f060025;

  public static final int black_color = 0x7f060026;

  /**
   * Blank final, assigned once in the static block as 0x7f060027. That fits between black_color
   * (0x7f060026) and bright_foreground_disabled_material_dark (0x7f060028). It is not a constant
   * expression, so it cannot be a switch case label or an annotation value, and other classes read
   * it at run time instead of inlining it.
   */
  public static final int body_color;

  public static final int bright_foreground_disabled_material_dark = 0x7f060028;

  public static final int bright_foreground_disabled_material_light = 0x7f060029;

  public static final int bright_foreground_inverse_material_dark = 0x7f06002a;

  public static final int bright_foreground_inverse_material_light = 0x7f06002b;

  public static final int bright_foreground_material_dark = 0x7f06002c;

  public static final int bright_foreground_material_light = 0x7f06002d;

  public static final int btn_color = 0x7f06002e;

  public static final int btn_commonTxt_color = 0x7f06002f;

  public static final int btn_shadow_color = 0x7f060030;

  public static final int button_material_dark = 0x7f060031;

  public static final int button_material_light = 0x7f060032;

  public static final int camera_pop_normal = 0x7f060033;

  public static final int cancel_button_color = 0x7f060034;

  public static final int cardview_dark_background = 0x7f060035;

  public static final int cardview_light_background = 0x7f060036;

  public static final int cardview_shadow_end_color = 0x7f060037;

  public static final int cardview_shadow_start_color = 0x7f060038;

  public static final int chat_bg = 0x7f060039;

  public static final int chat_content_color = 0x7f06003a;

  public static final int checkbox_themeable_attribute_color = 0x7f06003c;

  public static final int choose_gift_number_bg = 0x7f06003d;

  public static final int choose_gift_number_bg_selected = 0x7f06003e;

  public static final int choose_gift_number_content_color = 0x7f06003f;

  public static final int choose_gift_number_split = 0x7f060040;

  public static final int choose_gift_number_title_color = 0x7f060041;

  public static final int choose_gift_number_title_end_color = 0x7f060042;

  public static final int choose_gift_number_title_start_color = 0x7f060043;

  public static final int colorAccent = 0x7f060044;

  public static final int colorChecked = 0x7f060045;

  public static final int colorGrey = 0x7f060046;

  public static final int colorPrimary = 0x7f060047;

  public static final int colorPrimaryDark = 0x7f060048;

  public static final int colorWhite = 0x7f060049;

  /**
   * The index steps from 0x0049 (colorWhite) to 0x004c. No field here holds 0x7f06004a or
   * 0x7f06004b.
   */
  public static final int color_balance_insufficient_recharge = 0x7f06004c;

  public static final int color_calldialog_level = 0x7f06004d;

  public static final int color_ffdb02 = 0x7f06004e;

  /**
   * Blank final, assigned 0x7f06004f in the static block. That places it between color_ffdb02
   * (0x7f06004e) and color_red (0x7f060050). Reading it from another class triggers initialization
   * of this class.
   */
  public static final int color_live_rank_avatar_stroke_color;

  public static final int color_red = 0x7f060050;

  public static final int color_start_live = 0x7f060051;

  public static final int color_tab_text_select = 0x7f060052;

  /**
   * Blank final, assigned 0x7f060053 in the static block. That sits between color_tab_text_select
   * (0x7f060052) and color_video_chat_game_tip_dialog_cancel (0x7f060054). Like the other blank
   * finals, it is not usable where Java requires a compile-time constant.
   */
  public static final int color_tab_text_unselect;

  public static final int color_video_chat_game_tip_dialog_cancel = 0x7f060054;

  public static final int combo_center_circle_bg_end = 0x7f060055;

  public static final int combo_center_circle_bg_start = 0x7f060056;

  public static final int confirm_button_color = 0x7f060057;

  public static final int default_circle_indicator_fill_color = 0x7f060058;

  public static final int default_circle_indicator_page_color = 0x7f060059;

  public static final int default_circle_indicator_stroke_color = 0x7f06005a;

  public static final int default_pressed_solid_color = 0x7f06005b;

  public static final int default_shadow_color = 0x7f06005c;

  public static final int default_shadowback_color = 0x7f06005d;

  public static final int design_bottom_navigation_shadow_color = 0x7f06005e;

  public static final int design_box_stroke_color = 0x7f06005f;

  public static final int design_dark_default_color_background = 0x7f060060;

  public static final int design_dark_default_color_error = 0x7f060061;

  public static final int design_dark_default_color_on_background = 0x7f060062;

  public static final int design_dark_default_color_on_error = 0x7f060063;

  public static final int design_dark_default_color_on_primary = 0x7f060064;

  public static final int design_dark_default_color_on_secondary = 0x7f060065;

  public static final int design_dark_default_color_on_surface = 0x7f060066;

  public static final int design_dark_default_color_primary = 0x7f060067;

  public static final int design_dark_default_color_primary_dark = 0x7f060068;

  public static final int design_dark_default_color_primary_variant = 0x7f060069;

  public static final int design_dark_default_color_secondary = 0x7f06006a;

  public static final int design_dark_default_color_secondary_variant = 0x7f06006b;

  public static final int design_dark_default_color_surface = 0x7f06006c;

  public static final int design_default_color_background = 0x7f06006d;

  public static final int design_default_color_error = 0x7f06006e;

  public static final int design_default_color_on_background = 0x7f06006f;

  public static final int design_default_color_on_error = 0x7f060070;

  public static final int design_default_color_on_primary = 0x7f060071;

  public static final int design_default_color_on_secondary = 0x7f060072;

  public static final int design_default_color_on_surface = 0x7f060073;

  public static final int design_default_color_primary = 0x7f060074;

  public static final int design_default_color_primary_dark = 0x7f060075;

  public static final int design_default_color_primary_variant = 0x7f060076;

  public static final int design_default_color_secondary = 0x7f060077;

  public static final int design_default_color_secondary_variant = 0x7f060078;

  public static final int design_default_color_surface = 0x7f060079;

  public static final int design_error = 0x7f06007a;

  public static final int design_fab_shadow_end_color = 0x7f06007b;

  public static final int design_fab_shadow_mid_color = 0x7f06007c;

  public static final int design_fab_shadow_start_color = 0x7f06007d;

  public static final int design_fab_stroke_end_inner_color = 0x7f06007e;

  public static final int design_fab_stroke_end_outer_color = 0x7f06007f;

  public static final int design_fab_stroke_top_inner_color = 0x7f060080;

  public static final int design_fab_stroke_top_outer_color = 0x7f060081;

  public static final int design_icon_tint = 0x7f060082;

  public static final int design_snackbar_background_color = 0x7f060083;

  public static final int dialog_bg_select_category = 0x7f060084;

  public static final int dialog_select_category_item_split = 0x7f060085;

  public static final int dialog_select_category_item_split_auth = 0x7f060086;

  public static final int dialog_select_category_item_split_d8d8d8 = 0x7f060087;

  public static final int dialog_select_category_item_split_pop = 0x7f060088;

  public static final int dim_foreground_disabled_material_dark = 0x7f060089;

  public static final int dim_foreground_disabled_material_light = 0x7f06008a;

  public static final int dim_foreground_material_dark = 0x7f06008b;

  public static final int dim_foreground_material_light = 0x7f06008c;

  public static final int dkplayer_theme_color_translucent = 0x7f06008d;

  public static final int dot_point_on = 0x7f06008e;

  public static final int emui_color_gray_1 = 0x7f060090;

  public static final int emui_color_gray_10 = 0x7f060091;

  public static final int emui_color_gray_7 = 0x7f060092;

  public static final int end_color = 0x7f060093;

  public static final int error_color_material_dark = 0x7f060094;

  public static final int error_color_material_light = 0x7f060095;

  public static final int family_search_button = 0x7f060098;

  public static final int family_search_button_end = 0x7f060099;

  public static final int family_search_button_select_end = 0x7f06009a;

  public static final int family_search_button_select_start = 0x7f06009b;

  public static final int family_search_button_start = 0x7f06009c;

  public static final int foreground_material_dark = 0x7f06009d;

  public static final int foreground_material_light = 0x7f06009e;

  public static final int global_color = 0x7f06009f;

  public static final int got_it_color = 0x7f0600a0;

  public static final int gray = 0x7f0600a1;

  public static final int highlight_color = 0x7f0600a2;

  public static final int highlighted_text_material_dark = 0x7f0600a3;

  public static final int highlighted_text_material_light = 0x7f0600a4;

  public static final int isb_selector_tick_marks_color = 0x7f0600a5;

  public static final int isb_selector_tick_texts_color = 0x7f0600a6;

  public static final int level_eight_center_color = 0x7f0600a7;

  public static final int level_eight_end_color = 0x7f0600a8;

  public static final int level_eight_start_color = 0x7f0600a9;

  public static final int level_five_end_color = 0x7f0600aa;

  public static final int level_five_start_color = 0x7f0600ab;

  public static final int level_four_end_color = 0x7f0600ac;

  public static final int level_four_start_color = 0x7f0600ad;

  /**
   * The index jumps from 0x00ad to 0x00c5 here. No field in this class covers entries 0x00ae
   * through 0x00c4.
   */
  public static final int level_nine_center_color = 0x7f0600c5;

  public static final int level_nine_end_color = 0x7f0600c6;

  public static final int level_nine_start_color = 0x7f0600c7;

  public static final int level_one_end_color = 0x7f0600c8;

  public static final int level_one_start_color = 0x7f0600c9;

  public static final int level_seven_end_color = 0x7f0600ca;

  public static final int level_seven_start_color = 0x7f0600cb;

  public static final int level_six_end_color = 0x7f0600cc;

  public static final int level_six_start_color = 0x7f0600cd;

  public static final int level_ten_center_color = 0x7f0600ce;

  public static final int level_ten_end_color = 0x7f0600cf;

  public static final int level_ten_start_color = 0x7f0600d0;

  public static final int level_three_end_color = 0x7f0600d1;

  public static final int level_three_start_color = 0x7f0600d2;

  public static final int level_two_end_color = 0x7f0600d3;

  public static final int level_two_start_color = 0x7f0600d4;

  public static final int line_color = 0x7f0600d5;

  public static final int login_confirm_agreement_text_color = 0x7f0600d6;

  public static final int login_confirm_privacy_text_color = 0x7f0600d8;

  public static final int login_registration_black_default = 0x7f0600e0;

  /**
   * Blank final, assigned 0x7f0600e1 in the static block. That fits between
   * login_registration_black_default (0x7f0600e0) and main_block_color (0x7f0600e2). The static
   * block must assign it exactly once, or the class does not compile.
   */
  public static final int mainColor;

  public static final int main_block_color = 0x7f0600e2;

  public static final int main_button_bg_center = 0x7f0600e3;

  public static final int main_button_bg_center_select = 0x7f0600e4;

  public static final int main_button_bg_end = 0x7f0600e5;

  public static final int main_button_bg_end_press = 0x7f0600e6;

  public static final int main_button_bg_end_select = 0x7f0600e7;

  public static final int main_button_bg_start = 0x7f0600e8;

  public static final int main_button_bg_start_press = 0x7f0600e9;

  public static final int main_button_bg_start_select = 0x7f0600ea;

  public static final int material_blue_grey_800 = 0x7f0600eb;

  public static final int material_blue_grey_900 = 0x7f0600ec;

  public static final int material_blue_grey_950 = 0x7f0600ed;

  public static final int material_cursor_color = 0x7f0600ee;

  public static final int material_deep_teal_200 = 0x7f0600ef;

  public static final int material_deep_teal_500 = 0x7f0600f0;

  public static final int material_grey_100 = 0x7f0600f1;

  public static final int material_grey_300 = 0x7f0600f2;

  public static final int material_grey_50 = 0x7f0600f3;

  public static final int material_grey_600 = 0x7f0600f4;

  public static final int material_grey_800 = 0x7f0600f5;

  public static final int material_grey_850 = 0x7f0600f6;

  public static final int material_grey_900 = 0x7f0600f7;

  public static final int material_on_background_disabled = 0x7f0600f8;

  public static final int material_on_background_emphasis_high_type = 0x7f0600f9;

  public static final int material_on_background_emphasis_medium = 0x7f0600fa;

  public static final int material_on_primary_disabled = 0x7f0600fb;

  public static final int material_on_primary_emphasis_high_type = 0x7f0600fc;

  public static final int material_on_primary_emphasis_medium = 0x7f0600fd;

  public static final int material_on_surface_disabled = 0x7f0600fe;

  public static final int material_on_surface_emphasis_high_type = 0x7f0600ff;

  public static final int material_on_surface_emphasis_medium = 0x7f060100;

  public static final int material_on_surface_stroke = 0x7f060101;

  public static final int material_slider_active_tick_marks_color = 0x7f060102;

  public static final int material_slider_active_track_color = 0x7f060103;

  public static final int material_slider_halo_color = 0x7f060104;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060105;

  public static final int material_slider_inactive_track_color = 0x7f060106;

  public static final int material_slider_thumb_color = 0x7f060107;

  public static final int material_timepicker_button_background = 0x7f060108;

  public static final int material_timepicker_button_stroke = 0x7f060109;

  public static final int material_timepicker_clock_text_color = 0x7f06010a;

  public static final int material_timepicker_clockface = 0x7f06010b;

  public static final int material_timepicker_modebutton_tint = 0x7f06010c;

  public static final int mn_colorDialogProgressBarBgColor = 0x7f06010d;

  public static final int mn_colorDialogProgressBarColor = 0x7f06010e;

  public static final int mn_colorDialogProgressBarProgressColor = 0x7f06010f;

  public static final int mn_colorDialogTextColor = 0x7f060110;

  public static final int mn_colorDialogTrans = 0x7f060111;

  public static final int mn_colorDialogViewBg = 0x7f060112;

  public static final int mn_colorDialogWindowBg = 0x7f060113;

  public static final int msg_dot_bg = 0x7f060114;

  public static final int msg_tip_bg_color = 0x7f060115;

  public static final int msg_tip_content_color = 0x7f060116;

  public static final int mtrl_btn_bg_color_selector = 0x7f060117;

  public static final int mtrl_btn_ripple_color = 0x7f060118;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060119;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06011a;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f06011b;

  public static final int mtrl_btn_text_color_disabled = 0x7f06011c;

  public static final int mtrl_btn_text_color_selector = 0x7f06011d;

  public static final int mtrl_btn_transparent_bg_color = 0x7f06011e;

  public static final int mtrl_calendar_item_stroke_color = 0x7f06011f;

  public static final int mtrl_calendar_selected_range = 0x7f060120;

  public static final int mtrl_card_view_foreground = 0x7f060121;

  public static final int mtrl_card_view_ripple = 0x7f060122;

  public static final int mtrl_chip_background_color = 0x7f060123;

  public static final int mtrl_chip_close_icon_tint = 0x7f060124;

  public static final int mtrl_chip_surface_color = 0x7f060125;

  public static final int mtrl_chip_text_color = 0x7f060126;

  public static final int mtrl_choice_chip_background_color = 0x7f060127;

  public static final int mtrl_choice_chip_ripple_color = 0x7f060128;

  public static final int mtrl_choice_chip_text_color = 0x7f060129;

  public static final int mtrl_error = 0x7f06012a;

  public static final int mtrl_fab_bg_color_selector = 0x7f06012b;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f06012c;

  public static final int mtrl_fab_ripple_color = 0x7f06012d;

  public static final int mtrl_filled_background_color = 0x7f06012e;

  public static final int mtrl_filled_icon_tint = 0x7f06012f;

  public static final int mtrl_filled_stroke_color = 0x7f060130;

  public static final int mtrl_indicator_text_color = 0x7f060131;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060132;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060133;

  public static final int mtrl_navigation_bar_item_tint = 0x7f060134;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f060135;

  public static final int mtrl_navigation_item_background_color = 0x7f060136;

  public static final int mtrl_navigation_item_icon_tint = 0x7f060137;

  public static final int mtrl_navigation_item_text_color = 0x7f060138;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060139;

  public static final int mtrl_on_surface_ripple_color = 0x7f06013a;

  public static final int mtrl_outlined_icon_tint = 0x7f06013b;

  public static final int mtrl_outlined_stroke_color = 0x7f06013c;

  public static final int mtrl_popupmenu_overlay_color = 0x7f06013d;

  public static final int mtrl_scrim_color = 0x7f06013e;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f06013f;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060140;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060141;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060142;

  public static final int mtrl_tabs_ripple_color = 0x7f060143;

  public static final int mtrl_text_btn_text_color_selector = 0x7f060144;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060145;

  public static final int mtrl_textinput_disabled_color = 0x7f060146;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060147;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060148;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060149;

  public static final int notification_action_color_filter = 0x7f06014a;

  public static final int notification_icon_bg_color = 0x7f06014b;

  public static final int notification_material_background_media_default_color = 0x7f06014c;

  /**
   * Blank final, assigned 0x7f06014d in the static block, right after
   * notification_material_background_media_default_color (0x7f06014c). The next field,
   * picture_color_black, is 0x7f060157, so no field here holds entries 0x014e through 0x0156.
   */
  public static final int other_color;

  public static final int picture_color_black = 0x7f060157;

  public static final int picture_color_transparent = 0x7f060158;

  /**
   * The index skips from 0x0158 to 0x015b. No field here holds 0x7f060159 or 0x7f06015a.
   */
  public static final int primary_dark_material_dark = 0x7f06015b;

  public static final int primary_dark_material_light = 0x7f06015c;

  public static final int primary_material_dark = 0x7f06015d;

  public static final int primary_material_light = 0x7f06015e;

  public static final int primary_text_default_material_dark = 0x7f06015f;

  public static final int primary_text_default_material_light = 0x7f060160;

  public static final int primary_text_disabled_material_dark = 0x7f060161;

  public static final int primary_text_disabled_material_light = 0x7f060162;

  public static final int privacy_text_color = 0x7f060163;

  public static final int prl_text_color = 0x7f060164;

  public static final int process_bar_active_color = 0x7f060165;

  public static final int process_bar_circle_color = 0x7f060166;

  public static final int progress_end = 0x7f060167;

  public static final int progress_gray = 0x7f060168;

  public static final int progress_start = 0x7f060169;

  public static final int ps_color_0077F6 = 0x7f06016a;

  public static final int ps_color_20 = 0x7f06016b;

  public static final int ps_color_20c064 = 0x7f06016c;

  public static final int ps_color_33 = 0x7f06016d;

  public static final int ps_color_394a3e = 0x7f06016e;

  public static final int ps_color_4d = 0x7f06016f;

  public static final int ps_color_4e4d4e = 0x7f060170;

  public static final int ps_color_529BeA = 0x7f060171;

  public static final int ps_color_53575e = 0x7f060172;

  public static final int ps_color_66 = 0x7f060173;

  public static final int ps_color_70 = 0x7f060174;

  public static final int ps_color_80 = 0x7f060175;

  public static final int ps_color_8D57FC = 0x7f060176;

  public static final int ps_color_99_black = 0x7f060177;

  public static final int ps_color_9b = 0x7f060178;

  public static final int ps_color_E4E4E4 = 0x7f060179;

  public static final int ps_color_a83 = 0x7f06017a;

  public static final int ps_color_aab2bd = 0x7f06017b;

  public static final int ps_color_ba3 = 0x7f06017c;

  public static final int ps_color_bd = 0x7f06017d;

  public static final int ps_color_bfe85d = 0x7f06017e;

  public static final int ps_color_black = 0x7f06017f;

  public static final int ps_color_blue = 0x7f060180;

  public static final int ps_color_e = 0x7f060181;

  public static final int ps_color_e0ff6100 = 0x7f060182;

  public static final int ps_color_eb = 0x7f060183;

  public static final int ps_color_ec = 0x7f060184;

  public static final int ps_color_f0 = 0x7f060185;

  public static final int ps_color_f2 = 0x7f060186;

  public static final int ps_color_fa = 0x7f060187;

  public static final int ps_color_fa632d = 0x7f060188;

  public static final int ps_color_ff572e = 0x7f060189;

  public static final int ps_color_ffd042 = 0x7f06018a;

  public static final int ps_color_ffe85d = 0x7f06018b;

  public static final int ps_color_grey = 0x7f06018c;

  public static final int ps_color_grey_3e = 0x7f06018d;

  public static final int ps_color_half_grey = 0x7f06018e;

  public static final int ps_color_half_white = 0x7f06018f;

  public static final int ps_color_light_grey = 0x7f060190;

  public static final int ps_color_transparent = 0x7f060191;

  public static final int ps_color_transparent_e0db = 0x7f060192;

  public static final int ps_color_transparent_white = 0x7f060193;

  public static final int ps_color_white = 0x7f060194;

  public static final int radar_scanner_avatar_border_color = 0x7f060195;

  public static final int radiobutton_themeable_attribute_color = 0x7f060196;

  public static final int recharge_item_product_nomal = 0x7f060197;

  public static final int recharge_item_product_slected = 0x7f060198;

  public static final int red_color = 0x7f060199;

  public static final int ripple_color = 0x7f06019a;

  public static final int ripple_material_dark = 0x7f06019b;

  public static final int ripple_material_light = 0x7f06019c;

  public static final int s_c_d_a = 0x7f06019d;

  public static final int secondary_text_default_material_dark = 0x7f06019e;

  public static final int secondary_text_default_material_light = 0x7f06019f;

  public static final int secondary_text_disabled_material_dark = 0x7f0601a0;

  public static final int secondary_text_disabled_material_light = 0x7f0601a1;

  public static final int select_stroke_color = 0x7f0601a2;

  public static final int selected_color = 0x7f0601a3;

  public static final int signed_in_bottom_bg_color = 0x7f0601a4;

  public static final int signed_in_top_bg_color = 0x7f0601a5;

  public static final int splite_color = 0x7f0601a6;

  public static final int start_color = 0x7f0601a7;

  public static final int switch_thumb_disabled_material_dark = 0x7f0601a8;

  public static final int switch_thumb_disabled_material_light = 0x7f0601a9;

  public static final int switch_thumb_material_dark = 0x7f0601aa;

  public static final int switch_thumb_material_light = 0x7f0601ab;

  public static final int switch_thumb_normal_material_dark = 0x7f0601ac;

  public static final int switch_thumb_normal_material_light = 0x7f0601ad;

  public static final int test_mtrl_calendar_day = 0x7f0601ae;

  public static final int test_mtrl_calendar_day_selected = 0x7f0601af;

  public static final int tinge_text_color = 0x7f0601b0;

  public static final int title_background_color = 0x7f0601b1;

  public static final int title_color = 0x7f0601b2;

  public static final int title_right_text_color = 0x7f0601b3;

  public static final int title_text_color = 0x7f0601b4;

  public static final int tm = 0x7f0601b5;

  public static final int toast_text_color = 0x7f0601b6;

  public static final int today_sign_bottom_bg_color = 0x7f0601b7;

  public static final int today_sign_top_bg_color = 0x7f0601b8;

  public static final int tooltip_background_dark = 0x7f0601b9;

  public static final int tooltip_background_light = 0x7f0601ba;

  public static final int transparent = 0x7f0601bb;

  public static final int transparent_01 = 0x7f0601bc;

  public static final int transparent_white = 0x7f0601bd;

  public static final int ucrop_color_20 = 0x7f0601be;

  public static final int ucrop_color_80 = 0x7f0601bf;

  public static final int ucrop_color_active_aspect_ratio = 0x7f0601c0;

  public static final int ucrop_color_active_controls_color = 0x7f0601c1;

  public static final int ucrop_color_black = 0x7f0601c2;

  public static final int ucrop_color_blaze_orange = 0x7f0601c3;

  public static final int ucrop_color_crop_background = 0x7f0601c4;

  public static final int ucrop_color_default_crop_frame = 0x7f0601c5;

  public static final int ucrop_color_default_crop_grid = 0x7f0601c6;

  public static final int ucrop_color_default_dimmed = 0x7f0601c7;

  public static final int ucrop_color_default_logo = 0x7f0601c8;

  public static final int ucrop_color_divider_line = 0x7f0601c9;

  public static final int ucrop_color_ebony_clay = 0x7f0601ca;

  public static final int ucrop_color_heather = 0x7f0601cb;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f0601cc;

  public static final int ucrop_color_inactive_controls_color = 0x7f0601cd;

  public static final int ucrop_color_progress_wheel_line = 0x7f0601ce;

  public static final int ucrop_color_statusbar = 0x7f0601cf;

  public static final int ucrop_color_toolbar = 0x7f0601d0;

  public static final int ucrop_color_toolbar_widget = 0x7f0601d1;

  public static final int ucrop_color_white = 0x7f0601d2;

  public static final int ucrop_color_widget = 0x7f0601d3;

  public static final int ucrop_color_widget_active = 0x7f0601d4;

  public static final int ucrop_color_widget_background = 0x7f0601d5;

  public static final int ucrop_color_widget_rotate_angle = 0x7f0601d6;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f0601d7;

  public static final int ucrop_color_widget_text = 0x7f0601d8;

  public static final int ucrop_scale_text_view_selector = 0x7f0601d9;

  public static final int unhighlight_color = 0x7f0601da;

  public static final int wait_sign_bottom_bg_color = 0x7f0601db;

  public static final int wait_sign_top_bg_color = 0x7f0601dc;

  public static final int white_normal = 0x7f0601dd;

  public static final int x_recycler_color_loading_color1 = 0x7f0601de;

  public static final int x_recycler_color_loading_color2 = 0x7f0601df;

  public static final int x_recycler_color_loading_color3 = 0x7f0601e0;

  /**
   * Highest entry index in this class, 0x01e1. A new last entry would take the next index only if
   * its name also sorts last.
   */
  public static final int x_recycler_color_text_gray = 0x7f0601e1;

  // These ids are set at class init, not as compile-time constants.
  static {
    // Each of these five values slots into the gap its field's name leaves in the ascending
    // sequence. A change here must keep each value unique among all fields of this class. Because
    // these fields are not inlined, callers see the new value without being recompiled, which is
    // not true for the constant fields above.
    body_color = 0x7f060027;
    color_live_rank_avatar_stroke_color = 0x7f06004f;
    color_tab_text_unselect = 0x7f060053;
    mainColor = 0x7f0600e1;
    other_color = 0x7f06014d;
  }
    }

    /**
     * Each name here maps to one int, and no two names share a value. The class acts only as a holder
     * of static values. Every value has 0x7f0a as its
     * upper half, and all of them fall between 0x7f0a0001 and 0x7f0a10ff. Values rise in the same
     * order as the names sorted by character code: digits come first, then upper case, then '_', then
     * lower case. For example, BOTTOM is 0x7f0a0004 and BOTTOM_END is 0x7f0a0005, and every name
     * starting with upper case sits below accelerate at 0x7f0a0033. Code that uses these values should
     * compare them with == and never compute one from another.
     */
    public static final class id extends com.bravatro.assemble.R.id {
    /**
     * A field given a literal at its declaration is a compile-time constant. Java copies its value
     * into every class that reads it when that class is compiled. If the number here changes,
     * readers keep the old number until they are recompiled. These fields may also be used as
     * switch case labels.
     */
    public static final int Accordion = 0x7f0a0001;
    public static final int BLOCK = 0x7f0a0002;
    public static final int BOTH = 0x7f0a0003;
    public static final int BOTTOM = 0x7f0a0004;
    public static final int BOTTOM_END = 0x7f0a0005;
    public static final int BOTTOM_START = 0x7f0a0006;
    public static final int Background2Foreground = 0x7f0a0007;
    public static final int Backward = 0x7f0a0008;
    /**
     * Values are not contiguous: CubeIn is 0x7f0a000a, but Backward just above is 0x7f0a0008.
     * Adding one to a neighbour's value does not give the next name's value.
     */
    public static final int CubeIn = 0x7f0a000a;
    public static final int Default = 0x7f0a000b;
    public static final int DepthPage = 0x7f0a000c;
    /**
     * Java names are case-sensitive, so Fade and fade are two separate fields with different
     * values (0x7f0a000e and 0x7f0a0242). Using one in place of the other matches nothing. The
     * same holds for LEFT/left, NONE/none, NORMAL/normal, RIGHT/right, Scale/scale, TOP/top,
     * BOTTOM/bottom and TRIANGLE/triangle.
     */
    public static final int Fade = 0x7f0a000e;
    public static final int FixedBehind = 0x7f0a000f;
    public static final int FixedFront = 0x7f0a0010;
    public static final int FlipHorizontal = 0x7f0a0011;
    public static final int FlipPage = 0x7f0a0012;
    public static final int Foreground2Background = 0x7f0a0013;
    public static final int Forward = 0x7f0a0014;
    public static final int Full = 0x7f0a0015;
    public static final int Half = 0x7f0a0016;
    public static final int LEFT = 0x7f0a0017;
    public static final int LEFT_RIGHT = 0x7f0a0018;
    public static final int MatchLayout = 0x7f0a001a;
    public static final int NONE = 0x7f0a001b;
    public static final int NORMAL = 0x7f0a001c;
    public static final int NO_DEBUG = 0x7f0a001d;
    public static final int RIGHT = 0x7f0a001e;
    public static final int RotateDown = 0x7f0a001f;
    public static final int RotateUp = 0x7f0a0020;
    public static final int SELECT = 0x7f0a0021;
    public static final int SHOW_ALL = 0x7f0a0023;
    public static final int SHOW_PATH = 0x7f0a0024;
    public static final int SHOW_PROGRESS = 0x7f0a0025;
    public static final int Scale = 0x7f0a0027;
    public static final int Stack = 0x7f0a0028;
    public static final int TOP = 0x7f0a0029;
    public static final int TOP_BOTTOM = 0x7f0a002a;
    public static final int TOP_END = 0x7f0a002b;
    public static final int TOP_START = 0x7f0a002c;
    public static final int TRIANGLE = 0x7f0a002d;
    public static final int Tablet = 0x7f0a002e;
    public static final int Translate = 0x7f0a002f;
    public static final int ZoomIn = 0x7f0a0030;
    public static final int ZoomOut = 0x7f0a0031;
    public static final int ZoomOutSlide = 0x7f0a0032;
    public static final int accelerate = 0x7f0a0033;
    public static final int accessibility_action_clickable_span = 0x7f0a0034;
    /**
     * The numeric suffixes sort as text, so _10 through _19 come before _2. As a result _10 is
     * 0x7f0a0037 while _2 is 0x7f0a0041. The ID for action n is therefore not _0 plus n, and each
     * must be read from its own field.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0035;
    public static final int accessibility_custom_action_1 = 0x7f0a0036;
    public static final int accessibility_custom_action_10 = 0x7f0a0037;
    public static final int accessibility_custom_action_11 = 0x7f0a0038;
    public static final int accessibility_custom_action_12 = 0x7f0a0039;
    public static final int accessibility_custom_action_13 = 0x7f0a003a;
    public static final int accessibility_custom_action_14 = 0x7f0a003b;
    public static final int accessibility_custom_action_15 = 0x7f0a003c;
    public static final int accessibility_custom_action_16 = 0x7f0a003d;
    public static final int accessibility_custom_action_17 = 0x7f0a003e;
    public static final int accessibility_custom_action_18 = 0x7f0a003f;
    public static final int accessibility_custom_action_19 = 0x7f0a0040;
    public static final int accessibility_custom_action_2 = 0x7f0a0041;
    public static final int accessibility_custom_action_20 = 0x7f0a0042;
    public static final int accessibility_custom_action_21 = 0x7f0a0043;
    public static final int accessibility_custom_action_22 = 0x7f0a0044;
    public static final int accessibility_custom_action_23 = 0x7f0a0045;
    public static final int accessibility_custom_action_24 = 0x7f0a0046;
    public static final int accessibility_custom_action_25 = 0x7f0a0047;
    public static final int accessibility_custom_action_26 = 0x7f0a0048;
    public static final int accessibility_custom_action_27 = 0x7f0a0049;
    public static final int accessibility_custom_action_28 = 0x7f0a004a;
    public static final int accessibility_custom_action_29 = 0x7f0a004b;
    public static final int accessibility_custom_action_3 = 0x7f0a004c;
    public static final int accessibility_custom_action_30 = 0x7f0a004d;
    public static final int accessibility_custom_action_31 = 0x7f0a004e;
    public static final int accessibility_custom_action_4 = 0x7f0a004f;
    public static final int accessibility_custom_action_5 = 0x7f0a0050;
    public static final int accessibility_custom_action_6 = 0x7f0a0051;
    public static final int accessibility_custom_action_7 = 0x7f0a0052;
    public static final int accessibility_custom_action_8 = 0x7f0a0053;
    public static final int accessibility_custom_action_9 = 0x7f0a0054;
    public static final int acl_container = 0x7f0a0055;
    public static final int acl_content_contaienr = 0x7f0a0056;
    /**
     * action0 comes before actionDown and action_bar because the digit '0' sorts below 'D' and
     * '_'. That is why it holds 0x7f0a005c, just below actionDown at 0x7f0a005d.
     */
    public static final int action0 = 0x7f0a005c;
    public static final int actionDown = 0x7f0a005d;
    public static final int actionDownUp = 0x7f0a005e;
    public static final int actionUp = 0x7f0a005f;
    public static final int action_bar = 0x7f0a0060;
    public static final int action_bar_activity_content = 0x7f0a0061;
    public static final int action_bar_container = 0x7f0a0062;
    public static final int action_bar_root = 0x7f0a0063;
    public static final int action_bar_spinner = 0x7f0a0064;
    public static final int action_bar_subtitle = 0x7f0a0065;
    public static final int action_bar_title = 0x7f0a0066;
    public static final int action_container = 0x7f0a0067;
    public static final int action_context_bar = 0x7f0a0068;
    public static final int action_divider = 0x7f0a0069;
    public static final int action_image = 0x7f0a006a;
    public static final int action_menu_divider = 0x7f0a006b;
    public static final int action_menu_presenter = 0x7f0a006c;
    public static final int action_mode_bar = 0x7f0a006d;
    public static final int action_mode_bar_stub = 0x7f0a006e;
    public static final int action_mode_close_button = 0x7f0a006f;
    public static final int action_text = 0x7f0a0070;
    public static final int actions = 0x7f0a0071;
    public static final int activity_chooser_view_content = 0x7f0a0072;
    public static final int add = 0x7f0a0073;
    /**
     * This field has no initializer. It is a blank final, assigned once in the static block below
     * (0x7f0a0075). It is not a constant variable, so readers load it at run time, and the first
     * read triggers class initialization. It also cannot serve as a switch case label. Giving it
     * an initializer here means deleting its assignment in the static block, because a final field
     * may be assigned only once.
     */
    public static final int air_drop_view;
    public static final int aiv_avatar = 0x7f0a0076;
    public static final int alertTitle = 0x7f0a0078;
    public static final int aligned = 0x7f0a0079;
    public static final int all = 0x7f0a007a;
    /**
     * allStates (0x7f0a007b) comes before all_container (0x7f0a007d) because upper-case 'S' sorts
     * below '_'.
     */
    public static final int allStates = 0x7f0a007b;
    public static final int all_container = 0x7f0a007d;
    public static final int all_et_content_container = 0x7f0a007e;
    public static final int all_rank_container = 0x7f0a007f;
    public static final int all_recyclerview = 0x7f0a0080;
    public static final int all_root = 0x7f0a0081;
    public static final int always = 0x7f0a0083;
    public static final int animateToEnd = 0x7f0a0084;
    public static final int animateToStart = 0x7f0a0085;
    public static final int ansenConstraintLayout = 0x7f0a0086;
    public static final int antiClockwise = 0x7f0a0088;
    public static final int anticipate = 0x7f0a0089;
    public static final int arc = 0x7f0a008b;
    public static final int arl_medal;
    public static final int arl_svga_container = 0x7f0a008e;
    public static final int asConfigured = 0x7f0a008f;
    public static final int async = 0x7f0a0090;
    public static final int atv_ad_tag = 0x7f0a0091;
    public static final int atv_age = 0x7f0a0092;
    public static final int atv_airdrop = 0x7f0a0093;
    public static final int atv_airdrop_bg = 0x7f0a0094;
    public static final int atv_apply_join = 0x7f0a0095;
    public static final int atv_call_duration = 0x7f0a0097;
    public static final int atv_center = 0x7f0a0098;
    public static final int atv_common_words = 0x7f0a0099;
    public static final int atv_count_down = 0x7f0a009a;
    /**
     * This field is assigned 0x7f0a009c in the static block, which keeps it in its sorted slot
     * between atv_count_down (0x7f0a009a) and atv_left (0x7f0a009d).
     */
    public static final int atv_follow;
    public static final int atv_left = 0x7f0a009d;
    public static final int atv_manger = 0x7f0a009f;
    public static final int atv_more = 0x7f0a00a1;
    public static final int atv_name = 0x7f0a00a2;
    public static final int atv_operation;
    public static final int atv_price = 0x7f0a00a5;
    public static final int atv_right = 0x7f0a00a6;
    public static final int atv_role = 0x7f0a00a7;
    public static final int atv_time = 0x7f0a00a8;
    public static final int atv_title;
    public static final int atv_useful_expressions = 0x7f0a00aa;
    public static final int atv_useful_expressions_more = 0x7f0a00ab;
    public static final int authsdk_checkbox_view = 0x7f0a00b1;
    public static final int authsdk_login_view = 0x7f0a00b4;
    public static final int authsdk_protocol_view = 0x7f0a00bc;
    public static final int auto = 0x7f0a00c2;
    public static final int autoComplete = 0x7f0a00c3;
    public static final int autoCompleteToEnd = 0x7f0a00c4;
    public static final int autoCompleteToStart = 0x7f0a00c5;
    public static final int av_container_bg = 0x7f0a00c7;
    public static final int av_head_bg = 0x7f0a00c9;
    public static final int av_point = 0x7f0a00ca;
    public static final int b_active;
    public static final int b_content = 0x7f0a00cc;
    public static final int b_top = 0x7f0a00d1;
    public static final int banner = 0x7f0a00d2;
    public static final int banner_data_key = 0x7f0a00d3;
    public static final int banner_home_top = 0x7f0a00d4;
    public static final int banner_pos_key = 0x7f0a00d5;
    public static final int banner_root = 0x7f0a00d6;
    public static final int barrage_view;
    public static final int barrage_view_holder = 0x7f0a00d8;
    public static final int barrier = 0x7f0a00d9;
    public static final int baseline = 0x7f0a00db;
    public static final int beauty_control_view;
    public static final int beginning = 0x7f0a00de;
    public static final int bestChoice = 0x7f0a00df;
    public static final int bevel = 0x7f0a00e0;
    public static final int bg_nickname = 0x7f0a00e3;
    public static final int bg_root = 0x7f0a00e4;
    public static final int big_video_view_container = 0x7f0a00e5;
    public static final int bl_tr = 0x7f0a00e6;
    public static final int blocking = 0x7f0a00e7;
    public static final int bottom = 0x7f0a00e9;
    public static final int bottom_line = 0x7f0a00ea;
    public static final int bottom_nar_bar = 0x7f0a00eb;
    public static final int bottom_top = 0x7f0a00ed;
    public static final int bounce = 0x7f0a00ee;
    public static final int br_tl = 0x7f0a00f2;
    public static final int btnCheck = 0x7f0a00f4;
    public static final int btnOk = 0x7f0a00f5;
    public static final int btn_camera_pop_album = 0x7f0a00f6;
    public static final int btn_camera_pop_camera = 0x7f0a00f7;
    public static final int btn_camera_pop_cancel = 0x7f0a00f8;
    public static final int btn_camera_pop_normal = 0x7f0a00f9;
    public static final int btn_cancel = 0x7f0a00fa;
    public static final int btn_commit = 0x7f0a00fc;
    public static final int btn_network_error = 0x7f0a00fd;
    public static final int btn_top_left = 0x7f0a0101;
    public static final int btn_top_right = 0x7f0a0102;
    public static final int btn_update_down_install = 0x7f0a0103;
    public static final int btn_update_tip_ignore = 0x7f0a0104;
    public static final int btn_update_tip_update = 0x7f0a0105;
    public static final int btn_voice = 0x7f0a0106;
    public static final int btn_wx_voice = 0x7f0a0107;
    public static final int buttonPanel = 0x7f0a0108;
    public static final int callMeasure = 0x7f0a010b;
    public static final int cameraPreviewView = 0x7f0a010e;
    public static final int cancel_action = 0x7f0a0114;
    public static final int cancel_button = 0x7f0a0115;
    public static final int capture_layout = 0x7f0a0116;
    public static final int carryVelocity = 0x7f0a0117;
    public static final int category_header = 0x7f0a0118;
    public static final int category_main_container = 0x7f0a0119;
    public static final int cb_burn_after_reading = 0x7f0a011a;
    public static final int cb_open_accost = 0x7f0a011c;
    public static final int cb_original = 0x7f0a011d;
    public static final int center = 0x7f0a0121;
    public static final int centerCrop = 0x7f0a0122;
    public static final int centerInside = 0x7f0a0123;
    public static final int center_follow = 0x7f0a0124;
    public static final int chain = 0x7f0a0127;
    public static final int chain2 = 0x7f0a0128;
    public static final int charm = 0x7f0a012a;
    public static final int chat = 0x7f0a012c;
    public static final int chat_dialog = 0x7f0a012d;
    public static final int chat_input;
    public static final int checkbox = 0x7f0a0131;
    public static final int checked = 0x7f0a0132;
    public static final int chip = 0x7f0a0133;
    /**
     * chip1 to chip3 happen to be consecutive (0x7f0a0134 to 0x7f0a0136) only because nothing
     * sorts between them. Numbered names elsewhere have gaps, so no code should step through them
     * by adding one.
     */
    public static final int chip1 = 0x7f0a0134;
    public static final int chip2 = 0x7f0a0135;
    public static final int chip3 = 0x7f0a0136;
    public static final int chip_group = 0x7f0a0137;
    public static final int chronometer = 0x7f0a0138;
    public static final int circle_center = 0x7f0a0139;
    public static final int circularProgressBar = 0x7f0a013a;
    public static final int circular_bubble = 0x7f0a013b;
    public static final int cl_accost = 0x7f0a013c;
    public static final int cl_box = 0x7f0a0142;
    public static final int cl_call = 0x7f0a0144;
    public static final int cl_children_container = 0x7f0a0147;
    public static final int cl_choose_punishment_container = 0x7f0a0148;
    public static final int cl_comming_no_mount = 0x7f0a014a;
    public static final int cl_container = 0x7f0a014b;
    public static final int cl_container_avatar = 0x7f0a014c;
    public static final int cl_content_container = 0x7f0a014d;
    public static final int cl_content_live = 0x7f0a014e;
    public static final int cl_delete_container = 0x7f0a0150;
    public static final int cl_fortune_progress_container = 0x7f0a0157;
    public static final int cl_function_container = 0x7f0a0159;
    public static final int cl_game_call_guide = 0x7f0a015a;
    public static final int cl_gift_container = 0x7f0a015c;
    public static final int cl_gift_guide_content = 0x7f0a015d;
    public static final int cl_gift_root = 0x7f0a015e;
    public static final int cl_gift_special = 0x7f0a0160;
    public static final int cl_guide_container;
    public static final int cl_layout = 0x7f0a0169;
    /**
     * cl_layout (0x7f0a0169) and cl_layouut (0x7f0a016a) are two separate IDs, and one does not
     * stand in for the other.
     */
    public static final int cl_layouut = 0x7f0a016a;
    public static final int cl_location = 0x7f0a016e;
    public static final int cl_member_comming = 0x7f0a0172;
    public static final int cl_member_comming_effect = 0x7f0a0173;
    public static final int cl_member_comming_effect_no_mount = 0x7f0a0174;
    public static final int cl_mount_special = 0x7f0a0177;
    public static final int cl_noble_member_comming = 0x7f0a017a;
    public static final int cl_normal_item = 0x7f0a017b;
    public static final int cl_payment = 0x7f0a017d;
    public static final int cl_picture_container = 0x7f0a017f;
    public static final int cl_product = 0x7f0a0180;
    public static final int cl_product_container = 0x7f0a0181;
    public static final int cl_punishment_result_container = 0x7f0a0183;
    public static final int cl_root;
    public static final int cl_root_container = 0x7f0a0191;
    public static final int cl_rootview = 0x7f0a0192;
    public static final int cl_search = 0x7f0a0194;
    public static final int cl_sign_container = 0x7f0a0198;
    public static final int cl_special_effects_rootview = 0x7f0a0199;
    public static final int cl_top_container = 0x7f0a01a0;
    public static final int cl_top_users_container = 0x7f0a01a3;
    public static final int cl_uses_container = 0x7f0a01a6;
    public static final int cl_video_chat_game_invite_container = 0x7f0a01a7;
    public static final int cl_video_chat_game_play_example_container = 0x7f0a01a8;
    public static final int cl_video_chat_game_playing_container = 0x7f0a01a9;
    public static final int cl_video_chat_game_punishment_container = 0x7f0a01aa;
    public static final int cl_voice_container = 0x7f0a01ab;
    public static final int cl_wedding_container = 0x7f0a01ad;
    public static final int clamp = 0x7f0a01ae;
    public static final int classicsfooter = 0x7f0a01af;
    public static final int clear_text = 0x7f0a01b0;
    public static final int clipview = 0x7f0a01b3;
    public static final int clockwise = 0x7f0a01b4;
    public static final int closest = 0x7f0a01b5;
    public static final int collapseActionView = 0x7f0a01b6;
    public static final int commonTabLayout = 0x7f0a01b7;
    public static final int compatible = 0x7f0a01b8;
    public static final int confirm_button = 0x7f0a01b9;
    public static final int constraint = 0x7f0a01bb;
    public static final int constraintLayout = 0x7f0a01bc;
    public static final int constraintLayout2 = 0x7f0a01bd;
    public static final int container;
    public static final int content = 0x7f0a01bf;
    public static final int contentPanel = 0x7f0a01c0;
    public static final int content_container = 0x7f0a01c1;
    public static final int contiguous = 0x7f0a01c2;
    public static final int continuousVelocity = 0x7f0a01c3;
    public static final int controls_shadow = 0x7f0a01c4;
    public static final int controls_wrapper = 0x7f0a01c5;
    public static final int coordinator = 0x7f0a01c6;
    public static final int cos = 0x7f0a01c8;
    public static final int counterclockwise = 0x7f0a01c9;
    public static final int cover_preview = 0x7f0a01ca;
    public static final int cover_preview_bg = 0x7f0a01cb;
    public static final int cpb_recommend_hot_progress;
    public static final int cpi = 0x7f0a01cd;
    public static final int currentState = 0x7f0a01d3;
    public static final int custom = 0x7f0a01d4;
    public static final int customPanel = 0x7f0a01d5;
    public static final int cut = 0x7f0a01d6;
    public static final int cwebview_main = 0x7f0a01d7;
    public static final int daimajia_slider_image = 0x7f0a01d8;
    public static final int daimajia_slider_viewpager = 0x7f0a01d9;
    public static final int dataBinding = 0x7f0a01da;
    public static final int date_picker_actions = 0x7f0a01dc;
    public static final int decelerate = 0x7f0a01dd;
    public static final int decelerateAndComplete = 0x7f0a01de;
    public static final int decor_content_parent = 0x7f0a01df;
    public static final int default_activity_button = 0x7f0a01e0;
    public static final int default_bottom_left_indicator = 0x7f0a01e1;
    public static final int default_bottom_right_indicator = 0x7f0a01e2;
    public static final int default_center_bottom_indicator = 0x7f0a01e3;
    public static final int default_center_top_indicator = 0x7f0a01e4;
    public static final int default_center_top_left_indicator = 0x7f0a01e5;
    public static final int default_center_top_right_indicator = 0x7f0a01e6;
    public static final int default_fortune = 0x7f0a01e7;
    public static final int deltaRelative = 0x7f0a01e8;
    public static final int description = 0x7f0a01ea;
    public static final int description_layout = 0x7f0a01eb;
    public static final int design_bottom_sheet = 0x7f0a01ec;
    public static final int design_menu_item_action_area = 0x7f0a01ed;
    public static final int design_menu_item_action_area_stub = 0x7f0a01ee;
    public static final int design_menu_item_text = 0x7f0a01ef;
    public static final int design_navigation_view = 0x7f0a01f0;
    public static final int dialog_button = 0x7f0a01f1;
    public static final int dialog_title = 0x7f0a01f3;
    public static final int dialog_view_bg = 0x7f0a01f4;
    public static final int dialog_window_background = 0x7f0a01f5;
    public static final int disableHome = 0x7f0a01f8;
    public static final int disjoint = 0x7f0a01fc;
    public static final int disposable = 0x7f0a01fd;
    public static final int divider = 0x7f0a01fe;
    public static final int down = 0x7f0a01ff;
    public static final int dragAnticlockwise = 0x7f0a0200;
    public static final int dragClockwise = 0x7f0a0201;
    public static final int dragDown = 0x7f0a0202;
    public static final int dragEnd = 0x7f0a0203;
    public static final int dragLeft = 0x7f0a0204;
    public static final int dragRight = 0x7f0a0205;
    public static final int dragStart = 0x7f0a0206;
    public static final int dragUp = 0x7f0a0207;
    public static final int dropdown_menu = 0x7f0a0208;
    public static final int dynamic = 0x7f0a0209;
    public static final int easeIn = 0x7f0a020d;
    public static final int easeInOut = 0x7f0a020e;
    public static final int easeOut = 0x7f0a020f;
    public static final int east = 0x7f0a0210;
    public static final int ed_title_name_value = 0x7f0a0211;
    public static final int edit = 0x7f0a0212;
    public static final int edit_query = 0x7f0a0214;
    public static final int edittext = 0x7f0a0216;
    public static final int edt_search = 0x7f0a021a;
    public static final int el_emoticon_panel = 0x7f0a021b;
    public static final int elastic = 0x7f0a021c;
    public static final int enable_service_text = 0x7f0a021d;
    public static final int end = 0x7f0a021e;
    public static final int endToStart = 0x7f0a021f;
    public static final int end_padder = 0x7f0a0220;
    public static final int et_common_word = 0x7f0a0225;
    public static final int et_content = 0x7f0a0227;
    public static final int et_content_container = 0x7f0a0228;
    public static final int et_diamond_num = 0x7f0a0229;
    public static final int et_redpacket_content = 0x7f0a0233;
    public static final int et_redpacket_num = 0x7f0a0234;
    public static final int et_remark = 0x7f0a0235;
    public static final int exit_room_view;
    public static final int expand_activities_button = 0x7f0a023d;
    public static final int expanded_menu = 0x7f0a023e;
    public static final int face_beauty_control_view = 0x7f0a0241;
    public static final int fade = 0x7f0a0242;
    public static final int family = 0x7f0a0243;
    public static final int family_border = 0x7f0a0244;
    public static final int family_designation = 0x7f0a0245;
    public static final int fast = 0x7f0a0248;
    public static final int fill = 0x7f0a024c;
    public static final int fillCenter = 0x7f0a024d;
    public static final int fillEnd = 0x7f0a024e;
    public static final int fillRipple = 0x7f0a024f;
    public static final int fillStart = 0x7f0a0250;
    public static final int filled = 0x7f0a0253;
    public static final int first_image = 0x7f0a0254;
    public static final int fitBottomStart = 0x7f0a0255;
    public static final int fitCenter = 0x7f0a0256;
    public static final int fitEnd = 0x7f0a0257;
    public static final int fitStart = 0x7f0a0258;
    public static final int fitXY = 0x7f0a025a;
    public static final int fixed = 0x7f0a025b;
    public static final int fl_ad = 0x7f0a025c;
    public static final int fl_ad_banner = 0x7f0a025d;
    public static final int fl_avatar = 0x7f0a025e;
    public static final int fl_avatar_end_container = 0x7f0a0260;
    public static final int fl_avatar_start_container = 0x7f0a0261;
    public static final int fl_bannner;
    public static final int fl_bg = 0x7f0a0263;
    public static final int fl_board_content = 0x7f0a0264;
    public static final int fl_board_head = 0x7f0a0265;
    public static final int fl_captcha_container = 0x7f0a0268;
    public static final int fl_choose_type = 0x7f0a0269;
    public static final int fl_gif_container = 0x7f0a0271;
    public static final int fl_gift_1 = 0x7f0a0272;
    public static final int fl_gift_2 = 0x7f0a0273;
    public static final int fl_hot_rank;
    public static final int fl_info = 0x7f0a0277;
    public static final int fl_live_video;
    public static final int fl_main_container = 0x7f0a027e;
    public static final int fl_mp4_container;
    public static final int fl_preview = 0x7f0a0281;
    public static final int fl_progress = 0x7f0a0282;
    public static final int fl_recommend_hot;
    public static final int fl_ring_gift = 0x7f0a0284;
    public static final int fl_root = 0x7f0a0285;
    public static final int fl_small_gift_01 = 0x7f0a0289;
    public static final int fl_small_gift_02 = 0x7f0a028a;
    public static final int fl_small_gift_03 = 0x7f0a028b;
    public static final int fl_small_gift_04 = 0x7f0a028c;
    public static final int fl_style_progress_filter = 0x7f0a028e;
    public static final int fl_style_progress_makeup = 0x7f0a028f;
    public static final int fl_tab_item = 0x7f0a0290;
    public static final int fl_top_info = 0x7f0a0291;
    public static final int fl_video_chat_game_container = 0x7f0a0292;
    public static final int fl_video_chat_game_invite_content = 0x7f0a0293;
    public static final int fl_video_chat_game_play_status = 0x7f0a0294;
    public static final int fl_video_chat_game_tip_content = 0x7f0a0295;
    public static final int fl_wish_banner_container;
    public static final int flip = 0x7f0a0298;
    public static final int floating = 0x7f0a0299;
    public static final int flow = 0x7f0a029a;
    public static final int focusCrop = 0x7f0a029b;
    public static final int focus_view = 0x7f0a029c;
    public static final int folder_list = 0x7f0a029d;
    public static final int follow = 0x7f0a029e;
    public static final int follow_center = 0x7f0a029f;
    public static final int follow_placeholder = 0x7f0a02a0;
    public static final int forever = 0x7f0a02a1;
    public static final int fortune_level;
    public static final int fragment_container = 0x7f0a02a4;
    public static final int fragment_container_view_tag = 0x7f0a02a5;
    public static final int from_text = 0x7f0a02a7;
    public static final int frost = 0x7f0a02a8;
    /**
     * The four g_ fields are set in the static block to 0x7f0a02ab, 0x7f0a02ac, 0x7f0a02ad and
     * 0x7f0a02b0. g_silver_medal is not g_gold_medal plus one, so each must be read by name.
     */
    public static final int g_bronze_medal;
    public static final int g_empty;
    public static final int g_gold_medal;
    public static final int g_silver_medal;
    public static final int geev_container = 0x7f0a02b1;
    public static final int ghost_view = 0x7f0a02b2;
    public static final int ghost_view_holder = 0x7f0a02b3;
    public static final int gift_combo_view = 0x7f0a02b4;
    public static final int gift_keyword_view = 0x7f0a02b6;
    public static final int gift_streamer_view = 0x7f0a02b8;
    public static final int gift_svg = 0x7f0a02b9;
    public static final int gift_svga_status = 0x7f0a02ba;
    public static final int gift_video_view = 0x7f0a02bb;
    public static final int giftview;
    public static final int glide_custom_view_target_tag = 0x7f0a02bd;
    public static final int glv_container = 0x7f0a02be;
    public static final int gone = 0x7f0a02bf;
    public static final int group = 0x7f0a02c2;
    public static final int group_divider = 0x7f0a02c3;
    public static final int group_game_play_choose = 0x7f0a02c4;
    public static final int group_game_play_example = 0x7f0a02c5;
    public static final int group_gift = 0x7f0a02c6;
    public static final int group_tip = 0x7f0a02c7;
    public static final int guess_dice_recyclerview = 0x7f0a02cb;
    public static final int guideline = 0x7f0a02cf;
    public static final int gv_more_panel = 0x7f0a02d0;
    public static final int header_title = 0x7f0a02d1;
    public static final int heart_banner;
    public static final int height = 0x7f0a02d3;
    public static final int hollow = 0x7f0a02d5;
    public static final int home = 0x7f0a02d6;
    public static final int homeAsUp = 0x7f0a02d7;
    public static final int honorRequest = 0x7f0a02d9;
    public static final int horizontal = 0x7f0a02da;
    public static final int horizontalProgressBar = 0x7f0a02db;
    public static final int horizontal_only = 0x7f0a02dc;
    public static final int hsv_content = 0x7f0a02de;
    public static final int htv_content = 0x7f0a02df;
    public static final int ib_buling_buling = 0x7f0a02e1;
    public static final int icon = 0x7f0a02e2;
    public static final int icon_group = 0x7f0a02e4;
    public static final int ifRoom = 0x7f0a02e9;
    public static final int ignore = 0x7f0a02ea;
    public static final int ignoreRequest = 0x7f0a02eb;
    public static final int image = 0x7f0a02ec;
    public static final int imageStatus = 0x7f0a02ed;
    public static final int image_avatar = 0x7f0a02ef;
    public static final int image_flash = 0x7f0a02f0;
    public static final int image_switch = 0x7f0a02f1;
    public static final int image_view_crop = 0x7f0a02f2;
    public static final int image_view_logo = 0x7f0a02f3;
    public static final int image_view_state_aspect_ratio = 0x7f0a02f4;
    public static final int image_view_state_rotate = 0x7f0a02f5;
    public static final int image_view_state_scale = 0x7f0a02f6;
    public static final int img_compare = 0x7f0a02f9;
    public static final int img_connect_off_mic = 0x7f0a02fa;
    public static final int img_container = 0x7f0a02fb;
    public static final int img_default = 0x7f0a02fd;
    public static final int img_dot = 0x7f0a02fe;
    public static final int img_icon = 0x7f0a0301;
    public static final int img_push_notify_avatar = 0x7f0a0302;
    public static final int immediateStop = 0x7f0a0307;
    public static final int included = 0x7f0a030a;
    public static final int incompressible = 0x7f0a030b;
    public static final int indicator_arrow = 0x7f0a030c;
    public static final int indicator_container = 0x7f0a030d;
    public static final int info = 0x7f0a030e;
    public static final int invisible = 0x7f0a030f;
    public static final int inward = 0x7f0a0310;
    public static final int isb_progress = 0x7f0a0311;
    public static final int italic = 0x7f0a0312;
    public static final int item_id_default = 0x7f0a0313;
    public static final int item_inputbox_container = 0x7f0a0314;
    public static final int item_inputbox_fake;
    public static final int item_touch_helper_previous_elevation = 0x7f0a0316;
    public static final int ivEditor = 0x7f0a0317;
    public static final int ivImage = 0x7f0a0318;
    public static final int ivLeftShow = 0x7f0a0319;
    public static final int ivPicture = 0x7f0a031a;
    public static final int ivPlay = 0x7f0a031b;
    public static final int iv_acceptor_avatar = 0x7f0a031c;
    public static final int iv_acceptor_choose = 0x7f0a031d;
    public static final int iv_accost = 0x7f0a031e;
    public static final int iv_accost_fk = 0x7f0a0320;
    public static final int iv_ad_close = 0x7f0a0322;
    public static final int iv_ad_img = 0x7f0a0323;
    public static final int iv_advertising_img;
    public static final int iv_agreement = 0x7f0a0328;
    public static final int iv_airdrop = 0x7f0a0329;
    public static final int iv_airdrop_top_to_center = 0x7f0a032a;
    public static final int iv_anchor_avatar;
    public static final int iv_anchor_narrow = 0x7f0a032e;
    public static final int iv_answer;
    public static final int iv_arrow = 0x7f0a0333;
    public static final int iv_audio = 0x7f0a0337;
    public static final int iv_audio_dialog_picture = 0x7f0a0338;
    public static final int iv_audio_guide = 0x7f0a0339;
    public static final int iv_audio_op = 0x7f0a033b;
    public static final int iv_auth;
    /**
     * This field is assigned 0x7f0a0341 in the static block. It is a different value from
     * iv_avatar_bg (0x7f0a0342), iv_avatar_center (0x7f0a0348) and the other iv_avatar_ names,
     * even though they share a prefix.
     */
    public static final int iv_avatar;
    public static final int iv_avatar_bg;
    public static final int iv_avatar_center = 0x7f0a0348;
    public static final int iv_avatar_decoration = 0x7f0a034a;
    public static final int iv_avatar_end = 0x7f0a034c;
    public static final int iv_avatar_error_one = 0x7f0a034d;
    public static final int iv_avatar_error_three = 0x7f0a034e;
    public static final int iv_avatar_error_two = 0x7f0a034f;
    public static final int iv_avatar_left;
    public static final int iv_avatar_one = 0x7f0a0354;
    public static final int iv_avatar_right;
    public static final int iv_avatar_start = 0x7f0a0359;
    public static final int iv_avatar_title = 0x7f0a035a;
    public static final int iv_avatar_two = 0x7f0a035b;
    public static final int iv_back = 0x7f0a035e;
    public static final int iv_balance_close = 0x7f0a0361;
    public static final int iv_ball = 0x7f0a0362;
    public static final int iv_banner_close = 0x7f0a0364;
    public static final int iv_benefit = 0x7f0a0367;
    public static final int iv_bg;
    public static final int iv_bg_preview = 0x7f0a036e;
    public static final int iv_big_avatar = 0x7f0a0373;
    public static final int iv_big_avatar_black_screen = 0x7f0a0374;
    public static final int iv_big_gift = 0x7f0a0375;
    public static final int iv_big_img = 0x7f0a0376;
    public static final int iv_bronze_medal;
    public static final int iv_bronze_medal_container = 0x7f0a0385;
    public static final int iv_bronze_medal_number = 0x7f0a0386;
    public static final int iv_bronze_noble;
    public static final int iv_bubble_noble = 0x7f0a0388;
    public static final int iv_bulingbuling = 0x7f0a0389;
    public static final int iv_button = 0x7f0a038a;
    public static final int iv_call = 0x7f0a038c;
    public static final int iv_call_answer = 0x7f0a038d;
    public static final int iv_camera = 0x7f0a038e;
    public static final int iv_camera_localsetting = 0x7f0a0392;
    public static final int iv_camera_setting = 0x7f0a0395;
    public static final int iv_cancel = 0x7f0a0397;
    public static final int iv_cancel_quote_msg = 0x7f0a0399;
    public static final int iv_center_pk;
    public static final int iv_chat = 0x7f0a03a0;
    public static final int iv_chat_card = 0x7f0a03a5;
    public static final int iv_check = 0x7f0a03ae;
    public static final int iv_choose_punishment_close = 0x7f0a03b0;
    public static final int iv_clear_text = 0x7f0a03b3;
    public static final int iv_close;
    public static final int iv_close_board = 0x7f0a03b5;
    public static final int iv_close_makeup_option = 0x7f0a03bb;
    public static final int iv_close_no_open = 0x7f0a03bc;
    public static final int iv_close_op = 0x7f0a03bd;
    public static final int iv_close_opened = 0x7f0a03be;
    public static final int iv_coming_bg_svga = 0x7f0a03c5;
    public static final int iv_complete = 0x7f0a03c7;
    public static final int iv_connect_mic;
    public static final int iv_content;
    public static final int iv_contribution_one = 0x7f0a03cc;
    public static final int iv_contribution_tag = 0x7f0a03cd;
    public static final int iv_contribution_three = 0x7f0a03ce;
    public static final int iv_contribution_two = 0x7f0a03cf;
    public static final int iv_copy_uid = 0x7f0a03d1;
    public static final int iv_countdown_tag;
    public static final int iv_cover_small = 0x7f0a03d3;
    public static final int iv_current_level_gift = 0x7f0a03dd;
    public static final int iv_delete = 0x7f0a03e3;
    public static final int iv_designation_bg = 0x7f0a03e4;
    public static final int iv_dialog_close = 0x7f0a03e6;
    public static final int iv_dialog_narrow = 0x7f0a03e7;
    public static final int iv_diamond_ring = 0x7f0a03e9;
    public static final int iv_diamond_tag = 0x7f0a03ea;
    public static final int iv_diamond_top = 0x7f0a03eb;
    public static final int iv_dismiss = 0x7f0a03ec;
    public static final int iv_dynamic_video_like = 0x7f0a03f6;
    public static final int iv_easter_egg_gift_bg = 0x7f0a03f7;
    public static final int iv_emoticon = 0x7f0a03fa;
    public static final int iv_emoticon_delete = 0x7f0a03fb;
    public static final int iv_emoticon_image = 0x7f0a03fc;
    public static final int iv_empty = 0x7f0a03fd;
    public static final int iv_end = 0x7f0a0400;
    public static final int iv_exit_immersion = 0x7f0a0407;
    public static final int iv_expired = 0x7f0a0408;
    public static final int iv_face_options = 0x7f0a0409;
    public static final int iv_fail_tip = 0x7f0a040a;
    public static final int iv_family_avatar = 0x7f0a040b;
    public static final int iv_family_level = 0x7f0a0413;
    public static final int iv_family_more = 0x7f0a0416;
    public static final int iv_first_bg;
    public static final int iv_first_recharge;
    public static final int iv_float_cover_small = 0x7f0a0429;
    public static final int iv_frame_bg = 0x7f0a042d;
    public static final int iv_game_guide_avatar = 0x7f0a0436;
    public static final int iv_gif = 0x7f0a0438;
    public static final int iv_gift = 0x7f0a0439;
    public static final int iv_gift_1 = 0x7f0a043a;
    public static final int iv_gift_2 = 0x7f0a043b;
    public static final int iv_gift_banner_bg = 0x7f0a043c;
    public static final int iv_gift_banner_icon = 0x7f0a043d;
    public static final int iv_gift_bg = 0x7f0a043e;
    public static final int iv_gift_op = 0x7f0a0440;
    public static final int iv_giftstreamer_svga = 0x7f0a0442;
    public static final int iv_gold_medal;
    public static final int iv_gold_medal_container = 0x7f0a0446;
    public static final int iv_gold_medal_number = 0x7f0a0447;
    public static final int iv_gold_noble;
    public static final int iv_goto = 0x7f0a0449;
    public static final int iv_guard_anonymous_eye;
    public static final int iv_guard_avatar;
    public static final int iv_guide_login_check = 0x7f0a045b;
    public static final int iv_hand;
    public static final int iv_hang_up;
    public static final int iv_hangup = 0x7f0a0462;
    public static final int iv_head = 0x7f0a0463;
    public static final int iv_help = 0x7f0a0466;
    public static final int iv_horn = 0x7f0a046a;
    public static final int iv_href = 0x7f0a046e;
    public static final int iv_ic_launcher = 0x7f0a046f;
    public static final int iv_icon = 0x7f0a0470;
    public static final int iv_icon_face = 0x7f0a0474;
    public static final int iv_image = 0x7f0a047a;
    public static final int iv_img = 0x7f0a047d;
    public static final int iv_img_default = 0x7f0a047e;
    public static final int iv_immersion_guide_arrow = 0x7f0a047f;
    public static final int iv_immersion_guide_finger = 0x7f0a0480;
    public static final int iv_immersion_guide_text = 0x7f0a0481;
    public static final int iv_initiator_avatar = 0x7f0a0484;
    public static final int iv_initiator_choose = 0x7f0a0485;
    public static final int iv_inside_bottom = 0x7f0a0487;
    public static final int iv_inside_top = 0x7f0a0488;
    public static final int iv_left_avatar = 0x7f0a0492;
    public static final int iv_level = 0x7f0a0497;
    public static final int iv_level_01 = 0x7f0a0498;
    public static final int iv_level_02 = 0x7f0a0499;
    public static final int iv_level_03 = 0x7f0a049a;
    public static final int iv_level_background = 0x7f0a049b;
    public static final int iv_level_icon = 0x7f0a049c;
    public static final int iv_like = 0x7f0a049e;
    public static final int iv_live_avatar = 0x7f0a04a1;
    public static final int iv_live_bg;
    public static final int iv_live_photo = 0x7f0a04a3;
    public static final int iv_live_status = 0x7f0a04a6;
    public static final int iv_loading = 0x7f0a04a8;
    public static final int iv_logo = 0x7f0a04ae;
    public static final int iv_luck_tag = 0x7f0a04b3;
    public static final int iv_lucky_bag = 0x7f0a04b4;
    public static final int iv_lucky_bag_question = 0x7f0a04b7;
    public static final int iv_lucky_tag = 0x7f0a04b8;
    public static final int iv_main = 0x7f0a04b9;
    public static final int iv_medal = 0x7f0a04bc;
    public static final int iv_member_avatar = 0x7f0a04be;
    public static final int iv_menu;
    public static final int iv_mic_connect_status;
    public static final int iv_mode;
    public static final int iv_more = 0x7f0a04c8;
    public static final int iv_mount = 0x7f0a04c9;
    public static final int iv_mount_svga = 0x7f0a04ca;
    public static final int iv_mute_audio = 0x7f0a04cb;
    public static final int iv_mute_video = 0x7f0a04cc;
    public static final int iv_mvp;
    public static final int iv_nameplate_tag = 0x7f0a04ce;
    public static final int iv_naming_icon = 0x7f0a04cf;
    public static final int iv_naming_tag = 0x7f0a04d0;
    public static final int iv_news_avatar;
    public static final int iv_news_receiver_avatar;
    public static final int iv_news_sends_avatar;
    public static final int iv_news_svga;
    public static final int iv_next_level_gift = 0x7f0a04d9;
    public static final int iv_next_page = 0x7f0a04da;
    public static final int iv_no_freinds_random;
    public static final int iv_noble;
    public static final int iv_noble_bg;
    public static final int iv_noble_id = 0x7f0a04e2;
    public static final int iv_noble_two = 0x7f0a04e3;
    public static final int iv_one_more_game = 0x7f0a04e7;
    public static final int iv_online_avatar;
    public static final int iv_online_bg;
    public static final int iv_online_system = 0x7f0a04ec;
    public static final int iv_open = 0x7f0a04ed;
    public static final int iv_open_bg = 0x7f0a04ee;
    public static final int iv_open_button = 0x7f0a04ef;
    public static final int iv_open_chat = 0x7f0a04f0;
    public static final int iv_open_video_guide = 0x7f0a04f1;
    public static final int iv_original_diamond = 0x7f0a04f2;
    public static final int iv_other_ace;
    public static final int iv_other_mute;
    public static final int iv_our_ace;
    public static final int iv_passion_boom = 0x7f0a04f8;
    public static final int iv_passion_main = 0x7f0a04f9;
    public static final int iv_payment = 0x7f0a04fa;
    public static final int iv_payment_select = 0x7f0a04fb;
    public static final int iv_pb = 0x7f0a04fc;
    public static final int iv_pb_bg = 0x7f0a04fd;
    public static final int iv_phone_login = 0x7f0a0504;
    public static final int iv_photo = 0x7f0a0505;
    public static final int iv_pk;
    public static final int iv_pk_contribution = 0x7f0a0507;
    public static final int iv_pk_contribution_avatar;
    public static final int iv_pk_my_result;
    public static final int iv_pk_other_avatar;
    public static final int iv_pk_other_result;
    public static final int iv_pk_status;
    public static final int iv_pktime_tag;
    public static final int iv_play = 0x7f0a0511;
    public static final int iv_play_back = 0x7f0a0512;
    public static final int iv_play_fast = 0x7f0a0513;
    public static final int iv_play_video = 0x7f0a0515;
    public static final int iv_point;
    public static final int iv_product = 0x7f0a051b;
    public static final int iv_product_select = 0x7f0a051c;
    public static final int iv_product_tag = 0x7f0a051d;
    public static final int iv_punish_type = 0x7f0a0521;
    public static final int iv_punishment_result_acceptor_avatar = 0x7f0a0522;
    public static final int iv_punishment_result_initiator_avatar = 0x7f0a0523;
    public static final int iv_question_mark;
    public static final int iv_recharge_tag = 0x7f0a053d;
    public static final int iv_record = 0x7f0a0540;
    public static final int iv_record_board = 0x7f0a0541;
    public static final int iv_red = 0x7f0a0544;
    public static final int iv_red_lucky_guide;
    public static final int iv_red_packet = 0x7f0a0546;
    public static final int iv_refresh;
    public static final int iv_result_vs_again = 0x7f0a054c;
    public static final int iv_right = 0x7f0a054f;
    public static final int iv_right_arrow = 0x7f0a0550;
    public static final int iv_right_avatar = 0x7f0a0551;
    public static final int iv_right_medal = 0x7f0a0554;
    public static final int iv_ring = 0x7f0a0558;
    public static final int iv_select = 0x7f0a0563;
    public static final int iv_select_all = 0x7f0a0564;
    public static final int iv_select_options = 0x7f0a0567;
    public static final int iv_send = 0x7f0a0569;
    public static final int iv_send_gift;
    public static final int iv_send_redpacket = 0x7f0a056b;
    public static final int iv_setting = 0x7f0a056e;
    public static final int iv_show_board = 0x7f0a0572;
    public static final int iv_show_bottom = 0x7f0a0573;
    public static final int iv_sign = 0x7f0a0576;
    public static final int iv_signed_tag = 0x7f0a0577;
    public static final int iv_silver_medal;
    public static final int iv_silver_medal_container = 0x7f0a0579;
    public static final int iv_silver_medal_number = 0x7f0a057a;
    public static final int iv_silver_noble;
    public static final int iv_single_avatar = 0x7f0a057c;
    public static final int iv_single_select = 0x7f0a057d;
    public static final int iv_small_avatar = 0x7f0a057e;
    public static final int iv_small_avatar_black_screen = 0x7f0a057f;
    public static final int iv_small_close = 0x7f0a0580;
    /**
     * The zero-padded suffixes keep text order and numeric order the same here. 01 to 04 map to
     * 0x7f0a0581 to 0x7f0a0584.
     */
    public static final int iv_small_gift_01 = 0x7f0a0581;
    public static final int iv_small_gift_02 = 0x7f0a0582;
    public static final int iv_small_gift_03 = 0x7f0a0583;
    public static final int iv_small_gift_04 = 0x7f0a0584;
    public static final int iv_speaker = 0x7f0a0585;
    public static final int iv_splite = 0x7f0a0587;
    public static final int iv_star_bid = 0x7f0a0588;
    public static final int iv_star_min = 0x7f0a0589;
    public static final int iv_start = 0x7f0a058a;
    public static final int iv_state = 0x7f0a058b;
    public static final int iv_status = 0x7f0a058c;
    public static final int iv_svga_container = 0x7f0a0591;
    public static final int iv_svga_tag = 0x7f0a0592;
    public static final int iv_tab_bottom_icon = 0x7f0a0594;
    public static final int iv_tab_icon = 0x7f0a0595;
    public static final int iv_tag;
    public static final int iv_tags = 0x7f0a059b;
    public static final int iv_talk = 0x7f0a059c;
    public static final int iv_talk_text = 0x7f0a059d;
    public static final int iv_television = 0x7f0a05a2;
    public static final int iv_thumb = 0x7f0a05a9;
    public static final int iv_tip;
    public static final int iv_tip_close = 0x7f0a05ad;
    public static final int iv_tip_heart = 0x7f0a05ae;
    public static final int iv_tip_pop_bg = 0x7f0a05af;
    public static final int iv_tippopu_close = 0x7f0a05b0;
    public static final int iv_title = 0x7f0a05b1;
    public static final int iv_title_auth = 0x7f0a05b2;
    public static final int iv_title_back = 0x7f0a05b3;
    public static final int iv_title_bg = 0x7f0a05b4;
    public static final int iv_title_icon = 0x7f0a05b5;
    public static final int iv_title_noble = 0x7f0a05b8;
    public static final int iv_title_tip = 0x7f0a05bb;
    public static final int iv_today_fate_bg = 0x7f0a05bc;
    public static final int iv_top = 0x7f0a05bd;
    public static final int iv_top_1_avatar = 0x7f0a05be;
    public static final int iv_top_1_frame = 0x7f0a05bf;
    public static final int iv_top_2_avatar = 0x7f0a05c0;
    public static final int iv_top_3_avatar = 0x7f0a05c1;
    public static final int iv_top_back = 0x7f0a05c2;
    public static final int iv_top_bg = 0x7f0a05c3;
    public static final int iv_top_center = 0x7f0a05c4;
    public static final int iv_top_container = 0x7f0a05c5;
    public static final int iv_top_left = 0x7f0a05c6;
    public static final int iv_top_right = 0x7f0a05c8;
    public static final int iv_topic = 0x7f0a05cc;
    public static final int iv_topics = 0x7f0a05ce;
    public static final int iv_two_tip = 0x7f0a05d1;
    public static final int iv_up_to = 0x7f0a05d2;
    public static final int iv_upload_avatar_example = 0x7f0a05d4;
    public static final int iv_user_mount;
    public static final int iv_video = 0x7f0a05dd;
    public static final int iv_video_call_tag = 0x7f0a05df;
    public static final int iv_video_chat_game = 0x7f0a05e0;
    public static final int iv_video_chat_game_entry = 0x7f0a05e1;
    public static final int iv_video_chat_game_invite_close = 0x7f0a05e2;
    public static final int iv_video_chat_game_invite_content_bg = 0x7f0a05e3;
    public static final int iv_video_chat_game_invite_title = 0x7f0a05e4;
    public static final int iv_video_chat_game_play_example = 0x7f0a05e5;
    public static final int iv_video_chat_game_play_paper = 0x7f0a05e6;
    public static final int iv_video_chat_game_play_rock = 0x7f0a05e7;
    public static final int iv_video_chat_game_play_scissors = 0x7f0a05e8;
    public static final int iv_video_chat_game_play_status = 0x7f0a05e9;
    public static final int iv_video_chat_game_playing_close = 0x7f0a05ea;
    public static final int iv_video_chat_game_punishment_close = 0x7f0a05eb;
    public static final int iv_video_chat_game_punishment_result_close = 0x7f0a05ec;
    public static final int iv_video_chat_game_punishment_wheel = 0x7f0a05ed;
    public static final int iv_video_chat_game_send_gift = 0x7f0a05ee;
    public static final int iv_video_chat_game_tip_bg = 0x7f0a05ef;
    public static final int iv_vip;
    public static final int iv_voice = 0x7f0a05f8;
    public static final int iv_voice_bg = 0x7f0a05f9;
    public static final int iv_voice_emoticon = 0x7f0a05fc;
    public static final int iv_voice_level = 0x7f0a05fd;
    public static final int iv_voice_op = 0x7f0a05ff;
    public static final int iv_voice_room_avatar = 0x7f0a0600;
    public static final int iv_voice_room_type = 0x7f0a0603;
    public static final int iv_vs = 0x7f0a0607;
    public static final int iv_warn = 0x7f0a0608;
    public static final int iv_wedding_status = 0x7f0a060c;
    public static final int iv_weixin = 0x7f0a060d;
    public static final int iv_weixin_login = 0x7f0a060e;
    public static final int jumpToEnd = 0x7f0a0615;
    public static final int jumpToStart = 0x7f0a0616;
    public static final int keyboard_layout = 0x7f0a0617;
    public static final int keyword_animation_view = 0x7f0a0618;
    public static final int labeled = 0x7f0a0619;
    public static final int layout = 0x7f0a061a;
    public static final int layout_aspect_ratio = 0x7f0a061b;
    public static final int layout_custom_toast = 0x7f0a061f;
    public static final int layout_rotate_wheel = 0x7f0a0623;
    public static final int layout_scale_wheel = 0x7f0a0624;
    public static final int layout_title = 0x7f0a0625;
    public static final int lbaarp_tav_view = 0x7f0a0629;
    public static final int left = 0x7f0a062a;
    public static final int leftToRight = 0x7f0a062b;
    public static final int left_right = 0x7f0a062c;
    public static final int levelView = 0x7f0a062f;
    public static final int level_designation = 0x7f0a0630;
    public static final int level_live;
    public static final int line = 0x7f0a0635;
    public static final int line1 = 0x7f0a0636;
    public static final int line3 = 0x7f0a0637;
    public static final int line_tbn = 0x7f0a0638;
    public static final int linear = 0x7f0a0639;
    public static final int listMode = 0x7f0a063a;
    public static final int list_item = 0x7f0a063b;
    public static final int live = 0x7f0a063c;
    public static final int live_level;
    public static final int live_pk_view;
    public static final int live_top_view;
    public static final int live_view;
    public static final int ll_active_banner_container;
    public static final int ll_airdrop_container = 0x7f0a0647;
    public static final int ll_avatar = 0x7f0a064e;
    public static final int ll_avatar_container = 0x7f0a064f;
    public static final int ll_beauty;
    public static final int ll_bottom = 0x7f0a0652;
    public static final int ll_bottom_container;
    public static final int ll_bottom_follow_anchor_container;
    public static final int ll_bronze_medal_lv_container = 0x7f0a065b;
    public static final int ll_btn = 0x7f0a065d;
    public static final int ll_btn_container = 0x7f0a065e;
    public static final int ll_camera_setting = 0x7f0a0666;
    public static final int ll_center_container = 0x7f0a0668;
    public static final int ll_choose_user = 0x7f0a0670;
    public static final int ll_container = 0x7f0a0675;
    public static final int ll_content = 0x7f0a0676;
    public static final int ll_contribution_container = 0x7f0a0678;
    public static final int ll_control_panel = 0x7f0a0679;
    public static final int ll_debug = 0x7f0a0681;
    public static final int ll_dialog_narrow = 0x7f0a0684;
    public static final int ll_diamonds = 0x7f0a0686;
    public static final int ll_download_failed = 0x7f0a0687;
    public static final int ll_ec_container = 0x7f0a0689;
    public static final int ll_end_container = 0x7f0a068b;
    public static final int ll_error_tip;
    public static final int ll_family_limit_container = 0x7f0a0692;
    public static final int ll_family_tag = 0x7f0a0696;
    public static final int ll_get_condition = 0x7f0a069c;
    public static final int ll_gift_parent = 0x7f0a069e;
    public static final int ll_gold_medal_lv_container = 0x7f0a06a0;
    public static final int ll_goto_record = 0x7f0a06a2;
    public static final int ll_incaditor = 0x7f0a06ac;
    public static final int ll_info = 0x7f0a06ae;
    public static final int ll_input = 0x7f0a06b0;
    public static final int ll_item = 0x7f0a06b2;
    public static final int ll_level_container = 0x7f0a06b4;
    public static final int ll_live_close;
    public static final int ll_lock;
    public static final int ll_lucky_bag_grab = 0x7f0a06bb;
    public static final int ll_mcv_main;
    public static final int ll_menu = 0x7f0a06bf;
    public static final int ll_money = 0x7f0a06c2;
    public static final int ll_more_user = 0x7f0a06c3;
    public static final int ll_mute_audio = 0x7f0a06c4;
    public static final int ll_mute_video = 0x7f0a06c5;
    public static final int ll_name = 0x7f0a06c6;
    public static final int ll_name_lv_container = 0x7f0a06c8;
    public static final int ll_naming = 0x7f0a06c9;
    public static final int ll_naming_tilte = 0x7f0a06ca;
    public static final int ll_nickname = 0x7f0a06cd;
    public static final int ll_options;
    public static final int ll_other_info;
    public static final int ll_payment = 0x7f0a06d5;
    public static final int ll_phone_login = 0x7f0a06d7;
    public static final int ll_phone_permission = 0x7f0a06d8;
    public static final int ll_pk_contribution;
    public static final int ll_play_menu = 0x7f0a06da;
    public static final int ll_prepare_live;
    public static final int ll_quote_container = 0x7f0a06e0;
    public static final int ll_response = 0x7f0a06e5;
    public static final int ll_right = 0x7f0a06e9;
    public static final int ll_root = 0x7f0a06ee;
    public static final int ll_root_container = 0x7f0a06ef;
    public static final int ll_rv_container = 0x7f0a06f0;
    public static final int ll_search_container = 0x7f0a06f1;
    public static final int ll_select_background = 0x7f0a06f3;
    public static final int ll_side_advertising_info;
    public static final int ll_silver_medal_lv_container = 0x7f0a06f7;
    public static final int ll_single = 0x7f0a06f8;
    public static final int ll_speaker = 0x7f0a06f9;
    public static final int ll_status = 0x7f0a06fb;
    public static final int ll_switch_camera = 0x7f0a06fd;
    public static final int ll_tag_container = 0x7f0a0700;
    public static final int ll_tags = 0x7f0a0702;
    public static final int ll_tap = 0x7f0a0703;
    public static final int ll_title = 0x7f0a0707;
    public static final int ll_top = 0x7f0a0708;
    public static final int ll_top_advertising_info;
    public static final int ll_top_choose_container = 0x7f0a070b;
    public static final int ll_top_info;
    public static final int ll_type = 0x7f0a071a;
    public static final int ll_uid = 0x7f0a071c;
    public static final int ll_user_info = 0x7f0a071e;
    public static final int ll_user_info_container = 0x7f0a071f;
    public static final int ll_video_chat = 0x7f0a0721;
    public static final int ll_video_chat_game = 0x7f0a0722;
    public static final int ll_video_chat_game_play_acceptor = 0x7f0a0723;
    public static final int ll_video_chat_game_play_initiator = 0x7f0a0724;
    public static final int ll_video_chat_game_punishment_result_acceptor = 0x7f0a0725;
    public static final int ll_video_chat_game_punishment_result_initiator = 0x7f0a0726;
    public static final int ll_vip_message;
    public static final int ll_voice = 0x7f0a072a;
    public static final int ll_voice_list = 0x7f0a072b;
    public static final int ll_voice_msg = 0x7f0a072c;
    public static final int loading = 0x7f0a0738;
    public static final int loading_bar = 0x7f0a0739;
    public static final int loading_view = 0x7f0a073a;
    public static final int lock = 0x7f0a073b;
    public static final int valnoToAnimView;
    public static final int valnoToTagView;
    public static final int lv_bronze_medal;
    public static final int lv_family = 0x7f0a0745;
    public static final int lv_fortune = 0x7f0a0746;
    public static final int lv_fortune_charm = 0x7f0a0747;
    public static final int lv_fortune_level;
    public static final int lv_fortune_progress = 0x7f0a0749;
    public static final int lv_gold_medal;
    public static final int lv_level;
    public static final int lv_live_level;
    public static final int lv_noble;
    public static final int lv_silver_medal;
    public static final int lv_user_level;
    public static final int magical = 0x7f0a0750;
    public static final int map_view = 0x7f0a0752;
    public static final int masked = 0x7f0a0753;
    public static final int match_constraint = 0x7f0a0754;
    public static final int match_parent = 0x7f0a0755;
    public static final int material_clock_display = 0x7f0a0756;
    public static final int material_clock_face = 0x7f0a0757;
    public static final int material_clock_hand = 0x7f0a0758;
    public static final int material_clock_period_am_button = 0x7f0a0759;
    public static final int material_clock_period_pm_button = 0x7f0a075a;
    public static final int material_clock_period_toggle = 0x7f0a075b;
    public static final int material_hour_text_input = 0x7f0a075c;
    public static final int material_hour_tv = 0x7f0a075d;
    public static final int material_label = 0x7f0a075e;
    public static final int material_minute_text_input = 0x7f0a075f;
    public static final int material_minute_tv = 0x7f0a0760;
    public static final int material_textinput_timepicker = 0x7f0a0761;
    public static final int material_timepicker_cancel_button = 0x7f0a0762;
    public static final int material_timepicker_container = 0x7f0a0763;
    public static final int material_timepicker_edit_text = 0x7f0a0764;
    public static final int material_timepicker_mode_button = 0x7f0a0765;
    public static final int material_timepicker_ok_button = 0x7f0a0766;
    public static final int material_timepicker_view = 0x7f0a0767;
    public static final int material_value_index = 0x7f0a0768;
    public static final int media_actions = 0x7f0a076a;
    public static final int menu_crop = 0x7f0a076b;
    public static final int menu_icon;
    public static final int menu_loader = 0x7f0a076d;
    public static final int menu_title;
    public static final int menu_viewpager = 0x7f0a076f;
    public static final int message = 0x7f0a0770;
    public static final int middle = 0x7f0a0772;
    public static final int mini = 0x7f0a0774;
    public static final int mini_content_protection = 0x7f0a0775;
    public static final int mirror = 0x7f0a0776;
    public static final int miter = 0x7f0a0777;
    public static final int ml_keyword_gift = 0x7f0a0778;
    public static final int monospace = 0x7f0a0779;
    public static final int month_grid = 0x7f0a077a;
    public static final int month_navigation_bar = 0x7f0a077b;
    public static final int month_navigation_fragment_toggle = 0x7f0a077c;
    public static final int month_navigation_next = 0x7f0a077d;
    public static final int month_navigation_previous = 0x7f0a077e;
    public static final int month_title = 0x7f0a077f;
    public static final int more_view_container;
    public static final int motion_base = 0x7f0a0781;
    public static final int mount_svga_status = 0x7f0a0782;
    public static final int mtrl_anchor_parent = 0x7f0a0783;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0784;
    public static final int mtrl_calendar_days_of_week = 0x7f0a0785;
    public static final int mtrl_calendar_frame = 0x7f0a0786;
    public static final int mtrl_calendar_main_pane = 0x7f0a0787;
    public static final int mtrl_calendar_months = 0x7f0a0788;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0789;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a078a;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a078b;
    public static final int mtrl_card_checked_layer_id = 0x7f0a078c;
    public static final int mtrl_child_content_container = 0x7f0a078d;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a078e;
    public static final int mtrl_motion_snapshot_view = 0x7f0a078f;
    public static final int mtrl_picker_fullscreen = 0x7f0a0790;
    public static final int mtrl_picker_header = 0x7f0a0791;
    public static final int mtrl_picker_header_selection_text = 0x7f0a0792;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0793;
    public static final int mtrl_picker_header_toggle = 0x7f0a0794;
    public static final int mtrl_picker_text_input_date = 0x7f0a0795;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a0796;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a0797;
    public static final int mtrl_picker_title_text = 0x7f0a0798;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a0799;
    public static final int mtv_gift_num = 0x7f0a079a;
    public static final int multiply = 0x7f0a079b;
    public static final int music_seek_bar = 0x7f0a079c;
    public static final int navigation_bar_item_icon_view = 0x7f0a079d;
    public static final int navigation_bar_item_labels_group = 0x7f0a079e;
    public static final int navigation_bar_item_large_label_view = 0x7f0a079f;
    public static final int navigation_bar_item_small_label_view = 0x7f0a07a0;
    public static final int navigation_header_container = 0x7f0a07a1;
    public static final int net_warning_layout = 0x7f0a07a2;
    public static final int network_error = 0x7f0a07a3;
    public static final int never = 0x7f0a07a4;
    public static final int neverCompleteToEnd = 0x7f0a07a5;
    public static final int neverCompleteToStart = 0x7f0a07a6;
    public static final int new_charm_fortune = 0x7f0a07a7;
    public static final int noState = 0x7f0a07aa;
    public static final int none = 0x7f0a07ab;
    public static final int normal = 0x7f0a07ac;
    public static final int normal_icon = 0x7f0a07ad;
    public static final int normal_noble = 0x7f0a07ae;
    public static final int normal_text = 0x7f0a07af;
    public static final int north = 0x7f0a07b0;
    public static final int notification_background = 0x7f0a07b1;
    public static final int notification_main_column = 0x7f0a07b2;
    public static final int notification_main_column_container = 0x7f0a07b3;
    public static final int off = 0x7f0a07b9;
    public static final int on = 0x7f0a07ba;
    public static final int ordinary = 0x7f0a07be;
    public static final int other = 0x7f0a07bf;
    public static final int outer_bg = 0x7f0a07c0;
    public static final int outline = 0x7f0a07c1;
    public static final int outward = 0x7f0a07c2;
    public static final int oval = 0x7f0a07c3;
    public static final int overshoot = 0x7f0a07c5;
    public static final int packed = 0x7f0a07c6;
    public static final int pag_gift_view = 0x7f0a07c7;
    public static final int pag_queue_gift = 0x7f0a07c8;
    public static final int pag_view = 0x7f0a07c9;
    public static final int pagerIndicator;
    public static final int parallax = 0x7f0a07cb;
    public static final int parent = 0x7f0a07cc;
    public static final int parentPanel = 0x7f0a07cd;
    public static final int parentRelative = 0x7f0a07ce;
    public static final int parent_matrix = 0x7f0a07cf;
    public static final int password_toggle = 0x7f0a07d0;
    public static final int path = 0x7f0a07d1;
    public static final int pathRelative = 0x7f0a07d2;
    public static final int pb1 = 0x7f0a07d3;
    public static final int pb_fortune_progress = 0x7f0a07d4;
    public static final int pb_gift = 0x7f0a07d5;
    public static final int pb_loading = 0x7f0a07d8;
    public static final int pb_red_package = 0x7f0a07dd;
    public static final int pb_red_packet = 0x7f0a07de;
    public static final int pb_style_filter = 0x7f0a07e1;
    public static final int pb_style_makeup = 0x7f0a07e2;
    public static final int percent = 0x7f0a07e4;
    public static final int performance = 0x7f0a07e5;
    public static final int pgb_update_down = 0x7f0a07e8;
    public static final int pgb_update_notification = 0x7f0a07e9;
    public static final int pgb_web_widget_load = 0x7f0a07ea;
    public static final int pi_content;
    public static final int pin = 0x7f0a07ec;
    public static final int placeholder = 0x7f0a07ed;
    public static final int placeholder_center = 0x7f0a07ee;
    public static final int placeholder_follow = 0x7f0a07ef;
    public static final int player_container = 0x7f0a07f0;
    public static final int point_more_function;
    public static final int popupw_webview = 0x7f0a07f7;
    public static final int position = 0x7f0a07f8;
    public static final int postLayout = 0x7f0a07f9;
    public static final int prepare_view;
    public static final int pressed = 0x7f0a07fb;
    public static final int preview_image = 0x7f0a07fc;
    public static final int preview_pager = 0x7f0a07fd;
    public static final int progress = 0x7f0a0800;
    public static final int progress_bar = 0x7f0a0801;
    public static final int progress_bar_gift_combo = 0x7f0a0803;
    public static final int progress_bar_voice_button = 0x7f0a0805;
    public static final int progress_bar_wish = 0x7f0a0806;
    public static final int progress_circular = 0x7f0a0807;
    public static final int progress_horizontal = 0x7f0a0808;
    public static final int progress_wheel = 0x7f0a080a;
    public static final int progressbar = 0x7f0a080b;
    public static final int ps_complete_select = 0x7f0a080d;
    public static final int ps_iv_arrow = 0x7f0a080e;
    public static final int ps_iv_delete = 0x7f0a080f;
    public static final int ps_iv_left_back = 0x7f0a0810;
    public static final int ps_rl_album_bg = 0x7f0a0811;
    public static final int ps_rl_album_click = 0x7f0a0812;
    public static final int ps_tv_cancel = 0x7f0a0813;
    public static final int ps_tv_complete = 0x7f0a0814;
    public static final int ps_tv_editor = 0x7f0a0815;
    public static final int ps_tv_photo = 0x7f0a0816;
    public static final int ps_tv_preview = 0x7f0a0817;
    public static final int ps_tv_select_num = 0x7f0a0818;
    public static final int ps_tv_selected = 0x7f0a0819;
    public static final int ps_tv_selected_word = 0x7f0a081a;
    public static final int ps_tv_title = 0x7f0a081b;
    public static final int ps_tv_video = 0x7f0a081c;
    public static final int push_big_bigtext_defaultView = 0x7f0a081d;
    public static final int push_big_bigview_defaultView = 0x7f0a081e;
    public static final int push_big_defaultView = 0x7f0a081f;
    public static final int push_big_notification = 0x7f0a0820;
    public static final int push_big_notification_content = 0x7f0a0821;
    public static final int push_big_notification_date = 0x7f0a0822;
    public static final int push_big_notification_icon = 0x7f0a0823;
    public static final int push_big_notification_icon2 = 0x7f0a0824;
    public static final int push_big_notification_title = 0x7f0a0825;
    public static final int push_big_pic_default_Content = 0x7f0a0826;
    public static final int push_big_text_notification_area = 0x7f0a0827;
    public static final int push_pure_bigview_banner = 0x7f0a0828;
    public static final int push_pure_bigview_expanded = 0x7f0a0829;
    public static final int push_pure_close = 0x7f0a082a;
    public static final int pv_main = 0x7f0a082c;
    public static final int quick_replies_recyclerview = 0x7f0a082e;
    public static final int radio = 0x7f0a082f;
    public static final int rect = 0x7f0a0835;
    public static final int rectangle = 0x7f0a0836;
    public static final int rectangles = 0x7f0a0837;
    public static final int recycler = 0x7f0a0838;
    /**
     * recyclerView (0x7f0a0839), recyclerView_online_list (0x7f0a083a) and recyclerview
     * (0x7f0a083e) are three different IDs. They differ only in case or suffix, so picking the
     * wrong one matches no view.
     */
    public static final int recyclerView = 0x7f0a0839;
    public static final int recyclerView_online_list;
    public static final int recycler_gallery = 0x7f0a083b;
    public static final int recyclerview;
    public static final int recyclerview_grab = 0x7f0a0846;
    public static final int recyclerview_lucky_bags = 0x7f0a084a;
    public static final int recyclerview_lucky_bags_gift = 0x7f0a084b;
    public static final int recyclerview_my_contribution;
    public static final int recyclerview_other_contribution;
    public static final int recyclerview_users = 0x7f0a0853;
    public static final int recycleview_tab = 0x7f0a0854;
    public static final int redPacketTagView;
    public static final int redpacket_view = 0x7f0a0856;
    public static final int ref_head_img = 0x7f0a0857;
    public static final int ref_head_txt = 0x7f0a0858;
    public static final int refreshLayout;
    public static final int refresh_layout = 0x7f0a085b;
    public static final int relat_time = 0x7f0a085c;
    public static final int repeat = 0x7f0a085e;
    public static final int repet_continuous = 0x7f0a085f;
    public static final int repet_interval = 0x7f0a0860;
    public static final int repet_oncetime = 0x7f0a0861;
    public static final int reverseSawtooth = 0x7f0a0862;
    public static final int right = 0x7f0a0863;
    public static final int rightToLeft = 0x7f0a0864;
    public static final int right_icon = 0x7f0a0865;
    public static final int right_left = 0x7f0a0866;
    public static final int right_side = 0x7f0a0867;
    public static final int ring = 0x7f0a0869;
    public static final int ripple_bg = 0x7f0a086a;
    public static final int rl_accost = 0x7f0a086d;
    public static final int rl_accost_child_container = 0x7f0a086e;
    public static final int rl_alipay = 0x7f0a0871;
    public static final int rl_anchor_info;
    public static final int rl_audio_float = 0x7f0a087b;
    public static final int rl_avatar;
    public static final int rl_avatar_container = 0x7f0a087e;
    public static final int rl_beauty_control_view;
    public static final int rl_body = 0x7f0a088d;
    public static final int rl_bottom = 0x7f0a088e;
    public static final int rl_bottom_root = 0x7f0a0890;
    public static final int rl_category_container = 0x7f0a0896;
    public static final int rl_chatview;
    public static final int rl_child_container = 0x7f0a089b;
    public static final int rl_comment = 0x7f0a089f;
    public static final int rl_container = 0x7f0a08a3;
    public static final int rl_content = 0x7f0a08a5;
    public static final int rl_contribution_progress;
    public static final int rl_diamond = 0x7f0a08a9;
    public static final int rl_edittext_container = 0x7f0a08b4;
    public static final int rl_fail_tip = 0x7f0a08ba;
    public static final int rl_floatvideo_container = 0x7f0a08c0;
    public static final int rl_function = 0x7f0a08c6;
    public static final int rl_gift = 0x7f0a08c8;
    public static final int rl_gift_banner = 0x7f0a08c9;
    public static final int rl_gift_container = 0x7f0a08ca;
    public static final int rl_goto_beauty = 0x7f0a08ce;
    public static final int rl_head = 0x7f0a08d4;
    public static final int rl_info = 0x7f0a08eb;
    public static final int rl_keyword_gift_container = 0x7f0a08ee;
    public static final int rl_like = 0x7f0a08f1;
    public static final int rl_lucky_bga = 0x7f0a08fc;
    public static final int rl_mic_connect_apply_list;
    public static final int rl_msg = 0x7f0a090b;
    public static final int rl_my_rectify;
    public static final int rl_name = 0x7f0a090d;
    public static final int rl_news = 0x7f0a090f;
    public static final int rl_nickname = 0x7f0a0910;
    public static final int rl_no_open = 0x7f0a0913;
    public static final int rl_noble_banner = 0x7f0a0915;
    public static final int rl_noble_id = 0x7f0a0916;
    public static final int rl_one_type = 0x7f0a0919;
    public static final int rl_open = 0x7f0a091a;
    public static final int rl_open_chat;
    public static final int rl_original_price = 0x7f0a091c;
    public static final int rl_other_rectify;
    public static final int rl_pay = 0x7f0a0920;
    public static final int rl_pb_schedule = 0x7f0a0921;
    public static final int rl_picture_container = 0x7f0a092e;
    public static final int rl_pk_container;
    public static final int rl_pk_me;
    public static final int rl_pk_other;
    public static final int rl_pk_time;
    public static final int rl_preview_like = 0x7f0a0938;
    public static final int rl_product = 0x7f0a093b;
    public static final int rl_random;
    public static final int rl_random_pk = 0x7f0a093f;
    public static final int rl_rank_container = 0x7f0a0940;
    public static final int rl_rectify;
    public static final int rl_red_package_container = 0x7f0a0948;
    public static final int rl_redpacket_num = 0x7f0a094a;
    public static final int rl_right = 0x7f0a094e;
    public static final int rl_root;
    public static final int rl_send_redpacket = 0x7f0a0954;
    public static final int rl_svga = 0x7f0a095b;
    public static final int rl_talk = 0x7f0a095e;
    public static final int rl_text_layout = 0x7f0a0962;
    public static final int rl_time_out = 0x7f0a0964;
    public static final int rl_tip_guide;
    public static final int rl_title;
    public static final int rl_title_bar = 0x7f0a0967;
    public static final int rl_title_container = 0x7f0a0968;
    public static final int rl_top_avatars_container;
    public static final int rl_top_view;
    public static final int rl_tv = 0x7f0a0979;
    public static final int rl_two_type = 0x7f0a097a;
    public static final int rl_types = 0x7f0a097b;
    public static final int rl_useful_expressions_container = 0x7f0a097e;
    public static final int rl_user = 0x7f0a097f;
    public static final int rl_user_info = 0x7f0a0981;
    public static final int rl_users = 0x7f0a0982;
    public static final int rl_value = 0x7f0a0983;
    public static final int rl_voice_layout = 0x7f0a098d;
    public static final int rl_wechat = 0x7f0a0990;
    public static final int rlat_manager_report = 0x7f0a0992;
    public static final int rlv_chat = 0x7f0a0993;
    public static final int roomChatView;
    /**
     * root (0x7f0a0995), rootView (0x7f0a0996), root_view (0x7f0a099c) and rootview (0x7f0a099d)
     * are all distinct values. The last two are blank finals set in the static block.
     */
    public static final int root = 0x7f0a0995;
    public static final int rootView = 0x7f0a0996;
    public static final int rootViewBg = 0x7f0a0997;
    public static final int root_container = 0x7f0a0998;
    public static final int root_giftstreamer = 0x7f0a0999;
    public static final int root_item = 0x7f0a099a;
    public static final int root_top_view = 0x7f0a099b;
    public static final int root_view;
    public static final int rootview;
    public static final int rotate_scroll_wheel = 0x7f0a099e;
    public static final int round = 0x7f0a099f;
    public static final int round_group = 0x7f0a09a0;
    public static final int rounded = 0x7f0a09a1;
    public static final int rounded_rectangle = 0x7f0a09a2;
    public static final int row_index_key = 0x7f0a09a3;
    public static final int rtv_msg_tip = 0x7f0a09a4;
    public static final int rv = 0x7f0a09a5;
    public static final int rv_address = 0x7f0a09a6;
    public static final int rv_association = 0x7f0a09a7;
    public static final int rv_auth_benefits = 0x7f0a09a8;
    public static final int rv_avatar = 0x7f0a09a9;
    public static final int rv_banners = 0x7f0a09aa;
    public static final int rv_big_tags;
    public static final int rv_choose_punishment = 0x7f0a09ad;
    public static final int rv_container = 0x7f0a09ae;
    public static final int rv_family = 0x7f0a09af;
    public static final int rv_fast_reply = 0x7f0a09b1;
    public static final int rv_game = 0x7f0a09b2;
    public static final int rv_game_tips = 0x7f0a09b3;
    public static final int rv_gift = 0x7f0a09b4;
    public static final int rv_item_view_page = 0x7f0a09bc;
    public static final int rv_main = 0x7f0a09bd;
    public static final int rv_medal;
    public static final int rv_menu;
    public static final int rv_money = 0x7f0a09c2;
    public static final int rv_number = 0x7f0a09c4;
    public static final int rv_payment_channel = 0x7f0a09c6;
    public static final int rv_products = 0x7f0a09c8;
    public static final int rv_rank;
    public static final int rv_recommend;
    public static final int rv_search = 0x7f0a09d0;
    public static final int rv_tags = 0x7f0a09d3;
    public static final int rv_title = 0x7f0a09d6;
    public static final int rv_useful_expressions = 0x7f0a09da;
    public static final int rv_users = 0x7f0a09dc;
    public static final int rv_video_dating = 0x7f0a09dd;
    public static final int rv_way = 0x7f0a09de;
    public static final int sans = 0x7f0a09e0;
    public static final int save_non_transition_alpha = 0x7f0a09e1;
    public static final int save_overlay_view = 0x7f0a09e2;
    public static final int sawtooth = 0x7f0a09e3;
    public static final int sb_barrage_switch = 0x7f0a09e6;
    public static final int sb_call_voice = 0x7f0a09e7;
    public static final int sb_game_voice = 0x7f0a09e9;
    public static final int sb_music_voice = 0x7f0a09f8;
    public static final int sb_play_progress = 0x7f0a09fd;
    public static final int sb_progress = 0x7f0a09fe;
    public static final int sb_status;
    public static final int scale = 0x7f0a0a07;
    public static final int scale_scroll_wheel = 0x7f0a0a08;
    public static final int screen = 0x7f0a0a09;
    public static final int scrollIndicatorDown = 0x7f0a0a0b;
    public static final int scrollIndicatorUp = 0x7f0a0a0c;
    public static final int scrollView = 0x7f0a0a0d;
    public static final int scroll_layout = 0x7f0a0a0e;
    public static final int scrollable = 0x7f0a0a10;
    public static final int search_badge = 0x7f0a0a11;
    public static final int search_bar = 0x7f0a0a12;
    public static final int search_button = 0x7f0a0a13;
    public static final int search_close_btn = 0x7f0a0a14;
    public static final int search_edit_frame = 0x7f0a0a15;
    public static final int search_go_btn = 0x7f0a0a16;
    public static final int search_mag_icon = 0x7f0a0a17;
    public static final int search_plate = 0x7f0a0a18;
    public static final int search_src_text = 0x7f0a0a19;
    public static final int search_voice_btn = 0x7f0a0a1a;
    public static final int see_live_pk_view;
    public static final int seekbar = 0x7f0a0a1d;
    public static final int select_click_area = 0x7f0a0a1e;
    public static final int select_dialog_listview = 0x7f0a0a1f;
    public static final int selected = 0x7f0a0a21;
    public static final int selection_type = 0x7f0a0a22;
    public static final int serif = 0x7f0a0a23;
    public static final int service = 0x7f0a0a24;
    public static final int shadowLayout = 0x7f0a0a25;
    public static final int sharedValueSet = 0x7f0a0a2a;
    public static final int sharedValueUnset = 0x7f0a0a2b;
    public static final int shortcut = 0x7f0a0a2c;
    public static final int showCustom = 0x7f0a0a2d;
    public static final int showHome = 0x7f0a0a2e;
    public static final int showTitle = 0x7f0a0a2f;
    public static final int simple_fortune = 0x7f0a0a30;
    public static final int sin = 0x7f0a0a31;
    public static final int skipped = 0x7f0a0a33;
    public static final int slide = 0x7f0a0a34;
    public static final int slider;
    public static final int slider_banner;
    public static final int slidingTabLayout = 0x7f0a0a39;
    public static final int sliding_tab_layout;
    public static final int slow = 0x7f0a0a3c;
    public static final int sm_captcha_webview = 0x7f0a0a3d;
    public static final int small_video_view_container = 0x7f0a0a3e;
    public static final int snackbar_action = 0x7f0a0a42;
    public static final int snackbar_text = 0x7f0a0a43;
    public static final int south = 0x7f0a0a46;
    public static final int space = 0x7f0a0a47;
    public static final int space_line = 0x7f0a0a48;
    public static final int space_ll_play_acceptor = 0x7f0a0a49;
    public static final int space_ll_play_initiator = 0x7f0a0a4a;
    public static final int spacer = 0x7f0a0a4b;
    public static final int special_effects_controller_view_tag = 0x7f0a0a4c;
    public static final int spinnerImageView = 0x7f0a0a4d;
    public static final int spline = 0x7f0a0a4e;
    public static final int split_action_bar = 0x7f0a0a4f;
    public static final int spread = 0x7f0a0a50;
    public static final int spread_inside = 0x7f0a0a51;
    public static final int spring = 0x7f0a0a52;
    public static final int square = 0x7f0a0a53;
    public static final int src_atop = 0x7f0a0a54;
    public static final int src_in = 0x7f0a0a55;
    public static final int src_over = 0x7f0a0a56;
    public static final int src_pic = 0x7f0a0a57;
    public static final int srl = 0x7f0a0a58;
    public static final int srl_classics_arrow = 0x7f0a0a59;
    public static final int srl_classics_center = 0x7f0a0a5a;
    public static final int srl_classics_progress = 0x7f0a0a5b;
    public static final int srl_classics_title = 0x7f0a0a5c;
    public static final int srl_classics_update = 0x7f0a0a5d;
    public static final int srl_tag = 0x7f0a0a5e;
    public static final int standard = 0x7f0a0a5f;
    public static final int start = 0x7f0a0a60;
    public static final int startHorizontal = 0x7f0a0a61;
    public static final int startToEnd = 0x7f0a0a62;
    public static final int startVertical = 0x7f0a0a63;
    public static final int start_play = 0x7f0a0a64;
    public static final int state_aspect_ratio = 0x7f0a0a65;
    public static final int state_rotate = 0x7f0a0a66;
    public static final int state_scale = 0x7f0a0a67;
    public static final int staticLayout = 0x7f0a0a68;
    public static final int staticPostLayout = 0x7f0a0a69;
    public static final int station_giftView;
    public static final int status_bar_latest_event_content = 0x7f0a0a6b;
    public static final int status_bar_view = 0x7f0a0a6c;
    public static final int status_btn = 0x7f0a0a6d;
    public static final int statusbarutil_fake_status_bar_view = 0x7f0a0a6e;
    public static final int statusbarutil_translucent_view = 0x7f0a0a6f;
    public static final int stop = 0x7f0a0a75;
    public static final int stretch = 0x7f0a0a76;
    public static final int strokeRipple = 0x7f0a0a77;
    public static final int submenuarrow = 0x7f0a0a78;
    public static final int submit_area = 0x7f0a0a79;
    public static final int support_container = 0x7f0a0a7b;
    public static final int sv_container = 0x7f0a0a7c;
    public static final int svg_gift = 0x7f0a0a7f;
    public static final int svga = 0x7f0a0a80;
    public static final int svga_accost = 0x7f0a0a81;
    public static final int svga_ad_banner = 0x7f0a0a85;
    public static final int svga_ad_float = 0x7f0a0a86;
    public static final int svga_answer = 0x7f0a0a87;
    public static final int svga_audio_play = 0x7f0a0a8a;
    public static final int svga_bag = 0x7f0a0a8b;
    public static final int svga_beauty_face_guide;
    public static final int svga_bg = 0x7f0a0a8d;
    public static final int svga_bronze_nameplate_tag;
    public static final int svga_bronze_tag;
    public static final int svga_container = 0x7f0a0a99;
    public static final int svga_dynamic_video_like = 0x7f0a0a9e;
    public static final int svga_fill_like = 0x7f0a0aa0;
    public static final int svga_gift = 0x7f0a0aa3;
    public static final int svga_gift_heart = 0x7f0a0aa4;
    public static final int svga_gift_send = 0x7f0a0aa5;
    public static final int svga_gold_nameplate_tag;
    public static final int svga_gold_tag;
    public static final int svga_head = 0x7f0a0aad;
    public static final int svga_heart = 0x7f0a0aae;
    public static final int svga_heartbeat = 0x7f0a0aaf;
    public static final int svga_host_waves = 0x7f0a0ab3;
    public static final int svga_img = 0x7f0a0ab4;
    public static final int svga_like = 0x7f0a0ab7;
    public static final int svga_main = 0x7f0a0aba;
    public static final int svga_nameplate_tag;
    public static final int svga_passion = 0x7f0a0ac2;
    public static final int svga_punch_acceptor = 0x7f0a0ac6;
    public static final int svga_punch_guide = 0x7f0a0ac7;
    public static final int svga_punch_initiator = 0x7f0a0ac8;
    public static final int svga_punishment_wheel = 0x7f0a0ac9;
    public static final int svga_reconding = 0x7f0a0acb;
    public static final int svga_send_gift_guide = 0x7f0a0ad0;
    public static final int svga_silver_nameplate_tag;
    public static final int svga_silver_tag;
    public static final int svga_tag = 0x7f0a0ad8;
    public static final int svga_topic = 0x7f0a0ad9;
    public static final int svga_uid_tag = 0x7f0a0ada;
    public static final int svga_voice_article = 0x7f0a0adb;
    public static final int svga_voice_one = 0x7f0a0add;
    public static final int swipe_content = 0x7f0a0ae2;
    public static final int swipe_left = 0x7f0a0ae3;
    public static final int swipe_right = 0x7f0a0ae4;
    public static final int tabMode = 0x7f0a0ae5;
    public static final int tab_layout = 0x7f0a0ae6;
    public static final int tag_accessibility_actions = 0x7f0a0ae8;
    public static final int tag_accessibility_clickable_spans = 0x7f0a0ae9;
    public static final int tag_accessibility_heading = 0x7f0a0aea;
    public static final int tag_accessibility_pane_title = 0x7f0a0aeb;
    public static final int tag_on_apply_window_listener = 0x7f0a0af0;
    public static final int tag_on_receive_content_listener = 0x7f0a0af1;
    public static final int tag_on_receive_content_mime_types = 0x7f0a0af2;
    public static final int tag_screen_reader_focusable = 0x7f0a0af3;
    public static final int tag_state_description = 0x7f0a0af4;
    public static final int tag_transition_group = 0x7f0a0af5;
    public static final int tag_unhandled_key_event_manager = 0x7f0a0af6;
    public static final int tag_unhandled_key_listeners = 0x7f0a0af7;
    public static final int tag_window_insets_animation_callback = 0x7f0a0af8;
    public static final int test_checkbox_android_button_tint = 0x7f0a0af9;
    public static final int test_checkbox_app_button_tint = 0x7f0a0afa;
    public static final int test_radiobutton_android_button_tint = 0x7f0a0afb;
    public static final int test_radiobutton_app_button_tint = 0x7f0a0afc;
    public static final int text = 0x7f0a0afd;
    public static final int text2 = 0x7f0a0afe;
    public static final int textSpacerNoButtons = 0x7f0a0b01;
    public static final int textSpacerNoTitle = 0x7f0a0b02;
    public static final int textSwitcherView = 0x7f0a0b04;
    public static final int textView;
    public static final int textView2 = 0x7f0a0b07;
    public static final int textView3;
    public static final int text_input_end_icon = 0x7f0a0b0a;
    public static final int text_input_error_icon = 0x7f0a0b0b;
    public static final int text_input_start_icon = 0x7f0a0b0c;
    public static final int text_view_crop = 0x7f0a0b0d;
    public static final int text_view_rotate = 0x7f0a0b0e;
    public static final int text_view_scale = 0x7f0a0b0f;
    public static final int textinput_counter = 0x7f0a0b10;
    public static final int textinput_error = 0x7f0a0b11;
    public static final int textinput_helper_text = 0x7f0a0b12;
    public static final int textinput_placeholder = 0x7f0a0b13;
    public static final int textinput_prefix_text = 0x7f0a0b14;
    public static final int textinput_suffix_text = 0x7f0a0b15;
    public static final int texture_view;
    public static final int tfl_tag_view = 0x7f0a0b18;
    public static final int thumb = 0x7f0a0b19;
    public static final int time = 0x7f0a0b1b;
    public static final int title = 0x7f0a0b1d;
    public static final int titleDividerNoCustom = 0x7f0a0b1e;
    public static final int title_bar = 0x7f0a0b1f;
    public static final int title_bar_line = 0x7f0a0b20;
    public static final int title_line = 0x7f0a0b21;
    public static final int title_template = 0x7f0a0b23;
    public static final int title_view = 0x7f0a0b25;
    public static final int tl_board_head = 0x7f0a0b26;
    public static final int tl_br = 0x7f0a0b27;
    public static final int toBottom = 0x7f0a0b29;
    public static final int toLeft = 0x7f0a0b2a;
    public static final int toRight = 0x7f0a0b2b;
    public static final int toTop = 0x7f0a0b2c;
    public static final int toastBackgroundView = 0x7f0a0b2f;
    public static final int toolbar = 0x7f0a0b31;
    public static final int toolbar_title = 0x7f0a0b33;
    public static final int top = 0x7f0a0b34;
    public static final int topPanel = 0x7f0a0b35;
    public static final int top_bottom = 0x7f0a0b36;
    public static final int top_container_z_view = 0x7f0a0b37;
    public static final int top_line = 0x7f0a0b38;
    public static final int top_status_bar = 0x7f0a0b3a;
    public static final int touch_outside = 0x7f0a0b40;
    public static final int tr_bl = 0x7f0a0b41;
    public static final int transition_current_scene = 0x7f0a0b44;
    public static final int transition_layout_save = 0x7f0a0b45;
    public static final int transition_position = 0x7f0a0b46;
    public static final int transition_scene_layoutid_cache = 0x7f0a0b47;
    public static final int transition_transform = 0x7f0a0b48;
    public static final int triangle = 0x7f0a0b49;
    public static final int tvCamera = 0x7f0a0b4b;
    public static final int tvCheck = 0x7f0a0b4c;
    public static final int tvShow = 0x7f0a0b4e;
    public static final int tvShowToast = 0x7f0a0b4f;
    public static final int tvTitle = 0x7f0a0b50;
    public static final int tv_accept;
    public static final int tv_acceptor_nickname = 0x7f0a0b53;
    public static final int tv_acceptor_result = 0x7f0a0b54;
    public static final int tv_accost = 0x7f0a0b55;
    public static final int tv_action = 0x7f0a0b57;
    public static final int tv_active_score = 0x7f0a0b5b;
    public static final int tv_active_score_text = 0x7f0a0b5c;
    public static final int tv_ad = 0x7f0a0b61;
    public static final int tv_ad_tag = 0x7f0a0b62;
    public static final int tv_add_common_word = 0x7f0a0b64;
    public static final int tv_address = 0x7f0a0b67;
    public static final int tv_age;
    public static final int tv_agree = 0x7f0a0b6b;
    public static final int tv_agree_cancel = 0x7f0a0b6c;
    public static final int tv_agree_delete = 0x7f0a0b6d;
    public static final int tv_agreement = 0x7f0a0b6e;
    public static final int tv_airdrop_get = 0x7f0a0b6f;
    public static final int tv_alipay = 0x7f0a0b72;
    public static final int tv_all = 0x7f0a0b73;
    public static final int tv_all_rank = 0x7f0a0b75;
    public static final int tv_amount = 0x7f0a0b78;
    public static final int tv_answer = 0x7f0a0b7c;
    public static final int tv_app_name = 0x7f0a0b7d;
    public static final int tv_app_pakagename = 0x7f0a0b7e;
    public static final int tv_app_xcode = 0x7f0a0b82;
    public static final int tv_application = 0x7f0a0b83;
    public static final int tv_apply_mic = 0x7f0a0b87;
    public static final int tv_apply_title = 0x7f0a0b8a;
    public static final int tv_audience_information = 0x7f0a0b94;
    public static final int tv_audio_container = 0x7f0a0b96;
    public static final int tv_audio_name = 0x7f0a0b97;
    public static final int tv_audio_state = 0x7f0a0b99;
    public static final int tv_audio_time = 0x7f0a0b9a;
    public static final int tv_auth_tips = 0x7f0a0b9e;
    public static final int tv_auth_title = 0x7f0a0b9f;
    public static final int tv_back = 0x7f0a0ba4;
    public static final int tv_back_give_gift = 0x7f0a0ba9;
    public static final int tv_back_wait = 0x7f0a0bae;
    public static final int tv_backhome;
    public static final int tv_bag_name = 0x7f0a0bb1;
    public static final int tv_balance_insufficient = 0x7f0a0bb2;
    public static final int tv_banded = 0x7f0a0bb3;
    public static final int tv_banner_desc = 0x7f0a0bb4;
    public static final int tv_banner_name = 0x7f0a0bb5;
    public static final int tv_beauty = 0x7f0a0bbb;
    public static final int tv_beauty_tip = 0x7f0a0bc0;
    public static final int tv_benefit = 0x7f0a0bc1;
    public static final int tv_big_close = 0x7f0a0bc3;
    public static final int tv_big_gift_mark = 0x7f0a0bc4;
    public static final int tv_bottom_content = 0x7f0a0bcc;
    public static final int tv_bottom_left_tip = 0x7f0a0bce;
    public static final int tv_bottom_tip = 0x7f0a0bcf;
    public static final int tv_bottom_title = 0x7f0a0bd0;
    public static final int tv_bronze_medal_charm_value;
    public static final int tv_bronze_medal_nickname;
    public static final int tv_button_tip = 0x7f0a0be6;
    public static final int tv_call = 0x7f0a0be8;
    public static final int tv_call_tip = 0x7f0a0bed;
    public static final int tv_call_voice = 0x7f0a0bee;
    public static final int tv_cancel;
    public static final int tv_cancel_exit;
    public static final int tv_cancle = 0x7f0a0bf2;
    public static final int tv_cancle_two = 0x7f0a0bf3;
    public static final int tv_center = 0x7f0a0bfa;
    public static final int tv_change_batch;
    public static final int tv_change_text_voice = 0x7f0a0c01;
    public static final int tv_change_tip = 0x7f0a0c02;
    public static final int tv_chat_new_message_count = 0x7f0a0c09;
    public static final int tv_chatroom_empty;
    public static final int tv_check = 0x7f0a0c10;
    public static final int tv_choose_content = 0x7f0a0c12;
    public static final int tv_city = 0x7f0a0c13;
    public static final int tv_city_age = 0x7f0a0c14;
    public static final int tv_click;
    public static final int tv_close = 0x7f0a0c1a;
    public static final int tv_comment = 0x7f0a0c1c;
    public static final int tv_common_words = 0x7f0a0c1f;
    public static final int tv_common_words_count = 0x7f0a0c20;
    public static final int tv_confirm;
    public static final int tv_confirm_two = 0x7f0a0c25;
    public static final int tv_connect_wait_duration = 0x7f0a0c26;
    public static final int tv_connect_wait_text = 0x7f0a0c27;
    public static final int tv_content;
    public static final int tv_content_location = 0x7f0a0c2e;
    public static final int tv_content_phone = 0x7f0a0c31;
    public static final int tv_content_sd = 0x7f0a0c33;
    public static final int tv_content_show_all = 0x7f0a0c34;
    public static final int tv_content_show_hide = 0x7f0a0c35;
    public static final int tv_continue = 0x7f0a0c39;
    public static final int tv_contribute_titile;
    public static final int tv_contribution;
    public static final int tv_contribution_diamond;
    public static final int tv_contribution_num;
    public static final int tv_contribution_one = 0x7f0a0c3f;
    public static final int tv_contribution_progress_txt = 0x7f0a0c40;
    public static final int tv_contribution_three = 0x7f0a0c41;
    public static final int tv_contribution_title = 0x7f0a0c42;
    public static final int tv_contribution_two = 0x7f0a0c43;
    public static final int tv_contribution_value;
    public static final int tv_count_down_timer;
    public static final int tv_countdown = 0x7f0a0c4f;
    public static final int tv_countdown_acceptor = 0x7f0a0c50;
    public static final int tv_countdown_initiator = 0x7f0a0c51;
    public static final int tv_current_data_time = 0x7f0a0c5a;
    public static final int tv_current_level_title = 0x7f0a0c5b;
    public static final int tv_current_time = 0x7f0a0c5c;
    public static final int tv_data_empty = 0x7f0a0c61;
    public static final int tv_day;
    public static final int tv_default = 0x7f0a0c66;
    public static final int tv_delete = 0x7f0a0c67;
    public static final int tv_desc;
    public static final int tv_description = 0x7f0a0c6b;
    public static final int tv_descriptions = 0x7f0a0c6c;
    public static final int tv_designation_value = 0x7f0a0c6d;
    public static final int tv_dialog_price = 0x7f0a0c70;
    public static final int tv_dialog_tip = 0x7f0a0c71;
    public static final int tv_diamond_earnings;
    public static final int tv_diamond_num;
    public static final int tv_diamond_ring = 0x7f0a0c76;
    public static final int tv_diamond_top = 0x7f0a0c78;
    public static final int tv_diamonds = 0x7f0a0c79;
    public static final int tv_diamonds_title = 0x7f0a0c7a;
    public static final int tv_distance = 0x7f0a0c7c;
    public static final int tv_dorp_wheat_mic;
    public static final int tv_down = 0x7f0a0c7e;
    public static final int tv_download_failed_retry = 0x7f0a0c7f;
    public static final int tv_duration;
    public static final int tv_dynamic_content = 0x7f0a0c85;
    public static final int tv_dynamic_video_comments = 0x7f0a0c89;
    public static final int tv_dynamic_video_praise = 0x7f0a0c8a;
    public static final int tv_dynamic_video_share = 0x7f0a0c8b;
    public static final int tv_emoticon_title = 0x7f0a0c96;
    public static final int tv_empty;
    public static final int tv_empty_parent;
    public static final int tv_end_session_add = 0x7f0a0c9c;
    public static final int tv_enter_other_live;
    public static final int tv_enter_scene = 0x7f0a0c9e;
    public static final int tv_exchange_coins = 0x7f0a0ca7;
    public static final int tv_exit;
    public static final int tv_explain = 0x7f0a0cad;
    public static final int tv_face_progress = 0x7f0a0cb0;
    public static final int tv_fail_tip = 0x7f0a0cb1;
    public static final int tv_family = 0x7f0a0cb3;
    public static final int tv_family_num = 0x7f0a0cca;
    public static final int tv_family_tag = 0x7f0a0cd2;
    public static final int tv_filter_progress_title = 0x7f0a0ce3;
    public static final int tv_finish = 0x7f0a0ce4;
    public static final int tv_folder_name = 0x7f0a0ceb;
    public static final int tv_follow;
    public static final int tv_follow_exit;
    public static final int tv_follow_state;
    public static final int tv_fortune_progress = 0x7f0a0cf1;
    public static final int tv_game_guide = 0x7f0a0cf7;
    public static final int tv_game_tips = 0x7f0a0cf9;
    public static final int tv_game_voice = 0x7f0a0cfa;
    public static final int tv_generate_wish = 0x7f0a0cfc;
    public static final int tv_get = 0x7f0a0cfd;
    public static final int tv_get_condition = 0x7f0a0cfe;
    public static final int tv_gift_guide_content = 0x7f0a0d01;
    public static final int tv_gift_money = 0x7f0a0d02;
    public static final int tv_gift_name = 0x7f0a0d03;
    public static final int tv_gift_price = 0x7f0a0d05;
    public static final int tv_gift_title = 0x7f0a0d06;
    public static final int tv_gift_title_1 = 0x7f0a0d07;
    public static final int tv_gift_title_2 = 0x7f0a0d08;
    public static final int tv_gifts_title = 0x7f0a0d09;
    public static final int tv_give = 0x7f0a0d0a;
    public static final int tv_give_phone_bill = 0x7f0a0d0c;
    public static final int tv_give_up_tips = 0x7f0a0d0d;
    public static final int tv_go_to = 0x7f0a0d13;
    public static final int tv_go_tv;
    public static final int tv_gold_medal_charm_value;
    public static final int tv_gold_medal_nickname;
    public static final int tv_got_it = 0x7f0a0d1b;
    public static final int tv_goto = 0x7f0a0d1c;
    public static final int tv_goto_pay = 0x7f0a0d1e;
    public static final int tv_goto_wish = 0x7f0a0d21;
    public static final int tv_grab = 0x7f0a0d22;
    public static final int tv_guide_info = 0x7f0a0d34;
    public static final int tv_hd_mode = 0x7f0a0d3a;
    public static final int tv_header_location = 0x7f0a0d3b;
    public static final int tv_header_phone = 0x7f0a0d3c;
    public static final int tv_header_sd = 0x7f0a0d3d;
    public static final int tv_height = 0x7f0a0d3e;
    public static final int tv_hint = 0x7f0a0d4f;
    public static final int tv_hold_the_wheat;
    public static final int tv_hot_rank;
    public static final int tv_id = 0x7f0a0d5d;
    public static final int tv_image = 0x7f0a0d62;
    public static final int tv_img_num = 0x7f0a0d66;
    public static final int tv_info = 0x7f0a0d6d;
    public static final int tv_initiator_nickname = 0x7f0a0d6f;
    public static final int tv_initiator_result = 0x7f0a0d70;
    public static final int tv_invite;
    public static final int tv_item = 0x7f0a0d7c;
    public static final int tv_iv_big_gift_tip = 0x7f0a0d7d;
    public static final int tv_iv_big_gift_title = 0x7f0a0d7e;
    public static final int tv_iv_small_gift_01_tip = 0x7f0a0d7f;
    public static final int tv_iv_small_gift_01_title = 0x7f0a0d80;
    public static final int tv_iv_small_gift_02_tip = 0x7f0a0d81;
    public static final int tv_iv_small_gift_02_title = 0x7f0a0d82;
    public static final int tv_iv_small_gift_03_tip = 0x7f0a0d83;
    public static final int tv_iv_small_gift_03_title = 0x7f0a0d84;
    public static final int tv_iv_small_gift_04_tip = 0x7f0a0d85;
    public static final int tv_iv_small_gift_04_title = 0x7f0a0d86;
    public static final int tv_join = 0x7f0a0d88;
    public static final int tv_join_family_tip = 0x7f0a0d89;
    public static final int tv_keep_talking = 0x7f0a0d8a;
    public static final int tv_left = 0x7f0a0d8f;
    public static final int tv_left_nickname = 0x7f0a0d94;
    public static final int tv_level;
    public static final int tv_level_end = 0x7f0a0d97;
    public static final int tv_level_num_value = 0x7f0a0d98;
    public static final int tv_level_num_value_five = 0x7f0a0d99;
    public static final int tv_level_text_value = 0x7f0a0d9a;
    public static final int tv_level_title = 0x7f0a0d9b;
    public static final int tv_like = 0x7f0a0d9c;
    public static final int tv_live_details;
    public static final int tv_live_look_num;
    public static final int tv_live_time;
    public static final int tv_live_time_hint = 0x7f0a0da9;
    public static final int tv_load_more_message = 0x7f0a0dad;
    public static final int tv_loading = 0x7f0a0dae;
    public static final int tv_loading_title = 0x7f0a0daf;
    public static final int tv_location;
    public static final int tv_lock;
    public static final int tv_look_details;
    public static final int tv_lucky_description = 0x7f0a0dbe;
    public static final int tv_lucky_num = 0x7f0a0dbf;
    public static final int tv_lucky_tag = 0x7f0a0dc0;
    public static final int tv_makeup_progress_title = 0x7f0a0dc2;
    public static final int tv_manage = 0x7f0a0dc5;
    public static final int tv_manager;
    public static final int tv_match = 0x7f0a0dcc;
    public static final int tv_medal_title;
    public static final int tv_media_tag = 0x7f0a0dd0;
    public static final int tv_mic_connect_apply_count;
    public static final int tv_mic_connect_status = 0x7f0a0dd5;
    public static final int tv_mic_nickname = 0x7f0a0dd7;
    public static final int tv_mic_state;
    public static final int tv_money = 0x7f0a0de0;
    public static final int tv_more = 0x7f0a0de5;
    public static final int tv_move_to_top = 0x7f0a0de6;
    public static final int tv_msg_tip = 0x7f0a0de7;
    public static final int tv_music_voice = 0x7f0a0de8;
    public static final int tv_mute_video = 0x7f0a0de9;
    public static final int tv_my_diamond_number = 0x7f0a0dea;
    public static final int tv_my_leave;
    public static final int tv_my_rank;
    public static final int tv_my_rectify;
    public static final int tv_name;
    public static final int tv_naming_gift = 0x7f0a0df0;
    public static final int tv_naming_nickname = 0x7f0a0df1;
    public static final int tv_naming_title = 0x7f0a0df2;
    public static final int tv_net_info = 0x7f0a0df5;
    public static final int tv_new_number = 0x7f0a0df8;
    public static final int tv_news_content = 0x7f0a0dfa;
    public static final int tv_news_view;
    public static final int tv_next = 0x7f0a0dfd;
    public static final int tv_next_level_title = 0x7f0a0dfe;
    public static final int tv_nick_name;
    public static final int tv_nickname;
    public static final int tv_no_friends_random;
    public static final int tv_no_friends_title;
    public static final int tv_noble_id = 0x7f0a0e0a;
    public static final int tv_num;
    public static final int tv_number = 0x7f0a0e18;
    public static final int tv_number_name = 0x7f0a0e19;
    public static final int tv_number_title = 0x7f0a0e1b;
    public static final int tv_occupation = 0x7f0a0e1c;
    public static final int tv_ok = 0x7f0a0e1d;
    public static final int tv_onine_num;
    public static final int tv_open_chat;
    public static final int tv_open_start = 0x7f0a0e23;
    public static final int tv_open_vip;
    public static final int tv_original_price = 0x7f0a0e28;
    public static final int tv_other_hint = 0x7f0a0e29;
    public static final int tv_other_leave;
    public static final int tv_other_rank;
    public static final int tv_other_rectify;
    public static final int tv_other_tip;
    public static final int tv_others_contribution;
    public static final int tv_our_contribution;
    public static final int tv_package_size = 0x7f0a0e32;
    public static final int tv_page_num = 0x7f0a0e33;
    public static final int tv_pay_way = 0x7f0a0e35;
    public static final int tv_payment = 0x7f0a0e36;
    public static final int tv_pb_title = 0x7f0a0e39;
    public static final int tv_person_info = 0x7f0a0e3e;
    public static final int tv_personalized_recommend;
    public static final int tv_phone_login = 0x7f0a0e46;
    public static final int tv_pk_entrance = 0x7f0a0e4c;
    public static final int tv_pk_other_nickname;
    public static final int tv_pk_record = 0x7f0a0e4f;
    public static final int tv_pk_user_count;
    public static final int tv_play = 0x7f0a0e52;
    public static final int tv_preview_accost = 0x7f0a0e57;
    public static final int tv_preview_like = 0x7f0a0e59;
    public static final int tv_price = 0x7f0a0e5a;
    public static final int tv_price_remind = 0x7f0a0e5b;
    public static final int tv_private_chat;
    public static final int tv_profit;
    public static final int tv_profit_tip = 0x7f0a0e65;
    public static final int tv_progress_pre = 0x7f0a0e68;
    public static final int tv_progress_title = 0x7f0a0e69;
    public static final int tv_punishment_result_acceptor_nickname = 0x7f0a0e6b;
    public static final int tv_punishment_result_initiator_nickname = 0x7f0a0e6c;
    public static final int tv_purchase = 0x7f0a0e6d;
    public static final int tv_quote_content = 0x7f0a0e6e;
    public static final int tv_random = 0x7f0a0e70;
    public static final int tv_rank;
    public static final int tv_rank_num = 0x7f0a0e72;
    public static final int tv_rank_value;
    public static final int tv_receive_invitation = 0x7f0a0e8e;
    public static final int tv_recharge = 0x7f0a0e91;
    public static final int tv_record = 0x7f0a0e95;
    public static final int tv_record_tip = 0x7f0a0e97;
    public static final int tv_recreation_tip;
    public static final int tv_rectify;
    public static final int tv_red_packet_no_open_content = 0x7f0a0ea0;
    public static final int tv_red_packet_open_content = 0x7f0a0ea1;
    public static final int tv_red_packet_open_description = 0x7f0a0ea2;
    public static final int tv_red_packet_open_status = 0x7f0a0ea3;
    public static final int tv_red_packet_outside_status = 0x7f0a0ea4;
    public static final int tv_red_packet_outside_title = 0x7f0a0ea5;
    public static final int tv_red_packet_see_open_detail = 0x7f0a0ea6;
    public static final int tv_red_packet_status = 0x7f0a0ea7;
    public static final int tv_red_packet_time_out_content = 0x7f0a0ea8;
    public static final int tv_red_packet_time_out_tips = 0x7f0a0ea9;
    public static final int tv_red_packet_title = 0x7f0a0eaa;
    public static final int tv_red_packet_unit = 0x7f0a0eab;
    public static final int tv_red_packet_value = 0x7f0a0eac;
    public static final int tv_redeemed = 0x7f0a0eae;
    public static final int tv_refresh;
    public static final int tv_refuse;
    public static final int tv_remark = 0x7f0a0eb5;
    public static final int tv_remind = 0x7f0a0eb6;
    public static final int tv_report;
    public static final int tv_reset = 0x7f0a0ebd;
    public static final int tv_response;
    public static final int tv_result_vs_num = 0x7f0a0ec1;
    public static final int tv_right = 0x7f0a0ec4;
    public static final int tv_right_nickname = 0x7f0a0ec9;
    public static final int tv_rob_later = 0x7f0a0eca;
    public static final int tv_rob_now = 0x7f0a0ecb;
    public static final int tv_role_tag = 0x7f0a0ecd;
    public static final int tv_rp_sb_time = 0x7f0a0ece;
    public static final int tv_rp_sb_tip = 0x7f0a0ecf;
    public static final int tv_save = 0x7f0a0ed1;
    public static final int tv_search = 0x7f0a0ed6;
    public static final int tv_see_num = 0x7f0a0edd;
    public static final int tv_select_tag = 0x7f0a0ee1;
    public static final int tv_send = 0x7f0a0ee4;
    public static final int tv_send_gift;
    public static final int tv_send_location = 0x7f0a0ee6;
    public static final int tv_send_redpacket = 0x7f0a0ee7;
    public static final int tv_send_redpacket_tip = 0x7f0a0ee8;
    public static final int tv_sender_nickname = 0x7f0a0eeb;
    public static final int tv_show = 0x7f0a0f08;
    public static final int tv_show_bottom_tip = 0x7f0a0f09;
    public static final int tv_show_effect = 0x7f0a0f0a;
    public static final int tv_show_pictures = 0x7f0a0f0d;
    public static final int tv_show_time = 0x7f0a0f0e;
    public static final int tv_show_time_value = 0x7f0a0f0f;
    public static final int tv_silver_medal_charm_value;
    public static final int tv_silver_medal_nickname;
    public static final int tv_simple_user_policy = 0x7f0a0f14;
    public static final int tv_single_nickname = 0x7f0a0f15;
    public static final int tv_small_gift_mark_01 = 0x7f0a0f16;
    public static final int tv_small_gift_mark_02 = 0x7f0a0f17;
    public static final int tv_small_gift_mark_03 = 0x7f0a0f18;
    public static final int tv_small_gift_mark_04 = 0x7f0a0f19;
    public static final int tv_smooth_mode = 0x7f0a0f1a;
    public static final int tv_special_manager = 0x7f0a0f1c;
    public static final int tv_telrinex_tip = 0x7f0a0f1d;
    public static final int tv_telrinex_title = 0x7f0a0f1e;
    public static final int tv_start_record = 0x7f0a0f20;
    public static final int tv_start_session_add = 0x7f0a0f21;
    public static final int tv_status = 0x7f0a0f23;
    public static final int tv_sub_auth_title = 0x7f0a0f25;
    public static final int tv_sub_content = 0x7f0a0f26;
    public static final int tv_sub_title = 0x7f0a0f2b;
    public static final int tv_submmit = 0x7f0a0f2d;
    public static final int tv_subtitle = 0x7f0a0f2e;
    public static final int tv_switch_audio_and_video;
    public static final int tv_tab = 0x7f0a0f3c;
    public static final int tv_tab_name;
    public static final int tv_tab_title = 0x7f0a0f3e;
    public static final int tv_tags = 0x7f0a0f41;
    public static final int tv_talk_content = 0x7f0a0f43;
    /**
     * tv_test through tv_test5 run 0x7f0a0f4e to 0x7f0a0f53. The bare name sorts first because it
     * is a prefix of the others.
     */
    public static final int tv_test = 0x7f0a0f4e;
    public static final int tv_test1 = 0x7f0a0f4f;
    public static final int tv_test2 = 0x7f0a0f50;
    public static final int tv_test3 = 0x7f0a0f51;
    public static final int tv_test4 = 0x7f0a0f52;
    public static final int tv_test5 = 0x7f0a0f53;
    public static final int tv_text = 0x7f0a0f54;
    public static final int tv_time;
    public static final int tv_time_second = 0x7f0a0f5e;
    public static final int tv_timeout = 0x7f0a0f5f;
    public static final int tv_timer = 0x7f0a0f60;
    public static final int tv_tip;
    public static final int tv_tip_1 = 0x7f0a0f63;
    public static final int tv_tip_2 = 0x7f0a0f64;
    public static final int tv_tips = 0x7f0a0f66;
    public static final int tv_title;
    public static final int tv_title_des = 0x7f0a0f6f;
    public static final int tv_title_diamond_title = 0x7f0a0f70;
    public static final int tv_title_face_options = 0x7f0a0f71;
    public static final int tv_title_identify = 0x7f0a0f73;
    public static final int tv_title_name = 0x7f0a0f76;
    public static final int tv_title_nickname = 0x7f0a0f77;
    public static final int tv_title_redpacket_title = 0x7f0a0f7c;
    public static final int tv_title_tags = 0x7f0a0f80;
    public static final int tv_tmplate = 0x7f0a0f84;
    public static final int tv_toast_tip;
    public static final int tv_top = 0x7f0a0f88;
    public static final int tv_top_1_name = 0x7f0a0f89;
    public static final int tv_top_2_name = 0x7f0a0f8a;
    public static final int tv_top_3_name = 0x7f0a0f8b;
    public static final int tv_top_tip = 0x7f0a0f8d;
    public static final int tv_top_tip_content = 0x7f0a0f8e;
    public static final int tv_top_title = 0x7f0a0f90;
    public static final int tv_top_users_title = 0x7f0a0f91;
    public static final int tv_topics_tip = 0x7f0a0f96;
    public static final int tv_total;
    public static final int tv_total_duration = 0x7f0a0f9b;
    public static final int tv_trace = 0x7f0a0f9f;
    public static final int tv_tv_content = 0x7f0a0fa2;
    public static final int tv_two_type = 0x7f0a0fa6;
    public static final int tv_uid = 0x7f0a0fa9;
    public static final int tv_unlike = 0x7f0a0fab;
    public static final int tv_unread = 0x7f0a0fac;
    public static final int tv_unread_count = 0x7f0a0fad;
    public static final int tv_update_time = 0x7f0a0faf;
    public static final int tv_update_tip_head = 0x7f0a0fb0;
    public static final int tv_user_empty = 0x7f0a0fb7;
    public static final int tv_user_info = 0x7f0a0fb8;
    public static final int tv_version = 0x7f0a0fbc;
    public static final int tv_version_name = 0x7f0a0fbd;
    public static final int tv_video = 0x7f0a0fbe;
    public static final int tv_video_chat_game_cancel = 0x7f0a0fbf;
    public static final int tv_video_chat_game_confirm = 0x7f0a0fc0;
    public static final int tv_video_chat_game_invite = 0x7f0a0fc1;
    public static final int tv_video_chat_game_invite_accept = 0x7f0a0fc2;
    public static final int tv_video_chat_game_invite_content = 0x7f0a0fc3;
    public static final int tv_video_chat_game_invite_refuse = 0x7f0a0fc4;
    public static final int tv_video_chat_game_play_example = 0x7f0a0fc5;
    public static final int tv_video_chat_game_play_static_tip = 0x7f0a0fc6;
    public static final int tv_video_chat_game_play_status = 0x7f0a0fc7;
    public static final int tv_video_chat_game_play_tip = 0x7f0a0fc8;
    public static final int tv_video_chat_game_punishment_btn = 0x7f0a0fc9;
    public static final int tv_video_chat_game_punishment_content = 0x7f0a0fca;
    public static final int tv_video_chat_game_punishment_result_content = 0x7f0a0fcb;
    public static final int tv_video_chat_game_punishment_result_title = 0x7f0a0fcc;
    public static final int tv_video_chat_game_punishment_title = 0x7f0a0fcd;
    public static final int tv_video_chat_game_tip_content = 0x7f0a0fce;
    public static final int tv_video_chat_game_tip_title = 0x7f0a0fcf;
    public static final int tv_video_dating_more = 0x7f0a0fd1;
    public static final int tv_violations_description;
    public static final int tv_voice_msg = 0x7f0a0fde;
    public static final int tv_voice_msg_narrow = 0x7f0a0fdf;
    public static final int tv_voice_time = 0x7f0a0fe2;
    public static final int tv_voice_time_tip = 0x7f0a0fe3;
    public static final int tv_warning = 0x7f0a0fe9;
    public static final int tv_warning_tip = 0x7f0a0feb;
    public static final int tv_way = 0x7f0a0fef;
    public static final int tv_way_name = 0x7f0a0ff0;
    public static final int tv_way_title = 0x7f0a0ff1;
    public static final int tv_wechat_pay = 0x7f0a0ff2;
    public static final int tv_week;
    public static final int tv_week_rank = 0x7f0a0ffd;
    public static final int tv_weixin = 0x7f0a0ffe;
    public static final int tv_win_session_end = 0x7f0a1001;
    public static final int tv_win_session_start = 0x7f0a1002;
    public static final int tv_wish_contribution_num = 0x7f0a1003;
    public static final int tv_worth = 0x7f0a1008;
    public static final int tv_ws_tip = 0x7f0a100b;
    public static final int txt_download_name = 0x7f0a1011;
    public static final int txt_push_notify_desc = 0x7f0a101a;
    public static final int txt_push_notify_title = 0x7f0a101b;
    public static final int txt_toast_message = 0x7f0a101c;
    public static final int txt_top_center = 0x7f0a101d;
    public static final int txt_update_down_speed = 0x7f0a101e;
    public static final int txt_update_down_time = 0x7f0a101f;
    public static final int txt_update_down_title = 0x7f0a1020;
    public static final int txt_update_notification_remaining_time = 0x7f0a1021;
    public static final int txt_update_notification_speed = 0x7f0a1022;
    public static final int txt_update_tip_feature = 0x7f0a1023;
    public static final int txt_update_tip_title = 0x7f0a1024;
    /**
     * type_16_9 (0x7f0a1027) comes before type_4_3 (0x7f0a1028) because '1' sorts below '4'. Text
     * order governs here, not the size of the numbers.
     */
    public static final int type_16_9 = 0x7f0a1027;
    public static final int type_4_3 = 0x7f0a1028;
    public static final int type_center_crop = 0x7f0a1029;
    public static final int type_default = 0x7f0a102a;
    public static final int type_match_parent = 0x7f0a102b;
    public static final int type_original = 0x7f0a102c;
    public static final int typing_view = 0x7f0a102d;
    public static final int ucrop = 0x7f0a102e;
    public static final int ucrop_frame = 0x7f0a102f;
    public static final int ucrop_multiple = 0x7f0a1030;
    public static final int ucrop_photobox = 0x7f0a1031;
    public static final int uel_useful_expressions_panel = 0x7f0a1032;
    public static final int uid_tag_view;
    public static final int unchecked = 0x7f0a1034;
    public static final int uniform = 0x7f0a1035;
    public static final int unlabeled = 0x7f0a1036;
    public static final int untv;
    public static final int up = 0x7f0a1038;
    public static final int upate_operator = 0x7f0a1039;
    public static final int upate_state = 0x7f0a103a;
    public static final int useLogo = 0x7f0a103b;
    public static final int v_bottom = 0x7f0a103e;
    public static final int v_face_options = 0x7f0a1041;
    public static final int v_line = 0x7f0a1042;
    public static final int v_line_1 = 0x7f0a1045;
    public static final int v_line_2 = 0x7f0a1046;
    public static final int v_line_3 = 0x7f0a1047;
    public static final int v_pb_bg = 0x7f0a1048;
    public static final int vapAnimView = 0x7f0a104c;
    public static final int vap_gift_view = 0x7f0a104d;
    public static final int vap_queue_gift = 0x7f0a104e;
    public static final int vertical = 0x7f0a1050;
    public static final int vertical_only = 0x7f0a1051;
    public static final int video_chat_game_view = 0x7f0a1053;
    public static final int video_line = 0x7f0a1054;
    public static final int video_play_preview = 0x7f0a1055;
    public static final int video_play_view = 0x7f0a1056;
    public static final int viewBorder = 0x7f0a1059;
    public static final int view_audio_picture_preview = 0x7f0a105c;
    public static final int view_bg = 0x7f0a105e;
    public static final int view_burn_after_reading_tip = 0x7f0a1062;
    public static final int view_call_answer = 0x7f0a1063;
    public static final int view_center = 0x7f0a1068;
    public static final int view_click = 0x7f0a106a;
    public static final int view_connect_info = 0x7f0a106c;
    public static final int view_current_select = 0x7f0a106d;
    public static final int view_diamonds_discount = 0x7f0a106f;
    public static final int view_emoticon_point = 0x7f0a1077;
    public static final int view_holder_item_view_id = 0x7f0a107f;
    public static final int view_holder_view_id = 0x7f0a1080;
    public static final int view_image_point = 0x7f0a1081;
    public static final int view_line;
    public static final int view_line_split;
    public static final int view_line_top = 0x7f0a1087;
    public static final int view_mask_acceptor = 0x7f0a108d;
    public static final int view_mask_initiator = 0x7f0a108e;
    public static final int view_medal_top_click;
    public static final int view_more_point = 0x7f0a1090;
    public static final int view_offset_helper = 0x7f0a1091;
    public static final int view_other_cover;
    public static final int view_overlay = 0x7f0a1093;
    public static final int view_pager2;
    public static final int view_pb_bg = 0x7f0a1095;
    public static final int view_pk_center = 0x7f0a1096;
    public static final int view_pk_red_point;
    public static final int view_point = 0x7f0a1098;
    public static final int view_shadow_bottom = 0x7f0a10a1;
    public static final int view_shadow_top = 0x7f0a10a2;
    public static final int view_small_dialog = 0x7f0a10a4;
    public static final int view_speed_dating = 0x7f0a10a5;
    public static final int view_spline = 0x7f0a10a6;
    public static final int view_split = 0x7f0a10a7;
    public static final int view_split_age = 0x7f0a10a8;
    public static final int view_split_height = 0x7f0a10a9;
    public static final int view_split_occupation = 0x7f0a10aa;
    public static final int view_top = 0x7f0a10ab;
    public static final int view_top_bg = 0x7f0a10ac;
    public static final int view_top_left = 0x7f0a10af;
    public static final int view_top_right = 0x7f0a10b2;
    public static final int view_topinfo = 0x7f0a10b4;
    public static final int view_trans_bg = 0x7f0a10b5;
    public static final int view_transition = 0x7f0a10b7;
    public static final int view_tree_lifecycle_owner = 0x7f0a10b8;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a10b9;
    public static final int view_tree_view_model_store_owner = 0x7f0a10ba;
    public static final int view_two_divider = 0x7f0a10bb;
    public static final int view_video_chat = 0x7f0a10bc;
    public static final int view_video_chat_game_point = 0x7f0a10bd;
    public static final int view_video_cover = 0x7f0a10be;
    public static final int view_video_function = 0x7f0a10bf;
    public static final int viewpager = 0x7f0a10c3;
    public static final int viewpager_emoticon = 0x7f0a10c5;
    public static final int vip_online_notice;
    public static final int visible = 0x7f0a10c7;
    public static final int visible_removing_fragment_view_tag = 0x7f0a10c8;
    public static final int lantaRen = 0x7f0a10ca;
    public static final int voice_record_view = 0x7f0a10cb;
    public static final int vp2 = 0x7f0a10d3;
    public static final int vp2_container;
    public static final int vp_board_content = 0x7f0a10d6;
    public static final int vp_emoticon = 0x7f0a10d9;
    public static final int vp_gift = 0x7f0a10da;
    public static final int vp_picture_preview = 0x7f0a10dd;
    public static final int vtv_voice = 0x7f0a10de;
    public static final int webview = 0x7f0a10df;
    public static final int west = 0x7f0a10e0;
    public static final int widget_photo_pager = 0x7f0a10e6;
    public static final int widget_see_live;
    public static final int widget_web = 0x7f0a10ea;
    public static final int width = 0x7f0a10eb;
    public static final int withText = 0x7f0a10ed;
    public static final int withinBounds = 0x7f0a10ee;
    public static final int wrap = 0x7f0a10ef;
    public static final int wrap_content = 0x7f0a10f0;
    public static final int wrap_content_constrained = 0x7f0a10f1;
    public static final int wrapper_controls = 0x7f0a10f2;
    public static final int wrapper_reset_rotate = 0x7f0a10f3;
    public static final int wrapper_rotate_by_angle = 0x7f0a10f4;
    public static final int wrapper_states = 0x7f0a10f5;
    public static final int x_left = 0x7f0a10fb;
    public static final int x_right = 0x7f0a10fc;
    public static final int zero_corner_chip = 0x7f0a10fe;
    /**
     * This is the last name in sort order, so it holds the highest value, 0x7f0a10ff, assigned in
     * the static block.
     */
    public static final int zhubo_live_video;

    static {
        // Every blank final above must be assigned here exactly once. Leaving one out or assigning
        // one twice fails Java's definite-assignment check and does not compile. Each statement
        // stores only a literal, so their order does not matter. The block runs once during class
        // initialization, which finishes before another class can read any of these fields. Each
        // value fits its name's sorted slot among the fields given literals above. For example,
        // air_drop_view at 0x7f0a0075 lies between add (0x7f0a0073) and aiv_avatar (0x7f0a0076).
        air_drop_view = 0x7f0a0075;
        arl_medal = 0x7f0a008d;
        atv_follow = 0x7f0a009c;
        atv_operation = 0x7f0a00a4;
        atv_title = 0x7f0a00a9;
        b_active = 0x7f0a00cb;
        barrage_view = 0x7f0a00d7;
        beauty_control_view = 0x7f0a00dc;
        chat_input = 0x7f0a012e;
        cl_guide_container = 0x7f0a0162;
        cl_root = 0x7f0a0190;
        container = 0x7f0a01be;
        cpb_recommend_hot_progress = 0x7f0a01cc;
        exit_room_view = 0x7f0a023c;
        fl_bannner = 0x7f0a0262;
        fl_hot_rank = 0x7f0a0275;
        fl_live_video = 0x7f0a027c;
        fl_mp4_container = 0x7f0a027f;
        fl_recommend_hot = 0x7f0a0283;
        fl_wish_banner_container = 0x7f0a0297;
        fortune_level = 0x7f0a02a2;
        g_bronze_medal = 0x7f0a02ab;
        g_empty = 0x7f0a02ac;
        g_gold_medal = 0x7f0a02ad;
        g_silver_medal = 0x7f0a02b0;
        giftview = 0x7f0a02bc;
        heart_banner = 0x7f0a02d2;
        item_inputbox_fake = 0x7f0a0315;
        iv_advertising_img = 0x7f0a0327;
        iv_anchor_avatar = 0x7f0a032d;
        iv_answer = 0x7f0a0330;
        iv_auth = 0x7f0a033f;
        // This is the value for iv_avatar. It falls between iv_auth (0x7f0a033f) and iv_avatar_bg
        // (0x7f0a0342), in step with the sort order.
        iv_avatar = 0x7f0a0341;
        iv_avatar_bg = 0x7f0a0342;
        iv_avatar_left = 0x7f0a0352;
        iv_avatar_right = 0x7f0a0357;
        iv_bg = 0x7f0a0368;
        iv_bronze_medal = 0x7f0a0384;
        iv_bronze_noble = 0x7f0a0387;
        iv_center_pk = 0x7f0a039d;
        iv_close = 0x7f0a03b4;
        iv_connect_mic = 0x7f0a03c9;
        iv_content = 0x7f0a03cb;
        iv_countdown_tag = 0x7f0a03d2;
        iv_first_bg = 0x7f0a041e;
        iv_first_recharge = 0x7f0a0423;
        iv_gold_medal = 0x7f0a0445;
        iv_gold_noble = 0x7f0a0448;
        iv_guard_anonymous_eye = 0x7f0a044f;
        iv_guard_avatar = 0x7f0a0450;
        iv_hand = 0x7f0a0460;
        iv_hang_up = 0x7f0a0461;
        iv_live_bg = 0x7f0a04a2;
        iv_menu = 0x7f0a04c0;
        iv_mic_connect_status = 0x7f0a04c3;
        iv_mode = 0x7f0a04c6;
        iv_mvp = 0x7f0a04cd;
        iv_news_avatar = 0x7f0a04d3;
        iv_news_receiver_avatar = 0x7f0a04d4;
        iv_news_sends_avatar = 0x7f0a04d5;
        iv_news_svga = 0x7f0a04d6;
        iv_no_freinds_random = 0x7f0a04dc;
        iv_noble = 0x7f0a04e0;
        iv_noble_bg = 0x7f0a04e1;
        iv_online_avatar = 0x7f0a04e9;
        iv_online_bg = 0x7f0a04ea;
        iv_other_ace = 0x7f0a04f3;
        iv_other_mute = 0x7f0a04f5;
        iv_our_ace = 0x7f0a04f6;
        iv_pk = 0x7f0a0506;
        iv_pk_contribution_avatar = 0x7f0a0508;
        iv_pk_my_result = 0x7f0a0509;
        iv_pk_other_avatar = 0x7f0a050a;
        iv_pk_other_result = 0x7f0a050b;
        iv_pk_status = 0x7f0a050e;
        iv_pktime_tag = 0x7f0a050f;
        iv_point = 0x7f0a0516;
        iv_question_mark = 0x7f0a0526;
        iv_red_lucky_guide = 0x7f0a0545;
        iv_refresh = 0x7f0a0548;
        iv_send_gift = 0x7f0a056a;
        iv_silver_medal = 0x7f0a0578;
        iv_silver_noble = 0x7f0a057b;
        iv_tag = 0x7f0a0596;
        iv_tip = 0x7f0a05ab;
        iv_user_mount = 0x7f0a05d8;
        iv_vip = 0x7f0a05f6;
        level_live = 0x7f0a0631;
        live_level = 0x7f0a063d;
        live_pk_view = 0x7f0a063e;
        live_top_view = 0x7f0a063f;
        live_view = 0x7f0a0640;
        ll_active_banner_container = 0x7f0a0643;
        ll_beauty = 0x7f0a0651;
        ll_bottom_container = 0x7f0a0653;
        ll_bottom_follow_anchor_container = 0x7f0a0655;
        ll_error_tip = 0x7f0a068d;
        ll_live_close = 0x7f0a06b6;
        ll_lock = 0x7f0a06b8;
        ll_mcv_main = 0x7f0a06bd;
        ll_options = 0x7f0a06d1;
        ll_other_info = 0x7f0a06d3;
        ll_pk_contribution = 0x7f0a06d9;
        ll_prepare_live = 0x7f0a06db;
        ll_side_advertising_info = 0x7f0a06f6;
        ll_top_advertising_info = 0x7f0a0709;
        ll_top_info = 0x7f0a070f;
        ll_vip_message = 0x7f0a0728;
        valnoToAnimView = 0x7f0a0740;
        valnoToTagView = 0x7f0a0741;
        lv_bronze_medal = 0x7f0a0742;
        lv_fortune_level = 0x7f0a0748;
        lv_gold_medal = 0x7f0a074a;
        lv_level = 0x7f0a074b;
        lv_live_level = 0x7f0a074c;
        lv_noble = 0x7f0a074d;
        lv_silver_medal = 0x7f0a074e;
        lv_user_level = 0x7f0a074f;
        menu_icon = 0x7f0a076c;
        menu_title = 0x7f0a076e;
        more_view_container = 0x7f0a0780;
        pagerIndicator = 0x7f0a07ca;
        pi_content = 0x7f0a07eb;
        point_more_function = 0x7f0a07f6;
        prepare_view = 0x7f0a07fa;
        recyclerView_online_list = 0x7f0a083a;
        recyclerview = 0x7f0a083e;
        recyclerview_my_contribution = 0x7f0a084e;
        recyclerview_other_contribution = 0x7f0a084f;
        redPacketTagView = 0x7f0a0855;
        refreshLayout = 0x7f0a085a;
        rl_anchor_info = 0x7f0a0872;
        rl_avatar = 0x7f0a087d;
        rl_beauty_control_view = 0x7f0a0884;
        rl_chatview = 0x7f0a089a;
        rl_contribution_progress = 0x7f0a08a6;
        rl_mic_connect_apply_list = 0x7f0a0906;
        rl_my_rectify = 0x7f0a090c;
        rl_open_chat = 0x7f0a091b;
        rl_other_rectify = 0x7f0a091e;
        rl_pk_container = 0x7f0a0930;
        rl_pk_me = 0x7f0a0931;
        rl_pk_other = 0x7f0a0932;
        rl_pk_time = 0x7f0a0933;
        rl_random = 0x7f0a093e;
        rl_rectify = 0x7f0a0947;
        rl_root = 0x7f0a094f;
        rl_tip_guide = 0x7f0a0965;
        rl_title = 0x7f0a0966;
        rl_top_avatars_container = 0x7f0a0970;
        rl_top_view = 0x7f0a0973;
        roomChatView = 0x7f0a0994;
        root_view = 0x7f0a099c;
        rootview = 0x7f0a099d;
        rv_big_tags = 0x7f0a09ab;
        rv_medal = 0x7f0a09be;
        rv_menu = 0x7f0a09c0;
        rv_rank = 0x7f0a09c9;
        rv_recommend = 0x7f0a09cb;
        sb_status = 0x7f0a0a01;
        see_live_pk_view = 0x7f0a0a1b;
        slider = 0x7f0a0a36;
        slider_banner = 0x7f0a0a38;
        sliding_tab_layout = 0x7f0a0a3b;
        station_giftView = 0x7f0a0a6a;
        svga_beauty_face_guide = 0x7f0a0a8c;
        svga_bronze_nameplate_tag = 0x7f0a0a95;
        svga_bronze_tag = 0x7f0a0a96;
        svga_gold_nameplate_tag = 0x7f0a0aa7;
        svga_gold_tag = 0x7f0a0aa8;
        svga_nameplate_tag = 0x7f0a0ac0;
        svga_silver_nameplate_tag = 0x7f0a0ad1;
        svga_silver_tag = 0x7f0a0ad2;
        textView = 0x7f0a0b06;
        textView3 = 0x7f0a0b08;
        texture_view = 0x7f0a0b17;
        tv_accept = 0x7f0a0b52;
        tv_age = 0x7f0a0b6a;
        tv_backhome = 0x7f0a0bb0;
        tv_bronze_medal_charm_value = 0x7f0a0be3;
        tv_bronze_medal_nickname = 0x7f0a0be4;
        tv_cancel = 0x7f0a0bef;
        tv_cancel_exit = 0x7f0a0bf1;
        tv_change_batch = 0x7f0a0c00;
        tv_chatroom_empty = 0x7f0a0c0f;
        tv_click = 0x7f0a0c18;
        tv_confirm = 0x7f0a0c24;
        tv_content = 0x7f0a0c2a;
        tv_contribute_titile = 0x7f0a0c3b;
        tv_contribution = 0x7f0a0c3c;
        tv_contribution_diamond = 0x7f0a0c3d;
        tv_contribution_num = 0x7f0a0c3e;
        tv_contribution_value = 0x7f0a0c44;
        tv_count_down_timer = 0x7f0a0c4d;
        tv_day = 0x7f0a0c63;
        tv_desc = 0x7f0a0c68;
        tv_diamond_earnings = 0x7f0a0c73;
        tv_diamond_num = 0x7f0a0c74;
        tv_dorp_wheat_mic = 0x7f0a0c7d;
        tv_duration = 0x7f0a0c83;
        tv_empty = 0x7f0a0c97;
        tv_empty_parent = 0x7f0a0c98;
        tv_enter_other_live = 0x7f0a0c9d;
        tv_exit = 0x7f0a0ca8;
        tv_follow = 0x7f0a0cec;
        tv_follow_exit = 0x7f0a0ced;
        tv_follow_state = 0x7f0a0cee;
        tv_go_tv = 0x7f0a0d14;
        tv_gold_medal_charm_value = 0x7f0a0d17;
        tv_gold_medal_nickname = 0x7f0a0d18;
        tv_hold_the_wheat = 0x7f0a0d53;
        tv_hot_rank = 0x7f0a0d58;
        tv_invite = 0x7f0a0d77;
        tv_level = 0x7f0a0d96;
        tv_live_details = 0x7f0a0da2;
        tv_live_look_num = 0x7f0a0da5;
        tv_live_time = 0x7f0a0da8;
        tv_location = 0x7f0a0db0;
        tv_lock = 0x7f0a0db4;
        tv_look_details = 0x7f0a0dba;
        tv_manager = 0x7f0a0dc6;
        tv_medal_title = 0x7f0a0dcf;
        tv_mic_connect_apply_count = 0x7f0a0dd4;
        tv_mic_state = 0x7f0a0dda;
        tv_my_leave = 0x7f0a0dec;
        tv_my_rank = 0x7f0a0ded;
        tv_my_rectify = 0x7f0a0dee;
        tv_name = 0x7f0a0def;
        tv_news_view = 0x7f0a0dfc;
        tv_nick_name = 0x7f0a0e01;
        tv_nickname = 0x7f0a0e02;
        tv_no_friends_random = 0x7f0a0e05;
        tv_no_friends_title = 0x7f0a0e06;
        tv_num = 0x7f0a0e17;
        tv_onine_num = 0x7f0a0e1e;
        tv_open_chat = 0x7f0a0e22;
        tv_open_vip = 0x7f0a0e24;
        tv_other_leave = 0x7f0a0e2a;
        tv_other_rank = 0x7f0a0e2b;
        tv_other_rectify = 0x7f0a0e2c;
        tv_other_tip = 0x7f0a0e2d;
        tv_others_contribution = 0x7f0a0e2e;
        tv_our_contribution = 0x7f0a0e2f;
        tv_personalized_recommend = 0x7f0a0e42;
        tv_pk_other_nickname = 0x7f0a0e4e;
        tv_pk_user_count = 0x7f0a0e50;
        tv_private_chat = 0x7f0a0e60;
        tv_profit = 0x7f0a0e64;
        tv_rank = 0x7f0a0e71;
        tv_rank_value = 0x7f0a0e74;
        tv_recreation_tip = 0x7f0a0e9a;
        tv_rectify = 0x7f0a0e9e;
        tv_refresh = 0x7f0a0eb0;
        tv_refuse = 0x7f0a0eb1;
        tv_report = 0x7f0a0eb9;
        tv_response = 0x7f0a0ebf;
        tv_send_gift = 0x7f0a0ee5;
        tv_silver_medal_charm_value = 0x7f0a0f12;
        tv_silver_medal_nickname = 0x7f0a0f13;
        tv_switch_audio_and_video = 0x7f0a0f38;
        tv_tab_name = 0x7f0a0f3d;
        tv_time = 0x7f0a0f5c;
        tv_tip = 0x7f0a0f62;
        // This is the value for tv_title. It sits below tv_title_des (0x7f0a0f6f) and above
        // tv_tips (0x7f0a0f66), so its prefix-sharing neighbours still differ from it.
        tv_title = 0x7f0a0f67;
        tv_toast_tip = 0x7f0a0f86;
        tv_total = 0x7f0a0f98;
        tv_violations_description = 0x7f0a0fd7;
        tv_week = 0x7f0a0ffb;
        uid_tag_view = 0x7f0a1033;
        untv = 0x7f0a1037;
        view_line = 0x7f0a1083;
        view_line_split = 0x7f0a1086;
        view_medal_top_click = 0x7f0a108f;
        view_other_cover = 0x7f0a1092;
        view_pager2 = 0x7f0a1094;
        view_pk_red_point = 0x7f0a1097;
        vip_online_notice = 0x7f0a10c6;
        vp2_container = 0x7f0a10d4;
        widget_see_live = 0x7f0a10e7;
        zhubo_live_video = 0x7f0a10ff;
    }
    }

    /**
     * Holds the int ids of the mipmap images this package ships, one per image name. Every id here
     * begins with 0x7F0F; the low 16 bits range from 0x0000 to 0x08EA.
     */
    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
  /**
   * Example of the id layout: 2131689472 is 0x7F0F0000. The top byte is 0x7F, the next byte is
   * 0x0F, and the entry index in the low 16 bits is 0. The last id, wp_live_connect_mic_loading,
   * is 2131691754, which is 0x7F0F08EA, entry 2282.
   */
  public static final int anim_bulingbuling = 2131689472;
  public static final int anim_bulingbuling_star = 2131689473;
  public static final int anim_bulingbuling_wa_wa = 2131689474;
  public static final int audio_play_placeholder = 2131689475;
  public static final int bg_active_status_blue = 2131689476;
  public static final int bg_active_status_orange = 2131689477;
  public static final int bg_active_status_red = 2131689478;
  public static final int bg_add_common_word_dialog = 2131689480;
  public static final int bg_air_drop = 2131689483;
  public static final int bg_airdrop_gift = 2131689484;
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
   * bg_gift_combox_1 to _5 are consecutive, from 2131689584 to 2131689588, so bg_gift_combox_n
   * equals bg_gift_combox_1 + n - 1.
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
  public static final int bg_group_mask_kiwi = 2131689599;
  public static final int bg_home_tab_top = 2131689603;
  public static final int bg_item_first_product = 2131689609;
  public static final int bg_join_family_limit = 2131689610;
  public static final int bg_key_word_gift_content_game = 2131689611;
  public static final int bg_keyword_gift_content = 2131689612;
  public static final int bg_launcher = 2131689613;
  public static final int bg_level_up_dialog = 2131689614;
  public static final int bg_live = 2131689615;
  public static final int bg_live_upgrade_dialog = 2131689617;
  public static final int bg_lucky_bag_king_select = 2131689622;
  public static final int bg_lucky_bag_popup = 2131689623;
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
   * The number-word names sort alphabetically, not by value: eight, five, four, seven, six.
   * bg_noble_barrage_bg_five (2131689644) is lower than bg_noble_barrage_bg_four (2131689645).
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
  public static final int bg_pk_rank = 2131689663;
  public static final int bg_preview_top = 2131689664;
  public static final int bg_punishment_time = 2131689666;
  public static final int bg_rab_ball = 2131689667;
  public static final int bg_real_person_auth_benifit = 2131689672;
  public static final int bg_real_person_auth_popup = 2131689673;
  public static final int bg_recreation_top = 2131689675;
  /**
   * Same alphabetical order: bg_room_chat_eight is the lowest id of this group, at 2131689676, and
   * six is the highest, at 2131689680.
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
  public static final int bg_station_cover_kiwi = 2131689693;
  public static final int bg_station_gift = 2131689694;
  public static final int bg_station_recommend_hot = 2131689695;
  public static final int bg_station_recommend_hot_eight = 2131689696;
  public static final int bg_throw_ball = 2131689700;
  public static final int bg_tip_top = 2131689701;
  public static final int bg_today_fate = 2131689702;
  public static final int bg_top_title = 2131689703;
  public static final int bg_top_users = 2131689704;
  public static final int bg_topic_group_top = 2131689706;
  public static final int bg_update_version_head = 2131689709;
  /**
   * bg_user_category_one is 2131689713 and two is 2131689717. Adding to an id does not move to the
   * next category in number order.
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
  public static final int bg_wish = 2131689762;
  public static final int bg_wish_banner = 2131689763;
  public static final int clear = 2131689773;
  public static final int clear_no_border = 2131689774;
  public static final int close_icon_white = 2131689775;
  public static final int dynamic_play_audio = 2131689776;
  public static final int dynamic_stop_audio = 2131689778;
  public static final int emperor_2 = 2131689779;
  public static final int finish_video_guide_avatar_bg = 2131689780;
  public static final int finish_video_guide_bg = 2131689781;
  /**
   * heart0 to heart5 are consecutive, from 2131689787 to 2131689792, so heartN equals heart0 + N
   * for N from 0 to 5.
   */
  public static final int heart0 = 2131689787;
  public static final int heart1 = 2131689788;
  public static final int heart2 = 2131689789;
  public static final int heart3 = 2131689790;
  public static final int heart4 = 2131689791;
  public static final int heart5 = 2131689792;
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
  public static final int icon_ad_href = 2131689831;
  public static final int icon_add = 2131689832;
  public static final int icon_add_album = 2131689833;
  public static final int icon_add_audio = 2131689835;
  public static final int icon_add_remark_close = 2131689836;
  public static final int icon_agreement_select = 2131689840;
  public static final int icon_agreement_unselect = 2131689842;
  public static final int icon_air_drop = 2131689843;
  public static final int icon_air_drop_help = 2131689844;
  public static final int icon_airdop_top_to_center = 2131689845;
  public static final int icon_airdrop_boom = 2131689846;
  public static final int icon_airdrop_gift_bg = 2131689847;
  public static final int icon_airdrop_gift_close = 2131689848;
  public static final int icon_airdrop_gift_go_left = 2131689849;
  public static final int icon_airdrop_gift_go_right = 2131689850;
  public static final int icon_airdrop_guide = 2131689851;
  public static final int icon_airdrop_pb = 2131689852;
  public static final int icon_airdrop_pb_bg = 2131689853;
  public static final int icon_airdrop_unboom = 2131689854;
  public static final int icon_airdrop_user_empty = 2131689855;
  public static final int icon_airdrop_view_pb_bg = 2131689856;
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
   * Each error avatar pairs a plain entry with a _man entry directly after it.
   * icon_avatar_error_one is 2131689906 and icon_avatar_error_one_man is 2131689907.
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
  public static final int icon_beauty = 2131689920;
  public static final int icon_beauty_live_prepare_kiwi = 2131689921;
  public static final int icon_birthday_dialog_close = 2131689924;
  public static final int icon_birthday_happy = 2131689925;
  public static final int icon_bottom_pk_inviting = 2131689927;
  public static final int icon_bottom_pk_nomal = 2131689928;
  public static final int icon_bottom_pk_select = 2131689929;
  public static final int icon_boy = 2131689931;
  public static final int icon_boy_blue = 2131689932;
  public static final int icon_brightness = 2131689933;
  public static final int icon_bronze_medal_bg = 2131689934;
  public static final int icon_bulingbuling = 2131689935;
  /**
   * icon_cake_1 to _5 are consecutive: icon_cake_n equals 2131689935 + n, so icon_cake_3 is
   * 2131689938.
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
  public static final int icon_change_batch_kiwi = 2131689957;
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
  public static final int icon_chat_room_num = 2131690007;
  public static final int icon_chat_topic = 2131690016;
  public static final int icon_chat_white_back = 2131690024;
  public static final int icon_chatinput_send_redpacket = 2131690025;
  public static final int icon_chatroom_empty = 2131690028;
  public static final int icon_circle_avatar_default = 2131690030;
  public static final int icon_close_add_remark_clear = 2131690033;
  public static final int icon_close_add_remark_dialog_bottom = 2131690034;
  public static final int icon_close_add_remark_dialog_top = 2131690035;
  public static final int icon_close_gray = 2131690039;
  public static final int icon_close_redpacket = 2131690043;
  public static final int icon_close_telrinex = 2131690044;
  public static final int icon_close_white_kiwi = 2131690047;
  public static final int icon_connect_off_mic = 2131690055;
  public static final int icon_content_play_cover = 2131690058;
  public static final int icon_contrast = 2131690060;
  public static final int icon_contribution_tag = 2131690061;
  public static final int icon_cps_ad_banner_close = 2131690065;
  public static final int icon_cps_ad_popu_adtag = 2131690066;
  public static final int icon_cps_ad_popu_angle = 2131690067;
  public static final int icon_cwei = 2131690074;
  public static final int icon_default_avatar = 2131690086;
  public static final int icon_default_avatar_woman = 2131690087;
  public static final int icon_default_gift = 2131690088;
  public static final int icon_default_gift_airdrop = 2131690089;
  public static final int icon_default_top_user_avatar = 2131690090;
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
  public static final int icon_dialog_exit_live_kiwi = 2131690105;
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
  public static final int icon_dynamic_video_like = 2131690186;
  public static final int icon_dynamic_video_praise = 2131690194;
  public static final int icon_dynamic_video_privater_chat = 2131690195;
  public static final int icon_dynamic_video_share = 2131690198;
  public static final int icon_edit = 2131690202;
  public static final int icon_effects = 2131690214;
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
  public static final int icon_fail_contribution_avatar = 2131690258;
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
  public static final int icon_first_recharge_guide_kiwi = 2131690372;
  public static final int icon_first_recharge_top = 2131690373;
  public static final int icon_firstrecharge_alipay = 2131690374;
  public static final int icon_firstrecharge_btn_center = 2131690375;
  public static final int icon_firstrecharge_btn_left = 2131690376;
  public static final int icon_firstrecharge_btn_right = 2131690377;
  public static final int icon_firstrecharge_btn_select = 2131690378;
  public static final int icon_firstrecharge_wechatpay = 2131690379;
  public static final int icon_float_audio = 2131690384;
  public static final int icon_follow = 2131690385;
  public static final int icon_follow_live_empty = 2131690386;
  public static final int icon_fortune_group_box = 2131690389;
  /**
   * The zero-padded two-digit suffixes keep alphabetical order equal to number order.
   * icon_fortune_lv_bg_01 to _10 run from 2131690390 to 2131690399, and the fg entries follow from
   * 2131690400.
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
   * icon_game_msg_dice_1 to _6 are consecutive, so icon_game_msg_dice_n equals 2131690410 + n.
   * icon_game_msg_finger_1 to _3 follow directly, from 2131690417.
   */
  public static final int icon_game_msg_dice_1 = 2131690411;
  public static final int icon_game_msg_dice_2 = 2131690412;
  public static final int icon_game_msg_dice_3 = 2131690413;
  public static final int icon_game_msg_dice_4 = 2131690414;
  public static final int icon_game_msg_dice_5 = 2131690415;
  public static final int icon_game_msg_dice_6 = 2131690416;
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
  public static final int icon_guard_anonymous_eye_kiwi = 2131690470;
  public static final int icon_guard_other = 2131690479;
  public static final int icon_guessing_game = 2131690482;
  public static final int icon_guide_scroll_finger = 2131690496;
  public static final int icon_hang_up = 2131690503;
  public static final int icon_highlight = 2131690509;
  public static final int icon_home_default = 2131690513;
  public static final int icon_home_scroll_top = 2131690520;
  public static final int icon_image_add = 2131690532;
  public static final int icon_input_cancle = 2131690541;
  public static final int icon_invitation_join_family_close = 2131690547;
  public static final int icon_invite_again_top = 2131690548;
  public static final int icon_invite_guard = 2131690549;
  public static final int icon_item_airdrop_bg = 2131690551;
  public static final int icon_item_airdrop_bg_big = 2131690552;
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
  public static final int icon_kickout_live = 2131690573;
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
  public static final int icon_live_answer_kiwi = 2131690591;
  public static final int icon_live_barrage_vip__kiwi = 2131690592;
  public static final int icon_live_call_bg_kiwi = 2131690593;
  public static final int icon_live_close_guide = 2131690594;
  public static final int icon_live_close_guide_message = 2131690595;
  public static final int icon_live_close_guide_message_hanld = 2131690596;
  public static final int icon_live_close_kiwi = 2131690597;
  public static final int icon_live_close_mic_connect_guide = 2131690598;
  public static final int icon_live_closed_mic = 2131690599;
  public static final int icon_live_connect_mic = 2131690600;
  public static final int icon_live_dorp_wheat_mic = 2131690601;
  public static final int icon_live_enter_other_live = 2131690602;
  public static final int icon_live_follow_kiwi = 2131690603;
  public static final int icon_live_guide_kiwi = 2131690604;
  public static final int icon_live_hold_the_wheat_up = 2131690605;
  /**
   * icon_live_level_00 to _50 are 51 consecutive ids, from 2131690606 to 2131690656.
   * icon_live_level_nn equals icon_live_level_00 + nn, so _25 is 2131690631. This holds only
   * because every suffix has two digits.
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
   * These number-word levels sort alphabetically: eight (2131690657), five, four, nine, one,
   * seven, six, ten, three, two (2131690666). icon_live_level_one + 1 is icon_live_level_seven,
   * not two.
   */
  public static final int icon_live_level_eight = 2131690657;
  public static final int icon_live_level_five = 2131690658;
  public static final int icon_live_level_four = 2131690659;
  public static final int icon_live_level_nine = 2131690660;
  public static final int icon_live_level_one = 2131690661;
  public static final int icon_live_level_seven = 2131690662;
  public static final int icon_live_level_six = 2131690663;
  public static final int icon_live_level_ten = 2131690664;
  public static final int icon_live_level_three = 2131690665;
  public static final int icon_live_level_two = 2131690666;
  public static final int icon_live_list_empty = 2131690667;
  public static final int icon_live_location_kiwi = 2131690668;
  /**
   * icon_live_lv_bg_01 to _10 run from 2131690669 to 2131690678, and icon_live_lv_fg_01 to _10
   * follow from 2131690679. The fg id for level n is the bg id + 10.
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
  public static final int icon_live_manager = 2131690689;
  public static final int icon_live_menu = 2131690690;
  public static final int icon_live_mic_connect_guide_message = 2131690691;
  /**
   * Alphabetical again: icon_live_online_bg_one (2131690694) comes before three (2131690695) and
   * two (2131690696).
   */
  public static final int icon_live_online_bg_one = 2131690694;
  public static final int icon_live_online_bg_three = 2131690695;
  public static final int icon_live_online_bg_two = 2131690696;
  public static final int icon_live_open_mic = 2131690697;
  public static final int icon_live_pk_finger = 2131690699;
  public static final int icon_live_pk_guide = 2131690700;
  public static final int icon_live_pk_guide_message = 2131690701;
  public static final int icon_live_pk_ranking_first_avatar_bg = 2131690702;
  public static final int icon_live_pk_user = 2131690703;
  public static final int icon_live_prepare_dialog_top_img_kiwi = 2131690704;
  public static final int icon_live_private_chat = 2131690705;
  public static final int icon_live_recommed = 2131690706;
  public static final int icon_live_recommend_hot_kiwi = 2131690707;
  public static final int icon_live_redpacket_valnoto_guide = 2131690708;
  public static final int icon_live_reject_kiwi = 2131690709;
  public static final int icon_live_right_white_kiwi = 2131690710;
  public static final int icon_live_send_gift_kiwi = 2131690715;
  public static final int icon_live_share_kiwi = 2131690716;
  public static final int icon_live_status = 2131690717;
  public static final int icon_live_status_frame = 2131690718;
  public static final int icon_live_status_text = 2131690719;
  public static final int icon_live_switch_audio = 2131690720;
  public static final int icon_live_switch_audio_video = 2131690721;
  public static final int icon_live_switch_video = 2131690722;
  public static final int icon_live_to_chat_message = 2131690723;
  public static final int icon_live_un_follow_kiwi = 2131690724;
  public static final int icon_live_unfollow_kiwi = 2131690725;
  public static final int icon_live_violations_kiwi = 2131690726;
  public static final int icon_live_weixin_kiwi = 2131690727;
  public static final int icon_live_wish_guide = 2131690728;
  public static final int icon_live_wish_guide_message_left = 2131690729;
  public static final int icon_liveing_home = 2131690730;
  public static final int icon_liveing_status = 2131690732;
  public static final int icon_livelist_title_refresh = 2131690733;
  public static final int icon_location_map_tag_arrow = 2131690753;
  public static final int icon_login_phone = 2131690758;
  public static final int icon_love_avatar = 2131690761;
  public static final int icon_love_avatar_banner = 2131690762;
  public static final int icon_love_flower_close = 2131690765;
  public static final int icon_lucky_bag_blind = 2131690771;
  public static final int icon_lucky_bag_blind_tag_left = 2131690772;
  public static final int icon_lucky_bag_blind_tag_right = 2131690773;
  public static final int icon_lucky_bag_diamonds_select = 2131690774;
  public static final int icon_lucky_bag_diamonds_unselect = 2131690775;
  public static final int icon_lucky_bag_empty = 2131690776;
  public static final int icon_lucky_bag_gift_spline = 2131690777;
  public static final int icon_lucky_bag_grab_select = 2131690778;
  public static final int icon_lucky_bag_grab_unselect = 2131690779;
  public static final int icon_lucky_bag_king_tag_left = 2131690780;
  public static final int icon_lucky_bag_king_tag_right = 2131690781;
  public static final int icon_lucky_bag_name_tag = 2131690782;
  public static final int icon_lucky_bag_normal_tag_left = 2131690783;
  public static final int icon_lucky_bag_normal_tag_right = 2131690784;
  public static final int icon_lucky_bag_question = 2131690785;
  public static final int icon_lucky_bag_tag = 2131690786;
  public static final int icon_lucky_bag_vdc = 2131690787;
  public static final int icon_lucky_tag = 2131690788;
  public static final int icon_lucky_view_special = 2131690789;
  public static final int icon_valnoto_help_close = 2131690790;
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
  public static final int icon_news_bg = 2131690910;
  /**
   * icon_noble_01 to _08 are consecutive, from 2131690914 to 2131690921, so icon_noble_nn equals
   * 2131690913 + nn.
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
  public static final int icon_other_contribution_avatar = 2131690937;
  public static final int icon_our_contribution_avatar = 2131690938;
  public static final int icon_our_contribution_vip = 2131690939;
  public static final int icon_packet_normal = 2131690949;
  public static final int icon_packet_select = 2131690950;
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
  public static final int icon_pk_ace = 2131690992;
  public static final int icon_pk_center = 2131690993;
  public static final int icon_pk_contribution = 2131690994;
  public static final int icon_pk_invite_empty = 2131690995;
  public static final int icon_pk_lose = 2131690996;
  public static final int icon_pk_mute_nomal = 2131690997;
  public static final int icon_pk_mute_select = 2131690998;
  public static final int icon_pk_rank_empty = 2131690999;
  public static final int icon_pk_rank_title = 2131691000;
  public static final int icon_pk_tie = 2131691001;
  public static final int icon_pk_time_punishment = 2131691002;
  public static final int icon_pk_time_tag = 2131691003;
  public static final int icon_pk_win = 2131691004;
  public static final int icon_pkrank_close = 2131691005;
  public static final int icon_pop_bg = 2131691006;
  public static final int icon_popup_notify_close = 2131691007;
  public static final int icon_popwin_top_image = 2131691008;
  public static final int icon_prepare_close_kiwi = 2131691009;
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
  public static final int icon_random_no_freinds = 2131691039;
  public static final int icon_random_pk_face = 2131691040;
  public static final int icon_ranking_diamon_kiwi = 2131691045;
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
  public static final int icon_red_package_vdc = 2131691081;
  public static final int icon_red_packet_bg = 2131691083;
  public static final int icon_red_packet_bg_two = 2131691084;
  public static final int icon_red_packet_defaultimage = 2131691085;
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
  public static final int icon_room_chat_vip = 2131691125;
  public static final int icon_room_chats_red_packet_icon = 2131691126;
  public static final int icon_room_close_mic_connect = 2131691127;
  public static final int icon_room_close_pk = 2131691128;
  public static final int icon_room_open_mic_connect = 2131691132;
  public static final int icon_room_open_pk = 2131691133;
  public static final int icon_room_pk_record = 2131691134;
  public static final int icon_room_unread_message = 2131691135;
  public static final int icon_saturation = 2131691136;
  public static final int icon_say_hello_hi = 2131691138;
  public static final int icon_say_hello_hi_two = 2131691139;
  public static final int icon_say_hello_location = 2131691140;
  public static final int icon_say_voice_avatar_bg = 2131691141;
  public static final int icon_search = 2131691142;
  public static final int icon_search_arrow_down = 2131691143;
  public static final int icon_search_live = 2131691144;
  public static final int icon_search_location = 2131691145;
  public static final int icon_see_live_black_tip = 2131691146;
  public static final int icon_see_live_kick_out_tip = 2131691147;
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
  public static final int icon_start_live_prepare_kiwi = 2131691225;
  public static final int icon_status_busy = 2131691227;
  public static final int icon_status_leave = 2131691228;
  public static final int icon_status_not_disturb = 2131691229;
  public static final int icon_status_online = 2131691230;
  public static final int icon_status_online_kiwi = 2131691231;
  public static final int icon_switch_camera = 2131691234;
  public static final int icon_system_red_packet_bg = 2131691242;
  public static final int icon_system_red_packet_open_bg = 2131691243;
  public static final int icon_television_bg = 2131691275;
  public static final int icon_televisions_lock_tcwl = 2131691276;
  public static final int icon_televisions_right_tcwl = 2131691278;
  public static final int icon_televisions_tv_tcwl = 2131691280;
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
  public static final int icon_top_1_frame = 2131691308;
  public static final int icon_top_2_crown = 2131691309;
  public static final int icon_top_3_crown = 2131691310;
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
   * The word-named voice levels sort alphabetically. icon_voice_level_five (2131691480) is the
   * lowest and two (2131691486) the highest, so the order is not one to seven.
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
  public static final int icon_wait_pk = 2131691588;
  public static final int icon_web_recharge_bg = 2131691589;
  public static final int icon_wedding_tippopu_close = 2131691645;
  public static final int icon_weixin_login = 2131691651;
  public static final int icon_weixin_pay_new = 2131691652;
  public static final int icon_weixinpay = 2131691653;
  public static final int icon_wish_back = 2131691656;
  public static final int icon_wish_close = 2131691657;
  public static final int icon_wish_complete = 2131691658;
  public static final int icon_wish_contribution_one = 2131691659;
  public static final int icon_wish_contribution_three = 2131691660;
  public static final int icon_wish_contribution_two = 2131691661;
  public static final int icon_wish_entrance = 2131691662;
  public static final int icon_wish_gift_close = 2131691663;
  public static final int icon_wish_gift_diamond = 2131691664;
  public static final int icon_wish_gift_down = 2131691665;
  public static final int icon_wish_gift_select = 2131691666;
  public static final int icon_wish_gift_up = 2131691667;
  public static final int icon_wish_goto_continue = 2131691668;
  public static final int icon_wish_goto_help = 2131691669;
  public static final int icon_wish_heart = 2131691670;
  public static final int icon_wish_manage_tip_title = 2131691671;
  public static final int icon_wish_manage_tip_title_min = 2131691672;
  public static final int icon_wish_next = 2131691673;
  public static final int icon_wish_send_gift_title = 2131691674;
  public static final int icon_wish_star_big = 2131691675;
  public static final int icon_wish_star_min = 2131691676;
  public static final int icon_wish_title = 2131691677;
  public static final int icon_wish_title_tip = 2131691678;
  public static final int icon_wish_title_tip_unselect = 2131691679;
  public static final int icon_ws_warning = 2131691680;
  public static final int iocn_voice_room_status = 2131691706;
  public static final int ios_thumb_disable = 2131691707;
  public static final int ios_thumb_disable_barrage = 2131691708;
  public static final int ios_thumb_disable_top = 2131691709;
  public static final int iv_tv_news_television = 2131691712;
  public static final int login_checkbox_checked_bg = 2131691713;
  public static final int login_checkbox_uncheck_bg = 2131691714;
  public static final int main_second_tab_shape_select_bg = 2131691715;
  public static final int main_second_tab_shape_unselect_bg = 2131691716;
  public static final int net_error = 2131691717;
  public static final int percent_wave = 2131691718;
  public static final int pop_first_normal = 2131691719;
  public static final int pop_first_pressed = 2131691720;
  public static final int pop_last_normal = 2131691721;
  public static final int pop_last_pressed = 2131691722;
  public static final int pop_middle_normal = 2131691723;
  public static final int pop_middle_pressed = 2131691724;
  public static final int pop_single_normal = 2131691725;
  public static final int pop_single_pressed = 2131691726;
  /**
   * ref_head_img_loading_1 to _3 are consecutive, from 2131691729 to 2131691731.
   */
  public static final int ref_head_img_loading_1 = 2131691729;
  public static final int ref_head_img_loading_2 = 2131691730;
  public static final int ref_head_img_loading_3 = 2131691731;
  public static final int refresh = 2131691732;
  /**
   * The spinner names have no zero padding, so they sort as 0, 1, 10, 11, 2, …, 9. spinner_10
   * (2131691739) and spinner_11 (2131691740) sit between spinner_1 and spinner_2.
   */
  public static final int spinner_0 = 2131691737;
  public static final int spinner_1 = 2131691738;
  public static final int spinner_10 = 2131691739;
  public static final int spinner_11 = 2131691740;
  /**
   * From here, spinner_n for n from 2 to 9 equals spinner_0 + n + 2. For example, spinner_2 is
   * 2131691737 + 4 = 2131691741, and spinner_9 is 2131691748.
   */
  public static final int spinner_2 = 2131691741;
  public static final int spinner_3 = 2131691742;
  public static final int spinner_4 = 2131691743;
  public static final int spinner_5 = 2131691744;
  public static final int spinner_6 = 2131691745;
  public static final int spinner_7 = 2131691746;
  public static final int spinner_8 = 2131691747;
  public static final int spinner_9 = 2131691748;
  public static final int title_bg_black = 2131691750;
  public static final int top_message_view_bg = 2131691751;
  public static final int wp_live_connect_mic_loading = 2131691754;
    }

    public static final class anim extends com.bravatro.assemble.R.anim {
    }

    public static final class drawable extends com.bravatro.assemble.R.drawable {
    }

    public static final class layout extends com.bravatro.assemble.R.layout {
    }

    public static final class string extends com.bravatro.assemble.R.string {
    }

    public static final class style extends com.bravatro.assemble.R.style {
    }
}
