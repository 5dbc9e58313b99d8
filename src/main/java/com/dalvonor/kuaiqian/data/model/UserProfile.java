/*
 * Serializable user profile with an id, nickname, phone, email and avatar URL, plus lower and
 * upper limit fields with their base names and a transferByPeriods string.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

public final class UserProfile implements Serializable
{
    public String avatarUrl;
    public String email;
    public String nickname;
    public String phone;
    public String userId;
    // a product's transfer rule (ProductDetailResponse)
    public String lowerBaseName;
    public String lowerLimit;
    public String upperBaseName;
    public String upperLimit;
    public String transferByPeriods;
}
