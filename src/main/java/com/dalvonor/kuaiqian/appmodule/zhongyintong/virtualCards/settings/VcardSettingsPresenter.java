/*
 * Presenter for the virtual-card settings screen. It loads the user's bank cards and passes the
 * first card's pan to the view. It also sends the M347 unbind request for a card id and pan, and
 * shows the server's reply message as a toast. Both methods answer only through the View2
 * callbacks.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings;

import com.dalvonor.kuaiqian.data.model.CardEntity;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM347;
import com.dalvonor.kuaiqian.data.service.card.CardService;
import com.dalvonor.kuaiqian.data.service.card.UnbindRequest;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;

import java.util.List;

public final class VcardSettingsPresenter implements VcardSettingsContract.Presenter {

    VcardSettingsContract.View2 view;
    private CardService requestManager;

    public VcardSettingsPresenter(VcardSettingsContract.View2 view, CardService requestManager) {
        this.view = view;
        this.requestManager = requestManager;
    }

    @Override
    public final void loadCardList() {
        view.onRetry();
        // The query runs on a new CardService instance, not on the one given to the constructor;
        // only unbindCard uses that field.
        new CardService().queryBankcard(new BusinessCallback(view) {
            @SuppressWarnings("unchecked")
            @Override
            public void onResult(Object object) {
                List<CardEntity> data = (List<CardEntity>) object;
                super.onResult(data);
                // An empty list or a null first entry sends nothing, so in that case the view
                // never receives a card number.
                if (!EmptyUtils.isEmpty2(data) && data.get(0) != null) {
                    VcardSettingsPresenter.this.view.onCardNumberReceived(data.get(0).pan);
                }
            }
        });
    }

    @Override
    public final void unbindCard(String cardId, String pan) {
        BusinessCallback callback = new BusinessCallback(view) {
            @Override
            public void onResult(Object object) {
                ResponseM347 data = (ResponseM347) object;
                super.onResult(data);
                // The reply's response message is shown as it comes; the presenter does not read
                // the message or act on it.
                VcardSettingsPresenter.this.view.showToast(data.getResponseMsg());

            }
        };
        RequestFactory.send(AppRequestInit.initM347("1", "4", cardId, pan),
                new UnbindRequest(requestManager, callback));
    }
}
