package k.i.w.i.m.editinfo;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Holds the integer IDs of this module's color resources. Android code passes them to calls such
     * as getColor or ContextCompat.getColor, and those calls look up the matching entry in the
     * compiled resource table. Each value must keep matching the ID that table assigns to the resource
     * of the same name. If a number changes here without the table changing with it, a lookup returns
     * the wrong color or throws Resources.NotFoundException. The class is used only through its
     * static fields.
     */
    public static final class color extends com.bravatro.assemble.R.color {
  /**
   * The IDs follow Android's package, type, entry layout, 0xPPTTEEEE. This first value,
   * 2131099648, is 0x7F060000: package 0x7F, type 0x06, entry 0. Every field here shares the
   * 0x7F06 prefix, so a new color ID must keep that prefix. Only the low 16 bits differ between
   * entries.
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
   * The IDs are not contiguous. Here 2131099678 is followed by 2131099681, and further gaps appear
   * later, such as 2131099706 to 2131099708 and 2131099821 to 2131099845. No code may derive one
   * color's ID by adding an offset to another's, or count colors by subtracting the first ID from
   * the last.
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
  
  public static final int colorAccent = 2131099716;
  
  public static final int colorChecked = 2131099717;
  
  public static final int colorGrey = 2131099718;
  
  public static final int colorPrimary = 2131099719;
  
  public static final int colorPrimaryDark = 2131099720;
  
  public static final int colorWhite = 2131099721;
  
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
  
  /**
   * This is a blank final. Its value comes only from the static block at the bottom of the class,
   * so it is not a compile-time constant. Reading it forces this class to initialize, and a switch
   * case cannot use it.
   */
  public static final int default_pressed_solid_color;
  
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
  
  public static final int toast_text_color = 2131100086;
  
  public static final int today_sign_bottom_bg_color = 2131100087;
  
  public static final int today_sign_top_bg_color = 2131100088;
  
  public static final int tooltip_background_dark = 2131100089;
  
  public static final int tooltip_background_light = 2131100090;
  
  /**
   * This field is declared after the tooltip entries, but its value 2131100085 (entry 0x1B5) lies
   * between title_text_color's 2131100084 and toast_text_color's 2131100086. The order of
   * declaration in this file says nothing about ID order. Sort or search by value, not by
   * position.
   */
  public static final int tm = 2131100085;
  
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
  
  /**
   * This is also a blank final, assigned only in the static block below. It has the same limits as
   * default_pressed_solid_color: it is not inlined into callers and cannot serve as a switch case
   * label.
   */
  public static final int white_normal;
  
  public static final int x_recycler_color_loading_color1 = 2131100126;
  
  public static final int x_recycler_color_loading_color2 = 2131100127;
  
  public static final int x_recycler_color_loading_color3 = 2131100128;
  
  /**
   * This is the highest ID in the class, 2131100129, which is 0x7F0601E1, or entry 481 under the
   * 0x7F06 prefix. No two fields may share a value, because resource lookups would then treat the
   * two names as the same color.
   */
  public static final int x_recycler_color_text_gray = 2131100129;
  
  static {
    // These two IDs are set in the static initializer instead of at their declarations. That makes
    // them ordinary static finals rather than compile-time constants. Java therefore does not copy
    // their values into the code that reads them, and they cannot be used as case labels in a
    // switch. Moving the numbers back to the declarations would make callers inline them, and a
    // later change here would then not reach code that was not recompiled. The value 2131099739 is
    // 0x7F06005B, which fills the slot between 2131099738 and 2131099740.
    default_pressed_solid_color = 2131099739;
    // This has the same non-constant status as default_pressed_solid_color. The value 2131100125
    // is 0x7F0601DD, between x_recycler_color_text_gray's neighbours 2131100124 and 2131100126.
    // Both fields must be assigned exactly once in this block, because a blank final that is left
    // unassigned or assigned twice will not compile.
    white_normal = 2131100125;
  }
    }

    /**
     * Each field is the numeric resource ID of one drawable, not the drawable itself. It is resolved
     * at run time with Resources.getDrawable or ContextCompat.getDrawable, which pick the variant for
     * the current configuration, such as screen density or night mode. An ID that the running resource
     * table does not contain makes that lookup throw Resources.NotFoundException, so these values must
     * match the resources packaged with the app.
     */
    public static final class drawable extends com.bravatro.assemble.R.drawable {
  /**
   * Android resource IDs use the 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry
   * index. For example, 0x7f08001c splits into package 0x7f, type 0x08 and entry 0x001c, which is
   * 28. Every field in this class shares the 0x7f08 prefix, which places them all in one resource
   * type.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001c;

  /**
   * These are static final ints with constant initializers, so javac copies each value into every
   * class that reads it. A class compiled against older values keeps the old numbers even after
   * this file changes. This file and all of its users must therefore be rebuilt together.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08001d;

  /**
   * Because the values are compile-time constants, they can be used as case labels in a switch.
   * Such a switch would stop compiling if these fields were ever made non-final.
   */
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
   * Entry indices here are not contiguous. After abc_vector_test at entry 0x006a, the next field,
   * avd_hide_password, is at 0x0079, a jump of 15.
   */
  public static final int abc_vector_test = 0x7f08006a;

  /**
   * Never derive one ID from another by adding an offset, and never loop over a numeric range of
   * IDs. Refer to each drawable by its field name, because the numbering can shift when resources
   * are added or removed.
   */
  public static final int avd_hide_password = 0x7f080079;

  public static final int avd_show_password = 0x7f08007a;

  /**
   * Another uneven step: bg_chat_menu is entry 0x007b and bg_gift_anim is 0x007e. Adjacent fields
   * can differ by more than one even when their names sort next to each other.
   */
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

  /**
   * Values rise strictly in the same order as the field names, which are sorted. No two names
   * share a number, so an ID maps back to a single name through Resources.getResourceEntryName.
   * Nothing should depend on that ordering, though.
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
   * No field here is 0; each one carries the 0x7f prefix. Code that keeps a drawable ID in a plain
   * int can therefore use 0 to mean "no drawable" without clashing with any entry.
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

  public static final int progress = 0x7f08013f;

  public static final int progress_bar_drawable = 0x7f080140;

  public static final int progress_custom_bg = 0x7f080141;

  public static final int progress_style = 0x7f080142;

  /**
   * Names are used exactly as declared. Renaming a field changes only the Java identifier; the
   * resource lookup still runs on the number. A resource with that new name must exist for the
   * field and its value to line up.
   */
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
   * The digits and suffixes inside a name carry no meaning to the lookup; only the integer value
   * is passed to the resource system.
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

  /**
   * This is the highest entry in this class, 0x01ed, which is 493. Entries run from 0x001c up to
   * this value, with gaps along the way.
   */
  public static final int wish_progress_bar = 0x7f0801ed;
    }

    /**
     * Holds only static final int constants. Each is a constant variable, so Java copies its value
     * into every class that reads it. Changing a number here does not reach code compiled earlier
     * until that code is rebuilt. The constants can also serve as switch case labels, and two labels
     * with the same value would not compile.
     */
    public static final class id extends com.bravatro.assemble.R.id {
        /**
         * Values rise strictly with each line, and the names are ordered by plain character code:
         * uppercase before lowercase, digits before letters, underscore between the two letter
         * cases. So this first constant, 2131361793, is the smallest value in the class.
         */
        public static final int Accordion = 2131361793;
        public static final int BLOCK = 2131361794;
        public static final int BOTH = 2131361795;
        public static final int BOTTOM = 2131361796;
        public static final int BOTTOM_END = 2131361797;
        public static final int BOTTOM_START = 2131361798;
        public static final int Background2Foreground = 2131361799;
        public static final int Backward = 2131361800;
        /**
         * Values are not contiguous. Backward is 2131361800 and CubeIn is 2131361802, so
         * 2131361801 has no name here. Code that walks a range of values must not expect a
         * constant at every step.
         */
        public static final int CubeIn = 2131361802;
        /**
         * Default is a separate constant from tv_default and type_default further down. The three
         * share no value.
         */
        public static final int Default = 2131361803;
        public static final int DepthPage = 2131361804;
        /**
         * Fade (2131361806) and fade (2131362370) are two distinct constants because Java names
         * are case-sensitive. Picking the wrong case gives a different int with no compile error.
         */
        public static final int Fade = 2131361806;
        public static final int FixedBehind = 2131361807;
        public static final int FixedFront = 2131361808;
        public static final int FlipHorizontal = 2131361809;
        public static final int FlipPage = 2131361810;
        public static final int Foreground2Background = 2131361811;
        public static final int Forward = 2131361812;
        public static final int Full = 2131361813;
        public static final int Half = 2131361814;
        /**
         * LEFT is 2131361815, while left is 2131363370. The two are not interchangeable.
         */
        public static final int LEFT = 2131361815;
        /**
         * LEFT_RIGHT (2131361816) differs from left_right (2131363372) and from leftToRight
         * (2131363371).
         */
        public static final int LEFT_RIGHT = 2131361816;
        public static final int MatchLayout = 2131361818;
        /**
         * NONE is 2131361819, and the lowercase none is 2131363755. Comparing one against the
         * other is always false.
         */
        public static final int NONE = 2131361819;
        /**
         * NORMAL is 2131361820, and normal is 2131363756.
         */
        public static final int NORMAL = 2131361820;
        public static final int NO_DEBUG = 2131361821;
        /**
         * RIGHT is 2131361822; the lowercase right is 2131363939.
         */
        public static final int RIGHT = 2131361822;
        public static final int RotateDown = 2131361823;
        public static final int RotateUp = 2131361824;
        /**
         * SELECT (2131361825) is unrelated in value to selected (2131364385).
         */
        public static final int SELECT = 2131361825;
        public static final int SHOW_ALL = 2131361827;
        public static final int SHOW_PATH = 2131361828;
        public static final int SHOW_PROGRESS = 2131361829;
        /**
         * Scale (2131361831) and scale (2131364359) are distinct constants despite sharing a
         * spelling apart from case.
         */
        public static final int Scale = 2131361831;
        public static final int Stack = 2131361832;
        /**
         * TOP is 2131361833, while top is 2131364660. Code testing against one never matches the
         * other.
         */
        public static final int TOP = 2131361833;
        /**
         * TOP_BOTTOM (2131361834) differs from top_bottom (2131364662) and from bottom_top
         * (2131362029).
         */
        public static final int TOP_BOTTOM = 2131361834;
        public static final int TOP_END = 2131361835;
        public static final int TOP_START = 2131361836;
        /**
         * TRIANGLE is 2131361837, and triangle is 2131364681.
         */
        public static final int TRIANGLE = 2131361837;
        public static final int Tablet = 2131361838;
        public static final int Translate = 2131361839;
        public static final int ZoomIn = 2131361840;
        public static final int ZoomOut = 2131361841;
        /**
         * This is the last name starting with an uppercase letter. The next value, 2131361843,
         * belongs to accelerate because every uppercase letter sorts before every lowercase one.
         */
        public static final int ZoomOutSlide = 2131361842;
        public static final int accelerate = 2131361843;
        public static final int accessibility_action_clickable_span = 2131361844;
        /**
         * The numbered accessibility_custom_action names sort as text, not as numbers: 0, 1, 10 to
         * 19, 2, 20 to 29, 3, 30, 31, 4 to 9. Adding N to this constant does not give action N.
         * For example, 2131361845 + 2 = 2131361847, which is accessibility_custom_action_10, not
         * _2.
         */
        public static final int accessibility_custom_action_0 = 2131361845;
        public static final int accessibility_custom_action_1 = 2131361846;
        public static final int accessibility_custom_action_10 = 2131361847;
        public static final int accessibility_custom_action_11 = 2131361848;
        public static final int accessibility_custom_action_12 = 2131361849;
        public static final int accessibility_custom_action_13 = 2131361850;
        public static final int accessibility_custom_action_14 = 2131361851;
        public static final int accessibility_custom_action_15 = 2131361852;
        public static final int accessibility_custom_action_16 = 2131361853;
        public static final int accessibility_custom_action_17 = 2131361854;
        public static final int accessibility_custom_action_18 = 2131361855;
        public static final int accessibility_custom_action_19 = 2131361856;
        /**
         * accessibility_custom_action_2 comes right after _19 (2131361856), not right after _1
         * (2131361846).
         */
        public static final int accessibility_custom_action_2 = 2131361857;
        public static final int accessibility_custom_action_20 = 2131361858;
        public static final int accessibility_custom_action_21 = 2131361859;
        public static final int accessibility_custom_action_22 = 2131361860;
        public static final int accessibility_custom_action_23 = 2131361861;
        public static final int accessibility_custom_action_24 = 2131361862;
        public static final int accessibility_custom_action_25 = 2131361863;
        public static final int accessibility_custom_action_26 = 2131361864;
        public static final int accessibility_custom_action_27 = 2131361865;
        public static final int accessibility_custom_action_28 = 2131361866;
        public static final int accessibility_custom_action_29 = 2131361867;
        public static final int accessibility_custom_action_3 = 2131361868;
        public static final int accessibility_custom_action_30 = 2131361869;
        public static final int accessibility_custom_action_31 = 2131361870;
        public static final int accessibility_custom_action_4 = 2131361871;
        public static final int accessibility_custom_action_5 = 2131361872;
        public static final int accessibility_custom_action_6 = 2131361873;
        public static final int accessibility_custom_action_7 = 2131361874;
        public static final int accessibility_custom_action_8 = 2131361875;
        /**
         * accessibility_custom_action_9 holds the largest value of the 32 numbered entries,
         * 2131361876. Entry _31 is 2131361870.
         */
        public static final int accessibility_custom_action_9 = 2131361876;
        public static final int acl_container = 2131361877;
        public static final int acl_content_contaienr = 2131361878;
        /**
         * action0, actionDown, actionDownUp and actionUp come before action_bar. '0' and 'D' and
         * 'U' all sort below '_', so the value order follows that.
         */
        public static final int action0 = 2131361884;
        public static final int actionDown = 2131361885;
        public static final int actionDownUp = 2131361886;
        public static final int actionUp = 2131361887;
        public static final int action_bar = 2131361888;
        public static final int action_bar_activity_content = 2131361889;
        public static final int action_bar_container = 2131361890;
        public static final int action_bar_root = 2131361891;
        public static final int action_bar_spinner = 2131361892;
        public static final int action_bar_subtitle = 2131361893;
        public static final int action_bar_title = 2131361894;
        public static final int action_container = 2131361895;
        public static final int action_context_bar = 2131361896;
        public static final int action_divider = 2131361897;
        public static final int action_image = 2131361898;
        public static final int action_menu_divider = 2131361899;
        public static final int action_menu_presenter = 2131361900;
        public static final int action_mode_bar = 2131361901;
        public static final int action_mode_bar_stub = 2131361902;
        public static final int action_mode_close_button = 2131361903;
        public static final int action_text = 2131361904;
        public static final int actions = 2131361905;
        public static final int activity_chooser_view_content = 2131361906;
        public static final int add = 2131361907;
        public static final int aiv_avatar = 2131361910;
        public static final int alertTitle = 2131361912;
        public static final int aligned = 2131361913;
        /**
         * all (2131361914) and allStates (2131361915) come before all_et_content_container
         * (2131361918), since 'S' sorts below '_'.
         */
        public static final int all = 2131361914;
        public static final int allStates = 2131361915;
        public static final int all_et_content_container = 2131361918;
        public static final int all_rank_container = 2131361919;
        public static final int all_recyclerview = 2131361920;
        public static final int all_root = 2131361921;
        public static final int always = 2131361923;
        public static final int animateToEnd = 2131361924;
        public static final int animateToStart = 2131361925;
        public static final int antiClockwise = 2131361928;
        public static final int anticipate = 2131361929;
        public static final int arc = 2131361931;
        public static final int arl_medal = 2131361933;
        public static final int arl_svga_container = 2131361934;
        public static final int asConfigured = 2131361935;
        public static final int async = 2131361936;
        public static final int atv_ad_tag = 2131361937;
        public static final int atv_age = 2131361938;
        public static final int atv_apply_join = 2131361941;
        public static final int atv_call_duration = 2131361943;
        public static final int atv_center = 2131361944;
        public static final int atv_common_words = 2131361945;
        public static final int atv_count_down = 2131361946;
        public static final int atv_left = 2131361949;
        public static final int atv_more = 2131361953;
        public static final int atv_name = 2131361954;
        public static final int atv_price = 2131361957;
        public static final int atv_right = 2131361958;
        public static final int atv_time = 2131361960;
        public static final int atv_useful_expressions = 2131361962;
        public static final int atv_useful_expressions_more = 2131361963;
        public static final int authsdk_checkbox_view = 2131361969;
        public static final int authsdk_login_view = 2131361972;
        public static final int authsdk_protocol_view = 2131361980;
        public static final int auto = 2131361986;
        public static final int autoComplete = 2131361987;
        public static final int autoCompleteToEnd = 2131361988;
        public static final int autoCompleteToStart = 2131361989;
        public static final int av_point = 2131361994;
        public static final int b_content = 2131361996;
        public static final int b_top = 2131362001;
        public static final int banner_data_key = 2131362003;
        public static final int banner_home_top = 2131362004;
        public static final int banner_pos_key = 2131362005;
        public static final int banner_root = 2131362006;
        public static final int barrage_view_holder = 2131362008;
        public static final int barrier = 2131362009;
        public static final int baseline = 2131362011;
        public static final int beginning = 2131362014;
        public static final int bestChoice = 2131362015;
        public static final int bevel = 2131362016;
        public static final int bg_nickname = 2131362019;
        public static final int bg_root = 2131362020;
        public static final int big_video_view_container = 2131362021;
        public static final int bl_tr = 2131362022;
        public static final int blocking = 2131362023;
        /**
         * bottom (2131362025) is not BOTTOM (2131361796).
         */
        public static final int bottom = 2131362025;
        public static final int bottom_line = 2131362026;
        public static final int bottom_nar_bar = 2131362027;
        public static final int bottom_top = 2131362029;
        public static final int bounce = 2131362030;
        public static final int br_tl = 2131362034;
        public static final int btnCheck = 2131362036;
        public static final int btnOk = 2131362037;
        public static final int btn_camera_pop_album = 2131362038;
        public static final int btn_camera_pop_camera = 2131362039;
        public static final int btn_camera_pop_cancel = 2131362040;
        public static final int btn_camera_pop_normal = 2131362041;
        public static final int btn_cancel = 2131362042;
        public static final int btn_commit = 2131362044;
        public static final int btn_network_error = 2131362045;
        public static final int btn_top_left = 2131362049;
        public static final int btn_top_right = 2131362050;
        public static final int btn_update_down_install = 2131362051;
        public static final int btn_update_tip_ignore = 2131362052;
        public static final int btn_update_tip_update = 2131362053;
        public static final int btn_voice = 2131362054;
        public static final int btn_wx_voice = 2131362055;
        public static final int buttonPanel = 2131362056;
        public static final int callMeasure = 2131362059;
        public static final int cameraPreviewView = 2131362062;
        public static final int cancel_action = 2131362068;
        public static final int cancel_button = 2131362069;
        public static final int capture_layout = 2131362070;
        public static final int carryVelocity = 2131362071;
        public static final int category_header = 2131362072;
        public static final int category_main_container = 2131362073;
        public static final int cb_burn_after_reading = 2131362074;
        public static final int cb_open_accost = 2131362076;
        public static final int cb_original = 2131362077;
        public static final int center = 2131362081;
        public static final int centerCrop = 2131362082;
        public static final int centerInside = 2131362083;
        public static final int center_follow = 2131362084;
        public static final int chain = 2131362087;
        public static final int chain2 = 2131362088;
        public static final int charm = 2131362090;
        public static final int chat = 2131362092;
        public static final int chat_dialog = 2131362093;
        public static final int chat_input = 2131362094;
        public static final int checkbox = 2131362097;
        public static final int checked = 2131362098;
        public static final int chip = 2131362099;
        /**
         * chip1, chip2 and chip3 happen to hold consecutive values, 2131362100 to 2131362102. That
         * follows from their name order with nothing named between them, not from any rule that
         * keeps numbered names adjacent. Compare accessibility_custom_action_0 above.
         */
        public static final int chip1 = 2131362100;
        public static final int chip2 = 2131362101;
        public static final int chip3 = 2131362102;
        public static final int chip_group = 2131362103;
        public static final int chronometer = 2131362104;
        public static final int circle_center = 2131362105;
        public static final int circularProgressBar = 2131362106;
        public static final int circular_bubble = 2131362107;
        public static final int cl_accost = 2131362108;
        public static final int cl_box = 2131362114;
        public static final int cl_call = 2131362116;
        public static final int cl_children_container = 2131362119;
        public static final int cl_choose_punishment_container = 2131362120;
        public static final int cl_comming_no_mount = 2131362122;
        public static final int cl_container = 2131362123;
        public static final int cl_content_container = 2131362125;
        public static final int cl_content_live = 2131362126;
        public static final int cl_fortune_progress_container = 2131362135;
        public static final int cl_function_container = 2131362137;
        public static final int cl_game_call_guide = 2131362138;
        public static final int cl_gift_container = 2131362140;
        public static final int cl_gift_guide_content = 2131362141;
        public static final int cl_gift_root = 2131362142;
        public static final int cl_gift_special = 2131362144;
        public static final int cl_layout = 2131362153;
        /**
         * cl_layouut is its own constant, one above cl_layout (2131362153). The two are not
         * interchangeable.
         */
        public static final int cl_layouut = 2131362154;
        public static final int cl_location = 2131362158;
        public static final int cl_member_comming = 2131362162;
        public static final int cl_member_comming_effect = 2131362163;
        public static final int cl_member_comming_effect_no_mount = 2131362164;
        public static final int cl_mount_special = 2131362167;
        public static final int cl_noble_member_comming = 2131362170;
        public static final int cl_normal_item = 2131362171;
        public static final int cl_payment = 2131362173;
        public static final int cl_picture_container = 2131362175;
        public static final int cl_product = 2131362176;
        public static final int cl_product_container = 2131362177;
        public static final int cl_progress = 2131362178;
        public static final int cl_punishment_result_container = 2131362179;
        public static final int cl_root = 2131362192;
        public static final int cl_root_container = 2131362193;
        public static final int cl_rootview = 2131362194;
        public static final int cl_search = 2131362196;
        public static final int cl_sign_container = 2131362200;
        public static final int cl_special_effects_rootview = 2131362201;
        public static final int cl_top_container = 2131362208;
        public static final int cl_video_chat_game_invite_container = 2131362215;
        public static final int cl_video_chat_game_play_example_container = 2131362216;
        public static final int cl_video_chat_game_playing_container = 2131362217;
        public static final int cl_video_chat_game_punishment_container = 2131362218;
        public static final int cl_voice_container = 2131362219;
        public static final int cl_wedding_container = 2131362221;
        public static final int clamp = 2131362222;
        public static final int classicsfooter = 2131362223;
        public static final int clear_text = 2131362224;
        public static final int clipview = 2131362227;
        public static final int clockwise = 2131362228;
        public static final int closest = 2131362229;
        public static final int collapseActionView = 2131362230;
        public static final int commonTabLayout = 2131362231;
        public static final int compatible = 2131362232;
        public static final int confirm_button = 2131362233;
        public static final int constraint = 2131362235;
        public static final int constraintLayout = 2131362236;
        public static final int constraintLayout2 = 2131362237;
        public static final int container = 2131362238;
        public static final int content = 2131362239;
        public static final int contentPanel = 2131362240;
        public static final int contiguous = 2131362242;
        public static final int continuousVelocity = 2131362243;
        public static final int controls_shadow = 2131362244;
        public static final int controls_wrapper = 2131362245;
        public static final int coordinator = 2131362246;
        public static final int cos = 2131362248;
        public static final int counterclockwise = 2131362249;
        public static final int cover_preview = 2131362250;
        public static final int cover_preview_bg = 2131362251;
        public static final int cpi = 2131362253;
        public static final int currentState = 2131362259;
        public static final int custom = 2131362260;
        public static final int customPanel = 2131362261;
        public static final int cut = 2131362262;
        public static final int cwebview_main = 2131362263;
        public static final int daimajia_slider_image = 2131362264;
        public static final int daimajia_slider_viewpager = 2131362265;
        public static final int dataBinding = 2131362266;
        public static final int date_picker_actions = 2131362268;
        public static final int decelerate = 2131362269;
        public static final int decelerateAndComplete = 2131362270;
        public static final int decor_content_parent = 2131362271;
        public static final int default_activity_button = 2131362272;
        public static final int default_bottom_left_indicator = 2131362273;
        public static final int default_bottom_right_indicator = 2131362274;
        public static final int default_center_bottom_indicator = 2131362275;
        public static final int default_center_top_indicator = 2131362276;
        public static final int default_center_top_left_indicator = 2131362277;
        public static final int default_center_top_right_indicator = 2131362278;
        public static final int default_fortune = 2131362279;
        public static final int deltaRelative = 2131362280;
        public static final int description = 2131362282;
        public static final int description_layout = 2131362283;
        public static final int design_bottom_sheet = 2131362284;
        public static final int design_menu_item_action_area = 2131362285;
        public static final int design_menu_item_action_area_stub = 2131362286;
        public static final int design_menu_item_text = 2131362287;
        public static final int design_navigation_view = 2131362288;
        public static final int dialog_button = 2131362289;
        public static final int dialog_title = 2131362291;
        public static final int dialog_view_bg = 2131362292;
        public static final int dialog_window_background = 2131362293;
        public static final int disableHome = 2131362296;
        public static final int disjoint = 2131362300;
        public static final int disposable = 2131362301;
        public static final int divider = 2131362302;
        public static final int down = 2131362303;
        public static final int dragAnticlockwise = 2131362304;
        public static final int dragClockwise = 2131362305;
        public static final int dragDown = 2131362306;
        public static final int dragEnd = 2131362307;
        public static final int dragLeft = 2131362308;
        public static final int dragRight = 2131362309;
        public static final int dragStart = 2131362310;
        public static final int dragUp = 2131362311;
        public static final int dropdown_menu = 2131362312;
        public static final int dynamic = 2131362313;
        public static final int easeIn = 2131362317;
        public static final int easeInOut = 2131362318;
        public static final int easeOut = 2131362319;
        public static final int east = 2131362320;
        public static final int ed_title_name_value = 2131362321;
        public static final int edit = 2131362322;
        public static final int edit_query = 2131362324;
        public static final int edittext = 2131362326;
        public static final int edt_search = 2131362330;
        public static final int el_emoticon_panel = 2131362331;
        public static final int elastic = 2131362332;
        public static final int enable_service_text = 2131362333;
        public static final int end = 2131362334;
        public static final int endToStart = 2131362335;
        public static final int end_padder = 2131362336;
        public static final int et_common_word = 2131362341;
        public static final int et_content = 2131362343;
        public static final int et_content_container = 2131362344;
        public static final int et_diamond_num = 2131362345;
        public static final int et_monologue = 2131362350;
        public static final int et_nickname = 2131362352;
        public static final int et_redpacket_content = 2131362355;
        public static final int et_redpacket_num = 2131362356;
        public static final int et_remark = 2131362357;
        public static final int expand_activities_button = 2131362365;
        public static final int expanded_menu = 2131362366;
        public static final int face_beauty_control_view = 2131362369;
        /**
         * fade is the lowercase counterpart of Fade and has a different value.
         */
        public static final int fade = 2131362370;
        public static final int family = 2131362371;
        public static final int family_border = 2131362372;
        public static final int family_designation = 2131362373;
        public static final int fast = 2131362376;
        public static final int fill = 2131362380;
        public static final int fillCenter = 2131362381;
        public static final int fillEnd = 2131362382;
        public static final int fillRipple = 2131362383;
        public static final int fillStart = 2131362384;
        public static final int filled = 2131362387;
        public static final int first_image = 2131362388;
        public static final int fitBottomStart = 2131362389;
        public static final int fitCenter = 2131362390;
        public static final int fitEnd = 2131362391;
        public static final int fitStart = 2131362392;
        public static final int fitXY = 2131362394;
        public static final int fixed = 2131362395;
        public static final int fl_ad = 2131362396;
        public static final int fl_ad_banner = 2131362397;
        public static final int fl_avatar = 2131362398;
        public static final int fl_avatar_end_container = 2131362400;
        public static final int fl_avatar_start_container = 2131362401;
        public static final int fl_bg = 2131362403;
        public static final int fl_board_content = 2131362404;
        public static final int fl_board_head = 2131362405;
        public static final int fl_captcha_container = 2131362408;
        public static final int fl_choose_type = 2131362409;
        public static final int fl_gif_container = 2131362417;
        public static final int fl_info = 2131362423;
        public static final int fl_main_container = 2131362430;
        public static final int fl_preview = 2131362433;
        public static final int fl_progress = 2131362434;
        public static final int fl_ring_gift = 2131362436;
        public static final int fl_root = 2131362437;
        public static final int fl_style_progress_filter = 2131362446;
        public static final int fl_style_progress_makeup = 2131362447;
        public static final int fl_tab_item = 2131362448;
        public static final int fl_top_info = 2131362449;
        public static final int fl_video_chat_game_container = 2131362450;
        public static final int fl_video_chat_game_invite_content = 2131362451;
        public static final int fl_video_chat_game_play_status = 2131362452;
        public static final int fl_video_chat_game_tip_content = 2131362453;
        public static final int flip = 2131362456;
        public static final int floating = 2131362457;
        public static final int focusCrop = 2131362459;
        public static final int focus_view = 2131362460;
        public static final int folder_list = 2131362461;
        public static final int follow = 2131362462;
        public static final int follow_center = 2131362463;
        public static final int follow_placeholder = 2131362464;
        public static final int forever = 2131362465;
        public static final int fragment_container = 2131362468;
        public static final int fragment_container_view_tag = 2131362469;
        public static final int from_text = 2131362471;
        public static final int frost = 2131362472;
        public static final int geev_container = 2131362481;
        public static final int ghost_view = 2131362482;
        public static final int ghost_view_holder = 2131362483;
        public static final int gift_combo_view = 2131362484;
        public static final int gift_keyword_view = 2131362486;
        public static final int gift_streamer_view = 2131362488;
        public static final int gift_svg = 2131362489;
        public static final int gift_svga_status = 2131362490;
        public static final int gift_video_view = 2131362491;
        public static final int giftview = 2131362492;
        public static final int glide_custom_view_target_tag = 2131362493;
        public static final int glv_container = 2131362494;
        public static final int gone = 2131362495;
        public static final int group = 2131362498;
        public static final int group_divider = 2131362499;
        public static final int group_game_play_choose = 2131362500;
        public static final int group_game_play_example = 2131362501;
        public static final int group_gift = 2131362502;
        public static final int group_tip = 2131362503;
        public static final int guess_dice_recyclerview = 2131362507;
        public static final int guideline = 2131362511;
        public static final int gv_more_panel = 2131362512;
        public static final int header_title = 2131362513;
        public static final int height = 2131362515;
        public static final int hollow = 2131362517;
        public static final int home = 2131362518;
        public static final int homeAsUp = 2131362519;
        public static final int honorRequest = 2131362521;
        public static final int horizontal = 2131362522;
        public static final int horizontalProgressBar = 2131362523;
        public static final int horizontal_only = 2131362524;
        public static final int hsv_content = 2131362526;
        public static final int htv_content = 2131362527;
        public static final int ib_buling_buling = 2131362529;
        public static final int icon = 2131362530;
        public static final int icon_group = 2131362532;
        public static final int ifRoom = 2131362537;
        public static final int ignore = 2131362538;
        public static final int ignoreRequest = 2131362539;
        public static final int image = 2131362540;
        public static final int imageStatus = 2131362541;
        public static final int image_avatar = 2131362543;
        public static final int image_flash = 2131362544;
        public static final int image_switch = 2131362545;
        public static final int image_view_crop = 2131362546;
        public static final int image_view_logo = 2131362547;
        public static final int image_view_state_aspect_ratio = 2131362548;
        public static final int image_view_state_rotate = 2131362549;
        public static final int image_view_state_scale = 2131362550;
        public static final int img_compare = 2131362553;
        public static final int img_container = 2131362555;
        public static final int img_default = 2131362557;
        public static final int img_dot = 2131362558;
        public static final int img_icon = 2131362561;
        public static final int img_push_notify_avatar = 2131362562;
        public static final int immediateStop = 2131362567;
        public static final int included = 2131362570;
        public static final int incompressible = 2131362571;
        public static final int indicator_arrow = 2131362572;
        public static final int indicator_container = 2131362573;
        public static final int info = 2131362574;
        public static final int invisible = 2131362575;
        public static final int inward = 2131362576;
        public static final int isb_progress = 2131362577;
        public static final int italic = 2131362578;
        public static final int item_id_default = 2131362579;
        public static final int item_touch_helper_previous_elevation = 2131362582;
        public static final int ivEditor = 2131362583;
        public static final int ivImage = 2131362584;
        public static final int ivLeftShow = 2131362585;
        public static final int ivPicture = 2131362586;
        public static final int ivPlay = 2131362587;
        public static final int iv_acceptor_avatar = 2131362588;
        public static final int iv_acceptor_choose = 2131362589;
        public static final int iv_accost = 2131362590;
        public static final int iv_accost_fk = 2131362592;
        public static final int iv_ad_close = 2131362594;
        public static final int iv_ad_img = 2131362595;
        public static final int iv_agreement = 2131362600;
        public static final int iv_anchor_narrow = 2131362606;
        public static final int iv_arrow = 2131362611;
        public static final int iv_audio = 2131362615;
        public static final int iv_audio_dialog_picture = 2131362616;
        public static final int iv_audio_guide = 2131362617;
        public static final int iv_audio_op = 2131362619;
        public static final int iv_auth = 2131362623;
        public static final int iv_avatar = 2131362625;
        public static final int iv_avatar_bg = 2131362626;
        public static final int iv_avatar_decoration = 2131362634;
        public static final int iv_avatar_end = 2131362636;
        public static final int iv_avatar_error_one = 2131362637;
        public static final int iv_avatar_error_three = 2131362638;
        public static final int iv_avatar_error_two = 2131362639;
        public static final int iv_avatar_one = 2131362644;
        public static final int iv_avatar_start = 2131362649;
        public static final int iv_avatar_title = 2131362650;
        public static final int iv_avatar_two = 2131362651;
        public static final int iv_avatar_update = 2131362652;
        public static final int iv_back = 2131362654;
        public static final int iv_balance_close = 2131362657;
        public static final int iv_ball = 2131362658;
        public static final int iv_banner_close = 2131362660;
        public static final int iv_benefit = 2131362663;
        public static final int iv_bg = 2131362664;
        public static final int iv_bg_preview = 2131362670;
        public static final int iv_big_avatar = 2131362675;
        public static final int iv_big_avatar_black_screen = 2131362676;
        public static final int iv_big_img = 2131362678;
        public static final int iv_bubble_noble = 2131362696;
        public static final int iv_bulingbuling = 2131362697;
        public static final int iv_button = 2131362698;
        public static final int iv_call = 2131362700;
        public static final int iv_call_answer = 2131362701;
        public static final int iv_camera = 2131362702;
        public static final int iv_camera_localsetting = 2131362706;
        public static final int iv_camera_setting = 2131362709;
        public static final int iv_cancel = 2131362711;
        public static final int iv_cancel_quote_msg = 2131362713;
        public static final int iv_chat = 2131362720;
        public static final int iv_chat_card = 2131362725;
        public static final int iv_check = 2131362734;
        public static final int iv_choose_punishment_close = 2131362736;
        public static final int iv_clear = 2131362737;
        public static final int iv_clear_text = 2131362739;
        public static final int iv_close = 2131362740;
        public static final int iv_close_board = 2131362741;
        public static final int iv_close_makeup_option = 2131362747;
        public static final int iv_close_no_open = 2131362748;
        public static final int iv_close_op = 2131362749;
        public static final int iv_close_opened = 2131362750;
        public static final int iv_coming_bg_svga = 2131362757;
        public static final int iv_content = 2131362763;
        public static final int iv_copy_uid = 2131362769;
        public static final int iv_cover_small = 2131362771;
        public static final int iv_cover_video = 2131362772;
        public static final int iv_current_level_gift = 2131362781;
        public static final int iv_designation_bg = 2131362788;
        public static final int iv_dialog_close = 2131362790;
        public static final int iv_dialog_narrow = 2131362791;
        public static final int iv_diamond_ring = 2131362793;
        public static final int iv_diamond_tag = 2131362794;
        public static final int iv_diamond_top = 2131362795;
        public static final int iv_dismiss = 2131362796;
        public static final int iv_dynamic_video_like = 2131362806;
        public static final int iv_easter_egg_gift_bg = 2131362807;
        public static final int iv_emoticon = 2131362810;
        public static final int iv_emoticon_delete = 2131362811;
        public static final int iv_emoticon_image = 2131362812;
        public static final int iv_end = 2131362816;
        public static final int iv_exit_immersion = 2131362823;
        public static final int iv_expired = 2131362824;
        public static final int iv_face_options = 2131362825;
        public static final int iv_fail_tip = 2131362826;
        public static final int iv_family_avatar = 2131362827;
        public static final int iv_family_level = 2131362835;
        public static final int iv_family_more = 2131362838;
        public static final int iv_float_cover_small = 2131362857;
        public static final int iv_frame_bg = 2131362861;
        public static final int iv_game_guide_avatar = 2131362870;
        public static final int iv_gif = 2131362872;
        public static final int iv_gift = 2131362873;
        public static final int iv_gift_banner_bg = 2131362876;
        public static final int iv_gift_banner_icon = 2131362877;
        public static final int iv_gift_bg = 2131362878;
        public static final int iv_gift_op = 2131362880;
        public static final int iv_giftstreamer_svga = 2131362882;
        public static final int iv_guide_login_check = 2131362907;
        /**
         * iv_hang_up (2131362913) and iv_hangup (2131362914) are two constants. The underscore
         * sorts before 'u', which puts iv_hang_up first.
         */
        public static final int iv_hang_up = 2131362913;
        public static final int iv_hangup = 2131362914;
        public static final int iv_head = 2131362915;
        public static final int iv_horn = 2131362922;
        public static final int iv_href = 2131362926;
        public static final int iv_ic_launcher = 2131362927;
        public static final int iv_icon = 2131362928;
        public static final int iv_image = 2131362938;
        public static final int iv_image_in_review = 2131362939;
        public static final int iv_img = 2131362941;
        public static final int iv_img_default = 2131362942;
        public static final int iv_immersion_guide_arrow = 2131362943;
        public static final int iv_immersion_guide_finger = 2131362944;
        public static final int iv_immersion_guide_text = 2131362945;
        public static final int iv_initiator_avatar = 2131362948;
        public static final int iv_initiator_choose = 2131362949;
        public static final int iv_inside_bottom = 2131362951;
        public static final int iv_inside_top = 2131362952;
        public static final int iv_left_avatar = 2131362962;
        public static final int iv_level = 2131362967;
        public static final int iv_level_background = 2131362971;
        public static final int iv_level_icon = 2131362972;
        public static final int iv_like = 2131362974;
        public static final int iv_live_avatar = 2131362977;
        public static final int iv_live_photo = 2131362979;
        public static final int iv_live_status = 2131362982;
        public static final int iv_logo = 2131362990;
        public static final int iv_luck_tag = 2131362995;
        public static final int iv_lucky_bag = 2131362996;
        public static final int iv_lucky_tag = 2131363000;
        public static final int iv_main = 2131363001;
        public static final int iv_medal = 2131363004;
        public static final int iv_member_avatar = 2131363006;
        public static final int iv_more = 2131363016;
        public static final int iv_mount = 2131363017;
        public static final int iv_mount_svga = 2131363018;
        public static final int iv_mute_audio = 2131363019;
        public static final int iv_mute_video = 2131363020;
        public static final int iv_naming_icon = 2131363023;
        public static final int iv_naming_tag = 2131363024;
        public static final int iv_news_svga = 2131363030;
        public static final int iv_next_level_gift = 2131363033;
        public static final int iv_next_page = 2131363034;
        public static final int iv_no_audio = 2131363035;
        public static final int iv_noble = 2131363040;
        public static final int iv_noble_bg = 2131363041;
        public static final int iv_noble_id = 2131363042;
        public static final int iv_noble_two = 2131363043;
        public static final int iv_one_more_game = 2131363047;
        public static final int iv_online_system = 2131363052;
        public static final int iv_open = 2131363053;
        public static final int iv_open_bg = 2131363054;
        public static final int iv_open_button = 2131363055;
        public static final int iv_open_video_guide = 2131363057;
        public static final int iv_original_diamond = 2131363058;
        public static final int iv_passion_boom = 2131363064;
        public static final int iv_passion_main = 2131363065;
        public static final int iv_payment = 2131363066;
        public static final int iv_payment_select = 2131363067;
        public static final int iv_phone_login = 2131363076;
        public static final int iv_photo = 2131363077;
        public static final int iv_play = 2131363089;
        public static final int iv_play_back = 2131363090;
        public static final int iv_play_fast = 2131363091;
        public static final int iv_play_video = 2131363093;
        public static final int iv_product = 2131363099;
        public static final int iv_product_select = 2131363100;
        public static final int iv_product_tag = 2131363101;
        public static final int iv_punish_type = 2131363105;
        public static final int iv_punishment_result_acceptor_avatar = 2131363106;
        public static final int iv_punishment_result_initiator_avatar = 2131363107;
        public static final int iv_re_record = 2131363120;
        public static final int iv_recharge_tag = 2131363133;
        public static final int iv_record = 2131363136;
        public static final int iv_record_board = 2131363137;
        public static final int iv_red = 2131363140;
        public static final int iv_red_packet = 2131363142;
        public static final int iv_refresh = 2131363144;
        public static final int iv_result_vs_again = 2131363148;
        public static final int iv_right = 2131363151;
        public static final int iv_right_arrow = 2131363152;
        public static final int iv_right_avatar = 2131363153;
        public static final int iv_right_medal = 2131363156;
        public static final int iv_ring = 2131363160;
        public static final int iv_select = 2131363171;
        public static final int iv_select_all = 2131363172;
        public static final int iv_select_options = 2131363175;
        public static final int iv_send = 2131363177;
        public static final int iv_send_redpacket = 2131363179;
        public static final int iv_setting = 2131363182;
        public static final int iv_show_board = 2131363186;
        public static final int iv_show_bottom = 2131363187;
        public static final int iv_sign = 2131363190;
        public static final int iv_signed_tag = 2131363191;
        public static final int iv_single_avatar = 2131363196;
        public static final int iv_single_select = 2131363197;
        public static final int iv_small_avatar = 2131363198;
        public static final int iv_small_avatar_black_screen = 2131363199;
        public static final int iv_small_close = 2131363200;
        public static final int iv_speaker = 2131363205;
        public static final int iv_start = 2131363210;
        public static final int iv_state = 2131363211;
        public static final int iv_status = 2131363212;
        public static final int iv_svga_container = 2131363217;
        public static final int iv_tab_bottom_icon = 2131363220;
        public static final int iv_tab_icon = 2131363221;
        public static final int iv_tag = 2131363222;
        public static final int iv_tag_icon = 2131363225;
        public static final int iv_tags = 2131363227;
        public static final int iv_talk = 2131363228;
        public static final int iv_talk_text = 2131363229;
        public static final int iv_thumb = 2131363241;
        public static final int iv_tip_close = 2131363245;
        public static final int iv_tip_heart = 2131363246;
        public static final int iv_tip_pop_bg = 2131363247;
        public static final int iv_tippopu_close = 2131363248;
        public static final int iv_title = 2131363249;
        public static final int iv_title_auth = 2131363250;
        public static final int iv_title_back = 2131363251;
        public static final int iv_title_bg = 2131363252;
        public static final int iv_title_icon = 2131363253;
        public static final int iv_title_noble = 2131363256;
        public static final int iv_today_fate_bg = 2131363260;
        public static final int iv_top = 2131363261;
        public static final int iv_top_back = 2131363266;
        public static final int iv_top_bg = 2131363267;
        public static final int iv_top_center = 2131363268;
        public static final int iv_top_container = 2131363269;
        public static final int iv_top_left = 2131363270;
        public static final int iv_top_right = 2131363272;
        public static final int iv_topic = 2131363276;
        public static final int iv_topics = 2131363278;
        public static final int iv_two_tip = 2131363281;
        public static final int iv_up_to = 2131363282;
        public static final int iv_upload_avatar_example = 2131363284;
        public static final int iv_video = 2131363293;
        public static final int iv_video_call_tag = 2131363295;
        public static final int iv_video_chat_game = 2131363296;
        public static final int iv_video_chat_game_entry = 2131363297;
        public static final int iv_video_chat_game_invite_close = 2131363298;
        public static final int iv_video_chat_game_invite_content_bg = 2131363299;
        public static final int iv_video_chat_game_invite_title = 2131363300;
        public static final int iv_video_chat_game_play_example = 2131363301;
        public static final int iv_video_chat_game_play_paper = 2131363302;
        public static final int iv_video_chat_game_play_rock = 2131363303;
        public static final int iv_video_chat_game_play_scissors = 2131363304;
        public static final int iv_video_chat_game_play_status = 2131363305;
        public static final int iv_video_chat_game_playing_close = 2131363306;
        public static final int iv_video_chat_game_punishment_close = 2131363307;
        public static final int iv_video_chat_game_punishment_result_close = 2131363308;
        public static final int iv_video_chat_game_punishment_wheel = 2131363309;
        public static final int iv_video_chat_game_send_gift = 2131363310;
        public static final int iv_video_chat_game_tip_bg = 2131363311;
        public static final int iv_vip = 2131363318;
        public static final int iv_voice = 2131363320;
        public static final int iv_voice_bg = 2131363321;
        public static final int iv_voice_emoticon = 2131363324;
        public static final int iv_voice_level = 2131363325;
        public static final int iv_voice_op = 2131363327;
        public static final int iv_voice_room_avatar = 2131363328;
        public static final int iv_voice_room_type = 2131363331;
        public static final int iv_vs = 2131363335;
        public static final int iv_warn = 2131363336;
        public static final int iv_wedding_status = 2131363340;
        public static final int iv_weixin = 2131363341;
        public static final int iv_weixin_login = 2131363342;
        public static final int jumpToEnd = 2131363349;
        public static final int jumpToStart = 2131363350;
        public static final int keyboard_layout = 2131363351;
        public static final int keyword_animation_view = 2131363352;
        public static final int labeled = 2131363353;
        public static final int layout = 2131363354;
        public static final int layout_aspect_ratio = 2131363355;
        public static final int layout_custom_toast = 2131363359;
        public static final int layout_rotate_wheel = 2131363363;
        public static final int layout_scale_wheel = 2131363364;
        public static final int layout_title = 2131363365;
        /**
         * left (2131363370) is distinct from LEFT and from leftToRight and left_right that follow
         * it.
         */
        public static final int left = 2131363370;
        public static final int leftToRight = 2131363371;
        public static final int left_right = 2131363372;
        public static final int levelView = 2131363375;
        public static final int level_designation = 2131363376;
        public static final int line = 2131363381;
        /**
         * There is no line2. line1 is 2131363382 and line3 is 2131363383, so line1 + 1 yields
         * line3.
         */
        public static final int line1 = 2131363382;
        public static final int line3 = 2131363383;
        public static final int linear = 2131363385;
        public static final int listMode = 2131363386;
        public static final int list_item = 2131363387;
        public static final int live = 2131363388;
        public static final int ll_avatar = 2131363406;
        public static final int ll_avatar_container = 2131363407;
        public static final int ll_bottom = 2131363410;
        public static final int ll_camera_setting = 2131363430;
        public static final int ll_container = 2131363445;
        public static final int ll_content = 2131363446;
        public static final int ll_control_panel = 2131363449;
        public static final int ll_debug = 2131363457;
        public static final int ll_dialog_narrow = 2131363460;
        public static final int ll_diamonds = 2131363462;
        public static final int ll_download_failed = 2131363463;
        public static final int ll_ec_container = 2131363465;
        public static final int ll_end_container = 2131363467;
        public static final int ll_family_limit_container = 2131363474;
        public static final int ll_family_tag = 2131363478;
        public static final int ll_get_condition = 2131363484;
        public static final int ll_gift_parent = 2131363486;
        public static final int ll_goto_record = 2131363490;
        public static final int ll_incaditor = 2131363500;
        public static final int ll_info = 2131363502;
        public static final int ll_input = 2131363504;
        public static final int ll_item = 2131363506;
        public static final int ll_menu = 2131363519;
        public static final int ll_money = 2131363522;
        public static final int ll_more_user = 2131363523;
        public static final int ll_mute_audio = 2131363524;
        public static final int ll_mute_video = 2131363525;
        public static final int ll_name = 2131363526;
        public static final int ll_naming = 2131363529;
        public static final int ll_naming_tilte = 2131363530;
        public static final int ll_nickname = 2131363533;
        public static final int ll_options = 2131363537;
        public static final int ll_payment = 2131363541;
        public static final int ll_phone_login = 2131363543;
        public static final int ll_phone_permission = 2131363544;
        public static final int ll_play_menu = 2131363546;
        public static final int ll_quote_container = 2131363552;
        public static final int ll_response = 2131363557;
        public static final int ll_right = 2131363561;
        public static final int ll_root = 2131363566;
        public static final int ll_root_container = 2131363567;
        public static final int ll_search_container = 2131363569;
        public static final int ll_select_background = 2131363571;
        public static final int ll_single = 2131363576;
        public static final int ll_speaker = 2131363577;
        public static final int ll_status = 2131363579;
        public static final int ll_switch_camera = 2131363581;
        public static final int ll_tag_container = 2131363584;
        public static final int ll_tags = 2131363586;
        public static final int ll_tap = 2131363587;
        public static final int ll_tip = 2131363590;
        public static final int ll_top = 2131363592;
        public static final int ll_type = 2131363610;
        public static final int ll_uid = 2131363612;
        public static final int ll_user_info = 2131363614;
        public static final int ll_user_info_container = 2131363615;
        public static final int ll_video_chat = 2131363617;
        public static final int ll_video_chat_game = 2131363618;
        public static final int ll_video_chat_game_play_acceptor = 2131363619;
        public static final int ll_video_chat_game_play_initiator = 2131363620;
        public static final int ll_video_chat_game_punishment_result_acceptor = 2131363621;
        public static final int ll_video_chat_game_punishment_result_initiator = 2131363622;
        public static final int ll_voice = 2131363626;
        public static final int ll_voice_list = 2131363627;
        public static final int ll_voice_msg = 2131363628;
        public static final int loading = 2131363640;
        public static final int loading_bar = 2131363641;
        public static final int loading_view = 2131363642;
        public static final int lock = 2131363643;
        public static final int lv_family = 2131363653;
        public static final int lv_fortune = 2131363654;
        public static final int lv_fortune_charm = 2131363655;
        public static final int lv_fortune_level = 2131363656;
        public static final int lv_fortune_progress = 2131363657;
        public static final int lv_level = 2131363659;
        public static final int lv_silver_medal = 2131363662;
        public static final int lv_user_level = 2131363663;
        public static final int magical = 2131363664;
        public static final int map_view = 2131363666;
        public static final int masked = 2131363667;
        public static final int match_constraint = 2131363668;
        public static final int match_parent = 2131363669;
        public static final int material_clock_display = 2131363670;
        public static final int material_clock_face = 2131363671;
        public static final int material_clock_hand = 2131363672;
        public static final int material_clock_period_am_button = 2131363673;
        public static final int material_clock_period_pm_button = 2131363674;
        public static final int material_clock_period_toggle = 2131363675;
        public static final int material_hour_text_input = 2131363676;
        public static final int material_hour_tv = 2131363677;
        public static final int material_label = 2131363678;
        public static final int material_minute_text_input = 2131363679;
        public static final int material_minute_tv = 2131363680;
        public static final int material_textinput_timepicker = 2131363681;
        public static final int material_timepicker_cancel_button = 2131363682;
        public static final int material_timepicker_container = 2131363683;
        public static final int material_timepicker_edit_text = 2131363684;
        public static final int material_timepicker_mode_button = 2131363685;
        public static final int material_timepicker_ok_button = 2131363686;
        public static final int material_timepicker_view = 2131363687;
        public static final int material_value_index = 2131363688;
        public static final int media_actions = 2131363690;
        public static final int menu_crop = 2131363691;
        public static final int menu_loader = 2131363693;
        public static final int menu_viewpager = 2131363695;
        public static final int message = 2131363696;
        public static final int middle = 2131363698;
        public static final int mini = 2131363700;
        public static final int mini_content_protection = 2131363701;
        public static final int mirror = 2131363702;
        public static final int miter = 2131363703;
        public static final int ml_keyword_gift = 2131363704;
        public static final int monospace = 2131363705;
        public static final int month_grid = 2131363706;
        public static final int month_navigation_bar = 2131363707;
        public static final int month_navigation_fragment_toggle = 2131363708;
        public static final int month_navigation_next = 2131363709;
        public static final int month_navigation_previous = 2131363710;
        public static final int month_title = 2131363711;
        public static final int motion_base = 2131363713;
        public static final int mount_svga_status = 2131363714;
        public static final int mtrl_anchor_parent = 2131363715;
        public static final int mtrl_calendar_day_selector_frame = 2131363716;
        public static final int mtrl_calendar_days_of_week = 2131363717;
        public static final int mtrl_calendar_frame = 2131363718;
        public static final int mtrl_calendar_main_pane = 2131363719;
        public static final int mtrl_calendar_months = 2131363720;
        public static final int mtrl_calendar_selection_frame = 2131363721;
        public static final int mtrl_calendar_text_input_frame = 2131363722;
        public static final int mtrl_calendar_year_selector_frame = 2131363723;
        public static final int mtrl_card_checked_layer_id = 2131363724;
        public static final int mtrl_child_content_container = 2131363725;
        public static final int mtrl_internal_children_alpha_tag = 2131363726;
        public static final int mtrl_motion_snapshot_view = 2131363727;
        public static final int mtrl_picker_fullscreen = 2131363728;
        public static final int mtrl_picker_header = 2131363729;
        public static final int mtrl_picker_header_selection_text = 2131363730;
        public static final int mtrl_picker_header_title_and_selection = 2131363731;
        public static final int mtrl_picker_header_toggle = 2131363732;
        public static final int mtrl_picker_text_input_date = 2131363733;
        public static final int mtrl_picker_text_input_range_end = 2131363734;
        public static final int mtrl_picker_text_input_range_start = 2131363735;
        public static final int mtrl_picker_title_text = 2131363736;
        public static final int mtrl_view_tag_bottom_padding = 2131363737;
        public static final int mtv_gift_num = 2131363738;
        public static final int multiply = 2131363739;
        public static final int music_seek_bar = 2131363740;
        public static final int navigation_bar_item_icon_view = 2131363741;
        public static final int navigation_bar_item_labels_group = 2131363742;
        public static final int navigation_bar_item_large_label_view = 2131363743;
        public static final int navigation_bar_item_small_label_view = 2131363744;
        public static final int navigation_header_container = 2131363745;
        public static final int net_warning_layout = 2131363746;
        public static final int network_error = 2131363747;
        public static final int never = 2131363748;
        public static final int neverCompleteToEnd = 2131363749;
        public static final int neverCompleteToStart = 2131363750;
        public static final int new_charm_fortune = 2131363751;
        public static final int noState = 2131363754;
        /**
         * none (2131363755) is distinct from NONE (2131361819).
         */
        public static final int none = 2131363755;
        /**
         * normal is distinct from NORMAL, and from normal_icon, normal_noble and normal_text that
         * follow.
         */
        public static final int normal = 2131363756;
        public static final int normal_icon = 2131363757;
        public static final int normal_noble = 2131363758;
        public static final int normal_text = 2131363759;
        public static final int north = 2131363760;
        public static final int notification_background = 2131363761;
        public static final int notification_main_column = 2131363762;
        public static final int notification_main_column_container = 2131363763;
        public static final int off = 2131363769;
        public static final int on = 2131363770;
        public static final int ordinary = 2131363774;
        public static final int outline = 2131363777;
        public static final int outward = 2131363778;
        public static final int oval = 2131363779;
        public static final int overshoot = 2131363781;
        public static final int packed = 2131363782;
        public static final int pag_gift_view = 2131363783;
        public static final int pag_queue_gift = 2131363784;
        public static final int pag_view = 2131363785;
        public static final int parallax = 2131363787;
        public static final int parent = 2131363788;
        public static final int parentPanel = 2131363789;
        public static final int parentRelative = 2131363790;
        public static final int parent_matrix = 2131363791;
        public static final int password_toggle = 2131363792;
        public static final int path = 2131363793;
        public static final int pathRelative = 2131363794;
        public static final int pb1 = 2131363795;
        public static final int pb_fortune_progress = 2131363796;
        public static final int pb_gift = 2131363797;
        public static final int pb_loading = 2131363800;
        public static final int pb_red_package = 2131363805;
        public static final int pb_red_packet = 2131363806;
        public static final int pb_style_filter = 2131363809;
        public static final int pb_style_makeup = 2131363810;
        public static final int percent = 2131363812;
        public static final int performance = 2131363813;
        public static final int pgb_update_down = 2131363816;
        public static final int pgb_update_notification = 2131363817;
        public static final int pgb_web_widget_load = 2131363818;
        public static final int pi_content = 2131363819;
        public static final int pin = 2131363820;
        public static final int placeholder = 2131363821;
        public static final int placeholder_center = 2131363822;
        public static final int placeholder_follow = 2131363823;
        public static final int player_container = 2131363824;
        public static final int popupw_webview = 2131363831;
        public static final int position = 2131363832;
        public static final int postLayout = 2131363833;
        public static final int prepare_view = 2131363834;
        public static final int pressed = 2131363835;
        public static final int preview_image = 2131363836;
        public static final int preview_pager = 2131363837;
        public static final int progress = 2131363840;
        public static final int progress_bar = 2131363841;
        public static final int progress_bar_gift_combo = 2131363843;
        public static final int progress_bar_voice_button = 2131363845;
        public static final int progress_bar_wish = 2131363846;
        public static final int progress_circular = 2131363847;
        public static final int progress_horizontal = 2131363848;
        public static final int progress_wheel = 2131363850;
        public static final int progressbar = 2131363851;
        public static final int ps_complete_select = 2131363853;
        public static final int ps_iv_arrow = 2131363854;
        public static final int ps_iv_delete = 2131363855;
        public static final int ps_iv_left_back = 2131363856;
        public static final int ps_rl_album_bg = 2131363857;
        public static final int ps_rl_album_click = 2131363858;
        public static final int ps_tv_cancel = 2131363859;
        public static final int ps_tv_complete = 2131363860;
        public static final int ps_tv_editor = 2131363861;
        public static final int ps_tv_photo = 2131363862;
        public static final int ps_tv_preview = 2131363863;
        public static final int ps_tv_select_num = 2131363864;
        public static final int ps_tv_selected = 2131363865;
        public static final int ps_tv_selected_word = 2131363866;
        public static final int ps_tv_title = 2131363867;
        public static final int ps_tv_video = 2131363868;
        public static final int push_big_bigtext_defaultView = 2131363869;
        public static final int push_big_bigview_defaultView = 2131363870;
        public static final int push_big_defaultView = 2131363871;
        public static final int push_big_notification = 2131363872;
        public static final int push_big_notification_content = 2131363873;
        public static final int push_big_notification_date = 2131363874;
        public static final int push_big_notification_icon = 2131363875;
        public static final int push_big_notification_icon2 = 2131363876;
        public static final int push_big_notification_title = 2131363877;
        public static final int push_big_pic_default_Content = 2131363878;
        public static final int push_big_text_notification_area = 2131363879;
        public static final int push_pure_bigview_banner = 2131363880;
        public static final int push_pure_bigview_expanded = 2131363881;
        public static final int push_pure_close = 2131363882;
        public static final int pv_main = 2131363884;
        public static final int quick_replies_recyclerview = 2131363886;
        public static final int radio = 2131363887;
        public static final int rect = 2131363893;
        public static final int rectangle = 2131363894;
        public static final int rectangles = 2131363895;
        /**
         * recycler, recyclerView, recycler_gallery and recyclerview are four constants:
         * 2131363896, 2131363897, 2131363899 and 2131363902. They differ only in case or an
         * underscore, and none can stand in for another.
         */
        public static final int recycler = 2131363896;
        public static final int recyclerView = 2131363897;
        public static final int recycler_gallery = 2131363899;
        public static final int recyclerview = 2131363902;
        public static final int recyclerview_mainjob = 2131363916;
        public static final int recyclerview_subjob = 2131363921;
        public static final int recyclerview_users = 2131363923;
        public static final int recycleview_tab = 2131363924;
        public static final int redpacket_view = 2131363926;
        public static final int ref_head_img = 2131363927;
        public static final int ref_head_txt = 2131363928;
        /**
         * refreshLayout (2131363930) and refresh_layout (2131363931) are two constants one apart.
         */
        public static final int refreshLayout = 2131363930;
        public static final int refresh_layout = 2131363931;
        public static final int relat_time = 2131363932;
        public static final int repeat = 2131363934;
        public static final int repet_continuous = 2131363935;
        public static final int repet_interval = 2131363936;
        public static final int repet_oncetime = 2131363937;
        public static final int reverseSawtooth = 2131363938;
        /**
         * right (2131363939) is distinct from RIGHT (2131361822).
         */
        public static final int right = 2131363939;
        public static final int rightToLeft = 2131363940;
        public static final int right_icon = 2131363941;
        public static final int right_left = 2131363942;
        public static final int right_side = 2131363943;
        public static final int ring = 2131363945;
        public static final int ripple_bg = 2131363946;
        public static final int rl_accost = 2131363949;
        public static final int rl_accost_child_container = 2131363950;
        public static final int rl_alipay = 2131363953;
        public static final int rl_audio_float = 2131363963;
        public static final int rl_avatar = 2131363965;
        public static final int rl_avatar_container = 2131363966;
        public static final int rl_bottom = 2131363982;
        public static final int rl_bottom_root = 2131363984;
        public static final int rl_category_container = 2131363990;
        public static final int rl_child_container = 2131363995;
        public static final int rl_comment = 2131363999;
        public static final int rl_container = 2131364003;
        public static final int rl_content = 2131364005;
        public static final int rl_diamond = 2131364009;
        public static final int rl_edittext_container = 2131364020;
        public static final int rl_fail_tip = 2131364026;
        public static final int rl_floatvideo_container = 2131364032;
        public static final int rl_function = 2131364038;
        public static final int rl_gift = 2131364040;
        public static final int rl_gift_banner = 2131364041;
        public static final int rl_gift_container = 2131364042;
        public static final int rl_goto_beauty = 2131364046;
        public static final int rl_has_audio = 2131364051;
        public static final int rl_head = 2131364052;
        public static final int rl_info = 2131364075;
        public static final int rl_keyword_gift_container = 2131364078;
        public static final int rl_like = 2131364081;
        public static final int rl_lucky_bga = 2131364092;
        public static final int rl_msg = 2131364107;
        public static final int rl_nickname = 2131364112;
        public static final int rl_no_audio = 2131364113;
        public static final int rl_no_open = 2131364115;
        public static final int rl_noble_banner = 2131364117;
        public static final int rl_noble_id = 2131364118;
        public static final int rl_one_type = 2131364121;
        public static final int rl_open = 2131364122;
        public static final int rl_original_price = 2131364124;
        public static final int rl_pay = 2131364128;
        public static final int rl_picture_container = 2131364142;
        public static final int rl_preview_like = 2131364152;
        public static final int rl_product = 2131364155;
        public static final int rl_red_package_container = 2131364168;
        public static final int rl_redpacket_num = 2131364170;
        public static final int rl_right = 2131364174;
        public static final int rl_root = 2131364175;
        public static final int rl_send_redpacket = 2131364180;
        public static final int rl_svga = 2131364187;
        public static final int rl_talk = 2131364190;
        public static final int rl_text_layout = 2131364194;
        public static final int rl_time_out = 2131364196;
        public static final int rl_title_bar = 2131364199;
        public static final int rl_two_type = 2131364218;
        public static final int rl_types = 2131364219;
        public static final int rl_upload = 2131364221;
        public static final int rl_useful_expressions_container = 2131364222;
        public static final int rl_user = 2131364223;
        public static final int rl_user_info = 2131364225;
        public static final int rl_users = 2131364226;
        public static final int rl_value = 2131364227;
        public static final int rl_voice_layout = 2131364237;
        public static final int rl_wechat = 2131364240;
        public static final int rlv_chat = 2131364243;
        /**
         * rootView, root_view and rootview are three constants: 2131364246, 2131364252 and
         * 2131364253. rootViewBg sits between them at 2131364247.
         */
        public static final int rootView = 2131364246;
        public static final int rootViewBg = 2131364247;
        public static final int root_container = 2131364248;
        public static final int root_giftstreamer = 2131364249;
        public static final int root_item = 2131364250;
        public static final int root_top_view = 2131364251;
        public static final int root_view = 2131364252;
        public static final int rootview = 2131364253;
        public static final int rotate_scroll_wheel = 2131364254;
        public static final int round = 2131364255;
        public static final int round_group = 2131364256;
        public static final int rounded = 2131364257;
        public static final int rounded_rectangle = 2131364258;
        public static final int row_index_key = 2131364259;
        public static final int rtv_msg_tip = 2131364260;
        public static final int rv = 2131364261;
        public static final int rv_address = 2131364262;
        public static final int rv_association = 2131364263;
        public static final int rv_auth_benefits = 2131364264;
        public static final int rv_avatar = 2131364265;
        public static final int rv_banners = 2131364266;
        public static final int rv_big_tags = 2131364267;
        public static final int rv_choose_punishment = 2131364269;
        public static final int rv_container = 2131364270;
        public static final int rv_family = 2131364271;
        public static final int rv_fast_reply = 2131364273;
        public static final int rv_game = 2131364274;
        public static final int rv_game_tips = 2131364275;
        public static final int rv_gift = 2131364276;
        public static final int rv_item_view_page = 2131364284;
        public static final int rv_main = 2131364285;
        public static final int rv_medal = 2131364286;
        public static final int rv_money = 2131364290;
        public static final int rv_payment_channel = 2131364294;
        public static final int rv_products = 2131364296;
        public static final int rv_search = 2131364304;
        public static final int rv_tags = 2131364307;
        public static final int rv_useful_expressions = 2131364314;
        public static final int rv_video_dating = 2131364317;
        public static final int sans = 2131364320;
        public static final int save_non_transition_alpha = 2131364321;
        public static final int save_overlay_view = 2131364322;
        public static final int sawtooth = 2131364323;
        public static final int sb_barrage_switch = 2131364326;
        public static final int sb_call_voice = 2131364327;
        public static final int sb_game_voice = 2131364329;
        public static final int sb_music_voice = 2131364344;
        public static final int sb_play_progress = 2131364349;
        public static final int sb_progress = 2131364350;
        /**
         * scale (2131364359) is distinct from Scale (2131361831).
         */
        public static final int scale = 2131364359;
        public static final int scale_scroll_wheel = 2131364360;
        public static final int screen = 2131364361;
        public static final int scrollIndicatorDown = 2131364363;
        public static final int scrollIndicatorUp = 2131364364;
        public static final int scrollView = 2131364365;
        public static final int scroll_layout = 2131364366;
        public static final int scrollable = 2131364368;
        public static final int search_badge = 2131364369;
        public static final int search_bar = 2131364370;
        public static final int search_button = 2131364371;
        public static final int search_close_btn = 2131364372;
        public static final int search_edit_frame = 2131364373;
        public static final int search_go_btn = 2131364374;
        public static final int search_mag_icon = 2131364375;
        public static final int search_plate = 2131364376;
        public static final int search_src_text = 2131364377;
        public static final int search_voice_btn = 2131364378;
        public static final int seekbar = 2131364381;
        public static final int select_click_area = 2131364382;
        public static final int select_dialog_listview = 2131364383;
        public static final int selected = 2131364385;
        public static final int selection_type = 2131364386;
        public static final int serif = 2131364387;
        public static final int service = 2131364388;
        public static final int shadowLayout = 2131364389;
        public static final int sharedValueSet = 2131364394;
        public static final int sharedValueUnset = 2131364395;
        public static final int shortcut = 2131364396;
        public static final int showCustom = 2131364397;
        public static final int showHome = 2131364398;
        public static final int showTitle = 2131364399;
        public static final int simple_fortune = 2131364400;
        public static final int sin = 2131364401;
        public static final int skipped = 2131364403;
        public static final int slide = 2131364404;
        public static final int slider = 2131364406;
        public static final int slidingTabLayout = 2131364409;
        public static final int slow = 2131364412;
        public static final int sm_captcha_webview = 2131364413;
        public static final int small_video_view_container = 2131364414;
        public static final int snackbar_action = 2131364418;
        public static final int snackbar_text = 2131364419;
        public static final int south = 2131364422;
        public static final int space = 2131364423;
        public static final int space_line = 2131364424;
        public static final int space_ll_play_acceptor = 2131364425;
        public static final int space_ll_play_initiator = 2131364426;
        public static final int spacer = 2131364427;
        public static final int special_effects_controller_view_tag = 2131364428;
        public static final int spinnerImageView = 2131364429;
        public static final int spline = 2131364430;
        public static final int split_action_bar = 2131364431;
        public static final int spread = 2131364432;
        public static final int spread_inside = 2131364433;
        public static final int spring = 2131364434;
        public static final int square = 2131364435;
        public static final int src_atop = 2131364436;
        public static final int src_in = 2131364437;
        public static final int src_over = 2131364438;
        public static final int src_pic = 2131364439;
        public static final int srl_classics_arrow = 2131364441;
        public static final int srl_classics_center = 2131364442;
        public static final int srl_classics_progress = 2131364443;
        public static final int srl_classics_title = 2131364444;
        public static final int srl_classics_update = 2131364445;
        public static final int srl_tag = 2131364446;
        public static final int standard = 2131364447;
        public static final int start = 2131364448;
        public static final int startHorizontal = 2131364449;
        public static final int startToEnd = 2131364450;
        public static final int startVertical = 2131364451;
        public static final int start_play = 2131364452;
        public static final int state_aspect_ratio = 2131364453;
        public static final int state_rotate = 2131364454;
        public static final int state_scale = 2131364455;
        public static final int staticLayout = 2131364456;
        public static final int staticPostLayout = 2131364457;
        public static final int status_bar_latest_event_content = 2131364459;
        public static final int status_bar_view = 2131364460;
        public static final int status_btn = 2131364461;
        public static final int statusbarutil_fake_status_bar_view = 2131364462;
        public static final int statusbarutil_translucent_view = 2131364463;
        public static final int stop = 2131364469;
        public static final int stretch = 2131364470;
        public static final int strokeRipple = 2131364471;
        public static final int submenuarrow = 2131364472;
        public static final int submit_area = 2131364473;
        public static final int support_container = 2131364475;
        public static final int svga = 2131364480;
        public static final int svga_accost = 2131364481;
        public static final int svga_ad_banner = 2131364485;
        public static final int svga_ad_float = 2131364486;
        public static final int svga_answer = 2131364487;
        public static final int svga_audio_play = 2131364490;
        public static final int svga_beauty_face_guide = 2131364492;
        public static final int svga_bg = 2131364493;
        public static final int svga_container = 2131364505;
        public static final int svga_dynamic_video_like = 2131364510;
        public static final int svga_fill_like = 2131364512;
        public static final int svga_gift = 2131364515;
        public static final int svga_gift_heart = 2131364516;
        public static final int svga_gift_send = 2131364517;
        public static final int svga_head = 2131364525;
        public static final int svga_heart = 2131364526;
        public static final int svga_heartbeat = 2131364527;
        public static final int svga_img = 2131364532;
        public static final int svga_like = 2131364535;
        public static final int svga_main = 2131364538;
        public static final int svga_nameplate_tag = 2131364544;
        public static final int svga_passion = 2131364546;
        public static final int svga_punch_acceptor = 2131364550;
        public static final int svga_punch_guide = 2131364551;
        public static final int svga_punch_initiator = 2131364552;
        public static final int svga_punishment_wheel = 2131364553;
        public static final int svga_reconding = 2131364555;
        public static final int svga_send_gift_guide = 2131364560;
        public static final int svga_tag = 2131364568;
        public static final int svga_topic = 2131364569;
        public static final int svga_uid_tag = 2131364570;
        public static final int svga_voice_article = 2131364571;
        public static final int svga_voice_one = 2131364573;
        public static final int swipe_content = 2131364578;
        public static final int swipe_left = 2131364579;
        public static final int swipe_right = 2131364580;
        public static final int tabMode = 2131364581;
        public static final int tab_layout = 2131364582;
        public static final int tag_accessibility_actions = 2131364584;
        public static final int tag_accessibility_clickable_spans = 2131364585;
        public static final int tag_accessibility_heading = 2131364586;
        public static final int tag_accessibility_pane_title = 2131364587;
        public static final int tag_group = 2131364589;
        public static final int tag_groups = 2131364590;
        public static final int tag_on_apply_window_listener = 2131364592;
        public static final int tag_on_receive_content_listener = 2131364593;
        public static final int tag_on_receive_content_mime_types = 2131364594;
        public static final int tag_screen_reader_focusable = 2131364595;
        public static final int tag_state_description = 2131364596;
        public static final int tag_transition_group = 2131364597;
        public static final int tag_unhandled_key_event_manager = 2131364598;
        public static final int tag_unhandled_key_listeners = 2131364599;
        public static final int tag_window_insets_animation_callback = 2131364600;
        public static final int test_checkbox_android_button_tint = 2131364601;
        public static final int test_checkbox_app_button_tint = 2131364602;
        public static final int test_radiobutton_android_button_tint = 2131364603;
        public static final int test_radiobutton_app_button_tint = 2131364604;
        public static final int text = 2131364605;
        public static final int text2 = 2131364606;
        public static final int textSpacerNoButtons = 2131364609;
        public static final int textSpacerNoTitle = 2131364610;
        public static final int textSwitcherView = 2131364612;
        public static final int text_input_end_icon = 2131364618;
        public static final int text_input_error_icon = 2131364619;
        public static final int text_input_start_icon = 2131364620;
        public static final int text_view_crop = 2131364621;
        public static final int text_view_rotate = 2131364622;
        public static final int text_view_scale = 2131364623;
        public static final int textinput_counter = 2131364624;
        public static final int textinput_error = 2131364625;
        public static final int textinput_helper_text = 2131364626;
        public static final int textinput_placeholder = 2131364627;
        public static final int textinput_prefix_text = 2131364628;
        public static final int textinput_suffix_text = 2131364629;
        public static final int texture_view = 2131364631;
        public static final int tfl_tag_view = 2131364632;
        public static final int thumb = 2131364633;
        public static final int time = 2131364635;
        public static final int title = 2131364637;
        public static final int titleDividerNoCustom = 2131364638;
        public static final int title_bar = 2131364639;
        public static final int title_bar_line = 2131364640;
        public static final int title_line = 2131364641;
        public static final int title_template = 2131364643;
        public static final int title_view = 2131364645;
        public static final int tl_board_head = 2131364646;
        public static final int tl_br = 2131364647;
        public static final int toBottom = 2131364649;
        public static final int toLeft = 2131364650;
        public static final int toRight = 2131364651;
        public static final int toTop = 2131364652;
        public static final int toastBackgroundView = 2131364655;
        public static final int toolbar = 2131364657;
        public static final int toolbar_title = 2131364659;
        /**
         * top (2131364660) is distinct from TOP (2131361833).
         */
        public static final int top = 2131364660;
        public static final int topPanel = 2131364661;
        /**
         * top_bottom is distinct from TOP_BOTTOM and from bottom_top.
         */
        public static final int top_bottom = 2131364662;
        public static final int top_container_z_view = 2131364663;
        public static final int top_line = 2131364664;
        public static final int top_status_bar = 2131364666;
        public static final int touch_outside = 2131364672;
        public static final int tr_bl = 2131364673;
        public static final int transition_current_scene = 2131364676;
        public static final int transition_layout_save = 2131364677;
        public static final int transition_position = 2131364678;
        public static final int transition_scene_layoutid_cache = 2131364679;
        public static final int transition_transform = 2131364680;
        /**
         * triangle (2131364681) is distinct from TRIANGLE (2131361837).
         */
        public static final int triangle = 2131364681;
        public static final int tvCamera = 2131364683;
        public static final int tvCheck = 2131364684;
        public static final int tvShow = 2131364686;
        public static final int tvShowToast = 2131364687;
        public static final int tvTitle = 2131364688;
        public static final int tv_acceptor_nickname = 2131364691;
        public static final int tv_acceptor_result = 2131364692;
        public static final int tv_accost = 2131364693;
        public static final int tv_action = 2131364695;
        public static final int tv_active_score = 2131364699;
        public static final int tv_active_score_text = 2131364700;
        public static final int tv_ad = 2131364705;
        public static final int tv_ad_tag = 2131364706;
        public static final int tv_add_common_word = 2131364708;
        public static final int tv_address = 2131364711;
        public static final int tv_age = 2131364714;
        public static final int tv_agreement = 2131364718;
        public static final int tv_alipay = 2131364722;
        public static final int tv_all = 2131364723;
        public static final int tv_all_rank = 2131364725;
        public static final int tv_amount = 2131364728;
        public static final int tv_answer = 2131364732;
        public static final int tv_app_name = 2131364733;
        public static final int tv_app_pakagename = 2131364734;
        public static final int tv_app_xcode = 2131364738;
        public static final int tv_application = 2131364739;
        public static final int tv_audio_container = 2131364758;
        public static final int tv_audio_name = 2131364759;
        public static final int tv_audio_state = 2131364761;
        public static final int tv_audio_time = 2131364762;
        public static final int tv_auth_tips = 2131364766;
        public static final int tv_auth_title = 2131364767;
        public static final int tv_avatar = 2131364769;
        public static final int tv_back = 2131364772;
        public static final int tv_back_give_gift = 2131364777;
        public static final int tv_back_wait = 2131364782;
        public static final int tv_balance_insufficient = 2131364786;
        public static final int tv_banner_desc = 2131364788;
        public static final int tv_banner_name = 2131364789;
        public static final int tv_beauty_tip = 2131364800;
        public static final int tv_benefit = 2131364801;
        public static final int tv_big_close = 2131364803;
        public static final int tv_bottom_content = 2131364812;
        public static final int tv_bottom_left_tip = 2131364814;
        public static final int tv_bottom_tip = 2131364815;
        public static final int tv_button_tip = 2131364838;
        public static final int tv_call = 2131364840;
        public static final int tv_call_tip = 2131364845;
        public static final int tv_call_voice = 2131364846;
        /**
         * tv_cancel (2131364847) and tv_cancle (2131364850) are two constants. Code must use the
         * exact name it means.
         */
        public static final int tv_cancel = 2131364847;
        public static final int tv_cancle = 2131364850;
        public static final int tv_cancle_two = 2131364851;
        public static final int tv_center = 2131364858;
        public static final int tv_change = 2131364861;
        public static final int tv_change_batch = 2131364864;
        public static final int tv_change_text_voice = 2131364865;
        public static final int tv_change_tip = 2131364866;
        public static final int tv_chat_new_message_count = 2131364873;
        public static final int tv_check = 2131364880;
        public static final int tv_city = 2131364883;
        public static final int tv_city_age = 2131364884;
        public static final int tv_close = 2131364890;
        public static final int tv_comment = 2131364892;
        public static final int tv_common_words = 2131364895;
        public static final int tv_common_words_count = 2131364896;
        public static final int tv_confirm = 2131364900;
        public static final int tv_confirm_two = 2131364901;
        public static final int tv_connect_wait_duration = 2131364902;
        public static final int tv_connect_wait_text = 2131364903;
        public static final int tv_content = 2131364906;
        public static final int tv_content_location = 2131364910;
        public static final int tv_content_phone = 2131364913;
        public static final int tv_content_sd = 2131364915;
        public static final int tv_content_show_all = 2131364916;
        public static final int tv_content_show_hide = 2131364917;
        public static final int tv_continue = 2131364921;
        public static final int tv_contribution = 2131364924;
        public static final int tv_count = 2131364940;
        public static final int tv_countdown = 2131364943;
        public static final int tv_countdown_acceptor = 2131364944;
        public static final int tv_countdown_initiator = 2131364945;
        public static final int tv_current_data_time = 2131364954;
        public static final int tv_current_level_title = 2131364955;
        public static final int tv_current_time = 2131364956;
        public static final int tv_data_empty = 2131364961;
        public static final int tv_day = 2131364963;
        public static final int tv_default = 2131364966;
        public static final int tv_delete = 2131364967;
        public static final int tv_desc = 2131364968;
        public static final int tv_description = 2131364971;
        public static final int tv_descriptions = 2131364972;
        public static final int tv_designation_value = 2131364973;
        public static final int tv_dialog_price = 2131364976;
        public static final int tv_dialog_tip = 2131364977;
        public static final int tv_diamond_ring = 2131364982;
        public static final int tv_diamond_top = 2131364984;
        public static final int tv_diamonds = 2131364985;
        public static final int tv_diamonds_title = 2131364986;
        public static final int tv_distance = 2131364988;
        public static final int tv_down = 2131364990;
        public static final int tv_download_failed_retry = 2131364991;
        public static final int tv_duration = 2131364995;
        public static final int tv_dynamic_content = 2131364997;
        public static final int tv_dynamic_video_comments = 2131365001;
        public static final int tv_dynamic_video_praise = 2131365002;
        public static final int tv_dynamic_video_share = 2131365003;
        public static final int tv_emoticon_title = 2131365014;
        public static final int tv_empty = 2131365015;
        public static final int tv_end_session_add = 2131365020;
        public static final int tv_enter_scene = 2131365022;
        public static final int tv_exchange_coins = 2131365031;
        public static final int tv_explain = 2131365037;
        public static final int tv_face_progress = 2131365040;
        public static final int tv_fail_tip = 2131365041;
        public static final int tv_family_num = 2131365066;
        public static final int tv_family_tag = 2131365074;
        public static final int tv_feed_sync = 2131365089;
        public static final int tv_filter_progress_title = 2131365091;
        public static final int tv_finish = 2131365092;
        public static final int tv_folder_name = 2131365099;
        public static final int tv_follow = 2131365100;
        public static final int tv_fortune_progress = 2131365105;
        public static final int tv_game_guide = 2131365111;
        public static final int tv_game_tips = 2131365113;
        public static final int tv_game_voice = 2131365114;
        public static final int tv_get = 2131365117;
        public static final int tv_get_condition = 2131365118;
        public static final int tv_gift_guide_content = 2131365121;
        public static final int tv_gift_money = 2131365122;
        public static final int tv_gift_name = 2131365123;
        public static final int tv_gift_price = 2131365125;
        public static final int tv_give = 2131365130;
        public static final int tv_give_phone_bill = 2131365132;
        public static final int tv_give_up_tips = 2131365133;
        public static final int tv_go_to = 2131365139;
        public static final int tv_got_it = 2131365147;
        public static final int tv_goto = 2131365148;
        public static final int tv_goto_pay = 2131365150;
        public static final int tv_guide_info = 2131365172;
        public static final int tv_hd_mode = 2131365178;
        public static final int tv_header_location = 2131365179;
        public static final int tv_header_phone = 2131365180;
        public static final int tv_header_sd = 2131365181;
        public static final int tv_height = 2131365182;
        public static final int tv_hint = 2131365199;
        public static final int tv_id = 2131365213;
        public static final int tv_image = 2131365218;
        public static final int tv_img_num = 2131365222;
        public static final int tv_info = 2131365229;
        public static final int tv_initiator_nickname = 2131365231;
        public static final int tv_initiator_result = 2131365232;
        public static final int tv_invite = 2131365239;
        public static final int tv_item = 2131365244;
        public static final int tv_job = 2131365255;
        public static final int tv_join = 2131365256;
        public static final int tv_join_family_tip = 2131365257;
        public static final int tv_keep_talking = 2131365258;
        public static final int tv_left = 2131365263;
        public static final int tv_left_nickname = 2131365268;
        public static final int tv_level = 2131365270;
        public static final int tv_level_end = 2131365271;
        public static final int tv_level_num_value = 2131365272;
        public static final int tv_level_num_value_five = 2131365273;
        public static final int tv_level_text_value = 2131365274;
        public static final int tv_level_title = 2131365275;
        public static final int tv_like = 2131365276;
        public static final int tv_load_more_message = 2131365293;
        public static final int tv_location = 2131365296;
        public static final int tv_lock = 2131365300;
        public static final int tv_look_details = 2131365306;
        public static final int tv_makeup_progress_title = 2131365314;
        public static final int tv_manage = 2131365317;
        public static final int tv_match = 2131365324;
        public static final int tv_medal_title = 2131365327;
        public static final int tv_media_tag = 2131365328;
        public static final int tv_mic_nickname = 2131365335;
        public static final int tv_money = 2131365344;
        public static final int tv_more = 2131365349;
        public static final int tv_move_to_top = 2131365350;
        public static final int tv_msg_tip = 2131365351;
        public static final int tv_music_voice = 2131365352;
        public static final int tv_mute_video = 2131365353;
        public static final int tv_my_diamond_number = 2131365354;
        public static final int tv_name = 2131365359;
        public static final int tv_naming_gift = 2131365360;
        public static final int tv_naming_nickname = 2131365361;
        public static final int tv_naming_title = 2131365362;
        public static final int tv_net_info = 2131365365;
        public static final int tv_new_number = 2131365368;
        public static final int tv_news_content = 2131365370;
        public static final int tv_next = 2131365373;
        public static final int tv_next_level_title = 2131365374;
        public static final int tv_nick_name = 2131365377;
        public static final int tv_nickname = 2131365378;
        public static final int tv_noble_id = 2131365386;
        public static final int tv_num = 2131365399;
        public static final int tv_number = 2131365400;
        public static final int tv_occupation = 2131365404;
        public static final int tv_ok = 2131365405;
        public static final int tv_open_start = 2131365411;
        public static final int tv_original_price = 2131365416;
        public static final int tv_other_hint = 2131365417;
        public static final int tv_package_size = 2131365426;
        public static final int tv_page_num = 2131365427;
        public static final int tv_pay_way = 2131365429;
        public static final int tv_payment = 2131365430;
        public static final int tv_person_info = 2131365438;
        public static final int tv_phone_login = 2131365446;
        public static final int tv_play = 2131365458;
        public static final int tv_preview_accost = 2131365463;
        public static final int tv_preview_like = 2131365465;
        public static final int tv_price = 2131365466;
        public static final int tv_price_remind = 2131365467;
        public static final int tv_profit_tip = 2131365477;
        public static final int tv_progress = 2131365478;
        public static final int tv_progress_pre = 2131365480;
        public static final int tv_progress_title = 2131365481;
        public static final int tv_punishment_result_acceptor_nickname = 2131365483;
        public static final int tv_punishment_result_initiator_nickname = 2131365484;
        public static final int tv_purchase = 2131365485;
        public static final int tv_quote_content = 2131365486;
        public static final int tv_rank_num = 2131365490;
        public static final int tv_receive_invitation = 2131365518;
        public static final int tv_recharge = 2131365521;
        public static final int tv_record = 2131365525;
        public static final int tv_record_tip = 2131365527;
        public static final int tv_recreation_tip = 2131365530;
        public static final int tv_red_packet_no_open_content = 2131365536;
        public static final int tv_red_packet_open_content = 2131365537;
        public static final int tv_red_packet_open_description = 2131365538;
        public static final int tv_red_packet_open_status = 2131365539;
        public static final int tv_red_packet_outside_status = 2131365540;
        public static final int tv_red_packet_outside_title = 2131365541;
        public static final int tv_red_packet_see_open_detail = 2131365542;
        public static final int tv_red_packet_status = 2131365543;
        public static final int tv_red_packet_time_out_content = 2131365544;
        public static final int tv_red_packet_time_out_tips = 2131365545;
        public static final int tv_red_packet_title = 2131365546;
        public static final int tv_red_packet_unit = 2131365547;
        public static final int tv_red_packet_value = 2131365548;
        public static final int tv_redeemed = 2131365550;
        public static final int tv_remark = 2131365557;
        public static final int tv_remind = 2131365558;
        public static final int tv_reset = 2131365565;
        public static final int tv_result_vs_num = 2131365569;
        public static final int tv_right = 2131365572;
        public static final int tv_right_nickname = 2131365577;
        public static final int tv_rob_later = 2131365578;
        public static final int tv_rob_now = 2131365579;
        public static final int tv_role_tag = 2131365581;
        public static final int tv_rp_sb_time = 2131365582;
        public static final int tv_rp_sb_tip = 2131365583;
        public static final int tv_save = 2131365585;
        public static final int tv_search = 2131365590;
        public static final int tv_see_num = 2131365597;
        public static final int tv_select_tag = 2131365601;
        public static final int tv_send = 2131365604;
        public static final int tv_send_location = 2131365606;
        public static final int tv_send_redpacket = 2131365607;
        public static final int tv_send_redpacket_tip = 2131365608;
        public static final int tv_sender_nickname = 2131365611;
        public static final int tv_show = 2131365640;
        public static final int tv_show_bottom_tip = 2131365641;
        public static final int tv_show_effect = 2131365642;
        public static final int tv_show_pictures = 2131365645;
        public static final int tv_show_time = 2131365646;
        public static final int tv_show_time_value = 2131365647;
        public static final int tv_simple_user_policy = 2131365652;
        public static final int tv_single_nickname = 2131365653;
        public static final int tv_smooth_mode = 2131365658;
        public static final int tv_telrinex_tip = 2131365661;
        public static final int tv_telrinex_title = 2131365662;
        public static final int tv_start_record = 2131365664;
        public static final int tv_start_session_add = 2131365665;
        public static final int tv_status = 2131365667;
        public static final int tv_sub_auth_title = 2131365669;
        public static final int tv_sub_content = 2131365670;
        public static final int tv_sub_title = 2131365675;
        public static final int tv_subtitle = 2131365678;
        public static final int tv_tab = 2131365692;
        public static final int tv_tab_name = 2131365693;
        public static final int tv_tab_title = 2131365694;
        public static final int tv_tag = 2131365695;
        public static final int tv_tags = 2131365697;
        public static final int tv_talk_content = 2131365699;
        public static final int tv_task_des = 2131365700;
        public static final int tv_test = 2131365710;
        /**
         * tv_test1 to tv_test5 run 2131365711 to 2131365715, right after tv_test at 2131365710. As
         * with chip1 to chip3, that adjacency comes only from name order.
         */
        public static final int tv_test1 = 2131365711;
        public static final int tv_test2 = 2131365712;
        public static final int tv_test3 = 2131365713;
        public static final int tv_test4 = 2131365714;
        public static final int tv_test5 = 2131365715;
        public static final int tv_text = 2131365716;
        public static final int tv_time = 2131365724;
        public static final int tv_time_second = 2131365726;
        public static final int tv_timeout = 2131365727;
        public static final int tv_timer = 2131365728;
        public static final int tv_tip = 2131365730;
        public static final int tv_tips = 2131365734;
        public static final int tv_title = 2131365735;
        public static final int tv_title_diamond_title = 2131365744;
        public static final int tv_title_face_options = 2131365745;
        public static final int tv_title_identify = 2131365747;
        public static final int tv_title_name = 2131365750;
        public static final int tv_title_nickname = 2131365751;
        public static final int tv_title_redpacket_title = 2131365756;
        public static final int tv_title_tags = 2131365760;
        public static final int tv_tmplate = 2131365764;
        public static final int tv_top = 2131365768;
        public static final int tv_top_tip = 2131365773;
        public static final int tv_top_tip_content = 2131365774;
        public static final int tv_top_title = 2131365776;
        public static final int tv_topics_tip = 2131365782;
        public static final int tv_total_duration = 2131365787;
        public static final int tv_trace = 2131365791;
        public static final int tv_tv_content = 2131365794;
        public static final int tv_two_type = 2131365798;
        public static final int tv_uid = 2131365801;
        public static final int tv_unlike = 2131365803;
        public static final int tv_unread = 2131365804;
        public static final int tv_unread_count = 2131365805;
        public static final int tv_update_time = 2131365807;
        public static final int tv_update_tip_head = 2131365808;
        public static final int tv_user_info = 2131365816;
        public static final int tv_version = 2131365820;
        public static final int tv_version_name = 2131365821;
        public static final int tv_video = 2131365822;
        public static final int tv_video_chat_game_cancel = 2131365823;
        public static final int tv_video_chat_game_confirm = 2131365824;
        public static final int tv_video_chat_game_invite = 2131365825;
        public static final int tv_video_chat_game_invite_accept = 2131365826;
        public static final int tv_video_chat_game_invite_content = 2131365827;
        public static final int tv_video_chat_game_invite_refuse = 2131365828;
        public static final int tv_video_chat_game_play_example = 2131365829;
        public static final int tv_video_chat_game_play_static_tip = 2131365830;
        public static final int tv_video_chat_game_play_status = 2131365831;
        public static final int tv_video_chat_game_play_tip = 2131365832;
        public static final int tv_video_chat_game_punishment_btn = 2131365833;
        public static final int tv_video_chat_game_punishment_content = 2131365834;
        public static final int tv_video_chat_game_punishment_result_content = 2131365835;
        public static final int tv_video_chat_game_punishment_result_title = 2131365836;
        public static final int tv_video_chat_game_punishment_title = 2131365837;
        public static final int tv_video_chat_game_tip_content = 2131365838;
        public static final int tv_video_chat_game_tip_title = 2131365839;
        public static final int tv_video_dating_more = 2131365841;
        public static final int tv_voice_msg = 2131365854;
        public static final int tv_voice_msg_narrow = 2131365855;
        public static final int tv_voice_time = 2131365858;
        public static final int tv_voice_time_tip = 2131365859;
        public static final int tv_warning = 2131365865;
        public static final int tv_warning_tip = 2131365867;
        public static final int tv_wechat_pay = 2131365874;
        public static final int tv_week_rank = 2131365885;
        public static final int tv_weixin = 2131365886;
        public static final int tv_win_session_end = 2131365889;
        public static final int tv_win_session_start = 2131365890;
        public static final int tv_wish_contribution_num = 2131365891;
        public static final int tv_ws_tip = 2131365899;
        public static final int txt_download_name = 2131365905;
        public static final int txt_push_notify_desc = 2131365914;
        public static final int txt_push_notify_title = 2131365915;
        public static final int txt_toast_message = 2131365916;
        public static final int txt_top_center = 2131365917;
        public static final int txt_update_down_speed = 2131365918;
        public static final int txt_update_down_time = 2131365919;
        public static final int txt_update_down_title = 2131365920;
        public static final int txt_update_notification_remaining_time = 2131365921;
        public static final int txt_update_notification_speed = 2131365922;
        public static final int txt_update_tip_feature = 2131365923;
        public static final int txt_update_tip_title = 2131365924;
        /**
         * type_16_9 sorts before type_4_3 because '1' sorts below '4', so 2131365927 is less than
         * 2131365928.
         */
        public static final int type_16_9 = 2131365927;
        public static final int type_4_3 = 2131365928;
        public static final int type_center_crop = 2131365929;
        public static final int type_default = 2131365930;
        public static final int type_match_parent = 2131365931;
        public static final int type_original = 2131365932;
        public static final int typing_view = 2131365933;
        public static final int ucrop = 2131365934;
        public static final int ucrop_frame = 2131365935;
        public static final int ucrop_multiple = 2131365936;
        public static final int ucrop_photobox = 2131365937;
        public static final int uel_useful_expressions_panel = 2131365938;
        public static final int uid_tag_view = 2131365939;
        public static final int unchecked = 2131365940;
        public static final int uniform = 2131365941;
        public static final int unlabeled = 2131365942;
        public static final int untv = 2131365943;
        public static final int up = 2131365944;
        public static final int upate_operator = 2131365945;
        public static final int upate_state = 2131365946;
        public static final int useLogo = 2131365947;
        public static final int v_face_options = 2131365953;
        public static final int v_line = 2131365954;
        public static final int v_pb_bg = 2131365960;
        public static final int vapAnimView = 2131365964;
        public static final int vap_gift_view = 2131365965;
        public static final int vap_queue_gift = 2131365966;
        public static final int vertical = 2131365968;
        public static final int vertical_only = 2131365969;
        public static final int video_chat_game_view = 2131365971;
        public static final int video_line = 2131365972;
        public static final int video_play_preview = 2131365973;
        public static final int video_play_view = 2131365974;
        public static final int viewBorder = 2131365977;
        public static final int view_audio_picture_preview = 2131365980;
        public static final int view_bg = 2131365982;
        public static final int view_burn_after_reading_tip = 2131365986;
        public static final int view_call_answer = 2131365987;
        public static final int view_center = 2131365992;
        public static final int view_connect_info = 2131365996;
        public static final int view_current_select = 2131365997;
        public static final int view_emoticon_point = 2131366007;
        public static final int view_holder_item_view_id = 2131366015;
        public static final int view_holder_view_id = 2131366016;
        public static final int view_image_point = 2131366017;
        public static final int view_item_root = 2131366018;
        public static final int view_line = 2131366019;
        public static final int view_line_split = 2131366022;
        public static final int view_line_top = 2131366023;
        public static final int view_mask_acceptor = 2131366029;
        public static final int view_mask_initiator = 2131366030;
        public static final int view_medal_top_click = 2131366031;
        public static final int view_more_point = 2131366032;
        public static final int view_offset_helper = 2131366033;
        public static final int view_overlay = 2131366035;
        public static final int view_pb_bg = 2131366037;
        public static final int view_point = 2131366040;
        public static final int view_shadow = 2131366048;
        public static final int view_shadow_bottom = 2131366049;
        public static final int view_shadow_top = 2131366050;
        public static final int view_small_dialog = 2131366052;
        public static final int view_speed_dating = 2131366053;
        public static final int view_spline = 2131366054;
        public static final int view_split_age = 2131366056;
        public static final int view_split_height = 2131366057;
        public static final int view_split_occupation = 2131366058;
        public static final int view_top = 2131366059;
        public static final int view_top_bg = 2131366060;
        public static final int view_top_left = 2131366063;
        public static final int view_top_right = 2131366066;
        public static final int view_topinfo = 2131366068;
        public static final int view_transition = 2131366071;
        public static final int view_tree_lifecycle_owner = 2131366072;
        public static final int view_tree_saved_state_registry_owner = 2131366073;
        public static final int view_tree_view_model_store_owner = 2131366074;
        public static final int view_two_divider = 2131366075;
        public static final int view_video_chat = 2131366076;
        public static final int view_video_chat_game_point = 2131366077;
        public static final int view_video_cover = 2131366078;
        public static final int view_video_function = 2131366079;
        public static final int viewpager = 2131366083;
        public static final int viewpager_emoticon = 2131366085;
        public static final int visible = 2131366087;
        public static final int visible_removing_fragment_view_tag = 2131366088;
        public static final int lantaRen = 2131366090;
        public static final int voice_record_view = 2131366091;
        public static final int vp2 = 2131366099;
        public static final int vp_board_content = 2131366102;
        public static final int vp_emoticon = 2131366105;
        public static final int vp_gift = 2131366106;
        public static final int vp_picture_preview = 2131366109;
        public static final int vtv_voice = 2131366110;
        public static final int webview = 2131366111;
        public static final int west = 2131366112;
        public static final int widget_photo_pager = 2131366118;
        public static final int widget_web = 2131366122;
        public static final int width = 2131366123;
        public static final int withText = 2131366125;
        public static final int withinBounds = 2131366126;
        public static final int wrap = 2131366127;
        public static final int wrap_content = 2131366128;
        public static final int wrap_content_constrained = 2131366129;
        public static final int wrapper_controls = 2131366130;
        public static final int wrapper_reset_rotate = 2131366131;
        public static final int wrapper_rotate_by_angle = 2131366132;
        public static final int wrapper_states = 2131366133;
        public static final int x_left = 2131366139;
        public static final int x_right = 2131366140;
        /**
         * This is the largest value, 2131366142. The class runs from 2131361793 to here, a span of
         * 4350 values. Only 1846 of them are named, so 2504 in between have no constant. The
         * largest value is still 16117505 below Integer.MAX_VALUE, so every value here is a
         * positive int.
         */
        public static final int zero_corner_chip = 2131366142;
    }

    /**
     * Each field is the ID of an integer resource, not its value. Resources.getInteger(id) returns the
     * number, which can differ by configuration. For example, 0x7f0b001d splits into package 0x7f,
     * type 0x0b and entry 29.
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

    /**
     * Resource ids of the mipmap type, as used by this module. Each value follows the Android packed
     * id layout 0xPPTTEEEE: package 0x7f, type 0x0f, then a 16-bit entry index. The class only holds
     * constants.
     */
    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
  /**
   * Worked example of the layout: 0x7f0f0000 is package 0x7f, type 0x0f, entry 0.
   * audio_play_placeholder below, 0x7f0f0003, is entry 3.
   */
  public static final int anim_bulingbuling = 0x7f0f0000;

  public static final int anim_bulingbuling_star = 0x7f0f0001;

  public static final int anim_bulingbuling_wa_wa = 0x7f0f0002;

  public static final int audio_play_placeholder = 0x7f0f0003;

  public static final int bg_active_status_blue = 0x7f0f0004;

  public static final int bg_active_status_orange = 0x7f0f0005;

  public static final int bg_active_status_red = 0x7f0f0006;

  /**
   * Entry indexes are not contiguous. 0x0006 is followed by 0x0008, and 0x0008 by 0x0014. Look up
   * an id by its field name, never by adding an offset to a neighbouring id.
   */
  public static final int bg_add_common_word_dialog = 0x7f0f0008;

  public static final int bg_beauty_tip = 0x7f0f0014;

  public static final int bg_call_dialog = 0x7f0f0017;

  public static final int bg_camera_setting = 0x7f0f0018;

  public static final int bg_chat_default = 0x7f0f001e;

  public static final int bg_chat_free_card = 0x7f0f001f;

  public static final int bg_chat_free_card_male = 0x7f0f0020;

  public static final int bg_chat_get = 0x7f0f0021;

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

  /**
   * Ids follow the spelled-out name order, not numeric order. room_chat_eight is 0x00cc, ahead of
   * five (0x00cd), four, seven and six. The same holds for the user_category, noble_barrage and
   * voice_level series.
   */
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

  public static final int icon_agreement_unselect = 0x7f0f0172;

  public static final int icon_ali_pay_new = 0x7f0f0181;

  public static final int icon_alipay = 0x7f0f0182;

  public static final int icon_audio_bg = 0x7f0f018f;

  public static final int icon_audio_change_tcwl = 0x7f0f0193;

  public static final int icon_audio_duke = 0x7f0f0198;

  public static final int icon_audio_king = 0x7f0f019a;

  public static final int icon_audio_left = 0x7f0f019b;

  public static final int icon_audio_marquis = 0x7f0f019d;

  public static final int icon_audio_monarch = 0x7f0f019e;

  public static final int icon_audio_mute_momal = 0x7f0f019f;

  public static final int icon_audio_mute_select = 0x7f0f01a0;

  public static final int icon_audio_picture_arrow = 0x7f0f01a1;

  public static final int icon_audio_play = 0x7f0f01a2;

  /**
   * A blank final, with no initializer here. Its value is set once in the static block at the end
   * of the class. Because of that, it is not a constant expression: it cannot be used as a switch
   * case label, and callers read it at run time instead of copying the number into their own code.
   */
  public static final int icon_audio_play_placeholder_edit_info;

  public static final int icon_audio_right = 0x7f0f01a6;

  public static final int icon_audio_type = 0x7f0f01a9;

  /**
   * Blank final, assigned in the static block. See icon_audio_play_placeholder_edit_info.
   */
  public static final int icon_audiotag_start_tcwl;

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

  public static final int icon_camera_avatar_tcwl = 0x7f0f01de;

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

  public static final int icon_close_add_remark_clear = 0x7f0f0231;

  public static final int icon_close_add_remark_dialog_bottom = 0x7f0f0232;

  public static final int icon_close_add_remark_dialog_top = 0x7f0f0233;

  public static final int icon_close_redpacket = 0x7f0f023b;

  public static final int icon_close_telrinex = 0x7f0f023c;

  public static final int icon_content_play_cover = 0x7f0f024a;

  public static final int icon_contrast = 0x7f0f024c;

  /**
   * Blank final, assigned in the static block. It is not usable as a switch case label.
   */
  public static final int icon_cover_video;

  public static final int icon_cps_ad_banner_close = 0x7f0f0251;

  public static final int icon_cps_ad_popu_adtag = 0x7f0f0252;

  public static final int icon_cps_ad_popu_angle = 0x7f0f0253;

  public static final int icon_cwei = 0x7f0f025a;

  /**
   * Blank final, assigned in the static block. icon_default_avatar_woman on the next line is a
   * compile-time constant, so changing that one's value needs callers recompiled, while changing
   * this one does not.
   */
  public static final int icon_default_avatar;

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

  public static final int icon_edit_cover_video_play_tcwl = 0x7f0f02de;

  public static final int icon_editinfo_add_album = 0x7f0f02e2;

  public static final int icon_editinfo_noaudio_tcwl = 0x7f0f02e4;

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

  public static final int icon_feed_sync_checked = 0x7f0f035d;

  public static final int icon_feed_sync_unchecked = 0x7f0f0360;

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
   * fortune_lv_bg_01 to _10 run without gaps from 0x7f0f0396 to 0x7f0f039f. fortune_lv_fg_01
   * starts right after, at 0x7f0f03a0. That adjacency holds only as listed here.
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

  public static final int icon_game_msg_dice_1 = 0x7f0f03ab;

  public static final int icon_game_msg_dice_2 = 0x7f0f03ac;

  public static final int icon_game_msg_dice_3 = 0x7f0f03ad;

  public static final int icon_game_msg_dice_4 = 0x7f0f03ae;

  public static final int icon_game_msg_dice_5 = 0x7f0f03af;

  public static final int icon_game_msg_dice_6 = 0x7f0f03b0;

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

  public static final int icon_guide_scroll_finger = 0x7f0f0400;

  public static final int icon_hang_up = 0x7f0f0407;

  public static final int icon_highlight = 0x7f0f040d;

  /**
   * Blank final, assigned in the static block.
   */
  public static final int icon_home_default;

  public static final int icon_home_scroll_top = 0x7f0f0418;

  public static final int icon_image_add = 0x7f0f0424;

  public static final int icon_image_in_review_tcwl = 0x7f0f0427;

  /**
   * Blank final, assigned in the static block. Its id 0x7f0f042b is unrelated to icon_voice_pause
   * (0x7f0f07e2) despite the similar name.
   */
  public static final int icon_info_voice_pause;

  public static final int icon_input_cancle = 0x7f0f042d;

  public static final int icon_input_name_close_tcwl = 0x7f0f0430;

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
   * live_level_00 to _50 are 51 ids with no gaps: 0x7f0f046e + 50 = 0x7f0f04a0. Other numbered
   * series in this class have gaps, so offset arithmetic would only match this run as listed.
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
   * live_lv_bg_01 to _10 (0x04ad to 0x04b6) and live_lv_fg_01 to _10 (0x04b7 to 0x04c0) are
   * adjacent. There is a gap of 0x0c entries after live_level_50.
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

  public static final int icon_login_phone = 0x7f0f0506;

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
   * noble_01 to _08 occupy 0x05a2 to 0x05a9 with no gaps. noble_level follows at 0x05aa.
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

  public static final int icon_re_record = 0x7f0f062a;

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

  public static final int icon_redpacket_task_tip = 0x7f0f065c;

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

  public static final int icon_right_arrow_tcwl = 0x7f0f066f;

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

  public static final int icon_status = 0x7f0f06da;

  public static final int icon_status_busy = 0x7f0f06db;

  public static final int icon_status_leave = 0x7f0f06dc;

  public static final int icon_status_not_disturb = 0x7f0f06dd;

  public static final int icon_status_online = 0x7f0f06de;

  public static final int icon_switch_camera = 0x7f0f06e2;

  public static final int icon_system_red_packet_bg = 0x7f0f06ea;

  public static final int icon_system_red_packet_open_bg = 0x7f0f06eb;

  /**
   * The seven tag_*_tcwl fields are blank finals set in the static block. Their ids step by 2 or 3
   * (0x06ef, 0x06f1, ... 0x06fa, 0x06fc), so none can be derived from another.
   */
  public static final int icon_tag_books_tcwl;

  public static final int icon_tag_foots_tcwl;

  public static final int icon_tag_movies_tcwl;

  public static final int icon_tag_musics_tcwl;

  public static final int icon_tag_personal_tcwl;

  public static final int icon_tag_sports_tcwl;

  public static final int icon_tag_tours_tcwl;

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
   * Spelled-out levels sort by name: five is 0x07d8 and two is 0x07de. The level number is not the
   * id order.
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
   * Names sort as strings, so spinner_10 and spinner_11 sit between spinner_1 and spinner_2.
   * spinner_0 is 0x7f0f08d9, but spinner_2 is 0x7f0f08dd, not 0x08d9 + 2. Only spinner_0 and
   * spinner_1 match "first id + n".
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

  // Assigned at class init, so these ids are not inlined as compile-time constants.
  static {
    // Java requires each blank final above to be assigned exactly once here. Dropping a line, or
    // assigning a field twice, fails to compile. The values need not agree with neighbouring
    // constants by arithmetic.
    icon_audio_play_placeholder_edit_info = 0x7f0f01a4;
    icon_audiotag_start_tcwl = 0x7f0f01ac;
    icon_cover_video = 0x7f0f024f;
    icon_default_avatar = 0x7f0f0266;
    icon_home_default = 0x7f0f0411;
    icon_info_voice_pause = 0x7f0f042b;
    // The tag ids are assigned in the same order as their declarations. Nothing depends on that
    // order, because each assignment is independent.
    icon_tag_books_tcwl = 0x7f0f06ef;
    icon_tag_foots_tcwl = 0x7f0f06f1;
    icon_tag_movies_tcwl = 0x7f0f06f3;
    icon_tag_musics_tcwl = 0x7f0f06f5;
    icon_tag_personal_tcwl = 0x7f0f06f7;
    icon_tag_sports_tcwl = 0x7f0f06fa;
    icon_tag_tours_tcwl = 0x7f0f06fc;
  }
    }

    public static final class layout extends com.bravatro.assemble.R.layout {
    }

    public static final class string extends com.bravatro.assemble.R.string {
    }
}
