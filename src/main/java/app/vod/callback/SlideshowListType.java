/*
 * Captures List<SlideshowBean> as a Gson type token, since erasure hides the element type.
 */
package app.vod.callback;

import com.google.gson.reflect.TypeToken;
import com.prinolix.dyttcc.bean.SlideshowBean;

import java.util.List;

class SlideshowListType extends TypeToken<List<SlideshowBean>>{
    public SlideshowListType() {}
}
