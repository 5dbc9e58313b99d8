package com.dalvonor.kuaiqian.framework.protocol.notification;

public enum NotificationType {

	/**
	 * Action triggered by user's click on notification.
	 * */
	NOTIFICATION_CLICK("1"),

	/**
	 * Indicating the notification is deleted not clicked.
	 * */
	NOTIFICATION_DELETE("2"),

	/**
	 * Indicating a passthough message is receive.
	 * */
	NOTIFICATION_RECEIVE("3");

	/**
	 * Code string for each action: "1" click, "2" delete, "3" passthrough receive.
	 */
	public String value;

	private NotificationType(String value) {
		this.value = value;
	}
}
