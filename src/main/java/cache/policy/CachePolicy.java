package cache.policy;

/**
 * desc   : 缓存策略
 **/
public enum CachePolicy {
    DEFAULT,                        //默认方式，什么都不做，普通请求
    NO_CACHE,                       //不使用缓存，直接网络请求
    REQUEST_FAILED_READ_CACHE,      //先网络请求，失败后尝试读取缓存
    IF_NONE_CACHE_REQUEST,          //先读取缓存，再根据缓存判断是否进行网络请求
    FIRST_CACHE_THEN_REQUEST        //先读取缓存后进行网络请求

}
