/*
 * Orders BankCardInfo items by name with String.compareTo, so the order is case-sensitive and a
 * null name throws NullPointerException.
 */
package com.dalvonor.kuaiqian.utils;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;

import java.util.Comparator;

final class BillUtils$1
    implements Comparator
{

    BillUtils$1()
    {
    }

    public final int compare(Object first, Object second)
    {
        first = (BankCardInfo)first;
        second = (BankCardInfo)second;
        return ((BankCardInfo) (first)).name.compareTo(((BankCardInfo) (second)).name);
    }
}
