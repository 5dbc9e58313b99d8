package com.android.jalvirex.framework.message;

/**
 * The answer channel an AppMessage carries back to the page that sent it.
 */
public interface ICallBack {
}
