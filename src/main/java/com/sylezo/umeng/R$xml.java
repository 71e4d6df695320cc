/*
 * Exposes the integer identifier of one XML resource as a constant on a final class that is never
 * instantiated.
 */
package com.sylezo.umeng;

public final class R$xml {
    private R$xml() {
    }

    public static final int umeng_file_paths = 2132213763;
}
