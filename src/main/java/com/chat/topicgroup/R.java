package com.chat.topicgroup;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Holds one int ID per color resource, for use wherever the platform expects a color resource ID.
     * Each field is a compile-time constant, so Java copies the value into every class that reads it.
     * Changing a value here without recompiling those classes leaves them holding the old number. The
     * values come from the resource build step and only mean something alongside the resource table
     * built with them, so they are not hand-assigned.
     */
    public static final class color extends com.bravatro.assemble.R.color {
  /**
   * Field names must match the color resource names exactly, because the name is how resources are
   * referenced from other resource files. Renaming a field alone breaks that link; the resource
   * itself must be renamed too.
   */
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
   * The values are not contiguous: this one is three above the previous field. Code must never
   * derive one ID from another by adding or subtracting, or loop over a numeric range to visit
   * every color.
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
  
  /**
   * The value skips one step here as well, which is another reason no ID may be computed from its
   * neighbour.
   */
  public static final int checkbox_themeable_attribute_color = 2131099708;
  
  public static final int choose_gift_number_bg = 2131099709;
  
  public static final int choose_gift_number_bg_selected = 2131099710;
  
  public static final int choose_gift_number_content_color = 2131099711;
  
  public static final int choose_gift_number_split = 2131099712;
  
  public static final int choose_gift_number_title_color = 2131099713;
  
  public static final int choose_gift_number_title_end_color = 2131099714;
  
  public static final int choose_gift_number_title_start_color = 2131099715;
  
  public static final int colorAccent = 2131099716;
  
  public static final int colorChecked = 2131099717;
  
  /**
   * This field holds the smallest value in the class even though it is declared mid-list.
   * Declaration order does not follow value order, so nothing should assume the fields are sorted
   * by value.
   */
  public static final int F6 = 2131099648;
  
  public static final int colorGrey = 2131099718;
  
  public static final int colorPrimary = 2131099719;
  
  public static final int colorPrimaryDark = 2131099720;
  
  public static final int colorWhite = 2131099721;
  
  /**
   * The value skips ahead again. Each field's value stands on its own, and no two fields in this
   * class share a value.
   */
  public static final int color_balance_insufficient_recharge = 2131099724;
  
  public static final int color_calldialog_level = 2131099725;
  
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
   * Declaration order here is alphabetical, not by level, so the level colors cannot be reached by
   * stepping through consecutive values.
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
  
  public static final int picture_color_black = 2131099991;
  
  public static final int picture_color_transparent = 2131099992;
  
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
  
  public static final int x_recycler_color_text_gray = 2131100129;
    }

    /**
     * Each field is a drawable resource ID, not a drawable. Pass it to a resource lookup such as
     * Resources.getDrawable or a layout attribute to get the image itself. The fields are static final
     * int compile-time constants, so javac copies their values into every class that reads them. If a
     * value here changes, any class compiled against the old value keeps the stale ID until it is
     * recompiled too.
     */
    public static final class drawable extends com.bravatro.assemble.R.drawable {
	/**
	 * Resource IDs use the 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry index.
	 * For 0x7f08001c that gives package 0x7f (the app's own package), type 0x08 (drawable in this
	 * table) and entry 0x001c = 28. Every field in this class shares the 0x7f08 prefix; only the
	 * entry index differs.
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
	 * The entries rise in step with the names, but not every index is used. This one is 0x006a and
	 * the next is 0x0079, so the indices skip from 106 to 121. Code must never step through
	 * drawables by adding 1 to an ID or compute one ID from another; look each one up by its field
	 * name.
	 */
	public static final int abc_vector_test = 0x7f08006a;
	/**
	 * Names starting with avd_ are referenced here like any other drawable. The ID says nothing
	 * about the file format behind it, so it is the lookup call, not this constant, that decides
	 * whether the drawable can animate.
	 */
	public static final int avd_hide_password = 0x7f080079;
	public static final int avd_show_password = 0x7f08007a;
	public static final int bg_chat_menu = 0x7f08007b;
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
	 * The next field is 0x7f080141, which skips 0x140. This is another place where adjacent names
	 * do not have adjacent IDs.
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
	 * Digits in a name such as shape_corners_20_bg_000000 are part of the identifier only. The int
	 * value is an ID like any other and carries no size or color; read the drawable to get those.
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
	public static final int wish_progress_bar = 0x7f0801ed;
    }

    /**
     * Each field is an integer resource ID, not the integer itself. Fields whose names say duration,
     * delay, alpha or max lines still hold an ID in the 0x7f0b range. The real number comes from
     * Resources.getInteger with that ID; passing the field straight to an animation or view setter
     * would use a value near 2 billion.
     */
    public static final class integer extends com.bravatro.assemble.R.integer {
	/**
	 * The type byte here is 0x0b, so every integer ID in this class starts with 0x7f0b. 0x7f0b0000
	 * is entry 0, and the entries count up by one through 0x7f0b001d, which is entry 29.
	 */
	public static final int abc_config_activityDefaultDur = 0x7f0b0000;
	public static final int abc_config_activityShortDur = 0x7f0b0001;
	public static final int app_bar_elevation_anim_duration = 0x7f0b0002;
	public static final int bottom_sheet_slide_duration = 0x7f0b0003;
	public static final int cancel_button_image_alpha = 0x7f0b0004;
	public static final int config_tooltipAnimTime = 0x7f0b0005;
	public static final int design_snackbar_text_max_lines = 0x7f0b0006;
	public static final int design_tab_indicator_anim_duration_ms = 0x7f0b0007;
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
	/**
	 * ring_gift_scale follows the same rule as the other fields. It is an ID, so the scale has to
	 * be read through the resources, not from this field.
	 */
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
}
