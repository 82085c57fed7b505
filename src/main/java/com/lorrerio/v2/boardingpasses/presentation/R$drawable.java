/*
 * Maps drawable resource names to the int IDs that Android resource lookups take, such as
 * Resources.getDrawable, ContextCompat.getDrawable or ImageView.setImageResource. The class holds
 * only public static final int fields and no methods, so a caller reads a field and passes its
 * value to the platform, which resolves the image. Each field has a constant initializer, so Java
 * treats it as a compile-time constant and copies the value into every class that uses it instead
 * of reading it here at run time. No state is shared and no call order applies, since nothing here
 * runs beyond constant reads.
 */
package com.lorrerio.v2.boardingpasses.presentation;

/**
 * The class is final and declares no constructor, so it keeps Java's implicit public no-argument
 * constructor; an instance would carry no data, and all access goes through the static fields. In
 * this listing the values rise strictly from the first field to the last while the names run in
 * sorted order, so an ID seen in a log or a stack trace can be traced back to its name by
 * searching for the number here.
 */
public final class R$drawable {
    /**
     * Every ID here is positive and nonzero. The platform treats 0 as "no resource", so code that
     * keeps 0 as an unset marker can always tell it apart from any of these. The largest value,
     * 2131232166, is 16251481 below Integer.MAX_VALUE, so all of them fit an int without wrapping
     * negative.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230837;
    /**
     * Because the values are inlined into callers at compile time, editing a number in this class
     * does not change classes already compiled against it. Those classes keep the old value until
     * they are recompiled, so a changed ID must be rebuilt together with every user.
     */
    public static final int abc_action_bar_item_background_material = 2131230838;
    public static final int abc_btn_borderless_material = 2131230839;
    public static final int abc_btn_check_material = 2131230840;
    public static final int abc_btn_check_material_anim = 2131230841;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230842;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230843;
    public static final int abc_btn_colored_material = 2131230844;
    public static final int abc_btn_default_mtrl_shape = 2131230845;
    public static final int abc_btn_radio_material = 2131230846;
    public static final int abc_btn_radio_material_anim = 2131230847;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230848;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230849;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230850;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230851;
    public static final int abc_cab_background_internal_bg = 2131230852;
    public static final int abc_cab_background_top_material = 2131230853;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230854;
    public static final int abc_control_background_material = 2131230855;
    public static final int abc_dialog_material_background = 2131230856;
    public static final int abc_edit_text_material = 2131230857;
    public static final int abc_ic_ab_back_material = 2131230858;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230859;
    public static final int abc_ic_clear_material = 2131230860;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230861;
    public static final int abc_ic_go_search_api_material = 2131230862;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230863;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230864;
    public static final int abc_ic_menu_overflow_material = 2131230865;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230866;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230867;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230868;
    public static final int abc_ic_search_api_material = 2131230869;
    public static final int abc_ic_voice_search_api_material = 2131230870;
    public static final int abc_item_background_holo_dark = 2131230871;
    public static final int abc_item_background_holo_light = 2131230872;
    public static final int abc_list_divider_material = 2131230873;
    public static final int abc_list_divider_mtrl_alpha = 2131230874;
    public static final int abc_list_focused_holo = 2131230875;
    public static final int abc_list_longpressed_holo = 2131230876;
    public static final int abc_list_pressed_holo_dark = 2131230877;
    public static final int abc_list_pressed_holo_light = 2131230878;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230879;
    public static final int abc_list_selector_background_transition_holo_light = 2131230880;
    public static final int abc_list_selector_disabled_holo_dark = 2131230881;
    public static final int abc_list_selector_disabled_holo_light = 2131230882;
    public static final int abc_list_selector_holo_dark = 2131230883;
    public static final int abc_list_selector_holo_light = 2131230884;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230885;
    public static final int abc_popup_background_mtrl_mult = 2131230886;
    public static final int abc_ratingbar_indicator_material = 2131230887;
    public static final int abc_ratingbar_material = 2131230888;
    public static final int abc_ratingbar_small_material = 2131230889;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230890;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230891;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230892;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230893;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230894;
    public static final int abc_seekbar_thumb_material = 2131230895;
    public static final int abc_seekbar_tick_mark_material = 2131230896;
    public static final int abc_seekbar_track_material = 2131230897;
    public static final int abc_spinner_mtrl_am_alpha = 2131230898;
    public static final int abc_spinner_textfield_background_material = 2131230899;
    public static final int abc_star_black_48dp = 2131230900;
    public static final int abc_star_half_black_48dp = 2131230901;
    public static final int abc_switch_thumb_material = 2131230902;
    public static final int abc_switch_track_mtrl_alpha = 2131230903;
    public static final int abc_tab_indicator_material = 2131230904;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230905;
    public static final int abc_text_cursor_material = 2131230906;
    public static final int abc_text_select_handle_left_mtrl = 2131230907;
    public static final int abc_text_select_handle_middle_mtrl = 2131230908;
    public static final int abc_text_select_handle_right_mtrl = 2131230909;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230910;
    public static final int abc_textfield_default_mtrl_alpha = 2131230911;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230912;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230913;
    public static final int abc_textfield_search_material = 2131230914;
    public static final int abc_vector_test = 2131230915;
    /**
     * The values jump here from 2131230915 to 2131230924 and skip in several other places as well,
     * so the IDs are not contiguous. Code must never derive one drawable's ID by adding an offset
     * to another; it should name the field it wants.
     */
    public static final int amu_bubble_mask = 2131230924;
    public static final int amu_bubble_shadow = 2131230925;
    /**
     * Many names come as a base name and a name_data pair, here 2131230928 and 2131230929. These
     * are separate resources. Both are plain ints, so passing one where the other was meant loads
     * a different drawable with no compile-time error.
     */
    public static final int autocomplete_main_item_indicator = 2131230928;
    public static final int autocomplete_main_item_indicator_data = 2131230929;
    public static final int autocomplete_no_results = 2131230930;
    /**
     * Nothing in the int type marks these values as drawables, so one can be passed where a
     * string, layout or colour ID is expected and still compile. The mistake shows up only when
     * the lookup runs, either as a wrong resource or as a Resources.NotFoundException.
     */
    public static final int autocomplete_search_widget = 2131230931;
    public static final int autocomplete_search_widget_chip = 2131230932;
    public static final int autocomplete_too_short_airport = 2131230933;
    public static final int autocomplete_too_short_airport_data = 2131230934;
    public static final int autocomplete_too_short_hotel = 2131230935;
    public static final int autocomplete_too_short_ifs = 2131230936;
    /**
     * These two entries have distinct IDs, 2131230937 and 2131230938. Code that switches between
     * the two states must swap in the other constant, because no field or method here maps one to
     * the other.
     */
    public static final int avd_hide_password = 2131230937;
    public static final int avd_show_password = 2131230938;
    public static final int boarding_passes_sign_in = 2131230948;
    public static final int boarding_passes_sign_in_data = 2131230949;
    public static final int btn_checkbox_checked_mtrl = 2131230952;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230953;
    public static final int btn_checkbox_unchecked_mtrl = 2131230954;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230955;
    public static final int btn_radio_off_mtrl = 2131230956;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230957;
    public static final int btn_radio_on_mtrl = 2131230958;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230959;
    /**
     * The sign-in button group offers icon and text forms in dark, light and disabled variants,
     * with focused, normal and normal_background entries where shown. Choosing a look by theme and
     * state means the caller picks among these separate constants, since no field combines them.
     */
    public static final int common_full_open_on_phone = 2131231011;
    public static final int common_google_signin_btn_icon_dark = 2131231012;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231013;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231014;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231015;
    public static final int common_google_signin_btn_icon_disabled = 2131231016;
    public static final int common_google_signin_btn_icon_light = 2131231017;
    public static final int common_google_signin_btn_icon_light_focused = 2131231018;
    public static final int common_google_signin_btn_icon_light_normal = 2131231019;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231020;
    public static final int common_google_signin_btn_text_dark = 2131231021;
    public static final int common_google_signin_btn_text_dark_focused = 2131231022;
    public static final int common_google_signin_btn_text_dark_normal = 2131231023;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231024;
    public static final int common_google_signin_btn_text_disabled = 2131231025;
    public static final int common_google_signin_btn_text_light = 2131231026;
    public static final int common_google_signin_btn_text_light_focused = 2131231027;
    public static final int common_google_signin_btn_text_light_normal = 2131231028;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231029;
    public static final int design_fab_background = 2131231038;
    public static final int design_ic_visibility = 2131231039;
    public static final int design_ic_visibility_off = 2131231040;
    public static final int design_password_eye = 2131231041;
    public static final int design_snackbar_background = 2131231042;
    public static final int googleg_disabled_color_18 = 2131231506;
    public static final int googleg_standard_color_18 = 2131231507;
    /**
     * Each field is a compile-time constant, so the fields in this ic_ block can serve as case
     * labels in a switch, as in case R$drawable.ic_bus:. The compiler then rejects duplicate
     * labels, which is a safer way to branch on an incoming ID than comparing raw numbers.
     */
    public static final int ic_100tb = 2131231524;
    public static final int ic_airport = 2131231534;
    public static final int ic_airport_data = 2131231535;
    public static final int ic_airport_fsr = 2131231536;
    public static final int ic_arrow_down = 2131231541;
    public static final int ic_arrow_down_data = 2131231542;
    public static final int ic_arrow_right_big = 2131231544;
    public static final int ic_arrow_right_big_data = 2131231545;
    public static final int ic_arrow_up = 2131231547;
    public static final int ic_arrow_up_data = 2131231548;
    public static final int ic_autocomplete_airport = 2131231551;
    public static final int ic_autocomplete_airport_data = 2131231552;
    public static final int ic_autocomplete_anywhere = 2131231553;
    public static final int ic_autocomplete_anywhere_data = 2131231554;
    public static final int ic_autocomplete_city = 2131231555;
    public static final int ic_autocomplete_city_data = 2131231556;
    public static final int ic_autocomplete_country = 2131231557;
    public static final int ic_autocomplete_country_data = 2131231558;
    public static final int ic_autocomplete_hotel = 2131231559;
    public static final int ic_autocomplete_hotel_data = 2131231560;
    public static final int ic_autocomplete_other = 2131231561;
    public static final int ic_autocomplete_other_data = 2131231562;
    public static final int ic_autocomplete_region = 2131231563;
    public static final int ic_autocomplete_region_data = 2131231564;
    public static final int ic_avatar_light = 2131231568;
    public static final int ic_avatar_light_data = 2131231569;
    public static final int ic_bus = 2131231574;
    public static final int ic_bus_data = 2131231575;
    /**
     * ic_calendar is 2131231576 but ic_calendar_data is 2131231578, a step of 2 rather than the
     * step of 1 seen in most pairs. This is one more case showing that a _data ID cannot be
     * computed from its base ID.
     */
    public static final int ic_calendar = 2131231576;
    public static final int ic_calendar_data = 2131231578;
    public static final int ic_calendar_fsr = 2131231580;
    public static final int ic_cancel = 2131231587;
    public static final int ic_clock = 2131231598;
    public static final int ic_clock_black_24dp = 2131231599;
    public static final int ic_close = 2131231600;
    public static final int ic_close_data = 2131231601;
    public static final int ic_facilities_extra_leg_space = 2131231680;
    public static final int ic_facilities_seat_config = 2131231681;
    public static final int ic_facility_food = 2131231682;
    public static final int ic_facility_hand_baggage = 2131231683;
    public static final int ic_facility_media = 2131231684;
    public static final int ic_facility_no_food = 2131231685;
    public static final int ic_facility_power = 2131231686;
    public static final int ic_facility_refreshment = 2131231687;
    public static final int ic_facility_turboprop = 2131231688;
    public static final int ic_facility_wifi = 2131231689;
    public static final int ic_fingerprint_data = 2131231699;
    public static final int ic_home_flights = 2131231724;
    public static final int ic_home_flights_data = 2131231725;
    public static final int ic_hotel_details_credit_card = 2131231738;
    public static final int ic_hotel_details_credit_card_data = 2131231739;
    public static final int ic_hotel_details_ok = 2131231742;
    public static final int ic_hotel_details_ok_data = 2131231743;
    /**
     * ic_hotel_facilities is 2131231754 and its _data partner is 2131231769, 15 apart. A
     * base-plus-one rule would yield 2131231755, a value that no field in this listing holds.
     */
    public static final int ic_hotel_facilities = 2131231754;
    public static final int ic_hotel_facilities_data = 2131231769;
    public static final int ic_hotel_on_maps = 2131231822;
    public static final int ic_info = 2131231832;
    public static final int ic_info_black = 2131231834;
    public static final int ic_info_grey = 2131231836;
    public static final int ic_keyboard_black_24dp = 2131231845;
    public static final int ic_magnifier = 2131231867;
    public static final int ic_magnifier_data = 2131231868;
    public static final int ic_mtrl_checked_circle = 2131231885;
    public static final int ic_mtrl_chip_checked_black = 2131231886;
    public static final int ic_mtrl_chip_checked_circle = 2131231887;
    public static final int ic_mtrl_chip_close_circle = 2131231888;
    public static final int ic_multiline = 2131231892;
    public static final int ic_multiline_data = 2131231893;
    public static final int ic_multiple_airlines = 2131231894;
    public static final int ic_multiple_airlines_data = 2131231895;
    public static final int ic_nearby = 2131231898;
    public static final int ic_nearby_data = 2131231899;
    public static final int ic_percent_badge = 2131231911;
    public static final int ic_plane = 2131231922;
    public static final int ic_plane_generic = 2131231923;
    public static final int ic_plane_world = 2131231925;
    public static final int ic_rating_star = 2131231944;
    public static final int ic_shield = 2131231961;
    public static final int ic_shield_data = 2131231962;
    public static final int ic_star_outlined = 2131231966;
    public static final int ic_tiles_deal_data = 2131231972;
    public static final int ic_tiles_portfolio = 2131231977;
    public static final int ic_time = 2131231978;
    public static final int ic_train = 2131231979;
    public static final int ic_train_data = 2131231980;
    public static final int ic_travel_restriction = 2131231982;
    public static final int ic_travel_restriction_border = 2131231983;
    public static final int ic_travel_restriction_border_data = 2131231984;
    public static final int ic_travel_restriction_data = 2131231985;
    public static final int ic_travel_restriction_health = 2131231986;
    public static final int ic_travel_restriction_health_data = 2131231987;
    public static final int ic_travel_restriction_quarantine = 2131231988;
    public static final int ic_travel_restriction_quarantine_data = 2131231989;
    public static final int ic_travel_restriction_sign = 2131231990;
    public static final int ic_travel_restriction_sign_data = 2131231991;
    public static final int ic_tripadvisor_logo = 2131231996;
    public static final int ic_tripadvisor_logo_data = 2131231997;
    /**
     * The rating images run from 0_0 to 5_0 in half steps, eleven levels, each with a _data
     * partner. In this listing the base IDs happen to rise by 2 per half point: a rating of 3.5
     * gives 2131231998 + 3.5 × 4 = 2131232012, which is ic_tripadvisor_rating_3_5. That spacing is
     * only a property of the listed values and nothing in the class enforces it, so mapping a
     * rating to an image should go through the named fields, for example with a switch.
     */
    public static final int ic_tripadvisor_rating_0_0 = 2131231998;
    public static final int ic_tripadvisor_rating_0_0_data = 2131231999;
    public static final int ic_tripadvisor_rating_0_5 = 2131232000;
    public static final int ic_tripadvisor_rating_0_5_data = 2131232001;
    public static final int ic_tripadvisor_rating_1_0 = 2131232002;
    public static final int ic_tripadvisor_rating_1_0_data = 2131232003;
    public static final int ic_tripadvisor_rating_1_5 = 2131232004;
    public static final int ic_tripadvisor_rating_1_5_data = 2131232005;
    public static final int ic_tripadvisor_rating_2_0 = 2131232006;
    public static final int ic_tripadvisor_rating_2_0_data = 2131232007;
    public static final int ic_tripadvisor_rating_2_5 = 2131232008;
    public static final int ic_tripadvisor_rating_2_5_data = 2131232009;
    public static final int ic_tripadvisor_rating_3_0 = 2131232010;
    public static final int ic_tripadvisor_rating_3_0_data = 2131232011;
    public static final int ic_tripadvisor_rating_3_5 = 2131232012;
    public static final int ic_tripadvisor_rating_3_5_data = 2131232013;
    public static final int ic_tripadvisor_rating_4_0 = 2131232014;
    public static final int ic_tripadvisor_rating_4_0_data = 2131232015;
    public static final int ic_tripadvisor_rating_4_5 = 2131232016;
    public static final int ic_tripadvisor_rating_4_5_data = 2131232017;
    /**
     * 5_0 is the top of the ladder. A caller that turns a rating into a field must clamp its input
     * to the 0.0 to 5.0 range and round it to the nearest half, because no field here covers
     * values outside those eleven steps.
     */
    public static final int ic_tripadvisor_rating_5_0 = 2131232018;
    public static final int ic_tripadvisor_rating_5_0_data = 2131232019;
    public static final int ic_unknown_airline = 2131232025;
    public static final int ic_unknown_airline_data = 2131232026;
    public static final int icon_arrow_right = 2131232056;
    /**
     * The material_ and mtrl_ entries that follow form their own sorted blocks. Their IDs rise
     * from 2131232077 to 2131232096 with no shared prefix rule linking them to the abc_ widgets
     * above, so each must be referenced by its own name.
     */
    public static final int material_cursor_drawable = 2131232077;
    public static final int material_ic_calendar_black_24dp = 2131232078;
    public static final int material_ic_clear_black_24dp = 2131232079;
    public static final int material_ic_edit_black_24dp = 2131232080;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232081;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232082;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232083;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232084;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232085;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232086;
    public static final int mtrl_dialog_background = 2131232087;
    public static final int mtrl_dropdown_arrow = 2131232088;
    public static final int mtrl_ic_arrow_drop_down = 2131232089;
    public static final int mtrl_ic_arrow_drop_up = 2131232090;
    public static final int mtrl_ic_cancel = 2131232091;
    public static final int mtrl_ic_error = 2131232092;
    public static final int mtrl_navigation_bar_item_background = 2131232093;
    public static final int mtrl_popupmenu_background = 2131232094;
    public static final int mtrl_popupmenu_background_dark = 2131232095;
    public static final int mtrl_tabs_default_indicator = 2131232096;
    public static final int navigation_empty_icon = 2131232098;
    /**
     * The notification backgrounds come as separate normal, low and pressed variants, from
     * notification_bg_low_normal at 2131232102 to notification_bg_normal_pressed at 2131232105.
     * Code that picks one by priority or touch state must choose among these constants itself,
     * because no field here encodes that choice.
     */
    public static final int notification_action_background = 2131232099;
    public static final int notification_bg = 2131232100;
    public static final int notification_bg_low = 2131232101;
    public static final int notification_bg_low_normal = 2131232102;
    public static final int notification_bg_low_pressed = 2131232103;
    public static final int notification_bg_normal = 2131232104;
    public static final int notification_bg_normal_pressed = 2131232105;
    public static final int notification_icon_background = 2131232106;
    public static final int notification_template_icon_bg = 2131232108;
    public static final int notification_template_icon_low_bg = 2131232109;
    public static final int notification_tile_bg = 2131232110;
    public static final int notify_panel_notification_icon_bg = 2131232111;
    public static final int rsb_default_thumb = 2131232135;
    public static final int test_custom_background = 2131232152;
    public static final int test_level_drawable = 2131232153;
    /**
     * This dark and light pair closes the listing, and tooltip_frame_light holds the largest
     * value, 2131232166. A caller choosing a frame by theme must select one of the two constants,
     * because the class provides no lookup from theme to ID.
     */
    public static final int tooltip_frame_dark = 2131232165;
    public static final int tooltip_frame_light = 2131232166;
}
