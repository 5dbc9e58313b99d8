/*
 * Keeps the context, app key and channel passed to init in static fields for the stat code, and
 * reads the app's version name through that stored context, so init must run before getAppVersion.
 */
package com.dalvonor.kuaiqian.framework.core.stat;

import android.content.Context;
import android.text.TextUtils;

public final class AppInfo
{
   private static Context context;
   private static String appKey = "";
   private static String channel = "";

   /**
    * An empty or null key or channel leaves the earlier value, which starts as an empty string;
    * the context is always replaced.
    */
   public static void init(final Context context, final String appKey, final String channel)
   {
      AppInfo.context = context;

      if (!TextUtils.isEmpty(appKey))
      {
         AppInfo.appKey = appKey;
      }

      if (!TextUtils.isEmpty(channel))
      {
         AppInfo.channel = channel;
      }
   }


   public static String getAppKey()
   {
      return AppInfo.appKey;

   }

   public static String getChannel()
   {
      return AppInfo.channel;
   }

   public static String getAppVersion()
   {
      // Stays empty when no version name is set or the lookup throws, including when init has not
      // yet stored a context.
      String versionName = "";
      try
      {
         versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                              .versionName;

         if (versionName == null)
         {
            versionName = "";
         }
      }
      catch (final Exception e)
      {
         StatLogger.logMessage("StatAppInfo", e.toString());
      }

      return versionName;
   }
}
