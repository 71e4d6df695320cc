/*
 * Holds Android resource ids for drawables as int constants, one per drawable name, so code that
 * sets or loads an image, shape or selector can name it by id. Each value packs three fields: the
 * top byte 0x7f is the package id Android gives an app's own resources, the next byte 0x08 is the
 * type id shared by every field here, and the low 16 bits are the entry index. Entries follow the
 * names in character-code order, and the ids climb by one from field to field, from entry 0x0031
 * to 0x04a0. The class has no state and no behavior: the fields are compile-time constants, and
 * the private constructor blocks instances.
 */
package com.prinolix.dyttcc;

/**
 * Declared final and given only a private constructor, so the class works as a namespace of
 * constants: nothing can subclass it or create an instance, and callers read the fields
 * statically. Each field is a constant variable under the Java rules, so reading one does not run
 * class initialization. The compiler copies the literal into every class that reads it, which
 * means a class compiled against one set of values keeps those numbers until it is compiled again.
 */
public final class R$drawable {
  /**
   * The first entry shows the layout: 0x7f080031 splits into package 0x7f, type 0x08 and entry
   * 0x0031, which is 49 in decimal. As a plain decimal int the whole id is 2131230720 + 49 =
   * 2131230769, which is the form it takes when logged. The top bit is clear because 0x7f is below
   * 0x80, so every id in this table is a positive int, and zero or a negative value never equals
   * any of these fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080031;

  public static final int abc_action_bar_item_background_material = 0x7f080032;

  public static final int abc_btn_borderless_material = 0x7f080033;

  public static final int abc_btn_check_material = 0x7f080034;

  public static final int abc_btn_check_material_anim = 0x7f080035;

  /**
   * Numbered suffixes are compared as text, not as numbers. Here _000 gets entry 0x36 (54) and
   * _015 gets 0x37 (55) only because '0' sorts before '1' in the first differing character. The
   * two ids are neighbours by position in the table, and nothing in the values encodes the number
   * in the name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080036;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080037;

  public static final int abc_btn_colored_material = 0x7f080038;

  public static final int abc_btn_default_mtrl_shape = 0x7f080039;

  public static final int abc_btn_radio_material = 0x7f08003a;

  public static final int abc_btn_radio_material_anim = 0x7f08003b;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003c;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003d;

  /**
   * The switch pair shows the same rule with five-digit suffixes: _00001 is entry 0x3e (62) and
   * _00012 is 0x3f (63). Zero padding keeps text order and numeric order the same here. Code that
   * needs the second id should read its field by name rather than adding one to the first, because
   * that arithmetic depends on nothing else ever sorting between them.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003e;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003f;

  public static final int abc_cab_background_internal_bg = 0x7f080040;

  public static final int abc_cab_background_top_material = 0x7f080041;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080042;

  public static final int abc_control_background_material = 0x7f080043;

  public static final int abc_dialog_material_background = 0x7f080044;

  public static final int abc_edit_text_material = 0x7f080045;

  public static final int abc_ic_ab_back_material = 0x7f080046;

  /**
   * Entry 0x47 is 71 in decimal. To pull the parts out of any id in this table, use id >>> 24 for
   * the package (0x7f), (id >>> 16) & 0xff for the type (0x08), and id & 0xffff for the entry. For
   * this field the entry gives 0x0047, and the two upper results are the same for all the other
   * fields.
   */
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080047;

  public static final int abc_ic_clear_material = 0x7f080048;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080049;

  public static final int abc_ic_go_search_api_material = 0x7f08004a;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004b;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004c;

  public static final int abc_ic_menu_overflow_material = 0x7f08004d;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004e;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004f;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080050;

  public static final int abc_ic_search_api_material = 0x7f080051;

  public static final int abc_ic_voice_search_api_material = 0x7f080052;

  /**
   * The dark and light variants are separate ids, 0x53 (83) and 0x54 (84). Choosing between them
   * is a matter of picking a field; no bit in the value marks the variant, and the lower id goes
   * to dark only because "dark" sorts before "light".
   */
  public static final int abc_item_background_holo_dark = 0x7f080053;

  public static final int abc_item_background_holo_light = 0x7f080054;

  public static final int abc_list_divider_material = 0x7f080055;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080056;

  public static final int abc_list_focused_holo = 0x7f080057;

  public static final int abc_list_longpressed_holo = 0x7f080058;

  public static final int abc_list_pressed_holo_dark = 0x7f080059;

  public static final int abc_list_pressed_holo_light = 0x7f08005a;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005b;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08005c;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08005d;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08005e;

  public static final int abc_list_selector_holo_dark = 0x7f08005f;

  public static final int abc_list_selector_holo_light = 0x7f080060;

  /**
   * Entry 0x61 is 97. The ids carry no information about what kind of file or shape lies behind a
   * name; the type byte 0x08 is the same for every field here, so a caller cannot tell a bitmap
   * from a selector or an animated drawable by looking at the number.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080061;

  public static final int abc_popup_background_mtrl_mult = 0x7f080062;

  public static final int abc_ratingbar_indicator_material = 0x7f080063;

  public static final int abc_ratingbar_material = 0x7f080064;

  public static final int abc_ratingbar_small_material = 0x7f080065;

  /**
   * This run of scrubber fields holds entries 0x66 to 0x69 (102 to 105). The _000 and _005 fields
   * that follow, at 0x67 and 0x68, are distinct ids, so a caller that shows one state and then
   * another must switch between two constants.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080066;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080067;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080068;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080069;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006a;

  public static final int abc_seekbar_thumb_material = 0x7f08006b;

  public static final int abc_seekbar_tick_mark_material = 0x7f08006c;

  public static final int abc_seekbar_track_material = 0x7f08006d;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08006e;

  public static final int abc_spinner_textfield_background_material = 0x7f08006f;

  public static final int abc_star_black_48dp = 0x7f080070;

  public static final int abc_star_half_black_48dp = 0x7f080071;

  public static final int abc_switch_thumb_material = 0x7f080072;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080073;

  public static final int abc_tab_indicator_material = 0x7f080074;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080075;

  public static final int abc_text_cursor_material = 0x7f080076;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080077;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080078;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080079;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007a;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08007b;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007c;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007d;

  public static final int abc_textfield_search_material = 0x7f08007e;

  /**
   * At entry 0x7f (127) the low byte reaches the same value as the package byte. The two do not
   * interact: the package byte sits in bits 24 to 31 and the entry in bits 0 to 15, so 0x7f08007f
   * still reads as package 0x7f, type 0x08, entry 0x007f.
   */
  public static final int abc_vector_test = 0x7f08007f;

  /**
   * Moving from 0x7f to 0x80 (128) sets the top bit of the low byte only. The entry field is 16
   * bits wide, so the sign of the whole int stays positive; the only bit that decides the sign is
   * bit 31, and it belongs to the package byte 0x7f.
   */
  public static final int anim_loading = 0x7f080080;

  public static final int arrow_mine = 0x7f080081;

  public static final int avd_hide_password = 0x7f080082;

  public static final int avd_show_password = 0x7f080083;

  public static final int bg_category = 0x7f080084;

  public static final int bg_channel_list = 0x7f080085;

  /**
   * The _n and _y fields of one name are not always adjacent. bg_check_box_download_n and _y sit
   * at 0x86 and 0x87, but bg_check_box_n is 0x88 and bg_check_box_y is 0x8b, because the two pri_
   * fields sort between them. Deriving one id from the other by adding one would give the wrong
   * drawable for the second pair.
   */
  public static final int bg_check_box_download_n = 0x7f080086;

  public static final int bg_check_box_download_y = 0x7f080087;

  public static final int bg_check_box_n = 0x7f080088;

  public static final int bg_check_box_pri_n = 0x7f080089;

  public static final int bg_check_box_pri_y = 0x7f08008a;

  public static final int bg_check_box_y = 0x7f08008b;

  public static final int bg_dialog_hb = 0x7f08008c;

  public static final int bg_dialog_sign = 0x7f08008d;

  public static final int bg_discover_top = 0x7f08008e;

  public static final int bg_free_mode = 0x7f08008f;

  public static final int bg_gold_withdraw_exchange_top = 0x7f080090;

  public static final int bg_invite_friends_bottom = 0x7f080091;

  public static final int bg_invite_friends_invite_btn = 0x7f080092;

  public static final int bg_invite_friends_invite_rule = 0x7f080093;

  public static final int bg_invite_friends_top = 0x7f080094;

  public static final int bg_large_round_gray = 0x7f080095;

  public static final int bg_large_round_popup = 0x7f080096;

  public static final int bg_make_money_top = 0x7f080097;

  public static final int bg_no_video = 0x7f080098;

  public static final int bg_pop_sign = 0x7f080099;

  public static final int bg_progress_bar_out = 0x7f08009a;

  public static final int bg_promotion_top = 0x7f08009b;

  /**
   * Entry 0x9c is 156. The ids keep rising by one here even though the name prefixes change. The
   * order comes from sorting the names, and it does not group related drawables: code should treat
   * the id as opaque and never infer a link between drawables from the distance between their ids.
   */
  public static final int box_controller_top_bg = 0x7f08009c;

  public static final int brvah_sample_footer_loading = 0x7f08009d;

  public static final int brvah_sample_footer_loading_progress = 0x7f08009e;

  /**
   * The four checkbox fields run 0x9f to 0xa2 (159 to 162). The two _animation fields fall between
   * the checked and unchecked states because "checked_to" sorts after "checked_mtrl" and before
   * "unchecked". A caller that switches states has to pick each id by its field name.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08009f;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a0;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a1;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a2;

  public static final int btn_radio_off_mtrl = 0x7f0800a3;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a4;

  public static final int btn_radio_on_mtrl = 0x7f0800a5;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a6;

  public static final int button_detail_collect = 0x7f0800a7;

  public static final int button_detail_play = 0x7f0800a8;

  public static final int button_detail_quick_search = 0x7f0800a9;

  public static final int button_detail_sort = 0x7f0800aa;

  /**
   * The ios button fields come in dark and light pairs, with bottom_dark at 0xab (171) and
   * bottom_light at 0xac (172). The position words bottom, left, right and top change the order
   * before the theme word does, so the pairs appear in the order bottom, left, right, top.
   */
  public static final int button_dialog_ios_bottom_dark = 0x7f0800ab;

  public static final int button_dialog_ios_bottom_light = 0x7f0800ac;

  public static final int button_dialog_ios_left_dark = 0x7f0800ad;

  public static final int button_dialog_ios_left_light = 0x7f0800ae;

  public static final int button_dialog_ios_right_dark = 0x7f0800af;

  public static final int button_dialog_ios_right_light = 0x7f0800b0;

  public static final int button_dialog_ios_top_dark = 0x7f0800b1;

  public static final int button_dialog_ios_top_light = 0x7f0800b2;

  public static final int button_dialog_main = 0x7f0800b3;

  public static final int button_dialog_main_current = 0x7f0800b4;

  public static final int button_dialog_vod = 0x7f0800b5;

  public static final int button_home_sort_focus = 0x7f0800b6;

  public static final int button_menu_ios_bottom_dark = 0x7f0800b7;

  public static final int button_menu_ios_bottom_light = 0x7f0800b8;

  public static final int button_menu_ios_center_dark = 0x7f0800b9;

  public static final int button_menu_ios_center_light = 0x7f0800ba;

  public static final int button_menu_ios_dark = 0x7f0800bb;

