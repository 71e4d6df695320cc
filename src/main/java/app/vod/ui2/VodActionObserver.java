/*
 * Applies the result of a favorite, up-vote or down-vote request to a VodDetailFragment, with the
 * type field picking the action: 0 is favorite, 1 is up, and anything else is down. On a response
 * code of "1" it flips the matching flag in vodDetails and updates the icon; for votes it also
 * updates the counter text and the stored count. Other codes, null results and missing details
 * change nothing.
 */
package app.vod.ui2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.util.CommonUtils;
import app.util.ToastUtil;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.VodDetailsBean;

public final class VodActionObserver implements Observer {
    public final int type;
    /**
     * The fragment whose vodDetails model and vote and favorite views are updated in place.
     */
    public final VodDetailFragment owner;

    public VodActionObserver(VodDetailFragment vodDetailFragment, int i) {
        this.type = i;
        this.owner = vodDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                BaseBean baseBean = (BaseBean) obj;
                if (baseBean != null && TextUtils.equals("1", baseBean.getCode())) {
                    VodDetailFragment vodDetailFragment = this.owner;
                    if (vodDetailFragment.vodDetails != null) {
                        String isFav = vodDetailFragment.vodDetails.getIsFav();
                        // A favorite flag of "1" is removed; any other value, including null,
                        // counts as not favorited and is set to "1".
                        if (TextUtils.equals("1", isFav)) {
                            owner.vodDetails.setIsFav("0");
                            owner.collectIcon.setImageResource(R.drawable.icon_item_collect);
                            return;
                        }
                        owner.vodDetails.setIsFav("1");
                        owner.collectIcon.setImageResource(R.drawable.icon_item_collected);
                        // Only adding shows a toast; removal changes the icon silently.
                        ToastUtil.show("已添加至我的收藏");
                        return;
                    }
                    return;
                }
                return;
            case 1:
                BaseBean baseBean2 = (BaseBean) obj;
                if (baseBean2 != null && TextUtils.equals("1", baseBean2.getCode())) {
                    VodDetailFragment vodDetailFragment2 = this.owner;
                    if (vodDetailFragment2.vodDetails != null) {
                        String isUp = vodDetailFragment2.vodDetails.getIsUp();
                        String vodUp = owner.vodDetails.getVodUp();
                        // Without both a flag and a count the vote is left as it is, so the
                        // counter is never derived from an empty string.
                        if (TextUtils.isEmpty(isUp) || TextUtils.isEmpty(vodUp)) {
                            return;
                        }
                        // The counter text and the stored count change together, so the next
                        // toggle starts from the new value: vodUp "12" with isUp "1" becomes isUp
                        // "0" and "11", and another success gives "1" and "12".
                        if (TextUtils.equals("1", isUp)) {
                            owner.vodDetails.setIsUp("0");
                            int q = CommonUtils.toInt(vodUp);
                            owner.tvVodUp.setText((q - 1) + "");
                            owner.vodDetails.setVodUp((q - 1) + "");
                            owner.ivVodUp.setImageResource(R.drawable.icon_collect_b9bbbd);
                            return;
                        }
                        // Any non-empty flag other than "1" is treated as not voted and becomes
                        // "1".
                        owner.vodDetails.setIsUp("1");
                        int q2 = CommonUtils.toInt(vodUp);
                        owner.tvVodUp.setText((q2 + 1) + "");
                        owner.vodDetails.setVodUp((q2 + 1) + "");
                        owner.ivVodUp.setImageResource(R.drawable.icon_collected);
                        return;
                    }
                    return;
                }
                return;
            default:
                BaseBean baseBean3 = (BaseBean) obj;
                if (baseBean3 != null && TextUtils.equals("1", baseBean3.getCode())) {
                    VodDetailFragment vodDetailFragment3 = this.owner;
                    if (vodDetailFragment3.vodDetails != null) {
                        String isDown = vodDetailFragment3.vodDetails.getIsDown();
                        String vodDown = owner.vodDetails.getVodDown();
                        // Down votes follow the same rules as up votes, using isDown, vodDown and
                        // the hand icons.
                        if (TextUtils.isEmpty(isDown) || TextUtils.isEmpty(vodDown)) {
                            return;
                        }
                        if (TextUtils.equals("1", isDown)) {
                            // vodDown "5" with isDown "1" becomes isDown "0" and "4"; any other
                            // flag value adds one instead.
                            owner.vodDetails.setIsDown("0");
                            int i = CommonUtils.toInt(vodDown);
                            owner.tvVodDown.setText((i - 1) + "");
                            owner.vodDetails.setVodDown((i - 1) + "");
                            owner.ivVodDown.setImageResource(R.drawable.icon_hand_down);
                            return;
                        }
                        owner.vodDetails.setIsDown("1");
                        int q2 = CommonUtils.toInt(vodDown);
                        owner.tvVodDown.setText((q2 + 1) + "");
                        owner.vodDetails.setVodDown((q2 + 1) + "");
                        owner.ivVodDown.setImageResource(R.drawable.icon_hand_down_fill);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
