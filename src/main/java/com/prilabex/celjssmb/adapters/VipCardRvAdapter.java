/*
 * Lays out membership plan cards in a list whose end cards get wider outer margins. Each card
 * shows its price as a whole number. A tap passes the plan to the page's item click listener.
 */
package com.prilabex.celjssmb.adapters;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvenor.baselib.base.BaseAdapter;
import com.pelrimex.baselib.base.BaseViewHolder;
import com.pelrimex.baselib.entities.GoodsEntity;
import com.pelrimex.baselib.utils.CustomWidgetUtils;
import com.prilabex.celjssmb.R;


public class VipCardRvAdapter extends BaseAdapter<GoodsEntity> {

    private final Context context;

    public int selectPos = 0;

    public VipCardRvAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getItemLayoutId(int pos) {
        return R.layout.item_bottom_review_pay_goods;
    }

    @Override
    public void bind(BaseViewHolder holder, GoodsEntity data, int pos) {
        TextView tvVipCardPrice = holder.getView(R.id.tv_vip_card_price);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // A reused row may hold an end row's margins, so the layout's own ones are set back first.
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = CustomWidgetUtils.dp2px(context, 10);
        holder.itemView.setLayoutParams(layoutParams);
        // The first card gets a 16dp left margin, the last a 16dp right margin, and the rest keep
        // 0 left and 10dp right. With a single card, position 0 takes the first branch only, so
        // its right margin stays 10dp.
        if(pos == 0){
            layoutParams.leftMargin = CustomWidgetUtils.dp2px(context, 16);
            holder.itemView.setLayoutParams(layoutParams);
        }else if(pos == getItemCount() - 1){
            layoutParams.rightMargin = CustomWidgetUtils.dp2px(context, 16);
            holder.itemView.setLayoutParams(layoutParams);
        }

        // The int cast drops any fraction, so a price of 29.9 would be shown as 29.
        String price = String.valueOf((int) data.price);
        tvVipCardPrice.setText(price);
        // A tap on the card goes to the page's OnItemClickListener, which makes it the plan ordered.
        setOnItemClickListener(holder, data, pos);
    }
}