  public static final int button_menu_ios_light = 0x7f0800bc;

  public static final int button_menu_ios_top_dark = 0x7f0800bd;

  public static final int button_menu_ios_top_light = 0x7f0800be;

  /**
   * Entry 0xbf is 191. The names keep their own spellings, and the table neither checks nor
   * normalises them. A reference to a misspelled field fails at compile time, but passing a
   * right-looking id of another drawable compiles fine and only shows up on screen.
   */
  public static final int button_menu_kongzue = 0x7f0800bf;

  public static final int button_menu_kongzue_dark = 0x7f0800c0;

  public static final int button_selectdialog_kongzue_blue = 0x7f0800c1;

  public static final int button_selectdialog_kongzue_blue_dark = 0x7f0800c2;

  public static final int button_selectdialog_kongzue_gray = 0x7f0800c3;

  public static final int button_selectdialog_kongzue_gray_dark = 0x7f0800c4;

  public static final int button_selectdialog_kongzue_white = 0x7f0800c5;

  public static final int button_selectdialog_miui_blue = 0x7f0800c6;

  public static final int button_selectdialog_miui_blue_dark = 0x7f0800c7;

  public static final int button_selectdialog_miui_gray = 0x7f0800c8;

  public static final int button_selectdialog_miui_gray_dark = 0x7f0800c9;

  /**
   * The design_ fields start at entry 0xca (202), and design_snackbar_background at 0xce ends the
   * group. Each field is static and final, so no code can reassign a value while the app runs. A
   * changed value reaches callers only when they are compiled again, as described at the class
   * declaration.
   */
  public static final int design_fab_background = 0x7f0800ca;

  public static final int design_ic_visibility = 0x7f0800cb;

  public static final int design_ic_visibility_off = 0x7f0800cc;

  public static final int design_password_eye = 0x7f0800cd;

  public static final int design_snackbar_background = 0x7f0800ce;

  /**
   * The dkplayer_ group starts at entry 0xcf (207). Its members share a prefix but nothing else in
   * common about their values; the prefix only affects where the names land in sorted order, so
   * the whole group is one contiguous run from 0xcf to 0xf5.
   */
  public static final int dkplayer_battery_level = 0x7f0800cf;

  public static final int dkplayer_ic_action_arrow_back = 0x7f0800d0;

  public static final int dkplayer_ic_action_autorenew = 0x7f0800d1;

  public static final int dkplayer_ic_action_battery = 0x7f0800d2;

  /**
   * The battery levels 10 to 90 take entries 0xd3 to 0xdb (211 to 219). Because every suffix has
   * two digits, text order matches numeric order here, so battery_N sits at 0xd3 + (N / 10 - 1),
   * for example battery_50 = 0xd3 + 4 = 0xd7. The bare dkplayer_ic_action_battery field comes
   * first at 0xd2, since a shorter name sorts before its longer extensions.
   */
  public static final int dkplayer_ic_action_battery_10 = 0x7f0800d3;

  public static final int dkplayer_ic_action_battery_20 = 0x7f0800d4;

  public static final int dkplayer_ic_action_battery_30 = 0x7f0800d5;

  public static final int dkplayer_ic_action_battery_40 = 0x7f0800d6;

  public static final int dkplayer_ic_action_battery_50 = 0x7f0800d7;

  public static final int dkplayer_ic_action_battery_60 = 0x7f0800d8;

  public static final int dkplayer_ic_action_battery_70 = 0x7f0800d9;

  public static final int dkplayer_ic_action_battery_80 = 0x7f0800da;

  public static final int dkplayer_ic_action_battery_90 = 0x7f0800db;

  public static final int dkplayer_ic_action_brightness = 0x7f0800dc;

  public static final int dkplayer_ic_action_close = 0x7f0800dd;

  public static final int dkplayer_ic_action_fast_forward = 0x7f0800de;

  public static final int dkplayer_ic_action_fast_rewind = 0x7f0800df;

  public static final int dkplayer_ic_action_fullscreen = 0x7f0800e0;

  public static final int dkplayer_ic_action_fullscreen_exit = 0x7f0800e1;

  public static final int dkplayer_ic_action_lock_close = 0x7f0800e2;

  public static final int dkplayer_ic_action_lock_open = 0x7f0800e3;

  public static final int dkplayer_ic_action_pause = 0x7f0800e4;

  public static final int dkplayer_ic_action_play_arrow = 0x7f0800e5;

  public static final int dkplayer_ic_action_replay = 0x7f0800e6;

  public static final int dkplayer_ic_action_volume_off = 0x7f0800e7;

  public static final int dkplayer_ic_action_volume_up = 0x7f0800e8;

  /**
   * Entry 0xe9 is 233. The fields that follow include both "standard" and "stardard" spellings as
   * they stand; the two are different names and different ids (0xf3 and 0xf4), so a caller must
   * use the exact spelling of the field it means.
   */
  public static final int dkplayer_layer_progress_bar = 0x7f0800e9;

  public static final int dkplayer_progress_loading = 0x7f0800ea;

  public static final int dkplayer_seekbar_thumb = 0x7f0800eb;

  public static final int dkplayer_seekbar_thumb_normal = 0x7f0800ec;

  public static final int dkplayer_seekbar_thumb_pressed = 0x7f0800ed;

  public static final int dkplayer_selector_full_screen_button = 0x7f0800ee;

  public static final int dkplayer_selector_lock_button = 0x7f0800ef;

  public static final int dkplayer_selector_play_button = 0x7f0800f0;

  public static final int dkplayer_shape_back_bg = 0x7f0800f1;

  public static final int dkplayer_shape_play_bg = 0x7f0800f2;

  public static final int dkplayer_shape_standard_controller_top_bg = 0x7f0800f3;

  public static final int dkplayer_shape_stardard_controller_bottom_bg = 0x7f0800f4;

  public static final int dkplayer_shape_status_view_btn = 0x7f0800f5;

  /**
   * The editbox_dialog_bkg group runs 0xf6 to 0xfa (246 to 250). The plain name sorts first, then
   * the _ios fields, then the _miui fields, following character order. Dark and light again differ
   * only by which field is read.
   */
  public static final int editbox_dialog_bkg = 0x7f0800f6;

  public static final int editbox_dialog_bkg_ios = 0x7f0800f7;

  public static final int editbox_dialog_bkg_ios_dark = 0x7f0800f8;

  public static final int editbox_dialog_bkg_miui_dark = 0x7f0800f9;

  public static final int editbox_dialog_bkg_miui_light = 0x7f0800fa;

  /**
   * Entry 0xfb is 251, the start of the exo_ group, which runs to 0x149. Inside it, every exo_ic_
   * field comes before every exo_icon_ field: at the fourth character '_' (0x5F) sorts before 'o'
   * (0x6F), even though "ic" is a prefix of "icon".
   */
  public static final int exo_edit_mode_logo = 0x7f0800fb;

  public static final int exo_ic_audiotrack = 0x7f0800fc;

  public static final int exo_ic_check = 0x7f0800fd;

  public static final int exo_ic_chevron_left = 0x7f0800fe;

  public static final int exo_ic_chevron_right = 0x7f0800ff;

  /**
   * Entry 0x100 (256) follows 0xff (255) at the field before. The carry goes into the third hex
   * digit of the entry and stops there, because the entry has 16 bits; the type byte stays 0x08,
   * and the full id moves from 0x7f0800ff to 0x7f080100.
   */
  public static final int exo_ic_default_album_image = 0x7f080100;

  public static final int exo_ic_forward = 0x7f080101;

  public static final int exo_ic_fullscreen_enter = 0x7f080102;

  public static final int exo_ic_fullscreen_exit = 0x7f080103;

  public static final int exo_ic_pause_circle_filled = 0x7f080104;

  public static final int exo_ic_play_circle_filled = 0x7f080105;

  public static final int exo_ic_rewind = 0x7f080106;

  public static final int exo_ic_settings = 0x7f080107;

  public static final int exo_ic_skip_next = 0x7f080108;

  public static final int exo_ic_skip_previous = 0x7f080109;

  public static final int exo_ic_speed = 0x7f08010a;

  public static final int exo_ic_subtitle_off = 0x7f08010b;

  public static final int exo_ic_subtitle_on = 0x7f08010c;

  /**
   * The exo_icon_ fields start at entry 0x10d (269). The same actions appear again under the
   * exo_legacy_controls_, exo_notification_ and exo_styled_controls_ prefixes, and each of those
   * is its own id. Code that shows a play icon has to pick the variant by its field, because the
   * ids hold no shared action code.
   */
  public static final int exo_icon_circular_play = 0x7f08010d;

  public static final int exo_icon_fastforward = 0x7f08010e;

  public static final int exo_icon_fullscreen_enter = 0x7f08010f;

  public static final int exo_icon_fullscreen_exit = 0x7f080110;

  public static final int exo_icon_next = 0x7f080111;

  public static final int exo_icon_pause = 0x7f080112;

  public static final int exo_icon_play = 0x7f080113;

  public static final int exo_icon_previous = 0x7f080114;

  public static final int exo_icon_repeat_all = 0x7f080115;

  public static final int exo_icon_repeat_off = 0x7f080116;

  public static final int exo_icon_repeat_one = 0x7f080117;

  public static final int exo_icon_rewind = 0x7f080118;

  public static final int exo_icon_shuffle_off = 0x7f080119;

  public static final int exo_icon_shuffle_on = 0x7f08011a;

  public static final int exo_icon_stop = 0x7f08011b;

  public static final int exo_icon_vr = 0x7f08011c;

  /**
   * The exo_legacy_controls_ run starts at 0x11d (285) and ends with exo_legacy_controls_vr at
   * 0x12a (298), which is 14 entries. Within the run the repeat_ and shuffle_ states sort by their
   * suffix text, so repeat_all, repeat_off and repeat_one sit at 0x124, 0x125 and 0x126.
   */
  public static final int exo_legacy_controls_fastforward = 0x7f08011d;

  public static final int exo_legacy_controls_fullscreen_enter = 0x7f08011e;

  public static final int exo_legacy_controls_fullscreen_exit = 0x7f08011f;

  public static final int exo_legacy_controls_next = 0x7f080120;

  public static final int exo_legacy_controls_pause = 0x7f080121;

  public static final int exo_legacy_controls_play = 0x7f080122;

  public static final int exo_legacy_controls_previous = 0x7f080123;

  public static final int exo_legacy_controls_repeat_all = 0x7f080124;

  public static final int exo_legacy_controls_repeat_off = 0x7f080125;

  public static final int exo_legacy_controls_repeat_one = 0x7f080126;

  public static final int exo_legacy_controls_rewind = 0x7f080127;

  public static final int exo_legacy_controls_shuffle_off = 0x7f080128;

  public static final int exo_legacy_controls_shuffle_on = 0x7f080129;

  public static final int exo_legacy_controls_vr = 0x7f08012a;

  /**
   * The exo_notification_ fields take entries 0x12b to 0x132 (299 to 306). They are ordinary int
   * constants like the rest; any code that passes them to a notification does so by value, and
   * nothing in this table ties them to notification use.
   */
  public static final int exo_notification_fastforward = 0x7f08012b;

  public static final int exo_notification_next = 0x7f08012c;

  public static final int exo_notification_pause = 0x7f08012d;

  public static final int exo_notification_play = 0x7f08012e;

  public static final int exo_notification_previous = 0x7f08012f;

  public static final int exo_notification_rewind = 0x7f080130;

