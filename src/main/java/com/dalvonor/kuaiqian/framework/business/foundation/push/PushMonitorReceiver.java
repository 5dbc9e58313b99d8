/*
 * Handles the custom click and delete broadcasts that MyPushMessageReceiver.onMessage attaches to
 * its notifications. When the serialized extra is a NotificationHandler, a click calls
 * handleAction with NOTIFICATION_CLICK and then handle with the context and extras, while a delete
 * calls handleAction with NOTIFICATION_DELETE. Other actions are ignored, and any exception is
 * logged.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.protocol.notification.NotificationHandler;
import com.dalvonor.kuaiqian.framework.protocol.notification.NotificationType;

import java.io.Serializable;

public class PushMonitorReceiver extends BroadcastReceiver {

	public static final String TAG = PushMonitorReceiver.class.getSimpleName();
	public static final String ACTION_MESSAGE_ClICK = "com.baidu.android.pushservice.action.notification.CLICK_CUSTOM";
	public static final String ACTION_MESSAGE_DELETE = "com.baidu.android.pushservice.action.notification.DELETE_CUSTOM";
	public static final String ACTION_MESSAGE_ClICK_BUNDLE_KEY = "action_message_click_bundle_key";
	public static final String KEY_MESSAGE_YOUMENG = "key_message_youmeng";

	public interface MessageFrom {
		String fromUmeng = "1";
	}

	/**
	 * Callers check that extras exist. An extra that is missing or is not a NotificationHandler is
	 * skipped without error.
	 */
	private static void dispatchAction(Intent intent, NotificationType notificationType) {
		Serializable serializable = intent.getExtras()
				.getSerializable("action_message_click_bundle_key");

		NotificationHandler notifyHandler = null;

		if (serializable != null && serializable instanceof NotificationHandler) {
			notifyHandler = (NotificationHandler) serializable;
		}

		if (notifyHandler != null) {
			notifyHandler.handleAction(notificationType);
		}

	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			NotificationHandler notifyHandler;
			if ("com.baidu.android.pushservice.action.notification.CLICK_CUSTOM".equals(intent.getAction())) {

				if (intent != null && intent.getExtras() != null){

					dispatchAction(intent, NotificationType.NOTIFICATION_CLICK);

					notifyHandler = null;

					// The extra is read a second time here, so handleAction always runs before
					// handle for the same handler.
					Serializable serializable = intent.getExtras().getSerializable("action_message_click_bundle_key");

					if (serializable != null && serializable instanceof NotificationHandler){
						notifyHandler = (NotificationHandler) serializable;
					}

					if (notifyHandler != null){
						notifyHandler.handle(context, intent.getExtras());
					}

				}

			} else if ("com.baidu.android.pushservice.action.notification.DELETE_CUSTOM".equals(intent.getAction())) {

				if (intent != null && intent.getExtras() != null){
					dispatchAction(intent, NotificationType.NOTIFICATION_DELETE);
				}

			}
		} catch (Exception e) {
			LogUtil2.logThrowable(e);
		}
	}

}
