package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.model.BankInfo2;

import java.util.ArrayList;

/**
 * A list of the user's bank cards.
 */
public class CardListResponse extends BaseResponse {
    public ArrayList<BankInfo2> cards = new ArrayList<>();
}
