/*
 * Detail screen for one subscription, with text views for amount, period, end date, status,
 * product name, rate and income. It keeps a CftRequest, an MbpRequest, the ProductDetailResponse,
 * and the ProductInfo3 and ProdAccount records. showDetail takes a ProductDetailResponse as its
 * input. Loading the class first calls ELibrary's i1 with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.ProdAccount;
import com.dalvonor.kuaiqian.data.model.ProductInfo3;
import com.dalvonor.kuaiqian.data.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CftRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.edog.ELibrary;

public class FinancialSubscribeDetailActivity extends BaseActivity implements View.OnClickListener
{
    private TextView amountText;
    private TextView periodText;
    private TextView endDateText;
    private TextView statusText;
    private TextView productNameText;
    private TextView rateText;
    private TextView incomeText;
    private ProductInfo3 subscribeInfo;
    private ProdAccount orderInfo;
    private CftRequest requestTask;
    /**
     * Holds the last detail response; it is null until assigned.
     */
    private ProductDetailResponse detailInfo;
    private MbpRequest responseHandler;
    /**
     * Protected, so subclasses and classes in this package can read or set it; it starts false for
     * every new activity.
     */
    protected boolean loaded = false;

    static {
        ELibrary.getLibrary().i1("NzEw");
    }

    /**
     * Private helper that takes the detail response to be shown in the text views.
     */
    private void showDetail(ProductDetailResponse detail) {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onRequestFailed(RequestWrapper requestWrapper) {
    }

    @Override
    public final void refreshView() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
    }
}
