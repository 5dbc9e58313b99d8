/*
 * Shows the general order list by pairing BaseBillFragment with a GeneralOrderPresenter that is
 * built in a field initializer and handed back from createPresenter. A keyword travels from
 * newInstance through the fragment arguments to the presenter in initView. Tapping a row opens
 * GeneralOrderDetailActivity with that order's tradeId.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder;

import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillFragment;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillContract;
import com.dalvonor.kuaiqian.appmodule.bill.generalorder.detail.GeneralOrderDetailActivity;
import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.edog.ELibrary;

public class GeneralOrderFragment extends BaseBillFragment<AtpGeneralOrderInfo> implements GeneralOrderContract.OrderView {
    private GeneralOrderContract.OrderPresenter orderPresenter = new GeneralOrderPresenter(this);

    static {
        ELibrary.getLibrary().i1("ODQ5");
    }

    /**
     * Field initializers run before this body, so orderPresenter is already built when refreshData()
     * is called.
     */
    public GeneralOrderFragment() {
        refreshData();
    }

    public static GeneralOrderFragment newInstance(String keyword) {
        GeneralOrderFragment fragment = new GeneralOrderFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void initView(View view) {
        super.initView(view);
        if (getArguments() != null) {
            // The keyword only reaches the presenter here, after the constructor has already
            // called refreshData(). With no arguments, the presenter keeps whatever key it had.
            orderPresenter.onSelected(getArguments().getString("keyword"));
        }
    }

    @Override
    public final BillAdapter createAdapter() {
        BillAdapter adapter = new GeneralOrderAdapter(getActivity());
        // The adapter hands items over as Object, so the callback casts to AtpGeneralOrderInfo
        // before forwarding to the fragment's private handler.
        adapter.itemCallback = new BillAdapter.ItemCallback() {
            @Override
            public final void onItemSelected(Object item) {
                AtpGeneralOrderInfo order = (AtpGeneralOrderInfo) item;
                GeneralOrderFragment.this.onItemSelected(order);
            }
        };
        return adapter;
    }

    private void onItemSelected(AtpGeneralOrderInfo order) {
        // A detached fragment has no activity, so a tap then does nothing instead of building an
        // Intent with a null context.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), GeneralOrderDetailActivity.class);
            intent.putExtra("tradeId", order.tradeId);
            startActivity(intent);
        }
    }

    @Override
    public final BillContract.BillPresenter createPresenter() {
        return orderPresenter;
    }

}