  public static final int exo_notification_small_icon = 0x7f080131;

  public static final int exo_notification_stop = 0x7f080132;

  public static final int exo_rounded_rectangle = 0x7f080133;

  /**
   * The exo_styled_controls_ run starts at 0x134 (308) and ends at exo_styled_controls_vr, 0x149
   * (329). Paired states such as overflow_hide and overflow_show, or subtitle_off and subtitle_on,
   * are adjacent here only because their names differ in the last word.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f080134;

  public static final int exo_styled_controls_check = 0x7f080135;

  public static final int exo_styled_controls_fastforward = 0x7f080136;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f080137;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f080138;

  public static final int exo_styled_controls_next = 0x7f080139;

  public static final int exo_styled_controls_overflow_hide = 0x7f08013a;

  public static final int exo_styled_controls_overflow_show = 0x7f08013b;

  public static final int exo_styled_controls_pause = 0x7f08013c;

  public static final int exo_styled_controls_play = 0x7f08013d;

  public static final int exo_styled_controls_previous = 0x7f08013e;

  public static final int exo_styled_controls_repeat_all = 0x7f08013f;

  public static final int exo_styled_controls_repeat_off = 0x7f080140;

  public static final int exo_styled_controls_repeat_one = 0x7f080141;

  public static final int exo_styled_controls_rewind = 0x7f080142;

  public static final int exo_styled_controls_settings = 0x7f080143;

  public static final int exo_styled_controls_shuffle_off = 0x7f080144;

  public static final int exo_styled_controls_shuffle_on = 0x7f080145;

  public static final int exo_styled_controls_speed = 0x7f080146;

  public static final int exo_styled_controls_subtitle_off = 0x7f080147;

  public static final int exo_styled_controls_subtitle_on = 0x7f080148;

  public static final int exo_styled_controls_vr = 0x7f080149;

  /**
   * Entry 0x14a is 330. With the exo_ run finished, the table continues straight on with the next
   * name in sorted order. There is no gap between groups, so an entry index is just the position
   * of the name in this sorted list plus 0x31.
   */
  public static final int gray_bord = 0x7f08014a;

  public static final int hm_up_down = 0x7f08014b;

  public static final int home_logo = 0x7f08014c;

  /**
   * The ic_ fields start at entry 0x14d (333). They sort before the icon_ fields for the same
   * reason the exo_ic_ fields sort before exo_icon_: "ic_" has '_' in the third position, and '_'
   * is below 'o'.
   */
  public static final int ic_add_24dp = 0x7f08014d;

  public static final int ic_arrow_back_black_24 = 0x7f08014e;

  public static final int ic_chooser = 0x7f08014f;

  public static final int ic_clear_black_24 = 0x7f080150;

  public static final int ic_clock_black_24dp = 0x7f080151;

  public static final int ic_delete_24dp = 0x7f080152;

  public static final int ic_file = 0x7f080153;

  public static final int ic_folder = 0x7f080154;

  public static final int ic_keyboard_black_24dp = 0x7f080155;

  public static final int ic_m3_chip_check = 0x7f080156;

  public static final int ic_m3_chip_checked_circle = 0x7f080157;

  public static final int ic_m3_chip_close = 0x7f080158;

  public static final int ic_menu_24dp = 0x7f080159;

  public static final int ic_mtrl_checked_circle = 0x7f08015a;

  public static final int ic_mtrl_chip_checked_black = 0x7f08015b;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08015c;

  public static final int ic_mtrl_chip_close_circle = 0x7f08015d;

  public static final int ic_provider = 0x7f08015e;

  public static final int ic_search_black_24 = 0x7f08015f;

  /**
   * The icon_ fields start here at entry 0x160 (352) and form the largest run in the table.
   * Looking one up by index means counting in character order, not in the order the names would
   * appear in a list written by hand.
   */
  public static final int icon_airplay = 0x7f080160;

  public static final int icon_arrow_down = 0x7f080161;

  public static final int icon_arrow_right = 0x7f080162;

  public static final int icon_arrow_right_gray = 0x7f080163;

  public static final int icon_arrow_shang = 0x7f080164;

  public static final int icon_arrow_xia = 0x7f080165;

  /**
   * icon_avatar_1 takes entry 0x166 (358), and the next field, icon_avatar_10, takes 0x167 (359).
   * The numbered avatars sort as text: 1, 10 to 19, 2, 20 to 24, then 3 to 9. The avatar number
   * therefore cannot be turned into an id by adding it to a base.
   */
  public static final int icon_avatar_1 = 0x7f080166;

  public static final int icon_avatar_10 = 0x7f080167;

  public static final int icon_avatar_11 = 0x7f080168;

  public static final int icon_avatar_12 = 0x7f080169;

  public static final int icon_avatar_13 = 0x7f08016a;

  public static final int icon_avatar_14 = 0x7f08016b;

  public static final int icon_avatar_15 = 0x7f08016c;

  public static final int icon_avatar_16 = 0x7f08016d;

  public static final int icon_avatar_17 = 0x7f08016e;

  public static final int icon_avatar_18 = 0x7f08016f;

  public static final int icon_avatar_19 = 0x7f080170;

  /**
   * This is where the text order shows most clearly. icon_avatar_2 is entry 0x171 (369), ten
   * entries after icon_avatar_1 and two after icon_avatar_19 at 0x170. Code that picks an avatar
   * from a stored number needs a table or a switch over these fields, not icon_avatar_1 + (n - 1).
   */
  public static final int icon_avatar_2 = 0x7f080171;

  public static final int icon_avatar_20 = 0x7f080172;

  public static final int icon_avatar_21 = 0x7f080173;

  public static final int icon_avatar_22 = 0x7f080174;

  public static final int icon_avatar_23 = 0x7f080175;

  public static final int icon_avatar_24 = 0x7f080176;

  public static final int icon_avatar_3 = 0x7f080177;

  public static final int icon_avatar_4 = 0x7f080178;

  public static final int icon_avatar_5 = 0x7f080179;

  public static final int icon_avatar_6 = 0x7f08017a;

  public static final int icon_avatar_7 = 0x7f08017b;

  public static final int icon_avatar_8 = 0x7f08017c;

  public static final int icon_avatar_9 = 0x7f08017d;

  /**
   * The two default avatars, 0x17e (382) and 0x17f (383), follow icon_avatar_9 because "d" sorts
   * after every digit. They are separate fields from the numbered ones, and code that falls back
   * to a default must name one of them directly.
   */
  public static final int icon_avatar_default = 0x7f08017e;

  public static final int icon_avatar_default_cup = 0x7f08017f;

  /**
   * The man_ avatars run 1 to 9 at entries 0x180 to 0x188 (384 to 392). With single digits only,
   * text order and numeric order agree, so man_N is 0x180 + (N - 1); for example man_5 is 0x184.
   * This holds only while the table keeps this layout.
   */
  public static final int icon_avatar_man_1 = 0x7f080180;

  public static final int icon_avatar_man_2 = 0x7f080181;

  public static final int icon_avatar_man_3 = 0x7f080182;

  public static final int icon_avatar_man_4 = 0x7f080183;

  public static final int icon_avatar_man_5 = 0x7f080184;

  public static final int icon_avatar_man_6 = 0x7f080185;

  public static final int icon_avatar_man_7 = 0x7f080186;

  public static final int icon_avatar_man_8 = 0x7f080187;

  public static final int icon_avatar_man_9 = 0x7f080188;

  /**
   * The woman_ avatars continue at 0x189 (393) through 0x191 (401) for 1 to 9, right after man_9.
   * A stored index that crosses from one set to the other by adding 9 would land in the right
   * place only by coincidence of the layout; reading the fields keeps the two sets independent.
   */
  public static final int icon_avatar_woman_1 = 0x7f080189;

  public static final int icon_avatar_woman_2 = 0x7f08018a;

  public static final int icon_avatar_woman_3 = 0x7f08018b;

  public static final int icon_avatar_woman_4 = 0x7f08018c;

  public static final int icon_avatar_woman_5 = 0x7f08018d;

  public static final int icon_avatar_woman_6 = 0x7f08018e;

  public static final int icon_avatar_woman_7 = 0x7f08018f;

  public static final int icon_avatar_woman_8 = 0x7f080190;

  public static final int icon_avatar_woman_9 = 0x7f080191;

  /**
   * icon_back is entry 0x192 (402) and icon_backward is 0x19a (410). The seven icon_back_ variants
   * fit between them because '_' (0x5F) sorts before 'w' (0x77). Each variant, such as _black_85
   * or _circle_r36, is its own id with no relation in value beyond its position.
   */
  public static final int icon_back = 0x7f080192;

  public static final int icon_back_black = 0x7f080193;

  public static final int icon_back_black_85 = 0x7f080194;

  public static final int icon_back_circle = 0x7f080195;

  public static final int icon_back_circle_ff_20 = 0x7f080196;

  public static final int icon_back_circle_r36 = 0x7f080197;

  public static final int icon_back_white = 0x7f080198;

  public static final int icon_back_white_xml = 0x7f080199;

  public static final int icon_backward = 0x7f08019a;

  public static final int icon_camara = 0x7f08019b;

  public static final int icon_clear = 0x7f08019c;

  public static final int icon_clear_black = 0x7f08019d;

  public static final int icon_close_circle_white = 0x7f08019e;

  public static final int icon_close_popu = 0x7f08019f;

  public static final int icon_close_x = 0x7f0801a0;

  public static final int icon_coin_bg = 0x7f0801a1;

  public static final int icon_coin_i_coin = 0x7f0801a2;

  public static final int icon_coin_i_rechange = 0x7f0801a3;

  public static final int icon_coin_i_task = 0x7f0801a4;

  public static final int icon_coin_i_vip = 0x7f0801a5;

  public static final int icon_collect = 0x7f0801a6;

  public static final int icon_collect_b9bbbd = 0x7f0801a7;

  public static final int icon_collected = 0x7f0801a8;

  public static final int icon_copy_link = 0x7f0801a9;

  public static final int icon_cup_download = 0x7f0801aa;

  public static final int icon_cup_history = 0x7f0801ab;

  public static final int icon_cup_pip = 0x7f0801ac;

  public static final int icon_cup_sound_off = 0x7f0801ad;

  public static final int icon_cup_sound_on = 0x7f0801ae;

  public static final int icon_del_black = 0x7f0801af;

  public static final int icon_del_white = 0x7f0801b0;

  public static final int icon_delete = 0x7f0801b1;

  public static final int icon_delete_black = 0x7f0801b2;

  public static final int icon_delete_history = 0x7f0801b3;

  public static final int icon_dialog_circle_close = 0x7f0801b4;

  public static final int icon_dialog_close = 0x7f0801b5;

  /**
   * icon_discover1 at 0x1b6 (438) and icon_discover2 at 0x1b7 are a numbered pair without an
   * underscore. Here and for the _select pairs that follow, such as icon_dsp at 0x1b8 and
   * icon_dsp_select at 0x1b9, a selected and an unselected look are two fields, and the caller
   * chooses by state.
   */
  public static final int icon_discover1 = 0x7f0801b6;

  public static final int icon_discover2 = 0x7f0801b7;

  public static final int icon_dsp = 0x7f0801b8;

  public static final int icon_dsp_select = 0x7f0801b9;

  public static final int icon_edit_clear = 0x7f0801ba;

  public static final int icon_empty = 0x7f0801bb;

  public static final int icon_error = 0x7f0801bc;

