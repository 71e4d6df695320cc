/*
 * Places a share can be sent to. ShareUtil passes one of them to the share dialog.
 */
package app.share;

/**
 * 分享渠道：微信、朋友圈、QQ、QQ空间
 */
public enum ShareChannel {
    CHANNEL_WX,
    CHANNEL_PYQ,
    CHANNEL_QQ,
    CHANNEL_ZONE
}
