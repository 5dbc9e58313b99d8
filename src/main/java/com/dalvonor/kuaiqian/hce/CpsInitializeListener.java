/*
 * Publishes every client initialization outcome, success included, on the default EventBus as a
 * CardErrorHolder carrying the error code and description, then logs whether it succeeded.
 */
package com.dalvonor.kuaiqian.hce;

import com.dalvonor.kuaiqian.data.model.request.event.CardErrorHolder;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSError;

/**
 * CPS初始化事件监听器
 */
public class CpsInitializeListener implements CPSClient.OnInitializeListener {

    private static final String logTag = CpsInitializeListener.class.getSimpleName();

    @Override
    public void onInitializeCompleted(CPSError error, String description) {
        // Posting comes before logging and happens for ERROR_NONE too, so subscribers have to
        // check the error themselves.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CardErrorHolder(error, description));

        if (error == CPSError.ERROR_NONE) {
            Logger2.debug("initialize completed success!");
        } else {
            Logger2.debug("initialize completed error: " + description);
        }
    }
}