  public static final int icon_exchange = 0x7f0801bd;

  public static final int icon_exchange_coin = 0x7f0801be;

  public static final int icon_exchange_i_coin = 0x7f0801bf;

  public static final int icon_exchange_vip = 0x7f0801c0;

  public static final int icon_exchange_vip_tt = 0x7f0801c1;

  public static final int icon_extension = 0x7f0801c2;

  public static final int icon_feedback = 0x7f0801c3;

  public static final int icon_filter = 0x7f0801c4;

  public static final int icon_filter_color = 0x7f0801c5;

  public static final int icon_forward = 0x7f0801c6;

  public static final int icon_fox_video_lock = 0x7f0801c7;

  public static final int icon_fox_video_unlock = 0x7f0801c8;

  public static final int icon_full_screen = 0x7f0801c9;

  public static final int icon_full_screen_in = 0x7f0801ca;

  public static final int icon_full_screen_out = 0x7f0801cb;

  public static final int icon_fx = 0x7f0801cc;

  public static final int icon_fx_select = 0x7f0801cd;

  public static final int icon_game = 0x7f0801ce;

  public static final int icon_game_select = 0x7f0801cf;

  public static final int icon_gesture = 0x7f0801d0;

  public static final int icon_gold = 0x7f0801d1;

  public static final int icon_gold_coin = 0x7f0801d2;

  public static final int icon_gold_coins = 0x7f0801d3;

  public static final int icon_gold_sign = 0x7f0801d4;

  public static final int icon_gold_signed = 0x7f0801d5;

  public static final int icon_gold_wallet_gold = 0x7f0801d6;

  public static final int icon_hand_down = 0x7f0801d7;

  public static final int icon_hand_down_fill = 0x7f0801d8;

  public static final int icon_history = 0x7f0801d9;

  public static final int icon_history_checkbox_n = 0x7f0801da;

  public static final int icon_history_checkbox_y = 0x7f0801db;

  /**
   * The icon_home_ run starts at 0x1dc (476). icon_home_player is 0x1e5, icon_home_player2 is
   * 0x1e6, and icon_home_prev is 0x1e7: the digit '2' sorts before 'r', and "player" sorts before
   * "prev" at the third letter.
   */
  public static final int icon_home_aspect = 0x7f0801dc;

  public static final int icon_home_collect = 0x7f0801dd;

  public static final int icon_home_history = 0x7f0801de;

  public static final int icon_home_live = 0x7f0801df;

  public static final int icon_home_music = 0x7f0801e0;

  public static final int icon_home_next = 0x7f0801e1;

  public static final int icon_home_pause = 0x7f0801e2;

  public static final int icon_home_play = 0x7f0801e3;

  public static final int icon_home_play_btn = 0x7f0801e4;

  public static final int icon_home_player = 0x7f0801e5;

  public static final int icon_home_player2 = 0x7f0801e6;

  public static final int icon_home_prev = 0x7f0801e7;

  public static final int icon_home_push = 0x7f0801e8;

  public static final int icon_home_replay = 0x7f0801e9;

  public static final int icon_home_search = 0x7f0801ea;

  /**
   * The two white search icons end in _100 at 0x1eb (491) and _40 at 0x1ec (492). In text order
   * "100" comes before "40" because '1' is below '4'. The lower number in the name gets the higher
   * id, so code must not assume the suffix and the id rise together.
   */
  public static final int icon_home_search_white_100 = 0x7f0801eb;

  public static final int icon_home_search_white_40 = 0x7f0801ec;

  public static final int icon_home_settings = 0x7f0801ed;

  public static final int icon_home_speed = 0x7f0801ee;

  public static final int icon_home_subtitle = 0x7f0801ef;

  public static final int icon_home_subtitle2 = 0x7f0801f0;

  public static final int icon_home_subtitle3 = 0x7f0801f1;

  public static final int icon_horizontal = 0x7f0801f2;

  public static final int icon_img_placeholder = 0x7f0801f3;

  public static final int icon_item_close = 0x7f0801f4;

  public static final int icon_item_collect = 0x7f0801f5;

  public static final int icon_item_collected = 0x7f0801f6;

  public static final int icon_item_download = 0x7f0801f7;

  public static final int icon_item_feedback = 0x7f0801f8;

  public static final int icon_item_selected = 0x7f0801f9;

  public static final int icon_item_share = 0x7f0801fa;

  public static final int icon_kong = 0x7f0801fb;

  public static final int icon_left_right = 0x7f0801fc;

  public static final int icon_level = 0x7f0801fd;

  public static final int icon_level_bj = 0x7f0801fe;

  public static final int icon_level_by = 0x7f0801ff;

  public static final int icon_level_hj = 0x7f080200;

  public static final int icon_level_large = 0x7f080201;

  public static final int icon_level_qt = 0x7f080202;

  /**
   * The VIP levels 0 to 6 take entries 0x203 to 0x209 (515 to 521). With one digit each, level N
   * is 0x203 + N; for example level 3 gives 0x206, which matches icon_level_vip_3 below. A level
   * outside 0 to 6 would land on icon_level_wp or icon_level_zs, so any arithmetic use needs a
   * range check first.
   */
  public static final int icon_level_vip_0 = 0x7f080203;

  public static final int icon_level_vip_1 = 0x7f080204;

  public static final int icon_level_vip_2 = 0x7f080205;

  public static final int icon_level_vip_3 = 0x7f080206;

  public static final int icon_level_vip_4 = 0x7f080207;

  public static final int icon_level_vip_5 = 0x7f080208;

  public static final int icon_level_vip_6 = 0x7f080209;

  public static final int icon_level_wp = 0x7f08020a;

  public static final int icon_level_zs = 0x7f08020b;

  public static final int icon_live = 0x7f08020c;

  public static final int icon_loading = 0x7f08020d;

  public static final int icon_lock = 0x7f08020e;

  public static final int icon_login_checkbox_false = 0x7f08020f;

  public static final int icon_login_checkbox_true = 0x7f080210;

  /**
   * Entry 0x211 is 529, and in full the id is 0x7f080211 = 2131230720 + 529 = 2131231249.
   * icon_logo_pure follows at 0x212. home_logo, which sorts far earlier, is a separate field at
   * 0x14c with no numeric link to either.
   */
  public static final int icon_logo = 0x7f080211;

  public static final int icon_logo_pure = 0x7f080212;

  public static final int icon_make_money = 0x7f080213;

  public static final int icon_make_money_select = 0x7f080214;

  public static final int icon_mine_bbs = 0x7f080215;

  public static final int icon_mine_vip = 0x7f080216;

  /**
   * icon_more (0x217, 535) sorts before icon_more_1a1a1a_h12 (0x218) because the shorter name
   * comes first, and that field comes before the _f and _ff fields because '1' is below 'f'. The
   * suffixes are copied as they stand and carry no value the code reads.
   */
  public static final int icon_more = 0x7f080217;

  public static final int icon_more_1a1a1a_h12 = 0x7f080218;

  public static final int icon_more_f50_14 = 0x7f080219;

  public static final int icon_more_f50_20 = 0x7f08021a;

  public static final int icon_more_f65_14 = 0x7f08021b;

  public static final int icon_more_f85_14 = 0x7f08021c;

  public static final int icon_more_f85_18 = 0x7f08021d;

  public static final int icon_more_ff_50_h10 = 0x7f08021e;

  public static final int icon_no_ad = 0x7f08021f;

  public static final int icon_notice = 0x7f080220;

  public static final int icon_open_hb = 0x7f080221;

  /**
   * The three order flags take 0x222 to 0x224 (546 to 548) in numeric order, because each suffix
   * is a single digit. A stored flag number from 1 to 3 maps to 0x222 + (n - 1); any other number
   * maps to the icon_pay_ fields that follow, so it has to be checked first.
   */
  public static final int icon_order_flag_1 = 0x7f080222;

  public static final int icon_order_flag_2 = 0x7f080223;

  public static final int icon_order_flag_3 = 0x7f080224;

  public static final int icon_pay_ali = 0x7f080225;

  public static final int icon_pay_wx = 0x7f080226;

  public static final int icon_play = 0x7f080227;

  public static final int icon_play_go = 0x7f080228;

  public static final int icon_play_pause = 0x7f080229;

  public static final int icon_player_device = 0x7f08022a;

  public static final int icon_player_settings = 0x7f08022b;

  public static final int icon_player_touping = 0x7f08022c;

  /**
   * icon_player_tp_1 to _4 sit at 0x22d to 0x230 (557 to 560), between icon_player_settings and
   * icon_player_touping. The text "tp_" sorts before "tou" because '_' is below 'u' at the third
   * character, which is why the numbered fields come before touping.
   */
  public static final int icon_player_tp_1 = 0x7f08022d;

  public static final int icon_player_tp_2 = 0x7f08022e;

  public static final int icon_player_tp_3 = 0x7f08022f;

  public static final int icon_player_tp_4 = 0x7f080230;

  public static final int icon_portrait = 0x7f080231;

  public static final int icon_pre = 0x7f080232;

  public static final int icon_push = 0x7f080233;

  public static final int icon_pyq = 0x7f080234;

  public static final int icon_qq = 0x7f080235;

  public static final int icon_qrcode_add = 0x7f080236;

  public static final int icon_revenue = 0x7f080237;

  public static final int icon_san = 0x7f080238;

  public static final int icon_search = 0x7f080239;

  public static final int icon_search_white = 0x7f08023a;

  public static final int icon_security_guard = 0x7f08023b;

  public static final int icon_select = 0x7f08023c;

  public static final int icon_selected = 0x7f08023d;

  /**
   * icon_send is 0x23e (574) and icon_send_2 is 0x23f (575), the usual result when one name
   * extends another. The same applies to icon_test at 0x26d and icon_test2 at 0x26e further down,
   * where no underscore separates the digit.
   */
  public static final int icon_send = 0x7f08023e;

  public static final int icon_send_2 = 0x7f08023f;

  public static final int icon_service = 0x7f080240;

  public static final int icon_set = 0x7f080241;

  public static final int icon_set_false = 0x7f080242;

  public static final int icon_set_true = 0x7f080243;

  public static final int icon_setting = 0x7f080244;

  public static final int icon_setting_gray = 0x7f080245;

  public static final int icon_share = 0x7f080246;

  public static final int icon_share_center = 0x7f080247;

  public static final int icon_share_lj = 0x7f080248;

  public static final int icon_share_pyq = 0x7f080249;

  public static final int icon_share_qq = 0x7f08024a;

  public static final int icon_share_qzone = 0x7f08024b;

  public static final int icon_share_share_bg = 0x7f08024c;

  public static final int icon_share_vod_bc = 0x7f08024d;

  public static final int icon_share_vod_lj = 0x7f08024e;

  public static final int icon_share_vod_pyq = 0x7f08024f;

  public static final int icon_share_vod_wx = 0x7f080250;

  public static final int icon_share_wx = 0x7f080251;

  /**
   * The icon_short_ run starts at 0x252 (594). Its like and favor icons come in plain and _s
   * pairs, such as icon_short_like at 0x257 and icon_short_like_s at 0x258; each pair member is a
   * separate int, and toggling between them means reading one field or the other.
   */
  public static final int icon_short_arrowdown = 0x7f080252;

  public static final int icon_short_arrowup = 0x7f080253;

  public static final int icon_short_comment = 0x7f080254;

  public static final int icon_short_favor = 0x7f080255;

  public static final int icon_short_favor_s = 0x7f080256;

