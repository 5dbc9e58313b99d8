/*
 * Creates RouterManager instances and turns a router interface into a dynamic proxy whose method
 * calls go to a RouterInvocationHandler holding this manager and the given context.
 */
package com.dalvonor.kuaiqian.framework.core.router;

import android.content.Context;

import java.lang.reflect.Proxy;

import com.edog.ELibrary;

/**
 * RouterManager.
 */
public class RouterManager {

	static {
		ELibrary.getLibrary().i1("MjEwMg==");
	}

	public static final class Builder {
		static {
			ELibrary.getLibrary().i1("MjEwMQ==");
		}

		public final RouterManager build() {
			return new RouterManager();
		}
	}

	/**
	 * Create an instance of the specified router interface.
	 */
	@SuppressWarnings("unchecked")
	public <T> T create(final Class<T> service, Context context) {
		// The proxy implements only the given interface and uses that interface's class loader.
		return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
				new RouterInvocationHandler(this, context));
	}

}
