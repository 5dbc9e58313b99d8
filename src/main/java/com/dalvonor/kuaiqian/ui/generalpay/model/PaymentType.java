package com.dalvonor.kuaiqian.ui.generalpay.model;

/**
 * A payment tool of part 001's general pay flow: the built pay model plus the tool fields the
 * 001 screens set (tool type code 0001/0002 card, 1000 balance, 2000 credit, 3000 fund, 4000
 * card reader) and the card the reader read.
 */
public class PaymentType extends com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType {
    public String toolId;
    public String balance;
    public String payToolType;
    /** The tool type code as the payment type screen reads it (the same as payToolType). */
    public String payTypeCode;
    public String cardId;
    public String name;
    public String pan;
    public MposPaymentInfo cardInfo;
}
