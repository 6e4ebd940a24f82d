package k.i.w.i.m.uservideo;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Holds the color resource ids for this package as compile-time int constants. They are
     * build-assigned ids, not colors: pass one to a resource lookup such as Context.getColor to get
     * the ARGB value. Java inlines static final int constants into every class that reads them,
     * including switch case labels. A class compiled against an older copy of this file therefore
     * keeps the old numbers until it is recompiled as well.
     */
    public static final class color extends com.bravatro.assemble.R.color {
	/**
	 * Each id splits as 0xPPTTEEEE: package byte 0x7f, type byte 0x06 shared by every entry here,
	 * then a 16-bit entry index. This first entry has index 0, yet its id is non-zero because of
	 * the upper bytes. So 0, the usual "no resource" value on Android, never collides with an id
	 * in this class.
	 */
	public static final int F6 = 0x7f060000;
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
	 * The ids are not contiguous: the previous entry is 0x7f06001e and this one is 0x7f060021.
	 * Never derive a neighbouring id by adding or subtracting one; always refer to the named
	 * constant.
	 */
	public static final int background_floating_material_dark = 0x7f060021;
	public static final int background_floating_material_light = 0x7f060022;
	public static final int background_material_dark = 0x7f060023;
	public static final int background_material_light = 0x7f060024;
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
	/**
	 * Another skip here: 0x7f06003a is followed by 0x7f06003c.
	 */
	public static final int checkbox_themeable_attribute_color = 0x7f06003c;
	public static final int choose_gift_number_bg = 0x7f06003d;
	public static final int choose_gift_number_bg_selected = 0x7f06003e;
	public static final int choose_gift_number_content_color = 0x7f06003f;
	public static final int choose_gift_number_split = 0x7f060040;
	public static final int choose_gift_number_title_color = 0x7f060041;
	public static final int choose_gift_number_title_end_color = 0x7f060042;
	public static final int choose_gift_number_title_start_color = 0x7f060043;
	/**
	 * Worked example: 0x7f060044 gives package 0x7f, type 0x06, entry 0x0044 = 68. The 68 only
	 * locates the entry in the resource table. It says nothing about the color's value.
	 */
	public static final int colorAccent = 0x7f060044;
	public static final int colorChecked = 0x7f060045;
	public static final int colorGrey = 0x7f060046;
	public static final int colorPrimary = 0x7f060047;
	public static final int colorPrimaryDark = 0x7f060048;
	public static final int colorWhite = 0x7f060049;
	/**
	 * Ids rise in the same order as the names compare as plain strings. Uppercase letters sort
	 * before '_' and '_' before lowercase, so colorWhite (0x7f060049) comes ahead of
	 * color_balance_insufficient_recharge (0x7f06004c). Adding or renaming an entry can move later
	 * ids on the next build. Nothing should persist or send these numbers outside the running
	 * build.
	 */
	public static final int color_balance_insufficient_recharge = 0x7f06004c;
	public static final int color_calldialog_level = 0x7f06004d;
	/**
	 * Any hex digits in a name are only part of the name. The constant is the id 0x7f06004e, not a
	 * color. Handing it to an API that expects an ARGB int, such as setBackgroundColor, paints
	 * whatever color that int happens to encode instead of the resource.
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
	 * The level entries follow string order, not numeric level order. That is why level_nine_*
	 * sits after level_four_* and before level_one_*. The id also jumps from 0x7f0600ad to
	 * 0x7f0600c5, a gap of 0x18 = 24. Code that walks levels must map each level to its constant
	 * explicitly rather than step through ids.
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
	/**
	 * Skips 0x7f0600d7, then jumps from 0x7f0600d8 to 0x7f0600e0 on the next line.
	 */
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
	 * Jumps from 0x7f06014d to 0x7f060157, ten ids in one step.
	 */
	public static final int picture_color_black = 0x7f060157;
	public static final int picture_color_transparent = 0x7f060158;
	/**
	 * Jumps from 0x7f060158 to 0x7f06015b.
	 */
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
	 * In this run, names with digits or uppercase after ps_color_ come first. ps_color_E4E4E4
	 * (0x7f060179) therefore precedes ps_color_a83 (0x7f06017a). The ids are consecutive here, but
	 * only because every name in between sorts into this block.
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
	/**
	 * The title_* entries run 0x7f0601b1 to 0x7f0601b4 in name order. A caller that treats them as
	 * related must still use each constant by name, because an added title_* name would shift the
	 * ones after it.
	 */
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
	public static final int transparent = 0x7f0601bb;
	public static final int transparent_01 = 0x7f0601bc;
	public static final int transparent_white = 0x7f0601bd;
	/**
	 * From here to ucrop_scale_text_view_selector the ucrop_* names hold one unbroken run,
	 * 0x7f0601be to 0x7f0601d9. That is 0x1c = 28 entries, matching the 28 constants listed. The
	 * run only stays unbroken while no other name sorts between them.
	 */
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
	/**
	 * The three numbered loading entries sit at consecutive ids 0x7f0601de to 0x7f0601e0. Their
	 * order is string order of the names, so adding a fourth would still land after color3, but a
	 * name like ..._color10 would sort between color1 and color2.
	 */
	public static final int x_recycler_color_loading_color1 = 0x7f0601de;
	public static final int x_recycler_color_loading_color2 = 0x7f0601df;
	public static final int x_recycler_color_loading_color3 = 0x7f0601e0;
	public static final int x_recycler_color_text_gray = 0x7f0601e1;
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
