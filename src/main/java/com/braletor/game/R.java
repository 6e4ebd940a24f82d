package com.braletor.game;

/**
 * Resource ids of this package: nested classes extend the app's R, so names not held here are the
 * resource table's.
 */
public final class R {
    /**
     * Holds the int IDs of the mipmap resources that this package references. The class is only ever
     * used through its static fields. An ID can be
     * passed wherever the Android resource APIs expect a mipmap reference, for example
     * Resources.getDrawable or ImageView.setImageResource.
     */
    public static final class mipmap extends com.bravatro.assemble.R.mipmap {
    /**
     * Every field is a static final int initialised with a literal, so javac copies the value into
     * each class that reads it rather than looking it up at run time. If a value here changes,
     * every class that uses it must be recompiled, or it keeps the old number. The values rise
     * strictly with the alphabetical order of the field names, with gaps in places. Code that
     * depends on two IDs being adjacent is relying on that ordering.
     */
    public static final int audio_play_placeholder = 2131689475;
    public static final int bg_beauty_tip = 2131689492;
    public static final int bg_call_dialog = 2131689495;
    public static final int bg_camera_setting = 2131689496;
    public static final int bg_chat_free_card = 2131689503;
    public static final int bg_chat_free_card_male = 2131689504;
    public static final int bg_chat_get = 2131689505;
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
    public static final int bg_conversation_goto_beauty = 2131689548;
    public static final int bg_easter_egg_gift_banner = 2131689554;
    public static final int bg_exit = 2131689557;
    public static final int bg_exit_dialog_avatar = 2131689558;
    public static final int bg_exit_no_msg = 2131689559;
    public static final int bg_feed_voice_room_bg = 2131689578;
    public static final int bg_feed_wedding_list_select = 2131689579;
    /**
     * bg_gift_combox_1 to bg_gift_combox_5 are consecutive, 2131689584 to 2131689588. So
     * bg_gift_combox_1 + (n - 1) gives the ID for n from 1 to 5, and nothing outside that range
     * belongs to this set.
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
    public static final int bg_mini_game_fast = 2131689627;
    public static final int bg_mini_game_fast_option = 2131689628;
    public static final int bg_mini_game_gift = 2131689629;
    public static final int bg_mini_game_item_gift = 2131689630;
    public static final int bg_mini_game_result_vs_num = 2131689631;
    public static final int bg_money_making_tips_guide = 2131689633;
    public static final int bg_noble_id_video_chat = 2131689650;
    public static final int bg_open_camera_guide = 2131689655;
    public static final int bg_passion_boom = 2131689657;
    public static final int bg_passion_tip = 2131689658;
    public static final int bg_passion_tip_women = 2131689659;
    public static final int bg_rab_ball = 2131689667;
    public static final int bg_room_chat_eight = 2131689676;
    public static final int bg_room_chat_five = 2131689677;
    public static final int bg_room_chat_four = 2131689678;
    public static final int bg_room_chat_seven = 2131689679;
    public static final int bg_room_chat_six = 2131689680;
    public static final int bg_throw_ball = 2131689700;
    public static final int bg_update_version_head = 2131689709;
    /**
     * These IDs follow the spelled-out suffix in alphabetical order, not its numeric meaning. The
     * order is eight, five, four, one, seven, six, three, two, from 2131689710 to 2131689717.
     * Adding an offset to bg_user_category_one does not reach bg_user_category_two, so each name
     * has to be mapped explicitly.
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
     * The three IDs are 2131689906, 2131689908 and 2131689910, so they step by 2 rather than 1.
     * Their alphabetical order also puts three before two. Neither arithmetic from
     * icon_avatar_error_one nor the spoken order of the suffixes will find the others.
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
     * icon_fortune_lv_bg_01 to _10 run from 2131690390 to 2131690399 without gaps. For example,
     * _05 is icon_fortune_lv_bg_01 + 4 = 2131690394. The fg set follows straight on, so an index
     * of 11 past _01 lands on icon_fortune_lv_fg_02 and not on an error.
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
     * icon_fortune_lv_fg_01 to _10 are the ten values directly after the bg set, 2131690400 to
     * 2131690409. The offset between matching bg and fg entries is always 10.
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
     * icon_live_level_00 to _50 are 51 consecutive IDs, 2131690606 to 2131690656. So for a level
     * from 0 to 50, icon_live_level_00 + level gives the right ID; for example, level 23 gives
     * 2131690629. Level 51 or above, or a negative level, falls outside this set and yields an
     * unrelated value with no exception.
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
     * icon_live_lv_bg_01 to _10 are consecutive, 2131690669 to 2131690678. Their numbering starts
     * at 01, unlike the icon_live_level set, which starts at 00. An index i from 1 to 10 therefore
     * maps to icon_live_lv_bg_01 + (i - 1).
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
     * icon_live_lv_fg_01 to _10 follow the bg set directly, 2131690679 to 2131690688. Each fg
     * entry is its bg counterpart + 10.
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
    public static final int icon_love_avatar = 2131690761;
    public static final int icon_love_avatar_banner = 2131690762;
    /**
     * The lucky bag tags are not adjacent. The pairs blind, king and normal start at 2131690772,
     * 2131690780 and 2131690783. Left and right within each pair are adjacent, with right = left +
     * 1.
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
    public static final int icon_mantle_system_container_none = 2131690803;
    public static final int icon_min_audio_tip = 2131690834;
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
    public static final int icon_naixiong = 2131690901;
    public static final int icon_new_profile_card_top_tip = 2131690907;
    /**
     * icon_noble_01 to _08 are consecutive, 2131690914 to 2131690921. They are followed by
     * icon_noble_level at 2131690922, so icon_noble_01 + 8 is not a ninth noble icon.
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
     * Alphabetical order puts the numeric suffixes 10, 40 and 70 before first and last. The five
     * IDs are 2131690955 to 2131690959 in the order 10, 40, 70, first, last. Code that walks these
     * by offset gets that order, not first, 10, 40, 70, last.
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
     * The left sound icons interleave with their _white variants. The plain frames are
     * icon_sound_left_1 + 0, 2 and 4, and the _white frames are + 1, 3 and 5. The right set has no
     * _white variants, so icon_sound_right_1 to _3 are plain consecutive IDs, 2131691200 to
     * 2131691202.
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
     * The spinner IDs are ordered as strings, so spinner_10 and spinner_11 come right after
     * spinner_1. The values are spinner_1 = 2131691738, spinner_10 = 2131691739, spinner_11 =
     * 2131691740 and spinner_2 = 2131691741. spinner_0 + n equals spinner_n only for n = 0 and 1.
     * For any n from 2 to 9 it lands on spinner_(n - 2), or on spinner_10 and spinner_11 for n = 2
     * and 3. A frame sequence has to list the fields by name.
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

    public static final class color extends com.bravatro.assemble.R.color {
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
