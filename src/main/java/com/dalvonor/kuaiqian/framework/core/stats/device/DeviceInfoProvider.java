/*
 * Declares the device facts a provider must supply: three identifying strings and an emulator
 * check.
 */
package com.dalvonor.kuaiqian.framework.core.stats.device;

public interface DeviceInfoProvider {
    String getDeviceId();

    String getDeviceModel();

    String getSerialNumber();

    boolean isEmulator();
}
