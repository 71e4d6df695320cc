/*
 * Wraps a subtitle input stream and passes all reads through unchanged.
 */
package source;

import java.io.FilterInputStream;
import java.io.InputStream;

/** 字幕源：字幕文件的输入流 */
public class SubtitleSource extends FilterInputStream {
    public SubtitleSource(InputStream in) {
        super(in);
    }
}
