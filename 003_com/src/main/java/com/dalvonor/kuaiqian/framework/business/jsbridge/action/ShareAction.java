package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.foundation.sharing.ShareOptions;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.dalvonor.kuaiqian.framework.core.share.ShareCallback;
import com.edog.ELibrary;

/**
 * Handler for the "share" js call. It also implements ShareCallback, so the same instance that ran
 * execute receives onFinished.
 */
public class ShareAction extends JsAction implements ShareCallback
{

    private ShareOptions loader;

    static
    {
        ELibrary.getLibrary().i1("MTg0OQ==");
    }

	private void dismissShare() {
	}

    @Override
    public final void execute(BridgeRequest request, CallDispatcher dispatcher)
    {
    }

	@Override
	public final void onFinished() {
	}
}
