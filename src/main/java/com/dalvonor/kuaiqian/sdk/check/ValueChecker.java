/*
 * check always returns false for any two strings; loading the class makes one i1 call.
 */
package com.dalvonor.kuaiqian.sdk.check;

import com.edog.ELibrary;

public final class ValueChecker
{
    public static boolean check(String s, String s1)
    {
        return false;
    }

    static 
    {
        ELibrary.getLibrary().i1("MjY5OA==");
    }
}
