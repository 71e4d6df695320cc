/*
 * Holds an encryption type fixed at construction plus mutable enabled, strict and extra settings.
 */
package app.config;

/**
 * 加密选项
 */
public final class CryptoOptions {
    public final int type;
    public boolean enabled;
    public boolean strict;
    public Object extra;

    public CryptoOptions(int type) {
        this.type = type;
    }
}
