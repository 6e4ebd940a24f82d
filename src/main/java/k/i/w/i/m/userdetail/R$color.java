package k.i.w.i.m.userdetail;

/**
 * Integer ids of color resources, one public constant per name, used to look a color up through
 * the platform's resource system. Every value is an id and not an ARGB color, so pass it to a
 * lookup such as Resources.getColor or ContextCompat.getColor first. A view method that expects a
 * color int will accept the id without complaint and draw the wrong color.
 */
public final class R$color {
    /**
     * The ids rise in the ASCII order of the field names, so upper case sorts before lower case
     * and digits before letters. That is why this entry comes first and colorAccent comes before
     * color_balance_insufficient_recharge. Every id shares the 0x7F05 high half, and only the low
     * 16 bits differ from one entry to the next.
     */
    public static final int F6 = 0x7F050000;
    public static final int a_tag_color = 0x7F050001;
    public static final int abc_background_cache_hint_selector_material_dark = 0x7F050002;
    public static final int abc_background_cache_hint_selector_material_light = 0x7F050003;
    public static final int abc_btn_colored_borderless_text_material = 0x7F050004;
    public static final int abc_btn_colored_text_material = 0x7F050005;
    public static final int abc_color_highlight_material = 0x7F050006;
    public static final int abc_decor_view_status_guard = 0x7F050007;
    public static final int abc_decor_view_status_guard_light = 0x7F050008;
    public static final int abc_hint_foreground_material_dark = 0x7F050009;
    public static final int abc_hint_foreground_material_light = 0x7F05000A;
    public static final int abc_primary_text_disable_only_material_dark = 0x7F05000B;
    public static final int abc_primary_text_disable_only_material_light = 0x7F05000C;
    public static final int abc_primary_text_material_dark = 0x7F05000D;
    public static final int abc_primary_text_material_light = 0x7F05000E;
    public static final int abc_search_url_text = 0x7F05000F;
    public static final int abc_search_url_text_normal = 0x7F050010;
    public static final int abc_search_url_text_pressed = 0x7F050011;
    public static final int abc_search_url_text_selected = 0x7F050012;
    public static final int abc_secondary_text_material_dark = 0x7F050013;
    public static final int abc_secondary_text_material_light = 0x7F050014;
    public static final int abc_tint_btn_checkable = 0x7F050015;
    public static final int abc_tint_default = 0x7F050016;
    public static final int abc_tint_edittext = 0x7F050017;
    public static final int abc_tint_seek_thumb = 0x7F050018;
    public static final int abc_tint_spinner = 0x7F050019;
    public static final int abc_tint_switch_track = 0x7F05001A;
    public static final int accent_material_dark = 0x7F05001B;
    public static final int accent_material_light = 0x7F05001C;
    public static final int androidx_core_ripple_material_light = 0x7F05001D;
    public static final int androidx_core_secondary_text_default_material_light = 0x7F05001E;
    /**
     * The numbers are not contiguous: this one jumps from 0x7F05001E to 0x7F050021. Never compute
     * one id from a neighbour by adding an offset; always refer to the field by name.
     */
    public static final int background_floating_material_dark = 0x7F050021;
    public static final int background_floating_material_light = 0x7F050022;
    public static final int background_material_dark = 0x7F050023;
    public static final int background_material_light = 0x7F050024;
    public static final int bg_color = 0x7F050025;
    public static final int black_color = 0x7F050026;
    public static final int body_color = 0x7F050027;
    public static final int bright_foreground_disabled_material_dark = 0x7F050028;
    public static final int bright_foreground_disabled_material_light = 0x7F050029;
    public static final int bright_foreground_inverse_material_dark = 0x7F05002A;
    public static final int bright_foreground_inverse_material_light = 0x7F05002B;
    public static final int bright_foreground_material_dark = 0x7F05002C;
    public static final int bright_foreground_material_light = 0x7F05002D;
    public static final int btn_color = 0x7F05002E;
    public static final int btn_commonTxt_color = 0x7F05002F;
    public static final int btn_shadow_color = 0x7F050030;
    public static final int button_material_dark = 0x7F050031;
    public static final int button_material_light = 0x7F050032;
    public static final int camera_pop_normal = 0x7F050033;
    public static final int cancel_button_color = 0x7F050034;
    public static final int cardview_dark_background = 0x7F050035;
    public static final int cardview_light_background = 0x7F050036;
    public static final int cardview_shadow_end_color = 0x7F050037;
    public static final int cardview_shadow_start_color = 0x7F050038;
    public static final int chat_bg = 0x7F050039;
    public static final int chat_content_color = 0x7F05003A;
    public static final int checkbox_themeable_attribute_color = 0x7F05003C;
    public static final int choose_gift_number_bg = 0x7F05003D;
    public static final int choose_gift_number_bg_selected = 0x7F05003E;
    public static final int choose_gift_number_content_color = 0x7F05003F;
    public static final int choose_gift_number_split = 0x7F050040;
    public static final int choose_gift_number_title_color = 0x7F050041;
    public static final int choose_gift_number_title_end_color = 0x7F050042;
    public static final int choose_gift_number_title_start_color = 0x7F050043;
    public static final int colorAccent = 0x7F050044;
    public static final int colorChecked = 0x7F050045;
    public static final int colorGrey = 0x7F050046;
    public static final int colorPrimary = 0x7F050047;
    public static final int colorPrimaryDark = 0x7F050048;
    public static final int colorWhite = 0x7F050049;
    public static final int color_balance_insufficient_recharge = 0x7F05004C;
    public static final int color_calldialog_level = 0x7F05004D;
    /**
     * A name that looks like a color code is still only a name. The field holds a resource id, and
     * the drawn color comes from the resource that the id resolves to.
     */
    public static final int color_ffdb02 = 0x7F05004E;
    public static final int color_live_rank_avatar_stroke_color = 0x7F05004F;
    public static final int color_red = 0x7F050050;
    public static final int color_start_live = 0x7F050051;
    public static final int color_tab_text_select = 0x7F050052;
    public static final int color_tab_text_unselect = 0x7F050053;
    public static final int color_video_chat_game_tip_dialog_cancel = 0x7F050054;
    public static final int combo_center_circle_bg_end = 0x7F050055;
    public static final int combo_center_circle_bg_start = 0x7F050056;
    public static final int confirm_button_color = 0x7F050057;
    public static final int default_circle_indicator_fill_color = 0x7F050058;
    public static final int default_circle_indicator_page_color = 0x7F050059;
    public static final int default_circle_indicator_stroke_color = 0x7F05005A;
    public static final int default_pressed_solid_color = 0x7F05005B;
    public static final int default_shadow_color = 0x7F05005C;
    public static final int default_shadowback_color = 0x7F05005D;
    public static final int design_bottom_navigation_shadow_color = 0x7F05005E;
    public static final int design_box_stroke_color = 0x7F05005F;
    public static final int design_dark_default_color_background = 0x7F050060;
    public static final int design_dark_default_color_error = 0x7F050061;
    public static final int design_dark_default_color_on_background = 0x7F050062;
    public static final int design_dark_default_color_on_error = 0x7F050063;
    public static final int design_dark_default_color_on_primary = 0x7F050064;
    public static final int design_dark_default_color_on_secondary = 0x7F050065;
    public static final int design_dark_default_color_on_surface = 0x7F050066;
    public static final int design_dark_default_color_primary = 0x7F050067;
    public static final int design_dark_default_color_primary_dark = 0x7F050068;
    public static final int design_dark_default_color_primary_variant = 0x7F050069;
    public static final int design_dark_default_color_secondary = 0x7F05006A;
    public static final int design_dark_default_color_secondary_variant = 0x7F05006B;
    public static final int design_dark_default_color_surface = 0x7F05006C;
    public static final int design_default_color_background = 0x7F05006D;
    public static final int design_default_color_error = 0x7F05006E;
    public static final int design_default_color_on_background = 0x7F05006F;
    public static final int design_default_color_on_error = 0x7F050070;
    public static final int design_default_color_on_primary = 0x7F050071;
    public static final int design_default_color_on_secondary = 0x7F050072;
    public static final int design_default_color_on_surface = 0x7F050073;
    public static final int design_default_color_primary = 0x7F050074;
    public static final int design_default_color_primary_dark = 0x7F050075;
    public static final int design_default_color_primary_variant = 0x7F050076;
    public static final int design_default_color_secondary = 0x7F050077;
    public static final int design_default_color_secondary_variant = 0x7F050078;
    public static final int design_default_color_surface = 0x7F050079;
    public static final int design_error = 0x7F05007A;
    public static final int design_fab_shadow_end_color = 0x7F05007B;
    public static final int design_fab_shadow_mid_color = 0x7F05007C;
    public static final int design_fab_shadow_start_color = 0x7F05007D;
    public static final int design_fab_stroke_end_inner_color = 0x7F05007E;
    public static final int design_fab_stroke_end_outer_color = 0x7F05007F;
    public static final int design_fab_stroke_top_inner_color = 0x7F050080;
    public static final int design_fab_stroke_top_outer_color = 0x7F050081;
    public static final int design_icon_tint = 0x7F050082;
    public static final int design_snackbar_background_color = 0x7F050083;
    public static final int dialog_bg_select_category = 0x7F050084;
    public static final int dialog_select_category_item_split = 0x7F050085;
    public static final int dialog_select_category_item_split_auth = 0x7F050086;
    public static final int dialog_select_category_item_split_d8d8d8 = 0x7F050087;
    public static final int dialog_select_category_item_split_pop = 0x7F050088;
    public static final int dim_foreground_disabled_material_dark = 0x7F050089;
    public static final int dim_foreground_disabled_material_light = 0x7F05008A;
    public static final int dim_foreground_material_dark = 0x7F05008B;
    public static final int dim_foreground_material_light = 0x7F05008C;
    public static final int dkplayer_theme_color_translucent = 0x7F05008D;
    public static final int dot_point_on = 0x7F05008E;
    public static final int dynamic_split_color = 0x7F05008F;
    public static final int emui_color_gray_1 = 0x7F050090;
    public static final int emui_color_gray_10 = 0x7F050091;
    public static final int emui_color_gray_7 = 0x7F050092;
    public static final int end_color = 0x7F050093;
    public static final int error_color_material_dark = 0x7F050094;
    public static final int error_color_material_light = 0x7F050095;
    public static final int family_search_button = 0x7F050098;
    public static final int family_search_button_end = 0x7F050099;
    public static final int family_search_button_select_end = 0x7F05009A;
    public static final int family_search_button_select_start = 0x7F05009B;
    public static final int family_search_button_start = 0x7F05009C;
    public static final int foreground_material_dark = 0x7F05009D;
    public static final int foreground_material_light = 0x7F05009E;
    public static final int global_color = 0x7F05009F;
    public static final int got_it_color = 0x7F0500A0;
    public static final int gray = 0x7F0500A1;
    public static final int highlight_color = 0x7F0500A2;
    public static final int highlighted_text_material_dark = 0x7F0500A3;
    public static final int highlighted_text_material_light = 0x7F0500A4;
    public static final int isb_selector_tick_marks_color = 0x7F0500A5;
    public static final int isb_selector_tick_texts_color = 0x7F0500A6;
    public static final int level_eight_center_color = 0x7F0500A7;
    public static final int level_eight_end_color = 0x7F0500A8;
    public static final int level_eight_start_color = 0x7F0500A9;
    public static final int level_five_end_color = 0x7F0500AA;
    public static final int level_five_start_color = 0x7F0500AB;
    public static final int level_four_end_color = 0x7F0500AC;
    public static final int level_four_start_color = 0x7F0500AD;
    /**
     * Another jump, from 0x7F0500AD to 0x7F0500C5, so the level_* names do not sit at evenly
     * spaced ids. Code that steps through levels has to list each field it needs, not add to the
     * first id.
     */
    public static final int level_nine_center_color = 0x7F0500C5;
    public static final int level_nine_end_color = 0x7F0500C6;
    public static final int level_nine_start_color = 0x7F0500C7;
    public static final int level_one_end_color = 0x7F0500C8;
    public static final int level_one_start_color = 0x7F0500C9;
    public static final int level_seven_end_color = 0x7F0500CA;
    public static final int level_seven_start_color = 0x7F0500CB;
    public static final int level_six_end_color = 0x7F0500CC;
    public static final int level_six_start_color = 0x7F0500CD;
    public static final int level_ten_center_color = 0x7F0500CE;
    public static final int level_ten_end_color = 0x7F0500CF;
    public static final int level_ten_start_color = 0x7F0500D0;
    public static final int level_three_end_color = 0x7F0500D1;
    public static final int level_three_start_color = 0x7F0500D2;
    public static final int level_two_end_color = 0x7F0500D3;
    public static final int level_two_start_color = 0x7F0500D4;
    public static final int line_color = 0x7F0500D5;
    public static final int login_confirm_agreement_text_color = 0x7F0500D6;
    public static final int login_confirm_privacy_text_color = 0x7F0500D8;
    public static final int login_registration_black_default = 0x7F0500E0;
    public static final int mainColor = 0x7F0500E1;
    public static final int main_block_color = 0x7F0500E2;
    public static final int main_button_bg_center = 0x7F0500E3;
    public static final int main_button_bg_center_select = 0x7F0500E4;
    public static final int main_button_bg_end = 0x7F0500E5;
    public static final int main_button_bg_end_press = 0x7F0500E6;
    public static final int main_button_bg_end_select = 0x7F0500E7;
    public static final int main_button_bg_start = 0x7F0500E8;
    public static final int main_button_bg_start_press = 0x7F0500E9;
    public static final int main_button_bg_start_select = 0x7F0500EA;
    public static final int material_blue_grey_800 = 0x7F0500EB;
    public static final int material_blue_grey_900 = 0x7F0500EC;
    public static final int material_blue_grey_950 = 0x7F0500ED;
    public static final int material_cursor_color = 0x7F0500EE;
    public static final int material_deep_teal_200 = 0x7F0500EF;
    public static final int material_deep_teal_500 = 0x7F0500F0;
    public static final int material_grey_100 = 0x7F0500F1;
    public static final int material_grey_300 = 0x7F0500F2;
    public static final int material_grey_50 = 0x7F0500F3;
    public static final int material_grey_600 = 0x7F0500F4;
    public static final int material_grey_800 = 0x7F0500F5;
    public static final int material_grey_850 = 0x7F0500F6;
    public static final int material_grey_900 = 0x7F0500F7;
    public static final int material_on_background_disabled = 0x7F0500F8;
    public static final int material_on_background_emphasis_high_type = 0x7F0500F9;
    public static final int material_on_background_emphasis_medium = 0x7F0500FA;
    public static final int material_on_primary_disabled = 0x7F0500FB;
    public static final int material_on_primary_emphasis_high_type = 0x7F0500FC;
    public static final int material_on_primary_emphasis_medium = 0x7F0500FD;
    public static final int material_on_surface_disabled = 0x7F0500FE;
    public static final int material_on_surface_emphasis_high_type = 0x7F0500FF;
    public static final int material_on_surface_emphasis_medium = 0x7F050100;
    public static final int material_on_surface_stroke = 0x7F050101;
    public static final int material_slider_active_tick_marks_color = 0x7F050102;
    public static final int material_slider_active_track_color = 0x7F050103;
    public static final int material_slider_halo_color = 0x7F050104;
    public static final int material_slider_inactive_tick_marks_color = 0x7F050105;
    public static final int material_slider_inactive_track_color = 0x7F050106;
    public static final int material_slider_thumb_color = 0x7F050107;
    public static final int material_timepicker_button_background = 0x7F050108;
    public static final int material_timepicker_button_stroke = 0x7F050109;
    public static final int material_timepicker_clock_text_color = 0x7F05010A;
    public static final int material_timepicker_clockface = 0x7F05010B;
    public static final int material_timepicker_modebutton_tint = 0x7F05010C;
    public static final int mn_colorDialogProgressBarBgColor = 0x7F05010D;
    public static final int mn_colorDialogProgressBarColor = 0x7F05010E;
    public static final int mn_colorDialogProgressBarProgressColor = 0x7F05010F;
    public static final int mn_colorDialogTextColor = 0x7F050110;
    public static final int mn_colorDialogTrans = 0x7F050111;
    public static final int mn_colorDialogViewBg = 0x7F050112;
    public static final int mn_colorDialogWindowBg = 0x7F050113;
    public static final int msg_dot_bg = 0x7F050114;
    public static final int msg_tip_bg_color = 0x7F050115;
    public static final int msg_tip_content_color = 0x7F050116;
    public static final int mtrl_btn_bg_color_selector = 0x7F050117;
    public static final int mtrl_btn_ripple_color = 0x7F050118;
    public static final int mtrl_btn_stroke_color_selector = 0x7F050119;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7F05011A;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7F05011B;
    public static final int mtrl_btn_text_color_disabled = 0x7F05011C;
    public static final int mtrl_btn_text_color_selector = 0x7F05011D;
    public static final int mtrl_btn_transparent_bg_color = 0x7F05011E;
    public static final int mtrl_calendar_item_stroke_color = 0x7F05011F;
    public static final int mtrl_calendar_selected_range = 0x7F050120;
    public static final int mtrl_card_view_foreground = 0x7F050121;
    public static final int mtrl_card_view_ripple = 0x7F050122;
    public static final int mtrl_chip_background_color = 0x7F050123;
    public static final int mtrl_chip_close_icon_tint = 0x7F050124;
    public static final int mtrl_chip_surface_color = 0x7F050125;
    public static final int mtrl_chip_text_color = 0x7F050126;
    public static final int mtrl_choice_chip_background_color = 0x7F050127;
    public static final int mtrl_choice_chip_ripple_color = 0x7F050128;
    public static final int mtrl_choice_chip_text_color = 0x7F050129;
    public static final int mtrl_error = 0x7F05012A;
    public static final int mtrl_fab_bg_color_selector = 0x7F05012B;
    public static final int mtrl_fab_icon_text_color_selector = 0x7F05012C;
    public static final int mtrl_fab_ripple_color = 0x7F05012D;
    public static final int mtrl_filled_background_color = 0x7F05012E;
    public static final int mtrl_filled_icon_tint = 0x7F05012F;
    public static final int mtrl_filled_stroke_color = 0x7F050130;
    public static final int mtrl_indicator_text_color = 0x7F050131;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7F050132;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7F050133;
    public static final int mtrl_navigation_bar_item_tint = 0x7F050134;
    public static final int mtrl_navigation_bar_ripple_color = 0x7F050135;
    public static final int mtrl_navigation_item_background_color = 0x7F050136;
    public static final int mtrl_navigation_item_icon_tint = 0x7F050137;
    public static final int mtrl_navigation_item_text_color = 0x7F050138;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7F050139;
    public static final int mtrl_on_surface_ripple_color = 0x7F05013A;
    public static final int mtrl_outlined_icon_tint = 0x7F05013B;
    public static final int mtrl_outlined_stroke_color = 0x7F05013C;
    public static final int mtrl_popupmenu_overlay_color = 0x7F05013D;
    public static final int mtrl_scrim_color = 0x7F05013E;
    public static final int mtrl_tabs_colored_ripple_color = 0x7F05013F;
    public static final int mtrl_tabs_icon_color_selector = 0x7F050140;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7F050141;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7F050142;
    public static final int mtrl_tabs_ripple_color = 0x7F050143;
    public static final int mtrl_text_btn_text_color_selector = 0x7F050144;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7F050145;
    public static final int mtrl_textinput_disabled_color = 0x7F050146;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7F050147;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7F050148;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7F050149;
    public static final int notification_action_color_filter = 0x7F05014A;
    public static final int notification_icon_bg_color = 0x7F05014B;
    public static final int notification_material_background_media_default_color = 0x7F05014C;
    public static final int other_color = 0x7F05014D;
    public static final int picture_color_black = 0x7F050157;
    public static final int picture_color_transparent = 0x7F050158;
    public static final int primary_dark_material_dark = 0x7F05015B;
    public static final int primary_dark_material_light = 0x7F05015C;
    public static final int primary_material_dark = 0x7F05015D;
    public static final int primary_material_light = 0x7F05015E;
    public static final int primary_text_default_material_dark = 0x7F05015F;
    public static final int primary_text_default_material_light = 0x7F050160;
    public static final int primary_text_disabled_material_dark = 0x7F050161;
    public static final int primary_text_disabled_material_light = 0x7F050162;
    public static final int privacy_text_color = 0x7F050163;
    public static final int prl_text_color = 0x7F050164;
    public static final int process_bar_active_color = 0x7F050165;
    public static final int process_bar_circle_color = 0x7F050166;
    public static final int progress_end = 0x7F050167;
    public static final int progress_gray = 0x7F050168;
    public static final int progress_start = 0x7F050169;
    /**
     * The ps_color_* names follow the same rule. The suffix is part of the name and tells nothing
     * about the stored number, and these ids keep the same ASCII ordering as the rest, with
     * upper-case suffixes before lower-case ones.
     */
    public static final int ps_color_0077F6 = 0x7F05016A;
    public static final int ps_color_20 = 0x7F05016B;
    public static final int ps_color_20c064 = 0x7F05016C;
    public static final int ps_color_33 = 0x7F05016D;
    public static final int ps_color_394a3e = 0x7F05016E;
    public static final int ps_color_4d = 0x7F05016F;
    public static final int ps_color_4e4d4e = 0x7F050170;
    public static final int ps_color_529BeA = 0x7F050171;
    public static final int ps_color_53575e = 0x7F050172;
    public static final int ps_color_66 = 0x7F050173;
    public static final int ps_color_70 = 0x7F050174;
    public static final int ps_color_80 = 0x7F050175;
    public static final int ps_color_8D57FC = 0x7F050176;
    public static final int ps_color_99_black = 0x7F050177;
    public static final int ps_color_9b = 0x7F050178;
    public static final int ps_color_E4E4E4 = 0x7F050179;
    public static final int ps_color_a83 = 0x7F05017A;
    public static final int ps_color_aab2bd = 0x7F05017B;
    public static final int ps_color_ba3 = 0x7F05017C;
    public static final int ps_color_bd = 0x7F05017D;
    public static final int ps_color_bfe85d = 0x7F05017E;
    public static final int ps_color_black = 0x7F05017F;
    public static final int ps_color_blue = 0x7F050180;
    public static final int ps_color_e = 0x7F050181;
    /**
     * The eight-character suffix here is part of the field name like any other. The value is still
     * an id in the same 0x7F05 run as its neighbours.
     */
    public static final int ps_color_e0ff6100 = 0x7F050182;
    public static final int ps_color_eb = 0x7F050183;
    public static final int ps_color_ec = 0x7F050184;
    public static final int ps_color_f0 = 0x7F050185;
    public static final int ps_color_f2 = 0x7F050186;
    public static final int ps_color_fa = 0x7F050187;
    public static final int ps_color_fa632d = 0x7F050188;
    public static final int ps_color_ff572e = 0x7F050189;
    public static final int ps_color_ffd042 = 0x7F05018A;
    public static final int ps_color_ffe85d = 0x7F05018B;
    public static final int ps_color_grey = 0x7F05018C;
    public static final int ps_color_grey_3e = 0x7F05018D;
    public static final int ps_color_half_grey = 0x7F05018E;
    public static final int ps_color_half_white = 0x7F05018F;
    public static final int ps_color_light_grey = 0x7F050190;
    public static final int ps_color_transparent = 0x7F050191;
    public static final int ps_color_transparent_e0db = 0x7F050192;
    public static final int ps_color_transparent_white = 0x7F050193;
    public static final int ps_color_white = 0x7F050194;
    public static final int radar_scanner_avatar_border_color = 0x7F050195;
    public static final int radiobutton_themeable_attribute_color = 0x7F050196;
    public static final int recharge_item_product_nomal = 0x7F050197;
    public static final int recharge_item_product_slected = 0x7F050198;
    public static final int red_color = 0x7F050199;
    public static final int ripple_color = 0x7F05019A;
    public static final int ripple_material_dark = 0x7F05019B;
    public static final int ripple_material_light = 0x7F05019C;
    public static final int s_c_d_a = 0x7F05019D;
    public static final int secondary_text_default_material_dark = 0x7F05019E;
    public static final int secondary_text_default_material_light = 0x7F05019F;
    public static final int secondary_text_disabled_material_dark = 0x7F0501A0;
    public static final int secondary_text_disabled_material_light = 0x7F0501A1;
    public static final int select_stroke_color = 0x7F0501A2;
    public static final int selected_color = 0x7F0501A3;
    public static final int signed_in_bottom_bg_color = 0x7F0501A4;
    public static final int signed_in_top_bg_color = 0x7F0501A5;
    public static final int splite_color = 0x7F0501A6;
    public static final int start_color = 0x7F0501A7;
    public static final int switch_thumb_disabled_material_dark = 0x7F0501A8;
    public static final int switch_thumb_disabled_material_light = 0x7F0501A9;
    public static final int switch_thumb_material_dark = 0x7F0501AA;
    public static final int switch_thumb_material_light = 0x7F0501AB;
    public static final int switch_thumb_normal_material_dark = 0x7F0501AC;
    public static final int switch_thumb_normal_material_light = 0x7F0501AD;
    public static final int test_mtrl_calendar_day = 0x7F0501AE;
    public static final int test_mtrl_calendar_day_selected = 0x7F0501AF;
    public static final int tinge_text_color = 0x7F0501B0;
    public static final int title_background_color = 0x7F0501B1;
    public static final int title_color = 0x7F0501B2;
    public static final int title_right_text_color = 0x7F0501B3;
    public static final int title_text_color = 0x7F0501B4;
    public static final int tm = 0x7F0501B5;
    public static final int toast_text_color = 0x7F0501B6;
    public static final int today_sign_bottom_bg_color = 0x7F0501B7;
    public static final int today_sign_top_bg_color = 0x7F0501B8;
    public static final int tooltip_background_dark = 0x7F0501B9;
    public static final int tooltip_background_light = 0x7F0501BA;
    public static final int transparent = 0x7F0501BB;
    public static final int transparent_01 = 0x7F0501BC;
    public static final int transparent_white = 0x7F0501BD;
    /**
     * The ucrop_color_* entries form one contiguous run from 0x7F0501BE to 0x7F0501D9. The spacing
     * holds only within this shown range, so depend on the names and not on the spacing.
     */
    public static final int ucrop_color_20 = 0x7F0501BE;
    public static final int ucrop_color_80 = 0x7F0501BF;
    public static final int ucrop_color_active_aspect_ratio = 0x7F0501C0;
    public static final int ucrop_color_active_controls_color = 0x7F0501C1;
    public static final int ucrop_color_black = 0x7F0501C2;
    public static final int ucrop_color_blaze_orange = 0x7F0501C3;
    public static final int ucrop_color_crop_background = 0x7F0501C4;
    public static final int ucrop_color_default_crop_frame = 0x7F0501C5;
    public static final int ucrop_color_default_crop_grid = 0x7F0501C6;
    public static final int ucrop_color_default_dimmed = 0x7F0501C7;
    public static final int ucrop_color_default_logo = 0x7F0501C8;
    public static final int ucrop_color_divider_line = 0x7F0501C9;
    public static final int ucrop_color_ebony_clay = 0x7F0501CA;
    public static final int ucrop_color_heather = 0x7F0501CB;
    public static final int ucrop_color_inactive_aspect_ratio = 0x7F0501CC;
    public static final int ucrop_color_inactive_controls_color = 0x7F0501CD;
    public static final int ucrop_color_progress_wheel_line = 0x7F0501CE;
    public static final int ucrop_color_statusbar = 0x7F0501CF;
    public static final int ucrop_color_toolbar = 0x7F0501D0;
    public static final int ucrop_color_toolbar_widget = 0x7F0501D1;
    public static final int ucrop_color_white = 0x7F0501D2;
    public static final int ucrop_color_widget = 0x7F0501D3;
    public static final int ucrop_color_widget_active = 0x7F0501D4;
    public static final int ucrop_color_widget_background = 0x7F0501D5;
    public static final int ucrop_color_widget_rotate_angle = 0x7F0501D6;
    public static final int ucrop_color_widget_rotate_mid_line = 0x7F0501D7;
    public static final int ucrop_color_widget_text = 0x7F0501D8;
    public static final int ucrop_scale_text_view_selector = 0x7F0501D9;
    public static final int unhighlight_color = 0x7F0501DA;
    public static final int wait_sign_bottom_bg_color = 0x7F0501DB;
    public static final int wait_sign_top_bg_color = 0x7F0501DC;
    /**
     * This field has no initializer and gets its value in the static block, so unlike every other
     * field here it is not a compile-time constant. Readers fetch it from this class at run time
     * instead of having the number copied into their own code. It cannot be used as a case label
     * in a switch, which requires a constant expression.
     */
    public static final int white_normal;
    public static final int x_recycler_color_loading_color1 = 0x7F0501DE;
    public static final int x_recycler_color_loading_color2 = 0x7F0501DF;
    public static final int x_recycler_color_loading_color3 = 0x7F0501E0;
    public static final int x_recycler_color_text_gray = 0x7F0501E1;

    static {
        // Changing the number here takes effect for all readers without rebuilding them. Changing
        // any other field's number only reaches classes that are rebuilt against this one, because
        // constant ints are copied into the classes that use them.
        white_normal = 0x7F0501DD;
    }

    /**
     * The private constructor means no instance of this class can be made. The class only holds
     * the static ids above.
     */
    private R$color() {}
}
