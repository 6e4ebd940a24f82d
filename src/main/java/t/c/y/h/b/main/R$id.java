package t.c.y.h.b.main;

/**
 * Holds one int constant per view id name. Every value here shares the upper half 0x7f0a, so a
 * single id can be range-checked against 0x7f0a0000 through 0x7f0affff. Each field is a static
 * final int set from a literal, which makes it a compile-time constant that Java copies into every
 * class that reads it. If a value changes here, any class compiled against the old value keeps the
 * old number until it is compiled again.
 */
public final class R$id {
    /**
     * Android packs an app resource id as 0xPPTTEEEE: package byte 0x7f, type byte, then a 16-bit
     * entry index. For this constant that is package 0x7f, type 0x0a, entry 0x0001. In decimal, as
     * it shows up in logs and debuggers, that is 2131361793.
     */
    public static final int Accordion=0x7f0a0001;
    public static final int BLOCK=0x7f0a0002;
    public static final int BOTH=0x7f0a0003;
    public static final int BOTTOM=0x7f0a0004;
    public static final int BOTTOM_END=0x7f0a0005;
    public static final int BOTTOM_START=0x7f0a0006;
    /**
     * Names are sorted in plain character order, so all upper-case-led names come before any
     * lower-case-led name. Ids rise in the same order as the names.
     */
    public static final int Background2Foreground=0x7f0a0007;
    public static final int Backward=0x7f0a0008;
    /**
     * Ids are not contiguous. This one jumps from 0x7f0a0008 to 0x7f0a000a, and later gaps appear
     * too, for example after 0x7f0a0032 on the way to 0x7f0a0034 and around 0x7f0a0074. Never
     * compute a neighbouring id by adding an offset; always refer to the named field.
     */
    public static final int CubeIn=0x7f0a000a;
    public static final int Default=0x7f0a000b;
    public static final int DepthPage=0x7f0a000c;
    /**
     * This is a separate constant from the lower-case fade further down (0x7f0a0242). Names differ
     * only by case, and each has its own value, so a lookup that folds case would merge two
     * different ids.
     */
    public static final int Fade=0x7f0a000e;
    public static final int FixedBehind=0x7f0a000f;
    public static final int FixedFront=0x7f0a0010;
    public static final int FlipHorizontal=0x7f0a0011;
    public static final int FlipPage=0x7f0a0012;
    public static final int Foreground2Background=0x7f0a0013;
    public static final int Forward=0x7f0a0014;
    public static final int Full=0x7f0a0015;
    public static final int Half=0x7f0a0016;
    /**
     * LEFT, RIGHT, TOP and BOTTOM each have a lower-case or mixed-case near-twin elsewhere, for
     * example bottom at 0x7f0a00e9. Treat each spelling as its own id.
     */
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
    /**
     * TOP_BOTTOM and bottom_top (0x7f0a00ed) are distinct names with distinct values, even though
     * the words are the same.
     */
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
     * The numbered actions run 0 to 31 and are sorted as text, not as numbers. That is why _10
     * through _19 sit between _1 and _2, and their ids follow that text order. Mapping an index n
     * to its id therefore cannot use base + n; for example, index 2 is 0x7f0a0041, not 0x7f0a0037.
     */
    public static final int accessibility_custom_action_0=0x7f0a0035;
    public static final int accessibility_custom_action_1=0x7f0a0036;
    /**
     * With text ordering, custom action 10 gets 0x7f0a0037, which is two entries after action 0
     * (0x7f0a0035) rather than ten.
     */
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
     * The spelling of this name is part of the identifier. Code that looks the id up by its string
     * name must use exactly this spelling.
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
    public static final int actions=0x7f0a0071;
    public static final int activity_chooser_view_content=0x7f0a0072;
    public static final int add=0x7f0a0073;
    public static final int air_drop_view=0x7f0a0075;
    public static final int aiv_avatar=0x7f0a0076;
    public static final int al_audio_container=0x7f0a0077;
    public static final int alertTitle=0x7f0a0078;
    public static final int aligned=0x7f0a0079;
    public static final int all=0x7f0a007a;
    public static final int allStates=0x7f0a007b;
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
    public static final int antiClockwise=0x7f0a0088;
    public static final int anticipate=0x7f0a0089;
    public static final int app_bar=0x7f0a008a;
    public static final int arc=0x7f0a008b;
    public static final int arl_medal=0x7f0a008d;
    public static final int arl_svga_container=0x7f0a008e;
    public static final int asConfigured=0x7f0a008f;
    public static final int async=0x7f0a0090;
    public static final int atv_ad_tag=0x7f0a0091;
    public static final int atv_age=0x7f0a0092;
    public static final int atv_airdrop=0x7f0a0093;
    public static final int atv_airdrop_bg=0x7f0a0094;
    public static final int atv_apply_join=0x7f0a0095;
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
    public static final int authsdk_checkbox_view=0x7f0a00b1;
    public static final int authsdk_login_view=0x7f0a00b4;
    public static final int authsdk_protocol_view=0x7f0a00bc;
    public static final int auto=0x7f0a00c2;
    public static final int autoComplete=0x7f0a00c3;
    public static final int autoCompleteToEnd=0x7f0a00c4;
    public static final int autoCompleteToStart=0x7f0a00c5;
    public static final int av_blur=0x7f0a00c6;
    public static final int av_container_bg=0x7f0a00c7;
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
     * banner_data_key and banner_pos_key share the same int space as the view ids around them. Any
     * use of them as map or tag keys must not collide with the other constants here. Each value in
     * this class is distinct, so keys taken only from this class cannot clash with each other.
     */
    public static final int banner_data_key=0x7f0a00d3;
    public static final int banner_home_top=0x7f0a00d4;
    public static final int banner_pos_key=0x7f0a00d5;
    public static final int banner_root=0x7f0a00d6;
    public static final int barrage_view=0x7f0a00d7;
    public static final int barrage_view_holder=0x7f0a00d8;
    public static final int barrier=0x7f0a00d9;
    /**
     * barrier and barrier2 are independent ids (0x7f0a00d9 and 0x7f0a00da). The trailing digit
     * does not link them.
     */
    public static final int barrier2=0x7f0a00da;
    public static final int baseline=0x7f0a00db;
    public static final int beauty_control_view=0x7f0a00dc;
    public static final int beginning=0x7f0a00de;
    public static final int bestChoice=0x7f0a00df;
    public static final int bevel=0x7f0a00e0;
    public static final int bg_definitive=0x7f0a00e2;
    public static final int bg_nickname=0x7f0a00e3;
    public static final int bg_root=0x7f0a00e4;
    public static final int big_video_view_container=0x7f0a00e5;
    public static final int bl_tr=0x7f0a00e6;
    public static final int blocking=0x7f0a00e7;
    public static final int booking_wedding=0x7f0a00e8;
    public static final int bottom=0x7f0a00e9;
    public static final int bottom_line=0x7f0a00ea;
    public static final int bottom_nar_bar=0x7f0a00eb;
    public static final int bottom_top=0x7f0a00ed;
    public static final int bounce=0x7f0a00ee;
    public static final int br_tl=0x7f0a00f2;
    public static final int btnCheck=0x7f0a00f4;
    public static final int btnOk=0x7f0a00f5;
    public static final int btn_camera_pop_album=0x7f0a00f6;
    public static final int btn_camera_pop_camera=0x7f0a00f7;
    public static final int btn_camera_pop_cancel=0x7f0a00f8;
    public static final int btn_camera_pop_normal=0x7f0a00f9;
    public static final int btn_cancel=0x7f0a00fa;
    public static final int btn_commit=0x7f0a00fc;
    public static final int btn_network_error=0x7f0a00fd;
    public static final int btn_rob_candy=0x7f0a00ff;
    public static final int btn_top_left=0x7f0a0101;
    public static final int btn_top_right=0x7f0a0102;
    public static final int btn_update_down_install=0x7f0a0103;
    public static final int btn_update_tip_ignore=0x7f0a0104;
    public static final int btn_update_tip_update=0x7f0a0105;
    public static final int btn_voice=0x7f0a0106;
    public static final int btn_wx_voice=0x7f0a0107;
    public static final int buttonPanel=0x7f0a0108;
    public static final int bv=0x7f0a0109;
    public static final int callMeasure=0x7f0a010b;
    public static final int cameraPreviewView=0x7f0a010e;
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
    public static final int chat=0x7f0a012c;
    public static final int chat_dialog=0x7f0a012d;
    public static final int chat_input=0x7f0a012e;
    /**
     * chatlist_adapter_key has the 0x7f0a type byte like every other field here. It can be told
     * apart from the view ids only by name, not by its number.
     */
    public static final int chatlist_adapter_key=0x7f0a0130;
    public static final int checkbox=0x7f0a0131;
    public static final int checked=0x7f0a0132;
    public static final int chip=0x7f0a0133;
    public static final int chip1=0x7f0a0134;
    public static final int chip2=0x7f0a0135;
    public static final int chip3=0x7f0a0136;
    public static final int chip_group=0x7f0a0137;
    public static final int chronometer=0x7f0a0138;
    public static final int circle_center=0x7f0a0139;
    public static final int circularProgressBar=0x7f0a013a;
    public static final int circular_bubble=0x7f0a013b;
    public static final int cl_accost=0x7f0a013c;
    public static final int cl_audio_container=0x7f0a013e;
    public static final int cl_avatar_container=0x7f0a013f;
    public static final int cl_box=0x7f0a0142;
    public static final int cl_bridesmaid=0x7f0a0143;
    public static final int cl_call=0x7f0a0144;
    public static final int cl_candy_container=0x7f0a0145;
    public static final int cl_children_container=0x7f0a0147;
    public static final int cl_choose_punishment_container=0x7f0a0148;
    public static final int cl_city_dynamic_top_container=0x7f0a0149;
    public static final int cl_comming_no_mount=0x7f0a014a;
    public static final int cl_container=0x7f0a014b;
    public static final int cl_container_avatar=0x7f0a014c;
    public static final int cl_content_container=0x7f0a014d;
    public static final int cl_content_live=0x7f0a014e;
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
    public static final int cl_gift_special=0x7f0a0160;
    public static final int cl_groomsman=0x7f0a0161;
    public static final int cl_guide_container=0x7f0a0162;
    public static final int cl_guide_lines=0x7f0a0163;
    public static final int cl_honour_active_picker=0x7f0a0165;
    public static final int cl_info=0x7f0a0166;
    public static final int cl_info_live_share_container=0x7f0a0168;
    public static final int cl_layout=0x7f0a0169;
    /**
     * This name is distinct from cl_layout just above (0x7f0a0169 and 0x7f0a016a). Renaming one
     * onto the other would put two fields on the same name and fail to compile.
     */
    public static final int cl_layouut=0x7f0a016a;
    public static final int cl_left=0x7f0a016b;
    public static final int cl_location=0x7f0a016e;
    public static final int cl_love=0x7f0a016f;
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
    public static final int cl_payment=0x7f0a017d;
    public static final int cl_picture_container=0x7f0a017f;
    public static final int cl_product=0x7f0a0180;
    public static final int cl_product_container=0x7f0a0181;
    public static final int cl_punishment_result_container=0x7f0a0183;
    public static final int cl_rank=0x7f0a0185;
    public static final int cl_rank_result=0x7f0a0186;
    public static final int cl_real_person=0x7f0a0189;
    public static final int cl_real_person_fail=0x7f0a018b;
    public static final int cl_real_person_info=0x7f0a018c;
    public static final int cl_record_container=0x7f0a018d;
    public static final int cl_redpacket=0x7f0a018e;
    public static final int cl_right=0x7f0a018f;
    public static final int cl_root=0x7f0a0190;
    public static final int cl_root_container=0x7f0a0191;
    public static final int cl_rootview=0x7f0a0192;
    public static final int cl_search=0x7f0a0194;
    public static final int cl_second_container=0x7f0a0195;
    public static final int cl_sign_container=0x7f0a0198;
    public static final int cl_special_effects_rootview=0x7f0a0199;
    public static final int cl_style=0x7f0a019a;
    public static final int cl_tag_container=0x7f0a019b;
    public static final int cl_task_container=0x7f0a019d;
    public static final int cl_task_guide=0x7f0a019e;
    public static final int cl_third_container=0x7f0a019f;
    public static final int cl_top_container=0x7f0a01a0;
    public static final int cl_top_menu=0x7f0a01a1;
    public static final int cl_top_users_container=0x7f0a01a3;
    public static final int cl_treasure_box_root=0x7f0a01a4;
    public static final int cl_uses_container=0x7f0a01a6;
    public static final int cl_video_chat_game_invite_container=0x7f0a01a7;
    public static final int cl_video_chat_game_play_example_container=0x7f0a01a8;
    public static final int cl_video_chat_game_playing_container=0x7f0a01a9;
    public static final int cl_video_chat_game_punishment_container=0x7f0a01aa;
    public static final int cl_voice_container=0x7f0a01ab;
    public static final int cl_voice_room_tip_container=0x7f0a01ac;
    public static final int cl_wedding_container=0x7f0a01ad;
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
    public static final int cos=0x7f0a01c8;
    public static final int counterclockwise=0x7f0a01c9;
    public static final int cover_preview=0x7f0a01ca;
    public static final int cover_preview_bg=0x7f0a01cb;
    public static final int cpb_recommend_hot_progress=0x7f0a01cc;
    /**
     * Short names such as cpi, bv and fbvc are used as they stand. The only fact this class gives
     * about them is their number.
     */
    public static final int cpi=0x7f0a01cd;
    public static final int cs_root_view=0x7f0a01d0;
    public static final int csl_like=0x7f0a01d1;
    public static final int ctl_nickname=0x7f0a01d2;
    public static final int currentState=0x7f0a01d3;
    public static final int custom=0x7f0a01d4;
    public static final int customPanel=0x7f0a01d5;
    public static final int cut=0x7f0a01d6;
    public static final int cwebview_main=0x7f0a01d7;
    public static final int daimajia_slider_image=0x7f0a01d8;
    public static final int daimajia_slider_viewpager=0x7f0a01d9;
    public static final int dataBinding=0x7f0a01da;
    public static final int date_picker_actions=0x7f0a01dc;
    public static final int decelerate=0x7f0a01dd;
    public static final int decelerateAndComplete=0x7f0a01de;
    public static final int decor_content_parent=0x7f0a01df;
    public static final int default_activity_button=0x7f0a01e0;
    public static final int default_bottom_left_indicator=0x7f0a01e1;
    public static final int default_bottom_right_indicator=0x7f0a01e2;
    public static final int default_center_bottom_indicator=0x7f0a01e3;
    public static final int default_center_top_indicator=0x7f0a01e4;
    public static final int default_center_top_left_indicator=0x7f0a01e5;
    public static final int default_center_top_right_indicator=0x7f0a01e6;
    public static final int default_fortune=0x7f0a01e7;
    public static final int deltaRelative=0x7f0a01e8;
    public static final int description=0x7f0a01ea;
    public static final int description_layout=0x7f0a01eb;
    public static final int design_bottom_sheet=0x7f0a01ec;
    public static final int design_menu_item_action_area=0x7f0a01ed;
    public static final int design_menu_item_action_area_stub=0x7f0a01ee;
    public static final int design_menu_item_text=0x7f0a01ef;
    public static final int design_navigation_view=0x7f0a01f0;
    public static final int dialog_button=0x7f0a01f1;
    public static final int dialog_ly=0x7f0a01f2;
    public static final int dialog_title=0x7f0a01f3;
    public static final int dialog_view_bg=0x7f0a01f4;
    public static final int dialog_window_background=0x7f0a01f5;
    public static final int disableHome=0x7f0a01f8;
    public static final int disjoint=0x7f0a01fc;
    public static final int disposable=0x7f0a01fd;
    public static final int divider=0x7f0a01fe;
    public static final int down=0x7f0a01ff;
    public static final int dragAnticlockwise=0x7f0a0200;
    public static final int dragClockwise=0x7f0a0201;
    public static final int dragDown=0x7f0a0202;
    public static final int dragEnd=0x7f0a0203;
    public static final int dragLeft=0x7f0a0204;
    public static final int dragRight=0x7f0a0205;
    public static final int dragStart=0x7f0a0206;
    public static final int dragUp=0x7f0a0207;
    public static final int dropdown_menu=0x7f0a0208;
    public static final int dynamic=0x7f0a0209;
    public static final int dynamic_video_chat=0x7f0a020c;
    public static final int easeIn=0x7f0a020d;
    public static final int easeInOut=0x7f0a020e;
    public static final int easeOut=0x7f0a020f;
    public static final int east=0x7f0a0210;
    public static final int ed_title_name_value=0x7f0a0211;
    public static final int edit=0x7f0a0212;
    public static final int edit_query=0x7f0a0214;
    public static final int edittext=0x7f0a0216;
    public static final int edt_content=0x7f0a0217;
    public static final int edt_name=0x7f0a0218;
    public static final int edt_search=0x7f0a021a;
    public static final int el_emoticon_panel=0x7f0a021b;
    public static final int elastic=0x7f0a021c;
    public static final int enable_service_text=0x7f0a021d;
    public static final int end=0x7f0a021e;
    public static final int endToStart=0x7f0a021f;
    public static final int end_padder=0x7f0a0220;
    public static final int et_common_word=0x7f0a0225;
    public static final int et_content=0x7f0a0227;
    public static final int et_content_container=0x7f0a0228;
    public static final int et_diamond_num=0x7f0a0229;
    public static final int et_redpacket_content=0x7f0a0233;
    public static final int et_redpacket_num=0x7f0a0234;
    public static final int et_remark=0x7f0a0235;
    public static final int et_voice_room_theme=0x7f0a023a;
    public static final int exit_room_view=0x7f0a023c;
    public static final int expand_activities_button=0x7f0a023d;
    public static final int expanded_menu=0x7f0a023e;
    public static final int f_container=0x7f0a023f;
    public static final int f_tag=0x7f0a0240;
    public static final int face_beauty_control_view=0x7f0a0241;
    public static final int fade=0x7f0a0242;
    public static final int family=0x7f0a0243;
    public static final int family_border=0x7f0a0244;
    public static final int family_designation=0x7f0a0245;
    public static final int family_detail_child_member_rv=0x7f0a0246;
    public static final int family_level_banner=0x7f0a0247;
    public static final int fast=0x7f0a0248;
    public static final int fastreplyview=0x7f0a024a;
    public static final int fbvc=0x7f0a024b;
    public static final int fill=0x7f0a024c;
    public static final int fillCenter=0x7f0a024d;
    public static final int fillEnd=0x7f0a024e;
    public static final int fillRipple=0x7f0a024f;
    public static final int fillStart=0x7f0a0250;
    public static final int filled=0x7f0a0253;
    public static final int first_image=0x7f0a0254;
    public static final int fitBottomStart=0x7f0a0255;
    public static final int fitCenter=0x7f0a0256;
    public static final int fitEnd=0x7f0a0257;
    public static final int fitStart=0x7f0a0258;
    /**
     * This is the last and highest value in the class: entry 0x025a, or 602, under 0x7f0a, which
     * is 2131362394 in decimal. No field here exceeds it, so an id greater than 0x7f0a025a does
     * not match any constant in this class.
     */
    public static final int fitXY=0x7f0a025a;
}
