package k.i.w.i.m.album;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Holds the color resource IDs as int constants. Each value follows the platform layout
     * 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. For example, 0x7f06001d splits
     * into package 0x7f, type 0x06 and entry 0x001d (29). Every field here shares the 0x7f06 prefix,
     * so they differ only in the low 16 bits.
     */
    public static final class color extends com.bravatro.assemble.R.color {
    /**
     * The IDs rise with the field names in case-sensitive ASCII order, not by meaning. This name
     * comes first at entry 0 because uppercase letters sort before lowercase, so it precedes
     * a_tag_color at entry 1.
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
     * The entry index jumps from 0x1e to 0x21 here, so IDs are not contiguous. Never compute one
     * color's ID by adding an offset to another's. Look each one up by its field.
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
     * Another jump in entries, from 0x3a to 0x3c. This is further proof that neighbouring fields
     * need not differ by one.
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
     * colorAccent comes after the choose_ names because "co" sorts after "ch". Ordering is purely
     * by characters, with no grouping by prefix.
     */
    public static final int colorAccent = 0x7f060044;
    public static final int colorChecked = 0x7f060045;
    public static final int colorGrey = 0x7f060046;
    public static final int colorPrimary = 0x7f060047;
    public static final int colorPrimaryDark = 0x7f060048;
    public static final int colorWhite = 0x7f060049;
    /**
     * The IDs go from colorWhite at 0x49 to color_balance_insufficient_recharge at 0x4c. The
     * underscore (0x5f) sorts after every uppercase letter, so the color_ names follow the
     * camel-case color names.
     */
    public static final int color_balance_insufficient_recharge = 0x7f06004c;
    public static final int color_calldialog_level = 0x7f06004d;
    /**
     * This constant is a resource ID (0x7f06004e), not an ARGB color, even though its name reads
     * like hex digits. Passing it straight to a paint or setTextColor call would draw a
     * meaningless color. Resolve it first through Resources.getColor or ContextCompat.getColor.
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
    /**
     * The level_ names sort by the spelled-out word, not by level number. For example, level_eight
     * is at 0xa7 and level_five at 0xaa. Level colors cannot be reached by indexing from
     * level_one_*.
     */
    public static final int level_eight_center_color = 0x7f0600a7;
    public static final int level_eight_end_color = 0x7f0600a8;
    public static final int level_eight_start_color = 0x7f0600a9;
    public static final int level_five_end_color = 0x7f0600aa;
    public static final int level_five_start_color = 0x7f0600ab;
    public static final int level_four_end_color = 0x7f0600ac;
    public static final int level_four_start_color = 0x7f0600ad;
    /**
     * The entry index jumps from 0xad to 0xc5 between level_four_start_color and
     * level_nine_center_color. This shows again that a level's ID cannot be derived from a
     * neighbour's.
     */
    public static final int level_nine_center_color = 0x7f0600c5;
    public static final int level_nine_end_color = 0x7f0600c6;
    public static final int level_nine_start_color = 0x7f0600c7;
    /**
     * level_one_end_color is 0x7f0600c8 and level_two_end_color is 0x7f0600d3. Consecutive levels
     * are 0x0b entries apart here, not one, because the names between them in sort order take the
     * entries in between.
     */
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
    /**
     * The index jumps from 0x14d to 0x157 between other_color and picture_color_black, and again
     * to 0x15b after picture_color_transparent.
     */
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
     * Digits sort before letters, so ps_color_0077F6 leads the ps_color_ run at 0x16a. The
     * hex-like suffix is part of the name only. The constant's value is the resource ID
     * 0x7f06016a.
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
    /**
     * ps_color_E4E4E4 (0x179) sorts after ps_color_9b (0x178) but before ps_color_a83 (0x17a).
     * Uppercase 'E' falls between the digits and the lowercase letters in ASCII.
     */
    public static final int ps_color_E4E4E4 = 0x7f060179;
    public static final int ps_color_a83 = 0x7f06017a;
    public static final int ps_color_aab2bd = 0x7f06017b;
    public static final int ps_color_ba3 = 0x7f06017c;
    public static final int ps_color_bd = 0x7f06017d;
    public static final int ps_color_bfe85d = 0x7f06017e;
    public static final int ps_color_black = 0x7f06017f;
    public static final int ps_color_blue = 0x7f060180;
    public static final int ps_color_e = 0x7f060181;
    /**
     * The value is 0x7f060182, a resource ID, even though the name carries eight hex digits like
     * an ARGB color. Using the constant directly as a color int would be wrong. It has to be
     * resolved through Resources.
     */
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
    /**
     * These two IDs sit in the same table as the rest and follow the same name-order rule. Code
     * that loops over the fields of this class by reflection will see them too.
     */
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
    /**
     * The ucrop_color_ names run without a jump from 0x1be to 0x1d8. Even so, code should not rely
     * on that run staying contiguous, because any new name sorting inside it would shift every
     * later entry.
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
    public static final int x_recycler_color_loading_color1 = 0x7f0601de;
    public static final int x_recycler_color_loading_color2 = 0x7f0601df;
    public static final int x_recycler_color_loading_color3 = 0x7f0601e0;
    public static final int x_recycler_color_text_gray = 0x7f0601e1;
    }

    /**
     * Resource IDs for the mipmap entries. Each value packs three fields into one int: the top byte is
     * the package (0x7f), the next byte is the type, which is 0x0f for every entry here, and the low
     * 16 bits are the entry index. For example, icon_home_default = 0x7f0f0411 splits into package
     * 0x7f, type 0x0f and entry 0x0411 (1041). The top byte is below 0x80, so every ID is a positive
     * int, and none is 0, which Android uses to mean no resource. Every field except icon_home_default
     * is a compile-time constant. The Java compiler copies such values into each class that reads
     * them, so a changed value here reaches those classes only when they are recompiled as well.
     */
    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
	/**
	 * Indexes rise with the field names in plain string order, starting here at entry 0x0000.
	 */
	public static final int anim_bulingbuling=0x7f0f0000;
	public static final int anim_bulingbuling_star=0x7f0f0001;
	public static final int anim_bulingbuling_wa_wa=0x7f0f0002;
	public static final int audio_play_placeholder=0x7f0f0003;
	public static final int bg_active_status_blue=0x7f0f0004;
	public static final int bg_active_status_orange=0x7f0f0005;
	public static final int bg_active_status_red=0x7f0f0006;
	/**
	 * Index 0x0007 has no field in this class, and the run of indexes breaks in many more places,
	 * such as 0x0021 to 0x0030 at bg_chat_list_empty. The gap between two IDs therefore says
	 * nothing about how many fields lie between them. One ID can be reached from another by adding
	 * an offset only across a run shown to be unbroken.
	 */
	public static final int bg_add_common_word_dialog=0x7f0f0008;
	public static final int bg_beauty_tip=0x7f0f0014;
	public static final int bg_call_dialog=0x7f0f0017;
	public static final int bg_camera_setting=0x7f0f0018;
	public static final int bg_chat_default=0x7f0f001e;
	public static final int bg_chat_free_card=0x7f0f001f;
	public static final int bg_chat_free_card_male=0x7f0f0020;
	public static final int bg_chat_get=0x7f0f0021;
	public static final int bg_chat_list_empty=0x7f0f0030;
	public static final int bg_chat_normal_lucky_bag_left_blind_normal=0x7f0f0031;
	public static final int bg_chat_normal_lucky_bag_left_king_bottom_normal=0x7f0f0032;
	public static final int bg_chat_normal_lucky_bag_left_king_normal=0x7f0f0033;
	public static final int bg_chat_normal_lucky_bag_left_normal=0x7f0f0034;
	public static final int bg_chat_normal_lucky_bag_left_select=0x7f0f0035;
	public static final int bg_chat_normal_lucky_bag_right_blind_normal=0x7f0f0036;
	public static final int bg_chat_normal_lucky_bag_right_king_bottom_normal=0x7f0f0037;
	public static final int bg_chat_normal_lucky_bag_right_king_normal=0x7f0f0038;
	public static final int bg_chat_normal_lucky_bag_right_normal=0x7f0f0039;
	public static final int bg_chat_normal_lucky_bag_right_select=0x7f0f003a;
	public static final int bg_chat_red_packet_left_normal=0x7f0f003b;
	public static final int bg_chat_red_packet_left_select=0x7f0f003c;
	public static final int bg_chat_red_packet_right_normal=0x7f0f003d;
	public static final int bg_chat_red_packet_right_select=0x7f0f003e;
	public static final int bg_chat_tab_top=0x7f0f0040;
	public static final int bg_conversation_goto_beauty=0x7f0f004c;
	public static final int bg_easter_egg_gift_banner=0x7f0f0052;
	public static final int bg_exit=0x7f0f0055;
	public static final int bg_exit_dialog_avatar=0x7f0f0056;
	public static final int bg_exit_no_msg=0x7f0f0057;
	public static final int bg_exit_prompt=0x7f0f0058;
	public static final int bg_family_share_left=0x7f0f0063;
	public static final int bg_family_share_right=0x7f0f0064;
	public static final int bg_feed_voice_room_bg=0x7f0f006a;
	public static final int bg_feed_wedding_list_select=0x7f0f006b;
	public static final int bg_finish_unread=0x7f0f006c;
	public static final int bg_first_buy_button=0x7f0f006d;
	/**
	 * bg_gift_combox_1 to _5 occupy consecutive indexes 0x0070 to 0x0074, so combo n is 0x7f0f006f
	 * + n for n from 1 to 5. For example, n = 3 gives 0x7f0f0072.
	 */
	public static final int bg_gift_combox_1=0x7f0f0070;
	public static final int bg_gift_combox_2=0x7f0f0071;
	public static final int bg_gift_combox_3=0x7f0f0072;
	public static final int bg_gift_combox_4=0x7f0f0073;
	public static final int bg_gift_combox_5=0x7f0f0074;
	public static final int bg_gift_customtag=0x7f0f0075;
	public static final int bg_gift_level_view=0x7f0f0076;
	public static final int bg_gift_naming=0x7f0f0077;
	public static final int bg_giftview_banner_noble=0x7f0f0078;
	public static final int bg_giftview_fortune=0x7f0f0079;
	public static final int bg_giftview_fortune_seconed_finish=0x7f0f007a;
	public static final int bg_giftview_title=0x7f0f007b;
	public static final int bg_grab_ball=0x7f0f007d;
	public static final int bg_home_tab_top=0x7f0f0083;
	public static final int bg_item_first_product=0x7f0f0089;
	public static final int bg_join_family_limit=0x7f0f008a;
	public static final int bg_key_word_gift_content_game=0x7f0f008b;
	public static final int bg_keyword_gift_content=0x7f0f008c;
	public static final int bg_launcher=0x7f0f008d;
	public static final int bg_level_up_dialog=0x7f0f008e;
	public static final int bg_live_upgrade_dialog=0x7f0f0091;
	public static final int bg_main_homepage_top=0x7f0f0098;
	public static final int bg_mantle_system_all=0x7f0f0099;
	public static final int bg_medal_upgrade_dialog=0x7f0f009a;
	public static final int bg_mini_game_fast=0x7f0f009b;
	public static final int bg_mini_game_fast_option=0x7f0f009c;
	public static final int bg_mini_game_gift=0x7f0f009d;
	public static final int bg_mini_game_item_gift=0x7f0f009e;
	public static final int bg_mini_game_result_vs_num=0x7f0f009f;
	public static final int bg_money_making_tips_guide=0x7f0f00a1;
	public static final int bg_new_first_recharge=0x7f0f00a8;
	public static final int bg_new_recharge_confirm_top=0x7f0f00a9;
	/**
	 * Entries named by number words sort alphabetically, not by the number: default, eight, five,
	 * four, seven, six take 0x00aa to 0x00af. The index order does not follow the level the word
	 * names.
	 */
	public static final int bg_noble_barrage_bg_default=0x7f0f00aa;
	public static final int bg_noble_barrage_bg_eight=0x7f0f00ab;
	public static final int bg_noble_barrage_bg_five=0x7f0f00ac;
	public static final int bg_noble_barrage_bg_four=0x7f0f00ad;
	public static final int bg_noble_barrage_bg_seven=0x7f0f00ae;
	public static final int bg_noble_barrage_bg_six=0x7f0f00af;
	public static final int bg_noble_family_member_coming_default=0x7f0f00b0;
	public static final int bg_noble_id_l=0x7f0f00b1;
	public static final int bg_noble_id_video_chat=0x7f0f00b2;
	public static final int bg_noble_medal=0x7f0f00b3;
	public static final int bg_noble_medal_name=0x7f0f00b4;
	public static final int bg_noble_member_coming_default=0x7f0f00b5;
	public static final int bg_online_matching=0x7f0f00b6;
	public static final int bg_open_camera_guide=0x7f0f00b7;
	public static final int bg_passion_boom=0x7f0f00b9;
	public static final int bg_passion_tip=0x7f0f00ba;
	public static final int bg_passion_tip_women=0x7f0f00bb;
	public static final int bg_preview_top=0x7f0f00c0;
	public static final int bg_rab_ball=0x7f0f00c3;
	public static final int bg_real_person_auth_benifit=0x7f0f00c8;
	public static final int bg_real_person_auth_popup=0x7f0f00c9;
	public static final int bg_recreation_top=0x7f0f00cb;
	/**
	 * The same alphabetical order applies: eight (0x00cc) comes before five, four, seven and six
	 * (0x00d0).
	 */
	public static final int bg_room_chat_eight=0x7f0f00cc;
	public static final int bg_room_chat_five=0x7f0f00cd;
	public static final int bg_room_chat_four=0x7f0f00ce;
	public static final int bg_room_chat_seven=0x7f0f00cf;
	public static final int bg_room_chat_six=0x7f0f00d0;
	public static final int bg_sign_in=0x7f0f00d1;
	public static final int bg_sign_in_success=0x7f0f00d2;
	public static final int bg_sign_in_success_btn=0x7f0f00d3;
	public static final int bg_sign_succeed_btn=0x7f0f00d4;
	public static final int bg_sign_succeed_cancel=0x7f0f00d5;
	public static final int bg_speed_dating_guide=0x7f0f00d9;
	public static final int bg_station_recommend_hot=0x7f0f00df;
	public static final int bg_station_recommend_hot_eight=0x7f0f00e0;
	public static final int bg_throw_ball=0x7f0f00e4;
	public static final int bg_tip_top=0x7f0f00e5;
	public static final int bg_today_fate=0x7f0f00e6;
	public static final int bg_top_title=0x7f0f00e7;
	public static final int bg_topic_group_top=0x7f0f00ea;
	public static final int bg_update_version_head=0x7f0f00ed;
	/**
	 * In alphabetical order, one is 0x00f1 and two is the last at 0x00f5, while eight comes first
	 * at 0x00ee. The indexes cannot be computed from the category number.
	 */
	public static final int bg_user_category_eight=0x7f0f00ee;
	public static final int bg_user_category_five=0x7f0f00ef;
	public static final int bg_user_category_four=0x7f0f00f0;
	public static final int bg_user_category_one=0x7f0f00f1;
	public static final int bg_user_category_seven=0x7f0f00f2;
	public static final int bg_user_category_six=0x7f0f00f3;
	public static final int bg_user_category_three=0x7f0f00f4;
	public static final int bg_user_category_two=0x7f0f00f5;
	public static final int bg_video_chat_game_btn_bottom=0x7f0f00f9;
	public static final int bg_video_chat_game_btn_orange=0x7f0f00fa;
	public static final int bg_video_chat_game_btn_red=0x7f0f00fb;
	public static final int bg_video_chat_game_confirm_dialog=0x7f0f00fc;
	public static final int bg_video_dialog_bottom_shadow=0x7f0f00fd;
	/**
	 * Eight (0x0100) sorts before seven (0x0101), the reverse of their numeric order.
	 */
	public static final int bg_vip_online_notice_eight=0x7f0f0100;
	public static final int bg_vip_online_notice_seven=0x7f0f0101;
	public static final int bg_voice_rank_charm=0x7f0f0103;
	public static final int bg_voice_rank_fortune=0x7f0f0104;
	public static final int bg_voice_rank_online=0x7f0f0105;
	public static final int bg_voice_record_container_purple=0x7f0f0106;
	public static final int bg_voice_record_container_red=0x7f0f0107;
	public static final int bg_voice_record_horn_select=0x7f0f0108;
	public static final int bg_voice_record_horn_unselect=0x7f0f0109;
	public static final int clear=0x7f0f012d;
	public static final int clear_no_border=0x7f0f012e;
	public static final int close_icon_white=0x7f0f012f;
	public static final int dynamic_play_audio=0x7f0f0130;
	public static final int dynamic_stop_audio=0x7f0f0132;
	public static final int emperor_2=0x7f0f0133;
	public static final int finish_video_guide_avatar_bg=0x7f0f0134;
	public static final int finish_video_guide_bg=0x7f0f0135;
	public static final int home_audio_play_placeholder=0x7f0f0141;
	public static final int home_play_audio=0x7f0f0142;
	public static final int home_stop_audio=0x7f0f0143;
	public static final int ic_arrow_left=0x7f0f0144;
	public static final int ic_arrow_left_no_bg=0x7f0f0145;
	public static final int ic_beauty_cheek_reshape=0x7f0f0146;
	public static final int ic_beauty_cheek_reshape_nanshen=0x7f0f0147;
	public static final int ic_beauty_cheek_reshape_nvshen=0x7f0f0148;
	public static final int ic_beauty_cheek_reshape_ziranlian=0x7f0f0149;
	public static final int ic_beauty_clarity=0x7f0f014a;
	public static final int ic_beauty_reshape_face_cut=0x7f0f014b;
	public static final int ic_beauty_reshape_face_small=0x7f0f014c;
	public static final int ic_beauty_reshape_forehead=0x7f0f014d;
	public static final int ic_beauty_reshape_jaw=0x7f0f014e;
	public static final int ic_beauty_sharpen=0x7f0f014f;
	public static final int ic_beauty_smooth=0x7f0f0150;
	public static final int ic_beauty_whiten=0x7f0f0151;
	public static final int ic_contrast=0x7f0f0152;
	public static final int ic_hide=0x7f0f0153;
	public static final int ic_image_default=0x7f0f0154;
	public static final int ic_image_default_select=0x7f0f0155;
	public static final int ic_launcher=0x7f0f0156;
	public static final int ic_normal=0x7f0f0158;
	public static final int ic_reshape_eye_brighten=0x7f0f0159;
	public static final int ic_reshape_eye_size=0x7f0f015a;
	public static final int ic_reshape_mouth_white_teeth=0x7f0f015b;
	public static final int ic_reshape_mouth_zoom=0x7f0f015c;
	public static final int ic_reshape_nose_swing=0x7f0f015d;
	public static final int ic_show=0x7f0f015e;
	public static final int ic_splash_launcher=0x7f0f015f;
	public static final int icon_accost_select=0x7f0f0161;
	public static final int icon_accost_unselect=0x7f0f0162;
	public static final int icon_active_status_anim=0x7f0f0163;
	public static final int icon_ad_href=0x7f0f0167;
	public static final int icon_add=0x7f0f0168;
	public static final int icon_add_album=0x7f0f0169;
	public static final int icon_add_audio=0x7f0f016b;
	public static final int icon_add_remark_close=0x7f0f016c;
	public static final int icon_agreement_select=0x7f0f0170;
	public static final int icon_agreement_unselect=0x7f0f0172;
	public static final int icon_ali_pay_new=0x7f0f0181;
	public static final int icon_alipay=0x7f0f0182;
	public static final int icon_audio_duke=0x7f0f0198;
	public static final int icon_audio_king=0x7f0f019a;
	public static final int icon_audio_left=0x7f0f019b;
	public static final int icon_audio_marquis=0x7f0f019d;
	public static final int icon_audio_monarch=0x7f0f019e;
	public static final int icon_audio_mute_momal=0x7f0f019f;
	public static final int icon_audio_mute_select=0x7f0f01a0;
	public static final int icon_audio_picture_arrow=0x7f0f01a1;
	public static final int icon_audio_play=0x7f0f01a2;
	public static final int icon_audio_right=0x7f0f01a6;
	public static final int icon_audio_type=0x7f0f01a9;
	public static final int icon_avatar_error_one=0x7f0f01b2;
	public static final int icon_avatar_error_one_man=0x7f0f01b3;
	public static final int icon_avatar_error_three=0x7f0f01b4;
	public static final int icon_avatar_error_three_man=0x7f0f01b5;
	public static final int icon_avatar_error_two=0x7f0f01b6;
	public static final int icon_avatar_error_two_man=0x7f0f01b7;
	public static final int icon_back_black=0x7f0f01b9;
	public static final int icon_back_chat=0x7f0f01ba;
	public static final int icon_back_white=0x7f0f01bb;
	public static final int icon_baicha=0x7f0f01bc;
	public static final int icon_banded=0x7f0f01bd;
	public static final int icon_beauty=0x7f0f01c0;
	public static final int icon_birthday_dialog_close=0x7f0f01c4;
	public static final int icon_birthday_happy=0x7f0f01c5;
	public static final int icon_boy=0x7f0f01cb;
	public static final int icon_boy_blue=0x7f0f01cc;
	public static final int icon_brightness=0x7f0f01cd;
	public static final int icon_bronze_medal_bg=0x7f0f01ce;
	public static final int icon_bulingbuling=0x7f0f01cf;
	/**
	 * icon_cake_1 to _5 occupy consecutive indexes 0x01d0 to 0x01d4, so cake n is 0x7f0f01cf + n
	 * for n from 1 to 5.
	 */
	public static final int icon_cake_1=0x7f0f01d0;
	public static final int icon_cake_2=0x7f0f01d1;
	public static final int icon_cake_3=0x7f0f01d2;
	public static final int icon_cake_4=0x7f0f01d3;
	public static final int icon_cake_5=0x7f0f01d4;
	public static final int icon_call_answer_audio=0x7f0f01d5;
	public static final int icon_call_answer_video=0x7f0f01d6;
	public static final int icon_call_follow=0x7f0f01d7;
	public static final int icon_call_record_audio=0x7f0f01d8;
	public static final int icon_call_record_in=0x7f0f01d9;
	public static final int icon_call_record_out=0x7f0f01da;
	public static final int icon_call_record_video=0x7f0f01db;
	public static final int icon_call_vip=0x7f0f01dc;
	public static final int icon_camera_open=0x7f0f01e1;
	public static final int icon_camera_setting=0x7f0f01e2;
	public static final int icon_change_batch=0x7f0f01e4;
	public static final int icon_chat_bubble_end=0x7f0f01ec;
	public static final int icon_chat_bubble_main=0x7f0f01ed;
	public static final int icon_chat_bubble_noble=0x7f0f01ee;
	public static final int icon_chat_bubble_start=0x7f0f01ef;
	public static final int icon_chat_bubble_style01=0x7f0f01f0;
	public static final int icon_chat_bubble_style02=0x7f0f01f1;
	public static final int icon_chat_bubble_top=0x7f0f01f2;
	public static final int icon_chat_dice=0x7f0f01f5;
	public static final int icon_chat_emoticon_delete=0x7f0f01f6;
	public static final int icon_chat_emotion=0x7f0f01f7;
	public static final int icon_chat_emotion_dice=0x7f0f01f8;
	public static final int icon_chat_emotion_favorite=0x7f0f01f9;
	public static final int icon_chat_emotion_gif=0x7f0f01fa;
	public static final int icon_chat_free_card_close=0x7f0f01fd;
	public static final int icon_chat_guessing_game=0x7f0f01ff;
	public static final int icon_chat_image=0x7f0f0201;
	public static final int icon_chat_king=0x7f0f020d;
	public static final int icon_chat_location_back=0x7f0f0211;
	public static final int icon_chat_red_packet_received=0x7f0f0214;
	public static final int icon_chat_red_packet_unreceived=0x7f0f0215;
	public static final int icon_chat_ring=0x7f0f0216;
	public static final int icon_chat_topic=0x7f0f0220;
	public static final int icon_chat_white_back=0x7f0f0228;
	public static final int icon_chatinput_send_redpacket=0x7f0f0229;
	public static final int icon_circle_avatar_default=0x7f0f022e;
	public static final int icon_close_add_remark_clear=0x7f0f0231;
	public static final int icon_close_add_remark_dialog_bottom=0x7f0f0232;
	public static final int icon_close_add_remark_dialog_top=0x7f0f0233;
	public static final int icon_close_redpacket=0x7f0f023b;
	public static final int icon_close_telrinex=0x7f0f023c;
	public static final int icon_content_play_cover=0x7f0f024a;
	public static final int icon_contrast=0x7f0f024c;
	public static final int icon_cps_ad_banner_close=0x7f0f0251;
	public static final int icon_cps_ad_popu_adtag=0x7f0f0252;
	public static final int icon_cps_ad_popu_angle=0x7f0f0253;
	public static final int icon_cwei=0x7f0f025a;
	public static final int icon_default_avatar=0x7f0f0266;
	public static final int icon_default_avatar_woman=0x7f0f0267;
	public static final int icon_default_gift=0x7f0f0268;
	public static final int icon_default_video_red_packet=0x7f0f026b;
	public static final int icon_delete_image=0x7f0f026f;
	public static final int icon_designation_normal=0x7f0f0270;
	public static final int icon_designation_select=0x7f0f0271;
	public static final int icon_dialog_blance_close=0x7f0f0273;
	public static final int icon_dialog_bottom_close=0x7f0f0274;
	public static final int icon_dialog_bottom_close_permission=0x7f0f0275;
	public static final int icon_dialog_close=0x7f0f0276;
	public static final int icon_dialog_close_x=0x7f0f0277;
	public static final int icon_dialog_diamond=0x7f0f0278;
	public static final int icon_dialog_loading_img=0x7f0f027a;
	public static final int icon_dialog_narrow=0x7f0f027b;
	public static final int icon_dialog_status_lock=0x7f0f027c;
	public static final int icon_dialog_throwball=0x7f0f027d;
	public static final int icon_dialog_today_fate_close=0x7f0f027e;
	public static final int icon_dialog_upload_avatar=0x7f0f027f;
	public static final int icon_dialog_upload_avatar_man=0x7f0f0280;
	public static final int icon_dialog_video_chat_tips=0x7f0f0281;
	public static final int icon_dialog_video_fuzzy=0x7f0f0282;
	public static final int icon_diamond_give_bg=0x7f0f0284;
	public static final int icon_diamond_single_gift_send=0x7f0f0285;
	public static final int icon_diamonds=0x7f0f0286;
	public static final int icon_diamonds_alpha=0x7f0f0287;
	public static final int icon_diamonds_alpha_white=0x7f0f0288;
	public static final int icon_diamonds_p=0x7f0f0289;
	public static final int icon_dice=0x7f0f028a;
	public static final int icon_dkplayer_pause_hy=0x7f0f028f;
	public static final int icon_do_not_have_person=0x7f0f0291;
	public static final int icon_dynamic_auth=0x7f0f029a;
	public static final int icon_dynamic_boy=0x7f0f029e;
	public static final int icon_dynamic_comment=0x7f0f02a2;
	public static final int icon_dynamic_empty_kiwi=0x7f0f02ad;
	public static final int icon_dynamic_girl=0x7f0f02b0;
	public static final int icon_dynamic_issue_tcwl=0x7f0f02b3;
	public static final int icon_dynamic_like=0x7f0f02b4;
	public static final int icon_dynamic_more=0x7f0f02b7;
	public static final int icon_dynamic_private_chat=0x7f0f02bc;
	public static final int icon_dynamic_unlike=0x7f0f02c0;
	public static final int icon_dynamic_unlike_preview=0x7f0f02c2;
	public static final int icon_dynamic_video_chat_up=0x7f0f02c5;
	public static final int icon_dynamic_video_comments=0x7f0f02c7;
	public static final int icon_dynamic_video_like=0x7f0f02ca;
	public static final int icon_dynamic_video_praise=0x7f0f02d2;
	public static final int icon_dynamic_video_privater_chat=0x7f0f02d3;
	public static final int icon_dynamic_video_share=0x7f0f02d6;
	public static final int icon_edit=0x7f0f02da;
	public static final int icon_em_dynamic=0x7f0f02e9;
	public static final int icon_emoticon_delete=0x7f0f02ea;
	public static final int icon_empty_dynamic_comment_tcyhb=0x7f0f02ed;
	public static final int icon_enter_immersion_guide_arrow=0x7f0f02f4;
	public static final int icon_enter_immersion_guide_finger=0x7f0f02f5;
	public static final int icon_enter_immersion_guide_text=0x7f0f02f6;
	public static final int icon_exit_icon=0x7f0f0303;
	public static final int icon_exit_immersion=0x7f0f0304;
	public static final int icon_exit_immersion_guide_arrow=0x7f0f0305;
	public static final int icon_exit_immersion_guide_finger=0x7f0f0306;
	public static final int icon_exit_immersion_guide_text=0x7f0f0307;
	public static final int icon_exit_prompt_chat=0x7f0f0308;
	public static final int icon_exit_prompt_dynamic=0x7f0f0309;
	public static final int icon_exit_prompt_video=0x7f0f030a;
	public static final int icon_expression=0x7f0f030b;
	public static final int icon_extension_audio=0x7f0f030c;
	public static final int icon_extension_camera=0x7f0f030d;
	public static final int icon_extension_gift=0x7f0f030e;
	public static final int icon_extension_image=0x7f0f030f;
	public static final int icon_extension_redpacket=0x7f0f0310;
	public static final int icon_extension_video=0x7f0f0311;
	public static final int icon_fail_tip_voice_low=0x7f0f0313;
	public static final int icon_fail_tip_warning=0x7f0f0314;
	public static final int icon_family_invitation_bg=0x7f0f032b;
	public static final int icon_family_upgrade_title=0x7f0f0344;
	public static final int icon_fast_dialog_talk=0x7f0f034e;
	public static final int icon_fast_dialog_talk_text=0x7f0f034f;
	public static final int icon_fast_reply_gift=0x7f0f0350;
	public static final int icon_fast_reply_more=0x7f0f0351;
	public static final int icon_fast_reply_red=0x7f0f0352;
	public static final int icon_fast_reply_tip=0x7f0f0353;
	public static final int icon_fate_location=0x7f0f0354;
	public static final int icon_favorite_emoticon_add=0x7f0f0355;
	public static final int icon_feed_dynamic_auth=0x7f0f0356;
	public static final int icon_feed_family_title=0x7f0f0357;
	public static final int icon_feed_family_top_bg=0x7f0f0358;
	public static final int icon_feed_live_status=0x7f0f0359;
	public static final int icon_feed_main_auth_person=0x7f0f035a;
	public static final int icon_feed_status_busy=0x7f0f035b;
	public static final int icon_feed_status_leave=0x7f0f035c;
	public static final int icon_feed_video_dating_more_right=0x7f0f0361;
	public static final int icon_feed_video_dating_status_not_disturb=0x7f0f0362;
	public static final int icon_feed_video_dating_status_online=0x7f0f0363;
	public static final int icon_feed_video_dating_title=0x7f0f0364;
	public static final int icon_feed_video_start=0x7f0f0365;
	public static final int icon_feed_video_tag=0x7f0f0366;
	public static final int icon_feed_voice_room_hot=0x7f0f0367;
	public static final int icon_feed_voice_room_type=0x7f0f0368;
	public static final int icon_feed_wedding_agree=0x7f0f0369;
	public static final int icon_feed_wedding_cancel=0x7f0f036a;
	public static final int icon_feed_wedding_end=0x7f0f036b;
	public static final int icon_feed_wedding_expired=0x7f0f036c;
	public static final int icon_feed_wedding_finish=0x7f0f036d;
	public static final int icon_feed_wedding_list_gift=0x7f0f036e;
	public static final int icon_feed_wedding_ready=0x7f0f036f;
	public static final int icon_feed_wedding_underway=0x7f0f0370;
	public static final int icon_filter_beihaidao=0x7f0f0371;
	public static final int icon_filter_chujian=0x7f0f0372;
	public static final int icon_filter_lengyang=0x7f0f0373;
	public static final int icon_filter_lianaichaotian=0x7f0f0374;
	public static final int icon_filter_qingtou=0x7f0f0375;
	public static final int icon_filter_roubai=0x7f0f0376;
	public static final int icon_filter_soft=0x7f0f0377;
	public static final int icon_filter_touliang=0x7f0f0378;
	public static final int icon_filter_wenrou=0x7f0f0379;
	public static final int icon_filter_ziran=0x7f0f037a;
	public static final int icon_finish_ask_bg=0x7f0f037d;
	public static final int icon_finish_avatar_bg=0x7f0f037e;
	public static final int icon_finish_title=0x7f0f037f;
	public static final int icon_finish_unread=0x7f0f0380;
	public static final int icon_first_recharge_close=0x7f0f0383;
	public static final int icon_first_recharge_top=0x7f0f0385;
	public static final int icon_firstrecharge_alipay=0x7f0f0386;
	public static final int icon_firstrecharge_btn_center=0x7f0f0387;
	public static final int icon_firstrecharge_btn_left=0x7f0f0388;
	public static final int icon_firstrecharge_btn_right=0x7f0f0389;
	public static final int icon_firstrecharge_btn_select=0x7f0f038a;
	public static final int icon_firstrecharge_wechatpay=0x7f0f038b;
	public static final int icon_float_audio=0x7f0f0390;
	public static final int icon_follow=0x7f0f0391;
	public static final int icon_fortune_group_box=0x7f0f0395;
	/**
	 * The two-digit suffixes keep string order equal to numeric order, so the bg run 01 to 10 sits
	 * on 0x0396 to 0x039f. The fg run follows directly at 0x03a0 to 0x03a9. Level n's bg is
	 * 0x7f0f0395 + n and its fg is that plus 10; for level 7 that gives bg 0x039c and fg 0x03a6.
	 */
	public static final int icon_fortune_lv_bg_01=0x7f0f0396;
	public static final int icon_fortune_lv_bg_02=0x7f0f0397;
	public static final int icon_fortune_lv_bg_03=0x7f0f0398;
	public static final int icon_fortune_lv_bg_04=0x7f0f0399;
	public static final int icon_fortune_lv_bg_05=0x7f0f039a;
	public static final int icon_fortune_lv_bg_06=0x7f0f039b;
	public static final int icon_fortune_lv_bg_07=0x7f0f039c;
	public static final int icon_fortune_lv_bg_08=0x7f0f039d;
	public static final int icon_fortune_lv_bg_09=0x7f0f039e;
	public static final int icon_fortune_lv_bg_10=0x7f0f039f;
	public static final int icon_fortune_lv_fg_01=0x7f0f03a0;
	public static final int icon_fortune_lv_fg_02=0x7f0f03a1;
	public static final int icon_fortune_lv_fg_03=0x7f0f03a2;
	public static final int icon_fortune_lv_fg_04=0x7f0f03a3;
	public static final int icon_fortune_lv_fg_05=0x7f0f03a4;
	public static final int icon_fortune_lv_fg_06=0x7f0f03a5;
	public static final int icon_fortune_lv_fg_07=0x7f0f03a6;
	public static final int icon_fortune_lv_fg_08=0x7f0f03a7;
	public static final int icon_fortune_lv_fg_09=0x7f0f03a8;
	public static final int icon_fortune_lv_fg_10=0x7f0f03a9;
	/**
	 * Dice faces 1 to 6 occupy consecutive indexes 0x03ab to 0x03b0, so face n is 0x7f0f03aa + n;
	 * face 6 gives 0x03b0. The finger entries 1 to 3 continue the run at 0x03b1 to 0x03b3.
	 */
	public static final int icon_game_msg_dice_1=0x7f0f03ab;
	public static final int icon_game_msg_dice_2=0x7f0f03ac;
	public static final int icon_game_msg_dice_3=0x7f0f03ad;
	public static final int icon_game_msg_dice_4=0x7f0f03ae;
	public static final int icon_game_msg_dice_5=0x7f0f03af;
	public static final int icon_game_msg_dice_6=0x7f0f03b0;
	public static final int icon_game_msg_finger_1=0x7f0f03b1;
	public static final int icon_game_msg_finger_2=0x7f0f03b2;
	public static final int icon_game_msg_finger_3=0x7f0f03b3;
	public static final int icon_general_dialog_check_normal=0x7f0f03b4;
	public static final int icon_general_dialog_check_select=0x7f0f03b5;
	public static final int icon_general_dialog_close=0x7f0f03b6;
	public static final int icon_general_gift_normal=0x7f0f03b7;
	public static final int icon_general_gift_select=0x7f0f03b8;
	public static final int icon_gift_all_select=0x7f0f03b9;
	public static final int icon_gift_all_select_cancle=0x7f0f03ba;
	public static final int icon_gift_all_select_mic=0x7f0f03bb;
	public static final int icon_gift_container_none=0x7f0f03bc;
	public static final int icon_gift_default=0x7f0f03bd;
	public static final int icon_gift_entrance=0x7f0f03be;
	public static final int icon_gift_item_select_bg=0x7f0f03bf;
	public static final int icon_gift_send=0x7f0f03c4;
	public static final int icon_gift_single_select=0x7f0f03c5;
	public static final int icon_gift_type_normal=0x7f0f03c6;
	public static final int icon_gift_type_select=0x7f0f03c7;
	public static final int icon_gift_view_all_users=0x7f0f03c8;
	public static final int icon_gift_vip_tag=0x7f0f03c9;
	public static final int icon_giftstreamerview_bg=0x7f0f03cd;
	public static final int icon_giftview_bag_empty=0x7f0f03ce;
	public static final int icon_giftview_more=0x7f0f03cf;
	public static final int icon_giftview_noble_open=0x7f0f03d0;
	public static final int icon_giftview_noble_right=0x7f0f03d1;
	public static final int icon_giftview_redeemed=0x7f0f03d2;
	public static final int icon_girl=0x7f0f03d3;
	public static final int icon_girl_pink=0x7f0f03d4;
	public static final int icon_give_diamonds=0x7f0f03d5;
	public static final int icon_give_phone_bill=0x7f0f03d6;
	public static final int icon_goddess_top_message_guide=0x7f0f03d8;
	public static final int icon_godess_top_message_close=0x7f0f03d9;
	public static final int icon_gold_medal_bg=0x7f0f03da;
	public static final int icon_guard_other=0x7f0f03ef;
	public static final int icon_guessing_game=0x7f0f03f2;
	public static final int icon_guide_scroll_finger=0x7f0f0400;
	public static final int icon_hang_up=0x7f0f0407;
	public static final int icon_highlight=0x7f0f040d;
	/**
	 * This field is declared blank and gets its value only in the static block below, so unlike
	 * its neighbours it is not a constant expression. It cannot serve as a switch case label or an
	 * annotation argument. Callers also read it from this class at run time instead of having the
	 * value copied in when they compile.
	 */
	public static final int icon_home_default;
	public static final int icon_home_scroll_top=0x7f0f0418;
	public static final int icon_image_add=0x7f0f0424;
	public static final int icon_image_in_review_kiwi=0x7f0f0426;
	public static final int icon_input_cancle=0x7f0f042d;
	public static final int icon_invitation_join_family_close=0x7f0f0433;
	public static final int icon_invite_guard=0x7f0f0435;
	public static final int icon_item_narrow_maincolor_down=0x7f0f043b;
	public static final int icon_item_narrow_maincolor_up=0x7f0f043c;
	public static final int icon_item_right=0x7f0f043d;
	public static final int icon_item_right_maincolor=0x7f0f043e;
	public static final int icon_join_family_limit_close=0x7f0f0446;
	public static final int icon_join_family_limit_top=0x7f0f0447;
	public static final int icon_kb_dynamic=0x7f0f0448;
	public static final int icon_keyboard=0x7f0f0449;
	public static final int icon_keyboard_emoticon=0x7f0f044a;
	public static final int icon_keyboard_group=0x7f0f044b;
	public static final int icon_keyword_gift_heart=0x7f0f044c;
	public static final int icon_level_back=0x7f0f0452;
	public static final int icon_level_bg=0x7f0f0453;
	public static final int icon_level_bg2=0x7f0f0454;
	public static final int icon_level_bg3=0x7f0f0455;
	public static final int icon_level_diamond=0x7f0f0456;
	public static final int icon_level_icon=0x7f0f0457;
	public static final int icon_level_icon2=0x7f0f0458;
	public static final int icon_level_up_close=0x7f0f0459;
	public static final int icon_lightening_normal=0x7f0f045b;
	public static final int icon_lightening_select=0x7f0f045c;
	public static final int icon_like_dynamic_remind_title=0x7f0f045d;
	/**
	 * icon_live_level_00 to _50 are 51 entries on consecutive indexes 0x046e to 0x04a0. Level n is
	 * 0x7f0f046e + n for n from 0 to 50; for example, level 20 gives 0x7f0f0482. The next index
	 * used after 0x04a0 is 0x04ad, so a level above 50 lands on no entry of this run.
	 */
	public static final int icon_live_level_00=0x7f0f046e;
	public static final int icon_live_level_01=0x7f0f046f;
	public static final int icon_live_level_02=0x7f0f0470;
	public static final int icon_live_level_03=0x7f0f0471;
	public static final int icon_live_level_04=0x7f0f0472;
	public static final int icon_live_level_05=0x7f0f0473;
	public static final int icon_live_level_06=0x7f0f0474;
	public static final int icon_live_level_07=0x7f0f0475;
	public static final int icon_live_level_08=0x7f0f0476;
	public static final int icon_live_level_09=0x7f0f0477;
	public static final int icon_live_level_10=0x7f0f0478;
	public static final int icon_live_level_11=0x7f0f0479;
	public static final int icon_live_level_12=0x7f0f047a;
	public static final int icon_live_level_13=0x7f0f047b;
	public static final int icon_live_level_14=0x7f0f047c;
	public static final int icon_live_level_15=0x7f0f047d;
	public static final int icon_live_level_16=0x7f0f047e;
	public static final int icon_live_level_17=0x7f0f047f;
	public static final int icon_live_level_18=0x7f0f0480;
	public static final int icon_live_level_19=0x7f0f0481;
	public static final int icon_live_level_20=0x7f0f0482;
	public static final int icon_live_level_21=0x7f0f0483;
	public static final int icon_live_level_22=0x7f0f0484;
	public static final int icon_live_level_23=0x7f0f0485;
	public static final int icon_live_level_24=0x7f0f0486;
	public static final int icon_live_level_25=0x7f0f0487;
	public static final int icon_live_level_26=0x7f0f0488;
	public static final int icon_live_level_27=0x7f0f0489;
	public static final int icon_live_level_28=0x7f0f048a;
	public static final int icon_live_level_29=0x7f0f048b;
	public static final int icon_live_level_30=0x7f0f048c;
	public static final int icon_live_level_31=0x7f0f048d;
	public static final int icon_live_level_32=0x7f0f048e;
	public static final int icon_live_level_33=0x7f0f048f;
	public static final int icon_live_level_34=0x7f0f0490;
	public static final int icon_live_level_35=0x7f0f0491;
	public static final int icon_live_level_36=0x7f0f0492;
	public static final int icon_live_level_37=0x7f0f0493;
	public static final int icon_live_level_38=0x7f0f0494;
	public static final int icon_live_level_39=0x7f0f0495;
	public static final int icon_live_level_40=0x7f0f0496;
	public static final int icon_live_level_41=0x7f0f0497;
	public static final int icon_live_level_42=0x7f0f0498;
	public static final int icon_live_level_43=0x7f0f0499;
	public static final int icon_live_level_44=0x7f0f049a;
	public static final int icon_live_level_45=0x7f0f049b;
	public static final int icon_live_level_46=0x7f0f049c;
	public static final int icon_live_level_47=0x7f0f049d;
	public static final int icon_live_level_48=0x7f0f049e;
	public static final int icon_live_level_49=0x7f0f049f;
	public static final int icon_live_level_50=0x7f0f04a0;
	/**
	 * The same layout as the fortune levels: bg 01 to 10 on 0x04ad to 0x04b6 and fg on 0x04b7 to
	 * 0x04c0. Each fg is its bg plus 10, for example 0x04ad + 10 = 0x04b7 for level 01.
	 */
	public static final int icon_live_lv_bg_01=0x7f0f04ad;
	public static final int icon_live_lv_bg_02=0x7f0f04ae;
	public static final int icon_live_lv_bg_03=0x7f0f04af;
	public static final int icon_live_lv_bg_04=0x7f0f04b0;
	public static final int icon_live_lv_bg_05=0x7f0f04b1;
	public static final int icon_live_lv_bg_06=0x7f0f04b2;
	public static final int icon_live_lv_bg_07=0x7f0f04b3;
	public static final int icon_live_lv_bg_08=0x7f0f04b4;
	public static final int icon_live_lv_bg_09=0x7f0f04b5;
	public static final int icon_live_lv_bg_10=0x7f0f04b6;
	public static final int icon_live_lv_fg_01=0x7f0f04b7;
	public static final int icon_live_lv_fg_02=0x7f0f04b8;
	public static final int icon_live_lv_fg_03=0x7f0f04b9;
	public static final int icon_live_lv_fg_04=0x7f0f04ba;
	public static final int icon_live_lv_fg_05=0x7f0f04bb;
	public static final int icon_live_lv_fg_06=0x7f0f04bc;
	public static final int icon_live_lv_fg_07=0x7f0f04bd;
	public static final int icon_live_lv_fg_08=0x7f0f04be;
	public static final int icon_live_lv_fg_09=0x7f0f04bf;
	public static final int icon_live_lv_fg_10=0x7f0f04c0;
	public static final int icon_live_status=0x7f0f04dd;
	public static final int icon_live_status_frame=0x7f0f04de;
	public static final int icon_live_status_text=0x7f0f04df;
	public static final int icon_liveing_home=0x7f0f04ea;
	public static final int icon_liveing_status=0x7f0f04ec;
	public static final int icon_location_map_tag_arrow=0x7f0f0501;
	public static final int icon_login_phone=0x7f0f0506;
	public static final int icon_love_avatar=0x7f0f0509;
	public static final int icon_love_avatar_banner=0x7f0f050a;
	public static final int icon_love_flower_close=0x7f0f050d;
	public static final int icon_lucky_bag_blind_tag_left=0x7f0f0514;
	public static final int icon_lucky_bag_blind_tag_right=0x7f0f0515;
	public static final int icon_lucky_bag_king_tag_left=0x7f0f051c;
	public static final int icon_lucky_bag_king_tag_right=0x7f0f051d;
	public static final int icon_lucky_bag_normal_tag_left=0x7f0f051f;
	public static final int icon_lucky_bag_normal_tag_right=0x7f0f0520;
	public static final int icon_lucky_tag=0x7f0f0524;
	public static final int icon_main_auth=0x7f0f052b;
	public static final int icon_main_location=0x7f0f052f;
	public static final int icon_manger=0x7f0f0531;
	public static final int icon_manger_empty=0x7f0f0532;
	public static final int icon_mantle_system_container_none=0x7f0f0533;
	public static final int icon_medal_detail_close=0x7f0f0539;
	public static final int icon_medal_detail_top_bg=0x7f0f053a;
	public static final int icon_medal_example=0x7f0f053b;
	public static final int icon_medal_light_up=0x7f0f053c;
	public static final int icon_menu=0x7f0f053f;
	public static final int icon_min_audio_tip=0x7f0f0552;
	public static final int icon_mini_game=0x7f0f0555;
	public static final int icon_mini_game_audio_close_op_orange=0x7f0f0556;
	public static final int icon_mini_game_audio_close_op_purple=0x7f0f0557;
	public static final int icon_mini_game_audio_open_op_orange=0x7f0f0558;
	public static final int icon_mini_game_audio_open_op_purple=0x7f0f0559;
	public static final int icon_mini_game_close_op_orange=0x7f0f055a;
	public static final int icon_mini_game_close_op_purple=0x7f0f055b;
	public static final int icon_mini_game_gift_op=0x7f0f055c;
	public static final int icon_mini_game_guide_mic_op_orange=0x7f0f055d;
	public static final int icon_mini_game_guide_mic_op_purple=0x7f0f055e;
	public static final int icon_mini_game_help_op_purple=0x7f0f055f;
	public static final int icon_mini_game_msg_win=0x7f0f0560;
	public static final int icon_mini_game_next_page=0x7f0f0561;
	public static final int icon_mini_game_result_tip_bubble=0x7f0f0562;
	public static final int icon_mini_game_result_vs=0x7f0f0563;
	public static final int icon_mini_game_result_vs_again=0x7f0f0564;
	public static final int icon_mini_game_title=0x7f0f0565;
	public static final int icon_mini_game_voice_close_op_orange=0x7f0f0566;
	public static final int icon_mini_game_voice_close_op_purple=0x7f0f0567;
	public static final int icon_mini_game_voice_open_op_orange=0x7f0f0568;
	public static final int icon_mini_game_voice_open_op_purple=0x7f0f0569;
	public static final int icon_money_making_close=0x7f0f056a;
	public static final int icon_money_right=0x7f0f056b;
	public static final int icon_more_payset=0x7f0f056e;
	public static final int icon_msg_active_invite_bubble_left=0x7f0f056f;
	public static final int icon_msg_active_invite_bubble_right=0x7f0f0570;
	public static final int icon_msg_bubble_duke_left=0x7f0f0571;
	public static final int icon_msg_bubble_duke_right=0x7f0f0572;
	public static final int icon_msg_bubble_eight_left=0x7f0f0573;
	public static final int icon_msg_bubble_eight_right=0x7f0f0574;
	public static final int icon_msg_bubble_king_left=0x7f0f0575;
	public static final int icon_msg_bubble_king_right=0x7f0f0576;
	public static final int icon_msg_bubble_left=0x7f0f0577;
	public static final int icon_msg_bubble_marquis_left=0x7f0f0578;
	public static final int icon_msg_bubble_marquis_right=0x7f0f0579;
	public static final int icon_msg_bubble_monarch_left=0x7f0f057a;
	public static final int icon_msg_bubble_monarch_right=0x7f0f057b;
	public static final int icon_msg_bubble_right=0x7f0f057c;
	public static final int icon_msg_bubble_right_white=0x7f0f057d;
	public static final int icon_naixiong=0x7f0f0595;
	public static final int icon_nearby_open_location_cancel=0x7f0f0599;
	public static final int icon_new_product_tag=0x7f0f059a;
	public static final int icon_new_profile_card_top_tip=0x7f0f059b;
	public static final int icon_new_recharge_product_select=0x7f0f059c;
	public static final int icon_new_user_t=0x7f0f059d;
	/**
	 * icon_noble_01 to _08 occupy consecutive indexes 0x05a2 to 0x05a9, so noble n is 0x7f0f05a1 +
	 * n for n from 1 to 8. icon_noble_level follows at 0x05aa, outside that range.
	 */
	public static final int icon_noble_01=0x7f0f05a2;
	public static final int icon_noble_02=0x7f0f05a3;
	public static final int icon_noble_03=0x7f0f05a4;
	public static final int icon_noble_04=0x7f0f05a5;
	public static final int icon_noble_05=0x7f0f05a6;
	public static final int icon_noble_06=0x7f0f05a7;
	public static final int icon_noble_07=0x7f0f05a8;
	public static final int icon_noble_08=0x7f0f05a9;
	public static final int icon_noble_level=0x7f0f05aa;
	public static final int icon_noble_medal_go_to_live=0x7f0f05ab;
	public static final int icon_noble_medal_up_to=0x7f0f05ac;
	public static final int icon_noble_small=0x7f0f05ad;
	public static final int icon_nyushen=0x7f0f05ae;
	public static final int icon_online_matching_close=0x7f0f05b1;
	public static final int icon_online_matching_title=0x7f0f05b2;
	public static final int icon_online_system=0x7f0f05b4;
	public static final int icon_open_red_packet=0x7f0f05b5;
	public static final int icon_open_system_red_packet=0x7f0f05b6;
	public static final int icon_open_system_red_packet_button=0x7f0f05b7;
	public static final int icon_packet_normal=0x7f0f05c5;
	public static final int icon_packet_select=0x7f0f05c6;
	/**
	 * Digits sort before letters, so the numbered entries 10, 40 and 70 come before first and
	 * last. Together they fill 0x05cb to 0x05cf.
	 */
	public static final int icon_passion_main_10=0x7f0f05cb;
	public static final int icon_passion_main_40=0x7f0f05cc;
	public static final int icon_passion_main_70=0x7f0f05cd;
	public static final int icon_passion_main_first=0x7f0f05ce;
	public static final int icon_passion_main_last=0x7f0f05cf;
	public static final int icon_passion_tip_close=0x7f0f05d0;
	public static final int icon_passion_tip_close_women=0x7f0f05d1;
	public static final int icon_passion_tip_heart=0x7f0f05d2;
	public static final int icon_passion_tip_redpackage=0x7f0f05d3;
	public static final int icon_permission_bg=0x7f0f05d7;
	public static final int icon_permission_title_bg=0x7f0f05d8;
	public static final int icon_person_copy=0x7f0f05db;
	public static final int icon_pic_preview_accost_kiwi=0x7f0f05ee;
	public static final int icon_picature_preview_chat=0x7f0f05ef;
	public static final int icon_pop_bg=0x7f0f05fe;
	public static final int icon_popup_notify_close=0x7f0f05ff;
	public static final int icon_popwin_top_image=0x7f0f0600;
	public static final int icon_present_title_bg=0x7f0f0602;
	public static final int icon_preview_accost_kiwi=0x7f0f0603;
	public static final int icon_preview_check=0x7f0f0605;
	public static final int icon_preview_comment=0x7f0f0606;
	public static final int icon_preview_emoticon_arrow=0x7f0f0607;
	public static final int icon_preview_feed_video=0x7f0f0608;
	public static final int icon_preview_like_select=0x7f0f060a;
	public static final int icon_preview_like_unselect=0x7f0f060b;
	public static final int icon_preview_select_accost_kiwi=0x7f0f060c;
	public static final int icon_product_select=0x7f0f0612;
	public static final int icon_question_mark=0x7f0f0615;
	public static final int icon_quik_common_words_send=0x7f0f061a;
	public static final int icon_quote_msg_cancel=0x7f0f061d;
	public static final int icon_rab_close=0x7f0f061e;
	public static final int icon_ranking_empty=0x7f0f0626;
	public static final int icon_ranking_one=0x7f0f0627;
	public static final int icon_ranking_three=0x7f0f0628;
	public static final int icon_ranking_two=0x7f0f0629;
	public static final int icon_real_name=0x7f0f062b;
	public static final int icon_real_person_auth_close=0x7f0f0632;
	public static final int icon_received_new_message=0x7f0f063b;
	public static final int icon_recharge_commen_close=0x7f0f063d;
	public static final int icon_recharge_diamonds_close=0x7f0f063e;
	public static final int icon_recorder=0x7f0f0641;
	public static final int icon_recreation_create_live=0x7f0f0642;
	public static final int icon_recreation_create_lantaren=0x7f0f0643;
	public static final int icon_recreation_empty=0x7f0f0644;
	public static final int icon_recreation_search=0x7f0f0647;
	public static final int icon_red_packet_bg=0x7f0f064b;
	public static final int icon_red_packet_bg_two=0x7f0f064c;
	public static final int icon_red_packet_expired=0x7f0f064e;
	public static final int icon_red_packet_open_bg=0x7f0f064f;
	public static final int icon_red_packet_sb=0x7f0f0652;
	public static final int icon_red_packet_sb_gary=0x7f0f0653;
	public static final int icon_red_packet_timeout_bg=0x7f0f0654;
	public static final int icon_redness_normal=0x7f0f0655;
	public static final int icon_redness_select=0x7f0f0656;
	public static final int icon_redpacket_rain_start_bg=0x7f0f065b;
	public static final int icon_refresh=0x7f0f065e;
	public static final int icon_refresh_say_hello_view=0x7f0f065f;
	public static final int icon_refresh_talk=0x7f0f0660;
	public static final int icon_relationship_lorrara_empty=0x7f0f0662;
	public static final int icon_relationship_fans_empty=0x7f0f0663;
	public static final int icon_relationship_follow_empty=0x7f0f0665;
	public static final int icon_relationship_friend_empty=0x7f0f0666;
	public static final int icon_report=0x7f0f0668;
	public static final int icon_request_location=0x7f0f066c;
	public static final int icon_resend=0x7f0f066d;
	public static final int icon_room_close_pk=0x7f0f0678;
	public static final int icon_room_open_pk=0x7f0f067d;
	public static final int icon_room_pk_record=0x7f0f067e;
	public static final int icon_saturation=0x7f0f0680;
	public static final int icon_say_hello_hi=0x7f0f0682;
	public static final int icon_say_hello_hi_two=0x7f0f0683;
	public static final int icon_say_hello_location=0x7f0f0684;
	public static final int icon_say_voice_avatar_bg=0x7f0f0685;
	public static final int icon_search=0x7f0f0686;
	public static final int icon_search_arrow_down=0x7f0f0687;
	public static final int icon_search_location=0x7f0f0689;
	public static final int icon_select_number_normal=0x7f0f0691;
	public static final int icon_select_number_unselect=0x7f0f0692;
	public static final int icon_send=0x7f0f0694;
	public static final int icon_send_redpacket=0x7f0f0697;
	public static final int icon_show_effect_bg=0x7f0f06aa;
	public static final int icon_show_tease=0x7f0f06ac;
	public static final int icon_sigin_bg=0x7f0f06ae;
	public static final int icon_sign_in_close=0x7f0f06af;
	public static final int icon_sign_succeed=0x7f0f06b0;
	public static final int icon_sign_tag_mount=0x7f0f06b1;
	public static final int icon_silver_medal_bg=0x7f0f06b2;
	public static final int icon_single_gift_close=0x7f0f06b3;
	public static final int icon_single_gift_down=0x7f0f06b4;
	public static final int icon_single_gift_up=0x7f0f06b5;
	public static final int icon_single_send_gift_title=0x7f0f06b6;
	public static final int icon_smoothness_normal=0x7f0f06b8;
	public static final int icon_smoothness_select=0x7f0f06b9;
	/**
	 * The left and white variants interleave. left_n is 0x06ba + 2(n - 1) and its white variant is
	 * one index higher, so left_2 is 0x06bc and left_2_white is 0x06bd. The right entries 1 to 3
	 * follow on 0x06c0 to 0x06c2 and have no white variants.
	 */
	public static final int icon_sound_left_1=0x7f0f06ba;
	public static final int icon_sound_left_1_white=0x7f0f06bb;
	public static final int icon_sound_left_2=0x7f0f06bc;
	public static final int icon_sound_left_2_white=0x7f0f06bd;
	public static final int icon_sound_left_3=0x7f0f06be;
	public static final int icon_sound_left_3_white=0x7f0f06bf;
	public static final int icon_sound_right_1=0x7f0f06c0;
	public static final int icon_sound_right_2=0x7f0f06c1;
	public static final int icon_sound_right_3=0x7f0f06c2;
	public static final int icon_speaker_nomal=0x7f0f06c3;
	public static final int icon_speaker_select=0x7f0f06c4;
	public static final int icon_speed_dating=0x7f0f06c7;
	public static final int icon_speed_dating_guide_close=0x7f0f06cc;
	public static final int icon_speed_dating_guide_heart=0x7f0f06cd;
	public static final int icon_speed_dating_guide_next=0x7f0f06ce;
	public static final int icon_speed_dating_tip_top_bg=0x7f0f06d0;
	public static final int icon_status_busy=0x7f0f06db;
	public static final int icon_status_leave=0x7f0f06dc;
	public static final int icon_status_not_disturb=0x7f0f06dd;
	public static final int icon_status_online=0x7f0f06de;
	public static final int icon_switch_camera=0x7f0f06e2;
	public static final int icon_system_red_packet_bg=0x7f0f06ea;
	public static final int icon_system_red_packet_open_bg=0x7f0f06eb;
	public static final int icon_temperature=0x7f0f0712;
	public static final int icon_test=0x7f0f0713;
	public static final int icon_third_login=0x7f0f0714;
	public static final int icon_throw_ball_close_select=0x7f0f0715;
	public static final int icon_throw_ball_close_unselect=0x7f0f0716;
	public static final int icon_timeout_hangup=0x7f0f0719;
	public static final int icon_tip_pop_top=0x7f0f071a;
	public static final int icon_tip_popup_bg=0x7f0f071b;
	public static final int icon_tippopu_close=0x7f0f071c;
	public static final int icon_tippopu_close_app=0x7f0f071d;
	public static final int icon_title_back=0x7f0f071e;
	public static final int icon_to_chat_message=0x7f0f071f;
	public static final int icon_today_fate_accost_normal=0x7f0f0721;
	public static final int icon_today_fate_accost_select=0x7f0f0722;
	public static final int icon_today_fate_normal=0x7f0f0723;
	public static final int icon_today_fate_select=0x7f0f0724;
	public static final int icon_today_fate_setting=0x7f0f0725;
	public static final int icon_today_fate_top=0x7f0f0726;
	public static final int icon_tone=0x7f0f072b;
	public static final int icon_top_add=0x7f0f072f;
	public static final int icon_top_camera=0x7f0f0730;
	public static final int icon_top_close=0x7f0f0731;
	public static final int icon_top_emoticon=0x7f0f0732;
	public static final int icon_top_gift=0x7f0f0733;
	public static final int icon_top_image=0x7f0f0734;
	public static final int icon_top_lucky_bag=0x7f0f0735;
	public static final int icon_top_topic=0x7f0f0738;
	public static final int icon_topic_right=0x7f0f073c;
	public static final int icon_tv_luck=0x7f0f0744;
	public static final int icon_update_version_close=0x7f0f0746;
	public static final int icon_upload_album_example_bg_kiwi=0x7f0f0747;
	public static final int icon_upload_album_example_four_kiwi=0x7f0f0748;
	public static final int icon_upload_album_example_one_kiwi=0x7f0f0749;
	public static final int icon_upload_album_example_three_kiwi=0x7f0f074a;
	public static final int icon_upload_album_example_two_kiwi=0x7f0f074b;
	public static final int icon_user_auth_tcyhb=0x7f0f0750;
	public static final int icon_user_datails_medal_bg=0x7f0f0753;
	public static final int icon_user_details_copy=0x7f0f0767;
	public static final int icon_userdetail_level_20=0x7f0f078e;
	public static final int icon_userdetail_level_bg_20=0x7f0f078f;
	public static final int icon_verify_code=0x7f0f079c;
	public static final int icon_video_call_tag=0x7f0f079e;
	public static final int icon_video_chat=0x7f0f079f;
	public static final int icon_video_chat_game=0x7f0f07a0;
	public static final int icon_video_chat_game_adventure=0x7f0f07a1;
	public static final int icon_video_chat_game_close=0x7f0f07a2;
	public static final int icon_video_chat_game_one_more_game_normal=0x7f0f07a3;
	public static final int icon_video_chat_game_one_more_game_select=0x7f0f07a4;
	public static final int icon_video_chat_game_paper=0x7f0f07a5;
	public static final int icon_video_chat_game_pk=0x7f0f07a6;
	public static final int icon_video_chat_game_punishment_wheel_checked=0x7f0f07a7;
	public static final int icon_video_chat_game_punishment_wheel_uncheck=0x7f0f07a8;
	public static final int icon_video_chat_game_rock=0x7f0f07a9;
	public static final int icon_video_chat_game_scissors=0x7f0f07aa;
	public static final int icon_video_chat_game_send_gift=0x7f0f07ab;
	public static final int icon_video_chat_game_title=0x7f0f07ac;
	public static final int icon_video_chat_game_true_words=0x7f0f07ad;
	public static final int icon_video_chat_unread_message=0x7f0f07ae;
	public static final int icon_video_cover_black_screen=0x7f0f07af;
	public static final int icon_video_dating_finish_ask_bg=0x7f0f07b1;
	public static final int icon_video_dating_free_tag=0x7f0f07b2;
	public static final int icon_video_dialog_beauty=0x7f0f07b4;
	public static final int icon_video_dialog_close=0x7f0f07b5;
	public static final int icon_video_dialog_close_au=0x7f0f07b6;
	public static final int icon_video_mute=0x7f0f07bf;
	public static final int icon_video_mute_normal=0x7f0f07c0;
	public static final int icon_video_mute_select=0x7f0f07c1;
	public static final int icon_video_play=0x7f0f07c2;
	public static final int icon_video_smallcover_bg=0x7f0f07c3;
	public static final int icon_video_smallcover_center=0x7f0f07c4;
	public static final int icon_vip_gift_normal=0x7f0f07ca;
	public static final int icon_vip_gift_select=0x7f0f07cb;
	public static final int icon_voice=0x7f0f07ce;
	public static final int icon_voice_cancel=0x7f0f07d0;
	public static final int icon_voice_done=0x7f0f07d3;
	public static final int icon_voice_hello_normal=0x7f0f07d6;
	public static final int icon_voice_hello_select=0x7f0f07d7;
	/**
	 * The voice levels are also alphabetical: five, four, one, seven, six, three, two take 0x07d8
	 * to 0x07de, so level one is 0x07da and level seven is 0x07db.
	 */
	public static final int icon_voice_level_five=0x7f0f07d8;
	public static final int icon_voice_level_four=0x7f0f07d9;
	public static final int icon_voice_level_one=0x7f0f07da;
	public static final int icon_voice_level_seven=0x7f0f07db;
	public static final int icon_voice_level_six=0x7f0f07dc;
	public static final int icon_voice_level_three=0x7f0f07dd;
	public static final int icon_voice_level_two=0x7f0f07de;
	public static final int icon_voice_pause=0x7f0f07e2;
	public static final int icon_voice_play=0x7f0f07e3;
	public static final int icon_voice_record_article_voice=0x7f0f07e7;
	public static final int icon_voice_record_horn=0x7f0f07e8;
	public static final int icon_voice_reload=0x7f0f07e9;
	public static final int icon_voice_room_category_at=0x7f0f07ec;
	public static final int icon_voice_room_category_chat=0x7f0f07ed;
	public static final int icon_voice_room_category_close_mic=0x7f0f07ee;
	public static final int icon_voice_room_category_down_auction_mic=0x7f0f07ef;
	public static final int icon_voice_room_category_down_mic=0x7f0f07f0;
	public static final int icon_voice_room_category_gift=0x7f0f07f1;
	public static final int icon_voice_room_category_open_mic=0x7f0f07f2;
	public static final int icon_voice_room_category_up_auction_mic=0x7f0f07f3;
	public static final int icon_voice_room_category_up_mic=0x7f0f07f4;
	public static final int icon_voice_room_lucky_bag_guide=0x7f0f07fa;
	public static final int icon_voice_start=0x7f0f080e;
	public static final int icon_voice_status=0x7f0f080f;
	public static final int icon_voice_stop=0x7f0f0810;
	public static final int icon_voice_to_short=0x7f0f0811;
	public static final int icon_lantaren_home=0x7f0f081f;
	public static final int icon_lantaren_status_frame=0x7f0f083d;
	public static final int icon_lantaren_status_text=0x7f0f083e;
	public static final int icon_web_recharge_bg=0x7f0f0845;
	public static final int icon_wedding_tippopu_close=0x7f0f087d;
	public static final int icon_weixin_login=0x7f0f0883;
	public static final int icon_weixin_pay_new=0x7f0f0884;
	public static final int icon_weixinpay=0x7f0f0885;
	public static final int icon_ws_warning=0x7f0f08a0;
	public static final int iocn_voice_room_status=0x7f0f08ba;
	public static final int ios_thumb_disable=0x7f0f08bb;
	public static final int ios_thumb_disable_barrage=0x7f0f08bc;
	public static final int ios_thumb_disable_top=0x7f0f08bd;
	public static final int login_checkbox_checked_bg=0x7f0f08c1;
	public static final int login_checkbox_uncheck_bg=0x7f0f08c2;
	public static final int main_second_tab_shape_select_bg=0x7f0f08c3;
	public static final int main_second_tab_shape_unselect_bg=0x7f0f08c4;
	public static final int net_error=0x7f0f08c5;
	public static final int percent_wave=0x7f0f08c6;
	/**
	 * Each normal entry is directly followed by its pressed partner at the next index. For
	 * example, pop_first_normal is 0x08c7 and pop_first_pressed is 0x08c8; the four pairs fill
	 * 0x08c7 to 0x08ce.
	 */
	public static final int pop_first_normal=0x7f0f08c7;
	public static final int pop_first_pressed=0x7f0f08c8;
	public static final int pop_last_normal=0x7f0f08c9;
	public static final int pop_last_pressed=0x7f0f08ca;
	public static final int pop_middle_normal=0x7f0f08cb;
	public static final int pop_middle_pressed=0x7f0f08cc;
	public static final int pop_single_normal=0x7f0f08cd;
	public static final int pop_single_pressed=0x7f0f08ce;
	/**
	 * The three loading frames occupy consecutive indexes 0x08d1 to 0x08d3, so frame n is
	 * 0x7f0f08d0 + n for n from 1 to 3.
	 */
	public static final int ref_head_img_loading_1=0x7f0f08d1;
	public static final int ref_head_img_loading_2=0x7f0f08d2;
	public static final int ref_head_img_loading_3=0x7f0f08d3;
	public static final int refresh=0x7f0f08d4;
	/**
	 * The spinner frames are indexed in string order, not numeric order: 0, 1, 10, 11, 2 through 9
	 * take 0x08d9 to 0x08e4. So spinner_10 (0x08db) comes before spinner_2 (0x08dd). Adding n to
	 * spinner_0 gives frame n only for n of 0 or 1; spinner_0 + 2 is spinner_10.
	 */
	public static final int spinner_0=0x7f0f08d9;
	public static final int spinner_1=0x7f0f08da;
	public static final int spinner_10=0x7f0f08db;
	public static final int spinner_11=0x7f0f08dc;
	public static final int spinner_2=0x7f0f08dd;
	public static final int spinner_3=0x7f0f08de;
	public static final int spinner_4=0x7f0f08df;
	public static final int spinner_5=0x7f0f08e0;
	public static final int spinner_6=0x7f0f08e1;
	public static final int spinner_7=0x7f0f08e2;
	public static final int spinner_8=0x7f0f08e3;
	public static final int spinner_9=0x7f0f08e4;
	public static final int title_bg_black=0x7f0f08e6;
	public static final int top_message_view_bg=0x7f0f08e7;

	// Set at class initialization, so it is not a compile-time constant
	static {
		// Java's definite-assignment rule demands exactly one assignment of this blank final in a
		// static initializer. Removing this line, or adding a second assignment, stops the class
		// from compiling. The value 0x7f0f0411 keeps the ascending order, falling between
		// icon_highlight (0x040d) and icon_home_scroll_top (0x0418).
		icon_home_default=0x7f0f0411;
	}
    }

    public static final class id extends com.bravatro.assemble.R.id {
    }

    public static final class layout extends com.bravatro.assemble.R.layout {
    }

    public static final class string extends com.bravatro.assemble.R.string {
    }
}
