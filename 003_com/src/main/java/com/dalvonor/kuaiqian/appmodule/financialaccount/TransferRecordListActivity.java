/*
 * Paged list of transfer records with pull-to-refresh and load-more, through XRefreshLayout's
 * refresh listener. A RecyclerView shows the records through a RecordAdapter that works on the
 * records list, and an empty-state text view sits alongside it. The activity also implements
 * IndexCallback to receive a selected index, and it keeps one MbpRequest for the list together
 * with the launch extras and a request tag.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.RecordAdapter;
import com.dalvonor.kuaiqian.data.model.IndexCallback;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 转让记录列表
 */
public class TransferRecordListActivity extends BaseActivity implements
                                                                     View.OnClickListener,
                                                                     IndexCallback,
                                                                     XRefreshLayout.RefreshListener {

    private XRefreshLayout refreshLayout;
    private RecyclerView recordList;
    private TextView emptyView;

    /**
     * Shared record list that the adapter displays.
     */
    private List<TransferRecord> records = new ArrayList<>();
    private RecordAdapter recordAdapter;
    private MbpRequest listRequest;

    private String requestTag;
    /**
     * Refresh, load-more and has-more flags, all false until set.
     */
    private boolean isRefreshing;
    private boolean isLoadingMore;
    private boolean hasMore;
    private Bundle extras;

    /**
     * Both counters start at 1, so page numbering begins at 1, not 0.
     */
    private int pageIndex = 1;
    private int pageSize = 1;

    static {
        // Runs once, when the class is first initialised.
        ELibrary.getLibrary().i1("NzQ0");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public final void initViews() {
    }

    public final void setupTitleBar() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void onIndexSelected(int index) {
    }

    public final void onFailure(String code, RequestWrapper requestWrapper) {
    }

    public final void onRequestFailed(RequestWrapper requestWrapper) {
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    private void loadRecords() {
    }

}
