package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public final class VcardSettingsContract {


    /**
     * Implemented by VcardSettingsPresenter. onSubmit takes the card and one more string.
     */
    interface VcardSettingsActions {
        void onCancel();

        void onSubmit(String card, String a);
    }

    /**
     * Extends UiCallback so the view can serve as the callback of a request task.
     */
    interface VcardSettingsView extends UiCallback {
        /**
         * Receives the cardId of the first OrderInfo in a result list.
         */
        void onRevokeSuccess(String cardId);
    }

    /** Loads the bound card for the settings page and revokes the tap-to-pay card (M347). */
    interface Presenter {
        void loadCardList();

        void unbindCard(String cardId, String pan);
    }

    /** The settings page: the number of the card it manages, and the server's messages. */
    interface View2 extends com.dalvonor.kuaiqian.framework.business.foundation.context.PageView {
        void onCardNumberReceived(String cardNumber);

        void showToast(String message);
    }
}
