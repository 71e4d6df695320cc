/*
 * Exposes the integer identifiers of two color resources as constants; the class holds no state
 * and cannot be instantiated.
 */
package com.sylezo.umeng;

public final class R$color {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$color() {
    }

    public static final int upush_notification_content_color = 2131100824;
    public static final int upush_notification_title_color = 2131100825;
}
