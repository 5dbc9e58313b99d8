/*
 * List adapter for investment transfer records. Each row's title is the record date formatted
 * through DateFormatter, and untyped bind calls from the base adapter are cast and routed to the
 * typed bindItem.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.base;

import android.content.Context;

import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.util.DateFormatter;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.edog.ELibrary;

public class InvestBillAdapter extends BaseBillAdapter {

    static {
        ELibrary.getLibrary().i1("NDcx");
    }

    public InvestBillAdapter(Context context) {
        super(context);
    }

    @Override
    protected final String getTitle(Object item) {
        TransferRecord record;
        // A null item gives an empty title instead of a NullPointerException; otherwise the
        // record's date goes through formatOld.
        return ((record = (TransferRecord)item) != null?DateFormatter.formatOld(record.date):"");
    }

    public void bindItem(BaseBillAdapter.ItemHolder holder, TransferRecord record) {

    }

    @Override
    public void bindItem(BaseBillAdapter.ItemHolder holder, Object item) {
        // The cast throws ClassCastException if the list holds anything other than TransferRecord.
        this.bindItem(holder, (TransferRecord)item);
    }
}
