package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import android.content.Context;

import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.PageCallback;

import java.util.List;

/**
 * The activity products' rows: the product's name and expected yearly rate; a tap tells the page
 * which row was picked.
 */
public class ProductAdapter extends TextRowAdapter {
    public List<FinanceProduct> dataList;

    public ProductAdapter(Context context, List<FinanceProduct> dataList, PageCallback callback) {
        super(context, callback);
        this.dataList = dataList;
    }

    @Override
    List<?> rows() {
        return dataList;
    }

    @Override
    String label(int position) {
        FinanceProduct product = dataList.get(position);
        return product.prodName + (product.returnRate == null ? "" : "  " + product.returnRate + "%");
    }

    @Override
    void onRowClick(PageCallback callback, int position) {
        callback.onItemClick(position);
    }
}
