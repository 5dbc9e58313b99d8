/*
 * Lists the transfer records for the "orderId" extra in pages, using XRefreshLayout for
 * pull-to-refresh and load-more. onRefresh and onLoadMore set pageNo and call requestRecords,
 * which sends one encrypted query per page. onTaskSuccess clears or extends the shared records
 * list that the adapter displays, and onTaskError puts pageNo back. The requesting flag allows
 * only one query in flight, and lastPageNo remembers the page to restore if that query fails.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.model.PageCallback;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.RecordListResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.security.CryptoUtils;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.TransferRecordAdapter;
import com.dalvonor.kuaiqian.widget.DividerDecoration;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 转让记录列表
 */
public class TransferRecordListActivity extends BaseActivity implements View.OnClickListener,
        PageCallback, XRefreshLayout.RefreshListener {

    private XRefreshLayout refreshLayout;
    private RecyclerView recordList;
    private TextView emptyView;
    /**
     * One-based page number of the query in flight or last loaded.
     */
    private int pageNo = 1;
    private String orderId;
    private Bundle extras;
    private boolean loadingMore;
    /**
     * Set once a page returns fewer than 30 items, and cleared by a refresh.
     */
    private boolean hasLoadedAll;
    /**
     * Guards onRefresh and onLoadMore so a second gesture during a query is ignored.
     */
    private boolean requesting;
    /**
     * Page to restore on failure, saved before pageNo changes.
     */
    private int lastPageNo = 1;
    /**
     * Shared with the adapter, so changes here show after notifyDataSetChanged.
     */
    private List<AtpProduct> records = new ArrayList<>();

    private TransferRecordAdapter recordAdapter;
    private ApiRequest queryRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_record_list);
        // Extras are read before refreshData, which takes orderId from them; refreshData must also
        // run before onRefresh, since the query needs orderId and the response handler needs the
        // adapter.
        extras = getIntent().getExtras();
        initViews();
        refreshData();
        initListeners();
        onRefresh();
    }

    @Override
    public final void initViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.centerTitleId)).setText(getResources().getString(
                R.string.transfer_recore));
        refreshLayout = (XRefreshLayout) findViewById(R.id.x_refresh_widget);
        recordList = (RecyclerView) findViewById(R.id.recyclerView);
        emptyView = (TextView) findViewById(R.id.noDataLayout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recordList.setLayoutManager(linearLayoutManager);
        recordList.addItemDecoration(new DividerDecoration(this));
        refreshLayout.setRefreshListener(this);
        // The refresh indicator is shown before the first query that onCreate starts.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public final void initListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        orderId = extras.getString("orderId");
        // The adapter is built over the shared list but attached to the RecyclerView only when the
        // first non-empty page arrives.
        recordAdapter = new TransferRecordAdapter(this, this, records);
    }

    @Override
    public final void onItemAction(int position) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // From page 2, load-more saves 2 in lastPageNo and asks for page 3; a failure returns
        // pageNo to 2.
        if (!requesting) {
            requesting = true;
            loadingMore = true;
            lastPageNo = pageNo;
            pageNo++;
            requestRecords();
        }
    }

    @Override
    public void onRefresh() {
        if (!requesting) {
            requesting = true;
            // Refreshing while on page 3 saves 3 and asks for page 1, so a failed refresh restores
            // page 3.
            lastPageNo = pageNo;
            pageNo = 1;
            hasLoadedAll = false;
            requestRecords();
        }
    }

    @Override
    public void onTaskError(String errorCode, BaseResponse response) {
        super.onTaskError(errorCode, response);
        requesting = false;
        // Rolling pageNo back means the next load-more asks for the same page again.
        pageNo = lastPageNo;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            loadingMore = false;
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);

        if (refreshLayout != null) {
            // The footer state is chosen from pageNo and from hasLoadedAll as it stood before this
            // response is read.
            if (pageNo == 1) {
                refreshLayout.setRefreshing(false);
                refreshLayout.setHasLoadOver(false);
            } else if (hasLoadedAll) {
                refreshLayout.setHasLoadOver(true);
            } else {
                refreshLayout.setLoadingMore(false);
            }
        }
        // The flag is cleared for any response, matched or not, which re-enables both gestures.
        requesting = false;
        if (matchesRequest(queryRequest, response)
                && response instanceof RecordListResponse) {

            List<AtpProduct> atpProds = ((RecordListResponse) response).productList;
            if (pageNo == 1) {
                records.clear();
            }
            // A page shorter than 30 items is taken as the last one: if page 2 returns 12 items,
            // no further page is expected.
            if (null == atpProds || atpProds.size() < 30) {
                hasLoadedAll = true;
            }

            if (null == atpProds || atpProds.isEmpty()) {
                // An empty later page leaves the existing rows and the empty view as they were.
                if (pageNo == 1) {
                    emptyView.setVisibility(View.VISIBLE);
                    recordAdapter.notifyDataSetChanged();
                }
            } else {
                emptyView.setVisibility(View.GONE);
                records.addAll(atpProds);
                // The adapter is attached on the first filled page; after that only a data change
                // is signalled.
                if (recordList.getAdapter() == null) {
                    recordList.setAdapter(recordAdapter);
                } else {
                    recordAdapter.notifyDataSetChanged();
                }
            }
            if (loadingMore) {
                loadingMore = false;
            }
        }
    }

    private void requestRecords() {
        String atpBusiCode = orderId;
        MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
        // The query is keyed by the encrypted orderId, with an empty outTradeNo, for page pageNo.
        builder.orderId(CryptoUtils.encrypt(atpBusiCode));
        builder.outTradeNo("");
        builder.pageNo(String.valueOf(pageNo));
        // The request is stored so onTaskSuccess handles only responses to the latest query.
        queryRequest = ApiRequest.create("M281",
                RecordListResponse.class, builder);
        sendRequestQuietly(queryRequest, this);
    }

}
