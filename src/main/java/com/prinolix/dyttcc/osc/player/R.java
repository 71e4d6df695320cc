package com.prinolix.dyttcc.osc.player;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int exo_controls_playback_speeds = 0x7f030000;

        private array() {
        }
    }

    public static final class attr {
        public static final int ad_marker_color = 0x7f040025;
        public static final int ad_marker_width = 0x7f040026;
        public static final int alpha = 0x7f04002f;
        public static final int animation_enabled = 0x7f040036;
        public static final int artwork_display_mode = 0x7f04003c;
        public static final int auto_show = 0x7f040047;
        public static final int backgroundTint = 0x7f040051;
        public static final int bar_gravity = 0x7f040070;
        public static final int bar_height = 0x7f040071;
        public static final int buffered_color = 0x7f040095;
        public static final int controller_layout_id = 0x7f040137;
        public static final int default_artwork = 0x7f04017a;
        public static final int enableAudioFocus = 0x7f0401ac;
        public static final int fastScrollEnabled = 0x7f0401ee;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0401ef;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0401f0;
        public static final int fastScrollVerticalThumbDrawable = 0x7f0401f1;
        public static final int fastScrollVerticalTrackDrawable = 0x7f0401f2;
        public static final int font = 0x7f040240;
        public static final int fontProviderAuthority = 0x7f040243;
        public static final int fontProviderCerts = 0x7f040244;
        public static final int fontProviderFetchStrategy = 0x7f040245;
        public static final int fontProviderFetchTimeout = 0x7f040246;
        public static final int fontProviderPackage = 0x7f040247;
        public static final int fontProviderQuery = 0x7f040248;
        public static final int fontProviderSystemFontFamily = 0x7f040249;
        public static final int fontStyle = 0x7f04024a;
        public static final int fontVariationSettings = 0x7f04024b;
        public static final int fontWeight = 0x7f04024c;
        public static final int hide_during_ads = 0x7f040261;
        public static final int hide_on_touch = 0x7f040262;
        public static final int keep_content_on_player_reset = 0x7f0402a5;
        public static final int lStar = 0x7f0402a9;
        public static final int layoutManager = 0x7f0402b2;
        public static final int looping = 0x7f040319;
        public static final int nestedScrollViewStyle = 0x7f04039e;
        public static final int played_ad_marker_color = 0x7f0403ce;
        public static final int played_color = 0x7f0403cf;
        public static final int playerBackgroundColor = 0x7f0403d0;
        public static final int player_layout_id = 0x7f0403d1;
        public static final int queryPatterns = 0x7f0403e0;
        public static final int recyclerViewStyle = 0x7f0403ea;
        public static final int repeat_toggle_modes = 0x7f0403f0;
        public static final int resize_mode = 0x7f0403f1;
        public static final int reverseLayout = 0x7f0403f2;
        public static final int screenScaleType = 0x7f0403fe;
        public static final int scrubber_color = 0x7f040402;
        public static final int scrubber_disabled_size = 0x7f040403;
        public static final int scrubber_dragged_size = 0x7f040404;
        public static final int scrubber_drawable = 0x7f040405;
        public static final int scrubber_enabled_size = 0x7f040406;
        public static final int shortcutMatchRequired = 0x7f040423;
        public static final int show_buffering = 0x7f040430;
        public static final int show_fastforward_button = 0x7f040431;
        public static final int show_next_button = 0x7f040432;
        public static final int show_previous_button = 0x7f040433;
        public static final int show_rewind_button = 0x7f040434;
        public static final int show_shuffle_button = 0x7f040435;
        public static final int show_subtitle_button = 0x7f040436;
        public static final int show_timeout = 0x7f040437;
        public static final int show_vr_button = 0x7f040438;
        public static final int shutter_background_color = 0x7f04043a;
        public static final int spanCount = 0x7f04044e;
        public static final int stackFromEnd = 0x7f04048c;
        public static final int surface_type = 0x7f0404b3;
        public static final int time_bar_min_update_interval = 0x7f040523;
        public static final int touch_target_height = 0x7f040568;
        public static final int ttcIndex = 0x7f04057d;
        public static final int unplayed_color = 0x7f040591;
        public static final int use_artwork = 0x7f040595;
        public static final int use_controller = 0x7f040596;

        private attr() {
        }
    }

    public static final class color {
        public static final int androidx_core_ripple_material_light = 0x7f060022;
        public static final int androidx_core_secondary_text_default_material_light = 0x7f060023;
        public static final int dkplayer_background_color = 0x7f060238;
        public static final int dkplayer_theme_color = 0x7f060239;
        public static final int dkplayer_theme_color_translucent = 0x7f06023a;
        public static final int exo_black_opacity_60 = 0x7f06023e;
        public static final int exo_black_opacity_70 = 0x7f06023f;
        public static final int exo_bottom_bar_background = 0x7f060240;
        public static final int exo_edit_mode_background_color = 0x7f060241;
        public static final int exo_error_message_background_color = 0x7f060242;
        public static final int exo_styled_error_message_background = 0x7f060243;
        public static final int exo_white = 0x7f060244;
        public static final int exo_white_opacity_70 = 0x7f060245;
        public static final int notification_action_color_filter = 0x7f06045f;
        public static final int notification_icon_bg_color = 0x7f060460;
        public static final int notification_material_background_media_default_color = 0x7f060461;
        public static final int primary_text_default_material_dark = 0x7f060467;
        public static final int ripple_material_light = 0x7f06046c;
        public static final int secondary_text_default_material_dark = 0x7f06046d;
        public static final int secondary_text_default_material_light = 0x7f06046e;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f070056;
        public static final int compat_button_inset_vertical_material = 0x7f070057;
        public static final int compat_button_padding_horizontal_material = 0x7f070058;
        public static final int compat_button_padding_vertical_material = 0x7f070059;
        public static final int compat_control_corner_material = 0x7f07005a;
        public static final int compat_notification_large_icon_max_height = 0x7f07005b;
        public static final int compat_notification_large_icon_max_width = 0x7f07005c;
        public static final int dkplayer_controller_height = 0x7f070093;
        public static final int dkplayer_controller_icon_padding = 0x7f070094;
        public static final int dkplayer_controller_seekbar_max_size = 0x7f070095;
        public static final int dkplayer_controller_seekbar_size_n = 0x7f070096;
        public static final int dkplayer_controller_seekbar_size_s = 0x7f070097;
        public static final int dkplayer_controller_text_size = 0x7f070098;
        public static final int dkplayer_controller_time_text_size = 0x7f070099;
        public static final int dkplayer_default_spacing = 0x7f07009a;
        public static final int dkplayer_play_btn_size = 0x7f07009b;
        public static final int exo_error_message_height = 0x7f07022d;
        public static final int exo_error_message_margin_bottom = 0x7f07022e;
        public static final int exo_error_message_text_padding_horizontal = 0x7f07022f;
        public static final int exo_error_message_text_padding_vertical = 0x7f070230;
        public static final int exo_error_message_text_size = 0x7f070231;
        public static final int exo_icon_horizontal_margin = 0x7f070232;
        public static final int exo_icon_padding = 0x7f070233;
        public static final int exo_icon_padding_bottom = 0x7f070234;
        public static final int exo_icon_size = 0x7f070235;
        public static final int exo_icon_text_size = 0x7f070236;
        public static final int exo_media_button_height = 0x7f070237;
        public static final int exo_media_button_width = 0x7f070238;
        public static final int exo_setting_width = 0x7f070239;
        public static final int exo_settings_height = 0x7f07023a;
        public static final int exo_settings_icon_size = 0x7f07023b;
        public static final int exo_settings_main_text_size = 0x7f07023c;
        public static final int exo_settings_offset = 0x7f07023d;
        public static final int exo_settings_sub_text_size = 0x7f07023e;
        public static final int exo_settings_text_height = 0x7f07023f;
        public static final int exo_small_icon_height = 0x7f070240;
        public static final int exo_small_icon_horizontal_margin = 0x7f070241;
        public static final int exo_small_icon_padding_horizontal = 0x7f070242;
        public static final int exo_small_icon_padding_vertical = 0x7f070243;
        public static final int exo_small_icon_width = 0x7f070244;
        public static final int exo_styled_bottom_bar_height = 0x7f070245;
        public static final int exo_styled_bottom_bar_margin_top = 0x7f070246;
        public static final int exo_styled_bottom_bar_time_padding = 0x7f070247;
        public static final int exo_styled_controls_padding = 0x7f070248;
        public static final int exo_styled_minimal_controls_margin_bottom = 0x7f070249;
        public static final int exo_styled_progress_bar_height = 0x7f07024a;
        public static final int exo_styled_progress_dragged_thumb_size = 0x7f07024b;
        public static final int exo_styled_progress_enabled_thumb_size = 0x7f07024c;
        public static final int exo_styled_progress_layout_height = 0x7f07024d;
        public static final int exo_styled_progress_margin_bottom = 0x7f07024e;
        public static final int exo_styled_progress_touch_target_height = 0x7f07024f;
        public static final int fastscroll_default_thickness = 0x7f070250;
        public static final int fastscroll_margin = 0x7f070251;
        public static final int fastscroll_minimum_range = 0x7f070252;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070267;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070268;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f070269;
        public static final int notification_action_icon_size = 0x7f07047b;
        public static final int notification_action_text_size = 0x7f07047c;
        public static final int notification_big_circle_margin = 0x7f07047d;
        public static final int notification_content_margin_start = 0x7f07047e;
        public static final int notification_large_icon_height = 0x7f07047f;
        public static final int notification_large_icon_width = 0x7f070480;
        public static final int notification_main_column_padding_top = 0x7f070481;
        public static final int notification_media_narrow_margin = 0x7f070482;
        public static final int notification_right_icon_size = 0x7f070483;
        public static final int notification_right_side_padding_top = 0x7f070484;
        public static final int notification_small_icon_background_padding = 0x7f070485;
        public static final int notification_small_icon_size_as_large = 0x7f070486;
        public static final int notification_subtext_size = 0x7f070487;
        public static final int notification_top_pad = 0x7f070488;
        public static final int notification_top_pad_large_text = 0x7f070489;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int dkplayer_battery_level = 0x7f0800cf;
        public static final int dkplayer_ic_action_arrow_back = 0x7f0800d0;
        public static final int dkplayer_ic_action_autorenew = 0x7f0800d1;
        public static final int dkplayer_ic_action_battery = 0x7f0800d2;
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
        public static final int exo_edit_mode_logo = 0x7f0800fb;
        public static final int exo_ic_audiotrack = 0x7f0800fc;
        public static final int exo_ic_check = 0x7f0800fd;
        public static final int exo_ic_chevron_left = 0x7f0800fe;
        public static final int exo_ic_chevron_right = 0x7f0800ff;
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
        public static final int exo_notification_fastforward = 0x7f08012b;
        public static final int exo_notification_next = 0x7f08012c;
        public static final int exo_notification_pause = 0x7f08012d;
        public static final int exo_notification_play = 0x7f08012e;
        public static final int exo_notification_previous = 0x7f08012f;
        public static final int exo_notification_rewind = 0x7f080130;
        public static final int exo_notification_small_icon = 0x7f080131;
        public static final int exo_notification_stop = 0x7f080132;
        public static final int exo_rounded_rectangle = 0x7f080133;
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
        public static final int hm_up_down = 0x7f08014b;
        public static final int icon_left_right = 0x7f0801fc;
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

        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto_medium_numbers = 0x7f090000;

        private font() {
        }
    }
}
