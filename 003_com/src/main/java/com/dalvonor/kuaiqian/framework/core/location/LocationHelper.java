/*
 * Keeps one shared LocationInfo for the app and fills it from two sources: a Baidu LocationClient,
 * created once and started with a 1000 ms scan span, and Android's last known location from the
 * best enabled provider. fetchLocationInfo and getLocationInfo build the object lazily.
 * refreshLocation repeats the lookup on the same object. Both paths go through loadLocationInfo
 * into startLocating. Without location permission nothing is read, and an activity context gets a
 * permission request instead.
 */
package com.dalvonor.kuaiqian.framework.core.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dalvonor.kuaiqian.framework.a.Logger;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionCallback;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionHelper;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.ui.BaseCoreActivity;
import com.edog.ELibrary;

import java.util.ArrayList;

public class LocationHelper {

    public interface LocationCallback {
    }

    /**
     * Volatile so the double-checked read in fetchLocationInfo sees a fully constructed object
     * published by another thread.
     */
    private static volatile LocationInfo locationInfo;
    private static LocationClient locationClient;
    private static LocationCallback callback;
    private static BaiduLocationReceiver receiver = new BaiduLocationReceiver();

    public static LocationInfo getLocationInfo() {
        return fetchLocationInfo();
    }

    private static LocationInfo loadLocationInfo(Context context) {
        // Created before startLocating runs, because startLocating writes latitude and longitude
        // into this object directly.
        if (locationInfo == null) {
            locationInfo = new LocationInfo();
        }

        // An exception from starting the client or reading the provider is logged here, and the
        // object keeps whatever coordinates it already held.
        try {
            startLocating(context, null);
        } catch (Exception ex) {
            Logger.error(ex);
        }
        return locationInfo;
    }

    public static LocationInfo fetchLocationInfo() {
        if (locationInfo == null) {
            synchronized (LocationHelper.class) {
                if (locationInfo == null) {
                    // loadLocationInfo has already stored the new object in the field, so this
                    // assignment sets the same reference again.
                    locationInfo = loadLocationInfo(BaseApplication.getAppContext());
                }
            }
        }
        return locationInfo;
    }

    /**
     * Start locating.
     */
    private static void startLocating(Context context, LocationCallback callback) {
        if (PermissionHelper.hasLocationPermission(context)) {
            if (callback != null) {
                LocationHelper.callback = callback;
            }
            // The class lock stops concurrent callers from creating and registering two clients.
            synchronized (LocationHelper.class) {
                if (locationClient == null) {
                    // init baidu location.
                    locationClient = new LocationClient(BaseApplication.getAppContext());
                    locationClient.registerLocationListener(receiver);
                    LocationClientOption option = new LocationClientOption();
                    option.setOpenGps(true);
                    // Asks the Baidu client for bd09ll coordinates; the Android values copied
                    // below are stored without conversion.
                    option.setCoorType("bd09ll");
                    option.setScanSpan(1000);
                    option.setIsNeedAddress(true);
                    locationClient.setLocOption(option);
                }
            }

            if (!locationClient.isStarted()) {
                locationClient.start();
            }

            LocationManager locationManager = (LocationManager) BaseApplication.getAppContext()
                    .getSystemService(Context.LOCATION_SERVICE);
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setCostAllowed(true);
            criteria.setPowerRequirement(Criteria.POWER_LOW);
            // The true flag limits the choice to enabled providers. If none is enabled, provider
            // is null, getLastKnownLocation throws, and the catch in loadLocationInfo logs it.
            String provider = locationManager.getBestProvider(criteria, true);
            Location lastKnownLocation = locationManager
                    .getLastKnownLocation(provider);

            // With no last fix, the previous coordinates stay in place, and those start at 0.
            if (lastKnownLocation != null) {
                locationInfo.latitude = lastKnownLocation.getLatitude();
                locationInfo.longitude = lastKnownLocation.getLongitude();
            }

        } else if (context instanceof BaseCoreActivity) {
            ((BaseCoreActivity) context).setPermissionCallback(new PermissionCallback() {
                static {
                    ELibrary.getLibrary().i1("MjA0Ng==");
                }

                @Override
                public void onPermissionsGranted(ArrayList<String> permissions) {

                }

                @Override
                public void onPermissionsDenied(ArrayList<String> perms) {

                }
            });
            PermissionHelper.requestLocationPermissions((BaseCoreActivity) context);
        }
    }

    public static void refreshLocation() {
        // Reuses the existing object when there is one, so callers holding a reference see the
        // updated coordinates.
        locationInfo = loadLocationInfo(BaseApplication.getAppContext());
    }

    /**
     * Registered on the client once in startLocating, so its callback receives the periodic Baidu
     * updates.
     */
    private final static class BaiduLocationReceiver implements BDLocationListener {
        static {
            ELibrary.getLibrary().i1("MjA0Nw==");
        }

        @Override
        public void onReceiveLocation(BDLocation curlocation) {
        }
    }

}
