/*
 * Insurance claims bill list fragment on the investment bill base fragment; it supplies a
 * MultInsureAdapter built with the hosting activity as its context.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.multiinsure;

import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.BaseInvestBillFragment;
import com.edog.ELibrary;

/**
 * 百变保理赔
 */
public class MultInsureFragment extends BaseInvestBillFragment {

    static {
        ELibrary.getLibrary().i1("NDgw");
    }

    @Override
    protected final String getBillType() {
        return null;
    }
    
    @Override
    protected final BaseBillAdapter createAdapter() {
    	// Needs the fragment to be attached, because getActivity() returns null otherwise.
    	return new MultInsureAdapter(this.getActivity());
    }

}
