/*
 * Stand-in for the Alipay SDK's action request (com.alipay.sdk.g.a_2), missing from the project;
 * g.b only holds it.
 */
package com.alipay.sdk.g;

public final class a_2 {
}
