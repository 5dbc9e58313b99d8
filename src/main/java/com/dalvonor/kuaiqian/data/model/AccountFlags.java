/*
 * Serializable bag of account flag values, filled through public fields. The amount and count
 * getters return "0" for a missing value, and getItems hands out a copy of the array.
 */
package com.dalvonor.kuaiqian.data.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 帐户标志位信息
 *
 */
public final class AccountFlags implements Serializable {
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public String label;
    public String[] items;
    public String amount;
    public String count;
    public boolean flagFour;
    public String textOne;
    public String textTwo;

    /**
     * 获得金额，为空时置为"0"
     *
     * @return 金额
     */
    public final String getAmount() {
        // TextUtils.isEmpty is true for both null and "", and the "0" is written back into the
        // field, so later reads of amount see it too.
        if (TextUtils.isEmpty(amount)) {
            amount = "0";
        }
        return amount;
    }

    /**
     * 获得条数，为空时置为"0"
     *
     * @return 条数
     */
    public final String getCount() {
        if (TextUtils.isEmpty(count)) {
            count = "0";
        }
        return count;
    }

    /**
     * 获得标志位列表
     *
     * @return 标志位列表
     */
    public final String[] getItems() {
        return items == null ? null : items.clone();
    }
}
