/*
 * Loads the choices for the select-bank screen. loadBanks queries bank info through the
 * repository. On success it converts each BankCard in the session's bankList into a BankCardInfo
 * for the view; on error it shows an empty list. Both paths dismiss progress first and pass an
 * empty limit list.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.activity;

import com.dalvonor.kuaiqian.data.bank.BankRepositoryImpl;
import com.dalvonor.kuaiqian.data.model.BankLimit;
import com.dalvonor.kuaiqian.data.remote.resource.ResourceLoader;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class SelectBankPresenter {
    static {
        ELibrary.getLibrary().i1("MTAwOA==");
    }

    /**
     * The screen that receives every result; it is set once in the constructor.
     */
    SelectBankContract.SelectBankView view;
    BankCardInfo selectedBank;
    String cardNo;
    /**
     * CardListCallback uses this loader to request the bank limits for the "Kqqb_KDY" source.
     */
    ResourceLoader dataModel;

    public SelectBankPresenter(SelectBankContract.SelectBankView caller) {

        view = caller;
        dataModel = new ResourceLoader();
    }

    /**
     * The bound cards (M078) as the bank choices; the current security card comes first.
     */
    public final void loadBanks() {
        // The reply body is not read; the list is built from UserSession's bankList at the moment
        // the reply arrives.
        new BankRepositoryImpl().queryBankInfo("", new BusinessCallback<BaseResponse>(null) {
            @Override
            public void onResult(BaseResponse response) {
                List<BankCardInfo> cards = new ArrayList<BankCardInfo>();
                for (BankCard card : UserSession.getInstance().bankList) {
                    BankCardInfo info = new BankCardInfo();
                    // Several target fields share one source: bankId, bankCode and cardName all
                    // take cardName; shortPan and maskedCardNo take maskedCardNo; defaultFlag and
                    // safeCard take defaultFlag.
                    info.bankId = card.cardName;
                    info.bankCode = card.cardName;
                    info.cardName = card.cardName;
                    info.bankName = card.cardPhone;
                    // cardType is copied unchanged, and BankListAdapter enables only rows whose
                    // cardType is "2".
                    info.cardType = card.cardType;
                    info.shortPan = card.maskedCardNo;
                    info.maskedCardNo = card.maskedCardNo;
                    info.memberBankAcctId = card.cardAlias;
                    info.defaultFlag = card.defaultFlag;
                    info.safeCard = card.defaultFlag;
                    cards.add(info);
                }
                view.dismissProgress();
                view.showBanks(cards, new ArrayList<BankLimit>());
            }

            @Override
            public void onError(String msg, BaseResponse response) {
                view.dismissProgress();
                // Any failure produces an empty list, which makes the activity show its empty
                // view.
                view.showBanks(new ArrayList<BankCardInfo>(), new ArrayList<BankLimit>());
            }
        });
    }
}
