/*
 * Single-method contract taking any output and a ResultListener, returning a long.
 */
package com.lenovo.fido.framework.core;

public interface Measurer {
    public abstract long measure(Object output, ResultListener result);
}
