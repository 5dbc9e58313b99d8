package com.dalvonor.kuaiqian.utils;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;

import java.util.Comparator;

final class BillUtils$2
    implements Comparator
{

    BillUtils$2()
    {
    }

    /**
     * Preferred cards come first, and the rest follow by name. Two preferred cards compare equal,
     * so a stable sort keeps their input order.
     */
    public final int compare(Object obj, Object obj1)
    {
        obj = (BankCardInfo)obj;
        obj1 = (BankCardInfo)obj1;
        if (((BankCardInfo) (obj)).isPrimary())
        {
            if (((BankCardInfo) (obj1)).isPrimary())
            {
                return 0;
            } else
            {
                return -1;
            }
        }
        if (((BankCardInfo) (obj1)).isPrimary())
        {
            return 1;
        } else
        {
            return ((BankCardInfo) (obj)).name.compareTo(((BankCardInfo) (obj1)).name);
        }
    }
}
