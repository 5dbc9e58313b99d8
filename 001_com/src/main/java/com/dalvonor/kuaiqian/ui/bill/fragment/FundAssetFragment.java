/*
 * Lists fund asset records page by page through M322 requests, which carry only the page number.
 * Each matching reply either fills the adapter or shows the tip or the end footer. A page of 20 or
 * more rows keeps pull-to-load-more enabled.
 */
package com.dalvonor.kuaiqian.ui.bill.fragment;

import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.FundAssetResponse;
import com.dalvonor.kuaiqian.network.proto.CftMessage;
import com.dalvonor.kuaiqian.ui.bill.adapter.BillAdapter;
import com.dalvonor.kuaiqian.ui.bill.adapter.FundAssetAdapter;

import java.util.List;

/**
 * 收益明细 - 基金资产
 */
public class FundAssetFragment extends BaseBillFragment {

    /**
     * The last M322 request. onTaskSuccess acts only on replies that match it.
     */
    private BalanceRequest request;

    @Override
    protected final BillAdapter initContentViews() {
        return new FundAssetAdapter(getActivity());
    }

    @Override
    protected final void loadPage(int targetPage) {
        String pageNo = String.valueOf(targetPage);

        CftMessage.MsgContent.Builder builder = new CftMessage.MsgContent.Builder();
        builder.pageNo(pageNo);

        request = BalanceRequest.create("M322", FundAssetResponse.class, builder);
        requestData(request, this, false);
    }

    /**
     * The reply list is a raw List, so passing it to the adapter needs the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onTaskSuccess(BaseResponse result) {
        super.onTaskSuccess(result);
        if (isResponseMatch(request, result) && result instanceof FundAssetResponse) {
            FundAssetResponse response = (FundAssetResponse) result;
            List fundAssetInfos = response.c;
            // Null and empty lists are handled the same way: load-more goes off, and page 1 shows
            // the tip while later pages add the footer.
            if (fundAssetInfos == null || fundAssetInfos.size() == 0) {
                onCodeValidChanged(false);
                if (1 == currentPage) {
                    showTip();
                } else {
                    addEndFooter();
                }
            } else {
                hideNoData();
                if (1 == currentPage) {
                    adapter.clear();
                }
                adapter.addItems(fundAssetInfos);

                // Example: 20 rows keep load-more on, while 5 rows turn it off and close the list
                // with the footer.
                if (fundAssetInfos.size() >= 20) {
                    onCodeValidChanged(true);
                } else {
                    onCodeValidChanged(false);
                    addEndFooter();
                }
            }
        }
    }
}