  public static final int icon_short_like = 0x7f080257;

  public static final int icon_short_like_s = 0x7f080258;

  public static final int icon_short_play = 0x7f080259;

  public static final int icon_short_share = 0x7f08025a;

  public static final int icon_sign_in = 0x7f08025b;

  public static final int icon_speed = 0x7f08025c;

  public static final int icon_star_collect = 0x7f08025d;

  public static final int icon_star_collected = 0x7f08025e;

  /**
   * icon_studio1 is 0x25f (607) and icon_studio_header is 0x260 (608): '1' (0x31) sorts before '_'
   * (0x5F). The same rule put shape_bg_channel_vod_category_style1 and similar names in their
   * places further down.
   */
  public static final int icon_studio1 = 0x7f08025f;

  public static final int icon_studio_header = 0x7f080260;

  public static final int icon_style_change = 0x7f080261;

  public static final int icon_success = 0x7f080262;

  public static final int icon_svip = 0x7f080263;

  public static final int icon_sy = 0x7f080264;

  public static final int icon_sy_select = 0x7f080265;

  public static final int icon_task = 0x7f080266;

  public static final int icon_task_coin = 0x7f080267;

  /**
   * The five task icons icon_task_i_1 to _5 take 0x268 to 0x26c (616 to 620), so _N is 0x268 + (N
   * - 1). icon_task_coin comes before them at 0x267 because 'c' is below 'i'.
   */
  public static final int icon_task_i_1 = 0x7f080268;

  public static final int icon_task_i_2 = 0x7f080269;

  public static final int icon_task_i_3 = 0x7f08026a;

  public static final int icon_task_i_4 = 0x7f08026b;

  public static final int icon_task_i_5 = 0x7f08026c;

  public static final int icon_test = 0x7f08026d;

  public static final int icon_test2 = 0x7f08026e;

  public static final int icon_text_large_amount_zone = 0x7f08026f;

  public static final int icon_text_sign_gold = 0x7f080270;

  public static final int icon_text_task_zone = 0x7f080271;

  public static final int icon_text_watch_earn_coins_zone = 0x7f080272;

  public static final int icon_touping_ing = 0x7f080273;

  public static final int icon_uncollected = 0x7f080274;

  public static final int icon_unlock = 0x7f080275;

  public static final int icon_user_arrow = 0x7f080276;

  public static final int icon_user_coin = 0x7f080277;

  public static final int icon_user_i_coin = 0x7f080278;

  public static final int icon_user_i_coins = 0x7f080279;

  public static final int icon_user_i_task = 0x7f08027a;

  public static final int icon_user_i_vip = 0x7f08027b;

  public static final int icon_user_notice = 0x7f08027c;

  public static final int icon_user_s_collect = 0x7f08027d;

  public static final int icon_user_s_down = 0x7f08027e;

  public static final int icon_user_s_feedback = 0x7f08027f;

  public static final int icon_user_s_history = 0x7f080280;

  public static final int icon_user_s_question = 0x7f080281;

  public static final int icon_video = 0x7f080282;

  public static final int icon_video_d = 0x7f080283;

  public static final int icon_video_sel = 0x7f080284;

  public static final int icon_video_sort_down = 0x7f080285;

  public static final int icon_video_sort_up = 0x7f080286;

  public static final int icon_vip = 0x7f080287;

  public static final int icon_watched = 0x7f080288;

  public static final int icon_wd = 0x7f080289;

  public static final int icon_wd_select = 0x7f08028a;

  public static final int icon_wifi = 0x7f08028b;

  public static final int icon_withdrawal_arrow = 0x7f08028c;

  public static final int icon_withdrawal_item = 0x7f08028d;

  public static final int icon_wx = 0x7f08028e;

  public static final int icon_wx_white = 0x7f08028f;

  public static final int icon_ybs = 0x7f080290;

  public static final int icon_ybs_select = 0x7f080291;

  public static final int icon_zan = 0x7f080292;

  public static final int icon_zan_select = 0x7f080293;

  public static final int icon_zone = 0x7f080294;

  /**
   * The img_ fields start at entry 0x295 (661). img_default_h and img_default_s are separate
   * placeholders at 0x295 and 0x296, and img_loading_placeholder follows at 0x297. None of them is
   * used automatically: a caller has to pass the one it wants.
   */
  public static final int img_default_h = 0x7f080295;

  public static final int img_default_s = 0x7f080296;

  public static final int img_loading_placeholder = 0x7f080297;

  public static final int img_notification_ios = 0x7f080298;

  public static final int img_share_default = 0x7f080299;

  public static final int input_dialog_api_input = 0x7f08029a;

  public static final int input_search = 0x7f08029b;

  public static final int ios_edit_box_bkg = 0x7f08029c;

  public static final int item_bg_selector_left = 0x7f08029d;

  public static final int item_bg_selector_right = 0x7f08029e;

  public static final int item_right_bg = 0x7f08029f;

  public static final int listview_item_selector = 0x7f0802a0;

  /**
   * The m3_ fields start at 0x2a1 (673) and sort after the listview_ field because 'm' follows
   * 'l'. They come before material_ because '3' (0x33) is below 'a' (0x61) at the second
   * character.
   */
  public static final int m3_appbar_background = 0x7f0802a1;

  public static final int m3_avd_hide_password = 0x7f0802a2;

  public static final int m3_avd_show_password = 0x7f0802a3;

  public static final int m3_password_eye = 0x7f0802a4;

  public static final int m3_popupmenu_background_overlay = 0x7f0802a5;

  public static final int m3_radiobutton_ripple = 0x7f0802a6;

  public static final int m3_selection_control_ripple = 0x7f0802a7;

  public static final int m3_tabs_background = 0x7f0802a8;

  public static final int m3_tabs_line_indicator = 0x7f0802a9;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0802aa;

  public static final int m3_tabs_transparent_background = 0x7f0802ab;

  /**
   * material_cursor_drawable is entry 0x2ac (684), and the material_ic_ fields that follow run to
   * 0x2b5. Their _24dp suffixes are part of the names only; the ids carry no size, so the suffix
   * has no effect on the value.
   */
  public static final int material_cursor_drawable = 0x7f0802ac;

  public static final int material_ic_calendar_black_24dp = 0x7f0802ad;

  public static final int material_ic_clear_black_24dp = 0x7f0802ae;

  public static final int material_ic_edit_black_24dp = 0x7f0802af;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802b0;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802b1;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802b2;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802b3;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802b4;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802b5;

  /**
   * The mtrl_ run starts at 0x2b6 (694) and continues to mtrl_tabs_default_indicator at 0x2da
   * (730). That is 37 fields in one contiguous block, each a separate id for a separate state or
   * part.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0802b6;

  /**
   * mtrl_checkbox_button (0x2b7, 695) comes before mtrl_checkbox_button_checked_unchecked (0x2b8)
   * and then _icon (0x2b9), because "_c" sorts before "_i". The _icon_ transition fields after it,
   * from 0x2ba to 0x2bf, follow the same rule one word further along the name.
   */
  public static final int mtrl_checkbox_button = 0x7f0802b7;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0802b8;

  public static final int mtrl_checkbox_button_icon = 0x7f0802b9;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0802ba;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0802bb;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0802bc;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0802bd;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0802be;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0802bf;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0802c0;

  public static final int mtrl_dialog_background = 0x7f0802c1;

  public static final int mtrl_dropdown_arrow = 0x7f0802c2;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0802c3;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0802c4;

  public static final int mtrl_ic_cancel = 0x7f0802c5;

  public static final int mtrl_ic_check_mark = 0x7f0802c6;

  public static final int mtrl_ic_checkbox_checked = 0x7f0802c7;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f0802c8;

  public static final int mtrl_ic_error = 0x7f0802c9;

  public static final int mtrl_ic_indeterminate = 0x7f0802ca;

  public static final int mtrl_navigation_bar_item_background = 0x7f0802cb;

  public static final int mtrl_popupmenu_background = 0x7f0802cc;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0802cd;

  /**
   * The mtrl_switch_thumb fields run 0x2ce to 0x2d7 (718 to 727), ten entries in all. The
   * combinations of checked, pressed and unchecked each get their own id, so checked_pressed
   * (0x2d0) and pressed_checked (0x2d3) are different fields even though the names use the same
   * words.
   */
  public static final int mtrl_switch_thumb = 0x7f0802ce;

  public static final int mtrl_switch_thumb_checked = 0x7f0802cf;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0802d0;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0802d1;

  public static final int mtrl_switch_thumb_pressed = 0x7f0802d2;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0802d3;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0802d4;

  public static final int mtrl_switch_thumb_unchecked = 0x7f0802d5;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0802d6;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0802d7;

  public static final int mtrl_switch_track = 0x7f0802d8;

  public static final int mtrl_switch_track_decoration = 0x7f0802d9;

  public static final int mtrl_tabs_default_indicator = 0x7f0802da;

  /**
   * Entry 0x2db is 731. The notification_ fields that follow run 0x2dc to 0x2e6 and are ordinary
   * constants; their prefix gives them no special status in the value, so they sit in sorted order
   * like every other field.
   */
  public static final int navigation_empty_icon = 0x7f0802db;

  public static final int notification_action_background = 0x7f0802dc;

  public static final int notification_bg = 0x7f0802dd;

  public static final int notification_bg_low = 0x7f0802de;

  public static final int notification_bg_low_normal = 0x7f0802df;

  public static final int notification_bg_low_pressed = 0x7f0802e0;

  public static final int notification_bg_normal = 0x7f0802e1;

  public static final int notification_bg_normal_pressed = 0x7f0802e2;

  public static final int notification_icon_background = 0x7f0802e3;

  public static final int notification_template_icon_bg = 0x7f0802e4;

  public static final int notification_template_icon_low_bg = 0x7f0802e5;

  public static final int notification_tile_bg = 0x7f0802e6;

  public static final int notify_panel_notification_icon_bg = 0x7f0802e7;

  /**
   * Entry 0x2e8 is 744. The three progress fields that follow end with progressbars at 0x2eb:
   * "progress_bar_" sorts before "progressbars" because '_' (0x5F) is below 'b' (0x62) at the
   * ninth character.
   */
  public static final int preview_player_block = 0x7f0802e8;

  public static final int progress_bar_level = 0x7f0802e9;

  public static final int progress_bar_states = 0x7f0802ea;

  public static final int progressbars = 0x7f0802eb;

  /**
   * The rect_ fields start at 0x2ec (748) and run to rect_share_material_tab_dark at 0x315 (789),
   * 42 fields. rect_dark at 0x2ee and rect_light at 0x2f5 are far apart because other rect_d names
   * come between them in sorted order.
   */
  public static final int rect_bottom_dialog = 0x7f0802ec;

  public static final int rect_bottom_dialog_dark = 0x7f0802ed;

  public static final int rect_dark = 0x7f0802ee;

  public static final int rect_dialog_ios_bottom_press_dark = 0x7f0802ef;

  public static final int rect_dialog_ios_bottom_press_light = 0x7f0802f0;

  public static final int rect_dialog_ios_top_press_dark = 0x7f0802f1;

  public static final int rect_dialog_ios_top_press_light = 0x7f0802f2;

  public static final int rect_ios_edit_box_bkg_focus = 0x7f0802f3;

  public static final int rect_ios_edit_box_bkg_normal = 0x7f0802f4;

  public static final int rect_light = 0x7f0802f5;

  public static final int rect_menu_bkg_ios = 0x7f0802f6;

