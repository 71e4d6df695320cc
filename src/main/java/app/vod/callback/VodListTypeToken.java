/*
 * Gives Gson the full generic type needed to parse a list of NetflixBean.VodList.
 */
package app.vod.callback;

import com.google.gson.reflect.TypeToken;
import com.prinolix.dyttcc.bean.NetflixBean;

import java.util.List;

class VodListTypeToken extends TypeToken<List<NetflixBean.VodList>> {
    public VodListTypeToken() {
        super();
    }
}
