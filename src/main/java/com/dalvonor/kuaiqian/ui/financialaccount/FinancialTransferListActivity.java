/*
 * Lists products offered for transfer, page by page, with an optional filter. requestData sends an
 * "M258" BalanceRequest built from the current page index and any filter values. onTaskSuccess
 * matches the response to that request, appends its products to transferList and decides whether
 * more pages may be loaded. onFilterChanged stores new filters and restarts paging. Tapping a row
 * opens its detail screen for a result, and errors or an empty first page show a no-data hint. The
 * overridden base hooks handle setup: one makes the banner controller, one the adapter, one the
 * header texts.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.model.SearchParam;
import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.TransferListResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CftMessage;
import com.dalvonor.kuaiqian.security.CryptoUtils;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.TransferListAdapter;
import com.dalvonor.kuaiqian.utils.BannerController;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要转让
 */
public class FinancialTransferListActivity extends FinancialFixBaseActivity
        implements FilterPopupWindow.OnFilterChangedListener {
    /**
     * Null until the user applies a filter; until then requestData sends empty strings for every
     * filter field.
     */
    private SearchParam filterParams;
    private BalanceRequest request;
    /**
     * Holds all loaded pages. It is cleared only when page 1 arrives and is handed to the adapter
     * as its data.
     */
    private List<AtpProduct> transferList = new ArrayList<>();
    private TransferListAdapter adapter;

    /**
     * 请求数据
     */
    @Override
    protected final void requestData() {
        String pIndex = String.valueOf(pageIndex);
        String startProfit = "";
        String endProfit = "";
        String productCode = "";
        String startAmount = "";
        // Filter values are passed through as received: queryOrders, horizonTo and returnRateExp
        // go to fields of the same name. The amount is encrypted with CryptoUtils before sending,
        // even when it is empty.
        if (filterParams != null) {
            productCode = filterParams.queryOrders;
            startAmount = filterParams.amount;
            endProfit = filterParams.horizonTo;
            startProfit = filterParams.returnRateExp;
        }
        CftMessage.MsgContent.Builder productInfo = new CftMessage.MsgContent.Builder();
        productInfo.txnFlag("");
        productInfo.pageNo(pIndex);
        productInfo.finProdType("");
        productInfo.horizonTo(endProfit);
        productInfo.returnRateExp(startProfit);
        productInfo.amt(CryptoUtils.encrypt(startAmount));
        productInfo.outTradeNo("");
        productInfo.queryOrders(productCode);
        // The remaining query parts are fixed: empty txnFlag, product type and trade number, and
        // isMainOrder "true".
        productInfo.isMainOrder("true");
        // Kept in a field so onTaskSuccess can match the response to this request.
        request = BalanceRequest.create("M258", TransferListResponse.class, productInfo);
        sendRequestQuietly(request, this);
    }

    /**
     * 打开转让产品详情
     */
    @Override
    public final void openTransferDetail(int position) {
        Intent intent = new Intent();
        // The position indexes transferList directly, so it must come from the adapter showing
        // that same list. The result comes back under request code 7101.
        intent.putExtra("atpProd", transferList.get(position));
        intent.setClass(FinancialTransferListActivity.this, TransferProductDetailActivity.class);
        startActivityForResult(intent, 7101);
    }

    /**
     * 过滤器条件
     */
    @Override
    public final void onFilterChanged(SearchParam filterParams) {
        // Hides the no-data view and shows the refresh spinner before the base class restarts
        // paging with the new filters.
        this.filterParams = filterParams;
        // 重设页面，刷新列表
        super.setNoDataVisible(false);
        refreshLayout.setRefreshing(true);
        resetPaging();
    }

    /**
     * 创建横幅控制器
     */
    @Override
    protected final void showHijackWarning() {
        // Creates this screen's banner controller on bannerView with key "122".
        bannerManager = new BannerController(this, bannerView, "122");
    }

    /**
     * 初始化列表适配器
     */
    @Override
    protected final void cancelHijackCheck() {
        // Builds the list adapter, passing this activity for both arguments, and attaches it to
        // the recycler view.
        adapter = new TransferListAdapter(this, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected final void initAdapter() {
        titleView.setText(getString(R.string.financial_transfer_title));
        filterButton.setVisibility(View.VISIBLE);
        leftIcon.setVisibility(View.GONE);
        subscribeText.setText(getString(R.string.not_finish_transfer_apply_tip));
        rightText.setText(R.string.transfer_instructions_tip);
        subscribeText.getPaint().setTextSize(getResources().getDimension(R.dimen.sp_12));
    }

    /**
     * 点击事件监听
     */
    @Override
    public void onClick(final View v) {
        super.onClick(v);
        switch (v.getId()) {
            // 筛选
            case R.id.iv_filter:
                // Each tap builds a new popup from the initial parameters of
                // SearchParam.create("2"), not from the current filters. It is shown under the
                // filter button only when its window exists and is not already showing.
                SearchParam filterInitParams = SearchParam.create("2");
                FilterPopupWindow popupWindow = new FilterPopupWindow(
                        FinancialTransferListActivity.this, filterInitParams, this);
                if (popupWindow.window != null && !popupWindow.window.isShowing()) {
                    popupWindow.window.showAsDropDown(filterButton);
                }
                break;

            case R.id.rl_list_top:
                startActivity(WebViewPageActivity.newIntent(
                        FinancialTransferListActivity.this,
                        getString(R.string.transfer_instructions_title),
                        "https://www.payments.example/faq/makeover.html", false)
                );
                break;
            default:
                break;
        }

    }

    /**
     * 网络请求失败处理
     */
    @Override
    public void onTaskError(final String message, BaseResponse response) {
        super.onTaskError(message, response);
        // An error shows the no-data hint only when nothing has loaded yet; otherwise the loaded
        // rows stay visible.
        if (transferList == null || transferList.size() == 0) {
            adapter.notifyDataSetChanged();
            showNoData(getString(R.string.finance_transfer_nodata_hint), R.drawable.ic_zhaunrang_nothing);
        }
    }

    /**
     * 网络请求成功处理
     */
    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (matchesRequest(request, response)) {
            if (response instanceof TransferListResponse) {
                TransferListResponse transferListRes = (TransferListResponse) response;
                List<AtpProduct> list = transferListRes.products;
                // Page 1 means a fresh load, so earlier rows are dropped before the new ones are
                // appended.
                if (pageIndex == 1) {
                    transferList.clear();
                }
                // A page of 30 or more rows keeps pull-to-load-more on; fewer rows, or null
                // products, marks everything as loaded. For example, 30 rows allows more loading,
                // while 12 rows sets loadedAll to true.
                if (transferListRes.products != null && transferListRes.products.size() >= 30) {
                    refreshLayout.setPullLoadMoreEnable(true);
                } else {
                    loadedAll = true;
                    // 没有更多数据，关闭上拉加载
                    refreshLayout.setPullLoadMoreEnable(false);
                }
                if (list != null && !list.isEmpty()) {
                    super.setNoDataVisible(false);
                    transferList.addAll(list);
                    adapter.transferList = transferList;
                    adapter.notifyDataSetChanged();
                } else if (pageIndex == 1) {
                    showNoData(getString(R.string.finance_transfer_nodata_hint), R.drawable.ic_zhaunrang_nothing);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Runs for every response, matched or not, so refreshing also ends when another request's
        // response arrives.
        finishRefresh();
    }
}
