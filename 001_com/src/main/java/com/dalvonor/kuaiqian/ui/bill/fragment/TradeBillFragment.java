/*
 * Lists trade bills for a window of dates through an "M132" request, filtered by the product type
 * that newInstance puts in the arguments. initViews reads that type before the base setup and
 * refreshDelayed run. loadPage builds the request for one page and stores it, and onTaskSuccess
 * handles a reply only if it matches that stored request. The server's totalCount, not the number
 * of items returned, decides both the empty case and whether more pages are offered.
 */
package com.dalvonor.kuaiqian.ui.bill.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.TradeBillResponse;
import com.dalvonor.kuaiqian.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.bill.adapter.BillAdapter;
import com.dalvonor.kuaiqian.ui.bill.adapter.TradeBillAdapter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TradeBillFragment extends BaseBillFragment {

    private ApiRequest request;
    /**
     * Argument key under which newInstance stores the product type and initViews reads it back.
     */
    private static String productTypeKey = "PRODUCT_TYPE";
    private String productType;

    public static TradeBillFragment newInstance() {
        TradeBillFragment fragment = new TradeBillFragment();
        Bundle args = new Bundle();
        args.putString(productTypeKey, "920");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final void loadPage(int pageNo) {

        // 账单查询
        String orderCode = InputValidator.isEmpty(this.productType) ? "" : this.productType;
        // 计算时间
        Calendar date = Calendar.getInstance();
        date.setTime(new Date());
        // endDate is tomorrow, one day past today.
        date.add(Calendar.DATE, 1);
        String endDate = new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
        // Taking 1 + 87 days off tomorrow puts startDate 87 days before today, so the window from
        // startDate to endDate spans 89 calendar days.
        date.add(Calendar.DATE, -1 - 87);
        String startDate = new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());

        String pageNo1 = String.valueOf(pageNo);
        MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
        builder.startDate(startDate);
        builder.endDate(endDate);
        builder.orderCode(orderCode);
        builder.pageNo(pageNo1);
        this.request = ApiRequest.create("M132", TradeBillResponse.class, builder);
        requestData(this.request, this, false);
    }

    @Override
    protected final void initViews(View fragmentView) {
        // productType is set before super.initViews and refreshDelayed, so it is already in place
        // should either of them lead to loadPage. Without arguments it is empty, and loadPage then
        // sends an empty orderCode.
        this.productType = (getArguments() != null) ? getArguments().getString(productTypeKey) : "";
        super.initViews(fragmentView);
        refreshDelayed();
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (isResponseMatch(this.request, response) && (response instanceof TradeBillResponse)) {
            TradeBillResponse tradeResponse = (TradeBillResponse) response;
            String totalCount = tradeResponse.totalCount;
            // A missing or "0" totalCount counts as no data, whatever the items list holds.
            if (TextUtils.isEmpty(totalCount) || "0".equals(totalCount)) {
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
            List trades = tradeResponse.items;
            this.adapter.addData(trades);
            // More pages are offered when totalCount is 30 or above: "45" calls
            // onCodeValidChanged(true), while "12" calls onCodeValidChanged(false) and adds the
            // end footer. totalCount must parse as an int here, because parseInt throws otherwise.
            boolean hasMore = Integer.parseInt(totalCount) >= 30;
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
        return new TradeBillAdapter(getActivity());
    }
}
