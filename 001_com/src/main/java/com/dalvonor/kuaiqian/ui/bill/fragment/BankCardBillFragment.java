/*
 * Shows the transaction list of one bank card, paged through M337 requests, and opens a detail
 * screen when a row is tapped. newInstance stores the card as a serializable argument. initViews
 * reads the card before the base setup, enables load-more and schedules the first refresh. Each
 * reply sets the adapter contents and the noMoreData flag, and finishLoading then turns that flag
 * into the refresh layout's spinner and load-over state.
 */
package com.dalvonor.kuaiqian.ui.bill.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ResponseM337;
import com.dalvonor.kuaiqian.network.proto.BasicMessage;
import com.dalvonor.kuaiqian.ui.bill.BankCardBillDetailActivity;
import com.dalvonor.kuaiqian.ui.bill.adapter.BankCardBillAdapter;
import com.dalvonor.kuaiqian.ui.bill.adapter.BillAdapter;
import com.dalvonor.kuaiqian.utils.CollectionUtils;

import java.util.List;

/**
 * 账单详情 - 银行卡
 */
public class BankCardBillFragment extends BaseBillFragment {

    /**
     * The last M337 request, used to tell whether an error or a reply belongs to the list load.
     */
    private RequestTask request;
    /**
     * The card whose pan is queried. When it is null, loadPage sends nothing.
     */
    private BankInfo2 bankInfo;
    /**
     * Holds the reply's pageSize, which is the number of rows a page must reach to count as full.
     */
    private int totalCount;

    public static BankCardBillFragment newInstance(BankInfo2 bankInfo) {
        BankCardBillFragment fragment = new BankCardBillFragment();
        Bundle arg = new Bundle();
        arg.putSerializable("intent_bank_info", bankInfo);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected final void initViews(View rootView) {
        bankInfo = getArguments() != null
                ? (BankInfo2)getArguments().getSerializable("intent_bank_info") : null;
        super.initViews(rootView);
        refreshLayout.setPullLoadMoreEnable(true);
        // Schedules the first load through the base class's 300 ms delayed refresh.
        refreshDelayed();
    }

    @Override
    protected final BillAdapter initContentViews() {
        BillAdapter adapter = new BankCardBillAdapter(getActivity());
        adapter.clickListener = new BillAdapter.ItemClickListener() {
            @Override
            public final void onItemClick(Object item) {
                // The adapter passes TxnInfo rows here. The card info is passed along too, so the
                // detail screen receives both.
                ResponseM337.TxnInfo txnInfo = (ResponseM337.TxnInfo) item;
                Intent intent = new Intent(getContext(), BankCardBillDetailActivity.class);
                intent.putExtra("intent_bank_info", bankInfo);
                intent.putExtra("intent_txn_info", txnInfo);
                startActivity(intent);
            }
        };
        return adapter;
    }

    @Override
    protected final void loadPage(int targetPage) {
        if (bankInfo == null) {
            return;
        }
        String account = bankInfo.pan;
        String currentPage = String.valueOf(targetPage);
        BasicMessage.MsgContent.Builder builder = new BasicMessage.MsgContent.Builder();
        // The card number is encrypted before it goes into the request; the page number is sent as
        // plain text.
        builder.pan(CryptoUtils.encrypt(account));
        builder.currentPage(currentPage);
        request = RequestTask.create("M337", ResponseM337.class, builder);
        requestData(request, this, false);
    }

    @Override
    public void onTaskError(String errorCode, BaseResponse result) {
        super.onTaskError(errorCode, result);
        // The base class already rolls back a failed load-more. This check also covers a failed
        // refresh, which puts currentPage back to the page shown before the refresh.
        if (isResponseMatch(request, result)) {
            resetPage();
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse result) {
        // A reply of any other type skips the list update but still reaches finishLoading below.
        if (result instanceof ResponseM337) {
            ResponseM337 bank = (ResponseM337) result;
            totalCount = bank.pageSize;
            List<ResponseM337.TxnInfo> infos = bank.txnInfos;

            super.onTaskSuccess(result);
            if (CollectionUtils.isEmpty(infos)) {
                if (1 == currentPage) {
                    adapter.clear();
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
                adapter.addItems(infos);

                // Example: with pageSize 20, a reply of 20 rows keeps load-more available, while a
                // reply of 12 rows marks the end and adds the footer.
                if (infos.size() >= totalCount) {
                    noMoreData = false;
                } else {
                    noMoreData = true;
                    addEndFooter();
                }
            }
        }
        // Runs for every reply. It applies noMoreData and stops the spinner for page 1 or for
        // later pages.
        finishLoading();
    }
}
