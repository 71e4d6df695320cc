/*
 * HTTP helpers used by downloads: opening connections with a manual redirect loop, MD5 task names,
 * and mapping exceptions to numeric error codes. openConnection throws FileNotFoundException on
 * 404 and IOException on other failures. errorCode turns those into the constants, so callers can
 * store one int per failed task.
 */
package app.http;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.Map;

/**
 * 下载用的 HTTP 工具：建立连接、关闭连接、文件名与错误码
 */
public final class HttpHelper {
    /**
     * Error codes stored on a failed task; the 5000 series is produced by errorCode, while
     * ERROR_LIVE_M3U8 is not produced here.
     */
    public static final int ERROR_UNKNOWN = 5000;
    public static final int ERROR_M3U8 = 5001;
    public static final int ERROR_TIMEOUT = 5002;
    public static final int ERROR_FILE_NOT_FOUND = 5003;
    public static final int ERROR_UNKNOWN_HOST = 5004;
    public static final int ERROR_NO_SPACE = 5005;
    public static final int ERROR_LIVE_M3U8 = 5104;

    public static volatile HttpHelper instance;

    // 下载保存的根目录
    public final File cacheDir;

    public HttpHelper(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * 打开 GET 连接，跟随跳转，带上请求头
     */
    public static HttpURLConnection openConnection(String url, Map<String, String> headers, boolean shouldRedirect) throws IOException {
        String requestUrl = url;
        // Allows five requests at most, so a chain of five redirects ends in the "too many
        // redirects" exception.
        for (int redirects = 0; redirects < 5; redirects++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            // With shouldRedirect true, HttpURLConnection follows same-protocol redirects itself,
            // and this loop catches the rest, such as http to https. With false, every hop goes
            // through the loop.
            connection.setInstanceFollowRedirects(shouldRedirect);
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    // Headers are set again on each hop, so the redirected host receives them too.
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // This sends the request. It can throw, for example a SocketTimeoutException after 30
            // s, which errorCode maps to ERROR_TIMEOUT.
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP
                    || code == HttpURLConnection.HTTP_SEE_OTHER || code == 307 || code == 308) {
                String location = connection.getHeaderField("Location");
                closeConnection(connection);
                if (location == null) {
                    throw new IOException("redirect without location: " + requestUrl);
                }
                requestUrl = new URL(new URL(requestUrl), location).toString();
                continue;
            }
            if (code >= 400) {
                closeConnection(connection);
                // 404 becomes FileNotFoundException, so errorCode reports ERROR_FILE_NOT_FOUND.
                // Other codes carry the URL in the message, so a 500 on …/index.m3u8 maps to
                // ERROR_M3U8.
                if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                    throw new FileNotFoundException(requestUrl);
                }
                throw new IOException("HTTP " + code + " " + requestUrl);
            }
            // The connection is returned open, and the caller must close it with closeConnection.
            return connection;
        }
        throw new IOException("too many redirects: " + url);
    }

    public static void closeConnection(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /**
     * 地址的 md5，作为任务标识与保存目录名
     */
    public static String buildFileName(String url) {
        if (url == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(url.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // The mask gives the unsigned byte value, so every byte prints as two hex digits
                // and the name is always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Fallback name is the decimal hashCode, which may be negative.
            return String.valueOf(url.hashCode());
        }
    }

    public static int errorCode(Exception e) {
        // Type checks come first. ENOSPC is tested before m3u8, so a disk-full message that
        // mentions m3u8 still yields ERROR_NO_SPACE.
        if (e instanceof SocketTimeoutException) {
            return ERROR_TIMEOUT;
        }
        if (e instanceof FileNotFoundException) {
            return ERROR_FILE_NOT_FOUND;
        }
        if (e instanceof UnknownHostException) {
            return ERROR_UNKNOWN_HOST;
        }
        String message = e.getMessage();
        if (message != null && message.contains("ENOSPC")) {
            return ERROR_NO_SPACE;
        }
        if (message != null && message.toLowerCase().contains("m3u8")) {
            return ERROR_M3U8;
        }
        return ERROR_UNKNOWN;
    }
}
