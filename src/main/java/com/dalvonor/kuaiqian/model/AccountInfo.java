package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * One product limit of a bank (M237): the bank, its card type, the product and the single limit in yuan.
 */
public class AccountInfo implements Serializable {
    public String bankCode;
    public String type;
    public String productCode;
    public String limit;
    public String dayLimit;
    public String monthLimit;

    public String getType() {
        return type;
    }
}
