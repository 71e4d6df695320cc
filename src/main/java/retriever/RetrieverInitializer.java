/*
 * Declares a hook that points a MediaMetadataRetriever at a data source given as an arbitrary
 * object.
 */
package retriever;

import android.media.MediaMetadataRetriever;

/** 给 MediaMetadataRetriever 设置数据源（按数据类型初始化取帧器） */
public interface RetrieverInitializer {
    void setDataSource(MediaMetadataRetriever retriever, Object data);
}
