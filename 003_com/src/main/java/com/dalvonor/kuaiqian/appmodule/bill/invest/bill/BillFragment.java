/*
 * Bill tab list: it gives the investment bill base fragment a BillListAdapter and wires taps on
 * its rows. A tapped row whose status is WAIT_PAY opens OfflineRemitBillActivity, with the tapped
 * TransferRecord passed as the serializable extra "OrderInfo".
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.bill;

import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.BaseInvestBillFragment;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.edog.ELibrary;

/**
 * 账单tab页
 */
public class  BillFragment extends BaseInvestBillFragment  {

    static {
        // Runs once, when the class is first loaded, before any instance is created.
        ELibrary.getLibrary().i1("NDc0");
    }
	
    @Override
    protected final String getBillType() {
        return null;
    }
	
    /** 创建列表适配器 */
	@Override
    protected final BaseBillAdapter createAdapter() {
    	BaseBillAdapter adapter = new BillListAdapter(this.getActivity());
    	// The listener is set on the adapter's itemListener field before the adapter is returned,
    	// so the adapter hands each tapped row's TransferRecord back here.
    	adapter.itemListener = new BaseBillAdapter.OnItemClickListener<TransferRecord>() {

			@Override
			public void onItemClick(TransferRecord model) {
				// Putting the constant first means a null status does not throw; a tap on a row
				// with any other status does nothing.
				if ("WAIT_PAY".equals(model.status)) {
					Intent receInfoIntent = new Intent(getActivity(), OfflineRemitBillActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("OrderInfo", model);
					receInfoIntent.putExtras(bundle);
					startActivity(receInfoIntent);
				}
			}
    	};
    	return adapter;
    }
}
