package com.dalvonor.kuaiqian.utils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the app's own native library (loaded by {@code System.loadLibrary("")}, which can't be had here): a
 * Robolectric shadow that supplies {@link JniMethods}' three native methods, named in robolectric.properties.
 */
@Implements(JniMethods.class)
public class ShadowJniMethods {
    /** The stand-in's own local key; what the app encrypts with it stays readable from one start to the next. */
    static final String LOCAL_KEY = "robolectric-host-local-key";

    /** As on a device with no debugger attached: tracing itself succeeds. */
    @Implementation
    protected int ptrace() {
        return 0;
    }

    @Implementation
    protected String getDataBaseSecretKey() {
        return LOCAL_KEY;
    }

    /** No licence: the certificate client's licence check stays in force. */
    @Implementation
    protected String getTWLicense() {
        return "";
    }
}
