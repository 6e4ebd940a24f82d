package z.albert.wish_list_f;

import androidx.annotation.ColorRes;

/**
 * Holds one int constant per color resource, each meant to be passed to a resource lookup such as
 * ContextCompat.getColor or getColorStateList. The int is an identifier, not an ARGB value:
 * passing a field straight to setTextColor or setBackgroundColor paints whatever color its bits
 * happen to form. Every field is static final with a constant initializer, so javac copies the
 * number into each class that reads it. If a value here changes, classes compiled against the old
 * value keep the old number until they are rebuilt as well.
 */
public final class R$color {
  @ColorRes
  public static final int F6 = 2131099648;

  @ColorRes
  public static final int a_tag_color = 2131099649;

  @ColorRes
  public static final int abc_background_cache_hint_selector_material_dark = 2131099650;

  /**
   * Light and dark variants are separate ids, not offsets of one another. Code that switches
   * themes has to choose the other field by name rather than derive one number from the other.
   */
  @ColorRes
  public static final int abc_background_cache_hint_selector_material_light = 2131099651;

  @ColorRes
  public static final int abc_btn_colored_borderless_text_material = 2131099652;

  @ColorRes
  public static final int abc_btn_colored_text_material = 2131099653;

  @ColorRes
  public static final int abc_color_highlight_material = 2131099654;

  @ColorRes
  public static final int abc_decor_view_status_guard = 2131099655;

  @ColorRes
  public static final int abc_decor_view_status_guard_light = 2131099656;

  @ColorRes
  public static final int abc_hint_foreground_material_dark = 2131099657;

  @ColorRes
  public static final int abc_hint_foreground_material_light = 2131099658;

  @ColorRes
  public static final int abc_primary_text_disable_only_material_dark = 2131099659;

  @ColorRes
  public static final int abc_primary_text_disable_only_material_light = 2131099660;

  @ColorRes
  public static final int abc_primary_text_material_dark = 2131099661;

  @ColorRes
  public static final int abc_primary_text_material_light = 2131099662;

  @ColorRes
  public static final int abc_search_url_text = 2131099663;

  @ColorRes
  public static final int abc_search_url_text_normal = 2131099664;

  @ColorRes
  public static final int abc_search_url_text_pressed = 2131099665;

  @ColorRes
  public static final int abc_search_url_text_selected = 2131099666;

  @ColorRes
  public static final int abc_secondary_text_material_dark = 2131099667;

  @ColorRes
  public static final int abc_secondary_text_material_light = 2131099668;

  @ColorRes
  public static final int abc_tint_btn_checkable = 2131099669;

  @ColorRes
  public static final int abc_tint_default = 2131099670;

  @ColorRes
  public static final int abc_tint_edittext = 2131099671;

  @ColorRes
  public static final int abc_tint_seek_thumb = 2131099672;

  @ColorRes
  public static final int abc_tint_spinner = 2131099673;

  @ColorRes
  public static final int abc_tint_switch_track = 2131099674;

  @ColorRes
  public static final int accent_material_dark = 2131099675;

  @ColorRes
  public static final int accent_material_light = 2131099676;

  @ColorRes
  public static final int androidx_core_ripple_material_light = 2131099677;

  @ColorRes
  public static final int androidx_core_secondary_text_default_material_light = 2131099678;

  @ColorRes
  public static final int background_floating_material_dark = 2131099681;

  @ColorRes
  public static final int background_floating_material_light = 2131099682;

  @ColorRes
  public static final int background_material_dark = 2131099683;

  @ColorRes
  public static final int background_material_light = 2131099684;

  @ColorRes
  public static final int bg_color = 2131099685;

  @ColorRes
  public static final int black_color = 2131099686;

  @ColorRes
  public static final int body_color = 2131099687;

  @ColorRes
  public static final int bright_foreground_disabled_material_dark = 2131099688;

  @ColorRes
  public static final int bright_foreground_disabled_material_light = 2131099689;

  @ColorRes
  public static final int bright_foreground_inverse_material_dark = 2131099690;

  @ColorRes
  public static final int bright_foreground_inverse_material_light = 2131099691;

  @ColorRes
  public static final int bright_foreground_material_dark = 2131099692;

  @ColorRes
  public static final int bright_foreground_material_light = 2131099693;

  @ColorRes
  public static final int btn_color = 2131099694;

  @ColorRes
  public static final int btn_commonTxt_color = 2131099695;