  public static final int rect_menu_ios_bottom_press_dark = 0x7f0802f7;

  public static final int rect_menu_ios_bottom_press_light = 0x7f0802f8;

  public static final int rect_menu_ios_center_press = 0x7f0802f9;

  public static final int rect_menu_ios_press_dark = 0x7f0802fa;

  public static final int rect_menu_ios_press_light = 0x7f0802fb;

  public static final int rect_menu_ios_top_press_dark = 0x7f0802fc;

  public static final int rect_menu_ios_top_press_light = 0x7f0802fd;

  /**
   * The rect_miui_button_ fields cover blue and gray, dark and light, and normal and press, in
   * that nesting, at 0x2fe to 0x305 (766 to 773). Each of the eight combinations is its own id,
   * and the order follows the words left to right.
   */
  public static final int rect_miui_button_blue_dark_normal = 0x7f0802fe;

  public static final int rect_miui_button_blue_dark_press = 0x7f0802ff;

  public static final int rect_miui_button_blue_light_normal = 0x7f080300;

  public static final int rect_miui_button_blue_light_press = 0x7f080301;

  public static final int rect_miui_button_gray_dark_normal = 0x7f080302;

  public static final int rect_miui_button_gray_dark_press = 0x7f080303;

  public static final int rect_miui_button_gray_light_normal = 0x7f080304;

  public static final int rect_miui_button_gray_light_press = 0x7f080305;

  public static final int rect_miui_editbox_bkg_dark_focus = 0x7f080306;

  public static final int rect_miui_editbox_bkg_dark_normal = 0x7f080307;

  public static final int rect_miui_editbox_bkg_light_focus = 0x7f080308;

  public static final int rect_miui_editbox_bkg_light_normal = 0x7f080309;

  public static final int rect_selectdialog_ios_bkg_dark = 0x7f08030a;

  public static final int rect_selectdialog_ios_bkg_light = 0x7f08030b;

  public static final int rect_selectdialog_ios_left = 0x7f08030c;

  public static final int rect_selectdialog_ios_left_press_dark = 0x7f08030d;

  public static final int rect_selectdialog_ios_left_press_light = 0x7f08030e;

  public static final int rect_selectdialog_ios_right = 0x7f08030f;

  public static final int rect_selectdialog_ios_right_press_dark = 0x7f080310;

  public static final int rect_selectdialog_ios_right_press_light = 0x7f080311;

  public static final int rect_selectdialog_miui_bkg_dark = 0x7f080312;

  public static final int rect_selectdialog_miui_bkg_light = 0x7f080313;

  public static final int rect_share_material_tab = 0x7f080314;

  public static final int rect_share_material_tab_dark = 0x7f080315;

  public static final int scrollbar_vertical_track = 0x7f080316;

  public static final int scrollbar_vertical_track_dark = 0x7f080317;

  /**
   * scrollview is 0x318 (792) and scrollviewleft is 0x319 (793), another case of a name that
   * extends a shorter one getting the next id. The seekbar_ and selector_ fields continue directly
   * after them.
   */
  public static final int scrollview = 0x7f080318;

  public static final int scrollviewleft = 0x7f080319;

  public static final int seekbar_style = 0x7f08031a;

  public static final int seekbar_thumb_normal = 0x7f08031b;

  public static final int seekbar_thumb_pressed = 0x7f08031c;

  /**
   * selector_bottom_navigation_item is 0x31d (797), and its seven suffixed variants follow at
   * 0x31e to 0x324 in the alphabetical order of their last word: discover, game, home, make_money,
   * mine, short_vod, studio. That order does not reflect any order of tabs on screen.
   */
  public static final int selector_bottom_navigation_item = 0x7f08031d;

  public static final int selector_bottom_navigation_item_discover = 0x7f08031e;

  public static final int selector_bottom_navigation_item_game = 0x7f08031f;

  public static final int selector_bottom_navigation_item_home = 0x7f080320;

  public static final int selector_bottom_navigation_item_make_money = 0x7f080321;

  public static final int selector_bottom_navigation_item_mine = 0x7f080322;

  public static final int selector_bottom_navigation_item_short_vod = 0x7f080323;

  public static final int selector_bottom_navigation_item_studio = 0x7f080324;

  /**
   * The shape_ fields start at 0x325 (805) and form the second-largest run, ending with
   * shape_year_month_flag_dot at 0x45f (1119). The shape_bg_ names all come before shape_c and
   * later names because 'b' is the lowest letter that follows "shape_" here.
   */
  public static final int shape_account_security = 0x7f080325;

  public static final int shape_banner_mask_bottom = 0x7f080326;

  public static final int shape_banner_mask_top = 0x7f080327;

  public static final int shape_bg_add_account_confirm_btn = 0x7f080328;

  public static final int shape_bg_avatar_selected = 0x7f080329;

  public static final int shape_bg_avatar_trans = 0x7f08032a;

  public static final int shape_bg_become_vip_btn = 0x7f08032b;

  public static final int shape_bg_btn_withdrawal = 0x7f08032c;

  public static final int shape_bg_change_avatar = 0x7f08032d;

  public static final int shape_bg_change_nickname_edit = 0x7f08032e;

  public static final int shape_bg_change_nickname_save = 0x7f08032f;

  public static final int shape_bg_change_pwd = 0x7f080330;

  public static final int shape_bg_change_pwd_submit = 0x7f080331;

  public static final int shape_bg_channel_vod_category_style1 = 0x7f080332;

  public static final int shape_bg_comment_content_mine = 0x7f080333;

  public static final int shape_bg_comment_content_others = 0x7f080334;

  public static final int shape_bg_comment_send = 0x7f080335;

  public static final int shape_bg_comment_top_tag = 0x7f080336;

  /**
   * shape_bg_common_r10 is 0x337 (823), ahead of _r4 at 0x338 and _r6 at 0x339, because '1' sorts
   * before '4' and '6'. The number in the name and the id therefore do not rise together, and code
   * that chooses a radius variant must name the field.
   */
  public static final int shape_bg_common_r10 = 0x7f080337;

  public static final int shape_bg_common_r4 = 0x7f080338;

  public static final int shape_bg_common_r6 = 0x7f080339;

  public static final int shape_bg_cup_promotion_center_desc = 0x7f08033a;

  public static final int shape_bg_cup_promotion_center_desc_inner = 0x7f08033b;

  public static final int shape_bg_day_flag_dot = 0x7f08033c;

  public static final int shape_bg_dialog_btn_gold_another = 0x7f08033d;

  public static final int shape_bg_dialog_common = 0x7f08033e;

  public static final int shape_bg_dialog_negative = 0x7f08033f;

  public static final int shape_bg_dialog_positive = 0x7f080340;

  public static final int shape_bg_dialog_positive_notice = 0x7f080341;

  public static final int shape_bg_dialog_studio_search = 0x7f080342;

  public static final int shape_bg_discover_vod_list = 0x7f080343;

  public static final int shape_bg_dlna_btn_exit = 0x7f080344;

  public static final int shape_bg_dlna_device_tips = 0x7f080345;

  public static final int shape_bg_dlna_ing = 0x7f080346;

  public static final int shape_bg_edit_change_nickname = 0x7f080347;

  public static final int shape_bg_edit_withdraw = 0x7f080348;

  public static final int shape_bg_edt_change_pwd = 0x7f080349;

  public static final int shape_bg_feed_back_edit = 0x7f08034a;

  public static final int shape_bg_free_positive = 0x7f08034b;

  public static final int shape_bg_get_sms_code = 0x7f08034c;

  public static final int shape_bg_gold_coin_exchange = 0x7f08034d;

  public static final int shape_bg_gold_coin_record = 0x7f08034e;

  public static final int shape_bg_gold_exchange = 0x7f08034f;

  public static final int shape_bg_gold_exchange_btn = 0x7f080350;

  public static final int shape_bg_gold_exchange_btn_continue = 0x7f080351;

  public static final int shape_bg_gold_exchange_btn_make_gold = 0x7f080352;

  /**
   * The gold exchange class fields come as _n and _y pairs, such as class_bottom_n at 0x353 (851)
   * and class_bottom_y at 0x354. The two stroke fields at 0x355 and 0x356 fall before the top_
   * pair at 0x357 and 0x358, so only within a pair do the ids sit side by side.
   */
  public static final int shape_bg_gold_exchange_class_bottom_n = 0x7f080353;

  public static final int shape_bg_gold_exchange_class_bottom_y = 0x7f080354;

  public static final int shape_bg_gold_exchange_class_stroke = 0x7f080355;

  public static final int shape_bg_gold_exchange_class_stroke_sel = 0x7f080356;

  public static final int shape_bg_gold_exchange_class_top_n = 0x7f080357;

  public static final int shape_bg_gold_exchange_class_top_y = 0x7f080358;

  public static final int shape_bg_gold_exchange_minus = 0x7f080359;

  public static final int shape_bg_gold_exchange_plus = 0x7f08035a;

  public static final int shape_bg_gold_exchange_top = 0x7f08035b;

  public static final int shape_bg_gold_share_money = 0x7f08035c;

  public static final int shape_bg_gold_vip_exchange = 0x7f08035d;

  public static final int shape_bg_gold_wallet_container = 0x7f08035e;

  public static final int shape_bg_gold_wallet_hy = 0x7f08035f;

  public static final int shape_bg_gold_wallet_jb = 0x7f080360;

  public static final int shape_bg_gold_wallet_sy = 0x7f080361;

  public static final int shape_bg_gold_wallet_tg = 0x7f080362;

  public static final int shape_bg_gold_wallet_withdraw = 0x7f080363;

  public static final int shape_bg_gold_withdraw_exchange = 0x7f080364;

  public static final int shape_bg_gold_withdraw_exchange_btn = 0x7f080365;

  public static final int shape_bg_gold_withdraw_exchange_stroke = 0x7f080366;

  public static final int shape_bg_gold_withdraw_exchange_stroke_sel = 0x7f080367;

  public static final int shape_bg_gold_withdraw_top = 0x7f080368;

  public static final int shape_bg_home = 0x7f080369;

  public static final int shape_bg_home_input_box = 0x7f08036a;

  public static final int shape_bg_home_notice = 0x7f08036b;

  public static final int shape_bg_invite_friends_code_copy = 0x7f08036c;

  public static final int shape_bg_invite_friends_info = 0x7f08036d;

  public static final int shape_bg_invite_friends_info_desc = 0x7f08036e;

  public static final int shape_bg_invite_friends_time = 0x7f08036f;

  public static final int shape_bg_item_bind_account = 0x7f080370;

  public static final int shape_bg_item_bind_account_sel = 0x7f080371;

  public static final int shape_bg_item_channel_vod_topic = 0x7f080372;

  public static final int shape_bg_item_gold_origin_name = 0x7f080373;

  public static final int shape_bg_item_select = 0x7f080374;

  public static final int shape_bg_item_settings = 0x7f080375;

  public static final int shape_bg_item_studio_pos_1 = 0x7f080376;

  public static final int shape_bg_item_studio_pos_2 = 0x7f080377;

  public static final int shape_bg_item_vod_settings_normal = 0x7f080378;

  public static final int shape_bg_item_vod_settings_selected = 0x7f080379;

  /**
   * shape_bg_login_btn_n is 0x37a (890) and _y is 0x37b (891). A caller that toggles the look of
   * the login button swaps between these two fields, and the +1 gap between them comes only from
   * the n/y naming.
   */
  public static final int shape_bg_login_btn_n = 0x7f08037a;

