/*
 * Declares three native methods; calling one before its native library is loaded throws
 * UnsatisfiedLinkError.
 */
package com.dalvonor.kuaiqian.utils;

public class JniMethods
{

    public native int ptrace();

    public native String getDataBaseSecretKey();

    public native String getTWLicense();

    public JniMethods()
    {
    }
}
