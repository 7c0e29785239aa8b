/*
 * Holds drawable resource IDs as int constants so other code can pass them to Android resource
 * calls by name. Most values are fixed literals, declared in ascending order in groups that share
 * a prefix: abc_, md_, notification_ and one notify_ entry. The last four fields take their values
 * from the generated R class instead. As static final int literals, the fixed values are copied
 * into calling code at compile time, so a change here takes effect only once callers are rebuilt.
 * A literal that no longer matches the built resource table makes lookups load another drawable or
 * throw Resources.NotFoundException.
 */
package unnamed;

/**
 * Final, so it cannot be subclassed, and every member is static, so callers read the fields
 * without an instance.
 */
public final class DrawableResources {

    /**
     * The abc_ group ascends from here, though not always by one: 2131230731 is followed by
     * 2131230733, so a value cannot be worked out from its neighbour.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;

    public static final int abc_action_bar_item_background_material = 2131230729;

    public static final int abc_btn_borderless_material = 2131230730;

    public static final int abc_btn_check_material = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;

    public static final int abc_btn_colored_material = 2131230735;

    public static final int abc_btn_default_mtrl_shape = 2131230736;

    public static final int abc_btn_radio_material = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

    public static final int abc_cab_background_internal_bg = 2131230743;

    public static final int abc_cab_background_top_material = 2131230744;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;

    public static final int abc_control_background_material = 2131230746;

    public static final int abc_dialog_material_background = 2131230747;

    public static final int abc_edit_text_material = 2131230748;

    public static final int abc_ic_ab_back_material = 2131230749;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

    public static final int abc_ic_clear_material = 2131230751;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

    public static final int abc_ic_go_search_api_material = 2131230753;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

    public static final int abc_ic_menu_overflow_material = 2131230756;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

    public static final int abc_ic_search_api_material = 2131230760;

    public static final int abc_ic_voice_search_api_material = 2131230761;

    public static final int abc_item_background_holo_dark = 2131230762;

    public static final int abc_item_background_holo_light = 2131230763;

    /**
     * Another gap: the previous field is 2131230763 and this one is 2131230765.
     */
    public static final int abc_list_divider_mtrl_alpha = 2131230765;

    public static final int abc_list_focused_holo = 2131230766;

    public static final int abc_list_longpressed_holo = 2131230767;

    public static final int abc_list_pressed_holo_dark = 2131230768;

    public static final int abc_list_pressed_holo_light = 2131230769;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230770;

    public static final int abc_list_selector_background_transition_holo_light = 2131230771;

    public static final int abc_list_selector_disabled_holo_dark = 2131230772;

    public static final int abc_list_selector_disabled_holo_light = 2131230773;

    public static final int abc_list_selector_holo_dark = 2131230774;

    public static final int abc_list_selector_holo_light = 2131230775;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;

    public static final int abc_popup_background_mtrl_mult = 2131230777;

    public static final int abc_ratingbar_indicator_material = 2131230778;

    public static final int abc_ratingbar_material = 2131230779;

    public static final int abc_ratingbar_small_material = 2131230780;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;

    public static final int abc_seekbar_thumb_material = 2131230786;

    public static final int abc_seekbar_tick_mark_material = 2131230787;

    public static final int abc_seekbar_track_material = 2131230788;

    public static final int abc_spinner_mtrl_am_alpha = 2131230789;

    public static final int abc_spinner_textfield_background_material = 2131230790;

    /**
     * The sequence resumes here at 2131230793 after 2131230790.
     */
    public static final int abc_switch_thumb_material = 2131230793;

    public static final int abc_switch_track_mtrl_alpha = 2131230794;

    public static final int abc_tab_indicator_material = 2131230795;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

    public static final int abc_text_cursor_material = 2131230797;

    /**
     * Jumps from 2131230797 to 2131230801.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;

    public static final int abc_textfield_default_mtrl_alpha = 2131230802;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;

    public static final int abc_textfield_search_material = 2131230805;

    /**
     * Last of the abc_ group; the md_ values that follow start well above it.
     */
    public static final int abc_vector_test = 2131230806;

    /**
     * The thirteen md_ entries run consecutively from 2131230976 to 2131230988.
     */
    public static final int md_btn_selected = 2131230976;

    public static final int md_btn_selected_dark = 2131230977;

    public static final int md_btn_selector = 2131230978;

    public static final int md_btn_selector_dark = 2131230979;

    public static final int md_btn_selector_ripple = 2131230980;

    public static final int md_btn_selector_ripple_dark = 2131230981;

    public static final int md_btn_shape = 2131230982;

    public static final int md_item_selected = 2131230983;

    public static final int md_item_selected_dark = 2131230984;

    public static final int md_nav_back = 2131230985;

    public static final int md_selector = 2131230986;

    public static final int md_selector_dark = 2131230987;

    public static final int md_transparent = 2131230988;

    /**
     * This entry and the ten notification_ fields after it, together with
     * notify_panel_notification_icon_bg, make twelve consecutive values from 2131231000 to
     * 2131231011.
     */
    public static final int notification_action_background = 2131231000;

    public static final int notification_bg = 2131231001;

    public static final int notification_bg_low = 2131231002;

    public static final int notification_bg_low_normal = 2131231003;

    public static final int notification_bg_low_pressed = 2131231004;

    public static final int notification_bg_normal = 2131231005;

    public static final int notification_bg_normal_pressed = 2131231006;

    public static final int notification_icon_background = 2131231007;

    public static final int notification_template_icon_bg = 2131231008;

    public static final int notification_template_icon_low_bg = 2131231009;

    public static final int notification_tile_bg = 2131231010;

    public static final int notify_panel_notification_icon_bg = 2131231011;

    // Shape drawables its callers read; they have no fixed value, so they read the generated R.
    public static final int bg_common_page_progress_common = R.drawable.bg_common_page_progress_common;
    /**
     * Because these fields name R.drawable members, renaming or removing one of these drawables
     * breaks compilation here instead of failing at run time.
     */
    public static final int bg_common_page_progress_select = R.drawable.bg_common_page_progress_select;
    public static final int bg_radius22_00d5b8_solid = R.drawable.bg_radius22_00d5b8_solid;
    public static final int bg_radius22_f3f3f3_solid = R.drawable.bg_radius22_f3f3f3_solid;
}
