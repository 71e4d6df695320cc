/*
 * Draws one tile per sign-in day with its coin reward, a status icon and a label. A day whose
 * status is exactly "1" is drawn as signed, with a green label, the signed background and icon,
 * and a fixed signed label in place of the day name. Any other status, including null, keeps the
 * unsigned look.
 */
package app.vod.ui;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;

import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.TaskMakeMoneyBean;

import java.util.ArrayList;

public final class SignDayAdapter extends ListAdapter {
    public SignDayAdapter(final ArrayList data, final int layoutResId) {
        super(data, layoutResId);
    }

    @Override // app.adapter.ListAdapter
    public final void convert(ItemViewHolder viewHolder, Object item) {
        TaskMakeMoneyBean.Sign.TaskConf.Ext ext = (TaskMakeMoneyBean.Sign.TaskConf.Ext) item;
        if (viewHolder != null && ext != null) {
            boolean equals = TextUtils.equals("1", ext.getStatus());
            int colorResId = R.color.color_FFFFFF_50;
            int drawableResId = R.drawable.shape_bg_make_money_sign_day_sign;
            int imgResId = R.drawable.icon_gold_sign;
            String dayText = ext.getName();
            if (equals) {
                colorResId = R.color.color_78E12C;
                drawableResId = R.drawable.shape_bg_make_money_sign_day_signed;
                imgResId = R.drawable.icon_gold_signed;
                dayText = "已签";
            }
            viewHolder.setBackgroundRes(R.id.layout_day, drawableResId);
            // The reward text is a plus sign followed by the coin value; for example, coin 10
            // shows +10.
            viewHolder.setText(R.id.tv_day_gold_num, "+" + ext.getCoin());
            ((ImageView) viewHolder.getView(R.id.iv_day_gold_status)).setImageResource(imgResId);
            viewHolder.setText(R.id.tv_week_day, dayText);
            viewHolder.setTextColor(R.id.tv_week_day, ContextCompat.getColor(context, colorResId));
        }
    }
}
