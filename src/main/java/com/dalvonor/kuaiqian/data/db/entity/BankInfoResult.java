/*
 * Plain data holder for a bank name, item strings, count and more-flag.
 */
package com.dalvonor.kuaiqian.data.db.entity;

import java.util.List;

public final class BankInfoResult {

    public String bankName;

    public List<String> items;

    public int count;

    public boolean hasMore;

}
