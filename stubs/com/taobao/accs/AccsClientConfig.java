// Replaces Taobao ACCS (com.taobao.accs.AccsClientConfig): a plain stand-in, the push channel can't be had here.
package com.taobao.accs;

/**
 * ACCS 通道配置
 */
public class AccsClientConfig {

    public final String appKey;
    public final String appSecret;
    public final String tag;

    public AccsClientConfig(String appKey, String appSecret, String tag) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.tag = tag;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getTag() {
        return tag;
    }

    public static class Builder {
        public String appKey;
        public String appSecret;
        public String tag;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public AccsClientConfig build() {
            return new AccsClientConfig(appKey, appSecret, tag);
        }
    }
}
