/*
 * Exposes integer identifiers for thirty-four string resources as constants on a final,
 * non-instantiable class. Every constant is a compile-time int, so callers hold their own copy of
 * each number.
 */
package com.sylezo.umeng;

public final class R$string {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$string() {
    }

    /**
     * This value stands apart from the rest: it is 266 below the next entry, 2132017446, and is
     * not part of the consecutive run that follows.
     */
    public static final int app_name = 2132017180;
    /**
     * From here the values rise by one per line in name order, ending at 2132017478 for
     * umeng_splash_skip_cd, which makes thirty-three consecutive entries.
     */
    public static final int umeng_ad_info_click_open = 2132017446;
    public static final int umeng_ad_reward_btn_cancel = 2132017447;
    public static final int umeng_ad_reward_btn_go = 2132017448;
    public static final int umeng_ad_reward_btn_go_again = 2132017449;
    public static final int umeng_ad_reward_btn_ok = 2132017450;
    public static final int umeng_ad_reward_btn_play_again = 2132017451;
    public static final int umeng_ad_reward_error_tips = 2132017452;
    public static final int umeng_ad_reward_task_not_finish = 2132017453;
    public static final int umeng_ad_reward_video_not_finish = 2132017454;
    public static final int umeng_btn_detail = 2132017455;
    public static final int umeng_dl_app_desc = 2132017456;
    public static final int umeng_dl_app_dev = 2132017457;
    public static final int umeng_dl_app_permissions = 2132017458;
    public static final int umeng_dl_app_privacy = 2132017459;
    public static final int umeng_dl_app_time = 2132017460;
    public static final int umeng_dl_app_ver = 2132017461;
    public static final int umeng_dl_cancel = 2132017462;
    public static final int umeng_dl_dlt_msg = 2132017463;
    public static final int umeng_dl_dlt_tips = 2132017464;
    public static final int umeng_dl_done_tips = 2132017465;
    public static final int umeng_dl_err_t = 2132017466;
    public static final int umeng_dl_error_tips = 2132017467;
    public static final int umeng_dl_install_tips = 2132017468;
    public static final int umeng_dl_ok = 2132017469;
    public static final int umeng_dl_pause_t = 2132017470;
    public static final int umeng_dl_paused_tips = 2132017471;
    public static final int umeng_dl_start = 2132017472;
    public static final int umeng_dl_start_c = 2132017473;
    public static final int umeng_dl_start_t = 2132017474;
    public static final int umeng_dl_task_full = 2132017475;
    public static final int umeng_p_btn_detail = 2132017476;
    public static final int umeng_reward_close_cd = 2132017477;
    public static final int umeng_splash_skip_cd = 2132017478;
}
