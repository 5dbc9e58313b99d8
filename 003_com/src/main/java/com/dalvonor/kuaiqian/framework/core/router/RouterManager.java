package com.dalvonor.kuaiqian.framework.core.router;

import android.content.Context;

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
			return null;
		}
	}

	/**
	 * Create an instance of the specified router interface.
	 */
	public <T> T create(final Class<T> service, Context context) {
		return null;
	}

}
