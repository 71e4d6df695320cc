package listeners;

import android.content.Context;
import android.view.View;

import kotlin.collections.k_2;

import app.util.ToastUtil;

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
                ToastUtil.showToast("V" + k_2.h(context) + "(" + k_2.g(context) + ") 渠道：" + k_2.e(context));
                return true;
            }
        }
    }
}
