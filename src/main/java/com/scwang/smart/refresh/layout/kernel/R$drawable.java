/*
 * Maps drawable resource names to the integer ids that Android resource lookups such as
 * Resources.getDrawable take, so code in this package can pass a named constant instead of a raw
 * number. The class holds only static int fields and cannot be instantiated, so every use is a
 * static read such as R$drawable.notification_bg. Every id shares the upper half 0x7f08 and
 * differs from the others in its lower 16 bits. The fields are not final, so Java does not inline
 * them into callers at compile time, and each read takes the value the field holds at run time.
 */
package com.scwang.smart.refresh.layout.kernel;

/**
 * Declared final with only static members, so no subclass can add or shadow ids, and callers reach
 * the fields through the class name rather than an instance.
 */
public final class R$drawable {

    /**
     * Private and empty so no code outside the class can create an instance; the class serves only
     * as a namespace of constants.
     */
    private R$drawable() {
    }

    /**
     * The fields form two runs, each ordered by name and by id. This first run starts at
     * 0x7f080078 and climbs to 0x7f08057c. The run that begins with abc_ab_share_pack_mtrl_alpha
     * restarts lower, at 0x7f08002a. Position in the file therefore says nothing about the value,
     * and lookups must go by field name.
     */
    public static int abc_vector_test = 0x7f080078;
    public static int avd_hide_password = 0x7f08012e;
    public static int avd_show_password = 0x7f08012f;
    /**
     * Ids are not contiguous. For example, ic_arrow_back_black_24 holds 0x7f080252 and
     * ic_clear_black_24 holds 0x7f080289, which are 55 apart. No code should derive one id from
     * another by adding an offset.
     */
    public static int ic_arrow_back_black_24 = 0x7f080252;
    public static int ic_clear_black_24 = 0x7f080289;
    public static int ic_clock_black_24dp = 0x7f08028a;
    public static int ic_keyboard_black_24dp = 0x7f0802bc;
    public static int ic_search_black_24 = 0x7f0802e8;
    /**
     * The notification drawables run upward from 0x7f0804e4. The value 0x7f0804ec is skipped
     * between notification_icon_background and notification_template_icon_bg, so arithmetic over
     * these ids could land on a value this class does not declare.
     */
    public static int notification_action_background = 0x7f0804e4;
    public static int notification_bg = 0x7f0804e5;
    public static int notification_bg_low = 0x7f0804e6;
    public static int notification_bg_low_normal = 0x7f0804e7;
    public static int notification_bg_low_pressed = 0x7f0804e8;
    public static int notification_bg_normal = 0x7f0804e9;
    public static int notification_bg_normal_pressed = 0x7f0804ea;
    public static int notification_icon_background = 0x7f0804eb;
    public static int notification_template_icon_bg = 0x7f0804ed;
    public static int notification_template_icon_low_bg = 0x7f0804ee;
    public static int notification_tile_bg = 0x7f0804ef;
    public static int notify_panel_notification_icon_bg = 0x7f0804f0;
    /**
     * test_level_drawable through tooltip_frame_light take three consecutive ids, 0x7f08057a to
     * 0x7f08057c, the highest values declared in this class.
     */
    public static int test_level_drawable = 0x7f08057a;
    public static int tooltip_frame_dark = 0x7f08057b;
    public static int tooltip_frame_light = 0x7f08057c;
    /**
     * From here the abc_ entries climb one step at a time from 0x7f08002a, the lowest value in
     * this class, through 0x7f080077. abc_vector_test, declared at the top, holds the next value,
     * 0x7f080078.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f08002a;
    public static int abc_action_bar_item_background_material = 0x7f08002b;
    public static int abc_btn_borderless_material = 0x7f08002c;
    public static int abc_btn_check_material = 0x7f08002d;
    public static int abc_btn_check_material_anim = 0x7f08002e;
    /**
     * Names ending in _000 and _015 are separate resources with adjacent ids, 0x7f08002f and
     * 0x7f080030. Each frame is fetched by its own constant, not by an index.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002f;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f080030;
    public static int abc_btn_colored_material = 0x7f080031;
    public static int abc_btn_default_mtrl_shape = 0x7f080032;
    public static int abc_btn_radio_material = 0x7f080033;
    public static int abc_btn_radio_material_anim = 0x7f080034;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080035;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080036;
    /**
     * The switch frames follow the same pattern with suffixes _00001 and _00012 at 0x7f080037 and
     * 0x7f080038. The suffix digits do not match the gap between the ids, so they cannot be used
     * to compute one.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080037;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080038;
    public static int abc_cab_background_internal_bg = 0x7f080039;
    public static int abc_cab_background_top_material = 0x7f08003a;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f08003b;
    public static int abc_control_background_material = 0x7f08003c;
    public static int abc_dialog_material_background = 0x7f08003d;
    public static int abc_edit_text_material = 0x7f08003e;
    public static int abc_ic_ab_back_material = 0x7f08003f;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080040;
    public static int abc_ic_clear_material = 0x7f080041;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080042;
    public static int abc_ic_go_search_api_material = 0x7f080043;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080044;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080045;
    public static int abc_ic_menu_overflow_material = 0x7f080046;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080047;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080048;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080049;
    public static int abc_ic_search_api_material = 0x7f08004a;
    public static int abc_ic_voice_search_api_material = 0x7f08004b;
    public static int abc_item_background_holo_dark = 0x7f08004c;
    public static int abc_item_background_holo_light = 0x7f08004d;
    public static int abc_list_divider_material = 0x7f08004e;
    public static int abc_list_divider_mtrl_alpha = 0x7f08004f;
    public static int abc_list_focused_holo = 0x7f080050;
    public static int abc_list_longpressed_holo = 0x7f080051;
    public static int abc_list_pressed_holo_dark = 0x7f080052;
    public static int abc_list_pressed_holo_light = 0x7f080053;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080054;
    public static int abc_list_selector_background_transition_holo_light = 0x7f080055;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080056;
    public static int abc_list_selector_disabled_holo_light = 0x7f080057;
    public static int abc_list_selector_holo_dark = 0x7f080058;
    public static int abc_list_selector_holo_light = 0x7f080059;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005a;
    public static int abc_popup_background_mtrl_mult = 0x7f08005b;
    public static int abc_ratingbar_indicator_material = 0x7f08005c;
    public static int abc_ratingbar_material = 0x7f08005d;
    public static int abc_ratingbar_small_material = 0x7f08005e;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005f;
    /**
     * This is the same paired pattern as the check and radio frames: 0x7f080060 and 0x7f080061 are
     * neighbouring but independent ids.
     */
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080060;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080061;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080062;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080063;
    public static int abc_seekbar_thumb_material = 0x7f080064;
    public static int abc_seekbar_tick_mark_material = 0x7f080065;
    public static int abc_seekbar_track_material = 0x7f080066;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080067;
    public static int abc_spinner_textfield_background_material = 0x7f080068;
    public static int abc_star_black_48dp = 0x7f080069;
    public static int abc_star_half_black_48dp = 0x7f08006a;
    public static int abc_switch_thumb_material = 0x7f08006b;
    public static int abc_switch_track_mtrl_alpha = 0x7f08006c;
    public static int abc_tab_indicator_material = 0x7f08006d;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f08006e;
    public static int abc_text_cursor_material = 0x7f08006f;
    public static int abc_text_select_handle_left_mtrl = 0x7f080070;
    public static int abc_text_select_handle_middle_mtrl = 0x7f080071;
    public static int abc_text_select_handle_right_mtrl = 0x7f080072;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080073;
    public static int abc_textfield_default_mtrl_alpha = 0x7f080074;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080075;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080076;
    public static int abc_textfield_search_material = 0x7f080077;
    /**
     * The btn_ checkbox and radio entries take eight consecutive ids, from 0x7f0801ad to
     * 0x7f0801b4, far from the abc_ block. Id ranges do not follow name prefixes in any way code
     * could rely on.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f0801ad;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801ae;
    public static int btn_checkbox_unchecked_mtrl = 0x7f0801af;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801b0;
    public static int btn_radio_off_mtrl = 0x7f0801b1;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f0801b2;
    public static int btn_radio_on_mtrl = 0x7f0801b3;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f0801b4;
    /**
     * The design_ entries hold five consecutive ids, 0x7f0801c4 to 0x7f0801c8.
     */
    public static int design_fab_background = 0x7f0801c4;
    public static int design_ic_visibility = 0x7f0801c5;
    public static int design_ic_visibility_off = 0x7f0801c6;
    public static int design_password_eye = 0x7f0801c7;
    public static int design_snackbar_background = 0x7f0801c8;
    /**
     * Ids jump from 0x7f0802ca to 0x7f0802ce between the m3 chip icons and the mtrl chip icons,
     * another sign that the values are sparse.
     */
    public static int ic_m3_chip_check = 0x7f0802c8;
    public static int ic_m3_chip_checked_circle = 0x7f0802c9;
    public static int ic_m3_chip_close = 0x7f0802ca;
    public static int ic_mtrl_checked_circle = 0x7f0802ce;
    public static int ic_mtrl_chip_checked_black = 0x7f0802cf;
    public static int ic_mtrl_chip_checked_circle = 0x7f0802d0;
    public static int ic_mtrl_chip_close_circle = 0x7f0802d1;
    /**
     * The m3_ group spans 0x7f08042e to 0x7f080438, and material_ continues directly from
     * 0x7f080439. The two prefixes share one unbroken run of ids.
     */
    public static int m3_avd_hide_password = 0x7f08042e;
    public static int m3_avd_show_password = 0x7f08042f;
    public static int m3_bottom_sheet_drag_handle = 0x7f080430;
    public static int m3_password_eye = 0x7f080431;
    public static int m3_popupmenu_background_overlay = 0x7f080432;
    public static int m3_radiobutton_ripple = 0x7f080433;
    public static int m3_selection_control_ripple = 0x7f080434;
    public static int m3_tabs_background = 0x7f080435;
    public static int m3_tabs_line_indicator = 0x7f080436;
    public static int m3_tabs_rounded_line_indicator = 0x7f080437;
    public static int m3_tabs_transparent_background = 0x7f080438;
    public static int material_cursor_drawable = 0x7f080439;
    public static int material_ic_calendar_black_24dp = 0x7f08043a;
    public static int material_ic_clear_black_24dp = 0x7f08043b;
    public static int material_ic_edit_black_24dp = 0x7f08043c;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f08043d;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f08043e;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08043f;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080440;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f080441;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f080442;
    /**
     * The mtrl_ entries take a single unbroken run from 0x7f0804bd to 0x7f0804e1 with no skipped
     * value, covering checkbox, dialog, icon, switch, popup and tab drawables.
     */
    public static int mtrl_bottomsheet_drag_handle = 0x7f0804bd;
    public static int mtrl_checkbox_button = 0x7f0804be;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f0804bf;
    public static int mtrl_checkbox_button_icon = 0x7f0804c0;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0804c1;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0804c2;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0804c3;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0804c4;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0804c5;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0804c6;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f0804c7;
    public static int mtrl_dialog_background = 0x7f0804c8;
    public static int mtrl_dropdown_arrow = 0x7f0804c9;
    public static int mtrl_ic_arrow_drop_down = 0x7f0804ca;
    public static int mtrl_ic_arrow_drop_up = 0x7f0804cb;
    public static int mtrl_ic_cancel = 0x7f0804cc;
    public static int mtrl_ic_check_mark = 0x7f0804cd;
    public static int mtrl_ic_checkbox_checked = 0x7f0804ce;
    public static int mtrl_ic_checkbox_unchecked = 0x7f0804cf;
    public static int mtrl_ic_error = 0x7f0804d0;
    public static int mtrl_ic_indeterminate = 0x7f0804d1;
    public static int mtrl_navigation_bar_item_background = 0x7f0804d2;
    public static int mtrl_popupmenu_background = 0x7f0804d3;
    public static int mtrl_popupmenu_background_overlay = 0x7f0804d4;
    /**
     * Each switch thumb state has its own constant, from 0x7f0804d5 to 0x7f0804de. Code that picks
     * a state must use the matching field, since no id here is computed from another.
     */
    public static int mtrl_switch_thumb = 0x7f0804d5;
    public static int mtrl_switch_thumb_checked = 0x7f0804d6;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f0804d7;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f0804d8;
    public static int mtrl_switch_thumb_pressed = 0x7f0804d9;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f0804da;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0804db;
    public static int mtrl_switch_thumb_unchecked = 0x7f0804dc;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f0804dd;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0804de;
    public static int mtrl_switch_track = 0x7f0804df;
    public static int mtrl_switch_track_decoration = 0x7f0804e0;
    public static int mtrl_tabs_default_indicator = 0x7f0804e1;
    /**
     * navigation_empty_icon holds 0x7f0804e3. The value 0x7f0804e2, between it and
     * mtrl_tabs_default_indicator, is not declared here, so it has no name in this class.
     */
    public static int navigation_empty_icon = 0x7f0804e3;
}