  @ColorRes
  public static final int btn_shadow_color = 2131099696;

  @ColorRes
  public static final int button_material_dark = 2131099697;

  @ColorRes
  public static final int button_material_light = 2131099698;

  @ColorRes
  public static final int camera_pop_normal = 2131099699;

  @ColorRes
  public static final int cancel_button_color = 2131099700;

  @ColorRes
  public static final int cardview_dark_background = 2131099701;

  @ColorRes
  public static final int cardview_light_background = 2131099702;

  @ColorRes
  public static final int cardview_shadow_end_color = 2131099703;

  @ColorRes
  public static final int cardview_shadow_start_color = 2131099704;

  @ColorRes
  public static final int chat_bg = 2131099705;

  @ColorRes
  public static final int chat_content_color = 2131099706;

  @ColorRes
  public static final int checkbox_themeable_attribute_color = 2131099708;

  @ColorRes
  public static final int choose_gift_number_bg = 2131099709;

  @ColorRes
  public static final int choose_gift_number_bg_selected = 2131099710;

  @ColorRes
  public static final int choose_gift_number_content_color = 2131099711;

  @ColorRes
  public static final int choose_gift_number_split = 2131099712;

  @ColorRes
  public static final int choose_gift_number_title_color = 2131099713;

  @ColorRes
  public static final int choose_gift_number_title_end_color = 2131099714;

  @ColorRes
  public static final int choose_gift_number_title_start_color = 2131099715;

  @ColorRes
  public static final int colorAccent = 2131099716;

  @ColorRes
  public static final int colorChecked = 2131099717;

  @ColorRes
  public static final int colorGrey = 2131099718;

  @ColorRes
  public static final int colorPrimary = 2131099719;

  @ColorRes
  public static final int colorPrimaryDark = 2131099720;

  @ColorRes
  public static final int colorWhite = 2131099721;

  @ColorRes
  public static final int color_balance_insufficient_recharge = 2131099724;

  @ColorRes
  public static final int color_calldialog_level = 2131099725;

  /**
   * A suffix like this is only part of the name. The color that comes back is whatever the
   * resource defines, and this field doesn't guarantee that the two match.
   */
  @ColorRes
  public static final int color_ffdb02 = 2131099726;

  @ColorRes
  public static final int color_red = 2131099728;

  @ColorRes
  public static final int color_tab_text_select = 2131099730;

  @ColorRes
  public static final int color_tab_text_unselect = 2131099731;

  @ColorRes
  public static final int color_video_chat_game_tip_dialog_cancel = 2131099732;

  @ColorRes
  public static final int combo_center_circle_bg_end = 2131099733;

  @ColorRes
  public static final int combo_center_circle_bg_start = 2131099734;

  @ColorRes
  public static final int confirm_button_color = 2131099735;

  @ColorRes
  public static final int default_circle_indicator_fill_color = 2131099736;

  @ColorRes
  public static final int default_circle_indicator_page_color = 2131099737;

  @ColorRes
  public static final int default_circle_indicator_stroke_color = 2131099738;

  @ColorRes
  public static final int default_pressed_solid_color = 2131099739;

  @ColorRes
  public static final int default_shadow_color = 2131099740;

  @ColorRes
  public static final int default_shadowback_color = 2131099741;

  @ColorRes
  public static final int design_bottom_navigation_shadow_color = 2131099742;

  @ColorRes
  public static final int design_box_stroke_color = 2131099743;

  @ColorRes
  public static final int design_dark_default_color_background = 2131099744;

  @ColorRes
  public static final int design_dark_default_color_error = 2131099745;

  @ColorRes
  public static final int design_dark_default_color_on_background = 2131099746;

  @ColorRes
  public static final int design_dark_default_color_on_error = 2131099747;

  @ColorRes
  public static final int design_dark_default_color_on_primary = 2131099748;

  @ColorRes
  public static final int design_dark_default_color_on_secondary = 2131099749;

  @ColorRes
  public static final int design_dark_default_color_on_surface = 2131099750;

  @ColorRes
  public static final int design_dark_default_color_primary = 2131099751;

  @ColorRes
  public static final int design_dark_default_color_primary_dark = 2131099752;

  @ColorRes
  public static final int design_dark_default_color_primary_variant = 2131099753;

  @ColorRes
  public static final int design_dark_default_color_secondary = 2131099754;

  @ColorRes
  public static final int design_dark_default_color_secondary_variant = 2131099755;

