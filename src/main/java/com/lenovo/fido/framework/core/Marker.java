/*
 * Empty interface with no methods, so implementing it only tags a type.
 */
package com.lenovo.fido.framework.core;

public interface Marker {
}
