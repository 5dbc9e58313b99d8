/*
 * A NotificationHandler that can also be serialized. It declares both handleAction and handle
 * final, so subclasses cannot override either one.
 */
package com.dalvonor.kuaiqian.framework.business.model.event.protocol;

import android.content.Context;
import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.protocol.notification.NotificationHandler;
import com.dalvonor.kuaiqian.framework.protocol.notification.NotificationType;
import com.edog.ELibrary;

import java.io.Serializable;

public class ProtocolEvent extends NotificationHandler implements Serializable {

	static{ELibrary.getLibrary().i1("MTk1MA==");}
	@Override
	public final void handleAction(NotificationType notificationType) {

	}

	@Override
	public final void handle(final Context context, final Bundle bundle) {

	}

}
