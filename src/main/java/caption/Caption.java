/*
 * Holds one subtitle cue: start and end times and its text, which starts empty.
 */
package caption;


/** 一条字幕：开始、结束时间与文本 */
public class Caption {
    public CaptionTime start;
    public CaptionTime end;
    public String text = "";
}
