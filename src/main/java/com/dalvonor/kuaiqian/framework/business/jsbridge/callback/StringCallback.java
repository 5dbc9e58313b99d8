/*
 * Single-method callback that receives one string result.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.callback;

public abstract interface StringCallback
{
  public abstract void onResult(String result);
}
