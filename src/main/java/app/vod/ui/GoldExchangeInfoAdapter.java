/*
 * Renders one gold exchange option card and switches its border and text colors on the selected
 * flag read from the bean.
 */
package app.vod.ui;

import androidx.core.content.ContextCompat;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;
import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.GoldExchangeInfoBean;

import java.util.ArrayList;

/** 金币兑换信息数据适配器 */
public final class GoldExchangeInfoAdapter extends ListAdapter {

    public GoldExchangeInfoAdapter(ArrayList data, int layoutRes) {
        super(data, layoutRes);
    }

    @Override
    public void convert(ItemViewHolder helper, Object item) {
        GoldExchangeInfoBean.ExchangeInfo data = (GoldExchangeInfoBean.ExchangeInfo) item;
        if (helper == null || data == null) {
            return;
        }
        boolean isSelected = data.isSelected();
        // Unselected rows use two different dimmed white colors for the name and the price; a
        // selected row uses the same highlight color for both.
        int labelColor = ContextCompat.getColor(context, R.color.color_FFFFFF_85);
        int priceColor = ContextCompat.getColor(context, R.color.color_FFFFFF_35);
        if (isSelected) {
            labelColor = ContextCompat.getColor(context, R.color.color_EEDE4D);
            priceColor = ContextCompat.getColor(context, R.color.color_EEDE4D);
        }
        // The border comes from the same flag, so a card changes look only when it is rebound
        // after isSelected changes.
        helper.setBackgroundRes(R.id.layout_container, isSelected ?
                R.drawable.shape_bg_gold_withdraw_exchange_stroke_sel :
                R.drawable.shape_bg_gold_withdraw_exchange_stroke);
        helper.setText(R.id.tv_name, data.getExchangeName());
        // The price text wraps the coin amount, e.g. an exchangeCoin of 500 shows 需500金币.
        helper.setText(R.id.tv_need_gold_num, "需" + data.getExchangeCoin() + "金币");
        helper.setTextColor(R.id.tv_name, labelColor);
        helper.setTextColor(R.id.tv_need_gold_num, priceColor);
    }
}
