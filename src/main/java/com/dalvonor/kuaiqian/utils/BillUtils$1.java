package com.dalvonor.kuaiqian.utils;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;

import java.util.Comparator;

final class BillUtils$1
    implements Comparator
{

    BillUtils$1()
    {
    }

    /**
     * Orders cards by name alone. A null name throws NullPointerException.
     */
    public final int compare(Object obj, Object obj1)
    {
        obj = (BankCardInfo)obj;
        obj1 = (BankCardInfo)obj1;
        return ((BankCardInfo) (obj)).name.compareTo(((BankCardInfo) (obj1)).name);
    }
}
