/*
 * Callback contract with one method that receives a single result object.
 */
package com.lenovo.fido.framework.core;

public interface ResultListener {
    public abstract void onResult(Object result);
}
