/*
 * Shows the user's past transfer recipients in a list and lets a tapped entry start a new transfer
 * to that user. initViews builds the list and sends the history request in one pass, and
 * onTaskSuccess fills the adapter with whatever history response arrives. A tap dispatches the
 * entry's userId under "key_user_id", the same key C2CTransferFirstFragment.onPageArguments reads.
 * The transfer-to-user text calls onFragmentHide instead.
 */
package com.dalvonor.kuaiqian.ui.transfer.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.request.GeneralOrderRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.TransferHistoryResponse;
import com.dalvonor.kuaiqian.network.proto.GeneralPayMessage;
import com.dalvonor.kuaiqian.ui.base.BackStackLazyFragment;
import com.dalvonor.kuaiqian.ui.transfer.adapter.TransferHistoryAdapter;
import com.dalvonor.kuaiqian.widget.DividerDecoration;

/**
 * C2C转账历史记录页面
 */

public class C2CTransferHistoryFragment extends BackStackLazyFragment {

    public static BackStackLazyFragment newInstance(FragmentListener listener) {
        BackStackLazyFragment fragment = new C2CTransferHistoryFragment();
        fragment.fragmentListener = listener;
        return fragment;
    }

    private TransferHistoryAdapter historyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_c2c_transfer_history;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(View rootView) {
        TextView tvTransfer2User = (TextView) rootView.findViewById(R.id.tv_transfer_2_user);
        RecyclerView rvTransferHistory = (RecyclerView) rootView.findViewById(R.id.rv_transfer_history);
        rvTransferHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTransferHistory.addItemDecoration(new DividerDecoration(getContext()));
        historyAdapter = new TransferHistoryAdapter(getContext());
        // Null items are ignored, so tapping a row without data dispatches nothing.
        historyAdapter.itemClickListener = new TransferHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TransferHistoryResponse.Item item) {
                if (item != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_user_id", item.userId);
                    dispatchResult(bundle);
                }
            }
        };
        rvTransferHistory.setAdapter(historyAdapter);
        // This view is looked up by id and may be absent from the layout, so it is null-checked
        // before its listener is wired.
        if (tvTransfer2User != null) {
            tvTransfer2User.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFragmentHide();
                }
            });
        }

        //发起最新转账历史查询
        GeneralOrderRequest historyRequest = GeneralOrderRequest.create("M334",
                TransferHistoryResponse.class, new GeneralPayMessage.MsgContent.Builder());
        // The request is sent each time the views are built, so the list is fetched again on every
        // rebuild; its message content is an empty builder.
        requestData(historyRequest, this, true);
    }


    @Override
    protected void popSelf() {
        onFragmentShow();
    }

    @Override public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // There is no isResponseMatch check here: any TransferHistoryResponse replaces the
        // adapter's items wholesale and redraws the whole list.
        if (response instanceof TransferHistoryResponse) {
            TransferHistoryResponse historyResponse = (TransferHistoryResponse) response;
            historyAdapter.items = historyResponse.items;
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableBackButton();
        setTitleText(R.string.title_transfer);
    }
}
