/*
 * Holds integer identifiers for drawable resources, one public static int per name, so code can
 * refer to a drawable by name rather than by its number. The class has no behavior: it only stores
 * the values, and callers read a field directly. Values rise strictly in declaration order, so no
 * two fields share a value, but the sequence has gaps between some groups.
 */
package com.jalvazo.screenshot;

/**
 * Declared final, and every member is static, so the class cannot be subclassed and only groups
 * the identifiers under one name.
 */
public final class R$drawable {
    /**
     * The private constructor stops instances from being created. Every field is static, so an
     * instance would carry no state of its own.
     */
    private R$drawable() {}

    /**
     * None of these fields is final, so they are not compile-time constants: they cannot be used
     * as switch case labels, and each read fetches the current value at run time. A value copied
     * into a local or another field keeps the old number if the field here is later reassigned.
     * This first block runs without gaps from 0x7f080291 to 0x7f0802df, 79 fields in 79
     * consecutive values.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080291;
    public static int abc_action_bar_item_background_material = 0x7f080292;
    public static int abc_btn_borderless_material = 0x7f080293;
    public static int abc_btn_check_material = 0x7f080294;
    public static int abc_btn_check_material_anim = 0x7f080295;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f080296;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f080297;
    public static int abc_btn_colored_material = 0x7f080298;
    public static int abc_btn_default_mtrl_shape = 0x7f080299;
    public static int abc_btn_radio_material = 0x7f08029a;
    public static int abc_btn_radio_material_anim = 0x7f08029b;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08029c;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f08029d;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f08029e;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08029f;
    public static int abc_cab_background_internal_bg = 0x7f0802a0;
    public static int abc_cab_background_top_material = 0x7f0802a1;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f0802a2;
    public static int abc_control_background_material = 0x7f0802a3;
    public static int abc_dialog_material_background = 0x7f0802a4;
    public static int abc_edit_text_material = 0x7f0802a5;
    public static int abc_ic_ab_back_material = 0x7f0802a6;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f0802a7;
    public static int abc_ic_clear_material = 0x7f0802a8;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f0802a9;
    public static int abc_ic_go_search_api_material = 0x7f0802aa;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0802ab;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f0802ac;
    public static int abc_ic_menu_overflow_material = 0x7f0802ad;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0802ae;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f0802af;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f0802b0;
    public static int abc_ic_search_api_material = 0x7f0802b1;
    public static int abc_ic_voice_search_api_material = 0x7f0802b2;
    public static int abc_item_background_holo_dark = 0x7f0802b3;
    public static int abc_item_background_holo_light = 0x7f0802b4;
    public static int abc_list_divider_material = 0x7f0802b5;
    public static int abc_list_divider_mtrl_alpha = 0x7f0802b6;
    public static int abc_list_focused_holo = 0x7f0802b7;
    public static int abc_list_longpressed_holo = 0x7f0802b8;
    public static int abc_list_pressed_holo_dark = 0x7f0802b9;
    public static int abc_list_pressed_holo_light = 0x7f0802ba;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f0802bb;
    public static int abc_list_selector_background_transition_holo_light = 0x7f0802bc;
    public static int abc_list_selector_disabled_holo_dark = 0x7f0802bd;
    public static int abc_list_selector_disabled_holo_light = 0x7f0802be;
    public static int abc_list_selector_holo_dark = 0x7f0802bf;
    public static int abc_list_selector_holo_light = 0x7f0802c0;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f0802c1;
    public static int abc_popup_background_mtrl_mult = 0x7f0802c2;
    public static int abc_ratingbar_indicator_material = 0x7f0802c3;
    public static int abc_ratingbar_material = 0x7f0802c4;
    public static int abc_ratingbar_small_material = 0x7f0802c5;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f0802c6;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0802c7;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0802c8;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f0802c9;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f0802ca;
    public static int abc_seekbar_thumb_material = 0x7f0802cb;
    public static int abc_seekbar_tick_mark_material = 0x7f0802cc;
    public static int abc_seekbar_track_material = 0x7f0802cd;
    public static int abc_spinner_mtrl_am_alpha = 0x7f0802ce;
    public static int abc_spinner_textfield_background_material = 0x7f0802cf;
    public static int abc_star_black_48dp = 0x7f0802d0;
    public static int abc_star_half_black_48dp = 0x7f0802d1;
    public static int abc_switch_thumb_material = 0x7f0802d2;
    public static int abc_switch_track_mtrl_alpha = 0x7f0802d3;
    public static int abc_tab_indicator_material = 0x7f0802d4;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f0802d5;
    public static int abc_text_cursor_material = 0x7f0802d6;
    public static int abc_text_select_handle_left_mtrl = 0x7f0802d7;
    public static int abc_text_select_handle_middle_mtrl = 0x7f0802d8;
    public static int abc_text_select_handle_right_mtrl = 0x7f0802d9;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f0802da;
    public static int abc_textfield_default_mtrl_alpha = 0x7f0802db;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f0802dc;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f0802dd;
    public static int abc_textfield_search_material = 0x7f0802de;
    /**
     * This is the last value of the opening contiguous block. Adding one to it gives 0x7f0802e0,
     * which no field in this class holds, so a neighbour's value cannot be found by counting from
     * this one.
     */
    public static int abc_vector_test = 0x7f0802df;
    /**
     * The sequence resumes at 0x7f0802e1 after the skipped value, and the next field continues at
     * 0x7f0802e2.
     */
    public static int avd_hide_password = 0x7f0802e1;
    public static int avd_show_password = 0x7f0802e2;
    /**
     * The values jump from 0x7f0802e2 to 0x7f08031c here. The four checkbox fields and four radio
     * fields then run consecutively through 0x7f080323.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f08031c;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08031d;
    public static int btn_checkbox_unchecked_mtrl = 0x7f08031e;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08031f;
    public static int btn_radio_off_mtrl = 0x7f080320;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f080321;
    public static int btn_radio_on_mtrl = 0x7f080322;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f080323;
    /**
     * A new run starts at 0x7f080457, and its six fields are consecutive through 0x7f08045c.
     */
    public static int design_bottom_navigation_item_background = 0x7f080457;
    public static int design_fab_background = 0x7f080458;
    public static int design_ic_visibility = 0x7f080459;
    public static int design_ic_visibility_off = 0x7f08045a;
    public static int design_password_eye = 0x7f08045b;
    public static int design_snackbar_background = 0x7f08045c;
    /**
     * This field and the next are not adjacent: 0x7f08051b is followed by 0x7f080572. Position in
     * the list says nothing about the size of the gap between two values.
     */
    public static int ic_clock_black_24dp = 0x7f08051b;
    public static int ic_keyboard_black_24dp = 0x7f080572;
    /**
     * The four fields from here hold consecutive values, 0x7f080585 through 0x7f080588.
     */
    public static int ic_mtrl_checked_circle = 0x7f080585;
    public static int ic_mtrl_chip_checked_black = 0x7f080586;
    public static int ic_mtrl_chip_checked_circle = 0x7f080587;
    public static int ic_mtrl_chip_close_circle = 0x7f080588;
    /**
     * The ten fields from here through the menu arrow icons are consecutive, 0x7f08060f through
     * 0x7f080618. The next field does not follow on: 0x7f080618 is followed by 0x7f080626.
     */
    public static int material_cursor_drawable = 0x7f08060f;
    public static int material_ic_calendar_black_24dp = 0x7f080610;
    public static int material_ic_clear_black_24dp = 0x7f080611;
    public static int material_ic_edit_black_24dp = 0x7f080612;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080613;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080614;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080615;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080616;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f080617;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f080618;
    /**
     * From here through the notify panel icon, 22 fields hold consecutive values, 0x7f080626
     * through 0x7f08063b. That holds because 0x63b minus 0x626 is 0x15, or 21, plus one for the
     * first value.
     */
    public static int mtrl_dialog_background = 0x7f080626;
    public static int mtrl_dropdown_arrow = 0x7f080627;
    public static int mtrl_ic_arrow_drop_down = 0x7f080628;
    public static int mtrl_ic_arrow_drop_up = 0x7f080629;
    public static int mtrl_ic_cancel = 0x7f08062a;
    public static int mtrl_ic_error = 0x7f08062b;
    public static int mtrl_popupmenu_background = 0x7f08062c;
    public static int mtrl_popupmenu_background_dark = 0x7f08062d;
    public static int mtrl_tabs_default_indicator = 0x7f08062e;
    public static int navigation_empty_icon = 0x7f08062f;
    /**
     * The notification group sits inside the contiguous run that began at the dialog background
     * field. Its values simply continue the count, with 0x7f08062f before it and 0x7f080630 here.
     */
    public static int notification_action_background = 0x7f080630;
    public static int notification_bg = 0x7f080631;
    public static int notification_bg_low = 0x7f080632;
    public static int notification_bg_low_normal = 0x7f080633;
    public static int notification_bg_low_pressed = 0x7f080634;
    public static int notification_bg_normal = 0x7f080635;
    public static int notification_bg_normal_pressed = 0x7f080636;
    public static int notification_icon_background = 0x7f080637;
    public static int notification_template_icon_bg = 0x7f080638;
    public static int notification_template_icon_low_bg = 0x7f080639;
    public static int notification_tile_bg = 0x7f08063a;
    public static int notify_panel_notification_icon_bg = 0x7f08063b;
    /**
     * The values jump again, from 0x7f08063b to 0x7f080856. There is then a further gap of three
     * unused values before the tooltip frames at 0x7f08085a.
     */
    public static int test_custom_background = 0x7f080856;
    public static int tooltip_frame_dark = 0x7f08085a;
    /**
     * This holds the highest value in the class, 0x7f08085b. Every value here is below 0x80000000,
     * so each one is a positive int, and comparisons or sorting by value need no unsigned
     * handling.
     */
    public static int tooltip_frame_light = 0x7f08085b;
}
