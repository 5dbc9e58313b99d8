/*
 * Transfer record list screen built on FinancialFixBaseActivity. It overrides the base list hooks
 * setupRecyclerView, initListViews, refreshList and loadList, and takes filter results from
 * SearchConditionPopup as a TransferInfo. The records sit in transfers and are shown through a
 * TransferListAdapter, while request failures arrive through onRequestFailed and onFailure.
 * Loading the class first calls ELibrary's i1.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.view.View;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.TransferListAdapter;
import com.dalvonor.kuaiqian.data.model.TransferInfo;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CftRequest;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class FinancialTransferListActivity extends FinancialFixBaseActivity implements SearchConditionPopup.OnConditionSelectedListener
{
    private TransferListAdapter transferAdapter;
    private TransferInfo transferInfo;
    private CftRequest requestTask;
    /**
     * Starts empty, so the adapter has nothing to show until records are loaded.
     */
    private List<TransferRecord> transfers = new ArrayList<>();

    static {
        ELibrary.getLibrary().i1("NzE1");
    }

    @Override
    public final void onIndexSelected(int index) {
    }

    /**
     * Receives the TransferInfo chosen in the search condition popup; the parameter shadows the
     * field of the same name.
     */
    @Override
    public final void onConditionSelected(TransferInfo transferInfo) {
    }

    @Override
    public final void onRequestFailed(RequestWrapper requestWrapper) {
    }

    /**
     * Receives the failing request together with its key.
     */
    @Override
    public final void onFailure(String key, RequestWrapper requestWrapper) {
    }

    @Override
    protected final void setupRecyclerView() {
    }

    @Override
    protected final void initListViews() {
    }

    @Override
    protected final void refreshList() {
    }

    @Override
    protected final void loadList() {
    }

    @Override
    public void onClick(View view) {
    }
}
