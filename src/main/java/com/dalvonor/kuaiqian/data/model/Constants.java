/*
 * Final class that declares no fields or methods.
 */
package com.dalvonor.kuaiqian.data.model;

public final class Constants
{
}
