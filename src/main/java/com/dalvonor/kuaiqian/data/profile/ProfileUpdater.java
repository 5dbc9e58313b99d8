/*
 * Declares ProfileUpdater, a final class with no members shown.
 */
package com.dalvonor.kuaiqian.data.profile;

public final class ProfileUpdater
{
}
