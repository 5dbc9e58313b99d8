/*
 * Sends the requests behind the transfer QR screens: an M142 receive code with an optional amount
 * and reason for the set-amount screen, and an M313 transfer order for the scan-result screen.
 * Each receive-code send is tagged with a fresh token. Only the latest request's response reaches
 * the view, and cancelRequest silences every one still in flight. Results go through
 * BusinessCallback subclasses that pass response fields to the view.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.AuthCodeRequester;
import com.dalvonor.kuaiqian.data.initrequest.InitRequester;
import com.dalvonor.kuaiqian.data.model.OrderInfo;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.data.model.response.ResponseM142;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.data.model.response.ResponseM313;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.cacheselect.StoreSelector;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.utils.CardUtils;
import com.edog.ELibrary;

/**
 * Each constructor fills only the fields for its own view type. The SetAmountListener one sets
 * view and qrPayHelper; the ScanResultListener one sets scanResultView and repository. requestHelper is
 * always set.
 */
public final class TransAccountQRPresenter {
    TransAccContract.ScanResultView scanResultView;
    InitRequester repository;
    private StoreSelector requestHelper;
    TransAccContract.SetAmtView view;
    private AuthCodeRequester qrPayHelper;

    static {
        ELibrary.getLibrary().i1("MTE4Ng==");
    }

    public TransAccountQRPresenter(TransAccContract.ScanResultView view) {
        this.scanResultView = view;
        this.repository = new InitRequester();
        this.requestHelper = new StoreSelector();
    }

    public TransAccountQRPresenter(TransAccContract.SetAmtView view) {
        this.view = view;
        this.qrPayHelper = new AuthCodeRequester();
        this.requestHelper = new StoreSelector();
    }

    /** The user's receive code (M142) for amt yuan with a reason; both empty for a code without an amount. */
    public void submitRequest(String amt, String reason) {
        // pending and the token are set before sending, so a new call replaces any older request
        // and that request's late response is dropped.
        pending = true;
        final Object token = new Object();
        activeRequest = token;
        // A null or empty amt is sent as an empty amount, asking for a code without one; anything
        // else goes through AmountFormatter.toPercent.
        final String amount = amt == null || amt.isEmpty() ? "" : AmountFormatter.toPercent(amt);
        // Casts view to PageView and later reports to view, so this must run on a presenter built
        // with the SetAmtView constructor.
        final AuthCodeCallback callback = new AuthCodeCallback(this, (PageView) view);
        RequestFactory.send(AppRequestInit.initM142(RECEIVE_CODE, amount, reason, "", ""), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {
                if (activeRequest != token) {
                    return;
                }
                activeRequest = null;
                pending = false;
                // qrCodeText is stored before the callback, so getQrCodeText already returns the
                // new code when the view is told.
                qrCodeText = ((ResponseM142) response).getAuthCode();
                callback.onResult(response);
            }

            @Override
            public void onError(String errorMsg, BaseResponse response) {
                if (activeRequest != token) {
                    return;
                }
                activeRequest = null;
                pending = false;
                callback.onError(errorMsg, response);
            }
        });
    }

    /** Orders a transfer (M313 business type 2) of amount fen to the payee of a scanned receive code. */
    public void orderTransfer(String memberCode, String amount, String name, String authCode, String memo, OrderInfo payee) {
        // Needs the ScanResultView constructor, since repository and scanResultView are set only
        // there.
        repository.requestInit(memberCode, "2", amount, name, authCode, memo, new OrderCallback(this, (PageView) scanResultView, name, payee));
    }

    public boolean hasPendingRequest() {
        return pending;
    }

    public void cancelRequest() {
        // Clearing the token makes both branches of any outstanding listener return early.
        activeRequest = null;
        pending = false;
    }

    public String getQrCodeText() {
        return qrCodeText;
    }

    /** M142 business type of a personal receive code (an empty one asks for a payment code). */
    static final String RECEIVE_CODE = "2";
    /**
     * Written from response listeners and read by callers, so both fields are volatile;
     * activeRequest is compared by identity.
     */
    private volatile boolean pending;
    private volatile Object activeRequest;
    private String qrCodeText;

    static final class AuthCodeCallback extends BusinessCallback {
        final TransAccountQRPresenter presenter;

        AuthCodeCallback(TransAccountQRPresenter presenter, PageView page) {
            super(page);
            this.presenter = presenter;
        }

        @Override
        public void onResult(Object result) {
            // Runs the base handling first, then hands the response's auth code to the view's
            // showQrCode.
            ResponseM142 m142 = (ResponseM142) result;
            super.onResult(m142);
            presenter.view.showQrCode(m142.getAuthCode());
        }
    }

    static final class OrderCallback extends BusinessCallback {
        final TransAccountQRPresenter presenter;
        final String name;
        final OrderInfo orderInfo;

        OrderCallback(TransAccountQRPresenter presenter, PageView page, String name, OrderInfo orderInfo) {
            super(page);
            this.presenter = presenter;
            this.name = name;
            this.orderInfo = orderInfo;
        }

        @Override
        public void onResult(Object result) {
            // Shows the payee name and the second field of the payee info with its leading
            // characters masked. It also shows the bill order number, outer trade number and
            // product code from M313.
            ResponseM313 m313 = (ResponseM313) result;
            super.onResult(m313);
            presenter.scanResultView.showScanInfo(name, CardUtils.maskLeadingChar(orderInfo.second),
                    m313.getBillOrderNo(), m313.getOutTradeNo(), m313.getProductCode());
        }
    }
}
