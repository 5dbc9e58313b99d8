/*
 * Passes the CPS client's callbacks on to the rest of the app. Each card, transaction, operation
 * or client callback wraps its arguments in a holder object, posts it to the default EventBus so
 * subscribers can react, and then writes a debug log line. getUserId hands the client an id built
 * from the device id. The class keeps no instance state, so the fresh instance built on each init
 * call behaves like any other.
 */
package com.dalvonor.kuaiqian.hce;

import com.dalvonor.kuaiqian.data.model.config.card.CardEventResult;
import com.dalvonor.kuaiqian.data.model.request.event.ClientEventHolder;
import com.dalvonor.kuaiqian.data.model.request.event.OperationEventHolder;
import com.dalvonor.kuaiqian.data.model.request.event.PaymentTransactionHolder;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoHelper;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.gieseckedevrient.android.hceclient.CPSApplicationInterface;
import com.gieseckedevrient.android.hceclient.CPSError;
import com.gieseckedevrient.android.hceclient.CPSPaymentCard;
import com.gieseckedevrient.android.hceclient.CPSPaymentTransaction;

/**
 * CPS客户端提供的事件监听器
 */
public class CpsEventBridge implements CPSApplicationInterface {

    private static final String logTag = CpsEventBridge.class.getSimpleName();

    /**
     * The user id is "99bill" followed by the device id, so the same device always yields the same
     * id.
     */
    @Override
    public String getUserId() {
        Logger2.debug("invoke [getUserId]");
        return "99bill" + DeviceInfoHelper.getDeviceInfo().deviceId;
    }

    @Override
    public void onClientEvent(ClientEvent event) {
        // Each callback wraps its arguments in a message object, passes it to c.a().d, and then
        // logs. Nothing else is handled here.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ClientEventHolder(event));
        Logger2.debug("invoke [onClientEvent]");
    }

    @Override
    public void onOperationError(CPSError error, String description) {
        // Errors and events of one kind share a message type. The error form also carries the
        // description.
        org.greenrobot.eventbus.EventBus.getDefault().post(new OperationEventHolder(error ,description));
        // The logged text is the description, not the error code itself.
        Logger2.debug(String.format("invoke [onOperationError], error is: %s", description));
    }

    @Override
    public void onOperationEvent(OperationEvent event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new OperationEventHolder(event));
        Logger2.debug("invoke [onOperationEvent]");
    }

    @Override
    public void onPaymentCardError(CPSError error, CPSPaymentCard paymentCard, String description) {
        // Card errors and card events both travel as CardEventResult, so a subscriber for that
        // type receives both and must tell them apart; only the error form carries the
        // description.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CardEventResult(error, paymentCard, description));
        Logger2.debug(String.format("invoke [onPaymentCardError], error is: %s", description));
    }

    @Override
    public void onPaymentCardEvent(PaymentCardEvent event, CPSPaymentCard paymentCard) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new CardEventResult(event, paymentCard));
        Logger2.debug("invoke [onPaymentCardEvent]");
    }

    @Override
    public void onPaymentTransactionError(CPSError error, CPSPaymentTransaction cpsPaymentTransaction, String description) {
        // As with cards, transaction errors and events share PaymentTransactionHolder, and the
        // error form adds the description.
        org.greenrobot.eventbus.EventBus.getDefault().post(new PaymentTransactionHolder(error, cpsPaymentTransaction, description));
        Logger2.debug(String.format("invoke [onPaymentTransactionError], error is: %s", description));
    }

    @Override
    public void onPaymentTransactionEvent(PaymentTransactionEvent event, CPSPaymentTransaction cpsPaymentTransaction) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new PaymentTransactionHolder(event, cpsPaymentTransaction));
        Logger2.debug("invoke [onPaymentTransactionEvent]");
    }
    @Override
    public void pushNotificationIdArrived() {
        // Nothing is posted here, so no subscriber learns of this callback; it only appears in the
        // log.
        Logger2.debug("invoke [pushNotificationIdArrived]");
    }
}
