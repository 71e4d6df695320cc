/*
 * Two-valued choice, OnErrorDiscard or OnErrorRecover, for handling errors.
 */
package app.log;

/**
 * 出错时的策略选择
 */
public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover
}
