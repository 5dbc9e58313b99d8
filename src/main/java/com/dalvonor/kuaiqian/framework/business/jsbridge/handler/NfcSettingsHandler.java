/*
 * Opens the system NFC settings screen from a bridge call, without reporting anything through the
 * callback.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;

public class NfcSettingsHandler extends ActionHandler {

	@Override
	public final void handle(JsonArgs args, CallbackDispatcher callback) {
		Intent intent = null;

		// Settings.ACTION_NFC_SETTINGS exists only from API level 16 (Jelly Bean), so the intent
		// is built only on those releases.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			intent = new Intent(Settings.ACTION_NFC_SETTINGS);
		}

		activity.startActivity(intent);
	}
}
