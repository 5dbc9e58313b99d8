/*
 * Trade bill page built on BaseBillFragment for OrderRecord rows. It creates a TradeBillAdapter
 * bound to the host activity and hides the list footer when the fragment is constructed.
 */
package com.dalvonor.kuaiqian.appmodule.bill.tradebill;

import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillFragment;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillBaseContract;
import com.dalvonor.kuaiqian.data.model.OrderRecord;
import com.edog.ELibrary;

/**
 * 交易账单显示
 */
public class TradeBillFragment extends BaseBillFragment<OrderRecord>
        implements TradeBillContract.TradeBillViewContract {
    static {
        ELibrary.getLibrary().i1("NDg1");
    }

    public TradeBillFragment() {
        super();
        // hideFooter is called in the constructor, so the footer is hidden from the start, before
        // any data is loaded.
        hideFooter();
    }

    @Override
    protected final BaseBillAdapter createAdapter() {
        // getActivity() is only non-null once the fragment is attached, so the base class must
        // call createAdapter after attachment.
        return new TradeBillAdapter(getActivity());
    }

    @Override
    protected final BillBaseContract.Presenter showFooter() {
        return null;
    }
}
