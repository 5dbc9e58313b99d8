/*
 * Default initialization callback used by CpsClientHolder.initClient. It posts the result as a
 * CardErrorHolder on the default EventBus for both success and failure, then logs the outcome.
 */
package com.dalvonor.kuaiqian.hce;

import com.dalvonor.kuaiqian.data.model.request.event.CardErrorHolder;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSError;

import org.greenrobot.eventbus.EventBus;

public class InitializeListener implements CPSClient.OnInitializeListener {
	private static final String TAG = InitializeListener.class.getSimpleName();

	@Override
	public void onInitializeCompleted(CPSError error, String errorMessage) {
		// Posted before the error check, so subscribers also receive ERROR_NONE results and must
		// test the error themselves.
		EventBus.getDefault().post(new CardErrorHolder(error, errorMessage));
		if (error == CPSError.ERROR_NONE) {
			LogUtil2.debug("initialize completed success!");
		} else {
			LogUtil2.debug("initialize completed error: " + errorMessage);
		}
	}
}
