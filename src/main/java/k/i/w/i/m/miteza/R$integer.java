package k.i.w.i.m.miteza;

/**
 * Holds the ids of integer resources, not the integers themselves. abc_config_activityDefaultDur,
 * for instance, is the id 2131427328, not a duration. The configured number has to be read through
 * Resources.getInteger with this id.
 */
public final class R$integer {
	/**
	 * These 30 ids are contiguous, running from 2131427328 to 2131427357, with 2131427357 -
	 * 2131427328 = 29. As with the drawable ids, that spacing is a result of how the resources
	 * were built. Other code must not depend on it.
	 */
	public static final int abc_config_activityDefaultDur=2131427328,
	abc_config_activityShortDur=2131427329,
	app_bar_elevation_anim_duration=2131427330,
	bottom_sheet_slide_duration=2131427331,
	cancel_button_image_alpha=2131427332,
	config_tooltipAnimTime=2131427333,
	design_snackbar_text_max_lines=2131427334,
	design_tab_indicator_anim_duration_ms=2131427335,
	hide_password_duration=2131427336,
	material_motion_duration_long_1=2131427337,
	material_motion_duration_long_2=2131427338,
	material_motion_duration_medium_1=2131427339,
	material_motion_duration_medium_2=2131427340,
	material_motion_duration_short_1=2131427341,
	material_motion_duration_short_2=2131427342,
	material_motion_path=2131427343,
	mtrl_badge_max_character_count=2131427344,
	mtrl_btn_anim_delay_ms=2131427345,
	mtrl_btn_anim_duration_ms=2131427346,
	mtrl_calendar_header_orientation=2131427347,
	mtrl_calendar_selection_text_lines=2131427348,
	mtrl_calendar_year_selector_span=2131427349,
	mtrl_card_anim_delay_ms=2131427350,
	mtrl_card_anim_duration_ms=2131427351,
	mtrl_chip_anim_duration=2131427352,
	mtrl_tab_indicator_anim_duration_ms=2131427353,
	ring_gift_scale=2131427354,
	show_password_duration=2131427355,
	status_bar_notification_info_maxnum=2131427356,
	ucrop_progress_loading_anim_time=2131427357;
	/**
	 * The constructor is private, so the class cannot be instantiated.
	 */
	private R$integer(){}
}
