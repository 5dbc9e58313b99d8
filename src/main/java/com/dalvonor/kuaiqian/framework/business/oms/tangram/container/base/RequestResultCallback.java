/*
 * Bridges a CallbackBase result to the linker's listener: onResult always reports true, whatever
 * Boolean it receives, and onError always reports false, each after the base handling.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.container.base;

import com.dalvonor.kuaiqian.framework.business.callback.CallbackBase;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

/**
 * 把请求结果转给容器的 onRequestResult
 */
final public class RequestResultCallback extends CallbackBase<Boolean, Boolean>
{

	final InterfaceLinker linker;

	public RequestResultCallback(InterfaceLinker linker, PageView pageView)
	{
		super(pageView);

		this.linker = linker;
	}

	@Override
	public final void onResult(Boolean result)
	{
		super.onResult(result);

		// The received value is not passed on; only the fact that a result arrived is reported.
		linker.listener.onRequestResult(true);
	}

	@Override
	public final void onError(String msg, Boolean result)
	{
		super.onError(msg, result);

		linker.listener.onRequestResult(false);
	}

}
