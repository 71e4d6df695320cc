/*
 * Exposes the integer identifiers of four dimension resources as constants. The class is final and
 * has only a private constructor, so its static fields are its whole use.
 */
package com.sylezo.umeng;

public final class R$dimen {
    private R$dimen() {
    }

    public static final int umeng_fi_bottom_margin = 2131166416;
    public static final int umeng_fi_drag_edge_bottom = 2131166417;
    public static final int umeng_fi_drag_edge_lr = 2131166418;
    public static final int umeng_fi_drag_edge_top = 2131166419;
}
