/*
 * Describes one parse entry with a name, an integer type, a URL, optional ext text and a default
 * flag. getUrl passes the stored URL through UrlUtils.resolveUrl. mixUrl instead works on the raw
 * stored URL and may splice ext into its query string.
 */
package com.prinolix.dyttcc.bean;

import android.util.Base64;

import app.network.UrlUtils;

public class ParseBean {
    private String name;
    private String url;
    private String ext;
    private int type;
    /**
     * Starts as false until setDefault is called.
     */
    private boolean isDefault = false;

    public String getExt() {
        return ext;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return UrlUtils.resolveUrl(url);
    }

    public boolean isDefault() {
        return isDefault;
    }

    // Inserts the Base64-encoded ext as the first query parameter "cat_ext"
    public String mixUrl() {
          // The rewrite happens only when ext is non-empty and '?' appears after position 0.
          // Otherwise url is returned unchanged, and url must be non-null whenever ext is
          // non-empty. For example, url "api?ac=list" with ext "abc" gives
          // "api?cat_ext=YWJj&ac=list". The encoding uses '-' and '_', keeps '=' padding and adds
          // no line breaks.
          if (ext != null && !ext.isEmpty()) {
              int index = url.indexOf("?");
               if (index > 0) {
               return url.substring(0, index + 1) + "cat_ext=" + Base64.encodeToString(ext.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP)+ "&" + url.substring(index + 1);
                    }
            }
        return url;
     }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
