/*
 * Holds app-wide startup data in a lazily created singleton. That data is the init response stored
 * by saveInit, plus the sites, parses and ijk codec groups that parseConfig builds from a JSON
 * config. parseConfig clears each collection before refilling it, so calling it again replaces the
 * data rather than appending to it. It picks a default current site only when none was chosen
 * before. Callers share the public collections directly, and only instance creation is
 * synchronized.
 */
package manager;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.prinolix.dyttcc.bean.IJKCode;
import com.prinolix.dyttcc.bean.InitBean;
import com.prinolix.dyttcc.bean.ParseBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 初始化数据：接口 init 的结果，以及本地配置（assets/3.json）中的站点、解析、ijk 解码方案
 */
public final class InitManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile InitManager instance;

    /** 接口 init 返回的数据 */
    public InitBean initBean;
    /** 站点（key -> 站点配置） */
    public final LinkedHashMap<String, JSONObject> sites = new LinkedHashMap<>();
    /** 解析 */
    public final List<ParseBean> parses = new ArrayList<>();
    /** ijk 解码方案（软解码、硬解码 ...） */
    public final ArrayList<IJKCode> ijkCodes = new ArrayList<>();
    /** 当前站点 */
    public String sourceKey;

    public static InitManager getInstance() {
        if (instance == null) {
            synchronized (InitManager.class) {
                if (instance == null) {
                    instance = new InitManager();
                }
            }
        }
        return instance;
    }

    public void saveInit(InitBean bean) {
        this.initBean = bean;
    }

    /** 选择当前站点 */
    public void selectSource(String key) {
        // Null or empty keys are ignored, and the previously selected site stays.
        if (!TextUtils.isEmpty(key)) {
            this.sourceKey = key;
        }
    }

    /** 解析本地配置 */
    public void parseConfig(String json) throws Exception {
        JSONObject config = new JSONObject(json);

        sites.clear();
        JSONArray siteArray = config.optJSONArray("sites");
        if (siteArray != null) {
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject site = siteArray.getJSONObject(i);
                // A repeated key overwrites the earlier site but keeps the earlier position in the
                // LinkedHashMap. A missing key becomes the empty string.
                sites.put(site.optString("key"), site);
            }
        }
        // Defaults to the first site in config order only when sourceKey is still null. A key set
        // earlier by selectSource survives a reload even if sites no longer contains it.
        if (sourceKey == null && !sites.isEmpty()) {
            sourceKey = sites.keySet().iterator().next();
        }

        parses.clear();
        JSONArray parseArray = config.optJSONArray("parses");
        if (parseArray != null) {
            for (int i = 0; i < parseArray.length(); i++) {
                JSONObject item = parseArray.getJSONObject(i);
                ParseBean parse = new ParseBean();
                parse.setName(item.optString("name"));
                parse.setUrl(item.optString("url"));
                parse.setExt(item.optString("ext"));
                // optInt yields 0 when type is missing or not numeric.
                parse.setType(item.optInt("type"));
                parses.add(parse);
            }
        }

        // ijk 解码方案：每组的选项按 "category|name" -> value 保存，默认选中上次使用的（没有则第一个）
        ijkCodes.clear();
        JSONArray ijkArray = config.optJSONArray("ijk");
        if (ijkArray != null) {
            String selected = Hawk.get("ijk_codec", "");
            boolean found = false;
            for (int i = 0; i < ijkArray.length(); i++) {
                JSONObject group = ijkArray.getJSONObject(i);
                String name = group.optString("group");
                LinkedHashMap<String, String> options = new LinkedHashMap<>();
                JSONArray optionArray = group.optJSONArray("options");
                if (optionArray != null) {
                    for (int j = 0; j < optionArray.length(); j++) {
                        JSONObject option = optionArray.getJSONObject(j);
                        // Example: category 1 and name abc give the key "1|abc". A repeated key
                        // keeps the last value.
                        options.put(option.optInt("category") + "|" + option.optString("name"), option.optString("value"));
                    }
                }
                IJKCode code = new IJKCode();
                code.setName(name);
                code.setOption(options);
                // With no saved choice the first group is selected; otherwise the first group
                // whose name equals the saved one is selected. Later groups are never selected
                // once found is true.
                if (!found && (TextUtils.isEmpty(selected) || name.equals(selected))) {
                    code.selected(true);
                    found = true;
                } else {
                    code.selected(false);
                }
                ijkCodes.add(code);
            }
            // If the saved name matches no group, the first group is selected as a fallback, so
            // exactly one group ends up selected whenever the list is non-empty.
            if (!found && !ijkCodes.isEmpty()) {
                ijkCodes.get(0).selected(true);
            }
        }
    }
}
