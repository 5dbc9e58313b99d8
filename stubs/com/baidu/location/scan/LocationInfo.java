/*
 * Stand-in for the Baidu location SDK's own location record (com.baidu.location.scan), which can't
 * be had; LocationSource only names it.
 */
package com.baidu.location.scan;

public final class LocationInfo {
}
