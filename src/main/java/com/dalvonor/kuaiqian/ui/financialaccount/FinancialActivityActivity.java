/*
 * Paged list of finance products on a campaign page, built on FinancialFixBaseActivity.
 * requestData sends an M260 query for the current pageIndex; onTaskSuccess clears the list on page
 * 1, keeps only product types "1" and "2", appends them and turns off load-more when a page is
 * short. Tapping an item opens product detail with its code and name, and tapping the list header
 * opens a marketing page carrying the user's access token. cancelHijackCheck creates the adapter
 * and showHijackWarning creates the banner; the adapter must exist before any response arrives,
 * since both task callbacks use it.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ProductListResponse3;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CftMessage;
import com.dalvonor.kuaiqian.store.access.ProtoBuilder;
import com.dalvonor.kuaiqian.store.entity.ProtoMessage;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.ProductAdapter;
import com.dalvonor.kuaiqian.utils.BannerController;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 理财活动页面
 */

public class FinancialActivityActivity extends FinancialFixBaseActivity {

    /**
     * Shared with the adapter through dataList; grows as pages load and is cleared on page 1.
     */
    private List<FinanceProduct> productList = new ArrayList<>();
    private ProductAdapter productAdapter;
    private String shareUrl;
    private BalanceRequest queryRequest;

    @Override
    protected final void requestData() {
        // The page number comes from the base class; the other query fields are fixed values.
        String sPageNo = String.valueOf(this.pageIndex);
        CftMessage.MsgContent.Builder builder = new CftMessage.MsgContent.Builder();
        builder.txnType("true");
        builder.queryOrders("");
        builder.pageNo(sPageNo);
        builder.outTradeNo("");
        this.queryRequest = BalanceRequest.create("M260", ProductListResponse3.class, builder);
        sendRequestQuietly(queryRequest, this);
    }

    @Override
    protected final void initAdapter() {
        titleView.setText(getString(R.string.financial_activity_title));
        leftIcon.setVisibility(View.VISIBLE);
        subscribeText.setText(getString(R.string.finance_vip_top_hint));
    }

    @Override
    public final void onItemClick(int position){
        // The position must be within productList.
        if (productList != null && !productList.isEmpty()){
            Intent intent = new Intent();
            FinanceProduct product = productList.get(position);
            String atpProdCode = product.prodCode;
            String atpProdName = product.prodName;
            intent.setClass(this, FinancialProDetailHtml5Activity.class);
            intent.putExtra("atpProdCode", atpProdCode);
            intent.putExtra("atpProdName", atpProdName);
            startActivity(intent);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_list_top:
                // Stays null when no user is logged in or no stored message exists, and is then
                // sent as an empty string.
                String accessToken = null;
                if (UserSession.isLoggedIn()) {
                    ProtoMessage msg = ProtoBuilder.query(UserSession.getCurrentUser().getUserId());
                    if (msg != null) {
                        accessToken = msg.getAccessToken();
                    }
                }

                // The one-argument URLEncoder.encode uses the platform's default charset.
                this.shareUrl = new StringBuilder("https://jr.wallet.example/atp-platform/common/prodMarketing.htm?method=showSubscribeView&accessToken=").append(URLEncoder.encode(accessToken == null ? "" : accessToken)).toString();
                WebViewActivity.start(this, this.shareUrl);
                break;
            default:
                break;
        }
    }

    @Override
    protected final void showHijackWarning() {
        //显示headerView信息
        bannerManager = new BannerController(this,bannerView,"121");
    }

    @Override
    protected final void cancelHijackCheck() {
        productAdapter = new ProductAdapter(this, productList, this);
        recyclerView.setAdapter(productAdapter);
    }

    @Override
    public void onTaskError(String errorMsg, BaseResponse baseResponse) {
        super.onTaskError(errorMsg, baseResponse);
        // Errors show the no-data hint only when nothing has loaded; pages already shown remain.
        if (productList == null || productList.size() == 0){
            productAdapter.notifyDataSetChanged();
            showNoDataHint();
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse baseResponse) {
        super.onTaskSuccess(baseResponse);
        if (matchesRequest(queryRequest, baseResponse) && baseResponse instanceof ProductListResponse3){
            ProductListResponse3 pListResp = (ProductListResponse3) baseResponse;
            // Page 1 replaces earlier results, so a pull to refresh starts over.
            if (this.pageIndex == 1) {
                productList.clear();
            }
            // The size is counted before filtering: a page of 30 products keeps load-more on even
            // if few are kept, while a page of 12 sets loadedAll and turns load-more off.
            if (pListResp.products != null && pListResp.products.size() >= 30) {
                refreshLayout.setPullLoadMoreEnable(true);
            } else {
                loadedAll = true;
                refreshLayout.setPullLoadMoreEnable(false);
            }

            // 显示产品列表
            List<FinanceProduct> data = null;
            if(pListResp.products != null && !pListResp.products.isEmpty()) {
                data = new ArrayList<>();
                for (FinanceProduct product : pListResp.products) {
                    // Products of any other type are dropped from the page.
                    if(!"1".equals(product.prodType) && !"2".equals(product.prodType))
                        continue;

                    data.add(product);
                }
            }
            if (data != null && !data.isEmpty()) {
                this.productList.addAll(data);
                this.productAdapter.dataList = this.productList;
                this.productAdapter.notifyDataSetChanged();

                super.setNoDataVisible(false);
                this.refreshLayout.setVisibility(View.VISIBLE);
            } else if (this.pageIndex == 1) {
                this.productAdapter.notifyDataSetChanged();
                this.showNoDataHint();
            }
        }
        // Runs for every success, including responses to other requests.
        this.finishRefresh();
    }

}
