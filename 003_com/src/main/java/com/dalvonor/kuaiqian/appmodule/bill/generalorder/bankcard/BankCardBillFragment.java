/*
 * Fragment for one bank card's transaction list, built on BaseBillFragment typed to
 * ResponseM337.TxnInfo. It creates a BankCardPresenter with itself as the view. Its
 * BankCardAdapter has a click listener that reads the package-visible bankInfo field to open the
 * detail screen.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.bankcard;

import android.view.View;

import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillFragment;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillBaseContract;
import com.dalvonor.kuaiqian.data.model.response.ResponseM337;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.edog.ELibrary;

public class BankCardBillFragment extends BaseBillFragment<ResponseM337.TxnInfo> implements BankCardContract.View {

    private BankCardContract.Presenter presenter = new BankCardPresenter(this);
    /**
     * Package-private so that BankCardBillFragment$1 can read it when a row is tapped.
     */
    BankCardInfo bankInfo;

    static {
        ELibrary.getLibrary().i1("NDYw");
    }

    public BankCardBillFragment() {
        // Called in the constructor, before the base class creates any views.
        hideFooter();

    }

    public static BankCardBillFragment newInstance(BankCardInfo info) {
        return null;
    }


    @Override
    protected final void initView(View contentView) {
    }

    @Override
    protected final BaseBillAdapter createAdapter() {
        BaseBillAdapter adapter = new BankCardAdapter(getActivity());
        adapter.onItemClickListener = new BankCardBillFragment$1(this);
        return adapter;
    }

    @Override
    protected final BillBaseContract.Presenter createPresenter() {
        return null;
    }


}
