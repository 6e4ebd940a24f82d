package k.i.w.i.m.sendvoice;

public final class R {

    public static final class color extends com.bravatro.assemble.R.color {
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
        public static final int background_floating_material_dark = 2131099681;
        public static final int background_floating_material_light = 2131099682;
        public static final int background_material_dark = 2131099683;
        public static final int background_material_light = 2131099684;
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
        public static final int family_search_button_end = 2131099801;
        public static final int family_search_button_select_end = 2131099802;
        public static final int family_search_button_select_start = 2131099803;
        public static final int family_search_button_start = 2131099804;
        public static final int foreground_material_dark = 2131099805;
        public static final int foreground_material_light = 2131099806;
        public static final int global_color = 2131099807;
        public static final int gray = 2131099809;
        public static final int highlight_color = 2131099810;
        public static final int highlighted_text_material_dark = 2131099811;
        public static final int highlighted_text_material_light = 2131099812;
        public static final int isb_selector_tick_marks_color = 2131099813;
        public static final int isb_selector_tick_texts_color = 2131099814;
        public static final int line_color = 2131099861;
        public static final int login_confirm_agreement_text_color = 2131099862;
        public static final int login_confirm_privacy_text_color = 2131099864;
        public static final int login_registration_black_default = 2131099872;
        public static final int mainColor = 2131099873;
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
        public static final int ripple_material_dark = 2131100059;
        public static final int ripple_material_light = 2131100060;
        public static final int s_c_d_a = 2131100061;
        public static final int secondary_text_default_material_dark = 2131100062;
        public static final int secondary_text_default_material_light = 2131100063;
        public static final int secondary_text_disabled_material_dark = 2131100064;
        public static final int secondary_text_disabled_material_light = 2131100065;
        public static final int select_stroke_color = 2131100066;
        public static final int selected_color = 2131100067;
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
        public static final int white_normal = 2131100125;
        public static final int x_recycler_color_loading_color1 = 2131100126;
        public static final int x_recycler_color_loading_color2 = 2131100127;
        public static final int x_recycler_color_loading_color3 = 2131100128;
        public static final int x_recycler_color_text_gray = 2131100129;
        private color() {}
    }

