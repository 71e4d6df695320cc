/*
 * Enumerates key lengths; KEY_128 is the single constant declared.
 */
package app.crypto;

/**
 * 密钥长度
 */
public enum KeySize {
    KEY_128
}
