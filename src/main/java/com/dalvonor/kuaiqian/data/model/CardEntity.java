package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * A card bound to the user (M176).
 */
public final class CardEntity implements Serializable {
    public String cardId;
    public String crtTime;
    public String pan;
    public String status;
    public String updTime;
    public String userMebCode;
}
