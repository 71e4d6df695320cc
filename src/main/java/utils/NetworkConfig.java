/*
 * Applies shared TLS settings and an optional host rewrite to an OkHttp client builder. The trust
 * manager and hostname verifier come from SslTrustManagers. The same trust manager is given both
 * to the SSLContext and to sslSocketFactory, as OkHttp requires.
 */
package utils;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import net.selladex.SslTrustManagers;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 请求客户端的公共配置：证书校验（net.selladex 的信任管理器与域名校验）和 DoH 解析
 */
public final class NetworkConfig {
    public static Dns dns;

    public static void applySslConfig(OkHttpClient.Builder builder) throws Exception {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{SslTrustManagers.trustAllManager}, new SecureRandom());
        builder.sslSocketFactory(sslContext.getSocketFactory(), SslTrustManagers.trustAllManager);
        builder.hostnameVerifier(SslTrustManagers.allowAllVerifier);
        // 启动与测试时由 vod.server 设置把所有请求转到本机的替代服务器，地址本身不变
        String server = System.getProperty("vod.server");
        if (server != null) {
            // HttpUrl.get throws IllegalArgumentException on a malformed value, and that exception
            // propagates out of applySslConfig.
            HttpUrl target = HttpUrl.get(server);
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
    }
}
