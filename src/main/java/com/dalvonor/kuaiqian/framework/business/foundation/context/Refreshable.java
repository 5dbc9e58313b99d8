/*
 * Declares one no-argument, no-result refresh() method for classes to implement.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

public interface Refreshable
{
    public void refresh();
}
