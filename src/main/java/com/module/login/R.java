package com.module.login;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /** Color resource ids. */
    public static final class color extends com.bravatro.assemble.R.color {
  /**
   * Each value packs three parts in Android's resource id layout: a package byte, a type byte,
   * then a 16-bit entry index. This first id, 2131099648, is 0x7F060000, which is package 0x7F,
   * type 0x06 and entry 0. Every other field here shares the 0x7F06 prefix, so only the low 16
   * bits differ.
   */
  public static final int F6 = 2131099648;

  public static final int a_tag_color = 2131099649;

  public static final int abc_background_cache_hint_selector_material_dark = 2131099650;

  public static final int abc_background_cache_hint_selector_material_light = 2131099651;

  public static final int abc_btn_colored_borderless_text_material = 2131099652;

  public static final int abc_btn_colored_text_material = 2131099653;

  public static final int abc_color_highlight_material = 2131099654;

  public static final int abc_decor_view_status_guard = 2131099655;

  public static final int abc_decor_view_status_guard_light = 2131099656;

  public static final int abc_hint_foreground_material_dark = 2131099657;

  public static final int abc_hint_foreground_material_light = 2131099658;

  public static final int abc_primary_text_disable_only_material_dark = 2131099659;

  public static final int abc_primary_text_disable_only_material_light = 2131099660;

  public static final int abc_primary_text_material_dark = 2131099661;

  public static final int abc_primary_text_material_light = 2131099662;

  public static final int abc_search_url_text = 2131099663;

  public static final int abc_search_url_text_normal = 2131099664;

  public static final int abc_search_url_text_pressed = 2131099665;

  public static final int abc_search_url_text_selected = 2131099666;

  public static final int abc_secondary_text_material_dark = 2131099667;

  public static final int abc_secondary_text_material_light = 2131099668;

  public static final int abc_tint_btn_checkable = 2131099669;

  public static final int abc_tint_default = 2131099670;

  public static final int abc_tint_edittext = 2131099671;

  public static final int abc_tint_seek_thumb = 2131099672;

  public static final int abc_tint_spinner = 2131099673;

  public static final int abc_tint_switch_track = 2131099674;

  public static final int accent_material_dark = 2131099675;

  public static final int accent_material_light = 2131099676;

  public static final int androidx_core_ripple_material_light = 2131099677;

  public static final int androidx_core_secondary_text_default_material_light = 2131099678;

  /**
   * The id jumps by three here, from 2131099678 to 2131099681, so ids are not contiguous. Never
   * derive one color's id by adding an offset to another's.
   */
  public static final int background_floating_material_dark = 2131099681;

  public static final int background_floating_material_light = 2131099682;

  public static final int background_material_dark = 2131099683;

  public static final int background_material_light = 2131099684;

  public static final int bg_color = 2131099685;

  public static final int black_color = 2131099686;

  public static final int body_color = 2131099687;

  public static final int bright_foreground_disabled_material_dark = 2131099688;

  public static final int bright_foreground_disabled_material_light = 2131099689;

  public static final int bright_foreground_inverse_material_dark = 2131099690;

  public static final int bright_foreground_inverse_material_light = 2131099691;

  public static final int bright_foreground_material_dark = 2131099692;

  public static final int bright_foreground_material_light = 2131099693;

  public static final int btn_color = 2131099694;

  public static final int btn_commonTxt_color = 2131099695;

  public static final int btn_shadow_color = 2131099696;

  public static final int button_material_dark = 2131099697;

  public static final int button_material_light = 2131099698;

  public static final int camera_pop_normal = 2131099699;

  public static final int cancel_button_color = 2131099700;

  public static final int cardview_dark_background = 2131099701;

  public static final int cardview_light_background = 2131099702;

  public static final int cardview_shadow_end_color = 2131099703;

  public static final int cardview_shadow_start_color = 2131099704;

  public static final int chat_bg = 2131099705;

  public static final int chat_content_color = 2131099706;

  public static final int checkbox_themeable_attribute_color = 2131099708;

  public static final int choose_gift_number_bg = 2131099709;

  public static final int choose_gift_number_bg_selected = 2131099710;

  public static final int choose_gift_number_content_color = 2131099711;

  public static final int choose_gift_number_split = 2131099712;

  public static final int choose_gift_number_title_color = 2131099713;

  public static final int choose_gift_number_title_end_color = 2131099714;

  public static final int choose_gift_number_title_start_color = 2131099715;

  /**
   * Ids follow the names in character-code order, not case-insensitive order. 'A' (0x41) sorts
   * before '_' (0x5F), so colorAccent through colorWhite come before
   * color_balance_insufficient_recharge.
   */
  public static final int colorAccent = 2131099716;

  public static final int colorChecked = 2131099717;

  public static final int colorGrey = 2131099718;

  public static final int colorPrimary = 2131099719;

  public static final int colorPrimaryDark = 2131099720;

  public static final int colorWhite = 2131099721;

  public static final int color_balance_insufficient_recharge = 2131099724;

  public static final int color_calldialog_level = 2131099725;

  /**
   * Whatever its name suggests, this field holds a resource id, not an ARGB color. Resolve it
   * through Resources.getColor or ContextCompat.getColor before using it as a color. Passed
   * straight to a method expecting a color int, 2131099726 (0x7F06004E) would be read as alpha
   * 0x7F (about half opaque), red 0x06, green 0x00 and blue 0x4E.
   */
  public static final int color_ffdb02 = 2131099726;

  public static final int color_red = 2131099728;

  public static final int color_tab_text_select = 2131099730;

  public static final int color_tab_text_unselect = 2131099731;

  public static final int color_video_chat_game_tip_dialog_cancel = 2131099732;

  public static final int combo_center_circle_bg_end = 2131099733;

  public static final int combo_center_circle_bg_start = 2131099734;

  public static final int confirm_button_color = 2131099735;

  public static final int default_circle_indicator_fill_color = 2131099736;

  public static final int default_circle_indicator_page_color = 2131099737;

  public static final int default_circle_indicator_stroke_color = 2131099738;

  public static final int default_pressed_solid_color = 2131099739;

  public static final int default_shadow_color = 2131099740;

  public static final int default_shadowback_color = 2131099741;

  public static final int design_bottom_navigation_shadow_color = 2131099742;

  public static final int design_box_stroke_color = 2131099743;

  public static final int design_dark_default_color_background = 2131099744;

  public static final int design_dark_default_color_error = 2131099745;

  public static final int design_dark_default_color_on_background = 2131099746;

  public static final int design_dark_default_color_on_error = 2131099747;

  public static final int design_dark_default_color_on_primary = 2131099748;

  public static final int design_dark_default_color_on_secondary = 2131099749;

  public static final int design_dark_default_color_on_surface = 2131099750;

  public static final int design_dark_default_color_primary = 2131099751;

  public static final int design_dark_default_color_primary_dark = 2131099752;

  public static final int design_dark_default_color_primary_variant = 2131099753;

  public static final int design_dark_default_color_secondary = 2131099754;

  public static final int design_dark_default_color_secondary_variant = 2131099755;

  public static final int design_dark_default_color_surface = 2131099756;

  public static final int design_default_color_background = 2131099757;

  public static final int design_default_color_error = 2131099758;

  public static final int design_default_color_on_background = 2131099759;

  public static final int design_default_color_on_error = 2131099760;

  public static final int design_default_color_on_primary = 2131099761;

  public static final int design_default_color_on_secondary = 2131099762;

  public static final int design_default_color_on_surface = 2131099763;

  public static final int design_default_color_primary = 2131099764;

  public static final int design_default_color_primary_dark = 2131099765;

  public static final int design_default_color_primary_variant = 2131099766;

  public static final int design_default_color_secondary = 2131099767;

  public static final int design_default_color_secondary_variant = 2131099768;

  public static final int design_default_color_surface = 2131099769;

  public static final int design_error = 2131099770;

  public static final int design_fab_shadow_end_color = 2131099771;

  public static final int design_fab_shadow_mid_color = 2131099772;

  public static final int design_fab_shadow_start_color = 2131099773;

  public static final int design_fab_stroke_end_inner_color = 2131099774;

  public static final int design_fab_stroke_end_outer_color = 2131099775;

  public static final int design_fab_stroke_top_inner_color = 2131099776;

  public static final int design_fab_stroke_top_outer_color = 2131099777;

  public static final int design_icon_tint = 2131099778;

  public static final int design_snackbar_background_color = 2131099779;

  public static final int dialog_bg_select_category = 2131099780;

  public static final int dialog_select_category_item_split = 2131099781;

  public static final int dialog_select_category_item_split_auth = 2131099782;

  public static final int dialog_select_category_item_split_d8d8d8 = 2131099783;

  public static final int dialog_select_category_item_split_pop = 2131099784;

  public static final int dim_foreground_disabled_material_dark = 2131099785;

  public static final int dim_foreground_disabled_material_light = 2131099786;

  public static final int dim_foreground_material_dark = 2131099787;

  public static final int dim_foreground_material_light = 2131099788;

  public static final int dkplayer_theme_color_translucent = 2131099789;

  public static final int dot_point_on = 2131099790;

  public static final int emui_color_gray_1 = 2131099792;

  public static final int emui_color_gray_10 = 2131099793;

  public static final int emui_color_gray_7 = 2131099794;

  public static final int end_color = 2131099795;

  public static final int error_color_material_dark = 2131099796;

  public static final int error_color_material_light = 2131099797;

  public static final int family_search_button = 2131099800;

  public static final int family_search_button_end = 2131099801;

  public static final int family_search_button_select_end = 2131099802;

  public static final int family_search_button_select_start = 2131099803;

  public static final int family_search_button_start = 2131099804;

  public static final int foreground_material_dark = 2131099805;

  public static final int foreground_material_light = 2131099806;

  public static final int global_color = 2131099807;

  public static final int got_it_color = 2131099808;

  public static final int gray = 2131099809;

  public static final int highlight_color = 2131099810;

  public static final int highlighted_text_material_dark = 2131099811;

  public static final int highlighted_text_material_light = 2131099812;

  public static final int isb_selector_tick_marks_color = 2131099813;

  public static final int isb_selector_tick_texts_color = 2131099814;

  public static final int level_eight_center_color = 2131099815;

  public static final int level_eight_end_color = 2131099816;

  public static final int level_eight_start_color = 2131099817;

  public static final int level_five_end_color = 2131099818;

  public static final int level_five_start_color = 2131099819;

  public static final int level_four_end_color = 2131099820;

  public static final int level_four_start_color = 2131099821;

  /**
   * The id jumps by 24, from 2131099821 to 2131099845. Stepping from one level color's id to the
   * next by adding 1 would land on entries that no field here names.
   */
  public static final int level_nine_center_color = 2131099845;

  public static final int level_nine_end_color = 2131099846;

  public static final int level_nine_start_color = 2131099847;

  public static final int level_one_end_color = 2131099848;

  public static final int level_one_start_color = 2131099849;

  public static final int level_seven_end_color = 2131099850;

  public static final int level_seven_start_color = 2131099851;

  public static final int level_six_end_color = 2131099852;

  public static final int level_six_start_color = 2131099853;

  public static final int level_ten_center_color = 2131099854;

  public static final int level_ten_end_color = 2131099855;

  public static final int level_ten_start_color = 2131099856;

  public static final int level_three_end_color = 2131099857;

  public static final int level_three_start_color = 2131099858;

  public static final int level_two_end_color = 2131099859;

  public static final int level_two_start_color = 2131099860;

  public static final int line_color = 2131099861;

  public static final int login_confirm_agreement_text_color = 2131099862;

  public static final int login_confirm_button_color = 2131099863;

  public static final int login_confirm_privacy_text_color = 2131099864;

  public static final int login_registration_black_default = 2131099872;

  public static final int mainColor = 2131099873;

  public static final int main_block_color = 2131099874;

  public static final int main_button_bg_center = 2131099875;

  public static final int main_button_bg_center_select = 2131099876;

  public static final int main_button_bg_end = 2131099877;

  public static final int main_button_bg_end_press = 2131099878;

  public static final int main_button_bg_end_select = 2131099879;

  public static final int main_button_bg_start = 2131099880;

  public static final int main_button_bg_start_press = 2131099881;

  public static final int main_button_bg_start_select = 2131099882;

  public static final int material_blue_grey_800 = 2131099883;

  public static final int material_blue_grey_900 = 2131099884;

  public static final int material_blue_grey_950 = 2131099885;

  public static final int material_cursor_color = 2131099886;

  public static final int material_deep_teal_200 = 2131099887;

  public static final int material_deep_teal_500 = 2131099888;

  public static final int material_grey_100 = 2131099889;

  public static final int material_grey_300 = 2131099890;

  public static final int material_grey_50 = 2131099891;

  public static final int material_grey_600 = 2131099892;

  public static final int material_grey_800 = 2131099893;

  public static final int material_grey_850 = 2131099894;

  public static final int material_grey_900 = 2131099895;

  public static final int material_on_background_disabled = 2131099896;

  public static final int material_on_background_emphasis_high_type = 2131099897;

  public static final int material_on_background_emphasis_medium = 2131099898;

  public static final int material_on_primary_disabled = 2131099899;

  public static final int material_on_primary_emphasis_high_type = 2131099900;

  public static final int material_on_primary_emphasis_medium = 2131099901;

  public static final int material_on_surface_disabled = 2131099902;

  public static final int material_on_surface_emphasis_high_type = 2131099903;

  public static final int material_on_surface_emphasis_medium = 2131099904;

  public static final int material_on_surface_stroke = 2131099905;

  public static final int material_slider_active_tick_marks_color = 2131099906;

  public static final int material_slider_active_track_color = 2131099907;

  public static final int material_slider_halo_color = 2131099908;

  public static final int material_slider_inactive_tick_marks_color = 2131099909;

  public static final int material_slider_inactive_track_color = 2131099910;

  public static final int material_slider_thumb_color = 2131099911;

  public static final int material_timepicker_button_background = 2131099912;

  public static final int material_timepicker_button_stroke = 2131099913;

  public static final int material_timepicker_clock_text_color = 2131099914;

  public static final int material_timepicker_clockface = 2131099915;

  public static final int material_timepicker_modebutton_tint = 2131099916;

  public static final int mn_colorDialogProgressBarBgColor = 2131099917;

  public static final int mn_colorDialogProgressBarColor = 2131099918;

  public static final int mn_colorDialogProgressBarProgressColor = 2131099919;

  public static final int mn_colorDialogTextColor = 2131099920;

  public static final int mn_colorDialogTrans = 2131099921;

  public static final int mn_colorDialogViewBg = 2131099922;

  public static final int mn_colorDialogWindowBg = 2131099923;

  public static final int msg_dot_bg = 2131099924;

  public static final int msg_tip_bg_color = 2131099925;

  public static final int msg_tip_content_color = 2131099926;

  public static final int mtrl_btn_bg_color_selector = 2131099927;

  public static final int mtrl_btn_ripple_color = 2131099928;

  public static final int mtrl_btn_stroke_color_selector = 2131099929;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131099930;

  public static final int mtrl_btn_text_btn_ripple_color = 2131099931;

  public static final int mtrl_btn_text_color_disabled = 2131099932;

  public static final int mtrl_btn_text_color_selector = 2131099933;

  public static final int mtrl_btn_transparent_bg_color = 2131099934;

  public static final int mtrl_calendar_item_stroke_color = 2131099935;

  public static final int mtrl_calendar_selected_range = 2131099936;

  public static final int mtrl_card_view_foreground = 2131099937;

  public static final int mtrl_card_view_ripple = 2131099938;

  public static final int mtrl_chip_background_color = 2131099939;

  public static final int mtrl_chip_close_icon_tint = 2131099940;

  public static final int mtrl_chip_surface_color = 2131099941;

  public static final int mtrl_chip_text_color = 2131099942;

  public static final int mtrl_choice_chip_background_color = 2131099943;

  public static final int mtrl_choice_chip_ripple_color = 2131099944;

  public static final int mtrl_choice_chip_text_color = 2131099945;

  public static final int mtrl_error = 2131099946;

  public static final int mtrl_fab_bg_color_selector = 2131099947;

  public static final int mtrl_fab_icon_text_color_selector = 2131099948;

  public static final int mtrl_fab_ripple_color = 2131099949;

  public static final int mtrl_filled_background_color = 2131099950;

  public static final int mtrl_filled_icon_tint = 2131099951;

  public static final int mtrl_filled_stroke_color = 2131099952;

  public static final int mtrl_indicator_text_color = 2131099953;

  public static final int mtrl_navigation_bar_colored_item_tint = 2131099954;

  public static final int mtrl_navigation_bar_colored_ripple_color = 2131099955;

  public static final int mtrl_navigation_bar_item_tint = 2131099956;

  public static final int mtrl_navigation_bar_ripple_color = 2131099957;

  public static final int mtrl_navigation_item_background_color = 2131099958;

  public static final int mtrl_navigation_item_icon_tint = 2131099959;

  public static final int mtrl_navigation_item_text_color = 2131099960;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131099961;

  public static final int mtrl_on_surface_ripple_color = 2131099962;

  public static final int mtrl_outlined_icon_tint = 2131099963;

  public static final int mtrl_outlined_stroke_color = 2131099964;

  public static final int mtrl_popupmenu_overlay_color = 2131099965;

  public static final int mtrl_scrim_color = 2131099966;

  public static final int mtrl_tabs_colored_ripple_color = 2131099967;

  public static final int mtrl_tabs_icon_color_selector = 2131099968;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131099969;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131099970;

  public static final int mtrl_tabs_ripple_color = 2131099971;

  public static final int mtrl_text_btn_text_color_selector = 2131099972;

  public static final int mtrl_textinput_default_box_stroke_color = 2131099973;

  public static final int mtrl_textinput_disabled_color = 2131099974;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131099975;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131099976;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131099977;

  public static final int notification_action_color_filter = 2131099978;

  public static final int notification_icon_bg_color = 2131099979;

  public static final int notification_material_background_media_default_color = 2131099980;

  public static final int other_color = 2131099981;

  /**
   * The id jumps by ten here, from 2131099981 to 2131099991, which is another sign that
   * neighbouring names do not mean neighbouring ids.
   */
  public static final int picture_color_black = 2131099991;

  public static final int picture_color_transparent = 2131099992;

  public static final int pns_action_bar_background = 2131099993;

  public static final int primary_dark_material_dark = 2131099995;

  public static final int primary_dark_material_light = 2131099996;

  public static final int primary_material_dark = 2131099997;

  public static final int primary_material_light = 2131099998;

  public static final int primary_text_default_material_dark = 2131099999;

  public static final int primary_text_default_material_light = 2131100000;

  public static final int primary_text_disabled_material_dark = 2131100001;

  public static final int primary_text_disabled_material_light = 2131100002;

  public static final int privacy_text_color = 2131100003;

  public static final int prl_text_color = 2131100004;

  public static final int process_bar_active_color = 2131100005;

  public static final int process_bar_circle_color = 2131100006;

  public static final int progress_end = 2131100007;

  public static final int progress_gray = 2131100008;

  public static final int progress_start = 2131100009;

  public static final int ps_color_0077F6 = 2131100010;

  public static final int ps_color_20 = 2131100011;

  public static final int ps_color_20c064 = 2131100012;

  public static final int ps_color_33 = 2131100013;

  public static final int ps_color_394a3e = 2131100014;

  public static final int ps_color_4d = 2131100015;

  public static final int ps_color_4e4d4e = 2131100016;

  public static final int ps_color_529BeA = 2131100017;

  public static final int ps_color_53575e = 2131100018;

  public static final int ps_color_66 = 2131100019;

  public static final int ps_color_70 = 2131100020;

  public static final int ps_color_80 = 2131100021;

  public static final int ps_color_8D57FC = 2131100022;

  public static final int ps_color_99_black = 2131100023;

  public static final int ps_color_9b = 2131100024;

  public static final int ps_color_E4E4E4 = 2131100025;

  /**
   * Uppercase sorts before lowercase, so ps_color_E4E4E4 precedes ps_color_a83 even though 'a'
   * comes before 'e' when case is ignored.
   */
  public static final int ps_color_a83 = 2131100026;

  public static final int ps_color_aab2bd = 2131100027;

  public static final int ps_color_ba3 = 2131100028;

  public static final int ps_color_bd = 2131100029;

  public static final int ps_color_bfe85d = 2131100030;

  public static final int ps_color_black = 2131100031;

  public static final int ps_color_blue = 2131100032;

  public static final int ps_color_e = 2131100033;

  public static final int ps_color_e0ff6100 = 2131100034;

  public static final int ps_color_eb = 2131100035;

  public static final int ps_color_ec = 2131100036;

  public static final int ps_color_f0 = 2131100037;

  public static final int ps_color_f2 = 2131100038;

  public static final int ps_color_fa = 2131100039;

  public static final int ps_color_fa632d = 2131100040;

  public static final int ps_color_ff572e = 2131100041;

  public static final int ps_color_ffd042 = 2131100042;

  public static final int ps_color_ffe85d = 2131100043;

  public static final int ps_color_grey = 2131100044;

  public static final int ps_color_grey_3e = 2131100045;

  public static final int ps_color_half_grey = 2131100046;

  public static final int ps_color_half_white = 2131100047;

  public static final int ps_color_light_grey = 2131100048;

  public static final int ps_color_transparent = 2131100049;

  public static final int ps_color_transparent_e0db = 2131100050;

  public static final int ps_color_transparent_white = 2131100051;

  public static final int ps_color_white = 2131100052;

  public static final int radar_scanner_avatar_border_color = 2131100053;

  public static final int radiobutton_themeable_attribute_color = 2131100054;

  public static final int recharge_item_product_nomal = 2131100055;

  public static final int recharge_item_product_slected = 2131100056;

  public static final int red_color = 2131100057;

  public static final int ripple_color = 2131100058;

  public static final int ripple_material_dark = 2131100059;

  public static final int ripple_material_light = 2131100060;

  public static final int s_c_d_a = 2131100061;

  public static final int secondary_text_default_material_dark = 2131100062;

  public static final int secondary_text_default_material_light = 2131100063;

  public static final int secondary_text_disabled_material_dark = 2131100064;

  public static final int secondary_text_disabled_material_light = 2131100065;

  public static final int select_stroke_color = 2131100066;

  public static final int selected_color = 2131100067;

  public static final int signed_in_bottom_bg_color = 2131100068;

  public static final int signed_in_top_bg_color = 2131100069;

  public static final int splite_color = 2131100070;

  public static final int start_color = 2131100071;

  public static final int switch_thumb_disabled_material_dark = 2131100072;

  public static final int switch_thumb_disabled_material_light = 2131100073;

  public static final int switch_thumb_material_dark = 2131100074;

  public static final int switch_thumb_material_light = 2131100075;

  public static final int switch_thumb_normal_material_dark = 2131100076;

  public static final int switch_thumb_normal_material_light = 2131100077;

  public static final int test_mtrl_calendar_day = 2131100078;

  public static final int test_mtrl_calendar_day_selected = 2131100079;

  public static final int tinge_text_color = 2131100080;

  public static final int title_background_color = 2131100081;

  public static final int title_color = 2131100082;

  public static final int title_right_text_color = 2131100083;

  public static final int title_text_color = 2131100084;

  public static final int tm = 2131100085;

  public static final int toast_text_color = 2131100086;

  public static final int today_sign_bottom_bg_color = 2131100087;

  public static final int today_sign_top_bg_color = 2131100088;

  public static final int tooltip_background_dark = 2131100089;

  public static final int tooltip_background_light = 2131100090;

  /**
   * Like every id here, this value is non-zero. Android treats 0 as the null resource id, so code
   * that uses 0 to mean "no color resource" never mistakes it for this entry.
   */
  public static final int transparent = 2131100091;

  public static final int transparent_01 = 2131100092;

  public static final int transparent_white = 2131100093;

  public static final int ucrop_color_20 = 2131100094;

  public static final int ucrop_color_80 = 2131100095;

  public static final int ucrop_color_active_aspect_ratio = 2131100096;

  public static final int ucrop_color_active_controls_color = 2131100097;

  public static final int ucrop_color_black = 2131100098;

  public static final int ucrop_color_blaze_orange = 2131100099;

  public static final int ucrop_color_crop_background = 2131100100;

  public static final int ucrop_color_default_crop_frame = 2131100101;

  public static final int ucrop_color_default_crop_grid = 2131100102;

  public static final int ucrop_color_default_dimmed = 2131100103;

  public static final int ucrop_color_default_logo = 2131100104;

  public static final int ucrop_color_divider_line = 2131100105;

  public static final int ucrop_color_ebony_clay = 2131100106;

  public static final int ucrop_color_heather = 2131100107;

  public static final int ucrop_color_inactive_aspect_ratio = 2131100108;

  public static final int ucrop_color_inactive_controls_color = 2131100109;

  public static final int ucrop_color_progress_wheel_line = 2131100110;

  public static final int ucrop_color_statusbar = 2131100111;

  public static final int ucrop_color_toolbar = 2131100112;

  public static final int ucrop_color_toolbar_widget = 2131100113;

  public static final int ucrop_color_white = 2131100114;

  public static final int ucrop_color_widget = 2131100115;

  public static final int ucrop_color_widget_active = 2131100116;

  public static final int ucrop_color_widget_background = 2131100117;

  public static final int ucrop_color_widget_rotate_angle = 2131100118;

  public static final int ucrop_color_widget_rotate_mid_line = 2131100119;

  public static final int ucrop_color_widget_text = 2131100120;

  public static final int ucrop_scale_text_view_selector = 2131100121;

  public static final int unhighlight_color = 2131100122;

  public static final int wait_sign_bottom_bg_color = 2131100123;

  public static final int wait_sign_top_bg_color = 2131100124;

  public static final int white_normal = 2131100125;

  public static final int x_recycler_color_loading_color1 = 2131100126;

  public static final int x_recycler_color_loading_color2 = 2131100127;

  public static final int x_recycler_color_loading_color3 = 2131100128;

  /**
   * This is the last and highest id: 2131100129 is 0x7F0601E1, entry 481 (2131100129 minus
   * 2131099648). There are 432 fields but entries reach 481, so the field count cannot serve as a
   * bound on the entry indices.
   */
  public static final int x_recycler_color_text_gray = 2131100129;
    }

    /**
     * Holds the integer IDs of drawable resources for lookups through the Android Resources API. Every
     * field is a compile-time constant, so Java copies its value into each class that reads it. A
     * changed value only takes effect in callers that are rebuilt against this class. Android resource
     * IDs can change from one build to the next, so they should not be stored in preferences,
     * databases or across app updates. Store a resource name there and look it up at run time instead.
     */
    public static final class drawable extends com.bravatro.assemble.R.drawable {
  /**
   * Each ID packs three fields into one int: package in the top byte, type in the next byte, entry
   * index in the low 16 bits. For example, 0x7f08001c splits into package 0x7f, type 0x08 and
   * entry 0x001c, which is 28. Every value in this class shares the high half 0x7f08. Only the low
   * 16 bits tell two entries apart.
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
   * The entries are not dense. This one jumps from 0x7f08006a to 0x7f08006d, a step of 3 rather
   * than 1. Never derive one drawable's ID by adding an offset to a neighbour's, and never loop
   * over a numeric range expecting each value to be a valid field here.
   */
  public static final int authsdk_bg_loading_dialog = 0x7f08006d;
  public static final int authsdk_checkbox_checked_bg = 0x7f08006e;
  public static final int authsdk_checkbox_uncheck_bg = 0x7f08006f;
  public static final int authsdk_dialog_login_btn_bg = 0x7f080070;
  public static final int authsdk_dialog_shape_corner = 0x7f080071;
  public static final int authsdk_load_dot_white = 0x7f080072;
  public static final int authsdk_privacy_btn = 0x7f080073;
  public static final int authsdk_privacy_btn_normal = 0x7f080074;
  public static final int authsdk_privacy_btn_press = 0x7f080075;
  public static final int authsdk_privacyclose_bg = 0x7f080076;
  public static final int authsdk_return_bg = 0x7f080077;
  public static final int authsdk_waiting_icon = 0x7f080078;
  public static final int avd_hide_password = 0x7f080079;
  public static final int avd_show_password = 0x7f08007a;
  public static final int bg_chat_menu = 0x7f08007b;
  /**
   * Another gap: 0x7f08007b is followed by 0x7f08007e. An int between two listed values may still
   * be a valid drawable ID. Only the fields declared here can be resolved by name from this class.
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
  public static final int design_fab_background = 0x7f080093;
  public static final int design_ic_visibility = 0x7f080094;
  public static final int design_ic_visibility_off = 0x7f080095;
  public static final int design_password_eye = 0x7f080096;
  public static final int design_snackbar_background = 0x7f080097;
  public static final int dialog_background = 0x7f080098;
  public static final int dialog_loading = 0x7f080099;
  public static final int dialog_page_background = 0x7f08009a;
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
  public static final int icon_close = 0x7f0800ce;
  public static final int icon_custom_ad_like = 0x7f0800d1;
  public static final int icon_custom_ad_more = 0x7f0800d2;
  public static final int icon_custom_ad_tag = 0x7f0800d3;
  public static final int icon_custom_ad_unlike = 0x7f0800d4;
  public static final int icon_diamonds_alpha = 0x7f0800d6;
  public static final int icon_discovery_banner_default = 0x7f0800d7;
  /**
   * These four names differ only by a numeric suffix, yet their IDs run 0x7f0800dd through
   * 0x7f0800e0. The suffix does not match the entry index, so no index arithmetic links them.
   */
  public static final int icon_fucking_bar = 0x7f0800dd;
  public static final int icon_fucking_bar2 = 0x7f0800de;
  public static final int icon_fucking_bar3 = 0x7f0800df;
  public static final int icon_fucking_bar4 = 0x7f0800e0;
  public static final int icon_gif_tab_close = 0x7f0800e1;
  public static final int icon_gift_item_select_bg = 0x7f0800e2;
  public static final int icon_gift_view_recharge_arrow = 0x7f0800e3;
  public static final int icon_login_back_black = 0x7f0800e6;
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
  public static final int login_checkbox_checked_bg = 0x7f080107;
  public static final int login_checkbox_uncheck_bg = 0x7f080108;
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
  public static final int page_background_color = 0x7f080136;
  public static final int picture_ic_camera = 0x7f080137;
  public static final int picture_ic_flash_auto = 0x7f080138;
  public static final int picture_ic_flash_off = 0x7f080139;
  public static final int picture_ic_flash_on = 0x7f08013a;
  public static final int pop_first_selector = 0x7f08013b;
  public static final int pop_last_selector = 0x7f08013c;
  public static final int pop_middle_selector = 0x7f08013d;
  public static final int pop_single_selector = 0x7f08013e;
  /**
   * Fields are in alphabetical order by name, and the entry indices rise in the same order. This
   * pattern is only a property of the current values, so do not rely on it to binary-search or
   * sort IDs by name.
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
   * Names are kept exactly as declared because resource lookups by name must match them character
   * for character. Renaming a field breaks any lookup by string name, even though Java references
   * would still compile.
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
  public static final int shape_corners_20_bg_000000 = 0x7f0801a4;
  public static final int shape_corners_9_bg_000000 = 0x7f0801a5;
  public static final int shape_day_rank = 0x7f0801a6;
  public static final int shape_feedback_select = 0x7f0801a8;
  public static final int shape_home_message = 0x7f0801a9;
  public static final int shape_level_bg = 0x7f0801aa;
  public static final int shape_login_main_color_bg = 0x7f0801ab;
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
   * This is the highest ID here, 0x7f0801ed, entry index 0x01ed or 493. The values run from entry
   * 28 up to this one with gaps. All of them lie below 0x7f090000, so they never spill into the
   * next type byte.
   */
  public static final int wish_progress_bar = 0x7f0801ed;
    }

    /**
     * Holds the integer IDs of mipmap resources for this package. Each ID packs three fields as
     * 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Every value here shares the 0x7f
     * package byte and the 0x0f type byte, so only the low 16 bits tell entries apart. For example,
     * 0x7f0f0504 splits into package 0x7f, type 0x0f and entry 0x0504, which is 1284. Fields are
     * listed in name order, and their values rise in that same order.
     */
    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
  /**
   * Every field with an initializer is a compile-time constant. Other classes copy the number into
   * their own code when they compile. Changing a value here therefore has no effect on an
   * already-compiled caller until that caller is rebuilt.
   */
  public static final int anim_bulingbuling = 0x7f0f0000;

  public static final int anim_bulingbuling_star = 0x7f0f0001;

  public static final int anim_bulingbuling_wa_wa = 0x7f0f0002;

  public static final int audio_play_placeholder = 0x7f0f0003;

  public static final int bg_active_status_blue = 0x7f0f0004;

  public static final int bg_active_status_orange = 0x7f0f0005;

  public static final int bg_active_status_red = 0x7f0f0006;

  /**
   * The entry index jumps from 0x0006 to 0x0008, so entries in this class are not contiguous.
   * Never reach a neighbouring resource by adding one to an ID. Refer to the field by name.
   */
  public static final int bg_add_common_word_dialog = 0x7f0f0008;

  public static final int bg_beauty_tip = 0x7f0f0014;

  public static final int bg_call_dialog = 0x7f0f0017;

  public static final int bg_camera_setting = 0x7f0f0018;

  public static final int bg_chat_default = 0x7f0f001e;

  public static final int bg_chat_free_card = 0x7f0f001f;

  public static final int bg_chat_free_card_male = 0x7f0f0020;

  public static final int bg_chat_get = 0x7f0f0021;

  /**
   * Another gap, from 0x0021 to 0x0030. Differences between IDs say nothing about how many
   * resources lie between two names.
   */
  public static final int bg_chat_list_empty = 0x7f0f0030;

  public static final int bg_chat_normal_lucky_bag_left_blind_normal = 0x7f0f0031;

  public static final int bg_chat_normal_lucky_bag_left_king_bottom_normal = 0x7f0f0032;

  public static final int bg_chat_normal_lucky_bag_left_king_normal = 0x7f0f0033;

  public static final int bg_chat_normal_lucky_bag_left_normal = 0x7f0f0034;

  public static final int bg_chat_normal_lucky_bag_left_select = 0x7f0f0035;

  public static final int bg_chat_normal_lucky_bag_right_blind_normal = 0x7f0f0036;

  public static final int bg_chat_normal_lucky_bag_right_king_bottom_normal = 0x7f0f0037;

  public static final int bg_chat_normal_lucky_bag_right_king_normal = 0x7f0f0038;

  public static final int bg_chat_normal_lucky_bag_right_normal = 0x7f0f0039;

  public static final int bg_chat_normal_lucky_bag_right_select = 0x7f0f003a;

  public static final int bg_chat_red_packet_left_normal = 0x7f0f003b;

  public static final int bg_chat_red_packet_left_select = 0x7f0f003c;

  public static final int bg_chat_red_packet_right_normal = 0x7f0f003d;

  public static final int bg_chat_red_packet_right_select = 0x7f0f003e;

  public static final int bg_chat_tab_top = 0x7f0f0040;

  public static final int bg_conversation_goto_beauty = 0x7f0f004c;

  public static final int bg_easter_egg_gift_banner = 0x7f0f0052;

  public static final int bg_exit = 0x7f0f0055;

  public static final int bg_exit_dialog_avatar = 0x7f0f0056;

  public static final int bg_exit_no_msg = 0x7f0f0057;

  public static final int bg_exit_prompt = 0x7f0f0058;

  public static final int bg_family_share_left = 0x7f0f0063;

  public static final int bg_family_share_right = 0x7f0f0064;

  public static final int bg_feed_voice_room_bg = 0x7f0f006a;

  public static final int bg_feed_wedding_list_select = 0x7f0f006b;

  public static final int bg_finish_unread = 0x7f0f006c;

  public static final int bg_first_buy_button = 0x7f0f006d;

  public static final int bg_gift_combox_1 = 0x7f0f0070;

  public static final int bg_gift_combox_2 = 0x7f0f0071;

  public static final int bg_gift_combox_3 = 0x7f0f0072;

  public static final int bg_gift_combox_4 = 0x7f0f0073;

  public static final int bg_gift_combox_5 = 0x7f0f0074;

  public static final int bg_gift_customtag = 0x7f0f0075;

  public static final int bg_gift_level_view = 0x7f0f0076;

  public static final int bg_gift_naming = 0x7f0f0077;

  public static final int bg_giftview_banner_noble = 0x7f0f0078;

  public static final int bg_giftview_fortune = 0x7f0f0079;

  public static final int bg_giftview_fortune_seconed_finish = 0x7f0f007a;

  public static final int bg_giftview_title = 0x7f0f007b;

  public static final int bg_grab_ball = 0x7f0f007d;

  public static final int bg_home_tab_top = 0x7f0f0083;

  public static final int bg_item_first_product = 0x7f0f0089;

  public static final int bg_join_family_limit = 0x7f0f008a;

  public static final int bg_key_word_gift_content_game = 0x7f0f008b;

  public static final int bg_keyword_gift_content = 0x7f0f008c;

  public static final int bg_launcher = 0x7f0f008d;

  public static final int bg_level_up_dialog = 0x7f0f008e;

  public static final int bg_live_upgrade_dialog = 0x7f0f0091;

  public static final int bg_login_common = 0x7f0f0093;

  public static final int bg_login_top = 0x7f0f0094;

  public static final int bg_main_homepage_top = 0x7f0f0098;

  public static final int bg_mantle_system_all = 0x7f0f0099;

  public static final int bg_medal_upgrade_dialog = 0x7f0f009a;

  public static final int bg_mini_game_fast = 0x7f0f009b;

  public static final int bg_mini_game_fast_option = 0x7f0f009c;

  public static final int bg_mini_game_gift = 0x7f0f009d;

  public static final int bg_mini_game_item_gift = 0x7f0f009e;

  public static final int bg_mini_game_result_vs_num = 0x7f0f009f;

  public static final int bg_money_making_tips_guide = 0x7f0f00a1;

  public static final int bg_new_first_recharge = 0x7f0f00a8;

  public static final int bg_new_recharge_confirm_top = 0x7f0f00a9;

  public static final int bg_noble_barrage_bg_default = 0x7f0f00aa;

  public static final int bg_noble_barrage_bg_eight = 0x7f0f00ab;

  public static final int bg_noble_barrage_bg_five = 0x7f0f00ac;

  public static final int bg_noble_barrage_bg_four = 0x7f0f00ad;

  public static final int bg_noble_barrage_bg_seven = 0x7f0f00ae;

  public static final int bg_noble_barrage_bg_six = 0x7f0f00af;

  public static final int bg_noble_family_member_coming_default = 0x7f0f00b0;

  public static final int bg_noble_id_l = 0x7f0f00b1;

  public static final int bg_noble_id_video_chat = 0x7f0f00b2;

  public static final int bg_noble_medal = 0x7f0f00b3;

  public static final int bg_noble_medal_name = 0x7f0f00b4;

  public static final int bg_noble_member_coming_default = 0x7f0f00b5;

  public static final int bg_online_matching = 0x7f0f00b6;

  public static final int bg_open_camera_guide = 0x7f0f00b7;

  public static final int bg_passion_boom = 0x7f0f00b9;

  public static final int bg_passion_tip = 0x7f0f00ba;

  public static final int bg_passion_tip_women = 0x7f0f00bb;

  public static final int bg_preview_top = 0x7f0f00c0;

  public static final int bg_rab_ball = 0x7f0f00c3;

  public static final int bg_real_person_auth_benifit = 0x7f0f00c8;

  public static final int bg_real_person_auth_popup = 0x7f0f00c9;

  public static final int bg_recreation_top = 0x7f0f00cb;

  public static final int bg_room_chat_eight = 0x7f0f00cc;

  public static final int bg_room_chat_five = 0x7f0f00cd;

  public static final int bg_room_chat_four = 0x7f0f00ce;

  public static final int bg_room_chat_seven = 0x7f0f00cf;

  public static final int bg_room_chat_six = 0x7f0f00d0;

  public static final int bg_sign_in = 0x7f0f00d1;

  public static final int bg_sign_in_success = 0x7f0f00d2;

  public static final int bg_sign_in_success_btn = 0x7f0f00d3;

  public static final int bg_sign_succeed_btn = 0x7f0f00d4;

  public static final int bg_sign_succeed_cancel = 0x7f0f00d5;

  public static final int bg_speed_dating_guide = 0x7f0f00d9;

  public static final int bg_station_recommend_hot = 0x7f0f00df;

  public static final int bg_station_recommend_hot_eight = 0x7f0f00e0;

  public static final int bg_throw_ball = 0x7f0f00e4;

  public static final int bg_tip_top = 0x7f0f00e5;

  public static final int bg_today_fate = 0x7f0f00e6;

  public static final int bg_top_title = 0x7f0f00e7;

  public static final int bg_topic_group_top = 0x7f0f00ea;

  public static final int bg_update_version_head = 0x7f0f00ed;

  public static final int bg_user_category_eight = 0x7f0f00ee;

  public static final int bg_user_category_five = 0x7f0f00ef;

  public static final int bg_user_category_four = 0x7f0f00f0;

  public static final int bg_user_category_one = 0x7f0f00f1;

  public static final int bg_user_category_seven = 0x7f0f00f2;

  public static final int bg_user_category_six = 0x7f0f00f3;

  public static final int bg_user_category_three = 0x7f0f00f4;

  public static final int bg_user_category_two = 0x7f0f00f5;

  public static final int bg_video_chat_game_btn_bottom = 0x7f0f00f9;

  public static final int bg_video_chat_game_btn_orange = 0x7f0f00fa;

  public static final int bg_video_chat_game_btn_red = 0x7f0f00fb;

  public static final int bg_video_chat_game_confirm_dialog = 0x7f0f00fc;

  public static final int bg_video_dialog_bottom_shadow = 0x7f0f00fd;

  public static final int bg_vip_online_notice_eight = 0x7f0f0100;

  public static final int bg_vip_online_notice_seven = 0x7f0f0101;

  public static final int bg_voice_rank_charm = 0x7f0f0103;

  public static final int bg_voice_rank_fortune = 0x7f0f0104;

  public static final int bg_voice_rank_online = 0x7f0f0105;

  public static final int bg_voice_record_container_purple = 0x7f0f0106;

  public static final int bg_voice_record_container_red = 0x7f0f0107;

  public static final int bg_voice_record_horn_select = 0x7f0f0108;

  public static final int bg_voice_record_horn_unselect = 0x7f0f0109;

  /**
   * The index jumps from 0x0109 to 0x012d here. Any code that assumes these values are dense, or
   * bounded by a count of fields, would break on this.
   */
  public static final int clear = 0x7f0f012d;

  public static final int clear_no_border = 0x7f0f012e;

  public static final int close_icon_white = 0x7f0f012f;

  public static final int dynamic_play_audio = 0x7f0f0130;

  public static final int dynamic_stop_audio = 0x7f0f0132;

  public static final int emperor_2 = 0x7f0f0133;

  public static final int finish_video_guide_avatar_bg = 0x7f0f0134;

  public static final int finish_video_guide_bg = 0x7f0f0135;

  public static final int home_audio_play_placeholder = 0x7f0f0141;

  public static final int home_play_audio = 0x7f0f0142;

  public static final int home_stop_audio = 0x7f0f0143;

  public static final int ic_arrow_left = 0x7f0f0144;

  public static final int ic_arrow_left_no_bg = 0x7f0f0145;

  public static final int ic_beauty_cheek_reshape = 0x7f0f0146;

  public static final int ic_beauty_cheek_reshape_nanshen = 0x7f0f0147;

  public static final int ic_beauty_cheek_reshape_nvshen = 0x7f0f0148;

  public static final int ic_beauty_cheek_reshape_ziranlian = 0x7f0f0149;

  public static final int ic_beauty_clarity = 0x7f0f014a;

  public static final int ic_beauty_reshape_face_cut = 0x7f0f014b;

  public static final int ic_beauty_reshape_face_small = 0x7f0f014c;

  public static final int ic_beauty_reshape_forehead = 0x7f0f014d;

  public static final int ic_beauty_reshape_jaw = 0x7f0f014e;

  public static final int ic_beauty_sharpen = 0x7f0f014f;

  public static final int ic_beauty_smooth = 0x7f0f0150;

  public static final int ic_beauty_whiten = 0x7f0f0151;

  public static final int ic_contrast = 0x7f0f0152;

  public static final int ic_hide = 0x7f0f0153;

  public static final int ic_image_default = 0x7f0f0154;

  public static final int ic_image_default_select = 0x7f0f0155;

  public static final int ic_launcher = 0x7f0f0156;

  public static final int ic_normal = 0x7f0f0158;

  public static final int ic_reshape_eye_brighten = 0x7f0f0159;

  public static final int ic_reshape_eye_size = 0x7f0f015a;

  public static final int ic_reshape_mouth_white_teeth = 0x7f0f015b;

  public static final int ic_reshape_mouth_zoom = 0x7f0f015c;

  public static final int ic_reshape_nose_swing = 0x7f0f015d;

  public static final int ic_show = 0x7f0f015e;

  public static final int ic_splash_launcher = 0x7f0f015f;

  public static final int icon_accost_select = 0x7f0f0161;

  public static final int icon_accost_unselect = 0x7f0f0162;

  public static final int icon_active_status_anim = 0x7f0f0163;

  public static final int icon_ad_href = 0x7f0f0167;

  public static final int icon_add = 0x7f0f0168;

  public static final int icon_add_album = 0x7f0f0169;

  public static final int icon_add_audio = 0x7f0f016b;

  public static final int icon_add_remark_close = 0x7f0f016c;

  public static final int icon_agreement_select = 0x7f0f0170;

  public static final int icon_agreement_tip = 0x7f0f0171;

  public static final int icon_agreement_unselect = 0x7f0f0172;

  public static final int icon_ali_pay_new = 0x7f0f0181;

  public static final int icon_alipay = 0x7f0f0182;

  public static final int icon_audio_duke = 0x7f0f0198;

  public static final int icon_audio_king = 0x7f0f019a;

  public static final int icon_audio_left = 0x7f0f019b;

  public static final int icon_audio_marquis = 0x7f0f019d;

  public static final int icon_audio_monarch = 0x7f0f019e;

  public static final int icon_audio_mute_momal = 0x7f0f019f;

  public static final int icon_audio_mute_select = 0x7f0f01a0;

  public static final int icon_audio_picture_arrow = 0x7f0f01a1;

  public static final int icon_audio_play = 0x7f0f01a2;

  public static final int icon_audio_right = 0x7f0f01a6;

  public static final int icon_audio_type = 0x7f0f01a9;

  public static final int icon_avatar_error_one = 0x7f0f01b2;

  public static final int icon_avatar_error_one_man = 0x7f0f01b3;

  public static final int icon_avatar_error_three = 0x7f0f01b4;

  public static final int icon_avatar_error_three_man = 0x7f0f01b5;

  public static final int icon_avatar_error_two = 0x7f0f01b6;

  public static final int icon_avatar_error_two_man = 0x7f0f01b7;

  public static final int icon_back_black = 0x7f0f01b9;

  public static final int icon_back_chat = 0x7f0f01ba;

  public static final int icon_back_white = 0x7f0f01bb;

  public static final int icon_baicha = 0x7f0f01bc;

  public static final int icon_banded = 0x7f0f01bd;

  public static final int icon_beauty = 0x7f0f01c0;

  public static final int icon_birthday_dialog_close = 0x7f0f01c4;

  public static final int icon_birthday_happy = 0x7f0f01c5;

  public static final int icon_boy = 0x7f0f01cb;

  public static final int icon_boy_blue = 0x7f0f01cc;

  public static final int icon_brightness = 0x7f0f01cd;

  public static final int icon_bronze_medal_bg = 0x7f0f01ce;

  public static final int icon_bulingbuling = 0x7f0f01cf;

  public static final int icon_cake_1 = 0x7f0f01d0;

  public static final int icon_cake_2 = 0x7f0f01d1;

  public static final int icon_cake_3 = 0x7f0f01d2;

  public static final int icon_cake_4 = 0x7f0f01d3;

  public static final int icon_cake_5 = 0x7f0f01d4;

  public static final int icon_call_answer_audio = 0x7f0f01d5;

  public static final int icon_call_answer_video = 0x7f0f01d6;

  public static final int icon_call_follow = 0x7f0f01d7;

  public static final int icon_call_record_audio = 0x7f0f01d8;

  public static final int icon_call_record_in = 0x7f0f01d9;

  public static final int icon_call_record_out = 0x7f0f01da;

  public static final int icon_call_record_video = 0x7f0f01db;

  public static final int icon_call_vip = 0x7f0f01dc;

  public static final int icon_camera_open = 0x7f0f01e1;

  public static final int icon_camera_setting = 0x7f0f01e2;

  public static final int icon_change_batch = 0x7f0f01e4;

  public static final int icon_chat_bubble_end = 0x7f0f01ec;

  public static final int icon_chat_bubble_main = 0x7f0f01ed;

  public static final int icon_chat_bubble_noble = 0x7f0f01ee;

  public static final int icon_chat_bubble_start = 0x7f0f01ef;

  public static final int icon_chat_bubble_style01 = 0x7f0f01f0;

  public static final int icon_chat_bubble_style02 = 0x7f0f01f1;

  public static final int icon_chat_bubble_top = 0x7f0f01f2;

  public static final int icon_chat_dice = 0x7f0f01f5;

  public static final int icon_chat_emoticon_delete = 0x7f0f01f6;

  public static final int icon_chat_emotion = 0x7f0f01f7;

  public static final int icon_chat_emotion_dice = 0x7f0f01f8;

  public static final int icon_chat_emotion_favorite = 0x7f0f01f9;

  public static final int icon_chat_emotion_gif = 0x7f0f01fa;

  public static final int icon_chat_free_card_close = 0x7f0f01fd;

  public static final int icon_chat_guessing_game = 0x7f0f01ff;

  public static final int icon_chat_image = 0x7f0f0201;

  public static final int icon_chat_king = 0x7f0f020d;

  public static final int icon_chat_location_back = 0x7f0f0211;

  public static final int icon_chat_red_packet_received = 0x7f0f0214;

  public static final int icon_chat_red_packet_unreceived = 0x7f0f0215;

  public static final int icon_chat_ring = 0x7f0f0216;

  public static final int icon_chat_topic = 0x7f0f0220;

  public static final int icon_chat_white_back = 0x7f0f0228;

  public static final int icon_chatinput_send_redpacket = 0x7f0f0229;

  public static final int icon_circle_avatar_default = 0x7f0f022e;

  public static final int icon_close = 0x7f0f0230;

  public static final int icon_close_add_remark_clear = 0x7f0f0231;

  public static final int icon_close_add_remark_dialog_bottom = 0x7f0f0232;

  public static final int icon_close_add_remark_dialog_top = 0x7f0f0233;

  public static final int icon_close_redpacket = 0x7f0f023b;

  public static final int icon_close_telrinex = 0x7f0f023c;

  public static final int icon_content_play_cover = 0x7f0f024a;

  public static final int icon_contrast = 0x7f0f024c;

  public static final int icon_cps_ad_banner_close = 0x7f0f0251;

  public static final int icon_cps_ad_popu_adtag = 0x7f0f0252;

  public static final int icon_cps_ad_popu_angle = 0x7f0f0253;

  public static final int icon_cwei = 0x7f0f025a;

  public static final int icon_default_avatar = 0x7f0f0266;

  public static final int icon_default_avatar_woman = 0x7f0f0267;

  public static final int icon_default_gift = 0x7f0f0268;

  public static final int icon_default_video_red_packet = 0x7f0f026b;

  public static final int icon_delete_image = 0x7f0f026f;

  public static final int icon_designation_normal = 0x7f0f0270;

  public static final int icon_designation_select = 0x7f0f0271;

  public static final int icon_dialog_blance_close = 0x7f0f0273;

  public static final int icon_dialog_bottom_close = 0x7f0f0274;

  public static final int icon_dialog_bottom_close_permission = 0x7f0f0275;

  public static final int icon_dialog_close = 0x7f0f0276;

  public static final int icon_dialog_close_x = 0x7f0f0277;

  public static final int icon_dialog_diamond = 0x7f0f0278;

  public static final int icon_dialog_loading_img = 0x7f0f027a;

  public static final int icon_dialog_narrow = 0x7f0f027b;

  public static final int icon_dialog_status_lock = 0x7f0f027c;

  public static final int icon_dialog_throwball = 0x7f0f027d;

  public static final int icon_dialog_today_fate_close = 0x7f0f027e;

  public static final int icon_dialog_upload_avatar = 0x7f0f027f;

  public static final int icon_dialog_upload_avatar_man = 0x7f0f0280;

  public static final int icon_dialog_video_chat_tips = 0x7f0f0281;

  public static final int icon_dialog_video_fuzzy = 0x7f0f0282;

  public static final int icon_diamond_give_bg = 0x7f0f0284;

  public static final int icon_diamond_single_gift_send = 0x7f0f0285;

  public static final int icon_diamonds = 0x7f0f0286;

  public static final int icon_diamonds_alpha = 0x7f0f0287;

  public static final int icon_diamonds_alpha_white = 0x7f0f0288;

  public static final int icon_diamonds_p = 0x7f0f0289;

  public static final int icon_dice = 0x7f0f028a;

  public static final int icon_dkplayer_pause_hy = 0x7f0f028f;

  public static final int icon_do_not_have_person = 0x7f0f0291;

  public static final int icon_dynamic_auth = 0x7f0f029a;

  public static final int icon_dynamic_boy = 0x7f0f029e;

  public static final int icon_dynamic_comment = 0x7f0f02a2;

  public static final int icon_dynamic_empty_kiwi = 0x7f0f02ad;

  public static final int icon_dynamic_girl = 0x7f0f02b0;

  public static final int icon_dynamic_issue_tcwl = 0x7f0f02b3;

  public static final int icon_dynamic_like = 0x7f0f02b4;

  public static final int icon_dynamic_more = 0x7f0f02b7;

  public static final int icon_dynamic_private_chat = 0x7f0f02bc;

  public static final int icon_dynamic_unlike = 0x7f0f02c0;

  public static final int icon_dynamic_unlike_preview = 0x7f0f02c2;

  public static final int icon_dynamic_video_chat_up = 0x7f0f02c5;

  public static final int icon_dynamic_video_comments = 0x7f0f02c7;

  public static final int icon_dynamic_video_like = 0x7f0f02ca;

  public static final int icon_dynamic_video_praise = 0x7f0f02d2;

  public static final int icon_dynamic_video_privater_chat = 0x7f0f02d3;

  public static final int icon_dynamic_video_share = 0x7f0f02d6;

  public static final int icon_edit = 0x7f0f02da;

  public static final int icon_em_dynamic = 0x7f0f02e9;

  public static final int icon_emoticon_delete = 0x7f0f02ea;

  public static final int icon_empty_dynamic_comment_tcyhb = 0x7f0f02ed;

  public static final int icon_enter_immersion_guide_arrow = 0x7f0f02f4;

  public static final int icon_enter_immersion_guide_finger = 0x7f0f02f5;

  public static final int icon_enter_immersion_guide_text = 0x7f0f02f6;

  public static final int icon_exit_icon = 0x7f0f0303;

  public static final int icon_exit_immersion = 0x7f0f0304;

  public static final int icon_exit_immersion_guide_arrow = 0x7f0f0305;

  public static final int icon_exit_immersion_guide_finger = 0x7f0f0306;

  public static final int icon_exit_immersion_guide_text = 0x7f0f0307;

  public static final int icon_exit_prompt_chat = 0x7f0f0308;

  public static final int icon_exit_prompt_dynamic = 0x7f0f0309;

  public static final int icon_exit_prompt_video = 0x7f0f030a;

  public static final int icon_expression = 0x7f0f030b;

  public static final int icon_extension_audio = 0x7f0f030c;

  public static final int icon_extension_camera = 0x7f0f030d;

  public static final int icon_extension_gift = 0x7f0f030e;

  public static final int icon_extension_image = 0x7f0f030f;

  public static final int icon_extension_redpacket = 0x7f0f0310;

  public static final int icon_extension_video = 0x7f0f0311;

  public static final int icon_fail_tip_voice_low = 0x7f0f0313;

  public static final int icon_fail_tip_warning = 0x7f0f0314;

  public static final int icon_family_invitation_bg = 0x7f0f032b;

  public static final int icon_family_upgrade_title = 0x7f0f0344;

  public static final int icon_fast_dialog_talk = 0x7f0f034e;

  public static final int icon_fast_dialog_talk_text = 0x7f0f034f;

  public static final int icon_fast_reply_gift = 0x7f0f0350;

  public static final int icon_fast_reply_more = 0x7f0f0351;

  public static final int icon_fast_reply_red = 0x7f0f0352;

  public static final int icon_fast_reply_tip = 0x7f0f0353;

  public static final int icon_fate_location = 0x7f0f0354;

  public static final int icon_favorite_emoticon_add = 0x7f0f0355;

  public static final int icon_feed_dynamic_auth = 0x7f0f0356;

  public static final int icon_feed_family_title = 0x7f0f0357;

  public static final int icon_feed_family_top_bg = 0x7f0f0358;

  public static final int icon_feed_live_status = 0x7f0f0359;

  public static final int icon_feed_main_auth_person = 0x7f0f035a;

  public static final int icon_feed_status_busy = 0x7f0f035b;

  public static final int icon_feed_status_leave = 0x7f0f035c;

  public static final int icon_feed_video_dating_more_right = 0x7f0f0361;

  public static final int icon_feed_video_dating_status_not_disturb = 0x7f0f0362;

  public static final int icon_feed_video_dating_status_online = 0x7f0f0363;

  public static final int icon_feed_video_dating_title = 0x7f0f0364;

  public static final int icon_feed_video_start = 0x7f0f0365;

  public static final int icon_feed_video_tag = 0x7f0f0366;

  public static final int icon_feed_voice_room_hot = 0x7f0f0367;

  public static final int icon_feed_voice_room_type = 0x7f0f0368;

  public static final int icon_feed_wedding_agree = 0x7f0f0369;

  public static final int icon_feed_wedding_cancel = 0x7f0f036a;

  public static final int icon_feed_wedding_end = 0x7f0f036b;

  public static final int icon_feed_wedding_expired = 0x7f0f036c;

  public static final int icon_feed_wedding_finish = 0x7f0f036d;

  public static final int icon_feed_wedding_list_gift = 0x7f0f036e;

  public static final int icon_feed_wedding_ready = 0x7f0f036f;

  public static final int icon_feed_wedding_underway = 0x7f0f0370;

  public static final int icon_filter_beihaidao = 0x7f0f0371;

  public static final int icon_filter_chujian = 0x7f0f0372;

  public static final int icon_filter_lengyang = 0x7f0f0373;

  public static final int icon_filter_lianaichaotian = 0x7f0f0374;

  public static final int icon_filter_qingtou = 0x7f0f0375;

  public static final int icon_filter_roubai = 0x7f0f0376;

  public static final int icon_filter_soft = 0x7f0f0377;

  public static final int icon_filter_touliang = 0x7f0f0378;

  public static final int icon_filter_wenrou = 0x7f0f0379;

  public static final int icon_filter_ziran = 0x7f0f037a;

  public static final int icon_finish_ask_bg = 0x7f0f037d;

  public static final int icon_finish_avatar_bg = 0x7f0f037e;

  public static final int icon_finish_title = 0x7f0f037f;

  public static final int icon_finish_unread = 0x7f0f0380;

  public static final int icon_first_recharge_close = 0x7f0f0383;

  public static final int icon_first_recharge_top = 0x7f0f0385;

  public static final int icon_firstrecharge_alipay = 0x7f0f0386;

  public static final int icon_firstrecharge_btn_center = 0x7f0f0387;

  public static final int icon_firstrecharge_btn_left = 0x7f0f0388;

  public static final int icon_firstrecharge_btn_right = 0x7f0f0389;

  public static final int icon_firstrecharge_btn_select = 0x7f0f038a;

  public static final int icon_firstrecharge_wechatpay = 0x7f0f038b;

  public static final int icon_float_audio = 0x7f0f0390;

  public static final int icon_follow = 0x7f0f0391;

  public static final int icon_fortune_group_box = 0x7f0f0395;

  /**
   * Within this run the values are consecutive: icon_fortune_lv_bg_01 through _10 cover 0x0396 to
   * 0x039f. The matching foreground run starts immediately after, at 0x03a0. An offset from _01
   * stays inside the run only for offsets 0 to 9. Offset 10 lands on icon_fortune_lv_fg_01
   * instead.
   */
  public static final int icon_fortune_lv_bg_01 = 0x7f0f0396;

  public static final int icon_fortune_lv_bg_02 = 0x7f0f0397;

  public static final int icon_fortune_lv_bg_03 = 0x7f0f0398;

  public static final int icon_fortune_lv_bg_04 = 0x7f0f0399;

  public static final int icon_fortune_lv_bg_05 = 0x7f0f039a;

  public static final int icon_fortune_lv_bg_06 = 0x7f0f039b;

  public static final int icon_fortune_lv_bg_07 = 0x7f0f039c;

  public static final int icon_fortune_lv_bg_08 = 0x7f0f039d;

  public static final int icon_fortune_lv_bg_09 = 0x7f0f039e;

  public static final int icon_fortune_lv_bg_10 = 0x7f0f039f;

  public static final int icon_fortune_lv_fg_01 = 0x7f0f03a0;

  public static final int icon_fortune_lv_fg_02 = 0x7f0f03a1;

  public static final int icon_fortune_lv_fg_03 = 0x7f0f03a2;

  public static final int icon_fortune_lv_fg_04 = 0x7f0f03a3;

  public static final int icon_fortune_lv_fg_05 = 0x7f0f03a4;

  public static final int icon_fortune_lv_fg_06 = 0x7f0f03a5;

  public static final int icon_fortune_lv_fg_07 = 0x7f0f03a6;

  public static final int icon_fortune_lv_fg_08 = 0x7f0f03a7;

  public static final int icon_fortune_lv_fg_09 = 0x7f0f03a8;

  public static final int icon_fortune_lv_fg_10 = 0x7f0f03a9;

  /**
   * The six dice values are consecutive, from 0x03ab to 0x03b0. Face n therefore equals
   * icon_game_msg_dice_1 + (n - 1) only for n from 1 to 6. For example, n = 4 gives 0x03ab + 3 =
   * 0x03ae, which matches icon_game_msg_dice_4.
   */
  public static final int icon_game_msg_dice_1 = 0x7f0f03ab;

  public static final int icon_game_msg_dice_2 = 0x7f0f03ac;

  public static final int icon_game_msg_dice_3 = 0x7f0f03ad;

  public static final int icon_game_msg_dice_4 = 0x7f0f03ae;

  public static final int icon_game_msg_dice_5 = 0x7f0f03af;

  public static final int icon_game_msg_dice_6 = 0x7f0f03b0;

  /**
   * Only three finger entries exist, at 0x03b1 to 0x03b3, directly after the dice run. Index 4
   * would run into icon_general_dialog_check_normal.
   */
  public static final int icon_game_msg_finger_1 = 0x7f0f03b1;

  public static final int icon_game_msg_finger_2 = 0x7f0f03b2;

  public static final int icon_game_msg_finger_3 = 0x7f0f03b3;

  public static final int icon_general_dialog_check_normal = 0x7f0f03b4;

  public static final int icon_general_dialog_check_select = 0x7f0f03b5;

  public static final int icon_general_dialog_close = 0x7f0f03b6;

  public static final int icon_general_gift_normal = 0x7f0f03b7;

  public static final int icon_general_gift_select = 0x7f0f03b8;

  public static final int icon_gift_all_select = 0x7f0f03b9;

  public static final int icon_gift_all_select_cancle = 0x7f0f03ba;

  public static final int icon_gift_all_select_mic = 0x7f0f03bb;

  public static final int icon_gift_container_none = 0x7f0f03bc;

  public static final int icon_gift_default = 0x7f0f03bd;

  public static final int icon_gift_entrance = 0x7f0f03be;

  public static final int icon_gift_item_select_bg = 0x7f0f03bf;

  public static final int icon_gift_send = 0x7f0f03c4;

  public static final int icon_gift_single_select = 0x7f0f03c5;

  public static final int icon_gift_type_normal = 0x7f0f03c6;

  public static final int icon_gift_type_select = 0x7f0f03c7;

  public static final int icon_gift_view_all_users = 0x7f0f03c8;

  public static final int icon_gift_vip_tag = 0x7f0f03c9;

  public static final int icon_giftstreamerview_bg = 0x7f0f03cd;

  public static final int icon_giftview_bag_empty = 0x7f0f03ce;

  public static final int icon_giftview_more = 0x7f0f03cf;

  public static final int icon_giftview_noble_open = 0x7f0f03d0;

  public static final int icon_giftview_noble_right = 0x7f0f03d1;

  public static final int icon_giftview_redeemed = 0x7f0f03d2;

  public static final int icon_girl = 0x7f0f03d3;

  public static final int icon_girl_pink = 0x7f0f03d4;

  public static final int icon_give_diamonds = 0x7f0f03d5;

  public static final int icon_give_phone_bill = 0x7f0f03d6;

  public static final int icon_goddess_top_message_guide = 0x7f0f03d8;

  public static final int icon_godess_top_message_close = 0x7f0f03d9;

  public static final int icon_gold_medal_bg = 0x7f0f03da;

  public static final int icon_guard_other = 0x7f0f03ef;

  public static final int icon_guessing_game = 0x7f0f03f2;

  public static final int icon_guide_login_check = 0x7f0f03f9;

  public static final int icon_guide_scroll_finger = 0x7f0f0400;

  public static final int icon_hang_up = 0x7f0f0407;

  public static final int icon_highlight = 0x7f0f040d;

  public static final int icon_home_default = 0x7f0f0411;

  public static final int icon_home_scroll_top = 0x7f0f0418;

  public static final int icon_image_add = 0x7f0f0424;

  public static final int icon_input_cancle = 0x7f0f042d;

  public static final int icon_invitation_join_family_close = 0x7f0f0433;

  public static final int icon_invite_guard = 0x7f0f0435;

  public static final int icon_item_narrow_maincolor_down = 0x7f0f043b;

  public static final int icon_item_narrow_maincolor_up = 0x7f0f043c;

  public static final int icon_item_right = 0x7f0f043d;

  public static final int icon_item_right_maincolor = 0x7f0f043e;

  public static final int icon_join_family_limit_close = 0x7f0f0446;

  public static final int icon_join_family_limit_top = 0x7f0f0447;

  public static final int icon_kb_dynamic = 0x7f0f0448;

  public static final int icon_keyboard = 0x7f0f0449;

  public static final int icon_keyboard_emoticon = 0x7f0f044a;

  public static final int icon_keyboard_group = 0x7f0f044b;

  public static final int icon_keyword_gift_heart = 0x7f0f044c;

  public static final int icon_level_back = 0x7f0f0452;

  public static final int icon_level_bg = 0x7f0f0453;

  public static final int icon_level_bg2 = 0x7f0f0454;

  public static final int icon_level_bg3 = 0x7f0f0455;

  public static final int icon_level_diamond = 0x7f0f0456;

  public static final int icon_level_icon = 0x7f0f0457;

  public static final int icon_level_icon2 = 0x7f0f0458;

  public static final int icon_level_up_close = 0x7f0f0459;

  public static final int icon_lightening_normal = 0x7f0f045b;

  public static final int icon_lightening_select = 0x7f0f045c;

  public static final int icon_like_dynamic_remind_title = 0x7f0f045d;

  /**
   * The 51 entries from icon_live_level_00 through icon_live_level_50 are consecutive, from 0x046e
   * to 0x04a0. Level n, for 0 to 50, therefore sits at 0x046e + n. For example, level 20 gives
   * 0x046e + 0x14 = 0x0482, matching icon_live_level_20. Nothing is defined past 50: the next
   * value shown, 0x04ad, belongs to icon_live_lv_bg_01.
   */
  public static final int icon_live_level_00 = 0x7f0f046e;

  public static final int icon_live_level_01 = 0x7f0f046f;

  public static final int icon_live_level_02 = 0x7f0f0470;

  public static final int icon_live_level_03 = 0x7f0f0471;

  public static final int icon_live_level_04 = 0x7f0f0472;

  public static final int icon_live_level_05 = 0x7f0f0473;

  public static final int icon_live_level_06 = 0x7f0f0474;

  public static final int icon_live_level_07 = 0x7f0f0475;

  public static final int icon_live_level_08 = 0x7f0f0476;

  public static final int icon_live_level_09 = 0x7f0f0477;

  public static final int icon_live_level_10 = 0x7f0f0478;

  public static final int icon_live_level_11 = 0x7f0f0479;

  public static final int icon_live_level_12 = 0x7f0f047a;

  public static final int icon_live_level_13 = 0x7f0f047b;

  public static final int icon_live_level_14 = 0x7f0f047c;

  public static final int icon_live_level_15 = 0x7f0f047d;

  public static final int icon_live_level_16 = 0x7f0f047e;

  public static final int icon_live_level_17 = 0x7f0f047f;

  public static final int icon_live_level_18 = 0x7f0f0480;

  public static final int icon_live_level_19 = 0x7f0f0481;

  public static final int icon_live_level_20 = 0x7f0f0482;

  public static final int icon_live_level_21 = 0x7f0f0483;

  public static final int icon_live_level_22 = 0x7f0f0484;

  public static final int icon_live_level_23 = 0x7f0f0485;

  public static final int icon_live_level_24 = 0x7f0f0486;

  public static final int icon_live_level_25 = 0x7f0f0487;

  public static final int icon_live_level_26 = 0x7f0f0488;

  public static final int icon_live_level_27 = 0x7f0f0489;

  public static final int icon_live_level_28 = 0x7f0f048a;

  public static final int icon_live_level_29 = 0x7f0f048b;

  public static final int icon_live_level_30 = 0x7f0f048c;

  public static final int icon_live_level_31 = 0x7f0f048d;

  public static final int icon_live_level_32 = 0x7f0f048e;

  public static final int icon_live_level_33 = 0x7f0f048f;

  public static final int icon_live_level_34 = 0x7f0f0490;

  public static final int icon_live_level_35 = 0x7f0f0491;

  public static final int icon_live_level_36 = 0x7f0f0492;

  public static final int icon_live_level_37 = 0x7f0f0493;

  public static final int icon_live_level_38 = 0x7f0f0494;

  public static final int icon_live_level_39 = 0x7f0f0495;

  public static final int icon_live_level_40 = 0x7f0f0496;

  public static final int icon_live_level_41 = 0x7f0f0497;

  public static final int icon_live_level_42 = 0x7f0f0498;

  public static final int icon_live_level_43 = 0x7f0f0499;

  public static final int icon_live_level_44 = 0x7f0f049a;

  public static final int icon_live_level_45 = 0x7f0f049b;

  public static final int icon_live_level_46 = 0x7f0f049c;

  public static final int icon_live_level_47 = 0x7f0f049d;

  public static final int icon_live_level_48 = 0x7f0f049e;

  public static final int icon_live_level_49 = 0x7f0f049f;

  public static final int icon_live_level_50 = 0x7f0f04a0;

  /**
   * Background entries _01 to _10 run from 0x04ad to 0x04b6. The foreground entries follow
   * directly, from 0x04b7 to 0x04c0. The two runs touch, so an out-of-range background index
   * yields a foreground ID rather than an error.
   */
  public static final int icon_live_lv_bg_01 = 0x7f0f04ad;

  public static final int icon_live_lv_bg_02 = 0x7f0f04ae;

  public static final int icon_live_lv_bg_03 = 0x7f0f04af;

  public static final int icon_live_lv_bg_04 = 0x7f0f04b0;

  public static final int icon_live_lv_bg_05 = 0x7f0f04b1;

  public static final int icon_live_lv_bg_06 = 0x7f0f04b2;

  public static final int icon_live_lv_bg_07 = 0x7f0f04b3;

  public static final int icon_live_lv_bg_08 = 0x7f0f04b4;

  public static final int icon_live_lv_bg_09 = 0x7f0f04b5;

  public static final int icon_live_lv_bg_10 = 0x7f0f04b6;

  public static final int icon_live_lv_fg_01 = 0x7f0f04b7;

  public static final int icon_live_lv_fg_02 = 0x7f0f04b8;

  public static final int icon_live_lv_fg_03 = 0x7f0f04b9;

  public static final int icon_live_lv_fg_04 = 0x7f0f04ba;

  public static final int icon_live_lv_fg_05 = 0x7f0f04bb;

  public static final int icon_live_lv_fg_06 = 0x7f0f04bc;

  public static final int icon_live_lv_fg_07 = 0x7f0f04bd;

  public static final int icon_live_lv_fg_08 = 0x7f0f04be;

  public static final int icon_live_lv_fg_09 = 0x7f0f04bf;

  public static final int icon_live_lv_fg_10 = 0x7f0f04c0;

  public static final int icon_live_status = 0x7f0f04dd;

  public static final int icon_live_status_frame = 0x7f0f04de;

  public static final int icon_live_status_text = 0x7f0f04df;

  public static final int icon_liveing_home = 0x7f0f04ea;

  public static final int icon_liveing_status = 0x7f0f04ec;

  public static final int icon_location_map_tag_arrow = 0x7f0f0501;

  /**
   * This field has no initializer. It is a blank final, assigned once in the static block below.
   * Because of that it is not a compile-time constant. Callers read it at run time, and it cannot
   * serve as a switch case label the way every other field in this class can.
   */
  public static final int icon_login_back;

  /**
   * Entries 0x0502 and 0x0503 are not defined here. icon_login_back takes 0x0504, between
   * icon_location_map_tag_arrow at 0x0501 and this field at 0x0505. That keeps the name order and
   * the value order in step.
   */
  public static final int icon_login_cat = 0x7f0f0505;

  public static final int icon_login_phone = 0x7f0f0506;

  public static final int icon_login_top = 0x7f0f0507;

  public static final int icon_login_weixin = 0x7f0f0508;

  public static final int icon_love_avatar = 0x7f0f0509;

  public static final int icon_love_avatar_banner = 0x7f0f050a;

  public static final int icon_love_flower_close = 0x7f0f050d;

  public static final int icon_lucky_bag_blind_tag_left = 0x7f0f0514;

  public static final int icon_lucky_bag_blind_tag_right = 0x7f0f0515;

  public static final int icon_lucky_bag_king_tag_left = 0x7f0f051c;

  public static final int icon_lucky_bag_king_tag_right = 0x7f0f051d;

  public static final int icon_lucky_bag_normal_tag_left = 0x7f0f051f;

  public static final int icon_lucky_bag_normal_tag_right = 0x7f0f0520;

  public static final int icon_lucky_tag = 0x7f0f0524;

  public static final int icon_main_auth = 0x7f0f052b;

  public static final int icon_main_location = 0x7f0f052f;

  public static final int icon_manger = 0x7f0f0531;

  public static final int icon_manger_empty = 0x7f0f0532;

  public static final int icon_mantle_system_container_none = 0x7f0f0533;

  public static final int icon_medal_detail_close = 0x7f0f0539;

  public static final int icon_medal_detail_top_bg = 0x7f0f053a;

  public static final int icon_medal_example = 0x7f0f053b;

  public static final int icon_medal_light_up = 0x7f0f053c;

  public static final int icon_menu = 0x7f0f053f;

  public static final int icon_min_audio_tip = 0x7f0f0552;

  public static final int icon_mini_game = 0x7f0f0555;

  public static final int icon_mini_game_audio_close_op_orange = 0x7f0f0556;

  public static final int icon_mini_game_audio_close_op_purple = 0x7f0f0557;

  public static final int icon_mini_game_audio_open_op_orange = 0x7f0f0558;

  public static final int icon_mini_game_audio_open_op_purple = 0x7f0f0559;

  public static final int icon_mini_game_close_op_orange = 0x7f0f055a;

  public static final int icon_mini_game_close_op_purple = 0x7f0f055b;

  public static final int icon_mini_game_gift_op = 0x7f0f055c;

  public static final int icon_mini_game_guide_mic_op_orange = 0x7f0f055d;

  public static final int icon_mini_game_guide_mic_op_purple = 0x7f0f055e;

  public static final int icon_mini_game_help_op_purple = 0x7f0f055f;

  public static final int icon_mini_game_msg_win = 0x7f0f0560;

  public static final int icon_mini_game_next_page = 0x7f0f0561;

  public static final int icon_mini_game_result_tip_bubble = 0x7f0f0562;

  public static final int icon_mini_game_result_vs = 0x7f0f0563;

  public static final int icon_mini_game_result_vs_again = 0x7f0f0564;

  public static final int icon_mini_game_title = 0x7f0f0565;

  public static final int icon_mini_game_voice_close_op_orange = 0x7f0f0566;

  public static final int icon_mini_game_voice_close_op_purple = 0x7f0f0567;

  public static final int icon_mini_game_voice_open_op_orange = 0x7f0f0568;

  public static final int icon_mini_game_voice_open_op_purple = 0x7f0f0569;

  public static final int icon_money_making_close = 0x7f0f056a;

  public static final int icon_money_right = 0x7f0f056b;

  public static final int icon_more_payset = 0x7f0f056e;

  public static final int icon_msg_active_invite_bubble_left = 0x7f0f056f;

  public static final int icon_msg_active_invite_bubble_right = 0x7f0f0570;

  public static final int icon_msg_bubble_duke_left = 0x7f0f0571;

  public static final int icon_msg_bubble_duke_right = 0x7f0f0572;

  public static final int icon_msg_bubble_eight_left = 0x7f0f0573;

  public static final int icon_msg_bubble_eight_right = 0x7f0f0574;

  public static final int icon_msg_bubble_king_left = 0x7f0f0575;

  public static final int icon_msg_bubble_king_right = 0x7f0f0576;

  public static final int icon_msg_bubble_left = 0x7f0f0577;

  public static final int icon_msg_bubble_marquis_left = 0x7f0f0578;

  public static final int icon_msg_bubble_marquis_right = 0x7f0f0579;

  public static final int icon_msg_bubble_monarch_left = 0x7f0f057a;

  public static final int icon_msg_bubble_monarch_right = 0x7f0f057b;

  public static final int icon_msg_bubble_right = 0x7f0f057c;

  public static final int icon_msg_bubble_right_white = 0x7f0f057d;

  public static final int icon_naixiong = 0x7f0f0595;

  public static final int icon_nearby_open_location_cancel = 0x7f0f0599;

  public static final int icon_new_product_tag = 0x7f0f059a;

  public static final int icon_new_profile_card_top_tip = 0x7f0f059b;

  public static final int icon_new_recharge_product_select = 0x7f0f059c;

  public static final int icon_new_user_t = 0x7f0f059d;

  /**
   * The eight entries from icon_noble_01 to icon_noble_08 are consecutive, from 0x05a2 to 0x05a9.
   * Index 9 would be icon_noble_level at 0x05aa, not another entry of this run.
   */
  public static final int icon_noble_01 = 0x7f0f05a2;

  public static final int icon_noble_02 = 0x7f0f05a3;

  public static final int icon_noble_03 = 0x7f0f05a4;

  public static final int icon_noble_04 = 0x7f0f05a5;

  public static final int icon_noble_05 = 0x7f0f05a6;

  public static final int icon_noble_06 = 0x7f0f05a7;

  public static final int icon_noble_07 = 0x7f0f05a8;

  public static final int icon_noble_08 = 0x7f0f05a9;

  public static final int icon_noble_level = 0x7f0f05aa;

  public static final int icon_noble_medal_go_to_live = 0x7f0f05ab;

  public static final int icon_noble_medal_up_to = 0x7f0f05ac;

  public static final int icon_noble_small = 0x7f0f05ad;

  public static final int icon_nyushen = 0x7f0f05ae;

  public static final int icon_online_matching_close = 0x7f0f05b1;

  public static final int icon_online_matching_title = 0x7f0f05b2;

  public static final int icon_online_system = 0x7f0f05b4;

  public static final int icon_open_red_packet = 0x7f0f05b5;

  public static final int icon_open_system_red_packet = 0x7f0f05b6;

  public static final int icon_open_system_red_packet_button = 0x7f0f05b7;

  public static final int icon_packet_normal = 0x7f0f05c5;

  public static final int icon_packet_select = 0x7f0f05c6;

  /**
   * The numeric suffixes 10, 40 and 70 are part of the names only. Their entry values are simply
   * consecutive, 0x05cb to 0x05cd, and carry no relation to those numbers.
   */
  public static final int icon_passion_main_10 = 0x7f0f05cb;

  public static final int icon_passion_main_40 = 0x7f0f05cc;

  public static final int icon_passion_main_70 = 0x7f0f05cd;

  public static final int icon_passion_main_first = 0x7f0f05ce;

  public static final int icon_passion_main_last = 0x7f0f05cf;

  public static final int icon_passion_tip_close = 0x7f0f05d0;

  public static final int icon_passion_tip_close_women = 0x7f0f05d1;

  public static final int icon_passion_tip_heart = 0x7f0f05d2;

  public static final int icon_passion_tip_redpackage = 0x7f0f05d3;

  public static final int icon_permission_bg = 0x7f0f05d7;

  public static final int icon_permission_title_bg = 0x7f0f05d8;

  public static final int icon_person_copy = 0x7f0f05db;

  public static final int icon_phone_login = 0x7f0f05ec;

  public static final int icon_pic_preview_accost_kiwi = 0x7f0f05ee;

  public static final int icon_picature_preview_chat = 0x7f0f05ef;

  public static final int icon_pop_bg = 0x7f0f05fe;

  public static final int icon_popup_notify_close = 0x7f0f05ff;

  public static final int icon_popwin_top_image = 0x7f0f0600;

  public static final int icon_present_title_bg = 0x7f0f0602;

  public static final int icon_preview_accost_kiwi = 0x7f0f0603;

  public static final int icon_preview_check = 0x7f0f0605;

  public static final int icon_preview_comment = 0x7f0f0606;

  public static final int icon_preview_emoticon_arrow = 0x7f0f0607;

  public static final int icon_preview_feed_video = 0x7f0f0608;

  public static final int icon_preview_like_select = 0x7f0f060a;

  public static final int icon_preview_like_unselect = 0x7f0f060b;

  public static final int icon_preview_select_accost_kiwi = 0x7f0f060c;

  public static final int icon_product_select = 0x7f0f0612;

  public static final int icon_question_mark = 0x7f0f0615;

  public static final int icon_quik_common_words_send = 0x7f0f061a;

  public static final int icon_quote_msg_cancel = 0x7f0f061d;

  public static final int icon_rab_close = 0x7f0f061e;

  public static final int icon_ranking_empty = 0x7f0f0626;

  public static final int icon_ranking_one = 0x7f0f0627;

  public static final int icon_ranking_three = 0x7f0f0628;

  public static final int icon_ranking_two = 0x7f0f0629;

  public static final int icon_real_name = 0x7f0f062b;

  public static final int icon_real_person_auth_close = 0x7f0f0632;

  public static final int icon_received_new_message = 0x7f0f063b;

  public static final int icon_recharge_commen_close = 0x7f0f063d;

  public static final int icon_recharge_diamonds_close = 0x7f0f063e;

  public static final int icon_recorder = 0x7f0f0641;

  public static final int icon_recreation_create_live = 0x7f0f0642;

  public static final int icon_recreation_create_lantaren = 0x7f0f0643;

  public static final int icon_recreation_empty = 0x7f0f0644;

  public static final int icon_recreation_search = 0x7f0f0647;

  public static final int icon_red_packet_bg = 0x7f0f064b;

  public static final int icon_red_packet_bg_two = 0x7f0f064c;

  public static final int icon_red_packet_expired = 0x7f0f064e;

  public static final int icon_red_packet_open_bg = 0x7f0f064f;

  public static final int icon_red_packet_sb = 0x7f0f0652;

  public static final int icon_red_packet_sb_gary = 0x7f0f0653;

  public static final int icon_red_packet_timeout_bg = 0x7f0f0654;

  public static final int icon_redness_normal = 0x7f0f0655;

  public static final int icon_redness_select = 0x7f0f0656;

  public static final int icon_redpacket_rain_start_bg = 0x7f0f065b;

  public static final int icon_refresh = 0x7f0f065e;

  public static final int icon_refresh_say_hello_view = 0x7f0f065f;

  public static final int icon_refresh_talk = 0x7f0f0660;

  public static final int icon_relationship_lorrara_empty = 0x7f0f0662;

  public static final int icon_relationship_fans_empty = 0x7f0f0663;

  public static final int icon_relationship_follow_empty = 0x7f0f0665;

  public static final int icon_relationship_friend_empty = 0x7f0f0666;

  public static final int icon_report = 0x7f0f0668;

  public static final int icon_request_location = 0x7f0f066c;

  public static final int icon_resend = 0x7f0f066d;

  public static final int icon_room_close_pk = 0x7f0f0678;

  public static final int icon_room_open_pk = 0x7f0f067d;

  public static final int icon_room_pk_record = 0x7f0f067e;

  public static final int icon_saturation = 0x7f0f0680;

  public static final int icon_say_hello_hi = 0x7f0f0682;

  public static final int icon_say_hello_hi_two = 0x7f0f0683;

  public static final int icon_say_hello_location = 0x7f0f0684;

  public static final int icon_say_voice_avatar_bg = 0x7f0f0685;

  public static final int icon_search = 0x7f0f0686;

  public static final int icon_search_arrow_down = 0x7f0f0687;

  public static final int icon_search_location = 0x7f0f0689;

  public static final int icon_select_number_normal = 0x7f0f0691;

  public static final int icon_select_number_unselect = 0x7f0f0692;

  public static final int icon_send = 0x7f0f0694;

  public static final int icon_send_redpacket = 0x7f0f0697;

  public static final int icon_show_effect_bg = 0x7f0f06aa;

  public static final int icon_show_tease = 0x7f0f06ac;

  public static final int icon_sigin_bg = 0x7f0f06ae;

  public static final int icon_sign_in_close = 0x7f0f06af;

  public static final int icon_sign_succeed = 0x7f0f06b0;

  public static final int icon_sign_tag_mount = 0x7f0f06b1;

  public static final int icon_silver_medal_bg = 0x7f0f06b2;

  public static final int icon_single_gift_close = 0x7f0f06b3;

  public static final int icon_single_gift_down = 0x7f0f06b4;

  public static final int icon_single_gift_up = 0x7f0f06b5;

  public static final int icon_single_send_gift_title = 0x7f0f06b6;

  public static final int icon_smoothness_normal = 0x7f0f06b8;

  public static final int icon_smoothness_select = 0x7f0f06b9;

  public static final int icon_sound_left_1 = 0x7f0f06ba;

  public static final int icon_sound_left_1_white = 0x7f0f06bb;

  public static final int icon_sound_left_2 = 0x7f0f06bc;

  public static final int icon_sound_left_2_white = 0x7f0f06bd;

  public static final int icon_sound_left_3 = 0x7f0f06be;

  public static final int icon_sound_left_3_white = 0x7f0f06bf;

  public static final int icon_sound_right_1 = 0x7f0f06c0;

  public static final int icon_sound_right_2 = 0x7f0f06c1;

  public static final int icon_sound_right_3 = 0x7f0f06c2;

  public static final int icon_speaker_nomal = 0x7f0f06c3;

  public static final int icon_speaker_select = 0x7f0f06c4;

  public static final int icon_speed_dating = 0x7f0f06c7;

  public static final int icon_speed_dating_guide_close = 0x7f0f06cc;

  public static final int icon_speed_dating_guide_heart = 0x7f0f06cd;

  public static final int icon_speed_dating_guide_next = 0x7f0f06ce;

  public static final int icon_speed_dating_tip_top_bg = 0x7f0f06d0;

  public static final int icon_status_busy = 0x7f0f06db;

  public static final int icon_status_leave = 0x7f0f06dc;

  public static final int icon_status_not_disturb = 0x7f0f06dd;

  public static final int icon_status_online = 0x7f0f06de;

  public static final int icon_switch_camera = 0x7f0f06e2;

  public static final int icon_system_red_packet_bg = 0x7f0f06ea;

  public static final int icon_system_red_packet_open_bg = 0x7f0f06eb;

  public static final int icon_temperature = 0x7f0f0712;

  public static final int icon_test = 0x7f0f0713;

  public static final int icon_third_login = 0x7f0f0714;

  public static final int icon_throw_ball_close_select = 0x7f0f0715;

  public static final int icon_throw_ball_close_unselect = 0x7f0f0716;

  public static final int icon_timeout_hangup = 0x7f0f0719;

  public static final int icon_tip_pop_top = 0x7f0f071a;

  public static final int icon_tip_popup_bg = 0x7f0f071b;

  public static final int icon_tippopu_close = 0x7f0f071c;

  public static final int icon_tippopu_close_app = 0x7f0f071d;

  public static final int icon_title_back = 0x7f0f071e;

  public static final int icon_to_chat_message = 0x7f0f071f;

  public static final int icon_today_fate_accost_normal = 0x7f0f0721;

  public static final int icon_today_fate_accost_select = 0x7f0f0722;

  public static final int icon_today_fate_normal = 0x7f0f0723;

  public static final int icon_today_fate_select = 0x7f0f0724;

  public static final int icon_today_fate_setting = 0x7f0f0725;

  public static final int icon_today_fate_top = 0x7f0f0726;

  public static final int icon_tone = 0x7f0f072b;

  public static final int icon_top_add = 0x7f0f072f;

  public static final int icon_top_camera = 0x7f0f0730;

  public static final int icon_top_close = 0x7f0f0731;

  public static final int icon_top_emoticon = 0x7f0f0732;

  public static final int icon_top_gift = 0x7f0f0733;

  public static final int icon_top_image = 0x7f0f0734;

  public static final int icon_top_lucky_bag = 0x7f0f0735;

  public static final int icon_top_topic = 0x7f0f0738;

  public static final int icon_topic_right = 0x7f0f073c;

  public static final int icon_tv_luck = 0x7f0f0744;

  public static final int icon_update_version_close = 0x7f0f0746;

  public static final int icon_user_auth_tcyhb = 0x7f0f0750;

  public static final int icon_user_datails_medal_bg = 0x7f0f0753;

  public static final int icon_user_details_copy = 0x7f0f0767;

  public static final int icon_userdetail_level_20 = 0x7f0f078e;

  public static final int icon_userdetail_level_bg_20 = 0x7f0f078f;

  public static final int icon_verify_code = 0x7f0f079c;

  public static final int icon_video_call_tag = 0x7f0f079e;

  public static final int icon_video_chat = 0x7f0f079f;

  public static final int icon_video_chat_game = 0x7f0f07a0;

  public static final int icon_video_chat_game_adventure = 0x7f0f07a1;

  public static final int icon_video_chat_game_close = 0x7f0f07a2;

  public static final int icon_video_chat_game_one_more_game_normal = 0x7f0f07a3;

  public static final int icon_video_chat_game_one_more_game_select = 0x7f0f07a4;

  public static final int icon_video_chat_game_paper = 0x7f0f07a5;

  public static final int icon_video_chat_game_pk = 0x7f0f07a6;

  public static final int icon_video_chat_game_punishment_wheel_checked = 0x7f0f07a7;

  public static final int icon_video_chat_game_punishment_wheel_uncheck = 0x7f0f07a8;

  public static final int icon_video_chat_game_rock = 0x7f0f07a9;

  public static final int icon_video_chat_game_scissors = 0x7f0f07aa;

  public static final int icon_video_chat_game_send_gift = 0x7f0f07ab;

  public static final int icon_video_chat_game_title = 0x7f0f07ac;

  public static final int icon_video_chat_game_true_words = 0x7f0f07ad;

  public static final int icon_video_chat_unread_message = 0x7f0f07ae;

  public static final int icon_video_cover_black_screen = 0x7f0f07af;

  public static final int icon_video_dating_finish_ask_bg = 0x7f0f07b1;

  public static final int icon_video_dating_free_tag = 0x7f0f07b2;

  public static final int icon_video_dialog_beauty = 0x7f0f07b4;

  public static final int icon_video_dialog_close = 0x7f0f07b5;

  public static final int icon_video_dialog_close_au = 0x7f0f07b6;

  public static final int icon_video_mute = 0x7f0f07bf;

  public static final int icon_video_mute_normal = 0x7f0f07c0;

  public static final int icon_video_mute_select = 0x7f0f07c1;

  public static final int icon_video_play = 0x7f0f07c2;

  public static final int icon_video_smallcover_bg = 0x7f0f07c3;

  public static final int icon_video_smallcover_center = 0x7f0f07c4;

  public static final int icon_vip_gift_normal = 0x7f0f07ca;

  public static final int icon_vip_gift_select = 0x7f0f07cb;

  public static final int icon_voice = 0x7f0f07ce;

  public static final int icon_voice_cancel = 0x7f0f07d0;

  public static final int icon_voice_done = 0x7f0f07d3;

  public static final int icon_voice_hello_normal = 0x7f0f07d6;

  public static final int icon_voice_hello_select = 0x7f0f07d7;

  /**
   * The voice-level names sort by spelled-out word, not by number: five, four, one, seven, six,
   * three, two. Their values follow that word order. Adding to icon_voice_level_one does not give
   * "two". For example, 0x07da + 1 = 0x07db, which is icon_voice_level_seven.
   */
  public static final int icon_voice_level_five = 0x7f0f07d8;

  public static final int icon_voice_level_four = 0x7f0f07d9;

  public static final int icon_voice_level_one = 0x7f0f07da;

  public static final int icon_voice_level_seven = 0x7f0f07db;

  public static final int icon_voice_level_six = 0x7f0f07dc;

  public static final int icon_voice_level_three = 0x7f0f07dd;

  public static final int icon_voice_level_two = 0x7f0f07de;

  public static final int icon_voice_pause = 0x7f0f07e2;

  public static final int icon_voice_play = 0x7f0f07e3;

  public static final int icon_voice_record_article_voice = 0x7f0f07e7;

  public static final int icon_voice_record_horn = 0x7f0f07e8;

  public static final int icon_voice_reload = 0x7f0f07e9;

  public static final int icon_voice_room_category_at = 0x7f0f07ec;

  public static final int icon_voice_room_category_chat = 0x7f0f07ed;

  public static final int icon_voice_room_category_close_mic = 0x7f0f07ee;

  public static final int icon_voice_room_category_down_auction_mic = 0x7f0f07ef;

  public static final int icon_voice_room_category_down_mic = 0x7f0f07f0;

  public static final int icon_voice_room_category_gift = 0x7f0f07f1;

  public static final int icon_voice_room_category_open_mic = 0x7f0f07f2;

  public static final int icon_voice_room_category_up_auction_mic = 0x7f0f07f3;

  public static final int icon_voice_room_category_up_mic = 0x7f0f07f4;

  public static final int icon_voice_room_lucky_bag_guide = 0x7f0f07fa;

  public static final int icon_voice_start = 0x7f0f080e;

  public static final int icon_voice_status = 0x7f0f080f;

  public static final int icon_voice_stop = 0x7f0f0810;

  public static final int icon_voice_to_short = 0x7f0f0811;

  public static final int icon_lantaren_home = 0x7f0f081f;

  public static final int icon_lantaren_status_frame = 0x7f0f083d;

  public static final int icon_lantaren_status_text = 0x7f0f083e;

  public static final int icon_web_recharge_bg = 0x7f0f0845;

  public static final int icon_wedding_tippopu_close = 0x7f0f087d;

  public static final int icon_weixin_login = 0x7f0f0883;

  public static final int icon_weixin_pay_new = 0x7f0f0884;

  public static final int icon_weixinpay = 0x7f0f0885;

  public static final int icon_ws_warning = 0x7f0f08a0;

  public static final int iocn_voice_room_status = 0x7f0f08ba;

  public static final int ios_thumb_disable = 0x7f0f08bb;

  public static final int ios_thumb_disable_barrage = 0x7f0f08bc;

  public static final int ios_thumb_disable_top = 0x7f0f08bd;

  public static final int login_checkbox_checked_bg = 0x7f0f08c1;

  public static final int login_checkbox_uncheck_bg = 0x7f0f08c2;

  public static final int main_second_tab_shape_select_bg = 0x7f0f08c3;

  public static final int main_second_tab_shape_unselect_bg = 0x7f0f08c4;

  public static final int net_error = 0x7f0f08c5;

  public static final int percent_wave = 0x7f0f08c6;

  public static final int pop_first_normal = 0x7f0f08c7;

  public static final int pop_first_pressed = 0x7f0f08c8;

  public static final int pop_last_normal = 0x7f0f08c9;

  public static final int pop_last_pressed = 0x7f0f08ca;

  public static final int pop_middle_normal = 0x7f0f08cb;

  public static final int pop_middle_pressed = 0x7f0f08cc;

  public static final int pop_single_normal = 0x7f0f08cd;

  public static final int pop_single_pressed = 0x7f0f08ce;

  public static final int ref_head_img_loading_1 = 0x7f0f08d1;

  public static final int ref_head_img_loading_2 = 0x7f0f08d2;

  public static final int ref_head_img_loading_3 = 0x7f0f08d3;

  public static final int refresh = 0x7f0f08d4;

  /**
   * Names sort as strings, so spinner_10 and spinner_11 come before spinner_2, and the values
   * follow that order. spinner_0 + 2 = 0x08db, which is spinner_10, not spinner_2 (0x08dd). Frame
   * n cannot be computed from spinner_0 once n is 2 or more. For frames 0 and 1 the offset happens
   * to hold.
   */
  public static final int spinner_0 = 0x7f0f08d9;

  public static final int spinner_1 = 0x7f0f08da;

  public static final int spinner_10 = 0x7f0f08db;

  public static final int spinner_11 = 0x7f0f08dc;

  public static final int spinner_2 = 0x7f0f08dd;

  public static final int spinner_3 = 0x7f0f08de;

  public static final int spinner_4 = 0x7f0f08df;

  public static final int spinner_5 = 0x7f0f08e0;

  public static final int spinner_6 = 0x7f0f08e1;

  public static final int spinner_7 = 0x7f0f08e2;

  public static final int spinner_8 = 0x7f0f08e3;

  public static final int spinner_9 = 0x7f0f08e4;

  public static final int title_bg_black = 0x7f0f08e6;

  public static final int top_message_view_bg = 0x7f0f08e7;

  static {
    // The static initializer must assign the blank final icon_login_back exactly once. If this
    // assignment is removed, or a second one is added, the class no longer compiles. The value
    // fills the slot between 0x0501 and 0x0505 in the name-ordered sequence.
    icon_login_back = 0x7f0f0504;
  }
    }

    public static final class id extends com.bravatro.assemble.R.id {
    }

    public static final class layout extends com.bravatro.assemble.R.layout {
    }

    public static final class string extends com.bravatro.assemble.R.string {
    }
}