    /**
     * Holds the integer IDs of the mipmap resources in this package. Each name maps to one distinct
     * ID, and the shown values rise strictly from top to bottom. Code passes these IDs to Android
     * resource lookups. It should name the constant rather than copy its number, because adding or
     * removing a resource can move every value that follows it.
     */
    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
   /**
    * The values follow the Android 0xPPTTEEEE resource ID layout: package byte, type byte, then a
    * 16-bit entry index. For example, 2131689475 is 0x7F0F0003, which gives package 0x7F, type
    * 0x0F and entry 3. Every field here is a compile-time constant, so Java copies the number into
    * each class that reads it. A class compiled against an older value keeps that old number until
    * it is rebuilt.
    */
   public static final int audio_play_placeholder = 2131689475;
   public static final int bg_beauty_tip = 2131689492;
   public static final int bg_call_dialog = 2131689495;
   public static final int bg_camera_setting = 2131689496;
   public static final int bg_chat_free_card = 2131689503;
   public static final int bg_chat_free_card_male = 2131689504;
   public static final int bg_chat_get = 2131689505;
   /**
    * The IDs follow the alphabetical order of the names, so all five left lucky-bag backgrounds
    * come before the right ones. Each right variant sits exactly five above its left counterpart.
    * For example, left_blind_normal is 2131689521 and right_blind_normal is 2131689526. This holds
    * only while no name sorting between them is added or removed.
    */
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
   /**
    * Red packet left and right backgrounds are two apart: left_normal is 2131689531 and
    * right_normal is 2131689533. Select versions follow their normal ones by one.
    */
   public static final int bg_chat_red_packet_left_normal = 2131689531;
   public static final int bg_chat_red_packet_left_select = 2131689532;
   public static final int bg_chat_red_packet_right_normal = 2131689533;
   public static final int bg_chat_red_packet_right_select = 2131689534;
   public static final int bg_conversation_goto_beauty = 2131689548;
   public static final int bg_easter_egg_gift_banner = 2131689554;
   public static final int bg_exit = 2131689557;
   public static final int bg_exit_dialog_avatar = 2131689558;
   public static final int bg_exit_no_msg = 2131689559;
   public static final int bg_feed_voice_room_bg = 2131689578;
   public static final int bg_feed_wedding_list_select = 2131689579;
   /**
    * The five combo backgrounds are consecutive, from 2131689584 for 1 to 2131689588 for 5. That
    * means bg_gift_combox_n equals bg_gift_combox_1 + (n - 1) for n from 1 to 5. Any index taken
    * from this formula must stay within that range.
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
   public static final int bg_key_word_gift_content_game = 2131689611;
   public static final int bg_keyword_gift_content = 2131689612;
   public static final int bg_launcher = 2131689613;
   public static final int bg_mantle_system_all = 2131689625;
   public static final int bg_money_making_tips_guide = 2131689633;
   public static final int bg_noble_id_video_chat = 2131689650;
   public static final int bg_open_camera_guide = 2131689655;
   public static final int bg_passion_boom = 2131689657;
   public static final int bg_passion_tip = 2131689658;
   public static final int bg_passion_tip_women = 2131689659;
   public static final int bg_rab_ball = 2131689667;
   /**
    * Names spelled as words sort alphabetically, not by value. Eight (2131689676) comes first and
    * six (2131689680) comes last, so a word suffix cannot be turned into an offset.
    */
   public static final int bg_room_chat_eight = 2131689676;
   public static final int bg_room_chat_five = 2131689677;
   public static final int bg_room_chat_four = 2131689678;
   public static final int bg_room_chat_seven = 2131689679;
   public static final int bg_room_chat_six = 2131689680;
   public static final int bg_throw_ball = 2131689700;
   public static final int bg_update_version_head = 2131689709;
   /**
    * Alphabetical order puts eight first (2131689710) and two last (2131689717). Category one is
    * 2131689713, in the middle. Pick these by name, never by adding an index to the first entry.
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
   public static final int bg_voice_record_container_purple = 2131689734;
   public static final int bg_voice_record_container_red = 2131689735;
   public static final int bg_voice_record_horn_select = 2131689736;
   public static final int bg_voice_record_horn_unselect = 2131689737;
   public static final int clear = 2131689773;
   public static final int clear_no_border = 2131689774;
   public static final int close_icon_white = 2131689775;
   public static final int emperor_2 = 2131689779;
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
   public static final int icon_ad_href = 2131689831;
   public static final int icon_audio_mute_momal = 2131689887;
   public static final int icon_audio_mute_select = 2131689888;
   public static final int icon_audio_picture_arrow = 2131689889;
   /**
    * These three are two apart, and their order is one, three, two: 2131689906, 2131689908,
    * 2131689910. Counting up from "one" by position would return "three" for the second slot.
    */
   public static final int icon_avatar_error_one = 2131689906;
   public static final int icon_avatar_error_three = 2131689908;
   public static final int icon_avatar_error_two = 2131689910;
   public static final int icon_back_black = 2131689913;
   public static final int icon_back_white = 2131689915;
   public static final int icon_baicha = 2131689916;
   public static final int icon_boy = 2131689931;
   public static final int icon_brightness = 2131689933;
   public static final int icon_call_answer_audio = 2131689941;
   public static final int icon_call_answer_video = 2131689942;
   public static final int icon_call_follow = 2131689943;
   public static final int icon_call_vip = 2131689948;
   public static final int icon_camera_open = 2131689953;
   public static final int icon_camera_setting = 2131689954;
   public static final int icon_chat_dice = 2131689973;
   public static final int icon_chat_emoticon_delete = 2131689974;
   public static final int icon_chat_emotion = 2131689975;
   public static final int icon_chat_emotion_dice = 2131689976;
   public static final int icon_chat_emotion_favorite = 2131689977;
   public static final int icon_chat_emotion_gif = 2131689978;
   public static final int icon_chat_free_card_close = 2131689981;
   public static final int icon_chat_guessing_game = 2131689983;
   public static final int icon_chat_red_packet_received = 2131690004;
   public static final int icon_chat_red_packet_unreceived = 2131690005;
   public static final int icon_chat_topic = 2131690016;
   public static final int icon_circle_avatar_default = 2131690030;
   public static final int icon_content_play_cover = 2131690058;
   public static final int icon_contrast = 2131690060;
   public static final int icon_cps_ad_banner_close = 2131690065;
   public static final int icon_cps_ad_popu_adtag = 2131690066;
   public static final int icon_cps_ad_popu_angle = 2131690067;
   public static final int icon_cwei = 2131690074;
   public static final int icon_default_avatar = 2131690086;
   public static final int icon_default_avatar_woman = 2131690087;
   public static final int icon_default_gift = 2131690088;
   public static final int icon_default_video_red_packet = 2131690091;
   public static final int icon_designation_normal = 2131690096;
   public static final int icon_designation_select = 2131690097;
   public static final int icon_dialog_blance_close = 2131690099;
   public static final int icon_dialog_bottom_close = 2131690100;
   public static final int icon_dialog_close = 2131690102;
   public static final int icon_dialog_diamond = 2131690104;
   public static final int icon_dialog_narrow = 2131690107;
   public static final int icon_dialog_throwball = 2131690109;
   public static final int icon_dialog_upload_avatar = 2131690111;
   public static final int icon_dialog_video_chat_tips = 2131690113;
   public static final int icon_dialog_video_fuzzy = 2131690114;
   public static final int icon_diamonds = 2131690118;
   public static final int icon_diamonds_alpha = 2131690119;
   public static final int icon_diamonds_alpha_white = 2131690120;
   public static final int icon_diamonds_p = 2131690121;
   public static final int icon_dkplayer_pause_hy = 2131690127;
   public static final int icon_dynamic_video_chat_up = 2131690181;
   public static final int icon_dynamic_video_comments = 2131690183;
   public static final int icon_dynamic_video_like = 2131690186;
   public static final int icon_dynamic_video_praise = 2131690194;
   public static final int icon_dynamic_video_privater_chat = 2131690195;
   public static final int icon_dynamic_video_share = 2131690198;
   public static final int icon_edit = 2131690202;
   public static final int icon_emoticon_delete = 2131690218;
   public static final int icon_enter_immersion_guide_arrow = 2131690228;
   public static final int icon_enter_immersion_guide_finger = 2131690229;
   public static final int icon_enter_immersion_guide_text = 2131690230;
   public static final int icon_exit_icon = 2131690243;
   public static final int icon_exit_immersion = 2131690244;
   public static final int icon_exit_immersion_guide_arrow = 2131690245;
   public static final int icon_exit_immersion_guide_finger = 2131690246;
   public static final int icon_exit_immersion_guide_text = 2131690247;
   public static final int icon_expression = 2131690251;
   public static final int icon_fail_tip_voice_low = 2131690259;
   public static final int icon_fail_tip_warning = 2131690260;
   public static final int icon_fast_dialog_talk = 2131690318;
   public static final int icon_fast_dialog_talk_text = 2131690319;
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
   public static final int icon_float_audio = 2131690384;
   public static final int icon_follow = 2131690385;
   /**
    * Fortune level backgrounds 01 to 10 are consecutive from 2131690390, and the foregrounds 01 to
    * 10 are consecutive from 2131690400. The foreground for level n is therefore its background +
    * 10. For example, bg_05 is 2131690394 and fg_05 is 2131690404.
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
   public static final int icon_hang_up = 2131690503;
   public static final int icon_highlight = 2131690509;
   public static final int icon_home_default = 2131690513;
   public static final int icon_home_scroll_top = 2131690520;
   public static final int icon_keyboard = 2131690569;
   public static final int icon_keyword_gift_heart = 2131690572;
   public static final int icon_level_bg = 2131690579;
   public static final int icon_level_bg2 = 2131690580;
   public static final int icon_level_bg3 = 2131690581;
   public static final int icon_level_icon = 2131690583;
   public static final int icon_level_icon2 = 2131690584;
   public static final int icon_lightening_normal = 2131690587;
   public static final int icon_lightening_select = 2131690588;
   /**
    * The two-digit padding keeps numeric order equal to alphabetical order. Levels 00 to 50 are
    * therefore consecutive: icon_live_level_n equals 2131690606 + n, and level 50 is 2131690656. A
    * level outside 0..50 has no entry here.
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
    * Live level backgrounds 01 to 10 start at 2131690669, and the foregrounds 01 to 10 start at
    * 2131690679. The foreground for level n is its background + 10, the same spacing used by the
    * fortune set.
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
   public static final int icon_love_avatar = 2131690761;
   public static final int icon_love_avatar_banner = 2131690762;
   public static final int icon_lucky_bag_blind_tag_left = 2131690772;
   public static final int icon_lucky_bag_blind_tag_right = 2131690773;
   public static final int icon_lucky_bag_king_tag_left = 2131690780;
   public static final int icon_lucky_bag_king_tag_right = 2131690781;
   public static final int icon_lucky_bag_normal_tag_left = 2131690783;
   public static final int icon_lucky_bag_normal_tag_right = 2131690784;
   public static final int icon_lucky_tag = 2131690788;
   public static final int icon_main_auth = 2131690795;
   public static final int icon_main_location = 2131690799;
   public static final int icon_mantle_system_container_none = 2131690803;
   public static final int icon_min_audio_tip = 2131690834;
   public static final int icon_mini_game_title = 2131690853;
   public static final int icon_money_making_close = 2131690858;
   public static final int icon_naixiong = 2131690901;
   public static final int icon_new_profile_card_top_tip = 2131690907;
   /**
    * Noble icons 01 to 08 are consecutive: icon_noble_n equals 2131690914 + (n - 1), and 08 is
    * 2131690921. The next name, icon_noble_level, follows directly at 2131690922, so n = 9 would
    * return that icon instead of failing.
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
   public static final int icon_noble_small = 2131690925;
   public static final int icon_nyushen = 2131690926;
   public static final int icon_packet_normal = 2131690949;
   public static final int icon_packet_select = 2131690950;
   /**
    * Digits sort before letters, so the order is 10, 40, 70, first, last. The numbered entries are
    * not evenly spaced by their numbers: 10, 40 and 70 sit at 2131690955, 2131690956 and
    * 2131690957.
    */
   public static final int icon_passion_main_10 = 2131690955;
   public static final int icon_passion_main_40 = 2131690956;
   public static final int icon_passion_main_70 = 2131690957;
   public static final int icon_passion_main_first = 2131690958;
   public static final int icon_passion_main_last = 2131690959;
   public static final int icon_passion_tip_close = 2131690960;
   public static final int icon_passion_tip_close_women = 2131690961;
   public static final int icon_passion_tip_heart = 2131690962;
   public static final int icon_passion_tip_redpackage = 2131690963;
   public static final int icon_permission_title_bg = 2131690968;
   public static final int icon_popup_notify_close = 2131691007;
   public static final int icon_present_title_bg = 2131691010;
   public static final int icon_preview_emoticon_arrow = 2131691015;
   public static final int icon_rab_close = 2131691038;
   public static final int icon_redness_normal = 2131691093;
   public static final int icon_redness_select = 2131691094;
   public static final int icon_refresh_talk = 2131691104;
   public static final int icon_saturation = 2131691136;
   public static final int icon_search = 2131691142;
   public static final int icon_select_number_normal = 2131691153;
   public static final int icon_select_number_unselect = 2131691154;
   public static final int icon_show_effect_bg = 2131691178;
   public static final int icon_show_tease = 2131691180;
   public static final int icon_smoothness_normal = 2131691192;
   public static final int icon_smoothness_select = 2131691193;
   /**
    * The left sound frames alternate with their white variants. As a result, icon_sound_left_n
    * equals 2131691194 + 2 * (n - 1): left_2 is 2131691196 and left_3 is 2131691198. The right
    * frames have no white variants and are consecutive from 2131691200.
    */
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
   public static final int icon_switch_camera = 2131691234;
   public static final int icon_temperature = 2131691282;
   public static final int icon_test = 2131691283;
   public static final int icon_third_login = 2131691284;
   public static final int icon_throw_ball_close_select = 2131691285;
   public static final int icon_throw_ball_close_unselect = 2131691286;
   public static final int icon_timeout_hangup = 2131691289;
   public static final int icon_tippopu_close = 2131691292;
   public static final int icon_title_back = 2131691294;
   public static final int icon_tone = 2131691307;
   public static final int icon_userdetail_level_20 = 2131691406;
   public static final int icon_userdetail_level_bg_20 = 2131691407;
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
   public static final int icon_voice_record_article_voice = 2131691495;
   public static final int icon_voice_record_horn = 2131691496;
   public static final int icon_weixin_login = 2131691651;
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
   public static final int refresh = 2131691732;
   /**
    * Alphabetical sorting places spinner_10 and spinner_11 between spinner_1 and spinner_2. The
    * IDs therefore do not follow frame number: spinner_2 is 2131691741, which is spinner_0 + 4,
    * not + 2. A frame index must be mapped to its constant by name, not by adding it to spinner_0.
    */
   public static final int spinner_0 = 2131691737;
   public static final int spinner_1 = 2131691738;
   public static final int spinner_10 = 2131691739;
   public static final int spinner_11 = 2131691740;
   public static final int spinner_2 = 2131691741;
   public static final int spinner_3 = 2131691742;
   public static final int spinner_4 = 2131691743;
   public static final int spinner_5 = 2131691744;
   public static final int spinner_6 = 2131691745;
   public static final int spinner_7 = 2131691746;
   public static final int spinner_8 = 2131691747;
   public static final int spinner_9 = 2131691748;
   public static final int title_bg_black = 2131691750;
    }

    public static final class drawable extends com.bravatro.assemble.R.drawable {
    }

    public static final class id extends com.bravatro.assemble.R.id {
    }

    public static final class layout extends com.bravatro.assemble.R.layout {
    }

    public static final class style extends com.bravatro.assemble.R.style {
    }
}
