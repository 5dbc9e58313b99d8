/*
 * Callback object given to the CPS client. It forwards each client, operation, payment card and
 * payment transaction event or error to the default EventBus, wrapped in a holder, so subscribers
 * elsewhere in the app can react, and logs every call. It also gives the client a user id built
 * from the device id.
 */
package com.dalvonor.kuaiqian.hce;

import com.dalvonor.kuaiqian.data.model.request.event.ClientEventHolder;
import com.dalvonor.kuaiqian.data.model.request.event.OperationEventHolder;
import com.dalvonor.kuaiqian.data.model.request.event.PaymentCardHolder;
import com.dalvonor.kuaiqian.data.model.request.event.PaymentTransactionHolder;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoProvider;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.gieseckedevrient.android.hceclient.CPSApplicationInterface;
import com.gieseckedevrient.android.hceclient.CPSError;
import com.gieseckedevrient.android.hceclient.CPSPaymentCard;
import com.gieseckedevrient.android.hceclient.CPSPaymentTransaction;

import org.greenrobot.eventbus.EventBus;

public class HceApplicationInterface implements CPSApplicationInterface {

	private static final String TAG = HceApplicationInterface.class.getSimpleName();

	@Override
	public String getUserId() {
		LogUtil2.debug("invoke [getUserId]");
		// The id is the fixed prefix followed by the device id, so it stays the same for a device
		// as long as deviceId does.
		return "acmepay" + DeviceInfoProvider.getDeviceInfo().deviceId;
	}

	@Override
	public void onClientEvent(ClientEvent clientEvent) {
		// EventBus delivers the holder to subscribers of ClientEventHolder, and each subscriber's
		// ThreadMode decides which thread it runs on.
		EventBus.getDefault().post(new ClientEventHolder(clientEvent));
		LogUtil2.debug("invoke [onClientEvent]");
	}

	@Override
	public void onOperationError(CPSError error, String errorMessage) {
		// Operation errors and operation events share OperationEventHolder and differ by which
		// constructor built it; card and transaction callbacks pair up the same way.
		EventBus.getDefault().post(new OperationEventHolder(error, errorMessage));
		LogUtil2.debug(String.format("invoke [onOperationError], error is: %s", errorMessage));
	}

	@Override
	public void onOperationEvent(OperationEvent operationEvent) {
		EventBus.getDefault().post(new OperationEventHolder(operationEvent));
		LogUtil2.debug("invoke [onOperationEvent]");
	}

	@Override
	public void onPaymentCardError(CPSError error, CPSPaymentCard paymentCard, String errorMessage) {
		EventBus.getDefault().post(new PaymentCardHolder(error, paymentCard, errorMessage));
		LogUtil2.debug(String.format("invoke [onPaymentCardError], error is: %s", errorMessage));
	}

	@Override
	public void onPaymentCardEvent(PaymentCardEvent paymentCardEvent, CPSPaymentCard paymentCard) {
		EventBus.getDefault().post(new PaymentCardHolder(paymentCardEvent, paymentCard));
		LogUtil2.debug("invoke [onPaymentCardEvent]");
	}

	@Override
	public void onPaymentTransactionError(CPSError error, CPSPaymentTransaction paymentTransaction, String errorMessage) {
		EventBus.getDefault().post(new PaymentTransactionHolder(error, paymentTransaction, errorMessage));
		LogUtil2.debug(String.format("invoke [onPaymentTransactionError], error is: %s", errorMessage));
	}

	@Override
	public void onPaymentTransactionEvent(PaymentTransactionEvent paymentTransactionEvent,
			CPSPaymentTransaction paymentTransaction) {
		EventBus.getDefault().post(new PaymentTransactionHolder(paymentTransactionEvent, paymentTransaction));
		LogUtil2.debug("invoke [onPaymentTransactionEvent]");
	}

	@Override
	public void pushNotificationIdArrived() {
		// Only logged; nothing is posted for this callback.
		LogUtil2.debug("invoke [pushNotificationIdArrived]");
	}

}
