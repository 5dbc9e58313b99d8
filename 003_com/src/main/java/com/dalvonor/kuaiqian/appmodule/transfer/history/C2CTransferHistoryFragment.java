/*
 * Transfer history step: the fragment lists past payees through a TransferHistoryAdapter and gets
 * its data from a TransferHistoryPresenter built with itself as the view. The presenter's task
 * delivers the list back through onHistoryLoaded. Nested listener classes close the step through
 * access$3400, which calls the inherited closeStep.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.history;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.data.model.response.TransferHistoryResponse;
import com.edog.ELibrary;

import java.util.List;

public class C2CTransferHistoryFragment extends BaseStepFragment
        implements TransferHistoryContract.HistoryView {

    private TransferHistoryAdapter adapter;
    private TextView emptyText;
    /**
     * Created during construction with this fragment as its view; typed as PresenterCallback, so
     * the fragment's code sees only onRefresh.
     */
    private TransferHistoryContract.PresenterCallback presenter = new TransferHistoryPresenter(this);

    static {
        ELibrary.getLibrary().i1("MTMyNw==");
    }

    static void access$3400(C2CTransferHistoryFragment fragment) {
        fragment.closeStep();
    }

    public static BaseStepFragment newInstance() {
        return null;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void bindViews(View view) {}

    @Override
    public final void onHistoryLoaded(List<TransferHistoryResponse.HistoryItem> items) {}

    @Override
    protected final void setupListeners() {}

    @Override
    public final int getStepIndex() {
        return 0;
    }

    @Override
    protected final void loadData() {}
}
