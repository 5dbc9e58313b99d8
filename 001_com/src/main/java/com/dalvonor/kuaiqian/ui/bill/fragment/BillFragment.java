/*
 * Lists pending transaction orders within a fixed date window, paged through M099 requests.
 * Tapping an order that awaits payment opens the offline transfer form. loadPage builds the window
 * from today's date and adds the page number. onTaskSuccess reads the reply's pageSize string to
 * choose between showing rows, the empty tip or the end footer, and to decide whether load-more
 * stays on.
 */
package com.dalvonor.kuaiqian.ui.bill.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.model.BillOrder;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.BillResponse;
import com.dalvonor.kuaiqian.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.bill.OfflineRimitOrderActivity;
import com.dalvonor.kuaiqian.ui.bill.adapter.BillAdapter;
import com.dalvonor.kuaiqian.ui.bill.adapter.PendingBillAdapter;
import com.dalvonor.kuaiqian.utils.RequestSender;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 交易单列表
 */
public class BillFragment extends BaseBillFragment {

    /**
     * The last M099 request. Replies that do not match it are ignored.
     */
    private ApiRequest request;

    @Override
    protected final BillAdapter initContentViews() {
        BillAdapter billAdapter = new PendingBillAdapter(getActivity());
        billAdapter.clickListener = new BillAdapter.ItemClickListener() {
            @Override
            public final void onItemClick(Object item) {
                BillOrder order = (BillOrder) item;
                // 待付款订单，跳入到线下转账填写界面
                if ("WAIT_PAY".equals(order.status)) {
                    Intent intent = new Intent(getActivity(), OfflineRimitOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("OrderInfo", order);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        };
        return billAdapter;
    }

    @Override
    protected final void loadPage(int targetPage) {
        // A fixed value, sent as the product code.
        String businessType = "DPC0000002";
        String nextIndex = String.valueOf(targetPage);

        // The end date is one day after today; the second offset of -88 then puts the start date
        // 87 days before today.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, 1);
        // Dates are sent as yyyy-MM-dd in the default time zone, with a new formatter created on
        // each call.
        String endDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        calendar.add(Calendar.DATE, -88);
        String startDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());

        MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
        builder.productCode(businessType);
        builder.startDate(startDate);
        builder.endDate(endDate);
        builder.pageNo(nextIndex);

        request = ApiRequest.create("M099", BillResponse.class, builder);
        RequestSender.send(request, this);
    }

    @Override
    public void onTaskSuccess(BaseResponse result) {
        // The base call stops the spinner for the current page before the reply is checked.
        super.onTaskSuccess(result);
        if (isResponseMatch(request, result) && result instanceof BillResponse) {
            BillResponse response = (BillResponse) result;
            String pageSize = response.pageSize;
            List<BillOrder> orders = response.orders;
            // pageSize arrives as a string. A null, empty or "0" value counts as an empty page.
            if (!TextUtils.isEmpty(pageSize) && !"0".equals(pageSize)) {
                hideNoData();
                if (1 == currentPage) {
                    adapter.clear();
                }
                adapter.addItems(orders);
                // Example: pageSize "10" keeps load-more on, while "7" turns it off and adds the
                // end footer.
                if (Integer.parseInt(pageSize) >= 10) {
                    onCodeValidChanged(true);
                } else {
                    onCodeValidChanged(false);
                    addEndFooter();
                }
            } else {
                // Unlike the branch with rows, this branch leaves the adapter's current items in
                // place.
                onCodeValidChanged(false);
                if (1 == currentPage) {
                    showTip();
                } else {
                    addEndFooter();
                }
            }
        }
    }
}
