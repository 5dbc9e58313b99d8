/*
 * Declares bank-card operations that report through a BusinessCallback rather than return values.
 * In BankRepositoryImpl, four of the five also update a card list held on UserSession before
 * calling back. fetchBankList only relays its response.
 */
package com.dalvonor.kuaiqian.data.bank;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM228;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

public interface BankRepository {

    void fetchBankInfo(BusinessCallback<BaseResponse> callback);

    void removeBankCard(BankCard bankCard, BusinessCallback<BaseResponse> callback);

    /**
     * BankRepositoryImpl names this argument bankCode and passes it as the first argument to
     * initM078.
     */
    void queryBankInfo(String status, BusinessCallback<BaseResponse> callback);

    void fetchBankList(BusinessCallback<ResponseM228> callback);

    void removeBankAccount(BankCard bankCard, BusinessCallback<BaseResponse> callback);
}
