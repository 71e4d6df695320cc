package media;

/** 媒体资源（缓存文件按它查找） */
public interface MediaSource {
}
