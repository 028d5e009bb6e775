/*
 * Maps each string resource name to the int id Android resolves to text, for example through
 * Context.getString, as constants on a final class. The values are compile-time constants, so
 * reading classes inline them and switch statements may use them as case labels. An edited value
 * reaches other classes only after they are rebuilt. Values rise line by line in name order, not
 * by meaning, and skip numbers at many points, so neither their order nor the differences between
 * them carry information.
 */
package com.ixlevik.sdk;

/**
 * No field is instance state; the class only scopes these names, and being final it cannot be
 * subclassed to hide or shadow any id.
 */
public final class R$string {
    /**
     * Names starting with abc_ sort lowest. They therefore fill the unbroken run 2131689475
     * through 2131689513, which ends at abc_toolbar_collapse_description.
     */
    public static final int abc_action_bar_home_description = 2131689475;
    public static final int abc_action_bar_up_description = 2131689476;
    public static final int abc_action_menu_overflow_description = 2131689477;
    public static final int abc_action_mode_done = 2131689478;
    public static final int abc_activity_chooser_view_see_all = 2131689479;
    public static final int abc_activitychooserview_choose_application = 2131689480;
    public static final int abc_capital_off = 2131689481;
    public static final int abc_capital_on = 2131689482;
    /**
     * The font family entries are ordered by spelling. body_1 at 2131689483 therefore sits below
     * display_1 at 2131689487 and title at 2131689494, and the ids encode no typographic rank.
     */
    public static final int abc_font_family_body_1_material = 2131689483;
    public static final int abc_font_family_body_2_material = 2131689484;
    public static final int abc_font_family_button_material = 2131689485;
    public static final int abc_font_family_caption_material = 2131689486;
    public static final int abc_font_family_display_1_material = 2131689487;
    public static final int abc_font_family_display_2_material = 2131689488;
    public static final int abc_font_family_display_3_material = 2131689489;
    public static final int abc_font_family_display_4_material = 2131689490;
    public static final int abc_font_family_headline_material = 2131689491;
    public static final int abc_font_family_menu_material = 2131689492;
    public static final int abc_font_family_subhead_material = 2131689493;
    public static final int abc_font_family_title_material = 2131689494;
    public static final int abc_menu_alt_shortcut_label = 2131689495;
    public static final int abc_menu_ctrl_shortcut_label = 2131689496;
    public static final int abc_menu_delete_shortcut_label = 2131689497;
    public static final int abc_menu_enter_shortcut_label = 2131689498;
    public static final int abc_menu_function_shortcut_label = 2131689499;
    public static final int abc_menu_meta_shortcut_label = 2131689500;
    public static final int abc_menu_shift_shortcut_label = 2131689501;
    public static final int abc_menu_space_shortcut_label = 2131689502;
    public static final int abc_menu_sym_shortcut_label = 2131689503;
    public static final int abc_prepend_shortcut_label = 2131689504;
    public static final int abc_search_hint = 2131689505;
    public static final int abc_searchview_description_clear = 2131689506;
    public static final int abc_searchview_description_query = 2131689507;
    public static final int abc_searchview_description_search = 2131689508;
    public static final int abc_searchview_description_submit = 2131689509;
    public static final int abc_searchview_description_voice = 2131689510;
    public static final int abc_shareactionprovider_share_with = 2131689511;
    public static final int abc_shareactionprovider_share_with_application = 2131689512;
    public static final int abc_toolbar_collapse_description = 2131689513;
    /**
     * Here the list leaves the abc_ run. Later names still ascend but with gaps, such as
     * 2131689519 to 2131689522 between alert_agency_required_title and the next alert entry.
     */
    public static final int account_settings_title = 2131689514;
    public static final int agency_label = 2131689515;
    public static final int agency_lookup = 2131689516;
    public static final int agency_lookup_email_sent_msg = 2131689517;
    public static final int agency_lookup_email_sent_title = 2131689518;
    public static final int alert_agency_required_title = 2131689519;
    public static final int alert_category_unavailable_until_choose_agency = 2131689522;
    public static final int alert_login_failed = 2131689529;
    public static final int alert_login_failed_unknown_error = 2131689530;
    public static final int alert_login_invalid_subdomain = 2131689531;
    public static final int alert_login_token_generation_failed = 2131689532;
    public static final int alert_missing_fields_login = 2131689533;
    public static final int alert_must_choose_agency_to_get_category_list = 2131689534;
    public static final int alert_password_reset_requires_agency_subdomain = 2131689536;
    public static final int already_have_account = 2131689537;
    public static final int app_name = 2131689538;
    public static final int app_version = 2131689539;
    public static final int application_version_update = 2131689540;
    /**
     * After application_version_update at 2131689540 the next id is 2131689581, a jump of 41.
     * Adjacent names can be far apart in value.
     */
    public static final int cancel_btn = 2131689581;
    public static final int category_list_no_category = 2131689582;
    public static final int checking_agency_subdomain = 2131689583;
    public static final int choose_agency_error_agency_not_found = 2131689584;
    public static final int choose_country = 2131689586;
    public static final int choose_region = 2131689588;
    public static final int com_mixpanel_android_close = 2131689590;
    public static final int com_mixpanel_android_done = 2131689591;
    public static final int com_mixpanel_android_exit = 2131689592;
    public static final int com_mixpanel_android_logo = 2131689593;
    public static final int com_mixpanel_android_notification_image = 2131689594;
    public static final int computing_hash = 2131689595;
    public static final int contact_email = 2131689601;
    public static final int contact_phone = 2131689602;
    public static final int contact_us_title = 2131689604;
    public static final int contact_webaddress = 2131689605;
    public static final int contact_webaddress_display = 2131689606;
    public static final int continue_btn = 2131689607;
    public static final int create_free_account = 2131689608;
    public static final int delete_btn = 2131689609;
    public static final int delete_tc = 2131689610;
    public static final int deselect_all_btn = 2131689611;
    public static final int details_tc = 2131689612;
    public static final int download_tc = 2131689618;
    /**
     * A name sorts before any longer name it prefixes, so edit takes 2131689619 and edit_btn
     * 2131689620. The same holds for evidence (2131689657) before evidence_dot_com_account_name
     * (2131689658), and for loading (2131689740) before loading_with_ellipses (2131689741).
     */
    public static final int edit = 2131689619;
    public static final int edit_btn = 2131689620;
    public static final int enter_agency_app_debug_info = 2131689621;
    public static final int enter_agency_hint = 2131689622;
    public static final int enter_agency_label = 2131689623;
    public static final int error = 2131689624;
    public static final int error_auth_invalid_arguments = 2131689625;
    /**
     * This entry at 2131689635 follows error_auth_invalid_arguments at 2131689625, a jump of ten,
     * while the error entries after it run without a break up to 2131689653.
     */
    public static final int error_could_not_get_categories_swipe_to_refresh = 2131689635;
    public static final int error_from_network = 2131689636;
    public static final int error_from_server = 2131689637;
    public static final int error_host_unreachable = 2131689638;
    public static final int error_invalid_chars = 2131689639;
    public static final int error_invalid_chars_not_allowed = 2131689640;
    public static final int error_invalid_credentials = 2131689641;
    public static final int error_invalid_email = 2131689642;
    public static final int error_invalid_phone = 2131689643;
    public static final int error_invalid_subdomain = 2131689644;
    public static final int error_login_cancelled = 2131689645;
    public static final int error_login_permission = 2131689646;
    public static final int error_login_required = 2131689647;
    public static final int error_max_length = 2131689648;
    public static final int error_min_length = 2131689649;
    public static final int error_no_internet = 2131689650;
    public static final int error_password_expired = 2131689651;
    public static final int error_permission_read_external_storage_required = 2131689652;
    public static final int error_permissions_location_disabled = 2131689653;
    public static final int error_upload_permission = 2131689656;
    public static final int evidence = 2131689657;
    public static final int evidence_dot_com_account_name = 2131689658;
    public static final int evidence_dot_com_account_type = 2131689659;
    public static final int evidence_dot_com_suffix = 2131689660;
    public static final int evidence_id_regex_mismatch = 2131689661;
    public static final int evidence_list_no_categories_assigned = 2131689662;
    public static final int evidence_list_no_id_assigned = 2131689663;
    public static final int evidence_list_state_loading = 2131689664;
    public static final int evidence_review_no_categories_chosen = 2131689665;
    public static final int evidence_server_custom_url_hint = 2131689667;
    public static final int evidence_server_protocol = 2131689668;
    public static final int evidence_settings = 2131689669;
    public static final int field_add_categories = 2131689707;
    public static final int field_case_id = 2131689708;
    public static final int field_category = 2131689709;
    public static final int field_cell_phone_number = 2131689710;
    public static final int field_email_label = 2131689711;
    public static final int field_first_name = 2131689712;
    public static final int field_last_name = 2131689713;
    public static final int field_region_label = 2131689714;
    public static final int field_row_phone_hint = 2131689715;
    public static final int field_row_phone_hint_us = 2131689716;
    /**
     * The three file_size entries take 2131689717 to 2131689719 in name order.
     * file_size_and_type_format comes first only because of its spelling, and file_size_zero last.
     */
    public static final int file_size_and_type_format = 2131689717;
    public static final int file_size_decimal_format = 2131689718;
    public static final int file_size_zero = 2131689719;
    public static final int find_my_agency_btn = 2131689720;
    public static final int forgot_agency_domain = 2131689722;
    public static final int forgot_agency_get_reminder_btn = 2131689723;
    public static final int forgot_password = 2131689724;
    public static final int ga_disclaimer = 2131689725;
    public static final int generic_server_error = 2131689726;
    /**
     * The id_server group holds seven entries, au_prod through us_staging, at 2131689728 to
     * 2131689734. The name_server group further down uses the same suffixes in the same order, 27
     * higher; for example name_server_us_qa 2131689760 minus id_server_us_qa 2131689733 is 27.
     */
    public static final int id_server_au_prod = 2131689728;
    public static final int id_server_br_prod = 2131689729;
    public static final int id_server_eu_prod = 2131689730;
    public static final int id_server_us_dev = 2131689731;
    public static final int id_server_us_prod = 2131689732;
    public static final int id_server_us_qa = 2131689733;
    public static final int id_server_us_staging = 2131689734;
    public static final int importing = 2131689735;
    public static final int item_image_contentDescription = 2131689736;
    public static final int item_preview_country = 2131689737;
    public static final int item_preview_dialCode = 2131689738;
    public static final int lite_agency_not_supported = 2131689739;
    public static final int loading = 2131689740;
    public static final int loading_with_ellipses = 2131689741;
    public static final int location_pending = 2131689742;
    public static final int location_tracking_title = 2131689743;
    public static final int login_create_account_btn = 2131689744;
    public static final int login_screen_title = 2131689745;
    public static final int login_title = 2131689746;
    public static final int menu_about = 2131689747;
    public static final int menu_capture = 2131689748;
    public static final int menu_exit = 2131689749;
    public static final int menu_settings = 2131689751;
    public static final int menu_sign_out = 2131689752;
    public static final int menu_support = 2131689753;
    /**
     * This constant is only the int id of a string resource. The text it names is read from the
     * app's resources at run time, not from this file.
     */
    public static final int mixpanel_token = 2131689754;
    /**
     * The offset of 27 from the id_server group holds for all seven name_server entries only
     * because of how the names sort. The server entries later in the file break it, so match
     * groups by suffix name, never by adding a fixed number.
     */
    public static final int name_server_au_prod = 2131689755;
    public static final int name_server_br_prod = 2131689756;
    public static final int name_server_eu_prod = 2131689757;
    public static final int name_server_us_dev = 2131689758;
    public static final int name_server_us_prod = 2131689759;
    public static final int name_server_us_qa = 2131689760;
    public static final int name_server_us_staging = 2131689761;
    public static final int no_btn = 2131689762;
    public static final int no_evidence = 2131689763;
    public static final int no_evidence_review_online = 2131689764;
    public static final int no_location_available = 2131689765;
    /**
     * The three notification_recording_started entries end in summary, title and tt and hold
     * 2131689773 to 2131689775. The jump from no_location_available at 2131689765 is eight.
     */
    public static final int notification_recording_started_summary = 2131689773;
    public static final int notification_recording_started_title = 2131689774;
    public static final int notification_recording_started_tt = 2131689775;
    public static final int ok_btn = 2131689783;
    public static final int options_tc = 2131689784;
    public static final int oss_license_list_screen_title = 2131689785;
    public static final int password_label = 2131689799;
    public static final int pref_app_install_version_code = 2131689803;
    /**
     * The pref_key entries ascend from 2131689804, straight after pref_app_install_version_code at
     * 2131689803. They break once after pref_key_auto_gps_tagging at 2131689812, where the next
     * entry, pref_key_case_id_prefix, is 2131689818.
     */
    public static final int pref_key_agency_domain = 2131689804;
    public static final int pref_key_agency_federated = 2131689805;
    public static final int pref_key_agency_field_regex = 2131689806;
    public static final int pref_key_agency_id = 2131689807;
    public static final int pref_key_agency_name = 2131689808;
    public static final int pref_key_agency_subdomain = 2131689809;
    /**
     * pref_key_auth_token and pref_key_auth_token_type are distinct ids, 2131689810 and
     * 2131689811. Passing one where the other is meant resolves to a different string rather than
     * raising an error, so such a swap goes unnoticed at run time.
     */
    public static final int pref_key_auth_token = 2131689810;
    public static final int pref_key_auth_token_type = 2131689811;
    public static final int pref_key_auto_gps_tagging = 2131689812;
    public static final int pref_key_case_id_prefix = 2131689818;
    public static final int pref_key_cell_number = 2131689819;
    public static final int pref_key_cell_upload_limit_mb = 2131689820;
    public static final int pref_key_delete_after_upload = 2131689821;
    public static final int pref_key_email = 2131689822;
    public static final int pref_key_guid = 2131689823;
    public static final int pref_key_installation_id = 2131689824;
    public static final int pref_key_last_launch_timestamp = 2131689825;
    public static final int pref_key_last_session_update_time_ms = 2131689826;
    public static final int pref_key_last_success_pin_entry = 2131689827;
    public static final int pref_key_pin_failed_tries = 2131689828;
    public static final int pref_key_pin_hash = 2131689829;
    public static final int pref_key_policy_notification = 2131689830;
    public static final int pref_key_registration_settings = 2131689831;
    public static final int pref_key_require_pin = 2131689832;
    public static final int pref_key_server_region = 2131689833;
    public static final int pref_key_server_url = 2131689834;
    public static final int pref_key_subscriber = 2131689835;
    public static final int pref_key_username = 2131689836;
    public static final int prefs_about_title = 2131689837;
    public static final int prefs_automatic_gps_tagging = 2131689838;
    public static final int prefs_id_prefix_label = 2131689845;
    public static final int prefs_id_prefix_summary = 2131689846;
    public static final int prefs_id_prefix_value_hint = 2131689847;
    public static final int prefs_media_handling_title = 2131689850;
    public static final int prefs_server_interaction_title = 2131689851;
    public static final int prefs_training_heading_title = 2131689853;
    public static final int prompt_enable_gps = 2131689859;
    public static final int recording_started = 2131689863;
    /**
     * From refresh_category_button at 2131689874 the ids run without a break to saving at
     * 2131689914, covering every registration entry between them.
     */
    public static final int refresh_category_button = 2131689874;
    public static final int refresh_category_date = 2131689875;
    public static final int registration_activation_code_description = 2131689876;
    public static final int registration_alert_account_created_successfully = 2131689877;
    public static final int registration_alert_account_with_email_already_exists = 2131689878;
    public static final int registration_alert_existing_account_dialog_title = 2131689879;
    public static final int registration_alert_success_title = 2131689880;
    public static final int registration_button = 2131689881;
    public static final int registration_choose_or = 2131689882;
    public static final int registration_code_label = 2131689883;
    public static final int registration_could_not_send_sms = 2131689884;
    public static final int registration_email_exists = 2131689885;
    public static final int registration_field_confirm_password = 2131689886;
    public static final int registration_field_password = 2131689887;
    public static final int registration_field_timezone = 2131689888;
    public static final int registration_field_timezone_choose_timezone = 2131689889;
    public static final int registration_first_and_last_required = 2131689890;
    public static final int registration_invalid_activation_code = 2131689891;
    public static final int registration_label_activation_code = 2131689892;
    public static final int registration_login_button = 2131689893;
    public static final int registration_missing_answer = 2131689894;
    public static final int registration_missing_security_question = 2131689895;
    public static final int registration_next_btn = 2131689896;
    public static final int registration_password_firstname_error = 2131689897;
    public static final int registration_password_lastname_error = 2131689898;
    public static final int registration_password_length_error = 2131689899;
    public static final int registration_password_requirements = 2131689900;
    public static final int registration_password_requirements_dialog_title = 2131689901;
    /**
     * The three password requirement entries end in lowercase, number and uppercase. They hold
     * 2131689902, 2131689903 and 2131689904 in that alphabetical order, which is not any order of
     * checking.
     */
    public static final int registration_password_requires_lowercase = 2131689902;
    public static final int registration_password_requires_number = 2131689903;
    public static final int registration_password_requires_uppercase = 2131689904;
    public static final int registration_passwords_dont_match = 2131689905;
    public static final int registration_resend_code_text = 2131689906;
    public static final int registration_security_question_hint = 2131689907;
    public static final int registration_security_questions_cant_match = 2131689908;
    public static final int registration_timezone_required = 2131689909;
    public static final int registration_title_security_questions = 2131689910;
    public static final int remove_btn = 2131689911;
    public static final int request_cancelled_error = 2131689912;
    public static final int save_btn = 2131689913;
    public static final int saving = 2131689914;
    public static final int screen_contact_support = 2131689916;
    public static final int search_menu_title = 2131689918;
    public static final int select_agency = 2131689919;
    public static final int select_all_btn = 2131689920;
    public static final int select_category_screen_name = 2131689921;
    /**
     * server_changer_title at 2131689926 sorts between server_br_prod and server_eu_prod, so this
     * group's ids are not consecutive. As a result server_au_prod minus id_server_au_prod is 196,
     * but server_eu_prod minus id_server_eu_prod is 197.
     */
    public static final int server_au_prod = 2131689924;
    public static final int server_br_prod = 2131689925;
    public static final int server_changer_title = 2131689926;
    public static final int server_eu_prod = 2131689927;
    public static final int server_us_dev = 2131689928;
    public static final int server_us_prod = 2131689929;
    public static final int server_us_qa = 2131689930;
    public static final int server_us_staging = 2131689931;
    public static final int settings_agency = 2131689936;
    public static final int settings_screen_support_title = 2131689939;
    public static final int settings_server_region = 2131689940;
    public static final int sign_in = 2131689941;
    public static final int sign_up = 2131689942;
    public static final int skip_btn = 2131689943;
    public static final int skip_signup = 2131689944;
    public static final int status_bar_notification_info_overflow = 2131689945;
    public static final int system_information = 2131689946;
    public static final int time_label = 2131689947;
    /**
     * The hh_mm_ss form, 2131689948, sorts ahead of the mm_ss form, 2131689949, because h precedes
     * m.
     */
    public static final int timestamp_start_hh_mm_ss = 2131689948;
    public static final int timestamp_start_mm_ss = 2131689949;
    public static final int title_activity_registration = 2131689950;
    public static final int title_choose_timezone = 2131689951;
    public static final int title_tc = 2131689952;
    public static final int today = 2131689953;
    public static final int training_screen_title = 2131689954;
    /**
     * The unit names sort alphabetically, from units_b at 2131689957 to units_tb at 2131689961.
     * units_gb at 2131689958 therefore lies below units_kb at 2131689959, so code that ranks units
     * by size must keep its own order rather than compare these ids.
     */
    public static final int units_b = 2131689957;
    public static final int units_gb = 2131689958;
    public static final int units_kb = 2131689959;
    public static final int units_mb = 2131689960;
    public static final int units_tb = 2131689961;
    public static final int upload_btn = 2131689962;
    public static final int username_label = 2131689963;
    public static final int version_error = 2131689964;
    /**
     * warning at 2131689968 follows version_error at 2131689964 after a jump of four.
     */
    public static final int warning = 2131689968;
    public static final int yes_btn = 2131689969;
    /**
     * yesterday holds the highest id in the document, 2131689970. The whole string range, starting
     * at 2131689475, lies above the single plurals id 2131558400 and every layout id.
     */
    public static final int yesterday = 2131689970;
}
