package request;

import app.http.request.HttpRequest;

/**
 * 接口 POST 表单请求（与 app.http.request.HttpRequest 相同）
 */
public final class ApiPostRequest extends HttpRequest {

    public ApiPostRequest(String url) {
        super(url);
    }
}
