/*
 * Plain holder for the push key, the secret and a flag that init has stored them.
 */
package app.push;

/**
 * 推送配置：友盟推送的 appKey、secret 与注册状态
 */
public final class PushConfig {
    public String appKey;
    public String secret;
    public boolean registered;
}
