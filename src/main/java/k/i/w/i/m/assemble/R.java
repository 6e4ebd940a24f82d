package k.i.w.i.m.assemble;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * This class holds color resource ids, one int per named color. The ids follow the Android
     * 0xPPTTEEEE layout, with package in the top byte, type in the next, and entry in the low 16 bits.
     * Every value shares the prefix 0x7f06, so only the entry part differs between fields. For
     * example, 0x7f0600e1 has entry 0x00e1, which is 225. Entries run from 0x0000 up to 0x01e1 without
     * gaps, in the same order as the field names. A new color added by hand must take a number that no
     * other field uses, or two names will look up the same resource. Most fields are compile-time
     * constants, so other classes keep their own copy of the number. Renumbering a field here does not
     * reach code that was built against the old value until that code is built again.
     */
    public static final class color extends com.bravatro.assemble.R.color {
    /**
     * This is entry 0x0000, the first in the table. It comes before a_tag_color because the order
     * is by character code, and uppercase letters sort before lowercase ones. The same rule puts
     * colorAccent ahead of color_000000, since 'A' sorts before '_'.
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
     * This is entry 0x001f. The names from here on mix theme-style names with screen-specific
     * ones. They still share one numbering, so the position of a name in the alphabet decides its
     * id, not its group.
     */
    public static final int auction_button_normal = 0x7f06001f;
    public static final int auction_button_setting = 0x7f060020;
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
    public static final int chat_msg_gold = 0x7f06003b;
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
    /**
     * Names ending in a hex-looking string are plain identifiers. Nothing in this class ties the
     * name to the color it resolves to. Read the resource value, not the name, to learn the actual
     * color.
     */
    public static final int color_000000 = 0x7f06004a;
    public static final int color_afff = 0x7f06004b;
    public static final int color_balance_insufficient_recharge = 0x7f06004c;
    public static final int color_calldialog_level = 0x7f06004d;
    public static final int color_ffdb02 = 0x7f06004e;
    public static final int color_live_rank_avatar_stroke_color = 0x7f06004f;
    public static final int color_red = 0x7f060050;
    public static final int color_start_live = 0x7f060051;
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
    public static final int dynamic_split_color = 0x7f06008f;
    public static final int emui_color_gray_1 = 0x7f060090;
    public static final int emui_color_gray_10 = 0x7f060091;
    public static final int emui_color_gray_7 = 0x7f060092;
    public static final int end_color = 0x7f060093;
    public static final int error_color_material_dark = 0x7f060094;
    public static final int error_color_material_light = 0x7f060095;
    public static final int family_main_color = 0x7f060096;
    public static final int family_reward_text = 0x7f060097;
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
     * The level_ groups pair start and end colors, and some levels add a center color. Each one is
     * a separate id in alphabetical order, not a computed offset from a base. Code must not add to
     * one level's id to reach another. For example, level_eight_end_color is 0x7f0600a8, but
     * level_five_end_color is 0x7f0600aa, not a fixed step further along.
     */
    public static final int level_eight_center_color = 0x7f0600a7;
    public static final int level_eight_end_color = 0x7f0600a8;
    public static final int level_eight_start_color = 0x7f0600a9;
    public static final int level_five_end_color = 0x7f0600aa;
    public static final int level_five_start_color = 0x7f0600ab;
    public static final int level_four_end_color = 0x7f0600ac;
    public static final int level_four_start_color = 0x7f0600ad;
    /**
     * The nearby set has its own names. It sorts among the level_ names alphabetically rather than
     * sitting beside the matching non-nearby level. An id difference between, say,
     * level_nearby_one_end_color and level_one_end_color carries no meaning.
     */
    public static final int level_nearby_eight_center_color = 0x7f0600ae;
    public static final int level_nearby_eight_end_color = 0x7f0600af;
    public static final int level_nearby_eight_start_color = 0x7f0600b0;
    public static final int level_nearby_five_end_color = 0x7f0600b1;
    public static final int level_nearby_five_start_color = 0x7f0600b2;
    public static final int level_nearby_four_end_color = 0x7f0600b3;
    public static final int level_nearby_four_start_color = 0x7f0600b4;
    public static final int level_nearby_nine_center_color = 0x7f0600b5;
    public static final int level_nearby_nine_end_color = 0x7f0600b6;
    public static final int level_nearby_nine_start_color = 0x7f0600b7;
    public static final int level_nearby_one_end_color = 0x7f0600b8;
    public static final int level_nearby_one_start_color = 0x7f0600b9;
    public static final int level_nearby_seven_end_color = 0x7f0600ba;
    public static final int level_nearby_seven_start_color = 0x7f0600bb;
    public static final int level_nearby_six_end_color = 0x7f0600bc;
    public static final int level_nearby_six_start_color = 0x7f0600bd;
    public static final int level_nearby_ten_center_color = 0x7f0600be;
    public static final int level_nearby_ten_end_color = 0x7f0600bf;
    public static final int level_nearby_ten_start_color = 0x7f0600c0;
    public static final int level_nearby_three_end_color = 0x7f0600c1;
    public static final int level_nearby_three_start_color = 0x7f0600c2;
    public static final int level_nearby_two_end_color = 0x7f0600c3;
    public static final int level_nearby_two_start_color = 0x7f0600c4;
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
    public static final int login_confirm_button_color = 0x7f0600d7;
    public static final int login_confirm_privacy_text_color = 0x7f0600d8;
    public static final int login_floating_layer = 0x7f0600d9;
    public static final int login_login_phone = 0x7f0600da;
    public static final int login_login_weixin = 0x7f0600db;
    public static final int login_meet = 0x7f0600dc;
    public static final int login_register_agreement = 0x7f0600dd;
    public static final int login_register_agreement_highlight = 0x7f0600de;
    public static final int login_register_agreement_underline = 0x7f0600df;
    public static final int login_registration_black_default = 0x7f0600e0;
    /**
     * This field is a blank final, so it is not a compile-time constant, unlike its neighbours.
     * Other classes read it from this class at run time instead of copying the number into their
     * own code. The same applies to transparent. Because of this, neither field can be used as a
     * case label in a switch or as an annotation value. Its value is set in the static block
     * below, and it sits in the id sequence between login_registration_black_default (0x7f0600e0)
     * and main_block_color (0x7f0600e2).
     */
    public static final int mainColor;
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
    public static final int person_tip_color = 0x7f06014e;
    public static final int phone_login_agreement = 0x7f06014f;
    public static final int phone_login_agreement_highlight = 0x7f060150;
    public static final int phone_login_phone = 0x7f060151;
    public static final int phone_login_phone_hint = 0x7f060152;
    public static final int phone_login_send_verif_code = 0x7f060153;
    public static final int phone_login_split = 0x7f060154;
    public static final int phone_login_verif_code = 0x7f060155;
    public static final int phone_login_verif_code_hint = 0x7f060156;
    public static final int picture_color_black = 0x7f060157;
    public static final int picture_color_transparent = 0x7f060158;
    public static final int pns_action_bar_background = 0x7f060159;
    public static final int preview_mock = 0x7f06015a;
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
     * The ps_color_ names mix uppercase and lowercase hex-like suffixes, such as 0077F6 and
     * 529BeA. Their order still follows character codes, which is why ps_color_E4E4E4 sits before
     * ps_color_a83.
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
    /**
     * These two entries begin with test_ and are ordinary ids in the same sequence. Removing them
     * would leave a gap, and the constants after them keep their current values only as long as
     * nothing is renumbered.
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
    /**
     * This is another blank final assigned in the static block, so it has the same limits as
     * mainColor. It is read at run time, triggers initialization of this class on first use, and
     * is not allowed where Java requires a constant expression. It fills the gap between
     * tooltip_background_light (0x7f0601ba) and transparent_01 (0x7f0601bc).
     */
    public static final int transparent;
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
    public static final int white_normal = 0x7f0601dd;
    public static final int x_recycler_color_loading_color1 = 0x7f0601de;
    public static final int x_recycler_color_loading_color2 = 0x7f0601df;
    public static final int x_recycler_color_loading_color3 = 0x7f0601e0;
    /**
     * This is the last entry, 0x01e1, which makes 482 ids from 0x0000. A new name that sorts after
     * this one would take 0x01e2. A name that sorts earlier would need the later ids to shift to
     * keep the order.
     */
    public static final int x_recycler_color_text_gray = 0x7f0601e1;

    static {
        // Java requires every blank static final to be assigned exactly once, here or in its
        // declaration. Removing this line, or assigning it a second time, stops the class from
        // compiling. The value must be 0x7f0600e1 to keep the ids dense and in name order. Reusing
        // a neighbour's number would make two names resolve to the same color.
        mainColor = 0x7f0600e1;
        // This follows the same rule as the line above. Leaving this assignment out is a compile
        // error, and assigning it twice is one as well. The value 0x7f0601bb is the only unused
        // number between its two alphabetical neighbours. Moving it elsewhere would break the
        // one-to-one match between names and ids that the rest of the table keeps.
        transparent = 0x7f0601bb;
    }
    }

    /**
     * Holds one int constant per drawable resource and nothing else: there are no instance fields and
     * no methods. Every member is reached statically.
     */
    public static final class drawable extends com.bravatro.assemble.R.drawable {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE. PP is the package byte, 0x7f
     * on every line here. TT is the type byte, 0x08 on every line, so all entries share one
     * resource type. EEEE is the entry index within that type. Here the index is 0x001c, which is
     * 28, so indexes in this class do not start at zero and must not be used as zero-based array
     * positions. Because the top byte is 0x7f, every value is a positive int, and none equals 0,
     * the value Android treats as no resource (ID_NULL). These are static final ints set from
     * literals, so they are compile-time constants. javac copies the number into every class that
     * reads them, and they can serve as switch case labels. If a value here changes, every class
     * that reads it must be recompiled, or it keeps the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001c;
    /**
     * Names are listed in ASCII order, and each value is exactly one more than the one above it
     * within a run. For example, this index 0x001d follows 0x001c above it. Because of this,
     * sorting by value gives the same order as sorting by name, so a binary search over the values
     * can be mapped back to the names in order. Keep that true if entries are added or moved. No
     * two values may be equal, or two names would resolve to the same resource.
     */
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
     * Ordering is plain ASCII, not dictionary order. An underscore sorts before letters, so this
     * name follows every abc_ entry, and later shap_ entries come before shape_ ones. Digits also
     * sort by character: shape_corners_20_bg_000000 sits before shape_corners_9_bg_000000 even
     * though 20 > 9.
     */
    public static final int airdrop_progress = 0x7f08006b;
    public static final int appbar_elevation = 0x7f08006c;
    public static final int authsdk_bg_loading_dialog = 0x7f08006d;
    public static final int authsdk_checkbox_checked_bg = 0x7f08006e;
    public static final int authsdk_checkbox_uncheck_bg = 0x7f08006f;
    public static final int authsdk_dialog_login_btn_bg = 0x7f080070;
    public static final int authsdk_dialog_shape_corner = 0x7f080071;
    public static final int authsdk_load_dot_white = 0x7f080072;
    public static final int authsdk_privacy_btn = 0x7f080073;
    public static final int authsdk_privacy_btn_normal = 0x7f080074;
    public static final int authsdk_privacy_btn_press = 0x7f080075;
    public static final int authsdk_privacyclose_bg = 0x7f080076;
    public static final int authsdk_return_bg = 0x7f080077;
    public static final int authsdk_waiting_icon = 0x7f080078;
    public static final int avd_hide_password = 0x7f080079;
    public static final int avd_show_password = 0x7f08007a;
    public static final int bg_chat_menu = 0x7f08007b;
    public static final int bg_content_select = 0x7f08007c;
    public static final int bg_family_detail_voice_room = 0x7f08007d;
    public static final int bg_gift_anim = 0x7f08007e;
    public static final int bg_share_dialog_container = 0x7f08007f;
    public static final int bg_top_option_share_select = 0x7f080080;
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
    public static final int chat_reward_progress = 0x7f080091;
    public static final int default_favor = 0x7f080092;
    public static final int design_fab_background = 0x7f080093;
    public static final int design_ic_visibility = 0x7f080094;
    public static final int design_ic_visibility_off = 0x7f080095;
    public static final int design_password_eye = 0x7f080096;
    public static final int design_snackbar_background = 0x7f080097;
    public static final int dialog_background = 0x7f080098;
    public static final int dialog_loading = 0x7f080099;
    public static final int dialog_page_background = 0x7f08009a;
    public static final int dkplayer_ic_action_lock_close = 0x7f08009b;
    public static final int dkplayer_ic_action_lock_open = 0x7f08009c;
    public static final int dkplayer_ic_action_pause = 0x7f08009d;
    public static final int dkplayer_ic_action_play_arrow = 0x7f08009e;
    public static final int dkplayer_progress_loading = 0x7f08009f;
    public static final int dkplayer_selector_lock_button = 0x7f0800a0;
    public static final int dkplayer_selector_play_button = 0x7f0800a1;
    public static final int dkplayer_shape_play_bg = 0x7f0800a2;
    public static final int dot_point = 0x7f0800a3;
    public static final int dot_point_blue = 0x7f0800a4;
    public static final int double_seek_bar_click_icon = 0x7f0800a5;
    public static final int double_seek_bar_icon = 0x7f0800a6;
    public static final int draw_launch = 0x7f0800a7;
    public static final int drawable_person_item = 0x7f0800a8;
    public static final int edit_cursor_color = 0x7f0800a9;
    public static final int et_code_test1 = 0x7f0800aa;
    public static final int et_cursor = 0x7f0800ab;
    public static final int et_login_code = 0x7f0800ac;
    public static final int focus_failed = 0x7f0800ad;
    public static final int focus_focused = 0x7f0800ae;
    public static final int focus_focusing = 0x7f0800af;
    public static final int gift_fortune_progress_bar_finish = 0x7f0800b0;
    public static final int gift_leve_progress_bar = 0x7f0800b1;
    public static final int gift_leve_progress_thumb = 0x7f0800b2;
    public static final int guard_progress_bar = 0x7f0800b3;
    public static final int guide_barstyle_man = 0x7f0800b4;
    public static final int guide_barstyle_woman = 0x7f0800b5;
    public static final int ic_clock_black_24dp = 0x7f0800b6;
    public static final int ic_icon_dynamic_private_chat_svg = 0x7f0800b7;
    public static final int ic_icon_family_filter_select = 0x7f0800b8;
    public static final int ic_icon_family_filter_unselect = 0x7f0800b9;
    public static final int ic_icon_family_filter_unselect_first = 0x7f0800ba;
    public static final int ic_icon_family_item_show = 0x7f0800bb;
    public static final int ic_keyboard_black_24dp = 0x7f0800bc;
    public static final int ic_launcher_background = 0x7f0800bd;
    public static final int ic_mtrl_checked_circle = 0x7f0800be;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800bf;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800c0;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800c1;
    public static final int icon_agreement_select = 0x7f0800c2;
    public static final int icon_agreement_unselect = 0x7f0800c3;
    public static final int icon_auth_option_arrow_right = 0x7f0800c4;
    public static final int icon_back_chat = 0x7f0800c5;
    public static final int icon_certification_arrow_right = 0x7f0800c6;
    public static final int icon_chat_list_right = 0x7f0800c7;
    public static final int icon_chat_more = 0x7f0800c8;
    public static final int icon_chat_switch_info_card_show = 0x7f0800c9;
    public static final int icon_chatlist_assistant_tag = 0x7f0800ca;
    public static final int icon_chatlist_audio_left = 0x7f0800cb;
    public static final int icon_chatlist_audio_right = 0x7f0800cc;
    public static final int icon_clear_msg = 0x7f0800cd;
    public static final int icon_close = 0x7f0800ce;
    public static final int icon_create_dynamic_guide_tcyhb = 0x7f0800cf;
    public static final int icon_create_dynamic_video_play_tcyhb = 0x7f0800d0;
    public static final int icon_custom_ad_like = 0x7f0800d1;
    public static final int icon_custom_ad_more = 0x7f0800d2;
    public static final int icon_custom_ad_tag = 0x7f0800d3;
    public static final int icon_custom_ad_unlike = 0x7f0800d4;
    public static final int icon_data_card_upload_album = 0x7f0800d5;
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
    public static final int icon_guide_video_call_view_close = 0x7f0800e4;
    public static final int icon_live_list_pk_status = 0x7f0800e5;
    public static final int icon_login_back_black = 0x7f0800e6;
    public static final int icon_main_auth = 0x7f0800e7;
    public static final int icon_main_auth_person = 0x7f0800e8;
    public static final int icon_main_id_card_auth = 0x7f0800e9;
    public static final int icon_mic_connect_status = 0x7f0800ea;
    public static final int icon_person_menu_red_packet = 0x7f0800eb;
    public static final int icon_propose_diamond = 0x7f0800ec;
    public static final int icon_real_info_auth_right = 0x7f0800ed;
    public static final int icon_recreation_ranking_family = 0x7f0800ee;
    public static final int icon_reply_arrow_down = 0x7f0800ef;
    public static final int icon_reply_arrow_top = 0x7f0800f0;
    public static final int icon_search_locatio_check = 0x7f0800f1;
    public static final int icon_send_redpacket_select = 0x7f0800f2;
    public static final int icon_send_redpacket_unselect = 0x7f0800f3;
    public static final int icon_sign_in_close = 0x7f0800f4;
    public static final int icon_signed_tag = 0x7f0800f5;
    public static final int icon_splash_center = 0x7f0800f6;
    public static final int icon_status_expand = 0x7f0800f7;
    public static final int icon_status_fold = 0x7f0800f8;
    public static final int icon_top_call = 0x7f0800f9;
    public static final int icon_user_details_create = 0x7f0800fa;
    public static final int icon_why_auth = 0x7f0800fb;
    public static final int indicator = 0x7f0800fc;
    public static final int intimacy_progress_bar = 0x7f0800fd;
    public static final int ios_back_drawable = 0x7f0800fe;
    public static final int ios_back_drawable_chatinput = 0x7f0800ff;
    public static final int ios_back_drawable_inputbox = 0x7f080100;
    public static final int ios_thumb_selector = 0x7f080101;
    public static final int ios_thumb_selector_barrage = 0x7f080102;
    public static final int ios_thumb_selector_top = 0x7f080103;
    public static final int isb_indicator_rounded_corners = 0x7f080104;
    public static final int isb_indicator_square_corners = 0x7f080105;
    public static final int item_chat_menu_radius = 0x7f080106;
    public static final int login_checkbox_checked_bg = 0x7f080107;
    public static final int login_checkbox_uncheck_bg = 0x7f080108;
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
    /**
     * This closes the first consecutive run. Its index 0x012f is 303, and 303 - 28 + 1 = 276
     * entries run without a break from the first line down to here.
     */
    public static final int notify_panel_notification_icon_bg = 0x7f08012f;
    /**
     * The index jumps from 0x012f to 0x0136, a step of 7 where every earlier step is 1. So IDs in
     * this class are not contiguous. Code must never derive one constant from another by adding an
     * offset, or count entries as last minus first. For example, 0x01ed - 0x001c + 1 = 466 is not
     * the number of fields here. From this line down the values are consecutive again: 0x0136 to
     * 0x01ed is 183 steps, which gives 184 entries.
     */
    public static final int page_background_color = 0x7f080136;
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
    public static final int selector_btn_shatsend_inputbox = 0x7f080183;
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
    public static final int selector_report_type = 0x7f08018f;
    public static final int selector_user_detail_tab_color = 0x7f080190;
    public static final int selector_voice = 0x7f080191;
    public static final int send_single_gift_bg = 0x7f080192;
    public static final int shap_triangle_left = 0x7f080193;
    public static final int shap_triangle_right = 0x7f080194;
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
    public static final int shape_dialog_teenager_status = 0x7f0801a7;
    public static final int shape_feedback_select = 0x7f0801a8;
    public static final int shape_home_message = 0x7f0801a9;
    public static final int shape_level_bg = 0x7f0801aa;
    public static final int shape_login_main_color_bg = 0x7f0801ab;
    public static final int shape_main_button_unable_bg = 0x7f0801ac;
    public static final int shape_main_color_bg = 0x7f0801ad;
    public static final int shape_main_color_bg_30 = 0x7f0801ae;
    public static final int shape_medal_progressbar = 0x7f0801af;
    public static final int shape_move_up_cancel = 0x7f0801b0;
    public static final int shape_pb_level_color = 0x7f0801b1;
    public static final int shape_person_unread_count = 0x7f0801b2;
    public static final int shape_progressbar = 0x7f0801b3;
    public static final int shape_recharge_common_bg = 0x7f0801b4;
    public static final int shape_redpackrt_edittext_cursor = 0x7f0801b5;
    public static final int shape_register_bg = 0x7f0801b6;
    public static final int shape_register_next_step_normal = 0x7f0801b7;
    public static final int shape_register_next_step_pressed = 0x7f0801b8;
    public static final int shape_round_white = 0x7f0801b9;
    public static final int shape_select_option = 0x7f0801ba;
    public static final int shape_shadow = 0x7f0801bb;
    public static final int shape_sitchat_anchorvideo_cover = 0x7f0801bc;
    public static final int shape_tenager_round = 0x7f0801bd;
    public static final int shape_unread_count = 0x7f0801be;
    public static final int shape_unread_count_person = 0x7f0801bf;
    public static final int shape_user_detail_tab = 0x7f0801c0;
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
    public static final int tab_layout_indicator = 0x7f0801cc;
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
    public static final int wish_contribution_progress = 0x7f0801ec;
    /**
     * This is the highest value in the class. Its index 0x01ed is 493, well inside the 16 bits the
     * entry field allows (at most 0xffff, that is 65535), so the type and package bytes above it
     * are unaffected. A range check on these IDs can use 0x7f08001c and 0x7f0801ed as the bounds.
     * Inside those bounds it still needs an exact match because of the gap above.
     */
    public static final int wish_progress_bar = 0x7f0801ed;
    }

    /**
     * Holds one int constant per view id name. Every assigned value shares the upper half 0x7f0a and
     * differs only in the low 16 bits; in the Android resource id layout that means one package and
     * one resource type, with a distinct entry index per name. Each initialized field is a Java
     * constant variable, so classes that reference it get the number copied in when they are compiled.
     * If a value here changes, every class that uses it must be rebuilt, or it keeps the old number.
     * Because they are constants, these fields can also serve as switch case labels.
     */
    public static final class id extends com.bravatro.assemble.R.id {
    /**
     * Names are ordered by plain character code, so upper-case names come before lower-case ones,
     * and values rise in that same order. A name's position in the list, not its meaning, decides
     * its number.
     */
    public static final int Accordion=0x7f0a0001;
    public static final int BLOCK=0x7f0a0002;
    public static final int BOTH=0x7f0a0003;
    /**
     * Names are case-sensitive, so BOTTOM (0x7f0a0004) and bottom (0x7f0a00e9) are separate ids
     * with different values. The same holds for LEFT/left-style and NONE/none-style pairs.
     * Choosing the wrong case silently targets a different view.
     */
    public static final int BOTTOM=0x7f0a0004;
    public static final int BOTTOM_END=0x7f0a0005;
    public static final int BOTTOM_START=0x7f0a0006;
    public static final int Background2Foreground=0x7f0a0007;
    public static final int Backward=0x7f0a0008;
    /**
     * Values rise but are not contiguous: 0x7f0a0009 is skipped between Backward (0x7f0a0008) and
     * CubeIn (0x7f0a000a). Gaps like this recur, for example 0x0d, 0x19, 0x22 and 0x26. No id can
     * be found by adding an offset to a neighbouring id, and a number between two listed values
     * need not belong to any name here.
     */
    public static final int CubeIn=0x7f0a000a;
    public static final int Default=0x7f0a000b;
    public static final int DepthPage=0x7f0a000c;
    public static final int Fade=0x7f0a000e;
    public static final int FixedBehind=0x7f0a000f;
    public static final int FixedFront=0x7f0a0010;
    public static final int FlipHorizontal=0x7f0a0011;
    public static final int FlipPage=0x7f0a0012;
    public static final int Foreground2Background=0x7f0a0013;
    public static final int Forward=0x7f0a0014;
    public static final int Full=0x7f0a0015;
    public static final int Half=0x7f0a0016;
    public static final int LEFT=0x7f0a0017;
    public static final int LEFT_RIGHT=0x7f0a0018;
    public static final int MatchLayout=0x7f0a001a;
    public static final int NONE=0x7f0a001b;
    public static final int NORMAL=0x7f0a001c;
    public static final int NO_DEBUG=0x7f0a001d;
    public static final int RIGHT=0x7f0a001e;
    public static final int RotateDown=0x7f0a001f;
    public static final int RotateUp=0x7f0a0020;
    public static final int SELECT=0x7f0a0021;
    public static final int SHOW_ALL=0x7f0a0023;
    public static final int SHOW_PATH=0x7f0a0024;
    public static final int SHOW_PROGRESS=0x7f0a0025;
    public static final int Scale=0x7f0a0027;
    public static final int Stack=0x7f0a0028;
    public static final int TOP=0x7f0a0029;
    public static final int TOP_BOTTOM=0x7f0a002a;
    public static final int TOP_END=0x7f0a002b;
    public static final int TOP_START=0x7f0a002c;
    public static final int TRIANGLE=0x7f0a002d;
    public static final int Tablet=0x7f0a002e;
    public static final int Translate=0x7f0a002f;
    public static final int ZoomIn=0x7f0a0030;
    public static final int ZoomOut=0x7f0a0031;
    public static final int ZoomOutSlide=0x7f0a0032;
    public static final int accelerate=0x7f0a0033;
    public static final int accessibility_action_clickable_span=0x7f0a0034;
    /**
     * Because ordering is by string, the numeric suffix does not follow the value. For example, _0
     * is 0x7f0a0035, _1 is 0x7f0a0036, _10 is 0x7f0a0037 and _2 is 0x7f0a0041. The id for action N
     * cannot be computed as _0 plus N; each one has to be named.
     */
    public static final int accessibility_custom_action_0=0x7f0a0035;
    public static final int accessibility_custom_action_1=0x7f0a0036;
    public static final int accessibility_custom_action_10=0x7f0a0037;
    public static final int accessibility_custom_action_11=0x7f0a0038;
    public static final int accessibility_custom_action_12=0x7f0a0039;
    public static final int accessibility_custom_action_13=0x7f0a003a;
    public static final int accessibility_custom_action_14=0x7f0a003b;
    public static final int accessibility_custom_action_15=0x7f0a003c;
    public static final int accessibility_custom_action_16=0x7f0a003d;
    public static final int accessibility_custom_action_17=0x7f0a003e;
    public static final int accessibility_custom_action_18=0x7f0a003f;
    public static final int accessibility_custom_action_19=0x7f0a0040;
    /**
     * This value is 0x7f0a0041, above _19 at 0x7f0a0040, because "2" sorts after "19" character by
     * character.
     */
    public static final int accessibility_custom_action_2=0x7f0a0041;
    public static final int accessibility_custom_action_20=0x7f0a0042;
    public static final int accessibility_custom_action_21=0x7f0a0043;
    public static final int accessibility_custom_action_22=0x7f0a0044;
    public static final int accessibility_custom_action_23=0x7f0a0045;
    public static final int accessibility_custom_action_24=0x7f0a0046;
    public static final int accessibility_custom_action_25=0x7f0a0047;
    public static final int accessibility_custom_action_26=0x7f0a0048;
    public static final int accessibility_custom_action_27=0x7f0a0049;
    public static final int accessibility_custom_action_28=0x7f0a004a;
    public static final int accessibility_custom_action_29=0x7f0a004b;
    public static final int accessibility_custom_action_3=0x7f0a004c;
    public static final int accessibility_custom_action_30=0x7f0a004d;
    public static final int accessibility_custom_action_31=0x7f0a004e;
    public static final int accessibility_custom_action_4=0x7f0a004f;
    public static final int accessibility_custom_action_5=0x7f0a0050;
    public static final int accessibility_custom_action_6=0x7f0a0051;
    public static final int accessibility_custom_action_7=0x7f0a0052;
    public static final int accessibility_custom_action_8=0x7f0a0053;
    public static final int accessibility_custom_action_9=0x7f0a0054;
    public static final int acl_container=0x7f0a0055;
    /**
     * The name is used exactly as it is spelled. Lookups by name must match this spelling
     * character for character, or they resolve to nothing.
     */
    public static final int acl_content_contaienr=0x7f0a0056;
    public static final int acl_info_container=0x7f0a0057;
    public static final int acl_root=0x7f0a0058;
    public static final int acl_root_container=0x7f0a0059;
    public static final int acl_task_container=0x7f0a005a;
    public static final int acl_treasure_box_container=0x7f0a005b;
    public static final int action0=0x7f0a005c;
    public static final int actionDown=0x7f0a005d;
    public static final int actionDownUp=0x7f0a005e;
    public static final int actionUp=0x7f0a005f;
    public static final int action_bar=0x7f0a0060;
    public static final int action_bar_activity_content=0x7f0a0061;
    public static final int action_bar_container=0x7f0a0062;
    public static final int action_bar_root=0x7f0a0063;
    public static final int action_bar_spinner=0x7f0a0064;
    public static final int action_bar_subtitle=0x7f0a0065;
    public static final int action_bar_title=0x7f0a0066;
    public static final int action_container=0x7f0a0067;
    public static final int action_context_bar=0x7f0a0068;
    public static final int action_divider=0x7f0a0069;
    public static final int action_image=0x7f0a006a;
    public static final int action_menu_divider=0x7f0a006b;
    public static final int action_menu_presenter=0x7f0a006c;
    public static final int action_mode_bar=0x7f0a006d;
    public static final int action_mode_bar_stub=0x7f0a006e;
    public static final int action_mode_close_button=0x7f0a006f;
    public static final int action_text=0x7f0a0070;
    /**
     * actions (0x7f0a0071) is a different id from action0 and action_* ids. Each name maps to
     * exactly one value, and no two assigned values in this class are equal.
     */
    public static final int actions=0x7f0a0071;
    public static final int activity_chooser_view_content=0x7f0a0072;
    public static final int add=0x7f0a0073;
    public static final int afl_bottom_container=0x7f0a0074;
    public static final int air_drop_view=0x7f0a0075;
    public static final int aiv_avatar=0x7f0a0076;
    public static final int al_audio_container=0x7f0a0077;
    public static final int alertTitle=0x7f0a0078;
    public static final int aligned=0x7f0a0079;
    public static final int all=0x7f0a007a;
    public static final int allStates=0x7f0a007b;
    public static final int all_audio_container=0x7f0a007c;
    public static final int all_container=0x7f0a007d;
    public static final int all_et_content_container=0x7f0a007e;
    public static final int all_rank_container=0x7f0a007f;
    public static final int all_recyclerview=0x7f0a0080;
    public static final int all_root=0x7f0a0081;
    public static final int all_tourist=0x7f0a0082;
    public static final int always=0x7f0a0083;
    public static final int animateToEnd=0x7f0a0084;
    public static final int animateToStart=0x7f0a0085;
    public static final int ansenConstraintLayout=0x7f0a0086;
    public static final int ansenView=0x7f0a0087;
    public static final int antiClockwise=0x7f0a0088;
    public static final int anticipate=0x7f0a0089;
    public static final int app_bar=0x7f0a008a;
    public static final int arc=0x7f0a008b;
    public static final int arl_follow=0x7f0a008c;
    public static final int arl_medal=0x7f0a008d;
    public static final int arl_svga_container=0x7f0a008e;
    public static final int asConfigured=0x7f0a008f;
    public static final int async=0x7f0a0090;
    public static final int atv_ad_tag=0x7f0a0091;
    public static final int atv_age=0x7f0a0092;
    public static final int atv_airdrop=0x7f0a0093;
    public static final int atv_airdrop_bg=0x7f0a0094;
    public static final int atv_apply_join=0x7f0a0095;
    public static final int atv_audio=0x7f0a0096;
    public static final int atv_call_duration=0x7f0a0097;
    public static final int atv_center=0x7f0a0098;
    public static final int atv_common_words=0x7f0a0099;
    public static final int atv_count_down=0x7f0a009a;
    public static final int atv_day=0x7f0a009b;
    public static final int atv_follow=0x7f0a009c;
    public static final int atv_left=0x7f0a009d;
    public static final int atv_look_family=0x7f0a009e;
    public static final int atv_manger=0x7f0a009f;
    public static final int atv_month=0x7f0a00a0;
    public static final int atv_more=0x7f0a00a1;
    public static final int atv_name=0x7f0a00a2;
    public static final int atv_new_message=0x7f0a00a3;
    public static final int atv_operation=0x7f0a00a4;
    public static final int atv_price=0x7f0a00a5;
    public static final int atv_right=0x7f0a00a6;
    public static final int atv_role=0x7f0a00a7;
    public static final int atv_time=0x7f0a00a8;
    public static final int atv_title=0x7f0a00a9;
    public static final int atv_useful_expressions=0x7f0a00aa;
    public static final int atv_useful_expressions_more=0x7f0a00ab;
    public static final int atv_week=0x7f0a00ac;
    public static final int auction_rank_item_view_no1=0x7f0a00ad;
    public static final int auction_rank_item_view_no2=0x7f0a00ae;
    public static final int auction_rank_item_view_no3=0x7f0a00af;
    public static final int authsdk_back_btn=0x7f0a00b0;
    public static final int authsdk_checkbox_view=0x7f0a00b1;
    public static final int authsdk_iv_loading=0x7f0a00b2;
    public static final int authsdk_lly_loading=0x7f0a00b3;
    public static final int authsdk_login_view=0x7f0a00b4;
    public static final int authsdk_logorl_view=0x7f0a00b5;
    public static final int authsdk_nologobg_view=0x7f0a00b6;
    public static final int authsdk_number_view=0x7f0a00b7;
    public static final int authsdk_privacy_body_view=0x7f0a00b8;
    public static final int authsdk_privacy_protocol_view=0x7f0a00b9;
    public static final int authsdk_privacy_title_view=0x7f0a00ba;
    public static final int authsdk_progressBar=0x7f0a00bb;
    public static final int authsdk_protocol_view=0x7f0a00bc;
    public static final int authsdk_switch_view=0x7f0a00bd;
    public static final int authsdk_title_rl=0x7f0a00be;
    public static final int authsdk_title_tv=0x7f0a00bf;
    public static final int authsdk_title_view=0x7f0a00c0;
    public static final int authsdk_webview=0x7f0a00c1;
    public static final int auto=0x7f0a00c2;
    public static final int autoComplete=0x7f0a00c3;
    public static final int autoCompleteToEnd=0x7f0a00c4;
    public static final int autoCompleteToStart=0x7f0a00c5;
    public static final int av_blur=0x7f0a00c6;
    public static final int av_container_bg=0x7f0a00c7;
    public static final int av_empty=0x7f0a00c8;
    public static final int av_head_bg=0x7f0a00c9;
    public static final int av_point=0x7f0a00ca;
    public static final int b_active=0x7f0a00cb;
    public static final int b_content=0x7f0a00cc;
    public static final int b_info=0x7f0a00cd;
    public static final int b_info_top=0x7f0a00ce;
    public static final int b_right=0x7f0a00cf;
    public static final int b_start=0x7f0a00d0;
    public static final int b_top=0x7f0a00d1;
    public static final int banner=0x7f0a00d2;
    /**
     * If this value is used as a key for View.setTag(int, Object), the Android API accepts only
     * keys that are application resource ids. This one qualifies because its top byte is 0x7f; an
     * arbitrary literal such as 1 would be rejected with an IllegalArgumentException.
     */
    public static final int banner_data_key=0x7f0a00d3;
    public static final int banner_home_top=0x7f0a00d4;
    /**
     * The same key rule as banner_data_key applies. Using two different ids keeps the position tag
     * and the data tag on one view from overwriting each other.
     */
    public static final int banner_pos_key=0x7f0a00d5;
    public static final int banner_root=0x7f0a00d6;
    public static final int barrage_view=0x7f0a00d7;
    public static final int barrage_view_holder=0x7f0a00d8;
    public static final int barrier=0x7f0a00d9;
    /**
     * Numbered variants such as barrier2, chain2 and constraintLayout2 are independent ids, not
     * derived from the base name. barrier is 0x7f0a00d9 and barrier2 is 0x7f0a00da only because
     * they happen to sort next to each other.
     */
    public static final int barrier2=0x7f0a00da;
    public static final int baseline=0x7f0a00db;
    public static final int beauty_control_view=0x7f0a00dc;
    public static final int beginning=0x7f0a00de;
    public static final int bestChoice=0x7f0a00df;
    public static final int bevel=0x7f0a00e0;
    public static final int bg_bottom=0x7f0a00e1;
    public static final int bg_definitive=0x7f0a00e2;
    public static final int bg_nickname=0x7f0a00e3;
    public static final int bg_root=0x7f0a00e4;
    public static final int big_video_view_container=0x7f0a00e5;
    public static final int bl_tr=0x7f0a00e6;
    public static final int blocking=0x7f0a00e7;
    public static final int booking_wedding=0x7f0a00e8;
    /**
     * This is a separate id from BOTTOM (0x7f0a0004). It is looked up only by its exact lower-case
     * name.
     */
    public static final int bottom=0x7f0a00e9;
    public static final int bottom_line=0x7f0a00ea;
    public static final int bottom_nar_bar=0x7f0a00eb;
    public static final int bottom_top=0x7f0a00ed;
    public static final int bounce=0x7f0a00ee;
    public static final int br_tl=0x7f0a00f2;
    public static final int bt_capture=0x7f0a00f3;
    public static final int btnCheck=0x7f0a00f4;
    public static final int btnOk=0x7f0a00f5;
    public static final int btn_camera_pop_album=0x7f0a00f6;
    public static final int btn_camera_pop_camera=0x7f0a00f7;
    public static final int btn_camera_pop_cancel=0x7f0a00f8;
    public static final int btn_camera_pop_normal=0x7f0a00f9;
    public static final int btn_cancel=0x7f0a00fa;
    public static final int btn_close=0x7f0a00fb;
    public static final int btn_commit=0x7f0a00fc;
    public static final int btn_network_error=0x7f0a00fd;
    public static final int btn_rob_candy=0x7f0a00ff;
    public static final int btn_update_down_install=0x7f0a0103;
    public static final int btn_update_tip_ignore=0x7f0a0104;
    public static final int btn_update_tip_update=0x7f0a0105;
    public static final int btn_voice=0x7f0a0106;
    public static final int btn_wx_voice=0x7f0a0107;
    public static final int buttonPanel=0x7f0a0108;
    public static final int bv=0x7f0a0109;
    public static final int callMeasure=0x7f0a010b;
    public static final int callView=0x7f0a010c;
    public static final int cameraPreviewView=0x7f0a010e;
    /**
     * cameraView (0x7f0a010f) and cameraview (0x7f0a0112) differ only in case and are distinct
     * ids. Layout and code must use the same spelling to find the same view.
     */
    public static final int cameraView=0x7f0a010f;
    public static final int camera_preview=0x7f0a0110;
    public static final int camera_x_view=0x7f0a0111;
    /**
     * This is a separate id from cameraView above, even though the names differ only in case.
     */
    public static final int cameraview=0x7f0a0112;
    public static final int cameraview_auth_takephoto=0x7f0a0113;
    public static final int cancel_action=0x7f0a0114;
    public static final int cancel_button=0x7f0a0115;
    public static final int capture_layout=0x7f0a0116;
    public static final int carryVelocity=0x7f0a0117;
    public static final int category_header=0x7f0a0118;
    public static final int category_main_container=0x7f0a0119;
    public static final int cb_burn_after_reading=0x7f0a011a;
    public static final int cb_notification=0x7f0a011b;
    public static final int cb_open_accost=0x7f0a011c;
    public static final int cb_original=0x7f0a011d;
    public static final int cb_tourists=0x7f0a011e;
    public static final int ccv_content=0x7f0a011f;
    public static final int cdl_family_detail_container=0x7f0a0120;
    public static final int center=0x7f0a0121;
    public static final int centerCrop=0x7f0a0122;
    public static final int centerInside=0x7f0a0123;
    public static final int center_follow=0x7f0a0124;
    public static final int chain=0x7f0a0127;
    public static final int chain2=0x7f0a0128;
    public static final int charm=0x7f0a012a;
    public static final int charm_level=0x7f0a012b;
    public static final int chat=0x7f0a012c;
    public static final int chat_dialog=0x7f0a012d;
    public static final int chat_input=0x7f0a012e;
    public static final int chat_input_quick_message=0x7f0a012f;
    /**
     * The same key rule applies if this value is used with View.setTag(int, Object). Its value
     * (0x7f0a0130) is unique in this class, so a tag stored under it cannot collide with another
     * key listed here.
     */
    public static final int chatlist_adapter_key=0x7f0a0130;
    public static final int checkbox=0x7f0a0131;
    public static final int checked=0x7f0a0132;
    public static final int chip=0x7f0a0133;
    /**
     * chip, chip1, chip2 and chip3 take consecutive values 0x7f0a0133 to 0x7f0a0136 only because
     * no other name sorts between them. Adding a name in that range would break any code that
     * assumes chipN equals chip plus N.
     */
    public static final int chip1=0x7f0a0134;
    public static final int chip2=0x7f0a0135;
    public static final int chip3=0x7f0a0136;
    public static final int chip_group=0x7f0a0137;
    public static final int chronometer=0x7f0a0138;
    public static final int circle_center=0x7f0a0139;
    public static final int circularProgressBar=0x7f0a013a;
    public static final int circular_bubble=0x7f0a013b;
    public static final int cl_accost=0x7f0a013c;
    public static final int cl_active_enter=0x7f0a013d;
    public static final int cl_audio_container=0x7f0a013e;
    public static final int cl_avatar_container=0x7f0a013f;
    public static final int cl_avatar_item=0x7f0a0140;
    public static final int cl_bind_phone=0x7f0a0141;
    public static final int cl_box=0x7f0a0142;
    public static final int cl_bridesmaid=0x7f0a0143;
    public static final int cl_call=0x7f0a0144;
    public static final int cl_candy_container=0x7f0a0145;
    public static final int cl_card_container=0x7f0a0146;
    public static final int cl_children_container=0x7f0a0147;
    public static final int cl_choose_punishment_container=0x7f0a0148;
    public static final int cl_city_dynamic_top_container=0x7f0a0149;
    public static final int cl_comming_no_mount=0x7f0a014a;
    public static final int cl_container=0x7f0a014b;
    public static final int cl_container_avatar=0x7f0a014c;
    public static final int cl_content_container=0x7f0a014d;
    public static final int cl_content_live=0x7f0a014e;
    public static final int cl_cover_video_container=0x7f0a014f;
    public static final int cl_delete_container=0x7f0a0150;
    public static final int cl_emcee=0x7f0a0151;
    public static final int cl_emcee_avatar=0x7f0a0152;
    public static final int cl_family_level_card_root=0x7f0a0153;
    public static final int cl_family_root=0x7f0a0154;
    public static final int cl_family_top_container=0x7f0a0155;
    public static final int cl_first_container=0x7f0a0156;
    public static final int cl_fortune_progress_container=0x7f0a0157;
    public static final int cl_friends=0x7f0a0158;
    public static final int cl_function_container=0x7f0a0159;
    public static final int cl_game_call_guide=0x7f0a015a;
    public static final int cl_game_container=0x7f0a015b;
    public static final int cl_gift_container=0x7f0a015c;
    public static final int cl_gift_guide_content=0x7f0a015d;
    public static final int cl_gift_root=0x7f0a015e;
    public static final int cl_gift_set_dc=0x7f0a015f;
    public static final int cl_gift_special=0x7f0a0160;
    public static final int cl_groomsman=0x7f0a0161;
    public static final int cl_guide_container=0x7f0a0162;
    public static final int cl_guide_lines=0x7f0a0163;
    public static final int cl_guide_video_call_container=0x7f0a0164;
    public static final int cl_honour_active_picker=0x7f0a0165;
    public static final int cl_info=0x7f0a0166;
    public static final int cl_info_container=0x7f0a0167;
    public static final int cl_info_live_share_container=0x7f0a0168;
    public static final int cl_layout=0x7f0a0169;
    /**
     * This name is distinct from cl_layout (0x7f0a0169) directly above. The two refer to different
     * ids, 0x7f0a016a and 0x7f0a0169.
     */
    public static final int cl_layouut=0x7f0a016a;
    public static final int cl_left=0x7f0a016b;
    public static final int cl_live_enter=0x7f0a016c;
    public static final int cl_live_user=0x7f0a016d;
    public static final int cl_location=0x7f0a016e;
    public static final int cl_love=0x7f0a016f;
    public static final int cl_main_windows=0x7f0a0170;
    public static final int cl_marriage_container=0x7f0a0171;
    public static final int cl_member_comming=0x7f0a0172;
    public static final int cl_member_comming_effect=0x7f0a0173;
    public static final int cl_member_comming_effect_no_mount=0x7f0a0174;
    public static final int cl_member_info=0x7f0a0175;
    public static final int cl_member_root=0x7f0a0176;
    public static final int cl_mount_special=0x7f0a0177;
    public static final int cl_name_container=0x7f0a0178;
    public static final int cl_newlywed=0x7f0a0179;
    public static final int cl_noble_member_comming=0x7f0a017a;
    public static final int cl_normal_item=0x7f0a017b;
    public static final int cl_one_line_container=0x7f0a017c;
    public static final int cl_payment=0x7f0a017d;
    public static final int cl_phone_auth_expand=0x7f0a017e;
    public static final int cl_picture_container=0x7f0a017f;
    public static final int cl_product=0x7f0a0180;
    public static final int cl_product_container=0x7f0a0181;
    public static final int cl_progress=0x7f0a0182;
    public static final int cl_punishment_result_container=0x7f0a0183;
    public static final int cl_quote_container=0x7f0a0184;
    public static final int cl_rank=0x7f0a0185;
    public static final int cl_rank_result=0x7f0a0186;
    public static final int cl_real_id_auth_expand=0x7f0a0187;
    public static final int cl_real_name=0x7f0a0188;
    public static final int cl_real_person=0x7f0a0189;
    public static final int cl_real_person_auth_expand=0x7f0a018a;
    public static final int cl_real_person_fail=0x7f0a018b;
    public static final int cl_real_person_info=0x7f0a018c;
    public static final int cl_record_container=0x7f0a018d;
    public static final int cl_redpacket=0x7f0a018e;
    public static final int cl_right=0x7f0a018f;
    public static final int cl_root=0x7f0a0190;
    public static final int cl_root_container=0x7f0a0191;
    public static final int cl_rootview=0x7f0a0192;
    public static final int cl_sb_bt_item=0x7f0a0193;
    public static final int cl_search=0x7f0a0194;
    public static final int cl_second_container=0x7f0a0195;
    public static final int cl_select_birthday=0x7f0a0196;
    public static final int cl_select_container=0x7f0a0197;
    public static final int cl_sign_container=0x7f0a0198;
    public static final int cl_special_effects_rootview=0x7f0a0199;
    public static final int cl_style=0x7f0a019a;
    public static final int cl_tag_container=0x7f0a019b;
    public static final int cl_tags_container=0x7f0a019c;
    public static final int cl_task_container=0x7f0a019d;
    public static final int cl_task_guide=0x7f0a019e;
    public static final int cl_third_container=0x7f0a019f;
    public static final int cl_top_container=0x7f0a01a0;
    public static final int cl_top_menu=0x7f0a01a1;
    public static final int cl_top_search=0x7f0a01a2;
    public static final int cl_top_users_container=0x7f0a01a3;
    public static final int cl_treasure_box_root=0x7f0a01a4;
    public static final int cl_user_info=0x7f0a01a5;
    public static final int cl_uses_container=0x7f0a01a6;
    public static final int cl_video_chat_game_invite_container=0x7f0a01a7;
    public static final int cl_video_chat_game_play_example_container=0x7f0a01a8;
    public static final int cl_video_chat_game_playing_container=0x7f0a01a9;
    public static final int cl_video_chat_game_punishment_container=0x7f0a01aa;
    public static final int cl_voice_container=0x7f0a01ab;
    public static final int cl_voice_room_tip_container=0x7f0a01ac;
    public static final int cl_wedding_container=0x7f0a01ad;
    /**
     * Entries such as clamp, clockwise and counterclockwise sit in the same id space as view
     * containers. Anything that switches over these values must rely only on the exact constants,
     * not on value ranges grouped by meaning.
     */
    public static final int clamp=0x7f0a01ae;
    public static final int classicsfooter=0x7f0a01af;
    public static final int clear_text=0x7f0a01b0;
    public static final int clipview=0x7f0a01b3;
    public static final int clockwise=0x7f0a01b4;
    public static final int closest=0x7f0a01b5;
    public static final int collapseActionView=0x7f0a01b6;
    public static final int commonTabLayout=0x7f0a01b7;
    public static final int compatible=0x7f0a01b8;
    public static final int confirm_button=0x7f0a01b9;
    public static final int const_system_evaluate=0x7f0a01ba;
    public static final int constraint=0x7f0a01bb;
    public static final int constraintLayout=0x7f0a01bc;
    public static final int constraintLayout2=0x7f0a01bd;
    public static final int container=0x7f0a01be;
    public static final int content=0x7f0a01bf;
    public static final int contentPanel=0x7f0a01c0;
    public static final int content_container=0x7f0a01c1;
    public static final int contiguous=0x7f0a01c2;
    public static final int continuousVelocity=0x7f0a01c3;
    public static final int controls_shadow=0x7f0a01c4;
    public static final int controls_wrapper=0x7f0a01c5;
    public static final int coordinator=0x7f0a01c6;
    public static final int coordinatorlayout=0x7f0a01c7;
    public static final int cos=0x7f0a01c8;
    public static final int counterclockwise=0x7f0a01c9;
    public static final int cover_preview=0x7f0a01ca;
    public static final int cover_preview_bg=0x7f0a01cb;
    public static final int cpb_recommend_hot_progress=0x7f0a01cc;
    public static final int cpi=0x7f0a01cd;
    public static final int crop_image_view=0x7f0a01cf;

    /**
     * Holds one int constant per view id declared in this module's resources. The values are
     * consecutive and one apart, in the same ASCII order as the names. Inserting or removing a name
     * therefore shifts every value after it. Each value has to match the id stored in the compiled
     * layouts, or a lookup by that constant finds no view.
     */
  /**
   * Example of the standard Android resource id layout 0xPPTTEEEE. 2131362719 is 0x7F0A039F:
   * package byte 0x7F, type byte 0x0A, entry 0x039F = 927. Every constant in this class shares the
   * 0x7F0A prefix.
   */
  public static final int iv_change_play = 2131362719;

  public static final int iv_chat = 2131362720;

  public static final int iv_chat_album = 2131362721;

  public static final int iv_chat_avatar = 2131362722;

  public static final int iv_chat_avatar_bg = 2131362723;

  public static final int iv_chat_bg = 2131362724;

  public static final int iv_chat_card = 2131362725;

  public static final int iv_chat_info_auth = 2131362726;

  public static final int iv_chat_info_avatar = 2131362727;

  public static final int iv_chat_info_id_card_auth = 2131362728;

  public static final int iv_chat_info_noble = 2131362729;

  public static final int iv_chat_info_switch_audio = 2131362730;

  public static final int iv_chat_price_right = 2131362731;

  public static final int iv_chat_select = 2131362732;

  public static final int iv_chat_topic = 2131362733;

  public static final int iv_check = 2131362734;

  public static final int iv_check_tag = 2131362735;

  public static final int iv_choose_punishment_close = 2131362736;

  public static final int iv_clear = 2131362737;

  public static final int iv_clear_msg = 2131362738;

  public static final int iv_clear_text = 2131362739;

  /**
   * A single id like this can be declared by several layouts. A lookup only resolves it within the
   * view hierarchy being searched, and returns null when that hierarchy has no view with this id.
   */
  public static final int iv_close = 2131362740;

  public static final int iv_close_board = 2131362741;

  public static final int iv_close_chat_user_dialog = 2131362742;

  public static final int iv_close_family_task_guide = 2131362743;

  public static final int iv_close_follow = 2131362744;

  public static final int iv_close_guide = 2131362745;

  public static final int iv_close_guide_profile = 2131362746;

  public static final int iv_close_makeup_option = 2131362747;

  public static final int iv_close_no_open = 2131362748;

  public static final int iv_close_op = 2131362749;

  public static final int iv_close_opened = 2131362750;

  public static final int iv_close_root_bottom = 2131362751;

  public static final int iv_close_task_guide = 2131362752;

  public static final int iv_close_tip = 2131362753;

  public static final int iv_close_top = 2131362754;

  public static final int iv_collapsing_back = 2131362755;

  public static final int iv_collapsing_more = 2131362756;

  public static final int iv_coming_bg_svga = 2131362757;

  public static final int iv_comment_colse = 2131362758;

  public static final int iv_complete = 2131362759;

  public static final int iv_confirm = 2131362760;

  public static final int iv_connect_mic = 2131362761;

  public static final int iv_contact_person = 2131362762;

  public static final int iv_content = 2131362763;

  public static final int iv_contribution_one = 2131362764;

  public static final int iv_contribution_tag = 2131362765;

  public static final int iv_contribution_three = 2131362766;

  public static final int iv_contribution_two = 2131362767;

  public static final int iv_copy_family_id = 2131362768;

  public static final int iv_copy_uid = 2131362769;

  public static final int iv_countdown_tag = 2131362770;

  public static final int iv_cover_small = 2131362771;

  public static final int iv_cover_video = 2131362772;

  public static final int iv_cover_video_play = 2131362773;

  public static final int iv_cover_video_right = 2131362774;

  public static final int iv_create_chat_roo = 2131362775;

  public static final int iv_create_dynamic = 2131362776;

  public static final int iv_create_family = 2131362777;

  public static final int iv_create_live = 2131362778;

  public static final int iv_create_voice_room = 2131362779;

  public static final int iv_create_voice_room_left = 2131362780;

  public static final int iv_current_level_gift = 2131362781;

  public static final int iv_data_card_album_four = 2131362782;

  public static final int iv_data_card_album_one = 2131362783;

  public static final int iv_data_card_album_three = 2131362784;

  public static final int iv_data_card_album_two = 2131362785;

  public static final int iv_data_card_avatar = 2131362786;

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

  public static final int iv_dont_disturb = 2131362797;

  public static final int iv_dynaimc_img = 2131362798;

  public static final int iv_dynamic = 2131362799;

  public static final int iv_dynamic_comment_tip = 2131362800;

  public static final int iv_dynamic_guide = 2131362801;

  public static final int iv_dynamic_image = 2131362802;

  public static final int iv_dynamic_more = 2131362803;

  public static final int iv_dynamic_right = 2131362804;

  public static final int iv_dynamic_select = 2131362805;

  public static final int iv_dynamic_video_like = 2131362806;

  public static final int iv_easter_egg_gift_bg = 2131362807;

  public static final int iv_edit_video = 2131362808;

  public static final int iv_emcee = 2131362809;

  public static final int iv_emoticon = 2131362810;

  public static final int iv_emoticon_delete = 2131362811;

  public static final int iv_emoticon_image = 2131362812;

  public static final int iv_empty = 2131362813;

  public static final int iv_encounter = 2131362814;

  public static final int iv_encounter_bg = 2131362815;

  public static final int iv_end = 2131362816;

  public static final int iv_enter_friend = 2131362817;

  public static final int iv_enter_marriage = 2131362818;

  public static final int iv_error_front = 2131362819;

  public static final int iv_error_head = 2131362820;

  public static final int iv_error_post = 2131362821;

  public static final int iv_example = 2131362822;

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

  public static final int iv_family_frame = 2131362833;

  public static final int iv_family_interactive_state = 2131362834;

  public static final int iv_family_level = 2131362835;

  public static final int iv_family_level_bg = 2131362836;

  public static final int iv_family_me = 2131362837;

  public static final int iv_family_more = 2131362838;

  public static final int iv_family_share = 2131362839;

  public static final int iv_family_task_close = 2131362840;

  public static final int iv_family_task_guide = 2131362841;

  public static final int iv_family_task_icon = 2131362842;

  public static final int iv_family_treasure_guide = 2131362843;

  public static final int iv_feed = 2131362844;

  public static final int iv_filtrate = 2131362845;

  public static final int iv_first_bg = 2131362846;

  public static final int iv_first_left_avatar = 2131362847;

  public static final int iv_first_left_box = 2131362848;

  public static final int iv_first_left_wing = 2131362849;

  public static final int iv_first_love_level = 2131362850;

  public static final int iv_first_recharge = 2131362851;

  public static final int iv_first_right_avatar = 2131362852;

  public static final int iv_first_right_box = 2131362853;

  public static final int iv_first_right_wing = 2131362854;

  public static final int iv_flash_bg = 2131362855;

  public static final int iv_flash_image = 2131362856;

  public static final int iv_float_cover_small = 2131362857;

  public static final int iv_follow = 2131362858;

  public static final int iv_follow_unread = 2131362859;

  public static final int iv_frame = 2131362860;

  public static final int iv_frame_bg = 2131362861;

  public static final int iv_free_chat_num_head = 2131362862;

  public static final int iv_free_tag = 2131362863;

  public static final int iv_freedom_mode = 2131362864;

  public static final int iv_friend_contact = 2131362865;

  public static final int iv_friends = 2131362866;

  public static final int iv_front_avatar = 2131362867;

  public static final int iv_game = 2131362868;

  public static final int iv_game_avatar_win = 2131362869;

  public static final int iv_game_guide_avatar = 2131362870;

  public static final int iv_game_result = 2131362871;

  public static final int iv_gif = 2131362872;

  public static final int iv_gift = 2131362873;

  /**
   * The order is plain ASCII. iv_gift_1 (2131362874) sorts before iv_gift_banner_bg (2131362876)
   * because '1' (0x31) is below 'b' (0x62).
   */
  public static final int iv_gift_1 = 2131362874;

  public static final int iv_gift_2 = 2131362875;

  public static final int iv_gift_banner_bg = 2131362876;

  public static final int iv_gift_banner_icon = 2131362877;

  public static final int iv_gift_bg = 2131362878;

  public static final int iv_gift_image = 2131362879;

  public static final int iv_gift_op = 2131362880;

  public static final int iv_gift_right = 2131362881;

  public static final int iv_giftstreamer_svga = 2131362882;

  public static final int iv_girl = 2131362883;

  public static final int iv_goddess_top_message_guide = 2131362884;

  public static final int iv_gold_medal = 2131362885;

  public static final int iv_gold_medal_container = 2131362886;

  public static final int iv_gold_medal_number = 2131362887;

  public static final int iv_gold_noble = 2131362888;

  public static final int iv_goto = 2131362889;

  public static final int iv_goto_create_dynamic = 2131362890;

  public static final int iv_goto_edit = 2131362891;

  public static final int iv_groomsman = 2131362892;

  public static final int iv_guard = 2131362893;

  public static final int iv_guard_anonymous = 2131362894;

  public static final int iv_guard_anonymous_eye = 2131362895;

  public static final int iv_guard_avatar = 2131362896;

  public static final int iv_guard_bg = 2131362897;

  public static final int iv_guard_default_avatar = 2131362898;

  public static final int iv_guard_no1 = 2131362899;

  public static final int iv_guard_tag = 2131362900;

  public static final int iv_guest_avatar = 2131362901;

  public static final int iv_guest_mic_status = 2131362902;

  public static final int iv_guide_avatar_bg = 2131362903;

  public static final int iv_guide_bg = 2131362904;

  public static final int iv_guide_finger = 2131362905;

  public static final int iv_guide_icon = 2131362906;

  public static final int iv_guide_login_check = 2131362907;

  public static final int iv_guide_scroll_finger = 2131362908;

  public static final int iv_guide_speed = 2131362909;

  public static final int iv_guide_video_call_close = 2131362910;

  public static final int iv_guide_voice_quick_reply = 2131362911;

  public static final int iv_hand = 2131362912;

  /**
   * iv_hang_up and iv_hangup are different ids, 2131362913 and 2131362914. iv_hang_up comes first
   * because '_' (0x5F) sorts below 'u' (0x75).
   */
  public static final int iv_hang_up = 2131362913;

  public static final int iv_hangup = 2131362914;

  public static final int iv_head = 2131362915;

  public static final int iv_head_bg = 2131362916;

  public static final int iv_heart = 2131362917;

  public static final int iv_help = 2131362918;

  public static final int iv_hold_cover = 2131362919;

  public static final int iv_hold_identity_authentication = 2131362920;

  public static final int iv_honour_bg = 2131362921;

  public static final int iv_horn = 2131362922;

  public static final int iv_host_avatar = 2131362923;

  public static final int iv_host_empty = 2131362924;

  public static final int iv_host_mic_status = 2131362925;

  public static final int iv_href = 2131362926;

  public static final int iv_ic_launcher = 2131362927;

  public static final int iv_icon = 2131362928;

  public static final int iv_icon_basic = 2131362929;

  public static final int iv_icon_data_card_album = 2131362930;

  public static final int iv_icon_distance = 2131362931;

  public static final int iv_icon_face = 2131362932;

  public static final int iv_icon_topic = 2131362933;

  public static final int iv_id_card_auth = 2131362934;

  public static final int iv_idcard_close = 2131362935;

  public static final int iv_identity_authentication_avatar = 2131362936;

  public static final int iv_identity_authentication_back = 2131362937;

  public static final int iv_image = 2131362938;

  public static final int iv_image_in_review = 2131362939;

  public static final int iv_image_res = 2131362940;

  public static final int iv_img = 2131362941;

  public static final int iv_img_default = 2131362942;

  public static final int iv_immersion_guide_arrow = 2131362943;

  public static final int iv_immersion_guide_finger = 2131362944;

  public static final int iv_immersion_guide_text = 2131362945;

  public static final int iv_income_money_img = 2131362946;

  public static final int iv_income_tag = 2131362947;

  public static final int iv_initiator_avatar = 2131362948;

  public static final int iv_initiator_choose = 2131362949;

  public static final int iv_inputbox_fake = 2131362950;

  public static final int iv_inside_bottom = 2131362951;

  public static final int iv_inside_top = 2131362952;

  public static final int iv_intimacy = 2131362953;

  public static final int iv_intimacy_icon = 2131362954;

  public static final int iv_invite_bg = 2131362955;

  public static final int iv_item_icon = 2131362956;

  public static final int iv_item_right = 2131362957;

  public static final int iv_item_top_icon = 2131362958;

  public static final int iv_know = 2131362959;

  public static final int iv_label = 2131362960;

  public static final int iv_left = 2131362961;

  public static final int iv_left_avatar = 2131362962;

  public static final int iv_left_back = 2131362963;

  public static final int iv_left_cover = 2131362964;

  public static final int iv_left_pk_rank_avatar = 2131362965;

  public static final int iv_left_upload = 2131362966;

  public static final int iv_level = 2131362967;

  /**
   * iv_level_01 to iv_level_03 sort ahead of iv_level_background because the digit '0' is below
   * 'b'. The zero-padded suffix is part of the name, so iv_level_1 would be a different,
   * undeclared id.
   */
  public static final int iv_level_01 = 2131362968;

  public static final int iv_level_02 = 2131362969;

  public static final int iv_level_03 = 2131362970;

  public static final int iv_level_background = 2131362971;

  public static final int iv_level_icon = 2131362972;

  public static final int iv_lift_user = 2131362973;

  public static final int iv_like = 2131362974;

  public static final int iv_list = 2131362975;

  public static final int iv_live = 2131362976;

  public static final int iv_live_avatar = 2131362977;

  public static final int iv_live_bg = 2131362978;

  public static final int iv_live_photo = 2131362979;

  public static final int iv_live_right = 2131362980;

  public static final int iv_live_select = 2131362981;

  public static final int iv_live_status = 2131362982;

  public static final int iv_living = 2131362983;

  public static final int iv_loading = 2131362984;

  public static final int iv_location = 2131362985;

  public static final int iv_location_close = 2131362986;

  public static final int iv_lock = 2131362987;

  public static final int iv_log_right = 2131362988;

  public static final int iv_login_top = 2131362989;

  public static final int iv_logo = 2131362990;

  public static final int iv_love_heart = 2131362991;

  public static final int iv_love_tip = 2131362992;

  public static final int iv_love_tree = 2131362993;

  public static final int iv_love_tree_tag = 2131362994;

  public static final int iv_luck_tag = 2131362995;

  public static final int iv_lucky_bag = 2131362996;

  public static final int iv_lucky_bag_bg = 2131362997;

  public static final int iv_lucky_bag_guide = 2131362998;

  public static final int iv_lucky_bag_question = 2131362999;

  /**
   * The round decimal value has no special meaning. It is entry 0x04B8 (1208) in the same run,
   * right after 0x04B7 (1207) above.
   */
  public static final int iv_lucky_tag = 2131363000;

  public static final int iv_main = 2131363001;

  public static final int iv_make_friend = 2131363002;

  public static final int iv_marriage = 2131363003;

  public static final int iv_medal = 2131363004;

  public static final int iv_medal_bg = 2131363005;

  public static final int iv_member_avatar = 2131363006;

  public static final int iv_members_right = 2131363007;

  public static final int iv_menu = 2131363008;

  public static final int iv_mic = 2131363009;

  public static final int iv_mic_avatar = 2131363010;

  public static final int iv_mic_connect_status = 2131363011;

  public static final int iv_mic_family_chat_tip_voice_room = 2131363012;

  public static final int iv_mic_status = 2131363013;

  public static final int iv_mode = 2131363014;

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

  public static final int iv_new_version_red = 2131363026;

  public static final int iv_news_avatar = 2131363027;

  public static final int iv_news_receiver_avatar = 2131363028;

  public static final int iv_news_sends_avatar = 2131363029;

  public static final int iv_news_svga = 2131363030;

  public static final int iv_news_type = 2131363031;

  public static final int iv_news_user = 2131363032;

  public static final int iv_next_level_gift = 2131363033;

  public static final int iv_next_page = 2131363034;

  public static final int iv_no_audio = 2131363035;

  public static final int iv_no_freinds_random = 2131363036;

  public static final int iv_no_guard = 2131363037;

  public static final int iv_no_id_card_auth = 2131363038;

  public static final int iv_no_person = 2131363039;

  public static final int iv_noble = 2131363040;

  public static final int iv_noble_bg = 2131363041;

  public static final int iv_noble_id = 2131363042;

  public static final int iv_noble_two = 2131363043;

  public static final int iv_notice_cancel = 2131363044;

  public static final int iv_number_mode = 2131363045;

  public static final int iv_official = 2131363046;

  public static final int iv_one_more_game = 2131363047;

  public static final int iv_onekey_login = 2131363048;

  public static final int iv_online_avatar = 2131363049;

  public static final int iv_online_bg = 2131363050;

  public static final int iv_online_status = 2131363051;

  public static final int iv_online_system = 2131363052;

  public static final int iv_open = 2131363053;

  public static final int iv_open_bg = 2131363054;

  public static final int iv_open_button = 2131363055;

  public static final int iv_open_chat = 2131363056;

  public static final int iv_open_video_guide = 2131363057;

  public static final int iv_original_diamond = 2131363058;

  public static final int iv_other_ace = 2131363059;

  public static final int iv_other_avatar = 2131363060;

  public static final int iv_other_mute = 2131363061;

  public static final int iv_our_ace = 2131363062;

  public static final int iv_partner = 2131363063;

  public static final int iv_passion_boom = 2131363064;

  public static final int iv_passion_main = 2131363065;

  public static final int iv_payment = 2131363066;

  public static final int iv_payment_select = 2131363067;

  public static final int iv_pb = 2131363068;

  public static final int iv_pb_bg = 2131363069;

  public static final int iv_persaon_bg = 2131363070;

  public static final int iv_person = 2131363071;

  public static final int iv_person_select = 2131363072;

  public static final int iv_phone = 2131363073;

  public static final int iv_phone_auth = 2131363074;

  public static final int iv_phone_expand = 2131363075;

  public static final int iv_phone_login = 2131363076;

  public static final int iv_photo = 2131363077;

  public static final int iv_pk = 2131363078;

  public static final int iv_pk_contribution = 2131363079;

  public static final int iv_pk_contribution_avatar = 2131363080;

  public static final int iv_pk_my_result = 2131363081;

  public static final int iv_pk_other_avatar = 2131363082;

  public static final int iv_pk_other_result = 2131363083;

  public static final int iv_pk_result = 2131363084;

  public static final int iv_pk_setting = 2131363085;

  public static final int iv_pk_status = 2131363086;

  /**
   * iv_pk_status sorts before iv_pktime_tag because '_' (0x5F) is below 't' (0x74).
   */
  public static final int iv_pktime_tag = 2131363087;

  /**
   * iv_pktime_tag1 is separate from iv_pktime_tag, one value apart.
   */
  public static final int iv_pktime_tag1 = 2131363088;

  public static final int iv_play = 2131363089;

  public static final int iv_play_back = 2131363090;

  public static final int iv_play_fast = 2131363091;

  public static final int iv_play_model = 2131363092;

  public static final int iv_play_video = 2131363093;

  public static final int iv_point = 2131363094;

  public static final int iv_preview = 2131363095;

  public static final int iv_private_message = 2131363096;

  public static final int iv_problem_description = 2131363097;

  public static final int iv_proceed = 2131363098;

  public static final int iv_product = 2131363099;

  public static final int iv_product_select = 2131363100;

  public static final int iv_product_tag = 2131363101;

  public static final int iv_profile = 2131363102;

  public static final int iv_promise = 2131363103;

  public static final int iv_propose_bg = 2131363104;

  public static final int iv_punish_type = 2131363105;

  public static final int iv_punishment_result_acceptor_avatar = 2131363106;

  public static final int iv_punishment_result_initiator_avatar = 2131363107;

  public static final int iv_qr = 2131363108;

  public static final int iv_question = 2131363109;

  public static final int iv_question_mark = 2131363110;

  public static final int iv_quick_message_photo = 2131363111;

  public static final int iv_quote_audio = 2131363112;

  public static final int iv_quote_audio_time = 2131363113;

  public static final int iv_quote_img = 2131363114;

  public static final int iv_radius_avatar = 2131363115;

  public static final int iv_rank_diamond = 2131363116;

  public static final int iv_rank_frame = 2131363117;

  public static final int iv_ranking = 2131363118;

  public static final int iv_ranking_main = 2131363119;

  public static final int iv_re_record = 2131363120;

  public static final int iv_real_id_expand = 2131363121;

  public static final int iv_real_name = 2131363122;

  public static final int iv_real_name_auth = 2131363123;

  public static final int iv_real_name_tag = 2131363124;

  public static final int iv_real_person = 2131363125;

  public static final int iv_real_person_auth = 2131363126;

  public static final int iv_real_person_expand = 2131363127;

  public static final int iv_real_person_fail_close = 2131363128;

  public static final int iv_real_person_no_auth = 2131363129;

  public static final int iv_real_person_red_packet = 2131363130;

  public static final int iv_real_person_tag = 2131363131;

  public static final int iv_receiver_avatar = 2131363132;

  public static final int iv_recharge_tag = 2131363133;

  public static final int iv_recommend = 2131363134;

  public static final int iv_recommend_bg = 2131363135;

  public static final int iv_record = 2131363136;

  /**
   * This is the last entry. 2131363137 is 0x7F0A0541, entry 1345, so this class covers entries 927
   * through 1345: 419 ids with no gaps.
   */
  public static final int iv_record_board = 2131363137;

    /**
     * Holds one int constant per id name. Each field is a static final int set from a literal, so Java
     * treats it as a compile-time constant. Other classes compiled against it copy the number into
     * their own code instead of reading this field at run time. If a value here changes, every class
     * that uses it must be recompiled, or it will keep looking up the old number.
     */
    /**
     * Values rise by exactly one from each field to the next, in the order the names are listed.
     * For example, tv_match is 0x7f0a0dcc and tv_max_length is 0x7f0a0dcd. Inserting or renaming
     * an entry in the middle shifts every value after it, so no caller should store these numbers
     * or compare them across builds.
     */
    public static final int tv_match = 0x7f0a0dcc;
    public static final int tv_max_length = 0x7f0a0dcd;
    public static final int tv_max_time = 0x7f0a0dce;
    public static final int tv_medal_title = 0x7f0a0dcf;
    public static final int tv_media_tag = 0x7f0a0dd0;
    public static final int tv_member_name = 0x7f0a0dd1;
    public static final int tv_member_num = 0x7f0a0dd2;
    public static final int tv_message_top_title = 0x7f0a0dd3;
    public static final int tv_mic_connect_apply_count = 0x7f0a0dd4;
    public static final int tv_mic_connect_status = 0x7f0a0dd5;
    public static final int tv_mic_des = 0x7f0a0dd6;
    public static final int tv_mic_nickname = 0x7f0a0dd7;
    public static final int tv_mic_num = 0x7f0a0dd8;
    public static final int tv_mic_num_text = 0x7f0a0dd9;
    public static final int tv_mic_state = 0x7f0a0dda;
    /**
     * Every value in this class begins with 0x7f0a, and only the low bits differ from one name to
     * the next. Two names never share a value here, so a lookup by one id cannot match a view
     * registered under another.
     */
    public static final int tv_min = 0x7f0a0ddb;
    public static final int tv_minigame_button1 = 0x7f0a0ddc;
    public static final int tv_minigame_button2 = 0x7f0a0ddd;
    public static final int tv_model_family = 0x7f0a0dde;
    public static final int tv_model_full_screen = 0x7f0a0ddf;
    public static final int tv_money = 0x7f0a0de0;
    public static final int tv_monologue = 0x7f0a0de1;
    public static final int tv_monologue_title = 0x7f0a0de2;
    public static final int tv_month = 0x7f0a0de3;
    public static final int tv_month_sub = 0x7f0a0de4;
    public static final int tv_more = 0x7f0a0de5;
    public static final int tv_move_to_top = 0x7f0a0de6;
    public static final int tv_msg_tip = 0x7f0a0de7;
    public static final int tv_music_voice = 0x7f0a0de8;
    public static final int tv_mute_video = 0x7f0a0de9;
    public static final int tv_my_diamond_number = 0x7f0a0dea;
    public static final int tv_my_family = 0x7f0a0deb;
    public static final int tv_my_leave = 0x7f0a0dec;
    public static final int tv_my_rank = 0x7f0a0ded;
    public static final int tv_my_rectify = 0x7f0a0dee;
    /**
     * Names are in plain character order, not grouped by screen or feature. For example, tv_name
     * (0x7f0a0def) sits between tv_my_rectify and tv_naming_gift, however unrelated their uses may
     * be.
     */
    public static final int tv_name = 0x7f0a0def;
    public static final int tv_naming_gift = 0x7f0a0df0;
    public static final int tv_naming_nickname = 0x7f0a0df1;
    public static final int tv_naming_title = 0x7f0a0df2;
    public static final int tv_nearby = 0x7f0a0df3;
    public static final int tv_nearby_location = 0x7f0a0df4;
    public static final int tv_net_info = 0x7f0a0df5;
    public static final int tv_new_apply = 0x7f0a0df6;
    public static final int tv_new_comer = 0x7f0a0df7;
    public static final int tv_new_number = 0x7f0a0df8;
    public static final int tv_new_people = 0x7f0a0df9;
    public static final int tv_news_content = 0x7f0a0dfa;
    public static final int tv_news_user = 0x7f0a0dfb;
    public static final int tv_news_view = 0x7f0a0dfc;
    public static final int tv_next = 0x7f0a0dfd;
    public static final int tv_next_level_title = 0x7f0a0dfe;
    /**
     * The count carries across the low bytes with no gap. tv_next_progress_button is 0x7f0a0dff,
     * and the next entry, tv_next_wedding_progress, is 0x7f0a0e00.
     */
    public static final int tv_next_progress_button = 0x7f0a0dff;
    public static final int tv_next_wedding_progress = 0x7f0a0e00;
    /**
     * An underscore sorts before a lowercase letter. So tv_nick_name (0x7f0a0e01) comes just
     * before tv_nickname (0x7f0a0e02). These are two separate ids, and code using one will not
     * find a view tagged with the other.
     */
    public static final int tv_nick_name = 0x7f0a0e01;
    public static final int tv_nickname = 0x7f0a0e02;
    public static final int tv_no_audio = 0x7f0a0e03;
    public static final int tv_no_disturb_title = 0x7f0a0e04;
    public static final int tv_no_friends_random = 0x7f0a0e05;
    public static final int tv_no_friends_title = 0x7f0a0e06;
    public static final int tv_no_guard = 0x7f0a0e07;
    public static final int tv_noble = 0x7f0a0e08;
    public static final int tv_noble_content = 0x7f0a0e09;
    public static final int tv_noble_id = 0x7f0a0e0a;
    public static final int tv_noble_setting_title = 0x7f0a0e0b;
    public static final int tv_normal = 0x7f0a0e0c;
    public static final int tv_not_ask_again = 0x7f0a0e0d;
    public static final int tv_notice = 0x7f0a0e0e;
    public static final int tv_notice_content = 0x7f0a0e0f;
    public static final int tv_notice_tip = 0x7f0a0e10;
    public static final int tv_notification_authority = 0x7f0a0e11;
    public static final int tv_notification_authority_content = 0x7f0a0e12;
    public static final int tv_notification_authority_open = 0x7f0a0e13;
    public static final int tv_notification_setting = 0x7f0a0e14;
    public static final int tv_notity_content = 0x7f0a0e15;
    public static final int tv_now_setting = 0x7f0a0e16;
    /**
     * Names that differ only in a suffix get separate ids. tv_num is 0x7f0a0e17 and tv_number is
     * 0x7f0a0e18. A lookup must use the exact name the layout gives.
     */
    public static final int tv_num = 0x7f0a0e17;
    public static final int tv_number = 0x7f0a0e18;
    public static final int tv_number_name = 0x7f0a0e19;
    public static final int tv_number_placeholder = 0x7f0a0e1a;
    public static final int tv_number_title = 0x7f0a0e1b;
    public static final int tv_occupation = 0x7f0a0e1c;
    public static final int tv_ok = 0x7f0a0e1d;
    /**
     * tv_onine_num (0x7f0a0e1e) and tv_online_num (0x7f0a0e20) are distinct fields with distinct
     * values. tv_online_matching sits between them in character order.
     */
    public static final int tv_onine_num = 0x7f0a0e1e;
    public static final int tv_online_matching = 0x7f0a0e1f;
    public static final int tv_online_num = 0x7f0a0e20;
    public static final int tv_online_service = 0x7f0a0e21;
    public static final int tv_open_chat = 0x7f0a0e22;
    public static final int tv_open_start = 0x7f0a0e23;
    public static final int tv_open_vip = 0x7f0a0e24;
    public static final int tv_operation = 0x7f0a0e25;
    public static final int tv_order = 0x7f0a0e26;
    public static final int tv_order_type = 0x7f0a0e27;
    public static final int tv_original_price = 0x7f0a0e28;
    public static final int tv_other_hint = 0x7f0a0e29;
    public static final int tv_other_leave = 0x7f0a0e2a;
    public static final int tv_other_rank = 0x7f0a0e2b;
    public static final int tv_other_rectify = 0x7f0a0e2c;
    public static final int tv_other_tip = 0x7f0a0e2d;
    public static final int tv_others_contribution = 0x7f0a0e2e;
    public static final int tv_our_contribution = 0x7f0a0e2f;
    public static final int tv_out = 0x7f0a0e30;
    public static final int tv_p2p_chat_tip = 0x7f0a0e31;
    public static final int tv_package_size = 0x7f0a0e32;
    public static final int tv_page_num = 0x7f0a0e33;
    public static final int tv_partner = 0x7f0a0e34;
    public static final int tv_pay_way = 0x7f0a0e35;
    public static final int tv_payment = 0x7f0a0e36;
    public static final int tv_pb_level = 0x7f0a0e37;
    public static final int tv_pb_level_num = 0x7f0a0e38;
    public static final int tv_pb_title = 0x7f0a0e39;
    public static final int tv_perfect = 0x7f0a0e3a;
    public static final int tv_perfect_upload_tip = 0x7f0a0e3b;
    public static final int tv_permission_manager = 0x7f0a0e3c;
    public static final int tv_person = 0x7f0a0e3d;
    public static final int tv_person_info = 0x7f0a0e3e;
    public static final int tv_person_number = 0x7f0a0e3f;
    public static final int tv_person_tip = 0x7f0a0e40;
    public static final int tv_person_unread = 0x7f0a0e41;
    public static final int tv_personalized_recommend = 0x7f0a0e42;
    public static final int tv_phone_auth = 0x7f0a0e43;
    public static final int tv_phone_auth_tip = 0x7f0a0e44;
    public static final int tv_phone_confirm = 0x7f0a0e45;
    public static final int tv_phone_login = 0x7f0a0e46;
    public static final int tv_phone_login_enter = 0x7f0a0e47;
    public static final int tv_phone_status = 0x7f0a0e48;
    public static final int tv_phone_title = 0x7f0a0e49;
    public static final int tv_pick_mic = 0x7f0a0e4a;
    public static final int tv_pk_chat_title = 0x7f0a0e4b;
    public static final int tv_pk_entrance = 0x7f0a0e4c;
    public static final int tv_pk_mic_title = 0x7f0a0e4d;
    public static final int tv_pk_other_nickname = 0x7f0a0e4e;
    public static final int tv_pk_record = 0x7f0a0e4f;
    public static final int tv_pk_user_count = 0x7f0a0e50;
    public static final int tv_place_and_distance = 0x7f0a0e51;
    public static final int tv_play = 0x7f0a0e52;
    public static final int tv_player_component_status = 0x7f0a0e53;
    public static final int tv_player_component_title = 0x7f0a0e54;
    public static final int tv_power_mode_content = 0x7f0a0e55;
    public static final int tv_power_mode_title = 0x7f0a0e56;
    public static final int tv_preview_accost = 0x7f0a0e57;
    public static final int tv_preview_follow = 0x7f0a0e58;
    public static final int tv_preview_like = 0x7f0a0e59;
    public static final int tv_price = 0x7f0a0e5a;
    public static final int tv_price_remind = 0x7f0a0e5b;
    public static final int tv_price_tip = 0x7f0a0e5c;
    public static final int tv_privacy_policy = 0x7f0a0e5d;
    public static final int tv_privacy_policy_title = 0x7f0a0e5e;
    public static final int tv_privacy_setting_title = 0x7f0a0e5f;
    public static final int tv_private_chat = 0x7f0a0e60;
    public static final int tv_private_message = 0x7f0a0e61;
    public static final int tv_profile = 0x7f0a0e62;
    public static final int tv_profile_title = 0x7f0a0e63;
    public static final int tv_profit = 0x7f0a0e64;
    public static final int tv_profit_tip = 0x7f0a0e65;
    public static final int tv_progress = 0x7f0a0e66;
    public static final int tv_progress_name = 0x7f0a0e67;
    public static final int tv_progress_pre = 0x7f0a0e68;
    public static final int tv_progress_title = 0x7f0a0e69;
    public static final int tv_promise = 0x7f0a0e6a;
    public static final int tv_punishment_result_acceptor_nickname = 0x7f0a0e6b;
    public static final int tv_punishment_result_initiator_nickname = 0x7f0a0e6c;
    public static final int tv_purchase = 0x7f0a0e6d;
    public static final int tv_quote_content = 0x7f0a0e6e;
    public static final int tv_quote_name = 0x7f0a0e6f;
    public static final int tv_random = 0x7f0a0e70;
    public static final int tv_rank = 0x7f0a0e71;
    public static final int tv_rank_num = 0x7f0a0e72;
    public static final int tv_rank_title = 0x7f0a0e73;
    public static final int tv_rank_value = 0x7f0a0e74;
    public static final int tv_rating_title = 0x7f0a0e75;
    public static final int tv_ratio = 0x7f0a0e76;
    public static final int tv_re_camera = 0x7f0a0e77;
    public static final int tv_read = 0x7f0a0e78;
    public static final int tv_real_auth = 0x7f0a0e79;
    public static final int tv_real_auth_status = 0x7f0a0e7a;
    public static final int tv_real_id_title = 0x7f0a0e7b;
    public static final int tv_real_name_auth = 0x7f0a0e7c;
    public static final int tv_real_name_auth_tip = 0x7f0a0e7d;
    public static final int tv_real_name_confirm = 0x7f0a0e7e;
    public static final int tv_real_name_status = 0x7f0a0e7f;
    public static final int tv_real_person_auth = 0x7f0a0e80;
    public static final int tv_real_person_auth_tip = 0x7f0a0e81;
    public static final int tv_real_person_confirm = 0x7f0a0e82;
    public static final int tv_real_person_content = 0x7f0a0e83;
    public static final int tv_real_person_fail_auth = 0x7f0a0e84;
    public static final int tv_real_person_fail_content = 0x7f0a0e85;
    public static final int tv_real_person_fail_title = 0x7f0a0e86;
    public static final int tv_real_person_status = 0x7f0a0e87;
    public static final int tv_real_person_title = 0x7f0a0e88;
    public static final int tv_realnameauth_introduce = 0x7f0a0e89;
    public static final int tv_reason = 0x7f0a0e8a;
    public static final int tv_reason_line = 0x7f0a0e8b;
    public static final int tv_reason_num = 0x7f0a0e8c;
    public static final int tv_rebook = 0x7f0a0e8d;
    public static final int tv_receive_invitation = 0x7f0a0e8e;
    public static final int tv_receive_notification = 0x7f0a0e8f;
    public static final int tv_receiver_name = 0x7f0a0e90;
    public static final int tv_recharge = 0x7f0a0e91;
    public static final int tv_recommend = 0x7f0a0e92;
    public static final int tv_recommend_num = 0x7f0a0e93;
    public static final int tv_recommend_title = 0x7f0a0e94;
    public static final int tv_record = 0x7f0a0e95;
    public static final int tv_record_date = 0x7f0a0e96;
    public static final int tv_record_tip = 0x7f0a0e97;
    public static final int tv_record_warring = 0x7f0a0e98;
    public static final int tv_recreation = 0x7f0a0e99;
    public static final int tv_recreation_tip = 0x7f0a0e9a;
    public static final int tv_recruit_card_confirm = 0x7f0a0e9b;
    public static final int tv_recruit_card_content = 0x7f0a0e9c;
    public static final int tv_recruit_card_title = 0x7f0a0e9d;
    public static final int tv_rectify = 0x7f0a0e9e;
    public static final int tv_red_packet_from = 0x7f0a0e9f;
    public static final int tv_red_packet_no_open_content = 0x7f0a0ea0;
    public static final int tv_red_packet_open_content = 0x7f0a0ea1;
    public static final int tv_red_packet_open_description = 0x7f0a0ea2;
    public static final int tv_red_packet_open_status = 0x7f0a0ea3;
    public static final int tv_red_packet_outside_status = 0x7f0a0ea4;
    public static final int tv_red_packet_outside_title = 0x7f0a0ea5;
    public static final int tv_red_packet_see_open_detail = 0x7f0a0ea6;
    public static final int tv_red_packet_status = 0x7f0a0ea7;
    public static final int tv_red_packet_time_out_content = 0x7f0a0ea8;
    public static final int tv_red_packet_time_out_tips = 0x7f0a0ea9;
    public static final int tv_red_packet_title = 0x7f0a0eaa;
    public static final int tv_red_packet_unit = 0x7f0a0eab;
    public static final int tv_red_packet_value = 0x7f0a0eac;
    public static final int tv_red_point = 0x7f0a0ead;
    public static final int tv_redeemed = 0x7f0a0eae;
    public static final int tv_redpacket = 0x7f0a0eaf;
    public static final int tv_refresh = 0x7f0a0eb0;
    public static final int tv_refuse = 0x7f0a0eb1;
    public static final int tv_reject = 0x7f0a0eb2;
    public static final int tv_relation = 0x7f0a0eb3;
    public static final int tv_relieve = 0x7f0a0eb4;
    public static final int tv_remark = 0x7f0a0eb5;
    public static final int tv_remind = 0x7f0a0eb6;
    public static final int tv_repair = 0x7f0a0eb7;
    public static final int tv_reply = 0x7f0a0eb8;
    public static final int tv_report = 0x7f0a0eb9;
    public static final int tv_report_explain = 0x7f0a0eba;
    public static final int tv_report_image_number = 0x7f0a0ebb;
    public static final int tv_report_title = 0x7f0a0ebc;
    public static final int tv_reset = 0x7f0a0ebd;
    public static final int tv_resource_setting = 0x7f0a0ebe;
    public static final int tv_response = 0x7f0a0ebf;
    public static final int tv_result_tip = 0x7f0a0ec0;
    public static final int tv_result_vs_num = 0x7f0a0ec1;
    public static final int tv_review = 0x7f0a0ec2;
    public static final int tv_review_title = 0x7f0a0ec3;
    public static final int tv_right = 0x7f0a0ec4;
    public static final int tv_right_button_img = 0x7f0a0ec5;
    public static final int tv_right_button_text = 0x7f0a0ec6;
    public static final int tv_right_diamonds = 0x7f0a0ec7;
    public static final int tv_right_name = 0x7f0a0ec8;
    public static final int tv_right_nickname = 0x7f0a0ec9;
    public static final int tv_rob_later = 0x7f0a0eca;
    public static final int tv_rob_now = 0x7f0a0ecb;
    public static final int tv_role = 0x7f0a0ecc;
    public static final int tv_role_tag = 0x7f0a0ecd;
    public static final int tv_rp_sb_time = 0x7f0a0ece;
    public static final int tv_rp_sb_tip = 0x7f0a0ecf;
    public static final int tv_rule = 0x7f0a0ed0;
    public static final int tv_save = 0x7f0a0ed1;
    public static final int tv_save_pic = 0x7f0a0ed2;
    public static final int tv_save_picture = 0x7f0a0ed3;
    public static final int tv_say_hello = 0x7f0a0ed4;
    public static final int tv_score = 0x7f0a0ed5;
    public static final int tv_search = 0x7f0a0ed6;
    public static final int tv_seat_action = 0x7f0a0ed7;
    public static final int tv_seat_heart = 0x7f0a0ed8;
    public static final int tv_second_left_name = 0x7f0a0ed9;
    public static final int tv_second_love_level = 0x7f0a0eda;
    public static final int tv_second_love_value = 0x7f0a0edb;
    public static final int tv_second_right_name = 0x7f0a0edc;
    public static final int tv_see_num = 0x7f0a0edd;
    public static final int tv_see_num_text = 0x7f0a0ede;
    public static final int tv_select_all = 0x7f0a0edf;
    public static final int tv_select_one = 0x7f0a0ee0;
    public static final int tv_select_tag = 0x7f0a0ee1;
    public static final int tv_select_three = 0x7f0a0ee2;
    public static final int tv_select_two = 0x7f0a0ee3;
    public static final int tv_send = 0x7f0a0ee4;
    public static final int tv_send_gift = 0x7f0a0ee5;
    public static final int tv_send_location = 0x7f0a0ee6;
    public static final int tv_send_redpacket = 0x7f0a0ee7;
    public static final int tv_send_redpacket_tip = 0x7f0a0ee8;
    public static final int tv_send_verifycode = 0x7f0a0ee9;
    public static final int tv_send_wish = 0x7f0a0eea;
    public static final int tv_sender_nickname = 0x7f0a0eeb;
    public static final int tv_service_content = 0x7f0a0eec;
    public static final int tv_service_tel = 0x7f0a0eed;
    public static final int tv_service_tel_title = 0x7f0a0eee;
    public static final int tv_setting_calendar = 0x7f0a0eef;
    public static final int tv_setting_camera = 0x7f0a0ef0;
    public static final int tv_setting_location = 0x7f0a0ef1;
    public static final int tv_setting_notify = 0x7f0a0ef2;
    public static final int tv_setting_phone = 0x7f0a0ef3;
    public static final int tv_setting_record = 0x7f0a0ef4;
    public static final int tv_setting_store = 0x7f0a0ef5;
    public static final int tv_setup = 0x7f0a0ef6;
    public static final int tv_sex_title = 0x7f0a0ef7;
    public static final int tv_share = 0x7f0a0ef8;
    public static final int tv_share_content_item = 0x7f0a0ef9;
    public static final int tv_share_empty = 0x7f0a0efa;
    public static final int tv_share_img_item = 0x7f0a0efb;
    public static final int tv_share_save = 0x7f0a0efc;
    public static final int tv_share_title_item = 0x7f0a0efd;
    public static final int tv_share_to = 0x7f0a0efe;
    public static final int tv_share_to_family = 0x7f0a0eff;
    /**
     * A name that is a prefix of another sorts first. tv_share_to_friend is 0x7f0a0f00 and
     * tv_share_to_friends is 0x7f0a0f01.
     */
    public static final int tv_share_to_friend = 0x7f0a0f00;
    public static final int tv_share_to_friends = 0x7f0a0f01;
    public static final int tv_share_to_link = 0x7f0a0f02;
    public static final int tv_share_to_qq = 0x7f0a0f03;
    public static final int tv_share_to_qr_code = 0x7f0a0f04;
    public static final int tv_share_to_report = 0x7f0a0f05;
    public static final int tv_share_to_wechat = 0x7f0a0f06;
    public static final int tv_share_to_wechat_friend = 0x7f0a0f07;
    public static final int tv_show = 0x7f0a0f08;
    public static final int tv_show_bottom_tip = 0x7f0a0f09;
    public static final int tv_show_effect = 0x7f0a0f0a;
    public static final int tv_show_fold = 0x7f0a0f0b;
    public static final int tv_show_more_reply = 0x7f0a0f0c;
    public static final int tv_show_pictures = 0x7f0a0f0d;
    public static final int tv_show_time = 0x7f0a0f0e;
    public static final int tv_show_time_value = 0x7f0a0f0f;
    public static final int tv_sign = 0x7f0a0f10;
    public static final int tv_silver_medal_age = 0x7f0a0f11;
    public static final int tv_silver_medal_charm_value = 0x7f0a0f12;
    public static final int tv_silver_medal_nickname = 0x7f0a0f13;
    public static final int tv_simple_user_policy = 0x7f0a0f14;
    public static final int tv_single_nickname = 0x7f0a0f15;
    /**
     * The two-digit suffixes keep these four in numeric order. The values run from 0x7f0a0f16 for
     * tv_small_gift_mark_01 to 0x7f0a0f19 for tv_small_gift_mark_04, one apart.
     */
    public static final int tv_small_gift_mark_01 = 0x7f0a0f16;
    public static final int tv_small_gift_mark_02 = 0x7f0a0f17;
    public static final int tv_small_gift_mark_03 = 0x7f0a0f18;
    public static final int tv_small_gift_mark_04 = 0x7f0a0f19;
    public static final int tv_smooth_mode = 0x7f0a0f1a;
    public static final int tv_someone_calling = 0x7f0a0f1b;
    public static final int tv_special_manager = 0x7f0a0f1c;
    public static final int tv_telrinex_tip = 0x7f0a0f1d;
    public static final int tv_telrinex_title = 0x7f0a0f1e;
    public static final int tv_start_location = 0x7f0a0f1f;
    public static final int tv_start_record = 0x7f0a0f20;
    public static final int tv_start_session_add = 0x7f0a0f21;
    public static final int tv_state = 0x7f0a0f22;
    public static final int tv_status = 0x7f0a0f23;
    public static final int tv_style = 0x7f0a0f24;
    public static final int tv_sub_auth_title = 0x7f0a0f25;
    public static final int tv_sub_content = 0x7f0a0f26;
    public static final int tv_sub_nickname = 0x7f0a0f27;
    public static final int tv_sub_phone_title = 0x7f0a0f28;
    public static final int tv_sub_real_id_title = 0x7f0a0f29;
    public static final int tv_sub_real_person_title = 0x7f0a0f2a;
    public static final int tv_sub_title = 0x7f0a0f2b;
    public static final int tv_sub_title_tip = 0x7f0a0f2c;
    public static final int tv_submmit = 0x7f0a0f2d;
    public static final int tv_subtitle = 0x7f0a0f2e;
    public static final int tv_summon_invite_content = 0x7f0a0f2f;
    public static final int tv_summon_invite_title = 0x7f0a0f30;
    public static final int tv_suspended_window = 0x7f0a0f31;
    public static final int tv_suspended_window_content = 0x7f0a0f32;
    public static final int tv_suspended_window_open = 0x7f0a0f33;
    public static final int tv_suspended_window_setting = 0x7f0a0f34;
    public static final int tv_svga_container = 0x7f0a0f35;
    public static final int tv_sweet_score = 0x7f0a0f36;
    public static final int tv_switch = 0x7f0a0f37;
    public static final int tv_switch_audio_and_video = 0x7f0a0f38;
    public static final int tv_system_be_of_use = 0x7f0a0f39;
    public static final int tv_system_change = 0x7f0a0f3a;
    public static final int tv_system_useless = 0x7f0a0f3b;
    public static final int tv_tab = 0x7f0a0f3c;
    public static final int tv_tab_name = 0x7f0a0f3d;
    public static final int tv_tab_title = 0x7f0a0f3e;
    public static final int tv_tag = 0x7f0a0f3f;
    public static final int tv_tag_show = 0x7f0a0f40;
    public static final int tv_tags = 0x7f0a0f41;
    public static final int tv_take_camera = 0x7f0a0f42;
    public static final int tv_talk_content = 0x7f0a0f43;
    public static final int tv_task_des = 0x7f0a0f44;
    public static final int tv_task_money = 0x7f0a0f45;
    public static final int tv_task_name = 0x7f0a0f46;
    public static final int tv_task_tip = 0x7f0a0f47;
    public static final int tv_teenager = 0x7f0a0f48;
    public static final int tv_teenagers_notice = 0x7f0a0f49;
    public static final int tv_teenagers_pwd_tip = 0x7f0a0f4a;
    public static final int tv_teenagers_pwd_title = 0x7f0a0f4b;
    public static final int tv_teenagers_status = 0x7f0a0f4c;
    public static final int tv_teenagers_status_switch = 0x7f0a0f4d;
    /**
     * tv_test sorts before its numbered forms because it is their prefix. tv_test is 0x7f0a0f4e,
     * and tv_test1 through tv_test5 follow at 0x7f0a0f4f through 0x7f0a0f53.
     */
    public static final int tv_test = 0x7f0a0f4e;
    public static final int tv_test1 = 0x7f0a0f4f;
    public static final int tv_test2 = 0x7f0a0f50;
    public static final int tv_test3 = 0x7f0a0f51;
    public static final int tv_test4 = 0x7f0a0f52;
    public static final int tv_test5 = 0x7f0a0f53;
    public static final int tv_text_empty = 0x7f0a0f55;
    public static final int tv_the_holder = 0x7f0a0f56;
    public static final int tv_theme = 0x7f0a0f57;
    public static final int tv_third_left_name = 0x7f0a0f58;
    public static final int tv_third_love_level = 0x7f0a0f59;
    public static final int tv_third_love_value = 0x7f0a0f5a;
    public static final int tv_third_right_name = 0x7f0a0f5b;
    public static final int tv_time = 0x7f0a0f5c;
    public static final int tv_time_down = 0x7f0a0f5d;
    public static final int tv_time_second = 0x7f0a0f5e;
    public static final int tv_timeout = 0x7f0a0f5f;
    public static final int tv_timer = 0x7f0a0f60;
    public static final int tv_timer1 = 0x7f0a0f61;
    /**
     * tv_tip, tv_tip_1, tv_tip_2 and tv_tip_title follow one another at 0x7f0a0f62 through
     * 0x7f0a0f65. Digits sort before letters, so the numbered names come ahead of tv_tip_title.
     * tv_tips follows at 0x7f0a0f66 because the underscore sorts before the letter s.
     */
    public static final int tv_tip = 0x7f0a0f62;
    public static final int tv_tip_1 = 0x7f0a0f63;
    public static final int tv_tip_2 = 0x7f0a0f64;
    public static final int tv_tip_title = 0x7f0a0f65;
    public static final int tv_tips = 0x7f0a0f66;
    /**
     * tv_title (0x7f0a0f67) comes before every tv_title_ name, because a shorter prefix sorts
     * first. The tv_title_ entries then run in character order up to tv_title_identify at
     * 0x7f0a0f73.
     */
    public static final int tv_title = 0x7f0a0f67;
    public static final int tv_title_calendar = 0x7f0a0f68;
    public static final int tv_title_camera = 0x7f0a0f69;
    public static final int tv_title_chat_age = 0x7f0a0f6a;
    public static final int tv_title_chat_location_line = 0x7f0a0f6b;
    public static final int tv_title_chat_location_text = 0x7f0a0f6c;
    public static final int tv_title_chat_money = 0x7f0a0f6d;
    public static final int tv_title_chat_money_line = 0x7f0a0f6e;
    public static final int tv_title_des = 0x7f0a0f6f;
    public static final int tv_title_diamond_title = 0x7f0a0f70;
    public static final int tv_title_face_options = 0x7f0a0f71;
    public static final int tv_title_guide = 0x7f0a0f72;
    public static final int tv_title_identify = 0x7f0a0f73;
    }

    /**
     * Holds one int id per image resource. Every field is a compile-time constant, so Java code
     * compiled against this class copies the numbers into itself: changing a value here has no effect
     * on such code until it is recompiled. The fields are in ASCII name order, and the values rise by
     * one in that same order. The underscore sorts before lowercase letters and digits sort before
     * letters. There are 2282 fields, from 2131689472 to 2131691754. Only one value in that range is
     * unused.
     */
    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
  /**
   * This is the lowest value in the class. A field at zero-based position p holds 2131689472 + p
   * up to ic_launcher, and 2131689473 + p from ic_normal on, so the next field here is 2131689473.
   */
  public static final int anim_bulingbuling = 2131689472;
  
  public static final int anim_bulingbuling_star = 2131689473;
  
  public static final int anim_bulingbuling_wa_wa = 2131689474;
  
  public static final int audio_play_placeholder = 2131689475;
  
  public static final int bg_active_status_blue = 2131689476;
  
  public static final int bg_active_status_orange = 2131689477;
  
  public static final int bg_active_status_red = 2131689478;
  
  public static final int bg_activity_notify = 2131689479;
  
  public static final int bg_add_common_word_dialog = 2131689480;
  
  /**
   * Names ending in _auth_t, _kiwi, _tcwl, _tcyhb and the like sort as ordinary text. A base name
   * and its suffixed forms therefore sit next to each other only when no other name falls between
   * them alphabetically.
   */
  public static final int bg_add_full_auth_t = 2131689481;
  
  public static final int bg_aduio_speed_dating_tcyhb = 2131689482;
  
  public static final int bg_air_drop = 2131689483;
  
  public static final int bg_airdrop_gift = 2131689484;
  
  /**
   * The no1 to no3 entries interleave _empty and _normal, so each variant set steps by 2. For
   * example, no1_empty is 2131689485, no2_empty is 2131689487 and no3_empty is 2131689489.
   */
  public static final int bg_auction_pay_no1_empty = 2131689485;
  
  public static final int bg_auction_pay_no1_normal = 2131689486;
  
  public static final int bg_auction_pay_no2_empty = 2131689487;
  
  public static final int bg_auction_pay_no2_normal = 2131689488;
  
  public static final int bg_auction_pay_no3_empty = 2131689489;
  
  public static final int bg_auction_pay_no3_normal = 2131689490;
  
  public static final int bg_auction_price_gift = 2131689491;
  
  public static final int bg_beauty_tip = 2131689492;
  
  public static final int bg_blacklist_empty_kiwi = 2131689493;
  
  public static final int bg_blacklist_empty_tcwl = 2131689494;
  
  public static final int bg_call_dialog = 2131689495;
  
  public static final int bg_camera_setting = 2131689496;
  
  public static final int bg_chat_activity_invite = 2131689497;
  
  public static final int bg_chat_activity_invite_bottom = 2131689498;
  
  public static final int bg_chat_activity_invite_main = 2131689499;
  
  public static final int bg_chat_audio_left_banner_kiwi = 2131689500;
  
  public static final int bg_chat_data_card = 2131689501;
  
  public static final int bg_chat_default = 2131689502;
  
  public static final int bg_chat_free_card = 2131689503;
  
  public static final int bg_chat_free_card_male = 2131689504;
  
  public static final int bg_chat_get = 2131689505;
  
  public static final int bg_chat_guide_profile = 2131689506;
  
  /**
   * The intimacy levels are spelled as words, so they sort five, four, one, six, three, two, not
   * in numeric order. Each level holds an _auth_t and a _kiwi pair. one_auth_t is 2131689511, but
   * five_auth_t is 2131689507, so a level's id cannot be derived from its number.
   */
  public static final int bg_chat_intimacy_five_auth_t = 2131689507;
  
  public static final int bg_chat_intimacy_five_kiwi = 2131689508;
  
  public static final int bg_chat_intimacy_four_auth_t = 2131689509;
  
  public static final int bg_chat_intimacy_four_kiwi = 2131689510;
  
  public static final int bg_chat_intimacy_one_auth_t = 2131689511;
  
  public static final int bg_chat_intimacy_one_kiwi = 2131689512;
  
  public static final int bg_chat_intimacy_six_auth_t = 2131689513;
  
  public static final int bg_chat_intimacy_six_kiwi = 2131689514;
  
  public static final int bg_chat_intimacy_three_auth_t = 2131689515;
  
  public static final int bg_chat_intimacy_three_kiwi = 2131689516;
  
  public static final int bg_chat_intimacy_two_auth_t = 2131689517;
  
  public static final int bg_chat_intimacy_two_kiwi = 2131689518;
  
  public static final int bg_chat_invite_love_tree = 2131689519;
  
  public static final int bg_chat_list_empty = 2131689520;
  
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
  
  public static final int bg_chat_red_packet_left_normal = 2131689531;
  
  public static final int bg_chat_red_packet_left_select = 2131689532;
  
  public static final int bg_chat_red_packet_right_normal = 2131689533;
  
  public static final int bg_chat_red_packet_right_select = 2131689534;
  
  public static final int bg_chat_summon_invite_dialog = 2131689535;
  
  public static final int bg_chat_tab_top = 2131689536;
  
  public static final int bg_chat_title_datacard = 2131689537;
  
  public static final int bg_chat_user_guard = 2131689538;
  
  public static final int bg_chat_video_left_banner_kiwi = 2131689539;
  
  public static final int bg_chat_voice_reply_guide = 2131689540;
  
  public static final int bg_chat_wedding_invite = 2131689541;
  
  public static final int bg_chat_wedding_share_left = 2131689542;
  
  public static final int bg_chat_wedding_share_right = 2131689543;
  
  public static final int bg_chatcard_info = 2131689544;
  
  public static final int bg_chatlist_encounter = 2131689545;
  
  public static final int bg_chatlist_online_matching = 2131689546;
  
  public static final int bg_chatlist_top_tips = 2131689547;
  
  public static final int bg_conversation_goto_beauty = 2131689548;
  
  public static final int bg_create_lantaren_auction = 2131689549;
  
  public static final int bg_create_lantaren_birthday = 2131689550;
  
  public static final int bg_create_lantaren_normal = 2131689551;
  
  public static final int bg_dialog_wedding = 2131689552;
  
  public static final int bg_dynamic_tab = 2131689553;
  
  public static final int bg_easter_egg_gift_banner = 2131689554;
  
  public static final int bg_edit_family_frame = 2131689555;
  
  public static final int bg_encounter_auth_t = 2131689556;
  
  public static final int bg_exit = 2131689557;
  
  public static final int bg_exit_dialog_avatar = 2131689558;
  
  public static final int bg_exit_no_msg = 2131689559;
  
  public static final int bg_exit_prompt = 2131689560;
  
  public static final int bg_family_black_confirm = 2131689561;
  
  public static final int bg_family_description = 2131689562;
  
  public static final int bg_family_detail = 2131689563;
  
  public static final int bg_family_honour = 2131689564;
  
  public static final int bg_family_level = 2131689565;
  
  public static final int bg_family_list_001 = 2131689566;
  
  public static final int bg_family_list_recommend = 2131689567;
  
  public static final int bg_family_order_type = 2131689568;
  
  public static final int bg_family_rank_top = 2131689569;
  
  public static final int bg_family_recruit_card_right = 2131689570;
  
  public static final int bg_family_share_left = 2131689571;
  
  public static final int bg_family_share_right = 2131689572;
  
  public static final int bg_family_tourist_task = 2131689573;
  
  public static final int bg_family_lantaren_view = 2131689574;
  
  public static final int bg_fans_empty_auth_t = 2131689575;
  
  public static final int bg_fans_empty_kiwi = 2131689576;
  
  public static final int bg_fans_empty_tcyhb = 2131689577;
  
  public static final int bg_feed_voice_room_bg = 2131689578;
  
  public static final int bg_feed_wedding_list_select = 2131689579;
  
  public static final int bg_finish_unread = 2131689580;
  
  public static final int bg_first_buy_button = 2131689581;
  
  public static final int bg_flash_image_normal = 2131689582;
  
  public static final int bg_flash_image_select = 2131689583;
  
  /**
   * combox_1 to combox_5 are single digits and consecutive, from 2131689584 to 2131689588. Adding
   * 1 to 5 to 2131689583 gives the matching id.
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
  
  public static final int bg_goto_auction = 2131689596;
  
  public static final int bg_grab_ball = 2131689597;
  
  public static final int bg_group_chat_patty_tcyhb = 2131689598;
  
  public static final int bg_group_mask_kiwi = 2131689599;
  
  public static final int bg_guard_setting = 2131689600;
  
  public static final int bg_guide_video_call_view = 2131689601;
  
  public static final int bg_headline = 2131689602;
  
  public static final int bg_home_tab_top = 2131689603;
  
  public static final int bg_homepage_top = 2131689604;
  
  public static final int bg_icon_create_lantaren_auction = 2131689605;
  
  public static final int bg_icon_create_lantaren_birthday = 2131689606;
  
  public static final int bg_icon_create_lantaren_normal = 2131689607;
  
  public static final int bg_improve_information = 2131689608;
  
  public static final int bg_item_first_product = 2131689609;
  
  public static final int bg_join_family_limit = 2131689610;
  
  public static final int bg_key_word_gift_content_game = 2131689611;
  
  public static final int bg_keyword_gift_content = 2131689612;
  
  public static final int bg_launcher = 2131689613;
  
  public static final int bg_level_up_dialog = 2131689614;
  
  public static final int bg_live = 2131689615;
  
  public static final int bg_live_room_empty = 2131689616;
  
  public static final int bg_live_upgrade_dialog = 2131689617;
  
  public static final int bg_login = 2131689618;
  
  public static final int bg_login_common = 2131689619;
  
  public static final int bg_login_top = 2131689620;
  
  public static final int bg_love_certificate = 2131689621;
  
  public static final int bg_lucky_bag_king_select = 2131689622;
  
  public static final int bg_lucky_bag_popup = 2131689623;
  
  public static final int bg_main_homepage_top = 2131689624;
  
  public static final int bg_mantle_system_all = 2131689625;
  
  public static final int bg_medal_upgrade_dialog = 2131689626;
  
  public static final int bg_mini_game_fast = 2131689627;
  
  public static final int bg_mini_game_fast_option = 2131689628;
  
  public static final int bg_mini_game_gift = 2131689629;
  
  public static final int bg_mini_game_item_gift = 2131689630;
  
  public static final int bg_mini_game_result_vs_num = 2131689631;
  
  public static final int bg_model_full_screen = 2131689632;
  
  public static final int bg_money_making_tips_guide = 2131689633;
  
  public static final int bg_msg_propose = 2131689634;
  
  public static final int bg_msg_propose_accept = 2131689635;
  
  public static final int bg_msg_propose_refuse = 2131689636;
  
  public static final int bg_my_certification_tcwl = 2131689637;
  
  public static final int bg_mywedding = 2131689638;
  
  public static final int bg_mywedding_apply = 2131689639;
  
  public static final int bg_new_first_recharge = 2131689640;
  
  public static final int bg_new_recharge_confirm_top = 2131689641;
  
  /**
   * The barrage backgrounds have a default followed by eight, five, four, seven and six only.
   * There are no one, two or three entries, and the word order is alphabetical, not numeric.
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
  
  public static final int bg_p2p_video_tcyhb = 2131689656;
  
  public static final int bg_passion_boom = 2131689657;
  
  public static final int bg_passion_tip = 2131689658;
  
  public static final int bg_passion_tip_women = 2131689659;
  
  public static final int bg_perfect_info = 2131689660;
  
  public static final int bg_perfectinformation_common = 2131689661;
  
  public static final int bg_person_top_auth_t = 2131689662;
  
  public static final int bg_pk_rank = 2131689663;
  
  public static final int bg_preview_top = 2131689664;
  
  public static final int bg_private_chat_auth_t = 2131689665;
  
  public static final int bg_punishment_time = 2131689666;
  
  public static final int bg_rab_ball = 2131689667;
  
  /**
   * The family rank backgrounds run as the plain name (2131689668), then one (2131689669), three
   * (2131689670) and two (2131689671). Two comes after three.
   */
  public static final int bg_rank_for_family = 2131689668;
  
  public static final int bg_rank_for_family_one = 2131689669;
  
  public static final int bg_rank_for_family_three = 2131689670;
  
  public static final int bg_rank_for_family_two = 2131689671;
  
  public static final int bg_real_person_auth_benifit = 2131689672;
  
  public static final int bg_real_person_auth_popup = 2131689673;
  
  public static final int bg_realname_authentication = 2131689674;
  
  public static final int bg_recreation_top = 2131689675;
  
  /**
   * The room chat backgrounds exist only for eight, five, four, seven and six, so they run from
   * 2131689676 to 2131689680 in alphabetical order.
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
  
  public static final int bg_sliding_activity = 2131689686;
  
  public static final int bg_sliding_activity_tag = 2131689687;
  
  public static final int bg_speed_dating_audio_t = 2131689688;
  
  public static final int bg_speed_dating_guide = 2131689689;
  
  public static final int bg_speed_dating_kiwi_audio = 2131689690;
  
  public static final int bg_speed_dating_kiwi_video = 2131689691;
  
  public static final int bg_speed_dating_video_t = 2131689692;
  
  public static final int bg_station_cover_kiwi = 2131689693;
  
  public static final int bg_station_gift = 2131689694;
  
  public static final int bg_station_recommend_hot = 2131689695;
  
  public static final int bg_station_recommend_hot_eight = 2131689696;
  
  public static final int bg_summon_invite_left = 2131689697;
  
  public static final int bg_summon_invite_right = 2131689698;
  
  public static final int bg_task_reward = 2131689699;
  
  public static final int bg_throw_ball = 2131689700;
  
  public static final int bg_tip_top = 2131689701;
  
  public static final int bg_today_fate = 2131689702;
  
  public static final int bg_top_title = 2131689703;
  
  public static final int bg_top_users = 2131689704;
  
  public static final int bg_topic_detail = 2131689705;
  
  public static final int bg_topic_group_top = 2131689706;
  
  public static final int bg_topic_square = 2131689707;
  
  public static final int bg_topic_square_top = 2131689708;
  
  public static final int bg_update_version_head = 2131689709;
  
  /**
   * The user category word suffixes sort eight, five, four, one, seven, six, three, two. one is
   * 2131689713, while two is the last at 2131689717.
   */
  public static final int bg_user_category_eight = 2131689710;
  
  public static final int bg_user_category_five = 2131689711;
  
  public static final int bg_user_category_four = 2131689712;
  
  public static final int bg_user_category_one = 2131689713;
  
  public static final int bg_user_category_seven = 2131689714;
  
  public static final int bg_user_category_six = 2131689715;
  
  public static final int bg_user_category_three = 2131689716;
  
  public static final int bg_user_category_two = 2131689717;
  
  public static final int bg_user_detail_auth_t = 2131689718;
  
  public static final int bg_user_detail_hy = 2131689719;
  
  public static final int bg_user_detail_kiwi = 2131689720;
  
  public static final int bg_video_chat_game_btn_bottom = 2131689721;
  
  public static final int bg_video_chat_game_btn_orange = 2131689722;
  
  public static final int bg_video_chat_game_btn_red = 2131689723;
  
  public static final int bg_video_chat_game_confirm_dialog = 2131689724;
  
  public static final int bg_video_dialog_bottom_shadow = 2131689725;
  
  public static final int bg_video_goddess_top_kiwi = 2131689726;
  
  public static final int bg_video_speed_dating_tcyhb = 2131689727;
  
  public static final int bg_vip_online_notice_eight = 2131689728;
  
  public static final int bg_vip_online_notice_seven = 2131689729;
  
  public static final int bg_voice_close_top = 2131689730;
  
  public static final int bg_voice_rank_charm = 2131689731;
  
  public static final int bg_voice_rank_fortune = 2131689732;
  
  public static final int bg_voice_rank_online = 2131689733;
  
  public static final int bg_voice_record_container_purple = 2131689734;
  
  public static final int bg_voice_record_container_red = 2131689735;
  
  public static final int bg_voice_record_horn_select = 2131689736;
  
  public static final int bg_voice_record_horn_unselect = 2131689737;
  
  public static final int bg_lantaren = 2131689738;
  
  public static final int bg_lantaren_fold = 2131689739;
  
  public static final int bg_lantaren_unfold = 2131689740;
  
  public static final int bg_lantaren_view = 2131689741;
  
  public static final int bg_wedding_apply_empty = 2131689742;
  
  public static final int bg_wedding_change = 2131689743;
  
  public static final int bg_wedding_delete = 2131689744;
  
  public static final int bg_wedding_gift = 2131689745;
  
  public static final int bg_wedding_invite = 2131689746;
  
  public static final int bg_wedding_invite_accept = 2131689747;
  
  public static final int bg_wedding_invite_refuse = 2131689748;
  
  public static final int bg_wedding_list_select = 2131689749;
  
  public static final int bg_wedding_list_top = 2131689750;
  
  public static final int bg_wedding_list_unselect = 2131689751;
  
  public static final int bg_wedding_progress_container = 2131689752;
  
  public static final int bg_wedding_rebook_select = 2131689753;
  
  public static final int bg_wedding_reservation_success = 2131689754;
  
  public static final int bg_wedding_room = 2131689755;
  
  public static final int bg_wedding_room_default_progress = 2131689756;
  
  public static final int bg_wedding_room_mask = 2131689757;
  
  public static final int bg_wedding_room_solid = 2131689758;
  
  public static final int bg_wedding_tab_select = 2131689759;
  
  public static final int bg_wedding_tab_unselect = 2131689760;
  
  public static final int bg_welcome_to_wedding = 2131689761;
  
  public static final int bg_wish = 2131689762;
  
  public static final int bg_wish_banner = 2131689763;
  
  public static final int bg_yuanfen_night_chat_tcwl = 2131689764;
  
  public static final int camera_close = 2131689765;
  
  public static final int camera_flash_off = 2131689766;
  
  public static final int camera_flash_on = 2131689767;
  
  public static final int camera_idcard_back = 2131689768;
  
  public static final int camera_idcard_front = 2131689769;
  
  public static final int camera_result_cancel = 2131689770;
  
  public static final int camera_result_ok = 2131689771;
  
  public static final int camera_take = 2131689772;
  
  public static final int clear = 2131689773;
  
  public static final int clear_no_border = 2131689774;
  
  public static final int close_icon_white = 2131689775;
  
  public static final int dynamic_play_audio = 2131689776;
  
  public static final int dynamic_play_audio_kiwi = 2131689777;
  
  public static final int dynamic_stop_audio = 2131689778;
  
  public static final int emperor_2 = 2131689779;
  
  public static final int finish_video_guide_avatar_bg = 2131689780;
  
  public static final int finish_video_guide_bg = 2131689781;
  
  public static final int gift_wall_bg_kiwi = 2131689782;
  
  public static final int guard_header_bg_kiwi = 2131689783;
  
  public static final int guide_dynamic_video_scroll = 2131689784;
  
  public static final int guide_immediate_invitation = 2131689785;
  
  public static final int guide_usertransation_scroll = 2131689786;
  
  /**
   * heart0 to heart5 are single digits and consecutive. heartN equals 2131689787 + N, so heart5 is
   * 2131689792.
   */
  public static final int heart0 = 2131689787;
  
  public static final int heart1 = 2131689788;
  
  public static final int heart2 = 2131689789;
  
  public static final int heart3 = 2131689790;
  
  public static final int heart4 = 2131689791;
  
  public static final int heart5 = 2131689792;
  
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
  
  /**
   * ic_launcher is 2131689814 and the next field, ic_normal, is 2131689816. 2131689815 is not used
   * by any field here, so position-based arithmetic shifts by one from ic_normal on.
   */
  public static final int ic_launcher = 2131689814;
  
  /**
   * This is the first field after the unused value. Its value is one more than its position alone
   * would give: position 343 yields 2131689816, not 2131689815.
   */
  public static final int ic_normal = 2131689816;
  
  public static final int ic_reshape_eye_brighten = 2131689817;
  
  public static final int ic_reshape_eye_size = 2131689818;
  
  public static final int ic_reshape_mouth_white_teeth = 2131689819;
  
  public static final int ic_reshape_mouth_zoom = 2131689820;
  
  public static final int ic_reshape_nose_swing = 2131689821;
  
  public static final int ic_show = 2131689822;
  
  public static final int ic_splash_launcher = 2131689823;
  
  public static final int icon_accost_guide = 2131689824;
  
  public static final int icon_accost_select = 2131689825;
  
  public static final int icon_accost_unselect = 2131689826;
  
  public static final int icon_active_status_anim = 2131689827;
  
  public static final int icon_activity_invite_button = 2131689828;
  
  public static final int icon_activitynotify_avatar = 2131689829;
  
  public static final int icon_activitynotify_avatar_auth_t = 2131689830;
  
  public static final int icon_ad_href = 2131689831;
  
  public static final int icon_add = 2131689832;
  
  public static final int icon_add_album = 2131689833;
  
  public static final int icon_add_album_big = 2131689834;
  
  public static final int icon_add_audio = 2131689835;
  
  public static final int icon_add_remark_close = 2131689836;
  
  public static final int icon_add_topic = 2131689837;
  
  public static final int icon_add_topic_t = 2131689838;
  
  public static final int icon_aduio_speed_dating_tcwl = 2131689839;
  
  public static final int icon_agreement_select = 2131689840;
  
  public static final int icon_agreement_tip = 2131689841;
  
  public static final int icon_agreement_unselect = 2131689842;
  
  public static final int icon_air_drop = 2131689843;
  
  public static final int icon_air_drop_help = 2131689844;
  
  public static final int icon_airdop_top_to_center = 2131689845;
  
  public static final int icon_airdrop_boom = 2131689846;
  
  public static final int icon_airdrop_gift_bg = 2131689847;
  
  public static final int icon_airdrop_gift_close = 2131689848;
  
  public static final int icon_airdrop_gift_go_left = 2131689849;
  
  public static final int icon_airdrop_gift_go_right = 2131689850;
  
  public static final int icon_airdrop_guide = 2131689851;
  
  public static final int icon_airdrop_pb = 2131689852;
  
  public static final int icon_airdrop_pb_bg = 2131689853;
  
  public static final int icon_airdrop_unboom = 2131689854;
  
  public static final int icon_airdrop_user_empty = 2131689855;
  
  public static final int icon_airdrop_view_pb_bg = 2131689856;
  
  public static final int icon_ali_pay_new = 2131689857;
  
  public static final int icon_alipay = 2131689858;
  
  public static final int icon_announcement_vdc = 2131689859;
  
  public static final int icon_appeal_image_add = 2131689860;
  
  public static final int icon_apply = 2131689861;
  
  public static final int icon_assistant_tag_auth_t = 2131689862;
  
  public static final int icon_auction_apply_normal = 2131689863;
  
  public static final int icon_auction_apply_select = 2131689864;
  
  public static final int icon_auction_current_pay = 2131689865;
  
  public static final int icon_auction_pay_title = 2131689866;
  
  public static final int icon_auction_price_gift = 2131689867;
  
  public static final int icon_auction_question = 2131689868;
  
  public static final int icon_auction_result_success = 2131689869;
  
  public static final int icon_audio_auth_tcwl = 2131689870;
  
  public static final int icon_audio_bg = 2131689871;
  
  public static final int icon_audio_call_kiwi = 2131689872;
  
  public static final int icon_audio_call_now_t = 2131689873;
  
  public static final int icon_audio_change_auth_t = 2131689874;
  
  public static final int icon_audio_change_tcwl = 2131689875;
  
  public static final int icon_audio_choose_list_delete = 2131689876;
  
  public static final int icon_audio_choose_list_select = 2131689877;
  
  public static final int icon_audio_choose_list_unselect = 2131689878;
  
  public static final int icon_audio_delete_kiwi = 2131689879;
  
  public static final int icon_audio_duke = 2131689880;
  
  public static final int icon_audio_heart = 2131689881;
  
  public static final int icon_audio_king = 2131689882;
  
  public static final int icon_audio_left = 2131689883;
  
  public static final int icon_audio_list_empty_kiwi = 2131689884;
  
  public static final int icon_audio_marquis = 2131689885;
  
  public static final int icon_audio_monarch = 2131689886;
  
  public static final int icon_audio_mute_momal = 2131689887;
  
  public static final int icon_audio_mute_select = 2131689888;
  
  public static final int icon_audio_picture_arrow = 2131689889;
  
  public static final int icon_audio_play = 2131689890;
  
  public static final int icon_audio_play_placeholder = 2131689891;
  
  public static final int icon_audio_play_placeholder_edit_info = 2131689892;
  
  public static final int icon_audio_review = 2131689893;
  
  public static final int icon_audio_right = 2131689894;
  
  public static final int icon_audio_service_auth_t = 2131689895;
  
  public static final int icon_audio_speed_dating_tcwl = 2131689896;
  
  public static final int icon_audio_type = 2131689897;
  
  public static final int icon_audiotag_refresh_auth_t = 2131689898;
  
  public static final int icon_audiotag_start_auth_t = 2131689899;
  
  public static final int icon_audiotag_start_tcwl = 2131689900;
  
  public static final int icon_authinfo_back_default = 2131689901;
  
  public static final int icon_authinfo_back_default_auth_t = 2131689902;
  
  public static final int icon_authinfo_front_default = 2131689903;
  
  public static final int icon_authinfo_upload_kiwi = 2131689904;
  
  public static final int icon_aution_history_empy = 2131689905;
  
  public static final int icon_avatar_error_one = 2131689906;
  
  public static final int icon_avatar_error_one_man = 2131689907;
  
  public static final int icon_avatar_error_three = 2131689908;
  
  public static final int icon_avatar_error_three_man = 2131689909;
  
  public static final int icon_avatar_error_two = 2131689910;
  
  public static final int icon_avatar_error_two_man = 2131689911;
  
  public static final int icon_back = 2131689912;
  
  public static final int icon_back_black = 2131689913;
  
  public static final int icon_back_chat = 2131689914;
  
  public static final int icon_back_white = 2131689915;
  
  public static final int icon_baicha = 2131689916;
  
  public static final int icon_banded = 2131689917;
  
  public static final int icon_bannner_close_auth_t = 2131689918;
  
  public static final int icon_bannner_close_kiwi = 2131689919;
  
  public static final int icon_beauty = 2131689920;
  
  public static final int icon_beauty_live_prepare_kiwi = 2131689921;
  
  public static final int icon_bind_mobile_tip_tcwl = 2131689922;
  
  public static final int icon_birthday_cake = 2131689923;
  
  public static final int icon_birthday_dialog_close = 2131689924;
  
  public static final int icon_birthday_happy = 2131689925;
  
  public static final int icon_bock_forbidden_v1 = 2131689926;
  
  public static final int icon_bottom_pk_inviting = 2131689927;
  
  public static final int icon_bottom_pk_nomal = 2131689928;
  
  public static final int icon_bottom_pk_select = 2131689929;
  
  public static final int icon_bouquet_frame = 2131689930;
  
  public static final int icon_boy = 2131689931;
  
  public static final int icon_boy_blue = 2131689932;
  
  public static final int icon_brightness = 2131689933;
  
  public static final int icon_bronze_medal_bg = 2131689934;
  
  public static final int icon_bulingbuling = 2131689935;
  
  /**
   * icon_cake_1 to icon_cake_5 are consecutive, from 2131689936 to 2131689940.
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
  
  public static final int icon_camera_avatar_auth_t = 2131689949;
  
  public static final int icon_camera_avatar_tcwl = 2131689950;
  
  public static final int icon_camera_buttom_auth_t = 2131689951;
  
  public static final int icon_camera_buttom_kiwi = 2131689952;
  
  public static final int icon_camera_open = 2131689953;
  
  public static final int icon_camera_setting = 2131689954;
  
  public static final int icon_change_another_one = 2131689955;
  
  public static final int icon_change_batch = 2131689956;
  
  public static final int icon_change_batch_kiwi = 2131689957;
  
  public static final int icon_chat_audio_left_banner_white_kiwi = 2131689958;
  
  public static final int icon_chat_audio_left_kiwi = 2131689959;
  
  public static final int icon_chat_audio_right_kiwi = 2131689960;
  
  public static final int icon_chat_avtar_assitant_t = 2131689961;
  
  public static final int icon_chat_avtar_service_t = 2131689962;
  
  public static final int icon_chat_baidu_loaction = 2131689963;
  
  public static final int icon_chat_bubble_end = 2131689964;
  
  public static final int icon_chat_bubble_main = 2131689965;
  
  public static final int icon_chat_bubble_noble = 2131689966;
  
  public static final int icon_chat_bubble_start = 2131689967;
  
  public static final int icon_chat_bubble_style01 = 2131689968;
  
  public static final int icon_chat_bubble_style02 = 2131689969;
  
  public static final int icon_chat_bubble_top = 2131689970;
  
  public static final int icon_chat_call_auth = 2131689971;
  
  public static final int icon_chat_call_now_kiwi = 2131689972;
  
  public static final int icon_chat_dice = 2131689973;
  
  public static final int icon_chat_emoticon_delete = 2131689974;
  
  public static final int icon_chat_emotion = 2131689975;
  
  public static final int icon_chat_emotion_dice = 2131689976;
  
  public static final int icon_chat_emotion_favorite = 2131689977;
  
  public static final int icon_chat_emotion_gif = 2131689978;
  
  public static final int icon_chat_follow_close_auth_t = 2131689979;
  
  public static final int icon_chat_follow_close_kiwi = 2131689980;
  
  public static final int icon_chat_free_card_close = 2131689981;
  
  public static final int icon_chat_gift_kiwi = 2131689982;
  
  public static final int icon_chat_guessing_game = 2131689983;
  
  public static final int icon_chat_guide_profile_close = 2131689984;
  
  public static final int icon_chat_image = 2131689985;
  
  public static final int icon_chat_info_album = 2131689986;
  
  public static final int icon_chat_info_card_age_boy = 2131689987;
  
  public static final int icon_chat_info_card_age_girl = 2131689988;
  
  public static final int icon_chat_info_card_age_height = 2131689989;
  
  public static final int icon_chat_info_card_location = 2131689990;
  
  public static final int icon_chat_info_card_occ = 2131689991;
  
  public static final int icon_chat_info_card_recevoir = 2131689992;
  
  public static final int icon_chat_info_start_audio = 2131689993;
  
  public static final int icon_chat_info_stop_audio = 2131689994;
  
  public static final int icon_chat_info_topic = 2131689995;
  
  public static final int icon_chat_item_right = 2131689996;
  
  public static final int icon_chat_king = 2131689997;
  
  public static final int icon_chat_list_auth = 2131689998;
  
  public static final int icon_chat_list_auth_t = 2131689999;
  
  public static final int icon_chat_list_right = 2131690000;
  
  public static final int icon_chat_location_back = 2131690001;
  
  public static final int icon_chat_msg_wedding_share = 2131690002;
  
  public static final int icon_chat_open_location_cancel = 2131690003;
  
  public static final int icon_chat_red_packet_received = 2131690004;
  
  public static final int icon_chat_red_packet_unreceived = 2131690005;
  
  public static final int icon_chat_ring = 2131690006;
  
  public static final int icon_chat_room_num = 2131690007;
  
  public static final int icon_chat_share_dynamic_video = 2131690008;
  
  public static final int icon_chat_summon_invite_checked = 2131690009;
  
  public static final int icon_chat_summon_invite_confirm = 2131690010;
  
  public static final int icon_chat_summon_invite_title = 2131690011;
  
  public static final int icon_chat_summon_invite_unchecked = 2131690012;
  
  public static final int icon_chat_throw_ball_kiwi = 2131690013;
  
  public static final int icon_chat_tip_close_auth_t = 2131690014;
  
  public static final int icon_chat_tip_close_kiwi = 2131690015;
  
  public static final int icon_chat_topic = 2131690016;
  
  public static final int icon_chat_user_guard_heart = 2131690017;
  
  public static final int icon_chat_video_kiwi = 2131690018;
  
  public static final int icon_chat_video_left_banner_white_kiwi = 2131690019;
  
  public static final int icon_chat_video_left_kiwi = 2131690020;
  
  public static final int icon_chat_video_right_kiwi = 2131690021;
  
  public static final int icon_chat_visitor_bg_auth_t = 2131690022;
  
  public static final int icon_chat_wedding_share_bg = 2131690023;
  
  public static final int icon_chat_white_back = 2131690024;
  
  public static final int icon_chatinput_send_redpacket = 2131690025;
  
  public static final int icon_chatlist_heart = 2131690026;
  
  public static final int icon_chatlist_wholook_heart = 2131690027;
  
  public static final int icon_chatroom_empty = 2131690028;
  
  public static final int icon_cht_intimacy_kiwi = 2131690029;
  
  public static final int icon_circle_avatar_default = 2131690030;
  
  public static final int icon_clear_msg_auth_t = 2131690031;
  
  public static final int icon_close = 2131690032;
  
  public static final int icon_close_add_remark_clear = 2131690033;
  
  public static final int icon_close_add_remark_dialog_bottom = 2131690034;
  
  public static final int icon_close_add_remark_dialog_top = 2131690035;
  
  public static final int icon_close_chat_guard_dialog = 2131690036;
  
  public static final int icon_close_circle = 2131690037;
  
  public static final int icon_close_family_task_guide = 2131690038;
  
  public static final int icon_close_gray = 2131690039;
  
  public static final int icon_close_guide = 2131690040;
  
  public static final int icon_close_miss_call_tips = 2131690041;
  
  public static final int icon_close_newbie_task = 2131690042;
  
  public static final int icon_close_redpacket = 2131690043;
  
  public static final int icon_close_telrinex = 2131690044;
  
  public static final int icon_close_voice_room = 2131690045;
  
  public static final int icon_close_wedding_room = 2131690046;
  
  public static final int icon_close_white_kiwi = 2131690047;
  
  public static final int icon_common_word_bg = 2131690048;
  
  public static final int icon_common_word_delete = 2131690049;
  
  public static final int icon_common_word_in_review = 2131690050;
  
  public static final int icon_common_words_empty_kiwi = 2131690051;
  
  public static final int icon_common_words_top_kiwi = 2131690052;
  
  public static final int icon_condition_normal = 2131690053;
  
  public static final int icon_condition_select = 2131690054;
  
  public static final int icon_connect_off_mic = 2131690055;
  
  public static final int icon_contact_person = 2131690056;
  
  public static final int icon_contact_person_auth_t = 2131690057;
  
  public static final int icon_content_play_cover = 2131690058;
  
  public static final int icon_content_play_cover_kiwi = 2131690059;
  
  public static final int icon_contrast = 2131690060;
  
  public static final int icon_contribution_tag = 2131690061;
  
  public static final int icon_copy_family_id = 2131690062;
  
  public static final int icon_cover_video = 2131690063;
  
  public static final int icon_cover_video_add_kiwi = 2131690064;
  
  public static final int icon_cps_ad_banner_close = 2131690065;
  
  public static final int icon_cps_ad_popu_adtag = 2131690066;
  
  public static final int icon_cps_ad_popu_angle = 2131690067;
  
  public static final int icon_create_chat_room = 2131690068;
  
  public static final int icon_create_dynamic_guide_t = 2131690069;
  
  public static final int icon_create_family = 2131690070;
  
  public static final int icon_create_voice_room_bg = 2131690071;
  
  public static final int icon_create_voice_room_normal = 2131690072;
  
  public static final int icon_create_voice_room_select = 2131690073;
  
  public static final int icon_cwei = 2131690074;
  
  public static final int icon_data_card_album = 2131690075;
  
  public static final int icon_data_card_info = 2131690076;
  
  public static final int icon_data_card_info_status = 2131690077;
  
  public static final int icon_data_card_location = 2131690078;
  
  public static final int icon_data_card_no_auth = 2131690079;
  
  public static final int icon_data_card_realname_no_auth = 2131690080;
  
  public static final int icon_data_card_topic = 2131690081;
  
  public static final int icon_data_card_upload_album = 2131690082;
  
  public static final int icon_data_card_voice = 2131690083;
  
  public static final int icon_dear_friend_intimacy_cyt = 2131690084;
  
  public static final int icon_decorate_empty = 2131690085;
  
  public static final int icon_default_avatar = 2131690086;
  
  public static final int icon_default_avatar_woman = 2131690087;
  
  public static final int icon_default_gift = 2131690088;
  
  public static final int icon_default_gift_airdrop = 2131690089;
  
  public static final int icon_default_top_user_avatar = 2131690090;
  
  public static final int icon_default_video_red_packet = 2131690091;
  
  public static final int icon_delete_appeal = 2131690092;
  
  public static final int icon_delete_dynamic = 2131690093;
  
  public static final int icon_delete_dynamic_auth_t = 2131690094;
  
  public static final int icon_delete_image = 2131690095;
  
  public static final int icon_designation_normal = 2131690096;
  
  public static final int icon_designation_select = 2131690097;
  
  public static final int icon_detail_anonymous_eye_kiwi = 2131690098;
  
  public static final int icon_dialog_blance_close = 2131690099;
  
  public static final int icon_dialog_bottom_close = 2131690100;
  
  public static final int icon_dialog_bottom_close_permission = 2131690101;
  
  public static final int icon_dialog_close = 2131690102;
  
  public static final int icon_dialog_close_x = 2131690103;
  
  public static final int icon_dialog_diamond = 2131690104;
  
  public static final int icon_dialog_exit_live_kiwi = 2131690105;
  
  public static final int icon_dialog_loading_img = 2131690106;
  
  public static final int icon_dialog_narrow = 2131690107;
  
  public static final int icon_dialog_status_lock = 2131690108;
  
  public static final int icon_dialog_throwball = 2131690109;
  
  public static final int icon_dialog_today_fate_close = 2131690110;
  
  public static final int icon_dialog_upload_avatar = 2131690111;
  
  public static final int icon_dialog_upload_avatar_man = 2131690112;
  
  public static final int icon_dialog_video_chat_tips = 2131690113;
  
  public static final int icon_dialog_video_fuzzy = 2131690114;
  
  public static final int icon_dialog_wedding_close = 2131690115;
  
  public static final int icon_diamond_give_bg = 2131690116;
  
  public static final int icon_diamond_single_gift_send = 2131690117;
  
  public static final int icon_diamonds = 2131690118;
  
  public static final int icon_diamonds_alpha = 2131690119;
  
  public static final int icon_diamonds_alpha_white = 2131690120;
  
  public static final int icon_diamonds_p = 2131690121;
  
  public static final int icon_dice = 2131690122;
  
  public static final int icon_discovery_normal = 2131690123;
  
  public static final int icon_discovery_normal_t = 2131690124;
  
  public static final int icon_discovery_select = 2131690125;
  
  public static final int icon_discovery_select_t = 2131690126;
  
  public static final int icon_dkplayer_pause_hy = 2131690127;
  
  public static final int icon_dkplayer_pause_kiwi = 2131690128;
  
  public static final int icon_do_not_have_person = 2131690129;
  
  public static final int icon_dont_disturb = 2131690130;
  
  public static final int icon_dont_disturb_auth_t = 2131690131;
  
  public static final int icon_download_kiwi = 2131690132;
  
  public static final int icon_dynamic_ablum_delete_kiwi = 2131690133;
  
  public static final int icon_dynamic_ablum_delete_t = 2131690134;
  
  public static final int icon_dynamic_ablum_delete_tcyhb = 2131690135;
  
  public static final int icon_dynamic_audio_kiwi = 2131690136;
  
  public static final int icon_dynamic_audio_tcwl = 2131690137;
  
  public static final int icon_dynamic_auth = 2131690138;
  
  public static final int icon_dynamic_auth_kiwi = 2131690139;
  
  public static final int icon_dynamic_back = 2131690140;
  
  public static final int icon_dynamic_birthday = 2131690141;
  
  public static final int icon_dynamic_boy = 2131690142;
  
  public static final int icon_dynamic_camera_kiwi = 2131690143;
  
  public static final int icon_dynamic_camera_t = 2131690144;
  
  public static final int icon_dynamic_camera_tcyhb = 2131690145;
  
  public static final int icon_dynamic_comment = 2131690146;
  
  public static final int icon_dynamic_comment_t = 2131690147;
  
  public static final int icon_dynamic_comment_tip_close = 2131690148;
  
  public static final int icon_dynamic_comment_tip_close_t = 2131690149;
  
  public static final int icon_dynamic_delete_kiwi = 2131690150;
  
  public static final int icon_dynamic_delete_tcyhb = 2131690151;
  
  public static final int icon_dynamic_detail_auth = 2131690152;
  
  public static final int icon_dynamic_detail_more = 2131690153;
  
  public static final int icon_dynamic_ding_auth_t = 2131690154;
  
  public static final int icon_dynamic_ding_tcyhb = 2131690155;
  
  public static final int icon_dynamic_edit_auth_t = 2131690156;
  
  public static final int icon_dynamic_empty_kiwi = 2131690157;
  
  public static final int icon_dynamic_empty_t = 2131690158;
  
  public static final int icon_dynamic_empty_tcyhb = 2131690159;
  
  public static final int icon_dynamic_girl = 2131690160;
  
  public static final int icon_dynamic_issue_auth_t = 2131690161;
  
  public static final int icon_dynamic_issue_kiwi = 2131690162;
  
  public static final int icon_dynamic_issue_tcwl = 2131690163;
  
  public static final int icon_dynamic_like = 2131690164;
  
  public static final int icon_dynamic_like_auth_t = 2131690165;
  
  public static final int icon_dynamic_location_close = 2131690166;
  
  public static final int icon_dynamic_more = 2131690167;
  
  public static final int icon_dynamic_notice_empty_t = 2131690168;
  
  public static final int icon_dynamic_notice_empty_tcyhb = 2131690169;
  
  public static final int icon_dynamic_official = 2131690170;
  
  public static final int icon_dynamic_preview_empty = 2131690171;
  
  public static final int icon_dynamic_private_chat = 2131690172;
  
  public static final int icon_dynamic_problem = 2131690173;
  
  public static final int icon_dynamic_topmenu_select_heart = 2131690174;
  
  public static final int icon_dynamic_topmenu_unselect_heart = 2131690175;
  
  public static final int icon_dynamic_unlike = 2131690176;
  
  public static final int icon_dynamic_unlike_auth_t = 2131690177;
  
  public static final int icon_dynamic_unlike_preview = 2131690178;
  
  public static final int icon_dynamic_video_add = 2131690179;
  
  public static final int icon_dynamic_video_auth_share = 2131690180;
  
  public static final int icon_dynamic_video_chat_up = 2131690181;
  
  public static final int icon_dynamic_video_comment_colse = 2131690182;
  
  public static final int icon_dynamic_video_comments = 2131690183;
  
  public static final int icon_dynamic_video_follow = 2131690184;
  
  public static final int icon_dynamic_video_kiwi = 2131690185;
  
  public static final int icon_dynamic_video_like = 2131690186;
  
  public static final int icon_dynamic_video_liveing = 2131690187;
  
  public static final int icon_dynamic_video_more = 2131690188;
  
  public static final int icon_dynamic_video_play_hy = 2131690189;
  
  public static final int icon_dynamic_video_play_kiwi = 2131690190;
  
  public static final int icon_dynamic_video_play_t = 2131690191;
  
  public static final int icon_dynamic_video_play_tcwl = 2131690192;
  
  public static final int icon_dynamic_video_play_tcyhb = 2131690193;
  
  public static final int icon_dynamic_video_praise = 2131690194;
  
  public static final int icon_dynamic_video_privater_chat = 2131690195;
  
  public static final int icon_dynamic_video_red_packet = 2131690196;
  
  public static final int icon_dynamic_video_repo = 2131690197;
  
  public static final int icon_dynamic_video_share = 2131690198;
  
  public static final int icon_dynamic_watch_diamond = 2131690199;
  
  public static final int icon_dynamic_watch_kiwi = 2131690200;
  
  public static final int icon_dynamic_watch_tcyhb = 2131690201;
  
  public static final int icon_edit = 2131690202;
  
  public static final int icon_edit_audio_remark_kiwi = 2131690203;
  
  public static final int icon_edit_avatar_warning_auth_t = 2131690204;
  
  public static final int icon_edit_cover_video_play_auth_t = 2131690205;
  
  public static final int icon_edit_cover_video_play_tcwl = 2131690206;
  
  public static final int icon_edit_profile_auth_t = 2131690207;
  
  public static final int icon_edit_profile_tcyhb = 2131690208;
  
  public static final int icon_edit_video = 2131690209;
  
  public static final int icon_editinfo_add_album = 2131690210;
  
  public static final int icon_editinfo_noaudio_auth_t = 2131690211;
  
  public static final int icon_editinfo_noaudio_tcwl = 2131690212;
  
  public static final int icon_editinfo_noaudio_tcyhb = 2131690213;
  
  public static final int icon_effects = 2131690214;
  
  public static final int icon_effects_vdc = 2131690215;
  
  public static final int icon_effects_weeding_room = 2131690216;
  
  public static final int icon_em_dynamic = 2131690217;
  
  public static final int icon_emoticon_delete = 2131690218;
  
  public static final int icon_empty_dynamic_comment_kiwi = 2131690219;
  
  public static final int icon_empty_dynamic_comment_t = 2131690220;
  
  public static final int icon_empty_dynamic_comment_tcyhb = 2131690221;
  
  public static final int icon_empty_dynamic_like_tcyhb = 2131690222;
  
  public static final int icon_empty_host = 2131690223;
  
  public static final int icon_empty_quick_voice = 2131690224;
  
  public static final int icon_empty_topic_square_kiwi = 2131690225;
  
  public static final int icon_encounter_auth_t = 2131690226;
  
  public static final int icon_energy_empty_kiwi = 2131690227;
  
  public static final int icon_enter_immersion_guide_arrow = 2131690228;
  
  public static final int icon_enter_immersion_guide_finger = 2131690229;
  
  public static final int icon_enter_immersion_guide_text = 2131690230;
  
  public static final int icon_error_front_auth_t = 2131690231;
  
  public static final int icon_error_front_kiwi = 2131690232;
  
  public static final int icon_error_front_man = 2131690233;
  
  public static final int icon_error_head_auth_t = 2131690234;
  
  public static final int icon_error_head_kiwi = 2131690235;
  
  public static final int icon_error_head_man = 2131690236;
  
  public static final int icon_error_post_auth_t = 2131690237;
  
  public static final int icon_error_post_kiwi = 2131690238;
  
  public static final int icon_error_post_man = 2131690239;
  
  public static final int icon_examine_count_right = 2131690240;
  
  public static final int icon_examples_play_kiwi = 2131690241;
  
  public static final int icon_exit_auth_t = 2131690242;
  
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
  
  public static final int icon_fail_contribution_avatar = 2131690258;
  
  public static final int icon_fail_tip_voice_low = 2131690259;
  
  public static final int icon_fail_tip_warning = 2131690260;
  
  public static final int icon_family_active = 2131690261;
  
  public static final int icon_family_apply_add = 2131690262;
  
  public static final int icon_family_apply_new = 2131690263;
  
  public static final int icon_family_card_auth = 2131690264;
  
  public static final int icon_family_card_location = 2131690265;
  
  public static final int icon_family_card_right = 2131690266;
  
  public static final int icon_family_chat_default = 2131690267;
  
  public static final int icon_family_chat_home = 2131690268;
  
  public static final int icon_family_checked = 2131690269;
  
  public static final int icon_family_create_voice = 2131690270;
  
  public static final int icon_family_daily_bonus_false = 2131690271;
  
  public static final int icon_family_daily_bonus_true = 2131690272;
  
  public static final int icon_family_detail_back = 2131690273;
  
  public static final int icon_family_detail_description = 2131690274;
  
  public static final int icon_family_detail_more = 2131690275;
  
  public static final int icon_family_details_voice_room_status = 2131690276;
  
  public static final int icon_family_doubt = 2131690277;
  
  public static final int icon_family_enter = 2131690278;
  
  public static final int icon_family_enter_chat = 2131690279;
  
  public static final int icon_family_group_sign = 2131690280;
  
  public static final int icon_family_honour_tag = 2131690281;
  
  public static final int icon_family_ignore = 2131690282;
  
  public static final int icon_family_invitation_bg = 2131690283;
  
  public static final int icon_family_invite = 2131690284;
  
  public static final int icon_family_invite_new = 2131690285;
  
  public static final int icon_family_item_right = 2131690286;
  
  public static final int icon_family_level_guide = 2131690287;
  
  public static final int icon_family_list_empty = 2131690288;
  
  public static final int icon_family_man_tag = 2131690289;
  
  public static final int icon_family_memer_num = 2131690290;
  
  public static final int icon_family_pk = 2131690291;
  
  public static final int icon_family_pk_guide = 2131690292;
  
  public static final int icon_family_rank_active_whirte = 2131690293;
  
  public static final int icon_family_rank_empty = 2131690294;
  
  public static final int icon_family_rank_empty_avatar = 2131690295;
  
  public static final int icon_family_rank_empty_avatar_first = 2131690296;
  
  public static final int icon_family_rank_rule = 2131690297;
  
  public static final int icon_family_reward_diamond = 2131690298;
  
  public static final int icon_family_sign = 2131690299;
  
  public static final int icon_family_tab_tag_hot = 2131690300;
  
  public static final int icon_family_task_des = 2131690301;
  
  public static final int icon_family_task_guide = 2131690302;
  
  public static final int icon_family_task_guide_close = 2131690303;
  
  public static final int icon_family_treasure_guide = 2131690304;
  
  public static final int icon_family_unchecked = 2131690305;
  
  public static final int icon_family_update_edit = 2131690306;
  
  public static final int icon_family_update_window_bg = 2131690307;
  
  public static final int icon_family_upgrade_title = 2131690308;
  
  public static final int icon_family_voice_room = 2131690309;
  
  public static final int icon_family_lantaren_mic_close = 2131690310;
  
  public static final int icon_family_lantaren_mic_open = 2131690311;
  
  public static final int icon_family_lantaren_seat = 2131690312;
  
  public static final int icon_family_lantaren_seat_heart = 2131690313;
  
  public static final int icon_family_lantaren_setting = 2131690314;
  
  public static final int icon_family_lantaren_speaker_close = 2131690315;
  
  public static final int icon_family_lantaren_speaker_open = 2131690316;
  
  public static final int icon_family_woman_tag = 2131690317;
  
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
  
  public static final int icon_feed_sync_checked = 2131690333;
  
  public static final int icon_feed_sync_quotation = 2131690334;
  
  public static final int icon_feed_sync_quotation_auth_t = 2131690335;
  
  public static final int icon_feed_sync_unchecked = 2131690336;
  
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
  
  public static final int icon_filtrate = 2131690363;
  
  public static final int icon_filtrate_close = 2131690364;
  
  public static final int icon_finish_ask_bg = 2131690365;
  
  public static final int icon_finish_avatar_bg = 2131690366;
  
  public static final int icon_finish_title = 2131690367;
  
  public static final int icon_finish_unread = 2131690368;
  
  public static final int icon_finish_voice_room_empty = 2131690369;
  
  public static final int icon_first_recharge = 2131690370;
  
  public static final int icon_first_recharge_close = 2131690371;
  
  public static final int icon_first_recharge_guide_kiwi = 2131690372;
  
  public static final int icon_first_recharge_top = 2131690373;
  
  public static final int icon_firstrecharge_alipay = 2131690374;
  
  public static final int icon_firstrecharge_btn_center = 2131690375;
  
  public static final int icon_firstrecharge_btn_left = 2131690376;
  
  public static final int icon_firstrecharge_btn_right = 2131690377;
  
  public static final int icon_firstrecharge_btn_select = 2131690378;
  
  public static final int icon_firstrecharge_wechatpay = 2131690379;
  
  public static final int icon_flash_image_def = 2131690380;
  
  public static final int icon_flash_image_empty = 2131690381;
  
  public static final int icon_flash_image_select = 2131690382;
  
  public static final int icon_flash_image_unselect = 2131690383;
  
  public static final int icon_float_audio = 2131690384;
  
  public static final int icon_follow = 2131690385;
  
  public static final int icon_follow_live_empty = 2131690386;
  
  public static final int icon_follow_user_transition_tcwl = 2131690387;
  
  public static final int icon_fortune_default_content = 2131690388;
  
  public static final int icon_fortune_group_box = 2131690389;
  
  /**
   * The fortune level backgrounds are zero-padded, so 01 to 10 stay in numeric order. lv_bg_NN
   * equals 2131690389 + NN, so lv_bg_10 is 2131690399.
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
  
  /**
   * The foreground set follows straight after the background set. lv_fg_NN equals 2131690399 + NN,
   * so lv_fg_01 is 2131690400 and lv_fg_10 is 2131690409.
   */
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
  
  public static final int icon_full_play_back_tcyhb = 2131690410;
  
  /**
   * The dice faces 1 to 6 are consecutive. dice_N equals 2131690410 + N, so dice_6 is 2131690416.
   */
  public static final int icon_game_msg_dice_1 = 2131690411;
  
  public static final int icon_game_msg_dice_2 = 2131690412;
  
  public static final int icon_game_msg_dice_3 = 2131690413;
  
  public static final int icon_game_msg_dice_4 = 2131690414;
  
  public static final int icon_game_msg_dice_5 = 2131690415;
  
  public static final int icon_game_msg_dice_6 = 2131690416;
  
  /**
   * finger_1 to finger_3 follow the dice directly, from 2131690417 to 2131690419.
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
  
  public static final int icon_gift_more = 2131690432;
  
  public static final int icon_gift_num_bg = 2131690433;
  
  public static final int icon_gift_rain_title_bg = 2131690434;
  
  public static final int icon_gift_revice_bg = 2131690435;
  
  public static final int icon_gift_send = 2131690436;
  
  public static final int icon_gift_single_select = 2131690437;
  
  public static final int icon_gift_type_normal = 2131690438;
  
  public static final int icon_gift_type_select = 2131690439;
  
  public static final int icon_gift_view_all_users = 2131690440;
  
  public static final int icon_gift_vip_tag = 2131690441;
  
  public static final int icon_gift_wall_count_left_kiwi = 2131690442;
  
  public static final int icon_gift_wall_count_right_kiwi = 2131690443;
  
  public static final int icon_gift_wall_gift = 2131690444;
  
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
  
  public static final int icon_go_tv = 2131690455;
  
  public static final int icon_goddess_top_message_guide = 2131690456;
  
  public static final int icon_godess_top_message_close = 2131690457;
  
  public static final int icon_gold_medal_bg = 2131690458;
  
  public static final int icon_golook_bg = 2131690459;
  
  public static final int icon_group_chat_patty_tcwl = 2131690460;
  
  public static final int icon_group_member = 2131690461;
  
  public static final int icon_group_rank_default = 2131690462;
  
  public static final int icon_groupmember_gift = 2131690463;
  
  public static final int icon_groupmember_normal = 2131690464;
  
  public static final int icon_groupmember_select = 2131690465;
  
  public static final int icon_grpup_chat = 2131690466;
  
  public static final int icon_grpup_chat_auth_t = 2131690467;
  
  public static final int icon_grpup_chat_list_user_num = 2131690468;
  
  public static final int icon_guard = 2131690469;
  
  public static final int icon_guard_anonymous_eye_kiwi = 2131690470;
  
  public static final int icon_guard_anonymous_kiwi = 2131690471;
  
  public static final int icon_guard_avatar_empty = 2131690472;
  
  public static final int icon_guard_empty = 2131690473;
  
  public static final int icon_guard_intimacy_heart = 2131690474;
  
  public static final int icon_guard_intimacy_heart_small = 2131690475;
  
  public static final int icon_guard_knight_kiwi = 2131690476;
  
  public static final int icon_guard_me_avatar_bg_kiwi = 2131690477;
  
  public static final int icon_guard_me_empty_bg_kiwi = 2131690478;
  
  public static final int icon_guard_other = 2131690479;
  
  public static final int icon_guard_question_empty_kiwi = 2131690480;
  
  public static final int icon_guard_question_kiwi = 2131690481;
  
  public static final int icon_guessing_game = 2131690482;
  
  public static final int icon_guide_click_mic_seat = 2131690483;
  
  public static final int icon_guide_click_more_operation = 2131690484;
  
  public static final int icon_guide_close_microphone = 2131690485;
  
  public static final int icon_guide_close_microphone_full = 2131690486;
  
  public static final int icon_guide_close_voice = 2131690487;
  
  public static final int icon_guide_close_voice_full = 2131690488;
  
  public static final int icon_guide_login_check = 2131690489;
  
  public static final int icon_guide_on_wheat = 2131690490;
  
  public static final int icon_guide_on_wheat_full = 2131690491;
  
  public static final int icon_guide_on_wheat_manger = 2131690492;
  
  public static final int icon_guide_on_wheat_manger_apply = 2131690493;
  
  public static final int icon_guide_on_wheat_manger_apply_full = 2131690494;
  
  public static final int icon_guide_on_wheat_manger_full = 2131690495;
  
  public static final int icon_guide_scroll_finger = 2131690496;
  
  public static final int icon_guide_switch_voice_room = 2131690497;
  
  public static final int icon_guide_video_call = 2131690498;
  
  public static final int icon_guide_voice_quick_reply1 = 2131690499;
  
  public static final int icon_guide_voice_quick_reply2 = 2131690500;
  
  public static final int icon_guide_wedding_room_click_more_operation = 2131690501;
  
  public static final int icon_gurad_progress_thumb = 2131690502;
  
  public static final int icon_hang_up = 2131690503;
  
  public static final int icon_have_red_packet = 2131690504;
  
  public static final int icon_heart = 2131690505;
  
  public static final int icon_heart_lookme_auth_t = 2131690506;
  
  public static final int icon_hide_hot_word = 2131690507;
  
  public static final int icon_hide_wish_word = 2131690508;
  
  public static final int icon_highlight = 2131690509;
  
  public static final int icon_hold_identity_authentication_auth_t = 2131690510;
  
  public static final int icon_hold_identity_authentication_kiwi = 2131690511;
  
  public static final int icon_home_click = 2131690512;
  
  public static final int icon_home_default = 2131690513;
  
  public static final int icon_home_guide_avatar_bg_heart = 2131690514;
  
  public static final int icon_home_guide_profileinfo_icon = 2131690515;
  
  public static final int icon_home_list_location = 2131690516;
  
  public static final int icon_home_list_location_tcyhb = 2131690517;
  
  public static final int icon_home_normal = 2131690518;
  
  public static final int icon_home_normal_t = 2131690519;
  
  public static final int icon_home_scroll_top = 2131690520;
  
  public static final int icon_home_select = 2131690521;
  
  public static final int icon_home_select_t = 2131690522;
  
  public static final int icon_home_top_stutus_bar_bg = 2131690523;
  
  public static final int icon_home_top_sub_loading = 2131690524;
  
  public static final int icon_home_video_dating = 2131690525;
  
  public static final int icon_hot_topic = 2131690526;
  
  public static final int icon_i_guard_avatar_bg_kiwi = 2131690527;
  
  public static final int icon_identity_authentication_avatar_auth_t = 2131690528;
  
  public static final int icon_identity_authentication_avatar_kiwi = 2131690529;
  
  public static final int icon_identity_authentication_upload_auth_t = 2131690530;
  
  public static final int icon_identity_authentication_upload_kiwi = 2131690531;
  
  public static final int icon_image_add = 2131690532;
  
  public static final int icon_image_in_review_auth_t = 2131690533;
  
  public static final int icon_image_in_review_kiwi = 2131690534;
  
  public static final int icon_image_in_review_tcwl = 2131690535;
  
  public static final int icon_improve_close = 2131690536;
  
  public static final int icon_improve_info = 2131690537;
  
  public static final int icon_income_tag = 2131690538;
  
  public static final int icon_info_voice_pause = 2131690539;
  
  public static final int icon_input_auth_send = 2131690540;
  
  public static final int icon_input_cancle = 2131690541;
  
  public static final int icon_input_close_kiwi = 2131690542;
  
  public static final int icon_input_name_close_auth_t = 2131690543;
  
  public static final int icon_input_name_close_tcwl = 2131690544;
  
  public static final int icon_inputbox_fake_emj = 2131690545;
  
  public static final int icon_intimacy_tips_goto_beauty = 2131690546;
  
  public static final int icon_invitation_join_family_close = 2131690547;
  
  public static final int icon_invite_again_top = 2131690548;
  
  public static final int icon_invite_guard = 2131690549;
  
  public static final int icon_invite_video_guide = 2131690550;
  
  public static final int icon_item_airdrop_bg = 2131690551;
  
  public static final int icon_item_airdrop_bg_big = 2131690552;
  
  public static final int icon_item_birthday_happy = 2131690553;
  
  public static final int icon_item_bottom_auth_t = 2131690554;
  
  public static final int icon_item_narrow_maincolor_down = 2131690555;
  
  public static final int icon_item_narrow_maincolor_up = 2131690556;
  
  public static final int icon_item_right = 2131690557;
  
  public static final int icon_item_right_maincolor = 2131690558;
  
  public static final int icon_item_right_person = 2131690559;
  
  public static final int icon_item_right_red = 2131690560;
  
  public static final int icon_item_top_auth_t = 2131690561;
  
  public static final int icon_item_video_play_auth_t = 2131690562;
  
  public static final int icon_item_video_play_kiwi = 2131690563;
  
  public static final int icon_item_video_play_tcyhb = 2131690564;
  
  public static final int icon_join_chat = 2131690565;
  
  public static final int icon_join_family_limit_close = 2131690566;
  
  public static final int icon_join_family_limit_top = 2131690567;
  
  public static final int icon_kb_dynamic = 2131690568;
  
  public static final int icon_keyboard = 2131690569;
  
  public static final int icon_keyboard_emoticon = 2131690570;
  
  public static final int icon_keyboard_group = 2131690571;
  
  public static final int icon_keyword_gift_heart = 2131690572;
  
  public static final int icon_kickout_live = 2131690573;
  
  public static final int icon_launcher = 2131690574;
  
  public static final int icon_launcher_bottom = 2131690575;
  
  public static final int icon_launcher_top = 2131690576;
  
  public static final int icon_left_wing = 2131690577;
  
  public static final int icon_level_back = 2131690578;
  
  public static final int icon_level_bg = 2131690579;
  
  /**
   * The unnumbered icon_level_bg sorts before bg2 and bg3, so the three values are 2131690579,
   * 2131690580 and 2131690581.
   */
  public static final int icon_level_bg2 = 2131690580;
  
  public static final int icon_level_bg3 = 2131690581;
  
  public static final int icon_level_diamond = 2131690582;
  
  public static final int icon_level_icon = 2131690583;
  
  public static final int icon_level_icon2 = 2131690584;
  
  public static final int icon_level_up_close = 2131690585;
  
  public static final int icon_lift_user_kiwi = 2131690586;
  
  public static final int icon_lightening_normal = 2131690587;
  
  public static final int icon_lightening_select = 2131690588;
  
  public static final int icon_like_dynamic_remind_title = 2131690589;
  
  public static final int icon_limit_right = 2131690590;
  
  public static final int icon_live_answer_kiwi = 2131690591;
  
  public static final int icon_live_barrage_vip__kiwi = 2131690592;
  
  public static final int icon_live_call_bg_kiwi = 2131690593;
  
  public static final int icon_live_close_guide = 2131690594;
  
  public static final int icon_live_close_guide_message = 2131690595;
  
  public static final int icon_live_close_guide_message_hanld = 2131690596;
  
  public static final int icon_live_close_kiwi = 2131690597;
  
  public static final int icon_live_close_mic_connect_guide = 2131690598;
  
  public static final int icon_live_closed_mic = 2131690599;
  
  public static final int icon_live_connect_mic = 2131690600;
  
  public static final int icon_live_dorp_wheat_mic = 2131690601;
  
  public static final int icon_live_enter_other_live = 2131690602;
  
  public static final int icon_live_follow_kiwi = 2131690603;
  
  public static final int icon_live_guide_kiwi = 2131690604;
  
  public static final int icon_live_hold_the_wheat_up = 2131690605;
  
  /**
   * The zero-padded live levels 00 to 50 keep numeric order. icon_live_level_NN equals 2131690606
   * + NN, so level 50 is 2131690656. A two-digit number outside 00 to 50 has no field.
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
   * These word-named live levels sort after the numbered ones because digits sort before letters.
   * They run eight, five, four, nine, one, seven, six, ten, three, two, from 2131690657 to
   * 2131690666. one is 2131690661, not the first.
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
  
  public static final int icon_live_list_empty = 2131690667;
  
  public static final int icon_live_location_kiwi = 2131690668;
  
  /**
   * The live level backgrounds are zero-padded, from 01 to 10. lv_bg_NN equals 2131690668 + NN, so
   * lv_bg_10 is 2131690678.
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
  
  /**
   * The live level foregrounds follow directly. lv_fg_NN equals 2131690678 + NN, so lv_fg_01 is
   * 2131690679 and lv_fg_10 is 2131690688.
   */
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
  
  public static final int icon_live_menu = 2131690690;
  
  public static final int icon_live_mic_connect_guide_message = 2131690691;
  
  public static final int icon_live_normal = 2131690692;
  
  public static final int icon_live_normal_t = 2131690693;
  
  /**
   * The online backgrounds sort one, three, two. two is 2131690696, the last of the three.
   */
  public static final int icon_live_online_bg_one = 2131690694;
  
  public static final int icon_live_online_bg_three = 2131690695;
  
  public static final int icon_live_online_bg_two = 2131690696;
  
  public static final int icon_live_open_mic = 2131690697;
  
  public static final int icon_live_person_num = 2131690698;
  
  public static final int icon_live_pk_finger = 2131690699;
  
  public static final int icon_live_pk_guide = 2131690700;
  
  public static final int icon_live_pk_guide_message = 2131690701;
  
  public static final int icon_live_pk_ranking_first_avatar_bg = 2131690702;
  
  public static final int icon_live_pk_user = 2131690703;
  
  public static final int icon_live_prepare_dialog_top_img_kiwi = 2131690704;
  
  public static final int icon_live_private_chat = 2131690705;
  
  public static final int icon_live_recommed = 2131690706;
  
  public static final int icon_live_recommend_hot_kiwi = 2131690707;
  
  public static final int icon_live_redpacket_valnoto_guide = 2131690708;
  
  public static final int icon_live_reject_kiwi = 2131690709;
  
  public static final int icon_live_right_white_kiwi = 2131690710;
  
  public static final int icon_live_room_close = 2131690711;
  
  public static final int icon_live_room_search = 2131690712;
  
  public static final int icon_live_select = 2131690713;
  
  public static final int icon_live_select_t = 2131690714;
  
  public static final int icon_live_send_gift_kiwi = 2131690715;
  
  public static final int icon_live_share_kiwi = 2131690716;
  
  public static final int icon_live_status = 2131690717;
  
  public static final int icon_live_status_frame = 2131690718;
  
  public static final int icon_live_status_text = 2131690719;
  
  public static final int icon_live_switch_audio = 2131690720;
  
  public static final int icon_live_switch_audio_video = 2131690721;
  
  public static final int icon_live_switch_video = 2131690722;
  
  public static final int icon_live_to_chat_message = 2131690723;
  
  public static final int icon_live_un_follow_kiwi = 2131690724;
  
  public static final int icon_live_unfollow_kiwi = 2131690725;
  
  public static final int icon_live_violations_kiwi = 2131690726;
  
  public static final int icon_live_weixin_kiwi = 2131690727;
  
  public static final int icon_live_wish_guide = 2131690728;
  
  public static final int icon_live_wish_guide_message_left = 2131690729;
  
  public static final int icon_liveing_home = 2131690730;
  
  public static final int icon_liveing_home_dynamic = 2131690731;
  
  public static final int icon_liveing_status = 2131690732;
  
  public static final int icon_livelist_title_refresh = 2131690733;
  
  public static final int icon_living_certif_example_auth_t = 2131690734;
  
  public static final int icon_living_certif_example_big_auth_t = 2131690735;
  
  public static final int icon_living_certif_example_big_kiwi = 2131690736;
  
  public static final int icon_living_certif_example_big_man = 2131690737;
  
  public static final int icon_living_certif_example_kiwi = 2131690738;
  
  public static final int icon_living_certif_example_man = 2131690739;
  
  public static final int icon_living_certif_fail_tip_auth_t = 2131690740;
  
  public static final int icon_living_certif_fail_tip_kiwi = 2131690741;
  
  public static final int icon_living_certif_success_tip_auth_t = 2131690742;
  
  public static final int icon_living_certif_success_tip_kiwi = 2131690743;
  
  public static final int icon_living_certif_wait_tip_auth_t = 2131690744;
  
  public static final int icon_living_certif_wait_tip_kiwi = 2131690745;
  
  public static final int icon_living_not_same = 2131690746;
  
  public static final int icon_living_not_same_auth_t = 2131690747;
  
  public static final int icon_living_posture_box_auth_t = 2131690748;
  
  public static final int icon_living_posture_box_kiwi = 2131690749;
  
  public static final int icon_living_unqualified = 2131690750;
  
  public static final int icon_living_unqualified_auth_t = 2131690751;
  
  public static final int icon_location_failed = 2131690752;
  
  public static final int icon_location_map_tag_arrow = 2131690753;
  
  public static final int icon_location_tcwl = 2131690754;
  
  public static final int icon_lock = 2131690755;
  
  public static final int icon_login_back = 2131690756;
  
  public static final int icon_login_cat = 2131690757;
  
  public static final int icon_login_phone = 2131690758;
  
  public static final int icon_login_top = 2131690759;
  
  public static final int icon_login_weixin = 2131690760;
  
  public static final int icon_love_avatar = 2131690761;
  
  public static final int icon_love_avatar_banner = 2131690762;
  
  public static final int icon_love_box = 2131690763;
  
  public static final int icon_love_flower = 2131690764;
  
  public static final int icon_love_flower_close = 2131690765;
  
  public static final int icon_love_man = 2131690766;
  
  public static final int icon_love_title = 2131690767;
  
  public static final int icon_love_tree = 2131690768;
  
  public static final int icon_love_women = 2131690769;
  
  public static final int icon_loving_heart = 2131690770;
  
  public static final int icon_lucky_bag_blind = 2131690771;
  
  public static final int icon_lucky_bag_blind_tag_left = 2131690772;
  
  public static final int icon_lucky_bag_blind_tag_right = 2131690773;
  
  public static final int icon_lucky_bag_diamonds_select = 2131690774;
  
  public static final int icon_lucky_bag_diamonds_unselect = 2131690775;
  
  public static final int icon_lucky_bag_empty = 2131690776;
  
  public static final int icon_lucky_bag_gift_spline = 2131690777;
  
  public static final int icon_lucky_bag_grab_select = 2131690778;
  
  public static final int icon_lucky_bag_grab_unselect = 2131690779;
  
  public static final int icon_lucky_bag_king_tag_left = 2131690780;
  
  public static final int icon_lucky_bag_king_tag_right = 2131690781;
  
  public static final int icon_lucky_bag_name_tag = 2131690782;
  
  public static final int icon_lucky_bag_normal_tag_left = 2131690783;
  
  public static final int icon_lucky_bag_normal_tag_right = 2131690784;
  
  public static final int icon_lucky_bag_question = 2131690785;
  
  public static final int icon_lucky_bag_tag = 2131690786;
  
  public static final int icon_lucky_bag_vdc = 2131690787;
  
  public static final int icon_lucky_tag = 2131690788;
  
  public static final int icon_lucky_view_special = 2131690789;
  
  public static final int icon_valnoto_help_close = 2131690790;
  
  public static final int icon_mailbox_normal = 2131690791;
  
  public static final int icon_mailbox_normal_t = 2131690792;
  
  public static final int icon_mailbox_select = 2131690793;
  
  public static final int icon_mailbox_select_t = 2131690794;
  
  public static final int icon_main_auth = 2131690795;
  
  public static final int icon_main_auth_noble = 2131690796;
  
  public static final int icon_main_king = 2131690797;
  
  public static final int icon_main_king_tcyhb = 2131690798;
  
  public static final int icon_main_location = 2131690799;
  
  public static final int icon_make_friend_auth_t = 2131690800;
  
  public static final int icon_manger = 2131690801;
  
  public static final int icon_manger_empty = 2131690802;
  
  public static final int icon_mantle_system_container_none = 2131690803;
  
  public static final int icon_marriage_auth_t = 2131690804;
  
  public static final int icon_marriage_partner_auth_bg_t = 2131690805;
  
  public static final int icon_medal_bg_kiwi = 2131690806;
  
  public static final int icon_medal_desc_left = 2131690807;
  
  public static final int icon_medal_desc_right = 2131690808;
  
  public static final int icon_medal_detail_close = 2131690809;
  
  public static final int icon_medal_detail_top_bg = 2131690810;
  
  public static final int icon_medal_example = 2131690811;
  
  public static final int icon_medal_light_up = 2131690812;
  
  public static final int icon_medal_no_possess_kiwi = 2131690813;
  
  public static final int icon_medal_possess_kiwi = 2131690814;
  
  public static final int icon_menu = 2131690815;
  
  public static final int icon_mic_connect_apply_list_empty = 2131690816;
  
  public static final int icon_mic_connect_audio = 2131690817;
  
  public static final int icon_mic_connect_video = 2131690818;
  
  public static final int icon_mic_connect_view_close = 2131690819;
  
  public static final int icon_mic_connect_view_name = 2131690820;
  
  public static final int icon_mic_connecting = 2131690821;
  
  public static final int icon_mic_family_chat_tip_voice_room = 2131690822;
  
  public static final int icon_mic_model_vdc = 2131690823;
  
  public static final int icon_mic_sear_apply_normal = 2131690824;
  
  public static final int icon_mic_seat_apply_select = 2131690825;
  
  public static final int icon_mic_vdc = 2131690826;
  
  public static final int icon_mic_vdc_gray = 2131690827;
  
  public static final int icon_mic_voice_close = 2131690828;
  
  public static final int icon_mic_voice_close_new = 2131690829;
  
  public static final int icon_mic_voice_open = 2131690830;
  
  public static final int icon_mic_voice_open_new = 2131690831;
  
  public static final int icon_mic_wedding_room = 2131690832;
  
  public static final int icon_mic_wedding_room_gray = 2131690833;
  
  public static final int icon_min_audio_tip = 2131690834;
  
  public static final int icon_min_voice_room = 2131690835;
  
  public static final int icon_min_wedding_room = 2131690836;
  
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
  
  public static final int icon_more_auth_t = 2131690860;
  
  public static final int icon_more_kiwi = 2131690861;
  
  public static final int icon_more_payset = 2131690862;
  
  public static final int icon_msg_active_invite_bubble_left = 2131690863;
  
  public static final int icon_msg_active_invite_bubble_right = 2131690864;
  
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
  
  public static final int icon_msg_intimacy_change_tip_audio = 2131690878;
  
  public static final int icon_msg_intimacy_change_tip_video = 2131690879;
  
  public static final int icon_msg_share_dynamic_video_right = 2131690880;
  
  public static final int icon_music_cycle_play = 2131690881;
  
  public static final int icon_music_is_start = 2131690882;
  
  public static final int icon_music_is_stop = 2131690883;
  
  public static final int icon_music_list = 2131690884;
  
  public static final int icon_music_manage_thumb_sb = 2131690885;
  
  public static final int icon_music_manage_thumb_trans = 2131690886;
  
  public static final int icon_music_order_play = 2131690887;
  
  public static final int icon_music_vdc = 2131690888;
  
  public static final int icon_music_volume_max_gray = 2131690889;
  
  public static final int icon_music_volume_max_light = 2131690890;
  
  public static final int icon_music_volume_min_gray = 2131690891;
  
  public static final int icon_music_volume_min_light = 2131690892;
  
  public static final int icon_music_wedding_room = 2131690893;
  
  public static final int icon_my_dynamic_auth_t = 2131690894;
  
  public static final int icon_my_guard = 2131690895;
  
  public static final int icon_my_lookme_auth_t = 2131690896;
  
  public static final int icon_my_real_auth_t = 2131690897;
  
  public static final int icon_my_setting_auth_t = 2131690898;
  
  public static final int icon_my_top_up_auth_t = 2131690899;
  
  public static final int icon_my_vip_auth_t = 2131690900;
  
  public static final int icon_naixiong = 2131690901;
  
  public static final int icon_nearby = 2131690902;
  
  public static final int icon_nearby_empty = 2131690903;
  
  public static final int icon_nearby_hello_auth_t = 2131690904;
  
  public static final int icon_nearby_open_location_cancel = 2131690905;
  
  public static final int icon_new_product_tag = 2131690906;
  
  public static final int icon_new_profile_card_top_tip = 2131690907;
  
  public static final int icon_new_recharge_product_select = 2131690908;
  
  public static final int icon_new_user_t = 2131690909;
  
  public static final int icon_news_bg = 2131690910;
  
  public static final int icon_no_dynamic_notify_auth_t = 2131690911;
  
  public static final int icon_no_guard = 2131690912;
  
  public static final int icon_no_guard_bg = 2131690913;
  
  /**
   * noble_01 to noble_08 are zero-padded and consecutive. noble_NN equals 2131690913 + NN, so
   * noble_08 is 2131690921.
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
  
  public static final int icon_official_recommend = 2131690927;
  
  public static final int icon_online_matching_auth_t = 2131690928;
  
  public static final int icon_online_matching_close = 2131690929;
  
  public static final int icon_online_matching_title = 2131690930;
  
  public static final int icon_online_status = 2131690931;
  
  public static final int icon_online_system = 2131690932;
  
  public static final int icon_open_red_packet = 2131690933;
  
  public static final int icon_open_system_red_packet = 2131690934;
  
  public static final int icon_open_system_red_packet_button = 2131690935;
  
  public static final int icon_open_vip_start = 2131690936;
  
  public static final int icon_other_contribution_avatar = 2131690937;
  
  public static final int icon_our_contribution_avatar = 2131690938;
  
  public static final int icon_our_contribution_vip = 2131690939;
  
  public static final int icon_out_voice_room = 2131690940;
  
  public static final int icon_out_wedding_room = 2131690941;
  
  public static final int icon_p2p_auth_person = 2131690942;
  
  public static final int icon_p2p_nearby_empty = 2131690943;
  
  public static final int icon_p2p_video = 2131690944;
  
  public static final int icon_p2p_video_guide = 2131690945;
  
  public static final int icon_p2p_video_start = 2131690946;
  
  public static final int icon_p2p_video_tcwl = 2131690947;
  
  public static final int icon_p2p_want_recommend = 2131690948;
  
  public static final int icon_packet_normal = 2131690949;
  
  public static final int icon_packet_select = 2131690950;
  
  public static final int icon_page_normal_auth_t = 2131690951;
  
  public static final int icon_page_normal_kiwi = 2131690952;
  
  public static final int icon_page_select_auth_t = 2131690953;
  
  public static final int icon_page_select_kiwi = 2131690954;
  
  /**
   * The numeric parts 10, 40 and 70 sort before first and last because digits sort before letters.
   * The values are 2131690955, 2131690956, 2131690957, 2131690958 and 2131690959.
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
  
  public static final int icon_perfect_sex_boy = 2131690964;
  
  public static final int icon_perfect_sex_girl = 2131690965;
  
  public static final int icon_perfectinfo_right = 2131690966;
  
  public static final int icon_permission_bg = 2131690967;
  
  public static final int icon_permission_title_bg = 2131690968;
  
  public static final int icon_person_auth_close = 2131690969;
  
  public static final int icon_person_bg = 2131690970;
  
  public static final int icon_person_copy = 2131690971;
  
  public static final int icon_person_diamond = 2131690972;
  
  public static final int icon_person_edit_profile = 2131690973;
  
  public static final int icon_person_family_bg = 2131690974;
  
  public static final int icon_person_id = 2131690975;
  
  public static final int icon_person_income = 2131690976;
  
  public static final int icon_person_make_marriage_t = 2131690977;
  
  public static final int icon_person_makefriend_auth_t = 2131690978;
  
  public static final int icon_person_normal = 2131690979;
  
  public static final int icon_person_normal_t = 2131690980;
  
  public static final int icon_person_not_vip_tag_auth_t = 2131690981;
  
  public static final int icon_person_profile = 2131690982;
  
  public static final int icon_person_review = 2131690983;
  
  public static final int icon_person_select = 2131690984;
  
  public static final int icon_person_select_t = 2131690985;
  
  public static final int icon_person_vip_tag_auth_t = 2131690986;
  
  public static final int icon_phone_auth_tcwl = 2131690987;
  
  public static final int icon_phone_login = 2131690988;
  
  public static final int icon_phone_no_auth_tcwl = 2131690989;
  
  public static final int icon_pic_preview_accost_kiwi = 2131690990;
  
  public static final int icon_picature_preview_chat = 2131690991;
  
  public static final int icon_pk_ace = 2131690992;
  
  public static final int icon_pk_center = 2131690993;
  
  public static final int icon_pk_contribution = 2131690994;
  
  public static final int icon_pk_invite_empty = 2131690995;
  
  public static final int icon_pk_lose = 2131690996;
  
  public static final int icon_pk_mute_nomal = 2131690997;
  
  public static final int icon_pk_mute_select = 2131690998;
  
  public static final int icon_pk_rank_empty = 2131690999;
  
  public static final int icon_pk_rank_title = 2131691000;
  
  public static final int icon_pk_tie = 2131691001;
  
  public static final int icon_pk_time_punishment = 2131691002;
  
  public static final int icon_pk_time_tag = 2131691003;
  
  public static final int icon_pk_win = 2131691004;
  
  public static final int icon_pkrank_close = 2131691005;
  
  public static final int icon_pop_bg = 2131691006;
  
  public static final int icon_popup_notify_close = 2131691007;
  
  public static final int icon_popwin_top_image = 2131691008;
  
  public static final int icon_prepare_close_kiwi = 2131691009;
  
  public static final int icon_present_title_bg = 2131691010;
  
  public static final int icon_preview_accost_kiwi = 2131691011;
  
  public static final int icon_preview_accost_tcyhb = 2131691012;
  
  public static final int icon_preview_check = 2131691013;
  
  public static final int icon_preview_comment = 2131691014;
  
  public static final int icon_preview_emoticon_arrow = 2131691015;
  
  public static final int icon_preview_feed_video = 2131691016;
  
  public static final int icon_preview_followed = 2131691017;
  
  public static final int icon_preview_like_select = 2131691018;
  
  public static final int icon_preview_like_unselect = 2131691019;
  
  public static final int icon_preview_select_accost_kiwi = 2131691020;
  
  public static final int icon_preview_unfollow = 2131691021;
  
  public static final int icon_private_chat_auth_t = 2131691022;
  
  public static final int icon_private_message_auth_t = 2131691023;
  
  public static final int icon_private_message_hy = 2131691024;
  
  public static final int icon_private_message_kiwi = 2131691025;
  
  public static final int icon_product_select = 2131691026;
  
  public static final int icon_push_the_topic = 2131691027;
  
  public static final int icon_qr_code_kiwi = 2131691028;
  
  public static final int icon_question_mark = 2131691029;
  
  public static final int icon_quick_reply_audio_placeholder_tcyhb = 2131691030;
  
  public static final int icon_quick_reply_guide = 2131691031;
  
  public static final int icon_quickmessage_to_big = 2131691032;
  
  public static final int icon_quickmessage_to_close = 2131691033;
  
  public static final int icon_quik_common_words_send = 2131691034;
  
  public static final int icon_quote_audio = 2131691035;
  
  public static final int icon_quote_location = 2131691036;
  
  public static final int icon_quote_msg_cancel = 2131691037;
  
  public static final int icon_rab_close = 2131691038;
  
  public static final int icon_random_no_freinds = 2131691039;
  
  public static final int icon_random_pk_face = 2131691040;
  
  public static final int icon_rank_diamond = 2131691041;
  
  public static final int icon_rank_family = 2131691042;
  
  public static final int icon_rank_family_tab_button_bg = 2131691043;
  
  public static final int icon_rank_for_family_active = 2131691044;
  
  public static final int icon_ranking_diamon_kiwi = 2131691045;
  
  public static final int icon_ranking_empty = 2131691046;
  
  /**
   * The ranking words sort one, three, two, with values 2131691047, 2131691048 and 2131691049.
   */
  public static final int icon_ranking_one = 2131691047;
  
  public static final int icon_ranking_three = 2131691048;
  
  public static final int icon_ranking_two = 2131691049;
  
  public static final int icon_re_record = 2131691050;
  
  public static final int icon_real_name = 2131691051;
  
  public static final int icon_real_name_auth_tcwl = 2131691052;
  
  public static final int icon_real_name_no_auth_tcwl = 2131691053;
  
  public static final int icon_real_name_userdetail = 2131691054;
  
  public static final int icon_real_person = 2131691055;
  
  public static final int icon_real_person_add_auth_t = 2131691056;
  
  public static final int icon_real_person_add_kiwi = 2131691057;
  
  public static final int icon_real_person_auth_close = 2131691058;
  
  public static final int icon_real_person_auth_tcwl = 2131691059;
  
  public static final int icon_real_person_delete_auth_t = 2131691060;
  
  public static final int icon_real_person_delete_kiwi = 2131691061;
  
  public static final int icon_real_person_fail = 2131691062;
  
  public static final int icon_real_person_no_auth_tcwl = 2131691063;
  
  public static final int icon_realname_photo_cover = 2131691064;
  
  public static final int icon_realname_photo_cover_auth_t = 2131691065;
  
  public static final int icon_receive_blessing = 2131691066;
  
  public static final int icon_received_new_message = 2131691067;
  
  public static final int icon_received_new_message_t = 2131691068;
  
  public static final int icon_recharge_commen_close = 2131691069;
  
  public static final int icon_recharge_diamonds_close = 2131691070;
  
  public static final int icon_recommend_bg_t = 2131691071;
  
  public static final int icon_recommend_t = 2131691072;
  
  public static final int icon_recorder = 2131691073;
  
  public static final int icon_recreation_create_live = 2131691074;
  
  public static final int icon_recreation_create_lantaren = 2131691075;
  
  public static final int icon_recreation_empty = 2131691076;
  
  public static final int icon_recreation_normal = 2131691077;
  
  public static final int icon_recreation_ranking = 2131691078;
  
  public static final int icon_recreation_search = 2131691079;
  
  public static final int icon_recreation_select = 2131691080;
  
  public static final int icon_red_package_vdc = 2131691081;
  
  public static final int icon_red_package_wedding_room = 2131691082;
  
  public static final int icon_red_packet_bg = 2131691083;
  
  public static final int icon_red_packet_bg_two = 2131691084;
  
  public static final int icon_red_packet_defaultimage = 2131691085;
  
  public static final int icon_red_packet_expired = 2131691086;
  
  public static final int icon_red_packet_open_bg = 2131691087;
  
  public static final int icon_red_packet_rain_bg = 2131691088;
  
  public static final int icon_red_packet_rain_diamond = 2131691089;
  
  public static final int icon_red_packet_sb = 2131691090;
  
  public static final int icon_red_packet_sb_gary = 2131691091;
  
  public static final int icon_red_packet_timeout_bg = 2131691092;
  
  public static final int icon_redness_normal = 2131691093;
  
  public static final int icon_redness_select = 2131691094;
  
  /**
   * redpacket_1 to redpacket_4 are consecutive. redpacket_N equals 2131691094 + N.
   */
  public static final int icon_redpacket_1 = 2131691095;
  
  public static final int icon_redpacket_2 = 2131691096;
  
  public static final int icon_redpacket_3 = 2131691097;
  
  public static final int icon_redpacket_4 = 2131691098;
  
  public static final int icon_redpacket_rain_start_bg = 2131691099;
  
  public static final int icon_redpacket_task_tip = 2131691100;
  
  public static final int icon_redpacket_task_tip_auth_t = 2131691101;
  
  public static final int icon_refresh = 2131691102;
  
  public static final int icon_refresh_say_hello_view = 2131691103;
  
  public static final int icon_refresh_talk = 2131691104;
  
  public static final int icon_relationship_audio_play = 2131691105;
  
  public static final int icon_relationship_lorrara_empty = 2131691106;
  
  public static final int icon_relationship_fans_empty = 2131691107;
  
  public static final int icon_relationship_follow = 2131691108;
  
  public static final int icon_relationship_follow_empty = 2131691109;
  
  public static final int icon_relationship_friend_empty = 2131691110;
  
  public static final int icon_relationship_unfollow = 2131691111;
  
  public static final int icon_report = 2131691112;
  
  public static final int icon_report_type_normal_kiwi = 2131691113;
  
  public static final int icon_report_type_select_kiwi = 2131691114;
  
  public static final int icon_report_vdc = 2131691115;
  
  public static final int icon_request_location = 2131691116;
  
  public static final int icon_resend = 2131691117;
  
  public static final int icon_right_arrow_auth_t = 2131691118;
  
  public static final int icon_right_arrow_tcwl = 2131691119;
  
  public static final int icon_right_userdetail_item_kiwi = 2131691120;
  
  public static final int icon_right_wing = 2131691121;
  
  public static final int icon_ring_gift_gray_kiwi = 2131691122;
  
  public static final int icon_ring_gift_kiwi = 2131691123;
  
  public static final int icon_room_bg_vdc = 2131691124;
  
  public static final int icon_room_chat_vip = 2131691125;
  
  public static final int icon_room_chats_red_packet_icon = 2131691126;
  
  public static final int icon_room_close_mic_connect = 2131691127;
  
  public static final int icon_room_close_pk = 2131691128;
  
  public static final int icon_room_management_vdc = 2131691129;
  
  public static final int icon_room_management_wedding_room = 2131691130;
  
  public static final int icon_room_model_vdc = 2131691131;
  
  public static final int icon_room_open_mic_connect = 2131691132;
  
  public static final int icon_room_open_pk = 2131691133;
  
  public static final int icon_room_pk_record = 2131691134;
  
  public static final int icon_room_unread_message = 2131691135;
  
  public static final int icon_saturation = 2131691136;
  
  public static final int icon_say_hello_empty_kiwi = 2131691137;
  
  public static final int icon_say_hello_hi = 2131691138;
  
  public static final int icon_say_hello_hi_two = 2131691139;
  
  public static final int icon_say_hello_location = 2131691140;
  
  public static final int icon_say_voice_avatar_bg = 2131691141;
  
  public static final int icon_search = 2131691142;
  
  public static final int icon_search_arrow_down = 2131691143;
  
  public static final int icon_search_live = 2131691144;
  
  public static final int icon_search_location = 2131691145;
  
  public static final int icon_see_live_black_tip = 2131691146;
  
  public static final int icon_see_live_kick_out_tip = 2131691147;
  
  public static final int icon_seelive_connect_mic_entrance = 2131691148;
  
  public static final int icon_seelive_connect_mic_entrance_ing = 2131691149;
  
  public static final int icon_seelive_mic_connect_guide_message = 2131691150;
  
  public static final int icon_seen_who_empty_auth_t = 2131691151;
  
  public static final int icon_seen_who_empty_kiwi = 2131691152;
  
  public static final int icon_select_number_normal = 2131691153;
  
  public static final int icon_select_number_unselect = 2131691154;
  
  public static final int icon_select_topic_kiwi = 2131691155;
  
  public static final int icon_send = 2131691156;
  
  public static final int icon_send_gift_vr = 2131691157;
  
  public static final int icon_send_gift_wedding = 2131691158;
  
  public static final int icon_send_redpacket = 2131691159;
  
  public static final int icon_send_wish_remind_select = 2131691160;
  
  public static final int icon_send_wish_remind_unselect = 2131691161;
  
  public static final int icon_share = 2131691162;
  
  public static final int icon_share_family_divine_beasts_kiwi = 2131691163;
  
  public static final int icon_share_family_kiwi = 2131691164;
  
  public static final int icon_share_friend_divine_beasts_kiwi = 2131691165;
  
  public static final int icon_share_friends_kiwi = 2131691166;
  
  public static final int icon_share_link_kiwi = 2131691167;
  
  public static final int icon_share_my_friends_kiwi = 2131691168;
  
  public static final int icon_share_qq_kiwi = 2131691169;
  
  public static final int icon_share_report_kiwi = 2131691170;
  
  public static final int icon_share_to_feed = 2131691171;
  
  public static final int icon_share_user_check = 2131691172;
  
  public static final int icon_share_user_uncheck = 2131691173;
  
  public static final int icon_share_vdc = 2131691174;
  
  public static final int icon_share_wechat_friend_kiwi = 2131691175;
  
  public static final int icon_share_wechat_kiwi = 2131691176;
  
  public static final int icon_share_wedding_room = 2131691177;
  
  public static final int icon_show_effect_bg = 2131691178;
  
  public static final int icon_show_hot_word = 2131691179;
  
  public static final int icon_show_tease = 2131691180;
  
  public static final int icon_show_wish_word = 2131691181;
  
  public static final int icon_sigin_bg = 2131691182;
  
  public static final int icon_sign_in_close = 2131691183;
  
  public static final int icon_sign_succeed = 2131691184;
  
  public static final int icon_sign_tag_mount = 2131691185;
  
  public static final int icon_silver_medal_bg = 2131691186;
  
  public static final int icon_single_gift_close = 2131691187;
  
  public static final int icon_single_gift_down = 2131691188;
  
  public static final int icon_single_gift_up = 2131691189;
  
  public static final int icon_single_send_gift_title = 2131691190;
  
  public static final int icon_small_wedding_roon_avatar = 2131691191;
  
  public static final int icon_smoothness_normal = 2131691192;
  
  public static final int icon_smoothness_select = 2131691193;
  
  /**
   * Each left sound frame is followed by its _white form, so the plain frames step by 2. left_1 is
   * 2131691194, left_2 is 2131691196 and left_3 is 2131691198.
   */
  public static final int icon_sound_left_1 = 2131691194;
  
  public static final int icon_sound_left_1_white = 2131691195;
  
  public static final int icon_sound_left_2 = 2131691196;
  
  public static final int icon_sound_left_2_white = 2131691197;
  
  public static final int icon_sound_left_3 = 2131691198;
  
  public static final int icon_sound_left_3_white = 2131691199;
  
  /**
   * The right frames have no _white forms, so they step by 1, from 2131691200 to 2131691202.
   */
  public static final int icon_sound_right_1 = 2131691200;
  
  public static final int icon_sound_right_2 = 2131691201;
  
  public static final int icon_sound_right_3 = 2131691202;
  
  public static final int icon_speaker_nomal = 2131691203;
  
  public static final int icon_speaker_select = 2131691204;
  
  public static final int icon_speed_audio = 2131691205;
  
  public static final int icon_speed_audio_t = 2131691206;
  
  public static final int icon_speed_dating = 2131691207;
  
  public static final int icon_speed_dating_close_audio = 2131691208;
  
  public static final int icon_speed_dating_close_audio_t = 2131691209;
  
  public static final int icon_speed_dating_close_video = 2131691210;
  
  public static final int icon_speed_dating_close_video_t = 2131691211;
  
  public static final int icon_speed_dating_guide_close = 2131691212;
  
  public static final int icon_speed_dating_guide_heart = 2131691213;
  
  public static final int icon_speed_dating_guide_next = 2131691214;
  
  public static final int icon_speed_dating_tip_bg = 2131691215;
  
  public static final int icon_speed_dating_tip_top_bg = 2131691216;
  
  public static final int icon_speed_go_on_audio = 2131691217;
  
  public static final int icon_speed_go_on_video = 2131691218;
  
  public static final int icon_speed_rule_bg = 2131691219;
  
  public static final int icon_speed_title_tip = 2131691220;
  
  public static final int icon_speed_video = 2131691221;
  
  public static final int icon_speed_video_t = 2131691222;
  
  public static final int icon_star_normal_kiwi = 2131691223;
  
  public static final int icon_star_select_kiwi = 2131691224;
  
  public static final int icon_start_live_prepare_kiwi = 2131691225;
  
  public static final int icon_status = 2131691226;
  
  public static final int icon_status_busy = 2131691227;
  
  public static final int icon_status_leave = 2131691228;
  
  public static final int icon_status_not_disturb = 2131691229;
  
  public static final int icon_status_online = 2131691230;
  
  public static final int icon_status_online_kiwi = 2131691231;
  
  public static final int icon_summon_invite = 2131691232;
  
  public static final int icon_svae_picture = 2131691233;
  
  public static final int icon_switch_camera = 2131691234;
  
  public static final int icon_switch_voice_room_finger_01 = 2131691235;
  
  public static final int icon_system_be_of_use = 2131691236;
  
  public static final int icon_system_change = 2131691237;
  
  public static final int icon_system_dialog_colse = 2131691238;
  
  public static final int icon_system_dialog_star = 2131691239;
  
  public static final int icon_system_dialog_star_select = 2131691240;
  
  public static final int icon_system_problem_description = 2131691241;
  
  public static final int icon_system_red_packet_bg = 2131691242;
  
  public static final int icon_system_red_packet_open_bg = 2131691243;
  
  public static final int icon_system_useless = 2131691244;
  
  public static final int icon_tab_menu_free = 2131691245;
  
  public static final int icon_tag_books_auth_t = 2131691246;
  
  public static final int icon_tag_books_tcwl = 2131691247;
  
  public static final int icon_tag_foots_auth_t = 2131691248;
  
  public static final int icon_tag_foots_tcwl = 2131691249;
  
  public static final int icon_tag_movies_auth_t = 2131691250;
  
  public static final int icon_tag_movies_tcwl = 2131691251;
  
  public static final int icon_tag_musics_auth_t = 2131691252;
  
  public static final int icon_tag_musics_tcwl = 2131691253;
  
  public static final int icon_tag_personal_auth_t = 2131691254;
  
  public static final int icon_tag_personal_tcwl = 2131691255;
  
  public static final int icon_tag_select_auth_t = 2131691256;
  
  public static final int icon_tag_sports_auth_t = 2131691257;
  
  public static final int icon_tag_sports_tcwl = 2131691258;
  
  public static final int icon_tag_tours_auth_t = 2131691259;
  
  public static final int icon_tag_tours_tcwl = 2131691260;
  
  public static final int icon_takephoto_guide_back = 2131691261;
  
  public static final int icon_takephoto_guide_back_auth_t = 2131691262;
  
  public static final int icon_takephoto_guide_front = 2131691263;
  
  public static final int icon_takephoto_guide_front_auth_t = 2131691264;
  
  public static final int icon_task_guide = 2131691265;
  
  public static final int icon_task_guide_redpacket = 2131691266;
  
  public static final int icon_task_reward_gift = 2131691267;
  
  public static final int icon_teenager_diaolg_top = 2131691268;
  
  public static final int icon_teenager_guid = 2131691269;
  
  public static final int icon_teenager_safe_tcwl = 2131691270;
  
  public static final int icon_teenager_tag_tcwl = 2131691271;
  
  public static final int icon_teenagers_enter_tcwl = 2131691272;
  
  public static final int icon_teenagers_status_no_tcwl = 2131691273;
  
  public static final int icon_teenagers_status_yes_tcwl = 2131691274;
  
  public static final int icon_television_bg = 2131691275;
  
  public static final int icon_televisions_lock_tcwl = 2131691276;
  
  public static final int icon_televisions_lock_tcyhb = 2131691277;
  
  public static final int icon_televisions_right_tcwl = 2131691278;
  
  public static final int icon_televisions_right_tcyhb = 2131691279;
  
  public static final int icon_televisions_tv_tcwl = 2131691280;
  
  public static final int icon_televisions_tv_tcyhb = 2131691281;
  
  public static final int icon_temperature = 2131691282;
  
  public static final int icon_test = 2131691283;
  
  public static final int icon_third_login = 2131691284;
  
  public static final int icon_throw_ball_close_select = 2131691285;
  
  public static final int icon_throw_ball_close_unselect = 2131691286;
  
  public static final int icon_throw_ball_matching_tcwl = 2131691287;
  
  public static final int icon_throw_ball_tcwl = 2131691288;
  
  public static final int icon_timeout_hangup = 2131691289;
  
  public static final int icon_tip_pop_top = 2131691290;
  
  public static final int icon_tip_popup_bg = 2131691291;
  
  public static final int icon_tippopu_close = 2131691292;
  
  public static final int icon_tippopu_close_app = 2131691293;
  
  public static final int icon_title_back = 2131691294;
  
  public static final int icon_to_chat_message = 2131691295;
  
  public static final int icon_to_family_chat = 2131691296;
  
  public static final int icon_today_fate_accost_normal = 2131691297;
  
  public static final int icon_today_fate_accost_select = 2131691298;
  
  public static final int icon_today_fate_normal = 2131691299;
  
  public static final int icon_today_fate_select = 2131691300;
  
  public static final int icon_today_fate_setting = 2131691301;
  
  public static final int icon_today_fate_top = 2131691302;
  
  public static final int icon_today_recommend_close_t = 2131691303;
  
  public static final int icon_today_recommend_normal_t = 2131691304;
  
  public static final int icon_today_recommend_select_t = 2131691305;
  
  public static final int icon_today_recommend_t = 2131691306;
  
  public static final int icon_tone = 2131691307;
  
  /**
   * top_1, top_2 and top_3 are consecutive, from 2131691308 to 2131691310, even though the suffix
   * after the digit differs.
   */
  public static final int icon_top_1_frame = 2131691308;
  
  public static final int icon_top_2_crown = 2131691309;
  
  public static final int icon_top_3_crown = 2131691310;
  
  public static final int icon_top_add = 2131691311;
  
  public static final int icon_top_camera = 2131691312;
  
  public static final int icon_top_close = 2131691313;
  
  public static final int icon_top_emoticon = 2131691314;
  
  public static final int icon_top_gift = 2131691315;
  
  public static final int icon_top_image = 2131691316;
  
  public static final int icon_top_lucky_bag = 2131691317;
  
  public static final int icon_top_option_share_normal_kiwi = 2131691318;
  
  public static final int icon_top_option_share_select_kiwi = 2131691319;
  
  public static final int icon_top_topic = 2131691320;
  
  public static final int icon_topic_auth = 2131691321;
  
  public static final int icon_topic_back = 2131691322;
  
  public static final int icon_topic_button = 2131691323;
  
  public static final int icon_topic_right = 2131691324;
  
  public static final int icon_topic_right_back = 2131691325;
  
  public static final int icon_topic_square_back = 2131691326;
  
  public static final int icon_topic_square_details_back = 2131691327;
  
  public static final int icon_topic_square_st = 2131691328;
  
  public static final int icon_topic_tag = 2131691329;
  
  public static final int icon_topic_video_play_kiwi = 2131691330;
  
  public static final int icon_tourists_vdc = 2131691331;
  
  public static final int icon_tv_luck = 2131691332;
  
  public static final int icon_un_auth_kiwi = 2131691333;
  
  public static final int icon_update_version_close = 2131691334;
  
  public static final int icon_upload_album_example_bg_kiwi = 2131691335;
  
  public static final int icon_upload_album_example_four_kiwi = 2131691336;
  
  public static final int icon_upload_album_example_one_kiwi = 2131691337;
  
  public static final int icon_upload_album_example_three_kiwi = 2131691338;
  
  public static final int icon_upload_album_example_two_kiwi = 2131691339;
  
  public static final int icon_upload_avatar_boy = 2131691340;
  
  public static final int icon_upload_avatar_girl = 2131691341;
  
  public static final int icon_upload_cover_video_auth_t = 2131691342;
  
  public static final int icon_upload_photo_tag = 2131691343;
  
  public static final int icon_user_auth_tcyhb = 2131691344;
  
  public static final int icon_user_bind_phone_no_tcyhb = 2131691345;
  
  public static final int icon_user_bind_phone_tcyhb = 2131691346;
  
  public static final int icon_user_datails_medal_bg = 2131691347;
  
  public static final int icon_user_detail_back_auth_t = 2131691348;
  
  public static final int icon_user_detail_back_kiwi = 2131691349;
  
  public static final int icon_user_detail_bottom_follow = 2131691350;
  
  public static final int icon_user_detail_bottom_gift_kiwi = 2131691351;
  
  public static final int icon_user_detail_cover_video_play = 2131691352;
  
  public static final int icon_user_detail_create_video = 2131691353;
  
  public static final int icon_user_detail_dynamic_comment = 2131691354;
  
  public static final int icon_user_detail_location_tcyhb = 2131691355;
  
  public static final int icon_user_detail_right_top_more_auth_t = 2131691356;
  
  public static final int icon_user_detail_right_top_more_kiwi = 2131691357;
  
  public static final int icon_user_detail_video_like = 2131691358;
  
  public static final int icon_user_detail_video_play = 2131691359;
  
  public static final int icon_user_detail_voice_like_kiwi = 2131691360;
  
  public static final int icon_user_detail_voice_unlike_kiwi = 2131691361;
  
  public static final int icon_user_details_accost = 2131691362;
  
  public static final int icon_user_details_age = 2131691363;
  
  public static final int icon_user_details_attractive_part = 2131691364;
  
  public static final int icon_user_details_chat = 2131691365;
  
  public static final int icon_user_details_city = 2131691366;
  
  public static final int icon_user_details_copy = 2131691367;
  
  public static final int icon_user_details_cover_video = 2131691368;
  
  public static final int icon_user_details_create = 2131691369;
  
  public static final int icon_user_details_dynamic_left = 2131691370;
  
  public static final int icon_user_details_education = 2131691371;
  
  public static final int icon_user_details_family_bg = 2131691372;
  
  public static final int icon_user_details_family_blue = 2131691373;
  
  public static final int icon_user_details_family_grid = 2131691374;
  
  public static final int icon_user_details_family_heat = 2131691375;
  
  public static final int icon_user_details_family_right = 2131691376;
  
  public static final int icon_user_details_gift_right = 2131691377;
  
  public static final int icon_user_details_height = 2131691378;
  
  public static final int icon_user_details_home_city = 2131691379;
  
  public static final int icon_user_details_income = 2131691380;
  
  public static final int icon_user_details_marriage = 2131691381;
  
  public static final int icon_user_details_medal_right = 2131691382;
  
  public static final int icon_user_details_my_family = 2131691383;
  
  public static final int icon_user_details_occupation = 2131691384;
  
  public static final int icon_user_details_physique = 2131691385;
  
  public static final int icon_user_details_top_bg = 2131691386;
  
  public static final int icon_user_details_video_empty = 2131691387;
  
  public static final int icon_user_details_vioce_bg = 2131691388;
  
  public static final int icon_user_details_widget = 2131691389;
  
  public static final int icon_user_dynamic_bottom_gift = 2131691390;
  
  public static final int icon_user_dynamic_like = 2131691391;
  
  public static final int icon_user_dynamic_msg = 2131691392;
  
  public static final int icon_user_dynamic_unlike = 2131691393;
  
  public static final int icon_user_item_right = 2131691394;
  
  public static final int icon_user_real_name_no_tcyhb = 2131691395;
  
  public static final int icon_user_real_name_tcyhb = 2131691396;
  
  public static final int icon_user_real_person_no_tcyhb = 2131691397;
  
  public static final int icon_user_real_person_tcyhb = 2131691398;
  
  public static final int icon_user_video_empty = 2131691399;
  
  public static final int icon_user_video_like = 2131691400;
  
  public static final int icon_userdetail_auth_kiwi = 2131691401;
  
  public static final int icon_userdetail_follow_kiwi = 2131691402;
  
  public static final int icon_userdetail_free_chat_num_bottom_kiwi = 2131691403;
  
  public static final int icon_userdetail_free_chat_num_head_kiwi = 2131691404;
  
  public static final int icon_userdetail_gift_kiwi = 2131691405;
  
  public static final int icon_userdetail_level_20 = 2131691406;
  
  public static final int icon_userdetail_level_bg_20 = 2131691407;
  
  public static final int icon_userdetail_make_call_kiwi = 2131691408;
  
  public static final int icon_userdetail_msg_kiwi = 2131691409;
  
  public static final int icon_userdetail_no_auth_kiwi = 2131691410;
  
  public static final int icon_userdetail_unfollow_kiwi = 2131691411;
  
  public static final int icon_userdetail_voice_record_auth_t = 2131691412;
  
  public static final int icon_userdetail_voice_record_kiwi = 2131691413;
  
  public static final int icon_userdetail_voice_stop_auth_t = 2131691414;
  
  public static final int icon_userdetail_voice_stop_kiwi = 2131691415;
  
  public static final int icon_userdetail_wait_auth_kiwi = 2131691416;
  
  public static final int icon_usertransation_invite = 2131691417;
  
  public static final int icon_usertransition_video_call_hy = 2131691418;
  
  public static final int icon_usertransition_video_call_kiwi = 2131691419;
  
  public static final int icon_verify_code = 2131691420;
  
  public static final int icon_video_call_now_t = 2131691421;
  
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
  
  public static final int icon_video_dating_bg_t = 2131691440;
  
  public static final int icon_video_dating_finish_ask_bg = 2131691441;
  
  public static final int icon_video_dating_free_tag = 2131691442;
  
  public static final int icon_video_dating_t = 2131691443;
  
  public static final int icon_video_dialog_beauty = 2131691444;
  
  public static final int icon_video_dialog_close = 2131691445;
  
  public static final int icon_video_dialog_close_au = 2131691446;
  
  public static final int icon_video_dynamic_post = 2131691447;
  
  public static final int icon_video_dynamic_post_guie = 2131691448;
  
  public static final int icon_video_dynamic_publish_guie = 2131691449;
  
  public static final int icon_video_dynamic_watch_guie = 2131691450;
  
  public static final int icon_video_goddess_guide_kiwi = 2131691451;
  
  public static final int icon_video_goddess_know_guide_kiwi = 2131691452;
  
  public static final int icon_video_in_review = 2131691453;
  
  public static final int icon_video_item_location = 2131691454;
  
  public static final int icon_video_mute = 2131691455;
  
  public static final int icon_video_mute_normal = 2131691456;
  
  public static final int icon_video_mute_select = 2131691457;
  
  public static final int icon_video_play = 2131691458;
  
  public static final int icon_video_smallcover_bg = 2131691459;
  
  public static final int icon_video_smallcover_center = 2131691460;
  
  /**
   * The unsuffixed icon_video_speed_dating_tcwl sorts after _01 to _03 because '0' comes before
   * 't'. The four values run from 2131691461 to 2131691464.
   */
  public static final int icon_video_speed_dating_01_tcwl = 2131691461;
  
  public static final int icon_video_speed_dating_02_tcwl = 2131691462;
  
  public static final int icon_video_speed_dating_03_tcwl = 2131691463;
  
  public static final int icon_video_speed_dating_tcwl = 2131691464;
  
  public static final int icon_video_tag_kiwi = 2131691465;
  
  public static final int icon_vip_gift_normal = 2131691466;
  
  public static final int icon_vip_gift_select = 2131691467;
  
  public static final int icon_visitor_openvip_kiwi = 2131691468;
  
  public static final int icon_vistor_avatar_tag = 2131691469;
  
  public static final int icon_voice = 2131691470;
  
  public static final int icon_voice_acution_history = 2131691471;
  
  public static final int icon_voice_cancel = 2131691472;
  
  public static final int icon_voice_dating_bg_t = 2131691473;
  
  public static final int icon_voice_dating_t = 2131691474;
  
  public static final int icon_voice_done = 2131691475;
  
  public static final int icon_voice_hall_close = 2131691476;
  
  public static final int icon_voice_hall_open = 2131691477;
  
  public static final int icon_voice_hello_normal = 2131691478;
  
  public static final int icon_voice_hello_select = 2131691479;
  
  /**
   * The voice levels are words, one to seven only, sorted five, four, one, seven, six, three, two.
   * one is 2131691482, in the middle of the run.
   */
  public static final int icon_voice_level_five = 2131691480;
  
  public static final int icon_voice_level_four = 2131691481;
  
  public static final int icon_voice_level_one = 2131691482;
  
  public static final int icon_voice_level_seven = 2131691483;
  
  public static final int icon_voice_level_six = 2131691484;
  
  public static final int icon_voice_level_three = 2131691485;
  
  public static final int icon_voice_level_two = 2131691486;
  
  public static final int icon_voice_like_auth_t = 2131691487;
  
  public static final int icon_voice_like_kiwi = 2131691488;
  
  public static final int icon_voice_like_tmmy = 2131691489;
  
  public static final int icon_voice_pause = 2131691490;
  
  public static final int icon_voice_play = 2131691491;
  
  /**
   * first, second and third happen to sort in their natural order here, from 2131691492 to
   * 2131691494.
   */
  public static final int icon_voice_ranking_header_first = 2131691492;
  
  public static final int icon_voice_ranking_header_second = 2131691493;
  
  public static final int icon_voice_ranking_header_third = 2131691494;
  
  public static final int icon_voice_record_article_voice = 2131691495;
  
  public static final int icon_voice_record_horn = 2131691496;
  
  public static final int icon_voice_reload = 2131691497;
  
  public static final int icon_voice_room__elder_manage_empty = 2131691498;
  
  public static final int icon_voice_room_bg_lock = 2131691499;
  
  public static final int icon_voice_room_category_at = 2131691500;
  
  public static final int icon_voice_room_category_chat = 2131691501;
  
  public static final int icon_voice_room_category_close_mic = 2131691502;
  
  public static final int icon_voice_room_category_down_auction_mic = 2131691503;
  
  public static final int icon_voice_room_category_down_mic = 2131691504;
  
  public static final int icon_voice_room_category_gift = 2131691505;
  
  public static final int icon_voice_room_category_open_mic = 2131691506;
  
  public static final int icon_voice_room_category_up_auction_mic = 2131691507;
  
  public static final int icon_voice_room_category_up_mic = 2131691508;
  
  public static final int icon_voice_room_change_mic_mode = 2131691509;
  
  public static final int icon_voice_room_check_mode = 2131691510;
  
  public static final int icon_voice_room_expire = 2131691511;
  
  public static final int icon_voice_room_finger_full = 2131691512;
  
  public static final int icon_voice_room_finger_full_to_right = 2131691513;
  
  public static final int icon_voice_room_lucky_bag_guide = 2131691514;
  
  public static final int icon_voice_room_manage_forbidden_empty = 2131691515;
  
  public static final int icon_voice_room_mode_birthday = 2131691516;
  
  public static final int icon_voice_room_notice_bg = 2131691517;
  
  public static final int icon_voice_room_pk_blue_contribution_avatar = 2131691518;
  
  public static final int icon_voice_room_pk_finish_bg = 2131691519;
  
  public static final int icon_voice_room_pk_finish_diamonds = 2131691520;
  
  public static final int icon_voice_room_pk_finish_left_bg = 2131691521;
  
  public static final int icon_voice_room_pk_finish_love_tip = 2131691522;
  
  /**
   * rank1 to rank3 are consecutive, from 2131691523 to 2131691525.
   */
  public static final int icon_voice_room_pk_finish_rank1 = 2131691523;
  
  public static final int icon_voice_room_pk_finish_rank2 = 2131691524;
  
  public static final int icon_voice_room_pk_finish_rank3 = 2131691525;
  
  public static final int icon_voice_room_pk_finish_right_bg = 2131691526;
  
  public static final int icon_voice_room_pk_history_empty = 2131691527;
  
  public static final int icon_voice_room_pk_rank_narrow_down = 2131691528;
  
  public static final int icon_voice_room_pk_rank_narrow_up = 2131691529;
  
  public static final int icon_voice_room_pk_rank_title_bg = 2131691530;
  
  public static final int icon_voice_room_pk_red_contribution_avatar = 2131691531;
  
  public static final int icon_voice_room_preview_mode = 2131691532;
  
  public static final int icon_voice_room_status = 2131691533;
  
  public static final int icon_voice_start = 2131691534;
  
  public static final int icon_voice_status = 2131691535;
  
  public static final int icon_voice_stop = 2131691536;
  
  public static final int icon_voice_to_short = 2131691537;
  
  public static final int icon_voice_unlike_auth_t = 2131691538;
  
  public static final int icon_voice_unlike_kiwi = 2131691539;
  
  public static final int icon_voice_unlike_tmmy = 2131691540;
  
  public static final int icon_voice_vdc = 2131691541;
  
  public static final int icon_voice_vdc_gray = 2131691542;
  
  public static final int icon_voice_wedding_room = 2131691543;
  
  public static final int icon_voice_wedding_room_gray = 2131691544;
  
  public static final int icon_voicefloat_bg = 2131691545;
  
  public static final int icon_voicefloat_wave = 2131691546;
  
  public static final int icon_lantaren_close_kiwi = 2131691547;
  
  public static final int icon_lantaren_contribution_tag = 2131691548;
  
  public static final int icon_lantaren_detail_setting = 2131691549;
  
  public static final int icon_lantaren_fold = 2131691550;
  
  public static final int icon_lantaren_home = 2131691551;
  
  public static final int icon_lantaren_home_dynamic = 2131691552;
  
  public static final int icon_lantaren_mic_close = 2131691553;
  
  public static final int icon_lantaren_mic_close_new = 2131691554;
  
  public static final int icon_lantaren_mic_open = 2131691555;
  
  public static final int icon_lantaren_mic_open_new = 2131691556;
  
  public static final int icon_lantaren_pk_finish_lose = 2131691557;
  
  public static final int icon_lantaren_pk_finish_tie = 2131691558;
  
  public static final int icon_lantaren_pk_finish_win = 2131691559;
  
  public static final int icon_lantaren_pk_history_lose = 2131691560;
  
  public static final int icon_lantaren_pk_history_tie = 2131691561;
  
  public static final int icon_lantaren_pk_history_win = 2131691562;
  
  public static final int icon_lantaren_pk_invite_num = 2131691563;
  
  public static final int icon_lantaren_pk_setting = 2131691564;
  
  public static final int icon_lantaren_pk_time_tag = 2131691565;
  
  public static final int icon_lantaren_pk_time_tag_transparent = 2131691566;
  
  public static final int icon_lantaren_seat = 2131691567;
  
  public static final int icon_lantaren_seat_heart = 2131691568;
  
  public static final int icon_lantaren_seat_new = 2131691569;
  
  public static final int icon_lantaren_seat_new_auction = 2131691570;
  
  public static final int icon_lantaren_seat_new_guest_auction = 2131691571;
  
  public static final int icon_lantaren_setting = 2131691572;
  
  public static final int icon_lantaren_setting_new = 2131691573;
  
  public static final int icon_lantaren_setting_pk = 2131691574;
  
  public static final int icon_lantaren_setting_pk_invite = 2131691575;
  
  public static final int icon_lantaren_setting_pking = 2131691576;
  
  public static final int icon_lantaren_speaker_close = 2131691577;
  
  public static final int icon_lantaren_speaker_close_new = 2131691578;
  
  public static final int icon_lantaren_speaker_open = 2131691579;
  
  public static final int icon_lantaren_speaker_open_new = 2131691580;
  
  public static final int icon_lantaren_status_frame = 2131691581;
  
  public static final int icon_lantaren_status_text = 2131691582;
  
  public static final int icon_lantaren_top_bronze = 2131691583;
  
  public static final int icon_lantaren_top_gold = 2131691584;
  
  public static final int icon_lantaren_top_silver = 2131691585;
  
  public static final int icon_lantaren_unfold = 2131691586;
  
  public static final int icon_lantaren_window_close = 2131691587;
  
  public static final int icon_wait_pk = 2131691588;
  
  public static final int icon_web_recharge_bg = 2131691589;
  
  public static final int icon_wedding_add_more = 2131691590;
  
  public static final int icon_wedding_agree = 2131691591;
  
  public static final int icon_wedding_bride = 2131691592;
  
  public static final int icon_wedding_bridegroom = 2131691593;
  
  public static final int icon_wedding_bridesmaid = 2131691594;
  
  public static final int icon_wedding_bridge = 2131691595;
  
  public static final int icon_wedding_cancel = 2131691596;
  
  public static final int icon_wedding_candy_empty = 2131691597;
  
  public static final int icon_wedding_emcee = 2131691598;
  
  public static final int icon_wedding_end = 2131691599;
  
  public static final int icon_wedding_examine = 2131691600;
  
  public static final int icon_wedding_expired = 2131691601;
  
  public static final int icon_wedding_finish = 2131691602;
  
  public static final int icon_wedding_float_bg = 2131691603;
  
  public static final int icon_wedding_float_wave = 2131691604;
  
  public static final int icon_wedding_friends = 2131691605;
  
  public static final int icon_wedding_groomsman = 2131691606;
  
  public static final int icon_wedding_intimate = 2131691607;
  
  public static final int icon_wedding_inviter = 2131691608;
  
  public static final int icon_wedding_later = 2131691609;
  
  public static final int icon_wedding_list_gift = 2131691610;
  
  public static final int icon_wedding_lock = 2131691611;
  
  public static final int icon_wedding_prepare_delete = 2131691612;
  
  public static final int icon_wedding_present = 2131691613;
  
  public static final int icon_wedding_ready = 2131691614;
  
  public static final int icon_wedding_refuse = 2131691615;
  
  public static final int icon_wedding_repeal = 2131691616;
  
  public static final int icon_wedding_room = 2131691617;
  
  public static final int icon_wedding_room_apply = 2131691618;
  
  public static final int icon_wedding_room_bride_default_avatar = 2131691619;
  
  public static final int icon_wedding_room_bridegroom_default_avatar = 2131691620;
  
  public static final int icon_wedding_room_bridesmaid_default_avatar = 2131691621;
  
  public static final int icon_wedding_room_candy_close = 2131691622;
  
  public static final int icon_wedding_room_close = 2131691623;
  
  public static final int icon_wedding_room_detail_setting = 2131691624;
  
  public static final int icon_wedding_room_finger = 2131691625;
  
  public static final int icon_wedding_room_groomsman_default_avatar = 2131691626;
  
  public static final int icon_wedding_room_guest_close_mic_status = 2131691627;
  
  public static final int icon_wedding_room_host_close_mic_status = 2131691628;
  
  public static final int icon_wedding_room_host_default_avatar = 2131691629;
  
  public static final int icon_wedding_room_inputbox_fake_emj = 2131691630;
  
  public static final int icon_wedding_room_love_value = 2131691631;
  
  public static final int icon_wedding_room_manage_forbidden_empty = 2131691632;
  
  public static final int icon_wedding_room_mic_seat = 2131691633;
  
  public static final int icon_wedding_room_online_user = 2131691634;
  
  public static final int icon_wedding_room_send_wish = 2131691635;
  
  public static final int icon_wedding_seekbar_thumb = 2131691636;
  
  public static final int icon_wedding_select_time = 2131691637;
  
  public static final int icon_wedding_share_user_check = 2131691638;
  
  public static final int icon_wedding_style_diamond = 2131691639;
  
  public static final int icon_wedding_style_diamond_gray = 2131691640;
  
  public static final int icon_wedding_style_diamond_purple = 2131691641;
  
  public static final int icon_wedding_style_select = 2131691642;
  
  public static final int icon_wedding_ticket_select = 2131691643;
  
  public static final int icon_wedding_ticket_unselect = 2131691644;
  
  public static final int icon_wedding_tippopu_close = 2131691645;
  
  public static final int icon_wedding_underway = 2131691646;
  
  public static final int icon_talretec_bg_select = 2131691647;
  
  public static final int icon_talretec_bg_unselect = 2131691648;
  
  public static final int icon_drabeza_window_close = 2131691649;
  
  public static final int icon_weddingz_price = 2131691650;
  
  public static final int icon_weixin_login = 2131691651;
  
  public static final int icon_weixin_pay_new = 2131691652;
  
  public static final int icon_weixinpay = 2131691653;
  
  public static final int icon_who_audio_auth_t = 2131691654;
  
  public static final int icon_who_audio_kiwi = 2131691655;
  
  public static final int icon_wish_back = 2131691656;
  
  public static final int icon_wish_close = 2131691657;
  
  public static final int icon_wish_complete = 2131691658;
  
  /**
   * The contribution words sort one, three, two, from 2131691659 to 2131691661.
   */
  public static final int icon_wish_contribution_one = 2131691659;
  
  public static final int icon_wish_contribution_three = 2131691660;
  
  public static final int icon_wish_contribution_two = 2131691661;
  
  public static final int icon_wish_entrance = 2131691662;
  
  public static final int icon_wish_gift_close = 2131691663;
  
  public static final int icon_wish_gift_diamond = 2131691664;
  
  public static final int icon_wish_gift_down = 2131691665;
  
  public static final int icon_wish_gift_select = 2131691666;
  
  public static final int icon_wish_gift_up = 2131691667;
  
  public static final int icon_wish_goto_continue = 2131691668;
  
  public static final int icon_wish_goto_help = 2131691669;
  
  public static final int icon_wish_heart = 2131691670;
  
  public static final int icon_wish_manage_tip_title = 2131691671;
  
  public static final int icon_wish_manage_tip_title_min = 2131691672;
  
  public static final int icon_wish_next = 2131691673;
  
  public static final int icon_wish_send_gift_title = 2131691674;
  
  public static final int icon_wish_star_big = 2131691675;
  
  public static final int icon_wish_star_min = 2131691676;
  
  public static final int icon_wish_title = 2131691677;
  
  public static final int icon_wish_title_tip = 2131691678;
  
  public static final int icon_wish_title_tip_unselect = 2131691679;
  
  public static final int icon_ws_warning = 2131691680;
  
  public static final int icon_yuanfen_tab_redpacket_tcwl = 2131691681;
  
  public static final int icon_yuanfen_topmenu_select = 2131691682;
  
  public static final int icon_yuanfen_topmenu_unselect = 2131691683;
  
  /**
   * The frame numbers have no padding, so 10 to 13 sort between 1 and 2. boom_1 is 2131691684,
   * boom_10 is 2131691685, boom_2 is 2131691689 and boom_9 is 2131691696. Adding the frame number
   * to a base value gives the wrong frame from boom_2 on.
   */
  public static final int img_red_packet_boom_1 = 2131691684;
  
  public static final int img_red_packet_boom_10 = 2131691685;
  
  public static final int img_red_packet_boom_11 = 2131691686;
  
  public static final int img_red_packet_boom_12 = 2131691687;
  
  public static final int img_red_packet_boom_13 = 2131691688;
  
  public static final int img_red_packet_boom_2 = 2131691689;
  
  public static final int img_red_packet_boom_3 = 2131691690;
  
  public static final int img_red_packet_boom_4 = 2131691691;
  
  public static final int img_red_packet_boom_5 = 2131691692;
  
  public static final int img_red_packet_boom_6 = 2131691693;
  
  public static final int img_red_packet_boom_7 = 2131691694;
  
  public static final int img_red_packet_boom_8 = 2131691695;
  
  public static final int img_red_packet_boom_9 = 2131691696;
  
  /**
   * The ribbon frames are only 1 to 9, so single-digit order holds. ribbon_N equals 2131691696 +
   * N, so ribbon_9 is 2131691705.
   */
  public static final int img_red_packet_ribbon_1 = 2131691697;
  
  public static final int img_red_packet_ribbon_2 = 2131691698;
  
  public static final int img_red_packet_ribbon_3 = 2131691699;
  
  public static final int img_red_packet_ribbon_4 = 2131691700;
  
  public static final int img_red_packet_ribbon_5 = 2131691701;
  
  public static final int img_red_packet_ribbon_6 = 2131691702;
  
  public static final int img_red_packet_ribbon_7 = 2131691703;
  
  public static final int img_red_packet_ribbon_8 = 2131691704;
  
  public static final int img_red_packet_ribbon_9 = 2131691705;
  
  public static final int iocn_voice_room_status = 2131691706;
  
  public static final int ios_thumb_disable = 2131691707;
  
  public static final int ios_thumb_disable_barrage = 2131691708;
  
  public static final int ios_thumb_disable_top = 2131691709;
  
  public static final int iv_elder_avatar_tag = 2131691710;
  
  public static final int iv_patriarch_avatar_tag = 2131691711;
  
  public static final int iv_tv_news_television = 2131691712;
  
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
  
  public static final int quick_reply_audio_play_audio_tcyhb = 2131691727;
  
  public static final int quick_reply_audio_stop_audio_tcyhb = 2131691728;
  
  /**
   * loading_1 to loading_3 are consecutive, from 2131691729 to 2131691731.
   */
  public static final int ref_head_img_loading_1 = 2131691729;
  
  public static final int ref_head_img_loading_2 = 2131691730;
  
  public static final int ref_head_img_loading_3 = 2131691731;
  
  public static final int refresh = 2131691732;
  
  public static final int speed_dating_stop_audio = 2131691733;
  
  public static final int speed_dating_stop_audio_t = 2131691734;
  
  public static final int speed_dating_stop_video = 2131691735;
  
  public static final int speed_dating_stop_video_t = 2131691736;
  
  /**
   * The spinner frames have no padding either, so the order is 0, 1, 10, 11, 2 and on to 9.
   * spinner_10 is 2131691739 and spinner_2 is 2131691741. Only spinner_0 and spinner_1 equal
   * 2131691737 + N.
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
  
  public static final int teenager_bg = 2131691749;
  
  public static final int title_bg_black = 2131691750;
  
  public static final int top_message_view_bg = 2131691751;
  
  public static final int userdetail_guard_tag_kiwi = 2131691752;
  
  public static final int userdetail_no_guard_kiwi = 2131691753;
  
  /**
   * This is the highest value in the class. It sits at position 2281, and 2131689473 + 2281 =
   * 2131691754.
   */
  public static final int wp_live_connect_mic_loading = 2131691754;
    }

    public static final class layout extends com.bravatro.assemble.R.layout {
    }

    public static final class string extends com.bravatro.assemble.R.string {
    }
}
