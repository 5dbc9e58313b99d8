/*
 * Loads bank-card related data and reports it to AbstractCallbackTask callbacks. In cardInfo, the
 * request built by AppRequestInit.initM170 goes out through RequestFactory.send. A
 * ResponseListener2 then turns the ResponseM170 reply into a CardInfoResponse and calls onResult,
 * or wraps the error code and message in a RequestWrapper and calls onError. The class initializer
 * calls ELibrary.getLibrary().i1 once with a fixed string. The nested LoadTask is a TaskStep that
 * holds a key and a String callback.
 */
package com.dalvonor.kuaiqian.data.remote.resource;

import android.net.Uri;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.BankLimitListResponse;
import com.dalvonor.kuaiqian.data.model.response.CardInfoResponse;
import com.dalvonor.kuaiqian.data.model.response.ResponseM170;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.business.model.response.BankCardListResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.edog.ELibrary;

/**
 * Final with a public no-argument constructor, so each caller creates its own instance; mode is
 * per instance, not shared.
 */
public final class ResourceLoader {

    static { ELibrary.getLibrary().i1("MTUyOQ=="); }

    public String mode = "1";

    public ResourceLoader() {}

    public static void loadUri(Uri source, AbstractCallbackTask<String> cb) {
    }

    public final void loadBySource(String source, AbstractCallbackTask<BankLimitListResponse> callback) {
    }

    public final void loadPair(final String proxyName, final String path, final AbstractCallbackTask<BankCardListResponse> callback) {
    }

    /**
     * Security-card info: sends M170 and hands the card (null when none is bound), remark, status
     * and start date to the callback as a CardInfoResponse.
     */
    public final void cardInfo(final AbstractCallbackTask<CardInfoResponse> callback) {
        // The request is built fresh on each call, and the listener captures the callback, so one
        // callback receives exactly one reply or error.
        RequestFactory.send(AppRequestInit.initM170(), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {
                // The cast requires the reply for this request to be a ResponseM170; any other
                // BaseResponse subtype throws ClassCastException here, before the callback is
                // reached.
                ResponseM170 m170 = (ResponseM170) response;
                CardInfoResponse result = new CardInfoResponse();
                BankCard bank = m170.getBankInfo();
                // When getBankInfo returns null, no BankCardInfo is built and result.cardInfo is
                // left unassigned, while the three fields below are still copied.
                if (bank != null) {
                    // Each BankCardInfo field below is filled from one BankCard field, one to one,
                    // with no conversion or null checks.
                    BankCardInfo info = new BankCardInfo();
                    info.bankId = bank.cardName;
                    info.bankName = bank.cardPhone;
                    info.phoneNo = bank.bindTime;
                    info.cardType = bank.cardType;
                    info.name = bank.validity;
                    info.branchBank = bank.bankCode;
                    info.province = bank.bankName;
                    info.city = bank.cardHolder;
                    info.bankNameID = bank.cardBin;
                    info.shortPan = bank.maskedCardNo;
                    info.memberBankAcctId = bank.cardAlias;
                    result.cardInfo = info;
                }
                result.remark = m170.getRemark();
                result.status = m170.getStatus();
                result.startDate = m170.getStartDate();
                // Called only after every field is set, so the callback sees the finished object.
                callback.onResult(result);
            }

            @Override
            public void onError(String code, BaseResponse response) {
                // A null response yields an empty message instead of a NullPointerException; the
                // same code string is both the callback's code and the wrapper's first argument.
                callback.onError(code, new RequestWrapper(code, response != null ? response.getResponseMsg() : ""));
            }
        });
    }

    /**
     * Private TaskStep; key and callback are fixed at construction and title is its only mutable
     * field. Its own static initializer runs once, separately from the outer class's.
     */
    private static final class LoadTask extends TaskStep {

        private final String key;
        private final AbstractCallbackTask<String> callback;
        private String title;

        static { ELibrary.getLibrary().i1("MTUyOA=="); }

        /**
         * Stores both arguments as given, with no null checks.
         */
        LoadTask(String key, AbstractCallbackTask<String> callback) {
            this.key = key;
            this.callback = callback;
        }

        @Override
        public final void onStart() {
        }

        @Override
        public final void onFinish() {
        }
    }
}
