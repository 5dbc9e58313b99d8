/*
 * Holds one bank card's data as public string fields, many of them initialised to empty strings,
 * and derives display values from them. Type codes decide whether the card counts as quick-pay and
 * whether it is labelled debit or credit. The default flag marks the primary card. The number
 * helpers prefer the stored masked number or the full number to build a masked form or the last
 * four digits.
 */
package com.dalvonor.kuaiqian.framework.business.model;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.io.Serializable;
import java.util.List;

public class BankCard implements Serializable {
    public String cardNumber = "";
    public String maskedCardNo = "";
    public String cardName = "";
    public String bankName = "";
    public String cardAlias = "";
    public String cardType = "";
    public String cardPhone = "";
    public String cardStatus = "";
    public String bindTime = "";
    public String bankCode = "";
    public String issuerCode = "";
    public String validity = "";
    public String expiryHint;
    public String bankNo;
    private String lastSyncKey = "";
    private String lastToken = "";
    public String defaultFlag = "";
    private String sessionToken = "";
    private String ownerId = "";
    public String remark = "";
    /**
     * Starts as null, unlike most string fields, so check it before iterating.
     */
    public List<String> features = null;
    public boolean enabled = true;
    public boolean smsBound;
    public String cardHolder;
    public String cardBin;
    public String token;
    public String cardId;
    public String expireDate;
    public String bindPhone;
    /** ID number of the card holder. */
    public String idNo;
    public String displayName;
    public String icon;
    public String payType;

    public final boolean isQuickPayCard() {
        // Only type codes "10" and "11" count; a null type gives false.
        return "10".equals(this.cardType) || "11".equals(this.cardType);
    }

    /**
     * Returns the stored masked number when present. Otherwise it joins the first six and last
     * four digits of the full number with nothing between them, so a 16-digit number yields 10
     * characters. A full number shorter than six characters throws.
     */
    public final String getMaskedNumber() {
        if (StringUtil.isNotEmpty(this.maskedCardNo)) {
            return this.maskedCardNo;
        }
        if (StringUtil.isEmpty(this.cardNumber)) {
            return "";
        }
        return this.cardNumber.substring(0, 6) + this.cardNumber.substring(this.cardNumber.length() - 4);
    }

    public final String getCardTypeName() {
        // Type "2" maps to the debit label, "1" to credit, and anything else, including null, to
        // an empty string.
        return "2".equals(this.cardType) ? StringRes.getString(R.string.debit_card) : "1".equals(this.cardType) ? StringRes.getString(R.string.credit_card) : "";
    }

    /**
     * Uses the full number when it has at least four characters, and otherwise falls back to the
     * masked number.
     */
    public final String getLast4Digits() {
        if (this.cardNumber != null && this.cardNumber.length() >= 4) {
            return this.cardNumber.substring(this.cardNumber.length() - 4);
        }
        if (getMaskedNumber() == null || getMaskedNumber().length() < 4) {
            return "";
        }
        // Reached only when the full number is null or shorter than four characters.
        return this.maskedCardNo.substring(this.maskedCardNo.length() - 4);
    }

    public final boolean isPrimary() {
        // Only "1" marks the primary card; null or any other value gives false.
        return "1".equals(this.defaultFlag);
    }
}
