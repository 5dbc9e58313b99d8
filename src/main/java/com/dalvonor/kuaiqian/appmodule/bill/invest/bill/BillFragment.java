/*
 * Bill tab mapped to the current product title in the investment screen. getBillType returns null,
 * and the list uses a BillListAdapter whose item taps open the offline remittance order screen,
 * but only for orders still in the WAIT_PAY status.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.bill;

import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.BaseInvestBillFragment;
import com.dalvonor.kuaiqian.data.model.BillOrder;
import com.dalvonor.kuaiqian.ui.bill.OfflineRimitOrderActivity;
import com.edog.ELibrary;

public class BillFragment extends BaseInvestBillFragment {
    static {
        ELibrary.getLibrary().i1("ODY2");
    }

    @Override
    public final String getBillType() {
        return null;
    }

    @Override
    protected final BillAdapter showEmptyView() {
        BillAdapter adapter = new BillListAdapter(getActivity());
        adapter.itemCallback = new BillAdapter.ItemCallback() {
            @Override
            public final void onItemSelected(Object data) {
                BillOrder orderInfo = (BillOrder) data;
                // Taps on orders with any other status are ignored, which matches BillListAdapter
                // showing the arrow only for WAIT_PAY.
                if ("WAIT_PAY".equals(orderInfo.status)) {
                    Intent intent = new Intent(getActivity(), OfflineRimitOrderActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole order travels as a Serializable under the OrderInfo key, which the
                    // receiving screen must read with the same key.
                    bundle.putSerializable("OrderInfo", orderInfo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        };
        return adapter;
    }
}
