/*
 * Row object for USER_MAPPING. The no-arg constructor leaves three empty strings, while the other
 * stores its arguments as given, nulls included.
 */
package com.dalvonor.kuaiqian.framework.business.user.model.dao;

/**
 * Entity mapped to table USER_MAPPING.
 */
public class UserMappingEntity {

    public String userKey = "";
    public String phoneNo = "";
    public String email = "";
    
    public UserMappingEntity() {
    }

    public UserMappingEntity( String userKey,String phoneNo, String email) {
    	
        this.userKey = userKey;
        this.phoneNo = phoneNo;
        this.email = email;
    }

}