  public static final int shape_bg_login_btn_y = 0x7f08037b;

  public static final int shape_bg_login_container = 0x7f08037c;

  public static final int shape_bg_login_edt_phone = 0x7f08037d;

  public static final int shape_bg_make_money_gold = 0x7f08037e;

  public static final int shape_bg_make_money_sign_btn = 0x7f08037f;

  public static final int shape_bg_make_money_sign_btn_finish = 0x7f080380;

  public static final int shape_bg_make_money_sign_day_sign = 0x7f080381;

  public static final int shape_bg_make_money_sign_day_signed = 0x7f080382;

  public static final int shape_bg_make_money_sign_zone = 0x7f080383;

  public static final int shape_bg_make_money_wallet_info = 0x7f080384;

  public static final int shape_bg_make_money_withdrawal = 0x7f080385;

  public static final int shape_bg_member_exchange = 0x7f080386;

  /**
   * The member exchange class fields take 0x387 to 0x38d (903 to 909). Here the plain _n and _y
   * fields at 0x389 and 0x38d are split by the stroke and top_ fields, so the +1 relation seen in
   * other pairs does not hold for this one.
   */
  public static final int shape_bg_member_exchange_class_bottom_n = 0x7f080387;

  public static final int shape_bg_member_exchange_class_bottom_y = 0x7f080388;

  public static final int shape_bg_member_exchange_class_n = 0x7f080389;

  public static final int shape_bg_member_exchange_class_stroke = 0x7f08038a;

  public static final int shape_bg_member_exchange_class_top_n = 0x7f08038b;

  public static final int shape_bg_member_exchange_class_top_y = 0x7f08038c;

  public static final int shape_bg_member_exchange_class_y = 0x7f08038d;

  public static final int shape_bg_member_exchange_submit = 0x7f08038e;

  public static final int shape_bg_mine_avatar = 0x7f08038f;

  public static final int shape_bg_mine_count = 0x7f080390;

  public static final int shape_bg_mine_member = 0x7f080391;

  public static final int shape_bg_mine_member_action = 0x7f080392;

  public static final int shape_bg_mine_module = 0x7f080393;

  public static final int shape_bg_mine_sign = 0x7f080394;

  public static final int shape_bg_mine_user_expire = 0x7f080395;

  public static final int shape_bg_mine_vip_level = 0x7f080396;

  public static final int shape_bg_month_flag = 0x7f080397;

  public static final int shape_bg_month_flag_dot = 0x7f080398;

  public static final int shape_bg_patches_skip = 0x7f080399;

  public static final int shape_bg_pause_ad_close = 0x7f08039a;

  public static final int shape_bg_pop_comment = 0x7f08039b;

  public static final int shape_bg_pop_comment_cover = 0x7f08039c;

  public static final int shape_bg_pop_download = 0x7f08039d;

  public static final int shape_bg_pop_download_check = 0x7f08039e;

  public static final int shape_bg_pop_series = 0x7f08039f;

  public static final int shape_bg_pop_sexes = 0x7f0803a0;

  public static final int shape_bg_pop_share = 0x7f0803a1;

  public static final int shape_bg_pop_vod_list = 0x7f0803a2;

  public static final int shape_bg_popu = 0x7f0803a3;

  public static final int shape_bg_popu_btn = 0x7f0803a4;

  public static final int shape_bg_popu_desc = 0x7f0803a5;

  public static final int shape_bg_popu_dot = 0x7f0803a6;

  public static final int shape_bg_promotion_btn = 0x7f0803a7;

  public static final int shape_bg_promotion_btn_history = 0x7f0803a8;

  public static final int shape_bg_promotion_plan_bottom = 0x7f0803a9;

  public static final int shape_bg_promotion_plan_level_grade = 0x7f0803aa;

  public static final int shape_bg_promotion_plan_top = 0x7f0803ab;

  public static final int shape_bg_promotion_top = 0x7f0803ac;

  public static final int shape_bg_promotion_vip_level = 0x7f0803ad;

  public static final int shape_bg_push_button = 0x7f0803ae;

  public static final int shape_bg_push_url = 0x7f0803af;

  public static final int shape_bg_put_phone_num = 0x7f0803b0;

  public static final int shape_bg_rec_title = 0x7f0803b1;

  public static final int shape_bg_resource_line_flag = 0x7f0803b2;

  public static final int shape_bg_resource_line_flag_selected = 0x7f0803b3;

  public static final int shape_bg_search_clear = 0x7f0803b4;

  public static final int shape_bg_search_data_source = 0x7f0803b5;

  public static final int shape_bg_search_data_source_negative = 0x7f0803b6;

  public static final int shape_bg_search_data_source_positive = 0x7f0803b7;

  public static final int shape_bg_search_del = 0x7f0803b8;

  public static final int shape_bg_search_feedback = 0x7f0803b9;

  public static final int shape_bg_search_hot = 0x7f0803ba;

  public static final int shape_bg_search_input_box = 0x7f0803bb;

  public static final int shape_bg_search_item_data_source = 0x7f0803bc;

  public static final int shape_bg_search_item_hot = 0x7f0803bd;

  public static final int shape_bg_search_item_result = 0x7f0803be;

  public static final int shape_bg_search_remote_search = 0x7f0803bf;

  public static final int shape_bg_search_search = 0x7f0803c0;

  public static final int shape_bg_search_title = 0x7f0803c1;

  public static final int shape_bg_share_bottom = 0x7f0803c2;

  public static final int shape_bg_share_btn = 0x7f0803c3;

  public static final int shape_bg_share_btn_save = 0x7f0803c4;

  public static final int shape_bg_share_btn_share = 0x7f0803c5;

  public static final int shape_bg_share_down_shadow = 0x7f0803c6;

  public static final int shape_bg_share_qrcode = 0x7f0803c7;

  public static final int shape_bg_short_play_btn = 0x7f0803c8;

  public static final int shape_bg_short_series_dot = 0x7f0803c9;

  public static final int shape_bg_short_vod_series = 0x7f0803ca;

  public static final int shape_bg_short_vod_series_detail = 0x7f0803cb;

  public static final int shape_bg_skip = 0x7f0803cc;

  public static final int shape_bg_speed_up = 0x7f0803cd;

  public static final int shape_bg_splash_init_tips = 0x7f0803ce;

  public static final int shape_bg_studio_line_status = 0x7f0803cf;

  public static final int shape_bg_studio_search = 0x7f0803d0;

  public static final int shape_bg_subtitle_style1 = 0x7f0803d1;

  public static final int shape_bg_subtitle_style2 = 0x7f0803d2;

  public static final int shape_bg_task_btn = 0x7f0803d3;

  public static final int shape_bg_task_btn_finished = 0x7f0803d4;

  public static final int shape_bg_task_list = 0x7f0803d5;

  public static final int shape_bg_task_reward = 0x7f0803d6;

  public static final int shape_bg_task_top = 0x7f0803d7;

  public static final int shape_bg_topic_vod_list = 0x7f0803d8;

  public static final int shape_bg_triangle_up = 0x7f0803d9;

  public static final int shape_bg_user_cover_focus = 0x7f0803da;

  public static final int shape_bg_user_cover_normal = 0x7f0803db;

  public static final int shape_bg_video_check_all = 0x7f0803dc;

  public static final int shape_bg_video_comment = 0x7f0803dd;

  public static final int shape_bg_video_comment_edt = 0x7f0803de;

  public static final int shape_bg_vod_detail_switch_line = 0x7f0803df;

  public static final int shape_bg_vod_down_shadow = 0x7f0803e0;

  /**
   * The three bottom shadow variants end in _r10 at 0x3e1 (993), _r4 at 0x3e2 and _r6 at 0x3e3,
   * with the same text ordering as the shape_bg_common_ set. The unsuffixed
   * shape_bg_vod_down_shadow comes just before them at 0x3e0.
   */
  public static final int shape_bg_vod_down_shadow_bottom_r10 = 0x7f0803e1;

  public static final int shape_bg_vod_down_shadow_bottom_r4 = 0x7f0803e2;

  public static final int shape_bg_vod_down_shadow_bottom_r6 = 0x7f0803e3;

  public static final int shape_bg_vod_history_btn_del = 0x7f0803e4;

  public static final int shape_bg_vod_history_btn_select_all = 0x7f0803e5;

  public static final int shape_bg_vod_hot = 0x7f0803e6;

  public static final int shape_bg_vod_list_play = 0x7f0803e7;

  public static final int shape_bg_vod_list_score = 0x7f0803e8;

  public static final int shape_bg_vod_score = 0x7f0803e9;

  public static final int shape_bg_vod_settings = 0x7f0803ea;

  public static final int shape_bg_vod_speed = 0x7f0803eb;

  public static final int shape_bg_wallet_withdraw_all = 0x7f0803ec;

  public static final int shape_bg_window = 0x7f0803ed;

  public static final int shape_bg_withdraw_money_account_save_btn = 0x7f0803ee;

  public static final int shape_bg_withdraw_money_container = 0x7f0803ef;

  public static final int shape_bg_withdraw_money_info = 0x7f0803f0;

  public static final int shape_bg_withdraw_money_top = 0x7f0803f1;

  public static final int shape_bg_withdrawal = 0x7f0803f2;

  public static final int shape_bg_year_flag = 0x7f0803f3;

  public static final int shape_bg_year_flag_dot = 0x7f0803f4;

  /**
   * shape_cancel is entry 0x3f5 (1013), the first shape_ field after the shape_bg_ block. The
   * block therefore runs from 0x326 (shape_banner_mask_bottom) up to 0x3f4, and everything from
   * here on sorts after "shape_bg" by its next letter.
   */
  public static final int shape_cancel = 0x7f0803f5;

  public static final int shape_channel_category_class_normal = 0x7f0803f6;

  public static final int shape_channel_category_class_selected = 0x7f0803f7;

  public static final int shape_circle = 0x7f0803f8;

  public static final int shape_cup_line_stroke = 0x7f0803f9;

  public static final int shape_cup_lines_normal = 0x7f0803fa;

  public static final int shape_cup_lines_selected = 0x7f0803fb;

  public static final int shape_cup_resource_studio_normal = 0x7f0803fc;

  public static final int shape_cup_resource_studio_selected = 0x7f0803fd;

  public static final int shape_cup_resource_studio_trans = 0x7f0803fe;

  public static final int shape_cup_series_normal = 0x7f0803ff;

  public static final int shape_cup_series_selected = 0x7f080400;

  public static final int shape_day_flag = 0x7f080401;

  public static final int shape_dialog_bg_main = 0x7f080402;

  public static final int shape_dialog_bg_search_checkbox = 0x7f080403;

  public static final int shape_dialog_bg_sign_btn = 0x7f080404;

  public static final int shape_dialog_common = 0x7f080405;

  public static final int shape_dialog_filter_bg = 0x7f080406;

  public static final int shape_dialog_loading_bg = 0x7f080407;

  public static final int shape_dialog_negative = 0x7f080408;

  public static final int shape_dialog_positive = 0x7f080409;

  public static final int shape_dialog_sign = 0x7f08040a;

  public static final int shape_discover_category_class_normal = 0x7f08040b;

  public static final int shape_discover_category_class_selected = 0x7f08040c;

  public static final int shape_feed_back_submit = 0x7f08040d;

  public static final int shape_feedback_type_selected = 0x7f08040e;

