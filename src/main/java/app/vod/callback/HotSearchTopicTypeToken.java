/*
 * Captures the generic type List<HotSearchTopicBean> as a Gson TypeToken, which a plain class
 * literal cannot express.
 */
package app.vod.callback;

import com.google.gson.reflect.TypeToken;
import com.prinolix.dyttcc.bean.HotSearchTopicBean;

import java.util.List;

class HotSearchTopicTypeToken extends TypeToken<List<HotSearchTopicBean>> {
    public HotSearchTopicTypeToken() {}
}
