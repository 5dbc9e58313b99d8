/*
 * Checked exception for socket traffic that can carry an ExceptionType category and a numeric
 * response code in addition to the usual message and cause.
 */
package com.android.thinkive.framework.network.socket;

import com.edog.ELibrary;

public class SocketException extends Exception {
    static {
        ELibrary.getLibrary().i1("NDI1");
    }

    private ExceptionType mExceptionType;
    /**
     * Holds -1 until a code is assigned.
     */
    private int responseCode = -1;

    public int getResponseCode() {
        return 0;
    }

    public void setResponseCode(int responseCode) {
    }

    public enum ExceptionType {
        DATA, NETWORK, IO
    }

    public SocketException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * This is the only constructor that sets the category; the other three leave mExceptionType
     * null.
     */
    public SocketException(String detailMessage, ExceptionType exceptionType) {
        super(detailMessage);
        mExceptionType = exceptionType;
    }

    public SocketException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public SocketException(Throwable throwable) {
        super(throwable);
    }

    public ExceptionType getExceptionType() {
        return null;
    }
}
