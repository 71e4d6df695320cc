/*
 * Result holder made by two factories. Each sets one field and leaves the other null, so
 * success(null) yields both null.
 */
package app.http.model;

/**
 * 一次请求的结果：body 为回调 convertResponse 转换后的内容（成功时），error 为失败原因（失败时）
 */
public final class ResponseWrapper {
    public Object body;
    public Throwable error;

    public static ResponseWrapper success(Object body) {
        ResponseWrapper wrapper = new ResponseWrapper();
        wrapper.body = body;
        return wrapper;
    }

    public static ResponseWrapper failure(Throwable error) {
        ResponseWrapper wrapper = new ResponseWrapper();
        wrapper.error = error;
        return wrapper;
    }
}
