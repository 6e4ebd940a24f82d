package app.yuanfen;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Holds the color resource IDs of this app as int constants. Each value is an ID, not a color:
     * Resources.getColor or ContextCompat.getColor turns it into one. Every field is static final and
     * set from a literal, so javac copies the value into each class that reads it. A changed value
     * here reaches those classes only when they are recompiled as well. The numbers must agree with
     * the packaged resource table. Editing one by hand points the name at a different entry, or at
     * none.
     */
    public static final class color extends com.bravatro.assemble.R.color {
    /**
     * 2131099648 is 0x7F060000. In the platform's ID layout the top byte 0x7F is the package, the
     * next byte 0x06 is the resource type, and the low 16 bits are the entry index, here 0. Every
     * ID in this class starts with 0x7F06, so only the low half varies. The names run in ASCII
     * order, which puts the upper-case F6 ahead of every lower-case name.
     */
    public static final int F6 = 2131099648;

    /**
     * This is entry index 1 (0x7F060001). From here on the IDs rise in the same order as the names
     * sort.
     */
    public static final int a_tag_color = 2131099649;

    /**
     * Each _dark entry sorts just before its _light partner, so in these pairs the light ID is one
     * higher. That follows from name order only, so code that chooses between them should name the
     * constant it wants.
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

    /**
     * The numbering jumps here: 2131099678 (index 30) is followed by 2131099681 (index 33). IDs
     * are not contiguous, so never derive one by adding an offset to another, and always read the
     * named constant.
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

    /**
     聊天文字颜色
     */
    public static final int chat_content_color = 2131099706;

    /**
     * The IDs jump from 2131099706 to 2131099708 here.
     */
    public static final int checkbox_themeable_attribute_color = 2131099708;

    public static final int choose_gift_number_bg = 2131099709;

    public static final int choose_gift_number_bg_selected = 2131099710;

    public static final int choose_gift_number_content_color = 2131099711;

    public static final int choose_gift_number_split = 2131099712;

    public static final int choose_gift_number_title_color = 2131099713;

    public static final int choose_gift_number_title_end_color = 2131099714;

    public static final int choose_gift_number_title_start_color = 2131099715;

    /**
     * colorAccent sorts ahead of color_balance_insufficient_recharge because 'A' (65) is below '_'
     * (95) in ASCII. The same rule places colorWhite before every color_ name.
     */
    public static final int colorAccent = 2131099716;

    public static final int colorChecked = 2131099717;

    public static final int colorGrey = 2131099718;

    public static final int colorPrimary = 2131099719;

    public static final int colorPrimaryDark = 2131099720;

    public static final int colorWhite = 2131099721;

    /**
     * The IDs jump from 2131099721 to 2131099724 here, another break in the sequence.
     */
    public static final int color_balance_insufficient_recharge = 2131099724;

    public static final int color_calldialog_level = 2131099725;

    /**
     * The hex-like suffix belongs to the name only. The field holds the resource ID 2131099726,
     * and the color it resolves to is whatever that resource defines.
     */
    public static final int color_ffdb02 = 2131099726;

    /**
     * The IDs jump from 2131099726 to 2131099728, and again to 2131099730 on the next entry.
     */
    public static final int color_red = 2131099728;

    public static final int color_tab_text_select = 2131099730;

    public static final int color_tab_text_unselect = 2131099731;

    /**
     视频聊天-游戏：取消的颜色
     */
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

    /**
     * The IDs jump from 2131099790 to 2131099792 here.
     */
    public static final int emui_color_gray_1 = 2131099792;

    public static final int emui_color_gray_10 = 2131099793;

    public static final int emui_color_gray_7 = 2131099794;

    public static final int end_color = 2131099795;

    public static final int error_color_material_dark = 2131099796;

    public static final int error_color_material_light = 2131099797;

    /**
     * The IDs jump from 2131099797 to 2131099800 here.
     */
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

    public static final int level_nearby_eight_center_color = 2131099822;

    public static final int level_nearby_eight_end_color = 2131099823;

    public static final int level_nearby_eight_start_color = 2131099824;

    public static final int level_nearby_five_end_color = 2131099825;

    public static final int level_nearby_five_start_color = 2131099826;

    public static final int level_nearby_four_end_color = 2131099827;

    public static final int level_nearby_four_start_color = 2131099828;

    public static final int level_nearby_nine_center_color = 2131099829;

    public static final int level_nearby_nine_end_color = 2131099830;

    public static final int level_nearby_nine_start_color = 2131099831;

    public static final int level_nearby_one_end_color = 2131099832;

    public static final int level_nearby_one_start_color = 2131099833;

    public static final int level_nearby_seven_end_color = 2131099834;

    public static final int level_nearby_seven_start_color = 2131099835;

    public static final int level_nearby_six_end_color = 2131099836;

    public static final int level_nearby_six_start_color = 2131099837;

    public static final int level_nearby_ten_center_color = 2131099838;

    public static final int level_nearby_ten_end_color = 2131099839;

    public static final int level_nearby_ten_start_color = 2131099840;

    public static final int level_nearby_three_end_color = 2131099841;

    public static final int level_nearby_three_start_color = 2131099842;

    public static final int level_nearby_two_end_color = 2131099843;

    public static final int level_nearby_two_start_color = 2131099844;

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

    /**
     * The IDs jump from 2131099862 to 2131099864, and the next entry jumps again to 2131099872.
     */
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

    /**
     信息提示的背景颜色
     */
    public static final int msg_tip_bg_color = 2131099925;

    /**
     信息提示文字颜色
     */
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

    /**
     * The IDs jump by ten here, from 2131099981 to 2131099991.
     */
    public static final int picture_color_black = 2131099991;

    public static final int picture_color_transparent = 2131099992;

    /**
     * The IDs jump from 2131099992 to 2131099995 here.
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

    /**
     * The suffixes in this ps_color_ group are names, not the colors they resolve to. They still
     * sort by ASCII, so ps_color_0077F6 comes before ps_color_20 because '0' is below '2'.
     */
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

    /**
     * Upper-case 'E' (69) sorts after '9' (57) and before 'a' (97). That places ps_color_E4E4E4
     * between ps_color_9b and ps_color_a83.
     */
    public static final int ps_color_E4E4E4 = 2131100025;

    public static final int ps_color_a83 = 2131100026;

    public static final int ps_color_aab2bd = 2131100027;

    public static final int ps_color_ba3 = 2131100028;

    public static final int ps_color_bd = 2131100029;

    public static final int ps_color_bfe85d = 2131100030;

    public static final int ps_color_black = 2131100031;

    public static final int ps_color_blue = 2131100032;

    public static final int ps_color_e = 2131100033;

    /**
     * The eight-digit suffix is still only part of the name. The field holds the ID 2131100034,
     * not an ARGB value.
     */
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

    /**
     充值项目正常状态
     */
    public static final int recharge_item_product_nomal = 2131100055;

    /**
     充值项目选中状态
     */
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

    /**
     分割线颜色
     */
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

    /**
     * Passing this ID straight to a setter that expects a color int would treat 2131100091
     * (0x7F0601BB) as ARGB. Its alpha byte 0x7F would make the result half-opaque rather than
     * transparent, so resolve it through getColor first.
     */
    public static final int transparent = 2131100091;

    /**
     * The same caution as for transparent applies here. The ID 2131100092 is 0x7F0601BC, and it is
     * not a color value.
     */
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

    /**
     * The three loading IDs are consecutive, from 2131100126 to 2131100128, only because their
     * names sort next to each other. Code that picks one by a number should map each number to its
     * constant rather than add to this one.
     */
    public static final int x_recycler_color_loading_color1 = 2131100126;

    public static final int x_recycler_color_loading_color2 = 2131100127;

    public static final int x_recycler_color_loading_color3 = 2131100128;

    /**
     * This is the highest ID: 2131100129 is 0x7F0601E1, entry index 481. The top byte 0x7F leaves
     * the sign bit clear, so every ID here is positive and below Integer.MAX_VALUE (2147483647).
     * None is 0.
     */
    public static final int x_recycler_color_text_gray = 2131100129;
    }

    /**
     * Holds the integer IDs of drawable resources, one static field per resource name. A field's value
     * is the ID to resolve through the Android Resources API, not the drawable itself. Two resources
     * never share an ID here, so an ID read back from a view or a saved state maps to exactly one name
     * below.
     */
    public static final class drawable extends com.bravatro.assemble.R.drawable {
    /**
     * Fields with a literal initializer are compile-time constants. Other classes copy the number
     * into their own bytecode, so after a value changes, every class that reads it must be
     * recompiled. Values rise with the alphabetical order of the names, starting here at
     * 2131230748.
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
     * The sequence is not contiguous. It jumps from 2131230826 for abc_vector_test to 2131230841
     * here, so no ID can be derived from a neighbour by adding one. Always refer to a resource by
     * its field name.
     */
    public static final int avd_hide_password = 2131230841;
    public static final int avd_show_password = 2131230842;
    public static final int bg_chat_menu = 2131230843;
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
    /**
     * This field and the three listed below it have no initializer. The static block assigns them,
     * so they are not compile-time constants. Code that reads them links to the field at run time
     * instead of copying the number. They also cannot be used as case labels in a switch, unlike
     * the other fields in this class.
     */
    public static final int double_seek_bar_click_icon;
    public static final int double_seek_bar_icon;
    /**
     * Values continue from 2131230887 after the two assigned in the static block. This keeps the
     * ascending order across both ways of initializing the fields.
     */
    public static final int draw_launch = 2131230887;
    public static final int edit_cursor_color = 2131230889;
    public static final int focus_failed = 2131230893;
    public static final int focus_focused = 2131230894;
    public static final int focus_focusing = 2131230895;
    public static final int gift_fortune_progress_bar_finish = 2131230896;
    public static final int gift_leve_progress_bar = 2131230897;
    public static final int gift_leve_progress_thumb = 2131230898;
    public static final int guide_barstyle_man;
    public static final int guide_barstyle_woman;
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
    public static final int icon_main_auth = 2131230951;
    public static final int icon_main_auth_person = 2131230952;
    public static final int icon_main_id_card_auth = 2131230953;
    public static final int icon_search_locatio_check = 2131230961;
    public static final int icon_send_redpacket_select = 2131230962;
    public static final int icon_send_redpacket_unselect = 2131230963;
    public static final int icon_sign_in_close = 2131230964;
    public static final int icon_signed_tag = 2131230965;
    public static final int icon_splash_center = 2131230966;
    public static final int icon_top_call = 2131230969;
    public static final int indicator = 2131230972;
    public static final int ios_back_drawable = 2131230974;
    public static final int ios_back_drawable_chatinput = 2131230975;
    /**
     * The three ios_thumb_selector IDs are consecutive, 2131230977 to 2131230979. The neighbouring
     * gaps, such as 2131230976 unused before this line, show that the numbering skips values
     * freely.
     */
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
     * The suffix is part of the resource name as declared and is kept exactly as written. The ID
     * is looked up by name, so renaming the field breaks every reference to it.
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
     * This is the highest ID in the class, 2131231213. 2131231212 is skipped just before it, so
     * the last value is not the first value plus the field count.
     */
    public static final int wish_progress_bar = 2131231213;

    static {
        // These four assignments must stay in the static initializer to match the blank finals
        // declared above. Each blank final must be assigned exactly once before initialization
        // ends, or the class will not compile. Each value still falls in this class's ascending
        // sequence: 2131230885 and 2131230886 sit between dot_point_blue at 2131230884 and
        // draw_launch at 2131230887.
        double_seek_bar_click_icon = 2131230885;
        double_seek_bar_icon = 2131230886;
        guide_barstyle_man = 2131230900;
        guide_barstyle_woman = 2131230901;
    }
    }

    /**
     * Holds the IDs of integer resources, not the integers themselves. To get the configured number,
     * resolve a field through the Resources API. These IDs are contiguous, from 2131427328 to
     * 2131427357, 30 fields in all.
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
    /**
     * Despite the _ms suffix, this field holds a resource ID, 2131427346. It is not a duration, so
     * never use it as milliseconds directly.
     */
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

    /**
     * Holds the generated integer IDs for the app's mipmap resources. Each field is a compile-time
     * constant, so javac copies the number into every class that reads it. Editing a value here does
     * not change callers that are already compiled. A value that does not match the packaged resource
     * table makes lookups return the wrong image or fail with Resources.NotFoundException.
     */
    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
	/**
	 * IDs follow the Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry
	 * index. 2131689472 is 0x7F0F0000, which is package 0x7F, type 0x0F, entry 0. Every field in
	 * this class falls in 0x7F0F0000..0x7F0F08E7, so they all share one package and type byte.
	 */
	public static final int anim_bulingbuling = 2131689472;
	/**
	 * Because the top byte is 0x7F (below 0x80), every ID here is a positive int. None is 0, the
	 * platform's "no resource" value, so callers can use 0 as an unset marker without colliding
	 * with a real entry.
	 */
	public static final int anim_bulingbuling_star = 2131689473;
	public static final int anim_bulingbuling_wa_wa = 2131689474;
	/**
	 * Fields appear in name order, and their values strictly increase down the list. No two names
	 * here share an ID, and a name's position predicts the relative order of its number.
	 */
	public static final int audio_play_placeholder = 2131689475;
	public static final int bg_active_status_blue = 2131689476;
	public static final int bg_active_status_orange = 2131689477;
	public static final int bg_active_status_red = 2131689478;
	/**
	 * The numbering skips here: 2131689478 is followed by 2131689480. IDs are not contiguous
	 * across the class, so one resource's ID cannot be computed from another's by adding an
	 * offset.
	 */
	public static final int bg_add_common_word_dialog = 2131689480;
	public static final int bg_aduio_speed_dating_tcyhb = 2131689482;
	public static final int bg_beauty_tip = 2131689492;
	public static final int bg_call_dialog = 2131689495;
	public static final int bg_camera_setting = 2131689496;
	public static final int bg_chat_default = 2131689502;
	public static final int bg_chat_free_card = 2131689503;
	public static final int bg_chat_free_card_male = 2131689504;
	public static final int bg_chat_get = 2131689505;
	/**
	 * Another gap: 2131689505 jumps to 2131689520. Any code that steps through IDs numerically
	 * would land on entries that have no field in this class.
	 */
	public static final int bg_chat_list_empty = 2131689520;
	/**
	 * The left/right and normal/select variants are spread across the alphabet rather than stored
	 * as adjacent pairs. For example, left_normal is 2131689524 and right_normal is 2131689529.
	 * Choosing a side or state needs an explicit mapping, not "+1".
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
	public static final int bg_fans_empty_kiwi = 2131689576;
	public static final int bg_fans_empty_tcyhb = 2131689577;
	public static final int bg_feed_voice_room_bg = 2131689578;
	public static final int bg_feed_wedding_list_select = 2131689579;
	public static final int bg_finish_unread = 2131689580;
	public static final int bg_first_buy_button = 2131689581;
	/**
	 * combox_1 through combox_5 happen to be consecutive, 2131689584..2131689588. That holds only
	 * while no other name sorts between them, so an explicit array is the durable way to index
	 * them.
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
	public static final int bg_group_chat_patty_tcyhb = 2131689598;
	public static final int bg_home_tab_top = 2131689603;
	public static final int bg_homepage_top = 2131689604;
	public static final int bg_improve_information = 2131689608;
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
	public static final int bg_noble_barrage_bg_default = 2131689642;
	/**
	 * Entries sort by the spelled-out word, not by the number it names: eight=2131689643,
	 * five=2131689644, four=2131689645, seven=2131689646, six=2131689647. A level-to-ID lookup
	 * cannot be derived from "default" plus an offset.
	 */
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
	public static final int bg_preview_top = 2131689664;
	public static final int bg_rab_ball = 2131689667;
	public static final int bg_real_person_auth_benifit = 2131689672;
	public static final int bg_real_person_auth_popup = 2131689673;
	public static final int bg_recreation_top = 2131689675;
	/**
	 * Same word ordering: eight=2131689676, five=2131689677, four=2131689678, seven=2131689679,
	 * six=2131689680. Counting upward from "four" reaches "seven", not "five".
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
	 * In word order "one" is 2131689713 and "two" is 2131689717, four apart, with "seven", "six"
	 * and "three" between them. A numeric category must be mapped name by name.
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
	public static final int bg_video_speed_dating_tcyhb = 2131689727;
	/**
	 * "eight" (2131689728) sorts before "seven" (2131689729), so the higher level has the lower
	 * ID.
	 */
	public static final int bg_vip_online_notice_eight = 2131689728;
	public static final int bg_vip_online_notice_seven = 2131689729;
	public static final int bg_voice_rank_charm = 2131689731;
	public static final int bg_voice_rank_fortune = 2131689732;
	public static final int bg_voice_rank_online = 2131689733;
	public static final int bg_voice_record_container_purple = 2131689734;
	public static final int bg_voice_record_container_red = 2131689735;
	public static final int bg_voice_record_horn_select = 2131689736;
	public static final int bg_voice_record_horn_unselect = 2131689737;
	public static final int bg_yuanfen_night_chat_tcwl = 2131689764;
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
	public static final int icon_aduio_speed_dating_tcwl = 2131689839;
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
	public static final int icon_audio_speed_dating_tcwl = 2131689896;
	public static final int icon_audio_type = 2131689897;
	/**
	 * Each avatar variant is followed by its "_man" twin: one=2131689906, one_man=2131689907. The
	 * number words still sort as one, three, two, so "two" is 2131689910, after "three" at
	 * 2131689908.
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
	public static final int icon_birthday_cake = 2131689923;
	public static final int icon_birthday_dialog_close = 2131689924;
	public static final int icon_birthday_happy = 2131689925;
	public static final int icon_boy = 2131689931;
	public static final int icon_boy_blue = 2131689932;
	public static final int icon_brightness = 2131689933;
	public static final int icon_bronze_medal_bg = 2131689934;
	public static final int icon_bulingbuling = 2131689935;
	/**
	 * cake_1..cake_5 run 2131689936..2131689940 with no gaps. Single-digit suffixes keep name
	 * order and numeric order the same.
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
	public static final int icon_close_guide = 2131690040;
	public static final int icon_close_newbie_task = 2131690042;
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
	public static final int icon_energy_empty_kiwi = 2131690227;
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
	public static final int icon_filtrate = 2131690363;
	public static final int icon_filtrate_close = 2131690364;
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
	 * Two-digit padding (01..10) keeps name order numeric, so bg_01..bg_10 are
	 * 2131690390..2131690399 in level order. An unpadded "10" would sort right after "1".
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
	 * The fg series starts right after the bg series: fg_01 is 2131690400, one past bg_10 at
	 * 2131690399. A bg ID plus 10 lands on the matching fg ID only while both series stay complete
	 * and nothing sorts between them.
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
	/**
	 * dice_1..dice_6 are 2131690411..2131690416, one per face value in order, with finger_1..3
	 * following at 2131690417..2131690419.
	 */
	public static final int icon_game_msg_dice_1 = 2131690411;
	public static final int icon_game_msg_dice_2 = 2131690412;
	public static final int icon_game_msg_dice_3 = 2131690413;
	public static final int icon_game_msg_dice_4 = 2131690414;
	public static final int icon_game_msg_dice_5 = 2131690415;
	public static final int icon_game_msg_dice_6 = 2131690416;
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
	public static final int icon_gift_rain_title_bg = 2131690434;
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
	public static final int icon_golook_bg = 2131690459;
	public static final int icon_group_chat_patty_tcwl = 2131690460;
	public static final int icon_guard_other = 2131690479;
	public static final int icon_guessing_game = 2131690482;
	public static final int icon_guide_scroll_finger = 2131690496;
	public static final int icon_hang_up = 2131690503;
	public static final int icon_highlight = 2131690509;
	public static final int icon_home_click = 2131690512;
	public static final int icon_home_default = 2131690513;
	public static final int icon_home_guide_avatar_bg_heart = 2131690514;
	public static final int icon_home_guide_profileinfo_icon = 2131690515;
	public static final int icon_home_list_location = 2131690516;
	public static final int icon_home_list_location_tcyhb = 2131690517;
	public static final int icon_home_scroll_top = 2131690520;
	public static final int icon_home_top_stutus_bar_bg = 2131690523;
	public static final int icon_home_top_sub_loading = 2131690524;
	public static final int icon_home_video_dating = 2131690525;
	public static final int icon_image_add = 2131690532;
	public static final int icon_improve_close = 2131690536;
	public static final int icon_improve_info = 2131690537;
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
	 * live_level_00..live_level_50 are 51 consecutive IDs, 2131690606..2131690656. Level n is
	 * 2131690606 + n only while nothing else sorts inside the range.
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
	 * Ten padded bg entries 2131690669..2131690678, then ten fg entries 2131690679..2131690688.
	 * For example, lv_fg_03 is 2131690681, ten above lv_bg_03 at 2131690671.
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
	public static final int icon_lucky_bag_blind_tag_left = 2131690772;
	public static final int icon_lucky_bag_blind_tag_right = 2131690773;
	public static final int icon_lucky_bag_king_tag_left = 2131690780;
	public static final int icon_lucky_bag_king_tag_right = 2131690781;
	public static final int icon_lucky_bag_normal_tag_left = 2131690783;
	public static final int icon_lucky_bag_normal_tag_right = 2131690784;
	public static final int icon_lucky_tag = 2131690788;
	public static final int icon_main_auth = 2131690795;
	public static final int icon_main_king = 2131690797;
	public static final int icon_main_king_tcyhb = 2131690798;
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
	 * Named bubbles come as adjacent left/right pairs, such as duke_left=2131690865 and
	 * duke_right=2131690866. The plain left (2131690871) and right (2131690876) are five apart
	 * because other names sort between them.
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
	public static final int icon_nearby_empty = 2131690903;
	public static final int icon_nearby_open_location_cancel = 2131690905;
	public static final int icon_new_product_tag = 2131690906;
	public static final int icon_new_profile_card_top_tip = 2131690907;
	public static final int icon_new_recharge_product_select = 2131690908;
	public static final int icon_new_user_t = 2131690909;
	/**
	 * noble_01..noble_08 are 2131690914..2131690921 in level order, and noble_level follows at
	 * 2131690922. An index past 08 would reach that unrelated entry, not a ninth level.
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
	public static final int icon_online_status = 2131690931;
	public static final int icon_online_system = 2131690932;
	public static final int icon_open_red_packet = 2131690933;
	public static final int icon_open_system_red_packet = 2131690934;
	public static final int icon_open_system_red_packet_button = 2131690935;
	public static final int icon_p2p_video_tcwl = 2131690947;
	public static final int icon_packet_normal = 2131690949;
	public static final int icon_packet_select = 2131690950;
	/**
	 * Digits sort before letters, so the order is 10, 40, 70, first, last
	 * (2131690955..2131690959). "first" is not the lowest ID in this group.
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
	public static final int icon_rank_diamond = 2131691041;
	public static final int icon_ranking_empty = 2131691046;
	public static final int icon_ranking_one = 2131691047;
	public static final int icon_ranking_three = 2131691048;
	public static final int icon_ranking_two = 2131691049;
	public static final int icon_real_name = 2131691051;
	public static final int icon_real_person_auth_close = 2131691058;
	public static final int icon_receive_blessing = 2131691066;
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
	public static final int icon_red_packet_rain_bg = 2131691088;
	public static final int icon_red_packet_rain_diamond = 2131691089;
	public static final int icon_red_packet_sb = 2131691090;
	public static final int icon_red_packet_sb_gary = 2131691091;
	public static final int icon_red_packet_timeout_bg = 2131691092;
	public static final int icon_redness_normal = 2131691093;
	public static final int icon_redness_select = 2131691094;
	/**
	 * redpacket_1..redpacket_4 are consecutive, 2131691095..2131691098. The next ID, 2131691099,
	 * belongs to a different entry.
	 */
	public static final int icon_redpacket_1 = 2131691095;
	public static final int icon_redpacket_2 = 2131691096;
	public static final int icon_redpacket_3 = 2131691097;
	public static final int icon_redpacket_4 = 2131691098;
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
	public static final int icon_room_close_pk = 2131691128;
	public static final int icon_room_open_pk = 2131691133;
	public static final int icon_room_pk_record = 2131691134;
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
	 * The "_white" variants interleave with the plain ones: left_1=2131691194,
	 * left_1_white=2131691195, left_2=2131691196. Stepping by one from left_1 gives its white
	 * variant, not left_2.
	 */
	public static final int icon_sound_left_1 = 2131691194;
	public static final int icon_sound_left_1_white = 2131691195;
	public static final int icon_sound_left_2 = 2131691196;
	public static final int icon_sound_left_2_white = 2131691197;
	public static final int icon_sound_left_3 = 2131691198;
	public static final int icon_sound_left_3_white = 2131691199;
	/**
	 * The right-hand series has no white variants, so right_1..right_3 are plain consecutive IDs
	 * 2131691200..2131691202. This differs from the left series' stride of two.
	 */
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
	public static final int icon_tab_menu_free = 2131691245;
	public static final int icon_task_guide = 2131691265;
	public static final int icon_task_guide_redpacket = 2131691266;
	public static final int icon_televisions_lock_tcwl = 2131691276;
	public static final int icon_televisions_tv_tcwl = 2131691280;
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
	/**
	 * The numbered entries 01..03 (2131691461..2131691463) come before the unnumbered name at
	 * 2131691464, because "_0" sorts before "_t".
	 */
	public static final int icon_video_speed_dating_01_tcwl = 2131691461;
	public static final int icon_video_speed_dating_02_tcwl = 2131691462;
	public static final int icon_video_speed_dating_03_tcwl = 2131691463;
	public static final int icon_video_speed_dating_tcwl = 2131691464;
	public static final int icon_vip_gift_normal = 2131691466;
	public static final int icon_vip_gift_select = 2131691467;
	public static final int icon_voice = 2131691470;
	public static final int icon_voice_cancel = 2131691472;
	public static final int icon_voice_done = 2131691475;
	public static final int icon_voice_hello_normal = 2131691478;
	public static final int icon_voice_hello_select = 2131691479;
	/**
	 * Word order again: five=2131691480, four=2131691481, one=2131691482, seven=2131691483,
	 * six=2131691484, three=2131691485, two=2131691486. "one" sits in the middle of the run.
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
	public static final int icon_yuanfen_tab_redpacket_tcwl = 2131691681;
	public static final int icon_yuanfen_topmenu_select = 2131691682;
	public static final int icon_yuanfen_topmenu_unselect = 2131691683;
	/**
	 * Unpadded suffixes sort as text, so the frame order is 1, 10, 11, 12, 13, 2, ..., 9. boom_1
	 * is 2131691684, boom_10 is 2131691685 and boom_2 is 2131691689. A frame list built by adding
	 * the frame number to boom_1 plays out of order; list the fields explicitly.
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
	 * ribbon_1..ribbon_9 stay single-digit, so they are in frame order at 2131691697..2131691705.
	 * Adding a tenth unpadded frame would place it right after ribbon_1.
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
	public static final int login_checkbox_checked_bg = 2131691713;
	public static final int login_checkbox_uncheck_bg = 2131691714;
	public static final int main_second_tab_shape_select_bg = 2131691715;
	public static final int main_second_tab_shape_unselect_bg = 2131691716;
	public static final int net_error = 2131691717;
	public static final int percent_wave = 2131691718;
	/**
	 * Each position has a normal/pressed pair on adjacent IDs, such as first_normal=2131691719 and
	 * first_pressed=2131691720. The pressed state is the normal ID + 1 only while no name sorts
	 * between them.
	 */
	public static final int pop_first_normal = 2131691719;
	public static final int pop_first_pressed = 2131691720;
	public static final int pop_last_normal = 2131691721;
	public static final int pop_last_pressed = 2131691722;
	public static final int pop_middle_normal = 2131691723;
	public static final int pop_middle_pressed = 2131691724;
	public static final int pop_single_normal = 2131691725;
	public static final int pop_single_pressed = 2131691726;
	/**
	 * loading_1..loading_3 are consecutive, 2131691729..2131691731, in frame order.
	 */
	public static final int ref_head_img_loading_1 = 2131691729;
	public static final int ref_head_img_loading_2 = 2131691730;
	public static final int ref_head_img_loading_3 = 2131691731;
	public static final int refresh = 2131691732;
	/**
	 * spinner_0..spinner_11 sort as 0, 1, 10, 11, 2, ..., 9: spinner_1=2131691738,
	 * spinner_10=2131691739, spinner_2=2131691741. Frame n is not 2131691737 + n for n >= 2; build
	 * the sequence from the named fields.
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
	/**
	 * Highest ID in the class: 2131691751 is 0x7F0F08E7, entry index 0x08E7 = 2279. Entry indices
	 * are 16 bits, so the type can hold at most 65536 entries.
	 */
	public static final int top_message_view_bg = 2131691751;
    }

    public static final class id extends com.bravatro.assemble.R.id {
    }

    public static final class layout extends com.bravatro.assemble.R.layout {
    }

    public static final class string extends com.bravatro.assemble.R.string {
    }

    public static final class style extends com.bravatro.assemble.R.style {
    }
}
