/*
 * Implements BankRepository with RequestFactory.send, wrapping each caller's BusinessCallback in a
 * ResponseListener2. Successful responses also change two lists on the UserSession singleton.
 * fetchBankInfo replaces supportBankInfoList and removeBankAccount removes from it. queryBankInfo
 * replaces bankList and removeBankCard removes from it. Because the session is updated before
 * callback.onResult, code reading the session inside the callback already sees the change. Both
 * list loads pass the card list through CardUtils.sortDefaultFirst before storing it.
 */
package com.dalvonor.kuaiqian.data.bank;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM329;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM008;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM078;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM228;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM328;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.utils.CardUtils;

/**
 * Each method sends one request and calls back only when the response has the expected type. A
 * response of any other type is dropped; errors always reach the callback.
 */
public final class BankRepositoryImpl implements BankRepository {

    @Override
    public final void fetchBankInfo(
            final BusinessCallback<BaseResponse> callback) {
        RequestFactory.send(AppRequestInit.initM328(),
            new ResponseListener2() {
                @Override
                public void onResponse(BaseResponse result) {
                    if (result instanceof ResponseM328) {
                        ResponseM328 res = (ResponseM328) result;
                        // The return value is not used, and this runs before the session
                        // assignment and the callback, so both happen after sortDefaultFirst has
                        // run.
                        CardUtils.sortDefaultFirst(res.getBankInfo());
                        // Replaces the whole list; removeBankAccount later removes single cards
                        // from this same field.
                        UserSession.getInstance().supportBankInfoList =
                                res.getBankInfo();
                        callback.onResult(result);
                    }
                }

                @Override
                public void onError(String errorMsg,
                        BaseResponse response) {
                    callback.onError(errorMsg, response);
                }
            });
    }

    @Override
    public final void removeBankCard(final BankCard card,
            final BusinessCallback<BaseResponse> callback) {
        // A null card or callback returns silently, so no request is sent and the caller never
        // gets a result or an error.
        if (card == null || callback == null) {
            return;
        }
        // The whole card is handed to initM008, unlike removeBankAccount, which sends only the
        // card number.
        RequestFactory.send(BusinessRequestInit.initM008(card),
                new ResponseListener2() {
                    @Override
                    public void onResponse(BaseResponse result) {
                        if (result instanceof ResponseM008) {
                            // List.remove uses equals, so only an element equal to card is
                            // removed. If none matches, the list stays as it was and the callback
                            // still runs.
                            UserSession.getInstance().bankList
                                    .remove(card);
                            callback.onResult(result);
                        }
                    }

                    @Override
                    public void onError(String errorMsg,
                            BaseResponse response) {
                        callback.onError(errorMsg, response);
                    }
                });
    }

    @Override
    public final void queryBankInfo(String bankCode,
            final BusinessCallback<BaseResponse> callback) {
        // The second argument to initM078 is always an empty string here; only the bank code
        // varies.
        RequestFactory.send(
                BusinessRequestInit.initM078(bankCode, ""),
                new ResponseListener2() {
                    @Override
                    public void onResponse(BaseResponse result) {
                        if (result instanceof ResponseM078) {
                            ResponseM078 res = (ResponseM078) result;
                            CardUtils.sortDefaultFirst(res.getBankInfo());
                            // Replaces bankList as a whole, the list that removeBankCard edits one
                            // card at a time.
                            UserSession.getInstance().bankList =
                                    res.getBankInfo();
                            callback.onResult(result);
                        }

                    }

                    @Override
                    public void onError(String errorMsg,
                            BaseResponse response) {
                        callback.onError(errorMsg, response);
                    }
                });
    }

    @Override
    public final void fetchBankList(
            final BusinessCallback<ResponseM228> callback) {
        RequestFactory.send(AppRequestInit.initM228(),
                new ResponseListener2() {
                    @Override
                    public void onResponse(BaseResponse result) {
                        // No session state is touched; the response is only cast and passed on,
                        // which is why this callback is typed ResponseM228.
                        if (result instanceof ResponseM228) {
                            callback.onResult((ResponseM228) result);
                        }
                    }

                    @Override
                    public void onError(String errorMsg,
                            BaseResponse response) {
                        callback.onError(errorMsg, response);
                    }
                });
    }

    @Override
    public final void removeBankAccount(final BankCard card,
            final BusinessCallback<BaseResponse> callback) {
        // Same guard as removeBankCard: a null card or callback means no request and no callback.
        if (card == null || callback == null) {
            return;
        }
        // Only cardNumber is read from the card, so the request depends on that field alone.
        RequestFactory.send(AppRequestInit.initM329(card.cardNumber),
                new ResponseListener2() {
                    @Override
                    public void onResponse(BaseResponse result) {
                        if (result instanceof ResponseM329) {
                            // Removes from supportBankInfoList, the list fetchBankInfo fills, not
                            // from bankList.
                            UserSession.getInstance()
                                    .supportBankInfoList
                                    .remove(card);
                            callback.onResult(result);
                        }
                    }

                    @Override
                    public void onError(String errorMsg,
                            BaseResponse response) {
                        callback.onError(errorMsg, response);
                    }
                });
    }

}
