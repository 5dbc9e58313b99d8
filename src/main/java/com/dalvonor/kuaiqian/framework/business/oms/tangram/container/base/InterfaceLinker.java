/*
 * Sends interface requests by name and reports each result to its ResponseCallback. Each
 * loadInterface call wraps the callback in a fresh ParamSetter, then issues the request through
 * RequestFactory.sendByName. A success reaches onInterfaceResponse with the interface name and
 * response, and an error reaches it with the name and null, so the receiver must accept a null
 * response. An empty name sends nothing.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.container.base;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.whitelist.WhitelistChecker;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.ParamSetter;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

/**
 * 只管请求协议
 */
public final class InterfaceLinker
{
	public WhitelistChecker dataCache;

	private CallbackRegistry registry;

	public ContainerListeners.ResponseCallback listener;

	public InterfaceLinker(ContainerListeners.ResponseCallback listener)
	{
		this.listener = listener;
		registry = new CallbackRegistry();

		dataCache = new WhitelistChecker();
	}

	public final void loadInterface(final String interfaceName)
	{
		if (!TextUtils.isEmpty(interfaceName))
		{
			final ParamSetter setter = new ParamSetter(listener)
			{
				@Override
				public final void onError(String msg, BaseResponse response)
				{
					super.onError(msg, response);
					// The error path reports null so that the container treats it as a failed
					// response.
					InterfaceLinker.this.listener.onInterfaceResponse(interfaceName, null);
				}

				@Override
				public final void setValue(String field, Object value)
				{
					super.setValue(field, (BaseResponse) value);
					// The field here is the interface name passed from onResponse, so routing uses
					// that name.
					InterfaceLinker.this.listener.onInterfaceResponse(field, (BaseResponse) value);
				}
			};

			com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory.sendByName(interfaceName, new ResponseListener2()
			{
				@Override
				public final void onResponse(BaseResponse response)
				{
					// Both outcomes go through the same setter, so the super handling runs before
					// the container is notified.
					setter.setValue(interfaceName, response);
				}

				@Override
				public final void onError(String msg, BaseResponse response)
				{
					setter.onError(msg, response);
				}
			});
		}
	}
}
