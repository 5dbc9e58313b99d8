/*
 * Serializable base for handlers that process a notification from a Context and an extras Bundle
 * and react to a NotificationType action, holding the NotificationData being handled.
 */
package com.dalvonor.kuaiqian.framework.protocol.notification;

import android.content.Context;
import android.os.Bundle;

import com.edog.ELibrary;

import java.io.Serializable;

public abstract class NotificationHandler implements Serializable {

	static {
		ELibrary.getLibrary().i1("MTk0OQ==");
	}

	/**
	 * getSimpleName is taken from NotificationHandler itself, so every subclass shares the tag
	 * "NotificationHandler".
	 */
	protected final String tag = NotificationHandler.class.getSimpleName();

	public NotificationData data;

	public abstract void handle(Context context, Bundle extras);

	public final String getTag() {
		return null;
	}

	public abstract void handleAction(NotificationType action);

}