  @ColorRes
  public static final int design_dark_default_color_surface = 2131099756;

  @ColorRes
  public static final int design_default_color_background = 2131099757;

  @ColorRes
  public static final int design_default_color_error = 2131099758;

  @ColorRes
  public static final int design_default_color_on_background = 2131099759;

  @ColorRes
  public static final int design_default_color_on_error = 2131099760;

  @ColorRes
  public static final int design_default_color_on_primary = 2131099761;

  @ColorRes
  public static final int design_default_color_on_secondary = 2131099762;

  @ColorRes
  public static final int design_default_color_on_surface = 2131099763;

  @ColorRes
  public static final int design_default_color_primary = 2131099764;

  @ColorRes
  public static final int design_default_color_primary_dark = 2131099765;

  @ColorRes
  public static final int design_default_color_primary_variant = 2131099766;

  @ColorRes
  public static final int design_default_color_secondary = 2131099767;

  @ColorRes
  public static final int design_default_color_secondary_variant = 2131099768;

  @ColorRes
  public static final int design_default_color_surface = 2131099769;

  @ColorRes
  public static final int design_error = 2131099770;

  @ColorRes
  public static final int design_fab_shadow_end_color = 2131099771;

  @ColorRes
  public static final int design_fab_shadow_mid_color = 2131099772;

  @ColorRes
  public static final int design_fab_shadow_start_color = 2131099773;

  @ColorRes
  public static final int design_fab_stroke_end_inner_color = 2131099774;

  @ColorRes
  public static final int design_fab_stroke_end_outer_color = 2131099775;

  @ColorRes
  public static final int design_fab_stroke_top_inner_color = 2131099776;

  @ColorRes
  public static final int design_fab_stroke_top_outer_color = 2131099777;

  @ColorRes
  public static final int design_icon_tint = 2131099778;

  @ColorRes
  public static final int design_snackbar_background_color = 2131099779;

  @ColorRes
  public static final int dialog_bg_select_category = 2131099780;

  @ColorRes
  public static final int dialog_select_category_item_split = 2131099781;

  @ColorRes
  public static final int dialog_select_category_item_split_auth = 2131099782;

  @ColorRes
  public static final int dialog_select_category_item_split_d8d8d8 = 2131099783;

  @ColorRes
  public static final int dialog_select_category_item_split_pop = 2131099784;

  @ColorRes
  public static final int dim_foreground_disabled_material_dark = 2131099785;

  @ColorRes
  public static final int dim_foreground_disabled_material_light = 2131099786;

  @ColorRes
  public static final int dim_foreground_material_dark = 2131099787;

  @ColorRes
  public static final int dim_foreground_material_light = 2131099788;

  @ColorRes
  public static final int dkplayer_theme_color_translucent = 2131099789;

  @ColorRes
  public static final int dot_point_on = 2131099790;

  @ColorRes
  public static final int emui_color_gray_1 = 2131099792;

  @ColorRes
  public static final int emui_color_gray_10 = 2131099793;

  @ColorRes
  public static final int emui_color_gray_7 = 2131099794;

  @ColorRes
  public static final int end_color = 2131099795;

  @ColorRes
  public static final int error_color_material_dark = 2131099796;

  @ColorRes
  public static final int error_color_material_light = 2131099797;

  @ColorRes
  public static final int family_search_button = 2131099800;

  @ColorRes
  public static final int family_search_button_end = 2131099801;

  @ColorRes
  public static final int family_search_button_select_end = 2131099802;

  @ColorRes
  public static final int family_search_button_select_start = 2131099803;

  @ColorRes
  public static final int family_search_button_start = 2131099804;

  @ColorRes
  public static final int foreground_material_dark = 2131099805;

  @ColorRes
  public static final int foreground_material_light = 2131099806;

  @ColorRes
  public static final int global_color = 2131099807;

  @ColorRes
  public static final int got_it_color = 2131099808;

  @ColorRes
  public static final int gray = 2131099809;

  @ColorRes
  public static final int highlight_color = 2131099810;

  @ColorRes
  public static final int highlighted_text_material_dark = 2131099811;

  @ColorRes
  public static final int highlighted_text_material_light = 2131099812;

  @ColorRes
  public static final int isb_selector_tick_marks_color = 2131099813;

  @ColorRes
  public static final int isb_selector_tick_texts_color = 2131099814;

