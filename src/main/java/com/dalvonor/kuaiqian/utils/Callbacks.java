/*
 * Holds only a public no-argument constructor and no other members.
 */
package com.dalvonor.kuaiqian.utils;

public final class Callbacks
{

    public Callbacks()
    {
    }
}
