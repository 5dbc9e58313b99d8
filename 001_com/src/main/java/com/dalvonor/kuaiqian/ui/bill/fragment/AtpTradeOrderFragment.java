/*
 * Lists fixed-term product orders one page at a time, using BaseBillFragment's paging and refresh
 * handling. initViews reads the product type from the arguments before the base class builds the
 * list. loadPage then sends an M131 request with that type and the page number, and onTaskSuccess
 * fills the adapter from the reply. Rows whose status is "0" are dropped before they are shown,
 * but the raw size of the page decides whether pull-to-load-more stays enabled.
 */
package com.dalvonor.kuaiqian.ui.bill.fragment;

import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.BillListResponse;
import com.dalvonor.kuaiqian.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.bill.adapter.AtpTradeOrderAdapter;
import com.dalvonor.kuaiqian.ui.bill.adapter.BillAdapter;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.RequestSender;

import java.util.Iterator;
import java.util.List;

/**
 * 定期理财
 */
public class AtpTradeOrderFragment extends BaseBillFragment {

    /**
     * Sent as finProdType. It is 0 when the fragment has no arguments and 1 when the fragment is
     * built through lazyLoad.
     */
    private int productType;

    /**
     * Holds the last request sent. onTaskSuccess ignores any reply that isResponseMatch does not
     * pair with this request.
     */
    private ApiRequest request;


    @Override
    protected final void initViews(View view) {
        // Read before super.initViews, which sets the refresh listener, so the type is ready
        // before any refresh callback reaches loadPage.
        productType = getArguments() != null ? getArguments().getInt("product_type") : 0;
        super.initViews(view);
    }

    @Override
    protected final BillAdapter initContentViews() {
        return new AtpTradeOrderAdapter(getActivity());
    }

    @Override
    protected final void loadPage(int targetPage) {
        // Every filter except the product type and the page number is left empty or null. amt is
        // whatever CryptoUtils.encrypt returns for a null value.
        String productCode = "";
        String productType = Integer.toString(this.productType);
        String nextIndex = Integer.toString(targetPage);
        String tradeType = null;
        String status = null;
        String prodStatus = null;
        String queryOrders = null;
        String businessType = null;
        String amt = CryptoUtils.encrypt((String) null);
        String horizonTo = null;
        String returnRateExp = null;
        String txnType = null;

        MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
        builder.productCode(productCode);
        builder.finProdType(productType);
        builder.pageNo(nextIndex);
        builder.tradeType(tradeType);
        builder.status(status);
        builder.prodStatus(prodStatus);
        builder.queryOrders(queryOrders);
        builder.businessType(businessType);
        builder.amt(amt);
        builder.horizonTo(horizonTo);
        builder.returnRateExp(returnRateExp);
        builder.txnType(txnType);

        // The request is stored in the field before it is sent, so onTaskSuccess can match the
        // reply against it.
        request = ApiRequest.create("M131", BillListResponse.class, builder);
        RequestSender.send(request, this);

    }

    @Override
    public void onTaskSuccess(BaseResponse result) {
        // The base call stops the refresh spinner or the load-more spinner for the current page
        // before the reply is examined.
        super.onTaskSuccess(result);
        if (isResponseMatch(request, result) && result instanceof BillListResponse) {
            List<AtpProduct> products = ((BillListResponse) result).c;
            // For a null or empty list, load-more is disabled. On page 1 the old rows are cleared
            // and the tip is shown; on later pages the end footer is appended instead.
            if (CollectionUtils.isEmpty(products)) {
                onCodeValidChanged(false);
                if (1 == currentPage) {
                    adapter.clear();
                    showTip();
                } else {
                    addEndFooter();
                }
            } else {
                hideNoData();
                if (1 == currentPage) {
                    adapter.clear();
                }
                int pageSize = products.size();
                // Removes rows in place through the iterator, so products itself shrinks before it
                // reaches the adapter. Calling list.remove inside a for-each loop would throw
                // ConcurrentModificationException.
                Iterator<AtpProduct> iterator = products.iterator();
                while (iterator.hasNext()) {
                    if ("0".equals(iterator.next().status)) {
                        iterator.remove();
                    }
                }
                adapter.addItems(products);

                // Reached when the adapter reports no items after adding, for example on page 1
                // when every row had status "0". The tip or the footer is then shown as for an
                // empty reply.
                if (adapter.getCount() == 0) {
                    onCodeValidChanged(false);
                    if (1 == currentPage) {
                        showTip();
                    } else {
                        addEndFooter();
                    }
                }
                // 30 rows is a full page. The count is taken before the removals above, so a page
                // that lost rows still counts as full.
                if (pageSize >= 30) {
                    onCodeValidChanged(true);
                } else {
                    onCodeValidChanged(false);
                    addEndFooter();
                }
            }
        }
    }

    /**
     * Factory that stores product type 1 in the arguments; initViews reads it back into
     * productType.
     */
    public static AtpTradeOrderFragment lazyLoad() {
        AtpTradeOrderFragment fragment = new AtpTradeOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("product_type", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

}