  /**
   * Only levels eight, nine and ten have a center entry; levels one to seven have just start and
   * end. A table that builds a gradient for every level needs a two-stop case for those seven. The
   * level fields sort by the spelled-out word, not by level number, so nine and ten come after
   * four here.
   */
  @ColorRes
  public static final int level_eight_center_color = 2131099815;

  @ColorRes
  public static final int level_eight_end_color = 2131099816;

  @ColorRes
  public static final int level_eight_start_color = 2131099817;

  @ColorRes
  public static final int level_five_end_color = 2131099818;

  @ColorRes
  public static final int level_five_start_color = 2131099819;

  @ColorRes
  public static final int level_four_end_color = 2131099820;

  @ColorRes
  public static final int level_four_start_color = 2131099821;

  @ColorRes
  public static final int level_nine_center_color = 2131099845;

  @ColorRes
  public static final int level_nine_end_color = 2131099846;

  @ColorRes
  public static final int level_nine_start_color = 2131099847;

  @ColorRes
  public static final int level_one_end_color = 2131099848;

  @ColorRes
  public static final int level_one_start_color = 2131099849;

  @ColorRes
  public static final int level_seven_end_color = 2131099850;

  @ColorRes
  public static final int level_seven_start_color = 2131099851;

  @ColorRes
  public static final int level_six_end_color = 2131099852;

  @ColorRes
  public static final int level_six_start_color = 2131099853;

  @ColorRes
  public static final int level_ten_center_color = 2131099854;

  @ColorRes
  public static final int level_ten_end_color = 2131099855;

  @ColorRes
  public static final int level_ten_start_color = 2131099856;

  @ColorRes
  public static final int level_three_end_color = 2131099857;

  @ColorRes
  public static final int level_three_start_color = 2131099858;

  @ColorRes
  public static final int level_two_end_color = 2131099859;

  @ColorRes
  public static final int level_two_start_color = 2131099860;

  @ColorRes
  public static final int line_color = 2131099861;

  @ColorRes
  public static final int login_confirm_agreement_text_color = 2131099862;

  @ColorRes
  public static final int login_confirm_privacy_text_color = 2131099864;

  @ColorRes
  public static final int login_registration_black_default = 2131099872;

  @ColorRes
  public static final int mainColor = 2131099873;

  @ColorRes
  public static final int main_block_color = 2131099874;

  /**
   * The center color has normal and select variants only, while start and end also have press
   * variants. A pressed state therefore has no center field of its own here.
   */
  @ColorRes
  public static final int main_button_bg_center = 2131099875;

  @ColorRes
  public static final int main_button_bg_center_select = 2131099876;

  @ColorRes
  public static final int main_button_bg_end = 2131099877;

  @ColorRes
  public static final int main_button_bg_end_press = 2131099878;

  @ColorRes
  public static final int main_button_bg_end_select = 2131099879;

  @ColorRes
  public static final int main_button_bg_start = 2131099880;

  @ColorRes
  public static final int main_button_bg_start_press = 2131099881;

  @ColorRes
  public static final int main_button_bg_start_select = 2131099882;

  @ColorRes
  public static final int material_blue_grey_800 = 2131099883;

  @ColorRes
  public static final int material_blue_grey_900 = 2131099884;

  @ColorRes
  public static final int material_blue_grey_950 = 2131099885;

  @ColorRes
  public static final int material_cursor_color = 2131099886;

  @ColorRes
  public static final int material_deep_teal_200 = 2131099887;

  @ColorRes
  public static final int material_deep_teal_500 = 2131099888;

  @ColorRes
  public static final int material_grey_100 = 2131099889;

  @ColorRes
  public static final int material_grey_300 = 2131099890;

  @ColorRes
  public static final int material_grey_50 = 2131099891;

  @ColorRes
  public static final int material_grey_600 = 2131099892;

  @ColorRes
  public static final int material_grey_800 = 2131099893;

  @ColorRes
  public static final int material_grey_850 = 2131099894;

  @ColorRes
  public static final int material_grey_900 = 2131099895;

  @ColorRes
  public static final int material_on_background_disabled = 2131099896;

  @ColorRes
  public static final int material_on_background_emphasis_high_type = 2131099897;

  @ColorRes
  public static final int material_on_background_emphasis_medium = 2131099898;

  @ColorRes
  public static final int material_on_primary_disabled = 2131099899;

  @ColorRes
  public static final int material_on_primary_emphasis_high_type = 2131099900;

