/*
 * Static readers of device facts for the stat code: time format, language, model, OS version,
 * screen, MAC address, network and operator. They rely on the public static fields appContext and
 * telephonyManager, which are assigned from outside this class. Each method catches its exceptions
 * and falls back to an empty string or false, so calls made before those fields are set return
 * these defaults.
 */
package com.dalvonor.kuaiqian.framework.core.stat;

import android.content.Context;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DeviceInfo2
{

   public static Context appContext;
   public static Location lastLocation;

   /**
    * Uses the default time zone; Locale.CHINA only affects formatting symbols. Returns an empty
    * string if formatting throws.
    */
   public static String formatTime(final long time)
   {
      String result = "";
      try
      {
         final Date curDate = new Date(time);
         final SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS",
               Locale.CHINA);
         result = formatter2.format(curDate);
      }
      catch (final Exception e)
      {
      }
      return result;
   }

   /**
    * Gives the default locale's language code, for example "en".
    */
   public static String getLanguage2()
   {
      String language = "";
      try
      {
         language = Locale.getDefault().getLanguage();
      }
      catch (final Exception e)
      {
         StatLogger.logError("StatDeviceInfo", e);
      }
      return language;
   }

   public static String getDeviceModel()
   {
      try
      {
         String MANUFACTURER = Build.MANUFACTURER;
         String MODEL = Build.MODEL;
         if (MANUFACTURER == null)
         {
            MANUFACTURER = "";
         }
         if (MODEL == null)
         {
            MODEL = "";
         }

         // The prefix test is case-sensitive. Example: manufacturer "Xiaomi" with model "Xiaomi Mi
         // 9" gives "Xiaomi Mi 9", while "samsung" with "SM-G960F" gives "Samsung SM-G960F".
         if (MODEL.startsWith(MANUFACTURER))
         {
            MODEL = capitalize(MODEL).trim();

         }
         else
         {
            MODEL = (capitalize(MANUFACTURER) + " " + MODEL).trim();

         }
         return MODEL;
      }
      catch (final Exception e)
      {
         StatLogger.logError("StatDeviceInfo", e);
      }
      return "";
   }

   /**
    * Upper-cases only the first character and leaves the rest unchanged; null or empty input gives
    * an empty string.
    */
   private static String capitalize(String s)
   {
      if ((s == null) || (s.length() == 0))
      {
         return "";
      }
      final char first = s.charAt(0);
      if (Character.isUpperCase(first))
      {
         return s;
      }

      return Character.toUpperCase(first) + s.substring(1);

   }

   public static String getOsVersion()
   {
      String version = Build.VERSION.RELEASE;
      if (version == null)
      {
         version = "";
      }
      return version;
   }

   /**
    * Looks up SENSOR_SERVICE unless getDeviceId returns the constant compared here. An empty id
    * from a missing permission still allows the lookup. Any exception gives false.
    */
   public static boolean isSensorAvailable()
   {
      boolean result = false;

      try
      {
         SensorManager mSensorMar = null;
         final String deviceId = getDeviceId();
         if (!"000000000000000".equals(deviceId))
         {
            mSensorMar = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
         }
         result = mSensorMar != null;
      }
      catch (final Exception e1)
      {

      }
      return result;
   }

   public static String getScreenSize()
   {
      String screen = "";
      try
      {

         final DisplayMetrics dm = new DisplayMetrics();
         final WindowManager locals = (WindowManager) appContext
               .getSystemService(Context.WINDOW_SERVICE);
         final Display display = locals.getDefaultDisplay();
         display.getMetrics(dm);

         // The result reads widthPixels, then "x", then heightPixels, for example "1080x1920" on a
         // portrait 1080 by 1920 display.
         final int height = dm.widthPixels;
         final int width = dm.heightPixels;

         screen = height + "x" + width;
      }
      catch (final Exception e)
      {
         StatLogger.logError("StatDeviceInfo", e);
      }
      return screen;
   }

   public static String getMacAddress2()
   {
      String macAddress = "";
      try
      {
         final WifiManager mWss = (WifiManager) appContext
               .getSystemService(Context.WIFI_SERVICE);
         final WifiInfo info = mWss.getConnectionInfo();

         // A null address becomes an empty string; any exception is logged and also leaves it
         // empty.
         macAddress = info.getMacAddress();
         if (macAddress == null)
         {
            macAddress = "";
         }
      }
      catch (final Exception e)
      {
         StatLogger.logError("StatDeviceInfo", e);
      }
      return macAddress;
   }

   /**
    * Unlike CommonUtil.isWifiConnected, this needs ACCESS_WIFI_STATE and scans every network for a
    * connected one named "WIFI" rather than checking only the active one.
    */
   public static boolean isWifiConnected()
   {
      boolean isWifi = false;
      try
      {
         if (!CommonUtil.hasPermission(appContext, "android.permission.ACCESS_WIFI_STATE"))
         {
            StatLogger
                  .logMessage("StatDeviceInfo",
                        "ACCESS_WIFI_STATE permission should be added into AndroidManifest.xml.");
            return isWifi;
         }

         final ConnectivityManager connectivity = (ConnectivityManager) appContext
               .getSystemService(Context.CONNECTIVITY_SERVICE);

         if (connectivity != null)
         {

            final NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
            {
               for (final NetworkInfo element : info)
               {
                  if ("WIFI".equals(element.getTypeName()))
                  {
                     if (element.isConnected())
                     {
                        isWifi = true;
                        break;
                     }
                  }
               }
            }
         }
      }
      catch (final Exception e)
      {
         return false;
      }
      return isWifi;
   }

   /**
    * Returns "wifi" on a Wi-Fi connection, otherwise the extra info of the mobile network.
    */
   public static String getNetworkName()
   {
      String networkName = "";
      try
      {

         final ConnectivityManager cm = (ConnectivityManager) appContext
               .getSystemService(Context.CONNECTIVITY_SERVICE);
         // With no active network, getActiveNetworkInfo returns null, the call throws, and an
         // empty string is returned.
         String name = cm.getActiveNetworkInfo().getTypeName().toLowerCase(Locale.US);

         if (!"wifi".equals(name))
         {
            final NetworkInfo wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // The value from getExtraInfo is not checked for null, so it is returned as given.
            name = wifiNetworkInfo.getExtraInfo();
         }
         networkName = name;
      }
      catch (final Exception e)
      {
         return "";
      }

      return networkName;
   }

   public static String getNetworkOperator()
   {
      String operator = "";
      try
      {
         // If telephonyManager is still null, the call throws, the error is logged, and an empty
         // string is returned.
         operator = telephonyManager.getNetworkOperator();
         if (operator == null)
         {
            operator = "";
         }
      }
      catch (final Exception e)
      {
         StatLogger.logMessage("StatDeviceInfo", e.toString());
      }
      return operator;
   }

   private static String getDeviceId()
   {
      String deviceId = "";
      try
      {
         // Without READ_PHONE_STATE, returns an empty string before touching telephonyManager.
         if (!CommonUtil.hasPermission(appContext, "android.permission.READ_PHONE_STATE"))
         {
            StatLogger
                  .logMessage("StatDeviceInfo",
                        "READ_PHONE_STATE permission should be added into AndroidManifest.xml.");
            return deviceId;
         }
         deviceId = telephonyManager.getDeviceId();
         if (deviceId == null)
         {
            deviceId = "";
         }
      }
      catch (final Exception e1)
      {
         StatLogger.logError("StatDeviceInfo", e1);
      }
      return deviceId;
   }

   /**
    * Set outside this class; while either field is null, the methods that use it fall back to
    * their defaults.
    */
   public static TelephonyManager telephonyManager;
   public static LocationManager locationManager;
}
