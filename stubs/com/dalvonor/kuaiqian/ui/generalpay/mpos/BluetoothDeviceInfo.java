package com.dalvonor.kuaiqian.ui.generalpay.mpos;

/**
 * Stand-in for the Bluetooth card reader SDK (no reader can be had here): a reader found by a
 * scan, by its name and address.
 */
public class BluetoothDeviceInfo {
    public final String name;
    public final String mac;

    public BluetoothDeviceInfo(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }
}