  @ColorRes
  public static final int material_on_primary_emphasis_medium = 2131099901;

  @ColorRes
  public static final int material_on_surface_disabled = 2131099902;

  @ColorRes
  public static final int material_on_surface_emphasis_high_type = 2131099903;

  @ColorRes
  public static final int material_on_surface_emphasis_medium = 2131099904;

  @ColorRes
  public static final int material_on_surface_stroke = 2131099905;

  @ColorRes
  public static final int material_slider_active_tick_marks_color = 2131099906;

  @ColorRes
  public static final int material_slider_active_track_color = 2131099907;

  @ColorRes
  public static final int material_slider_halo_color = 2131099908;

  @ColorRes
  public static final int material_slider_inactive_tick_marks_color = 2131099909;

  @ColorRes
  public static final int material_slider_inactive_track_color = 2131099910;

  @ColorRes
  public static final int material_slider_thumb_color = 2131099911;

  @ColorRes
  public static final int material_timepicker_button_background = 2131099912;

  @ColorRes
  public static final int material_timepicker_button_stroke = 2131099913;

  @ColorRes
  public static final int material_timepicker_clock_text_color = 2131099914;

  @ColorRes
  public static final int material_timepicker_clockface = 2131099915;

  @ColorRes
  public static final int material_timepicker_modebutton_tint = 2131099916;

  @ColorRes
  public static final int mn_colorDialogProgressBarBgColor = 2131099917;

  @ColorRes
  public static final int mn_colorDialogProgressBarColor = 2131099918;

  @ColorRes
  public static final int mn_colorDialogProgressBarProgressColor = 2131099919;

  @ColorRes
  public static final int mn_colorDialogTextColor = 2131099920;

  @ColorRes
  public static final int mn_colorDialogTrans = 2131099921;

  @ColorRes
  public static final int mn_colorDialogViewBg = 2131099922;

  @ColorRes
  public static final int mn_colorDialogWindowBg = 2131099923;

  @ColorRes
  public static final int msg_dot_bg = 2131099924;

  @ColorRes
  public static final int msg_tip_bg_color = 2131099925;

  @ColorRes
  public static final int msg_tip_content_color = 2131099926;

  @ColorRes
  public static final int mtrl_btn_bg_color_selector = 2131099927;

  @ColorRes
  public static final int mtrl_btn_ripple_color = 2131099928;

  @ColorRes
  public static final int mtrl_btn_stroke_color_selector = 2131099929;

  @ColorRes
  public static final int mtrl_btn_text_btn_bg_color_selector = 2131099930;

  @ColorRes
  public static final int mtrl_btn_text_btn_ripple_color = 2131099931;

  @ColorRes
  public static final int mtrl_btn_text_color_disabled = 2131099932;

  @ColorRes
  public static final int mtrl_btn_text_color_selector = 2131099933;

  @ColorRes
  public static final int mtrl_btn_transparent_bg_color = 2131099934;

  @ColorRes
  public static final int mtrl_calendar_item_stroke_color = 2131099935;

  @ColorRes
  public static final int mtrl_calendar_selected_range = 2131099936;

  @ColorRes
  public static final int mtrl_card_view_foreground = 2131099937;

  @ColorRes
  public static final int mtrl_card_view_ripple = 2131099938;

  @ColorRes
  public static final int mtrl_chip_background_color = 2131099939;

  @ColorRes
  public static final int mtrl_chip_close_icon_tint = 2131099940;

  @ColorRes
  public static final int mtrl_chip_surface_color = 2131099941;

  @ColorRes
  public static final int mtrl_chip_text_color = 2131099942;

  @ColorRes
  public static final int mtrl_choice_chip_background_color = 2131099943;

  @ColorRes
  public static final int mtrl_choice_chip_ripple_color = 2131099944;

  @ColorRes
  public static final int mtrl_choice_chip_text_color = 2131099945;

  @ColorRes
  public static final int mtrl_error = 2131099946;

  @ColorRes
  public static final int mtrl_fab_bg_color_selector = 2131099947;

  @ColorRes
  public static final int mtrl_fab_icon_text_color_selector = 2131099948;

  @ColorRes
  public static final int mtrl_fab_ripple_color = 2131099949;

  @ColorRes
  public static final int mtrl_filled_background_color = 2131099950;

  @ColorRes
  public static final int mtrl_filled_icon_tint = 2131099951;

