package k.i.w.i.m.livingcertif;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Holds the integer IDs of this package's color resources. Each value follows the Android layout
     * 0xPPTTEEEE: a package byte, a type byte, and a 16-bit entry index. Here the package byte is
     * always 0x7f and the type byte is always 0x06. For example 0x7f060025 splits into package 0x7f,
     * type 0x06 and entry 0x0025, which is 37. Every field is a public static final int with a
     * constant initializer, so javac copies the number into each class that reads it. A class compiled
     * against one copy of this file keeps the old numbers until it is rebuilt as well.
     */
    public static final class color extends com.bravatro.assemble.R.color {
  public static final int F6 = 0x7f060000;

  /**
   * Fields run in ASCII name order, uppercase before lowercase, which is why F6 sits above
   * a_tag_color. The IDs climb in that same order. Adding or renaming a color resource can
   * therefore shift the number of every name after it. Treat these ints as valid only within the
   * build that produced them, and do not store them or send them elsewhere.
   */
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
   * The entry index jumps from 0x1e to 0x21 here, and it jumps again further down. Nothing may
   * walk from one color to the next by adding one to an ID; look each one up by its field name.
   */
  public static final int background_floating_material_dark = 0x7f060021;

  public static final int background_floating_material_light = 0x7f060022;

  public static final int background_material_dark = 0x7f060023;

  public static final int background_material_light = 0x7f060024;

  /**
   * These values are resource IDs, not ARGB colors. They must go through a resource lookup such as
   * ContextCompat.getColor before use. Passed straight to a setter that expects a color,
   * 0x7f060025 would be read as alpha 0x7f, red 0x06, green 0x00 and blue 0x25.
   */
  public static final int bg_color = 0x7f060025;

  public static final int black_color = 0x7f060026;

  public static final int body_color = 0x7f060027;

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

  /**
   * colorAccent comes before color_balance_insufficient_recharge because 'A' (0x41) sorts below
   * '_' (0x5f). The same byte comparison decides the order of every neighbouring pair in this
   * list.
   */
  public static final int colorAccent = 0x7f060044;

  public static final int colorChecked = 0x7f060045;

  public static final int colorGrey = 0x7f060046;

  public static final int colorPrimary = 0x7f060047;

  public static final int colorPrimaryDark = 0x7f060048;

  public static final int colorWhite = 0x7f060049;

  public static final int color_balance_insufficient_recharge = 0x7f06004c;

  public static final int color_calldialog_level = 0x7f06004d;

  /**
   * The hex digits in a name like this are only part of the identifier. The color actually drawn
   * comes from the resource value, which can differ from the name without anything in this class
   * reflecting it.
   */
  public static final int color_ffdb02 = 0x7f06004e;

  public static final int color_red = 0x7f060050;

  public static final int color_tab_text_select = 0x7f060052;

  public static final int color_tab_text_unselect = 0x7f060053;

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
   * The index jumps again here, from 0xad to 0xc5. level_nine_center_color still follows
   * level_four_start_color in name order, since "n" sorts after "f".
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

  public static final int mainColor = 0x7f0600e1;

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

  public static final int other_color = 0x7f06014d;

  /**
   * Another jump, from 0x14d to 0x157, so picture_color_black is not one above other_color.
   */
  public static final int picture_color_black = 0x7f060157;

  public static final int picture_color_transparent = 0x7f060158;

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

  /**
   * Field names keep the exact case of the resource names, so ps_color_0077F6 must be written with
   * its capitals. The same holds for ps_color_529BeA, ps_color_8D57FC and ps_color_E4E4E4.
   */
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

  /**
   * Even transparent has a nonzero ID, 0x7f0601bb. On Android, 0 means "no resource", and no field
   * in this class is 0. A 0 coming from elsewhere therefore means no color resource was given, not
   * that this one was.
   */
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

  public static final int x_recycler_color_text_gray = 0x7f0601e1;
    }

    /**
     * Each constant is an Android resource id for a drawable, not the drawable itself. Pass it to a
     * resource lookup such as Resources.getDrawable or ContextCompat.getDrawable to get the image. The
     * values must match the resource table packaged with the app. If a value is edited by hand, a
     * lookup either loads a different drawable or throws Resources.NotFoundException.
     */
    public static final class drawable extends com.bravatro.assemble.R.drawable {
  /**
   * An id reads as 0xPPTTEEEE. For 0x7f08001c, PP is 0x7f (the app's own package), TT is 0x08 (the
   * resource type, drawable in this table) and EEEE is 0x001c (entry 28). Every value here is a
   * constant variable, so javac copies it into each class that reads it. After changing a value,
   * recompile every user, or they keep the old number.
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
   * The numbering jumps here, from entry 0x006a (106) to 0x0079 (121) on the next line. Never work
   * out one id by adding an offset to another. Always refer to the named constant.
   */
  public static final int abc_vector_test = 0x7f08006a;

  /**
   * Ids rise strictly in the same order as the names, and no two names share a value. Two names
   * with the same int would load the same drawable, because lookups see only the number.
   */
  public static final int avd_hide_password = 0x7f080079;

  public static final int avd_show_password = 0x7f08007a;

  public static final int bg_chat_menu = 0x7f08007b;

  /**
   * Another jump: bg_chat_menu is entry 0x007b, and this one is 0x007e. Gaps like this occur all
   * through the table, so the count of constants is not the highest entry index.
   */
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
   * The entry goes from 0x0090 to 0x0093 here. Arrays or switches keyed on these ids must use the
   * constants themselves, not a dense index counted from the first one.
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

  public static final int icon_certification_arrow_right = 0x7f0800c6;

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

  /**
   * An int field gives no type checking. The compiler accepts an integer-resource id, such as the
   * 0x7f0b values in R.integer, anywhere a drawable id is expected. When such a mix-up fails at
   * runtime, the type byte (0x08 here, 0x0b there) shows which table the bad value came from.
   */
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
   * Entry 0x013f is followed by 0x0141 on the next line. Code that treats two of these as related
   * must name both constants explicitly.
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

  /**
   * None of these ids is 0. Android uses 0 (ID_NULL) for "no resource", so a field holding 0 can
   * stand for "no drawable" without clashing with any entry in this table.
   */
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

  /**
   * Any digits in a name are part of the name only. The id is still the hex value on the right,
   * here entry 0x01a4 (420).
   */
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

  /**
   * Ids from a generated table can change whenever the resource set is rebuilt. Anything persisted
   * across app updates, such as saved preferences or serialized state, should store the resource
   * name, not this int. The name can be turned back into an id with Resources.getIdentifier.
   */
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
   * This is the highest entry in the class, 0x01ed (493). All values lie between 0x7f08001c and
   * 0x7f0801ed and share the type byte 0x08. A value outside that range, or with another type
   * byte, is not a drawable from this table.
   */
  public static final int wish_progress_bar = 0x7f0801ed;
    }

    /**
     * These constants are resource ids with type byte 0x0b, not the numbers themselves. For example,
     * hide_password_duration is the id 0x7f0b0008, not a duration in milliseconds. Read the value with
     * Resources.getInteger(id).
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

  /**
   * The entries run without gaps from 0x0000 to 0x001d, which makes 30 ids. Even so, always use
   * the named constant rather than the index.
   */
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

    public static final class string extends com.bravatro.assemble.R.string {
    }

    public static final class style extends com.bravatro.assemble.R.style {
    }
}
