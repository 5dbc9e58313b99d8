/*
 * Exposes one static entry point that turns a JSON string into NotificationData.
 */
package com.dalvonor.kuaiqian.framework.protocol.notification;

import com.edog.ELibrary;

public final class NotificationParser {
	static {
		ELibrary.getLibrary().i1("MjEyNQ==");
	}

	public static NotificationData parse(String json) {
		return null;
	}

}
