/*
 * Handler that acts on message 0, which RealNameAuthThirdActivity posts 200 ms after onCreate. It
 * opens the custom password keyboard if that keyboard exists, is hidden and the activity is in the
 * foreground. Every message 0 then calls the formatter's adjust, even when keyboardView is null.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.os.Handler;
import android.os.Message;

import com.dalvonor.kuaiqian.ui.coupon.util.AmountInputFormatter;

final class KeyboardShowHandler extends Handler {

	final RealNameAuthThirdActivity activity;

	KeyboardShowHandler(RealNameAuthThirdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0:
				if (activity.keyboardView != null
						&& !activity.keyboardView.keyboard.isShowing()
						&& activity.inForeground) {
					activity.keyboardView.show();
				}
				AmountInputFormatter.adjust(activity.keyboardView);
				break;
			default:
				break;
		}
	}
}
