/*
 * Static helpers over BankLimit, BankCardInfo and strings. The shown methods either return null or
 * have empty bodies, so both sort methods leave the list in its order and the text methods return
 * null for any input. Loading the class first makes one i1 call.
 */
package com.dalvonor.kuaiqian.utils;

import com.dalvonor.kuaiqian.data.model.BankLimit;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.edog.ELibrary;

import java.util.List;

public final class BillUtils
{

    public static String toDisplayText(BankLimit bankLimit)
    {
        return null;
    }

    public static String toDisplayText(BankCardInfo card, boolean flag)
    {
        return null;
    }

    public static String normalize(String s)
    {
        return null;
    }

    /**
     * Empty body: the list keeps the order it was given.
     */
    public static void sortByName(List<BankCardInfo> list)
    {
    }

    public static void sortByStatus(List<BankCardInfo> list)
    {
    }

    public static String encode(String s)
    {
        return null;
    }

    public BillUtils()
    {
    }

    static 
    {
        ELibrary.getLibrary().i1("MjcwMA==");
    }
}
