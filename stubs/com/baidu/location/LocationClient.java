/*
 * Stand-in for the Baidu location SDK's LocationClient (com.baidu.location), which can't be had.
 * It locates with the platform's LocationManager (satellite when the option opens GPS, else the
 * network provider), converts each fix from WGS-84 into the coordinate type asked for, looks up its
 * address with the platform Geocoder when asked, and hands it to the registered listeners on the
 * main thread. A start with no usable provider reports one
 * fix of type 62.
 */
package com.baidu.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Context context;
    private final LocationManager manager;
    private Looper workLooper;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(convert(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        LocationService.attach(this.context);
    }

    public void registerLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public boolean isStarted() {
        return started;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if (started) {
            return;
        }
        started = true;
        String provider = null;
        if (manager != null) {
            if (option.openGps && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            } else if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            }
        }
        try {
            if (provider == null) {
                throw new IllegalStateException("no location provider");
            }
            if (workLooper == null) {
                HandlerThread thread = new HandlerThread("LocationClient");
                thread.start();
                workLooper = thread.getLooper();
            }
            // Before any new fix arrives, the platform's last known fix, however old, is converted
            // and delivered from the work thread.
            final Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                new Handler(workLooper).post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(convert(last));
                    }
                });
            }
            if (option.scanSpan >= 1000) {
                manager.requestLocationUpdates(provider, option.scanSpan, 0, platformListener, workLooper);
            } else {
                manager.requestSingleUpdate(provider, platformListener, workLooper);
            }
        } catch (RuntimeException e) {
            // A SecurityException from a missing location permission also lands here and gives one
            // type-62 fix; started stays true, so later calls to start return at once until stop.
            deliver(new BDLocation());
        }
    }

    public void stop() {
        // The work thread keeps running, and a last known fix that was already posted can still
        // reach the listeners after stop.
        started = false;
        if (manager != null) {
            manager.removeUpdates(platformListener);
        }
    }

    private void deliver(final BDLocation location) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<BDLocationListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<BDLocationListener>(listeners);
                }
                for (BDLocationListener listener : copy) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private BDLocation convert(Location location) {
        // Any fix not from the GPS provider counts as 161, so only codes 61, 161 and 62 ever
        // occur, never Baidu's other codes such as 167.
        int type = LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        double[] point = {location.getLatitude(), location.getLongitude()};
        if ("gcj02".equalsIgnoreCase(option.coorType) || "bd09ll".equalsIgnoreCase(option.coorType)) {
            point = wgsToGcj(point[0], point[1]);
            if ("bd09ll".equalsIgnoreCase(option.coorType)) {
                point = gcjToBd(point[0], point[1]);
            }
        }
        BDLocation result = new BDLocation(point[0], point[1], type);
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                // The lookup uses the unconverted WGS-84 point and blocks on the platform
                // Geocoder; that happens on the work thread, since convert only runs there.
                List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(),
                        location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    result.province = address.getAdminArea();
                    result.city = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
                    result.district = address.getSubLocality();
                    result.street = address.getThoroughfare();
                }
            } catch (IOException | IllegalArgumentException e) {
                // the fix is still given, without its address
            }
        }
        return result;
    }

    /** The published GCJ-02 offset; points outside China are left as they are. */
    private static double[] wgsToGcj(double lat, double lng) {
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[] {lat, lng};
        }
        final double a = 6378245.0;
        final double ee = 0.00669342162296594323;
        double x = lng - 105.0;
        double y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - ee * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[] {lat + dLat, lng + dLng};
    }

    /** The published BD-09 offset from GCJ-02. */
    private static double[] gcjToBd(double lat, double lng) {
        final double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * xPi);
        return new double[] {z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
