package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import android.content.Context;

import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.model.PageCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The transfers on offer: each row the product, the shares offered and the price; a tap opens the
 * offer through the page.
 */
public class TransferListAdapter extends TextRowAdapter {
    public List<AtpProduct> transferList = new ArrayList<>();

    public TransferListAdapter(Context context, PageCallback callback) {
        super(context, callback);
    }

    @Override
    List<?> rows() {
        return transferList;
    }

    @Override
    String label(int position) {
        AtpProduct product = transferList.get(position);
        return product.productName + "  " + product.transferQuantity + "份  ¥" + product.transferAmount;
    }

    @Override
    void onRowClick(PageCallback callback, int position) {
        callback.openTransferDetail(position);
    }
}
