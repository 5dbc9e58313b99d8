/*
 * Shows one bank card's transactions in the shared bill list. newInstance stores the card on the
 * fragment, initView hands it to the presenter, and createPresenter returns that same presenter to
 * the base fragment, which pages through it. createAdapter supplies the bank card row layout.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.bankcard;

import android.view.View;

import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillFragment;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillContract;
import com.dalvonor.kuaiqian.data.model.response.ResponseM337.TxnInfo;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.edog.ELibrary;

public class BankCardBillFragment extends BaseBillFragment<TxnInfo> implements BankCardContract.CardBillView {
    /**
     * Package access lets classes in this package set the card directly.
     */
    BankCard card;
    private BankCardContract.CardBillPresenter cardBillPresenter = new BankCardBillPresenter(this);

    static {
        ELibrary.getLibrary().i1("ODUy");
    }

    /**
     * cardBillPresenter is set by its field initializer before this body, so it exists when refreshData()
     * is called.
     */
    public BankCardBillFragment() {
        refreshData();
    }

    public static BankCardBillFragment newInstance(BankCard model) {
        BankCardBillFragment fragment = new BankCardBillFragment();
        fragment.card = model;
        return fragment;
    }

    @Override
    public final void initView(View view) {
        super.initView(view);
        // setCard stores the card that loadPage later passes to submitOrder. A fragment not built
        // through newInstance passes a null card here.
        cardBillPresenter.setCard(card);
    }

    @Override
    public final BillAdapter createAdapter() {
        BillAdapter adapter = new BankCardBillAdapter(getActivity());
        // The callback body is empty, so tapping a transaction row opens nothing.
        adapter.itemCallback = new BillAdapter.ItemCallback() {
            @Override
            public final void onItemSelected(Object item) {
            }
        };
        return adapter;
    }

    @Override
    public final BillContract.BillPresenter createPresenter() {
        return cardBillPresenter;
    }

}
