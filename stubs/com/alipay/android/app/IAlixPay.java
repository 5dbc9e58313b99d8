/*
 * Stand-in for the AIDL interface of the Alipay wallet's pay service (com.alipay.android.app), which
 * can't be had: no Alipay app is installed here, so nothing ever binds it.
 */
package com.alipay.android.app;

import android.os.IInterface;

public interface IAlixPay extends IInterface {
}
