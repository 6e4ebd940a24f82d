package k.i.w.i.m.person;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Holds the integer IDs of color resources, one public constant per name. Each value follows the
     * Android resource ID layout 0xPPTTEEEE: package byte 0x7F, type byte 0x06 for every entry here,
     * and a 16-bit entry index below that. A number means something only together with the resource
     * table it was built with. If a value changes here and the table does not, Resources lookups
     * resolve to a different color or throw Resources.NotFoundException.
     */
    public static final class color extends com.bravatro.assemble.R.color {
    /**
     * Worked number: 2131099648 is 0x7F060000, so this entry has index 0. The last constant,
     * 2131100129, is 0x7F0601E1, which is index 481. Every value in the file stays inside the
     * 0x7F06 range, so all of them are positive 32-bit ints.
     */
    public static final int F6 = 2131099648;
    /**
     * Names are sorted in ASCII order, and the values rise in the same order. "F6" comes before
     * "a_tag_color", and "colorAccent" before "color_balance_insufficient_recharge", because
     * uppercase letters sort below '_' and lowercase. Every value is distinct. If two names shared
     * a number, both would load the same color.
     */
    public static final int a_tag_color = 2131099649;
    /**
     * These initialized fields are compile-time constants, so javac copies the literal into each
     * class that reads them. Changing a value here without recompiling those classes leaves them
     * using the old number.
     */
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
    // assigned in the static initializer, so not a compile-time constant
    public static final int title_color;
    /**
     * title_color is declared just above with no initializer and gets 2131100082 in the static
     * block. That value sits between this entry's 2131100081 and title_right_text_color's
     * 2131100083, so the rising order of values still holds across all three.
     */
    public static final int title_background_color = 2131100081;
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

    static {
        // A blank static final must be assigned exactly once in a static initializer, so removing
        // or repeating this line is a compile error. Because the value is set here rather than at
        // the declaration, title_color is not a constant expression. It cannot be a switch case
        // label or an annotation element value, and callers read the field at run time after
        // R.color is initialized instead of inlining the literal. 2131100082 is 0x7F0601B2, entry
        // index 434, which matches its place between the neighbouring title_* entries.
        title_color = 2131100082;
    }
    }

    /**
     * Each field holds an int identifier for one drawable resource, named by the resource it selects.
     * The class is used purely through its static fields. Every initialized field here is a compile-time constant, so any class compiled against
     * it gets the number copied into its own bytecode. Changing a value here without recompiling those
     * callers leaves them holding the old number. The values are distinct and rise in declaration
     * order, which makes a duplicated or out-of-order number easy to spot by eye.
     */
    public static final class drawable extends com.bravatro.assemble.R.drawable {
  /**
   * This is the start of a contiguous run. The 79 abc_ names take every number from 2131230748
   * through 2131230826 with no gaps (2131230826 - 2131230748 + 1 = 79).
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230748;

  public static final int abc_action_bar_item_background_material = 2131230749;

  public static final int abc_btn_borderless_material = 2131230750;

  public static final int abc_btn_check_material = 2131230751;

  public static final int abc_btn_check_material_anim = 2131230752;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230753;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230754;

  public static final int abc_btn_colored_material = 2131230755;

  public static final int abc_btn_default_mtrl_shape = 2131230756;

  public static final int abc_btn_radio_material = 2131230757;

  public static final int abc_btn_radio_material_anim = 2131230758;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230759;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230760;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230761;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230762;

  public static final int abc_cab_background_internal_bg = 2131230763;

  public static final int abc_cab_background_top_material = 2131230764;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230765;

  public static final int abc_control_background_material = 2131230766;

  public static final int abc_dialog_material_background = 2131230767;

  public static final int abc_edit_text_material = 2131230768;

  public static final int abc_ic_ab_back_material = 2131230769;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230770;

  public static final int abc_ic_clear_material = 2131230771;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230772;

  public static final int abc_ic_go_search_api_material = 2131230773;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230774;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230775;

  public static final int abc_ic_menu_overflow_material = 2131230776;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230777;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230778;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230779;

  public static final int abc_ic_search_api_material = 2131230780;

  public static final int abc_ic_voice_search_api_material = 2131230781;

  public static final int abc_item_background_holo_dark = 2131230782;

  public static final int abc_item_background_holo_light = 2131230783;

  public static final int abc_list_divider_material = 2131230784;

  public static final int abc_list_divider_mtrl_alpha = 2131230785;

  public static final int abc_list_focused_holo = 2131230786;

  public static final int abc_list_longpressed_holo = 2131230787;

  public static final int abc_list_pressed_holo_dark = 2131230788;

  public static final int abc_list_pressed_holo_light = 2131230789;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230790;

  public static final int abc_list_selector_background_transition_holo_light = 2131230791;

  public static final int abc_list_selector_disabled_holo_dark = 2131230792;

  public static final int abc_list_selector_disabled_holo_light = 2131230793;

  public static final int abc_list_selector_holo_dark = 2131230794;

  public static final int abc_list_selector_holo_light = 2131230795;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230796;

  public static final int abc_popup_background_mtrl_mult = 2131230797;

  public static final int abc_ratingbar_indicator_material = 2131230798;

  public static final int abc_ratingbar_material = 2131230799;

  public static final int abc_ratingbar_small_material = 2131230800;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230801;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230802;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230803;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230804;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230805;

  public static final int abc_seekbar_thumb_material = 2131230806;

  public static final int abc_seekbar_tick_mark_material = 2131230807;

  public static final int abc_seekbar_track_material = 2131230808;

  public static final int abc_spinner_mtrl_am_alpha = 2131230809;

  public static final int abc_spinner_textfield_background_material = 2131230810;

  public static final int abc_star_black_48dp = 2131230811;

  public static final int abc_star_half_black_48dp = 2131230812;

  public static final int abc_switch_thumb_material = 2131230813;

  public static final int abc_switch_track_mtrl_alpha = 2131230814;

  public static final int abc_tab_indicator_material = 2131230815;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230816;

  public static final int abc_text_cursor_material = 2131230817;

  public static final int abc_text_select_handle_left_mtrl = 2131230818;

  public static final int abc_text_select_handle_middle_mtrl = 2131230819;

  public static final int abc_text_select_handle_right_mtrl = 2131230820;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230821;

  public static final int abc_textfield_default_mtrl_alpha = 2131230822;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230823;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230824;

  public static final int abc_textfield_search_material = 2131230825;

  public static final int abc_vector_test = 2131230826;

  /**
   * The numbering is not contiguous from here on. After 2131230826 the next value is 2131230841,
   * so fourteen numbers in between have no name in this class. Code that steps from one identifier
   * to the next by adding 1 would reach a number not listed here. Only pass the named fields.
   */
  public static final int avd_hide_password = 2131230841;

  public static final int avd_show_password = 2131230842;

  public static final int bg_chat_menu = 2131230843;

  /**
   * This is another gap: 2131230843 is followed by 2131230846. Do not rely on position in this
   * file to predict a value.
   */
  public static final int bg_gift_anim = 2131230846;

  public static final int btn_checkbox_checked_mtrl = 2131230849;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230850;

  public static final int btn_checkbox_unchecked_mtrl = 2131230851;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230852;

  public static final int btn_radio_off_mtrl = 2131230853;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230854;

  public static final int btn_radio_on_mtrl = 2131230855;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230856;

  public static final int btn_selector_orange_light = 2131230857;

  public static final int btn_selector_orange_light_default = 2131230858;

  public static final int btn_selector_orange_light_pressed = 2131230859;

  public static final int btn_selector_white_gray_default = 2131230860;

  public static final int btn_selector_white_gray_pressed = 2131230861;

  public static final int btn_white_gray = 2131230862;

  public static final int chat_location_bg = 2131230863;

  public static final int chat_red_package_pr = 2131230864;

  /**
   * The values skip from 2131230864 to 2131230867. Neighbouring names here are not neighbouring
   * numbers.
   */
  public static final int design_fab_background = 2131230867;

  public static final int design_ic_visibility = 2131230868;

  public static final int design_ic_visibility_off = 2131230869;

  public static final int design_password_eye = 2131230870;

  public static final int design_snackbar_background = 2131230871;

  public static final int dialog_background = 2131230872;

  public static final int dialog_loading = 2131230873;

  public static final int dkplayer_ic_action_lock_close = 2131230875;

  public static final int dkplayer_ic_action_lock_open = 2131230876;

  public static final int dkplayer_ic_action_pause = 2131230877;

  public static final int dkplayer_ic_action_play_arrow = 2131230878;

  public static final int dkplayer_progress_loading = 2131230879;

  public static final int dkplayer_selector_lock_button = 2131230880;

  public static final int dkplayer_selector_play_button = 2131230881;

  public static final int dot_point = 2131230883;

  public static final int dot_point_blue = 2131230884;

  public static final int draw_launch = 2131230887;

  public static final int drawable_person_item = 2131230888;

  public static final int edit_cursor_color = 2131230889;

  public static final int focus_failed = 2131230893;

  public static final int focus_focused = 2131230894;

  public static final int focus_focusing = 2131230895;

  public static final int gift_fortune_progress_bar_finish = 2131230896;

  public static final int gift_leve_progress_bar = 2131230897;

  public static final int gift_leve_progress_thumb = 2131230898;

  public static final int ic_clock_black_24dp = 2131230902;

  public static final int ic_icon_dynamic_private_chat_svg = 2131230903;

  public static final int ic_keyboard_black_24dp = 2131230908;

  public static final int ic_launcher_background = 2131230909;

  public static final int ic_mtrl_checked_circle = 2131230910;

  public static final int ic_mtrl_chip_checked_black = 2131230911;

  public static final int ic_mtrl_chip_checked_circle = 2131230912;

  public static final int ic_mtrl_chip_close_circle = 2131230913;

  public static final int icon_agreement_select = 2131230914;

  public static final int icon_agreement_unselect = 2131230915;

  public static final int icon_chatlist_audio_left = 2131230923;

  public static final int icon_chatlist_audio_right = 2131230924;

  public static final int icon_custom_ad_like = 2131230929;

  public static final int icon_custom_ad_more = 2131230930;

  public static final int icon_custom_ad_tag = 2131230931;

  public static final int icon_custom_ad_unlike = 2131230932;

  public static final int icon_diamonds_alpha = 2131230934;

  public static final int icon_discovery_banner_default = 2131230935;

  public static final int icon_fucking_bar = 2131230941;

  public static final int icon_fucking_bar2 = 2131230942;

  public static final int icon_fucking_bar3 = 2131230943;

  public static final int icon_fucking_bar4 = 2131230944;

  public static final int icon_gif_tab_close = 2131230945;

  public static final int icon_gift_item_select_bg = 2131230946;

  public static final int icon_gift_view_recharge_arrow = 2131230947;

  /**
   * This is a blank final, assigned once in the static initializer rather than at the declaration.
   * It is therefore not a constant expression. Callers read it from this field at run time, which
   * initializes the class on first access, instead of inlining the number. For the same reason it
   * cannot be used as a case label in a switch, while every other field here can. It must stay
   * final and be assigned exactly once, or the class no longer compiles.
   */
  public final static int icon_main_auth;

  /**
   * This field is an ordinary constant again. Its value 2131230952 is one above the number given
   * to icon_main_auth, so the two are adjacent despite being initialized in different ways.
   */
  public static final int icon_main_auth_person = 2131230952;

  public static final int icon_main_id_card_auth = 2131230953;

  public static final int icon_person_menu_red_packet = 2131230955;

  public static final int icon_real_info_auth_right = 2131230957;

  public static final int icon_search_locatio_check = 2131230961;

  public static final int icon_send_redpacket_select = 2131230962;

  public static final int icon_send_redpacket_unselect = 2131230963;

  public static final int icon_sign_in_close = 2131230964;

  public static final int icon_signed_tag = 2131230965;

  public static final int icon_splash_center = 2131230966;

  public static final int icon_top_call = 2131230969;

  /**
   * The name is a single word that may also appear in other resource types. This field only
   * identifies the drawable of that name, so the number must not be reused for another resource
   * kind.
   */
  public static final int indicator = 2131230972;

  public static final int ios_back_drawable = 2131230974;

  public static final int ios_back_drawable_chatinput = 2131230975;

  public static final int ios_thumb_selector = 2131230977;

  public static final int ios_thumb_selector_barrage = 2131230978;

  public static final int ios_thumb_selector_top = 2131230979;

  public static final int isb_indicator_rounded_corners = 2131230980;

  public static final int isb_indicator_square_corners = 2131230981;

  public static final int item_chat_menu_radius = 2131230982;

  public static final int material_cursor_drawable = 2131230985;

  public static final int material_ic_calendar_black_24dp = 2131230986;

  public static final int material_ic_clear_black_24dp = 2131230987;

  public static final int material_ic_edit_black_24dp = 2131230988;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230989;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230990;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230991;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230992;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131230993;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131230994;

  public static final int mn_dialog_view_bg = 2131230995;

  public static final int mtrl_dialog_background = 2131230996;

  public static final int mtrl_dropdown_arrow = 2131230997;

  public static final int mtrl_ic_arrow_drop_down = 2131230998;

  public static final int mtrl_ic_arrow_drop_up = 2131230999;

  public static final int mtrl_ic_cancel = 2131231000;

  public static final int mtrl_ic_error = 2131231001;

  public static final int mtrl_navigation_bar_item_background = 2131231002;

  public static final int mtrl_popupmenu_background = 2131231003;

  public static final int mtrl_popupmenu_background_dark = 2131231004;

  public static final int mtrl_tabs_default_indicator = 2131231005;

  public static final int navigation_empty_icon = 2131231008;

  public static final int normal_shape_black = 2131231009;

  public static final int normal_shape_gray = 2131231010;

  public static final int normal_shape_white = 2131231011;

  public static final int notification_action_background = 2131231012;

  public static final int notification_bg = 2131231013;

  public static final int notification_bg_low = 2131231014;

  public static final int notification_bg_low_normal = 2131231015;

  public static final int notification_bg_low_pressed = 2131231016;

  public static final int notification_bg_normal = 2131231017;

  public static final int notification_bg_normal_pressed = 2131231018;

  public static final int notification_icon_background = 2131231019;

  public static final int notification_template_icon_bg = 2131231020;

  public static final int notification_template_icon_low_bg = 2131231021;

  public static final int notification_tile_bg = 2131231022;

  public static final int notify_panel_notification_icon_bg = 2131231023;

  public static final int picture_ic_camera = 2131231031;

  public static final int picture_ic_flash_auto = 2131231032;

  public static final int picture_ic_flash_off = 2131231033;

  public static final int picture_ic_flash_on = 2131231034;

  public static final int pop_first_selector = 2131231035;

  public static final int pop_last_selector = 2131231036;

  public static final int pop_middle_selector = 2131231037;

  public static final int pop_single_selector = 2131231038;

  public static final int progress = 2131231039;

  /**
   * The numbering skips 2131231040 between progress and progress_custom_bg, another hole with no
   * field.
   */
  public static final int progress_custom_bg = 2131231041;

  public static final int ps_album_bg = 2131231043;

  public static final int ps_anim_progress = 2131231044;

  public static final int ps_audio_placeholder = 2131231045;

  public static final int ps_btn_left_bottom_selector = 2131231046;

  public static final int ps_btn_left_normal = 2131231047;

  public static final int ps_btn_left_select = 2131231048;

  public static final int ps_btn_right_bottom_selector = 2131231049;

  public static final int ps_btn_right_normal = 2131231050;

  public static final int ps_btn_right_select = 2131231051;

  public static final int ps_btn_selector = 2131231052;

  public static final int ps_cancel_default_bg = 2131231053;

  public static final int ps_checkbox_selector = 2131231054;

  public static final int ps_default_num_oval_normal = 2131231055;

  public static final int ps_default_num_oval_selected = 2131231056;

  public static final int ps_default_num_selector = 2131231057;

  public static final int ps_dialog_loading_bg = 2131231058;

  public static final int ps_dialog_shadow = 2131231059;

  public static final int ps_gif_tag = 2131231060;

  public static final int ps_ic_audio = 2131231061;

  public static final int ps_ic_audio_placeholder = 2131231062;

  public static final int ps_ic_audio_play = 2131231063;

  public static final int ps_ic_audio_play_cover = 2131231064;

  public static final int ps_ic_audio_stop = 2131231065;

  public static final int ps_ic_back = 2131231066;

  public static final int ps_ic_black_back = 2131231067;

  public static final int ps_ic_camera = 2131231068;

  public static final int ps_ic_default_arrow = 2131231069;

  public static final int ps_ic_delete = 2131231070;

  public static final int ps_ic_editor = 2131231071;

  public static final int ps_ic_fast_play = 2131231072;

  public static final int ps_ic_grey_arrow = 2131231073;

  public static final int ps_ic_no_data = 2131231074;

  public static final int ps_ic_normal = 2131231075;

  public static final int ps_ic_normal_back = 2131231076;

  public static final int ps_ic_placeholder = 2131231077;

  public static final int ps_ic_preview_selected = 2131231078;

  public static final int ps_ic_progress = 2131231079;

  public static final int ps_ic_seek_bar_thumb = 2131231080;

  public static final int ps_ic_selected = 2131231081;

  public static final int ps_ic_shadow_bg = 2131231082;

  public static final int ps_ic_slow_audio = 2131231083;

  public static final int ps_ic_trans_1px = 2131231084;

  public static final int ps_ic_video = 2131231085;

  public static final int ps_ic_video_play = 2131231086;

  public static final int ps_image_placeholder = 2131231087;

  public static final int ps_item_select_bg = 2131231088;

  public static final int ps_layer_progress = 2131231089;

  public static final int ps_num_oval = 2131231090;

  public static final int ps_orange_oval = 2131231091;

  public static final int ps_original_checkbox = 2131231092;

  public static final int ps_original_wechat_normal = 2131231093;

  public static final int ps_original_wechat_selected = 2131231094;

  public static final int ps_preview_checkbox_selector = 2131231095;

  public static final int ps_preview_gallery_bg = 2131231096;

  public static final int ps_preview_gallery_frame = 2131231097;

  public static final int ps_seek_bar_thumb_normal = 2131231098;

  public static final int ps_seek_bar_thumb_pressed = 2131231099;

  public static final int ps_select_complete_bg = 2131231100;

  public static final int ps_select_complete_normal_bg = 2131231101;

  public static final int ps_transparent_space = 2131231102;

  public static final int ps_view_normal = 2131231103;

  public static final int ps_view_press = 2131231104;

  public static final int push_pure_close = 2131231105;

  /**
   * The numbering skips 2131231107 here, and more values are skipped further down. Presence in
   * this class is the only reliable test of whether a number is a drawable identifier known to
   * this module.
   */
  public static final int select_product_bg = 2131231106;

  public static final int selector_btn_shatsend_tc = 2131231108;

  public static final int selector_check_today_fate = 2131231110;

  public static final int selector_emotion = 2131231111;

  public static final int selector_emotion_dynamic = 2131231112;

  public static final int selector_emotion_group = 2131231113;

  public static final int selector_gift_button_type_bg = 2131231114;

  public static final int selector_item = 2131231115;

  public static final int selector_more = 2131231117;

  public static final int selector_register_next_step = 2131231118;

  public static final int selector_voice = 2131231121;

  public static final int send_single_gift_bg = 2131231122;

  public static final int shape_apk_update = 2131231125;

  public static final int shape_avatar_violet_bg = 2131231126;

  public static final int shape_beauty_options = 2131231127;

  public static final int shape_bg_shadow_bottom = 2131231131;

  public static final int shape_bg_shadow_bottom_for_preview = 2131231132;

  public static final int shape_bg_shadow_bottom_no_corners = 2131231133;

  public static final int shape_bg_shadow_top = 2131231134;

  public static final int shape_bg_shadow_top_no_corners = 2131231135;

  public static final int shape_burn_after_reading_guide = 2131231136;

  public static final int shape_call_bg = 2131231137;

  public static final int shape_circle_busy = 2131231138;

  public static final int shape_circle_red_packet = 2131231139;

  /**
   * The digits in this name are part of the resource name as it stands. The field value is the
   * identifier, not the corner size or colour the name spells.
   */
  public static final int shape_corners_20_bg_000000 = 2131231140;

  public static final int shape_corners_9_bg_000000 = 2131231141;

  public static final int shape_day_rank = 2131231142;

  public static final int shape_feedback_select = 2131231144;

  public static final int shape_home_message = 2131231145;

  public static final int shape_level_bg = 2131231146;

  public static final int shape_main_button_unable_bg = 2131231148;

  public static final int shape_main_color_bg = 2131231149;

  public static final int shape_main_color_bg_30 = 2131231150;

  public static final int shape_move_up_cancel = 2131231152;

  public static final int shape_person_unread_count = 2131231154;

  public static final int shape_redpackrt_edittext_cursor = 2131231157;

  public static final int shape_register_bg = 2131231158;

  public static final int shape_register_next_step_normal = 2131231159;

  public static final int shape_register_next_step_pressed = 2131231160;

  public static final int shape_round_white = 2131231161;

  public static final int shape_select_option = 2131231162;

  public static final int shape_shadow = 2131231163;

  public static final int shape_sitchat_anchorvideo_cover = 2131231164;

  public static final int shape_unread_count_person = 2131231167;

  public static final int shape_voice_button_bg = 2131231169;

  public static final int shape_voice_button_select = 2131231170;

  public static final int shape_voice_tip = 2131231171;

  public static final int spinner = 2131231173;

  public static final int splash_icon = 2131231174;

  public static final int stat_sys_third_app_notify = 2131231175;

  public static final int tab_beauty_options_color = 2131231176;

  public static final int tab_bottom_line_select = 2131231177;

  public static final int tab_bottom_line_unselect = 2131231178;

  public static final int tab_item_bg = 2131231179;

  public static final int tab_lightening = 2131231181;

  public static final int tab_redness = 2131231182;

  public static final int tab_smoothness = 2131231183;

  public static final int tab_text_color = 2131231184;

  public static final int test_custom_background = 2131231185;

  public static final int toast_bg_red = 2131231186;

  public static final int tooltip_frame_dark = 2131231187;

  public static final int tooltip_frame_light = 2131231188;

  public static final int ucrop_crop = 2131231189;

  public static final int ucrop_gallery_bg = 2131231190;

  public static final int ucrop_gallery_current = 2131231191;

  public static final int ucrop_ic_angle = 2131231192;

  public static final int ucrop_ic_crop = 2131231193;

  public static final int ucrop_ic_crop_unselected = 2131231194;

  public static final int ucrop_ic_cross = 2131231195;

  public static final int ucrop_ic_done = 2131231196;

  public static final int ucrop_ic_next = 2131231197;

  public static final int ucrop_ic_reset = 2131231198;

  public static final int ucrop_ic_rotate = 2131231199;

  public static final int ucrop_ic_rotate_unselected = 2131231200;

  public static final int ucrop_ic_scale = 2131231201;

  public static final int ucrop_ic_scale_unselected = 2131231202;

  public static final int ucrop_rotate = 2131231203;

  public static final int ucrop_scale = 2131231204;

  public static final int ucrop_shadow_upside = 2131231205;

  public static final int ucrop_vector_ic_crop = 2131231206;

  public static final int ucrop_vector_loader = 2131231207;

  public static final int ucrop_vector_loader_animated = 2131231208;

  public static final int ucrop_wrapper_controls_shape = 2131231209;

  public static final int video_play_process = 2131231210;

  public static final int web_widget_progressbar = 2131231211;

  /**
   * This is the highest value in the class, 2131231213. The number before it, 2131231212, has no
   * field, so the last entries are not contiguous either.
   */
  public static final int wish_progress_bar = 2131231213;

  static {
    // This is the only assignment to icon_main_auth. Java requires a blank static final to be
    // definitely assigned exactly once here. Deleting this line or adding a second assignment is a
    // compile error. The value 2131230951 sits between 2131230947 and 2131230952, which keeps the
    // ascending order of the list.
    icon_main_auth = 2131230951;
  }
    }

    /**
     * This class holds int identifiers for integer resources, one per name. Each number selects a
     * resource and is not the duration, count or alpha the name describes. The actual value has to be
     * looked up through the resource system, for example Resources.getInteger. All 30 fields are
     * compile-time constants that are inlined into callers, and they fill 2131427328 through
     * 2131427357 with no gaps (2131427357 - 2131427328 + 1 = 30).
     */
    public static final class integer extends com.bravatro.assemble.R.integer {
  public static final int abc_config_activityDefaultDur = 2131427328;

  public static final int abc_config_activityShortDur = 2131427329;

  public static final int app_bar_elevation_anim_duration = 2131427330;

  public static final int bottom_sheet_slide_duration = 2131427331;

  public static final int cancel_button_image_alpha = 2131427332;

  public static final int config_tooltipAnimTime = 2131427333;

  public static final int design_snackbar_text_max_lines = 2131427334;

  public static final int design_tab_indicator_anim_duration_ms = 2131427335;

  public static final int hide_password_duration = 2131427336;

  public static final int material_motion_duration_long_1 = 2131427337;

  public static final int material_motion_duration_long_2 = 2131427338;

  public static final int material_motion_duration_medium_1 = 2131427339;

  public static final int material_motion_duration_medium_2 = 2131427340;

  public static final int material_motion_duration_short_1 = 2131427341;

  public static final int material_motion_duration_short_2 = 2131427342;

  public static final int material_motion_path = 2131427343;

  public static final int mtrl_badge_max_character_count = 2131427344;

  public static final int mtrl_btn_anim_delay_ms = 2131427345;

  public static final int mtrl_btn_anim_duration_ms = 2131427346;

  public static final int mtrl_calendar_header_orientation = 2131427347;

  public static final int mtrl_calendar_selection_text_lines = 2131427348;

  public static final int mtrl_calendar_year_selector_span = 2131427349;

  public static final int mtrl_card_anim_delay_ms = 2131427350;

  public static final int mtrl_card_anim_duration_ms = 2131427351;

  public static final int mtrl_chip_anim_duration = 2131427352;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131427353;

  public static final int ring_gift_scale = 2131427354;

  public static final int show_password_duration = 2131427355;

  public static final int status_bar_notification_info_maxnum = 2131427356;

  public static final int ucrop_progress_loading_anim_time = 2131427357;
    }

    public static final class id extends com.bravatro.assemble.R.id {
    }

    public static final class layout extends com.bravatro.assemble.R.layout {
    }

    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
    }

    public static final class string extends com.bravatro.assemble.R.string {
    }

    public static final class styleable extends com.bravatro.assemble.R.styleable {
    }
}
