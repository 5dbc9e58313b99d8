package com.android.thinkive.framework.network.socket;

/**
 * Receives the answers to a socket request.
 */
public interface SocketResponseListener {
}
