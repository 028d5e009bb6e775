/*
 * Maps each layout name to the int id Android uses to find that layout resource. Each entry is a
 * public static final constant on a final class that declares nothing else. Each initializer is a
 * compile-time constant, so javac copies the number into any class that reads it, and a changed
 * value reaches only callers that are recompiled. The values rise line by line in name order but
 * skip numbers, so no id can be worked out from another by arithmetic.
 */
package com.ixlevik.sdk;

/**
 * The class is final and holds only static fields, so callers use it through its fields alone and
 * no instance carries any state.
 */
public final class R$layout {
    /**
     * In ASCII an underscore sorts ahead of lowercase letters. That is why this entry holds the
     * lowest value, 2131427328, and why _navbar at 2131427340 still sits below
     * abc_action_bar_title_item at 2131427342.
     */
    public static final int _evidence_playback_view = 2131427328;
    /**
     * _field_row through _field_row_text take ten consecutive values, 2131427329 to 2131427338,
     * because a bare name sorts before every longer name that starts with it.
     */
    public static final int _field_row = 2131427329;
    public static final int _field_row_category_display = 2131427330;
    public static final int _field_row_chooser = 2131427331;
    public static final int _field_row_discrete_slider = 2131427332;
    public static final int _field_row_edit_text = 2131427333;
    public static final int _field_row_option_selector = 2131427334;
    public static final int _field_row_phone = 2131427335;
    public static final int _field_row_slider = 2131427336;
    public static final int _field_row_switch = 2131427337;
    public static final int _field_row_text = 2131427338;
    public static final int _item_list_display = 2131427339;
    public static final int _navbar = 2131427340;
    /**
     * The step from 2131427340 to 2131427342 skips a value, the first of several gaps in this
     * list, so ids must be looked up by name rather than reached by adding offsets.
     */
    public static final int abc_action_bar_title_item = 2131427342;
    public static final int abc_action_bar_up_container = 2131427343;
    public static final int abc_action_menu_item_layout = 2131427344;
    public static final int abc_action_menu_layout = 2131427345;
    public static final int abc_action_mode_bar = 2131427346;
    public static final int abc_action_mode_close_item_material = 2131427347;
    public static final int abc_activity_chooser_view = 2131427348;
    public static final int abc_activity_chooser_view_list_item = 2131427349;
    public static final int abc_alert_dialog_button_bar_material = 2131427350;
    public static final int abc_alert_dialog_material = 2131427351;
    public static final int abc_alert_dialog_title_material = 2131427352;
    public static final int abc_cascading_menu_item_layout = 2131427353;
    public static final int abc_dialog_title_material = 2131427354;
    public static final int abc_expanded_menu_layout = 2131427355;
    public static final int abc_list_menu_item_checkbox = 2131427356;
    public static final int abc_list_menu_item_icon = 2131427357;
    public static final int abc_list_menu_item_layout = 2131427358;
    public static final int abc_list_menu_item_radio = 2131427359;
    public static final int abc_popup_menu_header_item_layout = 2131427360;
    public static final int abc_popup_menu_item_layout = 2131427361;
    public static final int abc_screen_content_include = 2131427362;
    public static final int abc_screen_simple = 2131427363;
    public static final int abc_screen_simple_overlay_action_mode = 2131427364;
    public static final int abc_screen_toolbar = 2131427365;
    public static final int abc_search_dropdown_item_icons_2line = 2131427366;
    public static final int abc_search_view = 2131427367;
    public static final int abc_select_dialog_material = 2131427368;
    public static final int abc_tooltip = 2131427369;
    public static final int agency_choose_by_email = 2131427370;
    public static final int auth_dialog = 2131427371;
    public static final int basic_list = 2131427372;
    public static final int basic_list_item = 2131427373;
    public static final int basic_list_item_country = 2131427374;
    public static final int basic_list_item_light = 2131427375;
    /**
     * Values jump here and again further down, for example 2131427375 to 2131427377 and 2131427383
     * to 2131427394, so the distance between two ids says nothing about how related their names
     * are.
     */
    public static final int category_refresh_date = 2131427377;
    public static final int com_mixpanel_android_activity_notification_full = 2131427379;
    public static final int com_mixpanel_android_activity_notification_mini = 2131427380;
    public static final int default_spinner_list_item = 2131427382;
    public static final int enter_agency = 2131427383;
    public static final int fragment_waiting_spinner = 2131427394;
    public static final int intl_phone_input = 2131427406;
    public static final int item_country = 2131427407;
    public static final int list_display_item = 2131427408;
    public static final int login = 2131427412;
    public static final int login_activity_root = 2131427413;
    public static final int login_federated = 2131427414;
    public static final int nav_activity_base = 2131427415;
    public static final int notification_action = 2131427417;
    public static final int notification_action_tombstone = 2131427418;
    public static final int notification_media_action = 2131427419;
    public static final int notification_media_cancel_action = 2131427420;
    public static final int notification_template_big_media = 2131427421;
    public static final int notification_template_big_media_custom = 2131427422;
    public static final int notification_template_big_media_narrow = 2131427423;
    public static final int notification_template_big_media_narrow_custom = 2131427424;
    public static final int notification_template_custom_big = 2131427425;
    public static final int notification_template_icon_group = 2131427426;
    public static final int notification_template_lines_media = 2131427427;
    public static final int notification_template_media = 2131427428;
    public static final int notification_template_media_custom = 2131427429;
    public static final int notification_template_part_chronometer = 2131427430;
    public static final int notification_template_part_time = 2131427431;
    public static final int oss_license = 2131427432;
    public static final int oss_list_activity = 2131427433;
    /**
     * The three registration steps hold consecutive ids 2131427434, 2131427435 and 2131427436.
     * Code that picks a step by number should still map it through these names rather than add to
     * registration_step1, since neighbouring runs in this file are broken by gaps.
     */
    public static final int registration_step1 = 2131427434;
    public static final int registration_step2 = 2131427435;
    public static final int registration_step3 = 2131427436;
    public static final int select_dialog_item_material = 2131427437;
    public static final int select_dialog_multichoice_material = 2131427438;
    public static final int select_dialog_singlechoice_material = 2131427439;
    public static final int server_url_changer = 2131427440;
    public static final int support_simple_spinner_dropdown_item = 2131427443;
    public static final int toolbar = 2131427444;
    /**
     * This is the last and highest layout id, 2131427447. It stays below the plurals id 2131558400
     * and below every string id in the document, so across these files a layout id never equals a
     * string id.
     */
    public static final int video_playback = 2131427447;
}
