/*
 * Stand-in for the G&D HCE client SDK's CPSApplyCardInformation (com.gieseckedevrient.android.hceclient),
 * which can't be had: what a card application names.
 */
package com.gieseckedevrient.android.hceclient;

public class CPSApplyCardInformation {
    public String productCode;
    public String pan;
}
