package com.android.thinkive.framework.network;

/**
 * How a request travels.
 */
public enum ProtocolType {
    HTTP
}
