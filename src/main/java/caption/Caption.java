package caption;

import com.gyf.immersionbar.a_2;

/** 一条字幕：开始、结束时间与文本 */
public class Caption {
    public a_2 start;
    public a_2 end;
    public String text = "";
}
