/*
 * Replaces the POST form with query parameters, reusing the parent's params, tag and User-Agent
 * handling.
 */
package app.http.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET 请求：参数拼接在地址的查询串上
 */
public class GetRequest extends HttpRequest {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public Request buildRequest() {
        // A malformed url makes HttpUrl.get throw IllegalArgumentException before any request is
        // built.
        HttpUrl httpUrl = HttpUrl.get(url);
        if (!params.isEmpty()) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            httpUrl = builder.build();
        }
        // Goes through newBuilder, so the tag and User-Agent match the POST path.
        return newBuilder(httpUrl.toString()).get().build();
    }
}
