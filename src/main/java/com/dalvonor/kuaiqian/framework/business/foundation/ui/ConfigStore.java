/*
 * Static string settings map, empty at class load; loadConfig hands that same map to the listener
 * at once, and getValue returns null for absent keys.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.ui;

import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {
   private static Map<String, String> values = new HashMap<>();

   public static String getValue(String key) {
      return values.get(key);
   }

   public static void loadConfig(ConfigStore.ConfigListener listener) {
      listener.onConfigLoaded(values);
   }

   public interface ConfigListener {
      void onConfigLoaded(Map<String, String> values);
   }
}
