/*
 * Handles the card info response for SecurityCardPresenter. It copies the response fields into the
 * presenter, sets the global verified flag through AppConfig, and tells the view which state to
 * show. The base task gets the view as its UiCallback, and the base onResult runs only after the
 * view has been updated.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.setting;

import com.dalvonor.kuaiqian.data.model.response.CardInfoResponse;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class SecurityCardPresenter$1 extends AbstractCallbackTask {

	final SecurityCardPresenter presenter;
    
    SecurityCardPresenter$1(SecurityCardPresenter presenter, UiCallback callback)
    {
    	super(callback);
    	this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result)
    {
        CardInfoResponse response = (CardInfoResponse)result;
        // A missing response or card means nothing is bound: cardNo is cleared to null and the
        // user is marked unverified, while cardType, cardId and uploadDatetime keep their earlier
        // values.
        if(null == response || null == response.cardInfo)
        {
            presenter.cardNo = null;
            AppConfig.setVerifiedStatus(false);
            presenter.view.showUnbound();
        } else
        {
            AppConfig.setVerifiedStatus(true);
            presenter.cardType = response.status;
            presenter.cardId = response.remark;
            presenter.uploadDatetime = response.startDate;
            presenter.cardNo = response.cardInfo.getCardNo();
            // Status "4" shows the card in its reviewing state and any other status shows it
            // normally; the activity later uses the same field to route taps.
            if("4".equals(presenter.cardType))
                presenter.view.showReviewing(response.cardInfo);
            else
                presenter.view.showBankCard(response.cardInfo);
        }
        // Called after the view update on both paths, including when the response is null.
        super.onResult(response);
    }

    @Override
    public final void onError(String message, RequestWrapper req)
    {
        super.onError(message, req);
    }
    
    static {
    	ELibrary.getLibrary().i1("MTAxMA==");
    }
}