  @ColorRes
  public static final int mtrl_filled_stroke_color = 2131099952;

  @ColorRes
  public static final int mtrl_indicator_text_color = 2131099953;

  @ColorRes
  public static final int mtrl_navigation_bar_colored_item_tint = 2131099954;

  @ColorRes
  public static final int mtrl_navigation_bar_colored_ripple_color = 2131099955;

  @ColorRes
  public static final int mtrl_navigation_bar_item_tint = 2131099956;

  @ColorRes
  public static final int mtrl_navigation_bar_ripple_color = 2131099957;

  @ColorRes
  public static final int mtrl_navigation_item_background_color = 2131099958;

  @ColorRes
  public static final int mtrl_navigation_item_icon_tint = 2131099959;

  @ColorRes
  public static final int mtrl_navigation_item_text_color = 2131099960;

  @ColorRes
  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131099961;

  @ColorRes
  public static final int mtrl_on_surface_ripple_color = 2131099962;

  @ColorRes
  public static final int mtrl_outlined_icon_tint = 2131099963;

  @ColorRes
  public static final int mtrl_outlined_stroke_color = 2131099964;

  @ColorRes
  public static final int mtrl_popupmenu_overlay_color = 2131099965;

  @ColorRes
  public static final int mtrl_scrim_color = 2131099966;

  @ColorRes
  public static final int mtrl_tabs_colored_ripple_color = 2131099967;

  @ColorRes
  public static final int mtrl_tabs_icon_color_selector = 2131099968;

  @ColorRes
  public static final int mtrl_tabs_icon_color_selector_colored = 2131099969;

  @ColorRes
  public static final int mtrl_tabs_legacy_text_color_selector = 2131099970;

  @ColorRes
  public static final int mtrl_tabs_ripple_color = 2131099971;

  @ColorRes
  public static final int mtrl_text_btn_text_color_selector = 2131099972;

  @ColorRes
  public static final int mtrl_textinput_default_box_stroke_color = 2131099973;

  @ColorRes
  public static final int mtrl_textinput_disabled_color = 2131099974;

  @ColorRes
  public static final int mtrl_textinput_filled_box_default_background_color = 2131099975;

  @ColorRes
  public static final int mtrl_textinput_focused_box_stroke_color = 2131099976;

  @ColorRes
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131099977;

  @ColorRes
  public static final int notification_action_color_filter = 2131099978;

  @ColorRes
  public static final int notification_icon_bg_color = 2131099979;

  @ColorRes
  public static final int notification_material_background_media_default_color = 2131099980;

  @ColorRes
  public static final int other_color = 2131099981;

  @ColorRes
  public static final int picture_color_black = 2131099991;

  @ColorRes
  public static final int picture_color_transparent = 2131099992;

  @ColorRes
  public static final int primary_dark_material_dark = 2131099995;

  @ColorRes
  public static final int primary_dark_material_light = 2131099996;

  @ColorRes
  public static final int primary_material_dark = 2131099997;

  @ColorRes
  public static final int primary_material_light = 2131099998;

  @ColorRes
  public static final int primary_text_default_material_dark = 2131099999;

  @ColorRes
  public static final int primary_text_default_material_light = 2131100000;

  @ColorRes
  public static final int primary_text_disabled_material_dark = 2131100001;

  @ColorRes
  public static final int primary_text_disabled_material_light = 2131100002;

  @ColorRes
  public static final int privacy_text_color = 2131100003;

  @ColorRes
  public static final int prl_text_color = 2131100004;

  @ColorRes
  public static final int process_bar_active_color = 2131100005;

  @ColorRes
  public static final int process_bar_circle_color = 2131100006;

  @ColorRes
  public static final int progress_end = 2131100007;

  @ColorRes
  public static final int progress_gray = 2131100008;

  @ColorRes
  public static final int progress_start = 2131100009;

  @ColorRes
  public static final int ps_color_0077F6 = 2131100010;

  @ColorRes
  public static final int ps_color_20 = 2131100011;

  @ColorRes
  public static final int ps_color_20c064 = 2131100012;

  @ColorRes
  public static final int ps_color_33 = 2131100013;

  @ColorRes
  public static final int ps_color_394a3e = 2131100014;

  @ColorRes
  public static final int ps_color_4d = 2131100015;

  @ColorRes
  public static final int ps_color_4e4d4e = 2131100016;

  @ColorRes
  public static final int ps_color_529BeA = 2131100017;

