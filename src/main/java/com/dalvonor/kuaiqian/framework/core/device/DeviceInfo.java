package com.dalvonor.kuaiqian.framework.core.device;

/**
 * Identifiers and network facts of the device, filled by DeviceInfoHelper.
 */
public class DeviceInfo {
    public String imei;
    public String imsi;
    public String mac;
    public String deviceId;
    public String ip;
    public String networkType;
    public String simOperator;
    public String wifiName;
    public String wifiMac;
    /** Device model, e.g. Build.MODEL. */
    public String model;
    /** Name the device is known by (its model name). */
    public String deviceName;
}
