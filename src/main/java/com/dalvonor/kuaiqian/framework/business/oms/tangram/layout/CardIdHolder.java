/*
 * Declares a card id that a view can store and return, as a getter and setter pair.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.layout;

public interface CardIdHolder {
    public String getCardId();

    public void setCardId(String cardId);
}
