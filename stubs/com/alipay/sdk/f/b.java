/*
 * Stand-in for the Alipay SDK's response packet (com.alipay.sdk.f.b), missing from the project;
 * its callers only pass it on.
 */
package com.alipay.sdk.f;

public final class b {
}
