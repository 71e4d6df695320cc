/*
 * On a long press, shows a toast with the app version name, version code and channel read through
 * PackageUtils.
 */
package listeners;

import android.content.Context;
import android.view.View;


import app.util.ToastUtil;
import app.util.PackageUtils;

/**
 * 长按监听，按 type 区分：0 = 关于我们页长按版本号，提示版本号与渠道
 */
public final class VersionLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object owner;

    public VersionLongClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            default: {
                Context context = view.getContext();
                // The toast reads "V<versionName>(<versionCode>) 渠道：<channel>"; returning true
                // marks the long click as handled.
                ToastUtil.showToast("V" + PackageUtils.versionName(context) + "(" + PackageUtils.versionCode(context) + ") 渠道：" + PackageUtils.channel(context));
                return true;
            }
        }
    }
}
