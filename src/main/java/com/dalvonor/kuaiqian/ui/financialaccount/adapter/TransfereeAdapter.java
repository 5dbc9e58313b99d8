package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import com.dalvonor.kuaiqian.model.AtpProduct;

import java.util.ArrayList;

/**
 * The transfers the user bought (part 001): the same rows as the offered ones, not opened.
 */
public class TransfereeAdapter extends TransferHistoryAdapter {

    public TransfereeAdapter(ArrayList<AtpProduct> products) {
        super(null, null, products);
    }
}
