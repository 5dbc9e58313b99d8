package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.ui.generalpay.model.PayOrderInfo;
import com.dalvonor.kuaiqian.ui.generalpay.model.PaymentType;

import java.util.ArrayList;

/**
 * The state of a general-pay order: the order, its pay tools and the status note.
 */
public class PayStatusResponse extends BaseResponse {
    public PayOrderInfo orderInfo;
    public String statusInfo;
    public String statusNote;
    public ArrayList<PaymentType> paymentTypes;
}