  @ColorRes
  public static final int ps_color_53575e = 2131100018;

  @ColorRes
  public static final int ps_color_66 = 2131100019;

  @ColorRes
  public static final int ps_color_70 = 2131100020;

  @ColorRes
  public static final int ps_color_80 = 2131100021;

  @ColorRes
  public static final int ps_color_8D57FC = 2131100022;

  @ColorRes
  public static final int ps_color_99_black = 2131100023;

  @ColorRes
  public static final int ps_color_9b = 2131100024;

  @ColorRes
  public static final int ps_color_E4E4E4 = 2131100025;

  @ColorRes
  public static final int ps_color_a83 = 2131100026;

  @ColorRes
  public static final int ps_color_aab2bd = 2131100027;

  @ColorRes
  public static final int ps_color_ba3 = 2131100028;

  @ColorRes
  public static final int ps_color_bd = 2131100029;

  @ColorRes
  public static final int ps_color_bfe85d = 2131100030;

  @ColorRes
  public static final int ps_color_black = 2131100031;

  @ColorRes
  public static final int ps_color_blue = 2131100032;

  @ColorRes
  public static final int ps_color_e = 2131100033;

  @ColorRes
  public static final int ps_color_e0ff6100 = 2131100034;

  @ColorRes
  public static final int ps_color_eb = 2131100035;

  @ColorRes
  public static final int ps_color_ec = 2131100036;

  @ColorRes
  public static final int ps_color_f0 = 2131100037;

  @ColorRes
  public static final int ps_color_f2 = 2131100038;

  @ColorRes
  public static final int ps_color_fa = 2131100039;

  @ColorRes
  public static final int ps_color_fa632d = 2131100040;

  @ColorRes
  public static final int ps_color_ff572e = 2131100041;

  @ColorRes
  public static final int ps_color_ffd042 = 2131100042;

  @ColorRes
  public static final int ps_color_ffe85d = 2131100043;

  @ColorRes
  public static final int ps_color_grey = 2131100044;

  @ColorRes
  public static final int ps_color_grey_3e = 2131100045;

  @ColorRes
  public static final int ps_color_half_grey = 2131100046;

  @ColorRes
  public static final int ps_color_half_white = 2131100047;

  @ColorRes
  public static final int ps_color_light_grey = 2131100048;

  @ColorRes
  public static final int ps_color_transparent = 2131100049;

  @ColorRes
  public static final int ps_color_transparent_e0db = 2131100050;

  @ColorRes
  public static final int ps_color_transparent_white = 2131100051;

  @ColorRes
  public static final int ps_color_white = 2131100052;

  @ColorRes
  public static final int radar_scanner_avatar_border_color = 2131100053;

  @ColorRes
  public static final int radiobutton_themeable_attribute_color = 2131100054;

  @ColorRes
  public static final int recharge_item_product_nomal = 2131100055;

  @ColorRes
  public static final int recharge_item_product_slected = 2131100056;

  @ColorRes
  public static final int red_color = 2131100057;

  @ColorRes
  public static final int ripple_color = 2131100058;

  @ColorRes
  public static final int ripple_material_dark = 2131100059;

  @ColorRes
  public static final int ripple_material_light = 2131100060;

  @ColorRes
  public static final int s_c_d_a = 2131100061;

  @ColorRes
  public static final int secondary_text_default_material_dark = 2131100062;

  @ColorRes
  public static final int secondary_text_default_material_light = 2131100063;

  @ColorRes
  public static final int secondary_text_disabled_material_dark = 2131100064;

  @ColorRes
  public static final int secondary_text_disabled_material_light = 2131100065;

  @ColorRes
  public static final int select_stroke_color = 2131100066;

  @ColorRes
  public static final int selected_color = 2131100067;

  @ColorRes
  public static final int signed_in_bottom_bg_color = 2131100068;

  @ColorRes
  public static final int signed_in_top_bg_color = 2131100069;

  @ColorRes
  public static final int splite_color = 2131100070;

  @ColorRes
  public static final int start_color = 2131100071;

  @ColorRes
  public static final int switch_thumb_disabled_material_dark = 2131100072;

  @ColorRes
  public static final int switch_thumb_disabled_material_light = 2131100073;

  @ColorRes
  public static final int switch_thumb_material_dark = 2131100074;

  @ColorRes
  public static final int switch_thumb_material_light = 2131100075;

  @ColorRes
  public static final int switch_thumb_normal_material_dark = 2131100076;

