/*
 * Single-method callback that receives one integer code.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.callback;

public abstract interface IntCallback
{
  public abstract void onCode(int code);
}
