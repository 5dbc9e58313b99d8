/*
 * Fixed-period subscription detail screen built on BaseFinancialSubscribingDetail, overriding its
 * initDetail and bindDetail hooks along with the usual view, load and failure callbacks. It keeps
 * three separate MbpRequest fields, one each for response, redeem and cancel, plus the account and
 * order records. Loading the class first runs ELibrary's i1.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.app.AlertDialog;
import android.content.Intent;

import com.dalvonor.kuaiqian.data.model.ProdAccount;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.data.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.edog.ELibrary;

public class FinancialSubscribeFixedPeriodDetailActivity extends BaseFinancialSubscribingDetail {
    private ProductDetailResponse detailInfo;
    private MbpRequest responseHandler;
    /**
     * Kept apart from responseHandler and cancelHandler so each request type has its own object.
     */
    private MbpRequest redeemHandler;
    private TransferRecord accountInfo;
    private ProdAccount orderInfo;
    private MbpRequest cancelHandler;
    /**
     * Explicitly null at construction; any dismissal in onDestroy has to allow for a dialog never
     * having been created.
     */
    private AlertDialog confirmDialog = null;

    static {
        ELibrary.getLibrary().i1("NzEx");
    }

    @Override
    public final void initViews() {
    }

    /**
     * Receives the ProductDetailResponse once the base class has one to bind.
     */
    @Override
    protected final void bindDetail(ProductDetailResponse detail) {
    }

    @Override
    public final void onRequestFailed(RequestWrapper requestWrapper) {
    }

    @Override
    public final void loadData() {
    }

    @Override
    protected final void initDetail() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onDestroy() {
    }
}
