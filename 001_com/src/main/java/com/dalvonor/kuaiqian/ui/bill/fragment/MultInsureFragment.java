/*
 * Pages through insurance bill records: loadPage sends an "M303" request for one page and keeps it
 * in the request field, and onTaskSuccess checks each reply against that field before adding its
 * items to an InsureBillAdapter. An empty page calls onCodeValidChanged(false), then shows a tip
 * on page 1 or adds an end footer on a later page. A page of 20 or more items calls
 * onCodeValidChanged(true).
 */
package com.dalvonor.kuaiqian.ui.bill.fragment;

import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.BillListResponse2;
import com.dalvonor.kuaiqian.network.proto.CftMessage;
import com.dalvonor.kuaiqian.ui.bill.adapter.BillAdapter;
import com.dalvonor.kuaiqian.ui.bill.adapter.InsureBillAdapter;

import java.util.List;

public class MultInsureFragment extends BaseBillFragment {

    private BalanceRequest request;

    @Override
    protected final void loadPage(int pageNo) {
        String pageNo1 = String.valueOf(pageNo);
        CftMessage.MsgContent.Builder builder = new CftMessage.MsgContent.Builder();
        builder.pageNo(pageNo1);
        request = BalanceRequest.create("M303", BillListResponse2.class, builder);
        requestData(request, this, false);
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // A reply is used only if it matches the request stored by the latest loadPage call, so a
        // reply to an older page request is ignored here.
        if (isResponseMatch(request, response) && (response instanceof BillListResponse2)) {
            List items = ((BillListResponse2) response).items;
            if (null == items || 0 == items.size()) {
                onCodeValidChanged(false);
                if (1 == this.currentPage) {
                    showTip();
                } else {
                    addEndFooter();
                }
                return;
            }
            incrementPage();
            if (1 == this.currentPage) {
                this.adapter.clear();
            }
            this.adapter.addData(items);
            // The cut-off is 20 items: a page of 20 calls onCodeValidChanged(true), while a page
            // of 13 calls onCodeValidChanged(false) and adds the end footer.
            boolean hasMore = 20 <= items.size();
            if (hasMore) {
                onCodeValidChanged(true);
            } else {
                onCodeValidChanged(false);
                addEndFooter();
            }
        }
    }

    @Override
    protected final BillAdapter initContentViews() {
        return new InsureBillAdapter(getActivity());
    }
}
