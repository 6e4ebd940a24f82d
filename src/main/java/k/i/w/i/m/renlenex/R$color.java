package k.i.w.i.m.renlenex;

/**
 * Holds the compile-time IDs of this app's color resources, one public static final int per
 * resource. Each value is an Android resource ID laid out as 0xPPTTEEEE: package byte 0x7F, type
 * byte 0x06 shared by every field here, and a 16-bit entry index. Because these are constant ints,
 * javac copies their values into every class that reads them. Changing a value here without
 * recompiling those classes leaves them using the old number.
 */
public final class R$color {
    /**
     * Worked layout for this first entry: 0x7F060000 is package 0x7F, type 0x06, entry 0x0000.
     * Every field in this class lies between 0x7F060000 and 0x7F06FFFF, so the type can hold at
     * most 65536 entries.
     */
    public static final int F6 = 0x7F060000;
    public static final int a_tag_color = 0x7F060001;
    public static final int abc_background_cache_hint_selector_material_dark = 0x7F060002;
    public static final int abc_background_cache_hint_selector_material_light = 0x7F060003;
    public static final int abc_btn_colored_borderless_text_material = 0x7F060004;
    public static final int abc_btn_colored_text_material = 0x7F060005;
    public static final int abc_color_highlight_material = 0x7F060006;
    public static final int abc_decor_view_status_guard = 0x7F060007;
    public static final int abc_decor_view_status_guard_light = 0x7F060008;
    public static final int abc_hint_foreground_material_dark = 0x7F060009;
    public static final int abc_hint_foreground_material_light = 0x7F06000A;
    public static final int abc_primary_text_disable_only_material_dark = 0x7F06000B;
    public static final int abc_primary_text_disable_only_material_light = 0x7F06000C;
    public static final int abc_primary_text_material_dark = 0x7F06000D;
    public static final int abc_primary_text_material_light = 0x7F06000E;
    public static final int abc_search_url_text = 0x7F06000F;
    public static final int abc_search_url_text_normal = 0x7F060010;
    public static final int abc_search_url_text_pressed = 0x7F060011;
    public static final int abc_search_url_text_selected = 0x7F060012;
    public static final int abc_secondary_text_material_dark = 0x7F060013;
    public static final int abc_secondary_text_material_light = 0x7F060014;
    public static final int abc_tint_btn_checkable = 0x7F060015;
    public static final int abc_tint_default = 0x7F060016;
    public static final int abc_tint_edittext = 0x7F060017;
    public static final int abc_tint_seek_thumb = 0x7F060018;
    public static final int abc_tint_spinner = 0x7F060019;
    public static final int abc_tint_switch_track = 0x7F06001A;
    public static final int accent_material_dark = 0x7F06001B;
    public static final int accent_material_light = 0x7F06001C;
    public static final int androidx_core_ripple_material_light = 0x7F06001D;
    public static final int androidx_core_secondary_text_default_material_light = 0x7F06001E;
    /**
     * Entry indices are not contiguous: 0x7F06001E above is followed by 0x7F060021 here. Never
     * derive one color's ID by adding an offset to another's; always refer to the field by name.
     */
    public static final int background_floating_material_dark = 0x7F060021;
    public static final int background_floating_material_light = 0x7F060022;
    public static final int background_material_dark = 0x7F060023;
    public static final int background_material_light = 0x7F060024;
    public static final int bg_color = 0x7F060025;
    public static final int black_color = 0x7F060026;
    public static final int body_color = 0x7F060027;
    public static final int bright_foreground_disabled_material_dark = 0x7F060028;
    public static final int bright_foreground_disabled_material_light = 0x7F060029;
    public static final int bright_foreground_inverse_material_dark = 0x7F06002A;
    public static final int bright_foreground_inverse_material_light = 0x7F06002B;
    public static final int bright_foreground_material_dark = 0x7F06002C;
    public static final int bright_foreground_material_light = 0x7F06002D;
    public static final int btn_color = 0x7F06002E;
    public static final int btn_commonTxt_color = 0x7F06002F;
    public static final int btn_shadow_color = 0x7F060030;
    public static final int button_material_dark = 0x7F060031;
    public static final int button_material_light = 0x7F060032;
    public static final int camera_pop_normal = 0x7F060033;
    public static final int cancel_button_color = 0x7F060034;
    public static final int cardview_dark_background = 0x7F060035;
    public static final int cardview_light_background = 0x7F060036;
    public static final int cardview_shadow_end_color = 0x7F060037;
    public static final int cardview_shadow_start_color = 0x7F060038;
    public static final int chat_bg = 0x7F060039;
    public static final int chat_content_color = 0x7F06003A;
    public static final int checkbox_themeable_attribute_color = 0x7F06003C;
    public static final int choose_gift_number_bg = 0x7F06003D;
    public static final int choose_gift_number_bg_selected = 0x7F06003E;
    public static final int choose_gift_number_content_color = 0x7F06003F;
    public static final int choose_gift_number_split = 0x7F060040;
    public static final int choose_gift_number_title_color = 0x7F060041;
    public static final int choose_gift_number_title_end_color = 0x7F060042;
    public static final int choose_gift_number_title_start_color = 0x7F060043;
    /**
     * Field order follows ASCII order of the names, and the IDs rise along with it. That is why F6
     * comes before the lowercase names, and why colorAccent through colorWhite come before
     * color_balance_insufficient_recharge: 'W' (87) sorts below '_' (95).
     */
    public static final int colorAccent = 0x7F060044;
    public static final int colorChecked = 0x7F060045;
    public static final int colorGrey = 0x7F060046;
    public static final int colorPrimary = 0x7F060047;
    public static final int colorPrimaryDark = 0x7F060048;
    public static final int colorWhite = 0x7F060049;
    public static final int color_balance_insufficient_recharge = 0x7F06004C;
    public static final int color_calldialog_level = 0x7F06004D;
    /**
     * As with every field here, the digits in the name say nothing about the value. Callers get
     * 0x7F06004E and must resolve it to obtain a color.
     */
    public static final int color_ffdb02 = 0x7F06004E;
    public static final int color_red = 0x7F060050;
    public static final int color_tab_text_select = 0x7F060052;
    public static final int color_tab_text_unselect = 0x7F060053;
    public static final int color_video_chat_game_tip_dialog_cancel = 0x7F060054;
    public static final int combo_center_circle_bg_end = 0x7F060055;
    public static final int combo_center_circle_bg_start = 0x7F060056;
    public static final int confirm_button_color = 0x7F060057;
    public static final int default_circle_indicator_fill_color = 0x7F060058;
    public static final int default_circle_indicator_page_color = 0x7F060059;
    public static final int default_circle_indicator_stroke_color = 0x7F06005A;
    public static final int default_pressed_solid_color = 0x7F06005B;
    public static final int default_shadow_color = 0x7F06005C;
    public static final int default_shadowback_color = 0x7F06005D;
    public static final int design_bottom_navigation_shadow_color = 0x7F06005E;
    public static final int design_box_stroke_color = 0x7F06005F;
    public static final int design_dark_default_color_background = 0x7F060060;
    public static final int design_dark_default_color_error = 0x7F060061;
    public static final int design_dark_default_color_on_background = 0x7F060062;
    public static final int design_dark_default_color_on_error = 0x7F060063;
    public static final int design_dark_default_color_on_primary = 0x7F060064;
    public static final int design_dark_default_color_on_secondary = 0x7F060065;
    public static final int design_dark_default_color_on_surface = 0x7F060066;
    public static final int design_dark_default_color_primary = 0x7F060067;
    public static final int design_dark_default_color_primary_dark = 0x7F060068;
    public static final int design_dark_default_color_primary_variant = 0x7F060069;
    public static final int design_dark_default_color_secondary = 0x7F06006A;
    public static final int design_dark_default_color_secondary_variant = 0x7F06006B;
    public static final int design_dark_default_color_surface = 0x7F06006C;
    public static final int design_default_color_background = 0x7F06006D;
    public static final int design_default_color_error = 0x7F06006E;
    public static final int design_default_color_on_background = 0x7F06006F;
    public static final int design_default_color_on_error = 0x7F060070;
    public static final int design_default_color_on_primary = 0x7F060071;
    public static final int design_default_color_on_secondary = 0x7F060072;
    public static final int design_default_color_on_surface = 0x7F060073;
    public static final int design_default_color_primary = 0x7F060074;
    public static final int design_default_color_primary_dark = 0x7F060075;
    public static final int design_default_color_primary_variant = 0x7F060076;
    public static final int design_default_color_secondary = 0x7F060077;
    public static final int design_default_color_secondary_variant = 0x7F060078;
    public static final int design_default_color_surface = 0x7F060079;
    public static final int design_error = 0x7F06007A;
    public static final int design_fab_shadow_end_color = 0x7F06007B;
    public static final int design_fab_shadow_mid_color = 0x7F06007C;
    public static final int design_fab_shadow_start_color = 0x7F06007D;
    public static final int design_fab_stroke_end_inner_color = 0x7F06007E;
    public static final int design_fab_stroke_end_outer_color = 0x7F06007F;
    public static final int design_fab_stroke_top_inner_color = 0x7F060080;
    public static final int design_fab_stroke_top_outer_color = 0x7F060081;
    public static final int design_icon_tint = 0x7F060082;
    public static final int design_snackbar_background_color = 0x7F060083;
    public static final int dialog_bg_select_category = 0x7F060084;
    public static final int dialog_select_category_item_split = 0x7F060085;
    public static final int dialog_select_category_item_split_auth = 0x7F060086;
    public static final int dialog_select_category_item_split_d8d8d8 = 0x7F060087;
    public static final int dialog_select_category_item_split_pop = 0x7F060088;
    public static final int dim_foreground_disabled_material_dark = 0x7F060089;
    public static final int dim_foreground_disabled_material_light = 0x7F06008A;
    public static final int dim_foreground_material_dark = 0x7F06008B;
    public static final int dim_foreground_material_light = 0x7F06008C;
    public static final int dkplayer_theme_color_translucent = 0x7F06008D;
    public static final int dot_point_on = 0x7F06008E;
    public static final int emui_color_gray_1 = 0x7F060090;
    public static final int emui_color_gray_10 = 0x7F060091;
    public static final int emui_color_gray_7 = 0x7F060092;
    public static final int end_color = 0x7F060093;
    public static final int error_color_material_dark = 0x7F060094;
    public static final int error_color_material_light = 0x7F060095;
    public static final int family_search_button = 0x7F060098;
    public static final int family_search_button_end = 0x7F060099;
    public static final int family_search_button_select_end = 0x7F06009A;
    public static final int family_search_button_select_start = 0x7F06009B;
    public static final int family_search_button_start = 0x7F06009C;
    public static final int foreground_material_dark = 0x7F06009D;
    public static final int foreground_material_light = 0x7F06009E;
    public static final int global_color = 0x7F06009F;
    public static final int got_it_color = 0x7F0600A0;
    public static final int gray = 0x7F0600A1;
    public static final int highlight_color = 0x7F0600A2;
    public static final int highlighted_text_material_dark = 0x7F0600A3;
    public static final int highlighted_text_material_light = 0x7F0600A4;
    public static final int isb_selector_tick_marks_color = 0x7F0600A5;
    public static final int isb_selector_tick_texts_color = 0x7F0600A6;
    public static final int level_eight_center_color = 0x7F0600A7;
    public static final int level_eight_end_color = 0x7F0600A8;
    public static final int level_eight_start_color = 0x7F0600A9;
    public static final int level_five_end_color = 0x7F0600AA;
    public static final int level_five_start_color = 0x7F0600AB;
    public static final int level_four_end_color = 0x7F0600AC;
    public static final int level_four_start_color = 0x7F0600AD;
    /**
     * Indices jump from 0x00AD (173) on the line above to 0x00C5 (197) here. So even the level_*
     * fields, which read like one series, cannot be reached by stepping through IDs.
     */
    public static final int level_nine_center_color = 0x7F0600C5;
    public static final int level_nine_end_color = 0x7F0600C6;
    public static final int level_nine_start_color = 0x7F0600C7;
    public static final int level_one_end_color = 0x7F0600C8;
    public static final int level_one_start_color = 0x7F0600C9;
    public static final int level_seven_end_color = 0x7F0600CA;
    public static final int level_seven_start_color = 0x7F0600CB;
    public static final int level_six_end_color = 0x7F0600CC;
    public static final int level_six_start_color = 0x7F0600CD;
    public static final int level_ten_center_color = 0x7F0600CE;
    public static final int level_ten_end_color = 0x7F0600CF;
    public static final int level_ten_start_color = 0x7F0600D0;
    public static final int level_three_end_color = 0x7F0600D1;
    public static final int level_three_start_color = 0x7F0600D2;
    public static final int level_two_end_color = 0x7F0600D3;
    public static final int level_two_start_color = 0x7F0600D4;
    public static final int line_color = 0x7F0600D5;
    public static final int login_confirm_agreement_text_color = 0x7F0600D6;
    public static final int login_confirm_privacy_text_color = 0x7F0600D8;
    public static final int login_registration_black_default = 0x7F0600E0;
    public static final int mainColor = 0x7F0600E1;
    public static final int main_block_color = 0x7F0600E2;
    public static final int main_button_bg_center = 0x7F0600E3;
    public static final int main_button_bg_center_select = 0x7F0600E4;
    public static final int main_button_bg_end = 0x7F0600E5;
    public static final int main_button_bg_end_press = 0x7F0600E6;
    public static final int main_button_bg_end_select = 0x7F0600E7;
    public static final int main_button_bg_start = 0x7F0600E8;
    public static final int main_button_bg_start_press = 0x7F0600E9;
    public static final int main_button_bg_start_select = 0x7F0600EA;
    public static final int material_blue_grey_800 = 0x7F0600EB;
    public static final int material_blue_grey_900 = 0x7F0600EC;
    public static final int material_blue_grey_950 = 0x7F0600ED;
    public static final int material_cursor_color = 0x7F0600EE;
    public static final int material_deep_teal_200 = 0x7F0600EF;
    public static final int material_deep_teal_500 = 0x7F0600F0;
    public static final int material_grey_100 = 0x7F0600F1;
    public static final int material_grey_300 = 0x7F0600F2;
    public static final int material_grey_50 = 0x7F0600F3;
    public static final int material_grey_600 = 0x7F0600F4;
    public static final int material_grey_800 = 0x7F0600F5;
    public static final int material_grey_850 = 0x7F0600F6;
    public static final int material_grey_900 = 0x7F0600F7;
    public static final int material_on_background_disabled = 0x7F0600F8;
    public static final int material_on_background_emphasis_high_type = 0x7F0600F9;
    public static final int material_on_background_emphasis_medium = 0x7F0600FA;
    public static final int material_on_primary_disabled = 0x7F0600FB;
    public static final int material_on_primary_emphasis_high_type = 0x7F0600FC;
    public static final int material_on_primary_emphasis_medium = 0x7F0600FD;
    public static final int material_on_surface_disabled = 0x7F0600FE;
    public static final int material_on_surface_emphasis_high_type = 0x7F0600FF;
    public static final int material_on_surface_emphasis_medium = 0x7F060100;
    public static final int material_on_surface_stroke = 0x7F060101;
    public static final int material_slider_active_tick_marks_color = 0x7F060102;
    public static final int material_slider_active_track_color = 0x7F060103;
    public static final int material_slider_halo_color = 0x7F060104;
    public static final int material_slider_inactive_tick_marks_color = 0x7F060105;
    public static final int material_slider_inactive_track_color = 0x7F060106;
    public static final int material_slider_thumb_color = 0x7F060107;
    public static final int material_timepicker_button_background = 0x7F060108;
    public static final int material_timepicker_button_stroke = 0x7F060109;
    public static final int material_timepicker_clock_text_color = 0x7F06010A;
    public static final int material_timepicker_clockface = 0x7F06010B;
    public static final int material_timepicker_modebutton_tint = 0x7F06010C;
    public static final int mn_colorDialogProgressBarBgColor = 0x7F06010D;
    public static final int mn_colorDialogProgressBarColor = 0x7F06010E;
    public static final int mn_colorDialogProgressBarProgressColor = 0x7F06010F;
    public static final int mn_colorDialogTextColor = 0x7F060110;
    public static final int mn_colorDialogTrans = 0x7F060111;
    public static final int mn_colorDialogViewBg = 0x7F060112;
    public static final int mn_colorDialogWindowBg = 0x7F060113;
    public static final int msg_dot_bg = 0x7F060114;
    public static final int msg_tip_bg_color = 0x7F060115;
    public static final int msg_tip_content_color = 0x7F060116;
    public static final int mtrl_btn_bg_color_selector = 0x7F060117;
    public static final int mtrl_btn_ripple_color = 0x7F060118;
    public static final int mtrl_btn_stroke_color_selector = 0x7F060119;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7F06011A;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7F06011B;
    public static final int mtrl_btn_text_color_disabled = 0x7F06011C;
    public static final int mtrl_btn_text_color_selector = 0x7F06011D;
    public static final int mtrl_btn_transparent_bg_color = 0x7F06011E;
    public static final int mtrl_calendar_item_stroke_color = 0x7F06011F;
    public static final int mtrl_calendar_selected_range = 0x7F060120;
    public static final int mtrl_card_view_foreground = 0x7F060121;
    public static final int mtrl_card_view_ripple = 0x7F060122;
    public static final int mtrl_chip_background_color = 0x7F060123;
    public static final int mtrl_chip_close_icon_tint = 0x7F060124;
    public static final int mtrl_chip_surface_color = 0x7F060125;
    public static final int mtrl_chip_text_color = 0x7F060126;
    public static final int mtrl_choice_chip_background_color = 0x7F060127;
    public static final int mtrl_choice_chip_ripple_color = 0x7F060128;
    public static final int mtrl_choice_chip_text_color = 0x7F060129;
    public static final int mtrl_error = 0x7F06012A;
    public static final int mtrl_fab_bg_color_selector = 0x7F06012B;
    public static final int mtrl_fab_icon_text_color_selector = 0x7F06012C;
    public static final int mtrl_fab_ripple_color = 0x7F06012D;
    public static final int mtrl_filled_background_color = 0x7F06012E;
    public static final int mtrl_filled_icon_tint = 0x7F06012F;
    public static final int mtrl_filled_stroke_color = 0x7F060130;
    public static final int mtrl_indicator_text_color = 0x7F060131;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7F060132;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7F060133;
    public static final int mtrl_navigation_bar_item_tint = 0x7F060134;
    public static final int mtrl_navigation_bar_ripple_color = 0x7F060135;
    public static final int mtrl_navigation_item_background_color = 0x7F060136;
    public static final int mtrl_navigation_item_icon_tint = 0x7F060137;
    public static final int mtrl_navigation_item_text_color = 0x7F060138;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7F060139;
    public static final int mtrl_on_surface_ripple_color = 0x7F06013A;
    public static final int mtrl_outlined_icon_tint = 0x7F06013B;
    public static final int mtrl_outlined_stroke_color = 0x7F06013C;
    public static final int mtrl_popupmenu_overlay_color = 0x7F06013D;
    public static final int mtrl_scrim_color = 0x7F06013E;
    public static final int mtrl_tabs_colored_ripple_color = 0x7F06013F;
    public static final int mtrl_tabs_icon_color_selector = 0x7F060140;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7F060141;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7F060142;
    public static final int mtrl_tabs_ripple_color = 0x7F060143;
    public static final int mtrl_text_btn_text_color_selector = 0x7F060144;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7F060145;
    public static final int mtrl_textinput_disabled_color = 0x7F060146;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7F060147;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7F060148;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7F060149;
    public static final int notification_action_color_filter = 0x7F06014A;
    public static final int notification_icon_bg_color = 0x7F06014B;
    public static final int notification_material_background_media_default_color = 0x7F06014C;
    public static final int other_color = 0x7F06014D;
    public static final int picture_color_black = 0x7F060157;
    public static final int picture_color_transparent = 0x7F060158;
    public static final int primary_dark_material_dark = 0x7F06015B;
    public static final int primary_dark_material_light = 0x7F06015C;
    public static final int primary_material_dark = 0x7F06015D;
    public static final int primary_material_light = 0x7F06015E;
    public static final int primary_text_default_material_dark = 0x7F06015F;
    public static final int primary_text_default_material_light = 0x7F060160;
    public static final int primary_text_disabled_material_dark = 0x7F060161;
    public static final int primary_text_disabled_material_light = 0x7F060162;
    public static final int privacy_text_color = 0x7F060163;
    public static final int prl_text_color = 0x7F060164;
    public static final int process_bar_active_color = 0x7F060165;
    public static final int process_bar_circle_color = 0x7F060166;
    public static final int progress_end = 0x7F060167;
    public static final int progress_gray = 0x7F060168;
    public static final int progress_start = 0x7F060169;
    public static final int ps_color_0077F6 = 0x7F06016A;
    public static final int ps_color_20 = 0x7F06016B;
    public static final int ps_color_20c064 = 0x7F06016C;
    public static final int ps_color_33 = 0x7F06016D;
    public static final int ps_color_394a3e = 0x7F06016E;
    public static final int ps_color_4d = 0x7F06016F;
    public static final int ps_color_4e4d4e = 0x7F060170;
    public static final int ps_color_529BeA = 0x7F060171;
    public static final int ps_color_53575e = 0x7F060172;
    public static final int ps_color_66 = 0x7F060173;
    public static final int ps_color_70 = 0x7F060174;
    public static final int ps_color_80 = 0x7F060175;
    public static final int ps_color_8D57FC = 0x7F060176;
    public static final int ps_color_99_black = 0x7F060177;
    public static final int ps_color_9b = 0x7F060178;
    public static final int ps_color_E4E4E4 = 0x7F060179;
    public static final int ps_color_a83 = 0x7F06017A;
    public static final int ps_color_aab2bd = 0x7F06017B;
    public static final int ps_color_ba3 = 0x7F06017C;
    public static final int ps_color_bd = 0x7F06017D;
    public static final int ps_color_bfe85d = 0x7F06017E;
    public static final int ps_color_black = 0x7F06017F;
    public static final int ps_color_blue = 0x7F060180;
    public static final int ps_color_e = 0x7F060181;
    /**
     * Hex-looking text in a field name is only part of the name. The value is the resource ID
     * 0x7F060182, and the actual color is known only after resolving that ID.
     */
    public static final int ps_color_e0ff6100 = 0x7F060182;
    public static final int ps_color_eb = 0x7F060183;
    public static final int ps_color_ec = 0x7F060184;
    public static final int ps_color_f0 = 0x7F060185;
    public static final int ps_color_f2 = 0x7F060186;
    public static final int ps_color_fa = 0x7F060187;
    public static final int ps_color_fa632d = 0x7F060188;
    public static final int ps_color_ff572e = 0x7F060189;
    public static final int ps_color_ffd042 = 0x7F06018A;
    public static final int ps_color_ffe85d = 0x7F06018B;
    public static final int ps_color_grey = 0x7F06018C;
    public static final int ps_color_grey_3e = 0x7F06018D;
    public static final int ps_color_half_grey = 0x7F06018E;
    public static final int ps_color_half_white = 0x7F06018F;
    public static final int ps_color_light_grey = 0x7F060190;
    public static final int ps_color_transparent = 0x7F060191;
    public static final int ps_color_transparent_e0db = 0x7F060192;
    public static final int ps_color_transparent_white = 0x7F060193;
    public static final int ps_color_white = 0x7F060194;
    public static final int radar_scanner_avatar_border_color = 0x7F060195;
    public static final int radiobutton_themeable_attribute_color = 0x7F060196;
    public static final int recharge_item_product_nomal = 0x7F060197;
    public static final int recharge_item_product_slected = 0x7F060198;
    public static final int red_color = 0x7F060199;
    public static final int ripple_color = 0x7F06019A;
    public static final int ripple_material_dark = 0x7F06019B;
    public static final int ripple_material_light = 0x7F06019C;
    public static final int s_c_d_a = 0x7F06019D;
    public static final int secondary_text_default_material_dark = 0x7F06019E;
    public static final int secondary_text_default_material_light = 0x7F06019F;
    public static final int secondary_text_disabled_material_dark = 0x7F0601A0;
    public static final int secondary_text_disabled_material_light = 0x7F0601A1;
    public static final int select_stroke_color = 0x7F0601A2;
    public static final int selected_color = 0x7F0601A3;
    public static final int signed_in_bottom_bg_color = 0x7F0601A4;
    public static final int signed_in_top_bg_color = 0x7F0601A5;
    public static final int splite_color = 0x7F0601A6;
    public static final int start_color = 0x7F0601A7;
    public static final int switch_thumb_disabled_material_dark = 0x7F0601A8;
    public static final int switch_thumb_disabled_material_light = 0x7F0601A9;
    public static final int switch_thumb_material_dark = 0x7F0601AA;
    public static final int switch_thumb_material_light = 0x7F0601AB;
    public static final int switch_thumb_normal_material_dark = 0x7F0601AC;
    public static final int switch_thumb_normal_material_light = 0x7F0601AD;
    public static final int test_mtrl_calendar_day = 0x7F0601AE;
    public static final int test_mtrl_calendar_day_selected = 0x7F0601AF;
    public static final int tinge_text_color = 0x7F0601B0;
    public static final int title_background_color = 0x7F0601B1;
    public static final int title_color = 0x7F0601B2;
    public static final int title_right_text_color = 0x7F0601B3;
    public static final int title_text_color = 0x7F0601B4;
    public static final int tm = 0x7F0601B5;
    public static final int toast_text_color = 0x7F0601B6;
    public static final int today_sign_bottom_bg_color = 0x7F0601B7;
    public static final int today_sign_top_bg_color = 0x7F0601B8;
    public static final int tooltip_background_dark = 0x7F0601B9;
    public static final int tooltip_background_light = 0x7F0601BA;
    /**
     * These ints are resource IDs, not ARGB colors. Resolve them with Context.getColor,
     * ContextCompat.getColor or Resources.getColor before painting. If one is passed straight to a
     * color setter, its high byte 0x7F is read as alpha. For example, this field's 0x7F0601BB
     * would draw at about 50% opacity (127/255) with RGB 0x0601BB, not as a transparent color.
     */
    public static final int transparent = 0x7F0601BB;
    public static final int transparent_01 = 0x7F0601BC;
    public static final int transparent_white = 0x7F0601BD;
    public static final int ucrop_color_20 = 0x7F0601BE;
    public static final int ucrop_color_80 = 0x7F0601BF;
    public static final int ucrop_color_active_aspect_ratio = 0x7F0601C0;
    public static final int ucrop_color_active_controls_color = 0x7F0601C1;
    public static final int ucrop_color_black = 0x7F0601C2;
    public static final int ucrop_color_blaze_orange = 0x7F0601C3;
    public static final int ucrop_color_crop_background = 0x7F0601C4;
    public static final int ucrop_color_default_crop_frame = 0x7F0601C5;
    public static final int ucrop_color_default_crop_grid = 0x7F0601C6;
    public static final int ucrop_color_default_dimmed = 0x7F0601C7;
    public static final int ucrop_color_default_logo = 0x7F0601C8;
    public static final int ucrop_color_divider_line = 0x7F0601C9;
    public static final int ucrop_color_ebony_clay = 0x7F0601CA;
    public static final int ucrop_color_heather = 0x7F0601CB;
    public static final int ucrop_color_inactive_aspect_ratio = 0x7F0601CC;
    public static final int ucrop_color_inactive_controls_color = 0x7F0601CD;
    public static final int ucrop_color_progress_wheel_line = 0x7F0601CE;
    public static final int ucrop_color_statusbar = 0x7F0601CF;
    public static final int ucrop_color_toolbar = 0x7F0601D0;
    public static final int ucrop_color_toolbar_widget = 0x7F0601D1;
    public static final int ucrop_color_white = 0x7F0601D2;
    public static final int ucrop_color_widget = 0x7F0601D3;
    public static final int ucrop_color_widget_active = 0x7F0601D4;
    public static final int ucrop_color_widget_background = 0x7F0601D5;
    public static final int ucrop_color_widget_rotate_angle = 0x7F0601D6;
    public static final int ucrop_color_widget_rotate_mid_line = 0x7F0601D7;
    public static final int ucrop_color_widget_text = 0x7F0601D8;
    public static final int ucrop_scale_text_view_selector = 0x7F0601D9;
    public static final int unhighlight_color = 0x7F0601DA;
    public static final int wait_sign_bottom_bg_color = 0x7F0601DB;
    public static final int wait_sign_top_bg_color = 0x7F0601DC;
    public static final int white_normal = 0x7F0601DD;
    public static final int x_recycler_color_loading_color1 = 0x7F0601DE;
    public static final int x_recycler_color_loading_color2 = 0x7F0601DF;
    public static final int x_recycler_color_loading_color3 = 0x7F0601E0;
    /**
     * This is the highest entry in the class: 0x01E1, which is 481. The class lists fewer fields
     * than that, because of the gaps in the numbering.
     */
    public static final int x_recycler_color_text_gray = 0x7F0601E1;

    /**
     * A private constructor with no body keeps the class from being instantiated. The class
     * carries only static constants, and final on the class rules out subclassing.
     */
    private R$color() {
    }
}
