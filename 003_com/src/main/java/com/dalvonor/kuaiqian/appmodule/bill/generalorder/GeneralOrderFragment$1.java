/*
 * Item click handler for the general order list. It turns a tapped AtpGeneralOrderInfo into a
 * launch of GeneralOrderDetailActivity that carries the record's tradeId under the extra key
 * "tradeId".
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder;

import android.content.Intent;

import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.generalorder.detail.GeneralOrderDetailActivity;
import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;

final class GeneralOrderFragment$1 implements BaseBillAdapter.OnItemClickListener {
    final GeneralOrderFragment mGeneralOrderFragment;

    @Override
    public final void onItemClick(Object item) {
        AtpGeneralOrderInfo dataModel = (AtpGeneralOrderInfo) item;
        GeneralOrderFragment fragment = mGeneralOrderFragment;
        // getActivity returns null while the fragment is detached. A click that arrives then is
        // ignored, so no Intent is built without a context.
        if(fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), GeneralOrderDetailActivity.class);
            intent.putExtra("tradeId", dataModel.tradeId);
            fragment.startActivity(intent);
        }
    }

    GeneralOrderFragment$1(GeneralOrderFragment fragment) {
        mGeneralOrderFragment = fragment;
    }
}
