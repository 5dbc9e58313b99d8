/*
 * Orders BankCardInfo items so primary cards come first, then by name with String.compareTo among
 * the cards that are not primary.
 */
package com.dalvonor.kuaiqian.utils;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;

import java.util.Comparator;

final class BillUtils$2
    implements Comparator
{

    BillUtils$2()
    {
    }

    public final int compare(Object first, Object second)
    {
        first = (BankCardInfo)first;
        second = (BankCardInfo)second;
        // Two primary cards compare as equal, so a stable sort keeps their input order; names are
        // compared only when neither card is primary.
        if (((BankCardInfo) (first)).isPrimary())
        {
            if (((BankCardInfo) (second)).isPrimary())
            {
                return 0;
            } else
            {
                return -1;
            }
        }
        if (((BankCardInfo) (second)).isPrimary())
        {
            return 1;
        } else
        {
            // Example: cards named B and A, neither primary, give a positive result, so A sorts
            // first.
            return ((BankCardInfo) (first)).name.compareTo(((BankCardInfo) (second)).name);
        }
    }
}
