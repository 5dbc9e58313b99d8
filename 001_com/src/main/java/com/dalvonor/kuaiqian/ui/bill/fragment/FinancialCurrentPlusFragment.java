/*
 * Lists earnings records page by page through M338 requests, which carry only the page number.
 * Each reply feeds the adapter. An empty reply shows the tip or the end footer, and a page of 20
 * or more rows keeps load-more enabled.
 */
package com.dalvonor.kuaiqian.ui.bill.fragment;

import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CurrentPlusResponse;
import com.dalvonor.kuaiqian.network.proto.CftMessage;
import com.dalvonor.kuaiqian.ui.bill.adapter.BillAdapter;
import com.dalvonor.kuaiqian.ui.bill.adapter.FinancialCurrentPlusAdapter;
import com.dalvonor.kuaiqian.utils.CollectionUtils;

import java.util.List;

/**
 * 收益明细 - 零钱计划
 */
public class FinancialCurrentPlusFragment extends BaseBillFragment {
    /**
     * The last M338 request. Replies that do not match it are skipped.
     */
    private BalanceRequest request;

    @Override
    protected final BillAdapter initContentViews() {
        return new FinancialCurrentPlusAdapter(getActivity());
    }

    @Override
    protected final void loadPage(int targetPage) {
        String pageNo = String.valueOf(targetPage);

        CftMessage.MsgContent.Builder builder = new CftMessage.MsgContent.Builder();
        builder.pageNo(pageNo);

        request = BalanceRequest.create("M338", CurrentPlusResponse.class, builder);
        requestData(request, this, false);
    }

    /**
     * The reply list is a raw List, so passing it to the adapter needs the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onTaskSuccess(BaseResponse result) {
        super.onTaskSuccess(result);
        if (isResponseMatch(request, result) && result instanceof CurrentPlusResponse) {
            CurrentPlusResponse response = (CurrentPlusResponse) result;
            List currentPlus = response.c;
            // A null or empty list on page 1 shows the tip without clearing the adapter. On a
            // later page it adds the footer.
            if (CollectionUtils.isEmpty(currentPlus)) {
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
                adapter.addItems(currentPlus);

                // Example: 20 rows keep load-more on, while 13 rows turn it off and add the end
                // footer.
                if (currentPlus.size() >= 20) {
                    onCodeValidChanged(true);
                } else {
                    onCodeValidChanged(false);
                    addEndFooter();
                }
            }
        }
    }
}