  @ColorRes
  public static final int switch_thumb_normal_material_light = 2131100077;

  @ColorRes
  public static final int test_mtrl_calendar_day = 2131100078;

  @ColorRes
  public static final int test_mtrl_calendar_day_selected = 2131100079;

  @ColorRes
  public static final int tinge_text_color = 2131100080;

  @ColorRes
  public static final int title_background_color = 2131100081;

  @ColorRes
  public static final int title_color = 2131100082;

  @ColorRes
  public static final int title_right_text_color = 2131100083;

  @ColorRes
  public static final int title_text_color = 2131100084;

  @ColorRes
  public static final int tm = 2131100085;

  @ColorRes
  public static final int toast_text_color = 2131100086;

  @ColorRes
  public static final int today_sign_bottom_bg_color = 2131100087;

  @ColorRes
  public static final int today_sign_top_bg_color = 2131100088;

  @ColorRes
  public static final int tooltip_background_dark = 2131100089;

  @ColorRes
  public static final int tooltip_background_light = 2131100090;

  @ColorRes
  public static final int transparent = 2131100091;

  @ColorRes
  public static final int transparent_01 = 2131100092;

  @ColorRes
  public static final int transparent_white = 2131100093;

  @ColorRes
  public static final int ucrop_color_20 = 2131100094;

  @ColorRes
  public static final int ucrop_color_80 = 2131100095;

  @ColorRes
  public static final int ucrop_color_active_aspect_ratio = 2131100096;

  @ColorRes
  public static final int ucrop_color_active_controls_color = 2131100097;

  @ColorRes
  public static final int ucrop_color_black = 2131100098;

  @ColorRes
  public static final int ucrop_color_blaze_orange = 2131100099;

  @ColorRes
  public static final int ucrop_color_crop_background = 2131100100;

  @ColorRes
  public static final int ucrop_color_default_crop_frame = 2131100101;

  @ColorRes
  public static final int ucrop_color_default_crop_grid = 2131100102;

  @ColorRes
  public static final int ucrop_color_default_dimmed = 2131100103;

  @ColorRes
  public static final int ucrop_color_default_logo = 2131100104;

  @ColorRes
  public static final int ucrop_color_divider_line = 2131100105;

  @ColorRes
  public static final int ucrop_color_ebony_clay = 2131100106;

  @ColorRes
  public static final int ucrop_color_heather = 2131100107;

  @ColorRes
  public static final int ucrop_color_inactive_aspect_ratio = 2131100108;

  @ColorRes
  public static final int ucrop_color_inactive_controls_color = 2131100109;

  @ColorRes
  public static final int ucrop_color_progress_wheel_line = 2131100110;

  @ColorRes
  public static final int ucrop_color_statusbar = 2131100111;

  @ColorRes
  public static final int ucrop_color_toolbar = 2131100112;

  @ColorRes
  public static final int ucrop_color_toolbar_widget = 2131100113;

  @ColorRes
  public static final int ucrop_color_white = 2131100114;

  @ColorRes
  public static final int ucrop_color_widget = 2131100115;

  @ColorRes
  public static final int ucrop_color_widget_active = 2131100116;

  @ColorRes
  public static final int ucrop_color_widget_background = 2131100117;

  @ColorRes
  public static final int ucrop_color_widget_rotate_angle = 2131100118;

  @ColorRes
  public static final int ucrop_color_widget_rotate_mid_line = 2131100119;

  @ColorRes
  public static final int ucrop_color_widget_text = 2131100120;

  @ColorRes
  public static final int ucrop_scale_text_view_selector = 2131100121;

  @ColorRes
  public static final int unhighlight_color = 2131100122;

  @ColorRes
  public static final int wait_sign_bottom_bg_color = 2131100123;

  @ColorRes
  public static final int wait_sign_top_bg_color = 2131100124;

  @ColorRes
  public static final int white_normal = 2131100125;

  @ColorRes
  public static final int x_recycler_color_loading_color1 = 2131100126;

  @ColorRes
  public static final int x_recycler_color_loading_color2 = 2131100127;

  @ColorRes
  public static final int x_recycler_color_loading_color3 = 2131100128;

  @ColorRes
  public static final int x_recycler_color_text_gray = 2131100129;

  /**
   * The private constructor prevents instances, and the class is final, so it can't be subclassed
   * either; it serves only as a holder for the constants above.
   */
  private R$color() {}
}
