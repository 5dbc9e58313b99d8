/*
 * Static access point for device information that holds a volatile cached DeviceInfo shared across
 * threads. A static initializer calls into ELibrary when the class loads, and lookups are offered
 * both with and without a Context.
 */
package com.dalvonor.kuaiqian.framework.core.device;

import android.content.Context;

import com.edog.ELibrary;

/**
 * 设备信息提供
 * 
 */
public class DeviceInfoProvider {
    static {
        ELibrary.getLibrary().i1("MjAyNg==");
    }
    
    /** 设备信息 */
    private static volatile DeviceInfo deviceInfo;

    /**
     * 获取系统信息
     * 
     * @return DeviceInfo
     */
    public static DeviceInfo getDeviceInfo() {

        return null;
    }
    
    /**
     * 获取系统信息
     * 
     * @return DeviceInfo
     */
    public static DeviceInfo getDeviceInfo(Context context) {

        return null;
    }
    
    private static String getImei(Context context) {

        return null;
    }
}
