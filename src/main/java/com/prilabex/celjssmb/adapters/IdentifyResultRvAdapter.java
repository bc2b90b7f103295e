/*
 * Fills one row of an identification result list from a ResultDTO. The first row gets vertical
 * margins. The score becomes a whole-number percentage. The row text then depends on the result's
 * identifyType and on whether a name is present. Currency results return early with their own
 * combined text. All other results show a numbered "result N:" line and a similarity line, except
 * that land and red-wine results without a name hide the similarity line.
 */
package com.prilabex.celjssmb.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvenor.baselib.base.BaseAdapter;
import com.pelrimex.baselib.R;
import com.pelrimex.baselib.base.BaseViewHolder;
import com.pelrimex.baselib.entities.ResultDTO;
import com.pelrimex.baselib.enums.IdentifyType;
import com.pelrimex.baselib.utils.CommonUtils;

import java.math.BigDecimal;

public class IdentifyResultRvAdapter extends BaseAdapter<ResultDTO> {

    private final Context context;

    public IdentifyResultRvAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getItemLayoutId(int pos) {
        return com.prilabex.celjssmb.R.layout.item_identify_result_layout;
    }

    @Override
    public void bind(BaseViewHolder holder, ResultDTO data, int pos) {
        // The first row gets 8dp margins above and below; any other row gets plain params, so a
        // reused first row drops them. The list turns these params into its own kind.
        if(pos == 0){
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) context.getResources().getDimension(com.pelrimex.baselib.R.dimen.dp_8);
            params.bottomMargin = (int) context.getResources().getDimension(com.pelrimex.baselib.R.dimen.dp_8);
            holder.itemView.setLayoutParams(params);
        } else {
            holder.itemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView tvResultName = holder.getView(com.prilabex.celjssmb.R.id.tv_result_name);
        TextView tvResultSimilarity = holder.getView(com.prilabex.celjssmb.R.id.tv_result_similarity);

        // The fractional score is multiplied by 100, and intValue drops the remainder. For
        // example, 0.8765 becomes 87.65, then 87, then "87%".
        BigDecimal decimalScore = CommonUtils.toBigDecimal(data.score).multiply(new BigDecimal(100));
        String result = decimalScore.intValue() + "%";

        String identifyType = data.identifyType;
        // Shown again first, so a reused row does not keep a line hidden for an earlier result.
        tvResultSimilarity.setVisibility(View.VISIBLE);
        // identifyType is compared by calling equals on it, so it must not be null. A currency
        // result without a currency name is left without new text.
        if(identifyType.equals(IdentifyType.CURRENCY.type)){
            if(!TextUtils.isEmpty(data.currencyName)){
                // The currency name and code are formatted first. That text is then put into the
                // denomination format, and the result fills the name line.
                String formatCurrencyType = context.getString(
                        com.pelrimex.baselib.R.string.format_identify_currency_type,
                        data.currencyName, data.currencyCode);
                String formatCurrencyDenomination = context.getString(
                        com.pelrimex.baselib.R.string.format_identify_currency,
                        formatCurrencyType, data.currencyDenomination);
                tvResultName.setText(formatCurrencyDenomination);
                tvResultSimilarity.setVisibility(View.GONE);
            }
            return;
        }
        // Numbering starts at pos + 1, so the row at position 0 reads as result 1, followed by the
        // colon string and the name.
        if(!TextUtils.isEmpty(data.name)){
            tvResultName.setText(
                    context.getString(com.pelrimex.baselib.R.string.string_result)
                            .concat(String.valueOf(pos+1))
                            .concat(context.getString(com.pelrimex.baselib.R.string.string_char_colon))
                            .concat(data.name));
            tvResultSimilarity.setText(
                    context.getString(com.pelrimex.baselib.R.string.string_similarity)
                            .concat(context.getString(com.pelrimex.baselib.R.string.string_char_colon))
                            .concat(result));
        }else {
            // Land and red-wine results have no similarity line when they lack a name. Other types
            // still show the percentage.
            if(identifyType.equals(IdentifyType.LAND.type) || identifyType.equals(IdentifyType.RED_WINE.type)){
                tvResultSimilarity.setVisibility(View.GONE);
            }
            tvResultName.setText(
                    context.getString(com.pelrimex.baselib.R.string.string_result)
                            .concat(String.valueOf(pos+1))
                            .concat(context.getString(com.pelrimex.baselib.R.string.string_char_colon))
                            .concat(data.keyword));
            tvResultSimilarity.setText(
                    context.getString(com.pelrimex.baselib.R.string.string_similarity)
                            .concat(context.getString(com.pelrimex.baselib.R.string.string_char_colon))
                            .concat(result));
        }
    }
}
