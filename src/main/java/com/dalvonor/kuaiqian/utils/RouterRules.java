/*
 * Contains only a public no-argument constructor and no state.
 */
package com.dalvonor.kuaiqian.utils;

public final class RouterRules
{

    public RouterRules()
    {
    }
}
