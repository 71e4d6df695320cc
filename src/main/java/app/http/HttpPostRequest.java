/*
 * POST form request under app.http that only passes its url to HttpRequest.
 */
package app.http;

import app.http.request.HttpRequest;

/**
 * POST 表单请求（与 app.http.request.HttpRequest 相同）
 */
public final class HttpPostRequest extends HttpRequest {

    public HttpPostRequest(String url) {
        super(url);
    }
}
