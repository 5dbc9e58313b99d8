/*
 * Holds the parameters of a real-name or card-binding flow, read from an Intent's action and
 * extras, with defaults for any field the Intent leaves unset. Both constructors leave bankInfo
 * non-null on every path, so callers can read it without a null check.
 */
package com.dalvonor.kuaiqian.module.realname.data.model;

import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.edog.ELibrary;

public final class RealNameParams {
    public boolean realName = false;
    public BankCardInfo bankInfo;
    public boolean shortcut = false;
    public int businessType = 1;
    public String title = "";
    public String fromName = "";
    public String shortPan = "";
    public String cardType = "";
    public int from;
    public boolean rebind = false;
    public String token = "";

    static {
        ELibrary.getLibrary().i1("MjY0Mw==");
    }

    public RealNameParams() {
        bankInfo = new BankCardInfo();
    }

    public RealNameParams(Intent intent) {
        if (intent == null) {
            bankInfo = new BankCardInfo();
            return;
        }

        // handle intent
        shortcut = "shortcut".equals(intent.getAction());

        // With no extras, every field except shortcut keeps its default, e.g. businessType 1 and
        // empty strings.
        Bundle ext = intent.getExtras();
        if (ext == null) {
            bankInfo = new BankCardInfo();
            return;
        }

        businessType = ext.getInt("businessType", 1);
        title = ext.getString("title", "");

        shortPan = ext.getString("shortpan", "");

        realName = ext.getBoolean("isRealName", false);

        // The same "fromer" key holds a string name when realName is true and an int code
        // otherwise; getInt returns 0 if the key is absent.
        if (realName) {
            fromName = ext.getString("fromer", "");
        } else {
            from = ext.getInt("fromer");
        }

        // Unlike the reads above, these reads give no default, so a missing key leaves cardType
        // null and rebind false.
        cardType = ext.getString("cardType");
        rebind = ext.getBoolean("rebind");
        bankInfo = (BankCardInfo) ext.getSerializable("bankInfo");
        if (bankInfo == null) {
            bankInfo = new BankCardInfo();
        }
        // bankName always comes from the "bankname" extra, overwriting any name in the
        // deserialized card, and it is null when that extra is absent.
        bankInfo.bankName = ext.getString("bankname");

        // from stays 0 on the real-name path, so this override only applies to a non-real-name
        // "fromer" of 7, 8 or 15; e.g. from 8 forces cardType "2" whatever the extra said.
        if (from == 7 || from == 8 || from == 15) {
            cardType = "2";
        }
    }

    public boolean isBindingLocked() {
        return false;
    }
}
