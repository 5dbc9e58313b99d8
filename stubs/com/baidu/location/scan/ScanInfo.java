/*
 * Stand-in for the Baidu location SDK's scan state (com.baidu.location.scan), which can't be had:
 * whether a scan is under way.
 */
package com.baidu.location.scan;

public final class ScanInfo {

    volatile boolean busy;

    public boolean isBusy() {
        return busy;
    }
}
