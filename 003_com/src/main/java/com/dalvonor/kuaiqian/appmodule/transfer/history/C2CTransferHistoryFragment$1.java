/*
 * Adapter item-click listener bound to the transfer history fragment. Each call carries the tapped
 * HistoryItem, and the fragment is kept so the click can act on that step.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.history;

import com.dalvonor.kuaiqian.data.model.response.TransferHistoryResponse;
import com.edog.ELibrary;

final class C2CTransferHistoryFragment$1 implements TransferHistoryAdapter.OnItemClickListener {
    final C2CTransferHistoryFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTMyNQ==");
    }

    C2CTransferHistoryFragment$1(C2CTransferHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(TransferHistoryResponse.HistoryItem historyItem) {}
}
