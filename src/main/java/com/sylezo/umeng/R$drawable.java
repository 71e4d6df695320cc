/*
 * Exposes integer identifiers for forty-one drawable resources as public static final constants.
 * The class is final and has only a private constructor, so it is never instantiated and its
 * fields are read directly by name. Because each field is a compile-time constant, any class that
 * reads one has the number inlined into its own compiled code.
 */
package com.sylezo.umeng;

public final class R$drawable {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$drawable() {
    }

    /**
     * The values rise by exactly one per line in name order, from 2131231850 here to 2131231890
     * for umeng_union_splash_shake. A caller compiled against an earlier value keeps that old
     * number until it is recompiled, because Java inlines static final int constants.
     */
    public static final int umeng_btn_blue = 2131231850;
    public static final int umeng_dl_bg_shape = 2131231851;
    public static final int umeng_dl_btn_bg = 2131231852;
    public static final int umeng_ntf_pb = 2131231853;
    public static final int umeng_p_btn_blue = 2131231854;
    public static final int umeng_p_fb_close = 2131231855;
    public static final int umeng_p_fb_mark = 2131231856;
    public static final int umeng_p_fi_close = 2131231857;
    public static final int umeng_p_fi_mark = 2131231858;
    public static final int umeng_p_interstitial_mark = 2131231859;
    public static final int umeng_p_sound_off = 2131231860;
    public static final int umeng_p_sound_on = 2131231861;
    public static final int umeng_pb = 2131231862;
    public static final int umeng_reward_ad_info_btn_bg = 2131231863;
    public static final int umeng_reward_ad_info_icon_bg = 2131231864;
    public static final int umeng_reward_ad_info_layout_bg = 2131231865;
    public static final int umeng_reward_ad_info_tips_layout_bg = 2131231866;
    public static final int umeng_reward_experience_tips_ad_info_layout_bg = 2131231867;
    public static final int umeng_reward_experience_tips_btn_bg = 2131231868;
    public static final int umeng_reward_experience_tips_btn_giveup_bg = 2131231869;
    public static final int umeng_splash_skip = 2131231870;
    /**
     * This field and umeng_union_close2 on the next line are separate entries with distinct
     * values, 2131231871 and 2131231872.
     */
    public static final int umeng_union_close = 2131231871;
    public static final int umeng_union_close2 = 2131231872;
    public static final int umeng_union_dl_done = 2131231873;
    public static final int umeng_union_dl_down_arrow = 2131231874;
    public static final int umeng_union_dl_icon = 2131231875;
    public static final int umeng_union_dl_pause = 2131231876;
    public static final int umeng_union_dl_refresh = 2131231877;
    public static final int umeng_union_dl_resume = 2131231878;
    public static final int umeng_union_error = 2131231879;
    public static final int umeng_union_fb_mark = 2131231880;
    public static final int umeng_union_fi_close = 2131231881;
    public static final int umeng_union_fi_mark = 2131231882;
    public static final int umeng_union_lp_back = 2131231883;
    public static final int umeng_union_lp_close = 2131231884;
    public static final int umeng_union_reward_gift = 2131231885;
    public static final int umeng_union_sound_off = 2131231886;
    public static final int umeng_union_sound_on = 2131231887;
    public static final int umeng_union_splash_action = 2131231888;
    public static final int umeng_union_splash_mark = 2131231889;
    public static final int umeng_union_splash_shake = 2131231890;
}
