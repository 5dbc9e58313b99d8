/*
 * Serializable notification record with defaults: type "0", code "00", flag "0", empty text
 * fields, read false and time null.
 */
package com.dalvonor.kuaiqian.framework.protocol.notification;

import com.edog.ELibrary;

import java.io.Serializable;

public final class NotificationData implements Serializable {

	static {
		ELibrary.getLibrary().i1("MjEyNA==");
	}

	public String type = "0";

	public String title = "";

	public String content = "";

	public String code = "00";

	/**
	 * flag has package access, unlike the other fields.
	 */
	String flag = "0";

	public String sender = "";

	public String extra = "";

	public boolean read;

	public String time;

	public String date = "";

	public final int getPriority() {
		return 0;
	}

}
