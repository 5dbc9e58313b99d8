/*
 * Lists general orders of one channel type within a date window, paged through M288 requests.
 * Tapping a row fetches that order's details through M287. Both requests share onTaskSuccess,
 * which tells them apart by matching the reply against listRequest or detailRequest. A list reply
 * fills the adapter and sets noMoreData. A detail reply closes the wait dialog and opens the
 * detail screen, and for channel type "18" it first copies two fields from the tapped order.
 */
package com.dalvonor.kuaiqian.ui.bill.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.model.request.GeneralOrderRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.GeneralOrderDetailResponse;
import com.dalvonor.kuaiqian.model.response.GeneralOrderListResponse;
import com.dalvonor.kuaiqian.network.proto.GeneralPayMessage;
import com.dalvonor.kuaiqian.ui.bill.GeneralOrderDetailActivity;
import com.dalvonor.kuaiqian.ui.bill.adapter.BillAdapter;
import com.dalvonor.kuaiqian.ui.bill.adapter.GeneralOrderAdapter;
import com.dalvonor.kuaiqian.utils.CollectionUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 通用订单账单
 */
public class GeneralOrderFragment extends BaseBillFragment {

    /**
     * Read from the arguments, or "10" when there are none. It is sent as channelType on each list
     * request.
     */
    private String channelType;

    /**
     * Matched against replies so that list results, errors and page rollback apply only to list
     * loads.
     */
    private GeneralOrderRequest listRequest;
    /**
     * The pending detail request, used to route its reply to the detail branch.
     */
    private GeneralOrderRequest detailRequest;

    /**
     * The row tapped last. It is kept so that its transTime and disInfo can be copied into the
     * detail reply.
     */
    private AtpGeneralOrderInfo selectedOrder;

    /**
     * Get a general order fragment
     */
    public static GeneralOrderFragment newInstance(String channelType) {
        GeneralOrderFragment fragment = new GeneralOrderFragment();

        Bundle args = new Bundle();
        args.putString("channel_type", channelType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected final void initViews(View view) {
        channelType = getArguments() != null ? getArguments().getString("channel_type") : "10";
        super.initViews(view);
        refreshLayout.setPullLoadMoreEnable(true);
        refreshDelayed();
    }

    @Override
    protected final BillAdapter initContentViews() {

        BillAdapter adapter = new GeneralOrderAdapter(getActivity());
        adapter.clickListener = new BillAdapter.ItemClickListener() {
            @Override
            public final void onItemClick(Object item) {
                AtpGeneralOrderInfo order = (AtpGeneralOrderInfo) item;

                GeneralPayMessage.MsgContent.Builder builder = new GeneralPayMessage.MsgContent.Builder();
                // Only the encrypted trade id of the tapped order is sent.
                builder.tradeId(CryptoUtils.encrypt(order.tradeId));
                detailRequest = new GeneralOrderRequest("M287", GeneralOrderDetailResponse.class, builder);
                requestData(detailRequest, GeneralOrderFragment.this, true);
                // Remembered for the detail reply, which for channel type "18" copies fields from
                // this order.
                selectedOrder = order;
            }
        };
        return adapter;
    }

    /**
     * Returns the date that lies offset days from now, keeping the current time of day, formatted
     * as yyyyMMddHHmmss. Example: an offset of 1 gives this same moment tomorrow.
     */
    private static String formatDate(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyyMMddHHmmss").format(calendar.getTime());
    }

    @Override
    protected final void loadPage(int targetPage) {
        String businessType = channelType;
        // The window runs from 88 days back to one day ahead, both at the current clock time.
        String endDate = formatDate(1);
        String startDate = formatDate(-88);
        String nextIndex = String.valueOf(targetPage);

        GeneralPayMessage.MsgContent.Builder builder = new GeneralPayMessage.MsgContent.Builder();
        builder.channelType(businessType);
        builder.pageNo(nextIndex);
        builder.txnTimeStart(startDate);
        builder.txnEndTime(endDate);

        listRequest = new GeneralOrderRequest("M288", GeneralOrderListResponse.class, builder);
        requestData(listRequest, this, false);
    }

    @Override
    public void onTaskError(String errorCode, BaseResponse result) {
        super.onTaskError(errorCode, result);
        // The base class rolls back only failed load-mores. This check also rolls back a failed
        // list refresh; detail failures leave the page number alone.
        if (isResponseMatch(listRequest, result)) {
            resetPage();
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse result) {
        // Base handling runs only for list replies, so a detail reply does not touch the refresh
        // spinners.
        if (isResponseMatch(listRequest, result)) {
            super.onTaskSuccess(result);
            List<AtpGeneralOrderInfo> orders;

            if (result instanceof GeneralOrderListResponse) {
                orders = ((GeneralOrderListResponse) result).c;
            } else {
                // A matching reply of another type returns before finishLoading is reached.
                return;
            }

            if (CollectionUtils.isEmpty(orders)) {
                if (1 == currentPage) {
                    showTip();
                } else {
                    addEndFooter();
                }
                noMoreData = true;
            } else {
                hideNoData();
                if (1 == currentPage) {
                    adapter.clear();
                }
                adapter.addItems(orders);

                // Example: 20 rows leave noMoreData false, while 8 rows set it and add the end
                // footer.
                if (orders.size() >= 20) {
                    noMoreData = false;
                } else {
                    noMoreData = true;
                    addEndFooter();
                }
            }
        } else if (isResponseMatch(detailRequest, result)) {
            // The wait dialog is closed before the type check, so it also closes for a reply of an
            // unexpected type.
            dismissWaitDialog();

            GeneralOrderDetailResponse response;
            if (result instanceof GeneralOrderDetailResponse) {
                response = (GeneralOrderDetailResponse) result;
            } else {
                return;
            }
            AtpGeneralOrderInfo info = response.c;
            // info is response.c, the same object passed to the intent below, so the copied
            // transTime and disInfo reach the detail screen.
            if ("18".equals(channelType) && info != null && selectedOrder != null) {
                info.transTime = selectedOrder.transTime;
                info.disInfo = selectedOrder.disInfo;
            }
            // Skipped when the fragment has no activity, because the Intent needs one.
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), GeneralOrderDetailActivity.class);
                intent.putExtra("INTENT_ORDER_INFO", response.c);
                startActivity(intent);
            }
        }
        // Also runs after detail replies and after replies that match neither request.
        finishLoading();
    }

}
