/*
 * Gives Gson the full generic type List<HotSearchBean>, so a JSON array can be read into a typed
 * list.
 */
package app.vod.callback;

import com.google.gson.reflect.TypeToken;
import com.prinolix.dyttcc.bean.HotSearchBean;

import java.util.List;

class HotSearchTypeToken extends TypeToken<List<HotSearchBean>> {
    public HotSearchTypeToken() {}
}
