/*
 * Exposes integer identifiers for twenty-two layout resources as constants on a final class that
 * cannot be instantiated. Callers read the fields by name, and Java copies each value into their
 * compiled code.
 */
package com.sylezo.umeng;

public final class R$layout {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$layout() {
    }

    /**
     * The values run in name order and rise by one per line, from 2131624349 here to 2131624370
     * for upush_notification_shade_layout.
     */
    public static final int umeng_dl_layout = 2131624349;
    public static final int umeng_dl_ntf_layout = 2131624350;
    public static final int umeng_dl_simple_layout = 2131624351;
    public static final int umeng_dl_web_layout = 2131624352;
    public static final int umeng_interstitial_btm_layout = 2131624353;
    public static final int umeng_interstitial_layout = 2131624354;
    public static final int umeng_ntf_layout = 2131624355;
    public static final int umeng_p_fi_layout = 2131624356;
    public static final int umeng_p_interstitial_btm_layout = 2131624357;
    public static final int umeng_p_interstitial_layout = 2131624358;
    public static final int umeng_reward_experience_tip_finish_layout = 2131624359;
    public static final int umeng_reward_experience_tip_layout = 2131624360;
    public static final int umeng_reward_experience_tip_not_finish_layout = 2131624361;
    public static final int umeng_reward_landscape_experience_layout = 2131624362;
    public static final int umeng_reward_landscape_video_layout = 2131624363;
    public static final int umeng_reward_portrait_experience_layout = 2131624364;
    public static final int umeng_reward_portrait_video_layout = 2131624365;
    public static final int umeng_reward_video_tip_not_finish_layout = 2131624366;
    public static final int umeng_splash_layout = 2131624367;
    public static final int umeng_web_layout = 2131624368;
    /**
     * The two upush entries follow the umeng entries in the same run, taking 2131624369 and
     * 2131624370.
     */
    public static final int upush_notification_banner_layout = 2131624369;
    public static final int upush_notification_shade_layout = 2131624370;
}
