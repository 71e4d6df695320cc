/*
 * GET request under app.http that only passes its url to GetRequest.
 */
package app.http;

import app.http.request.GetRequest;

/**
 * GET 请求（与 app.http.request.GetRequest 相同）
 */
public final class HttpGetRequest extends GetRequest {

    public HttpGetRequest(String url) {
        super(url);
    }
}
