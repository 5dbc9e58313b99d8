/*
 * Stand-in for the Alipay SDK's pay dialog (com.alipay.sdk.k.a_2), missing from the project;
 * k.b and k.c only hold it.
 */
package com.alipay.sdk.k;

final class a_2 {
}
