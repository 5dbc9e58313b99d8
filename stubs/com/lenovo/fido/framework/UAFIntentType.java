/*
 * Stand-in for the Lenovo FIDO framework's UAFIntentType (com.lenovo.fido.framework), which can't
 * be had.
 */
package com.lenovo.fido.framework;

public enum UAFIntentType {
    UAF_OPERATION,
    CHECK_POLICY
}
