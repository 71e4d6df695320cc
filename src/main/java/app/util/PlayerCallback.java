package app.util;

import app.media.VipDialogFragment;

/**
 * 播放相关的通用回调（与 VipDialogFragment 同一个合并类）：
 * 加载播放器 native 库、投屏结果回调、开通会员提示
 */
public final class PlayerCallback extends VipDialogFragment {
    public PlayerCallback(int i) {
        super(i);
    }
}
