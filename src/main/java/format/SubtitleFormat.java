/*
 * Parser contract: implementations read a SubtitleSource and return the parsed result, throwing
 * IOException on read failures.
 */
package format;

import java.io.IOException;

import app.data.entity.VodRecordDao;
import source.SubtitleSource;

/** 字幕格式：把字幕源解析为按开始时间排列的字幕集合 */
public interface SubtitleFormat {
    VodRecordDao parseSubtitles(SubtitleSource src) throws IOException;
}
