/*
 * Renders one withdrawal option card from an exchange-info bean, styling its border and text by
 * the bean's selected flag.
 */
package app.vod.ui;

import androidx.core.content.ContextCompat;

import app.adapter.ItemViewHolder;
import app.adapter.ListAdapter;
import cc.vod.mov.R;

import com.prinolix.dyttcc.bean.GoldExchangeInfoBean;

import java.util.ArrayList;

/** 金币兑换信息数据适配器 */
public final class GoldWithdrawAdapter extends ListAdapter {

    public GoldWithdrawAdapter(ArrayList data, int layoutRes) {
        super(data, layoutRes);
    }

    @Override
    public void convert(ItemViewHolder holder, Object item) {
        GoldExchangeInfoBean.ExchangeInfo info = (GoldExchangeInfoBean.ExchangeInfo) item;
        if (holder == null || info == null) {
            return;
        }
        boolean isSelected = info.isSelected();
        // Unselected cards use distinct dimmed colors for the label and the price; selection
        // replaces both with one highlight color.
        int labelColor = ContextCompat.getColor(context, R.color.color_FFFFFF_85);
        int priceColor = ContextCompat.getColor(context, R.color.color_FFFFFF_35);
        if (isSelected) {
            labelColor = ContextCompat.getColor(context, R.color.color_EEDE4D);
            priceColor = ContextCompat.getColor(context, R.color.color_EEDE4D);
        }
        // The selected border drawable follows the same flag, so after selection changes the card
        // shows its new state only once it is rebound.
        holder.setBackgroundRes(R.id.layout_container, isSelected ?
                R.drawable.shape_bg_gold_withdraw_exchange_stroke_sel :
                R.drawable.shape_bg_gold_withdraw_exchange_stroke);
        holder.setText(R.id.tv_name, info.getExchangeName());
        // Coin cost is embedded in fixed text, e.g. an exchangeCoin of 200 shows 需200金币.
        holder.setText(R.id.tv_need_gold_num, "需" + info.getExchangeCoin() + "金币");
        holder.setTextColor(R.id.tv_name, labelColor);
        holder.setTextColor(R.id.tv_need_gold_num, priceColor);
    }
}
