/*
 * Stand-in for the G&D HCE client SDK's CPSPaymentTransaction (com.gieseckedevrient.android.hceclient),
 * which can't be had. It answers a terminal's contactless exchange: SELECT gets a file control
 * record asking for the amount, GET PROCESSING OPTIONS carries the amount, and a payable card then
 * spends one payment key and keeps the payment as this transaction's record.
 */
package com.gieseckedevrient.android.hceclient;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

public class CPSPaymentTransaction {

    public enum TransactionState {
        STARTED,
        COMPLETED_SUCCESS,
        COMPLETED_FAILURE
    }

    private static final byte[] SW_OK = {(byte) 0x90, 0x00};
    private static final byte[] SW_CONDITIONS_NOT_SATISFIED = {0x69, (byte) 0x85};
    private static final byte[] SW_WRONG_DATA = {0x6A, (byte) 0x80};
    private static final byte[] SW_INS_NOT_SUPPORTED = {0x6D, 0x00};

    private final CPSClientImpl client;
    private final CPSPaymentCard card;
    private TransactionState state = TransactionState.STARTED;
    private Date paymentDateTime;
    private BigDecimal paymentAmount;

    CPSPaymentTransaction(CPSClientImpl client, CPSPaymentCard card) {
        this.client = client;
        this.card = card;
    }

    public TransactionState getState() {
        return state;
    }

    public CPSPaymentCard getPaymentCard() {
        return card;
    }

    public Date getPaymentDateTime() {
        return paymentDateTime;
    }

    /** In yuan, from the terminal's amount authorised. */
    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public byte[] processCommandApdu(byte[] apdu) {
        if (apdu == null || apdu.length < 4) {
            return SW_WRONG_DATA;
        }
        int cla = apdu[0] & 0xFF;
        int ins = apdu[1] & 0xFF;
        if (cla == 0x00 && ins == 0xA4) {
            return select(apdu);
        }
        if (cla == 0x80 && ins == 0xA8) {
            return processingOptions(apdu);
        }
        return SW_INS_NOT_SUPPORTED;
    }

    /** FCI: 6F { 84 name, A5 { 9F38 PDOL asking for 9F02, the 6-byte amount } }. */
    private byte[] select(byte[] apdu) {
        if (apdu.length < 5 || apdu.length < 5 + (apdu[4] & 0xFF)) {
            return SW_WRONG_DATA;
        }
        byte[] name = Arrays.copyOfRange(apdu, 5, 5 + (apdu[4] & 0xFF));
        byte[] pdol = {(byte) 0xA5, 0x06, (byte) 0x9F, 0x38, 0x03, (byte) 0x9F, 0x02, 0x06};
        byte[] fci = new byte[4 + name.length + pdol.length + SW_OK.length];
        fci[0] = 0x6F;
        fci[1] = (byte) (2 + name.length + pdol.length);
        fci[2] = (byte) 0x84;
        fci[3] = (byte) name.length;
        System.arraycopy(name, 0, fci, 4, name.length);
        System.arraycopy(pdol, 0, fci, 4 + name.length, pdol.length);
        System.arraycopy(SW_OK, 0, fci, fci.length - 2, 2);
        return fci;
    }

    /** Data field: 83 len, then the PDOL values, the amount in 6 BCD bytes first. */
    private byte[] processingOptions(byte[] apdu) {
        if (apdu.length < 13 || (apdu[5] & 0xFF) != 0x83 || (apdu[6] & 0xFF) < 6) {
            return SW_WRONG_DATA;
        }
        long cents = 0;
        for (int i = 7; i < 13; i++) {
            int hi = (apdu[i] >> 4) & 0x0F;
            int lo = apdu[i] & 0x0F;
            if (hi > 9 || lo > 9) {
                return SW_WRONG_DATA;
            }
            cents = cents * 100 + hi * 10 + lo;
        }
        if (state != TransactionState.STARTED || !client.spendKey(card)) {
            state = TransactionState.COMPLETED_FAILURE;
            client.notifyTransactionError(this, "card can't pay");
            return SW_CONDITIONS_NOT_SATISFIED;
        }
        paymentAmount = BigDecimal.valueOf(cents, 2);
        paymentDateTime = new Date();
        state = TransactionState.COMPLETED_SUCCESS;
        client.notifyTransaction(this);
        return new byte[] {0x77, 0x04, (byte) 0x82, 0x02, 0x00, 0x00, (byte) 0x90, 0x00};
    }
}