  public static final int shape_feedback_type_unselected = 0x7f08040f;

  public static final int shape_fox_video_lock = 0x7f080410;

  public static final int shape_free_reward_info = 0x7f080411;

  public static final int shape_gold_history_top = 0x7f080412;

  public static final int shape_home_data_source_focus = 0x7f080413;

  public static final int shape_home_image_focus = 0x7f080414;

  public static final int shape_home_search_focus = 0x7f080415;

  public static final int shape_home_wifi_focus = 0x7f080416;

  public static final int shape_item_bg_exchange_record_status_pass = 0x7f080417;

  public static final int shape_item_bg_exchange_record_status_reject = 0x7f080418;

  public static final int shape_item_bg_exchange_record_status_review = 0x7f080419;

  /**
   * shape_item_home_topic is 0x41a (1050), and the numbered _1 to _3 fields follow at 0x41b to
   * 0x41d. The unsuffixed field is not a member of the numbered set, so topic N for N from 1 to 3
   * is 0x41a + N, and N = 0 lands on the unsuffixed field.
   */
  public static final int shape_item_home_topic = 0x7f08041a;

  public static final int shape_item_home_topic_1 = 0x7f08041b;

  public static final int shape_item_home_topic_2 = 0x7f08041c;

  public static final int shape_item_home_topic_3 = 0x7f08041d;

  public static final int shape_item_vod_download = 0x7f08041e;

  public static final int shape_keyboard_key = 0x7f08041f;

  public static final int shape_keyboard_keys = 0x7f080420;

  public static final int shape_live_channel_num = 0x7f080421;

  public static final int shape_live_focus = 0x7f080422;

  public static final int shape_live_select = 0x7f080423;

  public static final int shape_login_out = 0x7f080424;

  public static final int shape_module_cover_cover = 0x7f080425;

  public static final int shape_netflix_dashed = 0x7f080426;

  public static final int shape_play_bottom = 0x7f080427;

  public static final int shape_play_mobile_center = 0x7f080428;

  public static final int shape_play_seed = 0x7f080429;

  public static final int shape_player_control_vod_seek = 0x7f08042a;

  public static final int shape_player_control_vod_seek_thumb = 0x7f08042b;

  public static final int shape_player_control_vod_seek_thumb_normal = 0x7f08042c;

  public static final int shape_player_control_vod_seek_thumb_press = 0x7f08042d;

  public static final int shape_promotion_make_money = 0x7f08042e;

  public static final int shape_rectangle_black_50_r10 = 0x7f08042f;

  public static final int shape_rectangle_black_50_r14 = 0x7f080430;

  public static final int shape_rectangle_white_10_r20 = 0x7f080431;

  public static final int shape_rectangle_white_50_r20 = 0x7f080432;

  public static final int shape_search_history = 0x7f080433;

  public static final int shape_search_history_flag = 0x7f080434;

  /**
   * The hot search position fields _1 to _4 run 0x435 to 0x438 (1077 to 1080), so position N is
   * 0x435 + (N - 1). A fifth position would land on shape_select_check_box at 0x439, which is why
   * any index into this run needs a bound of 4.
   */
  public static final int shape_search_hot_position_1 = 0x7f080435;

  public static final int shape_search_hot_position_2 = 0x7f080436;

  public static final int shape_search_hot_position_3 = 0x7f080437;

  public static final int shape_search_hot_position_4 = 0x7f080438;

  public static final int shape_select_check_box = 0x7f080439;

  public static final int shape_select_login_check_box = 0x7f08043a;

  public static final int shape_setting_model_focus = 0x7f08043b;

  public static final int shape_setting_sort_focus = 0x7f08043c;

  public static final int shape_settings_item = 0x7f08043d;

  public static final int shape_sex_selected = 0x7f08043e;

  public static final int shape_sex_unselected = 0x7f08043f;

  public static final int shape_shadow_bottom = 0x7f080440;

  public static final int shape_shadow_short_item = 0x7f080441;

  public static final int shape_shadow_top = 0x7f080442;

  public static final int shape_share_info_container_bottom = 0x7f080443;

  public static final int shape_short_bg_watch_series = 0x7f080444;

  public static final int shape_short_speed = 0x7f080445;

  public static final int shape_source_flag_focus = 0x7f080446;

  public static final int shape_source_flag_line = 0x7f080447;

  public static final int shape_source_focus = 0x7f080448;

  public static final int shape_source_series_focus = 0x7f080449;

  public static final int shape_sure = 0x7f08044a;

  public static final int shape_thumb_bottom_name = 0x7f08044b;

  public static final int shape_thumb_lang = 0x7f08044c;

  public static final int shape_thumb_note = 0x7f08044d;

  public static final int shape_thumb_year = 0x7f08044e;

  public static final int shape_user_collect = 0x7f08044f;

  public static final int shape_user_delete = 0x7f080450;

  public static final int shape_user_focus = 0x7f080451;

  public static final int shape_user_focus_transparent = 0x7f080452;

  public static final int shape_user_history = 0x7f080453;

  public static final int shape_user_live = 0x7f080454;

  public static final int shape_user_push = 0x7f080455;

  public static final int shape_user_search = 0x7f080456;

  public static final int shape_user_settings = 0x7f080457;

  public static final int shape_video_cover_note_bottom = 0x7f080458;

  public static final int shape_video_cover_note_top = 0x7f080459;

  public static final int shape_video_detail_btn = 0x7f08045a;

  public static final int shape_video_vod_class_flag = 0x7f08045b;

  public static final int shape_vod_class_flag = 0x7f08045c;

  public static final int shape_vod_remain_time = 0x7f08045d;

  public static final int shape_year_month_flag = 0x7f08045e;

  public static final int shape_year_month_flag_dot = 0x7f08045f;

  /**
   * Entry 0x460 is 1120. The fields from here to the end keep the same package and type bytes as
   * the first field; only the low 16 bits change, and they stay well below 0xffff, the largest
   * index the entry field can hold.
   */
  public static final int splash = 0x7f080460;

  public static final int switch_common_track_selected = 0x7f080461;

  public static final int switch_common_track_unselected = 0x7f080462;

  public static final int switch_thumb = 0x7f080463;

  public static final int switch_track_style = 0x7f080464;

  /**
   * Entry 0x465 is 1125. The field is placed between switch_track_style and test_level_drawable
   * only by sorted order; as with every field here, its value is its position plus 0x31.
   */
  public static final int sz = 0x7f080465;

  public static final int test_level_drawable = 0x7f080466;

  public static final int tooltip_frame_dark = 0x7f080467;

  public static final int tooltip_frame_light = 0x7f080468;

  public static final int transparent = 0x7f080469;

  /**
   * The umeng_ fields start at 0x46a (1130) and run to umeng_union_splash_shake at 0x492 (1170),
   * 41 fields. They are plain int constants like the rest and need nothing beyond a read of the
   * field.
   */
  public static final int umeng_btn_blue = 0x7f08046a;

  public static final int umeng_dl_bg_shape = 0x7f08046b;

  public static final int umeng_dl_btn_bg = 0x7f08046c;

  public static final int umeng_ntf_pb = 0x7f08046d;

  public static final int umeng_p_btn_blue = 0x7f08046e;

  public static final int umeng_p_fb_close = 0x7f08046f;

  public static final int umeng_p_fb_mark = 0x7f080470;

  public static final int umeng_p_fi_close = 0x7f080471;

  public static final int umeng_p_fi_mark = 0x7f080472;

  public static final int umeng_p_interstitial_mark = 0x7f080473;

  public static final int umeng_p_sound_off = 0x7f080474;

  public static final int umeng_p_sound_on = 0x7f080475;

  public static final int umeng_pb = 0x7f080476;

  public static final int umeng_reward_ad_info_btn_bg = 0x7f080477;

  public static final int umeng_reward_ad_info_icon_bg = 0x7f080478;

  public static final int umeng_reward_ad_info_layout_bg = 0x7f080479;

  public static final int umeng_reward_ad_info_tips_layout_bg = 0x7f08047a;

  public static final int umeng_reward_experience_tips_ad_info_layout_bg = 0x7f08047b;

  public static final int umeng_reward_experience_tips_btn_bg = 0x7f08047c;

  public static final int umeng_reward_experience_tips_btn_giveup_bg = 0x7f08047d;

  public static final int umeng_splash_skip = 0x7f08047e;

  /**
   * umeng_union_close at 0x47f (1151) and umeng_union_close2 at 0x480 (1152) are two distinct ids.
   * The second one's entry crosses from 0x7f to 0x80 in the low byte; as earlier, that carry stays
   * inside the 16-bit entry field.
   */
  public static final int umeng_union_close = 0x7f08047f;

  public static final int umeng_union_close2 = 0x7f080480;

  public static final int umeng_union_dl_done = 0x7f080481;

  public static final int umeng_union_dl_down_arrow = 0x7f080482;

  public static final int umeng_union_dl_icon = 0x7f080483;

  public static final int umeng_union_dl_pause = 0x7f080484;

  public static final int umeng_union_dl_refresh = 0x7f080485;

  public static final int umeng_union_dl_resume = 0x7f080486;

  public static final int umeng_union_error = 0x7f080487;

  public static final int umeng_union_fb_mark = 0x7f080488;

  public static final int umeng_union_fi_close = 0x7f080489;

  public static final int umeng_union_fi_mark = 0x7f08048a;

  public static final int umeng_union_lp_back = 0x7f08048b;

  public static final int umeng_union_lp_close = 0x7f08048c;

  public static final int umeng_union_reward_gift = 0x7f08048d;

  public static final int umeng_union_sound_off = 0x7f08048e;

  public static final int umeng_union_sound_on = 0x7f08048f;

  public static final int umeng_union_splash_action = 0x7f080490;

  public static final int umeng_union_splash_mark = 0x7f080491;

  public static final int umeng_union_splash_shake = 0x7f080492;

  /**
   * The v_ fields run 0x493 to 0x49d (1171 to 1181). They sort after the umeng_ fields because 'v'
   * follows 'u', and before the vod_ fields because '_' sorts below 'o' at the second character.
   */
  public static final int v_aspect = 0x7f080493;

  public static final int v_audio = 0x7f080494;

  public static final int v_back = 0x7f080495;

  public static final int v_ffwd = 0x7f080496;

  public static final int v_next = 0x7f080497;

  public static final int v_pause = 0x7f080498;

  public static final int v_play = 0x7f080499;

  public static final int v_prev = 0x7f08049a;

  public static final int v_replay = 0x7f08049b;

  public static final int v_subtitle = 0x7f08049c;

  public static final int v_type = 0x7f08049d;

  /**
   * vod_pause is 0x49e (1182) and vod_play is 0x49f (1183). They are separate from v_pause and
   * v_play at 0x498 and 0x499 and from the other pause and play icons across the table, so each
   * screen's choice of icon comes down to which field it reads.
   */
  public static final int vod_pause = 0x7f08049e;

  public static final int vod_play = 0x7f08049f;

  /**
   * This is the last entry, 0x4a0 (1184), which in decimal is 2131230720 + 1184 = 2131231904.
   * Counting from 0x31 to 0x4a0 gives 1184 - 49 + 1 = 1136 ids, one per field, with no two fields
   * sharing a value.
   */
  public static final int xiaoxi = 0x7f0804a0;

  /**
   * The private, empty constructor is the only constructor, so no code outside the class can
   * create an instance. All access goes through the static fields, which need no object.
   */
  private R$drawable() {}
}
