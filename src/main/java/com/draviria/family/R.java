package com.draviria.family;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Holds the integer ID of every color resource packaged with this app, one public static final int
     * per resource name. Each value is a compile-time constant, so Java copies the number into every
     * class that reads the field. Changing a value here without rebuilding those classes leaves them
     * holding the old ID. The values must also match the resource table packaged with the code, or a
     * lookup such as Resources#getColor gets a different color or throws Resources.NotFoundException.
     */
    public static final class color extends com.bravatro.assemble.R.color {
    /**
     * Every value follows the platform resource ID layout 0xPPTTEEEE: a package byte, a type byte,
     * then a 16-bit entry index. For example, 2131099649 is 0x7F060001: package 0x7F, type 0x06,
     * entry 1. All fields here share the 0x7F06 prefix, so they all belong to the same resource
     * type in the same package. Apart from F6, the values rise strictly from this field to the
     * last one, so no two fields share an ID.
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
    public static final int auction_button_normal = 2131099679;
    public static final int auction_button_setting = 2131099680;
    public static final int background_floating_material_dark = 2131099681;
    public static final int background_floating_material_light = 2131099682;
    public static final int background_material_dark = 2131099683;
    public static final int background_material_light = 2131099684;
    /**
     * F6 holds 2131099648, which is 0x7F060000, entry 0. That is the lowest value in the class,
     * even though the field sits between the background and bg names. Field order in the source
     * has no effect on the values; only the number counts.
     */
    public static final int F6 = 2131099648;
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
     * The entry indexes are not contiguous. This field is 2131099708 and the one before it is
     * 2131099706, so 2131099707 belongs to no field here. Never derive an ID by adding an offset
     * to a neighbouring field; always use the named field.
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
    public static final int colorGrey = 2131099718;
    public static final int colorPrimary = 2131099719;
    public static final int colorPrimaryDark = 2131099720;
    public static final int colorWhite = 2131099721;
    /**
     * Another jump: colorWhite is 2131099721 and this field is 2131099724, so the two values in
     * between have no field in this class.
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
    public static final int family_main_color = 2131099798;
    public static final int family_reward_text = 2131099799;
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
     * The widest jump in the class: level_four_start_color is 2131099821 (entry 173) and this
     * field is 2131099845 (entry 197), so entries 174 to 196 have no field here. The level_* IDs
     * rise with the alphabetical order of the names (eight, five, four, nine, one, and so on), not
     * with the level number. Numeric order says nothing about which level comes first.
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
    public static final int login_floating_layer = 2131099865;
    public static final int login_login_phone = 2131099866;
    public static final int login_login_weixin = 2131099867;
    public static final int login_meet = 2131099868;
    public static final int login_register_agreement = 2131099869;
    public static final int login_register_agreement_highlight = 2131099870;
    public static final int login_register_agreement_underline = 2131099871;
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
    public static final int phone_login_agreement = 2131099983;
    public static final int phone_login_agreement_highlight = 2131099984;
    public static final int phone_login_phone = 2131099985;
    public static final int phone_login_phone_hint = 2131099986;
    public static final int phone_login_send_verif_code = 2131099987;
    public static final int phone_login_split = 2131099988;
    public static final int phone_login_verif_code = 2131099989;
    public static final int phone_login_verif_code_hint = 2131099990;
    public static final int picture_color_black = 2131099991;
    public static final int picture_color_transparent = 2131099992;
    /**
     * This field is 2131099995 and picture_color_transparent is 2131099992, so two entries in
     * between have no field here.
     */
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
    /**
     * This is the highest value in the class: 2131100129 is 0x7F0601E1, entry 481. Every value is
     * positive, nonzero, and well below Integer.MAX_VALUE (0x7FFFFFFF), and the platform never
     * issues 0 as a resource ID. So none of these fields can equal 0.
     */
    public static final int x_recycler_color_text_gray = 2131100129;
    }

     /**
      * Holder for drawable resource IDs. The constants are compile-time ints, so Java copies each
      * value into every class that uses it when that class is compiled. If a value here changes,
      * callers compiled against the old value keep the old number until they are rebuilt. Every value
      * must match the drawable entry in the resource table packaged with the app. An ID with no
      * matching entry makes Resources.getDrawable throw Resources.NotFoundException. An ID that
      * matches a different entry shows the wrong image without any error.
      */
    public static final class drawable extends com.bravatro.assemble.R.drawable {
		/**
		 * Each ID follows the Android 0xPPTTEEEE layout. The top byte is the package (0x7f for the
		 * app's own resources), the next byte is the resource type (0x08 for every drawable here),
		 * and the low 16 bits are the entry index. For example, 0x7f08001c is package 0x7f, type
		 * 0x08, entry 0x001c, which is 28. Entries rise with the alphabetical order of the names,
		 * so a renamed or inserted drawable shifts the numbers of the names after it.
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
		 * The next three entries run 0x6a, 0x6b, 0x6c. That order holds only while
		 * abc_vector_test, airdrop_progress and appbar_elevation keep their alphabetical order.
		 */
		public static final int abc_vector_test = 0x7f08006a;
		/**
		 * Hex letters are case-insensitive in Java, so 0x7F08006B is the same int as 0x7f08006b.
		 * It still lies in the drawable type 0x08, between 0x7f08006a above and 0x7f08006c below.
		 * A value outside type 0x08 here would resolve to another resource type or to nothing.
		 */
		public static final int airdrop_progress = 0x7F08006B;

		/**
		 * After this line the entry index jumps from 0x6c to 0x79 for avd_hide_password. Indices
		 * do not have to be consecutive, but each one must stay unique within type 0x08. Two names
		 * with one value would always load the same drawable.
		 */
		public static final int appbar_elevation = 0x7f08006c;

		public static final int avd_hide_password = 0x7f080079;

		public static final int avd_show_password = 0x7f08007a;

		public static final int bg_chat_menu = 0x7f08007b;

		public static final int bg_family_detail_voice_room = 0x7f08007d;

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

		public static final int default_favor = 0x7f080092;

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
		/**
		 * These three IDs sit in a row at 0xb8, 0xb9 and 0xba, sorted by name. "unselect" comes
		 * before "unselect_first", so the shorter name takes the lower entry.
		 */
		public static final int ic_icon_family_filter_select = 0x7f0800b8;
		public static final int ic_icon_family_filter_unselect = 0x7f0800b9;
		public static final int ic_icon_family_filter_unselect_first = 0x7f0800ba;

		/**
		 * ic_icon_family_item_show follows at 0xbb. Adding another name between the filter icons
		 * and this one would move this entry and every later one, so all callers would need to be
		 * recompiled.
		 */
		public static final int ic_icon_family_item_show = 0x7f0800bb;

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

		public static final int icon_create_dynamic_guide_tcyhb = 0x7f0800cf;

		public static final int icon_create_dynamic_video_play_tcyhb = 0x7f0800d0;

		public static final int icon_custom_ad_like = 0x7f0800d1;

		public static final int icon_custom_ad_more = 0x7f0800d2;

		public static final int icon_custom_ad_tag = 0x7f0800d3;

		public static final int icon_custom_ad_unlike = 0x7f0800d4;

		public static final int icon_diamonds_alpha = 0x7f0800d6;

		public static final int icon_discovery_banner_default = 0x7f0800d7;

		public static final int icon_family_apply_new = 0x7f0800d8;

		public static final int icon_family_goto_chat = 0x7f0800d9;

		public static final int icon_family_has_signed_in = 0x7f0800da;

		public static final int icon_family_invite_new = 0x7f0800db;

		public static final int icon_family_sign_in = 0x7f0800dc;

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

		public static final int icon_recreation_ranking_family = 0x7f0800ee;

		public static final int icon_reply_arrow_down = 0x7f0800ef;

		public static final int icon_reply_arrow_top = 0x7f0800f0;

		public static final int icon_search_locatio_check = 0x7f0800f1;

		public static final int icon_send_redpacket_select = 0x7f0800f2;

		public static final int icon_send_redpacket_unselect = 0x7f0800f3;

		public static final int icon_sign_in_close = 0x7f0800f4;

		public static final int icon_signed_tag = 0x7f0800f5;

		public static final int icon_splash_center = 0x7f0800f6;

		public static final int icon_top_call = 0x7f0800f9;

		public static final int icon_user_details_create = 0x7f0800fa;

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

		public static final int music_manage_progress = 0x7f08011e;

		public static final int music_play_progress = 0x7f08011f;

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

		public static final int selector_check_notify = 0x7f080185;

		public static final int selector_check_today_fate = 0x7f080186;

		public static final int selector_emotion = 0x7f080187;

		public static final int selector_emotion_dynamic = 0x7f080188;

		public static final int selector_emotion_group = 0x7f080189;

		public static final int selector_gift_button_type_bg = 0x7f08018a;

		public static final int selector_item = 0x7f08018b;

		public static final int selector_love_sex = 0x7f08018c;

		public static final int selector_more = 0x7f08018d;

		public static final int selector_register_next_step = 0x7f08018e;

		public static final int selector_voice = 0x7f080191;

		public static final int send_single_gift_bg = 0x7f080192;

		public static final int shape_apk_update = 0x7f080195;

		public static final int shape_avatar_violet_bg = 0x7f080196;

		public static final int shape_beauty_options = 0x7f080197;

		public static final int shape_bg_lucky_bag_blind = 0x7f080198;

		public static final int shape_bg_lucky_bag_king = 0x7f080199;

		public static final int shape_bg_one_column_top = 0x7f08019a;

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

		public static final int shape_main_button_unable_bg = 0x7f0801ac;

		public static final int shape_main_color_bg = 0x7f0801ad;

		public static final int shape_main_color_bg_30 = 0x7f0801ae;

		public static final int shape_move_up_cancel = 0x7f0801b0;

		public static final int shape_pb_level_color = 0x7f0801b1;

		public static final int shape_person_unread_count = 0x7f0801b2;

		public static final int shape_progressbar = 0x7f0801b3;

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

		public static final int shape_wedding_bg = 0x7f0801c4;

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
		 * This is the highest entry here, 0x01ed, which is 493. It is far below the 16-bit limit
		 * of 0xffff (65535) for entries in one type, so the type byte 0x08 cannot overflow into
		 * the next type.
		 */
		public static final int wish_progress_bar = 0x7f0801ed;
    }

    /**
     * Holder for font resource IDs, kept as a separate type from the drawables.
     */
    public static final class font extends com.bravatro.assemble.R.font {
	/**
	 * The decimal literal 2131296256 equals 0x7f090000. That is package 0x7f, type 0x09 and entry
	 * 0. Because the type byte differs from the drawables' 0x08, this ID can never equal a
	 * drawable ID.
	 */
	public static final int family_card_level = 2131296256;
    }

    /**
     * Holds one int constant per id resource name. Each value follows the usual Android resource-id
     * layout: the top byte is the package, the next byte is the type, and the low 16 bits are the
     * entry. For example, Accordion is 2131361793, which is 0x7F0A0001: package 0x7F, type 0x0A, entry
     * 1. Every value in this class shares the 0x7F0A prefix, so the entry number is the value minus
     * 0x7F0A0000 (2131361792).
     */
    public static final class id extends com.bravatro.assemble.R.id {
    /**
     * Fields are listed in character-code order of their names, and values rise from top to
     * bottom. Every capital letter sorts before every lowercase one, so the capitalised names form
     * their own run at the start, from Accordion (2131361793) to ZoomOutSlide (2131361842).
     */
    public static final int Accordion = 2131361793;
    public static final int BLOCK = 2131361794;
    public static final int BOTH = 2131361795;
    /**
     * BOTTOM (2131361796) and bottom (2131362025) are separate fields, because Java names are
     * case-sensitive. Swapping one for the other still compiles but points at a different id. The
     * same holds for LEFT/left, RIGHT/right, TOP/top, NONE/none, NORMAL/normal, Fade/fade,
     * Scale/scale and TRIANGLE/triangle.
     */
    public static final int BOTTOM = 2131361796;
    public static final int BOTTOM_END = 2131361797;
    public static final int BOTTOM_START = 2131361798;
    public static final int Background2Foreground = 2131361799;
    public static final int Backward = 2131361800;
    /**
     * CubeIn is 2131361802, two above Backward's 2131361800. Adjacent fields are not always one
     * apart, so no id should be computed from a neighbour by adding an offset.
     */
    public static final int CubeIn = 2131361802;
    public static final int Default = 2131361803;
    public static final int DepthPage = 2131361804;
    public static final int Fade = 2131361806;
    public static final int FixedBehind = 2131361807;
    public static final int FixedFront = 2131361808;
    public static final int FlipHorizontal = 2131361809;
    public static final int FlipPage = 2131361810;
    public static final int Foreground2Background = 2131361811;
    public static final int Forward = 2131361812;
    public static final int Full = 2131361813;
    public static final int Half = 2131361814;
    public static final int LEFT = 2131361815;
    public static final int LEFT_RIGHT = 2131361816;
    public static final int MatchLayout = 2131361818;
    public static final int NONE = 2131361819;
    public static final int NORMAL = 2131361820;
    public static final int NO_DEBUG = 2131361821;
    public static final int RIGHT = 2131361822;
    public static final int RotateDown = 2131361823;
    public static final int RotateUp = 2131361824;
    public static final int SELECT = 2131361825;
    public static final int SHOW_ALL = 2131361827;
    public static final int SHOW_PATH = 2131361828;
    public static final int SHOW_PROGRESS = 2131361829;
    public static final int Scale = 2131361831;
    public static final int Stack = 2131361832;
    public static final int TOP = 2131361833;
    public static final int TOP_BOTTOM = 2131361834;
    public static final int TOP_END = 2131361835;
    public static final int TOP_START = 2131361836;
    public static final int TRIANGLE = 2131361837;
    public static final int Tablet = 2131361838;
    public static final int Translate = 2131361839;
    public static final int ZoomIn = 2131361840;
    public static final int ZoomOut = 2131361841;
    public static final int ZoomOutSlide = 2131361842;
    /**
     * The lowercase run starts here. accelerate is 2131361843, exactly one above ZoomOutSlide's
     * 2131361842.
     */
    public static final int accelerate = 2131361843;
    public static final int accessibility_action_clickable_span = 2131361844;
    /**
     * The 32 accessibility_custom_action_N names fill one unbroken block, 2131361845 through
     * 2131361876, but in string order rather than numeric order. So _0 is 2131361845 and _1 is
     * 2131361846, then _10 through _19 come next, and _2 only arrives at 2131361857. An index N
     * cannot be turned into an id as _0 + N; map it by name or with an explicit table.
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
     * _2 is 11 above _1 (2131361857 versus 2131361846), because the ten names _10 to _19 sort
     * between them.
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
    /**
     * _3 is 2131361868, again 11 above _2, because _20 to _29 sort between them.
     */
    public static final int accessibility_custom_action_3 = 2131361868;
    public static final int accessibility_custom_action_30 = 2131361869;
    public static final int accessibility_custom_action_31 = 2131361870;
    public static final int accessibility_custom_action_4 = 2131361871;
    public static final int accessibility_custom_action_5 = 2131361872;
    public static final int accessibility_custom_action_6 = 2131361873;
    public static final int accessibility_custom_action_7 = 2131361874;
    public static final int accessibility_custom_action_8 = 2131361875;
    /**
     * _9 is the highest of the block at 2131361876, 31 above _0. The block is complete and
     * gap-free only when read in string order.
     */
    public static final int accessibility_custom_action_9 = 2131361876;
    public static final int acl_container = 2131361877;
    public static final int acl_content_contaienr = 2131361878;
    public static final int acl_info_container = 2131361879;
    public static final int acl_root_container = 2131361881;
    public static final int acl_task_container = 2131361882;
    public static final int acl_treasure_box_container = 2131361883;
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
    public static final int air_drop_view = 2131361909;
    public static final int aiv_avatar = 2131361910;
    public static final int al_audio_container = 2131361911;
    public static final int alertTitle = 2131361912;
    public static final int aligned = 2131361913;
    public static final int all = 2131361914;
    public static final int allStates = 2131361915;
    public static final int all_container = 2131361917;
    public static final int all_et_content_container = 2131361918;
    public static final int all_rank_container = 2131361919;
    public static final int all_recyclerview = 2131361920;
    public static final int all_root = 2131361921;
    public static final int all_tourist = 2131361922;
    public static final int always = 2131361923;
    public static final int animateToEnd = 2131361924;
    public static final int animateToStart = 2131361925;
    public static final int ansenConstraintLayout = 2131361926;
    public static final int antiClockwise = 2131361928;
    public static final int anticipate = 2131361929;
    public static final int app_bar = 2131361930;
    public static final int arc = 2131361931;
    public static final int arl_medal = 2131361933;
    public static final int arl_svga_container = 2131361934;
    public static final int asConfigured = 2131361935;
    public static final int async = 2131361936;
    public static final int atv_ad_tag = 2131361937;
    public static final int atv_age = 2131361938;
    public static final int atv_airdrop = 2131361939;
    public static final int atv_airdrop_bg = 2131361940;
    public static final int atv_apply_join = 2131361941;
    public static final int atv_call_duration = 2131361943;
    public static final int atv_center = 2131361944;
    public static final int atv_common_words = 2131361945;
    public static final int atv_count_down = 2131361946;
    public static final int atv_day = 2131361947;
    public static final int atv_left = 2131361949;
    public static final int atv_manger = 2131361951;
    public static final int atv_month = 2131361952;
    public static final int atv_more = 2131361953;
    public static final int atv_name = 2131361954;
    public static final int atv_new_message = 2131361955;
    public static final int atv_price = 2131361957;
    public static final int atv_right = 2131361958;
    public static final int atv_role = 2131361959;
    public static final int atv_time = 2131361960;
    public static final int atv_useful_expressions = 2131361962;
    public static final int atv_useful_expressions_more = 2131361963;
    public static final int atv_week = 2131361964;
    /**
     * The no1, no2, no3 values are consecutive (2131361965, 2131361966, 2131361967) only because
     * no other name sorts between them. Code should not rely on that spacing.
     */
    public static final int auction_rank_item_view_no1 = 2131361965;
    public static final int auction_rank_item_view_no2 = 2131361966;
    public static final int auction_rank_item_view_no3 = 2131361967;
    /**
     * The three authsdk_ ids are 2131361969, 2131361972 and 2131361980, so a shared prefix does
     * not mean consecutive values.
     */
    public static final int authsdk_checkbox_view = 2131361969;
    public static final int authsdk_login_view = 2131361972;
    public static final int authsdk_protocol_view = 2131361980;
    public static final int auto = 2131361986;
    public static final int autoComplete = 2131361987;
    public static final int autoCompleteToEnd = 2131361988;
    public static final int autoCompleteToStart = 2131361989;
    public static final int av_point = 2131361994;
    public static final int b_content = 2131361996;
    public static final int b_info = 2131361997;
    public static final int b_info_top = 2131361998;
    public static final int b_right = 2131361999;
    public static final int b_start = 2131362000;
    public static final int b_top = 2131362001;
    public static final int banner = 2131362002;
    /**
     * banner_data_key is 2131362003, which is 0x7F0A01D3, entry 211.
     */
    public static final int banner_data_key = 2131362003;
    public static final int banner_home_top = 2131362004;
    public static final int banner_pos_key = 2131362005;
    public static final int banner_root = 2131362006;
    public static final int barrage_view_holder = 2131362008;
    public static final int barrier = 2131362009;
    public static final int barrier2 = 2131362010;
    public static final int baseline = 2131362011;
    public static final int beginning = 2131362014;
    public static final int bestChoice = 2131362015;
    public static final int bevel = 2131362016;
    public static final int bg_definitive = 2131362018;
    public static final int bg_nickname = 2131362019;
    public static final int bg_root = 2131362020;
    public static final int big_video_view_container = 2131362021;
    public static final int bl_tr = 2131362022;
    public static final int blocking = 2131362023;
    public static final int booking_wedding = 2131362024;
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
    public static final int btn_rob_candy = 2131362047;
    public static final int btn_top_left = 2131362049;
    public static final int btn_top_right = 2131362050;
    public static final int btn_update_down_install = 2131362051;
    public static final int btn_update_tip_ignore = 2131362052;
    public static final int btn_update_tip_update = 2131362053;
    public static final int btn_voice = 2131362054;
    public static final int btn_wx_voice = 2131362055;
    public static final int buttonPanel = 2131362056;
    public static final int bv = 2131362057;
    public static final int callMeasure = 2131362059;
    public static final int cameraPreviewView = 2131362062;
    public static final int cancel_action = 2131362068;
    public static final int cancel_button = 2131362069;
    public static final int capture_layout = 2131362070;
    public static final int carryVelocity = 2131362071;
    public static final int category_header = 2131362072;
    public static final int category_main_container = 2131362073;
    public static final int cb_burn_after_reading = 2131362074;
    public static final int cb_notification = 2131362075;
    public static final int cb_open_accost = 2131362076;
    public static final int cb_original = 2131362077;
    public static final int cb_tourists = 2131362078;
    public static final int ccv_content = 2131362079;
    public static final int cdl_family_detail_container = 2131362080;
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
    public static final int chip1 = 2131362100;
    public static final int chip2 = 2131362101;
    public static final int chip3 = 2131362102;
    public static final int chip_group = 2131362103;
    public static final int chronometer = 2131362104;
    public static final int circle_center = 2131362105;
    public static final int circularProgressBar = 2131362106;
    public static final int circular_bubble = 2131362107;
    public static final int cl_accost = 2131362108;
    public static final int cl_avatar_container = 2131362111;
    public static final int cl_box = 2131362114;
    public static final int cl_bridesmaid = 2131362115;
    public static final int cl_call = 2131362116;
    public static final int cl_candy_container = 2131362117;
    public static final int cl_children_container = 2131362119;
    public static final int cl_choose_punishment_container = 2131362120;
    public static final int cl_city_dynamic_top_container = 2131362121;
    public static final int cl_comming_no_mount = 2131362122;
    public static final int cl_container = 2131362123;
    public static final int cl_content_container = 2131362125;
    public static final int cl_content_live = 2131362126;
    public static final int cl_emcee = 2131362129;
    public static final int cl_emcee_avatar = 2131362130;
    public static final int cl_family_level_card_root = 2131362131;
    public static final int cl_family_root = 2131362132;
    public static final int cl_family_top_container = 2131362133;
    public static final int cl_first_container = 2131362134;
    public static final int cl_fortune_progress_container = 2131362135;
    public static final int cl_friends = 2131362136;
    public static final int cl_function_container = 2131362137;
    public static final int cl_game_call_guide = 2131362138;
    public static final int cl_game_container = 2131362139;
    public static final int cl_gift_container = 2131362140;
    public static final int cl_gift_guide_content = 2131362141;
    public static final int cl_gift_root = 2131362142;
    public static final int cl_gift_special = 2131362144;
    public static final int cl_groomsman = 2131362145;
    public static final int cl_honour_active_picker = 2131362149;
    public static final int cl_info_live_share_container = 2131362152;
    public static final int cl_layout = 2131362153;
    public static final int cl_layouut = 2131362154;
    public static final int cl_left = 2131362155;
    public static final int cl_location = 2131362158;
    public static final int cl_love = 2131362159;
    public static final int cl_member_comming = 2131362162;
    public static final int cl_member_comming_effect = 2131362163;
    public static final int cl_member_comming_effect_no_mount = 2131362164;
    public static final int cl_member_info = 2131362165;
    public static final int cl_member_root = 2131362166;
    public static final int cl_mount_special = 2131362167;
    public static final int cl_newlywed = 2131362169;
    public static final int cl_noble_member_comming = 2131362170;
    public static final int cl_normal_item = 2131362171;
    public static final int cl_payment = 2131362173;
    public static final int cl_picture_container = 2131362175;
    public static final int cl_product = 2131362176;
    public static final int cl_product_container = 2131362177;
    public static final int cl_punishment_result_container = 2131362179;
    public static final int cl_rank = 2131362181;
    public static final int cl_rank_result = 2131362182;
    public static final int cl_record_container = 2131362189;
    public static final int cl_right = 2131362191;
    public static final int cl_root = 2131362192;
    public static final int cl_root_container = 2131362193;
    public static final int cl_rootview = 2131362194;
    public static final int cl_search = 2131362196;
    public static final int cl_second_container = 2131362197;
    public static final int cl_sign_container = 2131362200;
    public static final int cl_special_effects_rootview = 2131362201;
    public static final int cl_style = 2131362202;
    public static final int cl_tag_container = 2131362203;
    public static final int cl_task_container = 2131362205;
    public static final int cl_third_container = 2131362207;
    public static final int cl_top_container = 2131362208;
    public static final int cl_top_users_container = 2131362211;
    public static final int cl_treasure_box_root = 2131362212;
    public static final int cl_uses_container = 2131362214;
    public static final int cl_video_chat_game_invite_container = 2131362215;
    public static final int cl_video_chat_game_play_example_container = 2131362216;
    public static final int cl_video_chat_game_playing_container = 2131362217;
    public static final int cl_video_chat_game_punishment_container = 2131362218;
    public static final int cl_voice_container = 2131362219;
    public static final int cl_voice_room_tip_container = 2131362220;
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
    public static final int cs_root_view = 2131362256;
    public static final int csl_like = 2131362257;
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
    public static final int dialog_ly = 2131362290;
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
    public static final int dynamic_video_chat = 2131362316;
    public static final int easeIn = 2131362317;
    public static final int easeInOut = 2131362318;
    public static final int easeOut = 2131362319;
    public static final int east = 2131362320;
    public static final int ed_title_name_value = 2131362321;
    public static final int edit = 2131362322;
    public static final int edit_query = 2131362324;
    public static final int edittext = 2131362326;
    public static final int edt_content = 2131362327;
    public static final int edt_name = 2131362328;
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
    public static final int et_redpacket_content = 2131362355;
    public static final int et_redpacket_num = 2131362356;
    public static final int et_remark = 2131362357;
    public static final int et_voice_room_theme = 2131362362;
    public static final int expand_activities_button = 2131362365;
    public static final int expanded_menu = 2131362366;
    public static final int f_tag = 2131362368;
    public static final int face_beauty_control_view = 2131362369;
    public static final int fade = 2131362370;
    public static final int family = 2131362371;
    public static final int family_border = 2131362372;
    public static final int family_designation = 2131362373;
    public static final int family_detail_child_member_rv = 2131362374;
    public static final int family_level_banner = 2131362375;
    public static final int fast = 2131362376;
    public static final int fastreplyview = 2131362378;
    public static final int fbvc = 2131362379;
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
    public static final int fl_bannner = 2131362402;
    public static final int fl_bg = 2131362403;
    public static final int fl_board_content = 2131362404;
    public static final int fl_board_head = 2131362405;
    public static final int fl_candy_container = 2131362407;
    public static final int fl_captcha_container = 2131362408;
    public static final int fl_choose_type = 2131362409;
    public static final int fl_examine_count = 2131362411;
    public static final int fl_family_share = 2131362413;
    public static final int fl_fragment_container = 2131362415;
    public static final int fl_game = 2131362416;
    public static final int fl_gif_container = 2131362417;
    public static final int fl_gift_1 = 2131362418;
    public static final int fl_gift_2 = 2131362419;
    public static final int fl_image = 2131362422;
    public static final int fl_info = 2131362423;
    public static final int fl_key_word_emoticon_container = 2131362425;
    public static final int fl_location_setting = 2131362429;
    public static final int fl_main_container = 2131362430;
    public static final int fl_preview = 2131362433;
    public static final int fl_progress = 2131362434;
    public static final int fl_ring_gift = 2131362436;
    public static final int fl_root = 2131362437;
    public static final int fl_send_wish = 2131362438;
    /**
     * fl_small_gift_01 to _04 are 2131362441 to 2131362444, and iv_small_gift_01 to _04 are
     * 2131363201 to 2131363204. The zero-padded suffixes keep string order and numeric order the
     * same for these four.
     */
    public static final int fl_small_gift_01 = 2131362441;
    public static final int fl_small_gift_02 = 2131362442;
    public static final int fl_small_gift_03 = 2131362443;
    public static final int fl_small_gift_04 = 2131362444;
    public static final int fl_style_progress_filter = 2131362446;
    public static final int fl_style_progress_makeup = 2131362447;
    public static final int fl_tab_item = 2131362448;
    public static final int fl_top_info = 2131362449;
    public static final int fl_video_chat_game_container = 2131362450;
    public static final int fl_video_chat_game_invite_content = 2131362451;
    public static final int fl_video_chat_game_play_status = 2131362452;
    public static final int fl_video_chat_game_tip_content = 2131362453;
    public static final int fl_win_avatar_container = 2131362454;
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
    public static final int ftgv = 2131362473;
    public static final int ftv_bv = 2131362474;
    public static final int g_bronze_medal = 2131362475;
    public static final int g_empty = 2131362476;
    public static final int g_gold_medal = 2131362477;
    public static final int g_info = 2131362478;
    public static final int g_rank = 2131362479;
    public static final int g_silver_medal = 2131362480;
    public static final int geev_container = 2131362481;
    public static final int ghost_view = 2131362482;
    public static final int ghost_view_holder = 2131362483;
    public static final int gift_combo_view = 2131362484;
    public static final int gift_head_view = 2131362485;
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
    public static final int hot_word_recyclerview = 2131362525;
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
    public static final int image_view_voice_room_status = 2131362551;
    public static final int imageview = 2131362552;
    public static final int img_compare = 2131362553;
    public static final int img_container = 2131362555;
    public static final int img_default = 2131362557;
    public static final int img_dot = 2131362558;
    public static final int img_dynamic_add = 2131362559;
    public static final int img_dynamic_add_guie = 2131362560;
    public static final int img_icon = 2131362561;
    public static final int img_push_notify_avatar = 2131362562;
    public static final int img_video_dynamic_post = 2131362563;
    public static final int img_video_dynamic_post_guie = 2131362564;
    public static final int img_video_dynamic_publish_guie = 2131362565;
    public static final int img_video_dynamic_watch_guie = 2131362566;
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
    public static final int item_inputbox_fake = 2131362581;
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
    public static final int iv_add = 2131362596;
    public static final int iv_add_album = 2131362597;
    public static final int iv_agreement = 2131362600;
    public static final int iv_airdrop = 2131362601;
    public static final int iv_airdrop_top_to_center = 2131362602;
    public static final int iv_anchor_narrow = 2131362606;
    public static final int iv_arrow = 2131362611;
    public static final int iv_auction_question = 2131362613;
    public static final int iv_auction_rank_bg = 2131362614;
    public static final int iv_audio = 2131362615;
    public static final int iv_audio_dialog_picture = 2131362616;
    public static final int iv_audio_guide = 2131362617;
    public static final int iv_audio_noble = 2131362618;
    public static final int iv_audio_op = 2131362619;
    public static final int iv_auth = 2131362623;
    public static final int iv_avatar = 2131362625;
    public static final int iv_avatar_bg = 2131362626;
    public static final int iv_avatar_boy = 2131362629;
    public static final int iv_avatar_decoration = 2131362634;
    public static final int iv_avatar_emcee = 2131362635;
    public static final int iv_avatar_end = 2131362636;
    public static final int iv_avatar_error_one = 2131362637;
    public static final int iv_avatar_error_three = 2131362638;
    public static final int iv_avatar_error_two = 2131362639;
    public static final int iv_avatar_girl = 2131362640;
    public static final int iv_avatar_living = 2131362643;
    public static final int iv_avatar_one = 2131362644;
    public static final int iv_avatar_start = 2131362649;
    public static final int iv_avatar_title = 2131362650;
    public static final int iv_avatar_two = 2131362651;
    public static final int iv_back = 2131362654;
    public static final int iv_balance_close = 2131362657;
    public static final int iv_ball = 2131362658;
    public static final int iv_banner_close = 2131362660;
    public static final int iv_baseview = 2131362661;
    public static final int iv_baseview_guest = 2131362662;
    public static final int iv_benefit = 2131362663;
    public static final int iv_bg = 2131362664;
    public static final int iv_bg1 = 2131362665;
    public static final int iv_bg_family_detail = 2131362666;
    public static final int iv_bg_icon = 2131362667;
    public static final int iv_bg_lock = 2131362668;
    public static final int iv_bg_mask = 2131362669;
    public static final int iv_bg_preview = 2131362670;
    public static final int iv_bg_red_packet = 2131362671;
    public static final int iv_bg_solid = 2131362672;
    public static final int iv_bg_solid_preview = 2131362673;
    public static final int iv_big_avatar = 2131362675;
    public static final int iv_big_avatar_black_screen = 2131362676;
    public static final int iv_big_gift = 2131362677;
    public static final int iv_big_img = 2131362678;
    public static final int iv_bottom_tag = 2131362682;
    public static final int iv_bride = 2131362684;
    public static final int iv_bride_avatar = 2131362685;
    public static final int iv_bride_mic_status = 2131362686;
    public static final int iv_bridegroom = 2131362687;
    public static final int iv_bridegroom_avatar = 2131362688;
    public static final int iv_bridegroom_mic_status = 2131362689;
    public static final int iv_bridesmaid = 2131362690;
    public static final int iv_bridge_svga = 2131362691;
    /**
     * Value order follows spelling, not meaning: iv_bronze_medal is 2131362692, iv_gold_medal is
     * 2131362885 and iv_silver_medal is 2131363192. Sorting by id gives bronze, gold, silver.
     */
    public static final int iv_bronze_medal = 2131362692;
    public static final int iv_bronze_medal_container = 2131362693;
    public static final int iv_bronze_medal_number = 2131362694;
    public static final int iv_bronze_noble = 2131362695;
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
    public static final int iv_candy = 2131362714;
    public static final int iv_candy_close = 2131362715;
    public static final int iv_center_switch = 2131362718;
    public static final int iv_change_play = 2131362719;
    public static final int iv_chat = 2131362720;
    public static final int iv_chat_bg = 2131362724;
    public static final int iv_chat_card = 2131362725;
    public static final int iv_check = 2131362734;
    public static final int iv_choose_punishment_close = 2131362736;
    public static final int iv_clear_text = 2131362739;
    public static final int iv_close = 2131362740;
    public static final int iv_close_board = 2131362741;
    public static final int iv_close_family_task_guide = 2131362743;
    public static final int iv_close_makeup_option = 2131362747;
    public static final int iv_close_no_open = 2131362748;
    public static final int iv_close_op = 2131362749;
    public static final int iv_close_opened = 2131362750;
    public static final int iv_collapsing_back = 2131362755;
    public static final int iv_collapsing_more = 2131362756;
    public static final int iv_coming_bg_svga = 2131362757;
    public static final int iv_comment_colse = 2131362758;
    public static final int iv_content = 2131362763;
    public static final int iv_contribution_tag = 2131362765;
    public static final int iv_copy_family_id = 2131362768;
    public static final int iv_copy_uid = 2131362769;
    public static final int iv_cover_small = 2131362771;
    public static final int iv_create_dynamic = 2131362776;
    public static final int iv_create_voice_room = 2131362779;
    public static final int iv_create_voice_room_left = 2131362780;
    public static final int iv_current_level_gift = 2131362781;
    public static final int iv_delete = 2131362787;
    public static final int iv_designation_bg = 2131362788;
    public static final int iv_detail_setting = 2131362789;
    public static final int iv_dialog_close = 2131362790;
    public static final int iv_dialog_narrow = 2131362791;
    public static final int iv_diamond = 2131362792;
    public static final int iv_diamond_ring = 2131362793;
    public static final int iv_diamond_tag = 2131362794;
    public static final int iv_diamond_top = 2131362795;
    public static final int iv_dismiss = 2131362796;
    public static final int iv_dynaimc_img = 2131362798;
    public static final int iv_dynamic_comment_tip = 2131362800;
    public static final int iv_dynamic_guide = 2131362801;
    public static final int iv_dynamic_more = 2131362803;
    public static final int iv_dynamic_video_like = 2131362806;
    public static final int iv_easter_egg_gift_bg = 2131362807;
    public static final int iv_emcee = 2131362809;
    public static final int iv_emoticon = 2131362810;
    public static final int iv_emoticon_delete = 2131362811;
    public static final int iv_emoticon_image = 2131362812;
    public static final int iv_empty = 2131362813;
    public static final int iv_end = 2131362816;
    public static final int iv_exit_immersion = 2131362823;
    public static final int iv_expired = 2131362824;
    public static final int iv_face_options = 2131362825;
    public static final int iv_fail_tip = 2131362826;
    public static final int iv_family_avatar = 2131362827;
    public static final int iv_family_avatar_main = 2131362828;
    public static final int iv_family_avatar_tag = 2131362829;
    public static final int iv_family_big_dragon = 2131362830;
    public static final int iv_family_chat_avatar = 2131362831;
    public static final int iv_family_doubt = 2131362832;
    public static final int iv_family_interactive_state = 2131362834;
    public static final int iv_family_level = 2131362835;
    public static final int iv_family_level_bg = 2131362836;
    public static final int iv_family_more = 2131362838;
    public static final int iv_family_share = 2131362839;
    public static final int iv_family_task_close = 2131362840;
    public static final int iv_family_task_guide = 2131362841;
    public static final int iv_family_task_icon = 2131362842;
    public static final int iv_family_treasure_guide = 2131362843;
    public static final int iv_first_left_avatar = 2131362847;
    public static final int iv_first_left_box = 2131362848;
    public static final int iv_first_left_wing = 2131362849;
    public static final int iv_first_love_level = 2131362850;
    public static final int iv_first_right_avatar = 2131362852;
    public static final int iv_first_right_box = 2131362853;
    public static final int iv_first_right_wing = 2131362854;
    public static final int iv_float_cover_small = 2131362857;
    public static final int iv_follow = 2131362858;
    public static final int iv_frame = 2131362860;
    public static final int iv_frame_bg = 2131362861;
    public static final int iv_freedom_mode = 2131362864;
    public static final int iv_friends = 2131362866;
    public static final int iv_game = 2131362868;
    public static final int iv_game_avatar_win = 2131362869;
    public static final int iv_game_guide_avatar = 2131362870;
    public static final int iv_game_result = 2131362871;
    public static final int iv_gif = 2131362872;
    public static final int iv_gift = 2131362873;
    public static final int iv_gift_1 = 2131362874;
    public static final int iv_gift_2 = 2131362875;
    public static final int iv_gift_banner_bg = 2131362876;
    public static final int iv_gift_banner_icon = 2131362877;
    public static final int iv_gift_bg = 2131362878;
    public static final int iv_gift_image = 2131362879;
    public static final int iv_gift_op = 2131362880;
    public static final int iv_giftstreamer_svga = 2131362882;
    public static final int iv_gold_medal = 2131362885;
    public static final int iv_gold_medal_container = 2131362886;
    public static final int iv_gold_medal_number = 2131362887;
    public static final int iv_gold_noble = 2131362888;
    public static final int iv_groomsman = 2131362892;
    public static final int iv_guest_avatar = 2131362901;
    public static final int iv_guest_mic_status = 2131362902;
    public static final int iv_guide_login_check = 2131362907;
    public static final int iv_guide_scroll_finger = 2131362908;
    public static final int iv_hang_up = 2131362913;
    public static final int iv_hangup = 2131362914;
    public static final int iv_head = 2131362915;
    public static final int iv_help = 2131362918;
    public static final int iv_honour_bg = 2131362921;
    public static final int iv_horn = 2131362922;
    public static final int iv_host_avatar = 2131362923;
    public static final int iv_host_empty = 2131362924;
    public static final int iv_host_mic_status = 2131362925;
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
    public static final int iv_inputbox_fake = 2131362950;
    public static final int iv_inside_bottom = 2131362951;
    public static final int iv_inside_top = 2131362952;
    public static final int iv_intimacy = 2131362953;
    public static final int iv_item_icon = 2131362956;
    public static final int iv_item_top_icon = 2131362958;
    public static final int iv_left_avatar = 2131362962;
    public static final int iv_left_pk_rank_avatar = 2131362965;
    public static final int iv_level = 2131362967;
    /**
     * iv_level_01 to _03 are 2131362968 to 2131362970. Because of the padding, a fourth value such
     * as _04 would also sort after _03.
     */
    public static final int iv_level_01 = 2131362968;
    public static final int iv_level_02 = 2131362969;
    public static final int iv_level_03 = 2131362970;
    public static final int iv_level_background = 2131362971;
    public static final int iv_level_icon = 2131362972;
    public static final int iv_like = 2131362974;
    public static final int iv_list = 2131362975;
    public static final int iv_live_avatar = 2131362977;
    public static final int iv_live_photo = 2131362979;
    public static final int iv_live_status = 2131362982;
    public static final int iv_location_close = 2131362986;
    public static final int iv_lock = 2131362987;
    public static final int iv_logo = 2131362990;
    public static final int iv_love_heart = 2131362991;
    public static final int iv_love_tip = 2131362992;
    public static final int iv_luck_tag = 2131362995;
    public static final int iv_lucky_bag = 2131362996;
    public static final int iv_lucky_bag_bg = 2131362997;
    public static final int iv_lucky_bag_guide = 2131362998;
    public static final int iv_lucky_bag_question = 2131362999;
    public static final int iv_lucky_tag = 2131363000;
    public static final int iv_main = 2131363001;
    public static final int iv_medal = 2131363004;
    public static final int iv_member_avatar = 2131363006;
    public static final int iv_members_right = 2131363007;
    public static final int iv_mic = 2131363009;
    public static final int iv_mic_avatar = 2131363010;
    public static final int iv_mic_family_chat_tip_voice_room = 2131363012;
    public static final int iv_mic_status = 2131363013;
    public static final int iv_mode_bg = 2131363015;
    public static final int iv_more = 2131363016;
    public static final int iv_mount = 2131363017;
    public static final int iv_mount_svga = 2131363018;
    public static final int iv_mute_audio = 2131363019;
    public static final int iv_mute_video = 2131363020;
    public static final int iv_mvp = 2131363021;
    public static final int iv_nameplate_tag = 2131363022;
    public static final int iv_naming_icon = 2131363023;
    public static final int iv_naming_tag = 2131363024;
    public static final int iv_new_profile_card = 2131363025;
    public static final int iv_news_svga = 2131363030;
    public static final int iv_news_user = 2131363032;
    public static final int iv_next_level_gift = 2131363033;
    public static final int iv_next_page = 2131363034;
    public static final int iv_no_person = 2131363039;
    public static final int iv_noble = 2131363040;
    public static final int iv_noble_bg = 2131363041;
    public static final int iv_noble_id = 2131363042;
    public static final int iv_noble_two = 2131363043;
    public static final int iv_number_mode = 2131363045;
    public static final int iv_official = 2131363046;
    public static final int iv_one_more_game = 2131363047;
    public static final int iv_online_avatar = 2131363049;
    public static final int iv_online_status = 2131363051;
    public static final int iv_online_system = 2131363052;
    public static final int iv_open = 2131363053;
    public static final int iv_open_bg = 2131363054;
    public static final int iv_open_button = 2131363055;
    public static final int iv_open_chat = 2131363056;
    public static final int iv_open_video_guide = 2131363057;
    public static final int iv_original_diamond = 2131363058;
    public static final int iv_partner = 2131363063;
    public static final int iv_passion_boom = 2131363064;
    public static final int iv_passion_main = 2131363065;
    public static final int iv_payment = 2131363066;
    public static final int iv_payment_select = 2131363067;
    public static final int iv_pb = 2131363068;
    public static final int iv_pb_bg = 2131363069;
    public static final int iv_phone_login = 2131363076;
    public static final int iv_photo = 2131363077;
    public static final int iv_pk_contribution_avatar = 2131363080;
    public static final int iv_pk_result = 2131363084;
    public static final int iv_pk_setting = 2131363085;
    public static final int iv_pktime_tag = 2131363087;
    public static final int iv_pktime_tag1 = 2131363088;
    public static final int iv_play = 2131363089;
    public static final int iv_play_back = 2131363090;
    public static final int iv_play_fast = 2131363091;
    public static final int iv_play_model = 2131363092;
    public static final int iv_play_video = 2131363093;
    public static final int iv_point = 2131363094;
    public static final int iv_preview = 2131363095;
    public static final int iv_private_message = 2131363096;
    public static final int iv_proceed = 2131363098;
    public static final int iv_product = 2131363099;
    public static final int iv_product_select = 2131363100;
    public static final int iv_product_tag = 2131363101;
    public static final int iv_punish_type = 2131363105;
    public static final int iv_punishment_result_acceptor_avatar = 2131363106;
    public static final int iv_punishment_result_initiator_avatar = 2131363107;
    public static final int iv_question = 2131363109;
    public static final int iv_rank_frame = 2131363117;
    public static final int iv_ranking = 2131363118;
    public static final int iv_ranking_main = 2131363119;
    public static final int iv_receiver_avatar = 2131363132;
    public static final int iv_recharge_tag = 2131363133;
    public static final int iv_record = 2131363136;
    public static final int iv_record_board = 2131363137;
    public static final int iv_red = 2131363140;
    public static final int iv_red_packet = 2131363142;
    public static final int iv_refresh = 2131363144;
    public static final int iv_resend = 2131363145;
    public static final int iv_result_vs_again = 2131363148;
    public static final int iv_reward = 2131363149;
    public static final int iv_right = 2131363151;
    public static final int iv_right_arrow = 2131363152;
    public static final int iv_right_avatar = 2131363153;
    public static final int iv_right_medal = 2131363156;
    public static final int iv_right_pk_rank_avatar = 2131363158;
    public static final int iv_ring = 2131363160;
    public static final int iv_save_picture = 2131363162;
    public static final int iv_search = 2131363163;
    public static final int iv_seat = 2131363164;
    public static final int iv_second_back = 2131363165;
    public static final int iv_second_left_avatar = 2131363166;
    public static final int iv_second_left_box = 2131363167;
    public static final int iv_second_love_level = 2131363168;
    public static final int iv_second_right_avatar = 2131363169;
    public static final int iv_second_right_box = 2131363170;
    public static final int iv_select = 2131363171;
    public static final int iv_select_all = 2131363172;
    public static final int iv_select_model_family = 2131363173;
    public static final int iv_select_model_full_screen = 2131363174;
    public static final int iv_select_options = 2131363175;
    public static final int iv_send = 2131363177;
    public static final int iv_send_gift = 2131363178;
    public static final int iv_send_redpacket = 2131363179;
    public static final int iv_send_wish = 2131363180;
    public static final int iv_setting = 2131363182;
    public static final int iv_sex = 2131363183;
    public static final int iv_share_to_feed = 2131363185;
    public static final int iv_show_board = 2131363186;
    public static final int iv_show_bottom = 2131363187;
    public static final int iv_show_hot_word = 2131363188;
    public static final int iv_show_wish_word = 2131363189;
    public static final int iv_sign = 2131363190;
    public static final int iv_signed_tag = 2131363191;
    public static final int iv_silver_medal = 2131363192;
    public static final int iv_silver_medal_container = 2131363193;
    public static final int iv_silver_medal_number = 2131363194;
    public static final int iv_silver_noble = 2131363195;
    public static final int iv_single_avatar = 2131363196;
    public static final int iv_single_select = 2131363197;
    public static final int iv_small_avatar = 2131363198;
    public static final int iv_small_avatar_black_screen = 2131363199;
    public static final int iv_small_close = 2131363200;
    public static final int iv_small_gift_01 = 2131363201;
    public static final int iv_small_gift_02 = 2131363202;
    public static final int iv_small_gift_03 = 2131363203;
    public static final int iv_small_gift_04 = 2131363204;
    public static final int iv_speaker = 2131363205;
    public static final int iv_splite = 2131363207;
    public static final int iv_start = 2131363210;
    public static final int iv_state = 2131363211;
    public static final int iv_status = 2131363212;
    public static final int iv_style = 2131363213;
    public static final int iv_style_solid = 2131363214;
    public static final int iv_svga_container = 2131363217;
    public static final int iv_svga_tag = 2131363218;
    public static final int iv_tab_bottom_icon = 2131363220;
    public static final int iv_tab_icon = 2131363221;
    public static final int iv_tag = 2131363222;
    public static final int iv_tag_bride = 2131363223;
    public static final int iv_tag_bridegroom = 2131363224;
    public static final int iv_tags = 2131363227;
    public static final int iv_talk = 2131363228;
    public static final int iv_talk_text = 2131363229;
    public static final int iv_task = 2131363230;
    public static final int iv_third_left_avatar = 2131363236;
    public static final int iv_third_left_box = 2131363237;
    public static final int iv_third_love_level = 2131363238;
    public static final int iv_third_right_avatar = 2131363239;
    public static final int iv_third_right_box = 2131363240;
    public static final int iv_thumb = 2131363241;
    public static final int iv_time = 2131363242;
    public static final int iv_tip = 2131363243;
    public static final int iv_tip_01 = 2131363244;
    public static final int iv_tip_close = 2131363245;
    public static final int iv_tip_heart = 2131363246;
    public static final int iv_tip_pop_bg = 2131363247;
    public static final int iv_tippopu_close = 2131363248;
    public static final int iv_title = 2131363249;
    public static final int iv_title_auth = 2131363250;
    public static final int iv_title_back = 2131363251;
    public static final int iv_title_bg = 2131363252;
    public static final int iv_title_icon = 2131363253;
    public static final int iv_title_more = 2131363255;
    public static final int iv_title_noble = 2131363256;
    public static final int iv_today_fate_bg = 2131363260;
    public static final int iv_top = 2131363261;
    public static final int iv_top_1_avatar = 2131363262;
    public static final int iv_top_1_frame = 2131363263;
    public static final int iv_top_2_avatar = 2131363264;
    public static final int iv_top_3_avatar = 2131363265;
    public static final int iv_top_back = 2131363266;
    public static final int iv_top_bg = 2131363267;
    public static final int iv_top_center = 2131363268;
    public static final int iv_top_container = 2131363269;
    public static final int iv_top_left = 2131363270;
    public static final int iv_top_left_fold = 2131363271;
    public static final int iv_top_right = 2131363272;
    public static final int iv_top_right_contribute_avatar = 2131363273;
    public static final int iv_top_right_fold = 2131363274;
    public static final int iv_top_right_fortune_box = 2131363275;
    public static final int iv_topic = 2131363276;
    public static final int iv_topic_tag = 2131363277;
    public static final int iv_topics = 2131363278;
    public static final int iv_topthree_level = 2131363280;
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
    public static final int iv_voice_room_guide = 2131363329;
    public static final int iv_voice_room_status = 2131363330;
    public static final int iv_voice_room_type = 2131363331;
    public static final int iv_volume_max = 2131363333;
    public static final int iv_volume_min = 2131363334;
    public static final int iv_vs = 2131363335;
    public static final int iv_warn = 2131363336;
    public static final int iv_wedding_state = 2131363339;
    public static final int iv_wedding_status = 2131363340;
    public static final int iv_weixin = 2131363341;
    public static final int iv_weixin_login = 2131363342;
    public static final int iv_window_avatar = 2131363343;
    public static final int iv_window_close = 2131363344;
    public static final int iv_window_close_bg = 2131363345;
    public static final int jumpToEnd = 2131363349;
    public static final int jumpToStart = 2131363350;
    public static final int keyboard_layout = 2131363351;
    public static final int keyword_animation_view = 2131363352;
    public static final int labeled = 2131363353;
    public static final int layout = 2131363354;
    public static final int layout_aspect_ratio = 2131363355;
    public static final int layout_audio_msg = 2131363356;
    public static final int layout_bottom = 2131363357;
    public static final int layout_collapsing_title = 2131363358;
    public static final int layout_custom_toast = 2131363359;
    public static final int layout_honour = 2131363361;
    public static final int layout_my_self = 2131363362;
    public static final int layout_rotate_wheel = 2131363363;
    public static final int layout_scale_wheel = 2131363364;
    public static final int layout_title = 2131363365;
    public static final int layout_top = 2131363367;
    public static final int layout_user_single_rank = 2131363368;
    public static final int lbaarp_tav_view = 2131363369;
    public static final int left = 2131363370;
    public static final int leftToRight = 2131363371;
    public static final int left_right = 2131363372;
    public static final int levelView = 2131363375;
    public static final int level_designation = 2131363376;
    public static final int like_view = 2131363380;
    public static final int line = 2131363381;
    public static final int line1 = 2131363382;
    public static final int line3 = 2131363383;
    public static final int linear = 2131363385;
    public static final int listMode = 2131363386;
    public static final int list_item = 2131363387;
    public static final int live = 2131363388;
    public static final int live_viewpager = 2131363393;
    public static final int ll_add_topic = 2131363396;
    public static final int ll_age = 2131363397;
    public static final int ll_airdrop_container = 2131363399;
    public static final int ll_all = 2131363401;
    public static final int ll_avatar = 2131363406;
    public static final int ll_avatar_container = 2131363407;
    public static final int ll_bannner = 2131363408;
    public static final int ll_bottom = 2131363410;
    public static final int ll_bottom_container = 2131363411;
    public static final int ll_bottom_display = 2131363412;
    public static final int ll_bottom_gift = 2131363414;
    public static final int ll_bride_name = 2131363415;
    public static final int ll_bride_uid = 2131363416;
    public static final int ll_bridegroom_name = 2131363417;
    public static final int ll_bridegroom_uid = 2131363418;
    public static final int ll_bronze_medal_lv_container = 2131363419;
    public static final int ll_browse = 2131363420;
    public static final int ll_btn_container = 2131363422;
    public static final int ll_button = 2131363423;
    public static final int ll_buttons_container = 2131363425;
    public static final int ll_buy = 2131363426;
    public static final int ll_camera_setting = 2131363430;
    public static final int ll_center_switch = 2131363433;
    public static final int ll_chatinput_above_container = 2131363439;
    public static final int ll_choose_user = 2131363440;
    public static final int ll_city_see_num = 2131363441;
    public static final int ll_container = 2131363445;
    public static final int ll_content = 2131363446;
    public static final int ll_control_panel = 2131363449;
    public static final int ll_day_week = 2131363456;
    public static final int ll_debug = 2131363457;
    public static final int ll_definitive = 2131363458;
    public static final int ll_dialog_narrow = 2131363460;
    public static final int ll_diamonds = 2131363462;
    public static final int ll_download_failed = 2131363463;
    public static final int ll_ec_container = 2131363465;
    public static final int ll_end_container = 2131363467;
    public static final int ll_enter_tourist = 2131363468;
    public static final int ll_example = 2131363470;
    public static final int ll_family_bg_level_container = 2131363473;
    public static final int ll_family_limit_container = 2131363474;
    public static final int ll_family_members = 2131363475;
    public static final int ll_family_person_number = 2131363476;
    public static final int ll_family_person_tag = 2131363477;
    public static final int ll_family_tag = 2131363478;
    public static final int ll_family_tag_container = 2131363479;
    public static final int ll_family_tag_level_container = 2131363480;
    public static final int ll_family_user_tag_container = 2131363481;
    public static final int ll_family_vitality = 2131363482;
    public static final int ll_get_condition = 2131363484;
    public static final int ll_gift_parent = 2131363486;
    public static final int ll_gold_medal_lv_container = 2131363488;
    public static final int ll_goto_record = 2131363490;
    public static final int ll_guest_nickname = 2131363495;
    public static final int ll_history = 2131363497;
    public static final int ll_incaditor = 2131363500;
    public static final int ll_info = 2131363502;
    public static final int ll_info_container = 2131363503;
    public static final int ll_input = 2131363504;
    public static final int ll_item = 2131363506;
    public static final int ll_level_container = 2131363508;
    public static final int ll_love_story_container = 2131363514;
    public static final int ll_lucky_bag_grab = 2131363515;
    public static final int ll_member_num = 2131363518;
    public static final int ll_menu = 2131363519;
    public static final int ll_mic_mode = 2131363520;
    public static final int ll_mics = 2131363521;
    public static final int ll_money = 2131363522;
    public static final int ll_more_user = 2131363523;
    public static final int ll_mute_audio = 2131363524;
    public static final int ll_mute_video = 2131363525;
    public static final int ll_name = 2131363526;
    public static final int ll_name_container = 2131363527;
    public static final int ll_naming = 2131363529;
    public static final int ll_naming_tilte = 2131363530;
    public static final int ll_next = 2131363532;
    public static final int ll_nickname = 2131363533;
    public static final int ll_options = 2131363537;
    public static final int ll_payment = 2131363541;
    public static final int ll_phone_login = 2131363543;
    public static final int ll_phone_permission = 2131363544;
    public static final int ll_pk_contribution = 2131363545;
    public static final int ll_play_menu = 2131363546;
    public static final int ll_private_message = 2131363549;
    public static final int ll_quote_container = 2131363552;
    public static final int ll_response = 2131363557;
    public static final int ll_reward_text = 2131363559;
    public static final int ll_right = 2131363561;
    public static final int ll_right_container = 2131363564;
    public static final int ll_root = 2131363566;
    public static final int ll_root_container = 2131363567;
    public static final int ll_search_container = 2131363569;
    public static final int ll_select_all = 2131363570;
    public static final int ll_select_background = 2131363571;
    public static final int ll_settings = 2131363572;
    public static final int ll_setup = 2131363573;
    public static final int ll_silver_medal_lv_container = 2131363575;
    public static final int ll_single = 2131363576;
    public static final int ll_speaker = 2131363577;
    public static final int ll_start_auction = 2131363578;
    public static final int ll_status = 2131363579;
    public static final int ll_sweet_score_container = 2131363580;
    public static final int ll_switch_camera = 2131363581;
    public static final int ll_tag_container = 2131363584;
    public static final int ll_tags = 2131363586;
    public static final int ll_tap = 2131363587;
    public static final int ll_time = 2131363588;
    public static final int ll_time_container = 2131363589;
    public static final int ll_title = 2131363591;
    public static final int ll_top = 2131363592;
    public static final int ll_top_center = 2131363594;
    public static final int ll_top_content = 2131363597;
    public static final int ll_top_left = 2131363600;
    public static final int ll_top_message_container = 2131363602;
    public static final int ll_top_tag = 2131363604;
    public static final int ll_topics_title = 2131363605;
    public static final int ll_total_rank = 2131363606;
    public static final int ll_tourist = 2131363607;
    public static final int ll_tourist_member = 2131363608;
    public static final int ll_tourist_task = 2131363609;
    public static final int ll_type = 2131363610;
    public static final int ll_type_tab_container = 2131363611;
    public static final int ll_uid = 2131363612;
    public static final int ll_user_info = 2131363614;
    public static final int ll_user_info_container = 2131363615;
    public static final int ll_user_voice_room_status = 2131363616;
    public static final int ll_video_chat = 2131363617;
    public static final int ll_video_chat_game = 2131363618;
    public static final int ll_video_chat_game_play_acceptor = 2131363619;
    public static final int ll_video_chat_game_play_initiator = 2131363620;
    public static final int ll_video_chat_game_punishment_result_acceptor = 2131363621;
    public static final int ll_video_chat_game_punishment_result_initiator = 2131363622;
    public static final int ll_vip_message = 2131363624;
    public static final int ll_visitor_mode = 2131363625;
    public static final int ll_voice = 2131363626;
    public static final int ll_voice_list = 2131363627;
    public static final int ll_voice_msg = 2131363628;
    public static final int ll_voice_room_status = 2131363629;
    public static final int ll_voice_room_users = 2131363630;
    public static final int ll_voice_root = 2131363631;
    public static final int ll_volume_container = 2131363632;
    public static final int ll_wait_auction = 2131363633;
    public static final int ll_wait_seat = 2131363634;
    public static final int ll_wedding_progress_container = 2131363636;
    public static final int ll_week_rank = 2131363637;
    public static final int loading = 2131363640;
    public static final int loading_bar = 2131363641;
    public static final int loading_view = 2131363642;
    public static final int lock = 2131363643;
    public static final int love_family_recyclerview = 2131363644;
    public static final int love_ranking_header_view = 2131363646;
    public static final int valnoToAnimView = 2131363648;
    public static final int lv_bronze_medal = 2131363650;
    public static final int lv_charm = 2131363651;
    public static final int lv_container = 2131363652;
    public static final int lv_family = 2131363653;
    public static final int lv_fortune = 2131363654;
    public static final int lv_fortune_charm = 2131363655;
    public static final int lv_fortune_level = 2131363656;
    public static final int lv_fortune_progress = 2131363657;
    public static final int lv_gold_medal = 2131363658;
    public static final int lv_level = 2131363659;
    public static final int lv_noble = 2131363661;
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
    public static final int mcv_coming = 2131363689;
    public static final int media_actions = 2131363690;
    public static final int menu_crop = 2131363691;
    public static final int menu_loader = 2131363693;
    public static final int menu_viewpager = 2131363695;
    public static final int message = 2131363696;
    public static final int mha_head = 2131363697;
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
    public static final int more_view_container = 2131363712;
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
    public static final int none = 2131363755;
    public static final int normal = 2131363756;
    public static final int normal_icon = 2131363757;
    public static final int normal_noble = 2131363758;
    public static final int normal_text = 2131363759;
    public static final int north = 2131363760;
    public static final int notification_background = 2131363761;
    public static final int notification_main_column = 2131363762;
    public static final int notification_main_column_container = 2131363763;
    public static final int nscv_select_title = 2131363764;
    public static final int nsv_reward_root = 2131363765;
    public static final int off = 2131363769;
    public static final int on = 2131363770;
    public static final int ordinary = 2131363774;
    public static final int other = 2131363775;
    public static final int outer_bg = 2131363776;
    public static final int outline = 2131363777;
    public static final int outward = 2131363778;
    public static final int oval = 2131363779;
    public static final int overshoot = 2131363781;
    public static final int packed = 2131363782;
    public static final int pag_gift_view = 2131363783;
    public static final int pag_queue_gift = 2131363784;
    public static final int pag_view = 2131363785;
    public static final int pagerIndicator = 2131363786;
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
    public static final int pb_image_load_state = 2131363798;
    public static final int pb_level = 2131363799;
    public static final int pb_loading = 2131363800;
    public static final int pb_play_progress = 2131363803;
    public static final int pb_play_volume = 2131363804;
    public static final int pb_red_package = 2131363805;
    public static final int pb_red_packet = 2131363806;
    public static final int pb_sending = 2131363808;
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
    public static final int progress_bar_family_active_level = 2131363842;
    public static final int progress_bar_gift_combo = 2131363843;
    public static final int progress_bar_voice_button = 2131363845;
    public static final int progress_bar_wish = 2131363846;
    public static final int progress_circular = 2131363847;
    public static final int progress_horizontal = 2131363848;
    public static final int progress_status = 2131363849;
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
    public static final int recycler = 2131363896;
    /**
     * recycler (2131363896), recyclerView (2131363897) and recyclerview (2131363902) are three
     * distinct ids. Only the exact spelling selects which one is meant.
     */
    public static final int recyclerView = 2131363897;
    public static final int recyclerView_online_list = 2131363898;
    public static final int recycler_gallery = 2131363899;
    public static final int recyclerview = 2131363902;
    public static final int recyclerview_auction_deadline = 2131363903;
    public static final int recyclerview_auction_relation = 2131363904;
    public static final int recyclerview_bridesmaid = 2131363905;
    public static final int recyclerview_friends = 2131363908;
    public static final int recyclerview_gift = 2131363909;
    public static final int recyclerview_grab = 2131363910;
    public static final int recyclerview_groomsman = 2131363911;
    public static final int recyclerview_love = 2131363913;
    public static final int recyclerview_lucky_bags = 2131363914;
    public static final int recyclerview_lucky_bags_gift = 2131363915;
    public static final int recyclerview_members = 2131363917;
    public static final int recyclerview_my_contribution = 2131363918;
    public static final int recyclerview_other_contribution = 2131363919;
    public static final int recyclerview_users = 2131363923;
    public static final int recycleview_tab = 2131363924;
    public static final int redpacket_view = 2131363926;
    public static final int ref_head_img = 2131363927;
    public static final int ref_head_txt = 2131363928;
    public static final int reference_line = 2131363929;
    /**
     * refreshLayout (2131363930) and refresh_layout (2131363931) differ only by case and
     * underscore, yet they are different ids.
     */
    public static final int refreshLayout = 2131363930;
    public static final int refresh_layout = 2131363931;
    public static final int relat_time = 2131363932;
    public static final int relativeLayout = 2131363933;
    public static final int repeat = 2131363934;
    public static final int repet_continuous = 2131363935;
    public static final int repet_interval = 2131363936;
    public static final int repet_oncetime = 2131363937;
    public static final int reverseSawtooth = 2131363938;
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
    public static final int rl_announcement = 2131363955;
    public static final int rl_apply = 2131363958;
    public static final int rl_apply_button = 2131363959;
    public static final int rl_apply_join = 2131363960;
    public static final int rl_auction_result = 2131363962;
    public static final int rl_audio_float = 2131363963;
    public static final int rl_avatar = 2131363965;
    public static final int rl_avatar_container = 2131363966;
    public static final int rl_avatar_upload = 2131363967;
    public static final int rl_bg_content = 2131363975;
    public static final int rl_bg_f = 2131363976;
    public static final int rl_body = 2131363981;
    public static final int rl_bottom = 2131363982;
    public static final int rl_bottom_container = 2131363983;
    public static final int rl_bottom_root = 2131363984;
    public static final int rl_bride = 2131363986;
    public static final int rl_bridegroom = 2131363987;
    public static final int rl_category_container = 2131363990;
    public static final int rl_child_container = 2131363995;
    public static final int rl_collapsing_top = 2131363998;
    public static final int rl_comment = 2131363999;
    public static final int rl_comment_colse = 2131364000;
    public static final int rl_container = 2131364003;
    public static final int rl_content = 2131364005;
    public static final int rl_contribution_progress = 2131364006;
    public static final int rl_detail_setting = 2131364008;
    public static final int rl_diamond = 2131364009;
    public static final int rl_dynamic_comment_tip = 2131364012;
    public static final int rl_dynamic_right = 2131364015;
    public static final int rl_dynamic_unread = 2131364016;
    public static final int rl_edittext_container = 2131364020;
    public static final int rl_empty = 2131364023;
    public static final int rl_fail_tip = 2131364026;
    public static final int rl_feed_monologue = 2131364029;
    public static final int rl_floatvideo_container = 2131364032;
    public static final int rl_fold = 2131364033;
    public static final int rl_freedom_mode = 2131364037;
    public static final int rl_function = 2131364038;
    public static final int rl_gift = 2131364040;
    public static final int rl_gift_banner = 2131364041;
    public static final int rl_gift_container = 2131364042;
    public static final int rl_goto_beauty = 2131364046;
    public static final int rl_guest = 2131364048;
    public static final int rl_head = 2131364052;
    public static final int rl_host = 2131364069;
    public static final int rl_img = 2131364072;
    public static final int rl_immediate_invitation = 2131364073;
    public static final int rl_info = 2131364075;
    public static final int rl_invite = 2131364077;
    public static final int rl_keyword_gift_container = 2131364078;
    public static final int rl_like = 2131364081;
    public static final int rl_location_setting = 2131364086;
    public static final int rl_love_title = 2131364089;
    public static final int rl_lucky_bag = 2131364091;
    public static final int rl_lucky_bga = 2131364092;
    public static final int rl_members_container = 2131364098;
    public static final int rl_mic = 2131364101;
    public static final int rl_mic_root = 2131364103;
    public static final int rl_mics = 2131364104;
    public static final int rl_more_view_container = 2131364106;
    public static final int rl_msg = 2131364107;
    public static final int rl_name = 2131364109;
    public static final int rl_new_profile_card = 2131364110;
    public static final int rl_nickname = 2131364112;
    public static final int rl_no_open = 2131364115;
    public static final int rl_noble_banner = 2131364117;
    public static final int rl_noble_id = 2131364118;
    public static final int rl_number_mode = 2131364120;
    public static final int rl_one_type = 2131364121;
    public static final int rl_open = 2131364122;
    public static final int rl_open_chat = 2131364123;
    public static final int rl_original_price = 2131364124;
    public static final int rl_pay = 2131364128;
    public static final int rl_pb_schedule = 2131364129;
    public static final int rl_picture_container = 2131364142;
    public static final int rl_pk_begin = 2131364143;
    public static final int rl_pk_timer = 2131364148;
    public static final int rl_pk_timer1 = 2131364149;
    public static final int rl_preview_container = 2131364151;
    public static final int rl_preview_like = 2131364152;
    public static final int rl_product = 2131364155;
    public static final int rl_red_package_container = 2131364168;
    public static final int rl_red_packet = 2131364169;
    public static final int rl_redpacket_num = 2131364170;
    public static final int rl_right = 2131364174;
    public static final int rl_root = 2131364175;
    public static final int rl_root_container = 2131364177;
    public static final int rl_send_redpacket = 2131364180;
    public static final int rl_shadow = 2131364182;
    public static final int rl_speaker = 2131364185;
    public static final int rl_svga = 2131364187;
    public static final int rl_switch = 2131364188;
    public static final int rl_tab_container = 2131364189;
    public static final int rl_talk = 2131364190;
    public static final int rl_text_layout = 2131364194;
    public static final int rl_time_out = 2131364196;
    public static final int rl_title = 2131364198;
    public static final int rl_title_bar = 2131364199;
    public static final int rl_title_fold = 2131364201;
    public static final int rl_title_name = 2131364202;
    public static final int rl_title_top = 2131364203;
    public static final int rl_top_like = 2131364209;
    public static final int rl_topic = 2131364212;
    public static final int rl_topic_ad = 2131364213;
    public static final int rl_two_type = 2131364218;
    public static final int rl_types = 2131364219;
    public static final int rl_useful_expressions_container = 2131364222;
    public static final int rl_user = 2131364223;
    public static final int rl_user_info = 2131364225;
    public static final int rl_users = 2131364226;
    public static final int rl_value = 2131364227;
    public static final int rl_video_dynamic_watch = 2131364231;
    public static final int rl_visitor_mode = 2131364234;
    public static final int rl_voice_layout = 2131364237;
    public static final int rl_wechat = 2131364240;
    public static final int rlv_chat = 2131364243;
    public static final int roomChatView = 2131364244;
    public static final int root = 2131364245;
    /**
     * rootView (2131364246), root_view (2131364252) and rootview (2131364253) are three separate
     * constants with three different values.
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
    public static final int rv_bottom_container = 2131364268;
    public static final int rv_choose_punishment = 2131364269;
    public static final int rv_container = 2131364270;
    public static final int rv_family = 2131364271;
    public static final int rv_family_avatar = 2131364272;
    public static final int rv_fast_reply = 2131364273;
    public static final int rv_game = 2131364274;
    public static final int rv_game_tips = 2131364275;
    public static final int rv_gift = 2131364276;
    public static final int rv_image = 2131364281;
    public static final int rv_item_view_page = 2131364284;
    public static final int rv_main = 2131364285;
    public static final int rv_medal = 2131364286;
    public static final int rv_member = 2131364287;
    public static final int rv_money = 2131364290;
    public static final int rv_musics = 2131364291;
    public static final int rv_payment_channel = 2131364294;
    public static final int rv_pk_finish = 2131364295;
    public static final int rv_products = 2131364296;
    public static final int rv_rank = 2131364297;
    public static final int rv_rebook_time_list = 2131364298;
    public static final int rv_reply = 2131364301;
    public static final int rv_reward = 2131364303;
    public static final int rv_search = 2131364304;
    public static final int rv_tab_menu = 2131364306;
    public static final int rv_tags = 2131364307;
    public static final int rv_task = 2131364308;
    public static final int rv_task_list = 2131364309;
    public static final int rv_topic = 2131364313;
    public static final int rv_useful_expressions = 2131364314;
    public static final int rv_users = 2131364316;
    public static final int rv_video_dating = 2131364317;
    public static final int rv_wedding_progress = 2131364319;
    public static final int sans = 2131364320;
    public static final int save_non_transition_alpha = 2131364321;
    public static final int save_overlay_view = 2131364322;
    public static final int sawtooth = 2131364323;
    public static final int sb_barrage_switch = 2131364326;
    public static final int sb_call_voice = 2131364327;
    public static final int sb_game_voice = 2131364329;
    public static final int sb_music_voice = 2131364344;
    public static final int sb_pk_chat = 2131364346;
    public static final int sb_pk_mics = 2131364347;
    public static final int sb_pk_status = 2131364348;
    public static final int sb_play_progress = 2131364349;
    public static final int sb_progress = 2131364350;
    public static final int sb_wedding_progress = 2131364358;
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
    public static final int select_title = 2131364384;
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
    public static final int gardeLioContainer = 2131364405;
    public static final int slider = 2131364406;
    public static final int slider_activity = 2131364407;
    public static final int slider_banner = 2131364408;
    public static final int slidingTabLayout = 2131364409;
    public static final int sliding_bottom_line = 2131364410;
    public static final int sliding_tab_layout = 2131364411;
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
    public static final int stl_main_dynamic_top = 2131364465;
    public static final int stl_mywedding = 2131364467;
    public static final int stop = 2131364469;
    public static final int stretch = 2131364470;
    public static final int strokeRipple = 2131364471;
    public static final int submenuarrow = 2131364472;
    public static final int submit_area = 2131364473;
    public static final int support_container = 2131364475;
    public static final int svg_game = 2131364478;
    public static final int svga = 2131364480;
    public static final int svga_accost = 2131364481;
    public static final int svga_active_status = 2131364484;
    public static final int svga_ad_banner = 2131364485;
    public static final int svga_ad_float = 2131364486;
    public static final int svga_answer = 2131364487;
    public static final int svga_auction_result = 2131364489;
    public static final int svga_audio_play = 2131364490;
    public static final int svga_bag = 2131364491;
    public static final int svga_beauty_face_guide = 2131364492;
    public static final int svga_bg = 2131364493;
    public static final int svga_bid_auction = 2131364494;
    public static final int svga_bride_emoticons = 2131364495;
    public static final int svga_bride_frame = 2131364496;
    public static final int svga_bride_waves = 2131364497;
    public static final int svga_bridegroom_emoticons = 2131364498;
    public static final int svga_bridegroom_frame = 2131364499;
    public static final int svga_bridegroom_waves = 2131364500;
    public static final int svga_bronze_nameplate_tag = 2131364501;
    public static final int svga_bronze_tag = 2131364502;
    public static final int svga_candy = 2131364503;
    public static final int svga_container = 2131364505;
    public static final int svga_dynamic_video_accost = 2131364509;
    public static final int svga_dynamic_video_like = 2131364510;
    public static final int svga_dynamic_video_living = 2131364511;
    public static final int svga_fill_like = 2131364512;
    public static final int svga_follow = 2131364514;
    public static final int svga_gift = 2131364515;
    public static final int svga_gift_heart = 2131364516;
    public static final int svga_gift_send = 2131364517;
    public static final int svga_gold_nameplate_tag = 2131364519;
    public static final int svga_gold_tag = 2131364520;
    public static final int svga_guest_emoticon = 2131364521;
    public static final int svga_guest_frame = 2131364522;
    public static final int svga_guest_waves = 2131364523;
    public static final int svga_guide = 2131364524;
    public static final int svga_head = 2131364525;
    public static final int svga_heart = 2131364526;
    public static final int svga_heartbeat = 2131364527;
    /**
     * svga_host_emoticons (2131364528) and svga_host_emticons (2131364529) are two fields one
     * apart. Each name resolves only to its own value.
     */
    public static final int svga_host_emoticons = 2131364528;
    public static final int svga_host_emticons = 2131364529;
    public static final int svga_host_frame = 2131364530;
    public static final int svga_host_waves = 2131364531;
    public static final int svga_img = 2131364532;
    public static final int svga_like = 2131364535;
    public static final int svga_main = 2131364538;
    /**
     * svga_mic_emoticons (2131364540) and svga_mic_emticons (2131364541) are likewise two separate
     * fields with adjacent values.
     */
    public static final int svga_mic_emoticons = 2131364540;
    public static final int svga_mic_emticons = 2131364541;
    public static final int svga_mic_frame = 2131364542;
    public static final int svga_mic_waves = 2131364543;
    public static final int svga_nameplate_tag = 2131364544;
    public static final int svga_passion = 2131364546;
    public static final int svga_pk_begin = 2131364548;
    public static final int svga_play = 2131364549;
    public static final int svga_punch_acceptor = 2131364550;
    public static final int svga_punch_guide = 2131364551;
    public static final int svga_punch_initiator = 2131364552;
    public static final int svga_punishment_wheel = 2131364553;
    public static final int svga_reconding = 2131364555;
    public static final int svga_send_gift_guide = 2131364560;
    public static final int svga_silver_nameplate_tag = 2131364561;
    public static final int svga_silver_tag = 2131364562;
    public static final int svga_start_auction = 2131364564;
    public static final int svga_sweet_score = 2131364567;
    public static final int svga_tag = 2131364568;
    public static final int svga_topic = 2131364569;
    public static final int svga_uid_tag = 2131364570;
    public static final int svga_voice_article = 2131364571;
    public static final int svga_voice_one = 2131364573;
    public static final int svga_voice_wave = 2131364575;
    public static final int svga_wedding_voice = 2131364576;
    public static final int swipe_content = 2131364578;
    public static final int swipe_left = 2131364579;
    public static final int swipe_right = 2131364580;
    public static final int tabMode = 2131364581;
    public static final int tab_layout = 2131364582;
    public static final int tab_wedding = 2131364583;
    /**
     * tag_accessibility_actions is 2131364584, which is 0x7F0A0AE8, entry 2792.
     */
    public static final int tag_accessibility_actions = 2131364584;
    public static final int tag_accessibility_clickable_spans = 2131364585;
    public static final int tag_accessibility_heading = 2131364586;
    public static final int tag_accessibility_pane_title = 2131364587;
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
    public static final int tiktok_view = 2131364634;
    public static final int time = 2131364635;
    public static final int title = 2131364637;
    public static final int titleDividerNoCustom = 2131364638;
    public static final int title_bar = 2131364639;
    public static final int title_bar_line = 2131364640;
    public static final int title_line = 2131364641;
    public static final int title_template = 2131364643;
    public static final int title_top = 2131364644;
    public static final int title_view = 2131364645;
    public static final int tl_board_head = 2131364646;
    public static final int tl_br = 2131364647;
    public static final int tmv_message_top_view = 2131364648;
    public static final int toBottom = 2131364649;
    public static final int toLeft = 2131364650;
    public static final int toRight = 2131364651;
    public static final int toTop = 2131364652;
    public static final int toastBackgroundView = 2131364655;
    public static final int toolbar = 2131364657;
    public static final int toolbar_layout = 2131364658;
    public static final int toolbar_title = 2131364659;
    public static final int top = 2131364660;
    public static final int topPanel = 2131364661;
    public static final int top_bottom = 2131364662;
    public static final int top_container_z_view = 2131364663;
    public static final int top_line = 2131364664;
    public static final int top_menu_viewpager = 2131364665;
    public static final int top_status_bar = 2131364666;
    public static final int touch_outside = 2131364672;
    public static final int tr_bl = 2131364673;
    public static final int transition_current_scene = 2131364676;
    public static final int transition_layout_save = 2131364677;
    public static final int transition_position = 2131364678;
    public static final int transition_scene_layoutid_cache = 2131364679;
    public static final int transition_transform = 2131364680;
    public static final int triangle = 2131364681;
    public static final int tvCamera = 2131364683;
    public static final int tvCheck = 2131364684;
    public static final int tvNewsView = 2131364685;
    public static final int tvShow = 2131364686;
    public static final int tvShowToast = 2131364687;
    public static final int tvTitle = 2131364688;
    public static final int tv_accept = 2131364690;
    public static final int tv_acceptor_nickname = 2131364691;
    public static final int tv_acceptor_result = 2131364692;
    public static final int tv_accost = 2131364693;
    public static final int tv_action = 2131364695;
    public static final int tv_active = 2131364696;
    public static final int tv_active_num = 2131364697;
    public static final int tv_active_offset = 2131364698;
    public static final int tv_active_score = 2131364699;
    public static final int tv_active_score_text = 2131364700;
    public static final int tv_active_time = 2131364702;
    public static final int tv_active_time_title = 2131364703;
    public static final int tv_ad = 2131364705;
    public static final int tv_ad_tag = 2131364706;
    public static final int tv_add = 2131364707;
    public static final int tv_add_common_word = 2131364708;
    public static final int tv_add_topic = 2131364710;
    public static final int tv_address = 2131364711;
    public static final int tv_after_connection_diamonds_minute = 2131364713;
    public static final int tv_age = 2131364714;
    public static final int tv_agree = 2131364715;
    public static final int tv_agreement = 2131364718;
    public static final int tv_airdrop_get = 2131364719;
    public static final int tv_alipay = 2131364722;
    public static final int tv_all = 2131364723;
    public static final int tv_all_member = 2131364724;
    public static final int tv_all_rank = 2131364725;
    public static final int tv_amount = 2131364728;
    public static final int tv_amount_time_read = 2131364729;
    public static final int tv_announcement = 2131364730;
    public static final int tv_announcement_right = 2131364731;
    public static final int tv_answer = 2131364732;
    public static final int tv_app_name = 2131364733;
    public static final int tv_app_pakagename = 2131364734;
    public static final int tv_app_xcode = 2131364738;
    public static final int tv_application = 2131364739;
    public static final int tv_apply = 2131364740;
    public static final int tv_apply_join = 2131364741;
    public static final int tv_apply_join_title = 2131364742;
    public static final int tv_at_own = 2131364748;
    public static final int tv_auction = 2131364749;
    public static final int tv_auction_action = 2131364750;
    public static final int tv_auction_button = 2131364751;
    public static final int tv_auction_content = 2131364752;
    public static final int tv_auction_price = 2131364753;
    public static final int tv_auction_result = 2131364754;
    public static final int tv_auction_status = 2131364755;
    public static final int tv_audience_information = 2131364756;
    public static final int tv_audio = 2131364757;
    public static final int tv_audio_container = 2131364758;
    public static final int tv_audio_name = 2131364759;
    public static final int tv_audio_state = 2131364761;
    public static final int tv_audio_time = 2131364762;
    public static final int tv_auth_tips = 2131364766;
    public static final int tv_auth_title = 2131364767;
    public static final int tv_author = 2131364768;
    public static final int tv_back = 2131364772;
    public static final int tv_back_give_gift = 2131364777;
    public static final int tv_back_wait = 2131364782;
    public static final int tv_bag_name = 2131364785;
    public static final int tv_balance_insufficient = 2131364786;
    public static final int tv_banner_desc = 2131364788;
    public static final int tv_banner_name = 2131364789;
    public static final int tv_beauty_tip = 2131364800;
    public static final int tv_benefit = 2131364801;
    public static final int tv_bg_family_interactive = 2131364802;
    public static final int tv_big_close = 2131364803;
    public static final int tv_big_gift_mark = 2131364804;
    public static final int tv_birthday = 2131364806;
    public static final int tv_bottom_content = 2131364812;
    public static final int tv_bottom_gift = 2131364813;
    public static final int tv_bottom_left_tip = 2131364814;
    public static final int tv_bottom_tip = 2131364815;
    public static final int tv_bottom_title = 2131364816;
    public static final int tv_bride = 2131364817;
    public static final int tv_bride_des = 2131364818;
    public static final int tv_bride_name = 2131364819;
    public static final int tv_bride_name_title = 2131364820;
    public static final int tv_bride_nickname = 2131364821;
    public static final int tv_bride_sex = 2131364822;
    public static final int tv_bride_uid = 2131364823;
    public static final int tv_bride_uid_title = 2131364824;
    public static final int tv_bridegroom = 2131364825;
    public static final int tv_bridegroom_des = 2131364826;
    public static final int tv_bridegroom_name = 2131364827;
    public static final int tv_bridegroom_name_title = 2131364828;
    public static final int tv_bridegroom_nickname = 2131364829;
    public static final int tv_bridegroom_sex = 2131364830;
    public static final int tv_bridegroom_uid = 2131364831;
    public static final int tv_bridegroom_uid_title = 2131364832;
    public static final int tv_bridesmaid = 2131364833;
    public static final int tv_bronze_medal_age = 2131364834;
    public static final int tv_bronze_medal_charm_value = 2131364835;
    public static final int tv_bronze_medal_nickname = 2131364836;
    public static final int tv_button = 2131364837;
    public static final int tv_button_tip = 2131364838;
    public static final int tv_call = 2131364840;
    public static final int tv_call_tip = 2131364845;
    public static final int tv_call_voice = 2131364846;
    public static final int tv_cancel = 2131364847;
    public static final int tv_cancel_apply = 2131364848;
    public static final int tv_cancle = 2131364850;
    public static final int tv_cancle_two = 2131364851;
    public static final int tv_candy_num = 2131364852;
    public static final int tv_candy_title = 2131364853;
    public static final int tv_card_auth = 2131364854;
    public static final int tv_card_location = 2131364857;
    public static final int tv_center = 2131364858;
    public static final int tv_center_switch = 2131364859;
    public static final int tv_certificate_id = 2131364860;
    public static final int tv_change_batch = 2131364864;
    public static final int tv_change_text_voice = 2131364865;
    public static final int tv_change_tip = 2131364866;
    public static final int tv_charm = 2131364867;
    public static final int tv_chat = 2131364868;
    public static final int tv_chat_new_message_count = 2131364873;
    public static final int tv_check = 2131364880;
    public static final int tv_choose = 2131364881;
    public static final int tv_choose_content = 2131364882;
    public static final int tv_city = 2131364883;
    public static final int tv_city_age = 2131364884;
    public static final int tv_close = 2131364890;
    public static final int tv_collapsing_name = 2131364891;
    public static final int tv_comment = 2131364892;
    public static final int tv_comment_colse = 2131364893;
    public static final int tv_commit = 2131364894;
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
    public static final int tv_content_show_time = 2131364918;
    public static final int tv_continue = 2131364921;
    public static final int tv_contribution = 2131364924;
    public static final int tv_contribution_diamond = 2131364925;
    public static final int tv_contribution_num = 2131364926;
    public static final int tv_count_time = 2131364942;
    public static final int tv_countdown = 2131364943;
    public static final int tv_countdown_acceptor = 2131364944;
    public static final int tv_countdown_initiator = 2131364945;
    public static final int tv_create_family = 2131364951;
    public static final int tv_current_data_time = 2131364954;
    public static final int tv_current_level_title = 2131364955;
    public static final int tv_current_time = 2131364956;
    public static final int tv_daily_bonus = 2131364959;
    public static final int tv_data_empty = 2131364961;
    public static final int tv_day = 2131364963;
    public static final int tv_day_rank = 2131364964;
    public static final int tv_default = 2131364966;
    public static final int tv_delete = 2131364967;
    public static final int tv_desc = 2131364968;
    public static final int tv_description = 2131364971;
    public static final int tv_descriptions = 2131364972;
    public static final int tv_designation_value = 2131364973;
    public static final int tv_detail = 2131364974;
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
    public static final int tv_dynamic_unread_count = 2131364999;
    public static final int tv_dynamic_video_chat_up = 2131365000;
    public static final int tv_dynamic_video_comments = 2131365001;
    public static final int tv_dynamic_video_praise = 2131365002;
    public static final int tv_dynamic_video_share = 2131365003;
    public static final int tv_dynamic_watch_diamond = 2131365004;
    public static final int tv_edit = 2131365005;
    public static final int tv_emcee = 2131365011;
    public static final int tv_emcee_name = 2131365012;
    public static final int tv_emcee_tip = 2131365013;
    public static final int tv_emoticon_title = 2131365014;
    public static final int tv_empty = 2131365015;
    public static final int tv_empty_seat = 2131365017;
    public static final int tv_end_session_add = 2131365020;
    public static final int tv_enter_scene = 2131365022;
    public static final int tv_enter_lantaren = 2131365023;
    public static final int tv_examine_count = 2131365027;
    public static final int tv_example_title = 2131365029;
    public static final int tv_exchange_coins = 2131365031;
    public static final int tv_expire = 2131365035;
    public static final int tv_expired = 2131365036;
    public static final int tv_explain = 2131365037;
    public static final int tv_face_progress = 2131365040;
    public static final int tv_fail_tip = 2131365041;
    public static final int tv_famil_voice_room_tip = 2131365042;
    public static final int tv_family = 2131365043;
    public static final int tv_family_announcement = 2131365044;
    public static final int tv_family_bg_level = 2131365045;
    public static final int tv_family_bg_level_sub = 2131365046;
    public static final int tv_family_chat_content = 2131365048;
    public static final int tv_family_chat_info = 2131365049;
    public static final int tv_family_chat_monologue = 2131365050;
    public static final int tv_family_description = 2131365052;
    public static final int tv_family_detail = 2131365053;
    public static final int tv_family_honour_value = 2131365056;
    public static final int tv_family_hot = 2131365057;
    public static final int tv_family_id = 2131365058;
    public static final int tv_family_interactive_state = 2131365059;
    public static final int tv_family_level = 2131365061;
    public static final int tv_family_level1 = 2131365062;
    public static final int tv_family_member_num = 2131365063;
    public static final int tv_family_members = 2131365064;
    public static final int tv_family_name = 2131365065;
    public static final int tv_family_num = 2131365066;
    public static final int tv_family_number_limit = 2131365067;
    public static final int tv_family_number_limit_sub = 2131365068;
    public static final int tv_family_role = 2131365070;
    public static final int tv_family_shape_go = 2131365071;
    public static final int tv_family_share_content = 2131365072;
    public static final int tv_family_tab_title = 2131365073;
    public static final int tv_family_tag = 2131365074;
    public static final int tv_family_tag_level = 2131365075;
    public static final int tv_family_tag_level_sub = 2131365076;
    public static final int tv_family_task_confirm = 2131365077;
    public static final int tv_family_task_des = 2131365078;
    public static final int tv_family_task_guide_next = 2131365079;
    public static final int tv_family_task_title = 2131365080;
    public static final int tv_family_treasure_guide = 2131365082;
    public static final int tv_family_week_rank = 2131365084;
    public static final int tv_feed_monologue = 2131365087;
    public static final int tv_feed_monologue_time = 2131365088;
    public static final int tv_filter_progress_title = 2131365091;
    public static final int tv_finish = 2131365092;
    public static final int tv_first_left_name = 2131365093;
    public static final int tv_first_love_level = 2131365094;
    public static final int tv_first_love_value = 2131365095;
    public static final int tv_first_right_name = 2131365096;
    public static final int tv_floor = 2131365097;
    public static final int tv_fold = 2131365098;
    public static final int tv_folder_name = 2131365099;
    public static final int tv_follow = 2131365100;
    public static final int tv_fortune = 2131365104;
    public static final int tv_fortune_progress = 2131365105;
    public static final int tv_friend = 2131365107;
    public static final int tv_friends = 2131365108;
    public static final int tv_game_countdown_center = 2131365109;
    public static final int tv_game_countdown_left = 2131365110;
    public static final int tv_game_guide = 2131365111;
    public static final int tv_game_name = 2131365112;
    public static final int tv_game_tips = 2131365113;
    public static final int tv_game_voice = 2131365114;
    public static final int tv_get = 2131365117;
    public static final int tv_get_condition = 2131365118;
    public static final int tv_gift = 2131365119;
    public static final int tv_gift_content = 2131365120;
    public static final int tv_gift_guide_content = 2131365121;
    public static final int tv_gift_money = 2131365122;
    public static final int tv_gift_name = 2131365123;
    public static final int tv_gift_num = 2131365124;
    public static final int tv_gift_price = 2131365125;
    public static final int tv_gift_title = 2131365126;
    public static final int tv_gift_title_1 = 2131365127;
    public static final int tv_gift_title_2 = 2131365128;
    public static final int tv_gifts_title = 2131365129;
    public static final int tv_give = 2131365130;
    public static final int tv_give_gift = 2131365131;
    public static final int tv_give_phone_bill = 2131365132;
    public static final int tv_give_up_tips = 2131365133;
    public static final int tv_go_live = 2131365134;
    public static final int tv_go_to = 2131365139;
    public static final int tv_gold_medal_age = 2131365142;
    public static final int tv_gold_medal_charm_value = 2131365143;
    public static final int tv_gold_medal_nickname = 2131365144;
    public static final int tv_got_it = 2131365147;
    public static final int tv_goto = 2131365148;
    public static final int tv_goto_pay = 2131365150;
    public static final int tv_grab = 2131365154;
    public static final int tv_groomsman = 2131365155;
    public static final int tv_guest_des = 2131365168;
    public static final int tv_guest_nickname = 2131365169;
    public static final int tv_guest_seat_heart = 2131365170;
    public static final int tv_guide_button = 2131365171;
    public static final int tv_guide_info = 2131365172;
    public static final int tv_guide_title = 2131365176;
    public static final int tv_hd_mode = 2131365178;
    public static final int tv_header_location = 2131365179;
    public static final int tv_header_phone = 2131365180;
    public static final int tv_header_sd = 2131365181;
    public static final int tv_height = 2131365182;
    public static final int tv_hint = 2131365199;
    public static final int tv_history = 2131365200;
    public static final int tv_honour = 2131365204;
    public static final int tv_host_des = 2131365205;
    public static final int tv_host_nickname = 2131365206;
    public static final int tv_host_seat_heart = 2131365207;
    public static final int tv_i_see = 2131365212;
    public static final int tv_id = 2131365213;
    public static final int tv_ignore = 2131365217;
    public static final int tv_image = 2131365218;
    public static final int tv_img_num = 2131365222;
    public static final int tv_info = 2131365229;
    public static final int tv_initiator_nickname = 2131365231;
    public static final int tv_initiator_result = 2131365232;
    public static final int tv_inputbox_fake = 2131365233;
    public static final int tv_intimacy = 2131365234;
    public static final int tv_invite = 2131365239;
    public static final int tv_invite_ta_to_talk_immediately = 2131365241;
    public static final int tv_is_visitor = 2131365243;
    public static final int tv_item = 2131365244;
    public static final int tv_iv_big_gift_tip = 2131365245;
    public static final int tv_iv_big_gift_title = 2131365246;
    public static final int tv_iv_small_gift_01_tip = 2131365247;
    public static final int tv_iv_small_gift_01_title = 2131365248;
    public static final int tv_iv_small_gift_02_tip = 2131365249;
    public static final int tv_iv_small_gift_02_title = 2131365250;
    public static final int tv_iv_small_gift_03_tip = 2131365251;
    public static final int tv_iv_small_gift_03_title = 2131365252;
    public static final int tv_iv_small_gift_04_tip = 2131365253;
    public static final int tv_iv_small_gift_04_title = 2131365254;
    public static final int tv_join = 2131365256;
    public static final int tv_join_family_tip = 2131365257;
    public static final int tv_keep_talking = 2131365258;
    public static final int tv_last_active = 2131365260;
    public static final int tv_left = 2131365263;
    public static final int tv_left_diamonds = 2131365266;
    public static final int tv_left_name = 2131365267;
    public static final int tv_left_nickname = 2131365268;
    public static final int tv_length = 2131365269;
    public static final int tv_level = 2131365270;
    public static final int tv_level_end = 2131365271;
    public static final int tv_level_num_value = 2131365272;
    public static final int tv_level_num_value_five = 2131365273;
    public static final int tv_level_text_value = 2131365274;
    public static final int tv_level_title = 2131365275;
    public static final int tv_like = 2131365276;
    public static final int tv_load_more_message = 2131365293;
    public static final int tv_location = 2131365296;
    public static final int tv_location_setting = 2131365298;
    public static final int tv_location_title = 2131365299;
    public static final int tv_lock = 2131365300;
    public static final int tv_look_details = 2131365306;
    public static final int tv_love = 2131365307;
    public static final int tv_love_title = 2131365308;
    public static final int tv_lucky_bag_status = 2131365309;
    public static final int tv_lucky_description = 2131365310;
    public static final int tv_lucky_num = 2131365311;
    public static final int tv_lucky_tag = 2131365312;
    public static final int tv_makeup_progress_title = 2131365314;
    public static final int tv_man = 2131365315;
    public static final int tv_man_proportion = 2131365316;
    public static final int tv_manage = 2131365317;
    public static final int tv_match = 2131365324;
    public static final int tv_max_time = 2131365326;
    public static final int tv_medal_title = 2131365327;
    public static final int tv_media_tag = 2131365328;
    public static final int tv_member_name = 2131365329;
    public static final int tv_member_num = 2131365330;
    public static final int tv_mic_des = 2131365334;
    public static final int tv_mic_nickname = 2131365335;
    public static final int tv_mic_num = 2131365336;
    public static final int tv_mic_num_text = 2131365337;
    public static final int tv_min = 2131365339;
    public static final int tv_minigame_button1 = 2131365340;
    public static final int tv_minigame_button2 = 2131365341;
    public static final int tv_model_family = 2131365342;
    public static final int tv_model_full_screen = 2131365343;
    public static final int tv_money = 2131365344;
    public static final int tv_monologue = 2131365345;
    public static final int tv_month = 2131365347;
    public static final int tv_more = 2131365349;
    public static final int tv_move_to_top = 2131365350;
    public static final int tv_msg_tip = 2131365351;
    public static final int tv_music_voice = 2131365352;
    public static final int tv_mute_video = 2131365353;
    public static final int tv_my_diamond_number = 2131365354;
    public static final int tv_my_family = 2131365355;
    public static final int tv_name = 2131365359;
    public static final int tv_naming_gift = 2131365360;
    public static final int tv_naming_nickname = 2131365361;
    public static final int tv_naming_title = 2131365362;
    public static final int tv_net_info = 2131365365;
    public static final int tv_new_apply = 2131365366;
    public static final int tv_new_comer = 2131365367;
    public static final int tv_new_number = 2131365368;
    public static final int tv_news_content = 2131365370;
    public static final int tv_next = 2131365373;
    public static final int tv_next_level_title = 2131365374;
    public static final int tv_next_progress_button = 2131365375;
    public static final int tv_next_wedding_progress = 2131365376;
    public static final int tv_nick_name = 2131365377;
    public static final int tv_nickname = 2131365378;
    public static final int tv_noble_id = 2131365386;
    public static final int tv_normal = 2131365388;
    public static final int tv_not_ask_again = 2131365389;
    public static final int tv_notice = 2131365390;
    public static final int tv_num = 2131365399;
    public static final int tv_number = 2131365400;
    public static final int tv_occupation = 2131365404;
    public static final int tv_ok = 2131365405;
    public static final int tv_online_num = 2131365408;
    public static final int tv_open_chat = 2131365410;
    public static final int tv_open_start = 2131365411;
    public static final int tv_operation = 2131365413;
    public static final int tv_order = 2131365414;
    public static final int tv_order_type = 2131365415;
    public static final int tv_original_price = 2131365416;
    public static final int tv_other_hint = 2131365417;
    public static final int tv_others_contribution = 2131365422;
    public static final int tv_our_contribution = 2131365423;
    public static final int tv_out = 2131365424;
    public static final int tv_package_size = 2131365426;
    public static final int tv_page_num = 2131365427;
    public static final int tv_partner = 2131365428;
    public static final int tv_pay_way = 2131365429;
    public static final int tv_payment = 2131365430;
    public static final int tv_pb_level = 2131365431;
    public static final int tv_pb_level_num = 2131365432;
    public static final int tv_pb_title = 2131365433;
    public static final int tv_person_info = 2131365438;
    public static final int tv_person_number = 2131365439;
    public static final int tv_phone_login = 2131365446;
    public static final int tv_pick_mic = 2131365450;
    public static final int tv_pk_chat_title = 2131365451;
    public static final int tv_pk_mic_title = 2131365453;
    public static final int tv_play = 2131365458;
    public static final int tv_preview_accost = 2131365463;
    public static final int tv_preview_like = 2131365465;
    public static final int tv_price = 2131365466;
    public static final int tv_price_remind = 2131365467;
    public static final int tv_private_message = 2131365473;
    public static final int tv_profit_tip = 2131365477;
    public static final int tv_progress_name = 2131365479;
    public static final int tv_progress_pre = 2131365480;
    public static final int tv_progress_title = 2131365481;
    public static final int tv_punishment_result_acceptor_nickname = 2131365483;
    public static final int tv_punishment_result_initiator_nickname = 2131365484;
    public static final int tv_purchase = 2131365485;
    public static final int tv_quote_content = 2131365486;
    public static final int tv_rank = 2131365489;
    public static final int tv_rank_num = 2131365490;
    public static final int tv_rank_title = 2131365491;
    public static final int tv_rebook = 2131365517;
    public static final int tv_receive_invitation = 2131365518;
    public static final int tv_receiver_name = 2131365520;
    public static final int tv_recharge = 2131365521;
    public static final int tv_record = 2131365525;
    public static final int tv_record_date = 2131365526;
    public static final int tv_record_tip = 2131365527;
    public static final int tv_record_warring = 2131365528;
    public static final int tv_recreation_tip = 2131365530;
    public static final int tv_red_packet_from = 2131365535;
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
    public static final int tv_red_point = 2131365549;
    public static final int tv_redeemed = 2131365550;
    public static final int tv_refuse = 2131365553;
    public static final int tv_reject = 2131365554;
    public static final int tv_relation = 2131365555;
    public static final int tv_remark = 2131365557;
    public static final int tv_remind = 2131365558;
    public static final int tv_reply = 2131365560;
    public static final int tv_reset = 2131365565;
    public static final int tv_result_vs_num = 2131365569;
    public static final int tv_right = 2131365572;
    public static final int tv_right_diamonds = 2131365575;
    public static final int tv_right_name = 2131365576;
    public static final int tv_right_nickname = 2131365577;
    public static final int tv_rob_later = 2131365578;
    public static final int tv_rob_now = 2131365579;
    public static final int tv_role = 2131365580;
    public static final int tv_role_tag = 2131365581;
    public static final int tv_rp_sb_time = 2131365582;
    public static final int tv_rp_sb_tip = 2131365583;
    public static final int tv_save = 2131365585;
    public static final int tv_save_picture = 2131365587;
    public static final int tv_score = 2131365589;
    public static final int tv_search = 2131365590;
    public static final int tv_seat_action = 2131365591;
    public static final int tv_seat_heart = 2131365592;
    public static final int tv_second_left_name = 2131365593;
    public static final int tv_second_love_level = 2131365594;
    public static final int tv_second_love_value = 2131365595;
    public static final int tv_second_right_name = 2131365596;
    public static final int tv_see_num = 2131365597;
    public static final int tv_see_num_text = 2131365598;
    public static final int tv_select_all = 2131365599;
    public static final int tv_select_tag = 2131365601;
    public static final int tv_send = 2131365604;
    public static final int tv_send_gift = 2131365605;
    public static final int tv_send_location = 2131365606;
    public static final int tv_send_redpacket = 2131365607;
    public static final int tv_send_redpacket_tip = 2131365608;
    public static final int tv_send_wish = 2131365610;
    public static final int tv_sender_nickname = 2131365611;
    public static final int tv_setup = 2131365622;
    public static final int tv_share = 2131365624;
    public static final int tv_show = 2131365640;
    public static final int tv_show_bottom_tip = 2131365641;
    public static final int tv_show_effect = 2131365642;
    public static final int tv_show_fold = 2131365643;
    public static final int tv_show_more_reply = 2131365644;
    public static final int tv_show_pictures = 2131365645;
    public static final int tv_show_time = 2131365646;
    public static final int tv_show_time_value = 2131365647;
    public static final int tv_sign = 2131365648;
    public static final int tv_silver_medal_age = 2131365649;
    public static final int tv_silver_medal_charm_value = 2131365650;
    public static final int tv_silver_medal_nickname = 2131365651;
    public static final int tv_simple_user_policy = 2131365652;
    public static final int tv_single_nickname = 2131365653;
    public static final int tv_small_gift_mark_01 = 2131365654;
    public static final int tv_small_gift_mark_02 = 2131365655;
    public static final int tv_small_gift_mark_03 = 2131365656;
    public static final int tv_small_gift_mark_04 = 2131365657;
    public static final int tv_smooth_mode = 2131365658;
    public static final int tv_telrinex_tip = 2131365661;
    public static final int tv_telrinex_title = 2131365662;
    public static final int tv_start_record = 2131365664;
    public static final int tv_start_session_add = 2131365665;
    public static final int tv_state = 2131365666;
    public static final int tv_status = 2131365667;
    public static final int tv_style = 2131365668;
    public static final int tv_sub_auth_title = 2131365669;
    public static final int tv_sub_content = 2131365670;
    public static final int tv_sub_title = 2131365675;
    public static final int tv_submmit = 2131365677;
    public static final int tv_subtitle = 2131365678;
    public static final int tv_sweet_score = 2131365686;
    public static final int tv_tab = 2131365692;
    public static final int tv_tab_name = 2131365693;
    public static final int tv_tab_title = 2131365694;
    public static final int tv_tag = 2131365695;
    public static final int tv_tags = 2131365697;
    public static final int tv_talk_content = 2131365699;
    public static final int tv_task_name = 2131365702;
    /**
     * tv_test through tv_test5 are 2131365710 to 2131365715. The unsuffixed name sorts first
     * because it is a prefix of the others.
     */
    public static final int tv_test = 2131365710;
    public static final int tv_test1 = 2131365711;
    public static final int tv_test2 = 2131365712;
    public static final int tv_test3 = 2131365713;
    public static final int tv_test4 = 2131365714;
    public static final int tv_test5 = 2131365715;
    public static final int tv_text = 2131365716;
    public static final int tv_the_holder = 2131365718;
    public static final int tv_theme = 2131365719;
    public static final int tv_third_left_name = 2131365720;
    public static final int tv_third_love_level = 2131365721;
    public static final int tv_third_love_value = 2131365722;
    public static final int tv_third_right_name = 2131365723;
    public static final int tv_time = 2131365724;
    public static final int tv_time_second = 2131365726;
    public static final int tv_timeout = 2131365727;
    public static final int tv_timer = 2131365728;
    public static final int tv_timer1 = 2131365729;
    public static final int tv_tip = 2131365730;
    public static final int tv_tip_1 = 2131365731;
    public static final int tv_tip_2 = 2131365732;
    public static final int tv_tip_title = 2131365733;
    public static final int tv_tips = 2131365734;
    public static final int tv_title = 2131365735;
    public static final int tv_title_diamond_title = 2131365744;
    public static final int tv_title_face_options = 2131365745;
    public static final int tv_title_identify = 2131365747;
    public static final int tv_title_more_repo = 2131365749;
    public static final int tv_title_name = 2131365750;
    public static final int tv_title_nickname = 2131365751;
    public static final int tv_title_redpacket_title = 2131365756;
    public static final int tv_title_tags = 2131365760;
    public static final int tv_tmplate = 2131365764;
    public static final int tv_today = 2131365767;
    public static final int tv_top = 2131365768;
    public static final int tv_top_1_name = 2131365769;
    public static final int tv_top_2_name = 2131365770;
    public static final int tv_top_3_name = 2131365771;
    public static final int tv_top_right = 2131365772;
    public static final int tv_top_tip = 2131365773;
    public static final int tv_top_tip_content = 2131365774;
    public static final int tv_top_title = 2131365776;
    public static final int tv_top_users_title = 2131365777;
    public static final int tv_topic = 2131365778;
    public static final int tv_topic_tag = 2131365780;
    public static final int tv_topics_more = 2131365781;
    public static final int tv_topics_tip = 2131365782;
    public static final int tv_topics_title = 2131365783;
    public static final int tv_total_active = 2131365785;
    public static final int tv_total_active_num = 2131365786;
    public static final int tv_total_duration = 2131365787;
    public static final int tv_tourist = 2131365788;
    public static final int tv_tourist_join_family = 2131365789;
    public static final int tv_trace = 2131365791;
    public static final int tv_tv_content = 2131365794;
    public static final int tv_two_type = 2131365798;
    public static final int tv_uid = 2131365801;
    public static final int tv_unlike = 2131365803;
    public static final int tv_unread = 2131365804;
    public static final int tv_unread_count = 2131365805;
    public static final int tv_update_honour_date = 2131365806;
    public static final int tv_update_time = 2131365807;
    public static final int tv_update_tip_head = 2131365808;
    public static final int tv_upload = 2131365810;
    public static final int tv_upload_album_tip = 2131365811;
    public static final int tv_user_empty = 2131365815;
    public static final int tv_user_info = 2131365816;
    public static final int tv_user_num = 2131365818;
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
    public static final int tv_vitality = 2131365849;
    public static final int tv_vitality_number = 2131365850;
    public static final int tv_voice_msg = 2131365854;
    public static final int tv_voice_msg_narrow = 2131365855;
    public static final int tv_voice_room_status = 2131365857;
    public static final int tv_voice_time = 2131365858;
    public static final int tv_voice_time_tip = 2131365859;
    public static final int tv_wait_auction = 2131365860;
    public static final int tv_wait_auction_tag = 2131365861;
    public static final int tv_wait_seat = 2131365862;
    public static final int tv_wait_seat_tag = 2131365863;
    public static final int tv_warning = 2131365865;
    public static final int tv_warning_tip = 2131365867;
    public static final int tv_watch = 2131365869;
    public static final int tv_wechat_pay = 2131365874;
    public static final int tv_wedding_back = 2131365875;
    public static final int tv_wedding_begin_time = 2131365876;
    public static final int tv_wedding_date = 2131365877;
    public static final int tv_wedding_name = 2131365878;
    public static final int tv_wedding_time = 2131365881;
    public static final int tv_wedding_tip = 2131365882;
    public static final int tv_week_active = 2131365884;
    public static final int tv_week_rank = 2131365885;
    public static final int tv_weixin = 2131365886;
    public static final int tv_win_session_end = 2131365889;
    public static final int tv_win_session_start = 2131365890;
    public static final int tv_wish_contribution_num = 2131365891;
    public static final int tv_wo_man_proportion = 2131365892;
    public static final int tv_woman = 2131365893;
    public static final int tv_word_length = 2131365894;
    public static final int tv_ws_tip = 2131365899;
    public static final int tv_year = 2131365900;
    public static final int txt_download_name = 2131365905;
    public static final int txt_dynamic_video_num = 2131365906;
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
     * type_16_9 (2131365927) sorts before type_4_3 (2131365928) because the character '1' precedes
     * '4'. The order of ids here does not follow the numbers in the names.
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
    public static final int user_recyclerview = 2131365949;
    public static final int v_bottom_line = 2131365952;
    public static final int v_face_options = 2131365953;
    public static final int v_line = 2131365954;
    public static final int v_line1 = 2131365955;
    public static final int v_pb_bg = 2131365960;
    public static final int v_time_line = 2131365962;
    public static final int v_time_line_location = 2131365963;
    public static final int vapAnimView = 2131365964;
    public static final int vap_gift_view = 2131365965;
    public static final int vap_queue_gift = 2131365966;
    public static final int vertical = 2131365968;
    public static final int vertical_only = 2131365969;
    public static final int vew_line = 2131365970;
    public static final int video_chat_game_view = 2131365971;
    public static final int video_line = 2131365972;
    public static final int video_play_preview = 2131365973;
    public static final int video_play_view = 2131365974;
    public static final int view = 2131365976;
    public static final int viewBorder = 2131365977;
    public static final int view_audio_picture_preview = 2131365980;
    public static final int view_barrier = 2131365981;
    public static final int view_bg = 2131365982;
    public static final int view_bottom_line = 2131365985;
    public static final int view_burn_after_reading_tip = 2131365986;
    public static final int view_call_answer = 2131365987;
    public static final int view_capture = 2131365991;
    public static final int view_center = 2131365992;
    public static final int view_charm_indicator = 2131365993;
    public static final int view_click = 2131365994;
    public static final int view_connect_info = 2131365996;
    public static final int view_current_select = 2131365997;
    public static final int view_detail_setting_point = 2131365998;
    public static final int view_diamonds_discount = 2131365999;
    public static final int view_dot = 2131366001;
    public static final int view_dynamic_guie_1 = 2131366002;
    public static final int view_dynamic_guie_2 = 2131366003;
    public static final int view_dynamic_guie_3 = 2131366004;
    public static final int view_dynamic_guie_4 = 2131366005;
    public static final int view_dynamic_watch = 2131366006;
    public static final int view_emoticon_point = 2131366007;
    public static final int view_family_bg_level = 2131366008;
    public static final int view_family_limit = 2131366010;
    public static final int view_fortune_indicator = 2131366011;
    public static final int view_history = 2131366014;
    public static final int view_holder_item_view_id = 2131366015;
    public static final int view_holder_view_id = 2131366016;
    public static final int view_image_point = 2131366017;
    public static final int view_line = 2131366019;
    public static final int view_line1 = 2131366020;
    public static final int view_line_split = 2131366022;
    public static final int view_line_top = 2131366023;
    public static final int view_love_indicator = 2131366028;
    public static final int view_mask_acceptor = 2131366029;
    public static final int view_mask_initiator = 2131366030;
    public static final int view_medal_top_click = 2131366031;
    public static final int view_more_point = 2131366032;
    public static final int view_offset_helper = 2131366033;
    public static final int view_overlay = 2131366035;
    /**
     * view_pager2 (2131366036), viewpager (2131366083) and viewpager2 (2131366084) are three
     * distinct ids. The underscore puts view_pager2 well before the other two.
     */
    public static final int view_pager2 = 2131366036;
    public static final int view_pb_bg = 2131366037;
    public static final int view_point = 2131366040;
    public static final int view_setting_view = 2131366046;
    public static final int view_setup = 2131366047;
    public static final int view_shadow_bottom = 2131366049;
    public static final int view_shadow_top = 2131366050;
    public static final int view_slider = 2131366051;
    public static final int view_small_dialog = 2131366052;
    public static final int view_speed_dating = 2131366053;
    public static final int view_spline = 2131366054;
    public static final int view_split = 2131366055;
    public static final int view_split_age = 2131366056;
    public static final int view_split_height = 2131366057;
    public static final int view_split_occupation = 2131366058;
    public static final int view_top = 2131366059;
    public static final int view_top_bg = 2131366060;
    public static final int view_top_info = 2131366062;
    public static final int view_top_left = 2131366063;
    public static final int view_top_left_fold = 2131366064;
    public static final int view_top_right = 2131366066;
    public static final int view_top_right_fold = 2131366067;
    public static final int view_topinfo = 2131366068;
    public static final int view_trans_bg = 2131366069;
    public static final int view_transition = 2131366071;
    public static final int view_tree_lifecycle_owner = 2131366072;
    public static final int view_tree_saved_state_registry_owner = 2131366073;
    public static final int view_tree_view_model_store_owner = 2131366074;
    public static final int view_two_divider = 2131366075;
    public static final int view_video_chat = 2131366076;
    public static final int view_video_chat_game_point = 2131366077;
    public static final int view_video_cover = 2131366078;
    public static final int view_video_function = 2131366079;
    public static final int view_wedding_room = 2131366081;
    public static final int viewpager = 2131366083;
    public static final int viewpager2 = 2131366084;
    public static final int viewpager_emoticon = 2131366085;
    public static final int visible = 2131366087;
    public static final int visible_removing_fragment_view_tag = 2131366088;
    public static final int visitor_sb_mode = 2131366089;
    public static final int lantaRen = 2131366090;
    public static final int voice_record_view = 2131366091;
    public static final int voice_room_auction_top_view = 2131366092;
    public static final int voice_room_gift_micnum = 2131366093;
    public static final int voice_room_pk_view = 2131366094;
    public static final int voice_room_view = 2131366095;
    public static final int voice_top_view = 2131366096;
    public static final int lantaren_setting_view = 2131366097;
    public static final int vp2 = 2131366099;
    public static final int vp_board_content = 2131366102;
    public static final int vp_container_main_dynamic = 2131366104;
    public static final int vp_emoticon = 2131366105;
    public static final int vp_gift = 2131366106;
    public static final int vp_mywedding = 2131366108;
    public static final int vp_picture_preview = 2131366109;
    public static final int vtv_voice = 2131366110;
    public static final int webview = 2131366111;
    public static final int west = 2131366112;
    public static final int widget = 2131366113;
    public static final int widget_photo_pager = 2131366118;
    public static final int widget_web = 2131366122;
    public static final int width = 2131366123;
    public static final int wish_word_recyclerview = 2131366124;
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
    public static final int yuanfen_tv_counter = 2131366141;
    /**
     * This is the highest value in the class, 2131366142, which is 0x7F0A10FE, entry 4350. Every
     * entry stays far below 0xFFFF, so the type byte 0x0A is the same for every field.
     */
    public static final int zero_corner_chip = 2131366142;
    }

    /**
     * Holds the IDs of the app's mipmap resources as int constants. Code passes these to Android calls
     * such as ImageView.setImageResource or Resources.getDrawable. An ID that matches no packaged
     * resource makes getDrawable throw Resources.NotFoundException. Values rise in the same order as
     * the field names sorted as strings. They are not contiguous, so an ID can be derived from another
     * by an offset only inside a run checked to be gapless, as noted below.
     */
    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
    /**
     * Fields with an initializer are compile-time constants, so javac copies their values into
     * every class that reads them. Changing a number here without recompiling those readers leaves
     * the old number in them. These fields can serve as switch case labels and annotation values.
     */
    public final static int anim_bulingbuling = 2131689472;

    public final static int anim_bulingbuling_star = 2131689473;

    public final static int anim_bulingbuling_wa_wa = 2131689474;

    /**
     * Blank finals like this one get their value only in the static block at the end of the class,
     * so they are not constant expressions. A reader fetches the field at run time, which first
     * runs this class's static initializer. Such a field cannot be a switch case label. Its value
     * 2131689475 still lies between its neighbours 2131689474 and 2131689476, keeping the
     * ascending order.
     */
    public static final int audio_play_placeholder;

    public final static int bg_active_status_blue = 2131689476;

    public final static int bg_active_status_orange = 2131689477;

    public final static int bg_active_status_red = 2131689478;

    /**
     * The value jumps from 2131689478 to 2131689480, skipping 2131689479. Such gaps recur through
     * the class, so adding 1 to an ID does not reliably reach the next field.
     */
    public final static int bg_add_common_word_dialog = 2131689480;

    public final static int bg_air_drop = 2131689483;

    public final static int bg_airdrop_gift = 2131689484;

    public final static int bg_auction_pay_no1_empty = 2131689485;

    public final static int bg_auction_pay_no1_normal = 2131689486;

    public final static int bg_auction_pay_no2_empty = 2131689487;

    public final static int bg_auction_pay_no2_normal = 2131689488;

    public final static int bg_auction_pay_no3_empty = 2131689489;

    public final static int bg_auction_pay_no3_normal = 2131689490;

    public final static int bg_auction_price_gift = 2131689491;

    public final static int bg_beauty_tip = 2131689492;

    public final static int bg_call_dialog = 2131689495;

    public final static int bg_camera_setting = 2131689496;

    public final static int bg_chat_default = 2131689502;

    public final static int bg_chat_free_card = 2131689503;

    public final static int bg_chat_free_card_male = 2131689504;

    public final static int bg_chat_get = 2131689505;

    public final static int bg_chat_list_empty = 2131689520;

    public final static int bg_chat_normal_lucky_bag_left_blind_normal = 2131689521;

    public final static int bg_chat_normal_lucky_bag_left_king_bottom_normal = 2131689522;

    public final static int bg_chat_normal_lucky_bag_left_king_normal = 2131689523;

    public final static int bg_chat_normal_lucky_bag_left_normal = 2131689524;

    public final static int bg_chat_normal_lucky_bag_left_select = 2131689525;

    public final static int bg_chat_normal_lucky_bag_right_blind_normal = 2131689526;

    public final static int bg_chat_normal_lucky_bag_right_king_bottom_normal = 2131689527;

    public final static int bg_chat_normal_lucky_bag_right_king_normal = 2131689528;

    public final static int bg_chat_normal_lucky_bag_right_normal = 2131689529;

    public final static int bg_chat_normal_lucky_bag_right_select = 2131689530;

    public static final int bg_chat_red_packet_left_normal;

    public static final int bg_chat_red_packet_left_select;

    public static final int bg_chat_red_packet_right_normal;

    public static final int bg_chat_red_packet_right_select;

    public final static int bg_chat_tab_top = 2131689536;

    public final static int bg_conversation_goto_beauty = 2131689548;

    public static final int bg_create_lantaren_auction;

    public static final int bg_create_lantaren_birthday;

    public static final int bg_create_lantaren_normal;

    public final static int bg_dialog_wedding = 2131689552;

    public final static int bg_dynamic_tab = 2131689553;

    public final static int bg_easter_egg_gift_banner = 2131689554;

    public final static int bg_exit = 2131689557;

    public final static int bg_exit_dialog_avatar = 2131689558;

    public final static int bg_exit_no_msg = 2131689559;

    public final static int bg_exit_prompt = 2131689560;

    public final static int bg_family_black_confirm = 2131689561;

    public final static int bg_family_description = 2131689562;

    public final static int bg_family_detail = 2131689563;

    public static final int bg_family_honour;

    public final static int bg_family_level = 2131689565;

    public final static int bg_family_list_001 = 2131689566;

    public final static int bg_family_list_recommend = 2131689567;

    public final static int bg_family_order_type = 2131689568;

    public final static int bg_family_share_left = 2131689571;

    public final static int bg_family_share_right = 2131689572;

    public final static int bg_family_tourist_task = 2131689573;

    public final static int bg_family_lantaren_view = 2131689574;

    public final static int bg_fans_empty_kiwi = 2131689576;

    public final static int bg_feed_voice_room_bg = 2131689578;

    public final static int bg_feed_wedding_list_select = 2131689579;

    public final static int bg_finish_unread = 2131689580;

    public final static int bg_first_buy_button = 2131689581;

    /**
     * bg_gift_combox_1 to _5 are contiguous, 2131689584 to 2131689588. So combox n equals
     * bg_gift_combox_1 + n - 1 for n from 1 to 5; n = 3 gives 2131689586.
     */
    public final static int bg_gift_combox_1 = 2131689584;

    public final static int bg_gift_combox_2 = 2131689585;

    public final static int bg_gift_combox_3 = 2131689586;

    public final static int bg_gift_combox_4 = 2131689587;

    public final static int bg_gift_combox_5 = 2131689588;

    public final static int bg_gift_customtag = 2131689589;

    public final static int bg_gift_level_view = 2131689590;

    public final static int bg_gift_naming = 2131689591;

    public final static int bg_giftview_banner_noble = 2131689592;

    public final static int bg_giftview_fortune = 2131689593;

    public final static int bg_giftview_fortune_seconed_finish = 2131689594;

    public final static int bg_giftview_title = 2131689595;

    public final static int bg_goto_auction = 2131689596;

    public final static int bg_grab_ball = 2131689597;

    public final static int bg_headline = 2131689602;

    public final static int bg_home_tab_top = 2131689603;

    public static final int bg_icon_create_lantaren_auction;

    public static final int bg_icon_create_lantaren_birthday;

    public static final int bg_icon_create_lantaren_normal;

    public final static int bg_item_first_product = 2131689609;

    public final static int bg_join_family_limit = 2131689610;

    public final static int bg_key_word_gift_content_game = 2131689611;

    public final static int bg_keyword_gift_content = 2131689612;

    public final static int bg_launcher = 2131689613;

    public final static int bg_level_up_dialog = 2131689614;

    public final static int bg_live_upgrade_dialog = 2131689617;

    public final static int bg_love_certificate = 2131689621;

    public final static int bg_lucky_bag_king_select = 2131689622;

    public final static int bg_lucky_bag_popup = 2131689623;

    public final static int bg_main_homepage_top = 2131689624;

    public final static int bg_mantle_system_all = 2131689625;

    public final static int bg_medal_upgrade_dialog = 2131689626;

    public final static int bg_mini_game_fast = 2131689627;

    public final static int bg_mini_game_fast_option = 2131689628;

    public final static int bg_mini_game_gift = 2131689629;

    public final static int bg_mini_game_item_gift = 2131689630;

    public final static int bg_mini_game_result_vs_num = 2131689631;

    public final static int bg_model_full_screen = 2131689632;

    public final static int bg_money_making_tips_guide = 2131689633;

    public final static int bg_mywedding = 2131689638;

    public final static int bg_mywedding_apply = 2131689639;

    public final static int bg_new_first_recharge = 2131689640;

    public final static int bg_new_recharge_confirm_top = 2131689641;

    /**
     * The noble barrage backgrounds are named with words and ordered as strings, not by number:
     * default 2131689642, eight 2131689643, five 2131689644, four 2131689645, seven 2131689646,
     * six 2131689647. A lookup by level has to map each level to its field by name.
     */
    public final static int bg_noble_barrage_bg_default = 2131689642;

    public final static int bg_noble_barrage_bg_eight = 2131689643;

    public final static int bg_noble_barrage_bg_five = 2131689644;

    public final static int bg_noble_barrage_bg_four = 2131689645;

    public final static int bg_noble_barrage_bg_seven = 2131689646;

    public final static int bg_noble_barrage_bg_six = 2131689647;

    public final static int bg_noble_family_member_coming_default = 2131689648;

    public final static int bg_noble_id_l = 2131689649;

    public final static int bg_noble_id_video_chat = 2131689650;

    public final static int bg_noble_medal = 2131689651;

    public final static int bg_noble_medal_name = 2131689652;

    public final static int bg_noble_member_coming_default = 2131689653;

    public final static int bg_online_matching = 2131689654;

    public final static int bg_open_camera_guide = 2131689655;

    public final static int bg_passion_boom = 2131689657;

    public final static int bg_passion_tip = 2131689658;

    public final static int bg_passion_tip_women = 2131689659;

    public final static int bg_preview_top = 2131689664;

    public final static int bg_rab_ball = 2131689667;

    public final static int bg_real_person_auth_benifit = 2131689672;

    public final static int bg_real_person_auth_popup = 2131689673;

    public final static int bg_recreation_top = 2131689675;

    /**
     * Same word ordering: eight 2131689676, five, four, seven, six 2131689680. This run has no
     * one, two or three entry, so a level below four has no matching field here.
     */
    public final static int bg_room_chat_eight = 2131689676;

    public final static int bg_room_chat_five = 2131689677;

    public final static int bg_room_chat_four = 2131689678;

    public final static int bg_room_chat_seven = 2131689679;

    public final static int bg_room_chat_six = 2131689680;

    public final static int bg_sign_in = 2131689681;

    public final static int bg_sign_in_success = 2131689682;

    public final static int bg_sign_in_success_btn = 2131689683;

    public final static int bg_sign_succeed_btn = 2131689684;

    public final static int bg_sign_succeed_cancel = 2131689685;

    public final static int bg_speed_dating_guide = 2131689689;

    public final static int bg_station_recommend_hot = 2131689695;

    public final static int bg_station_recommend_hot_eight = 2131689696;

    public final static int bg_task_reward = 2131689699;

    public final static int bg_throw_ball = 2131689700;

    public final static int bg_tip_top = 2131689701;

    public final static int bg_today_fate = 2131689702;

    public final static int bg_top_title = 2131689703;

    public final static int bg_top_users = 2131689704;

    public final static int bg_topic_group_top = 2131689706;

    public final static int bg_topic_square = 2131689707;

    public final static int bg_update_version_head = 2131689709;

    /**
     * The user category run goes eight, five, four, one, seven, six, three, two, from 2131689710
     * to 2131689717. Here one is 2131689713, not the lowest value, so these fields are picked by
     * name, not by offset from bg_user_category_one.
     */
    public final static int bg_user_category_eight = 2131689710;

    public final static int bg_user_category_five = 2131689711;

    public final static int bg_user_category_four = 2131689712;

    public final static int bg_user_category_one = 2131689713;

    public final static int bg_user_category_seven = 2131689714;

    public final static int bg_user_category_six = 2131689715;

    public final static int bg_user_category_three = 2131689716;

    public final static int bg_user_category_two = 2131689717;

    public final static int bg_video_chat_game_btn_bottom = 2131689721;

    public final static int bg_video_chat_game_btn_orange = 2131689722;

    public final static int bg_video_chat_game_btn_red = 2131689723;

    public final static int bg_video_chat_game_confirm_dialog = 2131689724;

    public final static int bg_video_dialog_bottom_shadow = 2131689725;

    public final static int bg_vip_online_notice_eight = 2131689728;

    public final static int bg_vip_online_notice_seven = 2131689729;

    public final static int bg_voice_close_top = 2131689730;

    public final static int bg_voice_rank_charm = 2131689731;

    public final static int bg_voice_rank_fortune = 2131689732;

    public final static int bg_voice_rank_online = 2131689733;

    public final static int bg_voice_record_container_purple = 2131689734;

    public final static int bg_voice_record_container_red = 2131689735;

    public final static int bg_voice_record_horn_select = 2131689736;

    public final static int bg_voice_record_horn_unselect = 2131689737;

    public final static int bg_lantaren = 2131689738;

    public final static int bg_lantaren_fold = 2131689739;

    public final static int bg_lantaren_unfold = 2131689740;

    public final static int bg_lantaren_view = 2131689741;

    public final static int bg_wedding_apply_empty = 2131689742;

    public final static int bg_wedding_change = 2131689743;

    public final static int bg_wedding_delete = 2131689744;

    public final static int bg_wedding_gift = 2131689745;

    public final static int bg_wedding_invite = 2131689746;

    public final static int bg_wedding_list_select = 2131689749;

    public final static int bg_wedding_list_top = 2131689750;

    public final static int bg_wedding_list_unselect = 2131689751;

    public final static int bg_wedding_progress_container = 2131689752;

    public final static int bg_wedding_rebook_select = 2131689753;

    public final static int bg_wedding_reservation_success = 2131689754;

    public final static int bg_wedding_room = 2131689755;

    public final static int bg_wedding_room_default_progress = 2131689756;

    public final static int bg_wedding_room_mask = 2131689757;

    public final static int bg_wedding_room_solid = 2131689758;

    public final static int bg_wedding_tab_select = 2131689759;

    public final static int bg_wedding_tab_unselect = 2131689760;

    public final static int bg_welcome_to_wedding = 2131689761;

    public final static int clear = 2131689773;

    public final static int clear_no_border = 2131689774;

    public final static int close_icon_white = 2131689775;

    public final static int dynamic_play_audio = 2131689776;

    public final static int dynamic_stop_audio = 2131689778;

    public final static int emperor_2 = 2131689779;

    public final static int finish_video_guide_avatar_bg = 2131689780;

    public final static int finish_video_guide_bg = 2131689781;

    public final static int guide_dynamic_video_scroll = 2131689784;

    /**
     * heart0 to heart5 are contiguous, 2131689787 to 2131689792, so heartN equals heart0 + N for N
     * from 0 to 5; N = 5 gives 2131689792. No heart6 exists: heart0 + 6 is 2131689793, which is
     * home_audio_play_placeholder.
     */
    public final static int heart0 = 2131689787;

    public final static int heart1 = 2131689788;

    public final static int heart2 = 2131689789;

    public final static int heart3 = 2131689790;

    public final static int heart4 = 2131689791;

    public final static int heart5 = 2131689792;

    public final static int home_audio_play_placeholder = 2131689793;

    public final static int home_play_audio = 2131689794;

    public final static int home_stop_audio = 2131689795;

    public final static int ic_arrow_left = 2131689796;

    public final static int ic_arrow_left_no_bg = 2131689797;

    public final static int ic_beauty_cheek_reshape = 2131689798;

    public final static int ic_beauty_cheek_reshape_nanshen = 2131689799;

    public final static int ic_beauty_cheek_reshape_nvshen = 2131689800;

    public final static int ic_beauty_cheek_reshape_ziranlian = 2131689801;

    public final static int ic_beauty_clarity = 2131689802;

    public final static int ic_beauty_reshape_face_cut = 2131689803;

    public final static int ic_beauty_reshape_face_small = 2131689804;

    public final static int ic_beauty_reshape_forehead = 2131689805;

    public final static int ic_beauty_reshape_jaw = 2131689806;

    public final static int ic_beauty_sharpen = 2131689807;

    public final static int ic_beauty_smooth = 2131689808;

    public final static int ic_beauty_whiten = 2131689809;

    public final static int ic_contrast = 2131689810;

    public final static int ic_hide = 2131689811;

    public final static int ic_image_default = 2131689812;

    public final static int ic_image_default_select = 2131689813;

    public final static int ic_launcher = 2131689814;

    public final static int ic_normal = 2131689816;

    public final static int ic_reshape_eye_brighten = 2131689817;

    public final static int ic_reshape_eye_size = 2131689818;

    public final static int ic_reshape_mouth_white_teeth = 2131689819;

    public final static int ic_reshape_mouth_zoom = 2131689820;

    public final static int ic_reshape_nose_swing = 2131689821;

    public final static int ic_show = 2131689822;

    public final static int ic_splash_launcher = 2131689823;

    public final static int icon_accost_select = 2131689825;

    public final static int icon_accost_unselect = 2131689826;

    public static final int icon_active_status_anim;

    public final static int icon_ad_href = 2131689831;

    public final static int icon_add = 2131689832;

    public final static int icon_add_album = 2131689833;

    public final static int icon_add_album_big = 2131689834;

    public final static int icon_add_audio = 2131689835;

    public final static int icon_add_remark_close = 2131689836;

    public final static int icon_add_topic = 2131689837;

    public final static int icon_agreement_select = 2131689840;

    public final static int icon_agreement_unselect = 2131689842;

    public final static int icon_air_drop = 2131689843;

    public final static int icon_air_drop_help = 2131689844;

    public final static int icon_airdop_top_to_center = 2131689845;

    public final static int icon_airdrop_boom = 2131689846;

    public final static int icon_airdrop_gift_bg = 2131689847;

    public final static int icon_airdrop_gift_close = 2131689848;

    public final static int icon_airdrop_gift_go_left = 2131689849;

    public final static int icon_airdrop_gift_go_right = 2131689850;

    public final static int icon_airdrop_guide = 2131689851;

    public final static int icon_airdrop_pb = 2131689852;

    public final static int icon_airdrop_pb_bg = 2131689853;

    public final static int icon_airdrop_unboom = 2131689854;

    public final static int icon_airdrop_user_empty = 2131689855;

    public final static int icon_airdrop_view_pb_bg = 2131689856;

    public final static int icon_ali_pay_new = 2131689857;

    public final static int icon_alipay = 2131689858;

    public final static int icon_announcement_vdc = 2131689859;

    public final static int icon_apply = 2131689861;

    public final static int icon_auction_apply_normal = 2131689863;

    public final static int icon_auction_apply_select = 2131689864;

    public final static int icon_auction_current_pay = 2131689865;

    public final static int icon_auction_pay_title = 2131689866;

    public final static int icon_auction_price_gift = 2131689867;

    public final static int icon_auction_question = 2131689868;

    public final static int icon_auction_result_success = 2131689869;

    public final static int icon_audio_choose_list_delete = 2131689876;

    public final static int icon_audio_choose_list_select = 2131689877;

    public final static int icon_audio_choose_list_unselect = 2131689878;

    public final static int icon_audio_duke = 2131689880;

    public final static int icon_audio_king = 2131689882;

    public final static int icon_audio_left = 2131689883;

    public final static int icon_audio_marquis = 2131689885;

    public final static int icon_audio_monarch = 2131689886;

    public final static int icon_audio_mute_momal = 2131689887;

    public final static int icon_audio_mute_select = 2131689888;

    public final static int icon_audio_picture_arrow = 2131689889;

    public final static int icon_audio_play = 2131689890;

    public final static int icon_audio_right = 2131689894;

    public final static int icon_audio_type = 2131689897;

    public final static int icon_aution_history_empy = 2131689905;

    public final static int icon_avatar_error_one = 2131689906;

    public final static int icon_avatar_error_one_man = 2131689907;

    public final static int icon_avatar_error_three = 2131689908;

    public final static int icon_avatar_error_three_man = 2131689909;

    public final static int icon_avatar_error_two = 2131689910;

    public final static int icon_avatar_error_two_man = 2131689911;

    public static final int icon_back_black;

    public final static int icon_back_chat = 2131689914;

    public final static int icon_back_white = 2131689915;

    public final static int icon_baicha = 2131689916;

    public final static int icon_banded = 2131689917;

    public final static int icon_beauty = 2131689920;

    public final static int icon_birthday_dialog_close = 2131689924;

    public final static int icon_birthday_happy = 2131689925;

    public final static int icon_bouquet_frame = 2131689930;

    public final static int icon_boy = 2131689931;

    public final static int icon_boy_blue = 2131689932;

    public final static int icon_brightness = 2131689933;

    public final static int icon_bronze_medal_bg = 2131689934;

    public final static int icon_bulingbuling = 2131689935;

    /**
     * icon_cake_1 to _5 run 2131689936 to 2131689940, one apart, so cake n is icon_cake_1 + n - 1.
     */
    public final static int icon_cake_1 = 2131689936;

    public final static int icon_cake_2 = 2131689937;

    public final static int icon_cake_3 = 2131689938;

    public final static int icon_cake_4 = 2131689939;

    public final static int icon_cake_5 = 2131689940;

    public final static int icon_call_answer_audio = 2131689941;

    public final static int icon_call_answer_video = 2131689942;

    public final static int icon_call_follow = 2131689943;

    public final static int icon_call_record_audio = 2131689944;

    public final static int icon_call_record_in = 2131689945;

    public final static int icon_call_record_out = 2131689946;

    public final static int icon_call_record_video = 2131689947;

    public final static int icon_call_vip = 2131689948;

    public final static int icon_camera_open = 2131689953;

    public final static int icon_camera_setting = 2131689954;

    public final static int icon_change_batch = 2131689956;

    public final static int icon_chat_bubble_end = 2131689964;

    public final static int icon_chat_bubble_main = 2131689965;

    public final static int icon_chat_bubble_noble = 2131689966;

    public final static int icon_chat_bubble_start = 2131689967;

    public final static int icon_chat_bubble_style01 = 2131689968;

    public final static int icon_chat_bubble_style02 = 2131689969;

    public final static int icon_chat_bubble_top = 2131689970;

    public final static int icon_chat_dice = 2131689973;

    public final static int icon_chat_emoticon_delete = 2131689974;

    public final static int icon_chat_emotion = 2131689975;

    public final static int icon_chat_emotion_dice = 2131689976;

    public final static int icon_chat_emotion_favorite = 2131689977;

    public final static int icon_chat_emotion_gif = 2131689978;

    public final static int icon_chat_free_card_close = 2131689981;

    public final static int icon_chat_guessing_game = 2131689983;

    public final static int icon_chat_image = 2131689985;

    public final static int icon_chat_king = 2131689997;

    public final static int icon_chat_list_auth = 2131689998;

    public final static int icon_chat_location_back = 2131690001;

    public final static int icon_chat_red_packet_received = 2131690004;

    public final static int icon_chat_red_packet_unreceived = 2131690005;

    public final static int icon_chat_ring = 2131690006;

    public final static int icon_chat_topic = 2131690016;

    public final static int icon_chat_white_back = 2131690024;

    public final static int icon_chatinput_send_redpacket = 2131690025;

    public static final int icon_circle_avatar_default;

    public final static int icon_close_add_remark_clear = 2131690033;

    public final static int icon_close_add_remark_dialog_bottom = 2131690034;

    public final static int icon_close_add_remark_dialog_top = 2131690035;

    public final static int icon_close_circle = 2131690037;

    public final static int icon_close_family_task_guide = 2131690038;

    public final static int icon_close_gray = 2131690039;

    public final static int icon_close_redpacket = 2131690043;

    public final static int icon_close_telrinex = 2131690044;

    public final static int icon_close_voice_room = 2131690045;

    public final static int icon_close_wedding_room = 2131690046;

    public final static int icon_content_play_cover = 2131690058;

    public final static int icon_content_play_cover_kiwi = 2131690059;

    public final static int icon_contrast = 2131690060;

    public final static int icon_copy_family_id = 2131690062;

    public final static int icon_cps_ad_banner_close = 2131690065;

    public final static int icon_cps_ad_popu_adtag = 2131690066;

    public final static int icon_cps_ad_popu_angle = 2131690067;

    public final static int icon_create_family = 2131690070;

    public final static int icon_create_voice_room_bg = 2131690071;

    public final static int icon_create_voice_room_normal = 2131690072;

    public final static int icon_create_voice_room_select = 2131690073;

    public final static int icon_cwei = 2131690074;

    public static final int icon_default_avatar;

    public final static int icon_default_avatar_woman = 2131690087;

    public final static int icon_default_gift = 2131690088;

    public final static int icon_default_gift_airdrop = 2131690089;

    public final static int icon_default_top_user_avatar = 2131690090;

    public final static int icon_default_video_red_packet = 2131690091;

    public final static int icon_delete_dynamic = 2131690093;

    public final static int icon_delete_image = 2131690095;

    public final static int icon_designation_normal = 2131690096;

    public final static int icon_designation_select = 2131690097;

    public final static int icon_dialog_blance_close = 2131690099;

    public final static int icon_dialog_bottom_close = 2131690100;

    public final static int icon_dialog_bottom_close_permission = 2131690101;

    public final static int icon_dialog_close = 2131690102;

    public final static int icon_dialog_close_x = 2131690103;

    public final static int icon_dialog_diamond = 2131690104;

    public final static int icon_dialog_loading_img = 2131690106;

    public final static int icon_dialog_narrow = 2131690107;

    public final static int icon_dialog_status_lock = 2131690108;

    public final static int icon_dialog_throwball = 2131690109;

    public final static int icon_dialog_today_fate_close = 2131690110;

    public final static int icon_dialog_upload_avatar = 2131690111;

    public final static int icon_dialog_upload_avatar_man = 2131690112;

    public final static int icon_dialog_video_chat_tips = 2131690113;

    public final static int icon_dialog_video_fuzzy = 2131690114;

    public final static int icon_dialog_wedding_close = 2131690115;

    public final static int icon_diamond_give_bg = 2131690116;

    public final static int icon_diamond_single_gift_send = 2131690117;

    public final static int icon_diamonds = 2131690118;

    public final static int icon_diamonds_alpha = 2131690119;

    public final static int icon_diamonds_alpha_white = 2131690120;

    public final static int icon_diamonds_p = 2131690121;

    public final static int icon_dice = 2131690122;

    public final static int icon_dkplayer_pause_hy = 2131690127;

    public final static int icon_do_not_have_person = 2131690129;

    public final static int icon_dynamic_ablum_delete_tcyhb = 2131690135;

    public final static int icon_dynamic_audio_tcwl = 2131690137;

    public final static int icon_dynamic_auth = 2131690138;

    public final static int icon_dynamic_back = 2131690140;

    public final static int icon_dynamic_birthday = 2131690141;

    public final static int icon_dynamic_boy = 2131690142;

    public final static int icon_dynamic_camera_tcyhb = 2131690145;

    public final static int icon_dynamic_comment = 2131690146;

    public final static int icon_dynamic_comment_tip_close = 2131690148;

    public final static int icon_dynamic_delete_tcyhb = 2131690151;

    public final static int icon_dynamic_detail_more = 2131690153;

    public final static int icon_dynamic_ding_tcyhb = 2131690155;

    public final static int icon_dynamic_empty_kiwi = 2131690157;

    public final static int icon_dynamic_empty_tcyhb = 2131690159;

    public final static int icon_dynamic_girl = 2131690160;

    public final static int icon_dynamic_issue_tcwl = 2131690163;

    public final static int icon_dynamic_like = 2131690164;

    public final static int icon_dynamic_location_close = 2131690166;

    public final static int icon_dynamic_more = 2131690167;

    public final static int icon_dynamic_notice_empty_tcyhb = 2131690169;

    public static final int icon_dynamic_official;

    public final static int icon_dynamic_private_chat = 2131690172;

    public final static int icon_dynamic_problem = 2131690173;

    public final static int icon_dynamic_topmenu_select_heart = 2131690174;

    public final static int icon_dynamic_topmenu_unselect_heart = 2131690175;

    public final static int icon_dynamic_unlike = 2131690176;

    public final static int icon_dynamic_unlike_preview = 2131690178;

    public final static int icon_dynamic_video_add = 2131690179;

    public final static int icon_dynamic_video_auth_share = 2131690180;

    public final static int icon_dynamic_video_chat_up = 2131690181;

    public final static int icon_dynamic_video_comment_colse = 2131690182;

    public final static int icon_dynamic_video_comments = 2131690183;

    public final static int icon_dynamic_video_follow = 2131690184;

    public final static int icon_dynamic_video_like = 2131690186;

    public final static int icon_dynamic_video_liveing = 2131690187;

    public final static int icon_dynamic_video_more = 2131690188;

    public final static int icon_dynamic_video_play_tcyhb = 2131690193;

    public final static int icon_dynamic_video_praise = 2131690194;

    public final static int icon_dynamic_video_privater_chat = 2131690195;

    public final static int icon_dynamic_video_red_packet = 2131690196;

    public final static int icon_dynamic_video_repo = 2131690197;

    public final static int icon_dynamic_video_share = 2131690198;

    public final static int icon_dynamic_watch_diamond = 2131690199;

    public final static int icon_dynamic_watch_tcyhb = 2131690201;

    public final static int icon_edit = 2131690202;

    public final static int icon_effects_vdc = 2131690215;

    public final static int icon_effects_weeding_room = 2131690216;

    public final static int icon_em_dynamic = 2131690217;

    public final static int icon_emoticon_delete = 2131690218;

    public final static int icon_empty_dynamic_comment_kiwi = 2131690219;

    public final static int icon_empty_dynamic_comment_tcyhb = 2131690221;

    public final static int icon_empty_dynamic_like_tcyhb = 2131690222;

    public final static int icon_empty_host = 2131690223;

    public final static int icon_enter_immersion_guide_arrow = 2131690228;

    public final static int icon_enter_immersion_guide_finger = 2131690229;

    public final static int icon_enter_immersion_guide_text = 2131690230;

    public final static int icon_examine_count_right = 2131690240;

    public final static int icon_exit_icon = 2131690243;

    public final static int icon_exit_immersion = 2131690244;

    public final static int icon_exit_immersion_guide_arrow = 2131690245;

    public final static int icon_exit_immersion_guide_finger = 2131690246;

    public final static int icon_exit_immersion_guide_text = 2131690247;

    public final static int icon_exit_prompt_chat = 2131690248;

    public final static int icon_exit_prompt_dynamic = 2131690249;

    public final static int icon_exit_prompt_video = 2131690250;

    public final static int icon_expression = 2131690251;

    public final static int icon_extension_audio = 2131690252;

    public static final int icon_extension_camera;

    public final static int icon_extension_gift = 2131690254;

    public final static int icon_extension_image = 2131690255;

    public static final int icon_extension_redpacket;

    public final static int icon_extension_video = 2131690257;

    public final static int icon_fail_contribution_avatar = 2131690258;

    public final static int icon_fail_tip_voice_low = 2131690259;

    public final static int icon_fail_tip_warning = 2131690260;

    public final static int icon_family_active = 2131690261;

    public final static int icon_family_apply_add = 2131690262;

    public final static int icon_family_apply_new = 2131690263;

    public final static int icon_family_card_auth = 2131690264;

    public final static int icon_family_card_location = 2131690265;

    public static final int icon_family_card_right;

    public final static int icon_family_chat_home = 2131690268;

    public static final int icon_family_checked;

    public final static int icon_family_create_voice = 2131690270;

    public final static int icon_family_daily_bonus_false = 2131690271;

    public final static int icon_family_daily_bonus_true = 2131690272;

    public final static int icon_family_detail_back = 2131690273;

    public final static int icon_family_detail_description = 2131690274;

    public final static int icon_family_detail_more = 2131690275;

    public static final int icon_family_details_voice_room_status;

    public final static int icon_family_doubt = 2131690277;

    public final static int icon_family_enter = 2131690278;

    public final static int icon_family_enter_chat = 2131690279;

    public final static int icon_family_group_sign = 2131690280;

    public final static int icon_family_honour_tag = 2131690281;

    public static final int icon_family_ignore;

    public final static int icon_family_invitation_bg = 2131690283;

    public final static int icon_family_invite = 2131690284;

    public final static int icon_family_invite_new = 2131690285;

    public final static int icon_family_item_right = 2131690286;

    public final static int icon_family_level_guide = 2131690287;

    public final static int icon_family_list_empty = 2131690288;

    public final static int icon_family_man_tag = 2131690289;

    public final static int icon_family_memer_num = 2131690290;

    public static final int icon_family_pk;

    public final static int icon_family_pk_guide = 2131690292;

    public final static int icon_family_reward_diamond = 2131690298;

    public final static int icon_family_sign = 2131690299;

    public final static int icon_family_tab_tag_hot = 2131690300;

    public final static int icon_family_task_des = 2131690301;

    public final static int icon_family_task_guide = 2131690302;

    public final static int icon_family_task_guide_close = 2131690303;

    public final static int icon_family_treasure_guide = 2131690304;

    public static final int icon_family_unchecked;

    public final static int icon_family_update_edit = 2131690306;

    public final static int icon_family_update_window_bg = 2131690307;

    public final static int icon_family_upgrade_title = 2131690308;

    public static final int icon_family_voice_room;

    public final static int icon_family_lantaren_mic_close = 2131690310;

    public final static int icon_family_lantaren_mic_open = 2131690311;

    public final static int icon_family_lantaren_seat = 2131690312;

    public final static int icon_family_lantaren_seat_heart = 2131690313;

    public final static int icon_family_lantaren_setting = 2131690314;

    public final static int icon_family_lantaren_speaker_close = 2131690315;

    public final static int icon_family_lantaren_speaker_open = 2131690316;

    public final static int icon_family_woman_tag = 2131690317;

    public final static int icon_fast_dialog_talk = 2131690318;

    public final static int icon_fast_dialog_talk_text = 2131690319;

    public final static int icon_fast_reply_gift = 2131690320;

    public final static int icon_fast_reply_more = 2131690321;

    public final static int icon_fast_reply_red = 2131690322;

    public final static int icon_fast_reply_tip = 2131690323;

    public final static int icon_fate_location = 2131690324;

    public final static int icon_favorite_emoticon_add = 2131690325;

    public final static int icon_feed_dynamic_auth = 2131690326;

    public final static int icon_feed_family_title = 2131690327;

    public final static int icon_feed_family_top_bg = 2131690328;

    public static final int icon_feed_live_status;

    public final static int icon_feed_main_auth_person = 2131690330;

    public final static int icon_feed_status_busy = 2131690331;

    public final static int icon_feed_status_leave = 2131690332;

    public final static int icon_feed_sync_quotation = 2131690334;

    public final static int icon_feed_video_dating_more_right = 2131690337;

    public final static int icon_feed_video_dating_status_not_disturb = 2131690338;

    public final static int icon_feed_video_dating_status_online = 2131690339;

    public final static int icon_feed_video_dating_title = 2131690340;

    public final static int icon_feed_video_start = 2131690341;

    public final static int icon_feed_video_tag = 2131690342;

    public final static int icon_feed_voice_room_hot = 2131690343;

    public final static int icon_feed_voice_room_type = 2131690344;

    public final static int icon_feed_wedding_agree = 2131690345;

    public final static int icon_feed_wedding_cancel = 2131690346;

    public final static int icon_feed_wedding_end = 2131690347;

    public final static int icon_feed_wedding_expired = 2131690348;

    public final static int icon_feed_wedding_finish = 2131690349;

    public final static int icon_feed_wedding_list_gift = 2131690350;

    public final static int icon_feed_wedding_ready = 2131690351;

    public final static int icon_feed_wedding_underway = 2131690352;

    public final static int icon_filter_beihaidao = 2131690353;

    public final static int icon_filter_chujian = 2131690354;

    public final static int icon_filter_lengyang = 2131690355;

    public final static int icon_filter_lianaichaotian = 2131690356;

    public final static int icon_filter_qingtou = 2131690357;

    public final static int icon_filter_roubai = 2131690358;

    public final static int icon_filter_soft = 2131690359;

    public final static int icon_filter_touliang = 2131690360;

    public final static int icon_filter_wenrou = 2131690361;

    public final static int icon_filter_ziran = 2131690362;

    public final static int icon_finish_ask_bg = 2131690365;

    public final static int icon_finish_avatar_bg = 2131690366;

    public final static int icon_finish_title = 2131690367;

    public final static int icon_finish_unread = 2131690368;

    public final static int icon_finish_voice_room_empty = 2131690369;

    public final static int icon_first_recharge_close = 2131690371;

    public final static int icon_first_recharge_top = 2131690373;

    public final static int icon_firstrecharge_alipay = 2131690374;

    public final static int icon_firstrecharge_btn_center = 2131690375;

    public final static int icon_firstrecharge_btn_left = 2131690376;

    public final static int icon_firstrecharge_btn_right = 2131690377;

    public final static int icon_firstrecharge_btn_select = 2131690378;

    public final static int icon_firstrecharge_wechatpay = 2131690379;

    public final static int icon_float_audio = 2131690384;

    public final static int icon_follow = 2131690385;

    public static final int icon_fortune_default_content;

    public final static int icon_fortune_group_box = 2131690389;

    /**
     * The fortune level backgrounds bg_01 to bg_10 run 2131690390 to 2131690399. The foregrounds
     * fg_01 to fg_10 follow at 2131690400 to 2131690409. Zero padding keeps _10 after _09 in
     * string order. Foreground n is background n + 10; for example fg_03 2131690402 = bg_03
     * 2131690392 + 10.
     */
    public final static int icon_fortune_lv_bg_01 = 2131690390;

    public final static int icon_fortune_lv_bg_02 = 2131690391;

    public final static int icon_fortune_lv_bg_03 = 2131690392;

    public final static int icon_fortune_lv_bg_04 = 2131690393;

    public final static int icon_fortune_lv_bg_05 = 2131690394;

    public final static int icon_fortune_lv_bg_06 = 2131690395;

    public final static int icon_fortune_lv_bg_07 = 2131690396;

    public final static int icon_fortune_lv_bg_08 = 2131690397;

    public final static int icon_fortune_lv_bg_09 = 2131690398;

    public final static int icon_fortune_lv_bg_10 = 2131690399;

    public final static int icon_fortune_lv_fg_01 = 2131690400;

    public final static int icon_fortune_lv_fg_02 = 2131690401;

    public final static int icon_fortune_lv_fg_03 = 2131690402;

    public final static int icon_fortune_lv_fg_04 = 2131690403;

    public final static int icon_fortune_lv_fg_05 = 2131690404;

    public final static int icon_fortune_lv_fg_06 = 2131690405;

    public final static int icon_fortune_lv_fg_07 = 2131690406;

    public final static int icon_fortune_lv_fg_08 = 2131690407;

    public final static int icon_fortune_lv_fg_09 = 2131690408;

    public final static int icon_fortune_lv_fg_10 = 2131690409;

    public final static int icon_full_play_back_tcyhb = 2131690410;

    /**
     * The dice faces are blank finals set in the static block to 2131690411 to 2131690416, and the
     * finger entries follow at 2131690417 to 2131690419. Dice face n is icon_game_msg_dice_1 + n -
     * 1 for n from 1 to 6, but none of these can be a switch case label.
     */
    public static final int icon_game_msg_dice_1;

    public static final int icon_game_msg_dice_2;

    public static final int icon_game_msg_dice_3;

    public static final int icon_game_msg_dice_4;

    public static final int icon_game_msg_dice_5;

    public static final int icon_game_msg_dice_6;

    public static final int icon_game_msg_finger_1;

    public static final int icon_game_msg_finger_2;

    public static final int icon_game_msg_finger_3;

    public final static int icon_general_dialog_check_normal = 2131690420;

    public final static int icon_general_dialog_check_select = 2131690421;

    public final static int icon_general_dialog_close = 2131690422;

    public final static int icon_general_gift_normal = 2131690423;

    public final static int icon_general_gift_select = 2131690424;

    public final static int icon_gift_all_select = 2131690425;

    public final static int icon_gift_all_select_cancle = 2131690426;

    public final static int icon_gift_all_select_mic = 2131690427;

    public final static int icon_gift_container_none = 2131690428;

    public static final int icon_gift_default;

    public final static int icon_gift_entrance = 2131690430;

    public final static int icon_gift_item_select_bg = 2131690431;

    public final static int icon_gift_send = 2131690436;

    public final static int icon_gift_single_select = 2131690437;

    public final static int icon_gift_type_normal = 2131690438;

    public final static int icon_gift_type_select = 2131690439;

    public final static int icon_gift_view_all_users = 2131690440;

    public final static int icon_gift_vip_tag = 2131690441;

    public final static int icon_giftstreamerview_bg = 2131690445;

    public final static int icon_giftview_bag_empty = 2131690446;

    public final static int icon_giftview_more = 2131690447;

    public final static int icon_giftview_noble_open = 2131690448;

    public final static int icon_giftview_noble_right = 2131690449;

    public final static int icon_giftview_redeemed = 2131690450;

    public final static int icon_girl = 2131690451;

    public final static int icon_girl_pink = 2131690452;

    public final static int icon_give_diamonds = 2131690453;

    public final static int icon_give_phone_bill = 2131690454;

    public final static int icon_go_tv = 2131690455;

    public final static int icon_goddess_top_message_guide = 2131690456;

    public final static int icon_godess_top_message_close = 2131690457;

    public final static int icon_gold_medal_bg = 2131690458;

    public final static int icon_guard_other = 2131690479;

    public final static int icon_guessing_game = 2131690482;

    public final static int icon_guide_click_mic_seat = 2131690483;

    public final static int icon_guide_click_more_operation = 2131690484;

    public final static int icon_guide_close_microphone = 2131690485;

    public final static int icon_guide_close_microphone_full = 2131690486;

    public final static int icon_guide_close_voice = 2131690487;

    public final static int icon_guide_close_voice_full = 2131690488;

    public final static int icon_guide_on_wheat = 2131690490;

    public final static int icon_guide_on_wheat_full = 2131690491;

    public final static int icon_guide_on_wheat_manger = 2131690492;

    public final static int icon_guide_on_wheat_manger_apply = 2131690493;

    public final static int icon_guide_on_wheat_manger_apply_full = 2131690494;

    public final static int icon_guide_on_wheat_manger_full = 2131690495;

    public final static int icon_guide_scroll_finger = 2131690496;

    public final static int icon_guide_switch_voice_room = 2131690497;

    public final static int icon_guide_wedding_room_click_more_operation = 2131690501;

    public final static int icon_hang_up = 2131690503;

    public final static int icon_heart = 2131690505;

    public final static int icon_hide_hot_word = 2131690507;

    public final static int icon_hide_wish_word = 2131690508;

    public final static int icon_highlight = 2131690509;

    public static final int icon_home_default;

    public final static int icon_home_scroll_top = 2131690520;

    public final static int icon_hot_topic = 2131690526;

    public final static int icon_image_add = 2131690532;

    public final static int icon_image_in_review_kiwi = 2131690534;

    public final static int icon_input_cancle = 2131690541;

    public final static int icon_inputbox_fake_emj = 2131690545;

    public final static int icon_invitation_join_family_close = 2131690547;

    public final static int icon_invite_guard = 2131690549;

    public final static int icon_item_airdrop_bg = 2131690551;

    public final static int icon_item_airdrop_bg_big = 2131690552;

    public final static int icon_item_narrow_maincolor_down = 2131690555;

    public final static int icon_item_narrow_maincolor_up = 2131690556;

    public final static int icon_item_right = 2131690557;

    public final static int icon_item_right_maincolor = 2131690558;

    public final static int icon_item_video_play_tcyhb = 2131690564;

    public final static int icon_join_chat = 2131690565;

    public final static int icon_join_family_limit_close = 2131690566;

    public final static int icon_join_family_limit_top = 2131690567;

    public final static int icon_kb_dynamic = 2131690568;

    public final static int icon_keyboard = 2131690569;

    public final static int icon_keyboard_emoticon = 2131690570;

    public final static int icon_keyboard_group = 2131690571;

    public final static int icon_keyword_gift_heart = 2131690572;

    public final static int icon_left_wing = 2131690577;

    public final static int icon_level_back = 2131690578;

    public final static int icon_level_bg = 2131690579;

    public final static int icon_level_bg2 = 2131690580;

    public final static int icon_level_bg3 = 2131690581;

    public final static int icon_level_diamond = 2131690582;

    public final static int icon_level_icon = 2131690583;

    public final static int icon_level_icon2 = 2131690584;

    public final static int icon_level_up_close = 2131690585;

    public final static int icon_lightening_normal = 2131690587;

    public final static int icon_lightening_select = 2131690588;

    public final static int icon_like_dynamic_remind_title = 2131690589;

    /**
     * icon_live_level_00 to _50 are zero-padded, so string order matches numeric order and the run
     * has no gap. Level n is 2131690606 + n; level 37 gives 2131690643. The run ends at 50:
     * 2131690606 + 51 is 2131690657, which belongs to icon_live_level_eight.
     */
    public final static int icon_live_level_00 = 2131690606;

    public final static int icon_live_level_01 = 2131690607;

    public final static int icon_live_level_02 = 2131690608;

    public final static int icon_live_level_03 = 2131690609;

    public final static int icon_live_level_04 = 2131690610;

    public final static int icon_live_level_05 = 2131690611;

    public final static int icon_live_level_06 = 2131690612;

    public final static int icon_live_level_07 = 2131690613;

    public final static int icon_live_level_08 = 2131690614;

    public final static int icon_live_level_09 = 2131690615;

    public final static int icon_live_level_10 = 2131690616;

    public final static int icon_live_level_11 = 2131690617;

    public final static int icon_live_level_12 = 2131690618;

    public final static int icon_live_level_13 = 2131690619;

    public final static int icon_live_level_14 = 2131690620;

    public final static int icon_live_level_15 = 2131690621;

    public final static int icon_live_level_16 = 2131690622;

    public final static int icon_live_level_17 = 2131690623;

    public final static int icon_live_level_18 = 2131690624;

    public final static int icon_live_level_19 = 2131690625;

    public final static int icon_live_level_20 = 2131690626;

    public final static int icon_live_level_21 = 2131690627;

    public final static int icon_live_level_22 = 2131690628;

    public final static int icon_live_level_23 = 2131690629;

    public final static int icon_live_level_24 = 2131690630;

    public final static int icon_live_level_25 = 2131690631;

    public final static int icon_live_level_26 = 2131690632;

    public final static int icon_live_level_27 = 2131690633;

    public final static int icon_live_level_28 = 2131690634;

    public final static int icon_live_level_29 = 2131690635;

    public final static int icon_live_level_30 = 2131690636;

    public final static int icon_live_level_31 = 2131690637;

    public final static int icon_live_level_32 = 2131690638;

    public final static int icon_live_level_33 = 2131690639;

    public final static int icon_live_level_34 = 2131690640;

    public final static int icon_live_level_35 = 2131690641;

    public final static int icon_live_level_36 = 2131690642;

    public final static int icon_live_level_37 = 2131690643;

    public final static int icon_live_level_38 = 2131690644;

    public final static int icon_live_level_39 = 2131690645;

    public final static int icon_live_level_40 = 2131690646;

    public final static int icon_live_level_41 = 2131690647;

    public final static int icon_live_level_42 = 2131690648;

    public final static int icon_live_level_43 = 2131690649;

    public final static int icon_live_level_44 = 2131690650;

    public final static int icon_live_level_45 = 2131690651;

    public final static int icon_live_level_46 = 2131690652;

    public final static int icon_live_level_47 = 2131690653;

    public final static int icon_live_level_48 = 2131690654;

    public final static int icon_live_level_49 = 2131690655;

    public final static int icon_live_level_50 = 2131690656;

    /**
     * The word-named levels sort as strings: eight 2131690657, five, four, nine, one 2131690661,
     * seven, six, ten 2131690664, three, two 2131690666. They share the icon_live_level_ prefix
     * with the numbered run above but cannot be reached from it by any fixed offset.
     */
    public final static int icon_live_level_eight = 2131690657;

    public final static int icon_live_level_five = 2131690658;

    public final static int icon_live_level_four = 2131690659;

    public final static int icon_live_level_nine = 2131690660;

    public final static int icon_live_level_one = 2131690661;

    public final static int icon_live_level_seven = 2131690662;

    public final static int icon_live_level_six = 2131690663;

    public final static int icon_live_level_ten = 2131690664;

    public final static int icon_live_level_three = 2131690665;

    public final static int icon_live_level_two = 2131690666;

    /**
     * Same layout as the fortune set. bg_01 to bg_10 sit at 2131690669 to 2131690678 and fg_01 to
     * fg_10 at 2131690679 to 2131690688. Foreground n is background n + 10.
     */
    public final static int icon_live_lv_bg_01 = 2131690669;

    public final static int icon_live_lv_bg_02 = 2131690670;

    public final static int icon_live_lv_bg_03 = 2131690671;

    public final static int icon_live_lv_bg_04 = 2131690672;

    public final static int icon_live_lv_bg_05 = 2131690673;

    public final static int icon_live_lv_bg_06 = 2131690674;

    public final static int icon_live_lv_bg_07 = 2131690675;

    public final static int icon_live_lv_bg_08 = 2131690676;

    public final static int icon_live_lv_bg_09 = 2131690677;

    public final static int icon_live_lv_bg_10 = 2131690678;

    public final static int icon_live_lv_fg_01 = 2131690679;

    public final static int icon_live_lv_fg_02 = 2131690680;

    public final static int icon_live_lv_fg_03 = 2131690681;

    public final static int icon_live_lv_fg_04 = 2131690682;

    public final static int icon_live_lv_fg_05 = 2131690683;

    public final static int icon_live_lv_fg_06 = 2131690684;

    public final static int icon_live_lv_fg_07 = 2131690685;

    public final static int icon_live_lv_fg_08 = 2131690686;

    public final static int icon_live_lv_fg_09 = 2131690687;

    public final static int icon_live_lv_fg_10 = 2131690688;

    public final static int icon_live_manager = 2131690689;

    public final static int icon_live_status = 2131690717;

    public final static int icon_live_status_frame = 2131690718;

    public final static int icon_live_status_text = 2131690719;

    public final static int icon_liveing_home = 2131690730;

    public final static int icon_liveing_home_dynamic = 2131690731;

    public final static int icon_liveing_status = 2131690732;

    public final static int icon_location_map_tag_arrow = 2131690753;

    public final static int icon_location_tcwl = 2131690754;

    public final static int icon_lock = 2131690755;

    public final static int icon_login_phone = 2131690758;

    public final static int icon_love_avatar = 2131690761;

    public final static int icon_love_avatar_banner = 2131690762;

    public final static int icon_love_box = 2131690763;

    public final static int icon_love_flower_close = 2131690765;

    public final static int icon_love_man = 2131690766;

    public final static int icon_love_title = 2131690767;

    public final static int icon_love_women = 2131690769;

    public final static int icon_loving_heart = 2131690770;

    public final static int icon_lucky_bag_blind = 2131690771;

    public final static int icon_lucky_bag_blind_tag_left = 2131690772;

    public final static int icon_lucky_bag_blind_tag_right = 2131690773;

    public final static int icon_lucky_bag_diamonds_select = 2131690774;

    public final static int icon_lucky_bag_diamonds_unselect = 2131690775;

    public final static int icon_lucky_bag_empty = 2131690776;

    public final static int icon_lucky_bag_gift_spline = 2131690777;

    public final static int icon_lucky_bag_grab_select = 2131690778;

    public final static int icon_lucky_bag_grab_unselect = 2131690779;

    public final static int icon_lucky_bag_king_tag_left = 2131690780;

    public final static int icon_lucky_bag_king_tag_right = 2131690781;

    public final static int icon_lucky_bag_name_tag = 2131690782;

    public final static int icon_lucky_bag_normal_tag_left = 2131690783;

    public final static int icon_lucky_bag_normal_tag_right = 2131690784;

    public final static int icon_lucky_bag_question = 2131690785;

    public final static int icon_lucky_bag_tag = 2131690786;

    public final static int icon_lucky_bag_vdc = 2131690787;

    public final static int icon_lucky_tag = 2131690788;

    public final static int icon_lucky_view_special = 2131690789;

    public final static int icon_valnoto_help_close = 2131690790;

    public final static int icon_main_auth = 2131690795;

    public final static int icon_main_location = 2131690799;

    public final static int icon_manger = 2131690801;

    public final static int icon_manger_empty = 2131690802;

    public final static int icon_mantle_system_container_none = 2131690803;

    public final static int icon_medal_detail_close = 2131690809;

    public final static int icon_medal_detail_top_bg = 2131690810;

    public final static int icon_medal_example = 2131690811;

    public final static int icon_medal_light_up = 2131690812;

    public final static int icon_menu = 2131690815;

    public final static int icon_mic_family_chat_tip_voice_room = 2131690822;

    public final static int icon_mic_model_vdc = 2131690823;

    public final static int icon_mic_sear_apply_normal = 2131690824;

    public final static int icon_mic_seat_apply_select = 2131690825;

    public final static int icon_mic_vdc = 2131690826;

    public final static int icon_mic_vdc_gray = 2131690827;

    public final static int icon_mic_voice_close = 2131690828;

    public final static int icon_mic_voice_close_new = 2131690829;

    public final static int icon_mic_voice_open = 2131690830;

    public final static int icon_mic_voice_open_new = 2131690831;

    public final static int icon_mic_wedding_room = 2131690832;

    public final static int icon_mic_wedding_room_gray = 2131690833;

    public final static int icon_min_audio_tip = 2131690834;

    public final static int icon_min_voice_room = 2131690835;

    public final static int icon_min_wedding_room = 2131690836;

    public static final int icon_mini_game;

    public final static int icon_mini_game_audio_close_op_orange = 2131690838;

    public final static int icon_mini_game_audio_close_op_purple = 2131690839;

    public final static int icon_mini_game_audio_open_op_orange = 2131690840;

    public final static int icon_mini_game_audio_open_op_purple = 2131690841;

    public final static int icon_mini_game_close_op_orange = 2131690842;

    public final static int icon_mini_game_close_op_purple = 2131690843;

    public final static int icon_mini_game_gift_op = 2131690844;

    public final static int icon_mini_game_guide_mic_op_orange = 2131690845;

    public final static int icon_mini_game_guide_mic_op_purple = 2131690846;

    public final static int icon_mini_game_help_op_purple = 2131690847;

    public final static int icon_mini_game_msg_win = 2131690848;

    public final static int icon_mini_game_next_page = 2131690849;

    public final static int icon_mini_game_result_tip_bubble = 2131690850;

    public final static int icon_mini_game_result_vs = 2131690851;

    public final static int icon_mini_game_result_vs_again = 2131690852;

    public final static int icon_mini_game_title = 2131690853;

    public final static int icon_mini_game_voice_close_op_orange = 2131690854;

    public final static int icon_mini_game_voice_close_op_purple = 2131690855;

    public final static int icon_mini_game_voice_open_op_orange = 2131690856;

    public final static int icon_mini_game_voice_open_op_purple = 2131690857;

    public final static int icon_money_making_close = 2131690858;

    public final static int icon_money_right = 2131690859;

    public final static int icon_more_payset = 2131690862;

    public final static int icon_msg_active_invite_bubble_left = 2131690863;

    public final static int icon_msg_active_invite_bubble_right = 2131690864;

    public final static int icon_msg_bubble_duke_left = 2131690865;

    public final static int icon_msg_bubble_duke_right = 2131690866;

    public final static int icon_msg_bubble_eight_left = 2131690867;

    public final static int icon_msg_bubble_eight_right = 2131690868;

    public final static int icon_msg_bubble_king_left = 2131690869;

    public final static int icon_msg_bubble_king_right = 2131690870;

    public final static int icon_msg_bubble_left = 2131690871;

    public final static int icon_msg_bubble_marquis_left = 2131690872;

    public final static int icon_msg_bubble_marquis_right = 2131690873;

    public final static int icon_msg_bubble_monarch_left = 2131690874;

    public final static int icon_msg_bubble_monarch_right = 2131690875;

    public final static int icon_msg_bubble_right = 2131690876;

    public final static int icon_msg_bubble_right_white = 2131690877;

    public final static int icon_music_cycle_play = 2131690881;

    public final static int icon_music_is_start = 2131690882;

    public final static int icon_music_is_stop = 2131690883;

    public final static int icon_music_list = 2131690884;

    public final static int icon_music_manage_thumb_sb = 2131690885;

    public final static int icon_music_manage_thumb_trans = 2131690886;

    public final static int icon_music_order_play = 2131690887;

    public final static int icon_music_vdc = 2131690888;

    public final static int icon_music_volume_max_gray = 2131690889;

    public final static int icon_music_volume_max_light = 2131690890;

    public final static int icon_music_volume_min_gray = 2131690891;

    public final static int icon_music_volume_min_light = 2131690892;

    public final static int icon_music_wedding_room = 2131690893;

    public final static int icon_naixiong = 2131690901;

    public final static int icon_nearby_open_location_cancel = 2131690905;

    public final static int icon_new_product_tag = 2131690906;

    public final static int icon_new_profile_card_top_tip = 2131690907;

    public final static int icon_new_recharge_product_select = 2131690908;

    public final static int icon_new_user_t = 2131690909;

    /**
     * icon_noble_01 to _08 run 2131690914 to 2131690921. icon_noble_level follows at 2131690922,
     * so icon_noble_01 + 8 lands on it rather than on a ninth noble icon.
     */
    public final static int icon_noble_01 = 2131690914;

    public final static int icon_noble_02 = 2131690915;

    public final static int icon_noble_03 = 2131690916;

    public final static int icon_noble_04 = 2131690917;

    public final static int icon_noble_05 = 2131690918;

    public final static int icon_noble_06 = 2131690919;

    public final static int icon_noble_07 = 2131690920;

    public final static int icon_noble_08 = 2131690921;

    public final static int icon_noble_level = 2131690922;

    public final static int icon_noble_medal_go_to_live = 2131690923;

    public final static int icon_noble_medal_up_to = 2131690924;

    public final static int icon_noble_small = 2131690925;

    public final static int icon_nyushen = 2131690926;

    public final static int icon_official_recommend = 2131690927;

    public final static int icon_online_matching_close = 2131690929;

    public final static int icon_online_matching_title = 2131690930;

    public final static int icon_online_system = 2131690932;

    public final static int icon_open_red_packet = 2131690933;

    public final static int icon_open_system_red_packet = 2131690934;

    public final static int icon_open_system_red_packet_button = 2131690935;

    public final static int icon_out_voice_room = 2131690940;

    public final static int icon_out_wedding_room = 2131690941;

    public final static int icon_packet_normal = 2131690949;

    public final static int icon_packet_select = 2131690950;

    /**
     * These sort as strings: 10 at 2131690955, 40, 70, first 2131690958, last 2131690959. The
     * numbered names keep numeric order only because all three have two digits; a one- or
     * three-digit name would land elsewhere.
     */
    public final static int icon_passion_main_10 = 2131690955;

    public final static int icon_passion_main_40 = 2131690956;

    public final static int icon_passion_main_70 = 2131690957;

    public final static int icon_passion_main_first = 2131690958;

    public final static int icon_passion_main_last = 2131690959;

    public final static int icon_passion_tip_close = 2131690960;

    public final static int icon_passion_tip_close_women = 2131690961;

    public final static int icon_passion_tip_heart = 2131690962;

    public final static int icon_passion_tip_redpackage = 2131690963;

    public final static int icon_permission_bg = 2131690967;

    public final static int icon_permission_title_bg = 2131690968;

    public final static int icon_person_copy = 2131690971;

    public final static int icon_pic_preview_accost_kiwi = 2131690990;

    public final static int icon_picature_preview_chat = 2131690991;

    public final static int icon_pop_bg = 2131691006;

    public final static int icon_popup_notify_close = 2131691007;

    public final static int icon_popwin_top_image = 2131691008;

    public final static int icon_present_title_bg = 2131691010;

    public final static int icon_preview_accost_kiwi = 2131691011;

    public final static int icon_preview_accost_tcyhb = 2131691012;

    public final static int icon_preview_check = 2131691013;

    public final static int icon_preview_comment = 2131691014;

    public final static int icon_preview_emoticon_arrow = 2131691015;

    public final static int icon_preview_feed_video = 2131691016;

    public final static int icon_preview_like_select = 2131691018;

    public final static int icon_preview_like_unselect = 2131691019;

    public final static int icon_preview_select_accost_kiwi = 2131691020;

    public final static int icon_private_message_hy = 2131691024;

    public final static int icon_private_message_kiwi = 2131691025;

    public final static int icon_product_select = 2131691026;

    public final static int icon_question_mark = 2131691029;

    public final static int icon_quik_common_words_send = 2131691034;

    public final static int icon_quote_msg_cancel = 2131691037;

    public final static int icon_rab_close = 2131691038;

    public final static int icon_rank_family_tab_button_bg = 2131691043;

    public final static int icon_ranking_empty = 2131691046;

    public final static int icon_ranking_one = 2131691047;

    public final static int icon_ranking_three = 2131691048;

    public final static int icon_ranking_two = 2131691049;

    public final static int icon_real_name = 2131691051;

    public final static int icon_real_person_auth_close = 2131691058;

    public final static int icon_received_new_message = 2131691067;

    public final static int icon_recharge_commen_close = 2131691069;

    public final static int icon_recharge_diamonds_close = 2131691070;

    public final static int icon_recorder = 2131691073;

    public final static int icon_recreation_create_live = 2131691074;

    public final static int icon_recreation_create_lantaren = 2131691075;

    public final static int icon_recreation_empty = 2131691076;

    public final static int icon_recreation_search = 2131691079;

    public final static int icon_red_package_vdc = 2131691081;

    public final static int icon_red_package_wedding_room = 2131691082;

    public final static int icon_red_packet_bg = 2131691083;

    public final static int icon_red_packet_bg_two = 2131691084;

    public final static int icon_red_packet_defaultimage = 2131691085;

    public final static int icon_red_packet_expired = 2131691086;

    public final static int icon_red_packet_open_bg = 2131691087;

    public final static int icon_red_packet_sb = 2131691090;

    public final static int icon_red_packet_sb_gary = 2131691091;

    public final static int icon_red_packet_timeout_bg = 2131691092;

    public final static int icon_redness_normal = 2131691093;

    public final static int icon_redness_select = 2131691094;

    public final static int icon_redpacket_rain_start_bg = 2131691099;

    public final static int icon_refresh = 2131691102;

    public final static int icon_refresh_say_hello_view = 2131691103;

    public final static int icon_refresh_talk = 2131691104;

    public final static int icon_relationship_lorrara_empty = 2131691106;

    public final static int icon_relationship_fans_empty = 2131691107;

    public final static int icon_relationship_follow_empty = 2131691109;

    public final static int icon_relationship_friend_empty = 2131691110;

    public final static int icon_report = 2131691112;

    public final static int icon_report_vdc = 2131691115;

    public final static int icon_request_location = 2131691116;

    public final static int icon_resend = 2131691117;

    public final static int icon_right_wing = 2131691121;

    public final static int icon_room_bg_vdc = 2131691124;

    public final static int icon_room_chat_vip = 2131691125;

    public final static int icon_room_chats_red_packet_icon = 2131691126;

    public final static int icon_room_close_pk = 2131691128;

    public final static int icon_room_management_vdc = 2131691129;

    public final static int icon_room_management_wedding_room = 2131691130;

    public final static int icon_room_model_vdc = 2131691131;

    public final static int icon_room_open_pk = 2131691133;

    public final static int icon_room_pk_record = 2131691134;

    public final static int icon_room_unread_message = 2131691135;

    public final static int icon_saturation = 2131691136;

    public final static int icon_say_hello_hi = 2131691138;

    public final static int icon_say_hello_hi_two = 2131691139;

    public final static int icon_say_hello_location = 2131691140;

    public final static int icon_say_voice_avatar_bg = 2131691141;

    public final static int icon_search = 2131691142;

    public final static int icon_search_arrow_down = 2131691143;

    public final static int icon_search_location = 2131691145;

    public final static int icon_select_number_normal = 2131691153;

    public final static int icon_select_number_unselect = 2131691154;

    public final static int icon_send = 2131691156;

    public final static int icon_send_gift_vr = 2131691157;

    public final static int icon_send_gift_wedding = 2131691158;

    public final static int icon_send_redpacket = 2131691159;

    public final static int icon_send_wish_remind_select = 2131691160;

    public final static int icon_send_wish_remind_unselect = 2131691161;

    public final static int icon_share_to_feed = 2131691171;

    public final static int icon_share_user_uncheck = 2131691173;

    public final static int icon_share_vdc = 2131691174;

    public final static int icon_share_wedding_room = 2131691177;

    public final static int icon_show_effect_bg = 2131691178;

    public final static int icon_show_hot_word = 2131691179;

    public final static int icon_show_tease = 2131691180;

    public final static int icon_show_wish_word = 2131691181;

    public final static int icon_sigin_bg = 2131691182;

    public final static int icon_sign_in_close = 2131691183;

    public final static int icon_sign_succeed = 2131691184;

    public final static int icon_sign_tag_mount = 2131691185;

    public final static int icon_silver_medal_bg = 2131691186;

    public final static int icon_single_gift_close = 2131691187;

    public final static int icon_single_gift_down = 2131691188;

    public final static int icon_single_gift_up = 2131691189;

    public final static int icon_single_send_gift_title = 2131691190;

    public final static int icon_small_wedding_roon_avatar = 2131691191;

    public final static int icon_smoothness_normal = 2131691192;

    public final static int icon_smoothness_select = 2131691193;

    /**
     * The left-side sound frames alternate with their white variants: left_1 2131691194,
     * left_1_white 2131691195, left_2 2131691196. Left frame n is therefore icon_sound_left_1 +
     * 2(n - 1), and its white form is one more. The right frames have no white variant and sit one
     * apart at 2131691200 to 2131691202.
     */
    public final static int icon_sound_left_1 = 2131691194;

    public final static int icon_sound_left_1_white = 2131691195;

    public final static int icon_sound_left_2 = 2131691196;

    public final static int icon_sound_left_2_white = 2131691197;

    public final static int icon_sound_left_3 = 2131691198;

    public final static int icon_sound_left_3_white = 2131691199;

    public final static int icon_sound_right_1 = 2131691200;

    public final static int icon_sound_right_2 = 2131691201;

    public final static int icon_sound_right_3 = 2131691202;

    public final static int icon_speaker_nomal = 2131691203;

    public final static int icon_speaker_select = 2131691204;

    public final static int icon_speed_dating = 2131691207;

    public final static int icon_speed_dating_guide_close = 2131691212;

    public final static int icon_speed_dating_guide_heart = 2131691213;

    public final static int icon_speed_dating_guide_next = 2131691214;

    public final static int icon_speed_dating_tip_top_bg = 2131691216;

    public final static int icon_status_busy = 2131691227;

    public final static int icon_status_leave = 2131691228;

    public final static int icon_status_not_disturb = 2131691229;

    public final static int icon_status_online = 2131691230;

    public final static int icon_svae_picture = 2131691233;

    public final static int icon_switch_camera = 2131691234;

    public final static int icon_switch_voice_room_finger_01 = 2131691235;

    public final static int icon_system_red_packet_bg = 2131691242;

    public final static int icon_system_red_packet_open_bg = 2131691243;

    public final static int icon_task_reward_gift = 2131691267;

    public final static int icon_televisions_lock_tcyhb = 2131691277;

    public final static int icon_televisions_right_tcyhb = 2131691279;

    public final static int icon_televisions_tv_tcyhb = 2131691281;

    public final static int icon_temperature = 2131691282;

    public final static int icon_test = 2131691283;

    public final static int icon_third_login = 2131691284;

    public final static int icon_throw_ball_close_select = 2131691285;

    public final static int icon_throw_ball_close_unselect = 2131691286;

    public final static int icon_timeout_hangup = 2131691289;

    public final static int icon_tip_pop_top = 2131691290;

    public final static int icon_tip_popup_bg = 2131691291;

    public final static int icon_tippopu_close = 2131691292;

    public final static int icon_tippopu_close_app = 2131691293;

    public final static int icon_title_back = 2131691294;

    public final static int icon_to_chat_message = 2131691295;

    public final static int icon_to_family_chat = 2131691296;

    public final static int icon_today_fate_accost_normal = 2131691297;

    public final static int icon_today_fate_accost_select = 2131691298;

    public final static int icon_today_fate_normal = 2131691299;

    public final static int icon_today_fate_select = 2131691300;

    public final static int icon_today_fate_setting = 2131691301;

    public final static int icon_today_fate_top = 2131691302;

    public final static int icon_tone = 2131691307;

    public final static int icon_top_1_frame = 2131691308;

    public final static int icon_top_2_crown = 2131691309;

    public final static int icon_top_3_crown = 2131691310;

    public final static int icon_top_add = 2131691311;

    public final static int icon_top_camera = 2131691312;

    public final static int icon_top_close = 2131691313;

    public final static int icon_top_emoticon = 2131691314;

    public final static int icon_top_gift = 2131691315;

    public final static int icon_top_image = 2131691316;

    public final static int icon_top_lucky_bag = 2131691317;

    public final static int icon_top_topic = 2131691320;

    public final static int icon_topic_back = 2131691322;

    public final static int icon_topic_right = 2131691324;

    public final static int icon_topic_tag = 2131691329;

    public final static int icon_tourists_vdc = 2131691331;

    public final static int icon_tv_luck = 2131691332;

    public final static int icon_update_version_close = 2131691334;

    public final static int icon_upload_album_example_bg_kiwi = 2131691335;

    public final static int icon_upload_album_example_four_kiwi = 2131691336;

    public final static int icon_upload_album_example_one_kiwi = 2131691337;

    public final static int icon_upload_album_example_three_kiwi = 2131691338;

    public final static int icon_upload_album_example_two_kiwi = 2131691339;

    public final static int icon_user_auth_tcyhb = 2131691344;

    public final static int icon_user_datails_medal_bg = 2131691347;

    public final static int icon_user_details_copy = 2131691367;

    public final static int icon_user_details_dynamic_left = 2131691370;

    public final static int icon_user_dynamic_bottom_gift = 2131691390;

    public final static int icon_user_dynamic_msg = 2131691392;

    public final static int icon_userdetail_level_20 = 2131691406;

    public final static int icon_userdetail_level_bg_20 = 2131691407;

    public final static int icon_usertransition_video_call_hy = 2131691418;

    public final static int icon_usertransition_video_call_kiwi = 2131691419;

    public final static int icon_verify_code = 2131691420;

    public final static int icon_video_call_tag = 2131691422;

    public final static int icon_video_chat = 2131691423;

    public final static int icon_video_chat_game = 2131691424;

    public final static int icon_video_chat_game_adventure = 2131691425;

    public final static int icon_video_chat_game_close = 2131691426;

    public final static int icon_video_chat_game_one_more_game_normal = 2131691427;

    public final static int icon_video_chat_game_one_more_game_select = 2131691428;

    public final static int icon_video_chat_game_paper = 2131691429;

    public final static int icon_video_chat_game_pk = 2131691430;

    public final static int icon_video_chat_game_punishment_wheel_checked = 2131691431;

    public final static int icon_video_chat_game_punishment_wheel_uncheck = 2131691432;

    public final static int icon_video_chat_game_rock = 2131691433;

    public final static int icon_video_chat_game_scissors = 2131691434;

    public final static int icon_video_chat_game_send_gift = 2131691435;

    public final static int icon_video_chat_game_title = 2131691436;

    public final static int icon_video_chat_game_true_words = 2131691437;

    public final static int icon_video_chat_unread_message = 2131691438;

    public final static int icon_video_cover_black_screen = 2131691439;

    public final static int icon_video_dating_finish_ask_bg = 2131691441;

    public final static int icon_video_dating_free_tag = 2131691442;

    public final static int icon_video_dialog_beauty = 2131691444;

    public final static int icon_video_dialog_close = 2131691445;

    public final static int icon_video_dialog_close_au = 2131691446;

    public final static int icon_video_dynamic_post = 2131691447;

    public final static int icon_video_dynamic_post_guie = 2131691448;

    public final static int icon_video_dynamic_publish_guie = 2131691449;

    public final static int icon_video_dynamic_watch_guie = 2131691450;

    public final static int icon_video_item_location = 2131691454;

    public final static int icon_video_mute = 2131691455;

    public final static int icon_video_mute_normal = 2131691456;

    public final static int icon_video_mute_select = 2131691457;

    public final static int icon_video_play = 2131691458;

    public final static int icon_video_smallcover_bg = 2131691459;

    public final static int icon_video_smallcover_center = 2131691460;

    public final static int icon_vip_gift_normal = 2131691466;

    public final static int icon_vip_gift_select = 2131691467;

    public static final int icon_vistor_avatar_tag;

    public final static int icon_voice = 2131691470;

    public final static int icon_voice_acution_history = 2131691471;

    public final static int icon_voice_cancel = 2131691472;

    public final static int icon_voice_done = 2131691475;

    public final static int icon_voice_hall_close = 2131691476;

    public final static int icon_voice_hall_open = 2131691477;

    public final static int icon_voice_hello_normal = 2131691478;

    public final static int icon_voice_hello_select = 2131691479;

    /**
     * Word-named voice levels sort as strings: five 2131691480, four, one 2131691482, seven, six,
     * three, two 2131691486. This run has no eight, so the highest level is seven, and one is not
     * the lowest ID.
     */
    public final static int icon_voice_level_five = 2131691480;

    public final static int icon_voice_level_four = 2131691481;

    public final static int icon_voice_level_one = 2131691482;

    public final static int icon_voice_level_seven = 2131691483;

    public final static int icon_voice_level_six = 2131691484;

    public final static int icon_voice_level_three = 2131691485;

    public final static int icon_voice_level_two = 2131691486;

    public final static int icon_voice_pause = 2131691490;

    public final static int icon_voice_play = 2131691491;

    public final static int icon_voice_ranking_header_first = 2131691492;

    public final static int icon_voice_ranking_header_second = 2131691493;

    public final static int icon_voice_ranking_header_third = 2131691494;

    public final static int icon_voice_record_article_voice = 2131691495;

    public final static int icon_voice_record_horn = 2131691496;

    public final static int icon_voice_reload = 2131691497;

    public final static int icon_voice_room__elder_manage_empty = 2131691498;

    public final static int icon_voice_room_bg_lock = 2131691499;

    /**
     * This category run mixes blank finals, set in the static block, with two compile-time
     * constants: down_auction_mic 2131691503 and up_auction_mic 2131691507. Together they fill
     * 2131691500 to 2131691508 without a gap, but only the two auction entries can be switch case
     * labels.
     */
    public static final int icon_voice_room_category_at;

    public static final int icon_voice_room_category_chat;

    public static final int icon_voice_room_category_close_mic;

    public final static int icon_voice_room_category_down_auction_mic = 2131691503;

    public static final int icon_voice_room_category_down_mic;

    public static final int icon_voice_room_category_gift;

    public static final int icon_voice_room_category_open_mic;

    public final static int icon_voice_room_category_up_auction_mic = 2131691507;

    public static final int icon_voice_room_category_up_mic;

    public final static int icon_voice_room_change_mic_mode = 2131691509;

    public final static int icon_voice_room_check_mode = 2131691510;

    public final static int icon_voice_room_expire = 2131691511;

    public final static int icon_voice_room_finger_full = 2131691512;

    public final static int icon_voice_room_finger_full_to_right = 2131691513;

    public final static int icon_voice_room_lucky_bag_guide = 2131691514;

    public final static int icon_voice_room_manage_forbidden_empty = 2131691515;

    public final static int icon_voice_room_mode_birthday = 2131691516;

    public final static int icon_voice_room_notice_bg = 2131691517;

    public final static int icon_voice_room_pk_blue_contribution_avatar = 2131691518;

    public final static int icon_voice_room_pk_finish_bg = 2131691519;

    public final static int icon_voice_room_pk_finish_diamonds = 2131691520;

    public final static int icon_voice_room_pk_finish_left_bg = 2131691521;

    public final static int icon_voice_room_pk_finish_love_tip = 2131691522;

    public final static int icon_voice_room_pk_finish_rank1 = 2131691523;

    public final static int icon_voice_room_pk_finish_rank2 = 2131691524;

    public final static int icon_voice_room_pk_finish_rank3 = 2131691525;

    public final static int icon_voice_room_pk_finish_right_bg = 2131691526;

    public final static int icon_voice_room_pk_history_empty = 2131691527;

    public final static int icon_voice_room_pk_rank_narrow_down = 2131691528;

    public final static int icon_voice_room_pk_rank_narrow_up = 2131691529;

    public final static int icon_voice_room_pk_rank_title_bg = 2131691530;

    public final static int icon_voice_room_pk_red_contribution_avatar = 2131691531;

    public final static int icon_voice_room_preview_mode = 2131691532;

    public final static int icon_voice_room_status = 2131691533;

    public final static int icon_voice_start = 2131691534;

    public final static int icon_voice_status = 2131691535;

    public final static int icon_voice_stop = 2131691536;

    public final static int icon_voice_to_short = 2131691537;

    public final static int icon_voice_vdc = 2131691541;

    public final static int icon_voice_vdc_gray = 2131691542;

    public final static int icon_voice_wedding_room = 2131691543;

    public final static int icon_voice_wedding_room_gray = 2131691544;

    public final static int icon_voicefloat_bg = 2131691545;

    public final static int icon_voicefloat_wave = 2131691546;

    public final static int icon_lantaren_close_kiwi = 2131691547;

    public final static int icon_lantaren_contribution_tag = 2131691548;

    public final static int icon_lantaren_detail_setting = 2131691549;

    public final static int icon_lantaren_fold = 2131691550;

    public final static int icon_lantaren_home = 2131691551;

    public final static int icon_lantaren_home_dynamic = 2131691552;

    public final static int icon_lantaren_mic_close = 2131691553;

    public final static int icon_lantaren_mic_close_new = 2131691554;

    public final static int icon_lantaren_mic_open = 2131691555;

    public final static int icon_lantaren_mic_open_new = 2131691556;

    public final static int icon_lantaren_pk_finish_lose = 2131691557;

    public final static int icon_lantaren_pk_finish_tie = 2131691558;

    public final static int icon_lantaren_pk_finish_win = 2131691559;

    public final static int icon_lantaren_pk_history_lose = 2131691560;

    public final static int icon_lantaren_pk_history_tie = 2131691561;

    public final static int icon_lantaren_pk_history_win = 2131691562;

    public final static int icon_lantaren_pk_invite_num = 2131691563;

    public final static int icon_lantaren_pk_setting = 2131691564;

    public final static int icon_lantaren_pk_time_tag = 2131691565;

    public final static int icon_lantaren_pk_time_tag_transparent = 2131691566;

    public final static int icon_lantaren_seat = 2131691567;

    public final static int icon_lantaren_seat_heart = 2131691568;

    public final static int icon_lantaren_seat_new = 2131691569;

    public final static int icon_lantaren_seat_new_auction = 2131691570;

    public final static int icon_lantaren_seat_new_guest_auction = 2131691571;

    public final static int icon_lantaren_setting = 2131691572;

    public final static int icon_lantaren_setting_new = 2131691573;

    public final static int icon_lantaren_setting_pk = 2131691574;

    public final static int icon_lantaren_setting_pk_invite = 2131691575;

    public final static int icon_lantaren_setting_pking = 2131691576;

    public final static int icon_lantaren_speaker_close = 2131691577;

    public final static int icon_lantaren_speaker_close_new = 2131691578;

    public final static int icon_lantaren_speaker_open = 2131691579;

    public final static int icon_lantaren_speaker_open_new = 2131691580;

    public final static int icon_lantaren_status_frame = 2131691581;

    public final static int icon_lantaren_status_text = 2131691582;

    public final static int icon_lantaren_top_bronze = 2131691583;

    public final static int icon_lantaren_top_gold = 2131691584;

    public final static int icon_lantaren_top_silver = 2131691585;

    public final static int icon_lantaren_unfold = 2131691586;

    public final static int icon_lantaren_window_close = 2131691587;

    public final static int icon_web_recharge_bg = 2131691589;

    public final static int icon_wedding_add_more = 2131691590;

    public final static int icon_wedding_agree = 2131691591;

    public final static int icon_wedding_bride = 2131691592;

    public final static int icon_wedding_bridegroom = 2131691593;

    public final static int icon_wedding_bridesmaid = 2131691594;

    public final static int icon_wedding_bridge = 2131691595;

    public final static int icon_wedding_cancel = 2131691596;

    public final static int icon_wedding_candy_empty = 2131691597;

    public final static int icon_wedding_emcee = 2131691598;

    public final static int icon_wedding_end = 2131691599;

    public final static int icon_wedding_examine = 2131691600;

    public final static int icon_wedding_expired = 2131691601;

    public final static int icon_wedding_finish = 2131691602;

    public final static int icon_wedding_float_bg = 2131691603;

    public final static int icon_wedding_float_wave = 2131691604;

    public final static int icon_wedding_friends = 2131691605;

    public final static int icon_wedding_groomsman = 2131691606;

    public final static int icon_wedding_intimate = 2131691607;

    public final static int icon_wedding_inviter = 2131691608;

    public final static int icon_wedding_later = 2131691609;

    public final static int icon_wedding_list_gift = 2131691610;

    public final static int icon_wedding_lock = 2131691611;

    public final static int icon_wedding_prepare_delete = 2131691612;

    public final static int icon_wedding_present = 2131691613;

    public final static int icon_wedding_ready = 2131691614;

    public final static int icon_wedding_refuse = 2131691615;

    public final static int icon_wedding_repeal = 2131691616;

    public final static int icon_wedding_room_apply = 2131691618;

    public final static int icon_wedding_room_bride_default_avatar = 2131691619;

    public final static int icon_wedding_room_bridegroom_default_avatar = 2131691620;

    public final static int icon_wedding_room_bridesmaid_default_avatar = 2131691621;

    public final static int icon_wedding_room_candy_close = 2131691622;

    public final static int icon_wedding_room_close = 2131691623;

    public final static int icon_wedding_room_detail_setting = 2131691624;

    public final static int icon_wedding_room_finger = 2131691625;

    public final static int icon_wedding_room_groomsman_default_avatar = 2131691626;

    public final static int icon_wedding_room_guest_close_mic_status = 2131691627;

    public final static int icon_wedding_room_host_close_mic_status = 2131691628;

    public final static int icon_wedding_room_host_default_avatar = 2131691629;

    public final static int icon_wedding_room_inputbox_fake_emj = 2131691630;

    public final static int icon_wedding_room_love_value = 2131691631;

    public final static int icon_wedding_room_manage_forbidden_empty = 2131691632;

    public final static int icon_wedding_room_mic_seat = 2131691633;

    public final static int icon_wedding_room_online_user = 2131691634;

    public final static int icon_wedding_room_send_wish = 2131691635;

    public final static int icon_wedding_seekbar_thumb = 2131691636;

    public final static int icon_wedding_select_time = 2131691637;

    public final static int icon_wedding_share_user_check = 2131691638;

    public final static int icon_wedding_style_diamond = 2131691639;

    public final static int icon_wedding_style_diamond_gray = 2131691640;

    public final static int icon_wedding_style_diamond_purple = 2131691641;

    public final static int icon_wedding_style_select = 2131691642;

    public final static int icon_wedding_ticket_select = 2131691643;

    public final static int icon_wedding_ticket_unselect = 2131691644;

    public final static int icon_wedding_tippopu_close = 2131691645;

    public final static int icon_wedding_underway = 2131691646;

    public final static int icon_talretec_bg_select = 2131691647;

    public final static int icon_talretec_bg_unselect = 2131691648;

    public final static int icon_drabeza_window_close = 2131691649;

    public final static int icon_weddingz_price = 2131691650;

    public final static int icon_weixin_login = 2131691651;

    public final static int icon_weixin_pay_new = 2131691652;

    public final static int icon_weixinpay = 2131691653;

    public final static int icon_ws_warning = 2131691680;

    public final static int iocn_voice_room_status = 2131691706;

    public final static int ios_thumb_disable = 2131691707;

    public final static int ios_thumb_disable_barrage = 2131691708;

    public final static int ios_thumb_disable_top = 2131691709;

    public static final int iv_elder_avatar_tag;

    public final static int iv_tv_news_television = 2131691712;

    public static final int iv_patriarch_avatar_tag;

    public final static int login_checkbox_checked_bg = 2131691713;

    public final static int login_checkbox_uncheck_bg = 2131691714;

    public final static int main_second_tab_shape_select_bg = 2131691715;

    public final static int main_second_tab_shape_unselect_bg = 2131691716;

    public final static int net_error = 2131691717;

    public final static int percent_wave = 2131691718;

    public final static int pop_first_normal = 2131691719;

    public final static int pop_first_pressed = 2131691720;

    public final static int pop_last_normal = 2131691721;

    public final static int pop_last_pressed = 2131691722;

    public final static int pop_middle_normal = 2131691723;

    public final static int pop_middle_pressed = 2131691724;

    public final static int pop_single_normal = 2131691725;

    public final static int pop_single_pressed = 2131691726;

    /**
     * The three loading frames run 2131691729 to 2131691731, one apart, so frame n is
     * ref_head_img_loading_1 + n - 1.
     */
    public final static int ref_head_img_loading_1 = 2131691729;

    public final static int ref_head_img_loading_2 = 2131691730;

    public final static int ref_head_img_loading_3 = 2131691731;

    public final static int refresh = 2131691732;

    /**
     * The spinner frames sort as strings, so spinner_10 and spinner_11 come right after spinner_1:
     * spinner_1 2131691738, spinner_10 2131691739, spinner_11 2131691740, spinner_2 2131691741.
     * Stepping by one from spinner_0 yields frames 0, 1, 10, 11, 2 up to 9. A sequence in numeric
     * order has to list the fields by name.
     */
    public final static int spinner_0 = 2131691737;

    public final static int spinner_1 = 2131691738;

    public final static int spinner_10 = 2131691739;

    public final static int spinner_11 = 2131691740;

    public final static int spinner_2 = 2131691741;

    public final static int spinner_3 = 2131691742;

    public final static int spinner_4 = 2131691743;

    public final static int spinner_5 = 2131691744;

    public final static int spinner_6 = 2131691745;

    public final static int spinner_7 = 2131691746;

    public final static int spinner_8 = 2131691747;

    public final static int spinner_9 = 2131691748;

    public final static int title_bg_black = 2131691750;

    public final static int top_message_view_bg = 2131691751;

    static {
        // Assigns every blank final declared above; each must be assigned exactly once here or the
        // class does not compile. Each value still fits the ascending order of the names. For
        // example, bg_family_honour 2131689564 falls between bg_family_detail 2131689563 and
        // bg_family_level 2131689565.
        audio_play_placeholder = 2131689475;
        bg_chat_red_packet_left_normal = 2131689531;
        bg_chat_red_packet_left_select = 2131689532;
        bg_chat_red_packet_right_normal = 2131689533;
        bg_chat_red_packet_right_select = 2131689534;
        bg_create_lantaren_auction = 2131689549;
        bg_create_lantaren_birthday = 2131689550;
        bg_create_lantaren_normal = 2131689551;
        bg_family_honour = 2131689564;
        bg_icon_create_lantaren_auction = 2131689605;
        bg_icon_create_lantaren_birthday = 2131689606;
        bg_icon_create_lantaren_normal = 2131689607;
        icon_active_status_anim = 2131689827;
        icon_back_black = 2131689913;
        icon_circle_avatar_default = 2131690030;
        icon_default_avatar = 2131690086;
        icon_dynamic_official = 2131690170;
        icon_extension_camera = 2131690253;
        icon_extension_redpacket = 2131690256;
        icon_family_card_right = 2131690266;
        icon_family_checked = 2131690269;
        icon_family_details_voice_room_status = 2131690276;
        icon_family_ignore = 2131690282;
        icon_family_pk = 2131690291;
        icon_family_unchecked = 2131690305;
        icon_family_voice_room = 2131690309;
        icon_feed_live_status = 2131690329;
        icon_fortune_default_content = 2131690388;
        icon_game_msg_dice_1 = 2131690411;
        icon_game_msg_dice_2 = 2131690412;
        icon_game_msg_dice_3 = 2131690413;
        icon_game_msg_dice_4 = 2131690414;
        icon_game_msg_dice_5 = 2131690415;
        icon_game_msg_dice_6 = 2131690416;
        icon_game_msg_finger_1 = 2131690417;
        icon_game_msg_finger_2 = 2131690418;
        icon_game_msg_finger_3 = 2131690419;
        icon_gift_default = 2131690429;
        icon_home_default = 2131690513;
        icon_mini_game = 2131690837;
        icon_vistor_avatar_tag = 2131691469;
        icon_voice_room_category_at = 2131691500;
        icon_voice_room_category_chat = 2131691501;
        icon_voice_room_category_close_mic = 2131691502;
        icon_voice_room_category_down_mic = 2131691504;
        icon_voice_room_category_gift = 2131691505;
        icon_voice_room_category_open_mic = 2131691506;
        icon_voice_room_category_up_mic = 2131691508;
        iv_elder_avatar_tag = 2131691710;
        iv_patriarch_avatar_tag = 2131691711;
    }
    }

    public static final class anim extends com.bravatro.assemble.R.anim {
    }

    public static final class layout extends com.bravatro.assemble.R.layout {
    }

    public static final class string extends com.bravatro.assemble.R.string {
    }

    public static final class style extends com.bravatro.assemble.R.style {
    }
}
