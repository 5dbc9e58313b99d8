/*
 * A static String map shared by the whole process. load passes it to a listener on the calling
 * thread, and getValue returns null for missing keys.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.ui;

import java.util.HashMap;
import java.util.Map;

public final class ParamStore  {
	private static Map<String, String> cache = new HashMap<String, String>();

	public interface MapListener {
		public void onLoaded(Map<String, String> data);
	}
	
	public static void load(MapListener listener) {
		// The listener gets the live map, not a copy, so anything it puts in shows up in later
		// getValue calls.
		listener.onLoaded(cache);
	}
	
	public static String getValue(String key) {
		return cache.get(key);
	}
}
