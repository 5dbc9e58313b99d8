/*
 * Declares an empty interface with no methods or constants of its own.
 */
package com.dalvonor.kuaiqian.framework.business.model;

public interface IUnconfusion {
}
