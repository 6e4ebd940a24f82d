package com.torviren.livemessage;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Holds one int id for each color resource, to be passed to Android APIs that take a resource id.
     * Every value follows the packed package/type/entry layout: 0x7f0601dd is package 0x7f, type 0x06,
     * entry 0x01dd. Every field in this class shares the upper half 0x7f06, so (id & 0xffff0000) ==
     * 0x7f060000 holds for each of them. The ids are resolved against the packaged resource table at
     * runtime. A number edited here without a matching table entry fetches some other color or fails
     * to resolve.
     */
    public static final class color extends com.bravatro.assemble.R.color {
    /**
     * This is the lowest id in the class, entry 0x0000. The ids rise with the names in sorted
     * order, so a new entry changes the number of every later one. That is why callers must refer
     * to the field name and never copy the hex value.
     */
    public static final int F6 = 0x7f060000;
    /**
     * Each initializer here is a compile-time constant, so javac copies the value into every class
     * that reads it. Changing a number here has no effect on already-compiled readers until they
     * are rebuilt too.
     */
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
     * The ids are unique but not contiguous. 0x7f06001e is followed directly by 0x7f060021, so one
     * color's id can't be reached by adding an offset to another's. Loops over id ranges will hit
     * values that name no field here.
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
     * Another jump in the numbering happens here, 0x7f06003a to 0x7f06003c. More follow further
     * down, for example 0x7f0600ad to 0x7f0600c5 and 0x7f06014d to 0x7f060157. Code that indexes
     * arrays by (id - 0x7f060000) must size them by the highest id, not by the field count.
     */
    public static final int checkbox_themeable_attribute_color = 0x7f06003c;
    public static final int choose_gift_number_bg = 0x7f06003d;
    public static final int choose_gift_number_bg_selected = 0x7f06003e;
    public static final int choose_gift_number_content_color = 0x7f06003f;
    public static final int choose_gift_number_split = 0x7f060040;
    public static final int choose_gift_number_title_color = 0x7f060041;
    public static final int choose_gift_number_title_end_color = 0x7f060042;
    public static final int choose_gift_number_title_start_color = 0x7f060043;
    public static final int colorAccent = 0x7f060044;
    public static final int colorChecked = 0x7f060045;
    public static final int colorGrey = 0x7f060046;
    public static final int colorPrimary = 0x7f060047;
    public static final int colorPrimaryDark = 0x7f060048;
    public static final int colorWhite = 0x7f060049;
    public static final int color_balance_insufficient_recharge = 0x7f06004c;
    public static final int color_calldialog_level = 0x7f06004d;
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
     * The level_* names sort alphabetically, not by the number word, so "nine" sits after "four"
     * and "ten" after "six". Code that needs the levels in numeric order has to list these fields
     * explicitly rather than rely on id order.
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
    public static final int picture_color_black = 0x7f060157;
    public static final int picture_color_transparent = 0x7f060158;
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
     * Resource names are case-sensitive. ps_color_0077F6 and ps_color_529BeA keep their mixed
     * case, so any lookup by name string must match it exactly.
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
    /**
     * This is a blank final, assigned once in the static initializer below instead of at the
     * declaration. Because of that it is not a constant variable under Java's rules. Readers fetch
     * it at runtime after this class is initialized rather than having it inlined. It also can't
     * serve as a switch case label or as an annotation element value, while every other field here
     * can.
     */
    public static final int white_normal;
    public static final int x_recycler_color_loading_color1 = 0x7f0601de;
    public static final int x_recycler_color_loading_color2 = 0x7f0601df;
    public static final int x_recycler_color_loading_color3 = 0x7f0601e0;
    public static final int x_recycler_color_text_gray = 0x7f0601e1;

    static {
        // Java requires exactly one assignment to the blank final on every path through static
        // initialization, so removing or repeating this line fails compilation. 0x7f0601dd keeps
        // the sequence unbroken between wait_sign_top_bg_color (0x7f0601dc) and
        // x_recycler_color_loading_color1 (0x7f0601de). The field is therefore still unique within
        // the type.
        white_normal = 0x7f0601dd;
    }
    }

    /**
     * Numeric IDs of the app's drawable resources, one int constant per resource name. Each ID follows
     * the Android 0xPPTTEEEE layout: the top byte is the package, the next byte is the resource type,
     * and the low 16 bits are the entry index. For example, abc_ab_share_pack_mtrl_alpha = 0x7f08001c
     * splits into package 0x7f, type 0x08 and entry 0x001c, which is 28. Every drawable here shares
     * the high half 0x7f08.
     */
    public static final class drawable extends com.bravatro.assemble.R.drawable {
    /**
     * These fields are compile-time constants, so javac copies the literal into every class that
     * reads them. A class compiled against a different set of IDs keeps its old numbers until it
     * is rebuilt. A stale number then loads the wrong drawable, or throws
     * Resources.NotFoundException if no entry has that ID. Each value must match the entry built
     * into the resource table, so change it only by rebuilding resources, never by hand.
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
     * Entry indices are not contiguous: the previous ID ends at 0x6a and this one starts at 0x79.
     * Never derive one drawable ID from another by adding an offset or assuming a range; refer to
     * each by its field.
     */
    public static final int avd_hide_password = 0x7f080079;
    public static final int avd_show_password = 0x7f08007a;
    /**
     * 0x7f is the app's own package byte. Framework drawables under android.R use package 0x01, so
     * an ID from this class never equals a platform one.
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
    /**
     * Every ID here is nonzero. Android view APIs such as setBackgroundResource and
     * setImageResource treat 0 as "no drawable", so a 0 passed where one of these fields is
     * expected clears the image rather than failing.
     */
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
     * A field of this class holds only an ID, never the drawable itself. It must go through
     * Resources, ContextCompat or a view setter to become a Drawable. Resolution then happens
     * against the current configuration, such as density or night mode, at call time.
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
     * These are IDs of integer resources, not the integer values. Pass a field such as
     * bottom_sheet_slide_duration to Resources.getInteger() to read the configured number. Used
     * directly as a duration, 0x7f0b0003 would mean 2131427331 ms.
     */
    public static final class integer extends com.bravatro.assemble.R.integer {
    /**
     * Here the entry indices run contiguously from 0x0000 to 0x001d, which is 30 IDs, all sharing
     * the high half 0x7f0b. As with drawables, they are compile-time constants inlined into
     * callers, and nothing should compute one ID from another.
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
    public static final int ring_gift_scale = 0x7f0b001a;
    public static final int show_password_duration = 0x7f0b001b;
    public static final int status_bar_notification_info_maxnum = 0x7f0b001c;
    public static final int ucrop_progress_loading_anim_time = 0x7f0b001d;
    }

    /**
     * Holds int constants only, one per name, and nothing else. Each field is assigned a literal, so none of
     * them changes at run time. The fields are listed by name, and their values strictly rise down the
     * list. No two fields share a value, so a value met at run time maps back to exactly one name
     * here.
     */
    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
    public static final int anim_bulingbuling = 2131689472;

    public static final int anim_bulingbuling_star = 2131689473;

    public static final int anim_bulingbuling_wa_wa = 2131689474;

    public static final int audio_play_placeholder = 2131689475;

    public static final int bg_active_status_blue = 2131689476;

    public static final int bg_active_status_orange = 2131689477;

    public static final int bg_active_status_red = 2131689478;

    /**
     * Values rise but are not always one apart: bg_active_status_red is 2131689478 and this one is
     * 2131689480. Stepping by one from a field does not always land on another field of this
     * class.
     */
    public static final int bg_add_common_word_dialog = 2131689480;

    public static final int bg_beauty_tip = 2131689492;

    public static final int bg_call_dialog = 2131689495;

    public static final int bg_camera_setting = 2131689496;

    public static final int bg_chat_default = 2131689502;

    public static final int bg_chat_free_card = 2131689503;

    public static final int bg_chat_free_card_male = 2131689504;

    public static final int bg_chat_get = 2131689505;

    public static final int bg_chat_list_empty = 2131689520;

    /**
     * The left group (2131689521 to 2131689525) and the right group (2131689526 to 2131689530)
     * list the same suffixes in the same order. The right field is therefore the left field plus
     * 5, e.g. left_normal 2131689524 and right_normal 2131689529.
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
     * The red packet fields run 2131689531 to 2131689534 as left normal, left select, right
     * normal, right select. A select field is its normal field plus 1.
     */
    public static final int bg_chat_red_packet_left_normal = 2131689531;

    public static final int bg_chat_red_packet_left_select = 2131689532;

    public static final int bg_chat_red_packet_right_normal = 2131689533;

    public static final int bg_chat_red_packet_right_select = 2131689534;

    public static final int bg_chat_tab_top = 2131689536;

    public static final int bg_conversation_goto_beauty = 2131689548;

    public static final int bg_easter_egg_gift_banner = 2131689554;

    public static final int bg_exit = 2131689557;

    public static final int bg_exit_dialog_avatar = 2131689558;

    public static final int bg_exit_no_msg = 2131689559;

    public static final int bg_exit_prompt = 2131689560;

    public static final int bg_family_share_left = 2131689571;

    public static final int bg_family_share_right = 2131689572;

    public static final int bg_feed_voice_room_bg = 2131689578;

    public static final int bg_feed_wedding_list_select = 2131689579;

    public static final int bg_finish_unread = 2131689580;

    public static final int bg_first_buy_button = 2131689581;

    /**
     * combox_1 to combox_5 are one apart (2131689584 to 2131689588), so combox_n equals combox_1 +
     * (n - 1). For example, combox_4 = 2131689584 + 3 = 2131689587. This holds only while all five
     * stay adjacent.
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

    public static final int bg_home_tab_top = 2131689603;

    public static final int bg_item_first_product = 2131689609;

    public static final int bg_join_family_limit = 2131689610;

    public static final int bg_key_word_gift_content_game = 2131689611;

    public static final int bg_keyword_gift_content = 2131689612;

    public static final int bg_launcher = 2131689613;

    public static final int bg_level_up_dialog = 2131689614;

    public static final int bg_live_upgrade_dialog = 2131689617;

    public static final int bg_main_homepage_top = 2131689624;

    public static final int bg_mantle_system_all = 2131689625;

    public static final int bg_medal_upgrade_dialog = 2131689626;

    public static final int bg_mini_game_fast = 2131689627;

    public static final int bg_mini_game_fast_option = 2131689628;

    public static final int bg_mini_game_gift = 2131689629;

    public static final int bg_mini_game_item_gift = 2131689630;

    public static final int bg_mini_game_result_vs_num = 2131689631;

    public static final int bg_money_making_tips_guide = 2131689633;

    public static final int bg_new_first_recharge = 2131689640;

    public static final int bg_new_recharge_confirm_top = 2131689641;

    /**
     * These fields follow name order, not rank order: default 2131689642, then eight, five, four,
     * seven and six up to 2131689647. Adding a rank to default does not reach the field with that
     * rank.
     */
    public static final int bg_noble_barrage_bg_default = 2131689642;

    public static final int bg_noble_barrage_bg_eight = 2131689643;

    public static final int bg_noble_barrage_bg_five = 2131689644;

    public static final int bg_noble_barrage_bg_four = 2131689645;

    public static final int bg_noble_barrage_bg_seven = 2131689646;

    public static final int bg_noble_barrage_bg_six = 2131689647;

    public static final int bg_noble_family_member_coming_default = 2131689648;

    public static final int bg_noble_id_l = 2131689649;

    public static final int bg_noble_id_video_chat = 2131689650;

    public static final int bg_noble_medal = 2131689651;

    public static final int bg_noble_medal_name = 2131689652;

    public static final int bg_noble_member_coming_default = 2131689653;

    public static final int bg_online_matching = 2131689654;

    public static final int bg_open_camera_guide = 2131689655;

    public static final int bg_passion_boom = 2131689657;

    public static final int bg_passion_tip = 2131689658;

    public static final int bg_passion_tip_women = 2131689659;

    public static final int bg_preview_top = 2131689664;

    public static final int bg_rab_ball = 2131689667;

    public static final int bg_real_person_auth_benifit = 2131689672;

    public static final int bg_real_person_auth_popup = 2131689673;

    public static final int bg_recreation_top = 2131689675;

    /**
     * Word-named fields sort as text, so bg_room_chat_five + 1 is bg_room_chat_four (2131689678),
     * not six. No offset by level works across this group.
     */
    public static final int bg_room_chat_eight = 2131689676;

    public static final int bg_room_chat_five = 2131689677;

    public static final int bg_room_chat_four = 2131689678;

    public static final int bg_room_chat_seven = 2131689679;

    public static final int bg_room_chat_six = 2131689680;

    public static final int bg_sign_in = 2131689681;

    public static final int bg_sign_in_success = 2131689682;

    public static final int bg_sign_in_success_btn = 2131689683;

    public static final int bg_sign_succeed_btn = 2131689684;

    public static final int bg_sign_succeed_cancel = 2131689685;

    public static final int bg_speed_dating_guide = 2131689689;

    public static final int bg_station_recommend_hot = 2131689695;

    public static final int bg_station_recommend_hot_eight = 2131689696;

    public static final int bg_throw_ball = 2131689700;

    public static final int bg_tip_top = 2131689701;

    public static final int bg_today_fate = 2131689702;

    public static final int bg_top_title = 2131689703;

    public static final int bg_topic_group_top = 2131689706;

    public static final int bg_update_version_head = 2131689709;

    /**
     * As text, eight comes first (2131689710) and two last (2131689717), with one at 2131689713.
     * The numeric order of the words is not the order of the values.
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

    public static final int bg_vip_online_notice_eight = 2131689728;

    public static final int bg_vip_online_notice_seven = 2131689729;

    public static final int bg_voice_rank_charm = 2131689731;

    public static final int bg_voice_rank_fortune = 2131689732;

    public static final int bg_voice_rank_online = 2131689733;

    public static final int bg_voice_record_container_purple = 2131689734;

    public static final int bg_voice_record_container_red = 2131689735;

    public static final int bg_voice_record_horn_select = 2131689736;

    public static final int bg_voice_record_horn_unselect = 2131689737;

    public static final int clear = 2131689773;

    public static final int clear_no_border = 2131689774;

    public static final int close_icon_white = 2131689775;

    public static final int dynamic_play_audio = 2131689776;

    public static final int dynamic_stop_audio = 2131689778;

    public static final int emperor_2 = 2131689779;

    public static final int finish_video_guide_avatar_bg = 2131689780;

    public static final int finish_video_guide_bg = 2131689781;

    public static final int home_audio_play_placeholder = 2131689793;

    public static final int home_play_audio = 2131689794;

    public static final int home_stop_audio = 2131689795;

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

    public static final int icon_accost_select = 2131689825;

    public static final int icon_accost_unselect = 2131689826;

    public static final int icon_active_status_anim = 2131689827;

    public static final int icon_ad_href = 2131689831;

    public static final int icon_add = 2131689832;

    public static final int icon_add_album = 2131689833;

    public static final int icon_add_audio = 2131689835;

    public static final int icon_add_remark_close = 2131689836;

    public static final int icon_agreement_select = 2131689840;

    public static final int icon_agreement_unselect = 2131689842;

    public static final int icon_ali_pay_new = 2131689857;

    public static final int icon_alipay = 2131689858;

    public static final int icon_audio_duke = 2131689880;

    public static final int icon_audio_king = 2131689882;

    public static final int icon_audio_left = 2131689883;

    public static final int icon_audio_marquis = 2131689885;

    public static final int icon_audio_monarch = 2131689886;

    public static final int icon_audio_mute_momal = 2131689887;

    public static final int icon_audio_mute_select = 2131689888;

    public static final int icon_audio_picture_arrow = 2131689889;

    public static final int icon_audio_play = 2131689890;

    public static final int icon_audio_right = 2131689894;

    public static final int icon_audio_type = 2131689897;

    /**
     * Each plain field sits directly below its _man field, one lower: one 2131689906, one_man
     * 2131689907. The group is ordered one, three, two, not one, two, three.
     */
    public static final int icon_avatar_error_one = 2131689906;

    public static final int icon_avatar_error_one_man = 2131689907;

    public static final int icon_avatar_error_three = 2131689908;

    public static final int icon_avatar_error_three_man = 2131689909;

    public static final int icon_avatar_error_two = 2131689910;

    public static final int icon_avatar_error_two_man = 2131689911;

    public static final int icon_back_black = 2131689913;

    public static final int icon_back_chat = 2131689914;

    public static final int icon_back_white = 2131689915;

    public static final int icon_baicha = 2131689916;

    public static final int icon_banded = 2131689917;

    public static final int icon_beauty = 2131689920;

    public static final int icon_birthday_dialog_close = 2131689924;

    public static final int icon_birthday_happy = 2131689925;

    public static final int icon_boy = 2131689931;

    public static final int icon_boy_blue = 2131689932;

    public static final int icon_brightness = 2131689933;

    public static final int icon_bronze_medal_bg = 2131689934;

    public static final int icon_bulingbuling = 2131689935;

    /**
     * icon_cake_1 to icon_cake_5 run 2131689936 to 2131689940, one apart. icon_cake_5 + 1 is
     * icon_call_answer_audio, not another cake.
     */
    public static final int icon_cake_1 = 2131689936;

    public static final int icon_cake_2 = 2131689937;

    public static final int icon_cake_3 = 2131689938;

    public static final int icon_cake_4 = 2131689939;

    public static final int icon_cake_5 = 2131689940;

    public static final int icon_call_answer_audio = 2131689941;

    public static final int icon_call_answer_video = 2131689942;

    public static final int icon_call_follow = 2131689943;

    public static final int icon_call_record_audio = 2131689944;

    public static final int icon_call_record_in = 2131689945;

    public static final int icon_call_record_out = 2131689946;

    public static final int icon_call_record_video = 2131689947;

    public static final int icon_call_vip = 2131689948;

    public static final int icon_camera_open = 2131689953;

    public static final int icon_camera_setting = 2131689954;

    public static final int icon_change_batch = 2131689956;

    public static final int icon_chat_bubble_end = 2131689964;

    public static final int icon_chat_bubble_main = 2131689965;

    public static final int icon_chat_bubble_noble = 2131689966;

    public static final int icon_chat_bubble_start = 2131689967;

    public static final int icon_chat_bubble_style01 = 2131689968;

    public static final int icon_chat_bubble_style02 = 2131689969;

    public static final int icon_chat_bubble_top = 2131689970;

    public static final int icon_chat_dice = 2131689973;

    public static final int icon_chat_emoticon_delete = 2131689974;

    public static final int icon_chat_emotion = 2131689975;

    public static final int icon_chat_emotion_dice = 2131689976;

    public static final int icon_chat_emotion_favorite = 2131689977;

    public static final int icon_chat_emotion_gif = 2131689978;

    public static final int icon_chat_free_card_close = 2131689981;

    public static final int icon_chat_guessing_game = 2131689983;

    public static final int icon_chat_image = 2131689985;

    public static final int icon_chat_king = 2131689997;

    public static final int icon_chat_location_back = 2131690001;

    public static final int icon_chat_red_packet_received = 2131690004;

    public static final int icon_chat_red_packet_unreceived = 2131690005;

    public static final int icon_chat_ring = 2131690006;

    public static final int icon_chat_topic = 2131690016;

    public static final int icon_chat_white_back = 2131690024;

    public static final int icon_chatinput_send_redpacket = 2131690025;

    public static final int icon_circle_avatar_default = 2131690030;

    public static final int icon_close_add_remark_clear = 2131690033;

    public static final int icon_close_add_remark_dialog_bottom = 2131690034;

    public static final int icon_close_add_remark_dialog_top = 2131690035;

    public static final int icon_close_redpacket = 2131690043;

    public static final int icon_close_telrinex = 2131690044;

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

    public static final int icon_delete_image = 2131690095;

    public static final int icon_designation_normal = 2131690096;

    public static final int icon_designation_select = 2131690097;

    public static final int icon_dialog_blance_close = 2131690099;

    public static final int icon_dialog_bottom_close = 2131690100;

    public static final int icon_dialog_bottom_close_permission = 2131690101;

    public static final int icon_dialog_close = 2131690102;

    public static final int icon_dialog_close_x = 2131690103;

    public static final int icon_dialog_diamond = 2131690104;

    public static final int icon_dialog_loading_img = 2131690106;

    public static final int icon_dialog_narrow = 2131690107;

    public static final int icon_dialog_status_lock = 2131690108;

    public static final int icon_dialog_throwball = 2131690109;

    public static final int icon_dialog_today_fate_close = 2131690110;

    public static final int icon_dialog_upload_avatar = 2131690111;

    public static final int icon_dialog_upload_avatar_man = 2131690112;

    public static final int icon_dialog_video_chat_tips = 2131690113;

    public static final int icon_dialog_video_fuzzy = 2131690114;

    public static final int icon_diamond_give_bg = 2131690116;

    public static final int icon_diamond_single_gift_send = 2131690117;

    public static final int icon_diamonds = 2131690118;

    public static final int icon_diamonds_alpha = 2131690119;

    public static final int icon_diamonds_alpha_white = 2131690120;

    public static final int icon_diamonds_p = 2131690121;

    public static final int icon_dice = 2131690122;

    public static final int icon_dkplayer_pause_hy = 2131690127;

    public static final int icon_do_not_have_person = 2131690129;

    public static final int icon_dynamic_auth = 2131690138;

    public static final int icon_dynamic_boy = 2131690142;

    public static final int icon_dynamic_comment = 2131690146;

    public static final int icon_dynamic_empty_kiwi = 2131690157;

    public static final int icon_dynamic_girl = 2131690160;

    public static final int icon_dynamic_issue_tcwl = 2131690163;

    public static final int icon_dynamic_like = 2131690164;

    public static final int icon_dynamic_more = 2131690167;

    public static final int icon_dynamic_private_chat = 2131690172;

    public static final int icon_dynamic_unlike = 2131690176;

    public static final int icon_dynamic_unlike_preview = 2131690178;

    public static final int icon_dynamic_video_chat_up = 2131690181;

    public static final int icon_dynamic_video_comments = 2131690183;

    public static final int icon_dynamic_video_like = 2131690186;

    public static final int icon_dynamic_video_praise = 2131690194;

    public static final int icon_dynamic_video_privater_chat = 2131690195;

    public static final int icon_dynamic_video_share = 2131690198;

    public static final int icon_edit = 2131690202;

    public static final int icon_em_dynamic = 2131690217;

    public static final int icon_emoticon_delete = 2131690218;

    public static final int icon_empty_dynamic_comment_tcyhb = 2131690221;

    public static final int icon_enter_immersion_guide_arrow = 2131690228;

    public static final int icon_enter_immersion_guide_finger = 2131690229;

    public static final int icon_enter_immersion_guide_text = 2131690230;

    public static final int icon_exit_icon = 2131690243;

    public static final int icon_exit_immersion = 2131690244;

    public static final int icon_exit_immersion_guide_arrow = 2131690245;

    public static final int icon_exit_immersion_guide_finger = 2131690246;

    public static final int icon_exit_immersion_guide_text = 2131690247;

    public static final int icon_exit_prompt_chat = 2131690248;

    public static final int icon_exit_prompt_dynamic = 2131690249;

    public static final int icon_exit_prompt_video = 2131690250;

    public static final int icon_expression = 2131690251;

    public static final int icon_extension_audio = 2131690252;

    public static final int icon_extension_camera = 2131690253;

    public static final int icon_extension_gift = 2131690254;

    public static final int icon_extension_image = 2131690255;

    public static final int icon_extension_redpacket = 2131690256;

    public static final int icon_extension_video = 2131690257;

    public static final int icon_fail_tip_voice_low = 2131690259;

    public static final int icon_fail_tip_warning = 2131690260;

    public static final int icon_family_invitation_bg = 2131690283;

    public static final int icon_family_upgrade_title = 2131690308;

    public static final int icon_fast_dialog_talk = 2131690318;

    public static final int icon_fast_dialog_talk_text = 2131690319;

    public static final int icon_fast_reply_gift = 2131690320;

    public static final int icon_fast_reply_more = 2131690321;

    public static final int icon_fast_reply_red = 2131690322;

    public static final int icon_fast_reply_tip = 2131690323;

    public static final int icon_fate_location = 2131690324;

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

    public static final int icon_finish_ask_bg = 2131690365;

    public static final int icon_finish_avatar_bg = 2131690366;

    public static final int icon_finish_title = 2131690367;

    public static final int icon_finish_unread = 2131690368;

    public static final int icon_first_recharge_close = 2131690371;

    public static final int icon_first_recharge_top = 2131690373;

    public static final int icon_firstrecharge_alipay = 2131690374;

    public static final int icon_firstrecharge_btn_center = 2131690375;

    public static final int icon_firstrecharge_btn_left = 2131690376;

    public static final int icon_firstrecharge_btn_right = 2131690377;

    public static final int icon_firstrecharge_btn_select = 2131690378;

    public static final int icon_firstrecharge_wechatpay = 2131690379;

    public static final int icon_float_audio = 2131690384;

    public static final int icon_follow = 2131690385;

    public static final int icon_fortune_group_box = 2131690389;

    /**
     * The bg_01 to bg_10 fields run 2131690390 to 2131690399, and fg_01 to fg_10 follow at
     * 2131690400 to 2131690409. So fg_nn = bg_nn + 10, e.g. bg_03 2131690392 and fg_03 2131690402.
     * Two-digit names keep text order equal to numeric order here.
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

    /**
     * dice_1 to dice_6 run 2131690411 to 2131690416, and finger_1 follows at 2131690417. An offset
     * of 6 from dice_1 lands on a finger field, not on an error.
     */
    public static final int icon_game_msg_dice_1 = 2131690411;

    public static final int icon_game_msg_dice_2 = 2131690412;

    public static final int icon_game_msg_dice_3 = 2131690413;

    public static final int icon_game_msg_dice_4 = 2131690414;

    public static final int icon_game_msg_dice_5 = 2131690415;

    public static final int icon_game_msg_dice_6 = 2131690416;

    /**
     * finger_1 to finger_3 are 2131690417 to 2131690419. finger_3 + 1 is
     * icon_general_dialog_check_normal.
     */
    public static final int icon_game_msg_finger_1 = 2131690417;

    public static final int icon_game_msg_finger_2 = 2131690418;

    public static final int icon_game_msg_finger_3 = 2131690419;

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

    public static final int icon_girl_pink = 2131690452;

    public static final int icon_give_diamonds = 2131690453;

    public static final int icon_give_phone_bill = 2131690454;

    public static final int icon_goddess_top_message_guide = 2131690456;

    public static final int icon_godess_top_message_close = 2131690457;

    public static final int icon_gold_medal_bg = 2131690458;

    public static final int icon_guard_other = 2131690479;

    public static final int icon_guessing_game = 2131690482;

    public static final int icon_guide_scroll_finger = 2131690496;

    public static final int icon_hang_up = 2131690503;

    public static final int icon_highlight = 2131690509;

    public static final int icon_home_default = 2131690513;

    public static final int icon_home_scroll_top = 2131690520;

    public static final int icon_image_add = 2131690532;

    public static final int icon_input_cancle = 2131690541;

    public static final int icon_invitation_join_family_close = 2131690547;

    public static final int icon_invite_guard = 2131690549;

    public static final int icon_item_narrow_maincolor_down = 2131690555;

    public static final int icon_item_narrow_maincolor_up = 2131690556;

    public static final int icon_item_right = 2131690557;

    public static final int icon_item_right_maincolor = 2131690558;

    public static final int icon_join_family_limit_close = 2131690566;

    public static final int icon_join_family_limit_top = 2131690567;

    public static final int icon_kb_dynamic = 2131690568;

    public static final int icon_keyboard = 2131690569;

    public static final int icon_keyboard_emoticon = 2131690570;

    public static final int icon_keyboard_group = 2131690571;

    public static final int icon_keyword_gift_heart = 2131690572;

    public static final int icon_level_back = 2131690578;

    public static final int icon_level_bg = 2131690579;

    public static final int icon_level_bg2 = 2131690580;

    public static final int icon_level_bg3 = 2131690581;

    public static final int icon_level_diamond = 2131690582;

    public static final int icon_level_icon = 2131690583;

    public static final int icon_level_icon2 = 2131690584;

    public static final int icon_level_up_close = 2131690585;

    public static final int icon_lightening_normal = 2131690587;

    public static final int icon_lightening_select = 2131690588;

    public static final int icon_like_dynamic_remind_title = 2131690589;

    /**
     * The 51 fields icon_live_level_00 to icon_live_level_50 run 2131690606 to 2131690656, one
     * apart. So level_00 + n gives level_nn for n from 0 to 50, e.g. 2131690606 + 37 = 2131690643
     * = icon_live_level_37.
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
     * The word-named levels sort as text: eight 2131690657, five, four, nine, one 2131690661,
     * seven, six, ten, three, two 2131690666. The word one is not the first of the group, and its
     * value is not level_00 + 1.
     */
    public static final int icon_live_level_eight = 2131690657;

    public static final int icon_live_level_five = 2131690658;

    public static final int icon_live_level_four = 2131690659;

    public static final int icon_live_level_nine = 2131690660;

    public static final int icon_live_level_one = 2131690661;

    public static final int icon_live_level_seven = 2131690662;

    public static final int icon_live_level_six = 2131690663;

    public static final int icon_live_level_ten = 2131690664;

    public static final int icon_live_level_three = 2131690665;

    public static final int icon_live_level_two = 2131690666;

    /**
     * The bg_01 to bg_10 fields run 2131690669 to 2131690678, and fg_01 to fg_10 run 2131690679 to
     * 2131690688. So fg_nn = bg_nn + 10, e.g. bg_07 2131690675 and fg_07 2131690685.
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

    public static final int icon_live_manager = 2131690689;

    public static final int icon_live_status = 2131690717;

    public static final int icon_live_status_frame = 2131690718;

    public static final int icon_live_status_text = 2131690719;

    public static final int icon_liveing_home = 2131690730;

    public static final int icon_liveing_status = 2131690732;

    public static final int icon_location_map_tag_arrow = 2131690753;

    public static final int icon_login_phone = 2131690758;

    public static final int icon_love_avatar = 2131690761;

    public static final int icon_love_avatar_banner = 2131690762;

    public static final int icon_love_flower_close = 2131690765;

    /**
     * Left and right tags of one kind are adjacent, with right = left + 1, e.g. blind 2131690772
     * and 2131690773. The kinds themselves are not adjacent: king left is 2131690780.
     */
    public static final int icon_lucky_bag_blind_tag_left = 2131690772;

    public static final int icon_lucky_bag_blind_tag_right = 2131690773;

    public static final int icon_lucky_bag_king_tag_left = 2131690780;

    public static final int icon_lucky_bag_king_tag_right = 2131690781;

    public static final int icon_lucky_bag_normal_tag_left = 2131690783;

    public static final int icon_lucky_bag_normal_tag_right = 2131690784;

    public static final int icon_lucky_tag = 2131690788;

    public static final int icon_main_auth = 2131690795;

    public static final int icon_main_location = 2131690799;

    public static final int icon_manger = 2131690801;

    public static final int icon_manger_empty = 2131690802;

    public static final int icon_mantle_system_container_none = 2131690803;

    public static final int icon_medal_detail_close = 2131690809;

    public static final int icon_medal_detail_top_bg = 2131690810;

    public static final int icon_medal_example = 2131690811;

    public static final int icon_medal_light_up = 2131690812;

    public static final int icon_menu = 2131690815;

    public static final int icon_min_audio_tip = 2131690834;

    public static final int icon_mini_game = 2131690837;

    public static final int icon_mini_game_audio_close_op_orange = 2131690838;

    public static final int icon_mini_game_audio_close_op_purple = 2131690839;

    public static final int icon_mini_game_audio_open_op_orange = 2131690840;

    public static final int icon_mini_game_audio_open_op_purple = 2131690841;

    public static final int icon_mini_game_close_op_orange = 2131690842;

    public static final int icon_mini_game_close_op_purple = 2131690843;

    public static final int icon_mini_game_gift_op = 2131690844;

    public static final int icon_mini_game_guide_mic_op_orange = 2131690845;

    public static final int icon_mini_game_guide_mic_op_purple = 2131690846;

    public static final int icon_mini_game_help_op_purple = 2131690847;

    public static final int icon_mini_game_msg_win = 2131690848;

    public static final int icon_mini_game_next_page = 2131690849;

    public static final int icon_mini_game_result_tip_bubble = 2131690850;

    public static final int icon_mini_game_result_vs = 2131690851;

    public static final int icon_mini_game_result_vs_again = 2131690852;

    public static final int icon_mini_game_title = 2131690853;

    public static final int icon_mini_game_voice_close_op_orange = 2131690854;

    public static final int icon_mini_game_voice_close_op_purple = 2131690855;

    public static final int icon_mini_game_voice_open_op_orange = 2131690856;

    public static final int icon_mini_game_voice_open_op_purple = 2131690857;

    public static final int icon_money_making_close = 2131690858;

    public static final int icon_money_right = 2131690859;

    public static final int icon_more_payset = 2131690862;

    public static final int icon_msg_active_invite_bubble_left = 2131690863;

    public static final int icon_msg_active_invite_bubble_right = 2131690864;

    /**
     * Each named bubble pairs left and right with right = left + 1, e.g. duke 2131690865 and
     * 2131690866. The plain icon_msg_bubble_left (2131690871) and icon_msg_bubble_right
     * (2131690876) are five apart, because marquis and monarch sort between them.
     */
    public static final int icon_msg_bubble_duke_left = 2131690865;

    public static final int icon_msg_bubble_duke_right = 2131690866;

    public static final int icon_msg_bubble_eight_left = 2131690867;

    public static final int icon_msg_bubble_eight_right = 2131690868;

    public static final int icon_msg_bubble_king_left = 2131690869;

    public static final int icon_msg_bubble_king_right = 2131690870;

    public static final int icon_msg_bubble_left = 2131690871;

    public static final int icon_msg_bubble_marquis_left = 2131690872;

    public static final int icon_msg_bubble_marquis_right = 2131690873;

    public static final int icon_msg_bubble_monarch_left = 2131690874;

    public static final int icon_msg_bubble_monarch_right = 2131690875;

    public static final int icon_msg_bubble_right = 2131690876;

    public static final int icon_msg_bubble_right_white = 2131690877;

    public static final int icon_naixiong = 2131690901;

    public static final int icon_nearby_open_location_cancel = 2131690905;

    public static final int icon_new_product_tag = 2131690906;

    public static final int icon_new_profile_card_top_tip = 2131690907;

    public static final int icon_new_recharge_product_select = 2131690908;

    public static final int icon_new_user_t = 2131690909;

    /**
     * icon_noble_01 to icon_noble_08 run 2131690914 to 2131690921. icon_noble_01 + 8 is
     * 2131690922, which is icon_noble_level, so a ninth level would read that field.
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

    public static final int icon_noble_medal_go_to_live = 2131690923;

    public static final int icon_noble_medal_up_to = 2131690924;

    public static final int icon_noble_small = 2131690925;

    public static final int icon_nyushen = 2131690926;

    public static final int icon_online_matching_close = 2131690929;

    public static final int icon_online_matching_title = 2131690930;

    public static final int icon_online_system = 2131690932;

    public static final int icon_open_red_packet = 2131690933;

    public static final int icon_open_system_red_packet = 2131690934;

    public static final int icon_open_system_red_packet_button = 2131690935;

    public static final int icon_packet_normal = 2131690949;

    public static final int icon_packet_select = 2131690950;

    /**
     * The numbers in these names are not steps of the value. passion_main_10, _40 and _70 are
     * 2131690955, 2131690956 and 2131690957, and first and last follow at 2131690958 and
     * 2131690959.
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

    public static final int icon_permission_bg = 2131690967;

    public static final int icon_permission_title_bg = 2131690968;

    public static final int icon_person_copy = 2131690971;

    public static final int icon_pic_preview_accost_kiwi = 2131690990;

    public static final int icon_picature_preview_chat = 2131690991;

    public static final int icon_pop_bg = 2131691006;

    public static final int icon_popup_notify_close = 2131691007;

    public static final int icon_popwin_top_image = 2131691008;

    public static final int icon_present_title_bg = 2131691010;

    public static final int icon_preview_accost_kiwi = 2131691011;

    public static final int icon_preview_check = 2131691013;

    public static final int icon_preview_comment = 2131691014;

    public static final int icon_preview_emoticon_arrow = 2131691015;

    public static final int icon_preview_feed_video = 2131691016;

    public static final int icon_preview_like_select = 2131691018;

    public static final int icon_preview_like_unselect = 2131691019;

    public static final int icon_preview_select_accost_kiwi = 2131691020;

    public static final int icon_product_select = 2131691026;

    public static final int icon_question_mark = 2131691029;

    public static final int icon_quik_common_words_send = 2131691034;

    public static final int icon_quote_msg_cancel = 2131691037;

    public static final int icon_rab_close = 2131691038;

    public static final int icon_ranking_empty = 2131691046;

    public static final int icon_ranking_one = 2131691047;

    public static final int icon_ranking_three = 2131691048;

    public static final int icon_ranking_two = 2131691049;

    public static final int icon_real_name = 2131691051;

    public static final int icon_real_person_auth_close = 2131691058;

    public static final int icon_received_new_message = 2131691067;

    public static final int icon_recharge_commen_close = 2131691069;

    public static final int icon_recharge_diamonds_close = 2131691070;

    public static final int icon_recorder = 2131691073;

    public static final int icon_recreation_create_live = 2131691074;

    public static final int icon_recreation_create_lantaren = 2131691075;

    public static final int icon_recreation_empty = 2131691076;

    public static final int icon_recreation_search = 2131691079;

    public static final int icon_red_packet_bg = 2131691083;

    public static final int icon_red_packet_bg_two = 2131691084;

    public static final int icon_red_packet_expired = 2131691086;

    public static final int icon_red_packet_open_bg = 2131691087;

    public static final int icon_red_packet_sb = 2131691090;

    public static final int icon_red_packet_sb_gary = 2131691091;

    public static final int icon_red_packet_timeout_bg = 2131691092;

    public static final int icon_redness_normal = 2131691093;

    public static final int icon_redness_select = 2131691094;

    public static final int icon_redpacket_rain_start_bg = 2131691099;

    public static final int icon_refresh = 2131691102;

    public static final int icon_refresh_say_hello_view = 2131691103;

    public static final int icon_refresh_talk = 2131691104;

    public static final int icon_relationship_lorrara_empty = 2131691106;

    public static final int icon_relationship_fans_empty = 2131691107;

    public static final int icon_relationship_follow_empty = 2131691109;

    public static final int icon_relationship_friend_empty = 2131691110;

    public static final int icon_report = 2131691112;

    public static final int icon_request_location = 2131691116;

    public static final int icon_resend = 2131691117;

    public static final int icon_room_chat_vip = 2131691125;

    public static final int icon_room_chats_red_packet_icon = 2131691126;

    public static final int icon_room_close_pk = 2131691128;

    public static final int icon_room_open_pk = 2131691133;

    public static final int icon_room_pk_record = 2131691134;

    public static final int icon_room_unread_message = 2131691135;

    public static final int icon_saturation = 2131691136;

    public static final int icon_say_hello_hi = 2131691138;

    public static final int icon_say_hello_hi_two = 2131691139;

    public static final int icon_say_hello_location = 2131691140;

    public static final int icon_say_voice_avatar_bg = 2131691141;

    public static final int icon_search = 2131691142;

    public static final int icon_search_arrow_down = 2131691143;

    public static final int icon_search_location = 2131691145;

    public static final int icon_select_number_normal = 2131691153;

    public static final int icon_select_number_unselect = 2131691154;

    public static final int icon_send = 2131691156;

    public static final int icon_send_redpacket = 2131691159;

    public static final int icon_show_effect_bg = 2131691178;

    public static final int icon_show_tease = 2131691180;

    public static final int icon_sigin_bg = 2131691182;

    public static final int icon_sign_in_close = 2131691183;

    public static final int icon_sign_succeed = 2131691184;

    public static final int icon_sign_tag_mount = 2131691185;

    public static final int icon_silver_medal_bg = 2131691186;

    public static final int icon_single_gift_close = 2131691187;

    public static final int icon_single_gift_down = 2131691188;

    public static final int icon_single_gift_up = 2131691189;

    public static final int icon_single_send_gift_title = 2131691190;

    public static final int icon_smoothness_normal = 2131691192;

    public static final int icon_smoothness_select = 2131691193;

    /**
     * Left fields interleave with their _white variants: left_1 2131691194, left_1_white
     * 2131691195, left_2 2131691196. So left_n = left_1 + 2(n - 1), while right_1 to right_3 have
     * no white variant and run 2131691200 to 2131691202.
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

    public static final int icon_speed_dating_guide_close = 2131691212;

    public static final int icon_speed_dating_guide_heart = 2131691213;

    public static final int icon_speed_dating_guide_next = 2131691214;

    public static final int icon_speed_dating_tip_top_bg = 2131691216;

    public static final int icon_status_busy = 2131691227;

    public static final int icon_status_leave = 2131691228;

    public static final int icon_status_not_disturb = 2131691229;

    public static final int icon_status_online = 2131691230;

    public static final int icon_switch_camera = 2131691234;

    public static final int icon_system_red_packet_bg = 2131691242;

    public static final int icon_system_red_packet_open_bg = 2131691243;

    public static final int icon_temperature = 2131691282;

    public static final int icon_test = 2131691283;

    public static final int icon_third_login = 2131691284;

    public static final int icon_throw_ball_close_select = 2131691285;

    public static final int icon_throw_ball_close_unselect = 2131691286;

    public static final int icon_timeout_hangup = 2131691289;

    public static final int icon_tip_pop_top = 2131691290;

    public static final int icon_tip_popup_bg = 2131691291;

    public static final int icon_tippopu_close = 2131691292;

    public static final int icon_tippopu_close_app = 2131691293;

    public static final int icon_title_back = 2131691294;

    public static final int icon_to_chat_message = 2131691295;

    public static final int icon_today_fate_accost_normal = 2131691297;

    public static final int icon_today_fate_accost_select = 2131691298;

    public static final int icon_today_fate_normal = 2131691299;

    public static final int icon_today_fate_select = 2131691300;

    public static final int icon_today_fate_setting = 2131691301;

    public static final int icon_today_fate_top = 2131691302;

    public static final int icon_tone = 2131691307;

    public static final int icon_top_add = 2131691311;

    public static final int icon_top_camera = 2131691312;

    public static final int icon_top_close = 2131691313;

    public static final int icon_top_emoticon = 2131691314;

    public static final int icon_top_gift = 2131691315;

    public static final int icon_top_image = 2131691316;

    public static final int icon_top_lucky_bag = 2131691317;

    public static final int icon_top_topic = 2131691320;

    public static final int icon_topic_right = 2131691324;

    public static final int icon_tv_luck = 2131691332;

    public static final int icon_update_version_close = 2131691334;

    public static final int icon_user_auth_tcyhb = 2131691344;

    public static final int icon_user_datails_medal_bg = 2131691347;

    public static final int icon_user_details_copy = 2131691367;

    /**
     * Level 20 is the only level with userdetail fields here. The bg field is the plain field plus
     * 1 (2131691406 and 2131691407).
     */
    public static final int icon_userdetail_level_20 = 2131691406;

    public static final int icon_userdetail_level_bg_20 = 2131691407;

    public static final int icon_verify_code = 2131691420;

    public static final int icon_video_call_tag = 2131691422;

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

    public static final int icon_video_dating_finish_ask_bg = 2131691441;

    public static final int icon_video_dating_free_tag = 2131691442;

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

    public static final int icon_voice = 2131691470;

    public static final int icon_voice_cancel = 2131691472;

    public static final int icon_voice_done = 2131691475;

    public static final int icon_voice_hello_normal = 2131691478;

    public static final int icon_voice_hello_select = 2131691479;

    /**
     * As text, five comes first (2131691480) and two last (2131691486), with one at 2131691482.
     * This group has no field for eight, nine or ten, unlike the icon_live_level word names.
     */
    public static final int icon_voice_level_five = 2131691480;

    public static final int icon_voice_level_four = 2131691481;

    public static final int icon_voice_level_one = 2131691482;

    public static final int icon_voice_level_seven = 2131691483;

    public static final int icon_voice_level_six = 2131691484;

    public static final int icon_voice_level_three = 2131691485;

    public static final int icon_voice_level_two = 2131691486;

    public static final int icon_voice_pause = 2131691490;

    public static final int icon_voice_play = 2131691491;

    public static final int icon_voice_record_article_voice = 2131691495;

    public static final int icon_voice_record_horn = 2131691496;

    public static final int icon_voice_reload = 2131691497;

    public static final int icon_voice_room_category_at = 2131691500;

    public static final int icon_voice_room_category_chat = 2131691501;

    public static final int icon_voice_room_category_close_mic = 2131691502;

    public static final int icon_voice_room_category_down_auction_mic = 2131691503;

    public static final int icon_voice_room_category_down_mic = 2131691504;

    public static final int icon_voice_room_category_gift = 2131691505;

    public static final int icon_voice_room_category_open_mic = 2131691506;

    public static final int icon_voice_room_category_up_auction_mic = 2131691507;

    public static final int icon_voice_room_category_up_mic = 2131691508;

    public static final int icon_voice_room_lucky_bag_guide = 2131691514;

    public static final int icon_voice_start = 2131691534;

    public static final int icon_voice_status = 2131691535;

    public static final int icon_voice_stop = 2131691536;

    public static final int icon_voice_to_short = 2131691537;

    public static final int icon_lantaren_home = 2131691551;

    public static final int icon_lantaren_status_frame = 2131691581;

    public static final int icon_lantaren_status_text = 2131691582;

    public static final int icon_web_recharge_bg = 2131691589;

    public static final int icon_wedding_tippopu_close = 2131691645;

    public static final int icon_weixin_login = 2131691651;

    public static final int icon_weixin_pay_new = 2131691652;

    public static final int icon_weixinpay = 2131691653;

    public static final int icon_ws_warning = 2131691680;

    public static final int iocn_voice_room_status = 2131691706;

    public static final int ios_thumb_disable = 2131691707;

    public static final int ios_thumb_disable_barrage = 2131691708;

    public static final int ios_thumb_disable_top = 2131691709;

    public static final int login_checkbox_checked_bg = 2131691713;

    public static final int login_checkbox_uncheck_bg = 2131691714;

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

    /**
     * ref_head_img_loading_1 to ref_head_img_loading_3 run 2131691729 to 2131691731, one apart.
     * ref_head_img_loading_3 + 1 is refresh.
     */
    public static final int ref_head_img_loading_1 = 2131691729;

    public static final int ref_head_img_loading_2 = 2131691730;

    public static final int ref_head_img_loading_3 = 2131691731;

    public static final int refresh = 2131691732;

    /**
     * Names sort as text, so spinner_10 and spinner_11 sit between spinner_1 and spinner_2.
     * spinner_0 + 2 is 2131691739, which is spinner_10, while spinner_2 is 2131691741.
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

    public static final int top_message_view_bg = 2131691751;
    }

    public static final class anim extends com.bravatro.assemble.R.anim {
    }

    public static final class id extends com.bravatro.assemble.R.id {
    }

    public static final class layout extends com.bravatro.assemble.R.layout {
    }
}
