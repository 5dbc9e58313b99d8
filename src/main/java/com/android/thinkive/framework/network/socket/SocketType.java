package com.android.thinkive.framework.network.socket;

/**
 * Which kind of server a socket connection talks to.
 */
public enum SocketType {
}
