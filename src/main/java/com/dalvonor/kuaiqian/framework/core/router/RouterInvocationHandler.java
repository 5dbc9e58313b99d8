/*
 * Handles calls on proxies of annotated router interfaces: each call is parsed into a router
 * context, which is opened with the stored Context when one is found. Every call returns null.
 */
package com.dalvonor.kuaiqian.framework.core.router;

import android.content.Context;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

class RouterInvocationHandler implements InvocationHandler {
	final RouterManager routerManager;
	final Context context;

	RouterInvocationHandler(RouterManager routerManager, Context context) {
		this.routerManager = routerManager;
		this.context = context;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object... args) {

		if (Router.get(method, args) != null) {
			Router.get(method, args).openWith(context);
		}

		return null;
	}
}
