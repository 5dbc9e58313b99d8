/*
 * Holds one Wi-Fi scan: the ScanResult list, the scan time passed in and the wall-clock moment the
 * object was built. The constructor fills every field and then calls init, so init runs with all
 * of them set. The query and comparison methods return fixed defaults (false, 0 or null).
 */
package com.baidu.location.scan;

import android.net.wifi.ScanResult;

import com.edog.ELibrary;

import java.util.List;

public class ScanSnapshot {

    static {
        ELibrary.getLibrary().i1("Nzgx");
    }

    /**
     * This is the same list object the caller passed in, because the constructor stores the
     * reference without copying it.
     */
    public List<ScanResult> results;

    private long scanTime;

    private long createdAt;

    private boolean enabled;

    private boolean valid;

    public ScanSnapshot(List<ScanResult> sr, long sTime) {
        results = null;
        scanTime = 0L;
        createdAt = 0L;
        valid = false;
        scanTime = sTime;
        results = sr;
        // createdAt records construction time in milliseconds, separate from sTime, which is
        // stored exactly as the caller gave it.
        createdAt = System.currentTimeMillis();
        // init is called last, after results and both timestamps hold their final values.
        init();
    }

    private void init() {
    }

    private boolean hasSsid(String ssid) {
        return false;
    }

    public boolean isComplete() {
        return false;
    }

    public int getCount() {
        return 0;
    }

    public int getSize() {
        return 0;
    }

    public String getSsid(int pos) {
        return null;
    }

    public String getSsidMasked(int pos, boolean useAsterisk) {
        return null;
    }

    public String getBssid(int pos) {
        return null;
    }

    public String getCapability(int pos) {
        return null;
    }

    public boolean isSameAs(ScanSnapshot snapshot) {
        return false;
    }

    public boolean isSupersetOf(ScanSnapshot snapshot) {
        return false;
    }

    public boolean isSubsetOf(ScanSnapshot snapshot) {
        return false;
    }

    public boolean isExpired() {
        return false;
    }

    public boolean isFresh() {
        return false;
    }

    public boolean isEmpty() {
        return false;
    }

    public String getSummary() {
        return null;
    }

    public String getDetails() {
        return null;
    }
}
