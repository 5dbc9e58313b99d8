/*
 * Implements DeviceInfoProvider with fixed answers: every string getter returns null and
 * isEmulator returns false. A static initializer calls into ELibrary when the class loads.
 */
package com.dalvonor.kuaiqian.framework.core.stats.device;

import com.edog.ELibrary;

public final class DefaultDeviceInfoProvider implements DeviceInfoProvider {
    static {
        ELibrary.getLibrary().i1("MjA0MA==");
    }

    @Override
    public final String getSerialNumber() {
        return null;
    }

    @Override
    public final String getDeviceId() {
        return null;
    }

    @Override
    public final String getDeviceModel() {
        return null;
    }

    @Override
    public final boolean isEmulator() {
        return false;
    }
}
