/*
 * Loads the user's withdraw cards and keeps them for WithdrawActivity. queryPayments starts the
 * loading state and picks WithdrawPresenter$1 or $2 as the callback; those callbacks call
 * applyResponse, replace paymentTypes and push the selection to the view.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw;

import com.dalvonor.kuaiqian.data.payment.PaymentDataSource;
import com.dalvonor.kuaiqian.data.payment.PaymentDataSourceImpl;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.module.pay.data.model.WithdrawBankInfo;
import com.dalvonor.kuaiqian.module.pay.data.model.response.PayMethodsResponse2;

import java.util.ArrayList;
import java.util.HashMap;

public final class WithdrawPresenter {
    /**
     * Static, so it is shared by every presenter and overwritten on each applied reply; accountNo
     * comes from the reply's status and userName from its merchantCode.
     */
    static String accountNo;
    /**
     * Maps bankCode plus cardNo to branchName; null until a reply carries a non-empty
     * withdrawBankList.
     */
    HashMap<String, String> bankBranchMap;
    PaymentDataSource dataSource;
    /**
     * Read directly by WithdrawActivity for the picker and the balance map; null before the first
     * non-empty reply.
     */
    ArrayList<PaymentType> paymentTypes;
    static String userName;
    WithdrawContract.WithdrawView view;

    public WithdrawPresenter(WithdrawContract.WithdrawView withdrawView) {
        this.view = withdrawView;
        this.dataSource = new PaymentDataSourceImpl();
    }

    /** Fetches the withdraw cards (M340); on a refresh only a newly added card changes the selection. */
    @SuppressWarnings("unchecked")
    public final void queryPayments(boolean refresh) {
        view.setLoadingState(true);
        dataSource.queryPayments(true, refresh ? new WithdrawPresenter$2(this, view) : new WithdrawPresenter$1(this, view));
    }

    // Stores the response's account data and rebuilds the bank branch lookup.
    static void applyResponse(WithdrawPresenter presenter, PayMethodsResponse2 payMethodsResponse) {
        userName = payMethodsResponse.merchantCode;
        accountNo = payMethodsResponse.status;
        ArrayList<WithdrawBankInfo> bankInfos = payMethodsResponse.withdrawBankList;
        // An empty or missing bank list leaves the previous map in place rather than clearing it.
        if (bankInfos != null && bankInfos.size() > 0) {
            presenter.bankBranchMap = new HashMap<>();
            for (int i = 0; i < bankInfos.size(); i++) {
                WithdrawBankInfo info = bankInfos.get(i);
                if (info != null) {
                    String key = info.bankCode + info.cardNo;
                    // Null entries are skipped; a repeated key keeps the last branch.
                    presenter.bankBranchMap.put(key, info.branchName);
                }
            }
        }
    }
}
