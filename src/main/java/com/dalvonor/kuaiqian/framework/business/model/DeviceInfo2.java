/*
 * Holds only public string fields, each null until other code sets it; the class has no methods of
 * its own.
 */
package com.dalvonor.kuaiqian.framework.business.model;

/**
 * The device block sent with M220 (app start-up report).
 */
public class DeviceInfo2 {
    public String model;
    public String systemName;
    public String systemVersion;
    public String deviceCity;
    public String deviceProv;
    public String resolution;
    public String netWorkType;
    public String region;
    public String currentTime;
    public String activateAppChannel;
    public String deviceToken;
    public String appVersion;
    public String extra;
    public String remark;
}
