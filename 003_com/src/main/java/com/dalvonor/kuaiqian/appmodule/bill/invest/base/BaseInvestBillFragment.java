/*
 * Base class for investment bill list fragments over transfer records. Each concrete subclass
 * names its bill type, and a shared presenter is created with the fragment as its view.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.base;

import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillFragment;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillBaseContract;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.edog.ELibrary;

public abstract class BaseInvestBillFragment extends BaseBillFragment<TransferRecord> implements
        InvestBillContract.InvestBillView {

    static {
        ELibrary.getLibrary().i1("NDcw");
    }

    private InvestBillContract.InvestBillPresenter presenter = new InvestBillPresenterImpl(this);

    /**
     * Every concrete subclass must supply this bill type string.
     */
    public abstract String getBillType();

    @Override
    protected final BillBaseContract.Presenter showFooter() {
        return null;
    }
}
