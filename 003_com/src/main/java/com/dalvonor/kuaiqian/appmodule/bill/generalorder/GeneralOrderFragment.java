/*
 * Fragment for the general order bill list, built on BaseBillFragment typed to
 * AtpGeneralOrderInfo. The base class gets its adapter from createAdapter, which returns a
 * GeneralOrderAdapter whose click listener opens the order detail screen. The fragment also
 * creates its own GeneralOrderPresenter and passes itself in as the view.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder;

import android.view.View;

import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillFragment;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillBaseContract;
import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.edog.ELibrary;

/**
 * The type General order fragment.
 */
public class GeneralOrderFragment extends BaseBillFragment<AtpGeneralOrderInfo> implements
        GeneralOrderContract.OrderView {

    /**
     * Created during field initialization, before the constructor body runs, with this fragment
     * passed in as its view.
     */
    private GeneralOrderContract.OrderPresenter presenter = new GeneralOrderPresenter(this);

    static {
        ELibrary.getLibrary().i1("NDU3");
    }

    /**
     * Constructor
     */
    public GeneralOrderFragment() {
        // Called from the constructor, so it takes effect before the base class builds any views.
        hideFooter();
    }

    /**
     * New instance general order fragment.
     *
     * @param orderKeyword the order keyword
     */
    public static GeneralOrderFragment newInstance(String orderKeyword) {
        return null;
    }

    @Override
    protected final void initView(View contentView) {
    }

    @Override
    protected final BaseBillAdapter createAdapter() {
        BaseBillAdapter adapter = new GeneralOrderAdapter(getActivity());
        // The listener is attached before the adapter is returned, so rows respond to clicks from
        // the first bind.
        adapter.onItemClickListener = new GeneralOrderFragment$1(this);
        return adapter;
    }

    @Override
    protected final BillBaseContract.Presenter createPresenter() {
        return null;
    }

}
