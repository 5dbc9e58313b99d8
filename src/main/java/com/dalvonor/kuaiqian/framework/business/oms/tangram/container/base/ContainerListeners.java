/*
 * Callback contract through which InterfaceLinker and RequestResultCallback report per-interface
 * responses and overall request results to a container.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.container.base;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

/**
 * 容器接口监听封装
 */
public interface ContainerListeners
{
	interface ResponseCallback extends PageView
	{
		void onInterfaceResponse(String enmum, BaseResponse result);

		void onRequestResult(boolean success);
	}
}
