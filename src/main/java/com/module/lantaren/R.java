package com.module.lantaren;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Holds one int constant per id name and nothing else. Every field is static final with a literal
     * value, so Java inlines it into each class that reads it when that class is compiled. If a value
     * here changes, callers compiled earlier keep the old number until they are compiled again.
     */
    public static final class id extends com.bravatro.assemble.R.id {
  /**
   * Because the fields are compile-time constants, they can be used as case labels in a switch.
   * That stops compiling if these fields are ever made non-final.
   */
  public static final int Accordion = 2131361793;
  
  public static final int BLOCK = 2131361794;
  
  public static final int BOTH = 2131361795;
  
  /**
   * BOTTOM and bottom differ only in case and are separate fields with different values
   * (2131361796 and 2131362025). Java names are case-sensitive, so swapping one for the other
   * silently gives a different id.
   */
  public static final int BOTTOM = 2131361796;
  
  public static final int BOTTOM_END = 2131361797;
  
  public static final int BOTTOM_START = 2131361798;
  
  public static final int Background2Foreground = 2131361799;
  
  public static final int Backward = 2131361800;
  
  public static final int CubeIn = 2131361802;
  
  /**
   * Default starts with a capital and is not the same field as type_default. Each has its own
   * value.
   */
  public static final int Default = 2131361803;
  
  public static final int DepthPage = 2131361804;
  
  /**
   * Fade (2131361806) and fade (2131362370) are two distinct ids, not one.
   */
  public static final int Fade = 2131361806;
  
  public static final int FixedBehind = 2131361807;
  
  public static final int FixedFront = 2131361808;
  
  public static final int FlipHorizontal = 2131361809;
  
  public static final int FlipPage = 2131361810;
  
  public static final int Foreground2Background = 2131361811;
  
  public static final int Forward = 2131361812;
  
  public static final int Full = 2131361813;
  
  public static final int Half = 2131361814;
  
  /**
   * LEFT (2131361815) and left (2131363370) are distinct, and both are distinct from leftToRight
   * and left_right.
   */
  public static final int LEFT = 2131361815;
  
  /**
   * LEFT_RIGHT and left_right differ only in case and have different values (2131361816 and
   * 2131363372).
   */
  public static final int LEFT_RIGHT = 2131361816;
  
  public static final int MatchLayout = 2131361818;
  
  /**
   * NONE and none are separate ids (2131361819 and 2131363755). A comparison against the wrong
   * spelling never matches.
   */
  public static final int NONE = 2131361819;
  
  /**
   * NORMAL (2131361820) is not normal (2131363756).
   */
  public static final int NORMAL = 2131361820;
  
  public static final int NO_DEBUG = 2131361821;
  
  /**
   * RIGHT (2131361822) and right (2131363939) are separate ids.
   */
  public static final int RIGHT = 2131361822;
  
  public static final int RotateDown = 2131361823;
  
  public static final int RotateUp = 2131361824;
  
  public static final int SELECT = 2131361825;
  
  public static final int SHOW_ALL = 2131361827;
  
  public static final int SHOW_PATH = 2131361828;
  
  public static final int SHOW_PROGRESS = 2131361829;
  
  /**
   * Scale (2131361831) and scale (2131364359) are separate ids.
   */
  public static final int Scale = 2131361831;
  
  public static final int Stack = 2131361832;
  
  /**
   * TOP (2131361833) and top (2131364660) are separate ids.
   */
  public static final int TOP = 2131361833;
  
  /**
   * TOP_BOTTOM (2131361834), top_bottom (2131364662) and bottom_top (2131362029) are three
   * separate ids. Neither case nor word order is interchangeable.
   */
  public static final int TOP_BOTTOM = 2131361834;
  
  public static final int TOP_END = 2131361835;
  
  public static final int TOP_START = 2131361836;
  
  /**
   * TRIANGLE (2131361837) and triangle (2131364681) are separate ids.
   */
  public static final int TRIANGLE = 2131361837;
  
  public static final int Tablet = 2131361838;
  
  public static final int Translate = 2131361839;
  
  public static final int ZoomIn = 2131361840;
  
  public static final int ZoomOut = 2131361841;
  
  public static final int ZoomOutSlide = 2131361842;
  
  public static final int accelerate = 2131361843;
  
  public static final int accessibility_action_clickable_span = 2131361844;
  
  /**
   * The accessibility_custom_action_N names sort as text, not as numbers, so the values do not
   * follow N. _0 is 2131361845 and _1 is 2131361846, but the next value, 2131361847, belongs to
   * _10, and _2 is 2131361857. Adding N to the _0 value gives the right id only for N = 0 and 1.
   */
  public static final int accessibility_custom_action_0 = 2131361845;
  
  public static final int accessibility_custom_action_1 = 2131361846;
  
  /**
   * _10 through _19 sit between _1 and _2 in value, at 2131361847 to 2131361856.
   */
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
   * _2 is 2131361857, eleven above _1, because _10 to _19 were numbered first.
   */
  public static final int accessibility_custom_action_2 = 2131361857;
  
  /**
   * _20 to _29 follow _2 directly, at 2131361858 to 2131361867. Then comes _3 at 2131361868.
   */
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
  
  public static final int accessibility_custom_action_3 = 2131361868;
  
  /**
   * _30 and _31 (2131361869 and 2131361870) sit between _3 and _4. The series ends with _4 to _9
   * at 2131361871 to 2131361876.
   */
  public static final int accessibility_custom_action_30 = 2131361869;
  
  public static final int accessibility_custom_action_31 = 2131361870;
  
  public static final int accessibility_custom_action_4 = 2131361871;
  
  public static final int accessibility_custom_action_5 = 2131361872;
  
  public static final int accessibility_custom_action_6 = 2131361873;
  
  public static final int accessibility_custom_action_7 = 2131361874;
  
  public static final int accessibility_custom_action_8 = 2131361875;
  
  public static final int accessibility_custom_action_9 = 2131361876;
  
  public static final int acl_container = 2131361877;
  
  /**
   * Used by this exact spelling. A differently spelled container name would be a different field,
   * not this one.
   */
  public static final int acl_content_contaienr = 2131361878;
  
  public static final int acl_info_container = 2131361879;
  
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
  
  public static final int alertTitle = 2131361912;
  
  public static final int aligned = 2131361913;
  
  public static final int all = 2131361914;
  
  public static final int allStates = 2131361915;
  
  public static final int all_et_content_container = 2131361918;
  
  public static final int all_rank_container = 2131361919;
  
  public static final int all_recyclerview = 2131361920;
  
  public static final int all_root = 2131361921;
  
  public static final int always = 2131361923;
  
  public static final int animateToEnd = 2131361924;
  
  public static final int animateToStart = 2131361925;
  
  public static final int antiClockwise = 2131361928;
  
  public static final int anticipate = 2131361929;
  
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
  
  public static final int atv_price = 2131361957;
  
  public static final int atv_right = 2131361958;
  
  public static final int atv_role = 2131361959;
  
  public static final int atv_time = 2131361960;
  
  public static final int atv_useful_expressions = 2131361962;
  
  public static final int atv_useful_expressions_more = 2131361963;
  
  public static final int atv_week = 2131361964;
  
  /**
   * no1, no2 and no3 are consecutive values (2131361965 to 2131361967), only because nothing else
   * sorts between them. A name added between them would break the run.
   */
  public static final int auction_rank_item_view_no1 = 2131361965;
  
  public static final int auction_rank_item_view_no2 = 2131361966;
  
  public static final int auction_rank_item_view_no3 = 2131361967;
  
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
  
  public static final int banner_data_key = 2131362003;
  
  public static final int banner_home_top = 2131362004;
  
  public static final int banner_pos_key = 2131362005;
  
  public static final int banner_root = 2131362006;
  
  public static final int barrage_view_holder = 2131362008;
  
  /**
   * barrier is 2131362009 and barrier2 is 2131362010. The unnumbered name comes first because it
   * is a prefix of the numbered one.
   */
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
  
  public static final int btn_top_left = 2131362049;
  
  public static final int btn_top_right = 2131362050;
  
  public static final int btn_update_down_install = 2131362051;
  
  public static final int btn_update_tip_ignore = 2131362052;
  
  public static final int btn_update_tip_update = 2131362053;
  
  public static final int btn_voice = 2131362054;
  
  public static final int btn_wx_voice = 2131362055;
  
  public static final int buttonPanel = 2131362056;
  
  public static final int callMeasure = 2131362059;
  
  public static final int cameraPreviewView = 2131362062;
  
  public static final int cancel_action = 2131362068;
  
  public static final int cancel_button = 2131362069;
  
  public static final int capture_layout = 2131362070;
  
  public static final int carryVelocity = 2131362071;
  
  public static final int category_header = 2131362072;
  
  public static final int category_main_container = 2131362073;
  
  public static final int cb_burn_after_reading = 2131362074;
  
  public static final int cb_open_accost = 2131362076;
  
  public static final int cb_original = 2131362077;
  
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
  
  /**
   * chip, chip1, chip2 and chip3 run 2131362099 to 2131362102. chip_group follows at 2131362103,
   * since '_' sorts after the digits.
   */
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
  
  public static final int cl_box = 2131362114;
  
  public static final int cl_call = 2131362116;
  
  public static final int cl_children_container = 2131362119;
  
  public static final int cl_choose_punishment_container = 2131362120;
  
  public static final int cl_comming_no_mount = 2131362122;
  
  public static final int cl_container = 2131362123;
  
  public static final int cl_content_container = 2131362125;
  
  public static final int cl_content_live = 2131362126;
  
  public static final int cl_fortune_progress_container = 2131362135;
  
  public static final int cl_function_container = 2131362137;
  
  public static final int cl_game_call_guide = 2131362138;
  
  public static final int cl_gift_container = 2131362140;
  
  public static final int cl_gift_guide_content = 2131362141;
  
  public static final int cl_gift_root = 2131362142;
  
  public static final int cl_gift_special = 2131362144;
  
  /**
   * cl_layout (2131362153) and cl_layouut (2131362154) are two fields one value apart. Both
   * resolve, so a wrong spelling compiles and yields the other id.
   */
  public static final int cl_layout = 2131362153;
  
  public static final int cl_layouut = 2131362154;
  
  public static final int cl_left = 2131362155;
  
  public static final int cl_location = 2131362158;
  
  public static final int cl_member_comming = 2131362162;
  
  public static final int cl_member_comming_effect = 2131362163;
  
  public static final int cl_member_comming_effect_no_mount = 2131362164;
  
  public static final int cl_mount_special = 2131362167;
  
  public static final int cl_noble_member_comming = 2131362170;
  
  public static final int cl_normal_item = 2131362171;
  
  public static final int cl_payment = 2131362173;
  
  public static final int cl_picture_container = 2131362175;
  
  public static final int cl_product = 2131362176;
  
  public static final int cl_product_container = 2131362177;
  
  public static final int cl_punishment_result_container = 2131362179;
  
  public static final int cl_rank_result = 2131362182;
  
  public static final int cl_right = 2131362191;
  
  /**
   * cl_root, cl_root_container and cl_rootview are three distinct ids (2131362192 to 2131362194).
   */
  public static final int cl_root = 2131362192;
  
  public static final int cl_root_container = 2131362193;
  
  public static final int cl_rootview = 2131362194;
  
  public static final int cl_search = 2131362196;
  
  public static final int cl_sign_container = 2131362200;
  
  public static final int cl_special_effects_rootview = 2131362201;
  
  public static final int cl_top_container = 2131362208;
  
  public static final int cl_top_users_container = 2131362211;
  
  public static final int cl_uses_container = 2131362214;
  
  public static final int cl_video_chat_game_invite_container = 2131362215;
  
  public static final int cl_video_chat_game_play_example_container = 2131362216;
  
  public static final int cl_video_chat_game_playing_container = 2131362217;
  
  public static final int cl_video_chat_game_punishment_container = 2131362218;
  
  public static final int cl_voice_container = 2131362219;
  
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
  
  /**
   * constraintLayout and constraintLayout2 are distinct and consecutive (2131362236 and
   * 2131362237).
   */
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
  
  public static final int easeIn = 2131362317;
  
  public static final int easeInOut = 2131362318;
  
  public static final int easeOut = 2131362319;
  
  public static final int east = 2131362320;
  
  public static final int ed_title_name_value = 2131362321;
  
  public static final int edit = 2131362322;
  
  public static final int edit_query = 2131362324;
  
  public static final int edittext = 2131362326;
  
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
  
  public static final int expand_activities_button = 2131362365;
  
  public static final int expanded_menu = 2131362366;
  
  public static final int f_tag = 2131362368;
  
  public static final int face_beauty_control_view = 2131362369;
  
  public static final int fade = 2131362370;
  
  public static final int family = 2131362371;
  
  public static final int family_border = 2131362372;
  
  public static final int family_designation = 2131362373;
  
  public static final int fast = 2131362376;
  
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
  
  /**
   * fl_bannner is spelled with three n's here and also in ll_bannner. No fl_banner or ll_banner
   * field exists.
   */
  public static final int fl_bannner = 2131362402;
  
  public static final int fl_bg = 2131362403;
  
  public static final int fl_board_content = 2131362404;
  
  public static final int fl_board_head = 2131362405;
  
  public static final int fl_captcha_container = 2131362408;
  
  public static final int fl_choose_type = 2131362409;
  
  public static final int fl_gif_container = 2131362417;
  
  public static final int fl_gift_1 = 2131362418;
  
  public static final int fl_gift_2 = 2131362419;
  
  public static final int fl_info = 2131362423;
  
  public static final int fl_main_container = 2131362430;
  
  public static final int fl_preview = 2131362433;
  
  public static final int fl_progress = 2131362434;
  
  public static final int fl_ring_gift = 2131362436;
  
  public static final int fl_root = 2131362437;
  
  /**
   * fl_small_gift_01 to _04 take consecutive values, 2131362441 to 2131362444. The run holds only
   * while no other name sorts between them.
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
  
  public static final int g_info = 2131362478;
  
  public static final int g_rank = 2131362479;
  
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
  
  /**
   * ib_buling_buling (2131362529) and iv_bulingbuling (2131362697) differ in prefix and
   * underscores. They are unrelated fields.
   */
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
  
  public static final int img_compare = 2131362553;
  
  public static final int img_container = 2131362555;
  
  public static final int img_default = 2131362557;
  
  public static final int img_dot = 2131362558;
  
  public static final int img_icon = 2131362561;
  
  public static final int img_push_notify_avatar = 2131362562;
  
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
  
  public static final int iv_audio_op = 2131362619;
  
  public static final int iv_auth = 2131362623;
  
  public static final int iv_avatar = 2131362625;
  
  public static final int iv_avatar_bg = 2131362626;
  
  public static final int iv_avatar_decoration = 2131362634;
  
  public static final int iv_avatar_end = 2131362636;
  
  /**
   * These sort as one, three, two, so the values follow the words alphabetically: error_one
   * 2131362637, error_three 2131362638, error_two 2131362639. Code that steps by one from "one"
   * reaches "three" before "two".
   */
  public static final int iv_avatar_error_one = 2131362637;
  
  public static final int iv_avatar_error_three = 2131362638;
  
  public static final int iv_avatar_error_two = 2131362639;
  
  /**
   * iv_avatar_one (2131362644) and iv_avatar_two (2131362651) are not adjacent. Other iv_avatar_*
   * names sort between them.
   */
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
  
  public static final int iv_bg_lock = 2131362668;
  
  public static final int iv_bg_preview = 2131362670;
  
  public static final int iv_big_avatar = 2131362675;
  
  public static final int iv_big_avatar_black_screen = 2131362676;
  
  public static final int iv_big_gift = 2131362677;
  
  public static final int iv_big_img = 2131362678;
  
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
  
  public static final int iv_center_switch = 2131362718;
  
  public static final int iv_change_play = 2131362719;
  
  public static final int iv_chat = 2131362720;
  
  public static final int iv_chat_card = 2131362725;
  
  public static final int iv_check = 2131362734;
  
  public static final int iv_choose_punishment_close = 2131362736;
  
  public static final int iv_clear_text = 2131362739;
  
  public static final int iv_close = 2131362740;
  
  public static final int iv_close_board = 2131362741;
  
  public static final int iv_close_makeup_option = 2131362747;
  
  public static final int iv_close_no_open = 2131362748;
  
  public static final int iv_close_op = 2131362749;
  
  public static final int iv_close_opened = 2131362750;
  
  public static final int iv_coming_bg_svga = 2131362757;
  
  public static final int iv_content = 2131362763;
  
  public static final int iv_contribution_tag = 2131362765;
  
  public static final int iv_copy_uid = 2131362769;
  
  public static final int iv_cover_small = 2131362771;
  
  public static final int iv_current_level_gift = 2131362781;
  
  public static final int iv_delete = 2131362787;
  
  public static final int iv_designation_bg = 2131362788;
  
  public static final int iv_detail_setting = 2131362789;
  
  public static final int iv_dialog_close = 2131362790;
  
  public static final int iv_dialog_narrow = 2131362791;
  
  public static final int iv_diamond_ring = 2131362793;
  
  public static final int iv_diamond_tag = 2131362794;
  
  public static final int iv_diamond_top = 2131362795;
  
  public static final int iv_dismiss = 2131362796;
  
  public static final int iv_dynamic_video_like = 2131362806;
  
  public static final int iv_easter_egg_gift_bg = 2131362807;
  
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
  
  public static final int iv_family_level = 2131362835;
  
  public static final int iv_family_more = 2131362838;
  
  public static final int iv_float_cover_small = 2131362857;
  
  public static final int iv_frame = 2131362860;
  
  public static final int iv_frame_bg = 2131362861;
  
  public static final int iv_freedom_mode = 2131362864;
  
  public static final int iv_game_guide_avatar = 2131362870;
  
  public static final int iv_gif = 2131362872;
  
  public static final int iv_gift = 2131362873;
  
  public static final int iv_gift_1 = 2131362874;
  
  public static final int iv_gift_2 = 2131362875;
  
  public static final int iv_gift_banner_bg = 2131362876;
  
  public static final int iv_gift_banner_icon = 2131362877;
  
  public static final int iv_gift_bg = 2131362878;
  
  public static final int iv_gift_op = 2131362880;
  
  public static final int iv_giftstreamer_svga = 2131362882;
  
  public static final int iv_guest_avatar = 2131362901;
  
  public static final int iv_guest_mic_status = 2131362902;
  
  public static final int iv_guide_login_check = 2131362907;
  
  /**
   * iv_hang_up (2131362913) and iv_hangup (2131362914) are two fields. The underscore is part of
   * the name.
   */
  public static final int iv_hang_up = 2131362913;
  
  public static final int iv_hangup = 2131362914;
  
  public static final int iv_head = 2131362915;
  
  public static final int iv_help = 2131362918;
  
  public static final int iv_horn = 2131362922;
  
  public static final int iv_host_avatar = 2131362923;
  
  public static final int iv_host_mic_status = 2131362925;
  
  public static final int iv_href = 2131362926;
  
  public static final int iv_ic_launcher = 2131362927;
  
  public static final int iv_icon = 2131362928;
  
  public static final int iv_image = 2131362938;
  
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
  
  public static final int iv_left_avatar = 2131362962;
  
  public static final int iv_left_pk_rank_avatar = 2131362965;
  
  public static final int iv_level = 2131362967;
  
  /**
   * iv_level_01 to _03 run 2131362968 to 2131362970. iv_level_background comes next, not a fourth
   * level.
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
  
  public static final int iv_logo = 2131362990;
  
  public static final int iv_love_tip = 2131362992;
  
  public static final int iv_luck_tag = 2131362995;
  
  public static final int iv_lucky_bag = 2131362996;
  
  public static final int iv_lucky_bag_guide = 2131362998;
  
  public static final int iv_lucky_bag_question = 2131362999;
  
  public static final int iv_lucky_tag = 2131363000;
  
  public static final int iv_main = 2131363001;
  
  public static final int iv_medal = 2131363004;
  
  public static final int iv_member_avatar = 2131363006;
  
  public static final int iv_mic = 2131363009;
  
  public static final int iv_mic_avatar = 2131363010;
  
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
  
  public static final int iv_news_svga = 2131363030;
  
  public static final int iv_next_level_gift = 2131363033;
  
  public static final int iv_next_page = 2131363034;
  
  public static final int iv_no_person = 2131363039;
  
  public static final int iv_noble = 2131363040;
  
  public static final int iv_noble_bg = 2131363041;
  
  public static final int iv_noble_id = 2131363042;
  
  public static final int iv_noble_two = 2131363043;
  
  public static final int iv_number_mode = 2131363045;
  
  public static final int iv_one_more_game = 2131363047;
  
  public static final int iv_online_avatar = 2131363049;
  
  public static final int iv_online_system = 2131363052;
  
  public static final int iv_open = 2131363053;
  
  public static final int iv_open_bg = 2131363054;
  
  public static final int iv_open_button = 2131363055;
  
  public static final int iv_open_chat = 2131363056;
  
  public static final int iv_open_video_guide = 2131363057;
  
  public static final int iv_original_diamond = 2131363058;
  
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
  
  /**
   * iv_pktime_tag and iv_pktime_tag1 are consecutive (2131363087 and 2131363088). There is no
   * iv_pktime_tag0.
   */
  public static final int iv_pktime_tag = 2131363087;
  
  public static final int iv_pktime_tag1 = 2131363088;
  
  public static final int iv_play = 2131363089;
  
  public static final int iv_play_back = 2131363090;
  
  public static final int iv_play_fast = 2131363091;
  
  public static final int iv_play_model = 2131363092;
  
  public static final int iv_play_video = 2131363093;
  
  public static final int iv_point = 2131363094;
  
  public static final int iv_preview = 2131363095;
  
  public static final int iv_product = 2131363099;
  
  public static final int iv_product_select = 2131363100;
  
  public static final int iv_product_tag = 2131363101;
  
  public static final int iv_punish_type = 2131363105;
  
  public static final int iv_punishment_result_acceptor_avatar = 2131363106;
  
  public static final int iv_punishment_result_initiator_avatar = 2131363107;
  
  public static final int iv_rank_frame = 2131363117;
  
  public static final int iv_recharge_tag = 2131363133;
  
  public static final int iv_record = 2131363136;
  
  public static final int iv_record_board = 2131363137;
  
  public static final int iv_red = 2131363140;
  
  public static final int iv_red_packet = 2131363142;
  
  public static final int iv_refresh = 2131363144;
  
  public static final int iv_result_vs_again = 2131363148;
  
  public static final int iv_right = 2131363151;
  
  public static final int iv_right_arrow = 2131363152;
  
  public static final int iv_right_avatar = 2131363153;
  
  public static final int iv_right_medal = 2131363156;
  
  public static final int iv_right_pk_rank_avatar = 2131363158;
  
  public static final int iv_ring = 2131363160;
  
  public static final int iv_seat = 2131363164;
  
  public static final int iv_select = 2131363171;
  
  public static final int iv_select_all = 2131363172;
  
  public static final int iv_select_options = 2131363175;
  
  public static final int iv_send = 2131363177;
  
  public static final int iv_send_gift = 2131363178;
  
  public static final int iv_send_redpacket = 2131363179;
  
  public static final int iv_setting = 2131363182;
  
  public static final int iv_show_board = 2131363186;
  
  public static final int iv_show_bottom = 2131363187;
  
  public static final int iv_show_hot_word = 2131363188;
  
  public static final int iv_sign = 2131363190;
  
  public static final int iv_signed_tag = 2131363191;
  
  public static final int iv_single_avatar = 2131363196;
  
  public static final int iv_single_select = 2131363197;
  
  public static final int iv_small_avatar = 2131363198;
  
  public static final int iv_small_avatar_black_screen = 2131363199;
  
  public static final int iv_small_close = 2131363200;
  
  /**
   * iv_small_gift_01 to _04 run 2131363201 to 2131363204, separate from the fl_small_gift_* series
   * with the same suffixes.
   */
  public static final int iv_small_gift_01 = 2131363201;
  
  public static final int iv_small_gift_02 = 2131363202;
  
  public static final int iv_small_gift_03 = 2131363203;
  
  public static final int iv_small_gift_04 = 2131363204;
  
  public static final int iv_speaker = 2131363205;
  
  public static final int iv_splite = 2131363207;
  
  public static final int iv_start = 2131363210;
  
  public static final int iv_state = 2131363211;
  
  public static final int iv_status = 2131363212;
  
  public static final int iv_svga_container = 2131363217;
  
  public static final int iv_svga_tag = 2131363218;
  
  public static final int iv_tab_bottom_icon = 2131363220;
  
  public static final int iv_tab_icon = 2131363221;
  
  public static final int iv_tag = 2131363222;
  
  public static final int iv_tags = 2131363227;
  
  public static final int iv_talk = 2131363228;
  
  public static final int iv_talk_text = 2131363229;
  
  public static final int iv_thumb = 2131363241;
  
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
  
  public static final int iv_title_noble = 2131363256;
  
  public static final int iv_today_fate_bg = 2131363260;
  
  public static final int iv_top = 2131363261;
  
  /**
   * The top_N ids are not evenly spaced. iv_top_1_avatar is 2131363262, iv_top_1_frame takes
   * 2131363263, and iv_top_2_avatar is 2131363264. Only the first place has a frame id.
   */
  public static final int iv_top_1_avatar = 2131363262;
  
  public static final int iv_top_1_frame = 2131363263;
  
  public static final int iv_top_2_avatar = 2131363264;
  
  public static final int iv_top_3_avatar = 2131363265;
  
  public static final int iv_top_back = 2131363266;
  
  public static final int iv_top_bg = 2131363267;
  
  public static final int iv_top_center = 2131363268;
  
  public static final int iv_top_container = 2131363269;
  
  public static final int iv_top_left = 2131363270;
  
  public static final int iv_top_right = 2131363272;
  
  public static final int iv_topic = 2131363276;
  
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
  
  public static final int iv_voice_room_type = 2131363331;
  
  public static final int iv_volume_max = 2131363333;
  
  public static final int iv_volume_min = 2131363334;
  
  public static final int iv_vs = 2131363335;
  
  public static final int iv_warn = 2131363336;
  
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
  
  public static final int layout_custom_toast = 2131363359;
  
  public static final int layout_rotate_wheel = 2131363363;
  
  public static final int layout_scale_wheel = 2131363364;
  
  public static final int layout_title = 2131363365;
  
  public static final int lbaarp_tav_view = 2131363369;
  
  public static final int left = 2131363370;
  
  public static final int leftToRight = 2131363371;
  
  public static final int left_right = 2131363372;
  
  public static final int levelView = 2131363375;
  
  public static final int level_designation = 2131363376;
  
  public static final int line = 2131363381;
  
  /**
   * line1 and line3 are consecutive (2131363382 and 2131363383). There is no line2 field, so the
   * numbers are names only.
   */
  public static final int line1 = 2131363382;
  
  public static final int line3 = 2131363383;
  
  public static final int linear = 2131363385;
  
  public static final int listMode = 2131363386;
  
  public static final int list_item = 2131363387;
  
  public static final int live = 2131363388;
  
  public static final int ll_airdrop_container = 2131363399;
  
  public static final int ll_avatar = 2131363406;
  
  public static final int ll_avatar_container = 2131363407;
  
  /**
   * ll_bannner shares the three-n spelling with fl_bannner but has its own value, 2131363408.
   */
  public static final int ll_bannner = 2131363408;
  
  public static final int ll_bottom = 2131363410;
  
  public static final int ll_btn_container = 2131363422;
  
  public static final int ll_buy = 2131363426;
  
  public static final int ll_camera_setting = 2131363430;
  
  public static final int ll_center_switch = 2131363433;
  
  public static final int ll_choose_user = 2131363440;
  
  public static final int ll_container = 2131363445;
  
  public static final int ll_content = 2131363446;
  
  public static final int ll_control_panel = 2131363449;
  
  public static final int ll_debug = 2131363457;
  
  public static final int ll_definitive = 2131363458;
  
  public static final int ll_dialog_narrow = 2131363460;
  
  public static final int ll_diamonds = 2131363462;
  
  public static final int ll_download_failed = 2131363463;
  
  public static final int ll_ec_container = 2131363465;
  
  public static final int ll_end_container = 2131363467;
  
  public static final int ll_family_limit_container = 2131363474;
  
  public static final int ll_family_tag = 2131363478;
  
  public static final int ll_get_condition = 2131363484;
  
  public static final int ll_gift_parent = 2131363486;
  
  public static final int ll_goto_record = 2131363490;
  
  public static final int ll_guest_nickname = 2131363495;
  
  public static final int ll_history = 2131363497;
  
  public static final int ll_incaditor = 2131363500;
  
  public static final int ll_info = 2131363502;
  
  public static final int ll_input = 2131363504;
  
  public static final int ll_item = 2131363506;
  
  public static final int ll_level_container = 2131363508;
  
  public static final int ll_lucky_bag_grab = 2131363515;
  
  public static final int ll_menu = 2131363519;
  
  public static final int ll_mic_mode = 2131363520;
  
  public static final int ll_mics = 2131363521;
  
  public static final int ll_money = 2131363522;
  
  public static final int ll_more_user = 2131363523;
  
  public static final int ll_mute_audio = 2131363524;
  
  public static final int ll_mute_video = 2131363525;
  
  public static final int ll_name = 2131363526;
  
  public static final int ll_naming = 2131363529;
  
  public static final int ll_naming_tilte = 2131363530;
  
  public static final int ll_nickname = 2131363533;
  
  public static final int ll_options = 2131363537;
  
  public static final int ll_payment = 2131363541;
  
  public static final int ll_phone_login = 2131363543;
  
  public static final int ll_phone_permission = 2131363544;
  
  public static final int ll_pk_contribution = 2131363545;
  
  public static final int ll_play_menu = 2131363546;
  
  public static final int ll_quote_container = 2131363552;
  
  public static final int ll_response = 2131363557;
  
  public static final int ll_right = 2131363561;
  
  public static final int ll_right_container = 2131363564;
  
  public static final int ll_root = 2131363566;
  
  public static final int ll_root_container = 2131363567;
  
  public static final int ll_search_container = 2131363569;
  
  public static final int ll_select_background = 2131363571;
  
  public static final int ll_settings = 2131363572;
  
  public static final int ll_setup = 2131363573;
  
  public static final int ll_single = 2131363576;
  
  public static final int ll_speaker = 2131363577;
  
  public static final int ll_start_auction = 2131363578;
  
  public static final int ll_status = 2131363579;
  
  public static final int ll_switch_camera = 2131363581;
  
  public static final int ll_tag_container = 2131363584;
  
  public static final int ll_tags = 2131363586;
  
  public static final int ll_tap = 2131363587;
  
  public static final int ll_time_container = 2131363589;
  
  public static final int ll_title = 2131363591;
  
  public static final int ll_top = 2131363592;
  
  public static final int ll_type = 2131363610;
  
  public static final int ll_type_tab_container = 2131363611;
  
  public static final int ll_uid = 2131363612;
  
  public static final int ll_user_info = 2131363614;
  
  public static final int ll_user_info_container = 2131363615;
  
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
  
  public static final int ll_voice_room_users = 2131363630;
  
  public static final int ll_voice_root = 2131363631;
  
  public static final int ll_volume_container = 2131363632;
  
  public static final int ll_wait_auction = 2131363633;
  
  public static final int ll_wait_seat = 2131363634;
  
  public static final int loading = 2131363640;
  
  public static final int loading_bar = 2131363641;
  
  public static final int loading_view = 2131363642;
  
  public static final int lock = 2131363643;
  
  public static final int valnoToAnimView = 2131363648;
  
  public static final int lv_charm = 2131363651;
  
  public static final int lv_family = 2131363653;
  
  public static final int lv_fortune = 2131363654;
  
  public static final int lv_fortune_charm = 2131363655;
  
  public static final int lv_fortune_level = 2131363656;
  
  public static final int lv_fortune_progress = 2131363657;
  
  public static final int lv_level = 2131363659;
  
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
  
  public static final int pb_loading = 2131363800;
  
  public static final int pb_play_progress = 2131363803;
  
  public static final int pb_play_volume = 2131363804;
  
  public static final int pb_red_package = 2131363805;
  
  public static final int pb_red_packet = 2131363806;
  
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
  
  public static final int progress_bar_gift_combo = 2131363843;
  
  public static final int progress_bar_voice_button = 2131363845;
  
  public static final int progress_bar_wish = 2131363846;
  
  public static final int progress_circular = 2131363847;
  
  public static final int progress_horizontal = 2131363848;
  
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
  
  /**
   * recycler, recyclerView and recyclerview are three distinct ids (2131363896, 2131363897 and
   * 2131363902). Case and suffix both count.
   */
  public static final int recycler = 2131363896;
  
  public static final int recyclerView = 2131363897;
  
  public static final int recyclerView_online_list = 2131363898;
  
  public static final int recycler_gallery = 2131363899;
  
  public static final int recyclerview = 2131363902;
  
  public static final int recyclerview_auction_deadline = 2131363903;
  
  public static final int recyclerview_auction_relation = 2131363904;
  
  public static final int recyclerview_gift = 2131363909;
  
  public static final int recyclerview_grab = 2131363910;
  
  public static final int recyclerview_lucky_bags = 2131363914;
  
  public static final int recyclerview_lucky_bags_gift = 2131363915;
  
  public static final int recyclerview_my_contribution = 2131363918;
  
  public static final int recyclerview_other_contribution = 2131363919;
  
  public static final int recyclerview_users = 2131363923;
  
  public static final int recycleview_tab = 2131363924;
  
  public static final int redpacket_view = 2131363926;
  
  public static final int ref_head_img = 2131363927;
  
  public static final int ref_head_txt = 2131363928;
  
  /**
   * refreshLayout (2131363930) and refresh_layout (2131363931) are separate ids.
   */
  public static final int refreshLayout = 2131363930;
  
  public static final int refresh_layout = 2131363931;
  
  public static final int relat_time = 2131363932;
  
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
  
  public static final int rl_apply = 2131363958;
  
  public static final int rl_apply_button = 2131363959;
  
  public static final int rl_auction_result = 2131363962;
  
  public static final int rl_audio_float = 2131363963;
  
  public static final int rl_avatar = 2131363965;
  
  public static final int rl_avatar_container = 2131363966;
  
  public static final int rl_bottom = 2131363982;
  
  public static final int rl_bottom_root = 2131363984;
  
  public static final int rl_category_container = 2131363990;
  
  public static final int rl_child_container = 2131363995;
  
  public static final int rl_comment = 2131363999;
  
  public static final int rl_container = 2131364003;
  
  public static final int rl_content = 2131364005;
  
  public static final int rl_contribution_progress = 2131364006;
  
  public static final int rl_detail_setting = 2131364008;
  
  public static final int rl_diamond = 2131364009;
  
  public static final int rl_edittext_container = 2131364020;
  
  public static final int rl_fail_tip = 2131364026;
  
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
  
  public static final int rl_info = 2131364075;
  
  public static final int rl_invite = 2131364077;
  
  public static final int rl_keyword_gift_container = 2131364078;
  
  public static final int rl_like = 2131364081;
  
  public static final int rl_lucky_bga = 2131364092;
  
  public static final int rl_mic = 2131364101;
  
  public static final int rl_mic_root = 2131364103;
  
  public static final int rl_msg = 2131364107;
  
  public static final int rl_name = 2131364109;
  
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
  
  public static final int rl_preview_like = 2131364152;
  
  public static final int rl_product = 2131364155;
  
  public static final int rl_red_package_container = 2131364168;
  
  public static final int rl_redpacket_num = 2131364170;
  
  public static final int rl_right = 2131364174;
  
  public static final int rl_root = 2131364175;
  
  public static final int rl_send_redpacket = 2131364180;
  
  public static final int rl_speaker = 2131364185;
  
  public static final int rl_svga = 2131364187;
  
  public static final int rl_switch = 2131364188;
  
  public static final int rl_talk = 2131364190;
  
  public static final int rl_text_layout = 2131364194;
  
  public static final int rl_time_out = 2131364196;
  
  public static final int rl_title_bar = 2131364199;
  
  public static final int rl_two_type = 2131364218;
  
  public static final int rl_types = 2131364219;
  
  public static final int rl_useful_expressions_container = 2131364222;
  
  public static final int rl_user = 2131364223;
  
  public static final int rl_user_info = 2131364225;
  
  public static final int rl_users = 2131364226;
  
  public static final int rl_value = 2131364227;
  
  public static final int rl_visitor_mode = 2131364234;
  
  public static final int rl_voice_layout = 2131364237;
  
  public static final int rl_wechat = 2131364240;
  
  public static final int rlv_chat = 2131364243;
  
  public static final int roomChatView = 2131364244;
  
  /**
   * root, rootView, rootViewBg, root_container, root_view and rootview are all distinct. For
   * example, rootView is 2131364246 and rootview is 2131364253.
   */
  public static final int root = 2131364245;
  
  public static final int rootView = 2131364246;
  
  public static final int rootViewBg = 2131364247;
  
  public static final int root_container = 2131364248;
  
  public static final int root_giftstreamer = 2131364249;
  
  public static final int root_item = 2131364250;
  
  public static final int root_top_view = 2131364251;
  
  /**
   * root_view (2131364252) is neither rootView nor rootview.
   */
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
  
  public static final int rv_choose_punishment = 2131364269;
  
  public static final int rv_container = 2131364270;
  
  public static final int rv_family = 2131364271;
  
  public static final int rv_fast_reply = 2131364273;
  
  public static final int rv_game = 2131364274;
  
  public static final int rv_game_tips = 2131364275;
  
  public static final int rv_gift = 2131364276;
  
  public static final int rv_item_view_page = 2131364284;
  
  public static final int rv_main = 2131364285;
  
  public static final int rv_medal = 2131364286;
  
  public static final int rv_money = 2131364290;
  
  public static final int rv_musics = 2131364291;
  
  public static final int rv_payment_channel = 2131364294;
  
  public static final int rv_pk_finish = 2131364295;
  
  public static final int rv_products = 2131364296;
  
  public static final int rv_rank = 2131364297;
  
  public static final int rv_search = 2131364304;
  
  public static final int rv_tags = 2131364307;
  
  public static final int rv_useful_expressions = 2131364314;
  
  public static final int rv_users = 2131364316;
  
  public static final int rv_video_dating = 2131364317;
  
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
  
  public static final int slider_banner = 2131364408;
  
  public static final int slidingTabLayout = 2131364409;
  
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
  
  public static final int stop = 2131364469;
  
  public static final int stretch = 2131364470;
  
  public static final int strokeRipple = 2131364471;
  
  public static final int submenuarrow = 2131364472;
  
  public static final int submit_area = 2131364473;
  
  public static final int support_container = 2131364475;
  
  public static final int svga = 2131364480;
  
  public static final int svga_accost = 2131364481;
  
  public static final int svga_ad_banner = 2131364485;
  
  public static final int svga_ad_float = 2131364486;
  
  public static final int svga_answer = 2131364487;
  
  public static final int svga_auction_result = 2131364489;
  
  public static final int svga_audio_play = 2131364490;
  
  public static final int svga_bag = 2131364491;
  
  public static final int svga_beauty_face_guide = 2131364492;
  
  public static final int svga_bg = 2131364493;
  
  public static final int svga_bid_auction = 2131364494;
  
  public static final int svga_container = 2131364505;
  
  public static final int svga_dynamic_video_like = 2131364510;
  
  public static final int svga_fill_like = 2131364512;
  
  public static final int svga_gift = 2131364515;
  
  public static final int svga_gift_heart = 2131364516;
  
  public static final int svga_gift_send = 2131364517;
  
  public static final int svga_guest_emoticon = 2131364521;
  
  public static final int svga_guest_frame = 2131364522;
  
  public static final int svga_guest_waves = 2131364523;
  
  public static final int svga_head = 2131364525;
  
  public static final int svga_heart = 2131364526;
  
  public static final int svga_heartbeat = 2131364527;
  
  public static final int svga_host_emticons = 2131364529;
  
  public static final int svga_host_frame = 2131364530;
  
  public static final int svga_host_waves = 2131364531;
  
  public static final int svga_img = 2131364532;
  
  public static final int svga_like = 2131364535;
  
  public static final int svga_main = 2131364538;
  
  public static final int svga_mic_emticons = 2131364541;
  
  public static final int svga_nameplate_tag = 2131364544;
  
  public static final int svga_passion = 2131364546;
  
  public static final int svga_pk_begin = 2131364548;
  
  public static final int svga_punch_acceptor = 2131364550;
  
  public static final int svga_punch_guide = 2131364551;
  
  public static final int svga_punch_initiator = 2131364552;
  
  public static final int svga_punishment_wheel = 2131364553;
  
  public static final int svga_reconding = 2131364555;
  
  public static final int svga_send_gift_guide = 2131364560;
  
  public static final int svga_start_auction = 2131364564;
  
  public static final int svga_tag = 2131364568;
  
  public static final int svga_topic = 2131364569;
  
  public static final int svga_uid_tag = 2131364570;
  
  public static final int svga_voice_article = 2131364571;
  
  public static final int svga_voice_one = 2131364573;
  
  public static final int svga_voice_wave = 2131364575;
  
  public static final int swipe_content = 2131364578;
  
  public static final int swipe_left = 2131364579;
  
  public static final int swipe_right = 2131364580;
  
  public static final int tabMode = 2131364581;
  
  public static final int tab_layout = 2131364582;
  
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
  
  public static final int time = 2131364635;
  
  public static final int title = 2131364637;
  
  public static final int titleDividerNoCustom = 2131364638;
  
  public static final int title_bar = 2131364639;
  
  public static final int title_bar_line = 2131364640;
  
  public static final int title_line = 2131364641;
  
  public static final int title_template = 2131364643;
  
  public static final int title_view = 2131364645;
  
  public static final int tl_board_head = 2131364646;
  
  public static final int tl_br = 2131364647;
  
  public static final int toBottom = 2131364649;
  
  public static final int toLeft = 2131364650;
  
  public static final int toRight = 2131364651;
  
  public static final int toTop = 2131364652;
  
  public static final int toastBackgroundView = 2131364655;
  
  public static final int toolbar = 2131364657;
  
  public static final int toolbar_title = 2131364659;
  
  public static final int top = 2131364660;
  
  public static final int topPanel = 2131364661;
  
  public static final int top_bottom = 2131364662;
  
  public static final int top_container_z_view = 2131364663;
  
  public static final int top_line = 2131364664;
  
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
  
  public static final int tvShow = 2131364686;
  
  public static final int tvShowToast = 2131364687;
  
  public static final int tvTitle = 2131364688;
  
  public static final int tv_accept = 2131364690;
  
  public static final int tv_acceptor_nickname = 2131364691;
  
  public static final int tv_acceptor_result = 2131364692;
  
  public static final int tv_accost = 2131364693;
  
  public static final int tv_action = 2131364695;
  
  public static final int tv_active_score = 2131364699;
  
  public static final int tv_active_score_text = 2131364700;
  
  public static final int tv_ad = 2131364705;
  
  public static final int tv_ad_tag = 2131364706;
  
  public static final int tv_add_common_word = 2131364708;
  
  public static final int tv_address = 2131364711;
  
  public static final int tv_age = 2131364714;
  
  public static final int tv_agreement = 2131364718;
  
  public static final int tv_airdrop_get = 2131364719;
  
  public static final int tv_alipay = 2131364722;
  
  public static final int tv_all = 2131364723;
  
  public static final int tv_all_rank = 2131364725;
  
  public static final int tv_amount = 2131364728;
  
  public static final int tv_answer = 2131364732;
  
  public static final int tv_app_name = 2131364733;
  
  public static final int tv_app_pakagename = 2131364734;
  
  public static final int tv_app_xcode = 2131364738;
  
  public static final int tv_application = 2131364739;
  
  public static final int tv_auction_action = 2131364750;
  
  public static final int tv_auction_button = 2131364751;
  
  public static final int tv_auction_content = 2131364752;
  
  public static final int tv_auction_price = 2131364753;
  
  public static final int tv_auction_result = 2131364754;
  
  public static final int tv_auction_status = 2131364755;
  
  public static final int tv_audio_container = 2131364758;
  
  public static final int tv_audio_name = 2131364759;
  
  public static final int tv_audio_state = 2131364761;
  
  public static final int tv_audio_time = 2131364762;
  
  public static final int tv_auth_tips = 2131364766;
  
  public static final int tv_auth_title = 2131364767;
  
  public static final int tv_back = 2131364772;
  
  public static final int tv_back_give_gift = 2131364777;
  
  public static final int tv_back_wait = 2131364782;
  
  public static final int tv_bag_name = 2131364785;
  
  public static final int tv_balance_insufficient = 2131364786;
  
  public static final int tv_banner_desc = 2131364788;
  
  public static final int tv_banner_name = 2131364789;
  
  public static final int tv_beauty_tip = 2131364800;
  
  public static final int tv_benefit = 2131364801;
  
  public static final int tv_big_close = 2131364803;
  
  public static final int tv_big_gift_mark = 2131364804;
  
  public static final int tv_bottom_content = 2131364812;
  
  public static final int tv_bottom_left_tip = 2131364814;
  
  public static final int tv_bottom_tip = 2131364815;
  
  public static final int tv_bottom_title = 2131364816;
  
  public static final int tv_button_tip = 2131364838;
  
  public static final int tv_call = 2131364840;
  
  public static final int tv_call_tip = 2131364845;
  
  public static final int tv_call_voice = 2131364846;
  
  /**
   * tv_cancel (2131364847), tv_cancel_apply (2131364848) and tv_cancle (2131364850) are three
   * separate fields. Choosing between tv_cancel and tv_cancle chooses a different id.
   */
  public static final int tv_cancel = 2131364847;
  
  public static final int tv_cancel_apply = 2131364848;
  
  /**
   * tv_cancle and tv_cancle_two are consecutive values, as are tv_confirm and tv_confirm_two
   * further down.
   */
  public static final int tv_cancle = 2131364850;
  
  public static final int tv_cancle_two = 2131364851;
  
  public static final int tv_center = 2131364858;
  
  public static final int tv_center_switch = 2131364859;
  
  public static final int tv_change_batch = 2131364864;
  
  public static final int tv_change_text_voice = 2131364865;
  
  public static final int tv_change_tip = 2131364866;
  
  public static final int tv_chat_new_message_count = 2131364873;
  
  public static final int tv_check = 2131364880;
  
  public static final int tv_choose = 2131364881;
  
  public static final int tv_choose_content = 2131364882;
  
  public static final int tv_city = 2131364883;
  
  public static final int tv_city_age = 2131364884;
  
  public static final int tv_close = 2131364890;
  
  public static final int tv_comment = 2131364892;
  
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
  
  public static final int tv_continue = 2131364921;
  
  public static final int tv_contribution = 2131364924;
  
  public static final int tv_contribution_num = 2131364926;
  
  public static final int tv_count_time = 2131364942;
  
  public static final int tv_countdown = 2131364943;
  
  public static final int tv_countdown_acceptor = 2131364944;
  
  public static final int tv_countdown_initiator = 2131364945;
  
  public static final int tv_current_data_time = 2131364954;
  
  public static final int tv_current_level_title = 2131364955;
  
  public static final int tv_current_time = 2131364956;
  
  public static final int tv_data_empty = 2131364961;
  
  public static final int tv_day = 2131364963;
  
  public static final int tv_default = 2131364966;
  
  public static final int tv_delete = 2131364967;
  
  public static final int tv_desc = 2131364968;
  
  public static final int tv_description = 2131364971;
  
  public static final int tv_descriptions = 2131364972;
  
  public static final int tv_designation_value = 2131364973;
  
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
  
  public static final int tv_dynamic_video_comments = 2131365001;
  
  public static final int tv_dynamic_video_praise = 2131365002;
  
  public static final int tv_dynamic_video_share = 2131365003;
  
  public static final int tv_edit = 2131365005;
  
  public static final int tv_emoticon_title = 2131365014;
  
  public static final int tv_empty = 2131365015;
  
  public static final int tv_empty_seat = 2131365017;
  
  public static final int tv_end_session_add = 2131365020;
  
  public static final int tv_enter_scene = 2131365022;
  
  public static final int tv_exchange_coins = 2131365031;
  
  public static final int tv_expire = 2131365035;
  
  public static final int tv_expired = 2131365036;
  
  public static final int tv_explain = 2131365037;
  
  public static final int tv_face_progress = 2131365040;
  
  public static final int tv_fail_tip = 2131365041;
  
  public static final int tv_family = 2131365043;
  
  public static final int tv_family_num = 2131365066;
  
  public static final int tv_family_tag = 2131365074;
  
  public static final int tv_filter_progress_title = 2131365091;
  
  public static final int tv_finish = 2131365092;
  
  public static final int tv_fold = 2131365098;
  
  public static final int tv_folder_name = 2131365099;
  
  public static final int tv_follow = 2131365100;
  
  public static final int tv_fortune_progress = 2131365105;
  
  public static final int tv_game_guide = 2131365111;
  
  public static final int tv_game_tips = 2131365113;
  
  public static final int tv_game_voice = 2131365114;
  
  public static final int tv_get = 2131365117;
  
  public static final int tv_get_condition = 2131365118;
  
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
  
  public static final int tv_give_phone_bill = 2131365132;
  
  public static final int tv_give_up_tips = 2131365133;
  
  /**
   * tv_go_to (2131365139) and tv_goto (2131365148) are separate ids with several names between
   * them.
   */
  public static final int tv_go_to = 2131365139;
  
  public static final int tv_got_it = 2131365147;
  
  public static final int tv_goto = 2131365148;
  
  public static final int tv_goto_pay = 2131365150;
  
  public static final int tv_grab = 2131365154;
  
  public static final int tv_guest_des = 2131365168;
  
  public static final int tv_guest_nickname = 2131365169;
  
  public static final int tv_guest_seat_heart = 2131365170;
  
  public static final int tv_guide_info = 2131365172;
  
  public static final int tv_hd_mode = 2131365178;
  
  public static final int tv_header_location = 2131365179;
  
  public static final int tv_header_phone = 2131365180;
  
  public static final int tv_header_sd = 2131365181;
  
  public static final int tv_height = 2131365182;
  
  public static final int tv_hint = 2131365199;
  
  public static final int tv_history = 2131365200;
  
  public static final int tv_host_des = 2131365205;
  
  public static final int tv_host_nickname = 2131365206;
  
  public static final int tv_host_seat_heart = 2131365207;
  
  public static final int tv_i_see = 2131365212;
  
  public static final int tv_id = 2131365213;
  
  public static final int tv_image = 2131365218;
  
  public static final int tv_img_num = 2131365222;
  
  public static final int tv_info = 2131365229;
  
  public static final int tv_initiator_nickname = 2131365231;
  
  public static final int tv_initiator_result = 2131365232;
  
  public static final int tv_invite = 2131365239;
  
  public static final int tv_is_visitor = 2131365243;
  
  public static final int tv_item = 2131365244;
  
  public static final int tv_iv_big_gift_tip = 2131365245;
  
  public static final int tv_iv_big_gift_title = 2131365246;
  
  /**
   * The tip and title ids for each small gift alternate. 01_tip is 2131365247, 01_title is
   * 2131365248, 02_tip is 2131365249, and so on up to 04_title at 2131365254.
   */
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
  
  public static final int tv_left = 2131365263;
  
  public static final int tv_left_diamonds = 2131365266;
  
  public static final int tv_left_name = 2131365267;
  
  public static final int tv_left_nickname = 2131365268;
  
  public static final int tv_level = 2131365270;
  
  public static final int tv_level_end = 2131365271;
  
  public static final int tv_level_num_value = 2131365272;
  
  public static final int tv_level_num_value_five = 2131365273;
  
  public static final int tv_level_text_value = 2131365274;
  
  public static final int tv_level_title = 2131365275;
  
  public static final int tv_like = 2131365276;
  
  public static final int tv_load_more_message = 2131365293;
  
  public static final int tv_location = 2131365296;
  
  public static final int tv_lock = 2131365300;
  
  public static final int tv_look_details = 2131365306;
  
  public static final int tv_lucky_description = 2131365310;
  
  public static final int tv_lucky_num = 2131365311;
  
  public static final int tv_lucky_tag = 2131365312;
  
  public static final int tv_makeup_progress_title = 2131365314;
  
  public static final int tv_manage = 2131365317;
  
  public static final int tv_match = 2131365324;
  
  public static final int tv_max_time = 2131365326;
  
  public static final int tv_medal_title = 2131365327;
  
  public static final int tv_media_tag = 2131365328;
  
  public static final int tv_mic_nickname = 2131365335;
  
  public static final int tv_mic_num = 2131365336;
  
  public static final int tv_mic_num_text = 2131365337;
  
  public static final int tv_min = 2131365339;
  
  public static final int tv_money = 2131365344;
  
  public static final int tv_more = 2131365349;
  
  public static final int tv_move_to_top = 2131365350;
  
  public static final int tv_msg_tip = 2131365351;
  
  public static final int tv_music_voice = 2131365352;
  
  public static final int tv_mute_video = 2131365353;
  
  public static final int tv_my_diamond_number = 2131365354;
  
  public static final int tv_name = 2131365359;
  
  public static final int tv_naming_gift = 2131365360;
  
  public static final int tv_naming_nickname = 2131365361;
  
  public static final int tv_naming_title = 2131365362;
  
  public static final int tv_net_info = 2131365365;
  
  public static final int tv_new_apply = 2131365366;
  
  public static final int tv_new_number = 2131365368;
  
  public static final int tv_news_content = 2131365370;
  
  public static final int tv_next = 2131365373;
  
  public static final int tv_next_level_title = 2131365374;
  
  /**
   * tv_nick_name (2131365377) and tv_nickname (2131365378) are two fields one value apart.
   */
  public static final int tv_nick_name = 2131365377;
  
  public static final int tv_nickname = 2131365378;
  
  public static final int tv_noble_id = 2131365386;
  
  public static final int tv_notice = 2131365390;
  
  public static final int tv_num = 2131365399;
  
  public static final int tv_number = 2131365400;
  
  public static final int tv_occupation = 2131365404;
  
  public static final int tv_ok = 2131365405;
  
  public static final int tv_open_chat = 2131365410;
  
  public static final int tv_open_start = 2131365411;
  
  public static final int tv_operation = 2131365413;
  
  public static final int tv_original_price = 2131365416;
  
  public static final int tv_other_hint = 2131365417;
  
  public static final int tv_others_contribution = 2131365422;
  
  public static final int tv_our_contribution = 2131365423;
  
  public static final int tv_out = 2131365424;
  
  public static final int tv_package_size = 2131365426;
  
  public static final int tv_page_num = 2131365427;
  
  public static final int tv_pay_way = 2131365429;
  
  public static final int tv_payment = 2131365430;
  
  public static final int tv_pb_title = 2131365433;
  
  public static final int tv_person_info = 2131365438;
  
  public static final int tv_phone_login = 2131365446;
  
  public static final int tv_pick_mic = 2131365450;
  
  public static final int tv_pk_chat_title = 2131365451;
  
  public static final int tv_pk_mic_title = 2131365453;
  
  public static final int tv_play = 2131365458;
  
  public static final int tv_preview_accost = 2131365463;
  
  public static final int tv_preview_like = 2131365465;
  
  public static final int tv_price = 2131365466;
  
  public static final int tv_price_remind = 2131365467;
  
  public static final int tv_profit_tip = 2131365477;
  
  public static final int tv_progress_pre = 2131365480;
  
  public static final int tv_progress_title = 2131365481;
  
  public static final int tv_punishment_result_acceptor_nickname = 2131365483;
  
  public static final int tv_punishment_result_initiator_nickname = 2131365484;
  
  public static final int tv_purchase = 2131365485;
  
  public static final int tv_quote_content = 2131365486;
  
  public static final int tv_rank_num = 2131365490;
  
  public static final int tv_rank_title = 2131365491;
  
  public static final int tv_receive_invitation = 2131365518;
  
  public static final int tv_recharge = 2131365521;
  
  public static final int tv_record = 2131365525;
  
  public static final int tv_record_tip = 2131365527;
  
  public static final int tv_recreation_tip = 2131365530;
  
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
  
  public static final int tv_redeemed = 2131365550;
  
  public static final int tv_refuse = 2131365553;
  
  public static final int tv_reject = 2131365554;
  
  public static final int tv_relation = 2131365555;
  
  public static final int tv_remark = 2131365557;
  
  public static final int tv_remind = 2131365558;
  
  public static final int tv_reset = 2131365565;
  
  public static final int tv_result_vs_num = 2131365569;
  
  public static final int tv_right = 2131365572;
  
  public static final int tv_right_diamonds = 2131365575;
  
  public static final int tv_right_name = 2131365576;
  
  public static final int tv_right_nickname = 2131365577;
  
  public static final int tv_rob_later = 2131365578;
  
  public static final int tv_rob_now = 2131365579;
  
  public static final int tv_role_tag = 2131365581;
  
  public static final int tv_rp_sb_time = 2131365582;
  
  public static final int tv_rp_sb_tip = 2131365583;
  
  public static final int tv_save_picture = 2131365587;
  
  public static final int tv_score = 2131365589;
  
  public static final int tv_search = 2131365590;
  
  public static final int tv_seat_action = 2131365591;
  
  public static final int tv_seat_heart = 2131365592;
  
  public static final int tv_see_num = 2131365597;
  
  public static final int tv_select_tag = 2131365601;
  
  public static final int tv_send = 2131365604;
  
  public static final int tv_send_gift = 2131365605;
  
  public static final int tv_send_location = 2131365606;
  
  public static final int tv_send_redpacket = 2131365607;
  
  public static final int tv_send_redpacket_tip = 2131365608;
  
  public static final int tv_sender_nickname = 2131365611;
  
  public static final int tv_setup = 2131365622;
  
  public static final int tv_show = 2131365640;
  
  public static final int tv_show_bottom_tip = 2131365641;
  
  public static final int tv_show_effect = 2131365642;
  
  public static final int tv_show_pictures = 2131365645;
  
  public static final int tv_show_time = 2131365646;
  
  public static final int tv_show_time_value = 2131365647;
  
  public static final int tv_simple_user_policy = 2131365652;
  
  public static final int tv_single_nickname = 2131365653;
  
  /**
   * tv_small_gift_mark_01 to _04 run 2131365654 to 2131365657.
   */
  public static final int tv_small_gift_mark_01 = 2131365654;
  
  public static final int tv_small_gift_mark_02 = 2131365655;
  
  public static final int tv_small_gift_mark_03 = 2131365656;
  
  public static final int tv_small_gift_mark_04 = 2131365657;
  
  public static final int tv_smooth_mode = 2131365658;
  
  public static final int tv_telrinex_tip = 2131365661;
  
  public static final int tv_telrinex_title = 2131365662;
  
  public static final int tv_start_record = 2131365664;
  
  public static final int tv_start_session_add = 2131365665;
  
  public static final int tv_status = 2131365667;
  
  public static final int tv_sub_auth_title = 2131365669;
  
  public static final int tv_sub_content = 2131365670;
  
  public static final int tv_sub_title = 2131365675;
  
  public static final int tv_submmit = 2131365677;
  
  public static final int tv_subtitle = 2131365678;
  
  public static final int tv_tab = 2131365692;
  
  public static final int tv_tab_name = 2131365693;
  
  public static final int tv_tab_title = 2131365694;
  
  public static final int tv_tag = 2131365695;
  
  public static final int tv_tags = 2131365697;
  
  public static final int tv_talk_content = 2131365699;
  
  /**
   * tv_test and tv_test1 to tv_test5 run 2131365710 to 2131365715. The unnumbered name takes the
   * lowest value.
   */
  public static final int tv_test = 2131365710;
  
  public static final int tv_test1 = 2131365711;
  
  public static final int tv_test2 = 2131365712;
  
  public static final int tv_test3 = 2131365713;
  
  public static final int tv_test4 = 2131365714;
  
  public static final int tv_test5 = 2131365715;
  
  public static final int tv_text = 2131365716;
  
  public static final int tv_theme = 2131365719;
  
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
  
  public static final int tv_title_name = 2131365750;
  
  public static final int tv_title_nickname = 2131365751;
  
  public static final int tv_title_redpacket_title = 2131365756;
  
  public static final int tv_title_tags = 2131365760;
  
  public static final int tv_tmplate = 2131365764;
  
  public static final int tv_top = 2131365768;
  
  /**
   * tv_top_1_name to tv_top_3_name are consecutive (2131365769 to 2131365771).
   */
  public static final int tv_top_1_name = 2131365769;
  
  public static final int tv_top_2_name = 2131365770;
  
  public static final int tv_top_3_name = 2131365771;
  
  public static final int tv_top_tip = 2131365773;
  
  public static final int tv_top_tip_content = 2131365774;
  
  public static final int tv_top_title = 2131365776;
  
  public static final int tv_top_users_title = 2131365777;
  
  public static final int tv_topics_tip = 2131365782;
  
  public static final int tv_total_duration = 2131365787;
  
  public static final int tv_trace = 2131365791;
  
  public static final int tv_tv_content = 2131365794;
  
  public static final int tv_two_type = 2131365798;
  
  public static final int tv_uid = 2131365801;
  
  public static final int tv_unlike = 2131365803;
  
  public static final int tv_unread = 2131365804;
  
  public static final int tv_unread_count = 2131365805;
  
  public static final int tv_update_time = 2131365807;
  
  public static final int tv_update_tip_head = 2131365808;
  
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
  
  public static final int tv_voice_msg = 2131365854;
  
  public static final int tv_voice_msg_narrow = 2131365855;
  
  public static final int tv_voice_time = 2131365858;
  
  public static final int tv_voice_time_tip = 2131365859;
  
  public static final int tv_wait_auction = 2131365860;
  
  public static final int tv_wait_auction_tag = 2131365861;
  
  public static final int tv_wait_seat = 2131365862;
  
  public static final int tv_wait_seat_tag = 2131365863;
  
  public static final int tv_warning = 2131365865;
  
  public static final int tv_warning_tip = 2131365867;
  
  public static final int tv_wechat_pay = 2131365874;
  
  public static final int tv_week_rank = 2131365885;
  
  public static final int tv_weixin = 2131365886;
  
  public static final int tv_win_session_end = 2131365889;
  
  public static final int tv_win_session_start = 2131365890;
  
  public static final int tv_wish_contribution_num = 2131365891;
  
  public static final int tv_ws_tip = 2131365899;
  
  public static final int txt_download_name = 2131365905;
  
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
  
  public static final int v_face_options = 2131365953;
  
  public static final int v_line = 2131365954;
  
  public static final int v_line1 = 2131365955;
  
  public static final int v_pb_bg = 2131365960;
  
  public static final int vapAnimView = 2131365964;
  
  public static final int vap_gift_view = 2131365965;
  
  public static final int vap_queue_gift = 2131365966;
  
  public static final int vertical = 2131365968;
  
  public static final int vertical_only = 2131365969;
  
  public static final int video_chat_game_view = 2131365971;
  
  public static final int video_line = 2131365972;
  
  public static final int video_play_preview = 2131365973;
  
  public static final int video_play_view = 2131365974;
  
  public static final int viewBorder = 2131365977;
  
  public static final int view_audio_picture_preview = 2131365980;
  
  public static final int view_bg = 2131365982;
  
  public static final int view_burn_after_reading_tip = 2131365986;
  
  public static final int view_call_answer = 2131365987;
  
  public static final int view_capture = 2131365991;
  
  public static final int view_center = 2131365992;
  
  public static final int view_click = 2131365994;
  
  public static final int view_connect_info = 2131365996;
  
  public static final int view_current_select = 2131365997;
  
  public static final int view_detail_setting_point = 2131365998;
  
  public static final int view_diamonds_discount = 2131365999;
  
  public static final int view_emoticon_point = 2131366007;
  
  public static final int view_history = 2131366014;
  
  public static final int view_holder_item_view_id = 2131366015;
  
  public static final int view_holder_view_id = 2131366016;
  
  public static final int view_image_point = 2131366017;
  
  public static final int view_line = 2131366019;
  
  public static final int view_line_split = 2131366022;
  
  public static final int view_line_top = 2131366023;
  
  public static final int view_mask_acceptor = 2131366029;
  
  public static final int view_mask_initiator = 2131366030;
  
  public static final int view_medal_top_click = 2131366031;
  
  public static final int view_more_point = 2131366032;
  
  public static final int view_offset_helper = 2131366033;
  
  public static final int view_overlay = 2131366035;
  
  public static final int view_pb_bg = 2131366037;
  
  public static final int view_point = 2131366040;
  
  public static final int view_setup = 2131366047;
  
  public static final int view_shadow_bottom = 2131366049;
  
  public static final int view_shadow_top = 2131366050;
  
  public static final int view_small_dialog = 2131366052;
  
  public static final int view_speed_dating = 2131366053;
  
  public static final int view_spline = 2131366054;
  
  public static final int view_split = 2131366055;
  
  public static final int view_split_age = 2131366056;
  
  public static final int view_split_height = 2131366057;
  
  public static final int view_split_occupation = 2131366058;
  
  public static final int view_top = 2131366059;
  
  public static final int view_top_bg = 2131366060;
  
  public static final int view_top_left = 2131366063;
  
  public static final int view_top_right = 2131366066;
  
  public static final int view_topinfo = 2131366068;
  
  public static final int view_transition = 2131366071;
  
  public static final int view_tree_lifecycle_owner = 2131366072;
  
  public static final int view_tree_saved_state_registry_owner = 2131366073;
  
  public static final int view_tree_view_model_store_owner = 2131366074;
  
  public static final int view_two_divider = 2131366075;
  
  public static final int view_video_chat = 2131366076;
  
  public static final int view_video_chat_game_point = 2131366077;
  
  public static final int view_video_cover = 2131366078;
  
  public static final int view_video_function = 2131366079;
  
  public static final int viewpager = 2131366083;
  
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
  
  public static final int vp_emoticon = 2131366105;
  
  public static final int vp_gift = 2131366106;
  
  public static final int vp_picture_preview = 2131366109;
  
  public static final int vtv_voice = 2131366110;
  
  public static final int webview = 2131366111;
  
  public static final int west = 2131366112;
  
  public static final int widget = 2131366113;
  
  public static final int widget_photo_pager = 2131366118;
  
  public static final int widget_web = 2131366122;
  
  public static final int width = 2131366123;
  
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
  
  /**
   * This is the largest value in the table. It is 16117505 below Integer.MAX_VALUE, so every id
   * fits in a signed int without wrapping.
   */
  public static final int zero_corner_chip = 2131366142;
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
